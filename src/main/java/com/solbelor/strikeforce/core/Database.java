/*
 * Keeps one SQLite database whose six tables each map a text name to an integer value. read turns
 * a whole table into a ContentValues map, and write replaces a table with such a map. init must
 * run before any read or write, since both use the static db it opens. loadAll and saveAll carry
 * only the options flag signup_done, stored as 1 or 0.
 */
package com.solbelor.strikeforce.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbelor.strikeforce.option.Options;

/**
 * The save file: one table of named values for each kind of data.
 */
public class Database
{
	public static SQLiteDatabase db;

	public static void init(Context context)
	{
		db = context.openOrCreateDatabase("game.db", Context.MODE_PRIVATE, null);
		for (String table : new String[] { "options", "mission", "record", "weapon", "item",
				"achievement" })
		{
			db.execSQL("CREATE TABLE IF NOT EXISTS " + table
					+ " (name TEXT PRIMARY KEY, value INTEGER)");
		}
	}

	/**
	 * Reads every row of a table.
	 */
	public static ContentValues read(String table)
	{
		ContentValues rows = new ContentValues();
		try (Cursor cursor = db.rawQuery("SELECT name, value FROM " + table, null))
		{
			while (cursor.moveToNext())
			{
				rows.put(cursor.getString(0), cursor.getInt(1));
			}
		}
		return rows;
	}

	/**
	 * Replaces every row of a table.
	 */
	public static void write(String table, ContentValues rows)
	{
		// Deleting first makes write a full replacement: names missing from rows are gone
		// afterwards, and an empty map leaves the table empty.
		db.delete(table, null, null);
		for (String name : rows.keySet())
		{
			db.execSQL("INSERT INTO " + table + " VALUES (?, ?)",
					new Object[] { name, rows.get(name) });
		}
	}

	public static void loadAll()
	{
		// A missing row comes back from getAsInteger as null, and equals then gives false instead
		// of throwing.
		Options.signupDone = Integer.valueOf(1).equals(read("options").getAsInteger("signup_done"));
	}

	public static void saveAll()
	{
		ContentValues options = new ContentValues();
		options.put("signup_done", Options.signupDone ? 1 : 0);
		write("options", options);
	}
}
