package com.solbelor.strikeforce.gameplay;

/**
 * How the player's touches steer: click mode or normal mode.
 */
public class InputMode
{
	private static final InputMode instance = new InputMode();

	public boolean clickMode;

	public static InputMode getInstance()
	{
		return instance;
	}

	public void useClickMode()
	{
		clickMode = true;
	}

	public void useNormalMode()
	{
		clickMode = false;
	}
}
