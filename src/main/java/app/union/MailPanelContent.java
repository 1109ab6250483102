/*
 * Draws the alliance-mail settings panel from values handed to the constructor. It shows three
 * labelled switches with their toggle callbacks, two chip groups, a subject input, a body input
 * with a reset button, and a boxed preview of the filled-in mail. Below these it lists upcoming
 * reminders and recent mails from a UnionMailState. The fields are final, and e only reads them,
 * so changes leave the panel only through the passed-in callbacks. Upcoming rows appear only when
 * at least one switch is on, and each row's wording and color follow from its state string.
 */
package app.union;

import app.game.GameEventContent;
import app.resources.LanguageRegistry;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import strings.LocaleStrings;
import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.update.ChestListAction;
import widgets.AppUtils;
import app.kvk3.BatteryTips;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.List;

/**
 * Holds every value the panel shows; e is the only method, and it receives the receiver and the
 * composer as plain Objects, plus an int boxed as a Number.
 */
public final class MailPanelContent implements U1.f {
    public final U1.a_2 onAllianceToggle;
    public final U1.a_2 onGrutToggle;
    public final U1.a_2 onReportToggle;
    /**
     * May be null: then the upcoming list is empty, history counts as empty, and the "no upcoming
     * reminders" message is not drawn.
     */
    public final UnionMailState event;
    public final U1.c_2 hintStyle;
    public final U1.a_2 onReset;
    public final U1.c_2 bodyStyle;
    public final U1.c_2 subjectStyle;
    public final U1.c_2 signatureStyle;
    /**
     * Passed to GameEventContent under the minutes-before-start heading and as the last argument
     * of both fillTemplate calls in the preview.
     */
    public final int lineCount;
    /**
     * Fed to ChestListAction under the mail-template heading and to both fillTemplate calls.
     */
    public final String signature;
    /**
     * Used only as the time argument of the two fillTemplate calls that build the preview.
     */
    public final long updatedAt;
    /**
     * Shown in the full-width body input and, after limitText, as the part of the preview after
     * the dash.
     */
    public final String subject;
    /**
     * Shown in the input beside the subject label and, after limitTitle, as the quoted title in
     * the preview.
     */
    public final String sampleText;
    /**
     * Drives the first switch, drawn next to the King Groot icon; any of the three flags being
     * true turns on the upcoming list.
     */
    public final boolean notifyAlliance;
    /**
     * Drives the second switch, drawn next to the Lava Haka logo.
     */
    public final boolean notifyGrut;
    public final boolean notifyReport;

    /**
     * Parameter order differs from field order, so callers must pass values by position: subject
     * first, unionMailState seventh, updatedAt last.
     */
    public MailPanelContent(String subject, U1.c_2 subjectStyle, U1.a_2 onReset, boolean notifyAlliance, boolean notifyGrut, boolean notifyReport, UnionMailState unionMailState, U1.a_2 onAllianceToggle, U1.a_2 onGrutToggle, U1.a_2 onReportToggle, int lineCount, U1.c_2 bodyStyle, String signature, U1.c_2 signatureStyle, String sampleText, U1.c_2 hintStyle, long updatedAt) {
        this.subject = subject;
        this.subjectStyle = subjectStyle;
        this.onReset = onReset;
        this.notifyAlliance = notifyAlliance;
        this.notifyGrut = notifyGrut;
        this.notifyReport = notifyReport;
        this.event = unionMailState;
        this.onAllianceToggle = onAllianceToggle;
        this.onGrutToggle = onGrutToggle;
        this.onReportToggle = onReportToggle;
        this.lineCount = lineCount;
        this.bodyStyle = bodyStyle;
        this.signature = signature;
        this.signatureStyle = signatureStyle;
        this.sampleText = sampleText;
        this.hintStyle = hintStyle;
        this.updatedAt = updatedAt;
    }

