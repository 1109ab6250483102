package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the site's own services, served from the stand-ins' folder (target/standin) on 127.0.0.2:443:
 * notices (api.example /v1/notices: the list in notices.json), the remote control (api.example /v1/remote/poll
 * delivers the commands queued in remote.json once each, meta gives its bot_username; ack, confirm and unbind are
 * kept in remote_ack.json, remote_confirm.json, remote_unbind.json), updates (updates.example /v1/client/latest:
 * the release in release.json with the size and SHA-256 of the installer it names, which /v1/client/download
 * serves; no release.json gives the asking version, so no update) and error reports (reports.example
 * /v1/support/error-reports: each part of a report kept as a file in reports/ID, the answer names ID) and the
 * calculator (api.example /v1/calc/kg, by the character of X-Player-Id: where calc.json lists answers for the path,
 * {"/calculator/dragon":[{"status":502,"body":{}},{"body":{"need":5}}]}, they go out in turn, the last one kept;
 * else a PUT merges its data into what the path keeps, a POST keeps it in its place and a GET gives back what is
 * kept, in calc_kept.json; the POST of /bot/push answers the sections of the game export it keeps and the heroes
 * it holds, another POST without a listed answer gets 404; calcHeaders holds the last request's headers). Each
 * request is logged in requests.log (a calculator request with its body).
 * prepare() makes the hosts file and the key store that the start's JVM reads (-Djdk.net.hosts.file,
 * -Djavax.net.ssl.trustStore): one self-signed key for these hosts and RefusingServer's, which takes it.
 */
public final class SiteServer
{
    public static final String[] HOSTS={"api.example","updates.example","reports.example"};
    public static final String ADDRESS="127.0.0.2";
    private static final String PASSWORD="standin";
    private static final String SITE_UPDATES="https://updates.example/v1/client/download/";
    private static final String CALC="/v1/calc/kg";
    /** The headers of the calculator's last request. */
    public static volatile com.sun.net.httpserver.Headers calcHeaders;

    private SiteServer()
    {
    }

