/*
 * Builds a fixed level from template outlines and moves four of its shapes back and forth. The
 * constructor turns flat coordinate arrays into eight single-color Shape templates, appends 45
 * copies to the shapes list in a set order, and then calls configure. configure places each entry
 * by its list index and sets its travel, speed and radius, then gives the four red tall shells a
 * speed of 120. Each update call slides shapes 10 to 13 along x, using the four direction fields
 * as state kept between frames. configure and update reach shapes only by index, so the add order
 * in the constructor must stay as it is.
 */
package app.level;

/**
 * Fills the shapes list it inherits from Scene and overrides update to animate part of it.
 */
public class LevelScene extends Scene {
    /**
     * Outline for both small templates, written as x,y pairs for GeometryUtils.pointsFromFloats. x
     * stays within about ±1.5, while y runs from about -0.64 up to 1.95, so this outline is not
     * centered vertically on the origin.
     */
    float[] bodyPoints = new float[]{
            -0.07234797f, 1.9374958f, -0.11233156f, 1.9181103f, -0.14704812f, 1.8903748f, -1.4395802f, 0.59784216f,
            -1.4545254f, 0.5811186f, -1.4675041f, 0.5628277f, -1.4783522f, 0.5431978f, -1.4869357f, 0.5224765f,
            -1.4931449f, 0.5009253f, -1.4969018f, 0.47881454f, -1.4981595f, 0.45642114f, -1.4981592f, -0.09568505f,
            -1.4969015f, -0.11807815f, -1.4931442f, -0.14018881f, -1.4869357f, -0.16174076f, -1.4783527f, -0.18246178f,
            -1.4675041f, -0.20209125f, -1.4545254f, -0.22038303f, -1.4395807f, -0.23710647f, -1.096615f, -0.5800714f,
            -1.0798914f, -0.595016f, -1.0616f, -0.6079952f, -1.04197f, -0.61884373f, -1.0212504f, -0.6274268f,
            -0.9996981f, -0.6336355f, -0.977587f, -0.6373922f, -0.9551935f, -0.63865054f, -0.48208094f, -0.63865036f,
            -0.45839846f, -0.6372431f, -0.43504992f, -0.63304186f, -0.41236258f, -0.62610495f, -0.3906567f, -0.6165309f,
            -0.37023702f, -0.60445416f, -0.351391f, -0.5900444f, -0.33438376f, -0.57350373f, -0.1516602f, -0.37337852f,
            -0.11635622f, -0.34279987f, -0.07492243f, -0.32124412f, -0.029619036f, -0.30988473f, 0.017083183f,
            -0.30934352f, 0.06263805f, -0.31964752f, 0.10456085f, -0.34023708f, 0.14056493f, -0.36998752f, 0.3384757f,
            -0.576895f, 0.35535073f, -0.59261304f, 0.37392378f, -0.6062848f, 0.39394665f, -0.6177277f, 0.41515365f,
            -0.6267892f, 0.43726292f, -0.63334906f, 0.45998016f, -0.6373202f, 0.48300388f, -0.6386497f, 0.95887506f,
            -0.63865054f, 0.9812679f, -0.63739294f, 1.0033793f, -0.6336356f, 1.0249312f, -0.6274271f, 1.0456519f,
            -0.6188437f, 1.0652816f, -0.6079947f, 1.0835729f, -0.59501636f, 1.1002963f, -0.5800712f, 1.4432619f,
            -0.23710647f, 1.458207f, -0.2203829f, 1.4711858f, -0.20209098f, 1.4820343f, -0.18246157f, 1.4906172f,
            -0.16174075f, 1.4968257f, -0.14018857f, 1.5005832f, -0.11807737f, 1.5018404f, -0.095684975f, 1.5018406f,
            0.473376f, 1.5005431f, 0.49611935f, 1.4966677f, 0.5185682f, 1.490265f, 0.54042983f, 1.4814174f, 0.5614219f,
            1.4702401f, 0.5812714f, 1.4568785f, 0.59972143f, 1.4415052f, 0.61653215f, 0.13403822f, 1.8921096f,
            0.09898193f, 1.9194148f, 0.058762096f, 1.9383055f, 0.015363746f, 1.9478488f, -0.029070904f, 1.9475745f
    };
    /**
     * Outline for the large template; x stays within about ±0.97 and y within about ±1.5. The
     * trailing comma before the closing brace is legal in a Java array initializer and adds no
     * element.
     */
    float[] ringPoints = new float[]{
            0.10001223f, -1.4808443f, 0.15681474f, -1.4421964f, 0.19972765f, -1.3885434f, 0.93831134f,
            -0.11422682f, 0.95339584f, -0.083009176f, 0.9636346f, -0.049884208f, 0.9687971f, -0.0155980885f, 0.9687661f,
            0.019073624f, 0.96354306f, 0.053349867f, 0.95324516f, 0.0864574f, 0.9381056f, 0.11764846f, 0.1995216f,
            1.3867638f, 0.15659972f, 1.4402603f, 0.09985392f, 1.4787854f, 0.034293726f, 1.4989369f, -0.034293547f,
            1.4989365f, -0.099853635f, 1.4787852f, -0.15659939f, 1.4402597f, -0.19952157f, 1.3867636f, -0.93810534f,
            0.11764796f, -0.9532451f, 0.08645716f, -0.96354294f, 0.053349495f, -0.9687661f, 0.019073516f, -0.96879685f,
            -0.015598079f, -0.9636345f, -0.04988374f, -0.9533956f, -0.08300878f, -0.938311f, -0.11422734f, -0.19972771f,
            -1.3885441f, -0.15681471f, -1.442196f, -0.100012176f, -1.4808439f, -0.034351688f, -1.5010631f, 0.03435169f,
            -1.5010631f,
    };
    /**
     * Outline for both medium templates, spanning about -1 to 1 in x and -0.25 to 0.25 in y.
     */
    float[] hullPoints = new float[]{
            -0.9246978f, -0.20636618f, -0.88677657f, -0.23019364f, -0.8445041f, -0.24498543f, -0.79999983f, -0.24999994f, 0.79999995f, -0.2500002f, 0.84450424f, -0.24498564f, 0.88677675f, -0.23019382f, 0.92469823f, -0.20636639f, 0.95636666f, -0.17469788f, 0.9801943f, -0.13677648f, 0.99498594f, -0.09450412f, 1.0000001f, -0.05000034f, 1.0000002f, 0.05000019f, 0.9949856f, 0.09450412f, 0.9801935f, 0.13677704f, 0.9563663f, 0.17469749f, 0.9246978f, 0.20636618f, 0.88677645f, 0.23019382f, 0.84450424f, 0.24498525f, 0.7999997f, 0.25000012f, -0.80000013f, 0.2499997f, -0.84450406f, 0.24498546f, -0.88677657f, 0.23019364f, -0.924698f, 0.20636603f, -0.9563662f, 0.17469802f, -0.98019373f, 0.1367766f, -0.99498534f, 0.09450424f, -0.9999999f, 0.049999982f, -0.9999998f, -0.049999833f, -0.99498546f, -0.0945043f, -0.9801937f, -0.13677683f, -0.9563662f, -0.17469767f
    };
    /**
     * Outline for both tall templates, spanning about ±2.5 in x and about -2.61 to 2.16 in y. Like
     * ringPoints, it ends in a trailing comma that adds no element.
     */
    float[] shellPoints = new float[]{
            2.4710352f, -0.84885865f, 2.4966605f, -0.77033794f, 2.493587f, -0.68779874f, 2.4621925f, -0.61140156f,
            2.4063416f, -0.5505513f, 1.3162827f, 0.28133613f, 1.2863172f, 0.30858693f, 1.2614673f, 0.34057117f,
            1.2424673f, 0.3763419f, 1.22988f, 0.41484082f, 1.2240794f, 0.45492667f, 1.2252359f, 0.4954117f, 1.2333138f,
            0.5351023f, 1.6230397f, 1.8558397f, 1.6321778f, 1.9376014f, 1.6126239f, 2.0175142f, 1.5667665f, 2.0858185f,
            1.5002062f, 2.134172f, 1.4210726f, 2.1566703f, 1.3390291f, 2.1505651f, 1.2640967f, 2.1166005f, 0.14269772f,
            1.3474357f, 0.10773613f, 1.327616f, 0.06991328f, 1.3140316f, 0.030330725f, 1.307078f, -0.009857789f,
            1.3069599f, -0.04948111f, 1.3136786f, -0.0873845f, 1.3270388f, -0.12246118f, 1.3466496f, -1.2680279f,
            2.1224456f, -1.3430148f, 2.1559277f, -1.4249411f, 2.1616154f, -1.5038353f, 2.1388142f, -1.5700967f,
            2.0903008f, -1.6156616f, 2.021977f, -1.6349866f, 1.9421614f, -1.6257181f, 1.8605636f, -1.2357233f,
            0.5461339f, -1.2275949f, 0.50654376f, -1.2263594f, 0.4661497f, -1.2320496f, 0.4261364f, -1.2445004f,
            0.38768744f, -1.2633442f, 0.35193425f, -1.2880256f, 0.31993222f, -1.3178174f, 0.29262316f, -2.4138732f,
            -0.55105156f, -2.4693968f, -0.61201555f, -2.500491f, -0.68838704f, -2.5033393f, -0.77079725f, -2.4775934f,
            -0.8491338f, -2.4264114f, -0.91378564f, -2.3560736f, -0.95682114f, -2.2752104f, -0.9729579f, -0.90214765f,
            -1.0017145f, -0.8617982f, -1.0060577f, -0.822793f, -1.017268f, -0.7862935f, -1.0350101f, -0.7533843f,
            -1.0587565f, -0.7250417f, -1.0878025f, -0.70210904f, -1.1212857f, -0.6852686f, -1.1582081f, -0.22296263f,
            -2.4584436f, -0.18229291f, -2.5299358f, -0.11951f, -2.5830743f, -0.042279717f, -2.6113706f, 0.03997151f,
            -2.6113698f, 0.1172023f, -2.5830743f, 0.17998448f, -2.529936f, 0.2206543f, -2.4584439f, 0.68296003f,
            -1.1582098f, 0.6998014f, -1.1212859f, 0.7227336f, -1.0878029f, 0.75107604f, -1.0587571f, 0.78398585f,
            -1.0350097f, 0.8204853f, -1.0172681f, 0.85948956f, -1.0060587f, 0.8998397f, -1.001715f, 2.2684524f,
            -0.97305226f, 2.349447f, -0.95686376f, 2.419863f, -0.9136936f,
    };

