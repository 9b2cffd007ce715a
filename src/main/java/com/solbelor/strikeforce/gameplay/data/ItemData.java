/*
 * Loads every row of the item table into a static map; Database.init must run first.
 */
package com.solbelor.strikeforce.gameplay.data;

import android.content.ContentValues;

import com.solbelor.strikeforce.core.Database;

/**
 * The items' data.
 */
public class ItemData
{
	public static ContentValues rows;

	public static void load()
	{
		rows = Database.read("item");
	}
}
