@file:JvmName("PaletteKt")

package app.core

import androidx.compose.ui.graphics.Color
import app.ui.AppTheme
import app.ui.ThemeSettings

// The app theme's text and panel colours, as Compose colours.
object Palette {
    val text: Color get() = Color(AppTheme.textPrimary.toULong())
    val secondaryText: Color get() = Color(AppTheme.secondaryText.toULong())
    val success: Color get() = Color(AppTheme.textSuccess.toULong())
    val failure: Color get() = Color(AppTheme.textError.toULong())
    val panel: Color get() = Color(AppTheme.getSchemeSurface().toULong())
}

class PanelColors(val inner: Color)

// The colours inside a panel of the current theme: its inner area takes the scheme's background.
fun currentPanelColors(): PanelColors = PanelColors(Color(ThemeSettings.currentPalette().background.toULong()))
