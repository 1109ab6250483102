package app.uikit;

import app.calc.CalculatorSections;
import app.resources.LanguageRegistry;
import app.ui2.BotUiHelpers;
import app.update.ServerEntry;
import app.update.ServerStatus;
import java.util.ArrayList;
import java.util.List;

/** Labels of the server choice and the shop summary, and the choice row the settings tabs use. */
public final class UiKit {
    private UiKit() {
    }

    /** An amount with thousands separators. */
    public static String formatAmount(long amount) {
        return CalculatorSections.formatThousands(amount);
    }

    /** The link keeps to the server that last held the licence data. */
    public static boolean isLicenseBound(ServerStatus status) {
        return status != null && status.lastGoodServer.length() > 0;
    }

    /** Title of the server [id] by its place in the list; an id not in the list is shown as it is. */
    public static String serverLabel(ServerStatus status, String id) {
        ArrayList servers = status.servers;
        for (int i = 0; i < servers.size(); i++) {
            if (((ServerEntry) servers.get(i)).id.equals(id)) {
                return serverTitle(id, i);
            }
        }
        return id;
    }

    public static String serverTitle(String id, int index) {
        return LanguageRegistry.format("Сервер {0}", id.length() > 0 ? id : String.valueOf(index + 1));
    }

    /** A ping in whole milliseconds. */
    public static String formatMs(Double ms) {
        return String.valueOf(Math.round(ms.doubleValue()));
    }

    public static void SingleChoiceList(List options, Object selected, Object modifier, boolean wide, Object onSelect, Object $composer, int $changed, int $default) {
        BotUiHelpers.SingleChoiceList(options, selected, modifier, wide, onSelect, $composer, $changed, $default);
    }
}
