/*
 * Read-only list over an array of enum constants, whose size comes from b(). Membership and
 * position are found in one step from each constant's ordinal, which assumes the array holds the
 * constants in ordinal order.
 */
package app.enums;

import I1.f;


import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import l.LocaleStrings;

public final class EnumEntries extends f implements Serializable {
    public final Enum[] entries;

    public EnumEntries(Enum[] enumArr) {
        this.entries = enumArr;
    }

    @Override
    public final int b() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum anEnum = (Enum) obj;
        Intrinsics.checkNotNullParameter(anEnum, "element");
        int iOrdinal = anEnum.ordinal();
        Enum[] enumArr = this.entries;
        Intrinsics.checkNotNullParameter(enumArr, "<this>");
        Enum anEnum2 = null;
        // A constant is contained only if the slot at its ordinal is that same instance. In [A, B,
        // C], B has ordinal 1 and entries[1] is B, while a constant of another enum with ordinal 1
        // fails the identity check.
        if (iOrdinal >= 0 && iOrdinal < enumArr.length) {
            anEnum2 = enumArr[iOrdinal];
        }
        return anEnum2 == anEnum;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        if (i < 0 || i >= length) {
            throw new IndexOutOfBoundsException(LocaleStrings.f("index: ", i, ", size: ", length));
        }
        return enumArr[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum anEnum = (Enum) obj;
        Intrinsics.checkNotNullParameter(anEnum, "element");
        int iOrdinal = anEnum.ordinal();
        Enum[] enumArr = this.entries;
        Intrinsics.checkNotNullParameter(enumArr, "<this>");
        Enum anEnum2 = null;
        if (iOrdinal >= 0 && iOrdinal < enumArr.length) {
            anEnum2 = enumArr[iOrdinal];
        }
        if (anEnum2 == anEnum) {
            return iOrdinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // Delegates to indexOf, which only looks at the ordinal slot, so the first and last index
        // are the same.
        return !(obj instanceof Enum) ? -1 : indexOf((Enum) obj);
    }
}
