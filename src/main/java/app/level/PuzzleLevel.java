/*
 * Builds a level of fixed, multicolored polygon pieces stacked up the y axis, then animates some
 * of them into place as the orb climbs. Flat coordinate arrays are turned into polygons by
 * GeometryUtils.pointsFromFloats and grouped into template Shapes. The constructor fills the
 * inherited shapes list in a fixed order, and both layoutPieces and update address pieces only by
 * their index in that list, so the add order is the contract between them. layoutPieces puts each
 * piece at its resting spot, then pushes some sideways or resets their travel so that update, run
 * each frame, can bring them back once the orb's y gets close enough.
 */
package app.level;

import com.eltetix.colorcut.Engine.Vector2;

public class PuzzleLevel extends Scene {
    /**
     * The orb whose position.y drives every trigger in update; set once in the constructor.
     */
    Orb game;
    /**
     * Templates for the pieces; ballA and ballB are added to the list as they are, and the others
     * reach it only through GeometryUtils.copyPolygon.
     */
    Shape ballA;
    Shape ballB;
    Shape ballC;
    Shape ballD;
    Shape ballE;
    Shape ballF;
    Shape ballG;
    Shape ballH;
    /**
     * Each array is read as consecutive x, y pairs. Arrays that form one Shape share vertices:
     * leftCap's pairs (-1.5148269, 2.2724981) and (-0.1908129, -0.5668572) also appear in
     * leftCurve, and (0.19081424, 0.5668567) and (1.5148276, -2.2724986) appear in rightCurve.
     * Moving a vertex in one array means moving its twin too, or the pieces no longer meet edge to
     * edge.
     */
    float [] leftCurve = new float[]{-1.5148269f,2.2724981f,-2.680212f,3.4378843f,-2.7312558f,3.4785845f,-2.7900686f,3.5069084f,-2.8537097f,3.5214353f,-2.9189906f,3.5214353f,-2.9826338f,3.5069077f,-3.0414515f,3.4785838f,-3.092488f,3.437884f,-3.4378836f,3.092491f,-3.4785843f,3.0414512f,-3.5069075f,2.982634f,-3.521435f,2.9189909f,-3.521435f,2.85371f,-3.5069082f,2.7900689f,-3.4785845f,2.7312558f,-3.4378839f,2.6802151f,-0.1908129f,-0.5668572f};
    float [] leftCap = new float[]{0.19081424f,0.5668567f,-1.5148269f,2.2724981f,-0.1908129f,-0.5668572f,1.5148276f,-2.2724986f};
    float [] rightCurve = new float[]{2.9826338f,-3.5069091f,3.0414522f,-3.4785848f,3.092491f,-3.4378839f,3.4378839f,-3.092491f,3.4785852f,-3.0414515f,3.5069091f,-2.982634f,3.521436f,-2.9189904f,3.521436f,-2.85371f,3.5069082f,-2.7900686f,3.4785845f,-2.7312558f,3.4378839f,-2.6802151f,0.19081424f,0.5668567f,1.5148276f,-2.2724986f,2.6802115f,-3.4378839f,2.7312555f,-3.4785855f,2.7900686f,-3.5069091f,2.8537102f,-3.521436f,2.9189904f,-3.521436f};
    float [] middleLeft = new float[]{-2.6802118f,3.437884f,-2.7312558f,3.4785843f,-2.7900684f,3.5069082f,-2.8537095f,3.521435f,-2.9189904f,3.521435f,-2.9826336f,3.5069075f,-3.0414515f,3.4785836f,-3.0924878f,3.4378839f,-3.4378834f,3.0924907f,-3.478584f,3.041451f,-3.5069072f,2.9826338f,-3.5214348f,2.9189906f,-3.5214348f,2.8537097f,-3.506908f,2.7900686f,-3.4785843f,2.7312555f,-3.4378836f,2.680215f,-2.272494f,1.5148249f,0.56685585f,0.19081433f};
    float [] middleRight = new float[]{3.478585f,-3.0414515f,3.5069087f,-2.9826338f,3.521436f,-2.9189901f,3.521436f,-2.8537097f,3.506908f,-2.7900686f,3.4785843f,-2.7312555f,3.4378836f,-2.680215f,2.272493f,-1.5148236f,-0.5668565f,-0.19081366f,2.6802113f,-3.4378836f,2.7312553f,-3.4785852f,2.7900684f,-3.506909f,2.85371f,-3.521436f,2.9189901f,-3.521436f,2.9826336f,-3.506909f,3.0414517f,-3.4785848f,3.0924904f,-3.4378836f,3.4378834f,-3.0924907f};
    /**
     * All four corners of bottomCap are also vertices of middleLeft or middleRight.
     */
    float [] bottomCap = new float[]{0.56685585f,0.19081433f,-2.272494f,1.5148249f,-0.5668565f,-0.19081366f,2.272493f,-1.5148236f};
    float [] topArc = new float[]{0.59532917f,-1.0220498f,0.6533506f,-0.9921391f,1.7731802f,-0.16976394f,1.8130015f,-0.1314122f,1.8413211f,-0.08392958f,1.8561434f,-0.030667111f,1.8564218f,0.024618259f,1.8421371f,0.07802763f,1.8142967f,0.12579213f,1.7748642f,0.16454391f,0.65503454f,1.0044163f,0.59703445f,1.0350071f,0.5323954f,1.0460367f,0.46753302f,1.0364106f,0.40888274f,1.0070854f,0.3622642f,0.96097064f,0.33230478f,0.90264195f,0.32197687f,0.83788735f,0.32197687f,0.8071865f,0.31675783f,0.76086617f,0.30136225f,0.7168686f,0.29746434f,0.71066487f,0.29746434f,-0.71815497f,0.30136174f,-0.7243576f,0.31675735f,-0.76835525f,0.32197636f,-0.8146755f,0.32197636f,-0.8243593f,0.3322115f,-0.88882905f,0.3619103f,-0.94695926f,0.4081527f,-0.9930333f,0.46639055f,-1.0225203f,0.5308981f,-1.0325197f};
    float [] bottomArc = new float[]{-1.4354166f,0.59902513f,-1.4817368f,0.593806f,-1.5257342f,0.5784109f,-1.5652026f,0.55361104f,-1.5981636f,0.52065f,-1.6229632f,0.48118162f,-1.6383591f,0.43718404f,-1.6435782f,0.39086372f,-1.6435782f,-0.39835286f,-1.6383591f,-0.44467312f,-1.6229632f,-0.48867077f,-1.5981638f,-0.5281392f,-1.5652032f,-0.5611001f,-1.5257342f,-0.58590007f,-1.4817368f,-0.6012952f,-1.4354166f,-0.6065142f,-0.5698751f,-0.6065142f,-0.5698751f,0.59902513f};
    /**
     * lowerArc's end pairs at x 0.29746434 are also vertices of topArc, and its two pairs at x
     * -0.5698751 are corners of bottomArc.
     */
    float [] lowerArc = new float[]{0.29746434f,0.71066487f,0.27656233f,0.6774001f,0.24360186f,0.64443916f,0.20413293f,0.6196393f,0.16013531f,0.6042442f,0.11381502f,0.59902513f,-0.5698751f,0.59902513f,-0.5698751f,-0.6065142f,0.113814525f,-0.6065142f,0.16013482f,-0.6117332f,0.20413242f,-0.6271293f,0.24360135f,-0.65192926f,0.27656186f,-0.68488926f,0.29746434f,-0.71815497f};
    float [] pathLeft = new float[]{-0.10357929f,1.3312503f,-0.52125007f,1.3312503f,-0.55685335f,1.3272382f,-0.59067136f,1.315405f,-0.62100846f,1.296343f,-0.64634305f,1.2710086f,-0.6654051f,1.2406713f,-0.6772385f,1.206854f,-0.6812499f,1.1712505f,-0.6812499f,0.17250063f,-0.68526155f,0.13689663f,-0.6970952f,0.10307837f,-0.716157f,0.072741516f,-0.7414916f,0.047407154f,-0.7718287f,0.028344633f,-0.8056467f,0.016511442f,-0.84125024f,0.01249981f,-1.84f,0.012500287f,-1.8756034f,0.008488656f,-1.9094214f,-0.003344536f,-1.9397584f,-0.022407057f,-1.9650931f,-0.047741417f,-1.9841552f,-0.078078754f,-1.9959886f,-0.11189652f,-2.0000002f,-0.14750005f,-2.0000002f,-1.1962496f,-1.9959886f,-1.2318536f,-1.9841552f,-1.2656714f,-1.9650931f,-1.2960087f,-1.9397584f,-1.3213431f,-1.9094214f,-1.3404051f,-1.8756034f,-1.3522383f,-1.84f,-1.3562499f,-0.09906388f,-1.3562499f};
    float [] pathRight = new float[]{1.8756036f,-1.3522388f,1.9094213f,-1.3404051f,1.9397582f,-1.3213431f,1.965093f,-1.2960087f,1.984155f,-1.2656718f,1.9959887f,-1.2318536f,1.9999999f,-1.1962496f,1.9999999f,-0.14750005f,1.9959887f,-0.11189652f,1.984155f,-0.078078754f,1.965093f,-0.04774237f,1.9397582f,-0.022407057f,1.9094213f,-0.003344536f,1.8756036f,0.008488179f,1.84f,0.01249981f,0.84124976f,0.012500287f,0.8056467f,0.016511442f,0.7718287f,0.028344633f,0.7414914f,0.047407154f,0.74024373f,0.04865456f,0.7426043f,-1.3562499f,1.84f,-1.3562499f};
    /**
     * Joins pathRight at (0.74024373, 0.04865456) and (0.7426043, -1.3562499), and pathLeft at the
     * pairs starting -0.10357929 and -0.09906388.
     */
    float [] pathLowerRight = new float[]{0.74024373f,0.04865456f,0.7161575f,0.072741516f,0.6970952f,0.10307885f,0.6852618f,0.13689663f,0.68125063f,0.17250063f,0.68125015f,1.1712505f,0.67723876f,1.206854f,0.6654051f,1.2406713f,0.64634305f,1.2710086f,0.6210087f,1.296343f,0.59067136f,1.315405f,0.55685383f,1.3272382f,0.5212503f,1.3312503f,-0.10357929f,1.3312503f,-0.09906388f,-1.3562499f,0.7426043f,-1.3562499f};
    float [] topRightPath = new float[]{0.76060176f,0.8462863f,2.7231429f,0.8462861f,2.7676468f,0.8513006f,2.8099194f,0.8660922f,2.8478408f,0.88992023f,2.879509f,0.9215884f,2.9033375f,0.9595088f,2.918128f,1.0017822f,2.9231427f,1.0462867f,2.923143f,1.8768561f,2.918129f,1.9213598f,2.9033372f,1.9636326f,2.879509f,2.0015535f,2.8478405f,2.0332227f,2.8099194f,2.0570495f,2.7676473f,2.0718417f,2.7231433f,2.0768552f,-0.48744404f,2.0768552f};
    float [] topLeftPath = new float[]{-2.0570507f,1.9636328f,-2.0718417f,1.9213607f,-2.0768557f,1.876856f,-2.0768561f,-2.7231429f,-2.0718422f,-2.7676466f,-2.0570495f,-2.8099194f,-2.0332227f,-2.8478408f,-2.0015552f,-2.8795085f,-1.9636328f,-2.9033365f,-1.9213612f,-2.918128f,-1.8768561f,-2.923143f,-1.0462857f,-2.9231434f,-1.0017835f,-2.918128f,-0.9595107f,-2.903336f,-0.9215883f,-2.8795085f,-0.8899205f,-2.8478408f,-0.86609244f,-2.8099194f,-0.85130084f,-2.7676466f,-0.8462863f,-2.723143f,-0.8462864f,0.64628613f,-0.8412719f,0.690791f,-0.82647985f,0.733063f,-0.8026529f,0.77098453f,-0.77098435f,0.80265284f,-0.7330631f,0.8264797f,-0.6907908f,0.84127235f,-0.64628685f,0.8462867f,-0.4263082f,0.84628713f,-1.674354f,2.0768566f,-1.8768559f,2.0768561f,-1.921361f,2.0718422f,-1.9636331f,2.0570507f,-2.0015535f,2.0332227f,-2.0332227f,2.0015545f};
    /**
     * Each of topCap's four corners is also a vertex of topRightPath or topLeftPath.
     */
    float [] topCap = new float[]{-0.4263082f,0.84628713f,0.76060176f,0.8462863f,-0.48744404f,2.0768552f,-1.674354f,2.0768566f};
    /**
     * stemTop and stemBottom are four-corner pieces whose corners, at x 0.36966515 and
     * -0.46366787, are also vertices of topBar and bottomBar.
     */
    float [] stemTop = new float[]{0.36966515f,2.0f,-0.46366787f,2.0f,-0.46366787f,1.0999999f,0.36966515f,1.0999999f};
    float [] stemBottom = new float[]{0.36966515f,-1.9999995f,0.36966515f,-1.1000009f,-0.46366787f,-1.0999999f,-0.46366787f,-1.9999995f};
    float [] bottomBar = new float[]{-0.46366787f,-1.0999999f,-0.8799999f,-1.0999999f,-0.9289546f,-1.0944839f,-0.97545433f,-1.0782127f,-1.0171676f,-1.0520024f,-1.0520029f,-1.0171676f,-1.078213f,-0.97545433f,-1.0944839f,-0.9289551f,-1.0999999f,-0.8800001f,-1.0999999f,0.8800001f,-1.0944839f,0.9289551f,-1.078213f,0.97545385f,-1.0520029f,1.017168f,-1.0171676f,1.0520034f,-0.97545433f,1.0782132f,-0.9289546f,1.0944839f,-0.8799999f,1.0999999f,-0.46366787f,1.0999999f,-0.46366787f,2.0f,-1.5999999f,2.0f,-1.6890082f,1.9899712f,-1.7735531f,1.9603872f,-1.8493958f,1.9127321f,-1.9127324f,1.8493958f,-1.9603872f,1.7735529f,-1.9899704f,1.6890087f,-1.9999998f,1.6000004f,-1.9999998f,-1.5999999f,-1.9899704f,-1.6890082f,-1.9603872f,-1.7735534f,-1.9127324f,-1.8493958f,-1.8493958f,-1.9127326f,-1.7735531f,-1.9603872f,-1.6890082f,-1.9899707f,-1.5999999f,-1.9999995f,-0.46366787f,-1.9999995f};
    float [] topBar = new float[]{1.5999999f,-2.0f,1.6890082f,-1.9899716f,1.7735538f,-1.9603877f,1.8493958f,-1.9127326f,1.9127326f,-1.8493962f,1.9603877f,-1.7735534f,1.9899707f,-1.6890082f,1.9999995f,-1.5999999f,1.9999995f,1.6000004f,1.9899707f,1.6890087f,1.9603868f,1.7735529f,1.9127326f,1.8493958f,1.8493958f,1.9127321f,1.7735538f,1.9603872f,1.6890082f,1.9899712f,1.5999999f,2.0f,0.36966515f,2.0f,0.36966515f,1.0999999f,0.8800006f,1.0999999f,0.9289546f,1.0944839f,0.97545433f,1.0782132f,1.0171676f,1.0520034f,1.0520029f,1.017168f,1.0782137f,0.97545385f,1.0944834f,0.9289551f,1.0999999f,0.8800001f,1.0999999f,-0.8800001f,1.0944843f,-0.9289551f,1.0782137f,-0.97545433f,1.0520029f,-1.017168f,1.0171685f,-1.0520024f,0.97545433f,-1.0782132f,0.9289546f,-1.0944843f,0.8800006f,-1.1000009f,0.36966515f,-1.1000009f,0.36966515f,-1.9999995f};
    float [] frameLeft = new float[]{1.4107443f,1.9999998f,-1.6000003f,1.9999999f,-1.6890085f,1.9899708f,-1.7735534f,1.9603873f,-1.849396f,1.9127326f,-1.9127326f,1.849396f,-1.9603877f,1.7735534f,-1.9899708f,1.6890085f,-1.9999999f,1.6000003f,-1.9999999f,-1.4107438f};
    float [] frameRight = new float[]{1.5999999f,-2.0000002f,1.6890082f,-1.9899718f,1.7735535f,-1.9603876f,1.8493962f,-1.912733f,1.9127326f,-1.8493963f,1.9603877f,-1.7735537f,1.9899714f,-1.6890086f,2.0000002f,-1.6f,1.9999999f,1.4107438f,-1.4107443f,-1.9999998f};
    /**
     * frameBottom contains the end vertices of frameLeft, (1.4107443, 1.9999998) and (-1.9999999,
     * -1.4107438), and of frameRight, (1.9999999, 1.4107438) and (-1.4107443, -1.9999998).
     */
    float [] frameBottom = new float[]{-1.7735534f,-1.9603877f,-1.6890085f,-1.9899708f,-1.6000003f,-1.9999999f,-1.4107443f,-1.9999998f,1.9999999f,1.4107438f,1.9999999f,1.6000003f,1.9899708f,1.6890085f,1.9603876f,1.7735535f,1.9127326f,1.849396f,1.849396f,1.9127326f,1.7735534f,1.9603877f,1.6890084f,1.9899709f,1.6f,1.9999999f,1.4107443f,1.9999998f,-1.9999999f,-1.4107438f,-1.9999999f,-1.6000003f,-1.9899708f,-1.6890085f,-1.9603873f,-1.7735534f,-1.9127326f,-1.849396f,-1.849396f,-1.9127326f};
    /**
     * Four pairs giving the corners (0,0), (0,10), (10,10) and (10,0), a square 10 units on a
     * side.
     */
    float [] platform = new float[]{0.0f,0.0f,0.0f,10.0f,10.0f,10.0f,10.0f,0.0f};
    /**
     * Stores the orb, builds the templates and fills the list. It calls layoutPieces only after
     * all fourteen adds, because layoutPieces reads indices 0 through 13.
     */
    public PuzzleLevel(Orb setGame){
        game = setGame;
        // Each Shape takes a float, a color array and then its polygons, and the color array has
        // as many entries as there are polygons: three here, four for ballE and one for ballH.
        ballA = new Shape(5.0f, new ThemeColor[]{ThemeColor.BLUE, ThemeColor.WHITE, ThemeColor.RED}, GeometryUtils.pointsFromFloats(leftCurve), GeometryUtils.pointsFromFloats(leftCap), GeometryUtils.pointsFromFloats(rightCurve)) {};
        ballB = new Shape(5.0f, new ThemeColor[]{ThemeColor.RED, ThemeColor.BLUE, ThemeColor.WHITE}, GeometryUtils.pointsFromFloats(middleLeft), GeometryUtils.pointsFromFloats(middleRight), GeometryUtils.pointsFromFloats(bottomCap)){};
        ballB = new Shape(5.0f, new ThemeColor[]{ThemeColor.BLUE, ThemeColor.RED, ThemeColor.WHITE}, GeometryUtils.pointsFromFloats(middleLeft), GeometryUtils.pointsFromFloats(middleRight), GeometryUtils.pointsFromFloats(bottomCap)){};
        ballC = new Shape(5.0f, new ThemeColor[]{ThemeColor.BLUE, ThemeColor.RED, ThemeColor.WHITE}, GeometryUtils.pointsFromFloats(pathLeft), GeometryUtils.pointsFromFloats(pathRight), GeometryUtils.pointsFromFloats(pathLowerRight)){};
        ballD = new Shape(5.0f, new ThemeColor[]{ThemeColor.RED, ThemeColor.BLUE, ThemeColor.WHITE}, GeometryUtils.pointsFromFloats(topRightPath), GeometryUtils.pointsFromFloats(topLeftPath), GeometryUtils.pointsFromFloats(topCap)){};
        // Four polygons, in this order: stemTop, stemBottom, bottomBar, topBar.
        ballE = new Shape(5.0f, new ThemeColor[]{ThemeColor.WHITE, ThemeColor.WHITE, ThemeColor.BLUE, ThemeColor.RED}, GeometryUtils.pointsFromFloats(stemTop), GeometryUtils.pointsFromFloats(stemBottom), GeometryUtils.pointsFromFloats(bottomBar), GeometryUtils.pointsFromFloats(topBar)){};
        ballF = new Shape(5.0f, new ThemeColor[]{ThemeColor.RED, ThemeColor.BLUE, ThemeColor.WHITE}, GeometryUtils.pointsFromFloats(topArc), GeometryUtils.pointsFromFloats(bottomArc), GeometryUtils.pointsFromFloats(lowerArc)){};
        ballG = new Shape(5.0f, new ThemeColor[]{ThemeColor.RED, ThemeColor.BLUE, ThemeColor.WHITE}, GeometryUtils.pointsFromFloats(frameLeft), GeometryUtils.pointsFromFloats(frameRight), GeometryUtils.pointsFromFloats(frameBottom)){};
        ballH = new Shape(2.0f, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(platform)){};

        // Resulting indices: 0 ballA, 1 ballB, 2 to 7 from ballF, 8 from ballC, 9 and 10 from
        // ballD, 11 and 12 from ballE, 13 from ballG. Reordering these lines silently changes
        // which piece every index in layoutPieces and update refers to.
        shapes.add(ballA);
        shapes.add(ballB);
        // copyPolygon is called once for each entry, so entries 2 to 7 come from six separate
        // calls rather than one shared result.
        shapes.add(GeometryUtils.copyPolygon(ballF));
        shapes.add(GeometryUtils.copyPolygon(ballF));
        shapes.add(GeometryUtils.copyPolygon(ballF));
        shapes.add(GeometryUtils.copyPolygon(ballF));
        shapes.add(GeometryUtils.copyPolygon(ballF));
        shapes.add(GeometryUtils.copyPolygon(ballF));
        shapes.add(GeometryUtils.copyPolygon(ballC));
        shapes.add(GeometryUtils.copyPolygon(ballD));
        shapes.add(GeometryUtils.copyPolygon(ballD));
        shapes.add(GeometryUtils.copyPolygon(ballE));
        shapes.add(GeometryUtils.copyPolygon(ballE));
        // Index 13 is the highest that layoutPieces and update read, so an entry added after it is
        // never positioned or animated by this class.
        shapes.add(GeometryUtils.copyPolygon(ballG));

        layoutPieces();
    }

