// Stands in for kotlin.jvm.internal.Ref$BooleanRef (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.check;

import java.io.Serializable;

public final class BooleanRef implements Serializable {
    public boolean element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
