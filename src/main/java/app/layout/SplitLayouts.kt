@file:JvmName("SplitLayoutsKt")

package app.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Two panes side by side: the first takes fraction of the width, the second the rest.
fun SplitRow(fraction: Float, first: () -> Unit, second: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        Box(modifier = Modifier.weight(fraction)) { first() }
        Box(modifier = Modifier.weight(1f - fraction)) { second() }
    }
}

fun SplitPanes(fraction: Float, first: () -> Unit, second: () -> Unit) = SplitRow(fraction, first, second)
