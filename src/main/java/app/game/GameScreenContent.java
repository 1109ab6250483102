/*
 * Holds six preset composable bodies and picks one by an integer selector each time e is called.
 * Selectors 0 and 1 draw a translated prompt inside a GamePanel scope. Selector 2 draws a
 * technology card from a JSON node. Selectors 3 and 4 draw translated text inside a SnakeCard
 * scope. Every other selector draws a numbered list of four translated stage hints as rows. The
 * label branches and the list branch first test the changed flags and, in one case, only call
 * composer.U(). Selector 2 skips that test and always draws.
 */
package app.game;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import app.resources.LanguageRegistry;
import app.kvk3.BatteryTips;
import app.farm.AllianceLogContent;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.farm.DrawerContent;
import app.farm.GameIcons;
import app.farm.ShopComposables;
import app.ui.ComposeUtils;

/**
 * The six static constants cover selectors 0 to 5, and all of them share the single e entry point.
 */
public final class GameScreenContent implements U1.f {
    public static final GameScreenContent techPrompt = new GameScreenContent(0);
    public static final GameScreenContent heroPrompt = new GameScreenContent(1);
    public static final GameScreenContent techNode = new GameScreenContent(2);
    public static final GameScreenContent battleIntro = new GameScreenContent(3);
    public static final GameScreenContent stepsFallback = new GameScreenContent(4);
    public static final GameScreenContent stageList = new GameScreenContent(5);
    /**
     * Fixed at construction. Only 0 to 4 have their own case, so 5 and any other value, negative
     * ones included, reach the default list branch.
     */
    public final int selector;

