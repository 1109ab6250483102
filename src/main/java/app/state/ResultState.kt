package app.state

import standin.AllState
import standin.StateImpl

/** The result line of an action: the text the screen shows under the action. */
class ResultState {
    val text: AllState<String> = StateImpl("")

    fun show(message: String) {
        text.value = message
    }
}
