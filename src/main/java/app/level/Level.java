/*
 * Places seven single-colour bars, cycling red, blue, white, alternately at x 2.5 and 7.5 and 8
 * units apart from y 12. update moves each bar sideways by its own entry in slide, reversing it
 * when it passes a bound.
 */
package app.level;

/**
 * Bars in the three colours, one above another, each sliding from side to side and turning back
 * at x 2.5 and 7.5.
 */
public class Level extends Scene {
    Orb game;
    float[] bar = new float[]{-2f, -0.4f, 2f, -0.4f, 2f, 0.4f, -2f, 0.4f};
    /**
     * One speed per bar, indexed like shapes; its length sets the bar count, and update flips
     * signs in place, so the array is changing state.
     */
    float[] slide = new float[]{3f, -3f, 4f, -4f, 3f, -3f, 4f};

    public Level(Orb game) {
        this.game = game;
        ThemeColor[] colors = new ThemeColor[]{ThemeColor.RED, ThemeColor.BLUE, ThemeColor.WHITE};

        for (int i = 0; i < slide.length; i++) {
            Shape shape = new Shape(2.0f, new ThemeColor[]{colors[i % 3]}, GeometryUtils.pointsFromFloats(bar)) {};
            shape.moveTo(i % 2 == 0 ? 2.5f : 7.5f, 12 + i * 8);
            shape.setTravel(0);
            shape.setSpeed(0);
            shape.setRadius(2.0f);
            shapes.add(shape);
        }
    }

    @Override
    public void update(float delta) {
        for (int i = 0; i < shapes.size(); i++) {
            Shape shape = shapes.get(i);
            shape.offset.add(slide[i] * delta, 0);
            // The sign flips after the move, so a bar can end a frame past the bound by one step,
            // for example 3 * 0.1 = 0.3, before heading back.
            if (shape.offset.x < 2.5f || shape.offset.x > 7.5f) slide[i] = -slide[i];
        }
    }
}
