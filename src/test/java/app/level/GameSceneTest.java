/*
 * Steps GameScene directly, without Android. Each test loads a Scene of shapes and advances frames
 * with frame(), which places the static viewRect around the ball before calling updateWorld. Tests
 * then check the ball, the static status, score, particles and strands. status, particles and
 * ThemeColor.current are static and outlive each test, so reset() restores them first. The asserts
 * expect status 0 while playing, 1 after a bad cut or touch, and 2 once the goal shows.
 */
package app.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.eltetix.colorcut.Engine.Vector2;

import org.junit.Before;
import org.junit.Test;

public class GameSceneTest {

    /** The view height Terrain gives a 1080x1920 screen: height * 10 / width. */
    static final float VIEW_HEIGHT = 1920 * 10f / 1080;

    /** A layout of the given shapes that moves nothing. */
    static class Still extends Scene {
        Still(Shape... shapes) {
            for (Shape s : shapes) this.shapes.add(s);
        }

        /**
         * Does nothing, so the shapes stay where the test put them.
         */
        @Override
        public void update(float delta) {
        }
    }

    /** A square of one strand, 2 wide, centred on (x, y). */
    static Shape square(ThemeColor color, float x, float y) {
        // The points make a unit square; setRadius then resizes it, and moveTo places it.
        Shape shape = new Shape(1, new ThemeColor[]{color}, GeometryUtils.pointsFromFloats(new float[]{0, 0, 1, 0, 1, 1, 0, 1}));
        shape.setRadius(2);
        shape.moveTo(x, y);
        return shape;
    }

    /** One frame as LevelScreen2.updateRunning steps it, with viewRect placed as Terrain does. */
    static void frame(GameScene world, float dragX) {
        GameScene.viewRect.width = 10;
        GameScene.viewRect.height = VIEW_HEIGHT;
        // The view spans x 0 to 10, and its centre sits 2.7 above the ball.
        GameScene.viewRect.lowerLeft = new Vector2(0, world.ball.position.y + 2.7f - VIEW_HEIGHT / 2);
        world.updateWorld(1 / 30f, dragX, 0);
    }

    /** Loads the shapes and lands the ball at x 5 by a drag, so its body follows it from then on. */
    static GameScene landed(Shape... shapes) {
        GameScene world = new GameScene();
        world.load(new Still(shapes));
        frame(world, 7.4f);
        return world;
    }

    @Before
    public void reset() {
        GameScene.status = 0;
        GameScene.particles.clear();
        ThemeColor.current = ThemeColor.WHITE;
    }

    /**
     * Covers layouts 0 to 19 with one fresh GameScene each.
     */
    @Test
    public void everyLayoutPlaysFromDragToGoal() {
        for (int i = 0; i < 20; i++) {
            GameScene world = new GameScene();
            world.load(ShapeFactory.createEntity(i, world.ball));

            assertFalse("layout " + i, world.platforms.isEmpty());
            float top = Float.NEGATIVE_INFINITY;
            for (Shape s : world.platforms) top = Math.max(top, s.offset.y);
            // The goal line sits 5 above the highest platform offset.
            assertEquals("goal line of layout " + i, top + 5, world.cameraPosition.y, 1e-4f);

            // A drag of 20 pins the ball at 8.8. Then -3 moves it to 5.8, as 8.8 - 3 = 5.8. Then
            // -20 pins it at 1.2. So a drag moves x by its value within 1.2 to 8.8.
            frame(world, 20);
            assertEquals(8.8f, world.ball.position.x, 1e-6f);
            frame(world, -3);
            assertEquals(5.8f, world.ball.position.x, 1e-5f);
            frame(world, -20);
            assertEquals(1.2f, world.ball.position.x, 1e-6f);
            assertEquals("layout " + i, 0, GameScene.status);

            // the ball rises onto the goal line; the finish shows on the frame after it is reached
            world.ball.position.y = world.cameraPosition.y;
            frame(world, 0);
            frame(world, 0);
            assertTrue(world.reachedGoal);
            assertEquals("layout " + i, 2, GameScene.status);
        }
    }

    @Test
    public void theBallCutsItsOwnAndTheThemeColour() {
        // Theme colour is WHITE after reset, so RED tests a colour other than the theme and WHITE
        // tests the theme itself.
        for (ThemeColor color : new ThemeColor[]{ThemeColor.RED, ThemeColor.WHITE}) {
            // The first pass leaves particles and status behind, so the statics are reset before
            // each colour.
            reset();
            // Centred at x 5, where the landing put the ball.
            Shape shape = square(color, 5, -6);
            GameScene world = landed(shape);

            frame(world, 0);

            // the body, 1.2 round, leaves the four corners of the square
            assertEquals(color.name(), 4, shape.strands.size());
            for (Polyline strand : shape.strands) {
                assertEquals(color, strand.color);
                // each corner's bounds, the strand cut in place too, are its own
                assertTrue(strand.bounds.width < 1);
            }
            assertFalse(GameScene.particles.isEmpty());
            assertEquals(0, GameScene.status);
            assertFalse(world.ball.spinning);
        }
    }

