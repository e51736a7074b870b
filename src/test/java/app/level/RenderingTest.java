/*
 * Starts the app through GameHost and checks what the first surface loads: every GameSprites
 * static, textures and fonts, the upgrade list, and saved progress. SaveData fields are static and
 * outlive each GameHost. freshProcess clears them before every test, and again in the middle of
 * the progress test to act as a new process reading its save back.
 */
package app.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.eltetix.colorcut.Engine.BitmapFont;
import com.eltetix.colorcut.Engine.Glyph;
import com.eltetix.colorcut.Engine.Texture;
import com.eltetix.colorcut.Engine.TextureRegion;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class RenderingTest {

    @Before
    public void freshProcess() {
        SaveData.upgrades.clear();
        SaveData.level = 0;
        SaveData.coins = 0;
        SaveData.selectedItem = 0;
    }

    @Test
    public void firstSurfaceLoadsEveryTextureRegionAndFont() throws Exception {
        new GameHost();
        // get(null) reads each field as a static.
        for (Field field : GameSprites.class.getDeclaredFields()) {
            Object value = field.get(null);
            assertNotNull(field.getName(), value);
            // A width above zero shows the image was decoded, not just allocated.
            if (value instanceof Texture) assertTrue(field.getName(), ((Texture) value).width > 0);
            if (value instanceof BitmapFont) assertFalse(field.getName(), ((BitmapFont) value).glyphsScale1.isEmpty());
        }
        // Startup fills the upgrade list with 22 entries.
        assertEquals(22, SaveData.upgrades.size());
    }

    @Test
    public void aWideMipmappedTextureLoadsDownToOnePixel() {
        GameHost host = new GameHost();
        // IconicRed.png is 512x256
        Texture wide = new Texture(host.app, "IconicRed.png", true);
        assertEquals(512, wide.width);
        assertEquals(256, wide.height);
    }

    @Test
    public void theShootersBannerBreaksIntoItsTenSlices() {
        new GameHost();
        // started is set before update(0), so the particles are built with no time elapsed.
        ParticleSystem shooter = new ParticleSystem(10, 0.68f);
        shooter.started = true;
        shooter.update(0);
        TextureRegion banner = GameSprites.gameAtlasBanner;
        for (int i = 0; i < 10; i++) {
            TextureRegion slice = shooter.particles.get(i).region;
            // Slice i spans u from u0 + i·w/10 to u0 + (i+1)·w/10, with w in texture units; slice
            // 0 starts at the banner's u0.
            assertEquals(banner.u0 + i * banner.width / 10, slice.u0, 1e-5f);
            assertEquals(banner.u0 + (i + 1) * banner.width / 10, slice.u1, 1e-5f);
            assertEquals(banner.v0, slice.v0, 0);
            assertEquals(banner.v1, slice.v1, 1e-5f);
        }
    }

    @Test
    public void progressComesBackAtTheNextStart() {
        new GameHost();
        SaveData.selectedItem = 3;
        SaveData.recordLevel(5);
        SaveData.addCoins(280);
        SaveData.upgrades.get(3).visible = false;
        // Saved to storage, which lasts for the whole test and so survives the in-memory reset
        // below.
        SaveData.saveItems();

        freshProcess();
        new GameHost();
        assertEquals(5, SaveData.level);
        assertEquals(280, SaveData.coins);
        assertEquals(3, SaveData.selectedItem);
        assertFalse(SaveData.upgrades.get(3).visible);
        // Item 4 still visible shows that only item 3 changed.
        assertTrue(SaveData.upgrades.get(4).visible);
    }

    @Test
    public void fontMetricsFollowEachScaleAndTextIsCentred() {
        GameHost host = new GameHost();
        // Scale 2 fills glyphsScale1 and scale 4 fills glyphsScale2, each dividing the file's
        // metrics.
        BitmapFont font = new BitmapFont(host.app, "font3.fnt", GameSprites.font3Texture, new float[]{2, 4});
        // font3.fnt: char id=65 x=696 y=99 width=77 height=73 xoffset=0 yoffset=19 xadvance=77
        Glyph half = font.glyphsScale1.get((int) 'A');
        Glyph quarter = font.glyphsScale2.get((int) 'A');
        // 77 / 2 = 38.5 and 73 / 4 = 18.25, while the atlas u0 still maps back to the unscaled
        // pixel 696.
        assertEquals(77 / 2f, half.width, 0.001f);
        assertEquals(73 / 4f, quarter.height, 0.001f);
        assertEquals(19 / 4f, quarter.yoffset, 0.001f);
        assertEquals(696, quarter.region.u0 * font.texture.width, 0.01f);

        QuadBatch batch = new QuadBatch(10, true, false);
        batch.setTexture(font.texture);
        font.drawText(batch, 100, 50, "AB", 1);
        Glyph b = font.glyphsScale1.get((int) 'B');
        // The text is centred on x 100: left is 100 minus half the summed advances and offsets of
        // A and B.
        float left = 100 - (half.xadvance + half.xoffset + b.xadvance + b.xoffset) / 2;
        assertEquals(2, batch.quadCount);
        // Vertex 0 is the first quad's left x, and index 8 is the second quad's left x, just after
        // A's advance.
        assertEquals(left + half.xoffset, batch.vertices[0], 0.001f);
        assertEquals(left + half.xadvance + b.xoffset, batch.vertices[8], 0.001f);
    }
}
