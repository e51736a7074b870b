/*
 * Holds the AppContext a screen was made for, so subclasses can reach the input, assets, GL view
 * and setScreen; dispose does nothing unless overridden.
 */
package com.eltetix.colorcut.Engine;

/**
 * One screen of the game. The host calls update then present once per frame, resume when the
 * screen is shown or its GL objects must be built again, and pause then dispose when it goes away.
 */
public abstract class Screen {
    protected final AppContext context;

    public Screen(AppContext context) {
        this.context = context;
    }

    public abstract void update(float deltaTime);

    public abstract void present(float deltaTime);

    public abstract void pause();

    public abstract void resume();

    public void dispose() {
    }
}
