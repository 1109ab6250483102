package app.farm;

import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.ui.Section;
import app.widgets.Widgets;
import kotlin.Unit;

/** The settings pieces of the main window: the selected character's server and the section menu. */
public final class WarSettingsScreen {
    private WarSettingsScreen() {
    }

    /** The server of the selected character's session and whether it is connected. */
    public static void ServerModeSection(MainViewModel host, Object $composer, int $changed) {
        GameSession session = host.getSelectedStatus();
        if (session == null) {
            Widgets.label(LanguageRegistry.translate("Нет сессии"), 0L, null, $composer, 0, 6);
            return;
        }
        Widgets.label(LanguageRegistry.format("Сервер: {0}", session.serverId), 0L, null, $composer, 0, 6);
        Widgets.label(LanguageRegistry.translate(session.connected ? "В сети" : "Не в сети"), 0L, null, $composer, 0, 6);
    }

    /** One chip per section of the main window, the current one marked; a tap opens the section. */
    public static void handleMenuSections(MainViewModel host, Object $composer, int $changed) {
        for (Section section : Section.values()) {
            Widgets.chip(section.name(), section == host.getSection(), (kotlin.jvm.functions.Function0<Object>) () -> {
                host.selectSection(section);
                return Unit.INSTANCE;
            }, null, true, null, null, $composer, 0, 0);
        }
    }
}
