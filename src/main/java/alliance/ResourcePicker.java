package alliance;

import java.util.Set;

/** The pages a picker offers; the page chosen must be one of options. */
public final class ResourcePicker {
    public final Set options;

    public ResourcePicker(Set options) {
        this.options = options;
    }
}
