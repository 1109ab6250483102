package channels;

import app.functional.QuaternaryFunction;
import app.functional.TernaryFunction;

/**
 * A time slot's reserve action: hands the slot's node key and the three reserve arguments on to the
 * respond callback.
 */
public final class ChannelTask implements TernaryFunction {
    public final QuaternaryFunction respond;
    public final int kind;
    public final String nodeKey;

    public ChannelTask(QuaternaryFunction respond, int kind, String nodeKey) {
        this.respond = respond;
        this.kind = kind;
        this.nodeKey = nodeKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return this.respond.invoke(this.nodeKey, obj, obj2, obj3);
    }
}
