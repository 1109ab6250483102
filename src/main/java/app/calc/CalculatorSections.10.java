package app.calc;

import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.resources.LanguageRegistry;
import app.persist.StateUtils;
import app.functional.Function0;
import app.functional.Function1;
import app.check.Intrinsics;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.RowScope;
import app.roster.TextMapper;
import app.update.ChestListAction;
import collections.CollectionUtils;
import collections.EmptyList;
import collections.ListUtils;
import font.FontWeight;
import form.ConfigTable;
import node.ComposeNodeKeys;
import node.ComposeNodeUpdater;
import node.NodeConstructor;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableState2;
import runtime.RecomposeScope;
import sequences.SequenceUtils;
import text.BasicText;
import tuples.Pair;
import ui.Alignment;
import ui.AlignmentVertical;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierLayout;
import app.farm.AppUtils;
import app.farm.BotScreens;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;

/**
 * Static entry points that draw the calculator sections. Each method leaves through a path that
 * hands composer.v()'s scope a new restart object carrying its arguments and changedHint.
 */
public abstract class CalculatorSections {
    public static GameState activeState;

    /**
     * Draws the level and participants inputs, the calculate button, the progress line and, once a
     * "spirits" result exists, two result cards.
     */
    public static final void renderSpiritsPage(GameState viewModel, Composer composer, int changedHint) {
        composer.c0(-1559940906);
        // The low bits of changedHint describe viewModel. When bits 1–2 are clear, the composer is
        // asked and 4 or 2 is merged in. The body is skipped only when the masked value is exactly
        // 2 and composer.E() also holds.
        if ((((changedHint & 6) == 0 ? (composer.i(viewModel) ? 4 : 2) | changedHint : changedHint) & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
            Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            AlignmentVertical centerVertically = Alignment.n;
            RowScope horizontalArrangement = Arrangement.a;
            MeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48);
            int keyHash = composer.P;
            CompositionContext localMap = composer.n();
            Modifier materializedModifier = ModifierLayout.materialize(composer, fillMaxWidth);
            NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUtils.applySetter(composer, setMeasurePolicy, rowPolicy);
            ComposeNodeUpdater setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposerUtils.applySetter(composer, setLocalMap, localMap);
            ComposeNodeUpdater setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            // The key-hash setter runs only when composer.O_3 is set or the stored value differs
            // from keyHash. An unchanged hash writes nothing.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
            ComposerUtils.applySetter(composer, setModifier, materializedModifier);
            RowScope rowScope = RowScope.b;
            List languages = LanguageRegistry.supportedLanguages;
            GameWidgets.label(LanguageRegistry.translate("Уровень (1–300):"), null, false, 0L, 0.0F,
                    rowScope.d(modifierCompanion, 1.0F, true), composer, 0, 30);
            ConfigTable configTable = viewModel.spiritsForm;
            String levelText = (String) ((MutableState2) configTable.levelInput).getValue();
            composer.a0(-1951052892);
            boolean formChanged = composer.g(configTable);
            Object levelHandler = composer.P();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // A new handler is built only when composer.g reports the form changed or the slot
            // still holds the EMPTY marker. Otherwise the stored handler is reused, so its
            // identity stays stable across passes.
            if (formChanged || levelHandler == empty) {
                levelHandler = new FormFieldHandler(configTable, 0);
                composer.k0(levelHandler);
            }
            Function1 onLevelChange = (Function1) levelHandler;
            composer.r(false);
            // Both number fields use this width, so changing it resizes the level and participants
            // inputs together.
            float fieldWidth = 96;
            GameWidgets.numberField(levelText, onLevelChange, androidx.compose.foundation.layout.c_2.n(modifierCompanion, fieldWidth), null, composer, 384);
            composer.r(true);
            Modifier secondRowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F),
                    0.0F, 6, 0.0F, 0.0F, 13);
            MeasurePolicy secondRowPolicy = BoxLayout.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48);
            int secondKeyHash = composer.P;
            CompositionContext secondLocalMap = composer.n();
            Modifier secondMaterialized = ModifierLayout.materialize(composer, secondRowModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            ComposerUtils.applySetter(composer, setMeasurePolicy, secondRowPolicy);
            ComposerUtils.applySetter(composer, setLocalMap, secondLocalMap);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), secondKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(secondKeyHash, composer, secondKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.applySetter(composer, setModifier, secondMaterialized);
            GameWidgets.label(LanguageRegistry.translate("Участников:"), null, false, 0L, 0.0F,
                    rowScope.d(modifierCompanion, 1.0F, true), composer, 0, 30);
            String participantsText = (String) ((MutableState2) configTable.participantsInput).getValue();
            composer.a0(-1951044922);
            boolean formChanged2 = composer.g(configTable);
            Object participantsHandler = composer.P();
            if (formChanged2 || participantsHandler == empty) {
                participantsHandler = new FormFieldHandler(configTable, 1);
                composer.k0(participantsHandler);
            }
            Function1 onParticipantsChange = (Function1) participantsHandler;
            composer.r(false);
            GameWidgets.numberField(participantsText, onParticipantsChange, androidx.compose.foundation.layout.c_2.n(modifierCompanion, fieldWidth), null, composer, 384);
            composer.r(true);
            // The 130 limit is only shown as text. Nothing in this method caps what is typed into
            // the participants field.
            GameWidgets.noteText(LanguageRegistry.translate("Сервер калькуляторов считает не больше 130 участников: больше в расчёте не учитывается."),
                    null, 2, 0.0F, composer, 384, 10);
            String calculateLabel = LanguageRegistry.translate("Посчитать");
            composer.a0(-629661844);
            boolean stateChanged = composer.i(viewModel);
            Object calculateHandler = composer.P();
            // The calculate handler is keyed on viewModel. A different state object gets a fresh
            // ActionHandler.
            if (stateChanged || calculateHandler == empty) {
                calculateHandler = new ActionHandler(viewModel, 12);
                composer.k0(calculateHandler);
            }
            Function0 onCalculate = (Function0) calculateHandler;
            composer.r(false);
            // The button stays disabled while a "spirits" calculation is running
            GameWidgets.actionButton(384, 0, composer, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 8, 0.0F, 0.0F, 13), onCalculate, calculateLabel,
                    !viewModel.runningTasks().contains("spirits"));
            Line line = (Line) viewModel.progressLines.get("spirits");
            // A missing progress entry becomes an empty Line, so statusLine never receives null.
            GameWidgets.statusLine(line == null ? new Line() : line, 0.0F, composer, 0, 2);
            JSONObject jSONObject = (JSONObject) viewModel.results.get("spirits");
            // Without a result, no cards are drawn. This early return skips the final block, so it
            // must register its own restart object (variant 20) before leaving.
            if (jSONObject == null) {
                RecomposeScope scope = composer.v();
                if (scope != null) {
                    scope.d = new ModeDispatcher(viewModel, changedHint, 20);
                }
                return;
            }
            // Both numbers come from "shortData" and feed only the first card. The second card
            // gets the whole result object.
            JSONObject shortData = getJsonObject("shortData", jSONObject);
            long totalScore = readLong("totalScore", shortData);
            long requiredNextLevelScore = readLong("requiredNextLevelScore", shortData);
            GameWidgets.card(0.0F, StateUtils.rememberLambda(2146436991, new ResultCards(shortData, totalScore, requiredNextLevelScore), composer), composer, 48, 1);
            GameWidgets.card(0.0F, StateUtils.rememberLambda(-1995200472, new CardRenderer(4, jSONObject), composer), composer, 48, 1);
        }
        // Normal exit registers variant 21. Keep it distinct from the early-return variant above.
        RecomposeScope scope = composer.v();
        if (scope != null) {
            scope.d = new ModeDispatcher(viewModel, changedHint, 21);
        }
    }

    /**
     * Lists one hint per key of remaining that has no count yet in done. Draws nothing when no key
     * qualifies.
     */
    public static final void renderUpgradeHints(JSONObject done, JSONObject remaining, Composer composer, int changedHint) {
        composer.c0(1495525642);
        int dirty;
        if ((changedHint & 6) == 0) {
            dirty = (composer.i(done) ? 4 : 2) | changedHint;
        } else {
            dirty = changedHint;
        }
        // Bits 0x10/0x20 describe remaining, the same way bits 2/4 describe done. For example,
        // dirty = 2 | 16 = 18, and 18 & 0x13 = 18, so the body can be skipped.
        if ((((changedHint & 0x30) == 0 ? dirty | (composer.i(remaining) ? 32 : 16) : dirty) & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            Iterator<String> it = remaining.keys();
            // A null key iterator is treated as no keys at all, which leads to the empty-hints
            // exit.
            List list = it != null ? SequenceUtils.toList(SequenceUtils.asSequence(it)) : EmptyList.d;
            composer.a0(1684306307);
            Object firstSelectorValue = composer.P();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // Both selectors are stored without a key. They are built once for their slot and
            // never rebuilt.
            if (firstSelectorValue == empty) {
                firstSelectorValue = new TextMapper(12);
                composer.k0(firstSelectorValue);
            }
            Function1 firstSelector = (Function1) firstSelectorValue;
            Object secondSelectorValue = ComposeUtils.nextGroupRememberedValue(1684306915, composer, false);
            if (secondSelectorValue == empty) {
                secondSelectorValue = new TextMapper(13);
                composer.k0(secondSelectorValue);
            }
            Function1 secondSelector = (Function1) secondSelectorValue;
            composer.r(false);
            // Hints follow the comparator built from the two selectors, not the JSON key order.
            Iterable sortedKeys = CollectionUtils.sortedWith(list, AppUtils.compareBy(firstSelector, secondSelector));
            ArrayList hints = new ArrayList<>();
            for (String key : (Iterable<String>) sortedKeys) {
                String str;
                // Only items that are not there yet but are still required get a hint
                if (readLong(key, done) <= 0L && readLong(key, remaining) > 0L) {
                    List cfg = LanguageRegistry.supportedLanguages;
                    // Placeholder {2} receives the remaining count. For example, remaining 3 gives
                    // "звёзды 1 → 3".
                    str = "• "
                            .concat(LanguageRegistry.format("{0}: создать из 100 чертежей «{1}», затем звёзды 1 → {2}",
                            ItemNames.title(key), ItemNames.blueprintTitle(ItemNames.blueprintId(key)), readLong(key, remaining)));
                } else {
                    str = null;
                }
                // Keys that fail the test yield null and are dropped here, so hints holds only
                // formatted lines.
                if (str != null) {
                    hints.add(str);
                }
            }
            // With no hints, no card is drawn. The restart object uses variant 1 here and variant
            // 2 on the normal exit.
            if (hints.isEmpty()) {
                RecomposeScope scope = composer.v();
                if (scope != null) {
                    scope.d = new CharacterEntry(done, remaining, changedHint, 1);
                }
                return;
            }
            GameWidgets.card(0.0F, StateUtils.rememberLambda(-1039792461, new ChannelKinds(1, hints), composer), composer, 48, 1);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            scope.d = new CharacterEntry(done, remaining, changedHint, 2);
        }
    }

    /**
     * Shows the overall total, then one card per resource group whose group total is above zero,
     * or a message when none is.
     */
    public static final void renderResourceTotals(JSONObject rewards, Composer composer, int changedHint) {
        composer.c0(131396695);
        if ((((changedHint & 6) == 0 ? (composer.i(rewards) ? 4 : 2) | changedHint : changedHint) & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
            Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            float bottomPadding;
            // One value serves both as the row's bottom padding and as the spacing passed to every
            // group card.
            float cardSpacing = bottomPadding = 6;
            Modifier padded = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, 0.0F, 10, 0.0F, bottomPadding, 5);
            AlignmentVertical centerVertically = Alignment.n;
            MeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangement.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            CompositionContext localMap = composer.n();
            Modifier materializedModifier = ModifierLayout.materialize(composer, padded);
            NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            ComposerUtils.applySetter(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
            ComposerUtils.applySetter(composer, ComposeNodeKeys.setLocalMap, localMap);
            ComposeNodeUpdater setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposerUtils.applySetter(composer, ComposeNodeKeys.setModifier, materializedModifier);
            RowScope rowScope = RowScope.b;
            List languages = LanguageRegistry.supportedLanguages;
            GameWidgets.label(LanguageRegistry.translate("Очки «Величайшей мощи» — всего:"),
                    null, false, 0L, 0.0F, rowScope.d(modifierCompanion, 1.0F, true), composer, 0, 30);
            // The leading space separates the total from the label text in the same row.
            BasicText.b(" ".concat(formatValue("total", rewards)), null, AppTheme.ColorPrimary, BotScreens.packFromInt(18), null, FontWeight.h, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composer.r(true);
            // Group order on screen is the order of this list. Each group is shown or hidden by
            // its "_total" key alone. Its per-item keys are not checked here.
            Iterable rewardGroups = ListUtils.J0(new RewardGroup("heroesResources_total", LanguageRegistry.translate("Карты героев"), ListUtils.J0(new Pair("heroesResources_n", LanguageRegistry.translate("Карты героев N-ранга")), new Pair("heroesResources_r", LanguageRegistry.translate("Карты героев R-ранга")), new Pair("heroesResources_sr", LanguageRegistry.translate("Карты героев SR-ранга")), new Pair("heroesResources_ssr", LanguageRegistry.translate("Карты героев SSR-ранга")))), new RewardGroup("barracksResources_total", LanguageRegistry.translate("Казарма и таланты"), ListUtils.J0(new Pair("barracksResources_1", LanguageRegistry.translate("Книги опыта бойцов 1-го ранга")), new Pair("barracksResources_2", LanguageRegistry.translate("Книги опыта бойцов 2-го ранга")), new Pair("barracksResources_3", LanguageRegistry.translate("Книги опыта бойцов 3-го ранга")), new Pair("barracksResources_4", LanguageRegistry.translate("Книги опыта бойцов 4-го ранга")), new Pair("talentsResources_books", LanguageRegistry.translate("Книга Мастера Таланты")), new Pair("talentsResources_oraclesCrowns", LanguageRegistry.translate("Корона Оракула")))), new RewardGroup("dragonResources_total", LanguageRegistry.translate("Руны дракона"), ListUtils.J0(new Pair("dragonResources_green", LanguageRegistry.translate("Редкая руна дракона")), new Pair("dragonResources_blue", LanguageRegistry.translate("Отличная руна дракона")), new Pair("dragonResources_purple", LanguageRegistry.translate("Идеальная руна дракона")), new Pair("dragonResources_gold", LanguageRegistry.translate("Эпическая руна дракона")))), new RewardGroup("castleResources_total", LanguageRegistry.translate("Замок"), ListUtils.J0(new Pair("castleResources_stone", LanguageRegistry.translate("Камень")), new Pair("castleResources_wood", LanguageRegistry.translate("Древесина")), new Pair("castleResources_steel", LanguageRegistry.translate("Сталь")))), new RewardGroup("witchResources_total", LanguageRegistry.translate("Ведьма"), ListUtils.J0(new Pair("witchResources_lightReagents", LanguageRegistry.translate("Реагент света")), new Pair("witchResources_strengtheningPotions", LanguageRegistry.translate("Укрепляющее зелье")), new Pair("witchResources_fortunePotions", LanguageRegistry.translate("Зелье удачи")))), new RewardGroup("blacksmithResources_total", LanguageRegistry.translate("Кузнец"), AppUtils.singletonListOf(new Pair("blacksmithResources_hammers", LanguageRegistry.translate("Кузнечный молот")))), new RewardGroup("galleryResources_total", LanguageRegistry.translate("Галерея"), AppUtils.singletonListOf(new Pair("galleryResources_shards", LanguageRegistry.translate("Осколок галереи")))));
            ArrayList visibleGroups = new ArrayList<>();
            for (Object item : rewardGroups) {
                RewardGroup rewardGroup = (RewardGroup) item;
                // A group appears only when its total reads above zero. Zero or negative totals
                // hide the whole card.
                if (readLong(rewardGroup.key, rewards) > 0L) {
                    visibleGroups.add(item);
                }
            }
            composer.a0(1979175008);
            // Each way out of the block opened by composer.a0(1979175008) calls composer.r(false)
            // before leaving. The early return keeps that pairing and registers restart variant 4.
            if (visibleGroups.isEmpty()) {
                List countdownLanguages = LanguageRegistry.supportedLanguages;
                GameWidgets.label(LanguageRegistry.translate("Очков нет: на сервере нет ресурсов персонажа. Нажмите «Обновить данные из игры» и посчитайте заново."),
                        null, false, 0L, 0.0F, null, composer, 0, 62);
                composer.r(false);
                RecomposeScope scope = composer.v();
                if (scope != null) {
                    scope.d = new ResourceRewardLambda(rewards, changedHint, 4);
                }
                return;
            }
            composer.r(false);
            // Only the filtered groups get cards, and each card receives the full rewards object
            // along with its group.
            for (RewardGroup group : (ArrayList<RewardGroup>) visibleGroups) {
                GameWidgets.card(cardSpacing, StateUtils.rememberLambda(-1719587026, new ChestListAction(group, 6, rewards), composer), composer, 54, 0);
            }
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            scope.d = new ResourceRewardLambda(rewards, changedHint, 5);
        }
    }
}
