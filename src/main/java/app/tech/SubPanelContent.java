/*
 * Composable card body for one personal tech node, run with a CardScope receiver, a composer and a
 * changed mask. It shows the node's icon, localized name, level and Auto queue hint, then the
 * value at the current level, the next level's value and upgrade cost or a max-level note, then
 * any unmet prerequisites taken from the owner's level map. When upgrades are allowed it adds an
 * upgrade button whose enabled state combines readiness, crystal balance and a busy flag. Each
 * conditional block sits inside its own replace group, closed by a matching end(false) on every
 * path.
 */
package app.tech;

import app.kvk3.BatteryTips;
import app.farm.AllianceLogContent;
import app.farm.BattlePassStatus;
import app.farm.BotScreens;
import app.ui2.BotUiHelpers;
import app.functional.Function0;
import app.functional.TernaryFunction;
import app.compose.layout.CardScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;
import app.resources.LanguageRegistry;
import runtime.Composer;
import app.ui.AppTheme;
import app.ui.ButtonStyle;
import widgets.BasicText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SubPanelContent implements TernaryFunction {
    public final PersonalNode $item;
    public final TechState $own;
    /**
     * Level the owner has now; it drives the current value, the next level looked up when own is
     * set, and the upgrade target willLevel + 1.
     */
    public final int $willLevel;
    /**
     * Upper level shown after the slash in the level line, and the level used for the next-value
     * lookup when own is null.
     */
    public final int $shown;
    public final TechPrefs $prefs;
    public final boolean $reachedMax;
    public final int $cost;
    public final boolean $showUpgrade;
    public final PersonalView $status;
    public final Function0 $onUpgrade;
    public final boolean $upgradeBusy;
    public final String $xpSymbol;
    public final TechTree $lookup;

    public SubPanelContent(PersonalNode techNode, TechState techState, int willLevel, int shown, TechPrefs techPrefs, boolean reachedMax, int cost, boolean showUpgrade, PersonalView personalView, Function0 onUpgrade, boolean upgradeBusy, String xpSymbol, TechTree techTree) {
        this.$item = techNode;
        this.$own = techState;
        this.$willLevel = willLevel;
        this.$shown = shown;
        this.$prefs = techPrefs;
        this.$reachedMax = reachedMax;
        this.$cost = cost;
        this.$showUpgrade = showUpgrade;
        this.$status = personalView;
        this.$onUpgrade = onUpgrade;
        this.$upgradeBusy = upgradeBusy;
        this.$xpSymbol = xpSymbol;
        this.$lookup = techTree;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        CardScope cardScope = (CardScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$SubPanel");
        // Skip only when bit 16 is set, bit 1 is clear and the composer reports skipping: a mask
        // of 16 can skip, while 17 or 0 always renders.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PersonalNode item = this.$item;
            String icon = item.icon;
            String stableLabel = TechName.localize(item.name);
            List list = LanguageRegistry.LANGUAGES;
            int willLevel = this.$willLevel;
            TechState own = this.$own;
            // Without an own state the current level is shown as a dash instead of a number.
            String levelText = own != null ? String.valueOf(willLevel) : "—";
            Object[] levelArgs = new Object[2];
            levelArgs[0] = levelText;
            int shown = this.$shown;
            levelArgs[1] = shown;
            String levelLine = LanguageRegistry.format("ур. {0}/{1}", levelArgs);
            TechPrefs prefs = this.$prefs;
            Integer type = item.type;
            // indexOf gives -1 when the type is not queued, so queuePosition is 0 and the
            // tap-to-select hint is shown; a type at index 2 reads as third in the queue.
            int queuePosition = prefs.personal.indexOf(type) + 1;
            BattlePassStatus.BankInfoCard(icon, stableLabel, levelLine,
                    queuePosition > 0
                    ? LanguageRegistry.format("Выбрана для «Авто», в очереди {0}-я. Касание снимет выбор.", Integer.valueOf(queuePosition))
                    : LanguageRegistry.translate("Касание — выбрать для «Авто»."),
                    composer, 0);
            composer.startReplaceGroup(-1252905781);
            HashMap hashMap = item.values;
            String xpSymbol = this.$xpSymbol;
            boolean percent = item.percent;
            // Current value is shown only for an owned level above zero, and only if values holds
            // an entry for that level.
            if (own != null && willLevel > 0) {
                Number current = (Double) hashMap.get(willLevel);
                if (current != null) {
                    BasicText.Text(LanguageRegistry.format("Сейчас: {0}", AllianceLogContent.formatDelta(xpSymbol, AllianceLogContent.formatPercent(current.doubleValue(), percent))), null, AppTheme.ColorPrimary, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                }
            }
            composer.end(false);
            ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
            int cost = this.$cost;
            boolean reachedMax = this.$reachedMax;
            // At max level the next-value and cost lines are replaced by a single note, and the
            // upgrade button below is also suppressed.
            if (reachedMax) {
                composer.startReplaceGroup(-185151957);
                BasicText.Text(LanguageRegistry.translate("Максимальный уровень."), null, AppTheme.ColorOnBackground, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-185044790);
                // With an own state the next level is willLevel + 1, so level 3 looks up the value
                // for 4; otherwise the lookup uses $shown as given.
                if (own != null) {
                    shown = willLevel + 1;
                }
                Number next = (Double) hashMap.get(shown);
                composer.startReplaceGroup(-1252892536);
                if (next != null) {
                    Object[] nextArgs = new Object[2];
                    double doubleValue = next.doubleValue();
                    nextArgs[0] = shown;
                    nextArgs[1] = AllianceLogContent.formatDelta(xpSymbol, AllianceLogContent.formatPercent(doubleValue, percent));
                    BasicText.Text(LanguageRegistry.format("На ур. {0}: {1}", nextArgs), null, AppTheme.ColorPrimary, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                }
                composer.end(false);
                Object[] upgradeArgs = new Object[2];
                // The cost line always targets willLevel + 1, even when own is null and the value
                // line above used $shown.
                upgradeArgs[0] = willLevel + 1;
                upgradeArgs[1] = BotUiHelpers.formatCount(cost);
                String upgradeText = LanguageRegistry.format("Улучшение до ур. {0}: {1} кристаллов", upgradeArgs);
                long color = AppTheme.ColorOnBackground;
                long fontSize = BotScreens.packFromInt(13);
                BasicText.Text(upgradeText, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 2, 0.0f, 0.0f, 13), color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                composer.end(false);
            }
            // Prerequisites can only be checked against an owner's levels, so without own nothing
            // is listed.
            Map boardLevels;
            if (own != null) {
                boardLevels = own.personalLevelMap();
            } else {
                boardLevels = null;
            }
            composer.startReplaceGroup(-1252880497);
            if (boardLevels != null) {
                composer.startReplaceGroup(-1252878802);
                TechTree techTree = this.$lookup;
                techTree.getClass();
                ArrayList<TechReq> unmetRequirements = new ArrayList<>();
                for (Object requirement : (Iterable) item.requires) {
                    TechReq techReq = (TechReq) requirement;
                    Integer level = (Integer) boardLevels.get(techReq.type);
                    // A type missing from the owner's map counts as level 0; for a requirement of
                    // type 5 at level 3 and a stored level 2, 2 < 3 and it is listed.
                    if ((level != null ? level.intValue() : 0) < techReq.level) {
                        unmetRequirements.add(techReq);
                    }
                }
                for (TechReq techReq2 : unmetRequirements) {
                    List list2 = LanguageRegistry.LANGUAGES;
                    PersonalNode required = (PersonalNode) techTree.techsById.get(techReq2.type);
                    // Falls back to the numeric type id as text when the tree has no node for that
                    // requirement.
                    BasicText.Text(LanguageRegistry.format("Нужно: «{0}» ур. {1}", required != null ? TechName.localize(required.name) : String.valueOf(techReq2.type), techReq2.level), null, AppTheme.ColorBorder, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                }
                composer.end(false);
            }
            composer.end(false);
            // The button appears only for an owner below max level with $showUpgrade set.
            if (this.$showUpgrade && own != null && !reachedMax) {
                PersonalView personalView = this.$status;
                boolean ready = personalView != null && personalView.ready;
                Long storedCrystals = own.crystals;
                // A null crystal count is treated as 0, so any positive cost is unaffordable.
                long crystals = storedCrystals != null ? storedCrystals.longValue() : 0L;
                long price = cost;
                // Example: 900 crystals against a cost of 1000 gives false, which disables the
                // button and shows the shortage label.
                boolean affordable = crystals >= price;
                List list3 = LanguageRegistry.LANGUAGES;
                String strFormat = LanguageRegistry.format("Улучшить сейчас за {0} кристаллов", BotUiHelpers.formatCount(price));
                Modifier2 buttonModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13);
                ButtonStyle buttonStyle = ButtonStyle.ACCENT;
                // The button needs all three: a ready status (a null status counts as not ready),
                // enough crystals and no upgrade in progress.
                boolean enabled = ready && affordable && !this.$upgradeBusy;
                BatteryTips.ActionButton(strFormat, this.$onUpgrade, buttonModifier, buttonStyle, enabled, null, composer, 3456, 32);
                // At most one label follows the button, checked in order so not ready wins over
                // too few crystals; the affordable branch opens an empty group so the end below
                // always has a group to close.
                if (!ready) {
                    composer.startReplaceGroup(-1252858082);
                    BatteryTips.Label(LanguageRegistry.translate("Условия не выполнены."), 0L, null, composer, 0, 6);
                } else if (affordable) {
                    composer.startReplaceGroup(-183808634);
                } else {
                    composer.startReplaceGroup(-1252856385);
                    BatteryTips.Label(LanguageRegistry.translate("Не хватает кристаллов."), 0L, null, composer, 0, 6);
                }
                composer.end(false);
            }
        }
        return Unit.INSTANCE;
    }
}
