// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.json;

public final class JsonReadContext {
    private JsonReadContext() {
    }

    // throwOnFailure: a failed Result passed as a resume value is thrown
    public static void throwUnwrapped(java.lang.Object p0) {
        kotlin.ResultKt.throwOnFailure(p0);
    }
}
