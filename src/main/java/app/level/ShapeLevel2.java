/*
 * Builds a fixed level layout of outlined shapes from hard-coded vertex lists, then animates some
 * of them as the game's position advances. The constructor turns nine vertex arrays into template
 * Shape objects and appends 25 copies to the inherited shapes collection in a fixed index order.
 * configureShapes then places each copy and sets its travel, speed and radius. Each frame, update
 * compares game.position.y plus a fraction of GameScene.viewRect.height with each entry's
 * offset.y, slides entries 0 and 2 sideways and raises the travel of entries 7 to 15 toward a cap
 * of 90. Both methods address entries only by index, so the add order in the constructor is the
 * contract they rely on.
 */
package app.level;

import com.eltetix.colorcut.Engine.Vector2;

public class ShapeLevel2 extends Scene {

    /**
     * Pairs of x, y values, four points here, tracing a rectangle from x -0.4166667 to 0.4166667
     * and y 0.2375 to 0.375; it is the first of the four outlines passed to bigShape.
     */
    float[] frameVertices = {
            0.4166667f, 0.37499997f,
            -0.4166667f, 0.37499997f,
            -0.4166667f, 0.23749998f,
            0.4166667f, 0.23749998f
    };
    /**
     * The same rectangle reflected across y = 0 (y from -0.375 to -0.2375), listed starting from
     * its lower right corner; it is the second outline of bigShape.
     */
    float[] frameBottomVertices = {
            0.4166667f, -0.37500006f,
            0.4166667f, -0.23750004f,
            -0.4166667f, -0.23749998f,
            -0.4166667f, -0.37499997f
    };
    /**
     * 36 points for the left end of bigShape. From the frame corner at x -0.4166667 it runs out to
     * x -0.8233 and bends round an inner curve whose far edge is x -0.95. It returns to the top
     * frame edge, then traces an outer curve out to x -1.5 and back. The result is a rounded
     * C-shaped band joining the two frame rectangles, 0.1375 thick at top and bottom and 0.55
     * thick at its left side.
     */
    float[] ringVertices = {
            -0.4166667f, -0.23749998f,
            -0.82333326f, -0.23749992f,
            -0.8515193f, -0.23432413f,
            -0.87829196f, -0.224956f,
            -0.9023086f, -0.20986524f,
            -0.9223653f, -0.18980864f,
            -0.9374559f, -0.16579187f,
            -0.9468241f, -0.13901927f,
            -0.9499999f, -0.1108333f,
            -0.9499999f, 0.11083333f,
            -0.9468241f, 0.13901931f,
            -0.9374559f, 0.16579191f,
            -0.9223653f, 0.18980867f,
            -0.9023086f, 0.20986529f,
            -0.87829196f, 0.224956f,
            -0.8515193f, 0.23432416f,
            -0.82333326f, 0.23749998f,
            -0.4166667f, 0.23749998f,
            -0.4166667f, 0.37499997f,
            -1.3f, 0.37499997f,
            -1.3445041f, 0.36998552f,
            -1.3867767f, 0.35519373f,
            -1.4246979f, 0.33136624f,
            -1.4563662f, 0.2996979f,
            -1.4801936f, 0.26177672f,
            -1.4949855f, 0.21950418f,
            -1.4999999f, 0.175f,
            -1.4999999f, -0.17499997f,
            -1.4949855f, -0.21950412f,
            -1.4801936f, -0.26177666f,
            -1.4563662f, -0.29969785f,
            -1.4246979f, -0.33136618f,
            -1.3867767f, -0.35519367f,
            -1.3445041f, -0.3699855f,
            -1.3f, -0.37499988f,
            -0.4166667f, -0.37499997f
    };
    /**
     * The left band reflected across x = 0: 36 points whose outer curve reaches x 1.5 and inner
     * curve x 0.95. Together with the three lists above it outlines a hollow rounded ring about
     * 3.0 wide and 0.75 tall.
     */
    float[] ringMirrorVertices = {
            1.3000001f, -0.37500012f,
            1.3445041f, -0.36998567f,
            1.3867768f, -0.35519385f,
            1.4246979f, -0.33136636f,
            1.4563662f, -0.29969802f,
            1.4801937f, -0.2617768f,
            1.4949856f, -0.2195042f,
            1.5f, -0.175f,
            1.5000002f, 0.17500003f,
            1.4949858f, 0.21950424f,
            1.480194f, 0.2617768f,
            1.4563662f, 0.299698f,
            1.4246979f, 0.3313663f,
            1.3867767f, 0.35519376f,
            1.3445041f, 0.36998555f,
            1.3f, 0.37499997f,
            0.4166667f, 0.37499997f,
            0.4166667f, 0.23749998f,
            0.82333326f, 0.23749998f,
            0.8515193f, 0.23432419f,
            0.87829196f, 0.22495607f,
            0.9023086f, 0.2098653f,
            0.9223653f, 0.18980873f,
            0.93745613f, 0.16579197f,
            0.94682425f, 0.13901934f,
            0.95000005f, 0.11083333f,
            0.95f, -0.11083332f,
            0.9468242f, -0.13901933f,
            0.937456f, -0.16579197f,
            0.9223653f, -0.18980876f,
            0.9023087f, -0.20986536f,
            0.878292f, -0.22495613f,
            0.85151935f, -0.23432428f,
            0.8233334f, -0.23750009f,
            0.4166667f, -0.23750004f,
            0.4166667f, -0.37500006f
    };
    /**
     * 80 points outlining a five-pointed star with rounded tips and inner corners. The tips lie
     * near (0, -0.83), (0.79, -0.24), (0.48, 0.68), (-0.48, 0.68) and (-0.79, -0.24). The red and
     * blue blade templates share this list.
     */
    float[] bladeVertices = {
            0.074864686f, -0.794892f,
            0.091759205f, -0.7651922f,
            0.22244802f, -0.3976309f,
            0.22944385f, -0.3822924f,
            0.23897025f, -0.36838287f,
            0.25074413f, -0.35631678f,
            0.26441565f, -0.34645182f,
            0.2795782f, -0.33908182f,
            0.29578137f, -0.3344253f,
            0.31254315f, -0.3326204f,
            0.69796383f, -0.32454884f,
            0.7316104f, -0.31782365f,
            0.7608622f, -0.29989025f,
            0.7821196f, -0.27295637f,
            0.7927652f, -0.24033786f,
            0.79148865f, -0.20604943f,
            0.7784466f, -0.17431298f,
            0.7552453f, -0.1490348f,
            0.4481489f, 0.08532871f,
            0.43570065f, 0.096649215f,
            0.42537782f, 0.10993585f,
            0.417485f, 0.12479554f,
            0.41225567f, 0.14078835f,
            0.4098457f, 0.15744075f,
            0.41032594f, 0.17425883f,
            0.41368228f, 0.19074708f,
            0.5238074f, 0.5639494f,
            0.52760375f, 0.5979148f,
            0.5194804f, 0.6311114f,
            0.5004307f, 0.6594863f,
            0.47278088f, 0.6795723f,
            0.43990692f, 0.688919f,
            0.40582457f, 0.68638325f,
            0.3746972f, 0.6722735f,
            0.05841629f, 0.45533746f,
            0.043892995f, 0.44710425f,
            0.02818048f, 0.44146103f,
            0.011737257f, 0.4385725f,
            -0.0049580783f, 0.43852308f,
            -0.021417812f, 0.44131368f,
            -0.037163407f, 0.446864f,
            -0.051735356f, 0.4550116f,
            -0.37613836f, 0.6747027f,
            -0.40728864f, 0.68861157f,
            -0.44132158f, 0.6909726f,
            -0.47409606f, 0.68150145f,
            -0.50162244f, 0.66134804f,
            -0.5205514f, 0.63296634f,
            -0.5285785f, 0.5998083f,
            -0.52472883f, 0.5659124f,
            -0.41449013f, 0.19436954f,
            -0.41111475f, 0.17792436f,
            -0.41060108f, 0.16114335f,
            -0.4129658f, 0.14452247f,
            -0.41813707f, 0.12854886f,
            -0.42596516f, 0.11369693f,
            -0.4362187f, 0.100402996f,
            -0.44859442f, 0.08905847f,
            -0.75818217f, -0.14924282f,
            -0.78124815f, -0.17456752f,
            -0.7941646f, -0.20629394f,
            -0.7953482f, -0.2405286f,
            -0.7846527f, -0.27307072f,
            -0.76339084f, -0.29992834f,
            -0.7341715f, -0.3178054f,
            -0.70057935f, -0.32450974f,
            -0.31331015f, -0.33262068f,
            -0.2965486f, -0.3344246f,
            -0.2803455f, -0.3390815f,
            -0.26518285f, -0.34645173f,
            -0.25151142f, -0.35631645f,
            -0.23973751f, -0.3683834f,
            -0.23021092f, -0.38229248f,
            -0.2232152f, -0.3976309f,
            -0.092526525f, -0.7651919f,
            -0.07563138f, -0.7948918f,
            -0.049550563f, -0.81696576f,
            -0.017467827f, -0.8287205f,
            0.016701013f, -0.8287205f,
            0.04878354f, -0.8169656f
    };
    /**
     * 48 points outlining a flat-topped hexagon with rounded corners, 1.8 wide (x ±0.9) and about
     * 1.61 tall (y ±0.8066); only redArcShape is built from it.
     */
    float[] arcVertices = {
            0.37850243f, -0.8042983f,
            0.40871078f, -0.7974006f,
            0.4375532f, -0.7860763f,
            0.46438488f, -0.77057785f,
            0.4886057f, -0.75125253f,
            0.50967467f, -0.72853184f,
            0.52711993f, -0.70292383f,
            0.8728543f, -0.103549756f,
            0.8862738f, -0.07565972f,
            0.8953905f, -0.046081353f,
            0.9f, -0.015475741f,
            0.9f, 0.015475741f,
            0.8953905f, 0.046081353f,
            0.8862738f, 0.07565972f,
            0.8728543f, 0.103549756f,
            0.52711993f, 0.70292354f,
            0.50967467f, 0.72853184f,
            0.4886057f, 0.75125253f,
            0.46438462f, 0.77057785f,
            0.4375532f, 0.7860763f,
            0.40871078f, 0.7974006f,
            0.37850243f, 0.8042983f,
            0.34760308f, 0.80661464f,
            -0.34760332f, 0.80661464f,
            -0.37850243f, 0.8042983f,
            -0.40871093f, 0.7974006f,
            -0.4375532f, 0.78607583f,
            -0.46438462f, 0.77057785f,
            -0.48860544f, 0.75125206f,
            -0.5096742f, 0.72853136f,
            -0.52711993f, 0.70292354f,
            -0.8728543f, 0.103549756f,
            -0.886274f, 0.07565972f,
            -0.8953903f, 0.046081353f,
            -0.9f, 0.015475741f,
            -0.9f, -0.015475741f,
            -0.8953903f, -0.046081353f,
            -0.88627374f, -0.07565923f,
            -0.87285405f, -0.103549756f,
            -0.52711993f, -0.70292383f,
            -0.5096742f, -0.72853184f,
            -0.48860544f, -0.75125235f,
            -0.46438462f, -0.77057785f,
            -0.4375532f, -0.78607607f,
            -0.40871093f, -0.7974006f,
            -0.37850243f, -0.804298f,
            -0.34760332f, -0.80661464f,
            0.34760308f, -0.80661464f
    };
    /**
     * 32 points outlining a rounded rectangle 3.0 wide by 0.75 tall with corners of radius about
     * 0.2 (x 1.3 out to 1.5). The list begins partway round the lower right corner and wraps back
     * to it, so no point is repeated to close it.
     */
    float[] pieceVertices = {
            1.4246978f, -0.33136648f,
            1.4563661f, -0.29969782f,
            1.4801937f, -0.26177698f,
            1.4949856f, -0.21950436f,
            1.4999999f, -0.17500022f,
            1.5000002f, 0.17499982f,
            1.4949857f, 0.21950416f,
            1.4801939f, 0.26177678f,
            1.4563658f, 0.299698f,
            1.4246975f, 0.3313665f,
            1.3867764f, 0.35519373f,
            1.3445038f, 0.3699852f,
            1.2999997f, 0.37499973f,
            -1.2999994f, 0.37499925f,
            -1.3445039f, 0.36998585f,
            -1.3867763f, 0.35519326f,
            -1.4246978f, 0.33136648f,
            -1.456366f, 0.29969794f,
            -1.4801931f, 0.2617762f,
            -1.4949853f, 0.21950443f,
            -1.4999999f, 0.17500022f,
            -1.4999996f, -0.1749996f,
            -1.4949852f, -0.21950391f,
            -1.4801935f, -0.26177654f,
            -1.4563658f, -0.299698f,
            -1.4246974f, -0.33136645f,
            -1.3867764f, -0.35519373f,
            -1.3445038f, -0.3699853f,
            -1.2999997f, -0.37499973f,
            1.2999997f, -0.37500024f,
            1.3445039f, -0.36998585f,
            1.3867769f, -0.3551941f
    };
    /**
     * 32 points forming a rounded square that spans about ±3.2357 on both axes, with corners of
     * radius about 0.43 (3.2357 - 2.8043); used only by blueWheelShape.
     */
    float[] wheelVertices = {
            2.9915025f, -3.193018f,
            3.0733054f, -3.141617f,
            3.141618f, -3.0733056f,
            3.1930182f, -2.991503f,
            3.2249243f, -2.9003124f,
            3.2357426f, -2.8043094f,
            3.2357423f, 2.8043087f,
            3.2249243f, 2.9003124f,
            3.1930165f, 2.9915023f,
            3.1416175f, 3.0733054f,
            3.0733054f, 3.1416194f,
            2.991503f, 3.1930158f,
            2.9003127f, 3.2249253f,
            2.80431f, 3.2357416f,
            -2.8043094f, 3.2357414f,
            -2.9003124f, 3.2249234f,
            -2.9915025f, 3.193016f,
            -3.0733054f, 3.141617f,
            -3.141618f, 3.0733056f,
            -3.1930163f, 2.9915035f,
            -3.2249246f, 2.9003134f,
            -3.2357423f, 2.8043087f,
            -3.235742f, -2.8043094f,
            -3.2249243f, -2.9003124f,
            -3.1930163f, -2.9915032f,
            -3.1416175f, -3.0733054f,
            -3.0733054f, -3.1416185f,
            -2.9915028f, -3.1930168f,
            -2.9003127f, -3.2249243f,
            -2.8043094f, -3.2357426f,
            2.8043098f, -3.2357433f,
            2.9003127f, -3.2249253f
    };
    /**
     * 32 points forming a rounded square of ±0.85 with corner radius 0.2 (0.85 - 0.65); used only
     * by redHookShape.
     */
    float[] hookVertices = {
            0.7367766f, -0.830194f,
            0.7746978f, -0.80636644f,
            0.80636615f, -0.77469766f,
            0.8301937f, -0.7367767f,
            0.8449854f, -0.6945041f,
            0.8499999f, -0.6499998f,
            0.84999967f, 0.6500002f,
            0.84498566f, 0.69450414f,
            0.8301934f, 0.7367767f,
            0.80636597f, 0.77469766f,
            0.77469766f, 0.80636597f,
            0.7367765f, 0.83019364f,
            0.69450414f, 0.8449852f,
            0.6499998f, 0.8499999f,
            -0.65f, 0.84999996f,
            -0.69450414f, 0.8449854f,
            -0.7367766f, 0.83019346f,
            -0.7746978f, 0.80636597f,
            -0.80636597f, 0.7746972f,
            -0.8301936f, 0.73677677f,
            -0.8449853f, 0.6945041f,
            -0.84999967f, 0.64999986f,
            -0.8499996f, -0.65000015f,
            -0.84498525f, -0.6945041f,
            -0.83019346f, -0.7367767f,
            -0.8063661f, -0.77469766f,
            -0.7746978f, -0.80636597f,
            -0.7367765f, -0.83019364f,
            -0.69450414f, -0.8449852f,
            -0.6500001f, -0.8499995f,
            0.64999986f, -0.85f,
            0.69450414f, -0.8449854f
    };
    /**
     * 32 points forming a rounded rectangle 5.0 wide (x ±2.5) and about 1.67 tall (y ±0.8333),
     * with corner radius about 0.2; used only by blueCurveShape.
     */
    float[] curveVertices = {
            2.3867764f, -0.8135268f,
            2.4246972f, -0.78970015f,
            2.456366f, -0.7580313f,
            2.480193f, -0.7201103f,
            2.4949856f, -0.677837f,
            2.4999995f, -0.6333334f,
            2.5000002f, 0.63333344f,
            2.4949853f, 0.6778372f,
            2.4801936f, 0.72011006f,
            2.4563653f, 0.75803137f,
            2.424698f, 0.78969955f,
            2.3867762f, 0.8135274f,
            2.3445039f, 0.8283187f,
            2.299999f, 0.8333332f,
            -2.2999995f, 0.83333343f,
            -2.3445034f, 0.82831854f,
            -2.3867762f, 0.8135268f,
            -2.4246972f, 0.7896992f,
            -2.4563656f, 0.7580309f,
            -2.4801931f, 0.7201097f,
            -2.4949849f, 0.6778372f,
            -2.4999995f, 0.6333333f,
            -2.4999993f, -0.6333332f,
            -2.4949853f, -0.6778372f,
            -2.4801931f, -0.72011f,
            -2.4563656f, -0.75803155f,
            -2.4246974f, -0.7896993f,
            -2.3867762f, -0.8135272f,
            -2.3445036f, -0.82831866f,
            -2.2999992f, -0.8333334f,
            2.2999992f, -0.833333f,
            2.3445039f, -0.82831883f
    };
    /**
     * Assigned once in the constructor and read only in update, through game.position.y, to decide
     * which entries have come near the view.
     */
    Orb game;

