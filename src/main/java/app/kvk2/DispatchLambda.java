/*
 * Deferred two-argument callback that renders an info card from four captured strings and picks
 * the renderer by a stored selector. The first argument is cast to a Composer, and the second must
 * be an Integer, which is read only to enforce that cast. Each branch sets bit 0 of the captured
 * change flags, passes them through ComposerUtils.updateChangedFlags and returns Unit.
 */
package app.kvk2;

import app.bank.BankScreens;
import app.functional.BinaryFunction;
import garvavik.BattleComposables;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class DispatchLambda implements BinaryFunction {
    public final int $changed;
    public final int $$default;
    public final String $description;
    public final String $icon;
    public final String $subtitle;
    public final String $title;

    /**
     * The arguments come in the order title, subtitle, icon, description, change flags, selector,
     * which differs from the order the fields are declared in.
     */
    public DispatchLambda(String str, String str2, String str3, String str4, int i, int i2) {
        this.$$default = i2;
        this.$title = str;
        this.$subtitle = str2;
        this.$icon = str3;
        this.$description = str4;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$$default;
        String description = this.$description;
        String icon = this.$icon;
        String subtitle = this.$subtitle;
        String title = this.$title;
        // Selector 0 goes to WarReportScreens and 1 goes to BankScreens, while any other value,
        // such as 2 or -1, goes to BattleComposables.
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = ComposerUtils.updateChangedFlags(this.$changed | 1);
                WarReportScreens.showInfoCard(title, subtitle, icon, description, (G.r_2) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = ComposerUtils.updateChangedFlags(this.$changed | 1);
                BankScreens.BankInfoCard(title, subtitle, icon, description, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = ComposerUtils.updateChangedFlags(this.$changed | 1);
                BattleComposables.showInfoRow(title, subtitle, icon, description, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
