// Stand-in for the outside polygon-clipping library's operation names (no registry serves the library).
package app.level;

public interface Clipper {
    enum PolyType { SUBJECT, CLIP }

    enum ClipType { DIFFERENCE }
}
