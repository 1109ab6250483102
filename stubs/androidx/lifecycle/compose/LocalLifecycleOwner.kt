// Stand-in for lifecycle-runtime-compose: LocalLifecycleOwner, the activity that is composing.
@file:JvmName("LocalLifecycleOwnerKt")

package androidx.lifecycle.compose

import androidx.compose.runtime.ProvidableCompositionLocal

val LocalLifecycleOwner: ProvidableCompositionLocal<androidx.lifecycle.LifecycleOwner> =
    ProvidableCompositionLocal(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalLifecycleOwner)
