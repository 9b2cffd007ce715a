/*
 * Loads every row of the achievement table into a static map; Database.init must run first so the
 * database is open.
 */
package com.solbelor.strikeforce.achieve;

import android.content.ContentValues;

import com.solbelor.strikeforce.core.Database;

/**
 * The achievements the player has.
 */
public class Achievements
{
	public static ContentValues rows;

	public static void init()
	{
		rows = Database.read("achievement");
	}
}
