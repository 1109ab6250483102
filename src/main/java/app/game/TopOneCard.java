/*
 * Draws one card of a ranking-goal task with Jetpack Compose, from a grid JSON (flags, price,
 * progress, rank), an assets JSON (role image names) and the caller's callbacks and state holders.
 * e() unpacks the three generic arguments and calls drawCard. drawCard lays out a banner with a
 * gradient, a header with a pulsing icon and goal text, and a reward row with rank icons. It then
 * branches on the "paid" flag: the unpaid path shows checks, forecast and a pay button, and the
 * paid path shows status, progress and a stop button, or else retry, consent and start controls.
 * An error or info line and a fixed rules list close the card. Each button's enabled state comes
 * from BattlePassStatus.blockReason for its action name.
 */
package app.game;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

import app.calc.ResultSectionContent;
import app.farm.AllianceLogContent;
import app.farm.ApiHelpers;
import app.farm.AppUtils;
import app.farm.BattlePassStatus;
import app.farm.BotScreens;
import app.farm.IconViews;
import app.farm2.StateResetAction;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.StateSetterLambda;

public final class TopOneCard implements U1.f {

    /**
     * Read for the "grid_capped", "paid" and "check" entries and passed whole to the ApiHelpers
     * and BattlePassStatus helpers for price, progress, rank and status text.
     */
    public final JSONObject gridData;

    /**
     * May be null: every direct read checks it first and falls back to an empty name. Role images
     * come from its "roles" object, and the castle name from "top1" → "castle" → "name_key".
     */
    public final JSONObject assets;

    /**
     * Wrapped together with payMessage in a PayAction that the pay button receives.
     */
    public final U1.c_2 onPayClick;

    /**
     * When not blank it is shown in place of infoText near the bottom of the card.
     */
    public final String errorText;

    public final String infoText;

    /**
     * Passed to every pulse call and to the progress header, so all pulsing parts share one phase.
     */
    public final float pulsePhase;

    /**
     * This field and the three after it, with consentState, are the shared inputs to blockReason
     * for the pay, stop, consent and start checks.
     */
    public final JSONObject accountInfo;

    public final GoldMinerAccess access;

    public final String accountId;

    public final String serverId;

    /**
     * Read by isChecked for the consent control, wrapped by the toggle and setter actions, and
     * also passed to blockReason, so the consent value can change which actions are blocked.
     */
    public final G.g0_2 consentState;

    /**
     * Its value is cast to String and shown under the price when not blank. It is also given to
     * PayAction.
     */
    public final G.g0_2 payMessage;

    /**
     * Must be non-null: drawCard calls hashCode on it. The values "done", "paused", "failed" and
     * "running" get special icons, colours or animation, and any other value uses the defaults.
     */
    public final String status;

    /**
     * Wrapped in a ShopEventTrigger with tag 3 and attached to the start button.
     */
    public final U1.c_2 onStartClick;

    /**
     * Wrapped in a StateResetAction with tag 10 for the stop button. That action is created once
     * and is not rebuilt when this field changes.
     */
    public final G.g0_2 stopRequest;

