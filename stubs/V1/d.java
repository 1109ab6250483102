// Stands in for kotlin.reflect.KClass (kotlin-stdlib 2.1.0) under the name the app's code uses: holds the served KClass.
package V1;

import kotlin.reflect.KClass;

public final class d {
    public final KClass a;

    public d(KClass kotlinClass) {
        this.a = kotlinClass;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
