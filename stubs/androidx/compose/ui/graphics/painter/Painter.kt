// Compose UI stand-in: Painter under its real name; what an Image draws.
package androidx.compose.ui.graphics.painter

abstract class Painter
