/*
 * Draws five kinds of panel content through one TernaryFunction, picked by variant: a row with an
 * optional icon and a label (0), a themed menu surface (1), the build-assignment panel (2), the
 * applicant list with accept and reject slots (3), and the invite panel for any other value. Each
 * constructor stores its arguments in the shared subject, primary, secondary and tertiary fields.
 * invoke casts those fields back according to variant, so a field's runtime type depends on which
 * constructor built the object. invoke expects a Composer and a Number of changed bits. Each
 * branch either skips its whole body or emits its nodes, groups and remembered callbacks in a
 * fixed order.
 */
package app.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.actions.Actions;
import app.common.Strings;
import app.compose.lambdas.ComposableLambdas;
import app.compose.layout.Arrangements;
import app.compose.layout.FlowRows;
import app.compose.layout.LinearMeasurePolicy;
import app.compose.layout.LinearPolicies;
import app.compose.layout.SpacedArrangement;
import app.compose.layout.Spacers;
import app.compose.node.KeyHashSetter;
import app.compose.node.NodeFactory;
import app.compose.node.NodeSetters;
import app.compose.ui.Alignments;
import app.compose.ui.EmptyModifier;
import app.compose.ui.ModifierMaterializer;
import app.compose.ui.UiModifier;
import app.compose.ui.VerticalAlignment;
import app.controls.Controls;
import app.controls.SmallButtons;
import app.farm.Painters;
import app.fonts.TextWeight;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.game.BuildActions;
import app.game.BuildOptionRows;
import app.game.BuildPanelState;
import app.game.ObeliskPanelContent;
import app.graphics.Colors;
import kotlin.jvm.internal.Lambda;
import app.lang.Pair;
import kotlin.Unit;
import app.menu.MenuLambdas;
import app.roster.ItemActionsScreen;
import app.menu.MenuState;
import app.resources.LanguageRegistry;
import app.text.TextSpec;
import app.text.Texts;
import app.textlayout.TextAlignment;
import app.union.R5ApplyRow;
import app.union.R5ApplyState;
import app.union.AllianceUiKt;
import app.widgets.Buttons;
import app.widgets.Images;
import app.widgets.Units;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.ComposerMarkers;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.NodeUpdater;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Composable content lambdas for the alliance, build and menu panels; {@code variant} picks the one to draw.
 */
public final class AllianceScreen implements TernaryFunction {
    /**
     * Selects the branch of invoke. Values 0, 1 and 2 are fixed by their constructors, while the
     * R5ApplyState constructor takes the value from its caller, so 3 draws the applicant list and
     * any other number falls to the default invite branch.
     */
    public final int variant;
    /**
     * Main input of the branch: the icon Integer on variant 0, MenuState on 1, BuildPanelState on
     * 2, and R5ApplyState on 3 and default. Only variant 0 and the default branch test it for
     * null.
     */
    public final Object subject;
    /**
     * On variant 0 it picks the padding and, with otherFlag, the text color. On variant 2 it
     * disables the checkbox and help button when true. On variant 3 and default it must be true
     * for any button to be enabled.
     */
    public final boolean flag;
    /**
     * On variant 2, 3 and default every button it reaches is enabled only while it is false. On
     * variant 0 it only takes part in the color choice.
     */
    public final boolean otherFlag;
    /**
     * TextSpec on 0, MainViewModel on 1, squad ArrayList on 2, refresh Function0 on 3, and the
     * recommended-players action on default.
     */
    public final Object primary;
    /**
     * ButtonStyle on 0, first list on 1, MainViewModel on 2, accept callback on 3, and the
     * invite-all Function0 on default.
     */
    public final Object secondary;
    /**
     * Label String on 0, second list on 1, name String on 2, reject callback on 3, and the
     * per-player invite callback on default.
     */
    public final Object tertiary;

    /**
     * Builds variant 1; the controller and both lists are only handed on to MenuLambdas.
     */
    public AllianceScreen(MenuState menuState, boolean flag, boolean otherFlag, MainViewModel controller,
            List firstList, List secondList) {
        variant = 1;
        this.subject = menuState;
        this.flag = flag;
        this.otherFlag = otherFlag;
        primary = controller;
        secondary = firstList;
        tertiary = secondList;
    }

    /**
     * Builds variant 2. The fields are filled in a different order from the parameters: squads
     * goes to primary, controller to secondary and name to tertiary.
     */
    public AllianceScreen(BuildPanelState buildState, boolean flag, ArrayList squads, MainViewModel controller,
            String name, boolean otherFlag) {
        variant = 2;
        this.subject = buildState;
        this.flag = flag;
        primary = squads;
        secondary = controller;
        tertiary = name;
        this.otherFlag = otherFlag;
    }

