package app.union

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import runtime.MessageSink
import app.ui.MainViewModel

internal suspend fun pollingRefreshLoop(
    refreshFlag: Ref.BooleanRef,
    viewModel: MainViewModel,
    key: String,
    flowA: MutableState<String?>,
    flowB: MutableState<String?>,
    flowC: MutableState<String?>,
    flowD: MutableState<String?>,
    sink: MessageSink,
) {
    // Polls every 10 s until the coroutine is cancelled.
    while (true) {
        UnionMailScreens.sendMail(
            viewModel = viewModel,
            text = key,
            flowA = flowA,
            flowB = flowB,
            flowC = flowC,
            flowD = flowD,
            sink = sink,
            forceRefresh = refreshFlag.element,
        )
        // Only the send right after the flag is set forces a refresh. Later polls reuse cached
        // data.
        refreshFlag.element = false
        delay(10000L)
    }
}
