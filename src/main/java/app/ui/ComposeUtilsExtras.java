package app.ui;

import app.persist.StateUtils;
import app.unit.TextUnits;
import app.widgets.Widgets;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.State;
import runtime.node.ComposeNodeKeys;
import runtime.node.ComposeNodeUpdater;
import runtime.node.NodeConstructor;

import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

/**
 * The static helpers that ComposeUtils' callers reach under other names. Each hands on to the ComposeUtils
 * helper that does the same work, or does it the same way where the argument types differ.
 */
public abstract class ComposeUtilsExtras {
  // ---- the compound key hash of a node: startNodeGroup ----

  public static void setCompositeKeyHash(int key, Composer composer, int hash, ComposeNodeUpdater updater) {
    ComposeUtils.startNodeGroup(key, composer, hash, updater);
  }

  public static void updateKeyHash(int key, Composer composer, int hash, ComposeNodeUpdater updater) {
    ComposeUtils.startNodeGroup(key, composer, hash, updater);
  }

  public static void applyKeyHash(int key, Composer composer, int hash, ComposeNodeUpdater updater) {
    ComposeUtils.startNodeGroup(key, composer, hash, updater);
  }

  public static void updateCompositeKeyHash(int key, Composer composer, int hash, ComposeNodeUpdater updater) {
    ComposeUtils.startNodeGroup(key, composer, hash, updater);
  }

  public static void applyCompositeKeyHash(int key, Composer composer, int hash, ComposeNodeUpdater updater) {
    ComposeUtils.startNodeGroup(key, composer, hash, updater);
  }

  public static void updateHash(int key, Composer composer, int hash, ComposeNodeUpdater updater) {
    ComposeUtils.startNodeGroup(key, composer, hash, updater);
  }

  public static void setCompositeHash(int key, Composer composer, int hash, ComposeNodeUpdater updater) {
    ComposeUtils.startNodeGroup(key, composer, hash, updater);
  }

  public static void updateCompoundKeyHash(int key, Composer composer, int hash, ComposeNodeUpdater updater) {
    ComposeUtils.startNodeGroup(key, composer, hash, updater);
  }

  public static void updateCompositeKey(int key, Composer composer, int hash, ComposeNodeUpdater updater) {
    ComposeUtils.startNodeGroup(key, composer, hash, updater);
  }

  public static void updateCompoundKey(int key, Composer composer, int hash, ComposeNodeUpdater updater) {
    ComposeUtils.startNodeGroup(key, composer, hash, updater);
  }

  public static void setKeyHash(int key, Composer composer, int hash, ComposeNodeUpdater updater) {
    ComposeUtils.startNodeGroup(key, composer, hash, updater);
  }

  // ---- the measure policy and locals of a node: updateSetter, for any policy type ----

  public static r0.h_2 setRowPolicy(Composer composer, Object measurePolicy, Composer composer1, Object compositionContext) {
    ComposerUtils.setNodeValue(composer, ComposeNodeKeys.modifierKey(), measurePolicy);
    ComposerUtils.setNodeValue(composer1, ComposeNodeKeys.compositionContextKey(), compositionContext);
    return ComposeNodeKeys.updater();
  }

  public static r0.h_2 updateSetter(Composer composer, Object measurePolicy, Composer composer1, Object compositionContext) {
    return setRowPolicy(composer, measurePolicy, composer1, compositionContext);
  }

  public static r0.h_2 updateSetterAlt(Composer composer, Object measurePolicy, Composer composer1, Object compositionContext) {
    return setRowPolicy(composer, measurePolicy, composer1, compositionContext);
  }

  public static r0.h_2 setColumnPolicy(Composer composer, Object measurePolicy, Composer composer1, Object compositionContext) {
    return setRowPolicy(composer, measurePolicy, composer1, compositionContext);
  }

  public static r0.h_2 setNodeProperties(Composer composer, Object measurePolicy, Composer composer1, Object compositionContext) {
    return setRowPolicy(composer, measurePolicy, composer1, compositionContext);
  }

  public static r0.h_2 applyColumnPolicy(Composer composer, Object measurePolicy, Composer composer1, Object compositionContext) {
    return setRowPolicy(composer, measurePolicy, composer1, compositionContext);
  }

  public static r0.h_2 applyRowPolicy(Composer composer, Object measurePolicy, Composer composer1, Object compositionContext) {
    return setRowPolicy(composer, measurePolicy, composer1, compositionContext);
  }

  public static r0.h_2 rowMeasure(Composer composer, Object measurePolicy, Composer composer1, Object compositionContext) {
    return setRowPolicy(composer, measurePolicy, composer1, compositionContext);
  }

