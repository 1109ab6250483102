/*
 * A two-argument composable body that takes a Composer and an int of change flags, and picks one
 * of two bodies by `kind`. Kind 0 reads the current EngineState from the captured state and draws
 * the status content for it. Any other kind emits one column node holding dialog actions: an extra
 * action shown only when FarmContent reports it is available, then two actions whose click
 * handlers are FetchQuestDetailCoroutine objects remembered against the view model. Each start
 * call for a node or group is matched by an end call in the same order, which the composer relies
 * on to keep its slots aligned.
 */
package app.ui;

import app.autopilot.ContentSupplier;
import app.persist.ComposableLambda;
import app.compose.layout.Arrangement;
import app.compose.layout.ColumnLayout;
import app.compose.layout.MeasurePolicy;
import app.dialog.DialogComponent;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.kvk3.AppUtils;
import app.modifier.Alignment;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierLayout;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeKeys;
import app.node.ComposeNodeUpdater;
import app.node.NodeConstructor;
import app.screens.FarmContent;
import app.singletons.ComposableSingletons;
import app.update.EngineState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableState;

public final class ActionsLambda implements BinaryFunction {
    /**
     * Selects the body: 0 draws the status content, every other value draws the column of dialog
     * actions.
     */
    public final int kind;
    public final MainViewModel api;
    public final MutableState state;

    /**
     * Arguments come in the order view model, state, kind; the kind is stored first but only read
     * at invoke time.
     */
    public ActionsLambda(MainViewModel apiClient, MutableState mutableState, int i8) {
        this.kind = i8;
        this.api = apiClient;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer says it may skip,
                // the whole body is skipped and nothing below runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The state is read on every run of this body, so the status content is drawn
                    // from its value at that moment.
                    EngineState sessionState = (EngineState) this.state.getValue();
                    AppUtils.statusContent(this.api, sessionState, composer, 8);
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer2, 0);
                    // The key hash, context and materialized modifier are taken before the node is
                    // started, because they describe the node about to be emitted.
                    int keyHash = composer2.compoundKeyHash;
                    CompositionContext context = composer2.currentContext();
                    Modifier2 materialized = ModifierLayout.materialize(composer2, modifier);
                    ComposeNodeFactory.Companion.getClass();
                    NodeConstructor nodeConstructor = ComposeNodeKeys.CONSTRUCTOR;
                    // On first insertion a new node is created from the shared constructor; on
                    // later passes the existing node is reused and only updated.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUtils.updateNode(composer2, ComposeNodeKeys.SET_MEASURE_POLICY, columnPolicy);
                    ComposerUtils.updateNode(composer2, ComposeNodeKeys.SET_CONTEXT, context);
                    ComposeNodeUpdater composeNodeUpdater = ComposeNodeKeys.SET_KEY_HASH;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, so an unchanged node skips that update.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeUtils.setCompositeKeyHash(keyHash, composer2, keyHash, composeNodeUpdater);
                    }
                    ComposerUtils.updateNode(composer2, ComposeNodeKeys.SET_MODIFIER, materialized);
                    // This group wraps the optional extra action, so its presence or absence stays
                    // within one group that is closed after the if block.
                    composer2.startReplaceGroup(-1203804340);
                    if (FarmContent.isAvailable()) {
                        ComposableLambda extraAction = ComposableSingletons.extraAction;
                        composer2.startReplaceGroup(-1203791140);
                        // The ContentSupplier is created only while the slot is still empty and is
                        // never rebuilt later, because nothing here checks for a change.
                        Object remembered = composer2.rememberedValue();
                        EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
                        if (remembered == emptyMarker) {
                            remembered = new ContentSupplier(20);
                            composer2.updateRememberedValue(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        // The inner remember group is closed before the dialog is shown, so the
                        // dialog's own groups do not nest inside it.
                        composer2.endGroup(false);
                        DialogComponent.show(extraAction, function0, null, null, null, false, null, null, null, composer2, 196662, 476);
                    }
                    composer2.endGroup(false);
                    ComposableLambda firstAction = ComposableSingletons.firstAction;
                    composer2.startReplaceGroup(-1203779486);
                    MainViewModel apiClient = this.api;
                    // A changed view model instance forces a new handler, so the click never keeps
                    // calling an earlier view model.
                    boolean zChanged = composer2.changedInstance(apiClient);
                    Object remembered2 = composer2.rememberedValue();
                    EmptyMarker emptyMarker2 = ComposerEmpty.EMPTY;
                    if (zChanged || remembered2 == emptyMarker2) {
                        // The two action handlers are built from the same class and differ only in
                        // the last constructor argument, 2 here and 3 below.
                        remembered2 = new FetchQuestDetailCoroutine(apiClient, this.state, 2);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 function02 = (Function0) remembered2;
                    composer2.endGroup(false);
                    DialogComponent.show(firstAction, function02, null, null, null, false, null, null, null, composer2, 6, 508);
                    ComposableLambda secondAction = ComposableSingletons.secondAction;
                    composer2.startReplaceGroup(-1203769901);
                    // The second handler is rebuilt under the same rule as the first; the empty
                    // marker read above is reused for its check.
                    boolean zChanged2 = composer2.changedInstance(apiClient);
                    Object remembered3 = composer2.rememberedValue();
                    if (zChanged2 || remembered3 == emptyMarker2) {
                        remembered3 = new FetchQuestDetailCoroutine(apiClient, this.state, 3);
                        composer2.updateRememberedValue(remembered3);
                    }
                    Function0 function03 = (Function0) remembered3;
                    composer2.endGroup(false);
                    DialogComponent.show(secondAction, function03, null, null, null, false, null, null, null, composer2, 6, 508);
                    // Passing true closes the column node that was started with startReusableNode.
                    composer2.endGroup(true);
                }
                return unit;
        }
    }
}
