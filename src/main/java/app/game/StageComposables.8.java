package app.game;

import org.json.JSONObject;

import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.check.Intrinsics;
import app.compose.animation.AnimatedValue;
import app.compose.animation.AnimatedValueFactory;
import app.compose.animation.InfiniteTransition;
import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.BoxLayout;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.Spacer;
import app.compose.measure.ContentScales;
import app.compose.layout.MeasurePolicy;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.semantics.ToggleModifiers;
import app.compose.shape.Shapes;
import app.compose.text.LetterSpacing;
import app.compose.ui.Alignment;
import app.compose.ui.Modifier2;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.compose.ui.VerticalAlignment;
import app.farm.AppUtils;
import app.farm.Borders;
import app.farm.BotScreens;
import app.farm.SpriteImages;
import app.farm2.SettingsUpdateLambda;
import app.functional.Function0;
import app.functional.Function1;
import app.kvk2.DeferredAction;
import app.ranges.FloatRanges;
import app.resources.LanguageRegistry;
import app.roster.RequestMapper;
import app.roster.StringCallbackAction;
import app.roster.TimedWriter;
import app.roster.ToggleStyleLambda;
import app.text.StringUtils;
import app.tuple.Pair;
import app.ui.ComposeUtils;
import app.ui.IntSetterAction;
import app.ui2.BotUiHelpers;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.RecomposeScope;

/**
 * Composable building blocks for stage, reward and option rows. Every method brackets its body in
 * a restart group and follows the Compose change-mask convention. In that convention each
 * parameter owns three bits of $changed and $dirty, starting at bit 1. Within those bits, 2 means
 * unchanged and 4 means changed.
 */
public abstract class StageComposables {

 /**
  * Draws the sprite named by the snapshot's "icon" field at the given size. It draws nothing when
  * the field is missing, null or not of the form "folder/name".
  */
 public static final void showIcon(final JSONObject mapSnapshot, final float size, Composer $composer, int $changed) {
  int $dirty;
  $composer.startRestartGroup(156388256);
  // Compares the argument only when the caller left its bits empty. Otherwise the caller's verdict
  // is kept as given.
  if (($changed & 6) == 0) {
   $dirty = ($composer.changedInstance(mapSnapshot) ? 4 : 2) | $changed;
  } else {
   $dirty = $changed;
  }
  if (($changed & 48) == 0) {
   $dirty |= $composer.changed(size) ? 32 : 16;
  }
  // Skips only when both parameters are known unchanged and bit 0, the force flag, is clear. Mask
  // 19 is 1 + 2 + 16.
  if (($dirty & 19) == 18 && $composer.getSkipping()) {
   $composer.skipToGroupEnd();
  } else {
   Pair pair = null;
   String strOf = "";
   if (mapSnapshot != null) {
    // a missing value and JSON null both mean no icon
    Object iconValue = mapSnapshot.opt("icon");
    if (iconValue != null && !iconValue.equals(JSONObject.NULL)) {
     strOf = iconValue.toString();
     if (strOf == null) {
      strOf = "";
     }
    }
   }
   String str = strOf;
   // an icon reference is "folder/name" with a single slash that is neither first nor last
   int iIndexOf$default = StringUtils.indexOf(str, '/', 0, false, 6);
   // For example "items/sword" gives ("items", "sword"). "/sword", "items/", "a/b/c" and "" give
   // no pair.
   if (iIndexOf$default > 0 && iIndexOf$default != str.length() - 1 && StringUtils.indexOf(str, '/', iIndexOf$default + 1, false, 4) < 0) {
    String strSubstring = str.substring(0, iIndexOf$default);
    Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
    String strSubstring2 = str.substring(iIndexOf$default + 1);
    Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
    pair = new Pair(strSubstring, strSubstring2);
   }
   Pair pair2 = pair;
   // The return bypasses the trailing endRestartGroup, so this path must end the restart group
   // itself. Each start then still has exactly one end.
   if (pair2 == null) {
    RecomposeScope recomposeScopeEndRestartGroup = $composer.endRestartGroup();
    if (recomposeScopeEndRestartGroup != null) {
     recomposeScopeEndRestartGroup.block = new BotLoops(size, $changed, 3, mapSnapshot);
    }
    return;
   }
   // Shifting by 9 moves the size bits (mask 112) into the fifth argument's slot (mask 57344), so
   // the sprite sees the same change state for size.
   SpriteImages.assetSprite((String) pair2.first, (String) pair2.second, "", GameStateParser.localizedName(mapSnapshot), size, false, 0.0f, $composer, ($dirty << 9) & 57344 | 196992, 64);
  }
  RecomposeScope recomposeScopeEndRestartGroup2 = $composer.endRestartGroup();
  if (recomposeScopeEndRestartGroup2 != null) {
   recomposeScopeEndRestartGroup2.block = new BotLoops(size, $changed, 4, mapSnapshot);
  }
 }

