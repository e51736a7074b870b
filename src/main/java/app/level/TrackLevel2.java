/*
 * Builds thirteen Shape entries in the inherited shapes list and moves some of them each frame
 * once the game's position comes close enough. The constructor turns the float arrays below into
 * point lists through GeometryUtils, wraps them in empty anonymous Shape subclasses and adds them
 * in a fixed order. It then calls configureRings, which places each entry by its index. update
 * later reaches the same entries by those indices, and through the ringF and ringG fields, and
 * changes travel or offset.x based on game.position.y and GameScene.viewRect.height. The order of
 * the add calls is shared state between all three methods, so reordering them changes which shape
 * each index reaches.
 */
package app.level;

import com.eltetix.colorcut.Engine.Vector2;

/**
 * shapes comes from Scene, as no field here declares it; update overrides a Scene method and is
 * called with a frame's deltaTime.
 */
public class TrackLevel2 extends Scene{

    /**
     * The constructor passes this array, arcRightPoints and capPoints to
     * GeometryUtils.pointsFromFloats, in that order, as the three point lists of ringA.
     */
    float[] arcLeftPoints = {
            -0.85222375f, 1.6242355f, -2.3916247f, 0.7857002f, -2.4291744f, 0.7594368f, -2.4599805f,
            0.725514f, -2.482516f, 0.68561465f, -2.4956622f, 0.64171857f, -2.498768f, 0.5960001f,
            -2.4916794f, 0.5507289f, -2.4747477f, 0.5081483f, -0.9425271f, -2.36415f, -0.91626906f,
            -2.4023004f, -0.8821441f, -2.433611f, -0.8418809f, -2.4564977f, -0.7975191f, -2.4698002f,
            -0.7513057f, -2.472844f, -0.70558226f, -2.465476f, -0.66266483f, -2.4480693f, 0.9025001f, -1.596883f
    };
    float[] arcRightPoints = {
            2.4315836f, -0.75949764f, 2.4624376f, -0.72553897f, 2.4849994f, -0.68558806f, 2.4981496f, -0.6416306f,
            2.5012317f, -0.5958519f, 2.4940922f, -0.55052894f, 2.4770885f, -0.5079138f, 0.939933f, 2.364399f,
            0.9136367f, 2.4024992f, 0.87948895f, 2.433757f, 0.83921635f, 2.4565907f, 0.794859f, 2.4698415f,
            0.7486633f, 2.472843f, 0.702964f, 2.4654403f, 0.6600771f, 2.4480093f, -0.099299364f, 2.0343657f,
            1.6557044f, -1.1872671f, 2.3939714f, -0.7857749f
    };
    float[] capPoints = {
            -0.099299364f, 2.0343657f, -0.85222375f, 1.6242355f, 0.9025001f, -1.596883f, 1.6557044f, -1.1872671f
    };
    /**
     * blockPoints, tailPoints and tailCapPoints build ringB, which is also the source of the four
     * copies at indices 2 to 5.
     */
    float[] blockPoints = {
            -0.7975193f, -2.4698005f, -0.75130635f, -2.4728446f, -0.70558244f, -2.4654765f, -0.6626649f, -2.4480693f,
            -0.44719222f, -2.330888f, 1.0433452f, 2.1711643f, 0.9399333f, 2.3643997f, 0.9136368f, 2.4025006f, 0.8794885f,
            2.4337575f, 0.83921677f, 2.4565902f, 0.7948599f, 2.4698422f, 0.7486629f, 2.4728427f, 0.7029644f, 2.4654408f,
            0.6600772f, 2.4480095f, -2.391625f, 0.7857009f, -2.429175f, 0.7594364f, -2.4599812f, 0.7255142f, -2.482516f,
            0.685615f, -2.4956627f, 0.6417184f, -2.4987686f, 0.5960002f, -2.49168f, 0.550729f, -2.4747481f, 0.5081487f,
            -0.9425276f, -2.3641498f, -0.9162694f, -2.4023f, -0.8821443f, -2.433611f, -0.84188116f, -2.456498f
    };
    float[] tailPoints = {
            2.3939722f, -0.78577507f, 2.4315841f, -0.7594976f, 2.4624379f, -0.7255393f, 2.4850008f, -0.68558806f,
            2.49815f, -0.6416303f, 2.5012317f, -0.5958519f, 2.4940937f, -0.5505286f, 2.477089f, -0.5079139f,
            1.6013095f, 1.1285582f, 0.65427893f, -1.7318738f
    };
    float[] tailCapPoints = {
            0.65427893f, -1.7318738f, 1.6013095f, 1.1285582f, 1.0433452f, 2.1711643f, -0.44719222f, -2.330888f
    };
    /**
     * wedgePoints, wedgeRightPoints and wedgeLeftPoints build ringC, index 6.
     */
    float[] wedgePoints = {
            2.1545742f, -0.70719755f, 2.1884255f, -0.6835474f, 2.2161942f, -0.6529846f,
            2.2365012f, -0.6170291f, 2.2483346f, -0.57746756f, 2.2511082f, -0.53626657f, 2.2446828f, -0.49547553f, 2.22938f, -0.45712256f,
            1.0386897f, 1.7677896f, -0.16835737f, -1.9704804f
    };
    float[] wedgeRightPoints = {
            0.24159044f, 2.0112073f, -2.1524625f, 0.70712996f, -2.1862571f, 0.68349254f, -2.2139826f, 0.6529629f,
            -2.2342641f, 0.6170534f, -2.246096f, 0.57754636f, -2.2488914f, 0.53640056f, -2.242512f, 0.49565557f,
            -2.227273f, 0.45733327f, -1.0018636f, -1.8398162f
    };
    float[] wedgeLeftPoints = {
            -0.7177672f, -2.22282f, -0.6761754f, -2.2255595f, -0.63502437f, -2.2189283f,
            -0.59639835f, -2.2032628f, -0.16835737f, -1.9704804f, 1.0386897f, 1.7677896f, 0.8459401f, 2.1279602f,
            0.82227325f, 2.1622505f, 0.7915396f, 2.1903822f, 0.7552949f, 2.2109313f, 0.7153739f, 2.2228582f,
            0.6737966f, 2.225559f, 0.6326679f, 2.218896f, 0.5940691f, 2.2032075f, 0.24159044f, 2.0112073f,
            -1.0018636f, -1.8398162f, -0.8482748f, -2.127734f, -0.8246423f, -2.1620703f, -0.79392946f,
            -2.1902494f, -0.7576926f, -2.2108474f
    };
    /**
     * bottomPoints, bottomRightPoints and bottomCapPoints build ringD, index 7, which is also
     * copied to indices 9 and 10.
     */
    float[] bottomPoints = {
            -1.6395223f, 2.2841752f, -2.280422f, 2.9250753f, -2.3238506f, 2.959704f, -2.3738897f, 2.9838028f,
            -2.4280412f, 2.9961636f, -2.4835835f, 2.9961634f, -2.5377333f, 2.9838016f, -2.587775f, 2.959704f,
            -2.6312013f, 2.925075f, -2.9250753f, 2.6312025f, -2.9597044f, 2.5877757f, -2.983802f, 2.5377328f,
            -2.9961631f, 2.4835837f, -2.996163f, 2.428042f, -2.9838014f, 2.373891f, -2.959704f, 2.3238506f,
            -2.9250746f, 2.280425f, -1.0317595f, 0.38710845f
    };
    float[] bottomRightPoints = {
            2.9597044f, -2.5877757f, 2.9838037f, -2.537733f, 2.9961631f, -2.4835832f, 2.9961634f, -2.42804f,
            2.9838033f, -2.37389f, 2.9597044f, -2.323851f, 2.925075f, -2.2804255f, -0.3519772f, 0.996629f,
            0.2557864f, -0.90043855f, 2.280422f, -2.9250753f, 2.323851f, -2.9597044f, 2.37389f, -2.9838035f,
            2.4280405f, -2.996163f, 2.4835835f, -2.9961634f, 2.5377326f, -2.9838037f, 2.5877757f, -2.9597044f,
            2.6312022f, -2.925075f, 2.9250753f, -2.6312025f
    };
    float[] bottomCapPoints = {
            -0.3519772f, 0.996629f, -1.6395223f, 2.2841752f, -1.0317595f, 0.38710845f, 0.2557864f, -0.90043855f
    };
    /**
     * sidePoints, sideRightPoints and sideCapPoints build ringE, index 8.
     */
    float[] sidePoints = {
            0.9622129f, -0.47750455f, -1.7146354f, 2.1993437f, -1.747286f, 2.2253819f, -1.7849121f,
            2.243501f, -1.8256282f, 2.2527947f, -1.867391f, 2.2527945f, -1.9081049f, 2.2435012f,
            -1.9457308f, 2.2253819f, -1.9783832f, 2.1993432f, -2.1993434f, 1.978383f, -2.2253816f,
            1.9457312f, -2.2435007f, 1.9081049f, -2.2527945f, 1.8673909f, -2.2527945f, 1.8256283f,
            -2.243501f, 1.784912f, -2.225382f, 1.7472858f, -2.1993434f, 1.7146354f, 0.4785981f, -0.9633059f
    };
    float[] sideRightPoints = {
            1.747286f, -2.2253826f, 1.7849123f, -2.2435012f, 1.8256282f, -2.2527947f, 1.8673902f,
            -2.2527945f, 1.9081049f, -2.2435012f, 1.9457318f, -2.225383f, 1.9783831f, -2.199344f,
            2.1993442f, -1.9783838f, 2.2253828f, -1.9457308f, 2.2435007f, -1.9081049f, 2.2527952f,
            -1.867391f, 2.2527952f, -1.8256282f, 2.243501f, -1.784912f, 2.225382f, -1.7472858f,
            2.1993434f, -1.7146354f, 1.3863797f, -0.9016717f, 0.9027649f, -1.387473f, 1.7146358f, -2.199344f
    };
    float[] sideCapPoints = {
            1.3863797f, -0.9016717f, 0.9622129f, -0.47750455f, 0.4785981f, -0.9633059f, 0.9027649f, -1.387473f
    };
    /**
     * outerPoints, innerPoints and innerRightPoints build ringF, index 11, the only shape given
     * RED before BLUE in its colour array.
     */
    float[] outerPoints = {
            1.7711959f, -2.4996848f, 1.8134685f, -2.484893f, 1.8513889f, -2.4610655f, 1.8830576f, -2.429397f,
            1.9068856f, -2.391476f, 1.9216771f, -2.3492033f, 1.9266915f, -2.3046992f, 1.926692f, 2.2765036f,
            1.9216776f, 2.3210073f, 1.9068856f, 2.3632803f, 1.8830581f, 2.4012022f, 1.8513899f, 2.43287f,
            1.8134685f, 2.456698f, 1.7711959f, 2.4714894f, 1.7266917f, 2.4765038f, 0.7733083f, 2.4765038f,
            0.7288041f, 2.4714894f, 0.68653154f, 2.456698f, 0.6486101f, 2.43287f, 0.6169419f, 2.4012022f,
            0.5931144f, 2.3632803f, 0.5783229f, 2.3210073f, 0.57330847f, 2.2765036f, 0.57330847f, 0.8907895f,
            0.57006645f, 0.86201334f, 0.57006645f, -0.8338182f, 0.57330847f, -0.8625939f, 0.57330847f, -2.3046992f,
            0.5783229f, -2.3492033f, 0.5931144f, -2.391476f, 0.6169419f, -2.429397f, 0.6486101f, -2.4610655f,
            0.68653154f, -2.484893f, 0.7288041f, -2.4996848f, 0.7733083f, -2.5046992f, 1.7266917f, -2.5046992f
    };
    float[] innerPoints = {
            -0.26326656f, 0.6907892f, -2.8733082f, 0.6907897f, -2.9178123f, 0.6857753f, -2.960085f, 0.6709833f,
            -2.998006f, 0.64715576f, -3.0296745f, 0.6154876f, -3.053502f, 0.57756615f, -3.068294f, 0.5352936f,
            -3.0733082f, 0.4907894f, -3.0733082f, -0.46259403f, -3.068294f, -0.5070982f, -3.053502f, -0.54937077f,
            -3.0296745f, -0.58729196f, -2.998006f, -0.6189606f, -2.960085f, -0.64278793f, -2.9178123f, -0.65757966f,
            -2.8733082f, -0.6625941f, -0.26326656f, -0.6625941f
    };
    float[] innerRightPoints = {
            0.57006645f, 0.86201334f, 0.56829405f, 0.84628534f, 0.5535016f, 0.8040128f, 0.52967453f, 0.76609135f,
            0.49800587f, 0.73442316f, 0.46008492f, 0.7105956f, 0.41781235f, 0.69580364f, 0.37330866f, 0.6907892f,
            -0.26326656f, 0.6907892f, -0.26326656f, -0.6625941f, 0.37330866f, -0.6625941f, 0.41781235f, -0.6676085f,
            0.46008492f, -0.6824002f, 0.49800587f, -0.7062278f, 0.52967453f, -0.73789597f, 0.5535016f, -0.77581716f,
            0.56829405f, -0.8180897f, 0.57006645f, -0.8338182f
    };
    /**
     * allPoints is the single point list of ringG, index 12, which has just one colour, BLUE.
     */
    float[] allPoints = {
            1.771196f, -2.4996848f, 1.8134683f, -2.484893f, 1.8513895f, -2.4610655f, 1.883058f, -2.429397f,
            1.9068851f, -2.3914762f, 1.921677f, -2.3492033f, 1.9266913f, -2.3046992f, 1.9266918f, 2.2765038f,
            1.9216775f, 2.3210075f, 1.9068855f, 2.3632805f, 1.883058f, 2.4012015f, 1.8513896f, 2.4328701f,
            1.8134687f, 2.4566982f, 1.771196f, 2.4714892f, 1.7266918f, 2.4765036f, 0.77330816f, 2.4765036f,
            0.728804f, 2.4714892f, 0.6865314f, 2.4566982f, 0.6486105f, 2.4328701f, 0.61694205f, 2.4012015f,
            0.59311473f, 2.3632805f, 0.57832277f, 2.3210075f, 0.57330835f, 2.2765038f, 0.57330835f, 0.8907893f,
            0.5682939f, 0.8462851f, 0.55350196f, 0.80401254f, 0.52967465f, 0.7660916f, 0.49800622f, 0.7344229f,
            0.46008503f, 0.71059537f, 0.41781247f, 0.6958039f, 0.3733083f, 0.69078946f, -2.8733082f, 0.69078946f,
            -2.9178123f, 0.68577504f, -2.960085f, 0.6709831f, -2.998006f, 0.6471555f, -3.0296745f, 0.61548734f,
            -3.053502f, 0.5775664f, -3.068294f, 0.5352938f, -3.0733082f, 0.49078918f, -3.0733082f, -0.4625938f,
            -3.068294f, -0.5070982f, -3.053502f, -0.54937077f, -3.0296745f, -0.5872917f, -2.998006f, -0.6189604f,
            -2.960085f, -0.64278793f, -2.9178123f, -0.6575799f, -2.8733082f, -0.6625943f, 0.3733083f, -0.6625943f,
            0.41781247f, -0.6676085f, 0.46008503f, -0.6824002f, 0.49800622f, -0.70622754f, 0.52967465f, -0.73789597f,
            0.5535022f, -0.77581716f, 0.5682939f, -0.8180895f, 0.57330835f, -0.8625939f, 0.57330835f, -2.3046992f,
            0.57832277f, -2.3492033f, 0.5931145f, -2.3914762f, 0.61694205f, -2.429397f, 0.6486105f, -2.4610655f,
            0.6865314f, -2.484893f, 0.728804f, -2.4996848f, 0.7733084f, -2.5046992f, 1.7266916f, -2.5046992f
    };



