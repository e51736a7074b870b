/*
 * Builds one level as a fixed list of polygon pieces and slides a few of them sideways as the orb
 * advances. The float arrays are outlines given as flat x,y pairs; the constructor turns them into
 * Shape objects, appends 22 entries to the inherited shapes list in a set order, then calls
 * layoutPieces to give each entry its position, travel, speed and radius by list index. Each
 * frame, update compares the owner orb's y position plus half the view height with the y of seven
 * of those pieces and moves each one in x toward a fixed column. Both methods address pieces only
 * by index, so the add order in the constructor must match them.
 */
package app.level;

import com.eltetix.colorcut.Engine.Vector2;

public class LevelBuilder extends Scene {

    /**
     * Outlines alternate x and y and are read in pairs by GeometryUtils.pointsFromFloats. Each
     * A/B/C trio makes one piece: the C array holds four points copied exactly from the A and B
     * arrays (here the first and last points of pathBlueA and two points from inside pathBlueB),
     * so changing a shared vertex means changing it in both arrays.
     */
    float pathBlueA[] = {-1.6395223F,2.2841752F,-2.280422F,2.9250753F,-2.3238506F,2.959704F,-2.3738897F,2.9838028F,-2.4280412F,2.9961636F,-2.4835835F,2.9961634F,-2.5377333F,2.9838016F,-2.587775F,2.959704F,-2.6312013F,2.925075F,-2.9250753F,2.6312025F,-2.9597044F,2.5877757F,-2.983802F,2.5377328F,-2.9961631F,2.4835837F,-2.996163F,2.428042F,-2.9838014F,2.373891F,-2.959704F,2.3238506F,-2.9250746F,2.280425F,-1.0317595F,0.38710845F};
    float pathBlueB[] = {2.9597044F,-2.5877757F,2.9838037F,-2.537733F,2.9961631F,-2.4835832F,2.9961634F,-2.42804F,2.9838033F,-2.37389F,2.9597044F,-2.323851F,2.925075F,-2.2804255F,-0.3519772F,0.996629F,0.2557864F,-0.90043855F,2.280422F,-2.9250753F,2.323851F,-2.9597044F,2.37389F,-2.9838035F,2.4280405F,-2.996163F,2.4835835F,-2.9961634F,2.5377326F,-2.9838037F,2.5877757F,-2.9597044F,2.6312022F,-2.925075F,2.9250753F,-2.6312025F};
    float pathBlueC[] = {-0.3519772F,0.996629F,-1.6395223F,2.2841752F,-1.0317595F,0.38710845F,0.2557864F,-0.90043855F};
    float pathRedA[] = {3.7498157F,0.5168007F,3.818309F,0.5415004F,3.8795915F,0.5808162F,3.9305952F,0.63277847F,3.9687629F,0.69478357F,3.992182F,0.76372445F,3.9996803F,0.836148F,3.990882F,0.9084248F,3.9725342F,0.9856348F,3.9478695F,1.054163F,3.9085774F,1.1154854F,3.8566248F,1.1665276F,3.7946177F,1.2047323F,3.7256644F,1.2281828F,3.6532228F,1.2357031F,3.580923F,1.2269188F,2.207687F,0.900881F,2.3765008F,0.18953276F};
    float pathRedB[] = {1.5658678F,-0.0036455994F,1.3968929F,0.7083809F,-3.7501867F,-0.5136543F,-3.8186429F,-0.53826857F,-3.8799171F,-0.5774806F,-3.9309447F,-0.6293298F,-3.9691727F,-0.69122285F,-3.9926898F,-0.76006347F,-4.0003195F,-0.83240944F,-3.9916809F,-0.90464187F,-3.9720623F,-0.9880193F,-3.947487F,-1.0567285F,-3.9082134F,-1.1182297F,-3.8562188F,-1.1694297F,-3.7941184F,-1.2077492F,-3.725039F,-1.231263F,-3.6524558F,-1.238785F,-3.5800228F,-1.2299377F};
    /**
     * These four points repeat the last two points of pathRedA and the first two of pathRedB.
     */
    float pathRedC[] = {2.3765008F,0.18953276F,2.207687F,0.900881F,1.3968929F,0.7083809F,1.5658678F,-0.0036455994F};
    /**
     * A single outline with no companion arrays, used only by circlePiece.
     */
    float pathCircle[] = {-0.63625956F,-2.4961984F,1.6547136F,-1.9679402F,1.6975727F,-1.9528444F,1.7360063F,-1.928603F,1.7680929F,-1.8964281F,1.7922294F,-1.8579283F,1.8072073F,-1.8150281F,1.8122793F,-1.769872F,1.8071914F,-1.7247181F,0.8800212F,2.3405674F,0.86499685F,2.3835263F,0.8407892F,2.4220653F,0.80861235F,2.454251F,0.77007973F,2.4784694F,0.72712415F,2.4935055F,0.6819001F,2.4986057F,0.6366747F,2.4935138F,-1.6542156F,1.9708352F,-1.6971612F,1.9558132F,-1.7356889F,1.9316137F,-1.7678676F,1.8994498F,-1.7920845F,1.8609327F,-1.8071258F,1.8179939F,-1.8122377F,1.7727847F,-1.8071642F,1.7275715F,-0.88007694F,-2.3432934F,-0.8650329F,-2.3863263F,-0.84077567F,-2.4249234F,-0.8085254F,-2.4571424F,-0.76990485F,-2.4813623F,-0.7268575F,-2.4963646F,-0.6815491F,-2.5013943F};
    float pathGreenA[] = {4.3985934F,-4.560161F,4.43536F,-4.454866F,4.4478073F,-4.344031F,4.4353166F,-4.2332115F,2.1596837F,5.7445707F,2.1228082F,5.850008F,2.0633929F,5.9445934F,1.98442F,6.023592F,1.8898463F,6.0830326F,1.7844161F,6.1199346F,1.6734185F,6.1324563F,1.5624171F,6.119958F,-4.060311F,4.8371058F,-4.1657186F,4.8002334F,-4.2602777F,4.740838F,-4.3392544F,4.6618967F,-4.398696F,4.567362F,-4.4356103F,4.461973F,-4.4481573F,4.351012F,-4.4357033F,4.2400413F,-3.0623102F,-1.7905741F,1.9717857F,-5.311927F,4.061079F,-4.830172F,4.1662693F,-4.7931247F,4.2606034F,-4.7336264F,4.3393497F,-4.654651F};
    float pathGreenB[] = {-2.7868218F,-3.0002534F,-2.1602774F,-5.7514324F,-2.1233525F,-5.857053F,-2.0638173F,-5.951782F,-1.9846601F,-6.03086F,-1.8898703F,-6.090304F,-1.7842155F,-6.1271315F,-1.6730115F,-6.1394706F,-1.5618536F,-6.126723F,0.8783613F,-5.5640507F};
    /**
     * The first and last points here come from pathGreenA; the middle two are the first and last
     * points of pathGreenB.
     */
    float pathGreenC[] = {-3.0623102F,-1.7905741F,-2.7868218F,-3.0002534F,0.8783613F,-5.5640507F,1.9717857F,-5.311927F};
    float pathSmallA[] = {0.3076272F,-1.1005098F,2.3218956F,-1.1005094F,2.3671696F,-1.0954082F,2.4101734F,-1.0803603F,2.4487505F,-1.0561217F,2.4809666F,-1.0239047F,2.5052066F,-0.98532665F,2.520254F,-0.9423226F,2.5253553F,-0.8970498F,2.5253556F,-0.4181937F,2.5202541F,-0.37291896F,2.5052066F,-0.32991493F,2.4809666F,-0.29133782F,2.4487505F,-0.25912175F,2.4101732F,-0.2348822F,2.3671694F,-0.2198351F,2.3218951F,-0.2147339F,0.3076275F,-0.21473321F};
    float pathSmallB[] = {-1.9976246F,1.5302778F,-2.0385578F,1.510989F,-2.0742152F,1.4831312F,-2.414634F,1.1499556F,-2.4435408F,1.114458F,-2.46378F,1.0733956F,-2.4743252F,1.0288476F,-2.4746442F,0.98307025F,-2.4647212F,0.93838006F,-2.4450574F,0.89703923F,-2.4166484F,0.861142F,-0.5271622F,-1.0404567F,-0.5257064F,-1.0417651F,-0.525706F,0.21926326F,-1.7880349F,1.4815928F,-1.823391F,1.5098331F,-1.8641145F,1.5295599F,-1.908191F,1.5397984F,-1.9534404F,1.5400416F};
    /**
     * Reuses the first and last points of pathSmallA and two points from inside pathSmallB.
     */
    float pathSmallC[] = {-0.5257064F,-1.0417651F,-0.51012576F,-1.0557727F,-0.49147546F,-1.0690764F,-0.47144806F,-1.0802001F,-0.450297F,-1.0889996F,-0.42829072F,-1.0953664F,-0.40570796F,-1.0992192F,-0.3828355F,-1.1005095F,0.3076272F,-1.1005098F,0.3076275F,-0.21473321F,-0.0074328883F,-0.21473312F,-0.030213187F,-0.21345423F,-0.052707024F,-0.2096319F,-0.07463152F,-0.2033157F,-0.09571082F,-0.19458482F,-0.11568028F,-0.18354791F,-0.13428813F,-0.17034528F,-0.15130095F,-0.15514179F,-0.525706F,0.21926326F};
    float pathTallA[] = {-2.319659F,-0.21025962F,-2.3649337F,-0.2153608F,-2.4079378F,-0.23040882F,-2.4465148F,-0.25464833F,-2.478731F,-0.2868644F,-2.5029705F,-0.32544243F,-2.5180187F,-0.3684455F,-2.52312F,-0.4137202F,-2.52312F,-0.9059973F,-2.5180187F,-0.95127106F,-2.5029707F,-0.99427515F,-2.4787312F,-1.0328531F,-2.446515F,-1.0650682F,-2.407937F,-1.0893068F,-2.3649342F,-1.1043559F,-2.3196595F,-1.1094571F,-0.3484777F,-1.1094568F,-0.3484774F,-0.21026024F};
    float pathTallB[] = {1.9104292F,1.5442727F,1.8663528F,1.534034F,1.8256301F,1.5143073F,1.7902731F,1.486067F,0.48485664F,0.18065052F,0.48485622F,-1.0747709F,0.498942F,-1.064723F,0.5159784F,-1.049408F,2.4188814F,0.865615F,2.447291F,0.90151316F,2.4669561F,0.942854F,2.47688F,0.987545F,2.4765615F,1.0333233F,2.4660163F,1.0778713F,2.4457772F,1.1189337F,2.4168699F,1.1544323F,2.0764534F,1.4876051F,2.040796F,1.5154638F,1.9998629F,1.5347521F,1.9556783F,1.5445158F};
    /**
     * Reuses the last two points of pathTallA and two points from inside pathTallB.
     */
    float pathTallC[] = {0.15353769F,-0.15066817F,0.13652508F,-0.16587165F,0.11791699F,-0.17907432F,0.09794801F,-0.19011118F,0.07686894F,-0.19884206F,0.054943968F,-0.20515919F,0.032450605F,-0.20898056F,0.009670188F,-0.21026038F,-0.3484774F,-0.21026024F,-0.3484777F,-1.1094568F,0.3716541F,-1.109457F,0.39452657F,-1.1081676F,0.41710812F,-1.1043148F,0.43911368F,-1.0979481F,0.46026474F,-1.0891485F,0.4802924F,-1.0780258F,0.48485622F,-1.0747709F,0.48485664F,0.18065052F};
    /**
     * Shared by redWidePiece and blueWidePiece, which differ only in color.
     */
    float pathWide[] = {-0.7055826F,-2.465476F,-0.66266525F,-2.448069F,2.3939714F,-0.7857747F,2.4315836F,-0.7594975F,2.462438F,-0.725539F,2.4850008F,-0.685588F,2.4981494F,-0.64163035F,2.5012317F,-0.59585196F,2.4940925F,-0.5505286F,2.477089F,-0.5079138F,0.9399332F,2.3643997F,0.9136367F,2.4025F,0.8794881F,2.4337573F,0.8392165F,2.4565902F,0.7948592F,2.4698422F,0.7486625F,2.4728432F,0.70296437F,2.46544F,0.6600773F,2.4480093F,-2.3916247F,0.78570014F,-2.4291744F,0.7594365F,-2.4599807F,0.72551394F,-2.4825158F,0.68561506F,-2.4956625F,0.64171815F,-2.4987683F,0.5960004F,-2.4916797F,0.5507285F,-2.474748F,0.5081483F,-0.94252753F,-2.3641496F,-0.9162693F,-2.4023F,-0.8821443F,-2.4336112F,-0.841881F,-2.4564977F,-0.79751915F,-2.4698F,-0.7513058F,-2.4728444F};

