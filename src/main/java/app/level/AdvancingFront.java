/*
 * Keeps FrontNodes chained by prev and next from head to tail, and looks up either the node at or
 * left of an x value or the node holding a given Point object. Every lookup starts from
 * searchNode, which the previous successful lookup cached, and walks prev or next from there,
 * relying on x rising along next.
 */
package app.level;

public class AdvancingFront {

    // Front search node
    protected FrontNode searchNode;

    // Head point used with advancing front
    public FrontNode head;
    // Tail point used with advancing front
    public FrontNode tail;

    /**
     * Ignores x and returns the cached start node, which the constructor seeds with head.
     */
    private final FrontNode getSearchNode(double x)
    {
    	return searchNode;
    }

    public void onNodeAdded(FrontNode node) {}
    
    public void onNodeRemoved(FrontNode node) {}

    public AdvancingFront(FrontNode head, FrontNode tail) {
        this.head = head;
        this.tail = tail;
        this.searchNode = head;
        onNodeAdded(head);
        onNodeAdded(tail);
    }

    /**
     * Returns the last node whose x is not above the given x and caches it, or returns null if the
     * walk runs off an end. With nodes at 0, 2 and 5 and the cache at 2, x 3 stops at 5 and
     * returns the node at 2, while x 6 returns null.
     */
    private FrontNode searchFront(double x) {
        FrontNode node;

        node = getSearchNode(x);
        if (x < node.x) {

            while ((node = node.prev) != null) {
                if (x >= node.x) {
                    searchNode = node;
                    return node;
                }
            }
            return null;
        }
        else {

            while ((node = node.next) != null) {
                if (x < node.x) {
                    searchNode = node.prev;
                    return node.prev;
                }
            }
        }

        return null;
    }

    public FrontNode locatePoint(Point point) {
        return searchFront(point.getX());
    }

    /**
     * Matches by reference, not by coordinates. A differing x walks toward the point and ends with
     * null if no node on that side holds it. An equal x checks only the cached node and its two
     * neighbours.
     */
    public FrontNode locateNode(Point point) {
        double x = point.getX();
        FrontNode node = getSearchNode(x);
        double nx = node.point.getX();

        if (x != nx) {
            if (x < nx) {
                while ((node = node.prev) != null) {
                    if (point == node.point) {
                        break;
                    }
                }
            }
            else {
                while ((node = node.next) != null) {
                    if (point == node.point) {
                        break;
                    }
                }
            }
        }
        else if (point != node.point) {
            // We might have two nodes with same x value
            if (point == node.prev.point) {
                node = node.prev;
            }
            else if (point == node.next.point) {
                node = node.next;
            }
            else {
                throw new RuntimeException("Failed to find Node for given afront point");
            }
        }

        searchNode = node;
        return node;
    }


    /**
     * Lists x values from head to tail, e.g. "0.0->2.0->5.0".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        FrontNode node = head;
        while (node != tail) {
            sb.append(node.point.getX()).append("->");
            node = node.next;
        }
        sb.append(tail.point.getX());
        return sb.toString();
    }
}
