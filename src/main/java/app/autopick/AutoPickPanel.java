/*
 * Builds one of two settings panels as a three-argument function called with a card scope, a
 * composer and a change mask, and always returns Unit. Which panel is built depends on `kind`, and
 * `kind` is fixed by which constructor ran. Panel 0 reads a FortuneStore's armed flag, ledger and
 * stats buffers, JSON states and mode text, then shows status lines, two sliders, a daily-limit
 * row with a text field, and a start/stop button. Panel 1 shows three checkboxes and two numeric
 * fields inside a clipped card column. The fields are typed Object so both constructors can share
 * them, and each branch casts them back to the types its own constructor stored. Callbacks handed
 * to child widgets are cached in the composer's remembered-value slots and rebuilt only when a
 * compared input changes.
 */
package app.autopick;

import app.text.BasicText;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableIntState;
import runtime.MutableState;

import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;

import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;

import app.calc.GameWidgets;
import app.calc.StateUpdateAction;

import app.farm.BotScreens;
import app.farm.ConditionalAction;
import app.farm.ShapeModifiers;

import app.game.SwitchLambda;

import app.union.AllianceUiKt;

import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.CardScope;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.RowScope;

import app.node.ComposeNodeFactory;
import app.node.ComposeNodeKeys;
import app.node.ComposeNodeUpdater;
import app.node.NodeConstructor;


import app.kvk3.AppUtils;
import app.kvk3.BatteryTips;

import app.ui2.BotUiHelpers;

import app.modifier.Alignment;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierLayout;
import app.modifier.VerticalAlignment;

import app.shape.Shapes;

import app.canvas.ColorUtils;

import app.font.FontWeight;

import app.resources.LanguageRegistry;

import java.util.List;

import org.json.JSONObject;

public final class AutoPickPanel implements TernaryFunction {
    // 0: well panel content, 1: alliance auto-accept panel content
    public final int kind;
    /**
     * Panel 0 stores a FortuneStore here and panel 1 stores the text of the first numeric field.
     * Each branch casts it to its own type, so a value from the other constructor would fail with
     * a ClassCastException.
     */
    public final Object state;
    /**
     * Panel 0 uses this as a gate: it dims the auto-min checkbox, reads autoState only when true,
     * and enables the sliders and the button with it. Panel 1 uses it as the value of the first
     * checkbox.
     */
    public final boolean enabled;
    /**
     * Panel 0 wraps this in a remembered ConditionalAction for the auto-min checkbox. Panel 1
     * passes it unchanged as the first checkbox's callback.
     */
    public final Function0 onAcceptToggle;
    /**
     * Panel 0 hands this to both slider callbacks (AccessState with tag 0 and tag 1). Panel 1 uses
     * it as the callback of the second checkbox.
     */
    public final Function0 onRejectToggle;
    /**
     * Panel 0 pairs this with a remembered focus flag in ChestHelpAction and attaches the result
     * to the daily-limit text field. Panel 1 uses it as the third checkbox's callback.
     */
    public final Function0 onGlobalToggle;
    /**
     * Panel 0 stores a nullable Long here, shown as today's spending only when it is not null.
     * Panel 1 stores the text of the second numeric field.
     */
    public final Object limitText;
    /**
     * Panel 0 uses this to choose the button label, the button style and the closing label, and
     * passes it to the click action. Panel 1 uses it as the value of the second checkbox.
     */
    public final boolean running;
    /**
     * Panel 0 casts this to Function0 and gives it to the click action. Panel 1 passes it to the
     * first numeric field as that field's change callback.
     */
    public final Object onStartStop;
    /**
     * Panel 0 casts this to BinaryFunction and also gives it to the click action. Panel 1 passes
     * it to the second numeric field.
     */
    public final Object onLimitInput;
    /**
     * Panel 0 disables the start/stop button while this is true. Panel 1 uses it as the third
     * checkbox's value.
     */
    public final boolean globalEnabled;

    /**
     * Creates panel 0. The store goes into `state` and the nullable spent amount into `limitText`.
     * Each argument is stored as given, with no checks.
     */
    public AutoPickPanel(FortuneStore state, boolean enabled, Function0 onAcceptToggle, Function0 onRejectToggle,
            Function0 onGlobalToggle, Long limitText, boolean running, Function0 onStartStop,
            BinaryFunction onLimitInput, boolean globalEnabled) {
        kind = 0;
        this.state = state;
        this.enabled = enabled;
        this.onAcceptToggle = onAcceptToggle;
        this.onRejectToggle = onRejectToggle;
        this.onGlobalToggle = onGlobalToggle;
        this.limitText = limitText;
        this.running = running;
        this.onStartStop = onStartStop;
        this.onLimitInput = onLimitInput;
        this.globalEnabled = globalEnabled;
    }

    /**
     * Creates panel 1, with a parameter order that differs from the panel-0 constructor. The two
     * field texts go into `state` and `limitText`, and their Function1 callbacks go into
     * `onStartStop` and `onLimitInput`. The three checkbox values go into `enabled`, `running` and
     * `globalEnabled`.
     */
    public AutoPickPanel(boolean enabled, Function0 onAcceptToggle, boolean running, Function0 onRejectToggle,
            boolean globalEnabled, Function0 onGlobalToggle, String state, Function1 onStartStop, String limitText,
            Function1 onLimitInput) {
        kind = 1;
        this.enabled = enabled;
        this.onAcceptToggle = onAcceptToggle;
        this.running = running;
        this.onRejectToggle = onRejectToggle;
        this.globalEnabled = globalEnabled;
        this.onGlobalToggle = onGlobalToggle;
        this.state = state;
        this.onStartStop = onStartStop;
        this.limitText = limitText;
        this.onLimitInput = onLimitInput;
    }

