package app.dashboard;

import android.app.Application;
import android.app.NotificationManager;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.bootstrap.AppComponents;
import app.license.HttpConfig;
import app.ui.BellItem;
import app.ui.MainViewModel;
import app.ui.NotificationCache;
import okhttp3.HttpUrl;
import ru.ixnovia.app.KgApplication;
import standin.Device;
import standin.SiteServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// Site notices into the bell and system notifications, and the problem report: both talk to outside servers,
// here a local fake server that the shared HTTP client (HttpConfig.httpClient) is pointed at.
@RunWith(Device.Runner.class)
public class NoticesAndReportsTest
{
    private HttpServer server;
    private final List<String> requests=Collections.synchronizedList(new ArrayList<>());
    private volatile int status=200;
    private volatile String reply="{}";
    private okhttp3.OkHttpClient served;
    private Application app;
    private AppComponents core;
    // the licence file and the cached licence as they were before the test (account() changes them)
    private byte[] licenceBefore;
    private JSONObject cachedBefore;

    @Before
    public void setUp() throws Exception
    {
        app=RuntimeEnvironment.getApplication();
        core=KgApplication.components(app);
        File licence=(File) core.storage.licenseFile;
        licenceBefore=licence.exists()?Files.readAllBytes(licence.toPath()):null;
        cachedBefore=core.repository.cachedLicense;
        server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
        server.createContext("/",exchange->{
            byte[] body=exchange.getRequestBody().readAllBytes();
            requests.add(exchange.getRequestMethod()+" "+exchange.getRequestURI()+"\n"
                    +exchange.getRequestHeaders().getFirst("Content-Type")+"\n"+new String(body,StandardCharsets.ISO_8859_1));
            byte[] out=reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status,out.length);
            try(OutputStream os=exchange.getResponseBody())
            {
                os.write(out);
            }
        });
        server.start();
        int port=server.getAddress().getPort();
        // every request of the shared client goes to the fake server
        served=HttpConfig.httpClient.client;
        okhttp3.OkHttpClient local=served.newBuilder().addInterceptor(chain->{
            HttpUrl url=chain.request().url().newBuilder().scheme("http").host("127.0.0.1").port(port).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build();
        setClient(local);
    }

    @After
    public void tearDown() throws Exception
    {
        setClient(served);
        server.stop(0);
        File licence=(File) core.storage.licenseFile;
        if(licenceBefore==null)
        {
            Files.deleteIfExists(licence.toPath());
        }
        else
        {
            Files.write(licence.toPath(),licenceBefore);
        }
        core.repository.cachedLicense=cachedBefore;
    }

    private static void setClient(okhttp3.OkHttpClient client) throws Exception
    {
        Field field=o2.OkHttpClient.class.getDeclaredField("client");
        field.setAccessible(true);
        field.set(HttpConfig.httpClient,client);
    }

    private void account(String id) throws Exception
    {
        File file=(File) core.storage.licenseFile;
        file.getParentFile().mkdirs();
        Files.write(file.toPath(),new JSONObject().put("account_id",id).toString().getBytes(StandardCharsets.UTF_8));
        core.repository.cachedLicense=null;
    }

    // the requests of one kind: others (the start's licence check) may go to the same server
    private List<String> sent(String prefix)
    {
        List<String> found=new ArrayList<>();
        synchronized(requests)
        {
            for(String request:requests)
            {
                if(request.startsWith(prefix))
                {
                    found.add(request);
                }
            }
        }
        return found;
    }

    private static BellItem bell(String id)
    {
        for(Object item:(List) NotificationCache.itemsFlow.getValue())
        {
            if(((BellItem) item).id.equals(id))
            {
                return (BellItem) item;
            }
        }
        return null;
    }

    // The notices poll asks the site's notices stand-in, which serves the notice put in its notices.json.
    @Test
    public void noticesGoToTheBellAndRaiseOneSystemNotificationEach() throws Exception
    {
        setClient(served);
        File dir=Device.dir();
        SiteServer.start(dir);
        File notices=new File(dir,"notices.json");
        File log=new File(dir,"requests.log");
        log.delete();
        Files.write(notices.toPath(),"[{\"id\":\"42\",\"title\":\"Hello\",\"body\":\"Read https://site.example/n\"}]".getBytes(StandardCharsets.UTF_8));
        try
        {
            account("acc 1");
            NoticeChecker.core=core;
            NoticeChecker.appContext=app;
            NoticeChecker.checkNotices();
            List<String> asked=new ArrayList<>();
            for(String line:Files.readAllLines(log.toPath()))
            {
                if(line.startsWith("GET /v1/notices"))
                {
                    asked.add(line);
                }
            }
            assertEquals(1,asked.size());
            String request=asked.get(0);
            assertTrue(request,request.startsWith("GET /v1/notices?account_id=acc+1&hwid="
                    +core.network.getHwid()+"&lang="));
            assertEquals("Hello: Read https://site.example/n",bell("notice:42").text);
            JSONObject prefs=core.charCache.readUiJson("shell_prefs.json");
            assertEquals("42",prefs.getJSONArray("bell_inbox").getJSONObject(0).getString("id"));
            NotificationManager nm=app.getSystemService(NotificationManager.class);
            assertNotNull(nm.getNotificationChannel("site_notices"));
            assertEquals(1,shadowOf(nm).size());
            assertNotNull(shadowOf(nm).getNotification(("42".hashCode()&0x7fff)+20000));

            // a notice already in the inbox raises no second notification
            NoticeChecker.checkNotices();
            assertEquals(1,shadowOf(nm).size());
            assertEquals(1,core.charCache.readUiJson("shell_prefs.json").getJSONArray("bell_inbox").length());
        }
        finally
        {
            notices.delete();
        }
    }

    // The paywall entry stays while there is no active licence; a dismissed notice shows nowhere; without an
    // account nothing is asked.
    @Test
    public void paywallDismissedNoticesAndNoAccount() throws Exception
    {
        NoticeChecker.core=core;
        NoticeChecker.appContext=app;
        account("");
        NoticeChecker.checkNotices();
        assertTrue(sent("GET /v1/notices").isEmpty());
        NoticeChecker.checkPaywall();
        assertNotNull(bell("paywall"));

        account("acc2");
        core.charCache.updateUiJson("shell_prefs.json",new U1.c_2()
        {
            @Override
            public Object h(Object json)
            {
                try
                {
                    return ((JSONObject) json).put("bell_dismissed",new org.json.JSONArray().put("notice:7"));
                }
                catch(org.json.JSONException e)
                {
                    throw new IllegalStateException(e);
                }
            }
        });
        reply="{\"notices\":[{\"id\":\"7\",\"title\":\"Gone\",\"body\":\"x\"}]}";
        NoticeChecker.checkNotices();
        assertEquals(1,sent("GET /v1/notices").size());
        assertEquals(null,bell("notice:7"));
        assertEquals(0,shadowOf(app.getSystemService(NotificationManager.class)).size());
    }

    private MainViewModel model()
    {
        return new MainViewModel(app);
    }

    private String report()
    {
        List<String> found=sent("POST /v1/support/");
        return found.isEmpty()?"":found.get(0);
    }

    @Test
    public void problemReportIsPostedWithTheDescriptionAndTheDiagnostics() throws Exception
    {
        account("acc3");
        Object result=new SendErrorReport(null,model(),"It stopped",false).invokeSuspend(kotlin.Unit.INSTANCE);
        assertEquals(Boolean.TRUE,((H1.Pair) result).getFirst());
        String request=report();
        assertTrue(requests.toString(),request.startsWith("POST /v1/support/error-reports\nmultipart/form-data"));
        assertTrue(request,request.contains("name=\"description\"")&&request.contains("\r\n\r\nIt stopped\r\n"));
        assertTrue(request,request.contains("\r\n\r\nacc3\r\n"));
        assertTrue(request,request.contains("\r\n\r\nandroid\r\n"));
        assertTrue(request,request.contains("filename=\"diagnostic.txt\""));
        assertTrue(request,request.contains("3.0.219 (ru.ixnovia.app.server)"));

        // a refused report says so with the server's code
        status=500;
        result=new SendErrorReport(null,model(),"again",false).invokeSuspend(kotlin.Unit.INSTANCE);
        assertEquals(Boolean.FALSE,((H1.Pair) result).getFirst());
        assertTrue(String.valueOf(((H1.Pair) result).getSecond()).contains("500"));
    }

    // The logs sent with a report carry no secrets: each line from a secret's name on is redacted.
    @Test
    public void reportArchiveRedactsSecretsInTheLogs() throws Exception
    {
        File logs=(File) core.storage.logsDir;
        logs.mkdirs();
        Files.write(new File(logs,"errors.log").toPath(),
                "start ok\nlogin password=hunter2\nheader X-KgAi-Local: s3cr3t\nend ok\n".getBytes(StandardCharsets.UTF_8));
        byte[] zip=DiagnosticsKt.buildArchive(core,"report bearer abc123");
        ZipInputStream in=new ZipInputStream(new ByteArrayInputStream(zip));
        StringBuilder all=new StringBuilder();
        String errors=null;
        for(ZipEntry entry;(entry=in.getNextEntry())!=null;)
        {
            ByteArrayOutputStream out=new ByteArrayOutputStream();
            in.transferTo(out);
            String text=out.toString(StandardCharsets.UTF_8);
            all.append(entry.getName()).append(':').append(text).append('\n');
            if(entry.getName().equals("errors.log"))
            {
                errors=text;
            }
        }
        assertNotNull(all.toString(),errors);
        assertTrue(errors,errors.contains("start ok")&&errors.contains("end ok"));
        assertFalse(all.toString(),all.toString().contains("hunter2"));
        assertFalse(all.toString(),all.toString().contains("s3cr3t"));
        assertFalse(all.toString(),all.toString().contains("abc123"));
        assertTrue(all.toString(),all.toString().startsWith("diagnostic.txt:"));
    }
}
