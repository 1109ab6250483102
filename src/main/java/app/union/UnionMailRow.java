/*
 * Immutable value of ten fields, with equals, hashCode and toString written over all ten. The five
 * string fields are rejected at construction when null, so later comparison and hashing never meet
 * a null string. hashCode folds in the same fields that equals compares, so equal rows always hash
 * equal.
 */
package app.union;

import app.hash.IntHashing;
import app.locale.LocaleStrings;
import app.strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UnionMailRow {
    public final String key;
    public final String kind;
    public final long at;
    public final long remind;
    public final String state;
    public final String why;
    public final int code;
    public final String title;
    public final long sentAt;
    public final int members;

    public UnionMailRow(String key, String kind, long at, long remind, String state, String why, int code, String title, long sentAt, int members) {
        // Each check throws, naming the parameter, when its argument is null. The long and int
        // fields need no check.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(why, "why");
        Intrinsics.checkNotNullParameter(title, "title");
        this.key = key;
        this.kind = kind;
        this.at = at;
        this.remind = remind;
        this.state = state;
        this.why = why;
        this.code = code;
        this.title = title;
        this.sentAt = sentAt;
        this.members = members;
    }

    @Override
    public int hashCode() {
        // Starts from key.hashCode() * 31, and each mix helper folds the next field into the
        // running value with multiplier 31, in declaration order. members' hash is added last with
        // no further multiply. Reordering the fields here changes every hash.
        return LocaleStrings.mixLong(StringUtils.mixString(IntHashing.mixInt(this.code, StringUtils.mixString(StringUtils.mixString(LocaleStrings.mixLong(LocaleStrings.mixLong(StringUtils.mixString(this.key.hashCode() * 31, 31, this.kind), 31, this.at), 31, this.remind), 31, this.state), 31, this.why), 31), 31, this.title), 31, this.sentAt) + Integer.hashCode(this.members);
    }

    @Override
    public String toString() {
        // finishString appends members and the closing parenthesis, giving text such as
        // UnionMailRow(key=k, kind=..., members=3).
        return StringUtils.finishString(new StringBuilder("UnionMailRow(key=").append(this.key).append(", kind=").append(this.kind).append(", at=").append(this.at).append(", remind=").append(this.remind).append(", state=").append(this.state).append(", why=").append(this.why).append(", code=").append(this.code).append(", title=").append(this.title).append(", sentAt=").append(this.sentAt).append(", members="), this.members, ")");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so only UnionMailRow instances get past this check to the field
        // comparison.
        if (!(other instanceof UnionMailRow)) {
            return false;
        }
        UnionMailRow otherRow = (UnionMailRow) other;
        // Primitives are compared by value and strings through Intrinsics.areEqual. Any single
        // differing field makes the rows unequal.
        if (!Intrinsics.areEqual(this.key, otherRow.key) || !Intrinsics.areEqual(this.kind, otherRow.kind) || this.at != otherRow.at || this.remind != otherRow.remind || !Intrinsics.areEqual(this.state, otherRow.state) || !Intrinsics.areEqual(this.why, otherRow.why) || this.code != otherRow.code || !Intrinsics.areEqual(this.title, otherRow.title) || this.sentAt != otherRow.sentAt || this.members != otherRow.members) {
            return false;
        }
        return true;
    }
}
