package com.solbelor.glengine3d.resource.texture;

/**
 * Stand-in for the maker's GL engine (not rebuilt): an image's size, and whether it is loaded.
 */
public class Texture
{
	public final int width, height;

	public boolean loaded = true;

	public Texture(int width, int height)
	{
		this.width = width;
		this.height = height;
	}
}
