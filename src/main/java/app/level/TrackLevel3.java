/*
 * Builds one level scene by turning flat coordinate arrays into template shapes, filling the
 * inherited shapes list with twenty-eight entries made from those templates, and then giving each
 * entry a position, travel, speed and radius by index in configure. On each frame, update advances
 * an elapsed counter and drives two groups of four entries. For each group it writes elapsed into
 * their travel and applies GeometryUtils.rotatePoint to their offsets about a fixed centre. The
 * add order in the constructor is the shared contract, because configure and update reach entries
 * only by their index.
 */
package app.level;

import com.eltetix.colorcut.Engine.Vector2;

/**
 * Gets the shapes list from Scene and overrides its update(float); everything else the level needs
 * is set up in the constructor.
 */
public class TrackLevel3 extends Scene{

    /**
     * Laid out as x, y pairs (eighteen vertices). The first vertex (4.0697374, -2.8863664) and the
     * last (2.886366, -4.069738) reappear in smallArcPoints, so the three arc arrays meet at
     * common vertices; editing one copy without the other means the pieces no longer share that
     * vertex.
     */
    float[] outerArcPoints = {
            4.0697374f, -2.8863664f,
            -4.1861305f, 5.3695025f,
            -4.2658463f, 5.433072f,
            -4.357706f, 5.4773154f,
            -4.457109f, 5.4999995f,
            -4.5590687f, 5.499999f,
            -4.6584687f, 5.4773164f,
            -4.75033f, 5.433072f,
            -4.8300424f, 5.3695016f,
            -5.369501f, 4.8300457f,
            -5.433071f, 4.750334f,
            -5.477316f, 4.658469f,
            -5.499999f, 4.559069f,
            -5.4999986f, 4.45711f,
            -5.4773154f, 4.3577075f,
            -5.433071f, 4.265846f,
            -5.3695016f, 4.186131f,
            2.886366f, -4.069738f
    };

    /**
     * Runs out to 5.5 in the corner opposite outerArcPoints. Its sixteenth and seventeenth
     * vertices, (4.6589923, -3.475622) and (3.4756207, -4.6589932), are repeated in
     * smallArcPoints.
     */
    float[] innerArcPoints = {
            4.265846f, -5.4330716F,
            4.357706f, -5.4773154F,
            4.45711f, -5.5F,
            4.5590687F, -5.5F,
            4.6584682F, -5.477316F,
            4.7503333F, -5.4330716F,
            4.830046F, -5.3695025f,
            5.369503f, -4.8300457f,
            5.4330707f, -4.7503333f,
            5.4773154f, -4.6584687f,
            5.5000005f, -4.559068F,
            5.5000005f, -4.457109F,
            5.477316F, -4.357706F,
            5.433071F, -4.2658463f,
            5.369501F, -4.1861305f,
            4.6589923f, -3.475622F,
            3.4756207f, -4.6589932F,
            4.1861305f, -5.3695025f
    };

    /**
     * Four vertices: the two shared with outerArcPoints followed by the two shared with
     * innerArcPoints, so this piece bridges the other two arc pieces.
     */
    float[] smallArcPoints = {
            4.6589923F, -3.475622f,
            4.0697374f, -2.8863664f,
            2.886366f, -4.069738f,
            3.4756207f, -4.6589932f
    };

    /**
     * Thirty-two vertices, all within about 2.5 of the origin; redDot and blueDot both read this
     * array, so changing it reshapes every dot entry.
     */
    float[] wedgePoints = {
            -0.7055826f, -2.465476f,
            -0.66266525f, -2.448069f,
            2.3939714f, -0.7857747f,
            2.4315836f, -0.7594975f,
            2.462438f, -0.725539f,
            2.4850008f, -0.685588f,
            2.4981494f, -0.64163035f,
            2.5012317f, -0.59585196f,
            2.4940925f, -0.5505286f,
            2.477089f, -0.5079138f,
            0.9399332f, 2.3643997f,
            0.9136367f, 2.4025f,
            0.8794881f, 2.4337573f,
            0.8392165f, 2.4565902f,
            0.7948592f, 2.4698422f,
            0.7486625f, 2.4728432f,
            0.70296437f, 2.46544f,
            0.6600773f, 2.4480093f,
            -2.3916247f, 0.78570014f,
            -2.4291744f, 0.7594365f,
            -2.4599807f, 0.72551394f,
            -2.4825158f, 0.68561506f,
            -2.4956625f, 0.64171815f,
            -2.4987683f, 0.5960004f,
            -2.4916797f, 0.5507285f,
            -2.474748f, 0.5081483f,
            -0.94252753f, -2.3641496f,
            -0.9162693f, -2.4023F,
            -0.8821443f, -2.4336112f,
            -0.841881f, -2.4564977f,
            -0.79751915f, -2.4698F,
            -0.7513058f, -2.4728444f
    };

