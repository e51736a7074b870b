/*
 * Sets out what a contextual mode must offer: abstract setters and getters for title, subtitle,
 * custom view and menu, plus invalidate and finish, which a concrete mode implements over its bar.
 * Only the title-optional flag is stored here. The nested callback interface is how the mode
 * reports menu preparation, item clicks and its own end back to whoever started it.
 */
package app.level;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * A contextual mode with a title, subtitle, custom view and menu; ActionModeImpl backs it with a
 * bar. The callback prepares the menu, handles its items and hears when the mode ends.
 */
public abstract class ActionModeBase {
    /**
     * False until set; the base setter only stores it, and a subclass that shows it on a bar must
     * override the setter to pass it on.
     */
    private boolean titleOptional;

    public abstract void setTitle(CharSequence title);

    public abstract void setTitleRes(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitleRes(int resId);

    public void setTitleOptional(boolean titleOptional) {
        this.titleOptional = titleOptional;
    }

    public boolean isTitleOptional() {
        return titleOptional;
    }

    public abstract void setCustomView(View view);

    public abstract void invalidate();

    public abstract void finish();

    public abstract Menu getMenu();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract View getCustomView();

    public abstract MenuInflater getMenuInflater();

    /**
     * The tests' callback returns true from onActionItemClicked for every item, and
     * onDestroyActionMode is expected to run once per mode however often finish is called.
     */
    public interface ActionModeCallback {
        boolean onPrepareActionMode(ActionModeBase mode, Menu menu);

        boolean onActionItemClicked(ActionModeBase mode, MenuItem item);

        void onDestroyActionMode(ActionModeBase mode);
    }
}
