/*
 * Loads the level's textures, the sub-regions cut from them and the bitmap fonts into static
 * fields, so other classes read them directly (for example GameSprites.gameAtlasBanner) instead of
 * passing a loader around. loadTextures creates each Texture from its PNG through the given
 * AppContext, cuts TextureRegions from it by position and size, builds five font3 variants, and
 * then calls loadAtlases for the tile atlases. The fields it fills stay null until that call, so
 * it must run before any drawing or particle code reads them. setBackground later swaps in a
 * background texture and region and rebuilds the four quad regions from it, overwriting the quads
 * that loadTextures cut from the gameplay atlas.
 */
package app.level;

import com.eltetix.colorcut.Engine.AppContext;
import com.eltetix.colorcut.Engine.BitmapFont;
import com.eltetix.colorcut.Engine.Texture;
import com.eltetix.colorcut.Engine.TextureRegion;

public class GameSprites {
    /**
     * Shared width and height for most tile regions in loadAtlases; the tiles that use a literal
     * size instead are within 0.25 of it, for example 238.269 or 238.621.
     */
    final static float UNIT_SAME_ON_SCREEN = 238.375f;
    public static TextureRegion shopIconA;
    public static TextureRegion shopIconB;
    public static TextureRegion shopIconC;
    public static TextureRegion shopIconD;
    public static TextureRegion shopPanelE;
    public static TextureRegion shopPanelF;
    public static TextureRegion shopItemG;
    public static TextureRegion shopSlotH;
    public static TextureRegion shopCoinI;
    public static TextureRegion shopPanelX;
    public static TextureRegion shopIconY;
    public static TextureRegion shopIconZ;
    public static Texture shopMenuAtlas;
    public static TextureRegion shopTabK;
    public static TextureRegion shopTitleL;
    public static TextureRegion shopCircleM;
    public static TextureRegion shopSlotN;
    public static TextureRegion shopBannerO;
    public static TextureRegion shopButtonP;
    public static TextureRegion shopButtonQ;
    public static TextureRegion shopIconR;
    public static Texture gameAtlas;
    public static Texture recLevelAtlas;
    static TextureRegion recLevelRegion;
    static TextureRegion gameAtlasBanner;
    static TextureRegion gameAtlasFrameW;
    static TextureRegion gameAtlasPanelX;
    static TextureRegion gameAtlasPanelY;
    static TextureRegion gameAtlasCardZ;

    public static Texture backgroundAtlas;
    public static TextureRegion backgroundRegion;

    public static Texture gamePlayAtlas;
    static TextureRegion gamePlayRegion;

    static TextureRegion quadTopLeft;
    static TextureRegion quadTopRight;
    static TextureRegion quadBottomLeft;
    static TextureRegion quadBottomRight;

    static TextureRegion gamePlayIcon;

    public static Texture menuScreenAtlas;
    static TextureRegion gamePlayRegionI;
    static TextureRegion gamePlayRegionJ;
    public static Texture iconicRedAtlas;
    static TextureRegion iconicRedRegion;

    static Texture font2Texture;

    static BitmapFont font3Large;
    static BitmapFont font3Medium;
    static BitmapFont font3Small;
    static Texture font3Texture;

    static BitmapFont font3Wide;

    static BitmapFont font3Huge;

    public static Texture backTexture;
    static TextureRegion backRegion;

    public static Texture backScheme2Texture;
    static TextureRegion backScheme2Region;

