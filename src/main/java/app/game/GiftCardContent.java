/*
 * Draws the body of a card that lists an event's free gift sets from JSON. The "gifts_state" entry
 * of gifts decides a top notice. items supplies one JSONObject per gift, roleInfo supplies the
 * image path used by every row, weight goes to the image highlight, and nowMillis is the clock the
 * refresh countdown is measured against. For each gift the code emits a row holding an image box
 * and a column with the name, a status line with claimed counts and, when an end time is set, a
 * countdown or expiry note. A translated hint about the claim button follows the rows whenever the
 * body is drawn.
 */
package app.game;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

import app.farm.BotScreens;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ComposeUtils;

public final class GiftCardContent implements U1.f {
    public final JSONObject gifts;
    public final Object items;
    public final long nowMillis;
    public final JSONObject roleInfo;
    public final float weight;

    public GiftCardContent(JSONObject gifts, List items, float weight, JSONObject roleInfo, long nowMillis) {
        this.gifts = gifts;
        this.items = items;
        this.weight = weight;
        this.roleInfo = roleInfo;
        this.nowMillis = nowMillis;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        r.w_2 gmCard = (r.w_2) obj;
        G.r_2 composer = (G.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(gmCard, "$this$GmCard");
        // When the bits of changed masked by 17 equal 16 and composer.E() returns true, only
        // composer.U() runs and nothing below is drawn.
        if ((changed & 17) == 16 && composer.E()) {
            composer.U();
        } else {
            List settingKeys = WeeklyEventKt.settingKeys;
            Object rawState = this.gifts.opt("gifts_state");
            String giftsState;
            // A missing or JSON-null "gifts_state" becomes "", so the notice appears only for the
            // exact text "unavailable".
            if (rawState != null) {
                if (rawState.equals(JSONObject.NULL)) {
                    rawState = null;
                }
                if (rawState != null) {
                    giftsState = rawState.toString();
                    if (giftsState == null) {
                        giftsState = "";
                    }
                } else {
                    giftsState = "";
                }
            } else {
                giftsState = "";
            }
            String notice;
            if (giftsState.equals("unavailable")) {
                List languages = LanguageRegistry.LANGUAGES;
                notice = LanguageRegistry.translate("Список наборов не прочитан: игра не ответила. Нажмите «Обновить».");
            } else {
                notice = "";
            }
            boolean noticeBlank = StringsKt.isBlank(notice);
            Object giftItems = this.items;
            // The notice and the empty-list message exclude each other: with a notice, an empty
            // items list shows no second message.
            if (!noticeBlank) {
                composer.a0(-1205330651);
                GoldMinerScreens.LabelText(notice, BotScreens.packFromInt(13), Z.p_2.d(4287253248L), true, false, null, null, 0, composer, 3504, 240);
                composer.r(false);
            } else {
                // A non-empty list shows nothing at this point; its gifts are drawn by the loop
                // below.
                if (((List) giftItems).isEmpty()) {
                    composer.a0(-1205327704);
                    List languages = LanguageRegistry.LANGUAGES;
                    GoldMinerScreens.LabelText(LanguageRegistry.translate("Бесплатных наборов события сейчас нет."), BotScreens.packFromInt(13), 0L, false, false, null, null, 0, composer, 48, 252);
                } else {
                    composer.a0(1289604502);
                }
                composer.r(false);
            }
            composer.a0(-1205324185);
            // The loop runs whether or not the notice was shown, so stored gifts still render
            // beneath it. Each item must be a JSONObject, or the cast throws.
            for (Iterator it = ((Iterable) giftItems).iterator(); it.hasNext();) {
                JSONObject gift = (JSONObject) it.next();
                // A gift without "available" counts as not available, which also affects the
                // highlight, the status wording and its colour.
                boolean available = RequestBuilder.getBoolean("available", gift, false);
                S.h_2 rowAlignment = S.b_2.n;
                S.n_2 modifier = S.n_2.a;
                // Row: gift image, then a column of texts.
                r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, rowAlignment, composer, 48);
                int rowHash = composer.P;
                G.s0_2 rowLocals = composer.n();
                S.q_2 rowModifier = S.a_2.d(composer, modifier);
                r0.i_2 nodeFactory = r0.j_2.b;
                composer.e0();
                // The same setup is repeated for the row, the image box and the column. Each
                // captures composer.P and composer.n(), then applies policy, locals, hash and
                // modifier through G.d.c0 with the r0.j_2 setters, in that order.
                if (composer.O_3) {
                    composer.m(nodeFactory);
                } else {
                    composer.n0();
                }
                r0.h_2 setMeasurePolicy = r0.j_2.f;
                G.d.c0(composer, setMeasurePolicy, rowPolicy);
                r0.h_2 setLocals = r0.j_2.e;
                G.d.c0(composer, setLocals, rowLocals);
                r0.h_2 setHash = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowHash)) {
                    ComposeUtils.startNodeGroup(rowHash, composer, rowHash, setHash);
                }
                r0.h_2 setModifier = r0.j_2.d;
                G.d.c0(composer, setModifier, rowModifier);
                // The size-56 image modifier is passed with weight and the gift's available flag
                // to GoldMinerScreens.highlightIf.
                S.q_2 imageBoxModifier = GoldMinerScreens.highlightIf(androidx.compose.foundation.layout.c_2.k(modifier, 56), this.weight, available);
                p0.F_2 boxPolicy = r.n_2.e(S.b_2.d, false);
                int boxHash = composer.P;
                G.s0_2 boxLocals = composer.n();
                S.q_2 boxModifier = S.a_2.d(composer, imageBoxModifier);
                composer.e0();
                if (composer.O_3) {
                    composer.m(nodeFactory);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, setMeasurePolicy, boxPolicy);
                G.d.c0(composer, setLocals, boxLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), boxHash)) {
                    ComposeUtils.startNodeGroup(boxHash, composer, boxHash, setHash);
                }
                G.d.c0(composer, setModifier, boxModifier);
                JSONObject roleData = this.roleInfo;
                JSONObject roles;
                // The image path comes from roleInfo.roles.gift. A missing roleInfo, roles object
                // or gift key gives "", and the path is the same for every gift.
                if (roleData != null) {
                    roles = roleData.optJSONObject("roles");
                } else {
                    roles = null;
                }
                String giftImage;
                if (roles != null) {
                    Object rawImage = roles.opt("gift");
                    if (rawImage != null) {
                        if (rawImage.equals(JSONObject.NULL)) {
                            rawImage = null;
                        }
                        if (rawImage != null) {
                            giftImage = rawImage.toString();
                            if (giftImage == null) {
                                giftImage = "";
                            }
                        } else {
                            giftImage = "";
                        }
                    } else {
                        giftImage = "";
                    }
                } else {
                    giftImage = "";
                }
                GoldMinerScreens.AssetImage(giftImage, androidx.compose.foundation.layout.c_2.c, null, null, 0.0f, composer, 48, 28);
                // Closes the image box before the 10-wide spacer and the text column are added to
                // the row.
                composer.r(true);
                r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 10));
                r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
                int columnHash = composer.P;
                G.s0_2 columnLocals = composer.n();
                S.q_2 columnModifier = S.a_2.d(composer, modifier);
                composer.e0();
                if (composer.O_3) {
                    composer.m(nodeFactory);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, setMeasurePolicy, columnPolicy);
                G.d.c0(composer, setLocals, columnLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnHash)) {
                    ComposeUtils.startNodeGroup(columnHash, composer, columnHash, setHash);
                }
                G.d.c0(composer, setModifier, columnModifier);
                List giftKeys = WeeklyEventKt.settingKeys;
                GoldMinerScreens.LabelText(WeeklyEventKt.resolveDisplayName(gift), BotScreens.packFromInt(14), AppTheme.ColorPrimary, true, false, null, null, 0, composer, 3120, 240);
                // Missing "bought" or "limit" counts as 0.
                long bought = RequestBuilder.getLong(0L, "bought", gift);
                long limit = RequestBuilder.getLong(0L, "limit", gift);
                String statusKey;
                // Availability wins over counts. Otherwise a gift reads as already received only
                // when limit is positive and bought has reached it: bought 1 with limit 1 gives
                // "Уже получен", while limit 0 never does and falls to "Недоступно".
                if (available) {
                    List languages = LanguageRegistry.LANGUAGES;
                    statusKey = "Можно забрать бесплатно";
                } else if (limit > 0L && bought >= limit) {
                    List languages = LanguageRegistry.LANGUAGES;
                    statusKey = "Уже получен";
                } else {
                    List languages = LanguageRegistry.LANGUAGES;
                    statusKey = "Недоступно";
                }
                String statusText = LanguageRegistry.translate(statusKey);
                String limitText;
                // The count suffix appears only for a positive limit. For example, bought 1 and
                // limit 3 append " · " plus the formatted "получено {0} из {1}" with 1 and 3.
                if (limit > 0L) {
                    List languages = LanguageRegistry.LANGUAGES;
                    limitText = " · ".concat(LanguageRegistry.format("получено {0} из {1}", bought, limit));
                } else {
                    limitText = "";
                }
                // The status line is coloured by availability alone, not by the received state.
                GoldMinerScreens.LabelText(statusText + limitText, BotScreens.packFromDouble(12.5d), available ? Z.p_2.d(4280252986L) : Z.p_2.d(4281749614L), false, false, null, null, 0, composer, 48, 248);
                long endAt = RequestBuilder.getLong(0L, "end_at", gift);
                composer.a0(760919802);
                // A missing or zero "end_at" shows no line. Otherwise end_at is compared directly
                // with nowMillis, so both must use the same unit. With end_at 5000 and now 2000,
                // formatDuration receives 3000; with end_at at or before now, the expiry text is
                // shown.
                if (endAt > 0L) {
                    long now = this.nowMillis;
                    String refreshText;
                    if (endAt > now) {
                        List languages = LanguageRegistry.LANGUAGES;
                        refreshText = LanguageRegistry.format("Обновится через {0}", WeeklyEventKt.formatDuration(endAt - now));
                    } else {
                        List languages = LanguageRegistry.LANGUAGES;
                        refreshText = LanguageRegistry.translate("Срок набора истёк — нажмите «Обновить».");
                    }
                    GoldMinerScreens.LabelText(refreshText, BotScreens.packFromInt(12), Z.p_2.d(4281749614L), false, false, null, null, 0, composer, 432, 248);
                }
                ComposeUtils.rememberThreeBooleans(composer, false, true, true);
            }
            composer.r(false);
            List languages = LanguageRegistry.LANGUAGES;
            // This hint is drawn after all rows, even when the notice or the empty message was
            // shown.
            GoldMinerScreens.LabelText(LanguageRegistry.translate("Бесплатное забирает кнопка «Забрать бесплатное и награды» и каждый проход."), BotScreens.packFromDouble(11.5d), Z.p_2.d(4281749614L), false, false, null, null, 0, composer, 432, 248);
        }
        return Unit.INSTANCE;
    }
}
