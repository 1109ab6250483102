/*
 * Runs as a suspendable block that reads a player's saved schedule and call-catch flag from the
 * view model's file store. g creates a fresh instance through j and runs l on it. l parses
 * groot_prefs.json with GrootPrefs.codec and reads the groot_call_catch extra. It returns both
 * wrapped in an H1.h_2.
 */
package app.groot;

import app.license.GameCharacter;
import app.license.PlayerStore;

import codecs.PrefsCodec;

import f2.x_2;

import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Loads the saved [GrootPrefs] together with the "groot_call_catch" flag. */
public final class PrefsLoader extends N1.j_2 implements U1.e_2 {

    public final MainViewModel viewModel;

    public final GameCharacter session;

    public PrefsLoader(L1.d continuation, GameCharacter session, MainViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.session = session;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        x_2 coroutineScope = (x_2) scope;
        // Each invocation runs on a new instance made by j, not on this one.
        return ((PrefsLoader) j((L1.d) continuation, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public L1.d j(L1.d continuation, Object value) {
        MainViewModel viewModel = this.viewModel;
        return new PrefsLoader(continuation, session, viewModel);
    }

    @Override
    public Object l(Object result) {
        j0.c_2.q0(result);
        PrefsCodec codec = GrootPrefs.codec;
        MainViewModel viewModel = this.viewModel;
        PlayerStore files = viewModel.container.files;
        GameCharacter session = this.session;
        String email = session.email;
        String playerId = session.playerId;
        // The prefs file is read and parsed before the flag check, so it is loaded even when
        // A.q_2.w returns true.
        GrootPrefs grootPrefs = codec.parse(files.readPlayerJson(email, playerId, "groot_prefs.json"));
        PlayerStore flagFiles = viewModel.container.files;
        boolean callCatch;
        // When A.q_2.w returns true, the flag is not read and stays false.
        if (!A.q_2.w(email, "email", playerId, "playerId", playerId)) {
            String value = StringsKt.trim(flagFiles.getExtra(email, playerId, "groot_call_catch")).toString();
            // A trimmed value of "1" counts as set, as does any value for which d2.s_2.i0 holds
            // against "true".
            if (Intrinsics.areEqual(value, "1") || d2.s_2.i0(value, "true")) {
                callCatch = true;
            } else {
                callCatch = false;
            }
        } else {
            callCatch = false;
        }
        Boolean boxed = callCatch;
        return new H1.h_2(grootPrefs, boxed);
    }
}
