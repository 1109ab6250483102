package ru.ixnovia.app;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

import standin.Engine;

// Test helper: what an earlier start left on the engine stand-in, told to the engine as any client tells it:
// a mail account (its one character) and that character's connected session.
public final class EngineAccounts
{
    private EngineAccounts()
    {
    }

    // The account's character, connected; its player id.
    public static String connected(String email) throws Exception
    {
        return connected(email,false);
    }

    // The same, the account signed in with its characters as bots (the sign-in form's "add to bots").
    public static String connected(String email,boolean bots) throws Exception
    {
        call("/accounts/send-code",new JSONObject().put("email",email));
        call("/accounts/complete",new JSONObject().put("email",email).put("code",Engine.codes.get(email)).put("bots",bots));
        JSONArray rows=call("/accounts",null).getJSONArray("accounts");
        String pid="";
        for(int i=0;i<rows.length();i++)
        {
            if(rows.getJSONObject(i).getString("email").equals(email)) pid=rows.getJSONObject(i).getString("player_id");
        }
        call("/connect",new JSONObject().put("email",email).put("player_id",pid));
        return pid;
    }

    // The character's session id at the engine ("" when it has none).
    public static String session(String pid) throws Exception
    {
        JSONArray sessions=call("/sessions",null).getJSONArray("sessions");
        String sid="";
        for(int i=0;i<sessions.length();i++)
        {
            if(sessions.getJSONObject(i).getString("player_id").equals(pid)) sid=sessions.getJSONObject(i).getString("id");
        }
        return sid;
    }

    // The app's own refresh of the engine's sessions and characters (LicenseRepository.refresh), at once rather
    // than at the next pass of its loop.
    public static void refresh() throws Exception
    {
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,(scope,cont)->app.update.LicenseRepository.refresh(cont));
    }

    public static JSONObject call(String path,JSONObject body) throws Exception
    {
        HttpURLConnection c=(HttpURLConnection) new URL("http://127.0.0.1:"+Engine.PORT+path).openConnection();
        if(body!=null)
        {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try(OutputStream out=c.getOutputStream())
            {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(),StandardCharsets.UTF_8));
    }
}