    /**
     * Symmetric under x to -x and y to -y, e.g. (2.5, -0.015125271) and (-2.5000002,
     * -0.015125271); only blueBar uses it.
     */
    float[] ringPoints = {
            1.1818868f, -2.1875906F,
            1.2114115f, -2.180849F,
            1.2396004f, -2.1697812F,
            1.2658246f, -2.1546338F,
            1.2894969f, -2.1357462F,
            1.3100882f, -2.1135404F,
            1.3271389f, -2.0885115f,
            2.4734693F, -0.10120473F,
            2.4865851F, -0.073946305F,
            2.4954953F, -0.045037292F,
            2.5F, -0.015125271F,
            2.5F, 0.015125271F,
            2.4954948F, 0.045037776F,
            2.4865847F, 0.07394583F,
            2.4734683F, 0.10120473F,
            1.3271389f, 2.0885115F,
            1.3100882f, 2.11354F,
            1.2894969F, 2.1357462F,
            1.2658246F, 2.1546338F,
            1.2396004F, 2.1697807F,
            1.2114115F, 2.180849F,
            1.1818868f, 2.1875906F,
            1.1516874F, 2.1898544F,
            -1.1516874F, 2.1898544F,
            -1.1818868F, 2.1875906F,
            -1.2114112F, 2.180849F,
            -1.2396004F, 2.1697807F,
            -1.2658246F, 2.1546338F,
            -1.2894969F, 2.1357462F,
            -1.3100882F, 2.11354F,
            -1.3271389F, 2.0885115f,
            -2.4734693F, 0.10120473F,
            -2.4865851F, 0.07394583F,
            -2.4954953F, 0.045037776F,
            -2.5000002F, 0.015125271F,
            -2.5000002F, -0.015125271F,
            -2.4954948F, -0.045037292F,
            -2.486585F, -0.07394583F,
            -2.473469F, -0.10120473F,
            -1.3271389f, -2.0885115F,
            -1.3100882f, -2.1135404F,
            -1.2894969F, -2.1357462F,
            -1.2658246F, -2.1546338F,
            -1.2396004f, -2.1697812F,
            -1.2114112F, -2.180849F,
            -1.1818868F, -2.1875906f,
            -1.1516874F, -2.1898544f,
            1.1516874F, -2.1898544f
    };

    /**
     * Shares (-0.10357929, 1.3312503) and (-0.09906388, -1.3562499) with tailPoints.
     */
    float[] hookPoints = {
            -0.10357929f, 1.3312503f,
            -0.52125007F, 1.3312503F,
            -0.55685335F, 1.3272382F,
            -0.59067136F, 1.315405F,
            -0.62100846F, 1.296343F,
            -0.64634305F, 1.2710086F,
            -0.6654051F, 1.2406713F,
            -0.6772385F, 1.206854F,
            -0.6812499F, 1.1712505f,
            -0.6812499F, 0.17250063f,
            -0.68526155F, 0.13689663F,
            -0.6970952F, 0.10307837F,
            -0.716157F, 0.072741516F,
            -0.7414916F, 0.047407154F,
            -0.7718287F, 0.028344633F,
            -0.8056467F, 0.016511442F,
            -0.84125024F, 0.01249981F,
            -1.84F, 0.012500287F,
            -1.8756034F, 0.008488656F,
            -1.9094214F, -0.003344536F,
            -1.9397584F, -0.022407057F,
            -1.9650931F, -0.047741417F,
            -1.9841552F, -0.078078754F,
            -1.9959886F, -0.11189652F,
            -2.0000002F, -0.14750005F,
            -2.0000002F, -1.1962496F,
            -1.9959886F, -1.2318536F,
            -1.9841552F, -1.2656714F,
            -1.9650931F, -1.2960087F,
            -1.9397584F, -1.3213431F,
            -1.9094214F, -1.3404051F,
            -1.8756034F, -1.3522383F,
            -1.84F, -1.3562499F,
            -0.09906388F, -1.3562499F,
    };

