// Adapter under a minified name for tink's SerializationRegistry.ParserIndex: serialization class plus
// object identifier, compared by value.
package z1;

import java.util.Objects;

public final class q_2 {
    private final Class serializationClass;
    private final G1.a_2 objectIdentifier;

    public q_2(Class serializationClass, G1.a_2 objectIdentifier) {
        this.serializationClass = serializationClass;
        this.objectIdentifier = objectIdentifier;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof q_2)) {
            return false;
        }
        q_2 index = (q_2) other;
        return index.serializationClass.equals(serializationClass) && index.objectIdentifier.equals(objectIdentifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serializationClass, objectIdentifier);
    }

    @Override
    public String toString() {
        return serializationClass.getSimpleName() + ", object identifier: " + objectIdentifier;
    }
}
