/*
 * Runs a scrolling shop grid of upgrade pages, with a confirmation popup for buying one. Each
 * frame update syncs page bounds, then either routes touches to the open popup or handles taps,
 * drags, coasting and edge easing for the grid. present draws the background, pages, prices and a
 * top banner, then the popup on top. Pages are the sprites in SaveData.upgrades, so layout,
 * purchase and selection all change that shared list. The screen and its inner popup share
 * touchPoint, dragging and activeRect.
 */
package app.level;

import android.opengl.GLES20;

import com.eltetix.colorcut.Engine.AppContext;
import com.eltetix.colorcut.Engine.OverlapTester;
import com.eltetix.colorcut.Engine.Input.ControlBounds;
import com.eltetix.colorcut.Engine.Rect2;
import com.eltetix.colorcut.Engine.Screen;
import com.eltetix.colorcut.Engine.Vector2;
import com.eltetix.colorcut.Engine.Camera2D;

import java.util.ArrayList;
import java.util.List;

public class LevelScreen3 extends Screen {

	/**
	 * Reassigned in the constructor from the display aspect ratio; height stays fixed at 480 world
	 * units.
	 */
	float width = 320;
	float height = 480;
	float buttonSize = 25;
	Vector2 menuButtonPos;
	Rect2 menuButtonRect;

	float alpha = 1;
	float titleSize = 45;
	float scoreSize = 18;

	Vector2 titlePos;
	Vector2 scorePos;

	float bannerHeight = 45;

	Vector2 bannerPos;
	Rect2 bannerRect;
	Rect2 activeRect;

	ArrayList<Sprite> pages = new ArrayList<Sprite>();

	float pageGap = 15;

	LevelPopup popup = null;

	/**
	 * Holds the last frame's vertical drag, so pages keep coasting after release and slow down
	 * each frame.
	 */
	float scrollSpeed = 0;

	boolean atStartEdge = false;
	boolean atEndEdge = false;
	boolean dragging = false;
	/**
	 * Set by any move event and cleared on release; while set, the tap shrink effect is skipped.
	 */
	boolean dragged = false;
	/**
	 * Sum of drag deltas since the last release, compared against a tap threshold when the finger
	 * lifts.
	 */
	Vector2 dragDelta = new Vector2(0, 0);
	Vector2 lastTouch = new Vector2();
	private int activePointer = -1;
	float holdTime = 0;
	Camera2D viewport;
	Vector2 touchPoint;

	public LevelScreen3(AppContext game) {
		super(game);
		width = height * 0.526f;
		width = 252.48f;
		// Keeps world units proportional to the screen, e.g. a 1080x1920 display gives 480 * 1080
		// / 1920 = 270.
		width = height * game.getGraphics().getWidth() / game.getGraphics().getHeight();
		viewport = new Camera2D(game.getGraphics(), width, height);
		touchPoint = new Vector2();
		layoutButtons();
	}

	// Event types: 0 = down, 1 = up, 2 = move
	public Vector2 readDrag(List<ControlBounds> events, float delta) {

		float dx = 0;
		float dy = 0;
		for (ControlBounds e : events) {

			if (e.type == 0) {
				touchPoint.set(e.x, e.y);
				viewport.touchToWorld(touchPoint);
				lastTouch.x = touchPoint.x;
				lastTouch.y = touchPoint.y;
				activePointer = e.pointer;
				holdTime += delta;
				break;

			} else if (e.type == 2) {
				holdTime += delta;
				touchPoint.x = e.x;
				touchPoint.y = e.y;
				viewport.touchToWorld(touchPoint);

				dx = touchPoint.x - lastTouch.x;
				dy = touchPoint.y - lastTouch.y;

				lastTouch.x = touchPoint.x;
				lastTouch.y = touchPoint.y;
				break;

			} else if (e.type == 1) {
				activePointer = -1;
				holdTime = 0;
				break;
			}
		}

		return new Vector2(dx, dy);
	}

