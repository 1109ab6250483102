package app.shop;

import java.util.List;

/**
 * Shop screen state and labels: the tab picked last (kept across screens), the week-day chips of the
 * auto-buy editor, and the titles and names the shop screens show.
 */
public class ShopScreens2 extends app.shop.ShopSelections {
    /** The shop tab picked last; ResetShopCoroutine stores it when the shop screen leaves. */
    public static ShopTab selectedTier = ShopTab.VIP;

    /** Written on a tab tap and read by the shop screens, so a tap recomposes them; selectedTier keeps the tab. */
    public static final G.o0 tierState = G.d.R(ShopTab.VIP, G.Z_2.i);

    // The tab as the screens read it: through tierState, so they recompose when a tap picks another.
    static ShopTab currentTier() {
        return selectedTier = (ShopTab) tierState.getValue();
    }

    /** Week-day chips, Monday first: the day number computePeriodBoundary takes (0 is Sunday) and its label. */
    public static final List weekDays = java.util.Arrays.asList(
            new H1.h_2(1, "Пн"), new H1.h_2(2, "Вт"), new H1.h_2(3, "Ср"), new H1.h_2(4, "Чт"),
            new H1.h_2(5, "Пт"), new H1.h_2(6, "Сб"), new H1.h_2(0, "Вс"));

    private ShopScreens2() {
    }

    /** Title of a shop's help and screens: "Магазин" and the shop's name. */
    public static String shopTitle(ShopKind kind) {
        return app.resources.LanguageRegistry.translate("Магазин " + SHOP_NAMES[kind.ordinal()]);
    }

    // the shops' names in ShopKind order, as ShopManager.shopTitle gives them
    private static final String[] SHOP_NAMES = {"VIP", "мифрила", "альянса", "королевства", "самоцветов", "арены",
            "Расколотой земли", "Долины драконов", "сезона", "Превосходного"};

    public static String title(ShopKind kind) {
        return shopTitle(kind);
    }

    /** A slot's name, or "#slot" when the game gave none. */
    public static String slotName(String name, int slot) {
        return name == null || name.trim().isEmpty() ? "#" + slot : name;
    }

    public static String slotLabel(String title, int slotId) {
        return slotName(title, slotId);
    }

    public static String itemName(String rawName, int id) {
        return slotName(rawName, id);
    }

    /** An inventory item's title: its name in the current language ("#id" until the catalogue is loaded); a category other than items shows "category #id". */
    public static String itemTitle(String category, int itemId) {
        return category == null || category.isEmpty() || category.equals("item") ? app.messages.NestMessages.itemName(String.valueOf(itemId)) : category + " #" + itemId;
    }

    /** A text chip of an item; a locked item is greyed. */
    public static void ItemChip(String text, boolean locked, long color, Object $composer, int $changed) {
        app.widgets.Widgets.chip(text, false, null, null, !locked, null, null, $composer, 0, 0);
    }

    /**
     * The character's shop pane, read from its files: VIP level, the gems, coins (mithril shop) and silver (alliance
     * shop) balances of the last shop loads (-1 while not loaded), the VIP builds, the mithril and alliance settings,
     * and for each seasonal shop its balance (when loaded) and its daily settings.
     */
    public static PaneData fetchPaneData(app.bootstrap.AppComponents components, app.license.GameCharacter character) {
        app.license.PlayerStore files = components.charCache;
        String email = character.email;
        String playerId = character.playerId;
        java.util.LinkedHashMap balances = new java.util.LinkedHashMap();
        java.util.LinkedHashMap seasonal = new java.util.LinkedHashMap();
        for (ShopKind kind : ShopKind.values()) {
            if (kind.isSeasonal()) {
                LiveSnap cache = ShopManager.INSTANCE.getCache(playerId, kind);
                if (cache != null) {
                    balances.put(kind, Long.valueOf(cache.balance));
                }
                seasonal.put(kind, ShopBuildStore.loadSettings(files, email, playerId, kind).daily);
            }
        }
        return new PaneData(ShopBuildStore.loadVipLevel(files, email, playerId), cachedBalance(playerId, ShopKind.VIP),
                cachedBalance(playerId, ShopKind.MITHRIL), cachedBalance(playerId, ShopKind.ALLIANCE),
                ShopBuildStore.loadVipBuilds(files, email, playerId), ShopBuildStore.loadSettings(files, email, playerId, ShopKind.MITHRIL),
                ShopBuildStore.loadSettings(files, email, playerId, ShopKind.ALLIANCE), balances, seasonal);
    }

