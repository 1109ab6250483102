// Stands in for a kotlinx.coroutines job class (minified name); callers only hand it a cause
// through l, through a function reference.
package f2;

public interface d0_2 {
    void l(Throwable cause);
}
