package app.ui

internal class DelayedAction(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        // Runs a single access check, with the same argument StatusPollAction passes.
        viewModel.checkAccess(true)
    }
}
