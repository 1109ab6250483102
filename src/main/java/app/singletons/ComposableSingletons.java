package app.singletons;

import app.persist.ComposableLambda;
import app.resources.LanguageRegistry;
import app.widgets.Widgets;

/**
 * The labels of the engine card's action buttons, built once when the class loads so every caller shares them.
 */
public abstract class ComposableSingletons {
    /** "Ферма" (shown while the farmer is open to the licence). */
    public static final ComposableLambda extraAction = label(-1203791141, "Ферма");
    /** "Подключить". */
    public static final ComposableLambda firstAction = label(-1203779487, "Подключить");
    /** "Отключить всех". */
    public static final ComposableLambda secondAction = label(-1203769902, "Отключить всех");

    private static ComposableLambda label(int key, String text) {
        return new ComposableLambda((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            Widgets.label(LanguageRegistry.translate(text), 0L, null, composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, false, key);
    }
}
