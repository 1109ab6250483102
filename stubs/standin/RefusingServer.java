package standin;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the licence, trial and seat-pairing servers (license-service.example, eu.license-service.example,
 * trial.example, pairing.example): an HTTPS server on this machine that refuses every request with 402
 * {"ok":false,"detail":"no active license"}, and logs it (method, address and body, one line) in requests.log. A run
 * points those hosts at it: start() writes a hosts file and a self-signed key store for them; the JVM reads them
 * through -Djdk.net.hosts.file and -Djavax.net.ssl.trustStore.
 */
public final class RefusingServer
{
    public static final String[] HOSTS={"license-service.example","eu.license-service.example","trial.example","pairing.example"};
    private static final String PASSWORD="standin";

    public static HttpsServer start(File dir,int port) throws Exception
    {
        dir.mkdirs();
        File store=new File(dir,"keystore.p12");
        if(!store.isFile())
        {
            StringBuilder names=new StringBuilder("SAN=");
            for(String host:HOSTS)
            {
                names.append(names.length()>4?",":"").append("dns:").append(host);
            }
            Process keytool=new ProcessBuilder(new File(System.getProperty("java.home"),"bin/keytool").getPath(),
                    "-genkeypair","-keystore",store.getPath(),"-storetype","PKCS12","-storepass",PASSWORD,"-keypass",PASSWORD,
                    "-alias","standin","-keyalg","RSA","-keysize","2048","-validity","3650","-dname","CN="+HOSTS[0],"-ext",names.toString())
                    .inheritIO().start();
            if(keytool.waitFor()!=0)
            {
                throw new IllegalStateException("keytool failed");
            }
        }
        StringBuilder hosts=new StringBuilder();
        for(String host:HOSTS)
        {
            hosts.append("127.0.0.1 ").append(host).append('\n');
        }
        Files.write(new File(dir,"hosts").toPath(),hosts.toString().getBytes(StandardCharsets.UTF_8));
        KeyStore keys=KeyStore.getInstance("PKCS12");
        try(InputStream in=new FileInputStream(store))
        {
            keys.load(in,PASSWORD.toCharArray());
        }
        KeyManagerFactory factory=KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys,PASSWORD.toCharArray());
        SSLContext tls=SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(),null,null);
        HttpsServer server=HttpsServer.create(new InetSocketAddress("127.0.0.1",port),0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/",exchange->
        {
            byte[] body="{\"ok\":false,\"detail\":\"no active license\"}".getBytes(StandardCharsets.UTF_8);
            String asked=exchange.getRequestMethod()+" "+exchange.getRequestURI()+" "
                    +new String(exchange.getRequestBody().readAllBytes(),StandardCharsets.UTF_8).replace('\n',' ')+"\n";
            synchronized(RefusingServer.class)
            {
                Files.write(new File(dir,"requests.log").toPath(),asked.getBytes(StandardCharsets.UTF_8),
                        java.nio.file.StandardOpenOption.CREATE,java.nio.file.StandardOpenOption.APPEND);
            }
            exchange.getResponseHeaders().set("Content-Type","application/json");
            exchange.sendResponseHeaders(402,body.length);
            try(OutputStream out=exchange.getResponseBody())
            {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
