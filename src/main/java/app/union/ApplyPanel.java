/*
 * Builds callbacks for three LavaHakaKt section functions and calls those functions in a fixed
 * order: AllianceMapSection, then ScheduleSection, then AllianceChatSection. Each pass reads the
 * current values of several MutableState fields and passes them next to the callbacks, so the
 * sections get fresh values while the callbacks are kept between passes. Most callbacks close over
 * the view model, the player store and the recruit tag and name, so a change to any of these
 * rebuilds them. One class can back several callbacks through a trailing constant;
 * SummonToggleAction with 0 sends summon and with 1 sends stop.
 */
package app.union;

import app.cultivate.DragonAction;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import app.game.StateUpdater;
import app.license.GameCharacter;
import app.license.PlayerStore;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.EmptyMarker;
import runtime.MessageSink;
import runtime.MutableState;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;

public final class ApplyPanel implements BinaryFunction {
    /**
     * Passed unchanged to all three sections.
     */
    public final RunnerState state;
    /**
     * Given to both the map section and the schedule section.
     */
    public final long monitorHint;
    public final boolean canOperateUnion;
    /**
     * Passed to the map section and also, in the needApply slot, into both SummonToggleAction
     * callbacks, whose change tests include it.
     */
    public final boolean isFlexible;
    public final boolean isAttack;
    public final String unionTag;
    public final MainViewModel client;
    public final String unionName;
    /**
     * Read for its Boolean value on each pass and also captured by the TechActionLambda callback,
     * whose change test includes it.
     */
    public final MutableState applyTypeState;
    public final String applyName;
    public final MutableState appliesState;
    public final MutableState execState;
    public final MessageSink settingsSource;
    /**
     * Holds a String that is read each pass as the schedule section's third argument, and is also
     * captured by the summon and stop callbacks and by the second schedule handler.
     */
    public final MutableState lastState;
    /**
     * Only its accountKey() is used, read on each pass and given to the schedule section.
     */
    public final GameCharacter clock;
    public final MutableState bridges;
    public final PlayerStore listState;
    public final String recruitTag;
    public final String recruitName;
    public final MutableState unionFlag;
    public final MutableState talentUp;
    public final MutableState cdMap;
    public final MutableState outputFlag;
    /**
     * Used only by the DragonAction callback and its change test.
     */
    public final MutableState isMine;
    public final MutableState reqFlag;
    public final MutableState bushB;

    public ApplyPanel(RunnerState state, long monitorHint, boolean canOperateUnion, boolean isFlexible, boolean isAttack, String unionTag, MainViewModel client, String unionName, MutableState applyTypeState, String applyName, MutableState appliesState, MutableState execState, MessageSink settingsSource, MutableState lastState, GameCharacter clock, MutableState bridges, PlayerStore listState, String recruitTag, String recruitName, MutableState unionFlag, MutableState talentUp, MutableState cdMap, MutableState outputFlag, MutableState isMine, MutableState reqFlag, MutableState bushB) {
        this.state = state;
        this.monitorHint = monitorHint;
        this.canOperateUnion = canOperateUnion;
        this.isFlexible = isFlexible;
        this.isAttack = isAttack;
        this.unionTag = unionTag;
        this.client = client;
        this.unionName = unionName;
        this.applyTypeState = applyTypeState;
        this.applyName = applyName;
        this.appliesState = appliesState;
        this.execState = execState;
        this.settingsSource = settingsSource;
        this.lastState = lastState;
        this.clock = clock;
        this.bridges = bridges;
        this.listState = listState;
        this.recruitTag = recruitTag;
        this.recruitName = recruitName;
        this.unionFlag = unionFlag;
        this.talentUp = talentUp;
        this.cdMap = cdMap;
        this.outputFlag = outputFlag;
        this.isMine = isMine;
        this.reqFlag = reqFlag;
        this.bushB = bushB;
    }

