package app.union

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import app.canvas.Painter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

internal suspend fun CoroutineScope.resolvePackageInfo(
    state: MutableState<Painter?>,
    packageId: String,
    context: Context,
) {
    // A painter that is already resolved is kept, so no second fetch happens.
    if (state.value != null) {
        return
    }

    // Only ids of the form "type/name" are resolved.
    val PackageInforegexp = Pattern.compile("^[a-z0-9_]+/[a-z0-9_-]+$")

    // Ids that do not match leave state unchanged.
    if (!PackageInforegexp.matcher(packageId).matches()) {
        return
    }

    // The fetch runs on the IO dispatcher, and the result is written back on the caller's context.
    state.value = withContext(Dispatchers.IO) {
        fetchPackageInfo(context = context, packageId = packageId)
    }
}

/** The picture features/<type>/<name>.png of the assets for packageId "type/name"; null when missing or undecodable. */
internal fun fetchPackageInfo(context: Context, packageId: String): Painter? = try {
    context.assets.open("features/$packageId.png").use { stream -> BitmapFactory.decodeStream(stream)?.let { Painter(it) } }
} catch (e: java.io.IOException) {
    null
}
