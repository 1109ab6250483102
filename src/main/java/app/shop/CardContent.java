/*
 * Renders one shop card inside a BoxWithConstraints. invoke works out a scale from the available
 * width and builds a full-width column of optional parts in a fixed order: a header row with a
 * countdown and a balance label, a tab row, a description, one block per section, a reward list
 * and a footer. Each part appears only when its data calls for it, such as a deadline above zero,
 * more than one tab, or non-empty text or list. Every group opened on the composer is closed in
 * reverse order, so adding or removing a branch means keeping its start and end calls paired.
 */
package app.shop;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.canvas.BlendFilters;
import app.canvas.ColorFilterPaint;
import app.canvas.ColorUtils;
import app.compose.font.FontWeight;
import app.compose.layout.Arrangement;
import app.compose.layout.ArrangementSpec;
import app.compose.layout.Box;
import app.compose.layout.BoxLayout;
import app.compose.layout.BoxWithConstraintsScope;
import app.compose.layout.ColumnLayout;
import app.compose.layout.FlowRowLayout;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.MeasurePolicy2;
import app.compose.layout.RowScope;
import app.compose.measure.BoxMeasurePolicy;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.shape.RoundedShapes;
import app.compose.style.LetterSpacing;
import app.compose.text.BasicText;
import app.compose.text.TextStyle;
import app.compose.ui.Alignment;
import app.compose.ui.Alignment3;
import app.compose.ui.Modifier2;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.compose.ui.VerticalAlignment2;
import app.core.TextMeasurer;
import app.farm.BorderModifiers;
import app.farm.BotScreens;
import app.farm.DrawerContent;
import app.farm.ModifierExtensions;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.game.SelectionCallback;
import app.persist.StateUtils;
import app.ui.AppTheme;
import app.ui.ComposeHelpers;
import app.ui.ThemeSettings;
import app.ui.Widgets;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MessageSink;

/**
 * Holds the values captured for one card. They are read only inside invoke, which the layout calls
 * with the constraints scope, the composer and an int of change flags.
 */
public final class CardContent implements TernaryFunction {
    public final List tabs;
    public final String description;
    public final List sections;
    public final List rewards;
    public final ShopAssets assets;
    public final BinaryFunction onRewardClick;
    public final String footer;
    public final long deadline;
    public final Function1 onTimerEnd;
    public final ActionTarget target;
    public final String title;
    public final long amount;
    public final int selectedTab;
    public final Function1 onTabSelected;
    public final boolean compact;
    public final Function1 onAction;

