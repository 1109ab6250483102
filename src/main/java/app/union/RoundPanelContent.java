/*
 * Draws UnionMailScreens.TemplateScreen. On each drawing call of g it reads three Boolean flags,
 * the int counter and three String labels from their holders. It then builds or reuses eight
 * callbacks that capture those holders together with the view model, player store, title and
 * subtitle, and hands the values and callbacks to TemplateScreen with theme and durationMs. Every
 * callback is stored via composer.k0 and read back with composer.P(). It is rebuilt only when one
 * of the composer.g or composer.i checks over its captured inputs returns true, or when P()
 * returns the G.m_2.a marker.
 */
package app.union;

import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.license.PlayerStore;
import app.game.StateUpdater;
import app.cultivate.PetSyncAction;
import kotlin.Unit;

public final class RoundPanelContent implements U1.e_2 {
    public final UnionMailState theme;
    public final long durationMs;
    public final G.g0_2 flagFirst;
    public final G.g0_2 labelFirst;
    public final G.g0_2 labelSecond;
    public final G.g0_2 labelThird;
    public final G.g0_2 labelFourth;
    public final MainViewModel roster;
    public final PlayerStore palette;
    public final String titleText;
    public final String subtitleText;
    public final G.g0_2 flagSecond;
    public final G.g0_2 flagThird;
    public final G.g0_2 flagFourth;
    public final G.l0_2 counter;

    public RoundPanelContent(UnionMailState theme, long durationMs, G.g0_2 flagFirst, G.g0_2 labelFirst, G.g0_2 labelSecond, G.g0_2 labelThird, G.g0_2 labelFourth, MainViewModel roster, PlayerStore palette, String titleText, String subtitleText, G.g0_2 flagSecond, G.g0_2 flagThird, G.g0_2 flagFourth, G.l0_2 counter) {
        this.theme = theme;
        this.durationMs = durationMs;
        this.flagFirst = flagFirst;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.roster = roster;
        this.palette = palette;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.flagSecond = flagSecond;
        this.flagThird = flagThird;
        this.flagFourth = flagFourth;
        this.counter = counter;
    }

