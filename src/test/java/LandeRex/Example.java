/*
 * Prints the result of each stage: the stats loaded on join, the break event's cancel flag with
 * the block's type and first drop, and the saved-data.yml text written on quit.
 */
package LandeRex;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

/**
 * The server's part, on the stand-in server: enables the plug-in that plugin.yml names, then one
 * player joins, breaks a block with an enchanted tool and quits.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		// SimpleFormatter shows just the level in brackets and the message.
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		// Plug-in data goes in a subfolder of this folder named after the plug-in.
		Server server = new Server(new File("target/example-server/plugins"));
		Bukkit.setServer(server);
		server.enablePlugin();

		World world = new World("world");
		Player player = new Player("Steve", world);
		// The level-two node matches the DIG_SPEED 2 added below.
		player.permissions.add("landerex.dig_speed.use.two");
		player.itemInHand = new ItemStack(Material.DIAMOND_PICKAXE, 1);
		player.itemInHand.addUnsafeEnchantment(Enchantment.DIG_SPEED, 2);
		server.join(player);
		System.out.println("Steve joined, stats loaded: " + StatsManager.getPlayerStatsList(player));

		Block block = new Block(new Location(world, 0, 64, 0), Material.STONE, new ItemStack(Material.COBBLESTONE, 1));
		BlockBreakEvent event = new BlockBreakEvent(block, player);
		Bukkit.getPluginManager().callEvent(event);
		// droppedItems.get(0) needs at least one drop, so this line throws if the break left none.
		System.out.println("break cancelled: " + event.isCancelled() + ", block now " + block.getType() + ", dropped " + world.droppedItems.size() + " " + world.droppedItems.get(0).getType());

		server.quit(player);
		System.out.println("Steve quit, " + Config.SAVED_DATA + ":\n" + new String(java.nio.file.Files.readAllBytes(Config.SAVED_DATA)));
	}
}
