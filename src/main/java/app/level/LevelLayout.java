/*
 * Builds one fixed level: red and blue template shapes from five outlines, forty copies added to
 * the inherited shapes list, and per-frame motion for some copies. The constructor adds copies in
 * a fixed order, then configureBodies places each by list index and sets its travel, speed and
 * radius; update reads the same indices, so add order ties all three together. Each frame, update
 * slides shape 16 between two x bounds, drags three followers behind shape 30 and three behind
 * shape 27, and eases shapes 30, 27, 39, 36, 35 and 38 toward a target x once host's y plus half
 * the view height reaches each shape's y.
 */
package app.level;

import com.eltetix.colorcut.Engine.Vector2;

public class LevelLayout extends Scene {
    /**
     * Outline passed to GeometryUtils.pointsFromFloats for both small templates; shapes 0 to 15
     * are copies of those, so editing it reshapes all sixteen.
     */
    float[] ringVertices = {-1.4085104f,1.439274f,-1.4392735f,1.4085104f,-1.4688559f,1.3714156f,-1.4894416f,1.3286682f,-1.4999996f,1.2824123f,-1.4999994f,1.2349663f,-1.489442f,1.1887099f,-1.4688557f,1.1459625f,-1.439274f,1.108868f,1.108868f,-1.439274f,1.1459626f,-1.4688559f,1.1887099f,-1.4894419f,1.2349665f,-1.5f,1.2824119f,-1.4999995f,1.3286687f,-1.4894423f,1.3714159f,-1.4688561f,1.4085102f,-1.4392736f,1.4392742f,-1.4085112f,1.4688559f,-1.371416f,1.4894415f,-1.3286682f,1.4999998f,-1.2824123f,1.4999996f,-1.2349662f,1.4894419f,-1.1887101f,1.468856f,-1.1459625f,1.4392738f,-1.1088675f,-1.1088676f,1.4392737f,-1.1459625f,1.4688555f,-1.1887099f,1.4894419f,-1.2349665f,1.4999999f,-1.2824119f,1.4999995f,-1.3286684f,1.489442f,-1.3714159f,1.468856f};
    /**
     * Outline of blueTallBody only, which is copied once as shape 16, the shape update slides back
     * and forth.
     */
    float[] arcVerticesTop = {1.1367761f,-0.23019193f,1.1746981f,-0.2063674f,1.2063657f,-0.17469542f,1.230194f,-0.13677897f,1.2449855f,-0.09450424f,1.25f,-0.050000343f,1.2499999f,0.050000586f,1.2449855f,0.094503835f,1.2301936f,0.13677685f,1.2063661f,0.17469832f,1.1746978f,0.20636705f,1.1367764f,0.2301946f,1.0945039f,0.24498525f,1.0499997f,0.24999985f,-1.0499997f,0.24999903f,-1.0945039f,0.24498588f,-1.1367764f,0.2301938f,-1.1746976f,0.20636556f,-1.2063658f,0.17469732f,-1.2301935f,0.13677713f,-1.244985f,0.094502404f,-1.2499999f,0.050000362f,-1.2499995f,-0.050000526f,-1.2449852f,-0.0945038f,-1.2301934f,-0.1367768f,-1.2063655f,-0.17470016f,-1.1746975f,-0.20636699f,-1.1367762f,-0.23019457f,-1.0945035f,-0.24498715f,-1.0499997f,-0.24999982f,1.0499997f,-0.24999903f,1.0945038f,-0.2449859f};
    /**
     * Outline of the two medium templates, copied as shapes 17 to 25.
     */
    float[] hullVertices = {0.04010523f,-1.2174343f,0.11294364f,-1.192438f,0.17377366f,-1.1452148f,0.2160482f,-1.0808482f,0.89424455f,0.45279992f,0.9122426f,0.51673055f,0.91161406f,0.58314276f,0.8924099f,0.6467219f,0.856167f,0.70237714f,0.8057867f,0.7456535f,0.745302f,0.7730877f,0.6795541f,0.7824835f,-0.68069136f,0.7824835f,-0.74650645f,0.77306753f,-0.80704236f,0.7455774f,-0.8574428f,0.7022182f,-0.893665f,0.6464667f,-0.9128034f,0.5827946f,-0.9133225f,0.5163119f,-0.8951809f,0.45234993f,-0.21313228f,-1.0812987f,-0.1707223f,-1.1455764f,-0.10979323f,-1.1926714f,-0.036902767f,-1.2175165f};
    /**
     * Outline of the two wide templates, copied as shapes 26 to 33, the two rows update drags as
     * chains.
     */
    float[] wheelVertices = {0.0939679f,-1.246774f,0.13624045f,-1.231982f,0.1741614f,-1.2081544f,0.20583005f,-1.176486f,0.22965713f,-1.1385648f,0.2444491f,-1.0962923f,0.2494635f,-1.0517881f,0.2494635f,-0.4485697f,0.25447792f,-0.40406555f,0.26926988f,-0.36179298f,0.29309744f,-0.32387155f,0.32476562f,-0.29220337f,0.36268654f,-0.2683758f,0.40495914f,-0.25358385f,0.44946328f,-0.24856992f,1.0473173f,-0.24856943f,1.0918214f,-0.24355502f,1.134094f,-0.22876354f,1.1720154f,-0.20493598f,1.2036841f,-0.17326733f,1.2275112f,-0.13534638f,1.2423036f,-0.09307383f,1.247318f,-0.048569668f,1.247318f,0.050357334f,1.2423036f,0.09486149f,1.2275112f,0.13713405f,1.2036841f,0.17505547f,1.1720154f,0.20672365f,1.134094f,0.23055167f,1.0918214f,0.24534269f,1.0473173f,0.25035712f,0.44946328f,0.25035757f,0.40495914f,0.255372f,0.36268654f,0.27016348f,0.32476562f,0.29399103f,0.29309744f,0.32566017f,0.26926988f,0.3635806f,0.25447792f,0.4058532f,0.2494635f,0.45035735f,0.2494635f,1.0482113f,0.2444491f,1.092716f,0.22965713f,1.1349876f,0.20582958f,1.1729095f,0.1741614f,1.2045777f,0.13624045f,1.2284048f,0.0939679f,1.2431962f,0.049463738f,1.2482116f,-0.049463265f,1.2482116f,-0.09396742f,1.2431962f,-0.13623998f,1.2284048f,-0.1741614f,1.2045767f,-0.20582958f,1.172909f,-0.22965713f,1.1349876f,-0.24444862f,1.092716f,-0.24946304f,1.0482113f,-0.2494635f,0.45035735f,-0.25447792f,0.4058532f,-0.26926988f,0.3635806f,-0.29309696f,0.32565922f,-0.32476562f,0.29399103f,-0.36268654f,0.27016348f,-0.40495914f,0.255372f,-0.44946328f,0.25035757f,-1.0473173f,0.25035757f,-1.0918217f,0.24534316f,-1.1340938f,0.23055167f,-1.1720152f,0.20672365f,-1.2036836f,0.17505547f,-1.2275112f,0.13713405f,-1.2423031f,0.09486149f,-1.2473176f,0.050357334f,-1.2473176f,-0.048569668f,-1.2423031f,-0.09307383f,-1.2275112f,-0.13534638f,-1.2036836f,-0.17326781f,-1.1720154f,-0.20493598f,-1.1340938f,-0.22876354f,-1.0918217f,-0.24355502f,-1.0473173f,-0.24856943f,-0.44946328f,-0.24856943f,-0.40495914f,-0.25358385f,-0.36268654f,-0.2683758f,-0.32476562f,-0.29220337f,-0.29309696f,-0.32387155f,-0.2692694f,-0.36179298f,-0.25447792f,-0.40406555f,-0.2494635f,-0.4485697f,-0.2494635f,-1.0517881f,-0.2444491f,-1.0962923f,-0.22965713f,-1.1385648f,-0.20582958f,-1.1764863f,-0.1741614f,-1.2081544f,-0.13623998f,-1.231982f,-0.09396742f,-1.2467732f,-0.049463265f,-1.2517877f,0.049463738f,-1.2517884f};
    /**
     * Outline of the two large templates, copied as shapes 34 to 39.
     */
    float[] gearVertices = {1.3867774f,-0.35519376f,1.424698f,-0.33136657f,1.4563662f,-0.29969794f,1.4801939f,-0.26177654f,1.4949852f,-0.21950443f,1.5000002f,-0.17499994f,1.5000002f,0.17499988f,1.4949855f,0.21950471f,1.4801942f,0.26177645f,1.4563661f,0.29969817f,1.4246975f,0.33136636f,1.3867772f,0.35519385f,1.3445039f,0.36998594f,1.2999997f,0.37500006f,-1.3f,0.37499982f,-1.3445039f,0.36998558f,-1.3867766f,0.35519403f,-1.4246979f,0.3313661f,-1.4563663f,0.29969838f,-1.4801933f,0.26177624f,-1.4949851f,0.21950397f,-1.4999998f,0.17500009f,-1.4999996f,-0.17499973f,-1.4949851f,-0.21950412f,-1.4801931f,-0.2617767f,-1.456366f,-0.29969713f,-1.4246976f,-0.3313659f,-1.3867766f,-0.35519415f,-1.344504f,-0.3699855f,-1.2999995f,-0.37500048f,1.3000005f,-0.37500012f,1.3445039f,-0.36998558f};

