/*
 * Starts account sync, then syncs the user, using one set of components.
 */
package app.roster

import app.bootstrap.AppComponents

suspend fun initSessionLambda(components: AppComponents) {
    AccountSyncManager.start(components)
    AccountState.syncUser(components)
}
