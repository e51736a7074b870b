package app.level;

import com.eltetix.colorcut.Engine.OverlapTester;
import com.eltetix.colorcut.Engine.Rect2;
import com.eltetix.colorcut.Engine.Vector2;

/**
 * The array fields sit below the constructor in the text, but Java runs field initializers before
 * the constructor body, so the paths are already filled when the constructor reads them.
 */
public class ShapeLevel3 extends Scene {


    /**
     * Keeps game for the triggers in update, then builds shapes, fills the list and places
     * everything.
     */
    public ShapeLevel3(Orb game) {
        this.game = game;

        shapeE = new Shape(5, new ThemeColor[]{ThemeColor.BLUE, ThemeColor.RED, ThemeColor.WHITE}, GeometryUtils.pointsFromFloats(bluePathE1), GeometryUtils.pointsFromFloats(bluePathE2), GeometryUtils.pointsFromFloats(bluePathE3)) {
        };
        shapeI = new Shape(5, new ThemeColor[]{ThemeColor.BLUE, ThemeColor.RED, ThemeColor.WHITE}, GeometryUtils.pointsFromFloats(bluePathI1), GeometryUtils.pointsFromFloats(bluePathI2), GeometryUtils.pointsFromFloats(bluePathI3)) {
        };
        shapeK = new Shape(5, new ThemeColor[]{ThemeColor.RED}, GeometryUtils.pointsFromFloats(redPathK)) {
        };
        shapeM = new Shape(5, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(bluePathM)) {
        };
        shapeQ = new Shape(5, new ThemeColor[]{ThemeColor.BLUE, ThemeColor.RED, ThemeColor.WHITE}, GeometryUtils.pointsFromFloats(bluePathQ1), GeometryUtils.pointsFromFloats(bluePathQ2), GeometryUtils.pointsFromFloats(bluePathQ3)) {
        };
        shapeS = new Shape(5, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(bluePathS)) {
        };
        shapeU = new Shape(5, new ThemeColor[]{ThemeColor.RED}, GeometryUtils.pointsFromFloats(pathU)) {
        };
        shapeV = new Shape(5, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(pathU)) {
        };
        shapeX = new Shape(5, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromInts(pathX)) {
        };


        shapes.add(shapeE);
        shapes.add(GeometryUtils.copyPolygon(shapeE));

        shapes.add(shapeI);
        shapes.add(GeometryUtils.copyPolygon(shapeI));

        shapes.add(shapeK);
        shapes.add(GeometryUtils.copyPolygon(shapeK));

        shapes.add(shapeM);
        shapes.add(GeometryUtils.copyPolygon(shapeM));

        shapes.add(shapeQ);

        shapes.add(shapeS);
        shapes.add(GeometryUtils.copyPolygon(shapeS));

        // Must come after the adds, because buildShapes reads indices 0 to 10 and a shorter list
        // would throw IndexOutOfBoundsException.
        buildShapes();
    }

    /**
     * Read only for position.y, which every trigger in update compares against shape offsets.
     */
    Orb game;

