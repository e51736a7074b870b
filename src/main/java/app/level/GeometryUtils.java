/*
 * Static helpers for point lists and shapes: random values and colors, rotation about a center,
 * copies, translation, scaling, building points from flat arrays, and centroid and bounding-box
 * measures. Most helpers return new lists, but rotatePoint and scalePoints change the points they
 * are given. The four min and max helpers supply both boundingRect and maxExtent.
 */
package app.level;

import com.eltetix.colorcut.Engine.Rect2;
import com.eltetix.colorcut.Engine.Vec3;
import com.eltetix.colorcut.Engine.Vector2;

import java.util.ArrayList;
import java.util.Random;

/**
 * The class GeometryUtils contains utility methods for geometric manipulations on points and polygon.
 *
 */

public class GeometryUtils {

    public static float randomFloat(float a, float b) {
        // A new Random is made on every call. When a < b the result lies in [a, b); for example,
        // a=2, b=5 and nextFloat 0.5 give 3.5.
        Random random = new Random();
        return random.nextFloat() * (b - a) + a;
    }

    public static Vec3 randomColor() {
        return new Vec3(randomFloat(0,1), randomFloat(0,1), randomFloat(0,1));
    }

    /**
     * The angle is in degrees and turns counterclockwise in a y-up frame, and p itself is modified
     * and returned. Rotating (2,1) by 90 about (1,1): the offset (1,0) becomes (0,1), which gives
     * (1,2) up to float rounding.
     */
    public static Vector2 rotatePoint(float cx, float cy, float angle, Vector2 p)
    {
        float s = (float)Math.sin(angle* ((float)Math.PI/180.f));
        float c = (float)Math.cos(angle* ((float)Math.PI/180.f));

        // translate point back to origin:
        p.x -= cx;
        p.y -= cy;

        // rotate point
        float xnew = p.x * c - p.y * s;
        // ynew reads the shifted p.x, which is still intact because xnew was kept in a local
        // instead of being written back first.
        float ynew = p.x * s + p.y * c;

        // translate point back:
        p.x = xnew + cx;
        p.y = ynew + cy;
        return p;
    }

    /**
     * Builds a new list holding a new Vector2 made from each input point.
     */
    public static ArrayList<Vector2> copyPoints(ArrayList<Vector2> vector2s) {
        ArrayList<Vector2> vectors = new ArrayList<>();
        for (Vector2 v : vector2s) {
            vectors.add(new Vector2(v));
        }
        return vectors;
    }

    /**
     * Returns new points relative to origin and leaves the input list as it is; for example, (5,3)
     * with origin (2,1) becomes (3,2).
     */
    public static ArrayList<Vector2> translatePoints(ArrayList<Vector2> vector2s, Vector2 origin) {
        ArrayList<Vector2> vectors = new ArrayList<>();
        for (Vector2 v : vector2s) {
            vectors.add(new Vector2((v.getX()-origin.getX()), (v.getY()-origin.getY())));
        }
        return vectors;
    }

    public static ArrayList<Vector2> pointsFromFloats(float[] fArray) {
        ArrayList<Vector2> points = new ArrayList<>();
        // Reads x,y pairs, and the length-1 bound drops a trailing odd value. So {1,2,3} yields
        // only (1,2), and an empty array yields an empty list.
        for (int i = 0; i < fArray.length-1; i+=2) {
            points.add(new Vector2(fArray[i], fArray[i+1]));
        }
        return points;
    }

    public static ArrayList<Vector2> pointsFromInts(int[] iArray) {
        ArrayList<Vector2> points = new ArrayList<>();
        // Same pairing as pointsFromFloats; a trailing odd int is ignored.
        for (int i = 0; i < iArray.length-1; i+=2) {
            points.add(new Vector2(iArray[i], iArray[i+1]));
        }
        return points;
    }

