package app.farm2;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Состояние фермы «Фермера»: строки запущенного фарма по playerId.
 */
public final class FarmManager {
    public static final FarmManager INSTANCE = new FarmManager();

    /** Строки фарма по playerId, в порядке добавления. */
    public static final LinkedHashMap<String, RunState> farmsById = new LinkedHashMap<>();

    /** playerId персонажей, которых ведёт ферма (ключи farmsById). */
    public static final Set<String> farmIds = farmsById.keySet();

    /** Ведёт ли ферма этого персонажа. */
    public static boolean isTracked(String playerId) {
        return farmsById.containsKey(playerId);
    }
}
