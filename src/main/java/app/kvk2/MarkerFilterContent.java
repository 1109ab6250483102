/*
 * Builds the content of a flow row in one of two modes, fixed by which constructor was called; e
 * is the single entry point and switches on mode. Mode 0 draws a caption, then a row with a marks
 * toggle and a purpose toggle. It follows with a row of zoom-out, zoom-in and fit buttons whose
 * enabled state depends on the KvkZoom value, and ends with a button that clears all marks. Mode 1
 * draws one slot button per pair in the inner list rows.get(count) and flags the pair whose second
 * slot equals stateHolder's value. Each click handler is read back with composer.P() and rebuilt
 * only when its inputs report a change or the stored value is the empty marker G.m_2.a.
 */
package app.kvk2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import app.actions.ClickAction;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.union.ScheduleComponents;
import app.union.TimeSlot;
import app.update.ActionTask;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Содержимое FlowRow: отметки и масштаб (режим 0) или выбор слотов времени (режим 1). */
public final class MarkerFilterContent implements U1.f {
    /**
     * mode is 0 or 1, as set by the two constructors. Any value other than 0 reaches the default
     * branch of e.
     */
    public final int mode;
    /**
     * In mode 1, count indexes rows to choose which inner list of slot pairs is drawn.
     */
    public final int count;
    /**
     * rows, target, callback and items are typed Object because their meaning depends on mode. e
     * casts them to TreeMap, File, KvkMapState and KvkZoom in mode 0, and to ArrayList, G.g0_2,
     * U1.c_2 and List in mode 1. A value of the wrong type throws ClassCastException there.
     */
    public final Object rows;
    public final boolean checked;
    public final Object target;
    public final Object callback;
    public final Object items;
    /**
     * In mode 0, stateHolder is captured by the clear button's BuildItem. In mode 1, its value
     * decides which slot is selected, and it is also passed to every ClickAction.
     */
    public final G.g0_2 stateHolder;

    /**
     * Mode 0 fields: rows is a TreeMap of marks, target the File the actions act on, callback the
     * KvkMapState, and items the KvkZoom. count only feeds the clear button's enabled check.
     */
    public MarkerFilterContent(int count, TreeMap rows, boolean checked, File target,
            KvkMapState callback, KvkZoom items, G.g0_2 stateHolder) {
        this.mode = 0;
        this.count = count;
        this.rows = rows;
        this.checked = checked;
        this.target = target;
        this.callback = callback;
        this.items = items;
        this.stateHolder = stateHolder;
    }

