// Adapter under a minified name for com.google.crypto.tink.internal.ParametersSerializer (tink 1.24.0): a is the class of
// the objects it serializes.
package z1;

public class b_2 {
    public final Class a;

    public b_2(Class objectClass) {
        this.a = objectClass;
    }
}
