/*
 * Runs as a suspend block that saves a roster selection. If a set of IDs is given, it first edits
 * the stored user, under the account sync lock, with a task built from those IDs and the player
 * IDs of every candidate character. It then publishes the edited user to the shared account state.
 * It always saves the alias-to-name grouping and submits an ActionRunner for the chosen items,
 * then refreshes. The outcome, Unit or a captured failure, is returned wrapped in a ResultBox, so
 * errors reach the caller as a value and are not thrown.
 */
package app.roster;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.continuation.Resumable;
import app.flow.NoticeFlowHolder;
import app.functional.BinaryFunction;
import app.lang.ResultBox;
import app.license.DispatchTask;
import app.scope.TaskScope;
import app.suspend.SuspendBlock;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SaveSelectionSuspend extends SuspendBlock implements BinaryFunction {
    /**
     * Optional set; null skips the stored-user edit and only the save, submit and refresh steps
     * run.
     */
    public final Set ids;
    public final AppComponents core;
    public final PickAction data;
    public final List items;
    /**
     * Holds the scope object passed to create.
     */
    public Object result;

    public SaveSelectionSuspend(Set set, AppComponents appComponents, PickAction pickAction, List list, Resumable continuation) {
        super(2, continuation);
        this.ids = set;
        this.core = appComponents;
        this.data = pickAction;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope taskScope = (TaskScope) obj;
        return ((SaveSelectionSuspend) create((Resumable) obj2, taskScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        SaveSelectionSuspend saveSelectionSuspend = new SaveSelectionSuspend(this.ids, this.core, this.data, this.items, continuation);
        saveSelectionSuspend.result = obj;
        return saveSelectionSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        BattleUtils.throwUnwrapped(obj);
        TaskScope taskScope = (TaskScope) this.result;
        Set set = this.ids;
        AppComponents appComponents = this.core;
        PickAction pickAction = this.data;
        List list = this.items;
        try {
            if (set != null) {
                AccountSyncManager accountSyncManager = AccountSyncManager.INSTANCE;
                Iterable iterable = (Iterable) pickAction.all;
                // Collects the player ID of every candidate in pickAction.all, not just the chosen
                // ones, for the edit task.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((RosterChar) it.next()).source.playerId);
                }
                Collection collection = (Collection) set;
                Intrinsics.checkNotNullParameter(appComponents, "core");
                // Reading storage, editing the user and publishing the result all happen under one
                // lock, so concurrent saves cannot interleave between the edit and the state
                // update.
                synchronized (AccountSyncManager.lock) {
                    NoticeFlowHolder noticeFlowHolder = AccountSyncManager.accountState;
                    AccountStore storage = AccountSyncManager.INSTANCE.getStorage(appComponents);
                    RosterUser editedUser = storage.editAndroidUserIf(new DispatchTask(collection, arrayList, storage, 5));
                    noticeFlowHolder.getClass();
                    noticeFlowHolder.updateState(null, editedUser);
                }
            }
            AccountSyncManager accountSyncManager2 = AccountSyncManager.INSTANCE;
            // Groups names by alias, using all candidates together with the chosen items, before
            // anything is persisted.
            accountSyncManager2.saveAll(appComponents, RosterParser.groupNamesByAlias((List) pickAction.all, list));
            // Queues a runner for the chosen items before the refresh below runs.
            AccountSyncManager.submitState(new ActionRunner(appComponents, list, false, EmptyList.INSTANCE));
            accountSyncManager2.refreshState(appComponents);
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            // Any throwable, including one from the locked edit, is captured as a failure value.
            outcome = BattleUtils.toFailure(th);
        }
        return new ResultBox(outcome);
    }
}
