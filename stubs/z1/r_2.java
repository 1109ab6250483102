// Adapter under a minified name for tink's SerializationRegistry.SerializerIndex: key class plus
// serialization class, compared by value.
package z1;

import java.util.Objects;

public final class r_2 {
    private final Class keyClass;
    private final Class serializationClass;

    public r_2(Class keyClass, Class serializationClass) {
        this.keyClass = keyClass;
        this.serializationClass = serializationClass;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof r_2)) {
            return false;
        }
        r_2 index = (r_2) other;
        return index.keyClass.equals(keyClass) && index.serializationClass.equals(serializationClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyClass, serializationClass);
    }

    @Override
    public String toString() {
        return keyClass.getSimpleName() + " with serialization type: " + serializationClass.getSimpleName();
    }
}