    /**
     * These fields are assigned once in the constructor; update reads ringF and ringG directly and
     * shadows ringA and ringB with locals.
     */
    Shape ringA;
    Shape ringB;
    Shape ringC;
    Shape ringD;
    Shape ringE;
    Shape ringF;
    Shape ringG;

    /**
     * Passed to GeometryUtils.pointsFromInts rather than pointsFromFloats, to build ringH.
     */
    int[] indexList = {
            194, 170, 0, 170,
            0, 98, 194, 98,
            194, 0, 266, 0,
            266, 265, 194, 265
    };

    /**
     * Built in the constructor but never added to shapes, so configureRings and update never reach
     * it.
     */
    Shape ringH;

    /**
     * Only read in update, where game.position.y decides when each moving shape starts to move.
     */
    Orb game;
    /**
     * The game must be given before construction, since update dereferences it every frame.
     */
    public TrackLevel2(Orb game){

        this.game =game;
        // Each Shape here gets a number, a ThemeColor array and one or more point lists; the
        // trailing empty braces make an anonymous subclass that adds nothing.
        ringA = new Shape(5, new ThemeColor[]{ThemeColor.BLUE, ThemeColor.RED, ThemeColor.WHITE},
                GeometryUtils.pointsFromFloats(arcLeftPoints),
                GeometryUtils.pointsFromFloats(arcRightPoints),
                GeometryUtils.pointsFromFloats(capPoints)
        ){

        };

        ringB = new Shape(3.5f, new ThemeColor[]{ThemeColor.BLUE, ThemeColor.RED, ThemeColor.WHITE},
                GeometryUtils.pointsFromFloats(blockPoints),
                GeometryUtils.pointsFromFloats(tailPoints),
                GeometryUtils.pointsFromFloats(tailCapPoints)
        ){

        };


        ringC = new Shape(5, new ThemeColor[]{ThemeColor.BLUE, ThemeColor.RED, ThemeColor.WHITE},
                GeometryUtils.pointsFromFloats(wedgePoints),
                GeometryUtils.pointsFromFloats(wedgeRightPoints),
                GeometryUtils.pointsFromFloats(wedgeLeftPoints)
        ) {

        };

        ringD = new Shape(5, new ThemeColor[]{ThemeColor.BLUE, ThemeColor.RED, ThemeColor.WHITE},
                GeometryUtils.pointsFromFloats(bottomPoints),
                GeometryUtils.pointsFromFloats(bottomRightPoints),
                GeometryUtils.pointsFromFloats(bottomCapPoints)
        ){

        };


        ringE = new Shape(5, new ThemeColor[]{ThemeColor.BLUE, ThemeColor.RED, ThemeColor.WHITE},
                GeometryUtils.pointsFromFloats(sidePoints),
                GeometryUtils.pointsFromFloats(sideRightPoints),
                GeometryUtils.pointsFromFloats(sideCapPoints)
        ) {

        };

        ringF = new Shape(5, new ThemeColor[]{ThemeColor.RED, ThemeColor.BLUE, ThemeColor.WHITE},
                GeometryUtils.pointsFromFloats(outerPoints),
                GeometryUtils.pointsFromFloats(innerPoints),
                GeometryUtils.pointsFromFloats(innerRightPoints)
        ){

        };

        ringG = new Shape(5, new ThemeColor[]{ThemeColor.BLUE},
                GeometryUtils.pointsFromFloats(allPoints)
        ){

        };

        ringH = new Shape(5, new ThemeColor[]{ThemeColor.BLUE},
                GeometryUtils.pointsFromInts(indexList)
        ){

        };
        // The add order fixes the indices: 0 is ringA, 1 is ringB, 2 to 5 are copyPolygon(ringB)
        // results, 6 ringC, 7 ringD, 8 ringE, 9 and 10 copyPolygon(ringD) results, 11 ringF and 12
        // ringG.
        shapes.add(ringA);
        shapes.add(ringB);
        shapes.add(GeometryUtils.copyPolygon(ringB));
        shapes.add(GeometryUtils.copyPolygon(ringB));
        shapes.add(GeometryUtils.copyPolygon(ringB));
        shapes.add(GeometryUtils.copyPolygon(ringB));
        shapes.add(ringC);
        shapes.add(ringD);
        shapes.add(ringE);
        shapes.add(GeometryUtils.copyPolygon(ringD));
        shapes.add(GeometryUtils.copyPolygon(ringD));
        shapes.add(ringF);
        shapes.add(ringG);

        // Must run after all thirteen adds, because it reads indices 0 through 12.
        configureRings();
    }

