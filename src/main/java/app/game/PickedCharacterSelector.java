/*
 * Zero-argument action over a list of GameSession candidates and a ShopState, with behaviour
 * chosen by variant. Variant 0 stores the playerId of every candidate as the owned-items set. Any
 * other variant validates before confirming: it sets an error text when no eligible candidate
 * remains or the X and Z coordinate strings do not parse. It raises confirmRequested only when
 * that text ends up blank.
 */
package app.game;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.license.GameSession;
import app.messages.TeleportMessages;
import app.resources.LanguageRegistry;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class PickedCharacterSelector implements Function0<Unit> {
    public final int variant;
    public final ArrayList candidates;
    public final ShopState state;

    public PickedCharacterSelector(ShopState shopState, ArrayList list, int variant) {
        this.variant = variant;
        this.state = shopState;
        this.candidates = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Set playerIdSet;
        String translate;
        Unit unit = Unit.INSTANCE;
        ArrayList list = this.candidates;
        ShopState shopState = this.state;
        switch (this.variant) {
            case 0:
                ArrayList playerIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (GameSession gameSession : (ArrayList<GameSession>) list) {
                    playerIds.add(gameSession.playerId);
                }
                // Duplicate playerIds collapse into one entry.
                playerIdSet = CollectionsKt.toSet(playerIds);
                shopState.ownedItemsState.setValue(playerIdSet);
                return unit;
            default:
                Set ownedItems = shopState.getOwnedItems();
                ArrayList arrayList = new ArrayList();
                for (Object obj : list) {
                    GameSession gameSession = (GameSession) obj;
                    // A candidate is eligible only when its playerId is in the owned set and its
                    // id is non-blank.
                    if (ownedItems.contains(gameSession.playerId) && !StringsKt.isBlank(gameSession.id)) {
                        arrayList.add(obj);
                    }
                }
                // The candidate check runs first, so a missing selection is reported even when the
                // coordinates are also invalid.
                if (arrayList.isEmpty()) {
                    List languages = LanguageRegistry.languages;
                    translate = LanguageRegistry.translate("Отметьте подключённых персонажей.");
                } else {
                    TeleportMessages teleportMessages = TeleportMessages.INSTANCE;
                    // A null result from parseTile for the X and Z strings counts as invalid
                    // coordinates.
                    if (TeleportMessages.parseTile((String) shopState.coordX.getValue(), (String) shopState.coordZ.getValue()) == null) {
                        List languages = LanguageRegistry.languages;
                        translate = LanguageRegistry.translate("Укажите координаты X и Z от 0 до 7200.");
                    } else {
                        translate = "";
                    }
                }
                // Written on every validation, so a successful run clears any earlier message to
                // "".
                shopState.errorText.setValue(translate);
                if (StringsKt.isBlank((String) shopState.errorText.getValue())) {
                    // This branch only ever sets TRUE; on error it leaves the flag's previous
                    // value untouched.
                    shopState.confirmRequested.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }
}
