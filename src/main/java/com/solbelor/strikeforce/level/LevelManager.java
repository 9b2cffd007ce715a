package com.solbelor.strikeforce.level;

/**
 * The level of the mission being played.
 */
public class LevelManager
{
	private static LevelManager instance = new LevelManager();

	public boolean paused;

	public static LevelManager getInstance()
	{
		return instance;
	}

	/**
	 * Starts over with nothing paused.
	 */
	public static void reset()
	{
		instance = new LevelManager();
	}

	public void pause()
	{
		paused = true;
	}
}