    /**
     * Four corners of a 40 by 10 rectangle with one corner at the origin. Unlike the other
     * outlines, it is not centered near 0,0.
     */
    float[] platformPoints = new float[]{0,0, 0,10, 40, 10, 40, 0,};


    Orb ball;

    /**
     * Per-shape step signs for update: direction1 drives shape 12, direction2 shape 11, direction3
     * shape 10 and direction4 shape 13. Each is only ever set to 1 or -1, and its starting sign
     * decides which way its shape first moves.
     */
    float direction1 = 1;
    /**
     * Starts at -1, and configure leaves shape 11 at x=9, so shape 11 first heads toward 8.
     */
    float direction2 = -1;
    /**
     * Shape 10 starts at x=2, so the first step takes it above 2 and update flips this to -1 in
     * that same call.
     */
    float direction3 = 1;
    /**
     * Shape 13 starts at x=8, so the first step takes it below 8 and update flips this to 1 in
     * that same call.
     */
    float direction4 = -1;

    /**
     * Templates built once in the constructor; the scene holds copies made with
     * GeometryUtils.copyPolygon. The first Shape argument equals the radius configure later gives
     * each copy, except for the tall shells, which are built with 2 but set to 1.6.
     */
    Shape smallRedBody;
    Shape smallBlueBody;
    Shape mediumRedBody;
    Shape mediumBlueBody;
    Shape largeBlueBody;
    Shape tallBlueBody;
    Shape tallRedBody;
    Shape platformBody;


