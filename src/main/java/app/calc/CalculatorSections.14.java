package app.calc;

import app.resources.LanguageRegistry;
import app.license.GameCharacter;
import app.kvk3.BatteryTips;
import app.ui.AppTheme;
import app.ui.LayoutHelpers;
import app.ui.MainViewModel;
import app.ui.ScreenLambda;
import app.ui2.BotUiHelpers;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposerImpl;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract holder for the calculator screen's static state and its composable sections.
 */
public abstract class CalculatorSections {

    /**
     * Static, so it outlives any one composition. render swaps it out whenever it is handed a
     * different model, and the value render stores refers to this same object.
     */
    public static CalcViewModel sharedState;

    public static volatile Map cache;

    public static final long[][] boundaries;

    // Calculator screen: tab selector, the selected tab's description and its panel.
    public static final void render(MainViewModel model, ComposerImpl $composer, int $changed) {
        Intrinsics.e(model, "model");
        $composer.c0(896118611);
        int dirty;
        // When the bits under mask 6 are clear, the caller gave no change state for model, so it
        // is worked out here. 4 marks model as changed and 2 as unchanged, OR-ed into the caller's
        // flags. Bit 8 of $changed picks which of the two comparisons is made.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? $composer.g(model) : $composer.i(model)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // The body is skipped only when the low two bits equal 2 and E() also returns true. Any
        // other combination runs the full body.
        if ((dirty & 3) == 2 && $composer.E()) {
            $composer.U();
        } else {
            $composer.a0(-1749288485);
            // This is 1 when model's bits in dirty equal 4, or when bit 8 is set and the
            // comparison reports a change. Otherwise the previously stored view model is kept.
            int modelChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !$composer.g(model)) ? 0 : 1;
            Object remembered = $composer.P();
            G.Z_2 empty = G.m_2.a;
            // The view model is picked again only on a model change, or when the slot still holds
            // the empty marker because nothing was stored yet.
            if (modelChanged != 0 || remembered == empty) {
                // Reuse the shared view model while it still belongs to the same model.
                CalcViewModel calcVm = CalculatorSections.sharedState;
                // The reuse test is reference identity, not equals. A different MainViewModel
                // instance gets a fresh CalcViewModel, which replaces the shared one for every
                // later caller.
                if (calcVm == null || calcVm.model != model) {
                    calcVm = new CalcViewModel(model);
                    CalculatorSections.sharedState = calcVm;
                }
                remembered = calcVm;
                $composer.k0(remembered);
            }
            CalcViewModel vm = (CalcViewModel) remembered;
            $composer.r(false);
            // A missing player, or a null id or name, becomes "". From here on id and playerName
            // are never null, and an empty id keeps the tab panel hidden.
            GameCharacter selPlayer = model.findSelectedPlayer();
            String id = selPlayer != null ? selPlayer.id : null;
            String playerName = "";
            if (id == null) {
                id = "";
            }
            String name = selPlayer != null ? selPlayer.name : null;
            if (name != null) {
                playerName = name;
            }
            GameMode currentTab = vm.getTab();
            $composer.a0(-1749280233);
            // Plain | rather than || makes all three comparison calls run on every pass. With ||,
            // a true first result would skip the other two calls.
            boolean keysChanged = $composer.i(vm) | $composer.g(id) | $composer.g(playerName);
            Object reloadEffect = $composer.P();
            // The reload effect is rebuilt when the view model, the player id or the player name
            // changes. A player switch therefore gets an effect carrying the new id and name.
            if (keysChanged || reloadEffect == empty) {
                reloadEffect = new PlayerReloadEffect(vm, id, playerName, null);
                $composer.k0(reloadEffect);
            }
            Function2 reloadBlock = (Function2) reloadEffect;
            $composer.r(false);
            G.d.g(currentTab, id, reloadBlock, $composer);
            $composer.a0(-1749275026);
            boolean vmChanged = $composer.i(vm);
            Object poller = $composer.P();
            // The poller is keyed on the view model alone, so a change of player keeps the
            // existing poller.
            if (vmChanged || poller == empty) {
                poller = new PendingActionPoller(vm, null);
                $composer.k0(poller);
            }
            Function2 pollerBlock = (Function2) poller;
            $composer.r(false);
            G.d.f($composer, pollerBlock, vm);
            FillElement fillMaxSize = SizeKt.c;
            r.c_2 top = r.i_2.c;
            S.g_2 start = S.b_2.p;
            r.v_2 measurePolicy = r.t_2.a(top, start, $composer, 0);
            int currentCompositeKeyHash = $composer.P;
            G.s0_2 compositionLocalMap = $composer.n();
            S.q_2 modifier = S.a_2.d($composer, fillMaxSize);
            r0.k_2.c.getClass();
            r0.i_2 nodeFactory = r0.j_2.b;
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(nodeFactory);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, r0.j_2.f, measurePolicy);
            G.d.c0($composer, r0.j_2.e, compositionLocalMap);
            r0.h_2 setKeyHash = r0.j_2.g;
            // The key hash is written when the node is newly created, or when the stored value
            // differs from the current hash. Otherwise the write is skipped.
            if ($composer.O_3 || !Intrinsics.a($composer.P(), currentCompositeKeyHash)) {
                LayoutHelpers.applyCompositeKeyHash(currentCompositeKeyHash, $composer, currentCompositeKeyHash, setKeyHash);
            }
            G.d.c0($composer, r0.j_2.d, modifier);
            O1.a_2 modes = GameMode.entries;
            ArrayList choiceLabels = new ArrayList<>(I1.p_2.P0(modes, 10));
            I1.c_2 modeIterator = new I1.c_2(modes);
            while (modeIterator.hasNext()) {
                GameMode mode = (GameMode) modeIterator.next();
                String label;
                // Case numbers are GameMode ordinals, so this mapping follows the enum's
                // declaration order. Reordering the enum relabels tabs, and a mode added without a
                // case reaches the default and throws.
                switch (mode.ordinal()) {
                    case 0:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u0417\u0430\u043c\u043e\u043a");
                            break;
                        }
                    case 1:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u0413\u0435\u0440\u043e\u0438");
                            break;
                        }
                    case 2:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u0414\u0440\u0430\u043a\u043e\u043d");
                            break;
                        }
                    case 3:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u041a\u0430\u0437\u0430\u0440\u043c\u0430");
                            break;
                        }
                    case 4:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u0412\u0435\u0434\u044c\u043c\u0430");
                            break;
                        }
                    case 5:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u041a\u0443\u0437\u043d\u0435\u0446");
                            break;
                        }
                    case 6:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u0413\u0430\u043b\u0435\u0440\u0435\u044f");
                            break;
                        }
                    case 7:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u0411\u0440\u043e\u043d\u044f \u0434\u0440\u0430\u043a\u043e\u043d\u0430");
                            break;
                        }
                    case 8:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u0410\u043b\u0442\u0430\u0440\u044c \u043f\u0440\u0438\u0437\u044b\u0432\u0430");
                            break;
                        }
                    case 9:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u0421\u043d\u0430\u0440\u044f\u0436\u0435\u043d\u0438\u0435");
                            break;
                        }
                    case 10:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u0414\u0443\u044d\u043b\u044c \u0430\u043b\u044c\u044f\u043d\u0441\u043e\u0432");
                            break;
                        }
                    case 11:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u0412\u0435\u043b\u0438\u0447\u0430\u0439\u0448\u0430\u044f \u043c\u043e\u0449\u044c");
                            break;
                        }
                    case 12:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u041d\u0430\u0448\u0435\u0441\u0442\u0432\u0438\u0435 \u0437\u043b\u044b\u0445 \u0434\u0443\u0445\u043e\u0432");
                            break;
                        }
                    default:
                        throw new H1.d(0);
                }
                // Each label is paired with its mode in enum order. The list handed to
                // SingleChoiceList therefore follows declaration order, and the selection is
                // matched against vm.getTab().
                choiceLabels.add(new Pair(mode, label));
            }
            GameMode selectedTab = vm.getTab();
            $composer.a0(1677690758);
            boolean selectVmChanged = $composer.i(vm);
            Object onSelect = $composer.P();
            // Like the other stored callbacks here, this one is recreated only when the view model
            // changes.
            if (selectVmChanged || onSelect == empty) {
                onSelect = new CallbackHandler(vm, 2);
                $composer.k0(onSelect);
            }
            Function1 onSelectTab = (Function1) onSelect;
            $composer.r(false);
            BotUiHelpers.SingleChoiceList(choiceLabels, selectedTab, null, false, onSelectTab, $composer, 0, 12);
            $composer.Y(1677692827, vm.getTab());
            S.n_2 modifierCompanion = S.n_2.a;
            S.q_2 scrollModifier = app.farm.E1_2.B0(SizeKt.c, app.farm.E1_2.v0($composer));
            r.v_2 innerMeasurePolicy = r.t_2.a(r.i_2.c, start, $composer, 0);
            int innerCompositeKeyHash = $composer.P;
            G.s0_2 innerLocalMap = $composer.n();
            S.q_2 innerModifier = S.a_2.d($composer, scrollModifier);
            r0.k_2.c.getClass();
            r0.i_2 innerNodeFactory = r0.j_2.b;
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(innerNodeFactory);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, r0.j_2.f, innerMeasurePolicy);
            G.d.c0($composer, r0.j_2.e, innerLocalMap);
            r0.h_2 innerSetKeyHash = r0.j_2.g;
            // Same rule as for the outer node: the hash is written on creation or when it differs
            // from the stored value.
            if ($composer.O_3 || !Intrinsics.a($composer.P(), innerCompositeKeyHash)) {
                LayoutHelpers.applyCompositeKeyHash(innerCompositeKeyHash, $composer, innerCompositeKeyHash, innerSetKeyHash);
            }
            G.d.c0($composer, r0.j_2.d, innerModifier);
            // The header and the description below are shown for every tab, even while the panel
            // further down stays hidden.
            calculatorHeader(vm, $composer, 8);
            String position;
            // This uses the same ordinal order as the tab labels above and the panel switch below.
            // All three switches must change together when modes are added or reordered.
            switch (vm.getTab().ordinal()) {
                case 0:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u0414\u043e \u043a\u0430\u043a\u043e\u0433\u043e \u0443\u0440\u043e\u0432\u043d\u044f \u043c\u043e\u0436\u043d\u043e \u043f\u043e\u0434\u043d\u044f\u0442\u044c \u0437\u0430\u043c\u043e\u043a \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u0437\u043e\u043b\u043e\u0442\u0435 \u0438 \u0440\u0435\u0441\u0443\u0440\u0441\u0430\u0445, \u0441 \u043e\u0431\u043c\u0435\u043d\u043e\u043c \u0438 \u043a\u043e\u0440\u043e\u0431\u043a\u0430\u043c\u0438 \u0438\u043b\u0438 \u0431\u0435\u0437 \u043d\u0438\u0445. \u041f\u043e\u043b\u0437\u0443\u043d\u043e\u043a \u0437\u0430\u0434\u0430\u0451\u0442 \u0446\u0435\u043b\u044c, \u00ab\u041f\u0440\u043e\u043a\u0430\u0447\u0430\u0442\u044c (\u0442\u0440\u0430\u0442\u0438\u0442 \u0440\u0435\u0441\u0443\u0440\u0441\u044b)\u00bb \u043a\u0430\u0447\u0430\u0435\u0442 \u0437\u0430\u043c\u043e\u043a \u0432 \u0438\u0433\u0440\u0435.");
                        break;
                    }
                case 1:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u0417\u0432\u0451\u0437\u0434\u044b \u0433\u0435\u0440\u043e\u0435\u0432 \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u043a\u0430\u0440\u0442\u0430\u0445 \u0438 \u043a\u0430\u0440\u0442\u0430\u0445 \u0441\u0430\u043c\u043e\u0432\u044b\u0431\u043e\u0440\u0430. \u041f\u043b\u0430\u043d \u0441\u0430\u043c\u043e\u0432\u044b\u0431\u043e\u0440\u0430 \u0441\u0447\u0438\u0442\u0430\u0435\u0442 \u0438 \u0445\u0440\u0430\u043d\u0438\u0442 \u0441\u0435\u0440\u0432\u0435\u0440 \u043a\u0430\u043b\u044c\u043a\u0443\u043b\u044f\u0442\u043e\u0440\u043e\u0432, \u00ab\u041e\u0442\u043a\u0440\u044b\u0442\u044c\u00bb \u043e\u0442\u043a\u0440\u044b\u0432\u0430\u0435\u0442 \u0441\u0430\u043c\u043e\u0432\u044b\u0431\u043e\u0440 \u043d\u0430 \u0433\u0435\u0440\u043e\u044f \u0432 \u0438\u0433\u0440\u0435.");
                        break;
                    }
                case 2:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u0414\u043e \u043a\u0430\u043a\u0438\u0445 \u0443\u0440\u043e\u0432\u043d\u0435\u0439 \u043c\u043e\u0436\u043d\u043e \u043f\u043e\u0434\u043d\u044f\u0442\u044c \u044d\u043c\u0431\u043b\u0435\u043c\u044b \u0434\u0440\u0430\u043a\u043e\u043d\u0430 \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u0440\u0443\u043d\u0430\u0445 \u0438 \u043a\u043e\u0440\u043e\u0431\u043a\u0430\u0445 \u0441 \u0440\u0443\u043d\u0430\u043c\u0438.");
                        break;
                    }
                case 3:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u0420\u0430\u043d\u0433\u0438 \u0431\u043e\u0439\u0446\u043e\u0432 \u0438 \u0442\u0430\u043b\u0430\u043d\u0442\u044b, \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u043c\u043e\u0436\u043d\u043e \u043f\u043e\u0434\u043d\u044f\u0442\u044c \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u043a\u043d\u0438\u0433\u0430\u0445 \u043e\u043f\u044b\u0442\u0430, \u043a\u043d\u0438\u0433\u0430\u0445 \u0442\u0430\u043b\u0430\u043d\u0442\u043e\u0432 \u0438 \u043a\u043e\u0440\u043e\u043d\u0430\u0445.");
                        break;
                    }
                case 4:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u0421\u0432\u0435\u0442\u043b\u0430\u044f \u043c\u0430\u0433\u0438\u044f \u0438 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b \u0432\u0435\u0434\u044c\u043c\u044b: \u0434\u043e \u043a\u0430\u043a\u0438\u0445 \u0443\u0440\u043e\u0432\u043d\u0435\u0439 \u043c\u043e\u0436\u043d\u043e \u043f\u043e\u0434\u043d\u044f\u0442\u044c \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u0440\u0435\u0430\u0433\u0435\u043d\u0442\u0430\u0445 \u0441\u0432\u0435\u0442\u0430, \u0443\u043a\u0440\u0435\u043f\u043b\u044f\u044e\u0449\u0438\u0445 \u0437\u0435\u043b\u044c\u044f\u0445 \u0438 \u0437\u0435\u043b\u044c\u044f\u0445 \u0443\u0434\u0430\u0447\u0438.");
                        break;
                    }
                case 5:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u0423\u0440\u043e\u0432\u0435\u043d\u044c \u043a\u0443\u0437\u043d\u0438\u0446\u044b: \u0434\u043e \u043a\u0430\u043a\u043e\u0433\u043e \u043c\u043e\u0436\u043d\u043e \u043f\u043e\u0434\u043d\u044f\u0442\u044c \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u043a\u0443\u0437\u043d\u0435\u0447\u043d\u044b\u0445 \u043c\u043e\u043b\u043e\u0442\u0430\u0445.");
                        break;
                    }
                case 6:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u0413\u0430\u043b\u0435\u0440\u0435\u044f: \u0441\u043a\u043e\u043b\u044c\u043a\u043e \u043a\u0430\u0440\u0442\u0438\u043d \u0438 \u043a\u043b\u0435\u0442\u043e\u043a \u043c\u043e\u0436\u043d\u043e \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u043e\u0441\u043a\u043e\u043b\u043a\u0430\u0445 \u0433\u0430\u043b\u0435\u0440\u0435\u0438.");
                        break;
                    }
                case 7:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u0411\u0440\u043e\u043d\u044f \u0434\u0440\u0430\u043a\u043e\u043d\u0430: \u0434\u043e \u043a\u0430\u043a\u0438\u0445 \u0437\u0432\u0451\u0437\u0434 \u043c\u043e\u0436\u043d\u043e \u043f\u043e\u0434\u043d\u044f\u0442\u044c \u0447\u0430\u0441\u0442\u0438 \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u043a\u0430\u043c\u043d\u044f\u0445 \u0434\u0443\u0448\u0438 \u0434\u0440\u0430\u043a\u043e\u043d\u0430 \u0438 \u043a\u0430\u043a\u0438\u0435 \u043d\u043e\u0432\u044b\u0435 \u0447\u0430\u0441\u0442\u0438 \u0432\u044b\u043a\u043e\u0432\u0430\u0442\u044c \u0438\u0437 \u0447\u0435\u0440\u0442\u0435\u0436\u0435\u0439.");
                        break;
                    }
                case 8:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u0414\u043e \u043a\u0430\u043a\u0438\u0445 \u0443\u0440\u043e\u0432\u043d\u0435\u0439 \u043c\u043e\u0436\u043d\u043e \u043f\u043e\u0434\u043d\u044f\u0442\u044c \u0437\u0432\u0435\u0440\u0435\u0439 \u0430\u043b\u0442\u0430\u0440\u044f \u043f\u0440\u0438\u0437\u044b\u0432\u0430 \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u0437\u0430\u043a\u043b\u0438\u043d\u0430\u043d\u0438\u044f\u0445 \u043f\u0440\u0438\u0437\u044b\u0432\u0430.");
                        break;
                    }
                case 9:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u041f\u0440\u043e\u043a\u0430\u0447\u043a\u0430 \u0441\u043d\u0430\u0440\u044f\u0436\u0435\u043d\u0438\u044f \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u0444\u043b\u0430\u043a\u043e\u043d\u0430\u0445 \u0441\u0442\u0438\u0445\u0438\u0439, \u043a\u0440\u043e\u0432\u0438 \u0442\u0438\u0442\u0430\u043d\u0430 \u0438 \u0447\u0435\u0440\u0442\u0435\u0436\u0430\u0445 \u043a\u0443\u0437\u043d\u0438\u0446\u044b.");
                        break;
                    }
                case 10:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u041e\u0447\u043a\u0438 \u0441\u043e\u0431\u044b\u0442\u0438\u044f \u00ab\u0414\u0443\u044d\u043b\u044c \u0430\u043b\u044c\u044f\u043d\u0441\u043e\u0432\u00bb (\u0440\u0430\u043d\u044c\u0448\u0435 \u2014 \u00ab\u0421\u0438\u043b\u044c\u043d\u0435\u0439\u0448\u0435\u0435 \u043a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u0442\u0432\u043e\u00bb), \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u043c\u043e\u0436\u043d\u043e \u043d\u0430\u0431\u0440\u0430\u0442\u044c \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u0440\u0435\u0441\u0443\u0440\u0441\u0430\u0445 \u0438 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u0430\u0445. \u0421\u0447\u0438\u0442\u0430\u0435\u0442 \u0441\u0435\u0440\u0432\u0435\u0440 \u043a\u0430\u043b\u044c\u043a\u0443\u043b\u044f\u0442\u043e\u0440\u043e\u0432 \u043f\u043e \u0434\u0430\u043d\u043d\u044b\u043c, \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043d\u044b\u043c \u043a\u043d\u043e\u043f\u043a\u043e\u0439 \u00ab\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0434\u0430\u043d\u043d\u044b\u0435 \u0438\u0437 \u0438\u0433\u0440\u044b\u00bb.");
                        break;
                    }
                case 11:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u041e\u0447\u043a\u0438 \u0441\u043e\u0431\u044b\u0442\u0438\u044f \u00ab\u0412\u0435\u043b\u0438\u0447\u0430\u0439\u0448\u0430\u044f \u043c\u043e\u0449\u044c\u00bb, \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u043c\u043e\u0436\u043d\u043e \u043d\u0430\u0431\u0440\u0430\u0442\u044c \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u0440\u0435\u0441\u0443\u0440\u0441\u0430\u0445 \u0438 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u0430\u0445. \u0421\u0447\u0438\u0442\u0430\u0435\u0442 \u0441\u0435\u0440\u0432\u0435\u0440 \u043a\u0430\u043b\u044c\u043a\u0443\u043b\u044f\u0442\u043e\u0440\u043e\u0432 \u043f\u043e \u0434\u0430\u043d\u043d\u044b\u043c, \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043d\u044b\u043c \u043a\u043d\u043e\u043f\u043a\u043e\u0439 \u00ab\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0434\u0430\u043d\u043d\u044b\u0435 \u0438\u0437 \u0438\u0433\u0440\u044b\u00bb.");
                        break;
                    }
                case 12:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u041c\u043e\u0449\u044c \u0432\u043e\u043b\u043d \u0438 \u043e\u0447\u043a\u0438 \u0441\u043e\u0431\u044b\u0442\u0438\u044f \u00ab\u041d\u0430\u0448\u0435\u0441\u0442\u0432\u0438\u0435 \u0437\u043b\u044b\u0445 \u0434\u0443\u0445\u043e\u0432\u00bb \u0434\u043b\u044f \u0443\u0440\u043e\u0432\u043d\u044f \u0438 \u0447\u0438\u0441\u043b\u0430 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432. \u0414\u0430\u043d\u043d\u044b\u0435 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u043d\u0435 \u043d\u0443\u0436\u043d\u044b.");
                        break;
                    }
                default:
                    throw new H1.d(0);
            }
            BatteryTips.Label(position, AppTheme.ColorOnPrimary, null, $composer, 0, 4);
            $composer.a0(-326740749);
            // The tab panel is shown only once the view model has loaded the selected player.
            if (id.length() > 0 && Intrinsics.a(vm.getPlayerId(), id)) {
                // Tabs 4 to 7 share TabContent and differ only in the Difficulty passed. Every
                // other tab has its own section method.
                switch (vm.getTab().ordinal()) {
                    case 0:
                        $composer.a0(-326737788);
                        CalculatorSections.castleTradePanel(vm, $composer, 8);
                        $composer.r(false);
                        break;
                    case 1:
                        $composer.a0(-326735836);
                        HeroPoolScreen(vm, $composer, 8);
                        $composer.r(false);
                        break;
                    case 2:
                        $composer.a0(-326733884);
                        CalculatorSections.drawDragonSection(vm, $composer, 8);
                        $composer.r(false);
                        break;
                    case 3:
                        $composer.a0(-326731866);
                        CalculatorSections.showBarracks(vm, $composer, 8);
                        $composer.r(false);
                        break;
                    case 4:
                        $composer.a0(-326729867);
                        CalculatorSections.TabContent(vm, Difficulty.WITCH, $composer, 56);
                        $composer.r(false);
                        break;
                    case 5:
                        $composer.a0(-326727238);
                        CalculatorSections.TabContent(vm, Difficulty.BLACKSMITH, $composer, 56);
                        $composer.r(false);
                        break;
                    case 6:
                        $composer.a0(-326724553);
                        CalculatorSections.TabContent(vm, Difficulty.GALLERY, $composer, 56);
                        $composer.r(false);
                        break;
                    case 7:
                        $composer.a0(-326721796);
                        CalculatorSections.TabContent(vm, Difficulty.DRAGON_ARMOR, $composer, 56);
                        $composer.r(false);
                        break;
                    case 8:
                        $composer.a0(-326719133);
                        CalculatorSections.showSummonAltar(vm, $composer, 8);
                        $composer.r(false);
                        break;
                    case 9:
                        $composer.a0(-326717245);
                        CalculatorSections.equipSection(vm, $composer, 8);
                        $composer.r(false);
                        break;
                    case 10:
                        $composer.a0(-326715454);
                        CalculatorSections.renderDuelScreen(vm, $composer, 8);
                        $composer.r(false);
                        break;
                    case 11:
                        $composer.a0(-326713696);
                        CalculatorSections.showUpgrade(vm, $composer, 8);
                        $composer.r(false);
                        break;
                    case 12:
                        $composer.a0(-326711835);
                        CalculatorSections.renderSpiritsPage(vm, $composer, 8);
                        $composer.r(false);
                        break;
                    // The group opened here is closed before the throw, mirroring the close that
                    // every other case performs after its section.
                    default:
                        $composer.a0(-326738845);
                        $composer.r(false);
                        throw new H1.d(0);
                }
            }
            // The closing calls from here unwind in reverse order of the openings. First comes the
            // a0 before the panel check, then the inner node with r(true), then the group opened
            // by the Y call, then the outer node with r(true). Each a0 in this method is matched
            // by an r(false) and each e0 by an r(true); dropping or reordering one unbalances the
            // nesting.
            $composer.r(false);
            r.b_2.b($composer, SizeKt.e(modifierCompanion, 16));
            $composer.r(true);
            $composer.r(false);
            $composer.r(true);
        }
        // This is reached on both the skipped and the full path. When a scope is present, it gets
        // a ScreenLambda built from the same model and $changed.
        G.x0_2 scope = $composer.v();
        if (scope != null) {
            scope.d = new ScreenLambda(model, $changed, 19);
        }
    }
}
