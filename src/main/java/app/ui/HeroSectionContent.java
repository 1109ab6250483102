/*
 * Adapts a stored ComposableLambda to a three-argument content callback. Kind 0 emits a Box layout
 * node with theme-dependent padding and runs the lambda inside it with a box scope. Any other kind
 * calls the lambda directly with only the composer. Both paths skip work when the incoming flags
 * show no change and the composer allows skipping.
 */
package app.ui;

import app.compose.layout.Box;
import app.functional.TernaryFunction;
import app.persist.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import measure.BoxMeasurePolicy;
import node.ComposeNodeKeys;
import node.ComposeNodeUpdater;
import node.NodeConstructor;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import uicore.Alignment;
import uicore.Modifier2;
import uicore.ModifierCompanion;
import uicore.ModifierLayout;

public final class HeroSectionContent implements TernaryFunction {

    public final int kind;

    public final ComposableLambda lambda;

    public HeroSectionContent(ComposableLambda composableLambda, int i) {
        this.kind = i;
        this.lambda = composableLambda;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer;
        int changed;
        Integer changedFlags;
        switch (kind) {
            case 0:
                composer = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                // skip when nothing changed and the composer allows skipping
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The last padding value is 0 when ColorSchemeLocal.isClassicTheme() and 4
                    // otherwise.
                    Modifier2 modifier2 = androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 0.0f, 0.0f,
                            ColorSchemeLocal.isClassicTheme() ? 0.0f : 4.0f, 7);
                    BoxMeasurePolicy boxMeasurePolicy = Box.measurePolicy(Alignment.contentAlignment, false);
                    int keyHash = composer.compoundKeyHash;
                    CompositionContext compositionContext = composer.currentLocals();
                    Modifier2 materialized = ModifierLayout.materialize(composer, modifier2);
                    NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
                    // The order of these steps matters. A reusable node is started, then created
                    // on first composition or reused afterwards. Only then are measure policy,
                    // locals, key hash and modifier applied, before the content runs and end(true)
                    // closes the node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.setMeasurePolicy, boxMeasurePolicy);
                    ComposerUtils.set(composer, ComposeNodeKeys.setLocals, compositionContext);
                    ComposeNodeUpdater keyHashUpdater = ComposeNodeKeys.setKeyHash;
                    // The key hash is rewritten only on insertion or when the remembered value
                    // differs, which avoids a node update on every recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeUtilsExtras.updateKeyHash(keyHash, composer, keyHash, keyHashUpdater);
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.setModifier, materialized);
                    changedFlags = 6;
                    // The content receives a fixed flag value of 6 rather than the incoming
                    // changed value.
                    lambda.invoke(androidx.compose.foundation.layout.b_2.a, composer, changedFlags);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    changedFlags = 6;
                    // Here the lambda gets only the composer and the fixed flags, with no scope
                    // argument.
                    lambda.invoke(composer, changedFlags);
                }
                return Unit.INSTANCE;
        }
    }
}
