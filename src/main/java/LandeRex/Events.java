/*
 * Enforces per-level enchantment permissions on the gear players wear and use, and loads or saves
 * their stats around join and quit. Armor is checked when a player takes damage, the held item
 * when a player hits, kills or breaks a block, the rod when fishing and the bow when shooting,
 * each through Permissions.hasPermissionConfig. A permitted bow shot is recorded in arrowStorage
 * so that the later hit of that arrow can be traced back to its bow and shooter. The hit-chance
 * roll for attacking players reads StatsManager.PlayerList, which onConnect fills and onDisconnect
 * saves from.
 */
package LandeRex;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fish;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Events implements Listener{
	private RPSPlugin plugin;
	public Player droppedItems = Bukkit.getServer().getOfflinePlayer("RPSWDroppedItems").getPlayer();
	/**
	 * Maps each arrow fired by a permitted player to the bow and shooter it came from; an entry is
	 * removed when that arrow damages an entity, or at the next shot once the arrow is gone.
	 */
	public HashMap<Arrow,Bow> arrowStorage = new HashMap<Arrow,Bow>();
	public Events(RPSPlugin rpsPlugin){
		 this.plugin = rpsPlugin;
	}
	
	@EventHandler
	public void onConnect(PlayerJoinEvent event){
		Player player= event.getPlayer();
		// Stats are loaded only when the player has no entry yet, so an entry already in memory is
		// kept; on a load failure the error is logged and the player joins without loaded stats.
		if(!StatsManager.PlayerList.containsKey(player)){
			try {
				Config.loadPlayerStats(player);
			} catch (IOException | InvalidConfigurationException e) {
				plugin.getLogger().warning("FAILED TO LOAD "+Config.SAVED_DATA.getFileName());
				e.printStackTrace();
			}
		}
	}
	@EventHandler
	public void onDisconnect(PlayerQuitEvent event){
		Player player = event.getPlayer();
		// Saving happens only when the player has an entry in StatsManager.PlayerList.
		if(StatsManager.PlayerList.containsKey(player)){
			try {
				Config.savePlayerStats(player);
			} catch (IOException e) {
				plugin.getLogger().warning("FAILED TO SAVE "+Config.SAVED_DATA.getFileName());
				e.printStackTrace();
			}
		}
	}
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent event) {
		// The cast below holds because the entity type was just checked to be PLAYER.
		if(event.getEntityType().equals(EntityType.PLAYER)){
			Player player = (Player) event.getEntity();
			ItemStack[] armor = player.getInventory().getArmorContents();
			if(Config.DEBUG_MODE)player.sendMessage("DEBUG : d\u00e9gats "+ChatColor.RED+"re\u00e7us"+ChatColor.WHITE+", armure en scan.");
			// Highest level of each enchantment found on the worn armor
			HashMap<Enchantment,Integer> EnchantList = new HashMap<Enchantment,Integer>();
			if (armor.length!=0) {
			    for (ItemStack itemstack : armor) {
			        Map<Enchantment,Integer> itemEnchants = itemstack == null ? null : itemstack.getEnchantments();
			        if(!(itemEnchants == null || itemEnchants.isEmpty())){
			            for(Enchantment enchant : itemEnchants.keySet()) {
			            	// Keeps the highest level per enchantment across armor pieces, e.g. a
			            	// helmet with PROTECTION 2 and boots with PROTECTION 4 leave
			            	// PROTECTION mapped to 4, so permission is judged on the strongest
			            	// piece.
			            	if(EnchantList.keySet().contains(enchant)){
			            		if(itemstack.getEnchantmentLevel(enchant)>EnchantList.get(enchant)){
			            			EnchantList.put(enchant, itemstack.getEnchantmentLevel(enchant));
			            		}
			            	}else{
			    				EnchantList.put(enchant, itemstack.getEnchantmentLevel(enchant));
			            	}
			            }
			        }    
			    }
			}
			if(Config.DEBUG_MODE){
				player.sendMessage("DEBUG : enchantement pr\u00e9sents:");
				for(Enchantment enchant : EnchantList.keySet()) {
					player.sendMessage("-"+ChatColor.GOLD+enchant.getName()+""+ChatColor.WHITE+" lvl "+ChatColor.GOLD+EnchantList.get(enchant));
				}
			}
			boolean hasPermission = Permissions.hasPermissionConfig(player, EnchantList);
			if(hasPermission){
				StatsManager.getPlayerStatsList(player);
				StatsManager.getPlayerStatsModifiersList(player);
			}
		}
		// This block is separate from the victim block above, so in player-versus-player combat
		// both the victim's armor and the attacker's item are checked.
		if (event.getDamager().getType().equals(EntityType.PLAYER)) {
			Player player = (Player) event.getDamager();

			// Hit chance roll: a miss cancels the damage
			if(StatsManager.PlayerList.get(player)!=null){
				if(StatsManager.PlayerList.get(player).getStat(Stats.HitChance)!=null){
					if(!StatsManager.randomChance(StatsManager.PlayerList.get(player).getStat(Stats.HitChance))){
						event.setCancelled(true);
					}
				}
			}
			
			ItemStack itemStack = player.getItemInHand();
			if(Config.DEBUG_MODE)player.sendMessage("DEBUG : d\u00e9gats "+ChatColor.GREEN+"inflig\u00e9s"+ChatColor.WHITE+", item en main en scan.");
			// The result does not change the event; what this call does here is send the attacker
			// a message for each held enchantment they may not use.
			Permissions.hasPermissionConfig(player, itemStack.getEnchantments());
		}
		// Only arrows recorded by onShootBow are handled; arrows from other shooters, or from
		// shots refused there, are ignored.
		if (event.getDamager() instanceof Arrow){
			Arrow arrow = (Arrow) event.getDamager();
			if(arrowStorage.containsKey(arrow)){
				Bow data = arrowStorage.get(arrow);
				Player player = data.getShooter();
				if(Config.DEBUG_MODE)player.sendMessage("DEBUG : Degats "+ChatColor.GREEN+"inflig\u00e9s"+ChatColor.WHITE+" ("+ChatColor.RED+event.getDamage()+ChatColor.WHITE+") ");
				Permissions.hasPermissionConfig(player, data.getEnchantments());
				arrowStorage.remove(arrow);
			}
		}
	}
	
	@EventHandler
	public void onDeath(EntityDeathEvent event){
		// getLastDamageCause can be null, and instanceof is false for null, so such deaths are
		// skipped.
		if(event.getEntity().getLastDamageCause() instanceof EntityDamageByEntityEvent){
			EntityDamageByEntityEvent damageEvent = (EntityDamageByEntityEvent) event.getEntity().getLastDamageCause();
			// Only direct player hits count; for a kill by arrow the damager is the arrow, so that
			// path is not checked here.
			if(damageEvent.getDamager() instanceof Player){
				Player player = (Player) damageEvent.getDamager();
				ItemStack itemStack = player.getItemInHand();
				Permissions.hasPermissionConfig(player, itemStack.getEnchantments());
			}
		}
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event){
		//On récupère l'outil utilisé
		Player player = event.getPlayer();
		ItemStack itemStack = player.getItemInHand();
		if(Config.DEBUG_MODE)player.sendMessage("DEBUG : Bloc bris\u00e9, "+(itemStack.getItemMeta() == null ? itemStack.getType() : itemStack.getItemMeta().getDisplayName())+ChatColor.WHITE+" en scan");
		boolean hasPermission = Permissions.hasPermissionConfig(player, itemStack.getEnchantments());
		if(!hasPermission){
			player.sendMessage(ChatColor.RED+"This tool's level is too high for you to use!");
			event.setCancelled(true);
		}
		// A refused break was cancelled above and so skips the drop handling.
		if(!event.isCancelled()){
			for(ItemStack droppedItem:event.getBlock().getDrops(itemStack)){
				// Drops are computed for the tool in hand, so its enchantments shape what falls;
				// cancelling afterwards stops the server's own break, and the block is cleared by
				// hand, leaving these as the only drops.
				event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), droppedItem);
			}
			event.setCancelled(true);
			event.getBlock().setType(Material.AIR);
		}
	}
	@EventHandler
	public void onPlayerFish(PlayerFishEvent event){
        Player player = event.getPlayer();
        Fish hook = event.getHook();
        ItemStack rod = player.getItemInHand();
		boolean hasPermission = Permissions.hasPermissionConfig(player, rod.getEnchantments());
		if(hasPermission){
	        switch (event.getState()){
	            case FISHING:
	            	if(Config.DEBUG_MODE)player.sendMessage("DEBUG : "+ChatColor.GOLD+"Chance de la Mer "+ChatColor.WHITE+"("+ChatColor.BLUE+hook.getBiteChance()+ChatColor.WHITE+") avec "+rod.getItemMeta().getDisplayName());
	            	hook.setBiteChance(hook.getBiteChance());
	            	break;
	            // The normal catch is cancelled and one RAW_FISH goes straight into the inventory;
	            // updateInventory sends the change to the client.
	            case CAUGHT_FISH:
	                ItemStack fish= new ItemStack(Material.RAW_FISH,1);
	                player.getInventory().addItem(fish);
	                player.updateInventory();
	                event.setCancelled(true);
	            	break;
	            default:
	            	break;
	        }
		}else{
			player.sendMessage(ChatColor.RED+"This rod's level is too high for you to use!");
			hook.eject();
        	event.setCancelled(true);
		}
      
	}
	@EventHandler
	public void onShootBow(EntityShootBowEvent event){
		// Only player shooters are checked; other entities shoot normally.
		if(event.getEntity().getType().equals(EntityType.PLAYER)){
			Player player = (Player) event.getEntity();
			ItemStack itemStack = event.getBow();
			boolean hasPermission = Permissions.hasPermissionConfig(player, itemStack.getEnchantments());
			if(hasPermission){
				Bow bow = new Bow(itemStack,player);
				// Read before the projectile is replaced, so the new arrow keeps the original
				// speed and direction.
				Vector velocity=event.getProjectile().getVelocity();
				// A new arrow is launched so that this exact instance can be keyed in
				// arrowStorage; it replaces the event's projectile, so only one arrow flies.
				Arrow arrow = player.launchProjectile(Arrow.class);
				arrow.setVelocity(velocity);
				event.setProjectile(arrow);
				// Arrows that missed are gone from the world without a hit to remove their entry.
				arrowStorage.keySet().removeIf(Arrow::isDead);
				arrowStorage.put(arrow, bow);
				if(Config.DEBUG_MODE)player.sendMessage("DEBUG : Fleche tir\u00e9e avec "+itemStack.getItemMeta().getDisplayName()+ChatColor.WHITE+" enregistr\u00e9e.");
			}else{
				player.sendMessage(ChatColor.RED+"You can't use this enchantment!");
				// Cancelling stops the shot, so no arrow is fired or stored.
				event.setCancelled(true);
			}
		}
	}
}
