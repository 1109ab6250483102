/*
 * Draws two kinds of game UI from one three-argument function object, and the constructor picks
 * which. Variant 0 works inside a box-with-constraints scope. It places one clickable marker per
 * boss kind at a position taken from fixed factor pairs, colours it by the boss state, gives the
 * current goal a thicker border, and then draws an optional castle icon. Any other variant fills a
 * dialog column with text lines about a mithril field tile and up to five hero icons. Both paths
 * emit layout nodes by hand on the Composer, and timestamp is the clock behind every time-based
 * text.
 */
package app.esb;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import material.BasicText;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.MutableState;

import app.ui.AppTheme;
import app.ui.ComposeUtils;

import app.roster.StateSetter;

import app.farm.AppUtils;
import app.farm.BotScreens;
import app.farm.ColumnScope;
import app.farm.FarmRules;
import app.farm.ModifierUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.BoxLayout;
import app.compose.layout.BoxWithConstraintsScope;
import app.compose.layout.ColumnContentScope;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.MeasurePolicy;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import dimension.Dp;
import font.FontWeight;
import app.functional.Function0;
import app.functional.TernaryFunction;
import app.canvas.ColorValue;
import app.resources.LanguageRegistry;
import measure.LayoutMeasurePolicy;
import app.mithril.MithrilFieldTile;
import app.mithril.MithrilScreenKt;
import app.mithril.SquadComponents;
import node.ComposeNodeFactory;
import node.ComposeNodeKeys;
import node.ComposeNodeUpdater;
import node.NodeConstructor;
import shape.CornerShape;
import shape.Shapes;
import strings.Strings;
import style.LetterSpacing;
import text.StringUtils;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierLayout;
import app.kvk.CharacterResetDialogKt;

/**
 * The Composer calls invoke with a scope, the Composer itself and a Number of change flags. All
 * per-instance inputs live in the final fields, so one instance always renders the same variant.
 */
public final class WorldMapRenderer implements TernaryFunction {

    /**
     * Selects the body that invoke runs. The constructors only ever set 0 (map markers) or 1 (tile
     * dialog), and any value other than 0 goes to the dialog branch.
     */
    public final int variant;

    /**
     * Holds a different type for each variant: a MutableState of EsbData for markers, or a
     * MithrilFieldTile for the dialog. invoke casts it without checking, so a mismatch fails with
     * ClassCastException.
     */
    public final Object data;
    public final Object source;
    public final long timestamp;

    /**
     * Map-marker variant: data must be a MutableState holding an EsbData, and source the
     * MutableState that each StateSetter receives when a marker is clicked.
     */
    public WorldMapRenderer(MutableState marchState, MutableState setterState, long timestamp) {
        this.variant = 0;
        data = marchState;
        source = setterState;
        this.timestamp = timestamp;
    }

    /**
     * Tile-dialog variant: data is the MithrilFieldTile shown and source is the File handed to
     * SquadComponents.drawIcon for hero icons; timestamp is the "now" used for remaining-time,
     * progress and ×2 checks.
     */
    public WorldMapRenderer(MithrilFieldTile tile, long timestamp, File iconFile) {
        this.variant = 1;
        data = tile;
        this.timestamp = timestamp;
        source = iconFile;
    }

