/*
 * Builds one level as a fixed list of 22 polygon obstacles and moves some of them as the player
 * advances. The constructor turns coordinate tables into template shapes and appends copies of
 * them to the inherited shapes list in a set order. It then calls placeObstacles, which positions
 * each entry by index and sets its travel, speed and radius. update is called with a time step; it
 * reads the orb's position and the shared GameScene.viewRect to slide four red entries sideways
 * once they come within reach of the view. Both methods address shapes only by index, so the order
 * of the add calls is the contract between them.
 */
package app.level;

import com.eltetix.colorcut.Engine.Vector2;

/**
 * Keeps its obstacles in the inherited shapes list and overrides update for their per-frame
 * motion.
 */
public class TrackLevel extends Scene {
    /**
     * The orb passed to the constructor; update reads its position.y to decide when obstacles
     * start moving.
     */
    Orb game;
    /**
     * Template shapes, one per colour and outline, from which the entries in shapes are made.
     */
    Shape thinBlueRing, thinRedRing;
    Shape wideBlueRing;
    Shape redRingG;
    Shape redBar, blueBar, redRingL, blueRingL;

    /**
     * 32 x,y pairs tracing a closed outline that spans plus or minus 0.75 on both axes with
     * rounded corners; both thin ring templates use it.
     */
    float[] ringPointsA = {
            0.6367767f,-0.73019385f,
            0.67469764f,-0.7063661f,
            0.70636594f,-0.6746973f,
            0.73019344f,-0.6367763f,
            0.74498546f,-0.5945039f,
            0.7499999f,-0.5500001f,
            0.7500002f,0.54999906f,
            0.7449855f,0.5945038f,
            0.7301936f,0.63677657f,
            0.7063661f,0.67469764f,
            0.67469776f,0.70636576f,
            0.63677657f,0.7301935f,
            0.5945038f,0.7449858f,
            0.54999965f,0.7499995f,
            -0.5499999f,0.74999946f,
            -0.594504f,0.7449852f,
            -0.63677657f,0.7301934f,
            -0.67469776f,0.70636654f,
            -0.706366f,0.67469776f,
            -0.73019344f,0.6367763f,
            -0.74498534f,0.59450394f,
            -0.74999976f,0.5500006f,
            -0.7499996f,-0.5499999f,
            -0.7449852f,-0.5945042f,
            -0.7301934f,-0.63677657f,
            -0.706366f,-0.6746976f,
            -0.67469764f,-0.7063663f,
            -0.63677657f,-0.7301935f,
            -0.594504f,-0.7449854f,
            -0.55f,-0.74999917f,
            0.5499999f,-0.7500005f,
            0.59450394f,-0.7449852f
    };
    /**
     * 32 x,y pairs for a rounded outline spanning plus or minus 1 in x and plus or minus 0.5 in y,
     * used by wideBlueRing.
     */
    float[] ringPointsB = {
            0.88677686f,-0.4801935f,
            0.9246981f,-0.45636657f,
            0.95636654f,-0.42469823f,
            0.980194f,-0.3867771f,
            0.9949856f,-0.34450448f,
            1.0f,-0.29999968f,
            1.0000002f,0.2999996f,
            0.99498564f,0.3445046f,
            0.980194f,0.3867768f,
            0.9563664f,0.42469776f,
            0.9246978f,0.45636487f,
            0.88677716f,0.48019242f,
            0.844504f,0.49498588f,
            0.8f,0.49999997f,
            -0.79999995f,0.4999997f,
            -0.84450424f,0.49498564f,
            -0.88677675f,0.4801935f,
            -0.924698f,0.4563666f,
            -0.9563661f,0.4246973f,
            -0.9801938f,0.3867771f,
            -0.99498564f,0.34450448f,
            -0.9999997f,0.29999876f,
            -0.9999999f,-0.29999954f,
            -0.9949854f,-0.34450457f,
            -0.9801936f,-0.38677675f,
            -0.9563663f,-0.42469773f,
            -0.92469794f,-0.45636588f,
            -0.88677675f,-0.48019332f,
            -0.8445041f,-0.49498588f,
            -0.8f,-0.49999997f,
            0.8000001f,-0.4999997f,
            0.84450424f,-0.49498564f
    };
    /**
     * 64 x,y pairs for redRingG's outline, which reaches about plus or minus 1 on both axes.
     */
    float[] ringPointsC = {
            0.120740674f,-0.97571385f,
            0.18639195f,-0.93061525f,
            0.2352273f,-0.86769456f,
            0.42522112f,-0.52448004f,
            0.40498528f,-0.52535284f,
            0.3847343f,-0.5249775f,
            0.36454478f,-0.5233541f,
            0.3444938f,-0.52049005f,
            0.32465732f,-0.5163958f,
            0.30511096f,-0.51108676f,
            0.2859288f,-0.50458336f,
            0.85594815f,-0.21834965f,
            0.92100704f,-0.17186281f,
            0.9687781f,-0.10774094f,
            0.99470377f,-0.032099824f,
            0.9963114f,0.04784481f,
            0.9734479f,0.12446675f,
            0.92829376f,0.19045767f,
            0.8651561f,0.23952219f,
            0.5263401f,0.42708123f,
            0.5272132f,0.40684506f,
            0.52683735f,0.38659412f,
            0.52521425f,0.36640427f,
            0.5223502f,0.3463539f,
            0.5182556f,0.32651713f,
            0.5129469f,0.30697107f,
            0.50644344f,0.28778857f,
            0.22020899f,0.85780793f,
            0.17372261f,0.9228668f,
            0.109600425f,0.97063756f,
            0.033959616f,0.99656296f,
            -0.04598455f,0.9981709f,
            -0.12260649f,0.9753071f,
            -0.18859711f,0.9301529f,
            -0.23766176f,0.8670156f,
            -0.42522126f,0.5281996f,
            -0.40498528f,0.5290724f,
            -0.38473448f,0.52869713f,
            -0.36454478f,0.52707374f,
            -0.3444938f,0.5242097f,
            -0.32465747f,0.5201154f,
            -0.3051111f,0.5148064f,
            -0.28592908f,0.5083029f,
            -0.86306345f,0.21849532f,
            -0.9277637f,0.17236094f,
            -0.97542316f,0.10877423f,
            -1.0015521f,0.033728145f,
            -1.0036886f,-0.045707867f,
            -0.9816315f,-0.12205019f,
            -0.93745893f,-0.18810593f,
            -0.8753322f,-0.23765312f,
            -0.52326894f,-0.43883255f,
            -0.52445793f,-0.41933218f,
            -0.5244697f,-0.39979538f,
            -0.5233031f,-0.38029316f,
            -0.5209635f,-0.3608971f,
            -0.5174592f,-0.34167695f,
            -0.5128021f,-0.3227031f,
            -0.5070103f,-0.30404466f,
            -0.22164504f,-0.86045414f,
            -0.17482796f,-0.9248914f,
            -0.1106385f,-0.9720474f,
            -0.035152003f,-0.9974586f,
            0.044487085f,-0.9987209f

    };
    /**
     * 32 x,y pairs for a strip along the diagonal from about (-1.5, 1.5) to (1.5, -1.5) with
     * rounded ends; shared by redBar and blueBar.
     */
    float[] ringPointsD = {
            -1.4085104f,1.439274f,
            -1.4392735f,1.4085104f,
            -1.4688559f,1.3714156f,
            -1.4894416f,1.3286682f,
            -1.4999996f,1.2824123f,
            -1.4999994f,1.2349663f,
            -1.489442f,1.1887099f,
            -1.4688557f,1.1459625f,
            -1.439274f,1.108868f,
            1.108868f,-1.439274f,
            1.1459626f,-1.4688559f,
            1.1887099f,-1.4894419f,
            1.2349665f,-1.5f,
            1.2824119f,-1.4999995f,
            1.3286687f,-1.4894423f,
            1.3714159f,-1.4688561f,
            1.4085102f,-1.4392736f,
            1.4392742f,-1.4085112f,
            1.4688559f,-1.371416f,
            1.4894415f,-1.3286682f,
            1.4999998f,-1.2824123f,
            1.4999996f,-1.2349662f,
            1.4894419f,-1.1887101f,
            1.468856f,-1.1459625f,
            1.4392738f,-1.1088675f,
            -1.1088676f,1.4392737f,
            -1.1459625f,1.4688555f,
            -1.1887099f,1.4894419f,
            -1.2349665f,1.4999999f,
            -1.2824119f,1.4999995f,
            -1.3286684f,1.489442f,
            -1.3714159f,1.468856f
    };
    /**
     * 48 x,y pairs for an outline spanning plus or minus 0.9 in x and about plus or minus 0.81 in
     * y, used by the red and blue L templates.
     */
    float[] ringPointsE = {
            0.37850234f,-0.8042983f,
            0.40871093f,-0.7974006f,
            0.43755308f,-0.7860763f,
            0.46438473f,-0.77057785f,
            0.48860562f,-0.75125253f,
            0.5096743f,-0.72853184f,
            0.52712005f,-0.70292354f,
            0.8728547f,-0.103549756f,
            0.88627374f,-0.07565972f,
            0.8953904f,-0.046081353f,
            0.9000001f,-0.015475741f,
            0.9000001f,0.015475741f,
            0.8953904f,0.046081353f,
            0.88627374f,0.07565923f,
            0.8728542f,0.103549756f,
            0.52712005f,0.70292354f,
            0.5096743f,0.72853184f,
            0.48860562f,0.75125253f,
            0.46438473f,0.77057785f,
            0.43755308f,0.7860763f,
            0.40871093f,0.7974006f,
            0.37850234f,0.8042983f,
            0.34760323f,0.80661464f,
            -0.34760323f,0.80661464f,
            -0.37850243f,0.8042983f,
            -0.40871078f,0.7974006f,
            -0.4375532f,0.78607583f,
            -0.46438453f,0.77057785f,
            -0.48860562f,0.75125253f,
            -0.5096743f,0.7285308f,
            -0.52711976f,0.70292354f,
            -0.8728542f,0.103549756f,
            -0.886274f,0.07565923f,
            -0.8953903f,0.046081353f,
            -0.89999986f,0.015475741f,
            -0.89999986f,-0.015475741f,
            -0.8953903f,-0.046081353f,
            -0.886274f,-0.07565923f,
            -0.8728542f,-0.103549756f,
            -0.52711993f,-0.70292354f,
            -0.5096743f,-0.72853184f,
            -0.48860562f,-0.75125253f,
            -0.46438473f,-0.77057785f,
            -0.4375532f,-0.78607583f,
            -0.40871078f,-0.7974006f,
            -0.37850243f,-0.8042983f,
            -0.34760323f,-0.80661464f,
            0.34760323f,-0.80661464f
    };

