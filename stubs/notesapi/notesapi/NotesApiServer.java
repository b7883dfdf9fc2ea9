/*
 * Serves a small HTTPS JSON API on port 8099 of the loopback address, routing each request under
 * /NotesAPI/ by its last path segment, with query, form or JSON body fields merged into one
 * parameter map. reset() starts the server once and reloads users and data from the file named by
 * notesapi.data, clearing changed passwords, lock counts, tokens and codes, so it has to run
 * before requests. A login issues a random token that the data endpoints check against the user
 * found by mobile, and three wrong passwords in a row lock an account until an unlock with a
 * one-time code printed to standard output. Unknown names get 404 with an empty object.
 */
package notesapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's Notes API server, which cannot be had here. A small HTTPS server on
 * 127.0.0.1:8099 answering /NotesAPI/main/NAME and /NotesAPI/sap/NAME from the data file
 * notesapi-data.json (system property notesapi.data). What the requests change (bound phones,
 * passwords, failures, locks, tokens, codes) is kept in memory. A verification code is "sent" by
 * printing "SMS MOBILE CODE", in place of the SMS gateway. Its certificate comes from the keystore
 * in the system property test.tls.keystore (password changeit).
 */
public class NotesApiServer {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static HttpsServer server;
    private static JsonObject data;
    private static final Map<String, User> users = new LinkedHashMap<>();
    private static final Map<String, String> codes = new HashMap<>();

    private static class User {
        JsonObject row;
        String password;
        String mobile;
        int failures;
        boolean locked;
        String token;
    }

