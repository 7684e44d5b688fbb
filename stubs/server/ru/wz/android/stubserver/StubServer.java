// Stand-in for the app's backend: a small in-memory HTTP server for runs and tests (not built into the app).
package ru.wz.android.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (stubs/server, test sources only; never built into the app).
 * A small in-memory HTTP server on the loopback address: it keeps what the app posts and answers
 * reads from that state. The app reaches it through -Dwz.server=url() (NetworkConfiguration).
 * MAIN and ALT share this one host, so routes are matched by path. Serves what the start and the
 * welcome screen call; any other path gets 404 with an error in the app's envelope.
 */
public class StubServer {

    private final HttpServer http;

    /** Devices by agentId, as AgentSaveRequest posted them. */
    private final Map<String, JsonObject> agents = new LinkedHashMap<>();
    /**
     * The one account store, read and updated by every route class. An account holds UserPrivate's
     * fields ("public" with id, name and the fields others see, "isFreelancer", "balance", "bonus", "reserved", "emailInfo")
     * plus the server's own: "email", "phone", "role" ("freelancer", "customer" or null before the
     * choice) and "token" (the access token its requests carry). Add accounts with addUser only.
     */
    public final List<JsonObject> users = new ArrayList<>();
    /** Orders (OrderPublic's fields); those with "completed" true are the customer landing's completed tasks. */
    public final List<JsonObject> orders = new ArrayList<>();
    /** The server's own auth settings, in SettingsAuthGetResponse.AuthSettings' fields. */
    private final JsonObject authSettings = new JsonObject();
    /** Chats and their messages; finance operations, promo codes and the profile. */
    public final ChatRoutes chats = new ChatRoutes(this);
    public final FinancesRoutes finances = new FinancesRoutes(this);
    /** Lowest app version (digits only) that agent save accepts; below it answers result 108. */
    private long minAppVersion = 0;
    /** Authorization header of the request being answered (null when none), to tell the signed-in account. */
    String authorization;
    /** Vacancies (categories, tariff) and the profile/feedback routes, with their state. */
    public final VacanciesRoutes vacancies = new VacanciesRoutes();
    /** Sign-in and registration: codes sent, tokens issued (AuthRoutes). */
    public final AuthRoutes auth = new AuthRoutes(this);
    /** Uploaded files (StorageRoutes). */
    public final StorageRoutes storage = new StorageRoutes();
    /** The live hub (mobile-hub): route classes push their state changes to the accounts through it. */
    public final HubRoutes hub = new HubRoutes(this);

    private static final long ROUND_TRIP_MS = 50;

