/*
 * Builds a mascot figure from eighteen multi-polygon shapes and then animates some of them as the
 * game's position advances. The constructor turns the coordinate arrays into Shape instances and
 * adds them to the inherited shapes list in a fixed order. layoutParts then places each entry by
 * its list index. update reads those same indices every frame. Four entries rotate toward the
 * travel values that layoutParts first gave them, two swing sideways between x = 2 and x = 8, and
 * the two hands slide in toward x = 5.
 */
package app.level;

import com.eltetix.colorcut.Engine.Vector2;

/**
 * All state lives in the point arrays, the shapes built from them, and two swing speeds; shape
 * order in the inherited list is the contract between the constructor, layoutParts and update.
 */
public class Mascot extends Scene {

	/**
	 * Flat coordinate list for pointsFromFloats; mirrored on both axes, spanning x from -2.5 to
	 * 2.5 and y from about -2.19 to 2.19.
	 */
	float[] bodyPoints = new float[]{1.1818868f, -2.1875906f, 1.2114115f, -2.180849f, 1.2396004f, -2.1697812f, 1.2658246f, -2.1546338f, 1.2894969f, -2.1357462f, 1.3100882f, -2.1135404f, 1.3271389f, -2.0885115f, 2.4734693f, -0.10120473f, 2.4865851f, -0.073946305f, 2.4954953f, -0.045037292f, 2.5f, -0.015125271f, 2.5f, 0.015125271f, 2.4954948f, 0.045037776f, 2.4865847f, 0.07394583f, 2.4734683f, 0.10120473f, 1.3271389f, 2.0885115f, 1.3100882f, 2.11354f, 1.2894969f, 2.1357462f, 1.2658246f, 2.1546338f, 1.2396004f, 2.1697807f, 1.2114115f, 2.180849f, 1.1818868f, 2.1875906f, 1.1516874f, 2.1898544f, -1.1516874f, 2.1898544f, -1.1818868f, 2.1875906f, -1.2114112f, 2.180849f, -1.2396004f, 2.1697807f, -1.2658246f, 2.1546338f, -1.2894969f, 2.1357462f, -1.3100882f, 2.11354f, -1.3271389f, 2.0885115f, -2.4734693f, 0.10120473f, -2.4865851f, 0.07394583f, -2.4954953f, 0.045037776f, -2.5000002f, 0.015125271f, -2.5000002f, -0.015125271f, -2.4954948f, -0.045037292f, -2.486585f, -0.07394583f, -2.473469f, -0.10120473f, -1.3271389f, -2.0885115f, -1.3100882f, -2.1135404f, -1.2894969f, -2.1357462f, -1.2658246f, -2.1546338f, -1.2396004f, -2.1697812f, -1.2114112f, -2.180849f, -1.1818868f, -2.1875906f, -1.1516874f, -2.1898544f, 1.1516874f, -2.1898544f};
	/**
	 * Rectangle between x = ±0.4166667 and y 0.832 to 1.314; bottomPoints is the same rectangle
	 * reflected below the x axis.
	 */
	float[] topPoints = new float[]{0.4166667f, 1.3139127f, -0.4166667f, 1.3139127f, -0.4166667f, 0.83214474f, 0.4166667f, 0.83214474f};
	float[] bottomPoints = new float[]{0.4166667f, -1.3139127f, 0.4166667f, -0.83214474f, -0.4166667f, -0.83214474f, -0.4166667f, -1.3139127f};
	/**
	 * Traces a band that reuses the top and bottom rectangles' left edges, x = -0.4166667 at y
	 * ±0.832 and ±1.314, so the pieces share corners; rightPoints mirrors it across x = 0.
	 */
	float[] leftPoints = new float[]{-0.4166667f, -0.83214474f, -0.43764114f, -0.83214474f, -0.44911695f, -0.8312844f, -0.4603362f, -0.82872266f, -0.47104818f, -0.8245168f, -0.48101318f, -0.8187609f, -0.4900087f, -0.81158334f, -0.4978335f, -0.8031451f, -0.5043127f, -0.7936344f, -0.9399181f, -0.03845781f, -0.9449022f, -0.02809947f, -0.948288f, -0.01711436f, -0.95f, -0.00574751f, -0.95f, 0.00574753f, -0.9482881f, 0.01711438f, -0.9449023f, 0.0280995f, -0.93991816f, 0.03845786f, -0.5043127f, 0.7936344f, -0.4978335f, 0.8031451f, -0.4900087f, 0.81158334f, -0.48101318f, 0.8187609f, -0.47104818f, 0.8245168f, -0.4603362f, 0.82872266f, -0.44911695f, 0.8312844f, -0.43764114f, 0.83214474f, -0.4166667f, 0.83214474f, -0.4166667f, 1.3139127f, -0.6910124f, 1.3139127f, -0.7091321f, 1.3125544f, -0.7268467f, 1.3085095f, -0.7437602f, 1.3018687f, -0.75949454f, 1.2927803f, -0.773698f, 1.2814475f, -0.78605294f, 1.2681239f, -0.7962833f, 1.253107f, -1.4840814f, 0.06072294f, -1.491951f, 0.04436763f, -1.4972969f, 0.027022712f, -1.5f, 0.00907504f, -1.5f, -0.00907503f, -1.4972968f, -0.02702269f, -1.4919509f, -0.04436759f, -1.4840813f, -0.060722895f, -0.7962833f, -1.253107f, -0.78605294f, -1.2681239f, -0.773698f, -1.2814475f, -0.75949454f, -1.2927803f, -0.7437602f, -1.3018687f, -0.7268467f, -1.3085095f, -0.7091321f, -1.3125544f, -0.6910124f, -1.3139127f, -0.4166667f, -1.3139127f};
	float[] rightPoints = new float[]{0.6910124f, -1.3139127f, 0.7091321f, -1.3125544f, 0.7268467f, -1.3085095f, 0.7437602f, -1.3018687f, 0.75949454f, -1.2927803f, 0.773698f, -1.2814475f, 0.78605294f, -1.2681239f, 0.7962833f, -1.253107f, 1.4840814f, -0.06072294f, 1.491951f, -0.04436764f, 1.4972969f, -0.027022712f, 1.5f, -0.00907504f, 1.5f, 0.00907503f, 1.4972968f, 0.02702269f, 1.4919509f, 0.0443676f, 1.4840813f, 0.060722895f, 0.7962833f, 1.253107f, 0.78605294f, 1.2681239f, 0.773698f, 1.2814475f, 0.75949454f, 1.2927803f, 0.7437602f, 1.3018687f, 0.7268467f, 1.3085095f, 0.7091321f, 1.3125544f, 0.6910124f, 1.3139127f, 0.4166667f, 1.3139127f, 0.4166667f, 0.83214474f, 0.43764114f, 0.83214474f, 0.44911695f, 0.8312844f, 0.4603362f, 0.82872266f, 0.47104818f, 0.8245168f, 0.48101318f, 0.8187609f, 0.4900087f, 0.81158334f, 0.4978335f, 0.8031451f, 0.5043127f, 0.7936344f, 0.9399181f, 0.03845784f, 0.9449022f, 0.028099477f, 0.948288f, 0.01711436f, 0.95f, 0.00574752f, 0.95f, -0.00574752f, 0.9482881f, -0.01711438f, 0.9449023f, -0.0280995f, 0.93991816f, -0.03845786f, 0.5043127f, -0.7936344f, 0.4978335f, -0.8031451f, 0.4900087f, -0.81158334f, 0.48101318f, -0.8187609f, 0.47104818f, -0.8245168f, 0.4603362f, -0.82872266f, 0.44911695f, -0.8312844f, 0.43764114f, -0.83214474f, 0.4166667f, -0.83214474f, 0.4166667f, -1.3139127f};
	/**
	 * Its two lower corners reappear in footPoints and its two upper corners end headPoints, so
	 * wing, head and foot meet without gaps; wingLeftPoints does the same on the left.
	 */
	float[] wingRightPoints = new float[]{0.99459624f, -1.3040262f, 1.3631047f, -0.47069335f, 0.9048642f, -0.47069326f, 0.5363548f, -1.3040262f};
	float[] wingLeftPoints = new float[]{-0.99131894f, -1.3040259f, -0.5333111f, -1.3040259f, -0.9039145f, -0.47069296f, -1.3619214f, -0.47069287f};
	float[] headPoints = new float[]{2.2226222f, 1.4729879f, 2.2389205f, 1.5308839f, 2.238352f, 1.5910274f, 2.2209609f, 1.6486046f, 2.1881392f, 1.6990063f, 2.1425135f, 1.7381979f, 2.0877383f, 1.7630423f, 2.0281966f, 1.7715509f, -2.0318973f, 1.7715508f, -2.0914996f, 1.7630243f, -2.146322f, 1.7381289f, -2.1919649f, 1.6988622f, -2.2247674f, 1.6483731f, -2.2420995f, 1.5907122f, -2.2425697f, 1.5305045f, -2.2261403f, 1.4725798f, -1.3619214f, -0.47069287f, -0.9039145f, -0.47069296f, -1.5583771f, 1.0009253f, -1.5698776f, 1.0414727f, -1.5695486f, 1.0836179f, -1.5574157f, 1.1239805f, -1.5344541f, 1.159323f, -1.5025041f, 1.1868098f, -1.4641283f, 1.2042363f, -1.4224069f, 1.2102048f, 1.4196589f, 1.2102051f, 1.4613383f, 1.2042491f, 1.4996808f, 1.1868579f, 1.5316184f, 1.1594238f, 1.5545933f, 1.1241426f, 1.5667688f, 1.0838387f, 1.5671656f, 1.041738f, 1.5557566f, 1.0012109f, 0.9048642f, -0.47069326f, 1.3631047f, -0.47069335f};
	float[] footPoints = new float[]{-0.19034341f, -3.1050901f, -0.1519361f, -3.163301f, -0.09675841f, -3.2059503f, -0.030748893f, -3.2284489f, 0.03899045f, -3.228376f, 0.104953244f, -3.2057385f, 0.16004033f, -3.1629734f, 0.1983256f, -3.1046824f, 0.99459624f, -1.3040262f, 0.5363548f, -1.3040262f, 0.13874876f, -2.2031584f, 0.111949556f, -2.2439618f, 0.07338773f, -2.2738972f, 0.027214631f, -2.289744f, -0.021603003f, -2.2897954f, -0.06781043f, -2.274046f, -0.10643423f, -2.2441916f, -0.13331926f, -2.2034445f, -0.5333111f, -1.3040259f, -0.99131894f, -1.3040259f};
	float[] tailPoints = new float[]{-0.7055826f, -2.465476f, -0.66266525f, -2.448069f, 2.3939714f, -0.7857747f, 2.4315836f, -0.7594975f, 2.462438f, -0.725539f, 2.4850008f, -0.685588f, 2.4981494f, -0.64163035f, 2.5012317f, -0.59585196f, 2.4940925f, -0.5505286f, 2.477089f, -0.5079138f, 0.9399332f, 2.3643997f, 0.9136367f, 2.4025f, 0.8794881f, 2.4337573f, 0.8392165f, 2.4565902f, 0.7948592f, 2.4698422f, 0.7486625f, 2.4728432f, 0.70296437f, 2.46544f, 0.6600773f, 2.4480093f, -2.3916247f, 0.78570014f, -2.4291744f, 0.7594365f, -2.4599807f, 0.72551394f, -2.4825158f, 0.68561506f, -2.4956625f, 0.64171815f, -2.4987683f, 0.5960004f, -2.4916797f, 0.5507285f, -2.474748f, 0.5081483f, -0.94252753f, -2.3641496f, -0.9162693f, -2.4023f, -0.8821443f, -2.4336112f, -0.841881f, -2.4564977f, -0.79751915f, -2.4698f, -0.7513058f, -2.4728444f};
	/**
	 * Arm outline whose first point (0.76, 0.846) and last point (-0.487, 2.077) are two corners
	 * of armJoinPoints.
	 */
	float[] armPoints = new float[]{0.76060176f, 0.8462863f, 2.7231429f, 0.8462861f, 2.7676468f, 0.8513006f, 2.8099194f, 0.8660922f, 2.8478408f, 0.88992023f, 2.879509f, 0.9215884f, 2.9033375f, 0.9595088f, 2.918128f, 1.0017822f, 2.9231427f, 1.0462867f, 2.923143f, 1.8768561f, 2.918129f, 1.9213598f, 2.9033372f, 1.9636326f, 2.879509f, 2.0015535f, 2.8478405f, 2.0332227f, 2.8099194f, 2.0570495f, 2.7676473f, 2.0718417f, 2.7231433f, 2.0768552f, -0.48744404f, 2.0768552f};
	float[] shoulderPoints = new float[]{-2.0570507f, 1.9636328f, -2.0718417f, 1.9213607f, -2.0768557f, 1.876856f, -2.0768561f, -2.7231429f, -2.0718422f, -2.7676466f, -2.0570495f, -2.8099194f, -2.0332227f, -2.8478408f, -2.0015552f, -2.8795085f, -1.9636328f, -2.9033365f, -1.9213612f, -2.918128f, -1.8768561f, -2.923143f, -1.0462857f, -2.9231434f, -1.0017835f, -2.918128f, -0.9595107f, -2.903336f, -0.9215883f, -2.8795085f, -0.8899205f, -2.8478408f, -0.86609244f, -2.8099194f, -0.85130084f, -2.7676466f, -0.8462863f, -2.723143f, -0.8462864f, 0.64628613f, -0.8412719f, 0.690791f, -0.82647985f, 0.733063f, -0.8026529f, 0.77098453f, -0.77098435f, 0.80265284f, -0.7330631f, 0.8264797f, -0.6907908f, 0.84127235f, -0.64628685f, 0.8462867f, -0.4263082f, 0.84628713f, -1.674354f, 2.0768566f, -1.8768559f, 2.0768561f, -1.921361f, 2.0718422f, -1.9636331f, 2.0570507f, -2.0015535f, 2.0332227f, -2.0332227f, 2.0015545f};
	/**
	 * Quadrilateral built only from vertices also found in armPoints and shoulderPoints, filling
	 * the seam between them.
	 */
	float[] armJoinPoints = new float[]{-0.4263082f, 0.84628713f, 0.76060176f, 0.8462863f, -0.48744404f, 2.0768552f, -1.674354f, 2.0768566f};
	/**
	 * Shell, face, chin, mouth and brow share the x values -0.8449388 and -0.01160574 and the y
	 * values ±2.4 and ±1.539, so the five pieces tile one outline.
	 */
	float[] shellPoints = new float[]{-0.8449388f, -1.4661157f, -0.86730814f, -1.4305155f, -0.8815086f, -1.389934f, -0.88632226f, -1.3472097f, -0.8863221f, 1.3472095f, -0.8815086f, 1.3899341f, -0.86730814f, 1.4305153f, -0.8449388f, 1.466116f, -0.8449388f, 2.4f, -1.5551124f, 2.4f, -1.5978365f, 2.395186f, -1.6384182f, 2.3809862f, -1.6748223f, 2.3581119f, -1.7052242f, 2.3277102f, -1.7280982f, 2.2913065f, -1.7422987f, 2.2507243f, -1.7471124f, 2.2079997f, -1.7471128f, -2.208f, -1.7422987f, -2.250724f, -1.7280982f, -2.2913058f, -1.7052242f, -2.3277102f, -1.6748223f, -2.3581116f, -1.6384182f, -2.3809862f, -1.5978365f, -2.3951862f, -1.5551124f, -2.4f, -0.8449388f, -2.4f};
	float[] facePoints = new float[]{1.1247172f, 1.5392098f, 1.1674414f, 1.5440235f, 1.2080231f, 1.5582237f, 1.2444277f, 1.5810981f, 1.2748289f, 1.6114999f, 1.2977028f, 1.6479039f, 1.3119035f, 1.6884857f, 1.3167176f, 1.7312098f, 1.3167176f, 2.2079997f, 1.3119035f, 2.2507243f, 1.2977028f, 2.2913065f, 1.2748294f, 2.3277102f, 1.2444277f, 2.3581119f, 1.2080231f, 2.3809862f, 1.1674414f, 2.395186f, 1.1247172f, 2.4f, -0.01160574f, 2.4f, -0.01160574f, 1.5392098f};
	float[] chinPoints = new float[]{1.1674414f, -2.3951862f, 1.2080231f, -2.3809862f, 1.2444277f, -2.3581116f, 1.2748289f, -2.3277102f, 1.2977028f, -2.2913058f, 1.3119035f, -2.250724f, 1.3167176f, -2.208f, 1.3167176f, -1.7312099f, 1.3119035f, -1.6884859f, 1.2977028f, -1.6479043f, 1.2748294f, -1.6115f, 1.2444277f, -1.5810982f, 1.2080231f, -1.5582236f, 1.1674414f, -1.5440235f, 1.1247172f, -1.5392097f, -0.01160574f, -1.5392098f, -0.01160574f, -2.4f, 1.1247172f, -2.4f};
	float[] mouthPoints = new float[]{-0.84443384f, 1.4669199f, -0.8140321f, 1.4973211f, -0.77762794f, 1.5201955f, -0.73704624f, 1.5343957f, -0.6943221f, 1.5392094f, -0.01160574f, 1.5392098f, -0.01160574f, 2.4f, -0.8449388f, 2.4f, -0.8449388f, 1.466116f};
	float[] browPoints = new float[]{-0.01160574f, -1.5392098f, -0.6943221f, -1.5392098f, -0.73704624f, -1.534396f, -0.77762794f, -1.5201956f, -0.8140321f, -1.4973214f, -0.84443384f, -1.4669198f, -0.8449388f, -1.4661157f, -0.8449388f, -2.4f, -0.01160574f, -2.4f};

