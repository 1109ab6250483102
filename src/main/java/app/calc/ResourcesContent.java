/*
 * Fills a card with one row per resource item from CalculatorSections.buildResourceItems(true).
 * Each row gets three longs, read by the item's key from the item's section in the expenses,
 * production and storage objects, in that order. It then looks in the nested artifact → castle
 * object. For every castle-section item with a positive amount, it adds a purple line listing
 * those amounts. The heading names the target level only when it is above the base level.
 */
package app.calc;

import app.compose.layout.CardScope;
import app.resources.LanguageRegistry;
import collections.CollectionUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import runtime.Composer;

/** Resources card: per-resource amounts and, if any, the castle amounts held in the artifact. */
public final class ResourcesContent implements Function3 {
    public final int level;
    public final int baseLevel;
    public final JSONObject artifacts;
    public final JSONObject expenses;
    public final JSONObject production;
    public final JSONObject storage;

    public ResourcesContent(int level, int baseLevel, JSONObject artifacts, JSONObject expenses, JSONObject production, JSONObject storage) {
        this.level = level;
        this.baseLevel = baseLevel;
        this.artifacts = artifacts;
        this.expenses = expenses;
        this.production = production;
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        CardScope receiver = (CardScope) p1;
        Composer it = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(receiver, "$this$CCard");
        if (($changed & 17) != 16 || !it.isSkipping()) {
            String title;
            // When level is at or below baseLevel there is no upgrade span to describe, so the
            // plain "Ресурсы" title is used instead.
            if (this.level > this.baseLevel) {
                List list = LanguageRegistry.LANGUAGES;
                String formatLevels = "Ресурсы до уровня {0}: есть − потрачено = останется";
                Object[] args = new Object[1];
                args[0] = CalculatorSections.formatThousands(this.level);
                title = LanguageRegistry.format(formatLevels, args);
            } else {
                List list2 = LanguageRegistry.LANGUAGES;
                String translate = "Ресурсы";
                title = LanguageRegistry.translate(translate);
            }
            GameWidgets.drawInkText(title, 0.0f, it, 0);
            it.startGroup(-2123632733);
            // Each item names a section and a key. The same pair is looked up in all three JSON
            // objects, so the three numbers in a row always refer to the same resource.
            ListIterator iterator = CalculatorSections.buildResourceItems(true).listIterator(0);
            while (iterator.hasNext()) {
                MailRecord item = (MailRecord) iterator.next();
                String label = item.label;
                String key = item.key;
                String str = item.section;
                GameWidgets.drawSourceSpentLeft(label,
                        CalculatorSections.readLong(key, CalculatorSections.getJsonObject(str, this.expenses)),
                        CalculatorSections.readLong(key, CalculatorSections.getJsonObject(str, this.production)),
                        CalculatorSections.readLong(key, CalculatorSections.getJsonObject(str, this.storage)),
                        0, it, 24576, 0);
            }
            it.endGroup(false);
            // The castle object is taken from inside the artifact object, not from the top level
            // of artifacts.
            JSONObject pctObj = CalculatorSections.getJsonObject("castle", CalculatorSections.getJsonObject("artifact", this.artifacts));
            List labelSource = CalculatorSections.buildResourceItems(true);
            ArrayList pctLines = new ArrayList();
            ListIterator iterator2 = labelSource.listIterator(0);
            while (iterator2.hasNext()) {
                MailRecord item2 = (MailRecord) iterator2.next();
                MailRecord now2 = item2;
                // Items from any section other than "castle" get 0 and so never reach the artifact
                // line, even if a matching key exists in pctObj.
                long percent = item2.section.equals("castle") ? CalculatorSections.readLong(now2.key, pctObj) : 0L;
                // For example, a castle item labelled "Wood" with 1500 in pctObj yields "Wood "
                // followed by formatThousands(1500). An amount of 0 yields null and is dropped.
                String line = percent > 0 ? now2.label + " " + CalculatorSections.formatThousands(percent) : null;
                if (line != null) {
                    pctLines.add(line);
                }
            }
            // If no castle amount is positive, the artifact sentence is left out rather than
            // printed with an empty list.
            if (!pctLines.isEmpty()) {
                List list3 = LanguageRegistry.LANGUAGES;
                String formatArt = "Из них в артефакт: {0}.";
                Object[] args2 = new Object[1];
                args2[0] = CollectionUtils.join(pctLines, ", ", null, null, null, 62);
                GameWidgets.drawText(LanguageRegistry.format(formatArt, args2), TextColor.PURPLE, false, 0L, 6, null, it, 24624, 44);
            }
        } else it.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
