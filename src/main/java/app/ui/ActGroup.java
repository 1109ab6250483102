package app.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ActGroup {
    public final List acts;
    public final String title;

    public ActGroup(String str, List list) {
        this.title = str;
        this.acts = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActGroup)) {
            return false;
        }
        ActGroup act = (ActGroup) obj;
        if (!Intrinsics.areEqual(this.title, act.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.acts, act.acts);
    }

    /**
     * Combines title and acts consistently with equals. Unlike equals, it needs both fields
     * non-null.
     */
    public final int hashCode() {
        return this.acts.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "ActGroup(title=" + this.title + ", acts=" + this.acts + ')';
    }
}
