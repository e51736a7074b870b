/*
 * Builds a fixed obstacle course of coloured shapes and animates them as the Orb climbs. The
 * constructor builds eight template shapes from float arrays, appends 22 entries made from them
 * with GeometryUtils.copyPolygon to the inherited shapes list, then calls setupObstacles to place
 * each entry and set its starting travel. Each update compares the Orb's y plus a fraction of
 * GameScene.viewRect.height with each animated shape's y. Within half a view height the shape
 * slides horizontally toward a fixed x, and within two thirds its travel steps toward a clamped
 * end value. Both methods reach shapes only by list index, so the add order in the constructor and
 * the indices in setupObstacles and update must stay in step.
 */
package app.level;

import com.eltetix.colorcut.Engine.Vector2;

/**
 * shapes is not declared in this top-level class and nothing is statically imported, so it is
 * inherited from Scene; update overrides Scene's hook.
 */
public class LevelScreen extends Scene {
    /**
     * Templates: the wide, tall and small barriers each come in a mixed-colour and an all-blue
     * form over the same point arrays, and both bars use flatPoints. Only results of
     * GeometryUtils.copyPolygon on them are added to shapes; the templates themselves are never
     * added.
     */
    Shape mixedWideBarrier;
    Shape blueWideBarrier;
    Shape mixedTallBarrier;
    Shape blueTallBarrier;
    Shape mixedSmallBarrier;
    Shape blueSmallBarrier;
    Shape redBar;
    Shape blueBar;
    /**
     * The Orb whose position.y every trigger test in update measures against.
     */
    Orb game;

    /**
     * Java runs the float array field initializers at the bottom of the class after the Scene
     * constructor and before this body, so they are filled when pointsFromFloats reads them here.
     */
    public LevelScreen(Orb game) {
        // Each template below passes a float first (3.5, 7.5, 5 or 2), then a colour array with
        // exactly one entry per point array, in the same order, and ends with {} to make an
        // anonymous subclass of Shape.
        this.game = game;

        // White, White, Blue, Red
        mixedWideBarrier = new Shape(3.5f, new ThemeColor[] {ThemeColor.WHITE, ThemeColor.WHITE, ThemeColor.BLUE, ThemeColor.RED},
                GeometryUtils.pointsFromFloats(this.outerHalfUpper),
                GeometryUtils.pointsFromFloats(this.outerHalfLower),
                GeometryUtils.pointsFromFloats(this.innerRingPoints),
                GeometryUtils.pointsFromFloats(this.innerRingRightPoints)
        ) {};
        // Blue, Blue, Blue, Blue
        blueWideBarrier = new Shape(3.5f, new ThemeColor[] {ThemeColor.BLUE, ThemeColor.BLUE, ThemeColor.BLUE, ThemeColor.BLUE},
                GeometryUtils.pointsFromFloats(this.outerHalfUpper),
                GeometryUtils.pointsFromFloats(this.outerHalfLower),
                GeometryUtils.pointsFromFloats(this.innerRingPoints),
                GeometryUtils.pointsFromFloats(this.innerRingRightPoints)
        ) {};
        // Red, Blue, White
        mixedTallBarrier = new Shape(7.5f, new ThemeColor[] {ThemeColor.RED, ThemeColor.BLUE, ThemeColor.WHITE},
                GeometryUtils.pointsFromFloats(this.rightCurvePoints),
                GeometryUtils.pointsFromFloats(this.leftCurvePoints),
                GeometryUtils.pointsFromFloats(this.curveTailPoints)
        ) {};
        // Blue, Blue, Blue
        blueTallBarrier = new Shape(7.5f, new ThemeColor[] {ThemeColor.BLUE, ThemeColor.BLUE, ThemeColor.BLUE},
                GeometryUtils.pointsFromFloats(this.rightCurvePoints),
                GeometryUtils.pointsFromFloats(this.leftCurvePoints),
                GeometryUtils.pointsFromFloats(this.curveTailPoints)
        ) {};
        // Blue, Red, White
        mixedSmallBarrier = new Shape(5f, new ThemeColor[] {ThemeColor.BLUE, ThemeColor.RED, ThemeColor.WHITE},
                GeometryUtils.pointsFromFloats(this.sidePointsUpper),
                GeometryUtils.pointsFromFloats(this.sidePointsLower),
                GeometryUtils.pointsFromFloats(this.sideTailPoints)
        ) {};
        // Blue, Blue, Blue
        blueSmallBarrier = new Shape(5f, new ThemeColor[] {ThemeColor.BLUE, ThemeColor.BLUE, ThemeColor.BLUE},
                GeometryUtils.pointsFromFloats(this.sidePointsUpper),
                GeometryUtils.pointsFromFloats(this.sidePointsLower),
                GeometryUtils.pointsFromFloats(this.sideTailPoints)
        ) {};
        // Red
        redBar = new Shape(2f, new ThemeColor[] {ThemeColor.RED},
                GeometryUtils.pointsFromFloats(this.flatPoints)
        ) {};
        // Blue
        blueBar = new Shape(2f, new ThemeColor[] {ThemeColor.BLUE},
                GeometryUtils.pointsFromFloats(this.flatPoints)
        ) {};
        //Duplication occurs here
        shapes.add(GeometryUtils.copyPolygon(mixedWideBarrier));
        // setupObstacles and update name shapes only by list position, so inserting, removing or
        // reordering an add here shifts which shape each index refers to in both methods.
        shapes.add(GeometryUtils.copyPolygon(blueWideBarrier));
        shapes.add(GeometryUtils.copyPolygon(mixedWideBarrier));
        shapes.add(GeometryUtils.copyPolygon(blueWideBarrier));
        // The tall barriers follow the same pattern, alternating mixed and blue; update slides
        // these four but never changes their travel.
        shapes.add(GeometryUtils.copyPolygon(mixedTallBarrier));
        shapes.add(GeometryUtils.copyPolygon(blueTallBarrier));
        shapes.add(GeometryUtils.copyPolygon(mixedTallBarrier));
        shapes.add(GeometryUtils.copyPolygon(blueTallBarrier));
        // The small barriers get six entries. The two that setupObstacles places at y 82 with
        // radius 15 are not referenced again, while the other four slide and turn in update.
        shapes.add(GeometryUtils.copyPolygon(mixedSmallBarrier));
        shapes.add(GeometryUtils.copyPolygon(blueSmallBarrier));
        shapes.add(GeometryUtils.copyPolygon(mixedSmallBarrier));
        shapes.add(GeometryUtils.copyPolygon(blueSmallBarrier));
        shapes.add(GeometryUtils.copyPolygon(blueSmallBarrier));
        shapes.add(GeometryUtils.copyPolygon(blueSmallBarrier));
        // Three red bars are followed by five blue ones. setupObstacles pairs one red and one blue
        // in each row at y 76, 81 and 86, and leaves the last two blue bars at y 71.
        shapes.add(GeometryUtils.copyPolygon(redBar));
        shapes.add(GeometryUtils.copyPolygon(redBar));
        shapes.add(GeometryUtils.copyPolygon(redBar));
        shapes.add(GeometryUtils.copyPolygon(blueBar));
        shapes.add(GeometryUtils.copyPolygon(blueBar));
        shapes.add(GeometryUtils.copyPolygon(blueBar));
        shapes.add(GeometryUtils.copyPolygon(blueBar));
        shapes.add(GeometryUtils.copyPolygon(blueBar));
        // This must come after all the adds, because it reads every index up to 21.
        setupObstacles();
    }

