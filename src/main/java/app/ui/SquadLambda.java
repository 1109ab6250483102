/*
 * Runs one of three single-argument bodies chosen by variant. Variant 0 places a layout block at a
 * vertical offset. Variant 1 copies a KvkAssignment with a squad number and settings taken from a
 * shared state. Any other value writes squad and builds into a JSONObject. Both constructors fill
 * the same two fields, whose meaning depends on variant.
 */
package app.ui;

import app.compose.placement.LayoutBlock;
import app.compose.placement.LayoutScope;
import app.functional.Function1;
import app.kvk2.KvkAssignment;
import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;
import runtime.MutableState;
import app.kvk.CharacterResetDialogKt;

/** Single-argument lambdas sharing one class; {@code variant} picks the body. */
public final class SquadLambda implements U1.c_2 {
    public final int variant;
    public final int later;  // vertical offset on variant 0; squad number on variants 1/2
    public final Object name;   // LayoutBlock on variant 0; MutableState<KvkAssignment> on variant 1; JSONArray builds on variant 2

    /**
     * Variant 0, used for placement.
     */
    public SquadLambda(LayoutBlock block, int p) {
        this.variant = 0;
        this.name = block;
        this.later = p;
    }

    /**
     * The third argument becomes variant: 1 selects the assignment copy, and any other value
     * except 0 selects the JSON body.
     */
    public SquadLambda(int squadNumber, Object builds, int onSelect) {
        this.variant = onSelect;
        this.later = squadNumber;
        this.name = builds;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            switch (variant) {
                case 0: {
                    LayoutScope layoutScope = (LayoutScope) p1;
                    // Places the block at x 0 and y later.
                    LayoutScope.place(layoutScope, (LayoutBlock) name, 0, later);
                    return Unit.INSTANCE;
                }
                case 1: {
                    KvkAssignment ensures = (KvkAssignment) p1;
                    KvkAssignment u = (KvkAssignment) ((MutableState) name).getValue();
                    // Strikers pass through coerceInInt with bounds 0 and 4 before copying. The
                    // squad number comes from later, the other settings come from the state's
                    // current value, and two arguments are always false.
                    int strikers = CharacterResetDialogKt.coerceInInt(u.strikers, 0, 4);
                    boolean castlesFirst = u.castlesFirst;
                    return KvkAssignment.copy(
                            ensures, later,
                            u.tpTower, u.tpBurned, u.reserve, false, false, u.seizeBurn,
                            strikers,
                            castlesFirst, u.joinRallies, u.reinforce, 48);
                }
                default: {
                    JSONObject put = (JSONObject) p1;
                    // put returns the same object, so both keys land on p1; a key already present
                    // is replaced.
                    put.put("squad", later).put("builds", (JSONArray) name);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, such as a JSONException from put, is rethrown as it is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
