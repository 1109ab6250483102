/*
 * Draws one of three panels: a card comparing two JSONObject snapshots and listing label/value
 * pairs, a card with two action buttons and the result and status of a ScreenState, and a settings
 * panel of text fields and checkboxes. The constructor stores nine untyped values that invoke
 * casts by caseIndex, so each field's meaning depends on the case. Each case checks its receiver,
 * then either calls composer.U() and draws nothing or emits its widgets in a fixed order. Callback
 * objects are reused from composer.P() unless a change flag is set or that value is the marker
 * G.m_2.a.
 */
package app.calc;

import app.chat.StateUpdater2;
import app.cultivate.CultivateToggleAction;
import app.solvotix.SolvoTixScreensKt;
import app.solvotix.DragonValleyPrefs;
import app.solvotix.TimeFieldTextHandler;
import app.kvk3.BatteryTips;
import app.license.ActionTask;
import app.license.GameCharacter;
import app.license.PlayerStore;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.widgets.Titles;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * Implements Kotlin's Function3 so an instance can be handed over as content taking a receiver
 * scope, a composer and flags. Which body runs is fixed at construction and cannot change
 * afterwards, since every field is final.
 */
public final class PanelContent implements Function3 {
    /**
     * 0 selects the snapshot comparison card, 1 the button card, and any other value, negatives
     * included, falls through to the default settings panel.
     */
    public final int caseIndex;
    /**
     * Case 0: the key spliced into barracksParams_<key>_rank and _level JSON keys. Case 1: the
     * card title, also captured by the upgrade task. Default: the holder whose String value fills
     * the first text field.
     */
    public final Object name;
    /**
     * Case 0: the JSONObject read as the old values. Case 1: the subtitle String drawn muted.
     * Default: the holder of the DragonValleyPrefs whose flags feed four checkboxes, captured by
     * every callback in that case except the dry-run toggle.
     */
    public final Object params;
    /**
     * Case 0: the JSONObject read as the new values. Case 1: an optional Function2 run between
     * subtitle and buttons, skipped when null. Default: the PlayerStore captured by all field and
     * toggle callbacks except the dry-run one.
     */
    public final Object state;
    /**
     * Case 0: an ArrayList of String pairs for the talents section, whose heading is drawn even
     * when the list is empty. Case 1: the ScreenState, cast twice, once for the buttons and once
     * for result and status. Default: the GameCharacter captured alongside the PlayerStore.
     */
    public final Object talents;
    /**
     * Case 0: pairs drawn with a heading only when the list is non-empty. Case 1: the Function0
     * captured by the first button's task. Default: the holder of the dry-run Boolean.
     */
    public final Object restored;
    /**
     * Case 0: pairs drawn in red. Case 1: the GameState captured by both button tasks. Default:
     * the holder of the first numeric field's text.
     */
    public final Object spent;
    /**
     * Case 0: pairs drawn in green. Case 1: the String id captured by both button tasks. Default:
     * the holder of the second numeric field's text.
     */
    public final Object remaining;
    /**
     * Case 0: a list joined into one purple line when non-empty. Case 1: the Function0 captured by
     * both button tasks. Default: the holder of a message String shown last when not blank.
     */
    public final Object errorState;

    /**
     * Arguments are stored as given, with no type check. Case 0 needs a String name, JSONObject
     * params and state, and ArrayLists for the other five. Case 1 needs a String title and
     * subtitle, an optional Function2, the run's ScreenState, the GameState, the String goal path and two
     * Function0 callbacks. The settings panel needs G.g0_2 holders, a PlayerStore and a
     * GameCharacter.
     */
    public PanelContent(Object name, Object params, Object state, Object talents, Object restored, Object spent, Object remaining, Object errorState, int caseIndex) {
        // Nothing is checked here, so a value of the wrong type only fails as a ClassCastException
        // when the matching case casts it inside invoke, and a null list in case 0 fails there
        // with a NullPointerException at isEmpty.
        this.caseIndex = caseIndex;
        this.name = name;
        this.params = params;
        this.state = state;
        this.talents = talents;
        this.restored = restored;
        this.spent = spent;
        this.remaining = remaining;
        this.errorState = errorState;
    }

