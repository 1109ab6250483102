// Adapter under a minified name for tink's AeadWrapper (tink 1.24.0): b is the wrapper s1.n_2.g registers.
package x1;

public final class c_2 {
    public static final c_2 b = new c_2();

    private c_2() {
    }
}
