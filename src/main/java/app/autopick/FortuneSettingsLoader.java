/*
 * Coroutine step that reads one character's wish settings and pushes them into a FortuneStore:
 * minimum pool, auto-min flag, bets per second and spend limit. The settings are keyed by the
 * store's account email and player id. One pool and rate combination makes it write three settings
 * back. It then marks the store busy and loads the diamond limit and the ledger.
 */
package app.autopick;

import app.battle.BattleUtils;
import app.kvk.CharacterResetDialogKt;
import app.license.PlayerStore;
import kotlin.text.StringsKt;
import locale.LocaleStrings;
import app.text.NumberParser2;
import app.text.StringUtils;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** Loads the saved wish settings of the current character into the fortune state. */
public final class FortuneSettingsLoader extends N1.j_2 implements U1.e_2 {
    public final FortuneStore settings;
    public final PlayerStore files;

    public FortuneSettingsLoader(FortuneStore settings, PlayerStore files, Continuation completion) {
        super(2, completion);
        this.settings = settings;
        this.files = files;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        FortuneSettingsLoader create = (FortuneSettingsLoader) j((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        create.l(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation completion, Object object) {
        return new FortuneSettingsLoader(settings, files, completion);
    }

    @Override
    public final Object l(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        FortuneStore vm = this.settings;
        PlayerStore files = this.files;
        String accountEmail = vm.accountEmail;
        String playerId = vm.playerId;
        String lsMinPool = files.getExtra(accountEmail, playerId, "wish_min_pool");
        String lsRate = files.getExtra(accountEmail, playerId, "wish_bets_per_sec");
        // The rate counts as present only when its trimmed text is non-empty; this feeds both the
        // pool and the auto-min decisions.
        int lsRatePresent = StringUtils.trim(lsRate).toString().length() > 0 ? 1 : 0;
        List list = WishUtils.betSteps;

        // 50000 without a saved rate is replaced by 100000 and written back below
        String minPoolStripped = StringUtils.trim(lsMinPool).toString();
        // Absent or unparsable text gives 100000 with no rewrite, and 50000 with a rate gives
        // clampPool(50000). Any other number also goes through clampPool, and only the
        // 50000-without-rate case sets rewrite.
        SavedMinPool saved = (SavedMinPool) (minPoolStripped == null ? new SavedMinPool(100000, false) : StringsKt.toIntOrNull(minPoolStripped) != null ? new SavedMinPool(StringsKt.toIntOrNull(minPoolStripped).intValue() == 50000 && lsRatePresent == 0 ? 100000 : WishUtils.clampPool(StringsKt.toIntOrNull(minPoolStripped).intValue()), StringsKt.toIntOrNull(minPoolStripped).intValue() == 50000 && lsRatePresent == 0) : new SavedMinPool(100000, false));

        G.l0_2 intState = vm.ledgerBuffer;
        int minPool = saved.value;
        intState.g(minPool);

        String trueKey = StringUtils.trim(files.getExtra(accountEmail, playerId, "wish_auto_min")).toString();
        Integer parsedMinPool = null;
        String tempString;
        if (trueKey != null) {
            Locale locale = Locale.ROOT;
            // Lower-casing with Locale.ROOT lets TRUE or False match, whatever the device locale
            // is.
            tempString = LocaleStrings.lowerCase(locale, "ROOT", trueKey, locale, "toLowerCase(...)");
        } else {
            tempString = null;
        }
        Boolean boolValue = null;
        if (tempString != null) {
            switch (tempString) {
                case "0":
                case "false":
                    boolValue = false;
                    break;
                case "1":
                case "true":
                    boolValue = true;
                    break;
                default:
                    break;
            }
        }
        // A missing flag, or any text other than 0, 1, true and false, falls back to a rule over
        // the raw pool text. Unparsable pool text counts as unset, so abc turns auto-min on and
        // 700000 turns it off.
        if (boolValue == null) {
            // No explicit flag: on when the pool is unset, 50000 without a saved rate, or 100000
            String autoMinText = StringUtils.trim(lsMinPool).toString();
            if (autoMinText != null) {
                parsedMinPool = StringsKt.toIntOrNull(autoMinText);
            }
            boolValue = parsedMinPool == null
                    || (parsedMinPool.intValue() == 50000 && lsRatePresent == 0)
                    || CharacterResetDialogKt.coerceInInt(parsedMinPool.intValue(), 50000, 700000) == 100000;
        }
        // The flag must be stored before the rewrite below, which reads it back through
        // isAutoMinEnabled.
        vm.autoMinEnabled.setValue(boolValue);

        String stripped = StringUtils.trim(lsRate).toString();
        int betsPerSec = 8;
        if (stripped != null) {
            // A comma separator is accepted, and Math.rint rounds ties to even before clampRate,
            // so 6,5 gives 6 and 7,5 gives 8. NaN, infinite or unparsable text keeps the default
            // 8.
            Double parsedRate = StringsKt.toDoubleOrNull(NumberParser2.replace(stripped, ',', '.'));
            if (parsedRate != null) {
                double bpsValue = parsedRate.doubleValue();
                if (!Double.isNaN(bpsValue) && !Double.isInfinite(bpsValue)) {
                    betsPerSec = WishUtils.clampRate((int) Math.rint(bpsValue));
                }
            }
        }
        G.l0_2 intState2 = vm.statsBuffer;
        intState2.g(betsPerSec);
        String lsLimit = files.getExtra(accountEmail, playerId, "wish_spend_limit");
        vm.setMode(String.valueOf(WishUtils.parseCount(lsLimit)));
        int modeValue = vm.getModeValue();
        // selectedIndex starts at the loaded value, so a later commit persists only when the value
        // differs.
        vm.selectedIndex = modeValue;
        // Only in the rewrite case are pool, rate and auto-min flag written back; the rate written
        // is statsBuffer.f().
        if (saved.rewrite) {
            files.setExtra(accountEmail, playerId, "wish_min_pool", String.valueOf(minPool));
            files.setExtra(accountEmail, playerId, "wish_bets_per_sec", String.valueOf(intState2.f()));
            files.setExtraFlag(accountEmail, playerId, "wish_auto_min", vm.isAutoMinEnabled());
        }
        // busy is set to true and not cleared in this step. The count from loadDiamonds goes to
        // diamondLimit before the ledger is loaded.
        vm.busy.setValue(Boolean.TRUE);
        long mCoins = vm.loadDiamonds(files);
        vm.diamondLimit.g(mCoins);
        vm.loadLedger(files);
        return Unit.INSTANCE;
    }
}
