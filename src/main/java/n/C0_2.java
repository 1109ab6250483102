/*
 * Two-argument function, shared through the singleton e, that ignores its first argument and
 * returns the a value of its E0_2 second argument as an Integer.
 */
package n;

public final class C0_2 extends kotlin.jvm.internal.Lambda<Object> implements U1.e_2 {

    public static final C0_2 e = new C0_2(2);

    @Override
    public final Object g(Object obj, Object obj2) {
        E0_2 scrollState = (E0_2) obj2;
        return Integer.valueOf(scrollState.a.f());
    }

    public C0_2(int arity) {
        super(arity);
    }
}
