package app.mithril;

import java.io.File;
import java.time.Instant;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.bootstrap.AppComponents;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.PlayerStore;
import app.security.VaultManager;
import app.ui.MainViewModel;
import ru.ixnovia.app.AppScreen;
import ru.ixnovia.app.EngineAccounts;
import ru.ixnovia.app.KgApplication;
import standin.Device;
import standin.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

// Mithril: the engine's field state as the card shows it, the perfect-mine power check, the placement timers and
// the autopilot task that places the squads when a timer is due.
@RunWith(Device.Runner.class)
public class MithrilTest
{
    @Rule
    public TemporaryFolder data=new TemporaryFolder();

    @Test
    public void fieldStateGivesSquadsAttacksAndTiles() throws Exception
    {
        MithrilStatus status=MithrilScreenKt.parseFarmState(new JSONObject(
                "{\"attacks_left\":7,\"attacks_max\":10,\"coins\":1200,\"squads\":[{\"squad\":2,\"sitting\":true,\"mine_type\":5,"
                +"\"heroes\":[11,12]},\"junk\"],\"field\":{\"pages\":[{\"level\":5,\"page\":1,\"gather_amount\":900,"
                +"\"tiles\":[{\"mine_type\":5,\"free\":true},{\"index\":4,\"self\":true,\"name\":\"me\"}]}]}}"));
        assertEquals(7,status.attacksLeft);
        assertEquals(1200L,status.coins);
        assertEquals(1,status.squads.size());
        MithrilSquad squad=(MithrilSquad) status.squads.get(2);
        assertTrue(squad.sitting);
        assertEquals(2,squad.heroes.size());
        MithrilFieldPage page=(MithrilFieldPage) status.field.pages.get(0);
        assertEquals(2,page.tiles.size());
        assertEquals(0,((MithrilFieldTile) page.tiles.get(0)).index);
        assertEquals(4,((MithrilFieldTile) page.tiles.get(1)).index);
        // no count from the engine: -1, which the autopilot reads as "place advanced"
        assertEquals(-1,MithrilScreenKt.parseFarmState(new JSONObject()).attacksLeft);
        assertNull(MithrilScreenKt.parseFarmState(new JSONObject()).field);
    }

    // The squad refresh stores a timer per player; the autopilot task moves it after each placement and drops it
    // after a downgrade. The file is read back as written.
    @Test
    public void placementTimerIsStoredMovedAndRemoved() throws Exception
    {
        new File(data.getRoot(),"emails/a@b.c").mkdirs();
        PlayerStore store=new PlayerStore(data.getRoot());
        Instant due=Instant.parse("2026-12-19T10:00:00Z");
        MithrilTimerStore.schedule(store,"7","Bob","a@b.c",40,due);
        MithrilTimerStore.schedule(store,"8","Ann","a@b.c",19,due);
        MithrilTimerRec timer=MithrilTimerStore.find(store,"7");
        assertEquals("Bob",timer.name);
        assertEquals(40,timer.minutes);
        assertEquals(due,timer.parseDueUtc());
        JSONObject file=store.readUiJson(MithrilTimerStore.FILE);
        assertEquals(2,file.getJSONArray("items").length());

        Instant later=due.plusSeconds(2400);
        MithrilTimerStore.reschedule(store,"7",later);
        assertEquals(later,MithrilTimerStore.find(store,"7").parseDueUtc());
        assertEquals(40,MithrilTimerStore.find(store,"7").minutes);
        // no timer, nothing to move
        MithrilTimerStore.reschedule(store,"9",later);
        assertNull(MithrilTimerStore.find(store,"9"));

        MithrilTimerStore.remove(store,"7");
        assertNull(MithrilTimerStore.find(store,"7"));
        assertEquals(1,MithrilTimerStore.load(store).size());
        assertFalse(new MithrilTimerRec("8","Ann","a@b.c","not a time",19,false).parseDueUtc()!=null);
    }

