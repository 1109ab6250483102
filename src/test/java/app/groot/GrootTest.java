package app.groot;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.bootstrap.AppComponents;
import app.license.GameCharacter;
import app.license.GameSession;
import app.security.VaultManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.ixnovia.app.KgApplication;
import standin.Device;
import standin.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// King Groot's autopilot: a running groot session whose schedule is switched off is stopped, once per 10 s.
@RunWith(Device.Runner.class)
public class GrootTest
{
    private AppComponents components;

    @Before
    public void setUp() throws Exception
    {
        Engine.start();
        Engine.reset();
        components=KgApplication.components(RuntimeEnvironment.getApplication());
    }

    @Test
    public void disarmedScheduleStopsTheRunningGrootOnce() throws Exception
    {
        GameCharacter character=new GameCharacter("g@b.c","p6","Hero","1",1,"0",false,false,Collections.emptyList());
        VaultManager vault=new VaultManager(components,character,new GameSession(new JSONObject("{\"id\":\"s6\",\"player_id\":\"p6\"}")));
        ScriptRunner.grootSession.put("p6",new TimestampedText("x",System.currentTimeMillis()));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->ScriptRunner.INSTANCE.execute(vault,c));
        assertEquals(Collections.singletonList("POST /sessions/s6/stop {\"script\":\"groot\"}"),Engine.sent("POST /sessions/s6/"));
        assertFalse(ScriptRunner.grootSession.containsKey("p6"));

        ScriptRunner.grootSession.put("p6",new TimestampedText("x",System.currentTimeMillis()));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->ScriptRunner.INSTANCE.execute(vault,c));
        assertEquals(1,Engine.sent("POST /sessions/s6/").size());
    }

    // In its window an idle character's groot is started by schedule; without a licence the start is refused before anything is sent.
    @Test
    public void scheduledStartInTheWindowNeedsTheLicence() throws Exception
    {
        GameCharacter character=new GameCharacter("g@b.c","p4","Hero","1",1,"0",false,false,Collections.emptyList());
        java.time.ZonedDateTime at=java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).plusMinutes(2);
        org.json.JSONArray days=new org.json.JSONArray(),hours=new org.json.JSONArray(),minutes=new org.json.JSONArray();
        for(int i=0;i<7;i++)
        {
            days.put(true);
            hours.put(at.getHour());
            minutes.put(at.getMinute());
        }
        new java.io.File(components.charCache.root,"emails/g@b.c/players/p4").mkdirs();
        java.nio.file.Files.writeString(components.charCache.getPlayerFile("g@b.c","p4","groot_prefs.json").toPath(),
                new JSONObject().put("armed",true).put("recall_min",5).put("days",days).put("hours",hours).put("minutes",minutes).toString());
        VaultManager vault=new VaultManager(components,character,new GameSession(new JSONObject("{\"id\":\"s4\",\"player_id\":\"p4\"}")));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->ScriptRunner.INSTANCE.execute(vault,c));
        assertTrue(Engine.requests.toString(),Engine.sent("POST /sessions/s4/").isEmpty());
        assertFalse(ScriptRunner.grootLastResult.getOrDefault("p4","").isEmpty());
        assertFalse(ScriptRunner.grootSession.containsKey("p4"));
    }

    // A groot oneshot is dead for 10 s after a stop; a record without any script goes stale after 30 s.
    @Test
    public void sessionLivenessFollowsTheStopAndTheRecordAge() throws Exception
    {
        GameSession oneshot=new GameSession(new JSONObject("{\"id\":\"s8\",\"player_id\":\"p8\",\"oneshot\":\"groot\"}"));
        ScriptRunner.grootStopTimes.put("p8",1000L);
        assertFalse(ScriptRunner.isSessionAlive(oneshot,9000L));
        assertTrue(ScriptRunner.isSessionAlive(oneshot,11000L));
        GameSession idle=new GameSession(new JSONObject("{\"id\":\"s9\",\"player_id\":\"p9\"}"));
        ScriptRunner.grootSession.put("p9",new TimestampedText("x",1000L));
        assertTrue(ScriptRunner.isSessionAlive(idle,30999L));
        assertFalse(ScriptRunner.isSessionAlive(idle,31000L));
        assertFalse(ScriptRunner.grootSession.containsKey("p9"));
    }
}