    /**
     * Runs in two passes. The first gives every entry a position, travel, zero speed and a radius.
     * The second, from the local aliases on, moves the animated entries sideways to their starting
     * x and resets their travel. Calling it again repositions the existing entries without adding
     * any.
     */
    public void setupObstacles() {
        // This x of 8.179448 is the same x that update eases this entry back toward after the
        // second pass moves it to 12.
        shapes.get(0).moveTo(8.179448f, 12f);
        shapes.get(0).setTravel(180f);
        shapes.get(0).setSpeed(0f);
        shapes.get(0).setRadius(3.5f);

        shapes.get(1).moveTo(1.8078189f, 12f);
        shapes.get(1).setTravel(0f);
        shapes.get(1).setSpeed(0f);
        shapes.get(1).setRadius(3.5f);

        shapes.get(2).moveTo(1.8184168f, 21f);
        shapes.get(2).setTravel(0f);
        shapes.get(2).setSpeed(0f);
        shapes.get(2).setRadius(3.5f);

        shapes.get(3).moveTo(8.27838f, 21f);
        shapes.get(3).setTravel(0f);
        shapes.get(3).setSpeed(0f);
        shapes.get(3).setRadius(3.5f);

        // The tall entries use radius 7, even though their templates were built with 7.5.
        shapes.get(4).moveTo(4f, 32f);
        shapes.get(4).setTravel(-13.306179f);
        shapes.get(4).setSpeed(0f);
        shapes.get(4).setRadius(7f);

        shapes.get(5).moveTo(7.233966f, 38f);
        shapes.get(5).setTravel(-13.306179f);
        shapes.get(5).setSpeed(0f);
        shapes.get(5).setRadius(7f);

        shapes.get(6).moveTo(6.63937f, 41f);
        shapes.get(6).setTravel(166.66673f);
        shapes.get(6).setSpeed(0f);
        shapes.get(6).setRadius(7f);

        shapes.get(7).moveTo(4f, 29f);
        shapes.get(7).setTravel(-13.306179f);
        shapes.get(7).setSpeed(0f);
        shapes.get(7).setRadius(7f);

        shapes.get(8).moveTo(8.5f, 60.688812f);
        shapes.get(8).setTravel(45f);
        shapes.get(8).setSpeed(0f);
        shapes.get(8).setRadius(5f);

        // This entry and the one at x -7.529669 share y 82 and radius 15. update never touches
        // either, so both stay where they are set here.
        shapes.get(9).moveTo(16f, 82f);
        shapes.get(9).setTravel(0f);
        shapes.get(9).setSpeed(0f);
        shapes.get(9).setRadius(15f);

        shapes.get(10).moveTo(1.5f, 50f);
        shapes.get(10).setTravel(-135f);
        shapes.get(10).setSpeed(0f);
        shapes.get(10).setRadius(5f);

        shapes.get(11).moveTo(-7.529669f, 82f);
        shapes.get(11).setTravel(0f);
        shapes.get(11).setSpeed(0f);
        shapes.get(11).setRadius(15f);

        shapes.get(12).moveTo(-1f, 60.90858f);
        shapes.get(12).setTravel(-135f);
        shapes.get(12).setSpeed(0f);
        shapes.get(12).setRadius(5f);

        shapes.get(13).moveTo(11f, 50f);
        shapes.get(13).setTravel(45f);
        shapes.get(13).setSpeed(0f);
        shapes.get(13).setRadius(5f);

        // The six bars sit at x 2.1 or 7.9 in rows at y 76, 81 and 86. The ±90 travel set here is
        // only temporary, because the second pass resets all six to 0.
        shapes.get(14).moveTo(2.1f, 81f);
        shapes.get(14).setTravel(90f);
        shapes.get(14).setSpeed(0f);
        shapes.get(14).setRadius(2f);

        shapes.get(15).moveTo(7.9f, 76f);
        shapes.get(15).setTravel(-90f);
        shapes.get(15).setSpeed(0f);
        shapes.get(15).setRadius(2f);

        shapes.get(16).moveTo(7.9f, 86f);
        shapes.get(16).setTravel(-90f);
        shapes.get(16).setSpeed(0f);
        shapes.get(16).setRadius(2f);

        shapes.get(17).moveTo(2.1f, 76f);
        shapes.get(17).setTravel(90f);
        shapes.get(17).setSpeed(0f);
        shapes.get(17).setRadius(2f);

        shapes.get(18).moveTo(7.9f, 81f);
        shapes.get(18).setTravel(-90f);
        shapes.get(18).setSpeed(0f);
        shapes.get(18).setRadius(2f);

        shapes.get(19).moveTo(2.1f, 86f);
        shapes.get(19).setTravel(90f);
        shapes.get(19).setSpeed(0f);
        shapes.get(19).setRadius(2f);

        // These two bars at y 71 keep travel 0. update does not read indices 20 or 21, so they
        // never move or turn.
        shapes.get(20).moveTo(2.1f, 71f);
        shapes.get(20).setTravel(0f);
        shapes.get(20).setSpeed(0f);
        shapes.get(20).setRadius(2f);

        shapes.get(21).moveTo(7.9f, 71f);
        shapes.get(21).setTravel(0f);
        shapes.get(21).setSpeed(0f);
        shapes.get(21).setRadius(2f);

        // The aliases name index 3 as upper right and index 2 as upper left, because index 2 was
        // placed at x 1.8 and index 3 at x 8.3. update uses the same mapping.
        Shape lowerRightWide = shapes.get(0);
        Shape lowerLeftWide = shapes.get(1);
        Shape upperRightWide = shapes.get(3);
        Shape upperLeftWide = shapes.get(2);

        // Passing the shape's own offset.y back in means only the x argument changes what is
        // requested. Right pieces start at x 12 and left pieces at x -2, so update has a gap to
        // close.
        lowerRightWide.moveTo(12f, lowerRightWide.offset.y);
        lowerLeftWide.moveTo(-2f, lowerLeftWide.offset.y);
        upperRightWide.moveTo(12f, upperRightWide.offset.y);
        upperLeftWide.moveTo(-2f, upperLeftWide.offset.y);

        // The end values are swapped: right pieces start at 0 and update raises them to 180, while
        // left pieces start at 180 and update lowers them to 0.
        lowerRightWide.setTravel(0f);
        lowerLeftWide.setTravel(180f);
        upperRightWide.setTravel(0f);
        upperLeftWide.setTravel(180f);

        Shape firstLeftTall = shapes.get(7);
        Shape secondLeftTall = shapes.get(4);
        Shape firstRightTall = shapes.get(5);
        // This overrides the -13.306179 set in the first pass, so both right tall barriers start
        // at 166.66673 and both left ones stay at -13.306179; update never changes these values.
        firstRightTall.setTravel(166.66673f);
        Shape secondRightTall = shapes.get(6);

        // The left tall barriers start at x -2 and ease toward 4. The right ones start at 12 and
        // ease toward 6.0739336.
        firstLeftTall.moveTo(-2f, firstLeftTall.offset.y);
        secondLeftTall.moveTo(-2f, secondLeftTall.offset.y);
        firstRightTall.moveTo(12f, firstRightTall.offset.y);
        secondRightTall.moveTo(12f, secondRightTall.offset.y);

        // The second pass swaps the first pass's travel between sides. The entries now at x -3
        // take 45, and those at x 13 take -135.
        Shape lowerRightSmall = shapes.get(13);
        Shape lowerLeftSmall = shapes.get(10);
        Shape upperRightSmall = shapes.get(8);
        Shape upperLeftSmall = shapes.get(12);

        // The small barriers start three units past the wide ones' extremes. The targets in update
        // are 1.5 and -1 on the left, and 11 and 8.5 on the right.
        lowerLeftSmall.moveTo(-3f, lowerLeftSmall.offset.y);
        lowerRightSmall.moveTo(13f, lowerRightSmall.offset.y);
        upperLeftSmall.moveTo(-3f, upperLeftSmall.offset.y);
        upperRightSmall.moveTo(13f, upperRightSmall.offset.y);

        // Left small barriers start at 45 and update lowers them to -135. Right ones start at -135
        // and update raises them to 45, so each sweeps 180.
        lowerLeftSmall.setTravel(45f);
        upperLeftSmall.setTravel(45f);
        lowerRightSmall.setTravel(-135f);
        upperRightSmall.setTravel(-135f);

        // The aliases follow the first-pass x: 2.1 is left and 7.9 is right, with rows 76, 81 and
        // 86 as lower, middle and upper.
        Shape lowerRightBar = shapes.get(15);
        Shape lowerLeftBar = shapes.get(17);
        Shape middleRightBar = shapes.get(18);
        Shape middleLeftBar = shapes.get(14);
        Shape upperRightBar = shapes.get(16);
        Shape upperLeftBar = shapes.get(19);

        // All six bars start level at 0. update drives the right ones down to -90 and the left
        // ones up to 90.
        lowerRightBar.setTravel(0);
        middleRightBar.setTravel(0);
        upperRightBar.setTravel(0);
        lowerLeftBar.setTravel(0);
        middleLeftBar.setTravel(0);
        upperLeftBar.setTravel(0);

    }

