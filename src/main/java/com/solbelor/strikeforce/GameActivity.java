/*
 * Main game activity: it configures the engine, drives loading through GameListener callbacks and
 * handles lifecycle, keys and screen-unlock broadcasts. onLoadResources resets shared pools and
 * creates the loading panel, onCreateLoadingScene builds that panel on a new 2d layer, onLoadData
 * reads preferences and initialises subsystems while raising loadStep, and onLoadFinished tears
 * the panel down and creates the scenes and hud. Much state is static and shared: instance,
 * loadStep, the handler and the GameState fields read in onPause and onKeyDown.
 */
package com.solbelor.strikeforce;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;

import cn.cmgame.billing.api.GameInterface;

import com.solbelor.glengine3d.EngineConfig;
import com.solbelor.glengine3d.framework.GLGameActivity;
import com.solbelor.glengine3d.framework.GameListener;
import com.solbelor.glengine3d.graphics.layer.Layer;
import com.solbelor.glengine3d.graphics.layer.LayerManager;
import com.solbelor.glengine3d.render.RenderConfig;
import com.solbelor.glengine3d.resource.texture.TextureManager;
import com.solbelor.gunblood.jd.R;
import com.solbelor.strikeforce.achieve.Achievements;
import com.solbelor.strikeforce.audio.MusicPlayer;
import com.solbelor.strikeforce.audio.SoundPlayer;
import com.solbelor.strikeforce.bullet.BulletPool;
import com.solbelor.strikeforce.core.Database;
import com.solbelor.strikeforce.core.GameState;
import com.solbelor.strikeforce.effect.EffectPool;
import com.solbelor.strikeforce.enemy.EnemyManager;
import com.solbelor.strikeforce.gameplay.Gameplay;
import com.solbelor.strikeforce.gameplay.InputMode;
import com.solbelor.strikeforce.gameplay.data.ItemData;
import com.solbelor.strikeforce.gameplay.data.RecordData;
import com.solbelor.strikeforce.gameplay.data.WeaponData;
import com.solbelor.strikeforce.item.DropPool;
import com.solbelor.strikeforce.item.ItemPool;
import com.solbelor.strikeforce.level.LevelManager;
import com.solbelor.strikeforce.mission.data.MissionData;
import com.solbelor.strikeforce.option.Options;
import com.solbelor.strikeforce.particle.ParticlePool;
import com.solbelor.strikeforce.platform.PlatformService;
import com.solbelor.strikeforce.player.PlayerInfo;
import com.solbelor.strikeforce.res.Assets;
import com.solbelor.strikeforce.scene.SceneManager;
import com.solbelor.strikeforce.ui.Hud;
import com.solbelor.strikeforce.weapon.ShellPool;
import com.solbelor.strikeforce.weapon.WeaponPool;
import com.solbelor.util.AdSwitch;
import com.solbelor.util.ToastUtil;
import com.solbelor.util.prefs.Prefs;

import javax.microedition.khronos.opengles.GL10;

public class GameActivity extends GLGameActivity implements GameListener
{
	private ButtonPanel buttonPanel;
	/**
	 * Set only at the end of onLoadData; the handler's toasts pass it as context, so they depend
	 * on loading having got that far.
	 */
	public static GameActivity instance;

	// number of finished loading steps, shown by the loading panel
	public static int loadStep = 0;

	private static boolean isLoading = false;

	/**
	 * Created in onCreateLoadingScene; its root hosts the loading panel and the same layer is
	 * later handed to SceneManager.createScenes.
	 */
	private Layer layer2d;

	/**
	 * Only codes 101 and 107 produce a toast, for click mode and normal mode; any other code falls
	 * to default and does nothing here.
	 */
	public static Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case 101:
					ToastUtil.show(instance, R.string.click_mode);

					break;

				case 107:
					ToastUtil.show(instance, R.string.normal_mode);

					break;

