package me.noci.quickutilities.quickcommand.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Method annotation to set the required number of arguments for this sub-command.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CommandArgs {

	/**
	 * @return the arguments that the sub-command requires
	 */
	int value();

}
