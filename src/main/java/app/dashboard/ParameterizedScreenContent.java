/*
 * Re-invokes LicenseDialogs.YearOfferCard with the title, action and modifier captured at
 * construction, drawing into the composer it receives.
 */
package app.dashboard;

import kotlin.Unit;

/**
 * Both ids make the same LicenseDialogs.YearOfferCard call with the stored title, action and modifier,
 * so $id does not change the output.
 */
public final class ParameterizedScreenContent implements U1.e_2 {
    public final int $id;
    public final String title;
    public final U1.a_2 action;
    public final S.q_2 modifier;
    /**
     * Flags from the original call. g passes bits | 1 through G.d.g0, so bit 0 is always set
     * first. Example: bits 4 becomes 5 before g0.
     */
    public final int bits;

    public ParameterizedScreenContent(String str, U1.a_2 function0, S.q_2 modifier2, int i, int i2) {
        this.$id = i2;
        this.title = str;
        this.action = function0;
        this.modifier = modifier2;
        this.bits = i;
    }

    @Override
    public final Object g(Object composer, Object bits) {
        int id = this.$id;
        G.r_2 composerImpl = (G.r_2) composer;
        switch (id) {
            case 0:
                {
                    int updatedFlags = G.d.g0(this.bits | 1);
                    U1.a_2 action = this.action;
                    S.q_2 modifier = this.modifier;
                    LicenseDialogs.YearOfferCard(title, action, modifier, composerImpl, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedFlags = G.d.g0(this.bits | 1);
                    U1.a_2 action = this.action;
                    S.q_2 modifier = this.modifier;
                    LicenseDialogs.YearOfferCard(title, action, modifier, composerImpl, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
