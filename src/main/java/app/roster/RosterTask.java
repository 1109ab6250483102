/*
 * Runs one deferred action chosen by kind, with key, context and value used as whatever each
 * branch casts them to. The branches set the roster server filter, store a session return time,
 * update two state holders, start a map-watch slot, rejoin or reassign farm rallies, toggle a
 * feature step, send a select request or request a VIP shop load. The four constructors differ
 * only in argument order, except the first, which fixes kind 2. A cast that does not match the
 * chosen kind fails with ClassCastException, rethrown unchanged.
 */
package app.roster;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.farm.FarmRules;
import app.farm.FarmViewModel;
import app.farm.Plan2;
import app.farm.RallyConfig;
import app.game.FeatureStep;
import app.game.GameStateHolder;
import app.game.RequestBuilder;
import app.kvk2.KvkUiState;
import app.kvk2.KvkWatchWho;
import app.kvk2.SessionManager;
import app.kvk2.SlotPanelKt;
import app.license.GameCharacter;
import app.license.Entitlements;
import app.license.PlayerStore;
import app.shop.ShopManager;
import app.shop.ShopTarget;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class RosterTask implements U1.a_2 {
  /**
   * Kinds 0 to 7 have their own branch; any other value runs the VIP shop load in the default
   * branch.
   */
  public final int kind;

  public final int value;

  public final Object key;

  public final Object context;

  /**
   * Only constructor that fixes the kind; both holders must be G.g0_2 because kind 2 casts them.
   */
  public RosterTask(int value, G.g0_2 key, G.g0_2 context) {
    this.kind = 2;
    this.value = value;
    this.key = key;
    this.context = context;
  }

  public RosterTask(AppComponents context, Object key, int value, int kind) {
    this.kind = kind;
    this.context = context;
    this.key = key;
    this.value = value;
  }

  public RosterTask(Object key, int value, Object context, int kind) {
    this.kind = kind;
    this.key = key;
    this.value = value;
    this.context = context;
  }

  public RosterTask(Object key, Object context, int value, int kind) {
    this.kind = kind;
    this.key = key;
    this.context = context;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    try {
      Unit unit = Unit.INSTANCE;
      Object context = this.context;
      int value = this.value;
      Object key = this.key;
      switch (kind) {
        case 0: {
          // The value is boxed into the server position of the copy, the same position
          // FilterUpdate kind 4 fills with null.
          Integer server = value;
          RosterFilters updated = RosterFilters.copy((RosterFilters) key, null, null, false, null, server, null, 47);
          AccountState.applySettings((AppComponents) context, updated);
          return unit;
        }
        case 1: {
          PlayerStore files = ((AppComponents) context).files;
          GameCharacter source = ((RosterChar) key).source;
          // A null files, email or playerId throws here, before anything is stored.
          Intrinsics.checkNotNullParameter(files, "files");
          String email = source.email;
          Intrinsics.checkNotNullParameter(email, "email");
          String playerId = source.playerId;
          Intrinsics.checkNotNullParameter(playerId, "playerId");
          // Example: with a non-blank playerId, value 30 stores "30" and value 45 stores "10",
          // because parseReturnMinutes only keeps 10, 20, 30 or 60; a blank playerId stores
          // nothing.
          if (!StringsKt.isBlank(playerId)) {
            files.setExtra(email, playerId, "session_return_min", String.valueOf(SessionSettings.parseReturnMinutes(String.valueOf(value))));
          }
          return unit;
        }
        case 2: {
          ((G.g0_2) key).setValue(Boolean.FALSE);
          Integer selected = value;
          ((G.g0_2) context).setValue(selected);
          return unit;
        }
        case 3: {
          MainViewModel model = (MainViewModel) key;
          Intrinsics.checkNotNullParameter(model, "model");
          Function1 askFarm = (Function1) context;
          Intrinsics.checkNotNullParameter(askFarm, "askFarm");
          String watch = Entitlements.getScriptDenialMessage("kvk_map_watch");
          // Slots are built from the model, value and the keys currently in selectedSlots even
          // when a denial message is shown instead.
          List slots = SlotPanelKt.buildSlotList(model, value, ((Map) KvkUiState.selectedSlots.getValue()).keySet());
          KvkWatchWho first = (KvkWatchWho) BattleUtils.firstOrNull(slots);
          // A kvk_map_watch denial (as for the other map-watch starts) is shown first. Otherwise the first slot decides:
          // none shows a status, needsFarm goes to askFarm, and any other slot is opened.
          if (watch.length() > 0) {
            model.showMessage(watch);
          } else if (first == null) {
            SessionManager.setStatus(BattleUtils.describeSlots(slots));
          } else if (first.needsFarm) {
            askFarm.invoke(first);
          } else {
            SlotPanelKt.attachCard(model, first);
          }
          return unit;
        }
        case 4: {
          // The IntRef's element is read when the task runs, not when it is built, so changes made
          // to the ref in between are used for the clamp.
          int level = FarmRules.clampLevel(((Ref.IntRef) context).element, value);
          FarmViewModel farm = (FarmViewModel) key;
          // rejoin runs only when findCardForAction finds a card for a RallyCardCheck built from
          // the clamped level, 2 and this farm.
          if (farm.findCardForAction(new RallyCardCheck(level, 2, farm)) != null) {
            farm.rejoin();
          }
          return unit;
        }
        case 5: {
          String code = (String) context;
          String fallback = "oj";
          // Example: code "oj" assigns role "o"; any other code assigns "oj".
          boolean matches = code.equals("oj");
          FarmViewModel farm = (FarmViewModel) key;
          // Nothing changes unless the label for value is a join status; the plan copy then gets
          // the result of assignRole in its third position.
          if (RallyConfig.isJoinStatus(farm.rallyPlan.labelFor(value))) {
            Plan2 plan = farm.rallyPlan;
            farm.applyPlan(Plan2.copy(plan, null, null, RallyConfig.assignRole(plan.groot, value, matches ? "o" : fallback), null, 11));
          }
          return unit;
        }
        case 6: {
          GameStateHolder holder = (GameStateHolder) key;
          // Edits a mutable copy and writes the whole list back, so the holder receives a new list
          // object; value must be a valid index into the items.
          List steps = CollectionsKt.toMutableList(holder.getAvailableItems());
          FeatureStep step = (FeatureStep) context;
          steps.set(value, FeatureStep.copy(step, !step.enabled, null, 5));
          holder.availableItems.setValue(steps);
          return unit;
        }
        case 7: {
          JSONObject request = new JSONObject();
          JSONObject source = (JSONObject) context;
          // game_type, index and cfg_id come from source through getLongField with 0L as the first
          // argument, while cfg_index is the raw value.
          JSONObject payload = request.put("game_type", RequestBuilder.getLongField(0L, "game_type", source))
              .put("index", RequestBuilder.getLongField(0L, "index", source))
              .put("cfg_id", RequestBuilder.getLongField(0L, "cfg_id", source)).put("cfg_index", value);
          Intrinsics.checkNotNullExpressionValue(payload, "put(...)");
          ((Function2) key).invoke("select", payload);
          return unit;
        }
        default: {
          ShopTarget target = (ShopTarget) key;
          // Casts context to AppComponents, so a default-kind task needs an AppComponents context.
          ShopManager.INSTANCE.requestVipShopLoad((AppComponents) context, target, value, "");
          return unit;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions (such as JSONException) without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
