/*
 * Recomposition callback that draws `KvkStatusPanel.renderPanel` again for the stored file. It
 * passes the stored `changed` flags with the lowest bit set, and both variants do the same thing.
 */
package app.kvk2;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileSaveAction implements Function2 {
    public final int variant;
    public final File file;
    public final int changed;

    public FileSaveAction(File file, int changed, int variant) {
        this.variant = variant;
        this.file = file;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                File file = this.file;
                // `changed | 1` always sets bit 0, for example 6 becomes 7, before the value goes
                // to `G.d.g0`.
                KvkStatusPanel.renderPanel(file, composer, G.d.g0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                File file2 = this.file;
                KvkStatusPanel.renderPanel(file2, composer, G.d.g0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