    // the balance of the shop's last load, -1 while it was not loaded
    private static long cachedBalance(String playerId, ShopKind kind) {
        LiveSnap cache = ShopManager.INSTANCE.getCache(playerId, kind);
        return cache == null ? -1L : cache.balance;
    }

    /**
     * A shop's section for one period: the period chips (a tap hands onPeriodChange the period's index, 0 daily, 1
     * weekly), the section's title, the balance of the latest load (live, else cached), the shop's message for the
     * character, how many slots are picked and the auto-buy schedule of the period, and the refresh button (onRefresh),
     * disabled while a purchase or load runs.
     */
    public static void ShopSection(ShopKind kind, String period, app.bootstrap.AppComponents components, ShopTarget target, KindState state,
            ShopConfigLoader loader, ShopState shopState, LiveSnap cache, LiveSnap live, long now, int periodIndex,
            Object onPeriodChange, Object onRefresh, Object $composer, int $changed, int $changed1) {
        String[] periods = {"daily", "weekly"};
        for (int i = 0; i < periods.length; i++) {
            int index = i;
            kotlin.jvm.functions.Function0<Object> onClick = () -> ((kotlin.jvm.functions.Function1<Object, Object>) onPeriodChange).invoke(Integer.valueOf(index));
            app.widgets.Widgets.chip(app.resources.LanguageRegistry.translate(ShopManager.INSTANCE.getPeriodHeader(periods[i])), i == periodIndex, onClick, null, true, null, null, $composer, 0, 0);
        }
        // periodTitle names the mithril and alliance shops' periods (and the seasonal shops); VIP has no period
        String name = kind == ShopKind.VIP ? ShopManager.INSTANCE.shopTitle(kind) : ShopManager.INSTANCE.periodTitle(period, kind);
        app.widgets.Widgets.sectionTitle(app.resources.LanguageRegistry.translate("Магазин " + name), null, $composer, 0, 0);
        LiveSnap snap = live != null ? live : cache;
        app.widgets.Widgets.label(ShopManager.INSTANCE.currencyLabel(kind, snap == null ? -1L : snap.balance), 0L, null, $composer, 0, 4);
        String message = shopState.remain.get(ShopManager.INSTANCE.keyFor(target.playerId, kind));
        if (message != null && message.length() > 0) {
            app.widgets.Widgets.label(message, 0L, null, $composer, 0, 4);
        }
        app.widgets.Widgets.label(app.resources.LanguageRegistry.format("Выбрано: {0}", Integer.valueOf(state.selected.size())), 0L, null, $composer, 0, 4);
        if (state.autoBuy) {
            app.widgets.Widgets.label(app.resources.LanguageRegistry.format("Автопокупка: {0}", state.autoTime), 0L, null, $composer, 0, 4);
        }
        app.widgets.Widgets.actionButton(app.resources.LanguageRegistry.translate("Обновить"), onRefresh, null, null, shopState.request == null, null, $composer, 0, 0);
        // «Авто» (not VIP's: its builds keep their own schedule) opens the period's auto-buy dialog; its Сохранить
        // (TimedLaunchAction 1) saves the schedule in the period's part of the shop's settings, which the screen reads
        // again as it recomposes
        if (kind == ShopKind.VIP) {
            return;
        }
        runtime.Composer composer = (runtime.Composer) $composer;
        G.g0_2 autoDialog = (G.g0_2) app.union.AllianceUiKt.remember(composer, 6, () -> G.d.R(Boolean.FALSE, null));
        f2.x_2 scope = ((G.A_2) app.union.AllianceUiKt.remember(composer, 7, () -> new G.A_2(G.d.D(composer)))).d;
        app.widgets.Widgets.actionButton(app.resources.LanguageRegistry.translate("Авто"), new StateSetterAction(autoDialog, 2), null,
                state.autoBuy ? app.ui.ButtonStyle.ACCENT : app.ui.ButtonStyle.GHOST, true, null, $composer, 0, 0);
        if (((Boolean) autoDialog.getValue()).booleanValue()) {
            StateSetterAction close = new StateSetterAction(autoDialog, 9);
            ShopDialogs.autoBuyDialog(state.autoBuy, state.autoDow, state.autoTime, "daily".equals(period), close, null, null, null,
                    new TimedLaunchAction(scope, autoDialog, close, components, target, target.playerId, kind, period, 1), (G.r_2) $composer, 0, 0xe0);
        }
    }

