/*
 * Runs, through the no-argument a, a refresh of the KVK UI files for one file, level and option
 * map, then signals completion through onDone. The scope of the refresh depends on mode: 0 uses
 * KvkScope.SERVER, and every other value uses KvkScope.ALL.
 */
package app.kvk2;

import java.io.File;
import java.util.TreeMap;
import kotlin.Unit;

public final class ExportTask implements U1.a_2 {
    public final int mode;
    public final TreeMap options;
    public final File file;
    public final U1.a_2 onDone;
    public final int level;

    public ExportTask(File file, int level, TreeMap options, U1.a_2 onDone, int mode) {
        this.mode = mode;
        this.file = file;
        this.level = level;
        this.options = options;
        this.onDone = onDone;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        U1.a_2 onDone = this.onDone;
        int level = this.level;
        File file = this.file;
        TreeMap options = this.options;

        switch (mode) {
            case 0:
                d2.i_2 pattern = KvkUiFiles.kvkFilePattern;
                KvkUiFiles.refreshUiFiles(file, KvkScope.SERVER, level, options);
                // onDone runs only after refreshUiFiles returns; if the refresh throws, onDone is
                // never called.
                onDone.a();
                return unit;
            default:
                pattern = KvkUiFiles.kvkFilePattern;
                KvkUiFiles.refreshUiFiles(file, KvkScope.ALL, level, options);
                onDone.a();
                return unit;
        }
    }
}