    private StubServer(HttpServer http) {
        this.http = http;
        authSettings.addProperty("captchaEnabled", false);
        authSettings.add("captchaSiteKey", null);
        authSettings.addProperty("loginViaAppleEnabled", false);
        authSettings.addProperty("registrationType", "0");
        authSettings.addProperty("isSingleAuthPageEnabled", true);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts on a free loopback port. */
    public static StubServer start() throws IOException {
        StubServer server = new StubServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0));
        server.http.start();
        return server;
    }

    /** Base URL for -Dwz.server, e.g. http://127.0.0.1:40123/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        hub.closeAll();
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        if (hub.handle(ex)) return; // the hub's polls are held outside the server's lock
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        JsonObject body = readBody(ex);
        readForm(ex.getRequestURI().getRawQuery(), body); // query parameters of GET requests
        JsonElement answer;
        synchronized (this) {
            byte[] file = storage.download(method, path);
            if (file != null) {
                ex.sendResponseHeaders(200, file.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(file);
                }
                return;
            }
            authorization = ex.getRequestHeaders().getFirst("Authorization");
            answer = route(method, path, body);
        }
        int status = 200;
        if (answer == null) {
            System.err.println("StubServer: not served " + method + " " + ex.getRequestURI());
            status = 404;
            JsonObject error = new JsonObject();
            error.addProperty("code", 404);
            error.addProperty("message", "not served: " + method + " " + path);
            JsonArray errors = new JsonArray();
            errors.add(error);
            JsonObject envelope = new JsonObject();
            envelope.addProperty("result", -1);
            envelope.add("errors", errors);
            answer = envelope;
        }
        try {
            // A network's round trip: the app sends some requests before it subscribes to their answers.
            Thread.sleep(ROUND_TRIP_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer for one request, or null when the path is not served. */
    private JsonElement route(String method, String path, JsonObject body) {
        if (path.equals("/api/user/v1") || path.equals("/api/user/v2/role")) {
            JsonObject me = currentUser();
            if (me == null) {
                return error(401, "not signed in");
            }
            if (method.equals("GET") && path.equals("/api/user/v1")) {
                // UserGetRequest -> UserGetResponse.data (UserPrivate): the account less the server's own fields
                JsonObject profile = me.deepCopy();
                profile.remove("token");
                return ok(profile);
            }
            if (method.equals("POST") && path.equals("/api/user/v2/role")) {
                // UserRolePostRequest {"isFreelancer": bool}
                if (!body.has("isFreelancer")) {
                    return result(1);
                }
                setRole(me, body.get("isFreelancer").getAsBoolean() ? "freelancer" : "customer");
                return result(0);
            }
        }
        JsonElement vacancyAnswer = vacancies.route(this, method, path, body); if (vacancyAnswer != null) return vacancyAnswer;
        JsonElement authAnswer = auth.route(this, method, path, body); if (authAnswer != null) return authAnswer;
        { JsonElement a = storage.route(this, method, path, body); if (a != null) return a; }
        JsonElement part = chats.route(this, method, path, body);
        if (part == null) part = finances.route(this, method, path, body);
        if (part != null) return part;
        JsonElement home = HomeRoutes.route(this, method, path, body); if (home != null) return home;
        { JsonElement a = ListsRoutes.route(this, method, path, body); if (a != null) return a; }
        { JsonElement a = SettingsRoutes.route(this, method, path, body); if (a != null) return a; }
        { JsonElement p = ProfileRoutes.route(this, method, path, body); if (p != null) return p; }
        JsonElement orderAnswer = new OrdersRoutes().route(this, method, path, body); if (orderAnswer != null) return orderAnswer;
        if (method.equals("GET") && path.endsWith("/api/onboarding/v1/counters")) {
            // OnboardingCountersGetRequest -> OnboardingCounters
            JsonObject counters = new JsonObject();
            counters.addProperty("freelancersCount", users.stream().filter(u -> "freelancer".equals(text(u, "role"))).count());
            counters.addProperty("completedOrdersAllTime", completedOrders().size());
            return ok(counters);
        }
        if (method.equals("GET") && path.endsWith("/api/settings/v1/auth")) {
            // SettingsAuthGetRequest -> SettingsAuthGetResponse.AuthSettings
            return ok(authSettings);
        }
        if (method.equals("POST") && path.endsWith("/api/identity/v1/api-agent/save")) {
            // AgentSaveRequest: the device is stored; result 108 tells an unsupported app version.
            String agentId = text(body, "agentId");
            if (agentId == null) {
                return result(1);
            }
            agents.put(agentId, body);
            String digits = String.valueOf(text(body, "applicationVersion")).replaceAll("\\D", "");
            long version = digits.isEmpty() ? 0 : Long.parseLong(digits.substring(0, Math.min(digits.length(), 18)));
            return result(version < minAppVersion ? 108 : 0);
        }
        if (method.equals("GET") && path.endsWith("/api/v0/orders/customerlanding")) {
            // CompletedTasksRequest reads a bare list of CompletedTask
            return completedOrders();
        }
        return null;
    }

    /**
     * The one way to add an account: role "freelancer", "customer" or null (chosen later in the app),
     * a name and an e-mail (either may be null). It gets the next id and an access token of its own.
     */
    public synchronized JsonObject addUser(String role, String name, String email) {
        int id = users.size() + 1;
        JsonObject pub = new JsonObject();
        pub.addProperty("id", id);
        pub.addProperty("name", name);
        pub.addProperty("fullTitle", name);
        pub.addProperty("email", email);
        pub.addProperty("passportVerified", false);
        JsonObject authority = new JsonObject();
        authority.addProperty("level", 0);
        authority.addProperty("value", 0);
        pub.add("authority", authority);
        JsonObject summary = new JsonObject();
        summary.addProperty("ordersCompleted", 0);
        pub.add("freelancerSummary", summary);
        pub.add("customerSummary", new JsonObject());
        JsonObject user = new JsonObject();
        user.add("public", pub);
        user.addProperty("profileReadOnly", false);
        user.addProperty("emailInfo", email);
        user.addProperty("email", email);
        user.add("phone", null);
        setRole(user, role);
        user.addProperty("balance", 0f);
        user.addProperty("bonus", 0f);
        user.addProperty("reserved", 0f);
        user.addProperty("token", "token-" + id + "-" + System.nanoTime());
        users.add(user);
        return user;
    }

    /** The account's id (public.id). */
    public static int id(JsonObject user) {
        return user.getAsJsonObject("public").get("id").getAsInt();
    }

    /** The account with this id, or null. */
    public synchronized JsonObject user(int id) {
        for (JsonObject user : users) {
            if (id(user) == id) {
                return user;
            }
        }
        return null;
    }

    /** The account registered under this e-mail (any case), or null. */
    public synchronized JsonObject userByEmail(String email) {
        for (JsonObject user : users) {
            if (email != null && email.equalsIgnoreCase(text(user, "email"))) {
                return user;
            }
        }
        return null;
    }

    /** The account whose token the current request carries ("Bearer <token>"), or null. */
    public JsonObject currentUser() {
        for (JsonObject user : users) {
            if (authorization != null && authorization.equals("Bearer " + text(user, "token"))) {
                return user;
            }
        }
        return null;
    }

    private static void setRole(JsonObject user, String role) {
        user.addProperty("role", role);
        if (role == null) {
            user.add("isFreelancer", null);
        } else {
            user.addProperty("isFreelancer", role.equals("freelancer"));
        }
    }

    private JsonArray completedOrders() {
        JsonArray list = new JsonArray();
        for (JsonObject order : orders) {
            if (order.has("completed") && order.get("completed").getAsBoolean()) {
                list.add(order);
            }
        }
        return list;
    }

    static JsonObject result(int result) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("result", result);
        return envelope;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject envelope = result(0);
        envelope.add("data", data);
        return envelope;
    }

    static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject envelope = result(code);
        envelope.add("errors", errors);
        return envelope;
    }

    static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A JSON object body, or form fields as strings, or a multipart body as "multipart" (ISO-8859-1 text); empty when there is no body. */
    private static JsonObject readBody(HttpExchange ex) throws IOException {
        byte[] raw = ex.getRequestBody().readAllBytes();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        JsonObject body = new JsonObject();
        if (String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/")) {
            body.addProperty("multipart", new String(raw, StandardCharsets.ISO_8859_1));
            return body;
        }
        if (text.startsWith("{")) {
            return JsonParser.parseString(text).getAsJsonObject();
        }
        readForm(text, body);
        return body;
    }

    private static void readForm(String text, JsonObject body) {
        if (text == null) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String key = URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                // A repeated key (?c=1&c=2) keeps all its values, joined with commas.
                body.addProperty(key, body.has(key) ? body.get(key).getAsString() + "," + value : value);
            }
        }
    }
}
