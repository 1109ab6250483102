package app.bridge;

import app.bootstrap.AppComponents;
import app.update.FileEventHandler;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import ru.ixnovia.app.KgApplication;
import standin.Device;
import standin.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// The local bridge (jobs 26, 28): its own answers, its secret, the deny backoff and the script-list poll.
@RunWith(Device.Runner.class)
public class BridgeTest
{
    private static final String SERVER="wss://127.0.0.1:9/v1/link";

    private static ServerConnector connector(String... servers)
    {
        AppComponents core=KgApplication.components(RuntimeEnvironment.getApplication());
        Config config=new Config((File) core.storage.dataDir,"s3cret","acc1","hw1",new ArrayList(Arrays.asList(servers.length>0?servers:new String[]{SERVER})),
                new Messages("no link","syncing","no answer","held"),new FileEventHandler(core,0),null,"en",new FileEventHandler(core,1));
        return new ServerConnector(config);
    }

    private static RequestHead head(String method,String path,String secret)
    {
        return new RequestHead(method,path,0,false,false,new byte[0],secret,false);
    }

    // GET answers the status to anyone; a measurement and a server choice need the X-KgAi-Local secret; the choice
    // is kept in runtime/server_pref.txt and shows in the status; an unknown server is refused.
    @Test
    public void localBridgeGuardsTheServerChoiceWithItsSecret() throws Exception
    {
        ServerConnector connector=connector();
        ApiServer api=connector.apiServer;
        File pref=new File(connector.config.dataDir,"runtime/server_pref.txt");
        pref.delete();

        app.lang.Pair status=api.handleLocal(head("GET","/",""),new byte[0]);
        assertEquals(200,((Number) status.first).intValue());
        assertEquals("connecting",new JSONObject((String) status.second).getString("state"));
        assertEquals(403,((Number) api.handleLocal(head("GET","/?measure=1","bad"),new byte[0]).first).intValue());

        byte[] choice=("{\"pref\":\""+SERVER+"\"}").getBytes(StandardCharsets.UTF_8);
        assertEquals(403,((Number) api.handleLocal(head("POST","/","bad"),choice).first).intValue());
        assertFalse(pref.exists());

        app.lang.Pair chosen=api.handleLocal(head("POST","/","s3cret"),choice);
        assertEquals(200,((Number) chosen.first).intValue());
        assertEquals(SERVER,new JSONObject((String) chosen.second).getString("pref"));
        assertEquals(SERVER,new String(Files.readAllBytes(pref.toPath()),StandardCharsets.UTF_8));
        assertEquals(SERVER,ServerPrefs.readPref(connector.config.dataDir));

        byte[] unknown="{\"pref\":\"wss://mars/v1/link\"}".getBytes(StandardCharsets.UTF_8);
        assertEquals(400,((Number) api.handleLocal(head("POST","/","s3cret"),unknown).first).intValue());
        assertEquals(SERVER,ServerPrefs.readPref(connector.config.dataDir));
    }

    private static String exchange(int port,String request) throws Exception
    {
        try(Socket socket=new Socket(InetAddress.getLoopbackAddress(),port))
        {
            socket.setSoTimeout(5000);
            socket.getOutputStream().write(request.getBytes(StandardCharsets.ISO_8859_1));
            InputStream in=socket.getInputStream();
            byte[] buffer=new byte[4096];
            int n=in.read(buffer);
            return n<0?"":new String(buffer,0,n,StandardCharsets.ISO_8859_1);
        }
    }

