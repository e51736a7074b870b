/*
 * A ShapeHandle over any TriangleInput that reports DTSweep and adds nothing else.
 */
package app.level;

public class DTSweepSolver extends ShapeHandle<TriangleInput> {

    @Override
    public Algorithm getAlgorithm() {
        return Algorithm.DTSweep;
    }
}
