/*
 * Draws the heroes pool screen, one calculator tab and the plan summary notes through a
 * restartable composer, plus thin JSON and plan helpers that hand off to CalculatorSections.
 * HeroPoolScreen remembers a TextAsset directory, loads a names-by-config-id map from it as
 * produced state, parses the "heroes" result into a ShardPool, then filters and sorts its entries
 * by the heroes holder's mutable states before drawing panels and up to two confirm dialogs.
 * Results are read from viewModel.resultMap, keyed by "heroes" or by a tab key. Each composable
 * opens a restart group and, on every exit path, ends it and registers a block that reruns it with
 * the same arguments; each startReplaceGroup is closed by end(false) before the next group opens.
 */
package app.calc;

import app.battle.flow.SortComparator;
import app.functional.Function0;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.ui.DelegatingCall;
import app.ui.GameScreenRenderer;
import app.update.PanelContent;
import composable.ComposableLambdas;
import kotlin.NoWhenBranchMatchedException;
import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import modifier.BaseModifier;
import org.json.JSONObject;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.EmptyMarker;
import runtime.MutableState2;
import runtime.RecomposeScope;
import runtime.State;
import util.CollectionUtils;
import util.EmptyMap;

/**
 * Holds only static composables and helpers; it inherits the JSON readers (getInt, getRaw,
 * asString, getList and others) used throughout from CalculatorSections.
 */
public abstract class JsonUtils extends CalculatorSections {
    public static GameState sharedState;

