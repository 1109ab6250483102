package app.union;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

/**
 * The battle-time grid of a dv or esb signup: a chip per time of day (slots, seconds of the day),
 * picked when the pick holds it. A tap toggles the time (dv keeps one, esb at most two) and hands
 * the new pick to onSave with the setting signup_<kind>_tods and the times as text.
 */
public final class UnionTechPanel implements U1.f {
    public final int columns;
    public final String kind;
    public final List slots;
    public final UnionSignupPick pick;
    public final Set available;
    public final boolean compact;
    public final Instant now;
    public final U1.f onSave;

    public UnionTechPanel(int columns, String kind, List slots, UnionSignupPick pick, Set available, boolean compact, Instant now, U1.f onSave) {
        this.columns = columns;
        this.kind = kind;
        this.slots = slots;
        this.pick = pick;
        this.available = available;
        this.compact = compact;
        this.now = now;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int limit = this.kind.equals("dv") ? 1 : 2;
        for (Object slot : this.slots) {
            Integer tod = Integer.valueOf(((Number) slot).intValue());
            boolean picked = this.pick.tods.contains(tod);
            kotlin.jvm.functions.Function0<Object> toggle = () -> {
                ArrayList<Integer> tods = new ArrayList<>((List<Integer>) this.pick.tods);
                if (!tods.remove(tod)) {
                    if (tods.size() >= limit) {
                        tods.remove(0);
                    }
                    tods.add(tod);
                }
                Collections.sort(tods);
                StringBuilder text = new StringBuilder();
                for (Integer each : tods) {
                    text.append(text.length() > 0 ? "," : "").append(EventSlots.formatClock(each.intValue()));
                }
                return this.onSave.invoke(UnionSignupPick.copy(this.pick, 0, 0, tods, 0, 0, 27), "signup_" + this.kind + "_tods", text.toString());
            };
            app.widgets.Widgets.chip(EventSlots.formatClock(tod.intValue()), picked, toggle, null, !this.compact || picked, null, null, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
