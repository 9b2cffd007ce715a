package com.solbelor.strikeforce.core;

/**
 * The game's shared state. status: 0 main menu, 100 playing, 200 paused.
 */
public class GameState
{
	public static boolean ready;

	public static boolean clickMode;

	public static float screenInches;

	public static int status;
}
