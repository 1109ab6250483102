package app.calc;

import app.bootstrap.RatingAction;
import app.check.Intrinsics;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.ColumnLayout;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.MeasurePolicy2;
import app.compose.layout.RowScope;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.ui.Alignment;
import app.compose.ui.Alignment3;
import app.compose.ui.Modifier2;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.functions.ComposeFunction1;
import app.functions.ComposeFunction2;
import app.functions.ZeroArgAction;
import app.kvk3.BatteryTips;
import app.license.GameCharacter;
import app.license.GameSession;
import app.persist.StateUtils;
import app.resources.LanguageRegistry;
import app.ui.ActionInvoker;
import app.ui.ActionTask;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.ui.OperationInvoker;
import app.update.ChestListAction;
import app.update.PanelContent;
import app.util.hash.IntHashing;
import app.util.heap.AppScope;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableState2;
import runtime.RecomposeScope;
import runtime.ScopeHolder;
import java.util.List;
import org.json.JSONObject;

public abstract class CalculatorSections {
    public static CalcViewModel sharedState;
    public static final long[][] boundaries;

    /**
     * Draws the header panel for the selected player in the given mode; the panel is rebuilt from
     * a new PanelContent on each pass that is not skipped.
     */
    public static final void showHeader(final CalcViewModel viewModel, final String mp_mode, Composer composer, final int updated_slots) {
        int i;
        composer.startRestartGroup(-1219966447);
        // Bits 1-2 of the flags hold the view model's change state: 4 means changed, 2 means
        // unchanged. They are only computed here when the caller left them at zero.
        if ((updated_slots & 6) == 0) {
            i = (composer.changedInstance(viewModel) ? 4 : 2) | updated_slots;
        } else {
            i = updated_slots;
        }
        if ((updated_slots & 48) == 0) {
            i |= composer.changedValue(mp_mode) ? 32 : 16;
        }
        // 19 is 1|2|16. The result is 18 only when both arguments are known unchanged and bit 0 is
        // clear; only then may the body be skipped.
        if ((i & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            MainViewModel model = viewModel.model;
            GameCharacter player = model.findSelectedPlayer();
            PanelContent panelContent = new PanelContent(player, viewModel, mp_mode, model);
            GameWidgets.drawSpacedContent(0.0f, StateUtils.updateState(539682746, panelContent, composer), composer, 48, 1);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets the composer rerun this function alone with the same arguments. It is set only
            // when the composer returns a scope.
            endRestartGroup.block = new ActionInvoker(viewModel, mp_mode, updated_slots, 7);
        }
    }

    public static final void showRatingPanel(final CalcViewModel viewModel, final RankHoldSettings rankHoldSettings, Composer composer, final int updated_slots) {
        int i;
        composer.startRestartGroup(1578039138);
        if ((updated_slots & 6) == 0) {
            i = (composer.changedInstance(viewModel) ? 4 : 2) | updated_slots;
        } else {
            i = updated_slots;
        }
        if ((updated_slots & 48) == 0) {
            i |= composer.changedInstance(rankHoldSettings) ? 32 : 16;
        }
        if ((i & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The scope is remembered at this position, so it is created once and then reused
            // across recompositions.
            Object remembered = composer.rememberedValue();
            EmptyMarker em = ComposerEmpty.EMPTY;
            if (remembered == em) {
                remembered = IntHashing.scopeFor(ComposerUtils.currentContext(composer), composer);
            }
            AppScope scope = ((ScopeHolder) remembered).scope;
            composer.startReplaceableGroup(-436643981);
            MainViewModel model = viewModel.model;
            // The summary builder is rebuilt only when the model or settings instance changes.
            // Otherwise the remembered one is reused.
            boolean changed = composer.changedInstance(model) | composer.changedInstance(rankHoldSettings);
            Object value = composer.rememberedValue();
            if (changed || value == em) {
                value = new HistorySummaryBuilder(null, model, rankHoldSettings);
                composer.updateRememberedValue(value);
            }
            ComposeFunction2 composeFunction2 = (ComposeFunction2) value;
            composer.endGroup(false);
            // The effect is keyed on player id and mode, so changing either restarts it with the
            // current builder.
            ComposerUtils.launchEffect(rankHoldSettings.playerId, rankHoldSettings.mode, composeFunction2, composer);

            String textInput = (String) rankHoldSettings.textInput.getValue();
            // An empty summary shows a translated placeholder instead of blank text.
            if (textInput.length() == 0) {
                List languages = LanguageRegistry.LANGUAGES;
                textInput = LanguageRegistry.translate("Итогов ещё нет.");
            }
            GameWidgets.drawMutedText(textInput, null, 8, 0.0f, composer, 384, 10);

            List languages = LanguageRegistry.LANGUAGES;
            String actionLabel = LanguageRegistry.translate("Проверить сейчас (без трат)");
            composer.startReplaceableGroup(-436630863);
            boolean checkChanged = composer.changedInstance(model) | composer.changedInstance(rankHoldSettings) | composer.changedInstance(scope);
            Object checkValue = composer.rememberedValue();
            if (checkChanged || checkValue == em) {
                checkValue = new ActionTask(model, rankHoldSettings, scope, 14);
                composer.updateRememberedValue(checkValue);
            }
            ZeroArgAction checkAction = (ZeroArgAction) checkValue;
            composer.endGroup(false);
            // The check button stays enabled only until the settings are confirmed.
            boolean enabled = !((Boolean) rankHoldSettings.confirmed.getValue()).booleanValue();
            GameWidgets.drawAccentButton(384, 0, composer,
                    androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 6, 0.0f, 0.0f, 13),
                    checkAction, actionLabel, enabled);
            Line line = (Line) rankHoldSettings.dialogState.getValue();
            GameWidgets.drawLine(line, 0.0f, composer, 0, 2);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionInvoker(viewModel, rankHoldSettings, updated_slots, 8);
        }
    }

    public static final void showRatingScreen(final CalcViewModel viewModel, final RatingState rankState, final ZeroArgAction stageOf, final ComposeFunction1 picked, Composer composer, final int updated_slots) {
        int i;
        // The three object arguments must be non-null. The view model is not checked here.
        Intrinsics.checkNotNullParameter(rankState, "r");
        Intrinsics.checkNotNullParameter(stageOf, "stageOf");
        Intrinsics.checkNotNullParameter(picked, "picked");
        composer.startRestartGroup(-1764742376);
        if ((updated_slots & 6) == 0) {
            // Bit 8 set means the caller wants identity comparison (changedInstance) instead of
            // equality (changedValue). Bit 64 does the same for rankState.
            boolean changed = (updated_slots & 8) == 0 ? composer.changedValue(viewModel) : composer.changedInstance(viewModel);
            i = (changed ? 4 : 2) | updated_slots;
        } else {
            i = updated_slots;
        }
        if ((updated_slots & 48) == 0) {
            boolean changed = (updated_slots & 64) == 0 ? composer.changedValue(rankState) : composer.changedInstance(rankState);
            i |= changed ? 32 : 16;
        }
        if ((updated_slots & 384) == 0) {
            i |= composer.changedInstance(stageOf) ? 256 : 128;
        }
        if ((updated_slots & 3072) == 0) {
            i |= composer.changedInstance(picked) ? 2048 : 1024;
        }
        // 1171 is 1|2|16|128|1024, and 1170 means all four arguments are unchanged. Any change, or
        // bit 0, forces the body to run.
        if ((i & 1171) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.ModifierCompanionInstance;
            Modifier2 fullWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
            Modifier2 columnModifier = androidx.compose.foundation.layout.a_2.j(fullWidth, 0.0f, 8, 0.0f, 0.0f, 13);

            // Column node
            MeasurePolicy columnPolicy = ColumnLayout.column(Arrangement.Top, Alignment.CenterHorizontally, composer, 0);
            // The current group is remembered as the node's hash. The group updater reruns only
            // when a new node is inserted or the stored hash differs.
            int columnHash = composer.currentGroup;
            CompositionContext columnContext = composer.compositionContext();
            Modifier2 resolvedColumnModifier = ModifierLayout.resolve(composer, columnModifier);
            ComposeNodeFactory.constructor.getClass();
            NodeConstructor nodeConstructor = ComposeNodeKeys.constructorKey;
            // Every startNode must be matched by an endGroup(true) below. A mismatch shifts every
            // later group.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setCompositionContext, columnContext);
            ComposeNodeUpdater groupUpdater = ComposeNodeKeys.setGroupUpdater;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeUtils.startNodeGroup(columnHash, composer, columnHash, groupUpdater);
            }
            ComposeNodeUpdater modifierUpdater = ComposeNodeKeys.setModifier;
            ComposerUtils.setNodeValue(composer, modifierUpdater, resolvedColumnModifier);

            // Row node
            Modifier2 rowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
            Alignment3 alignment3 = Alignment.Center;
            MeasurePolicy2 rowPolicy = BoxLayout.box(Arrangement.Center, alignment3, composer, 48);
            int rowHash = composer.currentGroup;
            CompositionContext rowContext = composer.compositionContext();
            Modifier2 resolvedRowModifier = ModifierLayout.resolve(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setCompositionContext, rowContext);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeUtils.startNodeGroup(rowHash, composer, rowHash, groupUpdater);
            }
            ComposerUtils.setNodeValue(composer, modifierUpdater, resolvedRowModifier);
            RowScope rowScope = RowScope.INSTANCE;
            String kind = rankState.kind;
            // Only the "duel" kind gets the daily label; every other kind uses the general one.
            String labelText = kind.equals("duel") ? "Загрузить рейтинг дня" : "Загрузить рейтинг";
            List languages = LanguageRegistry.LANGUAGES;
            String actionLabel = LanguageRegistry.translate(labelText);
            composer.startReplaceableGroup(-952529957);
            int viewModelBits = i & 14;
            // The view model counts as changed when its bits say 4, or when identity comparison
            // was requested and the instance differs. The same test is repeated for rankState on
            // the next lines.
            boolean viewModelChanged = (viewModelBits != 4 && ((i & 8) == 0 || !composer.changedInstance(viewModel))) ? false : true;
            int rankStateBits = i & 112;
            boolean rankStateChanged = (rankStateBits != 32 && ((i & 64) == 0 || !composer.changedInstance(rankState))) ? false : true;
            // (i & 896) == 256 is stageOf's "changed" state from bits 7-8.
            boolean changed = viewModelChanged | rankStateChanged | ((i & 896) == 256);
            Object value = composer.rememberedValue();
            EmptyMarker em = ComposerEmpty.EMPTY;
            if (changed || value == em) {
                value = new ActionTask(viewModel, rankState, stageOf, 16);
                composer.updateRememberedValue(value);
            }
            ZeroArgAction loadAction = (ZeroArgAction) value;
            composer.endGroup(false);
            boolean busy = ((Boolean) ((MutableState2) rankState.busy).getValue()).booleanValue();
            // The load button is disabled while busy is true.
            GameWidgets.drawAccentButton(0, 4, composer, null, loadAction, actionLabel, !busy);
            composer.startReplaceableGroup(-952526725);
            // The cross-server checkbox appears only for the "up" kind. The surrounding
            // replaceable group keeps the group layout stable when it is absent.
            if (kind.equals("up")) {
                List languages2 = LanguageRegistry.LANGUAGES;
                String mpUploadLabel = LanguageRegistry.translate("межсерверный");
                boolean upEnabled = ((Boolean) ((MutableState2) rankState.upEnabled).getValue()).booleanValue();
                composer.startReplaceableGroup(-952524366);
                // The toggle action depends only on rankState, so it is rebuilt only when
                // rankState changes.
                boolean upChanged = (rankStateBits != 32 && ((i & 64) == 0 || !composer.changedInstance(rankState))) ? false : true;
                Object upValue = composer.rememberedValue();
                if (upChanged || upValue == em) {
                    upValue = new RatingAction(8, rankState);
                    composer.updateRememberedValue(upValue);
                }
                ZeroArgAction toggleAction = (ZeroArgAction) upValue;
                composer.endGroup(false);
                Modifier2 checkboxModifier = androidx.compose.foundation.layout.a_2.j(rowScope.weight(companion, 1.0f, true), 10, 0.0f, 0.0f, 0.0f, 14);
                BatteryTips.CheckboxRow(mpUploadLabel, upEnabled, toggleAction, checkboxModifier, false, composer, 0, 16);
            }
            composer.endGroup(false);
            // Closes the box node started for the row. The endGroup(true) after the ranking
            // content closes the column.
            composer.endGroup(true);
            GameWidgets.drawLine((Line) ((MutableState2) rankState.firstLine).getValue(), 0.0f, composer, 0, 2);
            GameWidgets.drawLine((Line) ((MutableState2) rankState.secondLine).getValue(), 2, composer, 48, 0);
            JSONObject stats = (JSONObject) ((MutableState2) rankState.stats).getValue();
            composer.startReplaceableGroup(-1684101790);
            if (stats != null) {
                // 72 is 64|8, so rankingContent compares the view model and rankState by identity.
                // Picked's flags move from bits 10-12 here to the same bits there, and stats gets
                // no bits, so the callee checks it itself.
                rankingContent(viewModel, rankState, stats, picked, composer, rankStateBits | (viewModelBits | 72) | (i & 7168));
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new OperationInvoker(viewModel, rankState, stageOf, picked, updated_slots, 3);
        }
    }

