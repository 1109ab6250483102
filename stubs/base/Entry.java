// Stands in for kotlin.Triple (kotlin-stdlib 2.1.0) under the name RankHoldConfig uses; readers take it as H1.m_2.
package base;

public final class Entry extends H1.m_2 {
    public Entry(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
