/*
 * Builds and draws the KvK assignments card, a Jetpack Compose panel that lists who is assigned
 * where in KvK and what is running now. buildAssignments turns several sources into one list of
 * KvkAssignment rows, each with a status and flags for start, stop and remove. Its sources are the
 * tower and fort entries from the assign store, each character's KvK farm slots, the building
 * bindings, the map groups from KvkMapData and the tasks reported by live sessions.
 * assignmentsPanel loads the assigns and bindings from the character cache UI directory and
 * rebuilds the rows on every composition. It splits them into running and assigned tabs, draws
 * each through assignmentRow, taskIcon and buildingIcon, and opens confirm dialogs or
 * removeAllSheet for bulk actions. statusPoller runs beside the panel and is re-keyed by a time
 * value and KvkPanelState.refreshTick; KvkPanelState also holds the expanded flags, the chosen
 * tab, notes and the last message that these methods share.
 */
package kvk;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import app.kvk2.KvkAction3;
import app.kvk2.KvkMapSnapshot;
import app.kvk2.KvkMarkStore;
import app.kvk2.MapSite;
import app.kvk2.StatusFormatter;
import app.kvk2.KvkScriptRunner;
import app.kvk2.SiteStatus;
import bridge.TaskCheck;
import compare.KeyComparator;
import controls.Controls;
import app.license.GameCharacter;
import app.license.PlayerStore;
import app.license.GameSession;
import data.ColorDraw;
import data.RemoveAllAction;
import dialogs.FlagAction;
import farm.FarmSlots;
import app.farm.SlotConfig;
import app.farm.FarmJsonParser;
import i18n.Texts;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import numbers.Parse;
import app.roster.AccountSyncManager;
import app.roster.RosterChar;
import roster.TabAction;
import screens.MapLookup;
import screens.TaskIconRestart;
import sorting.Selector;
import tasks.PollRestart;
import app.ui.MainViewModel;
import app.dialogs.Dialogs;
import app.ui.ButtonStyle;
import ui.ComposeOutlines;
import ui.Palette;
import ui.PanelRestart;
import ui.RemoveAllBody;
import ui.RemoveAllButtons;
import ui.RowActions;
import ui.SetSelected;
import app.ui.AppTheme;
import ui.ToggleExpanded;

public abstract class CalcApi {
    /**
     * RUNNING_COLOR tints the header summary while anything runs and the status line of running
     * rows. INFO_COLOR is the default status color and the color of the last-message text.
     * MISSING_COLOR marks the title and status of rows whose character is not in the roster.
     * ICON_BACKGROUND fills the square box drawn by buildingIcon.
     */
    public static final long RUNNING_COLOR = Z.p_2.d(4280188222L);
    public static final long INFO_COLOR = Z.p_2.d(4279065558L);
    public static final long MISSING_COLOR = Z.p_2.d(4289737768L);
    public static final long ICON_BACKGROUND = Z.p_2.d(4279114276L);
    /** Border colors of building levels 1 to 4. */
    public static final Object LEVEL_COLORS;

    static {
        // Four pairs map levels 1 to 4 to a color wrapped in Z.u_2; buildingIcon reads the wrapped
        // value back through its field a. Any other level, including the 0 used when no map site
        // is found, has no entry, so buildingIcon falls back to a color picked by building type.
        Pair[] levels = new Pair[4];
        Integer level1 = 1;
        long color1 = Z.p_2.d(4287318594L);
        Z.u_2 boxed1 = new Z.u_2(color1);
        levels[0] = new Pair(level1, boxed1);
        Integer level2 = 2;
        long color2 = Z.p_2.d(4282210954L);
        Z.u_2 boxed2 = new Z.u_2(color2);
        levels[1] = new Pair(level2, boxed2);
        Integer level3 = 3;
        long color3 = Z.p_2.d(4282219080L);
        Z.u_2 boxed3 = new Z.u_2(color3);
        levels[2] = new Pair(level3, boxed3);
        Integer level4 = 4;
        long color4 = Z.p_2.d(4287265330L);
        Z.u_2 boxed4 = new Z.u_2(color4);
        levels[3] = new Pair(level4, boxed4);
        // The field is declared as Object but buildingIcon casts it to Map and looks it up with an
        // Integer level, so whatever I1.D_2.C0 returns must stay a Map keyed by Integer.
        LEVEL_COLORS = I1.D_2.C0(levels);
    }

