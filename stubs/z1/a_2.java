// Adapter under a minified name for com.google.crypto.tink.internal.ParametersParser (tink 1.24.0): a is the object
// identifier (the type URL's bytes) it parses.
package z1;

public class a_2 {
    public final G1.a_2 a;

    public a_2(G1.a_2 objectIdentifier) {
        this.a = objectIdentifier;
    }
}
