package app.union;

import app.farm.BattlePassStatus;
import app.resources.LanguageRegistry;
import app.tech.AllianceComposables;
import app.tech.PersonalNode;
import app.tech.PersonalView;
import app.tech.PlayerSync;
import app.tech.TechName;
import app.tech.TechPrefs;
import app.tech.TechState;
import app.tech.TechTreeLoader;
import app.widgets.Widgets;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * The KvK4 technology view over the character's tech repository.
 */
public final class TechScreenKt {

    /**
     * The repository's technology screen (BattlePassStatus.TechTreeScreen with the loaded tree, the repository's state
     * and prefs), the refresh button (userTech runs the refresh; off while refreshing) and the personal technologies,
     * their levels from state (type to level). A tap on a personal technology upgrades it: onClick gets the kind
     * "personal", the name, the type and false.
     */
    public static void TechView(PlayerSync repository, String title, boolean isOpen, boolean isRefreshing, boolean isLoading, boolean canUpgrade, String subtitle, long amount, Map state, Object onClick, Object userTech, Object onAction, Object $composer, int $changed, int $changed1) {
        TechState techState = (TechState) repository.getState().getValue();
        TechPrefs prefs = (TechPrefs) repository.prefs.getValue();
        BattlePassStatus.TechTreeScreen(TechTreeLoader.cachedTree, techState, prefs, isOpen, isRefreshing, isLoading, title, canUpgrade, amount, subtitle, onAction, onClick, $composer, 0, 0);
        Widgets.actionButton(LanguageRegistry.translate("Обновить"), userTech, null, null, !isRefreshing, null, $composer, 0, 0);
        if (TechTreeLoader.cachedTree == null) {
            return;
        }
        boolean enabled = isOpen && canUpgrade && !isLoading;
        for (PersonalNode node : TechTreeLoader.cachedTree.techs) {
            PersonalView view = techState != null ? (PersonalView) techState.personal.get(Integer.valueOf(node.type)) : null;
            int order = prefs != null ? prefs.personal.indexOf(Integer.valueOf(node.type)) + 1 : 0;
            Function0 upgrade = enabled ? (Function0) () -> standin.Fn.call(onClick, "personal", TechName.localize(node.name), Integer.valueOf(node.type), Boolean.FALSE) : null;
            AllianceComposables.TechTreeColumn(TechTreeLoader.cachedTree, node, state, view, order, false, null, null, upgrade, $composer, 0);
        }
    }
}
