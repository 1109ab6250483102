// Stands in for kotlin.jvm.internal.Ref$IntRef (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.check;

import java.io.Serializable;

public final class IntRef implements Serializable {
    public int element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
