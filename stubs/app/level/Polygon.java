// Stand-in for the outside polygon-clipping library's path (no registry serves the library).
package app.level;

import java.util.ArrayList;

/**
 * One closed outline, its corners in order.
 */
public class Polygon extends ArrayList<IntPoint> {
}
