/*
 * Serves as the view's touch listener on the main thread, turning each MotionEvent into
 * ControlBounds records in a buffer. The GL thread calls nextFrame once per frame to take the
 * whole buffer as that frame's list and start a new one, and screens then read getTouchEvents.
 * Both sides lock on the Input instance, so no touch is added to a list a frame is reading.
 */
package com.eltetix.colorcut.Engine;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the view's touches as they arrive on the main thread and hands them to the GL thread
 * one frame at a time.
 */
public class Input implements View.OnTouchListener {

    /**
     * One touch: type 0 down, 1 up, 2 dragged; x and y in view pixels, y down.
     */
    public static class ControlBounds {
        public int type;
        public float x, y;
        public int pointer;
    }

    List<ControlBounds> buffer = new ArrayList<>();
    List<ControlBounds> touchEvents = new ArrayList<>();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int type;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                type = 0;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                type = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                type = 2;
                break;
            default:
                // Other action codes are consumed but produce no record.
                return true;
        }
        synchronized (this) {
            // A move reports every pointer; a down or up only the pointer that changed.
            int first = type == 2 ? 0 : event.getActionIndex();
            // For a two-finger move the loop runs i from 0 to 1; for a second finger's
            // ACTION_POINTER_DOWN with action index 1 it runs only i = 1.
            int last = type == 2 ? event.getPointerCount() - 1 : first;
            for (int i = first; i <= last; i++) {
                ControlBounds touch = new ControlBounds();
                touch.type = type;
                touch.x = event.getX(i);
                touch.y = event.getY(i);
                // Pointer ids stay the same across events while indexes can shift, so screens can
                // match a down with its later moves and up.
                touch.pointer = event.getPointerId(i);
                buffer.add(touch);
            }
        }
        // Returning true keeps the view sending the rest of the gesture here.
        return true;
    }

    /**
     * Makes the touches that arrived since the last frame this frame's events.
     */
    synchronized void nextFrame() {
        // Swapping hands the list over whole; the previous frame's list is dropped, so touches it
        // held that no one read are gone.
        touchEvents = buffer;
        buffer = new ArrayList<>();
    }

    public List<ControlBounds> getTouchEvents() {
        return touchEvents;
    }
}
