/*
 * Draws the wheel card on each call to e, starting with a row of buttons for the "normal" and
 * "crazy" modes. With no sectors it then shows only a hint. Otherwise it shows the wheel, the
 * sector whose "index" matches selectedIndex with one line per reward option, and a count of the
 * wheel's "needs_choice" entries. Click handlers for mode and select buttons are stored through
 * composer.k0 and reused until an input check fails. Select buttons are enabled from
 * CardUtils.buildBlockReason, which is the only place that reads state, settings, profile,
 * running, paused and actionState's flags.
 */
package app.game;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

import actions.CallbackActions;
import actions.ValueClickActions;
import content.SectionContent;
import i18n.Strings;

/** Content of the wheel card: mode buttons, the wheel itself and details of the selected sector. */
public final class WheelCard implements U1.f {
    /**
     * Declared as Object, but the only constructor sets it from a List; e casts it back to List
     * and Iterable.
     */
    public final Object sectors;
    public final JSONObject wheel;
    public final G.g0_2 mode;
    /**
     * Read as a Number and compared with each sector's truncated "index"; the same holder is also
     * passed to the mode buttons' actions and to the wheel content.
     */
    public final G.g0_2 selectedIndex;
    /**
     * Passed, with the sector and the option position, into each select button's CallbackActions.
     */
    public final U1.e_2 onSelect;
    public final JSONObject state;
    public final JSONObject settings;
    /**
     * Its busy, online and canMutate values feed the block reason for the select buttons.
     */
    public final GoldMinerAccess actionState;
    public final SubmitStatus profile;
    public final boolean running;
    public final boolean paused;

