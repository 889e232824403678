/*
 * Tests the plug-in through the stub server: each test gets a new temporary plugins folder, a
 * freshly enabled plug-in, a World with Steve and a zombie, and a list fed by the LandeRex logger.
 * Events go in through call or the server's helpers, and tests check chat lines, cancel flags,
 * world contents, saved-data.yml and the static Config, Permissions and StatsManager fields, which
 * outlive a test; old PlayerList entries cannot match, since each test makes its own Player.
 */
package LandeRex;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fish;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import de.bananaco.bpermissions.api.ApiLayer;

/** The plug-in as the stand-in server enables it and delivers its events, then the rules beneath. */
public class LandeRexTest {
	/**
	 * A new folder per test, so config.yml and saved-data.yml start absent.
	 */
	@Rule public TemporaryFolder folder = new TemporaryFolder();
	private final List<String> log = new ArrayList<>();
	private final World world = new World("world");
	private final Player player = new Player("Steve", world);
	private final Entity zombie = new Entity(EntityType.ZOMBIE);
	private Server server;

	@Before
	public void enable() throws Exception { enable(null); }

	/**
	 * A non-null config is written into the plug-in's folder before enabling, so Config.load reads
	 * these values; null leaves the default from saveDefaultConfig.
	 */
	private void enable(String config) throws Exception {
		if (config != null) {
			Files.createDirectories(folder.getRoot().toPath().resolve("LandeRex"));
			Files.writeString(folder.getRoot().toPath().resolve("LandeRex/config.yml"), config);
		}
		Logger logger = Logger.getLogger("LandeRex");
		// The named logger is shared across tests and enables, so old handlers are dropped;
		// otherwise each earlier handler would keep receiving and a second enable would double
		// every line.
		for (Handler handler : logger.getHandlers()) logger.removeHandler(handler);
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) { log.add(record.getMessage()); }
			public void flush() {}
			public void close() {}
		});
		server = new Server(folder.getRoot());
		Bukkit.setServer(server);
		server.enablePlugin();
	}

	private <T extends Event> T call(T event) {
		server.getPluginManager().callEvent(event);
		return event;
	}

	private static ItemStack item(Material type, Enchantment enchant, int level) {
		ItemStack item = new ItemStack(type, 1);
		item.addUnsafeEnchantment(enchant, level);
		return item;
	}

	@Test
	public void enableReadsConfigRegistersNodesAndLogs() throws Exception {
		assertTrue(new File(folder.getRoot(), "LandeRex/config.yml").exists());
		assertTrue(Config.USE_PERMS);
		assertFalse(Config.DEBUG_MODE);
		assertNotNull(Bukkit.getPluginManager().getPermission("landerex.damage_all.use.*"));
		assertFalse(Permissions.BPERMISSIONS);
		assertTrue(log.get(0).contains("enabled"));
		enable("use-perms: false\ndebug-mode: true\n");
		assertFalse(Config.USE_PERMS);
		assertTrue(Config.DEBUG_MODE);
	}

	@Test
	public void statsSavedOnQuitComeBackOnJoin() throws Exception {
		server.join(player);
		StatsManager.PlayerList.get(player).stats.put(Stats.HitChance, 42F);
		server.quit(player);
		assertTrue(Files.readString(Config.SAVED_DATA).contains("HitChance: 42.0"));
		// A new Player object has no PlayerList entry, so 42 must come back from the file.
		Player rejoined = new Player("Steve", world);
		server.join(rejoined);
		assertEquals(42F, StatsManager.PlayerList.get(rejoined).getStat(Stats.HitChance), 0);
	}

	@Test
	public void brokenOrUnwritableSavedDataIsLogged() throws Exception {
		// An unclosed flow sequence fails to parse, so loading throws and the join is expected to
		// log it.
		Files.writeString(Config.SAVED_DATA, "Steve: [unclosed");
		server.join(player);
		assertTrue(log.contains("FAILED TO LOAD saved-data.yml"));
		Files.delete(Config.SAVED_DATA);
		// The failed load put no entry, as loadPlayerStats throws before PlayerList.put; this join
		// with no file gives Steve an empty entry for the quit to save.
		server.join(player);
		// A directory at the file's path makes the save's writer fail with an IOException.
		Files.createDirectory(Config.SAVED_DATA);
		server.quit(player);
		assertTrue(log.contains("FAILED TO SAVE saved-data.yml"));
	}

	@Test
	public void hurtPlayerIsToldOfHighestArmourLevel() throws Exception {
		enable("use-perms: true\ndebug-mode: true\n");
		player.getInventory().armor[0] = item(Material.DIAMOND_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 3);
		player.getInventory().armor[1] = item(Material.DIAMOND_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 1);
		player.getInventory().armor[2] = null;
		// Only level one is granted, so the level-3 helmet, the highest worn, draws the denial,
		// though the damage still goes through.
		player.permissions.add("landerex.protection_environmental.use.one");
		EntityDamageByEntityEvent event = call(new EntityDamageByEntityEvent(zombie, player, 4));
		assertTrue(player.messages.contains("-\u00a76PROTECTION_ENVIRONMENTAL\u00a7f lvl \u00a763"));
		assertTrue(player.messages.contains("\u00a7cVous n'avez pas la permission d'utiliser l'enchantement PROTECTION_ENVIRONMENTAL \u00e0 ce niveau"));
		assertFalse(event.isCancelled());
	}

	@Test
	public void meleeHitRollsHitChanceAndChecksItemInHand() throws Exception {
		server.join(player);
		// HitChance 0 fails every roll, since nextFloat()*100 is never below 0; at 100 every roll
		// passes.
		StatsManager.PlayerList.get(player).stats.put(Stats.HitChance, 0F);
		assertTrue(call(new EntityDamageByEntityEvent(player, zombie, 4)).isCancelled());
		StatsManager.PlayerList.get(player).stats.put(Stats.HitChance, 100F);
		player.itemInHand = item(Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL, 1);
		assertFalse(call(new EntityDamageByEntityEvent(player, zombie, 4)).isCancelled());
		assertEquals(1, player.messages.size());
	}

	@Test
	public void permittedShotIsTrackedUntilItsArrowHits() throws Exception {
		player.permissions.add("landerex.arrow_damage.use.one");
		// With the node granted the shot stands and the server spawns its arrow.
		EntityShootBowEvent shot = server.shootBow(player, item(Material.BOW, Enchantment.ARROW_DAMAGE, 1));
		assertEquals(List.of(shot.getProjectile()), world.entities);
		player.permissions.clear();
		call(new EntityDamageByEntityEvent(shot.getProjectile(), zombie, 4));
		call(new EntityDamageByEntityEvent(shot.getProjectile(), zombie, 4));
		assertEquals(1, player.messages.size());
		// A separate Events built without a plugin, to read arrowStorage directly: of two
		// permitted shots, the one whose arrow was removed is not kept, leaving one entry.
		Events events = new Events(null);
		player.permissions.add("landerex.arrow_damage.use.one");
		EntityShootBowEvent missed = new EntityShootBowEvent(player, shot.getBow(), new Arrow());
		events.onShootBow(missed);
		missed.getProjectile().remove();
		events.onShootBow(new EntityShootBowEvent(player, shot.getBow(), new Arrow()));
		assertEquals(1, events.arrowStorage.size());
	}

	@Test
	public void forbiddenBowShotIsCancelled() {
		// No node is granted here, so the level-1 bow shot is cancelled and shootBow spawns no
		// arrow.
		EntityShootBowEvent shot = server.shootBow(player, item(Material.BOW, Enchantment.ARROW_DAMAGE, 1));
		assertTrue(shot.isCancelled());
		assertTrue(world.entities.isEmpty());
		assertTrue(player.messages.contains("\u00a7cYou can't use this enchantment!"));
	}

	@Test
	public void killerItemInHandIsChecked() {
		player.itemInHand = item(Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL, 2);
		// The death event carries this cause, naming Steve, who holds a DAMAGE_ALL 2 sword without
		// any node.
		zombie.setLastDamageCause(new EntityDamageByEntityEvent(player, zombie, 20));
		call(new EntityDeathEvent(zombie));
		assertEquals(1, player.messages.size());
	}

	@Test
	public void blockBreakDropsForPermittedToolOnly() {
		player.itemInHand = item(Material.DIAMOND_PICKAXE, Enchantment.DIG_SPEED, 2);
		Block block = new Block(new Location(world, 0, 64, 0), Material.STONE, new ItemStack(Material.COBBLESTONE, 1));
		// Without a node the break is cancelled and the block keeps STONE.
		assertTrue(call(new BlockBreakEvent(block, player)).isCancelled());
		assertTrue(player.messages.contains("\u00a7cThis tool's level is too high for you to use!"));
		assertEquals(Material.STONE, block.getType());
		player.permissions.add("landerex.dig_speed.use.two");
		BlockBreakEvent alreadyCancelled = new BlockBreakEvent(block, player);
		alreadyCancelled.setCancelled(true);
		call(alreadyCancelled);
		assertTrue(world.droppedItems.isEmpty());
		// Once permitted the event is still cancelled, yet the block turns AIR and its drop
		// reaches the world, so the listener breaks the block and drops the items itself.
		assertTrue(call(new BlockBreakEvent(block, player)).isCancelled());
		assertEquals(Material.AIR, block.getType());
		assertEquals(Material.COBBLESTONE, world.droppedItems.get(0).getType());
	}

	@Test
	public void fishingWithPermittedAndForbiddenRod() throws Exception {
		enable("use-perms: true\ndebug-mode: true\n");
		player.itemInHand = item(Material.FISHING_ROD, Enchantment.LURE, 1);
		player.permissions.add("landerex.lure.use.one");
		Fish hook = new Fish(0.25);
		// A permitted rod leaves the 0.25 bite chance as it is, and debug mode reports it in chat.
		call(new PlayerFishEvent(player, hook, PlayerFishEvent.State.FISHING));
		assertEquals(0.25, hook.getBiteChance(), 0);
		assertTrue(player.messages.get(0).contains("0.25"));
		assertTrue(call(new PlayerFishEvent(player, hook, PlayerFishEvent.State.CAUGHT_FISH)).isCancelled());
		assertEquals(Material.RAW_FISH, player.getInventory().contents.get(0).getType());
		assertEquals(1, player.getInventory().contents.get(0).getAmount());
		player.permissions.clear();
		// Without the node, casting is cancelled and the hook is ejected.
		assertTrue(call(new PlayerFishEvent(player, hook, PlayerFishEvent.State.FISHING)).isCancelled());
		assertTrue(hook.ejected);
		assertTrue(player.messages.contains("\u00a7cThis rod's level is too high for you to use!"));
	}

	@Test
	public void nodePerLevel() {
		// Indexed by level, slot 0 unused: level 1 needs .one, 2 needs .two, 3 needs .*, and each
		// level is refused before its node is added.
		String[] nodes = { null, "one", "two", "*" };
		for (int level = 1; level <= 3; level++) {
			assertFalse(Permissions.hasPermissionConfig(player, Map.of(Enchantment.DAMAGE_ALL, level)));
			player.permissions.add("landerex.damage_all.use." + nodes[level]);
			assertTrue(Permissions.hasPermissionConfig(player, Map.of(Enchantment.DAMAGE_ALL, level)));
		}
		// With .* held, level 7 passes too, while level 0 is refused even with every node.
		assertTrue(Permissions.hasPermissionConfig(player, Map.of(Enchantment.DAMAGE_ALL, 7)));
		assertFalse(Permissions.hasPermissionConfig(player, Map.of(Enchantment.DAMAGE_ALL, 0)));
	}

	@Test
	public void nodeTheServerDoesNotHoldIsDenied() {
		// Holding the node does not help: a node the plug-in manager never registered is refused,
		// with a chat line and a log line.
		player.permissions.add("landerex.unknown");
		assertFalse(Permissions.hasPermission(player, "UNKNOWN"));
		assertTrue(player.messages.get(0).contains("n'existe pas"));
		assertTrue(log.contains("Permission demand\u00e9e inconnue!!"));
	}

	@Test
	public void usePermsOffAllowsAll() throws Exception {
		enable("use-perms: false\n");
		// With use-perms off even level 0, refused in nodePerLevel, is allowed.
		assertTrue(Permissions.hasPermissionConfig(player, Map.of(Enchantment.DAMAGE_ALL, 0)));
	}

	@Test
	public void bPermissionsIsAskedPerWorld() throws Exception {
		// A plug-in named bPermissions plus a second enable sets BPERMISSIONS.
		server.getPluginManager().addPlugin(() -> "bPermissions");
		server.enablePlugin();
		assertTrue(Permissions.BPERMISSIONS);
		player.permissions.add("landerex.damage_all.use.one");
		// From here bPermissions decides per world: Steve's own node and a nether grant do not
		// count, only a grant in his world does.
		ApiLayer.grant("nether", "Steve", "landerex.damage_all.use.one");
		assertFalse(Permissions.hasPermission(player, "DAMAGE_ALL.use.one"));
		ApiLayer.grant("world", "Steve", "landerex.damage_all.use.one");
		assertTrue(Permissions.hasPermission(player, "DAMAGE_ALL.use.one"));
	}

	@Test
	public void itemBuffs() {
		assertTrue(ItemBuff.GROWTH.canEnchantItem(ItemType.ITEM));
		assertFalse(ItemBuff.HEALTH.canEnchantItem(ItemType.WEAPON));
		assertSame(ItemBuff.MANA, ItemBuff.valueOf(ItemBuff.MANA));
		assertEquals(1.3F, ItemBuff.ACCURACY.modifiers.get(Stats.HitChance), 0);
		assertTrue(ItemBuff.PROTECTION.modifiers.isEmpty());
	}
}
