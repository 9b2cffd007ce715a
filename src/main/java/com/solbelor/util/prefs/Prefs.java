/*
 * Reads and writes values in the private preferences file named prefs, fetching it anew from the
 * given context on each call; a missing key returns the caller's default.
 */
package com.solbelor.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's saved preferences.
 */
public class Prefs
{
	private static SharedPreferences get(Context context)
	{
		return context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
	}

	public static boolean getBoolean(Context context, String key, boolean defValue)
	{
		return get(context).getBoolean(key, defValue);
	}

	public static int getInt(Context context, String key, int defValue)
	{
		return get(context).getInt(key, defValue);
	}

	/**
	 * apply updates the in-memory values at once and writes the file in the background.
	 */
	public static void putBoolean(Context context, String key, boolean value)
	{
		get(context).edit().putBoolean(key, value).apply();
	}
}
