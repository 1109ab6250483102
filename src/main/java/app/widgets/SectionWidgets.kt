@file:JvmName("SectionWidgetsKt")

package app.widgets

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Icon from an atlas: category, config id, key and label, drawn at size (height defaults to size).
fun GameAssetImage(category: String, id: String, key: String, label: String, size: Dp, framed: Boolean = false, height: Dp = size) {
    Widgets.assetIcon(category, id, key, label, size.value, framed, height.value, standin.ambientComposer(), 0, 0)
}

// A card with its title, then its content.
fun SectionCard(title: String, modifier: Modifier = Modifier, content: () -> Unit) {
    Widgets.panel(title, "", modifier, { _: Any?, _: Int -> content() }, standin.ambientComposer(), 0, 0)
}
