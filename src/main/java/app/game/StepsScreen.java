/*
 * Draws one of two card bodies for a build made of ordered steps, chosen by the mode its
 * constructor stores. Mode 0 draws the editor: the build name field, one row per step with an
 * enable toggle, a select button and ↑, ↓ and × buttons, a picker plus Add button wired to
 * LoadFieldDefaults, details for the selected step, a PanelContent panel, and a button running
 * ActionTask2 with the farmer. Any other mode draws the build selector and a run button that is
 * enabled only when the edited build matches the saved one in the project. Both read and write the
 * shared GameStateHolder, and every callback is remembered in the composer so it is rebuilt only
 * when its captured values change.
 */
package app.game;

import G.ComposerUtils;
import G.Composer;
import G.CompositionContext;
import G.EmptyMarker;
import G.EmptyValue;
import G.MutableState2;
import kotlin.Unit;
import I1.CollectionUtils;
import O.StateUtils;
import R2.LanguageRegistry;
import S.Alignment;
import S.ComposedModifiers;
import S.Modifier2;
import S.ModifierCompanion;
import app.functional.BinaryFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.ui.ButtonStyle;
import U2.ComposeUtils;
import app.ui.MainViewModel;
import app.roster.RosterTask;
import app.kvk2.PanelContent;
import app.farm.AppUtils;
import app.farm.Choice;
import app.farm.Processor;
import app.farm.StepPanels;
import app.farm2.ActionTask2;
import app.farm2.ShopType;
import app.compose.layout.Arrangement;
import app.compose.layout.CardScope;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.RowLayout;
import app.compose.layout.RowScope;
import app.compose.layout.SpacedArrangement;
import app.compose.layout.SpacerBox;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import r0.ComposeNodeFactory;
import r0.ComposeNodeKeys;
import r0.ComposeNodeUpdater;
import r0.NodeConstructor;
import app.kvk3.BatteryTips;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Composable content lambda taking the card scope, the composer and the changed-flags int; the two
 * constructors differ only in argument order and in the mode they store, so the constructor used
 * decides which card is drawn.
 */
public final class StepsScreen implements U1.f {
    /**
     * 0, set by the second constructor, draws the step editor; any other value, which the first
     * constructor sets as 1, draws the build selector and run button.
     */
    public final int mode;
    public final MainViewModel farmer;
    public final GameStateHolder state;
    public final boolean readOnly;
    public final BinaryFunction onAction;
    public final JSONObject project;
    /**
     * Library entries as a List of JSONObjects, matched to steps by their "id" field and labelled
     * by their "name"; it is cast to Iterable, Collection or List where it is used.
     */
    public final Object builds;

    /**
     * Run-card constructor: stores mode 1 and otherwise the same fields as the editor constructor
     * below.
     */
    public StepsScreen(MainViewModel farmer, GameStateHolder state, boolean readOnly, BinaryFunction onAction, JSONObject project, List builds) {
        this.mode = 1;
        this.farmer = farmer;
        this.state = state;
        this.readOnly = readOnly;
        this.onAction = onAction;
        this.project = project;
        this.builds = builds;
    }

