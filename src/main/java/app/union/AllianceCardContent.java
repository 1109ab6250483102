/*
 * Renders the body of an alliance altar card from one GrootSummonState snapshot. The top row holds
 * a framed icon beside a column with a title and a hint. Below it, a bordered box shows the
 * current phase countdown, followed by optional lines: a reserved activation time, remaining
 * attempts, altar location, last summon, rank permission, and a status or loading note. The class
 * is a three-argument function that the card calls with a CardScope, a Composer and change flags.
 * Each layout node it opens must be closed with end(true) in reverse order of opening.
 */
package app.union;

import java.time.format.DateTimeFormatter;
import java.util.List;

import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.CardScope;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.RowLayout;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.RowScopeInstance;
import app.compose.layout.SpacedArrangement;
import app.farm.AppUtils;
import app.farm.Borders;
import app.farm.BotScreens;
import app.farm.ImageBoxKt;
import app.functional.TernaryFunction;
import app.shop.ShopBuildStore;
import font.FontWeight;
import graphics.Shapes;
import app.resources.LanguageRegistry;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import app.compose.layout.MeasurePolicy;
import node.ComposeNodeUpdater;
import node.ComposeNodes;
import node.NodeConstructor;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import shape.RoundedCornerShapes;
import strings.StringUtils;
import style.TextAlign;
import text.BasicText;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import ui.Alignment;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierLayout;
import ui.VerticalAlignment;

/**
 * Holds the three inputs fixed at construction, so every countdown and every "is it still in the
 * future" check uses nowMillis rather than reading the clock; a fresher display needs a new
 * instance composed with a new time.
 */
public final class AllianceCardContent implements TernaryFunction {
    /**
     * May be null when nothing has been loaded; when present, its known flag decides whether the
     * phase, attempts and altar lines are built or the status reason is shown instead.
     */
    public final GrootSummonState altarInfo;
    /**
     * Milliseconds; the snapshot's phaseUntil and call values are multiplied by 1000 before being
     * compared with it, so those are in seconds.
     */
    public final long nowMillis;
    /**
     * Only consulted when altarInfo is null, to choose between the loading text and nothing.
     */
    public final boolean isLoading;

