// Compose stand-in: Box, Row, Column, FlowRow, Spacer, Arrangement and the layout modifiers under their real
// names. Each layout opens a node in the tree and composes its content inside it.
@file:JvmName("LayoutsKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

annotation class ExperimentalLayoutApi

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    class Value(val name: String) : HorizontalOrVertical {
        override fun toString(): String = name
    }

    val Start: Horizontal = Value("Start")
    val End: Horizontal = Value("End")
    val Top: Vertical = Value("Top")
    val Bottom: Vertical = Value("Bottom")
    val Center: HorizontalOrVertical = Value("Center")
    val SpaceBetween: HorizontalOrVertical = Value("SpaceBetween")
    val SpaceEvenly: HorizontalOrVertical = Value("SpaceEvenly")
    val SpaceAround: HorizontalOrVertical = Value("SpaceAround")

    fun spacedBy(space: Dp): HorizontalOrVertical = Value("spacedBy($space)")

    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = Value("spacedBy($space)")
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = standin.Ui.modifier("align", this, alignment)

    fun Modifier.matchParentSize(): Modifier = standin.Ui.modifier("matchParentSize", this)

    companion object : BoxScope
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier =
        standin.Ui.modifier("weight", this, weight, fill)

    fun Modifier.align(alignment: Alignment.Vertical): Modifier = standin.Ui.modifier("align", this, alignment)

    companion object : RowScope
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier =
        standin.Ui.modifier("weight", this, weight, fill)

    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = standin.Ui.modifier("align", this, alignment)

    companion object : ColumnScope
}

// the receiver of FlowRow's content: a row scope
object FlowRowScopeInstance : RowScope, FlowRowScope

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit = {},
) {
    standin.layoutNode("Box", modifier, BoxScope.Companion, content)
}

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) {
    standin.layoutNode("Row", modifier, RowScope.Companion, content)
}

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) {
    standin.layoutNode("Column", modifier, ColumnScope.Companion, content)
}

fun FlowRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    content: FlowRowScopeInstance.() -> Unit,
) {
    standin.layoutNode("FlowRow", modifier, FlowRowScopeInstance, content)
}

fun Spacer(modifier: Modifier) {
    standin.leafNode("Spacer", null, modifier)
}

fun Modifier.padding(all: Dp): Modifier = standin.Ui.modifier("padding", this, all.value)

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    standin.Ui.modifier("padding", this, horizontal.value, vertical.value)

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    standin.Ui.modifier("padding", this, start.value, top.value, end.value, bottom.value)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = standin.Ui.modifier("fillMaxWidth", this, fraction)

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = standin.Ui.modifier("fillMaxHeight", this, fraction)

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = standin.Ui.modifier("fillMaxSize", this, fraction)

fun Modifier.width(width: Dp): Modifier = standin.Ui.modifier("width", this, width.value)

fun Modifier.height(height: Dp): Modifier = standin.Ui.modifier("height", this, height.value)

fun Modifier.aspectRatio(ratio: Float): Modifier = standin.Ui.modifier("aspectRatio", this, ratio)

fun Modifier.size(size: Dp): Modifier = standin.Ui.modifier("size", this, size.value)

fun Modifier.size(width: Dp, height: Dp): Modifier = standin.Ui.modifier("size", this, width.value, height.value)

fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    standin.Ui.modifier("widthIn", this, min.value, max.value)

fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    standin.Ui.modifier("heightIn", this, min.value, max.value)
