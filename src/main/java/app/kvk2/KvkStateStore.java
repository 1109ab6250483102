package app.kvk2;

import app.cache.CachedTimestamps;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposerUtils;
import runtime.EmptyMarker;
import runtime.MutableIntState;
import runtime.MutableState2;

/**
 * Process-wide Compose state for the KvK screens. The static block gives every field a value, so
 * readers never see null except for dialogState.
 */
public final class KvkStateStore {
    /** The faction memo: the alliance label and the faction last seen for it; empty at first. */
    public static final G.o0 listState = G.d.R(new KvkFactionMemo(), G.Z_2.i);

    public static final MutableState2 dialogState;
    public static final MutableState2 flagState;
    public static final MutableIntState countState;
    /** The garrison of each polled site, by site id (KvkControl.fetchGarrisonState). */
    public static final CachedTimestamps<Integer, KvkGarrisonState> lockObject;
    public static final MutableState2 textState;
    public static final MutableState2 enabledState;
    /**
     * say starts as "". It is refreshed only by updateText, never by changes to the notices.
     */
    public static String say;

    public static void updateText(final String text, final boolean enabled) {
        Intrinsics.checkNotNullParameter(text, "text");
        KvkStateStore.textState.setValue(text);
        KvkStateStore.enabledState.setValue(Boolean.valueOf(enabled));
        KvkScriptRunner runner = KvkScriptRunner.INSTANCE;
        // A missing "say" notice becomes "", so say is never null after an update.
        String s = (String) KvkScriptRunner.notices.get("say");
        KvkStateStore.say = s == null ? "" : s;
    }

    /** The last KvK control board (runs and plans); null until one is stored. */
    public static KvkControlBoard board;

    public static KvkControlBoard currentBoard() {
        return KvkStateStore.board;
    }

    public static final DialogState getDialogState() {
        // Returns null until something stores a DialogState.
        return (DialogState) KvkStateStore.dialogState.getValue();
    }

    static {
        EmptyMarker marker = EmptyMarker.INSTANCE;
        dialogState = ComposerUtils.mutableStateOf(null, marker);
        flagState = ComposerUtils.mutableStateOf(new KvkFlags(), marker);
        countState = ComposerUtils.mutableIntStateOf(0);
        lockObject = new CachedTimestamps<>();
        textState = ComposerUtils.mutableStateOf("", marker);
        enabledState = ComposerUtils.mutableStateOf(Boolean.FALSE, marker);
        KvkStateStore.say = "";
    }
}
