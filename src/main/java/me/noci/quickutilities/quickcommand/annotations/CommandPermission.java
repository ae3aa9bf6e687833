package me.noci.quickutilities.quickcommand.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Required Permission for this command or sub-command.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface CommandPermission {

    /**
     * Permission(s) that the command sender needs to have access to the command.
     *
     * @return possible permissions to execute the command
     */
    String[] value();

    /**
     * If true, the command sender needs <b>all</b> permissions from {@link #value()}.
     * If false, it just needs <b>one</b> to execute the command.
     *
     * @return whether the command sender needs all permissions to execute the command
     */
    boolean strict() default false;

}
