package app.ui;

import app.kvk2.SectionTexts;
import app.widgets.Widgets;
import kotlin.Unit;

/**
 * One cell of the KvK section picker: a chip with the section's title, selected while it is the
 * picked section; a tap picks it. The density, measurer and style are those the cell was laid out
 * with.
 */
public final class PickButtonContent implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final M0.b_2 density;
    public final String id;
    public final A0.K_2 textMeasurer;
    public final String selected;
    public final boolean enabled;
    public final U1.c_2 onPick;
    public final A0.M_2 textStyle;

    public PickButtonContent(M0.b_2 density, String id, A0.K_2 textMeasurer, String selected, boolean enabled, U1.c_2 onPick, A0.M_2 textStyle) {
        this.density = density;
        this.id = id;
        this.textMeasurer = textMeasurer;
        this.selected = selected;
        this.enabled = enabled;
        this.onPick = onPick;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        String id = this.id;
        U1.c_2 pick = this.onPick;
        Widgets.chip(SectionTexts.title(id), id.equals(this.selected), new U1.a_2() {
            @Override
            public Object invoke() {
                pick.h(id);
                return Unit.INSTANCE;
            }
        }, null, this.enabled, null, null, composer, 0, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
