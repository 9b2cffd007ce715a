package com.solbelor.strikeforce.item;

/**
 * Counts the drops in use.
 */
public class DropPool
{
	public static int used;

	public static void reset()
	{
		used = 0;
	}
}
