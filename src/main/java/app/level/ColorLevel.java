/*
 * Builds a level from fixed shape templates, lays their copies out by list index and animates some
 * of them as the player nears. Each template is a Shape made from flat float arrays passed through
 * GeometryUtils.pointsFromFloats, with one or three ThemeColor entries. The constructor appends
 * seventeen copies to the inherited shapes list in a fixed order, then layoutShapes gives each
 * index a position, travel, zero speed and radius. Each update(delta) compares game.position.y
 * against the y offset of selected shapes, then turns their travel toward an end angle or slides
 * their x toward a target. Both later methods address shapes only by index, so the add order in
 * the constructor has to stay in step with them.
 */
package app.level;

import com.eltetix.colorcut.Engine.Vector2;

public class ColorLevel extends Scene {
    /**
     * The float arrays are handed unchanged to GeometryUtils.pointsFromFloats, and nothing in this
     * class reads their values directly.
     */
    float[] blueCirclePoints = new float[] {2.386776f,-0.39686066f,2.4246976f,-0.37303296f,2.4563665f,-0.3413652f,2.4801939f,-0.30344337f,2.4949858f,-0.26117125f,2.5f,-0.21666715f,2.4999995f,0.21666677f,2.4949856f,0.26117128f,2.480194f,0.3034434f,2.4563665f,0.3413644f,2.4246979f,0.3730327f,2.386776f,0.39686057f,2.3445044f,0.41165218f,2.2999992f,0.41666603f,-2.3f,0.4166663f,-2.3445039f,0.4116525f,-2.3867764f,0.39686057f,-2.4246976f,0.37303296f,-2.4563663f,0.34136522f,-2.4801939f,0.30344337f,-2.4949856f,0.26117128f,-2.5f,0.21666715f,-2.5f,-0.21666688f,-2.4949853f,-0.26117024f,-2.4801936f,-0.30344334f,-2.4563663f,-0.34136438f,-2.4246976f,-0.37303263f,-2.3867764f,-0.39686066f,-2.3445039f,-0.41165206f,-2.2999997f,-0.41666615f,2.2999995f,-0.41666642f,2.3445034f,-0.4116526f};
    /**
     * Serves only as a template. The constructor adds copies made by GeometryUtils.copyPolygon,
     * and nothing else in this class moves or updates blueBall itself.
     */
    Shape blueBall = new Shape(5f, new  ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(blueCirclePoints));

    float[] tripleGPoints = new float[] {-0.4166665f,1.2811856f,-1.1996508f,0.49820185f,-1.2121046f,0.4842658f,-1.2229204f,0.46902323f,-1.231961f,0.45266485f,-1.2391133f,0.43539762f,-1.2442873f,0.41743803f,-1.2474186f,0.3990116f,-1.248466f,0.38035107f,-1.248466f,-0.07973719f,-1.2474182f,-0.09839821f,-1.2442873f,-0.11682415f,-1.2391133f,-0.13478374f,-1.231961f,-0.15205145f,-1.2229204f,-0.16840935f,-1.2121046f,-0.18365192f,-1.1996508f,-0.19758892f,-0.913846f,-0.48339272f,-0.89991f,-0.49584723f,-0.8846669f,-0.50666285f,-0.868309f,-0.5157032f,-0.8510418f,-0.52285576f,-0.8330817f,-0.5280299f,-0.8146558f,-0.53116083f,-0.79599524f,-0.53220844f,-0.4166665f,-0.53220844f};
    float[] tripleGExtra = new float[] {0.81772375f,-0.53116083f,0.8361497f,-0.5280299f,0.8541093f,-0.52285576f,0.87137747f,-0.51570415f,0.8877349f,-0.50666285f,0.90297794f,-0.49584723f,0.916914f,-0.48339272f,1.2027187f,-0.19758892f,1.2151723f,-0.18365192f,1.2259879f,-0.16840935f,1.2350283f,-0.15205145f,1.2421813f,-0.13478374f,1.2473555f,-0.11682415f,1.2504864f,-0.09839821f,1.251534f,-0.07973719f,1.251534f,0.39448023f,1.250453f,0.41343355f,1.2472239f,0.43213987f,1.2418876f,0.4503579f,1.2345152f,0.46785164f,1.2252007f,0.48439312f,1.2140651f,0.49976826f,1.2012544f,0.5137768f,0.41666603f,1.2792292f,0.41666603f,-0.53220844f,0.7990632f,-0.53220844f};
    float[] tripleGTrail = new float[] {-0.38199902f,-0.5310359f,-0.36254168f,-0.52753496f,-0.34363556f,-0.52175474f,-0.32554722f,-0.5137763f,-0.3085308f,-0.5037117f,-0.2928257f,-0.4917035f,-0.27865314f,-0.47792006f,-0.12638378f,-0.31114912f,-0.096963406f,-0.28566694f,-0.062435627f,-0.26770353f,-0.024682522f,-0.25823689f,0.014235973f,-0.2577858f,0.05219841f,-0.26637363f,0.087133884f,-0.2835307f,0.11713743f,-0.30832338f,0.282063f,-0.4807458f,0.2961259f,-0.493845f,0.31160307f,-0.5052376f,0.32828903f,-0.5147729f,0.34596157f,-0.52232456f,0.3643856f,-0.527791f,0.383317f,-0.5311003f,0.4025035f,-0.53220844f,0.41666603f,-0.53220844f,0.41666603f,1.2792292f,0.11169863f,1.5767589f,0.0824852f,1.5995126f,0.048968315f,1.6152549f,0.012803078f,1.6232076f,-0.024225712f,1.6229787f,-0.06028986f,1.6145806f,-0.09360981f,1.5984254f,-0.12254f,1.5753121f,-0.4166665f,1.2811856f,-0.4166665f,-0.53220844f,-0.40173388f,-0.53220844f};

