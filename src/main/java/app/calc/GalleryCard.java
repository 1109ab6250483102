/*
 * Card body for gallery progress: the picture moving from cur to cursh, and opened cells moving
 * from need to cell. When the picture will still change, it adds a hint with the gallery shards
 * still missing. The missing count sums per-cell costs from the boundaries row chosen by cursh,
 * over cells after cell up to fromCell. It then subtracts the galleryShards value read from
 * leftResources.common in obj.
 */
package app.calc;

import androidx.compose.runtime.Composer;
import app.resources.LanguageRegistry;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class GalleryCard implements Function3 {
    public final long cur;
    public final long cursh;
    public final int fromCell;
    public final long need;
    public final long cell;
    public final JSONObject obj;

    public GalleryCard(long cur, long cursh, int fromCell, long need, long cell, JSONObject obj) {
        this.cur = cur;
        this.cursh = cursh;
        this.fromCell = fromCell;
        this.need = need;
        this.cell = cell;
        this.obj = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        r.w_2 cardScope = (r.w_2) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$CCard");
        // Skip when nothing changed and the composer allows it.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            // Touches the registry so its class is initialised.
            List languages = LanguageRegistry.languages;
            GameWidgets.drawInkText(LanguageRegistry.translate("Галерея: сейчас → можно поднять"), 0.0f, composer, 0);
            GameWidgets.drawLabeledChange(LanguageRegistry.translate("Картина"), this.cur, this.cursh, 0.0f, composer, 0, 8);
            String translate = LanguageRegistry.translate("Открыто клеток на картине");
            String value;
            // A positive fromCell adds the cell total to the row. Otherwise only the two counts
            // show, e.g. need 3 and cell 7 give "3 → 7".
            if (this.fromCell > 0) {
                value = LanguageRegistry.format("{0} → {1} из {2}", Long.valueOf(this.need), Long.valueOf(this.cell), Integer.valueOf(this.fromCell));
            } else {
                value = this.need + " → " + this.cell;
            }
            GameWidgets.drawValueRow(translate, value, null, 0.0f, null, composer, 0, 28);
            // The hint appears only while cells remain before fromCell and cursh is below 60.
            if (this.fromCell > 0 && this.cell < this.fromCell && this.cursh < 60) {
                // Shards for the cells still to open on this picture.
                long shardsNeeded = 0;
                // cursh selects row cursh−1, so a cursh of 0 or below reads no row and leaves the
                // sum at 0.
                if (1 <= this.cursh && this.cursh <= 60) {
                    long[] cellCosts = CalculatorSections.boundaries[(int) (this.cursh - 1)];
                    for (int i = 0; i < cellCosts.length; i++) {
                        long cellNumber = i + 1L;
                        // Cells are 1-based. With cell 3, fromCell 5 and row costs [10, 20, 30,
                        // 40, 50, 60], cells 4 and 5 add 40 + 50 = 90. Cells past the row's length
                        // add nothing.
                        if (cellNumber > this.cell && cellNumber <= this.fromCell) {
                            shardsNeeded += cellCosts[i];
                        }
                    }
                }
                // Held shards are subtracted and the result floored at 0, so 90 needed with 120
                // held shows 0.
                long missing = Math.max(0L, shardsNeeded - CalculatorSections.readLong("galleryShards", CalculatorSections.getJsonObject("common", CalculatorSections.getJsonObject("leftResources", this.obj))));
                List languages2 = LanguageRegistry.languages;
                // The next picture is named as cursh + 1, and the missing count is formatted with
                // thousands separators.
                Object[] args = {Integer.valueOf(this.fromCell), Long.valueOf(this.cursh + 1), CalculatorSections.formatThousands(missing)};
                GameWidgets.drawMutedText(LanguageRegistry.format("Картина сменится после {0}-й клетки. До картины {1} не хватает {2} осколков галереи.", args), null, 4, 10, composer, 3456, 2);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
