// Compose UI stand-in, Text input: the action of one key command (move, select, delete ...) on the edit
// preparer; the stand-in's text fields take typed text only, so a command changes nothing.
package G;

import kotlin.Unit;

public final class w0_2 implements U1.c_2 {
    public final int command;
    public final Object input;
    public final kotlin.jvm.internal.Ref.BooleanRef handled;

    public w0_2(int command, Object input, kotlin.jvm.internal.Ref.BooleanRef handled) {
        this.command = command;
        this.input = input;
        this.handled = handled;
    }

    // the scroller's placement block (kind 1): the stand-in places nothing
    public w0_2(Object node, int maxValue, Object placeable, int kind) {
        this(kind, placeable, null);
    }

    @Override
    public Object h(Object preparer) {
        return Unit.INSTANCE;
    }
}
