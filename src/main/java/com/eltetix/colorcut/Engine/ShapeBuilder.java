package com.eltetix.colorcut.Engine;

/**
 * Terrain keeps one; nothing calls it.
 */
public class ShapeBuilder {
}
