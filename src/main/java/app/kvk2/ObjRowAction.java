package app.kvk2;

import app.ui.MainViewModel;
import java.io.File;
import kotlin.Unit;

/**
 * The «Старт» handler of a character row in the war camp dialog: assigns the row's character to
 * the camp (site sideId, object kind mode) with the draft in fileState as its settings and starts
 * its seize (an offline character through the launch queue); a refusal lands in selectionState
 * and starts nothing. Kind 0 is an assigned row, 1 an available one; both assign the same way.
 */
public final class ObjRowAction implements U1.a_2 {
    public final KvkObjRow row;
    public final int sideId;
    public final String mode;
    public final MainViewModel selection;
    public final File bookFile;
    public final G.g0_2 selectionState;
    public final G.g0_2 fileState;
    public final int kind;

    public ObjRowAction(KvkObjRow row, int sideId, String mode, MainViewModel selection, File bookFile, G.g0_2 selectionState, G.g0_2 fileState, int kind) {
        this.row = row;
        this.sideId = sideId;
        this.mode = mode;
        this.selection = selection;
        this.bookFile = bookFile;
        this.selectionState = selectionState;
        this.fileState = fileState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SeizeUi.assignToTarget(this.sideId, this.mode, this.selection, this.bookFile, this.selectionState, this.fileState, this.row);
        if (((String) this.selectionState.getValue()).length() == 0) {
            KvkScriptRunner.startScript(this.selection, this.row.pid, "kvk_tower_seize");
        }
        return Unit.INSTANCE;
    }
}
