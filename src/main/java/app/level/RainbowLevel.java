/*
 * Builds a fixed course of 33 shapes from float outline tables, places each one, and turns six of
 * them during play. The constructor turns the outline arrays into template Shapes, appends copies
 * of those templates to the inherited shapes list in a set order, then calls initPositions, which
 * addresses every shape by its index in that list. update runs each frame. For shapes 25, 28 and
 * 29 to 32, it changes travel by 80 per unit of delta once the engine is within two thirds of the
 * view height below that shape, then clamps at a stop value. Reordering any add call shifts the
 * indexes that both later methods rely on.
 */
package app.level;

import com.eltetix.colorcut.Engine.Vector2;

public class RainbowLevel extends Scene {

    /**
     * The three outlines share points. C begins with the last point of B, and A and C both hold
     * the points -1.1652895,1.2562782 and 0.50621516,-1.0798404. Editing a shared point in one
     * array without the others makes the pieces stop meeting.
     */
    float[] shapeOutlineA = new float[]{0.16480574f,-1.7471112f,0.20707849f,-1.6874611f,0.50621516f,-1.0798404f,-1.1652895f,1.2562782f,-1.165142f,1.24827f,-1.0218936f,0.4548933f,-1.0184013f,0.42300883f,-1.0193628f,0.3909477f,-1.0247598f,0.35932952f,-1.0344881f,0.3287646f,-1.0483595f,0.29984376f,-1.0661063f,0.27312553f,-1.0873858f,0.24912512f,-1.6837062f,-0.3359432f,-1.7271693f,-0.3948506f,-1.7499995f,-0.4644053f,-1.7499007f,-0.5376112f,-1.7268809f,-0.60710436f,-1.683258f,-0.66589284f,-1.6234195f,-0.7080642f,-1.553384f,-0.729376f,-0.7370603f,-0.84120196f,-0.7055458f,-0.8477853f,-0.6752543f,-0.85868895f,-0.6467741f,-0.87370247f,-0.62066054f,-0.8925322f,-0.59742063f,-0.91481256f,-0.5775072f,-0.94011027f,-0.56130785f,-0.9679323f,-0.20707825f,-1.6874609f,-0.16480544f,-1.747111f,-0.10599814f,-1.7905486f,-0.03655463f,-1.8134143f,0.036555164f,-1.8134139f,0.105997965f,-1.7905481f};
    float[] shapeOutlineB = new float[]{1.7268815f,-0.6071044f,1.7499008f,-0.53761137f,1.7500005f,-0.46440536f,1.7271698f,-0.3948508f,1.6837063f,-0.33594298f,1.0873858f,0.2491256f,1.0661067f,0.27312604f,1.0483592f,0.29984447f,1.034488f,0.32876474f,1.02476f,0.3593291f,1.0193624f,0.3909475f,1.0184013f,0.42300826f,1.0218937f,0.4548927f,1.1651423f,1.2482704f,1.166497f,1.3219123f,1.144583f,1.3922325f,1.1016331f,1.4520681f,1.0420202f,1.4953272f,0.9718145f,1.5176044f,0.8981659f,1.5166306f,0.8285742f,1.4925053f,0.1094286f,1.1052735f,0.07975544f,1.0919013f,0.04849651f,1.0828369f,0.016273318f,1.0782585f,-0.01323962f,1.0782589f,1.3045245f,-0.76346695f,1.5533841f,-0.72937644f,1.6234198f,-0.7080652f,1.6832585f,-0.6658941f};
    float[] shapeOutlineC = new float[]{-0.01323962f,1.0782589f,-0.016273286f,1.0782589f,-0.048496537f,1.0828364f,-0.07975485f,1.0919015f,-0.10942782f,1.1052728f,-0.82857394f,1.4925056f,-0.8981661f,1.5166314f,-0.9718144f,1.5176041f,-1.0420201f,1.4953277f,-1.1016332f,1.4520689f,-1.1445835f,1.3922327f,-1.1664968f,1.3219129f,-1.1652895f,1.2562782f,0.50621516f,-1.0798404f,0.56130785f,-0.9679328f,0.57750756f,-0.94010997f,0.5974212f,-0.9148129f,0.6206605f,-0.89253235f,0.6467747f,-0.8737027f,0.67525405f,-0.85868925f,0.705546f,-0.8477848f,0.73706067f,-0.84120154f,1.3045245f,-0.76346695f};

