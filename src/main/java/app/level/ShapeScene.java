/*
 * Builds a fixed scene of 27 shapes from hard-coded polygon arrays and places each one. Field
 * initializers create the blue, red and blue-hook template shapes first. The constructor then sets
 * travel values, builds the white and tail shapes, adds copies and template instances to the
 * inherited shapes list in a fixed order, and finally calls layoutPieces, which finds each piece
 * only by its list index. Indices 0 to 5 hold blueHookBody copies, 6 to 11 blue bodies, 12 to 23
 * redBody copies, and 24, 25 and 26 hold blueHookBody, whiteBody and tailBody; any change to the
 * add order changes which piece layoutPieces moves.
 */
package app.level;

public class ShapeScene extends Scene {

    /**
     * These flat float arrays are passed to GeometryUtils.pointsFromFloats. bodyOutline,
     * leftFrame, rightFrame and bottomFrame feed both blueBody and redBody, so editing one of them
     * changes the geometry of both shapes.
     */
    float[] bodyOutline = {-0.100513935F, 1.0907941F, -0.7005143F, 1.0907941F, -0.7005143F, 0.71205854F, -0.100513935F,
            0.71205854F};
    float[] leftFrame = {-0.19512749F, -1.7913342F, -0.1550951F, -1.8471932F, -0.10968399F, -1.8804884F, -0.100513935F,
            -1.8804884F, -0.100513935F, -1.248713F, -0.10339737F, -1.2465992F, -0.13008451F, -1.2093596F, -0.7005143F,
            -0.06850147F, -0.7005143F, -0.78056F};
    float[] rightFrame = {-0.7005143F, -0.06850147F, -0.98555326F, 0.5015769F, -0.9987364F, 0.5415826F, -0.9999027F, 0.5836873F,
            -0.98895454F, 0.62436056F, -0.9668102F, 0.66019106F, -0.93532705F, 0.6881728F, -0.89714575F, 0.7059598F,
            -0.85546875F, 0.71205854F, -0.7005143F, 0.71205854F, -0.7005143F, 1.0907941F, -1.2832026F, 1.0907941F,
            -1.3457184F, 1.0816455F, -1.4029908F, 1.0549655F, -1.4502153F, 1.0129924F, -1.4834318F, 0.9592471F,
            -1.4998541F, 0.89823675F, -1.4981046F, 0.8350787F, -1.4783301F, 0.7750716F, -0.7005143F, -0.78056F};
    float[] bottomFrame = {-0.10968399F, -1.8804884F, -0.09967375F, -1.8878279F, -0.034361362F, -1.9092059F, 0.034361362F,
            -1.9092059F, 0.099674225F, -1.8878279F, 0.15509558F, -1.8471923F, 0.19512701F, -1.7913342F, 1.4783301F,
            0.7750716F, 1.4981046F, 0.8350787F, 1.4998546F, 0.89823675F, 1.4834323F, 0.95924616F, 1.4502163F,
            1.0129924F, 1.4029913F, 1.0549655F, 1.3457184F, 1.0816455F, 1.2832031F, 1.0907941F, -0.100513935F,
            1.0907941F, -0.100513935F, 0.71205854F, 0.85546875F, 0.71205854F, 0.8971462F, 0.7059598F, 0.93532705F,
            0.6881728F, 0.9668102F, 0.66019106F, 0.9889555F, 0.62436056F, 0.99990225F, 0.5836873F, 0.9987364F,
            0.54158163F, 0.98555326F, 0.5015769F, 0.13008404F, -1.2093596F, 0.10339689F, -1.2465992F, 0.066449165F,
            -1.2736883F, 0.022907257F, -1.2879405F, -0.022907257F, -1.2879405F, -0.06644869F, -1.2736893F,
            -0.100513935F, -1.248713F, -0.100513935F, -1.8804884F};
    /**
     * The hook arrays are shared the same way by blueHookBody and whiteBody, which differ only in
     * their colour arrays.
     */
    float[] hookOutline = {-0.36189288F, 1.0805238F, -0.8888494F, 0.79348236F, -0.7146954F, 0.46241865F, -0.18773928F, 0.7494611F};
    float[] hookLeft = {0.6829796F, -0.90576F, 0.50886214F, -0.574766F, -0.018285308F, -0.8614446F, 0.15583235F, -1.1924391F};
    float[] hookRight = {1.391326F, -0.5205391F, 1.429676F, -0.4937464F, 1.4611359F, -0.4591224F, 1.4841406F, -0.418387F,
            1.4975481F, -0.37356722F, 1.50069F, -0.32689095F, 1.4934113F, -0.2806783F, 1.476074F, -0.23722789F,
            0.61491525F, 1.3719246F, 0.58810306F, 1.4107724F, 0.55328476F, 1.4426436F, 0.51222265F, 1.4659243F,
            0.46699542F, 1.4794362F, 0.4198926F, 1.4824952F, 0.37329775F, 1.4749473F, 0.32956922F, 1.4571748F,
            -0.36189288F, 1.0805238F, -0.18773928F, 0.7494611F, 0.2197479F, 0.9714248F, 0.2489005F, 0.9832734F,
            0.2799632F, 0.9883057F, 0.31136578F, 0.98626566F, 0.34151667F, 0.977258F, 0.3688913F, 0.96173716F,
            0.39210364F, 0.9404903F, 0.40997842F, 0.91459167F, 0.9840841F, -0.1581763F, 0.995643F, -0.18714398F,
            1.0004951F, -0.21795228F, 0.9984007F, -0.24906999F, 0.9894621F, -0.27894968F, 0.97412527F, -0.3061057F,
            0.95315254F, -0.32918885F, 0.92758566F, -0.34705085F, 0.50886214F, -0.574766F, 0.6829796F, -0.90576F};
    float[] hookBottom = {-1.3900652F, 0.5204632F, -1.4283508F, 0.4936844F, -1.459762F, 0.45909628F, -1.482739F, 0.4184147F,
            -1.4961431F, 0.37365693F, -1.49931F, 0.32704204F, -1.4920822F, 0.2808823F, -1.474819F, 0.23746727F,
            -0.61642873F, -1.3716702F, -0.5896553F, -1.4105686F, -0.55486095F, -1.4424943F, -0.5138079F, -1.4658293F,
            -0.468576F, -1.4793928F, -0.42145622F, -1.4824966F, -0.3748359F, -1.4749839F, -0.33107644F, -1.4572355F,
            0.15583235F, -1.1924391F, -0.018285308F, -0.8614446F, -0.22068283F, -0.9715148F, -0.24985516F, -0.9833478F,
            -0.28093585F, -0.9883561F, -0.31234863F, -0.98628706F, -0.34250283F, -0.97724444F, -0.369872F, -0.9616873F,
            -0.3930682F, -0.9404038F, -0.41091752F, -0.91447145F, -0.98317754F, 0.15828684F, -0.9946865F, 0.18723017F,
            -0.99950504F, 0.21800338F, -0.9973937F, 0.24907929F, -0.9884572F, 0.27891788F, -0.9731392F, 0.30603933F,
            -0.9521991F, 0.3290977F, -0.9266748F, 0.3469503F, -0.7146954F, 0.46241865F, -0.8888494F, 0.79348236F};
    /**
     * The tail arrays are used only by tailBody.
     */
    float[] tailOutline = {1.8045745F, 0.5078076F, 1.4165709F, 1.245396F, 1.0225974F, 1.0309643F, 1.4106013F, 0.293376F};
    float[] tailLeft = {-1.4165707F, -1.2453959F, -1.0225977F, -1.0309645F, -1.4106014F, -0.29337606F, -1.8045741F,
            -0.5078074F};
    float[] tailRight = {1.2130392F, 1.6323057F, 1.176721F, 1.685678F, 1.1293461F, 1.7295318F, 1.0733337F, 1.7616282F,
            1.0115447F, 1.780328F, 0.94713515F, 1.7846756F, 0.8833934F, 1.7744503F, 0.8235756F, 1.7501731F, -1.8952231F,
            0.26920086F, -1.9471741F, 0.23289645F, -1.9898412F, 0.18602943F, -2.0211244F, 0.13090825F, -2.0394833F,
            0.07024622F, -2.044014F, 0.00702852F, -2.034494F, -0.055631995F, -2.0113912F, -0.114651024F, -1.8045741F,
            -0.5078074F, -1.4106014F, -0.29337606F, -1.5193716F, -0.08660537F, -1.5368228F, -0.04202354F, -1.5440141F,
            0.0053091645F, -1.5405915F, 0.053062618F, -1.5267236F, 0.09888607F, -1.5030929F, 0.14052325F, -1.4708632F,
            0.17592573F, -1.4316199F, 0.20334971F, 0.6221149F, 1.3220513F, 0.66730046F, 1.3403897F, 0.7154497F,
            1.3481143F, 0.7641039F, 1.34483F, 0.81077766F, 1.330704F, 0.8530891F, 1.3064594F, 0.88887537F, 1.2733326F,
            0.9163092F, 1.2330165F, 1.0225974F, 1.0309643F, 1.4165709F, 1.245396F};
    float[] tailBottom = {-1.2130378F, -1.6323082F, -1.1767197F, -1.68568F, -1.1293446F, -1.7295341F, -1.0733323F, -1.7616305F,
            -1.0115433F, -1.7803304F, -0.9471333F, -1.784678F, -0.8833913F, -1.7744522F, -0.8235735F, -1.750176F,
            1.8952233F, -0.2691986F, 1.9471744F, -0.23289388F, 1.9898403F, -0.18602717F, 2.021124F, -0.13090557F,
            2.0394828F, -0.07024288F, 2.0440135F, -0.007026255F, 2.034494F, 0.055634737F, 2.0113907F, 0.11465347F,
            1.8045745F, 0.5078076F, 1.4106013F, 0.293376F, 1.5193706F, 0.086607456F, 1.5368223F, 0.042025447F,
            1.5440135F, -0.0053077936F, 1.5405911F, -0.05306059F, 1.5267229F, -0.09888375F, 1.5030918F, -0.14052165F,
            1.4708624F, -0.17592394F, 1.4316195F, -0.20334768F, -0.62211424F, -1.3220532F, -0.66729903F, -1.3403918F,
            -0.71544874F, -1.3481159F, -0.76410335F, -1.3448321F, -0.8107776F, -1.3307062F, -0.85308814F, -1.3064612F,
            -0.88887423F, -1.2733352F, -0.91630864F, -1.2330184F, -1.0225977F, -1.0309645F, -1.4165707F, -1.2453959F};
    int[] stepCounts = {57, 1838, 368, 1255, 984, 1590, 672, 2173};
    /**
     * The field initializers below read this value, so it must stay declared above them; Java
     * rejects a simple-name forward reference in an initializer. whiteBody and tailBody use it
     * too.
     */
    float scale = 2.0F;