    // The card asks the engine whether the perfect mine is open to the character: no answer leaves it to the game,
    // an active denial wins, and the greatest power is compared with the need (50 bn when none is sent).
    @Test
    public void perfectMineAccessFollowsTheEnginesPower() throws Exception
    {
        AppComponents core=KgApplication.components(RuntimeEnvironment.getApplication());
        String[] answers={"{\"ok\":false}","{\"ok\":true,\"power\":60000000000}","{\"ok\":true,\"power\":10,\"need\":11}",
                "{\"ok\":true,\"power\":60000000000,\"denied_until_ms\":"+(System.currentTimeMillis()+3600000L)+"}","{\"ok\":true}"};
        // the engine stand-in gives each check the next answer
        Engine.start();
        Engine.reset();
        try
        {
            MainViewModel model=new MainViewModel(RuntimeEnvironment.getApplication());
            androidx.compose.runtime.MutableState<Pair<String,Boolean>> result=
                    (androidx.compose.runtime.MutableState<Pair<String,Boolean>>) (Object) G.d.R(new Pair<>("",null),G.Z_2.i);
            Boolean[] expected={null,true,false,false,null};
            for(int i=0;i<expected.length;i++)
            {
                Boolean access=expected[i];
                Engine.replies.put("/kgai/mithril/perfect",answers[i]);
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,cont)->new PowerStatusFetcher(model,"s 1",result,null).fetch(cont));
                assertEquals(Engine.requests.toString()+result.getValue(),access,result.getValue().getSecond());
                assertFalse(result.getValue().getFirst().isEmpty());
            }
            assertEquals("GET /kgai/mithril/perfect?sid=s+1",Engine.sent("GET /kgai/mithril").get(0));
        }
        finally
        {
            Engine.reset();
        }
    }

    // When a player's timer is due and automatic mithril is on, the task checks the attacks left on the mine and
    // places the squads: advanced with 10 or more, else ordinary and the timer is dropped; once the script ends the
    // timer is set again after its interval, and a refused start is retried in 2 minutes.
    @Test
    public void duePlacementTimerPlacesTheSquads() throws Exception
    {
        AppComponents core=KgApplication.components(RuntimeEnvironment.getApplication());
        PlayerStore store=core.charCache;
        new File(core.storage.dataDir,"emails/a@b.c").mkdirs();
        // the engine stand-in: the attacks left on each session's mine; s3's start is refused
        Engine.start();
        Engine.reset();
        Engine.replies.put("/sessions/s1/mithril","{\"attacks_left\":15}");
        Engine.replies.put("/sessions/s2/mithril","{\"attacks_left\":5}");
        Engine.replies.put("/sessions/s3/mithril","{\"attacks_left\":15}");
        Engine.replies.put("/sessions/s1/start","{\"ok\":true}");
        Engine.replies.put("/sessions/s2/start","{\"ok\":true}");
        Engine.replies.put("/sessions/s3/start","{\"ok\":false,\"error\":\"busy\"}");
        List<String> seen=Engine.requests;
        try
        {
            Instant due=Instant.now().minusSeconds(60);
            String[][] players={{"51","s1"},{"52","s2"},{"53","s3"}};
            for(String[] player:players)
            {
                store.setExtra("a@b.c",player[0],"mithril_auto","1");
                MithrilTimerStore.schedule(store,player[0],"P"+player[0],"a@b.c",19,due);
                VaultManager tick=new VaultManager(core,new GameCharacter("a@b.c",player[0],"P"+player[0],"12",1,"",false,false,new java.util.ArrayList<>()),
                        new GameSession(new JSONObject().put("id",player[1]).put("player_id",player[0])));
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,cont)->MithrilTask.INSTANCE.execute(tick,cont));
                if(player[0].equals("51"))
                {
                    // the script has ended at the next tick: the timer moves on by its interval
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,cont)->MithrilTask.INSTANCE.execute(tick,cont));
                }
            }
            assertTrue(seen.toString(),seen.contains("POST /sessions/s1/start {\"script\":\"mithril_place\",\"options\":{\"mine_type\":\"advanced\"}}"));
            assertTrue(seen.toString(),seen.contains("POST /sessions/s2/start {\"script\":\"mithril_place\",\"options\":{\"mine_type\":\"ordinary\"}}"));
            Instant next=MithrilTimerStore.find(store,"51").parseDueUtc();
            assertTrue(next.toString(),next.isAfter(Instant.now().plusSeconds(18*60))&&next.isBefore(Instant.now().plusSeconds(20*60)));
            assertNull(MithrilTimerStore.find(store,"52"));
            Instant retry=MithrilTimerStore.find(store,"53").parseDueUtc();
            assertTrue(retry.toString(),retry.isAfter(Instant.now().plusSeconds(60))&&retry.isBefore(Instant.now().plusSeconds(121)));
            // not due: nothing is asked
            int asked=Engine.sent("POST /sessions/").size();
            VaultManager early=new VaultManager(core,new GameCharacter("a@b.c","53","P53","12",1,"",false,false,new java.util.ArrayList<>()),
                    new GameSession(new JSONObject().put("id","s3").put("player_id","53")));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,cont)->MithrilTask.INSTANCE.execute(early,cont));
            assertEquals(asked,Engine.sent("POST /sessions/").size());
        }
        finally
        {
            Engine.reset();
        }
    }

    // Job 91 from the start: a placement timer as the mithril screen's squad refresh stores it, already due, for the
    // character the engine holds connected: the autopilot's mithril tick reads the attacks left on the session's mine
    // and places the squads on the advanced mine.
    @Test
    public void autopilotPlacesTheSquadsWhenTheTimerIsDue() throws Exception
    {
        Engine.start();
        Engine.reset();
        String pid=EngineAccounts.connected("automithril@b.c");
        String sid=EngineAccounts.session(pid);
        Engine.replies.put("/sessions/"+sid+"/mithril","{\"attacks_left\":15}");
        java.lang.reflect.Field started=MithrilTask.class.getDeclaredField("cooldownMap");
        started.setAccessible(true);
        PlayerStore files=KgApplication.components(RuntimeEnvironment.getApplication()).charCache;
        File dir=new File(files.root,"emails/automithril@b.c");
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            dir.mkdirs();
            MithrilTimerStore.schedule(files,pid,"P","automithril@b.c",19,Instant.now().minusSeconds(60));
            for(int i=0;i<150&&Engine.sent("POST /sessions/"+sid+"/start ").isEmpty();i++) s.settle(100);
            assertTrue(Engine.requests.toString(),Engine.sent("POST /sessions/"+sid+"/mithril").size()>0);
            JSONObject place=Engine.lastBody("POST /sessions/"+sid+"/start ");
            assertEquals("mithril_place",place.getString("script"));
            assertEquals("advanced",place.getJSONObject("options").getString("mine_type"));
        }
        finally
        {
            MithrilTimerStore.remove(files,pid);
            ((java.util.Map) started.get(null)).remove(pid);
            app.autopilot.CooldownRules.playerStates.remove(pid);
            kotlin.io.FilesKt.deleteRecursively(dir);
            Engine.reset();
        }
    }

    // Job 90 from the start: the mithril screen's «Обновить отряды» starts mithril_place on the character's session
    // for the chosen mine kind and shows the run's card (MithrilCardContent), which turns «Готово» when the run ends;
    // the field page shows the attacks used today of the limit.
    @Test
    public void squadRefreshFromTheScreenStartsThePlacementAndShowsItsCard() throws Exception
    {
        Engine.start();
        Engine.reset();
        String pid=ru.ixnovia.app.EngineAccounts.connected("mithril@b.c");
        String sid=ru.ixnovia.app.EngineAccounts.session(pid);
        Engine.replies.put("/sessions/"+sid+"/mithril","{\"ok\":true,\"searches_left\":3,\"searches_max\":5,\"attacks_left\":7,\"attacks_max\":10,\"coins\":1200,"
                +"\"field\":{\"pages\":[{\"level\":5,\"active\":true,\"page\":1,\"tiles\":[{\"index\":4,\"self\":true,\"name\":\"me\"}]}]}}");
        try(ru.ixnovia.app.AppScreen s=new ru.ixnovia.app.AppScreen())
        {
            s.grant().connect().awaitSelectedConnected();
            s.press("Задачи",1);
            assertTrue(s.dump(),s.tap("Мифрил"));
            assertTrue(s.dump(),s.waitFor("Обновить отряды",5000));
            // the field page's status row: attacks used today of the limit
            assertTrue(s.dump(),s.waitFor("Количество атак сегодня: 0/10",3000));
            assertFalse(s.dump().contains("Выполняется"));
            s.press("Обновить отряды",-1);
            assertTrue(s.dump(),s.waitFor("Выполняется",3000));
            String shown=s.dump();
            assertTrue(shown,shown.contains("Text \"place\""));
            assertTrue(shown,shown.contains(MithrilScreenKt.levelName(1)));
            for(int i=0;i<50&&Engine.sent("POST /sessions/"+sid+"/start ").isEmpty();i++)
            {
                s.settle(100);
            }
            JSONObject start=Engine.lastBody("POST /sessions/"+sid+"/start ");
            assertEquals("mithril_place",start.getString("script"));
            assertEquals("ordinary",start.getJSONObject("options").getString("mine_type"));
            // while the session runs mithril_place the card stays; once the engine has stopped it, «Готово» and the run's last log line
            EngineAccounts.refresh();
            s.settle(500);
            assertFalse(s.dump(),s.dump().contains("Готово"));
            EngineAccounts.call("/sessions/"+sid+"/stop",new JSONObject());
            EngineAccounts.refresh();
            assertTrue(s.dump(),s.waitFor("Готово",5000));
            assertTrue(s.dump(),s.waitFor("остановлен скрипт mithril_place",3000));
        }
        finally
        {
            Engine.reset();
        }
    }
}
