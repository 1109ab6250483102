/*
 * Draws the two-button footer row of a selection confirm dialog: a cancel button that runs the
 * supplied callback, and a wider accent "keep selected" button. The row node is created or reused
 * by hand through the composer, and the modifier is applied last. The keep button's click handler
 * is a Task built from the planner, pick action, selection list and state cell. It is remembered
 * across recompositions and rebuilt only when one of those inputs changes. The keep button is
 * enabled only while the selection is non-empty and no larger than maxSize.
 */
package app.roster;

import app.compose.layout.Arrangements;
import app.compose.layout.LayoutPolicy;
import app.compose.layout.RowLayouts;
import app.compose.layout.RowPlacement;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.ui.Alignments;
import app.compose.ui.Modifier2;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.functional.BinaryFunction;
import kotlin.jvm.functions.Function0;
import app.kvk3.BatteryTips;
import app.license.Task;
import app.resources.LanguageRegistry;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.ScopeValues;
import runtime.StateCell;
import runtime.TreeComposer;

public final class ConfirmDialogContent implements BinaryFunction {
    public final Function0 onCancel;
    public final MainViewModel planner;
    public final PickAction selectionSource;
    /**
     * Live selection list; it is read when enabling the keep button and handed to the remembered
     * Task, so changes made elsewhere show up on the next recomposition.
     */
    public final ArrayList selected;
    public final StateCell state;
    /**
     * Inclusive upper bound on the selection size for enabling the keep button.
     */
    public final int maxSize;

    public ConfirmDialogContent(Function0 function0, MainViewModel mainViewModel, PickAction pickAction, ArrayList arrayList, StateCell mutableState, int maxSize) {
        this.onCancel = function0;
        this.planner = mainViewModel;
        this.selectionSource = pickAction;
        this.selected = arrayList;
        this.state = mutableState;
        this.maxSize = maxSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TreeComposer composer = (TreeComposer) obj;
        // Composes unless the low two bits of the change flags equal 2 and the composer allows
        // skipping; in that case the whole group is skipped and the previous output stays.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            // Children of the row are separated by a fixed 8-unit gap.
            standin.ValueAll spacing = Arrangements.spacedBy(8);
            ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
            LayoutPolicy rowPolicy = RowLayouts.measurePolicy(spacing, Alignments.rowAlignment, composer, 6);
            int keyHash = composer.compoundKeyHash;
            ScopeValues scopeValues = composer.currentScopeValues();
            Modifier2 modifier = ModifierLayout.materialize(composer, modifierCompanion);
            ComposeNodeFactory.companion.getClass();
            NodeConstructor nodeConstructor = ComposeNodeKeys.create;
            // The row node is created on first insertion and reused on recomposition; startNode
            // must be paired with the endGroup(true) at the end.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
            ComposerUtils.updateNode(composer, ComposeNodeKeys.setScopeValues, scopeValues);
            ComposeNodeUpdater composeNodeUpdater = ComposeNodeKeys.setKeyHash;
            // The compound key hash is written only on insertion or when the remembered hash
            // differs, which avoids a redundant node update on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeUtils.startNodeGroup(keyHash, composer, keyHash, composeNodeUpdater);
            }
            ComposerUtils.updateNode(composer, ComposeNodeKeys.setModifier, modifier);
            RowPlacement rowScope = RowPlacement.INSTANCE;
            List list = LanguageRegistry.LANGUAGES;
            String cancelLabel = LanguageRegistry.translate("\u041e\u0442\u043c\u0435\u043d\u0430");
            // Cancel takes weight 1.0 and keep takes 1.4, so of 2.4 shares the keep button gets
            // about 58% of the free width.
            Modifier2 cancelModifier = rowScope.weight(modifierCompanion, 1.0f, true);
            Function0 function0 = this.onCancel;
            BatteryTips.ActionButton(cancelLabel, function0, cancelModifier, null, false, null, composer, 0, 56);
            String keepLabel = LanguageRegistry.translate("\u041e\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0445");
            // This replace group holds only the remembered click handler, so its slot stays stable
            // whatever the surrounding content does.
            composer.startReplaceGroup(1415305662);
            MainViewModel mainViewModel = this.planner;
            boolean plannerChanged = composer.changedInstance(mainViewModel);
            PickAction pickAction = this.selectionSource;
            // Uses non-short-circuit OR so that changedInstance is called for every input; each
            // call records its own comparison slot, and skipping one would shift the slots read
            // later.
            boolean sourceChanged = composer.changedInstance(pickAction) | plannerChanged;
            ArrayList arrayList = this.selected;
            boolean selectedChanged = sourceChanged | composer.changedInstance(arrayList);
            StateCell mutableState = this.state;
            boolean anyChanged = composer.changed(mutableState) | selectedChanged;
            Object remembered = composer.rememberedValue();
            // Builds a new Task when any input changed or nothing has been stored yet; otherwise
            // the earlier instance is reused, so the button sees a stable callback.
            if (anyChanged || remembered == ComposerEmpty.INSTANCE) {
                remembered = new Task(mainViewModel, pickAction, arrayList, mutableState, 3);
                composer.updateRememberedValue(remembered);
            }
            composer.endGroup(false);
            Function0 function02 = (Function0) remembered;
            Modifier2 keepModifier = rowScope.weight(modifierCompanion, 1.4f, true);
            // Enabled only if the selection is non-empty and no larger than maxSize; with maxSize
            // 5, sizes 1 to 5 enable it, while 0 or 6 disable it.
            BatteryTips.ActionButton(keepLabel, function02, keepModifier, ButtonStyle.ACCENT, (arrayList.isEmpty() || arrayList.size() > this.maxSize) ? false : true, null, composer, 3072, 32);
            // Closes the node group opened by startNode above.
            composer.endGroup(true);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
