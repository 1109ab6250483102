package f2;

/** Stands in for kotlinx.coroutines.Job as found in a context (minified name). */
public interface a0_2 extends h0_2 {
}
