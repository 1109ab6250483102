package app.tech

import G.t0
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadInitialValue(value: t0, context: Context) {
    // Loads only when no value is present, building it off the main thread.
    if (value.e.value == null) {
        value.value = withContext(Dispatchers.IO) { AnnualPlan(context) }
    }
}