    /**
     * Calling this again resets offsets, travel, speed and radius for all eleven shapes, but not
     * rightVelocity or leftVelocity, which keep whatever update has accumulated.
     */
    public void buildShapes() {
        // These first moveTo values for indices 0 to 3 are replaced below by start positions.
        // update repeats the same coordinates as home targets, so a change here must be made there
        // too.
        shapes.get(0).moveTo(2, 8);
        shapes.get(0).setTravel(0);
        shapes.get(0).setSpeed(0);
        shapes.get(0).setRadius(5);

        shapes.get(1).moveTo(2, 20);
        shapes.get(1).setTravel(0);
        shapes.get(1).setSpeed(0);
        shapes.get(1).setRadius(5);


        shapes.get(2).moveTo(8, 26);
        shapes.get(2).setTravel(90.78528f);
        shapes.get(2).setSpeed(0);
        shapes.get(2).setRadius(5);

        shapes.get(3).moveTo(8, 14);
        shapes.get(3).setTravel(90);
        shapes.get(3).setSpeed(0);
        shapes.get(3).setRadius(5);


        // K
        shapes.get(4).moveTo(10.435011f, 55.199745f);
        // Index 4 is the original K, which update drives leftward as K_2; index 5, the copy,
        // starts lower and left and is driven rightward as K.
        shapes.get(4).setTravel(-28.466429f);
        shapes.get(4).setSpeed(0);
        shapes.get(4).setRadius(1.5f);

        shapes.get(5).moveTo(-0.44851774f, 41.232796f);
        shapes.get(5).setTravel(-28.466429f);
        shapes.get(5).setSpeed(0);
        shapes.get(5).setRadius(1.5f);


        // M
        shapes.get(6).moveTo(1.3149035f, 38);
        // Index 6 pairs with K at index 5 and index 7 pairs with K_2 at index 4; each K stops
        // sinking only against its own M.
        shapes.get(6).setTravel(-12.832093f);
        shapes.get(6).setSpeed(0);
        shapes.get(6).setRadius(6);

        shapes.get(7).moveTo(8.5f, 51.93735f);
        shapes.get(7).setTravel(-12.832093f);
        shapes.get(7).setSpeed(0);
        shapes.get(7).setRadius(6);


        // Q
        shapes.get(8).moveTo(4.9706764f,  68);
        // This travel is overwritten at the end of buildShapes; it is the resting value that
        // update clamps Q back to.
        shapes.get(8).setTravel(35.504528f);
        shapes.get(8).setSpeed(0);
        shapes.get(8).setRadius(3);



        // The two S shapes get positions and travel here but are never moved by update.
        shapes.get(9).moveTo(5, 61);
        shapes.get(9).setTravel(-35.489193f);
        shapes.get(9).setSpeed(0);
        shapes.get(9).setRadius(3);

        shapes.get(10).moveTo(5, 75);
        shapes.get(10).setTravel(-35.502064f);
        shapes.get(10).setSpeed(0);
        shapes.get(10).setRadius(3);


        // The pairing follows home height, not list order: index 0 (home y 8) with index 3 (y 14),
        // and index 1 (y 20) with index 2 (y 26). update picks the same indices.
        Shape E_1 = shapes.get(0);
        Shape I_1 = shapes.get(3);

        Shape E_2 = shapes.get(1);
        Shape I_2 = shapes.get(2);


        // Start offsets from home: each E sits 4 left of home and 5 or 4 higher in y, each I 4
        // right and 4 higher, e.g. E_1 starts at (-2, 13) against home (2, 8).
        E_1.moveTo(-2, 13);
        I_1.moveTo(12, 18);

        E_2.moveTo(-2, 24);
        I_2.moveTo(12, 30);


        // Set after the Q setup above, so this value wins; update then lowers it back toward
        // 35.504528.
        shapes.get(8).setTravel(179.88686f);
    }

    Shape shapeE;
    Shape shapeI;
    Shape shapeK;
    Shape shapeM;
    Shape shapeQ;
    Shape shapeS;
    Shape shapeU;
    Shape shapeV;
    Shape shapeX;

    float[] bluePathE1 = {
            0.48190463f, 0.055992126f, -1.9027866f, 2.4406834f, -1.9390206f, 2.4695787f, -1.9807757f, 2.489687f, -2.0259585f, 2.5f, -2.0723035f, 2.5f, -2.1174862f, 2.489687f, -2.1592412f, 2.4695787f, -2.1954749f, 2.4406834f, -2.4406834f, 2.1954756f, -2.4695787f, 2.1592417f, -2.489687f, 2.117486f, -2.4999995f, 2.0723038f, -2.4999995f, 2.025959f, -2.489687f, 1.9807758f, -2.4695787f, 1.9390211f, -2.4406834f, 1.9027877f, 0.48190463f, -1.0198011f
    };
    float[] bluePathE2 = {
            2.1174862f, -2.4896874f, 2.1592414f, -2.4695792f, 2.1954753f, -2.4406836f, 2.4406836f, -2.1954756f, 2.4695792f, -2.1592417f, 2.4896874f, -2.117486f, 2.5f, -2.0723038f, 2.5f, -2.0259585f, 2.4896872f, -1.9807758f, 2.4695787f, -1.9390206f, 2.4406834f, -1.9027867f, 1.1485713f, -0.61067486f, 1.1485713f, -1.6864681f, 1.9027863f, -2.4406836f, 1.9390206f, -2.4695792f, 1.9807754f, -2.4896874f, 2.0259585f, -2.5f, 2.0723035f, -2.5f,
    };
    /**
     * Read as x, y pairs, all four points here also occur in bluePathE1 or bluePathE2, so this
     * strand shares vertices with both.
     */
    float[] bluePathE3 = {


            1.1485713f, -0.61067486f, 0.48190463f, 0.055992126f, 0.48190463f, -1.0198011f,
            1.1485713f, -1.6864681f,
    };

