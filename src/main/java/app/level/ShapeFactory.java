/*
 * Maps a level index to the Scene that lays out that level, passing the player's Orb to each
 * layout except the one for index 0.
 */
package app.level;

public class ShapeFactory {

    public static int defaultSize = 40;

    public static Scene createEntity(int index, Orb ball) {
        Scene r;

        switch (index) {
            case 0: r = new ShapeScene(); break;
            case 5: r = new ShapeLevel2(ball); break;
            case 13: r = new ShapeLevel(ball); break;
            case 15: r = new ShapeLevel3(ball); break;

            case 11: r = new TrackLevel(ball); break;
            case 16: r = new TrackLevel2(ball); break;
            case 8:  r = new TrackLevel3(ball); break;
            case 4: r = new TrackLayout(ball); break;

            case 7: r = new Level(ball); break;
            case 10: r = new LevelScreen(ball); break;
            case 3: r = new LevelScene(ball); break;
            case 17: r = new LevelScene2(ball); break;

            case 6: r = new LevelBuilder(ball); break;
            case 12: r = new LevelLayout(ball); break;
            case 9: r = new PuzzleLevel(ball); break;
            case 1: r = new RainbowLevel(ball); break;
            case 2: r = new Creature(ball); break;
            case 14: r = new Mascot(ball); break;
            case 18: r = new Airship(ball); break;
            case 19: r = new ColorLevel(ball); break;

            // Subtracting 19 rather than 20 means index 20 maps to 1, 25 to 6 and 38 to 19, and
            // larger indices recurse again, as 45 goes to 26 and then 7; index 0 is reached only
            // when passed directly.
            default:
                // indices past 19 wrap around to earlier layouts
                r = createEntity(index - 19, ball);
                break;
        }

        return r;
    }

}
