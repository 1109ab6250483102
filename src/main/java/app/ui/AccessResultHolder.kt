package app.ui

import androidx.compose.runtime.mutableStateOf

/** The reason the last access check was refused; "" while access holds. */
class AccessResultHolder {
    @JvmField
    val reason = mutableStateOf("")

    fun show(result: String?) {
        reason.value = result ?: ""
    }
}
