/*
 * Starts the engine service after the device boots, but only for the standard boot-completed
 * action or the quick-boot power-on action, and only while KeepAliveManager reports auto-recovery
 * as armed. The decision and any start failure are both written to KeepAliveManager's event log.
 * If the start throws, a translated notification is posted so the user can bring the bot back by
 * hand.
 */
package ru.ixnovia.app.engine;

import app.update.KeepAliveManager;

import app.resources.LanguageRegistry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import app.kvk3.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * После включения телефона поднимает службу бота, если авто-восстановление взведено.
 * Если служба не стартовала — присылает уведомление, чтобы вернуть бота в работу.
 */
public final class ServerBootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;
        // Any other action returns here, so registering the receiver for more broadcasts has no
        // effect unless this check changes.
        if (!action.equals(Intent.ACTION_BOOT_COMPLETED) && !action.equals("android.intent.action.QUICKBOOT_POWERON")) return;

        Context ctx = context.getApplicationContext();
        Intrinsics.checkNotNull(ctx);

        boolean armed = KeepAliveManager.isArmed(ctx);
        if (armed) {
            KeepAliveManager.logEvent(ctx, "телефон включён — поднимаю бота");
        } else {
            KeepAliveManager.logEvent(ctx, "телефон включён — бот не поднимаю (не запускали, «Выход» или галочка возврата снята)");
        }
        // Logging comes before this return so that a disarmed boot still leaves a trace in the
        // event log.
        if (!armed) return;

        try {
            // обращение к EngineService до запуска службы
            int startFlags = EngineService.startFlags;
            AppUtils.startEngineService(ctx);
        } catch (Exception e) {
            String shortName = e.getClass().getSimpleName();
            String msg = e.getMessage();
            // A null message becomes an empty string, so the log line never ends with the word
            // null.
            KeepAliveManager.logEvent(ctx, "служба после включения телефона не стартовала: " + shortName + " " + (msg == null ? "" : msg));
            List languages = LanguageRegistry.languages;
            KeepAliveManager.showNotification(
                    ctx,
                    LanguageRegistry.translate("Телефон перезагрузился"),
                    LanguageRegistry.translate("Нажмите, чтобы вернуть бота в работу: персонажи вернутся в игру.")
            );
        }
    }
}
