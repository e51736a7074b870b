/*
 * Builds and animates the obstacles of one level. Flat vertex arrays become four multi-colored
 * shapes, which are cloned into thirteen entries of the inherited shapes list and then placed by
 * configure. Each update call compares the ball's height with each shape's y offset. Once a shape
 * comes close enough above the ball, update slides a ring sideways or winds down the travel of the
 * arc, petals and hook until it hits a floor. Because configure and update reach shapes only by
 * list index, the order of the add calls in the constructor fixes which object each index means.
 */
package app.level;

import com.eltetix.colorcut.Engine.Vector2;

public class LevelScene2 extends Scene {

    /**
     * Each array holds x,y pairs in order, so every two floats form one vertex. The last two
     * vertices here are the same points as the first two of ringOuterB.
     */
    float[] ringOuterA = { 3.7498157f, 0.5168007f, 3.818309f, 0.5415004f, 3.8795915f, 0.5808162f, 3.9305952f, 0.63277847f,
            3.9687629f, 0.69478357f, 3.992182f, 0.76372445f, 3.9996803f, 0.836148f, 3.990882f, 0.9084248f, 3.9725342f,
            0.9856348f, 3.9478695f, 1.054163f, 3.9085774f, 1.1154854f, 3.8566248f, 1.1665276f, 3.7946177f, 1.2047323f,
            3.7256644f, 1.2281828f, 3.6532228f, 1.2357031f, 3.580923f, 1.2269188f, 2.207687f, 0.900881f, 2.3765008f,
            0.18953276f };
    /**
     * Its first two vertices match the end of ringOuterA, so the two outer pieces close around the
     * small ringInnerA quad.
     */
    float[] ringOuterB = { 1.5658678f, -0.0036455994f, 1.3968929f, 0.7083809f, -3.7501867f, -0.5136543f, -3.8186429f,
            -0.53826857f, -3.8799171f, -0.5774806f, -3.9309447f, -0.6293298f, -3.9691727f, -0.69122285f, -3.9926898f,
            -0.76006347f, -4.0003195f, -0.83240944f, -3.9916809f, -0.90464187f, -3.9720623f, -0.9880193f, -3.947487f,
            -1.0567285f, -3.9082134f, -1.1182297f, -3.8562188f, -1.1694297f, -3.7941184f, -1.2077492f, -3.725039f,
            -1.231263f, -3.6524558f, -1.238785f, -3.5800228f, -1.2299377f };
    /**
     * A four-vertex quad built only from points found in ringOuterA and ringOuterB, filling the
     * gap between them as a third, separately colored piece.
     */
    float[] ringInnerA = { 2.3765008f, 0.18953276f, 2.207687f, 0.900881f, 1.3968929f, 0.7083809f, 1.5658678f, -0.0036455994f };
    /**
     * The arc pieces meet along the vertical lines x = ±0.4166, where neighboring arrays repeat
     * the same corner points.
     */
    float[] arcLeftA = { -0.10558319f, 1.3709412f, -0.065588f, 1.3901691f, -0.022312164f, 1.3999996f, 0.02206564f, 1.3999348f,
            0.06531191f, 1.3899775f, 0.10525036f, 1.3706303f, 0.13987064f, 1.342866f, 0.41666603f, 1.0644331f,
            0.41666603f, 1.7002459f, 0.19981527f, 1.9183798f, 0.15035772f, 1.9580431f, 0.0933032f, 1.9856815f,
            0.031522274f, 1.9999065f, -0.031874657f, 2.0f, -0.09369707f, 1.9859581f, -0.15083313f, 1.9584875f,
            -0.20040703f, 1.9189692f, -0.4166665f, 1.7027102f, -0.4166665f, 1.0668983f, -0.14028502f, 1.3432789f };
    float[] arcLeftB = { -0.19981527f, -1.9183798f, -0.15035772f, -1.9580431f, -0.0933032f, -1.9856815f, -0.031522274f,
            -1.9999065f, 0.031874657f, -2.0f, 0.093696594f, -1.9859581f, 0.15083265f, -1.9584866f, 0.20040703f,
            -1.9189701f, 0.41666603f, -1.7027111f, 0.41666603f, -1.0668983f, 0.14028502f, -1.3432789f, 0.10558319f,
            -1.3709412f, 0.06558752f, -1.3901701f, 0.022312164f, -1.3999996f, -0.02206564f, -1.3999348f, -0.06531191f,
            -1.3899775f, -0.10525036f, -1.3706303f, -0.13987064f, -1.342866f, -0.4166665f, -1.0644321f, -0.4166665f,
            -1.7002449f };
    float[] arcRightA = { -1.913897f, 0.20548058f, -1.9532871f, 0.1561079f, -1.980727f, 0.09921932f, -1.9948468f, 0.037657738f,
            -1.9949398f, -0.025502205f, -1.9810023f, -0.08710575f, -1.9537303f, -0.14407444f, -1.9144855f, -0.19356251f,
            -0.4166665f, -1.7002449f, -0.4166665f, -1.0644321f, -1.3401399f, -0.13549423f, -1.3676109f, -0.10085201f,
            -1.3867013f, -0.06097412f, -1.3964579f, -0.01785183f, -1.3963931f, 0.026360512f, -1.3865087f, 0.06945324f,
            -1.3673012f, 0.109274864f, -1.3397281f, 0.14383602f, -0.4166665f, 1.0668983f, -0.4166665f, 1.7027102f };
    float[] arcRightB = { 1.913897f, -0.20548058f, 1.9532876f, -0.1561079f, 1.9807277f, -0.09921932f, 1.9948473f, -0.037657738f,
            1.9949403f, 0.025502205f, 1.9810028f, 0.08710575f, 1.9537301f, 0.14407444f, 1.9144859f, 0.19356346f,
            0.41666603f, 1.7002459f, 0.41666603f, 1.0644331f, 1.3401403f, 0.13549423f, 1.3676109f, 0.10085201f,
            1.3867016f, 0.06097412f, 1.3964581f, 0.01785183f, 1.3963928f, -0.026360512f, 1.3865094f, -0.06945419f,
            1.367301f, -0.10927582f, 1.3397279f, -0.14383602f, 0.41666603f, -1.0668983f, 0.41666603f, -1.7027111f };
    /**
     * petalA and petalC share the edge at x = -0.19702029, and petalB and petalC share the edge at
     * x = 0.63631296, so petalC is the middle band.
     */
    float[] petalA = { -0.19702029f, 1.5750675f, -0.66558886f, 0.72861195f, -0.6719911f, 0.7180729f, -0.67921233f,
            0.70807743f, -0.68720436f, 0.6986933f, -0.69592404f, 0.68997383f, -0.7053087f, 0.6819811f, -0.71530485f,
            0.67475796f, -0.72584224f, 0.6683636f, -1.6882658f, 0.13559437f, -1.7250705f, 0.10722065f, -1.7517538f,
            0.069171906f, -1.7658929f, 0.024904251f, -1.7662084f, -0.021564484f, -1.7526703f, -0.06601906f, -1.726505f,
            -0.10442543f, -1.6900887f, -0.13329601f, -0.7240119f, -0.685339f, -0.7139478f, -0.69161797f, -0.7043989f,
            -0.6986513f, -0.6954105f, -0.7063904f, -0.68704915f, -0.7148056f, -0.67936015f, -0.72383595f, -0.6723838f,
            -0.73342705f, -0.666162f, -0.74352837f, -0.19702029f, -1.575882f };
    float[] petalB = { 0.66558886f, -0.7230749f, 0.6719911f, -0.7125311f, 0.67921233f, -0.70253944f, 0.6872041f, -0.6931505f,
            0.6959238f, -0.6844368f, 0.7053087f, -0.67643833f, 0.7153046f, -0.6692238f, 0.72584224f, -0.66281986f,
            1.6844099f, -0.1321888f, 1.7214215f, -0.10359669f, 1.7481611f, -0.06523037f, 1.7621763f, -0.020611763f,
            1.7621763f, 0.026153564f, 1.7481592f, 0.07077122f, 1.7214215f, 0.109137535f, 1.6844099f, 0.13772869f,
            0.72584224f, 0.6683636f, 0.7153046f, 0.67475796f, 0.7053087f, 0.6819811f, 0.6959238f, 0.68997383f,
            0.6872041f, 0.6986933f, 0.67921233f, 0.70807743f, 0.6719911f, 0.7180729f, 0.66558886f, 0.72861195f,
            0.63631296f, 0.781497f, 0.63631296f, -0.7759609f };
    float[] petalC = { 0.022671223f, -1.7615213f, 0.06709075f, -1.7474327f, 0.105276585f, -1.720726f, 0.13374472f,
            -1.6838303f, 0.63631296f, -0.7759609f, 0.63631296f, 0.781497f, 0.13495755f, 1.6871815f, 0.10636783f,
            1.7241917f, 0.06800032f, 1.7509308f, 0.023383379f, 1.7649461f, -0.023383379f, 1.7649461f, -0.068000555f,
            1.7509308f, -0.10636759f, 1.7241917f, -0.13495779f, 1.6871815f, -0.19702029f, 1.5750675f, -0.19702029f,
            -1.575882f, -0.13559437f, -1.684864f, -0.10684419f, -1.7215385f, -0.068454266f, -1.7479534f, -0.023927927f,
            -1.7616968f };
    /**
     * hookA and hookB each contribute two corners of hookC's rectangle, at x near 0.5366 and
     * -0.5744 and y = ±0.4166.
     */
    float[] hookA = { -2.4855373f, -2.253801f, -2.4707453f, -2.2960727f, -2.4469178f, -2.3339946f, -2.415249f, -2.3656628f,
            -2.3773286f, -2.3894904f, -2.335056f, -2.4042823f, -2.2905514f, -2.4092968f, 2.3094485f, -2.4092968f,
            2.3539526f, -2.4042823f, 2.3962252f, -2.3894904f, 2.4341462f, -2.3656628f, 2.4658148f, -2.3339946f,
            2.4896414f, -2.2960732f, 2.504434f, -2.2538006f, 2.5094483f, -2.2092965f, 2.5094476f, -1.4981859f,
            2.504434f, -1.4536817f, 2.4896417f, -1.4114087f, 2.465814f, -1.3734877f, 2.4341455f, -1.3418195f,
            2.3962245f, -1.317992f, 2.353952f, -1.3032f, 2.3094478f, -1.2981861f, 0.7366587f, -1.2981858f, 0.69215465f,
            -1.2931714f, 0.6498821f, -1.2783794f, 0.6119611f, -1.2545519f, 0.58029246f, -1.2228837f, 0.5564649f,
            -1.1849627f, 0.5416734f, -1.1426897f, 0.536659f, -1.0981855f, 0.5366591f, -0.4166661f, -0.5744519f,
            -0.4166659f, -0.57445204f, -1.0981858f, -0.57946646f, -1.1426895f, -0.5942584f, -1.1849625f, -0.6180855f,
            -1.2228835f, -0.64975417f, -1.2545521f, -0.6876751f, -1.2783802f, -0.72994775f, -1.2931716f, -0.77445143f,
            -1.2981856f, -2.2905512f, -1.2981858f, -2.3350558f, -1.3032002f, -2.3773284f, -1.3179917f, -2.4152493f,
            -1.3418188f, -2.4469175f, -1.373488f, -2.470745f, -1.4114089f, -2.485537f, -1.4536815f, -2.4905515f,
            -1.4981855f, -2.4905517f, -2.2092965f };
    float[] hookB = { -2.485537f, 1.453682f, -2.4707456f, 1.4114091f, -2.446918f, 1.3734877f, -2.4152489f, 1.3418195f,
            -2.3773284f, 1.317992f, -2.3350558f, 1.3032005f, -2.2905517f, 1.2981856f, -0.77445185f, 1.2981858f,
            -0.7299472f, 1.2931714f, -0.6876757f, 1.2783794f, -0.6497538f, 1.2545519f, -0.6180856f, 1.2228839f,
            -0.59425807f, 1.1849625f, -0.5794661f, 1.14269f, -0.5744517f, 1.098186f, -0.5744518f, 0.41666657f,
            0.53665924f, 0.4166664f, 0.53665936f, 1.0981858f, 0.5416738f, 1.14269f, 0.55646527f, 1.1849627f, 0.5802928f,
            1.2228837f, 0.6119615f, 1.2545516f, 0.64988244f, 1.2783792f, 0.69215506f, 1.2931712f, 0.7366592f,
            1.2981856f, 2.3094482f, 1.2981853f, 2.3539524f, 1.3032002f, 2.396225f, 1.3179917f, 2.434146f, 1.3418193f,
            2.4658146f, 1.3734875f, 2.4896421f, 1.4114089f, 2.5044336f, 1.4536815f, 2.509448f, 1.4981859f, 2.5094483f,
            2.2092965f, 2.504434f, 2.2538009f, 2.4896424f, 2.2960734f, 2.4658139f, 2.3339946f, 2.4341462f, 2.365663f,
            2.3962243f, 2.3894906f, 2.3539517f, 2.4042823f, 2.3094475f, 2.4092968f, -2.2905514f, 2.4092968f,
            -2.3350556f, 2.4042823f, -2.3773282f, 2.3894906f, -2.4152486f, 2.365663f, -2.4469178f, 2.3339946f,
            -2.4707453f, 2.2960734f, -2.4855368f, 2.2538009f, -2.4905512f, 2.2092965f, -2.4905515f, 1.4981859f };
    float[] hookC = { 0.5366591f, -0.4166661f, 0.53665924f, 0.4166664f, -0.5744518f, 0.41666657f, -0.5744519f, -0.4166659f };

