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
}
