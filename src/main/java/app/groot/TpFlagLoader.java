/*
 * Runs as a suspendable block that decides whether the groot_tp extra of the given character is
 * set. g makes a fresh instance through j and runs l on it. l reads the value from the view
 * model's file store, trims it, and checks it against four accepted words through
 * Support.lowerCaseIn. It returns the boolean boxed as the block result.
 */
package app.groot;


import app.license.GameCharacter;
import app.license.PlayerStore;

import f2.x_2;

import java.util.Locale;
import java.util.Set;

import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import main.Support;

/** Reads the "groot_tp" flag; "1", "true", "yes" and "on" count as set. */
public final class TpFlagLoader extends N1.j_2 implements U1.e_2 {

    public final MainViewModel viewModel;

    public final GameCharacter session;

    public TpFlagLoader(L1.d continuation, GameCharacter session, MainViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.session = session;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        x_2 coroutineScope = (x_2) scope;
        // Each call works on a new instance from j.
        return ((TpFlagLoader) j((L1.d) continuation, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public L1.d j(L1.d continuation, Object value) {
        MainViewModel viewModel = this.viewModel;
        return new TpFlagLoader(continuation, session, viewModel);
    }

    @Override
    public Object l(Object result) {
        j0.c_2.q0(result);
        PlayerStore files = viewModel.container.files;
        GameCharacter session = this.session;
        String email = session.email;
        String playerId = session.playerId;
        boolean enabled;
        // When A.q_2.w returns true, the extra is not read and the result is false.
        if (!A.q_2.w(email, "email", playerId, "playerId", playerId)) {
            String value = files.getExtra(email, playerId, "groot_tp");
            // The accepted set is rebuilt on every run.
            Set set = SetsKt.setOf(new String[]{"1", "true", "yes", "on"});
            // Support.lowerCaseIn receives the trimmed value together with Locale.ROOT, so
            // surrounding spaces, as in " on ", do not change the result.
            if (Support.lowerCaseIn(StringsKt.trim(value).toString(), Locale.ROOT, "toLowerCase(...)", set)) {
                enabled = true;
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        // Autoboxed to Boolean because l returns Object.
        return enabled;
    }
}
