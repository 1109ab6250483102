// Compose stand-in: the material3 widgets under their real names (Text, Button, Switch, OutlinedTextField,
// DropdownMenu ...). Each is a node in the tree with its text, its value and its handlers.
@file:JvmName("MaterialKt")

package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = TextStyle.Default,
) {
    standin.leafNode("Text", text, modifier)
}

fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    border: BorderStroke? = null,
    content: RowScope.() -> Unit,
) {
    val node = standin.layoutNode("Button", modifier, RowScope.Companion, content)
    if (node != null) {
        node.onClick = onClick
        node.enabled = enabled
    }
}

fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    border: BorderStroke? = null,
    content: RowScope.() -> Unit,
) = Button(onClick, modifier, enabled, shape, border, content)

fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: RowScope.() -> Unit,
) = Button(onClick, modifier, enabled, null, null, content)

fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val node = standin.leafNode("Switch", null, modifier)
    if (node != null) {
        node.value = checked
        node.onValue = onCheckedChange
        node.enabled = enabled
    }
}

fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val node = standin.leafNode("Checkbox", null, modifier)
    if (node != null) {
        node.value = checked
        node.onValue = onCheckedChange
        node.enabled = enabled
    }
}

fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    supportingText: (() -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    shape: Shape? = null,
) {
    standin.layoutNode("TextField", modifier, Unit) {
        val node = standin.UiTree.active?.current()
        if (node != null) {
            node.value = value
            node.onValue = onValueChange
            node.enabled = enabled && !readOnly
        }
        label?.invoke()
        if (value.isEmpty()) {
            placeholder?.invoke()
        } else {
            standin.leafNode("Text", value, null)
        }
        leadingIcon?.invoke()
        trailingIcon?.invoke()
        supportingText?.invoke()
    }
}

// shown only while expanded; dismissing runs onDismissRequest
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    containerColor: Color = Color.Unspecified,
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
    border: BorderStroke? = null,
    content: ColumnScope.() -> Unit,
) {
    if (expanded) {
        val node = standin.layoutNode("DropdownMenu", modifier, ColumnScope.Companion, content)
        node?.onDismiss = onDismissRequest
    }
}

fun DropdownMenuItem(
    text: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    enabled: Boolean = true,
) {
    val node = standin.layoutNode("MenuItem", modifier, Unit) {
        leadingIcon?.invoke()
        text()
        trailingIcon?.invoke()
    }
    if (node != null) {
        node.onClick = onClick
        node.enabled = enabled
    }
}

fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    strokeWidth: Dp = Dp(4f),
) {
    standin.leafNode("Progress", null, modifier)
}