    public static void loadTextures(AppContext context) {
        // Both textures are created before any region that cuts from them, because a TextureRegion
        // built from a still-null atlas field would be handed null.
        shopMenuAtlas = new Texture(context, "shopMenuAtlas.png", false);
        gameAtlas = new Texture(context, "gameAtlas.png", false);
        // ParticleSystem cuts this banner into ten equal slices by reading its width, so the size
        // set here decides each slice; if the width field holds the 971 given here, each slice is
        // 97.1 wide.
        gameAtlasBanner = new TextureRegion(gameAtlas, 22, 15.542f, 971, 69.733f);
        gameAtlasFrameW = new TextureRegion(gameAtlas, 22, 725, 207.485f, 292);
        gameAtlasPanelX = new TextureRegion(gameAtlas, 258.117f, 760.951f, 91.766f, 87.639f);
        gameAtlasPanelY = new TextureRegion(gameAtlas, 507.074f, 114.108f, 473.926f, 471.655f);
        gameAtlasCardZ = new TextureRegion(gameAtlas, 432.361f, 708.881f, 160.178f, 176.134f);
        // The three button regions share one size and one row at y 924.612 and sit side by side,
        // with their left edges 66 and then 67 apart.
        gameAtlasPauseButton = new TextureRegion(gameAtlas, 838.615f, 924.612f, 43.385f, 98.388f);
        gameAtlasPlayButton = new TextureRegion(gameAtlas, 904.615f, 924.612f, 43.385f, 98.388f);
        gameAtlasMenuButton = new TextureRegion(gameAtlas, 971.615f, 924.612f, 43.385f, 98.388f);

        recLevelAtlas = new Texture(context, "recLevel.png", false);
        recLevelRegion = new TextureRegion(recLevelAtlas, 0, 0, 285, 285);

        // back and backScheme2 give matching 768 by 1024 regions at the origin, so code that
        // switches between them keeps the same size.
        backTexture = new Texture(context, "back.png", false);
        backRegion = new TextureRegion(backTexture, 0, 0, 768, 1024);

        backScheme2Texture = new Texture(context, "backScheme2.png", false);
        backScheme2Region = new TextureRegion(backScheme2Texture, 0, 0, 768, 1024);

        // Every region from here to shopSlotH cuts shopMenuAtlas, which is loaded first above.
        // Some come in pairs that share a size and differ only in position: shopSlotN and
        // shopSlotH sit at the same y, 104 apart in x, and shopPanelE and shopPanelF sit at the
        // same x, 103 apart in y.
        shopTabK = new TextureRegion(shopMenuAtlas, 403, 197.124f, 126, 81.352f);
        shopCircleM = new TextureRegion(shopMenuAtlas, 17.57f, 19.5f, 199.43f, 199.43f);
        shopSlotN = new TextureRegion(shopMenuAtlas, 23.039f, 436.835f, 77.961f, 89.44f);
        shopTitleL = new TextureRegion(shopMenuAtlas, 263, 40.427f, 249, 107.476f);
        shopBannerO = new TextureRegion(shopMenuAtlas, 246, 454, 770, 145);
        // shopButtonP and shopButtonQ have the same 191.745 by 74.08 size, but their y values
        // differ by 17, so they do not line up the way the slot and panel pairs do.
        shopButtonP = new TextureRegion(shopMenuAtlas, 27.083f, 319.789f, 191.745f, 74.08f);
        shopButtonQ = new TextureRegion(shopMenuAtlas, 308.255f, 336.789f, 191.745f, 74.08f);
        shopIconR = new TextureRegion(shopMenuAtlas, 580.074f, 10.608f, 431.853f, 431.853f);
        shopIconD = new TextureRegion(shopMenuAtlas, 248.456f, 635.904f, 157.641f, 157.641f);
        shopIconB = new TextureRegion(shopMenuAtlas, 458.359f, 635.904f, 157.641f, 157.642f);
        shopIconC = new TextureRegion(shopMenuAtlas, 40.066f, 563.904f, 157.641f, 157.642f);
        shopPanelE = new TextureRegion(shopMenuAtlas, 844.884f, 844.313f, 138.831f, 67.743f);
        shopPanelF = new TextureRegion(shopMenuAtlas, 844.884f, 947.313f, 138.831f, 67.743f);
        shopIconY = new TextureRegion(shopMenuAtlas, 25.534f, 787.223f, 210.466f, 210.466f);
        shopIconZ = new TextureRegion(shopMenuAtlas, 452.296f, 841.208f, 149.65f, 149.65f);
        shopIconA = new TextureRegion(shopMenuAtlas, 266.29f, 840.857f, 149.65f, 149.65f);
        shopCoinI = new TextureRegion(shopMenuAtlas, 246.166f, 179.383f, 122.617f, 122.617f);
        shopPanelX = new TextureRegion(shopMenuAtlas, 680.049f, 642.116f, 299.765f, 187.884f);
        shopItemG = new TextureRegion(shopMenuAtlas, 644.888f, 856.0f, 150.087f, 149.331f);
        shopSlotH = new TextureRegion(shopMenuAtlas, 127.039f, 436.835f, 77.961f, 89.44f);

        // GamePlayAtlas.png has to load before the quads below, because they read gamePlayRegion's
        // u0, v0, width and height.
        gamePlayAtlas = new Texture(context, "GamePlayAtlas.png", false);
        gamePlayRegion = new TextureRegion(gamePlayAtlas, 512, 512, 512, 512);

        // The four quads split gamePlayRegion into equal quarters. Each is half its width and half
        // its height, and the right and bottom quarters start half a width or half a height
        // further along. With width and height fields of 512, every quarter is 256 by 256.
        quadTopLeft = new TextureRegion(gamePlayAtlas, gamePlayRegion.u0, gamePlayRegion.v0,
                gamePlayRegion.width / 2, gamePlayRegion.height / 2, true);

        quadTopRight = new TextureRegion(gamePlayAtlas, gamePlayRegion.u0 + gamePlayRegion.width / 2, gamePlayRegion.v0,
                gamePlayRegion.width / 2, gamePlayRegion.height / 2, true);

        quadBottomLeft = new TextureRegion(gamePlayAtlas, gamePlayRegion.u0, gamePlayRegion.v0 + gamePlayRegion.height / 2,
                gamePlayRegion.width / 2, gamePlayRegion.height / 2, true);

        quadBottomRight = new TextureRegion(gamePlayAtlas, gamePlayRegion.u0 + gamePlayRegion.width / 2, gamePlayRegion.v0 + gamePlayRegion.height / 2,
                gamePlayRegion.width / 2, gamePlayRegion.height / 2, true);

        gamePlayIcon = new TextureRegion(gamePlayAtlas, 93, 812, 111, 126);

        menuScreenAtlas = new Texture(context, "MenuScreenAtlas.png", false);
        // Two 256-pixel squares placed side by side along the top edge of MenuScreenAtlas; the
        // second starts where the first ends.
        gamePlayRegionI = new TextureRegion(menuScreenAtlas, 0, 0, 256, 256);
        gamePlayRegionJ = new TextureRegion(menuScreenAtlas, 256, 0, 256, 256);

        iconicRedAtlas = new Texture(context, "IconicRed.png", false);
        iconicRedRegion = new TextureRegion(iconicRedAtlas, 0, 0, 480, 150);

        font2Texture = new Texture(context, "font2.png", false);

        // font3Texture must exist before the five fonts below, which all share it and the same
        // font3.fnt description.
        font3Texture = new Texture(context, "font3.png", false);

        // Each variant passes a three-number array whose first entry equals the factor then given
        // to scale. The sizes run Small 3, Wide 3.5, Medium 4, Large 6 and Huge 9, and in every
        // variant the two numbers are kept equal.
        font3Large = new BitmapFont(context, "font3.fnt", font3Texture, new float[]{6, 2, 2});
        font3Large.scale(6);

        font3Medium = new BitmapFont(context, "font3.fnt", font3Texture, new float[]{4, 2, 1.5f});
        font3Medium.scale(4);

        font3Small = new BitmapFont(context, "font3.fnt", font3Texture, new float[]{3, 3, 1.5f});
        font3Small.scale(3);

        font3Wide = new BitmapFont(context, "font3.fnt", font3Texture, new float[]{3.5f, 3, 1.5f});
        font3Wide.scale(3.5f);

        font3Huge = new BitmapFont(context, "font3.fnt", font3Texture, new float[]{9, 3, 1.5f});
        font3Huge.scale(9);

        // The tile atlases load last, so a single loadTextures call also fills every field that
        // loadAtlases sets.
        loadAtlases(context);

    }

