/*
 * Picks one annotated handler from a list of candidates and invokes it. execute replaces its
 * current choice with a later matching candidate only when calculatePriority ranks that candidate
 * OTHER. It then turns away non-players when a player is required, checks the method's own
 * permission, and reflectively calls the method with the sender and arguments. QuickCommand also
 * uses checkPermission for the class-level check, and checkPermission reports a denial to the
 * sender itself.
 */
package me.noci.quickutilities.quickcommand.commandmethod;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import me.noci.quickutilities.quickcommand.annotations.CommandPermission;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Annotated method of a command class.
 */
public abstract class CommandMethod<T extends CommandMethod<T>> {

	protected final Method method;
	protected final CommandPermission permission;
	protected final int commandArgs;
	protected final boolean requiresPlayer;

	protected CommandMethod(Method method, CommandPermission permission, int commandArgs, boolean requiresPlayer) {
		this.method = method;
		this.permission = permission;
		this.commandArgs = commandArgs;
		this.requiresPlayer = requiresPlayer;
		// This lets execute call package-private handlers such as Example's from another package.
		method.setAccessible(true);
	}

	protected boolean hasFixedArgCount() {
		// A negative count means the number of arguments is not fixed.
		return commandArgs >= 0;
	}

	protected abstract boolean doesCommandMatch(CommandSender sender, String[] args);

	protected abstract MatchPriority calculatePriority(T other, CommandSender sender, String[] args);

	public static <T extends CommandMethod<T>> boolean execute(List<T> methods, Object command, CommandSender sender, String[] args) {
		T chosen = null;
		for (T method : methods) {
			// THIS or EQUAL keeps the earlier choice, so ties go to whichever candidate comes
			// first in the list.
			if (method.doesCommandMatch(sender, args) && (chosen == null || chosen.calculatePriority(method, sender, args) == MatchPriority.OTHER)) chosen = method;
		}
		if (chosen == null) return false;
		try {
			if (chosen.requiresPlayer && !(sender instanceof Player)) sender.sendMessage("Players only.");
			else if (checkPermission(sender, chosen.permission)) chosen.method.invoke(command, sender, args);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// Returns true once a method is chosen, even if it was refused. For "console other Bob"
		// the reply is "Players only." and the unknown handlers never run.
		return true;
	}

	public static boolean checkPermission(CommandSender sender, CommandPermission permission) {
		// Strict needs every listed permission; otherwise any one will do. An empty list passes
		// when strict and fails when not strict.
		boolean permitted = permission == null || (permission.strict() ? Arrays.stream(permission.value()).allMatch(sender::hasPermission)
				: Arrays.stream(permission.value()).anyMatch(sender::hasPermission));
		if (!permitted) sender.sendMessage("No permission.");
		return permitted;
	}

	protected enum MatchPriority {
		THIS, OTHER, EQUAL
	}

}