    public static void shopSection(ShopKind kind, String period, app.bootstrap.AppComponents components, ShopTarget target, KindState state,
            ShopConfigLoader loader, ShopState shopState, LiveSnap cache, LiveSnap live, long now, int periodIndex,
            Object onPeriodChange, Object onRefresh, Object $composer, int $changed, int $changed1) {
        ShopSection(kind, period, components, target, state, loader, shopState, cache, live, now, periodIndex, onPeriodChange, onRefresh, $composer, $changed, $changed1);
    }

    /**
     * A shop's screen for a character: the shop's title, whose shop it is, the pane (VIP level and balances, the
     * purchase under way or its result, ShopSelections.shopPane) and a close button that runs onClose.
     */
    public static void shopScreen(ShopKind kind, app.bootstrap.AppComponents components, ShopTarget target, PaneData pane,
            ShopConfigLoader config, ShopState state, U1.a_2 onClose, Object $composer, int $changed) {
        app.widgets.Widgets.sectionTitle(shopTitle(kind), null, $composer, 0, 0);
        shopPane(components, target, state, config, pane, onClose, $composer, 0);
    }

    /**
     * Whether a slot may join a VIP build: the build may hold it, the VIP level reaches it, and its remaining
     * limit (when the shop gives one) is above 0.
     */
    public static boolean canAddToBuild(VipSlot slot, int vipLevel, java.util.Map remain, boolean allowed) {
        if (!allowed || slot.vipLevel > vipLevel) {
            return false;
        }
        Object left = remain == null ? null : remain.get(Integer.valueOf(slot.slotId));
        return !(left instanceof Number) || ((Number) left).intValue() > 0;
    }

    /**
     * The VIP builds of the pane as chips: a tap hands onSelect the build's id, the chip of buildId is marked; and
     * the back button (onBack).
     */
    public static void buildPicker(app.bootstrap.AppComponents components, ShopTarget target, PaneData pane, ShopConfigLoader config,
            ShopState state, LiveSnap live, ShopAssets assets, String buildId, Object onSelect, Object onBack, Object $composer, int $changed) {
        app.widgets.Widgets.sectionTitle(app.resources.LanguageRegistry.translate("Сборки VIP"), null, $composer, 0, 2);
        for (Object item : pane.getBuilds()) {
            VipBuild build = (VipBuild) item;
            kotlin.jvm.functions.Function0<Object> onClick = () -> ((kotlin.jvm.functions.Function1<Object, Object>) onSelect).invoke(build.id);
            app.widgets.Widgets.chip(build.name, build.id.equals(buildId), onClick, null, true, null, null, $composer, 0, 0);
        }
        if (onBack != null) {
            app.widgets.Widgets.actionButton(app.resources.LanguageRegistry.translate("Назад"), onBack, null, null, true, null, $composer, 0, 0);
        }
    }

