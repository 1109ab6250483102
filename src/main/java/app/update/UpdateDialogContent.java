/*
 * Builds one of three composable bodies, chosen by the kind given to the constructor, and returns
 * Unit from g. Each body first tests the two low bits of its int argument together with
 * composer.E(). When it does not skip, it opens a layout node, sets its policy, local scope and
 * modifier, emits buttons or list rows inside it, and closes the node with composer.r(true). Click
 * actions are cached in the composer: a new one is built and stored with k0 only when a watched
 * input changed or the slot holds the empty marker. All button labels pass through
 * LanguageRegistry.translate before display.
 */
package app.update;

import android.content.Context;

import app.farm.RallyScreenLambda;
import app.farm2.TitledItem;
import app.kvk2.GameBannerContent;
import app.kvk3.BatteryTips;
import app.license.Task;
import app.resources.LanguageRegistry;
import app.roster.RosterChar;
import app.roster.SimpleAction;
import app.ui.ActionTask;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content lambda; {@code kind} selects the update dialog buttons (0),
 * the apply/default/cancel button block (1) or the selectable item list (other).
 */
public final class UpdateDialogContent implements U1.e_2 {
    /**
     * Selects the branch of g: 0 and 1 have their own cases, and every other value falls to the
     * item list.
     */
    public final int kind;
    /**
     * The four Object fields are cast differently per kind. In kind 0, payload is an OfferType,
     * context a Context, updateInfo an UpdateCheck and apkUrl the download URL string, so the
     * names describe only that case.
     */
    public final Object apkUrl;
    public final Object context;
    public final Object payload;
    public final Object updateInfo;

