package app.shop;

import app.bootstrap.AppComponents;
import app.game.ActionHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The select-all and clear actions of a shop cell. ShopScreens2 extends this class.
 */
public class ShopSelections {
    /**
     * The shop pane of a character: its name, VIP level and balances (data), the purchase under way (state), and a
     * Закрыть button that runs onClose; over it, the dialog of the character's last purchase result (state).
     */
    public static void shopPane(AppComponents components, ShopTarget target, ShopState state, ShopConfigLoader loader, PaneData data,
            Function0 onClose, Object $composer, int $changed) {
        app.widgets.Widgets.panel(target.name, target.email, null, (Function2<Object, Object, Object>) (composer, changed) -> {
            app.widgets.Widgets.label(app.resources.LanguageRegistry.format("VIP {0} · гемы {1} · монеты {2} · серебро {3}", data.vipLevel, data.gemsFile,
                    data.coinsFile, data.silverFile), 0L, null, composer, 0, 4);
            if (state.request != null) {
                app.widgets.Widgets.label(app.resources.LanguageRegistry.translate("Идёт покупка…"), 0L, null, composer, 0, 4);
            }
            app.widgets.Widgets.actionButton(app.resources.LanguageRegistry.translate("Закрыть"), onClose, null, null, true, null, composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, $composer, 0, 0);
        // the character's last purchase (ShopPurchaseJob, VipPurchaseJob): «Куплено» when all was bought, else what was and
        // was not; their Закрыть clears it (ActionDispatcher2 17)
        ShopResult result = state.collected;
        if (result != null && result.playerId.equals(target.playerId) && result.success) {
            ShopDialogs.purchasedDialog(new app.farm2.ActionDispatcher2(17), (G.r_2) $composer, 0);
        } else if (result != null && result.playerId.equals(target.playerId)) {
            ShopDialogs.resultDialog(result, loader, new app.farm2.ActionDispatcher2(17), (G.r_2) $composer, 0);
        }
    }

    /**
     * A seasonal shop's tab for the character: its section (ShopSectionPanel: the shop's offers from the config and its
     * latest load, the picked slots and auto-buy of its settings, the castle level the gems shop locks by), then what its
     * История, Справка, Авто and «Скупить все» open: the purchase history, the shop's help, the auto-buy dialog (saved by
     * TimedLaunchAction 0 in the shop's settings), the buy-all confirmation. onChanged runs after a saved change.
     */
    public static void ShopContent(ShopKind kind, AppComponents components, app.license.GameCharacter character, ShopState state, ShopTarget target,
            ShopConfigLoader config, PaneData pane, U1.a_2 onChanged, Object $composer, int $changed) {
        runtime.Composer composer = (runtime.Composer) $composer;
        G.g0_2 history = (G.g0_2) app.union.AllianceUiKt.remember(composer, 11, () -> G.d.R(Boolean.FALSE, null));
        G.g0_2 help = (G.g0_2) app.union.AllianceUiKt.remember(composer, 12, () -> G.d.R(Boolean.FALSE, null));
        G.g0_2 autoDialog = (G.g0_2) app.union.AllianceUiKt.remember(composer, 13, () -> G.d.R(Boolean.FALSE, null));
        G.g0_2 buyAllDialog = (G.g0_2) app.union.AllianceUiKt.remember(composer, 14, () -> G.d.R(Boolean.FALSE, null));
        f2.x_2 scope = ((G.A_2) app.union.AllianceUiKt.remember(composer, 15, () -> new G.A_2(G.d.D(composer)))).d;
        // as the tab opens: its catalogue from the game's tables (CacheFileLoader) and its live shop from the shop's info
        // script on the character's session (refreshSeasonalShop, skipped while loaded); the section shows «Обновляем…»
        // while it runs
        G.g0_2 catalogue = (G.g0_2) app.union.AllianceUiKt.remember(composer, 19, () -> G.d.R(null, null));
        G.d.launchedEffect(kind + "|" + character.playerId + "|" + target.connected, (Function2) (effectScope, continuation) -> {
            ShopManager.INSTANCE.refreshSeasonalShop(components, kind, target, false);
            return new CacheFileLoader((androidx.compose.runtime.MutableState) catalogue, new java.io.File(components.storage.gameDataDir, "TextAsset"))
                    .invoke((kotlinx.coroutines.CoroutineScope) effectScope, (kotlin.coroutines.Continuation) continuation);
        }, composer);
        if (catalogue.getValue() != null) {
            config = (ShopConfigLoader) catalogue.getValue();
        }
        LiveSnap cache = ShopManager.INSTANCE.getCache(character.playerId, kind);
        List offers = config != null ? config.buildShopList(cache, kind) : new ArrayList();
        // an offer is listed while the shop's latest load lists its slot (all are, before a load); none is sold out here
        java.util.LinkedHashMap availability = new java.util.LinkedHashMap();
        for (Object item : offers) {
            int slot = ((Offer) item).slot;
            boolean listed = cache == null || cache.details == null || cache.details.isEmpty()
                    || cache.details.stream().anyMatch(live -> ((LiveSlot) live).id == slot);
            availability.put(Integer.valueOf(slot), new H1.h_2(Boolean.valueOf(listed), Boolean.TRUE));
        }
        KindState auto = pane.extra.get(kind) instanceof KindState ? (KindState) pane.extra.get(kind) : new KindState();
        Object balance = pane.extraBalance.get(kind);
        // a select-all shows once its save has run (onChanged reads the pane again)
        U1.c_2 onSelection = new U1.c_2() {
            @Override
            public Object h(Object slots) {
                return kotlin.Unit.INSTANCE;
            }
        };
        app.kvk3.AppUtils.panel(null, new ShopSectionPanel(ShopScreens2.title(kind), state.request != null, new ActionUtils(false), kind, offers, cache,
                cache, config, false, "", !target.connected, balance instanceof Long ? ((Long) balance).longValue() : -1L, scope, components, target,
                character.playerId, onChanged, new java.util.HashSet(auto.selected), history, help,
                cache != null && cache.balances != null ? cache.balances : new java.util.HashMap(), "", auto, onSelection,
                !auto.selected.isEmpty(), state, target.connected, autoDialog, buyAllDialog, availability, character.castle), $composer, 0, 0);
        // the shop's message for the character (ShopManager.setMessage), as the other tabs' ShopSection shows it
        String message = state.remain.get(ShopManager.INSTANCE.keyFor(character.playerId, kind));
        if (message != null && message.length() > 0) {
            app.widgets.Widgets.label(message, 0L, null, $composer, 0, 4);
        }
        if (((Boolean) history.getValue()).booleanValue()) {
            ShopDialogs.purchaseSheet(components, target, kind, config, app.resources.LanguageRegistry.translate("История"),
                    new StateSetterAction(history, 9), (G.r_2) $composer, 0);
        }
        if (((Boolean) help.getValue()).booleanValue()) {
            ShopScreens.showTabHelp(kind, new StateSetterAction(help, 9), (G.r_2) $composer, 0);
        }
        // the seasonal shops keep their schedule in the daily part (EventItem's weekly flag stays off); the supreme
        // shop's is by week day and time, the others' by time
        if (((Boolean) autoDialog.getValue()).booleanValue()) {
            StateSetterAction close = new StateSetterAction(autoDialog, 9);
            ShopDialogs.autoBuyDialog(auto.autoBuy, auto.autoDow, auto.autoTime, kind != ShopKind.SUPREME, close, null, null, null,
                    new TimedLaunchAction(scope, autoDialog, onChanged, components, target, character.playerId, kind, new kotlin.jvm.internal.Ref.BooleanRef(), 0),
                    (G.r_2) $composer, 0, 0xe0);
        }
        // «Скупить все» (StateSetterAction 3): the picked offers it buys, each with the quantity the purchase counts
        // (MultiActionLambda 0; none left, not bought); Купить runs the purchase (ActionTask 19), Отмена lowers the flag
        if (((Boolean) buyAllDialog.getValue()).booleanValue()) {
            StateSetterAction close = new StateSetterAction(buyAllDialog, 9);
            MultiActionLambda quantity = new MultiActionLambda(kind, auto, ShopJsonParser.freshSnapOrNull(cache), config, cache);
            ArrayList plan = new ArrayList();
            ArrayList lines = new ArrayList();
            for (Object item : offers) {
                Offer offer = (Offer) item;
                int count = ((Number) quantity.h(offer)).intValue();
                if (auto.selected.contains(Integer.valueOf(offer.slot)) && count > 0) {
                    plan.add(offer);
                    lines.add("\u2022 " + ShopScreens2.itemName(offer.name, offer.slot) + " \u00d7" + count);
                }
            }
            lines.add(app.resources.LanguageRegistry.translate("Купить?"));
            app.license.ActionTask buy = new app.license.ActionTask(components, kind, target, "daily", plan, 19);
            app.ui2.BotUiHelpers.ConfirmDialog(app.resources.LanguageRegistry.translate("Скупить все"), String.join("\n", lines),
                    app.resources.LanguageRegistry.translate("Купить"), (Function0) () -> {
                        close.invoke();
                        return buy.invoke();
                    }, close, plan.isEmpty(), $composer, 0, 0);
        }
    }

    /** A shop screen of the kind: the shop's title, then the character's pane (shopPane) with its close button. */
    public static void shopScreen(ShopKind kind, AppComponents components, ShopTarget target, PaneData pane, ShopConfigLoader loader, ShopState state,
            U1.a_2 onClose, Object $composer, int $changed) {
        app.widgets.Widgets.sectionTitle(ShopScreens2.shopTitle(kind), null, $composer, 0, 0);
        shopPane(components, target, state, loader, pane, onClose, $composer, 0);
    }

    /**
     * Saves, off the main thread, which of the cell's offers are bought: the slots of offers that are in selected stay or
     * become selected, the cell's other slots are dropped (an empty set clears the cell); slots of other cells are kept.
     * onDone runs after the save.
     */
    public static void launchBuySelection(List offers, app.util.heap.AppScope scope, Function0 onDone, AppComponents components,
            ShopTarget target, String profileKey, ShopKind kind, Set selected) {
        ArrayList slots = new ArrayList(offers.size());
        for (Object offer : offers) {
            slots.add(Integer.valueOf(((Offer) offer).slot));
        }
        f2.z_2.t(scope, kotlinx.coroutines.Dispatchers.getIO(), null, (Function2) (coroutineScope, continuation) -> {
            ShopBuildStore.updateSettings(components.charCache, target.email, profileKey, kind, new ActionHandler(slots, 10, selected));
            onDone.invoke();
            return kotlin.Unit.INSTANCE;
        }, 2);
    }

    /**
     * Saves, off the main thread, which of the cells' (or offers') slots are bought in the period's part (daily, or
     * weekly) of the shop's settings, the way launchBuySelection does for the daily part. onDone runs after the save.
     */
    public static void launchSelection(List items, app.util.heap.AppScope scope, Function0 onDone, AppComponents components,
            ShopTarget target, String profileKey, ShopKind kind, String period, Set selected) {
        ArrayList slots = new ArrayList(items.size());
        for (Object item : items) {
            slots.add(Integer.valueOf(item instanceof ShopCellVm ? ((ShopCellVm) item).slotId : ((Offer) item).slot));
        }
        U1.c_2 block = new U1.c_2() {
            @Override
            public Object h(Object arg) {
                KindPrefs prefs = (KindPrefs) arg;
                KindState state = prefs.prefsFor(period);
                return prefs.withPrefs(period, KindState.copy$default(state, false, 0, null, null,
                        ShopBuildStore.mergeSelectedSlots(state.selected, slots, selected), null, false, 111));
            }
        };
        f2.z_2.t(scope, kotlinx.coroutines.Dispatchers.getIO(), null, (Function2) (coroutineScope, continuation) -> {
            ShopBuildStore.updateSettings(components.charCache, target.email, profileKey, kind, block);
            onDone.invoke();
            return kotlin.Unit.INSTANCE;
        }, 2);
    }
}