    /**
     * Works in two passes. First, each of the fourteen entries gets its position, travel, a speed
     * of 0 and a radius. Then chosen pieces are pushed off their x or given a different travel, so
     * update can animate them back. For example, piece 7 is first placed at (2.7, 30) and then
     * moved to (-2, 30), and update later slides it back toward x 2.7.
     */
    public void layoutPieces(){
        // Each line follows the same pattern: moveTo(x, y), setTravel, setSpeed(0.0f) and
        // setRadius. All fourteen pieces get speed 0.
        shapes.get(0).moveTo(8.09128f, 9.90872f);shapes.get(0).setTravel(-45.0f);shapes.get(0).setSpeed(0.0f);shapes.get(0).setRadius(6.0f);
        shapes.get(1).moveTo(1.9773338f, 17.960667f);shapes.get(1).setTravel(-45.0f);shapes.get(1).setSpeed(0.0f);shapes.get(1).setRadius(6.0f);
        // Pieces 2 and 5 rest at x 7.0, the same x that update pulls them back to after the second
        // pass moves them to 12.
        shapes.get(2).moveTo(7.0f, 52.0f);shapes.get(2).setTravel(179.11935f);shapes.get(2).setSpeed(0.0f);shapes.get(2).setRadius(3.0f);
        // Pieces 3, 4, 6 and 7 rest at x 2.7, the target of update's rightward slides. Their y
        // values are 5 apart, from 30 to 45.
        shapes.get(3).moveTo(2.7f, 35.0f);shapes.get(3).setTravel(0.0f);shapes.get(3).setSpeed(0.0f);shapes.get(3).setRadius(3.0f);
        shapes.get(4).moveTo(2.7f, 40.0f);shapes.get(4).setTravel(0.0f);shapes.get(4).setSpeed(0.0f);shapes.get(4).setRadius(3.0f);
        shapes.get(5).moveTo(7.0f, 57.0f);shapes.get(5).setTravel(179.10493f);shapes.get(5).setSpeed(0.0f);shapes.get(5).setRadius(3.0f);
        shapes.get(6).moveTo(2.7f, 45.0f);shapes.get(6).setTravel(0.0f);shapes.get(6).setSpeed(0.0f);shapes.get(6).setRadius(3.0f);
        shapes.get(7).moveTo(2.7f, 30.0f);shapes.get(7).setTravel(0.0f);shapes.get(7).setSpeed(0.0f);shapes.get(7).setRadius(3.0f);
        shapes.get(8).moveTo(1.8169394f, 63.009274f);shapes.get(8).setTravel(0.0f);shapes.get(8).setSpeed(0.0f);shapes.get(8).setRadius(3.5f);
        shapes.get(9).moveTo(2.5f, 70.0f);shapes.get(9).setTravel(-45.0f);shapes.get(9).setSpeed(0.0f);shapes.get(9).setRadius(3.5f);
        shapes.get(10).moveTo(4.8590064f, 77.0f);shapes.get(10).setTravel(-45.0f);shapes.get(10).setSpeed(0.0f);shapes.get(10).setRadius(3.5f);
        shapes.get(11).moveTo(5.0f, 95.0f);shapes.get(11).setTravel(180.0f);shapes.get(11).setSpeed(0.0f);shapes.get(11).setRadius(3.0f);
        shapes.get(12).moveTo(6.0f, 86.0f);shapes.get(12).setTravel(0.0f);shapes.get(12).setSpeed(0.0f);shapes.get(12).setRadius(3.0f);
        shapes.get(13).moveTo(5.0f, 104.0f);shapes.get(13).setTravel(180.0f);shapes.get(13).setSpeed(0.0f);shapes.get(13).setRadius(3.5f);

        // Second pass. Each call passes the piece's current offset.y, so only x changes from the
        // first pass.
        Shape unwanted7 = shapes.get(7);
        Shape unwanted3 = shapes.get(3);
        Shape unwanted4 = shapes.get(4);
        Shape unwanted6 = shapes.get(6);
        // x -2.0 is 4.7 units left of the 2.7 that update slides these pieces toward.
        unwanted7.moveTo(-2.0f, unwanted7.offset.y);
        unwanted3.moveTo(-2.0f, unwanted3.offset.y);
        unwanted4.moveTo(-2.0f, unwanted4.offset.y);
        unwanted6.moveTo(-2.0f, unwanted6.offset.y);

        Shape unwanted2 = shapes.get(2);
        Shape unwanted5 = shapes.get(5);
        // x 12.0 is 5 units right of the 7.0 that update slides these pieces toward.
        unwanted2.moveTo(12.0f, unwanted2.offset.y);
        unwanted5.moveTo(12.0f, unwanted5.offset.y);

        Shape unwanted8 = shapes.get(8);
        // Piece 8 starts 6.5032161 units right of update's target x of 1.7837539.
        unwanted8.moveTo(8.28697f, unwanted8.offset.y);

        // Pieces 9 and 10 are reset from -45 to travel 0, so update can turn them back down to its
        // -45 clamp. Piece 12 is set to 180, to climb to 360, and piece 11 to 0, to climb to 180.
        Shape unwanted9 = shapes.get(9);Shape unwanted10 = shapes.get(10);unwanted9.setTravel(0.0f);unwanted10.setTravel(0.0f);
        Shape unwanted12 = shapes.get(12);Shape unwanted11 = shapes.get(11);unwanted12.setTravel(180.0f);unwanted11.setTravel(0);
    }

