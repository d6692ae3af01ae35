// Stand-in for Minecraft 1.16.5's Commands: the server's command dispatcher and the builders of its nodes.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class Commands {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

	public static ArgumentBuilder<CommandSource> func_197057_a(String name) {
		return new ArgumentBuilder<>(name, null);
	}

	public static ArgumentBuilder<CommandSource> func_197056_a(String name, ArgumentType<?> type) {
		return new ArgumentBuilder<>(name, type);
	}

	public CommandDispatcher<CommandSource> getDispatcher() {
		return dispatcher;
	}

	// Runs one command line for the source; a failure is reported to the source, and gives 0.
	public int func_197059_a(CommandSource source, String line) {
		if (line.startsWith("/"))
			line = line.substring(1);
		// Echoes each line run, which the game does not; tests read it.
		source.func_197023_e().func_73046_m().out.println("[" + source.getName() + "] " + line);
		try {
			return dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			source.sendError(e.getMessage());
		} catch (RuntimeException e) {
			source.sendError("An unexpected error occurred trying to execute that command: " + e);
		}
		return 0;
	}
}
