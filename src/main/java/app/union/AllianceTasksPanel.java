/*
 * Renders the body of a game panel for alliance quests inside a composable card scope. It first
 * draws two fixed hint labels. When the state is present, it shows either a no-KvK message for an
 * empty quest list or one row per slot, in the order built from the members and quest kinds. It
 * then checks a saved plan against that order, computes flags shared by every row, draws a box of
 * further content built by PanelContent, a daily time total and a closing reset note. Composer
 * groups bracket each conditional part so the call structure stays stable between recompositions.
 */
package app.union;

import app.collections.CollectionUtils;
import app.collections.ListUtils;
import app.compose.layout.Arrangement;
import app.compose.layout.CardScope;
import app.compose.layout.SpacerBox;
import app.compose.runtime.Composer;
import app.compose.text.BasicText;
import app.font.FontWeight;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.TernaryFunction;
import app.kvk.CharacterResetDialogKt;
import app.kvk2.PanelContent;
import app.kvk3.BatteryTips;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.persist.StateUtils;
import app.range.IntProgressionIterator;
import app.range.IntRange;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.unit.TextUnits;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Содержимое панели заданий альянса: подсказки, строки заданий и суммарное время на сутки. */
public final class AllianceTasksPanel implements TernaryFunction {
    /**
     * When null, invoke draws only the two opening hint labels and returns.
     */
    public final UnionQuestsState allianceState;
    /**
     * Used both to build the quest order and to build the PanelContent box below the rows.
     */
    public final List members;
    /**
     * When false, the saved plan is never attached to any row.
     */
    public final boolean strictOrder;
    public final boolean showHint;
    public final boolean editable;
    public final boolean compact;
    /**
     * Handed unchanged to every quest row, while onClose goes only to PanelContent.
     */
    public final BinaryFunction onAction;
    public final Function0 onClose;

