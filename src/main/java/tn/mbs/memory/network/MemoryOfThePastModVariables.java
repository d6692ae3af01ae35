/*
 * Stores level, xp and ten attribute values as doubles on each player that is not a fake player,
 * through a Forge capability. Registration registers the type on common setup with
 * PlayerVariablesStorage and a zero-valued factory. attachPlayerVariables then gives each player a
 * PlayerVariablesProvider, and that provider saves and loads through the same storage methods.
 * clonePlayer moves values to the new player object by writing the old instance to NBT and reading
 * it into the new one, while procedures change the public fields in place through getCapability.
 */
package tn.mbs.memory.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import tn.mbs.memory.MemoryOfThePastMod;

/**
 * The per-player variables, a capability that the game saves with the player and that a respawned player
 * keeps.
 */
@Mod.EventBusSubscriber
public class MemoryOfThePastModVariables {
	/**
	 * Forge injects this once the capability is registered and it is null until then, so providers
	 * and lookups need common setup done first.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class Registration {
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
		}
	}

	@SubscribeEvent
	public static void attachPlayerVariables(AttachCapabilitiesEvent<Entity> event) {
		// Fake players get no capability, so getCapability lookups on them come back empty.
		if (event.getObject() instanceof PlayerEntity && !(event.getObject() instanceof FakePlayer))
			event.addCapability(new ResourceLocation(MemoryOfThePastMod.MODID, "player_variables"), new PlayerVariablesProvider());
	}

	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		// If the old player has no capability, a fresh all-zero instance is copied and the new
		// player starts at 0. The copy runs for every clone, with no check of why the clone was
		// made.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(clone -> PLAYER_VARIABLES_CAPABILITY.readNBT(clone, null, PLAYER_VARIABLES_CAPABILITY.writeNBT(original, null)));
	}

	public static class PlayerVariables {
		public double level = 0;
		public double xp = 0;
		public double attribute_1 = 0;
		public double attribute_2 = 0;
		public double attribute_3 = 0;
		public double attribute_4 = 0;
		public double attribute_5 = 0;
		public double attribute_6 = 0;
		public double attribute_7 = 0;
		public double attribute_8 = 0;
		public double attribute_9 = 0;
		public double attribute_10 = 0;
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			// Each value is stored under a key equal to its field name, and readNBT reads the same
			// twelve keys, so the two lists must stay in step.
			nbt.func_74780_a("level", instance.level);
			nbt.func_74780_a("xp", instance.xp);
			nbt.func_74780_a("attribute_1", instance.attribute_1);
			nbt.func_74780_a("attribute_2", instance.attribute_2);
			nbt.func_74780_a("attribute_3", instance.attribute_3);
			nbt.func_74780_a("attribute_4", instance.attribute_4);
			nbt.func_74780_a("attribute_5", instance.attribute_5);
			nbt.func_74780_a("attribute_6", instance.attribute_6);
			nbt.func_74780_a("attribute_7", instance.attribute_7);
			nbt.func_74780_a("attribute_8", instance.attribute_8);
			nbt.func_74780_a("attribute_9", instance.attribute_9);
			nbt.func_74780_a("attribute_10", instance.attribute_10);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// Expects the compound tag that writeNBT produces; any other tag type fails this cast.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.level = nbt.func_74769_h("level");
			instance.xp = nbt.func_74769_h("xp");
			instance.attribute_1 = nbt.func_74769_h("attribute_1");
			instance.attribute_2 = nbt.func_74769_h("attribute_2");
			instance.attribute_3 = nbt.func_74769_h("attribute_3");
			instance.attribute_4 = nbt.func_74769_h("attribute_4");
			instance.attribute_5 = nbt.func_74769_h("attribute_5");
			instance.attribute_6 = nbt.func_74769_h("attribute_6");
			instance.attribute_7 = nbt.func_74769_h("attribute_7");
			instance.attribute_8 = nbt.func_74769_h("attribute_8");
			instance.attribute_9 = nbt.func_74769_h("attribute_9");
			instance.attribute_10 = nbt.func_74769_h("attribute_10");
		}
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The method reference reads PLAYER_VARIABLES_CAPABILITY as soon as the provider is built,
		 * while the instance itself is made on first use.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
			// Side is ignored, and every other capability gets an empty result.
			return capability == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			return PLAYER_VARIABLES_CAPABILITY.writeNBT(instance.orElse(null), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			// Loads into the existing instance in place rather than replacing it.
			instance.ifPresent(variables -> PLAYER_VARIABLES_CAPABILITY.readNBT(variables, null, nbt));
		}
	}
}
