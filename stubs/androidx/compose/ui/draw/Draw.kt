// Compose UI stand-in: clip and alpha under their real names.
@file:JvmName("DrawKt")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = standin.Ui.modifier("clip", this, shape)

fun Modifier.alpha(alpha: Float): Modifier = standin.Ui.modifier("alpha", this, alpha)
