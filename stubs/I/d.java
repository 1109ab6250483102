// Compose UI stand-in, Runtime collections: MutableVector under its minified name.
package I;

public class d<T> {
    public final java.util.ArrayList<T> items = new java.util.ArrayList<>();

    // contains
    public boolean i(T item) {
        return this.items.contains(item);
    }

    // add
    public void b(T item) {
        this.items.add(item);
    }
}
