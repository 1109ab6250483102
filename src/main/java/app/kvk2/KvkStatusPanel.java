/*
 * Composable status panel that shows a card when KvkMatchState.zeroCountA is positive and a line
 * of text when AssignmentFiles.pendingState is non-empty. If neither applies, it emits nothing and
 * returns early. The card holds an icon, a bold headline formatted with the count, one of two
 * translated explanations chosen by KvkMatchState.falseFlow, an optional extra line when
 * zeroCountB is positive, and a close box whose action is remembered per uiDir. Every layout node
 * is emitted through the same start, create-or-use, set and end sequence. The start and end calls
 * must stay paired, or the composer's group structure breaks. On both exit paths a FileSaveAction
 * is registered so that the panel can recompose with the same arguments.
 */
package app.kvk2;

import java.io.File;

import app.canvas.ColorUtils;
import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.BoxLayout;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.RowScopeInstance;
import app.compose.layout.Spacer;
import app.compose.layout.VerticalArrangement;
import app.farm.AllianceLogContent;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.farm.ImageContent;
import app.farm.PainterLoader;
import app.functional.Function0;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import font.TextWeight;
import graphics.BackgroundShape;
import app.compose.layout.MeasurePolicy;
import kotlin.jvm.internal.Intrinsics;
import node.ComposeNodeKeys;
import node.ComposeNodeUpdater;
import node.NodeConstructor;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.RecomposeScope;
import shape.CornerShape;
import shape.ShapeFactory;
import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierLayout;
import ui.VerticalAlignment;
import widgets.BasicText;

public abstract class KvkStatusPanel {
    /**
     * Used both for the card's 1-unit border and as the headline text color.
     */
    public static final long borderColor = ColorUtils.color(4280188222L);
    /**
     * Fill color of the card background.
     */
    public static final long backgroundColor = ColorUtils.color(4293391594L);
    /**
     * Color of the pending-state text shown below the card.
     */
    public static final long textColor = ColorUtils.color(4289737768L);

