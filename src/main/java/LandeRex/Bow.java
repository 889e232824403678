package LandeRex;

import java.util.Map;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * The bow and shooter of one shot, kept for the arrow's hit.
 */
public class Bow {
	/**
	 * Kept by reference, not copied, so getEnchantments reads this stack each time it is called.
	 */
	private ItemStack bow;
	private Player shooter;

	public Bow(ItemStack bow, Player shooter){
		this.bow = bow;
		this.shooter = shooter;
	}

	public Player getShooter(){
		return shooter;
	}

	public Map<Enchantment,Integer> getEnchantments(){
		return bow.getEnchantments();
	}
}
