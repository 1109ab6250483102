/*
 * Keeps the engine coming back after a failed start. A marker file in filesDir arms auto-restart,
 * and isArmed also asks UpdateManager whether the server allows restore. startWithRetries loops
 * through EngineStarter.tryStart with growing pauses and exposes each pause through retryPending
 * and retryDeferred so other code can cut it short. Alongside sit a Wi-Fi lock kept in wifiLock, a
 * tap-to-open notification and a helper that creates a signing key in Android Keystore. Most
 * helpers drop their exceptions, so a failure leaves the previous state in place.
 */
package app.update

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.core.app.NotificationCompat
import app.bootstrap.AppComponents
import app.resources.LanguageRegistry
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import ru.ixnovia.app.KgApplication
import ru.ixnovia.app.MainActivity
import ru.ixnovia.app.engine.EngineService
import java.io.File
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec
import java.time.Instant

/**
 * Повторный автозапуск движка с растущей паузой, Wi-Fi-блокировка
 * и уведомление keepalive.
 */
internal object KeepAliveManager {

    /**
     * Взведён ли автозапуск: должен существовать файл-метка и сервер должен разрешать
     * восстановление. Если проверку на сервере выполнить не удалось, автозапуск разрешён.
     */
    @JvmStatic fun isArmed(context: Context): Boolean {
        // A missing file, a directory of that name, or any error reaching it counts as not armed.
        val armed = try {
            File(context.applicationContext.filesDir, "keepalive_armed.txt").isFile
        } catch (e: Exception) { false }
        if (!armed) return false
        val stableWorkMode = try {
            UpdateManager.isServerRestoreEnabled(KgApplication.appComponents(context.applicationContext))
        } catch (e: Exception) { true }
        return stableWorkMode
    }

    /** Включает или выключает режим автоматического возобновления работы. */
    fun setArmed(context: Context, armed: Boolean) {
        try {
            val f = File(context.applicationContext.filesDir, "keepalive_armed.txt")
            if (armed) {
                // isArmed checks only that the file exists; the timestamp written here is not read
                // there.
                f.writeText(Instant.now().toString(), Charsets.UTF_8)
            } else {
                // If removal fails, the file stays and isArmed still sees the flag as set.
                f.delete()
            }
        } catch (e: Exception) { /* ignore */ }
    }

    /**
     * Создаёт EC-ключ устройства в Android Keystore.
     */
    fun createDeviceKey(useStrongBox: Boolean) {
        val builder = KeyGenParameterSpec.Builder(
            "kgai_device_key_v1",
            KeyProperties.PURPOSE_SIGN,
        )
            .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
            .setDigests(KeyProperties.DIGEST_SHA256)
        // StrongBox is requested only on API 28 and newer; older devices get a regular keystore
        // key with the same parameters.
        if (useStrongBox && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            builder.setIsStrongBoxBacked(true)
        }
        val kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
        kpg.initialize(builder.build())
        // Nothing here catches exceptions, so a device without StrongBox makes generation throw to
        // the caller; an existing key under the same alias is replaced.
        kpg.generateKeyPair()
    }

