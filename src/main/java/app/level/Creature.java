/*
 * Builds a scene of 41 polygon pieces and animates parts of it every frame. The constructor turns
 * six point outlines into template shapes and adds copies of them to the inherited shapes list in
 * a fixed order, and setupParts places each copy by its index. update reads those same indices. It
 * sways shapes 0 to 7 sideways, and it turns two rings of eight pieces about fixed centres once
 * the game's view position gets close enough to them. The direction fields and the two travel
 * counters carry state from one frame to the next.
 */
package app.level;

import java.util.ArrayList;

public class Creature extends Scene
{
    /**
     * Outline of a plus sign centred on the origin. Its bars have a half-width of about 0.165 and
     * reach about 0.83 in each direction, with rounded ends and rounded inner corners. The values
     * are x,y pairs that GeometryUtils.pointsFromFloats reads.
     */
    float[] torso_points = new float[] {
        0.053363573f,-0.8267467f,
        0.08384278f,-0.8160813f,
        0.111184865f,-0.79890084f,
        0.13401847f,-0.776068f,
        0.15119867f,-0.74872607f,
        0.16186409f,-0.7182462f,
        0.16547948f,-0.6861574f,
        0.16547948f,-0.30909118f,
        0.1690946f,-0.2770024f,
        0.17976004f,-0.24652345f,
        0.19694024f,-0.21918114f,
        0.21977383f,-0.19634728f,
        0.24711591f,-0.17916685f,
        0.27759534f,-0.16850191f,
        0.30968365f,-0.16488652f,
        0.6831922f,-0.16488652f,
        0.7152805f,-0.16127066f,
        0.74575996f,-0.15060572f,
        0.7731023f,-0.13342574f,
        0.79593563f,-0.11059192f,
        0.8131156f,-0.08325007f,
        0.823781f,-0.052771106f,
        0.82739687f,-0.020681864f,
        0.82739687f,0.02186776f,
        0.823781f,0.053956047f,
        0.8131161f,0.08443596f,
        0.79593563f,0.11177782f,
        0.7731023f,0.13461165f,
        0.74575996f,0.15179162f,
        0.7152805f,0.16245751f,
        0.6831917f,0.16607289f,
        0.30968365f,0.16607289f,
        0.27759534f,0.16968827f,
        0.24711591f,0.18035322f,
        0.21977383f,0.19753319f,
        0.19694024f,0.22036703f,
        0.17976026f,0.2477084f,
        0.1690946f,0.27818877f,
        0.16547948f,0.31027707f,
        0.16547948f,0.68378466f,
        0.16186409f,0.715873f,
        0.15119867f,0.7463533f,
        0.13401847f,0.7736952f,
        0.111184865f,0.7965286f,
        0.08384278f,0.81370854f,
        0.053363573f,0.8243735f,
        0.02127481f,0.82798886f,
        -0.02127505f,0.82798886f,
        -0.053363338f,0.8243735f,
        -0.08384254f,0.81370854f,
        -0.111184634f,0.7965286f,
        -0.13401821f,0.7736952f,
        -0.15119843f,0.7463533f,
        -0.16186385f,0.715873f,
        -0.16547923f,0.68378466f,
        -0.16547923f,0.31027707f,
        -0.16909485f,0.27818877f,
        -0.17976004f,0.2477084f,
        -0.19694024f,0.22036654f,
        -0.21977383f,0.19753319f,
        -0.24711591f,0.18035322f,
        -0.27759534f,0.16968827f,
        -0.3096839f,0.16607289f,
        -0.68319196f,0.16607289f,
        -0.7152805f,0.16245751f,
        -0.74575996f,0.15179162f,
        -0.77310205f,0.13461165f,
        -0.79593563f,0.11177782f,
        -0.81311584f,0.08443596f,
        -0.823781f,0.053957f,
        -0.82739687f,0.02186776f,
        -0.82739687f,-0.020681864f,
        -0.823781f,-0.052770156f,
        -0.81311584f,-0.08325007f,
        -0.79593563f,-0.11059192f,
        -0.77310205f,-0.13342574f,
        -0.74575996f,-0.15060572f,
        -0.7152805f,-0.16127066f,
        -0.6831922f,-0.16488652f,
        -0.3096839f,-0.16488652f,
        -0.27759534f,-0.16850191f,
        -0.24711591f,-0.17916685f,
        -0.21977383f,-0.19634728f,
        -0.19694024f,-0.21918064f,
        -0.17976004f,-0.24652345f,
        -0.16909485f,-0.2770024f,
        -0.16547923f,-0.30909118f,
        -0.16547948f,-0.68615794f,
        -0.16186385f,-0.7182462f,
        -0.15119891f,-0.74872607f,
        -0.13401821f,-0.776068f,
        -0.111184634f,-0.79890084f,
        -0.08384254f,-0.8160813f,
        -0.053363338f,-0.8267467f,
        -0.02127505f,-0.83036256f,
        0.02127481f,-0.83036256f
    };

