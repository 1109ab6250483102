package app.actions;

import app.functional.Function0;
import app.resources.LanguageRegistry;
import kotlin.Unit;

/**
 * Click action that carries one string, selected by kind. Kind 14 is a language code of the language row: the
 * click makes it the current language.
 */
public final class StringAction implements Function0 {
    public final String value;
    public final int kind;

    public StringAction(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 14:
                LanguageRegistry.setLanguage(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
