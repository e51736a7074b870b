/*
 * Shows a logo centered on a white background for 2.5 seconds, then switches to BoardScene. The
 * camera uses the display's pixel size, so world units are pixels. resume calls Graphics.init
 * before the renderers are used in present.
 */
package app.level;

import android.opengl.GLES20;

import com.eltetix.colorcut.Engine.AppContext;
import com.eltetix.colorcut.Engine.Screen;
import com.eltetix.colorcut.Engine.Vector2;
import com.eltetix.colorcut.Engine.Camera2D;

public class SplashScreen extends Screen {

	float elapsed = 0f;
	Camera2D viewport;
	float width;
	float height;

	public SplashScreen(AppContext context) {
		super(context);
		viewport = new Camera2D(context.getGraphics(), context.getGraphics().getWidth(), context.getGraphics().getHeight());
		width = context.getGraphics().getWidth();
		height = context.getGraphics().getHeight();
	}

	@Override
	public void update(float delta) {
		elapsed += delta;

		// Time builds up from frame deltas, so the switch happens on the first frame after 2.5
		// seconds in total.
		if (elapsed > 2.5f) {
			context.setScreen(new BoardScene(context));
		}
	}

	@Override
	public void resume() {
		Graphics.init(context);
	}

	@Override
	public void present(float delta) {

		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		GLES20.glClearColor(1f, 1f, 1f, 1f);

		GLES20.glEnable(GLES20.GL_BLEND);
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

		viewport.apply();
		{
			Graphics.spriteRenderer.use();
			Graphics.spriteRenderer.draw(viewport.getMatrix());
			Graphics.glowState.setTexture(GameSprites.iconicRedAtlas);
			// The logo is 99% of the screen width with an aspect of 0.315, e.g. 1069.2 by about
			// 336.8 on a 1080-pixel-wide display.
			float w = width - (width / 100);
			Graphics.glowState.addRotatedTexturedQuad(new Vector2(viewport.frustumWidth / 2, viewport.frustumHeight / 2), w, w * 0.315f, 0, GameSprites.iconicRedRegion);
			Graphics.glowState.drawAll();
		}
	}

	@Override
	public void pause() {
	}
}
