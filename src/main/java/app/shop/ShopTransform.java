/*
 * Single-argument update function that applies a flag, a count and a text to shop state, in one of
 * three modes fixed by the constructor. value holds a different type in each mode: a VipBuild, a
 * BooleanRef or a string. Modes 1 and 2 return a new KindPrefs, while mode 0 edits the given list
 * in place and returns Unit.
 */
package app.shop;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class ShopTransform implements Function1 {

    // 0 updates a build list, 1 the daily kind state, 2 the kind state stored under a key
    public final int mode;
    public final Object value;
    public final boolean flag;
    public final int count;
    public final String text;

    public ShopTransform(VipBuild build, boolean flag, int count, String text) {
        this.mode = 0;
        this.value = build;
        this.flag = flag;
        this.count = count;
        this.text = text;
    }

    /**
     * The BooleanRef is read when invoke runs, not here, so a change made to it after construction
     * is still picked up.
     */
    public ShopTransform(boolean flag, int count, String text, Ref.BooleanRef ref) {
        this.mode = 1;
        this.flag = flag;
        this.count = count;
        this.text = text;
        this.value = ref;
    }

    /**
     * In this mode text holds the prefs key and value holds the string written into the state.
     */
    public ShopTransform(String key, String valueText, boolean flag, int count) {
        this.mode = 2;
        this.text = key;
        this.flag = flag;
        this.count = count;
        this.value = valueText;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (mode) {
            case 0: {
                List list = (List) arg;
                Intrinsics.checkNotNullParameter(list, "list");
                VipBuild build = (VipBuild) value;
                // replaceAll rewrites each element in place, so the list passed in must be
                // mutable.
                list.replaceAll(new ShopItemUpdater(build, flag, count, text));
                return Unit.INSTANCE;
            }
            case 1: {
                KindPrefs prefs = (KindPrefs) arg;
                KindState daily = prefs.daily;
                boolean element = ((Ref.BooleanRef) value).element;
                return KindPrefs.copy(prefs, KindState.copy$default(daily, flag, count, text, null, null, null, element, 56), null, 2);
            }
            default: {
                KindPrefs prefs = (KindPrefs) arg;
                String key = text;
                // The state is looked up under the key, copied with the new flag, count and text,
                // and stored back under the same key.
                return prefs.withPrefs(key, KindState.copy$default(prefs.prefsFor(key), flag, count, (String) value, null, null, null, false, 120));
            }
        }
    }
}
