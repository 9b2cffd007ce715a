package com.solbelor.glengine3d;

/**
 * Stand-in for the maker's GL engine (not rebuilt): its settings.
 */
public class EngineConfig
{
	public static boolean showFps = true;

	public static int fpsLimit = 60;
}
