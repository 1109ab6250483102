package app.game;

import app.battle.BattleUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import n.ScrollState;
import org.json.JSONArray;
import units.Density;

/**
 * The tower map's launched effect: scrolls the map so that the current node (its "pos") comes into
 * the viewport, through itemOffsetTask.
 */
public final class MapScrollEffect extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public int label;
    public final JSONArray position;
    public final float nodeSize;
    public final float canvasHeight;
    public final float topOffset;
    public final Density density;
    public final ScrollState scrollState;
    public final float scale;
    public final float viewportHeight;

    public MapScrollEffect(JSONArray position, float nodeSize, float canvasHeight, float topOffset, Density density, ScrollState scrollState, float scale, float viewportHeight, Continuation completion) {
        super(2, completion);
        this.position = position;
        this.nodeSize = nodeSize;
        this.canvasHeight = canvasHeight;
        this.topOffset = topOffset;
        this.density = density;
        this.scrollState = scrollState;
        this.scale = scale;
        this.viewportHeight = viewportHeight;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((MapScrollEffect) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object coroutineScope) {
        return new MapScrollEffect(position, nodeSize, canvasHeight, topOffset, density, scrollState, scale, viewportHeight, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                BattleUtils.throwUnwrapped(result);
                this.label = 1;
                // Only a scroll state and density of the Compose runtime move; the plain
                // stand-in values have no position to scroll.
                Object density = this.density;
                Object scrollState = this.scrollState;
                if (density instanceof androidx.compose.ui.unit.Density && scrollState instanceof androidx.compose.foundation.ScrollState) {
                    Object outcome = ItemOffsetTaskKt.itemOffsetTask(position, nodeSize, canvasHeight, topOffset, (androidx.compose.ui.unit.Density) density,
                            (androidx.compose.foundation.ScrollState) scrollState, scale, viewportHeight, this);
                    if (outcome == M1.a_2.COROUTINE_SUSPENDED) {
                        return outcome;
                    }
                }
                break;
            case 1:
                BattleUtils.throwUnwrapped(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
