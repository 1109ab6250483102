// Stands in for kotlin.Triple (kotlin-stdlib 2.1.0) under the name the app's code uses.
package util.lang;

import java.io.Serializable;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    public final Object getThird() {
        return this.third;
    }

    public final kotlin.Triple toKotlin() {
        return new kotlin.Triple(this.first, this.second, this.third);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Triple && toKotlin().equals(((Triple) other).toKotlin());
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
