/*
 * Holds the arguments of one GoldMinerScreens.LabelText call and replays it when g is invoked with
 * a composer and a boxed flags value. Both classId branches make the identical call, so classId
 * does not change the output. The flags must be a non-null Integer or the cast throws, but their
 * value is not used.
 */
package app.game;

import kotlin.Unit;

public final class ContentSection implements U1.e_2 {
    public final int classId;
    public final String cta;
    public final long millis;
    public final long elapsed;
    public final boolean locked;
    public final boolean enabled;
    public final S.q_2 modifier;
    public final L0.g_2 tone;
    public final int value;
    public final int changed;
    public final int defaults;

    public ContentSection(String cta, long millis, long elapsed, boolean locked, boolean enabled, S.q_2 modifier, L0.g_2 tone, int value, int changed, int defaults, int classId) {
        this.classId = classId;
        this.cta = cta;
        this.millis = millis;
        this.elapsed = elapsed;
        this.locked = locked;
        this.enabled = enabled;
        this.modifier = modifier;
        this.tone = tone;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object composerObj, Object flagsObj) {
        int classId = this.classId;
        // The composer is cast before the switch, so an argument that is not a G.r_2 fails
        // whatever the classId.
        G.r_2 composer = (G.r_2) composerObj;
        switch (classId) {
            case 0:
                {
                    ((Integer) flagsObj).getClass();
                    // changed gets its low bit set and goes through G.d.g0, while defaults is
                    // passed unchanged. PanelRenderer and ScreenRenderer, by contrast, also pass
                    // defaults through G.d.g0.
                    int changedFlags = G.d.g0(changed | 1);
                    int value = this.value;
                    int defaults = this.defaults;
                    GoldMinerScreens.LabelText(cta, millis, elapsed, locked, enabled, modifier, tone, value, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Integer) flagsObj).getClass();
                    int changedFlags = G.d.g0(changed | 1);
                    int value = this.value;
                    int defaults = this.defaults;
                    GoldMinerScreens.LabelText(cta, millis, elapsed, locked, enabled, modifier, tone, value, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
