// Stand-in for Minecraft 1.16.5's MinecraftServer: one world, its players and its commands, in this
// process; what it runs and reports is printed to its output.
package net.minecraft.server;

import java.io.PrintStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

public class MinecraftServer {
	public final PrintStream out;
	private final ServerWorld world = new ServerWorld(this);
	private final Commands commands = new Commands();
	private final Map<String, PlayerEntity> players = new LinkedHashMap<>();

	public MinecraftServer(PrintStream out) {
		this.out = out;
		ModLoader.post(new RegisterCommandsEvent(commands.getDispatcher()));
	}

	public Commands func_195571_aL() {
		return commands;
	}

	public CommandSource getConsole() {
		return new CommandSource("Server", null, world, new Vector3d(0, 0, 0), 4, true);
	}

	public Collection<PlayerEntity> getPlayers() {
		return players.values();
	}

	public PlayerEntity getPlayer(String name) {
		return players.get(name);
	}

	public PlayerEntity join(String name, boolean op) {
		PlayerEntity player = new PlayerEntity(world, name, op ? 4 : 0);
		players.put(name, player);
		out.println(name + " joined the game");
		return player;
	}

	// As in the game, the player dies and comes back as a new entity that is handed the old one.
	public void respawn(PlayerEntity original) {
		String name = original.func_195051_bN().getName();
		PlayerEntity player = new PlayerEntity(world, name, original.func_195051_bN().func_197034_c(4) ? 4 : 0);
		players.put(name, player);
		out.println(name + " respawned");
		ModLoader.post(new PlayerEvent.Clone(player, original));
		ModLoader.post(new PlayerEvent.PlayerRespawnEvent(player));
	}
}
