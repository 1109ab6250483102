// Compose UI stand-in, Animation: the keyframes builder (KeyframesSpec's config) under the name the app uses.
package app.animation;

import java.util.TreeMap;

public class KeyframeBuilder {
    public int durationMillis = 300;
    public int delayMillis;
    /** The easing set on the keyframe at() made last (the stand-in interpolates linearly). */
    public Object easing;
    /** The values by time in ms, as at() records them. */
    public final TreeMap<Integer, Float> keyframes = new TreeMap<>();

    public KeyframeBuilder at(float value, int timeMillis) {
        this.keyframes.put(timeMillis, value);
        return this;
    }

    /** The value at timeMillis, linear between the recorded keyframes. */
    public float valueAt(int timeMillis) {
        java.util.Map.Entry<Integer, Float> before = this.keyframes.floorEntry(timeMillis);
        java.util.Map.Entry<Integer, Float> after = this.keyframes.ceilingEntry(timeMillis);
        if (before == null) return after == null ? 0f : after.getValue();
        if (after == null || after.getKey().equals(before.getKey())) return before.getValue();
        float f = (timeMillis - before.getKey()) / (float) (after.getKey() - before.getKey());
        return before.getValue() + (after.getValue() - before.getValue()) * f;
    }
}
