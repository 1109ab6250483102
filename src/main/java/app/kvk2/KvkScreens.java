/*
 * Draws the KvK screens through the composer passed into every method: per-faction alliance cards,
 * a history of finished matches, a player rating table, a ranking grid and a per-faction stats
 * table. The list-level methods (renderFactionList, renderHistory, renderTable, renderRankings,
 * renderStatsTable) loop over their rows and hand single items to renderAllianceCard,
 * renderFaction, renderPlayer, renderCell and renderCampIcon; renderPlayer and renderFaction add
 * renderInfoButton, whose callback wraps onInfo with one alliance. Every method opens with
 * composer.c0, folds its arguments into an int flag word, runs composer.U() instead of its body
 * when those flags and composer.E() allow, and ends by handing composer.v()'s result an object
 * built from its arguments and incoming flags. COLUMN_WIDTHS ties renderTable's header and row
 * cells to one set of seven widths, and faction ids 1 to 4 pick icons, fallback names and colours
 * everywhere.
 */
package app.kvk2;

import app.farm.AllianceLogContent;
import app.farm.AppUtils;
import app.farm.BattlePassStatus;
import app.farm.ImageRenderer;
import app.farm.Units;
import app.kvk3.BatteryTips;
import app.kvk3.Buttons;
import app.text.StringUtils;
import app.ui.ActionInvoker;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.DispatchLambda;
import app.ui.ThemeSettings;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds only static members and is never instantiated here; the shared values below are read by
 * renderCell, renderTable and renderStatsTable.
 */
public abstract class KvkScreens {
    /**
     * Despite its name this value (36) is used as a width: it is the first entry of COLUMN_WIDTHS,
     * the rank column of renderTable, and the width of the "№" header and rank text in
     * renderStatsTable, so changing it moves both tables' first column.
     */
    public static final float ROW_PADDING = 36;
    /**
     * Width of each of the four faction columns in renderStatsTable, used both for the header
     * icons and for every body cell so that the cells stay under their headers.
     */
    public static final float SECTION_SPACING = 132;

    // Widths of the player table columns, in column order
    public static final List COLUMN_WIDTHS = CollectionsKt.listOf(new M0.e_2[]{new M0.e_2(ROW_PADDING), new M0.e_2(150), new M0.e_2(84), new M0.e_2(72), new M0.e_2(84), new M0.e_2(60), new M0.e_2(90)});

