package app.union

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import runtime.MessageSink
import app.ui.MainViewModel

@Suppress("UNCHECKED_CAST")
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
        sendMail(
            model = viewModel,
            characterId = key,
            loading = flowA as MutableState<Boolean>,
            state = flowB as MutableState<UnionMailState?>,
            status = flowC as MutableState<String>,
            statusOk = flowD as MutableState<Boolean>,
            statusTime = sink as androidx.compose.runtime.MutableLongState,
            manual = refreshFlag.element,
        )
        // Only the send right after the flag is set forces a refresh. Later polls reuse cached
        // data.
        refreshFlag.element = false
        delay(10000L)
    }
}
