/*
 * Draws the calculator cards' shared Compose widgets: text lines, label/value rows, buttons,
 * number inputs, a confirmation dialog, and the switch, chest and plan panels that read a
 * GameState and its loaded JSON. Every widget method above toColor follows one pattern. It packs
 * the caller's changed bits into a dirty word with one slot per argument and fills in any argument
 * flagged in defaults. It then either takes the composer.U() branch or draws, and finally stores a
 * restart object built from its arguments in scope.d. The larger panels read ctl state and JSON
 * and send their text through _swi_renderFieldGroup, hint and toColor, while the methods at the
 * end cast Object arguments and forward to these widgets.
 */
package app.calc;

import app.bootstrap.RunAction;
import app.resources.LanguageRegistry;
import app.roster.ResetInvoker;
import app.ui.ActionTask;
import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.DelegatingCall;
import app.ui.DialogContent3;
import app.ui.IntSetterAction;
import app.ui.TextContent;
import app.update.ActionDispatcher;
import app.update.ActionHandler;
import app.update.ChestListAction;
import app.widgets.Controls;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * Shared Compose building blocks for the calculator cards.
 */
public abstract class GameWidgets {

    /** Colour used for {@link TextColor#PURPLE}. */
    public static final long fallbackColor = Z.p_2.d(4286463928L);

    /** Shows the tag in purple when the current player has the given section flag set. */
    public static final void _oneshot_markOthers(GameState ctl, String key, String tag, G.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(ctl, "ctl");
        composer.c0(1537610793);
        int dirty;
        // Each argument owns a three-bit slot in changed and dirty: the first at mask 6 plus bit
        // 8, the second at 0x30 plus 0x40, then 0x180, 0xc00, 0x6000 and so on. When the caller's
        // slot is zero, the method fills it itself. A true composer check gives 4 and a false one
        // gives 2, shifted into that slot: 4/2 for ctl, 32/16 for key and 256/128 for tag.
        if ((changed & 6) == 0) {
            // Bit 8 of the ctl slot chooses which of two checks is applied to ctl. Every function
            // here taking a GameState makes the same choice.
            dirty = (((changed & 8) == 0 ? composer.g(ctl) : composer.i(ctl)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(key) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(tag) ? 256 : 128;
        }
        // The skip test keeps bit 0 and the low bit of each of the three slots (0x93 is
        // 1+2+16+128). With changed 0 and every check false, dirty is 2|16|128 = 146, so the
        // composer.U() branch runs when composer.E() returns true. If only the tag check returns
        // true, dirty is 2|16|256 = 274, and 274 & 0x93 is 18, so the body runs instead.
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.U();
        } else if (ctl.isCurrentPlayer() && CalculatorSections.getBoolean(key, ctl.getProfile())) {
            // The flags shift tag's slot from bits 7–9 down to bits 1–3, so it becomes the text
            // slot of _swi_renderFieldGroup. 0x30 marks the colour slot with both bits for the
            // constant PURPLE, and 0x6000 does the same for the padding slot. Defaults 44 is
            // 4+8+32, so the weight flag falls back to false, the size to 13sp and the modifier to
            // S.n_2.a, while the top padding of 8 passed here is kept.
            _swi_renderFieldGroup(tag, TextColor.PURPLE, false, 0L, 8, null, composer, dirty >> 6 & 0xe | 0x6030, 44);
        }
        // The restart object is built from the caller's changed bits, never from dirty. The same
        // holds for every scope.d assignment in this file, and methods that take a defaults word
        // pass it on unchanged as well.
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new DelegatingCall(changed, ctl, key, tag, 9);
        }
    }

