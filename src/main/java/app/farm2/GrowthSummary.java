/*
 * Immutable bundle of a label, a step list, urgent and muted flags and a totals string; the
 * constructor keeps the given list object itself, so later changes to that list show through.
 */
package app.farm2;

import java.util.ArrayList;

public final class GrowthSummary {
    public final String label;
    public final ArrayList steps;
    public final boolean urgent;
    public final boolean muted;
    public final String growTotals;

    public GrowthSummary(ArrayList steps, String label, boolean urgent, boolean muted, String growTotals) {
        this.steps = steps;
        this.label = label;
        this.urgent = urgent;
        this.muted = muted;
        this.growTotals = growTotals;
    }
}