    /**
     * Starts the server once per JVM and loads the data file anew, forgetting what requests changed.
     */
    public static synchronized void reset() throws Exception {
        if (server == null) {
            start();
        }
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(System.getProperty("notesapi.data"))),
                StandardCharsets.UTF_8)).getAsJsonObject();
        users.clear();
        codes.clear();
        for (JsonElement element : data.getAsJsonArray("users")) {
            User user = new User();
            user.row = element.getAsJsonObject();
            user.password = user.row.get("password").getAsString();
            user.mobile = user.row.get("mobile").getAsString();
            users.put(user.row.get("username").getAsString(), user);
        }
    }

    /**
     * The last code sent to mobile and not used yet, as the SMS would show it.
     */
    public static synchronized String codeFor(String mobile) {
        return codes.get(mobile);
    }

    private static void start() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("test.tls.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 8099), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/NotesAPI/", NotesApiServer::exchange);
        server.start();
    }

    private static void exchange(HttpExchange exchange) {
        try (OutputStream out = exchange.getResponseBody()) {
            Map<String, String> params = new HashMap<>();
            readForm(exchange.getRequestURI().getRawQuery(), params);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/json") && !body.isEmpty()) {
                for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    JsonElement value = entry.getValue();
                    params.put(entry.getKey(), value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            } else {
                readForm(body, params);
            }
            String path = exchange.getRequestURI().getPath();
            JsonObject reply = handle(path.substring(path.lastIndexOf('/') + 1), params);
            byte[] bytes = (reply == null ? "{}" : reply.toString()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length);
            out.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void readForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * Answers one request by its endpoint name; null for a name it does not know.
     */
    public static synchronized JsonObject handle(String name, Map<String, String> p) {
        switch (name) {
            case "QueryVersion":
                return with(reply(1, "查询成功"), "version", data.get("version"));
            case "NotesLogin":
                return login(users.get(p.get("username")), p.get("password"));
            case "verifyRegistCode":
                return byMobile(p.get("mobile")) != null ? reply(0, "该手机号已绑定其他账号") : sendCode(p.get("mobile"));
            case "verifyRegistReCode":
                return byMobile(p.get("mobile")) == null ? reply(0, "该手机号未绑定账号") : sendCode(p.get("mobile"));
            case "appusername": {
                User user = byMobile(p.get("mobile"));
                if (user == null) {
                    return reply(0, "该手机号未绑定账号");
                }
                JsonObject reply = reply(1, "账号查询成功");
                reply.addProperty("username", user.row.get("username").getAsString());
                return reply;
            }
            case "NotesTellNo":
                return bindMobile(users.get(p.get("username")), p);
            case "NotesChangePassword":
            case "NotesUnlock": {
                boolean change = name.equals("NotesChangePassword");
                User user = users.get(p.get(change ? "name" : "username"));
                if (user == null || user.mobile.isEmpty() || !user.mobile.equals(p.get("mobile"))) {
                    return reply(0, "手机号与账号不匹配");
                }
                if (!useCode(p.get("mobile"), p.get("code"))) {
                    return reply(0, "验证码错误");
                }
                if (change) {
                    user.password = p.get("repassword");
                    return reply(1, "密码修改成功");
                }
                user.locked = false;
                user.failures = 0;
                return reply(1, "账号解锁成功");
            }
            case "noteshrSchedule":
            case "notesreceiveZbgg":
            case "notesreceiveGsgg":
            case "notesreceiveQuestion":
            case "ZPERSONAL_XZCX":
            case "ZPERSONAL_BONUS":
                User user = byMobile(p.get("mobile"));
                if (user == null || user.token == null || !user.token.equals(p.get("token"))) {
                    return reply(9, "账号在其他设备登录，请重新登录");
                }
                return data(name, user.row, p);
            default:
                return null;
        }
    }

    private static JsonObject data(String name, JsonObject row, Map<String, String> p) {
        JsonObject reply = reply(1, "查询成功");
        switch (name) {
            case "noteshrSchedule": {
                LocalDate first = LocalDate.of(Integer.parseInt(p.get("year")), Integer.parseInt(p.get("month")), 1);
                LocalDate rotationStart = LocalDate.parse(row.get("rotationStart").getAsString());
                JsonArray rotation = row.getAsJsonArray("rotation");
                JsonArray details = new JsonArray();
                for (LocalDate day = first; day.getMonth() == first.getMonth(); day = day.plusDays(1)) {
                    JsonObject detail = new JsonObject();
                    detail.addProperty("day", String.valueOf(day.getDayOfMonth()));
                    int index = (int) Math.floorMod(ChronoUnit.DAYS.between(rotationStart, day), (long) rotation.size());
                    detail.add("schedule", rotation.get(index));
                    details.add(detail);
                }
                return with(reply, "details", details);
            }
            case "notesreceiveZbgg":
                return with(reply, "checkitems", data.get("hqNotices"));
            case "notesreceiveGsgg": {
                JsonElement notices = data.getAsJsonObject("companyNotices").get(p.get("companyString"));
                return with(reply, "checkitems", notices == null ? new JsonArray() : notices);
            }
            case "notesreceiveQuestion":
                return with(reply, "checkitems", data.get("questionnaires"));
            case "ZPERSONAL_XZCX":
                return with(reply, "details", row.get("salary"));
            default:
                return with(reply, "details", row.get("bonus"));
        }
    }

    private static JsonObject login(User user, String password) {
        if (user == null) {
            return reply(0, "用户名或密码错误");
        }
        if (user.locked) {
            return reply(0, "账号已锁定，请先解锁账号");
        }
        if (!user.password.equals(password)) {
            user.failures++;
            if (user.failures >= 3) {
                user.locked = true;
                return reply(0, "密码连续错误3次，账号已锁定，请先解锁账号");
            }
            return reply(0, "用户名或密码错误");
        }
        user.failures = 0;
        user.token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        JsonObject reply = reply(1, "登录成功");
        reply.addProperty("token", user.token);
        for (String key : new String[]{"ou1", "ou2", "empno", "costCenter"}) {
            reply.add(key, user.row.get(key));
        }
        reply.addProperty("mobile", user.mobile);
        return reply;
    }

    private static JsonObject bindMobile(User user, Map<String, String> p) {
        if (user == null || !user.password.equals(p.get("password"))) {
            return reply(0, "账号或密码错误");
        }
        User owner = byMobile(p.get("mobile"));
        if (owner != null && owner != user) {
            return reply(0, "该手机号已绑定其他账号");
        }
        if (!useCode(p.get("mobile"), p.get("code"))) {
            return reply(0, "验证码错误");
        }
        user.mobile = p.get("mobile");
        return reply(1, "手机号绑定成功");
    }

    private static JsonObject sendCode(String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("SMS " + mobile + " " + code);
        return reply(1, "验证码已发送");
    }

    /**
     * True when code is the one sent to mobile; a code is good until it is used once.
     */
    private static boolean useCode(String mobile, String code) {
        if (code == null || !code.equals(codes.get(mobile))) {
            return false;
        }
        codes.remove(mobile);
        return true;
    }

    private static User byMobile(String mobile) {
        for (User user : users.values()) {
            if (!user.mobile.isEmpty() && user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject reply(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static JsonObject with(JsonObject reply, String key, JsonElement value) {
        reply.add(key, value);
        return reply;
    }
}