    // The bridge's socket (kglink-api accept loop): a websocket upgrade without the secret is refused, and a body
    // over 64 MiB is refused before it is read.
    @Test
    public void apiSocketRefusesUnauthorizedUpgradesAndHugeBodies() throws Exception
    {
        ServerConnector connector=connector();
        ServerSocket socket=new ServerSocket(0,50,InetAddress.getLoopbackAddress());
        Thread accept=new Thread(new DispatchTask(connector.apiServer,0,socket),"kglink-api");
        accept.setDaemon(true);
        accept.start();
        try
        {
            String upgrade=exchange(socket.getLocalPort(),"GET /x HTTP/1.1\r\nHost: a\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n\r\n");
            assertTrue(upgrade,upgrade.startsWith("HTTP/1.1 401"));
            String huge=exchange(socket.getLocalPort(),"POST /x HTTP/1.1\r\nHost: a\r\nContent-Length: 99999999\r\n\r\n");
            assertTrue(huge,huge.startsWith("HTTP/1.1 413"));
        }
        finally
        {
            socket.close();
        }
    }

    // After a server refusal: fatal codes climb the steps (60, 60, 120, 300, 600, 900 s) and start again when the
    // reason changes; a longer server delay wins (capped at 10 min); other codes wait the server's delay, else 5 s
    // for busy and 60 s for the rest.
    @Test
    public void denyBackoffEscalatesFatalRefusalsAndHonoursServerDelays()
    {
        DenyBackoff backoff=connector().rateLimiter;
        long[] expected={60000,60000,120000,300000,600000,900000,900000};
        for(long delay:expected)
        {
            assertEquals(delay,backoff.nextDelay("license_required",0));
        }
        assertEquals(60000,backoff.nextDelay("blocked",0));
        assertEquals(600000,backoff.nextDelay("blocked",3600000));
        assertEquals(120000,backoff.nextDelay("blocked",0));
        assertEquals(5000,backoff.nextDelay("busy",0));
        assertEquals(60000,backoff.nextDelay("maintenance",0));
        assertEquals(1000,backoff.nextDelay("busy",10));
        assertEquals(60000,backoff.nextDelay("blocked",0));
    }

    // The link watchdog polls the engine's /kgsrv/health through the bridge with the secret, retries an answer
    // without a script list, and keeps the scripts, brain and engine version of the first full answer.
    @Test
    public void linkWatcherPollsTheScriptListWithTheSecret() throws Exception
    {
        ServerConnector connector=connector();
        // the engine stand-in on the bridge's port (config.apiPort) answers a first poll without a script list
        Engine.start();
        Engine.reset();
        Thread watcher=new Thread(new LinkWatcher(connector,null,0),"kglink-watch");
        watcher.setDaemon(true);
        watcher.start();
        try
        {
            for(int i=0;i<100&&Engine.sent("GET /kgsrv/health").isEmpty();i++)
            {
                Thread.sleep(50);
            }
            // the retry comes 2 s later; by then the engine has the full answer
            Thread.sleep(500);
            Engine.kept.put("/kgsrv/health","{\"scripts\":[\"farm\"],\"brain\":[\"b1\"],\"engine_version\":\"7.1\"}");
            for(int i=0;i<100&&!"7.1".equals(connector.engineVersion);i++)
            {
                Thread.sleep(100);
            }
            assertEquals("7.1",connector.engineVersion);
            assertEquals(2,Engine.sent("GET /kgsrv/health").size());
            assertEquals("s3cret",Engine.headers.get("GET /kgsrv/health").getFirst("X-KgAi-Local"));
            assertEquals("[\"farm\"]",connector.scriptsJson);
            assertEquals("[\"b1\"]",connector.brainJson);
        }
        finally
        {
            connector.stopped=true;
            watcher.join(2000);
            Engine.reset();
        }
        assertFalse(watcher.isAlive());
    }

