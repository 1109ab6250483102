// Stands in for kotlin.jvm.internal.Ref$IntRef (kotlin-stdlib 2.1.0) under the name the app's code uses.
package V1;

import java.io.Serializable;

public final class r_2 implements Serializable {
    public int d;

    @Override
    public String toString() {
        return String.valueOf(this.d);
    }
}
