package com.solbelor.strikeforce.weapon;

/**
 * Counts the weapons in use.
 */
public class WeaponPool
{
	public static int used;

	public static void reset()
	{
		used = 0;
	}
}
