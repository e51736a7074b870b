/*
 * A one-method interface that lets code open asset streams without holding an AssetManager;
 * AppContext supplies it.
 */
package com.eltetix.colorcut.Engine;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens a file of the app's assets by its path.
 */
public interface AssetLoader {
    InputStream open(String path) throws IOException;
}
