package app.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.bootstrap.AppComponents;
import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.update.ConnectionManager;
import app.update.EngineState;
import app.update.LinkState;
import app.ui.MainViewModel;
import ru.ixnovia.app.KgApplication;
import standin.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The chat: channel feeds merged from the engine's answers, the channel list, the private-message notifications and
// the inbox state with its two switches kept in private_inbox.json.
@RunWith(Device.Runner.class)
public class ChatTest
{
    private static JSONObject message(long seq,long ts,boolean mine,boolean mentioned,String text) throws Exception
    {
        return new JSONObject().put("seq",seq).put("ts",ts).put("mine",mine).put("mentioned",mentioned).put("text",text)
                .put("from",new JSONObject().put("player_id",seq).put("name","p"+seq).put("server_id",12));
    }

    @Test
    public void channelFeedAddsEachMessageOnceInTimeOrderAndCountsUnread() throws Exception
    {
        assertEquals("/kgai/chat?session=s%261&channel=3&after=17&limit=200&player=42",
                ChatRepository.INSTANCE.buildMessagesUrl(new GameSession(new JSONObject().put("id","s&1")),3,42L,17L));
        ChannelEntry entry=new ChannelEntry(0L,1);
        FeedResponse first=ChatHelper.parseMessages(new JSONObject().put("seq",10).put("messages",new JSONArray()
                .put(message(2,1700000000L,false,true,"hi")).put(message(3,1700000005L,true,true,"mine")).put("junk")));
        MergeResult merged=ChatHelper.mergeFeed(entry,first);
        assertTrue(merged.firstFill);
        assertEquals(2,merged.added.size());
        assertEquals(1,merged.fresh);
        assertEquals(1,merged.hits);
        assertEquals(10L,entry.lastSeq);
        assertEquals(1700000000000L,entry.messages.get(0).timestamp);

        // a repeat is dropped, an earlier one is sorted in (by the engine's sequence); an older seq does not move the cursor back
        FeedResponse second=ChatHelper.parseMessages(new JSONObject().put("seq",4).put("messages",new JSONArray()
                .put(message(2,1700000000L,false,true,"hi")).put(message(1,1699999990L,false,false,"late"))));
        merged=ChatHelper.mergeFeed(entry,second);
        assertFalse(merged.firstFill);
        assertEquals(1,merged.added.size());
        assertEquals(1,merged.fresh);
        assertEquals(0,merged.hits);
        assertTrue(merged.reordered);
        assertEquals(10L,entry.lastSeq);
        assertEquals(Arrays.asList("late","hi","mine"),Arrays.asList(entry.messages.get(0).text,entry.messages.get(1).text,entry.messages.get(2).text));
    }

    @Test
    public void channelListKeepsTheSelectionWhileItIsListed() throws Exception
    {
        ChannelsResponse parsed=ChatHelper.parseChannels(new JSONObject()
                .put("channels",new JSONArray().put(new JSONObject().put("type",7).put("name","war").put("active",true))
                        .put(new JSONObject().put("type",2).put("kind","EVENT")).put(new JSONObject().put("type",3)))
                .put("privates",new JSONArray().put(new JSONObject().put("player_id",5).put("name","a").put("last_ts",1))
                        .put(new JSONObject().put("player_id",0).put("name","none"))
                        .put(new JSONObject().put("player_id",9).put("name","b").put("last_ts",2))));
        assertEquals(2,parsed.events.size());
        assertEquals(2,parsed.peers.size());
        ChannelStore store=new ChannelStore();
        store.eventCount.setValue(2);
        ChatRepository.INSTANCE.applyChannels(store,parsed.events);
        assertEquals(2,store.getEventCount());
        ArrayList<ChatEventChannel> gone=new ArrayList<>(parsed.events);
        gone.removeIf(channel->channel.type==2);
        ChatRepository.INSTANCE.applyChannels(store,gone);
        assertEquals(7,store.getEventCount());
        // no peer chosen yet: the first one; a chosen peer that vanished: none
        ChatRepository.INSTANCE.applyPlayers(store,parsed.peers);
        assertTrue(store.getPeerId()==5L||store.getPeerId()==9L);
        store.peerId.setValue(42L);
        ArrayList<ChatPeer> other=new ArrayList<>(parsed.peers);
        other.remove(0);
        ChatRepository.INSTANCE.applyPlayers(store,other);
        assertEquals(0L,store.getPeerId());
    }

