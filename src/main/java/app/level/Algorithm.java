/*
 * Names the triangulation algorithms a ShapeHandle can report.
 */
package app.level;

public enum Algorithm {
    DTSweep
}
