/*
 * A callback taking a Boolean that starts writing bot settings unless a job under the key
 * "tasks:red-envelope-bots" is already pending. It loads the roster through AccountSyncManager and
 * maps each character to (email, playerId, isMain), then dedupes the list. An empty result sets a
 * translated status saying no bot characters exist. Otherwise it sets a translated in-progress
 * status and starts a RecruitEnvelopesJob under that key.
 */
package app.tasks2;

import app.roster.AccountSyncManager;
import app.functional.Function1;
import app.bootstrap.AppComponents;
import kotlin.Triple;
import app.resources.LanguageRegistry;
import app.farm.ApiHelpers;
import app.license.PlayerStore;
import app.roster.RosterChar;
import app.ui.MainViewModel;
import app.union.RecruitEnvelopesJob;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;

public final class BotSettingsWriter implements U1.c_2 {
    public final MainViewModel viewModel;
    public final AppComponents appComponents;
    public final MutableState status;
    public final PlayerStore config;
    public final String email;
    public final String account;
    public final TaskService taskService;
    public final MutableState progressState;
    public final MutableState resultState;
    public final MutableState busyState;

    public BotSettingsWriter(MainViewModel mainViewModel, AppComponents appComponents, MutableState mutableState, PlayerStore redEnvelopeConfig, String str, String str2, TaskService taskService, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.viewModel = mainViewModel;
        this.appComponents = appComponents;
        this.status = mutableState;
        this.config = redEnvelopeConfig;
        this.email = str;
        this.account = str2;
        this.taskService = taskService;
        this.progressState = mutableState2;
        this.resultState = mutableState3;
        this.busyState = mutableState4;
    }

    @Override // app.functional.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        MainViewModel mainViewModel = this.viewModel;
        // While a job with this key is pending, the call does nothing and just returns Unit.
        if (!mainViewModel.getPendingJobs().contains("tasks:red-envelope-bots")) {
            Iterable iterable = AccountSyncManager.loadCharacterList(AccountSyncManager.INSTANCE, this.appComponents);
            // The initial capacity is the iterable's size when it is a collection, and 10
            // otherwise.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                RosterChar rosterChar = (RosterChar) it.next();
                // Each roster character becomes a Triple of its source email, source player id and
                // main flag.
                arrayList.add(new Triple(rosterChar.source.email, rosterChar.source.playerId, Boolean.valueOf(rosterChar.isMain)));
            }
            // The emptiness check below uses dedupeEntries' result, not the raw roster.
            ArrayList entries = ApiHelpers.dedupeEntries(arrayList);
            if (entries.isEmpty()) {
                this.status.setValue(LanguageRegistry.translate("В списке нет персонажей с ролью «бот»."));
            } else {
                this.status.setValue(LanguageRegistry.translate("Записываю настройки ботов…"));
                // runTaskOnce is given the same key checked above. The job receives the Boolean
                // argument, the deduped entries and all four shared states, including status.
                mainViewModel.runTaskOnce("tasks:red-envelope-bots", new RecruitEnvelopesJob(this.config, this.email, this.account, this.taskService, booleanValue, entries, this.progressState, this.resultState, this.busyState, this.status, null));
            }
        }
        return Unit.INSTANCE;
    }
}
