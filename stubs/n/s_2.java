// Compose UI stand-in, ScrollState's saver restore: a ScrollState at the saved offset.
package n;

public final class s_2 implements kotlin.jvm.functions.Function1
{
    public static final s_2 j = new s_2();

    @Override
    public Object invoke(Object saved)
    {
        return new E0_2(((Number) saved).intValue());
    }
}
