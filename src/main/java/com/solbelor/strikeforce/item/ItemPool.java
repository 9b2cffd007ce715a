package com.solbelor.strikeforce.item;

/**
 * Counts the items in use.
 */
public class ItemPool
{
	public static int used;

	public static void reset()
	{
		used = 0;
	}
}
