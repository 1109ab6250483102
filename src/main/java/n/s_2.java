package n;

/**
 * ScrollState's saver restore: a ScrollState at the saved offset.
 */
public final class s_2 implements kotlin.jvm.functions.Function1 {
    public static final s_2 j = new s_2();

    @Override
    public final Object invoke(Object saved) {
        return new E0_2(((Number) saved).intValue());
    }
}
