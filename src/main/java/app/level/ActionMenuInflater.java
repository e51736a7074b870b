/*
 * Passes the given context straight to the framework MenuInflater and adds no behaviour of its
 * own.
 */
package app.level;

import android.content.Context;
import android.view.MenuInflater;

/**
 * The MenuInflater of an action mode, built on its bar's context.
 */
public class ActionMenuInflater extends MenuInflater {
    public ActionMenuInflater(Context context) {
        super(context);
    }
}
