package app.autopilot;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Cooldown dei task di un singolo player. Usato da {@link CooldownRules}.
 */
public final class PlayerCooldowns {
    /** nomeTask -> epoch ms fino al quale il task è in cooldown. 0/assente = pronto. */
    public final ConcurrentHashMap<String, Long> cooldowns = new ConcurrentHashMap<String, Long>();

    /** Timestamp dell'ultimo run principale. 0 = mai eseguito. */
    public volatile long lastRun = 0L;

}
