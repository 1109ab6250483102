package app.farm;

import app.persist.ComposableLambda;
import app.resources.LanguageRegistry;
import app.widgets.Widgets;

/**
 * The header's title, built once when the class loads so every caller shares it.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambda lambda = new ComposableLambda((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        Widgets.sectionTitle(LanguageRegistry.translate("Рейтинг"), null, composer, 0, 2);
        return kotlin.Unit.INSTANCE;
    }, false, 1406382155);
}
