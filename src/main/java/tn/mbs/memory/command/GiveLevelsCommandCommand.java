/*
 * Registers one command tree rooted at "motp" when Forge posts its command-registration event, and
 * ties each complete path to a single procedure call. The paths are "add level", "add attributes",
 * "add xp", "set xp", "reset", and "setup ironspells" with four keys. Paths that end without a
 * "player" argument pass the executing entity on. Paths that end with "player" pass only the
 * argument context. Each handler builds the same world, position and entity locals and returns 0,
 * and handlers share no state between runs.
 */
package tn.mbs.memory.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tn.mbs.memory.procedures.AddPointsCmdProcedure;
import tn.mbs.memory.procedures.GiveAttributesToPlayerProcedure;
import tn.mbs.memory.procedures.GiveXpCmdProcedure;
import tn.mbs.memory.procedures.GiveXpToPlayerProcedure;
import tn.mbs.memory.procedures.LevelUpUserCommandProcedureProcedure;
import tn.mbs.memory.procedures.ResetGivenPlayerProcedure;
import tn.mbs.memory.procedures.ResetPlayerCmdProcedure;
import tn.mbs.memory.procedures.SetXpCmdProcedure;
import tn.mbs.memory.procedures.SetXpToPlayerProcedure;
import tn.mbs.memory.procedures.SetupIronSpellsManaRegenProcedure;
import tn.mbs.memory.procedures.SetupIronSpellsMaxManaProcedure;
import tn.mbs.memory.procedures.SetupIronSpellsPowerProcedure;
import tn.mbs.memory.procedures.SetupIronSpellsResistProcedure;

/**
 * The annotation lets Forge find the static subscriber below on its default event bus, which is
 * where RegisterCommandsEvent is posted; without it the tree is never registered.
 */
