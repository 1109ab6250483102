/*
 * Maps one argument according to kind, with target holding the data. Kind 0 takes a key of the
 * target JSONObject and kind 1 an index of the target JSONArray; each returns text built from
 * RequestBuilder.canonicalString of the value found there. Any other kind merges the target's
 * messages into the passed object's "bell_inbox" array in place and returns Unit.INSTANCE. Every
 * throwable raised inside is rethrown unwrapped through rethrow$.
 */
package app.game;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonMappers implements U1.c_2 {
    public final int kind;
    public final Object target;

    public JsonMappers(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object h(Object o1) {
        try {
            switch (kind) {
                case 0:
                    {
                        // Encodes one "key":value entry of the target object
                        String key = (String) o1;
                        // A missing key passes null from opt to RequestBuilder.canonicalString.
                        return A.q_2.z(JSONObject.quote(key), ":", RequestBuilder.canonicalString(((JSONObject) target).opt(key)));
                    }
                case 1:
                    {
                        int index = (Integer) o1;
                        // An out-of-range index passes null from opt to RequestBuilder.canonicalString.
                        return RequestBuilder.canonicalString(((JSONArray) target).opt(index));
                    }
                default:
                    {
                        // Adds new messages to "bell_inbox", skipping known ids, and keeps at most 50
                        JSONObject object = (JSONObject) o1;
                        // optJSONArray gives null when the key is absent or holds a non-array, and
                        // optJSONObject yields null for entries that are not objects. Either case
                        // leaves fewer existing messages, or none.
                        JSONArray inbox = object.optJSONArray("bell_inbox");
                        Collection existing;
                        if (inbox != null) {
                            J1.c_2 builder = e3.u1_2.R();
                            int length = inbox.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject message = inbox.optJSONObject(i);
                                if (message != null) {
                                    builder.add(message);
                                }
                            }
                            existing = e3.u1_2.I(builder);
                            if (existing == null) {
                                existing = EmptyList.INSTANCE;
                            }
                        } else {
                            existing = EmptyList.INSTANCE;
                        }
                        ArrayList ids = new ArrayList<>();
                        Iterator iterator = existing.iterator();
                        while (iterator.hasNext()) {
                            String id = ((JSONObject) iterator.next()).optString("id");
                            // Blank ids are kept out of the known set, so an existing message
                            // without an id never blocks a new message.
                            if (StringsKt.isBlank(id)) {
                                id = null;
                            }
                            if (id != null) {
                                ids.add(id);
                            }
                        }
                        Set knownIds = CollectionsKt.toMutableSet(ids);
                        ArrayList merged = I1.n_2.F1(existing);
                        // Example: with existing ids {a, b} and new messages a, c, c and one
                        // without an id, c is appended once and the id-less message is appended
                        // too.
                        for (Iterator newMessages = ((Iterable) target).iterator(); newMessages.hasNext();) {
                            JSONObject message = (JSONObject) newMessages.next();
                            String id = message.optString("id");
                            // knownIds.add also records the id, so a repeat inside the new batch
                            // is skipped as well. Messages whose id fails the StringsKt.isBlank check are
                            // always appended.
                            if (!StringsKt.isBlank(id) && !knownIds.add(id)) {
                                continue;
                            }
                            merged.add(message);
                        }
                        // put replaces bell_inbox on the passed object itself, so the caller sees
                        // the merge through its own reference.
                        object.put("bell_inbox", new JSONArray(I1.n_2.A1(50, merged)));
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable undeclared$) {
            // Any exception from the JSON calls leaves unchanged, without being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
