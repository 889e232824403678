/*
 * Enables the plug-in: stores the logger, loads Config, registers the Events listener and three
 * use nodes per enchantment, then records whether a plug-in named bPermissions is loaded and logs
 * both switches.
 */
package LandeRex;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class RPSPlugin extends JavaPlugin{
	public static Logger log;

	@Override
	public void onEnable(){
		log = getLogger();
		Config.load(this);
		PluginManager pluginManager = Bukkit.getPluginManager();
		pluginManager.registerEvents(new Events(this), this);
		// The nodes that Permissions asks for: "landerex." + enchantment + ".use.one|two|*"
		for(Enchantment enchant : Enchantment.values()){
			for(String level : new String[]{"one", "two", "*"}){
				// Names are lower-cased, so DAMAGE_ALL gives landerex.damage_all.use.one.
				pluginManager.addPermission(new Permission("landerex."+enchant.getName().toLowerCase()+".use."+level));
			}
		}
		Permissions.BPERMISSIONS = pluginManager.getPlugin("bPermissions") != null;
		log.info("LandeRex enabled (use-perms: "+Config.USE_PERMS+", bPermissions: "+Permissions.BPERMISSIONS+")");
	}
}