    /**
     * Its x values mirror those of hookPoints, e.g. -1.84 there and 1.84 here. It shares
     * (0.74024373, 0.04865456) and (0.7426043, -1.3562499) with tailPoints.
     */
    float[] mirroredHookPoints = {
            1.8756036F, -1.3522388F,
            1.9094213F, -1.3404051F,
            1.9397582F, -1.3213431F,
            1.965093F, -1.2960087F,
            1.984155F, -1.2656718F,
            1.9959887F, -1.2318536F,
            1.9999999F, -1.1962496F,
            1.9999999F, -0.14750005F,
            1.9959887F, -0.11189652F,
            1.984155F, -0.078078754F,
            1.965093F, -0.04774237F,
            1.9397582F, -0.022407057F,
            1.9094213F, -0.003344536F,
            1.8756036F, 0.008488179F,
            1.84F, 0.01249981F,
            0.84124976F, 0.012500287F,
            0.8056467F, 0.016511442F,
            0.7718287F, 0.028344633F,
            0.7414914F, 0.047407154F,
            0.74024373F, 0.04865456F,
            0.7426043F, -1.3562499F,
            1.84F, -1.3562499F
    };

    /**
     * Joins the two hook arrays through the four vertices it shares with them; tricolorRing takes
     * the three arrays in the order hook, mirrored hook, tail.
     */
    float[] tailPoints = {
            0.74024373F, 0.04865456F,
            0.7161575F, 0.072741516F,
            0.6970952F, 0.10307885F,
            0.6852618F, 0.13689663F,
            0.68125063F, 0.17250063f,
            0.68125015F, 1.1712505F,
            0.67723876F, 1.206854F,
            0.6654051F, 1.2406713F,
            0.64634305F, 1.2710086F,
            0.6210087F, 1.296343F,
            0.59067136F, 1.315405F,
            0.55685383F, 1.3272382F,
            0.5212503F, 1.3312503F,
            -0.10357929F, 1.3312503f,
            -0.09906388F, -1.3562499F,
            0.7426043F, -1.3562499F
    };

    /**
     * Grows by 150 per unit of delta in update and is not reset anywhere in this class, configure
     * included; at delta = 0.016 each frame adds 2.4.
     */
    float elapsed = 0;

    Orb game;

    /**
     * Java runs field initializers in textual order, so the point arrays above already hold their
     * values when this template is built; moving a Shape field above an array it reads would pass
     * null to pointsFromFloats. The colour array has as many entries as there are point lists,
     * three here.
     */
    Shape redRing = new Shape(5f, new ThemeColor[]{
            ThemeColor.RED,
            ThemeColor.RED,
            ThemeColor.RED
    },
            GeometryUtils.pointsFromFloats(outerArcPoints),
            GeometryUtils.pointsFromFloats(innerArcPoints),
            GeometryUtils.pointsFromFloats(smallArcPoints)
    ) {
    };

    /**
     * Same first argument (5f) and the same three point lists as redRing; only the colours differ.
     */
    Shape blueRing = new Shape(5f, new ThemeColor[]{
            ThemeColor.BLUE,
            ThemeColor.BLUE,
            ThemeColor.BLUE
    },
            GeometryUtils.pointsFromFloats(outerArcPoints),
            GeometryUtils.pointsFromFloats(innerArcPoints),
            GeometryUtils.pointsFromFloats(smallArcPoints)
    ) {
    };

    /**
     * The 1.7f here matches the setRadius(1.7f) that configure gives the moving dot entries, while
     * the still dot entries get 1 or 1.1 instead.
     */
    Shape redDot = new Shape(1.7f, new ThemeColor[]{
            ThemeColor.RED
    },
            GeometryUtils.pointsFromFloats(wedgePoints)
    ) {
    };

    /**
     * Same geometry and first argument as redDot, with BLUE as its only colour.
     */
    Shape blueDot = new Shape(1.7f, new ThemeColor[]{
            ThemeColor.BLUE
    },
            GeometryUtils.pointsFromFloats(wedgePoints)
    ) {
    };

    /**
     * Configure places both entries built from this template at (3, 27) and (7, 36), the two
     * centres update rotates its groups about, and gives them radius 0.5f.
     */
    Shape blueBar = new Shape(1f, new ThemeColor[]{
            ThemeColor.BLUE
    },
            GeometryUtils.pointsFromFloats(ringPoints)
    ) {
    };

