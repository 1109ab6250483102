package app.roster;

import kotlin.jvm.internal.Intrinsics;

/**
 * Roster action asking for the list colour of a character ("Цвет в списке…"). Equality and hash
 * depend only on c.
 */
public final /* data */ class ButtonItem implements RosterAction {
    public final RosterChar c;

    public ButtonItem(RosterChar c) {
        this.c = c;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.c, ((ButtonItem) other).c);
    }

    @Override
    public final int hashCode() {
        return this.c.hashCode();
    }

    @Override
    public final String toString() {
        return "ButtonItem(c=" + this.c + ')';
    }
}
