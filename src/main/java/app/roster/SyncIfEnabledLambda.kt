/*
 * Does nothing unless enabledFlow is true. Otherwise it collects a snapshot flow of the store's
 * value and passes each emission to an AuthRedirectHandler built from all the given states and
 * services.
 */
package app.roster

import kotlin.jvm.internal.Ref.BooleanRef
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.bootstrap.AppComponents
import app.ui.MainViewModel
import app.ui.ValueProvider
import kotlinx.coroutines.CoroutineScope
import s0.U0_2
import s0.d0_2

suspend fun CoroutineScope.syncIfEnabledLambda(
    enabledFlow: MutableState<Boolean>,
    store: U0_2,
    cacheFlow: MutableState<*>,
    repository: d0_2,
    loginState: MutableState<*>,
    tokenState: MutableState<*>,
    urlState: MutableState<*>,
    errorState: MutableState<*>,
    userState: MutableState<*>,
    forceSync: Boolean,
    session: TextItem,
    mainViewModel: MainViewModel,
    settingsState: MutableState<*>,
    components: AppComponents
) {
    if (!enabledFlow.value) {
        return
    }
    // This mutable boolean is handed to the handler, so one instance is shared across all
    // emissions.
    val p = BooleanRef()
    // Observe the store's snapshot state and hand every emission to the handler
    val s = snapshotFlow(ValueProvider(store, 1))
    // A snapshotFlow never completes by itself, so this call suspends until the coroutine is
    // cancelled or the handler throws.
    s.collect(
        AuthRedirectHandler(
            p, this, cacheFlow, repository, loginState, tokenState, urlState, errorState, userState, forceSync,
            session, mainViewModel, settingsState, components
        )
    )
}
