/*
 * Describes a union that may own the throne or a tower, as an immutable value with an id, a short
 * tag, a full name and a flag for our side. The no-argument constructor builds the empty owner
 * used when data is missing. displayName picks the best label from whichever of tag, name and id
 * is filled in. Equality and hashing cover all four fields.
 */
package garvavik;

import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Союз — владелец трона или башни. unionId 0 означает, что владельца нет.
 */
public final class GarvaVikUnion {

    public final long unionId;
    public final String nick;
    public final String name;
    public final boolean ours;

    /**
     * Empty owner: unionId 0, empty strings and not ours, so displayName returns the question
     * mark.
     */
    public GarvaVikUnion() {
        this(0L, "", "", false);
    }

    public GarvaVikUnion(long unionId, String nick, String name, boolean ours) {
        this.unionId = unionId; this.nick = nick; this.name = name; this.ours = ours;
    }

    /** Имя, которым союз показывается: «[TAG] Полное название», что из этого есть. */
    public final String displayName() {
        // Both parts are trimmed first, so whitespace-only values count as missing. With both
        // present, the bracket, tag, "] " and name go to ComposeUtils.concatFour. Otherwise a nick
        // alone gives the tag, and a name alone gives the name. If both are blank, unionId 42
        // gives 42 and unionId 0 gives ?.
        String tag = StringsKt.trim(nick).toString();
        String full = StringsKt.trim(name).toString();
        if (tag.length() > 0 && full.length() > 0) return ComposeUtils.concatFour("[", tag, "] ", full);
        if (tag.length() > 0) return tag;
        if (full.length() > 0) return full;
        return unionId != 0L ? String.valueOf(unionId) : "?";
    }

    @Override
    public boolean equals(Object o) {
        // Two unions are equal only when id, both texts and the ours flag all match, so the same
        // id with a different ours flag differs.
        if (this == o) return true;
        if (!(o instanceof GarvaVikUnion)) return false;
        GarvaVikUnion other = (GarvaVikUnion) o;
        if (unionId != other.unionId) return false;
        if (!Intrinsics.areEqual(nick, other.nick)) return false;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (ours != other.ours) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(unionId);
        // nick and name are hashed directly, so they must be non-null; the default constructor
        // sets them to empty strings.
        result = 31 * result + nick.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + java.lang.Boolean.hashCode(ours);
        return result;
    }

    @Override
    public String toString() {
        return "GarvaVikUnion(unionId=" + unionId + ", nick=" + nick + ", name=" + name + ", ours=" + ours + ")";
    }
}