	@Override
	public void update(float delta) {

		// Bounds must follow the centers moved by last frame's scrolling before any hit test
		// below.
		for (Sprite s : pages) {
			s.syncBounds();
		}

		List<ControlBounds> events = context.getInput().getTouchEvents();

		// While the popup is open, the popup receives every touch and the grid neither scrolls nor
		// reacts.
		if (popup == null) {
			for (ControlBounds e : events) {

				// Drag detection
				if (e.type == 2) {
					dragged = true;
				}

				// Tap detection
				if (e.type == 0) {
					touchPoint.set(e.x, e.y);
					viewport.touchToWorld(touchPoint);

					if (OverlapTester.pointInRectangle(menuButtonRect, touchPoint)) {
						activeRect = menuButtonRect;
						dragging = true;
					}

					for (Sprite s : pages) {
						// Pages scroll under the banner, so touches on the banner never press a
						// page.
						if (OverlapTester.pointInRectangle(s.bounds, touchPoint) && !OverlapTester.pointInRectangle(bannerRect, touchPoint)) {
							activeRect = s.bounds;
							dragging = true;
							break;
						}
					}
				}


				if (e.type == 1) {
					alpha = 1;
					// A release counts as a tap only if the total drag stays under height / 20,
					// i.e. 24 units. touchPoint still holds the last converted touch position
					// here.
					if (dragDelta.distance(new Vector2(0, 0)) < height / 20) {
						for (Sprite s : pages) {
							if (OverlapTester.pointInRectangle(s.bounds, touchPoint) && !OverlapTester.pointInRectangle(bannerRect, touchPoint)) {
								// Price is s.price. The popup opens only for a visible page the
								// player can afford.
								if (s.visible && SaveData.coins >= s.price) {
									popup = new LevelPopup(s);
								}
							}
							// Tapping a bought page makes it the background and stores its index
							// in SaveData.upgrades as the selected item. That index matches the
							// grid because pages is that same list.
							if (OverlapTester.pointInRectangle(s.bounds, touchPoint) && !OverlapTester.pointInRectangle(bannerRect, touchPoint)) {
								if (!s.visible) {
									GameSprites.setBackground(s.altTexture, s.region);
									SaveData.selectedItem = SaveData.upgrades.indexOf(s);
									context.setScreen(new BoardScene(context));
								}
							}

						}
						if (OverlapTester.pointInRectangle(menuButtonRect, touchPoint)) {
							context.setScreen(new BoardScene(context));
						}
					}
					// Resets the gesture so the next press starts its tap threshold from zero.
					dragDelta = new Vector2();
					if (dragged) {
						dragged = false;
					}
					for (Sprite s : pages) {
						s.scale = 1;
					}

					touchPoint.set(e.x, e.y);
					viewport.touchToWorld(touchPoint);

					dragging = false;
				}
			}

			// TAP SCALE EFFECT
			if (dragging && !dragged) {

				for (Sprite s : pages) {
					if (dragging) {
						if (activeRect == s.bounds) {
							s.scale -= (5f * delta);
							if (s.scale < 0.5f) {
								s.scale = 0.5f;
							}
						}
					}
				}

				if (dragging) {
					if (activeRect == menuButtonRect) {
						alpha -= (5f * delta);
						if (alpha < 0.5f) {
							alpha = 0.5f;
						}
					}
				}
			}

			// Reading the drag (once per frame)
			Vector2 drag = readDrag(events, delta);
			dragDelta.addVector(drag);

			if (!dragging) {
				// Exponential decay of 4 per second, e.g. with delta 0.016 the speed loses 6.4%
				// each frame.
				if (scrollSpeed > 0 && scrollSpeed != 0) {
					scrollSpeed -= scrollSpeed * 4 * delta;
				}
				if (scrollSpeed < 0 && scrollSpeed != 0) {
					scrollSpeed -= scrollSpeed * 4 * delta;
				}
			}


			// Apply drag movement
			for (Sprite i : pages) {
				// A moving finger drags every page by the same dy and stores it as the coasting
				// speed. With no move and no press, the pages coast instead.
				if (drag.y != 0) {
					i.center.y += drag.y;
					scrollSpeed = drag.y;
				} else if (!dragging) {
					i.center.y += scrollSpeed;
				}
			}

			// Needs at least one page, since get on an empty list throws. The last page is the
			// lowest, because layout fills rows downward.
			Sprite lastPage = pages.get(pages.size() - 1);
			Sprite firstPage = pages.get(0);

			// check edges
			if (!dragging && lastPage.center.y - lastPage.height - pageGap > 0) {
				atStartEdge = true;
				scrollSpeed = 0;
			} else {
				atStartEdge = false;
			}

			// The end edge is reached when the top page has dropped below the banner's lower edge
			// plus a gap.
			if (!dragging && firstPage.center.y + lastPage.height / 2 + pageGap < height - bannerHeight) {
				atEndEdge = true;
				scrollSpeed = 0;
			} else {
				atEndEdge = false;
			}


			// bouncing start edge
			if (atStartEdge) {
				// Moves all pages down by 3 * delta of the lowest page's distance to y = 0, e.g.
				// 60 units at delta 0.016 moves 2.88 units.
				float dist = lastPage.center.distance(new Vector2(lastPage.center.x, 0));
				float ease = dist * 3 * delta;
				for (Sprite i : pages) {
					i.center.y -= ease;
				}
			}

			// bouncing at end edge
			if (atEndEdge) {
				// Eases the first page back up toward the line just below the banner, at the same
				// 3 * delta rate.
				float dist = firstPage.center.distance(new Vector2(firstPage.center.x, height - bannerHeight - pageGap));
				float ease = dist * 3 * delta;
				for (Sprite i : pages) {
					i.center.y += ease;
				}
			}

		} else {
			popup.update(delta, events);
		}
	}


