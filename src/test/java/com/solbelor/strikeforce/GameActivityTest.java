/*
 * Drives GameActivity under Robolectric through launch, key presses, pause, screen broadcasts and
 * exit, and checks the static state it leaves in GameState, Options, PlayerInfo, MusicPlayer and
 * SceneManager. That state outlives each activity, so setUp resets the status and signup. tearDown
 * puts back the music setting, the message handler and the security manager that single tests
 * replace. Each launch starts a fresh game on top of whatever preferences and database rows
 * earlier steps left.
 */
package com.solbelor.strikeforce;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

import cn.cmgame.billing.api.GameInterface;

import com.solbelor.glengine3d.graphics.layer.Layer;
import com.solbelor.glengine3d.graphics.scene.nodes.Node;
import com.solbelor.glengine3d.graphics.scene.nodes.sprites.Sprite;
import com.solbelor.strikeforce.audio.MusicPlayer;
import com.solbelor.strikeforce.core.Database;
import com.solbelor.strikeforce.core.GameState;
import com.solbelor.strikeforce.enemy.EnemyManager;
import com.solbelor.strikeforce.gameplay.InputMode;
import com.solbelor.strikeforce.level.LevelManager;
import com.solbelor.strikeforce.mission.data.MissionData;
import com.solbelor.strikeforce.option.Options;
import com.solbelor.strikeforce.player.PlayerInfo;
import com.solbelor.strikeforce.res.Assets;
import com.solbelor.strikeforce.scene.SceneManager;
import com.solbelor.strikeforce.ui.Hud;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest
{
	/**
	 * One key-down event is reused by every onKeyDown call; the tests vary only the key code
	 * passed beside it.
	 */
	private final KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, 0);

	/**
	 * Kept so tearDown can put back the handler that savedSettingsAreReadAtLaunch replaces.
	 */
	private final Handler handler = GameActivity.handler;

	@Before
	public void setUp()
	{
		// Gives every media source 1000 ms of length and no preparation delay, so MusicPlayer can
		// create, start and loop a player here.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		GameState.status = 0;
		PlayerInfo.signup = 0;
	}

	@After
	public void tearDown()
	{
		GameInterface.setMusicEnabled(true);
		GameActivity.handler = handler;
		// Clears the manager that exitSavesWhatTheNextLaunchLoads installs, even when that test
		// fails before its own reset.
		System.setSecurityManager(null);
	}

	private static ActivityController<GameActivity> launch()
	{
		// setup runs the activity through creation, start, resume and becoming visible.
		return Robolectric.buildActivity(GameActivity.class).setup();
	}

	private static SharedPreferences.Editor prefs()
	{
		// Edits the same prefs file that Prefs reads; mode 0 is MODE_PRIVATE.
		return RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit();
	}

	private static void send(String action, int status)
	{
		// The status is set before sending because the receiver is expected to choose its music by
		// it. Idling the main looper delivers the broadcast before send returns.
		GameState.status = status;
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void assertPlaying(int track)
	{
		assertEquals(track, MusicPlayer.track);
		assertTrue(MusicPlayer.player.isPlaying());
	}

	@Test
	public void launchLoadsTheGame()
	{
		GameActivity activity = launch().get();
		assertTrue(GameState.ready);
		assertEquals(0, GameState.status);
		// The game scene's parent is a layer's root. That layer, named 2d, must hold only this
		// root, and the root holds the game scene and then the play scene.
		Node root = SceneManager.gameScene.parent;
		assertEquals("2d", ((Layer) root.parent).name);
		assertEquals(1, root.parent.children.size());
		assertEquals(2, root.children.size());
		assertSame(SceneManager.playScene, root.children.get(1));
		// The loading textures are expected to be unloaded once loading is over.
		assertFalse(Assets.loadingBackground.loaded);
		assertPlaying(99);
		assertSame(activity, GameActivity.instance);
		assertNotNull(activity.hud);
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		// Screen size in inches is the diagonal: for 480 by 800 pixels at 160 dpi, hypot(3, 5)
		// gives about 5.83.
		assertEquals(Math.hypot(dm.widthPixels / dm.xdpi, dm.heightPixels / dm.ydpi),
				GameState.screenInches, 0.01);
	}

	@Test
	public void loadingPanelFillsDotsAsStepsRise()
	{
		launch();
		Node parent = new Node();
		Node scene = new Node();
		parent.addChild(scene);
		ButtonPanel panel = new ButtonPanel();
		panel.buildPanel(scene);
		// Each pair is a loadStep and the count of dots expected full. Step 0 after step 5 still
		// expects 5, and so does step 11.
		for (int[] step : new int[][] { { 3, 3 }, { 5, 5 }, { 0, 5 }, { 11, 5 } })
		{
			GameActivity.loadStep = step[0];
			parent.update();
			for (int i = 1; i <= 10; i++)
			{
				// The scene's children 0 and 1 come before the ten dots, so dot i is child i + 1.
				assertSame(i <= step[1] ? Assets.dotFull : Assets.dotEmpty,
						((Sprite) scene.children.get(i + 1)).texture);
			}
		}
		// TextureManager reads only the image bounds, so this checks the asset file's own size.
		assertTrue(Assets.loadingBackground.width >= 856 && Assets.loadingBackground.height >= 482);
		panel.release();
		// release must detach the panel's scene from its parent.
		assertTrue(parent.children.isEmpty());
	}

	@Test
	public void savedSettingsAreReadAtLaunch()
	{
		launch();
		// With empty prefs, launch reports a first play in normal mode with signup 0.
		assertTrue(PlayerInfo.firstPlay);
		assertFalse(InputMode.getInstance().clickMode);
		assertEquals(0, PlayerInfo.signup);

		prefs().putInt("signup", 1).putBoolean("is_click_mode", true).commit();
		// Signup is set to 7 to show that with signup 1 saved but the tutorial unfinished, launch
		// leaves the field untouched.
		PlayerInfo.signup = 7;
		launch();
		assertFalse(PlayerInfo.firstPlay);
		assertTrue(GameState.clickMode && InputMode.getInstance().clickMode);
		assertEquals(7, PlayerInfo.signup);

		List<Integer> sent = new ArrayList<>();
		// This handler records each message code sent during launch instead of acting on it.
		GameActivity.handler = new Handler(Looper.getMainLooper())
		{
			@Override
			public void handleMessage(Message msg)
			{
				sent.add(msg.what);
			}
		};
		prefs().putBoolean("is_tutorial_finished", true).commit();
		launch();
		assertEquals(1, PlayerInfo.signup);
		// With the tutorial finished and signup_done not saved, launch sends message 200. Once
		// saveAll stores signup_done as 1, the next launch does not.
		assertTrue(sent.contains(200));
		sent.clear();
		Options.signupDone = true;
		Database.saveAll();
		launch();
		assertFalse(sent.contains(200));
	}

	@Test
	public void inputModeToastsShowOnlyForTheirCodes()
	{
		launch();
		// None of these message codes may raise a toast; only showClickMode and showNormalMode do,
		// each with its own text.
		for (int what : new int[] { 100, 200, 400, 600, 700, 800 })
		{
			GameActivity.handler.sendEmptyMessage(what);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, ShadowToast.shownToastCount());
		GameActivity.showClickMode();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Click mode", ShadowToast.getTextOfLatestToast());
		GameActivity.showNormalMode();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Normal mode", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void musicSettingTurnsMusicAndSoundOff()
	{
		// With GameInterface's music setting off, launch turns both music and sound off.
		// MusicPlayer.play then creates no player, because it only does so while Options.musicOn
		// is true.
		GameInterface.setMusicEnabled(false);
		launch();
		assertFalse(Options.musicOn || Options.soundOn);
		assertNull(MusicPlayer.player);
		GameInterface.setMusicEnabled(true);
		launch();
		assertTrue(Options.musicOn && Options.soundOn);
		assertPlaying(99);
	}

	@Test
	public void keys()
	{
		// back while the loading screen is shown, before the hud exists
		assertFalse(Robolectric.buildActivity(GameActivity.class).get()
				.onKeyDown(KeyEvent.KEYCODE_BACK, event));
		GameActivity activity = launch().get();
		int[] backs = new int[1];
		// This Hud counts onBack calls so the test can see which back presses reach it.
		activity.hud = new Hud(activity)
		{
			@Override
			public void onBack()
			{
				backs[0]++;
			}
		};
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, event));
		GameState.status = 100;
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, event));
		// Of the two back presses, at status 0 and at status 100, exactly one reaches onBack, and
		// both return false.
		assertEquals(1, backs[0]);
		// Home, menu and search are consumed; any other key, such as A, is not.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_HOME, event));
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, event));
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_SEARCH, event));
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, event));
	}

	@Test
	public void pauseStopsPlayOnlyWhilePlaying()
	{
		ActivityController<GameActivity> controller = launch();
		controller.pause();
		// At status 0, pause only pauses the music: the status stays 0 and the pause menu stays
		// detached.
		assertFalse(MusicPlayer.player.isPlaying());
		assertEquals(0, GameState.status);
		assertNull(SceneManager.gameScene.pauseMenu.parent);

		controller.resume();
		// While playing (100), pause is expected to move to 200, attach the pause menu to the game
		// scene, and pause the controller, enemies and level.
		GameState.status = 100;
		controller.pause();
		assertEquals(200, GameState.status);
		assertSame(SceneManager.gameScene, SceneManager.gameScene.pauseMenu.parent);
		assertTrue(SceneManager.playScene.controller.paused);
		assertTrue(EnemyManager.getInstance().paused && LevelManager.getInstance().paused);
	}

	@Test
	public void unlockingPlaysTheMusicOfTheStatus()
	{
		launch();
		// Stopping first means any player found later was started by a broadcast.
		MusicPlayer.stop();
		// Screen on and off must not start music. Unlocking at status 100 keeps it stopped, at
		// status 0 plays track 99, and at status 500 plays the mission's track.
		send(Intent.ACTION_SCREEN_ON, 0);
		send(Intent.ACTION_SCREEN_OFF, 0);
		send(Intent.ACTION_USER_PRESENT, 100);
		assertNull(MusicPlayer.player);
		send(Intent.ACTION_USER_PRESENT, 0);
		assertPlaying(99);
		send(Intent.ACTION_USER_PRESENT, 500);
		assertPlaying(MissionData.bgmId);
	}

	@Test
	public void exitSavesWhatTheNextLaunchLoads()
	{
		launch();
		MissionData.bgmId = 99;
		Options.signupDone = true;
		// This manager allows everything except exit, which it turns into a SecurityException
		// carrying the exit status. The test can then see exit(0) without the JVM stopping.
		System.setSecurityManager(new SecurityManager()
		{
			@Override
			public void checkPermission(Permission perm)
			{
			}

			@Override
			public void checkExit(int status)
			{
				throw new SecurityException("exit " + status);
			}
		});
		for (int i = 0; i < 2; i++)
		{
			// the second time the closed database fails to save, and the game still ends
			try
			{
				GameActivity.instance.onKeyDown(KeyEvent.KEYCODE_BACK, event);
				// Reaching fail means back returned without calling System.exit.
				fail();
			}
			catch (SecurityException e)
			{
				assertEquals("exit 0", e.getMessage());
			}
			// Exit is expected to close the database each time.
			assertFalse(Database.db.isOpen());
		}
		System.setSecurityManager(null);
		// Resetting both fields shows that the next launch reads 99 and true back from the saved
		// tables.
		MissionData.bgmId = 1;
		Options.signupDone = false;
		launch();
		assertEquals(99, MissionData.bgmId);
		assertTrue(Options.signupDone);
	}
}
