/*
 * Draws the shop's Compose pieces: a small item cell with a caption, the auto-buy dialog, a
 * purchased notice, a per-line purchase result dialog, and a sheet that builds a ShopJoinDialog
 * for one target and shop kind. Each function folds the caller's changed bits and its own argument
 * comparisons into a dirty mask. It skips its body when all arguments read as unchanged and
 * composer.E() returns true. If composer.v() then returns a scope, it stores there a lambda
 * holding its arguments. Remembered values are read with P() and written with k0() only when P()
 * returns the G.m_2.a marker.
 */
package app.shop;

import app.bootstrap.AppComponents;
import app.calc.SectionCard;
import app.dialog.Dialogs;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.game.StageContent;
import app.kvk2.KvkActionContinuation;
import app.resources.LanguageRegistry;
import app.tech.TechValueMapper;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.DelegatingCall;
import app.ui.DialogButtonContent;
import app.ui.DispatchLambda;
import app.ui.GameScreenRenderer;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ShopDialogs {
    public static final List minuteSteps;
    /** The minute steps the auto-buy time picker offers. */
    public static final List entries;
    public static final DateTimeFormatter timeFormatter;

    static {
        Z.p_2.d(4291574575L);
        // Minutes offered by the auto-buy time picker
        minuteSteps = CollectionsKt.listOf(new Integer[]{0, 5, 10, 15, 20, 30, 45});
        // entries is the same list object as minuteSteps, not a copy, so both hold the same seven
        // values.
        entries = minuteSteps;
        // Two-digit day, month and four-digit year joined by dots, then a space and the hour
        // (24-hour clock) and minute joined by a colon.
        timeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
    }

    /**
     * Draws one cell: a single "mini" ShopCellVm passed to ShopUiKt.drawItemRow with 44, then the
     * label text. Each argument owns a bit pair in the mask: assets 4/2, buildSaver 32/16, level
     * 256/128, amount 2048/1024, highlight 16384/8192, label 131072/65536. The higher value is
     * taken when the composer comparison returns true.
     */
    public static final void cellRow(ShopAssets assets, ShopConfigLoader buildSaver, int level, long amount, boolean highlight, String label, G.r_2 composer, int changed) {
        composer.c0(-472417138);
        int dirty;
        // A pair the caller already set in changed is kept as is; only an empty pair triggers a
        // composer comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.i(assets) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(buildSaver) : composer.i(buildSaver)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(level) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(amount) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(highlight) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.g(label) ? 131072 : 65536) : dirty;
        // 0x12493 keeps bit 1 and the low bit of every pair, and 74898 is
        // 2+16+128+1024+8192+65536. The body is therefore skipped only when every pair holds its
        // lower value, bit 1 is clear, and composer.E() agrees.
        if ((dirtyAll & 0x12493) == 74898 && composer.E()) {
            composer.U();
        } else {
            S.q_2 modifier = androidx.compose.foundation.layout.c_2.n(S.n_2.a, 60);
            S.g_2 alignment = S.b_2.q;
            r.v_2 measurePolicy = r.t_2.a(r.i_2.c, alignment, composer, 48);
            int keyHash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, modifier);
            r0.i_2 constructor = r0.j_2.b;
            // When O_3 is set, m() receives the constructor; otherwise n0() is called. The c0
            // calls then attach measure policy, locals and modifier. The key hash is passed on
            // only when O_3 is set or P() differs from keyHash. The r(true) below closes this
            // block.
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            String recoverValue;
            // The recover value shows as text only when positive: 3 gives "3", while 0, a negative
            // value or a null buildSaver leaves cellText empty. itemLevel likewise falls back to 0
            // without a loader.
            if (buildSaver != null) {
                int recover = buildSaver.getRecoverValue(level);
                recoverValue = recover > 0 ? String.valueOf(recover) : null;
            } else {
                recoverValue = null;
            }
            String cellText = recoverValue == null ? "" : recoverValue;
            int itemLevel = buildSaver != null ? buildSaver.getItemLevel(level) : 0;
            ShopUiKt.drawItemRow(assets,
                    AppUtils.singletonListOf(new ShopCellVm("mini", 0, level, cellText, itemLevel, amount, null, 0L, 0L, 0, null, 0, 0, highlight, null, false, 0, false,
                    false, false, null, null, 8368066)), 44.0F, null, composer, dirtyAll & 0xe | 0x180, 8);
            // dirtyAll >> 15 & 0xe moves label's pair from 0x30000 down to 0x6, the bit slot of
            // the text call's first argument.
            D.H0_2.b(label, null, AppTheme.textColor, BotScreens.packFromInt(10), null, null, null, 0L, null, new L0.g_2(3), 0L, 2, false, 2, 0,
                    null, null, composer, dirtyAll >> 15 & 0xe | 0xc00, 3120, 120306);
            composer.r(true);
        }
        G.x0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ShopRowLambda(assets, buildSaver, level, amount, highlight, label, changed);
        }
    }

    /**
     * Shows the auto-buy dialog seeded from autobuy, weekday, autoTime and initialSelected. Bits
     * 0x20, 0x40 and 0x80 of defaults mark initialSelected, enabledStatus and array as omitted.
     * Their pairs are then forced to 0x30000, 0x180000 and 0xc00000 without comparison, and the
     * body swaps in null, an empty string and a remembered TechValueMapper(16).
     */
    public static final void autoBuyDialog(boolean autobuy, int weekday, String autoTime, boolean compact, U1.a_2 onDismiss, Boolean initialSelected, String enabledStatus,
            U1.c_2 array, U1.f onSave, G.r_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(autoTime, "autoTime");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        composer.c0(1171076864);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(autobuy) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(weekday) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(autoTime) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(compact) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onDismiss) ? 16384 : 8192;
        }
        int selectedDefault = 0x20 & defaults;
        Boolean result;
        if (selectedDefault != 0) {
            dirty |= 0x30000;
            result = initialSelected;
        } else if ((0x30000 & changed) == 0) {
            result = initialSelected;
            dirty |= composer.g(initialSelected) ? 131072 : 65536;
        } else {
            result = initialSelected;
        }
        int textDefault = defaults & 0x40;
        String text;
        if (textDefault != 0) {
            dirty |= 0x180000;
            text = enabledStatus;
        } else if ((0x180000 & changed) == 0) {
            text = enabledStatus;
            dirty |= composer.g(enabledStatus) ? 1048576 : 524288;
        } else {
            text = enabledStatus;
        }
        int transformDefault = 0x80 & defaults;
        U1.c_2 transform;
        if (transformDefault != 0) {
            dirty |= 0xc00000;
            transform = array;
        } else {
            transform = array;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.i(array) ? 8388608 : 4194304;
            }
        }
        int dirtyAll = (changed & 0x6000000) == 0 ? dirty | (composer.i(onSave) ? 67108864 : 33554432) : dirty;
        // 0x2492493 takes bit 1 and the low bit of each of the nine pairs, and 38347922 is those
        // low bits without bit 1. A defaulted parameter's forced both-bits pair therefore also
        // counts as unchanged here.
        if ((dirtyAll & 0x2492493) == 38347922 && composer.E()) {
            composer.U();
        } else {
            Object nearest = null;
            if (selectedDefault != 0) {
                result = null;
            }
            if (textDefault != 0) {
                text = "";
            }
            G.Z_2 empty = G.m_2.a;
            if (transformDefault != 0) {
                composer.a0(-1375703278);
                Object mapper = composer.P();
                if (mapper == empty) {
                    mapper = new TechValueMapper(16);
                    composer.k0(mapper);
                }
                transform = (U1.c_2) mapper;
                composer.r(false);
            }
            // These states are built only while their slot still holds the empty marker. Later
            // changes to autobuy, weekday, autoTime or initialSelected therefore do not reset them
            // while this call stays in the composition.
            composer.a0(-1375700073);
            Object minutesValue = composer.P();
            if (minutesValue == empty) {
                // A blank or whitespace-only autoTime is replaced by "00:00" before parsing.
                String trimmed = StringsKt.trim(autoTime).toString();
                minutesValue = ShopJsonParser.parseTimeOfDayMinutes(trimmed.length() == 0 ? "00:00" : trimmed);
                composer.k0(minutesValue);
            }
            int minutes = ((Number) minutesValue).intValue();
            composer.r(false);
            composer.a0(-1375697356);
            Object enabledValue = composer.P();
            G.Z_2 policy = G.Z_2.i;
            if (enabledValue == empty) {
                enabledValue = G.d.R(autobuy, policy);
                composer.k0(enabledValue);
            }
            G.g0_2 enabledState = (G.g0_2) enabledValue;
            Object weekdayValue = ComposeUtils.nextRememberedValue(-1375695670, composer, false);
            if (weekdayValue == empty) {
                weekdayValue = G.d.P(ShopJsonParser.normalizeWeekday(weekday));
                composer.k0(weekdayValue);
            }
            G.l0_2 weekdayState = (G.l0_2) weekdayValue;
            Object hourValue = ComposeUtils.nextRememberedValue(-1375693266, composer, false);
            if (hourValue == empty) {
                // The hour state starts from minutes / 60 passed to a.a_2.l0 with 0 and 23;
                // minutes of 1120 give 18.
                hourValue = G.d.P(a.a_2.l0(minutes / 60, 0, 23));
                composer.k0(hourValue);
            }
            G.l0_2 hourState = (G.l0_2) hourValue;
            Object selectedValue = ComposeUtils.nextRememberedValue(-1375690720, composer, false);
            if (selectedValue == empty) {
                // A null initialSelected, including the defaulted case, starts selectedState as
                // false.
                selectedValue = G.d.R(result != null ? result.booleanValue() : false, policy);
                composer.k0(selectedValue);
            }
            G.g0_2 selectedState = (G.g0_2) selectedValue;
            Object minuteValue = ComposeUtils.nextRememberedValue(-1375686252, composer, false);
            if (minuteValue == empty) {
                // Pick the step closest to the minutes of the saved time
                Iterator it = minuteSteps.iterator();
                if (it.hasNext()) {
                    nearest = it.next();
                    if (it.hasNext()) {
                        // With minutes 1120 the remainder is 40. The distances to 0, 5, 10, 15,
                        // 20, 30 and 45 are 40, 35, 30, 25, 20, 10 and 5, so 45 wins. The strict >
                        // keeps the earlier step on a tie: remainder 25 picks 20 over 30. No step
                        // rounds up to the next hour: remainder 55 picks 45.
                        int remainder = minutes % 60;
                        int bestDistance = Math.abs(((Number) nearest).intValue() - remainder);
                        do {
                            Object candidate = it.next();
                            int distance = Math.abs(((Number) candidate).intValue() - remainder);
                            if (bestDistance > distance) {
                                nearest = candidate;
                                bestDistance = distance;
                            }
                        } while (it.hasNext());
                    }
                }
                Integer nearestStep = (Integer) nearest;
                minuteValue = G.d.P(nearestStep != null ? nearestStep.intValue() : 0);
                composer.k0(minuteValue);
            }
            G.l0_2 minuteState = (G.l0_2) minuteValue;
            composer.r(false);
            // dirtyAll >> 9 & 0x70 moves onDismiss's pair from 0x6000 to 0x30, the slot of the
            // second argument. The confirm block receives onDismiss, onSave, transform, result and
            // all five states. The content block receives result, text, compact and the same
            // states.
            Dialogs.Dialog(LanguageRegistry.translate("Автоскупка"), onDismiss, 0L,
                    O.f.b(472818284, new ConfirmDialogContent(onDismiss, result, transform, onSave, selectedState, enabledState, weekdayState, hourState, minuteState), composer), false,
                    O.f.b(-954728166, new StageContent(result, text, compact, enabledState, selectedState, weekdayState, hourState, minuteState), composer), composer,
                    dirtyAll >> 9 & 0x70 | 0x30c00, 20);
        }
        G.x0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ShopContentLambda(autobuy, weekday, autoTime, compact, onDismiss, result, text, transform, onSave, changed, defaults);
        }
    }

    /**
     * Shows the purchased notice with one button built from callback. Its only pair is 4/2, so
     * (dirty & 3) == 2 means the comparison returned false and bit 1 is clear.
     */
    public static final void purchasedDialog(U1.a_2 callback, G.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(callback, "onDismiss");
        composer.c0(1279824435);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(callback) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            // dirty << 3 & 0x70 shifts callback's pair from 0x6 to 0x30, the slot of the second
            // argument.
            Dialogs.Dialog(LanguageRegistry.translate("Куплено"), callback, 0L,
                    O.f.b(-1777402041, new DialogButtonContent(callback, 8), composer), false, BountyItem.purchasedContent, composer, dirty << 3 & 0x70 | 0x30c00, 20);
        }
        G.x0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new DispatchLambda(changed, 5, callback);
        }
    }

    /**
     * Lists every line of the outcome with its display name and a status text. It collects the
     * names of lines that are not ok and shows everything through a SectionCard, with the result,
     * the loader and remembered assets.
     */
    public static final void resultDialog(ShopResult shopResult, ShopConfigLoader buildSaver, U1.a_2 callback, G.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(shopResult, "result");
        Intrinsics.checkNotNullParameter(callback, "onDismiss");
        composer.c0(-1321037321);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(shopResult) : composer.i(shopResult)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(buildSaver) : composer.i(buildSaver)) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.i(callback) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.E()) {
            composer.U();
        } else {
            ArrayList failedNames = new ArrayList<>();
            BuyOutcome outcome = shopResult.outcome;
            Iterable lines = outcome.lines;
            // Both lists are rebuilt on each run of the body, not remembered. The capacity hint
            // falls back to 10 when lines is not a collection.
            ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
            // Ok lines show "×" and the quantity, so qty 3 gives "×3". Other lines match status
            // case-insensitively: "SKIP" and "skip" share one text, "fail" gets another, and any
            // other status gets the generic not-bought text. Non-ok names also go to failedNames
            // in line order.
            for (BuyLine line : (Iterable<BuyLine>) lines) {
                String name = ShopScreens2.slotName(line.name, line.slot);
                String statusText;
                if (line.isOk()) {
                    statusText = "×" + line.qty;
                } else {
                    String status = line.status;
                    if (status.equalsIgnoreCase("skip")) {
                        statusText = LanguageRegistry.translate("нет в наличии");
                    } else if (status.equalsIgnoreCase("fail")) {
                        statusText = LanguageRegistry.translate("не хватило / ошибка");
                    } else {
                        statusText = LanguageRegistry.translate("не куплено");
                    }
                }
                if (!line.isOk()) {
                    failedNames.add(name);
                }
                entries.add(new H1.m_2(name, statusText, line));
            }
            ShopAssets assets = ShopUiKt.rememberAssets(composer);
            Dialogs.Dialog(LanguageRegistry.translate("Результат покупки"), callback, 0L,
                    O.f.b(582004323, new DialogButtonContent(callback, 9), composer), false,
                    O.f.b(-1288020079, new SectionCard(shopResult, outcome, failedNames, entries, buildSaver, assets, 4), composer), composer,
                    dirtyAll >> 3 & 0x70 | 0x30c00, 20);
        }
        G.x0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new DelegatingCall(changed, shopResult, buildSaver, callback, 24);
        }
    }

    /**
     * Shows a titled sheet for one target and shop kind. A remembered state starting at null is
     * shared by a ShopJoinDialog, which is passed to G.d.g together with target.playerId and
     * shopKind, and by a GameScreenRenderer content block.
     */
    public static final void purchaseSheet(AppComponents application, ShopTarget target, ShopKind shopKind, ShopConfigLoader buildSaver, String title, U1.a_2 callback,
            G.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(application, "core");
        Intrinsics.checkNotNullParameter(callback, "onDismiss");
        composer.c0(422743962);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(application) : composer.i(application)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(target) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(shopKind) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.g(buildSaver) : composer.i(buildSaver)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(title) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.i(callback) ? 131072 : 65536) : dirty;
        if ((0x12493 & dirtyAll) == 74898 && composer.E()) {
            composer.U();
        } else {
            composer.a0(334055491);
            Object resultValue = composer.P();
            G.Z_2 empty = G.m_2.a;
            if (resultValue == empty) {
                // Created once and given to both ShopJoinDialog and GameScreenRenderer, so both
                // hold the same state object.
                resultValue = G.d.R(null, G.Z_2.i);
                composer.k0(resultValue);
            }
            G.g0_2 resultState = (G.g0_2) resultValue;
            composer.r(false);
            composer.a0(334058810);
            // Recreate the loader when core, target, kind or config changed
            int invalid = ((dirtyAll & 0xe) != 4 && ((dirtyAll & 8) == 0 || !composer.i(application)) ? 0 : 1) | ((dirtyAll & 0x70) == 32 ? 1 : 0)
                    | ((dirtyAll & 0x380) == 256 ? 1 : 0)
                    | ((dirtyAll & 0x1c00) != 2048 && ((dirtyAll & 0x1000) == 0 || !composer.i(buildSaver)) ? 0 : 1);
            // Title and callback take no part in this test, so changing only them reuses the
            // stored ShopJoinDialog. A new kind, by contrast, leaves 256 in pair 0x380 and forces
            // a new one.
            Object effect = composer.P();
            if (invalid != 0 || effect == empty) {
                ShopJoinDialog shopJoinDialog = new ShopJoinDialog(application, target, shopKind, buildSaver, resultState, null);
                composer.k0(shopJoinDialog);
                effect = shopJoinDialog;
            }
            U1.e_2 launchBlock = (U1.e_2) effect;
            composer.r(false);
            G.d.g(target.playerId, shopKind, launchBlock, composer);
            O.a_2 confirmButton = O.f.b(-741648210, new DialogButtonContent(callback, 10), composer);
            O.a_2 content = O.f.b(1978689856, new GameScreenRenderer(resultState, buildSaver, shopKind, 19), composer);
            // Shifting right by 12 moves title's pair from 0x6000 to 0x6 and callback's pair from
            // 0x30000 to 0x30, the slots of Dialogs.Dialog's first two arguments.
            int shifted = dirtyAll >> 12;
            Dialogs.Dialog(title, callback, 0L, confirmButton, false, content, composer, shifted & 0xe | 0x30c00 | shifted & 0x70, 20);
        }
        G.x0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new KvkActionContinuation(application, target, shopKind, buildSaver, title, callback, changed);
        }
    }
}