	/**
	 * Only its position.y is read here, to decide when each part starts animating.
	 */
	Orb game;

	Shape redShape, whiteBlueShape, frontShape, backShape, sideShape, redTailShape, blueShape,
			handShape, bodyShape;

	/**
	 * Horizontal rates for the two swinging entries; only the sign ever changes, so the magnitude
	 * stays 2 and a negative value means heading toward x = 2.
	 */
	float swingSpeedA = -2, swingSpeedB = -2;

	/**
	 * Each Shape gets the same leading 5 and a color array whose length equals the number of
	 * polygon arguments in every call here.
	 */
	public Mascot(final Orb game) {
		this.game = game;

		redShape = new Shape(5, new ThemeColor[]{ThemeColor.RED}, GeometryUtils.pointsFromFloats(bodyPoints)) {

		};

		whiteBlueShape = new Shape(5, new ThemeColor[]{ThemeColor.WHITE, ThemeColor.WHITE, ThemeColor.BLUE, ThemeColor.RED},
				GeometryUtils.pointsFromFloats(topPoints), GeometryUtils.pointsFromFloats(bottomPoints), GeometryUtils.pointsFromFloats(leftPoints), GeometryUtils.pointsFromFloats(rightPoints)) {

		};

		// frontShape and backShape use identical geometry and differ only in colors, with back all
		// blue; sideShape likewise repeats whiteBlueShape's polygons in blue.
		frontShape = new Shape(5, new ThemeColor[]{ThemeColor.WHITE, ThemeColor.WHITE, ThemeColor.BLUE, ThemeColor.RED},
				GeometryUtils.pointsFromFloats(wingRightPoints), GeometryUtils.pointsFromFloats(wingLeftPoints), GeometryUtils.pointsFromFloats(headPoints), GeometryUtils.pointsFromFloats(footPoints)) {

		};

		backShape = new Shape(5, new ThemeColor[]{ThemeColor.BLUE, ThemeColor.BLUE, ThemeColor.BLUE, ThemeColor.BLUE},
				GeometryUtils.pointsFromFloats(wingRightPoints), GeometryUtils.pointsFromFloats(wingLeftPoints), GeometryUtils.pointsFromFloats(headPoints), GeometryUtils.pointsFromFloats(footPoints)) {

		};

		sideShape = new Shape(5, new ThemeColor[]{ThemeColor.BLUE, ThemeColor.BLUE, ThemeColor.BLUE, ThemeColor.BLUE},
				GeometryUtils.pointsFromFloats(topPoints), GeometryUtils.pointsFromFloats(bottomPoints), GeometryUtils.pointsFromFloats(leftPoints), GeometryUtils.pointsFromFloats(rightPoints)) {

		};

		redTailShape = new Shape(5, new ThemeColor[]{ThemeColor.RED}, GeometryUtils.pointsFromFloats(tailPoints)) {

		};

		blueShape = new Shape(5, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(tailPoints)) {

		};

		// The third polygon is the join piece, so it sits between arm and shoulder in the argument
		// order.
		handShape = new Shape(5, new ThemeColor[]{ThemeColor.RED, ThemeColor.BLUE, ThemeColor.WHITE},
				GeometryUtils.pointsFromFloats(armPoints), GeometryUtils.pointsFromFloats(shoulderPoints), GeometryUtils.pointsFromFloats(armJoinPoints)) {

		};

		bodyShape = new Shape(5, new ThemeColor[]{ThemeColor.BLUE, ThemeColor.RED, ThemeColor.RED, ThemeColor.WHITE, ThemeColor.WHITE},
				GeometryUtils.pointsFromFloats(shellPoints), GeometryUtils.pointsFromFloats(facePoints), GeometryUtils.pointsFromFloats(chinPoints), GeometryUtils.pointsFromFloats(mouthPoints),
				GeometryUtils.pointsFromFloats(browPoints)) {

		};

		// Indices matter: 0–5 alternate white-blue and side blocks, 6–7 front and back, 8–13 blue
		// and red tail pieces, 14–15 hands, and 16–17 bodies. layoutParts and update fetch by
		// these numbers, so inserting or reordering breaks both.
		shapes.add(whiteBlueShape);
		shapes.add(sideShape);
		// Entries from copyPolygon let one geometry appear several times with different positions
		// and travel.
		shapes.add(GeometryUtils.copyPolygon(whiteBlueShape));
		shapes.add(GeometryUtils.copyPolygon(sideShape));
		shapes.add(GeometryUtils.copyPolygon(whiteBlueShape));
		shapes.add(GeometryUtils.copyPolygon(sideShape));
		shapes.add(frontShape);
		shapes.add(backShape);
		shapes.add(blueShape);
		shapes.add(redTailShape);
		shapes.add(GeometryUtils.copyPolygon(blueShape));
		shapes.add(GeometryUtils.copyPolygon(blueShape));
		shapes.add(GeometryUtils.copyPolygon(redTailShape));
		shapes.add(GeometryUtils.copyPolygon(blueShape));
		shapes.add(handShape);
		shapes.add(GeometryUtils.copyPolygon(handShape));
		shapes.add(bodyShape);
		shapes.add(GeometryUtils.copyPolygon(bodyShape));

		// Must run after every add, since it calls get(0) through get(17) and would fail on a
		// shorter list.
		layoutParts();
	}