@Mod.EventBusSubscriber
public class GiveLevelsCommandCommand {
	/**
	 * Builds the whole tree in one fluent expression, so the parentheses, not the indentation,
	 * decide which node each branch hangs from: "xp" closes inside "add", while "set", "reset" and
	 * "setup" hang directly from "motp".
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires predicate sits on the root, so a single check gates every subcommand, and a
		// source that fails it can neither run nor be suggested any part of the tree.
		event.getDispatcher().register(Commands.func_197057_a("motp").requires(s -> s.func_197034_c(4))
				.then(Commands.func_197057_a("add")
						.then(Commands.func_197057_a("level")
								.then(Commands.func_197056_a("player", EntityArgument.func_197096_c())
										.then(Commands.func_197056_a("amount", DoubleArgumentType.doubleArg(1))
												.executes(arguments -> {
													// Each handler repeats the same prelude: world,
													// source position and source entity. Here x, y and z
													// are never passed on, and the
													// procedure reads its player and amount from the
													// argument context by name, so renaming "player" or
													// "amount" in the tree breaks it.
													World world = arguments.getSource().func_197023_e();
													double x = arguments.getSource().func_197036_d().func_82615_a();
													double y = arguments.getSource().func_197036_d().func_82617_b();
													double z = arguments.getSource().func_197036_d().func_82616_c();
													Entity entity = arguments.getSource().func_197022_f();
													if (entity == null && world instanceof ServerWorld)
														entity = FakePlayerFactory.getMinecraft((ServerWorld) world);

													LevelUpUserCommandProcedureProcedure.execute(arguments);
													// Every handler returns 0 regardless of what its
													// procedure did, so the command's numeric result
													// never reflects success or how many players were
													// affected.
													return 0;
												}))))
						.then(Commands.func_197057_a("attributes")
								.then(Commands.func_197056_a("attribute_Id", DoubleArgumentType.doubleArg(1, 10))
										.then(Commands.func_197056_a("count", DoubleArgumentType.doubleArg()).executes(arguments -> {
											World world = arguments.getSource().func_197023_e();
											double x = arguments.getSource().func_197036_d().func_82615_a();
											double y = arguments.getSource().func_197036_d().func_82617_b();
											double z = arguments.getSource().func_197036_d().func_82616_c();
											Entity entity = arguments.getSource().func_197022_f();
											// If the source has no entity, as when the server
											// console runs the command, a Forge fake player for
											// the source's ServerWorld takes its place, so
											// AddPointsCmdProcedure gets a non-null entity on a
											// server; outside a ServerWorld entity stays null.
											if (entity == null && world instanceof ServerWorld)
												entity = FakePlayerFactory.getMinecraft((ServerWorld) world);

											// Reached by "add attributes <attribute_Id> <count>"
											// with no player, so the points go to the executing
											// entity; attribute_Id is parsed as a double limited
											// to 1 through 10, so 2.5 passes while 11 is rejected,
											// and count has no bounds at all.
											AddPointsCmdProcedure.execute(arguments, entity);
											return 0;
										}).then(Commands.func_197056_a("player", EntityArgument.func_197096_c()).executes(arguments -> {
											World world = arguments.getSource().func_197023_e();
											double x = arguments.getSource().func_197036_d().func_82615_a();
											double y = arguments.getSource().func_197036_d().func_82617_b();
											double z = arguments.getSource().func_197036_d().func_82616_c();
											Entity entity = arguments.getSource().func_197022_f();
											if (entity == null && world instanceof ServerWorld)
												entity = FakePlayerFactory.getMinecraft((ServerWorld) world);

											// The "player" node is nested under "count", so the
											// context here still holds "attribute_Id" and "count",
											// and the procedure resolves its target from "player"
											// itself rather than from the entity built above.
											GiveAttributesToPlayerProcedure.execute(arguments);
											return 0;
										})))))
						.then(Commands.func_197057_a("xp")
								.then(Commands.func_197056_a("amount", DoubleArgumentType.doubleArg())
										.executes(arguments -> {
											World world = arguments.getSource().func_197023_e();
											double x = arguments.getSource().func_197036_d().func_82615_a();
											double y = arguments.getSource().func_197036_d().func_82617_b();
											double z = arguments.getSource().func_197036_d().func_82616_c();
											Entity entity = arguments.getSource().func_197022_f();
											if (entity == null && world instanceof ServerWorld)
												entity = FakePlayerFactory.getMinecraft((ServerWorld) world);


											// Only this handler and the one for "set xp" hand on
											// the world and source coordinates as well as the
											// context and entity; amount is unbounded, so a
											// negative value passes the parser and reaches the
											// procedure.
											GiveXpCmdProcedure.execute(world, x, y, z, arguments, entity);
											return 0;
										}).then(Commands.func_197056_a("player", EntityArgument.func_197096_c())
												.executes(arguments -> {
													World world = arguments.getSource().func_197023_e();
													double x = arguments.getSource().func_197036_d().func_82615_a();
													double y = arguments.getSource().func_197036_d().func_82617_b();
													double z = arguments.getSource().func_197036_d().func_82616_c();
													Entity entity = arguments.getSource().func_197022_f();
													if (entity == null && world instanceof ServerWorld)
														entity = FakePlayerFactory.getMinecraft((ServerWorld) world);

													// Same path plus a "player" argument; the target
													// comes from the context, so the fake-player
													// fallback above has no effect on who receives the
													// xp.
													GiveXpToPlayerProcedure.execute(arguments);
													return 0;
												})))))
						.then(Commands.func_197057_a("set")
								.then(Commands.func_197057_a("xp")
										.then(Commands.func_197056_a("amount", DoubleArgumentType.doubleArg())
												.executes(arguments -> {
													World world = arguments.getSource().func_197023_e();
													double x = arguments.getSource().func_197036_d().func_82615_a();
													double y = arguments.getSource().func_197036_d().func_82617_b();
													double z = arguments.getSource().func_197036_d().func_82616_c();
													Entity entity = arguments.getSource().func_197022_f();
													if (entity == null && world instanceof ServerWorld)
														entity = FakePlayerFactory.getMinecraft((ServerWorld) world);

													// Reached by "set xp <amount>", a branch separate
													// from "add xp" with its own procedure, which
													// receives the same world, coordinates, context and
													// entity as the add variant.
													SetXpCmdProcedure.execute(world, x, y, z, arguments, entity);
													return 0;
												}).then(Commands.func_197056_a("player", EntityArgument.func_197096_c())
														.executes(arguments -> {
															World world = arguments.getSource().func_197023_e();
															double x = arguments.getSource().func_197036_d().func_82615_a();
															double y = arguments.getSource().func_197036_d().func_82617_b();
															double z = arguments.getSource().func_197036_d().func_82616_c();
															Entity entity = arguments.getSource().func_197022_f();
															if (entity == null && world instanceof ServerWorld)
																entity = FakePlayerFactory.getMinecraft((ServerWorld) world);

															// The target comes from the "player" argument read
															// out of the context, not from the executing entity.
															SetXpToPlayerProcedure.execute(arguments);
															return 0;
														})))))
						.then(Commands.func_197057_a("reset").executes(arguments -> {
							World world = arguments.getSource().func_197023_e();
							double x = arguments.getSource().func_197036_d().func_82615_a();
							double y = arguments.getSource().func_197036_d().func_82617_b();
							double z = arguments.getSource().func_197036_d().func_82616_c();
							Entity entity = arguments.getSource().func_197022_f();
							if (entity == null && world instanceof ServerWorld)
								entity = FakePlayerFactory.getMinecraft((ServerWorld) world);

							// The "reset" node carries its own executes as well as a "player"
							// child, so "motp reset" alone resets the executing entity, or the
							// console's fake player, and nothing from the argument context is
							// passed.
							ResetPlayerCmdProcedure.execute(entity);
							return 0;
						}).then(Commands.func_197056_a("player", EntityArgument.func_197096_c()).executes(arguments -> {
							World world = arguments.getSource().func_197023_e();
							double x = arguments.getSource().func_197036_d().func_82615_a();
							double y = arguments.getSource().func_197036_d().func_82617_b();
							double z = arguments.getSource().func_197036_d().func_82616_c();
							Entity entity = arguments.getSource().func_197022_f();
							if (entity == null && world instanceof ServerWorld)
								entity = FakePlayerFactory.getMinecraft((ServerWorld) world);

							// With "player" given, the procedure gets only the context and
							// resolves the reset target from that argument.
							ResetGivenPlayerProcedure.execute(arguments);
							return 0;
						})))
						.then(Commands.func_197057_a("setup")
								.then(Commands.func_197057_a("ironspells")
										.then(Commands.func_197057_a("max_mana")
												.then(Commands.func_197056_a("number", DoubleArgumentType.doubleArg(1, 10))
														.executes(arguments -> {
															World world = arguments.getSource().func_197023_e();
															double x = arguments.getSource().func_197036_d().func_82615_a();
															double y = arguments.getSource().func_197036_d().func_82617_b();
															double z = arguments.getSource().func_197036_d().func_82616_c();
															Entity entity = arguments.getSource().func_197022_f();
															if (entity == null && world instanceof ServerWorld)
																entity = FakePlayerFactory.getMinecraft((ServerWorld) world);

															// The "number" argument is limited to 1 through 10
															// by the parser, so "setup ironspells max_mana 11"
															// fails to parse and never reaches this handler; no
															// target entity is passed, only the context holding
															// "number".
															SetupIronSpellsMaxManaProcedure.execute(arguments);
															return 0;
														})))
										.then(Commands.func_197057_a("mana_regen")
												.then(Commands.func_197056_a("number", DoubleArgumentType.doubleArg(1,10))
														.executes(arguments -> {
															World world = arguments.getSource().func_197023_e();
															double x = arguments.getSource().func_197036_d().func_82615_a();
															double y = arguments.getSource().func_197036_d().func_82617_b();
															double z = arguments.getSource().func_197036_d().func_82616_c();
															Entity entity = arguments.getSource().func_197022_f();
															if (entity == null && world instanceof ServerWorld)
																entity = FakePlayerFactory.getMinecraft((ServerWorld) world);

															// Same range and argument name as max_mana; only the
															// procedure differs, so a change to the bounds has
															// to be made on each of the four setup keys
															// separately.
															SetupIronSpellsManaRegenProcedure.execute(arguments);
															return 0;
														})))
										.then(Commands.func_197057_a("spell_power")
												.then(Commands.func_197056_a("number", DoubleArgumentType.doubleArg(1, 10))
														.executes(arguments -> {
															World world = arguments.getSource().func_197023_e();
															double x = arguments.getSource().func_197036_d().func_82615_a();
															double y = arguments.getSource().func_197036_d().func_82617_b();
															double z = arguments.getSource().func_197036_d().func_82616_c();
															Entity entity = arguments.getSource().func_197022_f();
															if (entity == null && world instanceof ServerWorld)
																entity = FakePlayerFactory.getMinecraft((ServerWorld) world);

															// The spell_power branch closes right after this
															// handler, so the spell_resist node that follows
															// chains onto ironspells rather than onto
															// spell_power.
															SetupIronSpellsPowerProcedure.execute(arguments);
															return 0;
														})))
														.then(Commands.func_197057_a("spell_resist")
																.then(Commands.func_197056_a("number", DoubleArgumentType.doubleArg(1, 10))
																		.executes(arguments -> {
																			// Reached by "setup ironspells spell_resist
																			// <number>"; by parenthesis count this node is a
																			// sibling of max_mana, mana_regen and spell_power
																			// despite its deeper indentation, and it uses the
																			// same 1 to 10 range.
																			World world = arguments.getSource().func_197023_e();
																			double x = arguments.getSource().func_197036_d().func_82615_a();
																			double y = arguments.getSource().func_197036_d().func_82617_b();
																			double z = arguments.getSource().func_197036_d().func_82616_c();
																			Entity entity = arguments.getSource().func_197022_f();
																			if (entity == null && world instanceof ServerWorld)
																				entity = FakePlayerFactory.getMinecraft((ServerWorld) world);

																			SetupIronSpellsResistProcedure.execute(arguments);
																			return 0;
																		}))))));
	}
}
