/*
 * Static helpers called from composable code: string joining, composer group bookkeeping, hash
 * mixing, a nested JSON read, node property setters, NullPointerException builders and an alliance
 * info panel. The methods share no state. The group helpers only order calls on the Composer they
 * receive: they close one group with end, start the next with startGroup, and then read from it.
 */
package app.ui;

import app.core.JsonTools;
import app.check.Intrinsics;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.MeasurePolicy2;
import app.farm.ColumnScope;
import app.license.GameCharacter;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.MutableState;
import runtime.node.ComposeNodeKeys;
import runtime.node.ComposeNodeUpdater;
import runtime.node.NodeConstructor;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

public abstract class ComposeUtils extends ComposeUtilsExtras {
  public static void checkParams(int first, int second, int third, int fourth, int fifth) {
    ColumnScope.requireNonNegative(first);
    ColumnScope.requireNonNegative(second);
    ColumnScope.requireNonNegative(third);
    ColumnScope.requireNonNegative(fourth);
    ColumnScope.requireNonNegative(fifth);
  }

  /**
   * new StringBuilder(text) throws NullPointerException for a null text, unlike concatFive, whose
   * + turns null into "null".
   */
  public static String concatInt(String text, int value) {
    return new StringBuilder(text).append(value).toString();
  }

  public static String concatLong(String text, long value) {
    return new StringBuilder(text).append(value).toString();
  }

  public static String concatStrings(String text, String suffix) {
    return new StringBuilder(text).append(suffix).toString();
  }

  public static String concatFour(String first, String second, String third, String fourth) {
    StringBuilder builder = new StringBuilder(first).append(second).append(third);
    builder.append(fourth);
    return builder.toString();
  }

  public static String concatFive(String first, String second, String third, String fourth, String fifth) {
    return first + second + third + fourth + fifth;
  }

  /**
   * Appends to the caller's builder, so the builder keeps the added text. It returns everything
   * the builder now holds, not only the appended part: a builder holding "id=" with 7 and ","
   * gives "id=7,".
   */
  public static String appendLongAndString(long value, String text, StringBuilder builder) {
    builder.append(value);
    builder.append(text);
    return builder.toString();
  }

  public static String appendTwoStrings(StringBuilder builder, String text, String suffix) {
    builder.append(text);
    builder.append(suffix);
    return builder.toString();
  }

  public static String appendFloatChar(StringBuilder builder, float f, char c) {
    builder.append(f);
    builder.append(c);
    return builder.toString();
  }

  public static String appendIntChar(StringBuilder builder, int value, char c) {
    builder.append(value);
    builder.append(c);
    return builder.toString();
  }

  /**
   * Returns the builder so the caller can keep appending: (3, "x", "y") builds "x3y".
   */
  public static StringBuilder buildIntStrings(int value, String text, String suffix) {
    return new StringBuilder(text).append(value).append(suffix);
  }

