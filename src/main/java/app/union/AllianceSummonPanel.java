/*
 * Draws a settings section for an alliance boss summon as a Jetpack Compose layout. It shows four
 * checkbox options with explanatory labels, a text field for a chat message template, and a status
 * line about the last chat message. Every field is final and set once by the constructor, so each
 * instance draws one fixed set of values. The framework calls e with a row scope, a composer and
 * an int of flags. e then builds an icon-and-checkbox row, the wave and return-home labels, a
 * second row for the castle option with a banner, and then the chat options. The status line is
 * derived from summonState.chatLast and is left out whenever it yields no text.
 */
package app.union;

import app.resources.LanguageRegistry;
import app.ui.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ui.GameIcons;
import app.kvk3.BatteryTips;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.List;

/**
 * Implementing U1.f is what lets callers hand this object three untyped arguments through e and
 * have it draw the panel.
 */
public final class AllianceSummonPanel implements U1.f {
    /**
     * Each boolean is the checkbox's current value, and the U1.a_2 beside it is handed to
     * BatteryTips.CheckboxRow together with it.
     */
    public final boolean castleFar;
    public final U1.a_2 castleFarState;
    public final boolean returnHome;
    public final U1.a_2 returnHomeState;
    public final boolean rankedGroups;
    public final U1.a_2 rankedGroupsState;
    public final boolean summonChatEnabled;
    public final U1.a_2 summonChatState;
    public final String summonLeader;
    public final U1.c_2 summonLeaderState;
    public final RunnerState summonState;

