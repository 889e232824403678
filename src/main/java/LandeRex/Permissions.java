/*
 * Answers permission checks for the plugin, granting everything while Config.USE_PERMS is false.
 * hasPermission prefixes and lowercases a node, refuses it when the plugin manager does not know
 * it, and otherwise asks either the bPermissions API or Bukkit's own player.hasPermission, as
 * chosen by the shared BPERMISSIONS flag. hasPermissionConfig turns each enchantment level into
 * such a node and combines the answers.
 */
package LandeRex;

import de.bananaco.bpermissions.api.ApiLayer;
import de.bananaco.bpermissions.api.CalculableType;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;

public class Permissions
{
    /**
     * Static switch read on every check; while false, lookups go to Bukkit's player.hasPermission
     * instead of bPermissions.
     */
    public static boolean BPERMISSIONS = false;

    public static boolean hasPermission(Player player, String node)
    {
        if (Config.USE_PERMS)
        {
            // Builds the node "landerex." plus the lowercased suffix, e.g.
            // "landerex.damage_all.use.one".
            node = "landerex." + node.toLowerCase();
            // A node not registered with the plugin manager is refused, with a message to the
            // player and a log warning, so every node built here must be declared.
            if (Bukkit.getPluginManager().getPermission(node) != null)
            {
                if (BPERMISSIONS)
                    return hasBPermission(player, node);
                else return player.hasPermission(node);

            }
            else
            {
                player.sendMessage(ChatColor.DARK_RED + "La permission necessaire \u00e0 cette action n'existe pas, veuillez reporter cette erreur a l'administrateur.");
                RPSPlugin.log.warning("Permission demand\u00e9e inconnue!!");

                return false;
            }
        } 
        else return true;

    }
    
    /**
     * Level 1 maps to ".use.one", level 2 to ".use.two", 0 is refused outright, and any other
     * level falls to ".use.*", e.g. DAMAGE_ALL at level 4 needs "landerex.damage_all.use.*". The
     * loop does not stop at the first refusal, so the player gets one message per refused
     * enchantment; an empty map returns true.
     */
    public static boolean hasPermissionConfig(Player player, Map<Enchantment,Integer> map)
    {
        if (Config.USE_PERMS)
        {
            boolean access = true;
            for (Enchantment enchant : map.keySet())
            {
                int enchantLevel = map.get(enchant);
                switch (enchantLevel)
                {
                    case 0:
                        player.sendMessage(ChatColor.RED + "Niveau d'enchantement de " + enchant.getName() + " impossible, veuillez signaler l'incident");
                        access = false;
                        break;
                    case 1:
                        if(!hasPermission(player, enchant.getName() + ".use.one"))
                        {
                            player.sendMessage(ChatColor.RED + "Vous n'avez pas la permission d'utiliser l'enchantement " + enchant.getName() + " \u00e0 ce niveau");
                            access = false;
                        }
                        break;
                    case 2:
                        if(!hasPermission(player, enchant.getName() + ".use.two"))
                        {
                            player.sendMessage(ChatColor.RED + "Vous n'avez pas la permission d'utiliser l'enchantement " + enchant.getName()  + " \u00e0 ce niveau");
                            access = false;
                        }
                        break;
                    default:
                        if(!hasPermission(player, enchant.getName() + ".use.*"))
                        {
                            player.sendMessage(ChatColor.RED + "Vous n'avez pas la permission d'utiliser l'enchantement " + enchant.getName()  + " \u00e0 ce niveau");
                            access = false;
                        }
                        break;
                }
            }

            return access;
        }
        else return true;

    }
    private static boolean hasBPermission(Player player, String node)
    {
        // Asks bPermissions for the user by name in the world the player is currently in, so the
        // answer can differ from world to world.
        return ApiLayer.hasPermission(player.getWorld().getName(), CalculableType.USER, player.getName(), node);
    }
}
