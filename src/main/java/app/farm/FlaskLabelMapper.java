package app.farm;

import java.util.Map;

/**
 * Names one chosen AP flask size in the AP dialog's summary: "200×3" (size, then the count picked
 * in selected). $id picks the label; 1 is the only one used.
 */
public final class FlaskLabelMapper implements U1.c_2 {
    public final Map selected;
    public final int $id;

    public FlaskLabelMapper(Map selected, int i) {
        this.selected = selected;
        this.$id = i;
    }

    @Override
    public final Object h(Object size) {
        Object count = this.selected.get(((Number) size).intValue());
        return size + "×" + (count != null ? count : 0);
    }
}