    /**
     * Signed horizontal speed of shape 16 per unit of delta; update flips its sign at each bound,
     * so the sign is the current direction and the positive start sends the shape right first.
     */
    float scrollSpeed = 2.0f;
    /**
     * Set once by the constructor; update reads only host.position.y, comparing it with each
     * easing shape's y to decide when that shape starts moving.
     */
    Orb host;

    /**
     * Templates: each pair shares one outline and differs only in ThemeColor. They are not added
     * to shapes themselves; only copyPolygon results are.
     */
    Shape redSmallBody;
    Shape blueSmallBody;

    Shape blueTallBody;

    Shape redMediumBody;
    Shape blueMediumBody;

    Shape redWideBody;
    Shape blueWideBody;

    Shape redLargeBody;
    Shape blueLargeBody;

    public LevelLayout(Orb orb){
        host = orb;

        // The trailing braces make each template an anonymous subclass of Shape, and each template
        // gets its own pointsFromFloats call on the shared array.
        redSmallBody   = new Shape(1.0f, new ThemeColor[]{ThemeColor.RED},  GeometryUtils.pointsFromFloats(ringVertices)) {};
        blueSmallBody  = new Shape(1.0f, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(ringVertices)) {};

        blueTallBody   = new Shape(1.5f, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(arcVerticesTop)) {};

        redMediumBody  = new Shape(2.0f, new ThemeColor[]{ThemeColor.RED},  GeometryUtils.pointsFromFloats(hullVertices)) {};
        blueMediumBody = new Shape(2.0f, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(hullVertices)) {};

        redWideBody    = new Shape(1.8f, new ThemeColor[]{ThemeColor.RED},  GeometryUtils.pointsFromFloats(wheelVertices)) {};
        blueWideBody   = new Shape(1.8f, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(wheelVertices)) {};

        redLargeBody   = new Shape(2.5f, new ThemeColor[]{ThemeColor.RED},  GeometryUtils.pointsFromFloats(gearVertices)) {};
        blueLargeBody  = new Shape(2.5f, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(gearVertices)) {};

        // Indices follow add order, and every index used in configureBodies and update depends on
        // it: inserting or removing a line here shifts each later index and the trailing numbers
        // must be kept in step. Indices 0 to 15 are small, 16 tall, 17 to 25 medium in three
        // red-blue-blue groups, 26 to 33 wide, 34 to 39 large.
        shapes.add(GeometryUtils.copyPolygon(redSmallBody)); //0
        shapes.add(GeometryUtils.copyPolygon(redSmallBody)); //1
        shapes.add(GeometryUtils.copyPolygon(redSmallBody)); //2
        shapes.add(GeometryUtils.copyPolygon(redSmallBody)); //3
        shapes.add(GeometryUtils.copyPolygon(blueSmallBody)); //4
        shapes.add(GeometryUtils.copyPolygon(blueSmallBody)); //5
        shapes.add(GeometryUtils.copyPolygon(blueSmallBody)); //6
        shapes.add(GeometryUtils.copyPolygon(blueSmallBody)); //7
        shapes.add(GeometryUtils.copyPolygon(redSmallBody)); //8
        shapes.add(GeometryUtils.copyPolygon(redSmallBody)); //9
        shapes.add(GeometryUtils.copyPolygon(redSmallBody)); //10
        shapes.add(GeometryUtils.copyPolygon(redSmallBody)); //11
        shapes.add(GeometryUtils.copyPolygon(redSmallBody)); //12
        shapes.add(GeometryUtils.copyPolygon(redSmallBody)); //13
        shapes.add(GeometryUtils.copyPolygon(redSmallBody)); //14
        shapes.add(GeometryUtils.copyPolygon(redSmallBody)); //15

        shapes.add(GeometryUtils.copyPolygon(blueTallBody)); //16

        shapes.add(GeometryUtils.copyPolygon(redMediumBody)); //17
        shapes.add(GeometryUtils.copyPolygon(blueMediumBody)); //18
        shapes.add(GeometryUtils.copyPolygon(blueMediumBody)); //19

        shapes.add(GeometryUtils.copyPolygon(redMediumBody)); //20
        shapes.add(GeometryUtils.copyPolygon(blueMediumBody)); //21
        shapes.add(GeometryUtils.copyPolygon(blueMediumBody)); //22

        shapes.add(GeometryUtils.copyPolygon(redMediumBody)); //23
        shapes.add(GeometryUtils.copyPolygon(blueMediumBody)); //24
        shapes.add(GeometryUtils.copyPolygon(blueMediumBody)); //25

        // Two groups of four wide copies, each with one red; update treats 26 to 29 and 30 to 33
        // as two separate chains.
        shapes.add(GeometryUtils.copyPolygon(redWideBody)); //26
        shapes.add(GeometryUtils.copyPolygon(blueWideBody)); //27
        shapes.add(GeometryUtils.copyPolygon(blueWideBody)); //28
        shapes.add(GeometryUtils.copyPolygon(blueWideBody)); //29

        shapes.add(GeometryUtils.copyPolygon(redWideBody)); //30
        shapes.add(GeometryUtils.copyPolygon(blueWideBody)); //31
        shapes.add(GeometryUtils.copyPolygon(blueWideBody)); //32
        shapes.add(GeometryUtils.copyPolygon(blueWideBody)); //33

        shapes.add(GeometryUtils.copyPolygon(redLargeBody)); //34
        shapes.add(GeometryUtils.copyPolygon(blueLargeBody)); //35
        shapes.add(GeometryUtils.copyPolygon(blueLargeBody)); //36

        shapes.add(GeometryUtils.copyPolygon(redLargeBody)); //37
        shapes.add(GeometryUtils.copyPolygon(blueLargeBody)); //38
        shapes.add(GeometryUtils.copyPolygon(blueLargeBody)); //39

        // Needs all forty copies in place, since it reads shapes.get for every index up to 39.
        configureBodies();
    }

