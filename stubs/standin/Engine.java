package standin;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the remote game engine behind the bridge (a game's server, not rebuilt): a plain in-memory HTTP
 * server on the address the app's engine client uses (SessionApiClient.SERVER_BASE_URL, 127.0.0.1:8766; the app's
 * own bridge never binds it while the licence is refused). It keeps what it is told: mail accounts and their
 * characters (/accounts, send-code, complete, complete-facebook), sessions (/connect makes one, /sessions lists
 * them under the engine's tenant, start and stop set and clear the running script, logs gives the lines connect,
 * start and stop wrote, disconnect and disconnect-all drop them), batch jobs (/bots/jobs); any other path keeps
 * the body of a POST or PUT and gives it back to a GET, {"ok":true} when nothing was kept. The mail code of
 * send-code is printed, as the game's mail would bring it.
 * Tests: start() once per JVM (stop() for an engine that does not answer), reset() between tests, session() for a
 * test's own session id, requests as "METHOD uri body" ("METHOD uri" without one), replies for a test's own
 * answer under a path (answered instead of the engine's), statuses for its HTTP code there (200 when none), kept
 * for the bodies kept under a path, headers for the last request's headers by "METHOD path", codes for the mail
 * codes sent.
 */
public final class Engine
{
    public static final int PORT=8766;
    /** Every request, as "METHOD uri body" (no body: "METHOD uri"). */
    public static final List<String> requests=Collections.synchronizedList(new ArrayList<>());
    /** A test's own replies: by the uri, a key with '?' that starts the uri, or the path alone. */
    public static final Map<String,String> replies=Collections.synchronizedMap(new LinkedHashMap<>());
    /** A test's own HTTP codes, found as replies are (200 where none is set). */
    public static final Map<String,Integer> statuses=Collections.synchronizedMap(new LinkedHashMap<>());
    /** The headers of the last request by "METHOD path" ("GET /kgsrv/health"). */
    public static final Map<String,Headers> headers=Collections.synchronizedMap(new LinkedHashMap<>());
    /** The bodies kept under their paths by POST or PUT on the paths the engine does not name. */
    public static final Map<String,String> kept=Collections.synchronizedMap(new LinkedHashMap<>());
    /** The mail codes sent by send-code, by email. */
    public static final Map<String,String> codes=Collections.synchronizedMap(new LinkedHashMap<>());

    // accounts by email, each with its characters; sessions by id; jobs by id
    private static final Map<String,JSONObject> accounts=new LinkedHashMap<>();
    private static final Map<String,JSONObject> sessions=new LinkedHashMap<>();
    private static final Map<String,List<String>> logs=new LinkedHashMap<>();
    private static final Map<String,JSONObject> jobs=new LinkedHashMap<>();
    private static final Object lock=new Object();
    private static final Random random=new Random();
    private static int counter;
    private static HttpServer server;

    private Engine()
    {
    }

    /** Starts the engine on 127.0.0.1:8766; a second call does nothing. */
    public static synchronized void start()
    {
        if(server!=null)
        {
            return;
        }
        try
        {
            server=HttpServer.create(new InetSocketAddress("127.0.0.1",PORT),0);
        }
        catch(IOException e)
        {
            throw new IllegalStateException("engine stand-in: 127.0.0.1:"+PORT+" is taken",e);
        }
        server.setExecutor(Executors.newCachedThreadPool(task->
        {
            Thread thread=new Thread(task,"standin-engine");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/",Engine::handle);
        server.start();
    }

    /** Stops the engine (a test's engine that does not answer); start() starts it again. */
    public static synchronized void stop()
    {
        if(server!=null)
        {
            server.stop(0);
            server=null;
        }
    }

    /** Forgets all that the engine was told and all that a test set. */
    public static void reset()
    {
        synchronized(lock)
        {
            accounts.clear();
            sessions.clear();
            logs.clear();
            jobs.clear();
            counter=0;
        }
        requests.clear();
        replies.clear();
        statuses.clear();
        headers.clear();
        kept.clear();
        codes.clear();
    }

    /** The requests that start with prefix ("POST /connect "), in order. */
    public static List<String> sent(String prefix)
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

    /** The body of the last request that starts with prefix ("POST /connect "); null when there was none. */
    public static JSONObject lastBody(String prefix) throws JSONException
    {
        List<String> found=sent(prefix);
        if(found.isEmpty())
        {
            return null;
        }
        String request=found.get(found.size()-1);
        String[] parts=request.split(" ",3);
        return new JSONObject(parts.length>2&&!parts[2].isEmpty()?parts[2]:"{}");
    }

    private static void handle(HttpExchange exchange) throws IOException
    {
        String method=exchange.getRequestMethod();
        String uri=exchange.getRequestURI().toString();
        String path=exchange.getRequestURI().getRawPath();
        String query=exchange.getRequestURI().getRawQuery();
        String body=new String(exchange.getRequestBody().readAllBytes(),StandardCharsets.UTF_8);
        requests.add(method+" "+uri+(body.isEmpty()?"":" "+body));
        headers.put(method+" "+path,exchange.getRequestHeaders());
        String reply=find(replies,uri,path);
        Integer status=find(statuses,uri,path);
        if(reply==null)
        {
            try
            {
                synchronized(lock)
                {
                    reply=answer(method,path,query,body);
                }
            }
            catch(Exception e)
            {
                reply="{\"ok\":false,\"error\":"+JSONObject.quote(String.valueOf(e.getMessage()))+"}";
            }
        }
        byte[] bytes=reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type","application/json");
        exchange.sendResponseHeaders(status!=null?status:200,bytes.length);
        try(OutputStream out=exchange.getResponseBody())
        {
            out.write(bytes);
        }
    }

    // A test's reply or code: by the uri, else the longest key with '?' that starts the uri, else by the path.
    private static <T> T find(Map<String,T> replies,String uri,String path)
    {
        synchronized(replies)
        {
            T found=replies.get(uri);
            String longest="";
            for(String key:replies.keySet())
            {
                if(key.indexOf('?')>=0&&uri.startsWith(key)&&key.length()>longest.length())
                {
                    longest=key;
                }
            }
            if(found==null&&!longest.isEmpty())
            {
                found=replies.get(longest);
            }
            return found!=null?found:replies.get(path);
        }
    }

    private static String answer(String method,String path,String query,String text) throws JSONException
    {
        String[] parts=path.substring(1).split("/");
        for(int i=0;i<parts.length;i++)
        {
            parts[i]=URLDecoder.decode(parts[i],StandardCharsets.UTF_8);
        }
        String head=parts[0];
        String action=parts.length>2?parts[2]:"";
        boolean named=head.equals("health")||head.equals("accounts")||head.equals("connect")||head.equals("bots")&&parts.length>1&&parts[1].equals("jobs")
                ||head.equals("sessions")&&(action.isEmpty()||action.equals("logs")||action.equals("start")||action.equals("stop")||action.equals("disconnect"));
        // any other path keeps what it is told
        if(!named)
        {
            if(method.equals("POST")||method.equals("PUT"))
            {
                kept.put(path,text);
                return ok().toString();
            }
            String stored=kept.get(path);
            return stored!=null?stored:ok().toString();
        }
        return answer(method,parts,query,text.trim().isEmpty()?new JSONObject():new JSONObject(text)).toString();
    }

    private static JSONObject answer(String method,String[] parts,String query,JSONObject body) throws JSONException
    {
        String head=parts[0];
        if(head.equals("health")&&parts.length==1)
        {
            return ok().put("engine","server").put("link","online").put("sync_ready",true).put("scripts",new JSONArray()).put("brain",new JSONArray());
        }
        if(head.equals("accounts"))
        {
            return parts.length==1?ok().put("accounts",characters()):account(parts[1],body);
        }
        if(head.equals("connect")&&parts.length==1)
        {
            return connect(body);
        }
        if(head.equals("sessions"))
        {
            if(parts.length==1)
            {
                return ok().put("sessions",new JSONArray(sessions.values())).put("tenant","standin");
            }
            if(parts.length==2&&parts[1].equals("disconnect-all"))
            {
                int count=sessions.size();
                sessions.clear();
                logs.clear();
                return ok().put("count",count);
            }
            return session(parts[1],parts.length>2?parts[2]:"",query,body);
        }
        if(head.equals("bots"))
        {
            return job(method,parts,body);
        }
        return refuse("unknown request");
    }

    private static JSONObject ok() throws JSONException
    {
        return new JSONObject().put("ok",true);
    }

    private static JSONObject refuse(String error) throws JSONException
    {
        return new JSONObject().put("ok",false).put("error",error);
    }

    // The characters of all accounts, one row each as /accounts lists them.
    private static JSONArray characters() throws JSONException
    {
        JSONArray rows=new JSONArray();
        for(JSONObject account:accounts.values())
        {
            JSONArray characters=account.getJSONArray("characters");
            for(int i=0;i<characters.length();i++)
            {
                rows.put(characters.getJSONObject(i));
            }
        }
        return rows;
    }

    private static JSONObject account(String action,JSONObject body) throws JSONException
    {
        String email=body.optString("email").trim();
        switch(action)
        {
            case "send-code":
            {
                if(email.isEmpty())
                {
                    return refuse("email required");
                }
                String code=String.format("%06d",random.nextInt(1000000));
                codes.put(email.toLowerCase(),code);
                System.out.println("standin.Engine: mail code for "+email+": "+code);
                return ok();
            }
            case "complete":
            {
                String code=codes.get(email.toLowerCase());
                if(code==null||!code.equals(body.optString("code").trim()))
                {
                    return refuse("wrong code");
                }
                codes.remove(email.toLowerCase());
                return addAccount(email,body.optBoolean("bots"));
            }
            case "complete-facebook":
            {
                String token=body.optString("access_token").trim();
                if(token.isEmpty())
                {
                    return refuse("access_token required");
                }
                // the game account of the token: the mail the form names, else one of the token's own
                return addAccount(email.isEmpty()?"fb"+Integer.toHexString(token.hashCode())+"@facebook.example":email,body.optBoolean("bots"));
            }
            default:
                return refuse("unknown request");
        }
    }

    // A new account gets one character, named after its mail; an account signed in again keeps its characters.
    private static JSONObject addAccount(String email,boolean bots) throws JSONException
    {
        JSONObject account=accounts.get(email.toLowerCase());
        if(account==null)
        {
            JSONObject character=new JSONObject().put("email",email).put("player_id",String.valueOf(100000+ ++counter))
                    .put("name",email.substring(0,Math.max(email.indexOf('@'),0))).put("server_id","1").put("castle",1).put("power","0")
                    .put("bots",bots).put("needs_relogin",false).put("aliases",new JSONArray());
            account=new JSONObject().put("email",email).put("characters",new JSONArray().put(character));
            accounts.put(email.toLowerCase(),account);
            share(email,character.getString("player_id"));
        }
        return ok().put("email",account.getString("email"));
    }

    // The engine's files of a new account, in the data folder it shares with the app (the app's files,
    // IxnoviaAI/data, which the bridge's file sync keeps): emails/<mail>/account.json with its character, and
    // the character's folder players/<id>.
    private static void share(String email,String playerId) throws JSONException
    {
        java.io.File folder=new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(),"IxnoviaAI/data/emails/"+email);
        new java.io.File(folder,"players/"+playerId).mkdirs();
        try
        {
            java.nio.file.Files.writeString(new java.io.File(folder,"account.json").toPath(),new JSONObject().put("email",email)
                    .put("characters",new JSONArray().put(new JSONObject().put("character_id",playerId))).toString());
        }
        catch(IOException e)
        {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static JSONObject findCharacter(String email,String playerId) throws JSONException
    {
        JSONObject account=accounts.get(email.toLowerCase());
        JSONArray characters=account!=null?account.getJSONArray("characters"):new JSONArray();
        for(int i=0;i<characters.length();i++)
        {
            if(characters.getJSONObject(i).getString("player_id").equals(playerId))
            {
                return characters.getJSONObject(i);
            }
        }
        return null;
    }

    // A character's session; one already there connects again.
    private static JSONObject connect(JSONObject body) throws JSONException
    {
        String email=body.optString("email").trim();
        String playerId=body.optString("player_id").trim();
        if(playerId.isEmpty())
        {
            return refuse("player_id required");
        }
        JSONObject session=null;
        for(JSONObject known:sessions.values())
        {
            if(known.getString("player_id").equals(playerId)&&known.getString("email").equalsIgnoreCase(email))
            {
                session=known;
            }
        }
        session=session!=null?session:open("s"+ ++counter,email,playerId);
        session.put("connected",true);
        log(session.getString("id"),"подключён"+(body.optBoolean("manual")?" вручную":""));
        return ok().put("session_id",session.getString("id")).put("session",session);
    }

    private static JSONObject open(String id,String email,String playerId) throws JSONException
    {
        JSONObject character=findCharacter(email,playerId);
        JSONObject session=new JSONObject().put("id",id).put("player_id",playerId).put("email",email).put("connected",true)
                .put("name",character!=null?character.optString("name"):"").put("server_id",character!=null?character.optString("server_id"):"")
                .put("script","").put("script_running",false).put("oneshot","");
        sessions.put(id,session);
        logs.put(id,new ArrayList<>());
        return session;
    }

    /** A test's own session: connected under the test's id, as /connect keeps one. */
    public static void session(String id,String email,String playerId) throws JSONException
    {
        synchronized(lock)
        {
            open(id,email,playerId);
        }
    }

    private static void log(String id,String line)
    {
        logs.get(id).add(LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"))+" "+line);
    }

    private static JSONObject session(String id,String action,String query,JSONObject body) throws JSONException
    {
        JSONObject session=sessions.get(id);
        if(session==null)
        {
            return refuse("session not found");
        }
        List<String> lines=logs.get(id);
        switch(action)
        {
            case "":
            case "logs":
            {
                int after=0;
                for(String pair:query==null?new String[0]:query.split("&"))
                {
                    if(pair.startsWith("after="))
                    {
                        after=Integer.parseInt(pair.substring(6));
                    }
                }
                JSONObject answer=ok().put("logs",new JSONArray(lines.subList(Math.min(Math.max(after,0),lines.size()),lines.size()))).put("log_seq",lines.size());
                return action.isEmpty()?answer.put("session",session):answer;
            }
            case "start":
            {
                String script=body.optString("script");
                if(body.has("slots"))
                {
                    session.put("farm_slots",body.getJSONArray("slots"));
                    script=script.isEmpty()?"farm":script;
                }
                if(!body.has("slots")||body.has("script"))
                {
                    session.put("script",script).put("script_running",true).put("options",body.optJSONObject("options"));
                }
                log(id,"запущен скрипт "+script);
                return ok().put("session",session);
            }
            case "stop":
            {
                JSONArray squads=body.optJSONArray("squads");
                JSONArray slots=session.optJSONArray("farm_slots");
                if(squads!=null&&slots!=null)
                {
                    List<Integer> stopped=new ArrayList<>();
                    for(int i=0;i<squads.length();i++)
                    {
                        stopped.add(squads.optInt(i));
                    }
                    JSONArray left=new JSONArray();
                    for(int i=0;i<slots.length();i++)
                    {
                        if(!stopped.contains(slots.getJSONObject(i).optInt("squad")))
                        {
                            left.put(slots.getJSONObject(i));
                        }
                    }
                    session.put("farm_slots",left);
                    log(id,"остановлены отряды "+squads.join(","));
                    return ok().put("session",session);
                }
                String script=session.getString("script");
                session.put("script","").put("script_running",false).remove("options");
                log(id,"остановлен скрипт "+script);
                return ok().put("session",session);
            }
            default:
            {
                sessions.remove(id);
                logs.remove(id);
                return ok();
            }
        }
    }

    // POST /bots/jobs keeps a job of the plan's targets; GET /bots/jobs/{id} gives it; cancel ends it.
    private static JSONObject job(String method,String[] parts,JSONObject body) throws JSONException
    {
        if(parts.length==2&&method.equals("POST"))
        {
            int steps=0;
            JSONArray targets=body.optJSONArray("targets");
            for(int i=0;targets!=null&&i<targets.length();i++)
            {
                JSONArray scripts=targets.getJSONObject(i).optJSONArray("scripts");
                steps+=scripts!=null?scripts.length():0;
            }
            String id="job"+ ++counter;
            JSONObject job=new JSONObject(body.toString()).put("id",id).put("status","running").put("total_steps",steps).put("done_steps",0);
            jobs.put(id,job);
            return ok().put("job",job).put("job_id",id);
        }
        JSONObject job=parts.length>2?jobs.get(parts[2]):null;
        if(job==null)
        {
            return refuse("job not found");
        }
        if(parts.length>3&&parts[3].equals("cancel"))
        {
            job.put("status","cancelled");
        }
        return ok().put("job",job);
    }
}