    /**
     * Each shape here gets one ThemeColor per polygon, in the same order: four colours for four
     * polygons. The trailing {} makes an anonymous subclass of Shape that overrides nothing. Field
     * initializers run before the constructor body, so this shape and the next two already exist
     * when the constructor starts.
     */
    Shape blueBody = new Shape(scale,
            new ThemeColor[] {ThemeColor.BLUE, ThemeColor.BLUE, ThemeColor.BLUE, ThemeColor.BLUE},
            GeometryUtils.pointsFromFloats(bodyOutline),
            GeometryUtils.pointsFromFloats(leftFrame),
            GeometryUtils.pointsFromFloats(rightFrame),
            GeometryUtils.pointsFromFloats(bottomFrame)) {};

    /**
     * Same geometry as blueBody, with RED colours. This instance is never added itself; only its
     * copies go in, at indices 12 to 23.
     */
    Shape redBody = new Shape(scale,
            new ThemeColor[] {ThemeColor.RED, ThemeColor.RED, ThemeColor.RED, ThemeColor.RED},
            GeometryUtils.pointsFromFloats(bodyOutline),
            GeometryUtils.pointsFromFloats(leftFrame),
            GeometryUtils.pointsFromFloats(rightFrame),
            GeometryUtils.pointsFromFloats(bottomFrame)) {};

