/*
 * Builds one fixed level as a Scene. Flat float coordinate arrays become Shape templates, and the
 * constructor appends 48 entries made from those templates to the inherited shapes list in a set
 * order. configure then places each entry and sets its travel, speed and radius by list index.
 * update, given a time step delta, reads the Orb's y position and advances the travel of the two
 * red wing entries. Every index used in configure and update depends on the constructor's add
 * order, so inserting, removing or reordering an add call shifts every later entry and makes those
 * methods act on the wrong shape.
 */
package app.level;

public class TrackLayout extends Scene{
    /**
     * Flat coordinate list turned into points by GeometryUtils.pointsFromFloats. Both
     * blueHeavyBody and redHeavyBody are built from this one list, so editing it reshapes entries
     * 0, 45, 46 and 47 together.
     */
    float heavyBodyPoints[] = {2.4710352f, -0.84885865f, 2.4966605f, -0.77033794f, 2.493587f, -0.68779874f, 2.4621925f, -0.61140156f,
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
            -0.97305226f, 2.349447f, -0.95686376f, 2.419863f, -0.9136936f};
    /**
     * Shared by redLightBody and blueLightBody, so it gives the outline for all ten light entries,
     * indices 1 to 10.
     */
    float lightBodyPoints[] = {0.58729357f, -1.0746981f, 0.61112124f, -1.036777f, 0.625913f, -0.99450445f, 0.6309274f, -0.95000005f,
            0.63092715f, -0.9375378f, 0.6259128f, -0.89303386f, 0.6111206f, -0.85076106f, 0.58729357f, -0.8128403f,
            0.55562496f, -0.7811718f, 0.51770383f, -0.7573444f, 0.4754312f, -0.7425527f, 0.43092707f, -0.7375381f,
            -0.22469619f, -0.73753774f, -0.26920015f, -0.7325237f, -0.31147268f, -0.71773183f, -0.34939396f,
            -0.69390404f, -0.3810622f, -0.6622359f, -0.40488964f, -0.6243148f, -0.41968134f, -0.58204234f, -0.4246956f,
            -0.5375383f, -0.42469582f, 0.5375378f, -0.41968167f, 0.58204204f, -0.40488988f, 0.6243146f, -0.3810622f,
            0.66223574f, -0.34939373f, 0.69390374f, -0.31147262f, 0.71773124f, -0.26920006f, 0.73252326f, -0.22469582f,
            0.7375381f, 0.43092674f, 0.73753786f, 0.47543126f, 0.7425523f, 0.5177039f, 0.75734377f, 0.555625f,
            0.7811713f, 0.5872932f, 0.81283975f, 0.6111206f, 0.8507612f, 0.6259124f, 0.89303386f, 0.63092697f,
            0.93753827f, 0.63092697f, 0.9499997f, 0.62591255f, 0.9945041f, 0.6111208f, 1.0367767f, 0.58729357f,
            1.0746974f, 0.5556247f, 1.1063666f, 0.51770365f, 1.1301935f, 0.4754312f, 1.1449854f, 0.43092716f,
            1.1499999f, -0.6371579f, 1.1499997f, -0.6816623f, 1.1449859f, -0.7239348f, 1.130194f, -0.76185614f,
            1.1063663f, -0.7935242f, 1.074698f, -0.81735194f, 1.0367769f, -0.8321434f, 0.9945044f, -0.8371581f,
            0.9500005f, -0.837158f, -0.95000005f, -0.83214366f, -0.994504f, -0.817352f, -1.0367765f, -0.79352427f,
            -1.074698f, -0.7618561f, -1.1063662f, -0.7239346f, -1.1301938f, -0.68166244f, -1.1449853f, -0.6371582f,
            -1.1499999f, 0.43092716f, -1.1500001f, 0.4754312f, -1.1449858f, 0.5177038f, -1.1301937f, 0.5556251f,
            -1.1063662f};
    /**
     * Shared by redMediumBody and blueMediumBody, so it gives the outline for indices 11 to 30,
     * the largest group in the list.
     */
    float mediumBodyPoints[] = {0.3532933f, -0.7611072f, 0.3835661f, -0.75419486f, 0.4124701f, -0.74284637f, 0.43935877f, -0.72731483f,
            0.46363133f, -0.70794827f, 0.48474523f, -0.68517905f, 0.5022282f, -0.65951616f, 0.8227964f, -0.103770755f,
            0.8362446f, -0.07582071f, 0.8453807f, -0.0461797f, 0.85f, -0.01550877f, 0.85f, 0.01550877f, 0.8453807f,
            0.0461797f, 0.8362446f, 0.07582071f, 0.8227964f, 0.103770755f, 0.5022282f, 0.65951616f, 0.48474523f,
            0.68517905f, 0.46363157f, 0.7079488f, 0.43935877f, 0.72731483f, 0.4124701f, 0.74284685f, 0.3835661f,
            0.75419533f, 0.35329282f, 0.7611077f, 0.32232824f, 0.763428f, -0.32232773f, 0.763428f, -0.3532933f,
            0.7611077f, -0.3835661f, 0.75419533f, -0.4124701f, 0.74284685f, -0.43935904f, 0.72731483f, -0.46363133f,
            0.7079488f, -0.48474503f, 0.68517905f, -0.5022279f, 0.65951616f, -0.8227964f, 0.103770755f, -0.8362446f,
            0.075821206f, -0.8453805f, 0.0461797f, -0.85f, 0.01550877f, -0.85f, -0.01550877f, -0.8453805f, -0.0461797f,
            -0.8362446f, -0.07582071f, -0.82279617f, -0.103770755f, -0.5022279f, -0.65951616f, -0.48474503f,
            -0.68517905f, -0.46363157f, -0.70794827f, -0.43935904f, -0.72731483f, -0.4124701f, -0.74284637f,
            -0.3835661f, -0.75419486f, -0.3532933f, -0.7611072f, -0.32232824f, -0.7634283f, 0.32232824f, -0.7634283f};
    /**
     * th, bh, lc and rc are always passed together, in that order, as the four point lists of each
     * large-body template. Each large entry (31 to 39) is therefore one Shape built from four
     * outlines, each paired with its own ThemeColor.
     */
    float th[] = {0.398085f, 0.89300525f, -0.39808503f, 0.89300525f, -0.4166667f, 0.8916123f, -0.4166667f, 0.26210696f,
            -0.3173248f, 0.43432847f, -0.30776432f, 0.4483622f, -0.2962183f, 0.46081352f, -0.28294492f, 0.47140425f,
            -0.26824084f, 0.47989747f, -0.25243473f, 0.48610353f, -0.23588005f, 0.48988345f, -0.21894678f, 0.4911529f,
            0.21894675f, 0.4911529f, 0.23587997f, 0.48988345f, 0.2524347f, 0.48610353f, 0.2682408f, 0.47989753f,
            0.28294492f, 0.47140425f, 0.2962183f, 0.46081355f, 0.30776438f, 0.4483623f, 0.31732485f, 0.43432856f,
            0.4166667f, 0.26210713f, 0.4166667f, 0.8916123f};
    float bh[] = {0.3173248f, -0.43432856f, 0.30776432f, -0.44836223f, 0.2962183f, -0.46081355f, 0.28294492f,
            -0.47140425f, 0.2682408f, -0.47989753f, 0.25243473f, -0.48610353f, 0.23588006f, -0.4898835f, 0.21894678f,
            -0.491153f, -0.21894686f, -0.49115297f, -0.2358801f, -0.48988348f, -0.25243476f, -0.48610353f, -0.26824084f,
            -0.47989753f, -0.28294492f, -0.47140425f, -0.2962183f, -0.46081355f, -0.30776432f, -0.4483623f,
            -0.31732482f, -0.4343286f, -0.4166667f, -0.262107f, -0.4166667f, -0.89161223f, -0.39808515f, -0.89300525f,
            0.3980851f, -0.8930054f, 0.4166667f, -0.8916123f, 0.4166667f, -0.26210707f};
    float lc[] = {-0.4166667f, 0.8916123f, -0.42887276f, 0.8906973f, -0.4589722f, 0.8838246f, -0.48771057f, 0.87254095f,
            -0.5144453f, 0.85709864f, -0.53857875f, 0.8378428f, -0.5595715f, 0.815204f, -0.5769541f, 0.7896882f,
            -0.9729522f, 0.10317641f, -0.98632354f, 0.07538654f, -0.995407f, 0.04591521f, -0.99999994f, 0.01541974f,
            -0.99999994f, -0.01541966f, -0.995407f, -0.04591514f, -0.9863234f, -0.07538647f, -0.97295207f, -0.10317632f,
            -0.5769542f, -0.78968835f, -0.5595715f, -0.815204f, -0.53857875f, -0.8378428f, -0.5144453f, -0.8570986f,
            -0.4877106f, -0.8725409f, -0.45897228f, -0.88382447f, -0.42887285f, -0.8906972f, -0.4166667f, -0.89161223f};
    float rc[] = {0.42887285f, -0.8906973f, 0.45897225f, -0.8838246f, 0.48771057f, -0.8725409f, 0.5144453f, -0.8570986f,
            0.53857875f, -0.8378428f, 0.5595715f, -0.815204f, 0.5769541f, -0.7896882f, 0.97295225f, -0.10317643f,
            0.98632365f, -0.07538654f, 0.9954071f, -0.04591519f, 1.0000001f, -0.01541969f, 1.0000001f, 0.01541973f,
            0.9954071f, 0.04591523f, 0.98632365f, 0.07538659f, 0.97295225f, 0.10317647f, 0.57695425f, 0.78968835f,
            0.55957156f, 0.81520414f, 0.53857875f, 0.8378429f, 0.5144453f, 0.8570987f, 0.4877105f, 0.872541f,
            0.4589722f, 0.8838246f, 0.42887273f, 0.8906973f, 0.4166667f, 0.8916123f, 0.4166667f, -0.8916123f};
    /**
     * Only outline for blueRingBody, which becomes entry 40. Apart from index 0, that is the only
     * entry whose travel starts nonzero in configure.
     */
    float ringPoints[] = {0.14386036f, -1.4971321f, 0.18613294f, -1.4823401f, 0.22405437f, -1.4585121f, 0.25572258f, -1.4268444f,
            0.27955014f, -1.3889234f, 0.29434162f, -1.3466504f, 0.29935604f, -1.3021462f, 0.2993565f, -0.49828345f,
            0.30437094f, -0.45377928f, 0.31916243f, -0.4115067f, 0.34298998f, -0.37358624f, 0.37465817f, -0.34191757f,
            0.4125796f, -0.31808954f, 0.45485216f, -0.30329806f, 0.49935633f, -0.2982836f, 1.2967813f, -0.2982836f,
            1.3412855f, -0.29326922f, 1.383558f, -0.27847773f, 1.4214795f, -0.25465015f, 1.4531472f, -0.22298102f,
            1.4769752f, -0.18506053f, 1.4917667f, -0.14278796f, 1.4967811f, -0.09828378f, 1.4967811f, 0.10042955f,
            1.4917667f, 0.14493324f, 1.4769752f, 0.18720582f, 1.4531472f, 0.22512679f, 1.421479f, 0.25679547f,
            1.383558f, 0.2806225f, 1.3412855f, 0.2954145f, 1.2967813f, 0.30042893f, 0.49935633f, 0.30042893f,
            0.45485216f, 0.30544335f, 0.4125796f, 0.3202353f, 0.37465817f, 0.34406286f, 0.34298998f, 0.37573105f,
            0.31916243f, 0.41365248f, 0.30437094f, 0.45592505f, 0.2993565f, 0.5004292f, 0.2993565f, 1.2978537f,
            0.2943421f, 1.3423579f, 0.27955014f, 1.3846304f, 0.25572258f, 1.4225514f, 0.22405437f, 1.45422f,
            0.18613294f, 1.4780476f, 0.14386036f, 1.4928391f, 0.09935619f, 1.4978535f, -0.09935619f, 1.4978535f,
            -0.14386036f, 1.4928391f, -0.18613294f, 1.4780476f, -0.22405437f, 1.45422f, -0.25572258f, 1.4225514f,
            -0.27955014f, 1.3846304f, -0.2943421f, 1.3423579f, -0.2993565f, 1.2978537f, -0.2993565f, 0.5004292f,
            -0.30437094f, 0.45592457f, -0.31916243f, 0.41365248f, -0.34298998f, 0.37573105f, -0.37465817f, 0.34406286f,
            -0.4125796f, 0.3202353f, -0.45485216f, 0.30544335f, -0.49935633f, 0.30042893f, -1.2967813f, 0.30042893f,
            -1.3412855f, 0.2954145f, -1.383558f, 0.2806225f, -1.4214792f, 0.25679547f, -1.4531474f, 0.22512679f,
            -1.476975f, 0.18720582f, -1.4917667f, 0.14493324f, -1.4967811f, 0.10042955f, -1.4967811f, -0.09828378f,
            -1.4917667f, -0.14278747f, -1.476975f, -0.18506005f, -1.4531474f, -0.22298102f, -1.4214792f, -0.2546497f,
            -1.383558f, -0.27847773f, -1.3412855f, -0.29326922f, -1.2967813f, -0.2982836f, -0.49935633f, -0.2982836f,
            -0.45485216f, -0.30329806f, -0.4125796f, -0.31808954f, -0.37465817f, -0.3419171f, -0.34298998f,
            -0.37358624f, -0.31916243f, -0.4115067f, -0.30437043f, -0.45377928f, -0.29935604f, -0.49828345f,
            -0.29935604f, -1.3021462f, -0.29434162f, -1.3466504f, -0.27955014f, -1.3889234f, -0.25572258f, -1.4268444f,
            -0.22405437f, -1.4585121f, -0.18613294f, -1.4823401f, -0.14386036f, -1.4971321f, -0.09935619f, -1.5021465f,
            0.09935619f, -1.5021465f};
    float lw[] = {0.724206f, -0.25076833f, 0.74400914f, -0.23832487f, 0.7605472f, -0.22178671f, 0.7729905f, -0.20198353f,
            0.78071505f, -0.17990807f, 0.78333396f, -0.15666632f, 0.7833337f, 0.15666665f, 0.7807152f, 0.17990753f,
            0.77299017f, 0.20198385f, 0.7605475f, 0.22178692f, 0.744009f, 0.2383252f, 0.7242059f, 0.25076833f,
            0.7021304f, 0.25849208f, 0.678889f, 0.26111123f, -0.6788891f, 0.26111108f, -0.7021305f, 0.25849274f,
            -0.724206f, 0.25076833f, -0.74400914f, 0.23832487f, -0.76054734f, 0.22178671f, -0.7729904f, 0.20198356f,
            -0.78071517f, 0.17990804f, -0.7833337f, 0.15666637f, -0.7833337f, -0.15666665f, -0.7807152f, -0.17990753f,
            -0.7729904f, -0.20198391f, -0.7605474f, -0.22178687f, -0.74400914f, -0.23832521f, -0.72420603f,
            -0.25076833f, -0.7021306f, -0.2584921f, -0.678889f, -0.26111123f, 0.6788891f, -0.26111108f, 0.70213026f,
            -0.25849277f};
    /**
     * Shared by redRightWing and blueRightWing, so the four wing entries 41 to 44 all take their
     * outline from this list.
     */
    float rw[] = {0.724206f, -0.25076833f, 0.74400914f, -0.23832487f, 0.7605472f, -0.22178671f, 0.7729905f, -0.20198353f,
            0.78071505f, -0.17990807f, 0.78333396f, -0.15666632f, 0.7833337f, 0.15666665f, 0.7807152f, 0.17990753f,
            0.77299017f, 0.20198385f, 0.7605475f, 0.22178692f, 0.744009f, 0.2383252f, 0.7242059f, 0.25076833f,
            0.7021304f, 0.25849208f, 0.678889f, 0.26111123f, -0.6788891f, 0.26111108f, -0.7021305f, 0.25849274f,
            -0.724206f, 0.25076833f, -0.74400914f, 0.23832487f, -0.76054734f, 0.22178671f, -0.7729904f, 0.20198356f,
            -0.78071517f, 0.17990804f, -0.7833337f, 0.15666637f, -0.7833337f, -0.15666665f, -0.7807152f, -0.17990753f,
            -0.7729904f, -0.20198391f, -0.7605474f, -0.22178687f, -0.74400914f, -0.23832521f, -0.72420603f,
            -0.25076833f, -0.7021306f, -0.2584921f, -0.678889f, -0.26111123f, 0.6788891f, -0.26111108f, 0.70213026f,
            -0.25849277f};
    /**
     * Unlike the other lists, this one uses integer literals, which Java widens to float inside a
     * float array initializer.
     */
    float startBoxPoints[] = {0, 0, 0, 10, 30, 10, 30, 0};

