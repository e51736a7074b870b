/*
 * Plays the game end to end through a GameHost, whose run, tap, drag and touch calls the tests use
 * to step frames and give input through a camera, plus its controller to pause and resume. Helpers
 * set the static SaveData level and coins and GameScene status, run the splash into the board and
 * can open a level from it, because these statics outlive a single test. Each test then follows
 * one player path and checks screen changes, static game state and the files SaveData writes.
 */
package app.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;

import com.eltetix.colorcut.Engine.Camera2D;
import com.eltetix.colorcut.Engine.OverlapTester;
import com.eltetix.colorcut.Engine.Rect2;
import com.eltetix.colorcut.Engine.Screen;
import com.eltetix.colorcut.Engine.Vector2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

import java.io.DataInputStream;
import java.io.FileInputStream;

/** The player's jobs 1 to 7, each through the launcher Activity as the host runs it. */
@RunWith(RobolectricTestRunner.class)
public class GameFlowTest {
    GameHost host;

    Screen screen() {
        // Reads through the Activity each time, so it sees any switch setScreen has made.
        return host.app.getCurrentScreen();
    }

    void tap(Camera2D camera, Rect2 r) {
        // Taps the rectangle's centre: one at (2, 3) sized 4 by 2 is tapped at (4, 4).
        host.tap(camera, r.lowerLeft.x + r.width / 2, r.lowerLeft.y + r.height / 2);
    }

    /** Starts the game with the given saved level and coins and runs the splash into the board. */
    BoardScene board(int level, int coins) {
        host = new GameHost();
        SaveData.level = level;
        SaveData.coins = coins;
        // Static state outlives a test, so it is reset before each new host.
        GameScene.status = 0;
        // 2.6 seconds is past the splash, which the first test shows still up at 2.4 and gone by
        // 2.6.
        host.run(2.6f);
        return (BoardScene) screen();
    }

    /** Opens the selected level from the board's centre button. */
    LevelScreen2 level(int level, int coins) {
        BoardScene board = board(level, coins);
        tap(board.viewport, board.centerButton);
        // The screen changes a short while after the tap; 0.3 s covers it, and the board test
        // shows the screen unchanged right after the tap.
        host.run(0.3f);
        return (LevelScreen2) screen();
    }

    /** Takes every strand out of the level; a drag lands the ball, which then rises to the goal line. */
    void win(LevelScreen2 level) {
        for (Shape shape : level.world.platforms)
            shape.strands.clear();
        host.run(1);
        host.drag(level.board.camera, 5, 0, 5.1f, 0, 1);
        // Steps 0.03 s frames for at most 1800 of them, about 54 seconds, stopping as soon as the
        // state reads GAME_WON.
        for (int i = 0; i < 30 * 60 && level.state != LevelScreen2.GameState.GAME_WON; i++)
            host.run(0.03f);
        assertEquals(LevelScreen2.GameState.GAME_WON, level.state);
    }

    @Test
    public void startShowsTheSplashThenTheBoard() {
        host = new GameHost();
        assertTrue(screen() instanceof SplashScreen);
        host.run(2.4f);
        assertTrue(screen() instanceof SplashScreen);
        // The switch from splash to board happens between 2.4 and 2.6 seconds.
        host.run(0.2f);
        assertTrue(screen() instanceof BoardScene);
    }

    @Test
    public void boardScrollsSelectsAndOpensTheLevelAndTheShop() {
        BoardScene board = board(3, 0);
        Ball first = board.tiles.get(0);
        float y = first.position.y;
        // Dragging from y 200 to 230 in three steps must move the first tile up by more than 25.
        host.drag(board.viewport, 60, 200, 60, 230, 3);
        assertTrue(first.position.y > y + 25);
        // Lets the scrolled board settle before a tile is tapped.
        host.run(2);
        Ball tile = board.tiles.get(2);
        host.tap(board.viewport, tile.position.x, tile.position.y);
        assertSame(tile, board.selectedTile);
        tap(board.viewport, board.centerButton);
        assertSame(board, screen());
        host.run(0.3f);
        assertTrue(screen() instanceof LevelScreen2);
        // Tile index 2 opens levelNumber 2.
        assertEquals(2, LevelScreen2.levelNumber);

        // A fresh board, since the first one was replaced when the level opened.
        board = board(3, 0);
        tap(board.viewport, board.leftButton);
        host.run(0.3f);
        assertTrue(screen() instanceof LevelScreen3);
    }

    @Test
    public void theBoardOpensAndRunsWithEveryTileUnlocked() {
        // Saved levels 39 and 45 both select the last tile, so a saved level beyond the tiles is
        // held to the last one.
        for (int saved : new int[]{39, 45}) {
            BoardScene board = board(saved, 0);
            host.run(1);
            assertSame(board.tiles.get(ShapeFactory.defaultSize - 1), board.selectedTile);
        }
    }