    /** Wi-Fi High Perf-блокировка: включает или снимает её. */
    fun updateWifiLock(context: Context, enabled: Boolean) {
        try {
            if (enabled) {
                // Returning while the lock is held keeps repeated enable calls from creating extra
                // locks.
                if (wifiLock?.isHeld == true) return
                val wm = context.applicationContext
                    .getSystemService(WifiManager::class.java) ?: return
                val lock = @Suppress("DEPRECATION")
                    wm.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "SampleApp:link")
                // Without reference counting, one release frees the lock however many times it was
                // acquired.
                lock.setReferenceCounted(false)
                lock.acquire()
                wifiLock = lock
            } else {
                // Disabling releases only a held lock and always forgets it, so the next enable
                // builds a fresh one.
                wifiLock?.takeIf { it.isHeld }?.release()
                wifiLock = null
            }
        } catch (e: Exception) { /* ignore */ }
    }

    /** Пишет строку в живой журнал с пометкой keepalive. */
    @JvmStatic
    fun logEvent(context: Context, msg: String) {
        try {
            ConnectorLog.append(
                KgApplication.appComponents(context.applicationContext).storage,
                "keepalive: $msg",
            )
        } catch (e: Exception) { /* ignore */ }
    }

    /** Показывает уведомление keepalive, по нажатию открывается главное окно. */
    @JvmStatic
    fun showNotification(context: Context, title: String, text: String) {
        val appContext = context.applicationContext
        val nm = appContext.getSystemService(NotificationManager::class.java) ?: return
        try {
            // The channel is created once, and its translated name is fixed at that moment.
            if (nm.getNotificationChannel("keepalive") == null) {
                val channelName = LanguageRegistry.translate("Бот остановлен")
                nm.createNotificationChannel(
                    NotificationChannel("keepalive", channelName, NotificationManager.IMPORTANCE_DEFAULT),
                )
            }
            // Fixed request code 5 with FLAG_UPDATE_CURRENT makes every call reuse and update the
            // same PendingIntent.
            val contentIntent = PendingIntent.getActivity(
                appContext,
                5,
                Intent(appContext, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            val notification = NotificationCompat.Builder(appContext, "keepalive")
                .setSmallIcon(2130968616)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build()
            // A fixed id makes each call replace the previous keepalive notification.
            nm.notify(8767, notification)
        } catch (e: Exception) { /* ignore */ }
    }

    /**
     * Повторяет запуск движка с растущей паузой (15, 30, 60, 120, затем 300 с), пока запуск
     * не удался, автоповтор включён и автозапуск взведён. Паузу можно прервать через [retryDeferred].
     */
    suspend fun startWithRetries(
        service: EngineService,
        core: AppComponents,
        started: Boolean,
        onStatus: (String) -> Unit,
    ): Boolean {
        // When the first start already succeeded, the loop is skipped and true returns without
        // logging.
        var ok = started
        var attempts = 0
        while (!ok && EngineStarter.autoRestart && isArmed(service)) {
            val attempt = attempts + 1
            // With attempts 0 the attempt is 1 and the pause 15 s; then 30, 60, 120, and 300 s
            // from the fifth attempt on.
            val delaySec = when {
                attempt <= 1 -> 15
                attempt == 2 -> 30
                attempt == 3 -> 60
                attempt == 4 -> 120
                else -> 300
            }
            val reason = EngineStarter.runtime.state.value.lastError
            onStatus(LanguageRegistry.format("{0} Повтор через {1} с.", reason, delaySec))
            // The initial start counts as attempt one, so the first retry is logged as attempt 2.
            logEvent(
                service,
                "запуск не удался ($reason) — повтор через $delaySec с (попытка ${attempts + 2})",
            )
            // A fresh gate per pause: completing retryDeferred ends the wait early, otherwise
            // withTimeoutOrNull returns null after the delay.
            val gate = CompletableDeferred<Unit>()
            retryDeferred = gate
            retryPending = true
            try {
                withTimeoutOrNull(delaySec * 1000L) { gate.await() }
                // attempts advances only after the wait returns; on cancellation the finally block
                // still clears the retry fields.
                attempts = attempt
            } finally {
                retryPending = false
                retryDeferred = null
            }
            // Disarming during the pause stops before another start is tried.
            if (!isArmed(service)) break
            ok = EngineStarter.tryStart(service, core)
        }
        // After the first retry succeeds attempts is 1, so success is logged as attempt 2.
        if (ok && attempts > 0) {
            logEvent(service, "запуск удался с попытки ${attempts + 1}")
        }
        return ok
    }

    /**
     * Volatile so other threads see whether a pause is running and which gate to complete; both
     * are set only for one pause.
     */
    @Volatile var retryPending: Boolean = false
    @Volatile var retryDeferred: CompletableDeferred<Unit>? = null
    var wifiLock: WifiManager.WifiLock? = null
}
