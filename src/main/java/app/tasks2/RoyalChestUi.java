package app.tasks2;

import app.update.ChestListAction;
import app.update.DialogState;
import app.update.ParamActionInvoker;

import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.CounterAction;
import app.ui.MainViewModel;
import app.ui.ValueSetter;

import app.farm2.TaskWrapper;

import app.common.StringPairAction;
import app.resources.LanguageRegistry;
import app.chat.PanelLambda;
import app.farm.AllianceLogContent;
import app.farm.BotScreens;
import app.screens.GameImage;
import app.ui2.BotUiHelpers;
import app.kvk3.BatteryTips;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Draw functions for the royal chest panel. Each one ends by storing its own arguments on the
 * scope returned by v(), when there is one.
 */
public abstract class RoyalChestUi {

    public static final int ZERO_INDEX = 0;

    public static final long COLOR_ACCENT = Z.p_2.d(4289755154L);
    public static final long COLOR_PANEL = Z.p_2.d(4294703087L);
    public static final long COLOR_TEXT = Z.p_2.d(4292915232L);

    /**
     * Draws the bag summary and chest list for state, then the detail box for the chest whose id
     * equals typeId.
     */
    public static final void drawChestDetail(
            final State state,
            final int typeId,
            final U1.c_2 onSelect,
            G.r_2 $composer, final int $changed) {
        $composer.c0(497611624);
        int $dirty;
        if (($changed & 6) == 0) {
            // When bit 8 of $changed is set, state is checked with i instead of g.
            // drawRoyalChestPanel always passes $changed = 8, so with bits 1–2 clear its calls
            // always run this check on the i path.
            $dirty = ((($changed & 8) == 0 ? $composer.g(state) : $composer.i(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.e(typeId) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.i(onSelect) ? 256 : 128;
        }
        // This is the same test for three slots. 147 = 1 + 2 + 16 + 128, so 146 means state,
        // typeId and onSelect all carry their unchanged bit and bit 0 is clear. The scope callback
        // at the end is stored on both paths.
        if (($dirty & 147) == 146 && $composer.E()) {
            $composer.U();
        } else {
            Iterable bagCounts = (Iterable) state.bag.values();
            ArrayList nonEmpty = new ArrayList<>();
            for (Object count : bagCounts) {
                // Only entries with a positive count are kept, so zero or negative counts never
                // reach y1.
                if (((Number) count).intValue() > 0) {
                    nonEmpty.add(count);
                }
            }
            drawSectionHeader(0, $composer, LanguageRegistry.format("\u0421\u0443\u043c\u043a\u0430 \u0441\u0443\u043d\u0434\u0443\u043a\u043e\u0432: {0}",
                    CollectionsKt.sumOfInt(nonEmpty)));
            float gap = 8;
            app.compose.layout.G_2.a(null, r.i_2.g(gap), null, 0, 0, null, O.f.b(-2046787443,
                    new ChestListAction(state, 18, onSelect), $composer), $composer, 1572912, 61);
            Chest chest = null;
            Iterator it2 = state.chestTypes.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object element = it2.next();
                // chestTypes is scanned in order and the first chest with a matching id wins.
                if (((Chest) element).id == typeId) {
                    chest = (Chest) element;
                    break;
                }
            }
            // When no chest has typeId, the list above stays but the detail box is not drawn. The
            // callback is stored with variant 0 here, instead of the 1 used at the end.
            if (chest == null) {
                G.x0_2 scope = $composer.v();
                if (scope == null) {
                    return;
                }
                scope.d = new QueueAction(state, typeId, onSelect, $changed, 0);
                return;
            }
            S.n_2 modifier = S.n_2.a;
            S.q_2 box = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F,
                    4, 0.0F, 0.0F, 13);
            w.d shape = w.e_2.a(gap);
            S.q_2 boxBg = androidx.compose.foundation.a_2.b(box, COLOR_PANEL, shape);
            w.d borderShape = w.e_2.a(gap);
            S.q_2 padded = androidx.compose.foundation.layout.a_2.f(AllianceLogContent.border(boxBg, 1, COLOR_TEXT, borderShape), gap);

            r.v_2 colPolicy = r.t_2.a(r.i_2.c, S.b_2.p, $composer, 0);
            int colCompKey = $composer.P;
            G.s0_2 colCompLocals = $composer.n();
            S.q_2 colModifier = S.a_2.d($composer, padded);
            r0.i_2 colFactory = r0.j_2.b;
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(colFactory);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, r0.j_2.f, colPolicy);
            G.d.c0($composer, r0.j_2.e, colCompLocals);
            r0.h_2 keyHashUpdater = r0.j_2.g;
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), colCompKey)) {
                ComposeUtils.setCompositeKeyHash(colCompKey, $composer, colCompKey, keyHashUpdater);
            }
            G.d.c0($composer, r0.j_2.d, colModifier);
            String chestName = LanguageRegistry.translate(chest.name);
            long titleSize = BotScreens.packFromInt(13);
            F0.k_2 bold = F0.k_2.i;
            D.H0_2.b(chestName, null, COLOR_ACCENT, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 200064, 0, 131026);
            String details = LanguageRegistry.format("\u041e\u0442\u043a\u0440\u044b\u0442\u0438\u0435 {0}; \u043f\u043e\u043c\u043e\u0449\u044c \u0441\u043e\u044e\u0437\u043d\u0438\u043a\u0430 \u2212{1}, \u0434\u043e {2} \u0440\u0430\u0437; \u043e\u043f\u044b\u0442 \u0441\u0443\u043d\u0434\u0443\u043a\u0430 +{3}",
                    AllianceLogContent.formatDuration(chest.openTime), AllianceLogContent.formatDuration(chest.helpReduction),
                    chest.maxHelps, chest.chestExp);
            long secondaryColor = AppTheme.colorPrimary;
            D.H0_2.b(details, null, secondaryColor, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, $composer, 3072, 0, 131058);
            String rewardsText = LanguageRegistry.format("\u041e\u0442\u043a\u0440\u044b\u0442\u044c, \u0447\u0442\u043e\u0431\u044b \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c {0} \u0441\u043b\u0443\u0447\u0430\u0439\u043d\u044b\u0445 \u043d\u0430\u0433\u0440\u0430\u0434",
                    chest.rewardCount);
            D.H0_2.b(rewardsText, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 4, 0.0F, 0.0F, 13), secondaryColor,
                    BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3120, 0,
                    131056);
            $composer.a0(-7722570);
            for (PoolRow row : (ArrayList<PoolRow>) chest.pool) {
                // The item id also serves as the image key, e.g. itemId 4905001 gives "4905001".
                String itemKey = String.valueOf(row.itemId);
                String rowName = row.name;
                // When F0 holds for the name, the row falls back to the item-number text built
                // from itemId.
                if (StringsKt.isBlank(rowName)) {
                    rowName = null;
                }
                drawInfoRow(itemKey, LanguageRegistry.format("{0} \u00d7{1} \u2014 {2}%",
                        rowName != null ? LanguageRegistry.translate(rowName)
                        : LanguageRegistry.format("\u043f\u0440\u0435\u0434\u043c\u0435\u0442 {0}", Integer.valueOf(row.itemId)),
                        row.count, Math.round(row.chance)), $composer, 0);
            }
            $composer.r(false);
            $composer.r(true);
        }
        G.x0_2 scope2 = $composer.v();
        if (scope2 == null) {
            return;
        }
        scope2.d = new QueueAction(state, typeId, onSelect, $changed, 1);
    }

    /** The info row under the name the reward chips call: the item's picture by its key and the text. */
    public static final void chip(String itemKey, String text, runtime.Composer $composer, int $changed) {
        drawInfoRow(itemKey, text, (G.r_2) $composer, $changed);
    }

    public static final void drawInfoRow(final String itemKey, final String text, G.r_2 $composer, final int $changed) {
        $composer.c0(-771345680);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(itemKey) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.g(text) ? 32 : 16;
        }
        // 19 = 1 + 2 + 16, the same test over the two slots for itemKey and text.
        if (($dirty & 19) == 18 && $composer.E()) {
            $composer.U();
        } else {
            S.n_2 modifier = S.n_2.a;
            S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 2, 0.0F, 0.0F, 13);
            S.h_2 centerVertically = S.b_2.n;
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, centerVertically, $composer, 48);
            int rowCompKey = $composer.P;
            G.s0_2 rowCompLocals = $composer.n();
            S.q_2 rowMaterialized = S.a_2.d($composer, rowModifier);
            r0.i_2 rowFactory = r0.j_2.b;
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(rowFactory);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, r0.j_2.f, rowPolicy);
            G.d.c0($composer, r0.j_2.e, rowCompLocals);
            r0.h_2 keyHashUpdater = r0.j_2.g;
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), rowCompKey)) {
                ComposeUtils.setCompositeKeyHash(rowCompKey, $composer, rowCompKey, keyHashUpdater);
            }
            G.d.c0($composer, r0.j_2.d, rowMaterialized);
            // itemKey's bits (0xe) are shifted up by 3 into 0x70, and text's bits (0x70) up by 6
            // into 0x1c00. This matches their second and fourth positions in draw.
            GameImage.draw("item", itemKey, "", text, 24, false, 0.0F, $composer,
                    $dirty << 3 & 0x70 | 0x36186 | $dirty << 6 & 0x1c00, 64);
            r.b_2.b($composer, androidx.compose.foundation.layout.c_2.n(modifier, 4));
            // text's bits are shifted down by 3 into 0xe, its first-argument position in this
            // call.
            D.H0_2.b(text, null, AppTheme.colorPrimary, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, $composer, $dirty >> 3 & 0xe | 0xc00, 0, 131058);
            $composer.r(true);
        }
        G.x0_2 scope = $composer.v();
        if (scope == null) {
            return;
        }
        scope.d = new StringPairAction($changed, 6, itemKey, text);
    }

    /**
     * Draws one queue card. now is compared with q.readyAt in milliseconds.
     */
    public static final void drawQueueSlot(final State state, final Queue q, final long now, G.r_2 $composer,
            final int $changed) {
        $composer.c0(1631631439);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.g(state) : $composer.i(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.g(q) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.f(now) ? 256 : 128;
        }
        if (($dirty & 147) == 146 && $composer.E()) {
            $composer.U();
        } else {
            S.n_2 modifier = S.n_2.a;
            S.q_2 sized = androidx.compose.foundation.layout.c_2.n(modifier, 150);
            float corner = 10;
            w.d shape = w.e_2.a(corner);
            S.q_2 filledBox = androidx.compose.foundation.a_2.b(sized, COLOR_PANEL, shape);
            w.d borderShape = w.e_2.a(corner);
            S.q_2 padded = androidx.compose.foundation.layout.a_2.f(AllianceLogContent.border(filledBox, 1, COLOR_TEXT, borderShape), 6);
            S.g_2 centerHorizontally = S.b_2.q;
            r.v_2 colPolicy2 = r.t_2.a(r.i_2.c, centerHorizontally, $composer, 48);
            int colCompKey2 = $composer.P;
            G.s0_2 colCompLocals2 = $composer.n();
            S.q_2 colModifier2 = S.a_2.d($composer, padded);
            r0.i_2 colFactory2 = r0.j_2.b;
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(colFactory2);
            } else {
                $composer.n0();
            }
            r0.h_2 policyUpdater = r0.j_2.f;
            G.d.c0($composer, policyUpdater, colPolicy2);
            r0.h_2 localsUpdater = r0.j_2.e;
            G.d.c0($composer, localsUpdater, colCompLocals2);
            r0.h_2 keyHashUpdater = r0.j_2.g;
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), colCompKey2)) {
                ComposeUtils.setCompositeKeyHash(colCompKey2, $composer, colCompKey2, keyHashUpdater);
            }
            r0.h_2 modifierUpdate2 = r0.j_2.d;
            G.d.c0($composer, modifierUpdate2, colModifier2);
            String queueKey;
            // Any number other than 1 is labelled as the second queue.
            if (q.number == 1) {
                queueKey = "\u041e\u0447\u0435\u0440\u0435\u0434\u044c 1";
            } else {
                queueKey = "\u041e\u0447\u0435\u0440\u0435\u0434\u044c 2";
            }
            String queueName = LanguageRegistry.translate(queueKey);
            long secondaryColor = AppTheme.colorPrimary;
            long smallSize = BotScreens.packFromInt(12);
            F0.k_2 semiBold = F0.k_2.h;
            D.H0_2.b(queueName, null, secondaryColor, smallSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 199680, 0, 131026);
            // Despite its name, locked holds q.unlocked, so true means the queue is open. True
            // selects the empty or box picture, full opacity, the timer branches and the help row.
            // False selects the lock picture at 0.6 opacity and the unlock-condition text.
            boolean locked = q.unlocked;
            int chestId = q.chestId;
            String key_chest_icon;
            if (!locked) {
                key_chest_icon = "ui_royaltreasure_bg_lock";
            } else {
                key_chest_icon = "ui_royaltreasure_bg_empt";
                if (chestId > 0) {
                    // chest ids 4901..4905 have their own box pictures
                    int tier = chestId - 4900;
                    // Example: chestId 4903 gives tier 3 and the key "ui_royaltreasure_box_3".
                    // Chest 4906, or any id below 4901, keeps the empty-slot key.
                    if (1 <= tier && tier < 6) {
                        key_chest_icon = ComposeUtils.concat("ui_royaltreasure_box_", tier);
                    }
                }
            }
            S.q_2 boxModifier = BotScreens.alpha(modifier, locked ? 1.0F : 0.6F);
            float smallGap = 2;
            S.q_2 padded2 = androidx.compose.foundation.layout.a_2.h(boxModifier, 0.0F, smallGap, 1);
            p0.F_2 slotPolicy = r.n_2.e(S.b_2.d, false);
            int slotCompKey = $composer.P;
            G.s0_2 slotCompLocals = $composer.n();
            S.q_2 slotModifier = S.a_2.d($composer, padded2);
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(colFactory2);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, policyUpdater, slotPolicy);
            G.d.c0($composer, localsUpdater, slotCompLocals);
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), slotCompKey)) {
                ComposeUtils.setCompositeKeyHash(slotCompKey, $composer, slotCompKey, keyHashUpdater);
            }
            G.d.c0($composer, modifierUpdate2, slotModifier);
            Iterable list = state.chestTypes;
            String customName = null;
            String imageLabel;
            // A chestId of 0 or below means an empty slot and gets the idle label. A positive id
            // with no matching chest, or one whose name makes F0 true, falls back to the generic
            // chest label.
            if (chestId > 0) {
                Chest chest = null;
                Iterator it2 = list.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object element = it2.next();
                    if (((Chest) element).id == chestId) {
                        chest = (Chest) element;
                        break;
                    }
                }
                if (chest != null) {
                    String chestName = chest.name;
                    if (StringsKt.isBlank(chestName)) {
                        chestName = null;
                    }
                    if (chestName != null) {
                        imageLabel = LanguageRegistry.translate(chestName);
                    } else {
                        imageLabel = LanguageRegistry.translate("\u041a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u043a\u0438\u0439 \u0441\u0443\u043d\u0434\u0443\u043a");
                    }
                } else {
                    imageLabel = LanguageRegistry.translate("\u041a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u043a\u0438\u0439 \u0441\u0443\u043d\u0434\u0443\u043a");
                }
            } else {
                imageLabel = LanguageRegistry.translate("\u0411\u0435\u0437\u0434\u0435\u0439\u0441\u0442\u0432\u0443\u0435\u0442");
            }
            GameImage.draw("ui", key_chest_icon, "", imageLabel, 96, false, 88, $composer, 1597830, 32);
            $composer.r(true);
            $composer.a0(422919913);
            // The caption repeats the lookup and fallback used for imageLabel. It is drawn only
            // for a positive chestId.
            if (chestId > 0) {
                Chest chest3 = null;
                Iterator it3 = list.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    Object element = it3.next();
                    if (((Chest) element).id == chestId) {
                        chest3 = (Chest) element;
                        break;
                    }
                }
                String chestLabel;
                if (chest3 != null) {
                    String chestName = chest3.name;
                    if (!StringsKt.isBlank(chestName)) {
                        customName = chestName;
                    }
                    if (customName != null) {
                        chestLabel = LanguageRegistry.translate(customName);
                    } else {
                        chestLabel = LanguageRegistry.translate("\u041a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u043a\u0438\u0439 \u0441\u0443\u043d\u0434\u0443\u043a");
                    }
                } else {
                    chestLabel = LanguageRegistry.translate("\u041a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u043a\u0438\u0439 \u0441\u0443\u043d\u0434\u0443\u043a");
                }
                long labelSize = BotScreens.packFromInt(12);
                L0.g_2 centered = new L0.g_2(3);
                BasicTextCall:
                D.H0_2.b(chestLabel, null, COLOR_ACCENT, labelSize, null, semiBold, null, 0L, null, centered, 0L, 0, false, 0, 0,
                        null, null, $composer, 200064, 0, 130514);
            }
            $composer.r(false);
            boolean opening = q.opening;
            String statusLine;
            if (!locked) {
                // Only unlockType 1 with a positive unlockStage shows the stage number; every
                // other closed queue gets the purchase text.
                if (q.unlockType == 1) {
                    int unlockStage = q.unlockStage;
                    if (unlockStage > 0) {
                        statusLine = LanguageRegistry.format("\u041e\u0442\u043a\u0440\u044b\u0432\u0430\u0435\u0442\u0441\u044f \u043f\u043e\u0441\u043b\u0435 \u044d\u0442\u0430\u043f\u0430 {0}.",
                                unlockStage);
                    } else {
                        statusLine = LanguageRegistry.translate("\u043e\u0442\u043a\u0440\u044b\u0432\u0430\u0435\u0442\u0441\u044f \u043f\u043e\u043a\u0443\u043f\u043a\u043e\u0439 \u0432 \u0438\u0433\u0440\u0435");
                    }
                } else {
                    statusLine = LanguageRegistry.translate("\u043e\u0442\u043a\u0440\u044b\u0432\u0430\u0435\u0442\u0441\u044f \u043f\u043e\u043a\u0443\u043f\u043a\u043e\u0439 \u0432 \u0438\u0433\u0440\u0435");
                }
            } else if (chestId <= 0) {
                statusLine = LanguageRegistry.translate("\u0411\u0435\u0437\u0434\u0435\u0439\u0441\u0442\u0432\u0443\u0435\u0442");
            } else if (!opening) {
                statusLine = LanguageRegistry.translate("\u0436\u0434\u0451\u0442 \u0432 \u043e\u0447\u0435\u0440\u0435\u0434\u0438");
            } else {
                long deadline = q.readyAt;
                // The range starts at 1, so a readyAt of 0 never counts as ready. Only a positive
                // deadline at or before now gives the ready text.
                if (1L <= deadline && deadline <= now) {
                    statusLine = LanguageRegistry.translate("\u0433\u043e\u0442\u043e\u0432 \u2014 \u0437\u0430\u0431\u0435\u0440\u0443 \u043f\u0440\u0438 \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0435\u043c \u0437\u0430\u0445\u043e\u0434\u0435");
                } else {
                    // remaining time rounded up to whole seconds
                    long secUntil = Math.max(0L, (deadline - now + 999) / 1000);
                    long hrs = secUntil / 3600;
                    long mins = (secUntil % 3600) / 60;
                    long secs = secUntil % 60;
                    String timer = hrs > 0L
                            ? String.format(Locale.ROOT, "%d:%02d:%02d",
                            Arrays.copyOf(new Object[]{Long.valueOf(hrs), Long.valueOf(mins), Long.valueOf(secs)}, 3))
                            : String.format(Locale.ROOT, "%02d:%02d",
                            Arrays.copyOf(new Object[]{Long.valueOf(mins), Long.valueOf(secs)}, 2));
                    statusLine = LanguageRegistry.format("\u043e\u0442\u043a\u0440\u043e\u0435\u0442\u0441\u044f \u0447\u0435\u0440\u0435\u0437 {0}", timer);
                }
            }
            D.H0_2.b(statusLine, null, secondaryColor, BotScreens.packFromInt(12), null, null, null, 0L, null, new L0.g_2(3), 0L,
                    0, false, 0, 0, null, null, $composer, 3072, 0, 130546);
            $composer.a0(422929623);
            // The help row appears only for an open queue that holds a chest. Its text is filled
            // in only while opening; otherwise an empty string is drawn.
            if (locked && chestId > 0) {
                S.q_2 padded3 = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13);
                S.h_2 centerVertically = S.b_2.n;
                r.e0_2 policyHelpIcon = r.d0_2.b(r.i_2.a, centerVertically, $composer, 48);
                int helpCompKey = $composer.P;
                G.s0_2 helpCompLocals = $composer.n();
                S.q_2 helpModifier = S.a_2.d($composer, padded3);
                $composer.e0();
                if ($composer.O_3) {
                    $composer.m(colFactory2);
                } else {
                    $composer.n0();
                }
                G.d.c0($composer, policyUpdater, policyHelpIcon);
                G.d.c0($composer, localsUpdater, helpCompLocals);
                if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), helpCompKey)) {
                    ComposeUtils.setCompositeKeyHash(helpCompKey, $composer, helpCompKey, keyHashUpdater);
                }
                G.d.c0($composer, modifierUpdate2, helpModifier);
                GameImage.draw("ui", "ui_royaltreasure_icon_help", "",
                        LanguageRegistry.translate("\u041f\u043e\u043c\u043e\u0449\u044c \u0430\u043b\u044c\u044f\u043d\u0441\u0430"), 22,
                        false, 17, $composer, 1597878, 32);
                r.b_2.b($composer, androidx.compose.foundation.layout.c_2.n(modifier, 4));
                boolean requested = q.helpRequested;
                String helpStatus;
                if (chestId > 0 && opening) {
                    int helpCount = q.helpCount;
                    int helpMax = q.helpMax;
                    Integer helpCountBoxed = helpCount;
                    // A helpMax of 0 or below drops the "/max" part.
                    if (helpMax > 0) {
                        helpStatus = LanguageRegistry.format("\u043f\u043e\u043c\u043e\u0449\u044c {0}/{1}", helpCountBoxed, helpMax);
                    } else {
                        helpStatus = LanguageRegistry.format("\u043f\u043e\u043c\u043e\u0449\u044c {0}", helpCountBoxed);
                    }
                    if (requested) {
                        helpStatus = A.q_2.z(helpStatus, " \u00b7 ",
                                LanguageRegistry.translate("\u043f\u043e\u043c\u043e\u0449\u044c \u0437\u0430\u043f\u0440\u043e\u0448\u0435\u043d\u0430"));
                    }
                } else {
                    helpStatus = "";
                }
                // When help has been requested, the text switches to colorOnBackground and carries
                // the requested note.
                D.H0_2.b(helpStatus, null, requested ? AppTheme.colorOnBackground : secondaryColor, BotScreens.packFromInt(11), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                $composer.r(true);
            }
            $composer.r(false);
            $composer.r(true);
        }
        G.x0_2 scope = $composer.v();
        if (scope == null) {
            return;
        }
        scope.d = new TaskWrapper(state, q, now, $changed);
    }

    /**
     * Panel entry point. Stored settings are read per email and username under
     * "royal_chest_order", "royal_chest_ask" and "royal_chest_help".
     */
    public static final void drawRoyalChestPanel(
            final MainViewModel model,
            final String sessionId,
            final String displayName,
            final boolean canManage,
            final TaskService prefs,
            final String email,
            final String username,
            final boolean canDrop,
            G.r_2 $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(email, "email");
        $composer.c0(149802987);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.g(model) : $composer.i(model)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.g(sessionId) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.g(displayName) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.h(canManage) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.g(prefs) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.g(email) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.g(username) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.h(canDrop) ? 8388608 : 4194304;
        }
        // 4793491 is bit 0 plus the low bit of each of the eight 3-bit argument slots (2, 16, 128,
        // 1024, 8192, 65536, 524288, 4194304). Matching 4793490 means every slot holds its
        // unchanged value and bit 0 is clear; only then, and when E() holds, is the whole panel
        // skipped through U().
        if (($dirty & 4793491) == 4793490 && $composer.E()) {
            $composer.U();
        } else {
            $composer.a0(-547313020);
            // 0x380000 is username's slot (bits 19–21), and 1048576 in it marks a changed
            // username. Every remembered value below is rebuilt when that happens. Switching
            // account therefore rereads the stored order and help flags and resets the loaded
            // state, tick, clock and selected chest.
            int usernameBits = $dirty & 0x380000;
            boolean usernameChanged = usernameBits == 1048576;
            Object objP = $composer.P();
            G.Z_2 empty = G.m_2.a;
            G.Z_2 policy = G.Z_2.i;
            if (usernameChanged || objP == empty) {
                // The order is "best" only when F0 is false for username and the stored
                // "royal_chest_order" value passes i0 against "best". Anything else, including a
                // username for which F0 holds, gives "fast".
                objP = G.d.R(!StringsKt.isBlank(username)
                        && d2.s_2.i0(StringsKt.trim(prefs.store.fetch(email, username, "royal_chest_order")).toString(), "best")
                        ? "best" : "fast", policy);
                $composer.k0(objP);
            }
            G.g0_2 orderMode = (G.g0_2) objP;
            $composer.r(false);
            $composer.a0(-547310366);
            Object objP2 = $composer.P();
            if (usernameChanged || objP2 == empty) {
                // This is on by default: only a stored value equal to "0" turns it off. When F0
                // holds for username it is on without reading prefs.
                objP2 = G.d.R(StringsKt.isBlank(username)
                        || !Intrinsics.areEqual(StringsKt.trim(prefs.store.fetch(email, username, "royal_chest_ask")).toString(), "0"), policy);
                $composer.k0(objP2);
            }
            G.g0_2 autoHelp = (G.g0_2) objP2;
            $composer.r(false);
            $composer.a0(-547307741);
            Object objP3 = $composer.P();
            if (usernameChanged || objP3 == empty) {
                // This follows the same rule as autoHelp, read from "royal_chest_help".
                objP3 = G.d.R(StringsKt.isBlank(username)
                        || !Intrinsics.areEqual(StringsKt.trim(prefs.store.fetch(email, username, "royal_chest_help")).toString(), "0"), policy);
                $composer.k0(objP3);
            }
            G.g0_2 helpAll = (G.g0_2) objP3;
            $composer.r(false);
            $composer.a0(-547305058);
            Object objP4 = $composer.P();
            if (usernameChanged || objP4 == empty) {
                // It starts as null, so the branch chain below shows the reading hint until the
                // loader stores a result.
                objP4 = G.d.R(null, policy);
                $composer.k0(objP4);
            }
            G.g0_2 state = (G.g0_2) objP4;
            $composer.r(false);
            $composer.a0(-547302553);
            Object objP5 = $composer.P();
            if (usernameChanged || objP5 == empty) {
                objP5 = G.d.P(0);
                $composer.k0(objP5);
            }
            G.l0_2 tick = (G.l0_2) objP5;
            $composer.r(false);
            $composer.a0(-547300731);
            Object objP6 = $composer.P();
            if (usernameChanged || objP6 == empty) {
                objP6 = G.d.R(0L, policy);
                $composer.k0(objP6);
            }
            G.g0_2 sharedNow = (G.g0_2) objP6;
            $composer.r(false);
            $composer.a0(-547298873);
            Object objP7 = $composer.P();
            if (usernameChanged || objP7 == empty) {
                objP7 = G.d.P(0);
                $composer.k0(objP7);
            }
            G.l0_2 queueKey = (G.l0_2) objP7;
            $composer.r(false);
            // tick's current value is part of effectKeys. The refresh button's action is built
            // from tick, so refreshing changes the keys passed to G.d.i along with block.
            Object[] effectKeys = {username, sessionId, tick.f(), canDrop};
            $composer.a0(-547295639);
            // The loader is rebuilt when canDrop's slot (0x1c00000) reports 8388608, or model's
            // slot reports 4 (or bit 8 is set and i(model) holds), or sessionId's slot reports 32,
            // or g reports a change for sharedNow or state. Username is not in this test but is in
            // effectKeys.
            boolean invalid = (0x1c00000 & $dirty) == 8388608
                    | (($dirty & 14) == 4 || ($dirty & 8) != 0 && $composer.i(model))
                    | ($dirty & 112) == 32 | $composer.g(sharedNow) | $composer.g(state);
            Object objP8 = $composer.P();
            if (invalid || objP8 == empty) {
                ChestStateLoader loader = new ChestStateLoader(canDrop, model, sessionId, (androidx.compose.runtime.MutableState) sharedNow, (androidx.compose.runtime.MutableState) state);
                // The effect runs the loader's suspend run() in the effect's scope.
                objP8 = new U1.e_2() {
                    @Override
                    public Object g(Object scope, Object continuation) {
                        return loader.run((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
                    }
                };
                $composer.k0(objP8);
            }
            U1.e_2 block = (U1.e_2) objP8;
            $composer.r(false);
            G.d.i(effectKeys, block, $composer);
            long elapsed = BotUiHelpers.rememberNowMillis(0L, $composer, 0, 1);
            // This adds the loader's base time to the millis counted by rememberNowMillis, so slot
            // timers keep moving between loads. For example, sharedNow 1 000 000 and elapsed 5 000
            // give now = 1 005 000. Before the first load sharedNow is still 0.
            long now = ((Number) sharedNow.getValue()).longValue() + elapsed;
            S.n_2 modifier = S.n_2.a;
            float gap = 8;
            // displayName's slot (0x1c0) is shifted down by 6 into 0xe, its first-argument
            // position in hint.
            BatteryTips.hint(displayName, 0L, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, gap, 0.0F, 0.0F, 13),
                    $composer, $dirty >> 6 & 14 | 384, 2);
            S.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float rowGap = 6;
            S.q_2 helpRow = androidx.compose.foundation.layout.a_2.j(fullWidth, 0.0F, rowGap, 0.0F, 0.0F, 13);
            S.h_2 centerVertically = S.b_2.n;
            r.e0_2 pMeasure = r.d0_2.b(r.i_2.a, centerVertically, $composer, 48);
            int headerCompKey = $composer.P;
            G.s0_2 headerCompLocals = $composer.n();
            S.q_2 headerModifier = S.a_2.d($composer, helpRow);
            r0.i_2 rFactory = r0.j_2.b;
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(rFactory);
            } else {
                $composer.n0();
            }
            r0.h_2 policyUpdater = r0.j_2.f;
            G.d.c0($composer, policyUpdater, pMeasure);
            r0.h_2 localsUpdater = r0.j_2.e;
            G.d.c0($composer, localsUpdater, headerCompLocals);
            r0.h_2 keyHashUpdater = r0.j_2.g;
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), headerCompKey)) {
                ComposeUtils.setCompositeKeyHash(headerCompKey, $composer, headerCompKey, keyHashUpdater);
            }
            r0.h_2 modifierUpdater = r0.j_2.d;
            G.d.c0($composer, modifierUpdater, headerModifier);
            r.g0_2 rowScope = r.g0_2.b;
            GameImage.draw("item", "4905001", "",
                    LanguageRegistry.translate("\u041a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u043a\u0438\u0439 \u0441\u0443\u043d\u0434\u0443\u043a"),
                    34, false, 0.0F, $composer, 25014, 96);
            S.q_2 weighted = androidx.compose.foundation.layout.a_2.j(rowScope.d(modifier, 1.0F, true), gap, 0.0F, 0.0F, 0.0F, 14);
            r.v_2 colPolicy3 = r.t_2.a(r.i_2.c, S.b_2.p, $composer, 0);
            int colCompKey3 = $composer.P;
            G.s0_2 colCompLocals3 = $composer.n();
            S.q_2 colModifier3 = S.a_2.d($composer, weighted);
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(rFactory);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, policyUpdater, colPolicy3);
            G.d.c0($composer, localsUpdater, colCompLocals3);
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), colCompKey3)) {
                ComposeUtils.setCompositeKeyHash(colCompKey3, $composer, colCompKey3, keyHashUpdater);
            }
            G.d.c0($composer, modifierUpdater, colModifier3);
            String title = LanguageRegistry.translate("\u041a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u043a\u0438\u0439 \u0441\u0443\u043d\u0434\u0443\u043a");
            long titleSize = BotScreens.packFromInt(15);
            F0.k_2 bold = F0.k_2.i;
            D.H0_2.b(title, null, COLOR_ACCENT, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 200064, 0, 131026);
            State chestStateLoaderResult = (State) state.getValue();
            $composer.a0(-1094614589);
            // The level line needs a non-null result with both hasState and unlocked.
            if (chestStateLoaderResult != null && chestStateLoaderResult.hasState && chestStateLoaderResult.unlocked) {
                String levelInfo = LanguageRegistry.format("\u0423\u0440. {0}", chestStateLoaderResult.level);
                String expInfo = LanguageRegistry.format("\u043e\u043f\u044b\u0442 \u0441\u0443\u043d\u0434\u0443\u043a\u0430 {0}",
                        formatCount(chestStateLoaderResult.chestExp));
                D.H0_2.b(l.L_2.j(levelInfo, " / ").append(chestStateLoaderResult.maxLevel).append(" \u00b7 ").append(expInfo)
                        .toString(), null, AppTheme.colorPrimary, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
            }
            $composer.r(false);
            $composer.r(true);
            String refreshLabel = LanguageRegistry.translate("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c");
            $composer.a0(1630237931);
            boolean tickChanged = $composer.g(tick);
            Object objP9 = $composer.P();
            if (tickChanged || objP9 == empty) {
                objP9 = new CounterAction(tick, 8);
                $composer.k0(objP9);
            }
            U1.a_2 onRefresh = (U1.a_2) objP9;
            $composer.r(false);
            BatteryTips.button(refreshLabel, onRefresh, null, null, false, null, $composer, 0, 60);
            $composer.r(true);
            // These checks run in a fixed order: no result, not connected, unavailableReason
            // "server", no state, not unlocked. Each later branch is reached only when the earlier
            // ones fail. A disconnected result therefore never shows the no-state hint, even when
            // hasState is false.
            State st = (State) state.getValue();
            if (st == null) {
                $composer.a0(-547257057);
                BatteryTips.hint(LanguageRegistry.translate("\u0427\u0438\u0442\u0430\u0435\u043c \u0441\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u0435\u2026"),
                        0L, null, $composer, 0, 6);
                $composer.r(false);
            } else if (!st.connected) {
                $composer.a0(-547251932);
                BatteryTips.hint(LanguageRegistry.translate("\u041d\u0435\u0442 \u0441\u0432\u044f\u0437\u0438 \u0441 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0435\u043c"),
                        0L, null, $composer, 0, 6);
                $composer.r(false);
            } else if (Intrinsics.areEqual(st.unavailableReason, "server")) {
                $composer.a0(-547245934);
                BatteryTips.hint(LanguageRegistry.translate("\u041d\u0430 \u044d\u0442\u043e\u043c \u0441\u0435\u0440\u0432\u0435\u0440\u0435 \u043a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u043a\u0438\u0445 \u0441\u0443\u043d\u0434\u0443\u043a\u043e\u0432 \u0432 \u0438\u0433\u0440\u0435 \u043d\u0435\u0442 \u2014 \u0431\u043e\u0442 \u0438\u0445 \u043d\u0435 \u0442\u0440\u043e\u0433\u0430\u0435\u0442."),
                        0L, null, $composer, 0, 6);
                $composer.r(false);
            } else if (!st.hasState) {
                $composer.a0(215349733);
                BatteryTips.hint(LanguageRegistry.translate("\u0421\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f \u043f\u043e\u0441\u043b\u0435 \u043f\u0435\u0440\u0432\u043e\u0433\u043e \u0437\u0430\u043f\u0443\u0441\u043a\u0430 \u0437\u0430\u0434\u0430\u043d\u0438\u044f \u00ab\u041a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u043a\u0438\u0435 \u0441\u0443\u043d\u0434\u0443\u043a\u0438\u00bb."),
                        0L, null, $composer, 0, 6);
                // queueKey starts at 0. Until something stores a value, the detail only finds a
                // chest if one has id 0; otherwise it draws the bag line and list, then stops.
                int type = queueKey.f();
                $composer.a0(-547238481);
                boolean queueKeyChanged = $composer.g(queueKey);
                Object queueIdKey = $composer.P();
                if (queueKeyChanged || queueIdKey == empty) {
                    queueIdKey = new ValueSetter(queueKey, 11);
                    $composer.k0(queueIdKey);
                }
                U1.c_2 onSelect = (U1.c_2) queueIdKey;
                $composer.r(false);
                drawChestDetail(st, type, onSelect, $composer, 8);
                $composer.r(false);
            } else if (!st.unlocked) {
                $composer.a0(-547235936);
                BatteryTips.hint(LanguageRegistry.translate("\u0412 \u0438\u0433\u0440\u0435 \u0435\u0449\u0451 \u043d\u0435 \u043e\u0442\u043a\u0440\u044b\u0442\u044b \u0443 \u044d\u0442\u043e\u0433\u043e \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 (\u043e\u0442\u043a\u0440\u044b\u0432\u0430\u044e\u0442\u0441\u044f \u043f\u043e\u0441\u043b\u0435 \u043f\u0435\u0440\u0432\u044b\u0445 \u044d\u0442\u0430\u043f\u043e\u0432 \u043e\u0431\u043e\u0440\u043e\u043d\u044b)."),
                        0L, null, $composer, 0, 6);
                $composer.r(false);
            } else {
                $composer.a0(215732149);
                app.compose.layout.G_2.a(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F,
                        rowGap, 0.0F, 0.0F, 13), r.i_2.g(gap), null, 0, 0, null,
                        O.f.b(667420049, new PanelLambda(2, now, st), $composer), $composer, 1572918, 60);
                // Only queues whose opening is false go into this list. The header counts and the
                // list it feeds leave out queues that are opening.
                ArrayList queueList = new ArrayList<>();
                Iterator it2 = st.queues.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (!((Queue) next).opening) {
                        queueList.add(next);
                    }
                }
                $composer.a0(-547222800);
                if (!queueList.isEmpty()) {
                    int active = 0;
                    // Counts non-opening queues that hold a chest (chestId > 0).
                    for (Queue element : (ArrayList<Queue>) queueList) {
                        if (element.chestId > 0) {
                            active++;
                            if (active < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                    Integer active2 = active;
                    int ready = 0;
                    // Counts non-opening queues that are unlocked. Example: two non-opening
                    // queues, one unlocked and holding a chest, one locked and empty, give the
                    // header counts 1 and 1.
                    for (Queue element : (ArrayList<Queue>) queueList) {
                        if (element.unlocked) {
                            ready++;
                            if (ready < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                    drawSectionHeader(0, $composer, LanguageRegistry.format("\u041e\u0447\u0435\u0440\u0435\u0434\u044c ({0}/{1})", active2,
                            ready));
                    app.compose.layout.G_2.a(null, r.i_2.g(4), null, 0, 0, null, O.f.b(-201077012, new ChestListAction(queueList, 19, st),
                            $composer), $composer, 1572912, 61);
                }
                $composer.r(false);
                // The same queueKey feeds the detail in the no-state branch above, so the selected
                // chest type carries over between the two branches.
                int type2 = queueKey.f();
                $composer.a0(-547197393);
                boolean queueKeyChanged2 = $composer.g(queueKey);
                Object queueIdKey2 = $composer.P();
                if (queueKeyChanged2 || queueIdKey2 == empty) {
                    queueIdKey2 = new ValueSetter(queueKey, 12);
                    $composer.k0(queueIdKey2);
                }
                U1.c_2 onSelect2 = (U1.c_2) queueIdKey2;
                $composer.r(false);
                drawChestDetail(st, type2, onSelect2, $composer, 8);
                $composer.a0(-547195310);
                List readyToPickup = st.readyToCollect;
                if (!readyToPickup.isEmpty()) {
                    String strFormat = LanguageRegistry.format("\u0413\u043e\u0442\u043e\u0432\u043e \u043a \u0437\u0430\u0431\u043e\u0440\u0443: {0}",
                            readyToPickup.size());
                    long colorOnBackground = AppTheme.colorOnBackground;
                    long readySize = BotScreens.packFromInt(13);
                    F0.k_2 semiBold = F0.k_2.h;
                    D.H0_2.b(strFormat, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, rowGap, 0.0F, 0.0F, 13),
                            colorOnBackground, readySize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            $composer, 199728, 0, 131024);
                }
                $composer.r(false);
                $composer.a0(-547187088);
                if (!st.recentRewards.isEmpty()) {
                    drawSectionHeader(0, $composer, LanguageRegistry.translate("\u041f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0435 \u043d\u0430\u0433\u0440\u0430\u0434\u044b"));
                    app.compose.layout.G_2.a(null, r.i_2.g(gap), null, 0, 0, null, O.f.b(-1878813084, new DialogState(14, st),
                            $composer), $composer, 1572912, 61);
                }
                $composer.r(false);
                drawSectionHeader(0, $composer, LanguageRegistry.translate("\u041f\u043e\u043c\u043e\u0449\u044c \u0430\u043b\u044c\u044f\u043d\u0441\u0430"));
                String str3 = LanguageRegistry.format("\u041c\u043e\u043d\u0435\u0442\u044b \u0430\u043b\u044c\u044f\u043d\u0441\u0430 \u0437\u0430 \u043f\u043e\u043c\u043e\u0449\u044c \u0441\u0435\u0433\u043e\u0434\u043d\u044f: {0} \u0438\u0437 {1}",
                        formatCount(st.allianceCoinsToday), formatCount(st.allianceCoinsLimit));
                long colorPrimary = AppTheme.colorPrimary;
                D.H0_2.b(str3, null, colorPrimary, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, $composer, 3072, 0, 131058);
                $composer.a0(-547170110);
                int allyRequests = st.allyRequests;
                // A negative allyRequests hides this line, while 0 is still shown.
                if (allyRequests >= 0) {
                    D.H0_2.b(LanguageRegistry.format("\u041f\u0440\u043e\u0441\u044c\u0431 \u0441\u043e\u044e\u0437\u043d\u0438\u043a\u043e\u0432 \u043f\u0440\u0438 \u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0435\u0439 \u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0435: {0}",
                            allyRequests), null, colorPrimary, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer, 3072, 0, 131058);
                }
                $composer.r(false);
                Collection helpers = st.helpers;
                if (!helpers.isEmpty()) {
                    D.H0_2.b(LanguageRegistry.format("\u041f\u043e\u043c\u043e\u0433\u043b\u0438: {0}",
                            I1.n_2.l1(I1.n_2.z1(helpers, 8), ", ", null, null, null, 62)), null, AppTheme.colorOnBackground,
                            BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            $composer, 3072, 0, 131058);
                }
                $composer.r(false);
            }
            drawSectionHeader(0, $composer, LanguageRegistry.translate("\u041f\u043e\u0440\u044f\u0434\u043e\u043a \u043e\u0442\u043a\u0440\u044b\u0442\u0438\u044f"));
            S.q_2 rowOrder = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 4, 0.0F, 0.0F, 13);
            r.e0_2 pMeasure2 = r.d0_2.b(r.i_2.g(rowGap), S.b_2.m, $composer, 6);
            int orderCompKey = $composer.P;
            G.s0_2 orderCompLocals = $composer.n();
            S.q_2 toggles = S.a_2.d($composer, rowOrder);
            r0.i_2 orderFactory = r0.j_2.b;
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(orderFactory);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, r0.j_2.f, pMeasure2);
            G.d.c0($composer, r0.j_2.e, orderCompLocals);
            r0.h_2 orderKeyHashUpdater = r0.j_2.g;
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), orderCompKey)) {
                ComposeUtils.setCompositeKeyHash(orderCompKey, $composer, orderCompKey, orderKeyHashUpdater);
            }
            G.d.c0($composer, r0.j_2.d, toggles);
            String str4 = LanguageRegistry.translate("\u0421\u043d\u0430\u0447\u0430\u043b\u0430 \u0431\u044b\u0441\u0442\u0440\u044b\u0435");
            // Any value other than "best" selects the fast button, matching the default chosen
            // when the order is read.
            boolean z4 = !Intrinsics.areEqual((String) orderMode.getValue(), "best");
            $composer.a0(1630342641);
            boolean orderChanged = $composer.g(orderMode);
            int i2 = $dirty & 0xe000;
            int i3 = $dirty & 0x70000;
            // i2 and i3 are the prefs and email slots (0xe000 and 0x70000, changed values 16384
            // and 131072). Together with orderMode and username they decide when the click action
            // is rebuilt.
            boolean invalid$iv2 = orderChanged | i2 == 16384 | i3 == 131072 | usernameBits == 1048576;
            Object objP10 = $composer.P();
            if (invalid$iv2 || objP10 == empty) {
                SettingsToggleAction fastAction = new SettingsToggleAction(prefs, email, username, orderMode, 0);
                $composer.k0(fastAction);
                objP10 = fastAction;
            }
            U1.a_2 onFast = (U1.a_2) objP10;
            $composer.r(false);
            // Shifts canManage's slot (0x1c00) left by 3 into 0xe000, the fifth-argument slot,
            // where canManage sits in radioButton's call.
            int i5 = $dirty << 3 & 0xe000;
            BatteryTips.radioButton(str4, z4, onFast, null, canManage, null, null, $composer, i5, 104);
            String str5 = LanguageRegistry.translate("\u0421\u043d\u0430\u0447\u0430\u043b\u0430 \u0446\u0435\u043d\u043d\u044b\u0435");
            boolean z6 = Intrinsics.areEqual((String) orderMode.getValue(), "best");
            $composer.a0(1630349265);
            boolean invalid$iv4 = $composer.g(orderMode) | i2 == 16384 | i3 == 131072 | usernameBits == 1048576;
            Object objP11 = $composer.P();
            if (invalid$iv4 || objP11 == empty) {
                SettingsToggleAction valuableAction = new SettingsToggleAction(prefs, email, username, orderMode, 1);
                $composer.k0(valuableAction);
                objP11 = valuableAction;
            }
            U1.a_2 onValuable = (U1.a_2) objP11;
            $composer.r(false);
            BatteryTips.radioButton(str5, z6, onValuable, null, canManage, null, null, $composer, i5, 104);
            $composer.r(true);
            BatteryTips.hint(LanguageRegistry.translate("\u0411\u044b\u0441\u0442\u0440\u044b\u0435 \u2014 \u043e\u0442 \u00ab\u0417\u0435\u043b\u0435\u043d\u043e\u0433\u043e \u0441\u0443\u043d\u0434\u0443\u043a\u0430\u00bb (5 \u043c\u0438\u043d) \u043a \u00ab\u0421\u0443\u043d\u0434\u0443\u043a\u0443 \u0431\u043e\u0436\u0435\u0441\u0442\u0432\u0435\u043d\u043d\u043e\u0433\u043e \u043e\u0440\u0443\u0436\u0438\u044f\u00bb (8 \u0447): \u043e\u0447\u0435\u0440\u0435\u0434\u044c \u0434\u0432\u0438\u0436\u0435\u0442\u0441\u044f \u0431\u044b\u0441\u0442\u0440\u0435\u0435. \u0426\u0435\u043d\u043d\u044b\u0435 \u2014 \u0441\u043d\u0430\u0447\u0430\u043b\u0430 \u00ab\u0421\u0443\u043d\u0434\u0443\u043a \u0431\u043e\u0436\u0435\u0441\u0442\u0432\u0435\u043d\u043d\u043e\u0433\u043e \u043e\u0440\u0443\u0436\u0438\u044f\u00bb, \u043a\u0430\u043a \u0432\u044b\u0431\u0438\u0440\u0430\u0435\u0442 \u043e\u043a\u043d\u043e \u0438\u0433\u0440\u044b: \u0431\u043e\u043b\u044c\u0448\u0435 \u043d\u0430\u0433\u0440\u0430\u0434 \u0438 \u043e\u043f\u044b\u0442\u0430 \u0441\u0443\u043d\u0434\u0443\u043a\u0430."),
                    0L, null, $composer, 0, 6);
            // Both checkboxes are dimmed to 0.45 when canManage is false, and their actions also
            // receive canManage.
            S.q_2 toggleModifier = BotScreens.alpha(modifier, canManage ? 1.0F : 0.45F);
            String labelAssist = LanguageRegistry.translate("\u041f\u0440\u043e\u0441\u0438\u0442\u044c \u043f\u043e\u043c\u043e\u0449\u044c \u0430\u043b\u044c\u044f\u043d\u0441\u0430");
            boolean booleanValue = (Boolean) autoHelp.getValue();
            $composer.a0(-547132779);
            // 0x1c00 is canManage's slot and 2048 its changed value, so a change in canManage
            // rebuilds both checkbox actions.
            int manageBits = $dirty & 0x1c00;
            boolean manageChanged = manageBits == 2048;
            boolean invalid$iv5 = $composer.g(autoHelp) | manageChanged | i2 == 16384 | i3 == 131072 | usernameBits == 1048576;
            Object objP12 = $composer.P();
            if (invalid$iv5 || objP12 == empty) {
                RoyalChestToggleAction askAction = new RoyalChestToggleAction(canManage, prefs, email, username, autoHelp, 0);
                $composer.k0(askAction);
                objP12 = askAction;
            }
            U1.a_2 onAsk = (U1.a_2) objP12;
            $composer.r(false);
            BatteryTips.checkbox(labelAssist, booleanValue, onAsk, toggleModifier, false, $composer, 0, 16);
            BatteryTips.hint(LanguageRegistry.translate("\u041a\u0430\u0436\u0434\u0430\u044f \u043f\u043e\u043c\u043e\u0449\u044c \u0441\u043e\u044e\u0437\u043d\u0438\u043a\u0430 \u0441\u043e\u043a\u0440\u0430\u0449\u0430\u0435\u0442 \u043e\u0442\u043a\u0440\u044b\u0442\u0438\u0435: \u00ab\u0417\u0435\u043b\u0435\u043d\u044b\u0439 \u0441\u0443\u043d\u0434\u0443\u043a\u00bb \u2014 \u043d\u0430 1 \u043c\u0438\u043d (\u0434\u043e 5 \u043f\u043e\u043c\u043e\u0449\u0435\u0439), \u00ab\u0421\u0443\u043d\u0434\u0443\u043a \u0431\u043e\u0436\u0435\u0441\u0442\u0432\u0435\u043d\u043d\u043e\u0433\u043e \u043e\u0440\u0443\u0436\u0438\u044f\u00bb \u2014 \u043d\u0430 6 \u043c\u0438\u043d 40 \u0441 (\u0434\u043e 40)."),
                    0L, null, $composer, 0, 6);
            String label = LanguageRegistry.translate("\u041f\u043e\u043c\u043e\u0433\u0430\u0442\u044c \u0441\u043e\u044e\u0437\u043d\u0438\u043a\u0430\u043c \u0441 \u0438\u0445 \u0441\u0443\u043d\u0434\u0443\u043a\u0430\u043c\u0438");
            boolean booleanValue2 = (Boolean) helpAll.getValue();
            $composer.a0(-547121799);
            boolean invalid$iv6 = $composer.g(helpAll) | manageChanged | i2 == 16384 | i3 == 131072 | usernameBits == 1048576;
            Object objP13 = $composer.P();
            if (invalid$iv6 || objP13 == empty) {
                RoyalChestToggleAction helpAction = new RoyalChestToggleAction(canManage, prefs, email, username, helpAll, 1);
                $composer.k0(helpAction);
                objP13 = helpAction;
            }
            U1.a_2 onHelpAll = (U1.a_2) objP13;
            $composer.r(false);
            BatteryTips.checkbox(label, booleanValue2, onHelpAll, toggleModifier, false, $composer, 0, 16);
            BatteryTips.hint(LanguageRegistry.translate("\u00ab\u041f\u043e\u043c\u043e\u0447\u044c \u0432\u0441\u0435\u043c\u00bb, \u043a\u0430\u043a \u0432 \u0438\u0433\u0440\u0435: 50 \u043c\u043e\u043d\u0435\u0442 \u0430\u043b\u044c\u044f\u043d\u0441\u0430 \u0437\u0430 \u043f\u043e\u043c\u043e\u0449\u044c, \u0434\u043e 5000 \u0432 \u0441\u0443\u0442\u043a\u0438."),
                    0L, null, $composer, 0, 6);
            BatteryTips.hint(LanguageRegistry.translate("\u0421\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b \u0431\u043e\u0442 \u043d\u0435 \u0442\u0440\u0430\u0442\u0438\u0442: \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u0438 \u043f\u043b\u0430\u0442\u043d\u044b\u0435 \u043e\u0447\u0435\u0440\u0435\u0434\u0438 \u2014 \u0442\u043e\u043b\u044c\u043a\u043e \u0432 \u0438\u0433\u0440\u0435."),
                    0L, null, $composer, 0, 6);
        }
        G.x0_2 scope = $composer.v();
        if (scope == null) {
            return;
        }
        scope.d = new ScreenSwitcher(model, sessionId, displayName, canManage, prefs, email, username, canDrop, $changed);
    }

    public static final void drawSectionHeader(
            int $changed,
            G.r_2 $composer,
            final String title) {
        $composer.c0(476733151);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // 3 = 1 + 2, the same test over title's single slot.
        if (($dirty & 3) == 2 && $composer.E()) {
            $composer.U();
        } else {
            long color = AppTheme.colorPrimary;
            long size = BotScreens.packFromInt(13);
            F0.k_2 semiBold = F0.k_2.h;
            S.q_2 j = androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 8, 0.0F, 2, 5);
            // title's bits (14) are passed through as the first-argument slot.
            D.H0_2.b(title, j, color, size, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    ($dirty & 14) | 0x30c30, 0, 131024);
        }
        G.x0_2 scope = $composer.v();
        if (scope == null) {
            return;
        }
        scope.d = new ParamActionInvoker($changed, 17, title);
    }

    /**
     * Locale.ROOT fixes ',' as the grouping separator whatever the device locale, before m0 is
     * applied with ',' and ' '. For example, 1234567 gives "1,234,567" and -1234 gives "-1,234".
     */
    public static final String formatCount(long value) {
        return d2.s_2.m0(String.format(Locale.ROOT, "%,d", Arrays.copyOf(new Object[]{Long.valueOf(value)}, 1)), ',', ' ');
    }
}
