/*
 * Runs the autopilot "tasks" action: execute prepares TasksRunner with the vault's components,
 * gets the character's job state and calls taskAutoPilot, which refreshes the job and, only after
 * a chain of checks, queues pending tasks and sets the cooldown, clearing exiting and publishing
 * states at the end.
 */
package app.tasks2

import app.autopilot.AutopilotHub
import app.autopilot.CooldownRules
import app.autopilot.SessionAction
import app.bootstrap.AppComponents
import app.license.GameCharacter
import app.license.GameSession
import app.security.VaultManager
import app.resources.LanguageRegistry

private suspend fun taskAutoPilot(
        job: PlayerState,
        folderKey: String,
        ttlSeconds: Boolean
    ) {
        try {
            val ok = TasksRunner.fetchStatus(job)
            val title = job.title
            // A null title gives false; a title containing either marker anywhere counts as kvk.
            job.kvk = title != null && (
                title.trim().contains("kvk_capture") ||
                    title.trim().contains("kvk_alert_intercept")
                )
            // Continues only if the fetch succeeded and the title is blank or kvk; e.g. a
            // successful fetch on the title "daily" goes to the else branch.
            if (ok && (job.title.isNullOrBlank() || job.kvk)) {
                // A missing own session returns here, but the finally block still clears exiting
                // and publishes.
                TasksRunner.findOwnSession(job) ?: return
                if (CooldownRules.isAutoEnabled(TasksRunner.files, job.eyeCapacity, folderKey, "tasks", null)) {
                    if (!TasksRunner.isActive(job)) {
                        val pending = TasksRunner.loadPendingTasks(job)
                        // An empty pending list sets no cooldown, so the next call checks again.
                        if (pending.isNotEmpty()) {
                            // 30-minute cooldown for the "tasks" autopilot
                            CooldownRules.setCooldownFor(folderKey, "tasks", 1_800_000L)
                            CooldownRules.markRun(folderKey, ttlSeconds)
                            job.squadders = true
                            TasksRunner.requireCore()
                            AutopilotHub.appendLog(
                                job.nickname,
                                LanguageRegistry.format(
                                    "Задания: автопилот берёт отмеченные задания ({0})",
                                    pending.size
                                )
                            )
                            TasksRunner.refreshQueue(job, false)
                        }
                    }
                }
            } else {
                // Otherwise exited is set to 5,000 ms past the current time.
                job.exited = TasksRunner.nowMillis() + 5_000L
            }
        } finally {
            job.exiting = false
            TasksRunner.publishStates()
        }
    }

/**
 * Autopilot action "tasks": for a character whose tasks auto setting is on, takes the checked
 * tasks into the queue at most every 30 minutes (see [taskAutoPilot]).
 */
object TaskAutoPilot : SessionAction {
    override val key = "tasks"

    override suspend fun execute(vault: VaultManager) {
        // The casts require a GameCharacter store, an AppComponents owner and a GameSession state;
        // other types throw ClassCastException.
        val character = vault.store as GameCharacter
        // The runner calls the engine through the autopilot's components until a screen sets them.
        TasksRunner.prepare(vault.owner as AppComponents)
        val state = TasksRunner.getOrCreateState(character, vault.state as GameSession)
        taskAutoPilot(state, character.playerId, vault.hasPendingCalls())
    }
}