	@Override
	public void resume() {

	}

	@Override
	public void present(float delta) {
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		GLES20.glClearColor(0f, 0f, 0f, 1f);

		GLES20.glEnable(GLES20.GL_BLEND);
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);


		viewport.apply();
		{
			Graphics.spriteRenderer.use();
			Graphics.spriteRenderer.draw(viewport.getMatrix());
			Graphics.glowState.setTexture(GameSprites.backTexture);
			// Both background layers are sized to the full frustum height, with width at height /
			// 1.33.
			Graphics.glowState.addRotatedTexturedQuad(viewport.position, viewport.frustumHeight / 1.33f, viewport.frustumHeight, 0, GameSprites.backRegion);
			Graphics.glowState.drawAll();

			Graphics.spriteRenderer.draw(viewport.getMatrix());
			Graphics.glowState.setTexture(GameSprites.backScheme2Texture);
			Graphics.glowState.addRotatedTexturedQuad(viewport.position, viewport.frustumHeight / 1.33f, viewport.frustumHeight, 0, GameSprites.backScheme2Region);
			Graphics.glowState.drawAll();
			Graphics.spriteRenderer.unuse();


			for (Sprite s : pages) {

				Graphics.particleRenderer.use();

				Graphics.glowState.setTexture(GameSprites.shopMenuAtlas);
				Graphics.particleRenderer.drawWithAlpha(viewport.getMatrix(), ThemeColor.WHITE.toVector3(), s.scale);
				Graphics.glowState.addRotatedTexturedQuad(s.center, ScreenMetrics.width, ScreenMetrics.height, 0, GameSprites.shopCircleM);
				Graphics.glowState.drawAll();

				// Marks the page whose texture and region match the current background, which is
				// the one chosen from this grid.
				if (GameSprites.backgroundAtlas == s.altTexture && GameSprites.backgroundRegion == s.region) {

					Graphics.glowState.setTexture(GameSprites.redBladeAtlas2);
					Graphics.particleRenderer.drawWithAlpha(viewport.getMatrix(), ThemeColor.WHITE.toVector3(), s.scale);
					Graphics.glowState.addRotatedTexturedQuad(s.center, ScreenMetrics.width, ScreenMetrics.height, 0, GameSprites.redBladeTile);
					Graphics.glowState.drawAll();
				}

				if (pages.indexOf(s) < 15) {
					Graphics.glowState.setTexture(GameSprites.atlas1);
				} else {
					Graphics.glowState.setTexture(GameSprites.atlas2);
				}

				// Unbought pages use their main texture at a quarter of the press scale as alpha,
				// while bought pages use altTexture at full alpha.
				if (s.visible) {

					Graphics.glowState.setTexture(s.texture);
					Graphics.particleRenderer.drawWithAlpha(viewport.getMatrix(), ThemeColor.WHITE.toVector3(), s.scale / 4);

				} else {

					Graphics.glowState.setTexture(s.altTexture);
					Graphics.particleRenderer.drawWithAlpha(viewport.getMatrix(), ThemeColor.WHITE.toVector3(), s.scale);
				}
				Graphics.glowState.addRotatedTexturedQuad(s.center, ScreenMetrics.width / 1.5f, ScreenMetrics.height / 1.5f, 0, s.region);
				Graphics.glowState.drawAll();

				if (s.visible) {
					{
						Graphics.glowState.setTexture(GameSprites.shopMenuAtlas);
						Graphics.particleRenderer.drawWithAlpha(viewport.getMatrix(), ThemeColor.WHITE.toVector3(), s.scale);
						Graphics.glowState.addRotatedTexturedQuad(s.center, ScreenMetrics.width / 3, ScreenMetrics.height / 3, 0, GameSprites.shopSlotN);
						Graphics.glowState.drawAll();
					}
				}
			}
			Graphics.particleRenderer.unuse();
			Graphics.spriteRenderer.use();

			Graphics.glowState.setTexture(GameSprites.font3Texture);
			for (Sprite s : pages) {
				if (s.visible) {
					// The price is drawn below each unbought page, half a gap under its bottom
					// edge.
					GameSprites.font3Huge.drawText(Graphics.glowState, s.center.x, s.center.y - ScreenMetrics.height / 2 - pageGap / 2, String.valueOf(s.price), 1);
					Graphics.spriteRenderer.draw(viewport.getMatrix());
					Graphics.glowState.drawAll();
				}
			}

			{
				Graphics.spriteRenderer.use();
				Graphics.spriteRenderer.draw(viewport.getMatrix());
				Graphics.glowState.setTexture(GameSprites.shopMenuAtlas);
				// The banner is drawn after the pages, so pages scrolled under it are hidden.
				Graphics.glowState.addRotatedTexturedQuad(new Vector2(width / 2, height - bannerHeight / 2 + 1.5f), width, bannerHeight, 0, GameSprites.shopBannerO);
				Graphics.glowState.drawAll();


				Graphics.particleRenderer.use();
				{
					// The menu button's alpha falls toward 0.5 while pressed and returns to 1 on
					// release.
					Graphics.particleRenderer.drawWithAlpha(viewport.getMatrix(), ThemeColor.WHITE.toVector3(), alpha);
					Graphics.glowState.setTexture(GameSprites.shopMenuAtlas);
					Graphics.glowState.addRotatedTexturedQuad(menuButtonPos, buttonSize, buttonSize * 0.66f, 0, GameSprites.shopTabK);
					Graphics.glowState.drawAll();
				}

				Graphics.spriteRenderer.use();
				Graphics.spriteRenderer.draw(viewport.getMatrix());
				Graphics.glowState.setTexture(GameSprites.shopMenuAtlas);
				Graphics.glowState.addRotatedTexturedQuad(titlePos, titleSize, titleSize * 0.44f, 0, GameSprites.shopTitleL);
				Graphics.glowState.drawAll();


				Graphics.spriteRenderer.draw(viewport.getMatrix());
				Graphics.glowState.setTexture(GameSprites.shopMenuAtlas);
				Graphics.glowState.addRotatedTexturedQuad(scorePos, scoreSize, scoreSize, 0, GameSprites.shopCoinI);
				Graphics.glowState.drawAll();

				int scoreLength = String.valueOf(SaveData.coins).length();

				Graphics.spriteRenderer.use();
				Graphics.glowState.setTexture(GameSprites.font3Texture);
				// Shifts the coin count left by 3 units per digit, e.g. 250 coins gives x =
				// scorePos.x - 29.
				GameSprites.font3Large.drawText(Graphics.glowState, scorePos.x - 20 - scoreLength * 3, scorePos.y - scoreSize / 2 / 2, String.valueOf(SaveData.coins), 1);
				Graphics.glowState.drawAll();
			}

		// The popup is drawn last so it and its dimming overlay cover the grid.
		if (popup != null)

			{
				popup.draw();
			}

		}

	}

	@Override
	public void pause() {
	}

	public void layoutButtons() {

		// The menu button sits 30 units from the left, e.g. y = 480 - 12.5 - 6.25 = 461.25. Its
		// hit box is a 25x25 square centered there.
		menuButtonPos = new Vector2(30, height - buttonSize / 2 - buttonSize / 2 / 2);
		menuButtonRect = new Rect2(menuButtonPos.x - buttonSize / 2, menuButtonPos.y - buttonSize / 2, buttonSize, buttonSize);


		titlePos = new Vector2(width / 2, height - buttonSize / 2 - buttonSize / 2 / 2);
		scorePos = new Vector2(width - 30, height - buttonSize / 2 - buttonSize / 2 / 2);
		bannerPos = new Vector2(width / 2, height - bannerHeight / 2);
		bannerRect = new Rect2(bannerPos.x - width / 2, bannerPos.y - bannerHeight / 2, width, bannerHeight);


		layoutPages();
	}

	public void layoutPages() {

		// Takes the shared upgrade list itself, so the centers set below are stored on SaveData's
		// sprites.
		pages = SaveData.upgrades;

		// The first row starts 100 units below the menu button.
		float startY = menuButtonPos.y - 100;
		float startX = menuButtonPos.x;

		float totalW = ScreenMetrics.width + pageGap
				+ ScreenMetrics.width + pageGap
				+ ScreenMetrics.width;

		// Centers a row of three pages and two gaps. For example, with a page width of 60 and a
		// screen width of 270, totalW is 210 and the first center x is 30 + 30 = 60.
		float x = (width - totalW) / 2 + ScreenMetrics.width / 2;
		float y = startY;

		Vector2 cursor = new Vector2(x, y);

		// Lay pages out three per row, top to bottom
		int column = 0;
		for (Sprite i : pages) {
			column++;
			i.center = new Vector2(cursor.x, cursor.y);

			cursor.x = cursor.x + ScreenMetrics.width + pageGap;

			// After the third page, the cursor returns to the first column and drops one page
			// height plus a gap.
			if (column == 3) {
				column = 0;
				cursor.x = x;
				cursor.y = cursor.y - ScreenMetrics.height - pageGap;
			}
		}
	}

	/**
	 * Shows the chosen page with its price and a left and a right button. It slides in from
	 * off-screen left, then either completes the purchase or slides back out and clears the outer
	 * popup field.
	 */
	public class LevelPopup {

		Sprite page;
		Vector2 center;
		float popupWidth = 150;
		float popupHeight = 150;
		Vector2 leftButtonPos;
		Vector2 rightButtonPos;
		Rect2 leftButtonRect;
		Rect2 rightButtonRect;
		float leftPressScale = 1f;
		float rightPressScale = 1f;
		boolean entering = false;
		boolean centered = true;
		boolean leaving = false;
		float buttonWidth;
		float buttonHeight;
		float buttonGap = 25;
		float buttonsInset;
		float spin = 0;
		float iconSize = 65;

		public LevelPopup(Sprite page) {
			this.page = page;

			// Starts off-screen to the left, centered vertically. update slides it in.
			center = new Vector2(0 - ScreenMetrics.width / 2, height / 2);
			buttonWidth = popupWidth / 3;
			buttonHeight = popupHeight / 8;
			// With the 150-unit popup, buttons are 50 by 18.75 units and the inset is (150 - 125)
			// / 2 = 12.5.
			buttonsInset = (popupWidth - (buttonWidth + buttonGap + buttonWidth)) / 2;
			leftButtonPos = new Vector2(center.x - popupWidth / 2 + buttonsInset + buttonWidth / 2, center.y - popupHeight / 2 + buttonHeight);
			rightButtonPos = new Vector2(leftButtonPos.x + buttonGap, leftButtonPos.y);
			leftButtonRect = new Rect2(leftButtonPos.x - buttonWidth / 2, leftButtonPos.y - buttonHeight / 2, buttonWidth, buttonHeight);
			rightButtonRect = new Rect2(rightButtonPos.x - buttonWidth / 2, rightButtonPos.y - buttonHeight / 2, buttonWidth, buttonHeight);

		}

		public void draw() {

			Graphics.textRenderer.use();
			{
				Graphics.shapeState.reset();
				Graphics.textRenderer.drawOpaque(viewport.getMatrix());
				// Dims the whole visible frustum with a half-transparent quad before the popup is
				// drawn.
				Graphics.shapeState.addQuad(viewport.position.x, viewport.position.y, viewport.frustumWidth, viewport.frustumHeight, new float[]{0.003921569f, 0.11372549f, 0.36862746f, 0.5f});
				Graphics.shapeState.drawAll();
			}

			Graphics.textRenderer.unuse();


			Graphics.spriteRenderer.use();
			Graphics.spriteRenderer.draw(viewport.getMatrix());
			Graphics.glowState.setTexture(GameSprites.shopMenuAtlas);
			Graphics.glowState.addRotatedTexturedQuad(center, popupWidth, popupHeight, 0, GameSprites.shopIconR);
			Graphics.glowState.drawAll();
			Graphics.spriteRenderer.unuse();


			Graphics.spriteRenderer.use();
			Graphics.spriteRenderer.draw(viewport.getMatrix());
			Graphics.glowState.setTexture(GameSprites.shopMenuAtlas);
			Graphics.glowState.addRotatedTexturedQuad(leftButtonPos, buttonWidth, buttonHeight, 0, GameSprites.shopButtonP);
			Graphics.glowState.drawAll();
			Graphics.spriteRenderer.unuse();


			Graphics.spriteRenderer.use();
			Graphics.spriteRenderer.draw(viewport.getMatrix());
			Graphics.glowState.setTexture(GameSprites.shopMenuAtlas);
			Graphics.glowState.addRotatedTexturedQuad(rightButtonPos, buttonWidth, buttonHeight, 0, GameSprites.shopButtonQ);
			Graphics.glowState.drawAll();


			Graphics.spriteRenderer.use();
			Graphics.spriteRenderer.draw(viewport.getMatrix());

			if (page.texture == GameSprites.atlas1) {
				Graphics.glowState.setTexture(GameSprites.redBladeAtlas1);
			}
			if (page.texture == GameSprites.atlas2) {
				Graphics.glowState.setTexture(GameSprites.redBladeAtlas2);
			}

			// The icon sits above center and turns by spin, which grows by 20 per second.
			Graphics.glowState.addRotatedTexturedQuad(new Vector2(center.x, center.y + buttonHeight), iconSize, iconSize, spin, page.region);
			Graphics.glowState.drawAll();
			Graphics.spriteRenderer.unuse();


			Graphics.spriteRenderer.use();
			Graphics.glowState.setTexture(GameSprites.font3Texture);
			float x = center.x;
			float y = center.y - iconSize / 2.4f;
			GameSprites.font3Huge.drawText(Graphics.glowState, x, y, String.valueOf(page.price), 1);
			Graphics.spriteRenderer.draw(viewport.getMatrix());
			Graphics.glowState.drawAll();
			int scoreLength = String.valueOf(page.price).length();

			Graphics.glowState.setTexture(GameSprites.shopMenuAtlas);
			// Places the coin icon right of the price, 3 units further per digit.
			Graphics.glowState.addRotatedTexturedQuad(new Vector2(x + 8 + scoreLength * 3, y + 1.25f), 10, 10, 0, GameSprites.shopCoinI);
			Graphics.glowState.drawAll();
		}

		public void update(float delta, List<ControlBounds> events) {

			spin += delta * 20;

			// Recomputes the button positions from center every frame, so the buttons slide with
			// the popup. The left button sits at center.x - 37.5 and the right at center.x + 37.5,
			// both at center.y - 56.25.
			leftButtonPos = new Vector2(center.x - popupWidth / 2 + buttonsInset + buttonWidth / 2, center.y - popupHeight / 2 + buttonHeight);
			rightButtonPos = new Vector2(leftButtonPos.x + buttonGap + buttonWidth, leftButtonPos.y);
			leftButtonRect.lowerLeft.x = leftButtonPos.x - buttonWidth / 2;
			leftButtonRect.lowerLeft.y = leftButtonPos.y - buttonHeight / 2;
			rightButtonRect.lowerLeft.x = rightButtonPos.x - buttonWidth / 2;
			rightButtonRect.lowerLeft.y = rightButtonPos.y - buttonHeight / 2;

			// Closes the gap to screen center by 20 * delta each frame, e.g. a third of it at
			// delta 0.0167. Buttons accept input once entering is set.
			if (centered && center.x < width / 2) {
				float distance = (new Vector2(center).distance((new Vector2(width / 2, center.y))));
				center.x += distance * 20 * delta;
				entering = true;
			}

			// Slides left toward -300 at 5 * delta of the remaining distance. Below -150 the popup
			// is cleared and the grid takes input again.
			if (leaving) {
				centered = false;
				if (center.x > (0 - popupWidth * 2)) {

					float distance = (new Vector2(center).distance((new Vector2(0 - popupWidth * 2, center.y))));
					center.x -= distance * 5 * delta;
					leaving = true;
				}
				if (center.x < (0 - popupWidth)) {
					popup = null;
				}

			}

			if (entering) {

				for (ControlBounds e : events) {

					// Drag detection
					if (e.type == 2) {
						dragging = true;
					}

					// Tap detection
					if (e.type == 0) {
						touchPoint.set(e.x, e.y);
						viewport.touchToWorld(touchPoint);

						if (OverlapTester.pointInRectangle(leftButtonRect, touchPoint)) {
							activeRect = leftButtonRect;
							dragging = true;
						}
					}
					if (e.type == 1) {
						dragging = false;
						touchPoint.set(e.x, e.y);
						viewport.touchToWorld(touchPoint);

						// Releasing on the left button buys the page. It hides the page, saves,
						// deducts the price, and rebuilds this screen so the layout shows the new
						// state.
						if (OverlapTester.pointInRectangle(leftButtonRect, touchPoint)) {
							page.visible = false;
							SaveData.saveItems();
							SaveData.addCoins(-page.price);
							popup = null;
							context.setScreen(new LevelScreen3(context));
						}

						// Releasing on the right button starts the slide-out and buys nothing.
						if (OverlapTester.pointInRectangle(rightButtonRect, touchPoint)) {
							leaving = true;
						}

					}
				}
			}

			// Shrinks the pressed button's scale by 3 per second, down to 0.5.
			if (dragging) {
				if (dragging) {
					if (activeRect == leftButtonRect) {
						leftPressScale -= (delta * 3f);
						if (leftPressScale < 0.5f) {
							leftPressScale = 0.5f;
						}
					}
				}
				if (dragging) {
					if (activeRect == rightButtonRect) {
						rightPressScale -= (delta * 3f);
						if (rightPressScale < 0.5f) {
							rightPressScale = 0.5f;
						}
					}
				}
			}
		}
	}
}
