/*
 * Compose UI for an alliance view: a dialog titled from a selected alliance card, a scrollable
 * member stats table, and a labelled value tile. showPlayerDialog keeps sort, page, alliance,
 * search text, loading flag and selection as remembered state, builds a loader from them, and
 * passes the states to the dialog's content lambda. showStatsTable lays out a header row and one
 * row per AllianceMember, pairing column i with sizes[i]. Each composable follows the same
 * restart-group protocol: it computes dirty bits, skips when nothing changed, and registers a
 * restart block on exit.
 */
package app.kvk2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.BoxMeasurePolicy;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.VerticalArrangement;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.farm.AllianceLogContent;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.farm.ScrollUtils;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.kvk3.BatteryTips;
import app.persist.StateUtils;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.ContentDispatcher;
import app.ui.DelegatingCall;
import app.ui.MainViewModel;
import app.ui.ThemeSettings;
import fonts.FontWeight;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import material.BasicText;
import material.TypeScale;
import modifiers.Alignment;
import modifiers.HorizontalAlignment;
import modifiers.Materializer;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;
import modifiers.VerticalAlignment;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.CompositionMarker;
import runtime.EmptyMarker;
import runtime.MutableIntState;
import runtime.MutableState;
import runtime.RecomposeScope;
import shapes.CornerShape;
import shapes.RoundedShape;
import units.DpValue;

import java.util.Iterator;
import java.util.List;

/**
 * Holder for static composables and the shared column constants; being abstract, it cannot be
 * instantiated directly.
 */
public abstract class KvkComposables {
    // Column widths of the stats table, in dp.
    public static final List sizes = CollectionsKt.listOf(new DpValue[]{new DpValue((float) 36), new DpValue((float) 150), new DpValue((float) 50), new DpValue((float) 84), new DpValue((float) 60), new DpValue((float) 84), new DpValue((float) 60)});
    /**
     * Sort keys; "rank" is also the starting value of the sort state remembered in
     * showPlayerDialog.
     */
    public static final List headers = CollectionsKt.listOf(new String[]{"rank", "maxPower", "pvp", "damage", "level"});

