package com.solbelor.strikeforce.option;

/**
 * The player's options; signupDone is saved by the Database.
 */
public class Options
{
	public static boolean musicOn;

	public static boolean soundOn;

	public static boolean signupDone;

	/**
	 * Music and sound start on.
	 */
	public static void init()
	{
		musicOn = true;
		soundOn = true;
	}
}
