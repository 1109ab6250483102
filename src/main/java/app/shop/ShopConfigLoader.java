/*
 * Builds an in-memory catalogue of shop offers from tab-separated config files in one data
 * directory and answers lookups against it. loadConfigs must run first: it fills the item entries,
 * localized texts and shelf names, then builds each per-shop slot list, using reward files to
 * resolve good ids, quantities and prices; the list getters throw until it has run.
 * buildFilteredOffers, resolveOffers and buildShopList merge live snapshots (LiveSnap) with those
 * static lists. They also store live-only slots in static caches that the find methods consult.
 * Display names come from getItemName, which combines item entries, texts and recover values.
 */
package app.shop;

import app.farm.AppUtils;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.tech.TechValueMapper;
import config.ConfigTable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance holds the catalogue for one data directory; the constructor creates its maps empty,
 * and loadConfigs fills them.
 */
public final class ShopConfigLoader {

    public static volatile ShopConfigLoader instance;
    public static final ShopParser parser = new ShopParser();

    /**
     * Slots built from live snapshots, keyed by slot id; being static they are shared by every
     * loader, and loadConfigs does not clear them. buildFilteredOffers fills warpSlotCache,
     * resolveOffers vipSlotCache, the arena branch of buildShopList gemSlotCache and its kvk
     * branch kvkSlotCache; the find methods read them before or after the static lists.
     */
    public static final ConcurrentHashMap<Integer, MithrilSlot> warpSlotCache = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<Integer, VipSlot> vipSlotCache = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<Integer, ExtraSlot> gemSlotCache = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<Integer, ExtraSlot> kvkSlotCache = new ConcurrentHashMap<>();

    /**
     * Per-shop slot lists, null until loadConfigs assigns them; their getters throw an
     * uninitialized-property exception while null, and a missing table leaves an empty list rather
     * than null.
     */
    public List vipSlots;
    public List mithrilStatic;
    public List allianceSlots;
    public List kingdomSlots;
    public List gemSlots;
    public List arenaStatic;
    public List kvkStatic;
    public List dragonSlots;
    public List seasonSlots;
    public List supremeSlots;

    /**
     * Directory that every config file name is resolved against.
     */
    public final File dataDir;
    /**
     * Item id to ItemCfg entry; a later row with the same id replaces an earlier one.
     */
    public final HashMap<Integer, FilterOption> itemEntries;
    /**
     * Text key to localized string from ru.tsv.txt; only the first line seen for a key is kept.
     */
    public final HashMap<String, String> texts;
    /**
     * Shelf id to shelf type from DimensionShopCfg, read by getPeriodType.
     */
    public final HashMap<Integer, Integer> shelfTypes;
    /**
     * Shelf id to text key, resolved through localize by getShopName; seasonNames works the same
     * way for ordinal 8.
     */
    public final HashMap<Integer, String> kvkNames;
    public final HashMap<Integer, String> seasonNames;

    /**
     * Only stores the directory and creates empty maps; no file is read until loadConfigs is
     * called with this loader.
     */
    public ShopConfigLoader(File dataDir) {
        this.dataDir = dataDir;
        itemEntries = new HashMap<>();
        texts = new HashMap<>();
        shelfTypes = new HashMap<>();
        kvkNames = new HashMap<>();
        seasonNames = new HashMap<>();
    }

    /**
     * Parses one JSON object cell into an id and a count, read back as d and e, clamping a
     * negative count to 0, e.g. val -3 gives count 0. Any parse failure, including a blank cell,
     * yields the pair (0, 0), so a broken supreme product or cost cell gives good 0 or cost 0
     * instead of an exception.
     */
    public static final H1.h_2 parseRewardPair(String raw) {
        H1.h_2 pair;
        try {
            JSONObject obj = new JSONObject(raw);
            Integer id = ShopJsonParser.optInt("", obj);
            int val = ShopJsonParser.optInt("val", obj);
            Integer count = val < 0 ? 0 : val;
            pair = new H1.h_2(id, count);
        } catch (Exception e) {
            Integer id = 0;
            Integer count = 0;
            pair = new H1.h_2(id, count);
        }
        return pair;
    }

    /**
     * Returns the val of the first object in a JSON array cost cell. A blank cell, an empty array
     * or any parse failure gives 0. Example: an array whose first object has val 250 gives 250,
     * while [] gives 0.
     */
    public static int parseCostValue(String raw) {
        if (StringsKt.isBlank(raw)) {
            return 0;
        }
        int cost = 0;
        try {
            JSONArray arr = new JSONArray(raw);
            if (arr.length() != 0) {
                cost = ShopJsonParser.optInt("val", arr.optJSONObject(0));
            }
        } catch (Exception e) {}
        return cost;
    }

