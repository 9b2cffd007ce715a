package cn.cmgame.billing.api;

import android.app.Activity;

/**
 * Stand-in for China Mobile's billing SDK (not rebuilt): it sells nothing and keeps only the
 * music setting, on unless a test's own call turns it off.
 */
public class GameInterface
{
	private static boolean musicEnabled = true;

	public static void initializeApp(Activity activity)
	{
		// nothing to set up: there is no billing service here
	}

	public static boolean isMusicEnabled()
	{
		return musicEnabled;
	}

	/**
	 * For tests only.
	 */
	public static void setMusicEnabled(boolean enabled)
	{
		musicEnabled = enabled;
	}
}
