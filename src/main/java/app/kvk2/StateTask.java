package app.kvk2;

import java.io.File;

/**
 * What a tap on the KvK map does, kept in the control state of uiDir: kind 0 marks the territory, any other kind
 * assigns.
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
        KvkUiCache.stateFor(this.uiDir).setMode(this.kind == 0 ? "territory" : "assignments");
        return H1.o_2.a;
    }
}
