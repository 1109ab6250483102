// Stands in for kotlin.Result (kotlin-stdlib 2.1.0) under the name the app's code uses.
package core;

public final class Result {
    private Result() {
    }

    // exceptionOrNull() of a boxed or bare result
    public static Throwable exceptionOrNull(Object value) {
        return H1.k_2.a(value);
    }
}
