package garvavik;

import A0.M_2;

import D.H0_2;

import G.Z_2;
import G.d1_2;
import G.s0_2;
import G.x0_2;

import Z.Q_2;

import app.update.ActionLambda;

import app.ui.AppTheme;
import app.ui.ComposeUtils;

import app.roster.MarchStatusContent;

import app.kvk2.TimedContinuation;

import app.farm.AllianceLogContent;
import app.farm.BotScreens;
import app.farm.DrawerContent;
import app.farm.ShopComposables;

import app.kvk3.BatteryTips;

import app.tasks2.ValueMapper;

import app.shop.ShopMessenger;

import app.resources.LanguageRegistry;

import java.util.ArrayList;
import java.util.List;

import app.compose.layout.d0_2;
import app.compose.layout.e0_2;
import app.compose.layout.f0_2;
import app.compose.layout.g0_2;

public abstract class BattleComposables {

    public static final long titleColor = Z.p_2.d(4283261305L);

    public static final long bodyColor = Z.p_2.d(4286682023L);

    public static final long colorAccent2 = Z.p_2.d(4288696877L);

    public static final long colorAccent3 = Z.p_2.d(4289930782L);

    public static final M_2 defaultTextStyle = new M_2(0L, 0L, null, null, 0L, new Q_2(Z.u_2.b, 3.0F, 2), null, 0,
            0L, null, 16769023);

    /**
     * Draws the invasion settings card: a status block, built from state, then the editable modes
     * from inv. Edits are reported through onEdit. owner prefixes the keys of the number fields.
     * changed carries the caller's per-parameter change bits, three bits per parameter in argument
     * order.
     */
    public static final void InvasionSettings(
            InvasionPrefs inv,
            InvasionState state,
            long offsetSeconds,
            String owner,
            U1.e_2 onEdit,
            G.r_2 composer,
            int changed
    ) {
        composer.c0(-580243553);

        // Change flags of the parameters, used to skip or repeat the composition
        int dirty;
        // Each parameter has its own three-bit slot: inv at bits 1-3, state at 4-6, offsetSeconds
        // at 7-9, owner at 10-12, onEdit at 13-15. When the caller left a slot empty, it is filled
        // from the composer: the higher bit for changed (4, 32, 256, 2048, 16384), the lower bit
        // for same.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(inv) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // For state, bit 0x40 from the caller picks composer.i instead of composer.g for the
            // comparison.
            dirty |= ((changed & 0x40) == 0 ? composer.g(state) : composer.i(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(offsetSeconds) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(owner) ? 2048 : 1024;
        }
        int combinedState = (changed & 0x6000) == 0 ? dirty | (composer.i(onEdit) ? 16384 : 8192) : dirty;

        // Skip only when every parameter slot reports "same" and bit 0 is clear: the unchanged
        // bits are 2|16|128|1024|8192 = 9362, and the mask 0x2493 adds bit 0. One changed
        // parameter breaks the equality and forces a full pass.
        if ((combinedState & 0x2493) == 9362 && composer.E()) {
            composer.U();
        } else {
            GarvaVikInvasionLayout outerLayout = DrawerContent.invasionLayout(inv, state);
            InvasionInfo koInv;
            // A null state or missing info falls back to an empty InvasionInfo, so the reads of
            // koInv below need no null checks.
            if (state == null || (koInv = state.info) == null) {
                koInv = new InvasionInfo();
            }
            // Times use the snapshot's own clock when there is a snapshot, otherwise wall-clock
            // seconds, plus the offset. For example, updatedAt 1000 and offset 30 give 1030.
            long nowSeconds = (state != null ? state.updatedAt : System.currentTimeMillis() / 1000L) + offsetSeconds;

            S.n_2 modifier = S.n_2.a;
            S.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifier);
            float cardPadding = 10;
            S.q_2 topPadded = androidx.compose.foundation.layout.a_2.j(fullWidth, 0.0F, cardPadding, 0.0F, 0.0F, 13);
            long cardColor = Z.p_2.d(4294966776L);
            float gap = 8;
            S.q_2 cardModifier = androidx.compose.foundation.layout.a_2.g(AllianceLogContent.border(
                    androidx.compose.foundation.a_2.b(topPadded, cardColor, w.e_2.a(gap)), 1, Z.p_2.d(4292915232L),
                    w.e_2.a(gap)), cardPadding, cardPadding);
            r.c_2 columnArrangement = r.i_2.c;
            S.g_2 startAlignment = S.b_2.p;
            r.v_2 columnPolicy = r.t_2.a(columnArrangement, startAlignment, composer, 0);
            int compositeKeyHash = G.d.J(composer);
            s0_2 localMap = composer.A();
            S.q_2 columnModifier = S.a_2.d(composer, cardModifier);
            r0.i_2 nodeFactory = ComposeUtils.startLayoutNode(r0.k_2.c, composer);
            // The first branch runs when the node is being inserted. Otherwise the existing node
            // is kept.
            if (composer.D()) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            r0.h_2 composeNodeUpdater = ComposeUtils.applyColumnPolicy(composer, columnPolicy, composer, localMap);
            // The key hash is written on insertion, or when the stored value no longer matches
            // compositeKeyHash.
            if (composer.D() || !V1.i_2.a(composer.P(), compositeKeyHash)) {
                ComposeUtils.setKeyHash(compositeKeyHash, composer, compositeKeyHash, composeNodeUpdater);
            }
            G.d.c0(composer, r0.j_2.d(), columnModifier);
            // This group stays open through the whole panel. Both branches of the peace check
            // close it: the empty branch with one u(), the other with the second of its two u()
            // calls. After that, t() closes the column.
            composer.a0(80841704);
            drawGarvaVikBanner(0, composer);
            List languages = LanguageRegistry.LANGUAGES;
            String langText = LanguageRegistry.translate("Режимы действуют только на стадии «Межсерверное Вторжение»; на других стадиях бот воюет обычными настройками ниже.");
            long colorVal = AppTheme.getColorOnBackground();
            long fontSize = BotScreens.packFromInt(12);
            float smallGap = 4;
            H0_2.b(langText, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13), colorVal,
                    fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);

            GarvaVikInvasionLayout stageLayout = DrawerContent.invasionLayout(inv, state);
            String previewText;
            // The preview only shows when a peace mode is chosen, it does not apply yet, and a
            // state exists to name the current stage.
            if (stageLayout.peace.length() > 0 && !stageLayout.applies && state != null) {
                List languages2 = LanguageRegistry.LANGUAGES;
                previewText = LanguageRegistry.format(
                        "Сейчас стадия «{0}» — режимы вторжения заработают на стадии «{1}», до неё бой идёт обычными настройками ниже.",
                        BotScreens.getBattleTitle(state.stage),
                        BotScreens.getBattleTitle(2301));
            } else {
                previewText = "";
            }

            // This group wraps the optional line, so the calls that follow stay in step whether or
            // not the line is drawn.
            composer.a0(-1937051224);
            if (previewText.length() > 0) {
                long statusSize = BotScreens.packFromDouble(12.5);
                H0_2.b(previewText, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13),
                        colorAccent2, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3504, 0, 131056);
            }
            composer.u();

