package app.update;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

// The engine's /sessions reply as the character restore reads it: live, reconnecting, kicked and returning characters.
@RunWith(RobolectricTestRunner.class)
@Config(application=android.app.Application.class)
public class SessionJsonTest
{
    private static final String REPLY="{\"tenant\":\"t1\",\"sessions\":["
            +"{\"id\":\"s1\",\"player_id\":\"p1\",\"farm_slots\":[{\"slot\":1}]},"
            +"{\"id\":\"s2\",\"player_id\":\"p2\",\"connected\":false,\"reconnecting\":true},"
            +"{\"id\":\"s3\",\"player_id\":\"p3\",\"connected\":false},"
            +"{\"id\":\"s4\",\"player_id\":\"p4\",\"kicked\":{\"name\":\"OtherLogin\"}},"
            +"{\"id\":\"s5\",\"player_id\":\"p5\",\"kicked\":{\"name\":\"x\",\"reason\":3}},"
            +"{\"id\":\"s6\",\"player_id\":\"p6\",\"kicked\":{\"name\":\"x\",\"reason\":5}},"
            +"{\"id\":\"\",\"player_id\":\"p7\"}],"
            +"\"returns\":[{\"player_id\":\"p8\",\"state\":\"wait\"},{\"player_id\":\"p9\",\"state\":\"done\"}]}";

    @Test
    public void sessionsSplitIntoLiveReconnectingKickedAndReturning() throws Exception
    {
        TenantStore store=SessionJson.parseSessions(new JSONObject(REPLY));
        assertEquals("t1",store.tenant);
        assertEquals(Arrays.asList("p1","p4","p5","p6"),new java.util.ArrayList<>(store.pidMap.keySet()));
        // a dropped session counts only while it reconnects
        assertEquals(Collections.singleton("p2"),store.fallbackMap.keySet());
        assertSame(store.fallbackMap.get("p2"),store.findByPid("p2"));
        assertNull(store.findByPid("p3"));
        // every player with a session is known, even without a session id
        assertTrue(store.pidSet.containsAll(Arrays.asList("p1","p3","p7")));
        assertEquals(Collections.singleton("p8"),store.fallbackSet);
        assertFalse(store.findByPid("p1").kicked);
        assertTrue(store.findByPid("p4").kicked);
        assertTrue(store.findByPid("p5").kicked);
        assertFalse(store.findByPid("p6").kicked);
        assertNull(SessionJson.parseSessions(new JSONObject("{}")));
    }

    @Test
    public void aCharacterIsForeignOnlyUnderAnotherTenantAndQueuedOnesFillTheGaps() throws Exception
    {
        TenantStore store=SessionJson.parseSessions(new JSONObject(REPLY));
        PlayerSession live=store.findByPid("p1");
        PlayerSession kicked=store.findByPid("p4");
        assertTrue(SessionJson.isForeignTenant(live,"t2",store,"p10"));
        assertFalse(SessionJson.isForeignTenant(live,"t1",store,"p10"));
        assertFalse(SessionJson.isForeignTenant(live,"t2",store,"p8"));
        assertFalse(SessionJson.isForeignTenant(kicked,"t2",store,"p10"));
        List merged=SessionJson.mergeQueuedSessions(store,Arrays.asList("p1","p3"),Arrays.asList(
                new CharacterSnapshot("p1",new JSONArray()),new CharacterSnapshot("p11",new JSONArray("[{\"slot\":2}]"))));
        assertEquals(2,merged.size());
        CharacterSnapshot first=(CharacterSnapshot) merged.get(0);
        assertEquals("p1",first.playerId);
        assertEquals(1,first.slots.getJSONObject(0).getInt("slot"));
        assertEquals("p11",((CharacterSnapshot) merged.get(1)).playerId);
    }
}