    public TrackLevel(final Orb orb){
        game = orb;
        // Each template pairs a first argument with one colour and an outline. For the rings this
        // value matches the setRadius that placeObstacles later gives their entries (1.5 thin, 2
        // otherwise); the bars use 2 here but 3.5 there.
        thinBlueRing = new Shape(1.5f, new ThemeColor[]{ThemeColor.BLUE},GeometryUtils.pointsFromFloats(ringPointsA)){};
        thinRedRing = new Shape(1.5f, new ThemeColor[]{ThemeColor.RED}, GeometryUtils.pointsFromFloats(ringPointsA)){};
        wideBlueRing = new Shape(2f, new ThemeColor[]{ThemeColor.BLUE},GeometryUtils.pointsFromFloats(ringPointsB)){};
        redRingG = new Shape(2f, new ThemeColor[]{ThemeColor.RED},GeometryUtils.pointsFromFloats(ringPointsC)){};
        redBar = new Shape(2f, new ThemeColor[]{ThemeColor.RED},GeometryUtils.pointsFromFloats(ringPointsD)){};
        blueBar = new Shape(2f, new ThemeColor[]{ThemeColor.BLUE},GeometryUtils.pointsFromFloats(ringPointsD)){};
        redRingL = new Shape(2f, new ThemeColor[]{ThemeColor.RED},GeometryUtils.pointsFromFloats(ringPointsE)){};
        blueRingL = new Shape(2f, new ThemeColor[]{ThemeColor.BLUE},GeometryUtils.pointsFromFloats(ringPointsE)){};
        // Indices 0 to 11 are thin rings, red at 1, 5 and 9 and blue elsewhere. placeObstacles and
        // update rely on this order, so inserting or removing an add shifts every later index.
        shapes.add(GeometryUtils.copyPolygon(thinBlueRing));
        shapes.add(GeometryUtils.copyPolygon(thinRedRing));
        shapes.add(GeometryUtils.copyPolygon(thinBlueRing));
        shapes.add(GeometryUtils.copyPolygon(thinBlueRing));
        shapes.add(GeometryUtils.copyPolygon(thinBlueRing));
        shapes.add(GeometryUtils.copyPolygon(thinRedRing));
        shapes.add(GeometryUtils.copyPolygon(thinBlueRing));
        shapes.add(GeometryUtils.copyPolygon(thinBlueRing));
        shapes.add(GeometryUtils.copyPolygon(thinBlueRing));
        shapes.add(GeometryUtils.copyPolygon(thinRedRing));
        shapes.add(GeometryUtils.copyPolygon(thinBlueRing));
        shapes.add(GeometryUtils.copyPolygon(thinBlueRing));
        // Indices 12 to 17 hold wide blue rings at 12, 13, 15 and 16 and redRingG entries at 14
        // and 17; update slides 14 and 17.
        shapes.add(GeometryUtils.copyPolygon(wideBlueRing));
        shapes.add(GeometryUtils.copyPolygon(wideBlueRing));
        shapes.add(GeometryUtils.copyPolygon(redRingG));
        shapes.add(GeometryUtils.copyPolygon(wideBlueRing));
        shapes.add(GeometryUtils.copyPolygon(wideBlueRing));
        shapes.add(GeometryUtils.copyPolygon(redRingG));
        // Indices 18 to 21 alternate red and blue bars; update moves only the red ones at 18 and
        // 20.
        shapes.add(GeometryUtils.copyPolygon(redBar));
        shapes.add(GeometryUtils.copyPolygon(blueBar));
        shapes.add(GeometryUtils.copyPolygon(redBar));
        shapes.add(GeometryUtils.copyPolygon(blueBar));
        // Must come after all the adds, since it indexes every entry up to 21.
        placeObstacles();
    }