    /**
     * Set once in the constructor. update reads its position.y to decide when the red wings start
     * moving.
     */
    Orb game;

    /**
     * Templates only. The shapes list receives entries built from them by
     * GeometryUtils.copyPolygon, and configure and update reach those list entries through
     * shapes.get, never through these fields.
     */
    Shape blueHeavyBody, redHeavyBody,
          redLightBody, blueLightBody,
          redMediumBody, blueMediumBody,
          blueRingBody, blueLeftWing,
          redLargeBody, blueLargeBody,
          redRightWing, blueRightWing, blueStartBox;

    /**
     * Needs the Orb that update will track. Builds the templates, fills the shapes list, and only
     * then configures it.
     */
    public TrackLayout(Orb orb) {
        super();

        game = orb;

        // The trailing braces make each template an anonymous subclass of Shape. Each call takes a
        // float, a ThemeColor array and one or more point lists, and the heavy pair differ only in
        // color.
        blueHeavyBody = new Shape(5.0f, new ThemeColor[] { ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(heavyBodyPoints)){};
        redHeavyBody = new Shape(5.0f, new ThemeColor[] { ThemeColor.RED}, GeometryUtils.pointsFromFloats(heavyBodyPoints)){};
        redLightBody = new Shape(1.0f, new ThemeColor[] { ThemeColor.RED}, GeometryUtils.pointsFromFloats(lightBodyPoints)){};
        blueLightBody = new Shape(1.0f, new ThemeColor[] { ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(lightBodyPoints)){};
        redMediumBody = new Shape(1.7f, new ThemeColor[] { ThemeColor.RED}, GeometryUtils.pointsFromFloats(mediumBodyPoints)){};
        blueMediumBody = new Shape(1.7f, new ThemeColor[] { ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(mediumBodyPoints)){};
        blueRingBody = new Shape(3.0f, new ThemeColor[] { ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(ringPoints)){};
        blueLeftWing = new Shape(3.0f, new ThemeColor[] { ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(lw)){};
        // The large bodies pass four point lists with four matching ThemeColor entries. Every
        // constructor call here keeps exactly one color per point list.
        redLargeBody = new Shape(1.7f,
                new ThemeColor[] { ThemeColor.RED, ThemeColor.RED, ThemeColor.RED, ThemeColor.RED},
                GeometryUtils.pointsFromFloats(th), GeometryUtils.pointsFromFloats(bh), GeometryUtils.pointsFromFloats(lc), GeometryUtils.pointsFromFloats(rc)){};
        blueLargeBody = new Shape(1.7f,
                new ThemeColor[] { ThemeColor.BLUE, ThemeColor.BLUE, ThemeColor.BLUE, ThemeColor.BLUE},
                GeometryUtils.pointsFromFloats(th), GeometryUtils.pointsFromFloats(bh), GeometryUtils.pointsFromFloats(lc), GeometryUtils.pointsFromFloats(rc)){};
        // The red and blue right wings share rw and the argument 2.0f, differing only in
        // ThemeColor.
        redRightWing = new Shape(2.0f, new ThemeColor[] { ThemeColor.RED}, GeometryUtils.pointsFromFloats(rw)){};
        blueRightWing = new Shape(2.0f, new ThemeColor[] { ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(rw)){};
        blueStartBox = new Shape(3.0f, new ThemeColor[] { ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(startBoxPoints)){};

        // Index 0. From here the add order fixes every index used later: 0 blue heavy, 1 to 5 red
        // light, 6 to 10 blue light, 11 to 15 red medium, 16 to 30 blue medium, 31 to 33 red
        // large, 34 to 39 blue large, 40 ring, 41 and 42 red wings, 43 and 44 blue wings, 45 and
        // 46 blue heavy, 47 red heavy.
        shapes.add(GeometryUtils.copyPolygon(blueHeavyBody));
        
        shapes.add(GeometryUtils.copyPolygon(redLightBody));
        shapes.add(GeometryUtils.copyPolygon(redLightBody));
        shapes.add(GeometryUtils.copyPolygon(redLightBody));
        shapes.add(GeometryUtils.copyPolygon(redLightBody));
        shapes.add(GeometryUtils.copyPolygon(redLightBody));

        shapes.add(GeometryUtils.copyPolygon(blueLightBody));
        shapes.add(GeometryUtils.copyPolygon(blueLightBody));
        shapes.add(GeometryUtils.copyPolygon(blueLightBody));
        shapes.add(GeometryUtils.copyPolygon(blueLightBody));
        shapes.add(GeometryUtils.copyPolygon(blueLightBody));

        shapes.add(GeometryUtils.copyPolygon(redMediumBody));
        shapes.add(GeometryUtils.copyPolygon(redMediumBody));
        shapes.add(GeometryUtils.copyPolygon(redMediumBody));
        shapes.add(GeometryUtils.copyPolygon(redMediumBody));
        shapes.add(GeometryUtils.copyPolygon(redMediumBody));

        // Fifteen blue medium entries, indices 16 to 30. Adding or dropping one here shifts the
        // large bodies, ring, wings and end heavies that configure and update reach by index.
        shapes.add(GeometryUtils.copyPolygon(blueMediumBody));
        shapes.add(GeometryUtils.copyPolygon(blueMediumBody));
        shapes.add(GeometryUtils.copyPolygon(blueMediumBody));
        shapes.add(GeometryUtils.copyPolygon(blueMediumBody));
        shapes.add(GeometryUtils.copyPolygon(blueMediumBody));
        shapes.add(GeometryUtils.copyPolygon(blueMediumBody));
        shapes.add(GeometryUtils.copyPolygon(blueMediumBody));
        shapes.add(GeometryUtils.copyPolygon(blueMediumBody));
        shapes.add(GeometryUtils.copyPolygon(blueMediumBody));
        shapes.add(GeometryUtils.copyPolygon(blueMediumBody));
        shapes.add(GeometryUtils.copyPolygon(blueMediumBody));
        shapes.add(GeometryUtils.copyPolygon(blueMediumBody));
        shapes.add(GeometryUtils.copyPolygon(blueMediumBody));
        shapes.add(GeometryUtils.copyPolygon(blueMediumBody));
        shapes.add(GeometryUtils.copyPolygon(blueMediumBody));

        shapes.add(GeometryUtils.copyPolygon(redLargeBody));
        shapes.add(GeometryUtils.copyPolygon(redLargeBody));
        shapes.add(GeometryUtils.copyPolygon(redLargeBody));

        shapes.add(GeometryUtils.copyPolygon(blueLargeBody));
        shapes.add(GeometryUtils.copyPolygon(blueLargeBody));
        shapes.add(GeometryUtils.copyPolygon(blueLargeBody));
        shapes.add(GeometryUtils.copyPolygon(blueLargeBody));
        shapes.add(GeometryUtils.copyPolygon(blueLargeBody));
        shapes.add(GeometryUtils.copyPolygon(blueLargeBody));

        // Index 40, followed by the red wings at 41 and 42, which update looks up by these exact
        // positions.
        shapes.add(GeometryUtils.copyPolygon(blueRingBody));
        shapes.add(GeometryUtils.copyPolygon(redRightWing));
        shapes.add(GeometryUtils.copyPolygon(redRightWing));
        shapes.add(GeometryUtils.copyPolygon(blueRightWing));
        shapes.add(GeometryUtils.copyPolygon(blueRightWing));

        // Two more blue heavies at 45 and 46, built from the same template as index 0.
        shapes.add(GeometryUtils.copyPolygon(blueHeavyBody));
        shapes.add(GeometryUtils.copyPolygon(blueHeavyBody));

        // Index 47, the last entry. configure calls get for every index up to 47, so the list must
        // hold these 48 entries in this order.
        shapes.add(GeometryUtils.copyPolygon(redHeavyBody));

        // Runs after every add so that indices 0 to 47 exist. Moving this call earlier would ask
        // shapes.get for entries not yet added.
        configure();
    }

    /**
     * Sets each of the 48 entries by index with moveTo, setTravel, setSpeed and setRadius, grouped
     * by template in add order. A second pass then raises a chosen subset to speed 120. Because it
     * is public, calling it again reapplies these same starting values to entries 0 to 47.
     */
    public void configure() {
        // Heavy blue
        shapes.get(0).moveTo(5.0f, 13.136258f);
        // Index 0 and the ring at 40 are the only entries given a nonzero starting travel.
        // 6.5587555E06f is 6,558,755.5, and at that size adjacent float values are 0.5 apart, so
        // this literal is held exactly but any finer step added to it would be rounded.
        shapes.get(0).setTravel(6.5587555E06f);
        // Index 0 already gets speed 120 here, so the final speed pass does not list it.
        shapes.get(0).setSpeed(120.0f);
        shapes.get(0).setRadius(2.0f);

        // Light red
        shapes.get(1).moveTo(4.2f, 10.0f);
        // The light bodies (1 to 10) start with zero travel and zero speed. None of them is raised
        // in the final speed pass, so all ten keep speed 0.
        shapes.get(1).setTravel(0.0f);
        shapes.get(1).setSpeed(0.0f);
        // Radius follows the group: heavies 2.0, light and medium 1.0, large 1.7, ring 2.5, wings
        // 3.0.
        shapes.get(1).setRadius(1.0f);

        shapes.get(2).moveTo(3.0f, 11.5f);
        shapes.get(2).setTravel(0.0f);
        shapes.get(2).setSpeed(0.0f);
        shapes.get(2).setRadius(1.0f);

        // The red light entries mirror the blue light entries (6 to 10) about x = 5. For example,
        // red (4.2, 10) pairs with blue (5.8, 10), since 5 - 4.2 = 5.8 - 5 = 0.8, and red (1.8,
        // 13) pairs with blue (8.2, 13).
        shapes.get(3).moveTo(1.8f, 13.0f);
        shapes.get(3).setTravel(0.0f);
        shapes.get(3).setSpeed(0.0f);
        shapes.get(3).setRadius(1.0f);

        shapes.get(4).moveTo(3.0f, 14.5f);
        shapes.get(4).setTravel(0.0f);
        shapes.get(4).setSpeed(0.0f);
        shapes.get(4).setRadius(1.0f);

        shapes.get(5).moveTo(4.2f, 16.0f);
        shapes.get(5).setTravel(0.0f);
        shapes.get(5).setSpeed(0.0f);
        shapes.get(5).setRadius(1.0f);

        // Light blue
        shapes.get(6).moveTo(5.8f, 16.0f);
        shapes.get(6).setTravel(0.0f);
        shapes.get(6).setSpeed(0.0f);
        shapes.get(6).setRadius(1.0f);

        shapes.get(7).moveTo(5.8f, 10.0f);
        shapes.get(7).setTravel(0.0f);
        shapes.get(7).setSpeed(0.0f);
        shapes.get(7).setRadius(1.0f);

        shapes.get(8).moveTo(7.0f, 11.5f);
        shapes.get(8).setTravel(0.0f);
        shapes.get(8).setSpeed(0.0f);
        shapes.get(8).setRadius(1.0f);

        shapes.get(9).moveTo(8.2f, 13.0f);
        shapes.get(9).setTravel(0.0f);
        shapes.get(9).setSpeed(0.0f);
        shapes.get(9).setRadius(1.0f);

        shapes.get(10).moveTo(7.0f, 14.5f);
        shapes.get(10).setTravel(0.0f);
        shapes.get(10).setSpeed(0.0f);
        shapes.get(10).setRadius(1.0f);

        // Medium red
        shapes.get(11).moveTo(3.0f, 27.0f);
        // The speed 0 set in this group is replaced by 120 in the final pass for all five red
        // medium entries (11 to 15). The zeros here therefore have no lasting effect as long as
        // the call order stays as written.
        shapes.get(11).setTravel(0.0f);
        shapes.get(11).setSpeed(0.0f);
        shapes.get(11).setRadius(1.0f);

        shapes.get(12).moveTo(3.467371f, 25.501253f);
        shapes.get(12).setTravel(0.0f);
        shapes.get(12).setSpeed(0.0f);
        shapes.get(12).setRadius(1.0f);

        shapes.get(13).moveTo(4.15f, 23.983883f);
        shapes.get(13).setTravel(0.0f);
        shapes.get(13).setSpeed(0.0f);
        shapes.get(13).setRadius(1.0f);

        shapes.get(14).moveTo(3.0f, 28.5f);
        shapes.get(14).setTravel(0.0f);
        shapes.get(14).setSpeed(0.0f);
        shapes.get(14).setRadius(1.0f);

        shapes.get(15).moveTo(3.0f, 30.0f);
        shapes.get(15).setTravel(0.0f);
        shapes.get(15).setSpeed(0.0f);
        shapes.get(15).setRadius(1.0f);

        // Medium blue
        shapes.get(16).moveTo(7.0f, 27.0f);
        // Of the blue medium entries, only 17, 27, 28, 29 and 30 are raised to 120 at the end.
        // Entries 16 and 18 to 26 keep speed 0.
        shapes.get(16).setTravel(0.0f);
        shapes.get(16).setSpeed(0.0f);
        shapes.get(16).setRadius(1.0f);

        shapes.get(17).moveTo(1.25f, 30.0f);
        shapes.get(17).setTravel(0.0f);
        shapes.get(17).setSpeed(0.0f);
        shapes.get(17).setRadius(1.0f);

        shapes.get(18).moveTo(7.0f, 24.0f);
        shapes.get(18).setTravel(0.0f);
        shapes.get(18).setSpeed(0.0f);
        shapes.get(18).setRadius(1.0f);

        shapes.get(19).moveTo(8.75f, 24.0f);
        shapes.get(19).setTravel(0.0f);
        shapes.get(19).setSpeed(0.0f);
        shapes.get(19).setRadius(1.0f);

        shapes.get(20).moveTo(7.0f, 28.5f);
        shapes.get(20).setTravel(0.0f);
        shapes.get(20).setSpeed(0.0f);
        shapes.get(20).setRadius(1.0f);

        shapes.get(21).moveTo(7.0f, 25.5f);
        shapes.get(21).setTravel(0.0f);
        shapes.get(21).setSpeed(0.0f);
        shapes.get(21).setRadius(1.0f);

        shapes.get(22).moveTo(7.0f, 29.947893f);
        shapes.get(22).setTravel(0.0f);
        shapes.get(22).setSpeed(0.0f);
        shapes.get(22).setRadius(1.0f);

        shapes.get(23).moveTo(8.75f, 30.0f);
        shapes.get(23).setTravel(0.0f);
        shapes.get(23).setSpeed(0.0f);
        shapes.get(23).setRadius(1.0f);

        shapes.get(24).moveTo(8.732629f, 28.5f);
        shapes.get(24).setTravel(0.0f);
        shapes.get(24).setSpeed(0.0f);
        shapes.get(24).setRadius(1.0f);

        shapes.get(25).moveTo(8.75f, 27.0f);
        shapes.get(25).setTravel(0.0f);
        shapes.get(25).setSpeed(0.0f);
        shapes.get(25).setRadius(1.0f);

        shapes.get(26).moveTo(8.75f, 25.5f);
        shapes.get(26).setTravel(0.0f);
        shapes.get(26).setSpeed(0.0f);
        shapes.get(26).setRadius(1.0f);

        shapes.get(27).moveTo(1.25f, 28.5f);
        shapes.get(27).setTravel(0.0f);
        shapes.get(27).setSpeed(0.0f);
        shapes.get(27).setRadius(1.0f);

        shapes.get(28).moveTo(1.25f, 27.0f);
        shapes.get(28).setTravel(0.0f);
        shapes.get(28).setSpeed(0.0f);
        shapes.get(28).setRadius(1.0f);

        shapes.get(29).moveTo(1.7f, 25.5f);
        shapes.get(29).setTravel(0.0f);
        shapes.get(29).setSpeed(0.0f);
        shapes.get(29).setRadius(1.0f);

        shapes.get(30).moveTo(2.4f, 24.0f);
        shapes.get(30).setTravel(0.0f);
        shapes.get(30).setSpeed(0.0f);
        shapes.get(30).setRadius(1.0f);

        // Large red
        shapes.get(31).moveTo(4.806651f, 44.0f);
        // All nine large entries (31 to 39) get speed 120 in the final pass, so every large body
        // ends up at the shared speed despite the zero here.
        shapes.get(31).setTravel(0.0f);
        shapes.get(31).setSpeed(0.0f);
        shapes.get(31).setRadius(1.7f);

        shapes.get(32).moveTo(5.0f, 40.0f);
        shapes.get(32).setTravel(0.0f);
        shapes.get(32).setSpeed(0.0f);
        shapes.get(32).setRadius(1.7f);

        shapes.get(33).moveTo(8.5f, 36.0f);
        shapes.get(33).setTravel(0.0f);
        shapes.get(33).setSpeed(0.0f);
        shapes.get(33).setRadius(1.7f);

        // Large blue
        shapes.get(34).moveTo(8.5f, 44.0f);
        shapes.get(34).setTravel(0.0f);
        shapes.get(34).setSpeed(0.0f);
        shapes.get(34).setRadius(1.7f);

        shapes.get(35).moveTo(1.5f, 40.0f);
        shapes.get(35).setTravel(0.0f);
        shapes.get(35).setSpeed(0.0f);
        shapes.get(35).setRadius(1.7f);

        shapes.get(36).moveTo(1.5f, 44.0f);
        shapes.get(36).setTravel(0.0f);
        shapes.get(36).setSpeed(0.0f);
        shapes.get(36).setRadius(1.7f);

        shapes.get(37).moveTo(8.5f, 40.0f);
        shapes.get(37).setTravel(0.0f);
        shapes.get(37).setSpeed(0.0f);
        shapes.get(37).setRadius(1.7f);

        shapes.get(38).moveTo(5.0f, 36.003155f);
        shapes.get(38).setTravel(0.0f);
        shapes.get(38).setSpeed(0.0f);
        shapes.get(38).setRadius(1.7f);

        shapes.get(39).moveTo(1.5f, 36.0f);
        shapes.get(39).setTravel(0.0f);
        shapes.get(39).setSpeed(0.0f);
        shapes.get(39).setRadius(1.7f);

        // Ring
        shapes.get(40).moveTo(5.0f, 58.0f);
        // Second and last nonzero starting travel. Near 31776 adjacent floats are 2^-9, about
        // 0.00195, apart, so 31776.43f is stored as the nearest multiple of that step rather than
        // exactly.
        shapes.get(40).setTravel(31776.43f);
        shapes.get(40).setSpeed(120.0f);
        shapes.get(40).setRadius(2.5f);

        // Red wings
        shapes.get(41).moveTo(8.5f, 58.0f);
        // The red wings start with travel 0 and speed 0 and are left out of the final pass. Within
        // this class their travel changes only in update, which reaches them as indices 41 and 42.
        shapes.get(41).setTravel(0.0f);
        shapes.get(41).setSpeed(0.0f);
        shapes.get(41).setRadius(3.0f);

        shapes.get(42).moveTo(5.0f, 53.0f);
        shapes.get(42).setTravel(0.0f);
        shapes.get(42).setSpeed(0.0f);
        shapes.get(42).setRadius(3.0f);

        // Blue wings
        shapes.get(43).moveTo(5.1199317f, 63.0f);
        // The blue wings at 43 and 44 also keep speed 0, and update does not touch them, so their
        // travel stays 0 after configure as far as this class goes.
        shapes.get(43).setTravel(0.0f);
        shapes.get(43).setSpeed(0.0f);
        shapes.get(43).setRadius(3.0f);

        shapes.get(44).moveTo(1.5f, 58.0f);
        shapes.get(44).setTravel(0.0f);
        shapes.get(44).setSpeed(0.0f);
        shapes.get(44).setRadius(3.0f);

        // Heavy bodies at the end
        shapes.get(45).moveTo(8.0f, 69.0f);
        // Entries 45 to 47 form one row at y 69 with x values 2, 5 and 8. Each gets speed 0 here
        // and is raised to 120 by the last three calls of the final pass.
        shapes.get(45).setTravel(0.0f);
        shapes.get(45).setSpeed(0.0f);
        shapes.get(45).setRadius(2.0f);

        shapes.get(46).moveTo(2.0f, 69.0f);
        shapes.get(46).setTravel(0.0f);
        shapes.get(46).setSpeed(0.0f);
        shapes.get(46).setRadius(2.0f);

        shapes.get(47).moveTo(5.0f, 69.0f);
        shapes.get(47).setTravel(0.0f);
        shapes.get(47).setSpeed(0.0f);
        shapes.get(47).setRadius(2.0f);

        // Shared speed for selected shapes
        shapes.get(30).setSpeed(120.0f);
        // This pass must stay after the per-entry blocks above, since each of those calls
        // setSpeed(0.0f) and would otherwise overwrite the 120 set here. Order within the pass
        // does not matter, and no index repeats. Counting index 0 and the ring, 24 of the 48
        // entries end at speed 120 and the other 24 at 0.
        shapes.get(29).setSpeed(120.0f);
        shapes.get(28).setSpeed(120.0f);
        shapes.get(27).setSpeed(120.0f);
        shapes.get(17).setSpeed(120.0f);
        shapes.get(15).setSpeed(120.0f);
        shapes.get(14).setSpeed(120.0f);
        shapes.get(11).setSpeed(120.0f);
        shapes.get(12).setSpeed(120.0f);
        shapes.get(13).setSpeed(120.0f);
        shapes.get(33).setSpeed(120.0f);
        shapes.get(38).setSpeed(120.0f);
        shapes.get(39).setSpeed(120.0f);
        shapes.get(35).setSpeed(120.0f);
        shapes.get(32).setSpeed(120.0f);
        shapes.get(37).setSpeed(120.0f);
        shapes.get(34).setSpeed(120.0f);
        shapes.get(31).setSpeed(120.0f);
        shapes.get(36).setSpeed(120.0f);
        shapes.get(46).setSpeed(120.0f);
        shapes.get(47).setSpeed(120.0f);
        shapes.get(45).setSpeed(120.0f);
    }

    /**
     * Moves the two red wings forward by 90 travel units per unit of delta once the trigger line
     * reaches each of them, and caps each wing at 90. No other entry is changed. Travel is never
     * lowered here, so a wing that has moved keeps its travel even if game.position.y later falls
     * back.
     */
    @Override
    public void update(float delta) {
        // lowerRedWing is index 42, placed at (5, 53); upperRedWing is index 41, placed at (8.5, 58). Both indices
        // depend on the add order in the constructor.
        Shape lowerRedWing = shapes.get(42);
        Shape upperRedWing = shapes.get(41);

        // Trigger: the Orb's y plus half of GameScene.viewRect.width must reach the wing's
        // offset.y. For example, with a width of 20 and an offset.y of 53, growth starts once
        // game.position.y is at least 43. The check runs on every call, so if the Orb drops back
        // below the line, growth pauses without resetting travel.
        if (game.position.y + GameScene.viewRect.width / 2.0f >= lowerRedWing.offset.y) {
            // With a delta of 0.016, each call adds 1.44. Starting from 0, 62 calls reach 89.28
            // and the 63rd passes 90. A delta of 0 adds nothing.
            lowerRedWing.travel += delta * 90.0f;
        }

        // The clamp follows the increment, so travel is never above 90 when update returns. In the
        // example above, the 63rd call's 90.72 is cut back to 90. The clamp runs on every call,
        // not only after growth.
        if (lowerRedWing.travel >= 30.0f * 3) {
            lowerRedWing.travel = 30.0f * 3;
        }

        // Same rule for upperRedWing. Each wing checks its own offset.y, so the two start moving
        // independently of each other.
        if (game.position.y + GameScene.viewRect.width / 2.0f >= upperRedWing.offset.y) {
            // Same rate as the lower wing. With offset.y values of 53 and 58, the upper wing would
            // start 5 units of Orb y later than the lower one.
            upperRedWing.travel += delta * 90.0f;
        }

        // Written as 30.0f * 3, the same cap as the lower wing. Changing one cap without the other
        // would let the two wings stop at different travel values.
        if (upperRedWing.travel >= 30.0f * 3) {
            upperRedWing.travel = 30.0f * 3;
        }
    }
}