 /**
  * Draws a reward card: a quality frame, the icon or a name label, an optional lock overlay and an
  * amount badge. Bit 4 of $default means bagLocked was omitted.
  */
 public static final void showRewardItem(final JSONObject mapSnapshot, final float size, boolean bagLocked, Composer $composer, int $changed, int $default) {
  int $dirty;
  boolean bagLocked2;
  int $dirty2;
  Pair pair;
  $composer.startRestartGroup(115803633);
  if (($changed & 6) == 0) {
   $dirty = ($composer.changedInstance(mapSnapshot) ? 4 : 2) | $changed;
  } else {
   $dirty = $changed;
  }
  if (($changed & 48) == 0) {
   $dirty |= $composer.changed(size) ? 32 : 16;
  }
  // An omitted bagLocked is marked static (384) so it never blocks skipping. The value itself is
  // defaulted only once the body actually runs.
  if (($default & 4) != 0) {
   $dirty |= 384;
   bagLocked2 = bagLocked;
   $dirty2 = $dirty;
  } else if (($changed & 384) == 0) {
   bagLocked2 = bagLocked;
   $dirty2 = $dirty | ($composer.changed(bagLocked2) ? 256 : 128);
  } else {
   bagLocked2 = bagLocked;
   $dirty2 = $dirty;
  }
  // Mask 147 is 1 + 2 + 16 + 128. The body is skipped only if all three parameters are unchanged
  // and nothing forces a run.
  if (($dirty2 & 147) == 146 && $composer.getSkipping()) {
   $composer.skipToGroupEnd();
  } else {
   if (($default & 4) != 0) {
    bagLocked2 = false;
   }
   ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
   Modifier2 modifier2Size = androidx.compose.foundation.layout.c_2.k(modifierCompanion, size);
   MeasurePolicy measurePolicyMaybeCachedBoxMeasurePolicy = Box.measurePolicy(Alignment.Center, false);
   int iG = $composer.compoundKeyHash;
   CompositionContext currentCompositionLocalScope = $composer.currentCompositionLocalScope();
   Modifier2 modifier2MaterializeModifier = ModifierLayout.materialize($composer, modifier2Size);
   ComposeNodeFactory.constructor.getClass();
   NodeConstructor nodeFactory = ComposeNodeKeys.Constructor;
   $composer.startNode();
   if ($composer.inserting) {
    $composer.createNode(nodeFactory);
   } else {
    $composer.useNode();
   }
   ComposerUtils.set($composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicyMaybeCachedBoxMeasurePolicy);
   ComposerUtils.set($composer, ComposeNodeKeys.SetCompositionLocalMap, currentCompositionLocalScope);
   ComposeNodeUpdater nodeUpdater = ComposeNodeKeys.UpdateNode;
   if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(iG))) {
    ComposeUtils.startNodeGroup(iG, $composer, iG, nodeUpdater);
   }
   ComposerUtils.set($composer, ComposeNodeKeys.SetModifier, modifier2MaterializeModifier);
   androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
   // A missing quality reads as 0 and still selects a frame.
   String iconCardAssetKey = GameStateParser.bagQualityKey((int) RequestBuilder.getLongField(0L, "quality", mapSnapshot));
   SpriteImages.assetSprite("ui", iconCardAssetKey, "", "", size, false, 0.0f, $composer, (($dirty2 << 9) & 57344) | 200070, 64);
   String strOrDefault = RequestBuilder.getStringOrDefault("icon", "", mapSnapshot);
   // an icon reference is "folder/name" with a single slash that is neither first nor last
   int iIndexOf$default = StringUtils.indexOf(strOrDefault, '/', 0, false, 6);
   if (iIndexOf$default > 0 && iIndexOf$default != strOrDefault.length() - 1 && StringUtils.indexOf(strOrDefault, '/', iIndexOf$default + 1, false, 4) < 0) {
    String strSubstring = strOrDefault.substring(0, iIndexOf$default);
    Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
    String strSubstring2 = strOrDefault.substring(iIndexOf$default + 1);
    Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
    pair = new Pair(strSubstring, strSubstring2);
   } else {
    pair = null;
   }
   if (pair != null) {
    $composer.startGroup(-2105970376);
    // The icon is drawn at 84% of the card so the frame stays visible. For example, size 64 gives
    // a 53.76 icon.
    SpriteImages.assetSprite((String) pair.first, (String) pair.second, "", GameStateParser.localizedName(mapSnapshot), size * 0.84f, false, 0.0f, $composer, 196992, 64);
    $composer.endGroup(false);
   } else {
    // Without a valid icon the localized name is shown instead. Its font is 17% of the size but at
    // least 9, so size 48 gives 9 rather than 8.16.
    $composer.startGroup(-860450353);
    GoldMinerScreens.LabelText(GameStateParser.localizedName(mapSnapshot), BotScreens.withFloatBits(FloatRanges.atLeast(0.17f * size, 9.0f), 4294967296L), ColorValue.ColorUnspecified, false, true, androidx.compose.foundation.layout.a_2.f(modifierCompanion, 3), new LetterSpacing(3), 3, $composer, 12804480, 8);
    $composer.endGroup(false);
   }
   // The group is opened even when the overlay is off. This keeps the slot layout the same
   // whichever way bagLocked flips.
   $composer.startGroup(-2105959945);
   if (bagLocked2) {
    // The overlay's corners follow the card's rounding, which is size / 8. For example, size 64
    // gives 8.
    Box.Box(androidx.compose.foundation.a_2.b(AppUtils.withColorFilter(boxScope.a(), Shapes.rounded(size / 8)), ColorUtils.ofArgb(1711276032), ColorUtils.defaultShape), $composer, 0);
   }
   $composer.endGroup(false);
   // A missing or zero amount hides the badge, and negative amounts are hidden too.
   long amount = RequestBuilder.getLongField(0L, "amount", mapSnapshot);
   $composer.startGroup(-2105954357);
   if (amount > 0L) {
    // The badge font is 26% of the size with a floor of 11, so size 64 gives 16.64. It is inset
    // from the bottom-end corner by 7% and 2% of the size.
    GoldMinerScreens.LabelText("×".concat(WeeklyEventKt.formatCoins(amount)), BotScreens.withFloatBits(FloatRanges.atLeast(0.26f * size, 11.0f), 4294967296L), ColorValue.ColorUnspecified, false, true, androidx.compose.foundation.layout.a_2.j(boxScope.b(modifierCompanion, Alignment.BottomEnd), 0.0f, 0.0f, size * 0.07f, size * 0.02f, 3), null, 0, $composer, 24960, 200);
   }
   $composer.endGroup(false);
   // Closes the box node opened by startNode above.
   $composer.endGroup(true);
  }
  RecomposeScope recomposeScopeEndRestartGroup = $composer.endRestartGroup();
  if (recomposeScopeEndRestartGroup != null) {
   // Passes the defaulted value, so a restart reuses the value the body actually used.
   recomposeScopeEndRestartGroup.block = new AgentDeathsDialogView(mapSnapshot, size, bagLocked2, $changed, $default);
  }
 }

 /**
  * A bouncing, clickable chest tile that shows the stage number and has a side pointer. A tap
  * passes chestToken to onTap.
  */
 public static final void showChestStage(final int chestToken, final boolean iconAtOffset, final Function1 onTap, Composer $composer, int $changed) {
  int $dirty;
  $composer.startRestartGroup(-647956119);
  if (($changed & 6) == 0) {
   $dirty = ($composer.changed(chestToken) ? 4 : 2) | $changed;
  } else {
   $dirty = $changed;
  }
  if (($changed & 48) == 0) {
   $dirty |= $composer.changed(iconAtOffset) ? 32 : 16;
  }
  if (($changed & 384) == 0) {
   $dirty |= $composer.changedInstance(onTap) ? 256 : 128;
  }
  if (($dirty & 147) == 146 && $composer.getSkipping()) {
   $composer.skipToGroupEnd();
  } else {
   String str = LanguageRegistry.format("Готовый сундук — этап {0}", String.valueOf(chestToken));
   ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
   Modifier2 modifier2FillMaxWidth$default = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 0.0f, 4, 1);
   Intrinsics.checkNotNullParameter(modifier2FillMaxWidth$default, "<this>");
   $composer.startGroup(-1084308457);
   InfiniteTransition transition = AnimatedValueFactory.rememberTransition(0, $composer, "snakeBounce");
   $composer.startGroup(286945042);
   Object objRememberedValue = $composer.rememberedValue();
   EmptyMarker empty = ComposerCompanion.Empty;
   // The keyframe spec has no inputs, so it is created once per composition and reused.
   if (objRememberedValue == empty) {
    objRememberedValue = new SettingsUpdateLambda(29);
    $composer.updateRememberedValue(objRememberedValue);
   }
   Function1 rotation$iArr = (Function1) objRememberedValue;
   $composer.endGroup(false);
   AnimatedValue bounce = AnimatedValueFactory.animateFloat(transition, 1.0f, 1.0f, AnimatedValueFactory.repeatable(AnimatedValueFactory.keyframesOf(rotation$iArr), 0, 6), "bounce", $composer, 29112, 0);
   $composer.startGroup(286951396);
   boolean zChanged = $composer.changed(bounce);
   Object objRememberedValue2 = $composer.rememberedValue();
   // The graphics-layer lambda reads the animated value and must be rebuilt whenever that value
   // object changes.
   if (zChanged || objRememberedValue2 == empty) {
    objRememberedValue2 = new GraphicsLayerAnimator(bounce, 1);
    $composer.updateRememberedValue(objRememberedValue2);
   }
   Function1 function1 = (Function1) objRememberedValue2;
   $composer.endGroup(false);
   Modifier2 modifier2GraphicsLayer = androidx.compose.ui.graphics.a_2.a(modifier2FillMaxWidth$default, function1);
   $composer.endGroup(false);
   Modifier2 modifier2MsWidthTrapezoid = androidx.compose.foundation.layout.c_2.k(modifier2GraphicsLayer, 46);
   $composer.startGroup(-1528376819);
   // Reuses the change bits already computed for chestToken and onTap instead of asking the
   // composer again. The click lambda captures both, so it is rebuilt when either changes.
   boolean zChanged2 = ($dirty & 14) == 4;
   boolean zChanged3 = ($dirty & 896) == 256;
   Object objRememberedValue3 = $composer.rememberedValue();
   if ((zChanged2 | zChanged3) || objRememberedValue3 == empty) {
    objRememberedValue3 = new IntSetterAction(chestToken, 6, onTap);
    $composer.updateRememberedValue(objRememberedValue3);
   }
   Function0 function0 = (Function0) objRememberedValue3;
   $composer.endGroup(false);
   Modifier2 modifier2ClickableChannel = androidx.compose.foundation.a_2.f(modifier2MsWidthTrapezoid, false, null, null, function0, 7);
   $composer.startGroup(-1528375912);
   // The semantics lambda captures the formatted label, so a new stage number needs a new lambda.
   boolean zChanged4 = $composer.changed(str);
   Object objRememberedValue4 = $composer.rememberedValue();
   if (zChanged4 || objRememberedValue4 == empty) {
    objRememberedValue4 = new RequestMapper(str, 13);
    $composer.updateRememberedValue(objRememberedValue4);
   }
   Function1 endNodeAndPopInspector = (Function1) objRememberedValue4;
   $composer.endGroup(false);
   Modifier2 modifier2Semantics = ToggleModifiers.toggleable(modifier2ClickableChannel, false, endNodeAndPopInspector);
   MeasurePolicy measurePolicyMaybeCachedBoxMeasurePolicy = Box.measurePolicy(Alignment.Center, false);
   int iG = $composer.compoundKeyHash;
   CompositionContext currentCompositionLocalScope = $composer.currentCompositionLocalScope();
   Modifier2 modifier2MaterializeModifier = ModifierLayout.materialize($composer, modifier2Semantics);
   ComposeNodeFactory.constructor.getClass();
   NodeConstructor nodeFactory = ComposeNodeKeys.Constructor;
   $composer.startNode();
   if ($composer.inserting) {
    $composer.createNode(nodeFactory);
   } else {
    $composer.useNode();
   }
   ComposerUtils.set($composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicyMaybeCachedBoxMeasurePolicy);
   ComposerUtils.set($composer, ComposeNodeKeys.SetCompositionLocalMap, currentCompositionLocalScope);
   ComposeNodeUpdater nodeUpdater = ComposeNodeKeys.UpdateNode;
   if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(iG))) {
    ComposeUtils.startNodeGroup(iG, $composer, iG, nodeUpdater);
   }
   ComposerUtils.set($composer, ComposeNodeKeys.SetModifier, modifier2MaterializeModifier);
   androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
   assetImage("special_frame_2", boxScope.a(), ContentScales.stretch, null, 0.0f, $composer, 390, 24);
   assetImage("ui_item_props_chest3", androidx.compose.foundation.layout.c_2.k(modifierCompanion, 40), null, null, 0.0f, $composer, 54, 28);
   // the pointer sits on the right or the left edge, shifted outwards
   Modifier2 modifier2fillMaxSize = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.d(boxScope.b(modifierCompanion, iconAtOffset ? Alignment.CenterEnd : Alignment.CenterStart), iconAtOffset ? 12 : -12, 0.0f, 2), 20, 9);
   $composer.startGroup(188663299);
   // The pointer lambda depends only on iconAtOffset, so only a change in that bit rebuilds it.
   boolean zChanged5 = ($dirty & 112) == 32;
   Object objRememberedValue5 = $composer.rememberedValue();
   if (zChanged5 || objRememberedValue5 == empty) {
    objRememberedValue5 = new ToggleStyleLambda(18, iconAtOffset);
    $composer.updateRememberedValue(objRememberedValue5);
   }
   Function1 triangle$iArr = (Function1) objRememberedValue5;
   $composer.endGroup(false);
   assetImage("special_frame_triangle_3", androidx.compose.ui.graphics.a_2.a(modifier2fillMaxSize, triangle$iArr), null, null, 0.0f, $composer, 6, 28);
   // Closes the box node opened by startNode above.
   $composer.endGroup(true);
  }
  RecomposeScope recomposeScopeEndRestartGroup = $composer.endRestartGroup();
  if (recomposeScopeEndRestartGroup != null) {
   recomposeScopeEndRestartGroup.block = new DeferredAction(chestToken, $changed, 1, onTap, iconAtOffset);
  }
 }

 /**
  * Shows when the next automatic pass happens, counted from a remembered current time.
  */
 public static final void showAutoPassTimer(final long monsterStartMs, Composer $composer, int $changed) {
  $composer.startRestartGroup(154835607);
  int $dirty = $changed;
  if (($changed & 6) == 0) {
   $dirty |= $composer.changed(monsterStartMs) ? 4 : 2;
  }
  if (($dirty & 3) == 2 && $composer.getSkipping()) {
   $composer.skipToGroupEnd();
  } else {
   long nowMillis = BotUiHelpers.rememberNowMillis(0L, $composer, 0, 1);
   // A start time that has already passed, including one exactly now, switches to the "next task"
   // message. This also keeps the duration passed to the formatter positive.
   String strTranslate = monsterStartMs <= nowMillis ? LanguageRegistry.translate("Автоматический проход: при следующей задаче персонажа.") : LanguageRegistry.format("Следующий автоматический проход через {0}.", WeeklyEventKt.formatDuration(monsterStartMs - nowMillis));
   GoldMinerScreens.LabelText(strTranslate, BotScreens.packFromInt(12), ColorUtils.ofLong(4281749614L), false, false, null, null, 0, $composer, 432, 248);
  }
  RecomposeScope recomposeScopeEndRestartGroup = $composer.endRestartGroup();
  if (recomposeScopeEndRestartGroup != null) {
   recomposeScopeEndRestartGroup.block = new TimedWriter($changed, 3, monsterStartMs);
  }
 }

 /**
  * A selectable card with an icon and primary text on one line and secondary text below. It is
  * highlighted when selectedValue equals title, and a click passes title to onSelect.
  */
 public static final void showTitledRow(final String title, final String selectedValue, final String primary, final String secondary, final String icon, final String imageRefs, final Function1 onSelect, final Modifier2 contentModifier, Composer $composer, int $changed) {
  int $dirty;
  $composer.startRestartGroup(-1471005276);
  if (($changed & 6) == 0) {
   $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
  } else {
   $dirty = $changed;
  }
  if (($changed & 48) == 0) {
   $dirty |= $composer.changed(selectedValue) ? 32 : 16;
  }
  if (($changed & 384) == 0) {
   $dirty |= $composer.changed(primary) ? 256 : 128;
  }
  if (($changed & 3072) == 0) {
   $dirty |= $composer.changed(secondary) ? 2048 : 1024;
  }
  if (($changed & 24576) == 0) {
   $dirty |= $composer.changed(icon) ? 16384 : 8192;
  }
  if (($changed & 196608) == 0) {
   $dirty |= $composer.changed(imageRefs) ? 131072 : 65536;
  }
  if (($changed & 1572864) == 0) {
   $dirty |= $composer.changedInstance(onSelect) ? 1048576 : 524288;
  }
  if (($changed & 12582912) == 0) {
   $dirty |= $composer.changed(contentModifier) ? 8388608 : 4194304;
  }
  // Mask 4793491 covers bit 0 plus the "unchanged" bit of all eight parameters. The body is
  // skipped only if every one of them is unchanged.
  if (($dirty & 4793491) == 4793490 && $composer.getSkipping()) {
   $composer.skipToGroupEnd();
  } else {
   // Selection is plain string equality, so two rows with the same title are highlighted together.
   boolean z = selectedValue.equals(title);
   Modifier2 modifier2Then = Borders.border(androidx.compose.foundation.a_2.b(AppUtils.withColorFilter(contentModifier, Shapes.rounded(10)), ColorUtils.ofLong(z ? 4294964438L : 4294244347L), ColorUtils.defaultShape), z ? 2.5f : 1.0f, ColorUtils.ofLong(z ? 4292911644L : 4291417832L), Shapes.rounded(10));
   boolean z2 = StringUtils.isBlank(imageRefs);
   $composer.startGroup(1460289330);
   // Mask 3670016 is onSelect's slot and mask 14 is title's slot. The click lambda captures both,
   // so it is rebuilt when either changes.
   boolean zChanged = (($dirty & 3670016) == 1048576) | (($dirty & 14) == 4);
   Object objRememberedValue = $composer.rememberedValue();
   if (zChanged || objRememberedValue == ComposerCompanion.Empty) {
    objRememberedValue = new StringCallbackAction(1, title, onSelect);
    $composer.updateRememberedValue(objRememberedValue);
   }
   Function0 rightudRange = (Function0) objRememberedValue;
   $composer.endGroup(false);
   // Whether imageRefs is blank is the second argument here. It is the only thing that input
   // affects in this method.
   Modifier2 modifier2ClickableChannel = androidx.compose.foundation.a_2.f(modifier2Then, z2, null, null, rightudRange, 6);
   Modifier2 modifier2Padding = androidx.compose.foundation.layout.a_2.f(modifier2ClickableChannel, 8);
   ColumnMeasurePolicy measurePolicyColumnPolicy = ColumnLayout.columnPolicy(Arrangement.Top, Alignment.Start, $composer, 0);
   int iG = $composer.compoundKeyHash;
   CompositionContext currentCompositionLocalScope = $composer.currentCompositionLocalScope();
   Modifier2 modifier2MaterializeModifier = ModifierLayout.materialize($composer, modifier2Padding);
   ComposeNodeFactory.constructor.getClass();
   NodeConstructor nodeFactory = ComposeNodeKeys.Constructor;
   $composer.startNode();
   if ($composer.inserting) {
    $composer.createNode(nodeFactory);
   } else {
    $composer.useNode();
   }
   ComposeNodeUpdater measurePolicy = ComposeNodeKeys.SetMeasurePolicy;
   ComposerUtils.set($composer, measurePolicy, measurePolicyColumnPolicy);
   ComposeNodeUpdater compositionLocalMap = ComposeNodeKeys.SetCompositionLocalMap;
   ComposerUtils.set($composer, compositionLocalMap, currentCompositionLocalScope);
   ComposeNodeUpdater nodeUpdater = ComposeNodeKeys.UpdateNode;
   if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(iG))) {
    ComposeUtils.startNodeGroup(iG, $composer, iG, nodeUpdater);
   }
   ComposeNodeUpdater modifier = ComposeNodeKeys.SetModifier;
   ComposerUtils.set($composer, modifier, modifier2MaterializeModifier);
   VerticalAlignment center = Alignment.CenterVertically;
   ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
   RowMeasurePolicy measurePolicyRowPolicy = BoxLayout.rowPolicy(Arrangement.Start, center, $composer, 48);
   int iG2 = $composer.compoundKeyHash;
   CompositionContext currentCompositionLocalScope2 = $composer.currentCompositionLocalScope();
   Modifier2 modifier2MaterializeModifier2 = ModifierLayout.materialize($composer, modifierCompanion);
   $composer.startNode();
   if ($composer.inserting) {
    $composer.createNode(nodeFactory);
   } else {
    $composer.useNode();
   }
   ComposerUtils.set($composer, measurePolicy, measurePolicyRowPolicy);
   ComposerUtils.set($composer, compositionLocalMap, currentCompositionLocalScope2);
   if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(iG2))) {
    ComposeUtils.startNodeGroup(iG2, $composer, iG2, nodeUpdater);
   }
   ComposerUtils.set($composer, modifier, modifier2MaterializeModifier2);
   // Shifting by 12 moves the icon bits (mask 114688) into the first argument's slot. The 48 marks
   // the constant size as static.
   iconImage(icon, 22, $composer, (($dirty >> 12) & 14) | 48);
   Spacer.spacer($composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 6));
   // Shifting by 6 moves the primary bits (mask 896) into the first argument's slot.
   GoldMinerScreens.LabelText(primary, BotScreens.packFromDouble(13.5d), ColorUtils.ofLong(z ? 4287253248L : 4279646842L), true, false, null, null, 0, $composer, (($dirty >> 6) & 14) | 3120, 240);
   // Closes the inner row node. It must come before the column's end, because the nodes are nested
   // in that order.
   $composer.endGroup(true);
   // Shifting by 9 moves the secondary bits (mask 7168) into the first argument's slot.
   GoldMinerScreens.LabelText(secondary, BotScreens.packFromInt(12), ColorUtils.ofLong(4281749614L), false, false, null, null, 0, $composer, (($dirty >> 9) & 14) | 432, 248);
   // Closes the outer column node.
   $composer.endGroup(true);
  }
  RecomposeScope recomposeScopeEndRestartGroup = $composer.endRestartGroup();
  if (recomposeScopeEndRestartGroup != null) {
   recomposeScopeEndRestartGroup.block = new TitledRowRestarter(title, selectedValue, primary, secondary, icon, imageRefs, onSelect, contentModifier, $changed, 0);
  }
 }
}
