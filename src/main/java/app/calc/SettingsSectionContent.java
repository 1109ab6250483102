/*
 * Holds the arguments for one of two composables so it can be called again with a composer. Kind 0
 * calls CalculatorSections.showResourceCost, and every other kind calls
 * GameWidgets.drawResourceRow, each with the stored title, JSON, subtitle and detail.
 */
package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public final class SettingsSectionContent implements Function2 {
    public final int kind;
    public final int changed;
    public final String subtitle;
    public final String title;
    public final JSONObject json;
    public final String detail;

    public SettingsSectionContent(String title, JSONObject json, String subtitle, String detail, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.json = json;
        this.subtitle = subtitle;
        this.detail = detail;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                G.r_2 composer = (G.r_2) composerArg;
                ((Integer) changedArg).intValue();
                // The stored flags are ORed with 1 before G.d.g0. Example: changed 6 becomes 7,
                // and 7 stays 7.
                CalculatorSections.showResourceCost(this.title, this.json, this.subtitle, this.detail, composer, G.d.g0(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                G.r_2 composer = (G.r_2) composerArg;
                ((Integer) changedArg).intValue();
                // Same argument handling as kind 0, including the OR with 1.
                GameWidgets.drawResourceRow(this.title, this.json, this.subtitle, this.detail, composer, G.d.g0(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
