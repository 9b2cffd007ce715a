package com.solbelor.glengine3d.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the maker's GL engine (not rebuilt): the view it would draw in, a plain View.
 */
public class ReplicaView extends View
{
	public ReplicaView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
