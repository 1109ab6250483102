/*
 * Draws the event screens as composables on a composer: a wheel card (score header, reward list
 * for the chosen mode, actions, awards, rank and settings), a wish-well card, and helpers for a
 * toggle row, item and token icons and a countdown line. Each function opens a group with
 * composer.c0 and builds a dirty mask from its arguments. It skips its body through composer.U()
 * when that mask matches a fixed pattern and composer.E() returns true. At the end it stores an
 * object holding its arguments on the scope from composer.v(). Data arrives as org.json objects,
 * and missing fields fall back to empty strings, zero, empty objects or fixed translated messages.
 * EventWheelCard derives the settings, their validity, the pending submit state and the selected
 * mode and index, then hands them to the WheelCard and WheelPanelContent content objects.
 */
package app.game;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

import R2.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.calc.CardRenderer;
import app.farm.BatchPlanner;
import app.farm.ComposeSlotContent;
import app.farm.ShopComposables;
import app.farm.GameIcons;

/**
 * Only static members: five shared color values plus the composables below, each taking a composer
 * and a changed mask besides its data arguments.
 */
public abstract class EventWheelComponents {
    public static final int stability;
    public static final long colorGold;
    public static final long colorBlue;
    public static final long colorRed;
    public static final long colorGray;
    public static final long colorGreen;

    static {
        // The colors are computed once, when the class initializes, by passing long literals to
        // Z.p_2.d; stability is a constant 0.
        stability = 0;
        colorGold = Z.p_2.d(4294431610L);
        colorBlue = Z.p_2.d(4294095687L);
        colorRed = Z.p_2.d(4288663797L);
        colorGray = Z.p_2.d(4286560492L);
        colorGreen = Z.p_2.d(4285213202L);
    }