    float[] bluePathI1 = {
            1.9027871f, -2.4406843f, 1.93902f, -2.4695797f, 1.9807756f, -2.489688f, 2.0259588f, -2.5f, 2.0723045f, -2.5f, 2.1174867f, -2.489688f, 2.1592414f, -2.4695797f, 2.1954744f, -2.4406836f, 2.440684f, -2.1954758f, 2.4695797f, -2.159242f, 2.489688f, -2.1174862f, 2.5f, -2.072304f, 2.5f, -2.0259583f, 2.489687f, -1.9807758f, 2.4695797f, -1.9390212f, 2.4406834f, -1.9027872f, -0.013831049f, 0.55172735f, -1.0896239f, 0.55172753f,
    };
    float[] bluePathI2 = {
            -2.4896874f, 1.9807763f, -2.4695783f, 1.9390208f, -2.440683f, 1.9027872f, -1.7562908f, 1.2183946f, -0.680498f, 1.2183945f, -1.9027871f, 2.4406838f, -1.9390209f, 2.4695787f, -1.9807756f, 2.4896874f, -2.0259593f, 2.5f, -2.0723035f, 2.5f, -2.1174867f, 2.489687f, -2.1592414f, 2.4695787f, -2.1954753f, 2.4406836f, -2.4406836f, 2.1954758f, -2.4695783f, 2.159242f, -2.4896874f, 2.1174862f, -2.5f, 2.072304f, -2.5f, 2.0259593f,

    };
    /**
     * Read as x, y pairs, two points come from bluePathI1 and two from bluePathI2.
     */
    float[] bluePathI3 = {
            -1.0896239f, 0.55172753f, -0.013831049f, 0.55172735f, -0.680498f, 1.2183945f, -1.7562908f, 1.2183946f,
    };
    float[] redPathK = {-0.7055826F, -2.465476F, -0.66266525F, -2.448069F, 2.3939714F, -0.7857747F, 2.4315836F, -0.7594975F, 2.462438F, -0.725539F, 2.4850008F, -0.685588F, 2.4981494F, -0.64163035F, 2.5012317F, -0.59585196F, 2.4940925F, -0.5505286F, 2.477089F, -0.5079138F, 0.9399332F, 2.3643997F, 0.9136367F, 2.4025F, 0.8794881F, 2.4337573F, 0.8392165F, 2.4565902F, 0.7948592F, 2.4698422F, 0.7486625F, 2.4728432F, 0.70296437F, 2.46544F, 0.6600773F, 2.4480093F, -2.3916247F, 0.78570014F, -2.4291744F, 0.7594365F, -2.4599807F, 0.72551394F, -2.4825158F, 0.68561506F, -2.4956625F, 0.64171815F, -2.4987683F, 0.5960004F, -2.4916797F, 0.5507285F, -2.474748F, 0.5081483F, -0.94252753F, -2.3641496F, -0.9162693F, -2.4023F, -0.8821443F, -2.4336112F, -0.841881F, -2.4564977F, -0.79751915F, -2.4698F, -0.7513058F, -2.4728444F};

    float[] bluePathM = {



            -0.63625956f, -2.4961984f, 1.6547136f, -1.9679402f, 1.6975727f, -1.9528444f, 1.7360063f, -1.928603f, 1.7680929f, -1.8964281f, 1.7922294f, -1.8579283f, 1.8072073f, -1.8150281f, 1.8122793f, -1.769872f, 1.8071914f, -1.7247181f, 0.8800212f, 2.3405674f, 0.86499685f, 2.3835263f, 0.8407892f, 2.4220653f, 0.80861235f, 2.454251f, 0.77007973f, 2.4784694f, 0.72712415f, 2.4935055f, 0.6819001f, 2.4986057f, 0.6366747f, 2.4935138f, -1.6542156f, 1.9708352f, -1.6971612f, 1.9558132f, -1.7356889f, 1.9316137f, -1.7678676f, 1.8994498f, -1.7920845f, 1.8609327f, -1.8071258f, 1.8179939f, -1.8122377f, 1.7727847f, -1.8071642f, 1.7275715f, -0.88007694f, -2.3432934f, -0.8650329f, -2.3863263f, -0.84077567f, -2.4249234f, -0.8085254f, -2.4571424f, -0.76990485f, -2.4813623f, -0.7268575f, -2.4963646f, -0.6815491f, -2.5013943f,



    };


