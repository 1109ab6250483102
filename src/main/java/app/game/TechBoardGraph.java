/*
 * Holds final references to a node list and an edge list, with value equality. Two graphs are
 * equal when both pairs of lists are equal. hashCode is nodes.hashCode() * 31 + edges.hashCode(),
 * which agrees with equals.
 */
package app.game;

import java.util.ArrayList;
import java.util.List;

public final class TechBoardGraph {
    public final ArrayList nodes;
    public final List edges;

    public TechBoardGraph(ArrayList nodes, List edges) {
        this.nodes = nodes;
        this.edges = edges;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TechBoardGraph)) {
            return false;
        }
        TechBoardGraph graph = (TechBoardGraph) other;
        return this.nodes.equals(graph.nodes) && this.edges.equals(graph.edges);
    }

    public final int hashCode() {
        return this.edges.hashCode() + (this.nodes.hashCode() * 31);
    }

    /**
     * Produces TechBoardGraph(nodes=..., edges=...), using each list's own toString.
     */
    public final String toString() {
        return "TechBoardGraph(nodes=" + this.nodes + ", edges=" + this.edges + ")";
    }
}
