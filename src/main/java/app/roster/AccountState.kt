package app.roster

import runtime.MutableState2
import standin.StateImpl

/**
 * Roster and sign-in UI state shared by the screens: the pending auth request (add, delete or
 * pick), the account email being worked on, the busy/loading/signed-out flags, the roster order
 * and the filter settings.
 */
object AccountState {
    // Lists tucked characters while true; read unboxed, so it always holds a Boolean.
    @JvmField val signedOutState: MutableState2<Any?> = StateImpl(false)

    // The account picker is drawn while true.
    @JvmField val loadingState: MutableState2<Any?> = StateImpl(false)

    @JvmField val busyState: MutableState2<Any?> = StateImpl(false)

    @JvmField val completedState: MutableState2<Any?> = StateImpl(false)

    @JvmField val sessionHintVisible: MutableState2<Any?> = StateImpl(false)

    // The account key (email) the current request works on; "" when none.
    @JvmField val emailState: MutableState2<Any?> = StateImpl("")

    @JvmField val orderState: MutableState2<Any?> = StateImpl(RosterOrderState())

    // The open auth request (ButtonItem, Delete ..., a TextItem for the sign-in form), null when no dialog is open.
    @JvmField val authRequestState: MutableState2<Any?> = StateImpl(null)

    @JvmField val pickActionState: MutableState2<Any?> = StateImpl(null)

    // The last email handed in with its kind ("main" or "bot"), as a Pair.
    @JvmField val submittedEmailState: MutableState2<Any?> = StateImpl(null)

    // All six filter fields at their defaults (bits 2..32 set).
    @JvmField val settingsState: MutableState2<Any?> = StateImpl(RosterFilters(null, false, null, null, null, 62))

    @JvmStatic
    fun setEmail(email: String) {
        emailState.value = email
    }

    @JvmStatic
    fun setAuthRequest(request: Any?) {
        authRequestState.value = request
    }

    @JvmStatic
    fun setPickAction(action: Any?) {
        pickActionState.value = action
    }

    // Starts the request flow afresh: the sign-in form for a new account, no pending pick and no email.
    @JvmStatic
    fun resetAuthRequest() {
        authRequestState.value = TextItem("")
        pickActionState.value = null
        emailState.value = ""
    }

    @JvmStatic
    fun submitEmail(email: String, kind: String) {
        emailState.value = email
        submittedEmailState.value = Pair(email, kind)
        authRequestState.value = null
    }

    @JvmStatic
    fun currentUser(): RosterOrderState = orderState.value as RosterOrderState

    @JvmStatic
    fun getSettings(): RosterFilters = settingsState.value as RosterFilters

    @JvmStatic
    fun currentFilters(): RosterFilters = getSettings()

    // components is the app container (app.bootstrap.AppComponents); it is not in the build yet.
    @JvmStatic
    fun applySettings(components: Any?, filters: RosterFilters) {
        settingsState.value = filters
    }

    @JvmStatic
    fun applyFilters(components: Any?, filters: RosterFilters) {
        applySettings(components, filters)
    }

    // Minimal until AppComponents compiles: re-applies the current filters for the container.
    @JvmStatic
    suspend fun syncUser(components: Any?) {
        applyFilters(components, currentFilters())
    }
}
