package app.union;

import app.license.PlayerStore;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Сохраняет введённые расписания призыва и лимит «Лавы Хаки». */
public final class ScheduleInputHandler implements U1.c_2 {
    public final int mode;
    public final G.g0_2 state;
    public final MainViewModel union;
    public final PlayerStore pending;
    public final String target;
    public final String reason;

    public ScheduleInputHandler(G.g0_2 state, MainViewModel union, PlayerStore pending, String target, String reason, int mode) {
        this.mode = mode;
        this.state = state;
        this.union = union;
        this.pending = pending;
        this.target = target;
        this.reason = reason;
    }

    @Override
    public Object h(Object input) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                String value = (String) input;
                Intrinsics.checkNotNullParameter(value, "value");
                int i = GrootUi.ZERO;
                // The state is updated before the request is launched, so it shows the new value
                // at once.
                this.state.setValue(value);
                GrootUi.launchGrootRequest(union, pending, target, reason, "groot_summon_schedule", value);
                return unit;
            case 1:
                String value2 = (String) input;
                Intrinsics.checkNotNullParameter(value2, "value");
                int i2 = LavaHakaKt.DEFAULT_FLAGS;
                this.state.setValue(value2);
                LavaHakaKt.saveLavaHakaSetting(union, pending, target, reason, "lava_haka_schedule", value2);
                return unit;
            // Covers mode 2 and every higher mode.
            default:
                String text = (String) input;
                Intrinsics.checkNotNullParameter(text, "text");
                // оставляем только цифры
                StringBuilder sb = new StringBuilder();
                for (int i3 = 0; i3 < text.length(); i3++) {
                    char cAt = text.charAt(i3);
                    // 48 to 57 are the codes of '0' to '9'. Every other character is dropped,
                    // including digits from other scripts.
                    if (48 <= cAt) {
                        if (cAt < 58) {
                            sb.append(cAt);
                        }
                    }
                }
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                // raw is derived from the digits-only string, so it contains only the characters
                // '0' to '9'.
                String raw = d2.l_2.Z0(StringsKt.trimStart(string, '0'), 6);
                int i4 = LavaHakaKt.DEFAULT_FLAGS;
                // The setting is saved only when raw differs from the stored text. Repeating the
                // same input sends nothing.
                if (!raw.equals((String) this.state.getValue())) {
                    this.state.setValue(raw);
                    LavaHakaKt.saveLavaHakaSetting(union, pending, target, reason, "lava_haka_limit", raw);
                }
                return unit;
        }
    }
}
