/*
 * Reads the character's stored extras from PlayerStore and pushes each mithril setting into its
 * own flow or state: keep-one, advanced placement, perfect mode, place minutes, whether a timer
 * record exists, and the CooldownRules auto-enabled check. A found MithrilTimerRec overrides the
 * minutes taken from extras, so the order of the two minute writes matters.
 */
package app.mithril;

import G.g0_2;
import G.l0_2;

import app.autopilot.CooldownRules;
import app.farm2.ActionTask2;
import app.license.GameCharacter;
import app.license.PlayerStore;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SettingsLoader extends N1.j_2 implements U1.e_2 {
    public final g0_2 $advancedFlow;
    public final GameCharacter $character;
    public final g0_2 $enabledFlow;
    public final g0_2 $keepOneFlow;
    public final l0_2 $minutesState;
    public final g0_2 $perfectFlow;
    public final g0_2 $resultFlow;
    public final PlayerStore $store;

    public SettingsLoader(PlayerStore publicStatusRepository, GameCharacter gameCharacter, g0_2 keepOneFlow, g0_2 advancedFlow, g0_2 perfectFlow, l0_2 minutesState, g0_2 enabledFlow, g0_2 resultFlow, L1.d continuation) {
        super(2, continuation);
        this.$store = publicStatusRepository;
        this.$character = gameCharacter;
        this.$keepOneFlow = keepOneFlow;
        this.$advancedFlow = advancedFlow;
        this.$perfectFlow = perfectFlow;
        this.$minutesState = minutesState;
        this.$enabledFlow = enabledFlow;
        this.$resultFlow = resultFlow;
    }

    @Override
    public final Object g(Object scopeArg, Object completionArg) {
        f2.x_2 coroutineScope = (f2.x_2) scopeArg;
        return ((SettingsLoader) j((L1.d) completionArg, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d completion, Object value) {
        return new SettingsLoader(this.$store, this.$character, this.$keepOneFlow, this.$advancedFlow, this.$perfectFlow, this.$minutesState, this.$enabledFlow, this.$resultFlow, completion);
    }

    @Override
    public final Object l(Object result) {
        j0.c_2.q0(result);
        PlayerStore store = this.$store;
        GameCharacter character = this.$character;
        String playerId = character.playerId;
        Map map = store.readExtras(character.email, playerId);
        // A missing keep-one setting counts as enabled
        String keepOne = (String) map.get("mithril_keep_one");
        // Any present value other than "1" counts as off, for example "0" or "true".
        this.$keepOneFlow.setValue(Boolean.valueOf(keepOne == null || keepOne.equals("1")));
        // Only the exact string "advanced" sets the flag; a missing key compares as null and gives
        // false.
        this.$advancedFlow.setValue(Boolean.valueOf(Intrinsics.areEqual(map.get("mithril_place_kind"), "advanced")));
        String opt = (String) map.get("mithril_perfect");
        // A missing value is replaced with an empty string so that trim never receives null.
        String raw = opt == null ? "" : opt;
        String trim = StringsKt.trim(raw).toString();
        // Whitespace is trimmed first, so " 1 " counts as on; the second test compares against
        // "true" through d2.s_2.i0.
        this.$perfectFlow.setValue(Boolean.valueOf(Intrinsics.areEqual(trim, "1") || d2.s_2.i0(trim, "true")));
        // Only "40" and "60" are recognised; a missing or other value, such as "30", falls back to
        // 19.
        int minutes = Intrinsics.areEqual(map.get("mithril_place_minutes"), "40") ? 40 : Intrinsics.areEqual(map.get("mithril_place_minutes"), "60") ? 60 : 19;
        this.$minutesState.g(minutes);
        MithrilTimerRec timerRec = MithrilTimerStore.find(store, playerId);
        this.$enabledFlow.setValue(Boolean.valueOf(timerRec != null));
        // This write comes after the extras value, so a timer record's minutes win; without a
        // record the extras value stays.
        if (timerRec != null) {
            this.$minutesState.g(timerRec.minutes);
        }
        this.$resultFlow.setValue(CooldownRules.isAutoEnabled(store, character.email, playerId, "mithril", new ActionTask2(store, 13, character)));
        return Unit.INSTANCE;
    }
}
