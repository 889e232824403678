package LandeRex;

/**
 * Every stat a player may have; each label equals its constant's name, as ItemBuff resolves
 * labels with Stats.valueOf.
 */
public enum Stats {
	MaximumHP, HPRecovery, Accuracy, HitChance, MaximumMP, MPRecovery, Evasion, DodgeChance, ATK, IgnoreDEF, HPDrain,
	MPRefillWhenKill, AttackSpeed, PoisonChance, BlindChance, WeakenChance, StunChance, Mastery, NearbyMonsterSpawnRate,
	CriticalChance, CriticalDamage, EXPGain, DEF, DamageTaken, MoneyGain, DamageReflect, DeathWithoutLoot,
	InvincibilityBuffChanceWhenNoBuff, DropRate, RareMonsterRate, EpicMonsterRate, MagicResist, NegateStatusEffectChance,
	DamageVSBosses, InstantKillChance, ATKLevelBonus, DEFLevelBonus;

	/**
	 * Equals name(), so Stats.valueOf(label) always gives the constant back; Config saves labels
	 * and loads them this way.
	 */
	public final String label = name();
}