    /**
     * Template for the hook pieces. Its six copies fill indices 0 to 5, and the instance itself is
     * added last but two, at index 24.
     */
    Shape blueHookBody = new Shape(scale,
            new ThemeColor[] {ThemeColor.BLUE, ThemeColor.BLUE, ThemeColor.BLUE, ThemeColor.BLUE},
            GeometryUtils.pointsFromFloats(hookOutline),
            GeometryUtils.pointsFromFloats(hookLeft),
            GeometryUtils.pointsFromFloats(hookRight),
            GeometryUtils.pointsFromFloats(hookBottom)) {};
    /**
     * These stay null until the constructor assigns them.
     */
    Shape whiteBody;
    Shape tailBody;
    Shape hookBody;


    /**
     * By the time this body runs, the three field-initialized shapes exist. It has to finish
     * building whiteBody and tailBody before the final adds, because those adds put the instances
     * themselves into the list.
     */
    public ShapeScene() {
        // This is set before any copy is taken below. Whatever copyPolygon carries over from
        // blueHookBody therefore already includes this travel value.
        blueHookBody.setTravel(-28.652517F);
        // Uses the same hook polygons as blueHookBody, but its four colours are WHITE, WHITE,
        // BLUE, RED, one per polygon in order.
        whiteBody = new Shape(scale,
                new ThemeColor[] {ThemeColor.WHITE, ThemeColor.WHITE, ThemeColor.BLUE, ThemeColor.RED},
                GeometryUtils.pointsFromFloats(hookOutline),
                GeometryUtils.pointsFromFloats(hookLeft),
                GeometryUtils.pointsFromFloats(hookRight),
                GeometryUtils.pointsFromFloats(hookBottom)) {};

        tailBody = new Shape(scale,
                new ThemeColor[] {ThemeColor.WHITE, ThemeColor.WHITE, ThemeColor.BLUE, ThemeColor.RED},
                GeometryUtils.pointsFromFloats(tailOutline),
                GeometryUtils.pointsFromFloats(tailLeft),
                GeometryUtils.pointsFromFloats(tailRight),
                GeometryUtils.pointsFromFloats(tailBottom)) {};
        // whiteBody gets the same travel as blueHookBody. tailBody gets a value of its own.
        whiteBody.setTravel(-28.652517F);
        tailBody.setTravel(61.44144F);
        hookBody = new Shape(3.0F,
                new ThemeColor[] {ThemeColor.BLUE},
                GeometryUtils.pointsFromFloats(hookOutline)) {};

        // The order of these adds fixes every index layoutPieces uses. These six copies take
        // indices 0 to 5.
        shapes.add(GeometryUtils.copyPolygon(blueHookBody));
        shapes.add(GeometryUtils.copyPolygon(blueHookBody));
        shapes.add(GeometryUtils.copyPolygon(blueHookBody));
        shapes.add(GeometryUtils.copyPolygon(blueHookBody));
        shapes.add(GeometryUtils.copyPolygon(blueHookBody));
        shapes.add(GeometryUtils.copyPolygon(blueHookBody));

        // The blueBody instance itself goes in at index 6, ahead of its five copies at 7 to 11.
        shapes.add(blueBody);

        shapes.add(GeometryUtils.copyPolygon(blueBody));
        shapes.add(GeometryUtils.copyPolygon(blueBody));
        shapes.add(GeometryUtils.copyPolygon(blueBody));
        shapes.add(GeometryUtils.copyPolygon(blueBody));
        shapes.add(GeometryUtils.copyPolygon(blueBody));
        // The first redBody copy lands at index 12. With the eleven below it, red copies fill
        // indices 12 to 23.
        shapes.add(GeometryUtils.copyPolygon(redBody));

        shapes.add(GeometryUtils.copyPolygon(redBody));
        shapes.add(GeometryUtils.copyPolygon(redBody));
        shapes.add(GeometryUtils.copyPolygon(redBody));
        shapes.add(GeometryUtils.copyPolygon(redBody));
        shapes.add(GeometryUtils.copyPolygon(redBody));
        shapes.add(GeometryUtils.copyPolygon(redBody));
        shapes.add(GeometryUtils.copyPolygon(redBody));
        shapes.add(GeometryUtils.copyPolygon(redBody));
        shapes.add(GeometryUtils.copyPolygon(redBody));
        shapes.add(GeometryUtils.copyPolygon(redBody));
        shapes.add(GeometryUtils.copyPolygon(redBody));

        // The template instances themselves, not copies, take the last three slots: 24, 25 and 26.
        shapes.add(blueHookBody);
        shapes.add(whiteBody);
        shapes.add(tailBody);

        // This must run after every add, because it reads indices up to 26.
        layoutPieces();

    }