    /**
     * Builds the templates, appends 45 copies and then calls configure. configure's indices 0 to
     * 44 line up with these adds only if the inherited list is empty when this constructor starts.
     */
    public LevelScene(Orb ball){
        this.ball = ball;

        // Each color array holds a single ThemeColor. The trailing {} makes every template an
        // anonymous subclass of Shape.
        smallRedBody = new Shape(1.8f, new ThemeColor[]{ThemeColor.RED}, GeometryUtils.pointsFromFloats(bodyPoints) ) {};
        smallBlueBody = new Shape(1.8f, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(bodyPoints) ) {};
        mediumRedBody = new Shape(2, new ThemeColor[]{ThemeColor.RED}, GeometryUtils.pointsFromFloats(hullPoints) ) {};
        mediumBlueBody = new Shape(2, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(hullPoints) ) {};
        largeBlueBody = new Shape(3, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(ringPoints) ) {};
        tallBlueBody = new Shape(2, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(shellPoints) ) {};
        tallRedBody = new Shape(2, new ThemeColor[]{ThemeColor.RED}, GeometryUtils.pointsFromFloats(shellPoints) ) {};
        platformBody = new Shape(2, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(platformPoints) ) {};


        // The add order fixes every index used later. Indices 0-4 are small red, 5-9 small blue
        // and 10-13 medium blue. Then 14, 19 and 24 are large blue, 15-16, 20-21 and 25-26 medium
        // red, and 17-18, 22-23 and 27-28 medium blue.
        shapes.add(GeometryUtils.copyPolygon(smallRedBody));
        shapes.add(GeometryUtils.copyPolygon(smallRedBody));
        shapes.add(GeometryUtils.copyPolygon(smallRedBody));
        shapes.add(GeometryUtils.copyPolygon(smallRedBody));
        shapes.add(GeometryUtils.copyPolygon(smallRedBody));
        shapes.add(GeometryUtils.copyPolygon(smallBlueBody));
        shapes.add(GeometryUtils.copyPolygon(smallBlueBody));
        shapes.add(GeometryUtils.copyPolygon(smallBlueBody));
        shapes.add(GeometryUtils.copyPolygon(smallBlueBody));
        shapes.add(GeometryUtils.copyPolygon(smallBlueBody));
        shapes.add(GeometryUtils.copyPolygon(mediumBlueBody));
        shapes.add(GeometryUtils.copyPolygon(mediumBlueBody));
        shapes.add(GeometryUtils.copyPolygon(mediumBlueBody));
        shapes.add(GeometryUtils.copyPolygon(mediumBlueBody));
        shapes.add(GeometryUtils.copyPolygon(largeBlueBody));
        shapes.add(GeometryUtils.copyPolygon(mediumRedBody));
        shapes.add(GeometryUtils.copyPolygon(mediumRedBody));
        shapes.add(GeometryUtils.copyPolygon(mediumBlueBody));
        shapes.add(GeometryUtils.copyPolygon(mediumBlueBody));
        shapes.add(GeometryUtils.copyPolygon(largeBlueBody));
        shapes.add(GeometryUtils.copyPolygon(mediumRedBody));
        shapes.add(GeometryUtils.copyPolygon(mediumRedBody));
        shapes.add(GeometryUtils.copyPolygon(mediumBlueBody));
        shapes.add(GeometryUtils.copyPolygon(mediumBlueBody));
        shapes.add(GeometryUtils.copyPolygon(largeBlueBody));
        shapes.add(GeometryUtils.copyPolygon(mediumRedBody));
        shapes.add(GeometryUtils.copyPolygon(mediumRedBody));
        shapes.add(GeometryUtils.copyPolygon(mediumBlueBody));
        shapes.add(GeometryUtils.copyPolygon(mediumBlueBody));
        // Sixteen tall shells fill indices 29 to 44. The red ones land at 30, 34, 38 and 42, the
        // same indices configure speeds up at its end.
        shapes.add(GeometryUtils.copyPolygon(tallBlueBody));
        shapes.add(GeometryUtils.copyPolygon(tallRedBody));
        shapes.add(GeometryUtils.copyPolygon(tallBlueBody));
        shapes.add(GeometryUtils.copyPolygon(tallBlueBody));
        shapes.add(GeometryUtils.copyPolygon(tallBlueBody));
        shapes.add(GeometryUtils.copyPolygon(tallRedBody));
        shapes.add(GeometryUtils.copyPolygon(tallBlueBody));
        shapes.add(GeometryUtils.copyPolygon(tallBlueBody));
        shapes.add(GeometryUtils.copyPolygon(tallBlueBody));
        shapes.add(GeometryUtils.copyPolygon(tallRedBody));
        shapes.add(GeometryUtils.copyPolygon(tallBlueBody));
        shapes.add(GeometryUtils.copyPolygon(tallBlueBody));
        shapes.add(GeometryUtils.copyPolygon(tallBlueBody));
        shapes.add(GeometryUtils.copyPolygon(tallRedBody));
        shapes.add(GeometryUtils.copyPolygon(tallBlueBody));
        shapes.add(GeometryUtils.copyPolygon(tallBlueBody));




        // Runs after all 45 adds, so every index it reads exists.
        configure();
    }

