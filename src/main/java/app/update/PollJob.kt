package app.update

import kotlinx.coroutines.CoroutineScope

internal fun pollJob(job: f2.p_2): suspend CoroutineScope.() -> Unit = {
    job.D()
}