    /**
     * Argument order differs from field order: the third argument becomes updateInfo and the
     * fourth becomes apkUrl, so callers must pass them in that order.
     */
    public UpdateDialogContent(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.payload = obj;
        this.context = obj2;
        this.updateInfo = obj3;
        this.apkUrl = obj4;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj3 = this.apkUrl;
        Object obj4 = this.updateInfo;
        Object obj5 = this.context;
        Object obj6 = this.payload;
        // Compared by identity with what composer.P() returns; a match means no usable value is
        // stored in that slot, so a fresh action is built and stored.
        G.Z_2 emptyMarker = G.m_2.a;
        S.n_2 modifierCompanion = S.n_2.a;
        switch (this.kind) {
            case 0:
                G.r_2 composer = (G.r_2) obj;
                int i = ((Number) obj2).intValue();
                // The body runs unless the two low bits of the flags equal 2 and composer.E() is
                // true. For example, flags 6 (binary 110) has low bits 2, so with E() true the
                // else branch calls composer.U() and nothing is emitted.
                if ((i & 3) != 2 || !composer.E()) {
                    S.q_2 modifierFillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                    int i2 = 0;
                    r.v_2 measurePolicyColumn = r.t_2.a(r.i_2.g(8), S.b_2.p, composer, 6);
                    // The hash is read before the node opens so that it can be compared with the
                    // stored value after setup.
                    int currentCompositeKeyHash = composer.P;
                    G.s0_2 compositionContextCurrentCompositionLocalScope = composer.n();
                    S.q_2 modifierMaterialize = S.a_2.d(composer, modifierFillWidth);
                    r0.k_2.c.getClass();
                    r0.i_2 constructor = r0.j_2.b;
                    // Opens the column node: composer.O_3 decides whether it is created from
                    // constructor via m or reused via n0. The c0 calls then set it up before any
                    // child is emitted.
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.f, measurePolicyColumn);
                    G.d.c0(composer, r0.j_2.e, compositionContextCurrentCompositionLocalScope);
                    r0.h_2 reusableUpdate = r0.j_2.g;
                    // The key hash is written when the node is new or when P() returns a value
                    // different from the current hash, so an unchanged reused node skips this
                    // update.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), Integer.valueOf(currentCompositeKeyHash))) {
                        ComposeUtils.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, reusableUpdate);
                    }
                    G.d.c0(composer, r0.j_2.d, modifierMaterialize);
                    S.q_2 modifierFillWidth2 = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                    OfferType offerType = (OfferType) obj6;
                    UpdateCheck updateCheck = null;
                    // A null offer type maps to -1, which the check below treats like mappings 1
                    // and 2, so the dialog still shows the update-now button.
                    if (offerType != null) {
                        i2 = WhenMappings.offerTypeOrdinal[offerType.ordinal()];
                    } else {
                        i2 = -1;
                    }
                    ButtonStyle buttonStyle = ButtonStyle.ACCENT;
                    Context context = (Context) obj5;
                    // Mappings -1, 1 and 2 show one accent button whose action is
                    // EngineActionRunnable with code 2. That action is rebuilt only when
                    // composer.i reports a changed context or the slot is empty.
                    if (i2 == -1 || i2 == 1 || i2 == 2) {
                        composer.a0(1267902152);
                        String strTranslate = LanguageRegistry.translate("Обновить сейчас");
                        composer.a0(1267903148);
                        boolean changedContext = composer.i(context);
                        Object onClick = composer.P();
                        if (changedContext || onClick == emptyMarker) {
                            onClick = new EngineActionRunnable(context, 2);
                            composer.k0(onClick);
                        }
                        composer.r(false);
                        BatteryTips.ActionButton(strTranslate, (U1.a_2) onClick, modifierFillWidth2, buttonStyle, false, null, composer, 3456, 48);
                        composer.r(false);
                    } else if (i2 == 3) {
                        composer.a0(1267907290);
                        String strTranslate = LanguageRegistry.translate("Разрешить установку обновлений");
                        composer.a0(1267908751);
                        boolean changedContext = composer.i(context);
                        Object onClick = composer.P();
                        if (changedContext || onClick == emptyMarker) {
                            onClick = new EngineActionRunnable(context, 3);
                            composer.k0(onClick);
                        }
                        composer.r(false);
                        BatteryTips.ActionButton(strTranslate, (U1.a_2) onClick, modifierFillWidth2, buttonStyle, false, null, composer, 3456, 48);
                        composer.r(false);
                    } else if (i2 == 4) {
                        composer.a0(1267911917);
                        composer.r(false);
                    } else if (i2 != 5) {
                        composer.a0(1267899850);
                        composer.r(false);
                        throw new kotlin.NoWhenBranchMatchedException();
                    } else {
                        // For mapping 5, updateCheck stays null when the UpdateCheck is absent or
                        // mandatory, and that null decides the buttons. Example: mandatory true
                        // gives null, so an update-now button with code 4 is shown and the
                        // download button turns GHOST. Mandatory false skips the update-now button
                        // and keeps the download button ACCENT.
                        composer.a0(650615814);
                        UpdateCheck updateCheck2 = (UpdateCheck) obj4;
                        if (updateCheck2 != null && !updateCheck2.mandatory) {
                            updateCheck = updateCheck2;
                        }
                        composer.a0(1267915891);
                        if (updateCheck == null) {
                            String strTranslate = LanguageRegistry.translate("Обновить сейчас");
                            composer.a0(1267917228);
                            boolean changedContext = composer.i(context);
                            Object onClick = composer.P();
                            if (changedContext || onClick == emptyMarker) {
                                onClick = new EngineActionRunnable(context, 4);
                                composer.k0(onClick);
                            }
                            composer.r(false);
                            BatteryTips.ActionButton(strTranslate, (U1.a_2) onClick, modifierFillWidth2, buttonStyle, false, null, composer, 3456, 48);
                        }
                        composer.r(false);
                        // The download button appears for mapping 5 whether or not the update-now
                        // button was shown.
                        String strTranslate = LanguageRegistry.translate("Скачать установщик");
                        composer.a0(1267921177);
                        boolean changedContext = composer.i(context);
                        String url = (String) obj3;
                        // The download action depends on both context and URL, so a change in
                        // either rebuilds ContextStringAction. The non-short-circuit | makes sure
                        // both change checks are always called.
                        boolean changedDownload = changedContext | composer.g(url);
                        Object onDownload = composer.P();
                        if (changedDownload || onDownload == emptyMarker) {
                            onDownload = new ContextStringAction(2, context, url);
                            composer.k0(onDownload);
                        }
                        composer.r(false);
                        BatteryTips.ActionButton(strTranslate, (U1.a_2) onDownload, modifierFillWidth2, updateCheck == null ? ButtonStyle.GHOST : buttonStyle, false, null, composer, 384, 48);
                        composer.r(false);
                    }
                    // Every mapping that does not throw ends with the DANGER close button, which
                    // uses action code 5.
                    String strTranslate = LanguageRegistry.translate("Закрыть программу");
                    composer.a0(1267927371);
                    boolean changedContext = composer.i(context);
                    Object onClose = composer.P();
                    if (changedContext || onClose == emptyMarker) {
                        onClose = new EngineActionRunnable(context, 5);
                        composer.k0(onClose);
                    }
                    composer.r(false);
                    BatteryTips.ActionButton(strTranslate, (U1.a_2) onClose, modifierFillWidth2, ButtonStyle.DANGER, false, null, composer, 3456, 48);
                    // composer.r(true) pairs with the e0 that opened the column, while the
                    // r(false) calls pair with the a0 groups.
                    composer.r(true);
                } else {
                    composer.U();
                }
                return unit;
            case 1:
                // Kind 1 lays out an apply button above a row holding a default and a cancel
                // button. Here payload is a MainViewModel, context a RosterChar and the two
                // remaining fields G.g0_2 values.
                G.r_2 composer2 = (G.r_2) obj;
                int i3 = ((Number) obj2).intValue();
                if ((i3 & 3) != 2 || !composer2.E()) {
                    r.v_2 measurePolicyColumn2 = r.t_2.a(r.i_2.g(8), S.b_2.p, composer2, 6);
                    int currentCompositeKeyHash2 = composer2.P;
                    G.s0_2 compositionContextCurrentCompositionLocalScope2 = composer2.n();
                    S.q_2 modifierMaterialize2 = S.a_2.d(composer2, modifierCompanion);
                    r0.k_2.c.getClass();
                    r0.i_2 constructor2 = r0.j_2.b;
                    composer2.e0();
                    if (composer2.O_3) {
                        composer2.m(constructor2);
                    } else {
                        composer2.n0();
                    }
                    r0.h_2 setMeasurePolicy = r0.j_2.f;
                    G.d.c0(composer2, setMeasurePolicy, measurePolicyColumn2);
                    r0.h_2 setCompositionLocalMap = r0.j_2.e;
                    G.d.c0(composer2, setCompositionLocalMap, compositionContextCurrentCompositionLocalScope2);
                    r0.h_2 reusableUpdate2 = r0.j_2.g;
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.P(), Integer.valueOf(currentCompositeKeyHash2))) {
                        ComposeUtils.updateCompositeKeyHash(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, reusableUpdate2);
                    }
                    r0.h_2 setModifier = r0.j_2.d;
                    G.d.c0(composer2, setModifier, modifierMaterialize2);
                    String strTranslate = LanguageRegistry.translate("Применить");
                    composer2.a0(-1300416465);
                    // The apply Task watches all four inputs; if any of them changes, a Task built
                    // with code 2 replaces the cached one.
                    boolean changedValue = composer2.i((MainViewModel) obj6) | composer2.i((RosterChar) obj5) | composer2.g((G.g0_2) obj4) | composer2.g((G.g0_2) obj3);
                    Object obj7 = composer2.P();
                    if (changedValue || obj7 == emptyMarker) {
                        obj7 = new Task((MainViewModel) obj6, (RosterChar) obj5, (G.g0_2) obj4, (G.g0_2) obj3, 2);
                        composer2.k0(obj7);
                    }
                    composer2.r(false);
                    BatteryTips.ActionButton(strTranslate, (U1.a_2) obj7, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), ButtonStyle.ACCENT, false, null, composer2, 3456, 48);
                    // A second node, the row, reuses constructor2 and the same setter keys as the
                    // column. It nests inside the column until the first of the two closing
                    // r(true) calls.
                    r.e0_2 measurePolicyRow2 = r.d0_2.b(r.i_2.g(8), S.b_2.m, composer2, 6);
                    int currentCompositeKeyHash3 = composer2.P;
                    G.s0_2 compositionContextCurrentCompositionLocalScope3 = composer2.n();
                    S.q_2 modifierMaterialize3 = S.a_2.d(composer2, modifierCompanion);
                    composer2.e0();
                    if (composer2.O_3) {
                        composer2.m(constructor2);
                    } else {
                        composer2.n0();
                    }
                    G.d.c0(composer2, setMeasurePolicy, measurePolicyRow2);
                    G.d.c0(composer2, setCompositionLocalMap, compositionContextCurrentCompositionLocalScope3);
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.P(), Integer.valueOf(currentCompositeKeyHash3))) {
                        ComposeUtils.updateCompositeKeyHash(currentCompositeKeyHash3, composer2, currentCompositeKeyHash3, reusableUpdate2);
                    }
                    G.d.c0(composer2, setModifier, modifierMaterialize3);
                    r.g0_2 rowScopeImplINSTANCE2 = r.g0_2.b;
                    String strTranslate2 = LanguageRegistry.translate("По умолчанию");
                    composer2.a0(1207634954);
                    // The default action watches only the view model, the character and apkUrl,
                    // matching the three values that ActionTask with code 6 receives.
                    boolean changed3 = composer2.i((MainViewModel) obj6) | composer2.i((RosterChar) obj5) | composer2.g((G.g0_2) obj3);
                    Object obj8 = composer2.P();
                    if (changed3 || obj8 == emptyMarker) {
                        obj8 = new ActionTask((MainViewModel) obj6, (RosterChar) obj5, (G.g0_2) obj3, 6);
                        composer2.k0(obj8);
                    }
                    composer2.r(false);
                    BatteryTips.ActionButton(strTranslate2, (U1.a_2) obj8, rowScopeImplINSTANCE2.d(modifierCompanion, 1.0f, true), null, false, null, composer2, 0, 56);
                    String strTranslate3 = LanguageRegistry.translate("Отмена");
                    composer2.a0(1207638736);
                    // The cancel action has no inputs, so SimpleAction(15) is built once when the
                    // slot is empty and then reused on every later pass.
                    Object obj9 = composer2.P();
                    if (obj9 == emptyMarker) {
                        obj9 = new SimpleAction(15);
                        composer2.k0(obj9);
                    }
                    composer2.r(false);
                    BatteryTips.ActionButton(strTranslate3, (U1.a_2) obj9, rowScopeImplINSTANCE2.d(modifierCompanion, 1.0f, true), null, false, null, composer2, 48, 56);
                    // The first r(true) closes the row and the second closes the column, in
                    // reverse order of opening.
                    composer2.r(true);
                    composer2.r(true);
                } else {
                    composer2.U();
                }
                return unit;
            default:
                // Other kinds render one row per TitledItem in the payload list. Here context is
                // the selected item and may be null, and updateInfo is a U1.c_2 callback.
                G.r_2 composer3 = (G.r_2) obj;
                int i9 = ((Number) obj2).intValue();
                if ((i9 & 3) != 2 || !composer3.E()) {
                    r.v_2 measurePolicyColumn3 = r.t_2.a(r.i_2.c, S.b_2.p, composer3, 0);
                    int currentCompositeKeyHash4 = composer3.P;
                    G.s0_2 compositionContextCurrentCompositionLocalScope4 = composer3.n();
                    S.q_2 modifierMaterialize4 = S.a_2.d(composer3, modifierCompanion);
                    r0.k_2.c.getClass();
                    r0.i_2 constructor4 = r0.j_2.b;
                    composer3.e0();
                    if (composer3.O_3) {
                        composer3.m(constructor4);
                    } else {
                        composer3.n0();
                    }
                    G.d.c0(composer3, r0.j_2.f, measurePolicyColumn3);
                    G.d.c0(composer3, r0.j_2.e, compositionContextCurrentCompositionLocalScope4);
                    r0.h_2 reusableUpdate3 = r0.j_2.g;
                    if (composer3.O_3 || !Intrinsics.areEqual(composer3.P(), Integer.valueOf(currentCompositeKeyHash4))) {
                        ComposeUtils.updateCompositeKeyHash(currentCompositeKeyHash4, composer3, currentCompositeKeyHash4, reusableUpdate3);
                    }
                    G.d.c0(composer3, r0.j_2.d, modifierMaterialize4);
                    // This group wraps the whole loop, so all rows are emitted between this a0 and
                    // the r(false) after the loop.
                    composer3.a0(1833104995);
                    // payload must be a List of TitledItem here; any other element type fails the
                    // cast inside the loop.
                    Iterator it = ((List) obj6).iterator();
                    while (it.hasNext()) {
                        TitledItem item = (TitledItem) it.next();
                        String str = item.itemId;
                        O.a_2 composableFunction3OfMember = null;
                        TitledItem titledItem = (TitledItem) obj5;
                        // An item counts as selected when its itemId equals the selected item's
                        // itemId. With no selection, the comparison is against null, so an item
                        // whose itemId is null is then marked selected.
                        boolean zA = Intrinsics.areEqual(str, titledItem != null ? titledItem.itemId : null);
                        composer3.a0(1833117302);
                        Number numberOf = item.badgeCount;
                        // The badge content is created only when badgeCount is non-null; otherwise
                        // null is passed in that slot of D.e_2.b.
                        if (numberOf != null) {
                            composableFunction3OfMember = O.f.b(-741568567, new RallyScreenLambda(numberOf.intValue(), 1), composer3);
                        }
                        composer3.r(false);
                        // GameBannerContent receives the item and its selected state, with code 3,
                        // as the row's main content.
                        O.a_2 rtl = O.f.b(553347051, new GameBannerContent(item, zA, 3), composer3);
                        composer3.a0(1385460971);
                        // Each row's click action is rebuilt when the U1.c_2 callback or the item
                        // changes, and is otherwise reused from its slot.
                        boolean changedValue3 = composer3.g((U1.c_2) obj4) | composer3.g(item);
                        Object obj10 = composer3.P();
                        if (changedValue3 || obj10 == emptyMarker) {
                            obj10 = new ActionTask((U1.c_2) obj4, item, (G.g0_2) obj3, 29);
                            composer3.k0(obj10);
                        }
                        composer3.r(false);
                        D.e_2.b(rtl, (U1.a_2) obj10, null, composableFunction3OfMember, null, false, null, null, null, composer3, 6, 500);
                    }
                    // r(false) ends the loop group and r(true) closes the column opened above.
                    composer3.r(false);
                    composer3.r(true);
                } else {
                    composer3.U();
                }
                return unit;
        }
    }
}