    float[] bluePathQ1 = {
            -2.3790112f, -0.9494022f, -2.3120704f, -0.96977234f, -0.95663166f, -1.1554496f, -0.9265095f, -1.161742f, -0.89755607f, -1.1721644f, -0.87033415f, -1.1865145f, -0.845374f, -1.2045127f, -0.82316077f, -1.2258089f, -0.80412734f, -1.2499883f, -0.78864306f, -1.2765815f, -0.6989305f, -1.4588103f, 1.6017963f, 1.7645003f, 1.6258137f, 1.8975205f, 1.6271088f, 1.9679096f, 1.6061633f, 2.0351233f, 1.5651102f, 2.092316f, 1.5081311f, 2.1336641f, 1.4410272f, 2.154956f, 1.3706317f,
            2.1540258f, 1.3041146f, 2.130966f, 0.10459405f, 1.485071f, 0.07623184f, 1.47229f, 0.046353996f, 1.4636256f, 0.015554488f, 1.45925f, -0.01555419f, 1.45925f, -0.046354234f, 1.4636254f, -0.07623196f,
            1.4722896f, -0.10459423f, 1.4850702f, -1.3041141f, 2.1309667f, -1.3706315f, 2.1540258f, -1.4410267f, 2.1549563f, -1.5081308f, 2.1336637f, -1.5651101f, 2.092316f, -1.6061628f, 2.035123f, -1.6271083f, 1.9679096f, -1.625814f, 1.8975208f, -1.3864647f, 0.5718943f, -1.3831267f, 0.5414181f, -1.384046f, 0.5107735f, -1.3892044f, 0.4805523f, -1.3985028f, 0.45133793f, -1.4117613f, 0.4236949f, -1.4287244f, 0.39815688f, -1.4490635f, 0.37521693f, -2.436635f, -0.5937205f, -2.478178f, -0.6500255f, -2.4999998f, -0.7165075f, -2.4999046f, -0.7864794f, -2.4779024f, -0.8529022f, -2.4362063f, -0.9090941f,

    };
    float[] bluePathQ2 = {
            -0.0349406f, -2.596856f, 0.034940124f, -2.596856f, 0.10131538f, -2.5750008f, 0.15752494f, -2.5334823f, 0.19792974f, -2.4764674f, 0.7886431f, -1.2765818f, 0.8041277f, -1.2499887f, 0.82316124f, -1.225809f, 0.845374f, -1.2045126f, 0.87033457f, -1.1865149f, 0.8975562f, -1.1721649f, 0.9265098f, -1.1617422f, 0.9566316f, -1.1554494f, 2.31207f, -0.9697732f, 2.3790114f, -0.9494029f, 2.436207f, -0.9090948f, 2.477903f, -0.85290265f, 2.4999046f, -0.78647983f, 2.5f, -0.716508f, 2.4781783f, -0.650025f, 2.4366345f, -0.59372026f, 1.5578284f, 0.26850486f, -0.28101254f, -2.3077054f, -0.19792998f, -2.4764674f, -0.15752506f, -2.5334826f, -0.10131514f, -2.5750008f, };


    /**
     * Its first point occurs in bluePathQ2 and several later points in bluePathQ1, so it shares
     * vertices with both.
     */
    float[] bluePathQ3 = {
            1.5578284f, 0.26850486f, 1.4490638f, 0.37521708f, 1.4287243f, 0.39815718f, 1.4117615f, 0.42369533f, 1.3985028f, 0.45133835f, 1.3892047f, 0.48055255f, 1.3840461f, 0.51077354f, 1.383127f, 0.54141784f, 1.3864648f, 0.5718943f, 1.6017963f, 1.7645003f, -0.6989305f, -1.4588103f, -0.28101254f, -2.3077054f
    };

