package com.solbelor.glengine3d.graphics.scene.nodes.sprites;

import com.solbelor.glengine3d.graphics.scene.nodes.Node;
import com.solbelor.glengine3d.resource.texture.Texture;

/**
 * Stand-in for the maker's GL engine (not rebuilt): a node showing a texture, or a region
 * of it.
 */
public class Sprite extends Node
{
	public Texture texture;

	public Sprite(Texture texture)
	{
		this.texture = texture;
	}

	public Sprite(Texture texture, int x, int y, int width, int height)
	{
		this(texture);
	}

	public void setTexture(Texture texture)
	{
		this.texture = texture;
	}
}
