/*
 * Draws one stage card as the content lambda of a TowerCard call. The constructor captures the
 * stage's inputs in final fields, and each call to e reads them once, top to bottom. The banner
 * colour comes first, then an optional scene icon and a column of title, stage, subtitle,
 * completion, recommended-power and team-power rows. A current, non-last stage also gets fast-pass
 * and castle hints. The card ends with either three chest states and an energy line (mode "old")
 * or a reward grid and star count. Absent JSON values or JSONObject.NULL fall back to empty text,
 * zero or fixed defaults instead of throwing.
 */
package app.game;

import app.farm.AllianceLogContent;
import app.farm.ApiHelpers;
import app.farm.BatchPlanner;
import app.farm.BattlePassStatus;
import app.farm.BotScreens;
import farm.ShapeModifiers;
import app.farm2.EventPanelContent;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Immutable holder for one card's inputs; e is the only behaviour and may run many times with the
 * same field values, so it derives everything it shows from these fields and shared registries on
 * each call.
 */
public final class TowerCardContent2 implements U1.f {
    /**
     * Picks the banner colour key and the fallback colour, and decides the subtitle; must be
     * non-null because equals is called on it directly.
     */
    public final String levelType;
    /**
     * Read only through its "switches" object (flags "four" and "slg"); must be non-null since
     * optJSONObject is called on it without a check.
     */
    public final JSONObject config;
    /**
     * The stage this card shows; compared with currentStage and used as the key into
     * progress.stages for chest states.
     */
    public final int stageNumber;
    /**
     * When equal to stageNumber, recommended power comes from progress and the fast-pass and
     * castle rows become possible.
     */
    public final int currentStage;
    /**
     * Per-run progress data (max_passed, last, rec, power, fast-pass flags, castle_low, king,
     * stages); must be non-null because has and isNull are called on it directly.
     */
    public final JSONObject progress;
    /**
     * Compared with "old" to switch between the scene-icon and chest layout and the reward-grid
     * layout; must be non-null.
     */
    public final String mode;
    /**
     * Static level data (scene, name, power fields, energy, rewards, stars); may be null, and
     * every read checks for that or passes null on.
     */
    public final JSONObject level;
    /**
     * When true, the current stage shows no fast-pass or castle rows even if it matches
     * currentStage.
     */
    public final boolean isLastStage;
    /**
     * Shows the tick and pass tip, and is handed to the reward grid content.
     */
    public final boolean isCompleted;
    /**
     * Shared by every applyGlow call on this card, so the fast-pass icon and all ready chests
     * react to the same source.
     */
    public final m.G_2 interactionSource;

    /**
     * Stores each argument as given; no validation happens here, so the non-null rules noted on
     * the fields are checked only when e dereferences them.
     */
    public TowerCardContent2(String levelType, JSONObject config, int stageNumber, int currentStage, JSONObject progress, String mode, JSONObject level, boolean isLastStage, boolean isCompleted, m.G_2 interactionSource) {
        this.levelType = levelType;
        this.config = config;
        this.stageNumber = stageNumber;
        this.currentStage = currentStage;
        this.progress = progress;
        this.mode = mode;
        this.level = level;
        this.isLastStage = isLastStage;
        this.isCompleted = isCompleted;
        this.interactionSource = interactionSource;
    }

