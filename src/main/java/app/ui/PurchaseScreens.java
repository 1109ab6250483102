/*
 * Three composable functions draw purchase and license UI. PurchaseSheet wraps a card whose
 * content is rebuilt from the model, the context and a pricing integer read on each run.
 * PackSelector emits a row of boxes, one per language code, each with its own remembered click
 * action. LicenseBanner keeps four saveable states, may show a restore dialog, launches a
 * lifecycle-bound effect and passes a computed banner flag into a themed panel. Each function
 * opens a restart group, skips its body when its change bits show nothing new, and on exit stores
 * a block that re-invokes it with the same arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.actions.StringAction;
import app.canvas.Colors;
import app.check.Intrinsics;
import app.collections.CollectionUtils;
import app.collections.ListUtils;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayouts;
import app.compose.layout.RowLayouts;
import app.compose.layout.RowMeasurePolicy;
import app.factories.StateFactory;
import app.farm.Borders;
import app.farm.BotScreens;
import app.farm.ModifierClip;
import app.farm.ShopComposables;
import app.functional.Function0;
import kotlin.jvm.functions.Function2;
import app.license.LicenseStatus;
import app.license.PricingService;
import app.lifecycle.ViewModelStoreKeys;
import app.compose.layout.MeasurePolicy;
import app.modifier.Alignment;
import app.modifier.ComposedModifiers;
import app.modifier.EmptyModifier;
import app.modifier.Modifier;
import modifier.Modifier2;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.persist.StateUtils;
import app.resources.Language;
import app.resources.LanguageRegistry;
import app.shape.RoundedShapes;
import app.widgets.AppWidgets;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.RecomposeScope;

import java.util.ArrayList;
import java.util.List;

public abstract class PurchaseScreens {

    /**
     * Fixed five-entry list of option keys, kept in this order.
     */
    public static final List packOptions = ListUtils.listOf(new String[]{"solo", "multi", "pack15", "pack30", "pack60"});

    /**
     * Card whose content is built from the model, the context and the current pricing value.
     */
    public static final void PurchaseSheet(MainViewModel model, Context context, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-828376408);
        int dirty;
        // Each parameter owns a group of bits in changed. When the model's bits are zero the
        // caller did not say whether it changed, so the composer compares it: 4 means changed, 2
        // means same. Bit 8 picks instance comparison instead of equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same scheme for context at 0x30 (32 changed, 16 same) and for modifier at 0x180 (256
        // changed, 128 same).
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(context) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 0x93 keeps the low "same" bit of each parameter plus bit 0. Example: changed 0 and
        // nothing differs gives dirty 2|16|128 = 146, which matches, so the body is skipped while
        // the composer allows skipping. Any changed parameter, or bit 0 set, forces a rerun.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The pricing value is read here on every run and captured in the lambda, so the card
            // content sees the value current at this composition.
            int pricingValue = PricingService.scope.getIntValue();
            // dirty >> 6 & 0xe moves the modifier's bits (0x180) down into the card's
            // first-parameter slot. 0x30 is a fixed flag for its content argument.
            AppWidgets.card(modifier, StateUtils.updateState(-748423962, new MessageColor(model, context, pricingValue, 0), composer), composer, dirty >> 6 & 0xe | 0x30, 0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original changed value, not dirty, is stored, so a restart recomputes the
            // comparisons from scratch.
            scope.block = new DelegatingCall(model, context, (app.modifier.Modifier2) modifier, changed, 1);
        }
    }

    /**
     * Row of clickable language codes; the current one gets a visible border.
     */
    public static final void PackSelector(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-169211856);
        // Only one parameter here, so the body is skipped when the modifier is marked same (2)
        // with bit 0 clear.
        if ((((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Children are spaced 6 units apart and aligned to the top of the row.
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.spacedBy(6), Alignment.top, composer, 6);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, modifier);
            NodeConstructor rowConstructor = NodeSetters.constructor;
            composer.startReusableNode();
            // On first composition a new layout node is created. Later runs reuse the existing
            // node at this position.
            if (composer.inserting) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
            ComposerUtils.set(composer, NodeSetters.setLocalMap, rowLocals);
            NodeSetter rowKeyHashSetter = NodeSetters.setKeyHash;
            // The key hash is written only for a new node or when it differs from the stored one,
            // which avoids redundant updates on each recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter);
            }
            ComposerUtils.set(composer, NodeSetters.setModifier, rowModifier);
            composer.startReplaceGroup(461906429);
            List all = LanguageRegistry.all;
            ArrayList list = LanguageRegistry.entries();
            ArrayList codes = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
            // codes keeps the same order as the entries list, so boxes appear in registry order.
            for (Language language : (ArrayList<Language>) list) {
                codes.add(language.code);
            }
            for (String code : (ArrayList<String>) codes) {
                EmptyModifier base = EmptyModifier.INSTANCE;
                float radius = 3;
                Modifier clipped = ModifierClip.clip(base, RoundedShapes.rounded(radius));
                List allInLoop = LanguageRegistry.all;
                // Only the code equal to LanguageRegistry.current gets a width-2 border in
                // Palette.selected. Others get width 0 and transparent. The border uses the same
                // radius-3 shape as the clip so it follows the rounded corners.
                Modifier bordered = Borders.border(clipped, Intrinsics.areEqual(LanguageRegistry.current, code) ? (float) 2 : 0,
                        Intrinsics.areEqual(LanguageRegistry.current, code) ? Palette.selected : Colors.transparent, RoundedShapes.rounded(radius));
                // The click action is cached per code and rebuilt only when the code changes or no
                // value is stored yet. This keeps the same action object across recompositions.
                composer.startReplaceGroup(-44262853);
                boolean codeChanged = composer.changed(code);
                Object remembered = composer.rememberedValue();
                if (codeChanged || remembered == ComposerEmpty.value) {
                    remembered = new StringAction(code, 14);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.end(false);
                // Padding is added after the border and clickable, so it insets the text 2 units
                // inside the bordered, clickable area.
                Modifier boxModifier = PaddingKt.padding(ClickableKt.clickable(bordered, false, null,
                        null, onClick, 7), 2);
                MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignment.topStart, false);
                int boxKeyHash = composer.compoundKeyHash;
                CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifiers.materialize(composer, boxModifier);
                NodeConstructor boxConstructor = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
                ComposerUtils.set(composer, NodeSetters.setLocalMap, boxLocals);
                NodeSetter boxKeyHashSetter = NodeSetters.setKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    NodeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, boxKeyHashSetter);
                }
                ComposerUtils.set(composer, NodeSetters.setModifier, boxMaterialized);
                AppWidgets.text(code, null, composer, 0);
                // Closes the box node opened for this code. Every iteration must pair
                // startReusableNode with this end.
                composer.end(true);
            }
            // Ends the replace group started before the loop, then closes the row node.
            composer.end(false);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RatingState((Modifier2) modifier, changed, 0);
        }
    }

    /**
     * Screen content with saved states, the optional restore dialog, a lifecycle-bound effect
     * and a banner flag derived from the license status.
     */
    public static final void LicenseBanner(MainViewModel model, Composer composer, int changed) {
        // A null model throws here before any composer group is opened.
        Intrinsics.checkNotNullParameter(model, "model");
        composer.startRestartGroup(1805314530);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The model is the only parameter, so the same 2-means-unchanged test decides skipping.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Empty inputs mean these states are never reset by a key change; they persist across
            // recomposition and saved-state restore.
            Object[] firstInputs = new Object[0];
            composer.startReplaceGroup(455552586);
            Object firstFactory = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.value;
            // The factory is stored once, on first composition, and reused afterwards. Each of the
            // four states repeats this pattern with its own group key.
            if (firstFactory == empty) {
                firstFactory = new StateFactory(20);
                composer.updateRememberedValue(firstFactory);
            }
            Function0 firstInit = (Function0) firstFactory;
            composer.end(false);
            MutableState firstPanelState = (MutableState) BotScreens.rememberSaveable(firstInputs, null, firstInit, composer, 3072, 6);
            Object[] secondInputs = new Object[0];
            composer.startReplaceGroup(455554410);
            Object secondFactory = composer.rememberedValue();
            if (secondFactory == empty) {
                secondFactory = new StateFactory(21);
                composer.updateRememberedValue(secondFactory);
            }
            Function0 secondInit = (Function0) secondFactory;
            composer.end(false);
            MutableState secondPanelState = (MutableState) BotScreens.rememberSaveable(secondInputs, null, secondInit, composer, 3072, 6);
            Object[] thirdInputs = new Object[0];
            composer.startReplaceGroup(455556426);
            Object thirdFactory = composer.rememberedValue();
            if (thirdFactory == empty) {
                thirdFactory = new StateFactory(22);
                composer.updateRememberedValue(thirdFactory);
            }
            Function0 thirdInit = (Function0) thirdFactory;
            composer.end(false);
            MutableState thirdPanelState = (MutableState) BotScreens.rememberSaveable(thirdInputs, null, thirdInit, composer, 3072, 6);
            Object[] dialogInputs = new Object[0];
            composer.startReplaceGroup(455558477);
            Object dialogFactory = composer.rememberedValue();
            if (dialogFactory == empty) {
                dialogFactory = new StateFactory(23);
                composer.updateRememberedValue(dialogFactory);
            }
            Function0 dialogInit = (Function0) dialogFactory;
            composer.end(false);
            MutableState showRestoreDialog = (MutableState) BotScreens.rememberSaveable(dialogInputs, null, dialogInit, composer, 3072, 6);
            // This group wraps the conditional dialog so the slot layout stays consistent whether
            // the dialog is shown or not.
            composer.startReplaceGroup(455559481);
            if ((Boolean) showRestoreDialog.getValue()) {
                composer.startReplaceGroup(455560876);
                boolean dialogChanged = composer.changed(showRestoreDialog);
                Object dismiss = composer.rememberedValue();
                // The dismiss action is rebuilt only when the dialog state object changes, and it
                // is bound to showRestoreDialog.
                if (dialogChanged || dismiss == empty) {
                    dismiss = new BoolStateSetter(showRestoreDialog, 6);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                composer.end(false);
                // dirty & 0xe forwards the model's change bits. 8 is ORed in as a fixed flag
                // alongside them.
                ShopComposables.LicenseRestoreDialog(model, null, onDismiss, composer, 8 | dirty & 0xe, 2);
            }
            composer.end(false);
            // The lifecycle comes from the local lifecycle owner, so it follows whichever owner
            // hosts this composition.
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(ViewModelStoreKeys.localLifecycleOwner)).getLifecycle();
            composer.startReplaceGroup(455564690);
            // The cached effect is invalid when the lifecycle instance differs, or the model is
            // marked changed (bits 4), or its bits are undetermined (8) and instance comparison
            // shows a new model.
            boolean invalid = composer.changedInstance(lifecycle) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(model));
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                effect = new LifecycleRepeatJob(null, model, lifecycle);
                composer.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            composer.end(false);
            // The effect block is launched together with the lifecycle value it was built from.
            ComposerUtils.launchedEffect(composer, effectBlock, lifecycle);
            boolean showBanner;
            // showBanner is true only when isActivated() returns false and the status is one of
            // the four listed. Any other status, including null, yields false.
            if (!model.isActivated()) {
                LicenseStatus status = model.getLicenseState();
                // The banner shows only for statuses without an active license.
                if (status == LicenseStatus.NEVER || status == LicenseStatus.TRIAL_ENDED
                        || status == LicenseStatus.PAID_ENDED || status == LicenseStatus.NO_LICENSE) {
                    showBanner = true;
                } else {
                    showBanner = false;
                }
            } else {
                showBanner = false;
            }
            // The panel receives the model, the banner flag, the context and all four saved
            // states. Its lambda is refreshed on every run, so it sees the newly computed banner
            // flag.
            AppWidgets.theme(StateUtils.updateState(1836672611, new PanelLambda(model, showBanner, context, showRestoreDialog, thirdPanelState, firstPanelState, secondPanelState), composer), composer, 6);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a restart block that re-invokes this function with the model and the original
            // changed bits.
            scope.block = new ScreenLambda(model, changed, 3);
        }
    }
}
