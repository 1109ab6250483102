/*
 * Single-argument callback that persists one map setting under the captured uiDir, with variant
 * choosing which. Variant 0 writes a KvkZoom's params to kvk_map_zoom.txt. Variant 1 saves the
 * "squad" mark from a numeric id, and any other variant saves the "hold" mark.
 */
package app.kvk2;

import app.battle.BattleUtils;
import app.farm2.MarkStore;
import app.kvk.CharacterResetDialogKt;
import app.license.BotDataUtils;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class KvkFileWriter implements Function1 {
    public final int variant;
    public final File uiDir;

    public KvkFileWriter(File file, int i2) {
        this.variant = i2;
        this.uiDir = file;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        File uiDir = this.uiDir;
        switch (this.variant) {
            case 0: {
                KvkZoom zoom = (KvkZoom) p1;
                Intrinsics.checkNotNullParameter(zoom, "it");
                Intrinsics.checkNotNullParameter(uiDir, "uiDir");
                // Any throwable from the write is caught and discarded, so a failed zoom save
                // never reaches the caller.
                try {
                    BotDataUtils.writeText(new File(uiDir, "kvk_map_zoom.txt"), zoom.toParams());
                } catch (Throwable th) {
                    BattleUtils.toFailure(th);
                }
                return unit;
            }
            case 1: {
                String id = (String) p1;
                Intrinsics.checkNotNullParameter(id, "id");
                // An id that is not a whole number saves nothing; the number then goes through
                // coerceInInt with bounds 1 and 5 before being stored as text.
                Number number = StringsKt.toIntOrNull(id);
                if (number != null) {
                    int squad = number.intValue();
                    MarkStore.saveMark(uiDir, "squad", String.valueOf(CharacterResetDialogKt.coerceInInt(squad, 1, 5)));
                }
                return unit;
            }
            default: {
                String id = (String) p1;
                Intrinsics.checkNotNullParameter(id, "id");
                // Only the exact id "stay" stores "stay"; every other id, including "", stores
                // "next".
                MarkStore.saveMark(uiDir, "hold", !id.equals("stay") ? "next" : "stay");
                return unit;
            }
        }
    }
}
