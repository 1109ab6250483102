package app.ui;

import java.util.Collections;
import java.util.List;

/**
 * Options the text pickers offer besides what is typed; none are preset.
 */
public final class OptionLists {
    public static final List<String> ITEMS = Collections.emptyList();

    private OptionLists() {
    }
}
