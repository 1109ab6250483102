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
import ru.ixnovia.app.AppScreen;
import ru.ixnovia.app.EngineAccounts;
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

    // Job 106 from the start: the Groot section (picked on the section pill) shows the connected character's
    // schedule, armed for today's window that is open now, and its groot running; switching the background off stops
    // the groot script on the engine and the screen says the background is off.
    @Test
    public void grootSectionSwitchedOffStopsTheRunningGroot() throws Exception
    {
        ScriptRunner.grootSession.clear();
        ScriptRunner.grootStopTimes.clear();
        String pid=EngineAccounts.connected("gs@b.c");
        String sid=EngineAccounts.call("/sessions",null).getJSONArray("sessions").getJSONObject(0).getString("id");
        EngineAccounts.call("/sessions/"+sid+"/start",new JSONObject().put("script","groot"));
        java.time.ZonedDateTime now=java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC);
        java.util.List<Boolean> days=new java.util.ArrayList<>();
        java.util.List<Integer> hours=new java.util.ArrayList<>(),minutes=new java.util.ArrayList<>();
        for(int i=0;i<7;i++)
        {
            days.add(i==now.getDayOfWeek().getValue()-1);
            hours.add(now.getHour());
            minutes.add(now.getMinute());
        }
        GrootPrefs armed=new GrootPrefs(true,5,days,hours,minutes);
        java.io.File prefs=new java.io.File(components.charCache.root,"emails/gs@b.c/players/"+pid+"/groot_prefs.json");
        prefs.getParentFile().mkdirs();
        java.nio.file.Files.writeString(prefs.toPath(),new JSONObject().put("armed",true).put("recall_min",5).put("days",new org.json.JSONArray(days))
                .put("hours",new org.json.JSONArray(hours)).put("minutes",new org.json.JSONArray(minutes)).toString());
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            EngineAccounts.refresh();
            // the window's start left its record: the prefs it was started with
            ScriptRunner.grootSession.put(pid,new TimestampedText(armed.serialize(),System.currentTimeMillis()));
            assertTrue(s.dump(),s.tap("Задачи"));
            assertTrue(s.dump(),s.tap("Грут"));
            assertTrue(s.dump()+ScriptRunner.grootSession,s.waitFor("Окно Грута: отзыв и бой. Окно сейчас:",8000));
            s.tap("Работать в фоне по расписанию");
            assertTrue(s.dump(),s.waitFor("Фон выключен.",5000));
            assertEquals(1,Engine.sent("POST /sessions/"+sid+"/stop {\"script\":\"groot\"").size());
            assertFalse(new JSONObject(java.nio.file.Files.readString(prefs.toPath())).getBoolean("armed"));
        }
        finally
        {
            ScriptRunner.grootSession.clear();
        }
    }

    // Job 106 from the start: a day of the Groot schedule is switched on and its hour picked from the time picker's
    // menu (GrootMenuContent 0, SlotListContent's items); both are saved in the character's groot_prefs.json and shown.
    @Test
    public void grootScheduleDayAndHourArePickedFromItsMenu() throws Exception
    {
        String pid=EngineAccounts.connected("gp@b.c");
        java.io.File account=new java.io.File(components.charCache.root,"emails/gp@b.c");
        java.io.File prefs=new java.io.File(account,"players/"+pid+"/groot_prefs.json");
        prefs.getParentFile().mkdirs();
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            EngineAccounts.refresh();
            assertTrue(s.dump(),s.tap("Задачи"));
            assertTrue(s.dump(),s.tap("Грут"));
            assertTrue(s.dump(),s.waitFor("Фон выключен.",8000));
            assertTrue(s.tap("Пн"));
            // Monday's hour opens the menu of the 24 hours
            assertTrue(s.tap("21"));
            assertTrue(s.dump(),s.tap("22"));
            JSONObject saved=new JSONObject(java.nio.file.Files.readString(prefs.toPath()));
            assertTrue(saved.toString(),saved.getJSONArray("days").getBoolean(0));
            assertFalse(saved.getJSONArray("days").getBoolean(1));
            assertEquals(22,saved.getJSONArray("hours").getInt(0));
            assertEquals(21,saved.getJSONArray("hours").getInt(1));
            String shown=s.dump();
            assertTrue(shown,shown.contains("Checkbox \"Пн\" = true")&&shown.contains("Button \"22\""));
        }
        finally
        {
            kotlin.io.FilesKt.deleteRecursively(account);
        }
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

    // A stop the engine fails (a 502 with no JSON) keeps the running groot and its stop unmarked, so the next check stops it again.
    @Test
    public void failedStopIsSentAgain() throws Exception
    {
        GameCharacter character=new GameCharacter("g@b.c","p7","Hero","1",1,"0",false,false,Collections.emptyList());
        VaultManager vault=new VaultManager(components,character,new GameSession(new JSONObject("{\"id\":\"s7\",\"player_id\":\"p7\"}")));
        ScriptRunner.grootStopTimes.remove("p7");
        ScriptRunner.grootSession.put("p7",new TimestampedText("x",System.currentTimeMillis()));
        Engine.statuses.put("/sessions/s7/stop",502);
        Engine.replies.put("/sessions/s7/stop","Bad Gateway");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->ScriptRunner.INSTANCE.execute(vault,c));
        assertTrue(ScriptRunner.grootSession.containsKey("p7"));

        Engine.reset();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->ScriptRunner.INSTANCE.execute(vault,c));
        assertEquals(Collections.singletonList("POST /sessions/s7/stop {\"script\":\"groot\"}"),Engine.sent("POST /sessions/s7/"));
        assertFalse(ScriptRunner.grootSession.containsKey("p7"));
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
