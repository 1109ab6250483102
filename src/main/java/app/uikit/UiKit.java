package app.uikit;

import app.resources.LanguageRegistry;
import app.update.ServerEntry;
import app.update.ServerStatus;
import java.util.Locale;

/**
 * Text helpers of the calculator cards and the server picker: amounts, pings and server names.
 */
public final class UiKit {

    private UiKit() {
    }

    /** An amount with its thousands split by spaces: 1234567 gives "1 234 567". */
    public static String formatAmount(long amount) {
        return String.format(Locale.ROOT, "%,d", amount).replace(',', ' ');
    }

    /** A ping in milliseconds with at most one decimal: 12.0 gives "12", 12.34 gives "12.3". */
    public static String formatMs(double ms) {
        double rounded = Math.round(ms * 10) / 10.0;
        return rounded == Math.rint(rounded) ? String.valueOf((long) rounded) : String.valueOf(rounded);
    }

    /** Whether the picker keeps to the server that last served the licence data. */
    public static boolean isLicenseBound(ServerStatus status) {
        return status != null && !status.lastGoodServer.isEmpty();
    }

    /** A server's name: its id, or its number in the list when it has none. */
    public static String serverTitle(String id, int index) {
        return id.isEmpty() ? LanguageRegistry.format("Сервер {0}", Integer.valueOf(index + 1)) : id;
    }

    /** The name of the server with the given id in the status's list. */
    public static String serverLabel(ServerStatus status, String id) {
        for (int i = 0; i < status.servers.size(); i++) {
            ServerEntry entry = status.servers.get(i);
            if (entry.id.equals(id)) {
                return serverTitle(entry.id, i);
            }
        }
        return id;
    }
}
