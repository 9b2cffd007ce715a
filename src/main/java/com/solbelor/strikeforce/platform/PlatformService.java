package com.solbelor.strikeforce.platform;

import android.content.Context;

/**
 * Keeps the application context for the game's services.
 */
public class PlatformService
{
	public static Context context;

	public static void init(Context context)
	{
		PlatformService.context = context.getApplicationContext();
	}
}