    float[] bluePathS = {
            -2.3790116F, -0.9494024F, -2.3120706F, -0.9697724F, -0.956632F, -1.1554499F, -0.92650986F, -1.1617421F, -0.897556F, -1.1721648F, -0.87033427F, -1.1865147F, -0.845374F, -1.2045128F, -0.823161F, -1.2258092F, -0.80412716F, -1.2499886F, -0.78864336F, -1.2765815F, -0.19793026F, -2.4764676F, -0.15752533F, -2.5334823F, -0.101315394F, -2.5750012F, -0.03494049F, -2.5968566F, 0.03494013F, -2.5968564F, 0.101315156F, -2.5750012F, 0.15752473F, -2.5334826F, 0.19793002F, -2.4764678F, 0.7886433F, -1.276582F, 0.80412745F, -1.2499887F, 0.82316136F, -1.2258092F, 0.84537435F, -1.2045132F, 0.8703345F, -1.1865151F, 0.897556F, -1.1721649F, 0.92650974F, -1.1617423F, 0.9566318F, -1.1554496F, 2.3120706F, -0.9697735F, 2.379012F, -0.94940335F, 2.4362075F, -0.90909475F, 2.4779034F, -0.8529029F, 2.4999056F, -0.78648F, 2.5000002F, -0.716508F, 2.478179F, -0.65002525F, 2.4366355F, -0.5937205F, 1.4490639F, 0.37521726F, 1.4287245F, 0.39815712F, 1.4117621F, 0.4236952F, 1.3985033F, 0.45133832F, 1.389205F, 0.4805526F, 1.3840463F, 0.5107736F, 1.3831272F, 0.54141796F, 1.3864648F, 0.5718945F, 1.6258146F, 1.8975211F, 1.627109F, 1.96791F, 1.6061635F, 2.0351238F, 1.5651107F, 2.092316F, 1.5081313F, 2.133664F, 1.4410274F, 2.1549575F, 1.3706324F, 2.154026F, 1.3041146F, 2.1309667F, 0.104594074F, 1.4850712F, 0.07623185F, 1.4722903F, 0.046354007F, 1.4636259F, 0.015554491F, 1.4592503F, -0.015554193F, 1.4592503F, -0.046354122F, 1.4636257F, -0.07623197F, 1.4722898F, -0.10459431F, 1.4850706F, -1.3041143F, 2.1309671F, -1.3706317F, 2.1540263F, -1.4410269F, 2.1549568F, -1.508131F, 2.1336641F, -1.5651104F, 2.0923164F, -1.6061634F, 2.0351233F, -1.6271086F, 1.9679099F, -1.6258143F, 1.897521F, -1.386465F, 0.5718944F, -1.383127F, 0.5414182F, -1.3840462F, 0.5107736F, -1.3892045F, 0.48055255F, -1.3985035F, 0.45133787F, -1.4117616F, 0.4236951F, -1.4287245F, 0.3981569F, -1.4490639F, 0.37521705F, -2.4366355F, -0.5937206F, -2.4781783F, -0.65002567F, -2.5F, -0.7165077F, -2.499905F, -0.7864794F, -2.477903F, -0.8529023F, -2.4362068F, -0.9090943F
    };

