package app.farm;

import app.resources.LanguageRegistry;
import app.dashboard.LicenseDialogContent;
import app.license.Entitlements;
import app.functional.Function0;
import app.modifier.Modifier;
import app.ui.MainViewModel;
import app.ui.PurchaseScreens;
import app.widgets.Widgets;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.MutableState;

/**
 * The licence screen's session part, transfer dialog and package screen, which ShopComposables shows
 * (ShopComposables extends this class).
 */
public class LicenseSections {

    /** A script's card in the farmer's task list: its title; a click runs onClick (color only tints the card). */
    public static void TaskCard(app.farm2.FarmerScript script, long color, Object onClick, Object $composer, int $changed) {
        Widgets.actionButton(ScriptTexts.title(script.id, script.id), onClick, null, null, true, null, $composer, 0, 0);
    }

    /** A script's item in the vote list: its title, selected while enabled; a click runs onClick. */
    public static void showVoteItem(app.farm2.FarmerScript script, boolean enabled, long color, Object onClick, Object $composer, int $changed) {
        Widgets.chip(ScriptTexts.title(script.id, script.id), enabled, onClick, null, true, null, null, $composer, 0, 0);
    }

    /** The engine's status line and its detail, each when not empty. */
    public static void statusLines(MainViewModel model, Composer composer) {
        String status = model.getStatusText();
        if (status.length() > 0) {
            Widgets.label(status, 0L, null, composer, 0, 6);
        }
        String detail = model.getStatusDetail();
        if (detail.length() > 0) {
            Widgets.label(detail, 0L, null, composer, 0, 6);
        }
    }

    /** The session part after the licence screens (MainContent composes it in both states); it shows nothing. */
    public static void SessionSection(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(1340187321);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }

    /**
     * The licence transfer dialog: the game e-mail the licence was used with and the code word
     * (LicenseDialogContent's transfer form), Cancel and the transfer (EsbSectionContent's button row);
     * dismissing it calls onDismiss.
     */
    public static void LicenseRestoreDialog(MainViewModel model, Modifier modifier, Function0 onDismiss, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-512237804);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The e-mail, the message under the fields and the code word live as long as the dialog.
            MutableState email = text(composer, -512233150);
            MutableState message = text(composer, -512232126);
            MutableState codeWord = text(composer, -512231102);
            // Cancel, and the transfer (app.calc.ActionTask's licence kind: LicenseCheckJob), which closes the dialog once done.
            app.esb.EsbSectionContent buttons = new app.esb.EsbSectionContent((U1.a_2) onDismiss, (G.g0_2) message, model, (G.g0_2) email, (G.g0_2) codeWord, (U1.a_2) onDismiss);
            Widgets.dialog(LanguageRegistry.translate("Перенос лицензии"), onDismiss, 0L, buttons, false, new LicenseDialogContent((G.g0_2) email, (G.g0_2) message, (G.g0_2) codeWord, 0), composer, 0, 0);
        }
        composer.endRestartGroup();
    }

    /**
     * The code word dialog: the code word and its repeat with the message under them (LicenseDialogContent's
     * code word form), and Cancel and Save (PlannerDialogContent kind 3: the check, then CodeWordSaver); a saved
     * code word runs onDone. recovery leaves Cancel out (the licence asks for a code word: recoveryNeeded).
     */
    public static void CodeWordDialog(MainViewModel model, boolean recovery, U1.a_2 onDone, Composer composer, int changed) {
        composer.startRestartGroup(-1603262466);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState code = text(composer, -1603258720);
            MutableState message = text(composer, -1603257696);
            MutableState repeat = text(composer, -1603256672);
            composer.startReplaceGroup(-1603255392);
            Object busy = composer.rememberedValue();
            if (busy == ComposerEmpty.value) {
                busy = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busy);
            }
            composer.end(false);
            app.solvotix.PlannerDialogContent buttons = new app.solvotix.PlannerDialogContent(code, repeat, message, (MutableState) busy, onDone, model, recovery);
            Widgets.dialog(LanguageRegistry.translate("Кодовое слово"), recovery ? null : onDone, 0L, buttons, false, new LicenseDialogContent((G.g0_2) code, (G.g0_2) message, (G.g0_2) repeat, 1), composer, 0, 0);
        }
        composer.endRestartGroup();
    }

    /**
     * The farmer part while the licence does not include it: why (the licence's denial text), the licence
     * packages unless compact, and Back, which leaves the farmer part.
     */
    public static void PackageScreen(MainViewModel model, boolean compact, Composer composer, int changed) {
        composer.startRestartGroup(-1958842519);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Widgets.label(Entitlements.getDenialMessage("ui.farmer"), 0L, null, composer, 0, 6);
            composer.startReplaceGroup(-1958838310);
            if (!compact) {
                PurchaseScreens.PurchaseSheet(model, model.getApplication(), null, composer, 0);
            }
            composer.end(false);
            kotlin.jvm.functions.Function0<Unit> back = () -> {
                model.setFarmerMode(false);
                return Unit.INSTANCE;
            };
            Widgets.actionButton(LanguageRegistry.translate("Назад"), back, null, null, true, null, composer, 0, 60);
        }
        composer.endRestartGroup();
    }

    /**
     * The promo code form: the user's own code to pass on (left out when compact), a friend's code and a
     * promo code; Apply hands both to the licence store (ToggleAction2 kind 1).
     */
    public static void PromoCodeDialog(MainViewModel model, boolean compact, Composer composer, int changed) {
        composer.startRestartGroup(-1409921640);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState friend = text(composer, -1409917702);
            MutableState promo = text(composer, -1409916678);
            composer.startReplaceGroup(-1409914312);
            String ownCode = model.getOwnCode();
            if (!compact && ownCode.length() > 0) {
                Widgets.label(LanguageRegistry.format("Ваш код: {0}", ownCode), 0L, null, composer, 0, 6);
            }
            composer.end(false);
            Widgets.renderTextField((String) friend.getValue(), (kotlin.jvm.functions.Function1) value -> {
                friend.setValue(value);
                return Unit.INSTANCE;
            }, null, LanguageRegistry.translate("Код друга"), 0, false, false, false, 0.0f, false, false, composer, 0, 0, 0);
            Widgets.renderTextField((String) promo.getValue(), (kotlin.jvm.functions.Function1) value -> {
                promo.setValue(value);
                return Unit.INSTANCE;
            }, null, LanguageRegistry.translate("Промокод"), 0, false, false, false, 0.0f, false, false, composer, 0, 0, 0);
            Widgets.actionButton(LanguageRegistry.translate("Применить"), new app.ui.ToggleAction2(model, (G.g0_2) friend, (G.g0_2) promo, 1), null, null, true, null, composer, 0, 60);
        }
        composer.endRestartGroup();
    }

    // A text state kept in its own group across recompositions, empty at first.
    private static MutableState text(Composer composer, int key) {
        composer.startReplaceGroup(key);
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.value) {
            value = ComposerUtils.mutableStateOf("");
            composer.updateRememberedValue(value);
        }
        composer.end(false);
        return (MutableState) value;
    }
}