    public CardContent(List tabs, String description, List sections, List rewards, ShopAssets assets,
            BinaryFunction onRewardClick, String footer, long deadline, Function1 onTimerEnd, ActionTarget target,
            String title, long amount, int selectedTab, Function1 onTabSelected, boolean compact, Function1 onAction) {
        this.tabs = tabs;
        this.description = description;
        this.sections = sections;
        this.rewards = rewards;
        this.assets = assets;
        this.onRewardClick = onRewardClick;
        this.footer = footer;
        this.deadline = deadline;
        this.onTimerEnd = onTimerEnd;
        this.target = target;
        this.title = title;
        this.amount = amount;
        this.selectedTab = selectedTab;
        this.onTabSelected = onTabSelected;
        this.compact = compact;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        // Change flags from the caller. The bits under mask 6 say whether the scope argument is
        // known to have changed.
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the caller left the scope's change state unknown, ask the composer and record 4 for
        // changed or 2 for unchanged, so the skip test below has an answer.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // Skip the whole body and keep the previous output when the flags mark the input as
        // unchanged and the composer is allowed to skip; otherwise every node below is emitted
        // again.
        if ((iIntValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Scale grows with the available width divided by 1080 but never exceeds 0.5. A max
            // width of 360 gives about 0.333, while 540 or anything wider gives 0.5. Every size
            // below is a base number multiplied by this scale, sometimes with a floor.
            float scale = Math.min(0.5F, boxWithConstraintsScope.getMaxWidth() / 1080.0F);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 columnWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            MeasurePolicy2 columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
            // Emit the column node. The key hash and local map are read before the node starts,
            // then the node is created on first composition or reused later, and its measure
            // policy, locals, key hash and modifier are written in that order.
            int columnKey = composer.compoundKeyHash;
            CompositionContext columnLocals = composer.currentLocalMap();
            Modifier2 columnModifier = ModifierLayout.materialize(composer, columnWidth);
            ComposeNodeFactory.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            ComposerUtils.setNodeValue(composer, setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater setLocalMap = ComposeNodeKeys.SET_LOCAL_MAP;
            ComposerUtils.setNodeValue(composer, setLocalMap, columnLocals);
            ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids rewriting it on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                ComposeHelpers.updateCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeKeys.SET_MODIFIER;
            ComposerUtils.setNodeValue(composer, setModifier, columnModifier);
            Modifier2 headerWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            // Shared gap of 6, used by the header, the tab row, the section highlight, the section
            // body and the footer.
            float spacing = 6;
            Modifier2 headerPadding = androidx.compose.foundation.layout.a_2.j(headerWidth, 0.0F, 0.0F, 0.0F, spacing, 7);
            Alignment3 centerVertically = Alignment.CENTER_VERTICALLY;
            // Header row: children start at the left and are vertically centred. It holds a
            // weighted timer box followed by the balance label.
            MeasurePolicy headerPolicy = BoxLayout.rowMeasurePolicy(Arrangement.START, centerVertically, composer, 48);
            int headerKey = composer.compoundKeyHash;
            CompositionContext headerLocals = composer.currentLocalMap();
            Modifier2 headerModifier = ModifierLayout.materialize(composer, headerPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, setMeasurePolicy, headerPolicy);
            ComposerUtils.setNodeValue(composer, setLocalMap, headerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                ComposeHelpers.updateCompositeKeyHash(headerKey, composer, headerKey, setKeyHash);
            }
            ComposerUtils.setNodeValue(composer, setModifier, headerModifier);
            RowScope rowScope = RowScope.INSTANCE;
            // Weight 1 with fill makes the timer box take all the width the balance label leaves,
            // pushing the label to the end of the row even when no countdown is drawn.
            Modifier2 timerWeight = rowScope.weight(companion, 1.0F, true);
            VerticalAlignment2 topStart = Alignment.TOP_START;
            BoxMeasurePolicy timerPolicy = Box.boxMeasurePolicy(topStart, false);
            int timerKey = composer.compoundKeyHash;
            CompositionContext timerLocals = composer.currentLocalMap();
            Modifier2 timerModifier = ModifierLayout.materialize(composer, timerWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, setMeasurePolicy, timerPolicy);
            ComposerUtils.setNodeValue(composer, setLocalMap, timerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), timerKey)) {
                ComposeHelpers.updateCompositeKeyHash(timerKey, composer, timerKey, setKeyHash);
            }
            ComposerUtils.setNodeValue(composer, setModifier, timerModifier);
            // Replace group around the countdown, so the header's slots stay aligned whether or
            // not the countdown is present.
            composer.startReplaceGroup(1952400156);
            long deadline = this.deadline;
            EmptyMarker empty = ComposerEmpty.EMPTY;
            ShopAssets assets = this.assets;
            // Countdown header while a deadline is set
            if (deadline > 0L) {
                composer.startReplaceGroup(1952401331);
                // Remembered once per slot: a long state seeded with the current time in
                // milliseconds. Later recompositions get the same state back instead of a fresh
                // timestamp.
                Object clockState = composer.rememberedValue();
                if (clockState == empty) {
                    clockState = ComposerUtils.longStateOf(System.currentTimeMillis());
                    composer.updateRememberedValue(clockState);
                }
                MessageSink clock = (MessageSink) clockState;
                composer.end(false);
                Long deadlineKey = deadline;
                composer.startReplaceGroup(1952405033);
                // The ticker is also remembered once and holds the clock state it was built with,
                // so across recompositions it keeps referring to that same state.
                Object tickerState = composer.rememberedValue();
                if (tickerState == empty) {
                    tickerState = new ClockTicker(clock, null);
                    composer.updateRememberedValue(tickerState);
                }
                BinaryFunction ticker = (BinaryFunction) tickerState;
                composer.end(false);
                // Keyed on the deadline: the effect runs the ticker and restarts only when the
                // deadline value changes, not on each recomposition.
                ComposerUtils.launchedEffect(composer, ticker, deadlineKey);
                // Whole seconds left, truncated toward zero. A deadline 10,500 ms after the clock
                // gives 10; once the deadline has passed the value goes negative, so -1,500 ms
                // gives -1. BuildsPane receives this number along with onTimerEnd.
                long secondsLeft = (deadline - clock.getLongValue()) / 1000;
                Function1 onTimerEnd = this.onTimerEnd;
                // Card built from 51 × scale, which is 25.5 at scale 0.5.
                ShopUiKt.drawCard(51 * scale, null,
                        StateUtils.composableLambda(1949327907, new BuildsPane(assets, scale, secondsLeft, onTimerEnd), composer),
                        (G.r_2) composer, 384, 2);
            }
            // Closes the countdown replace group, then the timer box node.
            composer.end(false);
            composer.end(true);
            // Modifier built from 248 × scale, which is 124 at scale 0.5.
            Modifier2 titleWidth = androidx.compose.foundation.layout.c_2.p(companion, 248 * scale, 0.0F, 2);
            String title = this.title;
            ActionTarget target = this.target;
            long amount = this.amount;
            // Balance label card. target must be a ShopConfig at runtime, or this cast throws
            // ClassCastException.
            ShopUiKt.drawCard(67 * scale, titleWidth,
                    StateUtils.composableLambda(-561271870, new BalanceLabel(assets, (ShopConfig) target, title, amount, scale), composer),
                    (G.r_2) composer, 384, 0);
            // Closes the header row node.
            composer.end(true);
            composer.startReplaceGroup(639026354);
            List tabs = this.tabs;
            // A tab row appears only for two or more tabs; an empty or single-tab list shows none.
            if (tabs.size() > 1) {
                Modifier2 tabsPadding = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(companion, 1.0F),
                        0.0F, 0.0F, 0.0F, spacing, 7);
                // Tabs are spaced 4 apart and aligned to the top.
                MeasurePolicy tabsPolicy = BoxLayout.rowMeasurePolicy(Arrangement.spacedBy(4), Alignment.TOP, composer, 6);
                int tabsKey = composer.compoundKeyHash;
                CompositionContext tabsLocals = composer.currentLocalMap();
                Modifier2 tabsModifier = ModifierLayout.materialize(composer, tabsPadding);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.setNodeValue(composer, setMeasurePolicy, tabsPolicy);
                ComposerUtils.setNodeValue(composer, setLocalMap, tabsLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), tabsKey)) {
                    ComposeHelpers.updateCompositeKeyHash(tabsKey, composer, tabsKey, setKeyHash);
                }
                ComposerUtils.setNodeValue(composer, setModifier, tabsModifier);
                composer.startReplaceGroup(545858537);
                Iterator iterator = tabs.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // index turns negative only after an int overflow, and this throws rather than
                    // carry on with a wrong index.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String tab = (String) item;
                    boolean selected;
                    // A chip is selected only when its position equals selectedTab. An
                    // out-of-range selectedTab leaves every chip unselected.
                    if (index == selectedTab) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                    composer.startReplaceGroup(1952449837);
                    boolean selectedChanged = composer.changedBoolean(selected);
                    Function1 onTabSelected = this.onTabSelected;
                    // The click callback is rebuilt only when the selection flag, the
                    // onTabSelected function or the index changed, or when nothing is remembered
                    // yet. Otherwise the remembered callback is reused, which keeps the chip's
                    // inputs stable.
                    boolean invalid = selectedChanged | composer.changed(onTabSelected) | composer.changedInt(index);
                    Object clickState = composer.rememberedValue();
                    if (invalid || clickState == empty) {
                        clickState = new SelectionCallback(selected, (functional.UnaryFunction) onTabSelected, index, 2);
                        composer.updateRememberedValue(clickState);
                    }
                    Function0 onClick = (Function0) clickState;
                    composer.end(false);
                    // Each chip has weight 1, so all tabs split the row width equally; with three
                    // tabs each gets a third of the width left after the 4-unit gaps.
                    Widgets.tabChip(tab, selected, onClick, rowScope.weight(companion, 1.0F, true), false, null, null, composer, 0, 112);
                    index = nextIndex;
                }
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            composer.startReplaceGroup(639042724);
            String description = this.description;
            // The description is drawn only when it is non-empty, at sp(14) in the on-background
            // color.
            if (description.length() > 0) {
                long textColor = AppTheme.ColorOnBackground;
                long fontSize = BotScreens.sp(14);
                BasicText.text(description,
                        androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 8,
                        18), textColor, fontSize, null, null, null, 0L, null, new LetterSpacing(3), 0L, 0, false, 0, 0, null, null, composer,
                        3072, 0, 130544);
            }
            composer.end(false);
            // The Android context and one text measurer are fetched once and shared by every
            // section's action row.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            TextMeasurer textMeasurer = app.widgets.Widgets.rememberTextMeasurer(composer);
            composer.startReplaceGroup(639058805);
            // For each section: an optional title box, then a body box holding either the lock
            // message or the action row. sections must hold ShopGroup values, or the cast fails
            // while iterating.
            for (ShopGroup section : (List<ShopGroup>) sections) {
                composer.startReplaceGroup(639058026);
                int titleLength = section.title.length();
                boolean compact = this.compact;
                // Title box only for a non-empty title. Its size floor is max(24, 64 × scale), so
                // scale 0.5 gives 32 and scale 0.3 gives 24, with padding 4 when compact and 2
                // otherwise.
                if (titleLength > 0) {
                    Modifier2 sectionTitleSize = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(companion,
                            1.0F), 0.0F, compact ? (float) 4 : 2, 1), Math.max(24.0F, 64 * scale)).then(ShopUiKt.cardHighlight(spacing, compact));
                    BoxMeasurePolicy sectionTitlePolicy = Box.boxMeasurePolicy(Alignment.CENTER, false);
                    int sectionTitleKey = composer.compoundKeyHash;
                    CompositionContext sectionTitleLocals = composer.currentLocalMap();
                    Modifier2 sectionTitleModifier = ModifierLayout.materialize(composer, sectionTitleSize);
                    ComposeNodeFactory.COMPANION.getClass();
                    NodeConstructor sectionTitleConstructor = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(sectionTitleConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.setNodeValue(composer, ComposeNodeKeys.SET_MEASURE_POLICY, sectionTitlePolicy);
                    ComposerUtils.setNodeValue(composer, ComposeNodeKeys.SET_LOCAL_MAP, sectionTitleLocals);
                    ComposeNodeUpdater sectionTitleKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), sectionTitleKey)) {
                        ComposeHelpers.updateCompositeKeyHash(sectionTitleKey, composer, sectionTitleKey, sectionTitleKeyHash);
                    }
                    ComposerUtils.setNodeValue(composer, ComposeNodeKeys.SET_MODIFIER, sectionTitleModifier);
                    String sectionTitle = section.title;
                    // Heading size is max(12, 44 × scale): 22 at scale 0.5, and 12 once scale
                    // drops below about 0.273.
                    ShopUiKt.sectionHeading(Math.max(12.0F, 44 * scale), 3072, AppTheme.ColorPrimary, composer, sectionTitle);
                    composer.end(true);
                }
                // Closes the title replace group. This end runs even when no title box was
                // emitted, matching the start above.
                composer.end(false);
                Modifier2 bodyPadding = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(companion, 1.0F),
                        0.0F, 2, 0.0F, spacing, 5);
                // When body is set, the body gets a frame: a selected outline in compact mode,
                // otherwise a clip rounded by 8, a surface background and a 1-wide border in the
                // theme's border color.
                boolean highlighted = section.body;
                if (highlighted) {
                    if (compact) {
                        bodyPadding = ModifierExtensions.selectedOutline(bodyPadding, false, 10, 1);
                    } else {
                        float radius = 8;
                        Modifier2 clipped = ModifierExtensions.clip(bodyPadding, RoundedShapes.rounded(radius));
                        TextStyle textStyle = AppTheme.textStyle;
                        bodyPadding = BorderModifiers.border(androidx.compose.foundation.a_2.b(clipped, ThemeSettings.theme().surfaceColor, ColorUtils.RECTANGLE_SHAPE), 1, ThemeSettings.theme().borderColor,
                                RoundedShapes.rounded(radius));
                    }
                }
                // Body box, with its content starting at the top left.
                BoxMeasurePolicy bodyPolicy = Box.boxMeasurePolicy(topStart, false);
                int bodyKey = composer.compoundKeyHash;
                CompositionContext bodyLocals = composer.currentLocalMap();
                Modifier2 bodyModifier = ModifierLayout.materialize(composer, bodyPadding);
                ComposeNodeFactory.COMPANION.getClass();
                NodeConstructor bodyConstructor = ComposeNodeKeys.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(bodyConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater bodySetPolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                ComposerUtils.setNodeValue(composer, bodySetPolicy, bodyPolicy);
                ComposeNodeUpdater bodySetLocals = ComposeNodeKeys.SET_LOCAL_MAP;
                ComposerUtils.setNodeValue(composer, bodySetLocals, bodyLocals);
                ComposeNodeUpdater bodySetKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bodyKey)) {
                    ComposeHelpers.updateCompositeKeyHash(bodyKey, composer, bodyKey, bodySetKeyHash);
                }
                ComposeNodeUpdater bodySetModifier = ComposeNodeKeys.SET_MODIFIER;
                ComposerUtils.setNodeValue(composer, bodySetModifier, bodyModifier);
                // Locked sections show a lock icon and message instead of the actions
                if (section.locked) {
                    composer.startReplaceGroup(397864486);
                    Modifier2 lockedWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                    float lockPadding = 10;
                    Modifier2 lockedPadding = androidx.compose.foundation.layout.a_2.f(lockedWidth, lockPadding);
                    MeasurePolicy lockedPolicy = BoxLayout.rowMeasurePolicy(Arrangement.CENTER, centerVertically, composer, 54);
                    int lockedKey = composer.compoundKeyHash;
                    CompositionContext lockedLocals = composer.currentLocalMap();
                    Modifier2 lockedModifier = ModifierLayout.materialize(composer, lockedPadding);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(bodyConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.setNodeValue(composer, bodySetPolicy, lockedPolicy);
                    ComposerUtils.setNodeValue(composer, bodySetLocals, lockedLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), lockedKey)) {
                        ComposeHelpers.updateCompositeKeyHash(lockedKey, composer, lockedKey, bodySetKeyHash);
                    }
                    ComposerUtils.setNodeValue(composer, bodySetModifier, lockedModifier);
                    Z.g_2 lockIcon = assets.getSprite("UI_Icon_Common_LockWhite");
                    composer.startReplaceGroup(1529995726);
                    // A missing sprite skips the icon but keeps the message.
                    if (lockIcon != null) {
                        // Icon size is 68 × scale by 92 × scale, which is 34 by 46 at scale 0.5.
                        Modifier2 iconSize = androidx.compose.foundation.layout.c_2.l(companion, 68 * scale, 92 * scale);
                        long tint = AppTheme.ColorOnBackground;
                        ColorFilter filter;
                        // On API 29 and above the tint filter comes from BlendFilters. Older
                        // versions build a PorterDuffColorFilter from the ARGB form of the same
                        // tint and the mode mapped from the same code 13, so both paths apply the
                        // on-background color.
                        if (Build.VERSION.SDK_INT >= 29) {
                            filter = BlendFilters.INSTANCE.create(tint, 13);
                        } else {
                            int argb = ColorUtils.toArgb(tint);
                            PorterDuff.Mode mode = ColorUtils.toPorterDuffMode(13);
                            filter = new PorterDuffColorFilter(argb, mode);
                        }
                        DrawerContent.image(lockIcon, null, iconSize, null, null, 0.0F, new ColorFilterPaint(tint, 13, filter), 0, composer, 48, 184);
                    }
                    composer.end(false);
                    String lockMessage = section.lockText;
                    long messageColor = AppTheme.ColorOnBackground;
                    long messageSize = BotScreens.sp(12);
                    BasicText.text(lockMessage, androidx.compose.foundation.layout.a_2.j(companion, lockPadding, 0.0F, 0.0F, 0.0F, 14), messageColor, messageSize, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    // Closes the locked row node, then the locked replace group.
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(398541247);
                    // Actions are centred in a flow row, with padding 4 only for framed bodies.
                    // ShopRowList builds the items from the section, assets, text measurer, scale,
                    // onAction and context.
                    Modifier2 actionsPadding = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(companion,
                            1.0F), 0.0F, highlighted ? (float) 4 : 0, 1);
                    ArrangementSpec center = Arrangement.CENTER;
                    Function1 onAction = this.onAction;
                    FlowRowLayout.flowRow(actionsPadding, center, null, 0, 0, null,
                            StateUtils.composableLambda(1764898774, new ShopRowList(section, assets, (androidx.compose.ui.text.TextMeasurer) textMeasurer, scale, onAction, context), composer),
                            composer, 1572912, 60);
                    composer.end(false);
                }
                // Closes this section's body box node.
                composer.end(true);
            }
            composer.end(false);
            composer.startReplaceGroup(639130545);
            List rewards = this.rewards;
            // Reward list only when there is at least one reward; onRewardClick is passed through
            // to it.
            if (!rewards.isEmpty()) {
                ShopUiKt.rewardList(assets, rewards, onRewardClick, composer, 0);
            }
            composer.end(false);
            composer.startReplaceGroup(639133041);
            String footer = this.footer;
            if (footer.length() > 0) {
                long footerColor = AppTheme.ColorOnBackground;
                // Footer size is max(11, 36 × scale): 18 at scale 0.5, and 11 once scale falls
                // below about 0.306.
                long footerSize = BotScreens.textUnit(Math.max(11.0F, 36 * scale), 4294967296L);
                FontWeight weight = FontWeight.MEDIUM;
                BasicText.text(footer,
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(companion, 1.0F),
                        0.0F, spacing, 0.0F, 0.0F, 13), footerColor, footerSize, null, weight, null, 0L, null, new LetterSpacing(3), 0L, 0, false, 0, 0,
                        null, null, composer, 196656, 0, 130512);
            }
            composer.end(false);
            // Closes the outer column node.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
