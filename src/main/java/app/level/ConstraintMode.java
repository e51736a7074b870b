/*
 * Lists three constraint modes: unconstrained, constrained and polygon.
 */
package app.level;

public enum ConstraintMode {
    UNCONSTRAINED, CONSTRAINED, POLYGON
}
