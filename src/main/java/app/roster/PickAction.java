package app.roster;

import java.util.List;

/**
 * The name callers use for a Pick request: the characters to pick from, the preselected ids, the
 * cap and the email.
 */
public final class PickAction extends Pick {
    public PickAction(List all, List preselect, int cap, String email) {
        super(all, preselect, cap, email);
    }
}
