/*
 * Keeps the mission's music track number, saved under the name bgm_id. save replaces the mission
 * table with that one row, and load falls back to 1 when the row is missing.
 */
package com.solbelor.strikeforce.mission.data;

import android.content.ContentValues;

import com.solbelor.strikeforce.core.Database;

/**
 * The mission's saved data: its music track.
 */
public class MissionData
{
	public static int bgmId = 1;

	public static void load()
	{
		Integer saved = Database.read("mission").getAsInteger("bgm_id");
		bgmId = saved == null ? 1 : saved;
	}

	public static void save()
	{
		ContentValues rows = new ContentValues();
		rows.put("bgm_id", bgmId);
		Database.write("mission", rows);
	}
}
