package LandeRex;

import java.util.HashMap;

/**
 * Each buff lists its display name, a maximum level, the item types it may be applied to, and
 * parallel arrays of stat labels and their multipliers.
 */
public enum ItemBuff {
	//TEMPLATE :
	/* 	LABEL   							
	 * 	(		
	 * 		"Label" 									: String
	 * 		0, 											: int
	 * 		new ItemType[]{}							: ItemType Section
	 * 		new String[] {},							: Stats Modifying section
	 * 		new Float[] {}								: Stats value configuration
	 * 	),
	 * 
	 */
	HEALTH("HEALTH", 3,																													//Name, Max Level

			new ItemType[] { ItemType.ARMOR } ,																							//item type where the buff can be applied

			new String[] {	Stats.MaximumHP.label, 	  Stats.HPRecovery.label },															//stats modified name

			new Float[] { 	1.9F					, 	120F}																			//multiplier applied to this stat.
	),
	
	ACCURACY("ACCURACY", 3,																												//Name, Max Level

			new ItemType[] { ItemType.WEAPON } ,																							//item type where the buff can be applied

			new String[] {	Stats.Accuracy.label, 	  	Stats.HitChance.label },														//stats modified name

			new Float[] { 	1.9F					, 	1.3F}																				//multiplier applied to this stat.
	),
	
	MANA(	"MANA", 3,																													//Name, Max Level

			new ItemType[] { ItemType.ARMOR } ,																							//item type where the buff can be applied

			new String[] {	Stats.MaximumMP.label, 	  Stats.MPRecovery.label },															//stats modified name

			new Float[] { 	2.7F					, 	120F}																					//multiplier applied to this stat.
	),
	
	EVASION(	"EVASION", 3,																												//Name, Max Level

			new ItemType[] { 	ItemType.ARMOR, 			ItemType.TOOL	,				ItemType.WEAPON } ,															//item type where the buff can be applied

			new String[] {	Stats.Evasion.label, 	  Stats.DodgeChance.label },														//stats modified name

			new Float[] { 	1.9F					, 	1.3F}																				//multiplier applied to this stat.
	),
	
	POWER(	"POWER", 3,																												//Name, Max Level

			new ItemType[] { 	ItemType.TOOL			,				ItemType.WEAPON } ,															//item type where the buff can be applied

			new String[] {	Stats.ATK.label, 	  Stats.IgnoreDEF.label },														//stats modified name

			new Float[] { 	1.6F					, 	0.6F}																			//multiplier applied to this stat.
	),
	
	DRAIN(	"DRAIN", 3,																												//Name, Max Level

			new ItemType[] { 	ItemType.TOOL			,				ItemType.WEAPON } ,															//item type where the buff can be applied

			new String[] {	Stats.HPDrain.label, 	  Stats.MPRefillWhenKill.label},														//stats modified name

			new Float[] { 	1.6F					, 	0.2F}																			//multiplier applied to this stat.
	),
	
	ATTACK_SPEED(	"ATTACK_SPEED", 3,																												//Name, Max Level

			new ItemType[] { 	ItemType.TOOL			,				ItemType.WEAPON } ,															//item type where the buff can be applied

			new String[] {	Stats.AttackSpeed.label, 	  Stats.HitChance.label},														//stats modified name

			new Float[] { 	1.9F					, 	120F}																			//multiplier applied to this stat.
	),
	
	CHAOS(	"CHAOS", 3,																											//Name, Max Level

			new ItemType[] { 	ItemType.TOOL			,				ItemType.WEAPON } ,															//item type where the buff can be applied

			new String[] {	Stats.PoisonChance.label,	Stats.BlindChance.label,	 Stats.WeakenChance.label, Stats.StunChance.label },														//stats modified name

			new Float[] { 	1.5F					, 	1.5F, 								1.5F,						1.25F}																			//multiplier applied to this stat.
	),
	
	MASTERY(	"MASTERY", 3,																											//Name, Max Level

			new ItemType[] { 	ItemType.TOOL			,				ItemType.WEAPON } ,															//item type where the buff can be applied

			new String[] {	Stats.Mastery.label},														//stats modified name

			new Float[] { 	1.9F}																//multiplier applied to this stat.
	),
	
	ENCOUNTER(	"ENCOUNTER", 3,																											//Name, Max Level

			new ItemType[] { 	ItemType.ARMOR } ,															//item type where the buff can be applied

			new String[] {	Stats.NearbyMonsterSpawnRate.label},														//stats modified name

			new Float[] { 	0.8F}																//multiplier applied to this stat.
	),
	
	CRITICAL(	"CRITICAL", 3,																											//Name, Max Level

			new ItemType[] { 	ItemType.TOOL			,				ItemType.WEAPON } ,															//item type where the buff can be applied

			new String[] {	Stats.CriticalChance.label,	Stats.CriticalDamage.label },														//stats modified name

			new Float[] { 	1.3F					, 	2.2F}																			//multiplier applied to this stat.
	),
	
	EXPERIENCE(	"EXPERIENCE", 3,																											//Name, Max Level

			new ItemType[] { 	ItemType.TOOL			,		 		ItemType.WEAPON } ,															//item type where the buff can be applied

			new String[] {	Stats.EXPGain.label},														//stats modified name

			new Float[] { 	1.5F}																//multiplier applied to this stat.
	),
	