    /**
     * Every trigger is checked again on each call and nothing is latched. If the orb drops back
     * below a threshold, that piece stops where it is and resumes when the orb climbs again. The
     * clamps run on every call, whether or not the piece's trigger fired.
     */
    @Override
    public void update(float dt){
        //pieces slide or rotate into place once they come within the visible range above the orb

        Shape unwanted7 = shapes.get(7);
        Shape unwanted3 = shapes.get(3);
        Shape unwanted4 = shapes.get(4);
        Shape unwanted6 = shapes.get(6);
        Shape unwanted2 = shapes.get(2);
        Shape unwanted5 = shapes.get(5);
        // A piece starts moving once its y is at or below the orb's y plus half the view height.
        // For example, with a view height of 16 and piece 7 at y 30, movement begins when the orb
        // reaches y 22.
        if(game.position.y + GameScene.viewRect.height/2.0f >= unwanted7.offset.y){
            // The distance to a point with the same y is |x - 2.7|, so each call adds 4*dt times
            // the remaining gap, and the gap shrinks by a factor of (1 - 4*dt). From x -2 with dt
            // 0.02, the gap of 4.7 gives a step of 0.376, so x becomes -1.624 and the gap 4.324. x
            // only ever increases, so it passes 2.7 only when 4*dt exceeds 1.
            unwanted7.offset.x += 4.0f * dt * unwanted7.offset.distance(new Vector2(2.7f, unwanted7.offset.y));
        }
        if(game.position.y + GameScene.viewRect.height/2.0f >= unwanted3.offset.y){
            unwanted3.offset.x += 4.0f * dt * unwanted3.offset.distance(new Vector2(2.7f, unwanted3.offset.y));
        }
        if(game.position.y + GameScene.viewRect.height/2.0f >= unwanted4.offset.y){
            unwanted4.offset.x += 4.0f * dt * unwanted4.offset.distance(new Vector2(2.7f, unwanted4.offset.y));
        }
        if(game.position.y + GameScene.viewRect.height/2.0f >= unwanted6.offset.y){
            unwanted6.offset.x += 4.0f * dt * unwanted6.offset.distance(new Vector2(2.7f, unwanted6.offset.y));
        }
        if(game.position.y + GameScene.viewRect.height/2.0f >= unwanted2.offset.y){
            // This is the mirrored slide: it subtracts, so x moves left from 12 toward 7. With dt
            // 0.02, the first step is 4*0.02*5 = 0.4, taking x to 11.6.
            unwanted2.offset.x -= 4.0f * dt * unwanted2.offset.distance(new Vector2(7.0f, unwanted2.offset.y));
        }
        if(game.position.y + GameScene.viewRect.height/2.0f >= unwanted5.offset.y){
            unwanted5.offset.x -= 4.0f * dt * unwanted5.offset.distance(new Vector2(7.0f, unwanted5.offset.y));
        }
        Shape unwanted8 = shapes.get(8);
        // Dividing by 1.5 instead of 2 reaches two thirds of the view height above the orb, so
        // piece 8 starts earlier than the others. With a height of 16, that is 10.67 units instead
        // of 8.
        if(game.position.y + GameScene.viewRect.height/1.5f >= unwanted8.offset.y){
            // Slides left from 8.28697 toward 1.7837539, using the same proportional step as the
            // other slides.
            unwanted8.offset.x -= 4.0f * dt * unwanted8.offset.distance(new Vector2(1.7837539f, unwanted8.offset.y));
        }
        Shape unwanted9 = shapes.get(9);Shape unwanted10 = shapes.get(10);
        if(game.position.y + GameScene.viewRect.height/2.0f >= unwanted9.offset.y){
            // Travel falls by 90 per unit of dt, so going from 0 to the -45 clamp takes dt values
            // summing to 0.5.
            unwanted9.travel -= 90.0f * dt;
        }
        // Using <= means a value that is already exactly -45 is simply assigned again, and any
        // overshoot from a large dt is cut back.
        if(unwanted9.travel <= -45.0f) unwanted9.travel = -45.0f;
        if(game.position.y + GameScene.viewRect.height/2.0f >= unwanted10.offset.y){
            unwanted10.travel -= 90.0f * dt;
        }
        if(unwanted10.travel <= -45.0f) unwanted10.travel = -45.0f;
        Shape unwanted12 = shapes.get(12);Shape unwanted11 = shapes.get(11);
        if(game.position.y + GameScene.viewRect.height/2.0f >= unwanted12.offset.y){
            // Travel rises by 150 per unit of dt, so going from 180 to the 360 clamp takes dt
            // values summing to 1.2.
            unwanted12.travel += 150.0f * dt;
        }
        // The value is held at 360 rather than wrapped back to 0.
        if(unwanted12.travel >= 360.0f) unwanted12.travel = 360.0f;
        if(game.position.y + GameScene.viewRect.height/2.0f >= unwanted11.offset.y){
            unwanted11.travel += 150.0f * dt;
        }
        // Piece 11 climbs from 0 and stops at 180, which also takes dt values summing to 1.2 at
        // 150 per unit.
        if(unwanted11.travel >= 180.0f) unwanted11.travel = 180.0f;
    }
}
