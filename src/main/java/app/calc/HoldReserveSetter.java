/*
 * Handles text edits for two numeric rank-hold fields: variant 0 is the place count and any other
 * variant is the reserve percentage. The raw text goes into the matching state first, so the field
 * shows exactly what was typed, while the saved extra receives a number bounded by coerceInInt.
 */
package app.calc;

import app.functional.Function1;
import app.kvk.CharacterResetDialogKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Text-field callback that stores the place count or the reserve percentage, clamped to their ranges. */
public final class HoldReserveSetter implements U1.c_2 {
    public final int variant;
    public final RankHoldSettings state;

    public HoldReserveSetter(RankHoldSettings rankHoldSettings, int i) {
        this.variant = i;
        this.state = rankHoldSettings;
    }

    @Override // app.functional.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                RankHoldSettings rankHoldSettings = this.state;
                rankHoldSettings.placeCount.setValue(text);
                Integer parseInt = StringsKt.toIntOrNull(text);
                // Unparsable or empty text falls back to 1 before coerceInInt applies the range 1
                // to state.limit. The extra key comes from state.placeKey rather than from a fixed
                // string.
                rankHoldSettings.files.setExtra(rankHoldSettings.email, rankHoldSettings.playerId, rankHoldSettings.placeKey, String.valueOf(CharacterResetDialogKt.coerceInInt(parseInt != null ? parseInt.intValue() : 1, 1, rankHoldSettings.limit)));
                return Unit.INSTANCE;
            default:
                String text2 = (String) obj;
                Intrinsics.checkNotNullParameter(text2, "it");
                RankHoldSettings rankHoldSettings2 = this.state;
                rankHoldSettings2.reservePct.setValue(text2);
                Integer parseInt2 = StringsKt.toIntOrNull(text2);
                // Here the fallback is 2 and the range is 0 to 10. Empty text therefore saves 2,
                // while the field still shows the empty text.
                rankHoldSettings2.files.setExtra(rankHoldSettings2.email, rankHoldSettings2.playerId, "rank_hold_reserve_pct", String.valueOf(CharacterResetDialogKt.coerceInInt(parseInt2 != null ? parseInt2.intValue() : 2, 0, 10)));
                return Unit.INSTANCE;
        }
    }
}
