package app.kvk2;

/**
 * KvK control rosters: the member list of each target (mode and site), kept in kvk_control.json beside the
 * draft, and the draft's own keys in that file.
 */
public final class KvkRosterFiles {
    private KvkRosterFiles() {
    }

    /** The roster key of a draft: its mode and site, as "pass:12". */
    public static String rosterKey(KvkControlDraft draft) {
        return draft.mode + ":" + draft.siteId;
    }

    /** Reads the rosters of uiDir's kvk_control.json; the draft's own members stand under its key. */
    public static KvkRosterBook loadRoster(java.io.File uiDir, KvkControlDraft draft) {
        java.util.LinkedHashMap rosters = new java.util.LinkedHashMap();
        String lastPass = "";
        java.io.File file = new java.io.File(uiDir, "kvk_control.json");
        if (file.isFile()) {
            try {
                org.json.JSONObject json = new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8));
                lastPass = json.optString("last_pass", "");
                org.json.JSONObject stored = json.optJSONObject("rosters");
                if (stored != null) {
                    java.util.Iterator keys = stored.keys();
                    while (keys.hasNext()) {
                        String key = (String) keys.next();
                        rosters.put(key, readMembers(stored.optJSONArray(key)));
                    }
                }
            } catch (Exception e) {
                // An unreadable file gives an empty book.
                rosters.clear();
                lastPass = "";
            }
        }
        return applyDraft(new KvkRosterBook(lastPass, rosters), draft);
    }

    /** The book with the draft's members stored under its key; a pass draft becomes the last pass. */
    public static KvkRosterBook applyDraft(KvkRosterBook book, KvkControlDraft draft) {
        java.util.LinkedHashMap rosters = new java.util.LinkedHashMap(book.rosters);
        String key = rosterKey(draft);
        rosters.put(key, new java.util.ArrayList(draft.members));
        String lastPass = draft.mode.equals("pass") && draft.siteId > 0 ? key : book.lastPass;
        return new KvkRosterBook(lastPass, rosters);
    }

    /**
     * Keeps the old draft's members under its key and gives the new draft the members stored under its own key
     * (none when the target has no roster yet).
     */
    public static app.lang.Pair switchDraft(KvkRosterBook book, KvkControlDraft current, KvkControlDraft next) {
        KvkRosterBook kept = applyDraft(book, current);
        Object stored = kept.rosters.get(rosterKey(next));
        java.util.List members = stored != null ? (java.util.List) stored : java.util.Collections.EMPTY_LIST;
        KvkControlDraft switched = KvkControlDraft.copy(next, null, 0, members, null, null, 0, 0, null, null, null, null, 2043);
        return new app.lang.Pair(applyDraft(kept, switched), switched);
    }

    /** Drops the pass rosters a finished match leaves behind; the count is the members removed with them. */
    public static app.lang.Pair cleanUp(KvkRosterBook book) {
        java.util.LinkedHashMap rosters = new java.util.LinkedHashMap();
        int removed = 0;
        for (Object item : book.rosters.entrySet()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) item;
            if (((String) entry.getKey()).startsWith("pass:")) {
                removed += ((java.util.List) entry.getValue()).size();
            } else {
                rosters.put(entry.getKey(), entry.getValue());
            }
        }
        return new app.lang.Pair(new KvkRosterBook("", rosters), Integer.valueOf(removed));
    }

    /**
     * Drops the pass rosters of uiDir's control state (cleanUp) and saves it; returns the members removed with them.
     */
    public static int clearAll(java.io.File uiDir) {
        KvkUiState2 state = KvkUiCache.stateFor(uiDir);
        synchronized (state.lock) {
            app.lang.Pair cleaned = cleanUp((KvkRosterBook) state.kvkData.getValue());
            state.kvkData.setValue(cleaned.first);
            state.save();
            return ((Integer) cleaned.second).intValue();
        }
    }

    /** Writes the draft and the rosters to uiDir's kvk_control.json. */
    public static void saveControl(java.io.File uiDir, KvkControlDraft draft, KvkRosterBook book) throws org.json.JSONException {
        org.json.JSONObject json = draftJson(draft);
        org.json.JSONObject rosters = new org.json.JSONObject();
        for (Object item : book.rosters.entrySet()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) item;
            rosters.put((String) entry.getKey(), membersJson((java.util.List) entry.getValue()));
        }
        json.put("rosters", rosters).put("last_pass", book.lastPass);
        try {
            uiDir.mkdirs();
            java.nio.file.Files.write(new java.io.File(uiDir, "kvk_control.json").toPath(), json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The control draft kept in kvk_control.json; absent keys take the draft's defaults. */
    public static KvkControlDraft parseDraft(org.json.JSONObject json) {
        org.json.JSONObject settings = json.optJSONObject("settings");
        KvkControlSettings defaults = new KvkControlSettings();
        KvkControlSettings parsed = settings == null ? defaults : new KvkControlSettings(
                settings.optInt("pass_squads", defaults.passSquads), settings.optInt("castle_squads", defaults.castleSquads),
                settings.optBoolean("pass_rallies", defaults.passRallies), settings.optBoolean("castle_rallies", defaults.castleRallies),
                settings.optInt("radius_km", defaults.radiusKm), settings.optBoolean("additional_join_rallies", defaults.additionalJoinRallies),
                settings.optInt("bouncer_radius_km", defaults.bouncerRadiusKm), settings.optInt("rally_squads", defaults.rallySquads),
                settings.optBoolean("reinforce", defaults.reinforce), settings.optInt("near", defaults.near), settings.optBoolean("use_rally", defaults.useRally));
        return new KvkControlDraft(json.optString("mode", "pass"), json.optInt("site_id", 0), readMembers(json.optJSONArray("members")), parsed,
                json.optString("action_mode", "teleport"), json.optInt("squad", 1), json.optInt("density", 1), json.optString("target_id", ""),
                json.optString("owner_id", ""), json.optString("x", ""), json.optString("z", "")).normalized();
    }

    /** Members as kvk_control.json lists them (player_id, role, x, z); entries without a player id are skipped. */
    public static java.util.List readMembers(org.json.JSONArray array) {
        java.util.ArrayList members = new java.util.ArrayList();
        if (array == null) {
            return members;
        }
        for (int i = 0; i < array.length(); i++) {
            org.json.JSONObject item = array.optJSONObject(i);
            if (item == null || item.optString("player_id", "").length() == 0) {
                continue;
            }
            members.add(new KvkControlMember(item.optString("player_id", ""), item.optString("role", "main"), item.optString("x", ""), item.optString("z", "")));
        }
        return members;
    }

    public static org.json.JSONArray membersJson(java.util.List members) throws org.json.JSONException {
        org.json.JSONArray array = new org.json.JSONArray();
        for (Object item : members) {
            KvkControlMember member = (KvkControlMember) item;
            array.put(new org.json.JSONObject().put("player_id", member.playerId).put("role", member.role).put("x", member.x).put("z", member.z));
        }
        return array;
    }

    /** The draft's keys of kvk_control.json, as parseDraft reads them. */
    public static org.json.JSONObject draftJson(KvkControlDraft draft) throws org.json.JSONException {
        return new org.json.JSONObject().put("mode", draft.mode).put("site_id", draft.siteId).put("members", membersJson(draft.members))
                .put("settings", draft.settings.toJson()).put("action_mode", draft.actionMode).put("squad", draft.squad)
                .put("density", draft.density).put("target_id", draft.targetId).put("owner_id", draft.ownerId)
                .put("x", draft.x).put("z", draft.z);
    }
}