    /** The auto-buy schedule line: every day at the time (UTC), or, for a weekly shop, the week day and the time. */
    public static String autoBuyText(int dow, String time, boolean daily) {
        if (daily) {
            return app.resources.LanguageRegistry.format("Автоскупка: ежедневно в {0} UTC", time);
        }
        String day = "";
        for (Object item : weekDays) {
            H1.h_2 pair = (H1.h_2) item;
            if (((Integer) pair.a()).intValue() == dow) {
                day = app.resources.LanguageRegistry.translate((String) pair.b());
            }
        }
        return app.resources.LanguageRegistry.format("Автоскупка: {0} в {1} UTC", day, time);
    }

    /** The shop tabs as chips, the one picked last (selectedTier) marked; a tap picks the tab. */
    public static void shopTabBar(app.ui.MainViewModel host, Object $composer, int $changed) {
        for (ShopTab tab : ShopTab.values()) {
            app.widgets.Widgets.chip(title(ShopKind.values()[tab.ordinal()]), tab == currentTier(), (kotlin.jvm.functions.Function0<Object>) () -> {
                selectedTier = tab;
                tierState.setValue(tab);
                return kotlin.Unit.INSTANCE;
            }, null, true, null, null, $composer, 0, 0);
        }
    }

    /** The shops of the selected character: one line per shop, the tab picked last first. */
    public static void cardShopList(app.ui.MainViewModel host, Object $composer, int $changed) {
        app.license.GameCharacter character = host.findSelectedPlayer();
        app.widgets.Widgets.sectionTitle(character != null ? character.name : app.resources.LanguageRegistry.translate("Выберите персонажа"), null, $composer, 0, 2);
        app.widgets.Widgets.label(title(ShopKind.values()[currentTier().ordinal()]), 0L, null, $composer, 0, 6);
        for (ShopKind kind : ShopKind.values()) {
            if (kind.ordinal() != currentTier().ordinal()) {
                app.widgets.Widgets.label(title(kind), 0L, null, $composer, 0, 6);
            }
        }
    }

