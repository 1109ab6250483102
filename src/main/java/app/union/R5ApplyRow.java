/*
 * Holds one immutable row of sixteen public final fields, all set once by the constructor.
 * Equality, hashing and the text form each walk the fields in declaration order, so a new field
 * has to be added to the constructor, equals, hashCode and toString together. All six String
 * fields must be non-null at construction. triedCode is the only reference field that may be null.
 */
package app.union;

import app.hash.IntHashing;
import app.locale.LocaleStrings;
import app.text.StringUtils;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class R5ApplyRow {
    public final String id;
    public final String name;
    public final String tag;
    public final long power;
    public final int city;
    public final int server;
    public final String avatar;
    public final String flag;
    public final boolean fit;
    public final String why;
    public final long seen;
    /**
     * Nullable, unlike the other reference fields. Null is a value of its own for equals, distinct
     * from every code including 0.
     */
    public final Integer triedCode;
    public final long applied;
    public final int res;
    public final boolean inUnion;
    public final long maxPower;

    public R5ApplyRow(String id, String name, String tag, long power, int city, int server, String avatar, String flag, boolean fit, String why, long seen, Integer triedCode, long applied, int res, boolean inUnion, long maxPower) {
        // All null checks run before any assignment, so a null String argument stops construction
        // before any field is set. The name passed with each check identifies which argument was
        // null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(flag, "flag");
        Intrinsics.checkNotNullParameter(why, "why");
        this.id = id;
        this.name = name;
        this.tag = tag;
        this.power = power;
        this.city = city;
        this.server = server;
        this.avatar = avatar;
        this.flag = flag;
        this.fit = fit;
        this.why = why;
        this.seen = seen;
        this.triedCode = triedCode;
        this.applied = applied;
        this.res = res;
        this.inUnion = inUnion;
        this.maxPower = maxPower;
    }

    /**
     * Compares every field and returns false at the first mismatch. The order affects only how
     * early a difference is found, not the result. Intrinsics.areEqual is null-safe, which matters
     * for triedCode; primitives are compared directly with != and ==.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof R5ApplyRow)) {
            return false;
        }
        R5ApplyRow other = (R5ApplyRow) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, other.tag)) {
            return false;
        }
        if (this.power != other.power) {
            return false;
        }
        if (this.city != other.city) {
            return false;
        }
        if (this.server != other.server) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, other.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flag, other.flag)) {
            return false;
        }
        if (this.fit != other.fit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.why, other.why)) {
            return false;
        }
        if (this.seen != other.seen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.triedCode, other.triedCode)) {
            return false;
        }
        if (this.applied != other.applied) {
            return false;
        }
        if (this.res != other.res) {
            return false;
        }
        if (this.inUnion != other.inUnion) {
            return false;
        }
        return this.maxPower == other.maxPower;
    }

    public int hashCode() {
        // The hash is built as a chain that starts from id.hashCode() * 31. Each helper call
        // receives the running value, the multiplier 31 and the next field in declaration order.
        // That order has to stay in step with equals so equal rows produce equal hashes.
        int headHash = LocaleStrings.combineLong(StringUtils.combineHash(StringUtils.combineHash(this.id.hashCode() * 31, 31, this.name), 31, this.tag), 31, this.power);
        int cityHash = IntHashing.combine(this.city, headHash, 31);
        int middleHash = LocaleStrings.combineLong(StringUtils.combineHash(LocaleStrings.combineBoolean(StringUtils.combineHash(StringUtils.combineHash(IntHashing.combine(this.server, cityHash, 31), 31, this.avatar), 31, this.flag), 31, this.fit), 31, this.why), 31, this.seen);
        Integer num = this.triedCode;
        // triedCode is folded in inline because it may be null. Null contributes 0, the same as
        // Integer 0, so those two rows hash alike while equals still tells them apart. This is
        // allowed, since equal hashes do not require equal objects.
        int appliedHash = LocaleStrings.combineLong((middleHash + (num == null ? 0 : num.hashCode())) * 31, 31, this.applied);
        int tailHash = LocaleStrings.combineBoolean(IntHashing.combine(this.res, appliedHash, 31), 31, this.inUnion);
        // maxPower is the last field and is added to the chain without a further multiplier.
        return Long.hashCode(this.maxPower) + tailHash;
    }

    /**
     * Lists every field as name=value in declaration order. A null triedCode is printed as "null"
     * by StringBuilder.append.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("R5ApplyRow(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", power=");
        sb.append(this.power);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", server=");
        sb.append(this.server);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", flag=");
        sb.append(this.flag);
        sb.append(", fit=");
        sb.append(this.fit);
        sb.append(", why=");
        sb.append(this.why);
        sb.append(", seen=");
        sb.append(this.seen);
        sb.append(", triedCode=");
        sb.append(this.triedCode);
        sb.append(", applied=");
        sb.append(this.applied);
        sb.append(", res=");
        sb.append(this.res);
        sb.append(", inUnion=");
        sb.append(this.inUnion);
        sb.append(", maxPower=");
        // The final field and the closing text go to a helper, whose return value is the finished
        // string.
        return ComposeUtils.appendLongAndClose(this.maxPower, ")", sb);
    }
}
