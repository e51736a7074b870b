// Stand-in for androidx.appcompat.widget.ActionBarContextView (androidx.appcompat:appcompat, not
// served here as a jar): only the members this project calls. showOverflowMenu() and
// isTitleOptional() keep the names the project calls: showOverflowMenu() updates the bar after its
// menu changes, isTitleOptional() answers the title-optional flag.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The bar of an action mode: holds its title, subtitle, custom view and title-optional flag.
 */
public class ActionBarContextView extends FrameLayout {
    private CharSequence title;
    private CharSequence subtitle;
    private View customView;
    private boolean titleOptional;

    public ActionBarContextView(Context context) {
        super(context);
    }

    /**
     * This stub only stores the text and requests a layout, unlike androidx, where setting a title
     * also builds and fills the bar's title text views.
     */
    public void setTitle(CharSequence title) {
        this.title = title;
        requestLayout();
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        requestLayout();
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    /**
     * Shows view in place of the previous custom view; null removes it.
     */
    public void setCustomView(View view) {
        if (customView != null) removeView(customView);
        customView = view;
        if (view != null) addView(view);
    }

    public void setTitleOptional(boolean titleOptional) {
        this.titleOptional = titleOptional;
        requestLayout();
    }

    public boolean isTitleOptional() {
        return titleOptional;
    }

    public void showOverflowMenu() {
        requestLayout();
    }
}
