/*
 * Builds a loading screen on a given node: a background, a header and a row of ten dots that start
 * empty. buildPanel stores the node, adds and places the sprites, then installs an update listener
 * that reads the shared static GameActivity.loadStep and gives the first loadStep dots the full
 * texture. Dots are only ever switched to full here, so a dot once filled stays filled even if
 * loadStep later drops. release detaches the stored node, so buildPanel must have run first.
 */
package com.solbelor.strikeforce;

import com.solbelor.glengine3d.graphics.event.UpdateListener;
import com.solbelor.glengine3d.graphics.scene.nodes.Node;
import com.solbelor.glengine3d.graphics.scene.nodes.sprites.Sprite;
import com.solbelor.strikeforce.res.Assets;

public class ButtonPanel
{
	private Sprite background;

	private Sprite header;

	/**
	 * Node passed to buildPanel, kept so release can detach it.
	 */
	private Node scene;

	/**
	 * slot1 to slot10 form the progress row, left to right; slot N turns full while loadStep is
	 * between N and 10.
	 */
	private Sprite slot1;

	private Sprite slot2;

	private Sprite slot3;

	private Sprite slot4;

	private Sprite slot5;

	private Sprite slot6;

	private Sprite slot7;

	private Sprite slot8;

	private Sprite slot9;

	private Sprite slot10;