    float[] spinnerOutline = new float[]{0.65741223f,-0.23112035f,0.6661755f,-0.20466517f,0.666213f,-0.17679556f,0.6575219f,-0.15031666f,0.64097565f,-0.12789097f,0.41396034f,0.09484062f,0.40585965f,0.10397705f,0.39910358f,0.114148505f,0.3938226f,0.12515871f,0.3901189f,0.13679427f,0.38806444f,0.14883104f,0.3876983f,0.16103646f,0.38902757f,0.1731753f,0.44356176f,0.47520798f,0.4440772f,0.50324345f,0.43573576f,0.5300131f,0.41938415f,0.55279213f,0.39668995f,0.56926095f,0.3699633f,0.57774186f,0.34192562f,0.57737076f,0.31543267f,0.5681867f,0.04165853f,0.4207703f,0.03036209f,0.41567966f,0.018462334f,0.41222852f,0.006194786f,0.41048643f,-0.0061949203f,0.41048548f,-0.018462379f,0.4122287f,-0.030361986f,0.41567922f,-0.041658558f,0.42077017f,-0.31543222f,0.5681868f,-0.3419256f,0.57737124f,-0.369963f,0.57774156f,-0.39668968f,0.56926095f,-0.4193843f,0.55279297f,-0.43573508f,0.53001356f,-0.4440773f,0.50324285f,-0.44356203f,0.4752082f,-0.3890277f,0.17317457f,-0.3876982f,0.16103598f,-0.38806465f,0.14883102f,-0.39011908f,0.13679403f,-0.39382267f,0.1251588f,-0.39910322f,0.114148624f,-0.40585938f,0.10397714f,-0.41396025f,0.094840094f,-0.6409756f,-0.12789127f,-0.6575217f,-0.1503169f,-0.6662129f,-0.17679593f,-0.66617525f,-0.20466514f,-0.657412f,-0.23112051f,-0.64080423f,-0.25350156f,-0.61802506f,-0.26955527f,-0.5913624f,-0.277669f,-0.28059414f,-0.32023954f,-0.2685964f,-0.32274574f,-0.25706464f,-0.3268973f,-0.24622224f,-0.332613f,-0.23628132f,-0.33978093f,-0.22743396f,-0.34826308f,-0.21985328f,-0.35789347f,-0.21368612f,-0.36848512f,-0.07883327f,-0.64240456f,-0.06274093f,-0.6651125f,-0.04035277f,-0.68164957f,-0.013916674f,-0.69035417f,0.013916316f,-0.6903543f,0.04035244f,-0.6816493f,0.0627403f,-0.6651128f,0.078833476f,-0.64240485f,0.21368608f,-0.36848548f,0.21985357f,-0.35789394f,0.22743414f,-0.34826308f,0.23628128f,-0.33978117f,0.24622269f,-0.33261254f,0.2570647f,-0.3268972f,0.26859635f,-0.3227458f,0.28059414f,-0.32023972f,0.59136283f,-0.2776686f,0.61802524f,-0.26955575f,0.6408049f,-0.2535009f};
    /**
     * narrowBase's four points are the inner end points of narrowOutline (x -0.4166664) and
     * narrowOutlineMirror (x 0.4166659). The base therefore fills the strip between the two
     * outlines, and all three arrays must be kept in step.
     */
    float[] narrowOutline = new float[]{-0.4166664f,0.4499997f,-1.1339997f,0.4499997f,-1.1820643f,0.44458473f,-1.2277185f,0.42860878f,-1.2686735f,0.40287578f,-1.3028752f,0.36867324f,-1.3286089f,0.32771865f,-1.3445839f,0.28206435f,-1.3499995f,0.23400015f,-1.3499995f,-0.23400015f,-1.3445839f,-0.28206435f,-1.3286089f,-0.32771865f,-1.3028752f,-0.36867324f,-1.2686735f,-0.40287578f,-1.2277185f,-0.42860878f,-1.1820643f,-0.44458374f,-1.1339997f,-0.4499997f,-0.4166664f,-0.4499997f};
    float[] narrowOutlineMirror = new float[]{1.1820643f,-0.44458473f,1.2277185f,-0.42860976f,1.2686735f,-0.40287578f,1.3028752f,-0.36867416f,1.3286091f,-0.32771865f,1.3445841f,-0.28206435f,1.3500005f,-0.23400015f,1.3500005f,0.23400015f,1.3445841f,0.28206435f,1.3286091f,0.32771865f,1.3028752f,0.36867416f,1.2686735f,0.40287578f,1.2277185f,0.42860878f,1.1820643f,0.44458473f,1.1339995f,0.4499997f,0.4166659f,0.4499997f,0.4166659f,-0.4499997f,1.1339995f,-0.4499997f};
    float[] narrowBase = new float[]{0.4166659f,0.4499997f,-0.4166664f,0.4499997f,-0.4166664f,-0.4499997f,0.4166659f,-0.4499997f};

