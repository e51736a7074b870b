/*
 * Holds the renderer programs and quad batches as shared statics that level code draws through;
 * the batches exist from class load with fixed capacities, while init must run with the app
 * context before any program is used.
 */
package app.level;

import com.eltetix.colorcut.Engine.AppContext;

public class Graphics
{
	public static BladeProgram shapeRenderer;
	public static TextBatchProgram spriteRenderer;
	public static ColorBatchProgram textRenderer;
	public static TexelChangeProgram particleRenderer;

	public static QuadBatch shapeState = new QuadBatch(5000, false, true);
	public static QuadBatch glowState = new QuadBatch(10000, true, false);
	public static QuadBatch spriteState = new QuadBatch(10000);
	
	
	public static void init(AppContext appContext)
	{
		Graphics.shapeRenderer = new BladeProgram(appContext);
		Graphics.spriteRenderer = new TextBatchProgram(appContext);
		Graphics.textRenderer = new ColorBatchProgram(appContext);
		Graphics.particleRenderer = new TexelChangeProgram(appContext);
	}
}
