package app.level;

import android.opengl.GLES20;

import com.eltetix.colorcut.Engine.AppContext;
import com.eltetix.colorcut.Engine.Screen;
import com.eltetix.colorcut.Engine.Vector2;
import com.eltetix.colorcut.Engine.Viewport;

/**
 * Shows the splash for 2.5 s, then opens the board.
 */
public class SplashScreen extends Screen {

	float elapsed = 0f;
	Viewport viewport;
	float width;
	float height;

	public SplashScreen(AppContext context) {
		super(context);
		// World units equal display pixels.
		viewport = new Viewport(context.getDisplay(), context.getDisplay().getWidth(), context.getDisplay().getHeight());
		width = context.getDisplay().getWidth();
		height = context.getDisplay().getHeight();
	}

	@Override
	public void onShow() {
	}

	@Override
	public void update(float delta) {
		elapsed += delta;

		if (elapsed > 2.5f) {
			context.setScreen(new BoardScene((AppContext) context));
		}
	}

	@Override
	public void loadResources() {
		// Graphics is initialised here, before draw uses its renderers.
		Graphics.init((AppContext) context);
	}

	@Override
	public void draw(float delta) {

		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		GLES20.glClearColor(1f, 1f, 1f, 1f);

		GLES20.glEnable(GLES20.GL_BLEND);
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

		viewport.apply();
		{
			Graphics.spriteRenderer.drawAll();
			Graphics.spriteRenderer.setProjection(viewport.getMatrix());
			Graphics.glowState.setTexture(GameSprites.splashTexture);
			// 1% narrower than the display, e.g. 1080 gives 1069.2. Height is 0.315 of that.
			float w = width - (width / 100);
			Graphics.glowState.addRotatedTexturedQuad(new Vector2(viewport.width / 2, viewport.height / 2), w, w * 0.315f, 0, GameSprites.iconicRedRegion);
			Graphics.glowState.drawAll();
		}
	}

	@Override
	public void onHide() {
	}
}
