// Stands in for kotlin.collections.AbstractList (kotlin-stdlib 2.1.0): subclasses give the size as b().
package I1;

public abstract class f extends kotlin.collections.AbstractList {
    public abstract int b();

    @Override
    public int getSize() {
        return b();
    }
}
