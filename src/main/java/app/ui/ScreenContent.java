package app.ui;

import android.content.Context;

import app.update.ActionHandler;
import app.update.EngineActionRunnable;
import app.battle.BattleUtils;
import app.canvas.ColorValue;
import collections.CollectionUtils;
import app.dashboard.ActionDispatcher;
import app.solvotix.TowerUtils;
import font.FontWeights;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.union.LavaHakaKt;
import app.game.PageId;
import app.game.WeeklyEventKt;
import app.game.WeeklyTheme;
import graphics.ImageScale;
import app.ui2.BotUiHelpers;
import app.resources.LanguageRegistry;
import app.kvk2.Kvk4Crystal;
import app.kvk2.Kvk4Hero;
import app.kvk2.Kvk4State;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import app.compose.layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.ConstrainedBoxScope;
import layout.RowLayout;
import layout.RowPlacement;
import layout.RowPolicy;
import layout.Spacers;
import app.license.GameCharacter;
import app.license.SettingsBackup;
import app.messages.PatternCatalog;
import node.ComposeNodeFactory;
import node.ComposeNodeKeys;
import node.ComposeNodeUpdater;
import node.NodeConstructor;
import app.farm.AllianceLogContent;
import app.farm.ApiHelpers;
import app.farm.BatchPlanner;
import app.farm.BotScreens;
import app.farm.ChoiceState;
import app.farm.ShopComposables;
import app.farm.SlotActionRunnable;
import app.farm.SquadViewModel;
import app.roster.AccountState;
import app.roster.RosterView;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableIntState;
import runtime.MutableState;
import strings.StringUtils;
import app.farm2.ActionTask2;
import text.Texts;
import ui.Alignments;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierLayout;
import app.union.RunnerState;
import union.RunnerViews;
import app.kvk3.BatteryTips;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Each instance renders one screen fragment, picked by caseIndex. The types of primary and
 * secondary depend on the case, and each case casts them directly, so a mismatched pair fails with
 * ClassCastException on first render.
 */
public final class ScreenContent implements Function2 {
    public final int caseIndex;
    public final Object primary;
    public final Object secondary;

