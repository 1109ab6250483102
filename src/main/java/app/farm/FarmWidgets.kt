@file:JvmName("FarmWidgetsKt")

package app.farm

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.widgets.Widgets

// Image of the game's art by name; category is the atlas when the name has none.
fun AssetImage(name: String, modifier: Modifier = Modifier, category: String = "") {
    Widgets.assetImage(name, modifier, category, null, standin.ambientComposer(), 0, 0)
}

// Icon from an atlas: category, config id, key and label, drawn at size (height defaults to size).
fun GameIcon(category: String, id: String, key: String, label: String, size: Dp, framed: Boolean = false, height: Dp = size) {
    Widgets.assetIcon(category, id, key, label, size.value, framed, height.value, standin.ambientComposer(), 0, 0)
}

// A titled section: the title, then its content.
fun SectionTitle(text: String, modifier: Modifier = Modifier, content: () -> Unit) {
    Widgets.panel(text, "", modifier, { _: Any?, _: Int -> content() }, standin.ambientComposer(), 0, 0)
}
