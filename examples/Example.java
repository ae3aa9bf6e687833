// Plays the server: each line is "console" or "name:permission,..." and arguments.
import java.util.*;

import me.noci.quickutilities.quickcommand.QuickCommand;
import me.noci.quickutilities.quickcommand.annotations.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;

/**
 * Checked before any dispatch, so a sender holding only heal.other is refused outright.
 */
@CommandPermission("heal.use")
public class Example extends QuickCommand {

	static final Example HEAL = new Example();

	/**
	 * The tests expect the console to get this usage line and a player to get "Healed." for the
	 * same empty arguments.
	 */
	@DefaultCommand
	@CommandArgs(0)
	void usage(CommandSender sender, String[] args) {
		sender.sendMessage("Usage: heal [other <name>]");
	}

	@DefaultCommand
	@CommandArgs(0)
	void healSelf(Player sender, String[] args) {
		sender.sendMessage("Healed.");
	}

	@Subcommand("other")
	@CommandArgs(1)
	@CommandPermission(value = {"heal.use", "heal.other"}, strict = true)
	void healOther(Player sender, String[] args) {
		sender.sendMessage("Healed " + args[0]);
	}

	/**
	 * Receives the full arguments, so "console other" prints "Unknown: other" once the player-only
	 * subcommand does not match.
	 */
	@UnknownCommand
	void unknown(CommandSender sender, String[] args) {
		sender.sendMessage("Unknown: " + args[0]);
	}

	/**
	 * Records replies instead of printing them.
	 */
	static class Console implements CommandSender {
		final List<String> messages = new ArrayList<>();
		List<String> permissions;

		public void sendMessage(String message) {
			messages.add(message);
		}

		public boolean hasPermission(String name) {
			// A null list, as the console has, grants every permission.
			return permissions == null || permissions.contains(name);
		}
	}

	/**
	 * Being a Player lets it pass the player check in CommandMethod.execute.
	 */
	static class Gamer extends Console implements Player {
		Gamer(List<String> permissions) {
			this.permissions = permissions;
		}
	}

	static String type(String line) {
		// "alex:heal.use,heal.other OTHER Bob" gives sender ["alex","heal.use","heal.other"] and
		// words after it ["OTHER","Bob"].
		String[] words = line.split(" "), sender = words[0].split("[:,]");
		// A bare "alex" gets an empty list and so has no permissions.
		Console console = sender[0].equals("console") ? new Console() : new Gamer(Arrays.asList(sender).subList(1, sender.length));
		HEAL.onCommand(console, new Command(), "heal", Arrays.copyOfRange(words, 1, words.length));
		// Prefixes each reply with the sender name, one per line.
		return sender[0] + ": " + String.join("\n" + sender[0] + ": ", console.messages);
	}

	public static void main(String[] args) {
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) System.out.println(type(in.nextLine()));
	}

}
