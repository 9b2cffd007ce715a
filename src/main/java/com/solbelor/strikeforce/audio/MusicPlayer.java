package com.solbelor.strikeforce.audio;

import android.content.Context;
import android.media.MediaPlayer;

import com.solbelor.strikeforce.option.Options;

/**
 * Plays one music track at a time, looping; track n is the raw resource bgm{n}.
 */
public class MusicPlayer
{
	private static Context context;

	public static MediaPlayer player;

	public static int track;

	public static void init(Context context)
	{
		MusicPlayer.context = context.getApplicationContext();
	}

	/**
	 * Nothing plays while music is off.
	 */
	public static void play(int track)
	{
		stop();
		MusicPlayer.track = track;
		if (Options.musicOn)
		{
			player = MediaPlayer.create(context, context.getResources().getIdentifier(
					"bgm" + track, "raw", context.getPackageName()));
			player.setLooping(true);
			player.start();
		}
	}

	public static void pause()
	{
		if (player != null)
		{
			player.pause();
		}
	}

	public static void stop()
	{
		if (player != null)
		{
			player.release();
			player = null;
		}
	}
}