    /** Renders "label: value → tag" with a styled arrow and the tag in bold. */
    public static final void _seq_renderTextField(int changed, long value, G.r_2 composer, String label, String tag) {
        // Slots follow the order label, value, tag, even though changed and composer come first in
        // the signature. Throughout this file, long arguments are checked with composer.f, floats
        // with composer.d, booleans with composer.h, the int step with composer.e, and object
        // arguments with composer.g or composer.i.
        composer.c0(752049011);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        // The tag slot is folded in only inside this test and never stored in dirty. The drawing
        // branch does not read dirty at all, because the text call below gets the fixed flags 3120
        // (0x30 + 0xc00, both bits of slots 1 and 3).
        if ((((changed & 0x180) == 0 ? dirty | (composer.g(tag) ? 256 : 128) : dirty) & 0x93) == 146 && composer.E()) {
            composer.U();
        } else {
            // The text is built from the label, a colon and the thousands-formatted value, then
            // the arrow in one style, then the tag in another. For label "Gold" and value 1500,
            // the plain part is "Gold: " followed by formatThousands(1500).
            A0.d builder = new A0.d();
            builder.c(label + ": " + CalculatorSections.formatThousands(value));
            int arrowStyle = builder.e(new A0.C_2(AppTheme.ColorOnSurface, 0L, F0.k_2.i, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65530));
            // builder.e returns an index, which is handed back to builder.d in a finally block, so
            // the pair stays matched even if appending throws. The tag segment below uses the same
            // pattern with its own index.
            try {
                builder.c("  \u2192  ");
            } finally {
                builder.d(arrowStyle);
            }
            // The tag style passes F0.k_2.h, the weight _swi_renderFieldGroup picks when its grey
            // flag is true, and omits the AppTheme.ColorOnSurface colour that the arrow style
            // carries.
            int tagStyle = builder.e(new A0.C_2(0L, 0L, F0.k_2.h, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, 65531));
            try {
                builder.c(tag);
            } finally {
                builder.d(tagStyle);
            }
            A0.g_2 annotated = builder.f();
            long color = AppTheme.ColorPrimary;
            long fontSize = app.farm.I_2.a0(13);
            // The row is drawn in ColorPrimary at 13sp. The 4 sits in the same a_2.j position that
            // _swi_renderFieldGroup uses for its top padding.
            D.H0_2.c(annotated, androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 4, 0.0F, 0.0F, 13), color,
                    fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 3120, 0,
                    262128);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new TextRowLambda(label, value, tag, changed);
        }
    }

    /** Accent-styled action button; the modifier defaults to the empty modifier, enabled defaults to true. */
    public static final void _seq_renderButtonField(int changed, int defaults, G.r_2 composer, S.q_2 modifier,
            U1.a_2 onClick, String tag, boolean enabled) {
        // Only onClick is null-checked here; tag and modifier reach the slot checks as they are,
        // and modifier is replaced when defaults bit 4 is set.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.c0(1272195087);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(tag) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        // Defaults bit 4 stands for modifier, the third argument, and bit 8 for enabled, the
        // fourth. This is the bit-per-argument numbering every defaults word in this file uses. A
        // defaulted argument gets both bits of its slot, 0x180 or 0xc00, so its low bit is set and
        // the slot passes the skip test below.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(enabled) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of four slots (1+2+16+128+1024). 1170 is the value
        // when all four low bits are set and bit 0 is clear.
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.U();
        } else {
            if (modifierDefault != 0) {
                modifier = S.n_2.a;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The flags map this method's slots onto Controls.actionButton. tag (0xe), onClick
            // (0x70) and modifier (0x380) stay in place, and 0xc00 marks the constant
            // ButtonStyle.ACCENT in slot 3. enabled moves from slot 3 to slot 4 through the shift:
            // a defaulted enabled carries 0xc00, and 0xc00 << 3 is 0x6000. Defaults 32 flags the
            // sixth argument, which is passed as null.
            Controls.actionButton(tag, onClick, modifier, ButtonStyle.ACCENT, enabled, null, composer,
                    dirty & 0xe | 0xc00 | dirty & 0x70 | dirty & 0x380 | dirty << 3 & 0xe000, 32);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // The restart object gets the modifier after the default has been filled in, cast to
            // layout.Modifier2, plus the untouched changed and defaults words.
            scope.d = new ResetInvoker(tag, enabled, (layout.Modifier2) modifier, onClick, changed, defaults);
        }
    }

    /** Card with the given top padding (8 by default) around the content. */
    public static final void _aapt_renderSectionField(float rowHeight, O.a_2 composeNode, G.r_2 composer, int roundToInt,
            int field1) {
        // By the code, roundToInt carries the changed bits and field1 the defaults bits. field1
        // bit 1 stands for rowHeight, which falls back to 8; goalBlock relies on this when it
        // passes 0.0F with defaults 1.
        composer.c0(-515956863);
        int heightDefault = field1 & 1;
        int dirty;
        if (heightDefault != 0) {
            dirty = roundToInt | 6;
        } else if ((roundToInt & 6) == 0) {
            dirty = (composer.d(rowHeight) ? 4 : 2) | roundToInt;
        } else {
            dirty = roundToInt;
        }
        if ((roundToInt & 0x30) == 0) {
            dirty |= composer.i(composeNode) ? 32 : 16;
        }
        // 0x13 checks bit 0 and the low bits of the rowHeight and content slots; 18 is 2+16.
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            if (heightDefault != 0) {
                rowHeight = 8;
            }
            // rowHeight becomes the card's top padding. Only the content slot (0x70) is forwarded,
            // as the card's second argument, and slot 0 is passed as zero. With rowHeight 0 and
            // defaults 0, as sectionSwitches passes, the card gets no extra padding; with defaults
            // 1 it gets 8.
            Controls.card(androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, rowHeight, 0.0F, 0.0F, 13),
                    composeNode, composer, dirty & 0x70, 0);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ColorOp(rowHeight, composeNode, roundToInt, field1);
        }
    }

    /** Single line of text in one of the palette colours, optionally bold, with a top padding. */
    public static final void _swi_renderFieldGroup(String text, TextColor colorHex, boolean grey, long size,
            float fieldName, S.q_2 modifier, G.r_2 composer, int fieldNamemod, int fieldNames) {
        // By the code, colorHex holds the TextColor, grey picks the weight, size is the font size
        // and fieldName is the top padding. fieldNamemod carries the changed bits and fieldNames
        // the defaults bits; the names are used as they stand.
        Intrinsics.checkNotNullParameter(text, "text");
        composer.c0(946914219);
        int dirty;
        if ((fieldNamemod & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | fieldNamemod;
        } else {
            dirty = fieldNamemod;
        }
        // Defaults bits: 2 sets the colour to TextColor.INK, 4 sets grey to false, 8 sets the size
        // to 13sp, 0x10 sets the top padding to 0, and 0x20 sets the modifier to S.n_2.a. For
        // example, defaults 58 (2+8+16+32) keeps only the caller's grey flag, which is how the
        // headers in chestSwitches and upgradePlan pass true.
        int colorDefault = fieldNames & 2;
        if (colorDefault != 0) {
            dirty |= 0x30;
        } else if ((fieldNamemod & 0x30) == 0) {
            dirty |= composer.g(colorHex) ? 32 : 16;
        }
        int boldDefault = fieldNames & 4;
        if (boldDefault != 0) {
            dirty |= 0x180;
        } else if ((fieldNamemod & 0x180) == 0) {
            dirty |= composer.h(grey) ? 256 : 128;
        }
        int sizeDefault = fieldNames & 8;
        if (sizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((fieldNamemod & 0xc00) == 0) {
            dirty |= composer.f(size) ? 2048 : 1024;
        }
        int paddingDefault = fieldNames & 0x10;
        if (paddingDefault != 0) {
            dirty |= 0x6000;
        } else if ((fieldNamemod & 0x6000) == 0) {
            dirty |= composer.d(fieldName) ? 16384 : 8192;
        }
        int modifierDefault = fieldNames & 0x20;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & fieldNamemod) == 0) {
            dirty |= composer.g(modifier) ? 131072 : 65536;
        }
        // Six slots are tested: 0x12493 keeps bit 0 and the low bit of each slot, and 74898
        // (0x12492) is the value when all six low bits are set.
        if ((0x12493 & dirty) == 74898 && composer.E()) {
            composer.U();
        } else {
            if (colorDefault != 0) {
                colorHex = TextColor.INK;
            }
            if (boldDefault != 0) {
                grey = false;
            }
            if (sizeDefault != 0) {
                size = app.farm.I_2.a0(13);
            }
            if (paddingDefault != 0) {
                fieldName = 0;
            }
            if (modifierDefault != 0) {
                modifier = S.n_2.a;
            }
            // The colour always goes through toColor, so every palette entry shares its ordinal
            // mapping. grey true selects F0.k_2.h and false selects F0.k_2.f.
            long color = toColor(colorHex);
            F0.k_2 weight = grey ? F0.k_2.h : F0.k_2.f;
            // Only the text slot (0xe) and the size slot (0x1c00, slot 3) are forwarded, lining up
            // with the text call's first and fourth arguments. The modifier slot is not forwarded,
            // because the value passed on is a new modifier built from the caller's modifier and
            // the padding.
            D.H0_2.b(text, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, fieldName, 0.0F, 0.0F, 13), color,
                    size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0x1c0e, 0,
                    131024);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // BoxOp gets each argument after its default has been filled in, so a restart repeats
            // the resolved values, together with the caller's changed and defaults words.
            scope.d = new BoxOp(text, colorHex, grey, size, fieldName, modifier, fieldNamemod, fieldNames);
        }
    }

    /** Bold 14sp section title without top padding. */
    public static final void sectionTitle(String text, float fieldme, G.r_2 composer, int fieldNamemod) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.c0(1068352110);
        // The topPadding slot is forced to 0x30, so only the text slot can make the skip test
        // (mask 0x13, value 18) fail.
        int dirty = ((fieldNamemod & 6) == 0 ? (composer.g(text) ? 4 : 2) | fieldNamemod : fieldNamemod) | 0x30;
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            fieldme = 0;
            // The text slot is kept, and 0xdb0 (0x30 + 0x180 + 0xc00) marks colour, weight and
            // size as constants. The topPadding slot moves from bits 4–6 to the padding slot at
            // bits 13–15 through << 9 (0x30 << 9 is 0x6000). Defaults 32 leaves only the modifier
            // defaulted, so the INK colour, true and 14sp passed here are used.
            _swi_renderFieldGroup(text, TextColor.INK, true, app.farm.I_2.a0(14), fieldme, null, composer,
                    dirty & 0xe | 0xdb0 | dirty << 9 & 0xe000, 32);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposableDelegate(text, fieldme, fieldNamemod, 0);
        }
    }

    /** Chest switches with the amounts currently available in the loaded data. */
    public static final void chestSwitches(GameState ctl, List keys, float topPadding, G.r_2 composer, int changed,
            int defaults) {
        // The slots are ctl, keys and topPadding. Defaults bit 4 stands for topPadding, which
        // falls back to 0.
        Intrinsics.checkNotNullParameter(ctl, "ctl");
        Intrinsics.checkNotNullParameter(keys, "keys");
        composer.c0(-2077743357);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(ctl) : composer.i(ctl)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(keys) ? 32 : 16;
        }
        int paddingDefault = defaults & 4;
        if (paddingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.d(topPadding) ? 256 : 128;
        }
        // This is the negation of the usual skip test: the body runs unless dirty & 0x93 is 146
        // and composer.E() returns true.
        if ((dirty & 0x93) != 146 || !composer.E()) {
            if (paddingDefault != 0) {
                topPadding = 0;
            }
            G.o0 dataState = ctl.dataState;
            JSONObject data = (JSONObject) dataState.getValue();
            // While ctl.loadingState holds true or dataState holds null, nothing is drawn. The
            // method stores restart variant 0 and returns, so the column, header and status line
            // appear only once data is present.
            if ((Boolean) ctl.loadingState.getValue() || data == null) {
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new ChestSwitchesRestart(ctl, keys, topPadding, changed, defaults, 0);
                }
                return;
            }
            S.q_2 modifier = androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, topPadding, 0.0F, 0.0F, 13);
            r.v_2 measurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int keyHash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, modifier);
            r0.k_2.c.getClass();
            r0.i_2 factory = r0.j_2.b;
            // The layout node sequence runs composer.e0(), then composer.m(factory) when
            // composer.O_3 is true or composer.n0() otherwise. After that come the G.d.c0 calls
            // for the measure policy and locals, applyKeyHash when composer.O_3 is true or the
            // stored value differs from keyHash, and G.d.c0 for the modifier. composer.r(true) at
            // the end of the branch matches this sequence, and every row and column in this file
            // repeats the same order.
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            List languages = LanguageRegistry.languages;
            // For the header, flags 384 mark the grey slot as constant. Defaults 58 give
            // TextColor.INK, 13sp, no top padding and the plain modifier, and keep the true weight
            // flag.
            _swi_renderFieldGroup(LanguageRegistry.tr("\u0421\u0443\u043d\u0434\u0443\u043a\u0438 (\u0435\u0441\u043b\u0438 \u0432\u043a\u043b\u044e\u0447\u0438\u0442\u044c: \u043a\u043d\u0438\u0433\u0438 \u043e\u043f\u044b\u0442\u0430 \u0431\u043e\u0439\u0446\u0430 \u043e\u0442\u043a\u0440\u044b\u0432\u0430\u044e\u0442\u0441\u044f \u0432\u0441\u0435 \u0441\u0440\u0430\u0437\u0443, \u043e\u0441\u0442\u0430\u043b\u044c\u043d\u044b\u0435 \u2014 \u0442\u043e\u043b\u044c\u043a\u043e \u043f\u0440\u0438 \u043d\u0435\u0445\u0432\u0430\u0442\u043a\u0435)"),
                    null, true, 0L, 0.0F, null, composer, 384, 58);
            Object chestsValue;
            // chests ends up null when data has no "chests" key, when that value is null or
            // JSONObject.NULL, or when it is not a JSONObject. The getLong calls below then
            // receive that null as it is.
            if (!data.has("chests") || (chestsValue = data.opt("chests")) == null
                    || chestsValue.equals(JSONObject.NULL)) {
                chestsValue = null;
            }
            JSONObject chests;
            if (chestsValue instanceof JSONObject) {
                chests = (JSONObject) chestsValue;
            } else {
                chests = null;
            }
            // Each composer.a0 in this file is followed by a composer.r(false) on the same path.
            // Here one pair brackets the whole loop, and a second pair brackets each key's cached
            // toggle.
            composer.a0(-1118493081);
            Iterator iterator = keys.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // ctlChanged starts true on every pass. It is cleared only when ctl's slot is not
                // 4 and either bit 8 is clear or composer.i(ctl) returns false.
                boolean ctlChanged = true;
                if (!hasNext) {
                    break;
                }
                String key = (String) iterator.next();
                String label;
                // "talents" and "dragonSouls" each read a single count from chests. Every other
                // key, including unexpected ones, gets the unit books label.
                if (Intrinsics.areEqual(key, "talents")) {
                    List languages1 = LanguageRegistry.languages;
                    label = LanguageRegistry.format("\u0421\u0430\u043c\u043e\u0432\u044b\u0431\u043e\u0440 \u041f\u0440\u0435\u0434\u043c\u0435\u0442\u0430 \u0422\u0430\u043b\u0430\u043d\u0442\u0430 \u2014 \u0435\u0441\u0442\u044c {0}",
                            CalculatorSections.formatThousands(CalculatorSections.getLong("talents", chests)));
                } else if (Intrinsics.areEqual(key, "dragonSouls")) {
                    List languages1 = LanguageRegistry.languages;
                    label = LanguageRegistry.format("\u041a\u0430\u043c\u0435\u043d\u044c \u0434\u0443\u0448\u0438 \u0434\u0440\u0430\u043a\u043e\u043d\u0430 \u043d\u0430 \u0432\u044b\u0431\u043e\u0440 \u2014 \u0435\u0441\u0442\u044c {0}",
                            CalculatorSections.formatThousands(CalculatorSections.getLong("dragonSouls", chests)));
                } else {
                    List languages1 = LanguageRegistry.languages;
                    Object booksValue;
                    if (chests == null || !chests.has("unitBooks") || (booksValue = chests.opt("unitBooks")) == null
                            || booksValue.equals(JSONObject.NULL)) {
                        booksValue = null;
                    }
                    // unitBooks is null unless chests holds a JSONObject under "unitBooks". Each
                    // rank from the a2.e_2(1, 4, 1) iterator reads its count using the rank's
                    // decimal string as the key, so rank 3 reads "3".
                    JSONObject unitBooks = booksValue instanceof JSONObject ? (JSONObject) booksValue : null;
                    a2.c_2 ranks = new a2.e_2(1, 4, 1);
                    ArrayList parts = new ArrayList<>();
                    a2.d rankIterator = ranks.iterator();
                    while (rankIterator.hasRemaining) {
                        int rank = rankIterator.nextInt();
                        long count = CalculatorSections.getLong(String.valueOf(rank), unitBooks);
                        String part;
                        // Only positive counts produce a part; zero and negative counts are
                        // dropped. With counts 5 for rank 1 and 1200 for rank 3 and none positive
                        // elsewhere, parts holds two entries. Each entry is the fighterBookName, a
                        // space and the formatted count.
                        if (count > 0L) {
                            part = A.q_2.z(ItemLabels.fighterBookName(rank), " ", CalculatorSections.formatThousands(count));
                        } else {
                            part = null;
                        }
                        if (part != null) {
                            parts.add(part);
                        }
                    }
                    // The parts are joined with ", ". When no rank had a positive count, the label
                    // shows "0" instead of an empty list.
                    label = LanguageRegistry.format("\u041a\u043d\u0438\u0433\u0438 \u043e\u043f\u044b\u0442\u0430 \u0431\u043e\u0439\u0446\u0430 \u0438\u0437 \u0441\u0443\u043d\u0434\u0443\u043a\u043e\u0432 \u2014 \u0435\u0441\u0442\u044c {0}",
                            !parts.isEmpty() ? I1.n_2.l1(parts, ", ", null, null, null, 62) : "0");
                }
                Intrinsics.checkNotNullParameter(key, "key");
                // A value in ctl.chestOverrides wins over the loaded data, even when it is false.
                // Only a missing key falls back to options.chests.<key> in the current dataState
                // value.
                Boolean override = (Boolean) ctl.chestOverrides.get(key);
                boolean checked;
                if (override != null) {
                    checked = override;
                } else {
                    checked = CalculatorSections.getBoolean(key, CalculatorSections.getJsonObject("chests",
                            CalculatorSections.getJsonObject("options", (JSONObject) dataState.getValue())));
                }
                composer.a0(-804171292);
                if ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.i(ctl))) {
                    ctlChanged = false;
                }
                // The toggle lambda is rebuilt when ctl's slot says so, when composer.g(key) or
                // composer.h(checked) returns true, or when nothing is stored yet (G.m_2.a). A
                // flip of checked therefore yields a new ToggleAction carrying the new value.
                boolean invalid = ctlChanged | composer.g(key) | composer.h(checked);
                Object cached = composer.P();
                if (invalid || cached == G.m_2.a) {
                    cached = new ToggleAction(ctl, key, checked, 0);
                    composer.k0(cached);
                }
                U1.a_2 onToggle = (U1.a_2) cached;
                composer.r(false);
                Controls.checkRow(label, checked, onToggle, null, false, composer, 0, 24);
            }
            composer.r(false);
            // The status line follows the switches. Defaults 2 replaces the 0.0F passed here with
            // a top padding of 4.
            statusText((Line) ctl.status.getValue(), 0.0F, composer, 0, 2);
            composer.r(true);
        } else {
            composer.U();
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ChestSwitchesRestart(ctl, keys, topPadding, changed, defaults, 1);
        }
    }

    /** Renders "fromLabel from → toLabel to" with a styled arrow and a bold target. */
    public static final void exchangeRow(int changed, long from, long to, G.r_2 composer, String fromLabel,
            String toLabel) {
        composer.c0(678727968);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(fromLabel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(from) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(toLabel) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (composer.f(to) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.E()) {
            composer.U();
        } else {
            A0.d builder = new A0.d();
            builder.c(fromLabel + " " + CalculatorSections.formatThousands(from));
            int arrowStyle = builder.e(new A0.C_2(AppTheme.ColorOnSurface, 0L, F0.k_2.i, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65530));
            try {
                builder.c("  \u2192  ");
            } finally {
                builder.d(arrowStyle);
            }
            int targetStyle = builder.e(new A0.C_2(0L, 0L, F0.k_2.h, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65531));
            try {
                builder.c(toLabel + " " + CalculatorSections.formatThousands(to));
            } finally {
                builder.d(targetStyle);
            }
            A0.g_2 annotated = builder.f();
            long color = AppTheme.ColorPrimary;
            long fontSize = app.farm.I_2.a0(13);
            D.H0_2.c(annotated, androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 4, 0.0F, 0.0F, 13), color,
                    fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 3120, 0,
                    262128);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ExchangeRowRestart(fromLabel, from, toLabel, to, changed);
        }
    }

    /** Goal card plus the confirmation dialog of its upgrade run; the run is remembered per runKey. */
    public static final void goalBlock(GameState ctl, Object runKey, String title, String subtitle,
            String actionLabel, U1.a_2 goal, U1.a_2 onSecondary, U1.e_2 footer, G.r_2 composer, int changed,
            int defaults) {
        // Only goal is null-checked here; ctl is checked later inside upgradeConfirm. The slots
        // run ctl, runKey, title, subtitle, actionLabel, goal, onSecondary, footer, with defaults
        // bits 0x40 and 0x80 for the last two.
        Intrinsics.checkNotNullParameter(goal, "goal");
        composer.c0(-162731222);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(ctl) : composer.i(ctl)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(runKey) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(subtitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(actionLabel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(goal) ? 131072 : 65536;
        }
        int secondaryDefault = defaults & 0x40;
        if (secondaryDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.i(onSecondary) ? 1048576 : 524288;
        }
        int footerDefault = defaults & 0x80;
        if (footerDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.i(footer) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the low bit of all eight slots, and 4793490 is 0x492492, the
        // value when all eight low bits are set.
        if ((dirty & 0x492493) == 4793490 && composer.E()) {
            composer.U();
        } else {
            // Defaults 0x40 and 0x80 stand for onSecondary and footer. Both default to null and
            // are handed to the card content as they are.
            if (secondaryDefault != 0) {
                onSecondary = null;
            }
            if (footerDefault != 0) {
                footer = null;
            }
            composer.a0(319318365);
            // A new ScreenState is stored whenever runKey is reported changed, so a pending
            // confirmation does not carry over to another runKey. The card content and
            // upgradeConfirm get this same instance.
            boolean keyChanged = composer.g(runKey);
            Object cached = composer.P();
            if (keyChanged || cached == G.m_2.a) {
                cached = new ScreenState();
                composer.k0(cached);
            }
            ScreenState run = (ScreenState) cached;
            composer.r(false);
            PanelContent content = new PanelContent(title, subtitle, footer, run, onSecondary, ctl, actionLabel,
                    goal, 1);
            // The card is drawn with flags 48, marking the content slot as constant, and defaults
            // 1, which replaces the 0.0F height with 8. PanelContent receives the texts, the
            // callbacks, ctl and the remembered run.
            _aapt_renderSectionField(0.0F, O.f.b(2063891795, content, composer), composer, 48, 1);
            // The flags keep ctl's slot (0xe) and add 0x48, which is bit 0x40 plus bit 8. run's
            // slot is zero, so upgradeConfirm computes it with composer.i(run). Bit 8 makes a zero
            // ctl slot use composer.i as well.
            upgradeConfirm(ctl, run, composer, dirty & 0xe | 0x48);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new GoalBlockRestart(ctl, runKey, title, subtitle, actionLabel, goal, onSecondary, footer,
                    changed, defaults);
        }
    }

    /** Small 12sp hint text, muted by default. */
    public static final void hint(String text, TextColor color, float topPadding, float startPadding,
            G.r_2 composer, int changed, int defaults) {
        // The slots are text, color, topPadding and startPadding. Defaults bits 2, 4 and 8 stand
        // for the last three.
        Intrinsics.checkNotNullParameter(text, "text");
        composer.c0(-838082709);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int colorDefault = defaults & 2;
        if (colorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(color) ? 32 : 16;
        }
        int topDefault = defaults & 4;
        if (topDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.d(topPadding) ? 256 : 128;
        }
        int startDefault = defaults & 8;
        if (startDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.d(startPadding) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.U();
        } else {
            // The defaults give TextColor.MUTED, a top padding of 4 and no start padding.
            // upgradePlan's defaults 14 (2+4+8) takes all three, so the 0.0F values it passes are
            // not used.
            if (colorDefault != 0) {
                color = TextColor.MUTED;
            }
            if (topDefault != 0) {
                topPadding = 4;
            }
            if (startDefault != 0) {
                startPadding = 0;
            }
            // Size is fixed at 12sp, hence 0xc00 for the size slot, and startPadding goes into a
            // new modifier. Only text, color and topPadding are forwarded; topPadding moves from
            // slot 2 to the padding slot through << 6, so 0x100 becomes 0x4000. Defaults 4 leaves
            // the weight normal.
            _swi_renderFieldGroup(text, color, false, app.farm.I_2.a0(12), topPadding,
                    androidx.compose.foundation.layout.a_2.j(S.n_2.a, startPadding, 0.0F, 0.0F, 0.0F, 14), composer,
                    dirty & 0xe | 0xc00 | dirty & 0x70 | dirty << 6 & 0xe000, 4);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new HintRestart(text, color, topPadding, startPadding, changed, defaults);
        }
    }

    /** Numeric text field; the placeholder is always rendered as an empty string. */
    public static final void numberField(String value, U1.c_2 onChange, S.q_2 modifier, String placeholder,
            G.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.c0(-1306566349);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onChange) ? 32 : 16;
        }
        // The slots are value, onChange, modifier and placeholder. The placeholder slot is forced
        // to 0xc00, so only the first three can make the skip test fail.
        dirty = ((changed & 0x180) == 0 ? dirty | (composer.g(modifier) ? 256 : 128) : dirty) | 0xc00;
        String shownPlaceholder;
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.U();
            shownPlaceholder = placeholder;
        } else {
            composer.a0(-1274535611);
            // The wrapper is rebuilt when onChange's slot is exactly 32, which happens when
            // composer.i(onChange) returned true or the caller set it so, or when nothing is
            // stored yet. Otherwise the stored TextChangeAction built from the earlier onChange is
            // reused.
            int onChangeChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cached = composer.P();
            if (onChangeChanged != 0 || cached == G.m_2.a) {
                cached = new TextChangeAction(0, onChange);
                composer.k0(cached);
            }
            U1.c_2 onValueChange = (U1.c_2) cached;
            composer.r(false);
            // The flags forward value (0xe) and the modifier bits (0x380), and mark slot 4, the
            // literal 3, as constant with 0x6000. The placeholder bits, already 0xc00, go with the
            // "" in slot 3. 2016 is the sum of bits 5 through 10 (32 up to 1024), the positions
            // the defaults words read in this file give to the six trailing arguments.
            Controls.textField(value, onValueChange, modifier, "", 3, false, false, false, 0.0F, false, false, composer,
                    dirty & 0xe | 0x6000 | dirty & 0x380 | dirty & 0x1c00, 0, 2016);
            shownPlaceholder = "";
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // After a drawn pass the restart object gets "", and after a skipped pass it gets the
            // caller's placeholder.
            scope.d = new NumberFieldRestart(value, onChange, modifier, shownPlaceholder, changed);
        }
    }

    /** Row with a label and "current → target", or only the target when both are equal. */
    public static final void levelRow(String label, long current, long target, float startPadding, G.r_2 composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        composer.c0(650831774);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(current) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(target) ? 256 : 128;
        }
        // The slots are label, current, target and startPadding. Defaults bit 8 stands for
        // startPadding, which falls back to 10.
        int paddingDefault = defaults & 8;
        if (paddingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.d(startPadding) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.U();
        } else {
            if (paddingDefault != 0) {
                startPadding = 10;
            }
            S.n_2 companion = S.n_2.a;
            // The row modifier fills the width and applies startPadding and 2 through a_2.j. The
            // label below gets rowScope.d(companion, 1.0F, true) as its modifier, and the value
            // text follows it with an 8 offset.
            S.q_2 modifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c(companion, 1.0F), startPadding, 2, 0.0F, 0.0F, 12);
            S.h_2 alignment = S.b_2.m;
            r.e0_2 measurePolicy = r.d0_2.b(r.i_2.a, alignment, composer, 48);
            int keyHash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, modifier);
            r0.k_2.c.getClass();
            r0.i_2 factory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            r.g0_2 rowScope = r.g0_2.b;
            long color = AppTheme.ColorPrimary;
            long fontSize = app.farm.I_2.a0(13);
            D.H0_2.b(label, rowScope.d(companion, 1.0F, true), color, fontSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, dirty & 0xe | 0xc00, 0, 131056);
            A0.d builder = new A0.d();
            // With current 5 and target 7 the text is "5 → 7", with 7 in the F0.k_2.h
            // ColorOnSurface style; with both at 7 it is just "7". Values are printed with
            // String.valueOf, without the thousands formatting resourceRow uses.
            if (target != current) {
                builder.c(String.valueOf(current));
                builder.c(" \u2192 ");
                int targetStyle = builder.e(new A0.C_2(AppTheme.ColorOnSurface, 0L, F0.k_2.h, null, null, null, null,
                        0L, null, null, null, 0L, null, null, 65530));
                try {
                    builder.c(String.valueOf(target));
                } finally {
                    builder.d(targetStyle);
                }
            } else {
                builder.c(String.valueOf(target));
            }
            A0.g_2 annotated = builder.f();
            long valueFontSize = app.farm.I_2.a0(13);
            D.H0_2.c(annotated, androidx.compose.foundation.layout.a_2.j(companion, 8, 0.0F, 0.0F, 0.0F, 14), color,
                    valueFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer,
                    3120, 0, 262128);
            composer.r(true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new LevelRowRestart(label, current, target, startPadding, changed, defaults);
        }
    }

    /** Card with the section's switches and chests; collapsed by default when there are more than four entries. */
    public static final void sectionSwitches(GameState ctl, List switches, boolean showPriority, List chests,
            G.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(ctl, "ctl");
        Intrinsics.checkNotNullParameter(switches, "switches");
        Intrinsics.checkNotNullParameter(chests, "chests");
        composer.c0(38510535);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(ctl) : composer.i(ctl)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(switches) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(showPriority) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (composer.i(chests) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.E()) {
            composer.U();
        } else {
            composer.a0(-1726775743);
            // There are three outcomes, each storing its own restart variant (0, 1, 2). With no
            // switches and no chests the card shows CalcComposables.emptySection, with chests only
            // it shows ChestListAction content, and otherwise it shows the full switches content.
            // Before each early return the composer.a0 call is matched by composer.r(false).
            if (switches.isEmpty() && chests.isEmpty()) {
                _aapt_renderSectionField(0, CalcComposables.emptySection, composer, 54, 0);
                composer.r(false);
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new SectionSwitchesRestart(ctl, switches, showPriority, chests, changed, 0);
                }
                return;
            }
            composer.r(false);
            composer.a0(-1726768508);
            if (switches.isEmpty()) {
                _aapt_renderSectionField(0, O.f.b(-1415248610, new ChestListAction(ctl, 8, chests), composer),
                        composer, 54, 0);
                composer.r(false);
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new SectionSwitchesRestart(ctl, switches, showPriority, chests, changed, 1);
                }
                return;
            }
            composer.r(false);
            GameMode section = ctl.getTab();
            // The expanded state is kept per tab in ctl.expandedSections, keyed by ctl.getTab().
            // When the tab has no entry, the card starts open only if switches and chests together
            // number at most 4. Three switches and one chest open it; three switches and two
            // chests leave it collapsed.
            Boolean expanded = (Boolean) ctl.expandedSections.get(section);
            boolean open;
            if (expanded != null) {
                open = expanded;
            } else {
                int size = switches.size();
                open = chests.size() + size <= 4;
            }
            // Flags 54 (0x30 + 0x6) mark both card slots as constant, and defaults 0 keeps
            // rowHeight 0, unlike the 8 in goalBlock.
            _aapt_renderSectionField(0, O.f.b(1810333232,
                    new SectionSwitchesContent(ctl, open, switches, showPriority, chests), composer), composer, 54, 0);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SectionSwitchesRestart(ctl, switches, showPriority, chests, changed, 2);
        }
    }

    /** Row with a label and a bold value, coloured by the given palette entries. */
    public static final void valueRow(String label, String value, TextColor valueColor, float startPadding,
            TextColor labelColor, G.r_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        composer.c0(916669986);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }
        // The slots are label, value, valueColor, startPadding and labelColor. Defaults bits 4, 8
        // and 0x10 stand for the last three, giving null, 10 and null.
        int valueColorDefault = defaults & 4;
        if (valueColorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(valueColor) ? 256 : 128;
        }
        int paddingDefault = defaults & 8;
        if (paddingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.d(startPadding) ? 2048 : 1024;
        }
        int labelColorDefault = defaults & 0x10;
        if (labelColorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(labelColor) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.E()) {
            composer.U();
        } else {
            if (valueColorDefault != 0) {
                valueColor = null;
            }
            if (paddingDefault != 0) {
                startPadding = 10;
            }
            if (labelColorDefault != 0) {
                labelColor = null;
            }
            S.n_2 companion = S.n_2.a;
            S.q_2 modifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c(companion, 1.0F), startPadding, 2, 0.0F, 0.0F, 12);
            S.h_2 alignment = S.b_2.m;
            r.e0_2 measurePolicy = r.d0_2.b(r.i_2.a, alignment, composer, 48);
            int keyHash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, modifier);
            r0.k_2.c.getClass();
            r0.i_2 factory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            r.g0_2 rowScope = r.g0_2.b;
            // The label colour falls back from labelColor to valueColor and then to TextColor.INK.
            // With labelColor null and valueColor RED the label is red too; with both null it is
            // INK.
            long labelTint = toColor(labelColor == null ? valueColor == null ? TextColor.INK : valueColor : labelColor);
            long fontSize = app.farm.I_2.a0(13);
            D.H0_2.b(label, rowScope.d(companion, 1.0F, true), labelTint, fontSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0xc00, 0, 131056);
            // The value uses the palette colour when one is given and AppTheme.ColorPrimary
            // otherwise. A row with no colours therefore shows a ColorPrimary value next to an INK
            // label.
            long valueTint = valueColor != null ? toColor(valueColor) : AppTheme.ColorPrimary;
            long valueFontSize = app.farm.I_2.a0(13);
            F0.k_2 bold = F0.k_2.h;
            // The flags move value's slot from bits 4–6 to bits 1–3 (>> 3) and mark slots 1, 3 and
            // 5 (modifier, font size and the F0.k_2.h weight) as constants with 0x30c30.
            D.H0_2.b(value, androidx.compose.foundation.layout.a_2.j(companion, 8, 0.0F, 0.0F, 0.0F, 14), valueTint,
                    valueFontSize, null, bold, null, 0L, null, new L0.g_2(6), 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x30c30, 0, 130512);
            composer.r(true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ValueRowRestart(label, value, valueColor, startPadding, labelColor, changed, defaults);
        }
    }

    /** Confirmation dialog for the pending step of an upgrade run, if there is one. */
    public static final void upgradeConfirm(GameState ctl, ScreenState run, G.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(ctl, "ctl");
        Intrinsics.checkNotNullParameter(run, "run");
        composer.c0(1521763261);
        int dirty;
        // There are two slots, ctl and run. Each uses composer.i instead of composer.g when its
        // extra bit is set in changed: 8 for ctl and 0x40 for run, which goalBlock sets.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(ctl) : composer.i(ctl)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(run) : composer.i(run)) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            Summary pending = (Summary) run.pending.getValue();
            // With no pending step there is no dialog: the method stores restart variant 0 and
            // returns before reading any label.
            if (pending == null) {
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new ConfirmRestart(ctl, run, changed, 0);
                }
                return;
            }
            List languages = LanguageRegistry.languages;
            String yesLabel = LanguageRegistry.tr("\u041f\u0440\u043e\u043a\u0430\u0447\u0430\u0442\u044c");
            composer.a0(-622610267);
            int runBits = dirty & 0x70;
            // onYes, the ActionTask built from run, ctl and pending, is rebuilt when ctl's or
            // run's slot reports a change, when composer.i(pending) returns true, or when nothing
            // is stored yet. runChanged is true for a run slot of 32, or for bit 0x40 together
            // with a true composer.i(run).
            boolean runChanged = runBits == 32 || (dirty & 0x40) != 0 && composer.i(run);
            boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.i(ctl)) | runChanged
                    | composer.i(pending);
            Object cached = composer.P();
            G.Z_2 empty = G.m_2.a;
            if (invalid || cached == empty) {
                cached = new ActionTask(run, ctl, pending, 17);
                composer.k0(cached);
            }
            U1.a_2 onYes = (U1.a_2) cached;
            composer.r(false);
            composer.a0(-622607775);
            // onDismiss depends only on run. It is rebuilt only when run's slot is 32, or when bit
            // 0x40 is set and composer.i(run) returns true, so a new pending step alone keeps the
            // stored RunAction.
            int dismissChanged = runBits != 32 && ((dirty & 0x40) == 0 || !composer.i(run)) ? 0 : 1;
            Object cachedDismiss = composer.P();
            if (dismissChanged != 0 || cachedDismiss == empty) {
                cachedDismiss = new RunAction(9, run);
                composer.k0(cachedDismiss);
            }
            U1.a_2 onDismiss = (U1.a_2) cachedDismiss;
            composer.r(false);
            // The dialog's title and body come from pending.title and pending.subtitle, with the
            // localized yes label. Changed 0 lets confirmDialog compute all five slots itself.
            confirmDialog(pending.title, pending.subtitle, yesLabel, onYes, onDismiss, composer, 0);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ConfirmRestart(ctl, run, changed, 1);
        }
    }

    /** Describes the computed upgrade plan: unreachable goal, nothing to do, or the list of steps. */
    public static final void upgradePlan(JSONObject result, G.r_2 composer, int changed) {
        composer.c0(-355927162);
        // There is one slot only: result is checked with composer.i, and the skip test compares
        // the low two bits with 2.
        if ((((changed & 6) == 0 ? (composer.i(result) ? 4 : 2) | changed : changed) & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            composer.a0(-1855544301);
            boolean resultChanged = composer.g(result);
            Object cached = composer.P();
            // The plan is built once per result and reused until result is reported changed.
            // parseSteps receives the same I1.y_2.d value as both of its last arguments.
            if (resultChanged || cached == G.m_2.a) {
                java.util.Map none = I1.y_2.d;
                cached = CalculatorSections.parseSteps(result, none, none);
                composer.k0(cached);
            }
            PlanResult plan = (PlanResult) cached;
            composer.r(false);
            S.q_2 modifier = androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 6, 0.0F, 0.0F, 13);
            r.v_2 measurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int keyHash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, modifier);
            r0.k_2.c.getClass();
            r0.i_2 factory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            // Two composer.a0 calls come back to back, and each branch matches both with
            // composer.r(false) before the column's composer.r(true). The unreachable branch does
            // this with two r(false) calls. The no-steps branch first opens a second inner a0 and
            // then calls r(false) twice. The steps branch ends with its own a0/r(false) pairs and
            // a final r(false).
            composer.a0(-827269381);
            composer.a0(1220239287);
            if (!plan.reachable) {
                String missing = plan.missing;
                List languages = LanguageRegistry.languages;
                // An unreachable goal gives one RED line with top padding 2. When plan.missing is
                // non-empty, ": ", the localized shortfall phrase, a space and missing are
                // inserted as {0}; an empty missing inserts nothing. Flags 24624 mark colour and
                // padding as constants, and defaults 44 keep 13sp and the normal weight.
                _swi_renderFieldGroup(LanguageRegistry.format("\u0426\u0435\u043b\u044c \u043d\u0435\u0434\u043e\u0441\u0442\u0438\u0436\u0438\u043c\u0430 \u043d\u0430 \u0442\u0435\u043a\u0443\u0449\u0438\u0445 \u0437\u0430\u043f\u0430\u0441\u0430\u0445{0}. \u0423\u043c\u0435\u043d\u044c\u0448\u0438\u0442\u0435 \u0446\u0435\u043b\u044c.",
                        missing.length() == 0 ? ""
                        : ComposeUtils.concat(": ", LanguageRegistry.tr("\u043d\u0435 \u0445\u0432\u0430\u0442\u0430\u0435\u0442"), " ", missing)),
                        TextColor.RED, false, 0L, 2, null, composer, 24624, 44);
                composer.r(false);
                composer.r(false);
            } else {
                composer.r(false);
                composer.a0(1220243976);
                ArrayList steps = plan.steps;
                boolean noSteps = steps.isEmpty();
                ArrayList skipped = plan.skipped;
                // With no steps, the skipped entries are shown joined by spaces in
                // TextColor.MUTED. The fixed localized message appears only when skipped is empty
                // as well.
                if (noSteps) {
                    String message;
                    if (!skipped.isEmpty()) {
                        message = I1.n_2.l1(skipped, " ", null, null, null, 62);
                    } else {
                        List languages = LanguageRegistry.languages;
                        message = LanguageRegistry.tr("\u041a\u0430\u0447\u0430\u0442\u044c \u043d\u0435\u0447\u0435\u0433\u043e: \u0446\u0435\u043b\u044c \u043d\u0435 \u0432\u044b\u0448\u0435 \u0442\u0435\u043a\u0443\u0449\u0435\u0433\u043e \u0443\u0440\u043e\u0432\u043d\u044f.");
                    }
                    _swi_renderFieldGroup(message, TextColor.MUTED, false, 0L, 2, null, composer, 24624, 44);
                    composer.r(false);
                    composer.r(false);
                } else {
                    composer.r(false);
                    List languages = LanguageRegistry.languages;
                    // The header uses the same flags 384 and defaults 58 as the chest header, so
                    // it is drawn in INK at 13sp with the F0.k_2.h weight and no top padding.
                    _swi_renderFieldGroup(LanguageRegistry.tr("\u041f\u0440\u0435\u0434\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u2014 \u0447\u0442\u043e \u0431\u0443\u0434\u0435\u0442 \u043f\u0440\u043e\u043a\u0430\u0447\u0430\u043d\u043e:"),
                            null, true, 0L, 0.0F, null, composer, 384, 58);
                    composer.a0(1220253523);
                    for (JSONObject step : (ArrayList<JSONObject>) steps) {
                        // Each step is described by CalculatorSections.describeStep at 12sp with
                        // top padding 2. Flags 27648 (0x6c00) mark size and padding as constants,
                        // and defaults 38 (2+4+32) give INK, the normal weight and the plain
                        // modifier.
                        _swi_renderFieldGroup(CalculatorSections.describeStep(step), null, false, app.farm.I_2.a0(12), 2, null,
                                composer, 27648, 38);
                    }
                    composer.r(false);
                    composer.a0(1220255987);
                    // When there are skipped entries, they follow the steps in one hint, joined by
                    // "; " after a localized prefix. The closing hint with fixed text is shown
                    // whenever there is at least one step.
                    if (!skipped.isEmpty()) {
                        List languages1 = LanguageRegistry.languages;
                        hint(A.q_2.z(LanguageRegistry.tr("\u041d\u0435 \u0432\u043e\u0439\u0434\u0451\u0442 \u0432 \u043f\u0440\u043e\u043a\u0430\u0447\u043a\u0443:"),
                                " ", I1.n_2.l1(skipped, "; ", null, null, null, 62)), null, 0.0F, 0.0F, composer, 0, 14);
                    }
                    composer.r(false);
                    List languages1 = LanguageRegistry.languages;
                    hint(LanguageRegistry.tr("\u0427\u0442\u043e\u0431\u044b \u0432\u044b\u043f\u043e\u043b\u043d\u0438\u0442\u044c \u2014 \u00ab\u041f\u0440\u043e\u043a\u0430\u0447\u0430\u0442\u044c (\u0442\u0440\u0430\u0442\u0438\u0442 \u0440\u0435\u0441\u0443\u0440\u0441\u044b)\u00bb. \u041c\u043e\u0436\u043d\u043e \u0441\u043d\u0430\u0447\u0430\u043b\u0430 \u043f\u043e\u043c\u0435\u043d\u044f\u0442\u044c \u0446\u0435\u043b\u044c \u0432\u0440\u0443\u0447\u043d\u0443\u044e."),
                            null, 0.0F, 0.0F, composer, 0, 14);
                    composer.r(false);
                }
            }
            composer.r(true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new JsonBlockRestart(result, changed, 6);
        }
    }

    /** Option switches with explanations, and optionally the priority element picker. */
    public static final void optionSwitches(GameState ctl, List keys, boolean showPriority, G.r_2 composer,
            int changed) {
        composer.c0(-718540460);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(ctl) : composer.i(ctl)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(keys) ? 32 : 16;
        }
        dirty = (changed & 0x180) == 0 ? dirty | (composer.h(showPriority) ? 256 : 128) : dirty;
        if ((dirty & 0x93) != 146 || !composer.E()) {
            // Options are shown only for the current player. For anyone else the method stores
            // restart variant 0 and returns with nothing drawn.
            if (!ctl.isCurrentPlayer()) {
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new OptionsRestart(ctl, keys, showPriority, changed, 0);
                }
                return;
            }
            S.n_2 companion = S.n_2.a;
            // spacing 6 serves as this column's top padding and, further down, as the gap passed
            // to r.i_2.g for the priority chip row.
            float spacing = 6;
            S.q_2 modifier = androidx.compose.foundation.layout.a_2.j(companion, 0.0F, spacing, 0.0F, 0.0F, 13);
            r.v_2 measurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int keyHash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, modifier);
            r0.k_2.c.getClass();
            r0.i_2 factory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            composer.a0(-290908861);
            Iterator iterator = keys.iterator();
            G.Z_2 empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = G.m_2.a;
                if (!hasNext) {
                    break;
                }
                String key = (String) iterator.next();
                // The possible castle limit only applies together with the castle limit.
                if (!Intrinsics.areEqual(key, "usePossibleCastleLimit") || !keys.contains("useCastleLimit")
                        || ctl.isOptionEnabled("useCastleLimit")) {
                    // Each switch shows ctl.isOptionEnabled(key). The same call, with
                    // "useCastleLimit", decides in the condition above whether the possible castle
                    // limit row appears at all.
                    boolean enabled = ctl.isOptionEnabled(key);
                    List elements = ItemLabels.elements;
                    String label;
                    // Fifteen known keys get localized labels; any other key is shown as its raw
                    // string.
                    switch (key) {
                        case "spentToArtifactHammers":
                            {
                                List languages = LanguageRegistry.languages;
                                label = LanguageRegistry.tr("\u041f\u043e\u0442\u0440\u0430\u0442\u0438\u0442\u044c \u0438\u0437\u043b\u0438\u0448\u043a\u0438 \u043a\u0443\u0437\u043d\u0435\u0447\u043d\u044b\u0445 \u043c\u043e\u043b\u043e\u0442\u043e\u0432 \u0432 \u0430\u0440\u0442\u0435\u0444\u0430\u043a\u0442");
                                break;
                            }
                        case "spentToArtifactBarracks":
                            {
                                List languages = LanguageRegistry.languages;
                                label = LanguageRegistry.tr("\u041f\u043e\u0442\u0440\u0430\u0442\u0438\u0442\u044c \u043e\u0441\u0442\u0430\u0442\u043a\u0438 \u043a\u043d\u0438\u0433 \u043a\u0430\u0437\u0430\u0440\u043c\u044b \u0432 \u0430\u0440\u0442\u0435\u0444\u0430\u043a\u0442");
                                break;
                            }
                        case "useCastleLimit":
                            {
                                List languages = LanguageRegistry.languages;
                                label = LanguageRegistry.tr("\u0423\u0447\u0438\u0442\u044b\u0432\u0430\u0442\u044c \u0443\u0440\u043e\u0432\u0435\u043d\u044c \u0437\u0430\u043c\u043a\u0430 \u043f\u0440\u0438 \u043f\u0440\u043e\u043a\u0430\u0447\u043a\u0435 \u0434\u0440\u0430\u043a\u043e\u043d\u0430");
                                break;
                            }
                        case "spentToArtifactLightReagents":
                            {
                                List languages = LanguageRegistry.languages;
                                label = LanguageRegistry.tr("\u041f\u043e\u0442\u0440\u0430\u0442\u0438\u0442\u044c \u0438\u0437\u043b\u0438\u0448\u043a\u0438 \u0441\u0432\u0435\u0442\u043b\u044b\u0445 \u0440\u0435\u0430\u0433\u0435\u043d\u0442\u043e\u0432 \u0432 \u0430\u0440\u0442\u0435\u0444\u0430\u043a\u0442");
                                break;
                            }
                        case "canUseCastleBoxes":
                            {
                                List languages = LanguageRegistry.languages;
                                label = LanguageRegistry.tr("\u0418\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0435\u043c \u043a\u043e\u0440\u043e\u0431\u043a\u0438 \u0440\u0435\u0441\u0443\u0440\u0441\u043e\u0432 \u0437\u0430\u043c\u043a\u0430");
                                break;
                            }
                        case "canConvertBarracksBooksToTalents":
                            {
                                List languages = LanguageRegistry.languages;
                                label = LanguageRegistry.tr("\u041c\u0435\u043d\u044f\u0435\u043c \u0438\u0437\u043b\u0438\u0448\u043a\u0438 \u043a\u043d\u0438\u0433 \u043a\u0430\u0437\u0430\u0440\u043c\u044b \u043d\u0430 \u0442\u0430\u043b\u0430\u043d\u0442\u044b");
                                break;
                            }
                        case "usePossibleCastleLimit":
                            {
                                List languages = LanguageRegistry.languages;
                                label = LanguageRegistry.tr("\u0423\u0447\u0438\u0442\u044b\u0432\u0430\u0442\u044c \u0432\u043e\u0437\u043c\u043e\u0436\u043d\u044b\u0439 \u0443\u0440\u043e\u0432\u0435\u043d\u044c \u0437\u0430\u043c\u043a\u0430 \u043f\u0440\u0438 \u043f\u0440\u043e\u043a\u0430\u0447\u043a\u0435 \u0434\u0440\u0430\u043a\u043e\u043d\u0430");
                                break;
                            }
                        case "useAdvancedHeroMode":
                            {
                                List languages = LanguageRegistry.languages;
                                label = LanguageRegistry.tr("\u041f\u0440\u043e\u0434\u0432\u0438\u043d\u0443\u0442\u044b\u0439 \u0440\u0435\u0436\u0438\u043c \u0433\u0435\u0440\u043e\u0435\u0432");
                                break;
                            }
                        case "canConvertCastleResources":
                            {
                                List languages = LanguageRegistry.languages;
                                label = LanguageRegistry.tr("\u041a\u043e\u043d\u0432\u0435\u0440\u0442\u0438\u0440\u0443\u0435\u043c \u0440\u0435\u0441\u0443\u0440\u0441\u044b \u0437\u0430\u043c\u043a\u0430");
                                break;
                            }
                        case "canUseRandomBarracksBooks":
                            {
                                List languages = LanguageRegistry.languages;
                                label = LanguageRegistry.tr("\u041c\u0435\u043d\u044f\u0435\u043c \u043a\u043d\u0438\u0433\u0438 \u043a\u0430\u0437\u0430\u0440\u043c\u044b \u0441\u0430\u043c\u043e\u0432\u044b\u0431\u043e\u0440\u0430 \u0432 \u043f\u0440\u0438\u043e\u0440\u0438\u0442\u0435\u0442\u043d\u0443\u044e \u0441\u0442\u0438\u0445\u0438\u044e");
                                break;
                            }
                        case "useNewCalculatingTalents":
                            {
                                List languages = LanguageRegistry.languages;
                                label = LanguageRegistry.tr("\u0421\u0447\u0438\u0442\u0430\u0442\u044c \u0442\u0430\u043b\u0430\u043d\u0442\u044b \u0438 \u043a\u043e\u0440\u043e\u043d\u044b \u00ab1 \u0447\u0435\u0440\u0435\u0437 8\u00bb");
                                break;
                            }
                        case "canUseTalentsToNonPriorityElements":
                            {
                                List languages = LanguageRegistry.languages;
                                label = LanguageRegistry.tr("\u041f\u0440\u043e\u043a\u0430\u0447\u0438\u0432\u0430\u0435\u043c \u0442\u0430\u043b\u0430\u043d\u0442\u044b \u0434\u043b\u044f \u043d\u0435 \u043f\u0440\u0438\u043e\u0440\u0438\u0442\u0435\u0442\u043d\u044b\u0445 \u0441\u0442\u0438\u0445\u0438\u0439");
                                break;
                            }
                        case "spentToArtifactCastle":
                            {
                                List languages = LanguageRegistry.languages;
                                label = LanguageRegistry.tr("\u041f\u043e\u0442\u0440\u0430\u0442\u0438\u0442\u044c \u0432\u0441\u0435 \u0440\u0435\u0441\u0443\u0440\u0441\u044b \u0432 \u0430\u0440\u0442\u0435\u0444\u0430\u043a\u0442 \u0432\u043c\u0435\u0441\u0442\u043e \u043f\u0440\u043e\u043a\u0430\u0447\u043a\u0438 \u0437\u0430\u043c\u043a\u0430");
                                break;
                            }
                        case "spentToArtifactDragon":
                            {
                                List languages = LanguageRegistry.languages;
                                label = LanguageRegistry.tr("\u041f\u043e\u0442\u0440\u0430\u0442\u0438\u0442\u044c \u0440\u0435\u0441\u0443\u0440\u0441\u044b \u0434\u0440\u0430\u043a\u043e\u043d\u0430 \u0432 \u0430\u0440\u0442\u0435\u0444\u0430\u043a\u0442");
                                break;
                            }
                        case "canUseDragonBoxes":
                            {
                                List languages = LanguageRegistry.languages;
                                label = LanguageRegistry.tr("\u0418\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0435\u043c \u043a\u043e\u0440\u043e\u0431\u043a\u0438 \u0441 \u0440\u0443\u043d\u0430\u043c\u0438 \u0434\u0440\u0430\u043a\u043e\u043d\u0430");
                                break;
                            }
                        default:
                            label = key;
                            break;
                    }
                    composer.a0(1725807261);
                    // The toggle is rebuilt when ctl's slot reports a change, when composer.g(key)
                    // or composer.h(enabled) returns true, or when nothing is stored. It is built
                    // with 1 as its last argument, where chestSwitches passes 0.
                    boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.i(ctl)) | composer.g(key)
                            | composer.h(enabled);
                    Object cached = composer.P();
                    if (invalid || cached == empty) {
                        cached = new ToggleAction(ctl, key, enabled, 1);
                        composer.k0(cached);
                    }
                    U1.a_2 onToggle = (U1.a_2) cached;
                    composer.r(false);
                    Controls.checkRow(label, enabled, onToggle, null, false, composer, 0, 24);
                    String note;
                    // Ten of the fifteen labelled keys carry an explanatory note. useCastleLimit,
                    // canUseCastleBoxes, useAdvancedHeroMode, canConvertCastleResources,
                    // canUseDragonBoxes and any unknown key fall through to the empty note.
                    switch (key) {
                        case "spentToArtifactHammers":
                            {
                                List languages = LanguageRegistry.languages;
                                note = LanguageRegistry.tr("\u0418\u0437\u043b\u0438\u0448\u043a\u0438 \u043a\u0443\u0437\u043d\u0435\u0447\u043d\u044b\u0445 \u043c\u043e\u043b\u043e\u0442\u043e\u0432 \u0443\u0445\u043e\u0434\u044f\u0442 \u0432 \u0430\u0440\u0442\u0435\u0444\u0430\u043a\u0442. \u0414\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u0441 2000 \u0443\u0440\u043e\u0432\u043d\u044f \u043a\u0443\u0437\u043d\u0438\u0446\u044b.");
                                break;
                            }
                        case "spentToArtifactBarracks":
                            {
                                List languages = LanguageRegistry.languages;
                                note = LanguageRegistry.tr("\u041e\u0441\u0442\u0430\u0442\u043a\u0438 \u043a\u043d\u0438\u0433 \u043a\u0430\u0437\u0430\u0440\u043c\u044b \u0443\u0445\u043e\u0434\u044f\u0442 \u0432 \u0430\u0440\u0442\u0435\u0444\u0430\u043a\u0442. \u0412\u043e\u0437\u043c\u043e\u0436\u043d\u043e, \u043a\u043e\u0433\u0434\u0430 \u0432\u0441\u0435 \u0441\u0442\u0438\u0445\u0438\u0438 \u043f\u0440\u043e\u043a\u0430\u0447\u0430\u043d\u044b \u0434\u043e 9 \u0440\u0430\u043d\u0433\u0430.");
                                break;
                            }
                        case "spentToArtifactLightReagents":
                            {
                                List languages = LanguageRegistry.languages;
                                note = LanguageRegistry.tr("\u0418\u0437\u043b\u0438\u0448\u043a\u0438 \u0440\u0435\u0430\u0433\u0435\u043d\u0442\u043e\u0432 \u0441\u0432\u0435\u0442\u0430 \u0443\u0445\u043e\u0434\u044f\u0442 \u0432 \u0430\u0440\u0442\u0435\u0444\u0430\u043a\u0442. \u0414\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u0441 2000 \u0443\u0440\u043e\u0432\u043d\u044f \u0441\u0432\u0435\u0442\u043b\u043e\u0439 \u043c\u0430\u0433\u0438\u0438.");
                                break;
                            }
                        case "canConvertBarracksBooksToTalents":
                            {
                                List languages = LanguageRegistry.languages;
                                note = LanguageRegistry.tr("\u041c\u0435\u043d\u044f\u0442\u044c \u043a\u043d\u0438\u0433\u0438 \u043d\u0430 \u0442\u0430\u043b\u0430\u043d\u0442\u044b \u043c\u043e\u0436\u043d\u043e, \u0442\u043e\u043b\u044c\u043a\u043e \u043a\u043e\u0433\u0434\u0430 \u0441\u0442\u0438\u0445\u0438\u044f \u0434\u043e\u0441\u0442\u0438\u0433\u043b\u0430 \u043c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u043e\u0433\u043e \u0440\u0430\u043d\u0433\u0430.");
                                break;
                            }
                        case "usePossibleCastleLimit":
                            {
                                List languages = LanguageRegistry.languages;
                                note = LanguageRegistry.tr("\u041f\u0440\u0435\u0434\u0435\u043b \u0434\u0440\u0430\u043a\u043e\u043d\u0430 \u2014 \u043c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u044b\u0439 \u0443\u0440\u043e\u0432\u0435\u043d\u044c \u0437\u0430\u043c\u043a\u0430, \u043a\u043e\u0442\u043e\u0440\u044b\u0439 \u043c\u043e\u0436\u043d\u043e \u043f\u043e\u0434\u043d\u044f\u0442\u044c \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u0440\u0435\u0441\u0443\u0440\u0441\u0430\u0445, \u0430 \u043d\u0435 \u0442\u0435\u043a\u0443\u0449\u0438\u0439.");
                                break;
                            }
                        case "canUseRandomBarracksBooks":
                            {
                                List languages = LanguageRegistry.languages;
                                note = LanguageRegistry.tr("\u041a\u043d\u0438\u0433\u0438 \u0441\u0430\u043c\u043e\u0432\u044b\u0431\u043e\u0440\u0430 \u0431\u0443\u0434\u0443\u0442 \u043e\u0431\u043c\u0435\u043d\u044f\u043d\u044b \u043d\u0430 \u043a\u043d\u0438\u0433\u0438 \u043f\u0440\u0438\u043e\u0440\u0438\u0442\u0435\u0442\u043d\u043e\u0439 \u0441\u0442\u0438\u0445\u0438\u0438.");
                                break;
                            }
                        case "useNewCalculatingTalents":
                            {
                                List languages = LanguageRegistry.languages;
                                note = LanguageRegistry.tr("\u041e\u0434\u0438\u043d \u0431\u043e\u043b\u044c\u0448\u043e\u0439 \u0430\u0442\u0440\u0438\u0431\u0443\u0442 (\u0441 \u043a\u043e\u0440\u043e\u043d\u0430\u043c\u0438) \u0447\u0435\u0440\u0435\u0437 \u043a\u0430\u0436\u0434\u044b\u0435 8 \u043c\u0430\u043b\u0435\u043d\u044c\u043a\u0438\u0445. \u0412\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u043e \u2014 \u0441\u043d\u0430\u0447\u0430\u043b\u0430 \u0432\u0441\u0435 \u043c\u0430\u043b\u0435\u043d\u044c\u043a\u0438\u0435, \u043f\u043e\u0442\u043e\u043c \u0431\u043e\u043b\u044c\u0448\u0438\u0435.");
                                break;
                            }
                        case "canUseTalentsToNonPriorityElements":
                            {
                                List languages = LanguageRegistry.languages;
                                note = LanguageRegistry.tr("\u041a\u043d\u0438\u0433\u0438 \u0442\u0430\u043b\u0430\u043d\u0442\u043e\u0432 \u0438 \u043a\u043e\u0440\u043e\u043d\u044b \u0442\u0440\u0430\u0442\u044f\u0442\u0441\u044f \u0438 \u043d\u0430 \u043d\u0435\u043e\u0441\u043d\u043e\u0432\u043d\u044b\u0435 \u0441\u0442\u0438\u0445\u0438\u0438 \u2014 \u0431\u043e\u043b\u044c\u0448\u0435 \u043e\u0447\u043a\u043e\u0432 \u0432 \u0441\u043e\u0431\u044b\u0442\u0438\u044f\u0445, \u043d\u043e \u043c\u0435\u043d\u044c\u0448\u0435 \u043f\u0440\u0438\u0440\u043e\u0441\u0442\u0430 \u043c\u043e\u0449\u0438.");
                                break;
                            }
                        case "spentToArtifactCastle":
                            {
                                List languages = LanguageRegistry.languages;
                                note = LanguageRegistry.tr("\u0412\u0441\u0435 \u0440\u0435\u0441\u0443\u0440\u0441\u044b \u0443\u0445\u043e\u0434\u044f\u0442 \u0432 \u0430\u0440\u0442\u0435\u0444\u0430\u043a\u0442 \u0432\u043c\u0435\u0441\u0442\u043e \u043f\u0440\u043e\u043a\u0430\u0447\u043a\u0438 \u0437\u0430\u043c\u043a\u0430. \u0414\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u0441 2000 \u0443\u0440\u043e\u0432\u043d\u044f \u0437\u0430\u043c\u043a\u0430.");
                                break;
                            }
                        case "spentToArtifactDragon":
                            {
                                List languages = LanguageRegistry.languages;
                                note = LanguageRegistry.tr("\u0420\u0435\u0441\u0443\u0440\u0441\u044b \u0434\u0440\u0430\u043a\u043e\u043d\u0430 \u0443\u0445\u043e\u0434\u044f\u0442 \u0432 \u0430\u0440\u0442\u0435\u0444\u0430\u043a\u0442 \u0432\u043c\u0435\u0441\u0442\u043e \u043f\u0440\u043e\u043a\u0430\u0447\u043a\u0438 \u0434\u0440\u0430\u043a\u043e\u043d\u0430. \u0414\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u0441 28 \u0443\u0440\u043e\u0432\u043d\u044f \u0434\u0440\u0430\u043a\u043e\u043d\u0430.");
                                break;
                            }
                        default:
                            note = "";
                            break;
                    }
                    composer.a0(-290893898);
                    // An empty note draws no hint, so those switches have no second line.
                    if ((note.length() > 0 ? 1 : 0) != 0) {
                        // The hint has top padding 0 and start padding 30. Flags 3456 (0xd80) mark
                        // both padding slots as constants, and defaults 2 turns the null colour
                        // into TextColor.MUTED.
                        hint(note, null, 0, 30, composer, 3456, 2);
                    }
                    composer.r(false);
                }
            }
            composer.r(false);
            composer.a0(-290890890);
            // The priority picker appears only when showPriority is true. It draws a header with
            // top padding 10 (flags 24960, defaults 42 giving INK, 13sp and the plain modifier),
            // then one chip per entry in ItemLabels.elements.
            if (showPriority) {
                List languages = LanguageRegistry.languages;
                _swi_renderFieldGroup(LanguageRegistry.tr("\u041f\u0440\u0438\u043e\u0440\u0438\u0442\u0435\u0442\u043d\u0430\u044f \u0441\u0442\u0438\u0445\u0438\u044f:"),
                        null, true, 0L, 10, null, composer, 24960, 42);
                Object pending = ctl.pendingOptions.get("priorityElement");
                String priority;
                // A pending priorityElement in ctl.pendingOptions wins. The profile's stored
                // option is read through optValue and asString only when the pending value or its
                // toString() is null.
                if (pending == null || (priority = pending.toString()) == null) {
                    priority = CalculatorSections.asString(CalculatorSections.optValue("priorityElement",
                            ctl.getProfile()));
                }
                S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
                r.e0_2 rowPolicy = r.d0_2.b(r.i_2.g(spacing), S.b_2.m, composer, 6);
                int rowKeyHash = composer.P;
                G.s0_2 rowLocals = composer.n();
                S.q_2 rowMaterialized = S.a_2.d(composer, rowModifier);
                r0.k_2.c.getClass();
                r0.i_2 rowFactory = r0.j_2.b;
                composer.e0();
                if (composer.O_3) {
                    composer.m(rowFactory);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.f, rowPolicy);
                G.d.c0(composer, r0.j_2.e, rowLocals);
                r0.h_2 rowSetKeyHash = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
                    ComposeUtils.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                G.d.c0(composer, r0.j_2.d, rowMaterialized);
                composer.a0(1725823634);
                for (String element : (List<String>) ItemLabels.elements) {
                    // Each chip's selected state comes from d2.s_2.i0 applied to the current
                    // priority and the element. The chip label is ItemLabels.elementName(element).
                    boolean selected = d2.s_2.i0(priority, element);
                    String name = ItemLabels.elementName(element);
                    composer.a0(917438543);
                    // The chip lambda is keyed on selected, ctl and element and uses the
                    // three-argument ToggleAction constructor. empty is the G.m_2.a value read
                    // inside the loop above.
                    boolean invalid = composer.h(selected) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.i(ctl))
                            | composer.g(element);
                    Object cached = composer.P();
                    if (invalid || cached == empty) {
                        cached = new ToggleAction(selected, ctl, element);
                        composer.k0(cached);
                    }
                    U1.a_2 onSelect = (U1.a_2) cached;
                    composer.r(false);
                    Controls.chip(name, selected, onSelect, null, false, null, null, composer, 0, 120);
                }
                composer.r(false);
                composer.r(true);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.U();
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new OptionsRestart(ctl, keys, showPriority, changed, 1);
        }
    }

    /** Yes/dismiss dialog with a title and a text body. */
    public static final void confirmDialog(String title, String text, String yesLabel, U1.a_2 onYes,
            U1.a_2 onDismiss, G.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onYes, "onYes");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.c0(-1202773393);
        int dirty;
        // There are five slots: title, text, yesLabel, onYes and onDismiss. The skip test masks
        // them with 0x2493 and compares with 9362 (0x2492).
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(yesLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onYes) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onDismiss) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.E()) {
            composer.U();
        } else {
            // The flags keep title's slot and move onDismiss's slot from bits 13–15 down to bits
            // 4–6 (>> 9, so 0x6000 becomes 0x30), matching onDismiss as the dialog's second
            // argument. 0x30c00 marks slots 3 and 5, the two O.f.b contents, as constants.
            // onDismiss is also handed to DialogContent3 together with yesLabel and onYes.
            Controls.dialog(title, onDismiss, AppTheme.ColorSurface,
                    O.f.b(-2035821605, new DialogContent3(onDismiss, yesLabel, onYes, 1), composer), false,
                    O.f.b(462025097, new TextContent(text, 2), composer), composer,
                    dirty & 0xe | 0x30c00 | dirty >> 9 & 0x70, 16);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new DialogRestart(title, text, yesLabel, onYes, onDismiss, changed);
        }
    }

    /** Row with a label and "source − spent = left". */
    public static final void resourceRow(String label, long source, long spent, long left, float startPadding,
            G.r_2 composer, int changed, int defaults) {
        composer.c0(1616198955);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(source) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(spent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(left) ? 2048 : 1024;
        }
        // The slots are label, source, spent, left and startPadding. Defaults 0x10 stands for
        // startPadding, which falls back to 10.
        int paddingDefault = defaults & 0x10;
        if (paddingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.d(startPadding) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.E()) {
            composer.U();
        } else {
            if (paddingDefault != 0) {
                startPadding = 10;
            }
            S.n_2 companion = S.n_2.a;
            S.q_2 modifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c(companion, 1.0F), startPadding, 2, 0.0F, 0.0F, 12);
            S.h_2 alignment = S.b_2.m;
            r.e0_2 measurePolicy = r.d0_2.b(r.i_2.a, alignment, composer, 48);
            int keyHash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, modifier);
            r0.k_2.c.getClass();
            r0.i_2 factory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            r.g0_2 rowScope = r.g0_2.b;
            long labelColor = AppTheme.ColorSecondary;
            long fontSize = app.farm.I_2.a0(13);
            D.H0_2.b(label, rowScope.d(companion, 1.0F, true), labelColor, fontSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0xc00, 0, 131056);
            // With source 1500, spent 300 and left 1200, the text is formatThousands(1500), " − ",
            // formatThousands(300) in ColorError, " = ", then formatThousands(1200) in the
            // F0.k_2.h ColorOnSurface style. left is printed as given and not derived from source
            // and spent.
            A0.d builder = new A0.d();
            builder.c(CalculatorSections.formatThousands(source));
            builder.c(" \u2212 ");
            int spentStyle = builder.e(new A0.C_2(AppTheme.ColorError, 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, 65534));
            try {
                builder.c(CalculatorSections.formatThousands(spent));
            } finally {
                builder.d(spentStyle);
            }
            builder.c(" = ");
            int leftStyle = builder.e(new A0.C_2(AppTheme.ColorOnSurface, 0L, F0.k_2.h, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65530));
            try {
                builder.c(CalculatorSections.formatThousands(left));
            } finally {
                builder.d(leftStyle);
            }
            A0.g_2 annotated = builder.f();
            long valueColor = AppTheme.ColorPrimary;
            long valueFontSize = app.farm.I_2.a0(13);
            D.H0_2.c(annotated, androidx.compose.foundation.layout.a_2.j(companion, 8, 0.0F, 0.0F, 0.0F, 14),
                    valueColor, valueFontSize, null, null, null, 0L, null, new L0.g_2(6), 0L, 0, false, 0, 0, null, null,
                    null, composer, 3120, 0, 261616);
            composer.r(true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ResourceRowRestart(label, source, spent, left, startPadding, changed, defaults);
        }
    }

    /** Resource row whose source, spent and left amounts are read from the given JSON. */
    public static final void resourceLine(String label, JSONObject s, String group, String key, G.r_2 composer,
            int changed) {
        // Only s and key are null-checked; label and group go into the slot checks and
        // ComposeUtils.resourceValue as they are.
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(key, "key");
        composer.c0(-1578371828);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(s) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(group) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(key) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.U();
        } else {
            // The three amounts come from the sourceResources, spentResources and leftResources
            // groups of s, each looked up with the same group and key. The 0.0F padding does not
            // apply, because defaults 16 is resourceRow's startPadding bit, so the row gets 10.
            // Only label's slot is forwarded, since the amounts are values computed here.
            resourceRow(label, ComposeUtils.resourceValue("sourceResources", group, key, s),
                    ComposeUtils.resourceValue("spentResources", group, key, s),
                    ComposeUtils.resourceValue("leftResources", group, key, s), 0.0F, composer, dirty & 0xe, 16);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ResourceLineRestart(label, s, group, key, changed, 1);
        }
    }

    /** Status line text in its colour; renders nothing for an empty line. */
    public static final void statusText(Line line, float topPadding, G.r_2 composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(line, "line");
        composer.c0(-1653032003);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(line) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bit 2 stands for topPadding, which falls back to 4.
        int paddingDefault = defaults & 2;
        if (paddingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.d(topPadding) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            if (paddingDefault != 0) {
                topPadding = 4;
            }
            // An empty line.text draws nothing, though the restart object is still stored.
            if (line.text.length() > 0) {
                // The colour is line.tone. topPadding's slot moves from bits 4–6 to bits 13–15 (<<
                // 9), and the text slot is left zero because line.text is read here rather than
                // passed in. Defaults 44 give the normal weight, 13sp and the plain modifier.
                _swi_renderFieldGroup(line.text, line.tone, false, 0L, topPadding, null, composer,
                        dirty << 9 & 0xe000, 44);
            }
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ColorOp(line, topPadding, changed, defaults);
        }
    }

    /** Row of -10, -1, +1, +10 chips followed by optional trailing content. */
    public static final void stepper(U1.c_2 onStep, S.q_2 modifier, U1.e_2 trailing, G.r_2 composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(onStep, "onStep");
        composer.c0(1577507487);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onStep) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier slot is always marked 0x30. When trailing is defaulted, 0x1b0 also sets
        // both bits of its slot, so only onStep and trailing can make the skip test fail.
        int fullDirty = dirty | 0x30;
        int trailingDefault = defaults & 4;
        if (trailingDefault != 0) {
            fullDirty = dirty | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            fullDirty |= composer.i(trailing) ? 256 : 128;
        }
        S.q_2 usedModifier;
        if ((fullDirty & 0x93) == 146 && composer.E()) {
            composer.U();
            usedModifier = modifier;
        } else {
            S.n_2 companion = S.n_2.a;
            // A defaulted trailing becomes null, and then no trailing content is drawn.
            trailing = trailingDefault != 0 ? null : trailing;
            S.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            float padding;
            float spacing = padding = 6;
            S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0F, padding, 0.0F, 0.0F, 13);
            r.e0_2 measurePolicy = r.d0_2.b(r.i_2.g(spacing), S.b_2.n, composer, 54);
            int keyHash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, rowModifier);
            r0.k_2.c.getClass();
            r0.i_2 factory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            composer.a0(431987330);
            // The steps are -10, -1, 1 and 10, in that order. Positive steps get a "+" prefix
            // through concatInt, so the labels read -10, -1, +1, +10.
            Iterator iterator = CollectionsKt.listOf(new Integer[]{-10, -1, 1, 10}).iterator();
            while (iterator.hasNext()) {
                int step = ((Number) iterator.next()).intValue();
                String label = step > 0 ? ComposeUtils.concatInt("+", step) : String.valueOf(step);
                composer.a0(-847274081);
                // Each chip's IntSetterAction, built from the step, 1 and onStep, is rebuilt when
                // onStep's slot is 4, when composer.e(step) returns true, or when nothing is
                // stored.
                boolean invalid = (fullDirty & 0xe) == 4 | composer.e(step);
                Object cached = composer.P();
                if (invalid || cached == G.m_2.a) {
                    cached = new IntSetterAction(step, 1, onStep);
                    composer.k0(cached);
                }
                U1.a_2 onClick = (U1.a_2) cached;
                composer.r(false);
                Controls.chip(label, false, onClick, null, false, null, null, composer, 48, 120);
            }
            composer.r(false);
            composer.a0(431990395);
            if (trailing != null) {
                // trailing is invoked with its slot moved from bits 7–9 down to bits 1–3 (>> 6),
                // so 0x100 becomes 0x4.
                trailing.g(composer, fullDirty >> 6 & 0xe);
            }
            composer.r(false);
            composer.r(true);
            // After a drawn pass the restart object gets S.n_2.a as the modifier; after a skipped
            // pass it gets the caller's modifier.
            usedModifier = companion;
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new StepperRestart(onStep, usedModifier, trailing, changed, defaults, 0);
        }
    }

    /** Row asking for the target level within the input's range, with a number field. */
    public static final void levelInput(PlanClickAction input, G.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(input, "input");
        composer.c0(-865851565);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(input) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // There is one slot, input, checked with composer.g. The skip test compares its low two
        // bits with 2.
        if ((dirty & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            S.n_2 companion = S.n_2.a;
            S.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            float padding;
            float spacing = padding = 8;
            S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0F, padding, 0.0F, 0.0F, 13);
            S.h_2 alignment = S.b_2.n;
            r.e0_2 measurePolicy = r.d0_2.b(r.i_2.a, alignment, composer, 48);
            int keyHash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, rowModifier);
            r0.k_2.c.getClass();
            r0.i_2 factory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            r.g0_2 rowScope = r.g0_2.b;
            List languages = LanguageRegistry.languages;
            // The prompt inserts input.min and input.max, each thousands-formatted, as {0} and
            // {1}. Defaults 30 (2+4+8+16) give INK, the normal weight, 13sp and no top padding,
            // while the rowScope.d modifier passed here is kept.
            _swi_renderFieldGroup(LanguageRegistry.format("\u0414\u043e \u043a\u0430\u043a\u043e\u0433\u043e \u0443\u0440\u043e\u0432\u043d\u044f (\u043e\u0442 {0} \u0434\u043e {1}):",
                    CalculatorSections.formatThousands(input.min), CalculatorSections.formatThousands(input.max)),
                    null, false, 0L, 0.0F, rowScope.d(companion, 1.0F, true), composer, 0, 30);
            String value = (String) input.text.getValue();
            composer.a0(1652387378);
            // The change handler, an ActionHandler built from 10 and input, is rebuilt only when
            // input's slot is 4 or nothing is stored yet.
            int inputChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cached = composer.P();
            if (inputChanged != 0 || cached == G.m_2.a) {
                cached = new ActionHandler(10, input);
                composer.k0(cached);
            }
            U1.c_2 onChange = (U1.c_2) cached;
            composer.r(false);
            // The field gets c_2.n(companion, 110) with an 8 offset from spacing. Flags 384 mark
            // the modifier slot as constant, and the null placeholder passed here becomes ""
            // inside numberField.
            numberField(value, onChange,
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.n(companion, 110),
                    spacing, 0.0F, 0.0F, 0.0F, 14), null, composer, 384);
            composer.r(true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ActionDispatcher(input, changed, 8);
        }
    }

    /** Maps a palette entry to its colour value. */
    public static final long toColor(TextColor t) {
        // Ordinals 0 to 4 map, in order, to ColorPrimary, ColorSecondary, ColorOnSurface,
        // ColorError and fallbackColor. Any other ordinal throws NoWhenBranchMatchedException. A
        // new TextColor constant needs a branch here, and reordering the enum changes every colour
        // drawn through _swi_renderFieldGroup and valueRow.
        Intrinsics.checkNotNullParameter(t, "t");
        int ordinal = t.ordinal();
        long color;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        color = fallbackColor;
                    } else {
                        color = AppTheme.ColorError;
                    }
                } else {
                    color = AppTheme.ColorOnSurface;
                }
            } else {
                color = AppTheme.ColorSecondary;
            }
        } else {
            color = AppTheme.ColorPrimary;
        }
        return color;
    }

    // The calculator sections call the widgets above under these names.

    public static final void drawText(String text, TextColor color, boolean grey, long size, float topPadding, Object modifier, Object composer, int changed, int defaults) {
        _swi_renderFieldGroup(text, color, grey, size, topPadding, (S.q_2) modifier, (G.r_2) composer, changed, defaults);
    }

    /**
     * The forwarding methods cast their Object arguments to the widget types and pass everything
     * else on unchanged. An argument of another type fails with ClassCastException at the cast,
     * while null passes through. drawText$default forwards exactly as drawText does; its defaults
     * word is applied inside _swi_renderFieldGroup.
     */
    public static final void drawText$default(String text, TextColor color, boolean grey, long size, float topPadding, Object modifier, Object composer, int changed, int defaults) {
        _swi_renderFieldGroup(text, color, grey, size, topPadding, (S.q_2) modifier, (G.r_2) composer, changed, defaults);
    }

    public static final void label(String text, TextColor color, boolean grey, long size, float topPadding, Object modifier, Object composer, int changed, int defaults) {
        _swi_renderFieldGroup(text, color, grey, size, topPadding, (S.q_2) modifier, (G.r_2) composer, changed, defaults);
    }

    /**
     * drawMutedText, noteText, text, infoBox and the four-float note overload all forward to hint.
     * They therefore share its 12sp size and its MUTED colour, top padding 4 and start padding 0
     * defaults.
     */
    public static final void drawMutedText(String text, TextColor color, float topPadding, float startPadding, Object composer, int changed, int defaults) {
        hint(text, color, topPadding, startPadding, (G.r_2) composer, changed, defaults);
    }

    public static final void noteText(String text, TextColor color, float topPadding, float startPadding, Object composer, int changed, int defaults) {
        hint(text, color, topPadding, startPadding, (G.r_2) composer, changed, defaults);
    }

    /**
     * drawSpacedContent, card, section and sectionCard forward to _aapt_renderSectionField. Their
     * defaults bit 1 gives a top padding of 8, and a content that is not an O.a_2 fails at the
     * cast.
     */
    public static final void drawSpacedContent(float rowHeight, Object content, Object composer, int changed, int defaults) {
        _aapt_renderSectionField(rowHeight, (O.a_2) content, (G.r_2) composer, changed, defaults);
    }

    public static final void card(float rowHeight, Object content, Object composer, int changed, int defaults) {
        _aapt_renderSectionField(rowHeight, (O.a_2) content, (G.r_2) composer, changed, defaults);
    }

    /**
     * drawAccentButton, actionButton, primaryButton, button and ActionButton all forward to
     * _seq_renderButtonField. Each keeps its changed-first argument order and draws the
     * ButtonStyle.ACCENT style.
     */
    public static final void drawAccentButton(int changed, int defaults, Object composer, Object modifier, Object onClick, String tag, boolean enabled) {
        _seq_renderButtonField(changed, defaults, (G.r_2) composer, (S.q_2) modifier, (U1.a_2) onClick, tag, enabled);
    }

    public static final void actionButton(int changed, int defaults, Object composer, Object modifier, Object onClick, String tag, boolean enabled) {
        _seq_renderButtonField(changed, defaults, (G.r_2) composer, (S.q_2) modifier, (U1.a_2) onClick, tag, enabled);
    }

    /**
     * inputField and drawTextInput reach numberField with the modifier cast to S.q_2. changed is
     * passed on untouched, so its slots must follow numberField's order of value, onChange,
     * modifier, placeholder.
     */
    public static final void inputField(String value, U1.c_2 onChange, Object modifier, String placeholder, Object composer, int changed) {
        numberField(value, onChange, (S.q_2) modifier, placeholder, (G.r_2) composer, changed);
    }

    public static final void drawTextInput(String value, U1.c_2 onChange, Object modifier, String placeholder, Object composer, int changed) {
        numberField(value, onChange, (S.q_2) modifier, placeholder, (G.r_2) composer, changed);
    }

    /**
     * drawLabelValueRow, drawValueRow and statRow forward to valueRow, so all three use the same
     * colour fallback from labelColor to valueColor to INK.
     */
    public static final void drawLabelValueRow(String label, String value, TextColor valueColor, float startPadding, TextColor labelColor, Object composer, int changed, int defaults) {
        valueRow(label, value, valueColor, startPadding, labelColor, (G.r_2) composer, changed, defaults);
    }

    public static final void drawConfirmDialog(String title, String text, String yesLabel, U1.a_2 onYes, U1.a_2 onDismiss, Object composer, int changed) {
        confirmDialog(title, text, yesLabel, onYes, onDismiss, (G.r_2) composer, changed);
    }

    public static final void drawResourceRow(String label, JSONObject s, String group, String key, Object composer, int changed) {
        resourceLine(label, s, group, key, (G.r_2) composer, changed);
    }

    /**
     * drawLine, statusLine, progressBar, progressIndicator and resultView all forward to
     * statusText. Each draws line.text in line.tone and draws nothing for an empty text.
     */
    public static final void drawLine(Line line, float topPadding, Object composer, int changed, int defaults) {
        statusText(line, topPadding, (G.r_2) composer, changed, defaults);
    }

    public static final void statusLine(Line line, float topPadding, Object composer, int changed, int defaults) {
        statusText(line, topPadding, (G.r_2) composer, changed, defaults);
    }

    public static final void progressBar(Line line, float topPadding, Object composer, int changed, int defaults) {
        statusText(line, topPadding, (G.r_2) composer, changed, defaults);
    }

    public static final void progressIndicator(Line line, float topPadding, Object composer, int changed, int defaults) {
        statusText(line, topPadding, (G.r_2) composer, changed, defaults);
    }

    public static final void text(String text, TextColor color, float topPadding, float startPadding, Object composer, int changed, int defaults) {
        hint(text, color, topPadding, startPadding, (G.r_2) composer, changed, defaults);
    }

    public static final void PlanClickButton(PlanClickAction input, Object composer, int changed) {
        levelInput(input, (G.r_2) composer, changed);
    }

    public static final void drawRangeInput(PlanClickAction input, Object composer, int changed) {
        levelInput(input, (G.r_2) composer, changed);
    }

    /** Apply button for the field before it, followed by the trailing content. */
    public static final void textButton(Object onClick, Object modifier, Object content, Object composer, int changed, int defaults) {
        // The button is drawn with changed 0, so every slot is computed inside. Defaults 4 turns
        // the null modifier into S.n_2.a, while enabled stays the true passed here. textButton's
        // own modifier, changed and defaults arguments are not read. content is then called as a
        // Function2 with composer and 0, and no restart object is stored for this method.
        _seq_renderButtonField(0, 4, (G.r_2) composer, null, (U1.a_2) onClick, LanguageRegistry.translate("Применить"), true);
        ((kotlin.jvm.functions.Function2) content).invoke(composer, Integer.valueOf(0));
    }

    /**
     * Title, title and drawInkText forward to sectionTitle with changed as its flags; sectionTitle
     * overwrites the topPadding slot with 0x30.
     */
    public static final void Title(String text, float topPadding, Object composer, int changed) {
        sectionTitle(text, topPadding, (G.r_2) composer, changed);
    }

    public static final void title(String text, float topPadding, Object composer, int changed) {
        sectionTitle(text, topPadding, (G.r_2) composer, changed);
    }

    public static final void drawInkText(String text, float topPadding, Object composer, int changed) {
        sectionTitle(text, topPadding, (G.r_2) composer, changed);
    }

    public static final void Note(String text, TextColor color, boolean grey, long size, float topPadding, Object modifier, Object composer, int changed, int defaults) {
        _swi_renderFieldGroup(text, color, grey, size, topPadding, (S.q_2) modifier, (G.r_2) composer, changed, defaults);
    }

    public static final void note(String text, TextColor color, boolean grey, long size, float topPadding, Object modifier, Object composer, int changed, int defaults) {
        _swi_renderFieldGroup(text, color, grey, size, topPadding, (S.q_2) modifier, (G.r_2) composer, changed, defaults);
    }

    public static final void note(String text, TextColor color, float topPadding, float startPadding, Object composer, int changed, int defaults) {
        hint(text, color, topPadding, startPadding, (G.r_2) composer, changed, defaults);
    }

    public static final void infoBox(String text, TextColor color, float topPadding, float startPadding, Object composer, int changed, int defaults) {
        hint(text, color, topPadding, startPadding, (G.r_2) composer, changed, defaults);
    }

    /**
     * drawLabeledChange, rangeRow and paramRow forward to levelRow. Their defaults bit 8 supplies
     * the start padding of 10.
     */
    public static final void drawLabeledChange(String label, long current, long target, float startPadding, Object composer, int changed, int defaults) {
        levelRow(label, current, target, startPadding, (G.r_2) composer, changed, defaults);
    }

    public static final void rangeRow(String label, long current, long target, float startPadding, Object composer, int changed, int defaults) {
        levelRow(label, current, target, startPadding, (G.r_2) composer, changed, defaults);
    }

    public static final void paramRow(String label, long current, long target, float startPadding, Object composer, int changed, int defaults) {
        levelRow(label, current, target, startPadding, (G.r_2) composer, changed, defaults);
    }

    /**
     * drawLabeledValue and boxRow keep _seq_renderTextField's order, with changed first and label
     * and tag last, so callers must pass the arguments in that order.
     */
    public static final void drawLabeledValue(int changed, long value, Object composer, String label, String tag) {
        _seq_renderTextField(changed, value, (G.r_2) composer, label, tag);
    }

    public static final void boxRow(int changed, long value, Object composer, String label, String tag) {
        _seq_renderTextField(changed, value, (G.r_2) composer, label, tag);
    }

    /**
     * drawTwoValueRow forwards to exchangeRow with from and to in the second and third positions
     * and their labels last.
     */
    public static final void drawTwoValueRow(int changed, long from, long to, Object composer, String fromLabel, String toLabel) {
        exchangeRow(changed, from, to, (G.r_2) composer, fromLabel, toLabel);
    }

    /**
     * drawSourceSpentLeft forwards to resourceRow, which prints left as given next to source and
     * spent.
     */
    public static final void drawSourceSpentLeft(String label, long source, long spent, long left, float startPadding, Object composer, int changed, int defaults) {
        resourceRow(label, source, spent, left, startPadding, (G.r_2) composer, changed, defaults);
    }

    public static final void drawValueRow(String label, String value, TextColor valueColor, float startPadding, TextColor labelColor, Object composer, int changed, int defaults) {
        valueRow(label, value, valueColor, startPadding, labelColor, (G.r_2) composer, changed, defaults);
    }

    public static final void statRow(String label, String value, TextColor valueColor, float startPadding, TextColor labelColor, Object composer, int changed, int defaults) {
        valueRow(label, value, valueColor, startPadding, labelColor, (G.r_2) composer, changed, defaults);
    }

    public static final void primaryButton(int changed, int defaults, Object composer, Object modifier, Object onClick, String tag, boolean enabled) {
        _seq_renderButtonField(changed, defaults, (G.r_2) composer, (S.q_2) modifier, (U1.a_2) onClick, tag, enabled);
    }

    /**
     * drawInputRow forwards to stepper with a typed modifier. After a drawn pass, stepper's
     * restart object holds S.n_2.a in place of that modifier.
     */
    public static final void drawInputRow(U1.c_2 onStep, S.q_2 modifier, U1.e_2 trailing, Object composer, int changed, int defaults) {
        stepper(onStep, modifier, trailing, (G.r_2) composer, changed, defaults);
    }

    /**
     * drawSwitchesAndChests and flagToggles forward to sectionSwitches, including its per-tab
     * expanded state and the four-entry rule for collapsing.
     */
    public static final void drawSwitchesAndChests(GameState ctl, List switches, boolean showPriority, List chests, Object composer, int changed) {
        sectionSwitches(ctl, switches, showPriority, chests, (G.r_2) composer, changed);
    }

    public static final void button(int changed, int defaults, Object composer, Object modifier, Object onClick, String tag, boolean enabled) {
        _seq_renderButtonField(changed, defaults, (G.r_2) composer, (S.q_2) modifier, (U1.a_2) onClick, tag, enabled);
    }

    public static final void ActionButton(int changed, int defaults, Object composer, Object modifier, Object onClick, String tag, boolean enabled) {
        _seq_renderButtonField(changed, defaults, (G.r_2) composer, (S.q_2) modifier, (U1.a_2) onClick, tag, enabled);
    }

    /**
     * goalCard, goalPanel and drawGoalCard cast goal and onSecondary to U1.a_2 and footer to
     * U1.e_2. goalBlock then stores a new ScreenState whenever composer.g(runKey) returns true.
     */
    public static final void goalCard(GameState ctl, Object runKey, String title, String subtitle, String actionLabel, Object goal, Object onSecondary, Object footer, Object composer, int changed, int defaults) {
        goalBlock(ctl, runKey, title, subtitle, actionLabel, (U1.a_2) goal, (U1.a_2) onSecondary, (U1.e_2) footer, (G.r_2) composer, changed, defaults);
    }

    public static final void goalPanel(GameState ctl, Object runKey, String title, String subtitle, String actionLabel, Object goal, Object onSecondary, Object footer, Object composer, int changed, int defaults) {
        goalBlock(ctl, runKey, title, subtitle, actionLabel, (U1.a_2) goal, (U1.a_2) onSecondary, (U1.e_2) footer, (G.r_2) composer, changed, defaults);
    }

    public static final void drawGoalCard(GameState ctl, Object runKey, String title, String subtitle, String actionLabel, Object goal, Object onSecondary, Object footer, Object composer, int changed, int defaults) {
        goalBlock(ctl, runKey, title, subtitle, actionLabel, (U1.a_2) goal, (U1.a_2) onSecondary, (U1.e_2) footer, (G.r_2) composer, changed, defaults);
    }

    public static final void section(float rowHeight, Object content, Object composer, int changed, int defaults) {
        _aapt_renderSectionField(rowHeight, (O.a_2) content, (G.r_2) composer, changed, defaults);
    }

    public static final void sectionCard(float rowHeight, Object content, Object composer, int changed, int defaults) {
        _aapt_renderSectionField(rowHeight, (O.a_2) content, (G.r_2) composer, changed, defaults);
    }

    public static final void flagToggles(GameState ctl, List switches, boolean showPriority, List chests, Object composer, int changed) {
        sectionSwitches(ctl, switches, showPriority, chests, (G.r_2) composer, changed);
    }

    /**
     * drawOptionsSection forwards to optionSwitches, which draws nothing unless ctl reports the
     * current player.
     */
    public static final void drawOptionsSection(GameState ctl, List keys, boolean showPriority, Object composer, int changed) {
        optionSwitches(ctl, keys, showPriority, (G.r_2) composer, changed);
    }

    /**
     * drawRewardsSection forwards to chestSwitches, which draws nothing while ctl is loading or no
     * data is present.
     */
    public static final void drawRewardsSection(GameState ctl, List keys, float topPadding, Object composer, int changed, int defaults) {
        chestSwitches(ctl, keys, topPadding, (G.r_2) composer, changed, defaults);
    }

    public static final void resultView(Line line, float topPadding, Object composer, int changed, int defaults) {
        statusText(line, topPadding, (G.r_2) composer, changed, defaults);
    }
}
