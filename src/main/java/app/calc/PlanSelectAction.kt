/*
 * Sends a HeroDistributeCall carrying the action and hides the heroes panel. After the
 * selected-player check, an error goes red under busyMap "heroes". On success a summary is built,
 * either fixed text for "reset" or used cards, free cards and stars gained with thousands
 * formatting, and then passed to openHeroes.
 */
package app.calc

import app.resources.LanguageRegistry

class PlanSelectAction(
    private val viewModel: CalcViewModel,
    private val playerName: String,
    private val action: String,
) {
    suspend fun run() {
        val response = viewModel.pickCalc(HeroDistributeCall(0, playerName, action))
        // Hidden before the staleness check, so this happens whichever player is selected now.
        viewModel.heroesHolder.isVisible.value = false
        // The selected player may have changed while the request was running.
        if (playerName != viewModel.playerId) return
        val errorMessage = viewModel.errorMessage(response)
        if (errorMessage != null) {
            viewModel.busyMap["heroes"] = Line(errorMessage, TextColor.RED)
            return
        }
        val upgrades = response.bodyObject()
        val text = if (action == "reset") {
            LanguageRegistry.translate("План самовыбора сброшен.")
        } else {
            LanguageRegistry.format(
                "План самовыбора: карт {0}, свободно {1}, звёзд +{2}.",
                JsonUtils.formatThousands(JsonUtils.readLong("usedCards", upgrades)),
                JsonUtils.formatThousands(JsonUtils.readLong("leftCards", upgrades)),
                JsonUtils.formatThousands(JsonUtils.readLong("starsGained", upgrades)),
            )
        }
        val heroes = viewModel.heroesHolder
        // For "reset" this is always false; for other actions it takes the value of
        // heroes.isBusy().
        heroes.isLoading.value = action != "reset" && heroes.isBusy()
        viewModel.openHeroes(text)
    }
}
