/*
 * Function with two behaviours chosen by variant. Variant 0 takes a DeviceSession and posts
 * {"goalLevel": castle_level} to the goal-castle endpoint through CalcClient, passing key along.
 * Any other variant edits a game-state JSONObject. It parses key as a price and finds the shop
 * item whose first value equals castle_level. It then replaces that item's price and writes the
 * list back under "shop_items". Checked exceptions from the JSON calls are rethrown unchecked.
 */
package app.calc;

import app.game.GameStateParser;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class GoalCastleRequest implements Function1 {
    public final int variant;
    public final int castle_level;
    public final String key;

    public GoalCastleRequest(int i, int variant, String str) {
        this.variant = variant;
        this.castle_level = i;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int level = this.castle_level;
            String key = this.key;
            switch (this.variant) {
                case 0: {
                    DeviceSession session = (DeviceSession) obj;
                    return CalcClient.INSTANCE.post(session, "/calculator/castle/goalCastle", new JSONObject().put("goalLevel", level), key);
                }
                default: {
                    JSONObject state = (JSONObject) obj;
                    Intrinsics.checkNotNullParameter(state, "$this$edit");
                    List settingKeys = GameStateParser.settingKeys;
                    Integer parsed = StringsKt.toIntOrNull(key);
                    // A key that does not parse as an integer, such as "12a", becomes price 0.
                    int price = parsed != null ? parsed.intValue() : 0;
                    ArrayList items = I1.n_2.F1(GameStateParser.parseShopItems(state));
                    // Index of the shop item whose id matches, or -1.
                    Iterator iterator = items.iterator();
                    // The loop stops at the first match, so only the first duplicate is updated.
                    // For example, ids [3, 5, 5] with level 5 give idx 1.
                    int idx = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            idx = -1;
                            break;
                        }
                        if (((Number) ((Pair) iterator.next()).getFirst()).intValue() == level) {
                            break;
                        }
                        idx++;
                    }
                    // When no item matches, state is left as it was and nothing is written.
                    if (idx >= 0) {
                        // The price is clamped to 0..1000000, so a key of "-5" stores 0 and
                        // "2000000" stores 1000000.
                        items.set(idx, new Pair(Integer.valueOf(level), Integer.valueOf(RangesKt.coerceIn(price, 0, 1000000))));
                        Intrinsics.checkNotNullExpressionValue(state.put("shop_items", GameStateParser.toJsonArray(items)), "put(...)");
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
