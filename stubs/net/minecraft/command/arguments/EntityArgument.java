// Stand-in for Minecraft 1.16.5's EntityArgument: one player, given by name, @s or @p.
package net.minecraft.command.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument func_197096_c() {
		return new EntityArgument();
	}

	@Override
	public String parse(String word) throws CommandSyntaxException {
		if (word.isEmpty() || word.startsWith("@") && !word.matches("@[sp]"))
			throw new CommandSyntaxException("Expected one player, found '" + word + "'");
		return word;
	}

	// @s is the source's own player; @p is that player too, or else the first on the server.
	public static PlayerEntity func_197088_a(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		String target = context.getArgument(name, String.class);
		Entity self = context.getSource().func_197022_f();
		MinecraftServer server = context.getSource().func_197023_e().func_73046_m();
		// Minecraft's @p picks the player nearest the source instead of the first one to join.
		PlayerEntity player = target.startsWith("@") && self instanceof PlayerEntity ? (PlayerEntity) self
				: target.equals("@p") ? server.getPlayers().stream().findFirst().orElse(null) : server.getPlayer(target);
		if (player == null)
			throw new CommandSyntaxException("No player was found");
		return player;
	}
}