    float[] pathU = {
            1.1818868f, -2.1875906f, 1.2114115f, -2.180849f, 1.2396004f, -2.1697812f, 1.2658246f, -2.1546338f, 1.2894969f, -2.1357462f, 1.3100882f, -2.1135404f, 1.3271389f, -2.0885115f, 2.4734693f, -0.10120473f, 2.4865851f, -0.073946305f, 2.4954953f, -0.045037292f, 2.5f, -0.015125271f, 2.5f, 0.015125271f, 2.4954948f, 0.045037776f, 2.4865847f, 0.07394583f, 2.4734683f, 0.10120473f, 1.3271389f, 2.0885115f, 1.3100882f, 2.11354f, 1.2894969f, 2.1357462f, 1.2658246f, 2.1546338f, 1.2396004f, 2.1697807f, 1.2114115f, 2.180849f, 1.1818868f, 2.1875906f, 1.1516874f, 2.1898544f, -1.1516874f, 2.1898544f, -1.1818868f, 2.1875906f, -1.2114112f, 2.180849f, -1.2396004f, 2.1697807f, -1.2658246f, 2.1546338f, -1.2894969f, 2.1357462f, -1.3100882f, 2.11354f, -1.3271389f, 2.0885115f, -2.4734693f, 0.10120473f, -2.4865851f, 0.07394583f, -2.4954953f, 0.045037776f, -2.5000002f, 0.015125271f, -2.5000002f, -0.015125271f, -2.4954948f, -0.045037292f, -2.486585f, -0.07394583f, -2.473469f, -0.10120473f, -1.3271389f, -2.0885115f, -1.3100882f, -2.1135404f, -1.2894969f, -2.1357462f, -1.2658246f, -2.1546338f, -1.2396004f, -2.1697812f, -1.2114112f, -2.180849f, -1.1818868f, -2.1875906f, -1.1516874f, -2.1898544f, 1.1516874f, -2.1898544f

    };

    int[] pathX = {1, 398, 230, 1, 690, 1, 919, 398, 690, 795, 230, 795};
    /**
     * Kept between frames, so the downward change added in update builds up over time; nothing in
     * this class resets it.
     */
    Vector2 rightVelocity = new Vector2(5, 0);
    /**
     * Mirror of rightVelocity for the K at index 4, with the same persistence across frames and
     * buildShapes calls.
     */
    Vector2 leftVelocity = new Vector2(-5, 0);

