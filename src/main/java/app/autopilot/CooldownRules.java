package app.autopilot;

import app.license.PlayerStore;
import app.functional.Function0;
import app.battle.BattleUtils;

import A.q_2;
import kotlin.Result.Failure;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Regole di cooldown e ordering fra i task autopilot per player. Stato in
 * memoria (ConcurrentHashMap<playerId, PlayerCooldowns>), perso al riavvio.
 *
 * <p>{@link #markRun(String, boolean)} registra l'istante dell'ultimo run
 * principale per un playerId; {@link #canRun(String, String, boolean)}
 * rispetta il cooldown del task, i task precedenti nella sequenza appena
 * tornati pronti e {@link #MIN_INTERVAL_MS} fra run principali.
 */
public final class CooldownRules {
    /** Stato per player: chiave = playerId → mappa cooldown + last run. */
    public static final ConcurrentHashMap<String, PlayerCooldowns> playerStates =
            new ConcurrentHashMap<String, PlayerCooldowns>();

    /** Ordine canonico della sequenza autopilot. */
    public static final List<String> TASK_NAMES =
            CollectionsKt.listOf(new String[]{
                    "esb", "mithril", "shop", "rank_hold", "lava", "tasks", "cultivate"
            });

    /** Finestra entro la quale un task precedente con cooldown scaduto blocca i successivi.
     *  Oltre questa finestra il task precedente non blocca più. */
    private static final long ORDERING_WINDOW_MS = 15L * 60L * 1000L;

    /**
     * Ten minutes, which is 600,000 ms.
     */
    private static final long MIN_INTERVAL_MS = 10L * 60L * 1000L;

    // ── Predicati di eligibility ───────────────────────────────────────────

    /**
     * @param extraEnabledFn valore di ripiego, usato solo per shop/mithril, quando non è
     *                       salvato alcun flag; il risultato viene salvato
     */
    public static boolean isAutoEnabled(PlayerStore files, String email, String playerId,
                                        String task, Function0 extraEnabledFn) {
        Intrinsics.checkNotNullParameter(files, "files");
        // An email or playerId that fails these checks disables the task before the store is read.
        if (q_2.w(email, "email", playerId, "playerId", email) || StringsKt.isBlank(playerId)) {
            return false;
        }
        String flag = files.getExtra(email, playerId, task + "_auto");
        // A stored non-empty flag always wins: only "1" means enabled, and any other value means
        // disabled.
        if (flag.length() > 0) {
            return flag.equals("1");
        }
        // The fallback applies only to shop and mithril with a supplier. Other tasks with no flag
        // are disabled.
        if ((task.equals("shop") || task.equals("mithril")) && extraEnabledFn != null) {
            Object extraResult;
            try {
                extraResult = (Boolean) extraEnabledFn.invoke();
                extraResult.getClass();
            } catch (Throwable th) {
                extraResult = BattleUtils.toFailure(th);
            }
            // A supplier that throws counts as disabled, and "0" is then stored.
            boolean enabled = (Boolean) (extraResult instanceof Failure ? Boolean.FALSE : extraResult);
            String value = enabled ? "1" : "0";
            // The answer comes from what getOrSetExtra returns, not directly from enabled.
            flag = files.getOrSetExtra(email, playerId, task + "_auto", value);
            return flag.equals("1");
        }
        return false;
    }

    /**
     * {@code true} se il task può partire adesso. Blocchi considerati:
     * - cooldown non scaduto → {@code false}
     * - un task che lo precede in TASK_NAMES con cooldown scaduto da al più
     *   {@link #ORDERING_WINDOW_MS} → {@code false}
     * - {@code checkInterval} e {@link #MIN_INTERVAL_MS} non ancora trascorso
     *   dall'ultimo run principale → {@code false}
     *
     * @param checkInterval se true applica il MIN_INTERVAL ai run principali.
     */
    public static boolean canRun(String playerId, String task, boolean checkInterval) {
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        // An F0 playerId or task is never allowed to run.
        if (StringsKt.isBlank(playerId) || StringsKt.isBlank(task)) {
            return false;
        }
        long now = System.currentTimeMillis();
        PlayerCooldowns state = getPlayerState(playerId);
        ConcurrentHashMap<String, Long> cooldowns = state.cooldowns;

        // 1) Proprio cooldown non scaduto
        long myUntil = cooldowns.get(task) != null ? (Long) cooldowns.get(task) : 0L;
        if (myUntil != 0L && now < myUntil) {
            return false;
        }

        // 2) Un task precedente appena tornato pronto ha la precedenza
        for (String other : TASK_NAMES) {
            // Only tasks before this one in TASK_NAMES are checked. A task not in the list checks
            // all of them.
            if (Intrinsics.areEqual(other, task)) {
                break;  // raggiunto task corrente
            }
            Long otherUntil = cooldowns.get(other);
            // Example: shop is blocked if mithril's cooldown ended 5 minutes ago, but not 20
            // minutes ago (the window is 900,000 ms). It is also not blocked while mithril is
            // still cooling down.
            if (otherUntil != null && otherUntil != 0L && now >= otherUntil) {
                if (now - otherUntil > ORDERING_WINDOW_MS) {
                    // scaduto da più dell'ordering window: non blocca
                    continue;
                }
                return false;
            }
        }

        // 3) Rispetto intervallo minimo fra run principali
        if (checkInterval) {
            long last = state.lastRun;
            // A lastRun of 0 means never run, so the first main run always passes.
            return (last == 0L || now - last >= MIN_INTERVAL_MS);
        }

        return true;
    }

    // ── Stato ───────────────────────────────────────────────────────────────

    public static long getTasksCooldown(String playerId) {
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        if (StringsKt.isBlank(playerId)) {
            // An F0 playerId reports tasks as never ready.
            return Long.MAX_VALUE;
        }
        Long until = getPlayerState(playerId).cooldowns.get("tasks");
        // Returns 0 when tasks has no cooldown, which means ready.
        return (until != null) ? until.longValue() : 0L;
    }

    public static void markRun(String playerId, boolean checkInterval) {
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        if (StringsKt.isBlank(playerId)) {
            return;
        }
        // Only main runs update lastRun, matching canRun's checkInterval.
        if (!checkInterval) {
            return;
        }
        getPlayerState(playerId).lastRun = System.currentTimeMillis();
    }

    public static void setCooldownUntil(String playerId, String task, long until) {
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        if (StringsKt.isBlank(playerId)) {
            return;
        }
        // until is an absolute epoch in ms, and it replaces any previous value, even a later one.
        getPlayerState(playerId).cooldowns.put(task, until);
    }

    public static void setCooldownFor(String playerId, String task, long duration) {
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        // Example: a duration of 300000 sets the cooldown to end five minutes from now.
        setCooldownUntil(playerId, task, System.currentTimeMillis() + duration);
    }

    public static void saveAutoFlag(PlayerStore files, String email, String playerId,
                                    String task, boolean enabled) {
        Intrinsics.checkNotNullParameter(files, "files");
        // Same guards as isAutoEnabled; a rejected email or playerId saves nothing.
        if (q_2.w(email, "email", playerId, "playerId", email) || StringsKt.isBlank(playerId)) {
            return;
        }
        files.setExtra(email, playerId, task + "_auto", enabled ? "1" : "0");
    }

    public static PlayerCooldowns getPlayerState(String playerId) {
        PlayerCooldowns state = playerStates.get(playerId);
        if (state == null) {
            PlayerCooldowns newState = new PlayerCooldowns();
            // putIfAbsent makes concurrent first calls share one instance; the object that lost
            // the race is dropped.
            PlayerCooldowns prev = playerStates.putIfAbsent(playerId, newState);
            state = (prev != null) ? prev : newState;
        }
        return state;
    }
}
