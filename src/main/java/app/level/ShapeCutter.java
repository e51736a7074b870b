package app.level;

import com.eltetix.colorcut.Engine.OverlapTester;
import com.eltetix.colorcut.Engine.Rect2;
import com.eltetix.colorcut.Engine.Vector2;

import java.util.ArrayList;

/**
 * Cuts each shape's strands against the ball body using integer polygon clipping.
 */
public class ShapeCutter {
	Polygon clipPaths = new Polygon();
	Polygon subjectPaths = new Polygon();
	PolygonSet solution = new PolygonSet();
	/**
	 * Coordinates are scaled to longs, e.g. 1.5 becomes 15000000, and divided back afterwards.
	 */
	long precision = 10000000L;
	PolygonClipper clipper = new PolygonClipper();
	Orb ball;
	ArrayList<Shape> pieces;

	public ShapeCutter(Orb ball, ArrayList<Shape> pieces) {
		this.ball = ball;
		this.pieces = pieces;
	}

	public void cutPieces() {

		for (Shape shape : pieces) {
			int piecesToCheck = shape.strands.size();

			// Cutting stops once the ball spins or the status is 1.
			if (ball.spinning == false && GameScene.status != 1) {

				for (int j = 0; j < piecesToCheck; j++) {

					Polyline pl = shape.strands.get(j);

					Rect2 pieceRect = new Rect2(pl.bounds.lowerLeft.getX() + shape.getOffset().getX(), pl.bounds.lowerLeft.getY() + shape.getOffset().getY(), pl.bounds.width, pl.bounds.height);
					if (OverlapTester.overlapCircleRectangle(ball.body, pieceRect)) {
						cutPiece(pl, shape);
						// A strand cut away entirely is removed, and the next one takes its index.
						if (!shape.strands.contains(pl))
							j--;
						// Cuts can append fragments, so the count is refreshed and new strands are
						// checked in the same pass.
						piecesToCheck = shape.strands.size();
					}
				}
			}
		}
	}

	public void cutPiece(Polyline polyline, Shape shape) {

		clipper.clear();
		subjectPaths.clear();
		clipPaths.clear();
		solution.clear();

		for (Vector2 point : ball.points) {

			clipPaths.add(new IntPoint((long) ((point.getX() + ball.position.x) * precision), (long) ((point.getY() + ball.position.y) * precision)));

		}

		for (Vector2 point : polyline.getPoints()) {
			Vector2 which = new Vector2(point.x, point.y);
			// Rotate, then offset by the pivot
			which.rotate(polyline.scale);

			float xx = which.getX() + polyline.getPivot().x;
			float yy = which.getY() + polyline.getPivot().y;

			subjectPaths.add(new IntPoint((long) (xx * precision), (long) (yy * precision)));
		}

		clipper.addPaths(clipPaths, Clipper.PolyType.CLIP, true);
		clipper.addPaths(subjectPaths, Clipper.PolyType.SUBJECT, true);
		// Keeps the part of the strand outside the ball body.
		clipper.execute(Clipper.ClipType.DIFFERENCE, solution);
		// Tolerance is in scaled units: 1000 / 10^7 = 0.0001 world units.
		solution.simplify(1000.0);

		if (solution.size() == 0 && !polyline.visible) {
			shape.strands.remove(polyline);
		}

		for (int i = 0; i < solution.size(); i++) {

			Polygon path = solution.get(i);

			ArrayList<Vector2> p = new ArrayList<Vector2>();
			for (IntPoint j : path) {

				boolean exists = false;

				// An exact integer match means the vertex came from the original outline.
				for (IntPoint r : subjectPaths) {
					if (j.getX() == r.getX()) {
						if (j.getY() == r.getY()) {
							exists = true;
						}
					}
				}

				// A point not on the original outline lies on the cut edge
				if (!exists) {

					// Cutting a strand whose color matches neither the ball's nor the current
					// theme's sets the fail state.
					if (polyline.color != ball.colour && polyline.color != ThemeColor.current) {
						ball.spinning = true;
						GameScene.status = 1;
					}


					Vector2 fragmentCenter = new Vector2((float) j.getX() / precision, (float) j.getY() / precision);
					Vector2 newParticleCenter = new Vector2(fragmentCenter);

					float radialAngle = fragmentCenter.subtractVector(ball.body.position).angle();
					// The angle is offset by 90 to 96 degrees from the radial direction, then
					// converted to radians for cos and sin.
					float launchAngle = radialAngle - GeometryUtils.randomFloat(90, 96);
					launchAngle *= 0.017453294f;

					float xDirection = (float) Math.cos(launchAngle);
					float yDirection = (float) Math.sin(launchAngle);
					Vector2 direction = new Vector2(xDirection, yDirection);
					GameScene.particles.add(new Particle(newParticleCenter, direction, polyline.color));
				}

				// Undoes the pivot offset and rotation applied before clipping.
				float px = (float) j.getX() / precision - (polyline.getPivot().getX());
				float py = (float) j.getY() / precision - (polyline.getPivot().getY());

				Vector2 thePoint = new Vector2(px, py);
				thePoint.rotate(-polyline.scale);
				p.add(thePoint);
			}

			// The first result replaces the strand in place. Others become new strands with the
			// same pivot and rotation.
			if (i == 0) {
				polyline.getPoints().clear();
				polyline.setPoints(p);
			} else {
				ColoredPolyline np = new ColoredPolyline(p, polyline.color);
				np.setPivot(polyline.getPivot());
				np.applyScale(polyline.scale);
				shape.strands.add(np);
			}
		}
	}
}
