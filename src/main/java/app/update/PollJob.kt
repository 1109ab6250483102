/*
 * Builds a coroutine body that suspends until the given job completes.
 */
package app.update

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal fun pollJob(job: Job): suspend CoroutineScope.() -> Unit = {
    job.join()
}
