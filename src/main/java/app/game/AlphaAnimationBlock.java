/*
 * Callback whose behaviour is fixed by the variant given at construction. On each call it reads
 * the current number from the shared state object, converts it to float, and passes it into calls
 * on the argument; the argument is cast to a type chosen by the variant. Variant 0 draws with a
 * two-entry list built from that value, and the other variants set one or two properties on a
 * Z.O_2.
 */
package app.game;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class AlphaAnimationBlock implements Function1<Object, Unit> {
    public final int variant;
    /**
     * Read again on every invoke, so a change to the state is picked up on the next call.
     */
    public final G.d1_2 alpha;

    public AlphaAnimationBlock(G.d1_2 state, int variant) {
        this.variant = variant;
        this.alpha = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException if this variant is handed an argument of
                // another type.
                b0.d canvasScope = (b0.d) obj;
                b0.d.L(canvasScope, C2.l_2.p(CollectionsKt.listOf(new Z.u_2[]{new Z.u_2(Z.u_2.b(((Number) this.alpha.getValue()).floatValue(), Z.p_2.d(4294954570L))), new Z.u_2(Z.u_2.g)}), 0L, 0.0f, 14), 0.62f * Y.f.c(canvasScope.h()), 0L, 124);
                return unit;
            case 1:
                Z.O_2 graphicsLayerScope = (Z.O_2) obj;
                graphicsLayerScope.a(((Number) this.alpha.getValue()).floatValue());
                return unit;
            case 2:
                Z.O_2 graphicsLayerScope2 = (Z.O_2) obj;
                graphicsLayerScope2.f(((Number) this.alpha.getValue()).floatValue());
                graphicsLayerScope2.q(Z.p_2.i(0.5f, 0.8f));
                return unit;
            case 3:
                Z.O_2 graphicsLayerScope3 = (Z.O_2) obj;
                graphicsLayerScope3.f(((Number) this.alpha.getValue()).floatValue());
                graphicsLayerScope3.q(Z.p_2.i(0.5f, 0.7f));
                return unit;
            case 4:
                Z.O_2 graphicsLayerScope4 = (Z.O_2) obj;
                graphicsLayerScope4.a(((Number) this.alpha.getValue()).floatValue());
                return unit;
            case 5:
                Z.O_2 graphicsLayerScope5 = (Z.O_2) obj;
                // Variant 5 passes the same state value to both setters.
                graphicsLayerScope5.g(((Number) this.alpha.getValue()).floatValue());
                graphicsLayerScope5.i(((Number) this.alpha.getValue()).floatValue());
                return unit;
            // Any variant outside 0 to 5, including a negative one, takes this branch.
            default:
                Z.O_2 graphicsLayerScope6 = (Z.O_2) obj;
                graphicsLayerScope6.f(((Number) this.alpha.getValue()).floatValue());
                return unit;
        }
    }
}
