/*
 * Drives the mod end to end by feeding console lines to Main.run and checking what it prints. Each
 * test starts from an empty config folder and may write JSON config files first. It then runs one
 * session of commands such as join, motp, respawn and stats. The stats helper keeps only the level
 * and attributes lines for exact comparison, while other checks search the raw output.
 */
package tn.mbs.memory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.server.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs the mod in the stand-in host, typing console lines as a server admin would. */
class MotpHostTest {
	/**
	 * Stats line for a player whose attributes are all 0. It lists nine values, attribute 1 and
	 * then 3 to 10, with attribute 2 left out.
	 */
	private static final String ZEROS = "attributes 1, 3-10: 0 0 0 0 0 0 0 0 0";

	@BeforeEach
	void emptyConfig() throws Exception {
		// Reverse path order puts each child before its parent folder, so every folder is empty by
		// the time it is deleted. Without this, config written by one test, including by setup
		// commands, would carry into the next.
		if (new File("config").exists())
			Files.walk(Paths.get("config")).map(Path::toFile).sorted((a, b) -> b.compareTo(a)).forEach(File::delete);
	}

	private static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Joins the lines with newlines into one console session and captures everything printed
		// as UTF-8.
		Main.run(new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(out, true, "UTF-8"));
		return out.toString("UTF-8");
	}

	private static List<String> stats(String output) {
		// matches needs the whole line to fit, so only lines starting with "level " or "attributes
		// " are kept. An "attribute 7: ..." line or a "[Steve] ..." echo is dropped.
		return Arrays.stream(output.split("\n")).filter(line -> line.matches("(level|attributes) .*")).collect(Collectors.toList());
	}

	private static void config(String file, String json) throws Exception {
		Path path = Paths.get("config", file + ".json");
		Files.createDirectories(path.getParent());
		Files.write(path, json.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	void variablesSurviveRespawn() throws Exception {
		// Level takes the player before the number while xp and attributes take it after.
		// Attribute 4 is the third listed value, so 1.5 shows third, and all values are expected
		// back after the respawn.
		String out = run("join Steve", "motp add level Steve 2", "motp add xp 5 Steve", "motp add attributes 4 1.5 Steve",
				"respawn Steve", "stats Steve");
		assertEquals(Arrays.asList("level 2.0, xp 5.0", "attributes 1, 3-10: 0 0 1.5 0 0 0 0 0 0"), stats(out));
	}

	@Test
	void motpOnPlayerByName() throws Exception {
		String out = run("join Steve", "motp add level Steve 3", "motp add attributes 3 2 Steve", "motp add xp 5 Steve",
				"stats Steve", "motp set xp 7 Steve", "stats Steve", "motp reset Steve", "stats Steve");
		assertEquals(Arrays.asList("level 3.0, xp 5.0", "attributes 1, 3-10: 0 2 0 0 0 0 0 0 0", "level 3.0, xp 7.0",
				"attributes 1, 3-10: 0 2 0 0 0 0 0 0 0", "level 0.0, xp 0.0", ZEROS), stats(out));
		// The reset by name is expected to show up as a motp reset line run under Steve's own
		// name.
		assertTrue(out.contains("[Steve] motp reset\n"), out);
	}

	@Test
	void motpOnItselfForAnOp() throws Exception {
		// "join Op op" joins a player with op rights, so "as Op" commands without a player name
		// apply to Op itself. Setting xp to 1 and then adding 4 gives 5.0.
		String out = run("join Op op", "as Op motp set xp 1", "as Op motp add xp 4", "as Op motp add attributes 1 2",
				"stats Op", "as Op motp reset", "stats Op");
		assertEquals(Arrays.asList("level 0.0, xp 5.0", "attributes 1, 3-10: 2 0 0 0 0 0 0 0 0", "level 0.0, xp 0.0", ZEROS),
				stats(out));
	}

	@Test
	void refusedCommandsChangeNothing() throws Exception {
		// Only the last line may change anything. Steve lacks the rights, so his command is
		// unknown; Nobody matches no player; and ids 11 and 0 fail the attribute id bounds of 1 to
		// 10.
		String out = run("join Steve", "as Steve motp add xp 5", "motp add level Nobody 2", "motp add attributes 11 1 Steve",
				"motp add attributes 0 1 Steve", "motp add level Steve 1", "stats Steve");
		assertTrue(out.contains("[Steve] error: Unknown or incomplete command"), out);
		assertTrue(out.contains("[Server] error: Double must not be more than 10.0, found 11.0"), out);
		assertTrue(out.contains("[Server] error: Double must not be less than 1.0, found 0.0"), out);
		assertEquals(Arrays.asList("level 1.0, xp 0.0", ZEROS), stats(out));
	}

	@Test
	void ironSpellsSetup() throws Exception {
		// Max mana is set up as 10 per point on attribute 5, so 3 points should give base set 30.0
		// once the respawn reruns the commands. The later setup on attribute 7 is expected as its
		// display name followed by its tip.
		String out = run("join Steve", "motp setup ironspells max_mana 5", "motp add attributes 5 3 Steve", "respawn Steve",
				"motp setup ironspells spell_power 7", "stats Steve");
		String respawn = out.substring(out.indexOf("Steve respawned"));
		assertTrue(respawn.contains("[Steve] attribute @s irons_spellbooks:max_mana base set 30.0\n"), out);
		assertTrue(out.contains("attribute 7: Spell Power: stronger spells\n"), out);
	}

	@Test
	void attributeCommandsRerunOnRespawn() throws Exception {
		// Attribute 5 holds 3 points, so say[param(2)] is expected as say 6.0. The line with base
		// set and no placeholder is expected as base set 3.0, and the unparsable factor abc as
		// 0.0.
		config("motp/attributes/attribute_5", "{\"cmd_to_exc\": [\"say[param(2)]\", \"effect base set 99\", \"say[param(abc)]\"]}");
		// A locked attribute's commands are expected not to run at all.
		config("motp/attributes/attribute_6", "{\"lock\": true, \"cmd_to_exc\": [\"say locked\"]}");
		// The leading slash is expected to be dropped, and this command sets xp to 2 × 2 = 4.0,
		// which then shows in the stats.
		config("motp/attributes/attribute_8", "{\"cmd_to_exc\": [\"/motp set xp[param(2)]\"]}");
		// Attribute 9 has no points, so the unclosed placeholder still gives say 0.0 and the next
		// command runs.
		config("motp/attributes/attribute_9", "{\"cmd_to_exc\": [\"say[param(2\", \"say done\"]}");
		String out = run("join Steve", "motp add attributes 5 3 Steve", "motp add attributes 6 1 Steve",
				"motp add attributes 8 2 Steve", "respawn Steve", "stats Steve");
		String respawn = out.substring(out.indexOf("Steve respawned"));
		// The block must appear in this order: attribute 5, then 8, then 9, with locked 6 and
		// unconfigured 7 adding nothing.
		assertTrue(respawn.contains("[Steve] say 6.0\n[Steve] effect base set 3.0\n[Steve] say 0.0\n[Steve] motp set xp 4.0\n[Steve] say 0.0\n[Steve] say done\n"), out);
		assertFalse(out.contains("locked"), out);
		assertTrue(respawn.contains("level 0.0, xp 4.0\n"), out);
	}

	@Test
	void statsScreenStrings() throws Exception {
		config("motp/settings", "{\"global_stats_ui_color\": \"&6\"}");
		config("motp/attributes/attribute_7", "{\"display_name\": \"Wisdom\", \"tip_to_display\": \" sharpens the mind\"}");
		String out = run("join Steve", "motp add attributes 3 3.456 Steve", "stats Steve");
		// &6 from global_stats_ui_color prefixes each value, and 3.456 is expected rounded to
		// 3.46.
		assertTrue(out.contains("attributes 1, 3-10: &60 &63.46 &60 &60 &60 &60 &60 &60 &60\n"), out);
		assertTrue(out.contains("attribute 7: Wisdom sharpens the mind\n"), out);
		// The key name is expected as m, the default of the stats menu binding.
		assertTrue(out.contains("stats menu key: \"m\"\n"), out);
	}
}