    /**
     * Built from three point arrays and three colors. The empty trailing braces make an anonymous
     * subclass of Shape that overrides nothing, and the same holds for tripleBallK, blueBallM and
     * tripleBallQ.
     */
    Shape tripleBallG = new Shape(2.5f,new ThemeColor[]{ThemeColor.BLUE,ThemeColor.RED,ThemeColor.WHITE}, GeometryUtils.pointsFromFloats(tripleGPoints),GeometryUtils.pointsFromFloats(tripleGExtra),GeometryUtils.pointsFromFloats(tripleGTrail)) {};

    float[] tripleKPoints = new float[] {-0.11666629f,1.9650731f,-0.15078494f,1.9419103f,-0.19211335f,1.8903995f,-1.2260082f,0.11384866f,-1.240586f,0.0838146f,-1.2505015f,0.051937092f,-1.2555305f,0.018933292f,-1.25556f,-0.014451023f,-1.2505895f,-0.047463406f,-1.2407305f,-0.07935808f,-1.2262061f,-0.109417886f,-0.19231172f,-1.89325f,-0.15099189f,-1.9449105f,-0.11666629f,-1.968265f};
    float[] tripleKExtra = new float[] {1.2262065f,-0.109417886f,1.2407315f,-0.07935903f,1.2505895f,-0.047463406f,1.25556f,-0.014451023f,1.2555305f,0.018933292f,1.2505013f,0.051937092f,1.240586f,0.0838146f,1.2260082f,0.11384866f,0.7166665f,0.98905444f,0.7166665f,-0.9885528f};
    float[] tripleKTrail = new float[] {0.09629867f,-1.9821229f,0.15099189f,-1.9449105f,0.19231172f,-1.89325f,0.7166665f,-0.9885528f,0.7166665f,0.98905444f,0.19211335f,1.8903995f,0.15078494f,1.9419103f,0.096146084f,1.9790053f,0.03302049f,1.9984088f,-0.033020012f,1.9984088f,-0.096146084f,1.9790053f,-0.11666629f,1.9650731f,-0.11666629f,-1.968265f,-0.09629867f,-1.9821229f,-0.03307628f,-2.0015912f,0.03307628f,-2.0015912f};
    Shape tripleBallK = new Shape(4f,new ThemeColor[]{ThemeColor.RED,ThemeColor.BLUE,ThemeColor.WHITE}, GeometryUtils.pointsFromFloats(tripleKPoints),GeometryUtils.pointsFromFloats(tripleKExtra),GeometryUtils.pointsFromFloats(tripleKTrail)) {};