            composer.a0(-1937046526);
            Z_2 emptyMarker = G.m_2.a;
            // Inside this block state is known to be non-null, which the later state.scoreKnown
            // read depends on.
            if (state != null && state.ok) {
                S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.d(modifier), 0.0F, gap, 0.0F, 0.0F, 13);
                S.h_2 rowAlignment = S.b_2.n;
                e0_2 rowPolicy = d0_2.b(r.i_2.a, rowAlignment, composer, 48);
                int rowKeyHash = G.d.J(composer);
                s0_2 compCtx = composer.A();
                S.q_2 rowMaterialized = S.a_2.d(composer, rowModifier);
                r0.i_2 rowCtor = r0.j_2.a();
                composer.e0();
                if (composer.D()) {
                    composer.m(rowCtor);
                } else {
                    composer.n0();
                }
                r0.h_2 rowUpdater = ComposeUtils.applyRowPolicy(composer, rowPolicy, composer, compCtx);
                if (composer.D() || !V1.i_2.a(composer.P(), rowKeyHash)) {
                    ComposeUtils.setKeyHash(rowKeyHash, composer, rowKeyHash, rowUpdater);
                }
                G.d.c0(composer, r0.j_2.d(), rowMaterialized);
                g0_2 rs = g0_2.b;
                // The role banner sits in the row ahead of the text column, and the column takes
                // the remaining width.
                showRoleBanner(koInv.role, koInv.homeServer, composer, 0);
                S.q_2 bannerPadded = androidx.compose.foundation.layout.a_2.j(f0_2.c(rs, modifier, 1.0F), gap, 0.0F,
                        0.0F, 0.0F, 14);
                r.v_2 innerCol = r.t_2.a(columnArrangement, startAlignment, composer, 0);
                int innerColKeyHash = G.d.J(composer);
                s0_2 innerCompCtx = composer.A();
                S.q_2 innerColModifier = S.a_2.d(composer, bannerPadded);
                r0.i_2 innerCtor = r0.j_2.a();
                composer.e0();
                if (composer.D()) {
                    composer.m(innerCtor);
                } else {
                    composer.n0();
                }
                r0.h_2 innerUpdater = ComposeUtils.applyColumnPolicy(composer, innerCol, composer, innerCompCtx);
                if (composer.D() || !V1.i_2.a(composer.P(), innerColKeyHash)) {
                    ComposeUtils.setKeyHash(innerColKeyHash, composer, innerColKeyHash, innerUpdater);
                }
                G.d.c0(composer, r0.j_2.d(), innerColModifier);