    /**
     * Used for variant 3 and the default branch. The refresh function goes to primary, firstAction
     * to secondary and secondAction to tertiary, and each branch casts them to the types it needs.
     */
    public AllianceScreen(R5ApplyState inviteState, Function0 onRefresh, boolean flag, boolean otherFlag,
            Lambda firstAction, Function1 secondAction, int variant) {
        this.variant = variant;
        subject = inviteState;
        primary = onRefresh;
        this.flag = flag;
        this.otherFlag = otherFlag;
        secondary = firstAction;
        tertiary = secondAction;
    }

    /**
     * Builds variant 0. A null icon means the image and its spacer are left out and only the text
     * is drawn.
     */
    public AllianceScreen(boolean flag, Integer icon, boolean otherFlag, TextSpec style, ButtonStyle kind,
            String text) {
        variant = 0;
        this.flag = flag;
        this.subject = icon;
        this.otherFlag = otherFlag;
        primary = style;
        secondary = kind;
        tertiary = text;
    }

    /**
     * No branch uses the receiver. Every branch casts composerArg to Composer and changedArg to
     * Number, so other argument types fail with a ClassCastException. Fields are copied into
     * locals once before the switch.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Every padding, size and width modifier below starts from this empty modifier.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        boolean otherFlag = this.otherFlag;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object subject = this.subject;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Skip test: bit 4 must be set and bit 0 clear. For example, changed = 16
                    // gives 16 & 0x11 = 16, so a skipping composer keeps the previous output;
                    // changed = 17 gives 17 and the body runs. The same test opens every branch.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiModifier padded;
                        // When flag is set, padding is 14 on both sides and 7 above and below.
                        // Otherwise it is 18 on both sides, with 7 above and 9 below.
                        if (flag) {
                            padded = PaddingKt.padding(modifier, 14, 7);
                        } else {
                            float horizontal = 18;
                            padded = PaddingKt.padding(modifier, horizontal, 7, horizontal, 9);
                        }
                        VerticalAlignment alignment = Alignments.CENTER;
                        // Row-style measure policy: children laid out from the start and centred
                        // vertically.
                        LinearMeasurePolicy policy = LinearPolicies.measurePolicy(Arrangements.START, alignment,
                                composer, 54);
                        // The key hash, current locals and materialized modifier are read before
                        // the node starts, so they belong to this call site.
                        int keyHash = composer.compoundKeyHash;
                        LocalMap locals = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        // Node emission follows a fixed order: start a reusable node, then create
                        // it on first composition or reuse the existing one. After that the
                        // policy, locals, key hash and modifier are set. The end(true) after the
                        // text closes the node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
                        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
                        KeyHashSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
                        // The key hash is written only for a new node or when the remembered hash
                        // differs, so an unchanged hash costs no update on recomposition.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
                        // Replace group around the optional icon, so adding or removing the icon
                        // swaps only this group. The end(false) closes the group, not the node.
                        composer.startReplaceGroup(-792059868);
                        Integer icon = (Integer) subject;
                        if (icon != null) {
                            // The icon is drawn 22 by 22, followed by a 6-wide spacer that
                            // separates it from the text.
                            Images.image(Painters.painter(icon, composer, 0), null, SizeKt.size(modifier, 22),
                                    null, null, 0.0F, null, composer, 432, 120);
                            Spacers.spacer(composer, SizeKt.width(modifier, 6));
                        }
                        composer.end(false);
                        TextSpec style = (TextSpec) primary;
                        long color;
                        // The theme text color is used only when both flags are false; if either
                        // flag is set, the style's own color is used.
                        if (!otherFlag && !flag) {
                            color = ThemeSettings.colors().textColor;
                        } else {
                            color = style.color;
                        }
                        ButtonStyle go = ButtonStyle.GO;
                        // The GO style gets 16 sp text and any other style gets 15 sp.
                        long fontSize = Units.sp((ButtonStyle) secondary == go ? 16 : 15);
                        TextAlignment align = new TextAlignment(3);
                        Texts.text((String) tertiary, null, color, fontSize, null, (TextWeight) style.weight, null,
                                0L, null, align, 0L, 2, false, 2, 0, null, null, composer, 0, 3120, 120274);
                        // Closes the row node opened by startReusableNode; without it the
                        // composer's node nesting would not match.
                        composer.end(true);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MenuState menuState = (MenuState) subject;
                        List firstList = (List) secondary;
                        List secondList = (List) tertiary;
                        MainViewModel controller = (MainViewModel) primary;
                        // MenuLambdas is wrapped through ComposableLambdas.remember under a fixed
                        // key and then handed to AppTheme.AppSurface as its content.
                        AppTheme.AppSurface(ComposableLambdas.remember(1047732100,
                                new MenuLambdas(menuState, flag, otherFlag, controller, firstList, secondList),
                                composer), (G.r_2) composer, 6);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The panel is built top to bottom: a translated title, the first flow row
                        // of options, a limit label, a second flow row, the fortress checkbox, a
                        // hint, the help button, and one line per assignment.
                        String title = LanguageRegistry.translate("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0432\u043e\u0439\u0441\u043a\u043e \u0434\u043b\u044f \u0441\u0442\u0440\u043e\u0438\u0442\u0435\u043b\u044c\u0441\u0442\u0432\u0430");
                        long mainColor = TextColors.PRIMARY;
                        Texts.text(title, null, mainColor, Units.sp(14), null, TextWeight.STRONG, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        float spacing = 6;
                        // Both flow rows leave 6 between items and 6 between wrapped lines.
                        SpacedArrangement horizontalSpacing = Arrangements.spacedBy(spacing);
                        SpacedArrangement verticalSpacing = Arrangements.spacedBy(spacing);
                        BuildPanelState buildState = (BuildPanelState) subject;
                        // BuildOptionRows gets the same state and flag in both flow rows. Only its
                        // last argument differs: 0 here and 1 in the second row.
                        FlowRows.flowRow(null, horizontalSpacing, verticalSpacing, 0, 0, null,
                                ComposableLambdas.remember(-1844273930, new BuildOptionRows(buildState, flag, 0),
                                        composer),
                                composer, 1573296, 57);
                        String limitLabel = LanguageRegistry.translate("\u041e\u0442\u0440\u044f\u0434\u043e\u0432 \u043e\u0442 \u043a\u0430\u0436\u0434\u043e\u0433\u043e \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430, \u043d\u0435 \u0431\u043e\u043b\u044c\u0448\u0435:");
                        long fontSize = Units.sp(14);
                        Texts.text(limitLabel, PaddingKt.padding$default(modifier, 0.0F, 4, 0.0F, 0.0F, 13),
                                mainColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 3120, 0, 131056);
                        FlowRows.flowRow(null, Arrangements.spacedBy(spacing), Arrangements.spacedBy(spacing), 0, 0,
                                null,
                                ComposableLambdas.remember(899393133, new BuildOptionRows(buildState, flag, 1),
                                        composer),
                                composer, 1573296, 57);
                        String fortressLabel = LanguageRegistry.translate("\u0418 \u0441\u0442\u0440\u043e\u044f\u0449\u0438\u0435\u0441\u044f \u043a\u0440\u0435\u043f\u043e\u0441\u0442\u0438 \u0430\u043b\u044c\u044f\u043d\u0441\u0430");
                        // The checkbox shows the current value of includeFortresses, read on each
                        // composition.
                        boolean checked = (Boolean) buildState.includeFortresses.getValue();
                        // The toggle callback is remembered inside its own replace group. It is
                        // rebuilt only when buildState is a different instance or nothing is
                        // stored yet (the EMPTY marker); otherwise recompositions hand the
                        // checkbox the same BuildActions object.
                        composer.startReplaceGroup(321360367);
                        boolean stateChanged = composer.changedInstance(buildState);
                        Object toggle = composer.rememberedValue();
                        EmptyMarker empty = ComposerMarkers.EMPTY;
                        if (stateChanged || toggle == empty) {
                            toggle = new BuildActions(buildState, 3);
                            composer.updateRememberedValue(toggle);
                        }
                        Function0 onToggle = (Function0) toggle;
                        composer.end(false);
                        // The checkbox is enabled only while flag is false.
                        Controls.checkbox(fortressLabel, checked, onToggle, null, !flag, composer, 0, 8);
                        Controls.hint(LanguageRegistry.translate("\u0421\u0432\u043e\u0431\u043e\u0434\u043d\u044b\u0435 \u043e\u0442\u0440\u044f\u0434\u044b \u0434\u043e\u043c\u0430 \u0438\u0434\u0443\u0442 \u0432 \u0441\u0442\u0440\u043e\u044f\u0449\u0438\u0435\u0441\u044f \u043e\u0431\u0435\u043b\u0438\u0441\u043a\u0438 (\u043a\u0440\u0435\u043f\u043e\u0441\u0442\u0438 \u2014 \u043f\u043e \u0433\u0430\u043b\u043e\u0447\u043a\u0435): \u0441\u043d\u0430\u0447\u0430\u043b\u0430 \u0432 \u0431\u043b\u0438\u0436\u0430\u0439\u0448\u0443\u044e \u043a \u0433\u043e\u0442\u043e\u0432\u043d\u043e\u0441\u0442\u0438, \u043f\u043e \u043e\u0434\u043d\u043e\u043c\u0443 \u043e\u0442\u0440\u044f\u0434\u0443 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u043d\u0430 \u043f\u043e\u0441\u0442\u0440\u043e\u0439\u043a\u0443 \u2014 \u0442\u0430\u043a \u0432\u0435\u043b\u0438\u0442 \u0438\u0433\u0440\u0430, \u2014 \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0439 \u043e\u0442\u0440\u044f\u0434 \u0438\u0434\u0451\u0442 \u0432 \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0443\u044e \u0441\u0442\u0440\u043e\u044f\u0449\u0443\u044e\u0441\u044f. \u041f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0438 \u2014 \u043f\u043e \u043e\u0447\u0435\u0440\u0435\u0434\u0438. \u041d\u0435 \u043e\u0442\u043c\u0435\u0447\u0435\u043d \u043d\u0438 \u043e\u0434\u0438\u043d \u043e\u0442\u0440\u044f\u0434 \u2014 \u043b\u044e\u0431\u044b\u0435 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u044b\u0435."),
                                0L, null, composer, 0, 6);
                        String helpLabel = LanguageRegistry.translate("\u041f\u043e\u043c\u043e\u0447\u044c \u0441\u0442\u0440\u043e\u0438\u0442\u044c");
                        composer.startReplaceGroup(321373233);
                        ArrayList squads = (ArrayList) primary;
                        // The non-short-circuit | makes every changed check run on every pass, so
                        // the composer reads the same slots each time. The help action is rebuilt
                        // if any of squads, buildState, controller or name changed.
                        boolean changedSquads = composer.changedInstance(squads) | composer.changedInstance(buildState);
                        MainViewModel controller = (MainViewModel) secondary;
                        boolean changedController = changedSquads | composer.changedInstance(controller);
                        String name = (String) tertiary;
                        boolean changedName = changedController | composer.changed(name);
                        Object help = composer.rememberedValue();
                        if (changedName || help == empty) {
                            help = new Actions(squads, buildState, controller, name, 22);
                            composer.updateRememberedValue(help);
                        }
                        Function0 onHelp = (Function0) help;
                        composer.end(false);
                        // Full-width accent button, enabled only when both flags are false.
                        Buttons.button(helpLabel, onHelp, SizeKt.fillMaxWidth(modifier, 1.0F), ButtonStyle.ACCENT,
                                !flag && !otherFlag, composer, 3456, 0);
                        // Each assignment pair becomes one text line joined by an em dash; for
                        // example, the pair ("A", "B") shows as "A — B".
                        for (Pair pair : (List<Pair>) buildState.assignments.getValue()) {
                            String line = Strings.concat((String) pair.first, " \u2014 ", (String) pair.second);
                            long lineColor = TextColors.PRIMARY;
                            long lineSize = Units.sp(14);
                            Texts.text(line, PaddingKt.padding$default(modifier, 0.0F, 2, 1), lineColor, lineSize,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120,
                                    0, 131056);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws a translated section title, then an optional event-end line, a
                        // refresh button, one slot per applicant, and a message when there are
                        // none.
                        AllianceUiKt.SectionTitle(0, composer,
                                LanguageRegistry.translate("\u0417\u0430\u044f\u0432\u043a\u0438 \u043d\u0430 \u043f\u0440\u0438\u0433\u043b\u0430\u0448\u0435\u043d\u0438\u0435"));
                        // Replace group isolating the event-end line, which is drawn only while
                        // crossEnd is positive.
                        composer.startReplaceGroup(-1866828958);
                        R5ApplyState inviteState = (R5ApplyState) subject;
                        long eventEnd = inviteState.crossEnd;
                        if (eventEnd > 0L) {
                            String endText;
                            if (eventEnd <= 0L) {
                                endText = "";
                            } else {
                                // crossEnd is read as epoch seconds and shown as day.month
                                // hour:minute in the device's time zone; for example, 86400 shows
                                // as 02.01 00:00 when the zone is UTC.
                                endText = DateTimeFormatter.ofPattern("dd.MM HH:mm").withZone(ZoneId.systemDefault())
                                        .format(Instant.ofEpochSecond(eventEnd));
                            }
                            Texts.text(LanguageRegistry.translateFormat("\u0414\u043e \u043a\u043e\u043d\u0446\u0430 \u0441\u043e\u0431\u044b\u0442\u0438\u044f: {0}",
                                    endText), null, TextColors.SECONDARY, Units.sp(12), null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        }
                        composer.end(false);
                        String refreshLabel = LanguageRegistry.translate("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c");
                        // Refresh is enabled only when flag is true and otherFlag is false.
                        boolean refreshEnabled = flag && !otherFlag;
                        SmallButtons.button(refreshLabel, (Function0) primary, null, null, refreshEnabled, null,
                                composer, 0, 44);
                        // Replace group around the applicant loop, so a list of different length
                        // replaces only these slots.
                        composer.startReplaceGroup(-1866820153);
                        List applicants = inviteState.cross;
                        Iterator iterator = applicants.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // The index is checked before use. If counting ever wrapped past
                            // Integer.MAX_VALUE into negatives, throwIndexOverflow throws instead
                            // of passing a negative index on.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            R5ApplyRow row = (R5ApplyRow) next;
                            // The key is built from row.server and row.id with fixed separators
                            // and is given to ChallengeSlot together with the running index.
                            String key = ComposeHelpers.builder(row.server, "x", ":").append(row.id).toString();
                            Function1 onAccept = (Function1) secondary;
                            Function1 onReject = (Function1) tertiary;
                            // Each slot's content is an ItemActionsScreen holding the row, the
                            // state, both callbacks and both flags, wrapped through
                            // ComposableLambdas.remember under one fixed key.
                            AllianceUiKt.ChallengeSlot(index, 384, composer, ComposableLambdas.remember(973652994,
                                    new ItemActionsScreen(row, inviteState, (U1.c_2) onAccept, flag, otherFlag, (U1.c_2) onReject), composer),
                                    key);
                            index = nextIndex;
                        }
                        composer.end(false);
                        // When cross is empty the loop emits nothing, and this bold message in a
                        // fixed color is drawn instead.
                        if (applicants.isEmpty()) {
                            String emptyText = LanguageRegistry.translate("\u041d\u0435\u0442 \u0438\u0433\u0440\u043e\u043a\u043e\u0432, \u043f\u043e\u0434\u0430\u0432\u0448\u0438\u0445 \u0437\u0430\u044f\u0432\u043a\u0443.");
                            long emptyColor = Colors.fromArgb(4283924932L);
                            TextWeight weight = TextWeight.STRONG;
                            Texts.text(emptyText, null, emptyColor, Units.sp(14), null, weight, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                        }
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Section title, then a description made of two translated sentences
                        // joined by one space.
                        AllianceUiKt.SectionTitle(0, composer,
                                LanguageRegistry.translate("\u041f\u0440\u0438\u0433\u043b\u0430\u0448\u0435\u043d\u0438\u0435 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432"));
                        Texts.text(Strings.concat(LanguageRegistry.translate("\u0417\u0434\u0435\u0441\u044c \u0432\u044b \u043c\u043e\u0436\u0435\u0442\u0435 \u043f\u0440\u0438\u0433\u043b\u0430\u0448\u0430\u0442\u044c \u043d\u043e\u0432\u044b\u0445 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432 \u0432\u0441\u0442\u0443\u043f\u0438\u0442\u044c \u0432 \u0410\u043b\u044c\u044f\u043d\u0441."),
                                " ",
                                LanguageRegistry.translate("\u0422\u043e\u043b\u044c\u043a\u043e \u043a\u043d\u043e\u043f\u043a\u0430\u043c\u0438 \u2014 \u0441\u0430\u043c \u0431\u043e\u0442 \u043d\u0438\u043a\u043e\u0433\u043e \u043d\u0435 \u043f\u0440\u0438\u0433\u043b\u0430\u0448\u0430\u0435\u0442.")),
                                null, TextColors.SECONDARY, Units.sp(12), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3072, 0, 131058);
                        // A row with 8 between its children, aligned to the top, holds the two
                        // buttons; the end(true) after the second button closes it.
                        LinearMeasurePolicy policy = LinearPolicies.measurePolicy(Arrangements.spacedBy(8),
                                Alignments.TOP, composer, 6);
                        int keyHash = composer.compoundKeyHash;
                        LocalMap locals = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
                        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
                        KeyHashSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
                        String recommendedLabel = LanguageRegistry.translate("\u0420\u0435\u043a\u043e\u043c\u0435\u043d\u0434\u043e\u0432\u0430\u043d\u043d\u044b\u0435 \u0438\u0433\u0440\u043e\u043a\u0438");
                        R5ApplyState inviteState = (R5ApplyState) subject;
                        // The recommended button needs flag true, otherFlag false, and either a
                        // null state or canInvite set, so a missing state still leaves it enabled.
                        boolean recommendedEnabled = flag && !otherFlag
                                && (inviteState == null || inviteState.canInvite);
                        SmallButtons.button(recommendedLabel, (Function0) primary, null, null, recommendedEnabled,
                                null, composer, 0, 44);
                        Set invited;
                        // A null state, or null invited and invite collections, fall back to empty
                        // ones, so the scan below needs no null checks.
                        if (inviteState != null) {
                            invited = inviteState.invited;
                        } else {
                            invited = null;
                        }
                        if (invited == null) {
                            invited = EmptySet.INSTANCE;
                        }
                        List recommended;
                        if (inviteState != null) {
                            recommended = inviteState.invite;
                        } else {
                            recommended = null;
                        }
                        if (recommended == null) {
                            recommended = EmptyList.INSTANCE;
                        }
                        // 1 when some recommended player is not invited yet
                        int hasUninvited;
                        // Labelled breaks replace a flag variable. Example: recommended ids [a, b]
                        // with invited {a}: a is contained, so the loop goes on; b is not, so the
                        // loop ends and hasUninvited becomes 1. If every id is invited, the
                        // iterator runs out, break none jumps past it, and 0 is set. An empty list
                        // goes straight to 0.
                        found: {
                            none: {
                                if (!recommended.isEmpty()) {
                                    Iterator iterator = recommended.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break none;
                                        }
                                    } while (invited.contains(((R5ApplyRow) iterator.next()).id));
                                    hasUninvited = 1;
                                    break found;
                                }
                            }
                            hasUninvited = 0;
                        }
                        String inviteAllLabel = LanguageRegistry.translate("\u041f\u0440\u0438\u0433\u043b\u0430\u0441\u0438\u0442\u044c \u0432\u0441\u0435\u0445");
                        ButtonStyle accent = ButtonStyle.ACCENT;
                        // Invite-all needs flag true, otherFlag false, and at least one
                        // recommended player not yet invited.
                        boolean inviteAllEnabled = flag && !otherFlag && hasUninvited != 0;
                        SmallButtons.button(inviteAllLabel, (Function0) secondary, null, accent, inviteAllEnabled,
                                null, composer, 3072, 36);
                        // Closes the button row node.
                        composer.end(true);
                        List players;
                        // Reads the same invite list again but without the empty fallback, so a
                        // null state draws neither slots nor the empty message.
                        if (inviteState != null) {
                            players = inviteState.invite;
                        } else {
                            players = null;
                        }
                        composer.startReplaceGroup(2143890101);
                        if (players != null) {
                            Iterator iterator = players.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                R5ApplyRow row = (R5ApplyRow) next;
                                // Each slot key joins "i" with row.id. Its content is an
                                // ObeliskPanelContent built from the row, the state (the same
                                // subject object), the invite callback and both flags.
                                String key = ComposeHelpers.concat("i", row.id);
                                R5ApplyState state = (R5ApplyState) subject;
                                Function1 onInvite = (Function1) tertiary;
                                AllianceUiKt.ChallengeSlot(index, 384, composer, ComposableLambdas.remember(1600965551,
                                        new ObeliskPanelContent(row, state, (U1.c_2) onInvite, flag, otherFlag), composer), key);
                                index = nextIndex;
                            }
                        }
                        composer.end(false);
                        // The message appears only when the list exists and is empty.
                        if (players != null && players.isEmpty()) {
                            Texts.text(LanguageRegistry.translate("\u041d\u0435\u0442 \u041b\u043e\u0440\u0434\u043e\u0432, \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b\u0445 \u0434\u043b\u044f \u043f\u0440\u0438\u0433\u043b\u0430\u0448\u0435\u043d\u0438\u044f."),
                                    null, Colors.fromArgb(4282137146L), Units.sp(14), null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                        }
                    }
                    return unit;
                }
        }
    }
}