    /**
     * Runs three independent groups in order: the E/I glides, the two K/M pairs, then Q's travel.
     */
    @Override
    public void update(float delta) {

        Shape E_1 = shapes.get(0);
        Shape I_1 = shapes.get(3);

        Shape E_2 = shapes.get(1);
        Shape I_2 = shapes.get(2);
        // Starts once the shape's offset.y is within viewRect.height / 1.1 of game.position.y;
        // with a height of 22, E_1 moves once offset.y is at most position.y + 20. Moving home
        // lowers offset.y, so the condition stays true while position.y does not drop.
        if (game.position.y + GameScene.viewRect.height / 1.1f >= E_1.offset.y) {
            // Vector from the current offset to home. From the start at (-2, 13) it is (4, -5),
            // and the distance passed to scale is √41, about 6.4.
            Vector2 toVec = new Vector2(2, 8).subtract(E_1.offset.x, E_1.offset.y);
            Vector2 moveVec = new Vector2(toVec).scale(new Vector2(2, 8).distance(E_1.offset));
            // Multiplying by delta makes the step follow frame time. There is no snap to home; the
            // step is applied every frame while the trigger holds, shrinking as the gap closes.
            E_1.offset.add(moveVec.x * delta, moveVec.y* delta);
        }
        // Same pattern for I_1 with home (8, 14); each shape checks its own offset.y, so the four
        // can start on different frames.
        if (game.position.y + GameScene.viewRect.height / 1.1f >= I_1.offset.y) {
            Vector2 toVec = new Vector2(8, 14).subtract(I_1.offset.x, I_1.offset.y);
            Vector2 moveVec = new Vector2(toVec).scale(new Vector2(8, 14).distance(I_1.offset));
            I_1.offset.add(moveVec.x * delta, moveVec.y * delta);
        }

        // E_2 glides to (2, 20) under the same rule.
        if (game.position.y + GameScene.viewRect.height / 1.1f >= E_2.offset.y) {
            Vector2 toVec = new Vector2(2, 20).subtract(E_2.offset.x, E_2.offset.y);
            Vector2 moveVec = new Vector2(toVec).scale(new Vector2(2, 20).distance(E_2.offset));
            E_2.offset.add(moveVec.x * delta, moveVec.y * delta);
        }
        // I_2 glides to (8, 26) under the same rule.
        if (game.position.y + GameScene.viewRect.height / 1.1f >= I_2.offset.y) {
            Vector2 toVec = new Vector2(8, 26).subtract(I_2.offset.x, I_2.offset.y);
            Vector2 moveVec = new Vector2(toVec).scale(new Vector2(8, 26).distance(I_2.offset));
            I_2.offset.add(moveVec.x * delta, moveVec.y * delta);
        }

        // K slides right and sinks until its bounds overlap M
        Shape M_1 = shapes.get(6);
        Shape K = shapes.get(5);
        // Calling get(0) on an empty strand list would throw, so K is left alone once it or M has
        // no strands. Only the first strand's bounds stand for the whole shape.
        if (K.strands.size() != 0 && M_1.strands.size() != 0) {
            Polyline M_P = M_1.strands.get(0);
            Polyline K_P = K.strands.get(0);

            // Strand bounds are local, so the shape offset is added to lowerLeft to get world
            // rectangles; width and height carry over unchanged.
            Rect2 mBounds = new Rect2(M_P.bounds.lowerLeft.x + M_1.offset.x, M_P.bounds.lowerLeft.y + M_1.offset.y, M_P.bounds.width, M_P.bounds.height);
            Rect2 kBounds = new Rect2(K_P.bounds.lowerLeft.x + K.offset.x, K_P.bounds.lowerLeft.y + K.offset.y, K_P.bounds.width, K_P.bounds.height);


            boolean overlapping = OverlapTester.overlapRectangles(mBounds, kBounds);
            // This trigger uses M's offset.y and half the view height, so K waits on how close its
            // M is, not on its own position.
            if (game.position.y + GameScene.viewRect.height / 2 >= M_1.offset.y) {
                if (!overlapping) {
                    // While K is clear of M, its vertical velocity changes by -15 per second.
                    // After 2 s apart, rightVelocity is (5, -30), which moves K 5 right and 30
                    // toward negative y per second.
                    rightVelocity.add(0, delta * -15);
                }

                // Overlap only freezes the vertical velocity. K still moves by rightVelocity every
                // frame while the trigger holds, so it drifts on at the velocity it had on
                // touching M. If it clears M again, the downward acceleration resumes.
                K.offset.add(rightVelocity.x * delta, rightVelocity.y * delta);
            }
        }

        // second K slides left and sinks until its bounds overlap the second M
        Shape M_2 = shapes.get(7);
        // Index 4, paired with M_2 at index 7.
        Shape K_2 = shapes.get(4);
        if (K_2.strands.size() != 0 && M_2.strands.size() != 0) {
            Polyline M_2_P = M_2.strands.get(0);
            Polyline K_2_P = K_2.strands.get(0);

            // World bounds built the same way as for the first pair.
            Rect2 m2Bounds = new Rect2(M_2_P.bounds.lowerLeft.x + M_2.offset.x, M_2_P.bounds.lowerLeft.y + M_2.offset.y, M_2_P.bounds.width, M_2_P.bounds.height);
            Rect2 k2Bounds = new Rect2(K_2_P.bounds.lowerLeft.x + K_2.offset.x, K_2_P.bounds.lowerLeft.y + K_2.offset.y, K_2_P.bounds.width, K_2_P.bounds.height);


            boolean overlapping2 = OverlapTester.overlapRectangles(m2Bounds, k2Bounds);
            // Same half-height trigger, keyed to M_2's offset.y.
            if (game.position.y + GameScene.viewRect.height / 2 >= M_2.offset.y) {
                if (!overlapping2) {
                    // leftVelocity starts at (-5, 0), so this K mirrors the first one horizontally
                    // and sinks at the same rate.
                    leftVelocity.add(0, -15 * delta);
                }
                // As with the first K, overlap only stops the vertical change; the horizontal
                // drift of -5 per second goes on while the trigger holds.
                K_2.offset.add(leftVelocity.x * delta, leftVelocity.y * delta);

            }
        }

        // Index 8 is the original Q with three strands.
        Shape Q = shapes.get(8);
        // Q's trigger uses a third of a larger margin than the E/I glides: height / 1.5 rather
        // than / 1.1.
        if (game.position.y + GameScene.viewRect.height / 1.5f >= Q.offset.y) {
            // At 150 per second, the drop from 179.88686 to 35.504528 (about 144.38) takes roughly
            // 0.96 s of triggered frames.
            Q.travel -= delta * 150F;
        }
        // Runs every frame, triggered or not, and bounds travel only from below, so it settles at
        // exactly 35.504528 instead of overshooting.
        if (Q.travel <= 35.504528f) {
            Q.travel = 35.504528f;
        }
    }
}