    /**
     * Casts the three arguments to a CardScope, a Composer and an int mask, then emits the panel
     * chosen by `kind`. On a skipped pass it emits nothing and jumps to the end of the group. Both
     * branches end by returning Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // The fields are copied to locals once, so each branch casts the same references without
        // re-reading the instance.
        Object onLimitInput = this.onLimitInput;
        Object limitText = this.limitText;
        Object onStartStop = this.onStartStop;
        Object state = this.state;
        // This scope instance is used only for its weight modifier. The label in each row takes
        // the remaining width, and the value beside it keeps its own size.
        RowScope rowScope = RowScope.INSTANCE;
        // Only 0 selects the store panel; every other value falls to the default branch. The
        // constructors only ever set 0 or 1.
        switch (kind) {
            case 0:
                {
                    CardScope cardScope = (CardScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // This Kotlin intrinsic throws when the scope argument is null, before any
                    // group is touched.
                    Intrinsics.checkNotNullParameter(cardScope, "$this$SubPanel");
                    // Nothing changed and the composer may skip this group
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        List languages = LanguageRegistry.LANGUAGES;
                        // The panel title is the translated text, drawn bold in the primary colour
                        // at size 14.
                        String title = LanguageRegistry.translate("\u0410\u0432\u0442\u043e");
                        long colorPrimary = AppTheme.ColorPrimary;
                        FontWeight bold = FontWeight.BOLD;
                        BasicText.basicText(title, null, colorPrimary, BotScreens.packFromInt(14), null, bold, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        // The armed-only checkbox and its label sit inside this group. Because of
                        // it, the slots for the later widgets stay in the same place whether the
                        // `if` below emits content or not.
                        composer.startReplaceableGroup(-379368438);
                        FortuneStore store = (FortuneStore) state;
                        boolean armed = (Boolean) store.armed.getValue();
                        EmptyMarker empty = ComposerEmpty.INSTANCE;
                        ModifierCompanion modifier = ModifierCompanion.ModifierCompanionInstance;
                        boolean enabled = this.enabled;
                        // The auto-min checkbox row and its explanatory label appear only while
                        // the store's armed state is true.
                        if (armed) {
                            String label = LanguageRegistry.translate("\u0410\u0432\u0442\u043e-\u043f\u043e\u0440\u043e\u0433");
                            boolean isAutoMinEnabled = store.isAutoMinEnabled();
                            composer.startReplaceableGroup(-379364966);
                            // `|` is used instead of `||` so both composer.changed calls run on
                            // every pass. Each compared value is then checked and recorded in its
                            // slot, and the slot positions stay the same from pass to pass.
                            boolean enabledChanged = composer.changed(enabled);
                            Function0 onAcceptToggle = this.onAcceptToggle;
                            boolean acceptInvalid = enabledChanged | composer.changed(onAcceptToggle);
                            Object acceptRemembered = composer.rememberedValue();
                            if (acceptInvalid || acceptRemembered == empty) {
                                // A new action is built only when `enabled` or the callback
                                // differs from the last pass, or when the slot is still empty.
                                // Otherwise the cached instance is reused, so the checkbox
                                // receives the same callback object.
                                acceptRemembered = new ConditionalAction(2, onAcceptToggle, enabled);
                                composer.updateRememberedValue(acceptRemembered);
                            }
                            Function0 onAutoMinToggle = (Function0) acceptRemembered;
                            composer.endGroup(false);
                            // The row gets a scale factor of 1.0 when enabled and 0.45 when not.
                            // The checkbox value still comes from store.isAutoMinEnabled() either
                            // way.
                            BatteryTips.CheckboxRow(label, isAutoMinEnabled, onAutoMinToggle,
                                    BotScreens.scaleModifier(modifier, enabled ? 1.0F : 0.45F), false, composer, 0, 16);
                            BatteryTips.Label(LanguageRegistry.translate("\u041a\u043e\u043b\u043e\u0434\u0435\u0446 \u0441\u0430\u043c \u0432\u044b\u0431\u0438\u0440\u0430\u0435\u0442, \u0441 \u043a\u0430\u043a\u043e\u0433\u043e \u0431\u0430\u043d\u043a\u0430 \u0441\u0442\u0430\u0432\u0438\u0442\u044c: \u0447\u0435\u043c \u0432\u044b\u0448\u0435 \u0431\u0430\u043d\u043a, \u0442\u0435\u043c \u0432\u044b\u0433\u043e\u0434\u043d\u0435\u0435 \u0441\u0442\u0430\u0432\u043a\u0430, \u043d\u043e \u0442\u0430\u043a\u0438\u0435 \u0431\u0430\u043d\u043a\u0438 \u0431\u044b\u0432\u0430\u044e\u0442 \u0440\u0435\u0436\u0435. \u041f\u043e\u0440\u043e\u0433 \u043f\u043e\u0434\u0431\u0438\u0440\u0430\u0435\u0442\u0441\u044f \u043f\u043e\u0434 \u043b\u0438\u043c\u0438\u0442 \u0434\u043d\u044f \u0438 \u043e\u043f\u0443\u0441\u043a\u0430\u0435\u0442\u0441\u044f \u043a 00:00 UTC, \u043d\u043e \u043d\u0435 \u043d\u0438\u0436\u0435 \u043f\u043e\u043b\u0437\u0443\u043d\u043a\u0430 \u00ab\u041d\u0430\u0447\u0438\u043d\u0430\u0442\u044c \u0441 \u0431\u0430\u043d\u043a\u0430\u00bb: \u043d\u0435\u0438\u0441\u0442\u0440\u0430\u0447\u0435\u043d\u043d\u044b\u0439 \u043b\u0438\u043c\u0438\u0442 \u043d\u0435 \u0431\u0435\u0434\u0430 \u2014 \u0441\u0442\u0430\u0432\u043a\u0438 \u0434\u043b\u044f \u0432\u044b\u0438\u0433\u0440\u044b\u0448\u0430, \u0430 \u043d\u0435 \u0447\u0442\u043e\u0431\u044b \u043f\u043e\u0442\u0440\u0430\u0442\u0438\u0442\u044c. \u041c\u043e\u0436\u043d\u043e \u043c\u0435\u043d\u044f\u0442\u044c \u043d\u0430 \u0445\u043e\u0434\u0443."),
                                    AppTheme.ColorOnPrimary, null, composer, 0, 4);
                        }
                        // This closes the group opened before the armed check. It runs whether or
                        // not the armed content was emitted.
                        composer.endGroup(false);
                        // The slider label switches on store.isArmed(). The checks above read
                        // store.armed directly, so the two reads are separate calls.
                        String sliderLabel = LanguageRegistry.translate(store.isArmed()
                                ? "\u0410\u0432\u0442\u043e-\u043f\u043e\u0440\u043e\u0433 \u043d\u0435 \u043d\u0438\u0436\u0435"
                                : "\u041d\u0430\u0447\u0438\u043d\u0430\u0442\u044c \u0441 \u0431\u0430\u043d\u043a\u0430");
                        MutableIntState ledgerBuffer = store.ledgerBuffer;
                        int ledger = ledgerBuffer.getIntValue();
                        // The formatter is built once, when the slot is empty, and has no keys.
                        // Every later pass gets the same SwitchLambda(23) instance.
                        composer.startReplaceableGroup(-379331914);
                        Object formatterRemembered = composer.rememberedValue();
                        if (formatterRemembered == empty) {
                            formatterRemembered = new SwitchLambda(23);
                            composer.updateRememberedValue(formatterRemembered);
                        }
                        kotlin.jvm.functions.Function1 bankFormatter = (kotlin.jvm.functions.Function1) formatterRemembered;
                        composer.endGroup(false);
                        // The bank callback is rebuilt when the store or onRejectToggle changes.
                        // Its last constructor argument is 0 here and 1 for the speed slider
                        // below, so AccessState is told which slider it serves.
                        composer.startReplaceableGroup(-379331028);
                        boolean storeChanged = composer.changed(store);
                        Function0 onRejectToggle = this.onRejectToggle;
                        boolean bankInvalid = storeChanged | composer.changed(onRejectToggle);
                        Object bankRemembered = composer.rememberedValue();
                        if (bankInvalid || bankRemembered == empty) {
                            bankRemembered = new AccessState(store, onRejectToggle, 0);
                            composer.updateRememberedValue(bankRemembered);
                        }
                        Function1 onBankChange = (Function1) bankRemembered;
                        composer.endGroup(false);
                        // The bank slider shows the ledger buffer's current int value. It also
                        // receives the constants 50000, 700000 and 10000, the cached formatter and
                        // the remembered change callback. It is enabled exactly when the panel is
                        // enabled.
                        BotUiHelpers.ProgressSlider(sliderLabel, ledger, 50000, 700000, 10000, this.enabled,
                                bankFormatter, onBankChange, composer, 1600896, 0);
                        String bankNote = LanguageRegistry.translate("\u0421 100 000 \u043a\u0430\u0436\u0434\u0430\u044f \u0441\u0442\u0430\u0432\u043a\u0430 \u043d\u0435 \u0432 \u043c\u0438\u043d\u0443\u0441. \u041d\u0438\u0436\u0435 \u2014 \u0432 \u0441\u0440\u0435\u0434\u043d\u0435\u043c \u0442\u0435\u0440\u044f\u0435\u0442\u0435. \u041c\u043e\u0436\u043d\u043e \u043c\u0435\u043d\u044f\u0442\u044c \u043d\u0430 \u0445\u043e\u0434\u0443.");
                        long colorOnPrimary = AppTheme.ColorOnPrimary;
                        BatteryTips.Label(bankNote, colorOnPrimary, null, composer, 0, 4);
                        // Two groups with different keys hold the armed and unarmed content.
                        // Switching the armed state therefore replaces that region's slots instead
                        // of reusing the other branch's.
                        if (store.isArmed()) {
                            composer.startReplaceableGroup(1125862912);
                            List betSteps = WishUtils.betSteps;
                            JSONObject autoState;
                            // While disabled, autoState is treated as null. This forces the
                            // fallback text at the end of the chain, whatever the store holds.
                            if (enabled) {
                                autoState = (JSONObject) store.autoState.getValue();
                            } else {
                                autoState = null;
                            }
                            JSONObject auto;
                            // optJSONObject yields null when "auto" is missing or is not an
                            // object. Both that case and a null autoState lead to the fallback
                            // text.
                            if (autoState != null) {
                                auto = autoState.optJSONObject("auto");
                            } else {
                                auto = null;
                            }
                            String idleText;
                            if (autoState != null && auto != null) {
                                long limit;
                                // A JSON null or a missing "limit" inside "auto" falls back to the
                                // top-level "limit". For example, auto {"limit":null} with a
                                // top-level limit of 300 gives 300. optLong returns 0 when the key
                                // is absent, so a limit missing at both levels takes the first
                                // branch.
                                if (auto.has("limit") && !auto.isNull("limit")) {
                                    limit = auto.optLong("limit");
                                } else {
                                    limit = autoState.optLong("limit");
                                }
                                // The branches are tried in order: a limit of 0 or less, a limit
                                // of 1 to 99, "left" present and at most 0, and then the full
                                // status line. A limit of 100 with left 50 reaches the full status
                                // line. A limit of 100 with left 0 stops at the third branch.
                                if (limit <= 0L) {
                                    idleText = LanguageRegistry.translate("\u0410\u0432\u0442\u043e \u0431\u0435\u0437 \u043b\u0438\u043c\u0438\u0442\u0430 \u2014 \u0441 100 000: \u0441 \u043d\u0435\u0433\u043e \u043a\u0430\u0436\u0434\u0430\u044f \u0441\u0442\u0430\u0432\u043a\u0430 \u043d\u0435 \u0432 \u043c\u0438\u043d\u0443\u0441.");
                                } else if (limit < 100L) {
                                    idleText = LanguageRegistry.translate("\u0410\u0432\u0442\u043e: \u043b\u0438\u043c\u0438\u0442 \u0432 \u0441\u0443\u0442\u043a\u0438 \u043c\u0435\u043d\u044c\u0448\u0435 \u043e\u0434\u043d\u043e\u0439 \u0441\u0442\u0430\u0432\u043a\u0438 (100) \u2014 \u0441\u0442\u0430\u0432\u043e\u043a \u043d\u0435\u0442, \u0437\u0430\u0434\u0430\u0439\u0442\u0435 \u043b\u0438\u043c\u0438\u0442.");
                                } else if (auto.has("left") && auto.optLong("left") <= 0L) {
                                    idleText = LanguageRegistry.translate("\u0410\u0432\u0442\u043e: \u043b\u0438\u043c\u0438\u0442 \u0434\u043d\u044f \u043f\u043e\u0442\u0440\u0430\u0447\u0435\u043d \u2014 \u043f\u043e\u0440\u043e\u0433 \u043f\u0435\u0440\u0435\u0441\u0447\u0438\u0442\u0430\u0435\u0442\u0441\u044f \u043f\u043e\u0441\u043b\u0435 00:00 UTC.");
                                } else {
                                    // A non-positive "min_pool" is replaced by null, and the
                                    // top-level "min_pool_eff" is read instead. For example,
                                    // min_pool 120000 gives a bank of 120000. min_pool 0 with
                                    // min_pool_eff 150000 gives 150000.
                                    long minPool = auto.optLong("min_pool");
                                    Long pool = minPool;
                                    if (minPool <= 0L) {
                                        pool = null;
                                    }
                                    long bank;
                                    if (pool != null) {
                                        bank = pool;
                                    } else {
                                        bank = autoState.optLong("min_pool_eff");
                                    }
                                    // A bank of 0 or less, including a missing min_pool_eff, is
                                    // shown as a fixed placeholder character instead of a
                                    // formatted count.
                                    String bankText = bank > 0L ? BotUiHelpers.formatCount(bank) : "\u2014";
                                    String windows = WishUtils.formatDecimal(auto.optDouble("windows", 0.0));
                                    double ev = auto.optDouble("ev", 0.0);
                                    String evText;
                                    // NaN, infinite and very large ev values are shown as "0".
                                    // Without this guard, the cast to long would turn NaN into 0
                                    // and an infinity into Long.MAX_VALUE or Long.MIN_VALUE.
                                    if (!Double.isNaN(ev) && !Double.isInfinite(ev) && !(Math.abs(ev) > 1E12)) {
                                        // Math.rint rounds to the nearest value, and exact halves
                                        // go to the even neighbour. For example, ev 1234.6 gives
                                        // 1235, shown as "+" plus formatCount(1235). ev -3.4 gives
                                        // -3, and ev 0.4 gives 0; both of those go through
                                        // formatSigned.
                                        long rounded = (long) Math.rint(ev);
                                        evText = rounded > 0L ? "+".concat(BotUiHelpers.formatCount(rounded))
                                                : WishUtils.formatSigned(rounded);
                                    } else {
                                        evText = "0";
                                    }
                                    // Three values are placed into the template in this order: the
                                    // bank text, the window count formatted from "windows" with a
                                    // default of 0.0, and the ev text.
                                    idleText = LanguageRegistry.format("\u0410\u0432\u0442\u043e: \u0441\u0442\u0430\u0432\u0438\u043c \u0441 \u0431\u0430\u043d\u043a\u0430 {0}. \u0414\u043e 00:00 UTC \u0436\u0434\u0451\u043c \u0442\u0430\u043a\u0438\u0445 \u043e\u043a\u043e\u043d \u2248{1}, \u043e\u0442\u0434\u0430\u0447\u0430 \u0441\u0442\u0430\u0432\u043a\u0438 \u2248{2}.",
                                            bankText, windows, evText);
                                }
                            } else {
                                // This text is used when the panel is disabled, when autoState is
                                // null, or when autoState has no "auto" object.
                                idleText = LanguageRegistry.translate("\u0410\u0432\u0442\u043e: \u043f\u043e\u0440\u043e\u0433 \u043f\u043e\u0441\u0447\u0438\u0442\u0430\u0435\u0442\u0441\u044f, \u043a\u043e\u0433\u0434\u0430 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436 \u0432 \u0441\u0435\u0442\u0438.");
                            }
                            long idleSize = BotScreens.packFromInt(13);
                            BasicText.basicText(idleText,
                                    androidx.compose.foundation.layout.a_2.h(modifier, 0.0F, 2, 1), colorPrimary,
                                    idleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 3120, 0, 131056);
                            composer.endGroup(false);
                        } else {
                            // Without arming, a warning is composed only for a start bank below
                            // 100000. The buffer is read again here, and the value is passed as a
                            // long to both formatCount and poolBank.
                            composer.startReplaceableGroup(1126221272);
                            List betSteps = WishUtils.betSteps;
                            int startBank = ledgerBuffer.getIntValue();
                            String warning;
                            // Exactly 100000 produces no warning. For 80000, the arguments are
                            // formatCount(80000) and formatSigned(poolBank(80000)).
                            if (startBank >= 100000) {
                                warning = null;
                            } else {
                                Object[] args = new Object[2];
                                long bank = startBank;
                                args[0] = BotUiHelpers.formatCount(bank);
                                args[1] = WishUtils.formatSigned(WishUtils.poolBank(bank));
                                warning = LanguageRegistry.format("\u041f\u043e\u0440\u043e\u0433 \u043d\u0438\u0436\u0435 100 000 \u2014 \u0441\u0442\u0430\u0432\u043a\u0438 \u0432 \u043c\u0438\u043d\u0443\u0441: \u043f\u0440\u0438 \u0431\u0430\u043d\u043a\u0435 {0} \u0432 \u0441\u0440\u0435\u0434\u043d\u0435\u043c {1} \u0430\u043b\u043c\u0430\u0437\u043e\u0432 \u043d\u0430 \u0441\u0442\u0430\u0432\u043a\u0443.",
                                        args);
                            }
                            // With no warning, this branch emits nothing. It is still inside its
                            // own group, so later slots do not shift.
                            if (warning != null) {
                                long highlight = AppTheme.ColorHighlight;
                                FontWeight semiBold = FontWeight.SEMI_BOLD;
                                long warningSize = BotScreens.packFromInt(13);
                                BasicText.basicText(warning,
                                        androidx.compose.foundation.layout.a_2.h(modifier, 0.0F, 2, 1), highlight,
                                        warningSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        null, composer, 199728, 0, 131024);
                            }
                            composer.endGroup(false);
                        }
                        String speedLabel = LanguageRegistry.translate(store.isArmed()
                                ? "\u0421\u043a\u043e\u0440\u043e\u0441\u0442\u044c: \u043f\u043e \u0431\u0430\u043d\u043a\u0443 (20\u2013100/\u0441)"
                                : "\u0421\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0437\u0430\u043b\u043f\u0430");
                        int speed = store.statsBuffer.getIntValue();
                        // The speed slider is enabled only when the panel is enabled and the store
                        // is not armed.
                        boolean speedEnabled = enabled && !store.isArmed();
                        // The speed formatter is ChestSortAction with tag 0, rebuilt only when the
                        // store changes.
                        composer.startReplaceableGroup(-379287761);
                        boolean speedStoreChanged = composer.changed(store);
                        Object speedFormatterRemembered = composer.rememberedValue();
                        if (speedStoreChanged || speedFormatterRemembered == empty) {
                            speedFormatterRemembered = new ChestSortAction(store, 0);
                            composer.updateRememberedValue(speedFormatterRemembered);
                        }
                        Function1 speedFormatter = (Function1) speedFormatterRemembered;
                        composer.endGroup(false);
                        composer.startReplaceableGroup(-379284792);
                        // Both changed calls run on every pass because `|` does not short-circuit.
                        // The store and the toggle are each compared again inside this group.
                        boolean speedInvalid = composer.changed(store) | composer.changed(onRejectToggle);
                        Object speedRemembered = composer.rememberedValue();
                        if (speedInvalid || speedRemembered == empty) {
                            speedRemembered = new AccessState(store, onRejectToggle, 1);
                            composer.updateRememberedValue(speedRemembered);
                        }
                        Function1 onSpeedChange = (Function1) speedRemembered;
                        composer.endGroup(false);
                        // The speed slider gets the stats buffer's int value with the constants 2,
                        // 40 and 1. Its callback is the AccessState with tag 1.
                        BotUiHelpers.ProgressSlider(speedLabel, speed, 2, 40, 1, speedEnabled, speedFormatter,
                                onSpeedChange, composer, 28032, 0);
                        BatteryTips.Label(LanguageRegistry.translate("\u0421\u043a\u043e\u043b\u044c\u043a\u043e \u0441\u0442\u0430\u0432\u043e\u043a \u0432 \u0441\u0435\u043a\u0443\u043d\u0434\u0443 \u0432 \u0437\u0430\u043b\u043f\u0435. \u0411\u043e\u043b\u044c\u0448\u0435 \u2014 \u0432\u044b\u0448\u0435 \u0448\u0430\u043d\u0441 \u0437\u0430\u0431\u0440\u0430\u0442\u044c \u0434\u0436\u0435\u043a\u043f\u043e\u0442, \u043d\u043e \u0438 \u0440\u0430\u0441\u0445\u043e\u0434 \u0437\u0430 \u043e\u043a\u043d\u043e. \u041c\u043e\u0436\u043d\u043e \u043c\u0435\u043d\u044f\u0442\u044c \u043d\u0430 \u0445\u043e\u0434\u0443. \u041f\u0440\u0438 \u0430\u0432\u0442\u043e-\u043f\u043e\u0440\u043e\u0433\u0435 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0437\u0430\u0434\u0430\u0451\u0442 \u0431\u0430\u043d\u043a: 10/\u0441 \u043f\u0440\u0438 100 000, 40 \u043f\u0440\u0438 200 000, 70 \u043f\u0440\u0438 300 000, 100 \u043f\u0440\u0438 400 000 \u0438 \u0432\u044b\u0448\u0435; \u043f\u043e\u0441\u043b\u0435 \u0441\u0431\u043e\u044f \u0438\u0433\u0440\u044b \u043d\u0430 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u0438 \u0432\u044b\u0448\u0435 40/\u0441 \u2014 \u0441\u0443\u0442\u043a\u0438 \u043d\u0435 \u0432\u044b\u0448\u0435 40."),
                                colorOnPrimary, null, composer, 0, 4);
                        // A null raw state counts the same as a "fuse_left" of 0, and then no fuse
                        // text is shown.
                        JSONObject rawState = (JSONObject) store.rawState.getValue();
                        long fuseLeft;
                        if (rawState != null) {
                            fuseLeft = rawState.optLong("fuse_left");
                        } else {
                            fuseLeft = 0L;
                        }
                        String fuseText;
                        // Any positive value produces a text, even one too small to give a
                        // non-zero quotient.
                        if (fuseLeft <= 0L) {
                            fuseText = null;
                        } else {
                            Object[] args = new Object[1];
                            Object[] duration = new Object[2];
                            long sixty = 60;
                            // The value is divided by 60 twice. For example, 5000 gives 83, then 1
                            // with remainder 23, so the inner template gets 1 and 23. A value of
                            // 59 gives 0 and 0, but the text is still shown because 59 is
                            // positive.
                            long minutes = fuseLeft / sixty;
                            duration[0] = minutes / sixty;
                            duration[1] = minutes % sixty;
                            args[0] = LanguageRegistry.format("{0} \u0447 {1} \u043c\u0438\u043d", duration);
                            fuseText = LanguageRegistry.format("\u0421\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u043e\u0433\u0440\u0430\u043d\u0438\u0447\u0435\u043d\u0430 40/\u0441 \u0435\u0449\u0451 {0}",
                                    args);
                        }
                        // Wrapping the optional fuse line in its own group keeps the row below in
                        // the same slot whether or not the line appears.
                        composer.startReplaceableGroup(-379271235);
                        if (fuseText != null) {
                            long highlight = AppTheme.ColorHighlight;
                            FontWeight semiBold = FontWeight.SEMI_BOLD;
                            long fuseSize = BotScreens.packFromInt(13);
                            BasicText.basicText(fuseText, androidx.compose.foundation.layout.a_2.h(modifier, 0.0F, 2, 1),
                                    highlight, fuseSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 199728, 0, 131024);
                        }
                        composer.endGroup(false);
                        // The row's modifier comes from the companion modifier with a factor of
                        // 1.0F and the argument set (0, 8, 0, 0, 13). Its measure policy is built
                        // from START arrangement and CENTER vertical alignment.
                        Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
                        VerticalAlignment centerVertically = Alignment.CENTER;
                        MeasurePolicy rowPolicy = BoxLayout.rememberBoxMeasurePolicy(Arrangement.START,
                                centerVertically, composer, 48);
                        // The current group is captured as the key hash before the node starts,
                        // and the composition context and the materialized modifier are taken
                        // next. These are the values the updates below write onto the node.
                        int keyHash = composer.currentGroup;
                        CompositionContext context = composer.compositionContext();
                        Modifier materialized = ModifierLayout.materialize(composer, rowModifier);
                        ComposeNodeFactory.Companion.getClass();
                        NodeConstructor constructor = ComposeNodeKeys.constructor;
                        composer.startNode();
                        // While inserting, a new node is created from the shared constructor.
                        // Otherwise the existing node is reused, so its state carries over to the
                        // next pass.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.applyUpdate(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
                        ComposerUtils.applyUpdate(composer, ComposeNodeKeys.setCompositionContext, context);
                        ComposeNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                        // The composite key hash is written only for a new node or when the
                        // remembered hash differs. This avoids a redundant write on passes where
                        // nothing changed.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerUtils.applyUpdate(composer, ComposeNodeKeys.setModifier, materialized);
                        String dailyLimit = LanguageRegistry.translate("\u041b\u0438\u043c\u0438\u0442 \u0432 \u0441\u0443\u0442\u043a\u0438");
                        long colorOnBackground = AppTheme.ColorOnBackground;
                        long limitSize = BotScreens.packFromInt(13);
                        // The label takes the weighted share of the row with fill set to true, so
                        // the value text keeps its own width at the end.
                        BasicText.basicText(dailyLimit, rowScope.weight(modifier, 1.0F, true), colorOnBackground,
                                limitSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                3072, 0, 131056);
                        int modeValue = store.getModeValue();
                        // A mode value of 0 or less is shown as a fixed symbol. For example, 2500
                        // is shown as formatCount(2500). The same getModeValue() result decides
                        // the spent line below.
                        BasicText.basicText(modeValue <= 0 ? "\u221e" : BotUiHelpers.formatCount(modeValue), null,
                                colorPrimary, BotScreens.packFromInt(14), null, bold, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 199680, 0, 131026);
                        // The key passed to this helper pairs with the endGroup(false) a few lines
                        // down. Only an empty slot makes the code create the state.
                        Object focusRemembered = ComposeUtils.rememberValue(-379251040, composer, true);
                        if (focusRemembered == empty) {
                            focusRemembered = ComposerUtils.mutableStateOf(Boolean.FALSE,
                                    EmptyMarker.STRUCTURAL_EQUALITY);
                            composer.updateRememberedValue(focusRemembered);
                        }
                        // The flag starts false with structural equality. It is created only once,
                        // so the same MutableState survives recompositions and is shared with the
                        // focus listener.
                        MutableState hadFocus = (MutableState) focusRemembered;
                        composer.endGroup(false);
                        String text = (String) store.mode.getValue();
                        composer.startReplaceableGroup(-379248010);
                        boolean textStoreChanged = composer.changed(store);
                        Object textRemembered = composer.rememberedValue();
                        // Text edits go to ChestSortAction with tag 1. Tag 0 is the speed
                        // formatter. This callback is rebuilt when the store changes.
                        if (textStoreChanged || textRemembered == empty) {
                            textRemembered = new ChestSortAction(store, 1);
                            composer.updateRememberedValue(textRemembered);
                        }
                        Function1 onTextChange = (Function1) textRemembered;
                        composer.endGroup(false);
                        Modifier fieldModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 4, 0.0F,
                                0.0F, 13);
                        composer.startReplaceableGroup(-379245257);
                        Function0 onGlobalToggle = this.onGlobalToggle;
                        boolean globalChanged = composer.changed(onGlobalToggle);
                        Object focusListenerRemembered = composer.rememberedValue();
                        // The focus listener is keyed only on onGlobalToggle. hadFocus is the same
                        // remembered instance on every pass, so it needs no key.
                        if (globalChanged || focusListenerRemembered == empty) {
                            focusListenerRemembered = new ChestHelpAction(onGlobalToggle, hadFocus, 0);
                            composer.updateRememberedValue(focusListenerRemembered);
                        }
                        Function1 onFocusChanged = (Function1) focusListenerRemembered;
                        composer.endGroup(false);
                        // The field shows store.mode and uses the remembered text and focus
                        // callbacks. It receives the inverse of `enabled` in one of its boolean
                        // positions and the value 3 after the modifier.
                        BatteryTips.renderTextField(text, onTextChange,
                                androidx.compose.ui.focus.a_2.b(fieldModifier, onFocusChanged), null, 3, false, false,
                                !enabled, 0.0F, false, false, composer, 24576, 0, 1896);
                        BatteryTips.Label(LanguageRegistry.translate("\u0421\u043a\u043e\u043b\u044c\u043a\u043e \u0430\u043b\u043c\u0430\u0437\u043e\u0432 \u043a\u043e\u043b\u043e\u0434\u0435\u0446 \u0442\u0440\u0430\u0442\u0438\u0442 \u0437\u0430 \u0441\u0443\u0442\u043a\u0438 (UTC). \u041f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e 1 \u2014 \u0441\u0442\u0430\u0432\u043e\u043a \u043d\u0435\u0442, \u043f\u043e\u043a\u0430 \u0432\u044b \u043d\u0435 \u0437\u0430\u0434\u0430\u0434\u0438\u0442\u0435 \u043b\u0438\u043c\u0438\u0442 (\u0441\u0442\u0430\u0432\u043a\u0430 \u2014 100 \u0430\u043b\u043c\u0430\u0437\u043e\u0432). 0 \u2014 \u0431\u0435\u0437 \u043b\u0438\u043c\u0438\u0442\u0430. \u041c\u043e\u0436\u043d\u043e \u043c\u0435\u043d\u044f\u0442\u044c \u043d\u0430 \u0445\u043e\u0434\u0443."),
                                colorOnPrimary, null, composer, 0, 4);
                        composer.startReplaceableGroup(-379228128);
                        // A null spent value skips the line entirely. The cast to Long succeeds
                        // only because the panel-0 constructor stored a Long.
                        Number spent = (Long) limitText;
                        if (spent != null) {
                            long spentValue = spent.longValue();
                            int limitValue = store.getModeValue();
                            // With a positive limit, the line reads spent of limit, for example
                            // formatCount(300) and formatCount(1000). With a limit of 0 or less,
                            // only the spent count goes into the second template.
                            String limitStats = limitValue > 0
                                    ? LanguageRegistry.format("\u0421\u0435\u0433\u043e\u0434\u043d\u044f \u043f\u043e\u0442\u0440\u0430\u0447\u0435\u043d\u043e {0} \u0438\u0437 {1}",
                                    BotUiHelpers.formatCount(spentValue), BotUiHelpers.formatCount(limitValue))
                                    : LanguageRegistry.format("\u0421\u0435\u0433\u043e\u0434\u043d\u044f \u043f\u043e\u0442\u0440\u0430\u0447\u0435\u043d\u043e {0} \u00b7 \u0431\u0435\u0437 \u043b\u0438\u043c\u0438\u0442\u0430",
                                    BotUiHelpers.formatCount(spentValue));
                            long statsSize = BotScreens.packFromInt(13);
                            BasicText.basicText(limitStats,
                                    androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 0.0F, 0.0F, 2, 7),
                                    colorPrimary, statsSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 3120, 0, 131056);
                        }
                        composer.endGroup(false);
                        boolean running = this.running;
                        String buttonLabel = LanguageRegistry.translate(running ? "\u0421\u0442\u043e\u043f" : "\u0421\u0442\u0430\u0440\u0442");
                        composer.startReplaceableGroup(-379220278);
                        boolean runningChanged = composer.changed(running);
                        Function0 startStop = (Function0) onStartStop;
                        boolean startInvalid = runningChanged | composer.changed(startStop);
                        BinaryFunction limitInput = (BinaryFunction) onLimitInput;
                        // The click action is keyed on `running`, the start/stop callback and the
                        // limit callback. All three changed calls run on every pass because `|`
                        // does not short-circuit.
                        boolean clickInvalid = startInvalid | composer.changed(limitInput);
                        Object clickRemembered = composer.rememberedValue();
                        if (clickInvalid || clickRemembered == empty) {
                            // `running`, both callbacks and the tag 7 are bundled into one
                            // StateUpdateAction. It is rebuilt whenever any of the three keyed
                            // inputs differs from the last pass.
                            clickRemembered = new StateUpdateAction(running, startStop, limitInput, 7);
                            composer.updateRememberedValue(clickRemembered);
                        }
                        Function0 onClick = (Function0) clickRemembered;
                        composer.endGroup(false);
                        // The button uses the GHOST style while running and ACCENT otherwise. It
                        // is enabled only when the panel is enabled and globalEnabled is false.
                        AppUtils.renderButton(buttonLabel, onClick,
                                androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 6, 0.0F, 0.0F, 13),
                                running ? ButtonStyle.GHOST : ButtonStyle.ACCENT, enabled && !globalEnabled, null,
                                composer, 384, 32);
                        // The closing label depends on `running`. It passes 0L as its colour and 6
                        // as its final mask, where the other labels pass ColorOnPrimary and 4.
                        BatteryTips.Label(running
                                ? LanguageRegistry.translate("\u0412\u044b\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043a\u043e\u043b\u043e\u0434\u0435\u0446")
                                : LanguageRegistry.translate("\u041a\u043e\u043b\u043e\u0434\u0435\u0446 \u0441\u0430\u043c \u0436\u0434\u0451\u0442 \u0431\u0430\u043d\u043a, \u043d\u0435 \u0437\u0430\u043d\u0438\u043c\u0430\u044f \u043e\u0447\u0435\u0440\u0435\u0434\u044c \u0437\u0430\u0434\u0430\u0447; \u0441 \u0431\u0430\u043d\u043a\u0430 \u043e\u0442 \u043f\u043e\u0440\u043e\u0433\u0430 \u2014 \u0437\u0430\u043b\u043f. \u0412\u043a\u043b\u044e\u0447\u0451\u043d\u043d\u044b\u0439 \u043a\u043e\u043b\u043e\u0434\u0435\u0446 \u0432\u043e\u0437\u0432\u0440\u0430\u0449\u0430\u0435\u0442\u0441\u044f \u043f\u043e\u0441\u043b\u0435 \u043f\u0435\u0440\u0435\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f."),
                                0L, null, composer, 0, 6);
                    }
                    return unit;
                }
            // This branch expects the panel-1 constructor's types: String field texts and
            // Function1 callbacks in the shared fields.
            default:
                {
                    CardScope cardScope = (CardScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$GamePanel");
                    // Nothing changed and the composer may skip this group
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        List languages = LanguageRegistry.LANGUAGES;
                        // The section title comes first, then the first checkbox, bound to
                        // `enabled` and onAcceptToggle with mask 24.
                        AllianceUiKt.SectionTitle(0, composer,
                                LanguageRegistry.translate("\u0410\u0432\u0442\u043e\u043f\u0440\u0438\u0451\u043c \u0437\u0430\u044f\u0432\u043e\u043a"));
                        BatteryTips.CheckboxRow(LanguageRegistry.translate("\u041f\u0440\u0438\u043d\u0438\u043c\u0430\u0442\u044c \u0437\u0430\u044f\u0432\u043a\u0438 \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438 \u043f\u043e \u043f\u043e\u0440\u043e\u0433\u0430\u043c"),
                                this.enabled, onAcceptToggle, null, false, composer, 0, 24);
                        String acceptHint = LanguageRegistry.translate("\u0412\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u043e \u2014 \u0431\u043e\u0442 \u043d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u043f\u0440\u0438\u043d\u0438\u043c\u0430\u0435\u0442 \u0438 \u043d\u0435 \u0441\u043f\u0440\u0430\u0448\u0438\u0432\u0430\u0435\u0442 \u0443 \u0438\u0433\u0440\u044b; \u0437\u0430\u044f\u0432\u043a\u0438 \u0440\u0435\u0448\u0430\u044e\u0442\u0441\u044f \u043a\u043d\u043e\u043f\u043a\u0430\u043c\u0438 \u0432 \u0441\u043f\u0438\u0441\u043a\u0435.");
                        long colorOnBackground = AppTheme.ColorOnBackground;
                        BasicText.basicText(acceptHint, null, colorOnBackground, BotScreens.packFromInt(12), null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        ModifierCompanion modifier = ModifierCompanion.ModifierCompanionInstance;
                        Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        float spacing = 6;
                        Modifier padded = androidx.compose.foundation.layout.a_2.j(fullWidth, 0.0F, spacing, 0.0F,
                                0.0F, 13);
                        float corner = 10;
                        // The card modifier is built inside out: two wraps around the companion, a
                        // clip to a rounded shape with corner 10, a background from
                        // ColorUtils.fromArgb with the RECTANGLE shape, and finally a wrap with
                        // the same 10. Reordering the chain changes where the clip and the
                        // background apply.
                        Modifier cardModifier = androidx.compose.foundation.layout.a_2.f(
                                androidx.compose.foundation.a_2.b(ShapeModifiers.clip(padded, Shapes.rounded(corner)),
                                ColorUtils.fromArgb(521550458), ColorUtils.RECTANGLE), corner);
                        // Children of the column are spaced by the same value of 6 used in the
                        // modifiers, and aligned to START.
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                                Arrangement.spacedBy(spacing), Alignment.START, composer, 6);
                        // The column node follows the same emission steps as the row in panel 0:
                        // capture the key and context, materialize the modifier, start the node,
                        // create or reuse it, then apply the updates.
                        int columnKeyHash = composer.currentGroup;
                        CompositionContext columnContext = composer.compositionContext();
                        Modifier columnMaterialized = ModifierLayout.materialize(composer, cardModifier);
                        ComposeNodeFactory.Companion.getClass();
                        NodeConstructor constructor = ComposeNodeKeys.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The updater keys are kept in locals so the two nested rows below can
                        // reuse them with the same constructor.
                        ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                        ComposerUtils.applyUpdate(composer, setMeasurePolicy, columnPolicy);
                        ComposeNodeUpdater setCompositionContext = ComposeNodeKeys.setCompositionContext;
                        ComposerUtils.applyUpdate(composer, setCompositionContext, columnContext);
                        ComposeNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposeUtils.startNodeGroup(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
                        ComposerUtils.applyUpdate(composer, setModifier, columnMaterialized);
                        VerticalAlignment centerVertically = Alignment.CENTER;
                        RowScope start = Arrangement.START;
                        // The power row is a nested node with START arrangement and CENTER
                        // alignment, and the plain companion modifier.
                        MeasurePolicy powerRowPolicy = BoxLayout.rememberBoxMeasurePolicy(start, centerVertically,
                                composer, 48);
                        int powerKeyHash = composer.currentGroup;
                        CompositionContext powerContext = composer.compositionContext();
                        Modifier powerMaterialized = ModifierLayout.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.applyUpdate(composer, setMeasurePolicy, powerRowPolicy);
                        ComposerUtils.applyUpdate(composer, setCompositionContext, powerContext);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), powerKeyHash)) {
                            ComposeUtils.startNodeGroup(powerKeyHash, composer, powerKeyHash, setKeyHash);
                        }
                        ComposerUtils.applyUpdate(composer, setModifier, powerMaterialized);
                        float iconSize = 20;
                        // The power icon is 20 by 20, loaded from the named asset path.
                        AllianceUiKt.AssetIcon("ui/ui_icon_battle_powerbig", iconSize, iconSize,
                                androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 0.0F, 4, 0.0F, 11), false,
                                null, false, composer, 3510, 112);
                        String powerLabel = LanguageRegistry.translate("\u041c\u043e\u0449\u044c \u043d\u0435 \u043d\u0438\u0436\u0435");
                        long mutedColor = AllianceUiKt.TextMuted;
                        FontWeight semiBold = FontWeight.SEMI_BOLD;
                        long powerSize = BotScreens.packFromInt(13);
                        BasicText.basicText(powerLabel, rowScope.weight(modifier, 1.0F, true), mutedColor, powerSize,
                                null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064,
                                0, 131024);
                        Modifier powerFieldModifier = androidx.compose.foundation.layout.c_2.n(modifier, 150);
                        // The first numeric field shows `state` and reports edits through the
                        // callback stored in onStartStop. Both are cast to the types this panel's
                        // constructor stored.
                        GameWidgets.numberField((String) state, (U1.c_2) onStartStop, powerFieldModifier, null,
                                (G.r_2) composer, 384);
                        // endGroup(true) closes the power row node. The castle row that follows is
                        // therefore a sibling inside the column, not a child of the power row.
                        composer.endGroup(true);
                        // The castle row repeats the power row's steps with its own key hash and
                        // context.
                        MeasurePolicy castleRowPolicy = BoxLayout.rememberBoxMeasurePolicy(start, centerVertically,
                                composer, 48);
                        int castleKeyHash = composer.currentGroup;
                        CompositionContext castleContext = composer.compositionContext();
                        Modifier castleMaterialized = ModifierLayout.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.applyUpdate(composer, setMeasurePolicy, castleRowPolicy);
                        ComposerUtils.applyUpdate(composer, setCompositionContext, castleContext);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), castleKeyHash)) {
                            ComposeUtils.startNodeGroup(castleKeyHash, composer, castleKeyHash, setKeyHash);
                        }
                        ComposerUtils.applyUpdate(composer, setModifier, castleMaterialized);
                        // The castle icon is 16 by 20, unlike the square power icon. Its modifier
                        // uses the spacing value where the power icon used 4.
                        AllianceUiKt.AssetIcon("r5_apply/ui_alliance_castle", 16, iconSize,
                                androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 0.0F, spacing, 0.0F, 11),
                                false, null, false, composer, 3510, 112);
                        String castleLabel = LanguageRegistry.translate("\u0423\u0440\u043e\u0432\u0435\u043d\u044c \u0437\u0430\u043c\u043a\u0430 \u043d\u0435 \u043d\u0438\u0436\u0435");
                        long castleSize = BotScreens.packFromInt(13);
                        BasicText.basicText(castleLabel, rowScope.weight(modifier, 1.0F, true), mutedColor, castleSize,
                                null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064,
                                0, 131024);
                        Modifier castleFieldModifier = androidx.compose.foundation.layout.c_2.n(modifier, 90);
                        // The second numeric field shows limitText and reports edits through
                        // onLimitInput.
                        GameWidgets.numberField((String) limitText, (U1.c_2) onLimitInput, castleFieldModifier,
                                null, (G.r_2) composer, 384);
                        // This closes the castle row node, and the hint text below it still
                        // belongs to the column.
                        composer.endGroup(true);
                        BasicText.basicText(LanguageRegistry.translate("\u041f\u0443\u0441\u0442\u043e\u0435 \u043f\u043e\u043b\u0435 \u2014 \u0431\u0435\u0437 \u043f\u043e\u0440\u043e\u0433\u0430. \u0411\u0435\u0437 \u043f\u043e\u0440\u043e\u0433\u043e\u0432 \u0430\u0432\u0442\u043e\u043f\u0440\u0438\u0451\u043c \u043f\u0440\u0438\u043d\u0438\u043c\u0430\u0435\u0442 \u0432\u0441\u0435\u0445, \u043a\u0442\u043e \u043f\u043e\u0434\u0430\u043b \u0437\u0430\u044f\u0432\u043a\u0443."),
                                null, colorOnBackground, BotScreens.packFromInt(12), null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        // This closes the column node. The checkboxes after this point are emitted
                        // into the card scope, outside the clipped background.
                        composer.endGroup(true);
                        // The second checkbox shows the `running` field and calls onRejectToggle.
                        // In this panel, `running` carries the second checkbox's value.
                        BatteryTips.CheckboxRow(LanguageRegistry.translate("\u041e\u0442\u043a\u043b\u043e\u043d\u044f\u0442\u044c \u043d\u0435\u043f\u043e\u0434\u0445\u043e\u0434\u044f\u0449\u0438\u0445"),
                                running, onRejectToggle, null, false, composer, 0, 24);
                        BasicText.basicText(LanguageRegistry.translate("\u0412\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u043e \u2014 \u043d\u0435\u043f\u043e\u0434\u0445\u043e\u0434\u044f\u0449\u0438\u0435 \u043e\u0441\u0442\u0430\u044e\u0442\u0441\u044f \u0432 \u0441\u043f\u0438\u0441\u043a\u0435, \u0438\u0445 \u0440\u0435\u0448\u0430\u044e\u0442 \u043e\u0444\u0438\u0446\u0435\u0440\u044b."),
                                null, colorOnBackground, BotScreens.packFromInt(12), null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        // The third checkbox is bound to globalEnabled and onGlobalToggle.
                        BatteryTips.CheckboxRow(LanguageRegistry.translate("\u0422\u043e \u0436\u0435 \u0434\u043b\u044f \u0437\u0430\u044f\u0432\u043e\u043a \u0441 \u0434\u0440\u0443\u0433\u0438\u0445 \u0441\u0435\u0440\u0432\u0435\u0440\u043e\u0432 (\u0433\u043b\u043e\u0431\u0430\u043b\u044c\u043d\u043e\u0435 \u043f\u0440\u0438\u0433\u043b\u0430\u0448\u0435\u043d\u0438\u0435)"),
                                globalEnabled, onGlobalToggle, null, false, composer, 0, 24);
                        BasicText.basicText(LanguageRegistry.translate("\u0422\u043e\u043b\u044c\u043a\u043e \u043f\u043e\u043a\u0430 \u0438\u0434\u0451\u0442 \u0441\u043e\u0431\u044b\u0442\u0438\u0435 \u00ab\u0413\u043b\u043e\u0431\u0430\u043b\u044c\u043d\u043e\u0435 \u041f\u0440\u0438\u0433\u043b\u0430\u0448\u0435\u043d\u0438\u0435 \u0432 \u0410\u043b\u044c\u044f\u043d\u0441\u00bb. \u041f\u0440\u0438\u043d\u044f\u0442\u044b\u0439 \u0438\u0433\u0440\u043e\u043a \u043f\u0435\u0440\u0435\u043d\u043e\u0441\u0438\u0442 \u0437\u0430\u043c\u043e\u043a \u043d\u0430 \u0432\u0430\u0448 \u0441\u0435\u0440\u0432\u0435\u0440 \u0438 \u0432\u0441\u0442\u0443\u043f\u0430\u0435\u0442 \u0432 \u0430\u043b\u044c\u044f\u043d\u0441; \u043e\u0442\u043a\u043b\u043e\u043d\u0451\u043d\u043d\u044b\u0439 \u043d\u0435 \u0441\u043c\u043e\u0436\u0435\u0442 \u043f\u043e\u0434\u0430\u0442\u044c \u0437\u0430\u044f\u0432\u043a\u0443 \u0432 \u0432\u0430\u0448 \u0430\u043b\u044c\u044f\u043d\u0441 \u0434\u043e \u043a\u043e\u043d\u0446\u0430 \u0441\u043e\u0431\u044b\u0442\u0438\u044f."),
                                null, colorOnBackground, BotScreens.packFromInt(12), null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        // The integer 10 is placed as the single {0} argument of the translated
                        // template.
                        String fullAllianceNote = LanguageRegistry.format("\u0410\u043b\u044c\u044f\u043d\u0441 \u043f\u043e\u043b\u043e\u043d \u2014 \u0431\u043e\u0442 \u043d\u0435 \u043f\u0440\u0438\u043d\u0438\u043c\u0430\u0435\u0442 \u0438 \u043f\u0438\u0448\u0435\u0442 \u043e\u0431 \u044d\u0442\u043e\u043c \u0432 \u043b\u0435\u043d\u0442\u0443. \u0421\u043f\u0438\u0441\u043e\u043a \u0437\u0430\u044f\u0432\u043e\u043a \u0431\u043e\u0442 \u0441\u043f\u0440\u0430\u0448\u0438\u0432\u0430\u0435\u0442 \u0443 \u0438\u0433\u0440\u044b \u043d\u0435 \u0447\u0430\u0449\u0435 \u0440\u0430\u0437\u0430 \u0432 {0} \u043c\u0438\u043d, \u043a\u0430\u043a \u043f\u0440\u0438 \u043e\u0442\u043a\u0440\u044b\u0442\u0438\u0438 \u043e\u043a\u043d\u0430 \u0430\u043b\u044c\u044f\u043d\u0441\u0430; \u043d\u043e\u0432\u044b\u0435 \u0437\u0430\u044f\u0432\u043a\u0438, \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u0438\u0433\u0440\u0430 \u043f\u0440\u0438\u0441\u043b\u0430\u043b\u0430 \u0441\u0430\u043c\u0430, \u0440\u0435\u0448\u0430\u044e\u0442\u0441\u044f \u0441\u0440\u0430\u0437\u0443. \u0415\u0441\u043b\u0438 \u0430\u0432\u0442\u043e\u043f\u0440\u0438\u0451\u043c \u0441\u0442\u043e\u0438\u0442 \u0443 \u043d\u0435\u0441\u043a\u043e\u043b\u044c\u043a\u0438\u0445 \u043e\u0444\u0438\u0446\u0435\u0440\u043e\u0432, \u0437\u0430\u044f\u0432\u043a\u0443 \u0440\u0435\u0448\u0430\u0435\u0442 \u0442\u043e\u0442, \u043a\u0442\u043e \u0443\u0441\u043f\u0435\u043b \u043f\u0435\u0440\u0432\u044b\u043c, \u2014 \u0443 \u043e\u0441\u0442\u0430\u043b\u044c\u043d\u044b\u0445 \u043e\u043d\u0430 \u043f\u0440\u043e\u0441\u0442\u043e \u043f\u0440\u043e\u043f\u0430\u0434\u0430\u0435\u0442.",
                                10);
                        long noteSize = BotScreens.packFromInt(12);
                        // The last note uses the same spacing value in its modifier as the column.
                        BasicText.basicText(fullAllianceNote,
                                androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, spacing, 0.0F, 0.0F, 13),
                                colorOnBackground, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3120, 0, 131056);
                    }
                    return unit;
                }
        }
    }
}
