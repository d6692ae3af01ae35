// Stand-in for Minecraft 1.16.5's CommandSource: who runs a command, where, and at which permission level.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class CommandSource {
	private final String name;
	private final Entity entity;
	private final World world;
	private final Vector3d position;
	private final int permissionLevel;
	private final boolean feedback;

	public CommandSource(String name, Entity entity, World world, Vector3d position, int permissionLevel, boolean feedback) {
		this.name = name;
		this.entity = entity;
		this.world = world;
		this.position = position;
		this.permissionLevel = permissionLevel;
		this.feedback = feedback;
	}

	public World func_197023_e() {
		return world;
	}

	public Vector3d func_197036_d() {
		return position;
	}

	public Entity func_197022_f() {
		return entity;
	}

	public boolean func_197034_c(int level) {
		return permissionLevel >= level;
	}

	public CommandSource func_197031_a() {
		return new CommandSource(name, entity, world, position, permissionLevel, false);
	}

	public CommandSource func_197033_a(int level) {
		return new CommandSource(name, entity, world, position, level, feedback);
	}

	public String getName() {
		return name;
	}

	// As in the game, a source with feedback off is sent no errors.
	public void sendError(String message) {
		if (feedback)
			world.func_73046_m().out.println("[" + name + "] error: " + message);
	}
}
