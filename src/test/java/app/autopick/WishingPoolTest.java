package app.autopick;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.bootstrap.AppComponents;
import app.license.GameSession;
import app.ui.MainViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.ixnovia.app.KgApplication;
import standin.Device;
import standin.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// The wishing pool: the fortune panel asks the engine for the pool's state and shows the verdict on betting now.
@RunWith(Device.Runner.class)
public class WishingPoolTest
{
    private AppComponents components;
    private MainViewModel model;

    @Before
    public void setUp() throws Exception
    {
        Application app=RuntimeEnvironment.getApplication();
        Engine.start();
        Engine.reset();
        components=KgApplication.components(app);
        model=new MainViewModel(app);
    }

    @Test
    public void poolRequestAsksForTheStateAndShowsTheVerdict() throws Exception
    {
        Engine.replies.put("/sessions/q1/wishing-pool","{\"pool\":50000,\"cd_left\":30,\"auto_min\":true}");
        FortuneStore store=new FortuneStore("w@b.c","p20");
        GameSession session=new GameSession(new JSONObject("{\"id\":\"q1\",\"player_id\":\"p20\"}"));
        // nothing is asked while the panel is not busy
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->new PoolRequestHandler(true,store,model,session,components.charCache).run(c));
        assertTrue(Engine.sent("POST /sessions/q1/").isEmpty());

        store.busy.setValue(true);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->new PoolRequestHandler(true,store,model,session,components.charCache).run(c));
        JSONObject body=new JSONObject(Engine.sent("POST /sessions/q1/wishing-pool").get(0).substring("POST /sessions/q1/wishing-pool ".length()));
        assertEquals("state",body.getString("action"));
        assertEquals(8,body.getInt("bets_per_sec"));
        assertEquals(100000,body.getInt("min_pool"));
        assertEquals(50000L,store.getPoolValue().getLongValue());
        // a cooldown after a jackpot wins over the pool's own verdict
        assertEquals("cooldown",store.verdict.getValue().code);
        assertEquals(WishTone.RED,store.verdict.getValue().tone);
    }

    // Job 110 from the start: the wishing pool's PLAY tab holds the pool's panel and the manual bets, whose tap starts
    // wishing_pool on the character's session with that many bets; the REPORTS tab shows the character's ledger.
    @Test
    public void manualBetFromThePlayTabStartsThePoolAndReportsShowTheLedger() throws Exception
    {
        String pid=ru.ixnovia.app.EngineAccounts.connected("pool@b.c");
        String sid=ru.ixnovia.app.EngineAccounts.session(pid);
        try(ru.ixnovia.app.AppScreen s=new ru.ixnovia.app.AppScreen())
        {
            s.grant().connect().awaitSelectedConnected();
            assertTrue(s.tap("Задачи"));
            assertTrue(s.tap("Грут"));
            s.press("Грут",1);
            assertTrue(s.dump(),s.tap("Колодец желаний"));
            String shown=s.dump();
            assertTrue(shown,shown.contains("Лимит в сутки"));
            assertTrue(shown,shown.contains("Ручной режим"));
            s.press("1000 · "+format.NumberFormats.formatAmount(100000),0);
            for(int i=0;i<50&&Engine.sent("POST /sessions/"+sid+"/start ").isEmpty();i++)
            {
                s.settle(100);
            }
            JSONObject start=Engine.lastBody("POST /sessions/"+sid+"/start ");
            assertEquals("wishing_pool",start.getString("script"));
            assertEquals(1000,start.getJSONObject("options").getInt("bets"));
            assertTrue(s.tap("Отчёты"));
            shown=s.dump();
            assertTrue(shown,shown.contains("Итого")&&!shown.contains("Ручной режим"));
        }
        finally
        {
            Engine.reset();
        }
    }
}
