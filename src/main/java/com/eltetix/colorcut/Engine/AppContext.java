/*
 * Creates a GLES 2 GLSurfaceView with itself as renderer and the Input as its touch listener. Each
 * frame, on the GL thread, onDrawFrame measures the seconds since the last frame, swaps in the
 * touches gathered since then, and calls the current screen's update and present. onSurfaceCreated
 * reloads graphics and textures each time a surface appears and either starts the splash screen or
 * resumes the current one. setScreen pauses and disposes the old screen before resuming the new
 * one.
 */
package com.eltetix.colorcut.Engine;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.SystemClock;

import app.level.GameSprites;
import app.level.Graphics;
import app.level.SaveData;
import app.level.SplashScreen;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The launcher Activity and the GL renderer in one. It owns the GL view, the touch input and the
 * current screen, and steps that screen once per frame on the GL thread.
 */
public class AppContext extends Activity implements GLSurfaceView.Renderer {
    GLSurfaceView glView;
    Input input;
    Screen screen;
    AssetLoader assetLoader;
    long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SaveData.init(this);
        // A method reference adapts the AssetManager's open to the AssetLoader interface.
        assetLoader = getAssets()::open;
        input = new Input();
        glView = new GLSurfaceView(this);
        glView.setEGLContextClientVersion(2);
        glView.setRenderer(this);
        glView.setOnTouchListener(input);
        setContentView(glView);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Graphics.init(this);
        GameSprites.loadTextures(this);
        // The upgrades need the atlases, and initUpgrades appends without clearing.
        if (SaveData.upgrades.isEmpty())
            SaveData.initUpgrades();
        // A new surface has lost every GL object, so the current screen builds its own again.
        if (screen == null)
            setScreen(new SplashScreen(this));
        else
            screen.resume();
        // Resetting the clock here keeps the first frame after a new surface from counting the
        // time spent loading as its delta.
        startTime = SystemClock.elapsedRealtimeNanos();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        long now = SystemClock.elapsedRealtimeNanos();
        // Nanoseconds to seconds: a gap of 16,666,667 ns gives about 0.0167.
        float deltaTime = (now - startTime) / 1000000000.0f;
        startTime = now;
        // Must come before update so the screen sees this frame's touches.
        input.nextFrame();
        if (screen != null) {
            screen.update(deltaTime);
            // Reads the field again, so if update switched screens through setScreen, present
            // draws the new screen in the same frame.
            screen.present(deltaTime);
        }
    }

    @Override
    protected void onPause() {
        // Runs on the main thread, so screen.pause here is not called on the GL thread.
        glView.onPause();
        if (screen != null)
            screen.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        glView.onResume();
    }

    public void setScreen(Screen screen) {
        if (this.screen != null) {
            this.screen.pause();
            this.screen.dispose();
        }
        // resume runs before the field changes, so the next frame's update finds the new screen
        // already resumed.
        screen.resume();
        this.screen = screen;
    }

    public Screen getCurrentScreen() {
        return screen;
    }

    public GLSurfaceView getGraphics() {
        return glView;
    }

    public AssetLoader getAssetLoader() {
        return assetLoader;
    }

    public Input getInput() {
        return input;
    }
}
