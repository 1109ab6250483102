package ru.ixnovia.app.engine;

import app.update.UpdateCheckCoroutine;
import app.update.UpdateManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import f2.z_2;

import app.battle.BattleUtils;

import kotlin.jvm.internal.Intrinsics;

import ru.ixnovia.app.MainActivity;

/**
 * Прозрачный экран обновления. По действию подтверждения из нашего уведомления открывает
 * подтверждение установки; иначе открывает MainActivity и запускает фоновую задачу обновления.
 */
public final class ServerUpdateActivity extends Activity {

    /**
     * Every path ends in finish(), so this transparent screen never stays open.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        // Подтверждение установки — только для действия из нашего уведомления.
        boolean fromUs = Intrinsics.areEqual(intent != null ? intent.getAction() : null, "ru.ixnovia.app.server.UPDATE_CONFIRM");
        // If the confirm screen cannot be opened, the code falls through and handles the launch
        // like any other: it opens MainActivity and checks for updates.
        if (fromUs && UpdateManager.openConfirmScreen(this)) {
            // Диалог подтверждения открыт — завершаем прозрачный экран.
            finish();
            return;
        }

        // Иначе открываем MainActivity.
        try {
            // SINGLE_TOP reuses MainActivity if it is already on top. A failure to start it is
            // swallowed so the update check below still runs.
            startActivity(
                    new Intent(this, MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
            );
        } catch (Throwable e) {
            BattleUtils.toFailure(e);
        }
        Context applicationContext = getApplicationContext();
        // The application context is handed over, not this activity, because the activity finishes
        // on the next line.
        z_2.t(UpdateManager.scope, null, null, UpdateCheckCoroutine.block(applicationContext), 3);
        finish();
    }
}