    /**
     * wideBase reuses corner points from both outlines: 1.4387017,0.41666627 and
     * -1.6406707,0.41666678 from wideOutline, and -1.641514,-0.41666576 and 1.4369725,-0.41666627
     * from wideOutlineMirror.
     */
    float[] wideOutline = new float[]{1.4387017f,0.41666627f,0.65503424f,1.0044161f,0.5970356f,1.0350066f,0.53239554f,1.0460364f,0.46753234f,1.0364112f,0.40888327f,1.0070857f,0.36226383f,0.9609709f,0.33230606f,0.9026418f,0.3219768f,0.83788675f,0.32197678f,0.80718654f,0.31675732f,0.7608661f,0.3013612f,0.7168688f,0.27656186f,0.67740005f,0.2436019f,0.64443964f,0.20413314f,0.6196398f,0.16013537f,0.60424423f,0.11381541f,0.59902525f,-1.4354161f,0.5990255f,-1.481737f,0.5938065f,-1.5257348f,0.57841086f,-1.5652035f,0.55361104f,-1.5981635f,0.5206506f,-1.6229638f,0.4811819f,-1.638359f,0.43718413f,-1.6406707f,0.41666678f};
    float[] wideOutlineMirror = new float[]{-1.6383592f,-0.4446728f,-1.622964f,-0.488671f,-1.5981637f,-0.52813935f,-1.5652028f,-0.5611007f,-1.525735f,-0.58590007f,-1.4817363f,-0.60129523f,-1.4354163f,-0.6065142f,0.113814265f,-0.60651445f,0.16013516f,-0.61173296f,0.20413293f,-0.62712914f,0.2436017f,-0.65192896f,0.27656162f,-0.68488985f,0.30136096f,-0.7243586f,0.31675708f,-0.7683559f,0.32197654f,-0.81467587f,0.3219765f,-0.82435995f,0.3322123f,-0.8888293f,0.36191067f,-0.94695956f,0.40815338f,-0.9930335f,0.46639043f,-1.0225207f,0.53089887f,-1.0325199f,0.59533006f,-1.0220495f,0.65335065f,-0.992139f,1.4369725f,-0.41666627f,-1.641514f,-0.41666576f};
    float[] wideBase = new float[]{-1.6435777f,-0.39835283f,-1.641514f,-0.41666576f,1.4369725f,-0.41666627f,1.77318f,-0.16976433f,1.8130007f,-0.13141185f,1.84132f,-0.08392984f,1.8561429f,-0.03066713f,1.8564215f,0.024618324f,1.8421372f,0.07802743f,1.8142967f,0.12579268f,1.7748642f,0.1645443f,1.4387017f,0.41666627f,-1.6406707f,0.41666678f,-1.6435784f,0.3908637f};

