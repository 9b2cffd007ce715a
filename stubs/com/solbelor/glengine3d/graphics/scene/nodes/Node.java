package com.solbelor.glengine3d.graphics.scene.nodes;

import java.util.ArrayList;
import java.util.List;

import com.solbelor.glengine3d.graphics.event.UpdateListener;

/**
 * Stand-in for the maker's GL engine (not rebuilt): a scene node with a parent, children, a
 * position, a center and an update listener.
 */
public class Node
{
	public Node parent;

	public final List<Node> children = new ArrayList<>();

	public float x, y, centerX, centerY;

	private UpdateListener updateListener;

	public void addChild(Node child)
	{
		child.removeFromParent();
		child.parent = this;
		children.add(child);
	}

	public void removeFromParent()
	{
		if (parent != null)
		{
			parent.children.remove(this);
			parent = null;
		}
	}

	public void setPosition(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public void setCenter(float x, float y)
	{
		centerX = x;
		centerY = y;
	}

	public void setUpdateListener(UpdateListener listener)
	{
		updateListener = listener;
	}

	/**
	 * The engine's frame step: the node's own listener, then its children.
	 */
	public void update()
	{
		if (updateListener != null)
		{
			updateListener.onUpdate();
		}
		for (Node child : new ArrayList<>(children))
		{
			child.update();
		}
	}
}
