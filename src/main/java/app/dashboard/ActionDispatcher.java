/*
 * Performs one of many no-argument actions, chosen by the integer id fixed at construction. Each
 * call to a() switches on that id and does one of four things: changes the shown sheet through
 * ActiveSheet.show, sets AnnualFlow.askState, resets the auth request in AccountState, or returns
 * the result of G.d.R. The id is the only field, so one class serves many distinct callbacks, and
 * an instance performs the same action on every call.
 */
package app.dashboard;

import app.roster.AccountState;
import kotlin.Unit;

public final class ActionDispatcher implements U1.a_2 {
    /**
     * Selects the branch in a(). It is final and set once, so an instance never changes which
     * action it performs.
     */
    public final int $id;

    public ActionDispatcher(int id) {
        this.$id = id;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        // Ids 0 to 4, 8, 9, 11, 12, 14 and 15 pass null to ActiveSheet.show. Ids 18 to 25 and 27
        // pass a specific sheet. Ids 13 and 26 write AnnualFlow.askState instead of touching the
        // sheet.
        switch (this.$id) {
            case 0:
                ActiveSheet.show(null);
                return unit;
            case 1:
                ActiveSheet.show(null);
                return unit;
            case 2:
                ActiveSheet.show(null);
                return unit;
            case 3:
                ActiveSheet.show(null);
                return unit;
            case 4:
                ActiveSheet.show(null);
                return unit;
            case 5:
                // Ids 5, 6, 28 and any unknown id return G.d.R of an empty string. Ids 7 and 16
                // pass Boolean.FALSE and id 10 passes Boolean.TRUE, each with G.Z_2.i. These are
                // the only ids whose result is not Unit.INSTANCE.
                return G.d.R("", G.Z_2.i);
            case 6:
                return G.d.R("", G.Z_2.i);
            case 7:
                return G.d.R(Boolean.FALSE, G.Z_2.i);
            case 8:
                ActiveSheet.show(null);
                return unit;
            case 9:
                ActiveSheet.show(null);
                return unit;
            case 10:
                return G.d.R(Boolean.TRUE, G.Z_2.i);
            case 11:
                ActiveSheet.show(null);
                return unit;
            case 12:
                ActiveSheet.show(null);
                return unit;
            case 13:
                // Id 13 stores null in askState, while id 26 stores a new Ask(false). These two
                // ids are the only ones that write this state.
                AnnualFlow.askState.setValue(null);
                return unit;
            case 14:
                ActiveSheet.show(null);
                return unit;
            case 15:
                ActiveSheet.show(null);
                return unit;
            case 16:
                return G.d.R(Boolean.FALSE, G.Z_2.i);
            case 17:
                AccountState.resetAuthRequest();
                return unit;
            case 18:
                ActiveSheet.show(ErrorSheet.INSTANCE);
                return unit;
            case 19:
                // Ids 19 and 20 differ only in the platform string given to DownloadSheet: 19
                // passes "windows" and 20 passes "android".
                ActiveSheet.show(new DownloadSheet("windows"));
                return unit;
            case 20:
                ActiveSheet.show(new DownloadSheet("android"));
                return unit;
            case 21:
                ActiveSheet.show(ConfirmSheet.INSTANCE);
                return unit;
            case 22:
                ActiveSheet.show(ServerStatusSheet.INSTANCE);
                return unit;
            case 23:
                ActiveSheet.show(CharacterPickSheet.INSTANCE);
                return unit;
            case 24:
                ActiveSheet.show(LicenseSheet.INSTANCE);
                return unit;
            case 25:
                ActiveSheet.show(SettingsSheet.INSTANCE);
                return unit;
            case 26:
                AnnualFlow.askState.setValue(new Ask(false));
                return unit;
            case 27:
                ActiveSheet.show(HelpSheet.INSTANCE);
                return unit;
            case 28:
                return G.d.R("", G.Z_2.i);
            default:
                return G.d.R("", G.Z_2.i);
        }
    }
}
