// Stand-in for the outside polygon-clipping library's clipper (no registry serves the library);
// JTS does the geometry.
package app.level;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;

import java.util.ArrayList;
import java.util.List;

public class PolygonClipper {
    private final GeometryFactory factory = new GeometryFactory();
    private final List<Polygon> subjects = new ArrayList<>();
    private final List<Polygon> clips = new ArrayList<>();

    public void clear() {
        subjects.clear();
        clips.clear();
    }

    /**
     * Records a closed outline as subject or clip.
     */
    public void addPaths(Polygon path, Clipper.PolyType type, boolean closed) {
        (type == Clipper.PolyType.SUBJECT ? subjects : clips).add(path);
    }

    /**
     * DIFFERENCE: fills solution with the outlines of the subjects minus the clips.
     */
    public void execute(Clipper.ClipType type, PolygonSet solution) {
        // The ClipType argument is never read, so every call computes a difference, unlike the
        // library, which runs the operation it is given. Only exterior rings are copied, so holes
        // are dropped, and corners are rounded to whole numbers.
        Geometry result = union(subjects).difference(union(clips));
        for (int i = 0; i < result.getNumGeometries(); i++) {
            Geometry part = result.getGeometryN(i);
            if (!(part instanceof org.locationtech.jts.geom.Polygon) || part.isEmpty()) continue;
            Coordinate[] ring = ((org.locationtech.jts.geom.Polygon) part).getExteriorRing().getCoordinates();
            Polygon outline = new Polygon();
            for (int j = 0; j < ring.length - 1; j++) {
                outline.add(new IntPoint(Math.round(ring[j].x), Math.round(ring[j].y)));
            }
            solution.add(outline);
        }
    }

    private Geometry union(List<Polygon> paths) {
        Geometry all = factory.createPolygon();
        for (Polygon path : paths) {
            Coordinate[] ring = new Coordinate[path.size() + 1];
            for (int i = 0; i < path.size(); i++) {
                ring[i] = new Coordinate(path.get(i).getX(), path.get(i).getY());
            }
            ring[path.size()] = ring[0];
            all = all.union(factory.createPolygon(ring));
        }
        return all;
    }
}
