/*
 * Reruns each command configured for attribute_9, in list order, with a value derived from the
 * entity's attribute_9 level. The level comes from the PLAYER_VARIABLES capability, or from a
 * fresh PlayerVariables when the capability is absent; the value is spliced into the command text
 * before it is dispatched.
 */
package tn.mbs.memory.procedures;

import java.util.Iterator;

import net.minecraft.entity.Entity;

import tn.mbs.memory.network.MemoryOfThePastModVariables;
import tn.naizo.jauml.JaumlConfigLib;

public class OnPlayerSpawnAttribute9Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String commandToExecute = "";
		String propertyName = "";
		String fileName = "";
		double cmdParameterValue = 0;
		double finalValueToAdd = 0;
		fileName = "motp/attributes";
		propertyName = "attribute_9";
		// When lock is true, no command runs.
		if (!JaumlConfigLib.getBooleanValue(fileName, propertyName, "lock")) {
			for (Iterator<String> cmdIterator = JaumlConfigLib.getArrayAsList(fileName, propertyName, "cmd_to_exc")
					.iterator(); cmdIterator.hasNext();) {
				commandToExecute = cmdIterator.next();
				if (commandToExecute.contains("[param(")) {
					cmdParameterValue = 0;
					finalValueToAdd = 0;
					// Parses the text between "[param(" and the first ")]"; a missing or earlier
					// ")]" gives an empty slice via Math.max, and unparsable text yields 0.
					cmdParameterValue = new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(commandToExecute.substring(commandToExecute.indexOf("[param(") + 7,
							Math.max(commandToExecute.indexOf(")]"), commandToExecute.indexOf("[param(") + 7)));
					// the [param(x)] value is added once per attribute level
					if (cmdParameterValue > 0) {
						// The int cast truncates, so level 3.7 with [param(2)] sums 2 three times
						// to 6.0.
						for (int index4 = 0; index4 < (int) (((entity.getCapability(
								MemoryOfThePastModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MemoryOfThePastModVariables.PlayerVariables()))).attribute_9); index4++) {
							finalValueToAdd += cmdParameterValue;
						}
					}
				} else {
					finalValueToAdd = (((entity.getCapability(MemoryOfThePastModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new MemoryOfThePastModVariables.PlayerVariables()))).attribute_9);
				}
				if (commandToExecute.contains("base set")) {
					// Keeps the text through "base set" and appends the value: "x base set
					// [param(2)]" at level 3 becomes "x base set 6.0"; with no token, the raw
					// level is appended.
					commandToExecute = commandToExecute.substring(0, commandToExecute.indexOf("base set") + 9 - 1);
					commandToExecute = commandToExecute + " " + finalValueToAdd;
				} else if (commandToExecute.contains("[param(")) {
					commandToExecute = commandToExecute.substring(0, commandToExecute.indexOf("[param("));
					commandToExecute = commandToExecute + " " + finalValueToAdd;
				}
				if (!entity.field_70170_p.func_201670_d() && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL()
							.func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), (commandToExecute));
				}
			}
		}
	}
}
