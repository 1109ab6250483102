/*
 * Builds the body of a panel for one war-camp site as a three-argument callback: the constructor
 * only stores the site data, state holders and handlers, and e reads them on every call. The body
 * runs top to bottom: a header, the owner line with the camp icon, the coordinates with a copy
 * button, the site summary lines, and a pass-defense status when mode is "pass". Next comes either
 * the tree notice or the seize settings editor, then the characters split into assigned and
 * available rows, extra notes, the message from selectionState and a closing hint. The four state
 * holders are shared with the handler objects built here (ActionTask, DispatchTask, ObjRowAction,
 * Task), which the composer caches and rebuilds only when their keyed inputs change.
 */
package app.kvk2;

import app.solvotix.StartupTask;
import app.farm.BattlePassStatus;
import app.farm.BotScreens;
import app.farm.UiIcons;
import app.kvk3.BatteryTips;
import app.license.DispatchTask;
import app.license.Task;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.ui.ActionTask;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class WarCampDialog implements U1.f {
    /**
     * Camp number: 1 to 4 pick one of four camp label keys and translated camp names, and any
     * other value gives no icon and the "ничья" name.
     */
    public final int campIndex;
    /**
     * Map snapshot for the site. When it is null, the summary lines are skipped and campMatches
     * stays false; its ourFaction is compared with campIndex.
     */
    public final KvkMapSnapshot campOwner;
    public final File bookFile;
    /**
     * Handler passed into the StartupTask behind the pass-defense button.
     */
    public final U1.a_2 onAction;
    public final MainViewModel selection;
    public final boolean showTree;
    /**
     * Holds the current KvkAssignment. The seize settings editor reads it, and it is handed to
     * DispatchTask and to every ObjRowAction.
     */
    public final G.g0_2 fileState;
    /**
     * Typed as Object but iterated as an Iterable of KvkObjRow, and split by the pinned flag into
     * the assigned and available lists.
     */
    public final Object members;
    /**
     * Extra lines shown under the "Ещё на объекте:" heading, one per line; an empty list shows
     * nothing.
     */
    public final ArrayList notes;
    /**
     * Coordinates as a pair whose d and e hold numbers. When it is null, the "unknown coordinates"
     * text is shown and no copy button is emitted.
     */
    public final H1.h_2 position;
    /**
     * Boolean state that switches the copy button label between the copied and copy texts. It is
     * also captured by the ActionTask.
     */
    public final G.g0_2 copiedState;
    public final s0.d0_2 clipboard;
    /**
     * String state shown as a message near the end when it is non-empty. It is passed into
     * ObjRowAction and Task so their handlers can share it.
     */
    public final G.g0_2 selectionState;
    /**
     * Object kind: shown in the header, passed to every row, and the value "pass" enables the
     * pass-defense section.
     */
    public final String mode;
    /**
     * Site data. Its level feeds the slot label (0 when it is null), and it must be non-null,
     * together with campOwner, for the summary lines.
     */
    public final MapSite playerInfo;
    /**
     * Shown trimmed after the camp name in the owner line. When it is non-empty, it is also used
     * to drop the matching signature line from the summary.
     */
    public final String ownerName;
    public final long timestamp;
    /**
     * Site number: it is matched against KvkControlRun.siteId, forms the "pass:" roster key and
     * feeds the slot label.
     */
    public final int sideId;
    /**
     * Only passed into the Task used as the stop handler of assigned rows.
     */
    public final G.g0_2 memberState;

    /**
     * The parameter order differs from the field order: list is stored as members, and
     * mutableState2, mutableState3 and mutableState4 become copiedState, selectionState and
     * memberState. Any new caller has to follow this mapping.
     */
    public WarCampDialog(String str, int i, int i2, MapSite mapSite, KvkMapSnapshot kvkMapSnapshot, String str2, long j, File file, U1.a_2 function0, MainViewModel mainViewModel, boolean z, G.g0_2 mutableState, List list, ArrayList arrayList, H1.h_2 pair, s0.d0_2 actionHandler, G.g0_2 mutableState2, G.g0_2 mutableState3, G.g0_2 mutableState4) {
        this.mode = str;
        this.campIndex = i;
        this.sideId = i2;
        this.playerInfo = mapSite;
        this.campOwner = kvkMapSnapshot;
        this.ownerName = str2;
        this.timestamp = j;
        this.bookFile = file;
        this.onAction = function0;
        this.selection = mainViewModel;
        this.showTree = z;
        this.fileState = mutableState;
        this.members = list;
        this.notes = arrayList;
        this.position = pair;
        this.clipboard = actionHandler;
        this.copiedState = mutableState2;
        this.selectionState = mutableState3;
        this.memberState = mutableState4;
    }

    /**
     * Emits every section in a fixed order on each call. Each composer.a0 call is closed by a
     * matching composer.r(false) after its conditional block, so that pairing holds whether or not
     * the branch runs, and any new branch must keep it. The coordinates row and the pass run
     * lookup reuse locals declared earlier (pair, owner, mapSite, empty).
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        r.w_2 KgDialog = (r.w_2) obj;
        G.r_2 composer = (G.r_2) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(KgDialog, "$this$KgDialog");
        if ((i & 17) == 16 && composer.E()) {
            composer.U();
            return Unit.INSTANCE;
        }
        S.n_2 modifier = S.n_2.a;
        S.q_2 columnModifier = BattlePassStatus.applyClickable(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                BattlePassStatus.rememberStateHolder(composer));
        r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
        int columnHash = composer.P;
        G.s0_2 columnLocals = composer.n();
        S.q_2 columnMaterialized = S.a_2.d(composer, columnModifier);
        r0.i_2 constructor = r0.j_2.b;
        // Column node: create or reuse, then apply policy, locals, hash and modifier
        composer.e0();
        if (composer.O_3) {
            composer.m(constructor);
        } else {
            composer.n0();
        }
        r0.h_2 setMeasurePolicy = r0.j_2.f;
        G.d.c0(composer, setMeasurePolicy, columnPolicy);
        r0.h_2 setLocals = r0.j_2.e;
        G.d.c0(composer, setLocals, columnLocals);
        r0.h_2 setHash = r0.j_2.g;
        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnHash)) {
            ComposeUtils.startNodeGroup(columnHash, composer, columnHash, setHash);
        }
        r0.h_2 setModifier = r0.j_2.d;
        G.d.c0(composer, setModifier, columnMaterialized);
        // The header gets both the raw mode and its capitalized form from
        // KvkControl.capitalizedOrDefault.
        String strCapitalizedOrDefault2 = KvkControl.capitalizedOrDefault(this.mode);
        MapSite mapSite = this.playerInfo;
        // mapSite is kept in a local because the summary section below also tests it for null.
        String strFormatSlotLabel = KvkControl.formatSlotLabel(this.sideId, mapSite != null ? mapSite.level : 0);
        SeizeUi.objectHeader(this.mode, this.campIndex, strCapitalizedOrDefault2, strFormatSlotLabel, composer, 0);
        float sectionSpacing;
        // sectionSpacing is assigned inside the argument list and read again for the notes padding
        // near the end, so both gaps stay equal at 10.
        S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, sectionSpacing = 10, 0.0F, 0.0F, 13);
        S.h_2 rowAlignment = S.b_2.n;
        r.g0_2 rowArrangement = r.i_2.a;
        r.e0_2 rowPolicy = r.d0_2.b(rowArrangement, rowAlignment, composer, 48);
        int rowHash = composer.P;
        G.s0_2 rowLocals = composer.n();
        S.q_2 rowMaterialized = S.a_2.d(composer, rowModifier);
        composer.e0();
        if (composer.O_3) {
            composer.m(constructor);
        } else {
            composer.n0();
        }
        G.d.c0(composer, setMeasurePolicy, rowPolicy);
        G.d.c0(composer, setLocals, rowLocals);
        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowHash)) {
            ComposeUtils.startNodeGroup(rowHash, composer, rowHash, setHash);
        }
        G.d.c0(composer, setModifier, rowMaterialized);
        String rosterListLabel = "";
        // Any campIndex outside 1 to 4 leaves the label empty, which skips the icon and its spacer
        // below.
        switch (this.campIndex) {
            case 1:
                rosterListLabel = "ui_activity_serverwar_camp_red";
                break;
            case 2:
                rosterListLabel = "ui_activity_serverwar_camp_blue";
                break;
            case 3:
                rosterListLabel = "ui_activity_serverwar_camp_green";
                break;
            case 4:
                rosterListLabel = "ui_activity_serverwar_camp_yellow";
                break;
        }
        composer.a0(104699470);
        if (rosterListLabel.length() > 0) {
            String strChar;
            // Inside this branch the label is non-empty, so campIndex is 1 to 4 and the default
            // case cannot be reached here.
            switch (this.campIndex) {
                case 1:
                    strChar = LanguageRegistry.translate("Огонь");
                    break;
                case 2:
                    strChar = LanguageRegistry.translate("Лёд");
                    break;
                case 3:
                    strChar = LanguageRegistry.translate("Лес");
                    break;
                case 4:
                    strChar = LanguageRegistry.translate("Терра");
                    break;
                default:
                    strChar = LanguageRegistry.translate("ничья");
                    break;
            }
            UiIcons.icon("ui", "", rosterListLabel, strChar, 22, false, 0.0F, composer, 221238, 64);
            r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 6));
        }
        composer.r(false);
        String strCapitalizedOrDefault;
        // The camp name is computed again for the owner line. Here the default "ничья" does apply
        // when campIndex is outside 1 to 4.
        switch (this.campIndex) {
            case 1:
                strCapitalizedOrDefault = LanguageRegistry.translate("Огонь");
                break;
            case 2:
                strCapitalizedOrDefault = LanguageRegistry.translate("Лёд");
                break;
            case 3:
                strCapitalizedOrDefault = LanguageRegistry.translate("Лес");
                break;
            case 4:
                strCapitalizedOrDefault = LanguageRegistry.translate("Терра");
                break;
            default:
                strCapitalizedOrDefault = LanguageRegistry.translate("ничья");
                break;
        }
        // The owner name is appended only when it is not blank and campIndex is 1 to 4. For
        // example, campIndex 2 with ownerName "  Alpha " gives the translated "Лёд" + " · Alpha",
        // while campIndex 0 gives just the translated "ничья".
        String ownerText = !StringsKt.isBlank(this.ownerName) && 1 <= this.campIndex && this.campIndex < 5
                ? StringUtils.concat(strCapitalizedOrDefault, " · ", StringsKt.trim(this.ownerName).toString())
                : strCapitalizedOrDefault;
        D.H0_2.b(LanguageRegistry.format("Владелец: {0}", ownerText), null, AppTheme.ColorPrimary, BotScreens.packFromInt(14), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        composer.r(true);
        S.q_2 coordsModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 6, 0.0F, 0.0F, 13);
        r.e0_2 coordsPolicy = r.d0_2.b(rowArrangement, rowAlignment, composer, 48);
        int coordsHash = composer.P;
        G.s0_2 coordsLocals = composer.n();
        S.q_2 coordsMaterialized = S.a_2.d(composer, coordsModifier);
        composer.e0();
        if (composer.O_3) {
            composer.m(constructor);
        } else {
            composer.n0();
        }
        G.d.c0(composer, setMeasurePolicy, coordsPolicy);
        G.d.c0(composer, setLocals, coordsLocals);
        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), coordsHash)) {
            ComposeUtils.startNodeGroup(coordsHash, composer, coordsHash, setHash);
        }
        G.d.c0(composer, setModifier, coordsMaterialized);
        r.g0_2 rowScope = r.g0_2.b;
        H1.h_2 pair = this.position;
        // Each coordinate is rounded with Math.round: for example, d = 123.6 and e = -45.2 give
        // "X: 124 · Z: -45".
        String coordsText = pair != null
                ? "X: " + Math.round(((Number) pair.d).doubleValue()) + " · Z: " + Math.round(((Number) pair.e).doubleValue())
                : LanguageRegistry.translate("Координаты неизвестны — обновите карту.");
        long colorFree = SeizeUi.STARTABLE_STRIPE;
        long coordsSize = BotScreens.packFromInt(14);
        S.q_2 weighted = rowScope.d(modifier, 1.0F, true);
        D.H0_2.b(coordsText, weighted, colorFree, coordsSize, null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
        composer.a0(104727195);
        G.Z_2 empty = G.m_2.a;
        if (pair != null) {
            double mapX = ((Number) pair.d).doubleValue();
            double mapY = ((Number) pair.e).doubleValue();
            // The copied text is built from the unrounded values through MathKt.roundToLong, so it need not
            // match the rounded label.
            String coords = MathKt.roundToLong(mapX) + ", " + MathKt.roundToLong(mapY);
            G.g0_2 copied = this.copiedState;
            // The label flips once copiedState holds true.
            String copyLabel = LanguageRegistry.translate(((Boolean) copied.getValue()).booleanValue() ? "Скопировано" : "Скопировать");
            composer.a0(104732849);
            s0.d0_2 actionHandler = this.clipboard;
            // The cached ActionTask is rebuilt when the clipboard handler or the coords string
            // changes, or when the slot still holds the empty marker. Otherwise the same handler
            // object is reused across calls.
            boolean zChanged = composer.i(actionHandler) | composer.g(coords);
            Object objP = composer.P();
            if (zChanged || objP == empty) {
                objP = new ActionTask(actionHandler, coords, copied, 22);
                composer.k0(objP);
            }
            U1.a_2 onCopy = (U1.a_2) objP;
            composer.r(false);
            BatteryTips.ActionButton(copyLabel, onCopy, null, null, false, null, composer, 0, 60);
        }
        composer.r(false);
        composer.r(true);
        composer.a0(779624498);
        KvkMapSnapshot owner = this.campOwner;
        // Both the snapshot and the site are needed. If either is null, neither the summary lines
        // nor their text are emitted.
        if (owner != null && mapSite != null) {
            String signature = LanguageRegistry.format("подпись  {0}", this.ownerName);
            ArrayList lines = SiteSummary.describeLines(owner, mapSite, this.timestamp, new LineFormatter(12));
            ArrayList shownLines = new ArrayList<>();
            for (Object line : lines) {
                // With an empty ownerName every line is kept. Otherwise, any line equal to
                // "подпись  {0}" filled with ownerName (note the two spaces) is dropped, so the
                // name already in the owner line is not repeated.
                if (this.ownerName.length() == 0 || !Intrinsics.areEqual((String) line, signature)) {
                    shownLines.add(line);
                }
            }
            if (!shownLines.isEmpty()) {
                // The kept lines are joined with newlines into one text, and nothing is emitted
                // when the filter removed them all.
                String linesText = I1.n_2.l1(shownLines, "\n", null, null, null, 62);
                long colorOnBackground = AppTheme.ColorOnBackground;
                long jPackFromInt = BotScreens.packFromInt(12);
                long jPackFromInt2 = BotScreens.packFromInt(15);
                S.q_2 linesModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 4, 0.0F, 0.0F, 13);
                D.H0_2.b(linesText, linesModifier, colorOnBackground, jPackFromInt, null, null, null, 0L, null, null, jPackFromInt2, 0, false, 0, 0, null, null, composer, 3120, 6, 130032);
            }
        }
        composer.r(false);
        composer.a0(779641587);
        if (this.mode.equals("pass")) {
            KvkControlBoard kvkControlBoard = KvkStateStore.currentBoard();
            KvkControlRun currentRunForSite = null;
            if (kvkControlBoard != null) {
                // Takes the first run on the current board whose siteId equals sideId. If there is
                // no board or no match, currentRunForSite stays null.
                Iterator runs = kvkControlBoard.runs.iterator();
                while (runs.hasNext()) {
                    KvkControlRun run = (KvkControlRun) runs.next();
                    if (run.siteId == this.sideId) {
                        currentRunForSite = run;
                        break;
                    }
                }
            }
            // The roster book is read from the cached UI state for bookFile and checked as
            // non-null before use.
            KvkRosterBook kvkRosterBook = (KvkRosterBook) KvkUiCache.stateFor(this.bookFile).kvkData.getValue();
            Intrinsics.checkNotNullParameter(kvkRosterBook, "book");
            KvkRun passRun = null;
            // The pass roster is looked up only for a positive sideId, under the key "pass:" plus
            // the number (sideId 7 gives "pass:7"). A missing roster or one with no members leaves
            // passRun null.
            if (this.sideId > 0) {
                List passMembers = (List) kvkRosterBook.rosters.get(ComposeUtils.concat("pass:", this.sideId));
                passRun = passMembers != null ? new KvkRun(ComposeUtils.concat("pass:", this.sideId), "pass", passMembers) : null;
                if (passRun == null || passRun.members.isEmpty()) {
                    passRun = null;
                }
            }
            boolean campMatches = false;
            if (owner != null) {
                int ourFaction = owner.ourFaction;
                // campMatches is true only when ourFaction is 1 to 4 and equals campIndex. For
                // example, ourFaction 3 with campIndex 3 gives true, and ourFaction 0 always gives
                // false.
                campMatches = 1 <= ourFaction && ourFaction < 5 && this.campIndex == ourFaction;
            }
            String strTranslate;
            // The status text is picked by priority: an active run first, then a configured pass
            // roster, then the "not configured" text.
            if (currentRunForSite != null) {
                List runMembers = (List) currentRunForSite.members;
                int fighting = 0;
                // Counts the run members whose phase is in CaptureReports.fightingStatuses. For
                // example, 3 members with 2 fighting give "в бою 2 из 3".
                for (Object member : runMembers) {
                    if (CaptureReports.fightingStatuses.contains(((KvkControlProgress) member).phase)) {
                        fighting++;
                    }
                }
                strTranslate = LanguageRegistry.format("Оборона перевала: идёт · в бою {0} из {1}", fighting, runMembers.size());
            } else if (passRun != null && !passRun.members.isEmpty()) {
                strTranslate = CaptureReports.describeComposition(passRun, campMatches);
            } else {
                strTranslate = LanguageRegistry.translate("Оборона перевала: не настроена");
            }
            // The accent color marks only an active run; both other states use the primary color.
            long statusColor = currentRunForSite != null ? SeizeUi.ACCENT_COLOR : AppTheme.ColorPrimary;
            long statusSize = BotScreens.packFromInt(13);
            S.q_2 statusModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 8, 0.0F, 0.0F, 13);
            D.H0_2.b(strTranslate, statusModifier, statusColor, statusSize, null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            String defenseLabel = LanguageRegistry.translate("Оборона перевала →");
            composer.a0(779657585);
            U1.a_2 action = this.onAction;
            // The StartupTask is rebuilt when the action, the found run, the selection or sideId
            // changes, so the button acts on the run found during this call.
            boolean zChanged = composer.g(action) | composer.i(currentRunForSite) | composer.i(this.selection) | composer.e(this.sideId);
            Object objP = composer.P();
            if (zChanged || objP == empty) {
                objP = new StartupTask(action, currentRunForSite, this.selection, this.sideId);
                composer.k0(objP);
            }
            U1.a_2 onDefense = (U1.a_2) objP;
            composer.r(false);
            BatteryTips.ActionButton(defenseLabel, onDefense, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13), null, false, null, composer, 384, 56);
        }
        composer.r(false);
        // When showTree is set, the tree block reason text replaces the settings editor entirely.
        if (this.showTree) {
            composer.a0(-1600171817);
            String treeText = KvkAssignments.reasonText(BlockReason.TREE);
            D.H0_2.b(treeText, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 8, 0.0F, 0.0F, 13), SeizeUi.IDLE_STRIPE, BotScreens.packFromInt(13), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
            composer.r(false);
        } else {
            composer.a0(-1599977199);
            KvkAssignment assignment = (KvkAssignment) this.fileState.getValue();
            composer.a0(779673020);
            // The DispatchTask passed as the change handler is keyed on fileState and bookFile, so
            // it tracks the assignment state holder and the file it was built from.
            boolean zI = composer.g(this.fileState) | composer.i(this.bookFile);
            Object objP = composer.P();
            if (zI || objP == empty) {
                objP = new DispatchTask(this.bookFile, 17, this.fileState);
                composer.k0(objP);
            }
            U1.c_2 onSettingsChange = (U1.c_2) objP;
            composer.r(false);
            SeizeUi.seizeSettings(assignment, onSettingsChange, composer, 0);
            composer.r(false);
        }
        // Two passes over members split them by pinned: each row lands in exactly one list, and
        // the input order is kept in both.
        ArrayList assigned = new ArrayList<>();
        Iterator it = ((Iterable) this.members).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((KvkObjRow) next).pinned) {
                assigned.add(next);
            }
        }
        ArrayList available = new ArrayList<>();
        Iterator it2 = ((Iterable) this.members).iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            if (!((KvkObjRow) next2).pinned) {
                available.add(next2);
            }
        }
        SeizeUi.sectionHeader(0, composer, LanguageRegistry.format("Назначены и работают · {0}", assigned.size()));
        composer.a0(779682983);
        if (assigned.isEmpty()) {
            D.H0_2.b(LanguageRegistry.translate("Никто не назначен — «Старт» у доступного персонажа назначит его сюда и запустит захват."), null, AppTheme.ColorOnBackground, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        composer.r(false);
        composer.a0(779688562);
        // For each assigned row, three objects are cached: a SiteTitleFunction over owner with
        // variant 0, an ObjRowAction for start, and a Task for stop. Each is rebuilt only when its
        // keyed inputs change.
        for (Object item : assigned) {
            KvkObjRow kvkObjRow = (KvkObjRow) item;
            composer.a0(104804022);
            boolean zI2 = composer.i(owner);
            Object objP2 = composer.P();
            if (zI2 || objP2 == empty) {
                objP2 = new SiteTitleFunction(owner, 0);
                composer.k0(objP2);
            }
            U1.c_2 titleOf = (U1.c_2) objP2;
            composer.r(false);
            composer.a0(104804759);
            boolean zG3 = composer.e(this.sideId) | composer.g(this.mode) | composer.i(this.selection) | composer.i(this.bookFile) | composer.g(this.fileState) | composer.g(kvkObjRow);
            Object objP3 = composer.P();
            if (zG3 || objP3 == empty) {
                // The last argument is 0 here and 1 for the available rows, which separates the
                // two start paths inside ObjRowAction.
                objP3 = new ObjRowAction(kvkObjRow, this.sideId, this.mode, this.selection, this.bookFile, this.selectionState, this.fileState, 0);
                composer.k0(objP3);
            }
            U1.a_2 onStart = (U1.a_2) objP3;
            composer.r(false);
            composer.a0(104805592);
            boolean zChanged = composer.g(kvkObjRow) | composer.i(this.bookFile);
            Object objP4 = composer.P();
            if (zChanged || objP4 == empty) {
                // The stop Task is keyed only on the row and bookFile, while memberState and
                // selectionState are captured as they were when it was built.
                objP4 = new Task(kvkObjRow, this.memberState, this.bookFile, this.selectionState, 14);
                composer.k0(objP4);
            }
            U1.a_2 onStop = (U1.a_2) objP4;
            composer.r(false);
            SeizeUi.objectRow(this.selection, kvkObjRow, this.mode, titleOf, onStart, onStop, composer, 8);
        }
        composer.r(false);
        SeizeUi.sectionHeader(0, composer, LanguageRegistry.format("Доступные · {0}", available.size()));
        composer.a0(779695410);
        if (available.isEmpty()) {
            D.H0_2.b(LanguageRegistry.translate("Нет других персонажей этого сервера."), null, AppTheme.ColorOnBackground, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        composer.r(false);
        composer.a0(779699099);
        // One hint if any available character is offline but can be started
        for (Object item : available) {
            KvkObjRow kvkObjRow = (KvkObjRow) item;
            // The break keeps the hint to at most one, however many offline rows can start.
            if (kvkObjRow.state == KvkObjState.OFFLINE && kvkObjRow.canStart) {
                BatteryTips.Label(LanguageRegistry.translate("Не в сети — «Старт» подключит персонажа и запустит задачу, как только он войдёт."), AppTheme.ColorOnBackground, null, composer, 0, 4);
                break;
            }
        }
        composer.r(false);
        composer.a0(779703207);
        // Available rows mirror the assigned loop, but with variant 1 for the title and start
        // objects.
        for (Object item : available) {
            KvkObjRow kvkObjRow3 = (KvkObjRow) item;
            composer.a0(104818710);
            boolean zI4 = composer.i(owner);
            Object objP5 = composer.P();
            if (zI4 || objP5 == empty) {
                objP5 = new SiteTitleFunction(owner, 1);
                composer.k0(objP5);
            }
            U1.c_2 titleOf = (U1.c_2) objP5;
            composer.r(false);
            composer.a0(104819447);
            boolean zG5 = composer.e(this.sideId) | composer.g(this.mode) | composer.i(this.selection) | composer.i(this.bookFile) | composer.g(this.fileState) | composer.g(kvkObjRow3);
            Object objP6 = composer.P();
            if (zG5 || objP6 == empty) {
                objP6 = new ObjRowAction(kvkObjRow3, this.sideId, this.mode, this.selection, this.bookFile, this.selectionState, this.fileState, 1);
                composer.k0(objP6);
            }
            U1.a_2 onStart = (U1.a_2) objP6;
            // The stop handler of available rows is a StartupTask created only while the slot
            // holds the empty marker, with no key tied to the row.
            Object objP7 = ComposeUtils.rememberValue(104820237, composer, false);
            if (objP7 == empty) {
                objP7 = new StartupTask(20);
                composer.k0(objP7);
            }
            U1.a_2 onStop = (U1.a_2) objP7;
            composer.r(false);
            SeizeUi.objectRow(this.selection, kvkObjRow3, this.mode, titleOf, onStart, onStop, composer, 196616);
        }
        composer.r(false);
        composer.a0(779706659);
        if (!this.notes.isEmpty()) {
            // The heading and the notes are joined with newlines into one text, using the same
            // size and line height as the summary lines.
            String strTranslate3 = StringUtils.concat(LanguageRegistry.translate("Ещё на объекте:"), "\n", I1.n_2.l1(this.notes, "\n", null, null, null, 62));
            long colorOnBackground = AppTheme.ColorOnBackground;
            long jPackFromInt = BotScreens.packFromInt(12);
            long jPackFromInt2 = BotScreens.packFromInt(15);
            D.H0_2.b(strTranslate3, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, sectionSpacing, 0.0F, 0.0F, 13), colorOnBackground, jPackFromInt, null, null, null, 0L, null, null, jPackFromInt2, 0, false, 0, 0, null, null, composer, 3120, 6, 130032);
        }
        // The non-empty check reads selectionState through ComposeUtils.rememberState, and the
        // text is then taken from selectionState again.
        if (((String) ComposeUtils.rememberState(composer, false, 779713884, this.selectionState)).length() > 0) {
            String str5 = (String) this.selectionState.getValue();
            long messageColor = SeizeUi.STARTABLE_STRIPE;
            long messageSize = BotScreens.packFromInt(13);
            D.H0_2.b(str5, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 8, 0.0F, 0.0F, 13), messageColor, messageSize, null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
        }
        composer.r(false);
        // This closing hint is emitted on every call, after all the conditional sections.
        BatteryTips.Label(LanguageRegistry.translate("«Стоп» оставляет назначение; отряды остаются на местах."), AppTheme.ColorOnBackground, null, composer, 0, 4);
        composer.r(true);
        return Unit.INSTANCE;
    }
}