    /**
     * No trigger is latched. Every condition is retested on each call, so a shape moves or turns
     * only on calls where the Orb's y plus the window reaches the shape's y. The clamps are tested
     * unconditionally right after each step.
     */
    @Override
    public void update(float delta) {
        // The slide step is delta*3*|x - target|, because the distance is measured to a point at
        // the shape's own y. Example: x 12, target 8.179448, delta 0.02 gives 0.06*3.820552 ≈
        // 0.229, so x becomes ≈11.771. Each call closes a 3*delta share of the remaining gap, so
        // the motion slows as the shape nears the target.
        Shape lowerRightWide = shapes.get(0);
        Shape lowerLeftWide = shapes.get(1);
        Shape upperRightWide = shapes.get(3);
        Shape upperLeftWide = shapes.get(2);
        //Keeps checking for y-proximity
        if(this.game.position.y + GameScene.viewRect.height / 2 >= lowerRightWide.offset.y) lowerRightWide.offset.x -= delta * 3f * lowerRightWide.offset.distance(new Vector2(8.179448f, lowerRightWide.offset.y));
        // The left pieces add the same gap-proportional step instead of subtracting it, moving
        // from -2 toward 1.8078189. Both upper and lower left use this target.
        if(this.game.position.y + GameScene.viewRect.height / 2 >= lowerLeftWide.offset.y) lowerLeftWide.offset.x += delta * 3f * lowerLeftWide.offset.distance(new Vector2(1.8078189f, lowerLeftWide.offset.y));
        if(this.game.position.y + GameScene.viewRect.height / 2 >= upperRightWide.offset.y) upperRightWide.offset.x -= delta * 3f * upperRightWide.offset.distance(new Vector2(8.179448f, upperRightWide.offset.y));
        if(this.game.position.y + GameScene.viewRect.height / 2 >= upperLeftWide.offset.y) upperLeftWide.offset.x += delta * 3f * upperLeftWide.offset.distance(new Vector2(1.8078189f, upperLeftWide.offset.y));

        // The turn window is height/1.5, which is wider than the slide window of height/2. With a
        // height of 12, turning starts once the shape is within 8 above the Orb and sliding once
        // it is within 6. At 100 per unit of delta, a 180 sweep needs 1.8 of accumulated delta.
        if(this.game.position.y + GameScene.viewRect.height / 1.5f >= lowerRightWide.offset.y) lowerRightWide.travel += (delta * 100f);
        // The clamp runs after every increment, whether or not the trigger fired, so travel never
        // stays past 180 between calls.
        if(lowerRightWide.travel >= 180f) lowerRightWide.travel = 180f;
        if(this.game.position.y + GameScene.viewRect.height / 1.5f >= lowerLeftWide.offset.y) lowerLeftWide.travel -= (delta * 100f);
        if(lowerLeftWide.travel <= 0f) lowerLeftWide.travel = 0f;
        if(this.game.position.y + GameScene.viewRect.height / 1.5f >= upperRightWide.offset.y) upperRightWide.travel += (delta * 100f);
        if(upperRightWide.travel >= 180f) upperRightWide.travel = 180f;
        if(this.game.position.y + GameScene.viewRect.height / 1.5f >= upperLeftWide.offset.y) upperLeftWide.travel -= (delta * 100f);
        if(upperLeftWide.travel <= 0f) upperLeftWide.travel = 0f;

        // The tall barriers only slide. Their travel stays at the values setupObstacles left.
        // Example: from x -2 toward 4 with delta 0.02, the step is 0.06*6 = 0.36, so x becomes
        // -1.64.
        Shape firstLeftTall = shapes.get(7);
        Shape secondLeftTall = shapes.get(4);
        Shape firstRightTall = shapes.get(5);
        Shape secondRightTall = shapes.get(6);

        if(this.game.position.y + GameScene.viewRect.height / 2 >= firstLeftTall.offset.y) firstLeftTall.offset.x += delta * 3f * firstLeftTall.offset.distance(new Vector2(4f, firstLeftTall.offset.y));
        if(this.game.position.y + GameScene.viewRect.height / 2 >= secondLeftTall.offset.y) secondLeftTall.offset.x += delta * 3f * secondLeftTall.offset.distance(new Vector2(4f, secondLeftTall.offset.y));
        // Right tall barriers ease down from 12 toward 6.0739336, not toward the 7.233966 or
        // 6.63937 set in the first pass.
        if(this.game.position.y + GameScene.viewRect.height / 2 >= firstRightTall.offset.y) firstRightTall.offset.x -= delta * 3f * firstRightTall.offset.distance(new Vector2(6.0739336f, firstRightTall.offset.y));
        if(this.game.position.y + GameScene.viewRect.height / 2 >= secondRightTall.offset.y) secondRightTall.offset.x -= delta * 3f * secondRightTall.offset.distance(new Vector2(6.0739336f, secondRightTall.offset.y));

        // The same alias-to-index mapping as in setupObstacles; changing one without the other
        // makes update animate the wrong entries.
        Shape lowerRightSmall = shapes.get(13);
        Shape lowerLeftSmall = shapes.get(10);
        Shape upperRightSmall = shapes.get(8);
        Shape upperLeftSmall = shapes.get(12);

        // Example: lower right starts at 13 with target 11. With delta 0.02 the step is 0.06*2 =
        // 0.12, so x becomes 12.88.
        if(this.game.position.y + GameScene.viewRect.height / 2 >= lowerRightSmall.offset.y) lowerRightSmall.offset.x -= delta * 3f * lowerRightSmall.offset.distance(new Vector2(11f, lowerRightSmall.offset.y));
        if(this.game.position.y + GameScene.viewRect.height / 2 >= lowerLeftSmall.offset.y) lowerLeftSmall.offset.x += delta * 3f * lowerLeftSmall.offset.distance(new Vector2(1.5f, lowerLeftSmall.offset.y));
        if(this.game.position.y + GameScene.viewRect.height / 2 >= upperRightSmall.offset.y) upperRightSmall.offset.x -= delta * 3f * upperRightSmall.offset.distance(new Vector2(8.5f, upperRightSmall.offset.y));
        // Upper left eases from -3 toward -1, a gap of 2, while lower left eases toward 1.5, a gap
        // of 4.5. With the same delta, the lower piece therefore moves faster at first.
        if(this.game.position.y + GameScene.viewRect.height / 2 >= upperLeftSmall.offset.y) upperLeftSmall.offset.x += delta * 3f * upperLeftSmall.offset.distance(new Vector2(-1f, upperLeftSmall.offset.y));

        // Left small barriers count down from 45 and stop at -135. Each clamp is checked right
        // after its own step.
        if(this.game.position.y + GameScene.viewRect.height / 1.5f >= lowerLeftSmall.offset.y) lowerLeftSmall.travel -= (delta * 100f);
        if(lowerLeftSmall.travel <= -135f) lowerLeftSmall.travel = -135f;
        // Right small barriers count up from -135 and stop at 45, mirroring the left ones through
        // the same 180 span.
        if(this.game.position.y + GameScene.viewRect.height / 1.5f >= lowerRightSmall.offset.y) lowerRightSmall.travel += (delta * 100f);
        if(lowerRightSmall.travel >= 45f) lowerRightSmall.travel = 45f;
        if(this.game.position.y + GameScene.viewRect.height / 1.5f >= upperLeftSmall.offset.y) upperLeftSmall.travel -= (delta * 100f);
        if(upperLeftSmall.travel <= -135f) upperLeftSmall.travel = -135f;
        if(this.game.position.y + GameScene.viewRect.height / 1.5f >= upperRightSmall.offset.y) upperRightSmall.travel += (delta * 100f);
        if(upperRightSmall.travel >= 45f) upperRightSmall.travel = 45f;

        // Bars have no slide step, only travel. Reaching ±90 from 0 at 100 per unit of delta takes
        // 0.9 of accumulated delta.
        Shape lowerRightBar = shapes.get(15);
        Shape lowerLeftBar = shapes.get(17);
        Shape middleRightBar = shapes.get(18);
        Shape middleLeftBar = shapes.get(14);
        Shape upperRightBar = shapes.get(16);
        Shape upperLeftBar = shapes.get(19);

        // Right bars, at x 7.9, turn negative and clamp at -90.
        if(this.game.position.y + GameScene.viewRect.height / 1.5f >= lowerRightBar.offset.y) lowerRightBar.travel -= (delta * 100f);
        if(lowerRightBar.travel <= -90f) lowerRightBar.travel = -90f;
        if(this.game.position.y + GameScene.viewRect.height / 1.5f >= middleRightBar.offset.y) middleRightBar.travel -= (delta * 100f);
        if(middleRightBar.travel <= -90f) middleRightBar.travel = -90f;
        if(this.game.position.y + GameScene.viewRect.height / 1.5f >= upperRightBar.offset.y) upperRightBar.travel -= (delta * 100f);
        if(upperRightBar.travel <= -90f) upperRightBar.travel = -90f;
        // Left bars, at x 2.1, turn positive and clamp at 90, so the two bars in each row turn in
        // opposite directions once triggered.
        if(this.game.position.y + GameScene.viewRect.height / 1.5f >= lowerLeftBar.offset.y) lowerLeftBar.travel += (delta * 100f);
        if(lowerLeftBar.travel >= 90f) lowerLeftBar.travel = 90f;
        if(this.game.position.y + GameScene.viewRect.height / 1.5f >= middleLeftBar.offset.y) middleLeftBar.travel += (delta * 100f);
        if(middleLeftBar.travel >= 90f) middleLeftBar.travel = 90f;
        if(this.game.position.y + GameScene.viewRect.height / 1.5f >= upperLeftBar.offset.y) upperLeftBar.travel += (delta * 100f);
        if(upperLeftBar.travel >= 90f) upperLeftBar.travel = 90f;
    }

