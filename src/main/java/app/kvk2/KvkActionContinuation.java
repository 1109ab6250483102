/*
 * Holds up to four arguments, a label and a callback in loosely typed fields, and on invoke casts
 * them back for one of five calls chosen by kind. Before each call it sets the lowest bit of the
 * stored flags and passes them through updateChangedFlags. The three typed constructors fix kinds
 * 0, 2 and 3, while kind 1 and any kind from 4 up come only from the constructor taking an
 * explicit kind. Fields change role per kind, so a constructor and its matching case must agree on
 * which field holds which type.
 */
package app.kvk2;

import app.bootstrap.AppComponents;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import app.game.StageComposables;
import app.shop.PaneData;
import app.shop.ShopConfigLoader;
import app.shop.ShopDialogs;
import app.shop.ShopKind;
import app.shop.ShopScreens2;
import app.shop.ShopState;
import app.shop.ShopTarget;
import app.ui.MainViewModel;
import kotlin.Unit;
import org.json.JSONObject;
import runtime.Composer;
import runtime.ComposerUtils;

// Лямбда‑продолжение для @Composable‑функций: по kind вызывает нужную функцию
// с сохранёнными в полях аргументами и пересчитанными флагами изменений.
public final class KvkActionContinuation implements BinaryFunction {

    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object label;
    public final Function0 callback;
    public final int flags;

    /**
     * For kind 0, onAction goes into third, onClose into fourth and onConfirm into callback, and
     * objectRow receives them in the order third, callback, fourth.
     */
    public KvkActionContinuation(MainViewModel first, KvkObjRow second, String label, Function1 onAction, Function0 onConfirm, Function0 onClose, int flags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.label = label;
        this.third = onAction;
        this.callback = onConfirm;
        this.fourth = onClose;
        this.flags = flags;
    }

    /**
     * The caller must match field contents to the chosen case. Kind 1 expects JSONObjects in first
     * and second and Strings in label, third and fourth. Any kind above 3 expects a ShopState in
     * label and a PaneData in fourth.
     */
    public KvkActionContinuation(Object first, Object second, Object label, Object third, Object fourth, Function0 callback, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.label = label;
        this.third = third;
        this.fourth = fourth;
        this.callback = callback;
        this.flags = flags;
    }

    public KvkActionContinuation(JSONObject first, String label, String second, Function1 third, Function1 fourth, Function0 callback, int flags) {
        this.kind = 2;
        this.first = first;
        this.label = label;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.callback = callback;
        this.flags = flags;
    }

    public KvkActionContinuation(AppComponents first, ShopTarget second, ShopKind third, ShopConfigLoader fourth, String label, Function0 callback, int flags) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.label = label;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // A field of the wrong type for its kind surfaces only here, as a ClassCastException from
        // the cast in the chosen case.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                int force = ComposerUtils.updateChangedFlags(flags | 1);
                SeizeUi.objectRow((MainViewModel) first, (KvkObjRow) second, (String) label, (U1.c_2) third, (U1.a_2) callback, (U1.a_2) fourth, (G.r_2) composer, force);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                int force = ComposerUtils.updateChangedFlags(flags | 1);
                StageComposables.showGiantSnakeReward((JSONObject) first, (JSONObject) second, (String) label, (String) third, (String) fourth, callback, composer, force);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                int force = ComposerUtils.updateChangedFlags(flags | 1);
                // Kind 2 keeps Strings in both label and second, and the callee takes label before
                // second.
                StageComposables.eventSettingsDialog((JSONObject) first, (String) label, (String) second, (Function1) third, (Function1) fourth, callback, composer, force);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                int force = ComposerUtils.updateChangedFlags(flags | 1);
                ShopDialogs.purchaseSheet((AppComponents) first, (ShopTarget) second, (ShopKind) third, (ShopConfigLoader) fourth, (String) label, (U1.a_2) callback, (G.r_2) composer, force);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                int force = ComposerUtils.updateChangedFlags(flags | 1);
                // Besides kind 4, every unknown kind lands here. Here label is read as a
                // ShopState, whereas in kinds 0 to 3 it holds a String.
                ShopScreens2.shopPane((AppComponents) first, (ShopTarget) second, (ShopState) label, (ShopConfigLoader) third, (PaneData) fourth, callback, composer, force);
                return Unit.INSTANCE;
            }
        }
    }
}
