/*
 * Runs the command "motp reset" for the entity named by the "player" argument; nothing runs if
 * that argument fails to resolve, func_201670_d() is true or func_73046_m() is null.
 */
package tn.mbs.memory.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;

public class ResetGivenPlayerProcedure {
	public static void execute(CommandContext<CommandSource> arguments) {
		Entity _ent = commandParameterEntity(arguments, "player");
		if (_ent != null && !_ent.field_70170_p.func_201670_d() && _ent.field_70170_p.func_73046_m() != null) {
			_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
					("motp reset"));
		}
	}

	/**
	 * A CommandSyntaxException is printed and turned into null, which execute treats as no target.
	 */
	static Entity commandParameterEntity(CommandContext<CommandSource> context, String name) {
		try {
			return EntityArgument.func_197088_a(context, name);
		}

		catch (CommandSyntaxException e) {
			e.printStackTrace();
		}

		return null;
	}
}
