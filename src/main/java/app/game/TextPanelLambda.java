/*
 * Shows text content in one of two panels chosen by classId. Id 0 passes the style string and the
 * O.a_2 text to ApiHelpers.InfoBlock with the composer and the changed flags. Any other id hands
 * the style to UnionMailScreens.ActionCard with a callback that invokes the text on the scope it
 * receives.
 */
package app.game;

import app.farm.ApiHelpers;
import app.union.UnionMailScreens;
import kotlin.Unit;

public final class TextPanelLambda implements U1.e_2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final String $style;
    public final O.a_2 $text;
    public final int $$changed;

    public TextPanelLambda(int changed, int classId, O.a_2 text, String style) {
        this.classId = classId;
        this.$style = style;
        this.$text = text;
        this.$$changed = changed;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        int classId = this.classId;
        G.r_2 composer = (G.r_2) p1;
        ((Integer) p2).getClass();
        switch (classId) {
            case 0: {
                int changedFlags = G.d.g0(this.$$changed | 1);
                ApiHelpers.InfoBlock(this.$style, this.$text, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = G.d.g0(this.$$changed | 1);
                // The callback captures the composer and flags from this call, so the text is
                // invoked with them whenever ActionCard runs it.
                UnionMailScreens.ActionCard(this.$style, scope -> {
                    this.$text.invoke(scope, composer, changedFlags);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
        }
    }
}
