/*
 * Draws a resource-field screen with the Compose runtime. drawStatusPanel turns a MithrilStatus
 * into a sorted list of pages. It adds synthetic pages for sitting squads that hold no tile on a
 * shown page, builds one text line per squad, and opens drawSquadCard for the tile stored in its
 * remembered selection state. drawPage lays out one page: a sized box with a background, a header,
 * optional status rows, and three stacked passes over up to six tiles (drawOreMarker, then
 * drawUnitMarker, then drawPowerBar). Tile rectangles come from MithrilScreenKt.computeSlotRect
 * and are placed by boundsModifier, and sprites come from composableListOf, which seeds state from
 * SpriteCache and loads through an effect. Every drawing method packs per-parameter change bits
 * into $changed and a dirty copy to decide whether it may skip.
 */
package app.mithril;

import app.farm2.StateResetAction;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import cards.SquadCardRestart;

import app.ui2.BotUiHelpers;

import collections.CollectionUtils;

import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.DialogButtonContent;
import app.ui.ThemeSettings;

import corners.CornerShape;
import corners.CornerShapes;
import corners.PercentCorner;

import font.TextWeight;

import formatters.PowerFormatter;

import app.functional.Function0;
import app.functional.Function1;
import kotlin.jvm.functions.Function2;

import app.canvas.ColorUtils;
import graphics.Colors;
import graphics.SpriteImage;
import graphics.TextShadow;

import app.resources.LanguageRegistry;


import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import lambdas.ComposableLambdas;

import layout.Boxes;
import layout.ConstrainedBoxes;

import lists.ValueList;

import material.Texts;

import measure.ContentScales;
import measure.LayoutPolicy;
import measure.ScaleMode;

import node.ComposeNodeKeys;
import node.ComposeNodeUpdater;
import node.NodeConstructor;

import panels.SquadCardContent;
import panels.StatusPanelContent;


import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.RecomposeScope;

import shapes.OutlineShape;

import text.StringUtils;


import kotlin.Pair;

import ui.Alignment;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.PresetAlignment;

import uikit.BorderModifiers;
import uikit.ClipModifiers;
import uikit.Images;
import uikit.TextUnits;

import widgets.WidgetUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Every member is static, so the class serves only as a namespace; apart from the color constants
 * it holds no state.
 */
public abstract class SquadComponents {

    public static final int stable = 0;
    /**
     * ARGB-encoded colors built once at class load. In the code below, colorPanelBg fills a page,
     * colorBarBg backs the header strip, colorBarFill is the title text color, colorAccentDim
     * backs status rows, colorGoldLine backs tile labels and colorCardBorder backs the player's
     * own unit card.
     */
    public static final long colorPanelBg      = ColorUtils.fromArgb(4292784744L);
    public static final long colorBarBg        = ColorUtils.fromInt(1174405120);
    public static final long colorBarFill      = ColorUtils.fromArgb(4288596991L);
    public static final long colorAccentDim    = ColorUtils.fromInt(1342177280);
    public static final long colorGoldLine     = ColorUtils.fromArgb(2516582400L);
    public static final long colorCardBorder   = ColorUtils.fromArgb(4288045076L);