    /**
     * Template shapes built once in the constructor. The level works on the copyPolygon results
     * added to shapes, and every index in configureShapes and update refers to those entries, not
     * to these fields.
     */
    Shape bigShape;
    Shape redArcShape;
    Shape redBladeShape;
    Shape blueBladeShape;
    Shape redPieceShape;
    Shape bluePieceShape;
    Shape blueWheelShape;
    Shape redHookShape;
    Shape blueCurveShape;

    /**
     * Runs in a fixed order: build the templates, append 25 copies so that indices 0 to 24 exist,
     * then configure them. Reordering or removing an add call shifts every later index and changes
     * which entry each later call touches.
     */
    public ShapeLevel2(Orb game) {
        this.game = game;

        // One template carries four outlines: the two rectangles plus the left and right bands
        // that form the ring. Its color array has four entries, matching the four point lists.
        // Each Shape creation here ends with an empty anonymous class body, which overrides
        // nothing.
        bigShape = new Shape(3.0f, new ThemeColor[]{
                ThemeColor.BLUE,
                ThemeColor.BLUE,
                ThemeColor.BLUE,
                ThemeColor.BLUE},
                GeometryUtils.pointsFromFloats(frameVertices),
                GeometryUtils.pointsFromFloats(frameBottomVertices),
                GeometryUtils.pointsFromFloats(ringVertices),
                GeometryUtils.pointsFromFloats(ringMirrorVertices)) {
        };
        redArcShape = new Shape(1.8f, new ThemeColor[]{ThemeColor.RED}, GeometryUtils.pointsFromFloats(arcVertices)) {
        };
        // The red and blue blade templates are built from the same bladeVertices list and differ
        // only in their ThemeColor.
        redBladeShape = new Shape(1.8f, new ThemeColor[]{ThemeColor.RED}, GeometryUtils.pointsFromFloats(bladeVertices)) {
        };
        blueBladeShape = new Shape(1.8f, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(bladeVertices)) {
        };
        redPieceShape = new Shape(2.0f, new ThemeColor[]{ThemeColor.RED}, GeometryUtils.pointsFromFloats(pieceVertices)) {
        };
        bluePieceShape = new Shape(2.0f, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(pieceVertices)) {
        };
        blueWheelShape = new Shape(4.0f, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(wheelVertices)) {
        };
        redHookShape = new Shape(2.0f, new ThemeColor[]{ThemeColor.RED}, GeometryUtils.pointsFromFloats(hookVertices)) {
        };
        blueCurveShape = new Shape(5.0f, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(curveVertices)) {
        };

        // Index map: 0 to 3 are ring frames and 4 to 6 red blades. 7 to 15 are pieces, with 7, 10
        // and 13 red and the rest blue. 16 is the hook, 17 the curve, 18 the wheel, and 19 to 24
        // are blades alternating red and blue by index.
        shapes.add(GeometryUtils.copyPolygon(bigShape));//0
        shapes.add(GeometryUtils.copyPolygon(bigShape));//1
        shapes.add(GeometryUtils.copyPolygon(bigShape));//2
        shapes.add(GeometryUtils.copyPolygon(bigShape));//3
        shapes.add(GeometryUtils.copyPolygon(redBladeShape));//4
        shapes.add(GeometryUtils.copyPolygon(redBladeShape));//5
        shapes.add(GeometryUtils.copyPolygon(redBladeShape));//6
        shapes.add(GeometryUtils.copyPolygon(redPieceShape));//7
        shapes.add(GeometryUtils.copyPolygon(bluePieceShape));//8
        shapes.add(GeometryUtils.copyPolygon(bluePieceShape));//9
        shapes.add(GeometryUtils.copyPolygon(redPieceShape));//10
        shapes.add(GeometryUtils.copyPolygon(bluePieceShape));//11
        shapes.add(GeometryUtils.copyPolygon(bluePieceShape));//12
        shapes.add(GeometryUtils.copyPolygon(redPieceShape));//13
        shapes.add(GeometryUtils.copyPolygon(bluePieceShape));//14
        shapes.add(GeometryUtils.copyPolygon(bluePieceShape));//15
        shapes.add(GeometryUtils.copyPolygon(redHookShape));//16
        shapes.add(GeometryUtils.copyPolygon(blueCurveShape));//17
        shapes.add(GeometryUtils.copyPolygon(blueWheelShape));//18
        // Indices 19 to 24 are placed at y 70, 74, 78, 58, 62 and 66. Sorted by height, the column
        // reads blue at 58, red at 62, blue at 66, red at 70, blue at 74 and red at 78.
        shapes.add(GeometryUtils.copyPolygon(redBladeShape));//19
        shapes.add(GeometryUtils.copyPolygon(blueBladeShape));//20
        shapes.add(GeometryUtils.copyPolygon(redBladeShape));//21
        shapes.add(GeometryUtils.copyPolygon(blueBladeShape));//22
        shapes.add(GeometryUtils.copyPolygon(redBladeShape));//23
        shapes.add(GeometryUtils.copyPolygon(blueBladeShape));//24


        // Must follow the adds, since configureShapes calls get with indices up to 24.
        configureShapes();
    }


