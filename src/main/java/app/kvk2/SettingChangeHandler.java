/*
 * Turns one callback value into an updated settings object and passes it on. The kind fixed at
 * construction picks which argument of KvkControlSettings.copy receives the value, and h builds
 * that copy and passes it to BattlePanel.applySettings with the stored draft and UI state. The
 * fields are final, so every call starts from the settings captured at construction, not from
 * earlier edits.
 */
package app.kvk2;

import U1.c_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Each instance edits one settings field chosen by kind, then passes the new settings to
 * BattlePanel.applySettings along with the same draft and UI state.
 */
public final class SettingChangeHandler implements c_2 {
    /**
     * Selects the copy argument that is edited: 0 goes to argument 9, 1 to 0, 2 to 1, 3 to 4, 4 to
     * 6, and any other value to 7.
     */
    public final int kind;
    public final KvkControlSettings settings;
    public final KvkControlDraft store;
    public final KvkUiState2 scope;

    /**
     * The parameter order differs from the field order: kind comes last here but is stored first.
     */
    public SettingChangeHandler(KvkControlSettings settings, KvkControlDraft kvkControlDraft, KvkUiState2 kvkUiState, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.store = kvkControlDraft;
        this.scope = kvkUiState;
    }

    /**
     * Always returns Unit.INSTANCE; the useful result is the applySettings call. For kinds other
     * than 0, obj must be an Integer, or the cast fails.
     */
    @Override
    public final Object h(Object obj) {
        // In copy, a set mask bit keeps the current field and a cleared bit takes the
        // argument at that position. Each mask clears only the bit where value sits; for example,
        // 2046 is 0b11111111110, so only argument 0 changes.
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Text input falls back to 1 when it is not a number
                Integer parsed = StringsKt.toIntOrNull(str);
                // toIntOrNull also returns null for text outside the int range, so "99999999999"
                // becomes 1 as well.
                int value = parsed != null ? parsed.intValue() : 1;
                // 1535 is 2047 minus 512, which clears only bit 9, where value sits.
                KvkControlSettings updated = KvkControlSettings.copy(this.settings, 0, 0, false, false, 0, false, 0, 0, false, value, false, 1535);
                KvkControlDraft kvkControlDraft = this.store;
                KvkUiState2 kvkUiState = this.scope;
                BattlePanel.applySettings(kvkControlDraft, kvkUiState, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                int value = ((Integer) obj).intValue();
                KvkControlSettings updated = KvkControlSettings.copy(this.settings, value, 0, false, false, 0, false, 0, 0, false, 0, false, 2046);
                KvkControlDraft kvkControlDraft = this.store;
                KvkUiState2 kvkUiState = this.scope;
                BattlePanel.applySettings(kvkControlDraft, kvkUiState, updated);
                return Unit.INSTANCE;
            }
            case 2: {
                int value = ((Integer) obj).intValue();
                // 2045 is 0b11111111101, which clears only bit 1.
                KvkControlSettings updated = KvkControlSettings.copy(this.settings, 0, value, false, false, 0, false, 0, 0, false, 0, false, 2045);
                KvkControlDraft kvkControlDraft = this.store;
                KvkUiState2 kvkUiState = this.scope;
                BattlePanel.applySettings(kvkControlDraft, kvkUiState, updated);
                return Unit.INSTANCE;
            }
            case 3: {
                int value = ((Integer) obj).intValue();
                // 2031 is 0b11111101111, which clears bit 4, the fifth argument.
                KvkControlSettings updated = KvkControlSettings.copy(this.settings, 0, 0, false, false, value, false, 0, 0, false, 0, false, 2031);
                KvkControlDraft kvkControlDraft = this.store;
                KvkUiState2 kvkUiState = this.scope;
                BattlePanel.applySettings(kvkControlDraft, kvkUiState, updated);
                return Unit.INSTANCE;
            }
            case 4: {
                int value = ((Integer) obj).intValue();
                // 1983 is 0b11110111111, which clears bit 6.
                KvkControlSettings updated = KvkControlSettings.copy(this.settings, 0, 0, false, false, 0, false, value, 0, false, 0, false, 1983);
                KvkControlDraft kvkControlDraft = this.store;
                KvkUiState2 kvkUiState = this.scope;
                BattlePanel.applySettings(kvkControlDraft, kvkUiState, updated);
                return Unit.INSTANCE;
            }
            // Every kind outside 0 to 4 ends up here, so an unexpected kind still edits argument
            // 7.
            default: {
                int value = ((Integer) obj).intValue();
                // 1919 is 0b11101111111, which clears only bit 7.
                KvkControlSettings updated = KvkControlSettings.copy(this.settings, 0, 0, false, false, 0, false, 0, value, false, 0, false, 1919);
                KvkControlDraft kvkControlDraft = this.store;
                KvkUiState2 kvkUiState = this.scope;
                BattlePanel.applySettings(kvkControlDraft, kvkUiState, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
