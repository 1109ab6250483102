/*
 * No-argument action bound to an app core and a Boolean MutableState, with behaviour chosen by
 * kind. Kind 0 flips the state, saves the new value as "1" or "0" in server_restore.txt under the
 * character cache directory, and starts stale-character cleanup when the value turns false. Any
 * other kind computes the negation of the state without writing it back, publishes it to
 * AccountSyncManager.enabledFlag, and launches a LicenseStatusTask carrying it.
 */
package app.update;

import app.bootstrap.AppComponents;
import app.battle.BattleUtils;
import app.concurrent.Delay;
import app.flow.NoticeFlowHolder;
import kotlin.Unit;
import app.license.BotDataUtils;
import app.roster.AccountSyncManager;
import app.ui.LicenseStatusTask;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState;

import java.io.File;

public final class ToggleRestoreAction
implements U1.a_2 {
    public final int kind;
    public final AppComponents core;
    public final MutableState toggle;

    public ToggleRestoreAction(AppComponents core, MutableState mutableState, int n) {
        this.kind = n;
        this.core = core;
        this.toggle = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AppComponents appComponents = this.core;
        MutableState mutableState = this.toggle;
        switch (this.kind) {
            case 0: {
                // The state is flipped before it is read back, so `bl` holds the new value. For
                // example, false becomes true and writes "1".
                mutableState.setValue(!(Boolean)mutableState.getValue());
                CharacterRestorer characterRestorer = CharacterRestorer.INSTANCE;
                boolean bl = (Boolean)mutableState.getValue();
                Intrinsics.checkNotNullParameter(appComponents, "core");
                UpdateManager updateManager = UpdateManager.INSTANCE;
                try {
                    // Writing happens after the state change. A failure is converted and dropped,
                    // so the toggle stays flipped even when the file is not written.
                    File file = new File(appComponents.charCache.getFile(), "server_restore.txt");
                    BotDataUtils.writeText(file, bl ? "1" : "0");
                }
                catch (Throwable throwable) {
                    BattleUtils.toFailure(throwable);
                }
                // Cleanup runs only when restore is switched off. It is launched on the restorer's
                // IO scope, so invoke returns without waiting for it.
                if (!bl) {
                    Delay.launch$default(CharacterRestorer.ioScope, null, null, new StaleCharacterCleanup(appComponents, null), 3);
                }
                return unit;
            }
            default: {
                AccountSyncManager accountSyncManager = AccountSyncManager.INSTANCE;
                // This branch reads the state but never sets it. Only the published flag and the
                // launched task receive the negated value.
                boolean bl3 = !(Boolean)mutableState.getValue();
                Intrinsics.checkNotNullParameter(appComponents, "core");
                NoticeFlowHolder noticeFlowHolder = AccountSyncManager.enabledFlag;
                Boolean bl4 = bl3;
                noticeFlowHolder.getClass();
                // The negated Boolean is boxed before being handed to the flag holder's set,
                // together with a null first argument.
                noticeFlowHolder.set(null, bl4);
                AccountSyncManager.launch(new LicenseStatusTask(appComponents, bl3, 1));
                return unit;
            }
        }
    }
}
