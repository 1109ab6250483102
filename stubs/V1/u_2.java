// Stands in for kotlin.jvm.internal.Reflection (kotlin-stdlib 2.1.0) under the name the app's code uses.
package V1;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class u_2 {
    private u_2() {
    }

    public static d a(Class javaClass) {
        return new d(Reflection.getOrCreateKotlinClass(javaClass));
    }
}