    // Places each piece and sets its speed and radius.
    public void layoutPieces() {
        // Each block sets the position, speed and radius of one index, and speeds are only 70 or
        // 0. For example, index 10 is the fourth blueBody copy (6 is blueBody, 7 is the first
        // copy, so 10 is 7 plus 3). It is placed at (8, 21) with radius 1.4, not the 1.5 given to
        // index 6.
        shapes.get(0).moveTo(8.0F, 12.0F);
        shapes.get(0).setSpeed(70.0F);
        shapes.get(0).setRadius(1.5F);
        shapes.get(1).moveTo(5.0333333F, 12.0F);
        shapes.get(1).setSpeed(70.0F);
        shapes.get(1).setRadius(1.5F);
        shapes.get(2).moveTo(7.95F, 6.0F);
        shapes.get(2).setSpeed(70.0F);
        shapes.get(2).setRadius(1.5F);
        shapes.get(3).moveTo(2.0F, 6.0F);
        shapes.get(3).setSpeed(70.0F);
        shapes.get(3).setRadius(1.5F);
        shapes.get(4).moveTo(5.0F, 17.0F);
        shapes.get(4).setSpeed(70.0F);
        shapes.get(4).setRadius(1.5F);
        // Index 5 is a blueHookBody copy that is held still, unlike copies 0 to 4.
        shapes.get(5).moveTo(14.409988F, 51.946217F);
        shapes.get(5).setSpeed(0.0F);
        shapes.get(5).setRadius(2.0F);
        // Index 6 is the blueBody instance itself, not a copy.
        shapes.get(6).moveTo(8.0F, 50.0F);
        shapes.get(6).setSpeed(70.0F);
        shapes.get(6).setRadius(1.5F);
        // Index 7 is the first blueBody copy. It is the only moving piece given radius 2.
        shapes.get(7).moveTo(-7.560342F, 27.783625F);
        shapes.get(7).setSpeed(70.0F);
        shapes.get(7).setRadius(2.0F);
        // Index 8, a blueBody copy, is held still with radius 2. So are index 11 and the red
        // copies at 17, 18, 19, 21 and 23.
        shapes.get(8).moveTo(-7.3674784F, 7.567005F);
        shapes.get(8).setSpeed(0.0F);
        shapes.get(8).setRadius(2.0F);
        shapes.get(9).moveTo(2.0F, 50.0F);
        shapes.get(9).setSpeed(70.0F);
        shapes.get(9).setRadius(1.5F);
        shapes.get(10).moveTo(8.0F, 21.0F);
        shapes.get(10).setSpeed(70.0F);
        shapes.get(10).setRadius(1.4F);
        // Index 11 is the last blueBody copy. The red copies start at the next index.
        shapes.get(11).moveTo(-4.131428F, 6.0780244F);
        shapes.get(11).setSpeed(0.0F);
        shapes.get(11).setRadius(2.0F);
        // Index 12 is the first redBody copy. Every moving red copy (12 to 16, 20 and 22) gets
        // radius 1.4.
        shapes.get(12).moveTo(5.0F, 6.0F);
        shapes.get(12).setSpeed(70.0F);
        shapes.get(12).setRadius(1.4F);
        shapes.get(13).moveTo(2.0F, 12.0F);
        shapes.get(13).setSpeed(70.0F);
        shapes.get(13).setRadius(1.4F);
        shapes.get(14).moveTo(5.0F, 25.0F);
        shapes.get(14).setSpeed(70.0F);
        shapes.get(14).setRadius(1.4F);
        shapes.get(15).moveTo(2.0F, 21.0F);
        shapes.get(15).setSpeed(70.0F);
        shapes.get(15).setRadius(1.4F);
        shapes.get(16).moveTo(2.0F, 43.195637F);
        shapes.get(16).setSpeed(70.0F);
        shapes.get(16).setRadius(1.4F);
        shapes.get(17).moveTo(-8.9294405F, 10.478267F);
        shapes.get(17).setSpeed(0.0F);
        shapes.get(17).setRadius(2.0F);
        shapes.get(18).moveTo(-5.0266657F, 10.580921F);
        shapes.get(18).setSpeed(0.0F);
        shapes.get(18).setRadius(2.0F);
        shapes.get(19).moveTo(-9.379467F, 15.577335F);
        shapes.get(19).setSpeed(0.0F);
        shapes.get(19).setRadius(2.0F);
        shapes.get(20).moveTo(5.0F, 55.0F);
        shapes.get(20).setSpeed(70.0F);
        shapes.get(20).setRadius(1.4F);
        shapes.get(21).moveTo(-6.844891F, 20.673285F);
        shapes.get(21).setSpeed(0.0F);
        shapes.get(21).setRadius(2.0F);
        shapes.get(22).moveTo(5.0F, 31.423864F);
        shapes.get(22).setSpeed(70.0F);
        shapes.get(22).setRadius(1.4F);
        shapes.get(23).moveTo(-11.887438F, 10.7348385F);
        shapes.get(23).setSpeed(0.0F);
        shapes.get(23).setRadius(2.0F);
        // Index 24 is the blueHookBody instance itself, moving with the same speed and radius as
        // copies 0 to 4.
        shapes.get(24).moveTo(2.0F, 37.0F);
        shapes.get(24).setSpeed(70.0F);
        shapes.get(24).setRadius(1.5F);
        // Index 25 is whiteBody and index 26 is tailBody. Both are held still and have the largest
        // radii in the scene, 3 and 4.
        shapes.get(25).moveTo(19.322023F, 57.38002F);
        shapes.get(25).setSpeed(0.0F);
        shapes.get(25).setRadius(3.0F);
        shapes.get(26).moveTo(5.0F, 63.0F);
        shapes.get(26).setSpeed(0.0F);
        shapes.get(26).setRadius(4.0F);
    }

    @Override
    public void update(float dt) {

    }
}
