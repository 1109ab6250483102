// Stands in for a kotlinx.coroutines.flow class that R8 merged with others (minified name): callers
// build it from a variant tag and a value and read the value back as e.
package i2;

public class s_2 {
    public final int d;
    public final Object e;

    public s_2(int variant, Object value) {
        this.d = variant;
        this.e = value;
    }
}
