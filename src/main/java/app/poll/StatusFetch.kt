@file:JvmName("StatusFetch")

package app.poll

import androidx.compose.runtime.MutableState
import app.bootstrap.AppComponents
import app.roster.LoadedState
import app.ui2.BotUiHelpers

/** The stats the poller shows: every player's while [activeFlow] is on, else only [pid]'s (as ProVisibilityLoader picks). */
fun fetchStatus(source: AppComponents, pid: String, activeFlow: MutableState<Boolean>): LoadedState =
    if (activeFlow.value) BotUiHelpers.fetchAllStats(source.getLazyCache(), 5L) else BotUiHelpers.fetchPlayerStats(source.getLazyCache(), pid, 5L)
