/*
 * Handles two broadcasts: the package installer's status for an update, and the replacement of
 * this app's own package. For a status, it unpacks the code, message, target version and optional
 * confirmation intent and hands them to an UpdateNotifier job on UpdateManager.scope. For a
 * replacement, it refreshes UpdateManager's context and component fields and cancels the update
 * notification. It then decides whether the update was started from the app. If so, it either
 * restarts the engine service or posts a notification that opens MainActivity; otherwise it only
 * writes a log line.
 */
package ru.ixnovia.app.engine;

import app.update.PairAttempt;
import app.update.UpdateNotifier;
import app.update.UpdateManager;

import app.resources.LanguageRegistry;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import f2.z_2;

import app.battle.BattleUtils;

import java.io.File;
import java.util.List;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import ru.ixnovia.app.KgApplication;
import ru.ixnovia.app.MainActivity;

import app.kvk3.AppUtils;

import app.bootstrap.AppComponents;

import app.compat.IntentExtras;

/**
 * Принимает статус установки обновления от установщика пакетов и замену пакета
 * приложения после обновления.
 */
public final class ServerUpdateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;
        switch (action) {
            case "ru.ixnovia.app.server.UPDATE_STATUS": {
                UpdateManager manager = UpdateManager.INSTANCE;
                // A missing status extra defaults to STATUS_FAILURE, so a broadcast without one is
                // reported as a failed install rather than a success.
                int status = intent.getIntExtra("android.content.pm.extra.STATUS", PackageInstaller.STATUS_FAILURE);
                String statusMsg = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
                if (statusMsg == null) statusMsg = "";
                String VER = intent.getStringExtra("ru.ixnovia.app.server.UPDATE_VERSION");
                if (VER == null) VER = "";
                // намерение подтверждения установки из EXTRA_INTENT
                Intent confirm;
                // On API 34 and above the typed getter is used; below it the untyped value is
                // accepted only if it is an Intent. In both paths confirm may end up null.
                if (Build.VERSION.SDK_INT >= 34) {
                    confirm = (Intent) IntentExtras.getParcelableExtra(intent, Intent.EXTRA_INTENT, Intent.class);
                } else {
                    Object parcel = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                    confirm = Intent.class.isInstance(parcel) ? (Intent) parcel : null;
                }
                // The notifier gets the receiver's own context, not the application context,
                // together with the empty-string defaults set above.
                z_2.t(UpdateManager.scope, null, null, new UpdateNotifier(context, status, confirm, VER, statusMsg, null), 3);
                break;
            }
            case Intent.ACTION_MY_PACKAGE_REPLACED: {
                UpdateManager manager = UpdateManager.INSTANCE;
                Context applicationContext = context.getApplicationContext();
                // The application context is stored on UpdateManager before any other
                // UpdateManager call in this branch.
                UpdateManager.appContext = applicationContext;

                // Компоненты приложения; при ошибке — null.
                Object component;
                try {
                    int initFlags = KgApplication.initFlags;
                    Intrinsics.checkNotNull(applicationContext);
                    component = KgApplication.appComponents(applicationContext);
                } catch (Throwable e) {
                    component = BattleUtils.toFailure(e);
                }
                // When creating the components threw, component holds whatever
                // BattleUtils.toFailure returned; a Result.Failure is turned into null here, so
                // UpdateManager.core is null after a failed init.
                UpdateManager.core = (AppComponents) (component instanceof Result.Failure ? null : component);
                // A null application context is already swallowed by the try block above; this
                // check throws it again and ends the broadcast before any notification work.
                Intrinsics.checkNotNull(applicationContext);

                // Убираем уведомление с id 8767.
                try {
                    // Any failure while cancelling is swallowed, so it cannot stop the
                    // update-origin check below.
                    NotificationManager notificationManager = applicationContext.getSystemService(NotificationManager.class);
                    if (notificationManager != null) {
                        notificationManager.cancel(8767);
                    }
                } catch (Throwable e) {
                    BattleUtils.toFailure(e);
                }

                // Обновлено из приложения, если есть файл восстановления
                // или попытка обновления не старше 6 часов.
                File restoreFile = UpdateManager.getRestoreFile();
                // A path that is not an existing regular file counts as having no restore file.
                if (restoreFile != null && !restoreFile.isFile()) restoreFile = null;
                boolean wasUpdating = restoreFile != null;
                if (!wasUpdating) {
                    PairAttempt at = UpdateManager.readUpdateAttempt();
                    long now = System.currentTimeMillis();
                    int code;
                    // 21600000 ms is 6 hours. An attempt recorded 2 hours ago gives a difference
                    // of 7200000, which passes, so its code is used. A timestamp in the future
                    // gives a negative difference and is ignored. Only a code above 0 counts as an
                    // in-app update.
                    if (at != null && now - at.atMs >= 0 && now - at.atMs < 21600000L) {
                        code = at.code;
                    } else {
                        code = 0;
                    }
                    wasUpdating = code > 0;
                }
                UpdateManager.log(
                    "приложение заменено на 3.0.219"
                    + " (" + (wasUpdating ? "обновлено из приложения" : "обновили вручную") + ")"
                );
                if (wasUpdating) {
                    if (restoreFile == null) {
                        Intent openIntent = new Intent(applicationContext, MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // Both notification paths use request code 4 with FLAG_UPDATE_CURRENT, so
                        // they share one PendingIntent slot that opens MainActivity.
                        PendingIntent PI = PendingIntent.getActivity(applicationContext, 4, openIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        List languages = LanguageRegistry.languages;
                        String title = LanguageRegistry.format("Приложение обновлено до {0}", "3.0.219");
                        String text = LanguageRegistry.translate("Нажмите, чтобы открыть приложение.");
                        UpdateManager.showNotification(applicationContext, PI, title, text);
                    } else {
                        // When a restore file exists, the engine service is restarted directly,
                        // and a notification is posted only if that start throws.
                        try {
                            // обращение к EngineService до запуска службы
                            int startFlags = EngineService.startFlags;
                            AppUtils.startEngineService(applicationContext);
                        } catch (Exception e) {
                            String msg = e.getMessage();
                            // The log falls back to the exception's simple class name when it has
                            // no message.
                            UpdateManager.log("служба движка после обновления не стартовала: ".concat(msg == null ? e.getClass().getSimpleName() : msg));
                            Intent openIntent = new Intent(applicationContext, MainActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            PendingIntent PI = PendingIntent.getActivity(applicationContext, 4, openIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            List languages = LanguageRegistry.languages;
                            String title = LanguageRegistry.format("Приложение обновлено до {0}", "3.0.219");
                            String text = LanguageRegistry.translate("Нажмите, чтобы продолжить работу: персонажи вернутся в игру.");
                            UpdateManager.showNotification(applicationContext, PI, title, text);
                        }
                    }
                }
                break;
            }
        }
    }
}
