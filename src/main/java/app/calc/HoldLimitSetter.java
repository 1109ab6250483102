/*
 * Handles a text edit for one item's rank-hold amount in the shared RankHoldSettings: variant 0
 * writes into the limits map and any other variant writes into the keep map. Each call parses the
 * text, stores the value under the item key, serializes the whole map with
 * RankHoldConfig.formatHoldMap, saves it as a player extra and then increments the counter state.
 */
package app.calc;

import app.functional.Function1;
import app.kvk.CharacterResetDialogKt;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import runtime.MutableState2;

/** Text-field callback that stores a per-item hold limit or keep amount and bumps the refresh counter. */
public final class HoldLimitSetter implements U1.c_2 {
    public final int variant;
    public final RankHoldSettings state;
    public final String key;

    public HoldLimitSetter(RankHoldSettings state, String key, int variant) {
        this.variant = variant;
        this.state = state;
        this.key = key;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0: {
                String it = (String)value;
                Intrinsics.checkNotNullParameter(it, "it");
                RankHoldSettings state = this.state;
                String k = key;
                Intrinsics.checkNotNullParameter(k, "key");
                LinkedHashMap limits = state.limits;
                // the castle entry is stored under its own map key
                String mapKey = (k.equals("castle")) ? "castle_levels" : k;
                Long parseLong = StringsKt.toLongOrNull(it);
                // Unparsable text, including an empty field, becomes 0 before maxLong is applied
                // with 0. formatHoldMap drops values that are not positive, so a stored 0 stays in
                // this map but is absent from the saved string.
                limits.put(mapKey, CharacterResetDialogKt.maxLong(((parseLong != null) ? parseLong.longValue() : 0L), 0L));
                String holdmap = RankHoldConfig.formatHoldMap(limits);
                state.files.setExtra(state.email, state.playerId, "rank_hold_limits", holdmap);
                MutableState2 state2 = state.counter;
                // The counter is bumped after saving, so it takes a new value on every edit, even
                // when the stored number did not change.
                state2.setValue(((Number)state2.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            }
            default: {
                String it = (String)value;
                Intrinsics.checkNotNullParameter(it, "it");
                RankHoldSettings state = this.state;
                String k = key;
                Intrinsics.checkNotNullParameter(k, "key");
                LinkedHashMap keep = state.keep;
                long v;
                Long parseLong = StringsKt.toLongOrNull(it);
                v = ((parseLong != null) ? parseLong.longValue() : 0L);
                // Unlike variant 0, the key is used unchanged here, so "castle" is stored under
                // "castle" in the keep map.
                keep.put(k, CharacterResetDialogKt.maxLong(v, 0L));
                String holdmap = RankHoldConfig.formatHoldMap(keep);
                // Keep amounts are saved under a different extra key from limits, so the two maps
                // never overwrite each other.
                state.files.setExtra(state.email, state.playerId, "rank_hold_keep", holdmap);
                MutableState2 state2 = state.counter;
                state2.setValue(((Number)state2.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            }
        }
    }
}
