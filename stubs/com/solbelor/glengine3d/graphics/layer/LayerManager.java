package com.solbelor.glengine3d.graphics.layer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's GL engine (not rebuilt): the layers drawn, in order, and the clear
 * colour.
 */
public class LayerManager
{
	private static final LayerManager instance = new LayerManager();

	public final List<Layer> layers = new ArrayList<>();

	public float[] clearColor;

	public static LayerManager getInstance()
	{
		return instance;
	}

	public static void reset()
	{
		instance.layers.clear();
	}

	public Layer createLayer(String name)
	{
		Layer layer = new Layer(name);
		layers.add(layer);
		return layer;
	}

	public void setClearColor(float r, float g, float b, float a)
	{
		clearColor = new float[] { r, g, b, a };
	}
}