	/**
	 * All sprites are created, attached and placed before the listener is installed, so onUpdate
	 * never sees a null slot field.
	 */
	public void buildPanel(final Node scene)
	{
		this.scene = scene;

		// 427, 240 is half of 854 by 480, the size also passed when creating the background
		// sprite.
		this.scene.setCenter(427, 240);

		this.background = new Sprite(Assets.loadingBackground, 2, 2, 854,
				480);
		this.header = new Sprite(Assets.loadingTitle);
		this.slot1 = new Sprite(Assets.dotEmpty);
		this.slot2 = new Sprite(Assets.dotEmpty);
		this.slot3 = new Sprite(Assets.dotEmpty);
		this.slot4 = new Sprite(Assets.dotEmpty);
		this.slot5 = new Sprite(Assets.dotEmpty);
		this.slot6 = new Sprite(Assets.dotEmpty);
		this.slot7 = new Sprite(Assets.dotEmpty);
		this.slot8 = new Sprite(Assets.dotEmpty);
		this.slot9 = new Sprite(Assets.dotEmpty);
		this.slot10 = new Sprite(Assets.dotEmpty);

		this.scene.addChild(this.background);
		this.scene.addChild(this.header);
		this.scene.addChild(this.slot1);
		this.scene.addChild(this.slot2);
		this.scene.addChild(this.slot3);
		this.scene.addChild(this.slot4);
		this.scene.addChild(this.slot5);
		this.scene.addChild(this.slot6);
		this.scene.addChild(this.slot7);
		this.scene.addChild(this.slot8);
		this.scene.addChild(this.slot9);
		this.scene.addChild(this.slot10);

		// Dots sit 20 apart at y 11, from x 330 to 510; the header shares x 330 at y 33.
		this.slot1.setPosition(330, 11);
		this.slot2.setPosition(350, 11);
		this.slot3.setPosition(370, 11);
		this.slot4.setPosition(390, 11);
		this.slot5.setPosition(410, 11);
		this.slot6.setPosition(430, 11);
		this.slot7.setPosition(450, 11);
		this.slot8.setPosition(470, 11);
		this.slot9.setPosition(490, 11);
		this.slot10.setPosition(510, 11);

		this.header.setPosition(330, 33);

		// The dots are recomputed from loadStep on each update callback rather than set once. Each
		// case repaints every dot up to its step, so if loadStep jumps from 2 to 5, slots 1 to 5
		// are all filled in one pass.
		scene.setUpdateListener(new UpdateListener()
		{
			@Override
			public void onUpdate()
			{
				// one filled dot per completed loading step
				switch (GameActivity.loadStep)
				{
					case 1:
						ButtonPanel.this.slot1.setTexture(Assets.dotFull);

						break;

					case 2:
						ButtonPanel.this.slot1.setTexture(Assets.dotFull);
						ButtonPanel.this.slot2.setTexture(Assets.dotFull);
						break;
					case 3:
						ButtonPanel.this.slot1.setTexture(Assets.dotFull);
						ButtonPanel.this.slot2.setTexture(Assets.dotFull);
						ButtonPanel.this.slot3.setTexture(Assets.dotFull);
						break;

					case 4:
						ButtonPanel.this.slot1.setTexture(Assets.dotFull);
						ButtonPanel.this.slot2.setTexture(Assets.dotFull);
						ButtonPanel.this.slot3.setTexture(Assets.dotFull);
						ButtonPanel.this.slot4.setTexture(Assets.dotFull);

						break;

					case 5:
						ButtonPanel.this.slot1.setTexture(Assets.dotFull);
						ButtonPanel.this.slot2.setTexture(Assets.dotFull);
						ButtonPanel.this.slot3.setTexture(Assets.dotFull);
						ButtonPanel.this.slot4.setTexture(Assets.dotFull);
						ButtonPanel.this.slot5.setTexture(Assets.dotFull);

						break;

					case 6:
						ButtonPanel.this.slot1.setTexture(Assets.dotFull);
						ButtonPanel.this.slot2.setTexture(Assets.dotFull);
						ButtonPanel.this.slot3.setTexture(Assets.dotFull);
						ButtonPanel.this.slot4.setTexture(Assets.dotFull);
						ButtonPanel.this.slot5.setTexture(Assets.dotFull);
						ButtonPanel.this.slot6.setTexture(Assets.dotFull);

						break;

					case 7:
						ButtonPanel.this.slot1.setTexture(Assets.dotFull);
						ButtonPanel.this.slot2.setTexture(Assets.dotFull);
						ButtonPanel.this.slot3.setTexture(Assets.dotFull);
						ButtonPanel.this.slot4.setTexture(Assets.dotFull);
						ButtonPanel.this.slot5.setTexture(Assets.dotFull);
						ButtonPanel.this.slot6.setTexture(Assets.dotFull);
						ButtonPanel.this.slot7.setTexture(Assets.dotFull);

						break;

					case 8:
						ButtonPanel.this.slot1.setTexture(Assets.dotFull);
						ButtonPanel.this.slot2.setTexture(Assets.dotFull);
						ButtonPanel.this.slot3.setTexture(Assets.dotFull);
						ButtonPanel.this.slot4.setTexture(Assets.dotFull);
						ButtonPanel.this.slot5.setTexture(Assets.dotFull);
						ButtonPanel.this.slot6.setTexture(Assets.dotFull);
						ButtonPanel.this.slot7.setTexture(Assets.dotFull);
						ButtonPanel.this.slot8.setTexture(Assets.dotFull);

						break;

					case 9:
						ButtonPanel.this.slot1.setTexture(Assets.dotFull);
						ButtonPanel.this.slot2.setTexture(Assets.dotFull);
						ButtonPanel.this.slot3.setTexture(Assets.dotFull);
						ButtonPanel.this.slot4.setTexture(Assets.dotFull);
						ButtonPanel.this.slot5.setTexture(Assets.dotFull);
						ButtonPanel.this.slot6.setTexture(Assets.dotFull);
						ButtonPanel.this.slot7.setTexture(Assets.dotFull);
						ButtonPanel.this.slot8.setTexture(Assets.dotFull);
						ButtonPanel.this.slot9.setTexture(Assets.dotFull);

						break;

					// Step 10 fills the whole row; there is no eleventh dot.
					case 10:
						ButtonPanel.this.slot1.setTexture(Assets.dotFull);
						ButtonPanel.this.slot2.setTexture(Assets.dotFull);
						ButtonPanel.this.slot3.setTexture(Assets.dotFull);
						ButtonPanel.this.slot4.setTexture(Assets.dotFull);
						ButtonPanel.this.slot5.setTexture(Assets.dotFull);
						ButtonPanel.this.slot6.setTexture(Assets.dotFull);
						ButtonPanel.this.slot7.setTexture(Assets.dotFull);
						ButtonPanel.this.slot8.setTexture(Assets.dotFull);
						ButtonPanel.this.slot9.setTexture(Assets.dotFull);
						ButtonPanel.this.slot10.setTexture(Assets.dotFull);

						break;

					// Zero, negative values and anything above 10 change no dot, leaving the row
					// as it was.
					default:
						break;

				}

			}
		});
	}

	/**
	 * Removes the whole panel node, sprites included, from its parent; scene is set only by
	 * buildPanel, so calling this first throws a NullPointerException.
	 */
	public void release()
	{
		this.scene.removeFromParent();
	}
}