    /**
     * Takes the receiver scope, the composer and an int flags value boxed as Number. Every case
     * returns Unit.INSTANCE, so callers get no result from the return value.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        // Read once before the switch: case 1 builds its row and button modifiers from it, and the
        // default case passes it with fieldWidth to its two numeric fields. Case 0 reads S.n_2.a
        // directly instead.
        S.n_2 modifierCompanion = S.n_2.a;
        // Compared with each value returned by composer.P() before a callback is used. A match
        // forces a new callback to be built and passed to k0 even when every change flag is false.
        G.Z_2 emptyMarker = G.m_2.a;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            // Keys are built as barracksParams_ + key + _rank or _level. For a key k the rank key
            // is barracksParams_k_rank, read once from each snapshot for the rank row and once
            // more from the old snapshot for the limit note below.
            case 0:
                {
                    // Barracks calculation result card
                    r.w_2 cardScope = (r.w_2) scope;
                    G.r_2 composer = (G.r_2) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    // Fails with Kotlin's null-parameter exception before anything is drawn when
                    // the scope argument is null. The scope itself is not used afterwards in this
                    // case.
                    Intrinsics.checkNotNullParameter(cardScope, "$this$CCard");
                    // Drawing is skipped only when bit 0x10 is set, bit 0x01 is clear and
                    // composer.E() returns true. Flags 16 gives 16 & 17 = 16, so E() decides.
                    // Flags 17 gives 17 and flags 0 gives 0, and both draw without E() being
                    // called, because && stops at the first false operand.
                    if ((flags & 0x11) == 16 && composer.E()) {
                        composer.U();
                    } else {
                        List barracksList = ItemLabels.elements;
                        String barracks = (String) name;
                        // The heading shows the key after ItemLabels.creatureName, while every
                        // JSON lookup below uses the raw key.
                        ItemLabels.drawInkText(ItemLabels.creatureName(barracks), 0.0F, composer, 0);
                        List languages = LanguageRegistry.LANGUAGES;
                        String rankTitle = LanguageRegistry.translate("\u0420\u0430\u043d\u0433");
                        String rankKey = StringUtils.concat("barracksParams_", barracks, "_rank");
                        // params is read as the old snapshot and state as the new one. Each change
                        // row reads the same key from both, giving drawLabeledChange the old value
                        // first and the new value second.
                        JSONObject before = (JSONObject) params;
                        long rankBefore = JsonFields.readLong(rankKey, before);
                        String rankKeyAfter = StringUtils.concat("barracksParams_", barracks, "_rank");
                        JSONObject after = (JSONObject) state;
                        ItemLabels.drawLabeledChange(rankTitle, rankBefore, JsonFields.readLong(rankKeyAfter, after), 0.0F, composer, 0, 8);
                        ItemLabels.drawLabeledChange(LanguageRegistry.translate("\u0423\u0440\u043e\u0432\u0435\u043d\u044c"),
                                JsonFields.readLong("barracksParams_" + barracks + "_level", before),
                                JsonFields.readLong("barracksParams_" + barracks + "_level", after), 0.0F, composer, 0, 8);
                        // Each a0 call with a constant is closed by r(false) after its block,
                        // whether or not the block drew anything. The same pairing surrounds every
                        // optional block and every callback lookup in this file, and the pairs are
                        // kept balanced.
                        composer.a0(291520254);
                        // The note is decided from the old snapshot only and needs both limits.
                        // Rank 9 with level 200, or rank 10 with level 250, shows it. Rank 9 with
                        // level 199, or rank 8 with level 300, does not.
                        if (JsonFields.readLong("barracksParams_" + barracks + "_rank", before) >= 9L
                                && JsonFields.readLong("barracksParams_" + barracks + "_level", before) >= 200L) {
                            ItemLabels.drawMutedText(LanguageRegistry.translate("\u0420\u0430\u043d\u0433 9, \u0443\u0440\u043e\u0432\u0435\u043d\u044c 200 \u2014 \u043f\u0440\u0435\u0434\u0435\u043b \u0440\u0430\u0441\u0447\u0451\u0442\u0430: \u0431\u043e\u0439\u0446\u044b 10-\u0433\u043e \u0440\u0430\u043d\u0433\u0430 \u043f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u044e\u0442\u0441\u044f \u0442\u0430\u043a \u0436\u0435, \u0438\u0445 \u043a\u043d\u0438\u0433\u0430\u043c\u0438 \u043d\u0435 \u043a\u0430\u0447\u0430\u044e\u0442."),
                                    null, 2, 10, composer, 3456, 2);
                        }
                        composer.r(false);
                        String talentsTitle = LanguageRegistry.translate("\u0422\u0430\u043b\u0430\u043d\u0442\u044b");
                        // The int 8 widens to 8.0F and is reused as the spacing argument for the
                        // talents heading and the three optional section headings.
                        float spacing = 8;
                        // This heading is drawn unconditionally, unlike the three later headings,
                        // which appear only with a non-empty list.
                        ItemLabels.drawText(talentsTitle, null, true, 0L, spacing, null, composer, 24960, 42);
                        composer.a0(291533518);
                        ArrayList talentList = (ArrayList) talents;
                        // The placeholder and the rows below exclude each other. An empty list
                        // draws only the placeholder, and the loop then runs zero times. A
                        // non-empty list skips the placeholder.
                        if (talentList.isEmpty()) {
                            ItemLabels.drawText(LanguageRegistry.translate("\u0431\u0435\u0437 \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0439"),
                                    TextColor.MUTED, false, 0L, 0.0F,
                                    androidx.compose.foundation.layout.a_2.j(S.n_2.a, 10, 2, 0.0F, 0.0F, 12), composer,
                                    196656, 28);
                        }
                        composer.r(false);
                        composer.a0(291537755);
                        // Each Pair's first and second are cast to String and drawn as a
                        // label/value row in the default color. A non-String component fails with
                        // ClassCastException mid-draw, after the earlier rows were already
                        // emitted.
                        for (Pair pair : (ArrayList<Pair>) talentList) {
                            ItemLabels.drawLabelValueRow((String) pair.getFirst(), (String) pair.getSecond(), null, 0.0F, null, composer, 0, 28);
                        }
                        composer.r(false);
                        composer.a0(291539296);
                        // Heading and rows for this list appear only together. An empty list emits
                        // nothing but the a0/r(false) pair around the check.
                        ArrayList exchangeList = (ArrayList) restored;
                        if (!exchangeList.isEmpty()) {
                            List languageList = LanguageRegistry.LANGUAGES;
                            ItemLabels.drawText(LanguageRegistry.translate("\u041e\u0431\u043c\u0435\u043d \u043a\u043d\u0438\u0433 (\u0441\u043a\u043e\u043b\u044c\u043a\u043e \u043e\u0442\u0434\u0430\u0451\u0442\u0441\u044f)"),
                                    null, true, 0L, spacing, null, composer, 24960, 42);
                            for (Pair pair : (ArrayList<Pair>) exchangeList) {
                                ItemLabels.drawLabelValueRow((String) pair.getFirst(), (String) pair.getSecond(), null, 0.0F, null, composer, 0, 28);
                            }
                        }
                        composer.r(false);
                        composer.a0(291544952);
                        ArrayList spentList = (ArrayList) spent;
                        if (!spentList.isEmpty()) {
                            List languageList = LanguageRegistry.LANGUAGES;
                            ItemLabels.drawText(LanguageRegistry.translate("\u041f\u043e\u0442\u0440\u0430\u0447\u0435\u043d\u043e"), null, true, 0L,
                                    spacing, null, composer, 24960, 42);
                            for (Pair pair : (ArrayList<Pair>) spentList) {
                                // Same row drawing as the other groups, but with TextColor.RED
                                // passed as the color and different trailing ints. The next group
                                // does the same with TextColor.GREEN.
                                ItemLabels.drawLabelValueRow((String) pair.getFirst(), (String) pair.getSecond(), TextColor.RED, 0.0F, null, composer, 384, 24);
                            }
                        }
                        composer.r(false);
                        composer.a0(291550370);
                        ArrayList remainingList = (ArrayList) remaining;
                        if (!remainingList.isEmpty()) {
                            List languageList = LanguageRegistry.LANGUAGES;
                            ItemLabels.drawText(LanguageRegistry.translate("\u041e\u0441\u0442\u0430\u043d\u0435\u0442\u0441\u044f"), null, true, 0L,
                                    spacing, null, composer, 24960, 42);
                            for (Pair pair : (ArrayList<Pair>) remainingList) {
                                ItemLabels.drawLabelValueRow((String) pair.getFirst(), (String) pair.getSecond(), TextColor.GREEN, 0.0F, null, composer, 384, 24);
                            }
                        }
                        composer.r(false);
                        ArrayList artifactList = (ArrayList) errorState;
                        // The whole list, with ", " as separator, goes to I1.n_2.l1, and that
                        // result fills the {0} slot of a translated format string drawn in
                        // TextColor.PURPLE. Unlike the groups above, the entries here are not cast
                        // to Pair.
                        if (!artifactList.isEmpty()) {
                            List languageList = LanguageRegistry.LANGUAGES;
                            ItemLabels.drawText(LanguageRegistry.format("\u0418\u0437 \u043d\u0438\u0445 \u0432 \u0430\u0440\u0442\u0435\u0444\u0430\u043a\u0442: {0}.",
                                    I1.n_2.l1(artifactList, ", ", null, null, null, 62)), TextColor.PURPLE, false, 0L, 6, null, composer,
                                    24624, 44);
                        }
                    }
                    return unit;
                }
            // Reads name as the title and params as the subtitle, and runs the optional content
            // from state. It then emits a row of two ActionTask buttons, and finally shows the
            // ScreenState's result and status followed by a fixed note.
            case 1:
                {
                    // Upgrade card with the two action buttons
                    r.w_2 cardScope = (r.w_2) scope;
                    G.r_2 composer = (G.r_2) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$CCard");
                    if ((flags & 0x11) == 16 && composer.E()) {
                        composer.U();
                    } else {
                        String title = (String) name;
                        // The title drawn here is the same String later captured by the upgrade
                        // task and checked in its change flags.
                        ItemLabels.drawInkText(title, 0.0F, composer, 0);
                        TextColor muted = TextColor.MUTED;
                        // params is drawn muted with spacing 4. A non-String value fails at this
                        // cast.
                        ItemLabels.drawText((String) params, muted, false, 0L, 4, null, composer, 24624, 44);
                        composer.a0(-1508719450);
                        // state may be null, in which case only the a0/r(false) pair is emitted.
                        // Otherwise the Function2 is called with the composer and 0 and can emit
                        // its own content at this point.
                        Function2 extraContent = (Function2) state;
                        if (extraContent != null) {
                            extraContent.invoke(composer, 0);
                        }
                        composer.r(false);
                        // Row holding the buttons
                        S.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                        float topPadding;
                        // One chained assignment sets both to 8.0F, so the gap given to r.i_2.g
                        // for the row and the top offset given to a_2.j stay equal. Giving them
                        // different values means splitting this assignment.
                        float spacing = topPadding = 8;
                        S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);
                        r.e0_2 measurePolicy = r.d0_2.b(r.i_2.g(spacing), S.b_2.m, composer, 6);
                        // The row is set up in a fixed sequence: keyHash from the field
                        // composer.P, locals from n(), the modifier from S.a_2.d, then e0. Next
                        // come m with the node constructor or n0, depending on O_3, then the c0
                        // and startNodeGroup steps. Both buttons are emitted after this sequence
                        // and before the r(true) that ends the row.
                        int keyHash = composer.P;
                        G.s0_2 localMap = composer.n();
                        S.q_2 materialized = S.a_2.d(composer, rowModifier);
                        r0.k_2.c.getClass();
                        r0.i_2 nodeConstructor = r0.j_2.b;
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.n0();
                        }
                        G.d.c0(composer, r0.j_2.f, measurePolicy);
                        G.d.c0(composer, r0.j_2.e, localMap);
                        r0.h_2 setKeyHash = r0.j_2.g;
                        // startNodeGroup runs when O_3 is set, or when the method composer.P()
                        // returns something other than keyHash. The field composer.P and the
                        // method composer.P() are different members.
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                            ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
                        }
                        G.d.c0(composer, r0.j_2.d, materialized);
                        r.g0_2 rowScope = r.g0_2.b;
                        List languages = LanguageRegistry.LANGUAGES;
                        String optimalTitle = LanguageRegistry.translate("\u041e\u043f\u0442\u0438\u043c\u0430\u043b\u044c\u043d\u0430\u044f \u043f\u0440\u043e\u043a\u0430\u0447\u043a\u0430");
                        composer.a0(-1341858015);
                        // The first task captures five values, and each is checked with g or i. If
                        // any check returns true, or the stored value is the marker, a new
                        // ActionTask is built and passed to k0. For example, if only the onDone
                        // check returns true, changed4 is still true and the task is rebuilt.
                        Function0 onOptimalStart = (Function0) restored;
                        boolean changed = composer.g(onOptimalStart);
                        GameState account = (GameState) spent;
                        boolean changed1 = changed | composer.i(account);
                        ScreenState viewModel = (ScreenState) talents;
                        boolean changed2 = changed1 | composer.i(viewModel);
                        String barracksId = (String) remaining;
                        boolean changed3 = changed2 | composer.g(barracksId);
                        Function0 onDone = (Function0) errorState;
                        boolean changed4 = changed3 | composer.g(onDone);
                        Object optimalAction = composer.P();
                        if (changed4 || optimalAction == emptyMarker) {
                            optimalAction = new ActionTask(onOptimalStart, account, viewModel, barracksId, onDone, 3);
                            composer.k0(optimalAction);
                        }
                        Function0 onOptimal = (Function0) optimalAction;
                        composer.r(false);
                        // The first button is enabled when busyState holds false. Its value is
                        // cast to Boolean and unboxed, so a null value throws. The second button
                        // uses isRunning() instead, so the two buttons can be enabled
                        // independently.
                        ItemLabels.PrimaryButton(0, 0, composer, rowScope.d(modifierCompanion, 1.0F, true), onOptimal, optimalTitle, !(Boolean) viewModel.busyState.getValue());
                        String upgradeTitle = LanguageRegistry.translate("\u041f\u0440\u043e\u043a\u0430\u0447\u0430\u0442\u044c (\u0442\u0440\u0430\u0442\u0438\u0442 \u0440\u0435\u0441\u0443\u0440\u0441\u044b)");
                        composer.a0(-1341851576);
                        // The non-short-circuit | runs every g and i call on each pass regardless
                        // of earlier results. With || the later calls would be skipped once one
                        // returned true.
                        boolean changed5 = composer.i(account) | composer.i(viewModel) | composer.g(title) | composer.g(barracksId) | composer.g(onDone);
                        Object upgradeAction = composer.P();
                        if (changed5 || upgradeAction == emptyMarker) {
                            // This task differs from the first by capturing title in place of
                            // onOptimalStart and by the trailing 4 instead of 3. Both tasks share
                            // account, viewModel, barracksId and onDone.
                            upgradeAction = new ActionTask(account, viewModel, title, barracksId, onDone, 4);
                            composer.k0(upgradeAction);
                        }
                        Function0 onUpgrade = (Function0) upgradeAction;
                        composer.r(false);
                        ItemLabels.PrimaryButton(0, 0, composer, rowScope.d(modifierCompanion, 1.0F, true), onUpgrade, upgradeTitle, !viewModel.isRunning());
                        // Closes the row opened by the e0 sequence above. The calls after it are
                        // emitted outside the row.
                        composer.r(true);
                        // talents is cast to ScreenState a second time here, so it must be the
                        // same object the buttons use.
                        ScreenState model = (ScreenState) talents;
                        // resultState's value is cast to JSONObject. Another type fails with
                        // ClassCastException, while null just skips UpgradeStatus.
                        JSONObject result = (JSONObject) model.resultState.getValue();
                        composer.a0(-1508703722);
                        if (result != null) {
                            ItemLabels.UpgradeStatus(result, composer, 0);
                        }
                        composer.r(false);
                        Line status = model.status();
                        float statusSpacing = 6;
                        // statusSpacing (6.0F) is passed both to the status line and to the note
                        // that follows, so the two share one spacing value.
                        ItemLabels.drawStatus(status, statusSpacing, composer, 48, 0);
                        ItemLabels.drawMutedText(LanguageRegistry.translate("\u0411\u043e\u0442 \u0448\u043b\u0451\u0442 \u0432 \u0438\u0433\u0440\u0443 \u043f\u043e \u043e\u0434\u043d\u043e\u043c\u0443 \u0437\u0430\u043f\u0440\u043e\u0441\u0443 \u043d\u0430 \u0443\u0440\u043e\u0432\u0435\u043d\u044c, \u043a\u0430\u043a \u043f\u0440\u0438 \u043d\u0430\u0436\u0430\u0442\u0438\u0438 \u0432 \u0438\u0433\u0440\u0435, \u0441\u0432\u0435\u0440\u044f\u0435\u0442 \u043a\u0430\u0436\u0434\u044b\u0439 \u043e\u0442\u0432\u0435\u0442 \u0438 \u043f\u0435\u0440\u0432\u0443\u044e \u0442\u0440\u0430\u0442\u0443 \u0441 \u0446\u0435\u043d\u043e\u0439 \u0443\u0440\u043e\u0432\u043d\u044f \u0432 \u0442\u0430\u0431\u043b\u0438\u0446\u0430\u0445 \u0438\u0433\u0440\u044b \u0438 \u043e\u0441\u0442\u0430\u043d\u0430\u0432\u043b\u0438\u0432\u0430\u0435\u0442\u0441\u044f \u043f\u0440\u0438 \u043f\u0435\u0440\u0432\u043e\u043c \u0440\u0430\u0441\u0445\u043e\u0436\u0434\u0435\u043d\u0438\u0438. \u0425\u043e\u0434 \u2014 \u0432 \u0436\u0443\u0440\u043d\u0430\u043b\u0435 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430."),
                                null, statusSpacing, 0.0F, composer, 384, 10);
                    }
                    return unit;
                }
            // Taken for every caseIndex other than 0 and 1. Draws, in order: a title and label, a
            // text field for name's holder, four prefs checkboxes each followed by a label,
            // another label, a checkbox for the restored holder, and two narrower fields for spent
            // and remaining, each with a label. Last comes the errorState message when it is not
            // blank.
            default:
                {
                    // Dragon Valley settings panel
                    r.w_2 panelScope = (r.w_2) scope;
                    G.r_2 composer = (G.r_2) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    Intrinsics.checkNotNullParameter(panelScope, "$this$SubPanel");
                    if ((flags & 0x11) == 16 && composer.E()) {
                        composer.U();
                    } else {
                        List languages = LanguageRegistry.LANGUAGES;
                        Titles.PanelTitle(LanguageRegistry.translate("\u0414\u043e\u043b\u0438\u043d\u0430 \u0434\u0440\u0430\u043a\u043e\u043d\u043e\u0432"),
                                null, 0L, 0L, composer, 0, 14);
                        BatteryTips.Label(LanguageRegistry.translate("\u041c\u0435\u0436\u0441\u0435\u0440\u0432\u0435\u0440\u043d\u0430\u044f \u00ab\u0414\u043e\u043b\u0438\u043d\u0430 \u0434\u0440\u0430\u043a\u043e\u043d\u043e\u0432: \u0421\u0445\u0432\u0430\u0442\u043a\u0430\u00bb. \u0411\u043e\u0439 \u2014 \u0432 01:00, 09:00, 13:00 \u0438\u043b\u0438 17:00 UTC: \u0432\u0440\u0435\u043c\u044f \u043d\u0430 \u0441\u0435\u0437\u043e\u043d \u0432\u044b\u0431\u0438\u0440\u0430\u0435\u0442 R4/R5, \u043a\u043e\u0433\u0434\u0430 \u0437\u0430\u043f\u0438\u0441\u044b\u0432\u0430\u0435\u0442 \u0430\u043b\u044c\u044f\u043d\u0441 \u0432 \u0438\u0433\u0440\u0435. \u0411\u043e\u0442 \u043e\u0442\u0437\u044b\u0432\u0430\u0435\u0442 \u043e\u0442\u0440\u044f\u0434\u044b, \u0432\u0445\u043e\u0434\u0438\u0442 \u043d\u0430 \u043f\u043e\u043b\u0435 \u0437\u0430 3 \u043c\u0438\u043d\u0443\u0442\u044b \u0434\u043e \u043d\u0430\u0447\u0430\u043b\u0430, \u0431\u0435\u0440\u0451\u0442 \u0441\u043e\u0441\u0435\u0434\u043d\u0438\u0435 \u0441 \u043d\u0430\u0448\u0435\u0439 \u0442\u0435\u0440\u0440\u0438\u0442\u043e\u0440\u0438\u0435\u0439 \u043d\u0435\u0439\u0442\u0440\u0430\u043b\u044c\u043d\u044b\u0435 \u043a\u0440\u0435\u043f\u043e\u0441\u0442\u0438, \u0441\u0442\u0430\u0432\u0438\u0442 \u0441\u0432\u043e\u0439 \u043e\u0442\u0440\u044f\u0434 \u0433\u0430\u0440\u043d\u0438\u0437\u043e\u043d\u043e\u043c \u0432 \u043d\u0430\u0448\u0438 \u0438 \u0431\u044c\u0451\u0442 \u041b\u043e\u0440\u0434\u043e\u0432 \u0414\u043e\u043b\u0438\u043d\u044b (\u0441 15-\u0439 \u043c\u0438\u043d\u0443\u0442\u044b \u0431\u043e\u044f)."),
                                AppTheme.ColorSurface, null, composer, 0, 4);
                        BatteryTips.SectionTitle(LanguageRegistry.translate("\u041e\u0442\u0440\u044f\u0434\u044b (\u043f\u0443\u0441\u0442\u043e \u2014 \u0432\u0441\u0435 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u044b\u0435, \u043d\u0430\u043f\u0440. 1,2,3)"),
                                null, composer, 0, 2);
                        float cardWidth = SolvoTixScreensKt.cardWidth;
                        // The holder's value is cast to String for display, and edits go through a
                        // TimeFieldTextHandler built with index 0. The two numeric fields below
                        // use the same class with indexes 1 and 2 and their own holders, and all
                        // three share prefsState, playerStore and gameCharacter.
                        G.g0_2 troopsState = (G.g0_2) name;
                        String troops = (String) troopsState.getValue();
                        composer.a0(-429826813);
                        boolean changed = composer.g(troopsState);
                        G.g0_2 prefsState = (G.g0_2) params;
                        boolean changed1 = changed | composer.g(prefsState);
                        PlayerStore playerStore = (PlayerStore) state;
                        boolean changed2 = changed1 | composer.i(playerStore);
                        GameCharacter gameCharacter = (GameCharacter) talents;
                        boolean changed3 = changed2 | composer.i(gameCharacter);
                        Object troopsHandler = composer.P();
                        if (changed3 || troopsHandler == emptyMarker) {
                            troopsHandler = new TimeFieldTextHandler(0, troopsState, prefsState, playerStore, gameCharacter);
                            composer.k0(troopsHandler);
                        }
                        Function1 onTroopsChange = (Function1) troopsHandler;
                        composer.r(false);
                        BatteryTips.renderTextField(troops, onTroopsChange, null, "1,2,3", 0, false, false, false, 0.0F, false, false, composer, 3072, 0, 2036);
                        String attackTitle = LanguageRegistry.translate("\u0428\u0442\u0443\u0440\u043c\u043e\u0432\u0430\u0442\u044c \u043a\u0440\u0435\u043f\u043e\u0441\u0442\u0438 \u0441\u043e\u043f\u0435\u0440\u043d\u0438\u043a\u0430");
                        // Each checkbox reads its flag from a separate prefsState.getValue() call
                        // cast to DragonValleyPrefs, so a value of another type fails here. The
                        // attack, boss, garrison and heal flags are read independently of each
                        // other.
                        boolean attack = ((DragonValleyPrefs) prefsState.getValue()).attack;
                        composer.a0(-429820385);
                        boolean changed4 = composer.g(prefsState) | composer.i(playerStore) | composer.i(gameCharacter);
                        Object attackToggle = composer.P();
                        if (changed4 || attackToggle == emptyMarker) {
                            // All four toggles capture the same prefsState, playerStore and
                            // gameCharacter. Only the trailing 7, 8, 9 or 10 tells them apart, and
                            // their change checks are identical.
                            attackToggle = new CultivateToggleAction(prefsState, playerStore, gameCharacter, 7);
                            composer.k0(attackToggle);
                        }
                        Function0 onAttackToggle = (Function0) attackToggle;
                        composer.r(false);
                        BatteryTips.CheckboxRow(attackTitle, attack, onAttackToggle, null, false, composer, 0, 24);
                        BatteryTips.Label(LanguageRegistry.translate("\u0412 \u0438\u0433\u0440\u0435 \u0443 \u043d\u0430\u043f\u0430\u0434\u0430\u044e\u0449\u0435\u0433\u043e \u043d\u0430 \u043a\u0440\u0435\u043f\u043e\u0441\u0442\u044c \u0438\u0433\u0440\u043e\u043a\u043e\u0432 \u0432\u0441\u0435 \u043f\u043e\u0442\u0435\u0440\u0438 \u2014 \u0442\u044f\u0436\u0451\u043b\u044b\u0435 \u0440\u0430\u043d\u044b (\u043b\u0451\u0433\u043a\u0438\u0445 \u043d\u0435\u0442). \u041d\u0435\u0439\u0442\u0440\u0430\u043b\u044c\u043d\u044b\u0435 \u043a\u0440\u0435\u043f\u043e\u0441\u0442\u0438 \u0431\u043e\u0442 \u0431\u0435\u0440\u0451\u0442 \u0438 \u0431\u0435\u0437 \u044d\u0442\u043e\u0439 \u0433\u0430\u043b\u043e\u0447\u043a\u0438."),
                                0L, null, composer, 0, 6);
                        String bossTitle = LanguageRegistry.translate("\u0410\u0442\u0430\u043a\u043e\u0432\u0430\u0442\u044c \u041b\u043e\u0440\u0434\u043e\u0432 \u0414\u043e\u043b\u0438\u043d\u044b");
                        boolean boss = ((DragonValleyPrefs) prefsState.getValue()).boss;
                        composer.a0(-429811813);
                        boolean changed5 = composer.g(prefsState) | composer.i(playerStore) | composer.i(gameCharacter);
                        Object bossToggle = composer.P();
                        if (changed5 || bossToggle == emptyMarker) {
                            bossToggle = new CultivateToggleAction(prefsState, playerStore, gameCharacter, 8);
                            composer.k0(bossToggle);
                        }
                        Function0 onBossToggle = (Function0) bossToggle;
                        composer.r(false);
                        BatteryTips.CheckboxRow(bossTitle, boss, onBossToggle, null, false, composer, 0, 24);
                        BatteryTips.Label(LanguageRegistry.translate("\u041b\u043e\u0440\u0434\u044b \u043f\u043e\u044f\u0432\u043b\u044f\u044e\u0442\u0441\u044f \u0447\u0435\u0440\u0435\u0437 15 \u043c\u0438\u043d\u0443\u0442 \u043f\u043e\u0441\u043b\u0435 \u043d\u0430\u0447\u0430\u043b\u0430 \u0431\u043e\u044f \u0438 \u0432\u043e\u0437\u0440\u043e\u0436\u0434\u0430\u044e\u0442\u0441\u044f \u0447\u0435\u0440\u0435\u0437 10 \u043c\u0438\u043d\u0443\u0442 \u043f\u043e\u0441\u043b\u0435 \u0433\u0438\u0431\u0435\u043b\u0438. \u0423\u0440\u043e\u043d \u043f\u043e \u041b\u043e\u0440\u0434\u0443 \u0434\u0430\u0451\u0442 \u043e\u0447\u043a\u0438 \u0443\u0431\u0438\u0439\u0441\u0442\u0432 \u0431\u0435\u0437 \u043f\u043e\u0442\u0435\u0440\u044c \u043c\u043e\u0449\u0438 (\u0432\u0441\u0435 \u0440\u0430\u043d\u044b \u043b\u0451\u0433\u043a\u0438\u0435); \u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0439 \u0443\u0434\u0430\u0440 \u0434\u0430\u0451\u0442 \u0430\u043b\u044c\u044f\u043d\u0441\u0443 \u0443\u0441\u0438\u043b\u0435\u043d\u0438\u0435 \u043d\u0430 9 \u043c\u0438\u043d\u0443\u0442. \u041f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e \u0432\u043a\u043b\u044e\u0447\u0435\u043d\u043e."),
                                0L, null, composer, 0, 6);
                        String garrisonTitle = LanguageRegistry.translate("\u0421\u0442\u0430\u0432\u0438\u0442\u044c \u0441\u0432\u043e\u0439 \u043e\u0442\u0440\u044f\u0434 \u0433\u0430\u0440\u043d\u0438\u0437\u043e\u043d\u043e\u043c \u0432 \u043d\u0430\u0448\u0438 \u043a\u0440\u0435\u043f\u043e\u0441\u0442\u0438");
                        boolean garrison = ((DragonValleyPrefs) prefsState.getValue()).garrison;
                        composer.a0(-429799325);
                        boolean changed6 = composer.g(prefsState) | composer.i(playerStore) | composer.i(gameCharacter);
                        Object garrisonToggle = composer.P();
                        if (changed6 || garrisonToggle == emptyMarker) {
                            garrisonToggle = new CultivateToggleAction(prefsState, playerStore, gameCharacter, 9);
                            composer.k0(garrisonToggle);
                        }
                        Function0 onGarrisonToggle = (Function0) garrisonToggle;
                        composer.r(false);
                        BatteryTips.CheckboxRow(garrisonTitle, garrison, onGarrisonToggle, null, false, composer, 0, 24);
                        BatteryTips.Label(LanguageRegistry.translate("\u0413\u0430\u0440\u043d\u0438\u0437\u043e\u043d \u0437\u0430\u0449\u0438\u0449\u0430\u0435\u0442 \u043a\u0440\u0435\u043f\u043e\u0441\u0442\u044c: \u0441\u043e\u043f\u0435\u0440\u043d\u0438\u043a\u0443 \u0441\u043d\u0430\u0447\u0430\u043b\u0430 \u043f\u0440\u0438\u0434\u0451\u0442\u0441\u044f \u0435\u0433\u043e \u0432\u044b\u0431\u0438\u0442\u044c. \u0412 \u043a\u0430\u0436\u0434\u0443\u044e \u043d\u0430\u0448\u0443 \u043a\u0440\u0435\u043f\u043e\u0441\u0442\u044c \u0431\u043e\u0442 \u0441\u0442\u0430\u0432\u0438\u0442 \u043e\u0434\u0438\u043d \u043e\u0442\u0440\u044f\u0434, \u0432\u0442\u043e\u0440\u043e\u0439 \u2014 \u043a\u043e\u0433\u0434\u0430 \u0434\u0440\u0443\u0433\u0438\u0445 \u0446\u0435\u043b\u0435\u0439 \u043d\u0435\u0442."),
                                0L, null, composer, 0, 6);
                        String healTitle = LanguageRegistry.translate("\u041b\u0435\u0447\u0438\u0442\u044c \u0438 \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u0430\u0432\u043b\u0438\u0432\u0430\u0442\u044c \u043e\u0442\u0440\u044f\u0434\u044b \u0431\u0435\u0437 \u0441\u0438\u043b\u044b");
                        boolean heal = ((DragonValleyPrefs) prefsState.getValue()).heal;
                        composer.a0(-429789637);
                        boolean changed7 = composer.g(prefsState) | composer.i(playerStore) | composer.i(gameCharacter);
                        Object healToggle = composer.P();
                        if (changed7 || healToggle == emptyMarker) {
                            healToggle = new CultivateToggleAction(prefsState, playerStore, gameCharacter, 10);
                            composer.k0(healToggle);
                        }
                        Function0 onHealToggle = (Function0) healToggle;
                        composer.r(false);
                        BatteryTips.CheckboxRow(healTitle, heal, onHealToggle, null, false, composer, 0, 24);
                        BatteryTips.Label(LanguageRegistry.translate("\u041e\u0442\u0440\u044f\u0434, \u0432\u0435\u0440\u043d\u0443\u0432\u0448\u0438\u0439\u0441\u044f \u0441 \u0431\u043e\u044f \u0431\u0435\u0437 \u0441\u0438\u043b\u044b (\u043a\u043e\u0434 7055 \u00ab\u041c\u043e\u0449\u044c \u0432\u043e\u0439\u0441\u043a\u0430 \u043d\u0438\u0436\u0435 10%\u00bb), \u0431\u043e\u0442 \u043b\u0435\u0447\u0438\u0442 \u0432 \u0433\u043e\u0441\u043f\u0438\u0442\u0430\u043b\u0435 \u0438 \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u0430\u0432\u043b\u0438\u0432\u0430\u0435\u0442 \u0441\u0432\u0438\u0442\u043a\u0430\u043c\u0438, \u043a\u0430\u043a \u043d\u0430 \u0432\u043e\u0439\u043d\u0435 KvK; \u0431\u0435\u0437 \u0433\u0430\u043b\u043e\u0447\u043a\u0438 \u2014 \u0436\u0434\u0451\u0442, \u043f\u043e\u043a\u0430 \u0441\u0438\u043b\u0430 \u043e\u0442\u0440\u0430\u0441\u0442\u0451\u0442 \u0441\u0430\u043c\u0430."),
                                0L, null, composer, 0, 6);
                        BatteryTips.Label(LanguageRegistry.translate("\u0421\u043e\u0432\u0435\u0442\u044b: \u0448\u0442\u0443\u0440\u043c \u043a\u0440\u0435\u043f\u043e\u0441\u0442\u0435\u0439 \u0441\u043e\u043f\u0435\u0440\u043d\u0438\u043a\u0430 \u2014 \u0432\u0441\u0435 \u043f\u043e\u0442\u0435\u0440\u0438 \u0442\u044f\u0436\u0451\u043b\u044b\u0435, \u0434\u0435\u0440\u0436\u0438\u0442\u0435 \u0435\u0433\u043e \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u043d\u044b\u043c; \u00ab\u0422\u043e\u0447\u043a\u0443 \u0432\u044b\u0441\u0430\u0434\u043a\u0438\u00bb \u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u043a \u0446\u0435\u043d\u0442\u0440\u0443 \u0438\u043b\u0438 \u043a \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u043c \u043a\u0440\u0435\u043f\u043e\u0441\u0442\u044f\u043c \u2014 \u043c\u0430\u0440\u0448\u0438 \u043a\u043e\u0440\u043e\u0447\u0435; \u0437\u0430\u043f\u0443\u0441\u043a\u0430\u0439\u0442\u0435 \u0437\u0430 10 \u043c\u0438\u043d\u0443\u0442 \u0434\u043e \u0431\u043e\u044f, \u0447\u0442\u043e\u0431\u044b \u043e\u0442\u0440\u044f\u0434\u044b \u0443\u0441\u043f\u0435\u043b\u0438 \u0434\u043e\u043c\u043e\u0439; \u041b\u043e\u0440\u0434\u043e\u0432 \u043d\u0435 \u0432\u044b\u043a\u043b\u044e\u0447\u0430\u0439\u0442\u0435 \u2014 \u043e\u0447\u043a\u0438 \u0431\u0435\u0437 \u043f\u043e\u0442\u0435\u0440\u044c."),
                                0L, null, composer, 0, 6);
                        String dryRunTitle = LanguageRegistry.translate("\u041f\u0440\u043e\u0431\u0430: \u043f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u0432\u0440\u0435\u043c\u044f \u0431\u043e\u044f, \u043d\u0430 \u043f\u043e\u043b\u0435 \u043d\u0435 \u0432\u0445\u043e\u0434\u0438\u0442\u044c");
                        // The dry-run flag lives in its own holder, not in DragonValleyPrefs. Its
                        // value is unboxed, so a null value throws. Its StateUpdater2 captures
                        // only this holder, so apart from the marker only the g check on this
                        // holder can force a rebuild.
                        G.g0_2 dryRunState = (G.g0_2) restored;
                        boolean dryRun = (Boolean) dryRunState.getValue();
                        composer.a0(-429770207);
                        boolean dryRunChanged = composer.g(dryRunState);
                        Object dryRunToggle = composer.P();
                        if (dryRunChanged || dryRunToggle == emptyMarker) {
                            dryRunToggle = new StateUpdater2(dryRunState, 5);
                            composer.k0(dryRunToggle);
                        }
                        Function0 onDryRunToggle = (Function0) dryRunToggle;
                        composer.r(false);
                        BatteryTips.CheckboxRow(dryRunTitle, dryRun, onDryRunToggle, null, false, composer, 0, 24);
                        BatteryTips.SectionTitle(LanguageRegistry.translate("\u0416\u0434\u0430\u0442\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u0438\u044f \u043f\u043e\u043b\u044f, \u043c\u0438\u043d"),
                                null, composer, 0, 2);
                        G.g0_2 waitMinutesState = (G.g0_2) spent;
                        String waitMinutes = (String) waitMinutesState.getValue();
                        composer.a0(-429766637);
                        // Like the first field, this check covers the field's own holder plus the
                        // three shared values. All four calls run on each pass, since | does not
                        // short-circuit.
                        boolean changed8 = composer.g(waitMinutesState) | composer.g(prefsState) | composer.i(playerStore) | composer.i(gameCharacter);
                        Object waitHandler = composer.P();
                        if (changed8 || waitHandler == emptyMarker) {
                            waitHandler = new TimeFieldTextHandler(1, waitMinutesState, prefsState, playerStore, gameCharacter);
                            composer.k0(waitHandler);
                        }
                        Function1 onWaitMinutesChange = (Function1) waitHandler;
                        composer.r(false);
                        // The int 110 widens to 110.0F and is passed for both numeric fields, so
                        // changing it changes the value given to both.
                        float fieldWidth = 110;
                        BatteryTips.renderTextField(waitMinutes, onWaitMinutesChange, androidx.compose.foundation.layout.c_2.n(modifierCompanion, fieldWidth), null, 3, false, false,
                                false, 0.0F, false, false, composer, 24960, 0, 2024);
                        BatteryTips.Label(LanguageRegistry.translate("\u041f\u0440\u0438 \u0440\u0443\u0447\u043d\u043e\u043c \u0441\u0442\u0430\u0440\u0442\u0435: \u0441\u043a\u043e\u043b\u044c\u043a\u043e \u043c\u0438\u043d\u0443\u0442 \u043f\u0440\u043e\u0431\u043e\u0432\u0430\u0442\u044c \u0432\u043e\u0439\u0442\u0438 \u043d\u0430 \u043f\u043e\u043b\u0435, \u043f\u043e\u043a\u0430 \u0435\u0433\u043e \u043d\u0435 \u043e\u0442\u043a\u0440\u043e\u044e\u0442."),
                                0L, null, composer, 0, 6);
                        BatteryTips.SectionTitle(LanguageRegistry.translate("\u041e\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0434\u043e\u043c\u0430 \u043e\u0442\u0440\u044f\u0434\u043e\u0432"),
                                null, composer, 0, 2);
                        G.g0_2 keepHomeState = (G.g0_2) remaining;
                        String keepHome = (String) keepHomeState.getValue();
                        composer.a0(-429750538);
                        boolean changed9 = composer.g(keepHomeState) | composer.g(prefsState) | composer.i(playerStore) | composer.i(gameCharacter);
                        Object keepHomeHandler = composer.P();
                        if (changed9 || keepHomeHandler == emptyMarker) {
                            keepHomeHandler = new TimeFieldTextHandler(2, keepHomeState, prefsState, playerStore, gameCharacter);
                            composer.k0(keepHomeHandler);
                        }
                        Function1 onKeepHomeChange = (Function1) keepHomeHandler;
                        composer.r(false);
                        BatteryTips.renderTextField(keepHome, onKeepHomeChange, androidx.compose.foundation.layout.c_2.n(modifierCompanion, fieldWidth), null, 3, false, false,
                                false, 0.0F, false, false, composer, 24960, 0, 2024);
                        BatteryTips.Label(LanguageRegistry.translate("\u0421\u043a\u043e\u043b\u044c\u043a\u043e \u043e\u0442\u0440\u044f\u0434\u043e\u0432 \u043d\u0435 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u0442\u044c \u0432 \u0431\u043e\u0439, \u0447\u0442\u043e\u0431\u044b \u0437\u0430\u043c\u043e\u043a \u043d\u0435 \u043e\u0441\u0442\u0430\u043b\u0441\u044f \u043f\u0443\u0441\u0442\u044b\u043c. 0 \u2014 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u0442\u044c \u0432\u0441\u0435."),
                                0L, null, composer, 0, 6);
                        // errorState is read through the G.d1_2 type after a cast to G.g0_2.
                        // isBlank is true for an empty string or one made only of whitespace, so
                        // "" or "   " draws nothing. Any visible character shows the whole value
                        // in AppTheme.ColorError.
                        G.d1_2 errorMessage = (G.g0_2) errorState;
                        if (!StringsKt.isBlank((String) errorMessage.getValue())) {
                            BatteryTips.Label((String) errorMessage.getValue(), AppTheme.ColorError, null, composer, 0, 4);
                        }
                    }
                    return unit;
                }
        }
    }
}
