/*
 * Copies the Vector2 points into Point2 vertices, has Triangulator2 process them as a PointSet,
 * and returns the edges that set then holds.
 */
package app.level;

import com.eltetix.colorcut.Engine.Vector2;

import java.util.ArrayList;
import java.util.List;

public class Triangulator {

    public Triangulator() { }

    public static List<Edge> triangulate(ArrayList<Vector2> points){
        List<Point2> vertices = new ArrayList<Point2>();
        for(Vector2 p : points){
            vertices.add(new Point2(p.getX(), p.getY()));
        }
        PointSet poly = new PointSet(vertices);
        Triangulator2.triangulate(poly);

        return poly.getEdges();
    }
}
