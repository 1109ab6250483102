// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package m;

public final class j_2 {
    private j_2() {
    }

    public static int a(Object value, int accumulator, int multiplier) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // rememberCoroutineScope's holder: made over the composition scope and kept in the current remember slot.
    public static G.A_2 b(kotlinx.coroutines.CoroutineScope scope, Object composer) {
        G.A_2 holder = new G.A_2(scope);
        ((runtime.Composer) composer).updateRememberedValue(holder);
        return holder;
    }
}
