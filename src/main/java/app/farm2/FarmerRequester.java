package app.farm2;

import app.license.PlayerStore;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up a single value in the player store. Returns "" if the lookup fails.
 */
public final class FarmerRequester {
    public final PlayerStore files;
    // files under the name the tasks gate reads
    public final PlayerStore store;

    /** Variant 1 skips the null check on files. */
    public FarmerRequester(PlayerStore files, final int variant) {
        this.store = files;
        // Any variant other than 1, including 0 and negative values, checks files.
        switch (variant) {
            case 1:
                this.files = files;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(files, "files");
                this.files = files;
                return;
            default:
                Intrinsics.checkNotNullParameter(files, "files");
                this.files = files;
                return;
        }
    }

    /**
     * key is passed through unchecked, unlike email and pid.
     */
    public String fetch(String email, String pid, String key) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(pid,   "pid");
        Object value;
        try {
            // Any Throwable, not only exceptions, is turned into a Failure here.
            value = this.files.getExtra(email, pid, key);
        } catch (Throwable e) {
            value = ResultKt.createFailure(e);
        }
        // A failed lookup and a stored empty value both come back as "", so callers cannot tell
        // them apart.
        return (String) (value instanceof Failure ? "" : value);
    }

    // the same lookup under the names the settings panels call
    public String read(String email, String pid, String key) {
        return fetch(email, pid, key);
    }

    public String getSetting(String email, String pid, String key) {
        return fetch(email, pid, key);
    }
}
