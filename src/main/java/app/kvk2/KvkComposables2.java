package app.kvk2;

import app.canvas.ColorUtils;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import standin.Fn;

/**
 * Pieces of the KvK garrison and map screens: site icons, the tower and seize lists, the runs of
 * the control board, the checkpoints, and the open sections of the garrison screen.
 */
public final class KvkComposables2 {

    public static final long accentColor = ColorUtils.ofArgb(0xFF2F6FE0L);

    public static final long highlightColor = ColorUtils.ofArgb(0xFFE7A21CL);

    public static final long dangerColor = ColorUtils.ofArgb(0xFFD64545L);

    /** Green: the lines that tell what still stands between a pass and its taking or holding. */
    public static final long victoryColor = ColorUtils.ofArgb(0xFF3FA34DL);

    /** Colours of the factions by their index: none, red, blue, green, yellow. */
    public static final List factionColors = Arrays.asList(ColorUtils.ofArgb(0xFF9E9E9EL), ColorUtils.ofArgb(0xFFD64545L), ColorUtils.ofArgb(0xFF2F6FE0L), ColorUtils.ofArgb(0xFF3FA34DL), ColorUtils.ofArgb(0xFFE7A21CL));

    private KvkComposables2() {
    }

    /** The icon of a site kind ("pass", "tower" ...) with its level. */
    public static void SiteIcon(String kind, int variant, int level, int size, Object composer, int changed) {
        Widgets.assetIcon("kvk", kind, kind + "_" + variant, level > 0 ? LanguageRegistry.format("Ур. {0}", level) : "", size, false, size, composer, 0, 0);
    }

    /** The buttons of a card side by side: each entry is a composable (its modifier, composer, changed). */
    public static void ActionRow(List actions, Object composer, int changed) {
        for (Object action : actions) {
            Fn.call(action, S.n_2.a, composer, 0);
        }
    }

    /** One action as a button with its label. */
    public static void actionRow(String label, boolean enabled, Function0 onClick, Object composer, int changed) {
        Widgets.actionButton(label, onClick, null, null, enabled, null, composer, 0, 0);
    }

    /** A card between two colours (low and high) with its content; count is the number of its lines. */
    public static void renderCard(long lowId, long highId, Object content, Object composer, int changed, int count) {
        Widgets.panel(null, null, null, content, composer, 0, 0);
    }

    /** The faction camp of a site by its faction. */
    public static void renderCampLabel(int faction, Object composer, int changed) {
        String text = faction > 0 ? LanguageRegistry.format("Лагерь фракции {0}", faction) : LanguageRegistry.translate("Лагерь не занят");
        Widgets.label(text, faction >= 0 && faction < factionColors.size() ? (Long) factionColors.get(faction) : 0L, null, composer, 0, 6);
    }

    /** The pass icon with its amount out of count. */
    public static void renderPassIcon(String text, int amount, int count, float size, Object composer, int changed) {
        Widgets.assetIcon("kvk", "pass", text, count > 0 ? amount + "/" + count : String.valueOf(amount), size, false, size, composer, 0, 0);
    }

    /** The items (composables taking a modifier, as the card buttons are) one after another. */
    public static void renderItemRows(List items, Object composer, int changed) {
        ActionRow(items, composer, changed);
    }

    /** The map header: its label and the session that holds the map. */
    public static void renderMapHeader(String sessionId, String label, Object composer, int changed) {
        Widgets.sectionTitle(label, null, composer, 0, 0);
        if (sessionId != null && sessionId.length() > 0) {
            Widgets.label(LanguageRegistry.format("Сессия карты: {0}", sessionId), 0L, null, composer, 0, 6);
        }
    }

