/*
 * Selects and runs a triangulation solver, with DTSweep as the default and the only case handled.
 * triangulate creates the solver, prepares it with the input, then runSolver hands it to
 * DTSweep.triangulate.
 */
package app.level;

/**
 * Utility class for algorithm selection
 */
public class Triangulator2 {

    private final static Algorithm defaultAlgorithm;



  static {
    defaultAlgorithm = Algorithm.DTSweep;
  }



  public static ShapeHandle<?> createSolver(Algorithm algorithm) {
      switch (algorithm) {
          case DTSweep:
          default:
                return new DTSweepSolver();
      }
  }


  public static void triangulate(PointSet ps) {
    triangulate(defaultAlgorithm, ps);
  }

  public static void triangulate(Algorithm algorithm, TriangleInput input) {

    ShapeHandle s = createSolver(algorithm);

    s.prepare(input);

    runSolver(s);
  }



  /**
   * Casts to DTSweepSolver for every algorithm, so any other handle type throws
   * ClassCastException.
   */
  public static void runSolver(ShapeHandle<?> tcx) {

    switch (tcx.getAlgorithm()) {
      case DTSweep:
      default:
          DTSweep.triangulate((DTSweepSolver)tcx);
          
          return;

    }
  }
}
