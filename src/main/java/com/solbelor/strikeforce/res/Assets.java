/*
 * Holds the game's textures in static fields, each read from an asset file through the
 * TextureManager singleton. The scene classes read these fields when they are built, so load must
 * run before the scenes are created.
 */
package com.solbelor.strikeforce.res;

import android.content.Context;

import com.solbelor.glengine3d.resource.texture.Texture;
import com.solbelor.glengine3d.resource.texture.TextureManager;

import javax.microedition.khronos.opengles.GL10;

/**
 * The game's textures, read from the assets.
 */
public class Assets
{
	public static Texture loadingBackground, loadingTitle, dotEmpty, dotFull;

	public static Texture pauseMenu, controller;

	public static void loadLoadingTextures(Context context, GL10 gl)
	{
		TextureManager textures = TextureManager.getInstance();
		// A missing asset makes load throw UncheckedIOException, which stops the loads that follow
		// it.
		loadingBackground = textures.load(context, "loading_bg.png");
		loadingTitle = textures.load(context, "loading_title.png");
		dotEmpty = textures.load(context, "dot_empty.png");
		dotFull = textures.load(context, "dot_full.png");
	}

	/**
	 * The scenes' textures.
	 */
	public static void load(Context context)
	{
		TextureManager textures = TextureManager.getInstance();
		pauseMenu = textures.load(context, "pause_menu.png");
		controller = textures.load(context, "controller.png");
	}
}
