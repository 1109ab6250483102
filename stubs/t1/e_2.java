// Adapter under a minified name for tink's AES-SIV key manager (tink 1.24.0): key class, primitive
// constructors and key material type, handed to s1.n_2.e.
package t1;

public final class e_2 {
    public final Class keyClass;
    public final A1.c_2[] constructors;
    public final int keyMaterialType;

    public e_2(Class keyClass, A1.c_2[] constructors, int keyMaterialType) {
        this.keyClass = keyClass;
        this.constructors = constructors;
        this.keyMaterialType = keyMaterialType;
    }
}
