// Stand-in for Minecraft 1.16.5's Entity, with the capabilities that Forge attaches when it is created.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.ModLoader;

public class Entity {
	public final World field_70170_p;
	private final String name;
	private final int permissionLevel;
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();

	public Entity(World world, String name, int permissionLevel) {
		this.field_70170_p = world;
		this.name = name;
		this.permissionLevel = permissionLevel;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		ModLoader.post(event);
		capabilities.addAll(event.getCapabilities().values());
	}

	public CommandSource func_195051_bN() {
		// The source is always placed at (0, 0, 0) here, while the game's entity command source
		// sits at the entity's own position.
		return new CommandSource(name, this, field_70170_p, new Vector3d(0, 0, 0), permissionLevel, true);
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}
}