    @Test
    public void aDragSteersTheBallAndFramesRunTheLayout() {
        LevelScreen2 level = level(0, 0);
        host.run(2);
        Orb ball = level.world.ball;
        float x = ball.position.x, y = ball.position.y;
        Shape turning = level.world.platforms.get(0);
        float travel = turning.travel;
        // Dragging 1 unit left over four steps must move the ball 1 unit left, within 0.05, while
        // it keeps rising and the first platform keeps turning.
        host.drag(level.board.camera, 5, 0, 4, 0, 4);
        assertEquals(x - 1, ball.position.x, 0.05f);
        assertTrue(ball.position.y > y);
        assertTrue(turning.travel > travel);
    }

    @Test
    public void cuttingAWrongColourFailsOnceAndATapRestarts() {
        LevelScreen2 level = level(0, 0);
        host.run(1);
        Orb ball = level.world.ball;
        // The blue shape at (2, 6) is neither the ball's red nor the theme's white.
        host.drag(level.board.camera, 5, 0, 2, 0, 3);
        Vibrator vibrator = (Vibrator) host.app.getSystemService(Context.VIBRATOR_SERVICE);
        int vibrations = 0;
        // Up to 150 frames, 4.5 s; each 100 ms vibration is counted and the shadow reset, so a
        // repeat would be counted again.
        for (int i = 0; i < 30 * 5 && level.state != LevelScreen2.GameState.GAME_OVER; i++) {
            host.run(0.03f);
            if (shadowOf(vibrator).getMilliseconds() == 100) {
                vibrations++;
                ShadowVibrator.reset();
            }
        }
        assertEquals(LevelScreen2.GameState.GAME_OVER, level.state);
        assertEquals(1, GameScene.status);
        assertTrue(ball.spinning);
        // Exactly one vibration shows the loss is reported once, not every frame.
        assertEquals(1, vibrations);

        // A tap on the title after a loss restarts in place: same screen, new ball, same level,
        // status back to 0.
        tap(level.camera, level.titleRect);
        assertSame(level, screen());
        assertEquals(LevelScreen2.GameState.GAME_RUNNING, level.state);
        assertNotSame(ball, level.world.ball);
        assertEquals(0, LevelScreen2.levelNumber);
        assertEquals(0, GameScene.status);

        host.drag(level.board.camera, 5, 0, 2, 0, 3);
        host.run(5);
        assertEquals(LevelScreen2.GameState.GAME_OVER, level.state);
        // After the second loss the back button returns to the board.
        tap(level.camera, level.backRect);
        assertTrue(screen() instanceof BoardScene);
    }

    @Test
    public void aWinPaysTheScoreOpensTheNextLevelAndOnLevelTwoTheRewardStage() throws Exception {
        // Sets visible false only on the first upgrade, so later checks start from a known set.
        for (Sprite upgrade : SaveData.upgrades)
            upgrade.visible = upgrade != SaveData.upgrades.get(0);
        LevelScreen2 level = level(0, 5);
        win(level);
        assertTrue(level.world.score > 0);
        assertEquals(5 + level.world.score, SaveData.coins);
        assertEquals(1, SaveData.level);
        // The stats file holds the saved level then the coins, each a big-endian int as
        // DataInputStream reads it.
        try (DataInputStream in = new DataInputStream(host.app.openFileInput(SaveData.statsFileName))) {
            assertEquals(1, in.readInt());
            assertEquals(SaveData.coins, in.readInt());
        }
        host.run(2);
        // After 2 s the shown count has reached exactly the coins won.
        assertEquals(SaveData.coins - 5, level.displayedCount);
        // Finishing level 0 opens no reward stage.
        assertNull(level.boss);
        // Any tap on the win screen opens the next level.
        host.tap(level.camera, 100, 100);
        assertNotSame(level, screen());
        level = (LevelScreen2) screen();
        assertEquals(1, LevelScreen2.levelNumber);

        // Finishing it records saved level 2, which opens the reward stage.
        win(level);
        // Waits up to 300 frames, 9 s, for the reward stage to appear.
        for (int i = 0; i < 30 * 10 && level.boss == null; i++)
            host.run(0.03f);
        BladeStage stage = level.boss;
        // a tap while the grid is still opening takes no card
        host.tap(level.camera, stage.origin.x, stage.origin.y);
        assertEquals(0, stage.phase);
        // After 2 s the grid has opened and the saved level reads 2.
        host.run(2);
        assertEquals(2, SaveData.level);
        int coins = SaveData.coins;
        // Three card taps move phase to 3 and pay 20 to 40 coins in all; the first card is a
        // blade, and upgrade 1 stays hidden.
        for (int i = 0; i < 3; i++)
            tap(level.camera, stage.pieces.get(i).bounds);
        assertEquals(3, stage.phase);
        assertEquals(BladeStage.ItemType.BLADE, stage.pieces.get(0).type);
        assertFalse(SaveData.upgrades.get(1).visible);
        int paid = SaveData.coins - coins;
        assertTrue(paid >= 20 && paid <= 40);
        // A fourth card pays nothing; the release after the prompt has slid in continues.
        Rect2 fourth = stage.pieces.get(5).bounds;
        // Presses 5 units inside the sixth card's corner and holds for a second; neither phase nor
        // coins change.
        host.touch(MotionEvent.ACTION_DOWN, level.camera, fourth.lowerLeft.x + 5, fourth.lowerLeft.y + 5);
        host.run(1);
        assertEquals(3, stage.phase);
        assertEquals(coins + paid, SaveData.coins);
        // The release after that leads to the shop screen.
        host.touch(MotionEvent.ACTION_UP, level.camera, 100, 100);
        host.run(0.1f);
        assertTrue(screen() instanceof LevelScreen3);
    }

