/*
 * Builds two pieces of content each time g runs, first GrootUi.showActivateEvent and then
 * GrootUi.showScheduledPrize, unless the skip check sends it to composer.U() instead. For each
 * section it first reads current values out of the captured holders, then obtains the callbacks to
 * pass along. Each callback is kept in the composer: P() returns the stored object, and a new one
 * is built and stored with k0 only when a check on its inputs returns true or P() returned
 * G.m_2.a. Every callback is built from exactly the fields its check covers, so keep the two lists
 * in step when adding an input.
 */
package app.union;

import app.farm2.StateResetAction;
import app.game.ActionHandler;
import app.license.GameCharacter;
import app.license.PlayerStore;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.ui.ValueSetter;
import kotlin.Unit;

public final class ContentLambda implements U1.e_2 {
    public final GrootSummonState source;
    public final boolean active;
    public final boolean focused;
    public final String tag;
    public final long startMillis;
    public final int frameCount;
    public final long durationNanos;
    public final G.l0_2 progress;
    public final G.m0_2 offset;
    public final G.l0_2 scale;
    public final MainViewModel config;
    public final String caption;
    public final G.g0_2 visibleState;
    public final String keyword;
    public final G.g0_2 hoverState;
    public final G.g0_2 pressedState;
    public final G.m0_2 anchor;
    public final G.g0_2 enabledState;
    public final GameCharacter modifierChain;
    public final long seed;
    public final G.g0_2 alphaState;
    public final PlayerStore theme;
    public final String headline;
    public final String footer;
    public final G.g0_2 selectedState;
    public final G.l0_2 count;
    public final G.g0_2 checkedState;
    public ContentLambda(GrootSummonState source, boolean active, boolean focused, String tag, long startMillis, int frameCount, long durationNanos, G.l0_2 progress, G.m0_2 offset, G.l0_2 scale, MainViewModel config, String caption, G.g0_2 visibleState, String keyword, G.g0_2 hoverState, G.g0_2 pressedState, G.m0_2 anchor, G.g0_2 enabledState, GameCharacter modifierChain, long seed, G.g0_2 alphaState, PlayerStore theme, String headline, String footer, G.g0_2 selectedState, G.l0_2 count, G.g0_2 checkedState) {
        super();
        this.source = source;
        this.active = active;
        this.focused = focused;
        this.tag = tag;
        this.startMillis = startMillis;
        this.frameCount = frameCount;
        this.durationNanos = durationNanos;
        this.progress = progress;
        this.offset = offset;
        this.scale = scale;
        this.config = config;
        this.caption = caption;
        this.visibleState = visibleState;
        this.keyword = keyword;
        this.hoverState = hoverState;
        this.pressedState = pressedState;
        this.anchor = anchor;
        this.enabledState = enabledState;
        this.modifierChain = modifierChain;
        this.seed = seed;
        this.alphaState = alphaState;
        this.theme = theme;
        this.headline = headline;
        this.footer = footer;
        this.selectedState = selectedState;
        this.count = count;
        this.checkedState = checkedState;
    }
    @Override
    public final Object g(Object p0, Object changed) {
        G.r_2 composer = (G.r_2)p0;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number)changed).intValue() & 3) == 2 && composer.E()) {
            // A changed of 6 gives 6 & 3 = 2 and, when E() returns true, ends here with nothing
            // built; a changed of 7 gives 3 and always takes the else path.
            composer.U();
        } else {
            // visibleState and progress are read once here and passed to showActivateEvent as
            // plain values, while the callbacks below capture the holders themselves.
            boolean booleanValue = (Boolean)this.visibleState.getValue();
            int intValue = this.progress.f();
            // Each callback setup follows one pattern: a0 with its own number, the input checks,
            // P(), a k0 only when rebuilding, and r(false) to close.
            composer.a0(-1691441519);
            boolean progressChanged = composer.g(this.progress);
            Object progressBlock = composer.P();
            G.Z_2 empty = G.m_2.a;
            // Otherwise the object P() returned is reused as is; the new ValueSetter gets 3 here
            // and 4 for scale, passed as given.
            if (progressChanged || progressBlock == empty) {
                progressBlock = new ValueSetter(this.progress, 3);
                composer.k0(progressBlock);
            }
            U1.c_2 onProgressChange = (U1.c_2)progressBlock;
            composer.r(false);
            composer.a0(-1691440261);
            // The checks are joined with | rather than ||, so both g calls run on every pass even
            // when the first returns true; the same holds for every combined check below.
            boolean offsetChanged = composer.g(this.offset) | composer.g(this.scale);
            Object offsetBlock = composer.P();
            if (offsetChanged || offsetBlock == empty) {
                offsetBlock = new ActionHandler(this.offset, 8, this.scale);
                composer.k0(offsetBlock);
            }
            U1.c_2 onOffsetChange = (U1.c_2)offsetBlock;
            composer.r(false);
            composer.a0(-1691438671);
            boolean scaleChanged = composer.g(this.scale);
            Object scaleBlock = composer.P();
            if (scaleChanged || scaleBlock == empty) {
                scaleBlock = new ValueSetter(this.scale, 4);
                composer.k0(scaleBlock);
            }
            U1.c_2 onScaleChange = (U1.c_2)scaleBlock;
            composer.r(false);
            composer.a0(-1691437295);
            // config is checked with i while strings and holders use g; the reserve check below
            // also uses f for the long and h for the boolean, so a new input should use the call
            // matching its type as these lines do.
            boolean techChanged = composer.i(this.config) | composer.g(this.caption) | composer.g(this.visibleState) | composer.g(this.keyword) | composer.g(this.hoverState) | composer.g(this.pressedState) | composer.g(this.anchor);
            Object techBlock = composer.P();
            if (techChanged || techBlock == empty) {
                // TechActionLambda takes keyword before visibleState, unlike the order of the
                // checks above, so match its parameters by position, not by the check list.
                techBlock = new TechActionLambda(this.config, this.caption, this.keyword, this.visibleState, this.hoverState, this.pressedState, this.anchor, 0);
                composer.k0(techBlock);
            }
            U1.a_2 onTechAction = (U1.a_2)techBlock;
            composer.r(false);
            composer.a0(-1691435946);
            boolean enabledChanged = composer.g(this.enabledState);
            Object resetBlock = composer.P();
            if (enabledChanged || resetBlock == empty) {
                resetBlock = new StateResetAction(this.enabledState, 29);
                composer.k0(resetBlock);
            }
            U1.a_2 onReset = (U1.a_2)resetBlock;
            composer.r(false);
            composer.a0(-1691434351);
            // Nine inputs, the widest check in this method; durationNanos is also passed straight
            // to showActivateEvent.
            boolean reserveChanged = composer.f(this.durationNanos) | composer.i(this.config) | composer.g(this.caption) | composer.h(this.active) | composer.g(this.pressedState) | composer.g(this.anchor) | composer.g(this.keyword) | composer.g(this.progress) | composer.g(this.hoverState);
            Object reserveBlock = composer.P();
            if (reserveChanged || reserveBlock == empty) {
                reserveBlock = new ReserveAction(this.durationNanos, this.config, this.caption, this.active, this.keyword, this.pressedState, this.anchor, this.progress, this.hoverState);
                composer.k0(reserveBlock);
            }
            U1.a_2 onReserve = (U1.a_2)reserveBlock;
            composer.r(false);
            // Receives the two values read at the top, the six callbacks in setup order, and 8 and
            // 0 as given.
            GrootUi.showActivateEvent(this.source, this.active, this.focused, booleanValue, this.tag, intValue, this.startMillis, this.frameCount, this.durationNanos, onProgressChange, onOffsetChange, onScaleChange, onTechAction, onReset, onReserve, composer, 8, 0);
            // The second section reads its values only after showActivateEvent returns, from
            // modifierChain and four more holders.
            String accountKey = this.modifierChain.accountKey();
            boolean alphaValue = (Boolean)this.alphaState.getValue();
            String str2 = (String)this.selectedState.getValue();
            int intValue2 = this.count.f();
            boolean booleanValue1 = (Boolean)this.checkedState.getValue();
            composer.a0(-1691427328);
            boolean summonChanged = composer.g(this.alphaState) | composer.i(this.config) | composer.i(this.theme) | composer.g(this.headline) | composer.g(this.footer);
            Object summonBlock = composer.P();
            if (summonChanged || summonBlock == empty) {
                summonBlock = new SummonAction(this.alphaState, this.config, this.theme, this.headline, this.footer, 0);
                composer.k0(summonBlock);
            }
            U1.a_2 onSummon = (U1.a_2)summonBlock;
            // The summon setup has no r(false) of its own and the schedule setup no a0 of its own;
            // ComposeUtils.restoreBooleanState, given the composer, false, a number and
            // selectedState, sits between them, and a true result from it also triggers a rebuild.
            boolean scheduleChanged = ComposeUtils.restoreBooleanState(composer, false, -1691422368, this.selectedState) | composer.i(this.config) | composer.i(this.theme) | composer.g(this.headline) | composer.g(this.footer);
            Object scheduleBlock = composer.P();
            if (scheduleChanged || scheduleBlock == empty) {
                scheduleBlock = new ScheduleInputHandler(this.selectedState, this.config, this.theme, this.headline, this.footer, 0);
                composer.k0(scheduleBlock);
            }
            U1.c_2 onSchedule = (U1.c_2)scheduleBlock;
            composer.r(false);
            composer.a0(-1691417505);
            boolean countChanged = composer.g(this.count) | composer.i(this.config) | composer.i(this.theme) | composer.g(this.headline) | composer.g(this.footer);
            Object diffBlock = composer.P();
            if (countChanged || diffBlock == empty) {
                diffBlock = new DiffChangeHandler(this.count, this.config, this.theme, this.headline, this.footer, 0);
                composer.k0(diffBlock);
            }
            U1.c_2 onDiffChange = (U1.c_2)diffBlock;
            // Same arrangement as above: the diff setup opened with a0, and this call stands in
            // for the checked setup's opening, with r(false) closing it.
            boolean checkedChanged = ComposeUtils.restoreBooleanState(composer, false, -1691411676, this.checkedState) | composer.i(this.config) | composer.i(this.theme) | composer.g(this.headline) | composer.g(this.footer);
            Object checkedBlock = composer.P();
            if (checkedChanged || checkedBlock == empty) {
                // Same class as onSummon, but built from checkedState and 1 instead of alphaState
                // and 0.
                checkedBlock = new SummonAction(this.checkedState, this.config, this.theme, this.headline, this.footer, 1);
                composer.k0(checkedBlock);
            }
            U1.a_2 onChecked = (U1.a_2)checkedBlock;
            composer.r(false);
            // Both sections get the same source; seed is passed as stored, and 8 and 0 as given.
            GrootUi.showScheduledPrize(this.source, accountKey, alphaValue, str2, intValue2, booleanValue1, this.seed, onSummon, onSchedule, onDiffChange, onChecked, composer, 8, 0);
        }
        // Unit is returned on both the skip path and the full path.
        return Unit.INSTANCE;
    }
}
