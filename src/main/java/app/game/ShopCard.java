/*
 * Renders an event shop card in a composable screen. It shows a notice about how the shop was
 * read, the goods grouped by section with selection toggles, a purchase queue with a coin-spending
 * plan, save and buy buttons, and the last purchase result. invoke first merges the catalog's
 * goods with the goods the game reported into Good records, then drops those without an id and
 * sorts the rest. It then plans how the parsed selection spends the floored coin balance, in
 * selection order. The sorted goods, selection and plan feed every panel below, and each composer
 * group or node opened here is closed again in the same pass.
 */
package app.game;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.actions.ActionResults;
import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.collections.CollectionUtils;
import app.composable.ComposableUtils;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.CardKt;
import app.compose.layout.ColumnLayout;
import app.compose.layout.MeasurePolicy2;
import app.compose.layout.RowLayout;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.SpacedArrangement;
import app.compose.layout.Spacer;
import app.compose.layout.MeasurePolicy;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.ui.Alignment;
import app.compose.ui.HorizontalAlignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.compose.ui.VerticalAlignment;
import app.core.Pair;
import app.farm.AppUtils;
import app.farm.Borders;
import app.farm.BotScreens;
import app.farm.DrawerContent;
import app.farm.ShopComposables;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.graphics.Shape;
import app.kvk.CharacterResetDialogKt;
import app.kvk2.ActionMessageMapper;
import app.kvk2.StatsDialogContent;
import app.license.ActionTask;
import app.range.IntProgressionIterator;
import app.range.IntRange;
import app.resources.LanguageRegistry;
import kotlin.sequences.Sequence;
import app.sequences.SequenceUtils;
import app.shape.CornerShapes;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.GameScreenRenderer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptySlot;
import runtime.MutableState;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Composable lambda taking a scope, a composer and a change mask. All inputs are captured at
 * construction and only read afterwards; the two MutableState holders are passed on to the buy
 * action, not read here.
 */
public final class ShopCard implements TernaryFunction {
   public final JSONObject settings;
   public final JSONObject profile;
   public final JSONObject catalog;
   public final JSONObject response;
   /**
    * Only forwarded to MinerBanner.
    */
   public final long dailyClaimedTotal;
   /**
    * Compared against "none", "unavailable" and "ready". Any other value shows the notice that
    * goods and prices come from the client.
    */
   public final String loadState;
   /**
    * Parsed into (goods id, target count) pairs by DrawerContent.parseSelection. It is also
    * compared with settings to decide whether there is anything left to save.
    */
   public final JSONObject selection;
   public final JSONObject lastResponse;
   /**
    * Used as the save status. When non-blank it disables the save button and is shown under it.
    */
   public final String token;
   public final Function1 toggle;
   /**
    * Callback run by the save button, which is enabled only while the save status is blank.
    */
   public final Function0 upgradeRequestId;
   /**
    * Used as the buy status. When non-blank it disables the buy button and is shown under it.
    */
   public final String settingsRequestId;
   /**
    * Handed to ActionTask, together with the last-buy state, when the buy callback is built.
    */
   public final MutableState $pending$delegate;
   public final MutableState $last_buy$delegate;

