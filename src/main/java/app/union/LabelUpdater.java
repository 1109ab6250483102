package app.union;

import app.resources.LanguageRegistry;
import java.util.List;
import kotlin.Unit;

/** Выдаёт подпись о причине блокировки или загрузке либо сохраняет recruitGems в состояние. */

public final class LabelUpdater implements U1.a_2 {
    public final R5ApplyState info;
    public final U1.c_2 callback;
    public final boolean loading;
    public final boolean hidden;
    public final long timeMs;
    public final G.g0_2 output;

    public LabelUpdater(R5ApplyState info, U1.c_2 callback, boolean loading, boolean hidden, long timeMs, G.g0_2 output) {
        this.info = info;
        this.callback = callback;
        this.loading = loading;
        this.hidden = hidden;
        this.timeMs = timeMs;
        this.output = output;
    }

    @Override
    public Object a() {
        String messageFor;
        R5ApplyState info = this.info;
        U1.c_2 callback = this.callback;
        // If info is null or not yet known, the callback gets a loading text while loading and the
        // offline refusal otherwise.
        if (info != null && info.known) {
            // When hidden is set or recruiting is busy, neither the callback nor the output is
            // touched.
            if (!hidden) {
                if (!info.recruitBusy) {
                    String reason = info.recruitWhy;
                    // recruitWhy must be non-null. An empty reason or "union" stores the gem
                    // count; any other reason is reported through the callback.
                    if (reason.length() > 0 && !reason.equals("union")) {
                        callback.h(GameDataParser.describeUnionBlock(info, timeMs, null));
                    } else {
                        this.output.setValue(info.recruitGems);
                    }
                }
            }
        } else {
            if (!loading) {
                messageFor = GameDataParser.describeRefusal("offline", 0);
            } else {
                List list = LanguageRegistry.LANGUAGES;
                messageFor = LanguageRegistry.translate("Загрузка…");
            }
            callback.h(messageFor);
        }
        return Unit.INSTANCE;
    }
}
