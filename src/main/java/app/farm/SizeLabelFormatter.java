package app.farm;

/**
 * Formats one AP potion of the use dialog as "id:count", the count being how many of that potion
 * the player picked (0 when none). $id picks the format; 0 is the only one used.
 */
public final class SizeLabelFormatter implements U1.c_2 {
    public final Q.w_2 counts;
    public final int $id;

    public SizeLabelFormatter(Q.w_2 counts, int i) {
        this.counts = counts;
        this.$id = i;
    }

    @Override
    public final Object h(Object item) {
        Object count = this.counts.get(item);
        return item + ":" + (count != null ? count : 0);
    }
}