    /**
     * The KvK section (the expedition): the status strip of the ui dir, the tab row over KvkController.mode and the
     * shown tab. Opening it loads the overview (ResetFlowLambda). INFO is the event's overview with its tables,
     * HISTORY the archived matches, QUESTS the quests, MAP the live map, WAR the war sections, ALERTS the alarms and
     * marches, TECH the character's KvK4 technologies; an alliance's info button (in the overview or the history) opens its players.
     */
    public static void renderKvkScreen(MainViewModel model, Object $composer, int changed) {
        runtime.Composer composer = (runtime.Composer) $composer;
        composer.startRestartGroup(-1851307243);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            G.d.f(model, new ResetFlowLambda(model, null), composer);
            KvkStatusPanel.renderPanel(model.container.charCache.getUiDir(), composer, 0);
            // The alliance whose players are shown, while the screen lives.
            composer.startReplaceGroup(-1851302155);
            Object value = composer.rememberedValue();
            if (value == runtime.ComposerEmpty.value) {
                value = runtime.ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(value);
            }
            composer.endReplaceGroup();
            runtime.MutableState shown = (runtime.MutableState) value;
            Function1<Object, Unit> onInfo = alliance -> {
                shown.setValue(alliance);
                return Unit.INSTANCE;
            };
            Function1<Object, Unit> onSelect = tab -> {
                new app.ui.LicenseStatusTask(tab, tabAvailable((KvkTab) tab), 3).invoke();
                return Unit.INSTANCE;
            };
            app.battle.BattleUtils.KvkScreen(model, onSelect, (runtime.Composer) composer, 0);
            KvkTab tab = (KvkTab) KvkController.mode.getValue();
            composer.startReplaceGroup(tab.ordinal());
            switch (tab) {
                case INFO:
                    renderOverview(model, onInfo, composer);
                    break;
                case QUESTS:
                    app.kvk3.AppUtils.QuestsContent(model, composer, 0);
                    break;
                case MAP:
                    FileUploader.MapScreen(model, composer, 0);
                    break;
                case HISTORY:
                    KvkScreens.renderHistory((java.util.List) KvkController.overviewRows$delegate.getValue(), onInfo, (G.r_2) composer, 0);
                    break;
                case WAR:
                    renderWar(model, composer);
                    break;
                case ALERTS:
                    WarReportScreens.showWarScreen(model, (G.r_2) composer, 0);
                    break;
                case TECH:
                    app.union.TechScreenKt.TechScreen(model, composer, 0);
                    break;
                default:
                    renderGarrisons(model, composer);
                    break;
            }
            composer.endReplaceGroup();
            ExpAlliance alliance = (ExpAlliance) shown.getValue();
            if (alliance != null) {
                app.functional.Function0 dismiss = () -> {
                    shown.setValue(null);
                    return Unit.INSTANCE;
                };
                KvkComposables.showPlayerDialog(model, alliance, dismiss, (runtime.Composer) composer, 0);
            }
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.solvotix.ActionDispatcher(model, changed, 12);
        }
    }

    /** Whether the tab can be shown: the map, war, alarm and garrison tabs only while the event is on. */
    public static boolean tabAvailable(KvkTab tab) {
        return KvkController.isActive() || tab != KvkTab.MAP && tab != KvkTab.WAR && tab != KvkTab.ALERTS && tab != KvkTab.GARRISONS;
    }

    /**
     * The overview tab: the KvK time, the event's state, our faction, its dates and where our castle is (each a
     * card), the load's error or selection message, then the comparison tables (KvkController.section) with the
     * comparison's state and its refresh (WarActionTask 19).
     */
    static void renderOverview(MainViewModel model, Function1 onInfo, runtime.Composer composer) {
        KvkScreen.showTimerSection(model, composer, 0);
        ExpInfo info = (ExpInfo) KvkController.selectedPlayer$delegate.getValue();
        app.license.GameSession session = model.getSelectedStatus();
        boolean online = session != null && session.connected;
        infoCard(LanguageRegistry.translate("Событие"), new DragonStatusContent(info, 0), 1, composer);
        infoCard(LanguageRegistry.translate("Наша фракция"), new DragonStatusContent(info, 1), 2, composer);
        infoCard(LanguageRegistry.translate("Сроки"), new DragonStatusContent(info, 2), 3, composer);
        infoCard(LanguageRegistry.translate("Замок"), new GameBannerContent(info, online, 0), 4, composer);
        Object error = KvkController.selectedSite$delegate.getValue();
        if (error instanceof String && ((String) error).length() > 0) {
            Widgets.label((String) error, dangerColor, null, composer, 0, 6);
        }
        String selection = (String) KvkController.searchText$delegate.getValue();
        if (selection.length() > 0) {
            Widgets.label(selection, highlightColor, null, composer, 0, 6);
        }
        if (((Boolean) KvkController.refreshing$delegate.getValue()).booleanValue()) {
            Widgets.label(LanguageRegistry.translate("Загрузка…"), 0L, null, composer, 0, 6);
        }
        KvkTab2 section = (KvkTab2) KvkController.section$delegate.getValue();
        app.battle.BattleUtils.RoleSelector(LanguageRegistry.translate("Сравнение фракций"), section, composer, 0);
        KvkRoute route = (KvkRoute) KvkController.route$delegate.getValue();
        if (route instanceof KvkRouteOff) {
            Widgets.label(LanguageRegistry.translate("Сравнение доступно только во время KvK"), 0L, null, composer, 0, 6);
        } else if (route instanceof Loading) {
            Widgets.label(LanguageRegistry.translate("Загрузка…"), 0L, null, composer, 0, 6);
        } else if (route instanceof CompareError) {
            Widgets.label(((CompareError) route).message, dangerColor, null, composer, 0, 6);
        }
        if (KvkController.isActive()) {
            Widgets.actionButton(LanguageRegistry.translate("Обновить"), new app.ui.WarActionTask(model, 19), null, null,
                    !((Boolean) KvkController.compareLoading$delegate.getValue()).booleanValue(), null, composer, 0, 44);
        }
        composer.startReplaceGroup(section.ordinal());
        G.r_2 table = (G.r_2) composer;
        switch (section) {
            case FACTIONS:
                KvkScreens.renderFactionList((java.util.List) KvkController.factionRows$delegate.getValue(), onInfo, table, 0);
                break;
            case SUMMARY:
                KvkScreens.renderRankings((java.util.List) KvkController.compareRows$delegate.getValue(), (java.util.Map) KvkController.unionMap$delegate.getValue(), table, 0);
                break;
            case TOP:
                KvkScreens.renderStatsTable((java.util.List) KvkController.allianceRows$delegate.getValue(), table, 0);
                break;
            default:
                KvkScreens.renderTable((java.util.List) KvkController.playerRows$delegate.getValue(), table, 0);
                break;
        }
        composer.endReplaceGroup();
    }

    /** A card of the overview: its label over the content. */
    private static void infoCard(String label, Object content, int key, runtime.Composer composer) {
        Function2<Object, Object, Object> card = (c, ch) -> {
            Widgets.label(label, KvkScreensKt.labelColor, null, c, 0, 6);
            return Fn.call(content, c, Integer.valueOf(0));
        };
        composer.startReplaceGroup(key);
        WarReportScreens.showSection((O.a_2) O.f.b(-1851290000 + key, card, composer), (G.r_2) composer, 0);
        composer.endReplaceGroup();
    }

    /**
     * The war tab: the section picker (AssignmentsSection.PickerList over the ui state's mode), then the picked
     * section: the territory war, the capture and defence assignments (the tower defence, the object seize, then their
     * panel opened by its switch), or a group operation with its title, what it does and the state of the control runs.
     */
    static void renderWar(MainViewModel model, runtime.Composer composer) {
        KvkUiState2 state = KvkUiCache.stateFor(model.container.charCache.getUiDir());
        String mode = (String) state.mode.getValue();
        U1.c_2 onPick = new U1.c_2() {
            @Override
            public Object h(Object id) {
                state.setMode((String) id);
                return Unit.INSTANCE;
            }
        };
        AssignmentsSection.PickerList(mode, true, onPick, (G.r_2) composer, 0);
        composer.startReplaceGroup(mode.hashCode());
        if (mode.equals("territory")) {
            app.farm.BotScreens.TerritoryWarContent(model, composer, 0);
        } else if (mode.equals("assignments")) {
            AssignmentsSection.AssignmentsTitle(0, (G.r_2) composer);
            // The tower defence (CastleGuardScreen) over the picked character, the burn flag and the status line,
            // which live as long as the section; the fort kick assignments are reread on each write of the file.
            composer.startReplaceGroup(-1851290500);
            Object value = composer.rememberedValue();
            if (value == runtime.ComposerEmpty.value) {
                value = new Object[]{runtime.ComposerUtils.mutableStateOf(""), runtime.ComposerUtils.mutableStateOf(Boolean.FALSE), runtime.ComposerUtils.mutableStateOf("")};
                composer.updateRememberedValue(value);
            }
            composer.endReplaceGroup();
            Object[] guard = (Object[]) value;
            File uiDir = model.container.charCache.getUiDir();
            String pid = (String) ((G.g0_2) guard[0]).getValue();
            KvkAssignments.revision.get();
            java.util.LinkedHashMap fortKicks = KvkAssignments.loadActive(uiDir);
            fortKicks.values().removeIf(assignment -> !((KvkAssignment) assignment).fortKick);
            List members = KvkArmyLookup.listArmies(model, KvkScreen.currentServer(model));
            new CastleGuardScreen(members, pid,
                    KvkScriptRunner.isCoolingDownNow(KvkScriptRunner.INSTANCE, model, pid, "kvk_fort_kick"), (G.g0_2) guard[1], fortKicks, model,
                    (G.g0_2) guard[0], uiDir, fortKicks.containsKey(pid), (G.g0_2) guard[2], System.currentTimeMillis()).e(null, composer, 0);
            // The object seize (SiegeScreen) over the target picked on the map, with its own picked character, status
            // line, toggles and squad count, which start from the seize draft (kvk_seize_draft.json, as SeizeUi's
            // dialog reads it) and live as long as the section; the assigned characters are named by memberMap.
            composer.startReplaceGroup(-1851290501);
            value = composer.rememberedValue();
            if (value == runtime.ComposerEmpty.value) {
                org.json.JSONObject draft = new org.json.JSONObject();
                try {
                    draft = new org.json.JSONObject(kotlin.io.FilesKt.readText(new File(uiDir, "kvk_seize_draft.json"), kotlin.text.Charsets.UTF_8));
                } catch (Exception e) {
                    // no draft yet: the defaults
                }
                value = new G.g0_2[]{runtime.ComposerUtils.mutableStateOf(""), runtime.ComposerUtils.mutableStateOf(""),
                        runtime.ComposerUtils.mutableStateOf(draft.optBoolean("tp_tower")), runtime.ComposerUtils.mutableStateOf(draft.optBoolean("tp_burned")),
                        runtime.ComposerUtils.mutableStateOf(draft.optBoolean("reserve")), runtime.ComposerUtils.mutableStateOf(draft.optBoolean("seize_burn")),
                        runtime.ComposerUtils.mutableStateOf(draft.optBoolean("castles_first")), runtime.ComposerUtils.mutableStateOf(draft.optBoolean("join_rallies")),
                        runtime.ComposerUtils.mutableStateOf(draft.optBoolean("reinforce")), runtime.ComposerUtils.mutableStateOf(draft.optInt("strikers"))};
                composer.updateRememberedValue(value);
            }
            composer.endReplaceGroup();
            G.g0_2[] siege = (G.g0_2[]) value;
            String seizer = (String) siege[0].getValue();
            java.util.LinkedHashMap assignments = KvkAssignments.loadActive(uiDir);
            java.util.LinkedHashMap names = new java.util.LinkedHashMap();
            for (Object who : members) {
                names.put(((KvkWho) who).pid, ((KvkWho) who).name);
            }
            new SiegeScreen(SessionManager.getSnapshot(), (Pick) PickStateHolder.pickState.getValue(), members, seizer,
                    KvkScriptRunner.isCoolingDownNow(KvkScriptRunner.INSTANCE, model, seizer, "kvk_tower_seize"), siege[2], siege[3], siege[4], siege[5],
                    siege[6], siege[7], siege[8], siege[9], assignments, model, siege[0], uiDir, names, (KvkAssignment) assignments.get(seizer),
                    siege[1], System.currentTimeMillis()).e(r.w_2.a_3, composer, 0);
            KvkScreen.showAssignmentsPanel(model, KvkPanel.BATTLE, composer, 0);
            if (Boolean.TRUE.equals(KvkUiState.panelOpen.getValue().get(KvkPanel.BATTLE))) {
                kvk.CalcApi.assignmentsPanel(model, kvk.KvkScreenKind.PANEL, (androidx.compose.runtime.ComposerImpl) composer, 0);
            }
        } else {
            Widgets.sectionTitle(app.kvk.CharacterResetDialogKt.getModeTitle(mode), null, composer, 0, 2);
            KvkScreensKt.HintText(0, composer, SectionTexts.describe(mode));
            app.kvk3.BatteryTips.renderBattleScreen(model, composer, 0);
        }
        composer.endReplaceGroup();
    }

    /**
     * The garrisons tab. On opening, the map is fetched (StartupTask 1, as the map tab does) and the control runs and
     * plans are read every 5 s while the screen is started (LifecycleRefresher). It shows the map's state and our
     * faction (renderMapScreen over the head, whose button opens the map through WarActionTask 24), the last control request's outcome, one pass-defence card per running
     * pass defence (CardRenderer2 over its Omega slot: refresh and stop), then one card per pass of the map
     * (GarrisonCardContent); a pass whose garrison is open has it read every 5 s (LifecycleServerPoller) and shown
     * in its card's footer; last our characters' hold points (renderCheckpointsSection).
     */
    static void renderGarrisons(MainViewModel model, runtime.Composer composer) {
        FileUploader.startMap(model, composer);
        androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) composer.consume(app.compose.lifecycle.LocalLifecycleOwnerKt.LocalLifecycleOwner);
        Function2<Object, Object, Object> poll = (scope, continuation) -> new LifecycleRefresher(owner.getLifecycle(), model).invoke((kotlin.coroutines.Continuation) continuation);
        G.d.launchedEffect(owner, model, poll, composer);
        // Read so that new runs, plans and garrisons recompose the tab.
        KvkStateStore.countState.getIntValue();
        KvkMapSnapshot snapshot = SessionManager.getSnapshot();
        long now = System.currentTimeMillis();
        int ourFaction = snapshot != null ? snapshot.ourFaction : 0;
        KvkHeadStatus status = snapshot == null ? KvkHeadStatus.NONE : !snapshot.listening ? KvkHeadStatus.DETACHED
                : app.battle.BattleUtils.isStale(snapshot, now) ? KvkHeadStatus.STALE : KvkHeadStatus.LIVE;
        String mapLine;
        switch (status) {
            case NONE:
                mapLine = LanguageRegistry.translate("Карта не загружена.");
                break;
            case DETACHED:
                mapLine = LanguageRegistry.translate("Прикрепите персонажа наблюдения к карте.");
                break;
            case STALE:
                mapLine = LanguageRegistry.translate("Карта устарела. Обновите её перед действием.");
                break;
            default:
                mapLine = LanguageRegistry.translate("Карта обновляется.");
                break;
        }
        String factionLine = ourFaction > 0 ? LanguageRegistry.format("Наша фракция: {0}", ourFaction) : LanguageRegistry.translate("Наша фракция не известна.");
        // The head's map button: the expedition on its map tab, the map synced on arrival (WarActionTask 24).
        U1.c_2 showMap = new U1.c_2() {
            @Override
            public Object h(Object faction) {
                return new app.ui.WarActionTask(model, 24).invoke();
            }
        };
        KvkGarrisonHead head = new KvkGarrisonHead(status, mapLine, factionLine, ourFaction, false);
        renderMapScreen(model, head, 0, showMap, composer, 0);
        String text = (String) KvkStateStore.textState.getValue();
        if (text.length() > 0) {
            Widgets.label(text, ((Boolean) KvkStateStore.enabledState.getValue()).booleanValue() ? dangerColor : 0L, null, composer, 0, 6);
        }
        KvkControlBoard board = KvkStateStore.currentBoard();
        ArrayList sites = new ArrayList();
        if (snapshot != null) {
            sites.addAll(snapshot.sites.values());
        }
        boolean busy = model.getPendingJobs().contains("kvk-control");
        List passRuns = board != null ? board.sortedPassRuns() : java.util.Collections.emptyList();
        for (Object item : passRuns) {
            KvkControlRun run = (KvkControlRun) item;
            KvkGarOmegaSlot slot = new KvkGarOmegaSlot(LanguageRegistry.format("Оборона перевала №{0}", run.siteId), KvkMessagesKt.phaseLabel(run.phase, run.mode),
                    CaptureReports.describeRoster(new KvkPassRoster((List) run.members, new KvkControlSettings()), true), true, run.error != null ? run.error : "", garrisonLines(run.siteId), "");
            composer.startReplaceGroup(run.runId.hashCode());
            renderCard(0L, 0L, new app.calc.CardRenderer2(slot, new OmegaBot(sites), run, model, busy), composer, 0, 0);
            composer.endReplaceGroup();
        }
        // The open footers (the rest of an open garrison) while the screen lives.
        composer.startReplaceGroup(-1851280000);
        Object value = composer.rememberedValue();
        if (value == runtime.ComposerEmpty.value) {
            value = runtime.ComposerUtils.mutableStateOf(new java.util.LinkedHashSet());
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        runtime.MutableState expandedSites = (runtime.MutableState) value;
        U1.c_2 onToggle = new U1.c_2() {
            @Override
            public Object h(Object siteId) {
                java.util.LinkedHashSet open = new java.util.LinkedHashSet((java.util.Set) expandedSites.getValue());
                if (!open.remove(siteId)) {
                    open.add(siteId);
                }
                expandedSites.setValue(open);
                return Unit.INSTANCE;
            }
        };
        U1.c_2 onStart = new U1.c_2() {
            @Override
            public Object h(Object item) {
                KvkGarPass pass = (KvkGarPass) item;
                KvkControlDraft draft = new KvkControlDraft("pass", pass.siteId, pass.roster.members, pass.roster.settings, 0);
                ArrayList pids = new ArrayList();
                for (Object member : pass.roster.members) {
                    pids.add(((KvkControlMember) member).playerId);
                }
                app.functional.Function1 label = who -> who;
                new AssignGarrisonAction(model, draft, label, false, pids).invoke(new java.util.HashSet(), "");
                return Unit.INSTANCE;
            }
        };
        KvkWork work = WarReportScreens.buildWarSummary(model, snapshot, now, (G.r_2) composer, 0);
        // A character's name by its player id (ModelLookupLambda, as SeizeUi names them), else the id.
        U1.c_2 lookup = new app.ui.ModelLookupLambda(model, 3);
        U1.c_2 nameOf = new U1.c_2() {
            @Override
            public Object h(Object who) {
                Object name = lookup.h(who);
                return name != null ? name : String.valueOf(who);
            }
        };
        boolean hasObserver = KvkMessagesKt.sessionKeyFor(snapshot, SessionManager.getSessionKey()).length() > 0;
        java.util.Map rosters = ((KvkRosterBook) KvkUiCache.stateFor(model.container.charCache.getUiDir()).kvkData.getValue()).rosters;
        androidx.lifecycle.Lifecycle lifecycle = owner.getLifecycle();
        for (Object item : sites) {
            MapSite site = (MapSite) item;
            if (!"pass".equals(site.kind)) {
                continue;
            }
            int holder = site.resolveFaction() > 0 ? site.resolveFaction() : site.faction;
            boolean controlled = ourFaction > 0 && holder == ourFaction;
            List members = (List) rosters.get("pass:" + site.siteId);
            KvkPassRoster roster = members != null && !members.isEmpty() ? new KvkPassRoster(members, new KvkControlSettings()) : null;
            KvkControlRun run = null;
            if (board != null) {
                for (Object r : board.runs) {
                    if (((KvkControlRun) r).siteId == site.siteId && "pass".equals(((KvkControlRun) r).mode) && ((KvkControlRun) r).isActive()) {
                        run = (KvkControlRun) r;
                        break;
                    }
                }
            }
            ArrayList facts = new ArrayList();
            facts.add(KvkGarDefense.describeLevel(site.level));
            if (site.troopsInKnown) {
                facts.add(LanguageRegistry.format("Отрядов внутри: {0}", site.troopsIn));
            }
            KvkGarPass pass = new KvkGarPass(site.siteId, controlled, holder, site.getX(), site.getZ(), LanguageRegistry.format("Перевал №{0}", site.siteId),
                    site.label != null ? site.label : "", facts, CaptureReports.buildTargetInfo(site, work, nameOf, new java.util.HashMap()), roster,
                    CaptureReports.describeRoster(roster, controlled), run);
            boolean open = bootstrap.IndexedAction.isGarrisonOpen(site.siteId);
            composer.startReplaceGroup(site.siteId);
            Function2<Object, Object, Object> garrison = (scope, continuation) -> new LifecycleServerPoller(pass.siteId, open, lifecycle, model).invoke((kotlin.coroutines.Continuation) continuation);
            G.d.launchedEffect(Integer.valueOf(site.siteId), Boolean.valueOf(open), garrison, composer);
            renderCard(0L, 0L, new GarrisonCardContent(pass, model, onToggle, hasObserver, open, ((java.util.Set) expandedSites.getValue()).contains(site.siteId),
                    new H1.h_2(site.getX(), site.getZ()), false, onStart), composer, 0, 0);
            composer.endReplaceGroup();
        }
        // The buildings by group, open as the saved prefs (kvk_garrisons.json of the ui dir, read as the tab opens) say.
        File prefsFile = new File(model.container.charCache.getUiDir(), "kvk_garrisons.json");
        composer.startReplaceGroup(-1851279000);
        Object saved = composer.rememberedValue();
        if (saved == runtime.ComposerEmpty.value) {
            saved = runtime.ComposerUtils.mutableStateOf(GarrisonComposables.loadPrefs(prefsFile));
            composer.updateRememberedValue(saved);
        }
        composer.endReplaceGroup();
        runtime.MutableState prefs = (runtime.MutableState) saved;
        ArrayList buildings = snapshot != null ? CaptureReports.buildCaptureRows(snapshot, work, true, new java.util.HashSet(), nameOf, new java.util.HashMap()) : new ArrayList();
        new ExpeditionSheetContent(model, buildings, snapshot, now, (KvkGarrisonPrefs) prefs.getValue(), new KvkSetPrefsFunction(prefsFile, prefs), false, onToggle, 0).g(composer, Integer.valueOf(0));
        // Our characters' hold points: a tap shows the point on the map (MapLocationTask: the map tab, the event at the point).
        Function1<Object, Unit> showPoint = point -> {
            new MapLocationTask(0, new H1.h_2(((KvkHoldPoint) point).coordX, ((KvkHoldPoint) point).coordZ), 1).a();
            return Unit.INSTANCE;
        };
        Function1<Object, Unit> keep = point -> Unit.INSTANCE;
        renderCheckpointsSection(model, head, true, work.holdAssigned, false, busy, showPoint, keep, composer, 0);
    }

    /** The garrison of a site as its poll last read it: one line per troop, an enemy's marked bad. */
    static ArrayList garrisonLines(int siteId) {
        ArrayList lines = new ArrayList();
        KvkGarrisonState state = KvkStateStore.lockObject.get(siteId);
        for (Object item : KvkControl.getJsonList("troops", state != null ? state.json : null)) {
            org.json.JSONObject troop = (org.json.JSONObject) item;
            lines.add(new KvkGarrisonLine(KvkControl.getStringValue("name", troop), !KvkControl.getBoolean("ours", troop)));
        }
        return lines;
    }

    /** The head of the garrison map: the map line and the faction line; onSelect gets the faction. */
    public static void renderMapScreen(MainViewModel model, KvkGarrisonHead head, int mode, Object onSelect, Object $composer, int changed) {
        runtime.Composer composer = (runtime.Composer) $composer;
        composer.startRestartGroup(-1851277000);
        Function2<Object, Object, Object> content = (c, ch) -> {
            Widgets.label(head.mapLine, 0L, null, c, 0, 6);
            Widgets.label(head.factionLine, head.faction >= 0 && head.faction < factionColors.size() ? (Long) factionColors.get(head.faction) : 0L, null, c, 0, 6);
            // While the map isn't live: "Открыть карту KvK" (KvkOpenMapButton) opens the map tab.
            if (head.map != KvkHeadStatus.LIVE) {
                ActionRow(java.util.Collections.singletonList(DefaultsHolder.defaults), c, 0);
            }
            Function0<Unit> onClick = () -> {
                Fn.call(onSelect, Integer.valueOf(head.faction));
                return Unit.INSTANCE;
            };
            Widgets.actionButton(LanguageRegistry.translate("Показать на карте"), onClick, null, null, true, null, c, 0, 0);
            return Unit.INSTANCE;
        };
        Widgets.panel(LanguageRegistry.translate("Гарнизон"), null, null, content, composer, 0, 0);
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.calc.ComposableDispatchAction(model, head, mode, (U1.c_2) onSelect, changed);
        }
    }

    /** The seize entries of the scripts; a tap hands the entry to onSelect. */
    public static void renderTowerList(MainViewModel model, KvkGarScripts scripts, Function1 onSelect, Object composer, int changed) {
        if (scripts.seize.isEmpty()) {
            Widgets.label(LanguageRegistry.translate("Захватов нет."), 0L, null, composer, 0, 6);
        }
        for (Object entry : scripts.seize) {
            Function0<Unit> onClick = () -> {
                onSelect.invoke(entry);
                return Unit.INSTANCE;
            };
            Widgets.actionButton(String.valueOf(entry), onClick, null, null, true, null, composer, 0, 0);
        }
        for (Object line : scripts.lines) {
            Widgets.label(String.valueOf(line), 0L, null, composer, 0, 6);
        }
    }

    /** One pass of the garrison: its title, owner and roster line, with the seize and reset buttons. */
    public static void renderSeizeItem(MainViewModel model, KvkGarPass pass, boolean enabled, boolean reset, Function1 onSeize, Function1 onReset, Object composer, int changed) {
        Function2<Object, Object, Object> content = (c, ch) -> {
            if (pass.rosterLine != null && pass.rosterLine.length() > 0) {
                Widgets.label(pass.rosterLine, 0L, null, c, 0, 6);
            }
            Function0<Unit> seize = () -> {
                onSeize.invoke(pass);
                return Unit.INSTANCE;
            };
            Widgets.actionButton(LanguageRegistry.translate("Захватить"), seize, null, null, enabled, null, c, 0, 0);
            if (reset) {
                Function0<Unit> clear = () -> {
                    onReset.invoke(pass);
                    return Unit.INSTANCE;
                };
                Widgets.actionButton(LanguageRegistry.translate("Сбросить"), clear, null, null, true, null, c, 0, 0);
            }
            return Unit.INSTANCE;
        };
        Widgets.panel(pass.title, pass.owner, null, content, composer, 0, 0);
    }

    /** The runs of the control board: mode, phase and site of each, with its stop button (onStop gets the run). */
    public static void renderRunList(MainViewModel model, KvkControlBoard board, KvkMapSnapshot snapshot, int now, Object onStop, Object composer, int changed) {
        ArrayList runs = board.validRuns();
        if (runs.isEmpty()) {
            Widgets.label(LanguageRegistry.translate("Запусков нет."), 0L, null, composer, 0, 6);
        }
        for (Object item : runs) {
            KvkControlRun run = (KvkControlRun) item;
            String site = run.siteId > 0 && snapshot != null ? KvkAssignments.describeObject(snapshot, run.siteId) : "";
            Function2<Object, Object, Object> content = (c, ch) -> {
                if (run.error != null && run.error.length() > 0) {
                    Widgets.label(run.error, dangerColor, null, c, 0, 6);
                }
                Function0<Unit> stop = () -> {
                    Fn.call(onStop, run);
                    return Unit.INSTANCE;
                };
                Widgets.actionButton(LanguageRegistry.translate("Остановить"), stop, null, null, run.isActive(), null, c, 0, 0);
                return Unit.INSTANCE;
            };
            Widgets.panel(run.mode + " · " + run.phase, site, null, content, composer, 0, 0);
        }
    }

    /**
     * The checkpoints of the garrison (our characters' hold points: name and place), each with its select and, while
     * editable, remove button.
     */
    public static void renderCheckpointsSection(MainViewModel model, KvkGarrisonHead head, boolean expanded, List checkpoints, boolean editable, boolean busy, Function1 onSelect, Function1 onRemove, Object $composer, int changed) {
        runtime.Composer composer = (runtime.Composer) $composer;
        composer.startRestartGroup(-1851276000);
        Widgets.sectionTitle(LanguageRegistry.format("Точки удержания: {0}", checkpoints.size()), null, composer, 0, 0);
        for (int i = 0; expanded && i < checkpoints.size(); i++) {
            Object point = checkpoints.get(i);
            String label = point instanceof KvkHoldPoint ? LanguageRegistry.format("{0} · X:{1} Z:{2}", ((KvkHoldPoint) point).pointName, ((KvkHoldPoint) point).coordX, ((KvkHoldPoint) point).coordZ) : String.valueOf(point);
            Function0<Unit> select = () -> {
                onSelect.invoke(point);
                return Unit.INSTANCE;
            };
            Widgets.actionButton(label, select, null, null, !busy, null, composer, 0, 0);
            if (editable) {
                Function0<Unit> remove = () -> {
                    onRemove.invoke(point);
                    return Unit.INSTANCE;
                };
                Widgets.actionButton(LanguageRegistry.translate("Убрать"), remove, null, null, !busy, null, composer, 0, 0);
            }
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentInvoker(model, head, expanded, checkpoints, editable, busy, onSelect, onRemove, changed, 0);
        }
    }

    /** The garrison screen's open sections: GarrisonComposables.setPrefs puts them into the state and saves them. */
    public static void saveUiState(File prefsFile, G.g0_2 state, KvkGarrisonPrefs prefs) {
        GarrisonComposables.setPrefs(prefsFile, state, prefs);
    }
}
