/*
 * Draws one of three Compose panels, chosen by the constructor that set kind, and always returns
 * Unit.INSTANCE. Kind 0 shows a pulsing flag next to one of two things: a block reason taken from
 * the obelisk JSON, or a form with X and Z inputs, a gold cost, a pick-on-map checkbox, a coloured
 * validation hint and a place button. Kind 1 draws a single button whose colour comes from the
 * payload's act field. Kind 2 draws an applicant row with avatar, name, level and power, then
 * either an invited label or an invite button. The untyped state, payload and onClick fields are
 * cast per kind, so they must hold the types their constructor supplies.
 */
package app.game;

import app.kvk3.AppUtils;
import app.kvk3.BatteryTips;
import app.messages.NestMessages;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui2.BotUiHelpers;
import app.union.AllianceUiKt;
import app.union.R5ApplyRow;
import app.union.R5ApplyState;

import java.text.NumberFormat;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class ObeliskPanelContent implements U1.e_2 {
    public final int kind;
    /**
     * Holds a ConstructionState for kind 0, the button label String for kind 1, and an
     * R5ApplyState for kind 2 (where g tolerates null); g casts it without checking, so it must
     * match kind.
     */
    public final Object state;
    /**
     * The obelisk JSONObject for kinds 0 and 1 (kind 1 also handles null), or the R5ApplyRow for
     * kind 2.
     */
    public final Object payload;
    /**
     * Cast to U1.a_2 in kind 0 and run directly by the place button; cast to U1.c_2 in kinds 1 and
     * 2, where a remembered ValueSender pairs it with the payload or row.
     */
    public final H1.c_2 onClick;
    /**
     * Kind 0 uses it only to drive the flag pulse; kinds 1 and 2 include it in the button's
     * enabled test.
     */
    public final boolean active;
    /**
     * When true, the button of every kind is disabled.
     */
    public final boolean busy;

    /**
     * Kind 0: the obelisk placement panel, whose place button runs onClick.
     */
    public ObeliskPanelContent(boolean active, JSONObject payload, ConstructionState constructionState, U1.a_2 onClick, boolean busy) {
        this.kind = 0;
        this.active = active;
        this.payload = payload;
        this.state = constructionState;
        this.onClick = onClick;
        this.busy = busy;
    }

    /**
     * Kind 2: one applicant row, showing either its invited label or an invite button.
     */
    public ObeliskPanelContent(R5ApplyRow r5ApplyRow, R5ApplyState r5ApplyState, U1.c_2 onClick, boolean active, boolean busy) {
        this.kind = 2;
        this.payload = r5ApplyRow;
        this.state = r5ApplyState;
        this.onClick = onClick;
        this.active = active;
        this.busy = busy;
    }

    /**
     * Kind 1: a labelled action button for one obelisk JSON, which may be null.
     */
    public ObeliskPanelContent(String label, JSONObject payload, U1.c_2 onClick, boolean active, boolean busy) {
        this.kind = 1;
        this.state = label;
        this.payload = payload;
        this.onClick = onClick;
        this.active = active;
        this.busy = busy;
    }

    /**
     * Draws the panel for the current kind. The low two bits of obj2 decide whether drawing can be
     * skipped, and every kind returns Unit.INSTANCE.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        // Only kind 1 uses this, as the act text. It stays empty when the payload, its act key or
        // a non-null value is missing, and empty text later resolves to red.
        String str = "";
        switch (this.kind) {
            case 0: {
                G.r_2 composer = (G.r_2) obj;
                // Skip recomposition when nothing changed.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    S.h_2 rowAlignment = S.b_2.m;
                    S.n_2 modifierCompanion = S.n_2.a;
                    r.g0_2 arrangement = r.i_2.a;
                    // Outer row with the flag box on the left and a column on the right. It stays
                    // open until the final r(true) at the end of this branch.
                    r.e0_2 rowPolicy = r.d0_2.b(arrangement, rowAlignment, composer, 48);
                    int rowHash = composer.P;
                    G.s0_2 rowLocals = composer.n();
                    S.q_2 rowModifier = S.a_2.d(composer, modifierCompanion);
                    r0.k_2.c.getClass();
                    r0.i_2 nodeConstructor = r0.j_2.b;
                    // Every layout node below repeats this sequence: e0, then m with
                    // nodeConstructor when composer.O_3 is set or n0 otherwise, then measure
                    // policy, locals, hash and modifier through G.d.c0. Each node is later closed
                    // by a matching r(true).
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    r0.h_2 setMeasurePolicy = r0.j_2.f;
                    G.d.c0(composer, setMeasurePolicy, rowPolicy);
                    r0.h_2 setLocals = r0.j_2.e;
                    G.d.c0(composer, setLocals, rowLocals);
                    r0.h_2 setHash = r0.j_2.g;
                    // The hash is written only when O_3 is set or the stored slot value differs
                    // from rowHash, so an unchanged node skips the write.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowHash)) {
                        ComposeUtils.updateHash(rowHash, composer, rowHash, setHash);
                    }
                    r0.h_2 setModifier = r0.j_2.d;
                    G.d.c0(composer, setModifier, rowModifier);
                    r.g0_2 rowScope = r.g0_2.b;
                    // The pulse runs between 0.65 and 1.0, with 1100 as its period argument, and
                    // is driven by active. The resulting state scales the flag overlay through the
                    // graphics layer built below.
                    G.d1_2 animatedScale = GameWidgets.animatePulse(this.active, 0.65F, 1.0F, 1100, true, 1.0F, composer, 224688);
                    S.q_2 boxModifier = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.j(modifierCompanion,
                            0.0F, 0.0F, 10, 0.0F, 11), 76);
                    p0.F_2 boxPolicy = r.n_2.e(S.b_2.h, false);
                    int boxHash = composer.P;
                    G.s0_2 boxLocals = composer.n();
                    S.q_2 boxContentModifier = S.a_2.d(composer, boxModifier);
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, setMeasurePolicy, boxPolicy);
                    G.d.c0(composer, setLocals, boxLocals);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), boxHash)) {
                        ComposeUtils.updateHash(boxHash, composer, boxHash, setHash);
                    }
                    G.d.c0(composer, setModifier, boxContentModifier);
                    // The background flag image fills the 76-sized box, and the second image is
                    // drawn on top of it.
                    GameWidgets.AssetImage("home_land/ui_img_flagbg.png", androidx.compose.foundation.layout.b_2.a.a(), null, composer, 6,
                            4);
                    S.q_2 flagModifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 43, 44);
                    // The layer block is remembered in the slot table and rebuilt only when
                    // animatedScale changes or the slot is still empty, so redraws reuse one
                    // GraphicsLayerBlock.
                    composer.a0(-448904346);
                    boolean scaleChanged = composer.g(animatedScale);
                    Object scaleBlock = composer.P();
                    G.Z_2 empty = G.m_2.a;
                    if (scaleChanged || scaleBlock == empty) {
                        scaleBlock = new GraphicsLayerBlock(animatedScale, 4);
                        composer.k0(scaleBlock);
                    }
                    U1.c_2 layerBlock = (U1.c_2) scaleBlock;
                    composer.r(false);
                    GameWidgets.AssetImage("home_land/ui_img_flagadd.png", androidx.compose.ui.graphics.a_2.a(flagModifier, layerBlock), null, composer, 6,
                            4);
                    composer.r(true);
                    // Right-hand column that holds either the block reason or the whole input
                    // form.
                    S.q_2 columnModifier = rowScope.d(modifierCompanion, 1.0F, true);
                    r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
                    int columnHash = composer.P;
                    G.s0_2 columnLocals = composer.n();
                    S.q_2 columnContentModifier = S.a_2.d(composer, columnModifier);
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, setMeasurePolicy, columnPolicy);
                    G.d.c0(composer, setLocals, columnLocals);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnHash)) {
                        ComposeUtils.updateHash(columnHash, composer, columnHash, setHash);
                    }
                    G.d.c0(composer, setModifier, columnContentModifier);
                    // This group and the one opened at the next a0 must each be closed exactly
                    // once. The blocked branch closes both at once; the form branch closes the
                    // inner one first and the outer one after the place button.
                    composer.a0(-1030981276);
                    NestMessages nestMessages = NestMessages.INSTANCE;
                    JSONObject obelisk = (JSONObject) this.payload;
                    // A non-empty reason replaces the entire form, so no inputs, cost or button
                    // are drawn while buildBlockReason returns text.
                    String blockReason = nestMessages.buildBlockReason(obelisk);
                    composer.a0(-448899304);
                    if (blockReason.length() > 0) {
                        long reasonColor = Z.p_2.d(4287377199L);
                        long reasonSize = app.farm.I_2.a0(14);
                        F0.k_2 reasonWeight = F0.k_2.h;
                        D.H0_2.b(blockReason, androidx.compose.foundation.layout.a_2.f(modifierCompanion, 4), reasonColor, reasonSize, null, reasonWeight, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
                        composer.r(false);
                        composer.r(false);
                    } else {
                        composer.r(false);
                        // Full-width row holding the X and Z fields, spaced by the 8 passed to
                        // r.i_2.g.
                        S.q_2 fieldsModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                        r.e0_2 fieldsPolicy = r.d0_2.b(r.i_2.g(8), rowAlignment, composer, 6);
                        int fieldsHash = composer.P;
                        G.s0_2 fieldsLocals = composer.n();
                        S.q_2 fieldsContentModifier = S.a_2.d(composer, fieldsModifier);
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.n0();
                        }
                        G.d.c0(composer, setMeasurePolicy, fieldsPolicy);
                        G.d.c0(composer, setLocals, fieldsLocals);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), fieldsHash)) {
                            ComposeUtils.updateHash(fieldsHash, composer, fieldsHash, setHash);
                        }
                        G.d.c0(composer, setModifier, fieldsContentModifier);
                        // state is a ConstructionState only for kind 0, and the inputs read and
                        // write its footer (X) and hint (Z).
                        ConstructionState constructionState = (ConstructionState) this.state;
                        String str2 = (String) constructionState.footer.getValue();
                        // Each handler is kept across redraws and rebuilt only for a different
                        // ConstructionState. The X and Z handlers differ only in the third
                        // argument: "x" for the X field and "z" for the Z field.
                        composer.a0(1698490109);
                        boolean zI = composer.i(constructionState);
                        Object objP = composer.P();
                        if (zI || objP == empty) {
                            objP = new ActionHandler(constructionState, 1, "x");
                            composer.k0(objP);
                        }
                        U1.c_2 onXChange = (U1.c_2) objP;
                        composer.r(false);
                        BatteryTips.InputField(str2, onXChange, rowScope.d(modifierCompanion, 1.0F, true), "X", 3, false, false, false, 0.0F, false, false, composer,
                                27648, 0, 2016);
                        // The Z field's text lives in the hint state, which is read again below
                        // when the validation message is chosen.
                        runtime.MutableState2 zState = constructionState.hint;
                        String str3 = (String) zState.getValue();
                        composer.a0(1698494973);
                        boolean zI2 = composer.i(constructionState);
                        Object objP2 = composer.P();
                        if (zI2 || objP2 == empty) {
                            objP2 = new ActionHandler(constructionState, 1, "z");
                            composer.k0(objP2);
                        }
                        U1.c_2 onZChange = (U1.c_2) objP2;
                        composer.r(false);
                        BatteryTips.InputField(str3, onZChange, rowScope.d(modifierCompanion, 1.0F, true), "Z", 3, false, false, false, 0.0F, false, false,
                                composer, 27648, 0, 2016);
                        composer.r(true);
                        // gap (4) is passed to both the cost row's padding modifier and the price
                        // text's padding modifier.
                        float gap = 4;
                        S.q_2 costModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, gap, 0.0F, 0.0F, 13);
                        r.e0_2 costPolicy = r.d0_2.b(arrangement, S.b_2.n, composer, 48);
                        int costHash = composer.P;
                        G.s0_2 costLocals = composer.n();
                        S.q_2 costContentModifier = S.a_2.d(composer, costModifier);
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.n0();
                        }
                        G.d.c0(composer, setMeasurePolicy, costPolicy);
                        G.d.c0(composer, setLocals, costLocals);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), costHash)) {
                            ComposeUtils.updateHash(costHash, composer, costHash, setHash);
                        }
                        G.d.c0(composer, setModifier, costContentModifier);
                        GameWidgets.AssetImage("home_land/ui_item_props_coin.png",
                                androidx.compose.foundation.layout.c_2.l(modifierCompanion, 38, 26), null, composer, 54, 4);
                        // The cost resolves to empty text when flags is missing, has no cost key,
                        // or holds JSON null; any other value is taken through toString.
                        JSONObject flags = obelisk.optJSONObject("flags");
                        String costText;
                        if (flags != null) {
                            Object cost = flags.opt("cost");
                            if (cost != null) {
                                if (cost.equals(JSONObject.NULL)) {
                                    cost = null;
                                }
                                if (cost != null) {
                                    costText = cost.toString();
                                    if (costText == null) {
                                        costText = "";
                                    }
                                } else {
                                    costText = "";
                                }
                            } else {
                                costText = "";
                            }
                        } else {
                            costText = "";
                        }
                        // Non-numeric or empty text gives 0, and a number is truncated to long.
                        // For example, cost 1500.9 becomes 1500 before formatCount, and "abc"
                        // shows 0.
                        Double costNumber = StringsKt.toDoubleOrNull(costText);
                        long jLongValue = costNumber != null ? (long) costNumber.doubleValue() : 0L;
                        List list2 = LanguageRegistry.LANGUAGES;
                        String strC = LanguageRegistry.format("Цена: {0} золота",
                                BotUiHelpers.formatCount(jLongValue));
                        long textColor = GameWidgets.textColor;
                        long priceSize = app.farm.I_2.Z(13.5);
                        F0.k_2 priceWeight = F0.k_2.h;
                        D.H0_2.b(strC, androidx.compose.foundation.layout.a_2.j(modifierCompanion, gap, 0.0F, 0.0F, 0.0F, 14), textColor,
                                priceSize, null, priceWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0,
                                131024);
                        composer.r(true);
                        String strN = LanguageRegistry.translate("Выбрать точку щелчком на вкладке «Карта»");
                        // The checkbox shows isRefreshing() and toggles through a remembered
                        // ViewStateReset for this ConstructionState, which is rebuilt only when
                        // the state object changes.
                        boolean pickOnMap = constructionState.isRefreshing();
                        composer.a0(-448862676);
                        boolean zI3 = composer.i(constructionState);
                        Object objP3 = composer.P();
                        if (zI3 || objP3 == empty) {
                            objP3 = new ViewStateReset(constructionState, 5);
                            composer.k0(objP3);
                        }
                        U1.a_2 onPickToggle = (U1.a_2) objP3;
                        composer.r(false);
                        BatteryTips.CheckboxRow(strN, pickOnMap, onPickToggle, null, false, composer, 0, 24);
                        List list3 = LanguageRegistry.LANGUAGES;
                        String str5 = (String) constructionState.footer.getValue();
                        String str4 = (String) zState.getValue();
                        H1.h_2 hint;
                        // Chooses the hint text and level. Level 0 applies when A.q_2.w holds and
                        // Z is blank; level 2 when parseCoordinates returns null; otherwise level
                        // 1 if placementError is empty and level 2 if not.
                        if (A.q_2.w(str5, "x", str4, "z", str5) && StringsKt.isBlank(str4)) {
                            String strN2 = LanguageRegistry.translate("Укажите координаты X и Z точки на домашней карте.");
                            Integer level = 0;
                            hint = new H1.h_2(strN2, level);
                        } else {
                            H1.h_2 pairParseCoordinates = NestMessages.parseCoordinates(str5, str4);
                            if (pairParseCoordinates == null) {
                                String strN3 = LanguageRegistry.translate("Укажите координаты X и Z от 0 до 7200.");
                                Integer level = 2;
                                hint = new H1.h_2(strN3, level);
                            } else {
                                // Parsed coordinates are checked against the obelisk JSON. A
                                // position for which placementError returns "" gives level 1, any
                                // non-empty error gives level 2, and placementHint turns the error
                                // into the shown text.
                                String strPlacementError = NestMessages.placementError(((Number) pairParseCoordinates.d).doubleValue(), ((Number) pairParseCoordinates.e).doubleValue(),
                                        obelisk);
                                String strPlacementHint = nestMessages.placementHint(strPlacementError);
                                Integer level = strPlacementError.length() == 0 ? 1 : 2;
                                hint = new H1.h_2(strPlacementHint, level);
                            }
                        }
                        String str8 = (String) hint.d;
                        int hintLevel = ((Number) hint.e).intValue();
                        long hintColor;
                        long argb;
                        // Levels 1 and 2 each get their own fixed colour; level 0 and any other
                        // value keep the default textColor.
                        if (hintLevel != 1) {
                            if (hintLevel != 2) {
                                hintColor = textColor;
                            } else {
                                argb = 4289930782L;
                                hintColor = Z.p_2.d(argb);
                            }
                        } else {
                            argb = 4280580140L;
                            hintColor = Z.p_2.d(argb);
                        }
                        long hintSize = app.farm.I_2.Z(13.5);
                        D.H0_2.b(str8, androidx.compose.foundation.layout.a_2.h(modifierCompanion, 0.0F, 2, 1), hintColor, hintSize, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                        // A fixed translated note is always shown under the hint in the form
                        // branch.
                        D.H0_2.b(LanguageRegistry.translate("Обелиск ставится в своей территории или впритык к ней (квадрат 75×75 клеток). После постановки его нужно построить отрядами — кнопка «Помочь строить»."),
                                null, textColor, app.farm.I_2.Z(12.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 3456, 0, 131058);
                        String strN5 = LanguageRegistry.translate("Поставить обелиск");
                        // Here only busy decides whether the button is enabled; active affects
                        // just the pulse.
                        boolean enabled = !this.busy;
                        GameWidgets.GameButton(strN5, "gr", (U1.a_2) this.onClick, null, enabled, 170, 0.0F, composer, 196656, 72);
                        composer.r(false);
                    }
                    composer.r(true);
                    composer.r(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                G.r_2 composer2 = (G.r_2) obj;
                // Uses the same skip test on the low two bits as kind 0.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.U();
                } else {
                    // Kind 1 tolerates a null payload; the act text then stays empty.
                    JSONObject jSONObject = (JSONObject) this.payload;
                    if (jSONObject != null) {
                        Object objOpt3 = jSONObject.opt("act");
                        if (objOpt3 != null) {
                            if (objOpt3.equals(JSONObject.NULL)) {
                                objOpt3 = null;
                            }
                            if (objOpt3 != null) {
                                String actText = objOpt3.toString();
                                if (actText != null) {
                                    str = actText;
                                }
                            }
                        }
                    }
                    Double d2Value = StringsKt.toDoubleOrNull(str);
                    // The act text is parsed as a number and truncated before the comparison, so
                    // "2", "2.0" and "2.7" all give blue. Empty, unparsable or any other value
                    // gives red.
                    String str11 = (int) (d2Value != null ? (long) d2Value.doubleValue() : 0L) == 2 ? "blue" : "red";
                    composer2.a0(2047160369);
                    U1.c_2 onSend = (U1.c_2) this.onClick;
                    // Uses the non-short-circuit |, so both checks always run. The ValueSender is
                    // rebuilt when either onSend or the payload changes.
                    boolean changed = composer2.g(onSend) | composer2.i(jSONObject);
                    Object objP4 = composer2.P();
                    if (changed || objP4 == G.m_2.a) {
                        // The remembered ValueSender binds onSend to this payload, so the button
                        // needs only a no-argument action.
                        objP4 = new ValueSender(onSend, jSONObject, 6);
                        composer2.k0(objP4);
                    }
                    U1.a_2 function0 = (U1.a_2) objP4;
                    composer2.r(false);
                    // Enabled only when isBlocked(payload, active) returns true and busy is false.
                    // The label is the String held in state.
                    boolean enabled = NestMessages.INSTANCE.isBlocked(jSONObject, this.active) && !this.busy;
                    GameWidgets.GameButton((String) this.state, str11, function0, null, enabled, 0.0F, 0.0F, composer2, 0, 104);
                }
                return Unit.INSTANCE;
            }
            default: {
                G.r_2 composer3 = (G.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.E()) {
                    composer3.U();
                } else {
                    S.n_2 modifierCompanion = S.n_2.a;
                    // Full-width card. The cardBackground and a 1-wide cardBorder border share a
                    // rounded shape of radius 12, and padding 8 is applied after both.
                    S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                            1.0F), 0.0F, 3, 1);
                    float radius = 12;
                    S.q_2 backgroundModifier = androidx.compose.foundation.a_2.a(e3.u1_2.L(rowModifier, w.e_2.a(radius)), AllianceUiKt.cardBackground, null, 6);
                    n.v_2 border = app.farm.K0_2.h(1, AllianceUiKt.cardBorder);
                    w.d shape = w.e_2.a(radius);
                    S.q_2 borderedModifier = app.farm.K_2.P(backgroundModifier, border.width, border.color, shape);
                    float padding = 8;
                    S.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(borderedModifier, padding, 5);
                    S.h_2 alignment = S.b_2.n;
                    r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, alignment, composer3, 48);
                    int rowHash = composer3.P;
                    G.s0_2 rowLocals = composer3.n();
                    S.q_2 rowContentModifier = S.a_2.d(composer3, paddedModifier);
                    r0.k_2.c.getClass();
                    r0.i_2 nodeConstructor2 = r0.j_2.b;
                    composer3.e0();
                    if (composer3.O_3) {
                        composer3.m(nodeConstructor2);
                    } else {
                        composer3.n0();
                    }
                    r0.h_2 setMeasurePolicy = r0.j_2.f;
                    G.d.c0(composer3, setMeasurePolicy, rowPolicy);
                    r0.h_2 setLocals = r0.j_2.e;
                    G.d.c0(composer3, setLocals, rowLocals);
                    r0.h_2 setHash = r0.j_2.g;
                    if (composer3.O_3 || !Intrinsics.areEqual(composer3.P(), rowHash)) {
                        ComposeUtils.updateHash(rowHash, composer3, rowHash, setHash);
                    }
                    r0.h_2 setModifier = r0.j_2.d;
                    G.d.c0(composer3, setModifier, rowContentModifier);
                    r.g0_2 rowScopeDefault2 = r.g0_2.b;
                    R5ApplyRow r5ApplyRow = (R5ApplyRow) this.payload;
                    // Avatar drawn at size 48 from the row's avatar value.
                    AllianceUiKt.Avatar(r5ApplyRow.avatar, 48, composer3, 48);
                    S.q_2 columnModifier = androidx.compose.foundation.layout.a_2.h(rowScopeDefault2.d(modifierCompanion, 1.0F, true), padding, 0.0F, 2);
                    r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer3, 0);
                    int columnHash = composer3.P;
                    G.s0_2 columnLocals = composer3.n();
                    S.q_2 columnContentModifier = S.a_2.d(composer3, columnModifier);
                    composer3.e0();
                    if (composer3.O_3) {
                        composer3.m(nodeConstructor2);
                    } else {
                        composer3.n0();
                    }
                    G.d.c0(composer3, setMeasurePolicy, columnPolicy);
                    G.d.c0(composer3, setLocals, columnLocals);
                    if (composer3.O_3 || !Intrinsics.areEqual(composer3.P(), columnHash)) {
                        ComposeUtils.updateHash(columnHash, composer3, columnHash, setHash);
                    }
                    G.d.c0(composer3, setModifier, columnContentModifier);
                    // An empty name falls back to the id; for example, name "" with id "123" shows
                    // "123".
                    String str12 = r5ApplyRow.name;
                    int length = str12.length();
                    String id = r5ApplyRow.id;
                    if (length == 0) {
                        str12 = id;
                    }
                    String str13 = r5ApplyRow.tag;
                    // A non-empty tag is prefixed in brackets, so tag "ABC" with name "Bob" gives
                    // "[ABC] Bob"; an empty tag shows the name alone.
                    AllianceUiKt.TitleText(str13.length() > 0 ? ComposeUtils.concat("[", str13, "] ", str12) : str12, 14, null, 0L, composer3, 48, 12);
                    List list4 = LanguageRegistry.LANGUAGES;
                    // The subtitle joins the formatted level and the power with " · ". Power is
                    // grouped for the current language's locale, so 1234567 becomes "1,234,567" in
                    // an English locale.
                    String strC2 = LanguageRegistry.format("Ур. {0}", r5ApplyRow.city);
                    String str14 = NumberFormat.getIntegerInstance(LanguageRegistry.locale(LanguageRegistry.current)).format(r5ApplyRow.power);
                    String string2 = strC2 + " · " + str14;
                    long colorD3 = Z.p_2.d(4281040552L);
                    F0.k_2 fontWeight = F0.k_2.h;
                    D.H0_2.b(string2, null, colorD3, app.farm.I_2.a0(12), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer3, 200064, 0, 131026);
                    composer3.r(true);
                    // A null state or a null invited set falls back to EmptySet.INSTANCE instead of
                    // throwing. Membership is tested by id, not by the shown name.
                    R5ApplyState r5ApplyState = (R5ApplyState) this.state;
                    Set set;
                    if (r5ApplyState != null) {
                        set = r5ApplyState.invited;
                    } else {
                        set = null;
                    }
                    if ((set == null ? EmptySet.INSTANCE : set).contains(id)) {
                        composer3.a0(304554430);
                        // Already-invited rows show a plain label instead of a button, so this row
                        // offers no second invite.
                        D.H0_2.b(LanguageRegistry.translate("Приглашён"), null,
                                AppTheme.ColorOnSurface, app.farm.I_2.a0(13), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer3, 199680, 0, 131026);
                        composer3.r(false);
                    } else {
                        composer3.a0(-405813968);
                        String strN6 = LanguageRegistry.translate("Пригласить");
                        composer3.a0(-405812961);
                        U1.c_2 onInvite = (U1.c_2) this.onClick;
                        // The action is rebuilt when the callback or the row changes, so the
                        // stored ValueSender always refers to this row.
                        boolean changed = composer3.g(onInvite) | composer3.g(r5ApplyRow);
                        Object objP5 = composer3.P();
                        if (changed || objP5 == G.m_2.a) {
                            objP5 = new ValueSender(onInvite, r5ApplyRow, 4);
                            composer3.k0(objP5);
                        }
                        U1.a_2 function02 = (U1.a_2) objP5;
                        composer3.r(false);
                        // The invite button is enabled only when active is true and busy is false,
                        // and clicking it runs the ValueSender that pairs onInvite with this row.
                        AppUtils.renderButton(strN6, function02, null, ButtonStyle.GHOST, this.active && !this.busy, null, composer3, 3072, 36);
                        composer3.r(false);
                    }
                    // Closes the outer card row opened before the avatar.
                    composer3.r(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