    /**
     * Unlike the other functions here, changed comes first. Each parameter owns a slot in the
     * mask: label bits 1–3 (values 2/4), checked bits 4–6 (16/32), description bits 7–9 (128/256),
     * save bits 10–12 (1024/2048).
     */
    public static final void ActionButton(int changed, G.r_2 composer, U1.a_2 save, String label, String description,
            boolean checked) {
        composer.c0(-1927734308);
        int dirty;
        // A slot is only filled from the composer when the caller left it at zero: a true answer
        // sets the higher value (4 here), a false answer the lower one (2). A nonzero slot passed
        // in changed is kept as is.
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(description) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(save) ? 2048 : 1024;
        }
        // 0x493 masks bit 0 plus the lower bit of each slot, and 1170 is 2+16+128+1024, so the
        // body can only be skipped when all four queries gave their false answer and bit 0 is
        // clear. If, say, checked's query returns true, its slot holds 32, the comparison fails
        // and the row is rebuilt.
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.U();
        } else {
            // The row is only enabled while there is no description (blocking reason) to show.
            boolean enabled = StringsKt.isBlank(description);
            S.n_2 base = S.n_2.a;
            S.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            composer.a0(-1527167566);
            // saveBits isolates save's slot; only the value 2048 (the true answer for save) forces
            // a new click handler. Otherwise the object returned by composer.P() is reused, unless
            // it is the G.m_2.a sentinel that marks an empty slot.
            int saveBits = dirty & 0x1c00;
            int saveChanged = saveBits == 2048 ? 1 : 0;
            Object remembered = composer.P();
            G.Z_2 empty = G.m_2.a;
            if (saveChanged != 0 || remembered == empty) {
                // FlagToggleAction is built from 3, save and false, then stored with k0 so later
                // passes find it through P().
                remembered = new FlagToggleAction(3, save, false);
                composer.k0(remembered);
            }
            U1.a_2 onClick = (U1.a_2) remembered;
            // r(false) closes the group opened by a0 just above; every a0 in this file is paired
            // with one such close before sibling content is emitted.
            composer.r(false);
            S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.f(fillWidth,
                    enabled, null, null, onClick, 6), 0.0F, 2, 1);
            S.h_2 centerVertically = S.b_2.n;
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, rowModifier);
            r0.i_2 constructor = r0.j_2.b;
            // Node setup follows a fixed order: e0, then m with the constructor when O_3 is set or
            // n0 otherwise, then policy, locals, key hash and modifier written through G.d.c0. The
            // r(true) after the row's children closes it; reordering these calls would misalign
            // the groups.
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, rowPolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            // The key hash is written only when O_3 is set or when the value read back through P()
            // differs from keyHash.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            r.g0_2 rowScope = r.g0_2.b;
            composer.a0(1763500113);
            // The same save test as above, so the checkbox handler is rebuilt under exactly the
            // condition that rebuilds the row's click handler.
            int saveChanged2 = saveBits == 2048 ? 1 : 0;
            Object remembered2 = composer.P();
            if (saveChanged2 != 0 || remembered2 == empty) {
                // SettingsUpdateAction gets the same 3, save and false arguments as the click
                // handler, but is cast to a different function type (U1.c_2) because it is passed
                // as the checked-change callback.
                remembered2 = new SettingsUpdateAction(3, save, false);
                composer.k0(remembered2);
            }
            U1.c_2 onCheckedChange = (U1.c_2) remembered2;
            composer.r(false);
            // The last argument is dirty >> 3 & 0xe, which moves checked's bits 4–6 down to bits
            // 1–3, the slot of the first argument of D.m_2.a.
            D.m_2.a(checked, onCheckedChange, null, enabled, D.X_2.b(AppTheme.ColorSurface, 0L, 0L, composer, 62), null,
                    composer, dirty >> 3 & 0xe);
            // The label's colour alpha follows enabled: 1.0 when usable, 0.6 when a description
            // blocks it. Label's own bits pass straight through (dirty & 0xe), with 0x30 set for
            // the fixed font size.
            GoldMinerScreens.LabelText(label, app.farm.I_2.a0(14), Z.u_2.b(enabled ? 1.0F : 0.6F, AppTheme.ColorPrimary),
                    false, false, rowScope.d(base, 1.0F, true), null, 0, composer, dirty & 0xe | 0x30, 216);
            composer.r(true);
        }
        // When v() returns a scope, its d field is set to a MonsterCatalog built from all four
        // arguments, changed and 6. This happens whether the body ran or was skipped.
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new app.roster.MonsterCatalog(label, checked, description, save, changed, 6);
        }
    }

    /**
     * Slots: item bits 1–3, size bits 4–6. A null item draws nothing. Otherwise the icon type is
     * always "item".
     */
    public static final void ItemIcon(JSONObject item, float size, G.r_2 composer, int changed) {
        composer.c0(-1574527823);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(size) ? 32 : 16;
        }
        // 0x13 masks bits 0, 1 and 4, and 18 is 2+16, so skipping needs both queries to give their
        // false answer.
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            // A null item stores a DispatchPanel with tag 10 on the scope and returns at once, so
            // the tag-7 assignment at the end is never reached on this path.
            if (item == null) {
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new DispatchPanel(size, changed, 10, item);
                }
                return;
            }
            // When item_id is blank the plain "id" field is used instead, e.g.
            // {"id":"5","icon_key":"k"} renders id "5" with icon key "k"; the display name comes
            // from BatchPlanner.itemName(item, null).
            String itemId = RequestBuilder.getStringOrDefault("item_id", "", item);
            // dirty << 9 & 0xe000 moves size's bits 4–6 to bits 13–15, the slot of renderIcon's
            // fifth argument, where size is passed. The fixed bits 0x30006 are or-ed in with it.
            GameIcons.renderIcon("item",
                    StringsKt.isBlank(itemId) ? RequestBuilder.getStringOrDefault("id", "", item) : itemId,
                    RequestBuilder.getStringOrDefault("icon_key", "", item), BatchPlanner.itemName(item, null), size,
                    false, 0.0F, composer, dirty << 9 & 0xe000 | 0x30006, 64);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new DispatchPanel(size, changed, 7, item);
        }
    }

    /**
     * Same slot layout and skip test as ItemIcon. A blank token_id stores tag 8 and returns early;
     * a drawn token stores tag 9.
     */
    public static final void TokenIcon(JSONObject token, float size, G.r_2 composer, int changed) {
        composer.c0(-1886346685);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(token) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            // The id comes from token_id only; unlike ItemIcon there is no fallback to another
            // field.
            String tokenId = RequestBuilder.getStringOrDefault("token_id", "", token);
            if (StringsKt.isBlank(tokenId)) {
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new DispatchPanel(size, changed, 8, token);
                }
                return;
            }
            // The icon key is read from the nested token_icon object, not from the token itself;
            // with a null token, null is passed as that source.
            GameIcons.renderIcon("item", tokenId,
                    RequestBuilder.getStringOrDefault("icon_key", "",
                            token != null ? token.optJSONObject("token_icon") : null),
                    RequestBuilder.getStringOrDefault("token_name", "", token), size, false, 0.0F, composer,
                    dirty << 9 & 0xe000 | 0x30006, 64);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new DispatchPanel(size, changed, 9, token);
        }
    }

    /**
     * Shows the remaining time until endAt, in the same millisecond scale as
     * System.currentTimeMillis, or a fixed message when endAt is 0 or negative.
     */
    public static final void EventTimeLeft(long endAt, G.r_2 composer, int changed) {
        composer.c0(2076755406);
        // With changed 0, a false query gives 2; 2 & 3 == 2, so the body may be skipped. A true
        // query gives 4, and 4 & 3 is 0, so it reruns.
        if ((((changed & 6) == 0 ? (composer.f(endAt) ? 4 : 2) | changed : changed) & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            composer.a0(1167893621);
            Object remembered = composer.P();
            G.Z_2 empty = G.m_2.a;
            // The now holder is created only when the slot is empty, so it keeps its value across
            // passes. It starts at the wall-clock time of first composition and is never reset
            // when endAt changes.
            if (remembered == empty) {
                remembered = G.d.R(System.currentTimeMillis(), G.Z_2.i);
                composer.k0(remembered);
            }
            G.g0_2 now = (G.g0_2) remembered;
            composer.r(false);
            Long effectKey = endAt;
            composer.a0(1167896211);
            Object remembered2 = composer.P();
            if (remembered2 == empty) {
                // SecondTicker is also built once, around the now holder, while G.d.f receives
                // endAt as its key.
                remembered2 = new SecondTicker(now, null);
                composer.k0(remembered2);
            }
            U1.e_2 ticker = (U1.e_2) remembered2;
            composer.r(false);
            G.d.f(composer, ticker, effectKey);
            String text;
            // Example: endAt = now + 90000 passes 90000 to WeeklyEventKt.formatDuration. If now
            // has passed endAt, the difference handed over is negative.
            if (endAt > 0L) {
                List languages = LanguageRegistry.LANGUAGES;
                List formats = WeeklyEventKt.ENTRIES;
                text = LanguageRegistry.format("\u0414\u043e \u043a\u043e\u043d\u0446\u0430 \u0441\u043e\u0431\u044b\u0442\u0438\u044f: {0}",
                        WeeklyEventKt.formatDuration(endAt - ((Number) now.getValue()).longValue()));
            } else {
                List languages = LanguageRegistry.LANGUAGES;
                text = LanguageRegistry.translate("\u0421\u0440\u043e\u043a \u0441\u043e\u0431\u044b\u0442\u0438\u044f \u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u0435\u043d");
            }
            // 25008 and 232 are fixed mask values for LabelText's constant arguments; only the
            // text varies.
            GoldMinerScreens.LabelText(text, app.farm.I_2.a0(14), Z.u_2.d_2, false, true, null, null, 0, composer, 25008,
                    232);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new app.roster.TimedWriter(changed, 6, endAt);
        }
    }

    /**
     * Builds the full wheel view. Nine parameters occupy the slots from bits 1–3 (event) up to
     * bits 25–27 (modifier); holder, access, pendingAction, selectedSeason and modifier use the g
     * query, the rest use i.
     */
    public static final void EventWheelCard(JSONObject event, JSONObject result, GameStateHolder holder,
            GoldMinerAccess access, String pendingAction, String selectedSeason, U1.c_2 save, U1.e_2 action,
            S.q_2 modifier, G.r_2 composer, int changed) {
        composer.c0(270076926);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(event) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(result) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(holder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(access) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(pendingAction) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(selectedSeason) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.i(save) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(action) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(modifier) ? 67108864 : 33554432;
        }
        // 38347922 is 2+16+128+1024+8192+65536+524288+4194304+33554432, the false answer of every
        // one of the nine slots; 0x2492493 adds bit 0 to that mask.
        if ((dirty & 0x2492493) == 38347922 && composer.E()) {
            composer.U();
        } else {
            // Example: event_id "e1" and source_revision "7" give "wheel:e1:7". A missing field
            // contributes "", so "wheel::" is possible.
            String sourceKey = ComposeUtils.concatFour("wheel:", RequestBuilder.getStringOrDefault("event_id", "", event),
                    ":", RequestBuilder.getStringOrDefault("source_revision", "", event));
            composer.a0(-2077993791);
            // (dirty & 0x380) == 256 is holder's true answer; a change in sourceKey or event also
            // rebuilds the job.
            boolean syncInvalid = (dirty & 0x380) == 256 | composer.g(sourceKey) | composer.i(event);
            Object remembered = composer.P();
            G.Z_2 empty = G.m_2.a;
            if (syncInvalid || remembered == empty) {
                remembered = new SelectPresetJob(holder, sourceKey, event, null);
                composer.k0(remembered);
            }
            U1.e_2 syncEffect = (U1.e_2) remembered;
            composer.r(false);
            // The effect is keyed on sourceKey, so a new event id or revision starts
            // SelectPresetJob again with the current holder and event.
            G.d.f(composer, syncEffect, sourceKey);
            // Edited settings only count while they belong to the current event revision.
            JSONObject settings = (JSONObject) holder.profileJson.getValue();
            if (settings != null) {
                if (!Intrinsics.areEqual((String) holder.currentLang.getValue(), sourceKey)) {
                    settings = null;
                }
                if (settings == null) {
                    settings = WheelUtils.buildWheelSettings(event);
                }
            } else {
                settings = WheelUtils.buildWheelSettings(event);
            }
            // savedSettings is always rebuilt from the event and serves as the baseline for
            // detecting edits.
            JSONObject savedSettings = WheelUtils.buildWheelSettings(event);
            List optionKeys = WheelUtils.optionKeys;
            boolean settingsChanged;
            // settingsChanged is true when any boolean option differs, or when wheel_mode or
            // wheel_keep differ; the labelled blocks let the first mismatch skip the remaining
            // checks.
            compare: {
                optionsEqual: {
                    // An empty optionKeys list jumps straight to the mode and keep comparison.
                    if (optionKeys == null || !optionKeys.isEmpty()) {
                        Iterator iterator = optionKeys.iterator();
                        String key;
                        do {
                            if (!iterator.hasNext()) {
                                break optionsEqual;
                            }
                            key = (String) iterator.next();
                        } while (RequestBuilder.getBoolean(key, savedSettings, false)
                                == RequestBuilder.getBoolean(key, settings, false));
                        settingsChanged = true;
                        break compare;
                    }
                }
                // wheel_mode is compared as text, wheel_keep as parsed integers: "5" and "05" both
                // give 5 and match, and two unparsable values both give null and also match.
                if (RequestBuilder.getStringOrDefault("wheel_mode", "", savedSettings)
                        .equals(RequestBuilder.getStringOrDefault("wheel_mode", "", settings))
                        && Intrinsics.areEqual(StringsKt.toIntOrNull(RequestBuilder.getStringOrDefault("wheel_keep", "", savedSettings)),
                        StringsKt.toIntOrNull(RequestBuilder.getStringOrDefault("wheel_keep", "", settings)))) {
                    settingsChanged = false;
                } else {
                    settingsChanged = true;
                }
            }
            List keys = WheelUtils.optionKeys;
            String mode = RequestBuilder.getStringOrDefault("wheel_mode", "", settings);
            Number keep;
            int keepValue;
            boolean settingsValid;
            // Valid settings need a mode listed in WheelUtils.wheelModes and a keep that parses to
            // 0..1000000000. Examples: "0" passes, "-1" and "1000000001" fail, and "" fails
            // because toIntOrNull returns null.
            if (WheelUtils.wheelModes.contains(mode)
                    && (keep = StringsKt.toIntOrNull(RequestBuilder.getStringOrDefault("wheel_keep", "", settings))) != null
                    && (keepValue = keep.intValue()) >= 0 && keepValue < 1000000001) {
                settingsValid = true;
            } else {
                settingsValid = false;
            }
            // Only SUBMITTING, WAITING and UNCERTAIN count as pending; any other status, like
            // null, leaves pending null.
            SubmitStatus pending = access.mutation;
            if (pending == null || !SetsKt.setOf(new SubmitStatus[]{SubmitStatus.SUBMITTING, SubmitStatus.WAITING,
                    SubmitStatus.UNCERTAIN}).contains(pending)) {
                pending = null;
            }
            // okResult keeps result only when WheelUtils.isWheelAdapter accepts it and its "ok"
            // flag is true; a missing "ok" counts as true.
            JSONObject okResult = result != null && WheelUtils.isWheelAdapter(result)
                    && RequestBuilder.getBoolean("ok", result, true) ? result : null;
            JSONObject wheel;
            // A null event or a missing "wheel" object yields an empty JSONObject, so the sections
            // below never receive a null wheel.
            if (event == null || (wheel = event.optJSONObject("wheel")) == null) {
                wheel = new JSONObject();
            }
            boolean canMutate = access.canMutate;
            boolean busy = access.busy;
            // spinMessage receives the event, the raw result, online, canMutate, busy and the
            // filtered pending status; its text goes only to the settings section.
            String message = WheelUtils.spinMessage(event, result, "", access.online, canMutate, busy, pending, false,
                    true);
            composer.a0(-2077957539);
            // selectedMode starts at "normal" and is recreated, reset to "normal", whenever the
            // sourceKey query returns true.
            boolean keyChanged = composer.g(sourceKey);
            Object remembered1 = composer.P();
            G.Z_2 structural = G.Z_2.i;
            if (keyChanged || remembered1 == empty) {
                remembered1 = G.d.R("normal", structural);
                composer.k0(remembered1);
            }
            G.g0_2 selectedMode = (G.g0_2) remembered1;
            // selectedIndex starts at -1 and is recreated with -1 when
            // ComposeUtils.restoreStringState returns true for sourceKey; the r(false) below
            // closes the group it runs in.
            boolean indexKeyChanged = ComposeUtils.restoreStringState(composer, false, -2077955561, sourceKey);
            Object remembered2 = composer.P();
            if (indexKeyChanged || remembered2 == empty) {
                remembered2 = G.d.R(-1, structural);
                composer.k0(remembered2);
            }
            G.g0_2 selectedIndex = (G.g0_2) remembered2;
            composer.r(false);
            S.q_2 columnModifier = androidx.compose.foundation.layout.a_2.f(app.farm.E1_2.B0(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), app.farm.E1_2.v0(composer)), 2);
            r.v_2 columnPolicy = r.t_2.a(r.i_2.g(4), S.b_2.p, composer, 6);
            int keyHash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, columnModifier);
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, columnPolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            // The header receives event's slot bits unchanged (dirty & 0xe) and the derived wheel
            // object.
            ScoreSummary(event, wheel, composer, dirty & 0xe);
            // The result list is the wheel array whose key equals the selected mode, so switching
            // mode picks a different array for WheelCard.
            List modeResults = RequestBuilder.getObjectList((String) selectedMode.getValue(), wheel);
            GoldMinerScreens.SectionCard(WheelUtils.modeLabel((String) selectedMode.getValue()), "",
                    O.f.b(-1551494669, new WheelCard(modeResults, wheel, selectedMode, selectedIndex, action, event,
                            result, access, pending, settingsChanged, settingsValid), composer), composer, 432);
            List languages = LanguageRegistry.LANGUAGES;
            String actionsTitle = LanguageRegistry.translate("\u0414\u0435\u0439\u0441\u0442\u0432\u0438\u044f");
            // The actions section gets the season, the pending action name and okResult; the
            // settings section below gets save, the effective settings, message, holder and
            // sourceKey. Both also get settingsChanged and settingsValid.
            WheelPanelContent actionsContent = new WheelPanelContent(wheel, selectedSeason, pendingAction, okResult,
                    event, selectedMode, action, result, access, pending, settingsChanged, settingsValid);
            GoldMinerScreens.SectionCard(actionsTitle, "", O.f.b(-1724539300, actionsContent, composer), composer, 432);
            // AwardsSection and RankSection are called with changed 0, so they query the composer
            // for wheel themselves.
            AwardsSection(wheel, composer, 0);
            RankSection(wheel, composer, 0);
            GoldMinerScreens.SectionCard(
                    LanguageRegistry.translate("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0441\u043e\u0431\u044b\u0442\u0438\u044f"),
                    "",
                    O.f.b(-1895378757, new WheelPanelContent(save, settings, message, holder, sourceKey, wheel, event,
                            result, access, pending, settingsChanged, settingsValid), composer),
                    composer, 432);
            // Closes the column opened above, after all five children.
            composer.r(true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new EventWheelCardRestart(event, result, holder, access, pendingAction, selectedSeason, save,
                    action, modifier, changed);
        }
    }

    /**
     * Builds the wish-well view: a gradient header with icon, title, bet line, countdown and pool
     * amount, followed by two section cards built from the "wish" object.
     */
    public static final void WishWellCard(JSONObject event, S.q_2 modifier, G.r_2 composer, int changed) {
        composer.c0(112308862);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(event) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier slot is added inline; like the other two-argument functions, skipping needs
        // 18 under mask 0x13.
        if ((((changed & 0x30) == 0 ? dirty | (composer.g(modifier) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.E()) {
            composer.U();
        } else {
            JSONObject wish;
            // A null event or missing "wish" object falls back to an empty JSONObject, so every
            // field read below gets its default.
            if (event == null || (wish = event.optJSONObject("wish")) == null) {
                wish = new JSONObject();
            }
            S.q_2 columnModifier = androidx.compose.foundation.layout.a_2.f(app.farm.E1_2.B0(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), app.farm.E1_2.v0(composer)), 2);
            r.f columnSpacing = r.i_2.g(4);
            S.g_2 start = S.b_2.p;
            r.v_2 columnPolicy = r.t_2.a(columnSpacing, start, composer, 6);
            int keyHash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, columnModifier);
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            r0.h_2 setPolicy = r0.j_2.f;
            G.d.c0(composer, setPolicy, columnPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, materialized);
            S.n_2 base = S.n_2.a;
            S.q_2 headerWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            // The header brush is built by C2.l_2.q from a list of two colors taken from long
            // literals.
            Z.u_2[] gradient = new Z.u_2[2];
            long topColor = Z.p_2.d(4279250534L);
            gradient[0] = new Z.u_2(topColor);
            long bottomColor = Z.p_2.d(4281237188L);
            gradient[1] = new Z.u_2(bottomColor);
            Z.F_2 brush = C2.l_2.q(CollectionsKt.listOf(gradient));
            // corner sets the shape through w.e_2.a and is reused at 501 as the text column's
            // padding value.
            float corner = 14;
            S.q_2 headerModifier = androidx.compose.foundation.a_2.a(headerWidth, brush, w.e_2.a(corner), 4);
            S.i_2 topStart = S.b_2.d;
            p0.F_2 headerPolicy = r.n_2.e(topStart, false);
            int headerKeyHash = composer.P;
            G.s0_2 headerLocals = composer.n();
            S.q_2 headerMaterialized = S.a_2.d(composer, headerModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setPolicy, headerPolicy);
            G.d.c0(composer, setLocals, headerLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), headerKeyHash)) {
                ComposeUtils.startNodeGroup(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, headerMaterialized);
            // The icon sits in its own box inside the header; its r(true) at 500 closes it before
            // the text column opens.
            S.q_2 iconModifier = androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.layout.b_2.a.b(base, S.b_2.i), 8);
            p0.F_2 iconPolicy = r.n_2.e(topStart, false);
            int iconKeyHash = composer.P;
            G.s0_2 iconLocals = composer.n();
            S.q_2 iconMaterialized = S.a_2.d(composer, iconModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setPolicy, iconPolicy);
            G.d.c0(composer, setLocals, iconLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), iconKeyHash)) {
                ComposeUtils.startNodeGroup(iconKeyHash, composer, iconKeyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, iconMaterialized);
            // The icon id is the event's activity_cfg_id with empty icon key and name, at size 84
            // (ScoreSummary uses 96).
            GameIcons.renderIcon("activity_cfg", RequestBuilder.getStringOrDefault("activity_cfg_id", "", event), "",
                    "", 84, false, 0.0F, composer, 224646, 64);
            composer.r(true);
            S.q_2 textModifier = androidx.compose.foundation.layout.a_2.f(base, corner);
            r.v_2 textPolicy = r.t_2.a(r.i_2.g(5), start, composer, 6);
            int textKeyHash = composer.P;
            G.s0_2 textLocals = composer.n();
            S.q_2 textMaterialized = S.a_2.d(composer, textModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setPolicy, textPolicy);
            G.d.c0(composer, setLocals, textLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), textKeyHash)) {
                ComposeUtils.startNodeGroup(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, textMaterialized);
            List languages = LanguageRegistry.LANGUAGES;
            String language = LanguageRegistry.language;
            JSONObject visuals;
            if (event != null) {
                visuals = event.optJSONObject("visuals");
            } else {
                visuals = null;
            }
            JSONObject titleNames;
            Object titleValue;
            // The title is looked up under the current LanguageRegistry.language in
            // visuals.title_names; only a String value is used, so a number or object there counts
            // as no title.
            if (visuals != null && (titleNames = visuals.optJSONObject("title_names")) != null) {
                titleValue = titleNames.opt(language);
            } else {
                titleValue = null;
            }
            String localizedTitle;
            if (titleValue instanceof String) {
                localizedTitle = (String) titleValue;
            } else {
                localizedTitle = null;
            }
            // A missing title becomes "" before going through d2.l_2.Z0 with 4096, so the blank
            // test below then selects the fallback.
            String title = d2.l_2.Z0(localizedTitle == null ? "" : localizedTitle, 4096);
            // When F0 holds for the title, WeeklyEventKt.localize derives one from the event instead.
            GoldMinerScreens.LabelText(ShopComposables.stripMarkup(StringsKt.isBlank(title)
                    ? WeeklyEventKt.localize(LanguageRegistry.translate("\u041d\u0435\u0434\u0435\u043b\u044c\u043d\u043e\u0435 \u0441\u043e\u0431\u044b\u0442\u0438\u0435"),
                    event, true) : title), app.farm.I_2.a0(22), Z.p_2.d(4294960522L), false, true, null, null, 0, composer, 25008,
                    232);
            Object[] betArgs = new Object[1];
            // bet_gems is inserted as raw text; a missing field gives "".
            betArgs[0] = RequestBuilder.getStringOrDefault("bet_gems", "", wish);
            GoldMinerScreens.LabelText(LanguageRegistry.format("\u0421\u0442\u0430\u0432\u043a\u0430 {0} \u0430\u043b\u043c\u0430\u0437\u043e\u0432 \u043f\u043e\u043f\u043e\u043b\u043d\u044f\u0435\u0442 \u0431\u0430\u043d\u043a; \u0431\u0430\u043d\u043a \u0437\u0430\u0431\u0438\u0440\u0430\u0435\u0442 \u0441\u0447\u0430\u0441\u0442\u043b\u0438\u0432\u0447\u0438\u043a, \u0448\u0430\u043d\u0441 \u0440\u0430\u0441\u0442\u0451\u0442 \u0441 \u0431\u0430\u043d\u043a\u043e\u043c.",
                    betArgs), app.farm.I_2.a0(12), Z.p_2.d(4293456383L), false, false, null, null, 0, composer, 432, 248);
            // end_at defaults to 0, which makes EventTimeLeft show its fixed message instead of a
            // duration.
            EventTimeLeft(RequestBuilder.getLongField(0L, "end_at", event), composer, 0);
            String poolText;
            // A pool that is present and not JSON null is read as a double and passed through
            // WeeklyEventKt.formatNumber, e.g. 1500 becomes formatNumber(1500.0). Otherwise a
            // fixed prompt text is shown.
            if (wish.has("pool") && !wish.isNull("pool")) {
                List formats = WeeklyEventKt.ENTRIES;
                poolText = LanguageRegistry.format("\u0411\u0430\u043d\u043a \u0441\u0435\u0439\u0447\u0430\u0441: {0} \u0430\u043b\u043c\u0430\u0437\u043e\u0432",
                        WeeklyEventKt.formatNumber(RequestBuilder.getDouble(wish, "pool", 0.0)));
            } else {
                poolText = LanguageRegistry.translate("\u0411\u0430\u043d\u043a \u0435\u0449\u0451 \u043d\u0435 \u043f\u0440\u043e\u0447\u0438\u0442\u0430\u043d. \u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c\u00bb.");
            }
            GoldMinerScreens.LabelText(poolText, app.farm.I_2.a0(15), Z.u_2.d_2, false, true, null, null, 0, composer, 25008,
                    232);
            // The first r(true) closes the text column and the second closes the header box; the
            // outer column stays open for the two section cards.
            composer.r(true);
            composer.r(true);
            // Both cards use CardRenderer with the same wish object, tagged 12 and 13.
            GoldMinerScreens.SectionCard(
                    LanguageRegistry.translate("\u041a\u0430\u043a \u0443\u0441\u0442\u0440\u043e\u0435\u043d \u043a\u043e\u043b\u043e\u0434\u0435\u0446"),
                    "", O.f.b(1521200041, new CardRenderer(12, wish), composer), composer, 432);
            GoldMinerScreens.SectionCard(LanguageRegistry.translate("\u0410\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u043a\u0430"), "",
                    O.f.b(218955488, new CardRenderer(13, wish), composer), composer, 432);
            // Closes the outer column.
            composer.r(true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new app.ui.ActionInvoker(event, modifier, changed, 28);
        }
    }

    /**
     * Lists the wheel's awards in a section card through GmCardContent, which also gets the wheel.
     */
    public static final void AwardsSection(JSONObject wheel, G.r_2 composer, int changed) {
        composer.c0(1679512772);
        if ((((changed & 6) == 0 ? (composer.i(wheel) ? 4 : 2) | changed : changed) & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            // wheel must be non-null, since optJSONArray is called on it directly; EventWheelCard
            // ensures this by substituting an empty object.
            JSONArray awardsArray = wheel.optJSONArray("awards");
            List awards;
            if (awardsArray != null) {
                a2.c_2 indices = a.a_2.W0(0, awardsArray.length());
                ArrayList collected = new ArrayList<>();
                awards = collected;
                a2.d iterator = indices.iterator();
                // Each index from the iterator is read with optJSONObject; entries that are not
                // JSON objects give null and are dropped, so [{"a":1}, 5] yields a single award.
                while (iterator.hasRemaining) {
                    JSONObject award = awardsArray.optJSONObject(iterator.nextInt());
                    if (award != null) {
                        collected.add(award);
                    }
                }
            } else {
                awards = null;
            }
            // Without an awards array the section still renders, with EmptyList.INSTANCE in place of the
            // list.
            List awardList = awards == null ? EmptyList.INSTANCE : awards;
            List languages = LanguageRegistry.LANGUAGES;
            GoldMinerScreens.SectionCard(LanguageRegistry.translate("\u041d\u0430\u0433\u0440\u0430\u0434\u044b \u0437\u0430 \u043e\u0447\u043a\u0438"), "",
                    O.f.b(-1176013831, new GmCardContent(awardList, wheel), composer), composer, 432);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new app.calc.ResourceRewardLambda(wheel, changed, 18);
        }
    }

    /**
     * Draws the wheel at the given size with one slice per slot, marks selectedIndex through the
     * drawer and forwards taps to onSlotClick. Slots: slots 1–3, selectedIndex 4–6, size 7–9,
     * onSlotClick 10–12.
     */
    public static final void RewardWheel(List slots, int selectedIndex, float size, U1.c_2 onSlotClick,
            G.r_2 composer, int changed) {
        composer.c0(350676367);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.i(slots) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.e(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty0 |= composer.d(size) ? 256 : 128;
        }
        int dirty = (changed & 0xc00) == 0 ? dirty0 | (composer.i(onSlotClick) ? 2048 : 1024) : dirty0;
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.U();
        } else {
            // count is at least 1, so an empty list still gives a 360° sweep instead of dividing
            // by zero. Example: 8 slots give sweep 45.
            int count = Math.max(1, slots.size());
            float countF = count;
            float sweep = 360.0F / countF;
            S.n_2 base = S.n_2.a;
            S.q_2 sized = androidx.compose.foundation.layout.c_2.k(base, size);
            composer.a0(-332940140);
            // The tap handler is rebuilt when onSlotClick's slot reads 2048, or when the queries
            // for sweep, count or slots return true, because it captures all four.
            boolean tapInvalid = (dirty & 0x1c00) == 2048 | (composer.d(sweep) | composer.e(count) | composer.i(slots));
            Object remembered = composer.P();
            G.Z_2 empty = G.m_2.a;
            if (tapInvalid || remembered == empty) {
                ScaledLoadJob tapHandler = new ScaledLoadJob(sweep, count, slots, onSlotClick, null);
                composer.k0(tapHandler);
                remembered = tapHandler;
            }
            U1.e_2 pointerHandler = (U1.e_2) remembered;
            composer.r(false);
            // The handler is attached to the sized modifier with slots passed as an extra
            // argument.
            S.q_2 wheelModifier = l0.w_2.a(sized, slots, pointerHandler);
            p0.F_2 boxPolicy = r.n_2.e(S.b_2.d, false);
            int keyHash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, wheelModifier);
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, boxPolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            S.q_2 fillParent = androidx.compose.foundation.layout.b_2.a.a();
            composer.a0(1312650068);
            // The drawer captures slots, sweep and selectedIndex; (dirty & 0x70) == 32 is the
            // selectedIndex true answer, so a new selection rebuilds it.
            boolean drawInvalid = composer.i(slots) | composer.d(sweep) | (dirty & 0x70) == 32;
            Object remembered2 = composer.P();
            if (drawInvalid || remembered2 == empty) {
                remembered2 = new WheelCanvasDrawer(slots, sweep, selectedIndex);
                composer.k0(remembered2);
            }
            U1.c_2 onDraw = (U1.c_2) remembered2;
            composer.r(false);
            BatchPlanner.drawContent(fillParent, onDraw, composer, 0);
            // Example: size 300 and 8 slots give 1.1·300·π/8/2 ≈ 64.8, passed to a.a_2.k0 together
            // with 24 and 52 to get the label size.
            float labelSize = a.a_2.k0(1.1F * size * 3.1415927F / countF / 2.0F, 24.0F, 52.0F);
            composer.a0(1312714553);
            Iterator iterator = slots.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index going negative means it overflowed past Int.MAX_VALUE;
                // CollectionsKt.throwCountOverflow throws in that case.
                if (index < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
                JSONObject slot = (JSONObject) next;
                // Rewards sit on a ring at 66% of the radius, starting from the top.
                double angle = Math.toRadians((index + 0.5F) * sweep + -90.0F);
                float two = 2;
                float radius = 0.66F * size / two;
                float center = size / two;
                // Example: size 300, 8 slots, index 0 give an angle of 22.5 − 90 = −67.5°, radius
                // 99 and center 150, so x ≈ 150 + 37.9 = 187.9 and y ≈ 150 − 91.5 − halfLabel;
                // screen y grows downward, so negative angles are above the center.
                float x = (float) Math.cos(angle) * radius + center;
                float halfLabel = labelSize / two;
                float y = radius * (float) Math.sin(angle) + center - halfLabel;
                JSONObject reward = slot.optJSONObject("reward");
                // The slot box is offset by x − halfLabel and y − 4 and is labelSize wide and
                // labelSize + 14 tall, leaving room for the amount text under the icon.
                S.q_2 slotModifier = androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.foundation.layout.a_2.c(base, x - halfLabel, y - 4), labelSize,
                        14 + labelSize);
                S.g_2 centerHorizontally = S.b_2.q;
                r.v_2 slotPolicy = r.t_2.a(r.i_2.c, centerHorizontally, composer, 48);
                int slotKeyHash = composer.P;
                G.s0_2 slotLocals = composer.n();
                S.q_2 slotMaterialized = S.a_2.d(composer, slotModifier);
                r0.i_2 slotConstructor = r0.j_2.b;
                composer.e0();
                if (composer.O_3) {
                    composer.m(slotConstructor);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.f, slotPolicy);
                G.d.c0(composer, r0.j_2.e, slotLocals);
                r0.h_2 setSlotKeyHash = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), slotKeyHash)) {
                    ComposeUtils.startNodeGroup(slotKeyHash, composer, slotKeyHash, setSlotKeyHash);
                }
                G.d.c0(composer, r0.j_2.d, slotMaterialized);
                if (reward != null) {
                    composer.a0(1585258178);
                    ItemIcon(reward, labelSize, composer, 0);
                    // A missing "val" or a JSON null gives an empty amount, so the label is just
                    // its fixed prefix; for val 5 the prefix is followed by "5".
                    Object value = reward.opt("val");
                    String amount;
                    if (value != null) {
                        if (value.equals(JSONObject.NULL)) {
                            value = null;
                        }
                        if (value != null) {
                            amount = value.toString();
                            if (amount == null) {
                                amount = "";
                            }
                        } else {
                            amount = "";
                        }
                    } else {
                        amount = "";
                    }
                    GoldMinerScreens.LabelText("\u00d7".concat(amount), app.farm.I_2.a0(11), Z.u_2.d_2, false, true, null,
                            null, 1, composer, 12607920, 104);
                    composer.r(false);
                } else {
                    composer.a0(-503047184);
                    // A slot without a "reward" object shows "?" in place of icon and amount.
                    GoldMinerScreens.LabelText("?", app.farm.I_2.a0(20), Z.p_2.d(4279646842L), true, false, null, null, 0,
                            composer, 3510, 240);
                    composer.r(false);
                }
                composer.r(true);
                index = nextIndex;
            }
            // r(false) closes the a0 group that wraps the slot loop, and r(true) closes the box.
            composer.r(false);
            composer.r(true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposeSlotContent(slots, selectedIndex, size, onSlotClick, changed);
        }
    }

    /**
     * Builds the wheel header: gradient background with the event icon, title, description,
     * countdown, token row, score line and an optional cost line. Slots: event 1–3, wheel 4–6.
     */
    public static final void ScoreSummary(JSONObject event, JSONObject wheel, G.r_2 composer, int changed) {
        composer.c0(-712827246);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.i(event) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        int dirty = (changed & 0x30) == 0 ? dirty0 | (composer.i(wheel) ? 32 : 16) : dirty0;
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            S.n_2 base = S.n_2.a;
            S.q_2 headerWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            Z.u_2[] gradient = new Z.u_2[2];
            long topColor = Z.p_2.d(4285017108L);
            gradient[0] = new Z.u_2(topColor);
            long bottomColor = Z.p_2.d(4292245542L);
            gradient[1] = new Z.u_2(bottomColor);
            Z.F_2 brush = C2.l_2.q(CollectionsKt.listOf(gradient));
            float corner = 14;
            // Same header structure as WishWellCard: a gradient box, a padded icon box and a text
            // column padded with corner.
            S.q_2 headerModifier = androidx.compose.foundation.a_2.a(headerWidth, brush, w.e_2.a(corner), 4);
            S.i_2 topStart = S.b_2.d;
            p0.F_2 headerPolicy = r.n_2.e(topStart, false);
            int keyHash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, headerModifier);
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            r0.h_2 setPolicy = r0.j_2.f;
            G.d.c0(composer, setPolicy, headerPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, materialized);
            S.q_2 iconAlign = androidx.compose.foundation.layout.b_2.a.b(base, S.b_2.i);
            float spacing = 8;
            S.q_2 iconModifier = androidx.compose.foundation.layout.a_2.f(iconAlign, spacing);
            p0.F_2 iconPolicy = r.n_2.e(topStart, false);
            int iconKeyHash = composer.P;
            G.s0_2 iconLocals = composer.n();
            S.q_2 iconMaterialized = S.a_2.d(composer, iconModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setPolicy, iconPolicy);
            G.d.c0(composer, setLocals, iconLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), iconKeyHash)) {
                ComposeUtils.startNodeGroup(iconKeyHash, composer, iconKeyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, iconMaterialized);
            // The icon is 96 here, against 84 in the wish card; its box is closed at 823 before
            // the text column opens.
            GameIcons.renderIcon("activity_cfg", RequestBuilder.getStringOrDefault("activity_cfg_id", "", event), "",
                    "", 96, false, 0.0F, composer, 224646, 64);
            composer.r(true);
            S.q_2 textModifier = androidx.compose.foundation.layout.a_2.f(base, corner);
            r.v_2 textPolicy = r.t_2.a(r.i_2.g(5), S.b_2.p, composer, 6);
            int textKeyHash = composer.P;
            G.s0_2 textLocals = composer.n();
            S.q_2 textMaterialized = S.a_2.d(composer, textModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setPolicy, textPolicy);
            G.d.c0(composer, setLocals, textLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), textKeyHash)) {
                ComposeUtils.startNodeGroup(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, textMaterialized);
            List languages = LanguageRegistry.LANGUAGES;
            String language = LanguageRegistry.language;
            JSONObject visuals;
            if (event != null) {
                visuals = event.optJSONObject("visuals");
            } else {
                visuals = null;
            }
            JSONObject titleNames;
            Object titleValue;
            // Same title lookup as WishWellCard: only a String under the current language in
            // visuals.title_names is used.
            if (visuals != null && (titleNames = visuals.optJSONObject("title_names")) != null) {
                titleValue = titleNames.opt(language);
            } else {
                titleValue = null;
            }
            String localizedTitle;
            if (titleValue instanceof String) {
                localizedTitle = (String) titleValue;
            } else {
                localizedTitle = null;
            }
            String title = d2.l_2.Z0(localizedTitle == null ? "" : localizedTitle, 4096);
            GoldMinerScreens.LabelText(ShopComposables.stripMarkup(StringsKt.isBlank(title)
                    ? WeeklyEventKt.localize(LanguageRegistry.translate("\u041d\u0435\u0434\u0435\u043b\u044c\u043d\u043e\u0435 \u0441\u043e\u0431\u044b\u0442\u0438\u0435"),
                    event, true) : title), app.farm.I_2.a0(22), Z.p_2.d(4294960522L), false, true, null, null, 0, composer, 25008,
                    232);
            GoldMinerScreens.LabelText(LanguageRegistry.translate("\u041a\u0440\u0443\u0442\u0438\u0442\u0435 \u043f\u0440\u0430\u0437\u0434\u043d\u0438\u0447\u043d\u043e\u0435 \u043a\u043e\u043b\u0435\u0441\u043e \u0437\u0430 \u0436\u0435\u0442\u043e\u043d\u044b \u0441\u043e\u0431\u044b\u0442\u0438\u044f: \u043e\u0431\u044b\u0447\u043d\u043e\u0435 \u043a\u043e\u043b\u0435\u0441\u043e \u2014 \u0437\u0430 10, \u0431\u0435\u0437\u0443\u043c\u043d\u043e\u0435 \u2014 \u0437\u0430 100; \u043a\u0430\u0436\u0434\u044b\u0439 \u043f\u0440\u043e\u043a\u0440\u0443\u0442 \u0434\u0430\u0451\u0442 \u043e\u0447\u043a\u0438, \u0437\u0430 \u043e\u0447\u043a\u0438 \u2014 \u043d\u0430\u0433\u0440\u0430\u0434\u044b."),
                    app.farm.I_2.a0(12), Z.p_2.d(4294964435L), false, false, null, null, 0, composer, 432, 248);
            // A missing end_at gives 0, which selects EventTimeLeft's fixed message.
            EventTimeLeft(RequestBuilder.getLongField(0L, "end_at", event), composer, 0);
            S.h_2 centerVertically = S.b_2.n;
            // The token row uses spacing 8 between children and centers them vertically; 54 is the
            // fixed mask for those two arguments.
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.g(spacing), centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            G.s0_2 rowLocals = composer.n();
            S.q_2 rowMaterialized = S.a_2.d(composer, base);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setPolicy, rowPolicy);
            G.d.c0(composer, setLocals, rowLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
                ComposeUtils.startNodeGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, rowMaterialized);
            // dirty >> 3 & 0xe moves wheel's bits 4–6 into TokenIcon's first slot, and 0x30 covers
            // the constant size 34; the wheel object itself serves as the token source.
            TokenIcon(wheel, 34, composer, dirty >> 3 & 0xe | 0x30);
            // The token name comes from WeeklyEventKt.textOrFallback over token_name_key and
            // token_name; a blank result is replaced by a fixed translated label.
            String tokenName = WeeklyEventKt.textOrFallback(RequestBuilder.getStringOrDefault("token_name_key", "", wheel),
                    RequestBuilder.getStringOrDefault("token_name", "", wheel));
            // tokens is shown as raw text when present and not JSON null; otherwise a fixed
            // translated "no data" style message is used. Name, ": " and that value are joined
            // through A.q_2.z.
            String tokenText = A.q_2.z(StringsKt.isBlank(tokenName)
                    ? LanguageRegistry.translate("\u0416\u0435\u0442\u043e\u043d\u044b \u0441\u043e\u0431\u044b\u0442\u0438\u044f") : tokenName,
                    ": ",
                    wheel.has("tokens") && !wheel.isNull("tokens") ? RequestBuilder.getStringOrDefault("tokens", "", wheel)
                    : LanguageRegistry.translate("\u043d\u0435\u0442 \u0434\u0430\u043d\u043d\u044b\u0445"));
            long fontSize = app.farm.I_2.a0(16);
            long textColor = Z.u_2.d_2;
            GoldMinerScreens.LabelText(tokenText, fontSize, textColor, false, true, null, null, 0, composer, 25008, 232);
            composer.r(true);
            List formats = WeeklyEventKt.ENTRIES;
            // A missing score counts as 0.0 before formatting.
            GoldMinerScreens.LabelText(LanguageRegistry.format("\u041e\u0447\u043a\u0438 \u0441\u043e\u0431\u044b\u0442\u0438\u044f: {0}",
                    WeeklyEventKt.formatNumber(RequestBuilder.getDouble(wheel, "score", 0.0))),
                    app.farm.I_2.a0(16), textColor, false, true, null, null, 0, composer, 25008, 232);
            JSONObject costs = wheel.optJSONObject("costs");
            composer.a0(-1929183072);
            // The cost line appears only when a "costs" object exists; each of normal_one,
            // normal_ten, crazy_one and crazy_ten falls back to "" on its own.
            if (costs != null) {
                GoldMinerScreens.LabelText(LanguageRegistry.format("\u0426\u0435\u043d\u0430 \u043f\u0440\u043e\u043a\u0440\u0443\u0442\u0430: \u043e\u0431\u044b\u0447\u043d\u043e\u0435 {0} / {1} \u0437\u0430 \u0434\u0435\u0441\u044f\u0442\u044c, \u0431\u0435\u0437\u0443\u043c\u043d\u043e\u0435 {2} / {3} \u0437\u0430 \u0434\u0435\u0441\u044f\u0442\u044c",
                        RequestBuilder.getStringOrDefault("normal_one", "", costs),
                        RequestBuilder.getStringOrDefault("normal_ten", "", costs),
                        RequestBuilder.getStringOrDefault("crazy_one", "", costs),
                        RequestBuilder.getStringOrDefault("crazy_ten", "", costs)), app.farm.I_2.a0(12),
                        Z.p_2.d(4294964435L), false, false, null, null, 0, composer, 432, 248);
            }
            // At this point the costs group, the text column and the header box are still open.
            ComposeUtils.endGroups(composer, false, true, true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new app.calc.PageOp(event, wheel, changed, 7);
        }
    }

    /**
     * Shows the wheel's "rank" object in a section card through CardRenderer with tag 14; rank may
     * be null when the wheel has no such object, but wheel itself must be non-null.
     */
    public static final void RankSection(JSONObject wheel, G.r_2 composer, int changed) {
        composer.c0(-5739398);
        if ((((changed & 6) == 0 ? (composer.i(wheel) ? 4 : 2) | changed : changed) & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            JSONObject rank = wheel.optJSONObject("rank");
            List languages = LanguageRegistry.LANGUAGES;
            GoldMinerScreens.SectionCard(LanguageRegistry.translate("\u0420\u0435\u0439\u0442\u0438\u043d\u0433"), "",
                    O.f.b(-1796418321, new CardRenderer(14, rank), composer), composer, 432);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new app.calc.ResourceRewardLambda(wheel, changed, 17);
        }
    }
}