    // Wide barrier parameters
    float[] outerHalfUpper = {1.0281758f, 0.35050058f, 0.582582f, 0.35050058f, 0.5306606f, 0.3563509f, 0.4813428f, 0.37360764f, 0.45216894f, 0.3919387f, 0.45216894f, 0.25035763f, 1.0281758f, 0.25035763f};
    /**
     * This array's first three and last point reuse coordinates found in innerRingPoints, and its
     * 1.0281758 corners reappear in innerRingRightPoints, so the pieces of the wide barrier share
     * these vertices where they meet.
     */
    float[] outerHalfLower = {0.4813428f, -0.37110472f, 0.5306606f, -0.35384774f, 0.5825825f, -0.3479979f, 1.0281758f, -0.3479979f, 1.0281758f, -0.24856974f, 0.45216894f, -0.24856974f, 0.45216894f, -0.38943577f};
    float[] innerRingPoints = {0.16783714f, -1.7466538f, 0.21715498f, -1.7293966f, 0.2613964f, -1.7015977f, 0.29834318f, -1.6646514f, 0.32614183f, -1.62041f, 0.34339857f, -1.5710919f, 0.3492489f, -1.5191703f, 0.3492489f, -0.581331f, 0.3550992f, -0.5294094f, 0.3723564f, -0.48009136f, 0.40015507f, -0.4358499f, 0.43710136f, -0.3989036f, 0.45216894f, -0.38943577f, 0.45216894f, -0.24856974f, 0.41613007f, -0.24856974f, 0.3790431f, -0.25274777f, 0.34381628f, -0.2650745f, 0.31221533f, -0.2849307f, 0.28582525f, -0.31132102f, 0.2659688f, -0.34292197f, 0.25364208f, -0.37814903f, 0.24946356f, -0.41523576f, 0.24946356f, -1.0851216f, 0.24528456f, -1.1222081f, 0.2329583f, -1.1574357f, 0.21310186f, -1.1890366f, 0.18671179f, -1.2154269f, 0.15511084f, -1.2352829f, 0.11988354f, -1.2476096f, 0.08279657f, -1.2517881f, -0.08279705f, -1.2517881f, -0.11988354f, -1.2476096f, -0.15511084f, -1.2352829f, -0.18671179f, -1.2154269f, -0.2131021f, -1.1890366f, -0.2329583f, -1.1574357f, -0.2452848f, -1.1222084f, -0.24946356f, -1.0851216f, -0.24946356f, -0.41523576f, -0.25364208f, -0.37814903f, -0.2659688f, -0.34292197f, -0.28582478f, -0.31132102f, -0.31221533f, -0.2849307f, -0.34381628f, -0.2650745f, -0.37904334f, -0.25274777f, -0.41613007f, -0.24856925f, -1.0806508f, -0.24856925f, -1.1177378f, -0.24439047f, -1.1529648f, -0.23206402f, -1.1845658f, -0.2122078f, -1.2109561f, -0.18581772f, -1.2308123f, -0.15421629f, -1.2431388f, -0.11898947f, -1.2473173f, -0.081902504f, -1.2473173f, 0.08369112f, -1.2431388f, 0.120778084f, -1.2308123f, 0.1560049f, -1.2109561f, 0.18760586f, -1.1845658f, 0.21399641f, -1.1529648f, 0.23385239f, -1.1177378f, 0.2461791f, -1.0806508f, 0.25035763f, -0.41613007f, 0.25035763f, -0.37904334f, 0.25453663f, -0.34381628f, 0.26686287f, -0.31221533f, 0.28671932f, -0.28582478f, 0.3131094f, -0.2659688f, 0.34471035f, -0.25364208f, 0.37993765f, -0.24946356f, 0.41702414f, -0.24946356f, 1.0815449f, -0.2452848f, 1.1186318f, -0.2329583f, 1.1538587f, -0.2131021f, 1.1854601f, -0.18671179f, 1.2118497f, -0.15511084f, 1.2317066f, -0.11988354f, 1.2440329f, -0.08279657f, 1.2482123f, 0.08279705f, 1.2482114f, 0.11988354f, 1.2440329f, 0.15511084f, 1.2317057f, 0.18671179f, 1.2118497f, 0.21310234f, 1.1854601f, 0.2329583f, 1.1538587f, 0.24528502f, 1.1186318f, 0.24946356f, 1.0815449f, 0.24946356f, 0.41702414f, 0.25364208f, 0.37993765f, 0.2659688f, 0.34471035f, 0.28582478f, 0.3131094f, 0.31221533f, 0.28671932f, 0.34381628f, 0.26686287f, 0.3790431f, 0.25453663f, 0.41613007f, 0.25035763f, 0.45216894f, 0.25035763f, 0.45216894f, 0.3919387f, 0.43710136f, 0.4014063f, 0.40015507f, 0.4383531f, 0.3723564f, 0.4825945f, 0.3550992f, 0.5319123f, 0.3492489f, 0.5838337f, 0.3492489f, 1.514163f, 0.34339905f, 1.5660839f, 0.32614183f, 1.6154027f, 0.29834318f, 1.6596437f, 0.2613964f, 1.69659f, 0.21715498f, 1.7243886f, 0.16783714f, 1.7416458f, 0.115915775f, 1.7474961f, -0.1159153f, 1.7474961f, -0.16783714f, 1.7416458f, -0.21715522f, 1.7243886f, -0.2613964f, 1.69659f, -0.29834294f, 1.6596437f, -0.3261416f, 1.6154027f, -0.34339905f, 1.5660839f, -0.3492489f, 1.514163f, -0.3492489f, 0.5838337f, -0.3550992f, 0.5319123f, -0.37235618f, 0.482594f, -0.40015507f, 0.4383531f, -0.43710136f, 0.4014063f, -0.48134252f, 0.37360764f, -0.5306606f, 0.35635042f, -0.58258224f, 0.35050058f, -1.5129113f, 0.35050058f, -1.5648327f, 0.34465027f, -1.6141508f, 0.32739305f, -1.658392f, 0.2995944f, -1.6953385f, 0.2626481f, -1.7231374f, 0.21840668f, -1.7403941f, 0.16908884f, -1.7462444f, 0.117166996f, -1.7462444f, -0.11466408f, -1.7403944f, -0.16658545f, -1.7231374f, -0.21590376f, -1.6953385f, -0.26014495f, -1.658392f, -0.29709148f, -1.6141508f, -0.32489038f, -1.5648327f, -0.3421471f, -1.5129113f, -0.34799743f, -0.58258224f, -0.34799743f, -0.5306606f, -0.35384774f, -0.48134252f, -0.37110472f, -0.43710136f, -0.39890337f, -0.40015483f, -0.4358499f, -0.37235618f, -0.48009136f, -0.35509872f, -0.5294094f, -0.3492489f, -0.581331f, -0.3492489f, -1.519171f, -0.34339905f, -1.5710921f, -0.3261416f, -1.62041f, -0.29834294f, -1.6646514f, -0.26139665f, -1.7015977f, -0.21715522f, -1.7293966f, -0.16783714f, -1.7466536f, -0.115915775f, -1.7525039f, 0.115915775f, -1.7525039f};
    /**
     * This begins and ends at x 1.0281758, at y -0.3479979 and 0.35050058. Those are the
     * right-edge values of outerHalfLower and outerHalfUpper.
     */
    float[] innerRingRightPoints = {1.5129113f, -0.3479979f, 1.5648332f, -0.3421471f, 1.614151f, -0.32489038f, 1.6583924f, -0.29709148f, 1.6953387f, -0.26014543f, 1.7231374f, -0.21590376f, 1.7403941f, -0.16658592f, 1.7462444f, -0.11466408f, 1.7462454f, 0.117166996f, 1.7403941f, 0.16908884f, 1.7231374f, 0.21840668f, 1.6953387f, 0.2626481f, 1.658392f, 0.2995944f, 1.6141505f, 0.32739305f, 1.5648327f, 0.34465027f, 1.5129113f, 0.3505001f, 1.0281758f, 0.35050058f, 1.0281758f, 0.25035763f, 1.0806508f, 0.25035763f, 1.1177378f, 0.2461791f, 1.1529651f, 0.23385239f, 1.184566f, 0.21399641f, 1.2109561f, 0.18760586f, 1.2308121f, 0.1560049f, 1.2431388f, 0.120778084f, 1.2473178f, 0.08369112f, 1.2473178f, -0.081902504f, 1.2431388f, -0.11898947f, 1.2308121f, -0.15421677f, 1.2109561f, -0.18581772f, 1.184566f, -0.2122078f, 1.1529651f, -0.23206425f, 1.1177378f, -0.24439074f, 1.0806508f, -0.24856974f, 1.0281758f, -0.24856974f, 1.0281758f, -0.3479979f};

