package util;

import kotlin.jvm.internal.Intrinsics;

/** Argument checks. */
public final class Params {
    private Params() {
    }

    // Проверяет, что аргумент name не null, и возвращает value.
    public static String checkedArg(Object arg, String name, String value) {
        Intrinsics.checkNotNullParameter(arg, name);
        return value;
    }
}