    public WheelCard(List sectors, JSONObject wheel, G.g0_2 mode, G.g0_2 selectedIndex, U1.e_2 onSelect,
            JSONObject state, JSONObject settings, GoldMinerAccess actionState, SubmitStatus profile,
            boolean running, boolean paused) {
        this.sectors = sectors;
        this.wheel = wheel;
        this.mode = mode;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.state = state;
        this.settings = settings;
        this.actionState = actionState;
        this.profile = profile;
        this.running = running;
        this.paused = paused;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        G.r_2 composer = (G.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs unless bits 0x11 of changed equal exactly 16 and composer.E() is true; in
        // that one case only composer.U() is called. Example: changed 0x10 with E() true skips the
        // body, while 0x11 or 0x01 always draws.
        if ((changed & 0x11) != 16 || !composer.E()) {
            float spacing = 6;
            r.f arrangement = r.i_2.g(spacing);
            S.n_2 modifier = S.n_2.a;
            r.e0_2 rowPolicy = r.d0_2.b(arrangement, S.b_2.m, composer, 6);
            int keyHash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, modifier);
            r0.i_2 factory = r0.j_2.b;
            // This setup opens the mode button row, and the composer.r(true) after the button loop
            // closes it; the same sequence repeats for every option row.
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, rowPolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                U2.g_2.x(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            r.g0_2 rowScope = r.g0_2.b;
            // Every composer.a0 call with a constant key is later matched by exactly one
            // composer.r(false) on each path, including branches that draw nothing; keep this
            // pairing when adding or moving branches.
            composer.a0(-1325523557);
            // One button per wheel mode; the active mode is highlighted
            Iterator modes = CollectionsKt.listOf(new String[]{"normal", "crazy"}).iterator();
            G.g0_2 selected;
            G.Z_2 empty;
            // empty and selected are assigned on every pass, before the exit check, because both
            // are used after the loop ends.
            while (true) {
                boolean hasNext = modes.hasNext();
                empty = G.m_2.a;
                selected = this.selectedIndex;
                if (!hasNext) {
                    break;
                }
                String modeName = (String) modes.next();
                String label = WheelUtils.modeLabel(modeName);
                G.g0_2 mode = this.mode;
                // Example: when mode's value is "crazy", the "crazy" button gets "button_ye" and
                // the "normal" button gets "button_blue".
                String style = Intrinsics.areEqual((String) mode.getValue(), modeName) ? "button_ye" : "button_blue";
                composer.a0(1076655334);
                // The stored ValueClickActions is reused unless a composer.g check on mode,
                // modeName or selected reports true, or the slot read by composer.P() holds the
                // marker G.m_2.a.
                boolean invalid = composer.g(mode) | composer.g(modeName) | composer.g(selected);
                Object remembered = composer.P();
                if (invalid || remembered == empty) {
                    remembered = new ValueClickActions(modeName, mode, selected, 1);
                    composer.k0(remembered);
                }
                U1.a_2 onClick = (U1.a_2) remembered;
                composer.r(false);
                GameWidgets.GameButton(label, "", style, true, onClick, rowScope.d(modifier, 1.0F, true), composer, 3120);
            }
            composer.r(false);
            composer.r(true);
            Object sectors = this.sectors;
            // An empty list shows only a translated hint; the wheel, the sector details and the
            // needs_choice count are all skipped.
            if (((List) sectors).isEmpty()) {
                composer.a0(-981372964);
                GameWidgets.GameText(Strings.translate("\u0418\u0433\u0440\u0430 \u0435\u0449\u0451 \u043d\u0435 \u043f\u0440\u0438\u0441\u043b\u0430\u043b\u0430 \u0441\u0435\u043a\u0442\u043e\u0440\u044b \u043a\u043e\u043b\u0435\u0441\u0430. \u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c\u00bb."),
                        app.farm.I_2.a0(13), 0L, false, false, null, null, 0, composer, 48, 252);
                composer.r(false);
            } else {
                composer.a0(-357608747);
                S.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                O.a_2 wheelContent = O.f.b(-960095175, new SectionContent(sectors, 14, selected), composer);
                // selectedState is the same holder as selected; it is read below as the target
                // index.
                G.d1_2 selectedState = selected;
                r.b_2.a(fillWidth, null, false, wheelContent, composer, 3078, 6);
                // Find the sector whose "index" matches the selected one
                Iterator sectorIterator = ((Iterable) sectors).iterator();
                Object found;
                Double parsedIndex;
                // The first match wins. A missing, JSON null or non-numeric "index", or a null
                // list entry, reads as 0. Numeric text is parsed as a double and truncated, so
                // "2.9" matches selection 2.
                do {
                    if (!sectorIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = sectorIterator.next();
                    JSONObject candidate = (JSONObject) found;
                    String index;
                    if (candidate != null) {
                        Object raw = candidate.opt("index");
                        if (raw != null) {
                            if (raw.equals(JSONObject.NULL)) {
                                raw = null;
                            }
                            if (raw != null) {
                                index = raw.toString();
                                if (index == null) {
                                    index = "";
                                }
                            } else {
                                index = "";
                            }
                        } else {
                            index = "";
                        }
                    } else {
                        index = "";
                    }
                    parsedIndex = StringsKt.toDoubleOrNull(index);
                } while ((int) (parsedIndex != null ? (long) parsedIndex.doubleValue() : 0L) != ((Number) selectedState.getValue()).intValue());
                JSONObject sector = (JSONObject) found;
                // found is null when no sector matched, or when a null entry matched at index 0;
                // either way a translated hint replaces the details.
                if (sector == null) {
                    composer.a0(-981356318);
                    GameWidgets.GameText(Strings.translate("\u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u043d\u0430 \u0441\u0435\u043a\u0442\u043e\u0440, \u0447\u0442\u043e\u0431\u044b \u0443\u0432\u0438\u0434\u0435\u0442\u044c \u043d\u0430\u0433\u0440\u0430\u0434\u0443 \u0438 \u0448\u0430\u043d\u0441. \u0421\u0435\u043a\u0442\u043e\u0440\u044b \u0441 \u0432\u044b\u0431\u043e\u0440\u043e\u043c (\u0433\u043e\u043b\u0443\u0431\u044b\u0435) \u0437\u0430\u043f\u043e\u043b\u043d\u044f\u044e\u0442\u0441\u044f \u0431\u043e\u0442\u043e\u043c \u043b\u0443\u0447\u0448\u0435\u0439 \u043d\u0430\u0433\u0440\u0430\u0434\u043e\u0439 \u043f\u0435\u0440\u0435\u0434 \u043f\u0440\u043e\u043a\u0440\u0443\u0442\u043e\u043c; \u0432\u044b\u0431\u0440\u0430\u0442\u044c \u0432\u0440\u0443\u0447\u043d\u0443\u044e \u043c\u043e\u0436\u043d\u043e \u0437\u0434\u0435\u0441\u044c."),
                            app.farm.I_2.Z(12.5), 0L, false, false, null, null, 0, composer, 48, 252);
                    composer.r(false);
                } else {
                    composer.a0(-357018507);
                    // The title shows "index" plus one, so a sector with index 0 is shown as
                    // sector 1; the chance comes from "chance_pct" through
                    // WheelUtils.formatPercent.
                    String title = Strings.format("\u0421\u0435\u043a\u0442\u043e\u0440 {0}", Json.optLong(0L, "index", sector) + 1L);
                    GameWidgets.GameText(A.q_2.z(title, " \u00b7 ",
                            Strings.format("\u0428\u0430\u043d\u0441: {0}", WheelUtils.formatPercent(Json.optDouble(sector, "chance_pct", 0.0)))),
                            app.farm.I_2.a0(15), 0L, true, false, null, null, 0, composer, 3120, 244);
                    Iterable options = Json.objects("options", sector);
                    boolean selectable = Json.optBoolean("selectable", sector, false);
                    // chosen is "selected" as an int when that key is present and not JSON null,
                    // otherwise -1. Option positions start at 0, so -1 leaves every option
                    // unchosen.
                    int chosen = sector.has("selected") && !sector.isNull("selected") ? (int) Json.optLong(0L, "selected", sector)
                            : -1;
                    composer.a0(-981332769);
                    // The note appears only for selectable sectors; its text and colour each pick
                    // one of two fixed values depending on whether chosen is 0 or more.
                    if (selectable) {
                        GameWidgets.GameText(Strings.translate(chosen >= 0
                                ? "\u0421\u0435\u043a\u0442\u043e\u0440 \u0441 \u0432\u044b\u0431\u043e\u0440\u043e\u043c: \u043d\u0430\u0433\u0440\u0430\u0434\u0430 \u0432\u044b\u0431\u0440\u0430\u043d\u0430."
                                : "\u0421\u0435\u043a\u0442\u043e\u0440 \u0441 \u0432\u044b\u0431\u043e\u0440\u043e\u043c: \u043d\u0430\u0433\u0440\u0430\u0434\u0430 \u0435\u0449\u0451 \u043d\u0435 \u0432\u044b\u0431\u0440\u0430\u043d\u0430 \u2014 \u0431\u043e\u0442 \u0432\u044b\u0431\u0435\u0440\u0435\u0442 \u043b\u0443\u0447\u0448\u0443\u044e \u0441\u0430\u043c, \u0438\u043b\u0438 \u0432\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0437\u0434\u0435\u0441\u044c."),
                                app.farm.I_2.Z(12.5), chosen >= 0 ? Z.p_2.d(4280252986L) : Z.p_2.d(4287253248L), false, false,
                                null, null, 0, composer, 48, 248);
                    }
                    composer.r(false);
                    int optionIndex = 0;
                    // optionIndex counts positions in "options" from 0 and is compared with
                    // chosen; the negative check trips only after int overflow, and then it
                    // throws.
                    for (Object entry : options) {
                        int nextIndex = optionIndex + 1;
                        if (optionIndex < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                        JSONObject option = (JSONObject) entry;
                        S.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        S.h_2 centerVertically = S.b_2.n;
                        r.e0_2 optionRowPolicy = r.d0_2.b(r.i_2.g(spacing), centerVertically, composer, 54);
                        int optionKeyHash = composer.P;
                        G.s0_2 optionLocals = composer.n();
                        S.q_2 optionMaterialized = S.a_2.d(composer, rowModifier);
                        r0.i_2 optionFactory = r0.j_2.b;
                        // Opens one row per option, closed by the composer.r(true) at the end of
                        // the loop body.
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(optionFactory);
                        } else {
                            composer.n0();
                        }
                        G.d.c0(composer, r0.j_2.f, optionRowPolicy);
                        G.d.c0(composer, r0.j_2.e, optionLocals);
                        r0.h_2 optionSetKeyHash = r0.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), optionKeyHash)) {
                            U2.g_2.x(optionKeyHash, composer, optionKeyHash, optionSetKeyHash);
                        }
                        G.d.c0(composer, r0.j_2.d, optionMaterialized);
                        // Each option row starts with EventWheelComponents.ItemIcon at size 36,
                        // followed by the name and amount text and then the button or marker.
                        EventWheelComponents.ItemIcon(option, 36, composer, 48);
                        String itemName = app.farm.BatchPlanner.itemName(option, null);
                        // A missing or JSON null "val" becomes empty text, so the line still shows
                        // the item name and the separator.
                        Object rawAmount = option.opt("val");
                        String amount;
                        if (rawAmount != null) {
                            if (rawAmount.equals(JSONObject.NULL)) {
                                rawAmount = null;
                            }
                            if (rawAmount != null) {
                                amount = rawAmount.toString();
                                if (amount == null) {
                                    amount = "";
                                }
                            } else {
                                amount = "";
                            }
                        } else {
                            amount = "";
                        }
                        String optionText = A.q_2.z(itemName, " \u00d7", amount);
                        long fontSize = app.farm.I_2.a0(13);
                        boolean isChosen = optionIndex == chosen;
                        GameWidgets.GameText(optionText, fontSize, 0L, isChosen, false, rowScope.d(modifier, 1.0F, true), null, 0, composer, 48, 212);
                        // In a selectable sector, every option except the chosen one gets a select
                        // button, and the chosen one shows a fixed marker instead. Non-selectable
                        // sectors show neither, but still open and close an empty group.
                        if (selectable && optionIndex != chosen) {
                            composer.a0(-981292909);
                            GoldMinerAccess actionState = this.actionState;
                            boolean busy = actionState.busy;
                            boolean connected = actionState.online;
                            // This is the block reason for the "select" action; the button is
                            // enabled only when the reason is blank, so an empty or
                            // whitespace-only reason enables it.
                            String blockReason = CardUtils.buildBlockReason(state, settings, "select", connected, actionState.canMutate, busy, profile, running, paused);
                            String selectLabel = Strings.translate("\u0412\u044b\u0431\u0440\u0430\u0442\u044c");
                            boolean enabled = StringsKt.isBlank(blockReason);
                            composer.a0(1076728921);
                            U1.e_2 onSelect = this.onSelect;
                            // The CallbackActions for this option is rebuilt when the check on
                            // onSelect, sector or optionIndex reports true, or when the slot holds
                            // the empty marker.
                            boolean selectInvalid = composer.g(onSelect) | composer.i(sector) | composer.e(optionIndex);
                            Object rememberedSelect = composer.P();
                            if (selectInvalid || rememberedSelect == empty) {
                                rememberedSelect = new CallbackActions(onSelect, sector, optionIndex, 7);
                                composer.k0(rememberedSelect);
                            }
                            U1.a_2 onSelectClick = (U1.a_2) rememberedSelect;
                            composer.r(false);
                            GameWidgets.GameButton(selectLabel, "", "button_blue", enabled, onSelectClick, androidx.compose.foundation.layout.c_2.n(modifier, 118), composer,
                                    197040);
                            composer.r(false);
                        } else {
                            if (selectable) {
                                composer.a0(1076741758);
                                GameWidgets.GameText("\u2713", app.farm.I_2.a0(16), Z.p_2.d(4280252986L), true, false, null, null, 0, composer,
                                        3510, 240);
                            } else {
                                composer.a0(-980695818);
                            }
                            composer.r(false);
                        }
                        composer.r(true);
                        optionIndex = nextIndex;
                    }
                    composer.r(false);
                }
                // A missing "needs_choice" array counts as 0 and shows nothing. Otherwise its
                // length fills the formatted note, which appears only when sectors is non-empty.
                JSONArray needsChoice = wheel.optJSONArray("needs_choice");
                int length;
                if (needsChoice != null) {
                    length = needsChoice.length();
                } else {
                    length = 0;
                }
                if (length > 0) {
                    GameWidgets.GameText(Strings.format("\u0421\u0435\u043a\u0442\u043e\u0440\u043e\u0432 \u0431\u0435\u0437 \u0432\u044b\u0431\u043e\u0440\u0430: {0}. \u041f\u0435\u0440\u0435\u0434 \u043f\u0440\u043e\u043a\u0440\u0443\u0442\u043e\u043c \u0431\u043e\u0442 \u0432\u044b\u0431\u0435\u0440\u0435\u0442 \u0432 \u043d\u0438\u0445 \u043d\u0430\u0433\u0440\u0430\u0434\u0443 \u0441 \u043b\u0443\u0447\u0448\u0438\u043c \u043a\u0430\u0447\u0435\u0441\u0442\u0432\u043e\u043c \u0438 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e\u043c.",
                            length), app.farm.I_2.a0(12), Z.p_2.d(4281749614L), false, false, null, null, 0, composer, 432, 248);
                }
                composer.r(false);
            }
        } else {
            // Only composer.U() runs on this path; none of the content calls above are made.
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