    // Each block reuses its remembered callback unless one of the inputs it captures has changed.
    @Override
    public Object invoke(Object o, Object o2) {
        // o is the Composer; o2 carries change bits, of which only the low two are read here.
        Composer composer = (Composer) o;
        // When the low two bits of o2 equal 2 (for example o2 = 2 or 6) and the composer reports
        // skipping, nothing is rebuilt or called; with o2 = 3, or when the composer is not
        // skipping, the full body runs.
        if ((((Number) o2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Read outside any group, so the map section gets the current value even when its
            // callbacks are reused.
            boolean booleanValue = ((Boolean) this.applyTypeState.getValue()).booleanValue();
            composer.startGroup(-1890781618);
            // The change checks use | rather than ||, so every changed call runs on every pass and
            // in the same order, even after an earlier one has already reported a change.
            boolean changedClient = composer.changedInstance(this.client);
            boolean changedUnionName = changedClient | composer.changed(this.unionName);
            boolean absoluteValue = composer.changed(this.applyTypeState) | changedUnionName;
            boolean changedApplyName = absoluteValue | composer.changed(this.applyName);
            MutableState sideState = this.appliesState;
            boolean featureEnabled = changedApplyName | composer.changed(sideState);
            MutableState rawStateHolder = this.execState;
            boolean toggleTimer = featureEnabled | composer.changed(rawStateHolder);
            MessageSink messageSink = this.settingsSource;
            boolean typed = toggleTimer | composer.changed(messageSink);
            // rememberedValue takes no key, so the remember steps are told apart only by their
            // order; keep that order when adding or removing a step.
            Object scanId = composer.rememberedValue();
            EmptyMarker pendingCaptures = ComposerEmpty.EMPTY;
            // ComposerEmpty.EMPTY marks a slot with nothing stored yet, so the first pass builds
            // the callback even when no input reports a change.
            if (typed || scanId == pendingCaptures) {
                // Captures the view model, both names, the three state holders and the sink,
                // matching the inputs of the change test above.
                scanId = new TechActionLambda(this.client, this.unionName, this.applyName, (G.g0_2) this.applyTypeState, (G.g0_2) sideState, (G.g0_2) rawStateHolder, messageSink, 1);
                composer.updateRememberedValue(scanId);
            }
            Function0 maxRetries = (Function0) scanId;
            composer.endGroup(false);
            composer.startGroup(-1890780782);
            boolean typed2 = composer.changedInstance(this.client) | composer.changed(this.unionName);
            boolean itemRef = this.isFlexible;
            // isFlexible is a primitive and goes through changedBoolean, while states and strings
            // use changed and the view model uses changedInstance.
            boolean throwPublic = typed2 | composer.changedBoolean(itemRef) | composer.changed(rawStateHolder) | composer.changed(messageSink) | composer.changed(this.applyName);
            MutableState attempts = this.lastState;
            boolean packCard = throwPublic | composer.changed(attempts) | composer.changed(sideState);
            Object typed3 = composer.rememberedValue();
            if (packCard || typed3 == pendingCaptures) {
                // Arguments land by position: unionName fills the unionTag slot that
                // SummonToggleAction uses as the runTaskOnce key, applyName fills unionName,
                // execState fills idleState, lastState fills stageState and appliesState fills
                // lastState. Mode 0 makes this the summon callback.
                typed3 = new SummonToggleAction(this.client, this.unionName, this.isFlexible, this.applyName, rawStateHolder, messageSink, attempts, sideState, 0);
                composer.updateRememberedValue(typed3);
            }
            Function0 scenario = (Function0) typed3;
            composer.endGroup(false);
            composer.startGroup(-1890779888);
            // Checks the same inputs as the summon callback's test, in one expression.
            boolean itemLeft = composer.changedInstance(this.client) | composer.changed(this.unionName) | composer.changedBoolean(itemRef) | composer.changed(rawStateHolder) | composer.changed(messageSink) | composer.changed(this.applyName) | composer.changed(attempts) | composer.changed(sideState);
            Object runTimer = composer.rememberedValue();
            if (itemLeft || runTimer == pendingCaptures) {
                // Mode 1 makes this the stop callback; every other argument matches the summon
                // callback.
                runTimer = new SummonToggleAction(this.client, this.unionName, this.isFlexible, this.applyName, rawStateHolder, messageSink, attempts, sideState, 1);
                composer.updateRememberedValue(runTimer);
            }
            Function0 cycles = (Function0) runTimer;
            composer.endGroup(false);
            // The three callbacks go in build order: TechActionLambda, then summon, then stop.
            LavaHakaKt.AllianceMapSection(this.state, monitorHint, canOperateUnion, isFlexible, isAttack, booleanValue, unionTag, maxRetries, scenario, cycles, composer, 8);
            MutableState bridgesState = this.bridges;
            // Read outside the remember steps on each pass, so the schedule section sees current
            // values while its callbacks stay cached.
            boolean lastDue = ((Boolean) bridgesState.getValue()).booleanValue();
            MutableState flagState = this.unionFlag;
            String lastUsed = (String) flagState.getValue();
            String userId = (String) attempts.getValue();
            String jobId = this.clock.accountKey();
            composer.startGroup(-1890775054);
            boolean changedBridges = composer.changed(bridgesState) | composer.changedInstance(this.client);
            boolean changedStore = changedBridges | composer.changedInstance(this.listState);
            boolean attemptCount = ((changedStore | composer.changed(this.recruitTag)) | composer.changed(this.recruitName));
            Object schedule = composer.rememberedValue();
            if (attemptCount || schedule == pendingCaptures) {
                // SummonAction here uses mode 4 with bridges; the same class with modes 5, 2 and 3
                // backs three chat callbacks, each bound to a different state holder.
                schedule = new SummonAction((G.g0_2) bridgesState, this.client, this.listState, this.recruitTag, this.recruitName, 4);
                composer.updateRememberedValue(schedule);
            }
            Function0 input = (Function0) schedule;
            // restoreBooleanState, given a fixed number and the unionFlag holder, supplies the
            // first term of this change test, and its result is OR-ed with the other checks.
            boolean poll = ComposeUtils.restoreBooleanState(composer, false, -1890770531, flagState) | composer.changedInstance(this.client) | composer.changedInstance(this.listState) |
                    composer.changed(this.recruitTag) |
                    composer.changed(this.recruitName);
            Object plans = composer.rememberedValue();
            if (poll || plans == pendingCaptures) {
                // Modes 1 and 2 of ScheduleInputHandler differ only in the state holder they
                // capture: unionFlag here, lastState in the next step.
                plans = new ScheduleInputHandler((G.g0_2) flagState, this.client, this.listState, this.recruitTag, this.recruitName, 1);
                composer.updateRememberedValue(plans);
            }
            Function1 ok = (Function1) plans;
            boolean mine = ComposeUtils.restoreBooleanState(composer, false, -1890768535, attempts) | composer.changedInstance(this.client) | composer.changedInstance(this.listState) | composer.changed(this.recruitTag) | composer.changed(this.recruitName);
            Object pickBest = composer.rememberedValue();
            if (mine || pickBest == pendingCaptures) {
                pickBest = new ScheduleInputHandler((G.g0_2) attempts, this.client, this.listState, this.recruitTag, this.recruitName, 2);
                composer.updateRememberedValue(pickBest);
            }
            Function1 result = (Function1) pickBest;
            // Closes the group opened before the bridges callback, so all three schedule
            // callbacks, including their restoreBooleanState steps, sit in one group.
            composer.endGroup(false);
            // Callbacks go as the bridges action, the unionFlag handler, then the lastState
            // handler.
            LavaHakaKt.ScheduleSection(lastDue, lastUsed, userId, state, monitorHint, jobId, input, ok, result, composer, 4096);
            MutableState phase = this.talentUp;
            // Five chat-section values are read from their holders on each pass before the group
            // opens.
            boolean txnId = ((Boolean) phase.getValue()).booleanValue();
            MutableState tag = this.cdMap;
            boolean eventName = ((Boolean) tag.getValue()).booleanValue();
            MutableState widget = this.outputFlag;
            String recordCount = (String) widget.getValue();
            MutableState held = this.reqFlag;
            boolean beat = ((Boolean) held.getValue()).booleanValue();
            MutableState buffered = this.bushB;
            boolean shouldRetry = ((Boolean) buffered.getValue()).booleanValue();
            composer.startGroup(-1890757666);
            boolean guard = composer.changed(phase) | composer.changedInstance(this.client) | composer.changedInstance(this.listState) | composer.changed(this.recruitTag) | composer.changed(this.recruitName);
            Object summon = composer.rememberedValue();
            if (guard || summon == pendingCaptures) {
                summon = new SummonAction((G.g0_2) phase, this.client, this.listState, this.recruitTag, this.recruitName, 5);
                composer.updateRememberedValue(summon);
            }
            Function0 unauthorized = (Function0) summon;
            // Beyond the shared inputs, this test also covers outputFlag and isMine because
            // DragonAction captures them.
            boolean err = ComposeUtils.restoreBooleanState(composer, false, -1890741241, tag) | composer.changed(widget) | composer.changed(this.isMine) | composer.changedInstance(this.client) | composer.changedInstance(this.listState) | composer.changed(this.recruitTag) | composer.changed(this.recruitName);
            Object action = composer.rememberedValue();
            if (err || action == pendingCaptures) {
                action = new DragonAction(tag, widget, this.isMine, this.client, this.listState, this.recruitTag, this.recruitName);
                composer.updateRememberedValue(action);
            }
            Function0 connect = (Function0) action;
            // StateUpdater captures only outputFlag, so its change test has no view model, store
            // or recruit checks.
            boolean beta = ComposeUtils.restoreBooleanState(composer, false, -1890729190, widget);
            Object notice = composer.rememberedValue();
            if (beta || notice == pendingCaptures) {
                notice = new StateUpdater((G.g0_2) widget, 8);
                composer.updateRememberedValue(notice);
            }
            Function1 mark = (Function1) notice;
            boolean cdMs = ComposeUtils.restoreBooleanState(composer, false, -1890751678, held) | composer.changedInstance(this.client) | composer.changedInstance(this.listState) | composer.changed(this.recruitTag) | composer.changed(this.recruitName);
            Object limit = composer.rememberedValue();
            if (cdMs || limit == pendingCaptures) {
                limit = new SummonAction((G.g0_2) held, this.client, this.listState, this.recruitTag, this.recruitName, 2);
                composer.updateRememberedValue(limit);
            }
            Function0 poke = (Function0) limit;
            boolean toggleInputs = ComposeUtils.restoreBooleanState(composer, false, -1890745966, buffered) | composer.changedInstance(this.client) | composer.changedInstance(this.listState);
            // recruitTag comes first in this expression, but toggleInputs was computed before it,
            // so the calls still run as holder, client, store, tag, name, like the other steps.
            boolean toggle = composer.changed(this.recruitTag) | toggleInputs | composer.changed(this.recruitName);
            Object join = composer.rememberedValue();
            if (toggle || join == pendingCaptures) {
                join = new SummonAction((G.g0_2) buffered, this.client, this.listState, this.recruitTag, this.recruitName, 3);
                composer.updateRememberedValue(join);
            }
            Function0 toPick = (Function0) join;
            composer.endGroup(false);
            // Values and callbacks interleave: the talentUp, cdMap and outputFlag values, state,
            // the talentUp, DragonAction and outputFlag callbacks, then reqFlag with its callback
            // and bushB with its callback.
            LavaHakaKt.AllianceChatSection(txnId, eventName, recordCount, state, unauthorized, connect, mark, beat, poke, shouldRetry, toPick, composer, 4096, 0);
        }
        // Both the skip path and the full path return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
