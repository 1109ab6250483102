// Stands in for kotlin.Pair (kotlin-stdlib 2.1.0) under the name the app's code uses.
package H1;

import java.io.Serializable;

public final class h_2 implements Serializable {
    public final Object d;
    public final Object e;

    public h_2(Object d, Object e) {
        this.d = d;
        this.e = e;
    }

    public final Object getFirst() {
        return this.d;
    }

    public final Object getSecond() {
        return this.e;
    }

    public final kotlin.Pair toKotlin() {
        return new kotlin.Pair(this.d, this.e);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && toKotlin().equals(((h_2) other).toKotlin());
    }

    @Override
    public int hashCode() {
        return toKotlin().hashCode();
    }

    @Override
    public String toString() {
        return toKotlin().toString();
    }
}
