package com.solbelor.strikeforce.enemy;

/**
 * The enemies of the mission being played.
 */
public class EnemyManager
{
	private static EnemyManager instance = new EnemyManager();

	public boolean paused;

	public static EnemyManager getInstance()
	{
		return instance;
	}

	/**
	 * Starts over with nothing paused.
	 */
	public static void reset()
	{
		instance = new EnemyManager();
	}

	public void pause()
	{
		paused = true;
	}
}
