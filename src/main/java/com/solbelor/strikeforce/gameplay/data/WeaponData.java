/*
 * Loads every row of the weapon table into a static map; Database.init must run first.
 */
package com.solbelor.strikeforce.gameplay.data;

import android.content.ContentValues;

import com.solbelor.strikeforce.core.Database;

/**
 * The weapons' data.
 */
public class WeaponData
{
	public static ContentValues rows;

	public static void load()
	{
		rows = Database.read("weapon");
	}
}
