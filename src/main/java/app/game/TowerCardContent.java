/*
 * Draws the body of a card that controls automatic stage passing, as a composable lambda called
 * with a row scope, a composer and a changed bitmask. It emits, in order: a row with an image
 * button and an update button, an optional label, a progress row while a pass runs, an optional
 * message, a checkbox row for auto-pass, three fixed explanatory texts, and a bulleted summary of
 * the state's last_result. Whether the buttons and checkbox are enabled depends on canProceed,
 * locked, inProgress and whether label is blank. Clicks go to the three Function0 callbacks; every
 * field is final, so nothing here changes after construction.
 */
package app.game;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.farm.ApiHelpers;
import app.farm.BatchPlanner;
import app.farm.BotScreens;
import farm.ImageAssets;
import farm.OutfitEffectsQuality;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.CanvasDrawLambda;
import app.ui.ComposeUtils;
import app.kvk3.BatteryTips;

/**
 * All twelve values are captured once and read on every invocation; onProceed serves both the
 * auto-pass row click and the checkbox callback.
 */
public final class TowerCardContent implements Function3 {
   public final String label;
   public final boolean inProgress;
   public final String message;
   public final boolean messageHighlighted;
   public final boolean canProceed;
   public final boolean locked;
   public final Function0 onProceed;
   public final JSONObject state;
   public final JSONObject config;
   public final boolean autoPass;
   public final Function0 onPrimaryClick;
   public final Function0 onUpdateClick;

   public TowerCardContent(String label, boolean inProgress, String message, boolean messageHighlighted,
         boolean canProceed, boolean locked, Function0 onProceed, JSONObject state, JSONObject config,
         boolean autoPass, Function0 onPrimaryClick, Function0 onUpdateClick) {
      this.label = label;
      this.inProgress = inProgress;
      this.message = message;
      this.messageHighlighted = messageHighlighted;
      this.canProceed = canProceed;
      this.locked = locked;
      this.onProceed = onProceed;
      this.state = state;
      this.config = config;
      this.autoPass = autoPass;
      this.onPrimaryClick = onPrimaryClick;
      this.onUpdateClick = onUpdateClick;
   }

