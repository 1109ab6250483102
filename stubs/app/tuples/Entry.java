// Stands in for kotlin.Triple (kotlin-stdlib 2.1.0) under the name the app's code uses; H1.m_2 is its fuller form,
// and first, second and third are its values as Java reads them.
package app.tuples;

public final class Entry extends H1.m_2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public Entry(Object first, Object second, Object third) {
        super(first, second, third);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