    // File sync (job 27): a changed file is fetched from the engine's /kgsrv/sync/file with the secret and written
    // in place; a file the server lacks (404) is left alone and a deleted one is removed; only the synced set
    // (emails/, sessions/, stats/, claims/ and the listed runtime files) is taken, never logs, temporaries or "..".
    @Test
    public void fileSyncPullsServerChangesWithinTheSyncedSet() throws Exception
    {
        ServerConnector connector=connector();
        // the engine stand-in has the account file; it lacks gone.json
        Engine.start();
        Engine.reset();
        Engine.replies.put("/kgsrv/sync/file?p=emails%2Fa%40x%2Faccount.json","{\"email\":\"a@x\"}");
        Engine.statuses.put("/kgsrv/sync/file?p=emails%2Fa%40x%2Fgone.json",404);
        File dataDir=connector.config.dataDir;
        SyncEngine sync=new SyncEngine(connector,dataDir,connector.config.apiPort,"s3cret");
        File account=new File(dataDir,"emails/a@x/account.json");
        File gone=new File(dataDir,"emails/a@x/gone.json");
        try
        {
            sync.downloadFile("emails/a@x/account.json","abc",null);
            assertEquals("{\"email\":\"a@x\"}",new String(Files.readAllBytes(account.toPath()),StandardCharsets.UTF_8));
            assertEquals("s3cret",Engine.headers.get("GET /kgsrv/sync/file").getFirst("X-KgAi-Local"));
            assertEquals(SyncEngine.sha256Hex(Files.readAllBytes(account.toPath())),sync.localHashes.get("emails/a@x/account.json"));
            assertEquals(1,sync.downloadCount.get());
            sync.downloadFile("emails/a@x/gone.json","def",null);
            assertFalse(gone.exists());
            sync.downloadFile("emails/a@x/account.json",null,null);
            assertFalse(account.exists());
        }
        finally
        {
            Engine.reset();
        }
        assertEquals("emails/a@x/account.json",sync.relativePath(account));
        assertEquals("runtime/daily_once.json",sync.relativePath(new File(dataDir,"runtime/daily_once.json")));
        assertEquals(null,sync.relativePath(new File(dataDir,"runtime/server_pref.txt")));
        assertEquals(null,sync.relativePath(new File(dataDir,"emails/a@x/run.log")));
        assertEquals(null,sync.relativePath(new File(dataDir,"emails/a@x/account.json.sync.tmp")));
        assertEquals(null,sync.relativePath(new File(dataDir,"emails/../ui/x.json")));
    }

    // A server change deferred within its TTL is sent on once due: retryPending reconciles the path with the deferred
    // sha, here the local copy's own, so only the base is recorded and the entry leaves pending.
    @Test
    public void retryPendingReconcilesADueDeferredChange() throws Exception
    {
        ServerConnector connector=connector();
        File dataDir=connector.config.dataDir;
        SyncEngine sync=new SyncEngine(connector,dataDir,connector.config.apiPort,"s3cret");
        File journal=new File(dataDir,"sessions/s1.json");
        journal.getParentFile().mkdirs();
        Files.write(journal.toPath(),"{}".getBytes(StandardCharsets.UTF_8));
        String sha=SyncEngine.sha256Hex(Files.readAllBytes(journal.toPath()));
        sync.syncCache.pending.put("sessions/s1.json",sha);
        sync.retryPending();
        assertTrue(sync.syncCache.pending.isEmpty());
        assertEquals(sha,sync.fileShas.get("sessions/s1.json"));
    }

    // Top-1 move (job 29): shortly before the final a character is not moved while the server is chosen by hand,
    // while "return characters" is off (the toggle's server_restore.txt), or within 3 h of the last move.
    @Test
    public void top1MoveIsRefusedWhenPinnedReturnOffOrTooSoon() throws Exception
    {
        ServerConnector connector=connector();
        AppComponents core=KgApplication.components(RuntimeEnvironment.getApplication());
        File state=new File(connector.config.dataDir,"stats/gold_miner_top1/Hero.json");
        state.getParentFile().mkdirs();
        Files.write(state.toPath(),"{\"state\":\"run\",\"phase\":\"final\",\"wait\":\"link\",\"event\":\"e1\",\"wait_until\":1}".getBytes(StandardCharsets.UTF_8));
        File log=new File(core.storage.logsDir,"connector.out.log");
        Top1MoveTracker tracker=connector.statsQueue;

        connector.prefServer=SERVER;
        tracker.checkBeforeFinal("Hero");
        assertTrue(new String(Files.readAllBytes(log.toPath()),StandardCharsets.UTF_8).contains("сервер выбран вручную"));

        connector.prefServer="auto";
        runtime.MutableState toggle=(runtime.MutableState) G.d.mutableStateOf(Boolean.TRUE);
        new app.update.ToggleRestoreAction(core,toggle,0).invoke();
        tracker.checkBeforeFinal("Hero");
        assertTrue(new String(Files.readAllBytes(log.toPath()),StandardCharsets.UTF_8).contains("возврат персонажей выключен"));

        new app.update.ToggleRestoreAction(core,toggle,0).invoke();
        tracker.lastMoveAt=System.currentTimeMillis()-3600000;
        tracker.checkBeforeFinal("Hero");
        assertTrue(new String(Files.readAllBytes(log.toPath()),StandardCharsets.UTF_8).contains("не чаще раза в 3 ч"));
    }

