/*
 * Bootstraps process-wide state when the application starts. It resolves the UI language, starts
 * two daemon threads that load reference data, and restores UI scale and theme from the shared
 * "kg_ui" preferences. Only then does it build the AppComponents that every later step reads
 * through getCore(). The background loops for licensing, autopilot, notices, remote config and
 * inbox share one guard: a new job is created only when the stored one is null or fails its b()
 * check. Other classes reach the components through the static appComponents helper, which casts
 * the application context to KgApplication.
 */
package ru.ixnovia.app;

import app.core.TaggedHolder;

import G.k0_2;
import G.o0;



import app.bootstrap.AppComponents;

import app.autopilot.AutopilotHub;
import app.autopilot.AutopilotLoop;
import app.autopilot.ContentSupplier;

import app.license.Entitlements;
import app.license.SessionStats;
import app.license.SessionApiClient;
import app.license.MultiTaskHandler;

import app.update.SessionJson;
import app.update.ActivityLifecycleLogger;
import app.update.SafeRetryCoroutine;
import app.update.LicenseRepository;
import app.update.UpdateManager;
import app.update.CharacterRestorer;
import app.update.ProcessKillTask;
import app.update.EngineLoopJob;
import app.update.SessionRunJobKt;
import app.json.UpdateJson;

import app.resources.Language;
import app.resources.LanguageRegistry;

import app.ui.UiScale;
import app.ui.ThemeSettings;


import app.roster.AccountSyncManager;

import app.calc.RankHoldFeature;

import app.chat.InboxPoller;
import app.chat.PollingLoopCoroutine;

import app.solvotix.DragonValleyScheduler;


import app.kvk2.KvkQuestChecker;
import app.kvk2.KvkMatchEndChecker;

import app.farm.BattlePassStatus;
import app.farm.ReferenceData;
import app.farm.CapSpendAction;
import app.farm.FarmJsonParser;

import f2.h0_2;
import f2.z_2;

import app.farm2.FarmerHub;
import app.farm2.FarmerJob;

import app.tasks2.TaskAutoPilot;

import app.esb.EsbTask;

import app.mithril.MithrilTask;

import app.shop.ShopSync;

import app.lava.LavaTask;

import app.cultivate.CultivateCommand;

import app.groot.ScriptRunner;

import app.dashboard.RemoteController;
import app.dashboard.RemoteConfigPoller;
import app.dashboard.CacheRefreshLoop;
import app.dashboard.NoticeChecker;

import app.tech.TechTreeLoader;

import android.app.Application;
import android.content.SharedPreferences;

