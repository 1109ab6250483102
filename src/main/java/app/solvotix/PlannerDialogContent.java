/*
 * Holds the composable body for four different planner panels in one BinaryFunction, picked by
 * kind, which each constructor fixes to 0, 1, 2 or 3 while storing its arguments in the same eight
 * fields. invoke takes a Composer and a changed-bits number, skips when Compose reports nothing
 * changed, and otherwise casts the fields back to the types the matching constructor stored and
 * emits that panel: a container around a PanelLambda, a hero and status section pair, a settings
 * and history section pair, or a row of cancel and save buttons. The casts in each branch hold
 * only for the constructor that set the same kind.
 */
package app.solvotix;

import app.calc.CardRenderer;
import app.check.Intrinsics;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.LinearLayoutInfo;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.RowScope;
import app.farm.AllianceLogContent;
import app.farm.ShopComposables;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.game.FlagToggleAction;
import app.game.GameComposables;
import app.game.GameStateHolder;
import app.kvk3.AppUtils;
import app.kvk3.BatteryTips;
import app.lang.Unit;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.PlayerStore;
import app.modifier.Alignment;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierLayout;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeKeys;
import app.node.ComposeNodeUpdater;
import app.node.NodeConstructor;
import app.persist.ComposableLambda;
import app.persist.StateUtils;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.ui.ButtonStyle;
import app.ui.ComposeNodeHelper;
import app.ui.GameScreenRenderer;
import app.ui.PanelLambda;
import app.union.UnionApplyAction;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableState;

import java.util.List;

import org.json.JSONObject;

public final class PlannerDialogContent implements BinaryFunction {
   /**
    * Selects the branch in invoke. Only the constructors set it, to 1, 2, 0 and 3 in the order
    * they appear, and any value other than 0, 1 or 2 falls to the button-row branch.
    */
   public final int kind;
   /**
    * The meaning of stateA through handler depends on kind. For example, subject is a JSONObject
    * hero for kind 1 but a MainViewModel for the others, and handler is a GameCharacter for kind 0
    * but an action or callback for the rest.
    */
   public final Object stateA;
   public final Object stateB;
   public final Object stateC;
   public final Object stateD;
   public final Object subject;
   public final Object handler;
   /**
    * For kinds 0 to 2 it is only passed on to the nested lambdas. For kind 3 it decides whether
    * the cancel button is shown and is one of the keys of the remembered save action.
    */
   public final boolean flag;

   /**
    * Kind 1: subject may be null, which makes invoke show the picker section instead of the hero
    * section. holder supplies the status JSON that is read on every run of this branch.
    */
   public PlannerDialogContent(JSONObject subject, GameStateHolder holder, boolean flag, JSONObject stateA, ComposableLambda content, Function0 stateD, Function0 handler) {
      this.kind = 1;
      this.subject = subject;
      this.stateC = holder;
      this.flag = flag;
      this.stateA = stateA;
      this.stateB = content;
      this.stateD = stateD;
      this.handler = handler;
   }

   /**
    * Kind 2: stateD is the history JSON, given both to the settings lambda and to the history
    * card.
    */
   public PlannerDialogContent(GameStateHolder holder, boolean flag, JSONObject stateA, MainViewModel client, List items, JSONObject stateD, BinaryFunction handler) {
      this.kind = 2;
      this.stateC = holder;
      this.flag = flag;
      this.stateA = stateA;
      this.subject = client;
      this.stateB = items;
      this.stateD = stateD;
      this.handler = handler;
   }

   /**
    * Kind 0: the seven values are all handed on unchanged to a PanelLambda in the same order this
    * constructor takes them.
    */
   public PlannerDialogContent(MainViewModel client, GameSession session, boolean flag, G.MutableState stateA, PlayerStore store, GameCharacter character, G.MutableState stateB) {
      this.kind = 0;
      this.subject = client;
      this.stateC = session;
      this.flag = flag;
      this.stateA = stateA;
      this.stateD = store;
      this.handler = character;
      this.stateB = stateB;
   }

