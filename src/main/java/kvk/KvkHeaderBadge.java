package kvk;

import app.kvk2.SessionManager;
import app.widgets.Widgets;
import i18n.Texts;

/**
 * Badge under the KvK panel title: the KvK map session the panel reads, or that none is open.
 */
public final class KvkHeaderBadge {
    private KvkHeaderBadge() {
    }

    public static void render(int changed, Object composer) {
        String label = SessionManager.getLabel();
        String text = label.length() > 0 ? Texts.format("карта: {0}", label) : Texts.tr("карта не открыта");
        Widgets.label(text, ui.Palette.TEXT_MUTED, null, composer, 0, 6);
    }
}