    float[] blueMPoints = new float[] {1.9807284f,-0.09922031f,1.9948461f,-0.037657075f,1.9949404f,0.025502736f,1.9810023f,0.08710537f,1.9537301f,0.14407441f,1.9144853f,0.193563f,0.19981487f,1.9183794f,0.15035662f,1.9580433f,0.09330348f,1.985681f,0.031522326f,1.9999058f,-0.031874947f,2.0000007f,-0.09369723f,1.9859574f,-0.15083262f,1.9584868f,-0.20040692f,1.9189694f,-1.9138974f,0.20548017f,-1.9532866f,0.15610775f,-1.9807267f,0.09921924f,-1.9948459f,0.037657492f,-1.9949398f,-0.02550196f,-1.9810021f,-0.087104954f,-1.9537292f,-0.14407495f,-1.914486f,-0.19356246f,-0.19981487f,-1.9183794f,-0.1503574f,-1.9580429f,-0.09330294f,-1.985682f,-0.031522326f,-1.9999058f,0.03187471f,-1.9999994f,0.09369645f,-1.9859569f,0.15083286f,-1.9584864f,0.20040639f,-1.9189701f,1.9138981f,-0.20548071f,1.953287f,-0.15610734f};
    Shape blueBallM = new Shape(4f, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(blueMPoints)) {};

    float[] tripleQPoints = new float[] {-0.4166666f,1.1754001f,-1.2260212f,1.1754001f,-1.2878107f,1.1665605f,-1.344644f,1.1407521f,-1.3919619f,1.1000435f,-1.4259688f,1.0477021f,-1.4439367f,0.9879257f,-1.444424f,0.9255077f,-1.4273924f,0.8654577f,-0.4166666f,-1.4072489f};
    float[] tripleQExtra = new float[] {1.4254059f,0.8658802f,1.4423026f,0.9259016f,1.4417132f,0.98825186f,1.423683f,1.0479424f,1.3896569f,1.1001933f,1.342358f,1.1408236f,1.2855724f,1.1665796f,1.2238463f,1.1754001f,0.41666612f,1.1754001f,0.41666612f,-1.4152454f};
    float[] tripleQTrail = new float[] {0.03875972f,-2.0245252f,0.107143424f,-2.0010567f,0.16425233f,-1.9567217f,0.20394187f,-1.8962921f,0.41666612f,-1.4152454f,0.41666612f,1.1754001f,-0.4166666f,1.1754001f,-0.4166666f,-1.4072489f,-0.19898944f,-1.8967155f,-0.15917306f,-1.9570608f,-0.101970695f,-2.0012765f,-0.03353835f,-2.0246f};

    Shape tripleBallQ = new Shape(3f,new ThemeColor[]{ThemeColor.RED,ThemeColor.BLUE,ThemeColor.WHITE}, GeometryUtils.pointsFromFloats(tripleQPoints),GeometryUtils.pointsFromFloats(tripleQExtra),GeometryUtils.pointsFromFloats(tripleQTrail)) {};

    /**
     * Source of position.y, which update compares against shape offsets to decide when each
     * animation starts.
     */
    Orb game;

    /**
     * The scene is fully built and placed when the constructor returns, so no separate setup call
     * is needed before update.
     */
    public ColorLevel(Orb game) {
        super();

        this.game = game;

        shapes.add(GeometryUtils.copyPolygon(blueBall));
        shapes.add(GeometryUtils.copyPolygon(tripleBallG));
        shapes.add(GeometryUtils.copyPolygon(blueBall));
        shapes.add(GeometryUtils.copyPolygon(tripleBallG));
        shapes.add(GeometryUtils.copyPolygon(blueBall));
        shapes.add(GeometryUtils.copyPolygon(tripleBallG));
        shapes.add(GeometryUtils.copyPolygon(blueBall));
        shapes.add(GeometryUtils.copyPolygon(tripleBallG));
        shapes.add(GeometryUtils.copyPolygon(blueBall));
        shapes.add(GeometryUtils.copyPolygon(tripleBallG));
        shapes.add(GeometryUtils.copyPolygon(tripleBallK));
        shapes.add(GeometryUtils.copyPolygon(blueBallM));
        shapes.add(GeometryUtils.copyPolygon(tripleBallK));
        shapes.add(GeometryUtils.copyPolygon(blueBallM));
        shapes.add(GeometryUtils.copyPolygon(tripleBallQ));
        shapes.add(GeometryUtils.copyPolygon(tripleBallQ));
        shapes.add(GeometryUtils.copyPolygon(tripleBallQ));

        // Has to follow the adds, because layoutShapes reads indices up to 16 from shapes.
        layoutShapes();
    }

