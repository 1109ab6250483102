package app.farm;

import java.util.Map;
import kotlin.Unit;

/**
 * The slider handler of one AP flask size in the AP dialog: stores the picked count for size in
 * selected, rounded and kept within 0..maxCount; 0 removes the size. $id picks the handler; 0 is
 * the only one used.
 */
public final class FlaskCountSetter implements U1.c_2 {
    public final Map selected;
    public final int size;
    public final int maxCount;
    public final int $id;

    public FlaskCountSetter(Map selected, int size, int maxCount, int i) {
        this.selected = selected;
        this.size = size;
        this.maxCount = maxCount;
        this.$id = i;
    }

    @Override
    public final Object h(Object value) {
        int count = Math.round(((Number) value).floatValue());
        count = Math.max(0, Math.min(this.maxCount, count));
        if (count == 0) {
            this.selected.remove(this.size);
        } else {
            this.selected.put(this.size, count);
        }
        return Unit.INSTANCE;
    }
}