    /** The key store for RefusingServer's hosts and these (made again when it lacks these), and the hosts file. */
    public static void prepare(File dir) throws Exception
    {
        dir.mkdirs();
        File store=new File(dir,"keystore.p12");
        if(store.isFile()&&!names(store).containsAll(Arrays.asList(HOSTS)))
        {
            store.delete();
        }
        if(!store.isFile())
        {
            StringBuilder names=new StringBuilder("SAN=");
            for(String host:all())
            {
                names.append(names.length()>4?",":"").append("dns:").append(host);
            }
            Process keytool=new ProcessBuilder(new File(System.getProperty("java.home"),"bin/keytool").getPath(),
                    "-genkeypair","-keystore",store.getPath(),"-storetype","PKCS12","-storepass",PASSWORD,"-keypass",PASSWORD,
                    "-alias","standin","-keyalg","RSA","-keysize","2048","-validity","3650","-dname","CN="+RefusingServer.HOSTS[0],"-ext",names.toString())
                    .inheritIO().start();
            if(keytool.waitFor()!=0)
            {
                throw new IllegalStateException("keytool failed");
            }
        }
        StringBuilder hosts=new StringBuilder();
        for(String host:all())
        {
            hosts.append(Arrays.asList(HOSTS).contains(host)?ADDRESS:"127.0.0.1").append(' ').append(host).append('\n');
        }
        Files.write(new File(dir,"hosts").toPath(),hosts.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static List<String> all()
    {
        List<String> hosts=new java.util.ArrayList<>(Arrays.asList(RefusingServer.HOSTS));
        hosts.addAll(Arrays.asList(HOSTS));
        return hosts;
    }

    private static KeyStore keys(File store) throws Exception
    {
        KeyStore keys=KeyStore.getInstance("PKCS12");
        try(InputStream in=new FileInputStream(store))
        {
            keys.load(in,PASSWORD.toCharArray());
        }
        return keys;
    }

    // The host names of the key store's certificate.
    private static List<String> names(File store) throws Exception
    {
        List<String> names=new java.util.ArrayList<>();
        X509Certificate certificate=(X509Certificate) keys(store).getCertificate("standin");
        if(certificate!=null&&certificate.getSubjectAlternativeNames()!=null)
        {
            for(List<?> name:certificate.getSubjectAlternativeNames())
            {
                names.add(String.valueOf(name.get(1)));
            }
        }
        return names;
    }

    /** Starts the services once per JVM (the hosts file is written again, as RefusingServer's start rewrites it). */
    public static synchronized void start(File dir) throws Exception
    {
        prepare(dir);
        if(System.getProperty("standin.site")!=null)
        {
            return;
        }
        KeyManagerFactory factory=KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys(new File(dir,"keystore.p12")),PASSWORD.toCharArray());
        SSLContext tls=SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(),null,null);
        HttpsServer server=HttpsServer.create(new InetSocketAddress(ADDRESS,443),0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/",exchange->
        {
            try
            {
                serve(dir,exchange);
            }
            catch(Exception e)
            {
                send(exchange,500,("{\"ok\":false,\"error\":"+JSONObject.quote(String.valueOf(e.getMessage()))+"}").getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        System.setProperty("standin.site",ADDRESS);
    }

    private static void serve(File dir,HttpExchange exchange) throws Exception
    {
        String path=exchange.getRequestURI().getPath();
        String query=exchange.getRequestURI().getRawQuery();
        byte[] body=exchange.getRequestBody().readAllBytes();
        JSONObject reply=new JSONObject().put("ok",true);
        synchronized(SiteServer.class)
        {
            Files.write(new File(dir,"requests.log").toPath(),(exchange.getRequestMethod()+" "+exchange.getRequestURI()+(path.startsWith(CALC+"/")&&body.length>0?" "+new String(body,StandardCharsets.UTF_8).replace('\n',' '):"")+"\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE,StandardOpenOption.APPEND);
            if(path.equals("/v1/notices"))
            {
                File notices=new File(dir,"notices.json");
                reply.put("notices",notices.isFile()?new JSONArray(read(notices)):new JSONArray());
            }
            else if(path.equals("/v1/remote/poll")||path.equals("/v1/remote/meta"))
            {
                // the queued commands go out once: remote.json keeps them no longer
                File file=new File(dir,"remote.json");
                JSONObject remote=file.isFile()?new JSONObject(read(file)):new JSONObject();
                reply.put("bot_username",remote.optString("bot_username"));
                if(path.endsWith("/poll"))
                {
                    reply.put("commands",remote.optJSONArray("commands")!=null?remote.optJSONArray("commands"):new JSONArray());
                    if(file.isFile())
                    {
                        write(file,remote.put("commands",new JSONArray()).toString(2).getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
            else if(path.equals("/v1/remote/ack")||path.equals("/v1/remote/confirm")||path.equals("/v1/remote/unbind"))
            {
                File file=new File(dir,"remote_"+path.substring(11)+".json");
                JSONArray kept=file.isFile()?new JSONArray(read(file)):new JSONArray();
                kept.put(new JSONObject(new String(body,StandardCharsets.UTF_8)));
                write(file,kept.toString(2).getBytes(StandardCharsets.UTF_8));
            }
            else if(path.equals("/v1/client/latest"))
            {
                reply=release(dir,query);
            }
            else if(path.startsWith("/v1/client/download/")&&path.substring(20).matches("[A-Za-z0-9._-]+")&&new File(dir,path.substring(20)).isFile())
            {
                send(exchange,200,Files.readAllBytes(new File(dir,path.substring(20)).toPath()));
                return;
            }
            else if(path.equals("/v1/support/error-reports")&&exchange.getRequestMethod().equals("POST"))
            {
                reply.put("id",report(dir,exchange.getRequestHeaders().getFirst("Content-Type"),body));
            }
            else if(path.startsWith(CALC+"/"))
            {
                calc(dir,exchange,path.substring(CALC.length()),body);
                return;
            }
            else
            {
                send(exchange,404,new JSONObject().put("ok",false).put("error","not found").toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        exchange.getResponseHeaders().set("Content-Type","application/json");
        send(exchange,200,reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    // The calculator: the next answer calc.json lists for the path, else what the character's data under the path keeps.
    private static void calc(File dir,HttpExchange exchange,String path,byte[] body) throws Exception
    {
        calcHeaders=exchange.getRequestHeaders();
        File answers=new File(dir,"calc.json");
        JSONObject listed=answers.isFile()?new JSONObject(read(answers)):new JSONObject();
        JSONArray queue=listed.optJSONArray(path);
        int code=200;
        Object reply;
        if(queue!=null&&queue.length()>0)
        {
            JSONObject answer=queue.getJSONObject(0);
            if(queue.length()>1)
            {
                queue.remove(0);
                write(answers,listed.toString(2).getBytes(StandardCharsets.UTF_8));
            }
            code=answer.optInt("status",200);
            reply=answer.has("body")?answer.get("body"):new JSONObject();
        }
        else
        {
            File file=new File(dir,"calc_kept.json");
            JSONObject kept=file.isFile()?new JSONObject(read(file)):new JSONObject();
            String player=String.valueOf(exchange.getRequestHeaders().getFirst("X-Player-Id"));
            JSONObject paths=kept.optJSONObject(player)!=null?kept.getJSONObject(player):new JSONObject();
            JSONObject held=paths.optJSONObject(path)!=null?paths.getJSONObject(path):new JSONObject();
            String method=exchange.getRequestMethod();
            if(!method.equals("GET"))
            {
                JSONObject sent=new JSONObject(new String(body,StandardCharsets.UTF_8));
                sent=sent.optJSONObject("data")!=null?sent.getJSONObject("data"):sent;
                held=method.equals("PUT")?held:new JSONObject();
                for(java.util.Iterator<String> keys=sent.keys();keys.hasNext();)
                {
                    String key=keys.next();
                    held.put(key,sent.get(key));
                }
                write(file,kept.put(player,paths.put(path,held)).toString(2).getBytes(StandardCharsets.UTF_8));
            }
            reply=held;
            if(path.equals("/bot/push")&&method.equals("POST"))
            {
                JSONObject game=held.optJSONObject("game")!=null?held.getJSONObject("game"):new JSONObject();
                JSONArray heroes=game.optJSONArray("heroes");
                reply=new JSONObject().put("sections",new JSONArray(game.names()!=null?game.names().toString():"[]")).put("heroes_mapped",heroes!=null?heroes.length():0);
            }
            else if(method.equals("POST"))
            {
                code=404;
                reply=new JSONObject().put("detail","no answer for "+path+" in calc.json");
            }
        }
        exchange.getResponseHeaders().set("Content-Type","application/json");
        send(exchange,code,String.valueOf(reply).getBytes(StandardCharsets.UTF_8));
    }

    // The release of release.json with the size and SHA-256 of its installer; without one, the asking version.
    private static JSONObject release(File dir,String query) throws Exception
    {
        File file=new File(dir,"release.json");
        if(!file.isFile())
        {
            String version="";
            for(String pair:query==null?new String[0]:query.split("&"))
            {
                if(pair.startsWith("version="))
                {
                    version=URLDecoder.decode(pair.substring(8),StandardCharsets.UTF_8);
                }
            }
            return new JSONObject().put("ok",true).put("version",version).put("available",false);
        }
        JSONObject release=new JSONObject(read(file));
        String name=release.optString("filename");
        File installer=new File(dir,name);
        boolean there=name.matches("[A-Za-z0-9._-]+")&&installer.isFile();
        release.put("available",there);
        if(there)
        {
            byte[] bytes=Files.readAllBytes(installer.toPath());
            StringBuilder sha=new StringBuilder();
            for(byte b:MessageDigest.getInstance("SHA-256").digest(bytes))
            {
                sha.append(String.format("%02x",b));
            }
            release.put("url",SITE_UPDATES+name).put("size",bytes.length).put("sha256",sha.toString());
        }
        return release;
    }

    // Keeps each part of the multipart report as a file in reports/ID (its file name, else its field name).
    private static String report(File dir,String type,byte[] body) throws Exception
    {
        File reports=new File(dir,"reports");
        reports.mkdirs();
        String[] known=reports.list();
        String id=String.valueOf(known==null?1:known.length+1);
        File folder=new File(reports,id);
        folder.mkdirs();
        byte[] boundary=("--"+type.replaceAll(".*boundary=\"?([^\";]+)\"?.*","$1")).getBytes(StandardCharsets.ISO_8859_1);
        int at=indexOf(body,boundary,0);
        while(at>=0)
        {
            int start=at+boundary.length+2;
            int next=indexOf(body,boundary,start);
            int split=indexOf(body,"\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1),start);
            if(next<0||split<0||split>next)
            {
                break;
            }
            String head=new String(body,start,split-start,StandardCharsets.UTF_8);
            String name=head.matches("(?s).*filename=\"[^\"]+\".*")?head.replaceAll("(?s).*filename=\"([^\"]+)\".*","$1"):head.replaceAll("(?s).*name=\"([^\"]+)\".*","$1");
            write(new File(folder,name.replaceAll("[^A-Za-z0-9._-]","_")),Arrays.copyOfRange(body,split+4,next-2));
            at=next;
        }
        return id;
    }

    private static int indexOf(byte[] bytes,byte[] part,int from)
    {
        for(int i=Math.max(from,0);i<=bytes.length-part.length;i++)
        {
            int j=0;
            while(j<part.length&&bytes[i+j]==part[j])
            {
                j++;
            }
            if(j==part.length)
            {
                return i;
            }
        }
        return -1;
    }

    private static String read(File file) throws IOException
    {
        return new String(Files.readAllBytes(file.toPath()),StandardCharsets.UTF_8);
    }

    private static void write(File file,byte[] bytes) throws IOException
    {
        Files.write(file.toPath(),bytes);
    }

    private static void send(HttpExchange exchange,int code,byte[] bytes) throws IOException
    {
        exchange.sendResponseHeaders(code,bytes.length);
        try(OutputStream out=exchange.getResponseBody())
        {
            out.write(bytes);
        }
    }
}