    /**
     * Draws the upgrade list for the selected session, but only when its oneshot name is one of
     * WildCardService.upgradeActions.
     */
    public static final void showStatusPanel(final CalcViewModel viewModel, Composer composer, final int updated_slots) {
        int i;
        composer.startRestartGroup(-611668541);
        if ((updated_slots & 6) == 0) {
            boolean changed = (updated_slots & 8) == 0 ? composer.changedValue(viewModel) : composer.changedInstance(viewModel);
            i = (changed ? 4 : 2) | updated_slots;
        } else {
            i = updated_slots;
        }
        if ((i & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            MainViewModel model = viewModel.model;
            GameSession status = model.getSelectedStatus();
            if (status == null) {
                // Each early return must close the restart group itself. Otherwise it would stay
                // open on the composer.
                RecomposeScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ModeDispatcher(viewModel, updated_slots, 13);
                }
                return;
            }
            String upgradeName = status.oneshot;
            // A name outside the known upgrade actions is treated the same as having no name.
            if (!WildCardService.upgradeActions.contains(upgradeName)) {
                upgradeName = null;
            }
            if (upgradeName == null) {
                RecomposeScope endRestartGroup2 = composer.endRestartGroup();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.block = new ModeDispatcher(viewModel, updated_slots, 14);
                }
                return;
            }
            ChestListAction chestListAction = new ChestListAction(upgradeName, 5, model);
            GameWidgets.drawSpacedContent(0.0f, StateUtils.updateState(1667046060, chestListAction, composer), composer, 48, 1);
        }
        RecomposeScope endRestartGroup3 = composer.endRestartGroup();
        if (endRestartGroup3 != null) {
            endRestartGroup3.block = new ModeDispatcher(viewModel, updated_slots, 15);
        }
    }

    public static final void showResourceCost(final String label, final JSONObject stats, final String section, final String key, Composer composer, final int updated_slots) {
        int i;
        Intrinsics.checkNotNullParameter(stats, "s");
        Intrinsics.checkNotNullParameter(key, "key");
        composer.startRestartGroup(129735929);
        if ((updated_slots & 6) == 0) {
            i = (composer.changedValue(label) ? 4 : 2) | updated_slots;
        } else {
            i = updated_slots;
        }
        if ((updated_slots & 48) == 0) {
            i |= composer.changedInstance(stats) ? 32 : 16;
        }
        if ((updated_slots & 384) == 0) {
            i |= composer.changedValue(section) ? 256 : 128;
        }
        if ((updated_slots & 3072) == 0) {
            i |= composer.changedValue(key) ? 2048 : 1024;
        }
        if ((i & 1171) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both amounts are read from the same section and key: one under "sourceResources",
            // one under "spentResources".
            long sourceAmount = ComposeUtils.readLongFromJson("sourceResources", section, key, stats);
            long spentAmount = ComposeUtils.readLongFromJson("spentResources", section, key, stats);
            // The row is drawn only when at least one amount is positive. Zero or negative in both
            // means no row.
            if (sourceAmount > 0 || spentAmount > 0) {
                // 8190 keeps the change bits of all four arguments and drops bit 0.
                GameWidgets.drawResourceRow(label, stats, section, key, composer, i & 8190);
            }
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarting passes the original flags, not the computed ones, so the change checks
            // run again.
            endRestartGroup.block = new SettingsSectionContent(label, stats, section, key, updated_slots, 0);
        }
    }

    public static final void showSummonAltar(final CalcViewModel viewModel, Composer composer, final int updated_slots) {
        try {
            composer.startRestartGroup(-1766752674);
            int i;
            if ((updated_slots & 6) == 0) {
                i = (composer.changedInstance(viewModel) ? 4 : 2) | updated_slots;
            } else {
                i = updated_slots;
            }
            if ((i & 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd();
            } else {
                List languages = LanguageRegistry.LANGUAGES;
                String calculateText = LanguageRegistry.translate("Посчитать");
                composer.startReplaceableGroup(1891117122);
                boolean changed = composer.changedInstance(viewModel);
                Object value = composer.rememberedValue();
                EmptyMarker em = ComposerEmpty.EMPTY;
                if (changed || value == em) {
                    value = new ActionHandler(viewModel, 11);
                    composer.updateRememberedValue(value);
                }
                ZeroArgAction calculateAction = (ZeroArgAction) value;
                composer.endGroup(false);
                // The calculate button is disabled once "altar" is in the unlocked set.
                GameWidgets.drawAccentButton(0, 4, composer, null, calculateAction, calculateText, !viewModel.getUnlocked().contains("altar"));

                Line altarLine = (Line) viewModel.busyMap.get("altar");
                // With no entry under "altar", an empty Line is drawn in its place.
                if (altarLine == null) {
                    altarLine = new Line();
                }
                GameWidgets.drawLine(altarLine, 0.0f, composer, 0, 2);

                JSONObject altarData = (JSONObject) viewModel.resultMap.get("altar");
                // With no result yet, nothing after the status line is drawn. The restart group is
                // closed before returning.
                if (altarData == null) {
                    RecomposeScope endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        endRestartGroup.block = new ModeDispatcher(viewModel, updated_slots, 18);
                    }
                    return;
                }

                JSONObject oldParams = getJsonObject("beasts", getJsonObject("oldSummonAltarParameters", altarData));
                JSONObject newParams = getJsonObject("beasts", getJsonObject("newSummonAltarParameters", altarData));

                GameWidgets.drawSpacedContent(0.0f, StateUtils.updateState(511961927, new ResultSectionContent(0, oldParams, newParams), composer), composer, 48, 1);

                // Beasts whose level in the new parameters is above the old one
                JSONObject upgradable = new JSONObject();
                // Tiers are the string keys "1" to "12". A tier is kept only when its new value is
                // higher than the old one, and the new value is stored. For example, new "3"=5 and
                // old "3"=2 give {"3":5}.
                for (int index = 1; index < 13; index++) {
                    String tier = String.valueOf(index);
                    if (readLong(tier, newParams) > readLong(tier, oldParams)) {
                        upgradable.put(tier, readLong(tier, newParams));
                    }
                }

                composer.startReplaceableGroup(1891150880);
                // The goal card appears only when at least one tier would rise. Its body shows the
                // count of such tiers.
                if (upgradable.length() > 0) {
                    List languages2 = LanguageRegistry.LANGUAGES;
                    String upgradeTitle = LanguageRegistry.translate("Прокачать зверей алтаря");
                    String upgradeBody = LanguageRegistry.format("Зверей к прокачке: {0} — до уровней из расчёта выше.", upgradable.length());

                    composer.startReplaceableGroup(1891158985);
                    // The goal action is rebuilt when the upgradable object changes. A fresh
                    // JSONObject is made on every pass, so this comparison decides reuse.
                    boolean upgradableChanged = composer.changedInstance(upgradable);
                    Object upgradableAction = composer.rememberedValue();
                    if (upgradableChanged || upgradableAction == em) {
                        upgradableAction = new ResultBuilder(4, upgradable);
                        composer.updateRememberedValue(upgradableAction);
                    }
                    ZeroArgAction goalAction = (ZeroArgAction) upgradableAction;
                    composer.endGroup(false);
                    // The view model's change bits (i & 14) pass through to the goal card.
                    GameWidgets.drawGoalCard(viewModel, altarData, upgradeTitle, upgradeBody, "/calculator/summonAltar/goal", goalAction, null, null, composer, (i & 14) | 24576, 192);
                }
                composer.endGroup(false);

                GameWidgets.drawSpacedContent(0.0f, StateUtils.updateState(1043964464, new CardRenderer(2, altarData), composer), composer, 48, 1);
            }
            RecomposeScope endRestartGroup2 = composer.endRestartGroup();
            if (endRestartGroup2 != null) {
                endRestartGroup2.block = new ModeDispatcher(viewModel, updated_slots, 19);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
}
