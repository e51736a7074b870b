/*
 * A touch listener that also reports its list of Input.ControlBounds.
 */
package com.eltetix.colorcut.Engine;

import android.view.View;

import java.util.List;

public interface ButtonTouchListener extends View.OnTouchListener {
    List<Input.ControlBounds> getButtons();

}
