// Stand-in for androidx.appcompat.view.menu.MenuBuilder (androidx.appcompat:appcompat, not served
// here as a jar): only the members this project calls. The menu's work is handed on to the
// framework's own menu in android-all.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;

public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {

    public MenuBuilder(Context context) {
        super(context);
    }

    @Override
    public MenuBuilder setDefaultShowAsAction(int defaultShowAsAction) {
        super.setDefaultShowAsAction(defaultShowAsAction);
        return this;
    }

    /**
     * The callback hears each selected item and each change of menu mode.
     */
    public void setCallback(final Callback callback) {
        super.setCallback(new com.android.internal.view.menu.MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(com.android.internal.view.menu.MenuBuilder menu, MenuItem item) {
                return callback.onMenuItemSelected(MenuBuilder.this, item);
            }

            @Override
            public void onMenuModeChange(com.android.internal.view.menu.MenuBuilder menu) {
                callback.onMenuModeChange(MenuBuilder.this);
            }
        });
    }

    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }
}
