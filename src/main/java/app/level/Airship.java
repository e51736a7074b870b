/*
 * Builds six three-colour shapes from one template and adds them to the scene's shapes list,
 * alternating sides and stepping upward. update does nothing, so the scene itself never changes
 * them after construction.
 */
package app.level;

/**
 * Airships of a blue hull, a white cabin and a red fin, drifting slowly around their centres on
 * alternating sides of the column.
 */
public class Airship extends Scene {
    Orb game;
    float[] hull = new float[]{-3f, 0f, -2f, -1f, 2f, -1f, 3f, 0f, 2f, 1f, -2f, 1f};
    float[] cabin = new float[]{-1f, -1f, 1f, -1f, 1f, -2f, -1f, -2f};
    float[] fin = new float[]{-3f, 0f, -4f, 1.5f, -3.5f, 1.5f, -2.5f, 0.6f};

    public Airship(Orb game) {
        this.game = game;
        // The template is only copied; it never goes into shapes itself.
        Shape airship = new Shape(3.0f, new ThemeColor[]{ThemeColor.BLUE, ThemeColor.WHITE, ThemeColor.RED},
                GeometryUtils.pointsFromFloats(hull), GeometryUtils.pointsFromFloats(cabin), GeometryUtils.pointsFromFloats(fin)) {};

        for (int i = 0; i < 6; i++) {
            Shape shape = GeometryUtils.copyPolygon(airship);
            // Even i sits at x 3 and odd i at x 7, rising 9 units per step: i = 0 at (3, 12), i =
            // 5 at (7, 57).
            shape.moveTo(i % 2 == 0 ? 3f : 7f, 12 + i * 9);
            shape.setTravel(i * 30);
            // Even and odd entries get opposite signs, 20 and -20, and travel is staggered by 30
            // per index, so i = 3 starts at 90.
            shape.setSpeed(i % 2 == 0 ? 20 : -20);
            shape.setRadius(3.0f);
            shapes.add(shape);
        }
    }

    @Override
    public void update(float delta) {
    }
}
