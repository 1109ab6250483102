package app.farm2;

import app.resources.LanguageRegistry;
import java.util.List;

/**
 * Status text of a roster row that the batch plan skips: none of the ticked scripts may run for it
 * now; the titles name them.
 */
public final class NothingDueText implements U1.a_2 {
    public final List<String> titles;

    public NothingDueText(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public final Object a() {
        return LanguageRegistry.format("сейчас нечего запускать: {0}", String.join(", ", this.titles));
    }
}