    /**
     * Composable entry point that reads state objects shared with KvkMatchState and
     * AssignmentFiles, so it recomposes when they change. The changed argument carries the
     * caller's change bits for uiDir.
     */
    public static final void renderPanel(File uiDir, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(uiDir, "uiDir");
        composer.startRestartGroup(-715673145);
        // skip when uiDir is unchanged and the composer allows skipping
        if ((((changed & 6) == 0 ? (composer.changed(uiDir) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int zero = KvkMatchState.zeroCountA.getIntValue();
            String ui = (String) AssignmentFiles.pendingState.getValue();
            // Nothing is emitted on this path, so the restart group is closed here. The recompose
            // block uses variant 0 before returning.
            if (zero <= 0 && ui.length() == 0) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new FileSaveAction(uiDir, changed, 0);
                }
                return;
            }
            ModifierCompanion modifier = ModifierCompanion.Companion;
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            // These two values also serve as the card's corner radius and the spacer size, so
            // changing them changes those too.
            float horizontalPadding = 10;
            float verticalPadding = 8;
            Modifier pad = androidx.compose.foundation.layout.a_2.j(fullWidth, horizontalPadding, 0.0F, horizontalPadding, verticalPadding, 2);
            VerticalArrangement top = Arrangement.Top;
            HorizontalAlignment start = Alignment.Start;
            ColumnMeasurePolicy col = ColumnLayout.rememberColumnMeasurePolicy(top, start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionContext compositionContext = composer.getCompositionContext();
            Modifier materialized = ModifierLayout.materialize(composer, pad);
            NodeConstructor updater = ComposeNodeKeys.ctor;
            // Standard node emission: a node is created while the composer is inserting and reused
            // otherwise. The measure policy, composition locals and modifier are then set on it.
            // The node stays open until the matching end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(updater);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.measurePolicyFactory;
            ComposerUtils.set(composer, setMeasurePolicy, col);
            ComposeNodeUpdater setLocals = ComposeNodeKeys.affinityFactory;
            ComposerUtils.set(composer, setLocals, compositionContext);
            ComposeNodeUpdater setKeyHash = ComposeNodeKeys.compositeKeyHashSetter;
            // The key hash is written only on first insertion or when the remembered value
            // differs, which avoids a redundant update on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUtils.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeKeys.fontSizeFactory;
            ComposerUtils.set(composer, setModifier, materialized);
            // This group wraps the optional card so that its appearing or disappearing does not
            // shift the slots of the text that follows. It is closed by the end(false) after the
            // card.
            composer.startReplaceableGroup(1957558522);
            // The card and its close box exist only while the count is positive.
            if (zero > 0) {
                CornerShape cornerRadius = ShapeFactory.rounded(horizontalPadding);
                Modifier card = AppUtils.withColorFilter(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), cornerRadius);
                BackgroundShape shape = ColorUtils.defaultShape;
                Modifier card2 = androidx.compose.foundation.a_2.b(card, backgroundColor, shape);
                long border = borderColor;
                Modifier cardContent = androidx.compose.foundation.layout.a_2.j(AllianceLogContent.borderWithColor(card2, 1, border, cornerRadius), horizontalPadding, verticalPadding, 0.0F, verticalPadding, 4);
                VerticalAlignment centerVertically = Alignment.CenterVertically;
                // Row that centers the icon, the text column and the close box vertically.
                RowMeasurePolicy row = BoxLayout.rowPolicy(Arrangement.Start, centerVertically, composer, 48);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionContext rowContext = composer.getCompositionContext();
                Modifier materialized2 = ModifierLayout.materialize(composer, cardContent);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(updater);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(composer, setMeasurePolicy, row);
                ComposerUtils.set(composer, setLocals, rowContext);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeUtils.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ComposerUtils.set(composer, setModifier, materialized2);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Icon loaded from a resource id through PainterLoader, sized with 28.
                ImageContent.image(PainterLoader.loadPainter(2130968620, composer, 0), null, androidx.compose.foundation.layout.c_2.k(modifier, 28), null,
                        null, 0.0F, null, composer, 432, 120);
                Spacer.render(composer, androidx.compose.foundation.layout.c_2.n(modifier, verticalPadding));
                // The weight of 1 with fill set lets the text column take whatever width the icon,
                // spacer and close box leave in the row.
                Modifier info = rowScope.weight(modifier, 1.0F, true);
                ColumnMeasurePolicy col2 = ColumnLayout.rememberColumnMeasurePolicy(top, start, composer, 0);
                int infoKeyHash = composer.compoundKeyHash;
                CompositionContext infoContext = composer.getCompositionContext();
                Modifier materialized3 = ModifierLayout.materialize(composer, info);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(updater);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(composer, setMeasurePolicy, col2);
                ComposerUtils.set(composer, setLocals, infoContext);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), infoKeyHash)) {
                    ComposeUtils.applyCompositeKeyHash(infoKeyHash, composer, infoKeyHash, setKeyHash);
                }
                ComposerUtils.set(composer, setModifier, materialized3);
                // The count is substituted for the {0} placeholder of the translated pattern.
                String text = LanguageRegistry.format("\u0421\u043d\u044f\u0442\u044b \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f \u043f\u0440\u043e\u0448\u043b\u043e\u0433\u043e KvK: {0}",
                        zero < 0 ? 0 : zero);
                long fontSize = BotScreens.packFromInt(13);
                TextWeight bold = TextWeight.bold;
                BasicText.text(text, null, border, fontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                        131026);
                // The value of falseFlow decides which of the two translated explanations appears
                // under the headline.
                String text2 = ((Boolean) KvkMatchState.falseFlow.getValue()).booleanValue()
                        ? LanguageRegistry.translate("\u041c\u0430\u0442\u0447 KvK \u0441\u043c\u0435\u043d\u0438\u043b\u0441\u044f \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u043c: \u0437\u0430\u0445\u0432\u0430\u0442, \u0437\u0430\u0449\u0438\u0442\u0430 \u0438 \u043f\u0440\u0438\u0432\u044f\u0437\u043a\u0438 \u043f\u043e\u0441\u0442\u0440\u043e\u0435\u043a \u043a \u0444\u0435\u0440\u043c\u0430\u043c \u0441\u043d\u044f\u0442\u044b. \u0421\u043b\u043e\u0442\u044b \u0432\u043e\u0439\u043d\u044b \u043e\u0442\u0440\u044f\u0434\u043e\u0432 \u043d\u0435 \u0442\u0440\u043e\u043d\u0443\u0442\u044b \u2014 \u0438\u0445 \u043c\u043e\u0433\u043b\u0438 \u0443\u0436\u0435 \u043d\u0430\u0437\u043d\u0430\u0447\u0438\u0442\u044c \u043d\u0430 \u043d\u043e\u0432\u044b\u0439 \u043c\u0430\u0442\u0447. \u041e\u0442\u043c\u0435\u0442\u043a\u0438 \u0432\u043e\u0439\u043d\u044b \u043e\u0441\u0442\u0430\u043b\u0438\u0441\u044c.")
                        : LanguageRegistry.translate("\u041c\u0430\u0442\u0447 KvK \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u043b\u0441\u044f: \u0437\u0430\u0445\u0432\u0430\u0442, \u0437\u0430\u0449\u0438\u0442\u0430, \u0441\u043b\u043e\u0442\u044b \u0432\u043e\u0439\u043d\u044b \u043e\u0442\u0440\u044f\u0434\u043e\u0432 \u0438 \u043f\u0440\u0438\u0432\u044f\u0437\u043a\u0438 \u043f\u043e\u0441\u0442\u0440\u043e\u0435\u043a \u043a \u0444\u0435\u0440\u043c\u0430\u043c \u0441\u043d\u044f\u0442\u044b. \u041e\u0442\u043c\u0435\u0442\u043a\u0438 \u0432\u043e\u0439\u043d\u044b \u043e\u0441\u0442\u0430\u043b\u0438\u0441\u044c.");
                long onBackground = AppTheme.colorOnBackground;
                long fontSize2 = BotScreens.packFromInt(12);
                long lineHeight = BotScreens.packFromInt(15);
                float topPadding = 2;
                BasicText.text(text2, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13), onBackground, fontSize2, null,
                        null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3504, 6, 130032);
                String text3;
                // The extra line is built only when zeroCountB is positive. Otherwise the empty
                // string causes the block below to emit nothing.
                if (KvkMatchState.zeroCountB.getIntValue() > 0) {
                    text3 = LanguageRegistry.translate("\u0423\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0438 \u0438 \u0440\u043e\u043b\u0438 \u0441\u043e\u0441\u0442\u0430\u0432\u043e\u0432 \u043e\u0431\u043e\u0440\u043e\u043d\u044b \u043f\u0435\u0440\u0435\u0432\u0430\u043b\u043e\u0432 \u0441\u043d\u044f\u0442\u044b, \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0433\u0440\u0443\u043f\u043f \u043e\u0441\u0442\u0430\u043b\u0438\u0441\u044c.");
                } else {
                    text3 = "";
                }
                // A replaceable group around the optional third line keeps the slot layout stable
                // whether the line is shown or not.
                composer.startReplaceableGroup(-399864179);
                if (text3.length() > 0) {
                    long fontSize3 = BotScreens.packFromInt(12);
                    long lineHeight2 = BotScreens.packFromInt(15);
                    BasicText.text(text3, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13), onBackground, fontSize3, null,
                            null, null, 0L, null, null, lineHeight2, 0, false, 0, 0, null, null, composer, 3504, 6, 130032);
                }
                // Closes the optional-line group, and then the text column node.
                composer.end(false);
                composer.end(true);
                Modifier closeSize = androidx.compose.foundation.layout.c_2.k(modifier, 44);
                // The close action is rebuilt only when uiDir changes or nothing is remembered
                // yet, so later recompositions reuse the same KvkFileAction instance.
                composer.startReplaceableGroup(1329617671);
                boolean dirChanged = composer.changed(uiDir);
                Object remembered = composer.rememberedValue();
                if (dirChanged || remembered == ComposerEmpty.EMPTY) {
                    remembered = new KvkFileAction(uiDir, 3);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClose = (Function0) remembered;
                composer.end(false);
                // The close box's modifier is built from the 44-unit size and the remembered
                // onClose action.
                Modifier closeButton = androidx.compose.foundation.a_2.f(closeSize, false, null, null, onClose, 7);
                MeasurePolicy boxPolicy = Box.boxPolicy(Alignment.TopStart, false);
                int boxKeyHash = composer.compoundKeyHash;
                CompositionContext boxContext = composer.getCompositionContext();
                Modifier materialized4 = ModifierLayout.materialize(composer, closeButton);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(updater);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(composer, setMeasurePolicy, boxPolicy);
                ComposerUtils.set(composer, setLocals, boxContext);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    ComposeUtils.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                ComposerUtils.set(composer, setModifier, materialized4);
                // Single-glyph label for the close box, drawn bold in the theme's on-background
                // color.
                BasicText.text("\u2715", null, onBackground, BotScreens.packFromInt(16), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 200070, 0, 131026);
                // Closes the close box node, and then the row node.
                composer.end(true);
                composer.end(true);
            }
            // Closes the card group that was opened before the zero check.
            composer.end(false);
            composer.startReplaceableGroup(1957602150);
            // The pending text is offset by 6 from the top only when the card is shown above it.
            // Otherwise the offset is 0.
            if (ui.length() > 0) {
                long fontSize4 = BotScreens.packFromInt(12);
                TextWeight medium = TextWeight.medium;
                BasicText.text(ui,
                        androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, zero > 0 ? (float) 6 : 0, 0.0F, 0.0F, 13), textColor,
                        fontSize4, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
            }
            composer.end(false);
            // Closes the outer column node. After this, only the restart group remains open.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On the normal path the recompose block uses variant 1. The early-return path uses
            // variant 0.
            scope.block = new FileSaveAction(uiDir, changed, 1);
        }
    }
}
