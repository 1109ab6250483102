/*
 * Handles an install result for one version. l makes sure UpdateManager has an application context
 * and, if it can, its components. It then picks a link for the version and branches on resultCode.
 * A code of -1 stores the confirmation intent and status, then opens the confirmation screen in
 * the foreground or posts a notification. A code of 0 only logs success. Any other code clears the
 * intent, deletes the restore file, cancels a notification and records a failed status. g runs a
 * copy from j that carries every field plus the scope.
 */
package app.update;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ru.ixnovia.app.KgApplication;
import ru.ixnovia.app.engine.ServerUpdateActivity;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.json.UpdateJson;
import app.resources.LanguageRegistry;

public final class UpdateNotifier extends N1.j_2 implements U1.e_2 {
    public Object scope;
    public final Context context;
    public final Intent intent;
    public final int resultCode;
    public final String version;
    public final String detail;

    public UpdateNotifier(Context context0, int v, Intent intent0, String s, String s1, L1.d continuation) {
        super(2, continuation);
        this.context = context0;
        this.resultCode = v;
        this.intent = intent0;
        this.version = s;
        this.detail = s1;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        f2.x_2 coroutineScope = (f2.x_2)obj;
        return ((UpdateNotifier)this.j((L1.d)obj2, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        String s = this.version;
        String s1 = this.detail;
        UpdateNotifier updateNotifier0 = new UpdateNotifier(this.context, this.resultCode, this.intent, s, s1, continuation);
        updateNotifier0.scope = obj;
        return updateNotifier0;
    }

    @Override
    public final Object l(Object object0) {
        BattleUtils.throwUnwrapped(object0);
        f2.x_2 coroutineScope0 = (f2.x_2)this.scope;
        // The application context is used below, and appContext is filled from it only while it is
        // still null.
        Context context0 = this.context.getApplicationContext();
        String s = this.version;
        UpdateManager updateManager0 = UpdateManager.INSTANCE;
        if(UpdateManager.appContext == null) {
            UpdateManager.appContext = context0;
        }
        String url;
        // core is filled only while null. If appComponents throws, the failure leaves core null
        // and the task carries on without it.
        if(UpdateManager.core == null) {
            Object object1;
            try {
                int initFlags = KgApplication.initFlags;
                Intrinsics.checkNotNull(context0);
                object1 = KgApplication.appComponents(context0);
            }
            catch(Throwable throwable0) {
                object1 = BattleUtils.toFailure(throwable0);
            }
            UpdateManager.core = (AppComponents)(object1 instanceof kotlin.Result.Failure ? null : object1);
        }
        UpdateCheck updateCheck0 = UpdateManager.getStatus();
        resolveUrl: {
            // The link is chosen in this order. First comes the status URL, when the status has
            // the same version and a non-null URL. Next comes the normalized latest release link,
            // when its version matches. Otherwise a fixed fallback address is used.
            if(updateCheck0 == null ? false : Intrinsics.areEqual(updateCheck0.version, s)) {
                String s1 = updateCheck0.url;
                if(s1 != null) {
                    url = s1;
                    break resolveUrl;
                }
            }
            Release release0 = UpdateManager.latestRelease;
            url = release0 != null ? (Intrinsics.areEqual(release0.version, s) ? UpdateJson.normalizeLink(release0.url) : "https://game-helper.example/") : "https://game-helper.example/";
        }
        // A code of -1 is treated as waiting for the user's confirmation, as the log line below
        // records.
        if(this.resultCode == -1) {
            UpdateManager.confirmIntent = this.intent;
            UpdateManager.targetVersion = s;
            // The status is set before any launch attempt, so it shows the pending confirmation
            // even when the screen cannot be opened.
            UpdateManager.setStatus(new UpdateCheck(OfferType.CONFIRM, s, url, true, new UpdateMessage(s, 11)));
            UpdateManager.log("версия " + s + " ждёт подтверждения: Android просит нажать «Установить»");
            Intent intent0 = this.intent;
            if(intent0 != null) {
                try {
                    ActivityManager.RunningAppProcessInfo activityManager$RunningAppProcessInfo0 = new ActivityManager.RunningAppProcessInfo();
                    ActivityManager.getMyMemoryState(activityManager$RunningAppProcessInfo0);
                    // Only launch the confirmation screen directly while the app is in the foreground
                    if(activityManager$RunningAppProcessInfo0.importance == 100) {
                        Object object2;
                        try {
                            // The copy gets FLAG_ACTIVITY_NEW_TASK, which is needed to start an
                            // activity from a non-activity context. The stored confirmIntent keeps
                            // its own flags.
                            Intent intent1 = new Intent(intent0);
                            intent1.addFlags(0x10000000);
                            context0.startActivity(intent1);
                            object2 = Unit.INSTANCE;
                        }
                        catch(Throwable throwable1) {
                            object2 = BattleUtils.toFailure(throwable1);
                        }
                        // Only a successful start returns here. A failed start, a background
                        // process or an exception all fall through to the notification.
                        if(!(object2 instanceof kotlin.Result.Failure)) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                catch(Exception unused_ex) {
                }
            }
            UpdateManager updateManager1 = UpdateManager.INSTANCE;
            Intrinsics.checkNotNull(context0);
            // The PendingIntent opens ServerUpdateActivity with the confirm action, using request
            // code 2. Its flags 201326592 combine FLAG_UPDATE_CURRENT and FLAG_IMMUTABLE.
            PendingIntent pendingIntent0 = PendingIntent.getActivity(context0, 2, new Intent(context0, ServerUpdateActivity.class).setAction("ru.ixnovia.app.server.UPDATE_CONFIRM").addFlags(0x10000000), 201326592);
            Intrinsics.checkNotNullExpressionValue(pendingIntent0, "getActivity(...)");
            List list0 = LanguageRegistry.languages;
            // Both texts pass through LanguageRegistry, and the version fills the title's {0}
            // placeholder.
            UpdateManager.showNotification(context0, pendingIntent0, LanguageRegistry.format("Установить обновление {0}", s), LanguageRegistry.translate("Нажмите — Android попросит подтвердить установку, потом приложение вернёт персонажей в игру."));
            return Unit.INSTANCE;
        }
        // A code of 0 leaves the status, the intent and the restore file untouched.
        if(this.resultCode == 0) {
            UpdateManager.log("версия " + s + " установлена");
            return Unit.INSTANCE;
        }
        // Every other code is a failure. The confirmation intent is dropped, and the restore file
        // is deleted when getRestoreFile returns one.
        UpdateManager.confirmIntent = null;
        File file0 = UpdateManager.getRestoreFile();
        if(file0 != null) {
            file0.delete();
        }
        Intrinsics.checkNotNull(context0);
        try {
            // Cancelling notification 8767 is best effort. Any error is swallowed, so the log and
            // the failed status below still happen.
            NotificationManager notificationManager0 = context0.getSystemService(NotificationManager.class);
            if(notificationManager0 != null) {
                notificationManager0.cancel(8767);
            }
        }
        catch(Throwable throwable4) {
            BattleUtils.toFailure(throwable4);
        }
        // The log carries the numeric code and the detail text. The failed status keeps the link
        // chosen above.
        UpdateManager.log("версия " + s + " не установилась: код " + this.resultCode + " " + this.detail);
        UpdateManager.setFailedStatus(s, url, true, (kotlin.jvm.functions.Function0) new UpdateMessage(s, 12));
        return Unit.INSTANCE;
    }
}