    float[] capOutline = new float[]{-0.4166666f,1.1754001f,-1.2260212f,1.1754001f,-1.2878107f,1.1665605f,-1.344644f,1.1407521f,-1.3919619f,1.1000435f,-1.4259688f,1.0477021f,-1.4439367f,0.9879257f,-1.444424f,0.9255077f,-1.4273924f,0.8654577f,-0.4166666f,-1.4072489f};
    float[] capOutlineMirror = new float[]{1.4254059f,0.8658802f,1.4423026f,0.9259016f,1.4417132f,0.98825186f,1.423683f,1.0479424f,1.3896569f,1.1001933f,1.342358f,1.1408236f,1.2855724f,1.1665796f,1.2238463f,1.1754001f,0.41666612f,1.1754001f,0.41666612f,-1.4152454f};

    float[] tailOutline = new float[]{0.03875972f,-2.0245252f,0.107143424f,-2.0010567f,0.16425233f,-1.9567217f,0.20394187f,-1.8962921f,0.41666612f,-1.4152454f,0.41666612f, 1.1754001f,-0.4166666f, 1.1754001f,-0.4166666f,-1.4072489f, -0.19898944f,-1.8967155f, -0.15917306f,-1.9570608f, -0.101970695f,-2.0012765f, -0.03353835f,-2.0246f};

    /**
     * Only engine.position.y is read, in update, to decide when the gates start turning.
     */
    Orb engine;
    /**
     * Template shapes built once in the constructor. The shapes list receives the result of
     * GeometryUtils.copyPolygon on a template for each placement, and update works on the list
     * entries, not on these fields.
     */
    Shape tripleShape;
    Shape blueSpinner;
    Shape redSpinner;
    Shape tripleNarrow;
    Shape allBlueNarrow;
    Shape tripleWide;
    Shape redBlueWhiteWide;
    Shape allBlueWide;

