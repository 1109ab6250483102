package app.kvk2;

import java.io.File;
import kotlin.Unit;

/**
 * A tap on the KvK map's mode buttons, kept in the control state of uiDir: kind 0 marks the territory, kind 1
 * assigns, and any other kind goes to the battle panel (the war tab with Бой open), which takes the target and marks.
 */
public final class StateTask implements U1.a_2 {
    public final File uiDir;
    public final int kind;

    public StateTask(File uiDir, int kind) {
        this.uiDir = uiDir;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                KvkUiCache.stateFor(this.uiDir).setMode("territory");
                break;
            case 1:
                KvkUiCache.stateFor(this.uiDir).setMode("assignments");
                break;
            default:
                KvkUiState.setPanelOpen(KvkPanel.BATTLE, true);
                KvkController.mode.setValue(KvkTab.WAR);
                break;
        }
        return Unit.INSTANCE;
    }
}
