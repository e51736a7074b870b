/*
 * Runs an action mode whose title, subtitle, custom view and menu are shown in an
 * ActionBarContextView, and passes menu events on to an ActionModeCallback. The constructor builds
 * a MenuBuilder and registers this object as its callback, so item selections come back through
 * onMenuItemSelected and go on to callback.onActionItemClicked. invalidate asks the callback to
 * prepare the menu again, and finish tells the callback the mode is destroyed, only on its first
 * call.
 */
package app.level;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ActionModeImpl extends ActionModeBase implements MenuBuilder.Callback {
    private ActionModeBase.ActionModeCallback callback;
    private Context context;
    private ActionBarContextView actionBarView;
    private MenuBuilder menu;
    private boolean titleOptional;
    private WeakReference<View> customViewRef;
    private boolean finished;

    public ActionModeImpl(Context ctx, ActionBarContextView actionBarView,
                          ActionModeBase.ActionModeCallback callback, boolean isOptional) {
        context = ctx;
        this.actionBarView = actionBarView;
        this.callback = callback;
        // The menu uses the bar view's context, not ctx. Items that set no show-as-action of their
        // own default to SHOW_AS_ACTION_IF_ROOM.
        menu = new MenuBuilder(actionBarView.getContext()).setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        // Without this registration, onMenuItemSelected and onMenuModeChange would never be
        // called, and item clicks would not reach the callback.
        menu.setCallback(this);
        titleOptional = isOptional;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new ActionMenuInflater(actionBarView.getContext());
    }

    @Override
    public void setTitleRes(int resId) {setTitle(context.getString(resId));}

    @Override
    public void setCustomView(View view) {
        actionBarView.setCustomView(view);
        // A weak reference keeps this mode from holding the view alive. getCustomView returns null
        // after the view is collected, or when null was passed in.
        customViewRef = view != null ? new WeakReference<View>(view) : null;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // Re-prepares the menu through the callback before the overflow menu is shown.
        invalidate();
        actionBarView.showOverflowMenu();
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {actionBarView.setSubtitle(subtitle);}

    @Override
    public void setTitleOptional(boolean titleOptional) {
        // The value is stored in the base class and also pushed to the bar. isTitleOptional reads
        // it back from the bar.
        super.setTitleOptional(titleOptional);
        actionBarView.setTitleOptional(titleOptional);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return callback.onActionItemClicked(this, item);
    }

    @Override
    public Menu getMenu() {return menu;}

    @Override
    public void setSubtitleRes(int resId) {setSubtitle(context.getString(resId));}

    @Override
    public void setTitle(CharSequence title) {actionBarView.setTitle(title);}

    @Override
    public void finish() {
        // This guard makes repeated calls do nothing, so the accessibility event and
        // onDestroyActionMode happen at most once per mode.
        if (finished) {
            return;
        }

        finished = true;
        actionBarView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        callback.onDestroyActionMode(this);
    }

    @Override
    public void invalidate() {callback.onPrepareActionMode(this, menu);}

    @Override
    public CharSequence getTitle() {return actionBarView.getTitle();}

    @Override
    public CharSequence getSubtitle() {return actionBarView.getSubtitle();}

    @Override
    public boolean isTitleOptional() {return actionBarView.isTitleOptional();}

    @Override
    public View getCustomView() {return customViewRef != null ? customViewRef.get() : null;}
}
