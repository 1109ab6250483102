@file:JvmName("ThemeColorsKt")

package app.ui

import androidx.compose.ui.graphics.Color

class ThemeColors(val border: Color, val outline: Color, val surface: Color)

// The current theme's border, outline and surface colours, as Compose colours; outlines take the border colour.
fun appColors(): ThemeColors {
    val scheme = ThemeSettings.currentPalette()
    return ThemeColors(Color(scheme.border.toULong()), Color(scheme.border.toULong()), Color(scheme.surface.toULong()))
}
