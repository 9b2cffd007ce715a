package com.solbelor.strikeforce.ui;

import com.solbelor.strikeforce.GameActivity;

/**
 * Handles the player's keys over the scenes.
 */
public class Hud
{
	private final GameActivity activity;

	public Hud(GameActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Back at the main menu leaves the game.
	 */
	public void onBack()
	{
		activity.onExit();
	}
}