    public RainbowLevel(Orb engine){
        this.engine = engine;

        // In every template, the color array has one entry per outline argument: three for the
        // split shapes and one for the spinners. The trailing braces make each template an
        // anonymous subclass of Shape.
        tripleShape = new Shape(3.5f,new ThemeColor[]{ThemeColor.BLUE,ThemeColor.RED,ThemeColor.WHITE},
                GeometryUtils.pointsFromFloats(shapeOutlineA),GeometryUtils.pointsFromFloats(shapeOutlineB),GeometryUtils.pointsFromFloats(shapeOutlineC)) {};

        // Both spinners use the same outline and differ only in their single color.
        blueSpinner = new Shape(1.3f,new ThemeColor[]{ThemeColor.BLUE},GeometryUtils.pointsFromFloats(spinnerOutline)) {};
        redSpinner = new Shape(1.3f,new ThemeColor[]{ThemeColor.RED},GeometryUtils.pointsFromFloats(spinnerOutline)) {};
        tripleNarrow = new Shape(2.7f,new ThemeColor[]{ThemeColor.BLUE,ThemeColor.RED,ThemeColor.WHITE},
                GeometryUtils.pointsFromFloats(narrowOutline),GeometryUtils.pointsFromFloats(narrowOutlineMirror),GeometryUtils.pointsFromFloats(narrowBase)) {};
        // allBlueNarrow uses the same three outlines as tripleNarrow but colors every piece blue.
        // redBlueWhiteWide and allBlueWide below vary tripleWide's colors the same way.
        allBlueNarrow = new Shape(2.7f,new ThemeColor[]{ThemeColor.BLUE,ThemeColor.BLUE,ThemeColor.BLUE},
                GeometryUtils.pointsFromFloats(narrowOutline),GeometryUtils.pointsFromFloats(narrowOutlineMirror),GeometryUtils.pointsFromFloats(narrowBase)) {};
        tripleWide = new Shape(3.0f,new ThemeColor[]{ThemeColor.BLUE,ThemeColor.RED,ThemeColor.WHITE},
                GeometryUtils.pointsFromFloats(wideOutline),GeometryUtils.pointsFromFloats(wideOutlineMirror),GeometryUtils.pointsFromFloats(wideBase)) {};
        redBlueWhiteWide = new Shape(3.0f,new ThemeColor[]{ThemeColor.RED,ThemeColor.BLUE,ThemeColor.WHITE},
                GeometryUtils.pointsFromFloats(wideOutline),GeometryUtils.pointsFromFloats(wideOutlineMirror),GeometryUtils.pointsFromFloats(wideBase)) {};
        allBlueWide = new Shape(3.0f,new ThemeColor[]{ThemeColor.BLUE,ThemeColor.BLUE,ThemeColor.BLUE},
                GeometryUtils.pointsFromFloats(wideOutline),GeometryUtils.pointsFromFloats(wideOutlineMirror),GeometryUtils.pointsFromFloats(wideBase)) {};


        // Resulting indexes: 0–15 are spinners in groups of four (blue, red, blue, red). 16–24 are
        // narrow pairs, each followed by a blue spinner. 25 and 28 are tripleShape, 26 and 27 are
        // allBlueNarrow, and 29–32 are the wide shapes. initPositions and update hard-code these
        // indexes.
        shapes.add(GeometryUtils.copyPolygon(blueSpinner)); shapes.add(GeometryUtils.copyPolygon(blueSpinner)); shapes.add(GeometryUtils.copyPolygon(blueSpinner)); shapes.add(GeometryUtils.copyPolygon(blueSpinner));
        shapes.add(GeometryUtils.copyPolygon(redSpinner)); shapes.add(GeometryUtils.copyPolygon(redSpinner)); shapes.add(GeometryUtils.copyPolygon(redSpinner)); shapes.add(GeometryUtils.copyPolygon(redSpinner));
        shapes.add(GeometryUtils.copyPolygon(blueSpinner)); shapes.add(GeometryUtils.copyPolygon(blueSpinner)); shapes.add(GeometryUtils.copyPolygon(blueSpinner)); shapes.add(GeometryUtils.copyPolygon(blueSpinner));
        shapes.add(GeometryUtils.copyPolygon(redSpinner)); shapes.add(GeometryUtils.copyPolygon(redSpinner)); shapes.add(GeometryUtils.copyPolygon(redSpinner)); shapes.add(GeometryUtils.copyPolygon(redSpinner));
        shapes.add(GeometryUtils.copyPolygon(allBlueNarrow));
        shapes.add(GeometryUtils.copyPolygon(tripleNarrow));
        shapes.add(GeometryUtils.copyPolygon(blueSpinner));

        shapes.add(GeometryUtils.copyPolygon(allBlueNarrow));
        shapes.add(GeometryUtils.copyPolygon(tripleNarrow));
        shapes.add(GeometryUtils.copyPolygon(blueSpinner));
        shapes.add(GeometryUtils.copyPolygon(allBlueNarrow));
        shapes.add(GeometryUtils.copyPolygon(tripleNarrow));

        shapes.add(GeometryUtils.copyPolygon(blueSpinner));
        shapes.add(GeometryUtils.copyPolygon(tripleShape));

        shapes.add(GeometryUtils.copyPolygon(allBlueNarrow));
        shapes.add(GeometryUtils.copyPolygon(allBlueNarrow));

        shapes.add(GeometryUtils.copyPolygon(tripleShape));
        shapes.add(GeometryUtils.copyPolygon(redBlueWhiteWide));

        shapes.add(GeometryUtils.copyPolygon(allBlueWide));
        shapes.add(GeometryUtils.copyPolygon(tripleWide));

        shapes.add(GeometryUtils.copyPolygon(allBlueWide));

        // Must follow every add, since it reads indexes up to 32.
        initPositions();

    }

