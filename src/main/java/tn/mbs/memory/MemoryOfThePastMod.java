/*
 * Forge mod entry; MODID also namespaces the player_variables capability key.
 */
package tn.mbs.memory;

import net.minecraftforge.fml.common.Mod;

@Mod(MemoryOfThePastMod.MODID)
public class MemoryOfThePastMod {
	public static final String MODID = "memory_of_the_past";
}