    /**
     * Each of the three point lists is matched to one colour in the same position: hookPoints with
     * BLUE, mirroredHookPoints with RED, tailPoints with WHITE.
     */
    Shape tricolorRing = new Shape(5f, new ThemeColor[]{
            ThemeColor.BLUE,
            ThemeColor.RED,
            ThemeColor.WHITE
    },
            GeometryUtils.pointsFromFloats(hookPoints),
            GeometryUtils.pointsFromFloats(mirroredHookPoints),
            GeometryUtils.pointsFromFloats(tailPoints)
    ) {
    };

    /**
     * The order of the adds fixes indices 0 to 27, which configure and update rely on.
     */
    public TrackLevel3(Orb game) {
        this.game = game;

        // Entries 0 to 9 come from the dot templates, 10 from blueBar, 11 to 14 from dots again
        // and 15 from blueBar. Update treats 2, 3, 12 and 14 as the first orbit group and 6, 7, 8
        // and 9 as the second, so inserting or removing an add here shifts those groups.
        shapes.add(GeometryUtils.copyPolygon(redDot));
        shapes.add(GeometryUtils.copyPolygon(blueDot));
        shapes.add(GeometryUtils.copyPolygon(redDot));
        shapes.add(GeometryUtils.copyPolygon(blueDot));
        shapes.add(GeometryUtils.copyPolygon(redDot));
        shapes.add(GeometryUtils.copyPolygon(blueDot));
        shapes.add(GeometryUtils.copyPolygon(redDot));
        shapes.add(GeometryUtils.copyPolygon(blueDot));
        shapes.add(GeometryUtils.copyPolygon(blueDot));
        shapes.add(GeometryUtils.copyPolygon(blueDot));
        shapes.add(GeometryUtils.copyPolygon(blueBar));
        shapes.add(GeometryUtils.copyPolygon(redDot));
        shapes.add(GeometryUtils.copyPolygon(blueDot));
        shapes.add(GeometryUtils.copyPolygon(blueDot));
        shapes.add(GeometryUtils.copyPolygon(blueDot));
        shapes.add(GeometryUtils.copyPolygon(blueBar));
        // Entries 16 to 24 are rings; configure puts the three red ones, 16, 19 and 22, in the x =
        // 5 column of a three-by-three grid.
        shapes.add(GeometryUtils.copyPolygon(redRing));
        shapes.add(GeometryUtils.copyPolygon(blueRing));
        shapes.add(GeometryUtils.copyPolygon(blueRing));
        shapes.add(GeometryUtils.copyPolygon(redRing));
        shapes.add(GeometryUtils.copyPolygon(blueRing));
        shapes.add(GeometryUtils.copyPolygon(blueRing));
        shapes.add(GeometryUtils.copyPolygon(redRing));
        shapes.add(GeometryUtils.copyPolygon(blueRing));
        shapes.add(GeometryUtils.copyPolygon(blueRing));
        // Entries 25 to 27 are the three tricolour rings.
        shapes.add(GeometryUtils.copyPolygon(tricolorRing));
        shapes.add(GeometryUtils.copyPolygon(tricolorRing));
        shapes.add(GeometryUtils.copyPolygon(tricolorRing));

        // Must come after all twenty-eight adds, since configure reads indices up to 27.
        configure();
    }

