package garvavik;

import app.core.TextStyle;

import app.text.BasicText;
import runtime.CompositionContext;
import runtime.RecomposeScope;
import app.ui.AppTheme;

import app.canvas.LoggerRef;
import app.canvas.ColorUtils;
import app.canvas.ColorValue;

import app.kvk2.ActionDispatcher;
import app.kvk2.DispatchLambda;
import app.farm.DrawerContent;
import app.farm.BotScreens;
import app.farm.ColumnScope;
import java.util.List;

import app.compose.layout.BoxLayout;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.RowScope;
import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.ColumnLayout;
import app.compose.layout.MeasurePolicy2;
import app.compose.measure.BoxMeasurePolicy;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeFactory;
import app.compose.ui.Alignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import runtime.Composer;
import runtime.ComposerUtils;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import app.check.Intrinsics;
import app.resources.LanguageRegistry;
import app.ui.ComposeUtils;
import app.font.FontWeight;

/**
 * Composables for the king war panel: an info row and a role banner. */
public abstract class BattleComposables {

    /** Background color, ARGB 0xFF75838E. */
    public static final long colorBackground = ColorUtils.colorOf(4285891470L);

    /** Text style with a shadow, used by the role banner texts. */
    public static final TextStyle defaultTextStyle =
            new TextStyle(0L, 0L, null, null, 0L,
                    new LoggerRef(ColorValue.defaultColor, 3.0f, 2), null, 0, 0L, null,
                    16769023);

