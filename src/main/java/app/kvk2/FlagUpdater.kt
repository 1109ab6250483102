package app.kvk2

import G.t0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * When enabled is false, value stays unchanged and the file is not read.
 */
suspend fun t0<Any?>.updateFlag(enabled: Boolean, file: File) { if (enabled) value = withContext(Dispatchers.IO) { FileLoader(file, null).l(Unit) } }
