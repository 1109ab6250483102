/*
 * Runs one of three actions chosen by kind. Kind 0 kills the current process, kind 1 asks the
 * reference-data resolver to parse with null input, and any other kind loads the tech tree with
 * null input. For the last two, any Throwable is converted into a failure value and dropped, so
 * run does not throw from them.
 */
package app.update;

import app.battle.BattleUtils;
import app.farm.FarmJsonParser;
import app.farm.ReferenceData;
import app.tech.TechTreeLoader;
import ru.ixnovia.app.engine.EngineService;

public final class ProcessKillTask implements Runnable {
    public final int kind;

    public ProcessKillTask(int n) {
        this.kind = n;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                int n = EngineService.startFlags;
                // Killing the process's own pid ends it, so nothing queued after this task runs.
                android.os.Process.killProcess(android.os.Process.myPid());
                return;
            }
            case 1: {
                FarmJsonParser reference = ReferenceData.resolver;
                try {
                    reference.parse(null);
                }
                catch (Throwable throwable) {
                    // The converted failure is discarded, so a parse error leaves no trace beyond
                    // the failed call.
                    BattleUtils.toFailure(throwable);
                }
                return;
            }
        }
        TechTreeLoader loader = TechTreeLoader.INSTANCE;
        try {
            loader.loadTree(null);
        }
        catch (Throwable throwable) {
            BattleUtils.toFailure(throwable);
        }
    }
}
