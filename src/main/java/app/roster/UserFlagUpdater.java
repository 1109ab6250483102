package app.roster;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * Edits one player's entry inside the user JSON object, writing its favorite, hidden and bot
 * flags.
 */
public final class UserFlagUpdater implements U1.c_2 {
    public final AccountStore user;
    public final String playerId;
    public final boolean favorite;
    public final boolean hidden;
    public final boolean notBot;

    public UserFlagUpdater(AccountStore accountStore, String str, boolean flag, boolean flag2, boolean flag3) {
        user = accountStore;
        playerId = str;
        favorite = flag;
        hidden = flag2;
        notBot = flag3;
    }

    @Override
    public final Object h(Object object) {
        try {
            JSONObject jSONObject = (JSONObject) object;
            Intrinsics.checkNotNullParameter(jSONObject, "user");
            JSONObject entry = AccountStore.getOrCreateMark(this.playerId, jSONObject);
            entry.put("favorite", this.favorite);
            entry.put("hidden", this.hidden);
            // Stored inverted: bot is true exactly when notBot is false.
            entry.put("bot", !this.notBot);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, including a JSONException from put, propagates as is instead of being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
