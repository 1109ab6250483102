// Stands in for kotlin.Result (minified name): the boxed result a resumed continuation is handed.
// a is exceptionOrNull, b is isFailure, each reading a boxed or a bare value.
package H1;

import kotlin.Result;

public final class k_2 {
    public final Object d;

    public k_2(Object value) {
        this.d = value;
    }

    public static Throwable a(Object value) {
        Object v = value instanceof k_2 ? ((k_2) value).d : value;
        return v instanceof Result.Failure ? ((Result.Failure) v).exception : null;
    }

    public static boolean b(Object value) {
        return a(value) != null;
    }
}