import java.io.File;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class KgApplication extends Application
{
    public static final int STABLE=0;
    /**
     * Assigned once in onCreate after language, scale and theme are set up; getCore throws until
     * then, so any caller reaching appComponents earlier fails.
     */
    public AppComponents core;

    @Override // android.app.Application
    public final void onCreate()
    {
        super.onCreate();
        List languages=LanguageRegistry.LANGUAGES;
        LanguageRegistry.context=getApplicationContext();
        // The language list and the preferences are stored in LanguageRegistry fields before the
        // selection below begins.
        LanguageRegistry.languages=LanguageRegistry.loadLanguageList();
        SharedPreferences prefs=getSharedPreferences("kg_ui",0);
        LanguageRegistry.prefs=prefs;
        String sel;
        // Saved choice first, then the system language, then the fallback, then the first ready language.
        resolve:
        {
            if(prefs!=null)
            {
                String saved=prefs.getString("language",null);
                if(saved!=null)
                {
                    Language savedLang=LanguageRegistry.findLanguage(saved);
                    if(savedLang!=null)
                    {
                        // A saved code that names a language not marked ready is dropped, so the
                        // choice falls through to the system locale.
                        if(!savedLang.ready)
                        {
                            savedLang=null;
                        }
                        if(savedLang!=null)
                        {
                            sel=savedLang.code;
                            break resolve;
                        }
                    }
                }
            }
            String systemLanguage=Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(systemLanguage,"getLanguage(...)");
            // The locale language is trimmed and lowered with Locale.ROOT, so a code such as "RU"
            // is compared as "ru"; an empty result skips straight to the fallback search.
            String low=StringsKt.trim(systemLanguage).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(low,"toLowerCase(...)");
            if(low.length()>0)
            {
                Iterator iter=LanguageRegistry.readyLanguages().iterator();
                Object exact;
                // Linear search for the first ready language whose cultures contain the locale
                // code; exact ends as null when none matches.
                do
                {
                    if(!iter.hasNext())
                    {
                        exact=null;
                        break;
                    }
                    exact=iter.next();
                }
                while(!((Language) exact).cultures.contains(low));
                Language exactLang=(Language) exact;
                if(exactLang!=null)
                {
                    sel=exactLang.code;
                    break resolve;
                }
            }
            Iterator iter3=LanguageRegistry.readyLanguages().iterator();
            Object fbObj;
            // Same search as above, now matching the registry's fallback code against each ready
            // language's code.
            do
            {
                if(!iter3.hasNext())
                {
                    fbObj=null;
                    break;
                }
                fbObj=iter3.next();
            }
            while(!((Language) fbObj).code.equals(LanguageRegistry.fallback));
            Language fbLang=(Language) fbObj;
            if(fbLang!=null)
            {
                sel=fbLang.code;
            }
            else
            {
                Language firstReady=(Language) CollectionsKt.firstOrNull(LanguageRegistry.readyLanguages());
                // With no ready languages at all, "ru" is used as the last resort without being
                // checked against the list.
                sel=firstReady!=null?firstReady.code:"ru";
            }
        }
        // All three language fields get the same code, and translations for it are loaded at once.
        LanguageRegistry.current=LanguageRegistry.language=LanguageRegistry.currentLanguage=sel;
        LanguageRegistry.translations=LanguageRegistry.loadTranslations(LanguageRegistry.current);
        TechTreeLoader.appContext=getApplicationContext();
        // A daemon thread does not keep the JVM alive; the application context is stored in
        // TechTreeLoader before the thread starts.
        Thread techTreeThread=new Thread(new ProcessKillTask(2),"kvk4-tech-tree");
        techTreeThread.setDaemon(true);
        techTreeThread.start();
        FarmJsonParser parser=ReferenceData.parser;
        ReferenceData.context=getApplicationContext();
        Thread catalogThread=new Thread(new ProcessKillTask(1),"monster-catalog");
        catalogThread.setDaemon(true);
        catalogThread.start();
        k0_2 scaleState=UiScale.uiScale;
        SharedPreferences scalePrefs=getSharedPreferences("kg_ui",0);
        UiScale.prefs=scalePrefs;
        // A missing ui_scale key, or no preferences at all, yields 0.0, which still goes through
        // snapScale like any stored value.
        float scale=UiScale.snapScale(scalePrefs!=null?scalePrefs.getFloat("ui_scale",0.0F):0.0F);
        UiScale.uiScale.g(scale);
        o0 themeState=ThemeSettings.themeState;
        SharedPreferences themePrefs=getSharedPreferences("kg_ui",0);
        ThemeSettings.cachedTheme=new TaggedHolder(18,themePrefs);
        Object storedTheme;
        // Reading the theme is wrapped; if the catch result is a Result.Failure, normalizeTheme
        // receives null, just as when no theme is stored.
        try
        {
            storedTheme=themePrefs.getString("ui_theme",null);
        }
        catch(Throwable e1)
        {
            storedTheme=j0.c_2.N(e1);
        }
        String theme=ThemeSettings.normalizeTheme((String) (storedTheme instanceof kotlin.Result.Failure?null:storedTheme));
        ThemeSettings.themeState.setValue(theme);
        // Everything after this point depends on the components; getCore throws if it is reached
        // before this assignment.
        this.core=new AppComponents(this);
        boolean entitled=Entitlements.licensed;
        // Entitlements are loaded from the repository of the components built just above.
        Entitlements.loadEntitlements(this,this.getCore().repository);
        SessionStats stats=SessionStats.INSTANCE;
        File dataDir=(File) this.getCore().storage.dataDir;
        Intrinsics.checkNotNullParameter(dataDir,"dataDir");
        // Install-state statistics are kept under the data directory at ui/install_state.json.
        SessionStats.statsFile=new File(dataDir,"ui/install_state.json");
        k2.c_2 licenseScope=LicenseRepository.scope;
        LicenseRepository.core=this.getCore();
        SessionApiClient.hooks.supplier=new ContentSupplier(6);
        h0_2 licenseJob=LicenseRepository.job;
        // Each background loop is started only when no active job exists yet.
        if(licenseJob==null||!licenseJob.b())
        {
            LicenseRepository.job=z_2.t(LicenseRepository.scope,null,null,new EngineLoopJob(2,null),3);
        }
        k2.c_2 autopilotScope=AutopilotHub.scope;
        // Thirteen tasks are registered before the hub's loop job is created, and the hub's core
        // is assigned just before that loop starts.
        AutopilotHub.register(CultivateCommand.INSTANCE);
        AutopilotHub.register(FarmerJob.INSTANCE);
        AutopilotHub.register(MithrilTask.INSTANCE);
        AutopilotHub.register(ScriptRunner.INSTANCE);
        AutopilotHub.register(LavaTask.INSTANCE);
        AutopilotHub.register(ShopSync.INSTANCE);
        AutopilotHub.register(TaskAutoPilot.INSTANCE);
        AutopilotHub.register(EsbTask.INSTANCE);
        AutopilotHub.register(DragonValleyScheduler.INSTANCE);
        AutopilotHub.register(CapSpendAction.INSTANCE);
        AutopilotHub.register(KvkQuestChecker.INSTANCE);
        AutopilotHub.register(KvkMatchEndChecker.INSTANCE);
        AutopilotHub.register(RankHoldFeature.INSTANCE);
        AppComponents hubCore=AutopilotHub.core=this.getCore();
        h0_2 autopilotJob=AutopilotHub.job;
        if(autopilotJob==null||!autopilotJob.b())
        {
            AutopilotHub.job=z_2.t(AutopilotHub.scope,null,null,new AutopilotLoop(hubCore,null),3);
        }
        AccountSyncManager.INSTANCE.init(this.getCore());
        CharacterRestorer restorer=CharacterRestorer.INSTANCE;
        AppComponents restoreCore=this.getCore();
        // The restore block runs only while the restorer has no runtime context. The context is
        // set first thing, so the handlers, the lifecycle logger and the retry coroutine below
        // share that guard.
        if(restorer.getRuntimeContext()==null)
        {
            restorer.setRuntimeContext(restoreCore);
            try
            {
                Set keys=SessionJson.kickReasons;
                UpdateManager updateManager=UpdateManager.INSTANCE;
                // Without a recent restore, the saved snapshot is loaded as pending. With one, the
                // restart snapshot file is deleted and update/update_restore.json is parsed and
                // replayed in the recovery scope.
                if(!updateManager.hasRecentRestore(this))
                {
                    restorer.setPendingSnapshot(restorer.loadSnapshot(restoreCore));
                }
                else
                {
                    new File((File) restoreCore.storage.dataDir,"runtime/restart_restore.json").delete();
                    // The characters saved before the in-app update come back once the engine is connected.
                    JSONObject saved=new JSONObject(new String(java.nio.file.Files.readAllBytes(new File(getFilesDir(),"update/update_restore.json").toPath()),"UTF-8"));
                    z_2.t(restorer.getRecoveryScope(),null,null,SessionRunJobKt.sessionRunJob(restoreCore,UpdateJson.parseRestore(saved)),3);
                }
            }
            catch(Exception e1)
            {
                String message=e1.getMessage();
                restorer.logRestore("\u0441\u043d\u0438\u043c\u043e\u043a \u00ab\u043a\u0442\u043e \u0431\u044b\u043b \u0432 \u0441\u0435\u0442\u0438\u00bb \u043d\u0435 \u043f\u0440\u043e\u0447\u0438\u0442\u0430\u043d: "
                        .concat(message==null?e1.getClass().getSimpleName():message));
            }
            AccountSyncManager syncManager=AccountSyncManager.INSTANCE;
            AccountSyncManager.handler=new MultiTaskHandler(1);
            AccountSyncManager.supplier=new ContentSupplier(10);
            k2.c_2 repositoryScope=LicenseRepository.scope;
            LicenseRepository.handler=new MultiTaskHandler(2);
            BattlePassStatus.handler=new MultiTaskHandler(3);
            BattlePassStatus.supplier=new ContentSupplier(11);
            BattlePassStatus.extraSupplier=new ContentSupplier(12);
            registerActivityLifecycleCallbacks(new ActivityLifecycleLogger());
            z_2.t(restorer.getRecoveryScope(),null,null,SafeRetryCoroutine.INSTANCE,3);
        }
        FarmerJob farmerJob=FarmerJob.INSTANCE;
        AppComponents farmCore=this.getCore();
        // The farmer hub is started on every onCreate, outside the restore guard.
        FarmerHub.INSTANCE.start(farmCore);
        k2.c_2 noticeScope=NoticeChecker.appScope;
        AppComponents noticeCore=this.getCore();
        NoticeChecker.appContext=getApplicationContext();
        NoticeChecker.core=noticeCore;
        h0_2 noticeJob=NoticeChecker.pollJob;
        if(noticeJob==null||!noticeJob.b())
        {
            NoticeChecker.pollJob=z_2.t(NoticeChecker.appScope,null,null,new CacheRefreshLoop(2,null),3);
        }
        RemoteController controller=RemoteController.INSTANCE;
        AppComponents remoteCore=this.getCore();
        controller.setCore(remoteCore);
        getApplicationContext();
        h0_2 remoteJob=controller.getPollJob();
        if(remoteJob==null||!remoteJob.b())
        {
            controller.setPollJob(z_2.t(controller.getScope(),null,null,new RemoteConfigPoller(remoteCore,null),3));
        }
        k2.c_2 inboxScope=(k2.c_2) InboxPoller.scope;
        AppComponents inboxCore=this.getCore();
        InboxPoller.appContext=getApplicationContext();
        InboxPoller.core=inboxCore;
        h0_2 inboxJob=InboxPoller.pollJob;
        if(inboxJob==null||!inboxJob.b())
        {
            InboxPoller.pollJob=z_2.t(InboxPoller.scope,null,null,new PollingLoopCoroutine(inboxCore),3);
        }
    }

    public static final int initFlags=0;

    /** The components of the running application, from any of its contexts. */
    public static AppComponents appComponents(android.content.Context context)
    {
        return ((KgApplication) context.getApplicationContext()).getCore();
    }

    public static AppComponents components(android.content.Context context)
    {
        return appComponents(context);
    }

    /**
     * Returns the components, or throws through Intrinsics when core has not been assigned yet;
     * the throw null only ends that branch.
     */
    public final AppComponents getCore()
    {
        AppComponents current=this.core;
        if(current!=null)
        {
            return current;
        }
        else
        {
            Intrinsics.throwUninitializedPropertyAccessException("core");
            throw null;
        }
    }
}
