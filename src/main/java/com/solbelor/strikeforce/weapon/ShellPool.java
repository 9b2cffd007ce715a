package com.solbelor.strikeforce.weapon;

/**
 * Counts the shells in use.
 */
public class ShellPool
{
	public static int used;

	public static void reset()
	{
		used = 0;
	}
}
