package app.ui;

import app.resources.LanguageRegistry;

/**
 * Merged text lambdas; the id picks the text. 23 is the batch plan's text when no ticked character
 * has anything to run now.
 */
public final class ThemeLambda implements U1.a_2 {
    public final int id;

    public ThemeLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object a() {
        switch (this.id) {
            case 23:
                return LanguageRegistry.translate("Отмеченным персонажам сейчас нечего запускать.");
            default:
                throw new IllegalArgumentException("ThemeLambda " + this.id);
        }
    }
}