    @Test
    public void pausingTheAppPausesTheLevelAndATapResumes() {
        LevelScreen2 level = level(0, 0);
        host.run(0.5f);
        // Pausing sets GAME_PAUSED, and resuming plus a second of frames leaves it paused; only
        // the level button tap resumes play.
        host.controller.pause();
        assertEquals(LevelScreen2.GameState.GAME_PAUSED, level.state);
        host.controller.resume();
        host.run(1);
        assertEquals(LevelScreen2.GameState.GAME_PAUSED, level.state);
        tap(level.camera, level.levelButtonRect);
        assertEquals(LevelScreen2.GameState.GAME_RUNNING, level.state);
    }

    @Test
    public void theShopSellsAndSelectsUpgrades() throws Exception {
        for (Sprite upgrade : SaveData.upgrades)
            upgrade.visible = upgrade != SaveData.upgrades.get(0);
        BoardScene board = board(0, 30);
        tap(board.viewport, board.leftButton);
        host.run(0.3f);
        LevelScreen3 shop = (LevelScreen3) screen();
        // With 30 coins page 1 can be bought and page 3 cannot, since tapping page 3 opens no
        // popup.
        Sprite cheap = shop.pages.get(1), dear = shop.pages.get(3);

        tap(shop.viewport, dear.bounds);
        assertNull(shop.popup);
        tap(shop.viewport, cheap.bounds);
        LevelScreen3.LevelPopup popup = shop.popup;
        assertSame(cheap, popup.page);
        host.run(0.5f);
        // The right button closes the popup without buying, so coins stay 30.
        tap(shop.viewport, popup.rightButtonRect);
        host.run(1);
        assertNull(shop.popup);
        assertEquals(30, SaveData.coins);

        tap(shop.viewport, cheap.bounds);
        host.run(0.5f);
        // The left button buys: 10 coins go, the page is hidden and a new shop screen replaces
        // this one.
        tap(shop.viewport, shop.popup.leftButtonRect);
        assertEquals(20, SaveData.coins);
        assertFalse(cheap.visible);
        assertNotSame(shop, screen());
        try (FileInputStream in = host.app.openFileInput(SaveData.itemsFileName)) {
            // Checks the first three bytes of the items file after the purchase.
            assertEquals(0, in.read());
            assertEquals(0, in.read());
            assertEquals(1, in.read());
        }
        try (DataInputStream in = new DataInputStream(host.app.openFileInput(SaveData.statsFileName))) {
            // Skips the saved level to reach the coins.
            in.readInt();
            assertEquals(20, in.readInt());
        }
        shop = (LevelScreen3) screen();
        host.run(0.1f);
        // Tapping a page already owned selects it, makes it the background and returns to the
        // board.
        tap(shop.viewport, cheap.bounds);
        assertEquals(1, SaveData.selectedItem);
        assertSame(cheap.region, GameSprites.backgroundRegion);
        assertTrue(screen() instanceof BoardScene);

        board = (BoardScene) screen();
        host.run(2);
        tap(board.viewport, board.leftButton);
        host.run(0.3f);
        shop = (LevelScreen3) screen();
        // a tap on the banner over a page scrolled under it selects nothing
        host.drag(shop.viewport, cheap.center.x, cheap.center.y, cheap.center.x, cheap.center.y + 80, 16);
        host.run(1);
        Rect2 banner = shop.bannerRect;
        // The middle of the vertical overlap of page and banner, at the page's centre x, lies in
        // both.
        Vector2 overlap = new Vector2(cheap.center.x, (Math.max(cheap.bounds.lowerLeft.y, banner.lowerLeft.y)
                + Math.min(cheap.bounds.lowerLeft.y + cheap.bounds.height, banner.lowerLeft.y + banner.height)) / 2);
        assertTrue(OverlapTester.pointInRectangle(cheap.bounds, overlap) && OverlapTester.pointInRectangle(banner, overlap));
        // A tap there must go to the banner: no popup and no change of screen.
        host.tap(shop.viewport, overlap.x, overlap.y);
        assertSame(shop, screen());
        assertNull(shop.popup);
        // The menu button returns to the board.
        tap(shop.viewport, shop.menuButtonRect);
        assertTrue(screen() instanceof BoardScene);
    }
}
