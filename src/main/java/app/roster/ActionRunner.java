/*
 * Runs one of ten zero-argument actions, chosen by $arg_id when a() is called. Each constructor
 * stores its captured values in $bridge_id, $extra_1, $extra_2 and $extra_3. Each branch casts
 * those fields back to the types it needs, so a slot that holds the wrong type fails only at that
 * cast. The branches delete or restore player ids across account folders, push a hex value to
 * characters under AccountSyncManager.lock, build KvK and schedule requests, and rewrite garrison
 * preferences or selected sets through a U1.c_2 callback. One branch starts a farm card, and the
 * default branch hands a UrlOpener to the model's scope.
 */
package app.roster;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.bootstrap.AppComponents;
import app.dashboard.UrlOpener;
import app.farm.AppUtils;
import app.farm.FarmViewModel;
import app.farm.TaskState;
import app.game.GameStateHolder;
import app.game.RequestBuilder;
import app.kvk2.KvkControlRun;
import app.kvk2.KvkGarrisonPrefs;
import app.kvk2.KvkMessagesKt;
import app.kvk2.Ownership;
import app.license.DispatchTask;
import app.tasks2.RewardTier;
import app.tasks2.BountyEntry;
import app.tasks2.Rule;
import app.ui.MainViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class ActionRunner implements U1.a_2 {

    /**
     * Branches 0 to 8 each have their own case, and every other value falls to the default branch.
     */
    public final int $arg_id;
    public final Object $bridge_id;
    public final Object $extra_1;
    /**
     * The only boolean slot. Each branch reads it as its own switch: delete versus restore, whole
     * account versus one character, forced, disable versus enable, or which of two set operations
     * to apply.
     */
    public final boolean $extra_2;
    public final Object $extra_3;

    /**
     * Always sets $arg_id to 0, so this constructor only feeds the delete-or-restore branch. The
     * emails collection ends up in $extra_3.
     */
    public ActionRunner(AppComponents appComponents, Collection collection, boolean z, Collection emails) {
        this.$arg_id = 0;
        this.$bridge_id = appComponents;
        this.$extra_1 = collection;
        this.$extra_2 = z;
        this.$extra_3 = emails;
    }

    /**
     * The arguments arrive in a different order from the other generic constructors. The set goes
     * to $extra_1 and obj goes to $extra_3, so the caller must match the layout the chosen branch
     * casts.
     */
    public ActionRunner(U1.c_2 function1, boolean z, Set set, Object obj, int i) {
        this.$arg_id = i;
        this.$bridge_id = function1;
        this.$extra_2 = z;
        this.$extra_1 = set;
        this.$extra_3 = obj;
    }

    /**
     * Here the third argument goes to $extra_3 and the boolean comes fourth. Swapping arguments
     * with the constructor below would put values in the wrong slots.
     */
    public ActionRunner(Object obj, Object obj2, Object obj3, boolean z, int i) {
        this.$arg_id = i;
        this.$bridge_id = obj;
        this.$extra_1 = obj2;
        this.$extra_3 = obj3;
        this.$extra_2 = z;
    }

    /**
     * Always sets $arg_id to 1. The character lands in $extra_1 and the hex string in $extra_3.
     */
    public ActionRunner(boolean z, RosterChar rosterChar, AppComponents appComponents, String hex) {
        this.$arg_id = 1;
        this.$extra_2 = z;
        this.$extra_1 = rosterChar;
        this.$bridge_id = appComponents;
        this.$extra_3 = hex;
    }

    public ActionRunner(boolean z, Object obj, Object obj2, Object obj3, int i) {
        this.$arg_id = i;
        this.$extra_2 = z;
        this.$bridge_id = obj;
        this.$extra_1 = obj2;
        this.$extra_3 = obj3;
    }

    @Override
    public final Object a() {
        int i = this.$arg_id;
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj = this.$extra_3;
        boolean flag = this.$extra_2;
        Object bridge = this.$bridge_id;
        switch (i) {
            case 0:
                // Storage is resolved first because both the per-id loop and the final
                // editAndroidUser call use it.
                AccountStore storage = AccountSyncManager.INSTANCE.getStorage((AppComponents) bridge);
                Collection<String> collection = (Collection) this.$extra_1;
                Collection emails = (Collection) obj;
                Intrinsics.checkNotNullParameter(emails, "emails");
                ArrayList trimmedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
                Iterator<String> it = collection.iterator();
                while (it.hasNext()) {
                    StringUtils.addTrimmed(it.next(), trimmedIds);
                }
                // Blank strings are dropped after the StringUtils.addTrimmed pass. For example,
                // the input [" a ", "", "b"] leaves only the non-blank entries. Ids that are
                // repeated stay in the list.
                ArrayList playerIds = new ArrayList();
                Iterator trimmedIt = trimmedIds.iterator();
                while (true) {
                    if (trimmedIt.hasNext()) {
                        Object next = trimmedIt.next();
                        if (!StringsKt.isBlank((String) next)) {
                            playerIds.add(next);
                        }
                    } else {
                        // The map capacity is never below 16, even for an empty or one-id list.
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(playerIds, 10));
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        LinkedHashMap results = new LinkedHashMap(capacity);
                        // When an id appears twice it is processed twice, and its map entry is
                        // overwritten with the later result.
                        Iterator idIt = playerIds.iterator();
                        while (true) {
                            if (!idIt.hasNext()) {
                                // This return runs only after every id has been handled. The id
                                // list, storage, flag and per-id results are passed to
                                // ScriptListProcessor, and the result of editAndroidUser is what
                                // a() returns.
                                return storage.editAndroidUser(new ScriptListProcessor(playerIds, storage, flag, results));
                            }
                            Object nextId = idIt.next();
                            String playerId = (String) nextId;
                            // In delete mode the recorded result is whatever markDeletedEverywhere
                            // returns for that id and the given e-mails.
                            if (flag) {
                                results.put(nextId, Boolean.valueOf(storage.markDeletedEverywhere(playerId, emails)));
                            } else {
                                Intrinsics.checkNotNullParameter(playerId, "playerId");
                                // Restore the id in every account folder that lists it as deleted.
                                File[] listFiles = new File(storage.dataDir, "emails").listFiles();
                                // If the "emails" folder is missing or cannot be listed, listFiles
                                // returns null. Nothing is then restored, but the id still gets
                                // FALSE below.
                                if (listFiles != null) {
                                    ArrayList<File> folders = new ArrayList();
                                    for (File file : listFiles) {
                                        // Only subfolders that already hold a deleted_ids.json
                                        // file are checked, so accounts that never deleted
                                        // anything are skipped.
                                        if (file.isDirectory() && new File(file, "deleted_ids.json").isFile()) {
                                            folders.add(file);
                                        }
                                    }
                                    for (File folder : folders) {
                                        Intrinsics.checkNotNull(folder);
                                        // The lookup uses the id after StringsKt.trim, while
                                        // setIdDeleted receives playerId unchanged.
                                        if (AccountStore.loadDeletedIds(folder).contains(StringsKt.trim(playerId).toString())) {
                                            AccountStore.setIdDeleted(folder, playerId, false);
                                        }
                                    }
                                }
                                // In restore mode the result is always FALSE, whether or not any
                                // folder changed.
                                results.put(nextId, Boolean.FALSE);
                            }
                        }
                    }
                }
            case 1:
                RosterChar rosterChar = (RosterChar) this.$extra_1;
                AppComponents appComponents = (AppComponents) bridge;
                String hex = (String) obj;
                List charIds;
                // The whole-account path is taken only when the flag is set and the character's
                // e-mail is not blank. Otherwise only this character's id is used.
                if (flag && !StringsKt.isBlank(rosterChar.source.email)) {
                    // Every character of the same account, matched by the trimmed account e-mail.
                    Iterable characters = AccountSyncManager.loadCharacterList(AccountSyncManager.INSTANCE, appComponents);
                    ArrayList sameAccount = new ArrayList();
                    for (Object character : characters) {
                        if (d2.s_2.i0(StringsKt.trim(((RosterChar) character).source.email).toString(), StringsKt.trim(rosterChar.source.email).toString())) {
                            sameAccount.add(character);
                        }
                    }
                    ArrayList accountIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(sameAccount, 10));
                    for (RosterChar other : (ArrayList<RosterChar>) sameAccount) {
                        accountIds.add(other.source.playerId);
                    }
                    // distinct removes repeats, so the selected character's own id is not sent
                    // twice.
                    charIds = CollectionsKt.distinct(I1.n_2.s1(accountIds, rosterChar.source.playerId));
                } else {
                    charIds = AppUtils.singletonListOf(rosterChar.source.playerId);
                }
                // The edit and the hand-off of the edited user to accountState.k happen while
                // AccountSyncManager.lock is held. Other code that takes the lock therefore sees
                // both or neither.
                synchronized (AccountSyncManager.lock) {
                    i2.H_2 accountState = AccountSyncManager.accountState;
                    AccountStore accountStore = AccountSyncManager.INSTANCE.getStorage(appComponents);
                    Intrinsics.checkNotNullParameter(hex, "hex");
                    RosterUser editedUser = accountStore.editAndroidUser(new DispatchTask(hex, charIds, accountStore, 6));
                    accountState.getClass();
                    accountState.k(null, editedUser);
                }
                return unit;
            case 2:
                // Builds the request for a KvK control run from the string in $extra_1, the run id
                // and the run mode.
                KvkControlRun run = (KvkControlRun) bridge;
                boolean forced = this.$extra_2;
                String runId = run.runId;
                // Unless forced, the run must still be the current one.
                if (!forced) {
                    KvkControlRun current = (KvkControlRun) ((G.o0) obj).getValue();
                    // If there is no current run, the null id never equals runId. An unforced call
                    // then also throws.
                    if (!Intrinsics.areEqual(current != null ? current.runId : null, runId)) {
                        throw new IllegalArgumentException("plan");
                    }
                }
                Set placementModes = KvkMessagesKt.PLACEMENT_MODES;
                return KvkMessagesKt.buildRunRequest((String) this.$extra_1, runId, run.mode);
            case 3:
                // The Ownership ordinal decides which one of three boolean arguments of copyWith
                // receives !flag. The other three booleans are passed as false. Ordinals 0, 1 and
                // 2 each pair with their own trailing number.
                int ordinal = ((Ownership) this.$extra_1).ordinal();
                KvkGarrisonPrefs kvkGarrisonPrefs = (KvkGarrisonPrefs) obj;
                if (ordinal == 0) {
                    kvkGarrisonPrefs = KvkGarrisonPrefs.copyWith(kvkGarrisonPrefs, false, !flag, false, false, 13);
                } else if (ordinal == 1) {
                    kvkGarrisonPrefs = KvkGarrisonPrefs.copyWith(kvkGarrisonPrefs, false, false, !flag, false, 11);
                } else if (ordinal != 2) {
                    // Any ordinal outside 0 to 2 throws, and the callback is not called.
                    throw new kotlin.NoWhenBranchMatchedException();
                } else {
                    kvkGarrisonPrefs = KvkGarrisonPrefs.copyWith(kvkGarrisonPrefs, false, false, false, !flag, 7);
                }
                ((U1.c_2) bridge).h(kvkGarrisonPrefs);
                return unit;
            case 4:
                FarmViewModel farmViewModel = (FarmViewModel) bridge;
                // pendingConfirm is cleared before runCard, so runCard starts with no pending
                // confirmation.
                farmViewModel.pendingConfirm = null;
                farmViewModel.runCard((TaskState) this.$extra_1, (String) obj, flag, false, true);
                return unit;
            case 5:
                // A true flag sends "disable" and a false flag sends "enable". The request also
                // carries the current status values of every player from the main view model.
                String action = flag ? "disable" : "enable";
                MainViewModel mainViewModel = (MainViewModel) obj;
                return RequestBuilder.buildScheduleRequest(action, (app.game.GameStateHolder) bridge, (JSONObject) this.$extra_1, mainViewModel.getStatusByPlayer().values());
            case 6:
                RewardTier rewardTier = (RewardTier) obj;
                Set selectedTiers = (Set) this.$extra_1;
                Integer tierId = rewardTier.id;
                // The flag chooses which of the two I1.K_2 set functions builds the new set. The
                // set passed in is not assigned back here; only the callback receives the result.
                LinkedHashSet updatedTiers = flag ? I1.K_2.N0(selectedTiers, tierId) : I1.K_2.Q0(selectedTiers, tierId);
                ((U1.c_2) bridge).h(updatedTiers);
                return unit;
            case 7:
                Rule rule = (Rule) obj;
                Set selectedRules = (Set) this.$extra_1;
                Integer ruleId = rule.kind;
                // Same as the tier branch, keyed by the rule kind instead.
                LinkedHashSet updatedRules = flag ? I1.K_2.N0(selectedRules, ruleId) : I1.K_2.Q0(selectedRules, ruleId);
                ((U1.c_2) bridge).h(updatedRules);
                return unit;
            case 8:
                BountyEntry kind = (BountyEntry) obj;
                Set selectedKinds = (Set) this.$extra_1;
                Integer kindId = kind.id;
                // Same again for a bounty kind, keyed by its id.
                ((U1.c_2) bridge).h(flag ? I1.K_2.N0(selectedKinds, kindId) : I1.K_2.Q0(selectedKinds, kindId));
                return unit;
            default:
                Context context = (Context) bridge;
                // The context, model and plan are all checked for null before anything starts.
                Intrinsics.checkNotNullParameter(context, "context");
                MainViewModel model = (MainViewModel) this.$extra_1;
                Intrinsics.checkNotNullParameter(model, "model");
                String plan = (String) obj;
                Intrinsics.checkNotNullParameter(plan, "plan");
                // a() returns Unit right after handing the UrlOpener to f2.z_2.t. It does not wait
                // for the opener to finish.
                f2.z_2.t(ViewModelKt.getViewModelScope(model), null, null, new UrlOpener(context, model, plan, flag, 0, null), 3);
                return unit;
        }
    }
}
