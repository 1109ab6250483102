package app.mithril;

import java.util.List;

/** Поле мифрила: страницы шахт, как их прислал движок. */
public final class MithrilField {
    public final List pages;

    public MithrilField(List pages) {
        this.pages = pages;
    }
}
