package app.kvk2

/**
 * Every exception, cancellation included, is swallowed, so callers never see a failure.
 */
suspend fun taskRunner() { runCatching { AssignmentFiles.refresh() } }