    /**
     * Outline shared by the l_arm and r_arm templates: a six-sided shape with rounded corners,
     * about 1 wide (x within plus or minus 0.5) and about 0.92 tall (y within plus or minus 0.46).
     */
    float[] l_arm_points = new float[] {
        0.28929192f,-0.40447187f,
        0.31098947f,-0.38107392f,
        0.32895494f,-0.35470188f,
        0.47204474f,-0.10663808f,
        0.48586416f,-0.07791608f,
        0.49525303f,-0.047456246f,
        0.4999994f,-0.015936917f,
        0.5000002f,0.015936948f,
        0.49525246f,0.047456264f,
        0.48586446f,0.07791648f,
        0.47204432f,0.10663842f,
        0.3289553f,0.35470152f,
        0.31098902f,0.3810734f,
        0.28929183f,0.40447223f,
        0.2643491f,0.42437392f,
        0.23671724f,0.4403343f,
        0.20701438f,0.45199656f,
        0.17590456f,0.45910054f,
        0.14408359f,0.46148488f,
        -0.14408419f,0.46148583f,
        -0.17590468f,0.45909998f,
        -0.20701373f,0.45199704f,
        -0.23671713f,0.44033372f,
        -0.26434872f,0.4243737f,
        -0.28929192f,0.40447187f,
        -0.31098887f,0.38107315f,
        -0.3289553f,0.35470158f,
        -0.47204393f,0.10663871f,
        -0.48586416f,0.07791608f,
        -0.49525243f,0.047455452f,
        -0.4999994f,0.015936917f,
        -0.49999982f,-0.015936647f,
        -0.49525246f,-0.047456264f,
        -0.48586404f,-0.07791616f,
        -0.47204432f,-0.10663842f,
        -0.3289553f,-0.35470152f,
        -0.31098902f,-0.3810734f,
        -0.28929183f,-0.40447223f,
        -0.2643487f,-0.42437363f,
        -0.23671766f,-0.44033462f,
        -0.2070148f,-0.4519969f,
        -0.17590517f,-0.4590997f,
        -0.144084f,-0.46148515f,
        0.14408419f,-0.46148583f,
        0.17590468f,-0.45909998f,
        0.20701373f,-0.45199704f,
        0.23671675f,-0.44033405f,
        0.26434872f,-0.4243737f
    };

    /**
     * Outline used by the l_leg template. It spans x from about -0.75 to 0.75 and y
     * from -0.83 to 0.54.
     */
    float[] l_leg_points = new float[] {
        0.039425693f,-0.8294608f,
        0.110290065f,-0.8073694f,
        0.17145213f,-0.765309f,
        0.21743894f,-0.7070426f,
        0.71774185f,0.17076106f,
        0.74434066f,0.23957881f,
        0.749532f,0.31317496f,
        0.73285735f,0.38504577f,
        0.6957895f,0.44883782f,
        0.6416063f,0.4989125f,
        0.5750948f,0.5308452f,
        0.5021348f,0.54181135f,
        -0.50301754f,0.54181135f,
        -0.5761096f,0.5308038f,
        -0.6427174f,0.49875632f,
        -0.6969315f,0.44851357f,
        -0.7339425f,0.38453102f,
        -0.750468f,0.31248507f,
        -0.7450406f,0.23876823f,
        -0.7181424f,0.16992088f,
        -0.21329245f,-0.70788336f,
        -0.16707848f,-0.7659699f,
        -0.105753094f,-0.80779135f,
        -0.034802344f,-0.8296052f
    };

