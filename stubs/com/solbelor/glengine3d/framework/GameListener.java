package com.solbelor.glengine3d.framework;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the maker's GL engine (not rebuilt): the game's loading steps.
 */
public interface GameListener
{
	void onLoadResources(GL10 gl);

	void onCreateLoadingScene();

	void onLoadData();

	void onLoadFinished();

	void onExit();
}