    /**
     * Sets up each of the 45 entries by index from constants. Every entry first gets speed 0, and
     * only the later calls give 30, 34, 38 and 42 a speed of 120. Calling this again re-places
     * every shape but leaves the direction fields as they were.
     */
    public void configure(){

        // Small bodies sit in columns at x of about 2, 5 and 8 and heights from 7 to 31, all with
        // travel 180 and radius 1.8.
        shapes.get(0).moveTo(8,7);
        shapes.get(0).setTravel(180);
        shapes.get(0).setSpeed(0);
        shapes.get(0).setRadius(1.8f);

        shapes.get(1).moveTo(5,14.5f);
        shapes.get(1).setTravel(180);
        shapes.get(1).setSpeed(0);
        shapes.get(1).setRadius(1.8f);

        shapes.get(2).moveTo(5,22.5f);
        shapes.get(2).setTravel(180);
        shapes.get(2).setSpeed(0);
        shapes.get(2).setRadius(1.8f);

        shapes.get(3).moveTo(2,27);
        shapes.get(3).setTravel(180);
        shapes.get(3).setSpeed(0);
        shapes.get(3).setRadius(1.8f);

        shapes.get(4).moveTo(4.955041f,31);
        shapes.get(4).setTravel(180);
        shapes.get(4).setSpeed(0);
        shapes.get(4).setRadius(1.8f);

        shapes.get(5).moveTo(2,11);
        shapes.get(5).setTravel(180);
        shapes.get(5).setSpeed(0);
        shapes.get(5).setRadius(1.8f);

        shapes.get(6).moveTo(2,19);
        shapes.get(6).setTravel(180);
        shapes.get(6).setSpeed(0);
        shapes.get(6).setRadius(1.8f);

        shapes.get(7).moveTo(8,19);
        shapes.get(7).setTravel(180);
        shapes.get(7).setSpeed(0);
        shapes.get(7).setRadius(1.8f);

        shapes.get(8).moveTo(8,11);
        shapes.get(8).setTravel(180);
        shapes.get(8).setSpeed(0);
        shapes.get(8).setRadius(1.8f);

        shapes.get(9).moveTo(8,27);
        shapes.get(9).setTravel(180);
        shapes.get(9).setSpeed(0);
        shapes.get(9).setRadius(1.8f);

        // Shapes 10 to 13 are the ones update moves: 10 and 12 stay between x 1 and 2, and 11 and
        // 13 between 8 and 9. Their x values here (2, 8, 2, 8) sit on those bounds, and 12 and 11
        // are moved again at the end of this method.
        shapes.get(10).moveTo(2,22.5f);
        shapes.get(10).setTravel(0);
        shapes.get(10).setSpeed(0);
        shapes.get(10).setRadius(2f);

        shapes.get(11).moveTo(8,14.5f);
        shapes.get(11).setTravel(0);
        shapes.get(11).setSpeed(0);
        shapes.get(11).setRadius(2f);

        shapes.get(12).moveTo(2,14.5f);
        shapes.get(12).setTravel(0);
        shapes.get(12).setSpeed(0);
        shapes.get(12).setRadius(2f);

        shapes.get(13).moveTo(8,22.5f);
        shapes.get(13).setTravel(0);
        shapes.get(13).setSpeed(0);
        shapes.get(13).setRadius(2f);

        // Large copies at 14, 19 and 24 use radius 3 and travel 0.
        shapes.get(14).moveTo(7,36.601025f);
        shapes.get(14).setTravel(0);
        shapes.get(14).setSpeed(0);
        shapes.get(14).setRadius(3f);

        // Medium copies from 15 to 28 get travel values near ±60 with mixed signs, for example
        // -58.88 here and 58.84 for shape 16.
        shapes.get(15).moveTo(2,43.220627f);
        shapes.get(15).setTravel(-58.88402f);
        shapes.get(15).setSpeed(0);
        shapes.get(15).setRadius(2f);

        shapes.get(16).moveTo(5,37.526485f);
        shapes.get(16).setTravel(58.84225f);
        shapes.get(16).setSpeed(0);
        shapes.get(16).setRadius(2f);

        shapes.get(17).moveTo(9,37.55861f);
        shapes.get(17).setTravel(-59.54274f);
        shapes.get(17).setSpeed(0);
        shapes.get(17).setRadius(2f);

        shapes.get(18).moveTo(6,45.254982f);
        shapes.get(18).setTravel(-59.93651f);
        shapes.get(18).setSpeed(0);
        shapes.get(18).setRadius(2f);

        shapes.get(19).moveTo(6,52.60604f);
        shapes.get(19).setTravel(0);
        shapes.get(19).setSpeed(0);
        shapes.get(19).setRadius(3f);

        shapes.get(20).moveTo(8,51.714897f);
        shapes.get(20).setTravel(61.82985f);
        shapes.get(20).setSpeed(0);
        shapes.get(20).setRadius(2f);

        shapes.get(21).moveTo(5,35.57543f);
        shapes.get(21).setTravel(-58.84223f);
        shapes.get(21).setSpeed(0);
        shapes.get(21).setRadius(2f);

        shapes.get(22).moveTo(6,43.3f);
        shapes.get(22).setTravel(62.473522f);
        shapes.get(22).setSpeed(0);
        shapes.get(22).setRadius(2f);

        shapes.get(23).moveTo(9,35.572205f);
        shapes.get(23).setTravel(61.9945f);
        shapes.get(23).setSpeed(0);
        shapes.get(23).setRadius(2f);

        shapes.get(24).moveTo(4,44.29309f);
        shapes.get(24).setTravel(0);
        shapes.get(24).setSpeed(0);
        shapes.get(24).setRadius(3f);

        shapes.get(25).moveTo(2,45.233276f);
        shapes.get(25).setTravel(57.497986f);
        shapes.get(25).setSpeed(0);
        shapes.get(25).setRadius(2f);

        shapes.get(26).moveTo(8,53.71376f);
        shapes.get(26).setTravel(-61.292694f);
        shapes.get(26).setSpeed(0);
        shapes.get(26).setRadius(2f);

        shapes.get(27).moveTo(4,51.637703f);
        shapes.get(27).setTravel(-58.48454f);
        shapes.get(27).setSpeed(0);
        shapes.get(27).setRadius(2f);

        shapes.get(28).moveTo(4,53.60597f);
        shapes.get(28).setTravel(59.5539f);
        shapes.get(28).setSpeed(0);
        shapes.get(28).setRadius(2f);

        // Tall shells form a 4 by 4 grid, with columns at x near 1.03, 3.72, 6.4 to 6.5 and 8.98
        // and rows at y 60, 65.5, 71 and 76.5. They are listed out of grid order, so find a cell
        // by its moveTo values, not by its index.
        shapes.get(29).moveTo(8.983526f,60);
        shapes.get(29).setTravel(0);
        shapes.get(29).setSpeed(0);
        shapes.get(29).setRadius(1.6f);

        shapes.get(30).moveTo(3.7171383f,60);
        shapes.get(30).setTravel(0);
        shapes.get(30).setSpeed(0);
        shapes.get(30).setRadius(1.6f);

        shapes.get(31).moveTo(1.0253288f,60);
        shapes.get(31).setTravel(0);
        shapes.get(31).setSpeed(0);
        shapes.get(31).setRadius(1.6f);

        shapes.get(32).moveTo(6.4f,60);
        shapes.get(32).setTravel(0);
        shapes.get(32).setSpeed(0);
        shapes.get(32).setRadius(1.6f);

        shapes.get(33).moveTo(8.983526f,76.5f);
        shapes.get(33).setTravel(0);
        shapes.get(33).setSpeed(0);
        shapes.get(33).setRadius(1.6f);

        shapes.get(34).moveTo(3.7171383f,65.5f);
        shapes.get(34).setTravel(0);
        shapes.get(34).setSpeed(0);
        shapes.get(34).setRadius(1.6f);

        shapes.get(35).moveTo(1.0253288f,65.5f);
        shapes.get(35).setTravel(0);
        shapes.get(35).setSpeed(0);
        shapes.get(35).setRadius(1.6f);

        shapes.get(36).moveTo(1.0253288f,71);
        shapes.get(36).setTravel(0);
        shapes.get(36).setSpeed(0);
        shapes.get(36).setRadius(1.6f);

        shapes.get(37).moveTo(6.4f,65.5f);
        shapes.get(37).setTravel(0);
        shapes.get(37).setSpeed(0);
        shapes.get(37).setRadius(1.6f);

        shapes.get(38).moveTo(6.49604f, 71);
        shapes.get(38).setTravel(0);
        shapes.get(38).setSpeed(0);
        shapes.get(38).setRadius(1.6f);

        shapes.get(39).moveTo(8.983526f, 65.5f);
        shapes.get(39).setTravel(0);
        shapes.get(39).setSpeed(0);
        shapes.get(39).setRadius(1.6f);

        shapes.get(40).moveTo(3.7171383f, 71);
        shapes.get(40).setTravel(0);
        shapes.get(40).setSpeed(0);
        shapes.get(40).setRadius(1.6f);

        shapes.get(41).moveTo(8.983526f, 71);
        shapes.get(41).setTravel(0);
        shapes.get(41).setSpeed(0);
        shapes.get(41).setRadius(1.6f);

        shapes.get(42).moveTo(6.49604f, 76.5f);
        shapes.get(42).setTravel(0);
        shapes.get(42).setSpeed(0);
        shapes.get(42).setRadius(1.6f);

        shapes.get(43).moveTo(3.7171383f, 76.5f);
        shapes.get(43).setTravel(0);
        shapes.get(43).setSpeed(0);
        shapes.get(43).setRadius(1.6f);

        shapes.get(44).moveTo(1.0253288f, 76.5f);
        shapes.get(44).setTravel(0);
        shapes.get(44).setSpeed(0);
        shapes.get(44).setRadius(1.6f);


        // Runs after the block above set every speed to 0, so these four red shells are the only
        // tall shells with a nonzero speed. Moving these calls earlier would let the blocks above
        // reset them to 0.
        shapes.get(30).setSpeed(120);
        shapes.get(34).setSpeed(120);
        shapes.get(38).setSpeed(120);
        shapes.get(42).setSpeed(120);

        // Puts shape 12 at the low end (x=1) of its update band and shape 11 at the high end
        // (x=9), passing each shape's own offset.y as the second coordinate. With direction1 = 1
        // and direction2 = -1, both start by heading into their bands.
        Shape xMover = shapes.get(12);
        Shape yMover = shapes.get(11);

        xMover.moveTo(1,xMover.offset.y);
        yMover.moveTo(9,yMover.offset.y);

        xMover = shapes.get(12);
        yMover = shapes.get(11);

        xMover.moveTo(1,xMover.offset.y);
        yMover.moveTo(9,yMover.offset.y);



    }