    @Test
    public void cuttingAnotherColourFailsAndStopsAllCutting() {
        // Both squares lie on the same spot. yellow comes first and is cut, then the fail stops
        // any cut of red.
        Shape yellow = square(ThemeColor.YELLOW, 5, -6);
        Shape red = square(ThemeColor.RED, 5, -6);
        GameScene world = landed(yellow, red);

        frame(world, 0);

        assertEquals(1, GameScene.status);
        assertTrue(world.ball.spinning);
        assertTrue(yellow.strands.size() > 1);
        // A second frame shows the spin running: spinTime has grown and speed has dropped below 4.
        frame(world, 0);
        assertTrue(world.ball.spinTime > 0);
        assertTrue(world.ball.speed < 4);
        assertEquals(1, red.strands.size());
        // red is still whole: one strand with its four corners.
        assertEquals(4, red.strands.get(0).getPoints().size());
    }

    @Test
    public void aShapeBelowTheShooterScoresOnce() {
        Shape below = square(ThemeColor.RED, 5, 5);
        GameScene world = landed(below);
        // landing left the shooter far below the shape
        assertEquals(0, world.score);
        // Places the shooter above the shape so the shape counts as below it.
        world.shooter.setPosition(new Vector2(5, 10));

        world.checkCollisions();
        // The second check must not score the same shape again.
        world.checkCollisions();

        assertEquals(1, world.score);
        assertEquals(1, world.popups.size());
        assertEquals(0, GameScene.status);
    }

    @Test
    public void onlyTheShootersAndThemeColoursMayTouchTheShooter() {
        // centred below the shooter, but touching it: no score
        Shape blue = square(ThemeColor.BLUE, 5, 9.5f);
        Shape white = square(ThemeColor.WHITE, 5, 9.5f);
        GameScene world = landed(blue, white);
        world.shooter.setPosition(new Vector2(5, 10));

        world.checkCollisions();
        assertEquals(0, GameScene.status);
        // A touch by an allowed colour neither fails nor starts the shooter.
        assertFalse(world.shooter.started);
        assertEquals(0, world.score);

        // a red speck 0.4 wide touches it, but under the 0.2 area that fails
        Shape speck = square(ThemeColor.RED, 5, 9.5f);
        speck.setRadius(0.4f);
        world.platforms.add(speck);
        world.checkCollisions();
        assertEquals(0, GameScene.status);

        world.platforms.add(square(ThemeColor.RED, 5, 9.5f));
        // A full-size red square touches the shooter, fails the level and starts it.
        world.checkCollisions();
        assertEquals(1, GameScene.status);
        assertTrue(world.shooter.started);
    }

    @Test
    public void aCutThatLeavesOnlyASliverLeavesNoStrand() {
        // a red triangle, moved inside the body but for its tip, 5e-6 above the body's top corner
        Shape sliver = new Shape(1.2f, new ThemeColor[]{ThemeColor.RED},
                GeometryUtils.pointsFromFloats(new float[]{-0.5f, -0.4f, 0.5f, -0.4f, 0, 0.8f}));
        // Kept away from the ball while it lands, then moved onto it.
        sliver.moveTo(5, 20);
        GameScene world = landed(sliver);
        Vector2 ball = world.ball.position;
        sliver.moveTo(ball.x, ball.y + 0.4f + 5e-6f);

        frame(world, 0);

        assertTrue(sliver.strands.isEmpty());
        assertEquals(0, GameScene.status);
    }

    @Test
    public void withoutADragTheBallLandsAndTheShooterSettlesAtTheCentre() {
        GameScene world = new GameScene();
        world.load(new Still(square(ThemeColor.RED, 5, 100)));

        // 120 frames of 1/30 s: four seconds with no drag.
        for (int i = 0; i < 30 * 4; i++)
            frame(world, 0);

        assertTrue(world.ball.landed);
        // once landed the body follows the ball
        assertEquals(world.ball.position.y, world.ball.body.position.y, 0);
        assertTrue(world.shooter.finished);
    }

    @Test
    public void layoutsKeepTheirPiecesAndRunOnWhenAPartnerIsCutAway() {
        // layout 9's first piece is the blue, white and red one of the left curve
        Orb ball = new Orb(new Vector2());
        // A standalone Orb is enough to build a layout's shapes.
        Shape first = ShapeFactory.createEntity(9, ball).shapes.get(0);
        assertEquals(ThemeColor.WHITE, first.strands.get(1).color);
        assertEquals(ThemeColor.RED, first.strands.get(2).color);

        // layout 15: each K runs on once its M partner has no strands left
        GameScene world = new GameScene();
        world.load(ShapeFactory.createEntity(15, world.ball));
        // Clearing the strands of platforms 7 and then 6 stands for cutting those pieces away; a
        // status still 0 shows the frames ran without a fail.
        world.platforms.get(7).strands.clear();
        frame(world, 0);
        world.platforms.get(6).strands.clear();
        frame(world, 0);
        assertEquals(0, GameScene.status);
    }

    @Test
    public void indicesPast19WrapToEarlierLayouts() {
        Orb ball = new Orb(new Vector2());
        // Only the class is compared: 20 and 39 give RainbowLevel, and 38 gives ColorLevel.
        assertSame(RainbowLevel.class, ShapeFactory.createEntity(20, ball).getClass());
        assertSame(ColorLevel.class, ShapeFactory.createEntity(38, ball).getClass());
        assertSame(RainbowLevel.class, ShapeFactory.createEntity(39, ball).getClass());
    }
}
