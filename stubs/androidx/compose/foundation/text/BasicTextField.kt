// Compose stand-in: BasicTextField, KeyboardOptions and KeyboardActions under their real names. A field is a
// node holding its value and its change handler; the decoration box composes inside it.
@file:JvmName("BasicTextFieldKt")

package androidx.compose.foundation.text

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

class KeyboardOptions(
    val keyboardType: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Default,
) {
    companion object {
        val Default: KeyboardOptions = KeyboardOptions()
    }
}

class KeyboardActions(
    val onDone: (() -> Unit)? = null,
    val onGo: (() -> Unit)? = null,
    val onNext: (() -> Unit)? = null,
    val onSearch: (() -> Unit)? = null,
    val onSend: (() -> Unit)? = null,
) {
    companion object {
        val Default: KeyboardActions = KeyboardActions()
    }
}

fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    decorationBox: (innerTextField: () -> Unit) -> Unit = { innerTextField -> innerTextField() },
) {
    standin.layoutNode("TextField", modifier, Unit) {
        val node = standin.UiTree.active?.current()
        if (node != null) {
            node.value = value
            node.onValue = onValueChange
            node.enabled = enabled && !readOnly
        }
        decorationBox { standin.leafNode("Text", value, null) }
    }
}
