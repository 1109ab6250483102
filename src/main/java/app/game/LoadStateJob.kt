/*
 * Runs NineSliceLoader on the IO dispatcher, then publishes the pair's first value to dataState
 * and its second to errorState.
 */
package app.game

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadStateJob(context: Context, sid: String, region: String, dataState: G.g0_2<Z.g_2?>, errorState: G.g0_2<NativeArtSlice?>) {
    // Load on the IO dispatcher, then publish both results.
    val pair = withContext(Dispatchers.IO) {
        NineSliceLoader(context, sid, region).invoke()
    }
    // Both states are set after the load returns, back on the caller's context.
    dataState.value = pair.first
    errorState.value = pair.second
}
