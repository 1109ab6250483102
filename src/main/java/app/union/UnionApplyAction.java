package app.union;

import app.kvk2.ActionHandler;
import app.license.PlayerStore;
import app.license.UsernameRules;
import app.resources.LanguageRegistry;
import app.ui.CodeWordSaver;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Переключатели заявок и технологий альянса (режимы 0–4) и проверка
 * кодового слова с его сохранением (режим 5).
 */
public final class UnionApplyAction implements U1.a_2 {
    public final int mode;
    public final G.g0_2 codeState;
    public final MainViewModel union;
    /**
     * These are typed Object because the two constructors store different kinds of value. The
     * casts in a() rely on mode matching the constructor used.
     */
    public final Object pending;
    public final Object target;
    public final Object flagState;
    public final boolean autoApply;
    public final Object reason;

    /**
     * Constructor for modes 0–4. pending is the player store, and target, flagState and reason are
     * strings passed through to the launch call.
     */
    public UnionApplyAction(G.g0_2 codeState, MainViewModel union, PlayerStore pending, String target, String flagState, boolean autoApply, String reason, int mode) {
        this.mode = mode;
        this.codeState = codeState;
        this.union = union;
        this.pending = pending;
        this.target = target;
        this.flagState = flagState;
        this.autoApply = autoApply;
        this.reason = reason;
    }

    /**
     * Constructor for the code-word check, always mode 5. pending holds the repeated code, target
     * the error text, flagState the busy flag and reason a callback.
     */
    public UnionApplyAction(G.g0_2 codeState, G.g0_2 pending, G.g0_2 target, G.g0_2 flagState, U1.a_2 reason, MainViewModel union, boolean autoApply) {
        mode = 5;
        this.union = union;
        this.codeState = codeState;
        this.pending = pending;
        this.target = target;
        this.flagState = flagState;
        this.autoApply = autoApply;
        this.reason = reason;
    }

    @Override
    public Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // Negates the Boolean in codeState, writes it through setAndGet and sends the
                // result as "1" or "0". codeState must hold a non-null Boolean or unboxing fails.
                AllianceUiKt.launchApply((MainViewModel) union, (PlayerStore) pending, (String) target, (String) flagState, autoApply, (String) reason, "union_apply_auto", ((Boolean) ComposeUtils.setAndGet((G.g0_2) codeState, !((Boolean) ((G.g0_2) codeState).getValue()).booleanValue())).booleanValue() ? "1" : "0");
                return unit;
            case 1:
                AllianceUiKt.launchApply((MainViewModel) union, (PlayerStore) pending, (String) target, (String) flagState, autoApply, (String) reason, "union_apply_refuse", ((Boolean) ComposeUtils.setAndGet((G.g0_2) codeState, !((Boolean) ((G.g0_2) codeState).getValue()).booleanValue())).booleanValue() ? "1" : "0");
                return unit;
            case 2:
                AllianceUiKt.launchApply((MainViewModel) union, (PlayerStore) pending, (String) target, (String) flagState, autoApply, (String) reason, "union_apply_cross", ((Boolean) ComposeUtils.setAndGet((G.g0_2) codeState, !((Boolean) ((G.g0_2) codeState).getValue()).booleanValue())).booleanValue() ? "1" : "0");
                return unit;
            // Modes 3 and 4 follow the same toggle pattern for the tech keys.
            case 3:
                AllianceUiKt.launchApply((MainViewModel) union, (PlayerStore) pending, (String) target, (String) flagState, autoApply, (String) reason, "union_tech_research", ((Boolean) ComposeUtils.setAndGet((G.g0_2) codeState, !((Boolean) ((G.g0_2) codeState).getValue()).booleanValue())).booleanValue() ? "1" : "0");
                return unit;
            case 4:
                AllianceUiKt.launchApply((MainViewModel) union, (PlayerStore) pending, (String) target, (String) flagState, autoApply, (String) reason, "union_tech_recommend", ((Boolean) ComposeUtils.setAndGet((G.g0_2) codeState, !((Boolean) ((G.g0_2) codeState).getValue()).booleanValue())).booleanValue() ? "1" : "0");
                return unit;
            // Also reached by any mode outside 0–4, not only 5.
            default: {
                // код и его повтор должны совпасть, затем проверяется формат
                G.g0_2 errorState = (G.g0_2) target;
                if (!Intrinsics.areEqual((String) codeState.getValue(), (String) ((G.g0_2) pending).getValue())) {
                    List languages = LanguageRegistry.LANGUAGES;
                    errorState.setValue(LanguageRegistry.translate("Слова не совпадают"));
                } else {
                    d2.i_2 pattern = UsernameRules.usernameRegex;
                    String value = (String) codeState.getValue();
                    if (!UsernameRules.usernameRegex.f(value)) {
                        List languages = LanguageRegistry.LANGUAGES;
                        errorState.setValue(LanguageRegistry.translate("Только буквы и цифры, не короче 6 знаков"));
                    } else {
                        // The error is cleared and the busy flag set before the save is started.
                        // Both holders go to the ActionHandler along with the callback.
                        errorState.setValue("");
                        G.g0_2 busyState = (G.g0_2) flagState;
                        busyState.setValue(Boolean.TRUE);
                        // The code is read again here. It is the current value in codeState, which
                        // is the one just checked.
                        String code = (String) codeState.getValue();
                        ActionHandler handler = new ActionHandler(autoApply, (U1.a_2) reason, busyState, errorState, 4);

                        union.getClass();
                        Intrinsics.checkNotNullParameter(code, "code");
                        f2.z_2.t(androidx.lifecycle.N_2.g(union), null, null, new CodeWordSaver(union, handler, code, null), 3);
                    }
                }
                return unit;
            }
        }
    }
}