    /**
     * Sets start offset, travel, speed and radius for each of the 33 shapes by list index. The
     * values are literals, so calling it again resets every shape to the same state.
     */
    public void initPositions(){
        // The four blue spinners lie on a circle of radius 3 around (5, 11). For example,
        // (2.1468306 - 5)² + (11.927051 - 11)² ≈ 8.14 + 0.86 = 9.
        shapes.get(0).moveTo(2.1468306f, 11.927051f); shapes.get(0).setTravel(0f); shapes.get(0).setSpeed(120f); shapes.get(0).setRadius(1.3f);
        shapes.get(1).moveTo(2.146831f, 10.072948f); shapes.get(1).setTravel(0f); shapes.get(1).setSpeed(120f); shapes.get(1).setRadius(1.3f);
        shapes.get(2).moveTo(3.2366452f, 8.572948f); shapes.get(2).setTravel(0f); shapes.get(2).setSpeed(120f); shapes.get(2).setRadius(1.3f);
        shapes.get(3).moveTo(3.236644f, 13.427051f); shapes.get(3).setTravel(0f); shapes.get(3).setSpeed(120f); shapes.get(3).setRadius(1.3f);

        // The red group mirrors the blue one about x = 5: 10 - 3.2366452 = 6.763356 and 10 -
        // 2.1468306 = 7.85317.
        shapes.get(4).moveTo(6.763356f, 13.427051f); shapes.get(4).setTravel(0f); shapes.get(4).setSpeed(120f); shapes.get(4).setRadius(1.3f);
        shapes.get(5).moveTo(6.7633553f, 8.572948f); shapes.get(5).setTravel(0f); shapes.get(5).setSpeed(120f); shapes.get(5).setRadius(1.3f);
        shapes.get(6).moveTo(7.85317f, 11.927051f); shapes.get(6).setTravel(0f); shapes.get(6).setSpeed(120f); shapes.get(6).setRadius(1.3f);
        shapes.get(7).moveTo(7.8531694f, 10.072948f); shapes.get(7).setTravel(0f); shapes.get(7).setSpeed(120f); shapes.get(7).setRadius(1.3f);

        // The second group repeats the first, shifted 10 units up
        shapes.get(8).setOffset(new Vector2(shapes.get(0).offset.x, shapes.get(0).offset.y + 10f)); shapes.get(8).setTravel(0f); shapes.get(8).setSpeed(120f); shapes.get(8).setRadius(1.3f);
        // These read the offsets of shapes 0–7, so they must stay after those moveTo calls. For
        // example, shape 9 ends at (2.146831, 20.072948).
        shapes.get(9).setOffset(new Vector2(shapes.get(1).offset.x, shapes.get(1).offset.y + 10f)); shapes.get(9).setTravel(0f); shapes.get(9).setSpeed(120f); shapes.get(9).setRadius(1.3f);
        shapes.get(10).setOffset(new Vector2(shapes.get(2).offset.x, shapes.get(2).offset.y + 10f)); shapes.get(10).setTravel(0f); shapes.get(10).setSpeed(120f); shapes.get(10).setRadius(1.3f);
        shapes.get(11).setOffset(new Vector2(shapes.get(3).offset.x, shapes.get(3).offset.y + 10f)); shapes.get(11).setTravel(0f); shapes.get(11).setSpeed(120f); shapes.get(11).setRadius(1.3f);

        shapes.get(12).setOffset(new Vector2(shapes.get(4).offset.x, shapes.get(4).offset.y + 10f)); shapes.get(12).setTravel(0f); shapes.get(12).setSpeed(120f); shapes.get(12).setRadius(1.3f);
        shapes.get(13).setOffset(new Vector2(shapes.get(5).offset.x, shapes.get(5).offset.y + 10f)); shapes.get(13).setTravel(0f); shapes.get(13).setSpeed(120f); shapes.get(13).setRadius(1.3f);
        shapes.get(14).setOffset(new Vector2(shapes.get(6).offset.x, shapes.get(6).offset.y + 10f)); shapes.get(14).setTravel(0f); shapes.get(14).setSpeed(120f); shapes.get(14).setRadius(1.3f);
        shapes.get(15).setOffset(new Vector2(shapes.get(7).offset.x, shapes.get(7).offset.y + 10f)); shapes.get(15).setTravel(0f); shapes.get(15).setSpeed(120f); shapes.get(15).setRadius(1.3f);

        {
            // Rows sit every 7 units from y 29 to 57. Each row has a shape near x 8.6 and one near
            // x 1.4, and the first three rows also have a spinner between them at x 6 or 4. The
            // narrow shapes here have speed 0, and update never touches indexes 16–24.
            shapes.get(16).moveTo(8.622816f, 29f);
            shapes.get(16).setTravel(0f);
            shapes.get(16).setSpeed(0f);
            shapes.get(16).setRadius(2.7f);

            shapes.get(17).moveTo(8.654811f, 36f);
            shapes.get(17).setTravel(180f);
            shapes.get(17).setSpeed(0f);
            shapes.get(17).setRadius(2.7f);

            shapes.get(18).moveTo(6f, 29f);
            // The spinners at 18, 21 and 24 are the only shapes in this block with speed 120. Each
            // starts from a different large travel value.
            shapes.get(18).setTravel(784159.6f);
            shapes.get(18).setSpeed(120f);
            shapes.get(18).setRadius(1.3f);

            shapes.get(19).moveTo(1.3763776f, 36f);
            shapes.get(19).setTravel(0f);
            shapes.get(19).setSpeed(0f);
            shapes.get(19).setRadius(2.7f);

            shapes.get(20).moveTo(1.36361f, 29f);
            shapes.get(20).setTravel(0f);
            shapes.get(20).setSpeed(0f);
            shapes.get(20).setRadius(2.7f);

            shapes.get(21).moveTo(4f, 36f);
            shapes.get(21).setTravel(782192.1f);
            shapes.get(21).setSpeed(120f);
            shapes.get(21).setRadius(1.3f);

            shapes.get(22).moveTo(8.643374f, 43f);
            shapes.get(22).setTravel(0f);
            shapes.get(22).setSpeed(0f);
            shapes.get(22).setRadius(2.7f);

            shapes.get(23).moveTo(1.355194f, 43f);
            shapes.get(23).setTravel(0f);
            shapes.get(23).setSpeed(0f);
            shapes.get(23).setRadius(2.7f);

            shapes.get(24).moveTo(6f, 43f);
            shapes.get(24).setTravel(776814.6f);
            shapes.get(24).setSpeed(120f);
            shapes.get(24).setRadius(1.3f);

            // Right gate: update raises travel from -35.52619 to its stop at 144.68437. That is a
            // turn of about 180.2, which takes about 2.25 units of delta at 80 per unit.
            shapes.get(25).moveTo(8f, 50f);
            shapes.get(25).setTravel(-35.52619f);
            shapes.get(25).setSpeed(0f);
            shapes.get(25).setRadius(3f);

            shapes.get(26).moveTo(1.3912884f, 50f);
            shapes.get(26).setTravel(0f);
            shapes.get(26).setSpeed(0f);
            shapes.get(26).setRadius(2.7f);

            shapes.get(27).moveTo(8.625726f, 57f);
            shapes.get(27).setTravel(0f);
            shapes.get(27).setSpeed(0f);
            shapes.get(27).setRadius(2.7f);

            // Left gate: update lowers travel from 144.41165 to its stop at -35.312813, a turn of
            // about 179.7.
            shapes.get(28).moveTo(2f, 57.089706f);
            shapes.get(28).setTravel(144.41165f);
            shapes.get(28).setSpeed(0f);
            shapes.get(28).setRadius(3f);

            // The wide shapes form an upper pair at y 75 (29 and 30) and a lower pair near y 67.2
            // (31 and 32). Each left shape starts at travel 0 and each right shape at 180, and
            // update turns each one by 90.
            shapes.get(29).moveTo(2f, 75f);
            shapes.get(29).setTravel(0f);
            shapes.get(29).setSpeed(0f);
            shapes.get(29).setRadius(3f);

            shapes.get(30).moveTo(8f, 75f);
            shapes.get(30).setTravel(180f);
            shapes.get(30).setSpeed(0f);
            shapes.get(30).setRadius(3f);

            shapes.get(31).moveTo(8f, 67.25999f);
            shapes.get(31).setTravel(180f);
            shapes.get(31).setSpeed(0f);
            shapes.get(31).setRadius(3f);

            shapes.get(32).moveTo(2f, 67.18229f);
            shapes.get(32).setTravel(0f);
            shapes.get(32).setSpeed(0f);
            shapes.get(32).setRadius(3f);
        }

    }

