package app.kvk2

import app.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StringFetchJob(private val vm: MainViewModel) {
    /**
     * The lookup runs on the IO dispatcher, and a null result is passed through unchanged.
     */
    suspend operator fun invoke(sid: String): String? =
        withContext(Dispatchers.IO) {
            SessionLookupJob(vm, sid)()
        }
}
