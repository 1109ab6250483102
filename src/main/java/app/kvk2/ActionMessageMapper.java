package app.kvk2;

import app.farm.FarmJsonParser;
import app.game.Good;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.ui.ComposeUtils;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Behaviour depends on variant: 0 builds the confirmation text for a map action body, 1 writes
 * slots into a JSON object, and 2 or any other value quote a good's name.
 */
public final class ActionMessageMapper implements Function1 {
    public final int variant;
    public final List items;

    public ActionMessageMapper(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object match;
        switch (this.variant) {
            case 0: {
                JSONObject body = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(body, "body");
                // The first castle whose entityId equals target_id wins. With no match, mapCastle
                // stays null and the generic enemy-castle label is used.
                Iterator it = ((Iterable) this.items).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    if (Intrinsics.areEqual(((MapCastle) match).entityId, body.optString("target_id"))) {
                        break;
                    }
                }
                MapCastle mapCastle = (MapCastle) match;
                String mode = body.optString("mode");
                Intrinsics.checkNotNullExpressionValue(mode, "optString(...)");
                JSONArray members = body.optJSONArray("members");
                // A missing members array counts as zero characters instead of failing.
                int memberCount = members != null ? members.length() : 0;
                // Squad defaults to 1 when the body has none.
                int squad = body.optInt("squad", 1);
                String union = mapCastle != null ? mapCastle.union : null;
                if (union == null) {
                    union = "";
                }
                String name = mapCastle != null ? mapCastle.name : null;
                String target = StringUtils.trim(name != null ? name : "").toString();
                String unionTag = StringUtils.trim(union).toString();
                // A blank name drops the union tag. With both present the label reads "[TAG]
                // Name", where name and tag are trimmed.
                if (target.length() == 0) {
                    target = LanguageRegistry.translate("Вражеский замок");
                } else if (unionTag.length() > 0) {
                    target = ComposeUtils.concatFour("[", unionTag, "] ", target);
                }
                double x = body.optDouble("x");
                double z = body.optDouble("z");
                String message;
                // The teleport text leaves out squad and target. Any mode other than teleport or
                // rally_attack gets the plain attack text.
                if (mode.equals("teleport")) {
                    message = LanguageRegistry.format("Телепорт: {0} персонаж(ей) → {1}. На каждого тратится один предмет «Продвинутый телепорт», замок встанет на ближайшее свободное место у точки. У них остановится ферма, а отряды вернутся домой. Выполнить?",
                            memberCount, KvkMapActions.formatCoordinates(x, z));
                } else if (mode.equals("rally_attack")) {
                    message = LanguageRegistry.format("Групповая атака: {0} персонаж(ей), отряд {1} → {2} ({3}), сбор 5 минут. Выполнить?",
                            memberCount, squad, target, KvkMapActions.formatCoordinates(x, z));
                } else {
                    message = LanguageRegistry.format("Атака: {0} персонаж(ей), отряд {1} → {2} ({3}). Ферма не останавливается. Выполнить?",
                            memberCount, squad, target, KvkMapActions.formatCoordinates(x, z));
                }
                return message;
            }
            case 1: {
                JSONObject data = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(data, "d");
                // Slots already in the object are kept. writeSlots runs only when the key is
                // absent.
                if (!data.has("slots")) {
                    FarmJsonParser.writeSlots(this.items, data);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "it");
                Iterator it = ((Iterable) this.items).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    if (Intrinsics.areEqual(((Good) match).id, id)) {
                        break;
                    }
                }
                Good good = (Good) match;
                // An unknown id still gets a label, built from the raw id.
                String localizedName = good != null ? good.getLocalizedName() : LanguageRegistry.format("Товар {0}", id);
                StringBuilder sb = new StringBuilder();
                // Chars 171 and 187 are « and », which wrap the name.
                sb.append((char) 171);
                sb.append(localizedName);
                sb.append((char) 187);
                return sb.toString();
            }
            default: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "it");
                Iterator it = ((Iterable) this.items).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    if (Intrinsics.areEqual(((Good) match).id, id)) {
                        break;
                    }
                }
                Good good = (Good) match;
                String localizedName = good != null ? good.getLocalizedName() : LanguageRegistry.format("Товар {0}", id);
                StringBuilder sb = new StringBuilder();
                sb.append((char) 171);
                sb.append(localizedName);
                sb.append((char) 187);
                return sb.toString();
            }
        }
    }
}