    /**
     * Returns Unit.INSTANCE on both paths; the third argument must be a Number and the second a
     * G.r_2, or the casts throw.
     */
    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        G.r_2 composer = (G.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Only the bits 0x11 of changed are tested: changed 0x10 gives 16 and may take the branch
        // that calls only composer.U(), while 0x11 gives 17 and always draws the panel.
        if ((changed & 0x11) == 16 && composer.E()) {
            composer.U();
        } else {
            // These four values are shared by every row below: the alignment, the 8-unit gap, and
            // the base modifier.
            S.h_2 vertical = S.b_2.n;
            float gap = 8;
            r.f spacing = r.i_2.g(gap);
            S.n_2 modifier = S.n_2.a;

            // Row: Grut reminder toggle
            r.e0_2 rowPolicy = r.d0_2.b(spacing, vertical, composer, 54);
            // Each row and the preview box repeat this node sequence: read composer.P, call
            // composer.n(), build the modifier, call e0, take one of the two branches on O_3, then
            // apply the policy, locals, hash and modifier in this order.
            int hash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 rowModifier = S.a_2.d(composer, modifier);
            // The constructor and the set handles are fetched only here and reused by rows two to
            // four and by the box, so they must stay ahead of those rows.
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            r0.h_2 setPolicy = r0.j_2.f;
            G.d.c0(composer, setPolicy, rowPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, locals);
            r0.h_2 setHash = r0.j_2.g;
            // The hash setter runs only when O_3 is true or composer.P() no longer equals the hash
            // read at the start of this row.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), hash)) {
                ComposeUtils.setCompositeKeyHash(hash, composer, hash, setHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, rowModifier);
            // This single rowScope value is reused for every later switch and for the subject
            // input.
            r.g0_2 rowScope = r.g0_2.b;
            float iconSize = 36;
            GrootUi.drawKingGrootIcon(iconSize, iconSize, composer, 54);
            String strTranslate = LanguageRegistry.translate("Перед призывом Короля Грута по графику");
            // The translated label asks for a reminder before the scheduled King Groot summon, and
            // the switch is bound to notifyAlliance and onAllianceToggle.
            BatteryTips.LabeledSwitch(strTranslate, this.notifyAlliance, this.onAllianceToggle, rowScope.d(modifier, 1.0F, true), false, composer, 0, 16);
            // Closes the row opened by e0 above; each row ends with the same r(true) call.
            composer.r(true);

            // Row: Lava Haka reminder toggle
            r.e0_2 rowPolicy2 = r.d0_2.b(r.i_2.g(gap), vertical, composer, 54);
            int hash2 = composer.P;
            G.s0_2 locals2 = composer.n();
            S.q_2 rowModifier2 = S.a_2.d(composer, modifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setPolicy, rowPolicy2);
            G.d.c0(composer, setLocals, locals2);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), hash2)) {
                ComposeUtils.setCompositeKeyHash(hash2, composer, hash2, setHash);
            }
            G.d.c0(composer, setModifier, rowModifier2);
            LavaHakaKt.LavaHakaLogo(iconSize, null, composer, 6);
            String strTranslate2 = LanguageRegistry.translate("Перед призывом Лавового Хаки по графику");
            // This row's label refers to the scheduled Lava Haka summon, and its switch is bound
            // to notifyGrut and onGrutToggle.
            BatteryTips.LabeledSwitch(strTranslate2, this.notifyGrut, this.onGrutToggle, rowScope.d(modifier, 1.0F, true), false, composer, 0, 16);
            composer.r(true);

            // Row: event sign-up report toggle
            r.e0_2 rowPolicy3 = r.d0_2.b(r.i_2.g(gap), vertical, composer, 54);
            int hash3 = composer.P;
            G.s0_2 locals3 = composer.n();
            S.q_2 rowModifier3 = S.a_2.d(composer, modifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setPolicy, rowPolicy3);
            G.d.c0(composer, setLocals, locals3);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), hash3)) {
                ComposeUtils.setCompositeKeyHash(hash3, composer, hash3, setHash);
            }
            G.d.c0(composer, setModifier, rowModifier3);
            app.farm.K0_2.n("union_mail", "", "ui_roles_icon4", "", iconSize, false, 28, composer, 1600950, 32);
            String strTranslate3 = LanguageRegistry.translate("Сообщать альянсу о записи на события");
            // The third switch reports event sign-ups to the alliance and uses notifyReport.
            BatteryTips.LabeledSwitch(strTranslate3, this.notifyReport, this.onReportToggle, rowScope.d(modifier, 1.0F, true), false, composer, 0, 16);
            composer.r(true);

            String strTranslate4 = LanguageRegistry.translate("За сколько минут до начала");
            long colorOnBackground = AppTheme.colorOnBackground;
            F0.k_2 bold = F0.k_2.h;
            // Bold size-13 headings always pass this same argument set; the identical call appears
            // for the template, upcoming and recent-mail headings.
            D.H0_2.b(strTranslate4, null, colorOnBackground, app.farm.I_2.a0(13), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            float chipGap = 6;
            // The chip group takes chipGap (6) for both of its spacing arguments; its content is
            // built from lineCount and bodyStyle.
            app.compose.layout.G_2.a(null, r.i_2.g(chipGap), r.i_2.g(chipGap), 0, 0, null, O.f.b(-1628179314, new GameEventContent(this.lineCount, this.bodyStyle), composer), composer, 1573296, 57);
            String strTranslate5 = LanguageRegistry.translate("Шаблон письма");
            D.H0_2.b(strTranslate5, null, colorOnBackground, app.farm.I_2.a0(13), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // Template chips come from ChestListAction with signature, the fixed value 17 and
            // signatureStyle.
            app.compose.layout.G_2.a(null, r.i_2.g(chipGap), r.i_2.g(chipGap), 0, 0, null, O.f.b(-982487753, new ChestListAction(this.signature, 17, this.signatureStyle), composer), composer, 1573296, 57);

            // Row: subject label and input
            r.e0_2 rowPolicy4 = r.d0_2.b(r.i_2.a, vertical, composer, 48);
            int hash4 = composer.P;
            G.s0_2 locals4 = composer.n();
            S.q_2 rowModifier4 = S.a_2.d(composer, modifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setPolicy, rowPolicy4);
            G.d.c0(composer, setLocals, locals4);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), hash4)) {
                ComposeUtils.setCompositeKeyHash(hash4, composer, hash4, setHash);
            }
            G.d.c0(composer, setModifier, rowModifier4);
            String strTranslate6 = LanguageRegistry.translate("Тема:");
            // The subject label gets a fixed width of 56, so the input next to it takes the
            // remaining width.
            D.H0_2.b(strTranslate6, androidx.compose.foundation.layout.c_2.n(modifier, 56), Z.u_2.b, app.farm.I_2.a0(13), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
            BatteryTips.InputField(this.sampleText, this.hintStyle, rowScope.d(modifier, 1.0F, true), null, 0, false, false, false, 0.0F, false, false, composer, 0, 0, 2040);
            composer.r(true);

            // Body input modifier: full width, with 90 passed as the second argument of c_2.g.
            S.q_2 bodyModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 90, 0.0F, 2);
            BatteryTips.InputField(this.subject, this.subjectStyle, bodyModifier, null, 0, false, false, false, 0.0F, false, false, composer, 196992, 0, 2008);
            // Lists the placeholders the template understands, in the positive color at size 11.5.
            String strTranslate7 = LanguageRegistry.translate("Подстановки: {event} — событие, {time} — время UTC, {date} — дата, {min} — минут до начала, {diff} — сложность Короля Грута.");
            long positiveColor = UnionMailScreens.getPositiveColor();
            D.H0_2.b(strTranslate7, null, positiveColor, app.farm.I_2.Z(11.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            String strTranslate8 = LanguageRegistry.translate("Вернуть текст по умолчанию");
            // Ghost-style button that only forwards clicks to onReset.
            AppUtils.renderButton(strTranslate8, this.onReset, null, ButtonStyle.GHOST, false, null, composer, 3072, 52);

            // Box: rendered example of the mail
            S.q_2 boxModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(e3.u1_2.L(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), w.e_2.a(chipGap)), Z.p_2.d(4294113791L), Z.p_2.a_3), gap, 5);
            p0.F_2 boxPolicy = r.n_2.e(S.b_2.d, false);
            int hash5 = composer.P;
            G.s0_2 locals5 = composer.n();
            S.q_2 boxNodeModifier = S.a_2.d(composer, boxModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setPolicy, boxPolicy);
            G.d.c0(composer, setLocals, locals5);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), hash5)) {
                ComposeUtils.setCompositeKeyHash(hash5, composer, hash5, setHash);
            }
            G.d.c0(composer, setModifier, boxNodeModifier);
            String strTranslate9 = LanguageRegistry.translate("Пример письма:");
            // Preview text is the translated label, then the filled title in «», then " — " and
            // the filled body; both halves get the same updatedAt, signature and lineCount.
            String strN = ComposeUtils.concatFive(strTranslate9, " «", UnionMailUtils.fillTemplate(UnionMailUtils.limitTitle(this.sampleText), this.updatedAt, this.signature, this.lineCount), "» — ", UnionMailUtils.fillTemplate(UnionMailUtils.limitText(this.subject), this.updatedAt, this.signature, this.lineCount));
            D.H0_2.b(strN, null, colorOnBackground, app.farm.I_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.r(true);

            // True if any one of the three switches is on.
            boolean enabled = this.notifyAlliance || this.notifyGrut || this.notifyReport;
            String strTranslate10 = LanguageRegistry.translate("Ближайшие напоминания");
            D.H0_2.b(strTranslate10, null, colorOnBackground, app.farm.I_2.a0(13), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            java.util.List emptyList = EmptyList.INSTANCE;
            UnionMailState unionMailState = this.event;
            List upcoming;
            // Upcoming rows come from the state only when it is non-null and enabled is true;
            // otherwise the shared empty list is used.
            if (unionMailState != null && enabled) {
                upcoming = unionMailState.upcoming;
            } else {
                upcoming = emptyList;
            }
            // Three cases: all switches off shows "reminders off", a state with no upcoming rows
            // shows the hint about the Groot and Lava Haka subtabs, and a null state shows
            // nothing.
            if (!enabled) {
                composer.a0(2054599896);
                String strTranslate11 = LanguageRegistry.translate("Напоминания выключены.");
                D.H0_2.b(strTranslate11, null, positiveColor, app.farm.I_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                composer.r(false);
            } else if (unionMailState != null && upcoming.isEmpty()) {
                composer.a0(2054603616);
                String strTranslate12 = LanguageRegistry.translate("Ближайших напоминаний нет: включите призыв по графику на подвкладке «Грут» или «Лавовый Хака».");
                D.H0_2.b(strTranslate12, null, positiveColor, app.farm.I_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                composer.r(false);
            } else {
                // This branch keeps the same a0/r(false) call pair as the other two but draws no
                // text.
                composer.a0(-731650960);
                composer.r(false);
            }
            composer.a0(2054608879);
            // Each row must have a non-null state, because a switch on a null String throws.
            for (UnionMailRow unionMailRow : (List<UnionMailRow>) upcoming) {
                // The check is case-sensitive, since the false argument turns off ignore-case;
                // "Signup:x" is not treated as a sign-up.
                boolean signup = StringsKt.startsWith(unionMailRow.key, "signup:", false);
                // Prefix is the formatted time, " UTC — ", the kind's display name and ": ".
                String prefix = LocaleStrings.concat(UnionMailUtils.formatTimestamp(unionMailRow.at), " UTC — ", UnionMailUtils.kindDisplayName(unionMailRow.kind), ": ");
                String rowState = unionMailRow.state;
                String line;
                switch (rowState) {
                    case "cancel":
                    case "fail":
                    case "skip":
                    case "cover":
                        // All four of these states give the same "no mail will be sent" text, with
                        // the reason from cancelReason passed as {0}.
                        line = A.q_2.k(prefix, LanguageRegistry.format("письма не будет: {0}", UnionMailUtils.cancelReason(unionMailRow.why)));
                        break;
                    case "sent":
                        line = A.q_2.k(prefix, LanguageRegistry.translate(signup ? "письмо о записи отправлено" : "напоминание отправлено"));
                        break;
                    default: {
                        String detail;
                        if (signup) {
                            detail = LanguageRegistry.translate("письмо о записи — сейчас");
                        } else {
                            // Negative remind values are clamped to 0; remind = 3600 becomes
                            // 1970-01-01T01:00Z, which shows as "01:00", and -5 shows as "00:00".
                            ZonedDateTime time = Instant.ofEpochSecond(Math.max(0L, unionMailRow.remind)).atZone(ZoneOffset.UTC);
                            detail = LanguageRegistry.format("письмо в {0} UTC", String.format("%02d:%02d", time.getHour(), time.getMinute()));
                        }
                        line = A.q_2.k(prefix, detail);
                        break;
                    }
                }
                // "cover" shares the no-mail text but is not in this set, so it is drawn in the
                // primary color like the sent and pending rows.
                boolean failed = rowState.equals("skip") || rowState.equals("fail") || rowState.equals("cancel");
                UnionMailScreens.StatusLine(line, !failed ? AppTheme.colorPrimary : UnionMailScreens.getNegativeColor(), composer, 0);
            }
            composer.r(false);
            List history = null;
            if (unionMailState != null) {
                history = unionMailState.history;
            }
            // Passes the history list, or the empty list when the state or its history is null, to
            // I1.n_2.z1 along with 8.
            List recent = I1.n_2.z1(history == null ? emptyList : history, 8);
            composer.a0(2054613847);
            if (!recent.isEmpty()) {
                String strTranslate13 = LanguageRegistry.translate("Последние письма альянсу");
                D.H0_2.b(strTranslate13, null, AppTheme.colorOnBackground, app.farm.I_2.a0(13), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                for (UnionMailRow unionMailRow2 : (List<UnionMailRow>) recent) {
                    long timestamp = unionMailRow2.sentAt;
                    // A sentAt of 0 or less falls back to the scheduled time: sentAt 0 and at
                    // 1700000000 uses 1700000000.
                    if (timestamp <= 0L) {
                        timestamp = unionMailRow2.at;
                    }
                    String strConcat = UnionMailUtils.formatTimestamp(timestamp).concat(" UTC");
                    String kind = unionMailRow2.kind;
                    String label;
                    // Only kind "manual" gets the fixed manual-mail label; every other kind goes
                    // through kindDisplayName.
                    if (Intrinsics.areEqual(kind, "manual")) {
                        label = LanguageRegistry.translate("Письмо вручную");
                    } else {
                        label = UnionMailUtils.kindDisplayName(kind);
                    }
                    String title = unionMailRow2.title;
                    // An empty title leaves the label unchanged; otherwise it is appended in «».
                    if (title.length() > 0) {
                        label = LocaleStrings.concat(label, " «", title, "»");
                    }
                    String rowState = unionMailRow2.state;
                    String line;
                    if (Intrinsics.areEqual(rowState, "sent")) {
                        int members = unionMailRow2.members;
                        String result;
                        // With members equal to 0, only "sent" is shown, without the recipient
                        // count.
                        if (members > 0) {
                            result = LanguageRegistry.format("отправлено, получателей: {0}", members);
                        } else {
                            result = LanguageRegistry.translate("отправлено");
                        }
                        line = ComposeUtils.concatFive(strConcat, " — ", label, ": ", result);
                    } else {
                        String why = unionMailRow2.why;
                        // A "refused" reason is explained by errorMessageForCode on the row's
                        // code; any other reason goes through cancelReason.
                        line = ComposeUtils.concatFive(strConcat, " — ", label, ": ", LanguageRegistry.format("не отправлено: {0}", Intrinsics.areEqual(why, "refused") ? UnionMailUtils.errorMessageForCode(unionMailRow2.code) : UnionMailUtils.cancelReason(why)));
                    }
                    // Sent rows use the on-surface color; every other state uses the negative
                    // color.
                    UnionMailScreens.StatusLine(line, Intrinsics.areEqual(rowState, "sent") ? AppTheme.colorOnSurface : UnionMailScreens.getNegativeColor(), composer, 0);
                }
            }
            composer.r(false);
            // Closing note in the highlight color at size 11.5, explaining when reminders are sent
            // or skipped and that all alliance members receive the mails.
            String strTranslate14 = LanguageRegistry.translate("Напоминание уходит, только если призыв по графику включён на подвкладке «Грут» или «Лавовый Хака» этого персонажа и состоится: перезарядка, чужой резерв, конец события или нет призывов альянса — письма нет. О записи на события сообщается после записи альянса ботом. Письма получат все участники альянса — включайте, если альянс согласен.");
            D.H0_2.b(strTranslate14, null, AppTheme.colorHighlight, app.farm.I_2.Z(11.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        return Unit.INSTANCE;
    }
}
