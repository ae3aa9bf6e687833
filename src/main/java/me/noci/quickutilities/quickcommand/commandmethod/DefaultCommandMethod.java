/*
 * Wraps a reflected method as a default sub-command: `of` reads its permission and argument-count
 * annotations and whether the first parameter is a Player, matching checks the argument count, and
 * ties between candidates are settled by sender type.
 */
package me.noci.quickutilities.quickcommand.commandmethod;

import java.lang.reflect.Method;

import me.noci.quickutilities.quickcommand.annotations.CommandArgs;
import me.noci.quickutilities.quickcommand.annotations.CommandPermission;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DefaultCommandMethod extends CommandMethod<DefaultCommandMethod> {

	protected DefaultCommandMethod(Method method, CommandPermission permission, int commandArgs, boolean requiresPlayer) {
		super(method, permission, commandArgs, requiresPlayer);
	}

	public static DefaultCommandMethod of(Method method) {
		CommandArgs args = method.getAnnotation(CommandArgs.class);
		// A missing CommandArgs annotation becomes -1; the method must declare at least one
		// parameter, or indexing [0] throws.
		return new DefaultCommandMethod(method, method.getAnnotation(CommandPermission.class), args == null ? -1 : args.value(),
				method.getParameterTypes()[0] == Player.class);
	}

	@Override
	protected boolean doesCommandMatch(CommandSender sender, String[] args) {
		// Always execute sub command when no command args are set, or the set count equals the length of the given args
		if (!hasFixedArgCount()) return true;

		// Example: commandArgs 2 matches only two given arguments.
		return commandArgs == args.length;
	}

	@Override
	protected MatchPriority calculatePriority(DefaultCommandMethod other, CommandSender sender, String[] args) {
		// If both have the same player requirement -> equal
		boolean playerProvided = sender instanceof Player;
		// True when both require a Player or neither does.
		boolean sameCommandSenderType = this.requiresPlayer && other.requiresPlayer || !this.requiresPlayer && !other.requiresPlayer;
		if (sameCommandSenderType) return MatchPriority.EQUAL;

		// For a non-Player sender, the method not requiring a Player wins.
		if (!playerProvided) return !this.requiresPlayer ? MatchPriority.THIS : MatchPriority.OTHER;

		// For a Player sender, the Player-only method wins.
		return this.requiresPlayer ? MatchPriority.THIS : MatchPriority.OTHER;
	}

}
