package app.kvk3;

import app.farm.BotScreenSections;
import app.farm.DrawerSections;
import app.ui.MainViewModel;
import app.ui.RosterComposables;
import app.ui.ScreenLambda;
import app.ui.ScreenState;
import app.ui.UpdateUiScroll;
import app.update.ConnectionManager;
import app.update.PanelContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.MutableState;

/**
 * The signed-in shell, shown by MainContent while the app is activated.
 */
public final class MailComposables {

    private MailComposables() {
    }

    /**
     * The main screen (PanelContent kind 3: connection banner, collapsing top, status banner, top bar and work
     * card) on the roster panel, the drawer while it is open, then the overlay and the sheet a drawer entry opened.
     */
    public static void LicenseMailContent(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1959302751);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScreenState screenState = (ScreenState) remember(composer, -1959298562, ScreenState::new);
            UpdateUiScroll scroll = (UpdateUiScroll) remember(composer, -1959297538, () -> new UpdateUiScroll(null));
            MutableState engineState = ComposerUtils.rememberState(ConnectionManager.readOnlyState, composer);
            MutableState drawer = (MutableState) remember(composer, -1959296514, () -> ComposerUtils.mutableStateOf(Boolean.FALSE));
            // The drawer's open flag is the roster panel's local, where the top bar's menu (BotScreens.topBarActions)
            // opens it.
            Function2<Object, Object, Object> panel = (c, ch) -> {
                RosterComposables.RosterPanel(O.f.b(-1959295490, new PanelContent(scroll, model, screenState, engineState, 3), c), (app.compose.runtime.Composer) c, 6);
                return Unit.INSTANCE;
            };
            ComposerUtils.CompositionLocalProvider(RosterComposables.RosterLocal.provides(drawer), panel, composer, 0);
            if ((Boolean) drawer.getValue()) {
                // An Action: the drawer's "Выбрать персонажей" (farm2.ActionTask2 kind 23) runs it as one.
                U1.a_2 close = new app.functional.Action() {
                    @Override
                    public Object a() {
                        drawer.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                };
                DrawerSections.showDrawer(model, close, composer, 0);
            }
            BotScreenSections.overlayHost(model, composer);
            BotScreenSections.sheetHost(model, composer);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda(model, changed, 12);
        }
    }

    // A value kept in its own group for as long as the shell is shown; made on the first pass.
    private static Object remember(Composer composer, int key, java.util.function.Supplier<Object> initial) {
        composer.startReplaceGroup(key);
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.value) {
            value = initial.get();
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return value;
    }
}
