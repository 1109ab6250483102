package app.kvk2

import androidx.compose.runtime.MutableState
import app.ui.MainViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The load effect of KvkComposables' alliance dialog: runs loadAlliance with the dialog's states
 * (loading flag, status text, sort key, alliance id, card).
 */
class SummonUtils(
    private val server: ExpAlliance,
    private val loadingState: Any?,
    private val statusText: Any?,
    private val sortKey: Any?,
    private val dbId: Any?,
    private val client: MainViewModel,
    private val allianceState: Any?,
    continuation: L1.d<*>?,
) : U1.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? =
        (suspend {
            loadAlliance(server, loadingState as MutableState<Boolean>, statusText as MutableState<String>, sortKey as MutableState<String>,
                dbId as MutableState<String>, client, allianceState as MutableState<AllianceCard?>)
        }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
