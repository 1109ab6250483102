/*
 * Zero-argument handler holding five state holders, a player store, a view model and title and
 * subtitle text. On a() it forwards them all to UnionMailScreens.syncFields.
 */
package app.union;

import androidx.compose.runtime.MutableState;
import app.ui.MainViewModel;
import app.license.PlayerStore;

public final class ResetHandler implements G.K_2 {
    public final G.g0_2 first;
    public final G.g0_2 second;
    public final G.g0_2 third;
    public final G.g0_2 fourth;
    public final MainViewModel roster;
    public final PlayerStore palette;
    public final String titleText;
    public final String subtitleText;
    public final G.g0_2 fifth;

    public ResetHandler(G.g0_2 first, G.g0_2 second, G.g0_2 third, G.g0_2 fourth, G.g0_2 fifth, PlayerStore palette, MainViewModel roster, String titleText, String subtitleText) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.roster = roster;
        this.palette = palette;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.fifth = fifth;
    }

    @Override
    public final void a() {
        // Each G.g0_2 holder is cast to MutableState here, so a() throws ClassCastException if one
        // is not. Arguments follow constructor order, with fifth after fourth, although fifth is
        // declared last.
        UnionMailScreens.syncFields((MutableState) this.first, (MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.fifth, this.palette, this.roster, this.titleText, this.subtitleText);
    }
}