    // Tall barrier parameters
    float[] rightCurvePoints = {3.7498157f, 0.5168007f, 3.818309f, 0.5415004f, 3.8795915f, 0.5808162f, 3.9305952f, 0.63277847f, 3.9687629f, 0.69478357f, 3.992182f, 0.76372445f, 3.9996803f, 0.836148f, 3.990882f, 0.9084248f, 3.9725342f, 0.9856348f, 3.9478695f, 1.054163f, 3.9085774f, 1.1154854f, 3.8566248f, 1.1665276f, 3.7946177f, 1.2047323f, 3.7256644f, 1.2281828f, 3.6532228f, 1.2357031f, 3.580923f, 1.2269188f, 2.207687f, 0.900881f, 2.3765008f, 0.18953276f};
    /**
     * The first two points here, together with the last two points of rightCurvePoints, are
     * exactly the four corners listed in curveTailPoints.
     */
    float[] leftCurvePoints = {1.5658678f, -0.0036455994f, 1.3968929f, 0.7083809f, -3.7501867f, -0.5136543f, -3.8186429f, -0.53826857f, -3.8799171f, -0.5774806f, -3.9309447f, -0.6293298f, -3.9691727f, -0.69122285f, -3.9926898f, -0.76006347f, -4.0003195f, -0.83240944f, -3.9916809f, -0.90464187f, -3.9720623f, -0.9880193f, -3.947487f, -1.0567285f, -3.9082134f, -1.1182297f, -3.8562188f, -1.1694297f, -3.7941184f, -1.2077492f, -3.725039f, -1.231263f, -3.6524558f, -1.238785f, -3.5800228f, -1.2299377f};
    /**
     * Lists the shared corners in order: the two ends of rightCurvePoints, then the two starts of
     * leftCurvePoints. Changing any of those four values in one array without the others breaks
     * this link.
     */
    float[] curveTailPoints = {2.3765008F, 0.18953276F, 2.207687F, 0.900881F, 1.3968929F, 0.7083809F, 1.5658678F, -0.0036455994F};

