/*
 * Stores a title, description and content and, when g is called, redraws one of three sections
 * with them: kind 0 StageComposables.drawBottomPanel, 1 PanelComposables.PanelSection, any other
 * value FarmSections.InfoSection.
 */
package app.game;

import farm.FarmSections;
import kotlin.Unit;

public final class ScreenLambda implements U1.e_2 {
    public final int kind;
    public final String $title;
    public final String $description;
    public final O.a_2 $content;
    public final int $$changed;

    public ScreenLambda(String title, String description, O.a_2 content, int changed, int kind) {
        this.kind = kind;
        this.$title = title;
        this.$description = description;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int kind = this.kind;
        G.r_2 composer = (G.r_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                // Every branch passes $$changed with its lowest bit set through G.d.g0.
                StageComposables.drawBottomPanel(this.$title, this.$description, this.$content, composer, G.d.g0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                PanelComposables.PanelSection(this.$title, this.$description, this.$content, composer, G.d.g0(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                FarmSections.InfoSection(this.$title, this.$description, this.$content, composer, G.d.g0(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
