package app.union

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.jvm.internal.Ref
import runtime.MessageSink
import app.ui.MainViewModel

internal suspend fun lifecycleStartObserver(
    enabled: Boolean,
    owner: LifecycleOwner,
    store: MutableState<String?>,
    viewModel: MainViewModel,
    key: String,
    flowA: MutableState<String?>,
    flowB: MutableState<String?>,
    flowC: MutableState<String?>,
    sink: MessageSink,
) {
    // When disabled, store is cleared and no polling starts.
    if (!enabled) {
        store.value = null
        return
    }

    // Kept across lifecycle restarts, so only the first STARTED entry forces a refresh.
    val refreshFlag = Ref.BooleanRef()
    refreshFlag.element = true
    // Polling is cancelled below STARTED and relaunched on return. This call suspends until the
    // lifecycle is destroyed.
    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // store goes in as flowB, which shifts flowB and flowC one slot along.
        pollingRefreshLoop(
            refreshFlag = refreshFlag,
            viewModel = viewModel,
            key = key,
            flowA = flowA,
            flowB = store,
            flowC = flowB,
            flowD = flowC,
            sink = sink,
        )
    }
}