    /**
     * Every strand of the copy is a ColoredPolyline built from copied points and the same color,
     * whatever the original strand's class. Radius and travel are then carried over.
     */
    public static Shape copyPolygon(Shape polygon) {
        Shape polygonCopy = new Shape();
       for(Polyline s : polygon.strands) {
           ColoredPolyline t = new ColoredPolyline(copyPoints(s.getPoints()), s.color);
           polygonCopy.strands.add(t);
       }
       polygonCopy.setRadius(polygon.radius);
       polygonCopy.setTravel(polygon.travel);
       return polygonCopy;
    }

    /**
     * updates the scale of the points
     * @param points
     * @param newRes
     * @param oldRes
     */
    public static void scalePoints(ArrayList<Vector2> points, float newRes, float oldRes) {
        // Scales each coordinate in place by newRes/oldRes, dividing first; going from oldRes 100
        // to newRes 50 moves (40,10) to (20,5). An oldRes of zero gives infinite or NaN
        // coordinates.
        for(int i = 0; i < points.size(); i++) {
            Vector2 vector2 = points.get(i);
            vector2.set(vector2.getX()/oldRes*newRes, vector2.getY()/oldRes*newRes);
        }
    }

    public static Vector2 centroid(ArrayList<Vector2> points) {
        float xs = 0;
        float ys = 0;
        int sizes = points.size();
        for (Vector2 p : points) {
            xs += p.getX();
            ys += p.getY();
        }
        // An empty list makes this a float division of 0 by 0, giving NaN coordinates rather than
        // an exception.
        return new Vector2(xs/sizes,ys/sizes);
    }

    /**
     * This methos provides a rectangle bounding the given points.
     * @param points
     * @return
     */
    public static Rect2 boundingRect(ArrayList<Vector2> points) {
        // Needs at least one point, because the min and max helpers read index 0. Points (1,2) and
        // (4,6) give a Rect2 built from minX 1, minY 2, width 3 and height 4.
        float minX = minX(points);
        float maxX = maxX(points);
        float minY = minY(points);
        float maxY = maxY(points);

        return new Rect2(minX, minY, maxX - minX, maxY - minY);
    }

    /**
     * Calculate the larger side of the box bounding all points of the polylines.
     */
    public static float maxExtent(ArrayList<Polyline> polylines) {
        // Flattens the points of every polyline into one list so that the extent covers all of
        // them together.
        ArrayList<Vector2> points = new ArrayList<>();
        for(Polyline polyline : polylines) {
            points.addAll(polyline.getPoints());
        }
        float minX = minX(points);
        float maxX = maxX(points);
        float minY = minY(points);
        float maxY = maxY(points);
        float width = maxX - minX;
        float height = maxY - minY;

        // Width 3 and height 4 give 4; equal sides return the height.
        return width > height ? width : height;
    }

    public static float maxX(ArrayList<Vector2> points) {
        // Starts from the first point, so an empty list throws IndexOutOfBoundsException; minX,
        // maxY and minY behave the same way.
        float maxX = points.get(0).x;
        for(int i = 1; i < points.size(); i++) {
            if(points.get(i).x > maxX) maxX = points.get(i).x;
        }
        return maxX;
    }

    public static float minX(ArrayList<Vector2> points) {
        float minX = points.get(0).x;
        for(int i = 1; i < points.size(); i++) {
            if(points.get(i).x < minX) minX = points.get(i).x;
        }
        return minX;
    }

    public static float maxY(ArrayList<Vector2> points) {
        float maxY = points.get(0).y;
        for(int i = 1; i < points.size(); i++) {
            if(points.get(i).y > maxY) maxY = points.get(i).y;
        }
        return maxY;
    }

    public static float minY(ArrayList<Vector2> points){
        float minY = points.get(0).y;
        for(int i = 1; i < points.size(); i++) {
            if(points.get(i).y < minY) minY = points.get(i).y;
        }
        return minY;
    }
}
