// Stand-in: the server provides the Bukkit API.
package org.bukkit.command;

/**
 * Concrete here so the example can construct it; Bukkit's Command is abstract.
 */
public class Command {
}
