@file:JvmName("RowsKt")

package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.widgets.Widgets

// A full-width row of action buttons, 8 dp apart.
fun ActionRow(modifier: Modifier = Modifier, content: RowScope.() -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

// A hint line in the hint colour.
fun HintText(text: String, modifier: Modifier = Modifier) {
    Widgets.drawHint(text, 0L, modifier, standin.ambientComposer(), 0, 0)
}

// A labelled switch; onChange gets the new state.
fun SettingSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Widgets.switchRow(label, checked, onChange, null, true, standin.ambientComposer(), 0, 0)
}

// A small busy spinner of the given size.
fun SmallProgress(size: Dp) {
    CircularProgressIndicator(modifier = Modifier.size(size), strokeWidth = 2.dp)
}
