package app.roster;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

import app.calc.CalcClient;
import app.calc.DeviceSession;
import app.farm.ListUtils;
import app.farm.SlotConfig;
import app.farm.WarUtils;

// Single-argument callbacks sharing one string value; the label selects the action.
public final class NpcEntry implements U1.c_2 {
   public final int label;
   public final String numbers;

   public NpcEntry(String numbers, int label) {
      this.label = label;
      this.numbers = numbers;
   }

   @Override
   public final Object h(Object arg) {
      try {
         int index = 0;
         CalcClient client = CalcClient.INSTANCE;
         kotlin.Unit unit = Unit.INSTANCE;
         String numbers = this.numbers;
         switch (this.label) {
            case 0: {
               y0.i_2 $this$semantics = (y0.i_2) arg;
               Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
               y0.r_2.d($this$semantics, numbers);
               return unit;
            }
            case 1: {
               y0.i_2 $this$semantics = (y0.i_2) arg;
               Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
               y0.r_2.d($this$semantics, numbers);
               return unit;
            }
            case 2: {
               y0.i_2 $this$semantics = (y0.i_2) arg;
               Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
               y0.r_2.d($this$semantics, numbers);
               return unit;
            }
            case 3: {
               DeviceSession session = (DeviceSession) arg;
               Intrinsics.checkNotNullParameter(session, "it");
               return client.get(session, "/heroes/state", numbers);
            }
            case 4:
               return client.get((DeviceSession) arg, "/access", numbers);
            case 5:
               return client.get((DeviceSession) arg, "/extras", numbers);
            case 6:
               return client.get((DeviceSession) arg, "/settings", numbers);
            case 7: {
               y0.i_2 $this$semantics = (y0.i_2) arg;
               Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
               y0.r_2.d($this$semantics, numbers);
               return unit;
            }
            case 8: {
               SlotConfig config = (SlotConfig) arg;
               Intrinsics.checkNotNullParameter(config, "it");
               return SlotConfig.copy$default(config, null, 0, 0, 0, this.numbers, 0, false, false, 0, false, false, 0, false, false,
                     false, null, false, false, 0, false, null, 0, 0, 0, 0, 0, false, false, false, false,
                     false, null, false, 0, null, 0, 0, 0, 0, 0, 0, -17, 511);
            }
            case 9: {
               SlotConfig config = (SlotConfig) arg;
               Intrinsics.checkNotNullParameter(config, "it");
               return SlotConfig.copy$default(config, null, 0, 0, 0, null, 0, false, false, 0, false, false, 0, false, false,
                     false, null, false, false, 0, false, null, 0, 0, 0, 0, 0, false, false, false, false,
                     false, this.numbers, false, 0, null, 0, 0, 0, 0, 0, 0, Integer.MAX_VALUE, 511);
            }
            case 10: {
               SlotConfig config = (SlotConfig) arg;
               Intrinsics.checkNotNullParameter(config, "it");
               kotlin.text.Regex pattern = WarUtils.PATTERN;
               return SlotConfig.copy$default(config, null, 0, 0, 0, null, 0, false, false, 0, false, false, 0, false, false,
                     false, null, false, false, 0, false, null, 0, 0, 0, 0, 0, false, false, false, false,
                     false, null, false, 0, WarUtils.normalize(numbers), 0, 0, 0, 0, 0, 0, -1, 507);
            }
            case 11: {
               SlotConfig config = (SlotConfig) arg;
               Intrinsics.checkNotNullParameter(config, "it");
               return SlotConfig.copy$default(config, null, 0, 0, 0, null, 0, false, false, 0, false, false, 0, false, false,
                     false, this.numbers, false, false, 0, false, null, 0, 0, 0, 0, 0, false, false, false, false,
                     false, null, false, 0, null, 0, 0, 0, 0, 0, 0, -32769, 511);
            }
            case 12: {
               H1.h_2 pair = (H1.h_2) arg;
               Intrinsics.checkNotNullParameter(pair, "it");
               return Intrinsics.areEqual(pair.d, numbers);
            }
            case 13: {
               y0.i_2 $this$semantics = (y0.i_2) arg;
               Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
               y0.r_2.d($this$semantics, numbers);
               return unit;
            }
            case 14: {
               y0.i_2 $this$semantics = (y0.i_2) arg;
               Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
               y0.r_2.d($this$semantics, numbers);
               return unit;
            }
            case 15: {
               y0.i_2 $this$semantics = (y0.i_2) arg;
               Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
               y0.r_2.d($this$semantics, numbers);
               return unit;
            }
            case 16: {
               y0.i_2 $this$semantics = (y0.i_2) arg;
               Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
               y0.r_2.d($this$semantics, numbers);
               return unit;
            }
            case 17: {
               JSONObject object = (JSONObject) arg;
               Intrinsics.checkNotNullParameter(object, "obj");
               JSONArray array = object.optJSONArray("bell_dismissed");
               Collection dismissed;
               if (array != null) {
                  J1.c_2 builder = ListUtils.newListBuilder();
                  int length = array.length();
                  for (; index < length; index++) {
                     builder.add(array.optString(index));
                  }
                  dismissed = ListUtils.build(builder);
                  if (dismissed == null) {
                     dismissed = EmptyList.INSTANCE;
                  }
               } else {
                  dismissed = EmptyList.INSTANCE;
               }
               // Adds this id, drops duplicates and keeps at most 300 entries.
               List list = I1.n_2.A1(300, CollectionsKt.distinct(I1.n_2.s1(dismissed, numbers)));
               object.put("bell_dismissed", new JSONArray(list));
               return unit;
            }
            default: {
               JSONObject object = (JSONObject) arg;
               Intrinsics.checkNotNullParameter(object, "obj");
               JSONArray array = object.optJSONArray("bell_inbox");
               if (array != null) {
                  // Rebuilds the inbox without the entry whose id matches.
                  JSONArray remaining = new JSONArray();
                  int length = array.length();
                  for (; index < length; index++) {
                     JSONObject entry = array.optJSONObject(index);
                     if (entry != null && !Intrinsics.areEqual(entry.optString("id"), numbers)) {
                        remaining.put(entry);
                     }
                  }
                  object.put("bell_inbox", remaining);
               }
               return unit;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
