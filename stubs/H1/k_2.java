// Stands in for kotlin.Result (minified name): the boxed result a resumed continuation is handed.
// a is exceptionOrNull, b is isFailure, each reading a boxed or a bare value.
package H1;

import kotlin.Result;

public final class k_2 extends app.lang.ResultBox {

    public k_2(Object value) {
        super(value);
    }

    public static Throwable a(Object value) {
        Object v = value instanceof app.lang.ResultBox ? ((app.lang.ResultBox) value).d : value;
        return v instanceof Result.Failure ? ((Result.Failure) v).exception : null;
    }

    public static boolean b(Object value) {
        return a(value) != null;
    }
}
