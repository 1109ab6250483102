package app.roster;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import app.battle.BattleUtils;
import app.functional.BinaryFunction;
import app.license.GameCharacter;
import app.kvk3.BatteryTips;
import app.ui.MainViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import coroutine.SuspendLambda;

/**
 * Coroutine that reconciles the selected character with the roster and with the
 * "selected_character" key in the "kg_ui" preferences.
 */
public final class SelectCharacterContinuation extends SuspendLambda implements BinaryFunction {

    public final RosterView state;
    public final Context context;
    public final MainViewModel repository;

    public SelectCharacterContinuation(MainViewModel repository, RosterView state, Context context, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.state = state;
        this.context = context;
    }


    /**
     * Runs the body directly and always returns Unit, whatever invokeSuspend returns.
     */
    public final Object invoke(Object p1, Object p2) {
        SelectCharacterContinuation continuation = (SelectCharacterContinuation) create((Continuation) p2, (CoroutineScope) p1);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }


    public final Continuation create(Continuation completion, Object value) {

        RosterView state = this.state;
        return new SelectCharacterContinuation(repository, state, context, completion);
    }


    public final Object invokeSuspend(Object paramObject1) {
        BattleUtils.throwOnFailure(paramObject1);
        GameCharacter selectedPlayer = repository.findSelectedPlayer();

        String currentKey = null;
        if (selectedPlayer != null) currentKey = selectedPlayer.getCharacterKey();

        RosterView rosterState = this.state;
        boolean bo = rosterState.loaded;
        Unit unit = Unit.INSTANCE;

        // Restoring the saved choice needs a ready, non-empty roster and kvkEnabled still false.
        // The flag is set before the lookup, so later runs skip this block while it stays true.
        if (bo && !rosterState.all.isEmpty() && !BatteryTips.kvkEnabled) {

            BatteryTips.kvkEnabled = true;

            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            String stringExtra = context.getSharedPreferences("kg_ui", 0).getString("selected_character", "");
            if (stringExtra == null) stringExtra = "";

            Iterator iterator = state.all.iterator();
            Object next = null;

            while (true) {

                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }

                next = iterator.next();

                RosterChar rosterChar = (RosterChar) next;
                GameCharacter data = rosterChar.source;

                if (Intrinsics.areEqual(data.getCharacterKey(), stringExtra)) {
                    break;
                }
            }

            RosterChar selected = (RosterChar) next;

            // No character matches the saved key (including the "" default), so the first
            // character is used.
            if (selected == null) {
                selected = (RosterChar) CollectionsKt.first(state.all);
            }

            GameCharacter data = selected.source;

            // Selecting returns at once, skipping the fallback, the currentCharacterKey update and
            // the preference write on this run.
            if (!Intrinsics.areEqual(data.getCharacterKey(), currentKey)) {
                MailCharacterSync.select(repository, selected);
                return unit;
            }
        }


        rosterState = state;
        if (!rosterState.all.isEmpty()) {
            List list = state.all;

            // fall back to the first character when the current one is not in the roster
            boolean missing = true;
            if (list == null || !list.isEmpty()) {

                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {

                    Object next = iterator.next();

                    RosterChar rosterChar = (RosterChar) next;
                    GameCharacter data = rosterChar.source;

                    if (Intrinsics.areEqual(data.getCharacterKey(), currentKey)) {

                        missing = false;
                        break;
                    }
                }
            }

            // Also true when nothing is selected, because a null key matches no character; the
            // first character is then selected.
            if (missing) {

                MailCharacterSync.select(this.repository, (RosterChar) CollectionsKt.first(this.state.all));
            }
        }

        String string = null;
        GameCharacter current = repository.findSelectedPlayer();
        if (current != null) string = current.getCharacterKey();
        // Stored as "" when no character is selected, never null.
        AccountSyncManager.currentCharacterKey = string == null ? "" : string;

        String savedKey = null;
        // Saved only once the restore above has run, and written only when it differs from the
        // stored value, so an unchanged key causes no write.
        if (BatteryTips.kvkEnabled) {

            GameCharacter data = repository.findSelectedPlayer();

            if (data != null) {
                savedKey = data.getCharacterKey();

                if (savedKey != null) {
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("kg_ui", 0);
                    String string2 = sharedPreferences.getString("selected_character", "");
                    if (!Intrinsics.areEqual(string2, savedKey)) {
                        sharedPreferences.edit().putString("selected_character", savedKey).apply();
                    }
                }
            }
        }

        return unit;
    }
}
