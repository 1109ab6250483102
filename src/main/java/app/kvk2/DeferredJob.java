/*
 * Captures the arguments of one of four UI calls now and runs that call later through the
 * two-argument g. The constructor used sets kind, and kind picks the target: 0 the item list
 * dialog, 1 the moving-troops map drawing, 2 the shop item card, 3 the shop screen. The seven
 * Object slots are shared by all kinds, so a slot's name says nothing about its content; each case
 * of g must cast every slot back to what its own constructor stored there. The flags word is
 * carried through to the call.
 */
package app.kvk2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import org.json.JSONObject;

import app.bootstrap.AppComponents;
import app.game.StageComposables;
import app.shop.PaneData;
import app.shop.ShopConfigLoader;
import app.shop.ShopKind;
import app.shop.ShopScreens2;
import app.shop.ShopState;
import app.shop.ShopTarget;
import app.ui2.BotUiHelpers;

public final class DeferredJob implements U1.e_2 {
    public final int kind;
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object list;

    /**
     * Kind 0 stores the parameters out of order: onConfirm goes into fifth, onClose into sixth and
     * selected into list. Case 0 of g reads the slots back in this same arrangement, so both
     * places must change together.
     */
    public DeferredJob(String title, String subtitle, List items, U1.c_2 onSelect, U1.a_2 onClose, List selected, U1.c_2 onConfirm, int flags) {
        this.kind = 0;
        this.first = title;
        this.second = subtitle;
        this.third = items;
        this.fourth = onSelect;
        this.sixth = onClose;
        this.list = selected;
        this.fifth = onConfirm;
        this.flags = flags;
    }

    /**
     * Kind 1 keeps the snapshot in first, the troop list in list, the three maps in second to
     * fourth, the linked map in fifth and the map state in sixth.
     */
    public DeferredJob(KvkMapSnapshot snapshot, List list, Map second, Map third, Map fourth, LinkedHashMap fifth, KvkMapState sixth, int flags) {
        this.kind = 1;
        this.first = snapshot;
        this.list = list;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flags = flags;
    }

    /**
     * Kind 2 keeps the titles in first and second, the JSON object in third, the callback in
     * fourth, the list in fifth and the second action in list.
     */
    public DeferredJob(JSONObject third, ArrayList fifth, m.G_2 sixth, String first, String second, U1.c_2 fourth, U1.e_2 list, int flags) {
        this.kind = 2;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.list = list;
        this.flags = flags;
    }

    /**
     * Kind 3 keeps ShopState in list and the close callback in sixth; case 3 of g casts those two
     * slots back to these types.
     */
    public DeferredJob(ShopKind first, AppComponents second, ShopTarget third, PaneData fourth, ShopConfigLoader fifth, ShopState list, U1.a_2 sixth, int flags) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.list = list;
        this.sixth = sixth;
        this.flags = flags;
    }

    @Override
    public final Object g(Object o1, Object o2) {
        // o1 is the composer for the target call. o2 must be a non-null Integer; each case reads
        // it only to force that cast, which throws ClassCastException or NullPointerException
        // otherwise.
        switch (kind) {
            case 0: {
                G.r_2 composer = (G.r_2) o1;
                ((Integer) o2).getClass();
                // Bit 0 is set on the stored flags before G.d.g0, and its result becomes the last
                // argument of the target call; kinds 1 to 3 repeat this step.
                int changedBits = G.d.g0(this.flags | 1);
                Object items = this.third;
                List selected = (List) this.list;
                U1.c_2 onConfirm = (U1.c_2) this.fifth;
                BotUiHelpers.ItemListDialog((String) this.first, (String) this.second, (List) items, (U1.c_2) this.fourth, (U1.a_2) this.sixth, selected, onConfirm, composer, changedBits);
                return Unit.INSTANCE;
            }
            case 1: {
                G.r_2 composer = (G.r_2) o1;
                ((Integer) o2).getClass();
                int changedBits = G.d.g0(this.flags | 1);
                Map second = (Map) this.second;
                LinkedHashMap fifth = (LinkedHashMap) this.fifth;
                KvkMapState sixth = (KvkMapState) this.sixth;
                FileUploader.drawMovingTroops((KvkMapSnapshot) this.first, (List) this.list, second, (Map) this.third, (Map) this.fourth, fifth, sixth, composer, changedBits);
                return Unit.INSTANCE;
            }
            case 2: {
                G.r_2 composer = (G.r_2) o1;
                ((Integer) o2).getClass();
                int changedBits = G.d.g0(this.flags | 1);
                ArrayList fifth = (ArrayList) this.fifth;
                U1.c_2 fourth = (U1.c_2) this.fourth;
                U1.e_2 action = (U1.e_2) this.list;
                StageComposables.ShopItemCard((JSONObject) this.third, fifth, (m.G_2) this.sixth, (String) this.first, (String) this.second, fourth, action, composer, changedBits);
                return Unit.INSTANCE;
            }
            // Only four constructors exist and they set kind to 0 through 3, so this branch is
            // reached only for kind 3.
            default: {
                G.r_2 composer = (G.r_2) o1;
                ((Integer) o2).intValue();
                int changedBits = G.d.g0(this.flags | 1);
                ShopScreens2.shopScreen((ShopKind) this.first, (AppComponents) this.second, (ShopTarget) this.third, (PaneData) this.fourth, (ShopConfigLoader) this.fifth, (ShopState) this.list, (U1.a_2) this.sixth, composer, changedBits);
                return Unit.INSTANCE;
            }
        }
    }
}