                String roleText;
                // An unknown role, or an empty role string, falls back to the "not yet known"
                // text. Any role other than "attack" gets the defending wording.
                if (koInv.known && koInv.role.length() != 0) {
                    String role = koInv.role;
                    int homeServer = koInv.homeServer;
                    if (role.equals("attack")) {
                        int targetServer = koInv.targetServer;
                        // A target of 0 or less drops the server number from the sentence.
                        if (targetServer > 0) {
                            List languages2 = LanguageRegistry.LANGUAGES;
                            roleText = LanguageRegistry.format(
                                    "Наш сервер {0} — «{1}»: игра пускает наших игроков на чужой сервер {2}.",
                                    homeServer,
                                    ShopComposables.roleTitle(role),
                                    targetServer);
                        } else {
                            List languages2 = LanguageRegistry.LANGUAGES;
                            roleText = LanguageRegistry.format(
                                    "Наш сервер {0} — «{1}»: игра пускает наших игроков на чужой сервер.",
                                    homeServer,
                                    ShopComposables.roleTitle(role));
                        }
                    } else {
                        List languages2 = LanguageRegistry.LANGUAGES;
                        roleText = LanguageRegistry.format(
                                "Наш сервер {0} — «{1}»: на чужой сервер игра не пускает, Престол защищаем дома.",
                                homeServer,
                                ShopComposables.roleTitle(role));
                    }
                } else {
                    List languages2 = LanguageRegistry.LANGUAGES;
                    roleText = LanguageRegistry.translate("Роль нашего сервера ещё не известна — игра сообщит её в начале вторжения.");
                }

                long roleColor = AppTheme.getColorPrimary();
                long roleFontSize = BotScreens.packFromInt(13);
                H0_2.b(roleText, null, roleColor, roleFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3072, 0, 131058);

                int attackSid = koInv.attackSid;
                int defenseSid;
                String dlText;
                // Both server ids must be positive. If either is 0, the attack/defend line is left
                // out.
                if (attackSid > 0 && (defenseSid = koInv.defenseSid) > 0) {
                    List languages2 = LanguageRegistry.LANGUAGES;
                    dlText = LanguageRegistry.format(
                            "{0}: сервер {1} · {2}: сервер {3}",
                            ShopComposables.roleTitle("attack"),
                            attackSid,
                            ShopComposables.roleTitle("defend"),
                            defenseSid);
                } else {
                    dlText = "";
                }

