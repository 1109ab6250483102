/*
 * Builds and runs one purchase batch for a non-VIP shop kind and records the outcome. invoke works
 * out how many of each target offer to buy from the cached state, the saved build quantities and
 * the offer cost. It sends the batch through ShopManager.runScript and hands the reply to
 * phaseTwo, which updates the cache and the purchase record and, when isUpdate is false, the
 * shared result state. Runs with isUpdate true log progress instead, and the shared state is reset
 * on every exit.
 */
package app.shop

import app.bootstrap.AppComponents
import app.resources.LanguageRegistry
import app.autopilot.CooldownRules
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.json.JSONObject

internal class ShopPurchaseJob(
    private val session: AppComponents,
    private val shopKind: ShopKind,
    private val config: ShopTarget,
    private val isUpdate: Boolean,
    private val targetPairs: ArrayList<Offer>,
    private val mode: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val fc = ShopManager.textAssets(session)
            val allianceState = ShopManager.getCache(config.playerId, shopKind)
            // Update runs of the alliance or seasonal shops pass no snapshot, so quantities are
            // computed without cached stock. All other runs use the cached state as filtered by
            // freshSnapOrNull.
            val sourceState = if (isUpdate && (shopKind == ShopKind.ALLIANCE || shopKind.isSeasonal)) null else ShopJsonParser.freshSnapOrNull(allianceState)
            // Any failure loading or casting the saved build falls back to an empty map, leaving
            // getPositiveQty with no saved quantities.
            val buildSnapshot = runCatching { ShopBuildStore.loadSettings(session.charCache, config.email, config.playerId, shopKind).prefsFor(mode).qty as Map<Int, Int> }.getOrDefault(emptyMap())
            val items = ArrayList<BuyItem>()
            for (pair:Offer in targetPairs) {
                // Non-seasonal offers are always considered. A seasonal offer is skipped only when
                // its slot is found, is rotating and is not yet resolved, so an unknown slot is
                // still considered.
                val shouldBuy = !shopKind.isSeasonal || fc.findSlot(shopKind, pair.slot)?.let { !it.rotating || it.resolved } ?: true
                if (shouldBuy) {
                    // Seasonal cost comes from getOfferCost with the cached state. Other kinds use
                    // the alliance slot's limit, or 0 when the slot is not found.
                    val offerCost = if (shopKind.isSeasonal) fc.getOfferCost(shopKind, pair.slot, allianceState) else fc.findAllianceSlot(pair.slot)?.limit ?: 0
                    val quantity = ShopBuildStore.computeBuyQuantity(shopKind, pair, ShopBuildStore.getPositiveQty(buildSnapshot, pair.slot), sourceState, offerCost)
                    // Offers whose computed quantity is zero or less are left out of the batch.
                    if (quantity > 0) items.add(BuyItem(pair.slot, quantity, pair.price))
                }
            }
            val displayName = ShopManager.periodTitle(mode, shopKind)
            if (items.isNotEmpty()) {
                // The cooldown is marked only when the batch has something to buy.
                CooldownRules.markRun(config.playerId, config.farmActive)
                // The chosen header labels the log summary, the purchase record and the result
                // text.
                val periodHeader = if (shopKind.isSeasonal) {
                    // seasonal shop kinds, by declaration order
                    when (shopKind.ordinal) {
                        3 -> "Товары магазина королевства"
                        4 -> "Товары магазина самоцветов"
                        5 -> "Товары магазина арены"
                        6 -> "Товары магазина Расколотой земли"
                        7 -> "Товары магазина Долины драконов"
                        8 -> "Товары магазина сезона"
                        9 -> "Товары Превосходного магазина"
                        else -> ShopManager.getPeriodHeader("daily")
                    }
                } else ShopManager.getPeriodHeader(mode)
                // Only update runs save settings and write a start line with the batch size.
                if (isUpdate) {
                    ShopManager.updateSupremeSettings(session, shopKind, config, mode)
                    ShopManager.logLine(config, "магазин: автокупка ${displayName} — старт, позиций ${items.size}")
                }
                // The batch JSON is built from the items plus both states. The reply comes back as
                // Any? and goes to phaseTwo.
                phaseTwo(ShopManager.runScript(session.api, config.sessionId, shopKind.buyKey, ShopJsonParser.stateToJson(items, sourceState, allianceState), "SHOP_RESULT=", 90), fc, periodHeader)
                return
            } else {
                if (isUpdate) {
                    ShopManager.updateSupremeSettings(session, shopKind, config, mode)
                    // The empty-batch log line is worded differently for the mithril shop than for
                    // the other kinds.
                    ShopManager.logLine(config, if (shopKind == ShopKind.MITHRIL) "магазин: автокупка ${displayName} — покупать нечего, всё отмеченное уже куплено" else "магазин: автокупка ${displayName} — у отмеченных товаров нет лимита или остатка, покупать нечего")
                }
                return
            }
        } finally {
            // resetState also runs when runScript, parsing or the cast in phaseTwo throws, so the
            // shared state is cleared even when the batch fails.
            ShopManager.resetState()
        }
    }

    private suspend fun phaseTwo(executeJobId:Any?, fc:FarmCache, periodHeader:String) {
        // A null reply passes this cast, while a non-null reply that is not a JSONObject throws
        // here.
        val responseData = executeJobId as JSONObject?
        val decoded1 = ShopJsonParser.parsePurchaseResult(responseData, object : U1.c_2 { override fun invoke(p1: Any?): Any? = fc.getShopName(shopKind, p1 as Int) })
        if (isUpdate) {
            // The summary is logged before the null check, so update runs log it even when there
            // is no reply.
            ShopManager.logLine(config, ShopJsonParser.buildPurchaseSummary(ShopManager.shopTitle(shopKind), periodHeader, decoded1))
        }
        if (responseData != null) {
            // The parsed result is applied to the current cache entry, and the merged state is
            // stored with updateLive.
            val decoded = ShopJsonParser.applyPurchaseResult(ShopManager.getCache(config.playerId, shopKind), decoded1)
            ShopManager.updateLive(shopKind, config.playerId, decoded, true)
            ShopBuildStore.recordPurchase(session.charCache, config.email, config.playerId, shopKind, periodHeader, decoded1)
            if (!isUpdate) {
                // When isUpdate is false, success decides between the full and partial purchase
                // text. collected in stateFlow is then replaced by a ShopResult whose text joins
                // that message with the translated header.
                val isDone = ShopJsonParser.isPurchaseSuccessful(decoded1)
                val text = if (isDone) LanguageRegistry.translate("Куплено") else LanguageRegistry.translate("Не все товары куплены")
                ShopManager.setMessage(shopKind, config.playerId, text)
                val buyStatus = ShopManager.shopKindLabel(shopKind)
                ShopManager.stateFlow.update { state ->
                    state.copy(
                        collected = ShopResult(
                            shopKind,
                            config.playerId,
                            isDone,
                            "${text} · ${LanguageRegistry.translate(periodHeader)}",
                            buyStatus,
                            decoded1,
                        )
                    )
                }
            }
            // bumpVersion runs only after a non-null reply. The null path only sets a failure
            // message, and only when isUpdate is false.
            ShopManager.bumpVersion()
            return
        }
        if (!isUpdate) {
            ShopManager.setMessage(shopKind, config.playerId, LanguageRegistry.translate("покупка не выполнена"))
        }
    }
}