    /**
     * Sets the starting state of every copy in two passes: a block per index for position, travel,
     * speed and radius, then overrides that raise speeds and move the easing shapes off to the
     * sides. Later writes win, so an index's final values may come from the second pass.
     */
    public void configureBodies() {
        // Shapes 0 to 3 sit at four points around roughly (1.5, 6.76) with two alternating travel
        // values; blocks 4 to 7, 8 to 11 and 12 to 15 repeat the pattern shifted, e.g. shape 4 is
        // shape 0 plus (3, 6) and shape 8 is shape 0 plus (6, 12).
        shapes.get(0).moveTo(0.91127497f,6.757713f);
        shapes.get(0).setTravel(187402.6f);
        shapes.get(0).setSpeed(50.0f);
        shapes.get(0).setRadius(1.0f);

        shapes.get(1).moveTo(1.5057503f,7.50814f);
        shapes.get(1).setTravel(187492.55f);
        shapes.get(1).setSpeed(50.0f);
        shapes.get(1).setRadius(1.0f);

        shapes.get(2).moveTo(2.0968246f,6.7557817f);
        shapes.get(2).setTravel(187402.6f);
        shapes.get(2).setSpeed(50.0f);
        shapes.get(2).setRadius(1.0f);

        shapes.get(3).moveTo(1.5043184f,6.006239f);
        shapes.get(3).setTravel(187492.55f);
        shapes.get(3).setSpeed(50.0f);
        shapes.get(3).setRadius(1.0f);

        shapes.get(4).moveTo(3.911275f,12.757713f);
        shapes.get(4).setTravel(187402.6f);
        shapes.get(4).setSpeed(50.0f);
        shapes.get(4).setRadius(1.0f);

        shapes.get(5).moveTo(4.50575f,13.508141f);
        shapes.get(5).setTravel(187492.55f);
        shapes.get(5).setSpeed(50.0f);
        shapes.get(5).setRadius(1.0f);

        shapes.get(6).moveTo(5.0968246f,12.755781f);
        shapes.get(6).setTravel(187402.6f);
        shapes.get(6).setSpeed(50.0f);
        shapes.get(6).setRadius(1.0f);

        shapes.get(7).moveTo(4.504318f,12.006239f);
        shapes.get(7).setTravel(187492.55f);
        shapes.get(7).setSpeed(50.0f);
        shapes.get(7).setRadius(1.0f);

        shapes.get(8).moveTo(6.911275f,18.757713f);
        shapes.get(8).setTravel(187402.6f);
        shapes.get(8).setSpeed(50.0f);
        shapes.get(8).setRadius(1.0f);

        shapes.get(9).moveTo(7.50575f,19.50814f);
        shapes.get(9).setTravel(187492.55f);
        shapes.get(9).setSpeed(50.0f);
        shapes.get(9).setRadius(1.0f);

        shapes.get(10).moveTo(8.096825f,18.755781f);
        shapes.get(10).setTravel(187402.6f);
        shapes.get(10).setSpeed(50.0f);
        shapes.get(10).setRadius(1.0f);

        shapes.get(11).moveTo(7.504318f,18.006239f);
        shapes.get(11).setTravel(187492.55f);
        shapes.get(11).setSpeed(50.0f);
        shapes.get(11).setRadius(1.0f);

        shapes.get(12).moveTo(3.911275f,24.757713f);
        shapes.get(12).setTravel(187402.6f);
        shapes.get(12).setSpeed(50.0f);
        shapes.get(12).setRadius(1.0f);

        shapes.get(13).moveTo(4.50575f,25.50814f);
        shapes.get(13).setTravel(187492.55f);
        shapes.get(13).setSpeed(50.0f);
        shapes.get(13).setRadius(1.0f);

        shapes.get(14).moveTo(5.0968246f,24.755781f);
        shapes.get(14).setTravel(187402.6f);
        shapes.get(14).setSpeed(50.0f);
        shapes.get(14).setRadius(1.0f);

        shapes.get(15).moveTo(4.504318f,24.006239f);
        shapes.get(15).setTravel(187492.55f);
        shapes.get(15).setSpeed(50.0f);
        shapes.get(15).setRadius(1.0f);

        // Shape 16 starts exactly on the lower bound tested in update; because that test is
        // strictly less than, the first frame does not flip scrollSpeed.
        shapes.get(16).moveTo(1.5060023f,31.0006f);
        shapes.get(16).setTravel(0.0f);
        shapes.get(16).setSpeed(0.0f);
        shapes.get(16).setRadius(3.0f);

        // Medium copies form rows at y 40, 47 and 54, each with one red and two blue copies at x
        // 1.5, 5.0 and 8.5.
        shapes.get(17).moveTo(5.0f,47.0f);
        shapes.get(17).setTravel(0.0f);
        shapes.get(17).setSpeed(0.0f);
        shapes.get(17).setRadius(2.0f);

        shapes.get(18).moveTo(8.5f,40.0f);
        shapes.get(18).setTravel(0.0f);
        shapes.get(18).setSpeed(0.0f);
        shapes.get(18).setRadius(2.0f);

        shapes.get(19).moveTo(5.0f,40.0f);
        shapes.get(19).setTravel(0.0f);
        shapes.get(19).setSpeed(0.0f);
        shapes.get(19).setRadius(2.0f);

        shapes.get(20).moveTo(1.5f,40.0f);
        shapes.get(20).setTravel(0.0f);
        shapes.get(20).setSpeed(0.0f);
        shapes.get(20).setRadius(2.0f);

        shapes.get(21).moveTo(1.5f,47.0f);
        shapes.get(21).setTravel(0.0f);
        shapes.get(21).setSpeed(0.0f);
        shapes.get(21).setRadius(2.0f);

        shapes.get(22).moveTo(8.5f,47.0f);
        shapes.get(22).setTravel(0.0f);
        shapes.get(22).setSpeed(0.0f);
        shapes.get(22).setRadius(2.0f);

        shapes.get(23).moveTo(1.5f,54.0f);
        shapes.get(23).setTravel(0.0f);
        shapes.get(23).setSpeed(0.0f);
        shapes.get(23).setRadius(2.0f);

        shapes.get(24).moveTo(8.5f,54.0f);
        shapes.get(24).setTravel(0.0f);
        shapes.get(24).setSpeed(0.0f);
        shapes.get(24).setRadius(2.0f);

        shapes.get(25).moveTo(5.0f,54.0f);
        shapes.get(25).setTravel(0.0f);
        shapes.get(25).setSpeed(0.0f);
        shapes.get(25).setRadius(2.0f);

        // These x values match the spacing update imposes on this chain: 1.2773411 + 2.5163457 =
        // 3.7936868, + 2.438106 = 6.2317928, + 2.499998 = 8.7317908, so the first update keeps
        // them where they are placed here.
        shapes.get(26).moveTo(3.7936869f,71.0f);
        shapes.get(26).setTravel(0.0f);
        shapes.get(26).setSpeed(0.0f);
        shapes.get(26).setRadius(1.8f);

        shapes.get(27).moveTo(1.2773411f,71.0f);
        shapes.get(27).setTravel(0.0f);
        shapes.get(27).setSpeed(0.0f);
        shapes.get(27).setRadius(1.8f);

        shapes.get(28).moveTo(6.231793f,71.0f);
        shapes.get(28).setTravel(0.0f);
        shapes.get(28).setSpeed(0.0f);
        shapes.get(28).setRadius(1.8f);

        shapes.get(29).moveTo(8.731791f,71.0f);
        shapes.get(29).setTravel(0.0f);
        shapes.get(29).setSpeed(0.0f);
        shapes.get(29).setRadius(1.8f);

        // Row 30 to 33 is placed in its final layout, mirrored: 8.731791 - 2.499997 = 6.231794 for
        // 32, - 2.438106 = 3.793688 for 33, - 2.5163457 = 1.2773423 for 31; shape 30 is moved away
        // from 8.731791 below and eased back to it by update.
        shapes.get(30).moveTo(8.731791f,63.0f);
        shapes.get(30).setTravel(0.0f);
        shapes.get(30).setSpeed(0.0f);
        shapes.get(30).setRadius(1.8f);

        shapes.get(31).moveTo(1.2773411f,63.0f);
        shapes.get(31).setTravel(0.0f);
        shapes.get(31).setSpeed(0.0f);
        shapes.get(31).setRadius(1.8f);

        shapes.get(32).moveTo(6.231793f,63.0f);
        shapes.get(32).setTravel(0.0f);
        shapes.get(32).setSpeed(0.0f);
        shapes.get(32).setRadius(1.8f);

        shapes.get(33).moveTo(3.7936869f,63.0f);
        shapes.get(33).setTravel(0.0f);
        shapes.get(33).setSpeed(0.0f);
        shapes.get(33).setRadius(1.8f);

        // Shapes 34 and 37 start at x 2.0 and 8.0, the targets the easing shapes 39, 36 and 35, 38
        // head for, and are the only copies past index 15 with nonzero travel.
        shapes.get(34).moveTo(2.0f,83.0f);
        shapes.get(34).setTravel(90.0f);
        shapes.get(34).setSpeed(0.0f);
        shapes.get(34).setRadius(2.5f);

        shapes.get(35).moveTo(8.0f,94.0f);
        shapes.get(35).setTravel(0.0f);
        shapes.get(35).setSpeed(0.0f);
        shapes.get(35).setRadius(2.5f);

        shapes.get(36).moveTo(2.0f,87.0f);
        shapes.get(36).setTravel(0.0f);
        shapes.get(36).setSpeed(0.0f);
        shapes.get(36).setRadius(2.5f);

        shapes.get(37).moveTo(8.0f,98.0f);
        shapes.get(37).setTravel(-90.0f);
        shapes.get(37).setSpeed(0.0f);
        shapes.get(37).setRadius(2.5f);

        shapes.get(38).moveTo(8.0f,102.0f);
        shapes.get(38).setTravel(0.0f);
        shapes.get(38).setSpeed(0.0f);
        shapes.get(38).setRadius(2.5f);

        shapes.get(39).moveTo(2.0f,79.0f);
        shapes.get(39).setTravel(0.0f);
        shapes.get(39).setSpeed(0.0f);
        shapes.get(39).setRadius(2.5f);

        // Second pass: in each medium row at y 40, 47 and 54 the two blue copies get speed 120
        // while the red one keeps 0.
        shapes.get(19).setSpeed(120.0f);
        shapes.get(18).setSpeed(120.0f);

        shapes.get(21).setSpeed(120.0f);
        shapes.get(22).setSpeed(120.0f);

        shapes.get(25).setSpeed(120.0f);
        shapes.get(24).setSpeed(120.0f);

        // Shape 30 keeps its y of 63 but starts at x -0.903, leaving update a gap of 9.634791 to
        // ease across once it comes into view.
        Shape chainLead = shapes.get(30);
        chainLead.moveTo(-0.903f,chainLead.offset.y);
        chainLead.setSpeed(100.0f);
        // Every wide copy in both chains gets speed 100, including the followers whose positions
        // update rewrites each frame.
        shapes.get(27).setSpeed(100.0f);

        Shape h = shapes.get(32);
        Shape m = shapes.get(33);
        Shape p = shapes.get(31);

        h.setSpeed(100.0f);
        m.setSpeed(100.0f);
        p.setSpeed(100.0f);

        Shape h2 = shapes.get(26);
        Shape m2= shapes.get(28);
        Shape p2 = shapes.get(29);

        h2.setSpeed(100.0f);
        m2.setSpeed(100.0f);
        p2.setSpeed(100.0f);

        Shape h3 = shapes.get(39);
        Shape m3 = shapes.get(36);
        Shape p3 = shapes.get(35);
        Shape p4 = shapes.get(38);

        // The four easing large copies start outside their targets and keep their y: 39 and 36 at
        // -1.2697755, a gap of 3.2697755 from 2.0, and 35 and 38 at 11.245973, a gap of 3.245973
        // from 8.0.
        h3.moveTo(-1.2697755f,h3.offset.y);
        m3.moveTo(-1.2697755f,m3.offset.y);
        p3.moveTo(11.245973f,p3.offset.y);
        p4.moveTo(11.245973f,p4.offset.y);
    }

