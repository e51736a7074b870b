/*
 * Tests ActionModeImpl under Robolectric against a real ActionBarContextView: title, subtitle and
 * title-optional must reach the bar and read back from the mode, a custom view must be kept and
 * cleared, a menu item's action must reach the callback, and finish must report the end once. The
 * callback records clicked items in a list and counts destroy calls, so each test checks those
 * fields afterwards. JUnit builds a new instance for each test, so every test gets a fresh bar,
 * mode, list and counter.
 */
package app.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActionModeImplTest {
    private final List<MenuItem> clicked = new ArrayList<>();
    private int destroyed;
    private final ActionBarContextView bar = new ActionBarContextView(RuntimeEnvironment.getApplication());
    private final ActionModeImpl mode = new ActionModeImpl(RuntimeEnvironment.getApplication(), bar,
            new ActionModeBase.ActionModeCallback() {
                @Override public boolean onPrepareActionMode(ActionModeBase m, Menu menu) { return true; }
                @Override public boolean onActionItemClicked(ActionModeBase m, MenuItem item) {
                    // List.add always returns true here, so the callback reports every item as
                    // handled, which performIdentifierAction is expected to pass back.
                    return clicked.add(item);
                }
                @Override public void onDestroyActionMode(ActionModeBase m) { destroyed++; }
            }, false);

    @Test
    public void titleSubtitleAndTitleOptionalLiveOnTheBar() {
        mode.setTitle("Edit");
        mode.setSubtitle("2 selected");
        mode.setTitleOptional(true);
        assertEquals("Edit", bar.getTitle());
        assertEquals("2 selected", bar.getSubtitle());
        assertEquals("Edit", mode.getTitle());
        assertEquals("2 selected", mode.getSubtitle());
        assertTrue(bar.isTitleOptional());
        assertTrue(mode.isTitleOptional());
    }

    @Test
    public void customViewIsKeptAndCleared() {
        View view = new View(RuntimeEnvironment.getApplication());
        mode.setCustomView(view);
        assertSame(view, mode.getCustomView());
        // Passing null must clear the stored view rather than keep the previous one.
        mode.setCustomView(null);
        assertNull(mode.getCustomView());
    }

    @Test
    public void selectedMenuItemReachesTheCallback() {
        MenuItem copy = mode.getMenu().add(0, 7, 0, "Copy");
        // 7 is the id given to add above; flags 0 asks for no special handling.
        assertTrue(mode.getMenu().performIdentifierAction(7, 0));
        assertEquals(1, clicked.size());
        assertSame(copy, clicked.get(0));
    }

    @Test
    public void finishTellsTheCallbackOnce() {
        // A second finish must not reach the callback again, so the count stays at 1.
        mode.finish();
        mode.finish();
        assertEquals(1, destroyed);
    }
}
