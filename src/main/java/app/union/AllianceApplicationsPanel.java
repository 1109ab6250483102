/*
 * Builds the body of an alliance applications panel from one R5ApplyState snapshot and the flags
 * and callbacks captured at construction. The e method reads the state once and derives display
 * strings: the alliance tag and name, the member count, the join requirements, the character's
 * rank note and a full-alliance warning. It then emits one ChallengeSlot per pending application
 * through ApplicantItemLambda, followed by a note for an empty list, the footer, recent bot
 * decisions and a last-updated line. A null member is handled throughout: member-derived strings
 * fall back to empty or loading text, and lists fall back to EmptyList. Most conditional blocks
 * sit between a composer.a0(key) call and a composer.r(false) call.
 */
package app.union;

import app.autopick.ContentLambda;
import app.farm.BotScreens;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AllianceApplicationsPanel implements U1.f {
    /**
     * Snapshot the whole panel reads. It may be null, in which case every member-derived section
     * yields empty text or nothing.
     */
    public final R5ApplyState member;
    /**
     * Read through length() without a null check, so callers must pass a non-null string; an empty
     * string hides the footer.
     */
    public final String footer;
    /**
     * Used for the loading header text, and passed to the ContentLambda action row.
     */
    public final boolean canApply;
    public final boolean loading;
    public final U1.a_2 onApply;
    /**
     * Passed both to the action row and to every ApplicantItemLambda.
     */
    public final boolean canRefuse;

    /**
     * Passed to each ApplicantItemLambda as its sinceMillis argument.
     */
    public final long seasonId;
    /**
     * Passed unchanged to each ApplicantItemLambda, together with onReply.
     */
    public final U1.c_2 onSelect;
    public final U1.c_2 onReply;

    public AllianceApplicationsPanel(R5ApplyState member, String footer, boolean canApply, boolean loading, U1.a_2 onApply, boolean canRefuse, long seasonId, U1.c_2 onSelect, U1.c_2 onReply)
    {
        this.member = member;
        this.footer = footer;
        this.canApply = canApply;
        this.loading = loading;
        this.onApply = onApply;
        this.canRefuse = canRefuse;
        this.seasonId = seasonId;
        this.onSelect = onSelect;
        this.onReply = onReply;
    }

    @Override
    public final Object e(Object scope, Object composerObj, Object changedObj) {
        r.w_2 panelScope = (r.w_2) scope;
        G.r_2 composer = (G.r_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(panelScope, "$this$GamePanel");
        // Only composer.U() runs when bits 0x01 and 0x10 of changed are exactly 0x10 and
        // composer.E() returns true. For example, changed = 16 qualifies, while 17 or 0 runs the
        // full body.
        if ((changed & 0x11) == 16 && composer.E()) {
            composer.U();
        } else {
            List languages = LanguageRegistry.LANGUAGES;
            AllianceUiKt.EvolutionLine(0, composer, LanguageRegistry.translate("Заявки"));

            // Header row: alliance name and member count
            S.n_2 modifier = S.n_2.a;
            S.q_2 fillMax = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            S.h_2 centerVertically = S.b_2.n;
            // The header row follows a fixed order. It captures the key hash and locals and
            // materializes the modifier first. It then creates the node (composer.O_3 true) or
            // reuses it, and only after that applies the measure policy, locals, key hash and
            // modifier.
            r.e0_2 measure = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int currentCompoundKeyHash = composer.P;
            G.s0_2 compositionLocals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, fillMax);
            r0.k_2.c.getClass();
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measure);
            G.d.c0(composer, r0.j_2.e, compositionLocals);
            r0.h_2 setCompoundKeyHash = r0.j_2.g;
            // The key hash is written only when the node is new or when the stored value differs
            // from the current one.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), currentCompoundKeyHash)) {
                ComposeUtils.startNodeGroup(currentCompoundKeyHash, composer, currentCompoundKeyHash, setCompoundKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            r.g0_2 rowScope = r.g0_2.b;
            boolean loading = this.loading;
            boolean canApply = this.canApply;
            R5ApplyState member = this.member;
            // Picks the header text in priority order. A known member gives the trimmed "[tag]
            // name", so tag ABC with an empty name gives "[ABC]". Otherwise a member outside any
            // union gets the not-in-alliance text. The loading text appears only when canApply and
            // loading are both true and member is null. Any other case gives an empty string.
            String description = member != null && member.known
                    ? StringsKt.trim("[" + member.unionTag + "] " + member.unionName).toString()
                    : member != null && !member.inUnion
                    ? LanguageRegistry.translate("Персонаж не в альянсе.")
                    : canApply && member == null && loading ? LanguageRegistry.translate("Загрузка…") : "";
            long colorPrimary = AppTheme.ColorPrimary;
            F0.k_2 fontWeight = F0.k_2.h;
            long packFromInt = BotScreens.packFromInt(15);
            D.H0_2.b(description, rowScope.d(modifier, 1.0F, true), colorPrimary, packFromInt, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
            String string;
            int memberLimit;
            // The count appears only for a known member with a positive maxMembers. A negative
            // members value prints "?", so -1 with limit 50 gives "?/50", and 30 with 50 gives
            // "30/50".
            if (member != null && member.known && (memberLimit = member.maxMembers) > 0) {
                int k = member.members;
                string = (k >= 0 ? String.valueOf(k) : "?") + "/" + memberLimit;
            } else {
                string = "";
            }

            // Turning an empty string into null lets the block below emit nothing, including the
            // buddy icon.
            String concat2 = string.length() > 0 ? string : null;
            composer.a0(-1379803213);
            if (concat2 != null) {
                float iconSize = 20;
                AllianceUiKt.CastleImage("alliance/ui_alliance_buddy", iconSize, iconSize, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 0.0F, 4, 0.0F, 11), false, null, false, composer, 3510, 112);
                D.H0_2.b(concat2, null, AllianceUiKt.colorPower, BotScreens.packFromInt(13), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            }
            composer.r(false);
            // The true call matches the single e0 node start of the header row; the false calls
            // close the a0 sections.
            composer.r(true);

            String requirements;
            // Only a known member gets requirements. The join mode depends on needApply, and a
            // level clause is appended when limitLv is positive; for example, limitLv 15 adds " ·
            // ", the level-limit label and the level text formatted with 15.
            if (member != null && member.known) {
                requirements = StringUtils.join(LanguageRegistry.translate("Требования для вступления"), ": ", LanguageRegistry.translate(member.needApply ?
                        "Подать заявку" :
                        "Открыт для всех"));
                int levelLimit = member.limitLv;
                if (levelLimit > 0) {
                    requirements = ComposeUtils.concatFive(requirements, " · ", LanguageRegistry.translate("Предел уровня"), " ", LanguageRegistry.format("Ур. {0}", levelLimit));
                }
            } else {
                requirements = "";
            }

            String concat = requirements.length() > 0 ? requirements : null;
            composer.a0(-1602999981);
            if (concat != null) {
                D.H0_2.b(concat, null, AllianceUiKt.colorPower, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            }
            composer.r(false);

            // A null member counts as rank 0, which shows no rank line. Rank 4 or higher gets the
            // "may decide" text. Ranks 1 to 3 get the leader-and-R4-only note, and the rank < 4
            // test below colours them with ColorHighlight.
            int rank = member == null ? 0 : member.rank;
            string = rank <= 0 ? "" : rank >= 4 ? LanguageRegistry.format("Ранг персонажа в альянсе: R{0} — заявки решать можно.", rank) : LanguageRegistry.format("Ранг персонажа в альянсе: R{0}. Решать заявки могут только лидер альянса и R4.", rank);
            String concat3 = string.length() > 0 ? string : null;
            composer.a0(-1602996518);
            if (concat3 != null) {
                D.H0_2.b(concat3, null, rank < 4 ? AppTheme.ColorHighlight : AppTheme.ColorOnSurface, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.r(false);
            composer.a0(-1602993323);
            if (member != null && member.full) {
                D.H0_2.b(LanguageRegistry.translate("Альянс полон — новых участников принять некуда."), null, AppTheme.ColorHighlight, BotScreens.packFromInt(13), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            }
            composer.r(false);

            r.f spacing = r.i_2.g(8);
            U1.a_2 onApply = this.onApply;
            boolean canRefuse = this.canRefuse;
            // The action row gets spacing 8 and a ContentLambda built from onApply, canApply,
            // canRefuse, loading and a trailing 1.
            app.compose.layout.G_2.a(null, spacing, null, 0, 0, null, O.f.b(51575046, new ContentLambda(onApply, canApply, canRefuse, loading, 1), composer), composer, 1572912, 61);

            // A null member or a null applies list becomes EmptyList, so the loop below runs zero
            // times.
            List list = null;
            if (member != null) {
                list = member.applies;
            }
            java.util.List emptyList = EmptyList.INSTANCE;
            if (list == null) {
                list = emptyList;
            }
            composer.a0(-1602981302);
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // A negative index can only come from int overflow after Integer.MAX_VALUE rows.
                // throwCountOverflow throws, so the following throw null is never reached.
                if (index < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
                R5ApplyRow tile = (R5ApplyRow) next;
                String key = tile.id;
                // Each row passes its position and tile.id to ChallengeSlot, along with a fresh
                // ApplicantItemLambda carrying this panel's member, seasonId, canRefuse and
                // callbacks.
                AllianceUiKt.ChallengeSlot(index, 384, composer, O.f.b(-1342813555, new ApplicantItemLambda(tile, this.member, index, this.seasonId, this.canRefuse, this.onSelect, this.onReply), composer), key);
                index = nextIndex;
            }
            composer.r(false);
            composer.a0(-1602976465);
            // The "no records" note needs a known member with an empty list. A null or unknown
            // member shows nothing here.
            if (member != null && member.known && list.isEmpty()) {
                List languages3 = LanguageRegistry.LANGUAGES;
                String corner = LanguageRegistry.translate("Нет записей.");
                S.q_2 padding = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 14, 1);
                D.H0_2.b(corner, padding, AllianceUiKt.colorInfo, BotScreens.packFromInt(15), null, F0.k_2.h, null, 0L, null, new L0.g_2(3), 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 130512);
            }
            composer.r(false);
            composer.a0(-1602966746);
            if (this.footer.length() > 0) {
                long colorOnPrimary = AppTheme.ColorOnPrimary;
                long packFromInt2 = BotScreens.packFromInt(13);
                D.H0_2.b(this.footer, null, colorOnPrimary, packFromInt2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.r(false);

            List decisions = member != null ? member.last : null;
            // A null member or a null last list is replaced with EmptyList before being passed to
            // I1.n_2.z1 with 6; the heading and rows appear only if the result is non-empty.
            List take = I1.n_2.z1(decisions == null ? emptyList : decisions, 6);
            composer.a0(-1602962532);
            if (!take.isEmpty()) {
                List languages4 = LanguageRegistry.LANGUAGES;
                D.H0_2.b(LanguageRegistry.translate("Последние решения из бота"), androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13), AllianceUiKt.colorPower, BotScreens.packFromInt(13), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
                for (ApplyRecord applyRecord : (List<ApplyRecord>) take) {
                    long date;
                    String line;
                    // A null record, or one with at <= 0, yields an empty line instead of a
                    // formatted entry.
                    if (applyRecord != null && (date = applyRecord.at) > 0L) {
                        String strGetNick = applyRecord.name;
                        int serverNumber = applyRecord.server;
                        // A positive server number is prefixed to the name, so server 12 and name
                        // Bob give the server label for 12, then " · Bob".
                        if (serverNumber > 0) {
                            List languages5 = LanguageRegistry.LANGUAGES;
                            strGetNick = StringUtils.join(LanguageRegistry.format("сервер {0}", serverNumber), " · ", strGetNick);
                        }
                        String strEquals = applyRecord.result;
                        boolean byThreshold = applyRecord.auto;
                        List languages6 = LanguageRegistry.LANGUAGES;
                        String periodDesc;
                        // The switch compares hash codes, and each case re-checks equals so that a
                        // colliding string falls through to the error text. "accepted" and
                        // "refused" get a threshold variant when auto is true, and "silent" gets
                        // the no-reply text. Every other result shows the game-refused text with
                        // describeErrorCode(code).
                        switch (strEquals.hashCode()) {
                            case -2146525273:
                                periodDesc = strEquals.equals("accepted") ? LanguageRegistry.translate(byThreshold ? "принята по порогу" : "принята") : LanguageRegistry.format("игра отказала ({0})", GameDataParser.describeErrorCode(applyRecord.code));
                                break;
                            case -902327211:
                                periodDesc = strEquals.equals("silent") ? LanguageRegistry.translate("игра не ответила") : LanguageRegistry.format("игра отказала ({0})", GameDataParser.describeErrorCode(applyRecord.code));
                                break;
                            case 1085547216:
                                periodDesc = strEquals.equals("refused") ? LanguageRegistry.translate(byThreshold ? "отклонена по порогу" : "отклонена") : LanguageRegistry.format("игра отказала ({0})", GameDataParser.describeErrorCode(applyRecord.code));
                                break;
                            default:
                                periodDesc = LanguageRegistry.format("игра отказала ({0})", GameDataParser.describeErrorCode(applyRecord.code));
                                break;
                        }
                        // The line reads date-time, " — ", name, ": ", then status.
                        line = ComposeUtils.concatFive(GameDataParser.formatDateTime(date), " — ", strGetNick, ": ", periodDesc);
                    } else {
                        line = "";
                    }
                    long packFromInt3 = BotScreens.packFromInt(12);
                    // Only accepted and refused results use ColorPrimary; silent and error results
                    // use ColorHighlight.
                    D.H0_2.b(line, null, !Intrinsics.areEqual(applyRecord.result, "accepted") && !Intrinsics.areEqual(applyRecord.result, "refused") ? AppTheme.ColorHighlight : AppTheme.ColorPrimary, packFromInt3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
            }
            composer.r(false);
            // observedAtMs is passed as 0 when member is null, and the line is emitted only if
            // formatLastUpdated returns a non-empty string.
            String reply = GameDataParser.formatLastUpdated(member != null ? member.observedAtMs : 0L);

            String request = reply.length() > 0 ? reply : null;
            if (request != null) {
                D.H0_2.b(request, null, AppTheme.ColorOnBackground, BotScreens.packFromInt(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
        }
        return Unit.INSTANCE;
    }
}
