// Stand-in for the Compose API under its real names (the Kotlin @Composable files): the ambient composition
// that those functions compose into, since no compiler plugin hands them a composer.
@file:JvmName("ComposeKt")

package standin

// the composer of the composition that is composing now, or null outside a pass
fun ambientComposer(): runtime.Composer? = Composition.current?.composer

// A layout node (Box, Row, Column ...): opened in the tree, its click handler from the modifier chain, its
// content composed inside it in a group of its own.
inline fun <S> layoutNode(kind: String, modifier: Any?, scope: S, content: S.() -> Unit): UiNode? {
    val composer = ambientComposer()
    composer?.startReplaceGroup(kind.hashCode())
    val tree = UiTree.active
    val node = tree?.open(kind)
    val onClick = (modifier as? UiModifier)?.onClick()
    if (node != null && onClick != null) {
        node.onClick = onClick
    }
    scope.content()
    if (node != null) {
        tree.close()
    }
    composer?.endReplaceGroup()
    return node
}

// A leaf node (Text, Switch, Image ...), with the click handler of its modifier chain.
fun leafNode(kind: String, text: String?, modifier: Any?): UiNode? {
    val node = UiTree.active?.leaf(kind, text) ?: return null
    val onClick = (modifier as? UiModifier)?.onClick()
    if (onClick != null) {
        node.onClick = onClick
    }
    return node
}

// remember(keys){ calculation() }: the value in this slot, made again when a key changed
@Suppress("UNCHECKED_CAST")
inline fun <T> rememberSlot(keys: Array<out Any?>, calculation: () -> T): T {
    val composer = ambientComposer() ?: return calculation()
    var changed = false
    for (key in keys) {
        changed = composer.changed(key) or changed
    }
    var value = composer.rememberedValue()
    if (changed || value === G.Z_2.a) {
        value = calculation()
        composer.updateRememberedValue(value)
    }
    return value as T
}
