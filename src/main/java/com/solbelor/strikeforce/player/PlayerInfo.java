package com.solbelor.strikeforce.player;

/**
 * What the preferences tell of the player.
 */
public class PlayerInfo
{
	public static boolean firstPlay;

	public static boolean tutorialFinished;

	public static int signup;
}