   /**
    * Kind 3: stateA and stateB must hold Strings and stateD a Boolean, because the save button's
    * enabled test casts their values. handler is given to both the cancel and the save action.
    */
   public PlannerDialogContent(MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, Function0 handler, MainViewModel client, boolean flag) {
      this.kind = 3;
      this.flag = flag;
      this.stateA = stateA;
      this.stateB = stateB;
      this.stateC = stateC;
      this.stateD = stateD;
      this.subject = client;
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Every field is read into a local once before the switch, so each branch casts only what
      // its kind stored.
      Object argB = this.stateB;
      kotlin.Unit unit = Unit.INSTANCE;
      Object subjectArg = this.subject;
      Object argC = this.stateC;
      Object handlerArg = this.handler;
      Object argD = this.stateD;
      Object argA = this.stateA;
      switch (this.kind) {
      case 0: {
         Composer composer = (Composer) composerArg;
         // By the Compose convention, low two bits equal to 2 mean no parameter changed. Together
         // with skipping(), this skips the whole body and keeps the earlier output.
         if ((((Number) changedArg).intValue() & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
         } else {
            Modifier modifier = androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0F, 12, 0.0F, 0.0F, 13);
            MutableState firstState = (MutableState) argA;
            GameCharacter character = (GameCharacter) handlerArg;
            MutableState secondState = (MutableState) argB;
            MainViewModel client = (MainViewModel) subjectArg;
            GameSession session = (GameSession) argC;
            boolean flag = this.flag;
            PlayerStore store = (PlayerStore) argD;
            // The PanelLambda is wrapped by updateState under a fixed integer key before being
            // passed as the container's content.
            AppUtils.renderContainer(modifier, StateUtils.updateState(341524043, new PanelLambda(client, session, flag, firstState, store, character, secondState), composer), composer, 54, 0);
         }

         return unit;
      }
      case 1: {
         Composer composer = (Composer) composerArg;
         if ((((Number) changedArg).intValue() & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
         } else {
            // The hero section sits in its own replace group, so emitting it or not does not shift
            // the slots of the sections composed after it.
            composer.startReplaceGroup(-1986885693);
            ComposableLambda content = (ComposableLambda) argB;
            GameStateHolder holder = (GameStateHolder) argC;
            JSONObject hero = (JSONObject) subjectArg;
            // shown stays null when there is no hero and becomes Unit once the hero section has
            // been emitted; the following group tests it.
            kotlin.Unit shown;
            if (hero == null) {
               shown = null;
            } else {
               // localizedName is given an empty string and the hero object, and its result is
               // used as the section title.
               String title = ShopComposables.localizedName("", hero);
               JSONObject config = (JSONObject) argA;
               boolean flag = this.flag;
               Function0 firstAction = (Function0) argD;
               Function0 secondAction = (Function0) handlerArg;
               AllianceLogContent.SectionTitle(title, null, StateUtils.updateState(994196483, new PanelLambda(hero, holder, flag, config, content, firstAction, secondAction), composer), composer, 384, 2);
               shown = unit;
            }

            composer.endGroup(false);
            composer.startReplaceGroup(-1986885905);
            // no hero selected: show the picker section instead
            if (shown == null) {
               List languages = LanguageRegistry.LANGUAGES;
               AllianceLogContent.SectionTitle(LanguageRegistry.translate("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0433\u0435\u0440\u043e\u044f"), null, GameComposables.characterPickerLambda, composer, 384, 2);
            }

            composer.endGroup(false);
            // The status section depends only on the holder's current statusJson, not on the hero.
            // It can therefore follow either the hero section or the picker section, and it is
            // left out when the value is null.
            JSONObject status = (JSONObject) holder.statusJson.getValue();
            if (status != null) {
               List languages = LanguageRegistry.LANGUAGES;
               String title = LanguageRegistry.translate("\u041f\u043b\u0430\u043d \u0440\u0430\u0441\u0445\u043e\u0434\u0430");
               JSONObject config = (JSONObject) argA;
               AllianceLogContent.SectionTitle(title, null, StateUtils.updateState(-1462449329, new GameScreenRenderer(status, config, content, 10), composer), composer, 384, 2);
            }
         }

         return unit;
      }
      case 2: {
         Composer composer = (Composer) composerArg;
         if ((((Number) changedArg).intValue() & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
         } else {
            List languages = LanguageRegistry.LANGUAGES;
            // Both titles go through LanguageRegistry.translate. The settings section is always
            // emitted first and the history section second on every non-skipped run.
            String settingsTitle = LanguageRegistry.translate("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0440\u0430\u0441\u043f\u0438\u0441\u0430\u043d\u0438\u044f");
            List items = (List) argB;
            GameStateHolder holder = (GameStateHolder) argC;
            JSONObject history = (JSONObject) argD;
            BinaryFunction callback = (BinaryFunction) handlerArg;
            boolean flag = this.flag;
            JSONObject config = (JSONObject) argA;
            MainViewModel client = (MainViewModel) subjectArg;
            AllianceLogContent.SectionTitle(settingsTitle, null, StateUtils.updateState(844520301, new PanelLambda(holder, flag, config, client, items, history, callback), composer), composer, 384, 2);
            String historyTitle = LanguageRegistry.translate("\u0418\u0441\u0442\u043e\u0440\u0438\u044f \u0437\u0430\u043f\u0443\u0441\u043a\u043e\u0432");
            // The history card gets the same JSON object that the settings lambda receives as
            // history, so both sections work from one object.
            AllianceLogContent.SectionTitle(historyTitle, null, StateUtils.updateState(-159429866, new CardRenderer(10, (JSONObject) argD), composer), composer, 384, 2);
         }

         return unit;
      }
      default: {
         Composer composer = (Composer) composerArg;
         if ((((Number) changedArg).intValue() & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
         } else {
            // The button row is built by hand. It uses a row measure policy with spacing 8 and
            // vertical centering, then creates a node when inserting or reuses it otherwise, and
            // sets the policy, composition context and modifier on it.
            LinearLayoutInfo spacing = Arrangement.spacedBy(8);
            ModifierCompanion companion = ModifierCompanion.ModifierCompanionInstance;
            MeasurePolicy policy = BoxLayout.rowPolicy(spacing, Alignment.CenterVertically, composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionContext context = composer.compositionContext();
            Modifier modifier = ModifierLayout.materialize(composer, companion);
            ComposeNodeFactory.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeKeys.constructorKey;
            // startNode opens the row node that the final endGroup(true) of this branch closes.
            // Both buttons emitted in between become its children.
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposerUtils.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
            ComposerUtils.set(composer, ComposeNodeKeys.setCompositionContext, context);
            ComposeNodeUpdater updater = ComposeNodeKeys.updater;
            // The key hash is applied on first insertion, or when the remembered value differs
            // from the current compoundKeyHash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               ComposeNodeHelper.applyKeyHash(keyHash, composer, keyHash, updater);
            }

            ComposerUtils.set(composer, ComposeNodeKeys.setModifier, modifier);
            RowScope row = RowScope.INSTANCE;
            // This group wraps the optional cancel button, so flipping flag between recompositions
            // changes only this group's content.
            composer.startReplaceGroup(132559309);
            EmptyMarker empty = ComposerEmpty.INSTANCE;
            boolean flag = this.flag;
            Function0 onDone = (Function0) handlerArg;
            // When flag is true, only the save button is emitted, and its weight of 1 lets it fill
            // the row.
            if (!flag) {
               List languages = LanguageRegistry.LANGUAGES;
               String cancelLabel = LanguageRegistry.translate("\u041e\u0442\u043c\u0435\u043d\u0430");
               composer.startReplaceGroup(132560527);
               Object remembered = composer.rememberedValue();
               // The cancel action is remembered with no change key. It is created on first
               // composition, and that same FlagToggleAction, holding the onDone seen then, is
               // reused on later recompositions.
               if (remembered == empty) {
                  remembered = new FlagToggleAction(10, onDone, false);
                  composer.updateRememberedValue(remembered);
               }

               Function0 cancelAction = (Function0) remembered;
               composer.endGroup(false);
               BatteryTips.ActionButton(cancelLabel, cancelAction, row.weight(companion, 1.0F, true), null, false, null, composer, 48, 56);
            }

            composer.endGroup(false);
            List languages = LanguageRegistry.LANGUAGES;
            String saveLabel = LanguageRegistry.translate("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c");
            composer.startReplaceGroup(132565135);
            MutableState firstState = (MutableState) argA;
            // Each of the four states, the client instance and flag is checked with changed. The
            // non-short-circuit or makes every check run and record its value, and any change
            // rebuilds the UnionApplyAction.
            boolean changed = composer.changed(firstState);
            MutableState secondState = (MutableState) argB;
            changed = changed | composer.changed(secondState);
            MutableState thirdState = (MutableState) argC;
            changed = changed | composer.changed(thirdState);
            MutableState busyState = (MutableState) argD;
            changed = changed | composer.changed(busyState);
            MainViewModel client = (MainViewModel) subjectArg;
            changed = changed | composer.changedInstance(client) | composer.changed(flag);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
               remembered = new UnionApplyAction((G.g0_2) firstState, (G.g0_2) secondState, (G.g0_2) thirdState, (G.g0_2) busyState, (U1.a_2) onDone, client, flag);
               composer.updateRememberedValue(remembered);
            }

            Function0 saveAction = (Function0) remembered;
            composer.endGroup(false);
            // saving needs both texts filled and no pending operation
            BatteryTips.ActionButton(saveLabel, saveAction, row.weight(companion, 1.0F, true), ButtonStyle.ACCENT,
                    !(Boolean) busyState.getValue() && ((String) firstState.getValue()).length() > 0
                    && ((String) secondState.getValue()).length() > 0, null, composer, 3072, 32);
            // Closes the row node opened by startNode, after the cancel group and the save button.
            composer.endGroup(true);
         }

         return unit;
      }
      }
   }
}