    /**
     * Outline for the head template, spanning x from about -2.0 to 2.0 and y from about -2.09 to
     * 1.74, and roughly mirrored about the y axis.
     */
    float[] head_points = new float[] {
        0.122871935f,-2.0577016f,
        0.1885629f,-2.0021026f,
        0.23111579f,-1.9272987f,
        0.5602812f,-1.0015188f,
        0.5779031f,-0.96288353f,
        0.6018974f,-0.9278511f,
        0.6315529f,-0.89745915f,
        0.6659869f,-0.8726122f,
        0.7041776f,-0.85404885f,
        0.74498755f,-0.8423201f,
        0.7872063f,-0.8377747f,
        1.7579691f,-0.8174455f,
        1.8427149f,-0.800506f,
        1.9163926f,-0.7553368f,
        1.9699343f,-0.6874983f,
        1.9967475f,-0.6053417f,
        1.9935316f,-0.51897913f,
        1.9606832f,-0.43904418f,
        1.9022455f,-0.37537518f,
        1.1287576f,0.21491797f,
        1.097405f,0.24343006f,
        1.0714034f,0.27689627f,
        1.051524f,0.31432357f,
        1.0383536f,0.35460493f,
        1.0322837f,0.39654648f,
        1.033494f,0.4389091f,
        1.0419458f,0.48043725f,
        1.3193207f,1.420427f,
        1.3288819f,1.505975f,
        1.3084211f,1.589588f,
        1.2604408f,1.6610558f,
        1.1907982f,1.7116495f,
        1.1079985f,1.7351881f,
        1.0221552f,1.7288004f,
        0.94375294f,1.6932635f,
        0.14713342f,1.1468652f,
        0.11055297f,1.1261266f,
        0.07097807f,1.1119132f,
        0.029562108f,1.1046376f,
        -0.012488095f,1.1045132f,
        -0.053945754f,1.1115427f,
        -0.09360404f,1.1255212f,
        -0.13030665f,1.1460425f,
        -0.9473822f,1.6993793f,
        -1.0258431f,1.7344129f,
        -1.1115632f,1.740363f,
        -1.1941115f,1.7165073f,
        -1.2634423f,1.6657463f,
        -1.3111179f,1.594259f,
        -1.3313372f,1.5107447f,
        -1.3216386f,1.4253676f,
        -1.0439836f,0.4895633f,
        -1.0354795f,0.44814026f,
        -1.0341858f,0.40587455f,
        -1.0401406f,0.36400932f,
        -1.0531684f,0.32377964f,
        -1.0728844f,0.28637174f,
        -1.0987092f,0.2528867f,
        -1.1298804f,0.22431238f,
        -1.9096426f,-0.37589902f,
        -1.9677385f,-0.4396855f,
        -2.0002723f,-0.5195952f,
        -2.0032525f,-0.6058209f,
        -1.9763143f,-0.68778604f,
        -1.922762f,-0.75543195f,
        -1.8491665f,-0.80046016f,
        -1.764557f,-0.8173457f,
        -0.7891384f,-0.8377747f,
        -0.74691963f,-0.8423201f,
        -0.70610857f,-0.85404885f,
        -0.667919f,-0.8726122f,
        -0.63348436f,-0.89745915f,
        -0.6038295f,-0.9278505f,
        -0.5798352f,-0.96288353f,
        -0.56221384f,-1.0015188f,
        -0.23304789f,-1.9272987f,
        -0.19049439f,-2.0021026f,
        -0.12480461f,-2.0577016f,
        -0.043996383f,-2.0873077f,
        0.04206371f,-2.0873077f
    };

    /**
     * A 6 by 6 square with rounded corners: the edges sit at plus or minus 3 and the corners start
     * at 2.8. The r_leg template uses it.
     */
    float[] r_leg_points = new float[] {
        -2.8445044f,-2.9949858f,
        -2.8f,-2.9999998f,
        2.8000004f,-3.0f,
        2.844504f,-2.9949856f,
        2.8867762f,-2.9801939f,
        2.9246979f,-2.956366f,
        2.956366f,-2.9246979f,
        2.9801931f,-2.886776f,
        2.994986f,-2.844504f,
        3.0f,-2.7999997f,
        2.9999995f,2.7999997f,
        2.9949853f,2.8445036f,
        2.9801936f,2.886777f,
        2.9563665f,2.9246988f,
        2.9246974f,2.9563663f,
        2.8867764f,2.9801931f,
        2.8445036f,2.994985f,
        2.7999997f,2.9999993f,
        -2.8000002f,2.999999f,
        -2.844504f,2.9949856f,
        -2.886777f,2.9801931f,
        -2.9246979f,2.956366f,
        -2.9563665f,2.9246972f,
        -2.9801936f,2.8867764f,
        -2.9949853f,2.8445048f,
        -3.0f,2.7999997f,
        -2.9999995f,-2.7999997f,
        -2.9949856f,-2.844504f,
        -2.9801939f,-2.886777f,
        -2.9563665f,-2.9246988f,
        -2.9246979f,-2.956366f,
        -2.8867767f,-2.9801939f
    };

