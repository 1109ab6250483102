/*
 * Compose UI for the roster screen, written directly against the composer's group and node calls.
 * RosterPanel fills the screen with the palette background, draws an image once a launched loader
 * has stored it in remembered state, and places caller content on top in a box scope.
 * RosterContent resolves the active GameRoute, shows a row with a route pill and, in farmer mode,
 * a count of enabled accounts, and opens a titled dialog while a remembered flag is true.
 * SectionIcon maps a route to a size-28 icon, and isResumedWithAnimations reports whether the
 * lifecycle is resumed and system animators are on.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;
import java.util.List;

import app.bridge.RouteLabel;
import app.canvas.ColorUtils;
import app.compose.graphics.LoadedImage;
import app.persist.ComposableLambda;
import app.compose.lambdas.ComposableLambdas;
import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.BoxLayout;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.RowScope;
import app.compose.lifecycle.LocalLifecycleOwnerKt;
import app.compose.material.TypeStyle;
import app.compose.measure.ContentScale;
import app.compose.layout.MeasurePolicy;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import app.compose.runtime.LazyHolder;
import app.compose.runtime.MutableState;
import app.compose.runtime.RecomposeScope;
import app.persist.StateUtils;
import app.compose.ui.Alignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.compose.ui.VerticalAlignment;
import app.farm.GameIcons;
import app.farm.Images;
import app.farm2.FarmTab;
import app.farm2.FarmerRoster;
import app.farm2.AccountState;
import app.functional.Function0;
import app.functional.Function1;
import kotlin.jvm.functions.Function2;
import app.game.PageId;
import kotlin.NoWhenBranchMatchedException;
import app.messages.PatternCatalog;
import app.resources.LanguageRegistry;
import app.widgets.SectionIcons;
import app.widgets.Widgets;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class RosterComposables {
   /**
    * Created once at class load, with PatternCatalog(15) passed as the holder's default factory.
    */
   public static final LazyHolder RosterLocal;

   static {
      PatternCatalog defaultFactory = new PatternCatalog(15);
      RosterLocal = new LazyHolder(defaultFactory);
   }

   /**
    * Full-screen background box that hosts content. The changed flags follow the Compose
    * convention: if the caller left content's bits at zero, they are computed as 4 when the
    * instance differs or 2 when it is the same. Example: changed = 0 with the same content gives
    * dirty = 2, so a skipping composer jumps past the whole group.
    */
   public static final void RosterPanel(ComposableLambda content, Composer composer, int changed) {
      composer.startRestartGroup(1585269522);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((dirty & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The application context, not the activity, is captured by the loader effect below.
         Context ctx = ((Context)composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getApplicationContext();
         boolean isUserInDarkTheme = ThemeSettings.isClassicTheme();
         composer.startReplaceGroup(952499422);
         boolean darkChanged = composer.changed(isUserInDarkTheme);
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = ComposerEmpty.EMPTY;
         // The image state is recreated as null whenever the classic-theme flag flips, so an image
         // from the previous theme is dropped until the loader fills the state again.
         if (darkChanged || remembered == empty) {
            remembered = StateUtils.mutableStateOf(null, EmptyMarker.STRUCTURAL_POLICY);
            composer.updateRememberedValue(remembered);
         }

         MutableState b64 = (MutableState)remembered;
         composer.end(false);
         Boolean effectKey = isUserInDarkTheme;
         composer.startReplaceGroup(952502319);
         // The loader lambda is rebuilt when the state object, the theme flag or the context
         // instance changes, so it always writes into the current state.
         boolean inputsChanged = composer.changed(b64) | composer.changed(isUserInDarkTheme) | composer.changedInstance(ctx);
         Object effect = composer.rememberedValue();
         if (inputsChanged || effect == empty) {
            effect = new LoadStateCoroutine(isUserInDarkTheme, ctx, b64, null);
            composer.updateRememberedValue(effect);
         }

         Function2 loadPanel = (Function2)effect;
         composer.end(false);
         // The theme flag is the effect key, so the loader is tied to the same input that resets
         // the image state.
         StateUtils.launchedEffect(composer, loadPanel, effectKey);
         FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
         TypeStyle labelStyle = AppTypography.label;
         // The background is painted over the full size with the current palette's background
         // colour in a rectangle shape.
         Modifier rosterShape = BackgroundKt.background(fillMaxSize, ThemeSettings.currentPalette().background, ColorUtils.RECTANGLE);
         MeasurePolicy measurePolicy = Box.measurePolicy(Alignment.TopStart, false);
         int keyHash = composer.compoundKeyHash;
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierLayout.materialize(composer, rosterShape);
         ComposeNodeFactory.COMPANION.getClass();
         NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
         // Node emission order matters: start a reusable node, create it on first insertion or
         // reuse the existing one, then apply measure policy, locals, key hash and modifier before
         // children are emitted.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         StateUtils.updateNode(composer, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicy);
         StateUtils.updateNode(composer, ComposeNodeKeys.SET_COMPOSITION_LOCAL_MAP, locals);
         ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
         // The composite key hash is written only on insertion or when the remembered hash
         // differs, which avoids redundant node updates.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeUtils.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         StateUtils.updateNode(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         LoadedImage panelImage = (LoadedImage)b64.getValue();
         composer.startReplaceGroup(-1275488746);
         // On the first frames the state is still null, so only the background and the content are
         // drawn until the loader sets a LoadedImage.
         if (panelImage != null) {
            Images.image(panelImage, null, fillMaxSize, null, ContentScale.Crop, 0.0F, null, 0, composer, 25008, 232);
         }

         composer.end(false);
         // Shifts content's change bits from slot 0 into slot 1 (mask 0x70) and marks slot 0, the
         // box scope, with 6 (static). Example: dirty = 4 gives (4 << 3) & 0x70 = 32, plus 6 = 38.
         content.invoke(boxScope, composer, dirty << 3 & 0x70 | 6);
         // Closes the box node opened by startReusableNode.
         composer.end(true);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // On recomposition the scope re-invokes RosterPanel with the same content and the
         // caller's original flags.
         scope.block = new ScopeUpdater(content, changed, 0);
      }
   }

   /**
    * Header row for the roster plus its route dialog. Both parameters get change bits: bits 4 or 2
    * for model and 32 or 16 for screenState, where bit 0x40 selects instance comparison over
    * equality for screenState.
    */
   public static final void RosterContent(MainViewModel model, ScreenState screenState, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(model, "model");
      composer.startRestartGroup(-1143896588);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(model) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ((changed & 0x40) == 0 ? composer.changed(screenState) : composer.changedInstance(screenState)) ? 32 : 16;
      }

      // The group is skipped only when 0x13 masks to 18: both parameters are reported unchanged (2
      // and 16) and bit 1 is clear, while the composer also allows skipping.
      if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
         Context ctx = (Context)composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
         List routes = GameRoutes.ALL;

         // Pick the route: the open page first, then the farm tab, then the section, else the first route.
         GameRoute route = null;
         Iterator pageIterator = routes.iterator();
         while (pageIterator.hasNext()) {
            GameRoute candidate = (GameRoute)pageIterator.next();
            // A null current page never matches, so the loop falls through to the farm-tab search.
            if (screenState.currentPage() != null && candidate.page == screenState.currentPage()) {
               route = candidate;
               break;
            }
         }

         if (route == null) {
            Iterator tabIterator = routes.iterator();
            while (tabIterator.hasNext()) {
               GameRoute candidate = (GameRoute)tabIterator.next();
               // Farm-tab matches count only in farmer mode; outside it this loop finds nothing.
               if (model.isFarmerMode() && candidate.farmTab == FarmerRoster.currentTab()) {
                  route = candidate;
                  break;
               }
            }
         }

         // In farmer mode on the ROSTER tab with no listed route, a new route is constructed for
         // that tab instead of taking one from the list.
         if (route == null && model.isFarmerMode()) {
            FarmTab currentTab = FarmerRoster.currentTab();
            FarmTab rosterTab = FarmTab.ROSTER;
            if (currentTab == rosterTab) {
               route = new GameRoute(RosterSection.TASKS, null, null, rosterTab, 6);
            }
         }

         if (route == null) {
            Iterator sectionIterator = routes.iterator();
            while (sectionIterator.hasNext()) {
               GameRoute candidate = (GameRoute)sectionIterator.next();
               // Section matches count only outside farmer mode.
               if (!model.isFarmerMode() && candidate.section == model.getSection()) {
                  route = candidate;
                  break;
               }
            }

            if (route == null) {
               // CollectionsKt.first throws NoSuchElementException on an empty list, so
               // GameRoutes.ALL must hold at least one route.
               route = (GameRoute)CollectionsKt.first(routes);
            }
         }

         composer.startReplaceGroup(-456130625);
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = ComposerEmpty.EMPTY;
         if (remembered == empty) {
            // The dialog flag is remembered without keys, so it starts false once and survives
            // recomposition until the group leaves the composition.
            remembered = StateUtils.mutableStateOf(Boolean.FALSE, EmptyMarker.STRUCTURAL_POLICY);
            composer.updateRememberedValue(remembered);
         }

         MutableState showDialog = (MutableState)remembered;
         composer.end(false);
         ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
         Modifier rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 7, 7);
         VerticalAlignment centerVertically = Alignment.CenterVertically;
         // The row spaces its children 6 apart and centres them vertically.
         RowMeasurePolicy measurePolicy = BoxLayout.rowMeasurePolicy(Arrangement.spacedBy(6), centerVertically, composer, 54);
         int keyHash = composer.compoundKeyHash;
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierLayout.materialize(composer, rowModifier);
         ComposeNodeFactory.COMPANION.getClass();
         NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         StateUtils.updateNode(composer, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicy);
         StateUtils.updateNode(composer, ComposeNodeKeys.SET_COMPOSITION_LOCAL_MAP, locals);
         ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeUtils.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         StateUtils.updateNode(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
         RowScope rowScope = RowScope.INSTANCE;
         composer.startReplaceGroup(-1537258965);
         Object openAction = composer.rememberedValue();
         if (openAction == empty) {
            // The click handler is built from the dialog state once and then reused, so the pill
            // box always sees the same instance.
            openAction = new ActionInvoker(showDialog, 4);
            composer.updateRememberedValue(openAction);
         }

         Function0 resumedWithAnimations = (Function0)openAction;
         composer.end(false);
         // The pill takes the remaining width (weight 1, fill true) and its label content is built
         // from the chosen route.
         Widgets.pillBox(false, resumedWithAnimations, rowScope.weight(modifierCompanion, 1.0F, true), false, ComposableLambdas.remember(1461725060, new RouteLabel(1, route), composer), composer, 24630, 8);
         composer.startReplaceGroup(-1537242023);
         if (model.isFarmerMode()) {
            List languages = LanguageRegistry.LANGUAGES;
            List accounts = FarmerRoster.accounts();
            int selectedCount;
            // Counts enabled accounts; an empty list gives 0 without iterating.
            if (accounts != null && accounts.isEmpty()) {
               selectedCount = 0;
            } else {
               Iterator accountIterator = accounts.iterator();
               selectedCount = 0;
               while (accountIterator.hasNext()) {
                  // The pre-increment detects an int overflow past Integer.MAX_VALUE as a negative
                  // count, and throwCountOverflow throws instead of returning a wrapped value.
                  if (((AccountState)accountIterator.next()).isEnabled() && ++selectedCount < 0) {
                     CollectionsKt.throwCountOverflow();
                     throw null;
                  }
               }
            }

            // The enabled-account count fills the {0} placeholder of the localized pattern.
            String selectedText = LanguageRegistry.format("\u0412\u044b\u0431\u0440\u0430\u043d\u043e: {0}", selectedCount);
            composer.startReplaceGroup(-1537239327);
            Object selectAction = composer.rememberedValue();
            if (selectAction == empty) {
               // The button's click handler is created once and reused on every recomposition.
               selectAction = new PatternCatalog(16);
               composer.updateRememberedValue(selectAction);
            }

            Function0 onSelectedClick = (Function0)selectAction;
            composer.end(false);
            Widgets.actionButton(selectedText, onSelectedClick, null, null, false, null, composer, 48, 60);
         }

         composer.end(false);
         // Closes the row node; the dialog below is emitted outside the row.
         composer.end(true);
         // The dialog title is chosen by route.tab's ordinal, covering the five RosterSection
         // constants in declaration order. Example: FARM has ordinal 1, so the second label is
         // used. Any other ordinal throws NoWhenBranchMatchedException.
         if ((Boolean)showDialog.getValue()) {
            RosterSection tab = route.tab;
            List languages = LanguageRegistry.LANGUAGES;
            String label;
            switch (tab.ordinal()) {
               case 0:
                  label = "\u041f\u043e\u0440\u0443\u0447\u0435\u043d\u0438\u044f";
                  break;
               case 1:
                  label = "\u0424\u0430\u0440\u043c";
                  break;
               case 2:
                  label = "\u0420\u0430\u0437\u0432\u0438\u0442\u0438\u0435";
                  break;
               case 3:
                  label = "\u0421\u043e\u0431\u044b\u0442\u0438\u044f";
                  break;
               case 4:
                  label = "\u0421\u0442\u0430\u0442\u0438\u0441\u0442\u0438\u043a\u0430";
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            String title = LanguageRegistry.translate(label);
            composer.startReplaceGroup(-456100947);
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == empty) {
               // The dismiss handler is also built from the dialog state and remembered once.
               dismissAction = new ActionInvoker(showDialog, 5);
               composer.updateRememberedValue(dismissAction);
            }

            Function0 onDismiss = (Function0)dismissAction;
            composer.end(false);
            // The dialog body is given the route, model, screen state, context and dialog state so
            // it can work with all of them.
            Widgets.dialog(title, onDismiss, 0L, null, false, ComposableLambdas.remember(874212725, new RouteDialogContent(route, model, screenState, ctx, showDialog, 0), composer), composer, 196656, 28);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block re-invokes RosterContent with the same model, screen state and
         // original flags.
         scope.block = new ForwardingComposable(model, screenState, changed, 0);
      }
   }

   /**
    * Box-centred icon for a route, chosen by priority: section first, then farm tab, then page.
    * Every branch uses size 28 and has its own replace-group key, so switching branches swaps the
    * emitted group instead of diffing across different icons.
    */
   public static final void SectionIcon(GameRoute route, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-293895827);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(route) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      // Skips only when route and modifier are both unchanged and bit 1 is clear.
      if ((dirty & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         MeasurePolicy measurePolicy = Box.measurePolicy(Alignment.Center, false);
         int keyHash = composer.compoundKeyHash;
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierLayout.materialize(composer, modifier);
         ComposeNodeFactory.COMPANION.getClass();
         NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         StateUtils.updateNode(composer, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicy);
         StateUtils.updateNode(composer, ComposeNodeKeys.SET_COMPOSITION_LOCAL_MAP, locals);
         ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeUtils.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         StateUtils.updateNode(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
         if (route.section != null) {
            composer.startReplaceGroup(-294984753);
            SectionIcons.sectionIcon(route.section, 28, composer, 48);
            composer.end(false);
         } else {
            FarmTab farmTab = route.farmTab;
            if (farmTab != null) {
               composer.startReplaceGroup(-294982459);
               // Only FarmTab.FARM maps to the farm icon; every other tab falls back to the tasks
               // icon.
               SectionIcons.sectionIcon(farmTab == FarmTab.FARM ? Section.FARM : Section.TASKS, 28, composer, 48);
               composer.end(false);
            } else {
               // Pages with no matching branch, including a null page, fall through to the tasks
               // icon.
               PageId page = route.page;
               if (page == PageId.HEROES) {
                  composer.startReplaceGroup(-294978154);
                  GameIcons.icon("hero", "201", "", "", 28, false, 0.0F, composer, 28086, 96);
                  composer.end(false);
               } else if (page == PageId.ACADEMY) {
                  composer.startReplaceGroup(-294975271);
                  GameIcons.icon("tech", "172007", "", "", 28, false, 0.0F, composer, 28086, 96);
                  composer.end(false);
               } else if (page == PageId.CALENDAR) {
                  composer.startReplaceGroup(-294972268);
                  SectionIcons.sectionIcon(Section.EXPEDITION, 28, composer, 54);
                  composer.end(false);
               } else if (page == PageId.ALLIANCE) {
                  composer.startReplaceGroup(-294969425);
                  SectionIcons.sectionIcon(Section.GROOT, 28, composer, 54);
                  composer.end(false);
               } else if (page == PageId.HOME_LAND) {
                  composer.startReplaceGroup(-294966682);
                  GameIcons.icon("map", "ui_icon_map_fortress", "", "", 28, false, 0.0F, composer, 28086, 96);
                  composer.end(false);
               } else if (page == PageId.ROGUE_TOWER) {
                  composer.startReplaceGroup(-294963147);
                  GameIcons.icon("dragon_tower", "snake_head_initial_monster", "", "", 28, false, 0.0F, composer, 28086, 96);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-294960241);
                  SectionIcons.sectionIcon(Section.TASKS, 28, composer, 54);
                  composer.end(false);
               }
            }
         }

         // Closes the box node opened above.
         composer.end(true);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SectionIconUpdater(route, modifier, changed, 0);
      }
   }

   /**
    * True only when the lifecycle owner is at least RESUMED and system animators are enabled.
    */
   public static final boolean isResumedWithAnimations(Composer composer) {
      composer.startReplaceGroup(-89152570);
      LifecycleOwner owner = (LifecycleOwner)composer.consume(LocalLifecycleOwnerKt.LocalLifecycleOwner);
      composer.startReplaceGroup(-364600907);
      boolean ownerChanged = composer.changed(owner);
      Object remembered = composer.rememberedValue();
      EmptyMarker empty = ComposerEmpty.EMPTY;
      boolean enabled = true;
      if (ownerChanged || remembered == empty) {
         // The initial value comes from the owner's current lifecycle state; a new owner recreates
         // the state with its own value.
         remembered = StateUtils.mutableStateOf(owner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0, EmptyMarker.STRUCTURAL_POLICY);
         composer.updateRememberedValue(remembered);
      }

      MutableState resumed = (MutableState)remembered;
      boolean inputsChanged = ComposeUtils.nextGroupChanged(composer, false, -364596662, resumed) | composer.changedInstance(owner);
      Object observer = composer.rememberedValue();
      // The observer effect is rebuilt when the resumed state or the owner instance changes.
      if (inputsChanged || observer == empty) {
         observer = new DisposableEffectHandler(owner, (runtime.MutableState) resumed, 0);
         composer.updateRememberedValue(observer);
      }

      Function1 observerEffect = (Function1)observer;
      composer.end(false);
      // The disposable effect is tied to the owner, with a handler that holds the resumed state.
      StateUtils.disposableEffect(owner, observerEffect, composer);
      // ValueAnimator.areAnimatorsEnabled() is false when the system animator duration scale is
      // zero. Example: resumed is true but animations are turned off, so the result is false.
      boolean result = !((Boolean)resumed.getValue()).booleanValue() || !ValueAnimator.areAnimatorsEnabled() ? false : enabled;
      composer.end(false);
      return result;
   }
}
