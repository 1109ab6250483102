package app.game

import app.ui.MainViewModel

/**
 * Delegates to fetchStatus, always passing a fixed second argument of 30.
 */
suspend fun MainViewModel.tokenFetchWorker(token: String) = fetchStatus(token, 30L)