    /**
     * Read each frame in update: only position.y is used, to decide which obstacles start moving.
     */
    Orb ball;

    /**
     * The four prototype shapes. Clones of ringSpinner and petalSpinner fill out the list, but
     * petalSpinner itself also sits at index 9, so update's diamond and this field are the same
     * object.
     */
    Shape ringSpinner;
    Shape arcSpinner;
    Shape petalSpinner;
    Shape hookSpinner;

    /**
     * Builds the polygons, fills shapes in a fixed order and positions them. The ball reference is
     * kept so that update can track its height.
     */
    public LevelScene2(Orb ball) {

        this.ball = ball;

        // Each Shape gets a size value, a color array and one polygon per array. The color count
        // equals the polygon count in every shape here: 3 and 3, 4 and 4, 3 and 3, 3 and 3. The
        // empty braces create an anonymous subclass of Shape.
        ringSpinner = new Shape(7.5f,
                new ThemeColor[] { ThemeColor.RED, ThemeColor.BLUE, ThemeColor.WHITE },
                GeometryUtils.pointsFromFloats(ringOuterA), GeometryUtils.pointsFromFloats(ringOuterB), GeometryUtils.pointsFromFloats(ringInnerA)) {
        };

        arcSpinner = new Shape(3.5f,
                new ThemeColor[] { ThemeColor.WHITE, ThemeColor.WHITE, ThemeColor.RED, ThemeColor.BLUE },
                GeometryUtils.pointsFromFloats(arcLeftA), GeometryUtils.pointsFromFloats(arcLeftB),
                GeometryUtils.pointsFromFloats(arcRightA), GeometryUtils.pointsFromFloats(arcRightB)) {
        };

        petalSpinner = new Shape(3f,
                new ThemeColor[] { ThemeColor.RED, ThemeColor.BLUE, ThemeColor.WHITE },
                GeometryUtils.pointsFromFloats(petalA), GeometryUtils.pointsFromFloats(petalB), GeometryUtils.pointsFromFloats(petalC)) {
        };

        hookSpinner = new Shape(3f,
                new ThemeColor[] { ThemeColor.RED, ThemeColor.BLUE, ThemeColor.WHITE },
                GeometryUtils.pointsFromFloats(hookA), GeometryUtils.pointsFromFloats(hookB), GeometryUtils.pointsFromFloats(hookC)) {
        };

        // Set before the copies below are made. configure sets the same -13.35 again on indices 1
        // to 8 anyway.
        ringSpinner.setTravel(-13.35f);

        // The add order defines the indices used later: 0 arc, 1 ring, 2 to 8 ring copies, 9
        // petal, 10 and 11 petal copies, 12 hook. Inserting or reordering an add shifts every
        // index in configure and update.
        shapes.add(arcSpinner);
        shapes.add(ringSpinner);
        shapes.add(GeometryUtils.copyPolygon(ringSpinner)); // 2
        shapes.add(GeometryUtils.copyPolygon(ringSpinner)); // 3
        shapes.add(GeometryUtils.copyPolygon(ringSpinner)); // 4
        shapes.add(GeometryUtils.copyPolygon(ringSpinner)); // 5
        shapes.add(GeometryUtils.copyPolygon(ringSpinner)); // 6
        shapes.add(GeometryUtils.copyPolygon(ringSpinner)); // 7
        shapes.add(GeometryUtils.copyPolygon(ringSpinner)); // 8
        shapes.add(petalSpinner);
        shapes.add(GeometryUtils.copyPolygon(petalSpinner)); // 10
        shapes.add(GeometryUtils.copyPolygon(petalSpinner)); // 11
        shapes.add(hookSpinner);
        // Must come after all thirteen adds, because configure calls shapes.get up to index 12 and
        // would throw on a shorter list.
        configure();
    }