    /**
     * The parameter order differs from the field order, running from returnHome to castleFar.
     * Callers must follow this order, because swapping two boolean arguments still compiles.
     */
    public AllianceSummonPanel(boolean returnHome, U1.a_2 returnHomeState, boolean summonChatEnabled, U1.a_2 summonChatState, String summonLeader, U1.c_2 summonLeaderState, RunnerState summonState, boolean rankedGroups, U1.a_2 rankedGroupsState, boolean castleFar, U1.a_2 castleFarState) {
        this.returnHome = returnHome;
        this.returnHomeState = returnHomeState;
        this.summonChatEnabled = summonChatEnabled;
        this.summonChatState = summonChatState;
        this.summonLeader = summonLeader;
        this.summonLeaderState = summonLeaderState;
        this.summonState = summonState;
        this.rankedGroups = rankedGroups;
        this.rankedGroupsState = rankedGroupsState;
        this.castleFar = castleFar;
        this.castleFarState = castleFarState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // The arguments are cast in a fixed order: row scope, then composer, then a Number of
        // flags. Any other type fails with ClassCastException before anything is drawn.
        r.w_2 GamePanel = (r.w_2) obj;
        G.r_2 composer = (G.r_2) obj2;
        int i = ((Number) obj3).intValue();
        // Throws before any drawing when the scope is null.
        Intrinsics.checkNotNullParameter(GamePanel, "$this$GamePanel");
        // When the flags masked with 17 equal 16 and composer.E() is true, the method returns at
        // once and draws nothing.
        if ((i & 17) == 16 && composer.E()) {
            composer.U();
            return Unit.INSTANCE;
        }
        // The measure policy, key hash, local map and materialized modifier are captured before
        // the node calls, then written into the node by the setters below. The same
        // capture-then-set sequence repeats for every row and box in this method.
        r.e0_2 rowMeasurePolicy = r.d0_2.b(r.i_2.g(8), S.b_2.n, composer, 54);
        int compositeKeyHash = composer.P;
        G.s0_2 localMap = composer.n();
        S.n_2 modifier = S.n_2.a;
        S.q_2 materialized = S.a_2.d(composer, modifier);
        r0.k_2.c.getClass();
        r0.i_2 factory = r0.j_2.b;
        composer.e0();
        // composer.O_3 picks between composer.m(factory) and composer.n0(). Both paths then get
        // the same setters.
        if (composer.O_3) {
            composer.m(factory);
        } else {
            composer.n0();
        }
        r0.h_2 setMeasurePolicy = r0.j_2.f;
        G.d.c0(composer, setMeasurePolicy, rowMeasurePolicy);
        r0.h_2 setLocalMap = r0.j_2.e;
        G.d.c0(composer, setLocalMap, localMap);
        r0.h_2 setCompositeKeyHash = r0.j_2.g;
        // The key hash setter runs only when O_3 is set or the stored value differs from the
        // captured hash, so an unchanged hash skips U2.g_2.x.
        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
            U2.g_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        r0.h_2 setModifier = r0.j_2.d;
        G.d.c0(composer, setModifier, materialized);
        r.g0_2 rowScope = r.g0_2.b;
        GameIcons.renderIcon("alliance", "", "icon_alliance", "", 28, false, 0.0f, composer, 224694, 64);
        // Only the box holding the checkbox gets the modifier from rowScope.d. The icons before
        // and after it use the plain modifier path.
        S.q_2 alignBy = rowScope.d(modifier, 1.0f, true);
        S.i_2 boxAlignment = S.b_2.d;
        p0.F_2 boxMeasurePolicy = r.n_2.e(boxAlignment, false);
        int compositeKeyHash2 = composer.P;
        G.s0_2 localMap2 = composer.n();
        S.q_2 materialized2 = S.a_2.d(composer, alignBy);
        composer.e0();
        if (composer.O_3) {
            composer.m(factory);
        } else {
            composer.n0();
        }
        G.d.c0(composer, setMeasurePolicy, boxMeasurePolicy);
        G.d.c0(composer, setLocalMap, localMap2);
        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compositeKeyHash2)) {
            U2.g_2.x(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
        }
        G.d.c0(composer, setModifier, materialized2);
        List languages = LanguageRegistry.languages;
        // Toggles sending boss groups in waves. The flag and its state holder always travel
        // together into CheckboxRow.
        BatteryTips.CheckboxRow(LanguageRegistry.translate("Группы на Хаку волнами — для рейтинга альянса"), this.rankedGroups, this.rankedGroupsState, null, false, composer, 0, 24);
        // Each composer.e0() in this method has one later composer.r(true), in nested order: the
        // first closes the checkbox box and the second, after the clock icon, the row. Adding a
        // layout needs its own matching pair.
        composer.r(true);
        GameIcons.renderIcon("ui", "", "ui_img_battlepass_clock_2", "", 24, false, 0.0f, composer, 224694, 64);
        composer.r(true);
        // format puts 20 into {0} and 50 into {1}. The label therefore tells the user that squads
        // 15 cells away group at once, 60 cells away wait for 8:30 on the boss timer, and 30 cells
        // away wait for 7:00.
        BatteryTips.Label(LanguageRegistry.format("Ближние к Хаке (до {0} клеток) создают группу сразу, дальние (от {1} клеток) — на 8:30 таймера Хаки, остальные — на 7:00: отряды первой волны успевают вернуться и вступить в следующие группы. Группу, которая не успеет дойти до ухода Хаки, бот не создаёт; если Хаку победили раньше волны — группы нет.", 20, 50), 0L, null, composer, 0, 6);
        BatteryTips.Label(LanguageRegistry.translate("Работает вместе с галочкой «Создавать группу на Лавового Хаку автоматически» в разделе «Фарм» этого персонажа. Выключено — группа сразу, как раньше."), 0L, null, composer, 0, 6);
        // Sits outside both closed nodes, so this checkbox and its label stack below the first
        // row.
        BatteryTips.CheckboxRow(LanguageRegistry.translate("Перед группами на Хаку — отряды из шахт и лагерей домой"), this.returnHome, this.returnHomeState, null, false, composer, 0, 24);
        BatteryTips.Label(LanguageRegistry.translate("Когда альянс призвал Хаку, бот отзывает отряды этого персонажа из шахт и лагерей (собранное игра отдаёт при возврате) и, пока Хака на карте, не отправляет их снова в шахты — в группы на Хаку идёт больше отрядов. Выключено — отряды не трогаем."), 0L, null, composer, 0, 6);
        // Second row, built with the same steps as the first, holding the castle checkbox box and
        // then a banner.
        r.e0_2 rowMeasurePolicy2 = r.d0_2.b(r.i_2.g(8), S.b_2.n, composer, 54);
        int compositeKeyHash3 = composer.P;
        G.s0_2 localMap3 = composer.n();
        S.q_2 materialized3 = S.a_2.d(composer, modifier);
        composer.e0();
        if (composer.O_3) {
            composer.m(factory);
        } else {
            composer.n0();
        }
        G.d.c0(composer, setMeasurePolicy, rowMeasurePolicy2);
        G.d.c0(composer, setLocalMap, localMap3);
        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compositeKeyHash3)) {
            U2.g_2.x(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
        }
        G.d.c0(composer, setModifier, materialized3);
        S.q_2 alignBy2 = rowScope.d(modifier, 1.0f, true);
        p0.F_2 boxMeasurePolicy2 = r.n_2.e(boxAlignment, false);
        int compositeKeyHash4 = composer.P;
        G.s0_2 localMap4 = composer.n();
        S.q_2 materialized4 = S.a_2.d(composer, alignBy2);
        composer.e0();
        if (composer.O_3) {
            composer.m(factory);
        } else {
            composer.n0();
        }
        G.d.c0(composer, setMeasurePolicy, boxMeasurePolicy2);
        G.d.c0(composer, setLocalMap, localMap4);
        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compositeKeyHash4)) {
            U2.g_2.x(compositeKeyHash4, composer, compositeKeyHash4, setCompositeKeyHash);
        }
        G.d.c0(composer, setModifier, materialized4);
        BatteryTips.CheckboxRow(LanguageRegistry.translate("Замок далеко от Хаки — перелёт ближе"), this.castleFar, this.castleFarState, null, false, composer, 0, 24);
        composer.r(true);
        // Placed after the box's closing call but before the row's, so the banner shares the row
        // with the castle checkbox.
        LavaHakaKt.BagQualityBanner(36, composer, 6);
        composer.r(true);
        // format puts 150 into {0}, so the label states the castle is moved only beyond 150 cells.
        BatteryTips.Label(LanguageRegistry.format("Если замок дальше {0} клеток от Хаки альянса, бот переносит его к Хаке и тратит «Продвинутый телепорт» (сначала все отряды возвращаются в замок). Предмета нет — только запись в ленте, без покупок. Только на карте королевства. Выключено — замок не трогаем.", 150), 0L, null, composer, 0, 6);
        BatteryTips.CheckboxRow(LanguageRegistry.translate("Сообщение в чат альянса после призыва"), this.summonChatEnabled, this.summonChatState, null, false, composer, 0, 24);
        BatteryTips.Label(LanguageRegistry.translate("Бот отправляет «Поделиться» с Хакой, как в игре: нажав на сообщение, игрок сразу окажется у Хаки на карте. Шаблон ниже — запасной текст, если игра «Поделиться» не примет."), 0L, null, composer, 0, 6);
        // Despite its name, this is a modifier built from the base modifier and 1.0f. The
        // placeholder text goes separately as translate.
        S.q_2 placeholder = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
        // Uses translate rather than format, so {x} and {y} reach the field literally as template
        // markers.
        String translate = LanguageRegistry.translate("Лавовый Хака призван: X:{x} Y:{y}");
        // summonLeader holds the template text shown in the field, and its U1.c_2 state holder
        // goes with it.
        BatteryTips.renderTextField(this.summonLeader, this.summonLeaderState, placeholder, translate, 0, false, false, false, 0.0f, false, false, composer, 196992, 0, 2000);
        BatteryTips.Label(LanguageRegistry.translate("{x} {y} — координаты Хаки; {time} — до какого времени (UTC+0) идёт сбор группы бота, {min} — сколько минут сбор; группы бота нет — «—». Одно сообщение на каждый призыв ботом, без повторов."), 0L, null, composer, 0, 6);
        // Summary of the last alliance chat message about the summon
        RunnerState state = this.summonState;
        // A null summonState or a null chatLast leaves chat null. str is then null and no status
        // line is built.
        ChatEvent chat = state != null ? state.chatLast : null;
        // Times in the status line use the device's default zone, not the UTC+0 named in the
        // template label.
        ZoneId zone = ZoneId.systemDefault();
        Intrinsics.checkNotNullParameter(zone, "zone");
        String str = chat != null ? chat.state : null;
        String summary = "";
        if (str != null) {
            // Five state strings give a message. Any other string falls to default and yields
            // empty text.
            switch (str) {
                case "silent":
                    summary = LanguageRegistry.translate("Последнее сообщение о призыве: игра не ответила.");
                    break;
                case "sent": {
                    long sentAt = chat.timestampMillis;
                    String time;
                    // A zero or negative timestamp shows "—". In a UTC zone, 3_900_000 ms is 65
                    // minutes past the epoch, so hour 1 and minute 5 format as "01:05".
                    if (sentAt > 0L) {
                        Object[] objArr = new Object[2];
                        ZonedDateTime atZone = Instant.ofEpochMilli(sentAt).atZone(zone);
                        objArr[0] = Integer.valueOf(atZone.getHour());
                        objArr[1] = Integer.valueOf(atZone.getMinute());
                        time = String.format("%02d:%02d", Arrays.copyOf(objArr, 2));
                    } else {
                        time = "—";
                    }
                    // "share" and "text" get their own wording. A null or other kind falls back to
                    // the generic sent message.
                    String kind = chat.kind;
                    if (Intrinsics.areEqual(kind, "share")) {
                        summary = LanguageRegistry.format("Последнее сообщение о призыве — «Поделиться» с Хакой — отправлено в чат альянса в {0}.", time);
                    } else if (Intrinsics.areEqual(kind, "text")) {
                        summary = LanguageRegistry.format("Последнее сообщение о призыве ушло текстом по шаблону в {0}: «Поделиться» игра не приняла.", time);
                    } else {
                        summary = LanguageRegistry.format("Последнее сообщение о призыве отправлено в чат альянса в {0}.", time);
                    }
                    break;
                }
                case "wait":
                    summary = LanguageRegistry.translate("Сообщение о призыве скоро уйдёт в чат альянса.");
                    break;
                case "stale":
                    summary = LanguageRegistry.translate("Сообщение о прошлом призыве не ушло: персонаж был занят.");
                    break;
                case "refused":
                    // chat.code is inserted as {0} so the user sees the game's refusal code.
                    summary = LanguageRegistry.format("Последнее сообщение о призыве игра не приняла (код {0}).", chat.code);
                    break;
                default:
                    summary = "";
                    break;
            }
        }
        String str3 = summary;
        // Empty text, from a missing chat, a null state or an unknown state, becomes null, so the
        // text call below is skipped and no blank line is drawn.
        if (str3.length() <= 0) {
            str3 = null;
        }
        if (str3 != null) {
            // Draws the status line with U2.AppColors.secondary and ComposeUtils.unpackInt2(13) as
            // its third and fourth arguments.
            D.H0_2.b(str3, null, U2.AppColors.secondary, ComposeUtils.unpackInt2(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        return Unit.INSTANCE;
    }
}