    /**
     * Shows the bulk removal sheet for the given assignment list. A remembered filter chooses
     * which rows are affected, and a remembered confirming flag switches the call to a confirm
     * dialog instead of the sheet. The mark data from the UI directory is loaded through
     * LoadMarkState, keyed by KvkMarkStore.revision, and KvkAssignments.select is run twice. One
     * run uses a fixed RemovalFilter(23, true) to get every candidate, and the other uses the
     * user's filter to get the current selection that the dialog acts on.
     */
    public static final void removeAllSheet(MainViewModel model, ArrayList list, Function0 onDismiss, ComposerImpl composer,
            int changed) {
        composer.startRestartGroup(-1362816449);
        int dirty;
        // changed holds three bits per parameter above a low bit: model in 0xe, list in 0x70 and
        // onDismiss in 0x380. When the caller left a parameter's bits at zero, the composer
        // compares the parameter and ORs in its changed value (4, 32 or 256) or its same value (2,
        // 16 or 128). For model, the 8 bit chooses changedInstance over changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(list) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the low state bit of each parameter. 146 is 2 plus 16 plus
        // 128, meaning all three were reported unchanged with bit 0 clear. For example, changed 0
        // with nothing changed gives dirty 146, and while the composer is skipping the whole body
        // is skipped.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(552961236);
            int modelBits = dirty & 0xe;
            // modelChanged is 1 when the model bits read 4, or when the 8 bit is set and a fresh
            // comparison reports a change. Only then, or on first composition, is the UI directory
            // read again from model.container.charCache.
            int modelChanged = modelBits != 4 && ((dirty & 8) == 0 || !composer.changed(model)) ? 0 : 1;
            Object remembered = composer.rememberedValue();
            G.Z_2 empty = G.m_2.a;
            if (modelChanged != 0 || remembered == empty) {
                remembered = model.container.charCache.getUiDir();
                composer.updateRememberedValue(remembered);
            }
            File file = (File) remembered;
            // The filter holder is created only when its slot is still empty, so the user's filter
            // choice survives recompositions. RemovalFilter(31, false) is its starting value.
            Object filterValue = ComposeOutlines.endThenRemembered(552963206, composer, false);
            G.Z_2 policy = G.Z_2.i;
            if (filterValue == empty) {
                filterValue = G.d.R(new RemovalFilter(31, false), policy);
                composer.updateRememberedValue(filterValue);
            }
            G.d1_2 filter = (G.g0_2) filterValue;
            Object confirmValue = ComposeOutlines.endThenRemembered(552965740, composer, false);
            // confirming starts as FALSE; once it turns true, the next composition draws the
            // confirm dialog in place of the sheet.
            if (confirmValue == empty) {
                confirmValue = G.d.R(Boolean.FALSE, policy);
                composer.updateRememberedValue(confirmValue);
            }
            G.g0_2 confirming = (G.g0_2) confirmValue;
            composer.end(false);
            Integer initialState = 0;
            Integer markVersion = KvkMarkStore.revision.f();
            composer.startReplaceGroup(552968867);
            boolean fileChanged = composer.changedInstance(file);
            Object producerValue = composer.rememberedValue();
            if (fileChanged || producerValue == empty) {
                // LoadMarkState captures the UI directory, so it is rebuilt when a different File
                // instance arrives; otherwise the same producer is reused.
                producerValue = new LoadMarkState(file, null);
                composer.updateRememberedValue(producerValue);
            }
            Function2 producer = (Function2) producerValue;
            composer.end(false);
            // markState starts at initialState 0 and is passed markVersion and producer through
            // G.d.U. Its Number value is what both select calls below receive, so a change in
            // KvkMarkStore.revision can change the selection.
            G.d1_2 markState = G.d.U(initialState, markVersion, producer, composer, 6);
            d2.i_2 markPattern = KvkAssignments.MARK_FILE_PATTERN;
            // all is the unfiltered candidate set shown in the body beside the selection; selected
            // follows whatever filter value the user picked.
            RemovalSelection all = KvkAssignments.select(list, ((Number) markState.getValue()).intValue(),
                    new RemovalFilter(23, true));
            RemovalSelection selected = KvkAssignments.select(list, ((Number) markState.getValue()).intValue(),
                    (RemovalFilter) filter.getValue());
            composer.startReplaceGroup(552976929);
            // In dialog mode the sheet is not drawn at all. The dialog's confirm action works on
            // selected, the selection computed in this same composition.
            if ((Boolean) confirming.getValue()) {
                List confirmTexts = Texts.ENTRIES;
                String title = Texts.tr("\u0421\u043d\u044f\u0442\u044c \u0432\u0441\u0435 \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f");
                String text = KvkAssignments.describe(selected);
                String confirmLabel = Texts.tr("\u0421\u043d\u044f\u0442\u044c");
                composer.startReplaceGroup(552982839);
                // The remove action is rebuilt when the selection, model or list instance changes,
                // or when onDismiss is flagged changed ((dirty & 0x380) == 256). This keeps
                // RemoveAllAction from acting on an old selection.
                boolean actionInvalid = composer.changed(selected)
                        | (modelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(model))
                        | composer.changedInstance(list) | (dirty & 0x380) == 256;
                Object actionValue = composer.rememberedValue();
                if (actionInvalid || actionValue == empty) {
                    RemoveAllAction removeAction = new RemoveAllAction(selected, model, list, onDismiss, filter, 8);
                    composer.updateRememberedValue(removeAction);
                    actionValue = removeAction;
                }
                Function0 onConfirm = (Function0) actionValue;
                Object cancelValue = ComposeOutlines.endThenRemembered(552987069, composer, false);
                if (cancelValue == empty) {
                    // The cancel handler is built once around the confirming holder and is never
                    // rebuilt, since the holder object itself never changes.
                    cancelValue = new FlagAction(confirming, 12);
                    composer.updateRememberedValue(cancelValue);
                }
                Function0 onCancel = (Function0) cancelValue;
                composer.end(false);
                Dialogs.confirmDialog(title, text, confirmLabel, onConfirm, onCancel, true, composer, 221184, 0);
                composer.end(false);
                // This branch returns early, so it closes the restart group itself and registers
                // restart variant 0; the sheet path registers variant 1 at the bottom. Both pass
                // the caller's original changed, not dirty, so a restart compares the parameters
                // again.
                G.x0_2 dialogScope = composer.endRestartGroup();
                if (dialogScope != null) {
                    dialogScope.d = new RemoveAllRestart(model, list, onDismiss, changed, 0);
                }
                return;
            }
            composer.end(false);
            List sheetTexts = Texts.ENTRIES;
            // dirty >> 3 & 0x70 moves onDismiss's bits from 0x380 to 0x70, which is the slot of
            // the second argument of Controls.sheet. For example, onDismiss flagged changed (256)
            // becomes 32. The buttons content gets the confirming holder, so it can open the
            // dialog; the body gets the filter holder, so it can change the selection.
            Controls.sheet(Texts.tr("\u0421\u043d\u044f\u0442\u044c \u0432\u0441\u0435 \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f"),
                    onDismiss, 0L, O.f.b(2099102635, new RemoveAllButtons(onDismiss, selected, confirming, 2), composer), false,
                    O.f.b(301982041, new RemoveAllBody(all, selected, filter, 7), composer), composer, dirty >> 3 & 0x70 | 0x30c00, 20);
        }
        G.x0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new RemoveAllRestart(model, list, onDismiss, changed, 1);
        }
    }

    /**
     * Draws the collapsible KvK assignments card for a map screen or a panel screen, chosen by
     * kind. Each composition rebuilds the rows with buildAssignments from remembered assigns and
     * bindings. It then draws the header with counts and the marks section, and, only when
     * expanded, the tab row, the visible rows and the bulk buttons. The single-row removal dialog,
     * the stop-all dialog and the remove-all sheet are drawn after the card and are driven by
     * three remembered holders that the buttons and rows set.
     */
    public static final void assignmentsPanel(MainViewModel model, KvkScreenKind kind, ComposerImpl composer, int changed) {
        Intrinsics.checkNotNullParameter(model, "model");
        composer.startRestartGroup(2126587713);
        int modelDirty;
        if ((changed & 6) == 0) {
            modelDirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            modelDirty = changed;
        }
        int dirty = (changed & 0x30) == 0 ? modelDirty | (composer.changed(kind) ? 32 : 16) : modelDirty;
        // model takes bits 0xe and kind takes 0x30. 18 is 2 plus 16, so both were reported
        // unchanged, and only then is the body skipped while the composer is skipping.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int modelBits = dirty & 0xe;
            // statusPoller is composed before the expanded check, so status polling goes on while
            // the card is collapsed. The 8 bit asks it to compare model by instance.
            statusPoller(model, composer, 8 | modelBits);
            composer.startReplaceGroup(792963308);
            int modelChanged = modelBits != 4 && ((dirty & 8) == 0 || !composer.changed(model)) ? 0 : 1;
            Object remembered = composer.rememberedValue();
            G.Z_2 empty = G.m_2.a;
            if (modelChanged != 0 || remembered == empty) {
                remembered = model.container.charCache.getUiDir();
                composer.updateRememberedValue(remembered);
            }
            File file = (File) remembered;
            composer.end(false);
            // now comes from Dialogs.rememberNow(1000L) and is passed into buildAssignments, so
            // the time-dependent running checks are re-evaluated as the value advances.
            long now = Dialogs.rememberNow(1000L, composer, 6, 0);
            KvkAssignStore assignStore = KvkAssignStore.INSTANCE;
            // The assigns map is read from disk again only when the value read from
            // KvkAssignStore.VERSION differs from the one seen at the last composition; otherwise
            // the remembered map is reused.
            int assignVersion = KvkAssignStore.VERSION.f();
            composer.startReplaceGroup(792967954);
            boolean assignVersionChanged = composer.changed(assignVersion);
            Object assignsValue = composer.rememberedValue();
            if (assignVersionChanged || assignsValue == empty) {
                assignsValue = KvkAssignStore.load(file);
                composer.updateRememberedValue(assignsValue);
            }
            Map assigns = (Map) assignsValue;
            composer.end(false);
            // Bindings depend on both the mark revision and the server number. currentServer
            // returns 0 when no server can be found, and that 0 is passed to loadBindings like any
            // other number.
            int server = currentServer(model);
            int markVersion = KvkMarkStore.revision.f();
            composer.startReplaceGroup(792972708);
            boolean serverChanged = composer.changed(server);
            boolean bindsInvalid = composer.changed(markVersion) | serverChanged;
            Object bindsValue = composer.rememberedValue();
            if (bindsInvalid || bindsValue == empty) {
                bindsValue = KvkMarkStore.loadBindings(file, server);
                composer.updateRememberedValue(bindsValue);
            }
            Map binds = (Map) bindsValue;
            composer.end(false);
            KvkMapState mapState = KvkMapState.INSTANCE;
            // The row list itself is not remembered; it is rebuilt on every recomposition from the
            // remembered inputs, the current map snapshot and now. running and assigned are
            // derived from this same list.
            ArrayList list = buildAssignments(model, assigns, binds, KvkMapState.current(), now);
            ArrayList running = KvkAssignments.running(list);
            ArrayList assigned = KvkAssignments.assigned(list);
            // stale gathers assigned rows with MISSING status. buildAssignments gives that status
            // to rows whose character id is not found among the roster characters, which feeds the
            // remove-stale button below.
            ArrayList stale = new ArrayList<>();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                KvkAssignment assignment = (KvkAssignment) next;
                if (assignment.isAssigned()) {
                    SiteStatus missingStatus = SiteStatus.MISSING;
                    if (assignment.status == missingStatus) {
                        stale.add(next);
                    }
                }
            }
            boolean expanded;
            // The map screen and the panel screen keep separate expanded flags in KvkPanelState,
            // so collapsing the card on one screen does not collapse it on the other.
            if (kind == KvkScreenKind.MAP) {
                KvkPanelState panelState = KvkPanelState.INSTANCE;
                expanded = (Boolean) KvkPanelState.expandedOnMap.getValue();
            } else {
                KvkPanelState panelState = KvkPanelState.INSTANCE;
                expanded = (Boolean) KvkPanelState.expandedInPanel.getValue();
            }
            composer.startReplaceGroup(792986478);
            // pendingRemoval holds the row awaiting removal confirmation and starts as null. Rows
            // set it through SetSelected, and the dialog after the card reads it back as a
            // KvkAssignment.
            Object pendingValue = composer.rememberedValue();
            G.Z_2 policy = G.Z_2.i;
            if (pendingValue == empty) {
                pendingValue = G.d.R(null, policy);
                composer.updateRememberedValue(pendingValue);
            }
            G.g0_2 pendingRemoval = (G.g0_2) pendingValue;
            // confirmStopAll and showRemoveAll both start as FALSE. The buttons turn them on, and
            // the dialog and the sheet after the card are drawn only while they are on.
            Object stopAllValue = ComposeOutlines.endThenRemembered(792988612, composer, false);
            if (stopAllValue == empty) {
                stopAllValue = G.d.R(Boolean.FALSE, policy);
                composer.updateRememberedValue(stopAllValue);
            }
            G.g0_2 confirmStopAll = (G.g0_2) stopAllValue;
            Object removeAllValue = ComposeOutlines.endThenRemembered(792990404, composer, false);
            if (removeAllValue == empty) {
                removeAllValue = G.d.R(Boolean.FALSE, policy);
                composer.updateRememberedValue(removeAllValue);
            }
            G.g0_2 showRemoveAll = (G.g0_2) removeAllValue;
            composer.end(false);
            boolean locked;
            // While the model has a "kvkov:clear" or "kvkov:stopall" job pending, the panel is
            // locked. The bulk buttons are disabled, and each row is passed locked = true, which
            // makes it busy and disables its buttons.
            if (!model.getPendingJobs().contains("kvkov:clear") && !model.getPendingJobs().contains("kvkov:stopall")) {
                locked = false;
            } else {
                locked = true;
            }
            G.o0 mapDataState = KvkMapData.STATE;
            // The summary's tasks and controlTasks lists decide whether stop-all is enabled, and
            // its passDefenses count chooses the wording of the stop-all question.
            KvkStopSummary summary = KvkAssignments.stopSummary(list, KvkMapData.current());
            composer.startReplaceGroup(793006201);
            // The lifecycle refresh is composed only while the card is expanded. LifecycleRefresh
            // is rebuilt when the lifecycle or model instance changes, and it is handed to G.d.f
            // with the lifecycle.
            if (expanded) {
                Lifecycle lifecycle = ((LifecycleOwner) composer.consume(i1.b_2.a)).getLifecycle();
                composer.startReplaceGroup(793009543);
                boolean refreshInvalid = composer.changedInstance(lifecycle)
                        | (modelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(model));
                Object refreshValue = composer.rememberedValue();
                if (refreshInvalid || refreshValue == empty) {
                    refreshValue = new LifecycleRefresh(null, model, lifecycle);
                    composer.updateRememberedValue(refreshValue);
                }
                Function2 refresh = (Function2) refreshValue;
                composer.end(false);
                G.d.f(composer, refresh, lifecycle);
            }
            composer.end(false);
            // Shared geometry: a 12-unit corner radius, with 10 used as top padding, body padding
            // and spacing; the card gets a 1.5-wide border in the theme's border color.
            float cornerRadius = 12;
            w.d shape = w.e_2.a(cornerRadius);
            S.n_2 base = S.n_2.a;
            Modifier fillWidth = SizeKt.fillMaxWidth(base, 1.0F);
            float topPadding;
            float spacing = topPadding = 10;
            Modifier clipped = e3.u1_2.L(PaddingKt.j(fillWidth, 0.0F, topPadding, 0.0F, 0.0F, 13), shape);
            D.I0_2 scheme = Palette.SCHEME;
            Modifier card = app.farm.K_2.P(androidx.compose.foundation.a_2.b(clipped, AppTheme.colors().panelColor, Z.p_2.a_3), (float) 1.5,
                    AppTheme.colors().border, shape);
            r.c_2 top = r.i_2.c;
            S.g_2 start = S.b_2.p;
            r.v_2 columnPolicy = r.t_2.a(top, start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            G.s0_2 locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = S.a_2.d(composer, card);
            r0.k_2.c.getClass();
            r0.i_2 nodeFactory = r0.j_2.b;
            // Every layout node in this method follows the same order. A reusable node is started,
            // created when inserting and reused otherwise, and then gets its measure policy, its
            // composition locals, its compound key hash (set only when inserting or when it
            // differs from the remembered one) and its modifier. The matching composer.end(true)
            // closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            r0.h_2 setPolicy = r0.j_2.f;
            G.d.c0(composer, setPolicy, columnPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, materialized);
            composer.startReplaceGroup(1437118376);
            // The header row is at least 56 tall, and the whole row is the click target that
            // toggles expanded. ToggleExpanded captures kind and the current expanded value, so it
            // is rebuilt when kind is flagged changed ((dirty & 0x70) == 32) or expanded changes.
            Modifier header = SizeKt.g(SizeKt.fillMaxWidth(base, 1.0F), 56, 0.0F, 2);
            composer.startReplaceGroup(1986021286);
            boolean toggleInvalid = (dirty & 0x70) == 32 | composer.changed(expanded);
            Object toggleValue = composer.rememberedValue();
            if (toggleInvalid || toggleValue == empty) {
                toggleValue = new ToggleExpanded(kind, expanded, 4);
                composer.updateRememberedValue(toggleValue);
            }
            Function0 onToggle = (Function0) toggleValue;
            composer.end(false);
            Modifier clickable = androidx.compose.foundation.a_2.f(header, false, null, null, onToggle, 7);
            float small = 8;
            Modifier headerPadded = PaddingKt.g(clickable, cornerRadius, small);
            S.h_2 centerVertically = S.b_2.n;
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            G.s0_2 rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = S.a_2.d(composer, headerPadded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            G.d.c0(composer, setPolicy, rowPolicy);
            G.d.c0(composer, setLocals, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeOutlines.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, rowMaterialized);
            r.g0_2 rowScope = r.g0_2.b;
            app.farm.D1_2.k(app.farm.K0_2.d0(2130968655, composer, 0), null, SizeKt.k(base, 36), null, null,
                    0.0F, null, composer, 432, 120);
            r.b_2.b(composer, SizeKt.n(base, spacing));
            Modifier weighted = rowScope.d(base, 1.0F, true);
            r.v_2 titlePolicy = r.t_2.a(top, start, composer, 0);
            int titleKeyHash = composer.compoundKeyHash;
            G.s0_2 titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = S.a_2.d(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            G.d.c0(composer, setPolicy, titlePolicy);
            G.d.c0(composer, setLocals, titleLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                ComposeOutlines.setCompositeKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, titleMaterialized);
            List headerTexts = Texts.ENTRIES;
            D.H0_2.b(Texts.tr("\u041d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f KvK"), null, Palette.TEXT,
                    app.farm.I_2.a0(15), null, F0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            KvkHeaderBadge.render(0, composer);
            // The summary line counts running and assigned rows of the full list, whatever tab is
            // selected. It turns RUNNING_COLOR only when at least one row is running.
            D.H0_2.b(Texts.format("\u0420\u0430\u0431\u043e\u0442\u0430\u044e\u0442: {0} \u00b7 \u041d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u044b: {1}",
                    KvkAssignments.running(list).size(), KvkAssignments.assigned(list).size()), null,
                    !running.isEmpty() ? CalcApi.RUNNING_COLOR : Palette.TEXT_MUTED,
                    app.farm.I_2.a0(13), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            composer.end(true);
            // The arrow glyph follows expanded and sits 8 units right of the title column.
            String arrow = expanded ? "\u25b4" : "\u25be";
            long muted = Palette.TEXT_MUTED;
            long arrowSize = app.farm.I_2.a0(18);
            D.H0_2.b(arrow, PaddingKt.j(base, small, 0.0F, 0.0F, 0.0F, 14), muted, arrowSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            composer.end(true);
            // The marks section is drawn below the header in both states; only the body below it
            // depends on expanded.
            KvkMarksSection.render(file, composer, 0);
            ArrayList controlTasks = summary.controlTasks;
            List tasks = summary.tasks;
            // When collapsed, only the replace group is closed here. The card column itself is
            // closed after the body branch, so both paths end the same number of groups.
            if (!expanded) {
                composer.end(false);
            } else {
                Modifier bodyPadding = PaddingKt.j(SizeKt.fillMaxWidth(base, 1.0F),
                        spacing, 0.0F, spacing, spacing, 2);
                r.v_2 bodyPolicy = r.t_2.a(top, start, composer, 0);
                int bodyKeyHash = composer.compoundKeyHash;
                G.s0_2 bodyLocals = composer.getCurrentCompositionLocalMap();
                Modifier bodyMaterialized = S.a_2.d(composer, bodyPadding);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                G.d.c0(composer, setPolicy, bodyPolicy);
                G.d.c0(composer, setLocals, bodyLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bodyKeyHash)) {
                    ComposeOutlines.setCompositeKeyHash(bodyKeyHash, composer, bodyKeyHash, setKeyHash);
                }
                G.d.c0(composer, setModifier, bodyMaterialized);
                Controls.hint(Texts.tr("\u041a\u0442\u043e \u043a\u0443\u0434\u0430 \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d \u043d\u0430 KvK \u0438 \u0447\u0442\u043e \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u0441\u0435\u0439\u0447\u0430\u0441. \u041a\u0430\u0441\u0430\u043d\u0438\u0435 \u0441\u0442\u0440\u043e\u043a\u0438 \u2014 \u0446\u0435\u043b\u044c \u043d\u0430 \u043a\u0430\u0440\u0442\u0435."),
                        muted, null, composer, 0, 4);
                KvkPanelState tabState = KvkPanelState.INSTANCE;
                // A null stored tab means the user has not chosen one. The running tab is then
                // shown when the list is empty or something runs; otherwise the assigned tab is
                // shown. For example, three assigned rows with none running open on the assigned
                // tab.
                Boolean storedTab = (Boolean) KvkPanelState.showRunning.getValue();
                boolean showRunning;
                if (storedTab != null) {
                    showRunning = storedTab;
                } else if (list.isEmpty() || !running.isEmpty()) {
                    showRunning = true;
                } else {
                    showRunning = false;
                }
                Boolean hasItems = !list.isEmpty();
                composer.startReplaceGroup(1602426813);
                // SyncTab is rebuilt when the list instance or the chosen tab changes, and it is
                // passed to G.d.f with hasItems. That handler therefore sees the tab that was
                // actually shown.
                boolean syncInvalid = composer.changedInstance(list) | composer.changed(showRunning);
                Object syncValue = composer.rememberedValue();
                if (syncInvalid || syncValue == empty) {
                    syncValue = new SyncTab(list, showRunning, null);
                    composer.updateRememberedValue(syncValue);
                }
                Function2 syncTab = (Function2) syncValue;
                composer.end(false);
                G.d.f(composer, syncTab, hasItems);
                Modifier tabsPadding = PaddingKt.j(SizeKt.fillMaxWidth(base, 1.0F),
                        0.0F, 4, 0.0F, 0.0F, 13);
                r.e0_2 tabsPolicy = r.d0_2.b(r.i_2.g(small), S.b_2.m, composer, 6);
                int tabsKeyHash = composer.compoundKeyHash;
                G.s0_2 tabsLocals = composer.getCurrentCompositionLocalMap();
                Modifier tabsMaterialized = S.a_2.d(composer, tabsPadding);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                G.d.c0(composer, setPolicy, tabsPolicy);
                G.d.c0(composer, setLocals, tabsLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), tabsKeyHash)) {
                    ComposeOutlines.setCompositeKeyHash(tabsKeyHash, composer, tabsKeyHash, setKeyHash);
                }
                G.d.c0(composer, setModifier, tabsMaterialized);
                String runningTab = Texts.format("\u0420\u0430\u0431\u043e\u0442\u0430\u044e\u0442 \u00b7 {0}", running.size());
                composer.startReplaceGroup(1094815777);
                Object runningClick = composer.rememberedValue();
                if (runningClick == empty) {
                    // Both tab handlers are built once, because TabAction captures nothing from
                    // this composition.
                    runningClick = new TabAction(22);
                    composer.updateRememberedValue(runningClick);
                }
                Function0 onRunningTab = (Function0) runningClick;
                composer.end(false);
                Controls.tab(runningTab, showRunning, onRunningTab, rowScope.d(base, 1.0F, true), false, null, null, composer, 384, 112);
                String assignedTab = Texts.format("\u041d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u044b \u00b7 {0}", assigned.size());
                boolean showAssigned = !showRunning;
                composer.startReplaceGroup(1094819906);
                Object assignedClick = composer.rememberedValue();
                if (assignedClick == empty) {
                    assignedClick = new TabAction(23);
                    composer.updateRememberedValue(assignedClick);
                }
                Function0 onAssignedTab = (Function0) assignedClick;
                composer.end(false);
                Controls.tab(assignedTab, showAssigned, onAssignedTab, rowScope.d(base, 1.0F, true), false, null, null, composer, 384, 112);
                composer.end(true);
                // From here on, running holds the rows of the visible tab: the assigned rows when
                // the assigned tab is shown. The empty text and the row loop below both use it.
                if (!showRunning) {
                    running = assigned;
                }
                composer.startReplaceGroup(1602445920);
                // The empty message differs by tab: one text for nothing running, and a longer one
                // for no assignments.
                if (running.isEmpty()) {
                    String emptyText = showRunning
                            ? Texts.tr("\u0421\u0435\u0439\u0447\u0430\u0441 \u043d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442.")
                            : Texts.tr("\u041d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0439 \u043d\u0435\u0442. \u0417\u0430\u0445\u0432\u0430\u0442 \u0438 \u0437\u0430\u0449\u0438\u0442\u0443 \u043d\u0430\u0437\u043d\u0430\u0447\u0430\u044e\u0442 \u0432 \u00ab\u0411\u043e\u0439\u00bb \u2192 \u00ab\u0417\u0430\u0445\u0432\u0430\u0442 \u0438 \u0437\u0430\u0449\u0438\u0442\u0430\u00bb, \u0441\u043b\u043e\u0442\u044b \u0432\u043e\u0439\u043d\u044b \u2014 \u0443 \u043e\u0442\u0440\u044f\u0434\u0430 \u0432 \u00ab\u0424\u0430\u0440\u043c\u0435\u00bb, \u043f\u0440\u0438\u0432\u044f\u0437\u043a\u0438 \u2014 \u0434\u043e\u043b\u0433\u0438\u043c \u043d\u0430\u0436\u0430\u0442\u0438\u0435\u043c \u043d\u0430 \u043f\u043e\u0441\u0442\u0440\u043e\u0439\u043a\u0443 \u043d\u0430 \u043a\u0430\u0440\u0442\u0435.");
                    long emptySize = app.farm.I_2.a0(13);
                    D.H0_2.b(emptyText, PaddingKt.j(base, 0.0F, spacing, 0.0F, 0.0F, 13), muted, emptySize, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                }
                composer.end(false);
                composer.startReplaceGroup(1602463541);
                // Each row is drawn in a movable group keyed by row.key(), so a row's remembered
                // state follows its key when rows change order between compositions.
                for (KvkAssignment row : (ArrayList<KvkAssignment>) running) {
                    composer.startMovableGroup(1094843623, row.key());
                    composer.startReplaceGroup(1094845713);
                    Object selectValue = composer.rememberedValue();
                    G.g0_2 pending;
                    if (selectValue == empty) {
                        // SetSelected is built once around pendingRemoval; the local juggling only
                        // keeps pendingRemoval pointing at the same holder after the loop.
                        selectValue = new SetSelected(pending = pendingRemoval, 15);
                        composer.updateRememberedValue(selectValue);
                    } else {
                        pending = pendingRemoval;
                    }
                    Function1 onRemove = (Function1) selectValue;
                    composer.end(false);
                    // Flags for assignmentRow: modelBits passes the model's state, 0x8 and 0x40
                    // ask for instance comparison of model and row, and 0x6000 fills both state
                    // bits of onRemove. dirty << 3 & 0x380 moves kind's bits from 0x70 to 0x380.
                    // locked's bits stay 0, so locked is compared inside.
                    assignmentRow(model, row, kind, locked, onRemove, composer, modelBits | 0x6048 | dirty << 3 & 0x380);
                    composer.end(false);
                    pendingRemoval = pending;
                }
                composer.end(false);
                List stopTexts = Texts.ENTRIES;
                String stopAllLabel = Texts.tr("\u041e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u0432\u0441\u0451 KvK");
                composer.startReplaceGroup(1602470805);
                Object stopAllClick = composer.rememberedValue();
                G.g0_2 stopAllState;
                if (stopAllClick == empty) {
                    stopAllClick = new FlagAction(stopAllState = confirmStopAll, 9);
                    composer.updateRememberedValue(stopAllClick);
                } else {
                    stopAllState = confirmStopAll;
                }
                Function0 onStopAll = (Function0) stopAllClick;
                composer.end(false);
                // Stop-all is enabled only when the panel is not locked and the summary lists at
                // least one task or control task.
                Controls.button(stopAllLabel, onStopAll,
                        PaddingKt.j(SizeKt.fillMaxWidth(base, 1.0F),
                        0.0F, spacing, 0.0F, 0.0F, 13), ButtonStyle.DANGER, !locked && (tasks.isEmpty() && controlTasks.isEmpty() ? 0 : 1) != 0,
                        null, composer, 3504, 32);
                String removeAllLabel = Texts.tr("\u0421\u043d\u044f\u0442\u044c \u0432\u0441\u0435 \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f\u2026");
                composer.startReplaceGroup(1602478388);
                Object removeAllClick = composer.rememberedValue();
                G.g0_2 removeAllState;
                if (removeAllClick == empty) {
                    removeAllClick = new FlagAction(removeAllState = showRemoveAll, 10);
                    composer.updateRememberedValue(removeAllClick);
                } else {
                    removeAllState = showRemoveAll;
                }
                Function0 onRemoveAll = (Function0) removeAllClick;
                composer.end(false);
                Modifier removeAllModifier = PaddingKt.j(SizeKt.fillMaxWidth(base, 1.0F),
                        0.0F, small, 0.0F, 0.0F, 13);
                boolean unlocked;
                boolean staleEnabled = unlocked = !locked;
                showRemoveAll = removeAllState;
                // Remove-all only opens the sheet, so it is enabled whenever the panel is not
                // locked.
                Controls.button(removeAllLabel, onRemoveAll, removeAllModifier, null, unlocked, null, composer, 432, 40);
                composer.startReplaceGroup(1602481820);
                // The stale button appears only when at least one stale row exists, and its label
                // appends the count. BulkAction(model, stale, 0) is rebuilt when model or the
                // stale list instance changes.
                if (!stale.isEmpty()) {
                    String staleLabel = Texts.tr("\u0423\u0431\u0440\u0430\u0442\u044c \u0443\u0441\u0442\u0430\u0440\u0435\u0432\u0448\u0438\u0435")
                            + " (" + stale.size() + ")";
                    composer.startReplaceGroup(1602486147);
                    boolean modelInvalid;
                    if (modelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(model))) {
                        modelInvalid = false;
                    } else {
                        modelInvalid = true;
                    }
                    boolean staleInvalid = modelInvalid | composer.changedInstance(stale);
                    Object staleClick = composer.rememberedValue();
                    if (staleInvalid || staleClick == empty) {
                        staleClick = new BulkAction(model, stale, 0);
                        composer.updateRememberedValue(staleClick);
                    }
                    Function0 onRemoveStale = (Function0) staleClick;
                    composer.end(false);
                    Controls.button(staleLabel, onRemoveStale,
                            PaddingKt.j(SizeKt.fillMaxWidth(base, 1.0F),
                            0.0F, small, 0.0F, 0.0F, 13), null, staleEnabled, null, composer, 384, 40);
                }
                composer.end(false);
                composer.startReplaceGroup(1602492229);
                KvkPanelState messageState = KvkPanelState.INSTANCE;
                G.o0 lastMessage = KvkPanelState.lastMessage;
                // The last message from KvkPanelState is shown only when it is non-empty, in
                // INFO_COLOR with medium weight.
                if ((((String) lastMessage.getValue()).length() > 0 ? 1 : 0) != 0) {
                    String messageText = (String) lastMessage.getValue();
                    long messageSize = app.farm.I_2.a0(12);
                    F0.k_2 medium = F0.k_2.h;
                    D.H0_2.b(messageText, PaddingKt.j(base, 0.0F, small, 0.0F, 0.0F, 13), CalcApi.INFO_COLOR,
                            messageSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
                }
                composer.end(false);
                String help = Texts.tr("\u00ab\u0421\u0442\u043e\u043f\u00bb \u043e\u0441\u0442\u0430\u043d\u0430\u0432\u043b\u0438\u0432\u0430\u0435\u0442 \u0437\u0430\u0434\u0430\u0447\u0443: \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043e\u0441\u0442\u0430\u0451\u0442\u0441\u044f, \u043e\u0442\u0440\u044f\u0434\u044b \u043e\u0441\u0442\u0430\u044e\u0442\u0441\u044f \u043d\u0430 \u043c\u0435\u0441\u0442\u0430\u0445. \u00ab\u0423\u0431\u0440\u0430\u0442\u044c\u00bb \u0441\u043d\u0438\u043c\u0430\u0435\u0442 \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435; \u0435\u0441\u043b\u0438 \u0437\u0430\u0434\u0430\u0447\u0430 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u2014 \u0441\u043d\u0430\u0447\u0430\u043b\u0430 \u043e\u0441\u0442\u0430\u043d\u0430\u0432\u043b\u0438\u0432\u0430\u0435\u0442 \u0435\u0451.");
                long helpColor = Palette.TEXT_MUTED;
                confirmStopAll = stopAllState;
                Controls.hint(help, helpColor, null, composer, 0, 4);
                composer.end(true);
                composer.end(false);
            }
            composer.end(true);
            // The dialogs are composed after the card closes, whether it is expanded or not, so a
            // pending confirmation stays visible after collapsing. A non-null pendingRemoval opens
            // the single-row dialog, which confirms with RowAction(model, row, 0).
            KvkAssignment selectedRow = (KvkAssignment) pendingRemoval.getValue();
            composer.startReplaceGroup(793154664);
            if (selectedRow != null) {
                List removeTexts = Texts.ENTRIES;
                String title = Texts.tr("\u041d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f KvK");
                String question = Texts.tr("\u041e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u0438 \u0443\u0431\u0440\u0430\u0442\u044c \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435?");
                String confirmLabel = KvkAssignments.removeLabel(selectedRow);
                composer.startReplaceGroup(1986153378);
                boolean confirmInvalid = (modelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(model)) | composer.changedInstance(selectedRow);
                Object confirmValue = composer.rememberedValue();
                if (confirmInvalid || confirmValue == empty) {
                    confirmValue = new RowAction(model, selectedRow, 0);
                    composer.updateRememberedValue(confirmValue);
                }
                Function0 onConfirm = (Function0) confirmValue;
                Object cancelValue = ComposeOutlines.endThenRemembered(1986155253, composer, false);
                if (cancelValue == empty) {
                    cancelValue = new FlagAction(pendingRemoval, 11);
                    composer.updateRememberedValue(cancelValue);
                }
                Function0 onCancel = (Function0) cancelValue;
                composer.end(false);
                Dialogs.confirmDialog(title, question, confirmLabel, onConfirm, onCancel, true, composer, 221184, 0);
            }
            // ComposeOutlines.endThenValue returns the current stop-all flag. While it is true,
            // the stop-all question is built from the summary.
            if ((Boolean) ComposeOutlines.endThenValue(composer, false, 793165261, confirmStopAll)) {
                List stopAllTexts = Texts.ENTRIES;
                String title = Texts.tr("\u041d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f KvK");
                d2.i_2 markPattern = KvkAssignments.MARK_FILE_PATTERN;
                int passDefenses = summary.passDefenses;
                String question;
                if (passDefenses == 0) {
                    question = Texts.tr("\u041e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u0432\u0441\u0435 \u0437\u0430\u0434\u0430\u0447\u0438 KvK \u043d\u0430 \u0432\u0441\u0435\u0445 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430\u0445? \u041e\u0442\u0440\u044f\u0434\u044b \u043e\u0441\u0442\u0430\u043d\u0443\u0442\u0441\u044f \u043d\u0430 \u043c\u0435\u0441\u0442\u0430\u0445, \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f \u0441\u043e\u0445\u0440\u0430\u043d\u044f\u0442\u0441\u044f.");
                } else {
                    // The first placeholder counts tasks plus control tasks, and the second shows
                    // passDefenses. For example, two tasks, one control task and one pass defense
                    // give 3 and 1; with zero pass defenses the shorter text without numbers is
                    // used.
                    Object[] args = new Object[2];
                    int taskCount = tasks.size();
                    args[0] = controlTasks.size() + taskCount;
                    args[1] = passDefenses;
                    question = Texts.format("\u041e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u0432\u0441\u0435 \u0437\u0430\u0434\u0430\u0447\u0438 KvK \u043d\u0430 \u0432\u0441\u0435\u0445 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430\u0445: {0}, \u0432 \u0442\u043e\u043c \u0447\u0438\u0441\u043b\u0435 \u043e\u0431\u043e\u0440\u043e\u043d\u044b \u043f\u0435\u0440\u0435\u0432\u0430\u043b\u043e\u0432: {1}? \u041e\u0442\u0440\u044f\u0434\u044b \u043e\u0441\u0442\u0430\u043d\u0443\u0442\u0441\u044f \u043d\u0430 \u043c\u0435\u0441\u0442\u0430\u0445, \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f \u0441\u043e\u0445\u0440\u0430\u043d\u044f\u0442\u0441\u044f.",
                            args);
                }
                String confirmLabel = Texts.tr("\u041e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u0432\u0441\u0451 KvK");
                composer.startReplaceGroup(793171648);
                boolean confirmInvalid = (modelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(model)) | composer.changedInstance(list);
                Object confirmValue = composer.rememberedValue();
                if (confirmInvalid || confirmValue == empty) {
                    // Stop-all acts on the whole list, not on the visible tab, and is rebuilt when
                    // model or the list instance changes.
                    confirmValue = new BulkAction(model, list, 1);
                    composer.updateRememberedValue(confirmValue);
                }
                Function0 onConfirm = (Function0) confirmValue;
                Object cancelValue = ComposeOutlines.endThenRemembered(793173432, composer, false);
                if (cancelValue == empty) {
                    cancelValue = new FlagAction(confirmStopAll, 13);
                    composer.updateRememberedValue(cancelValue);
                }
                Function0 onCancel = (Function0) cancelValue;
                composer.end(false);
                Dialogs.confirmDialog(title, question, confirmLabel, onConfirm, onCancel, true, composer, 221184, 0);
            }
            composer.end(false);
            // 0x188 marks onDismiss as fixed (0x180) and asks for instance comparison of model
            // (0x8). list's bits stay 0, so removeAllSheet compares the list itself.
            if ((Boolean) showRemoveAll.getValue()) {
                composer.startReplaceGroup(793177079);
                Object closeValue = composer.rememberedValue();
                if (closeValue == empty) {
                    closeValue = new FlagAction(showRemoveAll, 14);
                    composer.updateRememberedValue(closeValue);
                }
                Function0 onClose = (Function0) closeValue;
                composer.end(false);
                removeAllSheet(model, list, onClose, composer, 0x188 | modelBits);
            }
        }
        // The restart lambda keeps the caller's changed, so a restarted panel re-checks model and
        // kind.
        G.x0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new PanelRestart(model, kind, changed, 15);
        }
    }

    /**
     * Keeps session statuses polled. A time value from Dialogs.rememberNow(5000L), the
     * KvkPanelState.refreshTick value and the model's player list are passed with PollStatuses to
     * G.d.h. PollStatuses is rebuilt only when model or the player list instance changes, so a
     * tick or time change reuses the same instance.
     */
    public static final void statusPoller(MainViewModel model, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-240618400);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only model is tracked; 2 means it was reported unchanged, and the body is then skipped
        // while the composer is skipping.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long now = Dialogs.rememberNow(5000L, composer, 6, 0);
            int refreshTick = KvkPanelState.refreshTick.f();
            List accounts = model.getPlayers();
            Long nowKey = now;
            Integer tickKey = refreshTick;
            composer.startReplaceGroup(-106644460);
            boolean pollInvalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(model)) | composer.changedInstance(accounts);
            Object pollValue = composer.rememberedValue();
            if (pollInvalid || pollValue == G.m_2.a) {
                pollValue = new PollStatuses(null, model, accounts);
                composer.updateRememberedValue(pollValue);
            }
            Function2 poll = (Function2) pollValue;
            composer.end(false);
            G.d.h(nowKey, tickKey, accounts, poll, composer);
        }
        G.x0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new PollRestart(model, changed, 9);
        }
    }

    /**
     * Draws the 44-unit icon at the start of a row, chosen by row.kind. SEIZE and BIND rows use
     * the row's building name, falling back to "fortress", with the level of the map site found
     * under row.level. FORT uses "tower" with KvkMapState.fortLevel, and GROUP uses the building
     * or a name taken from groupType. A row whose action is "kvk_capture" gets a fortress at level
     * 0. Any other row gets a bordered box holding an action icon, with one fixed icon for RUN
     * rows whose action is in KvkRunActions.ACTIONS.
     */
    public static final void taskIcon(KvkAssignment row, ComposerImpl composer, int changed) {
        composer.startRestartGroup(1555422745);
        // Only row is tracked in bits 0xe. The inline expression builds dirty the same way as the
        // other methods, and the body is skipped when row is reported unchanged.
        if ((((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(row) : composer.changedInstance(row)) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            KvkMapState mapState = KvkMapState.INSTANCE;
            KvkMapSnapshot snapshot = KvkMapState.current();
            KvkAction3 seize = KvkAction3.SEIZE;
            KvkAction3 taskKind = row.kind;
            String iconType = "fortress";
            int one = 1;
            int level = row.level;
            String building = row.building;
            if (taskKind != seize && taskKind != KvkAction3.BIND) {
                if (taskKind == KvkAction3.FORT) {
                    composer.startReplaceGroup(494755191);
                    buildingIcon("tower", KvkMapState.fortLevel(snapshot), composer, 6);
                    composer.end(false);
                } else if (taskKind == KvkAction3.GROUP) {
                    composer.startReplaceGroup(494759904);
                    // An empty building name falls back by group type: "throne" when groupType is
                    // "throne", and "pass" for any other group type.
                    if ((building.length() != 0 ? 0 : one) != 0) {
                        if (Intrinsics.areEqual(row.groupType, "throne")) {
                            building = "throne";
                        } else {
                            building = "pass";
                        }
                    }
                    MapSite mapBuilding;
                    int buildingLevel;
                    // row.level is used as the key for snapshot.getSite. Without a snapshot or a
                    // matching site the level is 0, which has no LEVEL_COLORS entry, so
                    // buildingIcon uses its per-type border color.
                    if (snapshot != null && (mapBuilding = snapshot.getSite(level)) != null) {
                        buildingLevel = mapBuilding.level;
                    } else {
                        buildingLevel = 0;
                    }
                    buildingIcon(building, buildingLevel, composer, 0);
                    composer.end(false);
                } else {
                    String action = row.action;
                    if (Intrinsics.areEqual(action, "kvk_capture")) {
                        composer.startReplaceGroup(494764902);
                        buildingIcon("fortress", 0, composer, 54);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1842100366);
                        w.d shape = w.e_2.a(8);
                        int icon;
                        // RUN actions are trimmed and lower-cased with Locale.ROOT before the set
                        // lookup, so " Foo " and "foo" match the same entry. A null action becomes
                        // an empty string, and an action not in the set goes through
                        // Controls.actionIcon.
                        if (taskKind == KvkAction3.RUN) {
                            Set runActions = KvkRunActions.ACTIONS;
                            String normalized = StringsKt.trim(action == null ? "" : action).toString().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
                            if (KvkRunActions.ACTIONS.contains(normalized)) {
                                icon = 2130968606;
                            } else {
                                icon = Controls.actionIcon(action);
                            }
                        } else {
                            icon = Controls.actionIcon(action);
                        }
                        S.n_2 base = S.n_2.a;
                        Modifier background = androidx.compose.foundation.a_2.b(e3.u1_2.L(SizeKt.k(base,
                                44), shape), Z.p_2.d(4294175448L), Z.p_2.a_3);
                        D.I0_2 scheme = Palette.SCHEME;
                        Modifier bordered = app.farm.K_2.P(background, 1, AppTheme.colors().border, shape);
                        p0.F_2 boxPolicy = r.n_2.e(S.b_2.h, false);
                        int keyHash = composer.compoundKeyHash;
                        G.s0_2 locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = S.a_2.d(composer, bordered);
                        r0.k_2.c.getClass();
                        r0.i_2 nodeFactory = r0.j_2.b;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        G.d.c0(composer, r0.j_2.f, boxPolicy);
                        G.d.c0(composer, r0.j_2.e, locals);
                        r0.h_2 setKeyHash = r0.j_2.g;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        G.d.c0(composer, r0.j_2.d, materialized);
                        app.farm.D1_2.k(app.farm.K0_2.d0(icon, composer, 0), null, SizeKt.k(base, 38), null,
                                null, 0.0F, null, composer, 432, 120);
                        composer.end(true);
                        composer.end(false);
                    }
                }
            } else {
                composer.startReplaceGroup(494751486);
                if ((building.length() != 0 ? 0 : one) == 0) {
                    iconType = building;
                }
                MapSite mapBuilding;
                int buildingLevel;
                if (snapshot != null && (mapBuilding = snapshot.getSite(level)) != null) {
                    buildingLevel = mapBuilding.level;
                } else {
                    buildingLevel = 0;
                }
                buildingIcon(iconType, buildingLevel, composer, 0);
                composer.end(false);
            }
        }
        G.x0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new TaskIconRestart(row, changed, 10);
        }
    }

    /**
     * Draws one assignment as a card with a colored accent drawn behind it. The card holds a
     * clickable main row (icon, title, details, timing, status, note) and an optional row of
     * Start, Stop and Remove buttons. busy disables every button. It is true when the panel is
     * locked, when the model has a "kvkov:" job for this row's key, or when KvkScriptRunner
     * reports the row's script as queued. Tapping the main row runs RowActions with model, row and
     * kind; it is enabled only when the row has coordinates or a positive level.
     */
    public static final void assignmentRow(MainViewModel model, KvkAssignment row, KvkScreenKind kind, boolean locked,
            Function1 onRemove, ComposerImpl composer, int changed) {
        long missingColor = MISSING_COLOR;
        r.g0_2 rowScope = r.g0_2.b;
        composer.startRestartGroup(-1463344490);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Parameter bits: model 0xe, row 0x70, kind 0x380, locked 0x1c00 and onRemove 0xe000. row
        // uses changedInstance when the caller set the 0x40 bit, as assignmentsPanel does.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(row) : composer.changedInstance(row)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(kind) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(locked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, meaning all five parameters were reported unchanged
        // with bit 0 clear; only then is the row skipped.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float padding = 10;
            w.d shape = w.e_2.a(padding);
            KvkAction3 run = KvkAction3.RUN;
            KvkAction3 hold = KvkAction3.HOLD;
            KvkAction3 fort = KvkAction3.FORT;
            KvkAction3 bind = KvkAction3.BIND;
            KvkAction3 seize = KvkAction3.SEIZE;
            String characterId = row.characterId;
            String action = row.action;
            List slots = row.slots;
            KvkAction3 taskKind = row.kind;
            boolean busy;
            // Which script is checked depends on the kind. SEIZE and FORT check the row's own
            // action, HOLD checks "war_hold", BIND checks "kvk_capture", and RUN checks its action
            // only when it has no slots. Every other case counts as not pending. For example, a
            // HOLD row for character c is busy while isScriptQueued(model, c, "war_hold") is true.
            if (!locked) {
                Intrinsics.checkNotNullParameter(model, "model");
                boolean pending;
                if (model.getPendingJobs().contains("kvkov:" + row.key())) {
                    pending = true;
                } else if (taskKind != seize && taskKind != fort) {
                    if (taskKind == hold) {
                        KvkScriptRunner notes = KvkScriptRunner.INSTANCE;
                        pending = notes.isScriptQueued(model, characterId, "war_hold");
                    } else if (taskKind == bind) {
                        KvkScriptRunner notes = KvkScriptRunner.INSTANCE;
                        pending = notes.isScriptQueued(model, characterId, "kvk_capture");
                    } else if (taskKind == run && slots.isEmpty()) {
                        KvkScriptRunner notes = KvkScriptRunner.INSTANCE;
                        pending = notes.isScriptQueued(model, characterId, action);
                    } else {
                        pending = false;
                    }
                } else {
                    KvkScriptRunner notes = KvkScriptRunner.INSTANCE;
                    pending = notes.isScriptQueued(model, characterId, action);
                }
                if (!pending) {
                    busy = false;
                } else {
                    busy = true;
                }
            } else {
                busy = true;
            }
            boolean hasCoords = row.hasCoords;
            double y = row.y;
            double x = row.x;
            Pair coords;
            // coords is built only when hasCoords is set; together with a positive level it
            // decides whether the row is clickable.
            if (hasCoords) {
                Double first = x;
                Double second = y;
                coords = new Pair(first, second);
            } else {
                coords = null;
            }
            int ordinal = taskKind.ordinal();
            long accent;
            // The accent color goes by enum ordinal, so reordering KvkAction3 recolors rows.
            // Ordinals 0 and 7 share a color, 1, 5 and 6 each have their own, and the rest share a
            // default.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    accent = Z.p_2.d(4285312767L);
                } else if (ordinal == 5) {
                    accent = Z.p_2.d(4290222840L);
                } else if (ordinal == 6) {
                    accent = Z.p_2.d(4292904810L);
                } else if (ordinal != 7) {
                    accent = Z.p_2.d(4293309803L);
                } else {
                    accent = Z.p_2.d(4281846706L);
                }
            } else {
                accent = Z.p_2.d(4281846706L);
            }
            S.n_2 base = S.n_2.a;
            Modifier fillWidth = SizeKt.fillMaxWidth(base, 1.0F);
            float topGap;
            float buttonGap = topGap = 8;
            Modifier clipped = e3.u1_2.L(PaddingKt.j(fillWidth, 0.0F, topGap, 0.0F, 0.0F, 13), shape);
            D.I0_2 scheme = Palette.SCHEME;
            Modifier card = app.farm.K_2.P(androidx.compose.foundation.a_2.b(clipped, AppTheme.colors().cardColor, Z.p_2.a_3), 1, AppTheme.colors().border, shape);
            // ColorDraw captures the accent, so it is rebuilt whenever the accent color changes;
            // otherwise the remembered draw function is reused.
            composer.startReplaceGroup(786545968);
            boolean accentChanged = composer.changed(accent);
            Object drawValue = composer.rememberedValue();
            G.Z_2 empty = G.m_2.a;
            if (accentChanged || drawValue == empty) {
                drawValue = new ColorDraw(accent, 4);
                composer.updateRememberedValue(drawValue);
            }
            Function1 drawAccent = (Function1) drawValue;
            composer.end(false);
            Modifier accented = DrawModifierKt.drawBehind(card, drawAccent);
            r.c_2 top = r.i_2.c;
            S.g_2 start = S.b_2.p;
            r.v_2 columnPolicy = r.t_2.a(top, start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            G.s0_2 locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = S.a_2.d(composer, accented);
            r0.k_2.c.getClass();
            r0.i_2 nodeFactory = r0.j_2.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            r0.h_2 setPolicy = r0.j_2.f;
            G.d.c0(composer, setPolicy, columnPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, materialized);
            composer.startReplaceGroup(-2057000675);
            Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
            boolean clickEnabled = coords != null || row.level > 0;
            composer.startReplaceGroup(-1590374156);
            int modelBits = dirty & 0xe;
            int modelChanged = modelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            int rowBits = dirty & 0x70;
            // The click handler is rebuilt when kind is flagged changed ((dirty & 0x380) == 256),
            // or when model or row is found changed by the same bit tests as elsewhere.
            int clickInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | (modelChanged | (rowBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(row)) ? 0 : 1));
            Object clickValue = composer.rememberedValue();
            if (clickInvalid != 0 || clickValue == empty) {
                clickValue = new RowActions(model, row, kind, 19);
                composer.updateRememberedValue(clickValue);
            }
            Function0 onClick = (Function0) clickValue;
            composer.end(false);
            Modifier clickable = androidx.compose.foundation.a_2.f(rowModifier, clickEnabled, null, null, onClick, 6);
            float horizontal = 12;
            Modifier rowPadded = PaddingKt.i(clickable, horizontal, padding, padding, 6);
            S.h_2 centerVertically = S.b_2.m;
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            G.s0_2 rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = S.a_2.d(composer, rowPadded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            G.d.c0(composer, setPolicy, rowPolicy);
            G.d.c0(composer, setLocals, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeOutlines.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, rowMaterialized);
            // dirty >> 3 & 0xe moves row's bits from 0x70 into taskIcon's first slot, and 8 asks
            // taskIcon to compare row by instance.
            taskIcon(row, composer, dirty >> 3 & 0xe | 8);
            r.b_2.b(composer, SizeKt.n(base, padding));
            Modifier weighted = rowScope.d(base, 1.0F, true);
            r.v_2 textPolicy = r.t_2.a(top, start, composer, 0);
            int textKeyHash = composer.compoundKeyHash;
            G.s0_2 textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = S.a_2.d(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            G.d.c0(composer, setPolicy, textPolicy);
            G.d.c0(composer, setLocals, textLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                ComposeOutlines.setCompositeKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, textMaterialized);
            String title = KvkAssignments.title(row);
            SiteStatus missing = SiteStatus.MISSING;
            SiteStatus status = row.status;
            D.H0_2.b(title, null, status == missing ? missingColor : Palette.TEXT, app.farm.I_2.a0(14), null, F0.k_2.i, null, 0L, null, null, 0L, 2,
                    false, 2, 0, null, null, composer, 199680, 3120, 120786);
            String subtitle = KvkAssignments.subtitle(row);
            String slotsText = KvkAssignments.slotsText(slots);
            String note = "";
            // The details line is made of four parts: the subtitle, the slot text, the target text
            // (only for SEIZE and GROUP) and the coordinates rounded to whole numbers. Empty parts
            // are dropped. For example, subtitle "A", no slots, no target and coordinates 12.6 and
            // 3.2 give "A", the separator and "13, 3".
            Iterable parts = CollectionsKt.listOf(new String[]{subtitle, slotsText, taskKind != seize && taskKind != KvkAction3.GROUP ? "" : KvkAssignments.targetText(row),
                    !hasCoords ? "" : MathKt.roundToLong(x) + ", " + MathKt.roundToLong(y)});
            ArrayList nonEmpty = new ArrayList<>();
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    nonEmpty.add(part);
                }
            }
            String details = I1.n_2.l1(nonEmpty, " \u00b7 ", null, null, null, 62);
            long textColor = Palette.TEXT;
            long detailsSize = app.farm.I_2.a0(13);
            S.n_2 base2 = S.n_2.a;
            float smallGap;
            D.H0_2.b(details, PaddingKt.j(base2, 0.0F, smallGap = 2, 0.0F, 0.0F, 13), textColor, detailsSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            // The timing line is drawn only when KvkAssignments.timingText returns a non-empty
            // string.
            String timing = KvkAssignments.timingText(row);
            composer.startReplaceGroup(1264360185);
            if ((timing.length() > 0 ? 1 : 0) != 0) {
                long mutedColor = Palette.TEXT_MUTED;
                long timingSize = app.farm.I_2.a0(12);
                long lineHeight = app.farm.I_2.a0(15);
                D.H0_2.b(timing, PaddingKt.j(base2, 0.0F, smallGap, 0.0F, 0.0F, 13), mutedColor, timingSize, null,
                        null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3120, 6, 130032);
            }
            composer.end(false);
            SiteStatus runningStatus = SiteStatus.RUNNING;
            boolean completed = row.completed;
            // The status text gets a prefix only while the row runs and is not completed.
            // Completed rows always keep INFO_COLOR. Otherwise running rows take RUNNING_COLOR,
            // offline rows the muted text color and missing rows MISSING_COLOR; any other status
            // stays INFO_COLOR.
            String statusText = (status == runningStatus && !completed ? "\u25cf " : "").concat(KvkAssignments.statusText(row));
            long statusColor = CalcApi.INFO_COLOR;
            if (!completed) {
                if (status == runningStatus) {
                    statusColor = CalcApi.RUNNING_COLOR;
                } else if (status == SiteStatus.OFFLINE) {
                    statusColor = Palette.TEXT_MUTED;
                } else if (status == missing) {
                    statusColor = missingColor;
                }
            }
            long statusSize = app.farm.I_2.a0(12);
            F0.k_2 medium = F0.k_2.h;
            D.H0_2.b(statusText, PaddingKt.j(base2, 0.0F, 3, 0.0F, 0.0F, 13), statusColor, statusSize, null, medium, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            KvkPanelState panelState = KvkPanelState.INSTANCE;
            String key = row.key();
            Intrinsics.checkNotNullParameter(key, "key");
            // A note stored in KvkPanelState under the row key wins. Only when it is empty is the
            // stored script message used, chosen by the same kind rules as busy, so other kinds
            // show no note.
            String stored = (String) KvkPanelState.notes.get(key);
            if (stored == null) {
                stored = "";
            }
            if (stored.length() == 0) {
                if (taskKind != seize && taskKind != fort) {
                    if (taskKind == hold) {
                        note = KvkScriptRunner.INSTANCE.getStoredMessage(characterId, "war_hold");
                    } else if (taskKind == bind) {
                        note = KvkScriptRunner.INSTANCE.getStoredMessage(characterId, "kvk_capture");
                    } else if (taskKind == run && slots.isEmpty()) {
                        note = KvkScriptRunner.INSTANCE.getStoredMessage(characterId, action);
                    }
                } else {
                    note = KvkScriptRunner.INSTANCE.getStoredMessage(characterId, action);
                }
            } else {
                note = stored;
            }
            composer.startReplaceGroup(1264374685);
            if ((note.length() > 0 ? 1 : 0) != 0) {
                long mutedColor = Palette.TEXT_MUTED;
                long noteSize = app.farm.I_2.a0(12);
                D.H0_2.b(note, PaddingKt.j(base2, 0.0F, smallGap, 0.0F, 0.0F, 13), mutedColor, noteSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.end(false);
            composer.end(true);
            composer.end(true);
            SiteStatus currentStatus;
            int showStart;
            // Start is offered for assigned rows that are not BIND, not running, not missing and
            // not completed. The whole button row is left out when Start is not offered and the
            // row is neither stoppable nor removable.
            if (row.isAssigned() && taskKind != bind && (currentStatus = row.status) != runningStatus && currentStatus != missing && !completed) {
                showStart = 1;
            } else {
                showStart = 0;
            }
            if (showStart == 0 && !row.stoppable && !row.removable) {
                composer.end(false);
            } else {
                Modifier buttonsPadding = PaddingKt.j(SizeKt.fillMaxWidth(base2, 1.0F),
                        horizontal, 0.0F, padding, padding, 2);
                r.e0_2 buttonsPolicy = r.d0_2.b(r.i_2.g(buttonGap), centerVertically, composer, 6);
                int buttonsKeyHash = composer.compoundKeyHash;
                G.s0_2 buttonsLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonsMaterialized = S.a_2.d(composer, buttonsPadding);
                r0.k_2.c.getClass();
                r0.i_2 buttonsFactory = r0.j_2.b;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(buttonsFactory);
                } else {
                    composer.useNode();
                }
                G.d.c0(composer, r0.j_2.f, buttonsPolicy);
                G.d.c0(composer, r0.j_2.e, buttonsLocals);
                r0.h_2 buttonsSetKeyHash = r0.j_2.g;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                    ComposeOutlines.setCompositeKeyHash(buttonsKeyHash, composer, buttonsKeyHash, buttonsSetKeyHash);
                }
                G.d.c0(composer, r0.j_2.d, buttonsMaterialized);
                composer.startReplaceGroup(1877075035);
                if (showStart != 0) {
                    List startTexts = Texts.ENTRIES;
                    String startLabel = Texts.tr("\u0421\u0442\u0430\u0440\u0442");
                    composer.startReplaceGroup(1877076684);
                    int modelInvalid;
                    if (modelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(model))) {
                        modelInvalid = 0;
                    } else {
                        modelInvalid = 1;
                    }
                    int startInvalid = (rowBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(row)) ? 0 : 1) | modelInvalid;
                    Object startValue = composer.rememberedValue();
                    if (startInvalid != 0 || startValue == empty) {
                        startValue = new RowAction(model, row, 1);
                        composer.updateRememberedValue(startValue);
                    }
                    Function0 onStart = (Function0) startValue;
                    composer.end(false);
                    // Start needs both an idle row and row.startable, which buildAssignments sets
                    // per kind. Stop below needs only an idle row.
                    Controls.button(startLabel, onStart, rowScope.d(base2, 1.0F, true), ButtonStyle.ACCENT, !busy && row.startable, null, composer, 3072, 32);
                }
                composer.end(false);
                composer.startReplaceGroup(1877080811);
                if (row.stoppable) {
                    List stopTexts = Texts.ENTRIES;
                    String stopLabel = Texts.tr("\u0421\u0442\u043e\u043f");
                    composer.startReplaceGroup(1877082443);
                    int modelInvalid = modelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(model)) ? 0 : 1;
                    int stopInvalid = (rowBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(row)) ? 0 : 1) | modelInvalid;
                    Object stopValue = composer.rememberedValue();
                    if (stopInvalid != 0 || stopValue == empty) {
                        stopValue = new RowAction(model, row, 2);
                        composer.updateRememberedValue(stopValue);
                    }
                    Function0 onStop = (Function0) stopValue;
                    composer.end(false);
                    Controls.button(stopLabel, onStop, rowScope.d(base2, 1.0F, true), ButtonStyle.DANGER, !busy, null, composer, 3072, 32);
                }
                composer.end(false);
                composer.startReplaceGroup(1877086380);
                if (row.removable) {
                    String removeLabel = KvkAssignments.removeLabel(row);
                    composer.startReplaceGroup(1877093647);
                    // The remove handler is rebuilt when onRemove is flagged changed ((0xe000 &
                    // dirty) == 16384), or when row or model changed. RowActions gets onRemove, so
                    // the panel can set pendingRemoval and confirm before anything is removed.
                    int removeInvalid = ((0xe000 & dirty) == 16384 ? 1 : 0) | (rowBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(row)) ? 0 : 1)
                            | (modelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(model)) ? 0 : 1);
                    Object removeValue = composer.rememberedValue();
                    if (removeInvalid != 0 || removeValue == empty) {
                        removeValue = new RowActions(row, onRemove, model, 20);
                        composer.updateRememberedValue(removeValue);
                    }
                    Function0 onRemoveRow = (Function0) removeValue;
                    composer.end(false);
                    Controls.button(removeLabel, onRemoveRow, rowScope.d(base2, 1.0F, true), null, !busy, null, composer, 0, 40);
                }
                ComposeOutlines.endGroups(composer, false, true, false);
            }
            composer.end(true);
        }
        G.x0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries all five parameters and the caller's original changed.
            scope.d = new RowRestart(model, row, kind, locked, onRemove, changed, 0);
        }
    }

    /**
     * Draws a 44-unit square with a 1.5-wide border for a building type and level. "throne",
     * "nest", "pass" and "capital" each have a fixed icon resource; any other type draws a 30-unit
     * canvas through ColorDraw in the border color. The border comes from LEVEL_COLORS for levels
     * 1 to 4, and otherwise from a color picked by type. For example, ("pass", 2) shows the pass
     * icon with the level-2 border, and ("fortress", 0) draws the canvas with the default border.
     */
    public static final void buildingIcon(String type, int level, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1845264488);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(type) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // type takes bits 0xe and level takes 0x30; 18 means both were reported unchanged.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(level) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Integer icon;
            switch (type) {
                case "throne":
                    icon = 2130968620;
                    break;
                case "nest":
                    icon = 2130968619;
                    break;
                case "pass":
                    icon = 2130968618;
                    break;
                case "capital":
                    icon = 2130968617;
                    break;
                default:
                    icon = null;
                    break;
            }
            // The int level is boxed to Integer for the lookup, which matches the Integer keys
            // built in the static block.
            Z.u_2 levelColor = (Z.u_2) ((Map) LEVEL_COLORS).get(level);
            long borderColor;
            if (levelColor != null) {
                borderColor = levelColor.a;
            } else {
                switch (type) {
                    case "throne":
                        borderColor = Z.p_2.d(4293309474L);
                        break;
                    case "nest":
                        borderColor = Z.p_2.d(4289755862L);
                        break;
                    case "pass":
                        borderColor = Z.p_2.d(4284401880L);
                        break;
                    case "capital":
                        borderColor = Z.p_2.d(4292901437L);
                        break;
                    default:
                        borderColor = Z.p_2.d(4292402403L);
                        break;
                }
            }
            w.d shape = w.e_2.a(8);
            S.n_2 base = S.n_2.a;
            Modifier clipped = e3.u1_2.L(SizeKt.k(base, 44), shape);
            C2.l_2 rectangle = Z.p_2.a_3;
            Modifier bordered = app.farm.K_2.P(androidx.compose.foundation.a_2.b(clipped, ICON_BACKGROUND, rectangle), (float) 1.5, borderColor, shape);
            p0.F_2 boxPolicy = r.n_2.e(S.b_2.h, false);
            int keyHash = composer.compoundKeyHash;
            G.s0_2 locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = S.a_2.d(composer, bordered);
            r0.k_2.c.getClass();
            r0.i_2 nodeFactory = r0.j_2.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            G.d.c0(composer, r0.j_2.f, boxPolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            // Only types without an icon reach the canvas branch; its ColorDraw is remembered and
            // rebuilt when the border color changes.
            if (icon != null) {
                composer.startReplaceGroup(-295361723);
                app.farm.D1_2.k(app.farm.K0_2.d0(icon, composer, 0), null, SizeKt.k(base, 38), null,
                        null, 0.0F, null, composer, 432, 120);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-295276659);
                Modifier canvasSize = SizeKt.k(base, 30);
                composer.startReplaceGroup(-1533544384);
                boolean colorChanged = composer.changed(borderColor);
                Object drawValue = composer.rememberedValue();
                if (colorChanged || drawValue == G.m_2.a) {
                    drawValue = new ColorDraw(borderColor, 3);
                    composer.updateRememberedValue(drawValue);
                }
                Function1 onDraw = (Function1) drawValue;
                composer.end(false);
                app.farm.M0_2.c(canvasSize, onDraw, composer, 6);
                composer.end(false);
            }
            composer.end(true);
        }
        G.x0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // BuildingIconRestart takes level before changed and type last, an order that differs
            // from this method's parameters.
            scope.d = new BuildingIconRestart(level, changed, 0, type);
        }
    }

    /** Counts the KvK marks per server found in the kvk_marks directory, skipping bind marks. */
    public static final LinkedHashMap markCounts(File file) {
        // File.list returns null when the directory is absent or cannot be read, and that case is
        // treated as no files, which gives an empty result.
        String[] names = new File(file, "kvk_marks").list();
        Iterable listed;
        if (names != null) {
            listed = ArraysKt.asList(names);
        } else {
            listed = null;
        }
        Iterable fileNames = listed == null ? EmptyList.INSTANCE : listed;
        d2.i_2 markPattern = KvkAssignments.MARK_FILE_PATTERN;
        ArrayList servers = new ArrayList<>();
        for (String name : (Iterable<String>) fileNames) {
            String trimmed = StringsKt.trim(name).toString();
            // A name counts only when the pattern matches the trimmed name, group 1 parses as an
            // int above 0, and group 2, lower-cased with Locale.ROOT, is not "bind". Every other
            // name adds nothing.
            d2.f match = KvkAssignments.MARK_FILE_PATTERN.b(trimmed, 0);
            Number number;
            if (match != null) {
                number = StringsKt.toIntOrNull((String) ((I1.H_2) match.getGroupValues()).get(1));
                if (number != null && number.intValue() > 0) {
                    String markKind = ((String) ((I1.H_2) match.getGroupValues()).get(2)).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(markKind, "toLowerCase(...)");
                    if (markKind.equals("bind")) {
                        number = null;
                    }
                } else {
                    number = null;
                }
            } else {
                number = null;
            }
            if (number != null) {
                servers.add(number);
            }
        }
        // The server numbers are deduplicated and sorted before the counting loop, and the
        // LinkedHashMap keeps that loop's order.
        Iterable sortedServers = CollectionsKt.distinct(I1.n_2.s1(CollectionsKt.sorted(CollectionsKt.distinct(servers)), 0));
        int capacity;
        LinkedHashMap counts = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sortedServers, 10))) < 16 ? 16 : capacity);
        for (Object server : sortedServers) {
            int serverNumber = ((Number) server).intValue();
            G.l0_2 markVersion = KvkMarkStore.revision;
            Intrinsics.checkNotNullParameter(file, "uiDir");
            // Each server's count is the number of sites plus the number of zones loaded for it.
            // For example, 3 sites and 2 zones give 5.
            int markCount = KvkMarkStore.loadSites(file, serverNumber).size();
            counts.put(server, KvkMarkStore.loadZones(file, serverNumber).size() + markCount);
        }
        // Servers whose total is 0 are dropped, so every entry returned has a positive count.
        LinkedHashMap nonEmpty = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            if (((Number) entry.getValue()).intValue() > 0) {
                nonEmpty.put(entry.getKey(), entry.getValue());
            }
        }
        return nonEmpty;
    }

    /**
     * Collects the KvK farm slots of each character, keyed by characterId in account order.
     * Accounts with a blank characterId are skipped, and for a repeated characterId only the first
     * account is used. Each one's farm_slots.json is read through the PlayerStore with that
     * account's email. Only slots whose script FarmSlots.isKvkAction accepts are kept, and
     * characters left with none are omitted.
     */
    public static final LinkedHashMap farmSlotsByCharacter(PlayerStore files, List accounts) {
        LinkedHashMap result = new LinkedHashMap<>();
        ArrayList withCharacter = new ArrayList<>();
        Iterator iterator = accounts.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Accounts whose characterId fails StringsKt.isBlank are skipped.
            if (!StringsKt.isBlank(((GameCharacter) next).characterId)) {
                withCharacter.add(next);
            }
        }
        // seen.add returns false for a characterId already met, so the first account with a given
        // id wins and later ones are ignored.
        HashSet seen = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        for (Object item : withCharacter) {
            if (seen.add(((GameCharacter) item).characterId)) {
                unique.add(item);
            }
        }
        for (GameCharacter account : (ArrayList<GameCharacter>) unique) {
            String profile = account.email;
            String characterId = account.characterId;
            LinkedHashMap slots = new LinkedHashMap(FarmJsonParser.readSlots(files.getPlayerFile(profile, characterId, "farm_slots.json")));
            LinkedHashMap kvkSlots = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) slots.entrySet()) {
                SlotConfig value = (SlotConfig) entry.getValue();
                d2.i_2 slotPattern = FarmSlots.PATTERN;
                if (FarmSlots.isKvkAction(value.script)) {
                    kvkSlots.put(entry.getKey(), entry.getValue());
                }
            }
            if (!kvkSlots.isEmpty()) {
                result.put(characterId, kvkSlots);
            }
        }
        return result;
    }

    /**
     * Finds the server number for the current player, or 0 when there is no current player or
     * nothing usable is found. The account's server, read with Parse.leadingInt, wins when it is
     * above 0. Otherwise the session's server string is trimmed and parsed as a whole. For
     * example, an account server giving 0 and a session server " 7 " result in 7.
     */
    public static final int currentServer(MainViewModel model) {
        GameCharacter account = model.currentPlayer();
        int server = 0;
        if (account != null) {
            GameSession status = model.currentSession();
            Integer fromAccount = Parse.leadingInt(account.server);
            Integer fromStatus = null;
            if (fromAccount != null) {
                if (fromAccount.intValue() <= 0) {
                    fromAccount = null;
                }
                if (fromAccount != null) {
                    return fromAccount;
                }
            }
            if (status != null) {
                String statusServer = status.server;
                if (statusServer != null) {
                    String trimmed = StringsKt.trim(statusServer).toString();
                    if (trimmed != null) {
                        fromStatus = StringsKt.toIntOrNull(trimmed);
                    }
                }
            }
            if (fromStatus != null) {
                server = fromStatus;
            }
        }
        return server;
    }

    /**
     * Builds every assignment row shown by the panel, in a fixed order. First come tower rows,
     * fort rows, per-character slot rows (HOLD, TARGET, JOIN) and bind rows, each given a status,
     * name, order and flags. Then come extra run rows for tasks that online characters run without
     * any saved assignment. When the map has pass or throne groups, group rows come last, and
     * member rows are adjusted to point at their group. now is passed only to the running check.
     */
    public static final ArrayList buildAssignments(MainViewModel model, Map assigns, Map binds, KvkMapSnapshot snapshot, long now) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(assigns, "assigns");
        Intrinsics.checkNotNullParameter(binds, "binds");
        AccountSyncManager roster = AccountSyncManager.INSTANCE;
        List accounts = model.getPlayers();
        // Roster characters become KvkCharacter records in roster order. The label falls back to
        // the characterId, and the player id is kept only for online sessions. The same
        // characterId may appear more than once here.
        Iterable rosterEntries = roster.computeCharacterList(model.container, accounts);
        int rosterSize = CollectionsKt.collectionSizeOrDefault(rosterEntries, 10);
        ArrayList characters = new ArrayList<>(rosterSize);
        Iterator iterator = rosterEntries.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            String player = null;
            if (!hasNext) {
                break;
            }
            RosterChar entry = (RosterChar) iterator.next();
            GameSession status = (GameSession) model.sessions().get(entry.account.accountKey());
            boolean online;
            // "Online" requires both status.online and a player passing StringsKt.isBlank. A status
            // flagged online without a player is treated as offline, with an empty player name.
            if (status != null && status.online && !StringsKt.isBlank(status.playerId)) {
                online = true;
            } else {
                online = false;
            }
            GameCharacter account = entry.account;
            String label = entry.name;
            if (StringsKt.isBlank(label)) {
                label = account.characterId;
            }
            if (online) {
                if (status != null) {
                    player = status.playerId;
                }
                if (player == null) {
                    player = "";
                }
            } else {
                player = "";
            }
            // order is the position in the roster list. It is copied into each row later, so rows
            // of one character share the order of that character's chosen roster entry.
            int order = characters.size();
            String characterId = account.characterId;
            characters.add(new KvkCharacter(order, characterId, label, player, online));
        }
        // Tasks and locked slots are recorded only for online sessions, and only for the first
        // roster entry of each characterId. Offline characters therefore have no entry in either
        // map.
        HashMap tasksByCharacter = new HashMap<>();
        HashMap lockedByCharacter = new HashMap<>();
        for (RosterChar entry : (Iterable<RosterChar>) rosterEntries) {
            GameSession status = (GameSession) model.sessions().get(entry.account.accountKey());
            if (status != null && status.online && !StringsKt.isBlank(status.playerId)) {
                String characterId = entry.account.characterId;
                if (!tasksByCharacter.containsKey(characterId)) {
                    KvkCharacterTasks characterTasks;
                    if (status != null) {
                        d2.i_2 slotPattern = FarmSlots.PATTERN;
                        HashMap slotTasks = FarmSlots.parseTasks(status.slotTasks);
                        boolean hasQueued = status.hasQueuedTask;
                        String currentTask = status.currentTask;
                        String queuedTask = status.queuedTask;
                        characterTasks = new KvkCharacterTasks(currentTask, queuedTask, hasQueued, slotTasks);
                    } else {
                        characterTasks = null;
                    }
                    if (characterTasks != null) {
                        tasksByCharacter.put(characterId, characterTasks);
                    }
                    Object lockedSlots;
                    Set locked;
                    // A missing lockedSlots list becomes the empty set, so the lookup never
                    // returns null for an online character.
                    if (status != null && (lockedSlots = status.lockedSlots) != null) {
                        locked = CollectionsKt.toSet((Iterable) lockedSlots);
                    } else {
                        locked = null;
                    }
                    if (locked == null) {
                        locked = EmptySet.INSTANCE;
                    }
                    lockedByCharacter.put(characterId, locked);
                }
            }
        }
        d2.i_2 markPattern = KvkAssignments.MARK_FILE_PATTERN;
        KvkPanelState panelState = KvkPanelState.INSTANCE;
        Map farmSlots = (Map) KvkPanelState.farmSlots.getValue();
        // These four helpers go into the context together with the maps and groups. The resolve
        // loop below invokes context.isRunning, context.isDone and context.lockedSlotsOf.
        onImageStickerBy runningCheck = new onImageStickerBy(model, now);
        TaskCheck doneCheck = new TaskCheck(16);
        SlotLookup slotLookup = new SlotLookup(lockedByCharacter, 0);
        MapLookup mapLookup = new MapLookup(12, snapshot);
        G.o0 mapDataState = KvkMapData.STATE;
        MapObjects mapObjects = KvkMapData.current();
        Iterable objectsOrNull;
        if (mapObjects != null) {
            objectsOrNull = mapObjects.objects();
        } else {
            objectsOrNull = null;
        }
        java.util.List emptyList = EmptyList.INSTANCE;
        Iterable objects = objectsOrNull == null ? emptyList : objectsOrNull;
        // Only map objects of type "pass" or "throne" become groups. Their members are filtered to
        // non-blank characters whose state is not in MemberStates.IGNORED, and then deduplicated.
        ArrayList groupObjects = new ArrayList<>();
        for (Object item : objects) {
            MapObject mapObject = (MapObject) item;
            if (Intrinsics.areEqual(mapObject.type, "pass") || Intrinsics.areEqual(mapObject.type, "throne")) {
                groupObjects.add(item);
            }
        }
        int groupCount = CollectionsKt.collectionSizeOrDefault(groupObjects, 10);
        ArrayList groups = new ArrayList<>(groupCount);
        for (MapObject mapObject : (ArrayList<MapObject>) groupObjects) {
            String id = mapObject.id;
            ArrayList members = new ArrayList<>();
            for (Iterator memberIterator = ((Iterable) mapObject.members).iterator(); memberIterator.hasNext();) {
                Object item = memberIterator.next();
                MapObjectMember member = (MapObjectMember) item;
                if (!StringsKt.isBlank(member.characterId) && !MemberStates.IGNORED.contains(member.state)) {
                    members.add(item);
                }
            }
            int memberCount = CollectionsKt.collectionSizeOrDefault(members, 10);
            ArrayList memberIds = new ArrayList<>(memberCount);
            for (MapObjectMember member : (ArrayList<MapObjectMember>) members) {
                memberIds.add(member.characterId);
            }
            List distinctIds = CollectionsKt.distinct(memberIds);
            String name = mapObject.name;
            String type = mapObject.type;
            int number = mapObject.number;
            groups.add(new KvkGroup(id, type, number, name, distinctIds));
        }
        // Groups are ordered by two Selectors, and this order later decides which group a
        // character belongs to when it is a member of several.
        List sortedGroups = CollectionsKt.sortedWith(groups, e3.u1_2.N(new Selector(20), new Selector(21)));
        KvkContext context = new KvkContext(characters, assigns, farmSlots, binds, tasksByCharacter, runningCheck, doneCheck, slotLookup, mapLookup, sortedGroups);
        // Characters with an empty id are left out. For each characterId the first entry after
        // sorting with KvkComparator(5) is kept, so unique holds one KvkCharacter per id, in the
        // order ids first appear.
        ArrayList withCharacter = new ArrayList<>();
        for (Object item : characters) {
            if (((KvkCharacter) item).characterId.length() > 0) {
                withCharacter.add(item);
            }
        }
        LinkedHashMap byCharacter = new LinkedHashMap<>();
        for (Object item : withCharacter) {
            String characterId = ((KvkCharacter) item).characterId;
            Object bucket = byCharacter.get(characterId);
            if (bucket == null) {
                bucket = new ArrayList<>();
                byCharacter.put(characterId, bucket);
            }
            ((List) bucket).add(item);
        }
        int characterCount = byCharacter.size();
        ArrayList unique = new ArrayList<>(characterCount);
        for (Map.Entry entry : (Set<Map.Entry>) byCharacter.entrySet()) {
            unique.add((KvkCharacter) CollectionsKt.first(CollectionsKt.sortedWith((List) entry.getValue(), new KvkComparator(5))));
        }
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(unique, 10));
        int characterCapacity = mapCapacity < 16 ? 16 : mapCapacity;
        LinkedHashMap characterById = new LinkedHashMap<>(characterCapacity);
        for (Object item : unique) {
            characterById.put(((KvkCharacter) item).characterId, item);
        }
        ArrayList rows = new ArrayList<>();
        Map assignMap = context.assigns;
        Iterable assignEntries = (Iterable) assignMap.entrySet();
        ArrayList towerEntries = new ArrayList<>();
        for (Object item : assignEntries) {
            Map.Entry entry = (Map.Entry) item;
            // Tower rows exist only for assignments with a tower above 0 and a key passing
            // StringsKt.isBlank. The trimmed key becomes the characterId.
            if (((TowerAssign) entry.getValue()).tower > 0 && !StringsKt.isBlank((CharSequence) entry.getKey())) {
                towerEntries.add(item);
            }
        }
        // Tower rows are sorted through KeyComparator(17) wrapping KvkComparator(3). Each becomes
        // a SEIZE row with action "kvk_tower_seize" and the assign's tower, then passes through
        // KvkAssignments.resolve with the context.
        KvkComparator byTower = new KvkComparator(3);
        Iterator towerIterator = CollectionsKt.sortedWith(towerEntries, new KeyComparator(17, byTower)).iterator();
        KvkAction3 seize;
        while (true) {
            boolean hasNext = towerIterator.hasNext();
            d2.i_2 towerPattern = KvkAssignments.MARK_FILE_PATTERN;
            seize = KvkAction3.SEIZE;
            if (!hasNext) {
                break;
            }
            Map.Entry entry = (Map.Entry) towerIterator.next();
            String key = (String) entry.getKey();
            TowerAssign assign = (TowerAssign) entry.getValue();
            String characterId = StringsKt.trim(key).toString();
            int tower = assign.tower;
            rows.add(KvkAssignments.resolve(new KvkAssignment(seize, characterId, "kvk_tower_seize", null, 0, false, null, tower, assign, null, false, null,
                    null, null, null, null, 134201208), context));
        }
        KvkAssignStore assignStore = KvkAssignStore.INSTANCE;
        // Fort rows come from KvkAssignStore.fortKeys, and blank keys are skipped. The characterId
        // is the trimmed key, but the assign is fetched with the untrimmed key; these rows are not
        // passed through resolve.
        Iterable fortKeys = KvkAssignStore.fortKeys(assignMap);
        ArrayList fortCharacters = new ArrayList<>();
        for (Object item : fortKeys) {
            if (!StringsKt.isBlank((String) item)) {
                fortCharacters.add(item);
            }
        }
        Iterator fortIterator = fortCharacters.iterator();
        KvkAction3 fort;
        while (true) {
            boolean hasNext = fortIterator.hasNext();
            fort = KvkAction3.FORT;
            if (!hasNext) {
                break;
            }
            String key = (String) fortIterator.next();
            String characterId = StringsKt.trim(key).toString();
            TowerAssign assign = (TowerAssign) assignMap.get(key);
            rows.add(new KvkAssignment(fort, characterId, "kvk_fort_kick", null, 0, false, null, 0, assign, null, false, null, null, null, null,
                    null, 134201336));
        }
        Iterator characterIterator = unique.iterator();
        // After this loop "slots" holds the empty map again; it serves as the default below.
        Map slots;
        Map slotsByCharacter;
        while (true) {
            boolean hasNext = characterIterator.hasNext();
            slots = I1.y_2.d;
            slotsByCharacter = context.farmSlots;
            if (!hasNext) {
                break;
            }
            KvkCharacter character = (KvkCharacter) characterIterator.next();
            // A character without saved farm slots falls back to the empty map, so it adds no slot
            // rows.
            Map characterSlots = (Map) slotsByCharacter.get(character.characterId);
            if (characterSlots != null) {
                slots = characterSlots;
            }
            LinkedHashMap kvkSlots = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) slots.entrySet()) {
                // Only slot indexes of 0 or more with a KvK script are kept. The result is cast to
                // TreeMap, so slots are visited in ascending index order.
                if (((Number) entry.getKey()).intValue() >= 0) {
                    d2.i_2 slotPattern = FarmSlots.PATTERN;
                    if (FarmSlots.isKvkAction(((SlotConfig) entry.getValue()).script)) {
                        kvkSlots.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            TreeMap sortedSlots = (TreeMap) I1.E_2.z0(kvkSlots);
            LinkedHashMap holdSlots = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) sortedSlots.entrySet()) {
                if (Intrinsics.areEqual(((SlotConfig) entry.getValue()).script, "war_hold")) {
                    holdSlots.put(entry.getKey(), entry.getValue());
                }
            }
            // All war_hold slots of a character merge into one HOLD row with 1-based slot numbers,
            // and its settings are taken from the first (lowest) hold slot. For example, war_hold
            // slots 0 and 3 give one row with slots [1, 4].
            if (!holdSlots.isEmpty()) {
                KvkAction3 hold = KvkAction3.HOLD;
                Iterable holdKeys = (Iterable) holdSlots.keySet();
                int holdCount = CollectionsKt.collectionSizeOrDefault(holdKeys, 10);
                ArrayList slotNumbers = new ArrayList<>(holdCount);
                for (Integer slot : (Iterable<Integer>) holdKeys) {
                    slotNumbers.add(Integer.valueOf(slot.intValue() + 1));
                }
                String characterId = character.characterId;
                KvkAssignment holdRow = new KvkAssignment(hold, characterId, "war_hold", null, 0, false, slotNumbers, 0, null, null, false, null, null, null, null,
                        null, 134217656);
                Object firstSlot = CollectionsKt.first((Iterable) holdSlots.values());
                Intrinsics.checkNotNullExpressionValue(firstSlot, "first(...)");
                rows.add(KvkAssignments.withSlot(holdRow, (SlotConfig) firstSlot));
            }
            LinkedHashMap otherSlots = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) sortedSlots.entrySet()) {
                if (!Intrinsics.areEqual(((SlotConfig) entry.getValue()).script, "war_hold")) {
                    otherSlots.put(entry.getKey(), entry.getValue());
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) otherSlots.entrySet()) {
                Integer slot = (Integer) entry.getKey();
                SlotConfig slotValue = (SlotConfig) entry.getValue();
                // Each war_target slot becomes its own TARGET row, with its target set from
                // FarmSlots.targetOf(targetMode). Every other KvK slot becomes a JOIN row. Slot
                // numbers are the index plus 1.
                if (Intrinsics.areEqual(slotValue.script, "war_target")) {
                    KvkAction3 target = KvkAction3.TARGET;
                    List slotNumbers = e3.u1_2.o0(slot.intValue() + 1);
                    String characterId = character.characterId;
                    String slotAction = slotValue.script;
                    KvkAssignment targetRow = KvkAssignments.withSlot(new KvkAssignment(target, characterId, slotAction, null, 0, false, slotNumbers, 0, null, null, false, null, null, null,
                            null, null, 134217656), slotValue);
                    d2.i_2 slotPattern = FarmSlots.PATTERN;
                    rows.add(KvkAssignment.copy(targetRow, null, 0, false, null, null, false, 0.0, 0.0, FarmSlots.targetOf(slotValue.targetMode), null, false,
                            false, false, false, 0, null, 134209535));
                    continue;
                }
                KvkAction3 join = KvkAction3.JOIN;
                List slotNumbers = e3.u1_2.o0(slot.intValue() + 1);
                String characterId = character.characterId;
                String slotAction = slotValue.script;
                rows.add(new KvkAssignment(join, characterId, slotAction, null, 0, false, slotNumbers, 0, null, null, false, null, null, null, null, null,
                        134217656));
            }
        }
        Map bindMap = context.binds;
        Iterable bindEntries = (Iterable) bindMap.entrySet();
        ArrayList validBinds = new ArrayList<>();
        for (Object item : bindEntries) {
            Map.Entry entry = (Map.Entry) item;
            // The bind map goes from building key to character. An entry is dropped when either
            // side fails StringsKt.isBlank.
            if (!StringsKt.isBlank((CharSequence) entry.getKey()) && !StringsKt.isBlank((CharSequence) entry.getValue())) {
                validBinds.add(item);
            }
        }
        // Bind rows are sorted by two Selectors. The tower comes from the leading number of the
        // building key, or 0 when there is none. The building is the trimmed key and the character
        // is the trimmed value, so a key such as "12 pass" gives tower 12 if Parse.leadingInt
        // reads it that way.
        for (Map.Entry entry : (List<Map.Entry>) CollectionsKt.sortedWith(validBinds, e3.u1_2.N(new Selector(18), new Selector(19)))) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            KvkAction3 bind = KvkAction3.BIND;
            String characterId = StringsKt.trim(value).toString();
            Integer parsed = Parse.leadingInt(key);
            int tower = parsed != null ? parsed.intValue() : 0;
            String building = StringsKt.trim(key).toString();
            rows.add(KvkAssignments.resolve(new KvkAssignment(bind, characterId, "kvk_capture", null, 0, false, null, tower, null, null, false, building, null, null,
                    null, null, 133169016), context));
        }
        int rowCount = CollectionsKt.collectionSizeOrDefault(rows, 10);
        ArrayList resolved = new ArrayList<>(rowCount);
        Iterator rowIterator = rows.iterator();
        HashMap tasksMap;
        SiteStatus assignedStatus;
        SiteStatus offline;
        SiteStatus running;
        while (true) {
            boolean hasNext = rowIterator.hasNext();
            tasksMap = context.tasks;
            offline = SiteStatus.OFFLINE;
            assignedStatus = SiteStatus.ASSIGNED;
            running = SiteStatus.RUNNING;
            if (!hasNext) {
                break;
            }
            KvkAssignment row = (KvkAssignment) rowIterator.next();
            // A row whose character id is not in characterById gets MISSING status, keeps its id
            // as the name, and is marked removable but neither done, startable nor stoppable.
            KvkCharacter character = (KvkCharacter) characterById.get(row.characterId);
            KvkAssignment updated;
            if (character == null) {
                SiteStatus missing = SiteStatus.MISSING;
                updated = KvkAssignment.copy(row, row.characterId, 0, false, null, null, false, 0.0, 0.0, null, missing, false, false, false, true, 0, null,
                        133660663);
            } else {
                String characterId = character.characterId;
                boolean online = character.online;
                KvkCharacterTasks characterTasks;
                // Task reports are used only for characters flagged online; offline characters get
                // null, so their rows can still count as running only through context.isRunning or
                // the ordinals that always count.
                if (online) {
                    characterTasks = (KvkCharacterTasks) tasksMap.get(characterId);
                } else {
                    characterTasks = null;
                }
                KvkAction3 rowKind = row.kind;
                int ordinal = rowKind.ordinal();
                String rowCharacter = row.characterId;
                String action = row.action;
                // 1 when the row's task is currently running, 0 otherwise.
                int active;
                // The labelled blocks decide whether the row's task is running. Reaching "active =
                // 1" means running; "break l8" and "break l9" both skip it and land on "active =
                // 0". Ordinals 0 and 1 count as running when context.isRunning says so for the
                // character and action, or when an online character's tasks report that action.
                // Ordinals 2 to 4 count as running when any listed slot runs. Ordinal 5 counts
                // when an online character runs "kvk_capture". Ordinals 6 and 7 always count as
                // running. Any other ordinal throws, so KvkAction3 must keep exactly these eight
                // constants in this declaration order.
                l7: {
                    l8: {
                        l9: {
                            switch (ordinal) {
                                case 0:
                                case 1:
                                    if (!(Boolean) context.isRunning.invoke(rowCharacter, action) && (!online || characterTasks == null || !characterTasks.runs(action))) {
                                        break l8;
                                    }
                                    break;
                                case 2:
                                case 3:
                                case 4:
                                    {
                                        // Row slot numbers are 1-based, so slot - 1 is passed to
                                        // FarmSlots.slotRuns, while the locked set is checked with
                                        // the 1-based number. A row with an empty slot list never
                                        // runs here.
                                        Set locked = (Set) context.lockedSlotsOf.invoke(rowCharacter);
                                        if (online) {
                                            List rowSlots = row.slots;
                                            l11: {
                                                if (rowSlots == null || !rowSlots.isEmpty()) {
                                                    Iterator slotIterator = rowSlots.iterator();
                                                    int slot;
                                                    HashMap slotTasks;
                                                    do {
                                                        if (!slotIterator.hasNext()) {
                                                            break l11;
                                                        }
                                                        slot = ((Number) slotIterator.next()).intValue();
                                                        d2.i_2 slotPattern = FarmSlots.PATTERN;
                                                        if (characterTasks != null) {
                                                            slotTasks = characterTasks.slotTasks;
                                                        } else {
                                                            slotTasks = null;
                                                        }
                                                    } while (!FarmSlots.slotRuns(slotTasks, slot - 1, locked.contains(slot), action));
                                                    break;
                                                }
                                            }
                                        }
                                        break l9;
                                    }
                                case 5:
                                    if (online && characterTasks != null && characterTasks.runs("kvk_capture")) {
                                        break;
                                    }
                                    break l9;
                                case 6:
                                case 7:
                                    break;
                                default:
                                    throw new kotlin.NoWhenBranchMatchedException();
                            }
                            active = 1;
                            break l7;
                        }
                    }
                    active = 0;
                }
                boolean done;
                // Only SEIZE and FORT rows can be done, and only while not running. For example, a
                // SEIZE row whose task finished reports done, becomes stoppable and is no longer
                // startable.
                if (active == 0 && (rowKind == seize || rowKind == fort) && (Boolean) context.isDone.invoke(rowCharacter, action)) {
                    done = true;
                } else {
                    done = false;
                }
                int kindOrdinal = rowKind.ordinal();
                // For ordinals 0 and 1 a row is startable when it is neither running nor done; for
                // ordinals 2 to 4 when it is not running and the character is online; every other
                // ordinal is never startable.
                boolean startable = kindOrdinal != 0 && kindOrdinal != 1
                        ? (kindOrdinal == 2 || kindOrdinal == 3 || kindOrdinal == 4) && active == 0 && online : active == 0 && !done;
                String trimmedLabel = StringsKt.trim(character.label).toString();
                String name = trimmedLabel.length() == 0 ? characterId : trimmedLabel;
                boolean characterOnline = character.online;
                // The status is RUNNING when active, otherwise ASSIGNED for online characters and
                // OFFLINE for the rest. Stop stays available for done rows, and remove depends on
                // row.isAssigned.
                SiteStatus status = active != 0 ? running : characterOnline ? assignedStatus : offline;
                boolean stoppable = active != 0 || done;
                boolean removable = row.isAssigned();
                updated = KvkAssignment.copy(row, name, character.order, characterOnline, null, null, false, 0.0, 0.0, null, status, done, startable, stoppable, removable, 0, null, 133201863);
            }
            resolved.add(updated);
        }
        ArrayList result = I1.n_2.F1(resolved);
        ArrayList onlineCharacters = new ArrayList<>();
        for (Object item : unique) {
            if (((KvkCharacter) item).online) {
                onlineCharacters.add(item);
            }
        }
        // Online characters can get extra RUN rows for work not covered by assignments. The
        // current task is used if it is a KvkRunActions action; otherwise the queued task is used
        // when one is queued and is such an action. Both are compared after trimming and
        // lower-casing with Locale.ROOT.
        for (KvkCharacter character : (ArrayList<KvkCharacter>) onlineCharacters) {
            KvkCharacterTasks characterTasks = (KvkCharacterTasks) tasksMap.get(character.characterId);
            if (characterTasks != null) {
                Set runActions = KvkRunActions.ACTIONS;
                String task = characterTasks.task;
                String trimmedTask = StringsKt.trim(task == null ? "" : task).toString();
                Locale locale = Locale.ROOT;
                String lowerTask = trimmedTask.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerTask, "toLowerCase(...)");
                Set actions = KvkRunActions.ACTIONS;
                String runAction;
                if (actions.contains(lowerTask)) {
                    runAction = StringsKt.trim(task).toString();
                } else if (characterTasks.hasQueued) {
                    String queued = characterTasks.queued;
                    String lowerQueued = StringsKt.trim(queued == null ? "" : queued).toString().toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerQueued, "toLowerCase(...)");
                    if (actions.contains(lowerQueued)) {
                        runAction = StringsKt.trim(queued).toString();
                    } else {
                        runAction = "";
                    }
                } else {
                    runAction = "";
                }
                int length = runAction.length();
                String characterId = character.characterId;
                // Leaving the block early skips the row. Tower seize is skipped when the character
                // has a tower assign above 0, and fort kick when its assign has fort set. An
                // action accepted by d2.s_2.i0 against "kvk_capture" is skipped when the character
                // appears trimmed among the bind values. Everything else, including capture with
                // no binds at all, gets a run row with no slots.
                l12: {
                    if (length > 0) {
                        TowerAssign assign = (TowerAssign) assignMap.get(characterId);
                        l13: {
                            if (runAction.equalsIgnoreCase("kvk_tower_seize")) {
                                if (assign != null && assign.tower > 0) {
                                    break l12;
                                }
                            } else if (!runAction.equalsIgnoreCase("kvk_fort_kick")) {
                                if (d2.s_2.i0(runAction, "kvk_capture")) {
                                    Iterable boundCharacters = (Iterable) bindMap.values();
                                    if (!(boundCharacters instanceof Collection) || !((Collection) boundCharacters).isEmpty()) {
                                        Iterator boundIterator = boundCharacters.iterator();
                                        do {
                                            if (!boundIterator.hasNext()) {
                                                break l13;
                                            }
                                        } while (!Intrinsics.areEqual(StringsKt.trim((String) boundIterator.next()).toString(), characterId));
                                        break l12;
                                    }
                                }
                            } else if (assign != null && assign.fort) {
                                break l12;
                            }
                        }
                        result.add(KvkAssignments.runRow(character, runAction, emptyList));
                    }
                }
                // Slot task keys are 1-based, so each one is compared with the saved slot at key -
                // 1. Only KvK scripts that differ from the saved script are kept, which means
                // slots already shown as HOLD, TARGET or JOIN rows are not repeated.
                HashMap slotTasks = characterTasks.slotTasks;
                if (slotTasks != null) {
                    Map savedSlots = (Map) slotsByCharacter.get(characterId);
                    if (savedSlots == null) {
                        savedSlots = slots;
                    }
                    Iterable slotTaskEntries = (Iterable) slotTasks.entrySet();
                    ArrayList unsaved = new ArrayList<>();
                    for (Object item : slotTaskEntries) {
                        Map.Entry entry = (Map.Entry) item;
                        if (((Number) entry.getKey()).intValue() > 0) {
                            d2.i_2 slotPattern = FarmSlots.PATTERN;
                            if (FarmSlots.isKvkAction((String) entry.getValue())) {
                                SlotConfig saved = (SlotConfig) savedSlots.get(((Number) entry.getKey()).intValue() - 1);
                                if (!Intrinsics.areEqual(saved != null ? saved.script : null, entry.getValue())) {
                                    unsaved.add(item);
                                }
                            }
                        }
                    }
                    Iterable sortedUnsaved = CollectionsKt.sortedWith(unsaved, new KvkComparator(4));
                    ArrayList holdEntries = new ArrayList<>();
                    for (Object item : sortedUnsaved) {
                        if (Intrinsics.areEqual(((Map.Entry) item).getValue(), "war_hold")) {
                            holdEntries.add(item);
                        }
                    }
                    int holdCount = CollectionsKt.collectionSizeOrDefault(holdEntries, 10);
                    ArrayList holdSlotNumbers = new ArrayList<>(holdCount);
                    for (Map.Entry entry : (ArrayList<Map.Entry>) holdEntries) {
                        holdSlotNumbers.add(Integer.valueOf(((Number) entry.getKey()).intValue()));
                    }
                    // Unsaved war_hold slots merge into one run row, and every other unsaved slot
                    // gets its own row. For example, slot tasks {1: war_hold, 2: war_hold} with
                    // nothing saved give one war_hold row with slots [1, 2].
                    if (!holdSlotNumbers.isEmpty()) {
                        result.add(KvkAssignments.runRow(character, "war_hold", holdSlotNumbers));
                    }
                    ArrayList otherEntries = new ArrayList<>();
                    for (Object item : sortedUnsaved) {
                        if (!Intrinsics.areEqual(((Map.Entry) item).getValue(), "war_hold")) {
                            otherEntries.add(item);
                        }
                    }
                    for (Map.Entry entry : (ArrayList<Map.Entry>) otherEntries) {
                        result.add(KvkAssignments.runRow(character, (String) entry.getValue(), e3.u1_2.o0(entry.getKey())));
                    }
                }
            }
        }
        List groupList = context.groups;
        if (!groupList.isEmpty()) {
            LinkedHashMap groupByMember = new LinkedHashMap<>();
            for (KvkGroup group : (List<KvkGroup>) groupList) {
                Iterator memberIterator = group.members.iterator();
                while (memberIterator.hasNext()) {
                    // putIfAbsent keeps the first group in the sorted order for a character that
                    // belongs to several groups.
                    groupByMember.putIfAbsent((String) memberIterator.next(), group);
                }
            }
            ArrayList withoutGroupRuns = new ArrayList<>();
            for (Object item : result) {
                KvkAssignment row = (KvkAssignment) item;
                // Run rows without slots are dropped for group members, since the group row stands
                // for that work.
                if (row.kind == KvkAction3.RUN && row.slots.isEmpty() && groupByMember.containsKey(row.characterId)) {
                    continue;
                }
                withoutGroupRuns.add(item);
            }
            int keptCount = CollectionsKt.collectionSizeOrDefault(withoutGroupRuns, 10);
            ArrayList grouped = new ArrayList<>(keptCount);
            for (KvkAssignment row : (ArrayList<KvkAssignment>) withoutGroupRuns) {
                KvkGroup group;
                if (row.kind == seize) {
                    group = (KvkGroup) groupByMember.get(row.characterId);
                } else {
                    group = null;
                }
                if (group != null) {
                    // SEIZE rows of group members get the group id and a pass number: at least 1
                    // for passes, 0 for thrones. A RUNNING status is downgraded to ASSIGNED or
                    // OFFLINE by the row's online flag, because the group row shows the running
                    // state.
                    int passNumber = Intrinsics.areEqual(group.type, "pass") ? Math.max(1, group.number) : 0;
                    SiteStatus status = row.status;
                    row = KvkAssignment.copy(row, null, 0, false, null, null, false, 0.0, 0.0, null, status == running ? row.online ? assignedStatus : offline : status,
                            false, false, false, false, passNumber, group.id, 33062911);
                }
                grouped.add(row);
            }
            result = I1.n_2.F1(grouped);
            int labelCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(characters, 10));
            int labelMapCapacity = labelCapacity < 16 ? 16 : labelCapacity;
            // Labels are taken from all characters, duplicates included, so for a repeated id the
            // last roster entry's trimmed label wins.
            LinkedHashMap labels = new LinkedHashMap<>(labelMapCapacity);
            for (KvkCharacter character : (ArrayList<KvkCharacter>) characters) {
                labels.put(character.characterId, StringsKt.trim(character.label).toString());
            }
            for (KvkGroup group : (List<KvkGroup>) groupList) {
                KvkAction3 groupKind = KvkAction3.GROUP;
                Intrinsics.checkNotNullParameter(group, "g");
                String type = group.type;
                boolean isPass = Intrinsics.areEqual(type, "pass");
                List members = group.members;
                int number = group.number;
                String title;
                // Pass groups are titled with their number and member count; other groups use
                // StatusFormatter.localizeKind of the type and the member count.
                if (isPass) {
                    List passTexts = Texts.ENTRIES;
                    title = Texts.format("\u041e\u0431\u043e\u0440\u043e\u043d\u0430 \u043f\u0435\u0440\u0435\u0432\u0430\u043b\u0430 \u2116{0} \u00b7 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432 {1}",
                            number, members.size());
                } else {
                    List groupTexts = Texts.ENTRIES;
                    title = Texts.format("{0} \u00b7 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432 {1}",
                            StatusFormatter.localizeKind(type), members.size());
                }
                // A negative group number is clamped to level 0, which buildingIcon treats as
                // having no level color.
                int level = number < 0 ? 0 : number;
                int memberCount = CollectionsKt.collectionSizeOrDefault(members, 10);
                ArrayList memberNames = new ArrayList<>(memberCount);
                // Members show their trimmed label, or their raw id when the label is empty or
                // unknown.
                for (String member : (List<String>) members) {
                    String label = (String) labels.get(member);
                    if (label == null) {
                        label = "";
                    }
                    if (label.length() != 0) {
                        member = label;
                    }
                    memberNames.add(member);
                }
                String id = group.id;
                String groupType = group.type;
                // Group rows carry an empty characterId and the "kvk_control" action, and go
                // through KvkAssignments.resolve with the context, like tower and bind rows.
                result.add(KvkAssignments.resolve(new KvkAssignment(groupKind, "", "kvk_control", title, 0, true, null, level, null, running, true, null, id, groupType,
                        members, memberNames, 102465360), context));
            }
        }
        // With no groups, result is the resolved list plus the extra run rows; with groups, it is
        // the adjusted list followed by one row per group.
        return result;
    }
}
