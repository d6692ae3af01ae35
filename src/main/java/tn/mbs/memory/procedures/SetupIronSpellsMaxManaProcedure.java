package tn.mbs.memory.procedures;

import java.util.Collections;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.command.CommandSource;

import tn.naizo.jauml.JaumlConfigLib;

public class SetupIronSpellsMaxManaProcedure {
	public static void execute(CommandContext<CommandSource> arguments) {
		// 10 mana per point: 3 points set the max mana base to 30.0.
		setup(arguments, "Max Mana", ": more mana to cast spells with", "max_mana", 10);
	}

	// Makes attribute "number" stand for an Iron's Spells stat, whose base value becomes perPoint times the
	// attribute's points each time the attribute commands run.
	static void setup(CommandContext<CommandSource> arguments, String displayName, String tip, String stat, double perPoint) {
		// number is truncated, so 5.7 configures attribute_5.
		String attribute = "attribute_" + (int) DoubleArgumentType.getDouble(arguments, "number");
		JaumlConfigLib.setStringValue("motp/attributes", attribute, "display_name", displayName);
		JaumlConfigLib.setStringValue("motp/attributes", attribute, "tip_to_display", tip);
		// A locked attribute's commands are skipped, so the stat would never be set.
		JaumlConfigLib.setBooleanValue("motp/attributes", attribute, "lock", false);
		JaumlConfigLib.setArrayAsList("motp/attributes", attribute, "cmd_to_exc",
				Collections.singletonList("attribute @s irons_spellbooks:" + stat + " base set [param(" + perPoint + ")]"));
	}
}
