package app.game;

import android.app.Application;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.bridge.LocalEngine;
import app.ui.MainViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.ixnovia.app.KgApplication;
import standin.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

// The game pages: each page is fetched from the engine and its reply kept under the page's key.
@RunWith(Device.Runner.class)
public class GamePagesTest
{
    private LocalEngine engine;
    private MainViewModel model;

    @Before
    public void setUp() throws Exception
    {
        Application app=RuntimeEnvironment.getApplication();
        engine=new LocalEngine();
        engine.attach(KgApplication.components(app));
        model=new MainViewModel(app);
    }

    @After
    public void tearDown()
    {
        engine.close();
    }

    @Test
    public void pageLoadFetchesThePageAndKeepsTheReplyUnderItsKey() throws Exception
    {
        engine.replies.put("/kgai/academy","{\"ok\":true,\"level\":7}");
        PageStateStore store=new PageStateStore();
        String key=PageStateStore.pageKey(PageId.ACADEMY,"s 1");
        SubmitActionTask task=new SubmitActionTask(false,"s 1",store,"",model,key,PageId.ACADEMY,"","p1",
                new GameStateHolder(),new DeviceFeatureCache(RuntimeEnvironment.getApplication().getCacheDir()),"","");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->task.run(true,c));
        assertEquals(Arrays.asList("GET /kgai/academy?sid=s+1&refresh=1"),engine.sent("GET /kgai/"));
        assertEquals(7,store.getSessionStates().get(key).status.getInt("level"));
        assertEquals(Boolean.TRUE,store.getReadyStates().get(key));
        assertNull(store.getLoadingStates().get(key));
    }

    // Each page has its own path; builds and schedules are one page for all sessions.
    @Test
    public void pagePathsAndKeysFollowThePage()
    {
        assertEquals("/kgai/heroes/development?sid=a%2Fb&refresh=0",RequestBuilder.pagePath(PageId.HEROES,"a/b",false,""));
        assertEquals("/kgai/events/calendar?sid=s&days=30&refresh=1",RequestBuilder.pagePath(PageId.CALENDAR,"s",true,""));
        assertEquals("/kgai/builds",RequestBuilder.pagePath(PageId.BUILDS,"s",true,""));
        assertEquals("/kgai/alliance?sid=s&refresh=1",RequestBuilder.pagePath(PageId.ALLIANCE,"s",true,""));
        assertEquals("/kgai/home/land/static?sid=s",RequestBuilder.pagePath(PageId.HOME_LAND,"s",true,""));
        assertEquals("/kgai/weekly-event?sid=s&refresh=0&event_id=e%2F1",RequestBuilder.pagePath(PageId.WEEKLY,"s",false,"e/1"));
        assertEquals("/kgai/rogue-tower?sid=s",RequestBuilder.pagePath(PageId.ROGUE_TOWER,"s",true,""));
        assertEquals("builds:global",PageStateStore.pageKey(PageId.BUILDS,"s1"));
        assertEquals("weekly:s1",PageStateStore.pageKey(PageId.WEEKLY,"s1"));
    }

    @Test
    public void homeLandIsFetchedOnceAndKeptUnderItsServer() throws Exception
    {
        engine.replies.put("/kgai/home/land/static","{\"ok\":true,\"server_id\":\"srv9\",\"tiles\":3}");
        ConstructionState land=new ConstructionState();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->FetchLandJobKt.fetchLandJob("k1","s1",land,model,c));
        assertEquals(Arrays.asList("GET /kgai/home/land/static?sid=s1"),engine.sent("GET /kgai/"));
        assertEquals(3,((JSONObject) land.expandedItems.get("srv9")).getInt("tiles"));
        assertTrue(land.selectedKeys.isEmpty());
    }

    // The builds editor's request: a named draft of steps whose options fit their script's fields.
    @Test
    public void buildRequestChecksTheDraftAgainstTheScripts() throws Exception
    {
        JSONObject state=new JSONObject("{\"scripts\":[{\"id\":\"gather\",\"fields\":[{\"key\":\"count\",\"kind\":\"number\",\"min\":1,\"max\":10},"
                +"{\"key\":\"res\",\"kind\":\"choice\",\"default\":\"wood\",\"choices\":[{\"value\":\"wood\"},{\"value\":\"3\"}]}]}]}");
        GameStateHolder draft=new GameStateHolder();
        draft.notice.setValue("  Morning ");
        draft.setAvailableItems(Arrays.asList(new FeatureStep("gather",new JSONObject("{\"count\":10}"),true)));
        JSONObject create=RequestBuilder.buildBuildRequest("create",draft,state,Collections.emptyList());
        assertEquals("create",create.getString("action"));
        assertEquals("Morning",create.getString("name"));
        assertEquals("gather",create.getJSONArray("steps").getJSONObject(0).getString("script"));
        assertFalse(create.has("id"));
        draft.setAvailableItems(Arrays.asList(new FeatureStep("gather",new JSONObject("{\"count\":2,\"res\":3}"),true)));
        RequestBuilder.buildBuildRequest("create",draft,state,Collections.emptyList());
        for(JSONObject bad : Arrays.asList(new JSONObject("{\"count\":10.5}"),new JSONObject("{\"count\":\"x\"}"),new JSONObject("{\"count\":1,\"res\":\"iron\"}")))
        {
            draft.setAvailableItems(Arrays.asList(new FeatureStep("gather",bad,true)));
            assertRefused("create",draft,state);
        }
        draft.setAvailableItems(Arrays.asList(new FeatureStep("gather",new JSONObject("{\"count\":1}"),true)));
        // saving needs the build's id; an unknown action is refused
        assertRefused("save",draft,state);
        assertRefused("launch",draft,state);
        draft.statusText.setValue("b7");
        assertEquals("b7",RequestBuilder.buildBuildRequest("delete",draft,state,Collections.emptyList()).getString("id"));
    }

    private static void assertRefused(String action,GameStateHolder draft,JSONObject state)
    {
        try
        {
            RequestBuilder.buildBuildRequest(action,draft,state,Collections.emptyList());
            fail(action);
        }
        catch(IllegalArgumentException expected)
        {
        }
    }
}
