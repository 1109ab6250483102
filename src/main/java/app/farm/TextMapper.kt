package app.farm

import app.farm2.FarmState

/**
 * Merged lambdas of the farm screens; the id picks the body. 11, 12 and 21 turn a script id into its
 * title (the list of skipped scripts, the batch plan, the steps of a started batch); 24 picks the tab
 * (alliance or personal) of the farmer's season tech dialog; 25 is the alliance card's switch there,
 * which changes nothing: a technology is picked by a touch on the tree.
 */
class TextMapper(private val id: Int) : U1.c_2 {
    override fun invoke(p1: Any?): Any? = when (id) {
        11, 12, 21 -> ScriptTexts.title(p1 as String, p1)
        24 -> FarmState.alliance.setValue(p1)
        25 -> Unit
        else -> throw IllegalArgumentException("TextMapper $id")
    }

    companion object {
        /**
         * Optional hook that marks player ids never to be rescued; null when nothing installs one,
         * in which case no id is blacklisted.
         */
        @JvmStatic
        var isBlacklistedId: ((String) -> Boolean)? = null
    }
}