    /**
     * Sets position, travel, speed and radius for every entry by index, then repeats some of the
     * setters. Calling it on a list with fewer than thirteen entries fails on get.
     */
    public void configureRings(){
        // Every entry gets speed 0 here, so any movement during play comes only from the changes
        // to travel and offset.x made in update.
        shapes.get(0).moveTo(2, 8);
        shapes.get(0).setTravel(-28);
        shapes.get(0).setSpeed(0);
        shapes.get(0).setRadius(3.4f);

        // Index 1's first x of 7 is later replaced by 10 below; update then draws its x back
        // toward 7.
        shapes.get(1).moveTo(7, 33.702507f);
        shapes.get(1).setTravel(558.1809f);
        shapes.get(1).setSpeed(0);
        shapes.get(1).setRadius(3.5f);

        shapes.get(2).moveTo(8, 20);
        shapes.get(2).setTravel(241.3f);
        shapes.get(2).setSpeed(0);
        shapes.get(2).setRadius(3.4f);

        shapes.get(3).moveTo(-5.0019917f, 18.439417f);
        shapes.get(3).setTravel(-28);
        shapes.get(3).setSpeed(0);
        shapes.get(3).setRadius(3.4f);

        shapes.get(4).moveTo(4, 14);
        shapes.get(4).setTravel(-28);
        shapes.get(4).setSpeed(0);
        shapes.get(4).setRadius(3.4f);

        shapes.get(5).moveTo(3, 29.055197f);
        shapes.get(5).setTravel(18.265062f);
        shapes.get(5).setSpeed(0);
        shapes.get(5).setRadius(3.5f);

        shapes.get(6).moveTo(16.78058f, 9.386689f);
        shapes.get(6).setTravel(-28.417377f);
        shapes.get(6).setSpeed(0);
        shapes.get(6).setRadius(5);

        shapes.get(7).moveTo(1, 42);
        shapes.get(7).setTravel(-45);
        shapes.get(7).setSpeed(0);
        shapes.get(7).setRadius(5);

        shapes.get(8).moveTo(-10, 20);
        shapes.get(8).setTravel(0);
        shapes.get(8).setSpeed(0);
        shapes.get(8).setRadius(5);

        shapes.get(9).moveTo(3, 48.02741f);
        shapes.get(9).setTravel(-45);
        shapes.get(9).setSpeed(0);
        shapes.get(9).setRadius(5);

        shapes.get(10).moveTo(5, 54);
        shapes.get(10).setTravel(-45);
        shapes.get(10).setSpeed(0);
        shapes.get(10).setRadius(5);

        shapes.get(11).moveTo(2.351084f, 66f);
        shapes.get(11).setTravel(0);
        shapes.get(11).setSpeed(0);
        shapes.get(11).setRadius(3.8f);

        shapes.get(12).moveTo(7.661688f, 66f);
        shapes.get(12).setTravel(180f);
        shapes.get(12).setSpeed(0);
        shapes.get(12).setRadius(3.8f);

        // These later calls run after the first block and repeat setters already used, so their
        // values are the ones that remain: travel 100 for indices 0 and 4 and 65 for index 2, with
        // the earlier -28 and 241.3 replaced.
        shapes.get(0).setTravel(100);
        shapes.get(4).setTravel(100);
        shapes.get(2).setTravel(65);

        // Indices 5 and 1 start at x 0 and 10, away from the x values 3 and 7 that update pulls
        // them toward.
        shapes.get(5).moveTo(0 ,30);
        shapes.get(1).moveTo(10, 35);

        // Indices 11 and 12 start at x 0 and 10; update pulls them toward 2.351 and 7.661, close
        // to the x values first given to them above.
        shapes.get(11).moveTo(0, 66);
        shapes.get(12).moveTo(10, 66);

    }

