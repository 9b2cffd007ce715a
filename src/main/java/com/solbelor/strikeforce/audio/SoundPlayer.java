package com.solbelor.strikeforce.audio;

import android.content.Context;
import android.media.SoundPool;

/**
 * The pool that plays the game's sounds.
 */
public class SoundPlayer
{
	public static SoundPool pool;

	public static void init(Context context)
	{
		pool = new SoundPool.Builder().setMaxStreams(8).build();
	}
}