    /**
     * Only stores the arguments. No checks or copies are made, so the JSON objects stay shared
     * with the caller.
     */
    public TopOneCard(
            JSONObject gridData,
            JSONObject assets,
            U1.c_2 onPayClick,
            String errorText,
            String infoText,
            float pulsePhase,
            JSONObject accountInfo,
            GoldMinerAccess access,
            String accountId,
            String serverId,
            G.g0_2 consentState,
            G.g0_2 payMessage,
            String status,
            U1.c_2 onStartClick,
            G.g0_2 stopRequest) {
        this.gridData = gridData;
        this.assets = assets;
        this.onPayClick = onPayClick;
        this.errorText = errorText;
        this.infoText = infoText;
        this.pulsePhase = pulsePhase;
        this.accountInfo = accountInfo;
        this.access = access;
        this.accountId = accountId;
        this.serverId = serverId;
        this.consentState = consentState;
        this.payMessage = payMessage;
        this.status = status;
        this.onStartClick = onStartClick;
        this.stopRequest = stopRequest;
    }

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        drawCard((r.w_2) scope, (G.r_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void drawCard(r.w_2 $this$GmCard, G.r_2 composer, int changed) {
        // Throws at once if the scope is null, before anything is drawn.
        Intrinsics.checkNotNullParameter($this$GmCard, "$this$GmCard");
        // Masks bits 0x01 and 0x10 of changed. Only the value 16 (0x10 set, 0x01 clear) together
        // with composer.E() returning true takes the early exit through U(), and nothing below
        // runs. For example, changed 0x10 can exit and changed 0x11 always draws.
        if ((changed & 0x11) == 16 && composer.E()) {
            composer.U();
            return;
        }
        // Base modifier that every section starts from, so sizes and paddings below add to the
        // same empty chain.
        S.n_2 modifier = S.n_2.a;
        S.q_2 bannerSize = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(modifier), 150, 0.0F, 2);
        // Shared 10 value: used as the corner radius for the banner, castle, capped, status and
        // rules boxes, as their inner padding, and as the spacer after the castle column.
        float radius = 10;
        S.q_2 bannerClip = AppUtils.clip(bannerSize, w.e_2.a(radius));
        S.q_2 bannerBackground = androidx.compose.foundation.a_2.c(Z.p_2.d(4284103194L), bannerClip);
        S.i_2 topStart = S.b_2.d;
        p0.F_2 bannerPolicy = r.n_2.e(topStart, false);
        int bannerKey = G.d.J(composer);
        G.s0_2 bannerLocals = composer.A();
        S.q_2 bannerModifier = S.a_2.d(composer, bannerBackground);
        // The banner takes its node factory from ComposeUtils.startNode, whereas most inner
        // containers use r0.j_2.a() followed by e0(). Both then create or reuse the node depending
        // on composer.D().
        r0.i_2 bannerFactory = ComposeUtils.startNode(r0.k_2.c, composer);
        if (composer.D()) {
            composer.m(bannerFactory);
        } else {
            composer.n0();
        }
        G.d.c0(composer, r0.j_2.c(), bannerPolicy);
        G.d.c0(composer, r0.j_2.e(), bannerLocals);
        r0.h_2 bannerHash = r0.j_2.b();
        // The key hash is rewritten when composer.D() is true or the stored value differs from
        // bannerKey. The same test repeats for every container below.
        if (composer.D() || !Intrinsics.areEqual(composer.P(), bannerKey)) {
            ComposeUtils.updateKeyHash(bannerKey, composer, bannerKey, bannerHash);
        }
        G.d.c0(composer, r0.j_2.d(), bannerModifier);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        // Banner artwork is the asset named by the "top1_banner" role. It fills the box scope's
        // modifier.
        GoldMinerScreens.AssetImage(RequestBuilder.getRoleName("top1_banner", assets), boxScope.a(), p0.i_2.a, null, 0.0F, composer, 384, 24);
        S.q_2 shadeModifier = boxScope.a();
        // Three stops at positions 0, 0.6 and 1, each pairing a position with a fixed colour,
        // build the gradient painted over the banner area in the same container.
        H1.h_2[] gradientStops = new H1.h_2[3];
        Float topStop = 0.0F;
        long topColor = Z.p_2.d(3860336132L);
        gradientStops[0] = w2.d.J0(topStop, new Z.u_2(topColor));
        Float middleStop = 0.6F;
        long middleColor = Z.p_2.d(2685931012L);
        gradientStops[1] = w2.d.J0(middleStop, new Z.u_2(middleColor));
        Float bottomStop = 1.0F;
        long bottomColor = Z.p_2.c(840437252);
        gradientStops[2] = w2.d.J0(bottomStop, new Z.u_2(bottomColor));
        r.n_2.a(androidx.compose.foundation.a_2.a(shadeModifier, C2.l_2.l(gradientStops), null, 6), composer, 0);

        // Main content column: 12 padding with a 6 gap between children. The gap value is reused
        // for several spacers and row spacings below.
        S.q_2 contentPadding = androidx.compose.foundation.layout.a_2.f(modifier, 12);
        float gap = 6;
        r.f contentSpacing = r.i_2.g(gap);
        S.g_2 start = S.b_2.p;
        r.v_2 contentPolicy = r.t_2.a(contentSpacing, start, composer, 6);
        int contentKey = G.d.J(composer);
        G.s0_2 contentLocals = composer.A();
        S.q_2 contentModifier = S.a_2.d(composer, contentPadding);
        r0.i_2 contentFactory = r0.j_2.a();
        composer.e0();
        if (composer.D()) {
            composer.m(contentFactory);
        } else {
            composer.n0();
        }
        r0.h_2 contentHash = ComposeUtils.setColumnPolicy(composer, contentPolicy, composer, contentLocals);
        if (composer.D() || !Intrinsics.areEqual(composer.P(), contentKey)) {
            ComposeUtils.updateKeyHash(contentKey, composer, contentKey, contentHash);
        }
        G.d.c0(composer, r0.j_2.d(), contentModifier);

        S.h_2 centerVertically = S.b_2.n;
        r.g0_2 rowStart = r.i_2.a;
        // Header row: children are centred vertically and start from the left arrangement.
        r.e0_2 headerPolicy = r.d0_2.b(rowStart, centerVertically, composer, 48);
        int headerKey = G.d.J(composer);
        G.s0_2 headerLocals = composer.A();
        S.q_2 headerModifier = S.a_2.d(composer, modifier);
        r0.i_2 headerFactory = r0.j_2.a();
        composer.e0();
        if (composer.D()) {
            composer.m(headerFactory);
        } else {
            composer.n0();
        }
        r0.h_2 headerHash = ComposeUtils.setRowPolicy(composer, headerPolicy, composer, headerLocals);
        if (composer.D() || !Intrinsics.areEqual(composer.P(), headerKey)) {
            ComposeUtils.updateKeyHash(headerKey, composer, headerKey, headerHash);
        }
        G.d.c0(composer, r0.j_2.d(), headerModifier);

        // Header icon is 64 square and always animated, because the last pulse argument is true.
        S.q_2 iconSize = androidx.compose.foundation.layout.c_2.k(modifier, 64);
        S.q_2 iconPulse = GoldMinerScreens.pulse(iconSize, pulsePhase, true);
        p0.F_2 iconPolicy = r.n_2.e(topStart, false);
        int iconKey = G.d.J(composer);
        G.s0_2 iconLocals = composer.A();
        S.q_2 iconModifier = S.a_2.d(composer, iconPulse);
        r0.i_2 iconFactory = r0.j_2.a();
        composer.e0();
        if (composer.D()) {
            composer.m(iconFactory);
        } else {
            composer.n0();
        }
        G.d.c0(composer, r0.j_2.c(), iconPolicy);
        G.d.c0(composer, r0.j_2.e(), iconLocals);
        r0.h_2 iconHash = r0.j_2.b();
        if (composer.D() || !Intrinsics.areEqual(composer.P(), iconKey)) {
            ComposeUtils.updateKeyHash(iconKey, composer, iconKey, iconHash);
        }
        G.d.c0(composer, r0.j_2.d(), iconModifier);
        String iconName = RequestBuilder.getRoleName("top1_icon", assets);
        S.q_2 iconFill = boxScope.a();
        // Declared here but only used in the capped note far below. It starts null, so a JSON-null
        // "rank_1" there leaves it null and yields an empty icon name.
        Object leaderValue = null;
        // The icon name comes from the "top1_icon" role. The same name is later reused as the pay
        // and start button icon.
        GoldMinerScreens.AssetImage(iconName, iconFill, null, null, 0.0F, composer, 0, 28);
        composer.t();

        float smallGap = 8;
        // 8-wide spacer between the header icon and the title column.
        r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, smallGap));
        r.c_2 top = r.i_2.c;
        r.v_2 titlePolicy = r.t_2.a(top, start, composer, 0);
        int titleKey = G.d.J(composer);
        G.s0_2 titleLocals = composer.A();
        S.q_2 titleModifier = S.a_2.d(composer, modifier);
        r0.i_2 titleFactory = r0.j_2.a();
        composer.e0();
        if (composer.D()) {
            composer.m(titleFactory);
        } else {
            composer.n0();
        }
        r0.h_2 titleHash = ComposeUtils.setColumnPolicy(composer, titlePolicy, composer, titleLocals);
        if (composer.D() || !Intrinsics.areEqual(composer.P(), titleKey)) {
            ComposeUtils.updateKeyHash(titleKey, composer, titleKey, titleHash);
        }
        G.d.c0(composer, r0.j_2.d(), titleModifier);
        String goal;
        // Missing "grid_capped" counts as false. When true the goal reads "best result below the
        // group leader", otherwise "first place". The same flag later decides whether the capped
        // warning is shown.
        if (RequestBuilder.getBoolean("grid_capped", gridData, false)) {
            goal = "Цель — наивысший результат ниже лидера вашей группы серверов";
        } else {
            goal = "Цель — первое место в рейтинге испытания";
        }
        GoldMinerScreens.LabelText(LanguageRegistry.translate(goal), BotScreens.packFromInt(16), Z.p_2.d(4294960522L), false, true, null, null, 0, composer, 25008, 232);
        // The subtitle is looked up by key through WeeklyEventKt.formatText rather than translated
        // from literal text like the goal line.
        GoldMinerScreens.LabelText(WeeklyEventKt.formatText("ActvGoldMiner_sub_desc_02"), BotScreens.packFromInt(11), Z.p_2.d(4293456383L), false, true, null, null, 3,
                composer, 12607920, 104);
        composer.t();
        composer.t();
        r.f rowSpacing = r.i_2.g(gap);
        float tightGap = 4;
        // Body grid filled by a ResultSectionContent holding gridData and assets, with a 6 and a 4
        // spacing passed as its two arrangements.
        app.compose.layout.G_2.a(null, rowSpacing, r.i_2.g(tightGap), 0, 0, null,
                O.f.b(1636819919, new ResultSectionContent(3, gridData, assets), composer), composer, 1573296, 57);
        composer.t();
        composer.t();