    /**
     * Moves four shapes along x by delta per call in their current direction, then flips that
     * direction once a bound is passed. The check comes after the step, so a shape can end up to
     * delta beyond a bound before it turns. Example: shape 12 at x=1.95 with delta 0.1 reaches
     * 2.05, direction1 becomes -1, and the next call with the same delta brings it back to 1.95.
     * Only offset.x changes here; y and the other 41 shapes are left alone.
     */
    @Override
    public void update(float delta) {
        // Both locals only ever shift offset.x, whatever their names suggest.
        Shape xMover = shapes.get(12);
        Shape yMover = shapes.get(11);

        xMover.offset.x += direction1*delta;
        // The two checks cannot both fire in one call, since x cannot be above 2 and below 1 at
        // once. A delta above 1 therefore lets the shape swing past both ends of the 1 to 2 band:
        // from x=1 with delta 1.5 it reaches 2.5, then 1.0, then -0.5 before turning.
        if (xMover.offset.x > 2) direction1 = -1;
        if (xMover.offset.x < 1) direction1 = 1;

        // Same pattern for shape 11 with bounds 8 and 9, starting downward from x=9.
        yMover.offset.x += direction2*delta;
        if (yMover.offset.x > 9) direction2 = -1;
        if (yMover.offset.x < 8) direction2 = 1;

        // The locals are reused for the second pair, shape 10 in the 1 to 2 band and shape 13 in
        // the 8 to 9 band. Each has its own direction field, so the two pairs turn independently.
        // Shape 10 starts at 2 while shape 12 starts at 1, so the two move in opposite directions.
        xMover = shapes.get(10);
        yMover = shapes.get(13);

        xMover.offset.x += direction3*delta;
        if (xMover.offset.x > 2) direction3 = -1;
        if (xMover.offset.x < 1) direction3 = 1;

        yMover.offset.x += direction4*delta;
        if (yMover.offset.x > 9) direction4 = -1;
        if (yMover.offset.x < 8) direction4 = 1;


    }
}
