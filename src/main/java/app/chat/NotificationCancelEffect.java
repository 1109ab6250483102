package app.chat;

import android.app.NotificationManager;
import android.content.Context;
import app.farm.AppUtils;
import app.functional.Callback;
import app.license.GameSession;
import app.text.StringUtils;
import app.ui.ComposeUtils;
import java.util.HashMap;
import kotlin.text.StringsKt;

/**
 * Records the open private thread and cancels its notification when enabled with a positive thread
 * id. Otherwise it clears the record. Either way it returns DisposeCallback(1).
 */
public final class NotificationCancelEffect implements U1.c_2 {
    public final boolean $enabled;
    public final GameSession $sessionInfo;
    public final long $threadId;
    public final Context context;

    public NotificationCancelEffect(boolean z, long j, GameSession gameSession, Context context) {
        this.$enabled = z;
        this.$threadId = j;
        this.$sessionInfo = gameSession;
        this.context = context;
    }

    @Override // app.functional.Callback
    public final Object invoke(Object obj) {
        long j;
        if (!this.$enabled || this.$threadId <= 0) {
            AppUtils.openSession = null;
        } else {
            AppUtils.openSession = new OpenSession(this.$sessionInfo.id, this.$sessionInfo.playerId, this.$threadId);
            HashMap hashMap = PrivateMessageNotifier.conversationLines;
            Context context = this.context;
            String str = this.$sessionInfo.id;
            String str2 = this.$sessionInfo.playerId;
            // A blank, non-numeric or non-positive player id falls back to a key built from the
            // session id.
            Long parseLongOrNull = StringsKt.toLongOrNull(StringUtils.trim(str2).toString());
            if (parseLongOrNull != null) {
                j = parseLongOrNull.longValue();
            } else {
                j = 0;
            }
            if (j > 0) {
                str = ComposeUtils.concatLong("p", j);
            } else {
                str = "s".concat(str);
            }
            String str3 = str + "|" + this.$threadId;
            // notification id derived from the conversation key
            int hashCode = (str3.hashCode() & 16777215) + 377000001;
            // conversationLines is locked on itself, and every other access has to hold the same
            // monitor.
            synchronized (hashMap) {
                hashMap.remove(Integer.valueOf(hashCode));
            }
            try {
                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                if (notificationManager != null) {
                    notificationManager.cancel(hashCode);
                }
            } catch (Exception unused) {
            }
        }
        return new DisposeCallback(1);
    }
}
