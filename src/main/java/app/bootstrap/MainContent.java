/*
 * Composable bodies for the main screen, chosen by kind. Every kind other than 0 opens a group
 * tagged with LanguageRegistry.current and places a kind 0 instance inside the app surface. Kind 0
 * reads the engine link state, the activation flag and any pending Ask, and binds the licence
 * check coroutine to them. It also starts an effect keyed by activation and shows either the
 * licence mail content or the licence banner, with the session section after it.
 */
package app.bootstrap;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.MutableState;

import kotlin.Unit;

import app.functional.BinaryFunction;

import app.farm.ShopComposables;

import app.persist.StateUtils;

import app.dashboard.Ask;
import app.dashboard.AskStateHolder;

import app.kvk3.MailComposables;

import app.resources.LanguageRegistry;

import app.ui.AppTheme;
import app.ui.PurchaseScreens;

import app.update.ConnectionManager;
import app.update.ContextNotifyTask;
import app.update.EngineState;
import app.update.LinkState;

import ru.ixnovia.app.MainActivity;

public final class MainContent implements BinaryFunction {
    public final int kind;
    public final MainActivity activity;

    public MainContent(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object dialogStack, Object obj2) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) dialogStack;
                int fId = ((Number) obj2).intValue();
                // When the low two bits of the changed flags equal 2 and the composer allows
                // skipping, the body is skipped and its previous output stays.
                if ((fId & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState engineState = ComposerUtils.rememberState(ConnectionManager.readOnlyState, composer);
                    Boolean activated = Boolean.valueOf(mainActivity.getViewModel().isActivated());
                    LinkState linkState = ((EngineState) engineState.getValue()).phase;
                    Ask ask = (Ask) AskStateHolder.askState.getValue();
                    composer.startReplaceGroup(-1033495455);
                    // The non-short-circuit | makes both changed checks run on every pass. The
                    // coroutine is rebuilt only when the activity instance or the remembered state
                    // changes, and the stored one is reused otherwise.
                    boolean condition = composer.changedInstance(mainActivity) | composer.changed(engineState);
                    Object value = composer.nextSlot();
                    if (condition || value == ComposerEmpty.EMPTY) {
                        value = new LicenseCheckCoroutine(mainActivity, engineState, null);
                        composer.updateValue(value);
                    }
                    BinaryFunction effect = (BinaryFunction) value;
                    composer.endGroup(false);
                    // The activation flag, link phase and Ask are passed together with the
                    // coroutine, whose body checks those same three conditions again.
                    ComposerUtils.bindConnection(activated, linkState, ask, effect, composer);
                    // Once activated, the periodic update check starts (ContextNotifyTask: InitSessionJob).
                    ComposerUtils.launchedEffect(activated, new ContextNotifyTask(activated.booleanValue(), mainActivity, mainActivity.getViewModel(), null), composer);
                    // The two branches open groups with different keys, so switching between
                    // activated and not activated replaces the branch content instead of reusing
                    // it.
                    if (mainActivity.getViewModel().isActivated()) {
                        composer.startReplaceGroup(-1033487338);
                        MailComposables.LicenseMailContent(mainActivity.getViewModel(), composer, 0);
                    } else {
                        composer.startReplaceGroup(-1033486601);
                        PurchaseScreens.LicenseBanner(mainActivity.getViewModel(), composer, 0);
                    }
                    composer.endGroup(false);
                    // The session section appears in both states, after whichever branch ran.
                    ShopComposables.SessionSection(mainActivity.getViewModel(), composer, 0);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) dialogStack;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds other than 0 apply the same skip check before building the themed
                    // surface.
                    composer.startGroup(-186458504, LanguageRegistry.current);
                    AppTheme.AppSurface(StateUtils.composableLambda(-1301978754, new MainContent(mainActivity, 0), composer), (G.r_2) composer, 6);
                    composer.endGroup(false);
                }
                return unit;
            }
        }
    }
}
