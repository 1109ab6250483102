package garvavik;

import anim.AnimatedState;
import anim.AnimatedValueFactory;
import app.canvas.ColorUtils;
import check.Checks;
import collections.ListUtils;
import collections.NoItems;
import app.farm.BotScreens;
import farm.GameIcons;
import font.TextWeight;
import app.ui.ComposeUtils;
import layout.Arrangements;
import layout.Boxes;
import app.compose.layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.RowLayout;
import layout.RowPolicy;
import layout.RowScopeImpl;
import layout.VerticalArrangement;
import measure.BoxMeasurePolicy;
import app.messages.StatusText;
import node.ComposeNodeKeys;
import node.ComposeNodeUpdater;
import node.NodeConstructor;
import numbers.Ranges;
import app.resources.LanguageRegistry;
import runtime.ComposerUtils;
import runtime.LocalsMap;
import runtime.RestartScope;
import runtime.UiComposer;
import app.autopick.FortuneRecomposer;
import shapes.CornerShapes;
import text.StyledText;
import tuples.ValuePair;
import ui.Alignments;
import ui.BoxAlignment;
import ui.HorizontalAlignment;
import ui.ModifierCompanion;
import ui.ModifierLayout;
import ui.UiModifier;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the shared text colours and the King War castle card, built by hand on the composer API,
 * so every node start below needs a matching end.
 */
public abstract class BattleComposables {

    public static final long titleColor = ColorUtils.fromArgb(4283261305L);
    public static final long colorAccent = ColorUtils.fromArgb(4282081962L);
    public static final long colorAccent2 = ColorUtils.fromArgb(4288696877L);

