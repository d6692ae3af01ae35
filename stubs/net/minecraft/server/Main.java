// Stand-in for Minecraft 1.16.5's server main: starts a server and a client in this process, in the current
// folder, with the mod loaded, then reads console lines until the input ends:
//   join NAME [op] | respawn NAME | as NAME COMMAND | stats NAME | any other line: a console command.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.fml.ModLoader;

import tn.mbs.memory.network.MemoryOfThePastModVariables;
import tn.mbs.memory.procedures.PressToGetKeyBindNameProcedure;
import tn.mbs.memory.procedures.ReturnAttributeSeventhTipProcedure;
import tn.mbs.memory.procedures.ReturnCurrentAttributeEightProcedure;
import tn.mbs.memory.procedures.ReturnCurrentAttributeFifthProcedure;
import tn.mbs.memory.procedures.ReturnCurrentAttributeForthProcedure;
import tn.mbs.memory.procedures.ReturnCurrentAttributeNineProcedure;
import tn.mbs.memory.procedures.ReturnCurrentAttributeOneProcedure;
import tn.mbs.memory.procedures.ReturnCurrentAttributeSeventhProcedure;
import tn.mbs.memory.procedures.ReturnCurrentAttributeSixthProcedure;
import tn.mbs.memory.procedures.ReturnCurrentAttributeTenProcedure;
import tn.mbs.memory.procedures.ReturnCurrentAttributeThreeProcedure;

public class Main {
	public static void main(String[] args) throws Exception {
		// The game's server main parses launch options and starts a dedicated server; this one
		// drives a session from lines on standard input instead.
		run(new BufferedReader(new InputStreamReader(System.in)), System.out);
	}

	public static void run(BufferedReader in, PrintStream out) throws Exception {
		Minecraft.func_71410_x();
		ModLoader.load();
		MinecraftServer server = new MinecraftServer(out);
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" ", 3);
			PlayerEntity player = words.length > 1 ? server.getPlayer(words[1]) : null;
			if (words[0].equals("join") && words.length > 1)
				server.join(words[1], words.length > 2 && words[2].equals("op"));
			else if (words[0].matches("respawn|as|stats") && player == null)
				out.println("No player " + (words.length > 1 ? words[1] : "named"));
			else if (words[0].equals("respawn"))
				server.respawn(player);
			else if (words[0].equals("as"))
				server.func_195571_aL().func_197059_a(player.func_195051_bN(), words.length > 2 ? words[2] : "");
			else if (words[0].equals("stats"))
				stats(player, out);
			else if (!line.trim().isEmpty())
				server.func_195571_aL().func_197059_a(server.getConsole(), line.trim());
		}
	}

	// What the stats screen shows of the player, through the mod's procedures (it has none for attribute 2).
	private static void stats(PlayerEntity player, PrintStream out) {
		MemoryOfThePastModVariables.PlayerVariables variables = player
				.getCapability(MemoryOfThePastModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MemoryOfThePastModVariables.PlayerVariables());
		out.println("level " + variables.level + ", xp " + variables.xp);
		out.println("attributes 1, 3-10: " + String.join(" ", ReturnCurrentAttributeOneProcedure.execute(player),
				ReturnCurrentAttributeThreeProcedure.execute(player), ReturnCurrentAttributeForthProcedure.execute(player),
				ReturnCurrentAttributeFifthProcedure.execute(player), ReturnCurrentAttributeSixthProcedure.execute(player),
				ReturnCurrentAttributeSeventhProcedure.execute(player), ReturnCurrentAttributeEightProcedure.execute(player),
				ReturnCurrentAttributeNineProcedure.execute(player), ReturnCurrentAttributeTenProcedure.execute(player)));
		out.println("attribute 7: " + ReturnAttributeSeventhTipProcedure.execute());
		out.println("stats menu key: " + PressToGetKeyBindNameProcedure.execute());
	}
}