        // Castle reward box: full-width base, rounded by radius, filled, bordered 1 wide, then
        // padded by radius.
        S.q_2 castleClip = AppUtils.clip(androidx.compose.foundation.layout.c_2.d(modifier), w.e_2.a(radius));
        S.q_2 castleBackground = androidx.compose.foundation.a_2.c(Z.p_2.d(4294964955L), castleClip);
        float borderWidth = 1;
        S.q_2 castlePadding = androidx.compose.foundation.layout.a_2.f(AllianceLogContent.border(castleBackground, borderWidth, Z.p_2.d(4292915232L), w.e_2.a(radius)),
                radius);
        r.e0_2 castlePolicy = r.d0_2.b(rowStart, centerVertically, composer, 48);
        int castleKey = G.d.J(composer);
        G.s0_2 castleLocals = composer.A();
        S.q_2 castleModifier = S.a_2.d(composer, castlePadding);
        r0.i_2 castleFactory = r0.j_2.a();
        composer.e0();
        if (composer.D()) {
            composer.m(castleFactory);
        } else {
            composer.n0();
        }
        r0.h_2 castleHash = ComposeUtils.setRowPolicy(composer, castlePolicy, composer, castleLocals);
        if (composer.D() || !Intrinsics.areEqual(composer.P(), castleKey)) {
            ComposeUtils.updateKeyHash(castleKey, composer, castleKey, castleHash);
        }
        G.d.c0(composer, r0.j_2.d(), castleModifier);

        // Castle column is 104 wide and centres its children, with a 96 square pulsing image on
        // top.
        S.q_2 castleColumnWidth = androidx.compose.foundation.layout.c_2.n(modifier, 104);
        r.v_2 castleColumnPolicy = r.t_2.a(top, S.b_2.q, composer, 48);
        int castleColumnKey = G.d.J(composer);
        G.s0_2 castleColumnLocals = composer.A();
        S.q_2 castleColumnModifier = S.a_2.d(composer, castleColumnWidth);
        r0.i_2 castleColumnFactory = r0.j_2.a();
        composer.e0();
        if (composer.D()) {
            composer.m(castleColumnFactory);
        } else {
            composer.n0();
        }
        r0.h_2 castleColumnHash = ComposeUtils.setColumnPolicy(composer, castleColumnPolicy, composer, castleColumnLocals);
        if (composer.D() || !Intrinsics.areEqual(composer.P(), castleColumnKey)) {
            ComposeUtils.updateKeyHash(castleColumnKey, composer, castleColumnKey, castleColumnHash);
        }
        G.d.c0(composer, r0.j_2.d(), castleColumnModifier);