  public static r0.h_2 columnMeasure(Composer composer, Object measurePolicy, Composer composer1, Object compositionContext) {
    return setRowPolicy(composer, measurePolicy, composer1, compositionContext);
  }

  public static r0.h_2 setAndGet(Composer composer, Object measurePolicy, Composer composer1, Object compositionContext) {
    return setRowPolicy(composer, measurePolicy, composer1, compositionContext);
  }

  // ---- opening a node: startNodeRoot ----

  public static NodeConstructor startNode(ComposeNodeKeys keys, Composer composer) {
    return ComposeUtils.startNodeRoot(keys, composer);
  }

  public static NodeConstructor startLayoutNode(ComposeNodeKeys keys, Composer composer) {
    return ComposeUtils.startNodeRoot(keys, composer);
  }

  public static NodeConstructor nodeFactory(ComposeNodeKeys keys, Composer composer) {
    return ComposeUtils.startNodeRoot(keys, composer);
  }

  // ---- closing groups: rememberThreeBooleans ----

  public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
    ComposeUtils.rememberThreeBooleans(composer, first, second, third);
  }

  public static void closeGroups(Composer composer, boolean first, boolean second, boolean third) {
    ComposeUtils.rememberThreeBooleans(composer, first, second, third);
  }

  public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
    ComposeUtils.rememberThreeBooleans(composer, first, second, third);
  }

  public static void finishGroups(Composer composer, boolean first, boolean second, boolean third) {
    ComposeUtils.rememberThreeBooleans(composer, first, second, third);
  }

  public static void drawBannerEnd(Composer composer, boolean first, boolean second, boolean third) {
    ComposeUtils.rememberThreeBooleans(composer, first, second, third);
  }

  // ---- the next group: restoreStringState, rememberState, rememberValue, for any value type ----

  /**
   * Closes the current group, opens the next one and reports whether value differs from the value last
   * seen in that slot.
   */
  public static boolean nextGroupChanged(Composer composer, boolean flag, int key, Object value) {
    composer.end(flag);
    composer.startGroup(key);
    return composer.changedValue(value);
  }

  public static boolean restartGroupChanged(Composer composer, boolean flag, int key, Object value) {
    return nextGroupChanged(composer, flag, key, value);
  }

  public static boolean endGroupAndCheck(Composer composer, boolean flag, int key, Object value) {
    return nextGroupChanged(composer, flag, key, value);
  }

  /**
   * Closes the current group, opens the next one and returns the state's current value.
   */
  public static Object readInNewGroup(Composer composer, boolean flag, int key, State state) {
    composer.end(flag);
    composer.startGroup(key);
    return state.getValue();
  }

  public static Object readAfterGroupSwitch(Composer composer, boolean flag, int key, State state) {
    return readInNewGroup(composer, flag, key, state);
  }

  public static Object endAndReadState(Composer composer, boolean flag, int key, State state) {
    return readInNewGroup(composer, flag, key, state);
  }

  public static Object nextRememberedValue(int key, Composer composer, boolean flag) {
    return ComposeUtils.rememberValue(key, composer, flag);
  }

  public static Object nextGroupSlot(int key, Composer composer, boolean flag) {
    return ComposeUtils.rememberValue(key, composer, flag);
  }

  public static Object nextRemembered(int key, Composer composer, boolean flag) {
    return ComposeUtils.rememberValue(key, composer, flag);
  }

  public static Object restartGroupAndRemember(int key, Composer composer, boolean flag) {
    return ComposeUtils.rememberValue(key, composer, flag);
  }

  public static Object nextGroupRememberedValue(int key, Composer composer, boolean flag) {
    return ComposeUtils.rememberValue(key, composer, flag);
  }

  public static Object nextGroupRemembered(int key, Composer composer, boolean flag) {
    return ComposeUtils.rememberValue(key, composer, flag);
  }

  public static Object setAndReturn(runtime.MutableState state, boolean flag) {
    return ComposeUtils.setAndGet(state, flag);
  }

  // ---- hashes: hashList for any value, hashDouble ----

  /**
   * An empty collection hashes to 1, so offset 2 and multiplier 31 give 93.
   */
  public static int mixList(Object value, int offset, int multiplier) {
    return (value.hashCode() + offset) * multiplier;
  }

  public static int combineHash(Object value, int offset, int multiplier) {
    return mixList(value, offset, multiplier);
  }

  public static int hashWith(Object value, int offset, int multiplier) {
    return mixList(value, offset, multiplier);
  }

  public static int hashStep(Object value, int offset, int multiplier) {
    return mixList(value, offset, multiplier);
  }

  public static int d(Object value, int offset, int multiplier) {
    return mixList(value, offset, multiplier);
  }

  public static int mixDouble(double d, int offset, int multiplier) {
    return ComposeUtils.hashDouble(d, offset, multiplier);
  }

  // ---- texts ----

  public static String finishString(StringBuilder builder, Object value, String suffix) {
    return ComposeUtils.appendTwoStrings(builder, String.valueOf(value), suffix);
  }

  public static String finishBuilder(StringBuilder builder, Object value, String suffix) {
    return finishString(builder, value, suffix);
  }

  public static String appendClose(StringBuilder builder, Object value, String suffix) {
    return finishString(builder, value, suffix);
  }

  public static String buildWithSuffix(StringBuilder builder, Object value, String suffix) {
    return finishString(builder, value, suffix);
  }

  public static String appendTail(StringBuilder builder, Object value, String suffix) {
    return finishString(builder, value, suffix);
  }

  public static String closeWithLong(long value, String text, StringBuilder builder) {
    return ComposeUtils.appendLongAndString(value, text, builder);
  }

  public static String appendLongClose(long value, String text, StringBuilder builder) {
    return ComposeUtils.appendLongAndString(value, text, builder);
  }

  public static String appendLongAndClose(long value, String text, StringBuilder builder) {
    return ComposeUtils.appendLongAndString(value, text, builder);
  }

  public static String appendLong(long value, String text, StringBuilder builder) {
    return ComposeUtils.appendLongAndString(value, text, builder);
  }

  public static String concat(String text, int value) {
    return ComposeUtils.concatInt(text, value);
  }

  public static String concat(String first, String second, String third, String fourth, String fifth) {
    return ComposeUtils.concatFive(first, second, third, fourth, fifth);
  }

  /** updateSetterAlt for a measure policy of another alias. */
  public static r0.h_2 setAndGet(Composer composer, Object measurePolicy, Composer composer1, runtime.CompositionContext compositionContext) {
    ComposerUtils.setNodeValue(composer, ComposeNodeKeys.modifierKey(), measurePolicy);
    ComposerUtils.setNodeValue(composer1, ComposeNodeKeys.compositionContextKey(), compositionContext);
    return ComposeNodeKeys.updater();
  }

  public static String concat(String text, String suffix) {
    return ComposeUtils.concatStrings(text, suffix);
  }

  public static String concat(String first, String second, String third, Object fourth) {
    return ComposeUtils.concatFour(first, second, third, String.valueOf(fourth));
  }

  public static String concat4(String first, String second, String third, String fourth) {
    return ComposeUtils.concatFour(first, second, third, fourth);
  }

  public static String concatAll(String first, String second, String third, String fourth, String fifth) {
    return ComposeUtils.concatFive(first, second, third, fourth, fifth);
  }

  public static String joinWith(String text, String separator, String suffix) {
    return ComposeUtils.concatStrings(ComposeUtils.concatStrings(text, separator), suffix);
  }

  public static String join(String text, int value) {
    return ComposeUtils.concatInt(text, value);
  }

  public static String withNumber(String text, int value) {
    return ComposeUtils.concatInt(text, value);
  }

  public static boolean containsLowercase(String text, Locale locale, String message, Set set) {
    return ComposeUtils.isLowerCaseInSet(text, locale, message, set);
  }

  // ---- json ----

  public static long jsonAmount(String key1, String key2, String key3, JSONObject json) {
    return ComposeUtils.readLongFromJson(key1, key2, key3, json);
  }

  public static long resourceValue(String key1, String key2, String key3, JSONObject json) {
    return ComposeUtils.readLongFromJson(key1, key2, key3, json);
  }

  // ---- composables ----

  /** A font size of the given whole sp. */
  public static long unpackInt2(int value) {
    return TextUnits.sp(value);
  }

  public static standin.Lambda composableBlock(int key, Object content, Object composer) {
    return StateUtils.rememberLambda(key, content, composer);
  }

  /** A plain card around its content. */
  public static void renderContainer(Object modifier, Object content, Object $composer, int $changed, int $default) {
    Widgets.panel(null, null, modifier, content, $composer, $changed, $default);
  }

  public static void actionButton(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
    Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
  }

  public static void VectorIcon(String name, Object modifier, Object tint, Object $composer, int $changed, int $default) {
    Widgets.assetImage(name, modifier, null, tint, $composer, $changed, $default);
  }

  public static void ImageButton(String category, String id, String key, String label, float size, boolean framed, float height, Object $composer, int $changed, int $default) {
    Widgets.assetIcon(category, id, key, label, size, framed, height, $composer, $changed, $default);
  }
}