    public GameScreenContent(int i) {
        this.selector = i;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                r.w_2 GamePanel = (r.w_2) obj;
                G.r_2 composer = (G.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(GamePanel, "$this$GamePanel");
                // The label is skipped only when bit 0 is clear, bit 4 is set, and composer.E() is
                // true. Then only composer.U() runs. For example, flags 16 give 16 & 17 = 16, so
                // E() is checked. Flags 17 or 0 give 17 or 0, so the label is always drawn.
                if ((intValue & 17) == 16 && composer.E()) {
                    composer.U();
                } else {
                    BatteryTips.Label(LanguageRegistry.translate("Выберите технологию, чтобы увидеть стоимость, условия и улучшение."), 0L, null, composer, 0, 6);
                }
                return unit;
            case 1:
                r.w_2 GamePanel2 = (r.w_2) obj;
                G.r_2 composer2 = (G.r_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(GamePanel2, "$this$GamePanel");
                if ((intValue2 & 17) == 16 && composer2.E()) {
                    composer2.U();
                } else {
                    BatteryTips.Label(LanguageRegistry.translate("Выберите героя и допустимый целевой уровень."), 0L, null, composer2, 0, 6);
                }
                return unit;
            case 2:
                // Here the first argument is the technology JSON node, not a scope. The flags int
                // is read, but nothing depends on it.
                JSONObject node = (JSONObject) obj;
                G.r_2 composer3 = (G.r_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(node, "node");
                // A missing icon_id or icon_key becomes an empty string, so a node without icon
                // fields still draws. The name comes from ShopComposables.localizedName, and the
                // card is drawn with size value 86.
                GameIcons.TechnologyCard("tech", RequestBuilder.getStringOrDefault("icon_id", "", node), RequestBuilder.getStringOrDefault("icon_key", "", node), ShopComposables.localizedName("", node), 86, false, 0.0f, composer3, 24582, 96);
                return unit;
            case 3:
                r.w_2 SnakeCard = (r.w_2) obj;
                G.r_2 composer4 = (G.r_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(SnakeCard, "$this$SnakeCard");
                if ((intValue3 & 17) == 16 && composer4.E()) {
                    composer4.U();
                } else {
                    // The longer event explanation uses text size 13.5, while the fallback text
                    // below uses 12.5.
                    GoldMinerScreens.LabelText(LanguageRegistry.translate("Когда игра запустит «Битву с гигантской змеей», здесь появятся ваш этап, монеты и кнопка «Пройти сейчас». Включите автоматику в настройках события — бот будет проходить этапы и забирать сундуки сам, без отрядов."), BotScreens.packFromDouble(13.5d), 0L, false, false, null, null, 0, composer4, 48, 252);
                }
                return unit;
            case 4:
                r.w_2 SnakeCard2 = (r.w_2) obj;
                G.r_2 composer5 = (G.r_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(SnakeCard2, "$this$SnakeCard");
                if ((intValue4 & 17) == 16 && composer5.E()) {
                    composer5.U();
                } else {
                    GoldMinerScreens.LabelText(LanguageRegistry.translate("Опись этапов не загрузилась."), BotScreens.packFromDouble(12.5d), 0L, false, false, null, null, 0, composer5, 48, 252);
                }
                return unit;
            // Reached for the stageList constant (selector 5) and for any selector with no case of
            // its own.
            default:
                r.w_2 SnakeCard3 = (r.w_2) obj;
                G.r_2 composer6 = (G.r_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(SnakeCard3, "$this$SnakeCard");
                if ((intValue5 & 17) == 16 && composer6.E()) {
                    composer6.U();
                } else {
                    // one numbered row per hint
                    int i = 0;
                    // The four hints are translated on every call, so a language switch shows up
                    // at the next redraw.
                    for (Object obj4 : CollectionsKt.listOf(new String[]{LanguageRegistry.translate("Этап — оборона замка от гигантской змеи; за 25, 50 и 100 % этапа — сундуки."), LanguageRegistry.translate("С этапа 6 бой идёт сам, с этапа 8 доступна скорость x2, с 15 — x3."), LanguageRegistry.translate("Быстрый проход открывается с 8-го этапа и закрывает этапы, где мощь отряда не ниже 1,5 рекомендуемой. Этапы 1–7 бот проходит боем."), LanguageRegistry.translate("Бесконечное испытание бот проходит забегом: очки — убитые сегменты змеи, не выше того, что игра принимает для мощи войска.")})) {
                        // i2 is the number shown in the badge, so numbering starts at 1: the first
                        // hint shows "1" and the fourth shows "4".
                        int i2 = i + 1;
                        // i can only be negative after int overflow, which four items never reach.
                        // In that case throwCountOverflow throws, and the throw null after it is
                        // never reached.
                        if (i < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                        String str = (String) obj4;
                        S.n_2 modifierCompanion = S.n_2.a;
                        // Each row is built full width with rounded corners of 10, a fill color, a
                        // border of width 1 with a second color, and padding values 6 and 5.
                        S.q_2 paddingHV = androidx.compose.foundation.layout.a_2.g(AllianceLogContent.borderWithColor(androidx.compose.foundation.a_2.b(AppUtils.withColorFilter(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), w.e_2.a(10.0f)), Z.p_2.d(4293850363L), Z.p_2.a_3), 1, Z.p_2.d(4291417832L), w.e_2.a(10.0f)), 6, 5);
                        S.h_2 alignment3 = S.b_2.m;
                        r.e0_2 columnPolicy = r.d0_2.b(r.i_2.a, alignment3, composer6, 48);
                        // Emits the row node. The key hash and composition context are read first.
                        // The node is then created when composer.O_3 is set, or composer.n0() is
                        // called otherwise. After that, the policy, context, key and modifier are
                        // written in this fixed order.
                        int compoundKeyHash = composer6.P;
                        G.s0_2 compositionContext = composer6.n();
                        S.q_2 materialize = S.a_2.d(composer6, paddingHV);
                        r0.k_2.c.getClass();
                        r0.i_2 nodeConstructor = r0.j_2.b;
                        composer6.e0();
                        if (composer6.O_3) {
                            composer6.m(nodeConstructor);
                        } else {
                            composer6.n0();
                        }
                        G.d.c0(composer6, r0.j_2.f, columnPolicy);
                        G.d.c0(composer6, r0.j_2.e, compositionContext);
                        r0.h_2 composeNodeUpdater = r0.j_2.g;
                        // The key setter runs only while composer.O_3 is set or when the stored
                        // value differs from compoundKeyHash. On an unchanged pass, the hash is
                        // left alone.
                        if (composer6.O_3 || !Intrinsics.areEqual(composer6.P(), Integer.valueOf(compoundKeyHash))) {
                            ComposeUtils.startNodeGroup(compoundKeyHash, composer6, compoundKeyHash, composeNodeUpdater);
                        }
                        G.d.c0(composer6, r0.j_2.d, materialize);
                        r.g0_2 rowScope = r.g0_2.b;
                        // The badge box uses the c_2.k modifier with 30 and repeats the same node
                        // sequence as the row. It reuses nodeConstructor and composeNodeUpdater
                        // from the row.
                        S.q_2 height = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 30);
                        p0.F_2 boxPolicy = r.n_2.e(S.b_2.h, false);
                        int compoundKeyHash2 = composer6.P;
                        G.s0_2 compositionContext2 = composer6.n();
                        S.q_2 materialize2 = S.a_2.d(composer6, height);
                        composer6.e0();
                        if (composer6.O_3) {
                            composer6.m(nodeConstructor);
                        } else {
                            composer6.n0();
                        }
                        G.d.c0(composer6, r0.j_2.f, boxPolicy);
                        G.d.c0(composer6, r0.j_2.e, compositionContext2);
                        if (composer6.O_3 || !Intrinsics.areEqual(composer6.P(), Integer.valueOf(compoundKeyHash2))) {
                            ComposeUtils.startNodeGroup(compoundKeyHash2, composer6, compoundKeyHash2, composeNodeUpdater);
                        }
                        G.d.c0(composer6, r0.j_2.d, materialize2);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        // The circle asset can come back null. Both branches below still fill the
                        // badge box, so the number always has a backdrop.
                        Z.g_2 rememberStageImage = StageComposables.rememberAssetImage(6, composer6, "ui_activity_lavaescape_img_circle");
                        // Each branch is bracketed by composer.a0 with its own constant and
                        // composer.r(false). This keeps the image path and the fallback path
                        // apart.
                        if (rememberStageImage != null) {
                            composer6.a0(-1474803107);
                            DrawerContent.Image(rememberStageImage, null, boxScope.a(), null, null, 0.0f, null, 0, composer6, 48, 248);
                            composer6.r(false);
                        } else {
                            composer6.a0(-1474801384);
                            // Fallback when the asset is missing: an r.n_2.a element with a fixed
                            // color on the box's a() modifier.
                            r.n_2.a(androidx.compose.foundation.a_2.b(boxScope.a(), Z.p_2.d(4294288931L), w.e_2.a), composer6, 0);
                            composer6.r(false);
                        }
                        // The number is drawn on top of the image or fallback at text size 15.
                        GoldMinerScreens.LabelText(String.valueOf(i2), BotScreens.packFromInt(15), Z.u_2.d_2, false, true, null, null, 0, composer6, 25008, 232);
                        composer6.r(true);
                        r.b_2.b(composer6, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 8));
                        // The hint text is drawn at size 12.5 in a fixed color. Its modifier comes
                        // from rowScope.d with 1.0f and true.
                        GoldMinerScreens.LabelText(str, BotScreens.packFromDouble(12.5d), Z.p_2.d(4282274408L), false, false, rowScope.d(modifierCompanion, 1.0f, true), null, 0, composer6, 432, 216);
                        composer6.r(true);
                        // Moves the counter on so the next hint gets the next number.
                        i = i2;
                    }
                }
                return unit;
        }
    }
}