    /**
     * Each entry gets the same four calls in turn: moveTo, setTravel, setSpeed and setRadius.
     * Calling this again rewrites all of them but leaves elapsed as it is.
     */
    public void configure() {
        // Entries 0, 1, 4, 5, 11 and 13 are the only ones given speed 120. They sit in pairs at x
        // = 3 and x = 7 on rows y = 8, 13 and 18, and the red entry switches sides from row to
        // row: x = 3 at y = 8, x = 7 at y = 13, x = 3 at y = 18.
        shapes.get(0).moveTo( 7, 13);
        shapes.get(0).setTravel(1280423);
        shapes.get(0).setSpeed(120);
        shapes.get(0).setRadius(1.7f);

        shapes.get(1).moveTo( 7, 8);
        shapes.get(1).setTravel(1279386.8f);
        shapes.get(1).setSpeed(120);
        shapes.get(1).setRadius(1.7f);

        // Entries 2 and 3 start 2 units either side of (3, 27) on the same row; with 14 at (3, 25)
        // and 12 at (3, 29) they form the first orbit group. Their travel of 0 is replaced by
        // elapsed on the first update.
        shapes.get(2).moveTo( 5, 27);
        shapes.get(2).setTravel(0);
        shapes.get(2).setSpeed(0);
        shapes.get(2).setRadius(1);

        shapes.get(3).moveTo( 1, 27);
        shapes.get(3).setTravel(0);
        shapes.get(3).setSpeed(0);
        shapes.get(3).setRadius(1);

        shapes.get(4).moveTo( 3, 8);
        shapes.get(4).setTravel(1279879);
        shapes.get(4).setSpeed(120);
        shapes.get(4).setRadius(1.7f);

        shapes.get(5).moveTo( 3, 13);
        shapes.get(5).setTravel(1280960.2f);
        shapes.get(5).setSpeed(120);
        shapes.get(5).setRadius(1.7f);

        // Entries 6, 7, 8 and 9 form the second orbit group around (7, 36). Entries 6 at (5, 36),
        // 8 at (7, 34) and 9 at (7, 38) are 2 units from that centre, while 7 at x = 9.031151 is
        // about 2.031 units away.
        shapes.get(6).moveTo( 5, 36);
        shapes.get(6).setTravel(0);
        shapes.get(6).setSpeed(0);
        shapes.get(6).setRadius(1);

        shapes.get(7).moveTo( 9.0311510f, 36);
        shapes.get(7).setTravel(0);
        shapes.get(7).setSpeed(0);
        shapes.get(7).setRadius(1);

        shapes.get(8).moveTo( 7, 34);
        shapes.get(8).setTravel(0);
        shapes.get(8).setSpeed(0);
        shapes.get(8).setRadius(1);

        shapes.get(9).moveTo( 7, 38);
        shapes.get(9).setTravel(0);
        shapes.get(9).setSpeed(0);
        shapes.get(9).setRadius(1);

        // Entry 10 sits exactly on the first group's centre.
        shapes.get(10).moveTo( 3, 27);
        shapes.get(10).setTravel(0);
        shapes.get(10).setSpeed(0);
        shapes.get(10).setRadius(0.5f);

        shapes.get(11).moveTo( 3, 18);
        shapes.get(11).setTravel(1282193);
        shapes.get(11).setSpeed(120);
        shapes.get(11).setRadius(1.7f);

        shapes.get(12).moveTo( 3, 29);
        shapes.get(12).setTravel(0);
        shapes.get(12).setSpeed(0);
        shapes.get(12).setRadius(1.1f);

        shapes.get(13).moveTo( 7, 18);
        shapes.get(13).setTravel(1281430.5f);
        shapes.get(13).setSpeed(120);
        shapes.get(13).setRadius(1.7f);

        shapes.get(14).moveTo( 3, 25);
        shapes.get(14).setTravel(0);
        shapes.get(14).setSpeed(0);
        shapes.get(14).setRadius(1);

        // Entry 15 sits exactly on the second group's centre.
        shapes.get(15).moveTo( 7, 36);
        shapes.get(15).setTravel(0);
        shapes.get(15).setSpeed(0);
        shapes.get(15).setRadius(0.5f);

        // The nine ring entries take x in {2, 5, 8} and y in {46, 56, 64.25}. Those on the y = 56
        // row get travel 110 and the rest get -20; all have speed 0.
        shapes.get(16).moveTo( 5, 56);
        shapes.get(16).setTravel(110);
        shapes.get(16).setSpeed(0);
        shapes.get(16).setRadius(5);

        shapes.get(17).moveTo( 2, 56);
        shapes.get(17).setTravel(110);
        shapes.get(17).setSpeed(0);
        shapes.get(17).setRadius(5);

        shapes.get(18).moveTo( 2, 46);
        shapes.get(18).setTravel(-20);
        shapes.get(18).setSpeed(0);
        shapes.get(18).setRadius(5);

        shapes.get(19).moveTo( 5, 64.25f);
        shapes.get(19).setTravel(-20);
        shapes.get(19).setSpeed(0);
        shapes.get(19).setRadius(5);

        shapes.get(20).moveTo( 8, 64.25f);
        shapes.get(20).setTravel(-20);
        shapes.get(20).setSpeed(0);
        shapes.get(20).setRadius(5);

        shapes.get(21).moveTo( 8, 56);
        shapes.get(21).setTravel(110);
        shapes.get(21).setSpeed(0);
        shapes.get(21).setRadius(5);

        shapes.get(22).moveTo( 5, 46);
        shapes.get(22).setTravel(-20);
        shapes.get(22).setSpeed(0);
        shapes.get(22).setRadius(5);

        shapes.get(23).moveTo( 8, 46);
        shapes.get(23).setTravel(-20);
        shapes.get(23).setSpeed(0);
        shapes.get(23).setRadius(5);

        shapes.get(24).moveTo( 2, 64.25f);
        shapes.get(24).setTravel(-20);
        shapes.get(24).setSpeed(0);
        shapes.get(24).setRadius(5);

        // The tricolour entries are placed at y = 72, 78 and 84; the first has travel 0 and the
        // other two have 180.
        shapes.get(25).moveTo( 1.5243582f, 72);
        shapes.get(25).setTravel(0);
        shapes.get(25).setSpeed(0);
        shapes.get(25).setRadius(3);

        shapes.get(26).moveTo( 8.469136f, 84);
        shapes.get(26).setTravel(180);
        shapes.get(26).setSpeed(0);
        shapes.get(26).setRadius(3);

        shapes.get(27).moveTo( 5, 78);
        shapes.get(27).setTravel(180);
        shapes.get(27).setSpeed(0);
        shapes.get(27).setRadius(3);
    }

