package app.roster;

import androidx.compose.foundation.layout.a_2;
import app.battle.BattleUtils;
import app.compose.layout.Arrangement;
import app.compose.layout.ColumnLayout;
import app.compose.layout.MeasurePolicy2;
import app.farm.BotScreens;
import app.farm.ColumnScope;
import app.functional.BinaryFunction;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import widgets.BasicText;
import modifiers.Alignment;
import modifiers.ModifierCompanion;
import modifiers.Modifier2;
import modifiers.ModifierLayout;
import nodes.ComposeNodeKeys;
import nodes.ComposeNodeUpdater;
import nodes.NodeConstructor;
import runtime.Composer;
import runtime.CompositionContext;
import runtime.ComposerUtils;

/**
 * Composable content with two shapes chosen by kind: kind 0 draws a full-width column with the
 * title and an optional subtitle, and any other kind draws a single 24-size icon.
 */
public final class ScriptLabelContent implements BinaryFunction {

    public final int kind;
    public final String title;
    public final String subtitle;

    public ScriptLabelContent(int kind, String title, String subtitle) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
    }


    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                int $dirty;
                String fixedSubtitle;
                Composer $composer = (Composer) composer;
                $dirty = ((Number) changed).intValue();
                // Skips only when the low two bits of changed equal 2 and the composer allows
                // skipping; any other value recomposes the content.
                if ((($dirty & 3) == 2) && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Modifier2 fillMax$default = a_2.h(ModifierCompanion.ModifierCompanionInstance, 0.0f,  4, 1);
                    MeasurePolicy2 measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.start, $composer, 0);
                    int compKey = $composer.compoundKeyHash;
                    CompositionContext localMap = $composer.currentLocalMap();
                    Modifier2 measuredModifier = ModifierLayout.materialize($composer, fillMax$default);
                    NodeConstructor constructor = ComposeNodeKeys.constructor;
                    // startNode must pair with endGroup(true) below; createNode runs only on first
                    // insertion, and later passes reuse the existing node.
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    ComposerUtils.update($composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                    ComposerUtils.update($composer, ComposeNodeKeys.setLocalMap, localMap);
                    ComposeNodeUpdater setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                    // The composite key hash is written on insertion or when the remembered value
                    // differs, so an unchanged key is not rewritten on every recomposition.
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compKey))) {
                        ComposeUtils.startNodeGroup(compKey, $composer, compKey, setCompositeKeyHash);
                    }
                    ComposerUtils.update($composer, ComposeNodeKeys.setModifier, measuredModifier);
                    long color = AppTheme.ColorPrimary;
                    long fontSize = BotScreens.packFromInt(15);
                    BasicText.draw(title, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                    // The subtitle sits in its own group so the slot layout stays the same whether
                    // subtitle is null or not.
                    $composer.startGroup(-1330651725);
                    fixedSubtitle = subtitle;
                    if (fixedSubtitle != null) {
                        long color2 = AppTheme.ColorOnBackground;
                        long fontSize2 = BotScreens.packFromInt(12);
                        BasicText.draw(fixedSubtitle, a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 2, 0.0f, 0.0f, 13), color2, fontSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3120, 0, 131056);
                    }
                    // Closes the subtitle group; the next call closes the column node started
                    // above.
                    $composer.endGroup(false);
                    $composer.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                int $dirty;
                Composer $composer = (Composer) composer;
                $dirty = ((Number) changed).intValue();
                if ((($dirty & 3) == 2) && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Only this exact title selects the empty-list icon; every other title goes to
                    // ColumnScope.icon with title and subtitle.
                    if (Intrinsics.areEqual(title, "ui_map_eye03")) {
                        // The two branches use different group keys, so switching branches does
                        // not reuse the other branch's slots.
                        $composer.startGroup(1227240157);
                        BattleUtils.EmptyListIcon(24, $composer, 6);
                    } else {
                        $composer.startGroup(1227240854);
                        ColumnScope.icon("ui", "", title, subtitle, 24, false, 0.0f, $composer, 24630, 96);
                    }
                    $composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
