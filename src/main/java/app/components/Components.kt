@file:JvmName("ComponentsKt")

package app.components

import androidx.compose.ui.Modifier
import app.widgets.Widgets

// Two panes side by side: the first takes fraction of the width, the second the rest.
fun SplitPane(fraction: Float, first: () -> Unit, second: () -> Unit) = app.layout.SplitRow(fraction, first, second)

// The button that opens a choice list; compact draws it smaller.
fun SelectorButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, compact: Boolean = false) {
    Widgets.actionButton(text, onClick, modifier, null, true, null, standin.ambientComposer(), 0, 0)
}

// A dialog with its title, its icon and content; dismissing runs onDismiss.
fun AppDialog(title: String, onDismiss: () -> Unit, content: () -> Unit, icon: (() -> Unit)? = null) {
    Widgets.dialog(title, onDismiss, 0L, null, false, { _: Any?, _: Int -> icon?.invoke(); content() }, standin.ambientComposer(), 0, 0)
}
