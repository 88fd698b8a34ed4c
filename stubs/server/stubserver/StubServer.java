// Stand-in for the app-list servers behind Dashboard_Activity.JSON_URL (http://api.example) and
// ExitGoogleActivity.API1..API7 (https://apps.example): serves the files of a folder, URL path to file.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Listens on 127.0.0.1 port 80 (http) and 443 (https, with the certificate in stub.p12 naming
 * api.example and apps.example); a missing file answers 404. Start by hand:
 * java stubs/server/stubserver/StubServer.java FOLDER [KEYSTORE]
 */
public class StubServer {

    private static boolean started;

    public static synchronized void start(final File root, File keystore) throws Exception {
        if (started) {
            return;
        }
        HttpHandler files = new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File file = new File(root, exchange.getRequestURI().getPath());
                byte[] body = file.isFile() ? Files.readAllBytes(file.toPath())
                        : "Not found".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        };
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext("/", files);

        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", files);

        http.start();
        https.start();
        started = true;
    }

    public static void main(String[] args) throws Exception {
        start(new File(args[0]), new File(args.length > 1 ? args[1] : "stubs/server/stub.p12"));
        System.out.println("Serving " + args[0] + " on 127.0.0.1:80 and :443");
    }
}