  /**
   * The lowercased text is null-checked with message as the label and then looked up as is, so the
   * set must hold lowercase entries. "ABC" matches a set holding "abc" but not one holding only
   * "ABC".
   */
  public static boolean isLowerCaseInSet(String text, Locale locale, String message, Set set) {
    String lower = text.toLowerCase(locale);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lower, message);
    return set.contains(lower);
  }

  /**
   * end(flag) closes the current group before startGroup(key) opens the next, so changedValue
   * compares inside the new group.
   */
  public static boolean restoreBooleanState(Composer composer, boolean flag, int key, MutableState state) {
    composer.end(flag);
    composer.startGroup(key);
    return composer.changedValue(state);
  }

  public static boolean restoreStringState(Composer composer, boolean flag, int key, String text) {
    composer.end(flag);
    composer.startGroup(key);
    return composer.changedValue(text);
  }

  /**
   * The account key is read before the new group starts; only the changedValue check falls inside
   * it.
   */
  public static boolean restoreStringFromSource(Composer composer, boolean flag, GameCharacter source, int key) {
    composer.end(flag);
    String accountKey = source.accountKey();
    composer.startGroup(key);
    return composer.changedValue(accountKey);
  }

  /**
   * The first value passes through n_2.w0 and the other three are added to its result, with int
   * wraparound on overflow.
   */
  public static int hashInts(int value, int second, int third, int fourth) {
    return com.google.crypto.tink.shaded.protobuf.n_2.w0(value) + second + third + fourth;
  }

  public static int hashDouble(double d, int offset, int multiplier) {
    return (Double.hashCode(d) + offset) * multiplier;
  }

  public static int hashFloat(float f, int offset, int multiplier) {
    return (Float.hashCode(f) + offset) * multiplier;
  }

  /**
   * Computes (hash + offset) * multiplier with int wraparound. An empty list has hash 1, so offset
   * 0 and multiplier 31 give 31.
   */
  public static int hashList(List list, int offset, int multiplier) {
    return (list.hashCode() + offset) * multiplier;
  }

  /**
   * The lookup nests outward in: key1 is taken from json, key2 from that result, and key3 is read
   * as a long from the innermost object.
   */
  public static long readLongFromJson(String key1, String key2, String key3, JSONObject json) {
    return JsonTools.readLong(key3, JsonTools.optObject(key2, JsonTools.optObject(key1, json)));
  }

  public static void rememberThreeBooleans(Composer composer, boolean first, boolean second, boolean third) {
    composer.end(first);
    composer.end(second);
    composer.end(third);
  }

  public static Object rememberValue(int key, Composer composer, boolean flag) {
    composer.end(flag);
    composer.startGroup(key);
    return composer.rememberedValue();
  }

  /**
   * Unlike rememberValue, this returns the state's current value rather than the composer's
   * remembered slot; the group is still switched first.
   */
  public static Object rememberState(Composer composer, boolean flag, int key, MutableState state) {
    composer.end(flag);
    composer.startGroup(key);
    return state.getValue();
  }

  public static Object setAndGet(MutableState state, boolean flag) {
    state.setValue(flag);
    return state.getValue();
  }

  /**
   * Stores key as the remembered value, then applies hash with the updater. ScreenContentLambda2
   * calls it when the remembered value no longer matches its compound key.
   */
  public static void startNodeGroup(int key, Composer composer, int hash, ComposeNodeUpdater updater) {
    composer.updateRememberedValue(key);
    composer.apply(hash, updater);
  }

  /**
   * Sets measurePolicy on composer under modifierKey and the composition context on composer1,
   * then returns the shared updater. updateSetterAlt does the same for a MeasurePolicy with a
   * different return type.
   */
  public static ComposeNodeUpdater updateSetter(Composer composer, MeasurePolicy2 measurePolicy, Composer composer1, CompositionContext compositionContext) {
    ComposerUtils.setNodeValue(composer, ComposeNodeKeys.modifierKey(), measurePolicy);
    ComposerUtils.setNodeValue(composer1, ComposeNodeKeys.compositionContextKey(), compositionContext);
    return ComposeNodeKeys.updater();
  }

  public static r0.h_2 updateSetterAlt(Composer composer, MeasurePolicy measurePolicy, Composer composer1, CompositionContext compositionContext) {
    ComposerUtils.setNodeValue(composer, ComposeNodeKeys.modifierKey(), measurePolicy);
    ComposerUtils.setNodeValue(composer1, ComposeNodeKeys.compositionContextKey(), compositionContext);
    return ComposeNodeKeys.updater();
  }

  /**
   * Throws only for 0; the stack trace is trimmed by Intrinsics' class name before throwing.
   */
  public static void throwIfNull(int i) {
    if (i == 0) {
      NullPointerException e = new NullPointerException();
      Intrinsics.sanitizeStackTrace(e, Intrinsics.class.getName());
      throw e;
    }
  }

  /**
   * The message names the method that called into Intrinsics. The first loop finds the first
   * Intrinsics frame, or this class's frame when there is none, and the second skips any further
   * consecutive frames of that class. The result
   * reads "Parameter specified as non-null is null: method Caller.method, parameter text".
   */
  public static void throwNullParameter(String text, int i) {
    if (i == 0) {
      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
      String name = Intrinsics.class.getName();
      // skip to the first frame after the checking class
      int index = 0;
      while (index < stackTrace.length && !stackTrace[index].getClassName().equals(name)) {
        index++;
      }
      if (index == stackTrace.length) {
        name = ComposeUtils.class.getName();
        index = 0;
        while (!stackTrace[index].getClassName().equals(name)) {
          index++;
        }
      }
      // The index advances before each test, so the frame found above is always passed over. For
      // frames Thread, Intrinsics, Intrinsics, Caller, the index goes from 1 to 3, and Caller is
      // named.
      while (true) {
        index++;
        if (!stackTrace[index].getClassName().equals(name)) {
          break;
        }
      }
      StackTraceElement stackTraceElement = stackTrace[index];
      NullPointerException e = new NullPointerException("Parameter specified as non-null is null: method " + stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + ", parameter " + text);
      Intrinsics.sanitizeStackTrace(e, Intrinsics.class.getName());
      throw e;
    }
  }

  /**
   * getClass throws for a null keys before any node work. The constructor is fetched before
   * startNode and returned so the caller can create or reuse the node.
   */
  public static NodeConstructor startNodeRoot(ComposeNodeKeys keys, Composer composer) {
    keys.getClass();
    NodeConstructor constructor = ComposeNodeKeys.constructor();
    composer.startNode();
    return constructor;
  }

    /**
     * The character's alliance: "[tag] name" as its title, then its level, members and power, each
     * only when the alliance object has it. compact leaves out the power line.
     */
    public static void AllianceInfo(org.json.JSONObject alliance, boolean compact, Object modifier, Object $composer, int $changed) {
        String name = alliance.optString("name", "").trim();
        String tag = alliance.optString("tag", "").trim();
        // Tag "ABC" and name "Wolves" give "[ABC] Wolves"; an empty or blank tag gives just
        // "Wolves".
        String title = tag.isEmpty() ? name : "[" + tag + "] " + name;
        StringBuilder details = new StringBuilder();
        long level = alliance.optLong("level", 0L);
        if (level > 0) {
            details.append(app.resources.LanguageRegistry.format("Уровень {0}", level));
        }
        long members = alliance.optLong("members", 0L);
        if (members > 0) {
            // Members 12 with max_members 50 give "12/50"; a missing or zero maximum leaves just
            // "12".
            long max = alliance.optLong("max_members", 0L);
            if (details.length() > 0) {
                details.append(" · ");
            }
            details.append(app.resources.LanguageRegistry.format("Участники: {0}", max > 0 ? members + "/" + max : String.valueOf(members)));
        }
        long power = alliance.optLong("power", 0L);
        if (!compact && power > 0) {
            if (details.length() > 0) {
                details.append(" · ");
            }
            details.append(app.resources.LanguageRegistry.format("Мощь: {0}", power));
        }
        app.widgets.Widgets.panel(title, details.toString(), modifier, null, $composer, $changed, 0);
    }
}