    /**
     * The shop screen of the selected character: the shop tabs (shopTabBar) and its shops (cardShopList), then for the tab picked last
     * (selectedTier) the shop's title and the character's pane, and the shop's section whose Обновить loads the
     * shop through ShopManager (the mithril shop, or a seasonal one), its message shown as ShopManager's state
     * changes; without a selected character, a hint to pick one.
     */
    public static void startPlaying(app.ui.MainViewModel host, Object $composer, int $changed) {
        shopTabBar(host, $composer, 0);
        cardShopList(host, $composer, 0);
        app.license.GameCharacter character = host.findSelectedPlayer();
        if (character == null) {
            return;
        }
        app.bootstrap.AppComponents components = host.container;
        app.license.GameSession session = host.selectedStatusValue();
        ShopTarget target = new ShopTarget(character.email, character.playerId, session != null ? session.sessionId : "",
                character.name, session != null && session.connected, false);
        ShopKind kind = ShopKind.values()[currentTier().ordinal()];
        ShopState state = (ShopState) G.d.y(ShopManager.state, $composer).getValue();
        PaneData pane = fetchPaneData(components, character);
        // the section's hero (SectionCard 5): «Запускать автоматически», the character's "shop" flag as
        // FetchShopStatusCoroutine reads it (read again for another character; a tap saves it, ShopActionTask 0),
        // what auto-buys by the pane, and the shop tabs (tierState)
        runtime.Composer composer = (runtime.Composer) $composer;
        composer.startReplaceGroup(4);
        boolean otherCharacter = composer.changed(character.playerId);
        Object autoRun = composer.rememberedValue();
        if (otherCharacter || autoRun == runtime.ComposerEmpty.value) {
            autoRun = G.d.R(Boolean.valueOf(ShopManager.INSTANCE.fetchFlag(components, character)), null);
            composer.updateRememberedValue(autoRun);
        }
        composer.end(false);
        f2.x_2 heroScope = ((G.A_2) app.union.AllianceUiKt.remember(composer, 5, () -> new G.A_2(G.d.D(composer)))).d;
        app.kvk3.AppUtils.panel(null, new app.calc.SectionCard(autoRun, heroScope, components, character, tierState, G.d.R(pane, null), 5), $composer, 0, 0);
        shopScreen(kind, components, target, pane, ShopConfigLoader.instance, state, new app.ui.WarActionTask(host, 0), $composer, 0);
        // VIP loads its shop for the character's VIP level (RosterTask 8, as the builds' add button does); the
        // alliance shop runs its info script as its auto-purchase does (AutoPurchaseWatcher, not forced)
        app.functional.Function0 refresh = () -> kind == ShopKind.MITHRIL ? ShopManager.INSTANCE.refreshMithrilShop(components, target, false)
                : kind == ShopKind.VIP ? new app.roster.RosterTask(components, target, pane.vipLevel, 8).invoke()
                : kind == ShopKind.ALLIANCE ? f2.z_2.t(ShopManager.INSTANCE.getScope(), null, null, (kotlin.jvm.functions.Function2) (scope, continuation) ->
                        new AutoPurchaseWatcher(kind, character.playerId, false, components, target).invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation), 3)
                : ShopManager.INSTANCE.refreshSeasonalShop(components, kind, target, false);
        if (kind == ShopKind.MITHRIL || kind == ShopKind.ALLIANCE) {
            // their sub-panel (ShopSettingsPanel): its История opens the purchase history, Справка the shop's help
            G.g0_2 history = (G.g0_2) app.union.AllianceUiKt.remember(composer, 1, () -> G.d.R(Boolean.FALSE, null));
            G.g0_2 help = (G.g0_2) app.union.AllianceUiKt.remember(composer, 2, () -> G.d.R(Boolean.FALSE, null));
            runtime.MutableIntState periodIndex = (runtime.MutableIntState) app.union.AllianceUiKt.remember(composer, 3, () -> G.d.P(0));
            app.kvk3.AppUtils.panel(null, new ShopSettingsPanel(title(kind), ShopScreens.mutedColor, state.request != null, new ActionUtils(false),
                    kind == ShopKind.MITHRIL, pane, kind, components, target, ShopConfigLoader.instance, state,
                    ShopManager.INSTANCE.getCache(character.playerId, kind), null, System.currentTimeMillis(), periodIndex, refresh, history, help), $composer, 0, 0);
            if (((Boolean) history.getValue()).booleanValue()) {
                ShopDialogs.purchaseSheet(components, target, kind, ShopConfigLoader.instance, app.resources.LanguageRegistry.translate("История"),
                        new StateSetterAction(history, 9), (G.r_2) $composer, 0);
            }
            if (((Boolean) help.getValue()).booleanValue() && kind == ShopKind.MITHRIL) {
                ShopScreens.showShowcaseHelp(new StateSetterAction(help, 9), (G.r_2) $composer, 0);
            } else if (((Boolean) help.getValue()).booleanValue()) {
                ShopScreens.showAllianceHelp(new StateSetterAction(help, 9), (G.r_2) $composer, 0);
            }
            return;
        }
        if (kind.isSeasonal()) {
            // a saved change reads the pane again (as ShopStateLoader does), so the screen shows it
            G.g0_2 paneState = (G.g0_2) app.union.AllianceUiKt.remember(composer, 8, () -> G.d.R(null, null));
            U1.a_2 reload = new U1.a_2() {
                @Override
                public Object a() {
                    paneState.setValue(fetchPaneData(components, character));
                    return kotlin.Unit.INSTANCE;
                }
            };
            // read here so a reload recomposes the screen, which fetches the pane afresh above
            paneState.getValue();
            ShopContent(kind, components, character, state, target, ShopConfigLoader.instance, pane, reload, $composer, 0);
            return;
        }
        kotlin.jvm.functions.Function1<Object, Object> period = index -> kotlin.Unit.INSTANCE;
        ShopSection(kind, "daily", components, target, new KindState(), ShopConfigLoader.instance, state, ShopManager.INSTANCE.getCache(character.playerId, kind),
                null, System.currentTimeMillis(), 0, period, refresh, $composer, 0, 0);
        // the VIP shop's builds (VipBundleContent): a chip picks one; while a load for a build's edit is parked for the
        // character (pendingVip) the shop's listed slots are picked for it, «Сохранить сборку» saves it and ends the edit
        // (ActionDispatcher2 12 clears the parked load)
        G.g0_2 buildId = (G.g0_2) app.union.AllianceUiKt.remember(composer, 9, () -> G.d.R("", null));
        G.g0_2 picked = (G.g0_2) app.union.AllianceUiKt.remember(composer, 10, () -> G.d.R(new java.util.LinkedHashSet(), null));
        G.g0_2 quantities = (G.g0_2) app.union.AllianceUiKt.remember(composer, 16, () -> G.d.R(new java.util.LinkedHashMap(), null));
        G.g0_2 header = (G.g0_2) app.union.AllianceUiKt.remember(composer, 17, () -> G.d.R("", null));
        G.g0_2 headerExtra = (G.g0_2) app.union.AllianceUiKt.remember(composer, 18, () -> G.d.R("", null));
        PickRequest pick = state.pendingVip != null && state.pendingVip.playerId.equals(character.playerId) ? state.pendingVip : null;
        VipBuild edited = null;
        for (Object build : pane.getBuilds()) {
            if (pick != null && ((VipBuild) build).id.equals(pick.editId)) {
                edited = (VipBuild) build;
            }
        }
        LiveSnap live = ShopManager.INSTANCE.getCache(character.playerId, kind);
        java.util.HashSet listed = new java.util.HashSet();
        if (live != null && live.details != null) {
            for (Object slot : live.details) {
                listed.add(Integer.valueOf(((LiveSlot) slot).id));
            }
        }
        app.kvk3.AppUtils.panel(null, new VipBundleContent(title(kind), state.request != null && state.request.shop == kind, state.request, pane.vipLevel,
                components, target, pane, ShopConfigLoader.instance, state, live, pick, buildId, new app.farm2.ActionDispatcher2(12), pane.gemsFile,
                picked, quantities, false, header, headerExtra, edited, heroScope, character.playerId, listed), $composer, 0, 0);
    }
    /**
     * The edit button of a VIP build: while a build is being edited (its id in editingId), saves, off the main
     * thread, the name typed into nameState as that build's name in the builds file of profileKey and ends the
     * editing; onDone runs after the save. With no build in editing nothing is saved.
     */
    public static void confirmOrAdvance(G.g0_2 editingId, G.g0_2 nameState, kotlinx.coroutines.CoroutineScope scope,
            kotlin.jvm.functions.Function0 onDone, app.bootstrap.AppComponents components, ShopTarget target, String profileKey) {
        Object id = editingId.getValue();
        if (!(id instanceof String) || ((String) id).length() == 0) {
            return;
        }
        Object typed = nameState.getValue();
        String name = typed == null ? "" : typed.toString().trim();
        editingId.setValue("");
        f2.z_2.t(scope, kotlinx.coroutines.Dispatchers.getIO(), null, (kotlin.jvm.functions.Function2) (coroutineScope, continuation) -> {
            synchronized (ShopBuildStore.lock) {
                java.util.ArrayList<VipBuild> builds = new java.util.ArrayList<>(
                        ShopBuildStore.loadVipBuilds(components.charCache, target.email, profileKey));
                for (int i = 0; i < builds.size(); i++) {
                    VipBuild build = builds.get(i);
                    // An empty name keeps the old one; every other field is kept (defaults 124).
                    if (build.id.equals(id) && name.length() > 0) {
                        builds.set(i, VipBuild.copy(build, name, null, false, 0, null, null, 124));
                    }
                }
                ShopBuildStore.saveJson(components.charCache, target.email, profileKey, "vip_shop_builds.json",
                        ShopBuildStore.buildsToJson(builds));
            }
            onDone.invoke();
            return kotlin.Unit.INSTANCE;
        }, 2);
    }
}