    /**
     * Heroes pool screen for one GameState: pool header, holder info, the filtered and sorted hero
     * list, and confirm dialogs for the holder's selected note and pending item.
     */
    public static final void HeroPoolScreen(GameState viewModel, Composer $composer, int $changed) {
        $composer.startRestartGroup(1727657150);
        int $dirty;
        // When the caller has not already supplied change bits for viewModel (bits 1 and 2 clear),
        // they are computed here: bit 8 selects instance comparison over equality, and the result
        // is 4 for changed or 2 for unchanged, OR'd into the caller's flags.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(viewModel) : $composer.changedInstance(viewModel)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The body is skipped only when viewModel is reported unchanged (low two bits equal 2) and
        // the composer allows skipping; otherwise every remembered value below is checked again.
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(38135211);
            // The slot holds the EMPTY sentinel only on the first pass, so the File is built once
            // from gameDataDir and a later change of that directory does not replace it.
            Object rememberedDir = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (rememberedDir == empty) {
                rememberedDir = new File(viewModel.model.container.storage.gameDataDir, "TextAsset");
                $composer.updateRememberedValue(rememberedDir);
            }
            File file = (File) rememberedDir;
            $composer.end(false);
            Map initialNames = EmptyMap.INSTANCE;
            $composer.startReplaceGroup(38139807);
            // The loader is rebuilt when the remembered File instance differs or on the first
            // pass, so it always reads from the current directory.
            boolean fileChanged = $composer.changedInstance(file);
            Object rememberedLoader = $composer.rememberedValue();
            if (fileChanged || rememberedLoader == empty) {
                rememberedLoader = new FileReadAction(file, null);
                $composer.updateRememberedValue(rememberedLoader);
            }
            kotlin.jvm.functions.Function2 loader = (kotlin.jvm.functions.Function2) rememberedLoader;
            $composer.end(false);
            // namesState holds the empty map until the loader, keyed on the file, supplies the
            // names map; until then every hero falls back to its server name.
            State namesState = ComposerUtils.produceState(initialNames, file, loader, $composer, 6);
            JSONObject heroesJson = (JSONObject) viewModel.resultMap.get("heroes");
            Map namesByCfg = (Map) namesState.getValue();
            $composer.startReplaceGroup(38144044);
            // The non-short-circuit | makes both changed() calls run on every pass, so the
            // composer's slot sequence stays the same whichever of them reports a change.
            boolean jsonChanged = $composer.changed(heroesJson);
            boolean poolInvalid = $composer.changed(namesByCfg) | jsonChanged;
            Object rememberedPool = $composer.rememberedValue();
            if (poolInvalid || rememberedPool == empty) {
                ShardPool parsed;
                // With no "heroes" result the remembered pool is null, and the screen stops after
                // the header and info block.
                if (heroesJson != null) {
                    ChainedComparator sortCompanion = CardSorting.ORDER;
                    Map namesById = (Map) namesState.getValue();
                    Intrinsics.checkNotNullParameter(namesById, "names");
                    ArrayList heroList = getObjectList("heroes", heroesJson);
                    ArrayList heroes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(heroList, 10));
                    for (JSONObject heroJson : (ArrayList<JSONObject>) heroList) {
                        int cfgId = getInt("cfgId", heroJson);
                        String heroId = asString(getRaw("heroId", heroJson));
                        String name = asString(getRaw("name", heroJson));
                        String serverName = asString(getRaw("name", heroJson));
                        Intrinsics.checkNotNullParameter(serverName, "serverName");
                        String localName = "";
                        // Only positive config ids are looked up; an id of 0, or one missing from
                        // the map, leaves localName empty so the server name is used.
                        if (cfgId > 0) {
                            String knownName = (String) namesById.get(cfgId);
                            if (knownName != null) {
                                localName = knownName;
                            }
                        }
                        List languages = LanguageRegistry.LANGUAGES;
                        // A name from the local text assets takes precedence over the server's one
                        if (!StringsKt.isBlank(localName)) {
                            serverName = localName;
                        }
                        // Example: cfgId 0 keeps the server name, which is then passed through
                        // translate; cfgId 5 with a local name replaces it before translating.
                        String displayName = LanguageRegistry.translate(serverName);
                        // Lower-cased with Locale.ROOT; the rank filter below compares with
                        // equals, so the selected rank must also be lower-case to match.
                        String rank = asString(getRaw("rank", heroJson)).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(rank, "toLowerCase(...)");
                        String element = asString(getRaw("element", heroJson));
                        int season = getInt("season", heroJson);
                        int stars = getInt("stars", heroJson);
                        int bars = getInt("bars", heroJson);
                        int cards = getInt("cards", heroJson);
                        int distributionCards = getInt("distributionCards", heroJson);
                        int maxStars = getInt("maxStars", heroJson);
                        int maxBars = getInt("maxBars", heroJson);
                        int newStars = getInt("newStars", heroJson);
                        int newBars = getInt("newBars", heroJson);
                        boolean inWildPool = getBoolean("inWildPool", heroJson);
                        ArrayList ladderList = getObjectList("ladder", heroJson);
                        ArrayList ladder = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ladderList, 10));
                        Iterator iterator = ladderList.iterator();
                        // Each ladder entry becomes an int[3] of stars, bars and cards; the
                        // affordability filter reads only the first entry's cards.
                        while (iterator.hasNext()) {
                            // stars, bars, cards of one ladder step
                            int[] step = new int[3];
                            JSONObject stepJson = (JSONObject) iterator.next();
                            step[0] = getInt("stars", stepJson);
                            step[1] = getInt("bars", stepJson);
                            step[2] = getInt("cards", stepJson);
                            ladder.add(step);
                        }
                        heroes.add(new HeroEntry(heroId, cfgId, name, displayName, rank, element, season, stars, bars, cards, distributionCards, maxStars, maxBars, newStars, newBars, inWildPool, ladder));
                    }
                    // Pool-level fields come from the top of the "heroes" object, not from the
                    // individual hero entries.
                    parsed = new ShardPool(asString(getRaw("pool", heroesJson)), getInt("season", heroesJson), getInt("ssrCards", heroesJson),
                            getInt("usedCards", heroesJson), getInt("leftCards", heroesJson), heroes);
                } else {
                    parsed = null;
                }
                $composer.updateRememberedValue(parsed);
                rememberedPool = parsed;
            }
            ShardPool pool = (ShardPool) rememberedPool;
            $composer.end(false);
            CastleViewState holder;
            // holder is assigned inside the argument list and reused below by infoBlock, the
            // filters and the dialogs.
            GameWidgets.drawSpacedContent(0, ComposableLambdas.remember(-646634251, new GameScreenRenderer(pool, viewModel, holder = viewModel.heroesHolder, 3), $composer), $composer, 54, 0);
            infoBlock(holder, $composer, 8);
            // The early return must end the restart group itself and register its own restart
            // block, because the shared one at the end of the method is not reached.
            if (pool == null) {
                RecomposeScope endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ModeDispatcher(viewModel, $changed, 10);
                }
                return;
            }
            // The holder's states are read here for change tracking and again inside the
            // remembered block; title is the rank, subtitle the search text, isSelected excludes
            // maxed heroes, isEnabled keeps affordable ones, isExpanded keeps wild-pool ones and
            // isBusy keeps upgradable ones.
            String selectedRank = (String) holder.title.getValue();
            MutableState2 subtitleState = (MutableState2) holder.subtitle;
            String query = (String) subtitleState.getValue();
            MutableState2 selectedState = (MutableState2) holder.isSelected;
            boolean selectedOnly = (Boolean) selectedState.getValue();
            MutableState2 enabledState = (MutableState2) holder.isEnabled;
            boolean offerCanBuy = (Boolean) enabledState.getValue();
            MutableState2 expandedState = (MutableState2) holder.isExpanded;
            boolean filterReady = (Boolean) expandedState.getValue();
            boolean filterWild = holder.isBusy();
            $composer.startReplaceGroup(38222253);
            boolean poolChanged = $composer.changed(pool);
            // The list is recomputed when the pool or any of the six filter values changes; |
            // again keeps every changed() call running on each pass.
            boolean listInvalid = $composer.changed(selectedRank) | poolChanged | $composer.changed(query) | $composer.changed(selectedOnly) | $composer.changed(offerCanBuy)
                    | $composer.changed(filterReady) | $composer.changed(filterWild);
            Object rememberedList = $composer.rememberedValue();
            if (listInvalid || rememberedList == empty) {
                ChainedComparator sortCompanion = CardSorting.ORDER;
                String rank = (String) holder.title.getValue();
                String search = (String) subtitleState.getValue();
                boolean excludeMaxed = (Boolean) selectedState.getValue();
                boolean affordableOnly = (Boolean) enabledState.getValue();
                boolean wildPoolOnly = (Boolean) expandedState.getValue();
                boolean upgradableOnly = holder.isBusy();
                Intrinsics.checkNotNullParameter(rank, "rank");
                Intrinsics.checkNotNullParameter(search, "search");
                // Surrounding whitespace is trimmed, so a search of only spaces matches every
                // hero.
                String trimmedSearch = StringsKt.trim(search).toString();
                ArrayList filtered = new ArrayList<>();
                for (Object item : pool.entries) {
                    HeroEntry hero = (HeroEntry) item;
                    // An empty rank matches every rank, and excludeMaxed drops heroes whose
                    // isMaxed is true.
                    if ((rank.length() == 0 || hero.rank.equals(rank)) && (!excludeMaxed || !hero.isMaxed())) {
                        if (affordableOnly) {
                            Intrinsics.checkNotNullParameter(hero, "h");
                            ArrayList ladder = hero.ladder;
                            // With the affordability filter on, a hero with no ladder steps is
                            // always dropped.
                            if (ladder.isEmpty()) {
                                continue;
                            }
                            // Cards needed for the next step must be covered by own cards, or in the wild pool also by the distributed and left cards
                            int nextCards = ((int[]) ladder.get(0))[2];
                            int cards = hero.cards;
                            // Example: next step needs 50 cards and the hero has 30, with 10
                            // distribution cards and a pool cost of 15; in the wild pool 50 ≤ 55
                            // keeps it, outside the wild pool it is dropped.
                            if (nextCards > cards && (!hero.inWildPool || nextCards > cards + hero.distributionCards + pool.cost)) {
                                continue;
                            }
                        }
                        // Search matching ignores case and tries the display title first, then the
                        // raw name.
                        if ((!wildPoolOnly || hero.inWildPool) && (!upgradableOnly || hero.canUpgrade())
                                && (trimmedSearch.length() == 0 || StringsKt.contains(hero.displayTitle(), trimmedSearch, true) || StringsKt.contains(hero.name, trimmedSearch, true))) {
                            filtered.add(item);
                        }
                    }
                }
                // Filtered heroes are ordered by RarityComparator wrapped by SortComparator codes
                // 15 and 16, with case-insensitive string order as the last tie-break; sortedWith
                // returns a new list and leaves filtered unchanged.
                RarityComparator sortKey = new RarityComparator(0);
                SortComparator byKey = new SortComparator(15, sortKey);
                SortComparator byKeyThen = new SortComparator(16, byKey);
                Comparator comparator = StringsKt.getCASE_INSENSITIVE_ORDER(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
                rememberedList = CollectionsKt.sortedWith(filtered, new ChainedComparator(byKeyThen, comparator, 0));
                $composer.updateRememberedValue(rememberedList);
            }
            List list = (List) rememberedList;
            $composer.end(false);
            // The panel receives the sorted list together with the pool, the holder and viewModel.
            GameWidgets.drawSpacedContent(0.0F, ComposableLambdas.remember(-1334424788, new PanelContent(list, pool, holder, viewModel, 7), $composer), $composer, 48, 1);
            HeroNote note = (HeroNote) holder.selectedItem.getValue();
            $composer.startReplaceGroup(38242627);
            // The replace group opened just above is closed after this block whether or not a note
            // exists, so the group structure stays the same on both paths.
            if (note != null) {
                List languages = LanguageRegistry.LANGUAGES;
                String title = LanguageRegistry.translate("Самовыбор Карта Героя");
                String openLabel = LanguageRegistry.translate("Открыть");
                $composer.startReplaceGroup(450105718);
                // The confirm action is rebuilt when the holder or note changes, or when viewModel
                // changed: $dirty & 0xe equal to 4 means reported changed, and with bit 8 set an
                // instance comparison decides.
                boolean confirmInvalid = $composer.changedInstance(holder) | (($dirty & 0xe) == 4 || ($dirty & 8) != 0 && $composer.changedInstance(viewModel)) | $composer.changed(note);
                Object rememberedConfirm = $composer.rememberedValue();
                if (confirmInvalid || rememberedConfirm == empty) {
                    rememberedConfirm = new app.ui.ActionTask(holder, viewModel, note, 10);
                    $composer.updateRememberedValue(rememberedConfirm);
                }
                Function0 confirmAction = (Function0) rememberedConfirm;
                $composer.end(false);
                $composer.startReplaceGroup(450108454);
                boolean dismissInvalid = $composer.changedInstance(holder);
                Object rememberedDismiss = $composer.rememberedValue();
                if (dismissInvalid || rememberedDismiss == empty) {
                    // FlagToggleAction code 0 dismisses this note dialog; code 1 below dismisses
                    // the pending-item dialog.
                    rememberedDismiss = new FlagToggleAction(holder, 0);
                    $composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 dismissAction = (Function0) rememberedDismiss;
                $composer.end(false);
                GameWidgets.drawConfirmDialog(title, note.text, openLabel, (U1.a_2) confirmAction, (U1.a_2) dismissAction, $composer, 0);
            }
            $composer.end(false);
            LabeledItems pending = (LabeledItems) holder.pendingItem.getValue();
            // The pending-item dialog uses the same title and button as the note dialog, but shows
            // the item's label and confirms through ActionTask code 11.
            if (pending != null) {
                List languages = LanguageRegistry.LANGUAGES;
                String title2 = LanguageRegistry.translate("Самовыбор Карта Героя");
                String openLabel2 = LanguageRegistry.translate("Открыть");
                $composer.startReplaceGroup(450113342);
                boolean confirmInvalid2 = $composer.changedInstance(holder) | (($dirty & 0xe) == 4 || ($dirty & 8) != 0 && $composer.changedInstance(viewModel)) | $composer.changedInstance(pending);
                Object rememberedConfirm2 = $composer.rememberedValue();
                if (confirmInvalid2 || rememberedConfirm2 == empty) {
                    rememberedConfirm2 = new app.ui.ActionTask(holder, viewModel, pending, 11);
                    $composer.updateRememberedValue(rememberedConfirm2);
                }
                Function0 confirmAction2 = (Function0) rememberedConfirm2;
                $composer.end(false);
                $composer.startReplaceGroup(450116330);
                boolean dismissInvalid2 = $composer.changedInstance(holder);
                Object rememberedDismiss2 = $composer.rememberedValue();
                if (dismissInvalid2 || rememberedDismiss2 == empty) {
                    rememberedDismiss2 = new FlagToggleAction(holder, 1);
                    $composer.updateRememberedValue(rememberedDismiss2);
                }
                Function0 dismissAction2 = (Function0) rememberedDismiss2;
                $composer.end(false);
                GameWidgets.drawConfirmDialog(title2, pending.label, openLabel2, (U1.a_2) confirmAction2, (U1.a_2) dismissAction2, $composer, 0);
            }
        }
        // The restart block keeps the original $changed, not $dirty, so a rerun recomputes change
        // bits from scratch.
        RecomposeScope endRestartGroup2 = $composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new ModeDispatcher(viewModel, $changed, 11);
        }
    }

    /**
     * Draws one tab: its switches and chests, a recalculate button, the busy line and, once a
     * result exists for the tab key, the section that matches the tab.
     */
    public static final void TabContent(GameState viewModel, Difficulty mode, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(mode, "tab");
        $composer.startRestartGroup(897055370);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Bits 5 and 6 carry the tab's change state: 32 when changed, 16 when not, unless the
        // caller supplied them.
        int $dirty2 = ($changed & 0x30) == 0 ? $dirty | ($composer.changed(mode) ? 32 : 16) : $dirty;
        // Mask 0x13 with value 18 means both viewModel (2) and tab (16) are unchanged; only then
        // may the body be skipped.
        if (($dirty2 & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // i carries viewModel's change bits down to the section composables, which take
            // viewModel as their first argument.
            int i = $dirty2 & 0xe;
            int switchesFlags = i | 0x180;
            GameWidgets.drawSwitchesAndChests(viewModel, mode.switches, false, mode.chests, $composer, switchesFlags);
            List languages = LanguageRegistry.LANGUAGES;
            String recalc = LanguageRegistry.translate("Пересчитать");
            $composer.startReplaceGroup(-2053933185);
            // ($dirty2 & 0x70) == 32 is true when the tab was reported changed, so the recalc
            // action is rebuilt for a new tab or a new viewModel.
            boolean invalid = $composer.changedInstance(viewModel) | ($dirty2 & 0x70) == 32;
            Object remembered = $composer.rememberedValue();
            if (invalid || remembered == ComposerEmpty.EMPTY) {
                remembered = new app.update.ActionTask(viewModel, 14, mode);
                $composer.updateRememberedValue(remembered);
            }
            Function0 recalcAction = (Function0) remembered;
            $composer.end(false);
            GameWidgets.drawAccentButton(384, 8, $composer, androidx.compose.foundation.layout.a_2.j(BaseModifier.EMPTY, 0.0F, 8, 0.0F, 0.0F, 13), recalcAction, recalc, false);
            String key = mode.key;
            // A tab with no entry in busyMap is drawn with a fresh Line.
            Line line = (Line) viewModel.busyMap.get(key);
            GameWidgets.drawLine(line == null ? new Line() : line, 0.0F, $composer, 0, 2);
            JSONObject rawJson = (JSONObject) viewModel.resultMap.get(key);
            // Without a result for this tab only the controls and line are drawn, and the early
            // exit ends the restart group itself.
            if (rawJson == null) {
                RecomposeScope endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new CastleSlotContent(viewModel, mode, $changed, 0);
                }
                return;
            }
            // Ordinals 0 to 3 pick witch goal, blacksmith, gallery and upgrade diff, each in its
            // own replace group so switching tabs does not reuse another section's slots; any
            // other ordinal throws after closing its group.
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            $composer.startReplaceGroup(-2053926714);
                            $composer.end(false);
                            throw new NoWhenBranchMatchedException();
                        }
                        $composer.startReplaceGroup(-2053921016);
                        drawUpgradeDiff(viewModel, rawJson, $composer, i);
                        $composer.end(false);
                    } else {
                        $composer.startReplaceGroup(-2053922620);
                        gallerySection(viewModel, rawJson, (G.r_2) $composer, i);
                        $composer.end(false);
                    }
                } else {
                    $composer.startReplaceGroup(-2053924153);
                    blacksmithSection(viewModel, rawJson, (G.r_2) $composer, i);
                    $composer.end(false);
                }
            } else {
                $composer.startReplaceGroup(-2053925630);
                witchGoalContent(viewModel, rawJson, (G.r_2) $composer, i);
                $composer.end(false);
            }
        }
        RecomposeScope endRestartGroup2 = $composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new CastleSlotContent(viewModel, mode, $changed, 1);
        }
    }

    /**
     * Draws muted notes under a plan: sections not used, resources not planned, chests not opened,
     * and an artifact note when it applies.
     */
    public static final void PlanSummary(GameState viewModel, JSONObject json, LinkedHashMap labels, Composer $composer, int $changed) {
        $composer.startRestartGroup(773425643);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(viewModel) : $composer.changedInstance(viewModel)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(json) ? 32 : 16;
        }
        // Mask 0x93 with value 146 (2 + 16 + 128) means all three arguments are unchanged; the
        // body runs unless that holds and the composer is skipping.
        if (((($changed & 0x180) == 0 ? $dirty | ($composer.changedInstance(labels) ? 256 : 128) : $dirty) & 0x93) != 146 || !$composer.getSkipping()) {
            ArrayList notUsed = getObjectList("notUsed", json);
            ArrayList notUsedLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notUsed, 10));
            for (JSONObject entry : (ArrayList<JSONObject>) notUsed) {
                List sections = ItemLabels.elements;
                // Each unused entry shows its section title followed by its formatted points in
                // parentheses.
                notUsedLabels.add(ItemLabels.sectionTitle(asString(getRaw("section", entry))) + " (" + formatThousands(getLong("points", entry)) + ")");
            }
            $composer.startReplaceGroup(1831739125);
            if (!notUsedLabels.isEmpty()) {
                List languages = LanguageRegistry.LANGUAGES;
                GameWidgets.drawMutedText(StringUtils.concat(LanguageRegistry.translate("Не понадобились (дороже за очко):"),
                        " ", CollectionUtils.joinToString(notUsedLabels, ", ", null, null, null, 62)), null, 6, 0.0F, $composer, 384, 10);
            }
            // Starts at 0 and becomes 1 only when the profile has an artifact setting turned on.
            int anyArtifactKey = 0;
            $composer.end(false);
            Iterable notPlanned = getList("notPlanned", json);
            ArrayList notPlannedLabels = new ArrayList<>();
            Iterator iterator = notPlanned.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // blank is reset to 1 for each item and cleared only when the label is non-empty.
                int blank = 1;
                if (!hasNext) {
                    break;
                }
                Object item = iterator.next();
                String label;
                // A JSON entry is labelled by its bucket, falling back to its section when the
                // bucket is empty; any other item is turned into a string directly.
                if (item instanceof JSONObject) {
                    JSONObject entry = (JSONObject) item;
                    label = asString(getRaw("bucket", entry));
                    if ((label.length() == 0 ? 1 : 0) != 0) {
                        label = asString(getRaw("section", entry));
                    }
                } else {
                    label = asString(item);
                }
                if (label.length() != 0) {
                    blank = 0;
                }
                if (blank != 0) {
                    label = null;
                } else {
                    // A raw key found in labels is shown under its mapped text; an unmapped key is
                    // shown as it is, and empty labels are dropped.
                    String mapped = (String) labels.get(label);
                    if (mapped != null) {
                        label = mapped;
                    }
                }
                if (label != null) {
                    notPlannedLabels.add(label);
                }
            }
            $composer.startReplaceGroup(1831754304);
            if (!notPlannedLabels.isEmpty()) {
                List languages = LanguageRegistry.LANGUAGES;
                GameWidgets.drawMutedText(StringUtils.concat(LanguageRegistry.translate("Не входит в план — эти ресурсы бот пока не тратит:"),
                        " ", CollectionUtils.joinToString(notPlannedLabels, ", ", null, null, null, 62)), null, 0.0F, 0.0F, $composer, 0, 14);
            }
            $composer.end(false);
            List resourceKeys = ResourceUtils.resourceKeys;
            ArrayList notOpened = CollectionUtils.toArrayList(getList("notOpened", json));
            ArrayList notOpenedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notOpened, 10));
            for (Object item : notOpened) {
                notOpenedNames.add(asString(item));
            }
            ArrayList chestKeys = new ArrayList<>();
            for (Object item : notOpenedNames) {
                String name = (String) item;
                // Only "dragonBoxes" and "chests" pass; every other unopened name is ignored here.
                if (!Intrinsics.areEqual(name, "dragonBoxes") && !Intrinsics.areEqual(name, "chests")) {
                    continue;
                }
                chestKeys.add(item);
            }
            // distinct keeps first-seen order and removes repeats, so each chest kind is named
            // once.
            Iterable uniqueChestKeys = CollectionsKt.distinct(chestKeys);
            ArrayList chestLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uniqueChestKeys, 10));
            for (String chestKey : (Iterable<String>) uniqueChestKeys) {
                String chestLabel;
                if (Intrinsics.areEqual(chestKey, "dragonBoxes")) {
                    List languages = LanguageRegistry.LANGUAGES;
                    chestLabel = "коробки с рунами дракона";
                } else {
                    List languages = LanguageRegistry.LANGUAGES;
                    chestLabel = "сундуки на выбор";
                }
                chestLabels.add(LanguageRegistry.translate(chestLabel));
            }
            $composer.startReplaceGroup(1831765813);
            if (!chestLabels.isEmpty()) {
                List languages = LanguageRegistry.LANGUAGES;
                GameWidgets.drawMutedText(LanguageRegistry.format("В плане не учтено — бот этого не открывает: {0}.",
                        CollectionUtils.joinToString(chestLabels, ", ", null, null, null, 62)), null, 0.0F, 0.0F, $composer, 0, 14);
            }
            $composer.end(false);
            List catalogKeys = ResourceUtils.resourceKeys;
            // The artifact note needs an explicit false "artifactCounted" in the plan (a missing
            // key is not enough) and a viewModel that is the current player.
            if ((hasKey("artifactCounted", json) && !getBoolean("artifactCounted", json) ? 1 : 0) != 0 && viewModel.isCurrentPlayer()) {
                JSONObject profile = viewModel.getProfile();
                List artifactKeys = ResourceUtils.artifactKeys;
                // Checks whether any artifact setting is enabled in the profile
                anyKey: {
                    // The labelled block breaks out once the keys run out; reaching the assignment
                    // below means some key read true in the profile, and an empty key list leaves
                    // the flag at 0.
                    if (artifactKeys == null || !artifactKeys.isEmpty()) {
                        Iterator keyIterator = artifactKeys.iterator();
                        do {
                            if (!keyIterator.hasNext()) {
                                break anyKey;
                            }
                        } while (!getBoolean((String) keyIterator.next(), profile));
                        anyArtifactKey = 1;
                    }
                }
                if (anyArtifactKey != 0) {
                    List languages = LanguageRegistry.LANGUAGES;
                    GameWidgets.drawMutedText(LanguageRegistry.translate("Ресурсы, которые настройки «потратить в артефакт» кладут в артефакт, в очки плана не входят."),
                            TextColor.PURPLE, 0.0F, 0.0F, $composer, 48, 12);
                }
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps viewModel, json and labels so a rerun draws the same plan.
            endRestartGroup.block = new DelegatingCall($changed, viewModel, json, labels, 8);
        }
    }

    /** optClampedInt under the name these callers use. */
    public static int getInt(String key, JSONObject object) {
        return optClampedInt(key, object);
    }

    /** getJsonObjectList under the name these callers use. */
    public static ArrayList getObjectList(String key, JSONObject object) {
        return getJsonObjectList(key, object);
    }

    /** The JSONObject entries of the list under the key, typed for the Kotlin callers. */
    public static ArrayList<JSONObject> getJsonObjectList(String key, JSONObject object) {
        return CalculatorSections.getJsonObjectList(key, object);
    }

    /** Heroes screen: the heading and the last plan message of the holder, each only when set. */
    public static final void infoBlock(CastleViewState holder, Composer $composer, int $changed) {
        String title = (String) holder.title.getValue();
        // An empty title or subtitle draws nothing, so the heading and message appear only after
        // they are set.
        if (title.length() > 0) {
            GameWidgets.drawInkText(title, 0.0F, $composer, 0);
        }
        String subtitle = (String) holder.subtitle.getValue();
        if (subtitle.length() > 0) {
            GameWidgets.drawMutedText(subtitle, TextColor.GREEN, 4, 0.0F, $composer, 432, 8);
        }
    }

    /** The star plan of one hero: its hero_star step (the hero's config id and name) from its stars and bars now to the target. */
    public static JSONObject buildStarPlan(int key, String heroName, int currentStars, int currentLevel, int targetStars, int targetLevel) {
        return CalculatorSections.buildHeroStarRequest(key, heroName, currentStars, currentLevel, targetStars, targetLevel);
    }

    /** The plan as the confirmation shows it: its step's line. */
    public static String describe(JSONObject plan) {
        return CalculatorSections.describeStep(plan);
    }
}