    /**
     * x0 must be the variant's scope type, x1 the Composer and x2 a Number of change flags. The
     * result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object x0, Object x1, Object x2) {
        final kotlin.Unit unit = Unit.INSTANCE;
        final Object source = this.source;
        final Object data = this.data;
        switch (this.variant) {
            case 0: {
                    BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) x0;
                    Composer $composer = (Composer) x1;
                    int $changed = ((Number) x2).intValue();
                    Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    // When the caller's flags carry no verdict for the scope (masked bits zero),
                    // ask the composer whether the scope changed and OR in 4 if it did or 2 if
                    // not. Otherwise keep the caller's flags as they are.
                    int $dirty = ($changed & 6) == 0 ? $changed | ($composer.changed($this$BoxWithConstraints) ? 4 : 2) : $changed;
                    // If the flags show nothing changed and the composer is allowed to skip, jump
                    // past this group and emit nothing. The markers and the castle keep whatever
                    // was composed last time.
                    if ((($dirty & 0x13) == 18) && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                        return unit;
                    }
                    // Every coordinate and size below is derived from this one constraint.
                    // Vertical positions are scaled by the width too, so the marker layout treats
                    // the map as square.
                    float mapWidth = $this$BoxWithConstraints.getMaxWidth();
                    // minComparable is passed 29% of the map width and 130 as Dp values. With
                    // mapWidth 400 the first argument is 0.29 × 400 = 116.
                    float barWidth = ((Dp) CharacterResetDialogKt.minComparable(new Dp(0.29f * mapWidth), new Dp(130))).value;
                    float barHeight = 118;
                    // Wraps the whole marker loop in one replaceable group, closed at the
                    // endGroup(false) after the loop. This keeps the group structure stable when
                    // the number of kinds changes.
                    $composer.startReplaceableGroup(731463200);
                    // One marker is emitted per entry of EsbUtils.kinds, in that list's order.
                    // Duplicates would produce duplicate markers, each with its own remembered
                    // click handler.
                    Iterator iterator$iv = EsbUtils.kinds.iterator();
                    while (iterator$iv.hasNext()) {
                        Object element$iv = iterator$iv.next();
                        String kind = (String) element$iv;
                        Intrinsics.checkNotNullParameter(kind, "kind");
                        // Map position factors for each boss kind; unknown kinds sit in the middle
                        Pair $dstr$firstFactor$secondFactor;
                        // A string switch: the hash picks a case and equals confirms it. A
                        // different string that happens to share a hash falls back to the default
                        // pair, just like an unlisted kind.
                        switch (kind.hashCode()) {
                            case -982749432: {
                                    if (kind.equals("poison")) {
                                        $dstr$firstFactor$secondFactor = new Pair(990, 990);
                                    } else {
                                        $dstr$firstFactor$secondFactor = new Pair(630, 630);
                                    }
                                    break;
                                }
                            case 96278602: {
                                    if (kind.equals("earth")) {
                                        $dstr$firstFactor$secondFactor = new Pair(270, 990);
                                    } else {
                                        $dstr$firstFactor$secondFactor = new Pair(630, 630);
                                    }
                                    break;
                                }
                            case 104075: {
                                    if (kind.equals("ice")) {
                                        $dstr$firstFactor$secondFactor = new Pair(990, 270);
                                    } else {
                                        $dstr$firstFactor$secondFactor = new Pair(630, 630);
                                    }
                                    break;
                                }
                            case 3143222: {
                                    if (kind.equals("fire")) {
                                        $dstr$firstFactor$secondFactor = new Pair(270, 270);
                                    } else {
                                        $dstr$firstFactor$secondFactor = new Pair(630, 630);
                                    }
                                    break;
                                }
                            default: {
                                    $dstr$firstFactor$secondFactor = new Pair(630, 630);
                                    break;
                                }
                        }
                        Pair label = $dstr$firstFactor$secondFactor;
                        int firstFactor = ((Number) label.getFirst()).intValue();
                        int secondFactor = ((Number) label.getSecond()).intValue();
                        // Looks the boss up by kind in the current EsbData. A missing entry gives
                        // null, which later yields the unspecified background and the "—" status.
                        BossState boss = (BossState) ((EsbData) ((MutableState) data).getValue()).bosses.get(kind);
                        float targetX = EsbUtils.progressFraction(firstFactor);
                        float targetY = EsbUtils.progressFraction(secondFactor);
                        // maxFloat against 0 guards against a negative width, and the result is
                        // used as the upper bound for both the size and the offset clamps.
                        float maxFloatWidth = CharacterResetDialogKt.maxFloat(mapWidth, 0.0F);
                        float width = CharacterResetDialogKt.coerceInFloat(barWidth, 0.0F, maxFloatWidth);
                        float height = CharacterResetDialogKt.coerceInFloat(barHeight, 0.0F, maxFloatWidth);
                        // Centres the marker on the target point and then bounds it between 0 and
                        // mapWidth − width. For example, with mapWidth 400, width 116 and targetX
                        // 0.5: 200 − 58 = 142, inside the 0..284 range.
                        float offsetX = CharacterResetDialogKt.coerceInFloat(targetX * maxFloatWidth - width / 2, 0.0F, maxFloatWidth - width);
                        // Same centring as X, but it uses the height and, again, the map width as
                        // the span. With barHeight 118 on a 400-wide map the bound is 0..282.
                        float offsetY = CharacterResetDialogKt.coerceInFloat(targetY * maxFloatWidth - height / 2, 0.0F, maxFloatWidth - height);
                        // The goal marker is the kind that equals EsbData.goal. It gets a border 3
                        // wide in panelColor instead of 1.5 in the state colour.
                        boolean goal = Intrinsics.areEqual(((EsbData) ((MutableState) data).getValue()).goal, kind);
                        String valueOf = boss != null ? boss.state : null;
                        Pair colors;
                        // Picks the (background, border) pair from the boss state. No boss or
                        // state gives an unspecified background with the rage colour, "living" and
                        // "reviving" each get their own pair, and any other non-null state gets
                        // the warning/success pair.
                        if (valueOf == null) {
                            long j = ColorValue.Unspecified;
                            ColorValue colorValue = new ColorValue(j);
                            j = BossFightScreenKt.bossRageColor;
                            colors = new Pair(colorValue, new ColorValue(j));
                        } else if (valueOf.equals("living")) {
                            long j = BossFightScreenKt.bossArmorColor;
                            ColorValue colorValue = new ColorValue(j);
                            j = BossFightScreenKt.titanTextColor;
                            colors = new Pair(colorValue, new ColorValue(j));
                        } else if (valueOf.equals("reviving")) {
                            long j = BossFightScreenKt.allyTextColor;
                            ColorValue colorValue = new ColorValue(j);
                            j = BossFightScreenKt.hintTextColor;
                            colors = new Pair(colorValue, new ColorValue(j));
                        } else {
                            long j = BossFightScreenKt.warningColor;
                            ColorValue colorValue = new ColorValue(j);
                            j = BossFightScreenKt.successColor;
                            colors = new Pair(colorValue, new ColorValue(j));
                        }
                        Pair $dstr$bg$border = colors;
                        long bg = ((ColorValue) $dstr$bg$border.getFirst()).value;
                        long border = ((ColorValue) $dstr$bg$border.getSecond()).value;
                        CornerShape shape = Shapes.rounded(10);
                        // The modifier chain applies the offset, then the size, then the
                        // background, then the border, all sharing the same 10-rounded shape.
                        Modifier markerModifier = ModifierUtils.borderWithColor(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.c(ModifierCompanion.INSTANCE, offsetX, offsetY), width, height), bg, shape), goal ? 3 : 1.5f, goal ? BossFightScreenKt.panelColor : border, shape);
                        // Remembers the click handler per marker. It is rebuilt only on first
                        // composition (the ComposerEmpty sentinel) or when kind changes, so
                        // recompositions reuse the same StateSetter bound to source.
                        $composer.startReplaceableGroup(2102503032);
                        boolean kindChanged = $composer.changed(kind);
                        Object cursor$iv$iv = $composer.rememberedValue();
                        if (kindChanged || cursor$iv$iv == ComposerEmpty.INSTANCE) {
                            Object value$iv = new StateSetter(kind, (G.g0_2) source, 1);
                            $composer.updateRememberedValue(value$iv);
                            cursor$iv$iv = value$iv;
                        }
                        $composer.endGroup(false);
                        // Adds the click behaviour with the remembered handler, then a further
                        // modifier, on top of the bordered marker.
                        Modifier markerModifier2 = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.f(markerModifier, false, null, null, (Function0) cursor$iv$iv, 7), 4, 2);
                        // Each marker is a column with children stacked from the top and centred
                        // horizontally.
                        ColumnMeasurePolicy measurePolicy$iv = ColumnLayout.rememberColumnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, $composer, 54);
                        int compoundKeyHash$iv = $composer.compoundKeyHash;
                        CompositionContext currentCompositeKeyHash$iv = $composer.getCurrentCompositionLocalMap();
                        Modifier matericalizedModifier$iv = ModifierLayout.materialize($composer, markerModifier2);
                        ComposeNodeFactory.Companion.getClass();
                        NodeConstructor factory$iv$iv = ComposeNodeKeys.Constructor;
                        // Emits the column node by hand. It is created when the composer is
                        // inserting and reused otherwise. Measure policy, locals, compound key and
                        // modifier are then written before any children, and the node closes at
                        // endGroup(true) after the status text.
                        $composer.startNode();
                        if ($composer.inserting) {
                            $composer.createNode(factory$iv$iv);
                        } else {
                            $composer.useNode();
                        }
                        ComposerUtils.set($composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicy$iv);
                        ComposerUtils.set($composer, ComposeNodeKeys.SetCompositionContext, currentCompositeKeyHash$iv);
                        ComposeNodeUpdater block$iv$iv = ComposeNodeKeys.Updater;
                        // The compound key hash is written to the node only when inserting or when
                        // the remembered value differs, which avoids rewriting it on every
                        // recomposition.
                        if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash$iv)) {
                            ComposeUtils.startNodeGroup(compoundKeyHash$iv, $composer, compoundKeyHash$iv, block$iv$iv);
                        }
                        ComposerUtils.set($composer, ComposeNodeKeys.SetModifier, matericalizedModifier$iv);
                        // The children in order are the element icon for the kind, the bold title
                        // and the status line. Each text is small, letter-spaced and capped at 2
                        // lines.
                        ColumnScope.ElementIcon("esb", BossFightScreenKt.elementToId(kind), "", EsbUtils.titleForKind(kind), 62, false, 0.0F, $composer, 24966, 96);
                        BasicText.Text(EsbUtils.titleForKind(kind), null, AppTheme.ColorPrimary, BotScreens.packFromInt(11), null, FontWeight.Bold, null, 0L, null, new LetterSpacing(3), 0L, 2, false, 1, 0, null, null, $composer, 200064, 3120, 120274);
                        String status;
                        // statusText is given the level, the rebirth time, the renderer's
                        // timestamp and the state. A null result, or no boss at all, shows "—".
                        if (boss != null) {
                            status = EsbUtils.statusText(boss.level, boss.rebirthTs, timestamp, boss.state);
                            if (status == null) {
                                status = "—";
                            }
                        } else {
                            status = "—";
                        }
                        BasicText.Text(status, null, AppTheme.ColorPrimary, BotScreens.packFromInt(11), null, null, null, 0L, null, new LetterSpacing(3), 0L, 2, false, 1, 0, null, null, $composer, 3456, 3120, 120306);
                        $composer.endGroup(true);
                    }
                    $composer.endGroup(false);
                    // The castle is optional. Without it the function returns right after the
                    // markers, so no castle node is emitted.
                    Pair castle = ((EsbData) ((MutableState) data).getValue()).castle;
                    if (castle == null) {
                        return unit;
                    }
                    double castleWidth = ((Number) castle.getFirst()).doubleValue();
                    double castleHeight = ((Number) castle.getSecond()).doubleValue();
                    // Unlike the markers, the castle position is not clamped. For example, a
                    // fraction of 0.5 on a 400-wide map gives 200, and the −12 below centres the
                    // 24-unit icon at offset 188.
                    float castleX = EsbUtils.progressFraction(castleWidth) * mapWidth;
                    float castleY = EsbUtils.progressFraction(castleHeight) * mapWidth;
                    Modifier iconModifier = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.c(ModifierCompanion.INSTANCE, castleX - 12, castleY - 12), 24.0F);
                    // The castle box gets a panel-coloured background and a border 2 wide with an
                    // unspecified colour, both with 3-rounded corners.
                    Modifier markerModifier3 = ModifierUtils.borderWithColor(androidx.compose.foundation.a_2.b(iconModifier, BossFightScreenKt.panelColor, Shapes.rounded(3.0F)), 2, ColorValue.Unspecified, Shapes.rounded(3.0F));
                    Alignment contentAlignment$iv$iv = Alignment.Center;
                    boolean propagateMinConstraints$iv$iv = false;
                    // A box centring its single child, emitted with the same node-creation
                    // sequence as the markers and closed by endGroup(true) after the icon.
                    LayoutMeasurePolicy measurePolicy$iv$iv = Box.rememberBoxMeasurePolicy(contentAlignment$iv$iv, propagateMinConstraints$iv$iv);
                    int compoundKeyHash$iv$iv = $composer.compoundKeyHash;
                    CompositionContext currentCompositeKeyHash$iv$iv = $composer.getCurrentCompositionLocalMap();
                    Modifier matericalizedModifier$iv$iv = ModifierLayout.materialize($composer, markerModifier3);
                    ComposeNodeFactory.Companion.getClass();
                    NodeConstructor factory$iv$iv$iv = ComposeNodeKeys.Constructor;
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory$iv$iv$iv);
                    } else {
                        $composer.useNode();
                    }
                    ComposerUtils.set($composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicy$iv$iv);
                    ComposerUtils.set($composer, ComposeNodeKeys.SetCompositionContext, currentCompositeKeyHash$iv$iv);
                    ComposeNodeUpdater block$iv$iv$iv = ComposeNodeKeys.Updater;
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash$iv$iv)) {
                        ComposeUtils.startNodeGroup(compoundKeyHash$iv$iv, $composer, compoundKeyHash$iv$iv, block$iv$iv$iv);
                    }
                    ComposerUtils.set($composer, ComposeNodeKeys.SetModifier, matericalizedModifier$iv$iv);
                    ColumnScope.ElementIcon("map", "", "icon_worldmap_mapcity", "", 24, false, 0.0F, $composer, 28086, 96);
                    $composer.endGroup(true);
                    return unit;
                }
            default: {
                ColumnContentScope $this$KgDialog = (ColumnContentScope) x0;
                Composer $composer = (Composer) x1;
                // Here the caller's flags are used directly as the dirty flags, with no
                // composer.changed query for the scope.
                int $dirty = ((Number) x2).intValue();
                Intrinsics.checkNotNullParameter($this$KgDialog, "$this$KgDialog");
                final Object resources = source;
                // The dialog is built unless the flags say unchanged and the composer can skip. In
                // that case the else branch skips to the group end.
                if (($dirty & 0x11) != 16 || !$composer.getSkipping()) {
                    // Collects the dialog lines in order. They are turned into a List only after
                    // every condition has been checked.
                    J1.c_2 rawLines = AppUtils.newBuilder();
                    final MithrilFieldTile tile = (MithrilFieldTile) data;
                    // A free tile shows just one translated line. Every other line, including the
                    // ×2 line, belongs to an occupied tile.
                    if (tile.free) {
                        rawLines.add(LanguageRegistry.translate("свободно"));
                    } else {
                        String suffix = "";
                        String status = MithrilScreenKt.tileLabel(tile);
                        // A union tag in brackets is appended only for other players' tiles with a
                        // non-empty union. For example, label "X" with union "AB" gives "X [AB]".
                        if (tile.self || StringUtils.isEmpty(tile.union)) {
                            suffix = "";
                        } else {
                            suffix = Strings.concat(" [", tile.union, "]");
                        }
                        rawLines.add(status + suffix);
                        // The server line is shown only for tiles that are not your own and have a
                        // positive server number.
                        if (!tile.self && tile.server > 0) {
                            rawLines.add(LanguageRegistry.format("сервер {0}", Integer.valueOf(tile.server)));
                        }
                        if (tile.sameUnion) {
                            rawLines.add(LanguageRegistry.translate("свои"));
                        }
                        if (tile.beatUs) {
                            rawLines.add(LanguageRegistry.translate("сбил ваш отряд"));
                        }
                        // Power is shown only when positive, in the short number form from
                        // FarmRules.
                        if (tile.power > 0) {
                            rawLines.add(LanguageRegistry.format("Мощь отряда: {0}", FarmRules.formatShortNumber(tile.power)));
                        }
                        final long time = timestamp;
                        // The gathering details appear only when a start time is recorded.
                        // SimpleDateFormat uses the JVM default time zone, and Locale.ROOT keeps
                        // the digits stable.
                        if (tile.startTsMs > 0) {
                            rawLines.add(LanguageRegistry.format("Начало добычи: {0}", new SimpleDateFormat("dd.MM HH:mm", Locale.ROOT).format(new Date(tile.startTsMs))));
                            if (tile.startTsMs > 0) {
                                // Remaining time in ms is gatherTimeS × 1000 + startTsMs − now.
                                // For example, 3600 s started 1 000 000 ms before now leaves 2 600
                                // 000 ms. A past end gives a negative value to formatDuration.
                                suffix = LanguageRegistry.format("до конца сбора {0}", MithrilScreenKt.formatDuration(tile.gatherTimeS * 1000L + tile.startTsMs - time));
                            } else {
                                suffix = "";
                            }
                            rawLines.add(suffix);
                            // tileProgress is treated as a percentage of gatherAmount and rounded.
                            // For example, 25 × 12000 / 100 = 3000. "%,d" with Locale.ROOT groups
                            // digits with commas, which are then swapped for spaces, so 12000
                            // prints as "12 000".
                            rawLines.add(LanguageRegistry.format("добыто ≈ {0} / {1}", String.format(Locale.ROOT, "%,d", Arrays.copyOf(new Object[] { Math.round(MithrilScreenKt.tileProgress(tile, time) * tile.gatherAmount / 100.0) }, 1)).replace(',', ' '), String.format(Locale.ROOT, "%,d", Arrays.copyOf(new Object[] { tile.gatherAmount }, 1)).replace(',', ' ')));
                        }
                        // The ×2 line appears only while doubleUntilMs is still after the
                        // renderer's timestamp, and shows that end as a time of day.
                        if (!tile.free && tile.doubleUntilMs > time) {
                            rawLines.add(LanguageRegistry.format("×2 до {0}", new SimpleDateFormat("HH:mm", Locale.ROOT).format(new Date(tile.doubleUntilMs))));
                        }
                    }
                    List lines = AppUtils.finishOrDefault(rawLines);
                    // One text per line, size 14, inside a replaceable group. This lets the number
                    // of lines change between recompositions without mixing up their slots.
                    $composer.startReplaceableGroup(-830366285);
                    ListIterator linesIterator = lines.listIterator(0);
                    while (linesIterator.hasNext()) {
                        String text = (String) linesIterator.next();
                        BasicText.Text(text, androidx.compose.foundation.layout.a_2.h(ModifierCompanion.INSTANCE, 0.0F, 2, 1), AppTheme.ColorPrimary, BotScreens.packFromInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3120, 0, 131056);
                    }
                    $composer.endGroup(false);
                    // The heroes section, with its header and icon row, is skipped entirely when
                    // the tile has no heroes.
                    if (!tile.heroes.isEmpty()) {
                        BasicText.Text(LanguageRegistry.translate("Герои отряда"), androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, 0.0F, 8, 0.0F, 4, 5), AppTheme.ColorOnBackground, BotScreens.packFromInt(13), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199728, 0, 131024);
                        // A row with 6-unit gaps and vertically centred children. It is emitted
                        // with the usual node sequence and closed by the second endGroup(true)
                        // after the icons.
                        MeasurePolicy measurePolicy$iv$iv = BoxLayout.rememberRowMeasurePolicy(Arrangement.spacedBy(6.0F), Alignment.CenterVertically, $composer, 6);
                        int compoundKeyHash$iv$iv = $composer.compoundKeyHash;
                        CompositionContext currentCompositeKeyHash$iv$iv = $composer.getCurrentCompositionLocalMap();
                        Modifier modifier$iv$iv = ModifierLayout.materialize($composer, ModifierCompanion.INSTANCE);
                        ComposeNodeFactory.Companion.getClass();
                        NodeConstructor factory$iv$iv = ComposeNodeKeys.Constructor;
                        $composer.startNode();
                        if ($composer.inserting) {
                            $composer.createNode(factory$iv$iv);
                        } else {
                            $composer.useNode();
                        }
                        ComposerUtils.set($composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicy$iv$iv);
                        ComposerUtils.set($composer, ComposeNodeKeys.SetCompositionContext, currentCompositeKeyHash$iv$iv);
                        ComposeNodeUpdater block$iv$iv = ComposeNodeKeys.Updater;
                        if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash$iv$iv)) {
                            ComposeUtils.startNodeGroup(compoundKeyHash$iv$iv, $composer, compoundKeyHash$iv$iv, block$iv$iv);
                        }
                        ComposerUtils.set($composer, ComposeNodeKeys.SetModifier, modifier$iv$iv);
                        $composer.startReplaceableGroup(1244379018);
                        // Only the first five hero ids are drawn, and any extra heroes are
                        // silently dropped. Each icon sits in a 40-unit box with 6-rounded
                        // clipping.
                        for (Iterator it = CollectionsKt.take(tile.heroes, 5).iterator(); it.hasNext(); ) {
                            int hid = ((Number) it.next()).intValue();
                            Modifier markerModifier4 = AppUtils.clip(androidx.compose.foundation.layout.c_2.k(ModifierCompanion.INSTANCE, 40.0F), Shapes.rounded(6.0F));
                            LayoutMeasurePolicy measurePolicy$iv$iv$1 = Box.rememberBoxMeasurePolicy(Alignment.Center, false);
                            int compoundKeyHash$iv$iv$1 = $composer.compoundKeyHash;
                            CompositionContext currentCompositeKeyHash$iv$iv$1 = $composer.getCurrentCompositionLocalMap();
                            Modifier matericalizedModifier$iv$iv$iv$1 = ModifierLayout.materialize($composer, markerModifier4);
                            ComposeNodeFactory.Companion.getClass();
                            NodeConstructor factory$iv$iv$iv$1 = ComposeNodeKeys.Constructor;
                            $composer.startNode();
                            if ($composer.inserting) {
                                $composer.createNode(factory$iv$iv$iv$1);
                            } else {
                                $composer.useNode();
                            }
                            ComposerUtils.set($composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicy$iv$iv$1);
                            ComposerUtils.set($composer, ComposeNodeKeys.SetCompositionContext, currentCompositeKeyHash$iv$iv$1);
                            ComposeNodeUpdater block$iv$iv$1 = ComposeNodeKeys.Updater;
                            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash$iv$iv$1)) {
                                ComposeUtils.startNodeGroup(compoundKeyHash$iv$iv$1, $composer, compoundKeyHash$iv$iv$1, block$iv$iv$1);
                            }
                            ComposerUtils.set($composer, ComposeNodeKeys.SetModifier, matericalizedModifier$iv$iv$iv$1);
                            // The hero icon is drawn from the File given to the constructor and
                            // the hero id, at size 40.
                            SquadComponents.drawIcon((File) resources, hid, 40.0F, null, 0.0, $composer, 384, 24);
                            $composer.endGroup(true);
                        }
                        // Closes the replaceable group around the hero loop. The following
                        // endGroup(true) closes the row node, and both must stay in this order to
                        // keep the groups balanced.
                        $composer.endGroup(false);
                        $composer.endGroup(true);
                    }
                } else {
                    // Nothing changed, so the composer reuses the previously emitted dialog
                    // content and the tile is not read at all.
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
