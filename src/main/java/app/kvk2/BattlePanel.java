package app.kvk2;

import app.farm.AppUtils;
import app.farm.BotScreens;
import app.farm.Choice;
import app.kvk.CharacterResetDialogKt;
import app.kvk3.BatteryTips;
import app.panels.CastleSelectAction;
import app.panels.StatusResetAction;
import app.resources.LanguageRegistry;
import app.license.GameSession;
import app.session.RefreshAction;
import app.session.SessionAction;
import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.ui.UiAction;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Compose panel content for one KvK control draft. Every value it reads while rendering is
 * captured once through the constructor. Handlers built during rendering receive those same
 * captured state holders rather than copies of their values.
 */
public final class BattlePanel implements U1.f {
    public final KvkControlDraft $state;
    public final String $currentPlayerId;
    public final boolean $canEdit;
    public final U1.c_2 $resolveCurrentRole;
    public final boolean $canManage;
    public final KvkMapSnapshot $battleSnapshot;
    public final KvkUiState2 $actions;
    public final boolean $locked;
    public final List<KvkWho> $availablePlayers;
    public final boolean $isLoading;
    public final G.o0 $statusText;
    public final LinkedHashMap<String, GameSession> $participantStates;
    public final G.o0 $connectionFlag;
    public final MainViewModel $controller;
    public final G.o0 $activePlan;
    public final G.o0 $selectedSessionId;
    public final G.o0 $layoutFlag;
    public final G.o0 $statsFlag;
    public final G.o0 $detailsFlag;
    public final G.o0 $plans;
    public final LinkedHashMap $mapImages;
    public final G.g0_2 $showGroups;
    public final G.g0_2 $acknowledged;
    public final long $currentTime;
    public final G.g0_2 $clearRequest;

    public BattlePanel(KvkControlDraft kvkControlDraft, String str, boolean z, U1.c_2 function1, boolean z2, KvkMapSnapshot kvkMapSnapshot, KvkUiState2 kvkUiState2, boolean z3, List<KvkWho> list, boolean z4, G.o0 mutableState2, LinkedHashMap<String, GameSession> linkedHashMap, G.o0 mutableState22, MainViewModel mainViewModel, G.o0 mutableState23, G.o0 mutableState24, G.o0 mutableState25, G.o0 mutableState26, G.o0 mutableState27, G.o0 mutableState28, LinkedHashMap linkedHashMap2, G.g0_2 mutableState3, G.g0_2 mutableState4, long j, G.g0_2 mutableState5) {
        this.$state = kvkControlDraft;
        this.$currentPlayerId = str;
        this.$canEdit = z;
        this.$resolveCurrentRole = function1;
        this.$canManage = z2;
        this.$battleSnapshot = kvkMapSnapshot;
        this.$actions = kvkUiState2;
        this.$locked = z3;
        this.$availablePlayers = list;
        this.$isLoading = z4;
        this.$statusText = mutableState2;
        this.$participantStates = linkedHashMap;
        this.$connectionFlag = mutableState22;
        this.$controller = mainViewModel;
        this.$activePlan = mutableState23;
        this.$selectedSessionId = mutableState24;
        this.$layoutFlag = mutableState25;
        this.$statsFlag = mutableState26;
        this.$detailsFlag = mutableState27;
        this.$plans = mutableState28;
        this.$mapImages = linkedHashMap2;
        this.$showGroups = mutableState3;
        this.$acknowledged = mutableState4;
        this.$currentTime = j;
        this.$clearRequest = mutableState5;
    }

    /**
     * Builds a copy of the draft that carries the new settings and hands it to actions.update. The
     * draft passed in is left as it was.
     */
    public static final void applySettings(KvkControlDraft draft, KvkUiState2 actions, KvkControlSettings settings) {
        actions.update(KvkControlDraft.copy(draft, null, 0, null, settings, null, 0, 0, null, null, null, null, 2039));
    }

