package com.solbelor.strikeforce.scene;

import android.app.Activity;

import com.solbelor.glengine3d.graphics.layer.Layer;
import com.solbelor.glengine3d.graphics.scene.nodes.Node;
import com.solbelor.glengine3d.graphics.scene.nodes.sprites.Sprite;
import com.solbelor.strikeforce.res.Assets;

/**
 * The game's scenes: the game scene with its pause menu and the play scene with its controller.
 */
public class SceneManager
{
	public static GameScene gameScene;

	public static PlayScene playScene;

	/**
	 * Drops the scenes of an earlier start.
	 */
	public static void init(Activity activity)
	{
		gameScene = null;
		playScene = null;
	}

	public static void createScenes(Activity activity, Layer layer)
	{
		gameScene = new GameScene();
		playScene = new PlayScene();
		layer.getRoot().addChild(gameScene);
		layer.getRoot().addChild(playScene);
	}

	public static class GameScene extends Node
	{
		public final PauseMenu pauseMenu = new PauseMenu();
	}

	public static class PlayScene extends Node
	{
		public final Controller controller = new Controller();

		PlayScene()
		{
			addChild(controller);
		}
	}

	/**
	 * Hidden until shown; it is added to the game scene only then.
	 */
	public static class PauseMenu extends Sprite
	{
		PauseMenu()
		{
			super(Assets.pauseMenu);
		}

		public void show()
		{
			gameScene.addChild(this);
		}
	}

	public static class Controller extends Sprite
	{
		public boolean paused;

		Controller()
		{
			super(Assets.controller);
		}

		public void pause()
		{
			paused = true;
		}
	}
}
