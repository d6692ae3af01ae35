/*
 * Returns the configured global_stats_ui_color text followed by the entity's attribute_3 level, or
 * an empty string for a null entity.
 */
package tn.mbs.memory.procedures;

import java.text.DecimalFormat;

import net.minecraft.entity.Entity;

import tn.mbs.memory.network.MemoryOfThePastModVariables;
import tn.naizo.jauml.JaumlConfigLib;

public class ReturnCurrentAttributeThreeProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The pattern ##.## shows 3.0 as "3" and 2.456 as "2.46".
		return (JaumlConfigLib.getStringValue("motp", "settings", "global_stats_ui_color")) + ""
				+ (new DecimalFormat("##.##")
						.format((((entity.getCapability(MemoryOfThePastModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MemoryOfThePastModVariables.PlayerVariables()))).attribute_3)));
	}
}