   @Override
   public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
      try {
         r.w_2 scope = (r.w_2) receiver;
         G.r_2 composer = (G.r_2) composerObject;
         int changed = ((Number) changedObject).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$TowerCard");
         // The body is skipped only when the masked bits equal 16 and composer.E() is true, in
         // which case only composer.U() runs; for example changed = 0x10 passes the mask test,
         // while 0x11 and 0x01 do not.
         if ((changed & 0x11) == 16 && composer.E()) {
            composer.U();
         } else {
            S.n_2 modifier = S.n_2.a;
            S.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            // spacing (8) goes to three calls: the row arrangement, the primary button label's
            // modifier and the auto-pass row's clip shape, so changing it affects all three.
            float spacing = 8;
            r.f rowArrangement = r.i_2.g(spacing);
            S.h_2 centerVertically = S.b_2.n;
            r.e0_2 rowPolicy = r.d0_2.b(rowArrangement, centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            G.s0_2 rowLocals = composer.n();
            S.q_2 rowModifier = S.a_2.d(composer, fillWidth);
            r0.k_2.c.getClass();
            r0.i_2 nodeFactory = r0.j_2.b;
            // The e0 / O_3 / m / n0 sequence, followed by the measure policy, locals, key hash and
            // modifier writes, repeats for every nested layout below; each composer.e0() is
            // matched by a later composer.r(true) and each composer.a0(key) by composer.r(false),
            // so adding or moving content must keep those pairs balanced.
            composer.e0();
            if (composer.O_3) {
               composer.m(nodeFactory);
            } else {
               composer.n0();
            }

            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, rowPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, rowLocals);
            r0.h_2 setKeyHash = r0.j_2.g;
            // startNodeGroup runs only when composer.O_3 is true or the stored value differs from
            // rowKeyHash; an unchanged hash skips it.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
               ComposeUtils.startNodeGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }

            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, rowModifier);
            r.g0_2 rowScope = r.g0_2.b;
            S.q_2 buttonSize = androidx.compose.foundation.layout.c_2.g(rowScope.d(modifier, 1.0F, true), 52, 0.0F, 2);
            float cornerRadius = 10;
            S.q_2 clipped = OutfitEffectsQuality.withColorFilter(buttonSize, w.e_2.a(cornerRadius));
            String label = this.label;
            boolean inProgress = this.inProgress;
            boolean locked = this.locked;
            boolean canProceed = this.canProceed;
            // The primary button is active only when canProceed, !locked, !inProgress and a blank
            // label all hold. For example, canProceed true, locked and inProgress false, and label
            // "" pick the first colour, while the same flags with label "Weak" fall back to
            // Z.u_2.c. The same four-part test repeats for the glow, the click and the image name.
            S.q_2 background = androidx.compose.foundation.a_2.b(clipped,
                  canProceed && !locked && !inProgress && StringsKt.isBlank(label) ? Z.p_2.d(4292911644L) : Z.u_2.c, Z.p_2.a_3);
            m.G_2 glowState = BatchPlanner.snakeGlowEffect(composer);
            int glowing = canProceed && !locked && !inProgress && StringsKt.isBlank(label) ? 1 : 0;
            Intrinsics.checkNotNullParameter(background, "$this$glowFrame");
            Intrinsics.checkNotNullParameter(glowState, "state");
            // Only the active state gets the extra CanvasDrawLambda layer. The click goes to
            // onPrimaryClick, and its enabled flag is the same four-part test.
            S.q_2 clickable = androidx.compose.foundation.a_2.f(glowing != 0
                  ? androidx.compose.ui.draw.a_2.a(background, new CanvasDrawLambda(cornerRadius, 3, glowState)) : background,
                  canProceed && !locked && !inProgress && StringsKt.isBlank(label), null, null, this.onPrimaryClick, 6);
            p0.F_2 boxPolicy = r.n_2.e(S.b_2.h, false);
            int boxKeyHash = composer.P;
            G.s0_2 boxLocals = composer.n();
            S.q_2 boxModifier = S.a_2.d(composer, clickable);
            composer.e0();
            if (composer.O_3) {
               composer.m(nodeFactory);
            } else {
               composer.n0();
            }