    public AllianceCardContent(GrootSummonState altarInfo, long nowMillis, boolean isLoading) {
        this.altarInfo = altarInfo;
        this.nowMillis = nowMillis;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        CardScope GamePanel = (CardScope) scope;
        Composer composerObj = (Composer) composer;
        int flag = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(GamePanel, "$this$GamePanel");
        // When the flag test passes and the composer reports it is skipping, the whole card body
        // is skipped and the previous output kept; otherwise every node below is emitted afresh.
        if ((flag & 17) == 16 && composerObj.isSkipping()) {
            composerObj.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            float spacing = 12;
            SpacedArrangement rowSpacing = Arrangement.spacedBy(spacing);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Header row: children are centred vertically and separated by 12.
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(rowSpacing, centerVertically, composerObj, 54);
            int compoundKeyHash = composerObj.compoundKeyHash;
            CompositionContext compositionContext = composerObj.currentCompositionLocalMap();
            Modifier materialize = ModifierLayout.materialize(composerObj, companion);
            NodeConstructor factory = ComposeNodes.constructor;
            // Each node follows the same sequence: startReusableNode, then createNode when
            // inserting for the first time or useNode when reusing, then the measure policy,
            // composition locals, key hash and modifier are written into the node.
            composerObj.startReusableNode();
            if (composerObj.inserting) {
                composerObj.createNode(factory);
            } else {
                composerObj.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            ComposerUtils.setNodeValue(composerObj, setMeasurePolicy, rowMeasurePolicy);
            ComposeNodeUpdater setCompositionLocals = ComposeNodes.setCompositionLocalMap;
            ComposerUtils.setNodeValue(composerObj, setCompositionLocals, compositionContext);
            ComposeNodeUpdater setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
            // The key hash is re-applied only on first insertion or when the remembered value no
            // longer matches, so an unchanged node is not rewritten on every recomposition.
            if (composerObj.inserting || !Intrinsics.areEqual(composerObj.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                ComposeUtils.applyCompositeKeyHash(compoundKeyHash, composerObj, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodes.setModifier;
            ComposerUtils.setNodeValue(composerObj, setModifier, materialize);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The icon box is 112 by 96; the background image is given the same size so it fills
            // the box exactly.
            float iconWidth = 112;
            float iconHeight = 96;
            Modifier sized = androidx.compose.foundation.layout.c_2.l(companion, iconWidth, iconHeight);
            Alignment center = Alignments.center;
            MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(center, false);
            int compoundKeyHash2 = composerObj.compoundKeyHash;
            CompositionContext compositionContext2 = composerObj.currentCompositionLocalMap();
            Modifier materialize2 = ModifierLayout.materialize(composerObj, sized);
            composerObj.startReusableNode();
            if (composerObj.inserting) {
                composerObj.createNode(factory);
            } else {
                composerObj.useNode();
            }
            ComposerUtils.setNodeValue(composerObj, setMeasurePolicy, boxMeasurePolicy);
            ComposerUtils.setNodeValue(composerObj, setCompositionLocals, compositionContext2);
            if (composerObj.inserting || !Intrinsics.areEqual(composerObj.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                ComposeUtils.applyCompositeKeyHash(compoundKeyHash2, composerObj, compoundKeyHash2, setCompositeKeyHash);
            }
            ComposerUtils.setNodeValue(composerObj, setModifier, materialize2);
            ImageBoxKt.ImageBox("ui", "", "ui_bag_quality_orange", "", iconWidth, false, iconHeight, composerObj, 1797558, 0);
            // Drawn after the background image inside a centre-aligned box, so the 88 by 72 icon
            // sits on top of it with an even margin of 12 on each side.
            GrootUi.drawKingGrootIcon(88, 72, composerObj, 54);
            // Closes the icon box; the weighted column below must be opened only after this, or it
            // would become a child of the box.
            composerObj.end(true);
            // Weight 1 with fill set makes the text column take all width left over after the
            // 112-wide icon and the 12 spacing.
            Modifier weight = rowScopeInstance.weight(companion, 1.0F, true);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(4), Alignments.start, composerObj, 6);
            int compoundKeyHash3 = composerObj.compoundKeyHash;
            CompositionContext compositionContext3 = composerObj.currentCompositionLocalMap();
            Modifier materialize3 = ModifierLayout.materialize(composerObj, weight);
            composerObj.startReusableNode();
            if (composerObj.inserting) {
                composerObj.createNode(factory);
            } else {
                composerObj.useNode();
            }
            ComposerUtils.setNodeValue(composerObj, setMeasurePolicy, columnMeasurePolicy);
            ComposerUtils.setNodeValue(composerObj, setCompositionLocals, compositionContext3);
            if (composerObj.inserting || !Intrinsics.areEqual(composerObj.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                ComposeUtils.applyCompositeKeyHash(compoundKeyHash3, composerObj, compoundKeyHash3, setCompositeKeyHash);
            }
            ComposerUtils.setNodeValue(composerObj, setModifier, materialize3);
            List locales = LanguageRegistry.LANGUAGES;
            // Each half is translated separately and joined with " · ", so each half keeps its own
            // translation entry.
            String title = StringUtils.join(LanguageRegistry.translate("Бой Стража Альянса"), " · ", LanguageRegistry.translate("Алтарь Альянса"));
            long onPrimary = AppTheme.colorOnPrimary;
            FontWeight normal = FontWeight.Normal;
            BasicText.basicText(title, null, onPrimary, BotScreens.packFromInt(14), null, normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerObj, 199680, 0, 131026);
            String hint = StringUtils.join(LanguageRegistry.translate("Лидер Альянса и R4 могут АКТИВИРОВАТЬ"), " ", LanguageRegistry.translate("Успешное поражение Короля Грута открывает уровни сложности выше."));
            long onBackground = AppTheme.colorOnBackground;
            BasicText.basicText(hint, null, onBackground, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerObj, 3072, 0, 131058);
            // The first end closes the text column and the second closes the header row; swapping
            // or dropping one would nest the status box inside the header.
            composerObj.end(true);
            composerObj.end(true);
            Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            float topPadding;
            // The single value 6 is used both as the top padding argument just below and as the
            // icon-to-text spacing of the altar location row further down.
            float altarRowSpacing = topPadding = 6;
            Modifier padding = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);
            float cornerRadius = 10;
            // The clip to a 10-radius rounded shape comes before GrootUi.getLightColor() is applied, so
            // the fill is bounded by the rounded corners. The 1-wide dark border uses the same
            // radius, and the outer call takes 12 and 8.
            Modifier border = androidx.compose.foundation.layout.a_2.g(Borders.border(androidx.compose.foundation.a_2.b(AppUtils.clip(padding, RoundedCornerShapes.roundedCornerShape(cornerRadius)), GrootUi.getLightColor(), Shapes.RECTANGLE), 1, GrootUi.getDarkColor(), RoundedCornerShapes.roundedCornerShape(cornerRadius)), spacing, 8);
            MeasurePolicy boxMeasurePolicy2 = BoxLayout.boxMeasurePolicy(center, false);
            int compoundKeyHash4 = composerObj.compoundKeyHash;
            CompositionContext compositionContext4 = composerObj.currentCompositionLocalMap();
            Modifier materialize4 = ModifierLayout.materialize(composerObj, border);
            composerObj.startReusableNode();
            if (composerObj.inserting) {
                composerObj.createNode(factory);
            } else {
                composerObj.useNode();
            }
            ComposerUtils.setNodeValue(composerObj, setMeasurePolicy, boxMeasurePolicy2);
            ComposerUtils.setNodeValue(composerObj, setCompositionLocals, compositionContext4);
            if (composerObj.inserting || !Intrinsics.areEqual(composerObj.rememberedValue(), Integer.valueOf(compoundKeyHash4))) {
                ComposeUtils.applyCompositeKeyHash(compoundKeyHash4, composerObj, compoundKeyHash4, setCompositeKeyHash);
            }
            ComposerUtils.setNodeValue(composerObj, setModifier, materialize4);
            DateTimeFormatter dateTimeFormatter = AllyAltarMessages.dateTimeFormatter;
            long now = this.nowMillis;
            GrootSummonState info = this.altarInfo;
            String localizedLabel;
            // A phase label is chosen only for a known snapshot; a null or unknown snapshot shows
            // a dash in the status box instead.
            if (info != null && info.known) {
                // Time left in the current phase, never negative
                long remaining = RangesKt.coerceAtLeast(info.phaseUntil * 1000 - now, 0L);
                // The phase string picks one of three timed labels. For example, phaseUntil 1000
                // with now 999,000 gives 1,000 ms remaining; once now passes 1,000,000 the value
                // is clamped to 0. Any other phase value gets the untimed available label.
                switch (info.phase) {
                    case "prep":
                        localizedLabel = LanguageRegistry.format("Подготовка: {0}", GameDataParser.formatDuration(remaining));
                        break;
                    case "cooldown":
                        localizedLabel = LanguageRegistry.format("Перезаряжается: {0}", GameDataParser.formatDuration(remaining));
                        break;
                    case "battle":
                        localizedLabel = LanguageRegistry.format("Оставшееся время: {0}", GameDataParser.formatDuration(remaining));
                        break;
                    default:
                        localizedLabel = LanguageRegistry.translate("Доступно");
                        break;
                }
            } else {
                localizedLabel = "—";
            }
            long primary = AppTheme.colorPrimary;
            FontWeight bold = FontWeight.Bold;
            long statusSize = BotScreens.packFromInt(20);
            TextAlign textAlign = new TextAlign(3);
            // Fallback denominator for the attempts line when the snapshot reports a maximum of
            // zero or less.
            int defaultMaxAttempts = 3;
            BasicText.basicText(localizedLabel, null, primary, statusSize, null, bold, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composerObj, 199680, 0, 130514);
            // Closes the bordered status box; every line after this is emitted directly into the
            // card scope, not inside the box.
            composerObj.end(true);
            // Stays empty unless the rank conditions further down are all met, and empty is later
            // turned into null so no rank line is emitted.
            String rankText = "";
            GrootSummonRound planned;
            long plannedCall;
            String formattedDateTime;
            // A reservation is shown only when its call time is positive and still ahead of now.
            // For example, call 50 with now 40,000 gives 50,000 > 40,000, so it is shown; with now
            // 60,000 it is hidden. The multiplication is done in long arithmetic because
            // plannedCall is a long.
            if (info != null && (planned = info.planned) != null && (plannedCall = planned.call) > 0L && 1000 * plannedCall > now) {
                formattedDateTime = LanguageRegistry.format("Зарезервировано: {0} UTC Автоактивация", AllyAltarMessages.formatTimestamp(plannedCall));
            } else {
                formattedDateTime = "";
            }
            // An empty string is turned into null so the single null check below decides whether
            // the line is emitted at all.
            if (formattedDateTime.length() <= 0) {
                formattedDateTime = null;
            }
            // The replace group with a fixed key is started and ended whether or not the text is
            // emitted. This keeps the groups after it in the same positions when the line appears
            // or disappears.
            composerObj.startReplaceGroup(1863686428);
            if (formattedDateTime != null) {
                BasicText.basicText(formattedDateTime, null, onPrimary, BotScreens.packFromInt(13), null, normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerObj, 199680, 0, 131026);
            }
            composerObj.end(false);
            String formattedDateTime2;
            if (info != null && info.known) {
                Integer attemptsDone = info.attemptsDone;
                int attemptsMax = info.attemptsMax;
                // attemptsDone is boxed and may be null; it is handed to the formatter as is. For
                // example, attemptsDone 1 with attemptsMax 0 reads "1/3", and with attemptsMax 5
                // it reads "1/5".
                formattedDateTime2 = LanguageRegistry.format("НА ЭТОЙ НЕДЕЛЕ Оставшиеся попытки АКТИВАЦИИ: {0}/{1}", attemptsDone, attemptsMax > 0 ? attemptsMax : defaultMaxAttempts);
            } else {
                formattedDateTime2 = "";
            }
            if (formattedDateTime2.length() <= 0) {
                formattedDateTime2 = null;
            }
            composerObj.startReplaceGroup(1863691131);
            if (formattedDateTime2 != null) {
                BasicText.basicText(formattedDateTime2, null, primary, BotScreens.packFromInt(13), null, normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerObj, 199680, 0, 131026);
            }
            composerObj.end(false);
            String buildMapInfo;
            if (info != null && info.known) {
                GrootSummonShrine shrine = info.shrine;
                // A missing shrine or shrine id 0 gives the prompt asking leaders to build the
                // altar. Otherwise coordinates are shown only when x and y are both positive. For
                // example, x 10 and y 0 falls back to the level-only text, just like x 0.
                if (shrine != null && shrine.id != 0L) {
                    int level = shrine.level;
                    int x = shrine.x;
                    if (x > 0) {
                        int y = shrine.y;
                        if (y > 0) {
                            buildMapInfo = LanguageRegistry.format("Алтарь Альянса: уровень {0}, X:{1} Y:{2}", level, x, y);
                        } else {
                            buildMapInfo = LanguageRegistry.format("Алтарь Альянса: уровень {0}", level);
                        }
                    } else {
                        buildMapInfo = LanguageRegistry.format("Алтарь Альянса: уровень {0}", level);
                    }
                } else {
                    buildMapInfo = LanguageRegistry.translate("Лидер Альянса и участники R4, пожалуйста, постройте Алтарь Альянса!");
                }
            } else {
                buildMapInfo = "";
            }
            if (buildMapInfo.length() <= 0) {
                buildMapInfo = null;
            }
            composerObj.startReplaceGroup(1863695958);
            // The location row, with a 28-wide map icon and then the text, is opened only when
            // there is text, and it is closed with end(true) before the enclosing replace group
            // ends.
            if (buildMapInfo != null) {
                RowMeasurePolicy rowMeasurePolicy2 = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(altarRowSpacing), centerVertically, composerObj, 54);
                int compoundKeyHash5 = composerObj.compoundKeyHash;
                CompositionContext compositionContext5 = composerObj.currentCompositionLocalMap();
                Modifier materialize5 = ModifierLayout.materialize(composerObj, companion);
                composerObj.startReusableNode();
                if (composerObj.inserting) {
                    composerObj.createNode(factory);
                } else {
                    composerObj.useNode();
                }
                ComposerUtils.setNodeValue(composerObj, setMeasurePolicy, rowMeasurePolicy2);
                ComposerUtils.setNodeValue(composerObj, setCompositionLocals, compositionContext5);
                if (composerObj.inserting || !Intrinsics.areEqual(composerObj.rememberedValue(), Integer.valueOf(compoundKeyHash5))) {
                    ComposeUtils.applyCompositeKeyHash(compoundKeyHash5, composerObj, compoundKeyHash5, setCompositeKeyHash);
                }
                ComposerUtils.setNodeValue(composerObj, setModifier, materialize5);
                ImageBoxKt.ImageBox("map", "", "ui_icon_map_altarmini", "", 28, false, 0.0F, composerObj, 224694, 64);
                BasicText.basicText(buildMapInfo, null, onBackground, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerObj, 3072, 0, 131058);
                composerObj.end(true);
            }
            composerObj.end(false);
            GrootSummonRound round;
            long roundCall;
            String formattedDateTime3;
            // Unlike the reservation line, the last summon line needs only a positive call time;
            // it has no future check, so a past round is still shown.
            if (info != null && (round = info.round) != null && (roundCall = round.call) > 0L) {
                formattedDateTime3 = LanguageRegistry.format("Последний призыв: {0} UTC+0, сложность {1}, урон альянса {2}", AllyAltarMessages.formatTimestamp(roundCall), round.diff, ShopBuildStore.formatWithSuffix(round.totalDmg));
            } else {
                formattedDateTime3 = "";
            }
            if (formattedDateTime3.length() <= 0) {
                formattedDateTime3 = null;
            }
            composerObj.startReplaceGroup(1863707291);
            if (formattedDateTime3 != null) {
                BasicText.basicText(formattedDateTime3, null, onBackground, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerObj, 3072, 0, 131058);
            }
            composerObj.end(false);
            // Rank text is built only when the snapshot exists, rank is positive and rankOk is
            // non-null. True gives the allowed wording; false gives the wording saying only the
            // leader and R4 may activate, with the character's rank inserted.
            if (info != null) {
                int rank = info.rank;
                if (rank > 0) {
                    Boolean rankOk = info.rankOk;
                    if (rankOk != null) {
                        rankText = rankOk.booleanValue()
                                ? LanguageRegistry.format("Ранг в альянсе: R{0} — призывать можно.", Integer.valueOf(rank))
                                : LanguageRegistry.format("Активировать могут только Лидер Альянса и R4 — у персонажа R{0}.", Integer.valueOf(rank));
                    }
                }
            }
            if (rankText.length() <= 0) {
                rankText = null;
            }
            composerObj.startReplaceGroup(1863710900);
            if (rankText != null) {
                boolean rankDenied;
                if (info != null) {
                    // areEqual against FALSE keeps a null rankOk from being treated as a refusal.
                    // A refused rank is shown in the highlight colour, and any other case in the
                    // accent colour.
                    rankDenied = Intrinsics.areEqual(info.rankOk, Boolean.FALSE);
                } else {
                    rankDenied = false;
                }
                BasicText.basicText(rankText, null, rankDenied ? AppTheme.colorHighlight : AppTheme.accent, BotScreens.packFromInt(13), null, normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerObj, 199680, 0, 131026);
            }
            composerObj.end(false);
            // Exactly one of three branches runs, each under its own group key. A snapshot with
            // known false shows the reason from whyNow; a null snapshot while loading shows the
            // loading text; otherwise an empty group with a separate key fills the slot.
            if (info != null && !info.known) {
                composerObj.startReplaceGroup(1863716942);
                BasicText.basicText(AllyAltarMessages.describeStatus(info.whyNow), null, AppTheme.colorHighlight, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerObj, 3072, 0, 131058);
                composerObj.end(false);
            } else if (info == null && this.isLoading) {
                composerObj.startReplaceGroup(1863720289);
                BasicText.basicText(LanguageRegistry.translate("Загрузка…"), null, onBackground, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerObj, 3072, 0, 131058);
                composerObj.end(false);
            } else {
                composerObj.startReplaceGroup(1940816888);
                composerObj.end(false);
            }
            // With no snapshot, 0 is passed as the observation time. Whatever string comes back is
            // shown only if it is not empty.
            String formattedDateTime5 = GameDataParser.formatLastUpdated(info != null ? info.observedAtMs : 0L);
            if (formattedDateTime5.length() <= 0) {
                formattedDateTime5 = null;
            }
            if (formattedDateTime5 != null) {
                BasicText.basicText(formattedDateTime5, null, onBackground, BotScreens.packFromInt(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerObj, 3072, 0, 131058);
            }
        }
        // The function returns Unit to satisfy the TernaryFunction contract; all of its output
        // goes through the composer.
        return Unit.INSTANCE;
    }
}
