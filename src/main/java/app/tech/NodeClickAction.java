/*
 * Zero-argument action that calls a one-argument callback with a bound PersonalNode;
 * TechItemBuilder uses variant 0 as a node's button action.
 */
package app.tech;

import app.functional.Function0;
import app.functional.Function1;

import java.util.List;
import kotlin.Unit;

public final class NodeClickAction implements U1.a_2 {
    public final Function1 $onClick;
    public final PersonalNode $node;
    public final int $r8$classId;

    public NodeClickAction(Function1 function1, PersonalNode personalNode, int i) {
        this.$r8$classId = i;
        this.$onClick = function1;
        this.$node = personalNode;
    }

    @Override // app.functional.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$onClick.invoke(this.$node);
                return Unit.INSTANCE;
            case 1:
                this.$onClick.invoke(this.$node);
                return Unit.INSTANCE;
            case 2:
                // Only variant 2 returns the callback's result, cast to List; the other variants
                // discard it and return Unit.
                return (List) this.$onClick.invoke(this.$node);
            default:
                this.$onClick.invoke(this.$node);
                return Unit.INSTANCE;
        }
    }
}
