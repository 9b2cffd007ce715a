package com.solbelor.strikeforce.bullet;

/**
 * Counts the bullets in use.
 */
public class BulletPool
{
	public static int used;

	public static void reset()
	{
		used = 0;
	}
}
