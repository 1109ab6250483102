package app.farm;

import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.widgets.Widgets;

/** The device part of the settings: this device's id and the own invite code. */
public final class ManagersScreen {
    private ManagersScreen() {
    }

    public static void Header(MainViewModel host, Object $composer, int $changed) {
        Widgets.sectionTitle(LanguageRegistry.format("ID устройства: {0}", host.deviceId()), null, $composer, 0, 2);
    }

    /** The own invite code as the licence server gave it; nothing while there is none. */
    public static void KeyGenSection(MainViewModel host, Object $composer, int $changed) {
        String code = host.getOwnCode();
        if (code.isEmpty()) {
            return;
        }
        Widgets.label(LanguageRegistry.format("Ваш код: {0}", code), 0L, null, $composer, 0, 6);
    }
}
