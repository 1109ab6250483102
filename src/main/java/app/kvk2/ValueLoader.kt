package app.kvk2

import G.g0_2
import Z.g_2
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun valueLoader(state: g0_2<g_2?>, context: Context) {
    // Loads on IO; the state is assigned back on the calling dispatcher.
    state.value = withContext(Dispatchers.IO) { KvkBannerLoader(context, null).l(Unit) as g_2? }
    SeizeUi.LEVEL_BORDER_COLORS
}
