package app.roster;

import app.functional.Function0;
import app.functional.Function1;
import app.canvas.GraphicsLayerScope;
import app.defense.DelayedTimeoutAction;
import app.ui.MainViewModel;
import collections.CollectionUtils;
import core.AbortException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import runtime.DisposableEffectScope;
import runtime.State;

/**
 * One callback with six behaviours chosen by mode; what payload and flag mean depends on mode.
 */
public final class ListUpdateProcessor implements U1.c_2 {


    public final boolean flag;

    public final int mode;
    public final Object payload;

    public ListUpdateProcessor(Object snapshot, boolean resolve, int mode) {
        this.mode = mode;
        this.payload = snapshot;
        this.flag = resolve;
    }

    /**
     * Always mode 1 with an id list as payload; accountStore is not kept.
     */
    public ListUpdateProcessor(List paramList, AccountStore accountStore, boolean paramBoolean) {
        this.mode = 1;
        this.payload = paramList;
        this.flag = paramBoolean;
    }

    public ListUpdateProcessor(boolean paramBoolean, Object paramObject, int mode) {
        this.mode = mode;
        this.flag = paramBoolean;
        this.payload = paramObject;
    }


    /**
     * Any throwable, checked or not, leaves unchanged through rethrow, with no wrapping.
     */
    public final Object invoke(Object paramObject) {
        try {
            switch (mode) {
                case 3: {
                    GraphicsLayerScope layerScope = (GraphicsLayerScope) paramObject;
                    Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                    State scaleState = (State) payload;
                    // X and Y are both read from the same state, so the scale stays uniform; alpha
                    // is 1 when flag is set and 0.72 otherwise.
                    layerScope.setScaleX(((Number) scaleState.getValue()).floatValue());
                    layerScope.setScaleY(((Number) scaleState.getValue()).floatValue());
                    layerScope.setAlpha(flag ? 1.0f : 0.72f);
                    return Unit.INSTANCE;
                }
                case 2: {

                    JSONObject user = (JSONObject) paramObject;
                    Intrinsics.checkNotNullParameter(user, "doc");
                    // The doc is not touched when the guard returns false; the abort exception is
                    // thrown before "exp_claim_quests" is written.
                    if (!((Boolean) ((Function0) payload).invoke()).booleanValue()) {
                        throw new AbortException(0);
                    }
                    user.put("exp_claim_quests", flag);
                    return Unit.INSTANCE;
                }
                case 1: {

                    JSONObject user = (JSONObject) paramObject;
                    Intrinsics.checkNotNullParameter(user, "user");
                    boolean bo = flag;

                    // Ids are normalized, blank ones dropped, then each gets "list_hidden" set or
                    // removed by flag; a duplicate id just repeats the same write.
                    Iterable seq$iv$iv = (List) payload;
                    ArrayList destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault(seq$iv$iv, 10));
                    for (Object item$iv$iv : seq$iv$iv) {
                        String it = (String) item$iv$iv;
                        helpers.StringUtils.addNormalized(it, destination$iv$iv);
                    }
                    ArrayList filtered$iv = new ArrayList();
                    for (Object element$iv : destination$iv$iv) {
                        String pid = (String) element$iv;
                        if (!strings.StringUtils.isBlank(pid)) {
                            filtered$iv.add(element$iv);
                        }
                    }
                    for (String pid : (List<String>) filtered$iv) {
                        JSONObject mark = AccountStore.getOrCreateMark(pid, user);
                        if (bo) {
                            mark.put("list_hidden", true);
                        } else {
                            mark.remove("list_hidden");
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 0: {
                    // Normalizes, drops empty strings, removes duplicates and the character's own
                    // id, then puts that id last when flag is set or first otherwise. With seq
                    // ["b","a","b"] and id "a", this gives ["a","b"], or ["b","a"] with flag,
                    // assuming normalization leaves these as they are.
                    Iterable seq = (List) paramObject;
                    Intrinsics.checkNotNullParameter(seq, "seq");
                    String id = ((RosterChar) payload).source.playerId;
                    Intrinsics.checkNotNullParameter(id, "id");
                    ArrayList normalized = new ArrayList(CollectionsKt.collectionSizeOrDefault(seq, 10));
                    for (Object item : seq) {
                        helpers.StringUtils.addNormalized((String) item, normalized);
                    }
                    ArrayList nonEmpty = new ArrayList();
                    for (Object item : normalized) {
                        if (((String) item).length() > 0) {
                            nonEmpty.add(item);
                        }
                    }
                    Iterable unique = CollectionsKt.distinct(nonEmpty);
                    ArrayList others = new ArrayList();
                    for (Object item : unique) {
                        if (!Intrinsics.areEqual((String) item, id)) {
                            others.add(item);
                        }
                    }
                    ArrayList result = CollectionUtils.toMutableList(others);
                    // A blank id is not re-added, so it disappears from the result.
                    if (!strings.StringUtils.isBlank(id)) {
                        // place the id last or first depending on the flag
                        if (flag) {
                            result.add(id);
                        } else {
                            result.add(0, id);
                        }
                    }
                    return result;
                }
                case 4: {
                    DisposableEffectScope effectScope = (DisposableEffectScope) paramObject;
                    MainViewModel displayState = (MainViewModel) payload;
                    boolean userState = flag;
                    Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                    // The delay is set to 1000 only when flag is set; otherwise the current value
                    // stays. The returned action is what the effect runs on dispose.
                    if (userState) {
                        displayState.refreshDelayMs = 1000L;
                    }
                    return new DelayedTimeoutAction(displayState, userState);
                }

                default: {
                    String raw = (String) paramObject;
                    Intrinsics.checkNotNullParameter(raw, "raw");
                    // With flag unset, raw is ignored and the callback is never called. Otherwise
                    // only digits are kept and cut to six, e.g. "12-34 56 78" passes "123456".
                    if (flag) {
                        StringBuilder digits = new StringBuilder();
                        int i3 = 0;
                        int length = raw.length();
                        while (i3 < length) {
                            char ch = raw.charAt(i3);
                            if (Character.isDigit(ch)) {
                                digits.append(ch);
                            }
                            i3++;
                        }
                        String stringFilterAllDigits = digits.toString();
                        Intrinsics.checkNotNullExpressionValue(stringFilterAllDigits, "toString(...)");
                        String lifted = strings.StringUtils.take(stringFilterAllDigits, 6);
                        ((Function1) payload).invoke(lifted);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable paramThrowable) {
            throw rethrow(paramThrowable);
        }
    }

    /**
     * The unchecked generic cast lets a checked throwable propagate as-is without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow( Throwable tThrowable) throws T {
        throw (T) tThrowable;
    }
}