	/**
	 * Lays out two columns at x = 2 and x = 8. The travel set in the first pass for entries 0, 2,
	 * 4 and 6 is the resting value that update animates back to. The overrides at the end set the
	 * starting angles and move the hands off to the sides.
	 */
	public void layoutParts() {
		// The block stacks rise 6 per row, at y = 8, 14 and 20, with front and back at 26.
		shapes.get(0).moveTo(8, 8);
		shapes.get(0).setTravel(180);
		shapes.get(0).setSpeed(0);
		shapes.get(0).setRadius(2.5f);

		shapes.get(1).moveTo(8, 14);
		shapes.get(1).setTravel(0);
		shapes.get(1).setSpeed(0);
		shapes.get(1).setRadius(2.5f);

		shapes.get(2).moveTo(8, 20);
		shapes.get(2).setTravel(180);
		shapes.get(2).setSpeed(0);
		shapes.get(2).setRadius(2.5f);

		shapes.get(3).moveTo(2, 20);
		shapes.get(3).setTravel(0);
		shapes.get(3).setSpeed(0);
		shapes.get(3).setRadius(2.5f);

		shapes.get(4).moveTo(2, 14);
		shapes.get(4).setTravel(0);
		shapes.get(4).setSpeed(0);
		shapes.get(4).setRadius(2.5f);

		shapes.get(5).moveTo(2, 8);
		shapes.get(5).setTravel(0);
		shapes.get(5).setSpeed(0);
		shapes.get(5).setRadius(2.5f);

		shapes.get(6).moveTo(8, 26);
		shapes.get(6).setTravel(-90);
		shapes.get(6).setSpeed(0);
		shapes.get(6).setRadius(3);

		shapes.get(7).moveTo(2, 26);
		shapes.get(7).setTravel(90);
		shapes.get(7).setSpeed(0);
		shapes.get(7).setRadius(3);

		// Entries 8–13 share one travel value and radius, in two rows at y ≈ 36.23 and 43.69.
		// Entries 9 and 12, near x = 8, are the ones update swings.
		shapes.get(8).moveTo(9.370978f, 36.22947693f);
		shapes.get(8).setTravel(61.55328751f);
		shapes.get(8).setSpeed(0);
		shapes.get(8).setRadius(1.7f);

		shapes.get(9).moveTo(8.09f, 36.22947693f);
		shapes.get(9).setTravel(61.55328751f);
		shapes.get(9).setSpeed(0);
		shapes.get(9).setRadius(1.7f);

		shapes.get(10).moveTo(9.32774829f, 43.68644714f);
		shapes.get(10).setTravel(61.55328751f);
		shapes.get(10).setSpeed(0);
		shapes.get(10).setRadius(1.7f);

		shapes.get(11).moveTo(0.65543950f, 43.68644714f);
		shapes.get(11).setTravel(61.55328751f);
		shapes.get(11).setSpeed(0);
		shapes.get(11).setRadius(1.7f);

		shapes.get(12).moveTo(7.94326973f, 43.68644714f);
		shapes.get(12).setTravel(61.55328751f);
		shapes.get(12).setSpeed(0);
		shapes.get(12).setRadius(1.7f);

		shapes.get(13).moveTo(0.61922044f, 36.22947693f);
		shapes.get(13).setTravel(61.55328751f);
		shapes.get(13).setSpeed(0);
		shapes.get(13).setRadius(1.7f);

		// The hands' travel values differ by about 180, from 134.697 to 314.69; the x set here is
		// overwritten at the end of this method.
		shapes.get(14).moveTo(4.96370745f, 51);
		shapes.get(14).setTravel(134.69699097f);
		shapes.get(14).setSpeed(0);
		shapes.get(14).setRadius(3.5f);

		shapes.get(15).moveTo(5, 56);
		shapes.get(15).setTravel(314.69f);
		shapes.get(15).setSpeed(0);
		shapes.get(15).setRadius(3.5f);

		// The two bodies sit at y ≈ 63.96 and 70.71, offset by 5 in x and rotated 180 apart.
		shapes.get(16).moveTo(7.5f, 63.96056747f);
		shapes.get(16).setTravel(180f);
		shapes.get(16).setSpeed(0);
		shapes.get(16).setRadius(4.0f);

		shapes.get(17).moveTo(2.5f, 70.70770264f);
		shapes.get(17).setTravel(0);
		shapes.get(17).setSpeed(0);
		shapes.get(17).setRadius(4.0f);

		Shape bottom = shapes.get(0);
		Shape center = shapes.get(4);
		Shape top = shapes.get(2);

		// Starting angles: bottom 180→0, center 0→180, top 180→0. update moves each back toward
		// its first-pass value, so each animation covers 180.
		bottom.setTravel(0);
		center.setTravel(180);
		top.setTravel(0);

		Shape upper = shapes.get(6);

		// Starts 90 below its resting -90, where update's clamp stops it.
		upper.setTravel(-180);

		Shape hand0 = shapes.get(14);
		Shape hand1 = shapes.get(15);

		// Keeps each hand's y and places it 7 either side of x = 5, the point update draws it
		// toward.
		hand0.moveTo(12, hand0.offset.y);
		hand1.moveTo(-2, hand1.offset.y);
	}