    @Override
    public final Object g(Object composerArg, Object flags) {
        G.r_2 composer = (G.r_2) composerArg;
        if ((((Number) flags).intValue() & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            // Values are read here, before any callback is built, so TemplateScreen gets the state
            // as of this call. flagSecond and labelThird are never read as values; they are only
            // captured by callbacks.
            boolean firstFlag = ((Boolean) this.flagFirst.getValue()).booleanValue();
            boolean thirdFlag = ((Boolean) this.flagThird.getValue()).booleanValue();
            boolean fourthFlag = ((Boolean) this.flagFourth.getValue()).booleanValue();
            int count = this.counter.f();
            String fourthLabel = (String) this.labelFourth.getValue();
            String firstLabel = (String) this.labelFirst.getValue();
            String secondLabel = (String) this.labelSecond.getValue();
            composer.a0(-179564742);
            // The checks are joined with the non-short-circuit |, so every g and i call runs on
            // each pass even after one has returned true, which keeps the number of calls fixed.
            // Holders and strings go through g, and the view model and store through i.
            boolean changedFirst = composer.g(this.flagFirst);
            boolean changedLabels = changedFirst | composer.g(this.labelFirst) | composer.g(this.labelSecond);
            G.g0_2 thirdLabelState = this.labelThird;
            boolean changedStates = changedLabels | composer.g(thirdLabelState) | composer.g(this.labelFourth);
            MainViewModel viewModel = this.roster;
            boolean changedModel = composer.i(viewModel) | changedStates;
            PlayerStore store = this.palette;
            boolean changedStore = composer.i(store) | changedModel;
            String title = this.titleText;
            boolean changedTitle = composer.g(title) | changedStore;
            String subtitle = this.subtitleText;
            boolean changedSubtitle = composer.g(subtitle) | changedTitle;
            G.g0_2 secondFlagState = this.flagSecond;
            boolean changedPrimary = composer.g(secondFlagState) | changedSubtitle;
            Object firstFlagAction = composer.P();
            G.Z_2 emptyMarker = G.m_2.a;
            if (changedPrimary || firstFlagAction == emptyMarker) {
                // Handler kind 0 is bound to flagFirst. The same class is built below with
                // flagThird and kind 1 and with flagFourth and kind 2, all sharing the four
                // labels, flagSecond, the store and the strings.
                firstFlagAction = new GrootActionHandler(this.flagFirst, this.palette, this.titleText, this.subtitleText, this.labelFirst, this.labelSecond, this.labelThird, this.labelFourth, this.roster, this.flagSecond, 0);
                composer.k0(firstFlagAction);
            }
            U1.a_2 onFirstFlag = (U1.a_2) firstFlagAction;
            // ComposeUtils.restoreBooleanState receives the composer, false, a key and flagThird,
            // and its result starts this callback's check. The check then tests the same captures
            // as the first handler, except flagFirst.
            boolean changedThird = ComposeUtils.restoreBooleanState(composer, false, -179561004, this.flagThird) | composer.g(this.labelFirst) | composer.g(this.labelSecond) | composer.g(thirdLabelState) | composer.g(this.labelFourth) | composer.i(viewModel) | composer.i(store) | composer.g(title) | composer.g(subtitle) | composer.g(secondFlagState);
            Object thirdFlagAction = composer.P();
            if (changedThird || thirdFlagAction == emptyMarker) {
                thirdFlagAction = new GrootActionHandler(this.flagThird, this.palette, this.titleText, this.subtitleText, this.labelFirst, this.labelSecond, this.labelThird, this.labelFourth, this.roster, this.flagSecond, 1);
                composer.k0(thirdFlagAction);
            }
            U1.a_2 onThirdFlag = (U1.a_2) thirdFlagAction;
            boolean changedFourth = ComposeUtils.restoreBooleanState(composer, false, -179557376, this.flagFourth) | composer.g(this.labelFirst) | composer.g(this.labelSecond) | composer.g(thirdLabelState) | composer.g(this.labelFourth) | composer.i(viewModel) | composer.i(store) | composer.g(title) | composer.g(subtitle) | composer.g(secondFlagState);
            Object fourthFlagAction = composer.P();
            if (changedFourth || fourthFlagAction == emptyMarker) {
                fourthFlagAction = new GrootActionHandler(this.flagFourth, this.palette, this.titleText, this.subtitleText, this.labelFirst, this.labelSecond, this.labelThird, this.labelFourth, this.roster, this.flagSecond, 2);
                composer.k0(fourthFlagAction);
            }
            U1.a_2 onFourthFlag = (U1.a_2) fourthFlagAction;
            // Pairs with the a0 call made before the first handler.
            composer.r(false);
            composer.a0(-179553478);
            // The counter callback checks only the counter, view model, store, title and subtitle,
            // which are exactly the inputs DiffChangeHandler is given along with kind 1.
            boolean changedCounter = composer.g(this.counter) | composer.i(viewModel) | composer.i(store) | composer.g(title) | composer.g(subtitle);
            Object counterAction = composer.P();
            if (changedCounter || counterAction == emptyMarker) {
                counterAction = new DiffChangeHandler(this.counter, this.roster, this.palette, this.titleText, this.subtitleText, 1);
                composer.k0(counterAction);
            }
            U1.c_2 onCounter = (U1.c_2) counterAction;
            boolean changedLabelValues = ComposeUtils.restoreBooleanState(composer, false, -179550640, this.labelFirst) | composer.g(this.labelSecond) | composer.g(thirdLabelState) | composer.g(this.labelFourth) | composer.i(viewModel) | composer.i(store) | composer.g(title) | composer.g(subtitle) | composer.g(secondFlagState);
            Object labelsAction = composer.P();
            if (changedLabelValues || labelsAction == emptyMarker) {
                // ValueProducer with kind 1 captures all four labels and flagSecond, so its check
                // covers every one of them.
                labelsAction = new ValueProducer(this.labelFirst, this.labelSecond, this.labelThird, this.labelFourth, this.roster, this.palette, this.titleText, this.subtitleText, this.flagSecond, 1);
                composer.k0(labelsAction);
            }
            U1.c_2 onLabels = (U1.c_2) labelsAction;
            boolean changedFirstLabel = ComposeUtils.restoreBooleanState(composer, false, -179548222, this.labelFirst);
            Object firstLabelAction = composer.P();
            if (changedFirstLabel || firstLabelAction == emptyMarker) {
                // StateUpdater 13 wraps labelFirst alone, and 14 below wraps labelSecond alone, so
                // each is rebuilt only when its own holder's check returns true.
                firstLabelAction = new StateUpdater(this.labelFirst, 13);
                composer.k0(firstLabelAction);
            }
            U1.c_2 onFirstLabel = (U1.c_2) firstLabelAction;
            boolean changedSecondLabel = ComposeUtils.restoreBooleanState(composer, false, -179546272, this.labelSecond);
            Object secondLabelAction = composer.P();
            if (changedSecondLabel || secondLabelAction == emptyMarker) {
                secondLabelAction = new StateUpdater(this.labelSecond, 14);
                composer.k0(secondLabelAction);
            }
            U1.c_2 onSecondLabel = (U1.c_2) secondLabelAction;
            boolean changedSync = ComposeUtils.restoreBooleanState(composer, false, -179544057, this.labelFirst) | composer.g(this.labelFourth) | composer.g(this.labelSecond) | composer.g(thirdLabelState) | composer.g(secondFlagState) | composer.i(viewModel) | composer.i(store) | composer.g(title) | composer.g(subtitle);
            Object syncAction = composer.P();
            if (changedSync || syncAction == emptyMarker) {
                // The sync action captures all four labels, flagSecond, the store, the view model
                // and both strings. It is passed to TemplateScreen cast to U1.a_2, without a named
                // local.
                syncAction = new PetSyncAction(this.labelFourth, this.labelFirst, this.labelSecond, this.labelThird, this.flagSecond, this.palette, this.roster, this.titleText, this.subtitleText);
                composer.k0(syncAction);
            }
            composer.r(false);
            // Argument order matters: flags first, third, fourth; labels fourth, first, second;
            // then durationMs; then the callbacks in flag order, followed by counter, labels, the
            // two single-label updaters and sync; then 8 and 0.
            UnionMailScreens.TemplateScreen(this.theme, firstFlag, thirdFlag, fourthFlag, count, fourthLabel, firstLabel, secondLabel, this.durationMs, onFirstFlag, onThirdFlag, onFourthFlag, onCounter, onLabels, onFirstLabel, onSecondLabel, (U1.a_2) syncAction, composer, 8, 0);
        }
        return Unit.INSTANCE;
    }
}
