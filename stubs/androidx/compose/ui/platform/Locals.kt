// Compose UI stand-in: the platform composition locals under their real Kotlin names.
@file:JvmName("LocalsKt")

package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal

val LocalContext: ProvidableCompositionLocal<android.content.Context> =
    ProvidableCompositionLocal(AndroidCompositionLocals_androidKt.LocalContext)

// the configuration of the context's resources
val LocalConfiguration: ProvidableCompositionLocal<android.content.res.Configuration> =
    ProvidableCompositionLocal(standin.Local({
        (standin.Composition.current?.context as? android.content.Context)?.resources?.configuration
    } as () -> Any?))
