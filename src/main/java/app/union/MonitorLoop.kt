package app.union

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import runtime.MessageSink
import app.ui.MainViewModel

internal suspend fun monitorLoop(
    flag: Ref.BooleanRef,
    secondFlag: Ref.BooleanRef,
    store: MutableState<R5ApplyState?>,
    key: String,
    viewModel: MainViewModel,
    flowA: MutableState<*>,
    flowB: MutableState<*>,
    sink: MessageSink,
) {
    // The first request sends "1" while flag is still set from launch.
    requestApply(
        model = viewModel,
        sid = key,
        busy = flowA,
        state = store,
        message = flowB,
        shownAt = sink,
        refresh = if (flag.element) "1" else "",
    )
    while (true) {
        // After this, every later request sends an empty globalState.
        flag.element = false

        val state = store.value
        // One-time "cross" request. It needs secondFlag set, an open cross state, and
        // crossObservedAtMs still 0.
        if (secondFlag.element && state != null && state.crossOpen && state.crossObservedAtMs == 0L) {
            secondFlag.element = false
            requestApply(
                model = viewModel,
                sid = key,
                busy = flowA,
                state = store,
                message = flowB,
                shownAt = sink,
                refresh = "cross",
            )
        }

        // Re-requests every 10 s until cancelled.
        delay(10_000L)
        requestApply(
            model = viewModel,
            sid = key,
            busy = flowA,
            state = store,
            message = flowB,
            shownAt = sink,
            refresh = if (flag.element) "1" else "",
        )
    }
}
