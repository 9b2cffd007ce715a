package com.solbelor.glengine3d.graphics.layer;

import com.solbelor.glengine3d.graphics.scene.nodes.Node;

/**
 * Stand-in for the maker's GL engine (not rebuilt): a named layer holding one root node; a root
 * that was detached is replaced by a new one.
 */
public class Layer extends Node
{
	public final String name;

	private Node root;

	public Layer(String name)
	{
		this.name = name;
	}

	public Node getRoot()
	{
		if (root == null || root.parent != this)
		{
			root = new Node();
			addChild(root);
		}
		return root;
	}
}
