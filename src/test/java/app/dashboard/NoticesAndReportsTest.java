package app.dashboard;

import android.app.Application;
import android.app.NotificationManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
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
import app.ui.BellItem;
import app.ui.MainViewModel;
import app.ui.NotificationCache;
import ru.ixnovia.app.KgApplication;
import standin.Device;
import standin.SiteServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// Site notices into the bell and system notifications, and the problem report: both talk to the site's services,
// here their stand-in (standin.SiteServer) with the files of the stand-ins' folder.
@RunWith(Device.Runner.class)
public class NoticesAndReportsTest
{
    private Application app;
    private AppComponents core;
    private File dir;
    private File log;
    // the licence file and the cached licence as they were before the test (account() changes them), and the
    // bell's state that the notices change
    private byte[] licenceBefore;
    private JSONObject cachedBefore;
    private File prefs;
    private byte[] prefsBefore;
    private Object bellBefore;
    private AppComponents checkerCore;
    private android.content.Context checkerContext;

    @Before
    public void setUp() throws Exception
    {
        app=RuntimeEnvironment.getApplication();
        core=KgApplication.components(app);
        File licence=(File) core.storage.licenseFile;
        licenceBefore=licence.exists()?Files.readAllBytes(licence.toPath()):null;
        cachedBefore=core.repository.cachedLicense;
        prefs=new File(core.charCache.getUiDir(),"shell_prefs.json");
        prefsBefore=prefs.exists()?Files.readAllBytes(prefs.toPath()):null;
        bellBefore=NotificationCache.itemsFlow.getValue();
        checkerCore=NoticeChecker.core;
        checkerContext=NoticeChecker.appContext;
        // the test's bell starts empty, whatever earlier tests left
        Files.deleteIfExists(prefs.toPath());
        NotificationCache.itemsFlow.setValue(new ArrayList<>());
        dir=Device.dir();
        SiteServer.start(dir);
        log=new File(dir,"requests.log");
        log.delete();
    }

    @After
    public void tearDown() throws Exception
    {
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
        if(prefsBefore==null)
        {
            Files.deleteIfExists(prefs.toPath());
        }
        else
        {
            Files.write(prefs.toPath(),prefsBefore);
        }
        NotificationCache.itemsFlow.setValue(bellBefore);
        NoticeChecker.core=checkerCore;
        NoticeChecker.appContext=checkerContext;
    }

    private void account(String id) throws Exception
    {
        File file=(File) core.storage.licenseFile;
        file.getParentFile().mkdirs();
        Files.write(file.toPath(),new JSONObject().put("account_id",id).toString().getBytes(StandardCharsets.UTF_8));
        core.repository.cachedLicense=null;
    }

    // the requests of one kind that the stand-in logged
    private List<String> sent(String prefix) throws Exception
    {
        List<String> found=new ArrayList<>();
        for(String line:log.isFile()?Files.readAllLines(log.toPath()):new ArrayList<String>())
        {
            if(line.startsWith(prefix))
            {
                found.add(line);
            }
        }
        return found;
    }

    private static String read(File file) throws Exception
    {
        return new String(Files.readAllBytes(file.toPath()),StandardCharsets.UTF_8);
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
        File notices=new File(dir,"notices.json");
        Files.write(notices.toPath(),"[{\"id\":\"42\",\"title\":\"Hello\",\"body\":\"Read https://site.example/n\"}]".getBytes(StandardCharsets.UTF_8));
        try
        {
            account("acc 1");
            NoticeChecker.core=core;
            NoticeChecker.appContext=app;
            NoticeChecker.checkNotices();
            List<String> asked=sent("GET /v1/notices");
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
        File notices=new File(dir,"notices.json");
        Files.write(notices.toPath(),"[{\"id\":\"7\",\"title\":\"Gone\",\"body\":\"x\"}]".getBytes(StandardCharsets.UTF_8));
        try
        {
            NoticeChecker.checkNotices();
            assertEquals(1,sent("GET /v1/notices").size());
            assertEquals(null,bell("notice:7"));
            assertEquals(0,shadowOf(app.getSystemService(NotificationManager.class)).size());
        }
        finally
        {
            notices.delete();
        }
    }

    private MainViewModel model()
    {
        return new MainViewModel(app);
    }

    // The report's parts reach the reports stand-in, which keeps each one; a report it cannot keep is refused.
    @Test
    public void problemReportIsPostedWithTheDescriptionAndTheDiagnostics() throws Exception
    {
        account("acc3");
        File reports=new File(dir,"reports");
        String[] before=reports.list();
        File kept=new File(reports,String.valueOf(before==null?1:before.length+1));
        File aside=new File(dir,"reports.aside");
        try
        {
            Object result=new SendErrorReport(null,model(),"It stopped",false).invokeSuspend(kotlin.Unit.INSTANCE);
            assertEquals(Boolean.TRUE,((kotlin.Pair) result).getFirst());
            assertEquals(1,sent("POST /v1/support/error-reports").size());
            assertEquals("It stopped",read(new File(kept,"description")));
            assertEquals("acc3",read(new File(kept,"account_id")));
            assertEquals("android",read(new File(kept,"source")));
            String diagnostic=read(new File(kept,"diagnostic.txt"));
            assertTrue(diagnostic,diagnostic.contains("3.0.219 (ru.ixnovia.app.server)"));

            // a refused report says so with the server's code (here the stand-in's reports folder is a file)
            assertTrue(reports.renameTo(aside));
            Files.write(reports.toPath(),new byte[0]);
            result=new SendErrorReport(null,model(),"again",false).invokeSuspend(kotlin.Unit.INSTANCE);
            assertEquals(Boolean.FALSE,((kotlin.Pair) result).getFirst());
            assertTrue(String.valueOf(((kotlin.Pair) result).getSecond()).contains("500"));
        }
        finally
        {
            if(reports.isFile())
            {
                reports.delete();
                aside.renameTo(reports);
            }
            for(File part:kept.isDirectory()?kept.listFiles():new File[0])
            {
                part.delete();
            }
            kept.delete();
        }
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