    /** One row of the info panel: labeled icon texts followed by a description. */
    public static final void showInfoRow(final String str, final String str2, final String str3, final String str4, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(1710662568);
        // Each parameter owns a 3-bit slot in the change mask: str uses mask 6, str2 48, str3 384
        // and str4 3072. A zero slot means the caller did not say, so the composer is asked; 4 in
        // a slot means changed and 2 means unchanged.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(str) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(str3) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(str4) ? 2048 : 1024;
        }
        // 1171 tests bit 0 plus the "unchanged" bit of all four slots. The result 1170 (2 + 16 +
        // 128 + 1024) means every argument is reported unchanged and bit 0 is clear, so the whole
        // row may be skipped.
        if ((i2 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillMaxWidth = a_2.j(c_2.c(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 6, 0.0f, 0.0f, 13);
            MeasurePolicy rememberBoxMeasurePolicy = BoxLayout.createPolicy(Arrangement.start, Alignment.centerStart, composer, 48);
            int groupKey = composer.compoundKeyHash;
            CompositionContext currentCompositionContext = composer.currentCompositionContext();
            Modifier materializeModifier = ModifierLayout.materialize(composer, fillMaxWidth);
            ComposeNodeFactory.Companion.getClass();
            NodeConstructor constructorKey = ComposeNodeKeys.constructorKey;
            // A new node is created on first composition and reused on recomposition. Every set()
            // below must run in this fixed order on both paths.
            composer.closeOrReset();
            if (composer.inserting) {
                composer.createNode(constructorKey);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater measurePolicyKey = ComposeNodeKeys.measurePolicyKey;
            ComposerUtils.set(composer, measurePolicyKey, rememberBoxMeasurePolicy);
            ComposeNodeUpdater compositionKey = ComposeNodeKeys.compositionKey;
            ComposerUtils.set(composer, compositionKey, currentCompositionContext);
            ComposeNodeUpdater groupKeyUpdater = ComposeNodeKeys.groupKey;
            // The group key is only written when inserting or when it differs, so recompositions
            // do not rewrite it needlessly.
            if (composer.inserting || !Intrinsics.areEqual(composer.groupKey(), groupKey)) {
                ComposeUtils.startNodeGroup(groupKey, composer, groupKey, groupKeyUpdater);
            }
            ComposeNodeUpdater modifierKey = ComposeNodeKeys.modifierKey;
            ComposerUtils.set(composer, modifierKey, materializeModifier);
            RowScope rowScope = RowScope.INSTANCE;
            Modifier height = c_2.k(ModifierCompanion.INSTANCE, 34);
            BoxMeasurePolicy rememberBoxMeasurePolicy2 = Box.measurePolicy(Alignment.center, false);
            int groupKey2 = composer.compoundKeyHash;
            CompositionContext currentCompositionContext2 = composer.currentCompositionContext();
            Modifier materializeModifier2 = ModifierLayout.materialize(composer, height);
            composer.closeOrReset();
            if (composer.inserting) {
                composer.createNode(constructorKey);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, measurePolicyKey, rememberBoxMeasurePolicy2);
            ComposerUtils.set(composer, compositionKey, currentCompositionContext2);
            if (composer.inserting || !Intrinsics.areEqual(composer.groupKey(), groupKey2)) {
                ComposeUtils.startNodeGroup(groupKey2, composer, groupKey2, groupKeyUpdater);
            }
            ComposerUtils.set(composer, modifierKey, materializeModifier2);
            // An empty str3 drops the 34-size icon and shows only the str icon, at 24 instead of
            // 26.
            if (str3.length() > 0) {
                composer.startReplaceableGroup(-688519596);
                // Each argument's change bits are moved into the slot of the parameter it is
                // passed as. str3 already sits in slot three (896). str2 is shifted from mask 48
                // to mask 384 by << 3, and str stays in slot one (14).
                ColumnScope.labeledText("ui", "", str3, "", 34, false, 0.0f, composer, (i2 & 896) | 27702, 96);
                ColumnScope.labeledText(str, "", str2, "", 26, false, 0.0f, composer, (i2 & 14) | 27696 | ((i2 << 3) & 896), 96);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-437848233);
                ColumnScope.labeledText(str, "", str2, "", 24, false, 0.0f, composer, (i2 & 14) | 27696 | ((i2 << 3) & 896), 96);
                composer.endReplaceableGroup(false);
            }
            // The first call closes the 34-height box and the second closes the outer row. The
            // order must match the node starts above.
            composer.endReplaceableGroup(true);
            // (i2 >> 9) & 14 moves str4's slot, mask 3072, down to mask 6, since str4 is the first
            // argument of text.
            BasicText.text(str4, a_2.j(rowScope.rowChild(ModifierCompanion.INSTANCE, 1.0f, true), 8, 0.0f, 0.0f, 0.0f, 14), AppTheme.ColorOnBackground, BotScreens.packFromDouble(12.5d), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ((i2 >> 9) & 14) | 3072, 0, 131056);
            composer.endReplaceableGroup(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the caller's original mask i, not i2, so a restarted
            // call recomputes the change bits itself.
            endRestartGroup.block = new DispatchLambda(str, str2, str3, str4, i, 2);
        }
    }

    /** Banner showing the role (attack/defend) and, when positive, the server number. */
    public static final void showRoleBanner(final String role, final int i, Composer composer, final int i2) {
        int i3;
        composer.startRestartGroup(-941621367);
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(role) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // 19 covers bit 0 and the "unchanged" bits of role and i. 18 means both are unchanged.
        if ((i3 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only "attack" and "defend" get the blue and red bars. Any other role falls back to
            // the server arrow image.
            String str = Intrinsics.areEqual(role, "attack") ? "ui_img_activity_bar_blue" : Intrinsics.areEqual(role, "defend") ? "ui_img_activity_bar_red" : "ui_activity_war_arrow_server";
            BoxMeasurePolicy rememberBoxMeasurePolicy = Box.measurePolicy(Alignment.topStart, false);
            int groupKey = composer.compoundKeyHash;
            CompositionContext currentCompositionContext = composer.currentCompositionContext();
            Modifier materializeModifier = ModifierLayout.materialize(composer, c_2.e(c_2.p(ModifierCompanion.INSTANCE, 132, 0.0f, 2), 36));
            ComposeNodeFactory.Companion.getClass();
            NodeConstructor constructorKey = ComposeNodeKeys.constructorKey;
            composer.closeOrReset();
            if (composer.inserting) {
                composer.createNode(constructorKey);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater measurePolicyKey = ComposeNodeKeys.measurePolicyKey;
            ComposerUtils.set(composer, measurePolicyKey, rememberBoxMeasurePolicy);
            ComposeNodeUpdater compositionKey = ComposeNodeKeys.compositionKey;
            ComposerUtils.set(composer, compositionKey, currentCompositionContext);
            ComposeNodeUpdater groupKeyUpdater = ComposeNodeKeys.groupKey;
            if (composer.inserting || !Intrinsics.areEqual(composer.groupKey(), groupKey)) {
                ComposeUtils.startNodeGroup(groupKey, composer, groupKey, groupKeyUpdater);
            }
            ComposeNodeUpdater modifierKey = ComposeNodeKeys.modifierKey;
            ComposerUtils.set(composer, modifierKey, materializeModifier);
            // The atlas is chosen with the same role test as the image above ("ui" for attack or
            // defend, "king_war" otherwise). Keep both tests in step.
            DrawerContent.drawIcon(str, c_2.c(ModifierCompanion.INSTANCE, 1.0f).align(c_2.b), (Intrinsics.areEqual(role, "attack") || Intrinsics.areEqual(role, "defend")) ? "ui" : "king_war", null, composer, 48, 8);
            Modifier padding = a_2.j(ModifierCompanion.INSTANCE, 10, 0.0f, 22, 0.0f, 10);
            MeasurePolicy2 columnPolicy = ColumnLayout.columnPolicy(Arrangement.top, Alignment.centerHorizontally, composer, 0);
            int groupKey2 = composer.compoundKeyHash;
            CompositionContext currentCompositionContext2 = composer.currentCompositionContext();
            Modifier materializeModifier2 = ModifierLayout.materialize(composer, padding);
            composer.closeOrReset();
            if (composer.inserting) {
                composer.createNode(constructorKey);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, measurePolicyKey, columnPolicy);
            ComposerUtils.set(composer, compositionKey, currentCompositionContext2);
            if (composer.inserting || !Intrinsics.areEqual(composer.groupKey(), groupKey2)) {
                ComposeUtils.startNodeGroup(groupKey2, composer, groupKey2, groupKeyUpdater);
            }
            ComposerUtils.set(composer, modifierKey, materializeModifier2);
            String str2;
            // role must be non-null here because equals is called on it directly.
            if (role.equals("attack")) {
                List languages = LanguageRegistry.languages;
                str2 = LanguageRegistry.translate("Вторжение");
            } else if (role.equals("defend")) {
                List languages = LanguageRegistry.languages;
                str2 = LanguageRegistry.translate("Защитник");
            } else {
                List languages = LanguageRegistry.languages;
                str2 = LanguageRegistry.translate("не определена");
            }
            long textColor = ColorValue.ColorUnspecified;
            FontWeight fontWeight = FontWeight.bold;
            BasicText.text(str2, null, textColor, BotScreens.packFromInt(13), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, defaultTextStyle, composer, 200064, 1572864, 65490);
            // The server line sits in its own replaceable group, so showing or hiding it does not
            // shift the slots of later content.
            composer.startReplaceableGroup(-1463755655);
            // A server number of zero or below hides the second line.
            if (i > 0) {
                List languages = LanguageRegistry.languages;
                BasicText.text(LanguageRegistry.format("сервер {0}", i), null, textColor, BotScreens.packFromDouble(10.5d), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, defaultTextStyle, composer, 3456, 1572864, 65522);
            }
            // This closes the conditional group and then the column and box nodes opened above,
            // innermost first.
            ComposeUtils.endGroups(composer, false, true, true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionDispatcher(i, i2, 2, role);
        }
    }
}