    /**
     * Places every list entry by index, zeroes its speed and sets its radius and travel. Radii
     * match the constructor values: 3.5 for the arc, 7.5 for rings, 3 for petals and hook.
     */
    public void configure() {
        shapes.get(0).moveTo(5f, 45f);
        shapes.get(0).setTravel(0f);
        shapes.get(0).setSpeed(0f);
        shapes.get(0).setRadius(3.5f);

        // The eight rings all start at x near -3.5, at y = 7, 11, 15 up to 35, a step of 4. The
        // list order does not follow y, so index 1 is at y 27 and index 7 is at y 7.
        shapes.get(1).moveTo(-3.5472028f, 27f);
        shapes.get(1).setTravel(-13.35f);
        shapes.get(1).setSpeed(0f);
        shapes.get(1).setRadius(7.5f);

        shapes.get(2).moveTo(-3.5f, 31f);
        shapes.get(2).setTravel(-13.35f);
        shapes.get(2).setSpeed(0f);
        shapes.get(2).setRadius(7.5f);

        shapes.get(3).moveTo(-3.5f, 35f);
        shapes.get(3).setTravel(-13.35f);
        shapes.get(3).setSpeed(0f);
        shapes.get(3).setRadius(7.5f);

        shapes.get(4).moveTo(-3.5f, 15f);
        shapes.get(4).setTravel(-13.35f);
        shapes.get(4).setSpeed(0f);
        shapes.get(4).setRadius(7.5f);

        shapes.get(5).moveTo(-3.5f, 11f);
        shapes.get(5).setTravel(-13.35f);
        shapes.get(5).setSpeed(0f);
        shapes.get(5).setRadius(7.5f);

        shapes.get(6).moveTo(-3.5f, 23f);
        shapes.get(6).setTravel(-13.35f);
        shapes.get(6).setSpeed(0f);
        shapes.get(6).setRadius(7.5f);

        shapes.get(7).moveTo(-3.5f, 7f);
        shapes.get(7).setTravel(-13.35f);
        shapes.get(7).setSpeed(0f);
        shapes.get(7).setRadius(7.5f);

        shapes.get(8).moveTo(-3.5f, 19f);
        shapes.get(8).setTravel(-13.35f);
        shapes.get(8).setSpeed(0f);
        shapes.get(8).setRadius(7.5f);

        // Petals stack upward at y 53, 59 and 65, with the hook above them at 70 and the arc at 45
        // below them.
        shapes.get(9).moveTo(8f, 53f);
        shapes.get(9).setTravel(0f);
        shapes.get(9).setSpeed(0f);
        shapes.get(9).setRadius(3f);

        shapes.get(10).moveTo(8.042134f, 59f);
        shapes.get(10).setTravel(0f);
        shapes.get(10).setSpeed(0f);
        shapes.get(10).setRadius(3f);

        shapes.get(11).moveTo(8f, 65f);
        shapes.get(11).setTravel(0f);
        shapes.get(11).setSpeed(0f);
        shapes.get(11).setRadius(3f);

        shapes.get(12).moveTo(5f, 70f);
        shapes.get(12).setTravel(90f);
        shapes.get(12).setSpeed(0f);
        shapes.get(12).setRadius(3f);

        // These override the travel values set just above. The arc and petals start at 180 and the
        // hook at 260, and update winds them down from these values.
        shapes.get(0).setTravel(180f); // Arc
        shapes.get(9).setTravel(180f); // Petal
        shapes.get(10).setTravel(180f); // Petal
        shapes.get(11).setTravel(180f); // Petal
        shapes.get(12).setTravel(260f); // Hook

    }

