/*
 * Runs a guarded start of a control routine when invoked without arguments. It first wraps app in
 * a FortAction with code 11. Unless playPressed is set, it passes that action, the castle map and
 * two state holders to CharacterResetDialogKt.runOrLocalizeError. A non-null JSON result is
 * forwarded to CharacterResetDialogKt.startKvkControl together with the client and the remaining
 * state holders, which that call receives for updating.
 */
package app.kvk2;

import java.util.LinkedHashMap;

import app.kvk.CharacterResetDialogKt;
import app.bootstrap.FortAction;
import app.ui.MainViewModel;
import kotlin.Unit;
import org.json.JSONObject;

public final class GuardSyncAction implements U1.a_2 {

    public final KvkControlRun app;
    public final boolean playPressed;
    public final U1.c_2 logLine;
    public final LinkedHashMap castleMap;
    public final G.o0 activeRoutine;
    public final G.o0 activeRoutineId;
    public final MainViewModel client;
    public final G.o0 seenOnlyIds;
    public final G.o0 playBusy;
    public final G.o0 report;
    public final G.o0 reportCombinedId;
    public final G.o0 startRunActive;
    public final G.o0 startRunAtMs;

    public GuardSyncAction(KvkControlRun app, boolean playPressed, U1.c_2 logLine, LinkedHashMap castleMap, G.o0 whoState, G.o0 guardLayout, MainViewModel client, G.o0 seenOnlyIds, G.o0 playBusy, G.o0 report, G.o0 reportCombinedId, G.o0 startRunActive, G.o0 startRunAtMs) {
        this.app = app;
        this.playPressed = playPressed;
        this.logLine = logLine;
        this.castleMap = castleMap;
        // Despite the field name, this holds the constructor's whoState argument; activeRoutineId
        // likewise holds guardLayout.
        this.activeRoutine = whoState;
        this.activeRoutineId = guardLayout;
        this.client = client;
        this.seenOnlyIds = seenOnlyIds;
        this.playBusy = playBusy;
        this.report = report;
        this.reportCombinedId = reportCombinedId;
        this.startRunActive = startRunActive;
        this.startRunAtMs = startRunAtMs;
    }

    @Override
    public final Object a() {
        // The FortAction is built on every invocation, even when playPressed is true and it is
        // never used.
        FortAction fortAction11 = new FortAction(11, this.app);
        LinkedHashMap linkedHashMap = this.castleMap;
        boolean z = this.playPressed;
        // When playPressed is true, the call does nothing and only returns Unit.
        if (!z) {
            U1.c_2 function1 = this.logLine;
            G.o0 whoState = this.activeRoutine;
            G.o0 guardLayout = this.activeRoutineId;
            JSONObject jsonObject = CharacterResetDialogKt.runOrLocalizeError(function1, linkedHashMap, whoState, guardLayout, fortAction11);
            // A null result means runOrLocalizeError declined, and then startKvkControl is never
            // reached.
            if (jsonObject != null) {
                CharacterResetDialogKt.startKvkControl(this.client, guardLayout, whoState, function1, this.seenOnlyIds, this.playBusy, this.report, this.reportCombinedId, this.startRunActive, this.startRunAtMs, jsonObject);
            }
        }
        return Unit.INSTANCE;
    }
}
