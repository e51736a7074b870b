/*
 * Polyline built directly from a point list and a theme color, without translating or scaling the
 * points.
 */
package app.level;

import com.eltetix.colorcut.Engine.Vector2;

import java.util.ArrayList;

public class ColoredPolyline extends Polyline {

    public ColoredPolyline(ArrayList<Vector2> points, ThemeColor themeColor) {
        setPointsAndColor(points, themeColor);
    }

}