            G.d.c0(composer, setMeasurePolicy, boxPolicy);
            G.d.c0(composer, setLocals, boxLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), boxKeyHash)) {
               ComposeUtils.startNodeGroup(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }

            G.d.c0(composer, setModifier, boxModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The image name follows the same test: button_ye when active, button_gray otherwise.
            ImageAssets.AssetImage(canProceed && !locked && !inProgress && StringsKt.isBlank(label) ? "button_ye" : "button_gray",
                  boxScope.a(), null, null, composer, 0, 12);
            List languages = LanguageRegistry.LANGUAGES;
            GoldMinerScreens.LabelText(LanguageRegistry.translate("Пройти сейчас"), BotScreens.packFromInt(15), Z.u_2.d_2, false, true,
                  androidx.compose.foundation.layout.a_2.f(modifier, spacing), new L0.g_2(3), 2, composer, 12804528, 8);
            composer.r(true);
            String updateText = LanguageRegistry.translate("Обновить");
            // Unlike the primary button, this test ignores the label, so a non-blank label
            // disables only the primary button: with canProceed true, locked and inProgress false
            // and label "x", update stays enabled.
            boolean updateEnabled = canProceed && !locked && !inProgress;
            BatteryTips.ActionButton(updateText, this.onUpdateClick, null, null, updateEnabled, null, composer, 0, 44);
            composer.r(true);
            composer.a0(-379793946);
            // A non-blank label is printed here and, through the test above, also keeps the
            // primary button inactive.
            if (!StringsKt.isBlank(label)) {
               GoldMinerScreens.LabelText(label, BotScreens.packFromDouble(12.5), Z.p_2.d(4287253248L), false, false, null, null, 0, composer, 432, 248);
            }

            composer.r(false);
            composer.a0(-379791484);
            // The progress row appears only while inProgress, which also disables both buttons
            // above.
            if (inProgress) {
               r.e0_2 progressPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
               int progressKeyHash = composer.P;
               G.s0_2 progressLocals = composer.n();
               S.q_2 progressModifier = S.a_2.d(composer, modifier);
               composer.e0();
               if (composer.O_3) {
                  composer.m(nodeFactory);
               } else {
                  composer.n0();
               }

               G.d.c0(composer, setMeasurePolicy, progressPolicy);
               G.d.c0(composer, setLocals, progressLocals);
               if (composer.O_3 || !Intrinsics.areEqual(composer.P(), progressKeyHash)) {
                  ComposeUtils.startNodeGroup(progressKeyHash, composer, progressKeyHash, setKeyHash);
               }

               G.d.c0(composer, setModifier, progressModifier);
               BatteryTips.Divider(0, 0, 1, composer);
               r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 6));
               GoldMinerScreens.LabelText(LanguageRegistry.translate("Проход идёт…"), BotScreens.packFromInt(13), AppTheme.ColorSurface, true, false, null, null, 0, composer, 3120, 240);
               composer.r(true);
            }

            composer.r(false);
            composer.a0(-379786165);
            // An empty or whitespace-only message is not drawn at all; messageHighlighted only
            // chooses between the two colours.
            if (!StringsKt.isBlank(this.message)) {
               long messageSize = BotScreens.packFromInt(13);
               long messageColor = this.messageHighlighted ? Z.p_2.d(4289995544L) : AppTheme.ColorPrimary;
               GoldMinerScreens.LabelText(this.message, messageSize, messageColor, true, false, null, null, 0, composer, 3120, 240);
            }

            composer.r(false);
            // The auto-pass row depends only on canProceed and !locked, not on inProgress or the
            // label, so it stays enabled during a running pass; a click anywhere on the row calls
            // onProceed.
            S.q_2 autoRowClickable = androidx.compose.foundation.a_2.f(OutfitEffectsQuality.withColorFilter(
                  androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), w.e_2.a(spacing)), canProceed && !locked, null, null, this.onProceed, 6);
            float smallSpacing = 2;
            S.q_2 autoRowPadding = androidx.compose.foundation.layout.a_2.h(autoRowClickable, 0.0F, smallSpacing, 1);
            r.e0_2 autoRowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int autoRowKeyHash = composer.P;
            G.s0_2 autoRowLocals = composer.n();
            S.q_2 autoRowModifier = S.a_2.d(composer, autoRowPadding);
            composer.e0();
            if (composer.O_3) {
               composer.m(nodeFactory);
            } else {
               composer.n0();
            }

            G.d.c0(composer, setMeasurePolicy, autoRowPolicy);
            G.d.c0(composer, setLocals, autoRowLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), autoRowKeyHash)) {
               ComposeUtils.startNodeGroup(autoRowKeyHash, composer, autoRowKeyHash, setKeyHash);
            }

            G.d.c0(composer, setModifier, autoRowModifier);
            composer.a0(-353932976);
            Function0 toggleAction = this.onProceed;
            // The checkbox callback is kept across recompositions and rebuilt only when composer.g
            // reports a different onProceed or the stored slot equals G.m_2.a. onProceed must also
            // implement U1.a_2, otherwise the cast below throws ClassCastException.
            boolean actionChanged = composer.g(toggleAction);
            Object remembered = composer.P();
            if (actionChanged || remembered == G.m_2.a) {
               remembered = new SettingsUpdateAction(2, (U1.a_2) toggleAction, false);
               composer.k0(remembered);
            }

            Function1 onCheckedChange = (Function1) remembered;
            composer.r(false);
            boolean toggleEnabled = canProceed && !locked;
            D.g_2 checkboxColors = D.X_2.b(AppTheme.ColorSurface, 0L, 0L, composer, 62);
            // The checked state comes from autoPass, and toggleEnabled uses the same test as the
            // row click.
            D.m_2.a(this.autoPass, onCheckedChange, null, toggleEnabled, checkboxColors, null, composer, 0);
            GoldMinerScreens.LabelText(LanguageRegistry.translate("Проходить автоматически"), BotScreens.packFromInt(14), AppTheme.ColorPrimary, false, false,
                  rowScope.d(modifier, 1.0F, true), null, 0, composer, 48, 216);
            composer.r(true);
            // These three explanatory texts are emitted every time, whatever the flags or state.
            GoldMinerScreens.LabelText(LanguageRegistry.translate("Шаг «Гигантская змея» в «Заданиях» сам проходит этапы, когда пора, и забирает награды за звёзды. По умолчанию выключено. Платное не тратится."),
                  BotScreens.packFromInt(12), Z.p_2.d(4281749614L), false, false, null, null, 0, composer, 432, 248);
            GoldMinerScreens.LabelText(LanguageRegistry.translate("Этапы 1–7 и элитные этапы — боем, как в игре: около полутора минут на бой. С этапа 8 — быстрым проходом, если мощи хватает."),
                  BotScreens.packFromInt(12), Z.p_2.d(4281749614L), false, false, null, null, 0, composer, 432, 248);
            GoldMinerScreens.LabelText(LanguageRegistry.translate("Мощь игра сообщает по запросу «Обновить»; бот сравнивает её с рекомендуемой, как кнопка игры."),
                  BotScreens.packFromInt(12), Z.p_2.d(4281749614L), false, false, null, null, 0, composer, 432, 248);
            JSONObject state = this.state;
            // A missing or empty last_result yields an empty list, so no summary column is drawn
            // and next_run_at is not shown even if set.
            JSONObject lastResult = state.optJSONObject("last_result");
            long nextRunAt = RequestBuilder.getLongField(0L, "next_run_at", state);
            Collection lines;
            if (lastResult != null && lastResult.length() != 0) {
               ArrayList list = new ArrayList<>();
               lines = list;
               // This timestamp line is always the first entry, so the list is non-empty whenever
               // last_result has any key; a missing at is read as 0 before formatting.
               list.add(LanguageRegistry.format("Прошлый проход: {0}", new Object[]{ApiHelpers.formatTimestamp(RequestBuilder.getLongField(0L, "at", lastResult))}));
               JSONArray passed = lastResult.optJSONArray("passed");
               // A missing array counts as zero. The passed count is always listed, while battles
               // and stars appear only when positive, so {"passed":[1,2],"battles":[]} gives a
               // passed line with 2 and no battle or star line.
               int passedCount = passed != null ? passed.length() : 0;
               JSONArray battles = lastResult.optJSONArray("battles");
               int battleCount;
               if (battles != null) {
                  battleCount = battles.length();
               } else {
                  battleCount = 0;
               }

               JSONArray stars = lastResult.optJSONArray("stars");
               int starCount;
               if (stars != null) {
                  starCount = stars.length();
               } else {
                  starCount = 0;
               }

               list.add(LanguageRegistry.format("Пройдено этапов: {0}", new Object[]{Integer.valueOf(passedCount)}));
               if (battleCount > 0) {
                  list.add(LanguageRegistry.format("Боёв этапа: {0}", new Object[]{Integer.valueOf(battleCount)}));
               }

               if (starCount > 0) {
                  list.add(LanguageRegistry.format("Забрано наград за звёзды: {0}", new Object[]{Integer.valueOf(starCount)}));
               }

               String reasonText = "";
               // Unknown or missing reasons leave reasonText empty, which adds no line. castle
               // reads king from config, not from last_result; refused reads code from
               // last_result; closed and no_info are worded by ApiHelpers from a one-key JSON
               // object.
               switch (RequestBuilder.getStringOrDefault("reason", "", lastResult)) {
                  case "stopped":
                     reasonText = LanguageRegistry.translate("Проход остановлен.");
                     break;
                  case "castle":
                     reasonText = LanguageRegistry.format("Следующий этап открывается с {0} уровня замка.", new Object[]{RequestBuilder.getLongField(0L, "king", this.config)});
                     break;
                  case "closed":
                     reasonText = ApiHelpers.describeModeUnavailable(new JSONObject().put("reason", "closed"));
                     break;
                  case "continue":
                     reasonText = LanguageRegistry.translate("Бои продолжатся через пару минут, если включена автоматика.");
                     break;
                  case "done":
                     reasonText = LanguageRegistry.translate("Все этапы пройдены.");
                     break;
                  case "weak":
                     reasonText = LanguageRegistry.translate("Мощи команды мало для следующего этапа — повторю через 3 часа.");
                     break;
                  case "no_energy":
                     reasonText = LanguageRegistry.translate("Не хватает ОД для боя — повторю через час.");
                     break;
                  case "no_power":
                     reasonText = LanguageRegistry.translate("Игра не сообщила мощь команды — без неё проход не начинаю.");
                     break;
                  case "refused":
                     reasonText = LanguageRegistry.format("Игра не приняла проход (код {0}).", new Object[]{RequestBuilder.getLongField(0L, "code", lastResult)});
                     break;
                  case "no_info":
                     reasonText = ApiHelpers.describeModeUnavailable(new JSONObject().put("reason", "no_info"));
                     break;
                  case "no_team":
                     reasonText = LanguageRegistry.translate("В режиме нет команды героев — соберите её в игре.");
                     break;
                  default:
                     break;
               }

               // Any blank text, whether from the default branch or from a translation, becomes
               // null and is skipped below.
               if (StringsKt.isBlank(reasonText)) {
                  reasonText = null;
               }

               if (reasonText != null) {
                  list.add(reasonText);
               }

               // The next run time is listed only when autoPass is on and next_run_at is positive;
               // 0, the default for a missing key, hides it.
               if (this.autoPass && nextRunAt > 0L) {
                  list.add(LanguageRegistry.format("Следующий проход: {0}", new Object[]{ApiHelpers.formatTimestamp(nextRunAt)}));
               }
            } else {
               lines = EmptyList.INSTANCE;
            }

            // Because the timestamp line is always added, this branch runs exactly when
            // last_result is present and non-empty.
            if (!lines.isEmpty()) {
               S.q_2 columnPadding = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 4, 0.0F, 0.0F, 13);
               r.v_2 columnPolicy = r.t_2.a(r.i_2.g(smallSpacing), S.b_2.p, composer, 6);
               int columnKeyHash = composer.P;
               G.s0_2 columnLocals = composer.n();
               S.q_2 columnModifier = S.a_2.d(composer, columnPadding);
               composer.e0();
               if (composer.O_3) {
                  composer.m(nodeFactory);
               } else {
                  composer.n0();
               }

               G.d.c0(composer, setMeasurePolicy, columnPolicy);
               G.d.c0(composer, setLocals, columnLocals);
               if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnKeyHash)) {
                  ComposeUtils.startNodeGroup(columnKeyHash, composer, columnKeyHash, setKeyHash);
               }

               G.d.c0(composer, setModifier, columnModifier);
               composer.a0(-353901464);
               Iterator iterator = lines.iterator();

               while (iterator.hasNext()) {
                  // Each entry gets a "• " prefix and size 12.5, drawn in the order the lines were
                  // added above.
                  GoldMinerScreens.LabelText(ComposeUtils.concatStrings("• ", (String) iterator.next()), BotScreens.packFromDouble(12.5), 0L, false, false, null,
                        null, 0, composer, 48, 252);
               }

               composer.r(false);
               composer.r(true);
            }
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased, so this cast cannot fail and the same object is thrown; the RuntimeException
      // return value is never produced and only lets the caller write throw rethrow(...).
      throw (T) thrown;
   }
}
