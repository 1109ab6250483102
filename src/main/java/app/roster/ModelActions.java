/*
 * Turns one roster menu choice, picked by kind, into an action on a character for the view model.
 * Case 0 submits a session action and launches AccountRemovalCoroutine. Cases 1 and 2 launch
 * settings jobs straight away. Cases 3 and 4 first check whether the character is active and may
 * show an info message instead. The remaining cases submit a PlayerSyncTask. Every job is launched
 * through Launcher.launch on the scope from N_2.g(m), with the same extra arguments null, null and
 * 3.
 */
package app.roster;

import app.bootstrap.AppComponents;
import app.farm.AppUtils;
import app.functional.Function0;
import app.license.GameCharacter;
import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.ui.MainViewModel;
import app.update.ActionTask;
import kotlin.Unit;
import tasks.Launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ModelActions implements U1.a_2 {
    /**
     * kind selects the branch of invoke, and every branch reads both model and character.
     */
    public final int kind; public final MainViewModel model; public final RosterChar character;
    public ModelActions(MainViewModel model, RosterChar character, int kind) { this.kind=kind; this.model=model; this.character=character; }
    @Override public Object invoke() { RosterChar b=character; MainViewModel m=model; Unit u=Unit.INSTANCE; switch (kind) {
        case 0: { AppComponents core=m.container; AccountStore storage=AccountSyncManager.INSTANCE.getStorage(core); Map sessions=m.getSessions(); GameCharacter gc=b.source;
            // The session is looked up by the character's key, and a missing session or a null
            // token both become an empty token, so the later steps never see null.
            GameSession session=(GameSession)sessions.get(gc.getKey()); String token = session != null ? session.token : null; if (token == null) { token = ""; }
            // With no extra accounts, the primary account alone becomes the target; for example,
            // an empty list gives a one-element list holding primaryAccount.
            ArrayList accounts=gc.getAccounts(); List targets = accounts.isEmpty() ? AppUtils.listOf(gc.primaryAccount) : accounts;
            // The email (the open character menu) is cleared first. ActionTask is submitted only for a non-blank token,
            // but AccountRemovalCoroutine is launched either way, with an empty token too.
            AccountState.setEmail(""); if (!StringUtils.isBlank(token)) { AccountSyncManager.submit(new ActionTask(7, core, token)); }
            Launcher.launch(androidx.lifecycle.N_2.g(m), null, null, new AccountRemovalCoroutine(null, core, b, storage, targets), 3); return u; }
        // A blank name falls back to "ID " plus the source id, so id 42 gives "ID 42"; cases 2, 3
        // and 4 build the same label.
        case 1: { String name=b.name; String label = StringUtils.isBlank(name) ? "ID " + b.source.id : name;
            // The translated title and the label are handed to ResetSettingsJob, which runs on the
            // view model's scope.
            String title=LanguageRegistry.translate("\u0421\u0431\u0440\u043e\u0441\u0438\u0442\u044c \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430");
            Launcher.launch(androidx.lifecycle.N_2.g(m), null, null, new ResetSettingsJob(m, b, title, label, null), 3); return u; }
        case 2: { String name=b.name; String label = StringUtils.isBlank(name) ? "ID " + b.source.id : name;
            // Same shape as case 1 but with a different translated title, and the job is
            // RestoreSettingsJob.
            String title=LanguageRegistry.translate("\u0412\u0435\u0440\u043d\u0443\u0442\u044c \u043f\u0440\u0435\u0436\u043d\u0438\u0435 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438");
            Launcher.launch(androidx.lifecycle.N_2.g(m), null, null, new RestoreSettingsJob(m, b, title, label, null), 3); return u; }
        // An inactive character gets ResetSettings. Unlike case 1, this branch only shows a
        // dialog and launches no job.
        case 3: { AccountState.setEmail(""); String name=b.name; if (StringUtils.isBlank(name)) { name = "ID " + b.source.id; }
            // an active character has to be disabled before its settings can be reset
            SettingsAction request; if (CharacterActions.isCharacterActive(m, b)) { String title=LanguageRegistry.translate("\u0421\u0431\u0440\u043e\u0441\u0438\u0442\u044c \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430");
                // The character's name, or its "ID" fallback, fills placeholder {0} of the
                // formatted text.
                String text=LanguageRegistry.format("\u0421\u043d\u0430\u0447\u0430\u043b\u0430 \u043e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u00ab{0}\u00bb: \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0441\u0431\u0440\u0430\u0441\u044b\u0432\u0430\u044e\u0442\u0441\u044f, \u043a\u043e\u0433\u0434\u0430 \u0431\u043e\u0442 \u0441 \u043d\u0438\u043c \u043d\u0435 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442.", name);
                request = new InfoMessage(title, text); } else { request = new ResetSettings(b); }
            // Both the info message and the ResetSettings request go through RosterMessages.show,
            // so both outcomes share one display path.
            RosterMessages.show(request); return u; }
        case 4: { AccountState.setEmail(""); String name=b.name; if (StringUtils.isBlank(name)) { name = "ID " + b.source.id; }
            // an active character has to be disabled before its settings can be restored
            if (CharacterActions.isCharacterActive(m, b)) { String title=LanguageRegistry.translate("\u0412\u0435\u0440\u043d\u0443\u0442\u044c \u043f\u0440\u0435\u0436\u043d\u0438\u0435 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438");
                String text=LanguageRegistry.format("\u0421\u043d\u0430\u0447\u0430\u043b\u0430 \u043e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u00ab{0}\u00bb: \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u043c\u0435\u043d\u044f\u044e\u0442\u0441\u044f, \u043a\u043e\u0433\u0434\u0430 \u0431\u043e\u0442 \u0441 \u043d\u0438\u043c \u043d\u0435 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442.", name);
                // Only the inactive path starts work here, by launching RestorePromptJob on the
                // view model's scope.
                RosterMessages.show(new InfoMessage(title, text)); } else { Launcher.launch(androidx.lifecycle.N_2.g(m), null, null, new RestorePromptJob(null, m, b), 3); }
            return u; }
        // Cases 5, 6 and default each clear the email and submit a PlayerSyncTask. Case 5 passes
        // 2, default passes 4, and case 6 uses the two-argument constructor with the order
        // swapped.
        case 5: { AccountState.setEmail(""); AppComponents core=m.container; AccountSyncManager.submit(new PlayerSyncTask(core, b, 2)); return u; }
        case 6: { AccountState.setEmail(""); AppComponents core=m.container; AccountSyncManager.submit(new PlayerSyncTask(b, core)); return u; }
        default: { AccountState.setEmail(""); AppComponents core=m.container; AccountSyncManager.submit(new PlayerSyncTask(core, b, 4)); return u; } } }
}
