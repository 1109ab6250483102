// Stands in for kotlin.Triple (kotlin-stdlib 2.1.0) under the name the app's code uses.
package H1;

import java.io.Serializable;

public class m_2 implements Serializable {
    public final Object d;
    public final Object e;
    public final Object f;

    public m_2(Object d, Object e, Object f) {
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public final Object getFirst() {
        return this.d;
    }

    public final Object getSecond() {
        return this.e;
    }

    public final Object getThird() {
        return this.f;
    }

    public final kotlin.Triple toKotlin() {
        return new kotlin.Triple(this.d, this.e, this.f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m_2 && toKotlin().equals(((m_2) other).toKotlin());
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
