// Stand-in for the app's config server (the https://api.example/... endpoints that app/config
// calls; no such server can be had): a small local HTTP server on the JDK's own HttpServer. It
// answers the three requests as ConfigRepository reads them: the secret key (a token for an
// encrypted request), the poster list (the ad config, sent to holders of a valid token) and the
// tally (an event report, kept in tallies). Replies are AES encrypted as CryptoUtils.decryptAes
// expects. Point the app at it with the system property "config.server" = url().
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigServer {
    // The app encrypts its token request with the first key and decrypts every reply with the
    // second; each key doubles as the IV.
    static final String REQUEST_KEY = "YOUR_AES_KEY_16B";
    static final String REPLY_KEY = "YOUR_16_BYTE_KEY";

    private final HttpServer server;
    /** token -> expiry time in ms */
    private final Map<String, Long> tokens = Collections.synchronizedMap(new HashMap<>());
    /** The doName of each tally received, in order. */
    public final List<String> tallies = Collections.synchronizedList(new ArrayList<>());

    private ConfigServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1 at the port, 0 for any free one. */
    public static ConfigServer start(int port) throws IOException {
        ConfigServer config = new ConfigServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        config.route("/software/paas/apps/version1/getsecretkey", config::secretKey);
        config.route("/system/platform/apps/versions1.0/posterlist", config::posterList);
        config.route("/middle/openplatform/apps/version1.0/multiuse/tally", config::tally);
        config.server.start();
        return config;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** An endpoint's answer, sent encrypted; null sends a bad request. */
    private interface Route {
        JSONObject answer(HttpExchange exchange) throws Exception;
    }

    private void route(String path, Route route) {
        server.createContext(path, exchange -> {
            try {
                JSONObject answer = route.answer(exchange);
                reply(exchange, answer == null ? 400 : 200, answer == null ? ""
                        : Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, REPLY_KEY, answer.toString().getBytes(StandardCharsets.UTF_8))));
            } catch (Exception e) {
                reply(exchange, 400, "");
            }
        });
    }

    private JSONObject secretKey(HttpExchange exchange) throws Exception {
        JSONObject request = new JSONObject(new String(aes(Cipher.DECRYPT_MODE, REQUEST_KEY, Base64.getDecoder().decode(body(exchange))), StandardCharsets.UTF_8));
        if (request.optString("appId").isEmpty() || request.optString("deviceId").isEmpty()) {
            return null;
        }
        String token = UUID.randomUUID().toString();
        long expiry = System.currentTimeMillis() + 24 * 3600 * 1000L;
        tokens.put(token, expiry);
        JSONObject information = new JSONObject().put("tokenValue", token).put("vitiationTime", expiry);
        return new JSONObject().put("ment", 200).put("notes", "success").put("information", information);
    }

    private JSONObject posterList(HttpExchange exchange) throws Exception {
        if (!validToken(exchange)) {
            return new JSONObject().put("ment", 40017).put("notes", "token invalid");
        }
        return new JSONObject().put("ment", 200).put("notes", "success").put("means", adConfig());
    }

    private JSONObject tally(HttpExchange exchange) throws Exception {
        if (!validToken(exchange)) {
            return new JSONObject().put("ship", 40017).put("notes", "token invalid");
        }
        JSONObject event = new JSONObject(new String(body(exchange), StandardCharsets.UTF_8));
        tallies.add(event.optString("doName"));
        return new JSONObject().put("ship", 200).put("notes", "success");
    }

    /** Every ad place of the app: open ads 8 (cold) and 7 (warm), interstitials, natives. */
    static JSONArray adConfig() throws Exception {
        int[] places = {8, 7, 67, 69, 74, 6, 75, 76, 77, 5};
        int[] infoTypes = {5, 5, 3, 3, 3, 3, 0, 0, 0, 0};
        JSONArray means = new JSONArray();
        for (int i = 0; i < places.length; i++) {
            means.put(new JSONObject().put("adsPlace", places[i]).put("infoType", infoTypes[i])
                    .put("advId", "server-unit-" + places[i]).put("appId", "YOUR_APP_ID")
                    .put("definition", "place " + places[i]).put("open", 1).put("plates", 0)
                    .put("adKeyState", 2).put("totalshowCount", 10).put("maxPressAmount", 3));
        }
        return means;
    }

    private boolean validToken(HttpExchange exchange) {
        Long expiry = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
        return expiry != null && expiry > System.currentTimeMillis();
    }

    private static byte[] body(HttpExchange exchange) throws IOException {
        return exchange.getRequestBody().readAllBytes();
    }

    private static void reply(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** AES/CBC with PKCS#7 padding (the JDK's name for it is PKCS5). */
    private static byte[] aes(int mode, String key, byte[] input) throws Exception {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));
        return cipher.doFinal(input);
    }
}
