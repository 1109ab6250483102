/*
 * Produces the localized version-install-failure text from a version and a reason when a() is
 * called.
 */
package app.update;

import java.util.List;

import app.resources.LanguageRegistry;

public final class VersionMessage implements U1.a_2 {
    public final int action;
    public final String version;
    public final String reason;

    /**
     * Stores the action number and the two message arguments unchanged.
     */
    public VersionMessage(int i, String str, String str2) {
        this.action = i;
        this.version = str;
        this.reason = str2;
    }

    @Override
    public final Object a() {
        // Both branches format the same message, so every action value, zero or not, returns the
        // same String.
        switch (this.action) {
            case 0:
                String version = this.version;
                String reason = this.reason;
                List list = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Версия {0} не ставится: {1}", version, reason);
            default:
                String version2 = this.version;
                String reason2 = this.reason;
                List list2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Версия {0} не ставится: {1}", version2, reason2);
        }
    }
}
