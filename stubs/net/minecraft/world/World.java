// Stand-in for Minecraft 1.16.5's World: which side it is on, and its server.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public class World {
	private final boolean remote;
	private final MinecraftServer server;

	public World(boolean remote, MinecraftServer server) {
		this.remote = remote;
		this.server = server;
	}

	public boolean func_201670_d() {
		return remote;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}
}
