package com.solbelor.strikeforce.gameplay.data;

import android.content.ContentValues;

import com.solbelor.strikeforce.core.Database;

/**
 * The player's records, saved as they were loaded.
 */
public class RecordData
{
	public static ContentValues rows = new ContentValues();

	public static void load()
	{
		rows = Database.read("record");
	}

	public static void save()
	{
		Database.write("record", rows);
	}
}
