/*
 * Item categories that ItemBuff.canEnchantItem matches against each buff's allowed types.
 */
package LandeRex;

public enum ItemType{
	WEAPON, TOOL, ARMOR, ITEM;
	
	
}
