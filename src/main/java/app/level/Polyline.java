/*
 * Holds a shape's point list together with its bounding rectangle and the Edge list that
 * Triangulator produces from those points, plus pivot, rotation, scale, visibility and color
 * fields. Every method that replaces or rescales the points recomputes bounds and outlines
 * afterwards. The three stay consistent only while the list is changed through these methods.
 */
package app.level;

import com.eltetix.colorcut.Engine.Rect2;
import com.eltetix.colorcut.Engine.Vector2;

import java.util.ArrayList;
import java.util.List;

public class Polyline {
    private ArrayList<Object> attachments = new ArrayList<>();
    private ArrayList<Vector2> points = new ArrayList<>();
    boolean visible = true;
    Vector2 origin = new Vector2();
    float rotation = 0.0f;
    Vector2 pivot = new Vector2();
    public Rect2 bounds;
    float scale;
    public ThemeColor color;
    private List<Edge> outlines;

    public Polyline() {
    }

    /**
     * The result of translatePoints becomes the stored list, which is then scaled by radius and
     * maxExtent before bounds and outlines are derived from it.
     */
    public Polyline(ArrayList<Vector2> points, Vector2 position, float radius, float maxExtent, ThemeColor color) {

        this.points = GeometryUtils.translatePoints(points, position);
        GeometryUtils.scalePoints(this.points, radius, maxExtent);
        bounds = GeometryUtils.boundingRect(this.points);
        this.scale = radius;
        this.color = color;
        outlines = Triangulator.triangulate(this.points);

    }

    public List<Edge> getOutlines() {
        return outlines;
    }

    public void hide(float deltaTime) {
        visible = false;
    }

    public void transform(float radius, float maxExtent) {
        this.scale = radius;
        GeometryUtils.scalePoints(points, this.scale, maxExtent);
        bounds = GeometryUtils.boundingRect(points);
        outlines = Triangulator.triangulate(points);
    }

    public void setPivot(Vector2 pivot) {
        this.pivot = pivot;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list leave outlines and bounds stale
     * until a setter or transform runs again.
     */
    public void setPoints(ArrayList<Vector2> points) {
        this.points = points;
        outlines = Triangulator.triangulate(points);
        bounds = GeometryUtils.boundingRect(points);
    }

    public void setPointsAndColor(ArrayList<Vector2> points, ThemeColor color) {
        this.color = color;
        this.points = points;
        outlines = Triangulator.triangulate(this.points);
        bounds = GeometryUtils.boundingRect(points);
    }

    public ArrayList<Vector2> getPoints() {
        return points;
    }

    /**
     * Copies the points, passes this value to rotate on each copy, and sets bounds from the
     * copies; the stored points and outlines stay unchanged.
     */
    public void applyScale(float scale) {
        this.scale = scale;
        ArrayList<Vector2> arrayList = new ArrayList<>();
        for (Vector2 vector : points) {
            Vector2 vector2 = new Vector2();
            vector2.x = vector.getX();
            vector2.y = vector.getY();
            vector2.rotate(scale);
            arrayList.add(vector2);
        }
        bounds = GeometryUtils.boundingRect(arrayList);
    }

    public Vector2 getPivot() {
        return pivot;
    }
}
