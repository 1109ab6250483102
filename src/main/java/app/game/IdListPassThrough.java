/*
 * Three-argument function that returns its id list unchanged. It null-checks the string and list
 * arguments and only casts the third argument to Number.
 */
package app.game;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class IdListPassThrough implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String p0 = (String) obj;
        List<String> p1 = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(p0, "<unused var>");
        Intrinsics.checkNotNullParameter(p1, "ids");
        return p1;
    }
}
