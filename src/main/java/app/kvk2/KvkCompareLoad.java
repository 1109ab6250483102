package app.kvk2;

import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads one comparison (url) and publishes it into KvkController, but only while seq still equals
 * compareSeq: a newer load's result wins.
 */
public final class KvkCompareLoad extends N1.j_2 implements U1.e_2 {
    public final int seq;
    public final MainViewModel model;
    public final String url;

    public KvkCompareLoad(int seq, L1.d completion, MainViewModel model, String url) {
        super(2, completion);
        this.seq = seq;
        this.model = model;
        this.url = url;
    }

    @Override
    public Object l(Object result) {
        j0.c_2.q0(result);
        JSONObject answer = null;
        String error = "";
        try {
            answer = this.model.container.apiClient().fetch(this.url, 300L);
        } catch (Exception e) {
            error = e.getMessage() != null ? e.getMessage() : LanguageRegistry.translate("не удалось загрузить сравнение");
        }
        // Cleared on every path, so the same url can be asked again once this load is over.
        if (this.url.equals(KvkController.lastCompareUrl)) {
            KvkController.lastCompareUrl = "";
        }
        if (this.seq != KvkController.compareSeq) {
            return H1.o_2.a;
        }
        KvkController.compareLoading$delegate.setValue(Boolean.FALSE);
        KvkController.setRoute(ChannelKinds.INSTANCE);
        // An explicit "available": false (outside KvK) clears the rows; any other failure keeps the earlier ones.
        if (answer != null && answer.has("available") && !answer.optBoolean("available", true)) {
            java.util.List empty = I1.x_2.d;
            KvkController.compareRows$delegate.setValue(empty);
            KvkController.allianceRows$delegate.setValue(empty);
            KvkController.playerRows$delegate.setValue(empty);
            return H1.o_2.a;
        }
        if (error.length() > 0 || answer == null || !answer.optBoolean("ok")) {
            return H1.o_2.a;
        }
        KvkController.factionRows$delegate.setValue(objects(answer.optJSONArray("factions")));
        KvkController.compareRows$delegate.setValue(objects(answer.optJSONArray("summary")));
        KvkController.allianceRows$delegate.setValue(objects(answer.optJSONArray("topGrid")));
        KvkController.playerRows$delegate.setValue(objects(answer.optJSONArray("rating")));
        return H1.o_2.a;
    }

    /** The JSON objects of array, in order; null gives an empty list. */
    public static ArrayList objects(JSONArray array) {
        ArrayList list = new ArrayList();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    @Override
    public Object g(Object p1, Object p2) {
        return ((KvkCompareLoad) j((L1.d) p2, p1)).l(H1.o_2.a);
    }

    @Override
    public L1.d j(L1.d completion, Object value) {
        return (L1.d) new KvkCompareLoad(this.seq, completion, this.model, this.url);
    }
}
