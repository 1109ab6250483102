package f2;

/** Stands in for kotlinx.coroutines.Job (minified name). */
public interface o0 extends kotlinx.coroutines.Job {
}