    /**
     * True when the snapshot has at least one detail with both a positive id and a positive good
     * id; a null snapshot, null details or an empty list give false. resolveOffers and findOffer
     * use it to decide whether live data replaces the static VIP list.
     */
    public static boolean hasValidOffers(LiveSnap live) {
        if (live != null) {
            List details = live.details;
            if (details != null && !details.isEmpty()) {
                for (LiveSlot detail : (List<LiveSlot>) details) {
                    if (detail.id > 0 && detail.goodId > 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Assigns every slot-list field and fills the maps in a fixed order. Item entries come first,
     * because getItemName reads them while slots are built. Shelf names and texts come next; the
     * text filter keeps keys taken from those entries, and createVipSlot and getItemName read the
     * texts. Shelf types are loaded before mithril slots, whose period depends on them. A missing
     * file or table yields an empty map or list, while an I/O or parse error aborts the load and
     * is rethrown through sneakyThrow.
     */
    public static final void loadConfigs(ShopConfigLoader loader) {
        try {
            java.util.List emptyList = EmptyList.INSTANCE;
            File dataDir = loader.dataDir;
            // The header row is read first to locate columns by name, so column order in the file
            // does not matter.
            File itemFile = new File(dataDir, "ItemCfg.tsv.txt");
            HashMap<Integer, FilterOption> itemEntries = loader.itemEntries;
            if (itemFile.isFile()) {
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(new FileInputStream(itemFile), kotlin.text.Charsets.UTF_8), 8192);
                try {
                    String header = reader.readLine();
                    if (header != null) {
                        // Header cells are trimmed before matching, so spaces around a column name
                        // do not hide it.
                        Iterable headerParts = d2.l_2.Q0(header, new char[]{'\t'});
                        ArrayList<String> headers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(headerParts, 10));
                        for (String part : (Iterable<String>) headerParts) {
                            headers.add(StringsKt.trim(part).toString());
                        }

                        int idIndex = -1;
                        int position = 0;
                        for (String column : headers) {
                            if (d2.s_2.i0(column, "A_INT_id")) {
                                idIndex = position;
                                break;
                            }
                            position++;
                        }

                        // Without an A_INT_id column the rest of the file is skipped and
                        // itemEntries stays empty, which hasItems reports.
                        if (idIndex >= 0) {
                            // An optional column left at -1 makes cellAt return an empty string on
                            // every row, so the item still loads with a blank name, value,
                            // category or icon, or quality 0.
                            int nameIndex = -1;
                            position = 0;
                            for (String column : headers) {
                                if (d2.s_2.i0(column, "A_STR_show_name")) {
                                    nameIndex = position;
                                    break;
                                }
                                position++;
                            }

                            int valueIndex = -1;
                            position = 0;
                            for (String column : headers) {
                                if (d2.s_2.i0(column, "A_FLT_value")) {
                                    valueIndex = position;
                                    break;
                                }
                                position++;
                            }

                            int categoryIndex = -1;
                            position = 0;
                            for (String column : headers) {
                                if (d2.s_2.i0(column, "A_MAP_category_param")) {
                                    categoryIndex = position;
                                    break;
                                }
                                position++;
                            }

                            int iconIndex = -1;
                            position = 0;
                            for (String column : headers) {
                                if (d2.s_2.i0(column, "C_STR_standard_icon")) {
                                    iconIndex = position;
                                    break;
                                }
                                position++;
                            }

                            int qualityIndex = -1;
                            position = 0;
                            for (String column : headers) {
                                if (d2.s_2.i0(column, "A_INT_quality")) {
                                    qualityIndex = position;
                                    break;
                                }
                                position++;
                            }

                            String line;
                            while ((line = reader.readLine()) != null) {
                                List fields = d2.l_2.Q0(line, new char[]{'\t'});
                                // Rows too short to reach the id column, or whose trimmed id cell
                                // is not an integer, are skipped.
                                if (idIndex < fields.size()) {
                                    Integer itemId = StringsKt.toIntOrNull(StringsKt.trim((String) fields.get(idIndex)).toString());
                                    if (itemId != null) {
                                        String categoryParam = cellAt(categoryIndex, fields);
                                        String showName = cellAt(nameIndex, fields);
                                        String value = cellAt(valueIndex, fields);
                                        // Only recover-type category params are kept
                                        String recoverParam = StringsKt.contains(categoryParam, "recover", true) ? categoryParam : "";
                                        String icon = StringsKt.trim(cellAt(iconIndex, fields)).toString();
                                        // A missing or non-numeric quality becomes 0.
                                        Integer quality = StringsKt.toIntOrNull(StringsKt.trim(cellAt(qualityIndex, fields)).toString());
                                        FilterOption entry = new FilterOption(quality != null ? quality.intValue() : 0,
                                                showName, value, recoverParam, icon);
                                        itemEntries.put(itemId, entry);
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // On any failure the reader is handed to BatteryTips.closeFinally with the
                    // cause, and the failure propagates to the outer catch; on success the call
                    // after the try passes null. The later readers in this method use the same
                    // pattern.
                    try {
                        throw e;
                    } finally {
                        BatteryTips.closeFinally(reader, e);
                    }
                }
                BatteryTips.closeFinally(reader, null);
            }

            // Shelf names must load before the text file, because their values are text keys that
            // the filter below keeps.
            HashMap<Integer, String> kvkNames = loader.kvkNames;
            kvkNames.putAll(loader.loadColumnMap("ActvKingdomWarsShopShelfCfg.tsv.txt", "A_STR_name"));
            HashMap<Integer, String> seasonNames = loader.seasonNames;
            seasonNames.putAll(loader.loadColumnMap("SeasonStoreShelfCfg.tsv.txt", "C_STR_name"));

            // Only ru.tsv.txt is read; a missing file leaves texts empty, so localize and
            // getItemName fall back to raw keys.
            File textFile = new File(dataDir, "ru.tsv.txt");
            if (textFile.isFile()) {
                // Keys worth keeping are every non-empty item show name plus the kvk and season
                // shelf name keys; other keys survive only with one of the two prefixes tested
                // below.
                HashSet<String> packagedKeys = new HashSet<>(itemEntries.size() * 2);
                for (FilterOption entry : itemEntries.values()) {
                    if (entry.showName.length() > 0) {
                        packagedKeys.add(entry.showName);
                    }
                }
                CollectionsKt.addAll(packagedKeys, kvkNames.values());
                CollectionsKt.addAll(packagedKeys, seasonNames.values());

                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(new FileInputStream(textFile), kotlin.text.Charsets.UTF_8), 8192);
                try {
                    Iterator lines = c2.i_2.G0(new I1.u_2(1, reader)).iterator();
                    while (lines.hasNext()) {
                        String line = (String) lines.next();
                        // Only a positive separator is used: the key is the text before it and the
                        // value everything after it, so a line where it is not positive is
                        // skipped.
                        int separator = d2.l_2.C0(line, '\t', 0, false, 6);
                        if (separator > 0) {
                            String key = line.substring(0, separator);
                            if (packagedKeys.contains(key)
                                    || StringsKt.startsWith(key, "item_name_", false)
                                    || StringsKt.startsWith(key, "Crusade_Quest_Name_", false)) {
                                HashMap<String, String> texts = loader.texts;
                                // The first value seen for a key wins; duplicates later in the
                                // file are ignored.
                                if (!texts.containsKey(key)) {
                                    texts.put(key, line.substring(separator + 1));
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        BatteryTips.closeFinally(reader, e);
                    }
                }
                BatteryTips.closeFinally(reader, null);
            }

            // VipStoreCfg.tsv.txt is preferred; VipStoreCfg_10.tsv.txt is tried only when the
            // first is missing or has no data row. With neither, vipSlots is empty.
            ConfigTable vipTable = loader.loadTable("VipStoreCfg.tsv.txt");
            Map emptyMap = I1.y_2.d;
            Map vipRewards = emptyMap;
            List vipSlots;
            if (vipTable == null && (vipTable = loader.loadTable("VipStoreCfg_10.tsv.txt")) == null) {
                vipSlots = emptyList;
            } else {
                // The reward file is read only when a VIP table exists. Rows need at least four
                // cells and an integer first cell, only ids in the VIP range are kept, and good
                // and count come from the JSON array in the last cell.
                File rewardFile = new File(dataDir, "VersionRewardView0Cfg.tsv.txt");
                if (rewardFile.isFile()) {
                    HashMap rewards = new HashMap<>();
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(new FileInputStream(rewardFile), kotlin.text.Charsets.UTF_8), 8192);
                    try {
                        Iterator lines = c2.i_2.G0(new I1.u_2(1, reader)).iterator();
                        while (lines.hasNext()) {
                            String line = (String) lines.next();
                            List parts = d2.l_2.Q0(line, new char[]{'\t'});
                            if (parts.size() >= 4) {
                                Integer rewardId = StringsKt.toIntOrNull(StringsKt.trim((String) parts.get(0)).toString());
                                if (rewardId != null) {
                                    int rewardKey = rewardId;
                                    // VIP store rewards
                                    if (80230000 <= rewardKey && rewardKey < 80240000) {
                                        try {
                                            // Only the first object of that array is used; a
                                            // malformed cell throws here and the empty catch skips
                                            // the row.
                                            JSONObject object = new JSONArray((String) CollectionsKt.last(parts)).optJSONObject(0);
                                            if (object != null) {
                                                Integer goodId = ShopJsonParser.optInt("", object);
                                                Integer count = ShopJsonParser.optInt("val", object);
                                                rewards.put(rewardId, new H1.h_2(goodId, count));
                                            }
                                        } catch (Exception e) {}
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            BatteryTips.closeFinally(reader, e);
                        }
                    }
                    BatteryTips.closeFinally(reader, null);
                    // vipRewards keeps the shared empty map when the reward file is missing, so
                    // every row then uses its own good and price columns.
                    vipRewards = rewards;
                }

                ArrayList list = new ArrayList<>();
                vipSlots = list;
                for (List row : (ArrayList<List>) vipTable.rows) {
                    int slotId = vipTable.getInt("A_INT_id", row);
                    VipSlot slot;
                    // A row is dropped when its id is not positive, or when C_INT_show is filled
                    // and reads as 0; a blank C_INT_show counts as shown.
                    if (slotId <= 0 || !StringsKt.isBlank(vipTable.getString("C_INT_show", row))
                            && vipTable.getInt("C_INT_show", row) == 0) {
                        slot = null;
                    } else {
                        // A good reward overrides A_INT_good only when its d value is positive;
                        // otherwise the row's own good is used, and a row with no positive good at
                        // all is dropped.
                        H1.h_2 goodReward = (H1.h_2) vipRewards.get(vipTable.getInt("A_INT_good_version_reward", row));
                        if (goodReward == null || ((Number) goodReward.d).intValue() <= 0) {
                            goodReward = null;
                        }
                        int good;
                        if (goodReward != null) {
                            good = ((Number) goodReward.d).intValue();
                        } else {
                            good = vipTable.getInt("A_INT_good", row);
                        }
                        if (good <= 0) {
                            slot = null;
                        } else {
                            // The price reward is chosen by the same test on its d value; its e
                            // value is the price, clamped to 0, otherwise the first val of
                            // A_ARR_price.
                            H1.h_2 priceReward = (H1.h_2) vipRewards.get(vipTable.getInt("A_INT_price_version_reward", row));
                            if (priceReward == null || ((Number) priceReward.d).intValue() <= 0) {
                                priceReward = null;
                            }
                            int price;
                            if (priceReward != null) {
                                price = ((Number) priceReward.e).intValue();
                                if (price < 0) {
                                    price = 0;
                                }
                            } else {
                                price = parseCostValue(vipTable.getString("A_ARR_price", row));
                            }
                            int level = vipTable.getInt("A_INT_level", row);
                            int limit = vipTable.getInt("A_INT_limit", row);
                            int percent = vipTable.getInt("A_INT_percent", row);
                            int goodCount;
                            // The reward's count is used only when the good came from a reward,
                            // otherwise 1; createVipSlot raises anything below 1 to 1.
                            if (goodReward != null) {
                                goodCount = ((Number) goodReward.e).intValue();
                            } else {
                                goodCount = 1;
                            }
                            slot = loader.createVipSlot(slotId, good, level, limit, price, percent, goodCount);
                        }
                    }
                    if (slot != null) {
                        list.add(slot);
                    }
                }
            }
            loader.vipSlots = vipSlots;

            // Dimension shelf types are copied into shelfTypes before warp slots are built,
            // because getPeriodType reads them for each warp slot; rows with a non-positive id or
            // type are ignored.
            ConfigTable dimensionTable = loader.loadTable("DimensionShopCfg.tsv.txt");
            Map dimensionTypes;
            if (dimensionTable == null) {
                dimensionTypes = emptyMap;
            } else {
                HashMap types = new HashMap<>();
                dimensionTypes = types;
                for (List row : (ArrayList<List>) dimensionTable.rows) {
                    int shelfId = dimensionTable.getInt("A_INT_id", row);
                    int kind = dimensionTable.getInt("A_INT_type", row);
                    if (shelfId > 0 && kind > 0) {
                        types.put(shelfId, kind);
                    }
                }
            }
            loader.shelfTypes.putAll(dimensionTypes);

            // Warp rows need a positive id and good. A non-positive season or level requirement
            // defaults to 1, e.g. A_INT_season 0 gives season 1.
            ConfigTable warpTable = loader.loadTable("ActvWarpShopCfg.tsv.txt");
            List mithrilSlots;
            if (warpTable == null) {
                mithrilSlots = emptyList;
            } else {
                ArrayList list = new ArrayList<>();
                mithrilSlots = list;
                for (List row : (ArrayList<List>) warpTable.rows) {
                    int id = warpTable.getInt("A_INT_id", row);
                    int goodId = warpTable.getInt("A_INT_good", row);
                    MithrilSlot entry;
                    if (id > 0 && goodId > 0) {
                        int quantity = warpTable.getInt("A_INT_available_quantity", row);
                        int seasonValue = warpTable.getInt("A_INT_season", row);
                        int season = seasonValue > 0 ? seasonValue : 1;
                        int levelValue = warpTable.getInt("A_INT_level_need", row);
                        int levelNeed = levelValue > 0 ? levelValue : 1;
                        int cost = parseCostValue(warpTable.getString("A_ARR_cost", row));
                        // The period uses the slot id as the shelf id plus the available quantity,
                        // e.g. an id absent from shelfTypes with quantity 10 is weekly, and with 0
                        // or 50 it is daily.
                        String period = loader.getPeriodType(id, quantity);
                        String name = loader.getItemName(goodId);
                        entry = new MithrilSlot(id, goodId, season, levelNeed, quantity, cost, period, name);
                    } else {
                        entry = null;
                    }
                    if (entry != null) {
                        list.add(entry);
                    }
                }
            }
            loader.mithrilStatic = mithrilSlots;

            // Alliance shelf id to type. Unlike the dimension table, any positive shelf id is
            // stored whatever its type, and a type other than 2 later reads as daily.
            HashMap unionTypes = new HashMap<>();
            ConfigTable unionShelfTable = loader.loadTable("UnionStoreShelfCfg.tsv.txt");
            if (unionShelfTable != null) {
                for (List row : (ArrayList<List>) unionShelfTable.rows) {
                    int shelfId = unionShelfTable.getInt("A_INT_id", row);
                    if (shelfId > 0) {
                        unionTypes.put(shelfId, unionShelfTable.getInt("A_INT_type", row));
                    }
                }
            }

            // The same reward file is read again for the alliance range. Here a reward is kept
            // only when its good id is positive, with a negative count clamped to 0; a row whose
            // last cell has no object at index 0 is skipped by continue.
            File unionRewardFile = new File(dataDir, "VersionRewardView0Cfg.tsv.txt");
            Map unionRewards;
            if (!unionRewardFile.isFile()) {
                unionRewards = emptyMap;
            } else {
                HashMap rewards = new HashMap<>();
                unionRewards = rewards;
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(new FileInputStream(unionRewardFile), kotlin.text.Charsets.UTF_8), 8192);
                try {
                    Iterator lines = c2.i_2.G0(new I1.u_2(1, reader)).iterator();
                    while (lines.hasNext()) {
                        String line = (String) lines.next();
                        List parts = d2.l_2.Q0(line, new char[]{'\t'});
                        if (parts.size() >= 4) {
                            Integer rewardId = StringsKt.toIntOrNull(StringsKt.trim((String) parts.get(0)).toString());
                            if (rewardId != null) {
                                int rewardKey = rewardId;
                                try {
                                    // Alliance store rewards
                                    if (80241000 <= rewardKey && rewardKey < 80243000) {
                                        JSONObject object = new JSONArray((String) CollectionsKt.last(parts)).optJSONObject(0);
                                        if (object == null) {
                                            continue;
                                        }
                                        int goodId = ShopJsonParser.optInt("", object);
                                        if (goodId > 0) {
                                            int count = ShopJsonParser.optInt("val", object);
                                            if (count < 0) {
                                                count = 0;
                                            }
                                            Integer goodValue = goodId;
                                            Integer countValue = count;
                                            rewards.put(rewardId, new H1.h_2(goodValue, countValue));
                                        }
                                    }
                                } catch (Exception e) {}
                            }
                        }
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        BatteryTips.closeFinally(reader, e);
                    }
                }
                BatteryTips.closeFinally(reader, null);
            }

            // Every alliance row with a positive id becomes a slot, even when no good reward
            // resolves; it then has good id 0, quantity 1 and an empty name.
            ConfigTable unionTable = loader.loadTable("UnionStoreItemCfg.tsv.txt");
            List allianceSlots;
            if (unionTable == null) {
                allianceSlots = emptyList;
            } else {
                ArrayList list = new ArrayList<>();
                allianceSlots = list;
                for (List row : (ArrayList<List>) unionTable.rows) {
                    int id = unionTable.getInt("A_INT_id", row);
                    AllianceSlot allianceSlot;
                    if (id <= 0) {
                        allianceSlot = null;
                    } else {
                        int shelfId = unionTable.getInt("A_INT_shelf_i_d", row);
                        H1.h_2 priceReward = (H1.h_2) unionRewards.get(unionTable.getInt("A_INT_price_version_reward", row));
                        int rewardPrice = priceReward != null ? ((Number) priceReward.e).intValue() : 0;
                        // A non-zero A_INT_use_free makes the slot free whatever the price reward
                        // says; otherwise the price is the reward's e value, or 0 when no reward
                        // resolves.
                        int price = unionTable.getInt("A_INT_use_free", row) != 0 ? 0 : rewardPrice;
                        H1.h_2 goodReward = (H1.h_2) unionRewards.get(unionTable.getInt("A_INT_good_version_reward", row));
                        int goodId = goodReward != null ? ((Number) goodReward.d).intValue() : 0;
                        int rewardQty = goodReward != null ? ((Number) goodReward.e).intValue() : 0;
                        int goodQty = rewardQty <= 0 ? 1 : rewardQty;
                        int limit = unionTable.getInt("A_INT_limit", row);
                        Integer shelfType = (Integer) unionTypes.get(shelfId);
                        String periodType;
                        // Shelf type 2 means weekly; any other or unknown type means daily.
                        // findOffersByName later matches on this kind.
                        if (shelfType != null && shelfType.intValue() == 2) {
                            periodType = "weekly";
                        } else {
                            periodType = "daily";
                        }
                        allianceSlot = new AllianceSlot(id, goodId, goodQty, limit, price, shelfId, periodType,
                                goodId > 0 ? loader.getItemName(goodId) : "");
                    }
                    if (allianceSlot != null) {
                        list.add(allianceSlot);
                    }
                }
            }
            loader.allianceSlots = allianceSlots;

            // A third pass over the reward file collects three id ranges into triples of kind,
            // good id and count, read back as d, e and f. The kingdom, item store, kvk and dragon
            // lists all share these triples. Negative counts become 0, and rewards without a
            // positive good id are left out.
            Map mapRewards = emptyMap;
            File mapFile = new File(dataDir, "VersionRewardView0Cfg.tsv.txt");
            if (mapFile.isFile()) {
                HashMap rewards = new HashMap<>();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(new FileInputStream(mapFile), kotlin.text.Charsets.UTF_8), 8192);
                try {
                    Iterator lines = c2.i_2.G0(new I1.u_2(1, reader)).iterator();
                    while (lines.hasNext()) {
                        String line = (String) lines.next();
                        List parts = d2.l_2.Q0(line, new char[]{'\t'});
                        if (parts.size() >= 4) {
                            Integer rewardId = StringsKt.toIntOrNull(StringsKt.trim((String) parts.get(0)).toString());
                            if (rewardId != null) {
                                int rewardKey = rewardId;
                                try {
                                    if (80090000 <= rewardKey && rewardKey < 80100000
                                            || 80100000 <= rewardKey && rewardKey < 80230000
                                            || 80250000 <= rewardKey && rewardKey < 80260000) {
                                        JSONObject object = new JSONArray((String) CollectionsKt.last(parts)).optJSONObject(0);
                                        if (object == null) {
                                            continue;
                                        }
                                        int goodId = ShopJsonParser.optInt("", object);
                                        if (goodId > 0) {
                                            String kind = ShopJsonParser.optString("", object);
                                            int count = ShopJsonParser.optInt("val", object);
                                            rewards.put(rewardId, new H1.m_2(kind, goodId, count < 0 ? 0 : count));
                                        }
                                    }
                                } catch (Exception e) {}
                            }
                        }
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        BatteryTips.closeFinally(reader, e);
                    }
                }
                BatteryTips.closeFinally(reader, null);
                mapRewards = rewards;
            }

            // Kingdom rows with a positive id are kept. A good reward supplies the good id and
            // quantity, otherwise A_INT_good and quantity 1, and quantity is raised to at least 1.
            // The price is the price reward's count or the first val of A_ARR_price, clamped to 0.
            ConfigTable kingdomTable = loader.loadTable("GarvaVikStoreCfg.tsv.txt");
            List kingdomSlots;
            if (kingdomTable == null) {
                kingdomSlots = emptyList;
            } else {
                ArrayList list = new ArrayList<>();
                kingdomSlots = list;
                for (List row : (ArrayList<List>) kingdomTable.rows) {
                    int id = kingdomTable.getInt("A_INT_id", row);
                    ExtraSlot slot;
                    if (id <= 0) {
                        slot = null;
                    } else {
                        H1.m_2 goodReward = (H1.m_2) mapRewards.get(kingdomTable.getInt("A_INT_good_version_reward", row));
                        H1.m_2 priceReward = (H1.m_2) mapRewards.get(kingdomTable.getInt("A_INT_price_version_reward", row));
                        int goodId;
                        if (goodReward != null) {
                            goodId = ((Number) goodReward.e).intValue();
                        } else {
                            goodId = kingdomTable.getInt("A_INT_good", row);
                        }
                        int count = goodReward != null ? ((Number) goodReward.f).intValue() : 1;
                        int qty = count < 1 ? 1 : count;
                        int limit = kingdomTable.getInt("A_INT_limit", row);
                        int cost = priceReward != null ? ((Number) priceReward.f).intValue()
                                : parseCostValue(kingdomTable.getString("A_ARR_price", row));
                        int price = cost < 0 ? 0 : cost;
                        int level = kingdomTable.getInt("A_INT_level", row);
                        slot = new ExtraSlot(id, goodId, qty, limit, price, level, false, false,
                                loader.getItemName(goodId), 0, null, 1728);
                    }
                    if (slot != null) {
                        list.add(slot);
                    }
                }
            }
            loader.kingdomSlots = kingdomSlots;
            // The item store, kvk and dragon lists read the same mapRewards, so they must be built
            // after it.
            loader.gemSlots = loader.buildItemSlots(mapRewards);

            // Arena rows: A_INT_slot_type 1 sets the first flag and clears the second, and any
            // other type does the reverse; a count below 1 becomes 1.
            ConfigTable arenaTable = loader.loadTable("NewArenaShopCfg.tsv.txt");
            List arenaSlots;
            if (arenaTable == null) {
                arenaSlots = emptyList;
            } else {
                ArrayList list = new ArrayList<>();
                arenaSlots = list;
                for (List row : (ArrayList<List>) arenaTable.rows) {
                    int id = arenaTable.getInt("A_INT_id", row);
                    ExtraSlot slot;
                    if (id <= 0) {
                        slot = null;
                    } else {
                        int goodId = arenaTable.getInt("A_INT_goods_i_d", row);
                        boolean primarySlot = arenaTable.getInt("A_INT_slot_type", row) == 1;
                        int count = arenaTable.getInt("A_INT_count", row);
                        slot = new ExtraSlot(id, goodId, count < 1 ? 1 : count,
                                arenaTable.getInt("A_INT_limit", row),
                                parseCostValue(arenaTable.getString("A_ARR_price", row)),
                                0, primarySlot, !primarySlot,
                                goodId > 0 ? loader.getItemName(goodId) : "", 0, null, 1568);
                    }
                    if (slot != null) {
                        list.add(slot);
                    }
                }
            }
            loader.arenaStatic = arenaSlots;
            loader.kvkStatic = loader.buildKingdomSlots(mapRewards);
            loader.dragonSlots = loader.buildDragonSlots(mapRewards);

            // Season rows get quantity 1, currency season_medal, the shelf from A_INT_shelf_i_d
            // and a price from the first val of A_ARR_Price, clamped to 0.
            ConfigTable seasonTable = loader.loadTable("SeasonStoreItemCfg.tsv.txt");
            List seasonSlots;
            if (seasonTable == null) {
                seasonSlots = emptyList;
            } else {
                ArrayList list = new ArrayList<>();
                seasonSlots = list;
                for (List row : (ArrayList<List>) seasonTable.rows) {
                    int id = seasonTable.getInt("A_INT_id", row);
                    ExtraSlot slot;
                    if (id <= 0) {
                        slot = null;
                    } else {
                        int goodId = seasonTable.getInt("A_INT_good", row);
                        int limit = seasonTable.getInt("A_INT_limit", row);
                        int cost = parseCostValue(seasonTable.getString("A_ARR_Price", row));
                        slot = new ExtraSlot(id, goodId, 1, limit,
                                cost < 0 ? 0 : cost,
                                0, false, false,
                                goodId > 0 ? loader.getItemName(goodId) : "",
                                seasonTable.getInt("A_INT_shelf_i_d", row),
                                "season_medal", 224);
                    }
                    if (slot != null) {
                        list.add(slot);
                    }
                }
            }
            loader.seasonSlots = seasonSlots;
            // Supreme slots come last; loadSupremeSlots reads its own table and needs item entries
            // and texts for names.
            loader.supremeSlots = loader.loadSupremeSlots();
        } catch (Throwable thrown) {
            // Rethrows whatever failed, checked or not, without wrapping it, so callers see the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Chooses the currency label for a price reward from its kind and id. An empty kind yields
     * dragon_medal only for id 11151007 and an empty label otherwise. With a non-empty kind the id
     * alone decides, e.g. 3320001 gives season_medal, while 3500001 or an unlisted id gives an
     * empty label, which callers read as keeping their default.
     */
    public static String rewardKind(String kind, int id) {
        if (Intrinsics.areEqual(kind, "") && id == 11151007) return "dragon_medal";
        if (Intrinsics.areEqual(kind, "")) return "";
        if (id == 3500001) return "";
        if (id == 100100104) return "kvk_conquest";
        if (id == 3330001) return "dragon_relic";
        if (id == 3320001) return "season_medal";
        if (id == 1100141) return "supreme";
        return "";
    }

    /**
     * Returns the cell at index, or an empty string when the index is -1 for a missing column or
     * lies past the end of a short row.
     */
    public static final String cellAt(int index, List fields) {
        if (index >= 0 && index < fields.size()) {
            return (String) fields.get(index);
        } else {
            return "";
        }
    }

    /**
     * Builds supreme slots from SupremeShopCfg; a missing table gives an empty list. Product and
     * cost cells go through parseRewardPair, so a malformed cell gives good 0 or cost 0. Each slot
     * is paired with A_INT_supreme_order, the pairs are sorted with the two TechValueMapper
     * comparators combined by AppUtils.combineChecks, and only the slots are returned.
     */
    public final List loadSupremeSlots() {
        ConfigTable table = loadTable("SupremeShopCfg.tsv.txt");
        if (table == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList list = new ArrayList<>();
        for (List row : (ArrayList<List>) table.rows) {
            int id = table.getInt("A_INT_id", row);
            H1.h_2 ordered;
            if (id <= 0) {
                ordered = null;
            } else {
                H1.h_2 product = parseRewardPair(table.getString("A_MAP_supreme_product", row));
                int goodId = ((Number) product.d).intValue();
                int count = ((Number) product.e).intValue();
                // Only the cost pair's count is used as the price; its id is ignored.
                int cost = ((Number) parseRewardPair(table.getString("A_MAP_supreme_cost", row)).e).intValue();
                Integer order = table.getInt("A_INT_supreme_order", row);
                int qty = count < 1 ? 1 : count;
                int limit = table.getInt("A_INT_supreme_limit", row);
                String name = goodId > 0 ? getItemName(goodId) : "";
                ExtraSlot slot = new ExtraSlot(id, goodId, qty, limit, cost, 0, false, false, name, 0, "supreme", 736);
                ordered = new H1.h_2(order, slot);
            }
            if (ordered != null) {
                list.add(ordered);
            }
        }
        Iterable sorted = CollectionsKt.sortedWith(list, AppUtils.combineChecks(new TechValueMapper(26), new TechValueMapper(27)));
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (H1.h_2 entry : (Iterable<H1.h_2>) sorted) {
            result.add((ExtraSlot) entry.e);
        }
        return result;
    }

    /**
     * Turns a live snapshot into offers for one period kind; nothing is returned unless the
     * snapshot is live and has details. When shopName is not blank, only details whose kind equals
     * it ignoring case are kept. Each kept detail becomes a MithrilSlot stored in warpSlotCache,
     * so getShopCount and getSlotName can find it later.
     */
    public final List<Offer> buildFilteredOffers(String shopName, LiveSnap live) {
        if (live != null && live.live) {
            List details = live.details;
            if (!details.isEmpty()) {
                HashSet<Integer> seenSlots = new HashSet<>();
                String wanted = StringsKt.trim(shopName).toString().toLowerCase(Locale.ROOT);
                ArrayList slots = new ArrayList<>();
                for (LiveSlot detail : (List<LiveSlot>) details) {
                    if (detail.id > 0) {
                        String rawKind = StringsKt.trim(detail.kind).toString().toLowerCase(Locale.ROOT);
                        int detailRemain = detail.remain;
                        int detailLimit = detail.limit;
                        // A detail without a kind gets one from getPeriodType, using its limit or,
                        // when that is not positive, its remaining count. Example: limit 0, remain
                        // 7 and no shelf type give getPeriodType(id, 7), which is weekly.
                        if (rawKind.length() == 0) {
                            int fallbackLimit = detailLimit > 0 ? detailLimit : detailRemain;
                            rawKind = getPeriodType(detail.id, fallbackLimit);
                        }

                        // If a kind is requested, only matching slots are returned
                        if (wanted.length() > 0 && !rawKind.equalsIgnoreCase(wanted)) {
                            continue;
                        }

                        // A non-positive live limit is replaced by the remaining count clamped to
                        // 0, e.g. limit 0 and remain -2 give limit 0.
                        if (detailLimit <= 0) {
                            if (detailRemain < 0) {
                                detailRemain = 0;
                            }
                            detailLimit = detailRemain;
                        }
                        // Any kind other than weekly is stored as daily.
                        String finalKind = rawKind.equalsIgnoreCase("weekly") ? "weekly" : "daily";
                        String name = getItemName(detail.goodId);
                        MithrilSlot slot = new MithrilSlot(detail.id, detail.goodId, 1, 1, detailLimit, detail.price,
                                finalKind, name);
                        warpSlotCache.put(detail.id, slot);
                        slots.add(slot);
                    }
                }
                // Sorting happens before de-duplication, so for a repeated slot id the one first
                // in ActionConfig(2) order wins. The slot's limit becomes the offer quantity, with
                // 0 raised to 1.
                Iterable sorted = CollectionsKt.sortedWith(slots, new ActionConfig(2));
                ArrayList result = new ArrayList<>();
                for (MithrilSlot slot : (Iterable<MithrilSlot>) sorted) {
                    int slotId = slot.slotId;
                    Offer offer;
                    if (slotId > 0 && seenSlots.add(slotId)) {
                        int qty = slot.limit;
                        if (qty <= 0) {
                            qty = 1;
                        }
                        String name = slot.name;
                        if (StringsKt.isBlank(name)) {
                            name = getItemName(slot.goodId);
                        }
                        offer = new Offer(slot.slotId, slot.goodId, qty, slot.price, shopName, name);
                    } else {
                        offer = null;
                    }
                    if (offer != null) {
                        result.add(offer);
                    }
                }
                return result;
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Reads the recover amount from the item's stored category parameter, which loadConfigs keeps
     * only when it mentions recover. The parameter is parsed as a JSON object, and the first entry
     * of its effect array whose type string reads recover and whose val is positive gives the
     * result. A missing item, empty parameter, absent effect array or parse failure gives 0.
     */
    public final int getRecoverValue(int itemId) {
        FilterOption entry = itemEntries.get(itemId);
        String value = (entry != null) ? entry.categoryParam : null;
        if (value == null) value = "";

        if (value.length() == 0) return 0;

        try {
            JSONArray effects = new JSONObject(value).optJSONArray("effect");
            if (effects == null) return 0;
            int length = effects.length();
            for (int index = 0; index < length; index++) {
                JSONObject effect = effects.optJSONObject(index);
                if (effect != null) {
                    if (ShopJsonParser.optString("", effect).equalsIgnoreCase("recover")) {
                        int num = ShopJsonParser.optInt("val", effect);
                        if (num > 0) return num;
                    }
                }
            }
        } catch (Exception ignored) {}
        return 0;
    }

    /** The text a mini cell shows on an item: its recover value, null when the item has none. */
    public final String labelFor(int itemId) {
        int recover = getRecoverValue(itemId);
        return recover > 0 ? String.valueOf(recover) : null;
    }

    /**
     * Returns an empty string for a blank key and the key itself when no text is loaded for it;
     * found texts pass through LanguageRegistry.translate.
     */
    public final String localize(String key) {
        if (StringsKt.isBlank(key)) {
            return "";
        }
        String text = texts.get(key);
        if (text == null) {
            return key;
        }
        return LanguageRegistry.translate(text);
    }

    /**
     * Only shop ordinals 6 and 8 have shelf names, from kvkNames and seasonNames; any other shop
     * or an unknown id gives an empty key, and so an empty string from localize.
     */
    public final String getShopName(ShopKind shop, int id) {
        int ordinal = shop.ordinal();
        String key = "";
        if (ordinal == 6) {
            String name = kvkNames.get(id);
            if (name != null) {
                key = name;
            }
        } else if (ordinal == 8) {
            String name = seasonNames.get(id);
            if (name != null) {
                key = name;
            }
        }
        return localize(key);
    }

    /**
     * Returns the good id of the slot with this id, or 0 when none is found. Ordinal 1 looks in
     * warpSlotCache before the static mithril list, and ordinals 3 to 9 go through findSlot; any
     * other ordinal throws NoWhenBranchMatchedException.
     */
    public final int getShopCount(ShopKind shop, int id) {
        int goodId = 0;
        switch (shop.ordinal()) {
            case 0: {
                VipSlot slot = findVipSlot(id);
                if (slot != null) {
                    goodId = slot.goodId;
                }
                break;
            }
            case 1: {
                MithrilSlot slot = warpSlotCache.get(id);
                if (slot == null) {
                    for (MithrilSlot candidate : (List<MithrilSlot>) getMithrilSlots()) {
                        if (candidate.slotId == id) {
                            slot = candidate;
                            break;
                        }
                    }
                }
                if (slot != null) {
                    goodId = slot.goodId;
                }
                break;
            }
            case 2: {
                AllianceSlot slot = findAllianceSlot(id);
                if (slot != null) {
                    goodId = slot.goodId;
                }
                break;
            }
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: {
                ExtraSlot slot = findSlot(shop, id);
                if (slot != null) {
                    goodId = slot.goodId;
                }
                break;
            }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return goodId;
    }

    /**
     * Returns the slot's name, or null when no slot matches. VIP slots at ordinal 0 return their
     * stored name with no fallback. For the other ordinals an empty name falls back to the item
     * name; ordinals 2 to 9 use the fallback only for a positive good id and give an empty string
     * otherwise.
     */
    public final String getSlotName(ShopKind shop, int id) {
        String fallback = "";
        String name = null;
        switch (shop.ordinal()) {
            case 0: {
                VipSlot slot = findVipSlot(id);
                if (slot != null) {
                    name = slot.name;
                }
                return name;
            }
            case 1: {
                MithrilSlot slot = warpSlotCache.get(id);
                if (slot == null) {
                    for (MithrilSlot candidate : (List<MithrilSlot>) getMithrilSlots()) {
                        if (candidate.slotId == id) {
                            slot = candidate;
                            break;
                        }
                    }
                }
                if (slot != null) {
                    name = slot.name;
                    if (name.length() == 0) {
                        return getItemName(slot.goodId);
                    }
                }
                return name;
            }
            case 2: {
                AllianceSlot slot = findAllianceSlot(id);
                if (slot != null) {
                    name = slot.name;
                    if (name.length() == 0) {
                        if (slot.goodId > 0) {
                            fallback = getItemName(slot.goodId);
                        }
                        return fallback;
                    }
                }
                return name;
            }
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: {
                ExtraSlot slot = findSlot(shop, id);
                if (slot != null) {
                    name = slot.name;
                    if (name.length() == 0) {
                        if (slot.goodId > 0) {
                            fallback = getItemName(slot.goodId);
                        }
                        return fallback;
                    }
                }
                return name;
            }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Reads a whole tab-separated file into a ConfigTable. It returns null when the file is
     * missing or has fewer than two lines, i.e. only a header. The header gives the column map,
     * and every later line becomes one row.
     */
    public final ConfigTable loadTable(String fileName) {
        File file = new File(dataDir, fileName);
        if (!file.isFile()) {
            return null;
        }
        List lines = FilesKt.readLines(file, kotlin.text.Charsets.UTF_8);
        if (lines.size() < 2) {
            return null;
        }
        // Column name (trimmed, lower case) -> column index
        HashMap<String, Integer> columns = new HashMap<>();
        Iterator headerParts = d2.l_2.Q0(StringsKt.removePrefix((String) lines.get(0), ""), new char[]{'\t'}).iterator();
        int index = 0;
        while (headerParts.hasNext()) {
            String column = (String) headerParts.next();
            // If two header cells normalise to the same name, the later index replaces the earlier
            // one.
            columns.put(StringsKt.trim(column).toString().toLowerCase(Locale.ROOT), index);
            index++;
        }
        Iterable body = I1.n_2.b1(1, lines);
        ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(body, 10));
        for (String line : (Iterable<String>) body) {
            rows.add(d2.l_2.Q0(line, new char[]{'\t'}));
        }
        return new ConfigTable(columns, 17, rows);
    }

    /**
     * Builds a VipSlot with a recover value, a unit and an original price derived from item data.
     * The recover part applies only when the item's show-name text starts with {0}. The value is
     * then getRecoverValue, or else the item value rounded, and the unit is the rest of the
     * template trimmed. Example: template {0} min, no recover effect and value 15.0 give 15 and
     * unit min; a value of 0 leaves both unset.
     */
    public final VipSlot createVipSlot(int slotId, int goodId, int vipLevel, int limit, int price, int percent, int qty) {
        HashMap<Integer, FilterOption> entries = this.itemEntries;
        FilterOption itemEntry = entries.get(goodId);
        int recoverValue = 0;
        String recoverUnit = "";
        if (itemEntry != null) {
            String showName = itemEntry.showName;
            String nameTemplate;
            if (showName.length() <= 0 || (nameTemplate = texts.get(showName)) == null) {
                nameTemplate = "";
            }
            if (StringsKt.startsWith(nameTemplate, "{0}", false)) {
                int value = getRecoverValue(goodId);
                boolean found = true;
                if (value <= 0) {
                    Double v = StringsKt.toDoubleOrNull(itemEntry.value);
                    if (v == null || v <= 0.0) {
                        found = false;
                    } else {
                        value = (int) Math.rint(v);
                    }
                }
                if (found) {
                    recoverValue = value;
                    recoverUnit = StringsKt.trim(nameTemplate.substring(3)).toString();
                }
            }
        }
        // When both price and percent are positive, the floored item value becomes the original
        // price if it exceeds the price, e.g. value 120.7 with price 100 gives 120.
        int originPrice = 0;
        if (price > 0 && percent > 0) {
            FilterOption ie2 = entries.get(goodId);
            String rawValue;
            Double v2;
            if (ie2 != null && (rawValue = ie2.value) != null) {
                v2 = StringsKt.toDoubleOrNull(rawValue);
            } else {
                v2 = null;
            }
            if (v2 == null || (originPrice = (int) Math.floor(v2)) <= price) {
                originPrice = 0;
                // Derive the original price from the discount percent when it comes out whole
                if (price > 0 && percent > 0 && percent < 100) {
                    // Example: price 80 and percent 20 give 80 / 0.8 = 100, kept because it is
                    // whole and above 80; price 10 and percent 30 give 14.29, not within 0.001 of
                    // a whole number, so the original price stays 0.
                    double raw = price / (1.0 - percent / 100.0);
                    int rounded = (int) Math.rint(raw);
                    if (!(Math.abs(raw - rounded) > 0.001) && rounded > price) originPrice = rounded;
                }
            }
        }
        String name = getItemName(goodId);
        int count = qty < 1 ? 1 : qty;
        return new VipSlot(slotId, goodId, vipLevel, limit, price, percent, originPrice,
                recoverValue, recoverUnit, name, count);
    }

    /**
     * Rebuilds the VIP list from a live snapshot when it has at least one detail with a positive
     * id and good id; otherwise returns the static list. Each valid detail is merged with the
     * static slot of the same id. Level, limit and price keep the live value when positive, and
     * percent when not negative; otherwise the static value or 0 is used. The merged values go
     * through createVipSlot again, so names and prices are recomputed on every call.
     */
    public final List resolveOffers(LiveSnap snap) {
        if (snap != null && hasValidOffers(snap)) {
            ArrayList valid = new ArrayList<>();
            for (LiveSlot d : (List<LiveSlot>) snap.details) {
                if (d.id > 0 && d.goodId > 0) {
                    valid.add(d);
                }
            }
            ArrayList resolved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(valid, 10));
            for (LiveSlot d : (ArrayList<LiveSlot>) valid) {
                VipSlot staticSlot = null;
                // A linear search per detail, so the cost grows with details times static slots.
                for (VipSlot v : (List<VipSlot>) getVipSlots()) {
                    if (v.slotId == d.id) { staticSlot = v; break; }
                }
                int level = d.level;
                if (level <= 0) {
                    level = staticSlot != null ? staticSlot.vipLevel : 0;
                }
                int limit = d.limit;
                if (limit <= 0) {
                    limit = staticSlot != null ? staticSlot.limit : 0;
                }
                int price = d.price;
                if (price <= 0) {
                    price = staticSlot != null ? staticSlot.price : 0;
                }
                int percent = d.percent;
                if (percent < 0) {
                    percent = staticSlot != null ? staticSlot.percent : 0;
                }
                VipSlot updated = createVipSlot(d.id, d.goodId, level, limit, price, percent, d.qty);
                // Only slots unknown to the static list are cached; findVipSlot then reaches them
                // by id after the static list misses.
                if (staticSlot == null) vipSlotCache.put(d.id, updated);
                resolved.add(updated);
            }
            return resolved.isEmpty() ? getVipSlots() : resolved;
        }
        return getVipSlots();
    }

    /**
     * Static slots take precedence over cached live ones with the same id; returns null when
     * neither has it.
     */
    public final VipSlot findVipSlot(int id) {
        for (VipSlot slot : (List<VipSlot>) getVipSlots()) {
            if (slot.slotId == id) return slot;
        }
        return vipSlotCache.get(id);
    }

    /**
     * Prefers the live-resolved offer for the id, then the static or cached slot, and returns null
     * when neither matches. resolveOffers is run in full on each call.
     */
    public final VipSlot findOffer(LiveSnap snap, int slotId) {
        VipSlot result = null;
        if (hasValidOffers(snap)) {
            for (VipSlot offer : (List<VipSlot>) resolveOffers(snap)) {
                if (offer.slotId == slotId) { result = offer; break; }
            }
        }
        if (result == null) result = findVipSlot(slotId);
        return result;
    }

    /**
     * Collects alliance offers whose period kind (daily or weekly, set at load) equals the trimmed
     * shop string ignoring case. A quantity below 1 becomes 1, and a blank name falls back to the
     * item name for a positive good id. Each offer carries the shop string as passed in,
     * untrimmed.
     */
    public final ArrayList<Offer> findOffersByName(String shop) {
        String wanted = StringsKt.trim(shop).toString().toLowerCase(Locale.ROOT);
        ArrayList matching = new ArrayList<>();
        for (AllianceSlot slot : (List<AllianceSlot>) getAllianceSlots()) {
            if (slot.kind.equalsIgnoreCase(wanted) && slot.slotId > 0) {
                matching.add(slot);
            }
        }
        ArrayList offers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matching, 10));
        for (AllianceSlot slot : (ArrayList<AllianceSlot>) matching) {
            int qty = slot.goodQty;
            if (qty <= 0) {
                qty = 1;
            }
            String name = slot.name;
            if (StringsKt.isBlank(name)) {
                if (slot.goodId > 0) {
                    name = getItemName(slot.goodId);
                } else {
                    name = "";
                }
            }
            offers.add(new Offer(slot.slotId, slot.goodId, qty, slot.price, shop, name));
        }
        return offers;
    }

    /**
     * A linear search of the alliance list, returning null when absent; it throws if loadConfigs
     * has not run.
     */
    public final AllianceSlot findAllianceSlot(int id) {
        for (AllianceSlot slot : (List<AllianceSlot>) getAllianceSlots()) {
            if (slot.slotId == id) return slot;
        }
        return null;
    }

    /**
     * Returns a slot's limit: the first live detail with that id and a positive limit, else the
     * static slot's limit via findSlot, else 0. For ordinals outside 3 to 9 findSlot gives null,
     * so only live data can answer.
     */
    public final int getOfferCost(ShopKind kind, int id, LiveSnap live) {
        if (live != null) {
            List details = live.details;
            if (details != null) {
                for (LiveSlot detail : (List<LiveSlot>) details) {
                    if (detail.id == id && detail.limit > 0) {
                        return detail.limit;
                    }
                }
            }
        }
        ExtraSlot slot = findSlot(kind, id);
        return slot != null ? slot.limit : 0;
    }

    /**
     * Lists offers for shop ordinals 3 to 9. Ordinals 3, 4, 7, 8 and 9 use their static lists.
     * Arena (5) and kvk (6) are rebuilt from the snapshot, cached and sorted, and give an empty
     * list when the snapshot is null. Any other ordinal also gives an empty list. Every offer is
     * tagged daily whatever the slot's own kind.
     */
    public final ArrayList<Offer> buildShopList(LiveSnap snap, ShopKind shop) {
        Iterable source = EmptyList.INSTANCE;
        switch (shop.ordinal()) {
            case 3:
                source = getKingdomSlots();
                break;
            case 4:
                source = getGemSlots();
                break;
            case 5: {
                if (snap == null) {
                    break;
                }
                ArrayList arenaResolved = new ArrayList<>();
                for (LiveSlot d : (List<LiveSlot>) snap.details) {
                    int id = d.id;
                    if (id > 0) {
                        // Arena slots come only from live details with a positive id. Quantity is
                        // at least 1, and a non-positive limit is replaced by the remaining count
                        // clamped to 0. They are stored in gemSlotCache, which findSlot checks
                        // first for ordinal 5.
                        int qty = d.qty < 1 ? 1 : d.qty;
                        int limit = d.limit;
                        if (limit <= 0) {
                            limit = d.remain;
                            if (limit < 0) {
                                limit = 0;
                            }
                        }
                        int goodId = d.goodId;
                        String name = goodId > 0 ? getItemName(goodId) : "";
                        ExtraSlot slot = new ExtraSlot(id, goodId, qty, limit, d.price, 0, d.rotating,
                                d.resolved, name, 0, null, 1568);
                        gemSlotCache.put(id, slot);
                        arenaResolved.add(slot);
                    }
                }
                source = CollectionsKt.sortedWith(arenaResolved, new ActionConfig(1));
                break;
            }
            case 6: {
                if (snap == null) {
                    break;
                }
                ArrayList kvkResolved = new ArrayList<>();
                for (LiveSlot d : (List<LiveSlot>) snap.details) {
                    // Missing live fields fall back to the static kvk slot with the same id. This
                    // applies to the good id when not positive, the quantity when 1 or less, the
                    // price when not positive, the shelf when not positive and the currency when
                    // empty. Example: a live quantity of 1 with a static quantity of 5 yields 5.
                    if (d.id <= 0) continue;
                    ExtraSlot base = null;
                    for (ExtraSlot kv : (List<ExtraSlot>) getKvkSlots()) { if (kv.slotId == d.id) { base = kv; break; } }
                    int goodId2 = d.goodId;
                    if (goodId2 <= 0) {
                        goodId2 = base != null ? base.goodId : 0;
                    }
                    int qty2 = d.qty;
                    if (qty2 <= 1) {
                        qty2 = base != null ? base.goodQty : 1;
                    }
                    if (qty2 < 1) qty2 = 1;
                    int limit2 = d.limit;
                    // The limit prefers the live value, then a positive static limit, then the
                    // remaining count clamped to 0.
                    if (limit2 <= 0) {
                        if (base != null && base.limit > 0) {
                            limit2 = base.limit;
                        } else {
                            limit2 = d.remain < 0 ? 0 : d.remain;
                        }
                    }
                    int price2 = d.price;
                    if (price2 <= 0) {
                        price2 = base != null ? base.price : 0;
                    }
                    String name2 = goodId2 > 0 ? getItemName(goodId2) : "";
                    int shelf2 = d.shelf;
                    if (shelf2 <= 0) {
                        shelf2 = base != null ? base.shelf : 0;
                    }
                    String cur2 = d.cur;
                    if (cur2.length() == 0) {
                        cur2 = base != null ? base.cur : null;
                        if (cur2 == null) cur2 = "";
                    }
                    ExtraSlot updated2 = new ExtraSlot(d.id, goodId2, qty2, limit2, price2, 0, false, false, name2,
                            shelf2, cur2, 224);
                    // Stored in kvkSlotCache, so findSlot for ordinal 6 returns this merged slot
                    // before the static one.
                    kvkSlotCache.put(d.id, updated2);
                    kvkResolved.add(updated2);
                }
                source = CollectionsKt.sortedWith(kvkResolved, AppUtils.combineChecks(new TechValueMapper(28), new TechValueMapper(29)));
                break;
            }
            case 7:
                source = getDragonSlots();
                break;
            case 8:
                source = getSeasonSlots();
                break;
            case 9:
                source = getSupremeSlots();
                break;
            default:
                break;
        }

        // Map slot data to offer objects, skipping invalid and duplicate ids
        HashSet<Integer> seenSlots = new HashSet<>();
        ArrayList offers = new ArrayList<>();
        for (ExtraSlot s : (Iterable<ExtraSlot>) source) {
            int slotId = s.slotId;
            Offer offer;
            // The first slot for an id wins, and slots with a non-positive id are dropped.
            if (slotId > 0 && seenSlots.add(slotId)) {
                int qty = s.goodQty < 1 ? 1 : s.goodQty;
                String name = s.name;
                if (StringsKt.isBlank(name)) {
                    name = s.goodId > 0 ? getItemName(s.goodId) : "";
                }
                offer = new Offer(s.slotId, s.goodId, qty, s.price, "daily", name);
            } else {
                offer = null;
            }
            if (offer != null) {
                offers.add(offer);
            }
        }
        return offers;
    }

    /**
     * Finds a slot by id in the list for ordinals 3 to 9: 3 kingdom, 4 item store, 5 arena, 6 kvk,
     * 7 dragon, 8 season, 9 supreme. Arena and kvk check their caches first, so live-built slots
     * shadow static ones with the same id. Any other ordinal gives null.
     */
    public final ExtraSlot findSlot(ShopKind shop, int id) {
        switch (shop.ordinal()) {
            case 3: {
                for (ExtraSlot s : (List<ExtraSlot>) getKingdomSlots()) { if (s.slotId == id) return s; }
                return null;
            }
            case 4: {
                for (ExtraSlot s : (List<ExtraSlot>) getGemSlots()) { if (s.slotId == id) return s; }
                return null;
            }
            case 5: {
                ExtraSlot cached = gemSlotCache.get(id);
                if (cached != null) return cached;
                List arena = this.arenaStatic;
                if (arena == null) {
                    // The field is read directly, so an unloaded arena list throws the same
                    // uninitialized-property exception as the getters.
                    Intrinsics.throwUninitializedPropertyAccessException("arenaStatic");
                    throw null;
                }
                for (ExtraSlot s : (List<ExtraSlot>) arena) { if (s.slotId == id) return s; }
                return null;
            }
            case 6: {
                ExtraSlot cached = kvkSlotCache.get(id);
                if (cached != null) return cached;
                for (ExtraSlot s : (List<ExtraSlot>) getKvkSlots()) { if (s.slotId == id) return s; }
                return null;
            }
            case 7: {
                for (ExtraSlot s : (List<ExtraSlot>) getDragonSlots()) { if (s.slotId == id) return s; }
                return null;
            }
            case 8: {
                for (ExtraSlot s : (List<ExtraSlot>) getSeasonSlots()) { if (s.slotId == id) return s; }
                return null;
            }
            case 9: {
                for (ExtraSlot s : (List<ExtraSlot>) getSupremeSlots()) { if (s.slotId == id) return s; }
                return null;
            }
            default: return null;
        }
    }

    /**
     * Returns the list built by loadConfigs, or throws an uninitialized-property exception naming
     * the field if it has not run; the other list getters below follow the same rule.
     */
    public final List getAllianceSlots() {
        List slots = this.allianceSlots;
        if (slots == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allianceSlots");
            throw null;
        }
        return slots;
    }

    public final List getDragonSlots() {
        List slots = this.dragonSlots;
        if (slots == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dragonSlots");
            throw null;
        }
        return slots;
    }

    public final List getGemSlots() {
        List slots = this.gemSlots;
        if (slots == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gemSlots");
            throw null;
        }
        return slots;
    }

    public final List getKingdomSlots() {
        List slots = this.kingdomSlots;
        if (slots == null) {
            Intrinsics.throwUninitializedPropertyAccessException("kingdomSlots");
            throw null;
        }
        return slots;
    }

    public final List getKvkSlots() {
        List slots = this.kvkStatic;
        if (slots == null) {
            Intrinsics.throwUninitializedPropertyAccessException("kvkStatic");
            throw null;
        }
        return slots;
    }

    /**
     * True once ItemCfg produced at least one entry; false before loadConfigs, or when that file
     * or its id column is missing.
     */
    public final boolean hasItems() {
        return !itemEntries.isEmpty();
    }

    public final List getMithrilSlots() {
        List slots = this.mithrilStatic;
        if (slots == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mithrilStatic");
            throw null;
        }
        return slots;
    }

    public final List getSeasonSlots() {
        List slots = this.seasonSlots;
        if (slots == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seasonSlots");
            throw null;
        }
        return slots;
    }

    public final List getSupremeSlots() {
        List slots = this.supremeSlots;
        if (slots == null) {
            Intrinsics.throwUninitializedPropertyAccessException("supremeSlots");
            throw null;
        }
        return slots;
    }

    public final List getVipSlots() {
        List slots = this.vipSlots;
        if (slots == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vipSlots");
            throw null;
        }
        return slots;
    }

    /**
     * Returns the item's icon cell from ItemCfg, trimmed at load time, or an empty string for an
     * unknown item.
     */
    public final String getItemDescription(int itemId) {
        FilterOption entry = itemEntries.get(itemId);
        String icon = (entry != null) ? entry.icon : null;
        return (icon != null) ? icon : "";
    }

    /**
     * Resolves a display name in order: the text for the item's show-name key when loaded, else
     * the text under item_name_ plus the id, else the raw show-name key, which is empty for an
     * unknown item. If the result contains {0}, it is passed to d2.s_2.n0 with the recover value.
     * When that value is 0, the item value rounded by Math.rint is passed instead.
     */
    public final String getItemName(int itemId) {
        FilterOption entry = itemEntries.get(itemId);
        String name = (entry != null) ? entry.showName : null;
        String value = (entry != null) ? entry.value : null;

        if (name == null) name = "";
        if (value == null) value = "";

        HashMap<String, String> texts = this.texts;
        if (name.length() > 0 && texts.containsKey(name)) {
            name = (String) I1.D_2.A0(name, texts);
        } else if (texts.containsKey("item_name_" + itemId)) {
            name = (String) I1.D_2.A0("item_name_" + itemId, texts);
        }

        if (StringsKt.contains(name, "{0}", false)) {
            int recover = getRecoverValue(itemId);
            if (recover > 0) {
                name = d2.s_2.n0(name, "{0}", String.valueOf(recover));
            } else if (value.length() > 0) {
                // Math.rint rounds halves to the even neighbour, so a value of 2.5 gives 2 and 3.5
                // gives 4; a non-numeric value leaves the name unchanged.
                Number n = StringsKt.toDoubleOrNull(value);
                if (n != null) {
                    name = d2.s_2.n0(name, "{0}", String.valueOf((int) Math.rint(n.doubleValue())));
                }
            }
        }

        return name;
    }

    /**
     * Returns the order of the item's entry, or 0 when the item is unknown.
     */
    public final int getItemLevel(int itemId) {
        FilterOption entry = itemEntries.get(itemId);
        return entry != null ? entry.order : 0;
    }

    /**
     * Shelf type 1 is daily and type 2 is weekly; for any other type, a limit from 1 to 20 means
     * weekly and anything else daily. Examples: an unknown shelf with limit 5 gives weekly, with
     * 21 or 0 daily, and type 1 with limit 5 stays daily.
     */
    public final String getPeriodType(int shelfId, int limit) {
        Integer type = shelfTypes.get(shelfId);
        int shelfType = type != null ? type : 0;

        return shelfType == 1 ? "daily" :
                (shelfType == 2 || (1 <= limit && limit < 21)) ? "weekly" : "daily";
    }

    /**
     * Builds dragon shop slots from ActvDragonWarsShopNewCfg. Good id and quantity come from the
     * reward named by A_INT_num_version_reward, and the price from the price reward's count,
     * clamped to 0. Without a good reward the good id is 0 and quantity 1. Slots are ordered by
     * C_INT_show_priority through the two combined comparators, then unwrapped.
     */
    public final List buildDragonSlots(Map rewards) {
        ConfigTable table = loadTable("ActvDragonWarsShopNewCfg.tsv.txt");
        if (table == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList list = new ArrayList<>();
        for (List row : (ArrayList<List>) table.rows) {
            int id = table.getInt("A_INT_id", row);
            H1.h_2 ordered;
            if (id <= 0) {
                ordered = null;
            } else {
                H1.m_2 goodReward = (H1.m_2) rewards.get(table.getInt("A_INT_num_version_reward", row));
                H1.m_2 priceReward = (H1.m_2) rewards.get(table.getInt("A_INT_price_version_reward", row));
                int goodId = goodReward != null ? ((Number) goodReward.e).intValue() : 0;
                Integer priority = table.getInt("C_INT_show_priority", row);
                int count = goodReward != null ? ((Number) goodReward.f).intValue() : 1;
                int qty = count < 1 ? 1 : count;
                int limit = table.getInt("A_INT_available_quantity", row);
                int cost = priceReward != null ? ((Number) priceReward.f).intValue() : 0;
                int price = cost < 0 ? 0 : cost;
                String name = goodId > 0 ? getItemName(goodId) : "";
                // The currency defaults to dragon_relic and is replaced only by a non-empty label
                // from rewardKind.
                String kind = "dragon_relic";
                if (priceReward != null) {
                    String rewardCurrency = rewardKind((String) priceReward.d, ((Number) priceReward.e).intValue());
                    if (rewardCurrency.length() != 0) {
                        kind = rewardCurrency;
                    }
                }
                ExtraSlot slot = new ExtraSlot(id, goodId, qty, limit, price, 0, false, false, name, 0, kind, 736);
                ordered = new H1.h_2(priority, slot);
            }
            if (ordered != null) {
                list.add(ordered);
            }
        }
        Iterable sorted = CollectionsKt.sortedWith(list, AppUtils.combineChecks(new TechValueMapper(24), new TechValueMapper(25)));
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (H1.h_2 entry : (Iterable<H1.h_2>) sorted) {
            result.add((ExtraSlot) entry.e);
        }
        return result;
    }

    /**
     * Builds item store slots from ItemStoreCfg, keeping a row only when all of these hold: its id
     * is positive and C_INT_show is 1, both rewards resolve, the good reward's kind is item, and
     * the price reward has an empty kind and good id 11151002. Rows failing any test are dropped.
     * The price is the price reward's count and is not clamped here.
     */
    public final List buildItemSlots(Map rewards) {
        ConfigTable table = loadTable("ItemStoreCfg.tsv.txt");
        if (table == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList result = new ArrayList<>();
        for (List row : (ArrayList<List>) table.rows) {
            int id = table.getInt("A_INT_id", row);
            ExtraSlot slot = null;
            if (id > 0 && table.getInt("C_INT_show", row) == 1) {
                H1.m_2 goodReward = (H1.m_2) rewards.get(table.getInt("A_INT_good_version_reward", row));
                if (goodReward != null) {
                    H1.m_2 priceReward = (H1.m_2) rewards.get(table.getInt("A_INT_price_version_reward", row));
                    if (priceReward != null && Intrinsics.areEqual(goodReward.d, "item") && Intrinsics.areEqual(priceReward.d, "")
                            && ((Number) priceReward.e).intValue() == 11151002) {
                        Number goodId = (Number) goodReward.e;
                        int count = ((Number) goodReward.f).intValue();
                        slot = new ExtraSlot(id, goodId.intValue(), count < 1 ? 1 : count,
                                table.getInt("A_INT_limit", row), ((Number) priceReward.f).intValue(),
                                table.getInt("C_INT_level", row), false, false, getItemName(goodId.intValue()),
                                0, null, 1728);
                    }
                }
            }
            if (slot != null) {
                result.add(slot);
            }
        }
        return result;
    }

    /**
     * Builds the static kvk slots from ActvKingdomWarsShopCfg. Good id and quantity come from the
     * good reward, with quantity at least 1; the price comes from the price reward's count,
     * clamped to 0, and the shelf from A_INT_shelfid. The currency label comes from rewardKind and
     * stays empty otherwise. The kvk branch of buildShopList merges live data into these slots.
     */
    public final List buildKingdomSlots(Map rewards) {
        ConfigTable table = loadTable("ActvKingdomWarsShopCfg.tsv.txt");
        if (table == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList result = new ArrayList<>();
        for (List row : (ArrayList<List>) table.rows) {
            int id = table.getInt("A_INT_id", row);
            ExtraSlot slot;
            if (id <= 0) {
                slot = null;
            } else {
                H1.m_2 goodReward = (H1.m_2) rewards.get(table.getInt("A_INT_good_version_reward", row));
                H1.m_2 priceReward = (H1.m_2) rewards.get(table.getInt("A_INT_price_version_reward", row));
                int goodId = goodReward != null ? ((Number) goodReward.e).intValue() : 0;
                int qty = goodReward != null ? ((Number) goodReward.f).intValue() : 1;
                if (qty < 1) {
                    qty = 1;
                }
                int limit = table.getInt("A_INT_limit", row);
                int price = priceReward != null ? ((Number) priceReward.f).intValue() : 0;
                if (price < 0) {
                    price = 0;
                }
                String name = goodId > 0 ? getItemName(goodId) : "";
                int shelf = table.getInt("A_INT_shelfid", row);
                String kind = "";
                if (priceReward != null) {
                    String rewardCurrency = rewardKind((String) priceReward.d, ((Number) priceReward.e).intValue());
                    if (rewardCurrency.length() != 0) {
                        kind = rewardCurrency;
                    }
                }
                slot = new ExtraSlot(id, goodId, qty, limit, price, 0, false, false, name, shelf, kind, 224);
            }
            if (slot != null) {
                result.add(slot);
            }
        }
        return result;
    }

    /**
     * Maps positive A_INT_id values to the trimmed text of one column, with a later row for the
     * same id replacing an earlier one. A missing table gives the same shared map that loadConfigs
     * uses as its empty default.
     */
    public final Map loadColumnMap(String fileName, String column) {
        ConfigTable table = loadTable(fileName);
        if (table == null) {
            return I1.y_2.d;
        }
        HashMap<Integer, String> result = new HashMap<>();
        for (List row : (ArrayList<List>) table.rows) {
            int id = table.getInt("A_INT_id", row);
            if (id > 0) {
                result.put(id, StringsKt.trim(table.getString(column, row)).toString());
            }
        }
        return result;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept rethrowing any Throwable; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), since this
        // line never returns.
        throw (T) thrown;
    }
}
