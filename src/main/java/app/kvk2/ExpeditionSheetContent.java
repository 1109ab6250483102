/*
 * Holds the nine arguments of one GarrisonComposables.renderFactionSection call so they can be
 * replayed later. g casts its first argument, passes it along with every stored value, and ignores
 * its second argument.
 */
package app.kvk2;

import java.util.ArrayList;

import app.ui.MainViewModel;
import kotlin.Unit;

public final class ExpeditionSheetContent implements U1.e_2 {
    public final MainViewModel theme;
    public final ArrayList items;
    public final KvkMapSnapshot state;
    public final long color;
    public final KvkGarrisonPrefs modifier;
    public final U1.c_2 onSelect;
    public final boolean enabled;
    public final U1.c_2 onDismiss;
    public final int flags;

    public ExpeditionSheetContent(MainViewModel theme, ArrayList items, KvkMapSnapshot state, long color, KvkGarrisonPrefs modifier, U1.c_2 onSelect, boolean enabled, U1.c_2 onDismiss, int flags) {
        this.theme = theme;
        this.items = items;
        this.state = state;
        this.color = color;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object g(Object o, Object o2) {
        G.r_2 composer = (G.r_2) o;
        // The stored flags go through G.d.g0 with the lowest bit forced on, so flags 6 becomes 7
        // while 7 stays 7.
        GarrisonComposables.renderFactionSection(theme, items, state, color, modifier, onSelect, enabled, onDismiss, composer, G.d.g0(flags | 1));
        return Unit.INSTANCE;
    }
}