    public ScreenContent(Object primary, int caseIndex, Object secondary) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Every case returns the UnitValue singleton. Every startReplaceableGroup or startReusableNode
     * must be closed by a matching endGroup on every path, or the composer's group structure no
     * longer lines up.
     */
    @Override
    public final Object invoke(Object composerObject, Object flags) {
        // Only case 5 reads this. It is shown as the best result when no best value is found.
        String bestScore = "\u2014";
        // Only case 3 reads this. While it stays empty, the status text is never emitted.
        String statusLine = "";
        EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        kotlin.Unit unit = Unit.INSTANCE;
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) composerObject;
                // When the low two bits of flags equal 2 and the composer reports skipping, the
                // whole body is skipped. Every case except 3 starts with this check.
                if ((((Number) flags).intValue() & 3) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Case 0 is a column with a fixed gap of 8 between four full-width buttons.
                ColumnPolicy columnPolicy = ColumnLayout.rememberColumnMeasurePolicy(Arrangements.spacedBy(8), Alignments.start, composer, 6);
                int i = composer.currentGroup;
                CompositionContext compositionContext = composer.compositionContext();
                Modifier2 materializeModifier = ModifierLayout.materializeModifier(composer, modifierCompanion);
                ComposeNodeFactory.INSTANCE.getClass();
                NodeConstructor nodeConstructor = ComposeNodeKeys.constructorKey;
                // A node is created only while inserting. Otherwise the existing node is reused,
                // and the setters below update it in place.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(composer, ComposeNodeKeys.measurePolicyKey, columnPolicy);
                ComposerUtils.set(composer, ComposeNodeKeys.densityKey, compositionContext);
                ComposeNodeUpdater composeNodeUpdater = ComposeNodeKeys.updaterKey;
                // The updater group is started when inserting, or when the next slot no longer
                // holds the current group index. This keeps the stored index in step with the
                // node.
                if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(i))) {
                    ComposeUtils.startNodeGroup(i, composer, i, composeNodeUpdater);
                }
                ComposerUtils.set(composer, ComposeNodeKeys.modifierKey, materializeModifier);
                String translate = LanguageRegistry.translate("Батарея: без ограничений");
                composer.startReplaceableGroup(-2028827862);
                Context context = (Context) primary;
                // Each button callback is rebuilt only when the context changes or its slot is
                // still empty. Otherwise the same instance is reused across recompositions.
                boolean changed = composer.changed(context);
                Object rememberedValue = composer.nextSlot();
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new EngineActionRunnable(context, 8);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                composer.endGroup(false);
                BatteryTips.ActionButton(translate, function0, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), ButtonStyle.ACCENT, false, null, composer, 3456, 48);
                String translate2 = LanguageRegistry.translate("Автозапуск");
                composer.startReplaceableGroup(-2028824326);
                boolean changed2 = composer.changed(context);
                Object rememberedValue2 = composer.nextSlot();
                if (changed2 || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new EngineActionRunnable(context, 9);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 function02 = (Function0) rememberedValue2;
                composer.endGroup(false);
                BatteryTips.ActionButton(translate2, function02, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), null, false, null, composer, 384, 56);
                String translate3 = LanguageRegistry.translate("Уведомления");
                composer.startReplaceableGroup(-2028820898);
                boolean changed3 = composer.changed(context);
                Object rememberedValue3 = composer.nextSlot();
                if (changed3 || rememberedValue3 == emptyMarker) {
                    rememberedValue3 = new EngineActionRunnable(context, 10);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 function03 = (Function0) rememberedValue3;
                composer.endGroup(false);
                BatteryTips.ActionButton(translate3, function03, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), null, false, null, composer, 384, 56);
                String translate4 = LanguageRegistry.translate("Закрыть");
                Modifier2 closeModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                // The close callback comes straight from secondary and is not remembered, so
                // whatever the caller passes is used on every recomposition.
                BatteryTips.ActionButton(translate4, (Function0) secondary, closeModifier, null, false, null, composer, 384, 56);
                // This closes the reusable node opened above. It is the only endGroup(true) in
                // this case.
                composer.endGroup(true);
                return unit;
            case 1:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) == 2) {
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                        return unit;
                    }
                }
                ScreenState screenState = (ScreenState) primary;
                boolean visible = (Boolean) screenState.visible.getValue();
                MainViewModel mainViewModel = (MainViewModel) secondary;
                // Precedence is: the statistics, then visible commands panel, then an open session page, then the
                // package screen when farming is enabled, then the licence section for an empty
                // roster, then the normal section content.
                if (screenState.selected.getValue() != null) {
                    composer2.startReplaceableGroup(-1930562587);
                    app.kvk.CharacterResetDialogKt.SessionScreen(mainViewModel, screenState.selected.getValue(), composer2, 0);
                    composer2.endGroup(false);
                } else if (visible) {
                    composer2.startReplaceableGroup(-1930558960);
                    ApiHelpers.CommandsPanel(mainViewModel, composer2, 8);
                    composer2.endGroup(false);
                } else if (screenState.getSession() != null) {
                    composer2.startReplaceableGroup(-1930555333);
                    PageId session = screenState.getSession();
                    // The session is read a second time here and must still be non-null. The check
                    // throws if it has become null since the test above.
                    Intrinsics.checkNotNull(session);
                    Set tabSet = CollectionsKt.toSet(TabGroups.groups);
                    composer2.startReplaceableGroup(-1930551303);
                    boolean changed4 = composer2.changed(screenState);
                    Object rememberedValue4 = composer2.nextSlot();
                    if (changed4 || rememberedValue4 == emptyMarker) {
                        rememberedValue4 = new ActionHandler(3, screenState);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function1 = (Function1) rememberedValue4;
                    composer2.endGroup(false);
                    ApiHelpers.renderPage((MainViewModel) secondary, screenState.mutex, session, false, null, tabSet, false, function1, composer2, 1572936, 24);
                    composer2.endGroup(false);
                } else if (mainViewModel.isFarmerEnabled()) {
                    composer2.startReplaceableGroup(-1930541865);
                    ShopComposables.PackageScreen(mainViewModel, false, composer2, 8);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceableGroup(-1930540674);
                    composer2.startReplaceableGroup(761579921);
                    RosterView buildPanelState = BattleUtils.buildPanelState(mainViewModel, composer2);
                    // This is true only once loading has finished, the list is empty and no
                    // account operation is busy. A roster that is still loading or busy falls
                    // through to the section content.
                    boolean emptyRoster = buildPanelState.loaded && buildPanelState.all.isEmpty() && !((Boolean) AccountState.busyState.getValue()).booleanValue();
                    composer2.endGroup(false);
                    composer2.endGroup(false);
                    if (emptyRoster) {
                        composer2.startReplaceableGroup(-1930539639);
                        composer2.startReplaceableGroup(-1930538710);
                        // This is remembered with no key, so one instance is created per slot and
                        // then kept for as long as the slot lives.
                        Object rememberedValue5 = composer2.nextSlot();
                        if (rememberedValue5 == emptyMarker) {
                            rememberedValue5 = new PatternCatalog(26);
                            composer2.updateRememberedValue(rememberedValue5);
                        }
                        Function0 function05 = (Function0) rememberedValue5;
                        composer2.endGroup(false);
                        BotUiHelpers.LicenseSection(mainViewModel, function05, composer2, 56);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(278078335);
                        // The current default scope value is stored with this group, so the
                        // section content sits under a group tied to that value.
                        composer2.startGroupWithValue(-1930533439, SettingsBackup.defaultScope.getCurrent());
                        BotScreens.SectionContent(mainViewModel, mainViewModel.getScreen(), screenState.mutex, composer2, 520);
                        composer2.endGroup(false);
                        composer2.endGroup(false);
                    }
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) == 2) {
                    if (composer3.isSkipping()) {
                        composer3.skipToGroupEnd();
                        return unit;
                    }
                }
                String mode = (String) primary;
                String modeHint = TowerUtils.modeHint(mode);
                String selectedMode = (String) secondary;
                // The selected mode gets the surface color and emphasized weight. Every other mode
                // gets the primary color and regular weight.
                Texts.Text(modeHint, null, mode.equals(selectedMode) ? AppTheme.ColorSurface : AppTheme.ColorPrimary, 0L, null, mode.equals(selectedMode) ? FontWeights.emphasized : FontWeights.regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131034);
                return unit;
            case 3:
                Composer composer4 = (Composer) composerObject;
                // This is the same skip test written inverted: the body runs unless the bits equal
                // 2 and the composer is skipping.
                if ((((Number) flags).intValue() & 3) != 2 || !composer4.isSkipping()) {
                    composer4.startReplaceableGroup(2115961080);
                    MutableState heroNamesState = (MutableState) primary;
                    // The lookup function is keyed on the state object's identity, not its value,
                    // so replacing the MutableState instance rebuilds it.
                    boolean changedInstance = composer4.changedInstance(heroNamesState);
                    Object rememberedValue6 = composer4.nextSlot();
                    if (changedInstance || rememberedValue6 == emptyMarker) {
                        rememberedValue6 = new StateReader(heroNamesState, 14);
                        composer4.updateRememberedValue(rememberedValue6);
                    }
                    Function1 heroNames = (Function1) rememberedValue6;
                    composer4.endGroup(false);
                    composer4.startReplaceableGroup(2115964391);
                    Kvk4State kvk4State = (Kvk4State) secondary;
                    Object[] counts = {BotUiHelpers.formatCountOrDash(kvk4State.pearls), BotUiHelpers.formatCountOrDash(kvk4State.crystals), BotUiHelpers.formatCountOrDash(kvk4State.resistance)};
                    String resourcesLine = LanguageRegistry.format("\u0416\u0435\u043c\u0447\u0443\u0436\u0438\u043d\u0430 \u0413\u043b\u0443\u0431\u0438\u043d\u044b: {0} \u00b7 \u041a\u0440\u0438\u0441\u0442\u0430\u043b\u043b: {1} \u00b7 \u0421\u043e\u043f\u0440\u043e\u0442\u0438\u0432\u043b\u0435\u043d\u0438\u0435: {2}", counts);
                    Kvk4Crystal kvk4Crystal = kvk4State.crystal;
                    Integer crystalLevel;
                    String levelText;
                    // A dash is shown when there is no crystal or it has no level. Stored and cap
                    // below are passed as null in the same case and are formatted by
                    // formatCountOrDash.
                    if (kvk4Crystal == null || (crystalLevel = kvk4Crystal.level) == null || (levelText = crystalLevel.toString()) == null) {
                        levelText = "\u2014";
                    }
                    String crystalLine = LanguageRegistry.format("\u00ab\u041a\u0440\u0438\u0441\u0442\u0430\u043b\u043b \u0413\u043b\u0443\u0431\u0438\u043d\u0430\u00bb \u0443\u0440. {0} (\u043d\u0430\u043a\u043e\u043f\u043b\u0435\u043d\u043e {1} \u0438\u0437 {2})",
                            levelText, BotUiHelpers.formatCountOrDash(kvk4Crystal != null ? kvk4Crystal.stored : null), BotUiHelpers.formatCountOrDash(kvk4Crystal != null ? kvk4Crystal.cap : null));
                    String buildFirstBattleSummary = BotUiHelpers.buildFirstBattleSummary(kvk4State);
                    List heroes = kvk4State.heroes;
                    String heroesLine;
                    if (heroes != null && !heroes.isEmpty()) {
                        // The initial capacity comes from the heroes collection, falling back to
                        // 10. The list always ends up with one entry per hero.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(heroes, 10));
                        for (Iterator it = heroes.iterator(); it.hasNext(); ) {
                            Kvk4Hero kvk4Hero = (Kvk4Hero) it.next();
                            CharSequence heroName = (CharSequence) heroNames.invoke(kvk4Hero.season);
                            // An empty name falls back to the season number, so season 7 with no
                            // name becomes "#7".
                            if (heroName.length() == 0) {
                                heroName = "#" + kvk4Hero.season;
                            }
                            String str = (String) heroName;
                            long linked = kvk4Hero.linked;
                            String entry;
                            // A zero or negative link id means no link, and the entry shows only
                            // the name and the unlinked label.
                            if (linked <= 0L) {
                                entry = StringUtils.concat(str, " \u2014 ", LanguageRegistry.translate("Не привязан"));
                            } else {
                                String relative;
                                // Ids above Integer.MAX_VALUE would wrap when cast to int. For
                                // example, 3000000000 would become a negative id, so those skip
                                // the lookup and get the generic linked label below.
                                if (linked <= 2147483647L) {
                                    relative = (String) heroNames.invoke((int) linked);
                                } else {
                                    relative = "";
                                }
                                Number level = kvk4Hero.level;
                                String levelSuffix;
                                if (level != null) {
                                    // A level of zero or less is treated as absent, so no level
                                    // suffix is appended.
                                    if (level.intValue() <= 0) {
                                        level = null;
                                    }
                                    if (level != null) {
                                        int intValue = level.intValue();
                                        levelSuffix = " ".concat(LanguageRegistry.format("ур. {0}", intValue));
                                    } else {
                                        levelSuffix = null;
                                    }
                                } else {
                                    levelSuffix = null;
                                }
                                if (levelSuffix == null) {
                                    levelSuffix = "";
                                }
                                // An empty lookup result, including the out-of-range case above,
                                // is replaced with the generic linked label.
                                if (relative.length() == 0) {
                                    relative = LanguageRegistry.translate("привязан");
                                }
                                // The result looks like name ← linked name, plus an optional space
                                // and level, for example "A ← B ур. 3".
                                entry = str + " ← " + relative + levelSuffix;
                            }
                            arrayList.add(entry);
                        }
                        // Entries are joined with " · ". An empty or null hero list shows a single
                        // dash instead.
                        heroesLine = LanguageRegistry.format("\u0421\u0435\u0437\u043e\u043d\u043d\u044b\u0435 \u0433\u0435\u0440\u043e\u0438: {0}",
                                CollectionUtils.joinToString(arrayList, " · ", null, null, null, 62));
                    } else {
                        heroesLine = LanguageRegistry.format("\u0421\u0435\u0437\u043e\u043d\u043d\u044b\u0435 \u0433\u0435\u0440\u043e\u0438: {0}", "—");
                    }
                    // These four lines are always drawn in this order, each with the same top
                    // padding, size and color.
                    Iterator lines = CollectionsKt.listOf(new String[]{resourcesLine, crystalLine, buildFirstBattleSummary, heroesLine}).iterator();
                    while (lines.hasNext()) {
                        String line = (String) lines.next();
                        Texts.Text(line, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13), AppTheme.ColorPrimary, BotScreens.packFromInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3120, 0, 131056);
                    }
                    composer4.endGroup(false);
                    ZoneId zone = ZoneId.systemDefault();
                    // The refreshing label wins over the timestamp. Otherwise the status is shown
                    // only for a positive updatedTs.
                    if (kvk4State.refreshing) {
                        statusLine = LanguageRegistry.translate("данные обновляются…");
                    } else {
                        Long updatedTs = kvk4State.updatedTs;
                        if (updatedTs != null) {
                            long longValue = updatedTs;
                            if (longValue > 0L) {
                                try {
                                    // updatedTs is read as epoch seconds and shown as HH:mm in the
                                    // device zone. For example, 90 seconds past a UTC midnight
                                    // shows 00:01 in a UTC zone.
                                    LocalTime time = Instant.ofEpochSecond(longValue).atZone(zone).toLocalTime();
                                    statusLine = LanguageRegistry.format("обновлено {0}", time.format(DateTimeFormatter.ofPattern("HH:mm")));
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                    if (statusLine.length() > 0) {
                        Texts.Text(statusLine, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 6, 0.0f, 0.0f, 13), AppTheme.ColorOnBackground, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3120, 0, 131056);
                    }
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 4:
                Composer composer5 = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) == 2) {
                    if (composer5.isSkipping()) {
                        composer5.skipToGroupEnd();
                        return unit;
                    }
                }
                RowPolicy rowPolicy = RowLayout.rememberRowMeasurePolicy(Arrangements.spacedBy(8), Alignments.centerVertically, composer5, 6);
                int i4 = composer5.currentGroup;
                CompositionContext compositionContext2 = composer5.compositionContext();
                Modifier2 materializeModifier2 = ModifierLayout.materializeModifier(composer5, modifierCompanion);
                ComposeNodeFactory.INSTANCE.getClass();
                NodeConstructor nodeConstructor2 = ComposeNodeKeys.constructorKey;
                composer5.startReusableNode();
                if (composer5.inserting) {
                    composer5.createNode(nodeConstructor2);
                } else {
                    composer5.useNode();
                }
                ComposerUtils.set(composer5, ComposeNodeKeys.measurePolicyKey, rowPolicy);
                ComposerUtils.set(composer5, ComposeNodeKeys.densityKey, compositionContext2);
                ComposeNodeUpdater composeNodeUpdater2 = ComposeNodeKeys.updaterKey;
                if (composer5.inserting || !Intrinsics.areEqual(composer5.nextSlot(), Integer.valueOf(i4))) {
                    ComposeUtils.startNodeGroup(i4, composer5, i4, composeNodeUpdater2);
                }
                ComposerUtils.set(composer5, ComposeNodeKeys.modifierKey, materializeModifier2);
                RowPlacement rowPlacement = RowPlacement.INSTANCE;
                String translate5 = LanguageRegistry.translate("Очистить слот");
                composer5.startReplaceableGroup(929148272);
                SquadViewModel squadViewModel = (SquadViewModel) primary;
                boolean changedSquad = composer5.changed(squadViewModel);
                ChoiceState choiceState = (ChoiceState) secondary;
                // The non-short-circuit | makes sure both changed() calls always run. Each call
                // reads a slot, so skipping the second one would shift the slots read after it.
                boolean changed5 = changedSquad | composer5.changed(choiceState);
                Object rememberedValue7 = composer5.nextSlot();
                if (changed5 || rememberedValue7 == emptyMarker) {
                    // The first argument selects the slot action: 1 for clear, 2 for save and 3
                    // for close. All three capture the same choiceState and squadViewModel.
                    rememberedValue7 = new SlotActionRunnable(1, choiceState, squadViewModel);
                    composer5.updateRememberedValue(rememberedValue7);
                }
                Function0 function07 = (Function0) rememberedValue7;
                composer5.endGroup(false);
                BatteryTips.ActionButton(translate5, function07, rowPlacement.weight(modifierCompanion, 1.0f, true), null, false, null, composer5, 0, 56);
                // This group wraps the optional save button, so the slots after it keep the same
                // layout whether or not the button is shown.
                composer5.startReplaceableGroup(929150306);
                // The save button appears only for repeatable choices. Clear and close are always
                // shown, and each of the three takes an equal share of the row width.
                if (choiceState.repeatable) {
                    String translate6 = LanguageRegistry.translate("Сохранить");
                    composer5.startReplaceableGroup(929151535);
                    boolean changed6 = composer5.changed(squadViewModel) | composer5.changed(choiceState);
                    Object rememberedValue8 = composer5.nextSlot();
                    if (changed6 || rememberedValue8 == emptyMarker) {
                        rememberedValue8 = new SlotActionRunnable(2, choiceState, squadViewModel);
                        composer5.updateRememberedValue(rememberedValue8);
                    }
                    Function0 function08 = (Function0) rememberedValue8;
                    composer5.endGroup(false);
                    BatteryTips.ActionButton(translate6, function08, rowPlacement.weight(modifierCompanion, 1.0f, true), ButtonStyle.ACCENT, false, null, composer5, 3072, 48);
                }
                composer5.endGroup(false);
                String translate7 = LanguageRegistry.translate("Закрыть");
                composer5.startReplaceableGroup(929154894);
                boolean changed7 = composer5.changed(squadViewModel) | composer5.changed(choiceState);
                Object rememberedValue9 = composer5.nextSlot();
                if (changed7 || rememberedValue9 == emptyMarker) {
                    rememberedValue9 = new SlotActionRunnable(3, choiceState, squadViewModel);
                    composer5.updateRememberedValue(rememberedValue9);
                }
                Function0 function09 = (Function0) rememberedValue9;
                composer5.endGroup(false);
                BatteryTips.ActionButton(translate7, function09, rowPlacement.weight(modifierCompanion, 1.0f, true), null, false, null, composer5, 0, 56);
                // This closes the row node opened above.
                composer5.endGroup(true);
                return unit;
            case 5:
                Composer composer6 = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) == 2) {
                    if (composer6.isSkipping()) {
                        composer6.skipToGroupEnd();
                        return unit;
                    }
                }
                JSONObject profile = (JSONObject) primary;
                JSONObject optJSONObject;
                if (profile != null) {
                    optJSONObject = profile.optJSONObject("roles");
                } else {
                    optJSONObject = null;
                }
                String incomeCoin;
                if (optJSONObject != null) {
                    Object opt = optJSONObject.opt("income_coin");
                    if (opt != null) {
                        Object value;
                        // org.json returns the JSONObject.NULL sentinel for an explicit null.
                        // Treating it as absent avoids showing the text "null".
                        if (!opt.equals(JSONObject.NULL)) {
                            value = opt;
                        } else {
                            value = null;
                        }
                        // A missing profile, a missing roles object, a missing key or an explicit
                        // null all end up as an empty incomeCoin.
                        if (value != null) {
                            String valueText = value.toString();
                            if (valueText != null) {
                                incomeCoin = valueText;
                            } else {
                                incomeCoin = "";
                            }
                        } else {
                            incomeCoin = "";
                        }
                    } else {
                        incomeCoin = "";
                    }
                } else {
                    incomeCoin = "";
                }
                LavaHakaKt.LavaHakaImage(incomeCoin, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 22), null, null, 0.0f, composer6, 48, 28);
                Spacers.spacer(composer6, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 6));
                Number bestValue = ApiHelpers.getBestValue((JSONObject) secondary);
                // When no best value is found, the best result shows the dash set at the top
                // instead of a formatted amount.
                if (bestValue != null) {
                    bestScore = WeeklyEventKt.formatCoins(bestValue.doubleValue());
                }
                LavaHakaKt.LavaHakaText(LanguageRegistry.format("Лучший результат: {0}", bestScore), BotScreens.packFromInt(13), ColorValue.label, false, true, null, null, 0, composer6, 25008, 232);
                return unit;
            case 6:
                Composer composer7 = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) == 2) {
                    if (composer7.isSkipping()) {
                        composer7.skipToGroupEnd();
                        return unit;
                    }
                }
                if (((WeeklyTheme) primary) != null) {
                    ((ConstrainedBoxScope) secondary).getClass();
                    BatchPlanner.ObeliskScreen("UI_Activity_GoldenAutumnl_FlipCard_Img_bg", androidx.compose.foundation.layout.b_2.a.a(), ImageScale.crop, Alignments.center, composer7, 3456, 0);
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) == 2) {
                    if (composer8.isSkipping()) {
                        composer8.skipToGroupEnd();
                        return unit;
                    }
                }
                // The expanded flag is read from the state on every render, so changing it updates
                // the title.
                boolean expanded = (Boolean) ((MutableState) secondary).getValue();
                RunnerViews.LavaHakaTitle((RunnerState) primary, expanded, composer8, 8);
                return unit;
            case 8:
                Composer composer9 = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) == 2) {
                    if (composer9.isSkipping()) {
                        composer9.skipToGroupEnd();
                        return unit;
                    }
                }
                Texts.Text((String) primary, null, AppTheme.ColorOnPrimary, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 3072, 0, 131058);
                String translate8 = LanguageRegistry.translate("Закрыть");
                // The close button reuses the callback in secondary as it is, without remembering
                // it.
                Modifier2 closeModifier2 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, 10, 0.0f, 0.0f, 13);
                BatteryTips.ActionButton(translate8, (Function0) secondary, closeModifier2, ButtonStyle.ACCENT, false, null, composer9, 3456, 48);
                return unit;
            case 9:
                Composer composer10 = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) == 2) {
                    if (composer10.isSkipping()) {
                        composer10.skipToGroupEnd();
                        return unit;
                    }
                }
                AllianceLogContent.ContentPanel((MainViewModel) primary, (GameCharacter) secondary, composer10, 72);
                return unit;
            default:
                Composer composer11 = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) == 2) {
                    if (composer11.isSkipping()) {
                        composer11.skipToGroupEnd();
                        return unit;
                    }
                }
                ColumnPolicy columnPolicy2 = ColumnLayout.rememberColumnMeasurePolicy(Arrangements.top, Alignments.start, composer11, 0);
                int i6 = composer11.currentGroup;
                CompositionContext compositionContext3 = composer11.compositionContext();
                Modifier2 materializeModifier3 = ModifierLayout.materializeModifier(composer11, modifierCompanion);
                ComposeNodeFactory.INSTANCE.getClass();
                NodeConstructor nodeConstructor3 = ComposeNodeKeys.constructorKey;
                composer11.startReusableNode();
                if (composer11.inserting) {
                    composer11.createNode(nodeConstructor3);
                } else {
                    composer11.useNode();
                }
                ComposeNodeUpdater composeNodeUpdater3 = ComposeNodeKeys.measurePolicyKey;
                ComposerUtils.set(composer11, composeNodeUpdater3, columnPolicy2);
                ComposeNodeUpdater composeNodeUpdater4 = ComposeNodeKeys.densityKey;
                ComposerUtils.set(composer11, composeNodeUpdater4, compositionContext3);
                ComposeNodeUpdater composeNodeUpdater5 = ComposeNodeKeys.updaterKey;
                if (composer11.inserting || !Intrinsics.areEqual(composer11.nextSlot(), Integer.valueOf(i6))) {
                    ComposeUtils.startNodeGroup(i6, composer11, i6, composeNodeUpdater5);
                }
                ComposeNodeUpdater composeNodeUpdater6 = ComposeNodeKeys.modifierKey;
                ComposerUtils.set(composer11, composeNodeUpdater6, materializeModifier3);
                Modifier2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                // The outer column holds a single full-width row that spreads back, the page
                // counter and next or close across its width.
                RowPolicy rowPolicy2 = RowLayout.rememberRowMeasurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer11, 6);
                int i7 = composer11.currentGroup;
                CompositionContext compositionContext4 = composer11.compositionContext();
                Modifier2 materializeModifier4 = ModifierLayout.materializeModifier(composer11, fillWidth);
                composer11.startReusableNode();
                if (composer11.inserting) {
                    composer11.createNode(nodeConstructor3);
                } else {
                    composer11.useNode();
                }
                ComposerUtils.set(composer11, composeNodeUpdater3, rowPolicy2);
                ComposerUtils.set(composer11, composeNodeUpdater4, compositionContext4);
                if (composer11.inserting || !Intrinsics.areEqual(composer11.nextSlot(), Integer.valueOf(i7))) {
                    ComposeUtils.startNodeGroup(i7, composer11, i7, composeNodeUpdater5);
                }
                ComposerUtils.set(composer11, composeNodeUpdater6, materializeModifier4);
                String translate9 = LanguageRegistry.translate("Назад");
                composer11.startReplaceableGroup(1420582221);
                Object rememberedValue10 = composer11.nextSlot();
                MutableIntState mutableIntState = (MutableIntState) secondary;
                // This is remembered with no key, so the action keeps the counter state object
                // seen on first composition even if a different one is passed later.
                if (rememberedValue10 == emptyMarker) {
                    rememberedValue10 = new CounterAction(mutableIntState, 10);
                    composer11.updateRememberedValue(rememberedValue10);
                }
                Function0 function010 = (Function0) rememberedValue10;
                composer11.endGroup(false);
                // Back is enabled only when the current index is above zero.
                BatteryTips.ActionButton(translate9, function010, null, null, mutableIntState.getIntValue() > 0, null, composer11, 48, 44);
                List pages = (List) primary;
                // The counter is 1-based over the list size. For example, index 0 of a three-page
                // list shows "1 / 3".
                Object[] objArr4 = {mutableIntState.getIntValue() + 1, pages.size()};
                Texts.Text(LanguageRegistry.format("{0} / {1}", objArr4), null, AppTheme.ColorOnBackground, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 3072, 0, 131058);
                int currentPage = mutableIntState.getIntValue();
                int lastIndex = CollectionsKt.getLastIndex(pages);
                // Close replaces Next only on the last index. Every other index shows Next.
                if (currentPage == lastIndex) {
                    composer11.startReplaceableGroup(1088584709);
                    String translate10 = LanguageRegistry.translate("Закрыть");
                    composer11.startReplaceableGroup(1420590495);
                    Object rememberedValue11 = composer11.nextSlot();
                    if (rememberedValue11 == emptyMarker) {
                        rememberedValue11 = new ActionDispatcher(15);
                        composer11.updateRememberedValue(rememberedValue11);
                    }
                    Function0 function011 = (Function0) rememberedValue11;
                    composer11.endGroup(false);
                    BatteryTips.ActionButton(translate10, function011, null, ButtonStyle.ACCENT, false, null, composer11, 3120, 52);
                    composer11.endGroup(false);
                } else {
                    composer11.startReplaceableGroup(1088710538);
                    String translate11 = LanguageRegistry.translate("Следующий");
                    composer11.startReplaceableGroup(1420594616);
                    // The Next action is rebuilt only when the pages list changes. The counter
                    // state it captured is not a key.
                    boolean changed10 = composer11.changed(pages);
                    Object rememberedValue12 = composer11.nextSlot();
                    if (changed10 || rememberedValue12 == emptyMarker) {
                        rememberedValue12 = new ActionTask2(pages, 22, mutableIntState);
                        composer11.updateRememberedValue(rememberedValue12);
                    }
                    Function0 function012 = (Function0) rememberedValue12;
                    composer11.endGroup(false);
                    BatteryTips.ActionButton(translate11, function012, null, ButtonStyle.ACCENT, false, null, composer11, 3072, 52);
                    composer11.endGroup(false);
                }
                // The first endGroup(true) closes the inner row node, and the second closes the
                // outer column node.
                composer11.endGroup(true);
                composer11.endGroup(true);
                return unit;
        }
    }
}