    /**
     * Sets each entry's position, travel, speed and radius by hard-coded index. Calling it again
     * repeats every assignment, including the off-screen starting x of entries 14 and 17.
     */
    public void placeObstacles(){
        // The thin rings all use speed 100 and radius 1.5, spread over x 1 to 8.5 and y 7 to 31;
        // only their travel values differ.
        shapes.get(0).moveTo(6f, 11f);
        shapes.get(0).setTravel(40602.992f);
        shapes.get(0).setSpeed(100f);
        shapes.get(0).setRadius(1.5f);
        shapes.get(1).moveTo(3.5f, 9f);
        shapes.get(1).setTravel(40879.72f);
        shapes.get(1).setSpeed(100f);
        shapes.get(1).setRadius(1.5f);
        shapes.get(2).moveTo(1f, 7f);
        shapes.get(2).setTravel(42069.805f);
        shapes.get(2).setSpeed(100f);
        shapes.get(2).setRadius(1.5f);

        shapes.get(3).moveTo(8.5f, 16f);
        shapes.get(3).setTravel(40014.766f);
        shapes.get(3).setSpeed(100f);
        shapes.get(3).setRadius(1.5f);
        shapes.get(4).moveTo(3.5f, 20f);
        shapes.get(4).setTravel(39373.03f);
        shapes.get(4).setSpeed(100f);
        shapes.get(4).setRadius(1.5f);
        shapes.get(5).moveTo(6f, 18f);
        shapes.get(5).setTravel(39699.777f);
        shapes.get(5).setSpeed(100f);
        shapes.get(5).setRadius(1.5f);

        shapes.get(6).moveTo(8.5f, 13f);
        shapes.get(6).setTravel(40288.008f);
        shapes.get(6).setSpeed(100f);
        shapes.get(6).setRadius(1.5f);
        shapes.get(7).moveTo(3.5f, 27f);
        shapes.get(7).setTravel(38269.805f);
        shapes.get(7).setSpeed(100f);
        shapes.get(7).setRadius(1.5f);
        shapes.get(8).moveTo(1f, 22f);
        shapes.get(8).setTravel(39113.05f);
        shapes.get(8).setSpeed(100f);
        shapes.get(8).setRadius(1.5f);

        shapes.get(9).moveTo(8.5f, 31f);
        shapes.get(9).setTravel(37568.08f);
        shapes.get(9).setSpeed(100f);
        shapes.get(9).setRadius(1.5f);
        shapes.get(10).moveTo(6f, 29f);
        shapes.get(10).setTravel(37953.02f);
        shapes.get(10).setSpeed(100f);
        shapes.get(10).setRadius(1.5f);
        shapes.get(11).moveTo(1f, 25f);
        shapes.get(11).setTravel(38594.785f);
        shapes.get(11).setSpeed(100f);
        shapes.get(11).setRadius(1.5f);


        // Entries 12, 13, 15 and 16 get travel and speed 0. The red rings at 14 and 17 get speed
        // 120 and nonzero travel.
        shapes.get(12).moveTo(1.5f, 49f);
        shapes.get(12).setTravel(0f);
        shapes.get(12).setSpeed(0f);
        shapes.get(12).setRadius(2f);

        shapes.get(13).moveTo(5f, 40f);
        shapes.get(13).setTravel(0f);
        shapes.get(13).setSpeed(0f);
        shapes.get(13).setRadius(2f);

        shapes.get(14).moveTo(1.5f, 40f);
        shapes.get(14).setTravel(6608.07f);
        shapes.get(14).setSpeed(120f);
        shapes.get(14).setRadius(2f);

        shapes.get(15).moveTo(8.5f, 40f);
        shapes.get(15).setTravel(0f);
        shapes.get(15).setSpeed(0f);
        shapes.get(15).setRadius(2f);

        shapes.get(16).moveTo(5f, 49f);
        shapes.get(16).setTravel(0f);
        shapes.get(16).setSpeed(0f);
        shapes.get(16).setRadius(2f);

        shapes.get(17).moveTo(8.5f, 49f);
        shapes.get(17).setTravel(7570.058f);
        shapes.get(17).setSpeed(120f);
        shapes.get(17).setRadius(2f);

        // Each bar pair shares a y, 61 and 70, with travel -45 on the red bar and 45 on the blue
        // one, all at speed 0 and radius 3.5. The red bars start at 3.13 and about 6.87, between
        // the blue bars at 0.5 and 9.5.
        shapes.get(18).moveTo(3.13f, 61f);
        shapes.get(18).setTravel(-45f);
        shapes.get(18).setSpeed(0f);
        shapes.get(18).setRadius(3.5f);

        shapes.get(19).moveTo(0.5f, 61f);
        shapes.get(19).setTravel(45f);
        shapes.get(19).setSpeed(0f);
        shapes.get(19).setRadius(3.5f);

        shapes.get(20).moveTo(6.868804f, 70f);
        shapes.get(20).setTravel(-45f);
        shapes.get(20).setSpeed(0f);
        shapes.get(20).setRadius(3.5f);

        shapes.get(21).moveTo(9.5f, 70f);
        shapes.get(21).setTravel(45f);
        shapes.get(21).setSpeed(0f);
        shapes.get(21).setRadius(3.5f);

        // These override only the x set above for 14 and 17, parking them at -1 and 11 while
        // keeping y 40 and 49. The earlier x values 1.5 and 8.5 are the targets update eases them
        // back to. They must follow those moveTo calls because they read offset.y.
        shapes.get(14).moveTo(-1f, shapes.get(14).offset.y);
        shapes.get(17).moveTo(11f, shapes.get(17).offset.y);
    }
    /**
     * Each moving entry starts only once game.position.y plus a share of the view height reaches
     * the entry's y. The check is made afresh on every call rather than remembered.
     */
    @Override
    public void update(float dt) {
        // ease the two red shapes in from the screen edges once they come into view
        Shape leftRed = shapes.get(14);
        Shape rightRed = shapes.get(17);
        // With a view height of 10, entry 14 at y 40 starts moving when the orb's y reaches 35,
        // and entry 17 at y 49 when it reaches 44.
        if(game.position.y + GameScene.viewRect.height/2 >= leftRed.offset.y)
            leftRed.offset.x += dt*4*leftRed.offset.distance(new Vector2(1.5f, leftRed.offset.y));
        if(game.position.y + GameScene.viewRect.height/2 >= rightRed.offset.y)
            rightRed.offset.x -= 4*dt*rightRed.offset.distance(new Vector2(8.5f, rightRed.offset.y));

        // slide the red diagonal bars toward their targets as the view approaches
        Shape lowerBar = shapes.get(18);
        Shape upperBar = shapes.get(20);
        // Dividing by 1.1 rather than 2 makes the look-ahead about 0.91 of the view height, so the
        // bars start earlier relative to their y than the rings do. The sum is evaluated as a
        // double. With height 10, bar 18 at y 61 starts when the orb's y reaches about 51.9.
        if(game.position.y + GameScene.viewRect.height/1.1 >= lowerBar.offset.y)
            lowerBar.offset.x += dt*1*lowerBar.offset.distance(new Vector2(7f, lowerBar.offset.y));
        if(game.position.y + GameScene.viewRect.height/1.1 >= upperBar.offset.y)
            upperBar.offset.x -= dt*1*upperBar.offset.distance(new Vector2(3f, upperBar.offset.y));

    }
}
