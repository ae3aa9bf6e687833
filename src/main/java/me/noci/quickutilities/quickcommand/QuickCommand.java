/*
 * Sends a Bukkit command to annotated methods of a subclass. The constructor reflects once over
 * the subclass's declared methods and files each one as a subcommand, a default, an unknown
 * handler, or several of these. onCommand first checks the class-level permission. It then tries
 * the named subcommand with its name removed from the arguments, then the defaults with all
 * arguments, then the unknown handlers, and stops at the first group for which
 * CommandMethod.execute returns true.
 */
package me.noci.quickutilities.quickcommand;

import java.lang.reflect.Method;
import java.util.*;

import me.noci.quickutilities.quickcommand.annotations.*;
import me.noci.quickutilities.quickcommand.commandmethod.*;

import org.bukkit.command.*;

/**
 * Base of a plugin's annotated command.
 */
public abstract class QuickCommand implements CommandExecutor {

	/**
	 * Keys are lowercased subcommand names, and several methods may share one name.
	 */
	private final Map<String, List<DefaultCommandMethod>> subcommands = new HashMap<>();
	private final List<DefaultCommandMethod> defaults = new ArrayList<>(), unknowns = new ArrayList<>();

	protected QuickCommand() {
		for (Method method : getClass().getDeclaredMethods()) {
			Subcommand subcommand = method.getAnnotation(Subcommand.class);
			if (subcommand != null) subcommands.computeIfAbsent(subcommand.value().toLowerCase(), name -> new ArrayList<>()).add(DefaultCommandMethod.of(method));
			if (method.isAnnotationPresent(DefaultCommand.class)) defaults.add(DefaultCommandMethod.of(method));
			if (method.isAnnotationPresent(UnknownCommand.class)) unknowns.add(DefaultCommandMethod.of(method));
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// A denial has already sent "No permission." and still reports the command as handled.
		if (!CommandMethod.checkPermission(sender, getClass().getAnnotation(CommandPermission.class))) return true;
		List<DefaultCommandMethod> named = args.length > 0 ? subcommands.get(args[0].toLowerCase()) : null;
		return named != null && CommandMethod.execute(named, this, sender, Arrays.copyOfRange(args, 1, args.length))
				|| CommandMethod.execute(defaults, this, sender, args) || CommandMethod.execute(unknowns, this, sender, args);
	}

}