        S.q_2 castleImagePulse = GoldMinerScreens.pulse(androidx.compose.foundation.layout.c_2.k(modifier, 96), pulsePhase, true);
        p0.F_2 castleImagePolicy = r.n_2.e(topStart, false);
        int castleImageKey = G.d.J(composer);
        G.s0_2 castleImageLocals = composer.A();
        S.q_2 castleImageModifier = S.a_2.d(composer, castleImagePulse);
        r0.i_2 castleImageFactory = r0.j_2.a();
        composer.e0();
        if (composer.D()) {
            composer.m(castleImageFactory);
        } else {
            composer.n0();
        }
        G.d.c0(composer, r0.j_2.c(), castleImagePolicy);
        G.d.c0(composer, r0.j_2.e(), castleImageLocals);
        r0.h_2 castleImageHash = r0.j_2.b();
        if (composer.D() || !Intrinsics.areEqual(composer.P(), castleImageKey)) {
            ComposeUtils.updateKeyHash(castleImageKey, composer, castleImageKey, castleImageHash);
        }
        G.d.c0(composer, r0.j_2.d(), castleImageModifier);
        GoldMinerScreens.AssetImage(RequestBuilder.getRoleName("top1_castle", assets), boxScope.a(), null, null, 0.0F, composer, 0, 28);
        composer.t();
        JSONObject top1;
        JSONObject castle;
        // Walks assets → "top1" → "castle". Any missing or non-object level, or a null assets,
        // leaves castle null and the name key empty.
        if (assets != null && (top1 = assets.optJSONObject("top1")) != null) {
            castle = top1.optJSONObject("castle");
        } else {
            castle = null;
        }
        // JSON null and missing values resolve to an empty key
        String castleNameKey;
        // A present non-null value is turned into text with toString, so a numeric name_key such
        // as 5 becomes "5". The result is a key for formatText, not display text.
        if (castle != null) {
            Object value = castle.opt("name_key");
            if (value != null) {
                if (value.equals(JSONObject.NULL)) {
                    value = null;
                }
                if (value != null) {
                    castleNameKey = value.toString();
                    if (castleNameKey == null) {
                        castleNameKey = "";
                    }
                } else {
                    castleNameKey = "";
                }
            } else {
                castleNameKey = "";
            }
        } else {
            castleNameKey = "";
        }
        GoldMinerScreens.LabelText(WeeklyEventKt.formatText(castleNameKey), BotScreens.packFromDouble(10.5), Z.p_2.d(4287257088L), true, false, null, L0.g_2.a(3), 2,
                composer, 12586416, 48);
        composer.t();
        // Spacer of radius width (10) between the castle column and the rank column.
        r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, radius));

        // Right-hand column of the castle box with 4 spacing: the rank-icon row, then the "Top-10"
        // label.
        r.v_2 rankColumnPolicy = r.t_2.a(r.i_2.g(tightGap), start, composer, 6);
        int rankColumnKey = G.d.J(composer);
        G.s0_2 rankColumnLocals = composer.A();
        S.q_2 rankColumnModifier = S.a_2.d(composer, modifier);
        r0.i_2 rankColumnFactory = r0.j_2.a();
        composer.e0();
        if (composer.D()) {
            composer.m(rankColumnFactory);
        } else {
            composer.n0();
        }
        r0.h_2 rankColumnHash = ComposeUtils.setColumnPolicy(composer, rankColumnPolicy, composer, rankColumnLocals);
        if (composer.D() || !Intrinsics.areEqual(composer.P(), rankColumnKey)) {
            ComposeUtils.updateKeyHash(rankColumnKey, composer, rankColumnKey, rankColumnHash);
        }
        G.d.c0(composer, r0.j_2.d(), rankColumnModifier);

        r.e0_2 rankRowPolicy = r.d0_2.b(rowStart, centerVertically, composer, 48);
        int rankRowKey = G.d.J(composer);
        G.s0_2 rankRowLocals = composer.A();
        S.q_2 rankRowModifier = S.a_2.d(composer, modifier);
        r0.i_2 rankRowFactory = r0.j_2.a();
        composer.e0();
        if (composer.D()) {
            composer.m(rankRowFactory);
        } else {
            composer.n0();
        }
        r0.h_2 rankRowHash = ComposeUtils.setRowPolicy(composer, rankRowPolicy, composer, rankRowLocals);
        if (composer.D() || !Intrinsics.areEqual(composer.P(), rankRowKey)) {
            ComposeUtils.updateKeyHash(rankRowKey, composer, rankRowKey, rankRowHash);
        }
        G.d.c0(composer, r0.j_2.d(), rankRowModifier);
        composer.a0(286486365);
        // Fixed order rank_1, rank_2, rank_3. Each role name is looked up in assets.roles with the
        // same null rules as the castle key, and a missing entry passes an empty name to
        // AssetImage.
        for (String role : (List<String>) CollectionsKt.listOf(new String[]{"rank_1", "rank_2", "rank_3"})) {
            // The role is always one of the three literals, so this check cannot fail here.
            Intrinsics.checkNotNullParameter(role, "role");
            JSONObject roles;
            if (assets != null) {
                roles = assets.optJSONObject("roles");
            } else {
                roles = null;
            }
            String roleIcon;
            if (roles != null) {
                Object value = roles.opt(role);
                if (value != null) {
                    if (value.equals(JSONObject.NULL)) {
                        value = null;
                    }
                    if (value != null) {
                        roleIcon = value.toString();
                        if (roleIcon == null) {
                            roleIcon = "";
                        }
                    } else {
                        roleIcon = "";
                    }
                } else {
                    roleIcon = "";
                }
            } else {
                roleIcon = "";
            }
            // Each rank icon is 28 square, followed by a 3 spacer. The spacer comes after the last
            // icon too, before the label.
            GoldMinerScreens.AssetImage(roleIcon, androidx.compose.foundation.layout.c_2.k(modifier, 28), null, null, 0.0F, composer, 48, 28);
            r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 3));
        }
        composer.u();
        GoldMinerScreens.LabelText(LanguageRegistry.translate("Топ-10"), BotScreens.packFromInt(14), Z.p_2.d(4287257088L), true, false, null, null, 0,
                composer, 3504, 240);
        composer.t();
        // Guarantee and payment notes sit under the castle box and are shown whether or not the
        // task is paid.
        GoldMinerScreens.LabelText(LanguageRegistry.translate("Гарантия — место в топ-10 рейтинга и награда-замок; цель — первое место."),
                BotScreens.packFromInt(13), AppTheme.getColorPrimary(), true, false, null, null, 0, composer, 3504, 240);
        GoldMinerScreens.LabelText(LanguageRegistry.translate("Оплата — за этого персонажа до конца события. Если персонажа обгонят, повторный запуск до конца события бесплатный."),
                BotScreens.packFromDouble(11.5), Z.p_2.d(4281749614L), false, false, null, null, 0, composer, 432, 248);
        composer.t();
        composer.t();

        // Missing "paid" counts as false, so a grid without that flag shows the purchase flow.
        boolean paid = RequestBuilder.getBoolean("paid", gridData, false);
        // Marker that the cached-action checks below compare against. When the stored value is
        // this marker, a new action object is built and stored.
        G.Z_2 empty = G.m_2.a;
        if (!paid) {
            composer.a0(-881596871);
            // Unpaid path: check details first, then the forecast, both computed by
            // BattlePassStatus from the same grid and assets.
            BattlePassStatus.showCheckDetails(gridData, assets, composer, 0);
            BattlePassStatus.showForecast(gridData, assets, composer, 0);
            composer.a0(1911225866);
            if (RequestBuilder.getBoolean("grid_capped", gridData, false)) {
                // The warning box uses the same radius, border and padding recipe as the castle
                // box, with its own colours.
                S.q_2 cappedClip = AppUtils.clip(androidx.compose.foundation.layout.c_2.d(modifier), w.e_2.a(radius));
                S.q_2 cappedPadding = androidx.compose.foundation.layout.a_2.f(AllianceLogContent.border(androidx.compose.foundation.a_2.c(Z.p_2.d(4294963686L),
                        cappedClip), borderWidth, Z.p_2.d(4294092378L), w.e_2.a(radius)), radius);
                r.e0_2 cappedPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
                int cappedKey = G.d.J(composer);
                G.s0_2 cappedLocals = composer.A();
                S.q_2 cappedModifier = S.a_2.d(composer, cappedPadding);
                r0.i_2 cappedFactory = ComposeUtils.startNode(r0.k_2.c, composer);
                if (composer.D()) {
                    composer.m(cappedFactory);
                } else {
                    composer.n0();
                }
                r0.h_2 cappedHash = ComposeUtils.setRowPolicy(composer, cappedPolicy, composer, cappedLocals);
                if (composer.D() || !Intrinsics.areEqual(composer.P(), cappedKey)) {
                    ComposeUtils.updateKeyHash(cappedKey, composer, cappedKey, cappedHash);
                }
                G.d.c0(composer, r0.j_2.d(), cappedModifier);
                JSONObject cappedRoles;
                if (assets != null) {
                    cappedRoles = assets.optJSONObject("roles");
                } else {
                    cappedRoles = null;
                }
                String leaderIcon;
                // Same lookup as the other role reads, but through the outer leaderValue. It is
                // only assigned for a non-null value, so missing, JSON null and absent roles all
                // end in an empty icon name.
                if (cappedRoles != null) {
                    Object value = cappedRoles.opt("rank_1");
                    if (value != null) {
                        if (!value.equals(JSONObject.NULL)) {
                            leaderValue = value;
                        }
                        if (leaderValue != null) {
                            leaderIcon = leaderValue.toString();
                            if (leaderIcon == null) {
                                leaderIcon = "";
                            }
                        } else {
                            leaderIcon = "";
                        }
                    } else {
                        leaderIcon = "";
                    }
                } else {
                    leaderIcon = "";
                }
                GoldMinerScreens.AssetImage(leaderIcon, androidx.compose.foundation.layout.c_2.k(modifier, 28), null, null, 0.0F, composer, 48, 28);
                r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, smallGap));
                // Warns that first place is unavailable in this server group and that the top-10
                // guarantee is unchanged.
                GoldMinerScreens.LabelText(LanguageRegistry.translate("В вашей группе серверов первое место недоступно: задача нацелена на наивысший результат ниже лидера. Гарантия топ-10 — та же."),
                        BotScreens.packFromDouble(12.5), Z.p_2.d(4287253248L), true, false, null, null, 0, composer, 3504, 240);
                composer.t();
            }
            composer.u();
            // A blank reason enables the pay button. A non-blank one disables it and is also
            // printed under it in the warning colour, so the user sees why paying is blocked.
            String payReason = BattlePassStatus.blockReason(accountInfo, access, accountId, serverId, consentState, "pay");
            String payLabel = LanguageRegistry.translate("Оплатить");
            String payIcon = RequestBuilder.getRoleName("top1_icon", assets);
            boolean payEnabled = StringsKt.isBlank(payReason);
            composer.a0(1911249360);
            // The pay action is rebuilt only when composer.g reports a change for the callback or
            // nothing is stored yet. payMessage is not part of that check, so the stored action
            // keeps the payMessage it was built with.
            U1.c_2 payCallback = this.onPayClick;
            boolean payChanged = composer.g(payCallback);
            Object payAction = composer.P();
            if (payChanged || payAction == empty) {
                payAction = new PayAction(payCallback, payMessage, 0);
                composer.k0(payAction);
            }
            U1.a_2 onPay = (U1.a_2) payAction;
            composer.u();
            // Yellow-style button that spans the card width and uses the top-1 icon.
            GoldMinerScreens.ActionButton(payLabel, payIcon, "button_ye", payEnabled, onPay, androidx.compose.foundation.layout.c_2.d(modifier), composer, 196992);
            composer.a0(1911251423);
            if (!StringsKt.isBlank(payReason)) {
                long reasonSize = BotScreens.packFromInt(12);
                long reasonColor = Z.p_2.d(4287253248L);
                GoldMinerScreens.LabelText(payReason, reasonSize, reasonColor, false, false, null, null, 0, composer, 432, 248);
            }
            composer.u();
            // Price text comes from ApiHelpers.formatPrice over the whole grid and is shown in
            // large bold type after the button.
            GoldMinerScreens.LabelText(ApiHelpers.formatPrice(gridData), BotScreens.packFromInt(17), Z.p_2.d(4287257088L), true, false, null, null, 0, composer, 3504,
                    240);
            GoldMinerScreens.LabelText(LanguageRegistry.translate("Оплата — за этого персонажа до конца события."),
                    BotScreens.packFromInt(12), Z.p_2.d(4281749614L), false, false, null, null, 0, composer, 432, 248);
            composer.a0(1911260250);
            // The cast assumes the holder contains a String. Blank text shows nothing, so clearing
            // the message hides the line.
            if (!StringsKt.isBlank((String) payMessage.getValue())) {
                GoldMinerScreens.LabelText((String) payMessage.getValue(), BotScreens.packFromInt(13), AppTheme.getColorPrimary(), true, false, null, null, 0, composer, 3504,
                        240);
            }
            composer.u();
            // Gift-code hint row: a 26 icon from the "entry_gift" role, a 6 spacer, then the hint
            // text.
            r.e0_2 giftPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int giftKey = G.d.J(composer);
            G.s0_2 giftLocals = composer.A();
            S.q_2 giftModifier = S.a_2.d(composer, modifier);
            r0.i_2 giftFactory = ComposeUtils.startNode(r0.k_2.c, composer);
            if (composer.D()) {
                composer.m(giftFactory);
            } else {
                composer.n0();
            }
            r0.h_2 giftHash = ComposeUtils.setRowPolicy(composer, giftPolicy, composer, giftLocals);
            if (composer.D() || !Intrinsics.areEqual(composer.P(), giftKey)) {
                ComposeUtils.updateKeyHash(giftKey, composer, giftKey, giftHash);
            }
            G.d.c0(composer, r0.j_2.d(), giftModifier);
            GoldMinerScreens.AssetImage(RequestBuilder.getRoleName("entry_gift", assets), androidx.compose.foundation.layout.c_2.k(modifier, 26), null, null, 0.0F,
                    composer, 48, 28);
            r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, gap));
            GoldMinerScreens.LabelText(LanguageRegistry.translate("Есть подарочный код? Нажмите «Оплатить» и введите его на странице оплаты."),
                    BotScreens.packFromInt(12), Z.p_2.d(4281749614L), false, false, null, null, 0, composer, 432, 248);
            composer.t();
            composer.u();
        } else {
            composer.a0(-879861088);
            // Progress is pulled once from the grid and reused by every progress widget in the
            // running or paused case.
            JSONObject progress = ApiHelpers.progressOf(gridData);
            S.q_2 statusClip = AppUtils.clip(androidx.compose.foundation.layout.c_2.d(modifier), w.e_2.a(radius));
            // Status box, bordered 1 wide and padded by radius, holding a column with 5 spacing.
            S.q_2 statusPadding = androidx.compose.foundation.layout.a_2.f(AllianceLogContent.border(androidx.compose.foundation.a_2.c(Z.p_2.v(),
                    statusClip), borderWidth, Z.p_2.d(4293318568L), w.e_2.a(radius)), radius);
            r.v_2 statusPolicy = r.t_2.a(r.i_2.g(5), start, composer, 6);
            int statusKey = G.d.J(composer);
            G.s0_2 statusLocals = composer.A();
            S.q_2 statusModifier = S.a_2.d(composer, statusPadding);
            r0.i_2 statusFactory = ComposeUtils.startNode(r0.k_2.c, composer);
            if (composer.D()) {
                composer.m(statusFactory);
            } else {
                composer.n0();
            }
            r0.h_2 statusHash = ComposeUtils.setColumnPolicy(composer, statusPolicy, composer, statusLocals);
            if (composer.D() || !Intrinsics.areEqual(composer.P(), statusKey)) {
                ComposeUtils.updateKeyHash(statusKey, composer, statusKey, statusHash);
            }
            G.d.c0(composer, r0.j_2.d(), statusModifier);
            r.g0_2 rowArrangement = r.i_2.a;
            r.e0_2 statusRowPolicy = r.d0_2.b(rowArrangement, centerVertically, composer, 48);
            int statusRowKey = G.d.J(composer);
            G.s0_2 statusRowLocals = composer.A();
            S.q_2 statusRowModifier = S.a_2.d(composer, modifier);
            r0.i_2 statusRowFactory = r0.j_2.a();
            composer.e0();
            if (composer.D()) {
                composer.m(statusRowFactory);
            } else {
                composer.n0();
            }
            r0.h_2 statusRowHash = ComposeUtils.setRowPolicy(composer, statusRowPolicy, composer, statusRowLocals);
            if (composer.D() || !Intrinsics.areEqual(composer.P(), statusRowKey)) {
                ComposeUtils.updateKeyHash(statusRowKey, composer, statusRowKey, statusRowHash);
            }
            G.d.c0(composer, r0.j_2.d(), statusRowModifier);
            String state = this.status;
            // The hash value picks a branch and equals confirms the match. A different status that
            // shares the hash falls through to the default case.
            int stateHash = state.hashCode();
            // Status icon: rank role when done, fixed icons when paused or failed, top-1 icon otherwise
            String statusIcon;
            // Traced: "done" with rank 2 gives role "rank_2". "done" with rank 0 or 4 gives role
            // "top1_icon". "paused" and "failed" use fixed atlas names. Every other status also
            // reads the "top1_icon" role.
            resolveIcon: {
                if (stateHash != -1281977283) {
                    if (stateHash != -995321554) {
                        if (stateHash == 3089282 && state.equals("done")) {
                            int rank = ApiHelpers.rankOf(gridData);
                            String roleKey;
                            // Only ranks 1 to 3 inclusive have their own role images, matching the
                            // three rank roles shown in the castle box.
                            if (1 <= rank && rank < 4) {
                                // Builds the role key from the "rank_" prefix and the rank number.
                                roleKey = ComposeUtils.join("rank_", rank);
                            } else {
                                roleKey = "top1_icon";
                            }
                            Intrinsics.checkNotNullParameter(roleKey, "role");
                            JSONObject roles;
                            if (assets != null) {
                                roles = assets.optJSONObject("roles");
                            } else {
                                roles = null;
                            }
                            if (roles != null) {
                                Object value = roles.opt(roleKey);
                                if (value != null) {
                                    if (value.equals(JSONObject.NULL)) {
                                        value = null;
                                    }
                                    if (value != null) {
                                        statusIcon = value.toString();
                                        if (statusIcon == null) {
                                            statusIcon = "";
                                        }
                                    } else {
                                        statusIcon = "";
                                    }
                                } else {
                                    statusIcon = "";
                                }
                            } else {
                                statusIcon = "";
                            }
                            break resolveIcon;
                        }
                    } else if (state.equals("paused")) {
                        statusIcon = "ui:ui_img_battlepass_clock_1";
                        break resolveIcon;
                    }
                } else if (state.equals("failed")) {
                    statusIcon = "ui:ui_img_common_redtip";
                    break resolveIcon;
                }
                JSONObject roles;
                if (assets != null) {
                    roles = assets.optJSONObject("roles");
                } else {
                    roles = null;
                }
                if (roles != null) {
                    Object value = roles.opt("top1_icon");
                    if (value != null) {
                        if (value.equals(JSONObject.NULL)) {
                            value = null;
                        }
                        // Compact form of the same fallback: a JSON null, or a missing toString
                        // result, gives an empty name.
                        if (value == null || (statusIcon = value.toString()) == null) {
                            statusIcon = "";
                        }
                    } else {
                        statusIcon = "";
                    }
                } else {
                    statusIcon = "";
                }
            }
            S.q_2 statusIconSize = androidx.compose.foundation.layout.c_2.k(modifier, 32);
            boolean animated;
            // Only "running" and "done" pulse. Paused, failed and unknown states show a still
            // icon.
            if (!Intrinsics.areEqual(state, "running") && !Intrinsics.areEqual(state, "done")) {
                animated = false;
            } else {
                animated = true;
            }
            S.q_2 statusIconPulse = GoldMinerScreens.pulse(statusIconSize, pulsePhase, animated);
            p0.F_2 statusIconPolicy = r.n_2.e(S.b_2.h, false);
            int statusIconKey = G.d.J(composer);
            G.s0_2 statusIconLocals = composer.A();
            S.q_2 statusIconModifier = S.a_2.d(composer, statusIconPulse);
            r0.i_2 statusIconFactory = r0.j_2.a();
            composer.e0();
            if (composer.D()) {
                composer.m(statusIconFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.c(), statusIconPolicy);
            G.d.c0(composer, r0.j_2.e(), statusIconLocals);
            r0.h_2 statusIconHash = r0.j_2.b();
            if (composer.D() || !Intrinsics.areEqual(composer.P(), statusIconKey)) {
                ComposeUtils.updateKeyHash(statusIconKey, composer, statusIconKey, statusIconHash);
            }
            G.d.c0(composer, r0.j_2.d(), statusIconModifier);
            // The icon is drawn at 30 inside the 32 pulsing box, centred by the S.b_2.h alignment.
            BattlePassStatus.StatusIcon(statusIcon, 30, composer);
            composer.t();
            r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, smallGap));
            // The text comes from the grid through ApiHelpers.statusText, while the colour below
            // comes from the status field. The two can disagree if the sources differ.
            String statusLabel = ApiHelpers.statusText(gridData);
            long statusSize = BotScreens.packFromDouble(13.5);
            int labelHash = state.hashCode();
            long statusColor;
            // Same hash-then-equals pattern as the icon choice: done, paused and failed have fixed
            // colours, and every other status uses the theme primary colour.
            if (labelHash != -1281977283) {
                if (labelHash != -995321554) {
                    if (labelHash == 3089282 && state.equals("done")) {
                        statusColor = Z.p_2.d(4280252986L);
                    } else {
                        statusColor = AppTheme.getColorPrimary();
                    }
                } else if (state.equals("paused")) {
                    statusColor = Z.p_2.d(4287253248L);
                } else {
                    statusColor = AppTheme.getColorPrimary();
                }
            } else if (state.equals("failed")) {
                statusColor = Z.p_2.d(4289995544L);
            } else {
                statusColor = AppTheme.getColorPrimary();
            }
            GoldMinerScreens.LabelText(statusLabel, statusSize, statusColor, true, false, null, null, 0, composer, 3120, 240);
            composer.t();
            // Running or paused shows progress and a stop button. Any other paid status shows
            // retry, consent and start controls.
            boolean showsProgress = ApiHelpers.isRunningOrPaused(state);
            if (showsProgress) {
                composer.a0(654672726);
                GoldMinerScreens.LabelText(LanguageRegistry.translate("Ход задачи"), BotScreens.packFromInt(14),
                        AppTheme.getColorPrimary(), true, false, null, null, 0, composer, 3504, 240);
                BattlePassStatus.ProgressHeader(progress, pulsePhase, composer);
                GoldMinerScreens.LabelText(ApiHelpers.progressTitle(progress), BotScreens.packFromInt(13), Z.p_2.d(4287257088L), true, false, null, null, 0, composer,
                        3504, 240);
                BattlePassStatus.ProgressDetails(progress, composer);
                // The progress value is narrowed to float before being passed to the bar, with
                // height 18 and the assets for its images.
                GoldMinerScreens.ProgressBar((float) ApiHelpers.progressValue(progress), assets, 18, null, composer, 384, 8);
                GoldMinerScreens.LabelText(ApiHelpers.progressNote(progress), BotScreens.packFromDouble(12.5), AppTheme.getColorPrimary(), true, false, null, null, 0, composer, 3504, 240);
                BattlePassStatus.ProgressFooter(progress, composer);
                // Stop uses the "stop" action in blockReason. As with pay, a blank reason enables
                // the button and a non-blank one is printed under it.
                String stopReason = BattlePassStatus.blockReason(accountInfo, access, accountId, serverId, consentState, "stop");
                String stopLabel = LanguageRegistry.translate("Остановить");
                boolean stopEnabled = StringsKt.isBlank(stopReason);
                composer.a0(1129515625);
                Object stopAction = composer.P();
                // Built only when nothing is stored yet, so the action stays bound to the first
                // stopRequest holder seen at this position.
                if (stopAction == empty) {
                    stopAction = new StateResetAction(stopRequest, 10);
                    composer.k0(stopAction);
                }
                U1.a_2 onStop = (U1.a_2) stopAction;
                composer.u();
                // Blue-style stop button with an empty icon name.
                GoldMinerScreens.ActionButton(stopLabel, "", "button_blue", stopEnabled, onStop, androidx.compose.foundation.layout.c_2.d(modifier), composer, 221616);
                if (!StringsKt.isBlank(stopReason)) {
                    GoldMinerScreens.LabelText(stopReason, BotScreens.packFromInt(12), Z.p_2.d(4287253248L), false, false, null, null, 0, composer, 432, 248);
                }
                composer.u();
            } else {
                composer.a0(655456964);
                // Also selects the start button label further down, so the retry hint and the
                // "another attempt" label appear together.
                boolean retry = ApiHelpers.canRetry(gridData);
                composer.a0(1129523837);
                if (retry) {
                    r.e0_2 retryPolicy = r.d0_2.b(rowArrangement, centerVertically, composer, 48);
                    int retryKey = G.d.J(composer);
                    G.s0_2 retryLocals = composer.A();
                    S.q_2 retryModifier = S.a_2.d(composer, modifier);
                    r0.i_2 retryFactory = r0.j_2.a();
                    composer.e0();
                    if (composer.D()) {
                        composer.m(retryFactory);
                    } else {
                        composer.n0();
                    }
                    r0.h_2 retryHash = ComposeUtils.setRowPolicy(composer, retryPolicy, composer, retryLocals);
                    if (composer.D() || !Intrinsics.areEqual(composer.P(), retryKey)) {
                        ComposeUtils.updateKeyHash(retryKey, composer, retryKey, retryHash);
                    }
                    G.d.c0(composer, r0.j_2.d(), retryModifier);
                    JSONObject roles;
                    if (assets != null) {
                        roles = assets.optJSONObject("roles");
                    } else {
                        roles = null;
                    }
                    String retryIcon;
                    if (roles != null) {
                        Object value = roles.opt("top1_icon");
                        if (value != null) {
                            if (value.equals(JSONObject.NULL)) {
                                value = null;
                            }
                            if (value != null) {
                                retryIcon = value.toString();
                                if (retryIcon == null) {
                                    retryIcon = "";
                                }
                            } else {
                                retryIcon = "";
                            }
                        } else {
                            retryIcon = "";
                        }
                    } else {
                        retryIcon = "";
                    }
                    GoldMinerScreens.AssetImage(retryIcon, androidx.compose.foundation.layout.c_2.k(modifier, 26), null, null, 0.0F, composer, 48, 28);
                    r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, gap));
                    GoldMinerScreens.LabelText(LanguageRegistry.translate("Ещё одна попытка — по новому прогнозу и только с вашим согласием."),
                            BotScreens.packFromDouble(13.5), Z.p_2.d(4287257088L), true, false, null, null, 0, composer, 3504, 240);
                    composer.t();
                }
                composer.u();
                composer.a0(1129535669);
                // Check details are shown only when grid.check.ok is not true. Here gridData is
                // read directly, not through a helper.
                if (!RequestBuilder.getBoolean("ok", gridData.optJSONObject("check"), false)) {
                    BattlePassStatus.showCheckDetails(gridData, assets, composer, 0);
                }
                composer.u();
                BattlePassStatus.showForecast(gridData, assets, composer, 0);
                BattlePassStatus.ConsentNote(gridData, composer);
                // A blank consent reason makes both the row click and the inner control active. A
                // non-blank one disables both.
                String consentReason = BattlePassStatus.blockReason(accountInfo, access, accountId, serverId, consentState, "consent");
                // The consent row is rounded with 8 instead of the 10 used by the boxes.
                S.q_2 consentClip = AppUtils.clip(androidx.compose.foundation.layout.c_2.d(modifier), w.e_2.a(smallGap));
                boolean consentEnabled = StringsKt.isBlank(consentReason);
                composer.a0(1129546253);
                // The row's click action is a StateResetAction over consentState with tag 11. It
                // is rebuilt when composer.g reports a change for consentState or nothing is
                // stored yet.
                boolean consentChanged = composer.g(consentState);
                Object toggleAction = composer.P();
                if (consentChanged || toggleAction == empty) {
                    toggleAction = new StateResetAction(consentState, 11);
                    composer.k0(toggleAction);
                }
                U1.a_2 onToggle = (U1.a_2) toggleAction;
                composer.u();
                S.q_2 consentClickable = androidx.compose.foundation.a_2.f(consentClip, consentEnabled, null, null, onToggle, 6);
                r.e0_2 consentPolicy = r.d0_2.b(rowArrangement, centerVertically, composer, 48);
                int consentKey = G.d.J(composer);
                G.s0_2 consentLocals = composer.A();
                S.q_2 consentModifier = S.a_2.d(composer, consentClickable);
                r0.i_2 consentFactory = r0.j_2.a();
                composer.e0();
                if (composer.D()) {
                    composer.m(consentFactory);
                } else {
                    composer.n0();
                }
                r0.h_2 consentHash = ComposeUtils.setRowPolicy(composer, consentPolicy, composer, consentLocals);
                if (composer.D() || !Intrinsics.areEqual(composer.P(), consentKey)) {
                    ComposeUtils.updateKeyHash(consentKey, composer, consentKey, consentHash);
                }
                G.d.c0(composer, r0.j_2.d(), consentModifier);
                // checked is read fresh on every draw from consentState, while the change handler
                // below is cached with the same rebuild rule as the row action.
                boolean checked = BattlePassStatus.isChecked(consentState);
                composer.a0(1503258630);
                boolean checkChanged = composer.g(consentState);
                Object checkAction = composer.P();
                if (checkChanged || checkAction == empty) {
                    checkAction = new StateSetterLambda(consentState, 29);
                    composer.k0(checkAction);
                }
                U1.c_2 onCheckedChange = (U1.c_2) checkAction;
                composer.u();
                // The enabled argument repeats the blank test on consentReason, so it always
                // matches consentEnabled.
                D.m_2.a(checked, onCheckedChange, null, StringsKt.isBlank(consentReason), D.X_2.b(AppTheme.ColorSurface, 0L, 0L, composer, 62), null, composer, 0);
                GoldMinerScreens.AssetImage(RequestBuilder.getRoleName("diamond", assets), androidx.compose.foundation.layout.c_2.k(modifier, 24), null, null, 0.0F, composer,
                        48, 28);
                r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, gap));
                // The consent text comes from ApiHelpers.consentText over the grid and sits after
                // a 24 diamond icon and a 6 spacer.
                GoldMinerScreens.LabelText(ApiHelpers.consentText(gridData), BotScreens.packFromDouble(13.5), AppTheme.getColorPrimary(), true, false, null, null, 0, composer, 3504, 240);
                composer.t();
                // Start uses the "start" action in blockReason. The consent value is one of its
                // inputs, so changing consent can change whether start is blocked.
                String startReason = BattlePassStatus.blockReason(accountInfo, access, accountId, serverId, consentState, "start");
                String startLabel = LanguageRegistry.translate(retry ? "Ещё попытка" : "Запустить");
                String startIcon = RequestBuilder.getRoleName("top1_icon", assets);
                boolean startEnabled = StringsKt.isBlank(startReason);
                composer.a0(1129568015);
                U1.c_2 startCallback = this.onStartClick;
                boolean startChanged = composer.g(startCallback);
                Object startAction = composer.P();
                // Rebuilt only when composer.g reports a change for onStartClick or nothing is
                // stored yet. Otherwise the stored ShopEventTrigger is reused.
                if (startChanged || startAction == empty) {
                    startAction = new ShopEventTrigger(3, startCallback);
                    composer.k0(startAction);
                }
                U1.a_2 onStart = (U1.a_2) startAction;
                composer.u();
                GoldMinerScreens.ActionButton(startLabel, startIcon, "button_ye", startEnabled, onStart, androidx.compose.foundation.layout.c_2.d(modifier), composer, 196992);
                if (!StringsKt.isBlank(startReason)) {
                    GoldMinerScreens.LabelText(startReason, BotScreens.packFromInt(12), Z.p_2.d(4287253248L), false, false, null, null, 0, composer, 432, 248);
                }
                composer.u();
            }
            composer.t();
            composer.u();
        }
        // At most one line appears: errorText wins when both are non-blank, infoText shows only
        // when the error is blank, and nothing shows when both are blank.
        if (!StringsKt.isBlank(errorText)) {
            composer.a0(1911395532);
            long errorSize = BotScreens.packFromInt(13);
            long errorColor = Z.p_2.d(4289995544L);
            GoldMinerScreens.LabelText(errorText, errorSize, errorColor, true, false, null, null, 0, composer, 3504, 240);
            composer.u();
        } else {
            if (!StringsKt.isBlank(infoText)) {
                composer.a0(1911398431);
                long infoSize = BotScreens.packFromInt(13);
                long infoColor = AppTheme.getColorPrimary();
                GoldMinerScreens.LabelText(infoText, infoSize, infoColor, true, false, null, null, 0, composer, 3504, 240);
            } else {
                // The empty case still makes its own a0 call, so both inner branches reach the
                // single u() after them.
                composer.a0(-876153302);
            }
            composer.u();
        }
        // Rules box: same radius, border and padding recipe as the other boxes, holding a column
        // with 4 spacing.
        S.q_2 rulesClip = AppUtils.clip(androidx.compose.foundation.layout.c_2.d(modifier), w.e_2.a(radius));
        S.q_2 rulesPadding = androidx.compose.foundation.layout.a_2.f(AllianceLogContent.border(androidx.compose.foundation.a_2.c(Z.p_2.d(4294244090L),
                rulesClip), borderWidth, Z.p_2.d(4292205798L), w.e_2.a(radius)), radius);
        r.v_2 rulesPolicy = r.t_2.a(r.i_2.g(tightGap), start, composer, 6);
        int rulesKey = G.d.J(composer);
        G.s0_2 rulesLocals = composer.A();
        S.q_2 rulesModifier = S.a_2.d(composer, rulesPadding);
        r0.i_2 rulesFactory = ComposeUtils.startNode(r0.k_2.c, composer);
        if (composer.D()) {
            composer.m(rulesFactory);
        } else {
            composer.n0();
        }
        r0.h_2 rulesHash = ComposeUtils.setColumnPolicy(composer, rulesPolicy, composer, rulesLocals);
        if (composer.D() || !Intrinsics.areEqual(composer.P(), rulesKey)) {
            ComposeUtils.updateKeyHash(rulesKey, composer, rulesKey, rulesHash);
        }
        G.d.c0(composer, r0.j_2.d(), rulesModifier);
        GoldMinerScreens.LabelText(LanguageRegistry.translate("Правила задачи"),
                BotScreens.packFromDouble(13.5), AppTheme.getColorPrimary(), true, false, null, null, 0, composer, 3504, 240);
        composer.a0(1129603619);
        // Two fixed rules, each built with J0 from an atlas icon name and a translated text, and
        // read back with a() then b() in that order.
        for (H1.h_2 rule : (List<H1.h_2>) CollectionsKt.listOf(new H1.h_2[]{w2.d.J0("ui_icon_common_lockgold1",
                LanguageRegistry.translate("Пока идёт задача, другие функции бота у этого персонажа остановлены; остальные персонажи работают как обычно.")),
                w2.d.J0("ui_img_player_lock",
                LanguageRegistry.translate("Не входите в игру этим персонажем с других устройств: если персонажа выбьет из игры, задача встанет на паузу до его возвращения."))})) {
            String ruleIcon = (String) rule.a();
            String ruleText = (String) rule.b();
            r.e0_2 rulePolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int ruleKey = G.d.J(composer);
            G.s0_2 ruleLocals = composer.A();
            S.q_2 ruleModifier = S.a_2.d(composer, modifier);
            r0.i_2 ruleFactory = ComposeUtils.startNode(r0.k_2.c, composer);
            if (composer.D()) {
                composer.m(ruleFactory);
            } else {
                composer.n0();
            }
            r0.h_2 ruleHash = ComposeUtils.setRowPolicy(composer, rulePolicy, composer, ruleLocals);
            if (composer.D() || !Intrinsics.areEqual(composer.P(), ruleKey)) {
                ComposeUtils.updateKeyHash(ruleKey, composer, ruleKey, ruleHash);
            }
            G.d.c0(composer, r0.j_2.d(), ruleModifier);
            // Each rule icon comes from the "ui" atlas at size 20, followed by a 6 spacer and the
            // rule text.
            IconViews.AtlasIcon("ui", "", ruleIcon, "", 20, false, 0.0F, composer, 224310, 64);
            r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, gap));
            GoldMinerScreens.LabelText(ruleText, BotScreens.packFromInt(12), Z.p_2.d(4281749614L), false, false, null, null, 0, composer, 432, 248);
            composer.t();
        }
        composer.u();
        composer.t();
    }
}