   public ShopCard(JSONObject settings, JSONObject profile, JSONObject catalog, JSONObject response, long dailyClaimedTotal, String loadState, JSONObject selection, JSONObject lastResponse, String token, Function1 toggle, Function0 upgradeRequestId, String settingsRequestId, MutableState pending, MutableState lastBuy) {
      this.settings = settings;
      this.profile = profile;
      this.catalog = catalog;
      this.response = response;
      this.dailyClaimedTotal = dailyClaimedTotal;
      this.loadState = loadState;
      this.selection = selection;
      this.lastResponse = lastResponse;
      this.token = token;
      this.toggle = toggle;
      this.upgradeRequestId = upgradeRequestId;
      this.settingsRequestId = settingsRequestId;
      this.$pending$delegate = pending;
      this.$last_buy$delegate = lastBuy;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changedFlags = ((Number) changedArg).intValue();
      // When the change mask reports unchanged inputs and the composer is allowed to skip, the
      // whole card keeps its previous output. Otherwise everything below is recomputed and emitted
      // again.
      if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         JSONObject profile = this.profile;
         JSONObject catalog = this.catalog;
         JSONObject response = this.response;
         JSONObject settings = this.settings;
         // The banner is always drawn first, whatever loadState holds.
         ShopComposables.MinerBanner(settings, profile, catalog, response, this.dailyClaimedTotal, composer, 0);
         // This one group is closed in exactly one of the two branches that follow. That keeps
         // group nesting balanced for every loadState value.
         composer.startReplaceableGroup(1216566301);
         String loadState = this.loadState;
         if (loadState.equals("none")) {
            GoldMinerScreens.LabelText(LanguageRegistry.translate("Магазина события сейчас нет в календаре игры."), BotScreens.packFromInt(13), ColorUtils.colorOf(4287253248L), true, false, null, null, 0, composer, 3504, 240);
            composer.endReplaceableGroup(false);
         }
         // Every state other than "none" closes the group at once, then opens its own group for
         // its notice.
         if (!loadState.equals("none")) {
            composer.endReplaceableGroup(false);
            if (loadState.equals("unavailable")) {
               composer.startReplaceableGroup(1216571906);
               GoldMinerScreens.LabelText(LanguageRegistry.translate("Магазин не прочитан: игра не ответила. Нажмите «Обновить»."), BotScreens.packFromInt(13), ColorUtils.colorOf(4287253248L), true, false, null, null, 0, composer, 3504, 240);
               composer.endReplaceableGroup(false);
            } else {
               // Covers any value other than "none", "unavailable" and "ready". The card still
               // lists goods, built from the catalog alone.
               if (!loadState.equals("ready")) {
                  composer.startReplaceableGroup(1216576660);
                  GoldMinerScreens.LabelText(LanguageRegistry.translate("Магазин ещё не прочитан из игры: показаны товары и цены из клиента. Нажмите «Обновить»."), BotScreens.packFromDouble(12.5), ColorUtils.colorOf(4281749614L), false, false, null, null, 0, composer, 432, 248);
               } else {
                  // The "ready" branch opens an empty group so that both branches close the same
                  // kind of group at the shared end call.
                  composer.startReplaceableGroup(-940704272);
               }
               composer.endReplaceableGroup(false);
            }
         }
         {

            // Goods as the game reported them, keyed by goods id
            JSONObject shopGoods;
            JSONObject shop;
            // shopGoods stays null when the response, its "shop" object or that object's "goods"
            // object is missing. Every lookup below then falls back to a default template.
            if (response != null && (shop = response.optJSONObject("shop")) != null) {
               shopGoods = shop.optJSONObject("goods");
            } else {
               shopGoods = null;
            }

            JSONArray goodsArray;
            Collection catalogGoods;
            // Collects the catalog's goods in array order and skips entries that are not JSON
            // objects. Later indexes and default positions therefore count only the kept entries.
            if (catalog != null && (goodsArray = catalog.optJSONArray("goods")) != null) {
               IntRange goodsRange = CharacterResetDialogKt.rangeUntil(0, goodsArray.length());
               ArrayList goodsList = new ArrayList();
               catalogGoods = goodsList;
               IntProgressionIterator goodsIterator = goodsRange.iterator();
               while (goodsIterator.hasRemaining) {
                  JSONObject item = goodsArray.optJSONObject(goodsIterator.nextInt());
                  if (item != null) {
                     goodsList.add(item);
                  }
               }
            } else {
               catalogGoods = null;
            }

            // A missing catalog or goods array is treated like an empty one, so the fallback to
            // shop goods below applies.
            java.util.List emptyList = EmptyList.INSTANCE;
            if (catalogGoods == null) {
               catalogGoods = emptyList;
            }

            Iterable goods;
            // When the catalog lists goods, they drive the result. Each one is merged with the
            // game's shop entry that has the same id.
            if (!catalogGoods.isEmpty()) {
               ArrayList parsed = new ArrayList(CollectionsKt.collectionSizeOrDefault(catalogGoods, 10));
               Iterator iterator = catalogGoods.iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object element = iterator.next();
                  int nextIndex = index + 1;
                  // index only goes negative after int overflow, past Integer.MAX_VALUE elements.
                  // The helper then throws instead of letting the count wrap.
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }

                  JSONObject good = (JSONObject) element;
                  JSONObject shopEntry;
                  if (shopGoods != null) {
                     String key;
                     if (good != null) {
                        // The id's string form is used as the shop key, so a numeric id 12 looks
                        // up key "12". JSONObject.NULL is treated as absent.
                        Object idValue = good.opt("id");
                        if (idValue != null && idValue.equals(JSONObject.NULL)) {
                           idValue = null;
                        }
                        if (idValue != null) {
                           String text = idValue.toString();
                           key = text != null ? text : "";
                        } else {
                           key = "";
                        }
                     } else {
                        key = "";
                     }
                     shopEntry = shopGoods.optJSONObject(key);
                  } else {
                     shopEntry = null;
                  }

                  // The template is the game's entry turned into a Good by
                  // DrawerContent.buildItem, or a default Good when the game did not list this id.
                  // Each field below takes the catalog value first and falls back to the template.
                  Good template;
                  if (shopEntry != null) {
                     template = DrawerContent.buildItem(response, shopEntry);
                  } else {
                     template = new Good("", 0, null, null, null, null, null, null, null, null, null, null, 0, 0,
                           null, 0, null, false, 67108862);
                  }

                  JSONObject product = good.optJSONObject("product");
                  JSONObject price = good.optJSONObject("price");
                  String section = JsonUtils.optString("section", "", good);
                  // When section is blank: a present commodity_type of 1 gives "activity", and any
                  // other present value gives "regular". Without commodity_type the template's
                  // section is used.
                  if (StringUtils.isBlank(section)) {
                     if (good.has("commodity_type")) {
                        if (JsonUtils.optLong(0L, "commodity_type", good) == 1L) {
                           section = "activity";
                        } else {
                           section = "regular";
                        }
                     } else {
                        section = template.section;
                     }
                  }

                  // A present "limit" key wins even when optInteger yields null for it. The
                  // template limit is used only when the key is absent.
                  Integer limit = good.has("limit") ? DrawerContent.optInteger("limit", good) : template.limit;
                  Integer bought = DrawerContent.optInteger("bought", good);
                  // An explicit "remain" wins. Otherwise remain is limit minus bought floored at
                  // zero, so limit 5 with bought 7 gives 0. It stays null when either number is
                  // missing.
                  Integer remain = good.has("remain") ? DrawerContent.optInteger("remain", good)
                        : limit != null && bought != null
                        ? Integer.valueOf(Math.max(0, limit.intValue() - bought.intValue())) : null;
                  String iconKey = JsonUtils.optString("icon_key", "", product);
                  if (StringUtils.isBlank(iconKey)) {
                     iconKey = template.iconKey;
                  }

                  // unlock_args is copied element by element, and any null from opt becomes an
                  // empty string. A missing array gives an empty list.
                  JSONArray unlockArray = good.optJSONArray("unlock_args");
                  ArrayList unlockValues;
                  if (unlockArray != null) {
                     IntRange unlockRange = CharacterResetDialogKt.rangeUntil(0, unlockArray.length());
                     unlockValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(unlockRange, 10));
                     IntProgressionIterator unlockIterator = unlockRange.iterator();
                     while (unlockIterator.hasRemaining) {
                        Object value = unlockArray.opt(unlockIterator.nextInt());
                        if (value == null) {
                           value = "";
                        }
                        unlockValues.add(value);
                     }
                  } else {
                     unlockValues = null;
                  }

                  List unlockArgs = unlockValues == null ? emptyList : unlockValues;
                  String id = JsonUtils.optString("id", "", good);
                  // Order comes from the catalog when the key is present, else from the template.
                  // Position falls back to the index among kept catalog goods, so the third kept
                  // good gets 2.
                  int order = good.has("order") ? (int) JsonUtils.optLong(0L, "order", good) : template.order;
                  int position = good.has("position") ? (int) JsonUtils.optLong(0L, "position", good) : index;
                  String sectionKey = JsonUtils.optString("section_key", "", good);
                  if (StringUtils.isBlank(sectionKey)) {
                     // Without an explicit key the section key is derived, e.g. section "regular"
                     // gives "activityshop_section_regular".
                     sectionKey = ComposeUtils.concat("activityshop_section_", section);
                  }

                  // Hot when either the catalog or the template marks it.
                  boolean hot = JsonUtils.optBoolean("hot", good, false) || template.hot;
                  String productId = JsonUtils.optString("id", "", product);
                  if (StringUtils.isBlank(productId)) {
                     productId = template.productId;
                  }

                  String templateType = template.productType;
                  String productType = JsonUtils.optString("type", "", product);
                  if (StringUtils.isBlank(productType)) {
                     productType = templateType;
                  }

                  String nameKey = JsonUtils.optString("name_key", "", product);
                  if (StringUtils.isBlank(nameKey)) {
                     nameKey = template.nameKey;
                  }

                  String name = JsonUtils.optString("name", "", product);
                  if (StringUtils.isBlank(name)) {
                     name = template.name;
                  }

                  String descKey = JsonUtils.optString("desc_key", "", product);
                  if (StringUtils.isBlank(descKey)) {
                     descKey = template.descKey;
                  }

                  // The displayed icon is resolved from the chosen icon key together with the
                  // response and the shop entry.
                  String icon = DrawerContent.resolveIconKey(iconKey, response, shopEntry);
                  // A quality sent with the goods is ignored for "vm" products the game also listed
                  int quality = template.quality;
                  // Without a shop entry, a catalog quality always applies. With one, the product
                  // type (or the template type when that is blank) decides whether the template
                  // quality is kept.
                  if (product != null && product.has("quality")) {
                     boolean vmProduct = false;
                     if (shopEntry != null) {
                        String qualityType = JsonUtils.optString("type", "", product);
                        if (StringUtils.isBlank(qualityType)) {
                           qualityType = templateType;
                        }
                        vmProduct = Intrinsics.areEqual(qualityType, "vm");
                     }
                     if (!vmProduct) {
                        quality = (int) JsonUtils.optLong(0L, "quality", product);
                     }
                  }

                  int rawAmount = (int) JsonUtils.optLong(0L, "amount", product);
                  // A missing, zero or negative catalog amount falls back to the template amount.
                  int amount = rawAmount > 0 ? rawAmount : template.amount;
                  String priceId = JsonUtils.optString("id", "", price);
                  if (StringUtils.isBlank(priceId)) {
                     priceId = template.priceId;
                  }

                  // The presence of the key decides, so an explicit price of 0 overrides the
                  // template. Planning later rejects such a good as "unknown".
                  int priceAmount = price != null && price.has("amount") ? (int) JsonUtils.optLong(0L, "amount", price) : template.price;
                  boolean locked = JsonUtils.optBoolean("locked", good, false);
                  String unlockKey = JsonUtils.optString("unlock_key", "", good);
                  // Sold out when flagged, or when bought has reached limit: limit 3 with bought 3
                  // counts as sold out.
                  boolean soldOut = JsonUtils.optBoolean("sold_out", good, false)
                        || limit != null && bought != null && bought.intValue() >= limit.intValue();
                  parsed.add(new Good(id, order, position, section, sectionKey, productId, productType, nameKey, name, descKey, template.desc, iconKey, icon, quality, amount, priceId, priceAmount,
                        limit, bought, remain, locked, unlockKey, unlockArgs, soldOut, hot, true));
                  index = nextIndex;
               }

