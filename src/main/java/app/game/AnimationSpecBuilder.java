package app.game;

import app.motion.KeyframeTimeline;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keyframes of the row animations (kind 3: the delayed fade of a schedule row, from 0 to 1 over
 * the default duration).
 */
public final class AnimationSpecBuilder implements Function1 {
    public final int kind;

    public AnimationSpecBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyframeTimeline timeline = (KeyframeTimeline) obj;
        Intrinsics.checkNotNullParameter(timeline, "$this$keyframes");
        timeline.at(0.0F, 0);
        timeline.at(1.0F, timeline.durationMillis);
        return Unit.INSTANCE;
    }
}