    /**
     * Sets every entry's position, travel, speed and radius, then overrides some of those values
     * further down. Because the later calls win, the first block alone does not give the final
     * state. Calling it again re-issues the same values, including travel 0 for every entry except
     * 16.
     */
    public void configureShapes() {
        // Entries 0 to 3 are the ring frames on rows y 10, 14 and 18. Entry 0's x here is replaced
        // near the end of this method, and 3.5153863 is the x that update later slides it back
        // toward.
        shapes.get(0).moveTo(3.5153863f, 10.0f);
        shapes.get(0).setTravel(0.0f);
        shapes.get(0).setSpeed(0.0f);
        shapes.get(0).setRadius(3.0f);

        shapes.get(1).moveTo(1.4403896f, 14.0f);
        shapes.get(1).setTravel(0.0f);
        shapes.get(1).setSpeed(0.0f);
        shapes.get(1).setRadius(3.0f);

        shapes.get(2).moveTo(3.5868251f, 18.0f);
        shapes.get(2).setTravel(0.0f);
        shapes.get(2).setSpeed(0.0f);
        shapes.get(2).setRadius(3.0f);

        shapes.get(3).moveTo(8.522961f, 14.0f);
        shapes.get(3).setTravel(0.0f);
        shapes.get(3).setSpeed(0.0f);
        shapes.get(3).setRadius(3.0f);

        // Red blades 4, 5 and 6 sit beside the ring frames: 4 at (5, 14) between frames 1 and 3, 5
        // at y 18 and 6 at y 10. Their speed of 0 here is replaced by 120 below.
        shapes.get(4).moveTo(5.000000f, 14.0f);
        shapes.get(4).setTravel(0.0f);
        shapes.get(4).setSpeed(0.0f);
        shapes.get(4).setRadius(1.8f);

        shapes.get(5).moveTo(7.9670415f, 18.0f);
        shapes.get(5).setTravel(0.0f);
        shapes.get(5).setSpeed(0.0f);
        shapes.get(5).setRadius(1.8f);

        shapes.get(6).moveTo(7.8126893f, 10.0f);
        shapes.get(6).setTravel(0.0f);
        shapes.get(6).setSpeed(0.0f);
        shapes.get(6).setRadius(1.8f);

        // Pieces 7 to 15 form three rows at y 25, 32 and 39, three to a row. In every row the red
        // piece is the middle one by x; row 25, for example, has 12 at x 1.42, red 7 at 3.93 and
        // 11 at 6.44. update raises their travel once each row nears the view.
        shapes.get(7).moveTo(3.9320740f, 25.0f);
        shapes.get(7).setTravel(0.0f);
        shapes.get(7).setSpeed(0.0f);
        shapes.get(7).setRadius(2.5f);

        shapes.get(8).moveTo(3.0424967f, 32.0f);
        shapes.get(8).setTravel(0.0f);
        shapes.get(8).setSpeed(0.0f);
        shapes.get(8).setRadius(2.5f);

        shapes.get(9).moveTo(1.2730923f, 39.0f);
        shapes.get(9).setTravel(0.0f);
        shapes.get(9).setSpeed(0.0f);
        shapes.get(9).setRadius(2.5f);

        shapes.get(10).moveTo(5.541338f, 32.0f);
        shapes.get(10).setTravel(0.0f);
        shapes.get(10).setSpeed(0.0f);
        shapes.get(10).setRadius(2.5f);

        shapes.get(11).moveTo(6.4393897f, 25.0f);
        shapes.get(11).setTravel(0.0f);
        shapes.get(11).setSpeed(0.0f);
        shapes.get(11).setRadius(2.5f);

        shapes.get(12).moveTo(1.4199712f, 25.000000f);
        shapes.get(12).setTravel(0.0f);
        shapes.get(12).setSpeed(0.0f);
        shapes.get(12).setRadius(2.5f);

        shapes.get(13).moveTo(3.7792044f, 39.0f);
        shapes.get(13).setTravel(0.0f);
        shapes.get(13).setSpeed(0.0f);
        shapes.get(13).setRadius(2.5f);

        shapes.get(14).moveTo(6.2728267f, 39.0f);
        shapes.get(14).setTravel(0.0f);
        shapes.get(14).setSpeed(0.0f);
        shapes.get(14).setRadius(2.5f);

        shapes.get(15).moveTo(8.047579f, 32.0f);
        shapes.get(15).setTravel(0.0f);
        shapes.get(15).setSpeed(0.0f);
        shapes.get(15).setRadius(2.5f);

        // Entry 16 is the only one given a non-zero travel, and its speed of 150 is never changed
        // later in this method.
        shapes.get(16).moveTo(9.008729f, 49.824253f);
        shapes.get(16).setTravel(75070.43f);
        shapes.get(16).setSpeed(150.0f);
        shapes.get(16).setRadius(1.5f);

        // Entries 16, 17 and 18 all sit at y between 49.82 and 49.92, spread across x from about
        // 0.19 to 9.0.
        shapes.get(17).moveTo(4.1524854f, 49.91278f);
        shapes.get(17).setTravel(0.0f);
        shapes.get(17).setSpeed(0.0f);
        shapes.get(17).setRadius(5.4723983f);

        shapes.get(18).moveTo(0.18538293f, 49.90869f);
        shapes.get(18).setTravel(0.0f);
        shapes.get(18).setSpeed(0.0f);
        shapes.get(18).setRadius(6.7162986f);

        // Blades 19 to 24 form a single column at x 5; their speed of 0 is overridden to 120 a few
        // lines below.
        shapes.get(19).moveTo(5.000000f, 70.0f);
        shapes.get(19).setTravel(0.0f);
        shapes.get(19).setSpeed(0.0f);
        shapes.get(19).setRadius(1.8f);

        shapes.get(20).moveTo(5.000000f, 74.0f);
        shapes.get(20).setTravel(0.0f);
        shapes.get(20).setSpeed(0.0f);
        shapes.get(20).setRadius(1.8f);

        shapes.get(21).moveTo(5.000000f, 78.0f);
        shapes.get(21).setTravel(0.0f);
        shapes.get(21).setSpeed(0.0f);
        shapes.get(21).setRadius(1.8f);

        shapes.get(22).moveTo(5.000000f, 58.0f);
        shapes.get(22).setTravel(0.0f);
        shapes.get(22).setSpeed(0.0f);
        shapes.get(22).setRadius(1.8f);

        shapes.get(23).moveTo(5.000000f, 62.0f);
        shapes.get(23).setTravel(0.0f);
        shapes.get(23).setSpeed(0.0f);
        shapes.get(23).setRadius(1.8f);

        shapes.get(24).moveTo(5.000000f, 66.0f);
        shapes.get(24).setTravel(0.0f);
        shapes.get(24).setSpeed(0.0f);
        shapes.get(24).setRadius(1.8f);


        // Runs after the per-entry blocks, so these speeds replace the 0 set above for all nine
        // blade entries. Moving these lines above the blocks would let the blocks reset them to 0.
        shapes.get(6).setSpeed(120.0f);
        shapes.get(4).setSpeed(120.0f);
        shapes.get(5).setSpeed(120.0f);

        shapes.get(19).setSpeed(120.0f);
        shapes.get(20).setSpeed(120.0f);
        shapes.get(21).setSpeed(120.0f);
        shapes.get(22).setSpeed(120.0f);
        shapes.get(23).setSpeed(120.0f);
        shapes.get(24).setSpeed(120.0f);


        // Replaces the x given to entries 0 and 2 above with -1.5055075, passing their current
        // offset.y back as the y argument; update then slides them toward x 3.5153863. It reads
        // offset.y after the earlier moveTo calls, so it must stay after them.
        shapes.get(0).moveTo(-1.5055075f, shapes.get(0).offset.y);
        shapes.get(2).moveTo(-1.5055075f, shapes.get(2).offset.y);
    }

