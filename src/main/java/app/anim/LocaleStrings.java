package app.anim;

import app.animation.KeyframeBuilder;

/** Outlined helper: two keyframes in one call. */
public final class LocaleStrings {
    public static void addKeyframePair(float first, KeyframeBuilder builder, int firstTime, float second, int secondTime) {
        builder.at(first, firstTime);
        builder.at(second, secondTime);
    }
}
