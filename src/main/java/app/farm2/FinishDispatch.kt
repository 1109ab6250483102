package app.farm2

import app.resources.LanguageRegistry

/** Merged result texts of the capture list; 9 is the text shown when the claim list came back empty. */
class FinishDispatch(private val id: Int) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        9 -> LanguageRegistry.translate("Захваты KvK: список захватов пуст.")
        else -> throw IllegalArgumentException("FinishDispatch $id")
    }
}
