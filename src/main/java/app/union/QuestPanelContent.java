package app.union;

import app.kvk2.ContentLambda;
import app.functional.Function0;
import app.functional.TernaryFunction;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.CardScope;
import app.compose.layout.ColumnLayout;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import layout.ColumnMeasurePolicy;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.RowScope;
import modifier.Alignment;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierLayout;
import modifier.VerticalAlignment;
import node.ComposeNodeFactory;
import node.ComposeNodeKeys;
import node.ComposeNodeUpdater;
import node.NodeConstructor;
import app.persist.StateUtils;
import app.resources.LanguageRegistry;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import app.farm.BotScreens;
import strings.StringUtils;
import text.FontWeight;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import widgets.BasicText;

import java.util.List;

/**
 * Panel body with a title, then a row holding the recruit button and a text column. plan may be
 * null. In that case the cost shows 200 gems, the cooldown falls back to 3600 s, and the
 * plan-dependent lines are hidden.
 */
public final class QuestPanelContent implements TernaryFunction {
    public final R5ApplyState plan;
    public final boolean canOpen;
    public final boolean locked;
    public final String hint;
    public final long nowMs;
    public final Function0 onClick;

    public QuestPanelContent(R5ApplyState plan, boolean canOpen, boolean locked, String hint, long nowMs, Function0 onClick) {
        this.plan = plan;
        this.canOpen = canOpen;
        this.locked = locked;
        this.hint = hint;
        this.nowMs = nowMs;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        CardScope scope = (CardScope) scopeObj;
        Composer composer = (Composer) composerObj;
        // Bitmask of changed arguments, which the skip test uses.
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$GamePanel");
        // Nothing changed and the composer allows skipping this group
        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List languages = LanguageRegistry.LANGUAGES;
            AllianceUiKt.panelTitle(0, composer, LanguageRegistry.translate("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043d\u0430\u0439\u043c"));
            R5ApplyState plan = this.plan;
            // 1 only when plan is non-null and known.
            int knownFlag = plan != null && plan.known ? 1 : 0;
            boolean locked = this.locked;
            boolean canOpen = this.canOpen;
            // Recruiting requires all of these: a known plan, canOpen, recruitReady, not locked
            // and not busy.
            boolean canRecruit = plan != null && plan.known && canOpen && plan.recruitReady && !locked && !plan.recruitBusy;
            VerticalAlignment alignment3 = Alignment.centerVertically;
            ModifierCompanion companion = ModifierCompanion.ModifierCompanionInstance;
            RowScope rowScope = Arrangement.start;
            MeasurePolicy measurePolicy = BoxLayout.rowMeasurePolicy(rowScope, alignment3, composer, 48);
            int key = composer.compoundKeyHash;
            CompositionContext compContext1 = composer.currentCompositionLocalMap();
            Modifier modifier = ModifierLayout.materialize(composer, companion);
            ComposeNodeFactory.companion.getClass();
            NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
            // This opens the outer row node. Three nodes are opened in total: row, column and
            // inner row. The inner row is closed by end(true) after the gem count, and endGroups
            // closes the rest. Adding or removing a node means rebalancing these closes.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater measureUpdater = ComposeNodeKeys.setMeasurePolicy;
            ComposerUtils.set(composer, measureUpdater, measurePolicy);
            ComposeNodeUpdater contextUpdater = ComposeNodeKeys.setCompositionLocalMap;
            ComposerUtils.set(composer, contextUpdater, compContext1);
            ComposeNodeUpdater groupUpdater = ComposeNodeKeys.setCompositeKeyHash;
            // The composite key hash is written only on insert or when the remembered value
            // differs from the current key.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                ComposeUtils.updateCompositeKeyHash(key, composer, key, groupUpdater);
            }
            ComposeNodeUpdater modifierUpdater = ComposeNodeKeys.setModifier;
            ComposerUtils.set(composer, modifierUpdater, modifier);
            RowScope rowScopeInstance = RowScope.instance;
            long now = this.nowMs;
            String cooldown = GameDataParser.formatCooldownRemaining(plan, now);
            int length = cooldown.length();
            String lastLine = "";
            String cooldownLine;
            // An empty cooldownText means no cooldown, so the button gets an empty line.
            if (length > 0) {
                cooldownLine = LanguageRegistry.format("\u041f\u0435\u0440\u0435\u0437\u0430\u0440\u044f\u0436\u0430\u0435\u0442\u0441\u044f ({0}).", cooldown);
            } else {
                cooldownLine = "";
            }
            // The second flag is canRecruit. The third uses the same conditions minus
            // recruitReady, so it can be true while canRecruit is false.
            AllianceUiKt.recruitButton(cooldownLine, canRecruit, canOpen && knownFlag != 0 && !locked && (plan == null || !plan.recruitBusy), this.onClick, composer, 0);
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(rowScopeInstance.weight(companion, 1.0F, true), 10, 0.0F, 0.0F, 0.0F, 14);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
            int key2 = composer.compoundKeyHash;
            CompositionContext compContext2 = composer.currentCompositionLocalMap();
            Modifier modifier2 = ModifierLayout.materialize(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, measureUpdater, columnPolicy);
            ComposerUtils.set(composer, contextUpdater, compContext2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key2)) {
                ComposeUtils.updateCompositeKeyHash(key2, composer, key2, groupUpdater);
            }
            ComposerUtils.set(composer, modifierUpdater, modifier2);
            MeasurePolicy measurePolicy1 = BoxLayout.rowMeasurePolicy(rowScope, alignment3, composer, 48);
            int key3 = composer.compoundKeyHash;
            CompositionContext compContext3 = composer.currentCompositionLocalMap();
            Modifier modifier3 = ModifierLayout.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, measureUpdater, measurePolicy1);
            ComposerUtils.set(composer, contextUpdater, compContext3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key3)) {
                ComposeUtils.updateCompositeKeyHash(key3, composer, key3, groupUpdater);
            }
            ComposerUtils.set(composer, modifierUpdater, modifier3);
            float gap = 6;
            AllianceUiKt.assetIcon("r5_apply/icon_crystal", 30, 26, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 0.0F, gap, 0.0F, 11), false, null, false, composer, 3510, 112);
            // Falls back to 200 when there is no plan.
            String gemsText = String.valueOf(plan != null ? plan.recruitGems : 200);
            long colorHighlight = AllianceUiKt.accentColor;
            FontWeight fontWeight = FontWeight.bold;
            long gemsSize = BotScreens.packFromInt(19);
            Composer composerCopy;
            Composer composerAlias = composerCopy = composer;
            BasicText.text(gemsText, null, colorHighlight, gemsSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerCopy, 200064, 0, 131026);
            composerAlias.end(true);
            long have;
            String characterLine;
            // A negative recruitHave hides the amount line.
            if (plan != null && (have = plan.recruitHave) >= 0L) {
                characterLine = LanguageRegistry.format("\u0423 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430: {0}", GameDataParser.formatNumber(have));
            } else {
                characterLine = "";
            }
            // Empty text becomes null so that the replace group below emits nothing.
            if (characterLine.length() <= 0) {
                characterLine = null;
            }
            // Each replace group has a fixed, distinct key and is paired with end(false). This
            // keeps conditional content from being matched against the wrong slot across
            // recompositions.
            composerAlias.startReplaceGroup(896501152);
            if (characterLine != null) {
                BasicText.text(characterLine, null, AppTheme.ColorOnBackground, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerAlias, 3072, 0, 131058);
            }
            composerAlias.end(false);
            composerAlias.startReplaceGroup(896503359);
            // The spend line is shown only for a known plan.
            if (plan != null && plan.known) {
                String spendLine = LanguageRegistry.format("\u041f\u043e\u0442\u0440\u0430\u0442\u044c\u0442\u0435 {0} \u0441\u0430\u043c\u043e\u0446\u0432., \u0447\u0442\u043e\u0431\u044b \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u043f\u0443\u0431\u043b\u0438\u0447\u043d\u043e\u0435 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u043e \u0432\u0435\u0440\u0431\u043e\u0432\u043a\u0435 \u0432 \u043a\u0430\u043d\u0430\u043b \u043a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u0442\u0432\u0430.", plan.recruitGems);
                long colorPower = AllianceUiKt.positiveColor;
                long packedSize = BotScreens.packFromInt(13);
                BasicText.text(spendLine, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 4, 0.0F, 0.0F, 13), colorPower, packedSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerAlias, 3504, 0, 131056);
            }
            ComposeUtils.endGroups(composerAlias, false, true, true);
            String hintText = this.hint;
            String hintLabel;
            // An explicit hint takes precedence. Otherwise the status text is derived from the
            // plan and the current time.
            if (hintText.length() == 0) {
                hintLabel = GameDataParser.describeUnionBlock(plan, now, null);
            } else {
                hintLabel = hintText;
            }
            composerAlias.startReplaceGroup(341201592);
            if (hintLabel.length() > 0) {
                // An explicit hint uses ColorOnPrimary. A derived status uses ColorOnSurface when
                // recruitReady is set, and ColorHighlight otherwise, including when there is no
                // plan.
                long hintColor = hintText.length() > 0 ? AppTheme.ColorOnPrimary : plan != null && plan.recruitReady ? AppTheme.ColorOnSurface : AppTheme.ColorHighlight;
                FontWeight hintWeight = FontWeight.semiBold;
                long packedSize = BotScreens.packFromInt(13);
                BasicText.text(hintLabel, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, gap, 0.0F, 0.0F, 13), hintColor, packedSize, null, hintWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerAlias, 199728, 0, 131024);
            }
            composerAlias.end(false);
            RecruitResult result;
            if (plan != null) {
                result = plan.recruitResult;
            } else {
                result = null;
            }
            // Describes the outcome of the last recruitment request
            if (result != null) {
                long at = result.at;
                // A timestamp of zero or below means no result is shown.
                if (at > 0) {
                    String outcome = result.result;
                    int hashCode = outcome.hashCode();
                    int code = result.code;
                    String statusLine;
                    // The switch picks a branch by hashCode, then equals confirms the exact
                    // string, since different strings can share a hash. Any outcome not listed
                    // leaves lastLine empty, so no line is drawn.
                    switch (hashCode) {
                        case -902327211:
                            if (!outcome.equals("silent")) {
                                break;
                            }
                            statusLine = LanguageRegistry.translate("\u0438\u0433\u0440\u0430 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b\u0430 \u043d\u0430 \u043d\u0430\u0439\u043c");
                            lastLine = LanguageRegistry.format("\u041f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0439 \u043d\u0430\u0439\u043c \u0438\u0437 \u0431\u043e\u0442\u0430: {0}", StringUtils.concat(GameDataParser.formatDateTime(at), " \u2014 ", statusLine));
                            break;
                        case 3526552:
                            if (outcome.equals("sent")) {
                                statusLine = LanguageRegistry.translate("\u043e\u0431\u044a\u044f\u0432\u043b\u0435\u043d\u0438\u0435 \u043e \u043d\u0430\u0431\u043e\u0440\u0435 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043e \u0432 \u043a\u0430\u043d\u0430\u043b \u043a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u0442\u0432\u0430");
                                lastLine = LanguageRegistry.format("\u041f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0439 \u043d\u0430\u0439\u043c \u0438\u0437 \u0431\u043e\u0442\u0430: {0}", StringUtils.concat(GameDataParser.formatDateTime(at), " \u2014 ", statusLine));
                            }
                            break;
                        case 45450473:
                            if (!outcome.equals("chat_refused")) {
                                break;
                            }
                            statusLine = LanguageRegistry.format("\u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b \u043f\u043e\u0442\u0440\u0430\u0447\u0435\u043d\u044b, \u043e\u0431\u044a\u044f\u0432\u043b\u0435\u043d\u0438\u0435 \u0438\u0433\u0440\u0430 \u043d\u0435 \u043f\u0440\u0438\u043d\u044f\u043b\u0430 ({0})", GameDataParser.describeErrorCode(code));
                            lastLine = LanguageRegistry.format("\u041f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0439 \u043d\u0430\u0439\u043c \u0438\u0437 \u0431\u043e\u0442\u0430: {0}", StringUtils.concat(GameDataParser.formatDateTime(at), " \u2014 ", statusLine));
                            break;
                        case 1085547216:
                            if (!outcome.equals("refused")) {
                                break;
                            }
                            statusLine = LanguageRegistry.format("\u0438\u0433\u0440\u0430 \u043e\u0442\u043a\u0430\u0437\u0430\u043b\u0430 \u0432 \u043d\u0430\u0439\u043c\u0435 ({0})", GameDataParser.describeErrorCode(code));
                            lastLine = LanguageRegistry.format("\u041f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0439 \u043d\u0430\u0439\u043c \u0438\u0437 \u0431\u043e\u0442\u0430: {0}", StringUtils.concat(GameDataParser.formatDateTime(at), " \u2014 ", statusLine));
                            break;
                        case 2112162588:
                            if (!outcome.equals("chat_silent")) {
                                break;
                            }
                            statusLine = LanguageRegistry.translate("\u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b \u043f\u043e\u0442\u0440\u0430\u0447\u0435\u043d\u044b, \u043d\u0430 \u043e\u0431\u044a\u044f\u0432\u043b\u0435\u043d\u0438\u0435 \u0438\u0433\u0440\u0430 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b\u0430");
                            lastLine = LanguageRegistry.format("\u041f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0439 \u043d\u0430\u0439\u043c \u0438\u0437 \u0431\u043e\u0442\u0430: {0}", StringUtils.concat(GameDataParser.formatDateTime(at), " \u2014 ", statusLine));
                            break;
                    }
                }
            }
            // Empty text becomes null so that the replace group below emits nothing.
            if (lastLine.length() <= 0) {
                lastLine = null;
            }
            composerAlias.startReplaceGroup(341212458);
            if (lastLine != null) {
                RecruitResult result1;
                String outcome1;
                if (plan != null && (result1 = plan.recruitResult) != null) {
                    outcome1 = result1.result;
                } else {
                    outcome1 = null;
                }
                // Only a "sent" outcome uses the positive color. Every other outcome, and a
                // missing result, uses ColorHighlight.
                BasicText.text(lastLine, null, Intrinsics.areEqual(outcome1, "sent") ? AllianceUiKt.positiveColor : AppTheme.ColorHighlight, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerAlias, 3072, 0, 131058);
            }
            composerAlias.end(false);
            RecruitCard card;
            if (plan != null) {
                card = plan.recruitCard;
            } else {
                card = null;
            }
            composerAlias.startReplaceGroup(341217303);
            if (card != null) {
                String announceLine = LanguageRegistry.translate("\u0422\u0430\u043a \u043e\u0431\u044a\u044f\u0432\u043b\u0435\u043d\u0438\u0435 \u0443\u0432\u0438\u0434\u044f\u0442 \u0432 \u043a\u0430\u043d\u0430\u043b\u0435 \u043a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u0442\u0432\u0430:");
                long color = AppTheme.ColorOnBackground;
                long packedSize = BotScreens.packFromInt(12);
                BasicText.text(announceLine, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 8, 0.0F, 0.0F, 13), color, packedSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerAlias, 3120, 0, 131056);
                String cardLabel = "[" + card.tag + "]" + card.name;
                // The key is built from the card's content, so a change in tag, name, members or
                // power yields a new key. For example, tag "AB", name "Foo", members 30 and power
                // 1000 give "recruit:[AB]Foo:30:1000".
                String cardKey = "recruit:" + cardLabel + ":" + card.members + ":" + card.power;
                AllianceUiKt.previewCard(0, 390, composerAlias, StateUtils.composableLambda(1964272462, new ContentLambda(4, card), composerAlias), cardKey);
            }
            composerAlias.end(false);
            // Minutes come from integer division, floored at 1. The default 3600 s gives 60, 90 s
            // gives 1, and 30 s gives 0, which is raised to 1.
            String noteLine = LanguageRegistry.format("\u0422\u043e\u043b\u044c\u043a\u043e \u043f\u043e \u043a\u043d\u043e\u043f\u043a\u0435: \u0441\u0430\u043c \u0431\u043e\u0442 \u043e\u0431\u044a\u044f\u0432\u043b\u0435\u043d\u0438\u0439 \u043d\u0435 \u043f\u0443\u0431\u043b\u0438\u043a\u0443\u0435\u0442. \u041d\u0430\u0436\u0430\u0442\u0438\u0435 \u0442\u0440\u0430\u0442\u0438\u0442 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430, \u0438 \u0438\u0433\u0440\u0430 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u0435\u0442 \u043e\u0431\u044a\u044f\u0432\u043b\u0435\u043d\u0438\u0435 \u0432 \u043a\u0430\u043d\u0430\u043b \u043a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u0442\u0432\u0430 \u2014 \u043a\u0430\u043a \u043a\u043d\u043e\u043f\u043a\u0430 \u00ab\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043d\u0430\u0439\u043c\u00bb \u043e\u043a\u043d\u0430 \u0430\u043b\u044c\u044f\u043d\u0441\u0430 \u0438\u0433\u0440\u044b. \u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0435\u0435 \u2014 \u043d\u0435 \u0440\u0430\u043d\u044c\u0448\u0435 \u0447\u0435\u043c \u0447\u0435\u0440\u0435\u0437 {0} \u043c\u0438\u043d.", Math.max(1, (plan != null ? plan.recruitCdSec : 3600) / 60));
            long color = AppTheme.ColorOnBackground;
            long packedSize = BotScreens.packFromInt(12);
            BasicText.text(noteLine, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, gap, 0.0F, 0.0F, 13), color, packedSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerAlias, 3120, 0, 131056);
        }
        return Unit.INSTANCE;
    }
}
