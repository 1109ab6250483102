/*
 * Possible outcomes of a backup run, held in BackupResult.outcome.
 */
package app.license;

public enum BackupOutcome {
    DONE,
    NOTHING,
    NO_BACKUP,
    FAILED,
}
