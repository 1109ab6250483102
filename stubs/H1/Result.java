// Stands in for kotlin.Result under the name the app's code uses; a is exceptionOrNull.
package H1;

public final class Result {
    public static Throwable a(Object value) {
        return k_2.a(value);
    }
}