    /**
     * Runs once per frame with delta as elapsed time; the state it changes is scrollSpeed and the
     * shapes' offsets, which it edits in place.
     */
    @Override
    public void update(float delta) {
        // shape 16 moves sideways and turns around at either bound
        Shape moving = shapes.get(16);
        // With delta 0.016 the shape moves 0.032 per frame, so crossing from 1.5060023 to 8.490147
        // at speed 2 takes about 3.5 seconds.
        moving.offset.add(scrollSpeed * delta, 0.0f);

        // The bounds are tested after the move, so the shape may pass a bound by up to one step
        // before the sign flips and the next frame brings it back.
        if (moving.offset.x > 8.490147f) {
            scrollSpeed *= -1;
        }
        if (moving.offset.x < 1.5060023f) {
            scrollSpeed *= -1;
        }

        Shape chainLead = shapes.get(30);

        Shape h = shapes.get(32);
        // Followers are placed from shape 30's offset before it eases this frame, so they trail
        // its latest move by one frame; each sits a fixed distance left of the one before, all on
        // shape 30's y.
        h.moveTo(chainLead.offset.x - 2.499997f, chainLead.offset.y);

        Shape m = shapes.get(33);
        m.moveTo(h.offset.x - 2.438106f, chainLead.offset.y);

        Shape p = shapes.get(31);
        p.moveTo(m.offset.x - 2.5163457f, chainLead.offset.y);

        // once in view, slide toward the target x, slowing down as the gap closes
        if (host.position.y + GameScene.viewRect.height/2.0f >=  chainLead.offset.y) {
            // The target shares the shape's y, so distance is the plain horizontal gap: the step
            // is 2 * delta * gap and the gap shrinks by the factor (1 - 2 * delta) each frame.
            // From the start gap of 9.634791 at delta 0.016 the first step is about 0.308.
            chainLead.offset.x += delta * 2.0f * chainLead.offset.distance(new Vector2(8.731791f, chainLead.offset.y));
        }
            // These lines sit outside the if above despite their indent and run every frame; row
            // 26 to 29 follows shape 27 to the right with the same three spacings as the other
            // chain, in reverse order.
            Shape moving2 = shapes.get(27);

            Shape h2 = shapes.get(26);
            h2.moveTo(moving2.offset.x + 2.5163457f, moving2.offset.y);

            Shape m2 = shapes.get(28);
            m2.moveTo(h2.offset.x + 2.438106f, moving2.offset.y);

            Shape p2 = shapes.get(29);
            p2.moveTo(m2.offset.x + 2.499998f, moving2.offset.y);

        if (host.position.y + GameScene.viewRect.height/2.0f >= moving2.offset.y) {
            // Eases shape 27 left toward x 1.2773411, the value configureBodies gives it, with a
            // step of 2 * delta times the remaining horizontal gap.
            moving2.offset.x -= delta * 2.0f * moving2.offset.distance(new Vector2(1.2773411f, moving2.offset.y));
        }


        // Shapes 39 and 36 each test their own y, 79 and 87, so 39 is triggered at a lower host y
        // than 36; both ease right toward x 2.0 from 3.2697755 away, a first step of about 0.105
        // at delta 0.016.
        Shape moving3 = shapes.get(39);
        Shape moving3Pivot = shapes.get(36);
        if (host.position.y + GameScene.viewRect.height/2.0f >= moving3.offset.y) {
            moving3.offset.x += delta * 2.0f * moving3.offset.distance(new Vector2(2.0000000f, moving3.offset.y));
        }
        if(host.position.y + GameScene.viewRect.height/2.0f >= moving3Pivot.offset.y) {
            moving3Pivot.offset.x += delta * 2.0f * moving3Pivot.offset.distance(new Vector2(2.0000000f, moving3Pivot.offset.y));
        }

        // Mirror of the block above: 35 at y 94 and 38 at y 102 ease left toward x 8.0 from
        // 11.245973, a first step of about 0.104 at delta 0.016.
        Shape moving4 = shapes.get(35);
        Shape moving4Pivot = shapes.get(38);
        if (host.position.y + GameScene.viewRect.height/2.0f >= moving4.offset.y) {
            moving4.offset.x -= delta * 2.0f * moving4.offset.distance(new Vector2(8.0000000f, moving4.offset.y));
        }
        if(host.position.y + GameScene.viewRect.height/2.0f >= moving4Pivot.offset.y) {
            moving4Pivot.offset.x -= delta * 2.0f * moving4Pivot.offset.distance(new Vector2(8.0000000f, moving4Pivot.offset.y));
        }
    }
}
