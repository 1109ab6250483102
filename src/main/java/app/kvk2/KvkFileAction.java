package app.kvk2;

import java.io.File;

/**
 * An action on the KvK files of uiDir. Kind 3 closes the notice of the last match's cleared assignments: the
 * notice's count and kept-slots flag are cleared in kvk_match_end.json and on the screen.
 */
public final class KvkFileAction implements U1.a_2 {
    public final File uiDir;
    public final int kind;

    public KvkFileAction(File uiDir, int kind) {
        this.uiDir = uiDir;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        synchronized (KvkMatchState.lock) {
            KvkState state = KvkMatchState.readMatchEnd(this.uiDir);
            KvkMatchState.writeMatchEnd(this.uiDir, KvkState.copy(state, null, 0, null, 0, false, 7));
        }
        KvkMatchState.zeroCountA.setIntValue(0);
        KvkMatchState.zeroCountB.setIntValue(0);
        KvkMatchState.falseFlow.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
