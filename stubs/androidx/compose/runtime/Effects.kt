// Stand-in for the Compose runtime's Kotlin API: remember, effects and composition locals, on the ambient
// composition (standin.ComposeKt).
@file:JvmName("EffectsKt")

package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

typealias DisposableEffectScope = runtime.DisposableEffectScope
typealias DisposableEffectResult = G.K_2

inline fun <T> remember(calculation: () -> T): T = standin.rememberSlot(emptyArray(), calculation)

inline fun <T> remember(key1: Any?, calculation: () -> T): T = standin.rememberSlot(arrayOf(key1), calculation)

inline fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    standin.rememberSlot(arrayOf(key1, key2), calculation)

inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    standin.rememberSlot(arrayOf(key1, key2, key3), calculation)

inline fun <T> remember(vararg keys: Any?, calculation: () -> T): T = standin.rememberSlot(keys, calculation)

// LaunchedEffect: the block runs in the composition's scope, again when a key changes
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    standin.Effects.launched(key1, block, standin.ambientComposer())
}

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    standin.Effects.launched(key1, key2, block, standin.ambientComposer())
}

fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) {
    standin.Effects.launched(key1, key2, key3, block, standin.ambientComposer())
}

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    standin.Effects.launched(arrayOf<Any?>(*keys), block, standin.ambientComposer())
}

// DisposableEffect: the effect runs when remembered; what it returns is disposed when forgotten
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    standin.Effects.disposable(key1, effect, standin.ambientComposer())
}

fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    standin.Effects.disposable(key1, key2, effect, standin.ambientComposer())
}

fun rememberCoroutineScope(): CoroutineScope = standin.Effects.scope(standin.ambientComposer())

// A composition local read in Kotlin: current is the provided value, else the local's own
@Suppress("UNCHECKED_CAST")
open class CompositionLocal<T>(val local: G.u0_2) {
    val current: T
        get() {
            val composition = standin.Composition.current ?: return null as T
            return composition.consume(local) as T
        }
}

class ProvidableCompositionLocal<T>(local: G.u0_2) : CompositionLocal<T>(local)