				default:
					break;
			}
		}
	};

	private ProgressDialog progressDialog = null;

	/**
	 * Null until the end of onLoadFinished, which is why onKeyDown checks it before forwarding
	 * Back.
	 */
	public Hud hud;

	/**
	 * Set by registerScreenReceiver; onDestroy unregisters it only when non-null, so an activity
	 * destroyed before loading finished skips that step.
	 */
	private BroadcastReceiver screenReceiver;

	@Override
	public void onLoadData()
	{

		// Stays false until every subsystem below is initialised, so code reading it sees true
		// only after Gameplay.init.
		GameState.ready = false;

		PlatformService.init(this);

		PlayerInfo.firstPlay = Prefs.getBoolean(
				this, "is_first_play", true);

		PlayerInfo.tutorialFinished = Prefs.getBoolean(this,
				"is_tutorial_finished", false);

		GameState.clickMode = Prefs.getBoolean(this,
				"is_click_mode", false);

		if (GameState.clickMode)
		{
			InputMode.getInstance().useClickMode();
		}

		else
		{
			InputMode.getInstance().useNormalMode();
		}

		if (PlayerInfo.tutorialFinished)
		{
			PlayerInfo.signup = Prefs
					.getInt(this, "signup", 0);
		}

		SoundPlayer.init(this);

		// Each increment fills one more dot in the loading panel: one after sound, two after
		// music.
		loadStep++;

		MusicPlayer.init(this);

		loadStep++;

		Assets.load(this);

		Database.init(this);

		WeaponData.load();

		ItemData.load();

		RecordData.load();

		MissionData.load();

		Database.loadAll();

		Options.init();

		Achievements.init();

		Gameplay.init();

		// Clears the flag on disk only; PlayerInfo.firstPlay stays true for the rest of this run
		// and the next launch reads false.
		if (PlayerInfo.firstPlay)
		{
			Prefs.putBoolean(this, "is_first_play", false);
		}

		GameState.ready = true;

		instance = this;
	}

	/**
	 * Posts 700 only when AdSwitch does not report ads disabled; notify800 does the same with 800,
	 * while the other notify methods post unconditionally.
	 */
	public static void notify700()
	{
		if (!AdSwitch.isDisabled())
		{
			if (handler != null)
			{
				handler.sendEmptyMessage(700);
			}
		}
	}

	public static void notify800()
	{
		if (!AdSwitch.isDisabled())
		{
			if (handler != null)
			{
				handler.sendEmptyMessage(800);
			}
		}
	}

	public static void notify100()
	{
		if (handler != null)
		{
			handler.sendEmptyMessage(100);
		}
	}

	public static void notify200()
	{
		if (handler != null)
		{
			handler.sendEmptyMessage(200);
		}
	}

	public static void notify400()
	{
		if (handler != null)
		{
			handler.sendEmptyMessage(400);
		}
	}

	public static void notify600()
	{
		if (handler != null)
		{
			handler.sendEmptyMessage(600);
		}
	}

	public static void showNormalMode()
	{
		if (handler != null)
		{
			handler.sendEmptyMessage(107);
		}
	}

	public static void showClickMode()
	{
		if (handler != null)
		{
			handler.sendEmptyMessage(101);
		}
	}

	@Override
	protected void initView()
	{
		this.setContentView(R.layout.game_view);
		replicaView = findViewById(R.id.replica_view);
		replicaView.setKeepScreenOn(true);

		createProgressDialog();

	}

	/**
	 * The null check keeps a second call from replacing an existing dialog.
	 */
	private void createProgressDialog()
	{
		if (progressDialog == null)
		{
			progressDialog = new ProgressDialog(this);
			progressDialog.setIndeterminate(true);

			progressDialog.setView(getLayoutInflater().inflate(R.layout.layout, null));
		}
	}

	/**
	 * Depends on the panel built earlier: it releases and drops it, stops the loading music and
	 * unloads the loading background before createScenes fills layer2d.
	 */
	@Override
	public void onLoadFinished()
	{
		buttonPanel.release();
		buttonPanel = null;

		MusicPlayer.stop();

		TextureManager.getInstance().unload(Assets.loadingBackground);

		SceneManager.createScenes(this, layer2d);

		// Music and sound both follow GameInterface.isMusicEnabled, both on or both off, replacing
		// any earlier Options values.
		if (!GameInterface.isMusicEnabled())
		{
			Options.musicOn = false;
			Options.soundOn = false;
		}
		else
		{
			Options.musicOn = true;
			Options.soundOn = true;
		}

		MusicPlayer.play(99);

		// Posts 200 only when signup is 1 and Options.signupDone is not yet set.
		if (PlayerInfo.signup == 1)
		{
			if (!Options.signupDone)
			{
				notify200();
			}
		}

		notify700();
		notify800();

		registerScreenReceiver();

		this.hud = new Hud(this);
	}

	/**
	 * Resets loadStep and the shared pools, then creates the panel that onCreateLoadingScene and
	 * onLoadFinished both dereference, so both depend on this having run first.
	 */
	@Override
	public void onLoadResources(GL10 gl)
	{
		resetState();

		Assets.loadLoadingTextures(this, gl);

		buttonPanel = new ButtonPanel();
	}

	@Override
	public void onCreateLoadingScene()
	{
		LayerManager.reset();

		layer2d = LayerManager.getInstance().createLayer("2d");

		LayerManager.getInstance().setClearColor(0, 0, 0, 1);

		buttonPanel.buildPanel(layer2d.getRoot());
	}

	@Override
	public void onExit()
	{
		// The saves share one try, so if Database.saveAll throws, the mission and record saves are
		// skipped; the exception is printed and the database is still closed before
		// System.exit(0).
		try
		{
			Database.saveAll();

			MissionData.save();

			RecordData.save();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		if (Database.db != null)
		{
			Database.db.close();
		}

		System.exit(0);
	}

	@Override
	protected void initGame()
	{
		EngineConfig.showFps = false;
		EngineConfig.fpsLimit = 100;
		RenderConfig.useLighting = false;
		RenderConfig.useDepthBuffer = false;

		setGameListener(this);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// screen diagonal in inches
		float diagonal = (float) Math.sqrt(Math.pow(dm.widthPixels / dm.xdpi,
				2) + Math.pow(dm.heightPixels / dm.ydpi, 2));
		// For 1280 by 720 pixels at 320 dpi on both axes: 4 and 2.25 inches, so sqrt(16 + 5.0625)
		// ≈ 4.59.
		GameState.screenInches = diagonal;

		SceneManager.init(this);

		GameInterface.initializeApp(this);
	}

	/**
	 * Back is passed to the hud only in status 0 once loading has created it, and is always
	 * reported as not handled. Home, menu and search are consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Starts true so Home, Menu and Search, which run no code, are reported as handled.
		boolean result = true;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			if (GameState.status == 0 && this.hud != null)
			{
				this.hud.onBack();
			}

			result = false;
		}
		else if (keyCode == KeyEvent.KEYCODE_HOME
				|| keyCode == KeyEvent.KEYCODE_MENU
				|| keyCode == KeyEvent.KEYCODE_SEARCH)
		{
			// consumed
		}
		else
		{
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}

	@Override
	protected void onStart()
	{
		super.onStart();

	}

	/**
	 * Zeroing loadStep makes the next loading panel start with no full dots.
	 */
	public void resetState()
	{
		loadStep = 0;

		LayerManager.reset();

		EnemyManager.reset();

		BulletPool.reset();

		EffectPool.reset();

		ItemPool.reset();

		WeaponPool.reset();

		ShellPool.reset();

		ParticlePool.reset();

		DropPool.reset();

		LevelManager.reset();

	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	@Override
	public void onPause()
	{
		// Music pauses on every pause, but only status 100 moves to 200 with the pause menu shown
		// and controller, enemies and level paused; onResume adds nothing to super.
		super.onPause();

		MusicPlayer.pause();
		if (GameState.status == 100)
		{
			GameState.status = 200;
			SceneManager.gameScene.pauseMenu.show();
			SceneManager.playScene.controller.pause();
			EnemyManager.getInstance().pause();
			LevelManager.getInstance().pause();
		}

	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	protected void onDestroy()
	{
		if (screenReceiver != null)
		{
			unregisterReceiver(screenReceiver);
		}
		super.onDestroy();
	}

	private void registerScreenReceiver()
	{
		IntentFilter filter = new IntentFilter();

		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_USER_PRESENT);

		// The receiver is stored in screenReceiver within the same expression, so onDestroy can
		// unregister it.
		registerReceiver(screenReceiver = new BroadcastReceiver()
		{

			@Override
			public void onReceive(Context context, Intent intent)
			{
				String action = intent.getAction();

				if (Intent.ACTION_SCREEN_ON.equals(action))
				{

					Log.e("robin", "screen is on...");

				}
				else if (Intent.ACTION_SCREEN_OFF.equals(action))
				{

					Log.e("robin", "screen is off...");

				}
				else if (Intent.ACTION_USER_PRESENT.equals(action))
				{

					Log.e("robin", "screen is unlock...");

					// On unlock, status 0 replays track 99, the track onLoadFinished starts, and
					// status 200 or 500 replays MissionData.bgmId; any other status starts no
					// music.
					if (GameState.status == 0)
					{
						MusicPlayer.play(99);
					}
					else if (GameState.status == 200
							|| GameState.status == 500)
					{
						MusicPlayer.play(MissionData.bgmId);
					}
				}

			}

		}, filter);
	}

}