    // Each gate turns once the view reaches it, and stops at its end angle
    @Override
    public void update(float delta){
        {
            // shapes.get(25) sits at x 8 and shapes.get(28) at x 2, both from initPositions.
            Shape rightGate = shapes.get(25);
            Shape leftGate = shapes.get(28);

            // The test is re-checked every frame. If the engine falls back below the threshold,
            // turning pauses. For example, with a view height of 12, height / 1.5 = 8, so this
            // gate at y 50 turns while engine.position.y ≥ 42. At delta 0.016, travel gains 1.28
            // per frame.
            if (engine.position.y + GameScene.viewRect.height / 1.5f >= rightGate.offset.y)
                rightGate.travel += delta*80;
            // The clamp runs every frame, even before the gate is reached, but the start value
            // lies below the stop, so it only trims a step that overshoots.
            if (rightGate.travel >= 144.68437f)
                rightGate.travel = 144.68437f;

            // Same trigger as the right gate but travel decreases. The gate sits at y 57.089706,
            // so it starts about 7.09 units of engine height later than the right gate.
            if (engine.position.y + GameScene.viewRect.height / 1.5f >= leftGate.offset.y)
                leftGate.travel -= delta*80;
            // Caps the downward turn; the start value 144.41165 is above this stop, so only an
            // overshooting step is trimmed.
            if (leftGate.travel <= -35.312813f)
                leftGate.travel = -35.312813f;
        }

        {
            // The lower pair's offsets are near 67.2 and the upper pair's are at 75. The lower
            // pair therefore starts turning about 7.8 units of engine height earlier.
            Shape lowerRight = shapes.get(31);
            Shape lowerLeft = shapes.get(32);

            Shape upperRight = shapes.get(30);
            Shape upperLeft = shapes.get(29);

            if (engine.position.y + GameScene.viewRect.height / 1.5f >= lowerRight.offset.y)
                lowerRight.travel += delta*80;
            // From the start travel of 180, the stop at 270 gives a 90 turn, about 1.125 units of
            // delta at 80 per unit.
            if (lowerRight.travel >= 270f)
                lowerRight.travel = 270f;

            if (engine.position.y + GameScene.viewRect.height / 1.5f >= lowerLeft.offset.y)
                lowerLeft.travel -= delta*80;
            // Mirrors the right shape: from 0 down to -90.
            if (lowerLeft.travel <= -90f)
                lowerLeft.travel = -90f;


            // The upper right shape uses the same 180 to 270 sweep as the lower right one, only
            // triggered at y 75.
            if (engine.position.y + GameScene.viewRect.height / 1.5f >= upperRight.offset.y)
                upperRight.travel += delta*80;
            if (upperRight.travel >= 270f)
                upperRight.travel = 270f;

            // The upper left shape mirrors it, from 0 down to -90.
            if (engine.position.y + GameScene.viewRect.height / 1.5f >= upperLeft.offset.y)
                upperLeft.travel -= delta*80;
            if (upperLeft.travel <= -90f)
                upperLeft.travel = -90f;
        }

    }

}