    @Override
    public void update(float deltaTime) {
        // These locals are chosen by index only, and ringA and ringB shadow the fields of the same
        // names. ringB4 is index 4 and ringB2 is index 2, both copies of ringB. ringB5 is index 5,
        // and the fields ringF and ringG are indices 11 and 12.
        Shape ringA = shapes.get(0);
        Shape ringB4 = shapes.get(4);
        Shape ringB2 = shapes.get(2);
        Shape ringB5 = shapes.get(5);
        Shape ringB = shapes.get(1);

        // The step runs once game.position.y plus two thirds of the view height reaches the
        // shape's offset.y, and lowers travel by 100 per second. At deltaTime 0.016 that is 1.6
        // per frame, so from a travel of 100 it takes about 80 frames to reach the floor.
        if (game.position.y + GameScene.viewRect.height/1.5f >= ringA.offset.y) {ringA.travel -= 100*deltaTime;}
            // The clamp runs every frame whether or not the step above ran, and keeps travel from
            // going below -28.410395.
            if (ringA.travel <= -28.410395) {ringA.travel = -28.410395f; }

        // Index 4 uses the same trigger and rate but stops at 18.427437, so from 100 it covers
        // about 81.6 units, roughly 0.8 seconds.
        if (game.position.y + GameScene.viewRect.height/1.5f >= ringB4.offset.y) {ringB4.travel -= 100*deltaTime;}
            if (ringB4.travel <= 18.427437f) {ringB4.travel = 18.427437f; }

        if (game.position.y + GameScene.viewRect.height/1.5f >= ringB2.offset.y) {ringB2.travel += 100*deltaTime;}
            if (ringB2.travel >= 198.33100f) {ringB2.travel = 198.33100f; }


        // The trigger here uses half the view height, so the shape must be closer than for the
        // travel steps above. The point passed to distance shares the shape's own y, so the step
        // is 2·deltaTime times how far x is from 3. From x 0 at deltaTime 0.016, x becomes 0 +
        // 0.032·3 = 0.096, and each frame the gap shrinks by the factor 1 − 2·deltaTime.
        if (game.position.y + GameScene.viewRect.height/2f >= ringB5.offset.y) {ringB5.offset.x += 2*deltaTime*ringB5.offset.distance(new Vector2(3f, ringB5.offset.y));}
        if (game.position.y + GameScene.viewRect.height/2f >= ringB.offset.y) {ringB.offset.x -= 2*deltaTime*ringB.offset.distance(new Vector2(7f, ringB.offset.y));}
        // ringF is index 11, so this moves the same object configureRings placed at x 0, easing it
        // toward 2.351 at the same rate.
        if (game.position.y + GameScene.viewRect.height/2f >= ringF.offset.y) {ringF.offset.x += 2*deltaTime*ringF.offset.distance(new Vector2(2.351f, ringF.offset.y));}
        // ringG is index 12, moving from x 10 down toward 7.661. The gap of 2.339 loses 3.2
        // percent per frame at deltaTime 0.016.
        if (game.position.y + GameScene.viewRect.height/2f >= ringG.offset.y) {ringG.offset.x -= 2*deltaTime*ringG.offset.distance(new Vector2(7.661f, ringG.offset.y));}

    }
}
