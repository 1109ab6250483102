/*
 * Immutable value for one character: identity, name, online state, an optional castle-on-kvk flag,
 * task, map holding, and power as a number and as text. equals and hashCode cover all eight
 * fields, so instances with equal values behave as the same key in maps and sets.
 */
package app.kvk2;

import app.common.StringUtils;
import app.util.HashHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class KvkObjChar {

    public final String pid;

    public final String name;
    public final boolean online;

    /**
     * Nullable; null differs from false in equals and adds 0 to the hash.
     */
    public final Boolean castleOnKvk;

    public final String task;
    public final boolean holdsMap;
    public final long power;

    public final String powerText;

    public KvkObjChar(String pid, String name, boolean online, Boolean castleOnKvk, String task, boolean holdsMap, long power, String powerText) {
        // Only castleOnKvk may be null; a null in any of the four strings throws here.
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(powerText, "powerText");
        this.pid = pid;
        this.name = name;
        this.online = online;
        this.castleOnKvk = castleOnKvk;
        this.task = task;
        this.holdsMap = holdsMap;
        this.power = power;
        this.powerText = powerText;
    }

    @Override
    public final String toString() {
        String str = this.pid;
        String str2 = this.name;
        boolean z = this.online;
        Boolean bool = this.castleOnKvk;
        String str3 = this.task;
        boolean z2 = this.holdsMap;
        long j = this.power;
        String str4 = this.powerText;
        return "KvkObjChar(pid=" + str + ", name=" + str2 + ", online=" + z + ", castleOnKvk=" + bool + ", task=" + str3 + ", holdsMap=" + z2 + ", power=" + j + ", powerText=" + str4 + ")";
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order, each step combining with 31 through the
        // helpers. powerText.hashCode() is added last.
        int result = HashHelpers.addBoolean(StringUtils.addHash(this.pid.hashCode() * 31, 31, this.name), 31, this.online);
        Boolean bool = this.castleOnKvk;
        int rest = HashHelpers.addLong(HashHelpers.addBoolean(StringUtils.addHash((result + (bool == null ? 0 : bool.hashCode())) * 31, 31, this.task), 31, this.holdsMap), 31, this.power);
        return this.powerText.hashCode() + rest;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KvkObjChar)) {
            return false;
        }
        KvkObjChar other = (KvkObjChar) o;
        if (!Intrinsics.areEqual(this.pid, other.pid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!(this.online == other.online)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.castleOnKvk, other.castleOnKvk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.task, other.task)) {
            return false;
        }
        if (!(this.holdsMap == other.holdsMap)) {
            return false;
        }
        if (!(this.power == other.power)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.powerText, other.powerText)) {
            return false;
        }
        return true;
    }
}