    // Small barrier parameters
    float[] sidePointsUpper = {-3.08498f, -3.4099646f, -2.9379218f, -3.461424f, -2.7830958f, -3.4788687f, 2.7830954f, -3.4788709f, 2.9379184f, -3.461426f, 3.0849786f, -3.4099658f, 3.2169034f, -3.3270755f, 3.3270755f, -3.2169034f, 3.4099658f, -3.0849786f, 3.4614255f, -2.9379218f, 3.478869f, -2.7830944f, 3.4788702f, 2.7830958f, 3.4614246f, 2.9379215f, 3.409965f, 3.084979f, 3.327074f, 3.2169037f, 3.2169049f, 3.3270729f, 3.08498f, 3.4099646f, 2.937919f, 3.461424f, 2.7830958f, 3.4788702f, 0.37120742f, 3.47887f, -3.4788692f, -0.3712061f, -3.4788687f, -2.7830958f, -3.4614246f, -2.9379215f, -3.409965f, -3.084979f, -3.3270729f, -3.2169042f, -3.2169037f, -3.327073f};
    /**
     * This begins at (-0.8073052, 3.4788692) and ends at (-3.4788685, 0.8073066). Both points are
     * reused as the middle corners of sideTailPoints.
     */
    float[] sidePointsLower = {-0.8073052f, 3.4788692f, -2.7830958f, 3.4788687f, -2.9379215f, 3.4614246f, -3.084979f, 3.409965f, -3.2169037f, 3.3270726f, -3.3270736f, 3.2169027f, -3.409965f, 3.0849793f, -3.4614248f, 2.9379213f, -3.4788692f, 2.783096f, -3.4788685f, 0.8073066f};
    /**
     * Combines two points from sidePointsUpper, (0.37120742, 3.47887) and (-3.4788692,
     * -0.3712061), with the two end points of sidePointsLower.
     */
    float[] sideTailPoints = {0.37120742f, 3.47887f, -0.8073052f, 3.4788692f, -3.4788685f, 0.8073066f, -3.4788692f, -0.3712061f};

    // Bar parameters
    float[] flatPoints = {0.037668493f, -1.4155152f, 0.10230664f, -1.3953656f, 0.15809426f, -1.357001f, 0.20004028f, -1.3038535f, 1.2197225f, 0.48522466f, 1.2439845f, 0.5479963f, 1.2487198f, 0.61512566f, 1.23351f, 0.68068075f, 1.1996996f, 0.73886746f, 1.1502769f, 0.7845427f, 1.0896099f, 0.81366897f, 1.023061f, 0.82367253f, -1.0255731f, 0.82367253f, -1.0922425f, 0.8136315f, -1.1529975f, 0.78440076f, -1.202448f, 0.73857194f, -1.2362072f, 0.6802115f, -1.2512803f, 0.61449665f, -1.2463298f, 0.5472575f, -1.2217952f, 0.48445827f, -0.19284362f, -1.30462f, -0.15069054f, -1.3576033f, -0.09475366f, -1.3957499f, -0.030037396f, -1.4156473f};

}
