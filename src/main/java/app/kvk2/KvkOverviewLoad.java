package app.kvk2;

import app.license.GameCharacter;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import org.json.JSONObject;

/**
 * Loads the KvK overview (url) for the selection of launch time and publishes it into
 * KvkController. The result is dropped when a newer load (overviewSeq) or a changed selection has
 * superseded it; the alliance of request.learnPid is learned from the answer.
 */
public final class KvkOverviewLoad extends N1.j_2 implements U1.e_2 {
    public final String url;
    public final int seq;
    public final MainViewModel model;
    public final String query;
    public final String playerId;
    public final Request request;

    public KvkOverviewLoad(String url, int seq, MainViewModel model, String query, String playerId, Request request, L1.d completion) {
        super(2, completion);
        this.url = url;
        this.seq = seq;
        this.model = model;
        this.query = query;
        this.playerId = playerId;
        this.request = request;
    }

    @Override
    public Object l(Object result) {
        j0.c_2.q0(result);
        JSONObject answer = null;
        String error = "";
        try {
            answer = this.model.container.apiClient().fetch(this.url, 300L);
            String serverError = answer.optString("error", "");
            if (!answer.optBoolean("ok", true) && serverError.length() > 0) {
                error = serverError;
            }
        } catch (Exception e) {
            error = e.getMessage() != null ? e.getMessage() : LanguageRegistry.translate("нет данных");
        }
        // Cleared on every path, so the marker never outlives this load.
        if (this.url.equals(KvkController.lastOverviewUrl)) {
            KvkController.lastOverviewUrl = "";
        }
        if (this.seq != KvkController.overviewSeq) {
            return H1.o_2.a;
        }
        KvkController.refreshing$delegate.setValue(Boolean.FALSE);
        // The selection may have moved while the fetch ran: then the result belongs to another one.
        GameCharacter current = this.model.findSelectedPlayer();
        if (!this.query.equals(KvkController.getSessionQuery())) {
            return H1.o_2.a;
        }
        if (this.query.length() == 0 && this.playerId.length() > 0 && (current == null || !this.playerId.equals(current.playerId))) {
            return H1.o_2.a;
        }
        if (error.length() > 0 || answer == null) {
            KvkController.active$delegate.setValue(Boolean.FALSE);
            KvkController.setAvailable(false);
            return H1.o_2.a;
        }
        JSONObject ours = answer.optJSONObject("ourAlliance");
        if (ours != null) {
            KvkAllianceRef alliance = new KvkAllianceRef(ours.optInt("serverId"), ours.optString("unionId", ""), ours.optString("abbr", "").trim(), ours.optString("name", ""));
            if (alliance.abbr.length() > 0) {
                KvkController.observed.add(alliance.abbr.toLowerCase());
            }
            if (this.request.learnPid.length() > 0 && KvkAllianceStore.saveAlliance(this.model.container.charCache.getFile(), this.request.learnPid, alliance)) {
                KvkController.pageIndex$delegate.setValue(((Integer) KvkController.pageIndex$delegate.getValue()) + 1);
            }
        }
        boolean eventOn = answer.optBoolean("eventOn");
        KvkController.selectedPlayer$delegate.setValue(answer);
        KvkController.overviewRows$delegate.setValue(KvkCompareLoad.objects(answer.optJSONArray("factions")));
        KvkController.active$delegate.setValue(eventOn);
        KvkController.setAvailable(eventOn);
        if (KvkController.isActive()) {
            KvkController.loadCompare(this.model, false);
        }
        return H1.o_2.a;
    }

    @Override
    public Object g(Object p1, Object p2) {
        return ((KvkOverviewLoad) j((L1.d) p2, p1)).l(H1.o_2.a);
    }

    @Override
    public L1.d j(L1.d completion, Object value) {
        return (L1.d) new KvkOverviewLoad(this.url, this.seq, this.model, this.query, this.playerId, this.request, completion);
    }
}