    private static InboxMessage pm(long n,String text)
    {
        return new InboxMessage(n,"sess",11L,"Me",9L,"Bob",12,"U",1700000000000L+n,text,"text",0L,n,"h"+n);
    }

    @Test
    public void privateMessagesAreNotifiedPerConversationAndOpenTheirChat()
    {
        Application app=RuntimeEnvironment.getApplication();
        NotificationManager manager=app.getSystemService(NotificationManager.class);
        PrivateMessageNotifier.createChannel(app);
        assertNotNull(manager.getNotificationChannel("private_messages"));
        List<InboxMessage> messages=Arrays.asList(pm(1,"first"),pm(2,"second"));
        MessageGroups groups=JsonFieldsHelper.group(messages);
        assertEquals(1,groups.groups.size());
        PrivateMessageNotifier.notifyConversation(app,manager,(List) groups.groups.get(0),new HashSet<>(),true);
        List<Notification> shown=shadowOf(manager).getAllNotifications();
        assertEquals(1,shown.size());
        Notification notification=shown.get(0);
        assertEquals("private_messages",notification.getChannelId());
        assertEquals(2,notification.number);
        assertTrue(notification.extras.toString(),String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)).contains("first"));

        Intent open=shadowOf(notification.contentIntent).getSavedIntent();
        PrivateMessageNotifier.handleOpenChatIntent(open);
        ChatLink link=(ChatLink) CurrentSelection.selected.getValue();
        assertNotNull(link);
        assertEquals("sess",link.session);
        assertEquals(9L,link.peer);
        // put back: the link would open the chat at a later start
        CurrentSelection.selected.setValue(null);
    }

    // A conversation whose notification already holds five lines shows the next message first; the oldest line
    // drops out.
    @Test
    public void privateMessageNotificationShowsTheNewMessageAfterFiveLines()
    {
        Application app=RuntimeEnvironment.getApplication();
        NotificationManager manager=app.getSystemService(NotificationManager.class);
        PrivateMessageNotifier.createChannel(app);
        MessageGroups five=JsonFieldsHelper.group(Arrays.asList(pm(1,"one"),pm(2,"two"),pm(3,"three"),pm(4,"four"),pm(5,"five")));
        PrivateMessageNotifier.notifyConversation(app,manager,(List) five.groups.get(0),new HashSet<>(),true);
        HashSet<Integer> active=new HashSet<>();
        for(android.service.notification.StatusBarNotification shown:manager.getActiveNotifications())
        {
            active.add(shown.getId());
        }
        MessageGroups next=JsonFieldsHelper.group(Arrays.asList(pm(6,"six")));
        PrivateMessageNotifier.notifyConversation(app,manager,(List) next.groups.get(0),active,true);
        Notification notification=shadowOf(manager).getAllNotifications().get(0);
        assertEquals(5,notification.number);
        assertTrue(notification.extras.toString(),String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)).contains("six"));
    }

    // The switches of the notification dialog are stored with the inbox cursor and read back at the next start;
    // turning popups on again starts the inbox afresh.
    @Test
    public void notificationSwitchesAndInboxStateAreSavedAndReadBack() throws Exception
    {
        Application app=RuntimeEnvironment.getApplication();
        AppComponents core=KgApplication.components(app);
        MainViewModel model=new MainViewModel(app);
        InboxStateHolder.state=new InboxState("e1",40L,Arrays.asList("k1"));
        new NotificationToggleAction(model,true,1).a();
        new NotificationToggleAction(model,true,0).a();
        JSONObject saved=null;
        for(int i=0;i<100&&(saved==null||saved.optBoolean("enabled",true));i++)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            saved=core.charCache.readUiJson("private_inbox.json");
        }
        assertNotNull(saved);
        assertFalse(saved.toString(),saved.getBoolean("enabled"));
        assertFalse(saved.getBoolean("sound"));
        InboxStateHolder.loaded=false;
        InboxStateHolder.INSTANCE.load(core);
        assertFalse(InboxStateHolder.isEnabled());
        assertEquals(new InboxState("e1",40L,Arrays.asList("k1")),InboxStateHolder.state);

        new NotificationToggleAction(model,false,0).a();
        assertTrue(InboxStateHolder.isEnabled());
        assertEquals(new InboxState("",-1L,Arrays.asList("k1")),InboxStateHolder.state);
    }

    // Jobs 87-88 from the start: a private message's notification opens the chat section on the character whose
    // session got it (ChatViews.showChatPanel, then ChatContent.ChatDialog through TextScaleDialog 1); a message goes to
    // the engine for the open channel (blank text is not sent), then the channel is polled at once so the sent
    // message shows.
    @Test
    public void messageIsSentToTheOpenChannelAndItsFeedPolled() throws Exception
    {
        Application app=RuntimeEnvironment.getApplication();
        standin.Engine.start();
        standin.Engine.reset();
        String pid=ru.ixnovia.app.EngineAccounts.connected("c@b.c");
        String sid=ru.ixnovia.app.EngineAccounts.call("/sessions",null).getJSONArray("sessions").getJSONObject(0).getString("id");
        standin.Engine.replies.put("/kgai/chat/send","{\"ok\":true}");
        standin.Engine.replies.put("/kgai/chat","{\"seq\":0,\"messages\":[]}");
        try(ru.ixnovia.app.AppScreen s=new ru.ixnovia.app.AppScreen())
        {
            s.grant().connect();
            ru.ixnovia.app.EngineAccounts.refresh();
            InboxMessage pm=new InboxMessage(1,sid,Long.parseLong(pid),"Me",9L,"Bob",12,"U",System.currentTimeMillis(),"hi","text",0L,1,"h1");
            s.controller.newIntent(shadowOf(PrivateMessageNotifier.createOpenChatIntent(app,pm,1)).getSavedIntent());
            assertTrue(s.dump(),s.waitFor("Отправить",8000));
            assertEquals("CHAT",s.activity.getViewModel().getSection().name());
            standin.Engine.requests.clear();
            assertTrue(s.type("Сообщение","  "));
            assertTrue(s.tap("Отправить"));
            s.settle(500);
            assertTrue(standin.Engine.sent("POST /kgai/chat/send").toString(),standin.Engine.sent("POST /kgai/chat/send").isEmpty());
            standin.Engine.replies.put("/kgai/chat","{\"seq\":5,\"messages\":[{\"seq\":5,\"ts\":1700000000,\"text\":\"hello\",\"mine\":true,\"from\":{\"name\":\"Me\"}}]}");
            assertTrue(s.type("Сообщение"," hello "));
            assertTrue(s.tap("Отправить"));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("отправлено"),5000));
            JSONObject sent=standin.Engine.lastBody("POST /kgai/chat/send ");
            assertEquals(sid,sent.getString("session"));
            assertEquals("hello",sent.getString("text"));
            assertEquals(3,sent.getInt("channel"));
            assertEquals(9,sent.getInt("player"));
            // the channel is polled at once, and the sent message shows
            assertTrue(s.dump(),s.waitFor("Me: hello",3000));
        }
        finally
        {
            CurrentSelection.selected.setValue(null);
            standin.Engine.reset();
        }
    }

    // Job 89 from the start: the top bar's "Уведомления" opens the first commit's settings dialog
    // (ChatViews.showNotificationsDialog); with sound a new private message's notification alerts, with "Со звуком"
    // switched off the next one is posted silent, and with the pop-ups switched off the inbox is not asked at all.
    @Test
    public void notificationDialogSwitchesTakeEffectOnTheInboxPoll() throws Exception
    {
        Application app=RuntimeEnvironment.getApplication();
        standin.Engine.start();
        standin.Engine.reset();
        String pid=ru.ixnovia.app.EngineAccounts.connected("nd@b.c");
        NotificationManager manager=app.getSystemService(NotificationManager.class);
        AppComponents core=KgApplication.components(app);
        try(ru.ixnovia.app.AppScreen s=new ru.ixnovia.app.AppScreen())
        {
            s.grant().connect();
            // the app's own polling loop is stopped, so only these polls run
            kotlinx.coroutines.JobKt.cancelChildren(InboxPoller.scope.getCoroutineContext(),(java.util.concurrent.CancellationException) null);
            InboxStateHolder.INSTANCE.load(core);
            InboxStateHolder.state=new InboxState();
            standin.Engine.replies.put("/kgai/chat/inbox","{\"ok\":true,\"epoch\":\"E\",\"cursor\":1,\"messages\":[]}");
            InboxPoller.pollInbox();
            String[] texts={"","","first","second"};
            for(int n=2;n<=3;n++)
            {
                standin.Engine.replies.put("/kgai/chat/inbox","{\"ok\":true,\"epoch\":\"E\",\"cursor\":"+n+",\"messages\":[{\"n\":"+n
                        +",\"session\":\"s1\",\"text\":\""+texts[n]+"\",\"from\":{\"player_id\":9,\"name\":\"Bob\"},\"to\":{\"player_id\":"+pid+"}}]}");
                // each poll's own notification alone (a shown one would keep the earlier line first)
                manager.cancelAll();
                InboxPoller.pollInbox();
                Notification shown=null;
                for(Notification one:shadowOf(manager).getAllNotifications())
                {
                    if(String.valueOf(one.extras.getCharSequence(Notification.EXTRA_TEXT)).contains(texts[n])) shown=one;
                }
                assertNotNull(texts[n],shown);
                assertEquals(n==2?Notification.GROUP_ALERT_ALL:Notification.GROUP_ALERT_SUMMARY,shown.getGroupAlertBehavior());
                if(n==2)
                {
                    assertTrue(s.tap("Уведомления"));
                    assertTrue(s.dump(),s.waitFor("Со звуком",3000));
                    assertTrue(s.tap("Со звуком"));
                }
            }
            assertTrue(s.tap("Всплывающие уведомления о личных сообщениях"));
            standin.Engine.requests.clear();
            assertEquals(15000L,InboxPoller.pollInbox());
            assertTrue(standin.Engine.requests.toString(),standin.Engine.sent("GET /kgai/chat/inbox").isEmpty());
        }
        finally
        {
            InboxStateHolder.enabledState.setValue(true);
            InboxStateHolder.soundState.setValue(true);
            InboxStateHolder.state=new InboxState();
            InboxStateHolder.save(core);
            standin.Engine.reset();
        }
    }

    // The inbox poller asks the engine only while it is connected; the first answer only sets the cursor, later
    // ones notify the messages past it, and a rejected answer backs off to a minute with the state kept.
    @Test
    public void inboxPollerNotifiesOnlyNewPrivateMessages() throws Exception
    {
        Application app=RuntimeEnvironment.getApplication();
        AppComponents core=KgApplication.components(app);
        String[] answers={"{\"ok\":true,\"epoch\":\"E 1\",\"cursor\":10,\"messages\":[{\"n\":10,\"session\":\"s1\",\"text\":\"old\",\"from\":{\"player_id\":9}}]}",
                "{\"ok\":true,\"epoch\":\"E 1\",\"cursor\":12,\"messages\":[{\"n\":9,\"session\":\"s1\",\"text\":\"seen\",\"from\":{\"player_id\":9}},"
                        +"{\"n\":12,\"session\":\"s1\",\"text\":\"new one\",\"history_id\":\"h12\",\"from\":{\"player_id\":9,\"name\":\"Bob\"},\"to\":{\"player_id\":11}},"
                        +"{\"n\":13,\"text\":\"no session\",\"from\":{\"player_id\":9}}]}",
                "{\"ok\":false}"};
        // the engine stand-in's answers to the three polls
        standin.Engine.start();
        standin.Engine.reset();
        standin.Engine.replies.put("/kgai/chat/inbox?after=-1&limit=50",answers[0]);
        standin.Engine.replies.put("/kgai/chat/inbox?after=10&epoch=E+1&limit=50",answers[1]);
        standin.Engine.replies.put("/kgai/chat/inbox?after=12",answers[2]);
        NotificationManager manager=app.getSystemService(NotificationManager.class);
        try
        {
            // the app's own polling loop is stopped, so only these polls run
            kotlinx.coroutines.JobKt.cancelChildren(InboxPoller.scope.getCoroutineContext(),(java.util.concurrent.CancellationException) null);
            InboxPoller.core=core;
            InboxPoller.appContext=app;
            InboxStateHolder.enabledState.setValue(true);
            InboxStateHolder.state=new InboxState();
            ConnectionManager.state.setValue(new EngineState(LinkState.IDLE,"","",false));
            assertEquals(15000L,InboxPoller.pollInbox());
            assertTrue(standin.Engine.requests.toString(),standin.Engine.sent("GET /kgai/chat/inbox").isEmpty());
            ConnectionManager.state.setValue(new EngineState(LinkState.RUNNING,"","",false));

            assertEquals(15000L,InboxPoller.pollInbox());
            assertEquals("GET /kgai/chat/inbox?after=-1&limit=50",standin.Engine.sent("GET /kgai/chat/inbox").get(0));
            assertEquals(10L,InboxStateHolder.state.cursor);
            assertEquals(0,shadowOf(manager).getAllNotifications().size());

            assertEquals(15000L,InboxPoller.pollInbox());
            assertEquals("GET /kgai/chat/inbox?after=10&epoch=E+1&limit=50",standin.Engine.sent("GET /kgai/chat/inbox").get(1));
            List<Notification> shown=shadowOf(manager).getAllNotifications();
            assertEquals(1,shown.size());
            assertTrue(String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)).contains("new one"));
            assertEquals(12L,InboxStateHolder.state.cursor);
            assertEquals(2,InboxStateHolder.state.shown.size());

            InboxState kept=InboxStateHolder.state;
            assertEquals(60000L,InboxPoller.pollInbox());
            assertEquals(kept,InboxStateHolder.state);
        }
        finally
        {
            ConnectionManager.state.setValue(new EngineState(LinkState.IDLE,"","",false));
            standin.Engine.reset();
        }
    }

    // The dialog's "enable" opens the private-message channel's settings when only that channel is silenced, else
    // the app's notification settings.
    @Test
    public void notificationSettingsOpenTheMutedChannelOrTheAppSettings()
    {
        Application app=RuntimeEnvironment.getApplication();
        NotificationManager manager=app.getSystemService(NotificationManager.class);
        PrivateMessageNotifier.createChannel(app);
        new app.update.ActionTask(app,17,null).a();
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS,shadowOf(app).getNextStartedActivity().getAction());

        manager.createNotificationChannel(new android.app.NotificationChannel("private_messages","PM",NotificationManager.IMPORTANCE_NONE));
        new app.update.ActionTask(app,17,null).a();
        Intent opened=shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.CHANNEL_NOTIFICATION_SETTINGS",opened.getAction());
        assertEquals("private_messages",opened.getStringExtra("android.provider.extra.CHANNEL_ID"));
        assertEquals(app.getPackageName(),opened.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }
}
