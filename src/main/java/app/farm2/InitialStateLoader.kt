/*
 * Loads the tech tree on the IO dispatcher into a Compose produced state, but only while no value
 * is present yet.
 */
package app.farm2

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import app.tech.TechTreeLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProduceStateScope<Any?>.loadInitialState(context: Context) {
    if (value == null) value = withContext(Dispatchers.IO) { TechTreeLoader.INSTANCE.loadTree(context) }
}