    /**
     * Renders text inside a constrained box: text, width, color, fontWeight and shadow go to the
     * LabelContent lambda, while modifier and alignment go to the box. Callers pass a size value
     * such as max(9, 32 * factor) as width. $default bits 0x10, 0x20 and 0x40 mark fontWeight,
     * shadow and alignment as omitted; these then become null, null and
     * Alignments.defaultAlignment.
     */
    public static final void drawLabel(
            String text,
            double width,
            long color,
            Modifier modifier,
            TextWeight fontWeight,
            TextShadow shadow,
            Alignment alignment,
            Composer $composer, int $changed, int $default) {
        // Opens the restart group for this call site; every path through the method must reach
        // endRestartGroup below so the composer's groups stay balanced.
        $composer.startRestartGroup(-1728323921);
        int dirty;
        // Each parameter owns a 3-bit slot in $changed starting at bit 1: text at 0x6, width at
        // 0x30, color at 0x180, and so on. When the caller leaves a slot's low two bits at zero,
        // the composer compares the value itself and writes 4 (different) or 2 (same) into text's
        // slot; the other slots use the same values shifted left.
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changedDouble(width) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedLong(color) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changed(modifier) ? 2048 : 1024;
        }
        // An omitted parameter gets both low bits of its slot set (0x6000 for fontWeight), so it
        // counts as static and is never compared.
        int weightDefault = $default & 0x10;
        if (weightDefault != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= $composer.changed(fontWeight) ? 16384 : 8192;
        }
        int shadowDefault = $default & 0x20;
        TextShadow shadow2;
        if (shadowDefault != 0) {
            dirty |= 0x30000;
            shadow2 = shadow;
        } else if ((0x30000 & $changed) == 0) {
            shadow2 = shadow;
            dirty |= $composer.changed(shadow) ? 131072 : 65536;
        } else {
            shadow2 = shadow;
        }
        int alignmentDefault = $default & 0x40;
        Alignment alignment2;
        if (alignmentDefault != 0) {
            dirty |= 0x180000;
            alignment2 = alignment;
        } else if ((0x180000 & $changed) == 0) {
            alignment2 = alignment;
            dirty |= $composer.changed(alignment) ? 1048576 : 524288;
        } else {
            alignment2 = alignment;
        }
        TextWeight fontWeight2;
        // Mask 0x92493 picks the force bit plus the low bit of each of the seven slots, and
        // 0x92492 means nothing is forced and every slot reads same or static. Example: if only
        // color differs, its slot holds 256 instead of 128, bit 7 clears, the test fails and the
        // body runs.
        if ((0x92493 & dirty) == 599186 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
            fontWeight2 = fontWeight;
        } else {
            // Defaults are substituted only when the body runs; on a skip the raw arguments are
            // what reach the restart object below.
            if (weightDefault != 0) {
                fontWeight2 = null;
            } else {
                fontWeight2 = fontWeight;
            }
            if (shadowDefault != 0) {
                shadow2 = null;
            }
            if (alignmentDefault != 0) {
                alignment2 = Alignments.defaultAlignment;
            }
            // The flags move this call's bits into the box's slots. dirty >> 9 & 0xe shifts
            // modifier (slot 3, bits 10-12) into slot 0, dirty >> 15 & 0x70 shifts alignment (slot
            // 6, bits 19-21) into slot 1, and 0xc00 marks the content lambda in slot 3 as static.
            ConstrainedBoxes.constrainedBox(modifier, alignment2, false,
                    ComposableLambdas.composableLambda(2077511429,
                            new LabelContent(text, width, color, fontWeight2, shadow2), $composer),
                    $composer, dirty >> 9 & 0xe | 0xc00 | dirty >> 15 & 0x70, 4);
        }
        // When a scope is returned, it receives a restart object holding this call's arguments,
        // with defaults already applied if the body ran, plus the original $changed and $default.
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelRestart(text, width, color, modifier, fontWeight2, shadow2, alignment2, $changed,
                    $default);
        }
    }

    /**
     * Draws the unit layer of one tile. A tile with self set gets a clickable rounded card over
     * its gather slot rectangle, holding the hero icon with the squad's lineup number as fallback
     * text. Every non-free tile gets a marker sprite over its attack slot rectangle. drawPage
     * passes the page width as scale, its vertical step as height and the width/1080 factor as
     * width.
     */
    public static final void drawUnitMarker(
            MithrilFieldTile unit,
            double scale,
            double height,
            double width,
            File gameData,
            Function1 onTapTile,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(-445458215);
        int dirty;
        if (($changed & 6) == 0) {
            // Bit 8 of the caller's flags selects changedInstance over changed for the tile;
            // drawPage sets it for every tile it passes.
            dirty = ((($changed & 8) == 0 ? $composer.changed(unit) : $composer.changedInstance(unit)) ? 4 : 2)
                    | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changedDouble(scale) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedDouble(height) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changedDouble(width) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= $composer.changedInstance(gameData) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            dirty |= $composer.changedInstance(onTapTile) ? 131072 : 65536;
        }
        // Mask 0x12493 covers the force bit and the six slots; 0x12492 means all six parameters
        // read unchanged.
        if ((dirty & 0x12493) == 74898 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // A free tile draws nothing, yet the restart group is still closed and a scope still
            // gets a restart object before the early return.
            if (unit.free) {
                RecomposeScope scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new UnitMarkerRestart(unit, scale, height, width, gameData, onTapTile, $changed, 0);
                }
                return;
            }
            $composer.startReplaceGroup(172014774);
            boolean mine = unit.self;
            int slot = unit.index;
            if (mine) {
                // computeSlotRect yields x, y, width and height for this slot; index 2, the width,
                // later sizes the square icon.
                double[] unitRect = MithrilScreenKt.computeSlotRect(MithrilScreenKt.gatherBounds, slot, scale);
                Modifier bounds = boundsModifier(unitRect, height);
                // Corner and border scale with the factor. At width 0.5 the corner is 5 and the
                // border max(2, 3) = 3; at 0.2 the border would be 1.2 and is raised to the 2
                // minimum.
                float corner = (float) (10 * width);
                Modifier clipped = ClipModifiers.clip(bounds, CornerShapes.rounded(corner));
                OutlineShape rectangle = ColorUtils.rectangleShape;
                Modifier cardBackground = androidx.compose.foundation.a_2.b(clipped, colorCardBorder, rectangle);
                float borderWidth = (float) Math.max(2.0, 6 * width);
                Modifier cardMod = BorderModifiers.border(cardBackground, borderWidth, ThemeSettings.current().accent,
                        CornerShapes.rounded(corner));
                $composer.startReplaceGroup(172023291);
                // The click action is rebuilt when onTapTile's slot reads different (131072 within
                // 0x70000), when the tile's slot reads different, or, for a tile passed with bit
                // 8, when changedInstance sees a new object. Otherwise the remembered
                // TileClickAction is reused, so the clickable modifier keeps the same lambda
                // across recompositions.
                int invalid = ((0x70000 & dirty) == 131072 ? 1 : 0)
                        | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !$composer.changedInstance(unit)) ? 0 : 1);
                Object remembered = $composer.rememberedValue();
                if (invalid != 0 || remembered == ComposerEmpty.empty) {
                    remembered = new TileClickAction(onTapTile, unit, 3);
                    $composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                $composer.endGroup(false);
                Modifier boxModifier = androidx.compose.foundation.a_2.f(cardMod, false, null, null, onClick, 7);
                // The block below emits a layout node by hand. startNode is followed by createNode
                // on first composition or useNode afterwards. Then the measure policy, the
                // composition context, the compound key hash (written only when inserting or when
                // the stored hash differs) and the materialized modifier are set. endGroup(true)
                // closes the node after its children.
                LayoutPolicy policy = Boxes.rememberBoxPolicy(Alignments.defaultAlignment, false);
                int compoundKeyHash = $composer.compoundKeyHash;
                CompositionContext composition = $composer.compositionContext();
                Modifier modifier = ModifierMaterializer.materialize($composer, boxModifier);
                NodeConstructor constructor = ComposeNodeKeys.constructorKey;
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposerUtils.set($composer, ComposeNodeKeys.measurePolicyKey, policy);
                ComposerUtils.set($composer, ComposeNodeKeys.compositionContextKey, composition);
                ComposeNodeUpdater keyHashUpdater = ComposeNodeKeys.compoundKeyHashKey;
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                    ComposeUtils.updateCompoundKeyHash(compoundKeyHash, $composer, compoundKeyHash, keyHashUpdater);
                }
                ComposerUtils.set($composer, ComposeNodeKeys.modifierKey, modifier);
                float iconSize = (float) unitRect[2];
                int destinationLocator = unit.lineupIndex;
                // The fallback text is one-based: lineupIndex 0 shows 1, and any negative index
                // shows a question mark.
                String locatorText = destinationLocator >= 0 ? String.valueOf(destinationLocator + 1) : "?";
                // dirty >> 12 & 0xe moves gameData from slot 4 (bits 13-15) into drawIcon's slot
                // 0, and dirty << 3 & 0xe000 moves width from slot 3 (bits 10-12) into drawIcon's
                // slot 4.
                drawIcon(gameData, unit.heroCfg, iconSize, locatorText, width, $composer,
                        dirty >> 12 & 0xe | dirty << 3 & 0xe000, 0);
                $composer.endGroup(true);
            }
            // Closes the replace group opened before the ownership check, whether or not the card
            // was drawn.
            $composer.endGroup(false);
            // The sprite name depends on ownership. Flag 0 lets composableListOf compare the name
            // between runs because it can change with the tile. The sprite is placed on the attack
            // slot rectangle and, being emitted after the card, draws above it.
            SpriteImage painter = composableListOf(0, $composer, unit.free ? "" : mine ? "pick_green" : "swords");
            if (painter != null) {
                Images.image(painter, null,
                        boundsModifier(MithrilScreenKt.computeSlotRect(MithrilScreenKt.attackBounds, slot, scale), height),
                        null, ContentScales.spriteScale, 0.0F, null, 0, $composer, 24624, 232);
            }
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new UnitMarkerRestart(unit, scale, height, width, gameData, onTapTile, $changed, 1);
        }
    }

    /**
     * Builds the list of pages to show and a list of per-squad text lines from one MithrilStatus.
     * It then lays out the pages through StatusPanelContent, the lines as text, and the squad card
     * dialog when a tile is selected. When both lists are empty it emits nothing.
     */
    public static final void drawStatusPanel(
            MithrilStatus status,
            File gameData,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(-350611681);
        int statusDirty;
        if (($changed & 6) == 0) {
            statusDirty = ((($changed & 8) == 0 ? $composer.changed(status) : $composer.changedInstance(status)) ? 4 : 2)
                    | $changed;
        } else {
            statusDirty = $changed;
        }
        // gameData occupies slot 1 (0x30) and is compared by instance when the caller left the
        // slot undecided.
        int dirty = ($changed & 0x30) == 0 ? statusDirty | ($composer.changedInstance(gameData) ? 32 : 16) : statusDirty;
        if ((dirty & 0x13) == 18 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Map squads = status.squads;
            MithrilField field = status.field;
            List pageList;
            // With no field there are no real pages and no synthetic ones either; only the squad
            // text lines can still be shown.
            if (field == null) {
                pageList = EmptyList.INSTANCE;
            } else {
                // First pass: keep active pages that hold at least one tile with self set. Pages
                // with no tiles are skipped outright.
                ArrayList activePages = new ArrayList<>();
                Iterator iterator = field.pages.iterator();
                while (iterator.hasNext()) {
                    Object page = iterator.next();
                    if (((MithrilFieldPage) page).active) {
                        activePages.add(page);
                    }
                }
                ArrayList occupiedPages = new ArrayList<>();
                for (Object page : activePages) {
                    List tiles = ((MithrilFieldPage) page).tiles;
                    if (tiles.isEmpty()) {
                        continue;
                    }
                    Iterator tileIterator = tiles.iterator();
                    while (tileIterator.hasNext()) {
                        if (((MithrilFieldTile) tileIterator.next()).self) {
                            occupiedPages.add(page);
                            break;
                        }
                    }
                }
                // A mutable copy is taken so synthetic pages can be appended to the same list
                // before sorting.
                ArrayList allPages = CollectionUtils.toMutableList(occupiedPages);
                ArrayList pageTiles = new ArrayList<>();
                for (MithrilFieldPage page : (ArrayList<MithrilFieldPage>) allPages) {
                    CollectionsKt.addAll(pageTiles, page.tiles);
                }
                ArrayList busyTiles = new ArrayList<>();
                for (Object tile : pageTiles) {
                    MithrilFieldTile fieldTile = (MithrilFieldTile) tile;
                    // Builds the set of squad indexes already placed on these pages: the
                    // lineupIndex of each self tile whose lineupIndex is at least 0. Example: self
                    // tiles with lineupIndex 0, 2 and -1 give the set {0, 2}.
                    if (fieldTile.self && fieldTile.lineupIndex >= 0) {
                        busyTiles.add(tile);
                    }
                }
                ArrayList busyIndexes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(busyTiles, 10));
                for (MithrilFieldTile fieldTile : (ArrayList<MithrilFieldTile>) busyTiles) {
                    busyIndexes.add(Integer.valueOf(fieldTile.lineupIndex));
                }
                Set busySquads = CollectionsKt.toSet(busyIndexes);
                Iterable allSquads = (Iterable) squads.values();
                ArrayList idleSquads = new ArrayList<>();
                for (Object item : allSquads) {
                    MithrilSquad squad = (MithrilSquad) item;
                    // A squad counts as idle when it is sitting but its index is not in that set;
                    // only idle squads get synthetic tiles.
                    if (squad.sitting && !busySquads.contains(squad.index)) {
                        idleSquads.add(item);
                    }
                }
                // Deployed squads without a tile are shown on synthetic pages, grouped by level.
                Iterable sortedIdle = CollectionsKt.sortedWith(idleSquads, new FieldComparator(2));
                // LinkedHashMap keeps levels in the order they first appear in the sorted idle
                // list. A mineType below 1 is filed under level 1, so 0 and -1 join the level-1
                // group.
                LinkedHashMap byLevel = new LinkedHashMap<>();
                for (Object item : sortedIdle) {
                    int level = ((MithrilSquad) item).mineType;
                    if (level < 1) {
                        level = 1;
                    }
                    Integer levelKey = level;
                    Object group = byLevel.get(levelKey);
                    if (group == null) {
                        group = new ArrayList<>();
                        byLevel.put(levelKey, group);
                    }
                    ((List) group).add(item);
                }
                for (Map.Entry entry : (Set<Map.Entry>) byLevel.entrySet()) {
                    int level = ((Number) entry.getKey()).intValue();
                    List group = (List) entry.getValue();
                    long duration;
                    // Page duration by level: 2 gives 72000, 3 gives 144000, and any other level
                    // gives 36000.
                    if (level != 2) {
                        if (level != 3) {
                            duration = 36000L;
                        } else {
                            duration = 144000L;
                        }
                    } else {
                        duration = 72000L;
                    }
                    // At most six squads per level become tiles, numbered 0 to 5 in list order,
                    // which matches the six slots drawPage draws; a seventh sitting squad of the
                    // same level gets no tile.
                    Iterable firstSix = CollectionsKt.take(group, 6);
                    ArrayList tiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstSix, 10));
                    int slot = 0;
                    for (Object item : firstSix) {
                        int nextSlot = slot + 1;
                        MithrilSquad squad = (MithrilSquad) item;
                        int squadLevel = squad.mineType;
                        int oreType = squadLevel < 1 ? 1 : squadLevel;
                        int heroId = squad.heroCfg;
                        Integer hero = heroId;
                        // The icon id is heroCfg when positive, otherwise the first entry of
                        // squad.heroes, otherwise 0.
                        if (heroId <= 0) {
                            hero = null;
                        }
                        int iconId;
                        if (hero != null) {
                            iconId = hero;
                        } else {
                            Integer firstHero = (Integer) CollectionsKt.firstOrNull(squad.heroes);
                            iconId = firstHero != null ? firstHero.intValue() : 0;
                        }
                        long tileDuration = duration > 0L ? duration : 36000L;
                        long capacity = squad.doubleUntilMs;
                        int squadIndex = squad.index;
                        long power = squad.power;
                        ValueList heroIds = (ValueList) squad.heroes;
                        long deployedAt = squad.startTsMs;
                        tiles.add(new MithrilFieldTile(slot, oreType, true, squadIndex, 1L, power, iconId, (J1.c_2) heroIds, deployedAt,
                                capacity, tileDuration, 43200L, 49600));
                        slot = nextSlot;
                    }
                    // Each level group becomes one page appended after the real ones. The combined
                    // list is then sorted with OrderedComparator over FieldComparator(1), so real
                    // and synthetic pages share one order.
                    allPages.add(new MithrilFieldPage(level, true, 0, 0, duration, 43200L, tiles, true, 12));
                }
                FieldComparator pageOrder = new FieldComparator(1);
                pageList = CollectionsKt.sortedWith(allPages, new OrderedComparator(pageOrder, 0));
            }
            // doTime is used as the current time in milliseconds for every elapsed-time text here,
            // and is handed to the pages and the card.
            long doTime = BotUiHelpers.rememberNowMillis(1000L, $composer, 6, 0);
            // The busy set is computed again, now over every active page in pageList, synthetic
            // pages included, using the same rule of self tiles with lineupIndex at least 0.
            ArrayList activePages = new ArrayList<>();
            Iterator iterator = pageList.iterator();
            while (iterator.hasNext()) {
                Object page = iterator.next();
                if (((MithrilFieldPage) page).active) {
                    activePages.add(page);
                }
            }
            ArrayList pageTiles = new ArrayList<>();
            for (MithrilFieldPage page : (ArrayList<MithrilFieldPage>) activePages) {
                CollectionsKt.addAll(pageTiles, page.tiles);
            }
            ArrayList busyTiles = new ArrayList<>();
            for (Object tile : pageTiles) {
                MithrilFieldTile fieldTile = (MithrilFieldTile) tile;
                if (fieldTile.self && fieldTile.lineupIndex >= 0) {
                    busyTiles.add(tile);
                }
            }
            ArrayList busyIndexes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(busyTiles, 10));
            for (MithrilFieldTile fieldTile : (ArrayList<MithrilFieldTile>) busyTiles) {
                busyIndexes.add(Integer.valueOf(fieldTile.lineupIndex));
            }
            Set busySquads = CollectionsKt.toSet(busyIndexes);
            ArrayList groupedSquadLines = new ArrayList<>();
            ArrayList standbyNumbers = new ArrayList<>();
            // Squads are walked in FieldComparator(3) order, and each falls into one of four
            // cases. Sitting and not busy gives a detailed line; sitting and busy gives nothing;
            // beaten gives a line with the knock time; anything else is collected as a standby
            // number.
            for (MithrilSquad squad : (List<MithrilSquad>) CollectionsKt.sortedWith((Iterable) squads.values(),
                    new FieldComparator(3))) {
                // Displayed numbers are one-based: index 0 prints as 1.
                String number = String.valueOf(squad.index + 1);
                if (squad.sitting) {
                    if (!busySquads.contains(squad.index)) {
                        String title = LanguageRegistry.format("\u041e\u0442\u0440\u044f\u0434 {0}", number);
                        int level = squad.mineType;
                        // The parts are the title with the squad number, then a level text chosen
                        // by mineType (2, 3 or any other value), then the page when positive, then
                        // elapsed time or a fixed text. They are joined with a separator.
                        Collection parts = CollectionsKt.mutableListOf(new String[]{title,
                                level != 2
                                ? level != 3 ? LanguageRegistry.translate("\u043f\u0440\u043e\u0441\u0442\u043e\u0439")
                                : LanguageRegistry.translate("\u0438\u0434\u0435\u0430\u043b\u044c\u043d\u044b\u0439")
                                : LanguageRegistry.translate("\u043f\u0440\u043e\u0434\u0432\u0438\u043d\u0443\u0442\u044b\u0439")});
                        int pageNumber = squad.page;
                        if (pageNumber > 0) {
                            parts.add(LanguageRegistry.format("\u0441\u0442\u0440. {0}", pageNumber));
                        }
                        long deployedAt = squad.startTsMs;
                        // Elapsed time is doTime minus startTsMs when the start is positive.
                        // Example: a squad started 90 minutes before doTime passes 5400000 to
                        // formatDuration.
                        parts.add(deployedAt > 0L
                                ? LanguageRegistry.format("{0} / 12\u0447", MithrilScreenKt.formatDuration(doTime - deployedAt))
                                : LanguageRegistry.translate("\u0441\u0442\u043e\u0438\u0442"));
                        groupedSquadLines.add(CollectionUtils.joinToString(parts, " \u00b7 ", null, null, null, 62));
                    }
                    continue;
                }
                if (squad.beaten) {
                    String title = LanguageRegistry.format("\u041e\u0442\u0440\u044f\u0434 {0}", number);
                    String knocked = LanguageRegistry.translate("\u0441\u0431\u0438\u043b\u0438");
                    long knockedAt = squad.attackTsMs;
                    String timeSuffix;
                    if (knockedAt > 0L) {
                        Locale locale = Locale.ROOT;
                        // HH:mm with Locale.ROOT gives a 24-hour clock. SimpleDateFormat uses the
                        // default time zone, so the shown time is local to the device.
                        String formatted = new SimpleDateFormat("HH:mm", locale).format(new Date(knockedAt));
                        timeSuffix = " \u00b7 ".concat(formatted);
                    } else {
                        timeSuffix = "";
                    }
                    groupedSquadLines.add(title + " \u00b7 " + knocked + timeSuffix);
                    continue;
                }
                standbyNumbers.add(number);
            }
            // All standby squads share one trailing line. Example: indexes 0 and 2 become the
            // numbers 1 and 3, joined as "1, 3" inside the format pattern.
            if (!standbyNumbers.isEmpty()) {
                groupedSquadLines.add(LanguageRegistry.format(
                        "\u043d\u0435 \u0441\u0442\u043e\u044f\u0442: \u043e\u0442\u0440\u044f\u0434\u044b {0}",
                        CollectionUtils.joinToString(standbyNumbers, ", ", null, null, null, 62)));
            }
            // Nothing to show, so the restart group is closed and a scope still receives a restart
            // object before returning.
            if (pageList.isEmpty() && groupedSquadLines.isEmpty()) {
                RecomposeScope scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new StatusPanelRestart(status, gameData, $changed, 0);
                }
                return;
            }
            $composer.startReplaceGroup(-1805769765);
            // The selection state is remembered without keys, so it survives recompositions of
            // this panel. It starts as null, which means no card is open.
            Object remembered = $composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.empty;
            if (remembered == emptyMarker) {
                remembered = ComposerUtils.mutableStateOf(null, EmptyMarker.structuralPolicy);
                $composer.updateRememberedValue(remembered);
            }
            MutableState selectedTile = (MutableState) remembered;
            $composer.endGroup(false);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Pages render inside a constrained box at full width with 10 top padding.
            // StatusPanelContent receives the page list, status, gameData, doTime and the
            // selection state.
            ConstrainedBoxes.constrainedBox(androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 0.0F, 10, 0.0F, 0.0F, 13), null,
                    false, ComposableLambdas.composableLambda(-1166982027,
                            new StatusPanelContent(pageList, status, gameData, doTime, selectedTile), $composer),
                    $composer, 3078, 6);
            $composer.startReplaceGroup(-1805756957);
            // Each squad line is a 13 sp text in the primary color with top padding 4. The replace
            // group wraps the loop so a changing line count stays inside its own group.
            for (String line : (ArrayList<String>) groupedSquadLines) {
                long textColor = AppTheme.colorPrimary;
                long fontSize = TextUnits.spFromInt(13);
                Texts.text(line, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13),
                        textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        $composer, 3120, 0, 131056);
            }
            $composer.endGroup(false);
            // Reading the state here ties this scope to it, so a new value recomposes the panel
            // and shows or hides the card.
            MithrilFieldTile selected = (MithrilFieldTile) selectedTile.getValue();
            if (selected != null) {
                $composer.startReplaceGroup(577657047);
                Object rememberedDismiss = $composer.rememberedValue();
                if (rememberedDismiss == emptyMarker) {
                    // The dismiss action is remembered once and wraps the same state object, so
                    // the card always receives one stable lambda.
                    rememberedDismiss = new StateResetAction(selectedTile, 19);
                    $composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                $composer.endGroup(false);
                // 0xc08 sets bit 8 to compare the tile by instance and marks onDismiss (slot 3)
                // static because it is remembered. dirty & 0x70 passes gameData's slot through,
                // since it is slot 1 in both methods.
                drawSquadCard(selected, gameData, doTime, onDismiss, $composer, 0xc08 | dirty & 0x70);
            }
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusPanelRestart(status, gameData, $changed, 1);
        }
    }

    /**
     * Draws the frame layer of one non-free tile. The frame is a clickable box holding a rounded
     * track, a fill whose length follows tile progress, and a status text. A separate clickable
     * label box over the label slot shows detail text. Each box gets its own remembered
     * TileClickAction built from onTapTile and the tile.
     */
    public static final void drawPowerBar(
            MithrilFieldTile unit,
            double scale,
            double height,
            double width,
            long doTime,
            TextShadow shadow,
            Function1 onTapTile,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(-881804160);
        int baseDirty;
        if (($changed & 6) == 0) {
            baseDirty = ((($changed & 8) == 0 ? $composer.changed(unit) : $composer.changedInstance(unit)) ? 4 : 2)
                    | $changed;
        } else {
            baseDirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            baseDirty |= $composer.changedDouble(scale) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            baseDirty |= $composer.changedDouble(height) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            baseDirty |= $composer.changedDouble(width) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            baseDirty |= $composer.changedLong(doTime) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            baseDirty |= $composer.changed(shadow) ? 131072 : 65536;
        }
        // onTapTile is slot 6 at bits 19-21, so 1048576 means different and 524288 means same.
        int dirty = ($changed & 0x180000) == 0 ? baseDirty | ($composer.changedInstance(onTapTile) ? 1048576 : 524288)
                : baseDirty;
        if ((dirty & 0x92493) == 599186 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (unit.free) {
                RecomposeScope scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new PowerBarRestart(unit, scale, height, width, doTime, shadow, onTapTile, $changed, 0);
                }
                return;
            }
            double[] frameBounds = MithrilScreenKt.frameBounds;
            int slot = unit.index;
            double[] frameRect = MithrilScreenKt.computeSlotRect(frameBounds, slot, scale);
            // Bar geometry is in page units: the fill area is 268 units scaled by width, and
            // tileProgress is read as a percentage. Example: width 0.5 gives an area of 134, and
            // progress 25 gives a filled length of 33.5.
            double areaWidth = 268.0 * width;
            double filledLen = MithrilScreenKt.tileProgress(unit, doTime) * areaWidth / 100.0;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier frameModifier = boundsModifier(frameRect, height);
            $composer.startReplaceGroup(490623434);
            // These slot values are kept for the label click further down, which uses the same
            // invalidation rule.
            int tapChanged = dirty & 0x380000;
            int unitChanged = dirty & 0xe;
            int invalid = (tapChanged == 1048576 ? 1 : 0)
                    | (unitChanged != 4 && ((dirty & 8) == 0 || !$composer.changedInstance(unit)) ? 0 : 1);
            Object remembered = $composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.empty;
            if (invalid != 0 || remembered == emptyMarker) {
                remembered = new TileClickAction(onTapTile, unit, 1);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            $composer.endGroup(false);
            Modifier boxModifier = androidx.compose.foundation.a_2.f(frameModifier, false, null, null, onClick, 7);
            LayoutPolicy policy = Boxes.rememberBoxPolicy(Alignments.contentAlignment, false);
            int compoundKeyHash = $composer.compoundKeyHash;
            CompositionContext composition = $composer.compositionContext();
            Modifier modifier = ModifierMaterializer.materialize($composer, boxModifier);
            NodeConstructor constructor = ComposeNodeKeys.constructorKey;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeNodeUpdater policyUpdater = ComposeNodeKeys.measurePolicyKey;
            ComposerUtils.set($composer, policyUpdater, policy);
            ComposeNodeUpdater compositionUpdater = ComposeNodeKeys.compositionContextKey;
            ComposerUtils.set($composer, compositionUpdater, composition);
            ComposeNodeUpdater keyHashUpdater = ComposeNodeKeys.compoundKeyHashKey;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                ComposeUtils.updateCompoundKeyHash(compoundKeyHash, $composer, compoundKeyHash, keyHashUpdater);
            }
            ComposeNodeUpdater modifierUpdater = ComposeNodeKeys.modifierKey;
            ComposerUtils.set($composer, modifierUpdater, modifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // Both track and fill use 50 percent corners, so their ends are fully rounded.
            float roundPercent = 50;
            PercentCorner barCorner = new PercentCorner(roundPercent);
            Modifier barShape = ClipModifiers.clip(fillMaxSize, new CornerShape(barCorner, barCorner, barCorner, barCorner));
            long barColor = Colors.shadowColor;
            OutlineShape rectangle = ColorUtils.rectangleShape;
            // The track box fills the frame and is drawn first, so the fill lies on top of it.
            Boxes.box(androidx.compose.foundation.a_2.b(barShape, barColor, rectangle), $composer, 0);
            $composer.startReplaceGroup(2101320928);
            // A fill of half a unit or less is not drawn, which also covers zero progress.
            if (filledLen > 0.5) {
                SpriteImage painter = composableListOf(6, $composer, "bar_fill");
                // The fill starts at the start edge, shifted by half of the frame width left over
                // beyond the area; this centers the 268-unit area in the frame. Its height is 36
                // units scaled. Example: a frame width of 150 and an area of 134 give an offset of
                // 8.
                Modifier fillModifier = androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.foundation.layout.a_2.j(boxScope.b(modifierCompanion, Alignments.startAlignment),
                                (float) ((frameRect[2] - areaWidth) / 2.0), 0.0F, 0.0F, 0.0F, 14),
                        (float) filledLen, (float) (36.0 * width));
                if (painter != null) {
                    $composer.startReplaceGroup(2101328597);
                    Images.image(painter, null, fillModifier, null, ContentScales.spriteScale, 0.0F, null, 0,
                            $composer, 24624, 232);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceGroup(2101330714);
                    PercentCorner fillCorner = new PercentCorner(roundPercent);
                    Boxes.box(androidx.compose.foundation.a_2.b(ClipModifiers.clip(fillModifier,
                            new CornerShape(fillCorner, fillCorner, fillCorner, fillCorner)),
                            ColorUtils.fromArgb(4285321802L), rectangle), $composer, 0);
                    $composer.endGroup(false);
                }
            }
            $composer.endGroup(false);
            String detail = "";
            long startTime = unit.startTsMs;
            boolean empty = unit.free;
            boolean mine = unit.self;
            String status;
            if (empty) {
                status = "";
            } else if (startTime <= 0L) {
                if (mine) {
                    status = LanguageRegistry.translate("\u0441\u0442\u043e\u0438\u0442");
                } else {
                    status = MithrilScreenKt.tileLabel(unit);
                }
            } else {
                // Elapsed time is clamped to the range 0 to gatherTimeS * 1000 ms. With
                // gatherTimeS 43200 it stops at 43,200,000 and never shows a negative value.
                status = LanguageRegistry.format("{0} / 12\u0447", MithrilScreenKt.formatDuration(
                        RangesKt.coerceIn(doTime - startTime, 0L, unit.gatherTimeS * 1000L)));
            }
            // Text sizes scale with width but never drop below 9.
            double statusSize = Math.max(9.0, width * 32.0);
            long textColor = Colors.textColor;
            Modifier statusPadding = androidx.compose.foundation.layout.a_2.g(fillMaxSize, (float) (6 * width),
                    (float) (2 * width));
            TextWeight weight = TextWeight.labelWeight;
            // dirty & 0x70000 passes the shadow slot, which sits at bits 16-18 in both methods.
            // 0x6180 marks color and fontWeight static, and $default 64 selects the default
            // alignment.
            drawLabel(status, statusSize, textColor, statusPadding, weight, shadow, null, $composer,
                    dirty & 0x70000 | 0x6180, 64);
            // Closes the frame node. The label box that follows is a sibling inside the page, not
            // a child of the frame.
            $composer.endGroup(true);
            double[] labelRect = MithrilScreenKt.computeSlotRect(MithrilScreenKt.labelBounds, slot, scale);
            CornerShape labelShape = CornerShapes.rounded((float) (12 * width));
            Modifier labelBox = androidx.compose.foundation.a_2.b(
                    ClipModifiers.clip(boundsModifier(labelRect, height), labelShape), colorGoldLine, rectangle);
            // Only own tiles get an accent border on the label, at least 1 wide and 3 units scaled
            // otherwise.
            if (mine) {
                float borderWidth = (float) Math.max(1.0, 3 * width);
                labelBox = BorderModifiers.border(labelBox, borderWidth, ThemeSettings.current().accent, labelShape);
            }
            $composer.startReplaceGroup(490658858);
            int tapInvalid;
            if (tapChanged == 1048576) {
                tapInvalid = 1;
            } else {
                tapInvalid = 0;
            }
            // Same rule as the frame click: the action is rebuilt when onTapTile or the tile
            // changed, with the tile compared by instance when bit 8 is set.
            int labelInvalid = tapInvalid
                    | (unitChanged != 4 && ((dirty & 8) == 0 || !$composer.changedInstance(unit)) ? 0 : 1);
            Object rememberedLabelClick = $composer.rememberedValue();
            if (labelInvalid != 0 || rememberedLabelClick == emptyMarker) {
                rememberedLabelClick = new TileClickAction(onTapTile, unit, 2);
                $composer.updateRememberedValue(rememberedLabelClick);
            }
            Function0 onLabelClick = (Function0) rememberedLabelClick;
            $composer.endGroup(false);
            Modifier labelModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.f(labelBox,
                    false, null, null, onLabelClick, 7), (float) (8 * width), 0.0F, 2);
            LayoutPolicy labelPolicy = Boxes.rememberBoxPolicy(Alignments.defaultAlignment, false);
            int labelKeyHash = $composer.compoundKeyHash;
            CompositionContext labelComposition = $composer.compositionContext();
            Modifier labelMaterialized = ModifierMaterializer.materialize($composer, labelModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set($composer, policyUpdater, labelPolicy);
            ComposerUtils.set($composer, compositionUpdater, labelComposition);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), labelKeyHash)) {
                ComposeUtils.updateCompoundKeyHash(labelKeyHash, $composer, labelKeyHash, keyHashUpdater);
            }
            ComposerUtils.set($composer, modifierUpdater, labelMaterialized);
            $composer.startReplaceGroup(2101356827);
            // The power formatter takes no inputs, so it is created once and kept for the life of
            // this call site.
            Object rememberedFormatter = $composer.rememberedValue();
            if (rememberedFormatter == emptyMarker) {
                rememberedFormatter = new PowerFormatter(1);
                $composer.updateRememberedValue(rememberedFormatter);
            }
            Function1 power = (Function1) rememberedFormatter;
            $composer.endGroup(false);
            // For an own tile the detail is the tile label, plus a start-time pattern with HH:mm
            // once started. For another player's tile it is an optional [tag] prefix when union is
            // not blank, then the label, then a separator followed by a fixed text for the same
            // union or the formatted power when positive.
            if (!empty) {
                if (mine) {
                    if (startTime <= 0L) {
                        detail = MithrilScreenKt.tileLabel(unit);
                    } else {
                        String label = MithrilScreenKt.tileLabel(unit);
                        String since = new SimpleDateFormat("HH:mm", Locale.ROOT).format(new Date(startTime));
                        detail = StringUtils.concat(label, " \u00b7 ", LanguageRegistry.format("\u0441 {0}", since));
                    }
                } else {
                    String allianceTag = unit.union;
                    String tagPrefix = !StringsKt.isBlank(allianceTag)
                            ? StringUtils.concatParts("[", allianceTag, "] ") : "";
                    String owner;
                    if (unit.sameUnion) {
                        owner = LanguageRegistry.translate("\u0441\u0432\u043e\u0438");
                    } else {
                        long tilePower = unit.power;
                        if (tilePower > 0L) {
                            owner = (String) power.invoke(tilePower);
                        } else {
                            owner = "";
                        }
                    }
                    String label = MithrilScreenKt.tileLabel(unit);
                    // The separator is added only with an owner text. Example: union "ABC", a
                    // different union and power 0 give "[ABC] " plus the label with nothing after
                    // it.
                    if (owner.length() > 0) {
                        detail = " \u00b7 ".concat(owner);
                    }
                    detail = StringUtils.concat(tagPrefix, label, detail);
                }
            }
            // 28032 is 0x6D80: color, modifier and fontWeight are static. $default 96 omits shadow
            // and alignment, so the passed nulls are replaced by the defaults.
            drawLabel(detail, Math.max(8.0, 28.0 * width), textColor, fillMaxSize, weight, null, null, $composer,
                    28032, 96);
            $composer.endGroup(true);
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PowerBarRestart(unit, scale, height, width, doTime, shadow, onTapTile, $changed, 1);
        }
    }

    /**
     * Draws the ore layer of one tile: optional glow sprites, then a clickable box over the ore
     * slot rectangle. The box holds the ore sprite for the tile's mineType, or a tinted rounded
     * box while that sprite is null. Unlike the other tile layers this one also draws free tiles,
     * dimming their fallback tint.
     */
    public static final void drawOreMarker(
            MithrilFieldTile unit,
            double scale,
            double height,
            long doTime,
            Function1 onTapTile,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(593612807);
        int baseDirty;
        if (($changed & 6) == 0) {
            baseDirty = ((($changed & 8) == 0 ? $composer.changed(unit) : $composer.changedInstance(unit)) ? 4 : 2)
                    | $changed;
        } else {
            baseDirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            baseDirty |= $composer.changedDouble(scale) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            baseDirty |= $composer.changedDouble(height) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            baseDirty |= $composer.changedLong(doTime) ? 2048 : 1024;
        }
        int dirty = ($changed & 0x6000) == 0 ? baseDirty | ($composer.changedInstance(onTapTile) ? 16384 : 8192)
                : baseDirty;
        // Mask 0x2493 covers the force bit and five slots; 0x2492 means all five parameters read
        // unchanged.
        if ((dirty & 0x2493) == 9362 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            int slot = unit.index;
            $composer.startReplaceGroup(-860802815);
            ScaleMode spriteScale = ContentScales.spriteScale;
            boolean empty = unit.free;
            // Glow sprites are drawn while the tile's boost is still running.
            if (!empty && unit.doubleUntilMs > doTime) {
                // The glow sprite names are literals, so flag 6 marks the name static and
                // composableListOf never re-compares it.
                SpriteImage painter = composableListOf(6, $composer, "light01");
                $composer.startReplaceGroup(-860800282);
                if (painter != null) {
                    Images.image(painter, null, boundsModifier(MithrilScreenKt.computeSlotRect(
                            MithrilScreenKt.firstLightBounds, slot, scale), height), null, spriteScale, 0.0F, null, 0,
                            $composer, 24624, 232);
                }
                $composer.endGroup(false);
                SpriteImage painter2 = composableListOf(6, $composer, "light02");
                if (painter2 != null) {
                    Images.image(painter2, null, boundsModifier(MithrilScreenKt.computeSlotRect(
                            MithrilScreenKt.secondLightBounds, slot, scale), height), null, spriteScale, 0.0F, null, 0,
                            $composer, 24624, 232);
                }
            }
            $composer.endGroup(false);
            double[] rectangleBounds = MithrilScreenKt.computeSlotRect(MithrilScreenKt.oreBounds, slot, scale);
            int oreType = unit.mineType;
            // mineType 2 and 3 each have their own sprite name; any other value, including 0 or
            // negatives, uses the third. Flag 0 lets composableListOf compare the name because it
            // can change with the tile.
            SpriteImage oreResource = composableListOf(0, $composer,
                    oreType != 2 ? oreType != 3 ? "ore_1bg" : "ore_5" : "ore_3bg");
            Modifier boundingBoxMod = boundsModifier(rectangleBounds, height);
            $composer.startReplaceGroup(-860786276);
            // onTapTile sits in slot 4 (0xe000), where 16384 means different; that, or a changed
            // tile, rebuilds the click action.
            int invalid = ((dirty & 0xe000) == 16384 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !$composer.changedInstance(unit)) ? 0 : 1);
            Object remembered = $composer.rememberedValue();
            if (invalid != 0 || remembered == ComposerEmpty.empty) {
                remembered = new TileClickAction(onTapTile, unit, 0);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            $composer.endGroup(false);
            Modifier boxModifier = androidx.compose.foundation.a_2.f(boundingBoxMod, false, null, null, onClick, 7);
            LayoutPolicy policy = Boxes.rememberBoxPolicy(Alignments.contentAlignment, false);
            int compoundKeyHash = $composer.compoundKeyHash;
            CompositionContext composition = $composer.compositionContext();
            Modifier modifier = ModifierMaterializer.materialize($composer, boxModifier);
            NodeConstructor constructor = ComposeNodeKeys.constructorKey;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set($composer, ComposeNodeKeys.measurePolicyKey, policy);
            ComposerUtils.set($composer, ComposeNodeKeys.compositionContextKey, composition);
            ComposeNodeUpdater keyHashUpdater = ComposeNodeKeys.compoundKeyHashKey;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                ComposeUtils.updateCompoundKeyHash(compoundKeyHash, $composer, compoundKeyHash, keyHashUpdater);
            }
            ComposerUtils.set($composer, ComposeNodeKeys.modifierKey, modifier);
            // The sprite fills the box. Without it, the box is inset by 15 percent of the slot
            // width and tinted by mineType at alpha 0.4 for a free tile and 0.8 otherwise.
            if (oreResource != null) {
                $composer.startReplaceGroup(1818299087);
                Images.image(oreResource, null, androidx.compose.foundation.layout.c_2.c, null, spriteScale, 0.0F, null,
                        0, $composer, 25008, 232);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(1818411090);
                Boxes.box(androidx.compose.foundation.a_2.b(ClipModifiers.clip(
                        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.c,
                                (float) (rectangleBounds[2] * 0.15)), CornerShapes.rounded(12)),
                        Colors.withAlpha(empty ? 0.4F : 0.8F,
                                oreType != 2 ? oreType != 3 ? ColorUtils.fromArgb(4287476538L)
                                        : ColorUtils.fromArgb(4292896299L) : ColorUtils.fromArgb(4282088920L)),
                        ColorUtils.rectangleShape), $composer, 0);
                $composer.endGroup(false);
            }
            $composer.endGroup(true);
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OreMarkerRestart(unit, scale, height, doTime, onTapTile, $changed);
        }
    }

    /**
     * Draws one field page: a background, a header with the level title, optional attack and
     * refresh rows read from status when showStatus is true, and the three tile layers. scale is
     * the page width in the same units the tile methods receive as their scale.
     */
    public static final void drawPage(
            MithrilFieldPage page,
            MithrilStatus status,
            float scale,
            File gameData,
            long doTime,
            boolean showStatus,
            Function1 onTapTile,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(1799083272);
        int baseDirty;
        if (($changed & 6) == 0) {
            baseDirty = ((($changed & 8) == 0 ? $composer.changed(page) : $composer.changedInstance(page)) ? 4 : 2)
                    | $changed;
        } else {
            baseDirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // status uses bit 0x40 of its slot to choose comparison by instance, just as bit 8
            // does for page.
            baseDirty |= (($changed & 0x40) == 0 ? $composer.changed(status) : $composer.changedInstance(status)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            baseDirty |= $composer.changedFloat(scale) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            baseDirty |= $composer.changedInstance(gameData) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            baseDirty |= $composer.changedLong(doTime) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            baseDirty |= $composer.changedBoolean(showStatus) ? 131072 : 65536;
        }
        int dirty = ($changed & 0x180000) == 0 ? baseDirty | ($composer.changedInstance(onTapTile) ? 1048576 : 524288)
                : baseDirty;
        if ((dirty & 0x92493) == 599186 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            double pageWidth = scale;
            // scaleFactor converts 1080-wide design units. A 540-wide page gives 0.5, and its
            // height is 1090 units, or 670 for a synthetic page with at most three tiles: 545 or
            // 335 at that factor.
            double scaleFactor = pageWidth / 1080.0;
            List tiles = page.tiles;
            boolean synthetic = page.synthetic;
            double backheight = (synthetic && tiles.size() <= 3 ? 670.0 : 1090.0) * pageWidth / 1080.0;
            // step is 198 design units, passed to every tile layer as the vertical offset added to
            // each slot rectangle; at factor 0.5 it is 99.
            double step = scaleFactor * 198.0;
            float shadowOffset = (float) (2 * scaleFactor);
            // One shadow, offset by 2 design units on both axes, is built per page and shared by
            // all its power bars.
            TextShadow shadow = new TextShadow(Colors.shadowColor, WidgetUtils.offsetOf(shadowOffset, shadowOffset), 0.0F);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier pageSize = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.n(modifierCompanion, scale), (float) backheight);
            float corner = (float) (12 * scaleFactor);
            Modifier clipped = ClipModifiers.clip(pageSize, CornerShapes.rounded(corner));
            OutlineShape rectangle = ColorUtils.rectangleShape;
            Iterable tileItems = tiles;
            Modifier pageBackground = androidx.compose.foundation.a_2.b(clipped, colorPanelBg, rectangle);
            LayoutPolicy policy = Boxes.rememberBoxPolicy(Alignments.contentAlignment, false);
            int compoundKeyHash = $composer.compoundKeyHash;
            CompositionContext composition = $composer.compositionContext();
            Modifier modifier = ModifierMaterializer.materialize($composer, pageBackground);
            NodeConstructor constructor = ComposeNodeKeys.constructorKey;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeNodeUpdater policyUpdater = ComposeNodeKeys.measurePolicyKey;
            ComposerUtils.set($composer, policyUpdater, policy);
            ComposeNodeUpdater compositionUpdater = ComposeNodeKeys.compositionContextKey;
            ComposerUtils.set($composer, compositionUpdater, composition);
            ComposeNodeUpdater keyHashUpdater = ComposeNodeKeys.compoundKeyHashKey;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                ComposeUtils.updateCompoundKeyHash(compoundKeyHash, $composer, compoundKeyHash, keyHashUpdater);
            }
            ComposeNodeUpdater modifierUpdater = ComposeNodeKeys.modifierKey;
            ComposerUtils.set($composer, modifierUpdater, modifier);
            // The background sprite is the first child, so everything later draws over it; when it
            // is null the colorPanelBg fill shows through.
            SpriteImage sand = composableListOf(6, $composer, "bg_sand");
            $composer.startReplaceGroup(-1984759229);
            if (sand != null) {
                Images.image(sand, null, androidx.compose.foundation.layout.c_2.c, null, ContentScales.backgroundScale,
                        0.0F, null, 0, $composer, 25008, 232);
            }
            $composer.endGroup(false);
            // The header strip spans the page width and is 64 design units tall.
            Modifier headerModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.n(modifierCompanion, scale), (float) (64.0 * scaleFactor)),
                    colorBarBg, rectangle);
            LayoutPolicy headerPolicy = Boxes.rememberBoxPolicy(Alignments.defaultAlignment, false);
            int headerKeyHash = $composer.compoundKeyHash;
            CompositionContext headerComposition = $composer.compositionContext();
            Modifier headerMaterialized = ModifierMaterializer.materialize($composer, headerModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set($composer, policyUpdater, headerPolicy);
            ComposerUtils.set($composer, compositionUpdater, headerComposition);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), headerKeyHash)) {
                ComposeUtils.updateCompoundKeyHash(headerKeyHash, $composer, headerKeyHash, keyHashUpdater);
            }
            ComposerUtils.set($composer, modifierUpdater, headerMaterialized);
            int level = page.level;
            int pageNumber = page.pageNumber;
            String title;
            // A real page with a positive page number shows the level name and a page pattern;
            // synthetic pages and page 0 show only the level name.
            if (pageNumber > 0 && !synthetic) {
                String levelName = MithrilScreenKt.levelName(level);
                title = StringUtils.concat(levelName, " \u00b7 ",
                        LanguageRegistry.format("\u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0430 {0}", pageNumber));
            } else {
                title = MithrilScreenKt.levelName(level);
            }
            double titleSize = Math.max(10.0, 42 * scaleFactor);
            Modifier titlePadding = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c,
                    corner, 0.0F, 2);
            // 384 marks color static; $default 112 omits fontWeight, shadow and alignment.
            drawLabel(title, titleSize, colorBarFill, titlePadding, null, null, null, $composer, 384, 112);
            $composer.endGroup(true);
            $composer.startReplaceGroup(-1984733188);
            Iterable statusLines;
            // Each row pairs a y position in design units (74 and 134) with its text, and an empty
            // text suppresses its row. attacksUsed below 0 leaves the attacks text empty, and a
            // limit of 0 or less falls back to 200.
            if (showStatus) {
                Double attacksRow = 74.0;
                int attacksToday = status.attacksUsed;
                String refreshText = "";
                String attacksText;
                if (attacksToday < 0) {
                    attacksText = "";
                } else {
                    int attackLimit = status.attacksMax;
                    attacksText = LanguageRegistry.format(
                            "\u041a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0430\u0442\u0430\u043a \u0441\u0435\u0433\u043e\u0434\u043d\u044f: {0}",
                            StringUtils.joinInts(attacksToday, attackLimit <= 0 ? 200 : attackLimit, "/"));
                }
                Pair attacksLine = new Pair(attacksRow, attacksText);
                Double refreshRow = 134.0;
                int freeRefreshes = status.searchesLeft;
                // searchesLeft below 0 leaves the refresh text empty, and a limit of 0 or less
                // falls back to 30. Example: searchesLeft 3 with searchesMax 0 gives the label
                // followed by 3/30.
                if (freeRefreshes >= 0) {
                    String refreshLabel = LanguageRegistry.translate(
                            "\u0411\u0435\u0441\u043f\u043b\u0430\u0442\u043d\u044b\u0435 \u043f\u043e\u043f\u044b\u0442\u043a\u0438 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f:");
                    int refreshLimit = status.searchesMax;
                    refreshText = refreshLabel + " " + freeRefreshes + "/" + (refreshLimit <= 0 ? 30 : refreshLimit);
                }
                statusLines = CollectionsKt.listOf(new Pair[]{attacksLine, new Pair(refreshRow, refreshText)});
            } else {
                statusLines = EmptyList.INSTANCE;
            }
            for (Pair line : (Iterable<Pair>) statusLines) {
                double rowY = ((Number) line.getFirst()).doubleValue();
                String lineText = (String) line.getSecond();
                // One replace group per row keeps the group layout stable whether the row is drawn
                // or skipped.
                $composer.startReplaceGroup(-1984732051);
                if (lineText.length() > 0) {
                    float rowHeight = (float) (50.0 * scaleFactor);
                    // Row box: x offset equal to the 50-unit row height, y offset at the row
                    // position, size 467 by 50 units, rounded, tinted colorAccentDim, with 10
                    // units of horizontal padding.
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(
                            ClipModifiers.clip(androidx.compose.foundation.layout.c_2.l(
                                    androidx.compose.foundation.layout.a_2.c(modifierCompanion, rowHeight,
                                            (float) (rowY * scaleFactor)), (float) (467.0 * scaleFactor), rowHeight),
                                    CornerShapes.rounded(corner)), colorAccentDim, rectangle),
                            (float) (10 * scaleFactor), 0.0F, 2);
                    PresetAlignment startAlignment = Alignments.startAlignment;
                    LayoutPolicy rowPolicy = Boxes.rememberBoxPolicy(startAlignment, false);
                    int rowKeyHash = $composer.compoundKeyHash;
                    CompositionContext rowComposition = $composer.compositionContext();
                    Modifier rowMaterialized = ModifierMaterializer.materialize($composer, rowModifier);
                    NodeConstructor rowConstructor = ComposeNodeKeys.constructorKey;
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(rowConstructor);
                    } else {
                        $composer.useNode();
                    }
                    ComposerUtils.set($composer, ComposeNodeKeys.measurePolicyKey, rowPolicy);
                    ComposerUtils.set($composer, ComposeNodeKeys.compositionContextKey, rowComposition);
                    ComposeNodeUpdater rowKeyHashUpdater = ComposeNodeKeys.compoundKeyHashKey;
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                        ComposeUtils.updateCompoundKeyHash(rowKeyHash, $composer, rowKeyHash, rowKeyHashUpdater);
                    }
                    ComposerUtils.set($composer, ComposeNodeKeys.modifierKey, rowMaterialized);
                    // 1576320 is 0x180D80: color, modifier and alignment are static; $default 48
                    // omits fontWeight and shadow.
                    drawLabel(lineText, Math.max(9.0, 32 * scaleFactor), Colors.textColor,
                            androidx.compose.foundation.layout.c_2.c, null, null, startAlignment, $composer, 1576320, 48);
                    $composer.endGroup(true);
                }
                $composer.endGroup(false);
            }
            $composer.endGroup(false);
            // Only the six slots of a page are drawn.
            ArrayList slotTiles = new ArrayList<>();
            for (Object item : tileItems) {
                int tileSlot = ((MithrilFieldTile) item).index;
                if (tileSlot >= 0 && tileSlot < 6) {
                    slotTiles.add(item);
                }
            }
            // Tiles are sorted once and drawn in three passes. Later children of the page box draw
            // over earlier ones, so every ore lies under every unit card, and every power bar lies
            // on top.
            Iterable sortedTiles = CollectionsKt.sortedWith(slotTiles, new FieldComparator(0));
            $composer.startReplaceGroup(-1984709257);
            for (MithrilFieldTile tile : (Iterable<MithrilFieldTile>) sortedTiles) {
                // dirty >> 3 & 0x1c00 moves doTime from slot 4 to drawOreMarker's slot 3. dirty >>
                // 6 & 0xe000 moves onTapTile from slot 6 to slot 4. 8 compares each tile by
                // instance.
                drawOreMarker(tile, pageWidth, step, doTime, onTapTile, $composer,
                        dirty >> 3 & 0x1c00 | 8 | dirty >> 6 & 0xe000);
            }
            $composer.endGroup(false);
            $composer.startReplaceGroup(-1984706943);
            for (MithrilFieldTile tile : (Iterable<MithrilFieldTile>) sortedTiles) {
                // dirty << 3 & 0xe000 moves gameData from slot 3 to drawUnitMarker's slot 4, and
                // dirty >> 3 & 0x70000 moves onTapTile from slot 6 to slot 5.
                drawUnitMarker(tile, pageWidth, step, scaleFactor, gameData, onTapTile, $composer,
                        dirty << 3 & 0xe000 | 8 | dirty >> 3 & 0x70000);
            }
            $composer.endGroup(false);
            $composer.startReplaceGroup(-1984704315);
            for (MithrilFieldTile tile : (Iterable<MithrilFieldTile>) sortedTiles) {
                // doTime (0xe000) and onTapTile (0x380000) already sit in the same slots of
                // drawPowerBar, so their bits pass through unshifted.
                drawPowerBar(tile, pageWidth, step, scaleFactor, doTime, shadow, onTapTile, $composer,
                        8 | dirty & 0xe000 | dirty & 0x380000);
            }
            $composer.endGroup(false);
            // Closes the page node opened before the background sprite.
            $composer.endGroup(true);
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PageRestart(page, status, scale, gameData, doTime, showStatus, onTapTile, $changed);
        }
    }

    /**
     * Shows a hero icon for key, which an effect loads from gameData into a remembered state.
     * While no image is present, it shows label as text sized max(10, 56 * width) sp. $default
     * bits 8 and 0x10 make label default to empty and width to 1.0.
     */
    public static final void drawIcon(
            File gameData,
            int key,
            float scale,
            String label,
            double width,
            Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-1262965228);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.changedInstance(gameData) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changedInt(key) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedFloat(scale) ? 256 : 128;
        }
        int labelDefault = $default & 8;
        String str;
        if (labelDefault != 0) {
            dirty |= 0xc00;
            str = label;
        } else if (($changed & 0xc00) == 0) {
            str = label;
            dirty |= $composer.changed(label) ? 2048 : 1024;
        } else {
            str = label;
        }
        int widthDefault = $default & 0x10;
        if (widthDefault != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= $composer.changedDouble(width) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (labelDefault != 0) {
                str = "";
            }
            if (widthDefault != 0) {
                width = 1.0;
            }
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.b);
            $composer.startReplaceGroup(700596398);
            // A changed key (slot 1 reading 32) replaces the state with a fresh null one, so the
            // previous hero's image is not shown while the new one loads.
            int keyChanged = dirty & 0x70;
            boolean keyDirty = keyChanged == 32;
            Object remembered = $composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.empty;
            if (keyDirty || remembered == emptyMarker) {
                remembered = ComposerUtils.mutableStateOf(null, EmptyMarker.structuralPolicy);
                $composer.updateRememberedValue(remembered);
            }
            MutableState imageBitmap = (MutableState) remembered;
            $composer.endGroup(false);
            Integer keyValue = key;
            $composer.startReplaceGroup(700599076);
            // The loader is rebuilt when the state object, key, context or gameData changes, so it
            // always writes to the current state with current inputs.
            boolean invalid = $composer.changed(imageBitmap) | keyChanged == 32 | $composer.changedInstance(context)
                    | $composer.changedInstance(gameData);
            Object rememberedEffect = $composer.rememberedValue();
            if (invalid || rememberedEffect == emptyMarker) {
                IconLoadEffect loadEffect = new IconLoadEffect(key, imageBitmap, null, context, gameData);
                $composer.updateRememberedValue(loadEffect);
                rememberedEffect = loadEffect;
            }
            Function2 loader = (Function2) rememberedEffect;
            $composer.endGroup(false);
            // The effect is keyed by key alone, so a new key launches a new load.
            ComposerUtils.launchedEffect($composer, loader, keyValue);
            SpriteImage painter = (SpriteImage) imageBitmap.getValue();
            if (painter != null) {
                $composer.startReplaceGroup(243911795);
                Images.image(painter, null, androidx.compose.foundation.layout.c_2.k(ModifierCompanion.INSTANCE, scale),
                        null, ContentScales.backgroundScale, 0.0F, null, 0, $composer, 24624, 232);
                $composer.endGroup(false);
            } else if (str.length() > 0) {
                $composer.startReplaceGroup(244028665);
                Texts.text(str, null, Colors.textColor, TextUnits.spFromDouble(Math.max(10.0, 56 * width)), null,
                        TextWeight.iconWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                        dirty >> 9 & 0xe | 0x30180, 0, 131026);
                $composer.endGroup(false);
            } else {
                // An empty group keeps the three branches structurally alike when there is neither
                // an image nor a label.
                $composer.startReplaceGroup(244137258);
                $composer.endGroup(false);
            }
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives str and width after defaults were applied, whenever the
            // body ran.
            scope.block = new IconRestart(gameData, key, scale, str, width, $changed, $default);
        }
    }

    /**
     * Shows a dialog for one tile, titled with the level name and the one-based index (index 4
     * gives #5). onGather is passed both as the dialog's callback and to DialogButtonContent, and
     * the body is SquadCardContent.
     */
    public static final void drawSquadCard(
            MithrilFieldTile squad,
            File gameData,
            long doTime,
            Function0 onGather,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(1128531597);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? $composer.changed(squad) : $composer.changedInstance(squad)) ? 4 : 2)
                    | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changedInstance(gameData) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedLong(doTime) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changedInstance(onGather) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // dirty >> 6 & 0x70 moves onGather from slot 3 into the dialog's slot 1; 0x30c00 marks
            // two of its later slots static.
            WidgetUtils.dialog(MithrilScreenKt.levelName(squad.mineType) + " \u00b7 #" + (squad.index + 1), onGather, 0L,
                    ComposableLambdas.composableLambda(1845319841, new DialogButtonContent(onGather, 6), $composer),
                    false,
                    ComposableLambdas.composableLambda(1003526067, new SquadCardContent(squad, doTime, gameData),
                            $composer),
                    $composer, dirty >> 6 & 0x70 | 0x30c00, 20);
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SquadCardRestart(squad, gameData, doTime, onGather, $changed);
        }
    }

    // rect holds x, y, width and height; offsetY shifts it down.
    public static final Modifier boundsModifier(double[] rect, double offsetY) {
        // Applies an offset of x and y + offsetY, then a fixed size of width by height. Example:
        // rect {10, 20, 100, 50} with offsetY 99 places a 100 by 50 box at 10, 119.
        return androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.c(
                ModifierCompanion.INSTANCE, (float) rect[0], (float) (rect[1] + offsetY)), (float) rect[2],
                (float) rect[3]);
    }

    // Loads a sprite by name, starting from the cached copy when one exists.
    public static final SpriteImage composableListOf(int $changed, Composer $composer, String name) {
        $composer.startReplaceGroup(-490280380);
        // An empty name returns null before reading the context or creating state, so callers can
        // pass an empty string to mean no sprite.
        if (name.length() == 0) {
            $composer.endGroup(false);
            return null;
        }
        Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.b);
        $composer.startReplaceGroup(1413704118);
        // $changed slot 0 decides whether the name is compared. Flag 6 gives 6 ^ 6 = 0, so the
        // name is never compared and the state is built once. Flag 0 gives 0 ^ 6 = 6, so
        // changed(name) runs. Flag 4 forces a rebuild.
        int nameChanged = $changed & 0xe ^ 6;
        int invalid = nameChanged > 4 && $composer.changed(name) || ($changed & 6) == 4 ? 1 : 0;
        Object remembered = $composer.rememberedValue();
        if (invalid != 0 || remembered == ComposerEmpty.empty) {
            HashMap sprites = SpriteCache.sprites;
            SpriteImage cached;
            // The shared cache map is read while holding its own lock.
            synchronized (sprites) {
                cached = (SpriteImage) sprites.get(name);
            }
            // The state starts from the cached entry, which may be null, and is rebuilt only when
            // the name counts as changed.
            remembered = ComposerUtils.mutableStateOf(cached, EmptyMarker.structuralPolicy);
            $composer.updateRememberedValue(remembered);
        }
        MutableState sprite = (MutableState) remembered;
        boolean invalidEffect = ComposeUtils.restartGroupChanged($composer, false, 1413706936, sprite)
                | $composer.changedInstance(context)
                | ((nameChanged <= 4 || !$composer.changed(name)) && ($changed & 6) != 4 ? false : true);
        Object rememberedEffect = $composer.rememberedValue();
        if (invalidEffect || rememberedEffect == ComposerEmpty.empty) {
            // The loader effect is rebuilt when the state, context or name changes, and it is
            // launched keyed by name.
            rememberedEffect = new SpriteLoadEffect(sprite, null, context, name);
            $composer.updateRememberedValue(rememberedEffect);
        }
        Function2 loader = (Function2) rememberedEffect;
        $composer.endGroup(false);
        ComposerUtils.launchedEffect($composer, loader, name);
        // Returns whatever the state holds now: null when the cache had no entry and no value has
        // been stored since.
        SpriteImage value = (SpriteImage) sprite.getValue();
        $composer.endGroup(false);
        return value;
    }
}