    /**
     * Advances elapsed first. Then, for each group, it overwrites every member's travel with
     * elapsed and applies rotatePoint about the group's centre with an angle argument proportional
     * to delta, so how far the offsets move each frame scales with frame time.
     */
    @Override
    public void update(float delta) {
        // Example: at delta = 0.02, elapsed grows by 3, the first group's rotation argument is 0.8
        // and the second group's is 1.0.
        elapsed += 150 * delta;
        // first group orbits around (3, 27)
        Shape r1 = shapes.get(14);
        // Members are looked up by index on every frame, so they always follow the constructor's
        // add order.
        Shape r2 = shapes.get(3);
        Shape r3 = shapes.get(12);
        Shape r4 = shapes.get(2);
        // Same point as entry 10's position, and the four members start 2 units from it.
        Vector2 firstOrbitCentre = new Vector2(3, 27);
        // All four members get the same travel value, so they stay in step with each other and
        // with the second group.
        r1.setTravel(elapsed);
        r2.setTravel(elapsed);
        r3.setTravel(elapsed);
        r4.setTravel(elapsed);
        // The return value is not used, so any movement comes through the offset object each call
        // receives; the angle argument is delta * 40, e.g. 0.64 at delta = 0.016.
        GeometryUtils.rotatePoint(firstOrbitCentre.x, firstOrbitCentre.y, delta * 40, r1.offset);
        GeometryUtils.rotatePoint(firstOrbitCentre.x, firstOrbitCentre.y, delta * 40, r2.offset);
        GeometryUtils.rotatePoint(firstOrbitCentre.x, firstOrbitCentre.y, delta * 40, r3.offset);
        GeometryUtils.rotatePoint(firstOrbitCentre.x, firstOrbitCentre.y, delta * 40, r4.offset);
        // second group orbits around (7, 36)
        Shape r5 = shapes.get(8);
        Shape r6 = shapes.get(7);
        Shape r7 = shapes.get(9);
        Shape r8 = shapes.get(6);
        // Same point as entry 15's position.
        Vector2 secondOrbitCentre = new Vector2(7, 36);
        // Uses delta * 50, so this group's angle argument is 1.25 times the first group's. Here
        // rotation comes before setTravel, the reverse of the first group's order.
        GeometryUtils.rotatePoint(secondOrbitCentre.x, secondOrbitCentre.y, delta * 50, r5.offset);
        GeometryUtils.rotatePoint(secondOrbitCentre.x, secondOrbitCentre.y, delta * 50, r6.offset);
        GeometryUtils.rotatePoint(secondOrbitCentre.x, secondOrbitCentre.y, delta * 50, r7.offset);
        GeometryUtils.rotatePoint(secondOrbitCentre.x, secondOrbitCentre.y, delta * 50, r8.offset);
        // Writes the same elapsed value the first group received this frame.
        r5.setTravel(elapsed);
        r6.setTravel(elapsed);
        r7.setTravel(elapsed);
        r8.setTravel(elapsed);
    }
}
