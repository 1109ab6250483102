// Stand-in for the Compose runtime's Kotlin API (SnapshotStateKt, EffectsKt ...): the declarations the Kotlin
// files use, on the Java stand-in's states and effects.
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

typealias MutableLongState = standin.AllLongState
typealias MutableFloatState = standin.AllFloatState
typealias State<T> = runtime.State<T>

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

interface ProduceStateScope<T> : MutableState<T>, CoroutineScope

fun <T> mutableStateOf(value: T, policy: Any? = null): MutableState<T> = standin.StateImpl(value)

fun structuralEqualityPolicy(): runtime.SnapshotPolicy = G.Z_2.a

fun mutableIntStateOf(value: Int): standin.AllIntState = standin.PrimitiveState.Int(value)

fun mutableLongStateOf(value: Long): standin.AllLongState = standin.PrimitiveState.Long(value)

fun mutableFloatStateOf(value: Float): standin.AllFloatState = standin.PrimitiveState.Float(value)

fun <K, V> mutableStateMapOf(): Q.w_2<K, V> = Q.w_2()

fun <T> mutableStateListOf(): Q.t_2<T> = Q.t_2()

// SnapshotStateList under its fuller name (snapshots.StateList), which its readers (sendUnionMail) take.
fun <T> mutableStateListOf(vararg elements: T): Q.t_2<T> = snapshots.StateList<T>().apply { addAll(elements) }

operator fun <T> runtime.State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

// the values of the block, read again every frame (every 16 ms) while collected
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    var last: Any? = Any()
    while (true) {
        val value = block()
        if (value != last) {
            emit(value)
            last = value
        }
        kotlinx.coroutines.delay(16)
    }
}

suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
    kotlinx.coroutines.delay(16)
    return onFrame(System.nanoTime())
}
