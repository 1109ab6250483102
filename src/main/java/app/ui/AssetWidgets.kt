@file:JvmName("AssetWidgetsKt")

package app.ui

import androidx.compose.ui.Modifier
import app.widgets.Widgets

// Image of the game's art by name; category is the atlas when the name has none.
fun AssetImage(name: String, modifier: Modifier = Modifier, category: String = "") {
    Widgets.assetImage(name, modifier, category, null, standin.ambientComposer(), 0, 0)
}

// Icon from an atlas: category, config id, key and label, drawn at size (height defaults to size).
fun AtlasSprite(category: String, id: String, key: String, label: String, size: Float, framed: Boolean = false, height: Float = size) {
    Widgets.assetIcon(category, id, key, label, size, framed, height, standin.ambientComposer(), 0, 0)
}