	DEFENSE(	"DEFENSE", 3,																											//Name, Max Level

			new ItemType[] { 	ItemType.ARMOR						} ,															//item type where the buff can be applied

			new String[] {	Stats.DEF.label,	Stats.DamageTaken.label },														//stats modified name

			new Float[] { 	1.6F,	0.7F}																//multiplier applied to this stat.
	),
	
	GREED(	"GREED", 3,																											//Name, Max Level

			new ItemType[] { 	ItemType.TOOL , 			ItemType.WEAPON } ,															//item type where the buff can be applied

			new String[] {	Stats.MoneyGain.label },														//stats modified name

			new Float[] { 	1.5F}																//multiplier applied to this stat.
	),
	
	REFLECTION(	"REFLECTION", 3,																											//Name, Max Level

			new ItemType[] { 	ItemType.ARMOR		} ,															//item type where the buff can be applied

			new String[] {	Stats.DamageReflect.label},														//stats modified name

			new Float[] { 	180F}																//multiplier applied to this stat.
	),
	
	PROTECTION(	"PROTECTION", 1,																										//Name, Max Level

			new ItemType[] { 	ItemType.ARMOR} ,															//item type where the buff can be applied

			new String[] {	Stats.DeathWithoutLoot.label ,		Stats.InvincibilityBuffChanceWhenNoBuff.label},														//stats modified name

			new Float[] { 	1.0F	}																//multiplier applied to this stat.
	),
	
	LUCK(	"LUCK", 3,																								//Name, Max Level

			new ItemType[] { 	ItemType.TOOL	,				ItemType.WEAPON } ,						//item type where the buff can be applied

			new String[] {	Stats.DropRate.label, 	  Stats.RareMonsterRate.label ,	Stats.EpicMonsterRate.label},					//stats modified name

			new Float[] { 	1.5F ,					2.0F,							2.0F}														//multiplier applied to this stat.
	),
	
	RESISTANCE(	"RESISTANCE", 3,																										//Name, Max Level

			new ItemType[] { 	ItemType.ARMOR} ,															//item type where the buff can be applied

			new String[] {	Stats.MagicResist.label ,		Stats.NegateStatusEffectChance.label},														//stats modified name

			new Float[] { 	1.8F	, 			0.8F}																//multiplier applied to this stat.
	),
	
	CRUELTY(	"CRUELTY", 3,																								//Name, Max Level

			new ItemType[] { 	ItemType.WEAPON } ,						//item type where the buff can be applied

			new String[] {	Stats.DamageVSBosses.label, 	  Stats.InstantKillChance.label},					//stats modified name

			new Float[] { 	2.2F ,					0.3F}														//multiplier applied to this stat.
	),
	
	GROWTH(  "GROWTH", 3, 																												//Name, Max Level

			new ItemType[] { 	ItemType.ARMOR, 		ItemType.TOOL, 				ItemType.ITEM, 				ItemType.WEAPON} ,						//item type where the buff can be applied

			new String[] {	Stats.ATKLevelBonus.label, 	  Stats.DEFLevelBonus.label},					//stats modified name

			new Float[] { 	1.0F ,					1.0F}														//multiplier applied to this stat.
	),
	
	/**
	 * The lone semicolon ends the constant list and starts the shared fields and constructor.
	 */
	;
	
	protected HashMap<Stats, Float> modifiers = new HashMap<Stats, Float>();
	protected String name;
	protected ItemType[] types;
	protected int MAX_LEVEL;
	/**
	 * Stat labels are resolved with Stats.valueOf, so each label must equal the name of a Stats
	 * constant exactly, or class loading fails with an IllegalArgumentException.
	 */
	ItemBuff(String name, int levelmax, ItemType[] types, String[] modifiedStats, Float[] modifiedValues) {
		this.name = name;
		this.types = types;
		this.MAX_LEVEL = levelmax;
		// The modifier map fills only when both arrays are non-empty and of equal length;
		// otherwise it stays empty. PROTECTION lists two stats but one value, so it gets no
		// modifiers.
		if (modifiedStats.length!=0 && modifiedValues.length!=0 && modifiedStats.length == modifiedValues.length) {
			for(int index=0;index<modifiedStats.length;index++) {
				// Duplicate labels within one buff would leave only the last value in the map.
				this.modifiers.put(Stats.valueOf(modifiedStats[index]), modifiedValues[index]);
			}
		} 
	}
	
	/**
	 * Returns false for an empty type list, and for any type not listed, such as ITEM on every
	 * buff except GROWTH.
	 */
	public boolean canEnchantItem(ItemType askedType) {
		if (this.types.length == 0) return false;
		for (ItemType Acceptedtype:this.types) {
			if (askedType == Acceptedtype) {
				return true;
			}	
		}
		return false;
	}
	/**
	 * Looks up the constant by its stored name, so each name string must equal its constant's
	 * name; Enum.valueOf throws rather than returning null on a mismatch.
	 */
	public static ItemBuff valueOf(ItemBuff itemBuff) {
		if (ItemBuff.valueOf(itemBuff.name) != null) {
			return ItemBuff.valueOf(itemBuff.name);
		}else {
			return null;
		}
	}
}
