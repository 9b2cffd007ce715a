package com.solbelor.glengine3d.graphics.event;

/**
 * Stand-in for the maker's GL engine (not rebuilt): called on each frame step of a node.
 */
public interface UpdateListener
{
	void onUpdate();
}