    /**
     * Sway speed in x units per unit of delta. The direction fields copy it once at construction,
     * and each later reversal reads it again.
     */
    float baseSpeed = 2;
    /**
     * Current signed x velocity of torso copy 0; direction1 to direction7 do the same for copies 1
     * to 7. Each starts positive, so every swaying piece first moves toward larger x.
     */
    float direction0 = baseSpeed;
    float direction1 = baseSpeed;
    float direction2 = baseSpeed;
    float direction3 = baseSpeed;
    float direction4 = baseSpeed;
    float direction5 = baseSpeed;
    float direction6 = baseSpeed;
    float direction7 = baseSpeed;
    /**
     * Amount passed to rotatePoint per unit of delta, and also the amount added to the travel
     * counters. With 100 and the 1440 cap in update, a ring keeps turning for 14.4 units of delta
     * in total.
     */
    float stepSize = 100;
    /**
     * Running totals of the rotation given to group A (shapes 16 to 23) and group B (shapes 24 to
     * 31). Only update changes them, and setupParts does not reset them.
     */
    float travelDistanceA = 0;
    float travelDistanceB = 0;

    /**
     * Supplies position, whose y update compares against the rings to decide when they start
     * turning.
     */
    Orb game;
    /**
     * Template shapes. They are never added to shapes themselves; only copies made with
     * GeometryUtils.copyPolygon go into the list.
     */
    Shape torso;
    Shape l_arm;
    Shape r_arm;
    Shape l_leg;
    Shape r_leg;
    Shape head;