    /**
     * Stores the given texture and region as the background and recuts the four quads from it,
     * replacing the quads left by loadTextures or by an earlier call. The region must be non-null,
     * because its u0, v0, width and height are read straight away.
     */
    public static void setBackground(Texture atlas, TextureRegion region) {
        backgroundAtlas = atlas;
        backgroundRegion = region;
        quadTopLeft = new TextureRegion(atlas, region.u0, region.v0,
                region.width / 2, region.height / 2, true);

        quadTopRight = new TextureRegion(atlas, region.u0 + region.width / 2, region.v0,
                region.width / 2, region.height / 2, true);

        quadBottomLeft = new TextureRegion(atlas, region.u0, region.v0 + region.height / 2,
                region.width / 2, region.height / 2, true);

        quadBottomRight = new TextureRegion(atlas, region.u0 + region.width / 2, region.v0 + region.height / 2,
                region.width / 2, region.height / 2, true);
    }
    /**
     * Tile atlases and their regions, which are filled only by loadAtlases.
     */
    public static Texture atlas1;
    public static Texture atlas2;

    public static Texture redBladeAtlas1;
    public static Texture redBladeAtlas2;

    public static TextureRegion redBladeTile;

    public static TextureRegion atlas1Tile1;
    public static TextureRegion atlas1Tile2;
    public static TextureRegion atlas1Tile3;
    public static TextureRegion atlas1Tile4;
    public static TextureRegion atlas1Tile5;
    public static TextureRegion atlas1Tile6;
    public static TextureRegion atlas1Tile7;
    public static TextureRegion atlas1Tile8;
    public static TextureRegion atlas1Tile9;
    public static TextureRegion atlas1Tile10;
    public static TextureRegion atlas1Tile11;
    public static TextureRegion atlas1Tile12;
    public static TextureRegion atlas1Tile13;
    public static TextureRegion atlas1Tile14;
    public static TextureRegion atlas1Tile15;
    public static TextureRegion atlas1Tile16;

