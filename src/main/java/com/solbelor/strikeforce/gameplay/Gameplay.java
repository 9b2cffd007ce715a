package com.solbelor.strikeforce.gameplay;

import com.solbelor.strikeforce.core.GameState;

/**
 * Starts the game.
 */
public class Gameplay
{
	/**
	 * Puts the game in the main menu.
	 */
	public static void init()
	{
		GameState.status = 0;
	}
}
