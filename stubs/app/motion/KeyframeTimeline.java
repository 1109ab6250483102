package app.motion;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's KeyframesSpec config (the receiver of keyframes { }): the duration and
 * the keyframes added with at(value, timeMillis), each with the easing that leads out of it.
 */
public final class KeyframeTimeline {
    public int durationMillis = 300;
    public final List<Keyframe> keyframes = new ArrayList<>();

    public Keyframe at(float value, int timeMillis) {
        Keyframe keyframe = new Keyframe(value, timeMillis);
        keyframes.add(keyframe);
        return keyframe;
    }

    /** One keyframe: value at timeMillis; easing null means linear. */
    public static final class Keyframe {
        public final float value;
        public final int timeMillis;
        public EasingCurve easing;

        public Keyframe(float value, int timeMillis) {
            this.value = value;
            this.timeMillis = timeMillis;
        }
    }
}
