/*
 * Builds nine square blocks from a red and a blue template, alternating colour and side and 7
 * units apart from y 10. update does nothing, so the scene never changes them after construction.
 */
package app.level;

/**
 * Blocks up the column on alternating sides, so the ball weaves between them; every third one
 * spins.
 */
public class ShapeLevel extends Scene {
    Orb game;
    float[] block = new float[]{-1f, -1f, 1f, -1f, 1f, 1f, -1f, 1f};

    public ShapeLevel(Orb game) {
        this.game = game;
        Shape redBlock = new Shape(2.0f, new ThemeColor[]{ThemeColor.RED}, GeometryUtils.pointsFromFloats(block)) {};
        Shape blueBlock = new Shape(2.0f, new ThemeColor[]{ThemeColor.BLUE}, GeometryUtils.pointsFromFloats(block)) {};

        for (int i = 0; i < 9; i++) {
            Shape shape = GeometryUtils.copyPolygon(i % 2 == 0 ? redBlock : blueBlock);
            // Even i is red at x 2.5 and odd i blue at x 7.5; i = 4 sits at (2.5, 38).
            shape.moveTo(i % 2 == 0 ? 2.5f : 7.5f, 10 + i * 7);
            shape.setTravel(45);
            // Only i = 2, 5 and 8 get speed 60; the rest get 0, and all start at travel 45.
            shape.setSpeed(i % 3 == 2 ? 60 : 0);
            shape.setRadius(2.5f);
            shapes.add(shape);
        }
    }

    @Override
    public void update(float delta) {
    }
}
