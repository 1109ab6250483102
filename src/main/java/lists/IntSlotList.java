package lists;

import java.util.Arrays;

/** A fixed number of int slots, set by position. */
public final class IntSlotList {
    public final int[] values;

    public IntSlotList(int size) {
        this.values = new int[size];
    }

    public final void set(int index, int value) {
        this.values[index] = value;
    }

    public final int get(int index) {
        return this.values[index];
    }

    @Override
    public final String toString() {
        return Arrays.toString(this.values);
    }
}
