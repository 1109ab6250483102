/*
 * Immutable value holding a backup outcome, an error text and two counts; equality, hashing and
 * the text form all use the four fields.
 */
package app.license;

import hashing.IntHashing;
import util.StringUtils;

public final class BackupResult {
    public final BackupOutcome outcome;
    public final String error;
    public final int fileCount;
    public final int keyCount;

    /**
     * Shortcut constructor: both counts are always zero, and when bit value 2 is set in defaults
     * the given error is dropped for an empty string, so defaults 2 or 3 give "" while defaults 1
     * keeps error.
     */
    public BackupResult(BackupOutcome outcome, String error, int defaults) {
        this(outcome, (defaults & 2) != 0 ? "" : error, 0, 0);
    }

    /**
     * Counts come keyCount first, then fileCount, the reverse of the field order above, and both
     * are int, so swapped arguments still compile.
     */
    public BackupResult(BackupOutcome outcome, String error, int keyCount, int fileCount) {
        V1.i_2.e(error, "error");
        this.outcome = outcome;
        this.error = error;
        this.keyCount = keyCount;
        this.fileCount = fileCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupResult)) {
            return false;
        }
        BackupResult backupResult = (BackupResult) obj;
        // Both counts and the outcome must match as well as the error, so two results differing
        // only in fileCount are unequal.
        return this.outcome == backupResult.outcome && V1.i_2.a(this.error, backupResult.error) && this.keyCount == backupResult.keyCount && this.fileCount == backupResult.fileCount;
    }

    public final int hashCode() {
        return Integer.hashCode(this.fileCount) + IntHashing.combine(this.keyCount, StringUtils.combineHash(this.outcome.hashCode() * 31, 31, this.error), 31);
    }

    public final String toString() {
        return "Result(outcome=" + this.outcome + ", error=" + this.error + ", keys=" + this.keyCount + ", files=" + this.fileCount + ")";
    }
}