    // A measurement asked with the secret pings each relay (ws://host/v1/link as http://host/v1/ping): the status
    // labels a relay by the key it answers and gives its time; a relay that does not answer gets -1. The choice
    // then takes the relay's key.
    @Test
    public void measurementPingsTheRelaysAndLabelsThemByTheirKey() throws Exception
    {
        HttpServer relay=HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),0),0);
        relay.createContext("/v1/ping",exchange -> {
            byte[] body="{\"srv\":\"msk\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200,body.length);
            try(OutputStream out=exchange.getResponseBody())
            {
                out.write(body);
            }
        });
        relay.start();
        ServerSocket closed=new ServerSocket(0,1,InetAddress.getLoopbackAddress());
        String dead="ws://127.0.0.1:"+closed.getLocalPort()+"/v1/link";
        closed.close();
        ServerConnector connector=connector("ws://127.0.0.1:"+relay.getAddress().getPort()+"/v1/link",dead);
        try
        {
            app.lang.Pair measured=connector.apiServer.handleLocal(head("GET","/?measure=1","s3cret"),new byte[0]);
            assertEquals(200,((Number) measured.first).intValue());
            org.json.JSONArray servers=new JSONObject((String) measured.second).getJSONArray("servers");
            assertEquals("msk",servers.getJSONObject(0).getString("key"));
            assertTrue(servers.getJSONObject(0).getDouble("rtt_ms")>=0);
            assertEquals(dead,servers.getJSONObject(1).getString("key"));
            assertEquals(-1,servers.getJSONObject(1).getInt("rtt_ms"));
            assertTrue(connector.measuredAt>0);

            byte[] choice="{\"pref\":\"msk\"}".getBytes(StandardCharsets.UTF_8);
            app.lang.Pair chosen=connector.apiServer.handleLocal(head("POST","/","s3cret"),choice);
            assertEquals(200,((Number) chosen.first).intValue());
            assertEquals("msk",new JSONObject((String) chosen.second).getString("pref"));
        }
        finally
        {
            relay.stop(0);
        }
    }

    // The relay closes the link with a Cyrillic reason of 58 characters: with the session's prefix it is over the 123
    // bytes a close frame holds, yet the session still closes and wakes the dial loop.
    @Test
    public void relayCloseWithALongReasonStillWakesTheDialLoop() throws Exception
    {
        ServerConnector connector=connector();
        connector.wakeQueue.clear();
        TunnelSession session=new TunnelSession(SERVER,new app.update.DialLoop(connector,3),connector::wake);
        ServerSocket closed=new ServerSocket(0,1,InetAddress.getLoopbackAddress());
        okhttp3.Request request=new okhttp3.Request.Builder().url("ws://127.0.0.1:"+closed.getLocalPort()+"/v1/link").build();
        closed.close();
        okhttp3.WebSocket socket=new okhttp3.OkHttpClient().newWebSocket(request,new okhttp3.WebSocketListener(){});
        session.transport=socket;
        String reason="сервер перезапускается на обслуживание, зайдите чуть позже";
        session.new Listener(new JSONObject()).onClosing(socket,1001,reason);
        assertTrue(session.closed.get());
        assertEquals("закрыто сервером 1001 "+reason,session.closeReason);
        assertEquals(1,connector.wakeQueue.size());
    }
}
