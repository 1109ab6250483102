package app.ui;

import android.content.Context;

import app.functional.BinaryFunction;
import app.text.StringUtils;
import app.modifier.EmptyModifier;
import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.MutableState;

/**
 * The licence banner's content: the language row and the licence line, then, while no licence is active,
 * the purchase sheet, the code entry and the trial request (each opened by its button), and the button
 * that opens the restore dialog.
 */
public final class PanelLambda implements BinaryFunction {
    public final MainViewModel model;
    public final boolean showBanner;
    public final Context context;
    public final MutableState restoreDialogState;
    public final MutableState trialPanelState;
    public final MutableState purchasePanelState;
    public final MutableState codePanelState;
    // 0 is the licence banner; 1 to 3 are the Dragon Valley planner's panes (app.solvotix.PlannerPanes) with their values in captured
    public final int kind;
    public final Object[] captured;

    /**
     * The panel states come third (trial request), first (purchase sheet), second (code entry).
     */
    public PanelLambda(MainViewModel model, boolean showBanner, Context context, MutableState restoreDialogState, MutableState trialPanelState, MutableState purchasePanelState, MutableState codePanelState) {
        this.model = model;
        this.showBanner = showBanner;
        this.context = context;
        this.restoreDialogState = restoreDialogState;
        this.trialPanelState = trialPanelState;
        this.purchasePanelState = purchasePanelState;
        this.codePanelState = codePanelState;
        this.kind = 0;
        this.captured = null;
    }

    /** Kind 1: the planner's schedule pane. */
    public PanelLambda(MainViewModel client, app.license.GameSession session, boolean online, MutableState prefsState, app.license.PlayerStore store, app.license.GameCharacter character, MutableState sessionState) {
        this(1, new Object[]{client, session, online, prefsState, store, character, sessionState});
    }

    /** Kind 2: the planner's hero section. */
    public PanelLambda(org.json.JSONObject hero, app.game.GameStateHolder holder, boolean flag, org.json.JSONObject config, app.persist.ComposableLambda content, app.functional.Function0 first, app.functional.Function0 second) {
        this(2, new Object[]{hero, holder, flag, config, content, first, second});
    }

    /** Kind 3: the planner's schedule settings section. */
    public PanelLambda(app.game.GameStateHolder holder, boolean flag, org.json.JSONObject config, MainViewModel client, java.util.List items, org.json.JSONObject history, BinaryFunction callback) {
        this(3, new Object[]{holder, flag, config, client, items, history, callback});
    }

    private PanelLambda(int kind, Object[] captured) {
        this.model = null;
        this.showBanner = false;
        this.context = null;
        this.restoreDialogState = null;
        this.trialPanelState = null;
        this.purchasePanelState = null;
        this.codePanelState = null;
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Unit unit = Unit.INSTANCE;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        Object[] values = this.captured;
        switch (this.kind) {
            case 1:
                app.solvotix.PlannerPanes.SchedulePane((MainViewModel) values[0], (app.license.GameSession) values[1], (Boolean) values[2], (MutableState) values[3],
                        (app.license.PlayerStore) values[4], (app.license.GameCharacter) values[5], (MutableState) values[6], composer);
                return unit;
            case 2:
                app.solvotix.PlannerPanes.HeroPane(values, composer);
                return unit;
            case 3:
                app.solvotix.PlannerPanes.SettingsPane(values, composer);
                return unit;
            default:
                break;
        }
        MainViewModel model = this.model;
        // The language row on top, then the licence line and the last error.
        PurchaseScreens.PackSelector(EmptyModifier.INSTANCE, composer, 6);
        Widgets.label((String) ((Function0) model.getLicenseCard()).invoke(), 0L, null, composer, 0, 6);
        String error = model.getErrorMessage();
        if (error.length() > 0) {
            Widgets.label(error, Palette.primaryText(), null, composer, 0, 6);
        }
        composer.startReplaceGroup(-1270713144);
        if (this.showBanner) {
            // Each button opens or closes its panel; an open panel is composed right below its button.
            Widgets.actionButton(LanguageRegistry.translate("Купить лицензию"), remembered(composer, 0, new BoolStateSetter(this.purchasePanelState, 0)), null, null, true, null, composer, 0, 60);
            composer.startReplaceGroup(-1270706310);
            if ((Boolean) this.purchasePanelState.getValue()) {
                PurchaseScreens.PurchaseSheet(model, this.context, EmptyModifier.INSTANCE, composer, 8);
            }
            composer.end(false);
            Widgets.actionButton(LanguageRegistry.translate("Ввести код"), remembered(composer, 1, new BoolStateSetter(this.codePanelState, 0)), null, null, true, null, composer, 0, 60);
            composer.startReplaceGroup(-1270699420);
            if ((Boolean) this.codePanelState.getValue()) {
                MutableState code = text(composer, 2);
                Widgets.renderTextField((String) code.getValue(), remembered(composer, 3, new StateSetterLambda(code, 0)), null, LanguageRegistry.translate("Код активации"), 0, false, false, false, 0f, false, false, composer, 0, 0, 2036);
                Widgets.actionButton(LanguageRegistry.translate("Активировать"), new WarKingAction(model, code, 0), null, null, !StringUtils.isBlank((String) code.getValue()), null, composer, 0, 44);
            }
            composer.end(false);
            // The trial request: the licence dialog's form (contact, send, the trial server's answer, the access check).
            Widgets.actionButton(LanguageRegistry.translate("Запросить пробный период"), remembered(composer, 4, new BoolStateSetter(this.trialPanelState, 0)), null, null, true, null, composer, 0, 60);
            composer.startReplaceGroup(-1270690133);
            if ((Boolean) this.trialPanelState.getValue()) {
                app.farm.UpdateStatusHelper.renderFlag(model, (app.functional.Function0) () -> {
                    model.startAccessCheck();
                    return Unit.INSTANCE;
                }, EmptyModifier.INSTANCE, (app.functional.Function0) () -> null, composer, 0, 0);
            }
            composer.end(false);
        }
        composer.end(false);
        // The restore dialog can be opened in every licence state.
        Widgets.actionButton(LanguageRegistry.translate("Восстановить лицензию"), remembered(composer, 9, new BoolStateSetter(this.restoreDialogState, 25)), null, null, true, null, composer, 0, 60);
        return unit;
    }

    // A handler kept across recompositions in its own group, so taps reach the same object.
    private static Object remembered(Composer composer, int slot, Object handler) {
        composer.startReplaceGroup(-1270680000 + slot);
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.value) {
            value = handler;
            composer.updateRememberedValue(value);
        }
        composer.end(false);
        return value;
    }

    // A text state kept across recompositions, empty at first.
    private static MutableState text(Composer composer, int slot) {
        return (MutableState) remembered(composer, slot, ComposerUtils.mutableStateOf(""));
    }
}
