/*
 * An immutable value that holds three lists (lines, seize, holds) and a fort flag, with equality,
 * hashing and a text form over all four fields.
 */
package app.kvk2;

import app.ui.ComposeUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class KvkGarScripts {
    public final List holds;
    public final boolean fort;
    public final List lines;
    public final List seize;

    /**
     * Null lists are rejected at construction, so equals, hashCode and toString never meet a null
     * list.
     */
    public KvkGarScripts(List lines, List seize, List holds, boolean fort) {
        Intrinsics.checkNotNullParameter(lines, "lines");
        Intrinsics.checkNotNullParameter(seize, "seize");
        Intrinsics.checkNotNullParameter(holds, "holds");
        this.lines = lines;
        this.seize = seize;
        this.holds = holds;
        this.fort = fort;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof KvkGarScripts)) {
                return false;
            }
            KvkGarScripts kvkGarScripts = (KvkGarScripts) obj;
            if (!Intrinsics.areEqual(this.lines, kvkGarScripts.lines) || !Intrinsics.areEqual(this.seize, kvkGarScripts.seize) || !Intrinsics.areEqual(this.holds, kvkGarScripts.holds) || this.fort != kvkGarScripts.fort) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Starts from lines.hashCode() times 31, folds in seize and then holds through
        // ComposeUtils.hashList with factor 31, and adds the hash of fort last.
        return Boolean.hashCode(this.fort) + ComposeUtils.hashList(this.holds, ComposeUtils.hashList(this.seize, this.lines.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "KvkGarScripts(lines=" + this.lines + ", seize=" + this.seize + ", holds=" + this.holds + ", fort=" + this.fort + ")";
    }
}
