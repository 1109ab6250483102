/*
 * Immutable value holding the farm preferences: a script name, the allFree, auto and recallAll
 * flags, the pick and running lists, and a Prefs2 grow. equals, hashCode and toString each cover
 * all seven fields in declaration order.
 */
package app.farm2;

import app.ui.ComposeUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Prefs {
    public final String script;
    public final boolean allFree;
    public final List pick;
    public final boolean auto;
    public final List running;
    public final Prefs2 grow;
    public final boolean recallAll;

    /**
     * The four reference arguments are checked and throw when null, while the three booleans need
     * no check. The lists are stored as passed, not copied.
     */
    public Prefs(String script, boolean allFree, List pick, boolean auto, List running, Prefs2 grow, boolean recallAll) {
        Intrinsics.checkNotNullParameter(script, "script");
        Intrinsics.checkNotNullParameter(pick, "pick");
        Intrinsics.checkNotNullParameter(running, "running");
        Intrinsics.checkNotNullParameter(grow, "grow");
        this.script = script;
        this.allFree = allFree;
        this.pick = pick;
        this.auto = auto;
        this.running = running;
        this.grow = grow;
        this.recallAll = recallAll;
    }

    /**
     * Compares the fields one by one and returns false at the first mismatch. The lists and grow
     * are compared through Intrinsics.areEqual, which uses their own equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Prefs)) {
            return false;
        }
        Prefs prefs = (Prefs) obj;
        if (!Intrinsics.areEqual(this.script, prefs.script)) {
            return false;
        }
        if (this.allFree != prefs.allFree) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pick, prefs.pick)) {
            return false;
        }
        if (this.auto != prefs.auto) {
            return false;
        }
        if (!Intrinsics.areEqual(this.running, prefs.running)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.grow, prefs.grow)) {
            return false;
        }
        return this.recallAll == prefs.recallAll;
    }

    /**
     * Folds the fields in the same order as equals, passing 31 to each helper step. Any field
     * added to equals must also be added here, or equal objects could hash differently.
     */
    public final int hashCode() {
        int iCombineHash = l.L_2.d(this.script.hashCode() * 31, 31, this.allFree);
        return Boolean.hashCode(this.recallAll) + ((this.grow.hashCode() + ComposeUtils.hashList(this.running, l.L_2.d(ComposeUtils.hashList(this.pick, iCombineHash, 31), 31, this.auto), 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Prefs(script=");
        sb.append(this.script);
        sb.append(", allFree=");
        sb.append(this.allFree);
        sb.append(", pick=");
        sb.append(this.pick);
        sb.append(", auto=");
        sb.append(this.auto);
        sb.append(", running=");
        sb.append(this.running);
        sb.append(", grow=");
        sb.append(this.grow);
        sb.append(", recallAll=");
        return l.L_2.h(sb, this.recallAll, ")");
    }
}
