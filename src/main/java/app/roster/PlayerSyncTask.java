/*
 * Dispatches on mode to one of three kinds of work for a single roster character. Modes 0 and 1
 * read settings from the character cache and publish them into shared maps held by
 * AccountSyncManager, keyed by the character's account key. Modes 2, 3 and 4 submit a new
 * PlayerSyncTask with mode 6, 5 or 7 through AccountSyncManager.submitState. Modes 5, 6 and the
 * default branch rewrite the stored user's flags through UserFlagUpdater. Mode 6 inverts favorite
 * and the default branch inverts hidden.
 */
package app.roster;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.farm.AppUtils;
import app.farm.RallyTools;
import app.kvk3.BatteryTips;
import app.license.GameCharacter;
import app.license.PlayerStore;
import app.text.StringUtils;
import java.util.Map;
import kotlin.Unit;

public final class PlayerSyncTask implements U1.a_2 {
    public final RosterChar options;
    public final AppComponents context;
    /**
     * Selects the branch of a(): 0 through 6 have their own cases, and any other value, including
     * the 7 used by mode 4, takes the default branch that inverts hidden.
     */
    public final int mode;

    public PlayerSyncTask(AppComponents context, RosterChar options, int mode) {
        this.mode = mode;
        this.context = context;
        this.options = options;
    }

    /**
     * Fixes mode 3, so a() submits a mode 5 task and, for a main character, replays failed
     * participation.
     */
    public PlayerSyncTask(RosterChar options, AppComponents context) {
        this.mode = 3;
        this.options = options;
        this.context = context;
    }

    @Override
    public final Object a() {
        int taskMode = this.mode;
        kotlin.Unit unit = Unit.INSTANCE;
        RosterChar options = this.options;
        AppComponents context = this.context;
        switch (taskMode) {
            case 0:
                GameCharacter source0 = options.source;
                // Read once before the retry loop, so a failed swap retries with the same flag
                // rather than reading the cache again.
                boolean returnEnabled = SessionSettings.readSessionReturn(context.charCache, source0.email, source0.playerId);
                i2.H_2 lastSyncFlow = AccountSyncManager.lastSyncMap;
                Object lastSyncValue;
                // retry until the map with the new entry is set atomically
                do {
                    lastSyncValue = lastSyncFlow.getValue();
                } while (!lastSyncFlow.g(lastSyncValue, I1.D_2.G0((Map) lastSyncValue, new H1.h_2(options.source.accountKey(), returnEnabled))));
                PlayerStore files = context.charCache;
                // This default also holds when playerId is blank, because the session_return_min
                // extra is then never read.
                int returnMinutes = 10;
                if (!StringUtils.isBlank(source0.playerId)) {
                    Object minutesResult;
                    try {
                        minutesResult = SessionSettings.parseReturnMinutes(files.getExtra(source0.email, source0.playerId, "session_return_min"));
                    } catch (Throwable th) {
                        minutesResult = BattleUtils.toFailure(th);
                    }
                    // A failure captured from the read falls back to 10 instead of propagating.
                    returnMinutes = ((Number) (minutesResult instanceof kotlin.Result.Failure ? Integer.valueOf(10) : minutesResult)).intValue();
                }
                i2.H_2 notifyFlow = AccountSyncManager.notifyMap;
                Object notifyValue;
                // Same retry pattern as above, publishing the minutes under the same account key
                // as the return flag.
                do {
                    notifyValue = notifyFlow.getValue();
                } while (!notifyFlow.g(notifyValue, I1.D_2.G0((Map) notifyValue, new H1.h_2(source0.accountKey(), returnMinutes))));
                return unit;
            case 1:
                GameCharacter source1 = options.source;
                boolean autoConnect = BatteryTips.refreshAutoConnectEnabled(context.charCache, source1.email, source1.playerId);
                i2.H_2 autoConnectFlow = AccountSyncManager.autoConnectMap;
                Object autoConnectValue;
                do {
                    autoConnectValue = autoConnectFlow.getValue();
                } while (!autoConnectFlow.g(autoConnectValue, I1.D_2.G0((Map) autoConnectValue, new H1.h_2(options.source.accountKey(), autoConnect))));
                return unit;
            case 2:
                // The submitted mode 6 task is the one that stores the inverted favorite flag.
                AccountSyncManager.INSTANCE.submitState(new PlayerSyncTask(context, options, 6));
                return unit;
            case 3:
                AccountSyncManager.INSTANCE.submitState(new PlayerSyncTask(context, options, 5));
                // Only main characters replay failed participation, passed as a one-element list
                // holding their email and playerId pair.
                if (options.isMain) {
                    RallyTools.replayFailedParticipation(context.charCache, AppUtils.singletonListOf(new H1.h_2(options.source.email, options.source.playerId)));
                }
                return unit;
            case 4:
                AccountSyncManager.INSTANCE.submitState(new PlayerSyncTask(context, options, 7));
                return unit;
            case 5:
                AccountStore user = AccountSyncManager.INSTANCE.getStorage(context);
                GameCharacter source = options.source;
                // Favorite and hidden pass through unchanged, and the last flag is the negation of
                // isMain.
                boolean notBot = !options.isMain;
                return user.editAndroidUser(new UserFlagUpdater(user, source.playerId, options.favorite, options.hidden, notBot));
            case 6:
                AccountStore user2 = AccountSyncManager.INSTANCE.getStorage(context);
                GameCharacter source2 = options.source;
                // Stores the opposite of the favorite value held in options, while hidden and
                // isMain pass through as they are.
                boolean favorite = !options.favorite;
                return user2.editAndroidUser(new UserFlagUpdater(user2, source2.playerId, favorite, options.hidden, options.isMain));
            default:
                AccountStore user3 = AccountSyncManager.INSTANCE.getStorage(context);
                GameCharacter source3 = options.source;
                // Stores the opposite of the hidden value held in options, while favorite and
                // isMain pass through as they are.
                boolean hidden = !options.hidden;
                return user3.editAndroidUser(new UserFlagUpdater(user3, source3.playerId, options.favorite, hidden, options.isMain));
        }
    }
}
