/*
 * A single function object whose behaviour is fixed by the kind given at construction, always
 * working against the JSON object captured with it. invoke casts its argument to the type that
 * kind expects and hands it, with the captured JSON, to one static helper. Some helpers build
 * display text from amounts, squad dispatches or product counts. Others read a string, category
 * number or argument, set a semantics description, or copy the captured entries into the argument
 * object. Any exception a helper throws, checked ones included, leaves invoke unchanged through
 * sneakyThrow.
 */
package app.messages;

import app.calc.CalculatorSections;
import app.calc.ItemLabels;
import app.collections.CollectionUtils;
import app.core.Pair;
import kotlin.Unit;
import app.functional.Function1;
import app.game.GameStateParser;
import app.outline.Outlines;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsReceiver;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static app.resources.LanguageRegistry.format;
import static app.resources.LanguageRegistry.translate;

public final class MessageDispatcher implements U1.c_2 {
   public final int kind;
   public final JSONObject json;

   public MessageDispatcher(int kind,JSONObject json) {
      this.kind = kind;
      this.json = json;
   }

   /**
    * Kinds 0 to 11 each have their own branch, and any other kind falls to copyEntriesByDefault; a
    * wrong argument type for the kind fails at the cast with ClassCastException.
    */
   @Override
   public final Object invoke(Object value) {
      try {
         switch (this.kind) {
            case 0: return formatSquadDispatch(this.json, (JSONObject)value);
            default: return copyEntriesByDefault(this.json, (JSONObject)value);
            case 2: return formatEmblemAmount(this.json, (Integer)value);
            case 3: return copyEntries(this.json, (JSONObject)value);
            case 4: return copyEntriesToObject(this.json, (JSONObject)value);
            case 5: return readString(this.json, (String)value);
            case 6: return formatProductCount(this.json, value);
            case 7: return describeSemantics(this.json, (SemanticsReceiver)value);
            case 8: return readCategory(this.json, (String)value);
            case 9: return this.json.optJSONObject((String)value);
            case 10: return readArgument(this.json, (Integer)value);
            case 11: return replaceEntries(this.json, (JSONObject)value);
            case 1: return formatNamedAmount(this.json, (String)value);
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw only tells the compiler this path ends here.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (e.g. JSONException) without wrapping them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so it cannot fail and the original throwable
      // propagates as it is.
      throw (T) thrown;
   }

   /**
    * checkNotNull throws when "args" is missing or is not an array, and optString gives "" for an
    * index past the end.
    */
   private static final String readArgument(JSONObject json, int index) {
      JSONArray args = json.optJSONArray("args");
      Intrinsics.checkNotNull(args);
      String arg = args.optString(index);
      Intrinsics.checkNotNullExpressionValue(arg, "optString(...)");
      return arg;
   }

   /**
    * The amount is read as a long at path in the captured JSON, grouped in thousands, and placed
    * after the element's name with a space between.
    */
   private static final String formatNamedAmount(JSONObject json, String path) {
      Intrinsics.checkNotNullParameter(path, "it");
      return Outlines.concat(ItemLabels.elementName(path), " ", CalculatorSections.formatThousands(CalculatorSections.readLong(path, json)));
   }

   /**
    * Every top-level key of the captured JSON is put into o, overwriting equal keys; keys that
    * only o has are kept.
    */
   private static final Unit copyEntries(JSONObject json, JSONObject o) throws JSONException {
      Intrinsics.checkNotNullParameter(o, "o");
      Iterator keys = json.keys();
      Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");

      while (keys.hasNext()) {
         String key = (String)keys.next();
         o.put(key, json.get(key));
      }

      return Unit.INSTANCE;
   }

   /**
    * Unlike copyEntries, obj is emptied first, so afterwards it holds exactly the captured keys
    * and values.
    */
   private static final Unit replaceEntries(JSONObject json, JSONObject obj) throws JSONException {
      Intrinsics.checkNotNullParameter(obj, "obj");
      Iterator keys = obj.keys();
      Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
      // The keys are copied first so that removing them does not disturb the iteration
      Iterator existing = CollectionUtils.toMutableList(SequencesKt.asSequence(keys)).iterator();
      while (existing.hasNext()) {
         obj.remove((String)existing.next());
      }

      Iterator source = json.keys();
      Intrinsics.checkNotNullExpressionValue(source, "keys(...)");

      while (source.hasNext()) {
         String key = (String)source.next();
         obj.put(key, json.get(key));
      }

      return Unit.INSTANCE;
   }

   /**
    * Same merge as copyEntries: captured keys overwrite, other keys in obj stay.
    */
   private static final Unit copyEntriesToObject(JSONObject json, JSONObject obj) throws JSONException {
      Intrinsics.checkNotNullParameter(obj, "obj");
      Iterator keys = json.keys();
      Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");

      while (keys.hasNext()) {
         String key = (String)keys.next();
         obj.put(key, json.get(key));
      }

      return Unit.INSTANCE;
   }

   /**
    * Gives "" when the captured JSON is null, the key is absent or the value is JSON null;
    * otherwise the value's toString, so a number 5 comes back as "5".
    */
   private static final String readString(JSONObject json, String k) {
      Intrinsics.checkNotNullParameter(k, "it");
      String result = "";
      if (json != null) {
         Object value = json.opt(k);
         if (value != null && !value.equals(JSONObject.NULL)) {
            String text = value.toString();
            if (text != null) {
               result = text;
            }
         }
      }

      return result;
   }

   /**
    * Squad and act come from s, while level and the point key come from the captured JSON.
    */
   private static final String formatSquadDispatch(JSONObject json, JSONObject s) {
      Intrinsics.checkNotNullParameter(s, "s");
      MessageText text = MessageText.INSTANCE;
      Integer squad = (int)text.getNumber("squad", s);
      Integer level = (int)text.getNumber("level", json);
      String point = MessageFormatter.formatPointKey(json);
      // Act codes 1, 2 and 11 become translated phrases; any other code is shown as its number, so
      // act 7 yields "7".
      int act = (int)text.getNumber("act", s);
      return MessageText.formatMessage(format(
         "\u043e\u0442\u0440\u044f\u0434 {0} \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d \u0432 \u0433\u043d\u0435\u0437\u0434\u043e {1} \u0443\u0440. {2} \u2014 {3}",
         squad,
         level,
         point,
         switch (act) {
            case 1 -> translate("\u0430\u0442\u0430\u043a\u0430");
            case 2 -> translate("\u0441\u0431\u043e\u0440 \u0438 \u0433\u0430\u0440\u043d\u0438\u0437\u043e\u043d");
            case 11 -> translate("\u0437\u0430\u043d\u044f\u0442\u044c");
            default -> String.valueOf(act);
         }
      ));
   }

   /**
    * Reads the nested object at key it and its "category" value as text, returning 0 when either
    * is missing or null.
    */
   private static final long readCategory(JSONObject json, String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      JSONObject entry = json.optJSONObject(it);
      String category = "";
      if (entry != null) {
         Object value = entry.opt("category");
         if (value != null && !value.equals(JSONObject.NULL)) {
            String text = value.toString();
            if (text != null) {
               category = text;
            }
         }
      }

      // The text is parsed as a double and truncated toward zero, so "12.9" gives 12; text that
      // does not parse gives 0.
      Double parsed = StringsKt.toDoubleOrNull(category);
      return parsed != null ? (long)parsed.doubleValue() : 0L;
   }

   /**
    * The description set on the receiver is the localized name taken from the captured JSON.
    */
   private static final Unit describeSemantics(JSONObject json, SemanticsReceiver receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
      SemanticsProperties.setDescription(receiver, GameStateParser.localizedName(json));
      return Unit.INSTANCE;
   }

   /**
    * value must be a Pair of two Numbers; both are truncated to int, the first used as the product
    * id and the second as the count shown after the name.
    */
   private static final String formatProductCount(JSONObject json, Object value) {
      Pair pair = (Pair)value;
      Intrinsics.checkNotNullParameter(pair, "<destruct>");
      int productId = ((Number)pair.first).intValue();
      int count = ((Number)pair.second).intValue();
      return GameStateParser.findProductName(productId, json) + " \u00d7" + count;
   }

   /**
    * Same merge as copyEntries, used for every kind outside 0 to 11.
    */
   private static final Unit copyEntriesByDefault(JSONObject json, JSONObject obj) throws JSONException {
      Intrinsics.checkNotNullParameter(obj, "obj");
      Iterator keys = json.keys();
      Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");

      while (keys.hasNext()) {
         String key = (String)keys.next();
         obj.put(key, json.get(key));
      }

      return Unit.INSTANCE;
   }

   /**
    * The emblem's entry in emblemColors is the path used to read the amount, which is grouped and
    * shown after the emblem name.
    */
   private static final String formatEmblemAmount(JSONObject json, int id) {
      return Outlines.concat(ItemLabels.emblemName(id), " ", CalculatorSections.formatThousands(CalculatorSections.readLong((String)ItemLabels.emblemColors.get(id), json)));
   }
}
