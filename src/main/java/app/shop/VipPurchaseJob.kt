/*
 * Runs one VIP shop purchase from a saved VipBuild. invoke clamps each preset's count to the offer
 * limit and any snapshot override, then sends a non-empty batch through runScript under the fixed
 * key vip_shop_buy. phaseTwo builds a new VIP cache entry from the parsed reply, records the
 * purchase and, when isUpdate is false, publishes a ShopResult. The shared shop state is reset on
 * every exit.
 */
package app.shop

import app.autopilot.CooldownRules
import app.bootstrap.AppComponents
import app.resources.LanguageRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import kotlin.math.min

internal class VipPurchaseJob(
    private val session: AppComponents,
    private val isUpdate: Boolean,
    private val config: ShopTarget,
    private val request: VipBuild,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val fc = ShopManager.textAssets(session)
            // Update runs pass a null snapshot, so findOffer and the override lookup work without
            // cached data.
            val snapshot = if (isUpdate) null else ShopJsonParser.freshSnapOrNull(ShopManager.getCache(config.playerId, ShopKind.VIP))
            val vq = ArrayList<BuyItem>()
            for (preset in request.items as List<VipBuildItem>) {
                val slot = fc.findOffer(snapshot, preset.slot)
                // clampQty is the offer's positive limit, or the preset count when no offer or
                // positive limit is found.
                val clampQty = slot?.limit?.takeIf { it > 0 } ?: preset.count
                // resolvedQty keeps the preset count only when it is positive and below clampQty;
                // otherwise 0 stands for using the limit.
                val resolvedQty = preset.count.takeIf { it > 0 }?.takeIf { it < clampQty } ?: 0
                // A snapshot override of 0 or more replaces clampQty, and a positive resolvedQty
                // caps the result. With limit 5 and preset 3, clampQty is 5, resolvedQty is 3 and
                // count is min(3, 5) = 3. Preset 8 gives resolvedQty 0 and count 5. An override of
                // 2 with preset 3 gives min(3, 2) = 2.
                val count = (ShopJsonParser.getSlotOverrideOrDefault(snapshot, preset.slot, -1).takeIf { it >= 0 } ?: clampQty).coerceAtLeast(0).takeIf { it > 0 }?.let { limit -> resolvedQty.takeIf { it > 0 }?.let { min(it, limit) } ?: limit } ?: 0
                if (count > 0) vq.add(BuyItem(preset.slot, count, preset.price))
            }
            if (vq.isNotEmpty()) {
                CooldownRules.markRun(config.playerId, config.farmActive)
                if (isUpdate) {
                    // Update runs save the build with store before buying and log the batch size.
                    ShopManager.store(session, config, request)
                    ShopManager.logLine(config, "магазин: автокупка VIP «${request.name}» — старт, позиций ${vq.size}")
                }
                // The same snapshot is passed as both state arguments.
                val executeJobId = ShopManager.runScript(session.api, config.sessionId, "vip_shop_buy", ShopJsonParser.stateToJson(vq, snapshot, snapshot), "SHOP_RESULT=", 90)
                phaseTwo(executeJobId, fc, request.name)
            } else if (isUpdate) {
                ShopManager.store(session, config, request)
                ShopManager.logLine(config, "магазин: автокупка VIP «${request.name}» — покупать нечего")
            }
        } finally {
            ShopManager.resetState()
        }
    }

    private suspend fun phaseTwo(
        executeJobId:Any?,
        fc:FarmCache,
        name:String,
    ) {
        val responseData = executeJobId as JSONObject?
        val product = ShopJsonParser.parsePurchaseResult(responseData, object : U1.c_2 { override fun invoke(p1: Any?): Any? = fc.getItemName(p1 as Int) })
        if (isUpdate) {
            // The summary is logged even when the reply is null.
            ShopManager.logLine(config, ShopJsonParser.buildPurchaseSummary("VIP", name, product))
        }
        if (responseData != null) {
            val oldState = ShopManager.getCache(config.playerId, ShopKind.VIP)
            val now = System.currentTimeMillis()
            // Balance and remain come from the reply. When the reply's daily or week end is 0 or
            // less, the old cached value is kept, falling back to 0. Old details are kept and the
            // entry is stamped with the current time.
            val decoded = LiveSnap(
                true,
                product.balanceAfter,
                product.dailyEnd.takeIf { it > 0L } ?: oldState?.dailyEnd ?: 0L,
                product.weekEnd.takeIf { it > 0L } ?: oldState?.weekEnd ?: 0L,
                product.remain,
                oldState?.details ?: emptyList<Any>(),
                now,
                0,
            )
            ShopManager.updateLive(ShopKind.VIP, config.playerId, decoded, false)
            ShopBuildStore.recordPurchase(session.charCache, config.email, config.playerId, ShopKind.VIP, name, product)
            if (!isUpdate) {
                // collected is replaced by a ShopResult labelled with the build name. Unlike the
                // other shop job, no message is set on this success path.
                ShopManager.stateFlow.update { state ->
                    state.copy(
                        collected = ShopResult(
                            ShopKind.VIP,
                            config.playerId,
                            ShopJsonParser.isPurchaseSuccessful(product),
                            "VIP · $name",
                            LanguageRegistry.translate("самоцветов"),
                            product,
                        )
                    )
                }
            }
            // The version is bumped only after a non-null reply.
            ShopManager.bumpVersion()
            return
        }
        // With a null reply, only runs with isUpdate false report the failure.
        if (!isUpdate) {
            ShopManager.setMessage(ShopKind.VIP, config.playerId, LanguageRegistry.translate("покупка не выполнена"))
        }
    }
}
