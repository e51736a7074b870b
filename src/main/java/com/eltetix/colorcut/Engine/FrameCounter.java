/*
 * logFrame is meant to be called once per frame; it counts the calls and, once at least a second
 * has passed since the window opened, logs the count and starts a new window.
 */
package com.eltetix.colorcut.Engine;

import android.util.Log;

/**
 * Counts frames and logs the rate about once a second.
 */
public class FrameCounter {
    long startTime = System.nanoTime();
    int frames = 0;

    public void logFrame() {
        frames++;
        if (System.nanoTime() - startTime >= 1000000000) {
            Log.d("FrameCounter", "fps: " + frames);
            frames = 0;
            startTime = System.nanoTime();
        }
    }
}
