/*
 * Loads the tech tree on the IO dispatcher only while the state is null, so later calls keep the
 * tree already loaded.
 */
package app.tech

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadInitialValue(value: MutableState<TechTree?>, context: Context) {
    if (value.value == null) {
        value.value = withContext(Dispatchers.IO) { TechTreeLoader.INSTANCE.loadTree(context) }
    }
}
