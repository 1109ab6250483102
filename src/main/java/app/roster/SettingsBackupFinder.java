/*
 * Looks up settings_backup.json in the character cache under each email that collectAttachments
 * returns for one roster character. It returns the first positive backup time, converted to
 * milliseconds, or null when no email yields one. g creates a fresh copy through j, which stores
 * the coroutine scope as receiver, and then runs l on that copy.
 */
package app.roster;

import app.battle.BattleUtils;
import app.license.PlayerStore;
import app.license.SettingsBackup;
import app.ui.MainViewModel;
import java.io.File;
import kotlin.Unit;
import org.json.JSONObject;

public final class SettingsBackupFinder extends N1.j_2 implements U1.e_2 {
    /**
     * Set by j on each new copy before l runs, and cast back to the scope type in l.
     */
    public Object receiver;
    public final MainViewModel store;
    public final RosterChar params;

    public SettingsBackupFinder(L1.d completion, MainViewModel mainViewModel, RosterChar characterEntry) {
        super(2, completion);
        this.store = mainViewModel;
        this.params = characterEntry;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        f2.x_2 receiver = (f2.x_2) coroutineScope;
        return ((SettingsBackupFinder) j((L1.d) continuation, receiver)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d completion, Object receiver) {
        SettingsBackupFinder finder = new SettingsBackupFinder(completion, this.store, this.params);
        finder.receiver = receiver;
        return finder;
    }

    @Override
    public final Object l(Object payload) {
        BattleUtils.throwUnwrapped(payload);
        f2.x_2 coroutineScope = (f2.x_2) this.receiver;
        for (String email : MailCharacterSync.INSTANCE.collectAttachments(this.store, this.params)) {
            Object result;
            try {
                PlayerStore files = this.store.container.charCache;
                String playerId = this.params.source.playerId;
                File playerFile = files.getPlayerFile(email, playerId, "settings_backup.json");
                if (playerFile != null) {
                    JSONObject read = SettingsBackup.readJsonFile(playerFile);
                    if (read != null) {
                        // A missing or non-numeric "at" field gives 0, which counts as no backup;
                        // for example, 1200 becomes 1200000 ms.
                        long optLong = read.optLong("at", 0L);
                        if (optLong > 0) {
                            // stored in seconds, returned in milliseconds
                            result = optLong * 1000L;
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
            } catch (Throwable th) {
                result = BattleUtils.toFailure(th);
            }
            if (result instanceof kotlin.Result.Failure) {
                result = null;
            }
            Long backupTime = (Long) result;
            // The first non-null time wins, and files under later emails are never read.
            if (backupTime != null) {
                return backupTime;
            }
        }
        // Reached when collectAttachments returns nothing or when no email has a positive
        // timestamp.
        return null;
    }
}