    /**
     * delta scales every motion below, and each motion is gated on game.position.y plus a fraction
     * of the view height reaching the entry's offset.y. The wings use height / 1.7 (about 0.59 of
     * the height) while the pieces use height / 2, so a wing starts sooner than a piece at the
     * same y. With a height of 20, for example, entry 0 at y 10 starts once position.y reaches 10
     * - 11.76 = -1.76. Entries 1, 3 to 6 and 16 to 24 are not touched here.
     */
    @Override
    public void update(float delta) {

        // Entries 0 and 2 are the two ring frames that configureShapes moved to x -1.5055075.
        Shape lowerWing = shapes.get(0);
        Shape upperWing = shapes.get(2);


        // slide the wings toward x = 3.5153863 once they come into view
        if (game.position.y + GameScene.viewRect.height / 1.7f >= lowerWing.offset.y) {
            // The target point shares offset.y, so distance is just |3.5153863 - offset.x| and
            // each step is the fraction 2 * delta of the remaining gap, shrinking as the frame
            // nears the target. From the starting x of -1.5055075 the gap is 5.0208938, so a delta
            // of 0.016 gives a step of 0.032 * 5.0208938 ≈ 0.1607. The distance is never negative,
            // so the step never lowers x.
            lowerWing.offset.x += delta * 2 * lowerWing.offset.distance(new Vector2(3.5153863f, lowerWing.offset.y));
        }
        // Same rule for entry 2, gated on its own y of 18, so with a rising game.position.y it
        // starts later than entry 0 at y 10.
        if (game.position.y + GameScene.viewRect.height / 1.7f >= upperWing.offset.y) {
            upperWing.offset.x += delta * 2 * upperWing.offset.distance(new Vector2(3.5153863f, upperWing.offset.y));
        }

        // Entries 12, 7 and 11 are the row at y 25. Each piece gets a gate followed by a clamp,
        // and the pattern repeats for all nine pieces.
        Shape topLeft = shapes.get(12);
        Shape midLeft = shapes.get(7);
        Shape lowerLeft = shapes.get(11);

        // advance each piece once it passes half the view height, capped at 90
        if (game.position.y + GameScene.viewRect.height / 2.0f >= topLeft.offset.y) {
            // travel grows by 100 per unit of delta while the gate holds. At a delta of 0.016 that
            // is 1.6 per frame, so it takes about 57 frames (56.25) to reach 90.
            topLeft.travel += delta * 100.0f;
        }
        // The clamp runs each frame whether or not the gate held, trimming any overshoot from the
        // last step: travel of 89 with a delta of 0.05 becomes 94, then 90. After this check
        // travel is at most 90 for that entry.
        if (topLeft.travel >= 90.0f) {
            topLeft.travel = 90.0f;
        }
        if (game.position.y + GameScene.viewRect.height / 2.0f >= midLeft.offset.y) {
            midLeft.travel += delta * 100.0f;
        }
        if (midLeft.travel >= 90.0f) {
            midLeft.travel = 90.0f;
        }
        if (game.position.y + GameScene.viewRect.height / 2.0f >= lowerLeft.offset.y) {
            lowerLeft.travel += delta * 100.0f;
        }
        if (lowerLeft.travel >= 90.0f) {
            lowerLeft.travel = 90.0f;
        }

        // Entries 10, 15 and 8 are the row at y 32, so their gates open once game.position.y +
        // height / 2 reaches 32, seven units after the row at 25.
        Shape midRight = shapes.get(10);
        Shape lowerRight = shapes.get(15);
        Shape mid =shapes.get(8);

        if (game.position.y + GameScene.viewRect.height / 2.0f >= midRight.offset.y) {
            midRight.travel += delta * 100.0f;
        }
        if (midRight.travel >= 90.0f) {
            midRight.travel = 90.0f;
        }
        if (game.position.y + GameScene.viewRect.height / 2.0f >= lowerRight.offset.y) {
            lowerRight.travel += delta * 100.0f;
        }
        if (lowerRight.travel >= 90.0f) {
            lowerRight.travel = 90.0f;
        }
        if (game.position.y + GameScene.viewRect.height / 2.0f >= mid.offset.y) {
            mid.travel += delta * 100.0f;
        }
        if (mid.travel >= 90.0f) {
            mid.travel = 90.0f;
        }

        // Entries 9, 13 and 14 are the row at y 39, the last to open. Once all nine pieces reach
        // 90, each frame's clamps keep their travel fixed at 90.
        Shape innerLeft = shapes.get(9);
        Shape innerRight = shapes.get(13);
        Shape innerLower = shapes.get(14);

        if (game.position.y + GameScene.viewRect.height / 2.0f >= innerLeft.offset.y) {
            innerLeft.travel += delta * 100.0f;
        }
        if (innerLeft.travel >= 90.0f) {
            innerLeft.travel = 90.0f;
        }
        if (game.position.y + GameScene.viewRect.height / 2.0f >= innerRight.offset.y) {
            innerRight.travel += delta * 100.0f;
        }
        if (innerRight.travel >= 90.0f) {
            innerRight.travel = 90.0f;
        }
        if (game.position.y + GameScene.viewRect.height / 2.0f >= innerLower.offset.y) {
            innerLower.travel += delta * 100.0f;
        }
        if (innerLower.travel >= 90.0f) {
            innerLower.travel = 90.0f;
        }
    }
}