    /**
     * Receives the scope, the composer and a change mask as Objects and casts them; every path
     * ends by returning Unit.INSTANCE.
     */
    @Override
    public final Object e(Object scopeObj, Object composerObj, Object changedObj) {
        r.w_2 scope = (r.w_2) scopeObj;
        G.r_2 composer = (G.r_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Throws at once if the scope is null, before any composer call is made.
        Intrinsics.checkNotNullParameter(scope, "$this$TowerCard");
        // Masking with 0x11 keeps bits 0 and 4; the result is 16 only when bit 4 is set and bit 0
        // is clear. For example changed = 0x12 gives 0x10 and, when composer.E() also returns
        // true, takes the short branch; changed = 0x13 gives 0x11 and always runs the full body.
        if ((changed & 0x11) == 16 && composer.E()) {
            composer.U();
        } else {
            S.n_2 companion = S.n_2.a;
            S.q_2 fillModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            // The same 8 also feeds the leading argument of the column modifier in mode "old", so
            // changing it affects both the clip shape and that offset.
            float paddingValue = 8;
            S.q_2 paddedModifier = ShapeModifiers.clip(fillModifier, w.e_2.a(paddingValue));
            String levelType = this.levelType;
            // Banner colour comes from the "map.banner" config; a per-type default is used when it is missing or not hex
            JSONObject defaults = BattlePassStatus.defaultObject;
            JSONObject map = (defaults == null ? new JSONObject() : defaults).optJSONObject("map");
            JSONObject banner = (map == null ? new JSONObject() : map).optJSONObject("banner");
            String bannerHex;
            // Reads banner[levelType]; an absent key, JSONObject.NULL or a missing banner all end
            // as "", which then fails hex parsing and selects the fallback colour.
            if (banner != null) {
                Object value = banner.opt(levelType);
                if (value != null) {
                    if (value.equals(JSONObject.NULL)) {
                        value = null;
                    }
                    if (value != null) {
                        bannerHex = value.toString();
                        if (bannerHex == null) {
                            bannerHex = "";
                        }
                    } else {
                        bannerHex = "";
                    }
                } else {
                    bannerHex = "";
                }
            } else {
                bannerHex = "";
            }
            // Only one leading "#" is removed; "#1A2B3C" becomes "1A2B3C", while "##1A2B3C" keeps
            // a "#" and will not parse.
            String hexColor = StringsKt.removePrefix(bannerHex, "#");
            // Radix 16 accepts either letter case; an empty string or any non-hex text yields
            // null.
            Long parsedColor = StringsKt.toLongOrNull(hexColor, 16);
            long backgroundColor;
            if (parsedColor != null) {
                // With "1A2B3C", colorLong is 0x1A2B3C and becomes 0xFF1A2B3C; an eight-digit
                // value such as "801A2B3C" passes unchanged with its own leading byte, and any
                // other length also passes unchanged.
                long colorLong = parsedColor;
                // Six hex digits carry no alpha, so make the colour opaque
                backgroundColor = Z.p_2.d(hexColor.length() == 6 ? colorLong | 0xff000000L : colorLong);
            } else {
                // The fallback is chosen by levelType alone: "elite" and "endless" each have their
                // own constant, and every other type shares the third.
                backgroundColor = Z.p_2.d(levelType.equals("elite") ? 2493723433L : levelType.equals("endless") ? 2489724564L : 2233887651L);
            }
            S.q_2 bgModifier = androidx.compose.foundation.a_2.b(paddedModifier, backgroundColor, Z.p_2.a_3);
            S.i_2 centerAlignment = S.b_2.d;
            p0.F_2 boxMeasurePolicy = r.n_2.e(centerAlignment, false);
            // The steps from here down to the modifier setter recur for every nested box, row and
            // column in this method. They read a key and a context, build the modifier, take the
            // node-call branch, then set measure policy, context, key group and modifier in that
            // order. Keep this order when adding elements.
            int groupKey = composer.P;
            G.s0_2 compositionCtx = composer.n();
            S.q_2 layoutModifier = S.a_2.d(composer, bgModifier);
            r0.k_2.c.getClass();
            r0.i_2 nodeConstructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            r0.h_2 measurePolicySetter = r0.j_2.f;
            G.d.c0(composer, measurePolicySetter, boxMeasurePolicy);
            r0.h_2 compositionSetter = r0.j_2.e;
            G.d.c0(composer, compositionSetter, compositionCtx);
            r0.h_2 groupUpdater = r0.j_2.g;
            // startNodeGroup runs when composer.O_3 is set or composer.P() no longer equals
            // groupKey; otherwise the stored key is left untouched.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), groupKey)) {
                ComposeUtils.startNodeGroup(groupKey, composer, groupKey, groupUpdater);
            }
            r0.h_2 modifierSetter = r0.j_2.d;
            G.d.c0(composer, modifierSetter, layoutModifier);
            S.q_2 paddedFill = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 10);
            S.h_2 alignmentCenter = S.b_2.n;
            r.g0_2 rowArrangement = r.i_2.a;
            r.e0_2 rowMeasurePolicy = r.d0_2.b(rowArrangement, alignmentCenter, composer, 48);
            int groupKey2 = composer.P;
            G.s0_2 compositionCtx2 = composer.n();
            S.q_2 paddedModifier2 = S.a_2.d(composer, paddedFill);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, measurePolicySetter, rowMeasurePolicy);
            G.d.c0(composer, compositionSetter, compositionCtx2);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), groupKey2)) {
                ComposeUtils.startNodeGroup(groupKey2, composer, groupKey2, groupUpdater);
            }
            G.d.c0(composer, modifierSetter, paddedModifier2);
            r.g0_2 rowScope = r.g0_2.b;
            composer.a0(1019763224);
            String modeValue = mode;
            // The single "old" test is reused below for the column offset, the progress suffix,
            // power key choice and the chest layout, each re-checking modeValue.
            boolean isOld = modeValue.equals("old");
            JSONObject levelData = level;
            if (isOld) {
                // These two sizes go both to the box size modifier and to renderWarTitle, so the
                // image and its box stay the same size.
                float iconWidth = 64;
                float iconHeight = 72;
                S.q_2 iconSized = androidx.compose.foundation.layout.c_2.l(companion, iconWidth, iconHeight);
                p0.F_2 boxMeasurePolicy2 = r.n_2.e(centerAlignment, false);
                int iconGroupKey = composer.P;
                G.s0_2 iconCtx = composer.n();
                S.q_2 iconModifier = S.a_2.d(composer, iconSized);
                composer.e0();
                if (composer.O_3) {
                    composer.m(nodeConstructor);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.c(), boxMeasurePolicy2);
                G.d.c0(composer, r0.j_2.e(), iconCtx);
                r0.h_2 updater = r0.j_2.b();
                if (composer.D() || !Intrinsics.areEqual(composer.P(), iconGroupKey)) {
                    ComposeUtils.startNodeGroup(iconGroupKey, composer, iconGroupKey, updater);
                }
                G.d.c0(composer, r0.j_2.d(), iconModifier);
                String sceneName;
                // Same lookup pattern as the banner: a null level, a missing "scene" or
                // JSONObject.NULL all produce "".
                if (levelData != null) {
                    Object value = levelData.opt("scene");
                    if (value != null) {
                        if (value.equals(JSONObject.NULL)) {
                            value = null;
                        }
                        if (value != null) {
                            sceneName = value.toString();
                            if (sceneName == null) {
                                sceneName = "";
                            }
                        } else {
                            sceneName = "";
                        }
                    } else {
                        sceneName = "";
                    }
                } else {
                    sceneName = "";
                }
                // Parsing as a double accepts "3" and "3.0". The cast truncates, so "2.9" gives 2,
                // and a missing or non-numeric scene uses 2. That number goes with the bounds 1
                // and 4 to a.a_2.l0, and the result is appended to the image path.
                Double sceneNumber = StringsKt.toDoubleOrNull(sceneName);
                // Scene artwork exists for scenes 1..4
                AllianceLogContent.renderWarTitle(ComposeUtils.concatInt("dragon_tower/ui_rogueliketower_scene_", a.a_2.l0((int) (sceneNumber != null ? (long) sceneNumber.doubleValue() : 2L), 1, 4)), iconWidth, iconHeight, composer, 432, 8);
                composer.t();
            }
            composer.u();
            // The leading argument is paddingValue only in mode "old", where the scene icon sits
            // to the left; otherwise it is 0.
            S.q_2 columnModifier = androidx.compose.foundation.layout.a_2.j(r.f0_2.c(rowScope, companion, 1.0F), Intrinsics.areEqual(modeValue, "old") ? paddingValue : 0, 0.0F, 0.0F, 0.0F, 14);
            r.c_2 columnArrangement = r.i_2.c;
            r.v_2 columnMeasurePolicy = r.t_2.a(columnArrangement, S.b_2.p, composer, 0);
            int titleGroupKey = G.d.J(composer);
            G.s0_2 titleCtx = composer.A();
            S.q_2 titleModifier = S.a_2.d(composer, columnModifier);
            r0.i_2 nodeFactory = r0.j_2.a();
            composer.e0();
            if (composer.D()) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            r0.h_2 updater2 = ComposeUtils.setAndGet(composer, columnMeasurePolicy, composer, titleCtx);
            if (composer.D() || !Intrinsics.areEqual(composer.P(), titleGroupKey)) {
                ComposeUtils.startNodeGroup(titleGroupKey, composer, titleGroupKey, updater2);
            }
            G.d.c0(composer, r0.j_2.d(), titleModifier);
            // A null level passes null to localizedText; whatever comes back is tested for
            // blankness next.
            String title = BattlePassStatus.localizedText(levelData != null ? levelData.optJSONObject("name") : null);
            boolean blank = StringsKt.isBlank(title);
            int stage = stageNumber;
            // With a blank name the title and the stage label below are built from the same
            // template, so both lines show the same stage text.
            if (blank) {
                List languages = LanguageRegistry.LANGUAGES;
                title = LanguageRegistry.format("Этап {0}", stage);
            }
            long packedSize = BotScreens.packFromInt(17);
            int colorInt = Z.u_2.i;
            GoldMinerScreens.LabelText(title, packedSize, Z.p_2.v(), false, true, null, null, 0, composer, 25008, 232);
            List languagesB = LanguageRegistry.LANGUAGES;
            String stageLabel = LanguageRegistry.format("Этап {0}", stage);
            boolean oldMode = Intrinsics.areEqual(modeValue, "old");
            JSONObject progressData = progress;
            // In mode "old" the stage label gets " · " and a second template filled with
            // progress.max_passed and progress.last. With stage 5, max_passed 12 and last 30, the
            // numbers 12 and 30 fill "Пройдено {0} из {1}". Other modes show the stage label
            // alone.
            GoldMinerScreens.LabelText(A.q_2.k(stageLabel, oldMode ? " · ".concat(LanguageRegistry.format("Пройдено {0} из {1}", Long.valueOf(RequestBuilder.getLongOrZero("max_passed", progressData)), Long.valueOf(RequestBuilder.getLongOrZero("last", progressData)))) : ""), BotScreens.packFromDouble(12.5), Z.p_2.d(4293456127L), false, false, null, null, 0, composer, 432, 248);
            String subtitle;
            // Only "elite" and "endless" have a subtitle; every other type gets "", which is
            // turned into null so no label is emitted.
            if (levelType.equals("elite")) {
                List languagesC = LanguageRegistry.LANGUAGES;
                subtitle = LanguageRegistry.translate("Элитный этап");
            } else if (levelType.equals("endless")) {
                subtitle = BattlePassStatus.formatText("DragonRoguelikeLevel_Name_EndlessLevels");
            } else {
                subtitle = "";
            }
            if (StringsKt.isBlank(subtitle)) {
                subtitle = null;
            }
            composer.a0(-848976524);
            if (subtitle != null) {
                GoldMinerScreens.LabelText(subtitle, BotScreens.packFromDouble(12.5), Z.p_2.d(4294956124L), true, false, null, null, 0, composer, 3504, 240);
            }
            composer.u();
            composer.t();
            composer.a0(1019791118);
            S.g_2 vertAlign = S.b_2.q;
            boolean completed = isCompleted;
            // A completed stage gets a tick image and the pass tip; an uncompleted one emits
            // nothing in this region.
            if (completed) {
                r.v_2 rowMeasure = r.t_2.a(columnArrangement, vertAlign, composer, 48);
                int groupKey3 = G.d.J(composer);
                G.s0_2 ctx3 = composer.A();
                S.q_2 modifierSlot = S.a_2.d(composer, companion);
                r0.i_2 nodeFactory1 = r0.j_2.a();
                composer.e0();
                if (composer.D()) {
                    composer.m(nodeFactory1);
                } else {
                    composer.n0();
                }
                r0.h_2 updater1 = ComposeUtils.setAndGet(composer, rowMeasure, composer, ctx3);
                if (composer.D() || !Intrinsics.areEqual(composer.P(), groupKey3)) {
                    ComposeUtils.startNodeGroup(groupKey3, composer, groupKey3, updater1);
                }
                G.d.c0(composer, r0.j_2.d(), modifierSlot);
                AllianceLogContent.renderWarTitle("ui/ui_img_common_tick", 40, 0.0F, composer, 54, 12);
                GoldMinerScreens.LabelText(BattlePassStatus.formatText("DragonRoguelikeLevel_pass_tips"), BotScreens.packFromInt(12), Z.p_2.d(4287097860L), false, true, null, null, 0, composer, 25008, 232);
                composer.t();
            }
            composer.u();
            composer.t();
            composer.t();
            JSONObject configObj = config;
            // Read here because it matters only on the branch for non-"old", non-current stages.
            boolean fourSwitch = RequestBuilder.getBooleanOrFalse("four", configObj.optJSONObject("switches"));
            int currentStageNum = currentStage;
            // Recommended power: the current stage uses the progress value, others the level's power field
            long power;
            if (stageNumber == currentStageNum) {
                power = RequestBuilder.getLongOrZero("rec", progressData);
            } else if (Intrinsics.areEqual(modeValue, "old")) {
                power = RequestBuilder.getLongOrZero(RequestBuilder.getBooleanOrFalse("slg", configObj.optJSONObject("switches")) ? "power_slg" : "power", levelData);
            } else {
                String powerKey;
                // "power4" is used only when switches.four is set and level.power4 is above zero.
                // With power4 = 0 and power = 12000 the result is 12000; with power4 = 15000 it is
                // 15000.
                if (fourSwitch) {
                    powerKey = "power4";
                    if (RequestBuilder.getLongOrZero("power4", levelData) <= 0L) {
                        powerKey = "power";
                    }
                } else {
                    powerKey = "power";
                }
                power = RequestBuilder.getLongOrZero(powerKey, levelData);
            }
            composer.a0(-1552562999);
            // The sign drives two decisions: the recommended row appears only for a positive
            // value, and the team-power highlight below also requires it. A power of 0 or less
            // shows no recommended row and never highlights.
            int powerSign = power < 0L ? -1 : power == 0L ? 0 : 1;
            if (powerSign > 0) {
                r.e0_2 rowMeasure1 = r.d0_2.b(rowArrangement, alignmentCenter, composer, 48);
                int groupKey7 = G.d.J(composer);
                G.s0_2 ctx7 = composer.A();
                S.q_2 modifierSlot7 = S.a_2.d(composer, companion);
                r0.i_2 nodeFactory7 = r0.j_2.a();
                composer.e0();
                if (composer.D()) {
                    composer.m(nodeFactory7);
                } else {
                    composer.n0();
                }
                r0.h_2 updater7 = ComposeUtils.updateSetterAlt(composer, rowMeasure1, composer, ctx7);
                if (composer.D() || !Intrinsics.areEqual(composer.P(), groupKey7)) {
                    ComposeUtils.startNodeGroup(groupKey7, composer, groupKey7, updater7);
                }
                G.d.c0(composer, r0.j_2.d(), modifierSlot7);
                AllianceLogContent.renderWarTitle("dragon_tower/ui_rogueliketower_icon_recommend", 26, 0.0F, composer, 54, 12);
                r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(companion, 6));
                String recommendKey = BattlePassStatus.formatText("Main_interface_recommend_power");
                // A blank translation drops the label and ": ", leaving just the formatted number.
                String recommendPrefix = StringsKt.isBlank(recommendKey) ? "" : recommendKey.concat(": ");
                List settingKeys = WeeklyEventKt.settingKeys;
                // formatCoins turns the raw long into the displayed number; the same formatter is
                // used for team power, so both rows read alike.
                String recommendText = WeeklyEventKt.formatCoins(power);
                GoldMinerScreens.LabelText(recommendPrefix + recommendText, BotScreens.packFromDouble(13.5), AppTheme.getColorPrimary(), true, false, null, null, 0, composer, 3120, 240);
                composer.t();
            }
            composer.u();
            JSONObject powerData;
            // powerData stays null when progress has no "power" key or holds JSONObject.NULL
            // there, which leads straight to the unknown-power text.
            if (progressData.has("power") && !progressData.isNull("power")) {
                powerData = progressData;
            } else {
                powerData = null;
            }
            Long powerValue;
            if (powerData != null) {
                Object value = powerData.opt("power");
                String powerText;
                if (value != null) {
                    if (value.equals(JSONObject.NULL)) {
                        value = null;
                    }
                    if (value != null) {
                        powerText = value.toString();
                        if (powerText == null) {
                            powerText = "";
                        }
                    } else {
                        powerText = "";
                    }
                } else {
                    powerText = "";
                }
                // The value is parsed as a double and truncated, so "15000.7" gives 15000.
                // Unparseable text gives 0, and zero or negative results become null, treated like
                // a missing value.
                Double powerNumber = StringsKt.toDoubleOrNull(powerText);
                long powerLong;
                if (powerNumber != null) {
                    powerLong = (long) powerNumber.doubleValue();
                } else {
                    powerLong = 0L;
                }
                powerValue = powerLong;
                if (powerLong <= 0L) {
                    powerValue = null;
                }
            } else {
                powerValue = null;
            }
            // This row is always emitted, with either the unknown-power hint or the team-power
            // value.
            r.e0_2 rowMeasure2 = r.d0_2.b(rowArrangement, alignmentCenter, composer, 48);
            int groupKey8 = G.d.J(composer);
            G.s0_2 ctx8 = composer.A();
            S.q_2 modifierSlot8 = S.a_2.d(composer, companion);
            r0.i_2 nodeFactory8 = r0.j_2.a();
            composer.e0();
            if (composer.D()) {
                composer.m(nodeFactory8);
            } else {
                composer.n0();
            }
            r0.h_2 updater8 = ComposeUtils.updateSetterAlt(composer, rowMeasure2, composer, ctx8);
            if (composer.D() || !Intrinsics.areEqual(composer.P(), groupKey8)) {
                ComposeUtils.startNodeGroup(groupKey8, composer, groupKey8, updater8);
            }
            G.d.c0(composer, r0.j_2.d(), modifierSlot8);
            float powerIconSize = 26;
            AllianceLogContent.renderWarTitle("dragon_tower/ui_rogueliketower_icon_power", powerIconSize, 0.0F, composer, 54, 12);
            float smallSpacing = 6;
            r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(companion, smallSpacing));
            // A null value shows a fixed hint asking for a refresh instead of a number.
            if (powerValue == null) {
                composer.a0(1986746249);
                GoldMinerScreens.LabelText(LanguageRegistry.translate("Мощь неизвестна — нажмите «Обновить»."), BotScreens.packFromInt(13), Z.p_2.d(4287253248L), false, false, null, null, 0, composer, 432, 248);
                composer.u();
            } else {
                composer.a0(1986749428);
                String powerTitle = LanguageRegistry.translate("Мощь команды");
                List settingKeysB = WeeklyEventKt.settingKeys;
                // Team power is highlighted when it is below the recommended power
                GoldMinerScreens.LabelText(A.q_2.z(powerTitle, ": ", WeeklyEventKt.formatCoins(powerValue.longValue())), BotScreens.packFromDouble(13.5), powerSign > 0 && powerValue.longValue() < power ? Z.p_2.d(4294913846L) : Z.p_2.d(4280252986L), true, false, null, null, 0, composer, 3120, 240);
                composer.u();
            }
            composer.t();
            composer.a0(-1552529121);
            m.G_2 interactionSourceLocal = interactionSource;
            // Both the fast-pass and castle rows live only inside this check, so other stages and
            // the last stage never show them.
            if (stageNumber == currentStageNum && !isLastStage) {
                // Fast-pass hint for the current stage
                String fastText;
                // all_passed is checked before fast_ready, so a fully passed run hides the hint
                // even when fast_ready is also true.
                if (RequestBuilder.getBoolean("all_passed", progressData, false)) {
                    fastText = "";
                } else if (RequestBuilder.getBoolean("fast_ready", progressData, false)) {
                    List languagesD = LanguageRegistry.LANGUAGES;
                    fastText = LanguageRegistry.translate("Быстрый проход доступен");
                } else {
                    // Each known reason maps to its own phrase; an empty or unrecognised reason
                    // gives "", which later suppresses the row.
                    String fastReason = RequestBuilder.getStringOrDefault("fast_reason", "", progressData);
                    String fastDetail;
                    switch (fastReason) {
                        case "from_level":
                            {
                                List languagesE = LanguageRegistry.LANGUAGES;
                                // The phrase is filled with progress.fast_from read through
                                // getLongField, which is also given 8L.
                                fastDetail = LanguageRegistry.format("открывается с этапа {0}", RequestBuilder.getLongField(8L, "fast_from", progressData));
                                break;
                            }
                        case "weak":
                            {
                                List languagesF = LanguageRegistry.LANGUAGES;
                                fastDetail = LanguageRegistry.translate("нужна мощь не меньше 1,5× рекомендуемой");
                                break;
                            }
                        case "no_power":
                            {
                                List languagesG = LanguageRegistry.LANGUAGES;
                                fastDetail = LanguageRegistry.translate("мощь неизвестна");
                                break;
                            }
                        case "no_jump":
                            {
                                List languagesH = LanguageRegistry.LANGUAGES;
                                fastDetail = LanguageRegistry.translate("у этапа нет быстрого прохода");
                                break;
                            }
                        default:
                            fastDetail = "";
                            break;
                    }
                    if (StringsKt.isBlank(fastDetail)) {
                        fastText = "";
                    } else {
                        List languagesI = LanguageRegistry.LANGUAGES;
                        fastText = LanguageRegistry.format("Быстрый проход: {0}", fastDetail);
                    }
                }
                // Turning blank into null lets the single null test below decide whether any
                // fast-pass row is emitted.
                if (StringsKt.isBlank(fastText)) {
                    fastText = null;
                }
                composer.a0(-1552526352);
                if (fastText != null) {
                    r.e0_2 rowMeasure3 = r.d0_2.b(rowArrangement, alignmentCenter, composer, 48);
                    int groupKey9 = G.d.J(composer);
                    G.s0_2 ctx9 = composer.A();
                    S.q_2 modifierSlot9 = S.a_2.d(composer, companion);
                    r0.i_2 nodeFactory9 = r0.j_2.a();
                    composer.e0();
                    if (composer.D()) {
                        composer.m(nodeFactory9);
                    } else {
                        composer.n0();
                    }
                    r0.h_2 updater9 = ComposeUtils.updateSetterAlt(composer, rowMeasure3, composer, ctx9);
                    if (composer.D() || !Intrinsics.areEqual(composer.P(), groupKey9)) {
                        ComposeUtils.startNodeGroup(groupKey9, composer, groupKey9, updater9);
                    }
                    G.d.c0(composer, r0.j_2.d(), modifierSlot9);
                    // Inside this block the text came either from fast_ready or from a reason, and
                    // fastReady tells the two apart. Only the ready case passes true to
                    // applyGlow, gets the victory suffix and uses the first colour.
                    boolean fastReady = RequestBuilder.getBooleanOrFalse("fast_ready", progressData);
                    float fastSize = 24;
                    S.q_2 fastModifier = BatchPlanner.applyGlow(androidx.compose.foundation.layout.c_2.k(companion, fastSize), interactionSourceLocal, fastReady);
                    p0.F_2 fastBoxPolicy = r.n_2.e(centerAlignment, false);
                    int groupKey10 = G.d.J(composer);
                    G.s0_2 ctx10 = composer.A();
                    S.q_2 modifierSlot10 = S.a_2.d(composer, fastModifier);
                    r0.i_2 nodeFactory10 = r0.j_2.a();
                    composer.e0();
                    if (composer.D()) {
                        composer.m(nodeFactory10);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.c(), fastBoxPolicy);
                    G.d.c0(composer, r0.j_2.e(), ctx10);
                    r0.h_2 updater10 = r0.j_2.b();
                    if (composer.D() || !Intrinsics.areEqual(composer.P(), groupKey10)) {
                        ComposeUtils.startNodeGroup(groupKey10, composer, groupKey10, updater10);
                    }
                    G.d.c0(composer, r0.j_2.d(), modifierSlot10);
                    AllianceLogContent.renderWarTitle("dragon_tower/ui_activity_rogueliketower_icon_all", fastSize, 0.0F, composer, 54, 12);
                    composer.t();
                    r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(companion, smallSpacing));
                    // The victory text is appended only when fast_ready is true and the
                    // translation is non-blank, as "text — victory".
                    if (fastReady) {
                        String fastVictory = BattlePassStatus.formatText("DragonRoguelikeLevel_FastVictory_txt_5");
                        if (!StringsKt.isBlank(fastVictory)) {
                            fastText = A.q_2.z(fastText, " — ", fastVictory);
                        }
                    }
                    // fastReady also goes in as the fourth argument, as the matching argument of
                    // the team-power labels does, and picks the colour.
                    GoldMinerScreens.LabelText(fastText, BotScreens.packFromInt(13), fastReady ? Z.p_2.d(4280252986L) : Z.p_2.d(4281749614L), fastReady, false, null, null, 0, composer, 48, 240);
                    composer.t();
                }
                composer.u();
                // Checked independently of the fast-pass text, so the castle row can appear with
                // or without it, still only for the current, non-last stage.
                if (RequestBuilder.getBooleanOrFalse("castle_low", progressData)) {
                    r.e0_2 rowMeasure4 = r.d0_2.b(rowArrangement, alignmentCenter, composer, 48);
                    int groupKey11 = G.d.J(composer);
                    G.s0_2 ctx11 = composer.A();
                    S.q_2 modifierSlot11 = S.a_2.d(composer, companion);
                    r0.i_2 nodeFactory11 = r0.j_2.a();
                    composer.e0();
                    if (composer.D()) {
                        composer.m(nodeFactory11);
                    } else {
                        composer.n0();
                    }
                    r0.h_2 updater11 = ComposeUtils.updateSetterAlt(composer, rowMeasure4, composer, ctx11);
                    if (composer.D() || !Intrinsics.areEqual(composer.P(), groupKey11)) {
                        ComposeUtils.startNodeGroup(groupKey11, composer, groupKey11, updater11);
                    }
                    G.d.c0(composer, r0.j_2.d(), modifierSlot11);
                    AllianceLogContent.renderWarTitle("dragon_tower/ui_main_cityd_lock", 22, 29, composer, 438, 8);
                    r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(companion, smallSpacing));
                    // The unlock text is filled with progress.king.
                    GoldMinerScreens.LabelText(BattlePassStatus.formatText("DragonRoguelikeLevel_UnlockKingLevel", RequestBuilder.getLongOrZero("king", progressData)), BotScreens.packFromInt(13), Z.p_2.d(4289995544L), true, false, null, null, 0, composer, 3504, 240);
                    composer.t();
                }
            }
            composer.u();
            // Mode "old" ends with the chest row and energy line; any other mode ends with rewards
            // and stars.
            if (Intrinsics.areEqual(modeValue, "old")) {
                composer.a0(-882615307);
                S.q_2 columnPadded = androidx.compose.foundation.layout.c_2.d(companion);
                r.e0_2 rowMeasure5 = r.d0_2.b(r.i_2.e, S.b_2.m, composer, 6);
                int groupKey12 = G.d.J(composer);
                G.s0_2 ctx12 = composer.A();
                S.q_2 modifierSlot12 = S.a_2.d(composer, columnPadded);
                r0.i_2 nodeFactory12 = r0.j_2.a();
                composer.e0();
                if (composer.D()) {
                    composer.m(nodeFactory12);
                } else {
                    composer.n0();
                }
                r0.h_2 updater12 = ComposeUtils.updateSetterAlt(composer, rowMeasure5, composer, ctx12);
                if (composer.D() || !Intrinsics.areEqual(composer.P(), groupKey12)) {
                    ComposeUtils.startNodeGroup(groupKey12, composer, groupKey12, updater12);
                }
                G.d.c0(composer, r0.j_2.d(), modifierSlot12);
                composer.a0(1986799254);
                // Three stage chests, each locked, ready or claimed
                for (int index = 0; index < 3; index++) {
                    // progress.stages is looked up with stageNumber as a string key, for example
                    // "5" for stage 5; a missing object at either level leaves the chest "locked".
                    JSONObject stagesObj = progressData.optJSONObject("stages");
                    String stageState = "locked";
                    if (stagesObj != null) {
                        JSONObject stageObj = stagesObj.optJSONObject(String.valueOf(stageNumber));
                        if (stageObj != null) {
                            JSONArray claimed = stageObj.optJSONArray("claimed");
                            JSONArray ready = stageObj.optJSONArray("ready");
                            // "claimed" wins over "ready". With claimed [0] and ready [0, 1],
                            // chest 0 is claimed, chest 1 ready and chest 2 locked.
                            if (ApiHelpers.arrayContains(index, claimed)) {
                                stageState = "claimed";
                            } else if (ApiHelpers.arrayContains(index, ready)) {
                                stageState = "ready";
                            }
                        }
                    }
                    r.v_2 rowMeasure6 = r.t_2.a(r.i_2.c, vertAlign, composer, 48);
                    int rowKey = G.d.J(composer);
                    G.s0_2 rowCtx = composer.A();
                    S.q_2 rowModifier = S.a_2.d(composer, companion);
                    r0.i_2 rowFactory = ComposeUtils.startNodeRoot(r0.k_2.c, composer);
                    if (composer.D()) {
                        composer.m(rowFactory);
                    } else {
                        composer.n0();
                    }
                    r0.h_2 rowUpdater = ComposeUtils.setAndGet(composer, rowMeasure6, composer, rowCtx);
                    if (composer.D() || !Intrinsics.areEqual(composer.P(), rowKey)) {
                        ComposeUtils.startNodeGroup(rowKey, composer, rowKey, rowUpdater);
                    }
                    G.d.c0(composer, r0.j_2.d(), rowModifier);
                    float loopSize = 46;
                    // Only a "ready" chest passes true to applyGlow.
                    S.q_2 loopModifier = BatchPlanner.applyGlow(androidx.compose.foundation.layout.c_2.k(companion, loopSize), interactionSourceLocal, Intrinsics.areEqual(stageState, "ready"));
                    p0.F_2 boxMeasurePolicy3 = r.n_2.e(centerAlignment, false);
                    int rowKey2 = G.d.J(composer);
                    G.s0_2 rowCtx2 = composer.A();
                    S.q_2 rowModifier2 = S.a_2.d(composer, loopModifier);
                    r0.i_2 rowFactory2 = r0.j_2.a();
                    composer.e0();
                    if (composer.D()) {
                        composer.m(rowFactory2);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.c(), boxMeasurePolicy3);
                    G.d.c0(composer, r0.j_2.e(), rowCtx2);
                    r0.h_2 rowUpdater2 = r0.j_2.b();
                    if (composer.D() || !Intrinsics.areEqual(composer.P(), rowKey2)) {
                        ComposeUtils.startNodeGroup(rowKey2, composer, rowKey2, rowUpdater2);
                    }
                    G.d.c0(composer, r0.j_2.d(), rowModifier2);
                    androidx.compose.foundation.layout.b_2 fillA = androidx.compose.foundation.layout.b_2.a;
                    List languagesJ = GameStateParser.settingKeys;
                    // The image path is "dragon_tower/" plus the key chestIconKey returns for this
                    // state and index.
                    AllianceLogContent.renderWarTitle(ComposeUtils.concatStrings("dragon_tower/", GameStateParser.chestIconKey(stageState, index)), loopSize, 0.0F, composer, 48, 12);
                    composer.a0(-848859132);
                    // Only a claimed chest gets the small tick drawn inside its box, on top of the
                    // chest image.
                    if (Intrinsics.areEqual(stageState, "claimed")) {
                        S.q_2 claimedModifier = fillA.b(companion, S.b_2.l);
                        p0.F_2 boxMeasurePolicy4 = r.n_2.e(centerAlignment, false);
                        int claimKey = G.d.J(composer);
                        G.s0_2 claimCtx = composer.A();
                        S.q_2 claimPadded = S.a_2.d(composer, claimedModifier);
                        r0.i_2 claimFactory = r0.j_2.a();
                        composer.e0();
                        if (composer.D()) {
                            composer.m(claimFactory);
                        } else {
                            composer.n0();
                        }
                        G.d.c0(composer, r0.j_2.c(), boxMeasurePolicy4);
                        G.d.c0(composer, r0.j_2.e(), claimCtx);
                        r0.h_2 claimUpdater = r0.j_2.b();
                        if (composer.D() || !Intrinsics.areEqual(composer.P(), claimKey)) {
                            ComposeUtils.startNodeGroup(claimKey, composer, claimKey, claimUpdater);
                        }
                        G.d.c0(composer, r0.j_2.d(), claimPadded);
                        AllianceLogContent.renderWarTitle("ui/ui_img_common_tick", 20, 0.0F, composer, 54, 12);
                        composer.t();
                    }
                    composer.u();
                    composer.t();
                    // sizeOptions.get(index) runs for indices 0, 1 and 2, so that list needs at
                    // least three entries or this line throws.
                    GoldMinerScreens.LabelText(GameStateParser.chestLabel(stageState, ((Number) GameStateParser.sizeOptions.get(index)).intValue()), BotScreens.packFromInt(11), AppTheme.getColorPrimary(), false, false, null, L0.g_2.a(3), 2, composer, 12582960, 56);
                    composer.t();
                }
                composer.u();
                composer.t();
                r.e0_2 rowMeasure7 = r.d0_2.b(r.i_2.a, alignmentCenter, composer, 48);
                int tailKey = G.d.J(composer);
                G.s0_2 tailCtx = composer.A();
                S.q_2 tailModifier = S.a_2.d(composer, companion);
                r0.i_2 tailFactory = ComposeUtils.startNodeRoot(r0.k_2.c, composer);
                if (composer.D()) {
                    composer.m(tailFactory);
                } else {
                    composer.n0();
                }
                r0.h_2 tailUpdater = ComposeUtils.updateSetterAlt(composer, rowMeasure7, composer, tailCtx);
                if (composer.D() || !Intrinsics.areEqual(composer.P(), tailKey)) {
                    ComposeUtils.startNodeGroup(tailKey, composer, tailKey, tailUpdater);
                }
                G.d.c0(composer, r0.j_2.d(), tailModifier);
                // Energy row: an icon, a fixed spacer, then the per-battle cost.
                AllianceLogContent.renderWarTitle("rogue_tower/ui_rogueliketower_icon_strength", 24, powerIconSize, composer, 438, 8);
                r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(companion, smallSpacing));
                List languagesK = LanguageRegistry.LANGUAGES;
                String energyText;
                if (levelData != null) {
                    Object value = levelData.opt("energy");
                    if (value != null) {
                        if (value.equals(JSONObject.NULL)) {
                            value = null;
                        }
                        if (value != null) {
                            energyText = value.toString();
                            if (energyText == null) {
                                energyText = "";
                            }
                        } else {
                            energyText = "";
                        }
                    } else {
                        energyText = "";
                    }
                } else {
                    energyText = "";
                }
                // level.energy is parsed as a double and truncated, so "5" or "5.0" gives 5; a
                // null level, missing key or non-numeric text uses 3.
                Double energyNumber = StringsKt.toDoubleOrNull(energyText);
                GoldMinerScreens.LabelText(LanguageRegistry.format("ОД на бой: {0}", energyNumber != null ? (long) energyNumber.doubleValue() : 3L), BotScreens.packFromInt(13), AppTheme.getColorPrimary(), false, false, null, null, 0, composer, 48, 248);
                composer.t();
                composer.u();
            } else {
                composer.a0(-881430146);
                // A null level passes null for the rewards; the grid and its header appear only
                // when the parsed list is non-empty.
                ArrayList list = BattlePassStatus.parseItems(levelData != null ? levelData.optJSONArray("rewards") : null);
                composer.a0(-1552451328);
                if (!list.isEmpty()) {
                    GoldMinerScreens.LabelText(BattlePassStatus.formatText("DragonRoguelikeLevel_level_reward"), BotScreens.packFromInt(13), AppTheme.getColorPrimary(), true, false, null, null, 0, composer, 3120, 240);
                    // The grid content is built from the reward list and isCompleted, with 3 as
                    // its third argument.
                    app.compose.layout.G_2.a(null, r.i_2.g(smallSpacing), r.i_2.g(smallSpacing), 0, 0, null, O.f.b(18968557, new EventPanelContent(list, completed, 3), composer), composer, 1573296, 57);
                }
                composer.u();
                r.e0_2 rowMeasure8 = r.d0_2.b(rowArrangement, alignmentCenter, composer, 48);
                int groupKey13 = G.d.J(composer);
                G.s0_2 ctx13 = composer.A();
                S.q_2 modifierSlot13 = S.a_2.d(composer, companion);
                r0.i_2 nodeFactory13 = r0.j_2.a();
                composer.e0();
                if (composer.D()) {
                    composer.m(nodeFactory13);
                } else {
                    composer.n0();
                }
                r0.h_2 updater13 = ComposeUtils.updateSetterAlt(composer, rowMeasure8, composer, ctx13);
                if (composer.D() || !Intrinsics.areEqual(composer.P(), groupKey13)) {
                    ComposeUtils.startNodeGroup(groupKey13, composer, groupKey13, updater13);
                }
                G.d.c0(composer, r0.j_2.d(), modifierSlot13);
                AllianceLogContent.renderWarTitle("rogue_tower/ui_item_rogueliketower_star", 22, 0.0F, composer, 54, 12);
                r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(companion, smallSpacing));
                // Star count comes from level.stars through getLongField, which is also given 1L,
                // and is shown even when level is null.
                GoldMinerScreens.LabelText(LanguageRegistry.format("Звёзды этапа: {0}", RequestBuilder.getLongField(1L, "stars", levelData)), BotScreens.packFromInt(13), AppTheme.getColorPrimary(), false, false, null, null, 0, composer, 48, 248);
                composer.t();
                composer.u();
            }
        }
        // Returned on both the short and full paths; the card itself is produced only through the
        // composer calls.
        return Unit.INSTANCE;
    }
}