    /** King War castle card: a header, the current mode of the castle, a warning when the away mode
     *  could not be used, the position relative to the Throne and the counters (knockouts, returns,
     *  scrolls spent, chat messages, time to the next attempt). The icon pulses while the castle sits. */
    public static final void renderCastleStatus(final GarvaVikInvasion garvavikInvasion, final long currentTimeMs,
            UiComposer composer, int $changed) {
        // The group key must stay fixed. endRestartGroup at the bottom closes this group, and its
        // scope re-runs the method with the same arguments.
        composer.startRestartGroup(-795023788);
        int $dirty;
        // Bits 6 of $changed describe garvavikInvasion. If the caller did not settle them, compare
        // it here: 4 means changed, 2 means unchanged. Bit 8 switches to an instance comparison.
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? composer.changed(garvavikInvasion)
                    : composer.changedInstance(garvavikInvasion)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Bits 48 do the same for currentTimeMs: 32 means changed, 16 means unchanged.
        if (($changed & 48) == 0) {
            $dirty |= composer.changedLong(currentTimeMs) ? 32 : 16;
        }
        // The body is skipped only when both arguments are marked unchanged (2 and 16), bit 1 is
        // clear and the composer is skipping. A changed time alone forces a full rebuild.
        if (($dirty & 19) != 18 || !composer.isSkipping()) {
            ModifierCompanion base = ModifierCompanion.ModifierCompanionInstance;
            UiModifier cardModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(base, 1.0f),
                            0.0f, 8, 0.0f, 0.0f, 13),
                    ColorUtils.fromArgb(4292207851L), CornerShapes.rounded(8));
            VerticalArrangement columnArrangement = Arrangements.columnArrangement;
            HorizontalAlignment columnMeasurePolicyA = Alignments.columnAlignment;
            ColumnPolicy cardPolicy = ColumnLayout.columnPolicy(columnArrangement, columnMeasurePolicyA, composer, 0);
            int cardKeyHash = composer.compoundKeyHash;
            LocalsMap cardLocals = composer.currentLocals();
            UiModifier cardMaterialized = ModifierLayout.materialize(composer, cardModifier);
            NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUtils.update(composer, setMeasurePolicy, cardPolicy);
            ComposeNodeUpdater setCompositionContext = ComposeNodeKeys.setCompositionContext;
            ComposerUtils.update(composer, setCompositionContext, cardLocals);
            ComposeNodeUpdater setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            // The composite key hash is written only for a new node or when the remembered value
            // differs, which avoids a rewrite on every pass.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(cardKeyHash))) {
                ComposeUtils.startNodeGroup(cardKeyHash, composer, cardKeyHash, setCompositeKeyHash);
            }
            ComposeNodeUpdater pushOrUpdate = ComposeNodeKeys.setModifier;
            ComposerUtils.update(composer, pushOrUpdate, cardMaterialized);
            UiModifier headerBackground = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c(base, 1.0f),
                    ColorUtils.fromArgb(4291089117L), CornerShapes.roundedTop(8, 8));
            UiModifier headerModifier = androidx.compose.foundation.layout.a_2.g(headerBackground, 10, 4);
            BoxAlignment boxAlignment = Alignments.boxAlignment;
            BoxMeasurePolicy headerPolicy = Boxes.boxPolicy(boxAlignment, false);
            int headerKeyHash = composer.compoundKeyHash;
            LocalsMap headerLocals = composer.currentLocals();
            UiModifier headerMaterialized = ModifierLayout.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(composer, setMeasurePolicy, headerPolicy);
            ComposerUtils.update(composer, setCompositionContext, headerLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                ComposeUtils.startNodeGroup(headerKeyHash, composer, headerKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.update(composer, pushOrUpdate, headerMaterialized);
            List languages = LanguageRegistry.languages;
            String title = LanguageRegistry.translate("Ход вторжения");
            TextWeight fontWeight = TextWeight.emphasis;
            long titleSize = BotScreens.packFromInt(13);
            long textColor = titleColor;
            StyledText.show(title, null, textColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200064, 0, 131026);
            // Closes the header box. The card column stays open until the last end call.
            composer.end(true);
            UiModifier bodyModifier = androidx.compose.foundation.layout.a_2.i(base, 10, 4, 10, 8);
            ColumnPolicy bodyPolicy = ColumnLayout.columnPolicy(columnArrangement, columnMeasurePolicyA, composer, 0);
            int bodyKeyHash = composer.compoundKeyHash;
            LocalsMap bodyLocals = composer.currentLocals();
            UiModifier bodyMaterialized = ModifierLayout.materialize(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(composer, setMeasurePolicy, bodyPolicy);
            ComposerUtils.update(composer, setCompositionContext, bodyLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(bodyKeyHash))) {
                ComposeUtils.startNodeGroup(bodyKeyHash, composer, bodyKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.update(composer, pushOrUpdate, bodyMaterialized);
            RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.rowArrangement, Alignments.rowAlignment, composer, 0);
            int rowKeyHash = composer.compoundKeyHash;
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ModifierLayout.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(composer, setMeasurePolicy, rowPolicy);
            ComposerUtils.update(composer, setCompositionContext, rowLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                ComposeUtils.startNodeGroup(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.update(composer, pushOrUpdate, rowMaterialized);
            RowScopeImpl rowScope = RowScopeImpl.instance;
            // Pulses between 0.6 and 1.0 on a 1200 ms tween. It is created on every pass, so the
            // slot order stays the same whatever the phase.
            AnimatedState breathAnim = AnimatedValueFactory.animateFloat(
                    AnimatedValueFactory.infiniteTransition(0, composer, "castle"), 0.6f, 1.0f,
                    AnimatedValueFactory.repeating(AnimatedValueFactory.tween(1200, 0, null, 6), 2, 4),
                    "castleGlow", composer, 29112, 0);
            UiModifier iconPadding = androidx.compose.foundation.layout.a_2.j(base, 0.0f, 0.0f, 8, 0.0f, 11);
            GarvaVikInvRun inv = garvavikInvasion.run;
            // the castle icon pulses only while the castle sits at the foreign Throne
            UiModifier iconModifier = BotScreens.scaleModifier(iconPadding,
                    Checks.areEqual(inv.phase, "sit") ? ((Number) breathAnim.state.getValue()).floatValue() : 1.0f);
            BoxMeasurePolicy iconPolicy = Boxes.boxPolicy(boxAlignment, false);
            int iconKeyHash = composer.compoundKeyHash;
            LocalsMap iconLocals = composer.currentLocals();
            UiModifier iconMaterialized = ModifierLayout.materialize(composer, iconModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(composer, setMeasurePolicy, iconPolicy);
            ComposerUtils.update(composer, setCompositionContext, iconLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(iconKeyHash))) {
                ComposeUtils.startNodeGroup(iconKeyHash, composer, iconKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.update(composer, pushOrUpdate, iconMaterialized);
            GameIcons.icon("ui", "", "ui_icon_map_castlemini_share", "", 30, false, 0.0f, composer, 28086, 96);
            composer.end(true);
            // Weight 1.0 lets the text column take the row width left after the icon.
            UiModifier textsModifier = rowScope.weight(base, 1.0f, true);
            ColumnPolicy textsPolicy = ColumnLayout.columnPolicy(columnArrangement, columnMeasurePolicyA, composer, 0);
            int textsKeyHash = composer.compoundKeyHash;
            LocalsMap textsLocals = composer.currentLocals();
            UiModifier textsMaterialized = ModifierLayout.materialize(composer, textsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(composer, setMeasurePolicy, textsPolicy);
            ComposerUtils.update(composer, setCompositionContext, textsLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(textsKeyHash))) {
                ComposeUtils.startNodeGroup(textsKeyHash, composer, textsKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.update(composer, pushOrUpdate, textsMaterialized);
            boolean remoteModeKnown = inv.isModeSet();
            String remoteMode = inv.mode;
            // This is empty until the mode is known. In away mode the phase decides the text
            // first. Then a targetServer of 0 or below means the foreign server is still unknown.
            // If it is known, matching servers mean the castle is being seated, and different ones
            // mean a transfer is being prepared.
            String statusText = remoteModeKnown
                    ? (Checks.areEqual(remoteMode, "away")
                            ? (Checks.areEqual(inv.phase, "sit")
                                    ? LanguageRegistry.format("Замок у чужого Престола (сервер {0}) — отряды внутри, ждём атак.", Integer.valueOf(inv.targetServer))
                                    : (Checks.areEqual(inv.phase, "done")
                                            ? LanguageRegistry.translate("Возвраты закончились — замок больше не возвращается к чужому Престолу.")
                                            : (inv.targetServer <= 0
                                                    ? LanguageRegistry.translate("Жду данные события о чужом сервере.")
                                                    : (inv.currentServer == inv.targetServer
                                                            ? LanguageRegistry.format("Сажаю замок у чужого Престола (сервер {0}).", Integer.valueOf(inv.targetServer))
                                                            : LanguageRegistry.format("Готовлю переход на сервер {0}: отряды домой и на 100 %.", Integer.valueOf(inv.targetServer))))))
                            : (Checks.areEqual(remoteMode, "defend")
                                    ? LanguageRegistry.translate("Защита своего замка — отряды дома, восстановление свитками.")
                                    : LanguageRegistry.translate("Замок у своего Престола — отряды в гарнизоне, погибшие восстанавливаются свитками.")))
                    : "";
            StyledText.show(statusText, null, textColor, BotScreens.packFromInt(13), null, fontWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            // Shown only when away was wanted but the reported mode is something else.
            String awayWarning = inv.isModeSet()
                    ? ((Checks.areEqual(inv.wantedMode, "away") && !Checks.areEqual(remoteMode, "away"))
                            ? LanguageRegistry.translate("Игра не пустила на чужой сервер или возвраты закончились — бот работает у своего Престола.")
                            : "")
                    : "";
            // The fixed-key group keeps the slot layout the same whether or not the warning is
            // drawn. end(false) closes a plain group, not a node.
            composer.startReplaceGroup(1571355036);
            if (awayWarning.length() > 0) {
                long warningSize = BotScreens.packFromInt(12);
                StyledText.show(awayWarning, androidx.compose.foundation.layout.a_2.j(base, 0.0f, 2, 0.0f, 0.0f, 13),
                        colorAccent2, warningSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3504, 0, 131056);
            }
            composer.end(false);
            String position = garvavikInvasion.positionText();
            // This group is also conditional: no position row at all when positionText is empty.
            composer.startReplaceGroup(1571360522);
            if (position.length() > 0) {
                // The distance subtitle appears only for a positive cell count; otherwise an empty
                // string is passed.
                GarvaVikHeader(position, inv.cells > 0 ? LanguageRegistry.format("в {0} клетках от Престола", Integer.valueOf(inv.cells)) : "", composer, 0);
            }
            // Closes the position group, then the text column and the row. After this only the
            // body and card columns remain open, and the counters column below is a child of the
            // body.
            ComposeUtils.endGroups(composer, false, true, true);
            UiModifier countersModifier = androidx.compose.foundation.layout.a_2.j(base, 0.0f, 4, 0.0f, 0.0f, 13);
            ColumnPolicy countersPolicy = ColumnLayout.columnPolicy(columnArrangement, columnMeasurePolicyA, composer, 0);
            int countersKeyHash = composer.compoundKeyHash;
            LocalsMap countersLocals = composer.currentLocals();
            UiModifier countersMaterialized = ModifierLayout.materialize(composer, countersModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(composer, setMeasurePolicy, countersPolicy);
            ComposerUtils.update(composer, setCompositionContext, countersLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(countersKeyHash))) {
                ComposeUtils.startNodeGroup(countersKeyHash, composer, countersKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.update(composer, pushOrUpdate, countersMaterialized);
            // The rows are built inside their own group, so their count may change between passes
            // without shifting later slots.
            composer.startReplaceGroup(55428454);
            Collection rows;
            if (!inv.isModeSet()) {
                // With no mode known, no counters are listed. The add calls below are reached only
                // in the else branch, where the list is mutable.
                rows = NoItems.instance;
            } else {
                rows = ListUtils.mutableListOf(new ValuePair[] {
                        new ValuePair(
                                LanguageRegistry.translate("Замок выбит, раз"),
                                String.valueOf(inv.knockouts)
                        ),
                        new ValuePair(
                                LanguageRegistry.translate("Возвратов"),
                                inv.returnLimit > 0
                                        ? LanguageRegistry.format("{0} из {1}", Integer.valueOf(inv.returns), Integer.valueOf(inv.returnLimit))
                                        : LanguageRegistry.format("{0} (без предела)", Integer.valueOf(inv.returns))
                        ),
                        new ValuePair(
                                LanguageRegistry.translate("Свитков потрачено"),
                                String.valueOf(inv.scrollsSpent)
                        )
                });
                // The chat counter appears only in away mode, and only when chatMode is non-empty
                // and not "off".
                if (Checks.areEqual(remoteMode, "away")) {
                    String chat = inv.chatMode;
                    if (chat.length() > 0 && !chat.equals("off")) {
                        // Negative times are clamped to 0 before the subtraction.
                        long elapsedMs = Ranges.atLeast(currentTimeMs, 0L);
                        long nextMs = inv.nextChatAt;
                        // The wait is clamped at 0, so an overdue message shows zero rather than a
                        // negative duration. For example, nextChatAt 90_000 with the time at
                        // 60_000 gives 30_000 ms.
                        long untilMs = Ranges.atLeast(nextMs - elapsedMs, 0L);
                        rows.add(new ValuePair(
                                LanguageRegistry.translate("Сообщений в чат"),
                                (nextMs <= 0 && inv.chatCount == 0)
                                        ? LanguageRegistry.format("{0} · первое — сразу после посадки", Integer.valueOf(inv.chatCount))
                                        : LanguageRegistry.format("{0} · следующее через {1}", Integer.valueOf(inv.chatCount), StatusText.formatDuration(untilMs))
                        ));
                    }
                }
                long now = Ranges.atLeast(currentTimeMs, 0L);
                // For example, nextAttemptAt 125_000 with the time at 120_000 gives 5_000 ms. At
                // or past the deadline the result is 0, and the row is left out.
                long retryFraction = Ranges.atLeast(inv.nextAttemptAt - now, 0L);
                if (retryFraction > 0) {
                    rows.add(new ValuePair(LanguageRegistry.translate("Следующая попытка через"), StatusText.formatDuration(retryFraction)));
                }
            }
            // Rows render in insertion order: knockouts, returns, scrolls, then the optional chat
            // and retry rows.
            Iterator it = rows.iterator();
            while (it.hasNext()) {
                ValuePair pair = (ValuePair) it.next();
                drawTitleWithSubtitle((String) pair.first, (String) pair.second, composer, 0);
            }
            // Closes the rows group, then the counters, body and card columns, in reverse order of
            // opening.
            composer.end(false);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            // Keeps the previous output when both inputs are unchanged.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original arguments and $changed, so a later
            // recomposition rebuilds this card with the same inputs.
            scope.block = new FortuneRecomposer(garvavikInvasion, currentTimeMs, $changed, 3);
        }
    }

}