    public static TextureRegion atlas2Tile1;
    public static TextureRegion atlas2Tile2;
    public static TextureRegion atlas2Tile3;
    public static TextureRegion atlas2Tile4;
    public static TextureRegion atlas2Tile5;
    public static TextureRegion atlas2Tile6;

    /**
     * Creates four more textures and the tile regions cut from them. The method is public and can
     * be called on its own, but each call builds new Texture objects and replaces these fields.
     */
    public static void loadAtlases(AppContext context) {
        atlas1 = new Texture(context, "ATLAS1.png", false);
        atlas2 = new Texture(context, "ATLAS2.png", false);

        redBladeAtlas1 = new Texture(context, "redBladeAtlas1.png", false);
        redBladeAtlas2 = new Texture(context, "redBladeAtlas2.png", false);

        // A 199.43-pixel square from redBladeAtlas2, the same size as shopCircleM in the shop
        // atlas.
        redBladeTile = new TextureRegion(redBladeAtlas2, 540.57f, 321.5f,
                199.43f, 199.43f);

        // The ATLAS1 tiles form a four-by-four grid, with columns starting near x 15, 265, 518 and
        // 770 and rows near y 15, 270, 524 and 770. The tile numbers do not follow grid order: the
        // top row, left to right, holds tiles 3, 10, 1 and 4, so find a tile by its coordinates
        // rather than its number.
        atlas1Tile3 = new TextureRegion(atlas1, 15.0f, 14.994f,
                UNIT_SAME_ON_SCREEN, UNIT_SAME_ON_SCREEN);

        atlas1Tile10 = new TextureRegion(atlas1, 265.406f, 14.994f,
                238.269f, UNIT_SAME_ON_SCREEN);

        atlas1Tile1 = new TextureRegion(atlas1, 518.497f, 14.994f,
                238.369f, 238.369f);

        atlas1Tile4 = new TextureRegion(atlas1, 770.631f, 14.994f,
                238.369f, 238.369f);

        atlas1Tile5 = new TextureRegion(atlas1, 15, 270.018f,
                UNIT_SAME_ON_SCREEN, 238.489f);

        atlas1Tile6 = new TextureRegion(atlas1, 265.996f, 270.018f,
                UNIT_SAME_ON_SCREEN, 238.379f);

        atlas1Tile7 = new TextureRegion(atlas1, 518.492f, 270.018f,
                UNIT_SAME_ON_SCREEN, UNIT_SAME_ON_SCREEN);

        atlas1Tile8 = new TextureRegion(atlas1, 770.625f, 270.018f,
                UNIT_SAME_ON_SCREEN, UNIT_SAME_ON_SCREEN);

        atlas1Tile2 = new TextureRegion(atlas1, 15, 524.347f,
                UNIT_SAME_ON_SCREEN, UNIT_SAME_ON_SCREEN);

        atlas1Tile9 = new TextureRegion(atlas1, 265.403f, 524.347f,
                UNIT_SAME_ON_SCREEN, UNIT_SAME_ON_SCREEN);

        atlas1Tile11 = new TextureRegion(atlas1, 518.492f, 524.224f,
                UNIT_SAME_ON_SCREEN, 238.621f);

        atlas1Tile12 = new TextureRegion(atlas1, 770.625f, 524.347f,
                UNIT_SAME_ON_SCREEN, UNIT_SAME_ON_SCREEN);

        atlas1Tile13 = new TextureRegion(atlas1, 15, 770.619f,
                UNIT_SAME_ON_SCREEN, UNIT_SAME_ON_SCREEN);

        atlas1Tile14 = new TextureRegion(atlas1, 265.403f, 770.617f,
                UNIT_SAME_ON_SCREEN, 238.376f);

        atlas1Tile15 = new TextureRegion(atlas1, 518.492f, 770.619f,
                UNIT_SAME_ON_SCREEN, UNIT_SAME_ON_SCREEN);

        atlas1Tile16 = new TextureRegion(atlas1, 770.625f, 770.619f,
                UNIT_SAME_ON_SCREEN, UNIT_SAME_ON_SCREEN);

        // Tiles from Atlas 2

        atlas2Tile1 = new TextureRegion(atlas2, 15, 13.952f,
                238.383f, UNIT_SAME_ON_SCREEN);

        // With atlas2Tile1 at x 15, this top row's tiles start near x 15, 270, 525 and 774, all at
        // y 13.952; tiles 5 and 6 start a second row near y 300.
        atlas2Tile2 = new TextureRegion(atlas2, 269.695f, 13.952f,
                UNIT_SAME_ON_SCREEN, UNIT_SAME_ON_SCREEN);

        atlas2Tile3 = new TextureRegion(atlas2, 524.728f, 13.952f,
                UNIT_SAME_ON_SCREEN, UNIT_SAME_ON_SCREEN);

        atlas2Tile4 = new TextureRegion(atlas2, 773.565f, 13.952f,
                UNIT_SAME_ON_SCREEN, UNIT_SAME_ON_SCREEN);

        atlas2Tile5 = new TextureRegion(atlas2, 15.064f, 300.060f,
                UNIT_SAME_ON_SCREEN, UNIT_SAME_ON_SCREEN);

        atlas2Tile6 = new TextureRegion(atlas2, 269.695f, 300.791f,
                UNIT_SAME_ON_SCREEN, UNIT_SAME_ON_SCREEN);

    }

    /**
     * These are declared after the methods but assigned in loadTextures along with the other
     * gameAtlas regions; where a static field sits in the class body does not matter to the
     * methods that assign it.
     */
    static TextureRegion gameAtlasPauseButton;
    static TextureRegion gameAtlasPlayButton;
    static TextureRegion gameAtlasMenuButton;
}
