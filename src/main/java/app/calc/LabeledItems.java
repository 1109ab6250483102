/*
 * Pairs a label with a list, holding the given list by reference.
 */
package app.calc;

import java.util.ArrayList;

public final class LabeledItems {
    public final ArrayList items;
    public final String label;

    public LabeledItems(String label, ArrayList arrayList) {
        this.items = arrayList;
        this.label = label;
    }
}