    /**
     * Renders the panel top to bottom: title and hints, object picker, members, mode-specific
     * settings, plan preparation, prepared plan, placement editor, status line and runs. Every a0
     * call below is closed by a matching u call, and each row block opened with the layout calls
     * is closed by t. Keep these pairs balanced when moving or removing a section.
     */
    public final void RenderContent(r.w_2 panel, G.r_2 composer, int changed) {
        r.g0_2 rowScope = r.g0_2.b;
        // Skip the content when the panel scope is unchanged and recomposition may be skipped
        if ((((changed & 6) == 0 ? changed | (composer.g(panel) ? 4 : 2) : changed) & 0x13) != 18 || !composer.E()) {
            KvkControlDraft draft = this.$state;
            String modeTitle = CharacterResetDialogKt.getModeTitle(draft.getMode());
            long titleColor = AppTheme.getColorPrimary();
            F0.k_2 titleWeight = AppUtils.textStyleDefault();
            D.H0_2.b(modeTitle, null, titleColor, BotScreens.packFromInt(17), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 131026);
            BatteryTips.hintText(LanguageRegistry.translate("Новые режимы запускаются только кнопкой. Существующие назначения и сценарии сохраняются."),
                    0L, null, composer, 0, 6);
            // Fallback counts as on when the session is limited or when it fell back
            // automatically. The auto-fallback flag is also passed separately to statusMessage.
            boolean ownedSession = SessionManager.isOwnedSession();
            boolean fallback = SessionManager.isLimited() || SessionManager.isAutoFallback();
            LoadState loadState = KvkMessagesKt.attachState(this.$currentPlayerId, this.$canEdit, ownedSession, fallback);
            String status = KvkMessagesKt.attachStatus(loadState, SessionManager.resolveName(this.$resolveCurrentRole), (String) SessionManager.statusState.getValue(), SessionManager.isAutoFallback());
            composer.a0(1257157956);
            // An empty status string shows no hint at all. A NONE load state is drawn in the
            // accent colour and every other state in the default colour.
            if (status.length() > 0) {
                BatteryTips.hintText(status, loadState == LoadState.NONE ? AppTheme.getAccentColor() : ColorPalette.getDefaultColor(), null, composer, 0, 4);
            }
            composer.u();
            composer.a0(1257165726);
            if (Intrinsics.areEqual(draft.getMode(), "throne")) {
                BatteryTips.hintText(KvkMessagesKt.helpText(), ColorPalette.getDefaultColor(), null, composer, 48, 4);
            }
            composer.u();
            composer.a0(1257169414);
            G.Z_2 empty = G.m_2.a;
            List emptyList = EmptyList.INSTANCE;
            KvkMapSnapshot snapshot = this.$battleSnapshot;
            S.n_2 modifier = S.n_2.a;
            int objectId = draft.siteId;
            // Only managers get the object picker. With a null snapshot or a null objects map the
            // source is empty, and the dropdown then offers just the placeholder.
            if (this.$canManage) {
                Map objectMap;
                Collection objects;
                if (snapshot != null && (objectMap = snapshot.getSites()) != null) {
                    objects = objectMap.values();
                } else {
                    objects = null;
                }
                Iterable source = (Iterable) (objects == null ? emptyList : objects);
                ArrayList matching = new ArrayList<>();
                for (Object site : source) {
                    // Only sites whose mode equals the draft mode are offered, so changing the
                    // mode changes the list.
                    if (Intrinsics.areEqual(((MapSite) site).getKind(), draft.getMode())) {
                        matching.add(site);
                    }
                }
                List sites = CollectionsKt.sortedWith(matching, new SortComparator(7));
                ArrayList siteChoices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sites, 10));
                for (MapSite site : (List<MapSite>) sites) {
                    siteChoices.add(new Choice(String.valueOf(site.siteId), KvkAssignments.describeObject(snapshot, site.siteId)));
                }
                String objectLabel = LanguageRegistry.translate("Объект");
                long objectColor = AppTheme.getColorPrimary();
                F0.k_2 objectWeight = AppUtils.textStyleLabel();
                D.H0_2.b(objectLabel, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 8, 0.0F, 0.0F, 13), objectColor, 0L, null,
                        objectWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 131032);
                String objectPlaceholder = LanguageRegistry.translate("Выберите объект");
                // The placeholder choice uses the key "0" and is always first. The selection is
                // the draft's objectId as a string, so objectId 0 selects the placeholder. Later
                // sections use objectId > 0 to mean a real object was chosen.
                ArrayList objectChoices = I1.n_2.r1(AppUtils.listOf(new Choice("0", objectPlaceholder)), siteChoices);
                String selectedObject = String.valueOf(objectId);
                composer.a0(1257183786);
                boolean objectKeysChanged = composer.i(this.$actions) | composer.i(draft);
                Object onObjectSelected = composer.P();
                // A new handler is built only when one of its keys reports a change or the stored
                // slot still holds the empty marker. The same pattern repeats for every handler
                // below.
                if (objectKeysChanged || onObjectSelected == empty) {
                    onObjectSelected = new KvkFieldUpdater(draft, this.$actions, 5);
                    composer.k0(onObjectSelected);
                }
                composer.u();
                AppUtils.dropdown(objectChoices, selectedObject, (U1.c_2) onObjectSelected, androidx.compose.foundation.layout.c_2.d(modifier),
                        !this.$locked, null, null, composer, 3072, 96);
                // The pick shared through PickStateHolder is offered only when its site id belongs
                // to the mode-filtered sites above. A pick from another mode's site shows no
                // button.
                Pick pick = (Pick) PickStateHolder.pickState.getValue();
                if (pick != null) {
                    boolean picked = false;
                    for (Object site : sites) {
                        if (((MapSite) site).siteId == pick.getSiteId()) {
                            picked = true;
                            break;
                        }
                    }
                    if (picked) {
                        String useLabel = LanguageRegistry.translate("Использовать выбранную точку");
                        composer.a0(1257193916);
                        boolean pickKeysChanged = composer.i(this.$actions) | composer.i(draft) | composer.g(pick);
                        Object onUsePick = composer.P();
                        if (pickKeysChanged || onUsePick == empty) {
                            onUsePick = new KvkFieldUpdaterSupplier(draft, pick, this.$actions, 0);
                            composer.k0(onUsePick);
                        }
                        composer.u();
                        BatteryTips.actionButton(useLabel, (U1.a_2) onUsePick, null, null, !this.$locked, null, composer, 0, 44);
                    }
                }
            }
            composer.u();
            // The same top spacing of 10 is reused for the members row, the prepare button, the
            // prepared-plan label and the runs label.
            float sectionSpacing = 10;
            S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(modifier), 0.0F, sectionSpacing,
                    0.0F, 0.0F, 13);
            S.h_2 centerVertically = S.b_2.n;
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int keyHash = G.d.J(composer);
            G.s0_2 localMap = composer.A();
            S.q_2 materializedRowModifier = S.a_2.d(composer, rowModifier);
            r0.i_2 nodeFactory = ComposeUtils.startLayoutNode(r0.k_2.c, composer);
            if (composer.D()) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            r0.h_2 keyHashSetter = ComposeUtils.setNodeProperties(composer, rowPolicy, composer, localMap);
            if (composer.D() || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            G.d.c0(composer, r0.j_2.d(), materializedRowModifier);
            String membersLabel = LanguageRegistry.translate("Участники");
            long membersColor = AppTheme.getColorPrimary();
            F0.k_2 membersWeight = AppUtils.textStyleLabel();
            D.H0_2.b(membersLabel, r.f0_2.c(rowScope, modifier, 1.0F), membersColor, 0L, null, membersWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 196608, 0, 131032);
            // The groups toggle sits inside the members row, to the right of the label, and only
            // in pass mode.
            composer.a0(-2119757345);
            if (Intrinsics.areEqual(draft.getMode(), "pass")) {
                boolean expanded = (Boolean) this.$showGroups.getValue();
                composer.a0(-2119755733);
                // The handler depends only on the $showGroups holder, so it has no keys and is
                // built once.
                Object onToggle = composer.P();
                if (onToggle == empty) {
                    onToggle = new ToggleAction(this.$showGroups, 1);
                    composer.k0(onToggle);
                }
                composer.u();
                CharacterResetDialogKt.groupsToggle(expanded, (U1.a_2) onToggle, composer);
            }
            composer.u();
            // Closes the members row opened above. Nothing after this point belongs to that row.
            composer.t();
            composer.a0(1257212022);
            // Group descriptions appear in the fixed order main, additional, bouncers. They show
            // only while the toggle is on and the mode is still pass, so switching mode hides them
            // even if the flag stays set.
            if ((Boolean) this.$showGroups.getValue() && Intrinsics.areEqual(draft.getMode(), "pass")) {
                for (String group : (List<String>) CollectionsKt.listOf(new String[]{"main", "additional", "bouncers"})) {
                    BatteryTips.hintText(CharacterResetDialogKt.getGroupTitle(group) + " — " + KvkMessagesKt.groupDescription(group),
                            ColorPalette.getDefaultColor(), null, composer, 48, 4);
                }
            }
            composer.u();
            composer.a0(1257220971);
            if (Intrinsics.areEqual(draft.getMode(), "pass")) {
                BatteryTips.hintText(LanguageRegistry.translate("У каждого перевала свой состав участников и настройки групп; новому перевалу — копия последнего."),
                        ColorPalette.getDefaultColor(), null, composer, 48, 4);
            }
            composer.u();
            composer.a0(1257226190);
            if (this.$availablePlayers.isEmpty()) {
                BatteryTips.hintText(LanguageRegistry.translate("Нет персонажей этого сервера"), 0L, null, composer, 0, 6);
            }
            composer.u();
            composer.a0(1257230273);
            // One checkbox row per available player. The draft member is matched by pid, and the
            // first match wins.
            for (KvkWho who : this.$availablePlayers) {
                KvkControlMember member = null;
                for (Object candidate : draft.getMembers()) {
                    if (Intrinsics.areEqual(((KvkControlMember) candidate).getPlayerId(), who.pid)) {
                        member = (KvkControlMember) candidate;
                        break;
                    }
                }
                GameSession session = this.$participantStates.get(who.pid);
                String memberStatus = KvkMessagesKt.memberStatus(session, this.$currentPlayerId);
                String name = who.getName();
                String suffix = "";
                // When memberStatus is non-null the label gets a " · " suffix built from that
                // status and the session's oneshot text. With no session or a null oneshot, an
                // empty string is passed instead.
                if (memberStatus != null) {
                    String oneshot = session != null ? session.oneshot : null;
                    if (oneshot != null) {
                        suffix = oneshot;
                    }
                    suffix = " · ".concat(KvkMessagesKt.formatMemberError(memberStatus, suffix));
                }
                String label = name + suffix;
                boolean selected = member != null;
                // A player who is already a member can always be unchecked while the panel is
                // unlocked. A non-member with a status cannot be added.
                boolean enabled = !this.$locked && (member != null || memberStatus == null);
                composer.a0(-2119724378);
                boolean toggleKeysChanged = composer.i(this.$actions) | composer.i(draft) | composer.g(member) | composer.g(who);
                Object onToggleMember = composer.P();
                if (toggleKeysChanged || onToggleMember == empty) {
                    onToggleMember = new SessionAction(draft, member, who, this.$actions, 11);
                    composer.k0(onToggleMember);
                }
                composer.u();
                AppUtils.checkboxRow(label, selected, enabled, (U1.a_2) onToggleMember, composer, 0, 0);
                composer.a0(1257248735);
                // Group and castle-coordinate editing is shown only for checked members and only
                // to managers.
                if (member != null && this.$canManage) {
                    Choice[] groupChoices = new Choice[2];
                    groupChoices[0] = new Choice("main", LanguageRegistry.translate("Основные"));
                    groupChoices[1] = new Choice("additional", LanguageRegistry.translate("Дополнительные"));
                    List baseGroups = CollectionsKt.listOf(groupChoices);
                    Iterable extraGroups;
                    // The bouncers group is offered only in pass mode. In other modes the list is
                    // main and additional only.
                    if (Intrinsics.areEqual(draft.getMode(), "pass")) {
                        extraGroups = AppUtils.listOf(new Choice("bouncers", LanguageRegistry.translate("Вышибалы")));
                    } else {
                        extraGroups = emptyList;
                    }
                    ArrayList memberGroups = I1.n_2.r1(baseGroups, extraGroups);
                    composer.a0(-2119707983);
                    boolean groupKeysChanged = composer.i(this.$actions) | composer.i(draft) | composer.g(who);
                    Object onGroupSelected = composer.P();
                    if (groupKeysChanged || onGroupSelected == empty) {
                        onGroupSelected = new EntryTextUpdater(draft, who, this.$actions, 0);
                        composer.k0(onGroupSelected);
                    }
                    composer.u();
                    // The indent of 28 is shared by the group dropdown and the coordinates label,
                    // so both line up under the checkbox.
                    float indent = 28;
                    S.q_2 groupModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(modifier), indent, 0.0F,
                            0.0F, 0.0F, 14);
                    AppUtils.dropdown(memberGroups, member.role, (U1.c_2) onGroupSelected, groupModifier, !this.$locked, null, null, composer, 3072, 96);
                    String coordsLabel = LanguageRegistry.translate("Координаты замка");
                    long coordsColor = AppTheme.getColorOnBackground();
                    long coordsSize = BotScreens.packFromInt(12);
                    D.H0_2.b(coordsLabel, androidx.compose.foundation.layout.a_2.j(modifier, indent, 4, 0.0F, 0.0F, 12), coordsColor, coordsSize, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    String memberX = member.getX();
                    String memberZ = member.getZ();
                    composer.a0(-2119694200);
                    boolean xKeysChanged = composer.i(this.$actions) | composer.i(draft) | composer.g(who);
                    Object onXChanged = composer.P();
                    if (xKeysChanged || onXChanged == empty) {
                        onXChanged = new EntryTextUpdater(draft, who, this.$actions, 1);
                        composer.k0(onXChanged);
                    }
                    composer.u();
                    composer.a0(-2119689304);
                    boolean zKeysChanged = composer.i(this.$actions) | composer.i(draft) | composer.g(who);
                    Object onZChanged = composer.P();
                    if (zKeysChanged || onZChanged == empty) {
                        onZChanged = new EntryTextUpdater(draft, who, this.$actions, 2);
                        composer.k0(onZChanged);
                    }
                    composer.u();
                    CharacterResetDialogKt.coordinateFields(memberX, memberZ, this.$locked, (U1.c_2) onXChanged, (U1.c_2) onZChanged, composer, 0);
                }
                composer.u();
            }
            composer.u();
            composer.a0(1257288419);
            // Collects draft members whose pid matches no available player. Each one still gets a
            // row so it can be removed.
            ArrayList<KvkControlMember> unlisted = new ArrayList<>();
            for (Object candidate : draft.getMembers()) {
                KvkControlMember member = (KvkControlMember) candidate;
                boolean listed = false;
                for (KvkWho who : this.$availablePlayers) {
                    if (Intrinsics.areEqual(who.pid, member.getPlayerId())) {
                        listed = true;
                        break;
                    }
                }
                if (!listed) {
                    unlisted.add(member);
                }
            }
            for (KvkControlMember member : unlisted) {
                String label = member.getPlayerId() + " · " + LanguageRegistry.translate("персонажа нет в списке");
                boolean enabled = !this.$locked;
                composer.a0(-2119674198);
                boolean removeKeysChanged = composer.i(this.$actions) | composer.i(draft) | composer.g(member);
                Object onRemove = composer.P();
                if (removeKeysChanged || onRemove == empty) {
                    onRemove = new UiAction(draft, member, this.$actions, 21);
                    composer.k0(onRemove);
                }
                composer.u();
                // These rows are always drawn checked. The handler is built from the member
                // itself, because no available player exists to pair it with.
                AppUtils.checkboxRow(label, true, enabled, (U1.a_2) onRemove, composer, 48, 0);
            }
            composer.u();
            composer.a0(1257300084);
            if (this.$canManage) {
                // Show the offline hint once if any listed member has no connected session
                for (Object candidate : draft.getMembers()) {
                    KvkControlMember member = (KvkControlMember) candidate;
                    boolean listed = false;
                    for (KvkWho who : this.$availablePlayers) {
                        if (Intrinsics.areEqual(who.pid, member.getPlayerId())) {
                            listed = true;
                            break;
                        }
                    }
                    // Members that are not in the available list do not trigger the offline hint.
                    if (!listed) {
                        continue;
                    }
                    GameSession session = this.$participantStates.get(member.getPlayerId());
                    if (session != null && session.connected && !StringsKt.isBlank(session.id)) {
                        continue;
                    }
                    BatteryTips.hintText(LanguageRegistry.translate("Участники не в сети не мешают: «Подготовить план» сначала подключит их (в пределах тарифа) и подготовит план с теми, кто вошёл; кто не войдёт — будет назван строкой."),
                            ColorPalette.getDefaultColor(), null, composer, 48, 4);
                    break;
                }
            }
            composer.u();
            composer.a0(1257316287);
            // The clear-defence button exists only in pass mode once a real object is chosen.
            if (Intrinsics.areEqual(draft.getMode(), "pass") && objectId > 0) {
                boolean defending = false;
                // A pass run on the same site that is still active blocks clearing.
                for (Object candidate : (List) this.$plans.getValue()) {
                    KvkControlRun run = (KvkControlRun) candidate;
                    if (Intrinsics.areEqual(run.getMode(), "pass") && run.getSiteId() == objectId && run.isActive()) {
                        defending = true;
                        break;
                    }
                }
                String clearLabel = LanguageRegistry.translate("Убрать всех из обороны");
                composer.a0(1257322665);
                Object onClear = composer.P();
                if (onClear == empty) {
                    onClear = new ToggleAction(this.$acknowledged, 2);
                    composer.k0(onClear);
                }
                composer.u();
                // Disabled while locked, while such a run is active, or when the draft has no
                // members.
                BatteryTips.actionButton(clearLabel, (U1.a_2) onClear,
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(modifier), 0.0F, 8, 0.0F, 0.0F, 13),
                        ButtonStyle.DANGER, !this.$locked && !defending && !draft.getMembers().isEmpty(), null, composer, 3504, 32);
            }
            composer.u();
            KvkControlSettings settings = draft.getSettings();
            String mode = draft.getMode();
            ButtonStyle accent = ButtonStyle.ACCENT;
            // Every branch, including default, wraps its content in its own a0/u pair. A new mode
            // needs the same pair, even when it draws nothing.
            switch (mode) {
                case "throne": {
                    composer.a0(1257373438);
                    String label = LanguageRegistry.translate("Сколько первых отрядов основных начинают групповые атаки");
                    int count = settings.getRallySquads();
                    // Options are built from the bounds 1 and 5. The stored count should lie in
                    // that range to match one of them.
                    List options = CollectionsKt.toList(new a2.e_2(1, 5));
                    composer.a0(1257377282);
                    boolean keysChanged = composer.i(this.$actions) | composer.i(draft) | composer.g(settings);
                    Object onChange = composer.P();
                    if (keysChanged || onChange == empty) {
                        onChange = new SettingChangeHandler(settings, draft, this.$actions, 5);
                        composer.k0(onChange);
                    }
                    composer.u();
                    CharacterResetDialogKt.pickerControl(label, count, options, this.$locked, (U1.c_2) onChange, composer, 0);
                    composer.u();
                    break;
                }
                case "map": {
                    composer.a0(324177041);
                    String actionsLabel = LanguageRegistry.translate("Действия на карте");
                    long actionsColor = AppTheme.getColorPrimary();
                    F0.k_2 actionsWeight = AppUtils.textStyleLabel();
                    float gap = 8;
                    D.H0_2.b(actionsLabel, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, gap, 0.0F, 0.0F, 13), actionsColor, 0L,
                            null, actionsWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 131032);
                    Iterable actionIds = (Iterable) KvkMessagesKt.attackTasks();
                    ArrayList actionChoices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actionIds, 10));
                    for (String action : (Iterable<String>) actionIds) {
                        actionChoices.add(new Choice(action, CharacterResetDialogKt.actionTitle(action)));
                    }
                    String selectedAction = draft.getActionMode();
                    composer.a0(1257387747);
                    boolean actionKeysChanged = composer.i(this.$actions) | composer.i(draft);
                    Object onActionSelected = composer.P();
                    if (actionKeysChanged || onActionSelected == empty) {
                        onActionSelected = new KvkFieldUpdater(draft, this.$actions, 0);
                        composer.k0(onActionSelected);
                    }
                    composer.u();
                    boolean editable = !this.$locked;
                    AppUtils.dropdown(actionChoices, selectedAction, (U1.c_2) onActionSelected, androidx.compose.foundation.layout.c_2.d(modifier),
                            editable, null, null, composer, 3072, 96);
                    // A null snapshot or a null castle list leaves no castles to choose from. The
                    // placeholder is still shown.
                    List snapshotCastles;
                    if (snapshot != null) {
                        snapshotCastles = snapshot.getCastles();
                    } else {
                        snapshotCastles = null;
                    }
                    List castleSource = snapshotCastles != null ? snapshotCastles : emptyList;
                    ArrayList selectable = new ArrayList<>();
                    for (Object candidate : castleSource) {
                        // Selectability also depends on $currentTime, so the same snapshot can
                        // offer fewer castles at a later render.
                        if (KvkMessagesKt.isCastleSelectable((MapCastle) candidate, snapshot, this.$currentTime)) {
                            selectable.add(candidate);
                        }
                    }
                    List castles = CollectionsKt.sortedWith(selectable, new SortComparator(8));
                    composer.a0(1257397335);
                    // Teleports need no enemy castle, so the castle picker and its hint are hidden
                    // for them.
                    if (!Intrinsics.areEqual(draft.getActionMode(), "teleport")) {
                        String castleLabel = LanguageRegistry.translate("Вражеский замок");
                        long castleColor = AppTheme.getColorPrimary();
                        D.H0_2.b(castleLabel, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, gap, 0.0F, 0.0F, 13), castleColor, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                        String castlePlaceholder = LanguageRegistry.translate("Выберите вражеский замок");
                        List placeholderChoices = AppUtils.listOf(new Choice("", castlePlaceholder));
                        ArrayList castleChoices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(castles, 10));
                        for (MapCastle castle : (List<MapCastle>) castles) {
                            String castleId = castle.getEntityId();
                            String castleName = castle.getName();
                            // The owner is shown in place of the name when StringsKt.isBlank holds for the
                            // name. Each choice reads as "name · x, z".
                            if (StringsKt.isBlank(castleName)) {
                                castleName = castle.getPlayerId();
                            }
                            String castleX = KvkMessagesKt.formatNumber(castle.getX());
                            String castleZ = KvkMessagesKt.formatNumber(castle.getZ());
                            castleChoices.add(new Choice(castleId, castleName + " · " + castleX + ", " + castleZ));
                        }
                        ArrayList allCastleChoices = I1.n_2.r1(placeholderChoices, castleChoices);
                        String selectedCastle = draft.getTargetId();
                        composer.a0(1257411870);
                        // The castle handler also depends on the castle list, so it is rebuilt
                        // when the selectable castles change.
                        boolean castleKeysChanged = composer.i(castles) | composer.i(this.$actions) | composer.i(draft);
                        Object onCastleSelected = composer.P();
                        if (castleKeysChanged || onCastleSelected == empty) {
                            onCastleSelected = new CastleSelectAction(castles, draft, this.$actions, 5);
                            composer.k0(onCastleSelected);
                        }
                        composer.u();
                        // Unlike the action dropdown, choosing a castle also needs $canEdit.
                        AppUtils.dropdown(allCastleChoices, selectedCastle, (U1.c_2) onCastleSelected, androidx.compose.foundation.layout.c_2.d(modifier),
                                !this.$locked && this.$canEdit, null, null, composer, 3072, 96);
                        BatteryTips.hintText(LanguageRegistry.translate("Выберите живой вражеский замок на свежей карте."),
                                0L, null, composer, 0, 6);
                    }
                    composer.u();
                    String targetLabel = LanguageRegistry.translate("Координаты цели");
                    long targetColor = AppTheme.getColorPrimary();
                    D.H0_2.b(targetLabel, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, gap, 0.0F, 0.0F, 13), targetColor, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                    String targetX = draft.getX();
                    String targetZ = draft.getZ();
                    // Target coordinates are only editable for teleports
                    boolean coordsLocked = this.$locked || !Intrinsics.areEqual(draft.getActionMode(), "teleport");
                    composer.a0(1257431726);
                    boolean xKeysChanged = composer.i(this.$actions) | composer.i(draft);
                    Object onXChanged = composer.P();
                    if (xKeysChanged || onXChanged == empty) {
                        onXChanged = new KvkFieldUpdater(draft, this.$actions, 1);
                        composer.k0(onXChanged);
                    }
                    composer.u();
                    composer.a0(1257432686);
                    boolean zKeysChanged = composer.i(this.$actions) | composer.i(draft);
                    Object onZChanged = composer.P();
                    if (zKeysChanged || onZChanged == empty) {
                        onZChanged = new KvkFieldUpdater(draft, this.$actions, 2);
                        composer.k0(onZChanged);
                    }
                    composer.u();
                    CharacterResetDialogKt.coordinateFields(targetX, targetZ, coordsLocked, (U1.c_2) onXChanged, (U1.c_2) onZChanged, composer, 0);
                    Pick pick = (Pick) PickStateHolder.pickState.getValue();
                    composer.a0(1257436091);
                    // Target coordinates from the shared pick can be applied only for teleports,
                    // the same condition that unlocks the coordinate fields.
                    if (Intrinsics.areEqual(draft.getActionMode(), "teleport") && pick != null) {
                        String useLabel = LanguageRegistry.translate("Использовать выбранную точку");
                        composer.a0(1257439926);
                        boolean pickKeysChanged = composer.i(this.$actions) | composer.i(draft) | composer.g(pick);
                        Object onUsePick = composer.P();
                        if (pickKeysChanged || onUsePick == empty) {
                            onUsePick = new KvkFieldUpdaterSupplier(draft, pick, this.$actions, 1);
                            composer.k0(onUsePick);
                        }
                        composer.u();
                        BatteryTips.actionButton(useLabel, (U1.a_2) onUsePick, null, null, editable, null, composer, 0, 44);
                    }
                    composer.u();
                    composer.a0(1257447254);
                    // Squad and spread are exclusive: squad is shown for every action except
                    // teleport, and spread only for teleport.
                    if (!Intrinsics.areEqual(draft.getActionMode(), "teleport")) {
                        String squadLabel = LanguageRegistry.translate("Отряд");
                        int squad = draft.getSquad();
                        List squadOptions = CollectionsKt.toList(new a2.e_2(1, 5));
                        composer.a0(1257450354);
                        boolean squadKeysChanged = composer.i(this.$actions) | composer.i(draft);
                        Object onSquadChanged = composer.P();
                        if (squadKeysChanged || onSquadChanged == empty) {
                            onSquadChanged = new KvkFieldUpdater(draft, this.$actions, 3);
                            composer.k0(onSquadChanged);
                        }
                        composer.u();
                        CharacterResetDialogKt.pickerControl(squadLabel, squad, squadOptions, this.$locked, (U1.c_2) onSquadChanged, composer, 0);
                    }
                    composer.u();
                    composer.a0(1257452189);
                    if (Intrinsics.areEqual(draft.getActionMode(), "teleport")) {
                        String spreadLabel = LanguageRegistry.translate("Разброс замков: 1 — вплотную, 3 — широко");
                        int spread = draft.getDensity();
                        // The bounds 1 and 3 match the two ends named in the label.
                        List spreadOptions = CollectionsKt.toList(new a2.e_2(1, 3));
                        composer.a0(1257456436);
                        boolean spreadKeysChanged = composer.i(this.$actions) | composer.i(draft);
                        Object onSpreadChanged = composer.P();
                        if (spreadKeysChanged || onSpreadChanged == empty) {
                            onSpreadChanged = new KvkFieldUpdater(draft, this.$actions, 4);
                            composer.k0(onSpreadChanged);
                        }
                        composer.u();
                        CharacterResetDialogKt.pickerControl(spreadLabel, spread, spreadOptions, this.$locked, (U1.c_2) onSpreadChanged, composer, 0);
                    }
                    composer.u();
                    String startLabel = CharacterResetDialogKt.actionTitle(draft.getActionMode());
                    composer.a0(1257460557);
                    // The start handler captures the castle list and the edit rights, so a change
                    // to any of them rebuilds it.
                    boolean startKeysChanged = composer.h(this.$isLoading) | composer.g(this.$statusText) | composer.g(this.$resolveCurrentRole)
                            | composer.i(this.$participantStates) | composer.g(this.$connectionFlag) | composer.i(draft) | composer.i(castles)
                            | composer.h(this.$canEdit) | composer.g(this.$currentPlayerId);
                    Object onStart = composer.P();
                    if (startKeysChanged || onStart == empty) {
                        onStart = new KvkRefreshTask(draft, castles, this.$canEdit, this.$currentPlayerId, this.$participantStates, this.$isLoading,
                                this.$resolveCurrentRole, this.$statusText, this.$connectionFlag, this.$clearRequest);
                        composer.k0(onStart);
                    }
                    composer.u();
                    // Start needs an unlocked panel, edit rights, a current player id that fails
                    // the StringsKt.isBlank test, and at least one member.
                    BatteryTips.actionButton(startLabel, (U1.a_2) onStart,
                            androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(modifier), 0.0F, gap, 0.0F, 0.0F, 13),
                            accent, !this.$locked && this.$canEdit && !StringsKt.isBlank(this.$currentPlayerId) && !draft.getMembers().isEmpty(), null,
                            composer, 3456, 32);
                    composer.u();
                    break;
                }
                case "pass": {
                    composer.a0(322707641);
                    String passSquadsLabel = LanguageRegistry.translate("Отряды на перевал");
                    int passSquads = settings.getPassSquads();
                    composer.a0(1257337633);
                    boolean passSquadsKeysChanged = composer.i(this.$actions) | composer.i(draft) | composer.g(settings);
                    Object onPassSquadsChanged = composer.P();
                    if (passSquadsKeysChanged || onPassSquadsChanged == empty) {
                        onPassSquadsChanged = new SettingChangeHandler(settings, draft, this.$actions, 1);
                        composer.k0(onPassSquadsChanged);
                    }
                    composer.u();
                    // Squad counts use a stepper rather than a fixed option list.
                    CharacterResetDialogKt.stepperControl(passSquadsLabel, passSquads, this.$locked, (U1.c_2) onPassSquadsChanged, composer, 0);
                    String castleSquadsLabel = LanguageRegistry.translate("Отряды на замки");
                    int castleSquads = settings.getCastleSquads();
                    composer.a0(1257341955);
                    boolean castleSquadsKeysChanged = composer.i(this.$actions) | composer.i(draft) | composer.g(settings);
                    Object onCastleSquadsChanged = composer.P();
                    if (castleSquadsKeysChanged || onCastleSquadsChanged == empty) {
                        onCastleSquadsChanged = new SettingChangeHandler(settings, draft, this.$actions, 2);
                        composer.k0(onCastleSquadsChanged);
                    }
                    composer.u();
                    CharacterResetDialogKt.stepperControl(castleSquadsLabel, castleSquads, this.$locked, (U1.c_2) onCastleSquadsChanged, composer, 0);
                    String passGroupsLabel = LanguageRegistry.translate("Группы на перевал");
                    boolean passGroups = settings.getPassRallies();
                    boolean editable = !this.$locked;
                    composer.a0(1257346293);
                    boolean passGroupsKeysChanged = composer.i(this.$actions) | composer.i(draft) | composer.g(settings);
                    Object onPassGroupsToggled = composer.P();
                    if (passGroupsKeysChanged || onPassGroupsToggled == empty) {
                        onPassGroupsToggled = new UpdatePrefsTask(settings, draft, this.$actions, 2);
                        composer.k0(onPassGroupsToggled);
                    }
                    composer.u();
                    AppUtils.checkboxRow(passGroupsLabel, passGroups, editable, (U1.a_2) onPassGroupsToggled, composer, 0, 0);
                    String castleGroupsLabel = LanguageRegistry.translate("Группы на замки");
                    boolean castleGroups = settings.getCastleRallies();
                    composer.a0(1257351193);
                    boolean castleGroupsKeysChanged = composer.i(this.$actions) | composer.i(draft) | composer.g(settings);
                    Object onCastleGroupsToggled = composer.P();
                    if (castleGroupsKeysChanged || onCastleGroupsToggled == empty) {
                        onCastleGroupsToggled = new UpdatePrefsTask(settings, draft, this.$actions, 3);
                        composer.k0(onCastleGroupsToggled);
                    }
                    composer.u();
                    AppUtils.checkboxRow(castleGroupsLabel, castleGroups, editable, (U1.a_2) onCastleGroupsToggled, composer, 0, 0);
                    String strikeRadiusLabel = LanguageRegistry.translate("Бить замки не дальше от перевала, км (0 — не бить)");
                    int strikeRadius = settings.getRadiusKm();
                    // The strike-radius and bouncer-radius pickers both use options from 0 to 300
                    // in steps of 10. A stored value off that grid matches no option.
                    List strikeRadiusOptions = CollectionsKt.toList(CharacterResetDialogKt.step(new a2.e_2(0, 300), 10));
                    composer.a0(1257358111);
                    boolean strikeRadiusKeysChanged = composer.i(this.$actions) | composer.i(draft) | composer.g(settings);
                    Object onStrikeRadiusChanged = composer.P();
                    if (strikeRadiusKeysChanged || onStrikeRadiusChanged == empty) {
                        onStrikeRadiusChanged = new SettingChangeHandler(settings, draft, this.$actions, 3);
                        composer.k0(onStrikeRadiusChanged);
                    }
                    composer.u();
                    CharacterResetDialogKt.pickerControl(strikeRadiusLabel, strikeRadius, strikeRadiusOptions, this.$locked,
                            (U1.c_2) onStrikeRadiusChanged, composer, 0);
                    String joinGroupsLabel = LanguageRegistry.translate("Дополнительные вступают в группы");
                    boolean joinGroups = settings.getAdditionalJoinRallies();
                    composer.a0(1257363145);
                    boolean joinGroupsKeysChanged = composer.i(this.$actions) | composer.i(draft) | composer.g(settings);
                    Object onJoinGroupsToggled = composer.P();
                    if (joinGroupsKeysChanged || onJoinGroupsToggled == empty) {
                        onJoinGroupsToggled = new UpdatePrefsTask(settings, draft, this.$actions, 4);
                        composer.k0(onJoinGroupsToggled);
                    }
                    composer.u();
                    AppUtils.checkboxRow(joinGroupsLabel, joinGroups, editable, (U1.a_2) onJoinGroupsToggled, composer, 0, 0);
                    String bouncerRadiusLabel = LanguageRegistry.translate("Радиус вышибал от перевала, км");
                    int bouncerRadius = settings.getBouncerRadiusKm();
                    List bouncerRadiusOptions = CollectionsKt.toList(CharacterResetDialogKt.step(new a2.e_2(0, 300), 10));
                    composer.a0(1257370150);
                    boolean bouncerRadiusKeysChanged = composer.i(this.$actions) | composer.i(draft) | composer.g(settings);
                    Object onBouncerRadiusChanged = composer.P();
                    if (bouncerRadiusKeysChanged || onBouncerRadiusChanged == empty) {
                        onBouncerRadiusChanged = new SettingChangeHandler(settings, draft, this.$actions, 4);
                        composer.k0(onBouncerRadiusChanged);
                    }
                    composer.u();
                    CharacterResetDialogKt.pickerControl(bouncerRadiusLabel, bouncerRadius, bouncerRadiusOptions, this.$locked,
                            (U1.c_2) onBouncerRadiusChanged, composer, 0);
                    composer.u();
                    break;
                }
                case "intercept": {
                    composer.a0(327808195);
                    String reinforceLabel = LanguageRegistry.translate("Подкреплять союзника");
                    boolean reinforce = settings.getReinforce();
                    boolean editable = !this.$locked;
                    composer.a0(1257502257);
                    boolean reinforceKeysChanged = composer.i(this.$actions) | composer.i(draft) | composer.g(settings);
                    Object onReinforceToggled = composer.P();
                    if (reinforceKeysChanged || onReinforceToggled == empty) {
                        onReinforceToggled = new UpdatePrefsTask(settings, draft, this.$actions, 0);
                        composer.k0(onReinforceToggled);
                    }
                    composer.u();
                    AppUtils.checkboxRow(reinforceLabel, reinforce, editable, (U1.a_2) onReinforceToggled, composer, 0, 0);
                    Choice[] positionChoices = new Choice[2];
                    positionChoices[0] = new Choice("1", LanguageRegistry.translate("Рядом с союзником"));
                    positionChoices[1] = new Choice("2", LanguageRegistry.translate("Рядом с врагом"));
                    List positions = CollectionsKt.listOf(positionChoices);
                    // Positions are chosen by the string keys "1" and "2". A stored position other
                    // than 1 or 2 selects no choice.
                    String selectedPosition = String.valueOf(settings.getNear());
                    composer.a0(1257508794);
                    boolean positionKeysChanged = composer.i(this.$actions) | composer.i(draft) | composer.g(settings);
                    Object onPositionSelected = composer.P();
                    if (positionKeysChanged || onPositionSelected == empty) {
                        onPositionSelected = new SettingChangeHandler(settings, draft, this.$actions, 0);
                        composer.k0(onPositionSelected);
                    }
                    composer.u();
                    AppUtils.dropdown(positions, selectedPosition, (U1.c_2) onPositionSelected, androidx.compose.foundation.layout.c_2.d(modifier),
                            editable, null, null, composer, 3072, 96);
                    String useGroupsLabel = LanguageRegistry.translate("Использовать группы");
                    boolean useGroups = settings.getUseRally();
                    composer.a0(1257516175);
                    boolean useGroupsKeysChanged = composer.i(this.$actions) | composer.i(draft) | composer.g(settings);
                    Object onUseGroupsToggled = composer.P();
                    if (useGroupsKeysChanged || onUseGroupsToggled == empty) {
                        onUseGroupsToggled = new UpdatePrefsTask(settings, draft, this.$actions, 1);
                        composer.k0(onUseGroupsToggled);
                    }
                    composer.u();
                    AppUtils.checkboxRow(useGroupsLabel, useGroups, editable, (U1.a_2) onUseGroupsToggled, composer, 0, 0);
                    String reactionLabel = LanguageRegistry.translate("Включить реакцию");
                    composer.a0(1257520093);
                    boolean reactionKeysChanged = composer.h(this.$isLoading) | composer.g(this.$statusText) | composer.g(this.$resolveCurrentRole)
                            | composer.i(this.$participantStates) | composer.g(this.$connectionFlag) | composer.h(this.$canEdit) | composer.i(draft)
                            | composer.g(this.$currentPlayerId);
                    Object onReaction = composer.P();
                    if (reactionKeysChanged || onReaction == empty) {
                        onReaction = new InterceptReactionAction(this.$canEdit, draft, this.$currentPlayerId, this.$participantStates, this.$isLoading,
                                this.$resolveCurrentRole, this.$statusText, this.$connectionFlag, this.$clearRequest);
                        composer.k0(onReaction);
                    }
                    composer.u();
                    BatteryTips.actionButton(reactionLabel, (U1.a_2) onReaction,
                            androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(modifier), 0.0F, 8, 0.0F, 0.0F, 13),
                            accent, !this.$locked && this.$canEdit && !StringsKt.isBlank(this.$currentPlayerId) && !draft.getMembers().isEmpty(), null,
                            composer, 3456, 32);
                    composer.u();
                    break;
                }
                default:
                    composer.a0(328849392);
                    composer.u();
                    break;
            }
            composer.a0(1257537189);
            // Plan preparation and its message and error lines are shown only to managers.
            if (this.$canManage) {
                String prepareLabel = LanguageRegistry.translate("Подготовить план");
                composer.a0(1257538699);
                boolean draftKeysChanged = composer.i(draft) | composer.i(this.$participantStates) | composer.h(this.$isLoading) | composer.g(this.$statusText);
                boolean prepareKeysChanged = composer.g(this.$resolveCurrentRole) | draftKeysChanged | composer.g(this.$connectionFlag)
                        | composer.i(this.$controller) | composer.g(this.$activePlan) | composer.g(this.$selectedSessionId) | composer.g(this.$layoutFlag)
                        | composer.g(this.$statsFlag) | composer.g(this.$detailsFlag) | composer.g(this.$plans) | composer.h(this.$canEdit)
                        | composer.g(this.$currentPlayerId) | composer.i(this.$actions) | composer.i(this.$mapImages);
                Object onPrepare = composer.P();
                if (prepareKeysChanged || onPrepare == empty) {
                    onPrepare = new PreparePlanAction(draft, this.$controller, this.$participantStates, this.$canEdit, this.$currentPlayerId, this.$isLoading,
                            this.$resolveCurrentRole, this.$statusText, this.$connectionFlag, this.$activePlan, this.$selectedSessionId, this.$layoutFlag,
                            this.$statsFlag, this.$detailsFlag, this.$plans, this.$actions, this.$mapImages);
                    composer.k0(onPrepare);
                }
                composer.u();
                // Prepare additionally needs a real object (objectId > 0) and Preparation.busy to
                // be false. A second press is therefore disabled while a preparation is running.
                BatteryTips.actionButton(prepareLabel, (U1.a_2) onPrepare,
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(modifier), 0.0F, sectionSpacing, 0.0F, 0.0F, 13),
                        accent,
                        !this.$locked && this.$canEdit && !StringsKt.isBlank(this.$currentPlayerId) && objectId > 0 && !draft.getMembers().isEmpty()
                                && !(Boolean) Preparation.busy.getValue(),
                        null, composer, 3456, 32);
                composer.a0(1257610569);
                G.o0 message = Preparation.message;
                // The message and the error are separate shared holders. Both can be shown at
                // once, with the error drawn in the accent colour.
                if (!StringsKt.isBlank((String) message.getValue())) {
                    String messageText = (String) message.getValue();
                    long messageColor = AppTheme.getColorOnBackground();
                    long messageSize = BotScreens.packFromInt(13);
                    D.H0_2.b(messageText, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13), messageColor, messageSize, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                }
                composer.u();
                G.o0 error = Preparation.error;
                if (!StringsKt.isBlank((String) error.getValue())) {
                    String errorText = (String) error.getValue();
                    long errorColor = AppTheme.getAccentColor();
                    long errorSize = BotScreens.packFromInt(13);
                    D.H0_2.b(errorText, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13), errorColor, errorSize, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                }
            }
            composer.u();
            KvkControlRun activePlan = (KvkControlRun) this.$activePlan.getValue();
            composer.a0(1257621998);
            if (activePlan != null) {
                String preparedLabel = LanguageRegistry.translate("Подготовленный план");
                long preparedColor = AppTheme.getColorPrimary();
                F0.k_2 preparedWeight = AppUtils.textStyleLabel();
                D.H0_2.b(preparedLabel, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, sectionSpacing, 0.0F, 0.0F, 13), preparedColor, 0L, null,
                        preparedWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 131032);
                CharacterResetDialogKt.showLogEntries(activePlan, this.$mapImages, composer, 8);
                composer.a0(1257628401);
                // The prepared plan can be shown without a layout. This hint marks that case.
                if ((LayoutState) this.$layoutFlag.getValue() == null) {
                    BatteryTips.hintText(LanguageRegistry.translate("Схема расстановки недоступна."), 0L, null, composer, 0, 6);
                }
                composer.u();
            }
            composer.u();
            // The placement editor needs both a layout and manager rights. Without either, the
            // editor is skipped.
            LayoutState layout = (LayoutState) this.$layoutFlag.getValue();
            if (layout == null || !this.$canManage) {
                layout = null;
            }
            composer.a0(1257633339);
            if (layout != null) {
                ArrayList placements = new ArrayList<>();
                for (Object candidate : draft.getMembers()) {
                    KvkControlMember member = (KvkControlMember) candidate;
                    // Prefer the member's own castle coordinates, else the last reported progress position
                    Serializable parsed;
                    try {
                        parsed = member.parseCoordinates();
                    } catch (Throwable failure) {
                        parsed = (Serializable) j0.c_2.N(failure);
                    }
                    // A parse that threw, or whose result fails the H1.k_2.b check, is treated as
                    // having no coordinates.
                    if (H1.k_2.b(parsed)) {
                        parsed = null;
                    }
                    H1.h_2 coordinates = (H1.h_2) parsed;
                    KvkControlPoint point;
                    if (coordinates == null) {
                        Iterator progressIterator = CharacterResetDialogKt.progressEntries(this.$statsFlag).iterator();
                        KvkControlProgress progress = null;
                        while (progressIterator.hasNext()) {
                            Object entry = progressIterator.next();
                            if (Intrinsics.areEqual(((KvkControlProgress) entry).getPlayerId(), member.getPlayerId())) {
                                progress = (KvkControlProgress) entry;
                                break;
                            }
                        }
                        Double progressX;
                        // A progress entry supplies a point only when both x and z are non-null.
                        if (progress != null && (progressX = progress.x) != null && progress.z != null) {
                            point = new KvkControlPoint(progressX, progress.z);
                        } else {
                            point = null;
                        }
                    } else {
                        double x = ((Number) coordinates.d).doubleValue();
                        double z = ((Number) coordinates.e).doubleValue();
                        point = new KvkControlPoint(x, z);
                    }
                    KvkControlPlacement placement;
                    if (point != null) {
                        placement = new KvkControlPlacement(member.getPlayerId(), member.role, point);
                    } else {
                        placement = null;
                    }
                    // Members with neither parsed coordinates nor a usable progress position are
                    // left out. The editor can therefore list fewer placements than the draft has
                    // members.
                    if (placement != null) {
                        placements.add(placement);
                    }
                }
                String layoutMode = draft.getMode();
                composer.a0(-2119313328);
                // The move handler also depends on the status holders, because it is given the
                // status text and connection flag.
                boolean moveKeysChanged = composer.i(this.$actions) | composer.i(draft) | composer.g(this.$statusText) | composer.g(this.$connectionFlag);
                Object onMove = composer.P();
                if (moveKeysChanged || onMove == empty) {
                    onMove = new PlacementMoveAction(draft, this.$actions, this.$statusText, this.$connectionFlag, 1);
                    composer.k0(onMove);
                }
                composer.u();
                composer.a0(-2119301875);
                boolean resetKeysChanged = composer.g(this.$statusText) | composer.g(this.$connectionFlag);
                Object onReset = composer.P();
                if (resetKeysChanged || onReset == empty) {
                    onReset = new StatusResetAction(this.$statusText, 18, this.$connectionFlag);
                    composer.k0(onReset);
                }
                composer.u();
                AppUtils.placementEditor(layout, placements, this.$mapImages, this.$locked, layoutMode, (U1.e_2) onMove, (U1.a_2) onReset, composer, 8);
            }
            composer.u();
            composer.a0(1257668884);
            // The shared status line is coloured by isErrorState of the connection flag.
            if (!StringsKt.isBlank((String) this.$statusText.getValue())) {
                String statusValue = (String) this.$statusText.getValue();
                long statusColor = CharacterResetDialogKt.isErrorState(this.$connectionFlag) ? AppTheme.getAccentColor() : AppTheme.getColorOnBackground();
                long statusSize = BotScreens.packFromInt(13);
                D.H0_2.b(statusValue, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 8, 0.0F, 0.0F, 13), statusColor, statusSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.u();
            String runsLabel = LanguageRegistry.translate("Запуски");
            long runsColor = AppTheme.getColorPrimary();
            F0.k_2 runsWeight = AppUtils.textStyleLabel();
            D.H0_2.b(runsLabel, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, sectionSpacing, 0.0F, 0.0F, 13), runsColor, 0L, null, runsWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 131032);
            String refreshLabel = LanguageRegistry.translate("Обновить состояние");
            composer.a0(1257678491);
            boolean refreshKeysChanged = composer.i(this.$controller) | composer.g(this.$detailsFlag) | composer.g(this.$plans) | composer.g(this.$statusText)
                    | composer.g(this.$connectionFlag);
            Object onRefresh = composer.P();
            if (refreshKeysChanged || onRefresh == empty) {
                onRefresh = new RefreshAction(this.$controller, this.$detailsFlag, this.$plans, this.$statusText, this.$connectionFlag, 11);
                composer.k0(onRefresh);
            }
            composer.u();
            // Refresh is disabled while loading or while isBusyState holds for the details flag.
            BatteryTips.actionButton(refreshLabel, (U1.a_2) onRefresh, androidx.compose.foundation.layout.c_2.d(modifier), null,
                    !this.$isLoading && !CharacterResetDialogKt.isBusyState(this.$detailsFlag), null, composer, 384, 40);
            // Only runs whose mode matches the draft's mode, as judged by matchesMode, are listed.
            ArrayList<KvkControlRun> modeRuns = new ArrayList<>();
            for (Object candidate : (List) this.$plans.getValue()) {
                KvkControlRun run = (KvkControlRun) candidate;
                if (KvkMessagesKt.modeMatches(draft.getMode(), run.getMode())) {
                    modeRuns.add(run);
                }
            }
            composer.a0(1257689771);
            // Without any matching run, no runs dropdown is drawn. A previously selected id can
            // still resolve below.
            if (!modeRuns.isEmpty()) {
                String runPlaceholder = LanguageRegistry.translate("Выберите запуск");
                // The placeholder uses an empty key, so an empty selected id shows the
                // placeholder.
                List placeholderChoices = AppUtils.listOf(new Choice("", runPlaceholder));
                ArrayList runChoices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modeRuns, 10));
                for (KvkControlRun run : modeRuns) {
                    String runId = run.getRunId();
                    String runTitle = CharacterResetDialogKt.getModeTitle(run.getMode());
                    String runMode = run.getMode();
                    String runText = runTitle + " · " + KvkMessagesKt.phaseLabel(run.phase, runMode) + " · " + d2.l_2.Z0(run.getRunId(), 8);
                    runChoices.add(new Choice(runId, runText));
                }
                ArrayList allRunChoices = I1.n_2.r1(placeholderChoices, runChoices);
                String selectedRunId = (String) this.$selectedSessionId.getValue();
                composer.a0(1257698212);
                boolean selectKeysChanged = composer.g(this.$selectedSessionId);
                Object onRunSelected = composer.P();
                if (selectKeysChanged || onRunSelected == empty) {
                    onRunSelected = new RunSelectAction(this.$selectedSessionId, 0);
                    composer.k0(onRunSelected);
                }
                composer.u();
                AppUtils.dropdown(allRunChoices, selectedRunId, (U1.c_2) onRunSelected,
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(modifier), 0.0F, 5, 0.0F, 0.0F, 13),
                        !this.$isLoading, null, null, composer, 3072, 96);
            }
            composer.u();
            // The selected id is first looked up among all plans, not just the mode-filtered ones.
            KvkControlRun selectedRun = null;
            for (Object candidate : (List) this.$plans.getValue()) {
                if (Intrinsics.areEqual(((KvkControlRun) candidate).getRunId(), (String) this.$selectedSessionId.getValue())) {
                    selectedRun = (KvkControlRun) candidate;
                    break;
                }
            }
            // When no plan has that id, the active plan is used only if its id equals the selected
            // id.
            if (selectedRun == null) {
                selectedRun = (KvkControlRun) this.$activePlan.getValue();
                if (selectedRun == null || !Intrinsics.areEqual(selectedRun.getRunId(), (String) this.$selectedSessionId.getValue())) {
                    selectedRun = null;
                }
            }
            // Every a0 above has already met its u here, so returning early leaves nothing open.
            // The run summary and its buttons appear only for a resolved run.
            if (selectedRun == null) {
                return;
            }
            CharacterResetDialogKt.showLogEntries(selectedRun, this.$mapImages, composer, 8);
            composer.a0(1257708785);
            // A throne run that is still "prepared" or "planned" must first go through the
            // prepare-for-battle step.
            if (Intrinsics.areEqual(selectedRun.getMode(), "throne") && SetsKt.setOf(new String[]{"prepared", "planned"}).contains(selectedRun.phase)) {
                BatteryTips.hintText(LanguageRegistry.translate("Сначала нажмите «Подготовить к бою» и дождитесь готовности."),
                        0L, null, composer, 0, 6);
            }
            composer.u();
            // The step and stop buttons share one row with a spacing of 6, and both get the same
            // 1.0F factor.
            float buttonSpacing = 6;
            S.q_2 buttonsModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(modifier), 0.0F, buttonSpacing,
                    0.0F, 0.0F, 13);
            r.e0_2 buttonsPolicy = r.d0_2.b(r.i_2.g(buttonSpacing), S.b_2.m, composer, 6);
            int buttonsKeyHash = G.d.J(composer);
            G.s0_2 buttonsLocalMap = composer.A();
            S.q_2 materializedButtonsModifier = S.a_2.d(composer, buttonsModifier);
            r0.i_2 buttonsNodeFactory = ComposeUtils.startLayoutNode(r0.k_2.c, composer);
            if (composer.D()) {
                composer.m(buttonsNodeFactory);
            } else {
                composer.n0();
            }
            r0.h_2 buttonsKeyHashSetter = ComposeUtils.setNodeProperties(composer, buttonsPolicy, composer, buttonsLocalMap);
            if (composer.D() || !Intrinsics.areEqual(composer.P(), buttonsKeyHash)) {
                ComposeUtils.setCompositeKeyHash(buttonsKeyHash, composer, buttonsKeyHash, buttonsKeyHashSetter);
            }
            G.d.c0(composer, r0.j_2.d(), materializedButtonsModifier);
            // A null next step hides the step button and leaves only the stop button.
            String nextStep = KvkMessagesKt.nextAction(selectedRun);
            composer.a0(-1204226098);
            if (nextStep != null) {
                boolean readyThrone;
                // A throne run counts as ready to start only with status "ready" and a non-null
                // start time.
                if (Intrinsics.areEqual(selectedRun.getMode(), "throne") && Intrinsics.areEqual(selectedRun.phase, "ready") && selectedRun.getStartedAt() != null) {
                    readyThrone = true;
                } else {
                    readyThrone = false;
                }
                String stepLabel;
                // A next step of "ready" always gets the prepare label, even for throne runs.
                if (Intrinsics.areEqual(nextStep, "ready")) {
                    stepLabel = LanguageRegistry.translate("Подготовить к бою");
                } else if (Intrinsics.areEqual(selectedRun.getMode(), "throne")) {
                    stepLabel = LanguageRegistry.translate("Старт");
                } else {
                    stepLabel = LanguageRegistry.translate("Запустить план");
                }
                composer.a0(-1204207751);
                boolean stepKeysChanged = composer.i(selectedRun) | composer.h(this.$isLoading) | composer.g(this.$statusText)
                        | composer.g(this.$resolveCurrentRole) | composer.i(this.$participantStates) | composer.g(this.$connectionFlag)
                        | composer.g(stepLabel) | composer.g(nextStep) | composer.h(readyThrone) | composer.g(this.$activePlan);
                Object onStep = composer.P();
                if (stepKeysChanged || onStep == empty) {
                    onStep = new RunAction(selectedRun, stepLabel, nextStep, readyThrone, this.$activePlan, this.$isLoading, this.$resolveCurrentRole,
                            this.$participantStates, this.$statusText, this.$connectionFlag, this.$clearRequest);
                    composer.k0(onStep);
                }
                composer.u();
                S.q_2 stepModifier = r.f0_2.c(rowScope, modifier, 1.0F);
                // A run can be stepped only when it is the prepared plan, unless a ready throne run is starting
                boolean stepEnabled;
                if (!this.$isLoading && this.$canEdit && this.$canManage) {
                    if (!readyThrone) {
                        KvkControlRun prepared = (KvkControlRun) this.$activePlan.getValue();
                        stepEnabled = Intrinsics.areEqual(prepared != null ? prepared.getRunId() : null, selectedRun.getRunId());
                    } else {
                        stepEnabled = true;
                    }
                } else {
                    stepEnabled = false;
                }
                BatteryTips.actionButton(stepLabel, (U1.a_2) onStep, stepModifier, accent, stepEnabled, null, composer, 3072, 32);
            }
            composer.u();
            String stopText;
            // Intercept runs get their own stop wording. All other modes share the plain stop
            // label.
            if (Intrinsics.areEqual(selectedRun.getMode(), "intercept")) {
                stopText = "Остановить реакцию";
            } else {
                stopText = "Остановить";
            }
            String stopLabel = LanguageRegistry.translate(stopText);
            composer.a0(-1204173626);
            boolean stopKeysChanged = composer.h(this.$isLoading) | composer.g(this.$statusText) | composer.g(this.$resolveCurrentRole)
                    | composer.i(this.$participantStates) | composer.g(this.$connectionFlag) | composer.i(this.$controller) | composer.g(this.$activePlan)
                    | composer.g(this.$selectedSessionId) | composer.g(this.$layoutFlag) | composer.g(this.$statsFlag) | composer.g(this.$detailsFlag)
                    | composer.g(this.$plans) | composer.i(selectedRun);
            Object onStop = composer.P();
            if (stopKeysChanged || onStop == empty) {
                onStop = new GuardSyncAction(selectedRun, this.$isLoading, this.$resolveCurrentRole, this.$participantStates, this.$statusText,
                        this.$connectionFlag, this.$controller, this.$activePlan, this.$selectedSessionId, this.$layoutFlag, this.$statsFlag,
                        this.$detailsFlag, this.$plans);
                composer.k0(onStop);
            }
            composer.u();
            // Stop stays disabled while loading, and for runs whose status is "stopped", "done",
            // "completed" or "cancelled".
            BatteryTips.actionButton(stopLabel, (U1.a_2) onStop, r.f0_2.c(rowScope, modifier, 1.0F), null,
                    !this.$isLoading && !SetsKt.setOf(new String[]{"stopped", "done", "completed", "cancelled"}).contains(selectedRun.phase), null,
                    composer, 0, 40);
            composer.t();
            return;
        }
        composer.U();
    }

    /**
     * Generic entry point. It casts the three arguments and forwards them to RenderContent.
     */
    @Override
    public final Object e(Object panel, Object composer, Object changed) {
        RenderContent((r.w_2) panel, (G.r_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