	/**
	 * Each rotation runs only while its trigger holds, and its clamp runs every frame, so a part
	 * that leaves the trigger range simply pauses at its current angle.
	 */
	@Override
	public void update(float dt) {
		Shape bottom = shapes.get(0);
		Shape center = shapes.get(4);
		Shape top = shapes.get(2);

		// Triggers once the shape's y is at most position.y plus two thirds of the view height.
		// With a height of 30, bottom at y = 8 starts when position.y reaches -12.
		if (game.position.y + GameScene.viewRect.height / 1.5f >= bottom.offset.y) {
			// At 120 per unit of dt, the 180 gap from 0 closes after dt totals 1.5.
			bottom.travel += 120 * dt;
		}

		// Clamps after the step, so a large dt never carries travel past the resting 180.
		if (bottom.travel >= 180) {
			bottom.travel = 180;
		}

		// Center moves the other way, decreasing from 180 and clamped at 0.
		if (game.position.y + GameScene.viewRect.height / 1.5f >= center.offset.y) {
			center.travel -= 120 * dt;
		}

		if (center.travel <= 0) {
			center.travel = 0;
		}

		if (game.position.y + GameScene.viewRect.height / 1.5f >= top.offset.y) {
			top.travel += 120 * dt;
		}

		if (top.travel >= 180) {
			top.travel = 180;
		}

		Shape upper = shapes.get(6);

		// Dividing by 1.9 instead of 1.5 gives a smaller margin, so the front piece starts later
		// relative to its own y than the three blocks do.
		if (game.position.y + GameScene.viewRect.height / 1.9f >= upper.offset.y) {
			upper.travel += 120 * dt;
		}

		// Travel climbs from -180, so this cap stops it at -90 after dt totals 0.75.
		if (upper.travel >= -90) {
			upper.travel = -90;
		}
		Shape arm0, arm1;
		// Entry 9 starts at x = 8.09, already past 8, so the first leg heads left toward 2.
		arm0 = shapes.get(9);

		// swing back and forth between x = 2 and x = 8, easing towards each end
		if (swingSpeedA < 0) {
			// The distance to (2, y) equals |x - 2|, so each step is a fixed fraction of the
			// remaining gap. From x = 8.09 with dt = 0.05, the step is -2 × 0.05 × 6.09 = -0.609,
			// giving x = 7.481.
			arm0.offset.x += swingSpeedA * dt * arm0.offset.distance(new Vector2(2, arm0.offset.y));
			// The gap shrinks by a factor of (1 - 2·dt) each frame, so it eventually falls under
			// 0.1 and the sign flips.
			if (arm0.offset.distance(new Vector2(2, arm0.offset.y)) < 0.1f) {
				swingSpeedA *= -1;
			}
		}
		// Not an else, so in the frame where the left leg flips, this rightward branch also runs
		// once.
		if (swingSpeedA > 0) {
			arm0.offset.x += swingSpeedA * dt * arm0.offset.distance(new Vector2(8, arm0.offset.y));
			if (arm0.offset.distance(new Vector2(8, arm0.offset.y)) < 0.1f) {
				swingSpeedA *= -1;
			}
		}

		// Entry 12 starts at x ≈ 7.94 with the same speed sign, so both swings run nearly in
		// phase.
		arm1 = shapes.get(12);
		if (swingSpeedB < 0) {
			arm1.offset.x += swingSpeedB * dt * arm1.offset.distance(new Vector2(2, arm1.offset.y));
			if (arm1.offset.distance(new Vector2(2, arm1.offset.y)) < 0.1f) {
				swingSpeedB *= -1;
			}
		}
		if (swingSpeedB > 0) {
			arm1.offset.x += swingSpeedB * dt * arm1.offset.distance(new Vector2(8, arm1.offset.y));
			if (arm1.offset.distance(new Vector2(8, arm1.offset.y)) < 0.1f) {
				swingSpeedB *= -1;
			}
		}


		// slide both hands in towards x = 5 once they come into view
		Shape hand0 = shapes.get(14);
		Shape hand1 = shapes.get(15);
		// The right side is a double because of 1.4, so the comparison is done in double
		// precision; both hands share this trigger.
		if (game.position.y + GameScene.viewRect.height / 1.4 >= hand0.offset.y) {
			// Subtracts 4·dt of the gap to x = 5 each frame. From x = 12 with dt = 0.05, it moves
			// 1.4 to 10.6. While dt stays under 0.25 the step never crosses 5.
			hand0.offset.x -= dt * 4 * hand0.offset.distance(new Vector2(5, hand0.offset.y));
		}
		if (game.position.y + GameScene.viewRect.height / 1.4 >= hand1.offset.y) {
			// Mirrors hand0 from x = -2, adding rather than subtracting so it closes on 5 from the
			// left.
			hand1.offset.x += dt * 4 * hand1.offset.distance(new Vector2(5, hand1.offset.y));
		}

	}

}
