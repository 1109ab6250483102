package app.update

import app.bootstrap.AppComponents
import app.license.LicenseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.json.JSONObject
import java.time.Instant
import java.time.temporal.ChronoUnit
import ru.ixnovia.app.engine.EngineService

class TrialSyncJob(
    private val holder: AppComponents,
    private val engine: EngineService,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Работает, пока активен корутин скоупа И идёт сессия.
        while (scope.isActive && EngineStarter.runtime.state.value.isRunning) {
            // The wait comes first, so the first 30 s are charged only after a full interval. Each
            // pass charges a fixed 30 s whatever time actually passed.
            delay(30_000)
            val r = holder.repository
            // 1) Списываем 30 сек із локального trial в cachedLicense.
            synchronized(r.lock) {
                var cached = r.cachedLicense
                if (cached != null && !LicenseManager.isPaid(r, cached)) {
                    val remaining = LicenseManager.trialRemainingSec(cached)
                    if (remaining > 0) {
                        // A copy is edited so the cached object stays unchanged until saveLocal
                        // stores the new one.
                        val updated = JSONObject(cached.toString())
                        updated.put(
                            "trial_remaining_sec",
                            maxOf(0, remaining - 30)
                        )
                        // Unsynced seconds build up across failed passes, e.g. three missed
                        // flushes give 90.
                        updated.put(
                            "trial_unsynced_sec",
                            updated.optInt("trial_unsynced_sec", 0) + 30
                        )
                        updated.put(
                            "last_seen_utc",
                            Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
                        )
                        r.saveLocal(updated)
                    }
                }
            }
            // 2) Флушим in-сессионный delta на сервер (best-effort).
            val flushTarget = r.cachedLicense
            if (flushTarget != null) {
                val localUnsynced = flushTarget.optInt("trial_unsynced_sec", 0)
                if (localUnsynced > 0 && !LicenseManager.isPaid(r, flushTarget)) {
                    val accountId = LicenseManager.getSignedString(
                        "account_id",
                        flushTarget
                    )
                    if (accountId.isNotEmpty()) {
                        try {
                            // On failure nothing is reset, so the next pass sends the larger
                            // accumulated total.
                            val resp = LicenseManager.request(
                                "POST", "/v1/trial/consume",
                                JSONObject()
                                    .put("account_id", accountId)
                                    .put("hwid", r.deviceInfo.cachedValue)
                                    .put("consumed_sec", localUnsynced)
                            )
                            resp.put("_synced", true)
                            r.verifyAndStore(resp)
                        } catch (_: Exception) {
                            // Network fail — delta остаётся unsynced, повторим.
                        }
                    }
                }
            }
            // 3) Пробуем освежить license (best-effort).
            try {
                r.fetchLicense()
            } catch (_: Exception) {
            }
            // 4) Подсчитываем количество активных сессий и обновляем ongoing
            // notification.
            val activeAccounts = try {
                // -1 marks the count as unavailable and makes the notification show only the
                // status.
                SessionRegistry.sessionsByKey.value.count { it.value.active }
            } catch (_: Exception) {
                -1
            }
            val license = r.cachedLicense
            val statusText = LicenseManager.describeStatus(
                LicenseManager.computeStatus(r, license),
                license
            )
            val text = if (activeAccounts >= 0) {
                LanguageRegistry.format(
                    "В сети: {0} · {1}",
                    activeAccounts,
                    statusText
                )
            } else {
                statusText
            }
            engine.updateNotification(text)
            // Выходим, когда скоуп отменён или бот остановлен.
            if (!scope.isActive || !EngineStarter.runtime.state.value.isRunning) break
        }
        // This runs only when the loop ends without cancellation and the bot is stopped. A
        // cancelled scope skips the final note and the wake lock release.
        if (!EngineStarter.runtime.state.value.isRunning) {
            engine.updateNotification(EngineStarter.runtime.state.value.note)
            engine.releaseWakeLock()
        }
    }
}