    public AllianceTasksPanel(UnionQuestsState allianceState, List members,
                              boolean strictOrder, boolean showHint, boolean editable, boolean compact,
                              BinaryFunction onAction, Function0 onClose) {
        this.allianceState = allianceState;
        this.members = members;
        this.strictOrder = strictOrder;
        this.showHint = showHint;
        this.editable = editable;
        this.compact = compact;
        this.onAction = onAction;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CardScope cardScope = (CardScope) obj;
        Composer composer2 = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$GamePanel");
        // When the flag test passes and the composer reports skipping, nothing is drawn and the
        // previous output is kept.
        if ((intValue & 17) == 16 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            List list = LanguageRegistry.LANGUAGES;
            BatteryTips.Label(LanguageRegistry.translate("Стрелками задайте порядок — бот публикует задания альянса по нему одно за другим. Каждый вид стоит столько раз, сколько его можно опубликовать за сутки."), 0L, null, composer2, 0, 6);
            int utilsValue = UnionQuestText.ZERO;
            BatteryTips.Label(LanguageRegistry.translate("Игра предлагает к публикации 1–3 случайных вида и меняет их только после публикации или конца задания. Если следующего по порядку нет в списке игры, бот ставит первый по порядку из предложенных, а пропущенный — как только игра его предложит."), 0L, null, composer2, 0, 6);
            UnionQuestsState allianceQuests = this.allianceState;
            if (allianceQuests != null) {
                composer2.startReplaceableGroup(17591429);
                List questKinds = allianceQuests.list;
                // An empty kind list means no KvK, so only a message in the stopped colour is
                // drawn and no rows, summary or reset note follow.
                if (questKinds.isEmpty()) {
                    BasicText.drawText(LanguageRegistry.translate("KvK сейчас нет — заданий альянса в игре нет."), null, UnionQuestViewsKt.colorStopped, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 131058);
                    composer2.endReplaceableGroup(false);
                } else {
                    // Each branch closes the group opened above before drawing anything else, so
                    // both paths leave the composer balanced.
                    composer2.endReplaceableGroup(false);
                    List currentMembers = this.members;
                    // This order drives everything below: the rows, the plan check and the daily
                    // total.
                    ArrayList orderedQuests = UnionQuestText.buildQuestOrder(currentMembers, questKinds);
                    // План используется, только если он совпадает с текущим порядком строка в строку
                    List planRows = null;
                    // planRows stays null unless strict order is on and there is at least one
                    // slot.
                    if (this.strictOrder && !orderedQuests.isEmpty()) {
                        planRows = allianceQuests.plan;
                        // Example: with slots of families A, C, B and plan rows A, B, C, the sizes
                        // match, but index 1 differs, so the plan is dropped entirely.
                        if (planRows.size() == orderedQuests.size()) {
                            IntRange indices = ListUtils.getIndices(orderedQuests);
                            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                                IntProgressionIterator indexIterator = indices.iterator();
                                while (indexIterator.hasRemaining) {
                                    int planIndex = indexIterator.nextInt();
                                    // Intrinsics.areEqual compares the families with null-safe
                                    // equality, and the first mismatch ends the scan.
                                    if (!Intrinsics.areEqual(((UnionQuestPlanRow) planRows.get(planIndex)).family, ((UnionQuestSlot) orderedQuests.get(planIndex)).family)) {
                                        planRows = null;
                                        break;
                                    }
                                }
                            }
                        } else {
                            planRows = null;
                        }
                    }
                    // A null rankOk counts as acceptable here; only an explicit false, a non-empty
                    // leader, a taken throne or a non-positive nextTs turns the hint off.
                    boolean showInteractiveHint = this.showHint && !Intrinsics.areEqual(allianceQuests.rankOk, Boolean.FALSE) && allianceQuests.leader.length() == 0 && !allianceQuests.throneTaken && allianceQuests.nextTs > 0L;
                    // Есть и пользовательские, и остальные задания
                    boolean mixedQuests = false;
                    // mixedQuests becomes true only when the order holds at least one user slot
                    // and at least one non-user slot.
                    if (!orderedQuests.isEmpty()) {
                        boolean anyUserQuest = false;
                        for (Object obj5 : orderedQuests) {
                            if (((UnionQuestSlot) obj5).user) {
                                anyUserQuest = true;
                                break;
                            }
                        }
                        // The second scan runs only after a user slot was found, so an all-user or
                        // all-other list stays false.
                        if (anyUserQuest) {
                            for (Object obj5 : orderedQuests) {
                                if (!((UnionQuestSlot) obj5).user) {
                                    mixedQuests = true;
                                    break;
                                }
                            }
                        }
                    }
                    composer2.startReplaceableGroup(17606625);
                    int index = 0;
                    // Every row receives its zero-based position and the total count, which the
                    // row drawing can use for its ordering controls.
                    for (Object obj6 : orderedQuests) {
                        int index2 = index + 1;
                        // Guards against the counter wrapping past Integer.MAX_VALUE.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        UnionQuestSlot quest = (UnionQuestSlot) obj6;
                        int total = orderedQuests.size();
                        // getOrNull returns null for an out-of-range index; a kept plan has the
                        // same size as the order, so each row gets its matching plan row.
                        UnionQuestPlanRow planRow = planRows != null ? (UnionQuestPlanRow) CollectionUtils.getOrNull(index, planRows) : null;
                        boolean isEditable = this.editable;
                        boolean isCompact = this.compact;
                        BinaryFunction actionHandler = this.onAction;
                        UnionQuestViewsKt.drawQuestRow(this.allianceState, quest, index, total, planRow, showInteractiveHint, mixedQuests, isEditable, isCompact, actionHandler, composer2, 0);
                        index = index2;
                    }
                    Iterable questKindIterable = questKinds;
                    composer2.endReplaceableGroup(false);
                    Modifier modifierAlias = androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 4, 0.0f, 0.0f, 13);
                    float f = 8;
                    // The box content is a PanelContent built from the close callback, the compact
                    // flag, the members and the quest state, passed through StateUtils.updateState
                    // with a fixed key.
                    SpacerBox.Box(modifierAlias, Arrangement.spacedBy(f), Arrangement.spacedBy(f), 0, 0, null, StateUtils.updateState(-1577306783, new PanelContent(this.onClose, this.compact, currentMembers, allianceQuests, 6), composer2), composer2, 1573302, 56);
                    int utilsValue2 = UnionQuestText.ZERO;
                    String questSummary;
                    if (orderedQuests.isEmpty()) {
                        questSummary = "";
                    } else {
                        List languages = LanguageRegistry.LANGUAGES;
                        // Sums, over the ordered slots, the time of the quest kind that each slot
                        // refers to.
                        long dailyTotal = 0L;
                        Iterator it2 = orderedQuests.iterator();
                        while (it2.hasNext()) {
                            UnionQuestSlot orderedQuest = (UnionQuestSlot) it2.next();
                            Iterator it3 = questKindIterable.iterator();
                            Object match;
                            while (true) {
                                if (!it3.hasNext()) {
                                    match = null;
                                    break;
                                }
                                Object next = it3.next();
                                // Takes the first kind whose cfg equals the slot's cfg by ==; a
                                // slot with no such kind adds nothing.
                                if (((UnionQuestKind) next).cfg == orderedQuest.cfg) {
                                    match = next;
                                    break;
                                }
                            }
                            UnionQuestKind unionQuestKind = (UnionQuestKind) match;
                            long timeSecs = 0L;
                            if (unionQuestKind != null) {
                                // Only open kinds count, and a negative timeS is clamped to zero.
                                UnionQuestKind unionQuestKind2 = unionQuestKind.open ? unionQuestKind : null;
                                if (unionQuestKind2 != null) {
                                    timeSecs = CharacterResetDialogKt.maxLong(unionQuestKind2.timeS, 0L);
                                }
                            }
                            dailyTotal += timeSecs;
                        }
                        long dailyQuestTime = CharacterResetDialogKt.maxLong(dailyTotal, 0L);
                        // Example: 5400 + 2700 = 8100 seconds gives 8100 / 3600 = 2 hours and
                        // (8100 % 3600) / 60 = 15 minutes, so "2:15"; hours are not wrapped, so
                        // 90000 seconds gives 25 hours.
                        questSummary = LanguageRegistry.format("Сумма: {0} — круг на сутки", new Object[]{dailyQuestTime / 3600 + ":" + UnionQuestText.pad2((dailyQuestTime % 3600) / 60)});
                    }
                    // An empty summary becomes null, so the bold text below is skipped while its
                    // group still opens and closes.
                    if (questSummary.length() <= 0) {
                        questSummary = null;
                    }
                    composer2.startReplaceableGroup(17623154);
                    if (questSummary != null) {
                        long colorPrimary = AppTheme.ColorPrimary;
                        FontWeight fontWeight = FontWeight.Bold;
                        long fontSize = TextUnits.sp(13);
                        BasicText.drawText(questSummary, null, colorPrimary, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 200064, 0, 131026);
                    }
                    composer2.endReplaceableGroup(false);
                    List listAlias2 = LanguageRegistry.LANGUAGES;
                    // This note is drawn only when the state exists and has quest kinds.
                    BatteryTips.Label(LanguageRegistry.translate("Каждый день в 00:00 по UTC ограничения сбрасываются, но текущие задания не прерываются."), 0L, null, composer2, 0, 6);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
