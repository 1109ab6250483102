package ru.ixnovia.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.dashboard.NoticeChecker;
import app.gm.AlarmKind;
import app.license.SessionStats;
import app.resources.LanguageRegistry;
import app.ui.ThemeSettings;
import app.ui.UiScale;
import app.update.LicenseRepository;
import kotlinx.coroutines.Job;
import standin.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The app's start and its window: what KgApplication.onCreate sets up from the stored choices, the GM
// deep link, and the status poll that runs while the window is in front.
@RunWith(Device.Runner.class)
public class ShellTest
{
    @Test
    public void appStartAppliesStoredLanguageScaleAndThemeAndStartsTheBackgroundJobs()
    {
        KgApplication app=(KgApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("kg_ui",0).edit().putString("language","ru").putFloat("ui_scale",1.23F)
                .putString("ui_theme"," Classic ").commit();
        app.onCreate();
        assertEquals("ru",LanguageRegistry.current);
        // 1.23 snaps to the 5 % step
        assertEquals(1.25F,UiScale.uiScale.f(),0.0001F);
        assertEquals("classic",ThemeSettings.themeState.getValue());
        assertEquals(new File((File) app.getCore().storage.dataDir,"ui/install_state.json"),SessionStats.statsFile);
        assertTrue(((Job) LicenseRepository.job).isActive());
        assertTrue(((Job) NoticeChecker.pollJob).isActive());
        assertNotNull(NoticeChecker.core);

        // a saved language that is not on the list gives way to the device's language (English)
        app.getSharedPreferences("kg_ui",0).edit().putString("language","xx").putFloat("ui_scale",7F)
                .remove("ui_theme").commit();
        app.onCreate();
        assertEquals("en",LanguageRegistry.current);
        assertEquals("No active subscription",LanguageRegistry.translate("Нет активной подписки"));
        assertEquals(0F,UiScale.uiScale.f(),0F);
        assertEquals("royal",ThemeSettings.themeState.getValue());
    }

    // kingdomguardjp://...?gmsystemenable=1 switches GM mode on and keeps it in kgai_gm/on; other links don't.
    @Test
    public void gmDeepLinkSwitchesGmModeOnAndKeepsIt()
    {
        Context context=RuntimeEnvironment.getApplication();
        SharedPreferences gm=context.getSharedPreferences("kgai_gm",0);
        gm.edit().clear().commit();
        Intent other=new Intent(Intent.ACTION_VIEW,Uri.parse("https://site.example/x?gmsystemenable=1"));
        ActivityController<MainActivity> controller=Robolectric.buildActivity(MainActivity.class,other).setup();
        assertFalse(gm.getBoolean("on",false));
        assertEquals(Boolean.FALSE,AlarmKind.enabledState.getValue());
        controller.newIntent(new Intent(Intent.ACTION_VIEW,Uri.parse("kingdomguardjp://open?gmsystemenable=0")));
        assertFalse(gm.getBoolean("on",false));

        controller.newIntent(new Intent(Intent.ACTION_VIEW,Uri.parse("kingdomguardjp://open?gmsystemenable=1")));
        assertTrue(gm.getBoolean("on",false));
        assertEquals(Boolean.TRUE,AlarmKind.enabledState.getValue());
        // the link is used once: the activity's intent no longer carries it
        assertNull(controller.get().getIntent().getData());

        // the next window reads the stored switch
        AlarmKind.enabledState.setValue(Boolean.FALSE);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(Boolean.TRUE,AlarmKind.enabledState.getValue());
        gm.edit().clear().commit();
    }

    @Test
    public void statusPollRunsWhileTheWindowIsInFront()
    {
        ActivityController<MainActivity> controller=Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Job poll=(Job) controller.get().getViewModel().statusPollJob;
        assertNotNull(poll);
        assertTrue(poll.isActive());
        controller.pause();
        assertNull(controller.get().getViewModel().statusPollJob);
        assertTrue(poll.isCancelled());
        controller.resume();
        Job again=(Job) controller.get().getViewModel().statusPollJob;
        assertTrue(again!=null&&again!=poll&&again.isActive());
    }
}
