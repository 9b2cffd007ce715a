package com.solbelor.glengine3d.framework;

import android.app.Activity;
import android.os.Bundle;

import com.solbelor.glengine3d.framework.view.ReplicaView;

/**
 * Stand-in for the maker's GL engine (not rebuilt): renders nothing and runs the loading steps
 * in order on creation, with no GL context.
 */
public abstract class GLGameActivity extends Activity
{
	protected ReplicaView replicaView;

	private GameListener listener;

	public void setGameListener(GameListener listener)
	{
		this.listener = listener;
	}

	protected abstract void initGame();

	protected abstract void initView();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		initGame();
		initView();
		listener.onLoadResources(null);
		listener.onCreateLoadingScene();
		listener.onLoadData();
		listener.onLoadFinished();
	}
}
