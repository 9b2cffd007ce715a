package com.solbelor.glengine3d.render;

/**
 * Stand-in for the maker's GL engine (not rebuilt): its render settings.
 */
public class RenderConfig
{
	public static boolean useLighting = true;

	public static boolean useDepthBuffer = true;
}
