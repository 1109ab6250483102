package app.kvk2

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.calc.CalculatorSections
import runtime.MutableState

internal class FileStateLoader(private val input: File) {
    suspend operator fun invoke(state: MutableState<Any?>) {
        // the file is read off the main thread and the result published to the state
        state.value = withContext(Dispatchers.IO) {
            // If loadStrings throws, the exception propagates and state.value keeps its previous
            // value.
            CalculatorSections.loadStrings(input)
        }
    }
}
