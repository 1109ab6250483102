/*
 * A no-argument action whose behaviour depends on kind, with first and second cast to different
 * types for each kind. Kind 0 makes a hero JSON the current selection in GameStateHolder and
 * resets the state that depends on it. Kind 1 writes a report path into a state holder. Kind 2 is
 * set only by the two-argument constructor. It reads frames until the reader reports no more, then
 * closes the connection with codes that depend on how the loop ended, and always closes the reader
 * afterwards.
 */
package app.game;

import app.mithril.MithrilReportItem;
import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * Handler with three uses: kind 0 selects a hero, kind 1 stores a report path,
 * kind 2 runs the HTTP/2 frame reader loop.
 */
public final class HeroClickAction implements U1.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public HeroClickAction(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Stores the reader in first and the connection in second, the reverse of the argument order;
     * a() reads them back in this layout.
     */
    public HeroClickAction(v2.m_2 connection, v2.q_2 reader) {
        this.kind = 2;
        this.second = connection;
        this.first = reader;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (kind) {
            case 0:
                GameStateHolder gameStateHolder = (GameStateHolder) obj2;
                JSONObject hero = (JSONObject) obj;
                String str = "";
                String stringOrDefault = RequestBuilder.getStringOrDefault("hero_id", str, hero);
                // The selected hero id is kept in the holder's language state, so clicking the
                // already selected hero resets nothing.
                if (!Intrinsics.areEqual(gameStateHolder.getLanguage(), stringOrDefault)) {
                    gameStateHolder.language.setValue(stringOrDefault);
                    gameStateHolder.setStatusJson(null);
                    gameStateHolder.progressMap.setValue(I1.y_2.d);
                    // level + 1 and max_level are passed to a.a_2.h0, and the result is stored as
                    // text. For example, level 4 and max_level 10 give h0(5, 10).
                    gameStateHolder.setLastCommand(String.valueOf(a.a_2.h0(RequestBuilder.getLongField(0, "level", hero) + 1, RequestBuilder.getLongField(0, "max_level", hero))));
                }
                return Unit.INSTANCE;
            case 1:
                MithrilReportItem mithrilReportItem = (MithrilReportItem) obj2;
                G.g0_2 mutableState = (G.g0_2) obj;
                mutableState.setValue(mithrilReportItem.path);
                return Unit.INSTANCE;
            default:
                v2.m_2 connection = (v2.m_2) obj;
                v2.q_2 reader = (v2.q_2) obj2;
                try {
                    // The first read is made with true and must succeed; otherwise an IOException
                    // is thrown and handled like any other read failure.
                    if (!reader.a(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // The loop has no body: it keeps calling reader.a(false, this) until that
                    // returns false.
                    do {
                    } while (reader.a(false, this));
                } catch (IOException e) {
                    // An IOException closes the connection with 2, 2 and the exception, then
                    // returns normally. Any other throwable closes it with 3, 3 and is rethrown.
                    // p2.b_2.d(reader) runs after connection.a in all three outcomes.
                    connection.a(2, 2, e);
                    p2.b_2.d(reader);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    connection.a(3, 3, null);
                    p2.b_2.d(reader);
                    throw th;
                }
                // Reached only when the loop ended without an exception.
                connection.a(1, 9, null);
                p2.b_2.d(reader);
                return Unit.INSTANCE;
        }
    }
}
