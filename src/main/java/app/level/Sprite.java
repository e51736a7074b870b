/*
 * Holds a sprite's id, price and visibility flag, its texture and region, and a bounds box sized
 * from ScreenMetrics and centred on center.
 */
package app.level;

import com.eltetix.colorcut.Engine.Rect2;
import com.eltetix.colorcut.Engine.Texture;
import com.eltetix.colorcut.Engine.TextureRegion;
import com.eltetix.colorcut.Engine.Vector2;

public class Sprite {
    int id;
    int price;
    // To oznacza czy rysować spritę.
    boolean visible = true;
    // Texture held by the sprite
    Texture texture;
    Texture altTexture;
    TextureRegion region;

    Vector2 center = new Vector2();
    float width, height;
    Vector2 offset = new Vector2();
    float scale = 1f;
    Rect2 bounds;

    public Sprite(int id, boolean visible, Texture texture, TextureRegion region, int price) {
        this.id = id;
        this.visible = visible;
        this.price = price;
        this.center = new com.eltetix.colorcut.Engine.Vector2();
        this.texture = texture;
        // altTexture is set only for atlas1 and atlas2; for any other texture it stays null.
        if (texture == GameSprites.atlas1) {
            altTexture = GameSprites.redBladeAtlas1;
        } else if (texture == GameSprites.atlas2) {
            altTexture = GameSprites.redBladeAtlas2;
        }

        this.region = region;
        // Size is copied from ScreenMetrics at construction, so later ScreenMetrics.set calls do
        // not resize existing sprites.
        width = ScreenMetrics.width;
        height = ScreenMetrics.height;

        bounds = new com.eltetix.colorcut.Engine.Rect2(
                center.x - width / 2,
                center.y - height / 2,
                width,
                height
        );

    }

    /**
     * Re-centres bounds on center after a move; the width and height of bounds are left unchanged.
     */
    public void syncBounds() {
        bounds.lowerLeft.x = center.x - width / 2;
        bounds.lowerLeft.y = center.y - height / 2;
    }
}
