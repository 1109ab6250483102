package f2;

/** Stands in for kotlinx.coroutines.Dispatchers (minified name): a is Dispatchers.IO. */
public final class H_2 {
    public static final m2.e_2 a = new m2.e_2();
}