    /**
     * Mode 1 constructor. rows is a list of slot-pair lists, count picks the inner list that e
     * draws, and stateHolder holds the chosen slot. target, callback and items are forwarded to
     * each ClickAction.
     */
    public MarkerFilterContent(ArrayList rows, int count, boolean checked, G.g0_2 stateHolder,
            G.g0_2 target, U1.c_2 callback, List items) {
        this.mode = 1;
        this.rows = rows;
        this.count = count;
        this.checked = checked;
        this.stateHolder = stateHolder;
        this.target = target;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object flagsArg) {
        // e returns Unit.INSTANCE on every path.
        kotlin.Unit unit = Unit.INSTANCE;
        G.Z_2 emptyMarker = G.m_2.a;
        Object itemsValue = this.items;
        G.g0_2 mutableState = this.stateHolder;
        int count = this.count;
        Object rowsValue = this.rows;
        Object callbackValue = this.callback;
        Object targetValue = this.target;
        switch (mode) {
            case 0:
                app.compose.layout.N_2 flowRow = (app.compose.layout.N_2) scope;
                G.r_2 composer = (G.r_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
                // If flags has neither of the bits in 6, then 4 or 2 is added depending on
                // composer.g(flowRow). The body is skipped, and composer.U() runs instead, only
                // when the result masked by 19 equals 18 and composer.E() is true. Example: flags
                // 16 with g false gives 18, so the skip then depends on E. flags 0 with g true
                // gives 4, and 4 & 19 = 0, so the body runs.
                if ((((flags & 6) == 0 ? flags | (composer.g(flowRow) ? 4 : 2) : flags) & 19) != 18 || !composer.E()) {
                    List content_translations = LanguageRegistry.LANGUAGES;
                    String touchLabel = LanguageRegistry.translate("Касание:");
                    long labelColor = KvkScreensKt.labelColor;
                    long fontSize = app.farm.I_2.a0(14);
                    F0.k_2 fontWeight = F0.k_2.h;
                    S.n_2 modifier = S.n_2.a;
                    D.H0_2.b(touchLabel, flowRow.a(), labelColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
                    // The same spacing of 8 is used for both button rows.
                    float spacing = 8;
                    r.f arrangement = r.i_2.g(spacing);
                    S.h_2 alignment = S.b_2.m;
                    r.e0_2 measurePolicy = r.d0_2.b(arrangement, alignment, composer, 6);
                    // Row setup: the key, local map and modifier are read before composer.e0().
                    // Then composer.m(nodeConstructor) runs when composer.O_3 is true, or
                    // composer.n0() otherwise. After that the measure policy, local map, key hash
                    // and modifier are applied in that order. The second row repeats these steps.
                    int keyHash = composer.P;
                    G.s0_2 localMap = composer.n();
                    S.q_2 materializedModifier = S.a_2.d(composer, modifier);
                    r0.k_2.c.getClass();
                    r0.i_2 nodeConstructor = r0.j_2.b;
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    r0.h_2 setMeasurePolicy = r0.j_2.f;
                    G.d.c0(composer, setMeasurePolicy, measurePolicy);
                    r0.h_2 setLocalMap = r0.j_2.e;
                    G.d.c0(composer, setLocalMap, localMap);
                    r0.h_2 setKeyHash = r0.j_2.g;
                    // The key hash is written only when O_3 is true or the value from composer.P()
                    // differs from keyHash.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                        ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    r0.h_2 setModifier = r0.j_2.d;
                    G.d.c0(composer, setModifier, materializedModifier);
                    String marksLabel = LanguageRegistry.translate("Отметки");
                    composer.a0(-371492724);
                    File file = (File) targetValue;
                    boolean fileChanged = composer.i(file);
                    Object marksAction = composer.P();
                    // StateTask(file, 0) is rebuilt when file changes or when nothing has been
                    // stored yet, and is then saved with composer.k0. The purpose handler below
                    // does the same with 1. Both handlers depend only on the file, so a change in
                    // checked alone keeps them.
                    if (fileChanged || marksAction == emptyMarker) {
                        marksAction = new StateTask(file, 0);
                        composer.k0(marksAction);
                    }
                    U1.a_2 onMarks = (U1.a_2) marksAction;
                    composer.r(false);
                    boolean marksChecked = this.checked;
                    BatteryTips.showButton(marksLabel, marksChecked, onMarks, null, false, null, null, composer, 0, 120);
                    String purposeLabel = LanguageRegistry.translate("Назначение");
                    composer.a0(-371490067);
                    boolean fileChanged2 = composer.i(file);
                    Object purposeAction = composer.P();
                    if (fileChanged2 || purposeAction == emptyMarker) {
                        purposeAction = new StateTask(file, 1);
                        composer.k0(purposeAction);
                    }
                    U1.a_2 onPurpose = (U1.a_2) purposeAction;
                    composer.r(false);
                    // Purpose receives !marksChecked, so exactly one of the two toggles gets true.
                    BatteryTips.showButton(purposeLabel, !marksChecked, onPurpose, null, false, null, null, composer, 0, 120);
                    // composer.r(true) closes the first row before the second one is set up.
                    composer.r(true);
                    r.e0_2 measurePolicy2 = r.d0_2.b(r.i_2.g(spacing), alignment, composer, 6);
                    int keyHash2 = composer.P;
                    G.s0_2 localMap2 = composer.n();
                    S.q_2 materializedModifier2 = S.a_2.d(composer, modifier);
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, setMeasurePolicy, measurePolicy2);
                    G.d.c0(composer, setLocalMap, localMap2);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash2)) {
                        ComposeUtils.updateKeyHash(keyHash2, composer, keyHash2, setKeyHash);
                    }
                    G.d.c0(composer, setModifier, materializedModifier2);
                    composer.a0(-371485381);
                    KvkMapState appContext = (KvkMapState) callbackValue;
                    // The zoom handlers depend on the map state, the file and the zoom object, so
                    // a change in any of the three rebuilds them. The trailing 0 or 1 tells the
                    // two ScaledImageTask instances apart.
                    boolean zoomOutChanged = composer.g(appContext) | composer.i(file);
                    KvkZoom kvkZoom = (KvkZoom) itemsValue;
                    boolean zoomOutChanged2 = zoomOutChanged | composer.g(kvkZoom);
                    Object zoomOutAction = composer.P();
                    if (zoomOutChanged2 || zoomOutAction == emptyMarker) {
                        zoomOutAction = new ScaledImageTask(appContext, file, kvkZoom, 0);
                        composer.k0(zoomOutAction);
                    }
                    U1.a_2 onZoomOut = (U1.a_2) zoomOutAction;
                    composer.r(false);
                    // Zoom-out is enabled only above 1.001, and zoom-in further down only below
                    // 5.999. Example: zoom 1.0 disables zoom-out and fit, and zoom 6.0 disables
                    // zoom-in. A zoom of 1.0005 still counts as being at the lower end.
                    BatteryTips.ActionButton("−", onZoomOut, null, null, !(kvkZoom.zoom <= 1.001f), null, composer, 6, 44);
                    composer.a0(-371482278);
                    boolean zoomInChanged = composer.g(appContext) | composer.i(file) | composer.g(kvkZoom);
                    Object zoomInAction = composer.P();
                    if (zoomInChanged || zoomInAction == emptyMarker) {
                        zoomInAction = new ScaledImageTask(appContext, file, kvkZoom, 1);
                        composer.k0(zoomInAction);
                    }
                    U1.a_2 onZoomIn = (U1.a_2) zoomInAction;
                    composer.r(false);
                    // The zoom is read once here and reused for the fit button's enabled check.
                    float currentZoom = kvkZoom.zoom;
                    BatteryTips.ActionButton("+", onZoomIn, null, null, currentZoom < 5.999f, null, composer, 6, 44);
                    String fitLabel = LanguageRegistry.translate("По размеру");
                    composer.a0(-371478029);
                    boolean fitChanged = composer.g(appContext) | composer.i(file);
                    Object fitAction = composer.P();
                    if (fitChanged || fitAction == emptyMarker) {
                        // The fit handler is rebuilt only when the map state or the file changes,
                        // not when the zoom changes.
                        fitAction = new ActionTask(appContext, 26, file);
                        composer.k0(fitAction);
                    }
                    U1.a_2 onFit = (U1.a_2) fitAction;
                    composer.r(false);
                    BatteryTips.ActionButton(fitLabel, onFit, null, null, !(currentZoom <= 1.001f), null, composer, 0, 44);
                    // This closes the second row, so the clear button below sits directly in the
                    // flow row.
                    composer.r(true);
                    String clearLabel = LanguageRegistry.translate("Снять все отметки");
                    composer.a0(1597822691);
                    Object clearAction = composer.P();
                    // The clear handler is built on the first pass and then kept, because only the
                    // empty marker is checked. It captures mutableState, which is stateHolder.
                    if (clearAction == emptyMarker) {
                        clearAction = new BuildItem(mutableState, 11);
                        composer.k0(clearAction);
                    }
                    U1.a_2 onClear = (U1.a_2) clearAction;
                    composer.r(false);
                    // The clear button is enabled when count is positive or the marks TreeMap has
                    // entries. With count 0 and an empty map, it is disabled.
                    BatteryTips.ActionButton(clearLabel, onClear, null, null, count > 0 || !((TreeMap) rowsValue).isEmpty(), null, composer, 48, 44);
                    break;
                } else {
                    composer.U();
                }
                break;
            default:
                app.compose.layout.N_2 flowRow2 = (app.compose.layout.N_2) scope;
                G.r_2 composer2 = (G.r_2) composerArg;
                int flags2 = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(flowRow2, "$this$FlowRow");
                // The skip test here is simpler. When (flags2 & 17) equals 16 and composer2.E() is
                // true, only composer2.U() runs. Example: flags2 16 may skip, while flags2 17
                // always draws.
                if ((flags2 & 17) != 16 || !composer2.E()) {
                    // count must be a valid index into rows, or get throws
                    // IndexOutOfBoundsException. An empty inner list draws no buttons.
                    for (H1.h_2 pair : (List<H1.h_2>) ((ArrayList) rowsValue).get(count)) {
                        // Each pair's first slot supplies the button text. Its second slot is used
                        // for the key, the selection test and the click action.
                        TimeSlot timeSlot = (TimeSlot) pair.d;
                        TimeSlot timeSlot2 = (TimeSlot) pair.e;
                        // composer2.Y, keyed by timeSlot2, is opened for each item and closed by
                        // the second composer2.r(false) after the button.
                        composer2.Y(-157473454, timeSlot2);
                        String slotText = timeSlot.format();
                        // selected is true only for the pair whose second slot equals
                        // stateHolder's current value. A null state matches no non-null slot.
                        boolean selected = Intrinsics.areEqual((TimeSlot) mutableState.getValue(), timeSlot2);
                        composer2.a0(-157470450);
                        U1.c_2 onSelect = (U1.c_2) callbackValue;
                        // The click handler is rebuilt when stateHolder, target, callback, the
                        // item list or the slot changes, or when nothing has been stored yet.
                        boolean slotChanged = composer2.g(mutableState) | composer2.g((G.g0_2) targetValue) | composer2.g(onSelect);
                        List slotItems = (List) itemsValue;
                        boolean slotChanged2 = slotChanged | composer2.i(slotItems) | composer2.g(timeSlot2);
                        Object slotAction = composer2.P();
                        if (slotChanged2 || slotAction == emptyMarker) {
                            ClickAction clickAction = new ClickAction(onSelect, slotItems, timeSlot2, this.stateHolder, (G.g0_2) targetValue, 18);
                            composer2.k0(clickAction);
                            slotAction = clickAction;
                        }
                        U1.a_2 onSlotClick = (U1.a_2) slotAction;
                        composer2.r(false);
                        // Every slot button receives the same checked flag; only selected varies
                        // from slot to slot.
                        ScheduleComponents.SlotButton(slotText, this.checked, selected, onSlotClick, composer2, 0);
                        composer2.r(false);
                    }
                    break;
                } else {
                    composer2.U();
                }
                break;
        }
        return unit;
    }
}