                composer.a0(1955555233);
                if (dlText.length() > 0) {
                    long dlColor = AppTheme.getColorOnBackground();
                    long dlFontSize = BotScreens.packFromInt(12);
                    H0_2.b(dlText, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 2, 0.0F, 0.0F, 13), dlColor,
                            dlFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120,
                            0, 131056);
                }
                composer.u();
                // The two t() calls close the inner column and then the row, in that order.
                composer.t();
                composer.t();

                composer.a0(-1937029931);
                // The score summary appears only when at least one duel score is above zero.
                if (koInv.duelAttack > 0L || koInv.duelDefense > 0L) {
                    scoreSummary(koInv, composer, 8);
                }
                composer.u();

                composer.a0(-1937027310);
                Object keyFnObj = composer.P();
                // A new mapper is built only when P() returns the empty marker. Later passes reuse
                // the stored one.
                if (keyFnObj == emptyMarker) {
                    keyFnObj = new ValueMapper(8);
                    composer.k0(keyFnObj);
                }
                U1.c_2 keyFn = (U1.c_2) keyFnObj;
                composer.u();
                // The key prefix joins the mapped cross items with "|" and appends the run's
                // active flag. With items mapped to A and B and an active run, it is "A|B|true". A
                // change in either one changes every item key.
                String crossKeyPrefix = I1.n_2.l1(koInv.cross, "|", null, null, keyFn, 30) + "|"
                        + koInv.getRun().isActive();

                composer.a0(-1937025085);
                List crossList = koInv.cross;
                int crossIdx = 0;
                for (Object crossObj : crossList) {
                    int itemIndex = crossIdx;
                    crossIdx = crossIdx + 1;
                    // itemIndex can only go negative if the counter wraps past Integer.MAX_VALUE.
                    // That path ends in a throw.
                    if (itemIndex < 0) {
                        I1.o_2.O0();
                        throw null;
                    }
                    GarvaVikCross crossItem = (GarvaVikCross) crossObj;
                    LabeledContainer(itemIndex, 384, composer,
                            O.f.b(-1657095597, new MarchStatusContent(2, nowSeconds, crossItem), composer),
                            crossKeyPrefix);
                }
                composer.u();

                composer.a0(-1937022285);
                if (koInv.stageIsInvasion && state.scoreKnown) {
                    // Shifting by 3 moves the state slot (bits 4-6) down to bits 1-3, which are
                    // passed as ScoreSection's first slot, with bit 8 added.
                    ScoreSection(state, composer, (combinedState >> 3 & 14) | 8);
                }
                composer.u();

                if (koInv.getRun().isActive()) {
                    // The run entry takes index crossList.size(), so it comes after the cross
                    // items and never repeats one of their indexes.
                    LabeledContainer(crossList.size(), 384, composer,
                            O.f.b(226223070, new MarchStatusContent(3, offsetSeconds, koInv), composer),
                            crossKeyPrefix);
                }
            }

            composer.u();

            List languages2 = LanguageRegistry.LANGUAGES;
            drawMailLine(0, composer, LanguageRegistry.translate("Престол мирный?"));

            // There are three options, and the first is the empty string.
            List toggleOptions = I1.o_2.J0(new String[]{"", "1", "0"});
            composer.a0(-1937012960);
            Object peaceLabelObj = composer.P();
            if (peaceLabelObj == emptyMarker) {
                peaceLabelObj = new ValueMapper(11);
                composer.k0(peaceLabelObj);
            }
            U1.c_2 peaceLabel = (U1.c_2) peaceLabelObj;
            composer.u();
            composer.a0(-1937011648);
            Object attackLabelObj = composer.P();
            if (attackLabelObj == emptyMarker) {
                attackLabelObj = new ValueMapper(9);
                composer.k0(attackLabelObj);
            }
            U1.c_2 attackLabel = (U1.c_2) attackLabelObj;
            composer.u();

            composer.a0(-1937011295);
            // editFlag == 16384 means the onEdit slot reports a change, and invFlag == 4 means the
            // inv slot does. Either one forces every handler below to be rebuilt so it holds the
            // current onEdit and inv. Otherwise the stored handler is reused.
            int editFlag = 0xE000 & combinedState;
            int invFlag = combinedState & 14;
            int stateSafe = (editFlag == 16384 ? 1 : 0) | (invFlag == 4 ? 1 : 0);
            Object hasRoleAltObj = composer.P();
            // The last constructor argument differs for each control. Each AppContext below uses
            // its own value from 0 to 8.
            if (stateSafe != 0 || hasRoleAltObj == emptyMarker) {
                hasRoleAltObj = new AppContext(onEdit, inv, 0);
                composer.k0(hasRoleAltObj);
            }
            U1.c_2 hasRoleAlt = (U1.c_2) hasRoleAltObj;
            composer.u();

            drawTabContent(toggleOptions, outerLayout.peace, peaceLabel, attackLabel, hasRoleAlt, composer, 3462);

            String peace = outerLayout.peace;
            String peaceDesc = DrawerContent.peaceDescription(peace);
            long descColor = AppTheme.getColorOnBackground();
            long descFontSize = BotScreens.packFromDouble(12.5);
            H0_2.b(peaceDesc, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13),
                    descColor, descFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3120, 0, 131056);

            infoLine(6, composer, koInv.scheduleText(nowSeconds));

            // With no peace mode chosen, everything after the schedule line is hidden, and only
            // the open group is closed.
            if (peace.length() == 0) {
                composer.u();
            } else {
                composer.a0(-1937000829);
                boolean showSideGroup = outerLayout.showMode;
                String mode = outerLayout.mode;

                if (showSideGroup) {
                    drawMailLine(0, composer, LanguageRegistry.translate("Где стоит замок"));
                    List holdTimes = WarOptions.holdTimes;
                    List sides = WarOptions.sides;
                    composer.a0(-1936997729);
                    Object modeOptionsObj = composer.P();
                    if (modeOptionsObj == emptyMarker) {
                        modeOptionsObj = new ValueMapper(10);
                        composer.k0(modeOptionsObj);
                    }
                    U1.c_2 modeOptions = (U1.c_2) modeOptionsObj;
                    composer.u();

                    composer.a0(-1936996423);
                    // The castle label handler is rebuilt whenever outerLayout differs from the
                    // last pass, because it holds that layout.
                    boolean modeChanged = composer.i(outerLayout);
                    Object modeTab = composer.P();
                    if (modeChanged || modeTab == emptyMarker) {
                        modeTab = new ShopMessenger(1, outerLayout);
                        composer.k0(modeTab);
                    }
                    U1.c_2 castleLabel = (U1.c_2) modeTab;
                    composer.u();

                    composer.a0(-1936995296);
                    int castleExtra = (editFlag == 16384 ? 1 : 0) | (invFlag == 4 ? 1 : 0);
                    Object castlePosObj = composer.P();
                    if (castleExtra != 0 || castlePosObj == emptyMarker) {
                        castlePosObj = new AppContext(onEdit, inv, 1);
                        composer.k0(castlePosObj);
                    }
                    U1.c_2 castlePos = (U1.c_2) castlePosObj;
                    composer.u();

                    drawTabContent(sides, outerLayout.mode, modeOptions, castleLabel, castlePos, composer, 384);

                    String castleDesc;
                    // Any mode other than "away" gets the defend-at-home description.
                    if (mode.equals("away")) {
                        List languages3 = LanguageRegistry.LANGUAGES;
                        castleDesc = LanguageRegistry.translate("Отряды домой и на 100 %, переход на чужой сервер и посадка у чужого Престола; отряды остаются в замке, свитки — при первой возможности; раз в час — «Поделиться» замком и текст в чат, чтобы враги приходили бить (5 очков за 1000 урона). После боя замок возвращается на свой сервер.");
                    } else {
                        List languages3 = LanguageRegistry.LANGUAGES;
                        castleDesc = LanguageRegistry.translate("Перед боем замок летит к своему Престолу, отряды стоят в гарнизоне Престола (100 очков в секунду на отряд), погибшие восстанавливаются свитками и снова идут в Престол.");
                    }
                    long castleColor = AppTheme.getColorOnBackground();
                    long castleFontSize = BotScreens.packFromDouble(12.5);
                    H0_2.b(castleDesc, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13),
                            castleColor, castleFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3120, 0, 131056);

                    // When away is not allowed, a note is added under the description. The picker
                    // still lists the sides.
                    if (!outerLayout.awayAllowed) {
                        String awayLabel = DrawerContent.awayUnavailableNote();
                        long awayFontSize = BotScreens.packFromDouble(12.5);
                        H0_2.b(awayLabel, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13),
                                colorAccent2, awayFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3504, 0, 131056);
                    }
                }
                composer.u();

                drawMailLine(0, composer, LanguageRegistry.translate("Настройки режима"));

                String capturePicker = LanguageRegistry.translate("Захват Престола");
                Iterable captureOptions = outerLayout.captures;
                ArrayList captureList = new ArrayList<>(I1.p_2.P0(captureOptions, 10));
                for (String captureKey : (Iterable<String>) captureOptions) {
                    String capLabel;
                    // Any key other than "own" or "enemy" is labelled as no capture.
                    if (captureKey.equals("own")) {
                        List languages3 = LanguageRegistry.LANGUAGES;
                        capLabel = LanguageRegistry.translate("свой Престол: гарнизон и штурм, если им владеет чужой альянс");
                    } else if (captureKey.equals("enemy")) {
                        List languages3 = LanguageRegistry.LANGUAGES;
                        capLabel = LanguageRegistry.translate("чужой Престол (не проверено живьём)");
                    } else {
                        List languages3 = LanguageRegistry.LANGUAGES;
                        capLabel = LanguageRegistry.translate("не захватывать");
                    }
                    captureList.add(BatteryTips.pair(captureKey, capLabel));
                }

                composer.a0(-1936978044);
                int captureExtra = (editFlag == 16384 ? 1 : 0) | (invFlag == 4 ? 1 : 0);
                Object captureHandlerObj = composer.P();
                if (captureExtra != 0 || captureHandlerObj == emptyMarker) {
                    captureHandlerObj = new AppContext(onEdit, inv, 2);
                    composer.k0(captureHandlerObj);
                }
                U1.c_2 captureHandler = (U1.c_2) captureHandlerObj;
                composer.u();

                optionPicker(capturePicker, captureList, outerLayout.capture, captureHandler, composer, 0);

                composer.a0(-1936976075);
                // The extra warning appears only for the "enemy" capture choice.
                if (V1.i_2.a(outerLayout.capture, "enemy")) {
                    List languages3 = LanguageRegistry.LANGUAGES;
                    String captureNote = LanguageRegistry.translate("Не проверено живьём: отряды сверх «Всегда дома» идут на чужой Престол. Во вторжении все потери — гибель, госпиталь не помогает.");
                    long noteFontSize = BotScreens.packFromDouble(12.5);
                    H0_2.b(captureNote, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13),
                            colorAccent3, noteFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3504, 0, 131056);
                }
                composer.u();

                composer.a0(-1936961884);
                if (outerLayout.getShowTp()) {
                    List languages3 = LanguageRegistry.LANGUAGES;
                    String tpLabel = LanguageRegistry.translate("Поставить замок у своего Престола к началу боя (перелёт сразу к Престолу, предмет «Продвинутый телепорт»)");
                    boolean tpChecked = inv.teleportToThrone();

                    composer.a0(-1936956377);
                    int tpExtra = (invFlag == 4 ? 1 : 0) | (editFlag == 16384 ? 1 : 0);
                    Object tpToggleObj = composer.P();
                    if (tpExtra != 0 || tpToggleObj == emptyMarker) {
                        tpToggleObj = new ChannelKinds(onEdit, inv, 0);
                        composer.k0(tpToggleObj);
                    }
                    U1.a_2 tpToggle = (U1.a_2) tpToggleObj;
                    composer.u();

                    BatteryTips.checkRow(tpLabel, tpChecked, tpToggle, null, false, composer, 0, 24);
                }
                composer.u();

                composer.a0(-1936954139);
                if (outerLayout.getShowReturn()) {
                    List languages3 = LanguageRegistry.LANGUAGES;
                    String returnLabel = LanguageRegistry.translate("Возвращаться после выбивания замка");
                    boolean returnChecked = inv.returnAfterKnockout();

                    composer.a0(-1936951505);
                    int returnExtra = (invFlag == 4 ? 1 : 0) | (editFlag == 16384 ? 1 : 0);
                    Object returnToggleObj = composer.P();
                    if (returnExtra != 0 || returnToggleObj == emptyMarker) {
                        returnToggleObj = new ChannelKinds(onEdit, inv, 1);
                        composer.k0(returnToggleObj);
                    }
                    U1.a_2 returnToggle = (U1.a_2) returnToggleObj;
                    composer.u();

                    BatteryTips.checkRow(returnLabel, returnChecked, returnToggle, null, false, composer, 0, 24);
                }
                composer.u();

                composer.a0(-1936949310);
                if (outerLayout.getShowReturnsMax()) {
                    List languages3 = LanguageRegistry.LANGUAGES;
                    String returnsMaxLabel = LanguageRegistry.translate("Возвратов за бой, не больше (0 — без предела)");
                    int returnsMaxVal = inv.maxReturns();
                    // Field keys are scoped by owner, for example "main" gives "main:returns".
                    // owner must be non-null here, since concat is called on it.
                    String returnsMaxKey = owner.concat(":returns");

                    composer.a0(-1936945497);
                    int returnsMaxExtra = (invFlag == 4 ? 1 : 0) | (editFlag == 16384 ? 1 : 0);
                    Object returnsMaxObj = composer.P();
                    if (returnsMaxExtra != 0 || returnsMaxObj == emptyMarker) {
                        returnsMaxObj = new AppContext(onEdit, inv, 3);
                        composer.k0(returnsMaxObj);
                    }
                    U1.c_2 returnsMaxOnChange = (U1.c_2) returnsMaxObj;
                    composer.u();

                    drawLabeledValue(returnsMaxLabel, returnsMaxVal, returnsMaxKey, returnsMaxOnChange, composer, 0);
                }
                composer.u();

                composer.a0(-1936943629);
                if (outerLayout.getShowHome()) {
                    List languages3 = LanguageRegistry.LANGUAGES;
                    String homeLabel = LanguageRegistry.translate("Всегда дома отрядов");
                    int homeVal = inv.homeSquads();
                    String homeKey = owner.concat(":home");

                    composer.a0(-1936941087);
                    int homeExtra = (editFlag == 16384 ? 1 : 0) | (invFlag == 4 ? 1 : 0);
                    Object homeObj = composer.P();
                    if (homeExtra != 0 || homeObj == emptyMarker) {
                        homeObj = new AppContext(onEdit, inv, 4);
                        composer.k0(homeObj);
                    }
                    U1.c_2 homeOnChange = (U1.c_2) homeObj;
                    composer.u();

                    drawLabeledValue(homeLabel, homeVal, homeKey, homeOnChange, composer, 0);
                }
                composer.u();

                composer.a0(-1936939089);
                if (outerLayout.getShowServer()) {
                    List languages3 = LanguageRegistry.LANGUAGES;
                    String serverLabel = LanguageRegistry.translate("Чужой сервер (0 — по данным игры)");
                    int serverVal = inv.enemyServer();
                    String serverKey = owner.concat(":server");

                    composer.a0(-1936935773);
                    int serverExtra = (editFlag == 16384 ? 1 : 0) | (invFlag == 4 ? 1 : 0);
                    Object serverObj = composer.P();
                    if (serverExtra != 0 || serverObj == emptyMarker) {
                        serverObj = new AppContext(onEdit, inv, 5);
                        composer.k0(serverObj);
                    }
                    U1.c_2 serverOnChange = (U1.c_2) serverObj;
                    composer.u();

                    drawLabeledValue(serverLabel, serverVal, serverKey, serverOnChange, composer, 0);

                    int targetServer = koInv.targetServer;
                    String serverNoteText = targetServer > 0
                            ? LanguageRegistry.format("По данным игры: сервер {0}", Integer.valueOf(targetServer))
                            : LanguageRegistry.translate("По данным игры чужой сервер пока не известен");

                    long serverNoteColor = AppTheme.getColorOnBackground();
                    long serverNoteFontSize = BotScreens.packFromInt(12);
                    H0_2.b(serverNoteText, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 2, 0.0F, 0.0F, 13),
                            serverNoteColor, serverNoteFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3120, 0, 131056);
                }
                composer.u();

                composer.a0(-1936923342);
                boolean showChat = outerLayout.getShowChat();
                String chatMode = inv.chatMode;
                if (showChat) {
                    List languages3 = LanguageRegistry.LANGUAGES;
                    drawMailLine(0, composer, LanguageRegistry.translate("Чат"));
                    String chatMethodLabel = LanguageRegistry.translate("Что отправлять");
                    List chatMethods = WarOptions.holdTimes;
                    Iterable chatOptions = WarOptions.getChatModes();
                    ArrayList chatMethodList = new ArrayList<>(I1.p_2.P0(chatOptions, 10));
                    for (String chatOptKey : (Iterable<String>) chatOptions) {
                        String chatOptLabel;
                        if (chatOptKey.equals("text")) {
                            List languages4 = LanguageRegistry.LANGUAGES;
                            chatOptLabel = LanguageRegistry.translate("только текст");
                        } else if (chatOptKey.equals("off")) {
                            List languages4 = LanguageRegistry.LANGUAGES;
                            chatOptLabel = LanguageRegistry.translate("выключен");
                        } else {
                            List languages4 = LanguageRegistry.LANGUAGES;
                            chatOptLabel = LanguageRegistry.translate("«Поделиться» замком и текст");
                        }
                        chatMethodList.add(BatteryTips.pair(chatOptKey, chatOptLabel));
                    }

                    composer.a0(-1936919391);
                    int chatMethodExtra = (editFlag == 16384 ? 1 : 0) | (invFlag == 4 ? 1 : 0);
                    Object chatMethodObj = composer.P();
                    if (chatMethodExtra != 0 || chatMethodObj == emptyMarker) {
                        chatMethodObj = new AppContext(onEdit, inv, 6);
                        composer.k0(chatMethodObj);
                    }
                    U1.c_2 chatMethodSelect = (U1.c_2) chatMethodObj;
                    composer.u();

                    optionPicker(chatMethodLabel, chatMethodList, inv.chatMode, chatMethodSelect, composer, 0);

                    composer.a0(-1936916357);
                    if (outerLayout.getShowShareOptions()) {
                        List languages4 = LanguageRegistry.LANGUAGES;
                        String shareMinutesLabel = LanguageRegistry.translate("Минут между сообщениями (не меньше 60)");
                        int shareMinutesVal = inv.shareMinutes();
                        String shareMinutesKey = owner.concat(":minutes");

                        composer.a0(-1936913304);
                        int shareMinutesExtra = (editFlag == 16384 ? 1 : 0) | (invFlag == 4 ? 1 : 0);
                        Object shareMinutesObj = composer.P();
                        if (shareMinutesExtra != 0 || shareMinutesObj == emptyMarker) {
                            shareMinutesObj = new AppContext(onEdit, inv, 7);
                            composer.k0(shareMinutesObj);
                        }
                        U1.c_2 shareMinutesOnChange = (U1.c_2) shareMinutesObj;
                        composer.u();

                        drawLabeledValue(shareMinutesLabel, shareMinutesVal, shareMinutesKey, shareMinutesOnChange,
                                composer, 0);

                        String channelLabel = LanguageRegistry.translate("Канал");
                        List channelModes = WarOptions.holdTimes;
                        Iterable channelOptions = WarOptions.getChatChannels();
                        ArrayList channelList = new ArrayList<>(I1.p_2.P0(channelOptions, 10));
                        for (Number channelNumber : (Iterable<Number>) channelOptions) {
                            int channelVal = channelNumber.intValue();
                            String channelValStr = String.valueOf(channelVal);
                            String channelName;
                            // Any channel value other than 1, 4 or 13 gets the auto label.
                            if (channelVal == 1) {
                                List languages5 = LanguageRegistry.LANGUAGES;
                                channelName = LanguageRegistry.translate("Королевство");
                            } else if (channelVal == 4) {
                                List languages5 = LanguageRegistry.LANGUAGES;
                                channelName = LanguageRegistry.translate("Мир");
                            } else if (channelVal == 13) {
                                List languages5 = LanguageRegistry.LANGUAGES;
                                channelName = LanguageRegistry.translate("Межсерверное вторжение");
                            } else {
                                List languages5 = LanguageRegistry.LANGUAGES;
                                channelName = LanguageRegistry.translate("авто — «Межсерверное вторжение», если открыт, иначе «Королевство»");
                            }
                            channelList.add(BatteryTips.pair(channelValStr, channelName));
                        }

                        // The stored channel is turned into a string so it matches the option keys
                        // built with String.valueOf above.
                        String chatChannel = String.valueOf(inv.chatChannel());

                        composer.a0(-1936906657);
                        int channelChatExtra = (editFlag == 16384 ? 1 : 0) | (invFlag == 4 ? 1 : 0);
                        Object channelObj = composer.P();
                        if (channelChatExtra != 0 || channelObj == emptyMarker) {
                            channelObj = new AppContext(onEdit, inv, 8);
                            composer.k0(channelObj);
                        }
                        U1.c_2 channelOnChange = (U1.c_2) channelObj;
                        composer.u();

                        optionPicker(channelLabel, channelList, chatChannel, channelOnChange, composer, 0);

                        List languages5 = LanguageRegistry.LANGUAGES;
                        String introText = LanguageRegistry.translate("Свой текст ({x} {y} — координаты замка; пусто — готовый текст)");
                        long introColor = AppTheme.getColorOnBackground();
                        long introFontSize = BotScreens.packFromInt(13);
                        H0_2.b(introText, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, gap, 0.0F, 0.0F, 13),
                                introColor, introFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3120, 0, 131056);

                        composer.a0(-1936897173);
                        // The text state is reseeded from inv.customText() only when the owner
                        // slot reads 2048 (owner changed) or nothing is stored yet. A change to
                        // inv alone keeps the text being typed, so the field does not jump back
                        // while the user edits.
                        int freeTextExtra = (combinedState & 0x1C00) == 2048 ? 1 : 0;
                        Object freeTextObj = composer.P();
                        if (freeTextExtra != 0 || freeTextObj == emptyMarker) {
                            freeTextObj = G.d.S(inv.customText());
                            composer.k0(freeTextObj);
                        }
                        d1_2 freeTextState = (G.g0_2) freeTextObj;
                        composer.u();

                        String freeTextValue = (String) freeTextState.getValue();
                        composer.a0(-1936894327);
                        // The non-short-circuit | makes composer.g(freeTextState) run on every
                        // pass. Switching to || would skip that call whenever an earlier operand
                        // is true.
                        boolean freeTextChanged = composer.g(freeTextState) | editFlag == 16384 | invFlag == 4;
                        Object freeTextEditObj = composer.P();
                        if (freeTextChanged || freeTextEditObj == emptyMarker) {
                            freeTextEditObj = new ActionLambda(onEdit, inv, freeTextState, 17);
                            composer.k0(freeTextEditObj);
                        }
                        U1.c_2 freeTextOnChange = (U1.c_2) freeTextEditObj;
                        composer.u();

                        BatteryTips.textField(freeTextValue, freeTextOnChange,
                                androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13), null,
                                0, false, false, false, 0.0F, false, false, composer, 196992, 0, 2008);

                        // The counter only shows the length against 200, for example "37 из 200
                        // знаков". Nothing here cuts the text.
                        String counterText = LanguageRegistry.format("{0} из {1} знаков",
                                ((String) freeTextState.getValue()).length(), 200);
                        long counterFontSize = BotScreens.packFromDouble(11.5);
                        H0_2.b(counterText, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 2, 0.0F, 0.0F, 13),
                                bodyColor, counterFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3504, 0, 131056);

                        // The preview is built from the live field value, not from inv, so it
                        // follows typing before the edit is saved.
                        String customText = (String) freeTextState.getValue();
                        String previewMessage = DrawerContent.chatMessagePreview(koInv.getRun().castleX(),
                                koInv.getRun().castleY(), customText, koInv.getRun().shareCastle);
                        boolean isCardText = V1.i_2.a(chatMode, "card_text");
                        // The share link is passed only when the run shares the castle. Otherwise
                        // an empty string is passed.
                        ChatShareMessage(0, composer, previewMessage,
                                koInv.getRun().shareCastle ? koInv.shareLink() : "", isCardText);
                    }
                    composer.u();

                    List languages4 = LanguageRegistry.LANGUAGES;
                    String queueNote = LanguageRegistry.translate("Персонажи одной лицензии пишут по очереди — не больше одного сообщения в час на чужой сервер и канал.");
                    long queueFontSize = BotScreens.packFromDouble(12.5);
                    H0_2.b(queueNote, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13),
                            colorAccent2, queueFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3504, 0, 131056);
                }
                composer.u();

                List languages3 = LanguageRegistry.LANGUAGES;
                drawMailLine(0, composer, LanguageRegistry.translate("Траты и риски"));
                iconNote("king_war", "ui_item_props_move0", "ui_bag_quality_orange",
                        LanguageRegistry.format(
                                "«{0}» — на каждую посадку у Престола и каждый возврат после выбивания, и у чужого, и у своего Престола. Нет предмета — бот ждёт 30 мин, самоцветы не тратит.",
                                LanguageRegistry.translate("Продвинутый телепорт")),
                        composer, 438);
                iconNote("king_war", "ui_item_props_restorepower_blue", "ui_bag_quality_blue",
                        LanguageRegistry.translate("Свитки «Восстановление Мощи» — без потолка, при первой возможности, как в KvK."),
                        composer, 438);
                iconNote("king_war", "ui_btn_common_tip3", "",
                        LanguageRegistry.translate("Потери во вторжении — гибель: лёгких ран нет, госпиталь не помогает, мощь отрядов возвращают только свитки."),
                        composer, 438);

                composer.a0(-1936839589);
                // The queue note repeats here only for the away mode with chat not turned off.
                if (V1.i_2.a(mode, "away") && !V1.i_2.a(chatMode, "off")) {
                    iconNote("ui", "ui_icon_map_castlemini_share", "",
                            LanguageRegistry.translate("Персонажи одной лицензии пишут по очереди — не больше одного сообщения в час на чужой сервер и канал."),
                            composer, 438);
                }
                composer.u();
                composer.u();
            }
            composer.t();
        }

        // Schedule a recomposition of this panel with the same arguments
        x0_2 restartScope = composer.v();
        // The restart passes the caller's original changed bits, not the bits computed above. When
        // v() returns null, nothing is scheduled.
        if (restartScope != null) {
            restartScope.f(new TimedContinuation(inv, state, offsetSeconds, owner, onEdit, changed));
        }
    }
}
