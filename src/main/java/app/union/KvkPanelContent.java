/*
 * Builds the KvK alliance-quest panel from a UnionQuestsState snapshot and the current time. Each
 * optional line is first built as a string, turned into null when empty, and drawn only when
 * non-null. The lines come in a fixed order: the item row and daily limit, the rank rule, rank
 * status, publisher notice and KvK status. After them comes either a loading hint or the current
 * task or schedule, then the last-updated time. The two schedule flags and the time are passed
 * unchanged to UnionQuestText.merge.
 */
package app.union;

import app.farm.BotScreens;
import app.farm.ItemViews;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.Helpers;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class KvkPanelContent implements U1.f {

    /**
     * Null until a snapshot exists; every state-dependent branch below checks for this.
     */
    public final UnionQuestsState state;
    public final boolean showLoading;
    /**
     * Time value passed to both the progress view and the schedule merge, so both render against
     * the same instant.
     */
    public final long now;
    public final boolean compactSchedule;
    public final boolean filterSchedule;

    public KvkPanelContent(UnionQuestsState state, boolean showLoading, long now, boolean compactSchedule,
            boolean filterSchedule) {
        this.state = state;
        this.showLoading = showLoading;
        this.now = now;
        this.compactSchedule = compactSchedule;
        this.filterSchedule = filterSchedule;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        r.w_2 GamePanel = (r.w_2) obj;
        G.r_2 $composer = (G.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(GamePanel, "$this$GamePanel");
        // When bit 16 of changed is set, bit 1 is clear and $composer.E() returns true, the whole
        // body is bypassed and only $composer.U() runs.
        if ((changed & 17) == 16 && $composer.E()) {
            $composer.U();
        } else {
            // Emits the row layout node that holds the item and the daily-limit line
            S.h_2 alignment = S.b_2.n;
            r.f spacedBy = r.i_2.g(8);
            S.n_2 modifier = S.n_2.a;
            r.e0_2 columnMeasurePolicy = r.d0_2.b(spacedBy, alignment, $composer, 54);
            int compoundKeyHash = $composer.P;
            G.s0_2 localMap = $composer.n();
            S.q_2 materializedModifier = S.a_2.d($composer, modifier);
            r0.i_2 factory = r0.j_2.b;
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(factory);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, r0.j_2.f, columnMeasurePolicy);
            G.d.c0($composer, r0.j_2.e, localMap);
            r0.h_2 setCompositeKeyHash = r0.j_2.g;
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), compoundKeyHash)) {
                app.ui.ComposeUtils.startNodeGroup(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            G.d.c0($composer, r0.j_2.d, materializedModifier);
            List languages = LanguageRegistry.languages;
            ItemViews.itemRow("item", "3500001", "", LanguageRegistry.translate("Золото Расколотой земли"), 36, false,
                    0.0F, $composer, 221622, 64);
            int stable = UnionQuestText.ZERO;
            UnionQuestsState state = this.state;
            String kvkText = "";
            int dailyLimit;
            String limitText;
            // A non-positive limitsMax hides the line. For limitsUsed 3 and limitsMax 10 it shows
            // 3/10 when limitsFresh is true, and a dash over 10 when the count is stale.
            if (state != null && (dailyLimit = state.limitsMax) > 0) {
                limitText = LanguageRegistry.format("(Сегодняшний лимит: {0}/{1})",
                        state.limitsFresh ? String.valueOf(state.limitsUsed) : "—", dailyLimit);
            } else {
                limitText = "";
            }
            if (limitText.length() <= 0) {
                limitText = null;
            }
            // The a0/r(false) pair brackets the conditional text and runs whether or not the text
            // is shown, so the call sequence stays the same on both paths.
            $composer.a0(-1249667205);
            if (limitText != null) {
                long accent = AppTheme.accent;
                F0.k_2 fontWeight = F0.k_2.h;
                D.H0_2.b(limitText, null, accent, BotScreens.sp(15), null, fontWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, $composer, 200064, 0, 131026);
            }
            $composer.r(false);
            $composer.r(true);
            // Shown unconditionally, even while state is still null.
            String rankRule = LanguageRegistry.translate("Только участники альянса \u04205 и \u04204 могут публиковать задания альянса, и только одно задание может быть опубликовано за раз.");
            long hintColor = AppTheme.textSecondary;
            D.H0_2.b(rankRule, null, hintColor, BotScreens.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, $composer, 3456, 0, 131058);
            String rankText;
            if (state != null) {
                int rank = state.rank;
                // Text is produced only for a positive rank with a known rankOk. A null rankOk
                // leaves the line hidden, just as rank 0 does.
                if (rank > 0) {
                    Boolean canPublish = state.rankOk;
                    if (canPublish != null) {
                        if (canPublish) {
                            rankText = LanguageRegistry.format("Ранг в альянсе: R{0} — публиковать задания альянса можно.",
                                    rank);
                        } else {
                            rankText = LanguageRegistry.format("Публиковать задания альянса могут только R4 и R5 — у персонажа R{0}.",
                                    rank);
                        }
                    } else {
                        rankText = "";
                    }
                } else {
                    rankText = "";
                }
            } else {
                rankText = "";
            }
            if (rankText.length() <= 0) {
                rankText = null;
            }
            $composer.a0(1863639604);
            if (rankText != null) {
                boolean cannotPublish;
                if (state != null) {
                    // rankText is non-null here only when rankOk is non-null, so this is just the
                    // negation of rankOk: error colour for false, success colour for true.
                    cannotPublish = Intrinsics.areEqual(state.rankOk, Boolean.FALSE);
                } else {
                    cannotPublish = false;
                }
                D.H0_2.b(rankText, null, cannotPublish ? AppTheme.textError : AppTheme.textSuccess, BotScreens.sp(13), null,
                        F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
            }
            $composer.r(false);
            String publisherId;
            String publisherText;
            // An empty leader string counts as having no publisher and hides the notice.
            if (state != null && (publisherId = state.leader).length() != 0) {
                publisherText = LanguageRegistry.format("Задания этого альянса ставит ваш персонаж ID {0} — у этого порядок ждёт.",
                        publisherId);
            } else {
                publisherText = "";
            }
            if (publisherText.length() <= 0) {
                publisherText = null;
            }
            $composer.a0(1863645946);
            if (publisherText != null) {
                D.H0_2.b(publisherText, null, UnionQuestViewsKt.noticeColor, BotScreens.sp(12), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, $composer, 3456, 0, 131058);
            }
            $composer.r(false);
            // The checks run in priority order: a taken throne wins over an unknown state, which
            // wins over an empty quest list. The day line appears only when none of these apply
            // and kvkDay is positive, so day 0 shows nothing.
            if (state != null) {
                if (state.throneTaken) {
                    kvkText = LanguageRegistry.translate("Престол занят — задания больше не засчитываются, порядок остановлен.");
                } else if (!state.known) {
                    kvkText = LanguageRegistry.translate("Игра ещё не присылала задания KvK — нажмите «Обновить» во время KvK.");
                } else if (state.list.isEmpty()) {
                    kvkText = LanguageRegistry.translate("KvK сейчас нет — заданий альянса в игре нет.");
                } else {
                    int kvkDay = state.kvkDay;
                    if (kvkDay > 0) {
                        kvkText = LanguageRegistry.format("KvK: день {0}", kvkDay);
                    }
                }
            }
            if (kvkText.length() <= 0) {
                kvkText = null;
            }
            $composer.a0(1863649527);
            if (kvkText != null) {
                // Repeats the first three conditions above so that the blocking messages get the
                // notice colour and the plain day line keeps the secondary hint colour.
                boolean kvkOff = state != null && (state.throneTaken || !state.known || state.list.isEmpty());
                D.H0_2.b(kvkText, null, kvkOff ? UnionQuestViewsKt.noticeColor : hintColor, BotScreens.sp(12), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
            }
            $composer.r(false);
            // With no snapshot, the loading hint appears only when showLoading is set; otherwise
            // the section stays blank.
            if (state == null) {
                $composer.a0(1938753404);
                if (this.showLoading) {
                    D.H0_2.b(LanguageRegistry.translate("Загрузка…"), null, hintColor, BotScreens.sp(13), null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3456, 0, 131058);
                }
                $composer.r(false);
            } else {
                $composer.a0(1938856324);
                String nowTitle = LanguageRegistry.translate("Сейчас");
                long titleColor = AppTheme.textPrimary;
                F0.k_2 titleWeight = F0.k_2.i;
                long titleSize = BotScreens.sp(15);
                D.H0_2.b(nowTitle, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13),
                        titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        $composer, 200112, 0, 131024);
                long now = this.now;
                UnionQuestActive activeTask = state.active;
                // An active task replaces the schedule list
                if (activeTask != null) {
                    $composer.a0(1863664957);
                    UnionQuestViewsKt.drawQuestProgress(activeTask, now, $composer, 0);
                } else {
                    $composer.a0(1863665787);
                    // Receives the merged schedule built from the snapshot, the compact and filter
                    // flags and the same time value.
                    UnionQuestViewsKt.drawEmptyAlliance(0, $composer,
                            UnionQuestText.merge(state, this.compactSchedule, this.filterSchedule, now));
                }
                $composer.r(false);
                $composer.r(false);
            }
            // Passes 0 when there is no snapshot, and hides the line whenever the formatted result
            // is empty.
            String updatedText = GameDataParser.formatLastUpdated(state != null ? state.observedAtMs : 0L);
            if (updatedText.length() <= 0) {
                updatedText = null;
            }
            if (updatedText != null) {
                D.H0_2.b(updatedText, null, hintColor, BotScreens.sp(11), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, $composer, 3456, 0, 131058);
            }
        }
        // Returns Unit.INSTANCE on every path.
        return Unit.INSTANCE;
    }
}
