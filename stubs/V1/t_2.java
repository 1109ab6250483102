// Stands in for kotlin.jvm.internal.Ref$ObjectRef (kotlin-stdlib 2.1.0) under the name the app's code uses.
package V1;

import java.io.Serializable;

public final class t_2 implements Serializable {
    public Object d;

    @Override
    public String toString() {
        return String.valueOf(this.d);
    }
}