    /**
     * changed and dirty give each parameter a three-bit slot: model uses bits 1-3, shopType bits
     * 4-6 and onDismiss bits 7-9, while bit 0 forces recomposition. Within a slot, the lower value
     * (2, 16, 128) means unchanged and the higher value (4, 32, 256) means changed.
     */
    public static final void showPlayerDialog(MainViewModel mainViewModel, ExpAlliance shopType, Function0 function0, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(mainViewModel, "model");
        Intrinsics.checkNotNullParameter(function0, "onDismiss");
        composer.startGroup(1913313279);
        int dirty;
        // This runs only when the caller left model's slot empty. Bit 8 then selects the
        // identity-based changedInstance over changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(mainViewModel) : composer.changedInstance(mainViewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(shopType) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(function0) ? 256 : 128;
        }
        // 0x93 masks the force bit and each slot's unchanged bit. For example, changed=0 with no
        // parameter new gives dirty 2|16|128 = 146, so the body is skipped if the composer allows
        // skipping.
        if ((dirty & 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // Every remembered state starts over when the shop type changes.
            boolean shopTypeChanged = (dirty & 0x70) == 32;
            // rememberedValue returns EMPTY for a slot that was never written. Each block below
            // therefore creates its state on first composition, and it also recreates it when
            // shopTypeChanged is true, which needs shopType's changed bit alone in its slot.
            CompositionMarker empty = EmptyMarker.EMPTY;
            CompositionMarker policy = CompositionMarker.structural;
            // Each remember block sits in its own replaceable group with a fixed key, so every
            // state keeps its own slot across recompositions.
            composer.startReplaceableGroup(65430872);
            Object sortValue = composer.rememberedValue();
            if (shopTypeChanged || sortValue == empty) {
                sortValue = ComposerUtils.mutableStateOf("rank", policy);
                composer.updateRememberedValue(sortValue);
            }
            MutableState sortState = (MutableState) sortValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(65432854);
            Object pageValue = composer.rememberedValue();
            if (shopTypeChanged || pageValue == empty) {
                pageValue = ComposerUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(pageValue);
            }
            MutableIntState pageState = (MutableIntState) pageValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(65434725);
            Object allianceValue = composer.rememberedValue();
            if (shopTypeChanged || allianceValue == empty) {
                allianceValue = ComposerUtils.mutableStateOf(null, policy);
                composer.updateRememberedValue(allianceValue);
            }
            MutableState allianceState = (MutableState) allianceValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(65437108);
            Object searchValue = composer.rememberedValue();
            if (shopTypeChanged || searchValue == empty) {
                searchValue = ComposerUtils.mutableStateOf("", policy);
                composer.updateRememberedValue(searchValue);
            }
            MutableState searchState = (MutableState) searchValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(65438903);
            Object loadingValue = composer.rememberedValue();
            if (shopTypeChanged || loadingValue == empty) {
                loadingValue = ComposerUtils.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(loadingValue);
            }
            MutableState loadingState = (MutableState) loadingValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(65443357);
            Object selectionValue = composer.rememberedValue();
            // shopType must be non-null here, since its dbId is read directly.
            if (shopTypeChanged || selectionValue == empty) {
                selectionValue = ComposerUtils.mutableStateOf(shopType.dbId, policy);
                composer.updateRememberedValue(selectionValue);
            }
            MutableState selectionState = (MutableState) selectionValue;
            composer.endGroup(false);
            // The Context is taken from the composition rather than from the caller, and it is
            // handed only to the dialog content.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // Reading sort and page here subscribes this scope to both states. Changing either one
            // re-runs the function and gives fresh values to shopTypePicker.
            String sort = (String) sortState.getValue();
            Integer page = pageState.getIntValue();
            composer.startReplaceableGroup(65448667);
            // The loader is rebuilt when the shop type changes, when any of the five captured
            // state holders is a different object, or when model changed. model counts as changed
            // if its slot holds 4, or, with bit 8 set, if changedInstance reports a change.
            // pageState is neither checked nor captured. Otherwise the remembered SummonUtils is
            // reused.
            boolean invalid = shopTypeChanged | (composer.changed(loadingState) | composer.changed(searchState) | composer.changed(sortState) | composer.changed(selectionState))
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(mainViewModel)) | composer.changed(allianceState);
            Object loader = composer.rememberedValue();
            if (invalid || loader == empty) {
                SummonUtils summonUtils = new SummonUtils(shopType, loadingState, searchState, sortState, selectionState, mainViewModel, allianceState, null);
                composer.updateRememberedValue(summonUtils);
                loader = summonUtils;
            }
            BinaryFunction binaryFunction = (BinaryFunction) loader;
            composer.endGroup(false);
            // Shifting by 3 moves onDismiss's slot from bits 7-9 into the second-parameter slot,
            // bits 4-6, which matches its place in the Dialog call. For example, 256 for a changed
            // onDismiss becomes 32.
            int shifted = dirty >> 3;
            ComposerUtils.shopTypePicker(shopType, sort, page, binaryFunction, composer);
            // The title is "[abbr] name" when both parts are usable, the bare name when abbr is
            // empty, and the translated alliance label when there is no card or the name is null.
            // For example, abbr "ABC" with name "Wolves" gives "[ABC] Wolves". abbr is read
            // without a null check, so a card needs a non-null abbr.
            String title = null;
            AllianceCard alliance = (AllianceCard) allianceState.getValue();
            if (alliance != null) {
                String prefix = alliance.abbr;
                int length = prefix.length();
                String name = alliance.name;
                // A null name skips the prefix, so the translated fallback below still applies.
                if (length > 0 && name != null) {
                    name = ComposeUtils.concat4("[", prefix, "] ", name);
                }
                if (name != null) {
                    // Blankness is tested after prefixing. abbr "ABC" with name " " therefore
                    // becomes "[ABC]  " instead of the fallback, and only an empty abbr lets a
                    // blank name fall through to the label.
                    if (!StringUtils.isBlank(name)) {
                        title = name;
                    }
                    if (title == null) {
                        List list = LanguageRegistry.LANGUAGES;
                        title = LanguageRegistry.translate("Альянс");
                    }
                } else {
                    List list = LanguageRegistry.LANGUAGES;
                    title = LanguageRegistry.translate("Альянс");
                }
            } else {
                List list = LanguageRegistry.LANGUAGES;
                title = LanguageRegistry.translate("Альянс");
            }
            // The title and onDismiss go to Dialog directly. The content lambda is kept under a
            // fixed key through StateUtils.updateState and receives the card plus the states it
            // reads or writes. shifted & 0x70 forwards onDismiss's change bits.
            BatteryTips.Dialog(title, function0, 0L, null, false, StateUtils.updateState(-716855527, new ComposeHelper(alliance, selectionState, context, pageState, loadingState, sortState, searchState), composer),
                    composer, shifted & 0x70 | 0x30000, 28);
        }
        // When a restart scope is returned, its block becomes a DelegatingCall that carries the
        // original arguments and the caller's changed flags rather than dirty.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DelegatingCall(changed, mainViewModel, shopType, function0, 10);
        }
    }

    /**
     * Draws the member table: one bordered, scrollable column that holds a header row and one row
     * per member. list must hold AllianceMember elements, because the loop casts each one, and
     * list is the only parameter with a change slot.
     */
    public static final void showStatsTable(List list, Composer composer, int changed) {
        composer.startGroup(-1362048516);
        // The body runs unless bits 0-1 read 2, which means the list is unchanged and not forced.
        // A list with a changed instance contributes 4, so dirty & 3 is 0 and the body runs.
        if ((((changed & 6) == 0 ? (composer.changedInstance(list) ? 4 : 2) | changed : changed) & 3) != 2 || !composer.skipping()) {
            RoundedShape shape = CornerShape.rounded(10);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 fullWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            // gap (8) goes to all three a_2 calls: on the outer modifier, after the border, and on
            // the header row.
            float gap = 8;
            Modifier2 clipped = AppUtils.withColorFilter(androidx.compose.foundation.layout.a_2.j(fullWidth, 0.0F, gap, 0.0F, 0.0F, 13), shape);
            TypeScale typeScale = AppTheme.typeScale;
            // The same rounded shape, radius 10, goes to AppUtils.withColorFilter and to the
            // 1-wide warningColor border, so both follow one outline. The scroll state comes from
            // rememberScrollState in this composition.
            Modifier2 tableModifier = ScrollUtils.verticalScroll(androidx.compose.foundation.layout.a_2.f(AllianceLogContent.borderWithColor(androidx.compose.foundation.a_2.b(clipped,
                    ThemeSettings.currentPalette().secondaryColor, ColorUtils.transparent), 1, ThemeSettings.currentPalette().warningColor, shape), gap), ScrollUtils.rememberScrollState(composer));
            VerticalArrangement top = Arrangement.Top;
            HorizontalAlignment start = Alignment.Start;
            ColumnMeasurePolicy tablePolicy = ColumnLayout.columnMeasure(top, start, composer, 0);
            int tableKey = composer.currentKey;
            CompositionContext tableContext = composer.buildContext();
            Modifier2 tableMaterialized = Materializer.materialize(composer, tableModifier);
            NodeConstructor constructor = ComposeNodeKeys.Constructor;
            // Every layout node below follows this order: startNode, then createNode on first
            // insertion or useNode on reuse, then set the measure policy, the built context and
            // the modifier. Each node must be closed by a matching endGroup(true).
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            ComposerUtils.set(composer, setMeasurePolicy, tablePolicy);
            ComposeNodeUpdater setDensity = ComposeNodeKeys.SetDensity;
            ComposerUtils.set(composer, setDensity, tableContext);
            ComposeNodeUpdater setLayoutDirection = ComposeNodeKeys.SetLayoutDirection;
            // The compound key is written only on insertion or when the stored key differs, which
            // avoids a redundant update on each recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), tableKey)) {
                ComposeUtils.updateCompoundKey(tableKey, composer, tableKey, setLayoutDirection);
            }
            ComposeNodeUpdater setModifier = ComposeNodeKeys.SetModifier;
            ComposerUtils.set(composer, setModifier, tableMaterialized);
            float inset = 4;
            Modifier2 headerModifier = androidx.compose.foundation.layout.a_2.j(companion, inset, 0.0F, 0.0F, gap, 6);
            BoxMeasurePolicy headerPolicy = BoxLayout.boxMeasure(Arrangement.Start, Alignment.Top, composer, 0);
            int headerKey = composer.currentKey;
            CompositionContext headerContext = composer.buildContext();
            Modifier2 headerMaterialized = Materializer.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, setMeasurePolicy, headerPolicy);
            ComposerUtils.set(composer, setDensity, headerContext);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                ComposeUtils.updateCompoundKey(headerKey, composer, headerKey, setLayoutDirection);
            }
            ComposerUtils.set(composer, setModifier, headerMaterialized);
            // The header texts get their own replaceable group, which must be closed by
            // endGroup(false) before the header node's endGroup(true).
            composer.startReplaceableGroup(1084237443);
            List languages = LanguageRegistry.LANGUAGES;
            // The seven labels are in column order. Only "№" and "PvP" are fixed, and the rest go
            // through LanguageRegistry.translate. Their count equals the size of sizes, so
            // widths.get(index) stays in range.
            Iterator iterator = CollectionsKt.listOf(new String[]{"№", LanguageRegistry.translate("игрок"),
                    LanguageRegistry.translate("ранг"), LanguageRegistry.translate("сила"), "PvP",
                    LanguageRegistry.translate("урон"), LanguageRegistry.translate("уровень")})
                    .iterator();
            List widths = sizes;
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index can only turn negative through int overflow. throwIndexOverflow throws,
                // and the throw null just marks the path as ending there.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String header = (String) item;
                long muted = AccessState.colorMuted;
                long headerSize = BotScreens.packFromInt(11);
                // Each header is drawn in colorMuted at size 11 and gets the entry of sizes with
                // the same index.
                BasicText.text(header, androidx.compose.foundation.layout.c_2.n(companion, ((DpValue) widths.get(index)).value), muted, headerSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3456, 3072, 122864);
                index = nextIndex;
            }
            composer.endGroup(false);
            composer.endGroup(true);
            composer.startReplaceableGroup(-698752171);
            // Rows are emitted in list order with no per-member key. An empty list renders only
            // the header row.
            for (AllianceMember member : (List<AllianceMember>) list) {
                Modifier2 rowModifier = androidx.compose.foundation.layout.a_2.j(companion, inset, 0.0F, 0.0F, 6, 6);
                VerticalAlignment centerVertically = Alignment.CenterVertically;
                BoxMeasurePolicy rowPolicy = BoxLayout.boxMeasure(Arrangement.Start, centerVertically, composer, 48);
                int rowKey = composer.currentKey;
                CompositionContext rowContext = composer.buildContext();
                Modifier2 rowMaterialized = Materializer.materialize(composer, rowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(composer, setMeasurePolicy, rowPolicy);
                ComposerUtils.set(composer, setDensity, rowContext);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                    ComposeUtils.updateCompoundKey(rowKey, composer, rowKey, setLayoutDirection);
                }
                ComposerUtils.set(composer, setModifier, rowMaterialized);
                // The position cell shows the member's numeric rank as text and uses sizes[0].
                String position = String.valueOf(member.rank);
                long primary = AppTheme.ColorPrimary;
                long positionSize = BotScreens.packFromInt(12);
                BasicText.text(position, androidx.compose.foundation.layout.c_2.n(companion, ((DpValue) widths.get(0)).value), primary, positionSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                // The name cell is a nested column node whose modifier takes sizes[1] and inset.
                // It holds the nickname and a status line below it.
                Modifier2 nameModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.n(companion,
                        ((DpValue) widths.get(1)).value), 0.0F, 0.0F, inset, 0.0F, 11);
                ColumnMeasurePolicy namePolicy = ColumnLayout.columnMeasure(Arrangement.Top, start, composer, 0);
                int nameKey = composer.currentKey;
                CompositionContext nameContext = composer.buildContext();
                Modifier2 nameMaterialized = Materializer.materialize(composer, nameModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(composer, setMeasurePolicy, namePolicy);
                ComposerUtils.set(composer, setDensity, nameContext);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), nameKey)) {
                    ComposeUtils.updateCompoundKey(nameKey, composer, nameKey, setLayoutDirection);
                }
                ComposerUtils.set(composer, setModifier, nameMaterialized);
                long nameSize = BotScreens.packFromInt(12);
                BasicText.text(member.nickname, null, primary, nameSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                        3072, 3120, 120818);
                String status;
                // An inactive member shows the translated inactive label whatever lastOnlineDays
                // holds. An active member with 0 or fewer days shows the online label. Otherwise
                // the day count fills {0}; with 3 days, for example, the template is formatted
                // with 3.
                if (!member.active) {
                    List statusLanguages = LanguageRegistry.LANGUAGES;
                    status = LanguageRegistry.translate("неактивен");
                } else {
                    int daysOffline = member.lastOnlineDays;
                    if (daysOffline <= 0) {
                        List statusLanguages = LanguageRegistry.LANGUAGES;
                        status = LanguageRegistry.translate("онлайн");
                    } else {
                        List statusLanguages = LanguageRegistry.LANGUAGES;
                        status = LanguageRegistry.format("был {0}д", daysOffline);
                    }
                }
                BasicText.text(status, null, AccessState.colorMuted, BotScreens.packFromInt(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3456, 0, 131058);
                // Closes the name column node while the row node stays open for the remaining
                // cells.
                composer.endGroup(true);
                // The remaining cells use sizes[2] to sizes[6], all at size 12: rank name in bold
                // ColorHighlight, power text, PvP rate in ColorHighlight, damage in colorAccent,
                // then level text.
                long highlight = AppTheme.ColorHighlight;
                long rankSize = BotScreens.packFromInt(12);
                FontWeight bold = FontWeight.Bold;
                Modifier2 rankModifier = androidx.compose.foundation.layout.c_2.n(companion, ((DpValue) widths.get(2)).value);
                BasicText.text(member.rankName, rankModifier, highlight, rankSize, null, bold, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                        199680, 3072, 122832);
                long powerSize = BotScreens.packFromInt(12);
                Modifier2 powerModifier = androidx.compose.foundation.layout.c_2.n(companion, ((DpValue) widths.get(3)).value);
                BasicText.text(member.maxPowerText, powerModifier, primary, powerSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                        3072, 3072, 122864);
                long pvpSize = BotScreens.packFromInt(12);
                Modifier2 pvpModifier = androidx.compose.foundation.layout.c_2.n(companion, ((DpValue) widths.get(4)).value);
                BasicText.text(member.pvpRate, pvpModifier, highlight, pvpSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                        3072, 3072, 122864);
                long accent = AccessState.colorAccent;
                long damageSize = BotScreens.packFromInt(12);
                Modifier2 damageModifier = androidx.compose.foundation.layout.c_2.n(companion, ((DpValue) widths.get(5)).value);
                BasicText.text(member.pvpDamageText, damageModifier, accent, damageSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                        3456, 3072, 122864);
                long levelSize = BotScreens.packFromInt(12);
                Modifier2 levelModifier = androidx.compose.foundation.layout.c_2.n(companion, ((DpValue) widths.get(6)).value);
                BasicText.text(member.levelText, levelModifier, primary, levelSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                        3072, 3072, 122864);
                // Closes this member's row node.
                composer.endGroup(true);
            }
            // Closes the rows' replaceable group, then the outer table column node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the original list and changed flags.
            endRestartGroup.block = new MarchInfo(list, changed, 0);
        }
    }

    /**
     * Draws a tile with a small muted label above a bold value. str is the label, str2 the value,
     * and modifier2 the caller's modifier, which receives the tile's styling. The three parameters
     * use the same dirty slots as in showPlayerDialog, each compared with changed.
     */
    public static final void showStatRow(String str, String str2, Modifier2 modifier2, Composer composer, int changed) {
        String shown = str2;
        composer.startGroup(-1205749252);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(str2) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier2) ? 256 : 128;
        }
        // The skip rule matches showPlayerDialog: 146 means label, value and modifier are all
        // unchanged and no recomposition is forced.
        if ((dirty & 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            float f = (float) 10;
            Modifier2 clipped = AppUtils.withColorFilter(modifier2, CornerShape.rounded(f));
            TypeScale typeScale = AppTheme.typeScale;
            // The border here uses warningColor at half alpha, unlike the full-strength border of
            // the stats table. f (10) is both the corner radius and the second a_2.g argument.
            Modifier2 padded = androidx.compose.foundation.layout.a_2.g(AllianceLogContent.borderWithColor(androidx.compose.foundation.a_2.b(clipped,
                    ThemeSettings.currentPalette().secondaryColor, ColorUtils.transparent), 1, ColorValue.withAlpha(0.5F, ThemeSettings.currentPalette().warningColor), CornerShape.rounded(f)), 12, f);
            ColumnMeasurePolicy columnMeasure = ColumnLayout.columnMeasure(Arrangement.Top, Alignment.Start, composer, 0);
            int currentKey = composer.currentKey;
            CompositionContext e = composer.buildContext();
            Modifier2 materializeObject = Materializer.materialize(composer, padded);
            NodeConstructor nodeConstructor = ComposeNodeKeys.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, ComposeNodeKeys.SetMeasurePolicy, columnMeasure);
            ComposerUtils.set(composer, ComposeNodeKeys.SetDensity, e);
            ComposeNodeUpdater composeNodeUpdater3 = ComposeNodeKeys.SetLayoutDirection;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentKey)) {
                ComposeUtils.updateCompoundKey(currentKey, composer, currentKey, composeNodeUpdater3);
            }
            ComposerUtils.set(composer, ComposeNodeKeys.SetModifier, materializeObject);
            // dirty & 0xe passes the label's change bits to the text call as its first-parameter
            // slot.
            BasicText.text(str, null, AccessState.colorMuted, BotScreens.packFromInt(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                    composer, dirty & 0xe | 0xd80, 3120, 120818);
            // An empty or missing value is shown as a dash.
            if (str2 != null) {
                // Only null or an empty string becomes the dash. A whitespace-only value such as "
                // " is shown unchanged.
                if (str2.length() <= 0) {
                    shown = null;
                }
                if (shown == null) {
                    shown = "—";
                }
            } else {
                shown = "—";
            }
            BasicText.text(shown, null, AppTheme.ColorPrimary, BotScreens.packFromInt(16), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, null, composer, 199680, 3072, 122834);
            composer.endGroup(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the raw str2, not the dash, so re-invocation computes the
            // substitute again.
            endRestartGroup.block = new ContentDispatcher(str, str2, modifier2, changed, 1);
        }
    }
}