    /**
     * Runs once per frame with deltaTime in the same time unit used by the per-second rates below.
     * Rings move sideways, while the arc, petals and hook only lose travel. No shape moves until
     * the ball gets near enough.
     */
    @Override
    public void update(float deltaTime) {

        // These locals name the rings by rising y rather than by list index. ring1 is index 7 at y
        // 7 and ring8 is index 3 at y 35, so ring1 is the first to react as the ball climbs.
        Shape ring1 = shapes.get(7);
        Shape ring2 = shapes.get(5);
        Shape ring3 = shapes.get(4);
        Shape ring4 = shapes.get(8);
        Shape ring5 = shapes.get(6);
        Shape ring6 = shapes.get(1);
        Shape ring7 = shapes.get(2);
        Shape ring8 = shapes.get(3);

        // A ring starts moving once the ball's y plus half the view height reaches the ring's y.
        // For example, with the ball at y 0 and a view height of 14, the ring at y 7 starts
        // moving.
        if (ball.position.y + GameScene.viewRect.height / 2f >= ring1.offset.y) {
            // distance never returns a negative value, so x only grows. The step is deltaTime
            // times 3 times the horizontal gap to x = 5. For a ring at x -3.5 with deltaTime
            // 0.016, the gap is 8.5 and the step is 0.408.
            ring1.offset.x += deltaTime * 3f
                    * ring1.offset.distance(new Vector2(5, ring1.offset.y));
        }

        // The other rings use the same rule with different reference x values: 3, 1, -1, 1, 3, 5
        // and 5 in rising y order.
        if (ball.position.y + GameScene.viewRect.height / 2f >= ring2.offset.y) {
            ring2.offset.x += deltaTime * 3f
                    * ring2.offset.distance(new Vector2(3, ring2.offset.y));
        }

        if (ball.position.y + GameScene.viewRect.height / 2f >= ring3.offset.y) {
            ring3.offset.x += deltaTime * 3f
                    * ring3.offset.distance(new Vector2(1f, ring3.offset.y));
        }

        if (ball.position.y + GameScene.viewRect.height / 2f >= ring4.offset.y) {
            ring4.offset.x += deltaTime * 3f
                    * ring4.offset.distance(new Vector2(-1, ring4.offset.y));
        }

        if (ball.position.y + GameScene.viewRect.height / 2f >= ring5.offset.y) {
            ring5.offset.x += deltaTime * 3f
                    * ring5.offset.distance(new Vector2(1f, ring5.offset.y));
        }

        if (ball.position.y + GameScene.viewRect.height / 2f >= ring6.offset.y) {
            ring6.offset.x += deltaTime * 3f
                    * ring6.offset.distance(new Vector2(3f, ring6.offset.y));
        }

        if (ball.position.y + GameScene.viewRect.height / 2f >= ring7.offset.y) {
            ring7.offset.x += deltaTime * 3f
                    * ring7.offset.distance(new Vector2(5f, ring7.offset.y));
        }

        if (ball.position.y + GameScene.viewRect.height / 2f >= ring8.offset.y) {
            ring8.offset.x += 3f * deltaTime * ring8.offset.distance(new Vector2(5f, ring8.offset.y));
        }

        // The rotating shapes use height / 1.5 instead of / 2, so they react once they are within
        // two thirds of a view height above the ball. That is farther ahead than the rings.
        Shape arc = shapes.get(0);
        if (ball.position.y + GameScene.viewRect.height / 1.5f >= arc.offset.y) {
            // Travel drops at 100 per unit of time, so the arc's 180 reaches the floor after 1.8
            // units.
            arc.travel -= deltaTime * 100f;
        }
        // The clamp runs every frame, even before the trigger fires, so travel stays at 0 once it
        // gets there and never goes negative.
        if (arc.travel <= 0f) {
            arc.travel = 0f;
        }
        // index 9 is petalSpinner itself. threeLeaf2 and threeLeaf3 are indices 11 and 10, so they
        // are named out of list order.
        Shape diamond = shapes.get(9);
        Shape threeLeaf2 = shapes.get(11);
        Shape threeLeaf3 = shapes.get(10);

        if (ball.position.y + GameScene.viewRect.height / 1.5f >= diamond.offset.y) {
            // Because diamond and petalSpinner are the same object, this subtracts 100 × deltaTime
            // from the diamond's own travel, just like the -= used for the other petals.
            diamond.travel = petalSpinner.travel - deltaTime * 100f;

        }

        if (diamond.travel <= 0f) {
            diamond.travel = 0f;
        }

        if (ball.position.y + GameScene.viewRect.height / 1.5f >= threeLeaf2.offset.y) {
            threeLeaf2.travel -= deltaTime * 100f;
        }

        if (threeLeaf2.travel <= 0) {
            threeLeaf2.travel = 0;
        }

        if (ball.position.y + GameScene.viewRect.height / 1.5f >= threeLeaf3.offset.y) {
            threeLeaf3.travel -= deltaTime * 100f;
        }
        if (threeLeaf3.travel <= 0) {
            threeLeaf3.travel = 0;
        }
        Shape hook = shapes.get(12);
        if (ball.position.y + GameScene.viewRect.height / 1.5f >= hook.offset.y) {
            hook.travel -= deltaTime * 100f;
        }
        // The hook's floor is 90, not 0, so starting from 260 it turns through 170 in 1.7 units of
        // time and then stays at 90.
        if (hook.travel <= 90f) {
            hook.travel = 90f;
        }
    }
}