    /**
     * Orb whose position.y update reads every frame to decide when each sliding piece starts to
     * move.
     */
    Orb owner;

    /**
     * Added directly as list index 0.
     */
    Shape firstPiece;

    /**
     * bluePiece, redWidePiece and blueWidePiece enter the shapes list only through
     * GeometryUtils.copyPolygon; the other templates are added directly, and redPiece and
     * greenPiece are also copied.
     */
    Shape redPiece;
    Shape bluePiece;
    Shape greenPiece;
    Shape smallPiece;
    Shape tallPiece;
    Shape smallBluePiece;
    Shape tallBluePiece;


    /**
     * Built from a single outline and one color, unlike the three-outline pieces above.
     */
    Shape circlePiece;
    Shape redWidePiece;
    Shape blueWidePiece;



    /**
     * Stores the orb first, then builds every template before any of them is added to the
     * inherited shapes list.
     */
    public LevelBuilder(Orb orb)
    {

        owner=orb;
        // Each color array has one entry per outline passed after it: three here, one for the
        // single-outline pieces below. The empty braces declare an anonymous subclass that
        // overrides nothing.
        firstPiece=new Shape(5f, new ThemeColor[] {ThemeColor.BLUE, ThemeColor.RED, ThemeColor.WHITE}, GeometryUtils.pointsFromFloats(pathBlueA), GeometryUtils.pointsFromFloats(pathBlueB), GeometryUtils.pointsFromFloats(pathBlueC)) {
        };
        redPiece = new Shape(7.5f, new ThemeColor[]{ThemeColor.RED, ThemeColor.BLUE, ThemeColor.WHITE}, GeometryUtils.pointsFromFloats(pathRedA), GeometryUtils.pointsFromFloats(pathRedB), GeometryUtils.pointsFromFloats(pathRedC)) {
        };
        // Same three outlines as redPiece, but with every color entry BLUE.
        bluePiece = new Shape(7.5f, new ThemeColor[]{ThemeColor.BLUE, ThemeColor.BLUE, ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(pathRedA), GeometryUtils.pointsFromFloats(pathRedB), GeometryUtils.pointsFromFloats(pathRedC)) {
        };
        greenPiece = new Shape(7.5f, new ThemeColor[]{ThemeColor.BLUE, ThemeColor.RED, ThemeColor.WHITE}, GeometryUtils.pointsFromFloats(pathGreenA), GeometryUtils.pointsFromFloats(pathGreenB), GeometryUtils.pointsFromFloats(pathGreenC)) {
        };
        smallPiece = new Shape(7.5f, new ThemeColor[]{ThemeColor.BLUE, ThemeColor.RED, ThemeColor.WHITE}, GeometryUtils.pointsFromFloats(pathSmallA), GeometryUtils.pointsFromFloats(pathSmallB), GeometryUtils.pointsFromFloats(pathSmallC)) {
        };
        tallPiece = new Shape(7.5f, new ThemeColor[]{ThemeColor.BLUE, ThemeColor.RED, ThemeColor.WHITE}, GeometryUtils.pointsFromFloats(pathTallA), GeometryUtils.pointsFromFloats(pathTallB), GeometryUtils.pointsFromFloats(pathTallC)) {
        };
        // Same outlines as smallPiece and tallPiece respectively, with every color entry BLUE.
        smallBluePiece = new Shape(7.5f, new ThemeColor[]{ThemeColor.BLUE, ThemeColor.BLUE, ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(pathSmallA), GeometryUtils.pointsFromFloats(pathSmallB), GeometryUtils.pointsFromFloats(pathSmallC)) {
        };
        tallBluePiece = new Shape(7.5f, new ThemeColor[]{ThemeColor.BLUE, ThemeColor.BLUE, ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(pathTallA), GeometryUtils.pointsFromFloats(pathTallB), GeometryUtils.pointsFromFloats(pathTallC)) {
        };
        // layoutPieces later calls setRadius with values that differ from this first argument for
        // several pieces; this one becomes index 3 and is built with 5.0 but set to 12.030115.
        circlePiece = new Shape(5.0f, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(pathCircle)) {
        };
        redWidePiece = new Shape(5.0f, new ThemeColor[]{ThemeColor.RED}, GeometryUtils.pointsFromFloats(pathWide)) {
        };
        blueWidePiece = new Shape(5.0f, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(pathWide)) {
        };


        // The add order fixes each index: 0 firstPiece, 1 redPiece, 2 a red copy, 3 circlePiece, 4
        // greenPiece, 5 a green copy, 6 to 9 alternating red and blue copies, 10 to 13 the small
        // and tall pieces, 14 to 19 alternating red and blue wide copies, 20 and 21 red copies.
        // Inserting or removing an add shifts every later index used below.
        shapes.add(firstPiece);

        shapes.add(redPiece);
        shapes.add(GeometryUtils.copyPolygon(redPiece));

        shapes.add(circlePiece);

        shapes.add(greenPiece);
        shapes.add(GeometryUtils.copyPolygon(greenPiece));

        shapes.add(GeometryUtils.copyPolygon(redPiece));
        shapes.add(GeometryUtils.copyPolygon(bluePiece));

        shapes.add(GeometryUtils.copyPolygon(redPiece));
        shapes.add(GeometryUtils.copyPolygon(bluePiece));

        shapes.add(smallPiece);
        shapes.add(tallPiece);
        shapes.add(smallBluePiece);
        shapes.add(tallBluePiece);
        shapes.add(GeometryUtils.copyPolygon(redWidePiece));
        shapes.add(GeometryUtils.copyPolygon(blueWidePiece));

        shapes.add(GeometryUtils.copyPolygon(redWidePiece));
        shapes.add(GeometryUtils.copyPolygon(blueWidePiece));

        shapes.add(GeometryUtils.copyPolygon(redWidePiece));
        shapes.add(GeometryUtils.copyPolygon(blueWidePiece));

        shapes.add(GeometryUtils.copyPolygon(redPiece));
        shapes.add(GeometryUtils.copyPolygon(redPiece));

        // Must run after all 22 adds, because it reads indices 0 through 21 and would fail on any
        // index not yet in the list.
        layoutPieces();
    }

    /**
     * Values are literals per index, not per template, so this depends on exactly the order set in
     * the constructor. The first part sets every index; the final part repositions the seven
     * pieces that update later slides.
     */
    public void layoutPieces() {

        //0
        shapes.get(0).moveTo(-17.366562F, 61.445145F);
        shapes.get(0).setTravel(-43.90178F);
        shapes.get(0).setSpeed(0.0F);
        shapes.get(0).setRadius(5.0F);
        //1
        shapes.get(1).moveTo(1.0F, 6.0F);
        shapes.get(1).setTravel(-13.443017F);
        shapes.get(1).setSpeed(0.0F);
        shapes.get(1).setRadius(7.5F);
        //2
        shapes.get(2).moveTo(10.0F, 48.0F);
        shapes.get(2).setTravel(166.59789F);
        shapes.get(2).setSpeed(0.0F);
        shapes.get(2).setRadius(7.5F);
        //3
        shapes.get(3).moveTo(11.932724F, 24.387018F);
        shapes.get(3).setTravel(-13.007933F);
        shapes.get(3).setSpeed(0.0F);
        shapes.get(3).setRadius(12.030115F);
        //4 //green
        shapes.get(4).moveTo(10.0F, 39.94471F);
        shapes.get(4).setTravel(-55.45702F);
        shapes.get(4).setSpeed(0.0F);
        shapes.get(4).setRadius(10.0F);
        //5
        shapes.get(5).moveTo(10.0F, 33.0F);
        shapes.get(5).setTravel(-55.45702F);
        shapes.get(5).setSpeed(0.0F);
        shapes.get(5).setRadius(10.0F);
        //6
        shapes.get(6).moveTo(1.0F, 16.0F);
        shapes.get(6).setTravel(-13.443017F);
        shapes.get(6).setSpeed(0.0F);
        shapes.get(6).setRadius(7.5F);
        //7
        shapes.get(7).moveTo(10.0F, 54.0F);
        shapes.get(7).setTravel(166.59789F);
        shapes.get(7).setSpeed(0.0F);
        shapes.get(7).setRadius(7.5F);
        //8
        shapes.get(8).moveTo(9.0F, 11.0F);
        shapes.get(8).setTravel(-193.32115F);
        shapes.get(8).setSpeed(0.0F);
        shapes.get(8).setRadius(7.5F);
        //9
        shapes.get(9).moveTo(0.0F, 48.0F);
        shapes.get(9).setTravel(-13.443017F);
        shapes.get(9).setSpeed(0.0F);
        shapes.get(9).setRadius(7.5F);
        //10 //small
        shapes.get(10).moveTo(1.0F, 65.0F);
        shapes.get(10).setTravel(180F);
        shapes.get(10).setSpeed(0.0F);
        shapes.get(10).setRadius(6.0F);
        //11
        shapes.get(11).moveTo(9.0F, 75.0F);
        shapes.get(11).setTravel(180F);
        shapes.get(11).setSpeed(0.0F);
        shapes.get(11).setRadius(6.0F);
        //12
        shapes.get(12).moveTo(1.0F, 75.0F);
        shapes.get(12).setTravel(180F);
        shapes.get(12).setSpeed(0.0F);
        shapes.get(12).setRadius(6.0F);
        //13
        shapes.get(13).moveTo(9.0F, 65.0F);
        shapes.get(13).setTravel(180F);
        shapes.get(13).setSpeed(0.0F);
        shapes.get(13).setRadius(6.0F);
        //14
        shapes.get(14).moveTo(3.0F, 87.0F);
        // Only the wide pieces at indices 14 to 19 get a nonzero speed (100) and the large travel
        // values; every other index is set to speed 0.
        shapes.get(14).setTravel(35167.844F);
        shapes.get(14).setSpeed(100.0F);
        shapes.get(14).setRadius(1.5F);
        //15
        shapes.get(15).moveTo(3.0F, 83.0F);
        shapes.get(15).setTravel(34711.01F);
        shapes.get(15).setSpeed(100.0F);
        shapes.get(15).setRadius(1.5F);
        //16
        shapes.get(16).moveTo(7.0F, 91.0F);
        shapes.get(16).setTravel(35965.906F);
        shapes.get(16).setSpeed(100.0F);
        shapes.get(16).setRadius(1.5F);
        //17
        shapes.get(17).moveTo(7.0F, 87.0F);
        shapes.get(17).setTravel(35595.645F);
        shapes.get(17).setSpeed(100.0F);
        shapes.get(17).setRadius(1.5F);
        //18
        shapes.get(18).moveTo(7.0F, 83.0F);
        shapes.get(18).setTravel(34384.38F);
        shapes.get(18).setSpeed(100.0F);
        shapes.get(18).setRadius(1.5F);
        //19
        shapes.get(19).moveTo(3.0F, 91.0F);
        shapes.get(19).setTravel(36825.945F);
        shapes.get(19).setSpeed(100.0F);
        shapes.get(19).setRadius(1.5F);
        //20
        shapes.get(20).moveTo(-13.881331F, 61.571198F);
        shapes.get(20).setTravel(-13.917402F);
        shapes.get(20).setSpeed(0.0F);
        shapes.get(20).setRadius(7.5F);
        //21
        shapes.get(21).moveTo(0.0F, 54.0F);
        shapes.get(21).setTravel(-13.443017F);
        shapes.get(21).setSpeed(0.0F);
        shapes.get(21).setRadius(7.5F);

        // Overrides the moveTo calls above for indices 1, 8 and 6 with absolute points, each 5
        // units away from the column update pulls it toward: index 1 from x=1 to -4, index 8 from
        // 9 to 14, index 6 from 1 to -4, with y unchanged.
        Shape tempShape=shapes.get(1);
        Shape tempShape2=shapes.get(8);
        Shape tempShape3=shapes.get(6);
        tempShape.moveTo(-4,6);
        tempShape2.moveTo(14,11);
        tempShape3.moveTo(-4,16);

        // These four move 4 units relative to their current offset.x and keep offset.y. The
        // direction puts each on the far side of its update target: 9 and 2 go left of columns 0
        // and 10, 21 and 7 go right of 0 and 10.
        tempShape=shapes.get(9);
        tempShape2=shapes.get(2);
        tempShape3=shapes.get(21);
        Shape tempShape4=shapes.get(7);
        tempShape.moveTo(tempShape.offset.x-4,tempShape.offset.y);
        tempShape2.moveTo(tempShape2.offset.x-4,tempShape2.offset.y);
        tempShape3.moveTo(tempShape3.offset.x+4,tempShape3.offset.y);
        tempShape4.moveTo(tempShape4.offset.x+4,tempShape4.offset.y);

    }
    // Once a piece comes into view, slide it horizontally toward its target column.
    @Override
    public void update(float dt)
    {
        // Same seven indices that layoutPieces displaced; update relies on them starting on the
        // side set there.
        Shape tempShape=shapes.get(1);
        Shape tempShape2=shapes.get(8);
        Shape tempShape3=shapes.get(6);

        // The threshold is the orb's y plus half of GameScene.viewRect.height; a piece moves on
        // any frame its offset.y is at or below it, and the test is repeated every frame for every
        // piece.
        if(owner.position.y+GameScene.viewRect.height/2>=tempShape.offset.y)
        {
            // The step is dt*3 times the distance from offset to a point on the target column at
            // the same y, so steps shrink as the gap closes. Example: index 1 at x=-4 with target
            // 1 and dt=0.016 has a gap of 5, giving a step of 0.24 and a new x of -3.76.
            tempShape.offset.x+=dt*3*tempShape.offset.distance(new Vector2(1,tempShape.offset.y));
        }
        if(owner.position.y+GameScene.viewRect.height/2>=tempShape2.offset.y)
        {
            // The sign of each step is written by hand, because the distance term is never
            // negative; index 8 starts right of column 9, so it subtracts.
            tempShape2.offset.x-=dt*3*tempShape2.offset.distance(new Vector2(9,tempShape2.offset.y));
        }
        if(owner.position.y+GameScene.viewRect.height/2>=tempShape3.offset.y)
        {
            // Index 6 starts at x=-4, left of column 1, so it adds like index 1.
            tempShape3.offset.x+=dt*3*tempShape3.offset.distance(new Vector2(1,tempShape3.offset.y));
        }
        // Second group: targets x=0 for indices 9 and 21 and x=10 for 2 and 7, the columns they
        // were shifted away from in layoutPieces.
        tempShape=shapes.get(9);
        tempShape2=shapes.get(2);
        tempShape3=shapes.get(21);
        Shape tempShape4=shapes.get(7);
        if(owner.position.y+GameScene.viewRect.height/2>=tempShape.offset.y)
        {
            // Index 9 was shifted left of 0, so it adds.
            tempShape.offset.x+=dt*3*tempShape.offset.distance(new Vector2(0,tempShape.offset.y));
        }
        if(owner.position.y+GameScene.viewRect.height/2>=tempShape2.offset.y)
        {
            // Index 2 was shifted left of 10, so it adds.
            tempShape2.offset.x+=dt*3*tempShape2.offset.distance(new Vector2(10,tempShape2.offset.y));
        }
        if(owner.position.y+GameScene.viewRect.height/2>=tempShape3.offset.y)
        {
            // Index 21 was shifted right of 0, so it subtracts.
            tempShape3.offset.x-=dt*3*tempShape3.offset.distance(new Vector2(0,tempShape3.offset.y));
        }
        if(owner.position.y+GameScene.viewRect.height/2>=tempShape4.offset.y)
        {
            // Index 7 was shifted right of 10, so it subtracts.
            tempShape4.offset.x-=dt*3*tempShape4.offset.distance(new Vector2(10,tempShape4.offset.y));
        }

    }

}
