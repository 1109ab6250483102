@file:JvmName("NowKt")

package app.time

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember

// The current time in ms, read again every intervalMs while composed, so the screen recomposes with it.
fun rememberNowMillis(intervalMs: Long = 1000L): Long {
    val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
    LaunchedEffect(intervalMs) {
        while (true) {
            kotlinx.coroutines.delay(intervalMs)
            now.longValue = System.currentTimeMillis()
        }
    }
    return now.longValue
}
