/*
 * When fetchStatus reports true, processes running logs for an enabled job and checks the union
 * duel if retries are allowed; afterwards states are published.
 */
package app.tasks2

private suspend fun resultDispatcher(
        job: PlayerState,
        allowRetry: Boolean
    ) {
        val noticeOnly = TasksRunner.fetchStatus(job)
        if (noticeOnly) {
            if (job.enabled) {
                TasksRunner.processRunningLogs(job)
            }
            if (allowRetry) {
                TasksRunner.checkUnionDuel(job)
            }
        }
        TasksRunner.publishStates()
    }