    /**
     * Draws one alliance as a bordered row: a weighted column with its tag and an optional stat
     * line, followed by an info button that calls onInfo with this alliance. Flag bits 1 to 3
     * describe player and bits 4 to 6 describe onInfo; renderAllianceCard passes only the onInfo
     * bits, so the player bits are always worked out here.
     */
    public static final void renderPlayer(ExpAlliance player, Function1 onInfo, G.r_2 composer, int i) {
        composer.c0(-1100600683);
        int i2;
        // When the caller left the player bits at zero, the result of composer.g(player) sets 4
        // (true) or 2 (false); otherwise the caller's bits are kept unchanged.
        if ((i & 6) == 0) {
            i2 = (composer.g(player) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Same rule for onInfo one group higher: composer.i(onInfo) sets 32 or 16 unless the
        // caller already filled mask 0x30.
        int i3 = (i & 0x30) == 0 ? i2 | (composer.i(onInfo) ? 32 : 16) : i2;
        // Mask 0x13 checks bit 0 plus the low bits of both groups; 18 means player gave 2, onInfo
        // gave 16 and bit 0 is clear. Example: i = 0, composer.g false and composer.i false give
        // i3 = 18, so with composer.E() true the body is replaced by composer.U(); if composer.g
        // is true, i3 = 20, 20 & 0x13 = 16, and the body runs.
        if ((i3 & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            // The 8 here is reused both for the corner shape and as the second padding value of
            // the card.
            float f = 8;
            w.d shape = w.e_2.a(f);
            S.n_2 companion = S.n_2.a;
            S.q_2 clipped = AppUtils.clip(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(companion,
                    1.0F), 0.0F, 0.0F, 0.0F, 6, 7), shape);
            // The border colour is the only part of the card that depends on the data:
            // ColorPalette.successColor when player.ours is true, ColorPalette.dangerColor
            // otherwise; the fill always comes from ThemeSettings.currentPalette().secondaryColor.
            S.q_2 cardModifier = androidx.compose.foundation.layout.a_2.g(AllianceLogContent.border(androidx.compose.foundation.a_2.b(clipped,
                    ThemeSettings.currentPalette().secondaryColor, Z.p_2.a_3), 1, player.ours ? ColorPalette.successColor : ColorPalette.dangerColor, shape), 10, f);
            S.h_2 centerVertically = S.b_2.n;
            // Row layout for the card; the column and the info button built below are its two
            // children.
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            // The hash is read before the node is started so it can be compared with composer.P()
            // afterwards; every node in this file follows this same read, start, set, compare
            // order.
            int rowHash = composer.P;
            G.s0_2 rowLocals = composer.n();
            S.q_2 rowModifier = S.a_2.d(composer, cardModifier);
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            // composer.O_3 chooses between composer.m(constructor) and composer.n0(); the same
            // flag also forces the startNodeGroup call further down, so both checks must keep
            // reading the same field.
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            // The policy, the locals and the modifier are each handed to G.d.c0 with their own
            // r0.j_2 setter, in this order, for every node in the file.
            G.d.c0(composer, setMeasurePolicy, rowPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, rowLocals);
            r0.h_2 setKeyHash = r0.j_2.g;
            // startNodeGroup runs when composer.O_3 is set or when the stored value from
            // composer.P() no longer equals the hash read before the node.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowHash)) {
                ComposeUtils.startNodeGroup(rowHash, composer, rowHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, rowModifier);
            // The text column takes the remaining width with weight 1.0, which leaves the info
            // button at its own size on the right.
            S.q_2 weighted = r.g0_2.b.d(companion, 1.0F, true);
            r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int columnHash = composer.P;
            G.s0_2 columnLocals = composer.n();
            S.q_2 columnModifier = S.a_2.d(composer, weighted);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, columnPolicy);
            G.d.c0(composer, setLocals, columnLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnHash)) {
                ComposeUtils.startNodeGroup(columnHash, composer, columnHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, columnModifier);
            // The tag line is bold at 13 sp and passes 2 and 1 in the overflow and line-count
            // positions, unlike the stat line below, which passes 0 for both.
            String tag = AppUtils.formatPlayerTag(player);
            long primary = AppTheme.ColorPrimary;
            D.H0_2.b(tag, null, primary, Units.sp(13), null, F0.k_2.h, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                    composer, 199680, 3120, 120786);
            String formatStatLine = AppUtils.formatStatLine(player);
            // composer.a0 is called before the condition and composer.r(false) after it, so the
            // pair runs the same number of times whether the stat line is shown or not.
            composer.a0(-2057375812);
            // An empty formatStatLine draws nothing, leaving only the tag in the column.
            if (formatStatLine.length() > 0) {
                long statSize = Units.sp(13);
                D.H0_2.b(formatStatLine, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 2, 0.0F, 0.0F, 13), primary, statSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            // Closes the group opened for the stat line; the following composer.r(true) closes the
            // text column.
            composer.r(false);
            composer.r(true);
            composer.a0(-2070606783);
            // changed is 1 when player's bits equal 4 or onInfo's bits equal 32, the values set
            // when composer.g or composer.i reported true, or that a caller passed in.
            int changed = ((i3 & 0xe) == 4 ? 1 : 0) | ((i3 & 0x70) == 32 ? 1 : 0);
            Object remembered = composer.P();
            // A new ActionCallback is built and stored with composer.k0 only when changed is set
            // or the slot still holds G.m_2.a; otherwise the stored callback is reused, so it
            // keeps the player and onInfo it was built with.
            if (changed != 0 || remembered == G.m_2.a) {
                remembered = new ActionCallback(onInfo, player, 0);
                composer.k0(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.r(false);
            // Flags 0 make renderInfoButton work out its own bits for the callback.
            renderInfoButton(function0, composer, 0);
            composer.r(true);
        }
        // The restart holder receives the original i, not i3, together with player and onInfo.
        G.x0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionInvoker(player, onInfo, i, 11);
        }
    }

    /**
     * Draws one table cell as text sized to COLUMN_WIDTHS.get(i). In i3, bits 4 to 6 describe str,
     * 7 to 9 the column, 10 to 12 the colour j, 13 to 15 the size i2 and 16 to 18 the font weight.
     * In i4, bit 4 makes the colour fall back to AppTheme.ColorPrimary and bit 8 makes the size
     * fall back to 14.
     */
    public static final void renderCell(String str, int i, long j, int i2, F0.k_2 fontWeight, G.r_2 composer, int i3, int i4) {
        composer.c0(-332861364);
        int i5;
        // str's group is worked out from composer.g(str) as 32 or 16 only when the caller left
        // mask 0x30 empty.
        if ((i3 & 0x30) == 0) {
            i5 = (composer.g(str) ? 32 : 16) | i3;
        } else {
            i5 = i3;
        }
        // The column index gets 256 or 128 from composer.e(i); renderTable passes 390 for body
        // cells, which already fills mask 0x180 and so skips this call.
        if ((i3 & 0x180) == 0) {
            i5 |= composer.e(i) ? 256 : 128;
        }
        if ((i3 & 0xc00) == 0) {
            int colorFlag;
            // A defaulted colour (i4 bit 4) always records 1024 without calling composer.f,
            // because the value passed in is replaced later.
            if ((i4 & 4) == 0 && composer.f(j)) {
                colorFlag = 2048;
            } else {
                colorFlag = 1024;
            }
            i5 |= colorFlag;
        }
        int i6 = i4 & 8;
        // A defaulted size fills both size bits with 0x6000; otherwise composer.e(i2) records
        // 16384 or 8192.
        if (i6 != 0) {
            i5 |= 0x6000;
        } else if ((i3 & 0x6000) == 0) {
            i5 |= composer.e(i2) ? 16384 : 8192;
        }
        // The font weight's group is always set to 0x30000 without asking the composer.
        int i7 = i5 | 0x30000;
        F0.k_2 fontWeight2;
        // 0x12491 covers bit 0 and the low bit of each of the five groups; 74896 (0x12490) means
        // every group holds its low value and bit 0 is clear. Example: a body cell with i3 = 390,
        // i4 = 28 and composer.g(str) false sets 16, 128, 1024, 0x2000 and 0x10000, which matches,
        // so with composer.E() true only composer.U() runs.
        if ((0x12491 & i7) == 74896 && composer.E()) {
            composer.U();
            fontWeight2 = fontWeight;
        } else {
            composer.W();
            // With bit 0 of i3 set and composer.C() false, the passed values are kept, apart from
            // clearing the colour bits when the colour is defaulted.
            if ((i3 & 1) != 0 && !composer.C()) {
                composer.U();
                if ((i4 & 4) != 0) {
                    i7 &= ~0x1c00;
                }
                fontWeight2 = fontWeight;
            } else {
                // Defaulted colour: j becomes AppTheme.ColorPrimary and its bits 0x1c00 are
                // cleared from i7.
                if ((i4 & 4) != 0) {
                    j = AppTheme.ColorPrimary;
                    i7 &= ~0x1c00;
                }
                // Defaulted size: i2 becomes 14, so body cells of renderTable draw at 14 while
                // header cells keep the 13 passed to them.
                if (i6 != 0) {
                    i2 = 14;
                }
                // In this branch the font weight used is null whatever was passed in; every call
                // shown passes null.
                fontWeight2 = null;
            }
            composer.s();
            // The size is read after the defaults are applied, so a defaulted cell uses 14 rather
            // than the 0 passed by renderTable.
            long textSize = Units.sp(i2);
            // The cell width comes from COLUMN_WIDTHS.get(i), so i must lie in 0 to 6 or List.get
            // throws IndexOutOfBoundsException. The forwarded flags are i7 shifted right by 3 and
            // masked with 0x38e, which keeps the str and colour bits and drops the column and size
            // bits, plus the font-weight bits taken unshifted with 0x70000.
            D.H0_2.b(str,
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.n(S.n_2.a,
                    ((M0.e_2) COLUMN_WIDTHS.get(i)).d), 0.0F, 0.0F, 4, 0.0F, 11), j, textSize, null, fontWeight2, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, composer, i7 >> 3 & 0x38e | i7 & 0x70000, 3120, 120784);
        }
        G.x0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The holder gets the colour and size after defaults and the font weight actually
            // used, together with the original i3 and i4.
            endRestartGroup.d = new CellRestarter(str, i, j, i2, fontWeight2, i3, i4);
        }
    }

    /**
     * Draws one faction as a card: a tinted header with the camp icon, title and alliance count,
     * then a body with an optional top-three list, a label, an empty message when no alliances
     * exist, and one renderPlayer row per alliance. Flag bit 3 (value 8), set by
     * renderFactionList, makes the faction check use composer.i instead of composer.g.
     */
    public static final void renderAllianceCard(ExpFaction expFaction, Function1 onInfo, G.r_2 composer, int i) {
        composer.c0(1594520093);
        int i2;
        if ((i & 6) == 0) {
            // Without bit 3 the faction is checked with composer.g, with it through composer.i;
            // either result sets 4 or 2 in the faction's group.
            i2 = (((i & 8) == 0 ? composer.g(expFaction) : composer.i(expFaction)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // onInfo's group works as in renderPlayer and is later passed to each renderPlayer call
        // unchanged.
        int i3 = (i & 0x30) == 0 ? i2 | (composer.i(onInfo) ? 32 : 16) : i2;
        if ((i3 & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            // 10 sets the card's corner shape and the header's second padding value; the 8 below
            // is the gap under the card and beside the icon.
            float f = 10;
            w.d rounded = w.e_2.a(f);
            S.n_2 companion = S.n_2.a;
            S.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            float f2 = 8;
            S.q_2 clipped = AppUtils.clip(androidx.compose.foundation.layout.a_2.j(fillMaxWidth, 0.0F, 0.0F, 0.0F, f2, 7), rounded);
            long defaultColor = ThemeSettings.currentPalette().defaultColor;
            C2.l_2 rectangle = Z.p_2.a_3;
            S.q_2 background = androidx.compose.foundation.a_2.b(clipped, defaultColor, rectangle);
            int factionId = expFaction.factionId;
            // The card border uses ColorPalette.statusColor(factionId), the same colour that tints
            // the header, so the outline and the header band always agree for a faction.
            S.q_2 bordered = AllianceLogContent.border(background, 1, ColorPalette.statusColor(factionId), rounded);
            r.c_2 top = r.i_2.c;
            S.g_2 start = S.b_2.p;
            r.v_2 cardPolicy = r.t_2.a(top, start, composer, 0);
            int cardHash = composer.P;
            G.s0_2 cardLocals = composer.n();
            S.q_2 cardModifier = S.a_2.d(composer, bordered);
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, cardPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, cardLocals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), cardHash)) {
                ComposeUtils.startNodeGroup(cardHash, composer, cardHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, cardModifier);
            // The header fill is ColorPalette.statusColor(factionId) passed through Z.u_2.b with
            // 0.2F before being used as the background.
            S.q_2 headerBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(companion, 1.0F),
                    Z.u_2.b(0.2F, ColorPalette.statusColor(factionId)), rectangle);
            float f4 = 12;
            S.q_2 paddingSymmetric = androidx.compose.foundation.layout.a_2.g(headerBackground, f4, f);
            r.v_2 headerPolicy = r.t_2.a(top, start, composer, 0);
            int headerHash = composer.P;
            G.s0_2 headerLocals = composer.n();
            S.q_2 headerModifier = S.a_2.d(composer, paddingSymmetric);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, headerPolicy);
            G.d.c0(composer, setLocals, headerLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), headerHash)) {
                ComposeUtils.startNodeGroup(headerHash, composer, headerHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, headerModifier);
            S.h_2 centerVertically = S.b_2.n;
            // Title row inside the header: camp icon, a fixed gap, then the bold title.
            r.e0_2 titlePolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int titleHash = composer.P;
            G.s0_2 titleLocals = composer.n();
            S.q_2 titleModifier = S.a_2.d(composer, companion);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, titlePolicy);
            G.d.c0(composer, setLocals, titleLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), titleHash)) {
                ComposeUtils.startNodeGroup(titleHash, composer, titleHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, titleModifier);
            // The flags 0 and default mask 2 make renderCampIcon use its fallback size of 38
            // instead of the 0.0F passed here.
            renderCampIcon(factionId, 0.0F, composer, 0, 2);
            r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(companion, f2));
            // The title and the alliance count come from AppUtils helpers fed the whole faction,
            // not from single fields.
            String title = AppUtils.describeFunction(expFaction);
            long primary = AppTheme.ColorPrimary;
            D.H0_2.b(title, null, primary, Units.sp(15), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026);
            // Closes the title row; the count below is placed in the header column, under the
            // title.
            composer.r(true);
            String allianceCount = AppUtils.formatAllianceCount(expFaction);
            long countSize = Units.sp(14);
            float f5 = 4;
            // The count is indented by 18 and pushed down by 4 relative to the title row.
            D.H0_2.b(allianceCount, androidx.compose.foundation.layout.a_2.j(companion, 18, f5, 0.0F, 0.0F, 12), primary, countSize, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            // Closes the header column; the body column that follows is padded 12, 10, 12, 12.
            composer.r(true);
            S.q_2 paddingValues = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), f4,
                    f, f4, f4);
            r.v_2 bodyPolicy = r.t_2.a(top, start, composer, 0);
            int bodyHash = composer.P;
            G.s0_2 bodyLocals = composer.n();
            S.q_2 bodyModifier = S.a_2.d(composer, paddingValues);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, bodyPolicy);
            G.d.c0(composer, setLocals, bodyLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), bodyHash)) {
                ComposeUtils.startNodeGroup(bodyHash, composer, bodyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, bodyModifier);
            // This group wraps the whole top-three block, so its composer.r(false) is reached
            // whether or not topThree is empty.
            composer.a0(784964878);
            List topThree = expFaction.topThree;
            // An empty topThree skips the label and the list, leaving the faction label as the
            // first line of the body.
            if (!topThree.isEmpty()) {
                // The label and every other fixed text in this file pass through
                // StringUtils.translateTokens before being drawn.
                String topLabel = StringUtils.translateTokens("топ 3");
                long labelColor = ColorPalette.primaryColor;
                long labelSize = Units.sp(13);
                D.H0_2.b(topLabel, null, labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456,
                        0, 131058);
                S.q_2 padding2 = androidx.compose.foundation.layout.a_2.j(companion, 0.0F, f5, 0.0F, f2, 5);
                r.v_2 topPolicy = r.t_2.a(top, start, composer, 0);
                int topHash = composer.P;
                G.s0_2 topLocals = composer.n();
                S.q_2 topModifier = S.a_2.d(composer, padding2);
                composer.e0();
                if (composer.O_3) {
                    composer.m(constructor);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, setMeasurePolicy, topPolicy);
                G.d.c0(composer, setLocals, topLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), topHash)) {
                    ComposeUtils.startNodeGroup(topHash, composer, topHash, setKeyHash);
                }
                G.d.c0(composer, setModifier, topModifier);
                composer.a0(-1155199645);
                // Each top player gets a row with the nickname taking the remaining width, limited
                // by the 2 and 1 values, and the maxPowerText drawn after it at its own width.
                for (ExpPlayer expPlayer : (Iterable<ExpPlayer>) topThree) {
                    S.q_2 padding3 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(companion,
                            1.0F), 0.0F, 0.0F, 0.0F, f5, 7);
                    r.e0_2 playerPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
                    int playerHash = composer.P;
                    G.s0_2 playerLocals = composer.n();
                    S.q_2 playerModifier = S.a_2.d(composer, padding3);
                    r0.i_2 playerConstructor = r0.j_2.b;
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(playerConstructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.f, playerPolicy);
                    G.d.c0(composer, r0.j_2.e, playerLocals);
                    r0.h_2 playerKeyHash = r0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), playerHash)) {
                        ComposeUtils.startNodeGroup(playerHash, composer, playerHash, playerKeyHash);
                    }
                    G.d.c0(composer, r0.j_2.d, playerModifier);
                    r.g0_2 rowScope = r.g0_2.b;
                    String nickname = expPlayer.nickname;
                    long textColor = AppTheme.ColorPrimary;
                    long nameSize = Units.sp(14);
                    D.H0_2.b(nickname, rowScope.d(companion, 1.0F, true), textColor, nameSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                            null, null, composer, 3072, 3120, 120816);
                    long powerSize = Units.sp(13);
                    D.H0_2.b(expPlayer.maxPowerText, null, textColor, powerSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3072, 0, 131058);
                    // Closes one player row; the composer.r(false) and composer.r(true) after the
                    // loop close the loop group and the top-three column.
                    composer.r(true);
                }
                composer.r(false);
                composer.r(true);
            }
            composer.r(false);
            // This label is drawn for every faction, even when it has no alliances.
            D.H0_2.b(StringUtils.translateTokens("альянсы во фракции"),
                    null, ColorPalette.primaryColor, Units.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3456, 0, 131058);
            // As with the top-three block, the group opens before the empty check and closes after
            // it so the call count stays the same on both paths.
            composer.a0(784988642);
            List alliances = expFaction.alliances;
            // The empty message is added above the alliance column; the column is still built and
            // simply gets no rows.
            if (alliances.isEmpty()) {
                String emptyLabel = StringUtils.translateTokens("альянсы не назначены");
                long onBackground = AppTheme.ColorOnBackground;
                long emptySize = Units.sp(14);
                S.q_2 emptyPadding = androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 6, 0.0F, 0.0F, 13);
                D.H0_2.b(emptyLabel, emptyPadding, onBackground, emptySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120,
                        0, 131056);
            }
            composer.r(false);
            // The alliance column sits 4 below the label or the empty message.
            S.q_2 padding4 = androidx.compose.foundation.layout.a_2.j(companion, 0.0F, f5, 0.0F, 0.0F, 13);
            r.v_2 alliancesPolicy = r.t_2.a(r.i_2.c, start, composer, 0);
            int alliancesHash = composer.P;
            G.s0_2 alliancesLocals = composer.n();
            S.q_2 alliancesModifier = S.a_2.d(composer, padding4);
            r0.i_2 alliancesConstructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(alliancesConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, alliancesPolicy);
            G.d.c0(composer, r0.j_2.e, alliancesLocals);
            r0.h_2 alliancesKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), alliancesHash)) {
                ComposeUtils.startNodeGroup(alliancesHash, composer, alliancesHash, alliancesKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, alliancesModifier);
            composer.a0(-1155174366);
            // Each alliance gets renderPlayer with only onInfo's bits (0x70), so renderPlayer
            // works out the alliance bits itself.
            for (ExpAlliance expAlliance : (Iterable<ExpAlliance>) alliances) {
                renderPlayer(expAlliance, onInfo, composer, i3 & 0x70);
            }
            // The four closing calls end, in order, the loop group, the alliance column, the body
            // column and the outer card.
            composer.r(false);
            composer.r(true);
            composer.r(true);
            composer.r(true);
        }
        G.x0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The same holder type is used by renderFaction with 0 instead of 1; both store the
            // faction, onInfo and the original flags.
            endRestartGroup.d = new KvkStepInvoker(expFaction, onInfo, i, 1);
        }
    }

    /**
     * Draws the camp image for faction id i at size f. Ids 1 to 4 map to the red, blue, green and
     * yellow camp images with their faction names; any other id draws nothing. Bit 1 of i3 (value
     * 2) replaces f with 38, which is how the cards get their icon size.
     */
    public static final void renderCampIcon(int i, float f, G.r_2 composer, int i2, int i3) {
        composer.c0(-1992130115);
        int i4;
        if ((i2 & 6) == 0) {
            // The id's group is set from composer.e(i) to 4 or 2 when the caller left it at zero.
            i4 = (composer.e(i) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        int i6 = i3 & 2;
        // With the size defaulted both size bits are set (0x30) and composer.d is not asked, since
        // f will be replaced.
        if (i6 != 0) {
            i4 |= 0x30;
        } else if ((i2 & 0x30) == 0) {
            i4 |= composer.d(f) ? 32 : 16;
        }
        // The body is skipped only when the id gave 2, the size group has 16 and bit 0 is clear,
        // plus composer.E() is true. Callers in the tables pass 48, which fills the size group
        // with 0x30, so for them the id result alone decides.
        if ((i4 & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            if (i6 != 0) {
                // Fallback size; renderTable, renderRankings and renderStatsTable pass 24, 30 and
                // 32 instead with mask 0.
                f = 38;
            }
            // Ids are read as 1 to 4; 0, negative or larger ids give an empty name.
            String campIconName = i != 1 ? i != 2 ? i != 3 ? i != 4 ? "" : "ui_activity_serverwar_camp_yellow" : "ui_activity_serverwar_camp_green" : "ui_activity_serverwar_camp_blue" : "ui_activity_serverwar_camp_red";
            // An empty name draws no image at all, while the restart holder below is still set, so
            // an unknown id leaves no gap-filling placeholder.
            if (!StringsKt.isBlank(campIconName)) {
                // The description uses the same id order as the image names: 'огонь', 'лёд',
                // 'лес', 'терра' for 1 to 4, each through StringUtils.translateTokens.
                String campName = i != 1 ? i != 2 ? i != 3 ? i != 4 ? "" : StringUtils.translateTokens("терра") : StringUtils.translateTokens("лес") : StringUtils.translateTokens("лёд") : StringUtils.translateTokens("огонь");
                // The size bits (4 to 6) are moved up to 13 to 15 with i4 << 9 & 0xe000 and
                // combined with the fixed 0x30036; the id bits fall outside the mask.
                ImageRenderer.image("ui", "", campIconName, campName, f, false, 0.0F, composer, i4 << 9 & 0xe000 | 0x30036, 64);
            }
        }
        G.x0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The holder keeps f as used, which is 38 when the size was defaulted.
            endRestartGroup.d = new KvkPointInvoker(i, f, i2, i3);
        }
    }

    /**
     * Draws an explanatory label followed by one renderAllianceCard per faction in list order; an
     * empty list shows only the label.
     */
    public static final void renderFactionList(List list, Function1 onInfo, G.r_2 composer, int i) {
        composer.c0(-653908272);
        int i2;
        if ((i & 6) == 0) {
            // The list group uses composer.i(list) to pick 4 or 2 when the caller left it at zero.
            i2 = (composer.i(list) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        int i3 = (i & 0x30) == 0 ? i2 | (composer.i(onInfo) ? 32 : 16) : i2;
        if ((i3 & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            // The label gets an explicit AppTheme.ColorOnBackground colour and a bottom gap of 6,
            // with flags 384 and mask 0.
            BatteryTips.Label(StringUtils.translateTokens("Альянсы по фракциям из матча KvK. Цвет — огонь / лёд / лес / терра."),
                    AppTheme.ColorOnBackground, androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 0.0F, 0.0F, 6, 7), composer, 384, 0);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Each card receives onInfo's bits plus bit 3, so renderAllianceCard checks the
                // faction with composer.i; the faction's own bits stay zero and are worked out per
                // card.
                renderAllianceCard((ExpFaction) it.next(), onInfo, composer, i3 & 0x70 | 8);
            }
        }
        G.x0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The holder type is shared with renderHistory, which uses 0 and 1; here it is 2.
            endRestartGroup.d = new FlowItemRenderer(list, onInfo, i, 2);
        }
    }

    /**
     * Draws a compact faction card for the history screen: a title row with camp icon and title,
     * the alliance count, and one row per alliance with its tag, an optional stat line and an info
     * button. Unlike renderAllianceCard it shows no top-three list and no empty message.
     */
    public static final void renderFaction(ExpFaction expFaction, Function1 onInfo, G.r_2 composer, int i) {
        composer.c0(-1939186715);
        int i2;
        if ((i & 6) == 0) {
            // Bit 3 of i, set by renderHistory, switches the faction check from composer.g to
            // composer.i, as in renderAllianceCard.
            i2 = (((i & 8) == 0 ? composer.g(expFaction) : composer.i(expFaction)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        int i3 = (i & 0x30) == 0 ? i2 | (composer.i(onInfo) ? 32 : 16) : i2;
        if ((i3 & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            // 8 sets the corner shape, the gap below the card and the card's second padding value.
            float f = 8;
            w.d rounded = w.e_2.a(f);
            S.n_2 companion = S.n_2.a;
            S.q_2 clipped = AppUtils.clip(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(companion,
                    1.0F), 0.0F, 0.0F, 0.0F, f, 7), rounded);
            S.q_2 background = androidx.compose.foundation.a_2.b(clipped, ThemeSettings.currentPalette().secondaryColor, Z.p_2.a_3);
            // The border colour follows ColorPalette.statusColor(expFaction.factionId); the fill
            // is the palette's secondaryColor, the same fill renderPlayer uses.
            S.q_2 cardPadding = androidx.compose.foundation.layout.a_2.g(AllianceLogContent.border(background, 1, ColorPalette.statusColor(expFaction.factionId), rounded), 10, f);
            r.c_2 top = r.i_2.c;
            S.g_2 start = S.b_2.p;
            r.v_2 cardPolicy = r.t_2.a(top, start, composer, 0);
            int cardHash = composer.P;
            G.s0_2 cardLocals = composer.n();
            S.q_2 cardModifier = S.a_2.d(composer, cardPadding);
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, cardPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, cardLocals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), cardHash)) {
                ComposeUtils.startNodeGroup(cardHash, composer, cardHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, cardModifier);
            S.h_2 centerVertically = S.b_2.n;
            // The title row passes r.i_2.g(f) as its arrangement with 54, where the card's own
            // title in renderAllianceCard uses r.i_2.a with 48 and an explicit spacer.
            r.e0_2 titlePolicy = r.d0_2.b(r.i_2.g(f), centerVertically, composer, 54);
            int titleHash = composer.P;
            G.s0_2 titleLocals = composer.n();
            S.q_2 titleModifier = S.a_2.d(composer, companion);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, titlePolicy);
            G.d.c0(composer, setLocals, titleLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), titleHash)) {
                ComposeUtils.startNodeGroup(titleHash, composer, titleHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, titleModifier);
            // Default mask 2 gives the camp icon size 38, matching renderAllianceCard.
            renderCampIcon(expFaction.factionId, 0.0F, composer, 0, 2);
            String title = AppUtils.describeFunction(expFaction);
            long primary = AppTheme.ColorPrimary;
            D.H0_2.b(title, null, primary, Units.sp(14), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026);
            composer.r(true);
            String allianceCount = AppUtils.formatAllianceCount(expFaction);
            long countSize = Units.sp(13);
            // The count sits 2 below the title and 6 above the first alliance row.
            D.H0_2.b(allianceCount, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 2, 0.0F, 6, 5), primary, countSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            composer.a0(-658068230);
            // The alliance rows are built here directly instead of through renderPlayer, so their
            // layout and colours can differ from renderPlayer's bordered rows.
            for (ExpAlliance expAlliance : (List<ExpAlliance>) expFaction.alliances) {
                S.q_2 padding = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(companion, 1.0F),
                        0.0F, 0.0F, 0.0F, 4, 7);
                // Each alliance row uses r.i_2.f as its arrangement, putting the text column and
                // the info button at the row's ends.
                r.e0_2 rowPolicy = r.d0_2.b(r.i_2.f, centerVertically, composer, 54);
                int rowHash = composer.P;
                G.s0_2 rowLocals = composer.n();
                S.q_2 rowModifier = S.a_2.d(composer, padding);
                r0.i_2 rowConstructor = r0.j_2.b;
                composer.e0();
                if (composer.O_3) {
                    composer.m(rowConstructor);
                } else {
                    composer.n0();
                }
                r0.h_2 rowSetMeasurePolicy = r0.j_2.f;
                G.d.c0(composer, rowSetMeasurePolicy, rowPolicy);
                r0.h_2 rowSetLocals = r0.j_2.e;
                G.d.c0(composer, rowSetLocals, rowLocals);
                r0.h_2 rowSetKeyHash = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowHash)) {
                    ComposeUtils.startNodeGroup(rowHash, composer, rowHash, rowSetKeyHash);
                }
                r0.h_2 rowSetModifier = r0.j_2.d;
                G.d.c0(composer, rowSetModifier, rowModifier);
                S.q_2 weighted = r.g0_2.b.d(companion, 1.0F, true);
                r.v_2 columnPolicy = r.t_2.a(r.i_2.c, start, composer, 0);
                int columnHash = composer.P;
                G.s0_2 columnLocals = composer.n();
                S.q_2 columnModifier = S.a_2.d(composer, weighted);
                composer.e0();
                if (composer.O_3) {
                    composer.m(rowConstructor);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, rowSetMeasurePolicy, columnPolicy);
                G.d.c0(composer, rowSetLocals, columnLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnHash)) {
                    ComposeUtils.startNodeGroup(columnHash, composer, columnHash, rowSetKeyHash);
                }
                G.d.c0(composer, rowSetModifier, columnModifier);
                D.H0_2.b(AppUtils.formatPlayerTag(expAlliance), null, AppTheme.ColorPrimary, Units.sp(14), null, null, null, 0L, null, null, 0L, 2, false,
                        1, 0, null, null, composer, 3072, 3120, 120818);
                // The stat line is drawn in AppTheme.ColorOnBackground, unlike renderPlayer, which
                // uses the primary colour.
                String formatStatLine = AppUtils.formatStatLine(expAlliance);
                composer.a0(414674164);
                // The a0 and r(false) pair surrounds the empty check so the group count stays
                // fixed whether or not the line is drawn.
                if (formatStatLine.length() > 0) {
                    D.H0_2.b(formatStatLine, null, AppTheme.ColorOnBackground, Units.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 131058);
                }
                composer.r(false);
                composer.r(true);
                composer.a0(939670848);
                // The callback is rebuilt when onInfo's bits equal 32 or composer.g(expAlliance)
                // is true; the single | makes composer.g run on every pass even when the first
                // test is already true.
                boolean z = (i3 & 0x70) == 32 | composer.g(expAlliance);
                Object nextSlot = composer.P();
                // A stored callback is reused unless the rebuild test passes or the slot still
                // holds G.m_2.a.
                if (z || nextSlot == G.m_2.a) {
                    nextSlot = new ActionCallback(onInfo, expAlliance, 1);
                    composer.k0(nextSlot);
                }
                Function0 function0 = (Function0) nextSlot;
                composer.r(false);
                // Flags 0 let renderInfoButton check the callback itself.
                renderInfoButton(function0, composer, 0);
                composer.r(true);
            }
            composer.r(false);
            composer.r(true);
        }
        G.x0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // Same holder type as renderAllianceCard, with 0 instead of 1.
            endRestartGroup.d = new KvkStepInvoker(expFaction, onInfo, i, 0);
        }
    }

    /**
     * Draws the archive of finished matches: a fixed label, a record-count line, then per entry a
     * card with title, a details line and one renderFaction per faction. An empty list shows an
     * explanation instead of cards and leaves the method early.
     */
    public static final void renderHistory(List list, Function1 onInfo, G.r_2 composer, int i) {
        composer.c0(-1571637617);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.i(list) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        int i3 = (i & 0x30) == 0 ? i2 | (composer.i(onInfo) ? 32 : 16) : i2;
        if ((i3 & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            // The label passes 0L and null with mask 6, unlike the empty-history label below,
            // which gives an explicit colour and modifier with mask 0.
            BatteryTips.Label(StringUtils.translateTokens("Завершённые матчи KvK: альянсы, фракции и силы на момент архивации."),
                    0L, null, composer, 0, 6);
            int size = list.size();
            String translateTokens;
            // With no entries the count text stays empty and is not drawn; otherwise it reads like
            // 'Записей: ' + 3 + the note about alliance power.
            if (size == 0) {
                translateTokens = "";
            } else {
                translateTokens = StringUtils.translateTokens("Записей: ") + size
                        + StringUtils.translateTokens(". Силы альянсов — если успели обновить до конца матча.");
            }
            // The group wraps the length check so it is closed on both paths by the
            // composer.r(false) after it.
            composer.a0(539183460);
            int length = translateTokens.length();
            S.n_2 companion = S.n_2.a;
            if (length > 0) {
                long primary = AppTheme.ColorPrimary;
                long textSize = Units.sp(14);
                D.H0_2.b(translateTokens, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 8, 0.0F, 14, 5), primary, textSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.r(false);
            composer.a0(539187537);
            // The empty path closes its group, sets the restart holder with 0 and returns, so the
            // holder at the end of the method, with 1, is only set when entries exist.
            if (list.isEmpty()) {
                BatteryTips.Label(StringUtils.translateTokens("История пуста — после завершения экспедиции матч попадёт сюда."),
                        AppTheme.ColorOnBackground, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 8, 0.0F, 0.0F, 13), composer, 384, 0);
                // This composer.r(false) must stay before the return; the non-empty path closes
                // the same group just after this block.
                composer.r(false);
                G.x0_2 endRestartGroup = composer.v();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new FlowItemRenderer(list, onInfo, i, 0);
                }
                return;
            }
            composer.r(false);
            // Each entry builds its own card with a border from the palette's borderColor and a
            // gap of 14 below it.
            for (HistoryEntry entry : (List<HistoryEntry>) list) {
                float f = 10;
                w.d rounded = w.e_2.a(f);
                S.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                float f2 = 14;
                S.q_2 clipped = AppUtils.clip(androidx.compose.foundation.layout.a_2.j(fillMaxWidth, 0.0F, 0.0F, 0.0F, f2, 7), rounded);
                S.q_2 cardPadding = androidx.compose.foundation.layout.a_2.g(AllianceLogContent.border(androidx.compose.foundation.a_2.b(clipped,
                        ThemeSettings.currentPalette().defaultColor, Z.p_2.a_3), 1, ThemeSettings.currentPalette().borderColor, rounded), f2, 12);
                r.v_2 cardPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
                int cardHash = composer.P;
                G.s0_2 cardLocals = composer.n();
                S.q_2 cardModifier = S.a_2.d(composer, cardPadding);
                r0.i_2 constructor = r0.j_2.b;
                composer.e0();
                if (composer.O_3) {
                    composer.m(constructor);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.f, cardPolicy);
                G.d.c0(composer, r0.j_2.e, cardLocals);
                r0.h_2 setKeyHash = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), cardHash)) {
                    ComposeUtils.startNodeGroup(cardHash, composer, cardHash, setKeyHash);
                }
                G.d.c0(composer, r0.j_2.d, cardModifier);
                String title = entry.title;
                long primary = AppTheme.ColorPrimary;
                // The title is bold at 16 sp, the largest text on the screen.
                D.H0_2.b(title, null, primary, Units.sp(16), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 199680, 0, 131026);
                // The details line is assembled only from the non-empty parts; with all three
                // empty, nothing is drawn under the title.
                ArrayList<String> parts = new ArrayList<>();
                String startedAt = entry.startedAt;
                if (startedAt.length() > 0) {
                    // Start and end times are inserted into the '{0}' placeholder with
                    // StringUtils.format, while the note goes through StringUtils.translateTokens.
                    parts.add(StringUtils.format("начало  {0}", startedAt));
                }
                String endedAt = entry.endedAt;
                if (endedAt.length() > 0) {
                    parts.add(StringUtils.format("конец  {0}", endedAt));
                }
                String note = entry.note;
                if (note.length() > 0) {
                    parts.add(StringUtils.translateTokens(note));
                }
                // The collected parts go to I1.n_2.l1 with the separator " · "; for example, only
                // a start time and a note gives a list of two parts.
                String details = I1.n_2.l1(parts, " · ", null, null, null, 62);
                composer.a0(888806162);
                // The group opens before the check and closes after it, so an empty details string
                // keeps the count balanced.
                if (details.length() > 0) {
                    long detailsSize = Units.sp(14);
                    D.H0_2.b(details, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 4, 0.0F, 0.0F, 13), primary, detailsSize, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                }
                composer.r(false);
                // A fixed gap of 10 separates the text from the first faction card.
                r.b_2.b(composer, androidx.compose.foundation.layout.c_2.e(companion, f));
                composer.a0(888811603);
                // Each faction gets bit 3 and onInfo's bits, so renderFaction checks the faction
                // with composer.i while working out its own faction bits.
                for (ExpFaction expFaction : (ArrayList<ExpFaction>) entry.factions) {
                    renderFaction(expFaction, onInfo, composer, 8 | i3 & 0x70);
                }
                composer.r(false);
                composer.r(true);
            }
        }
        G.x0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // Holder tag 1 is only reached on the non-empty path; the empty path set tag 0 before
            // returning.
            endRestartGroup.d = new FlowItemRenderer(list, onInfo, i, 1);
        }
    }

    /**
     * Draws a labelled button that runs onClick; both renderPlayer and renderFaction call it at
     * the end of their alliance rows.
     */
    public static final void renderInfoButton(Function0 onClick, G.r_2 composer, int i) {
        composer.c0(627302693);
        int i2;
        // onClick's group is set from composer.i(onClick) to 4 or 2 when the caller passed 0,
        // which every caller here does.
        if ((i & 6) == 0) {
            i2 = (composer.i(onClick) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Only one argument is tracked, so the mask is 3 and the body is skipped when the group
        // holds 2 and composer.E() is true.
        if ((i2 & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            // onClick's bits are moved from 1 to 3 up to 4 to 6 for Buttons.renderButton and 0x180
            // is added; the label has a left padding of 8 and mask 56.
            Buttons.renderButton(StringUtils.translateTokens("Инфо"), onClick,
                    androidx.compose.foundation.layout.a_2.j(S.n_2.a, 8, 0.0F, 0.0F, 0.0F, 14), null, false, null, composer,
                    i2 << 3 & 0x70 | 0x180, 56);
        }
        G.x0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // onClick is cast to app.functional.Function0 for the holder, so every callback passed
            // here must also implement that type or the cast throws ClassCastException.
            endRestartGroup.d = new DispatchLambda(i, 1, (app.functional.Function0) onClick);
        }
    }

    /**
     * Draws the player rating table: a header row of seven labels, then one row per RatingRow with
     * rank, nickname, faction icon and name, alliance, power, PvP rate and damage. Every column
     * takes its width from COLUMN_WIDTHS by index, so header and body stay aligned.
     */
    public static final void renderTable(List list, G.r_2 composer, int i) {
        composer.c0(1284939709);
        // The list's bits are worked out inline; the body is skipped when they hold 2, bit 0 is
        // clear and composer.E() is true.
        if ((((i & 6) == 0 ? (composer.i(list) ? 4 : 2) | i : i) & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            S.n_2 companion = S.n_2.a;
            // The table column is wrapped with BattlePassStatus.applyClickable2 and a state holder
            // from BattlePassStatus.rememberStateHolder, both created on every run of the body.
            S.q_2 applyClickable2 = BattlePassStatus.applyClickable2(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), BattlePassStatus.rememberStateHolder(composer));
            r.v_2 tablePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int tableHash = composer.P;
            G.s0_2 tableLocals = composer.n();
            S.q_2 tableModifier = S.a_2.d(composer, applyClickable2);
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, tablePolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, tableLocals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), tableHash)) {
                ComposeUtils.startNodeGroup(tableHash, composer, tableHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, tableModifier);
            float f1 = 8;
            // The header row gets 8 on both sides and 8 below.
            S.q_2 padding = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.a_2.h(companion, f1, 0.0F,
                    2), 0.0F, 0.0F, 0.0F, f1, 7);
            r.g0_2 startArrangement = r.i_2.a;
            S.h_2 topAlignment = S.b_2.m;
            r.e0_2 headerPolicy = r.d0_2.b(startArrangement, topAlignment, composer, 0);
            int headerHash = composer.P;
            G.s0_2 headerLocals = composer.n();
            S.q_2 headerModifier = S.a_2.d(composer, padding);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, headerPolicy);
            G.d.c0(composer, setLocals, headerLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), headerHash)) {
                ComposeUtils.startNodeGroup(headerHash, composer, headerHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, headerModifier);
            composer.a0(336171076);
            // The seven labels match the seven COLUMN_WIDTHS entries; adding a label without a
            // width makes renderCell throw for the new index.
            Iterator headers = CollectionsKt.listOf(new String[]{"№", StringUtils.translateTokens("игрок"),
                    StringUtils.translateTokens("фракция"),
                    StringUtils.translateTokens("альянс"), StringUtils.translateTokens("сила"), "PvP",
                    StringUtils.translateTokens("урон")}).iterator();
            // i5 counts the headers and is used as the column index for renderCell.
            int i5 = 0;
            while (headers.hasNext()) {
                Object str = headers.next();
                int i6 = i5 + 1;
                // i5 can only be negative after overflowing; CollectionsKt.throwCountOverflow
                // throws an ArithmeticException, so the throw null after it is never reached.
                if (i5 < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
                // Header cells pass flags 27654, which already fill the colour and size groups,
                // and mask 16, which sets neither default bit, so they use
                // ColorPalette.primaryColor at 13.
                renderCell((String) str, i5, ColorPalette.primaryColor, 13, null, composer, 27654, 16);
                i5 = i6;
            }
            composer.r(false);
            composer.r(true);
            composer.a0(683244904);
            // Each row is a rounded strip with the palette's defaultColor and a gap of 3 below it.
            for (RatingRow topRow : (List<RatingRow>) list) {
                S.q_2 clipped = AppUtils.clip(androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 0.0F, 0.0F, 3, 7), w.e_2.a(6));
                S.q_2 rowPadding = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(clipped,
                        ThemeSettings.currentPalette().defaultColor, Z.p_2.a_3), f1, 5);
                r.g0_2 rowArrangement = r.i_2.a;
                r.e0_2 rowPolicy = r.d0_2.b(rowArrangement, topAlignment, composer, 0);
                int rowHash = composer.P;
                G.s0_2 rowLocals = composer.n();
                S.q_2 rowModifier = S.a_2.d(composer, rowPadding);
                r0.i_2 rowConstructor = r0.j_2.b;
                composer.e0();
                if (composer.O_3) {
                    composer.m(rowConstructor);
                } else {
                    composer.n0();
                }
                r0.h_2 rowSetMeasurePolicy = r0.j_2.f;
                G.d.c0(composer, rowSetMeasurePolicy, rowPolicy);
                r0.h_2 rowSetLocals = r0.j_2.e;
                G.d.c0(composer, rowSetLocals, rowLocals);
                r0.h_2 rowSetKeyHash = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowHash)) {
                    ComposeUtils.startNodeGroup(rowHash, composer, rowHash, rowSetKeyHash);
                }
                r0.h_2 rowSetModifier = r0.j_2.d;
                G.d.c0(composer, rowSetModifier, rowModifier);
                // Body cells pass 390, which fills the column group, and mask 28, which sets bits
                // 4 and 8, so the 0L colour becomes AppTheme.ColorPrimary and the 0 size becomes
                // 14.
                renderCell(String.valueOf(topRow.rank), 0, 0L, 0, null, composer, 390, 28);
                renderCell(topRow.nickname, 1, 0L, 0, null, composer, 390, 28);
                // The faction column is a small row instead of a renderCell call, so its width is
                // read from COLUMN_WIDTHS.get(2) here and must follow the same index.
                S.q_2 factionWidth = androidx.compose.foundation.layout.c_2.n(companion, ((M0.e_2) COLUMN_WIDTHS.get(2)).d);
                r.e0_2 factionPolicy = r.d0_2.b(rowArrangement, S.b_2.n, composer, 48);
                int factionHash = composer.P;
                G.s0_2 factionLocals = composer.n();
                S.q_2 factionModifier = S.a_2.d(composer, factionWidth);
                composer.e0();
                if (composer.O_3) {
                    composer.m(rowConstructor);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, rowSetMeasurePolicy, factionPolicy);
                G.d.c0(composer, rowSetLocals, factionLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), factionHash)) {
                    ComposeUtils.startNodeGroup(factionHash, composer, factionHash, rowSetKeyHash);
                }
                G.d.c0(composer, rowSetModifier, factionModifier);
                int factionId = topRow.factionId;
                // Flags 48 fill the size group, so the icon keeps 24 instead of the fallback 38.
                renderCampIcon(factionId, 24, composer, 48, 0);
                // The faction name is coloured with ColorPalette.statusColor(factionId), the same
                // colour as the faction cards' borders.
                D.H0_2.b(StringUtils.translateTokens(topRow.faction), null, ColorPalette.statusColor(factionId), Units.sp(12), null, null, null, 0L, null, null, 0L, 0, false,
                        2, 0, null, null, composer, 3072, 3072, 122866);
                composer.r(true);
                // Columns 3 and 4 follow the defaults used by the rank and nickname cells.
                renderCell(topRow.alliance, 3, 0L, 0, null, composer, 390, 28);
                renderCell(topRow.maxPowerText, 4, 0L, 0, null, composer, 390, 28);
                long secondary = AppTheme.ColorSecondary;
                // Mask 24 keeps bit 8 but not bit 4, so AppTheme.ColorSecondary is kept while the
                // size still falls back to 14.
                renderCell(topRow.pvpRate, 5, secondary, 0, null, composer, 390, 24);
                long onBackground = AppTheme.ColorOnBackground;
                // Same mask as the PvP column, with AppTheme.ColorOnBackground as the kept colour.
                renderCell(topRow.pvpDamageText, 6, onBackground, 0, null, composer, 390, 24);
                composer.r(true);
            }
            composer.r(false);
            composer.r(true);
        }
        G.x0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The holder type is shared with renderStatsTable, which uses 2 instead of 1.
            endRestartGroup.d = new ActionDispatcher2(list, i, 1);
        }
    }

    /**
     * Draws a ranking grid: a header with a label column and four faction columns with icons and
     * names, then one row per SummaryRow with its label and one highlighted cell per entry. Names
     * come from map when it holds a value for the id and fall back to the built-in faction names.
     */
    public static final void renderRankings(List list, Map map, G.r_2 composer, int i) {
        composer.c0(-544375552);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.i(list) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // map's group uses composer.i(map) for 32 or 16; the skip test then reads bit 0 and both
        // argument groups as in the other two-argument methods.
        if ((((i & 0x30) == 0 ? i2 | (composer.i(map) ? 32 : 16) : i2) & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            S.n_2 companion = S.n_2.a;
            S.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            float f = 8;
            // The header row is padded 8 at the start, end and bottom.
            S.q_2 padding = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, f, 0.0F, f, f, 2);
            r.e0_2 headerPolicy = r.d0_2.b(r.i_2.a, S.b_2.m, composer, 0);
            int headerHash = composer.P;
            G.s0_2 headerLocals = composer.n();
            S.q_2 headerModifier = S.a_2.d(composer, padding);
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, headerPolicy);
            G.d.c0(composer, r0.j_2.e, headerLocals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), headerHash)) {
                ComposeUtils.startNodeGroup(headerHash, composer, headerHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, headerModifier);
            r.g0_2 rowScope = r.g0_2.b;
            String label = StringUtils.translateTokens("показатель");
            long primary = ColorPalette.primaryColor;
            long labelSize = Units.sp(13);
            // The label column uses 1.4 and every faction column 1.0; the body rows use the same
            // values so their cells sit under the header columns.
            D.H0_2.b(label, rowScope.d(companion, 1.4F, true), primary, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3456, 0, 131056);
            composer.a0(1182875665);
            // The header always draws ids 1 to 4; a row whose cells list has a different length
            // does not line up with it.
            for (int i6 = 1; i6 < 5; i6++) {
                S.q_2 weighted = rowScope.d(companion, 1.0F, true);
                S.g_2 centerHorizontally = S.b_2.q;
                r.v_2 columnPolicy = r.t_2.a(r.i_2.c, centerHorizontally, composer, 48);
                int columnHash = composer.P;
                G.s0_2 columnLocals = composer.n();
                S.q_2 columnModifier = S.a_2.d(composer, weighted);
                r0.i_2 columnConstructor = r0.j_2.b;
                composer.e0();
                if (composer.O_3) {
                    composer.m(columnConstructor);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.f, columnPolicy);
                G.d.c0(composer, r0.j_2.e, columnLocals);
                r0.h_2 columnKeyHash = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnHash)) {
                    ComposeUtils.startNodeGroup(columnHash, composer, columnHash, columnKeyHash);
                }
                G.d.c0(composer, r0.j_2.d, columnModifier);
                // Flags 48 keep the icon size at 30.
                renderCampIcon(i6, 30, composer, 48, 0);
                // The id is autoboxed to Integer, so map must be keyed by Integer for these
                // lookups to find anything.
                String str = (String) map.get(i6);
                // A null or missing entry falls back to 'огонь', 'лёд', 'лес' or 'терра' for ids 1
                // to 4, the same order renderCampIcon uses.
                String translateTokens = str != null ? StringUtils.translateTokens(str) : i6 != 1 ? i6 != 2 ? i6 != 3 ? i6 != 4 ? "" : StringUtils.translateTokens("терра") : StringUtils.translateTokens("лес") : StringUtils.translateTokens("лёд") : StringUtils.translateTokens("огонь");
                // The name is coloured with ColorPalette.factionLabelColor(i6) and passes 2 and 2
                // in the overflow and line-count positions, allowing wrapped names.
                D.H0_2.b(translateTokens, null, ColorPalette.factionLabelColor(i6), Units.sp(13), null, null, null, 0L, null, new L0.g_2(3), 0L, 2, false, 2,
                        0, null, null, composer, 3072, 3120, 120306);
                composer.r(true);
            }
            composer.r(false);
            composer.r(true);
            // Each summary row is a rounded strip whose border is the palette's borderColor passed
            // through Z.u_2.b with 0.35F.
            for (SummaryRow summaryRow : (List<SummaryRow>) list) {
                S.q_2 rowWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                float f2 = 4;
                S.q_2 clipped = AppUtils.clip(androidx.compose.foundation.layout.a_2.j(rowWidth, 0.0F, 0.0F, 0.0F, f2, 7),
                        w.e_2.a(f));
                long defaultColor = ThemeSettings.currentPalette().defaultColor;
                C2.l_2 rectangle = Z.p_2.a_3;
                S.q_2 rowPadding = androidx.compose.foundation.layout.a_2.g(AllianceLogContent.border(androidx.compose.foundation.a_2.b(clipped, defaultColor,
                        rectangle), 1, Z.u_2.b(0.35F, ThemeSettings.currentPalette().borderColor), w.e_2.a(f)), f, 6);
                S.h_2 centerVertically = S.b_2.n;
                r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
                int rowHash = composer.P;
                G.s0_2 rowLocals = composer.n();
                S.q_2 rowModifier = S.a_2.d(composer, rowPadding);
                r0.i_2 rowConstructor = r0.j_2.b;
                composer.e0();
                if (composer.O_3) {
                    composer.m(rowConstructor);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.f, rowPolicy);
                G.d.c0(composer, r0.j_2.e, rowLocals);
                r0.h_2 rowKeyHash = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowHash)) {
                    ComposeUtils.startNodeGroup(rowHash, composer, rowHash, rowKeyHash);
                }
                G.d.c0(composer, r0.j_2.d, rowModifier);
                // Row labels go through StringUtils.translateTokens, so data labels are handled
                // like the fixed texts.
                String rowLabel = StringUtils.translateTokens(summaryRow.label);
                long onBackground = AppTheme.ColorOnBackground;
                long rowLabelSize = Units.sp(13);
                D.H0_2.b(rowLabel, rowScope.d(companion, 1.4F, true), onBackground, rowLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131056);
                composer.a0(-1989871209);
                // Cells are drawn in list order with no index check, so a row's cells must already
                // be in header column order.
                for (RankEntry rankEntry : (ArrayList<RankEntry>) summaryRow.cells) {
                    String str2 = rankEntry.tag;
                    // A tag of "best" picks ColorPalette.bestColor and "worst" picks
                    // ColorPalette.worstColor; any other value, including null, since
                    // Intrinsics.areEqual accepts it, picks Z.u_2.g.
                    long highlight = Intrinsics.areEqual(str2, "best") ? ColorPalette.bestColor : Intrinsics.areEqual(str2, "worst") ? ColorPalette.worstColor : Z.u_2.g;
                    // The cell spacing is 2 on each side, then the cell is clipped to a shape of
                    // 4, filled with the highlight and padded 4 inside.
                    S.q_2 cellPadding = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.b(AppUtils.clip(androidx.compose.foundation.layout.a_2.h(rowScope.d(companion,
                            1.0F, true), 2, 0.0F, 2), w.e_2.a(f2)), highlight, rectangle), f2);
                    p0.F_2 boxPolicy = r.n_2.e(S.b_2.h, false);
                    int cellHash = composer.P;
                    G.s0_2 cellLocals = composer.n();
                    S.q_2 cellModifier = S.a_2.d(composer, cellPadding);
                    r0.i_2 cellConstructor = r0.j_2.b;
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(cellConstructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.f, boxPolicy);
                    G.d.c0(composer, r0.j_2.e, cellLocals);
                    r0.h_2 cellKeyHash = r0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), cellHash)) {
                        ComposeUtils.startNodeGroup(cellHash, composer, cellHash, cellKeyHash);
                    }
                    G.d.c0(composer, r0.j_2.d, cellModifier);
                    long textColor = AppTheme.ColorPrimary;
                    long cellSize = Units.sp(13);
                    L0.g_2 centered = new L0.g_2(3);
                    // The cell text gets the same L0.g_2(3) value as the header names.
                    D.H0_2.b(rankEntry.text, null, textColor, cellSize, null, null, null, 0L, null, centered, 0L, 0, false, 0, 0, null, null, composer,
                            3072, 0, 130546);
                    composer.r(true);
                }
                composer.r(false);
                composer.r(true);
            }
        }
        G.x0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The holder type matches renderPlayer's, with 12 instead of 11, and stores list, map
            // and the original flags.
            endRestartGroup.d = new ActionInvoker(list, map, i, 12);
        }
    }

    /**
     * Draws a per-faction top table: a header with "№" and four faction columns, then one row per
     * TopRow with a bold rank and one cell per TopCell showing a nickname and a line built from
     * its power and PvP texts. Rank and faction widths come from ROW_PADDING and SECTION_SPACING.
     */
    public static final void renderStatsTable(List list, G.r_2 composer, int i) {
        composer.c0(-1839422175);
        // The test is the negation of the other methods' skip test: the body runs unless the list
        // group holds 2, bit 0 is clear and composer.E() is true, in which case the else branch
        // calls composer.U().
        if ((((i & 6) == 0 ? (composer.i(list) ? 4 : 2) | i : i) & 3) != 2 || !composer.E()) {
            S.n_2 companion = S.n_2.a;
            S.q_2 applyClickable2 = BattlePassStatus.applyClickable2(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), BattlePassStatus.rememberStateHolder(composer));
            r.c_2 top = r.i_2.c;
            S.g_2 start = S.b_2.p;
            r.v_2 tablePolicy = r.t_2.a(top, start, composer, 0);
            int tableHash = composer.P;
            G.s0_2 tableLocals = composer.n();
            S.q_2 tableModifier = S.a_2.d(composer, applyClickable2);
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, tablePolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, tableLocals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), tableHash)) {
                ComposeUtils.startNodeGroup(tableHash, composer, tableHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, tableModifier);
            float f1 = 8;
            S.q_2 padding = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.a_2.h(companion, f1, 0.0F,
                    2), 0.0F, 0.0F, 0.0F, f1, 7);
            r.e0_2 headerPolicy = r.d0_2.b(r.i_2.a, S.b_2.m, composer, 0);
            int headerHash = composer.P;
            G.s0_2 headerLocals = composer.n();
            S.q_2 headerModifier = S.a_2.d(composer, padding);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, headerPolicy);
            G.d.c0(composer, setLocals, headerLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), headerHash)) {
                ComposeUtils.startNodeGroup(headerHash, composer, headerHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, headerModifier);
            long primary = ColorPalette.primaryColor;
            long headerSize = Units.sp(13);
            // The rank width is taken once and reused for the header "№" and every row's rank.
            float rankWidth = ROW_PADDING;
            D.H0_2.b("№", androidx.compose.foundation.layout.c_2.n(companion, rankWidth), primary, headerSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056);
            composer.a0(1203280948);
            int i4 = 1;
            float factionWidth;
            // The loop runs for ids 1 to 4 and breaks at 5; factionWidth is assigned before the
            // break so it still holds SECTION_SPACING for the body cells after the loop.
            while (true) {
                // str is reset on each pass, so an id outside 1 to 4 would draw an empty name.
                String str = "";
                factionWidth = SECTION_SPACING;
                if (i4 >= 5) {
                    break;
                }
                S.q_2 sized = androidx.compose.foundation.layout.c_2.n(companion, factionWidth);
                S.g_2 centerHorizontally = S.b_2.q;
                r.v_2 columnPolicy = r.t_2.a(r.i_2.c, centerHorizontally, composer, 48);
                int columnHash = composer.P;
                G.s0_2 columnLocals = composer.n();
                S.q_2 columnModifier = S.a_2.d(composer, sized);
                r0.i_2 columnConstructor = r0.j_2.b;
                composer.e0();
                if (composer.O_3) {
                    composer.m(columnConstructor);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.f, columnPolicy);
                G.d.c0(composer, r0.j_2.e, columnLocals);
                r0.h_2 columnKeyHash = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnHash)) {
                    ComposeUtils.startNodeGroup(columnHash, composer, columnHash, columnKeyHash);
                }
                G.d.c0(composer, r0.j_2.d, columnModifier);
                // Flags 48 keep the icon size at 32.
                renderCampIcon(i4, 32, composer, 48, 0);
                // Same id-to-name order as renderCampIcon, without a map override as in
                // renderRankings.
                if (i4 == 1) {
                    str = StringUtils.translateTokens("огонь");
                } else if (i4 == 2) {
                    str = StringUtils.translateTokens("лёд");
                } else if (i4 == 3) {
                    str = StringUtils.translateTokens("лес");
                } else if (i4 == 4) {
                    str = StringUtils.translateTokens("терра");
                }
                D.H0_2.b(str, null, ColorPalette.factionLabelColor(i4), Units.sp(13), null, null, null, 0L, null, new L0.g_2(3), 0L, 0, false, 0,
                        0, null, null, composer, 3072, 0, 130546);
                composer.r(true);
                i4++;
            }
            composer.r(false);
            composer.r(true);
            composer.a0(1969779125);
            // Each row has a border from the palette's borderColor through Z.u_2.b with 0.35F, as
            // in renderRankings.
            for (TopRow statsRow : (List<TopRow>) list) {
                float f2 = 4;
                S.q_2 clipped = AppUtils.clip(androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 0.0F, 0.0F, f2, 7), w.e_2.a(f1));
                S.q_2 rowPadding = androidx.compose.foundation.layout.a_2.g(AllianceLogContent.border(androidx.compose.foundation.a_2.b(clipped,
                        ThemeSettings.currentPalette().defaultColor, Z.p_2.a_3), 1, Z.u_2.b(0.35F, ThemeSettings.currentPalette().borderColor), w.e_2.a(f1)), f1, 6);
                S.h_2 centerVertically = S.b_2.n;
                r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
                int rowHash = composer.P;
                G.s0_2 rowLocals = composer.n();
                S.q_2 rowModifier = S.a_2.d(composer, rowPadding);
                r0.i_2 rowConstructor = r0.j_2.b;
                composer.e0();
                if (composer.O_3) {
                    composer.m(rowConstructor);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.f, rowPolicy);
                G.d.c0(composer, r0.j_2.e, rowLocals);
                r0.h_2 rowKeyHash = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowHash)) {
                    ComposeUtils.startNodeGroup(rowHash, composer, rowHash, rowKeyHash);
                }
                G.d.c0(composer, r0.j_2.d, rowModifier);
                // The rank is bold and drawn at the rank column width so it lines up under "№".
                String rank = String.valueOf(statsRow.rank);
                long textColor = AppTheme.ColorPrimary;
                long rankSize = Units.sp(13);
                F0.k_2 bold = F0.k_2.h;
                D.H0_2.b(rank, androidx.compose.foundation.layout.c_2.n(companion, rankWidth), textColor, rankSize, null, bold, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                composer.a0(38544781);
                // Cells are laid out in list order at factionWidth, so each row's cells must
                // follow the header's id order to sit under the right faction.
                for (TopCell topCell : (ArrayList<TopCell>) statsRow.cells) {
                    S.q_2 cellPadding = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.n(companion, factionWidth),
                            f2, 0.0F, 2);
                    r.v_2 cellPolicy = r.t_2.a(r.i_2.c, start, composer, 0);
                    int cellHash = composer.P;
                    G.s0_2 cellLocals = composer.n();
                    S.q_2 cellModifier = S.a_2.d(composer, cellPadding);
                    r0.i_2 cellConstructor = r0.j_2.b;
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(cellConstructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.f, cellPolicy);
                    G.d.c0(composer, r0.j_2.e, cellLocals);
                    r0.h_2 cellKeyHash = r0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), cellHash)) {
                        ComposeUtils.startNodeGroup(cellHash, composer, cellHash, cellKeyHash);
                    }
                    G.d.c0(composer, r0.j_2.d, cellModifier);
                    boolean empty = topCell.empty;
                    // An empty cell shows a dash instead of the nickname and gets no second line.
                    D.H0_2.b(empty ? "—" : topCell.nickname, null, AppTheme.ColorPrimary, Units.sp(14), null, null, null, 0L, null, null, 0L,
                            2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
                    String str3;
                    if (empty) {
                        str3 = "";
                    } else {
                        // The second line takes only the non-empty texts; for a power text "12M"
                        // with an empty pvpText it is just "12M".
                        ArrayList<String> arrayList = new ArrayList<>();
                        String powerText = topCell.powerText;
                        if (powerText.length() > 0) {
                            arrayList.add(powerText);
                        }
                        String pvpText = topCell.pvpText;
                        if (pvpText.length() > 0) {
                            // A non-empty PvP text gets the "PvP " prefix before joining.
                            arrayList.add("PvP ".concat(pvpText));
                        }
                        // The parts go to I1.n_2.l1 with " · ", the same separator as
                        // renderHistory's details line.
                        str3 = I1.n_2.l1(arrayList, " · ", null, null, null, 62);
                    }
                    composer.a0(1181851113);
                    // An empty result, from an empty cell or from both texts being empty, draws no
                    // second line; the group around the check stays balanced on both paths.
                    if (str3.length() > 0) {
                        D.H0_2.b(str3, null, AppTheme.ColorOnBackground, Units.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 3072, 0, 131058);
                    }
                    composer.r(false);
                    composer.r(true);
                }
                composer.r(false);
                composer.r(true);
            }
            composer.r(false);
            composer.r(true);
        } else {
            // Reached only when the list group holds 2, bit 0 is clear and composer.E() is true.
            composer.U();
        }
        G.x0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // Tag 2 of the holder shared with renderTable; it stores the list and the original
            // flags.
            endRestartGroup.d = new ActionDispatcher2(list, i, 2);
        }
    }
}
