/*
 * Value pair of a start instant, which may be null, and a source string, compared and hashed on
 * both. hashCode maps a null startUtc to 0 but calls src.hashCode() directly, so src must not be
 * null there.
 */
package app.solvotix;

import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class GameStart {

    public final String src;

    public final Instant startUtc;

    public GameStart(Instant instant, String str) {
        this.startUtc = instant;
        this.src = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameStart)) {
            return false;
        }
        GameStart gameStart = (GameStart) obj;
        return Intrinsics.areEqual(this.startUtc, gameStart.startUtc) && Intrinsics.areEqual(this.src, gameStart.src);
    }

    public final int hashCode() {
        Instant instant = this.startUtc;
        return this.src.hashCode() + ((instant == null ? 0 : instant.hashCode()) * 31);
    }

    public final String toString() {
        return "GameStart(startUtc=" + this.startUtc + ", src=" + this.src + ')';
    }
}