    public StepsScreen(GameStateHolder state, boolean readOnly, List builds, MainViewModel farmer, BinaryFunction onAction, JSONObject project) {
        this.mode = 0;
        this.state = state;
        this.readOnly = readOnly;
        this.builds = builds;
        this.farmer = farmer;
        this.onAction = onAction;
        this.project = project;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object buildList = this.builds;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        EmptyValue empty = EmptyMarker.EMPTY;
        switch (this.mode) {
            case 0: {
                CardScope cardScope = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$GamePanel");
                // Only bits 1 and 16 are tested: when just 16 is set and the composer is skipping,
                // nothing changed and the body is skipped through skipToGroupEnd. For example
                // flags 16 give 16 & 17 = 16 and may skip, while flags 17 give 17 and always
                // render.
                if ((changedFlags & 17) != 16 || !composer.getSkipping()) {
                    GameStateHolder gameStateHolder = this.state;
                    String str = (String) gameStateHolder.notice.getValue();
                    // Each startReplaceGroup and end(false) pair wraps one remembered callback; a
                    // new StateSetter is built only when the holder changed or the slot is still
                    // empty, so later recompositions reuse the same instance.
                    composer.startReplaceGroup(-242084011);
                    boolean g = composer.changed(gameStateHolder);
                    Object P = composer.rememberedValue();
                    if (g || P == empty) {
                        P = new StateSetter(gameStateHolder, 1);
                        composer.updateRememberedValue(P);
                    }
                    Function1 function1 = (Function1) P;
                    composer.end(false);
                    List list = LanguageRegistry.LANGUAGES;
                    // Name field bound to the holder's notice state through the remembered setter;
                    // readOnly is forwarded so the field can be locked.
                    BatteryTips.renderTextField(str, function1, null, LanguageRegistry.translate("Название"), 0, false, false, this.readOnly, 0.0f, false, false, composer, 0, 0, 1908);
                    BatteryTips.Label(LanguageRegistry.translate("Шаги выполняются по порядку. Выключенные шаги пропускаются."), 0L, null, composer, 0, 6);
                    composer.startReplaceGroup(-242077436);
                    // One row per step in the holder's list, with i3 as the running zero-based
                    // index that also keys the remembered callbacks of that row.
                    Iterator it = gameStateHolder.getAvailableItems().iterator();
                    int i3 = 0;
                    MutableState2 selectedStage;
                    boolean readOnly;
                    while (true) {
                        boolean hasNext = it.hasNext();
                        // Read on every pass, including the last one that breaks out, so both
                        // values are set for the Add button and the details section after the
                        // loop.
                        selectedStage = (MutableState2) gameStateHolder.selectedStage;
                        readOnly = this.readOnly;
                        if (!hasNext) {
                            break;
                        }
                        Object next = it.next();
                        int i4 = i3 + 1;
                        // Guards against the index wrapping negative once more than
                        // Integer.MAX_VALUE steps have been counted.
                        if (i3 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        FeatureStep featureStep = (FeatureStep) next;
                        // Linear search for the first library entry whose "id", as a string,
                        // equals the step's script. A null entry, a missing key or a JSON null id
                        // is compared as "", and a non-null id reaches the loop test through
                        // continue; found stays null when nothing matches, e.g. script "mine"
                        // against entries with ids "a" and "b".
                        Iterator it2 = ((Iterable) buildList).iterator();
                        Object found;
                        String id;
                        do {
                            if (!it2.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it2.next();
                            JSONObject jSONObject2 = (JSONObject) found;
                            if (jSONObject2 != null) {
                                Object opt = jSONObject2.opt("id");
                                if (opt != null) {
                                    if (opt.equals(JSONObject.NULL)) {
                                        opt = null;
                                    }
                                    if (opt != null) {
                                        id = opt.toString();
                                        if (id != null) {
                                            continue;
                                        }
                                    }
                                }
                            }
                            id = "";
                        } while (!id.equals(featureStep.script));
                        JSONObject jSONObject3 = (JSONObject) found;
                        Modifier2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                        float topPadding;
                        float spacing = topPadding = 4;
                        Modifier2 rowModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0f, topPadding, 0.0f, 0.0f, 13);
                        // Emits a row layout node by hand, spaced by 4 and centred vertically: a
                        // new node is created while inserting and the existing one is reused
                        // otherwise, then its measure policy, composition locals, key hash and
                        // modifier are set. The children below belong to this row until
                        // composer.end(true).
                        MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(spacing), Alignment.CENTER_VERTICALLY, composer, 6);
                        int keyHash = composer.compoundKeyHash;
                        CompositionContext compositionContext = composer.getCurrentContext();
                        Modifier2 materialized = ComposedModifiers.materialize(composer, rowModifier);
                        ComposeNodeFactory.COMPANION.getClass();
                        NodeConstructor nodeConstructor = ComposeNodeKeys.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicy);
                        ComposerUtils.set(composer, ComposeNodeKeys.SET_LOCALS, compositionContext);
                        ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                        // The key hash is written only on first insertion or when the remembered
                        // value differs, so it is not rewritten on every recomposition.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerUtils.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
                        RowScope rowScope = RowScope.INSTANCE;
                        boolean enabled = featureStep.enabled;
                        boolean z2 = !readOnly;
                        composer.startReplaceGroup(1388128064);
                        // The toggle callback captures the holder, the index and the step
                        // instance, so it is rebuilt when any of the three changes.
                        boolean g2 = composer.changed(gameStateHolder) | composer.changed(i3) | composer.changedInstance(featureStep);
                        Object P2 = composer.rememberedValue();
                        if (g2 || P2 == empty) {
                            P2 = new RosterTask(gameStateHolder, i3, featureStep, 6);
                            composer.updateRememberedValue(P2);
                        }
                        Function0 function0 = (Function0) P2;
                        composer.end(false);
                        // Shows the step's enabled flag with an empty label; toggling is disabled
                        // in read-only mode.
                        AppUtils.toggleLabel("", enabled, z2, function0, composer, 6, 0);
                        List list4 = LanguageRegistry.LANGUAGES;
                        String name;
                        // Label text comes from the matched entry's "name", falling back to ""
                        // when there is no entry, no key, a JSON null or a null string.
                        if (jSONObject3 != null) {
                            Object opt2 = jSONObject3.opt("name");
                            if (opt2 != null) {
                                if (opt2.equals(JSONObject.NULL)) {
                                    opt2 = null;
                                }
                                if (opt2 != null) {
                                    name = opt2.toString();
                                    if (name == null) {
                                        name = "";
                                    }
                                } else {
                                    name = "";
                                }
                            } else {
                                name = "";
                            }
                        } else {
                            name = "";
                        }
                        // A blank name, including the no-entry case, falls back to
                        // ShopType.getDisplayName of the step's script, and the result is then
                        // translated.
                        if (StringsKt.isBlank(name)) {
                            Set set = ShopType.shopTaskIds;
                            name = ShopType.getDisplayName(featureStep.script);
                        }
                        String translate = LanguageRegistry.translate(name);
                        composer.startReplaceGroup(1388134806);
                        boolean g3 = composer.changed(gameStateHolder) | composer.changed(i3);
                        Object P3 = composer.rememberedValue();
                        if (g3 || P3 == empty) {
                            P3 = new PageStateAction(gameStateHolder, i3, 2);
                            composer.updateRememberedValue(P3);
                        }
                        Function0 function02 = (Function0) P3;
                        composer.end(false);
                        // The row's main button takes the remaining width through weight 1 and is
                        // drawn ACCENT for the step whose index equals selectedStage and GHOST for
                        // every other step; its callback is PageStateAction code 2 for this index.
                        Processor.ActionButton(translate, function02, rowScope.weight(modifierCompanion, 1.0f, true), ((Number) selectedStage.getValue()).intValue() == i3 ? ButtonStyle.ACCENT : ButtonStyle.GHOST, false, composer, 0, 16);
                        composer.startReplaceGroup(1388139602);
                        boolean g4 = composer.changed(gameStateHolder) | composer.changed(i3);
                        Object P4 = composer.rememberedValue();
                        if (g4 || P4 == empty) {
                            P4 = new PageStateAction(gameStateHolder, i3, 3);
                            composer.updateRememberedValue(P4);
                        }
                        Function0 function03 = (Function0) P4;
                        composer.end(false);
                        // ↑ is enabled only outside read-only mode and below the first row, so
                        // index 0 always has it disabled.
                        Processor.ActionButton("↑", function03, null, null, !readOnly && i3 > 0, composer, 6, 12);
                        composer.startReplaceGroup(1388144434);
                        boolean g5 = composer.changed(gameStateHolder) | composer.changed(i3);
                        Object P5 = composer.rememberedValue();
                        if (g5 || P5 == empty) {
                            P5 = new PageStateAction(gameStateHolder, i3, 4);
                            composer.updateRememberedValue(P5);
                        }
                        Function0 function04 = (Function0) P5;
                        composer.end(false);
                        // ↓ is enabled only before the last index: with three steps the last index
                        // is 2, so rows 0 and 1 can move down and row 2 cannot.
                        Processor.ActionButton("↓", function04, null, null, !readOnly && i3 < CollectionsKt.getLastIndex(gameStateHolder.getAvailableItems()), composer, 6, 12);
                        composer.startReplaceGroup(1388149907);
                        boolean g6 = composer.changed(gameStateHolder) | composer.changed(i3);
                        Object P6 = composer.rememberedValue();
                        if (g6 || P6 == empty) {
                            P6 = new PageStateAction(gameStateHolder, i3, 5);
                            composer.updateRememberedValue(P6);
                        }
                        Function0 function05 = (Function0) P6;
                        composer.end(false);
                        // ×, PageStateAction code 5, is enabled for every row whenever the screen
                        // is editable.
                        Processor.ActionButton("×", function05, null, null, z2, composer, 6, 12);
                        // Closes the row node opened above; the warning that follows sits outside
                        // the row.
                        composer.end(true);
                        composer.startReplaceGroup(-242043191);
                        // Warning shown under the row when no library entry has the step's script
                        // as its id.
                        if (jSONObject3 == null) {
                            BatteryTips.Label(LanguageRegistry.translate("Этот шаг недоступен в библиотеке. Отключите его или удалите перед запуском."), 0L, null, composer, 0, 6);
                        }
                        composer.end(false);
                        i3 = i4;
                    }
                    // Closes the group that wraps the whole step loop.
                    composer.end(false);
                    List list6 = LanguageRegistry.LANGUAGES;
                    String addStepLabel = LanguageRegistry.translate("Добавить шаг");
                    // Choices for the add picker: a placeholder with an empty id and the
                    // translated add-step label comes first, then one choice per library entry
                    // built from its "id" and translated "name", each defaulting to "". Two
                    // library entries give three choices.
                    List placeholder = AppUtils.singletonListOf(new Choice("", addStepLabel));
                    int capacity = CollectionsKt.collectionSizeOrDefault((Iterable) buildList, 10);
                    ArrayList buildChoices = new ArrayList<>(capacity);
                    for (Iterator it3 = ((Iterable) buildList).iterator(); it3.hasNext();) {
                        JSONObject build = (JSONObject) it3.next();
                        String buildId = RequestBuilder.getStringOrDefault("id", "", build);
                        List list7 = LanguageRegistry.LANGUAGES;
                        String buildName = LanguageRegistry.translate(RequestBuilder.getStringOrDefault("name", "", build));
                        buildChoices.add(new Choice(buildId, buildName));
                    }
                    ArrayList r1 = CollectionUtils.plus(placeholder, buildChoices);
                    // sessionId holds the id picked in the selector; StateSetter with code 2
                    // writes the selection back into it.
                    MutableState2 mutableState23 = (MutableState2) gameStateHolder.sessionId;
                    String str2 = (String) mutableState23.getValue();
                    composer.startReplaceGroup(-242033835);
                    boolean g7 = composer.changed(gameStateHolder);
                    Object P7 = composer.rememberedValue();
                    if (g7 || P7 == empty) {
                        P7 = new StateSetter(gameStateHolder, 2);
                        composer.updateRememberedValue(P7);
                    }
                    Function1 function12 = (Function1) P7;
                    composer.end(false);
                    Modifier2 j = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13);
                    boolean z3;
                    boolean canTakeFarmer = z3 = !readOnly;
                    AppUtils.selectorField(r1, str2, function12, j, z3, null, null, composer, 3072, 96);
                    List list8 = LanguageRegistry.LANGUAGES;
                    String translate2 = LanguageRegistry.translate("Добавить");
                    composer.startReplaceGroup(-242029450);
                    boolean i6 = composer.changedInstance(buildList) | composer.changed(gameStateHolder);
                    Object P8 = composer.rememberedValue();
                    if (i6 || P8 == empty) {
                        // Callback for Add, rebuilt when the builds list instance or the holder
                        // changes, so it sees the current library.
                        P8 = new LoadFieldDefaults((List) buildList, gameStateHolder);
                        composer.updateRememberedValue(P8);
                    }
                    Function0 function06 = (Function0) P8;
                    composer.end(false);
                    // Add is enabled only when the screen is editable and the picked id is
                    // non-blank; the placeholder's empty id keeps it disabled until a real entry
                    // is chosen.
                    Processor.ActionButton(translate2, function06, null, null, !readOnly && !StringsKt.isBlank((String) mutableState23.getValue()), composer, 0, 12);
                    List availableItems = gameStateHolder.getAvailableItems();
                    // getOrNull makes an out-of-range selection yield null, e.g. selectedStage 5
                    // with three steps, and then no details are drawn.
                    FeatureStep featureStep2 = (FeatureStep) CollectionUtils.getOrNull(((Number) selectedStage.getValue()).intValue(), availableItems);
                    composer.startReplaceGroup(-242011643);
                    if (featureStep2 != null) {
                        // Same id lookup as for the rows, now for the selected step; the result
                        // may be null and is passed to StepDetails as is, together with readOnly.
                        Iterator it4 = ((Iterable) buildList).iterator();
                        String runId;
                        Object m2;
                        do {
                            if (!it4.hasNext()) {
                                m2 = null;
                                break;
                            }
                            m2 = it4.next();
                            JSONObject jSONObject4 = (JSONObject) m2;
                            if (jSONObject4 != null) {
                                Object opt3 = jSONObject4.opt("id");
                                if (opt3 != null) {
                                    if (opt3.equals(JSONObject.NULL)) {
                                        opt3 = null;
                                    }
                                    if (opt3 != null) {
                                        runId = opt3.toString();
                                        if (runId != null) {
                                            continue;
                                        }
                                    }
                                }
                            }
                            runId = "";
                        } while (!runId.equals(featureStep2.script));
                        JSONObject jSONObject5 = (JSONObject) m2;
                        composer.startReplaceGroup(-242006476);
                        // The details callback is keyed on the holder and the selected step
                        // instance, so selecting another step builds a new ActionHandler.
                        boolean changedStep = composer.changed(gameStateHolder) | composer.changedInstance(featureStep2);
                        Object P9 = composer.rememberedValue();
                        if (changedStep || P9 == empty) {
                            P9 = new ActionHandler(gameStateHolder, 4, featureStep2);
                            composer.updateRememberedValue(P9);
                        }
                        Function1 function13 = (Function1) P9;
                        composer.end(false);
                        StepPanels.StepDetails(featureStep2, jSONObject5, this.readOnly, function13, composer, 8);
                    }
                    composer.end(false);
                    float spacing6 = 6;
                    SpacedArrangement arrangement = Arrangement.spacedBy(spacing6);
                    BinaryFunction binaryFunction = this.onAction;
                    JSONObject jSONObject6 = this.project;
                    // Lays out the PanelContent built from onAction, the holder, the project and
                    // readOnly, spaced by 6; the content goes through StateUtils.updateState under
                    // a fixed key.
                    SpacerBox.layout(null, arrangement, null, 0, 0, null, StateUtils.updateState(-1764398454, new PanelContent(binaryFunction, gameStateHolder, jSONObject6, readOnly, 5), composer), composer, 1572912, 61);
                    List list9 = LanguageRegistry.LANGUAGES;
                    String translate3 = LanguageRegistry.translate("Взять текущий набор Фермера");
                    composer.startReplaceGroup(-241982144);
                    boolean g8 = composer.changed(gameStateHolder);
                    MainViewModel mainViewModel = this.farmer;
                    boolean changedFarmer = g8 | composer.changedInstance(mainViewModel);
                    Object P10 = composer.rememberedValue();
                    if (changedFarmer || P10 == empty) {
                        // Callback capturing the holder and the farmer view model, rebuilt when
                        // either changes; the button using it is enabled only when the screen is
                        // editable.
                        P10 = new ActionTask2(gameStateHolder, 8, mainViewModel);
                        composer.updateRememberedValue(P10);
                    }
                    Function0 function07 = (Function0) P10;
                    composer.end(false);
                    Processor.ActionButton(translate3, function07, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, spacing6, 0.0f, 0.0f, 13), null, canTakeFarmer, composer, 384, 8);
                    BatteryTips.Label(LanguageRegistry.translate("Настройки Фермера копируются в редактор. Работающие задачи не меняются."), 0L, null, composer, 0, 6);
                    return unit;
                }
                // Nothing changed since the last composition, so the previous output of this group
                // is kept.
                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                CardScope cardScope = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$GamePanel");
                // Same skip rule as the editor branch, written as the inverse test.
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    GameStateHolder gameStateHolder2 = this.state;
                    MainViewModel mainViewModel = this.farmer;
                    boolean z4 = this.readOnly;
                    // Build selector for the farmer and holder, with readOnly forwarded.
                    StepPanels.BuildSelector(mainViewModel, gameStateHolder2, z4, composer, 8);
                    List list10 = LanguageRegistry.LANGUAGES;
                    String translate4 = LanguageRegistry.translate("Запустить выбранный набор");
                    composer.startReplaceGroup(-241966635);
                    BinaryFunction binaryFunction = this.onAction;
                    boolean g9 = composer.changed(binaryFunction) | composer.changed(gameStateHolder2);
                    JSONObject jSONObject6 = this.project;
                    boolean i7 = g9 | composer.changedInstance(jSONObject6) | composer.changedInstance(mainViewModel);
                    Object P10 = composer.rememberedValue();
                    if (i7 || P10 == empty) {
                        // Run callback, rebuilt when onAction, the holder, the project or the
                        // farmer changes.
                        P10 = new ScheduleActions((app.functional.BinaryFunction) binaryFunction, gameStateHolder2, jSONObject6, mainViewModel, 0);
                        composer.updateRememberedValue(P10);
                    }
                    Function0 function08 = (Function0) P10;
                    composer.end(false);
                    Modifier2 d2 = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                    ButtonStyle buttonStyle = ButtonStyle.ACCENT;
                    boolean z5;
                    // Running is allowed only when the editor matches the saved build and every enabled step exists in the library.
                    canRun: {
                        if (!z4) {
                            // Finds the build in the project's "builds" array whose id, read with
                            // the same "" fallbacks as above, equals the holder's status text;
                            // saved stays null when none matches.
                            Iterator it5 = RequestBuilder.getObjectList("builds", jSONObject6).iterator();
                            Object saved;
                            String savedId;
                            do {
                                if (!it5.hasNext()) {
                                    saved = null;
                                    break;
                                }
                                saved = it5.next();
                                JSONObject jSONObject7 = (JSONObject) saved;
                                if (jSONObject7 != null) {
                                    Object opt4 = jSONObject7.opt("id");
                                    if (opt4 != null) {
                                        if (opt4.equals(JSONObject.NULL)) {
                                            opt4 = null;
                                        }
                                        if (opt4 != null) {
                                            savedId = opt4.toString();
                                            if (savedId != null) {
                                                continue;
                                            }
                                        }
                                    }
                                }
                                savedId = "";
                            } while (!savedId.equals(gameStateHolder2.getStatusText()));
                            JSONObject savedBuild = (JSONObject) saved;
                            unsaved: {
                                // The saved name must equal the editor's notice after trimming, so
                                // a saved "Farm" matches " Farm " but not "farm".
                                if (savedBuild != null && RequestBuilder.getStringOrDefault("name", "", savedBuild)
                                        .equals(StringsKt.trim((String) gameStateHolder2.notice.getValue()).toString())) {
                                    // Steps are compared as canonical strings of the saved "steps"
                                    // array and of the editor's steps serialized with toJson, so
                                    // any change to a step disables running; getSeenIds must also
                                    // be non-empty.
                                    String savedSteps = RequestBuilder.canonicalString(savedBuild.optJSONArray("steps"));
                                    Iterable iterable = gameStateHolder2.getAvailableItems();
                                    int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                                    ArrayList stepJson = new ArrayList<>(capacity);
                                    for (FeatureStep featureStep : (Iterable<FeatureStep>) iterable) {
                                        stepJson.add(featureStep.toJson());
                                    }
                                    if (savedSteps.equals(RequestBuilder.canonicalString(new JSONArray(stepJson))) && !((Collection) gameStateHolder2.getSeenIds()).isEmpty()) {
                                        List availableItems = gameStateHolder2.getAvailableItems();
                                        // An empty step list skips the library check below and
                                        // allows running.
                                        if (availableItems == null || !availableItems.isEmpty()) {
                                            // Only enabled steps are checked: each needs a library
                                            // entry whose id equals its script, otherwise the run
                                            // stays disabled. With no library entries at all, the
                                            // first enabled step already fails.
                                            steps: for (FeatureStep featureStep : (List<FeatureStep>) availableItems) {
                                                if (featureStep.enabled) {
                                                    if (((Collection) buildList).isEmpty()) {
                                                        break unsaved;
                                                    }
                                                    for (Iterator it6 = ((Iterable) buildList).iterator(); it6.hasNext();) {
                                                        JSONObject jSONObject8 = (JSONObject) it6.next();
                                                        String stepId;
                                                        if (jSONObject8 != null) {
                                                            Object opt5 = jSONObject8.opt("id");
                                                            if (opt5 != null) {
                                                                if (opt5.equals(JSONObject.NULL)) {
                                                                    opt5 = null;
                                                                }
                                                                if (opt5 != null) {
                                                                    stepId = opt5.toString();
                                                                    if (stepId == null) {
                                                                        stepId = "";
                                                                    }
                                                                } else {
                                                                    stepId = "";
                                                                }
                                                            } else {
                                                                stepId = "";
                                                            }
                                                        } else {
                                                            stepId = "";
                                                        }
                                                        if (stepId.equals(featureStep.script)) {
                                                            continue steps;
                                                        }
                                                    }
                                                    break unsaved;
                                                }
                                            }
                                        }
                                        // Every check passed, so the run button is enabled.
                                        z5 = true;
                                        break canRun;
                                    }
                                }
                            }
                        }
                        // Reached when read-only, when no saved build matches, when its name or
                        // steps differ, when getSeenIds is empty, or when an enabled step has no
                        // library entry.
                        z5 = false;
                    }
                    // Full-width ACCENT run button whose enabled state is the outcome computed
                    // above.
                    Processor.ActionButton(translate4, function08, d2, buttonStyle, z5, composer, 3456, 0);
                    List list11 = LanguageRegistry.LANGUAGES;
                    BatteryTips.Label(LanguageRegistry.translate("Запуск использует сохранённый набор. Сначала сохраните изменения."), 0L, null, composer, 0, 6);
                }
                return unit;
            }
        }
    }
}