    public Creature(Orb game)
    {
        this.game = game;

        // Each template is an anonymous subclass of Shape, built from one outline and a single
        // theme colour.
        torso = new Shape(1.6f, new ThemeColor[] {ThemeColor.RED}, GeometryUtils.pointsFromFloats(torso_points)){};
        l_arm = new Shape(1.0f, new ThemeColor[] {ThemeColor.RED}, GeometryUtils.pointsFromFloats(l_arm_points)){};
        // Reuses l_arm_points, so r_arm differs from l_arm only in colour, blue against red.
        r_arm = new Shape(1.0f, new ThemeColor[] {ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(l_arm_points)){};
        l_leg = new Shape(1.0f, new ThemeColor[] {ThemeColor.RED}, GeometryUtils.pointsFromFloats(l_leg_points)){};
        // Its first argument is 6 where most templates use 1 or 1.6, and setupParts later gives
        // its copies a radius of 11.
        r_leg = new Shape(6.0f, new ThemeColor[] {ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(r_leg_points)){};
        head = new Shape(1.0f, new ThemeColor[] {ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(head_points)){};

        // The insertion order is part of the contract: index 0 to 15 torso, 16 to 19 l_arm, 20 to
        // 23 r_arm, 24 to 27 l_arm, 28 to 31 r_arm, 32 to 33 r_leg, 34 to 39 l_leg, 40 head.
        // Adding, removing or reordering lines shifts every index that setupParts and update use.
        shapes.add(GeometryUtils.copyPolygon(torso));
        shapes.add(GeometryUtils.copyPolygon(torso));
        shapes.add(GeometryUtils.copyPolygon(torso));
        shapes.add(GeometryUtils.copyPolygon(torso));
        shapes.add(GeometryUtils.copyPolygon(torso));
        shapes.add(GeometryUtils.copyPolygon(torso));
        shapes.add(GeometryUtils.copyPolygon(torso));
        shapes.add(GeometryUtils.copyPolygon(torso));
        shapes.add(GeometryUtils.copyPolygon(torso));
        shapes.add(GeometryUtils.copyPolygon(torso));
        shapes.add(GeometryUtils.copyPolygon(torso));
        shapes.add(GeometryUtils.copyPolygon(torso));
        shapes.add(GeometryUtils.copyPolygon(torso));
        shapes.add(GeometryUtils.copyPolygon(torso));
        shapes.add(GeometryUtils.copyPolygon(torso));
        shapes.add(GeometryUtils.copyPolygon(torso));
        // Indices 16 to 23 form group A and 24 to 31 form group B, so each ring mixes four red
        // pieces with four blue ones.
        shapes.add(GeometryUtils.copyPolygon(l_arm));
        shapes.add(GeometryUtils.copyPolygon(l_arm));
        shapes.add(GeometryUtils.copyPolygon(l_arm));
        shapes.add(GeometryUtils.copyPolygon(l_arm));
        shapes.add(GeometryUtils.copyPolygon(r_arm));
        shapes.add(GeometryUtils.copyPolygon(r_arm));
        shapes.add(GeometryUtils.copyPolygon(r_arm));
        shapes.add(GeometryUtils.copyPolygon(r_arm));
        shapes.add(GeometryUtils.copyPolygon(l_arm));
        shapes.add(GeometryUtils.copyPolygon(l_arm));
        shapes.add(GeometryUtils.copyPolygon(l_arm));
        shapes.add(GeometryUtils.copyPolygon(l_arm));
        shapes.add(GeometryUtils.copyPolygon(r_arm));
        shapes.add(GeometryUtils.copyPolygon(r_arm));
        shapes.add(GeometryUtils.copyPolygon(r_arm));
        shapes.add(GeometryUtils.copyPolygon(r_arm));
        shapes.add(GeometryUtils.copyPolygon(r_leg));
        shapes.add(GeometryUtils.copyPolygon(r_leg));
        shapes.add(GeometryUtils.copyPolygon(l_leg));
        shapes.add(GeometryUtils.copyPolygon(l_leg));
        shapes.add(GeometryUtils.copyPolygon(l_leg));
        shapes.add(GeometryUtils.copyPolygon(l_leg));
        shapes.add(GeometryUtils.copyPolygon(l_leg));
        shapes.add(GeometryUtils.copyPolygon(l_leg));
        shapes.add(GeometryUtils.copyPolygon(head));

        // Must run after all 41 copies exist, because it calls shapes.get on every index from 0 to
        // 40.
        setupParts();
    }

    /**
     * Places every copy by index and resets its travel and speed to 0. Radius is set to 1.6 for
     * torso copies and 1 for arm and l_leg copies, which are the first values their templates were
     * built with. The r_leg copies get 11 and the head gets 2 instead.
     */
    public void setupParts()
    {
        // Shapes 0 to 7 form the first column, climbing in y from about 9.0 to 20.5 while x goes
        // 1.5, 2, 2.5, 3, 3, 2.5, 2, 1.5. These are the pieces update sways.
        shapes.get(0).moveTo(1.5f, 9.009301f);
        shapes.get(0).setTravel(0);
        shapes.get(0).setSpeed(0);
        shapes.get(0).setRadius(1.6f);
    
        shapes.get(1).moveTo(2, 10.630221f);
        shapes.get(1).setTravel(0);
        shapes.get(1).setSpeed(0);
        shapes.get(1).setRadius(1.6f);
    
        shapes.get(2).moveTo(2.5f, 12.288831f);
        shapes.get(2).setTravel(0);
        shapes.get(2).setSpeed(0);
        shapes.get(2).setRadius(1.6f);
    
        shapes.get(3).moveTo(3, 13.909752f);
        shapes.get(3).setTravel(0);
        shapes.get(3).setSpeed(0);
        shapes.get(3).setRadius(1.6f);
    
        shapes.get(4).moveTo(3, 15.568374f);
        shapes.get(4).setTravel(0);
        shapes.get(4).setSpeed(0);
        shapes.get(4).setRadius(1.6f);
    
        shapes.get(5).moveTo(2.5f, 17.226986f);
        shapes.get(5).setTravel(0);
        shapes.get(5).setSpeed(0);
        shapes.get(5).setRadius(1.6f);
    
        shapes.get(6).moveTo(2, 18.847914f);
        shapes.get(6).setTravel(0);
        shapes.get(6).setSpeed(0);
        shapes.get(6).setRadius(1.6f);
    
        shapes.get(7).moveTo(1.5f, 20.46883f);
        shapes.get(7).setTravel(0);
        shapes.get(7).setSpeed(0);
        shapes.get(7).setRadius(1.6f);
    
        // Shapes 8 to 15 form a second column, from y about 25.6 to 37.0, with x bowed the other
        // way (7.5 down to 6 and back). update never moves these.
        shapes.get(8).moveTo(7.5f, 25.630398f);
        shapes.get(8).setTravel(0);
        shapes.get(8).setSpeed(0);
        shapes.get(8).setRadius(1.6f);
    
        shapes.get(9).moveTo(7, 27.287207f);
        shapes.get(9).setTravel(0);
        shapes.get(9).setSpeed(0);
        shapes.get(9).setRadius(1.6f);
    
        shapes.get(10).moveTo(6.5f, 28.93283f);
        shapes.get(10).setTravel(0);
        shapes.get(10).setSpeed(0);
        shapes.get(10).setRadius(1.6f);
    
        shapes.get(11).moveTo(6, 30.544474f);
        shapes.get(11).setTravel(0);
        shapes.get(11).setSpeed(0);
        shapes.get(11).setRadius(1.6f);
    
        shapes.get(12).moveTo(6, 32.194492f);
        shapes.get(12).setTravel(0);
        shapes.get(12).setSpeed(0);
        shapes.get(12).setRadius(1.6f);
    
        shapes.get(13).moveTo(6.5f, 33.844498f);
        shapes.get(13).setTravel(0);
        shapes.get(13).setSpeed(0);
        shapes.get(13).setRadius(1.6f);
    
        shapes.get(14).moveTo(7, 35.41778f);
        shapes.get(14).setTravel(0);
        shapes.get(14).setSpeed(0);
        shapes.get(14).setRadius(1.6f);
    
        shapes.get(15).moveTo(7.5f, 37.029427f);
        shapes.get(15).setTravel(0);
        shapes.get(15).setSpeed(0);
        shapes.get(15).setRadius(1.6f);
    
        // Group A: eight pieces on a circle of radius 3 about (5, 45), the centre update rotates
        // them around. For example, shape 16 at (3.2366, 47.427) sits 1.763 left of and 2.427
        // above the centre, and the square root of 1.763 squared plus 2.427 squared is about 3.
        shapes.get(16).moveTo(3.236644f, 47.42705f);
        shapes.get(16).setTravel(0);
        shapes.get(16).setSpeed(0);
        shapes.get(16).setRadius(1);
    
        shapes.get(17).moveTo(2.14683f, 45.92705f);
        shapes.get(17).setTravel(0);
        shapes.get(17).setSpeed(0);
        shapes.get(17).setRadius(1);
    
        shapes.get(18).moveTo(3.2366443f, 42.57295f);
        shapes.get(18).setTravel(0);
        shapes.get(18).setSpeed(0);
        shapes.get(18).setRadius(1);
    
        shapes.get(19).moveTo(2.1468298f, 44.07295f);
        shapes.get(19).setTravel(0);
        shapes.get(19).setSpeed(0);
        shapes.get(19).setRadius(1);
    
        shapes.get(20).moveTo(7.8531704f, 44.07295f);
        shapes.get(20).setTravel(0);
        shapes.get(20).setSpeed(0);
        shapes.get(20).setRadius(1);
    
        shapes.get(21).moveTo(6.763356f, 42.57295f);
        shapes.get(21).setTravel(0);
        shapes.get(21).setSpeed(0);
        shapes.get(21).setRadius(1);
    
        shapes.get(22).moveTo(7.8531704f, 45.92705f);
        shapes.get(22).setTravel(0);
        shapes.get(22).setSpeed(0);
        shapes.get(22).setRadius(1);
    
        shapes.get(23).moveTo(6.763356f, 47.42705f);
        shapes.get(23).setTravel(0);
        shapes.get(23).setSpeed(0);
        shapes.get(23).setRadius(1);
    
        // Group B repeats the same ring 10 units higher, about (5, 55), again with radius 3, but
        // the pieces are listed in a different order.
        shapes.get(24).moveTo(6.763356f, 57.42705f);
        shapes.get(24).setTravel(0);
        shapes.get(24).setSpeed(0);
        shapes.get(24).setRadius(1);
    
        shapes.get(25).moveTo(7.8531704f, 54.07295f);
        shapes.get(25).setTravel(0);
        shapes.get(25).setSpeed(0);
        shapes.get(25).setRadius(1);
    
        shapes.get(26).moveTo(7.8531704f, 55.92705f);
        shapes.get(26).setTravel(0);
        shapes.get(26).setSpeed(0);
        shapes.get(26).setRadius(1);
    
        shapes.get(27).moveTo(6.763356f, 52.57295f);
        shapes.get(27).setTravel(0);
        shapes.get(27).setSpeed(0);
        shapes.get(27).setRadius(1);
    
        shapes.get(28).moveTo(3.2366443f, 52.57295f);
        shapes.get(28).setTravel(0);
        shapes.get(28).setSpeed(0);
        shapes.get(28).setRadius(1);
    
        shapes.get(29).moveTo(3.236644f, 57.42705f);
        shapes.get(29).setTravel(0);
        shapes.get(29).setSpeed(0);
        shapes.get(29).setRadius(1);
    
        shapes.get(30).moveTo(2.1468298f, 54.07295f);
        shapes.get(30).setTravel(0);
        shapes.get(30).setSpeed(0);
        shapes.get(30).setRadius(1);
    
        shapes.get(31).moveTo(2.14683f, 55.92705f);
        shapes.get(31).setTravel(0);
        shapes.get(31).setSpeed(0);
        shapes.get(31).setRadius(1);
    
        // The two r_leg copies sit either side of x = 5, at 15 and -5, with nearly the same y.
        shapes.get(32).moveTo(15, 67.050415f);
        shapes.get(32).setTravel(0);
        shapes.get(32).setSpeed(0);
        shapes.get(32).setRadius(11);
    
        shapes.get(33).moveTo(-5, 67.189735f);
        shapes.get(33).setTravel(0);
        shapes.get(33).setSpeed(0);
        shapes.get(33).setRadius(11);
    
        // The six l_leg copies sit within about 3 units of (5, 68), where the head is placed at
        // the end.
        shapes.get(34).moveTo(7.2981343f, 69.92837f);
        shapes.get(34).setTravel(0);
        shapes.get(34).setSpeed(0);
        shapes.get(34).setRadius(1);
    
        shapes.get(35).moveTo(7.8977804f, 68.77646f);
        shapes.get(35).setTravel(0);
        shapes.get(35).setSpeed(0);
        shapes.get(35).setRadius(1);
    
        shapes.get(36).moveTo(6.2678547f, 70.718925f);
        shapes.get(36).setTravel(0);
        shapes.get(36).setSpeed(0);
        shapes.get(36).setRadius(1);
    
        shapes.get(37).moveTo(7.954427f, 67.47906f);
        shapes.get(37).setTravel(0);
        shapes.get(37).setSpeed(0);
        shapes.get(37).setRadius(1);
    
        shapes.get(38).moveTo(7.45746f, 66.279274f);
        shapes.get(38).setTravel(0);
        shapes.get(38).setSpeed(0);
        shapes.get(38).setRadius(1);
    
        shapes.get(39).moveTo(6.500005f, 65.401924f);
        shapes.get(39).setTravel(0);
        shapes.get(39).setSpeed(0);
        shapes.get(39).setRadius(1);
    
        // The only piece given non-zero travel and speed.
        shapes.get(40).moveTo(5, 68);
        shapes.get(40).setTravel(447.90076f);
        shapes.get(40).setSpeed(120);
        shapes.get(40).setRadius(2);
    
    }

    /**
     * Runs once per frame with the elapsed delta. It moves shapes 0 to 7 in x, then may rotate
     * groups A and B, and it changes only their offsets and the direction and travel fields.
     */
    @Override
    public void update(float delta)
    {
        // Fixed indices; they stay valid only while the constructor keeps its insertion order.
        Shape body1 = shapes.get(0);
        Shape body2 = shapes.get(1);
        Shape body3 = shapes.get(2);
        Shape body4 = shapes.get(3);
        Shape body5 = shapes.get(4);
        Shape body6 = shapes.get(5);
        Shape body7 = shapes.get(6);
        Shape body8 = shapes.get(7);

        // Sway the first eight torso segments back and forth along x
        if (body1.offset.x >= 9.174f)
            direction0 = -baseSpeed;
        else if (body1.offset.x <= 0.8191731f)
            direction0 = baseSpeed;
        // The reversal check runs before the step, so a piece can pass a bound by at most one step
        // before turning back. For example, with delta 0.016 a step is 0.032. A piece starting at
        // x 1.5 heading right reaches 9.174 after about (9.174 - 1.5) / 2 = 3.84 units of delta.
        // Pieces that start further right reverse sooner, so the column bends instead of moving as
        // a block.
        body1.offset.x += direction0*delta;

        if (body2.offset.x >= 9.174f)
            direction1 = -baseSpeed;
        else if (body2.offset.x <= 0.8191731f)
            direction1 = baseSpeed;
        body2.offset.x += direction1*delta;

        if (body3.offset.x >= 9.174f)
            direction2 = -baseSpeed;
        else if (body3.offset.x <= 0.8191731f)
            direction2 = baseSpeed;
        body3.offset.x += direction2*delta;

        if (body4.offset.x >= 9.174f)
            direction3 = -baseSpeed;
        else if (body4.offset.x <= 0.8191731f)
            direction3 = baseSpeed;
        body4.offset.x += direction3*delta;

        
        // Same rule as for the first four pieces; each piece keeps its own direction field, so
        // their phases stay independent.
        if (body5.offset.x >= 9.174f)
        direction4 = -baseSpeed;
        else if (body5.offset.x <= 0.8191731f)
            direction4 = baseSpeed;
        body5.offset.x += direction4*delta;
        
        if (body6.offset.x >= 9.174f)
        direction5 = -baseSpeed;
        else if (body6.offset.x <= 0.8191731f)
            direction5 = baseSpeed;
        body6.offset.x += direction5*delta;
        
        if (body7.offset.x >= 9.174f)
        direction6 = -baseSpeed;
        else if (body7.offset.x <= 0.8191731f)
            direction6 = baseSpeed;
        body7.offset.x += direction6*delta;
        
        if (body8.offset.x >= 9.174f)
            direction7 = -baseSpeed;
        else if (body8.offset.x <= 0.8191731f)
            direction7 = baseSpeed;
        body8.offset.x += direction7*delta;
        
        
        // Once the view reaches a group of parts, rotate it about its center until the travel limit
        Shape groupAFirst = shapes.get(16);
        // The list is rebuilt every frame, before the trigger check, whether or not the ring
        // turns.
        ArrayList<Shape> groupA = new ArrayList<Shape>();
        for (int i = 0; i < 8; i++)
            groupA.add(shapes.get(16+i));

        // The test is made every frame. For example, if the view height were 12, height / 1.2 is
        // 10, so group A starts once position.y reaches 47.427 - 10 = 37.427. Shape 16 turns with
        // the ring, so the y in this test changes from frame to frame. Once travelDistanceA
        // reaches 1440, the ring stops for good.
        if (game.position.y + GameScene.viewRect.height/1.2f >= groupAFirst.offset.y && travelDistanceA < 720*2)
        {
            for (Shape shape: groupA)
            {
                // rotatePoint is given the centre (5, 45), the step amount and the offset of each
                // piece. Every piece gets the same step, so the ring keeps its shape while it
                // turns.
                GeometryUtils.rotatePoint(5, 45, stepSize*delta, shape.offset);
            }
            // The last frame can overshoot 1440 because the check runs only before the turn.
            travelDistanceA += stepSize*delta;
        }

        // Group B works like group A, with its own counter, so each ring starts and stops
        // independently.
        ArrayList<Shape> groupB = new ArrayList<Shape>();
        Shape groupBFirst = shapes.get(24);
        for (int i = 0; i < 8; i++)
            groupB.add(shapes.get(24+i));


        // Shape 24 is the trigger piece here. It starts at y 57.427, so group B needs a position.y
        // about 10 greater than group A does.
        if (game.position.y + GameScene.viewRect.height/1.2f >= groupBFirst.offset.y && travelDistanceB < 720*2) 
        {
            for (Shape shape: groupB)
            {
                GeometryUtils.rotatePoint(5, 55, stepSize*delta, shape.offset);
            }
            // Like travelDistanceA, this counter is checked only before the step, so its last step
            // can take it past 1440.
            travelDistanceB += stepSize*delta;
        }
    }
}
