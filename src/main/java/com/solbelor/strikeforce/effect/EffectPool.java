package com.solbelor.strikeforce.effect;

/**
 * Counts the effects in use.
 */
public class EffectPool
{
	public static int used;

	public static void reset()
	{
		used = 0;
	}
}
