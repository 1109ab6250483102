package helpers;

import app.functional.Function1;
import kotlin.Unit;

/**
 * The click of a tower map node: hands the node's level to onNodeClick. classId 8 is a regular
 * node, 9 the endless node; both report the same way.
 */
public final class NodeClickAction implements U1.a_2 {
    public final int level;
    public final int classId;
    public final Function1 onNodeClick;

    public NodeClickAction(int level, int classId, Function1 onNodeClick) {
        this.level = level;
        this.classId = classId;
        this.onNodeClick = onNodeClick;
    }

    @Override
    public final Object invoke() {
        this.onNodeClick.invoke(this.level);
        return Unit.INSTANCE;
    }
}