    /**
     * Sets every entry explicitly, so calling it again restores the starting positions, travel and
     * radius of all seventeen shapes.
     */
    public void layoutShapes() {

        // Every shape gets speed 0. Any motion comes from update changing travel or offset.x, not
        // from speed.
        shapes.get(0).moveTo(8, 10);
        shapes.get(0).setTravel(0);
        shapes.get(0).setSpeed(0);
        shapes.get(0).setRadius(5);
        // Shapes 1, 3 and 5 start at travel 0, and update raises them to 180 once the player is
        // close.
        shapes.get(1).moveTo(5, 17);
        shapes.get(1).setTravel(0);
        shapes.get(1).setSpeed(0);
        shapes.get(1).setRadius(2.5f);
        shapes.get(2).moveTo(10, 17);
        shapes.get(2).setTravel(0);
        shapes.get(2).setSpeed(0);
        shapes.get(2).setRadius(5);
        shapes.get(3).moveTo(2.885423f, 10.190962f);
        shapes.get(3).setTravel(0);
        shapes.get(3).setSpeed(0);
        shapes.get(3).setRadius(2.5f);
        shapes.get(4).moveTo(12, 24);
        shapes.get(4).setTravel(0);
        shapes.get(4).setSpeed(0);
        shapes.get(4).setRadius(5);
        shapes.get(5).moveTo(7, 24);
        shapes.get(5).setTravel(0);
        shapes.get(5).setSpeed(0);
        shapes.get(5).setRadius(2.5f);
        shapes.get(6).moveTo(0, 31);
        shapes.get(6).setTravel(0);
        shapes.get(6).setSpeed(0);
        shapes.get(6).setRadius(5);
        // Shapes 7 and 9 start at 180 because update lowers their travel toward 0.
        shapes.get(7).moveTo(5, 31);
        shapes.get(7).setTravel(180);
        shapes.get(7).setSpeed(0);
        shapes.get(7).setRadius(2.5f);
        shapes.get(8).moveTo(2, 38);
        shapes.get(8).setTravel(0);
        shapes.get(8).setSpeed(0);
        shapes.get(8).setRadius(5);
        shapes.get(9).moveTo(7, 38);
        shapes.get(9).setTravel(180);
        shapes.get(9).setSpeed(0);
        shapes.get(9).setRadius(2.5f);
        // Shape 10 starts at travel 180 and x 4.5. Update turns it down to 0 and slides it right
        // toward x 8.
        shapes.get(10).moveTo(4.5f, 49);
        shapes.get(10).setTravel(180);
        shapes.get(10).setSpeed(0);
        shapes.get(10).setRadius(4);
        // Shapes 11 and 13 get fixed travel values of 45 and -45. Update never touches indices 11
        // or 13, so they keep those angles.
        shapes.get(11).moveTo(8, 57.94864f);
        shapes.get(11).setTravel(45);
        shapes.get(11).setSpeed(0);
        shapes.get(11).setRadius(3);
        // Shape 12 starts at x 5.5 and travel 0. Update slides it left toward x 2 and turns it up
        // to 180.
        shapes.get(12).moveTo(5.5f, 57.956276f);
        shapes.get(12).setTravel(0);
        shapes.get(12).setSpeed(0);
        shapes.get(12).setRadius(4);
        shapes.get(13).moveTo(2, 49);
        shapes.get(13).setTravel(-45);
        shapes.get(13).setSpeed(0);
        shapes.get(13).setRadius(3);
        // Shape 14 starts at 180. Update raises its travel to a 360 clamp and slides it from x 3
        // toward x 8.
        shapes.get(14).moveTo(3, 71.5f);
        shapes.get(14).setTravel(180);
        shapes.get(14).setSpeed(0);
        shapes.get(14).setRadius(3);
        // Index 15 does not appear in update, so this odd starting travel is also its final value.
        shapes.get(15).moveTo(3, 65.5f);
        shapes.get(15).setTravel(180.55295f);
        shapes.get(15).setSpeed(0);
        shapes.get(15).setRadius(3);
        // Shape 16 starts at 180, and update lowers it to a clamp at 0.
        shapes.get(16).moveTo(7, 77.5f);
        shapes.get(16).setTravel(180);
        shapes.get(16).setSpeed(0);
        shapes.get(16).setRadius(3);
    }

