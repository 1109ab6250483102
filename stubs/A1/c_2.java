// Adapter under a minified name for tink's PrimitiveFactory (tink 1.24.0): the primitive class and a tag.
package A1;

public final class c_2 {
    public final Class primitiveClass;
    public final int kind;

    public c_2(Class primitiveClass, int kind) {
        this.primitiveClass = primitiveClass;
        this.kind = kind;
    }
}
