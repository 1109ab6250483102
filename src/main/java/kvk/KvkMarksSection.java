package kvk;

import app.widgets.Widgets;
import i18n.Texts;
import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * Line of the KvK panel with the map marks kept per server ("S12: 5 · S14: 2"); nothing when there are none.
 */
public final class KvkMarksSection {
    private KvkMarksSection() {
    }

    public static void render(File file, Object composer, int changed) {
        Map counts = CalcApi.markCounts(file);
        if (counts.isEmpty()) {
            return;
        }
        ArrayList parts = new ArrayList();
        for (Object item : counts.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            parts.add("S" + entry.getKey() + ": " + entry.getValue());
        }
        Widgets.label(Texts.format("Отметки на карте — {0}", I1.n_2.l1(parts, " · ", null, null, null, 62)), ui.Palette.TEXT_MUTED, null, composer, 0, 6);
    }
}