    @Override
    public void update(float delta){
        // Shapes start turning once they come within reach of the player's view, clamped to their end angle
        Shape q1 = shapes.get(3);
        Shape q2 = shapes.get(1);
        Shape q3 = shapes.get(5);

        // Example of the trigger: if viewRect.height were 15, then 15/1.5 = 10, and the shape at y
        // 10.190962 would start turning once position.y reaches 0.190962.
        if (game.position.y+GameScene.viewRect.height/1.5f>=q1.offset.y){
            // Travel changes by 120 per unit of delta. With a delta of 0.016 that is 1.92 per
            // frame, so a full 0-to-180 turn takes 1.5 units of accumulated delta.
            q1.travel += delta*120;
        }
        // The clamp sits outside the trigger check, so it runs every frame. It cuts off any
        // overshoot from the last step, for example 179 + 1.92 becomes 180.
        if (q1.travel>=180){
            q1.travel=180;
        }
        if (game.position.y+GameScene.viewRect.height/1.5f>=q2.offset.y){
            q2.travel += delta*120;
        }
        if (q2.travel>=180){
            q2.travel=180;
        }
        if (game.position.y+GameScene.viewRect.height/1.5f>=q3.offset.y){
            q3.travel += delta*120;
        }
        if (q3.travel>=180){
            q3.travel=180;
        }

        // The q1 and q2 locals are reused for new indices. After this point they no longer refer
        // to shapes 3 and 1.
        q1 = shapes.get(7);
        q2 = shapes.get(9);

        if (game.position.y+GameScene.viewRect.height/1.5f>=q1.offset.y){
            q1.travel -= delta*120;
        }
        // Decreasing shapes clamp at 0 instead of 180, which mirrors their starting travel of 180.
        if (q1.travel<=0){
            q1.travel=0;
        }
        if (game.position.y+GameScene.viewRect.height/1.5f>=q2.offset.y){
            q2.travel -= delta*120;
        }
        if (q2.travel<=0){
            q2.travel=0;
        }

        // Here q1 stays bound to shape 10 and q2 to shape 12 through the slide block below, so 10
        // turns down and 12 turns up.
        q1 = shapes.get(10);
        q2 = shapes.get(12);

        if (game.position.y+GameScene.viewRect.height/1.5f>=q1.offset.y){
            q1.travel -= delta*120;
        }
        if (q1.travel<=0){
            q1.travel=0;
        }
        if (game.position.y+GameScene.viewRect.height/1.5f>=q2.offset.y){
            q2.travel += delta*120;
        }
        if (q2.travel>=180){
            q2.travel=180;
        }

        // Slide sideways towards a target x, slowing down as the distance shrinks
        if (game.position.y+GameScene.viewRect.height/1.7f>=q1.offset.y){
            // The distance to (8, offset.y) equals |x - 8|, so each step moves a fraction 2*delta
            // of the remaining gap. For x 4.5 and delta 0.1, the gap 3.5 gives a step of 0.7 and x
            // becomes 5.2. While 2*delta stays below 1, x approaches 8 without passing it.
            q1.offset.x += delta*2*q1.offset.distance(new Vector2(8,q1.offset.y));
        }
        if (game.position.y+GameScene.viewRect.height/1.7f>=q2.offset.y){
            // This mirrors the step above but moves left toward x 2. Starting at 5.5, the gap of
            // 3.5 shrinks geometrically, just as on the right.
            q2.offset.x -= delta*2*q2.offset.distance(new Vector2(2,q2.offset.y));
        }

        // q2 is rebound to shape 14, while q1 keeps pointing at shape 10 and is not used again
        // below.
        q2 = shapes.get(14);
        Shape q4 = shapes.get(16);

        if (game.position.y+GameScene.viewRect.height/1.7f>=q2.offset.y){
            // Uses the same proportional slide toward x 8 as shape 10. Starting from x 3, the
            // first gap is 5.
            q2.offset.x += delta*2*q2.offset.distance(new Vector2(8,q2.offset.y));
        }

        if (game.position.y+GameScene.viewRect.height/1.5f>=q2.offset.y){
            q2.travel += delta*120;
        }
        // Because shape 14 starts at 180 and clamps at 360, it makes a half turn at the same 120
        // rate before stopping.
        if (q2.travel>=360){
            q2.travel=360;
        }

        if (game.position.y+GameScene.viewRect.height/1.5f>=q4.offset.y){
            q4.travel -= delta*120;
        }
        // Shape 16 goes the other way, from 180 down to 0, and like the others it stays at 0 once
        // it gets there.
        if (q4.travel<=0){
            q4.travel=0;
        }
    }

}
