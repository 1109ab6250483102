/*
 * Supplies values through a(): the shared instance f returns a new random UUID string on each
 * call, while g and h, kinds 1 and 2, return null.
 */
package c;

import kotlin.jvm.internal.Lambda;

import java.util.UUID;

public final class b_2 extends Lambda<Object> implements U1.a_2 {
    public static final b_2 f = new b_2(0, 0);
    public static final b_2 g = new b_2(0, 1);
    public static final b_2 h = new b_2(0, 2);
    public final int e;

    public b_2(int arity, int kind) {
        super(arity);
        e = kind;
    }

    @Override
    public final Object a() {
        switch (e) {
            case 0:
                return UUID.randomUUID().toString();
            case 1:
                return null;
            default:
                return null;
        }
    }
}
