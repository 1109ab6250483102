package app.kvk2;

import app.resources.LanguageRegistry;
import java.util.ArrayList;

/** The text lines that describe one map site in the war camp dialog. */
public final class SiteSummary {
    private SiteSummary() {
    }

    /**
     * The site's label ("подпись"), its phase, the faction capturing it with the time left (through
     * formatTime, from now in ms), the squads inside when known and the garrison power. Lines with
     * nothing to show are left out.
     */
    public static ArrayList describeLines(KvkMapSnapshot map, MapSite site, long now, U1.c_2 formatTime) {
        ArrayList lines = new ArrayList();
        if (site.label.length() > 0) {
            lines.add(LanguageRegistry.format("подпись  {0}", site.label));
        }
        String phase = StatusFormatter.localizePhase(site.phase);
        if (phase.length() > 0) {
            lines.add(LanguageRegistry.format("состояние: {0}", phase));
        }
        int occupying = site.occupying;
        // Occupying values 1..4 are the faction whose capture is under way.
        if (1 <= occupying && occupying < 5) {
            long left = site.occupyEndMs > 0L ? site.occupyEndMs - now : site.occupyLeftMs;
            lines.add(LanguageRegistry.format("захватывает {0} · осталось {1}", map.factionLabel(occupying), formatTime.h(Long.valueOf(left))));
        }
        if (site.troopsInKnown) {
            lines.add(LanguageRegistry.format("отрядов внутри: {0}", site.troopsIn));
        }
        if (site.garrisonPower != null) {
            lines.add(LanguageRegistry.format("сила гарнизона: {0}", TimeFormat.formatThousands(site.garrisonPower.longValue())));
        }
        return lines;
    }
}
