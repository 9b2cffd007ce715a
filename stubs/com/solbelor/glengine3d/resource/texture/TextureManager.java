package com.solbelor.glengine3d.resource.texture;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Stand-in for the maker's GL engine (not rebuilt): reads an image's size from the app's assets
 * and uploads nothing.
 */
public class TextureManager
{
	private static final TextureManager instance = new TextureManager();

	public static TextureManager getInstance()
	{
		return instance;
	}

	public Texture load(Context context, String path)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(path))
		{
			BitmapFactory.decodeStream(in, null, options);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		return new Texture(options.outWidth, options.outHeight);
	}

	public void unload(Texture texture)
	{
		texture.loaded = false;
	}
}