               goods = parsed;
            } else if (shopGoods != null) {
               Iterator<String> keys = shopGoods.keys();
               Sequence keySequence = SequenceUtils.asSequence(keys);
               goods = SequencesKt.toList(SequenceUtils.mapNotNull(keySequence, new ActionHandler(shopGoods, 0, response)));
            } else {
               goods = emptyList;
            }

            // Goods with a blank id are dropped on both paths before sorting. The planning and
            // every panel see only goods that have an id.
            ArrayList withId = new ArrayList();
            for (Object item : goods) {
               if (!StringUtils.isBlank(((Good) item).id)) {
                  withId.add(item);
               }
            }

            // Three comparators combined by AppUtils.combineChecks give the one ordering shared by
            // the section cards, the queue and the buy action.
            List sortedGoods = CollectionsKt.sortedWith(withId, AppUtils.combineChecks(new SwitchLambda(8), new SwitchLambda(9), new SwitchLambda(10)));
            ArrayList selectedGoods = DrawerContent.parseSelection(this.selection);
            Double coins = DrawerContent.extractCoins(profile);
            PurchasePlan purchasePlan;
            // An empty selection yields a plan with reason "nothing_selected" and no entries.
            if (selectedGoods.isEmpty()) {
               purchasePlan = new PurchasePlan(null, null, 0, 0, null, 0, 0, "nothing_selected", false, 895);
            } else {
               boolean canPlan = false;
               // Planning needs a known coin balance and at least one live good with a known
               // bought count. Otherwise the plan reason is "unknown".
               if (coins != null && !sortedGoods.isEmpty()) {
                  for (Object item : sortedGoods) {
                     Good candidate = (Good) item;
                     if (candidate.live && candidate.bought != null) {
                        canPlan = true;
                        break;
                     }
                  }
               }

               if (canPlan) {
                  // Spend the miner coins on the selected goods in queue order
                  long budget = Math.max(0L, (long) Math.floor(coins.doubleValue()));
                  ArrayList entries = new ArrayList();
                  ArrayList skipped = new ArrayList();
                  // Selection order is queue order, so earlier entries use the budget first. A
                  // later, cheaper good can still fit in what is left over.
                  for (Object selected : selectedGoods) {
                     Pair pair = (Pair) selected;
                     String goodsId = (String) pair.first;
                     int target = ((Number) pair.second).intValue();
                     Good match = null;
                     // Only the first good with a matching id is used.
                     for (Object item : sortedGoods) {
                        if (Intrinsics.areEqual(((Good) item).id, goodsId)) {
                           match = (Good) item;
                           break;
                        }
                     }

                     String reason;
                     // Checks run in order: the price must be in the coin item id, then the good
                     // must not be locked, not sold out, and have a known bought count and a
                     // positive price. The first check that fails names the reason. The positive
                     // price keeps the division below well defined.
                     if (match != null && match.live) {
                        if (!Intrinsics.areEqual(match.priceId, "50300004")) {
                           reason = "unsupported_currency";
                        } else if (match.locked) {
                           reason = "locked";
                        } else if (match.soldOut) {
                           reason = "sold_out";
                        } else if (match.bought != null && match.price > 0) {
                           reason = "";
                        } else {
                           reason = "unknown";
                        }
                     } else {
                        reason = "unknown_goods";
                     }

                     // Any reason, including an unmatched id, puts (goods id, reason) into skipped
                     // and adds no plan entry.
                     if (reason.length() > 0 || match == null) {
                        ActionResults.addError(goodsId, reason, skipped);
                     } else {
                        Integer boughtCount = match.bought;
                        long alreadyBought = boughtCount != null ? boughtCount : 0;
                        long wanted;
                        // A target of zero or less means no target, so the count is bounded only
                        // by the limit and the budget.
                        if (target > 0) {
                           wanted = target - alreadyBought;
                        } else {
                           wanted = Long.MAX_VALUE;
                        }

                        Integer limitValue = match.limit;
                        if (limitValue != null) {
                           // The remaining limit caps the wanted count. For target 5, bought 1 and
                           // limit 3, wanted becomes min(4, 2) = 2.
                           wanted = Math.min(wanted, limitValue.intValue() - alreadyBought);
                        }

                        // "target_reached" also covers a good whose limit is already used up.
                        if (wanted <= 0L) {
                           ActionResults.addError(goodsId, "target_reached", skipped);
                        } else {
                           long unitPrice = match.price;
                           // Example: budget 1000 and price 300 allow 3 units, so wanted 2 gives
                           // count 2 and cost 600, leaving a budget of 400. A next good priced 500
                           // then gets count 0 and is skipped as "no_coins".
                           long count = Math.min(wanted, budget / unitPrice);
                           if (count > 0L) {
                              long cost = count * unitPrice;
                              // Count and cost are narrowed to int here.
                              entries.add(new PlanEntry((int) count, (int) cost, goodsId));
                              budget -= cost;
                           } else {
                              ActionResults.addError(goodsId, "no_coins", skipped);
                           }
                        }
                     }
                  }

                  int totalCost = 0;
                  for (Object entry : entries) {
                     totalCost += ((PlanEntry) entry).cost;
                  }

                  // The leftover budget is narrowed to int as the plan's coins-left figure.
                  int coinsLeft = (int) budget;
                  String planReason;
                  // With no entries the reason is "no_coins" if any good was skipped for lack of
                  // coins, and otherwise "nothing_to_buy".
                  if (!entries.isEmpty()) {
                     planReason = "";
                  } else {
                     planReason = "nothing_to_buy";
                     for (Object skippedItem : skipped) {
                        if (Intrinsics.areEqual(((Pair) skippedItem).second, "no_coins")) {
                           planReason = "no_coins";
                           break;
                        }
                     }
                  }

                  purchasePlan = new PurchasePlan(entries, skipped, totalCost, coinsLeft, null, 0, 0, planReason, false, 880);
               } else {
                  purchasePlan = new PurchasePlan(null, null, 0, 0, null, 0, 0, "unknown", false, 383);
               }
            }

            ModifierCompanion modifier = ModifierCompanion.ModifierCompanionInstance;
            float cornerRadius = 10;
            Shape rectangle = ColorUtils.DefaultShape;
            float padding = 8;
            float spacing = 6;
            // Goods panel: full width, rounded by 10, with a background and 8 padding. Its
            // children are stacked in a column spaced by 6.
            Modifier goodsModifier = PaddingKt.padding(BackgroundKt.background(AppUtils.clip(SizeKt.fillMaxWidth(modifier, 1.0F), CornerShapes.rounded(cornerRadius)), ColorUtils.colorOf(4281881474L), rectangle), padding);
            HorizontalAlignment start = Alignment.Top;
            MeasurePolicy2 goodsPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(spacing), start, composer, 6);
            int goodsKeyHash = composer.compoundKeyHash;
            CompositionContext goodsContext = composer.getCompositionContext();
            Modifier goodsMaterialized = ModifierLayout.materialize(composer, goodsModifier);
            NodeConstructor constructor = ComposeNodeKeys.constructor;
            // Node emission follows a fixed sequence: reuse or create the node, then set the
            // measure policy, the composition context, the compound key hash and the modifier. The
            // same sequence repeats for every container below and must stay in this order between
            // recompositions.
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposerUtils.set(composer, ComposeNodeKeys.setMeasurePolicy, goodsPolicy);
            ComposerUtils.set(composer, ComposeNodeKeys.setCompositionContext, goodsContext);
            ComposeNodeUpdater updateNode = ComposeNodeKeys.updateNode;
            // The compound key hash is written only when inserting, or when the stored slot
            // differs from the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), goodsKeyHash)) {
               ComposeUtils.startNodeGroup(goodsKeyHash, composer, goodsKeyHash, updateNode);
            }

            ComposerUtils.set(composer, ComposeNodeKeys.setModifier, goodsMaterialized);
            GoldMinerScreens.LabelText(LanguageRegistry.translate("Отметьте галочкой, что скупать: бот купит отмеченное сам, как только хватит монет шахтера. Очередь и количество — на карточке."), BotScreens.packFromDouble(12.5), ColorUtils.colorOf(4293456383L), true, false, null, null, 0, composer, 3504, 240);
            composer.startReplaceableGroup(845526879);
            // The LinkedHashMap keeps sections in the order they first appear in the sorted goods,
            // so sorting also orders the sections.
            LinkedHashMap bySection = new LinkedHashMap();
            for (Object item : sortedGoods) {
               String section = ((Good) item).section;
               Object bucket = bySection.get(section);
               if (bucket == null) {
                  ArrayList created = new ArrayList();
                  bySection.put(section, created);
                  bucket = created;
               }
               ((List) bucket).add(item);
            }

            for (Object entryObject : bySection.entrySet()) {
               Map.Entry entry = (Map.Entry) entryObject;
               String key = (String) entry.getKey();
               List value = (List) entry.getValue();
               // The title is the first good's section key run through formatText. A blank result
               // falls back to a translated label chosen by whether the section is "activity".
               String title = WeeklyEventKt.formatText(((Good) CollectionsKt.first(value)).sectionKey);
               if (StringUtils.isBlank(title)) {
                  String fallbackTitle;
                  if (Intrinsics.areEqual(key, "activity")) {
                     fallbackTitle = "Предметы события";
                  } else {
                     fallbackTitle = "Обычные предметы";
                  }
                  title = LanguageRegistry.translate(fallbackTitle);
               }

               // Section header: a full-width rounded box with a background, padded vertically by
               // 4.
               Modifier headerModifier = PaddingKt.h(BackgroundKt.background(AppUtils.clip(SizeKt.fillMaxWidth(modifier, 1.0F), CornerShapes.rounded(padding)), ColorUtils.colorFromInt(1303102185), rectangle), 0.0F, 4, 1);
               MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.TopStart, false);
               int headerKeyHash = composer.compoundKeyHash;
               CompositionContext headerContext = composer.getCompositionContext();
               Modifier headerMaterialized = ModifierLayout.materialize(composer, headerModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               ComposerUtils.set(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
               ComposerUtils.set(composer, ComposeNodeKeys.setCompositionContext, headerContext);
               if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), headerKeyHash)) {
                  ComposeUtils.startNodeGroup(headerKeyHash, composer, headerKeyHash, updateNode);
               }

               ComposerUtils.set(composer, ComposeNodeKeys.setModifier, headerMaterialized);
               GoldMinerScreens.LabelText(title, BotScreens.packFromInt(14), ColorUtils.colorOf(4287938303L), false, true, null, null, 0, composer, 25008, 232);
               // Closes the header box node opened above.
               composer.endReplaceableGroup(true);
               // Each section's card draws its goods through StatsDialogContent. It receives the
               // selection, the save status, the coins, the plan, the response and the toggle
               // callback.
               CardKt.CardLayout(null, Arrangement.spacedBy(spacing), Arrangement.spacedBy(padding), 0, 0, null,
                     ComposableUtils.componentLambda(-1116329269, new StatsDialogContent(value, selectedGoods, this.token, coins, purchasePlan, this.response, this.toggle, 2), composer), composer, 1573296, 57);
            }

            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(845579429);
            // With no goods at all, a placeholder notice replaces the section cards.
            if (sortedGoods.isEmpty()) {
               GoldMinerScreens.LabelText(LanguageRegistry.translate("Товары магазина появятся после чтения события из игры."), BotScreens.packFromInt(13), ColorUtils.colorOf(4293456383L), false, false, null, null, 0, composer, 432, 248);
            }

            composer.endReplaceableGroup(false);
            // Closes the goods column node.
            composer.endReplaceableGroup(true);
            float borderWidth = 1;
            // Queue panel: full width, rounded by 10, with a 1-wide border, no fill color and 10
            // padding.
            Modifier queueModifier = PaddingKt.padding(Borders.border(BackgroundKt.background(AppUtils.clip(SizeKt.fillMaxWidth(modifier, 1.0F), CornerShapes.rounded(cornerRadius)), ColorValue.ColorUnspecified, rectangle), borderWidth, ColorUtils.colorOf(4293318568L),
                  CornerShapes.rounded(cornerRadius)), cornerRadius);
            float smallSpacing = 4;
            MeasurePolicy2 queuePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(smallSpacing), start, composer, 6);
            int queueKeyHash = composer.compoundKeyHash;
            CompositionContext queueContext = composer.getCompositionContext();
            Modifier queueMaterialized = ModifierLayout.materialize(composer, queueModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUtils.set(composer, setMeasurePolicy, queuePolicy);
            ComposeNodeUpdater setCompositionContext = ComposeNodeKeys.setCompositionContext;
            ComposerUtils.set(composer, setCompositionContext, queueContext);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), queueKeyHash)) {
               ComposeUtils.startNodeGroup(queueKeyHash, composer, queueKeyHash, updateNode);
            }

            ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
            ComposerUtils.set(composer, setModifier, queueMaterialized);
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            // Header row holding the coin icon and the queue title, centered vertically.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionContext rowContext = composer.getCompositionContext();
            Modifier rowMaterialized = ModifierLayout.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposerUtils.set(composer, setMeasurePolicy, rowPolicy);
            ComposerUtils.set(composer, setCompositionContext, rowContext);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), rowKeyHash)) {
               ComposeUtils.startNodeGroup(rowKeyHash, composer, rowKeyHash, updateNode);
            }

            ComposerUtils.set(composer, setModifier, rowMaterialized);
            // 50300004 is the miner coin item
            JSONObject coinItem;
            // The coin icon is read from the response's item table. A missing item or icon gives
            // an empty path.
            if (response != null) {
               JSONObject items = response.optJSONObject("items");
               if (items != null) {
                  coinItem = items.optJSONObject("50300004");
               } else {
                  coinItem = null;
               }
            } else {
               coinItem = null;
            }

            String coinIcon;
            if (coinItem != null) {
               Object iconValue = coinItem.opt("icon");
               if (iconValue != null && iconValue.equals(JSONObject.NULL)) {
                  iconValue = null;
               }
               if (iconValue != null) {
                  String text = iconValue.toString();
                  coinIcon = text != null ? text : "";
               } else {
                  coinIcon = "";
               }
            } else {
               coinIcon = "";
            }

            GoldMinerScreens.AssetImage(coinIcon, SizeKt.size(modifier, 24), null, null, 0.0F, composer, 48, 28);
            Spacer.spacer(composer, SizeKt.width(modifier, spacing));
            GoldMinerScreens.LabelText(LanguageRegistry.translate("Очередь скупки"), BotScreens.packFromInt(14), AppTheme.ColorPrimary, true, false, null, null, 0, composer, 3504, 240);
            // Closes the header row node.
            composer.endReplaceableGroup(true);
            EmptySlot emptySlot = ComposerEmpty.INSTANCE;
            // With nothing selected, a hint replaces the queue card and the plan summary.
            if (selectedGoods.isEmpty()) {
               composer.startReplaceableGroup(845603526);
               GoldMinerScreens.LabelText(LanguageRegistry.translate("Ничего не выбрано. Отметьте товары галочкой: бот будет скупать их сам, как только хватит монет."), BotScreens.packFromInt(13), ColorUtils.colorOf(4287253248L), true, false, null, null, 0, composer, 3504, 240);
               composer.endReplaceableGroup(false);
            } else {
               composer.startReplaceableGroup(444109512);
               // The queue card lists the selection against the sorted goods through
               // GameScreenRenderer.
               CardKt.CardLayout(null, Arrangement.spacedBy(spacing), Arrangement.spacedBy(smallSpacing), 0, 0, null,
                     ComposableUtils.componentLambda(111790091, new GameScreenRenderer(selectedGoods, sortedGoods, response, false, 12), composer), composer, 1573296, 57);
               boolean calculated = purchasePlan.calculated;
               String summary;
               // Before a plan is calculated, a waiting message is shown. Once coins are known,
               // the summary gives total cost, balance and coins left; otherwise it is empty.
               if (!calculated) {
                  summary = LanguageRegistry.translate("Расчёт покупок появится после чтения магазина и склада.");
               } else if (coins != null) {
                  summary = LanguageRegistry.format("По списку сейчас: монет шахтера {0} из {1}, останется {2}.",
                        WeeklyEventKt.formatCoins(purchasePlan.totalCost), WeeklyEventKt.formatCoins(coins), WeeklyEventKt.formatCoins(purchasePlan.coinsLeft));
               } else {
                  summary = "";
               }

               GoldMinerScreens.LabelText(summary, BotScreens.packFromInt(13), ColorUtils.colorOf(4280246154L), true, false, null, null, 0, composer, 3504, 240);
               // Collects the ids that were skipped only because the budget ran out. These are the
               // goods still waiting for coins.
               ArrayList waiting = new ArrayList();
               for (Object item : purchasePlan.skipped) {
                  if (Intrinsics.areEqual(((Pair) item).second, "no_coins")) {
                     waiting.add(item);
                  }
               }

               ArrayList waitingIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(waiting, 10));
               for (Object item : waiting) {
                  waitingIds.add((String) ((Pair) item).first);
               }

               if (calculated && !waitingIds.isEmpty()) {
                  composer.startReplaceableGroup(845650083);
                  // The id-to-name mapper is remembered in the composer slot and rebuilt only when
                  // the sorted goods change or the slot is still empty.
                  boolean goodsChanged = composer.changed(sortedGoods);
                  Object remembered = composer.nextSlot();
                  if (goodsChanged || remembered == emptySlot) {
                     remembered = new ActionMessageMapper(2, sortedGoods);
                     composer.updateRememberedValue(remembered);
                  }

                  Object[] args = new Object[1];
                  Function1 nameOf = (Function1) remembered;
                  composer.endReplaceableGroup(false);
                  // The waiting goods are joined with ", ", each shown through the remembered
                  // mapper.
                  args[0] = CollectionUtils.joinToString(waitingIds, ", ", null, null, nameOf, 30);
                  GoldMinerScreens.LabelText(LanguageRegistry.format("Ждут монет: {0}.", args), BotScreens.packFromDouble(12.5), ColorUtils.colorOf(4287253248L), false, false, null, null, 0, composer, 432, 248);
               }

               composer.endReplaceableGroup(false);
            }

            GoldMinerScreens.LabelText(LanguageRegistry.translate("Отмеченные товары бот покупает сам по порядку очереди, как только хватает монет шахтера, — в конце каждого прохода события: автоматического (галочка «Автоматически выполнять событие» в настройках ниже) и по кнопке «Выполнить проход». Если на товар монет не хватает, бот берёт следующий, а этот купит позже. Перед концом события бот проходит ещё раз, чтобы потратить монеты до изъятия. Алмазы магазин не берёт."),
                  BotScreens.packFromInt(12), ColorUtils.colorOf(4281749614L), false, false, null, null, 0, composer, 432, 248);
            // Closes the queue column node.
            composer.endReplaceableGroup(true);
            // Settings panel: full width, rounded by 10, with its own fill, border and 10 padding.
            // Children are spaced by 5.
            Modifier settingsModifier = PaddingKt.padding(Borders.border(BackgroundKt.background(AppUtils.clip(SizeKt.fillMaxWidth(modifier, 1.0F), CornerShapes.rounded(cornerRadius)), ColorUtils.colorOf(4294964955L), rectangle), borderWidth, ColorUtils.colorOf(4292915232L),
                  CornerShapes.rounded(cornerRadius)), cornerRadius);
            MeasurePolicy2 settingsPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(5), start, composer, 6);
            int settingsKeyHash = composer.compoundKeyHash;
            CompositionContext settingsContext = composer.getCompositionContext();
            Modifier settingsMaterialized = ModifierLayout.materialize(composer, settingsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposerUtils.set(composer, ComposeNodeKeys.setMeasurePolicy, settingsPolicy);
            ComposerUtils.set(composer, ComposeNodeKeys.setCompositionContext, settingsContext);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), settingsKeyHash)) {
               ComposeUtils.startNodeGroup(settingsKeyHash, composer, settingsKeyHash, updateNode);
            }

            ComposerUtils.set(composer, ComposeNodeKeys.setModifier, settingsMaterialized);
            String saveStatus = this.token;
            // With a blank status: settings carrying "settings_revision" give "no changes" when
            // the selection matches, and an empty status when it differs. Settings without a
            // revision give a prompt to refresh.
            if (StringUtils.isBlank(saveStatus)) {
               if (settings != null && settings.has("settings_revision")) {
                  if (!WeeklyEventKt.hasSettingsChanged(settings, this.selection)) {
                     saveStatus = LanguageRegistry.translate("Изменений нет.");
                  } else {
                     saveStatus = "";
                  }
               } else {
                  saveStatus = LanguageRegistry.translate("Сервер не прислал версию настроек. Нажмите «Обновить».");
               }
            }

            String saveLabel = LanguageRegistry.translate("Сохранить выбор");
            // Saving is enabled only while there is no status message, i.e. when a revision exists
            // and the selection differs from it.
            boolean canSave = StringUtils.isBlank(saveStatus);
            Modifier saveModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            GoldMinerScreens.ActionButton(saveLabel, "", "button_blue", canSave, this.upgradeRequestId, saveModifier, composer, 197040);
            composer.startReplaceableGroup(845692346);
            if (!StringUtils.isBlank(saveStatus)) {
               GoldMinerScreens.LabelText(saveStatus, BotScreens.packFromInt(12), ColorUtils.colorOf(4287253248L), false, false, null, null, 0, composer, 432, 248);
            }

            composer.endReplaceableGroup(false);
            String buyLabel = LanguageRegistry.translate("Купить сейчас");
            JSONObject buyItems;
            JSONObject buyCoinItem;
            // Same coin-icon lookup as the queue header, used here for the buy button.
            if (response != null && (buyItems = response.optJSONObject("items")) != null) {
               buyCoinItem = buyItems.optJSONObject("50300004");
            } else {
               buyCoinItem = null;
            }

            String buyIcon;
            if (buyCoinItem != null) {
               Object iconValue = buyCoinItem.opt("icon");
               if (iconValue != null && iconValue.equals(JSONObject.NULL)) {
                  iconValue = null;
               }
               if (iconValue != null) {
                  String text = iconValue.toString();
                  buyIcon = text != null ? text : "";
               } else {
                  buyIcon = "";
               }
            } else {
               buyIcon = "";
            }

            String buyStatus = this.settingsRequestId;
            boolean canBuy = StringUtils.isBlank(buyStatus);
            composer.startReplaceableGroup(845699131);
            // The non-short-circuit | makes every changed() call run on each pass. With || the
            // later calls could be skipped and the composer's recorded slots would shift.
            boolean inputsChanged = composer.changed(catalog) | composer.changed(sortedGoods) | composer.changedDouble(coins);
            Object onBuy = composer.nextSlot();
            if (inputsChanged || onBuy == emptySlot) {
               // The buy action captures the catalog, the sorted goods and the coins, plus the
               // pending and last-buy state holders.
               onBuy = new ActionTask(catalog, sortedGoods, coins, this.$pending$delegate, this.$last_buy$delegate);
               composer.updateRememberedValue(onBuy);
            }

            Function0 buyAction = (Function0) onBuy;
            composer.endReplaceableGroup(false);
            GoldMinerScreens.ActionButton(buyLabel, buyIcon, "button_ye", canBuy, buyAction, SizeKt.fillMaxWidth(modifier, 1.0F), composer, 196992);
            composer.startReplaceableGroup(845708698);
            if (!StringUtils.isBlank(buyStatus)) {
               GoldMinerScreens.LabelText(buyStatus, BotScreens.packFromInt(12), ColorUtils.colorOf(4287253248L), false, false, null, null, 0, composer, 432, 248);
            }

            composer.endReplaceableGroup(false);
            // Shows the reason, taken from settings, why the "shop_buy" action is unavailable.
            String buyReason = WeeklyEventKt.actionUnavailableReason("shop_buy", settings);
            GoldMinerScreens.LabelText(buyReason, BotScreens.packFromInt(12), ColorUtils.colorOf(4280246154L), true, false, null, null, 0, composer, 3504, 240);
            GoldMinerScreens.LabelText(LanguageRegistry.translate("«Купить сейчас» покупает отмеченное сразу, не дожидаясь прохода; без неё бот скупает отмеченное сам."),
                  BotScreens.packFromDouble(11.5), ColorUtils.colorOf(4281749614L), false, false, null, null, 0, composer, 432, 248);
            composer.endReplaceableGroup(true);
            // A finished, writable response shows its own purchase result; otherwise the catalog's last one
            JSONObject lastResponse = this.lastResponse;
            JSONObject freshShop;
            if (lastResponse != null) {
               // A read-only response, or one whose status is not "done", is ignored for the
               // purchase result.
               if (JsonUtils.optBoolean("read_only", lastResponse, false) || !JsonUtils.optString("status", "", lastResponse).equals("done")) {
                  lastResponse = null;
               }
               if (lastResponse != null) {
                  JSONObject result = lastResponse.optJSONObject("result");
                  if (result != null) {
                     freshShop = result.optJSONObject("shop");
                  } else {
                     freshShop = null;
                  }
               } else {
                  freshShop = null;
               }
            } else {
               freshShop = null;
            }

            JSONObject lastBuy;
            // Without a fresh result, the catalog's "last_buy" object is shown instead, if there
            // is one.
            if (freshShop == null) {
               if (catalog != null) {
                  lastBuy = catalog.optJSONObject("last_buy");
               } else {
                  lastBuy = null;
               }
            } else {
               lastBuy = freshShop;
            }

            if (lastBuy != null) {
               // The flag tells PurchaseSummary whether the result came from the response just
               // finished rather than from the catalog.
               ShopComposables.PurchaseSummary(lastBuy, sortedGoods, this.response, freshShop != null, composer, 0);
            }
         }
      }

      // Composable lambdas return Unit; all output is emitted through the composer.
      return Unit.INSTANCE;
   }
}
