// Stand-in for the app's backend: the routes of the home screen, its notifies and the rules test (not built into the app).
package ru.wz.android.stubserver;

import static ru.wz.android.stubserver.StubServer.ok;
import static ru.wz.android.stubserver.StubServer.result;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Home routes of StubServer: the notifies (NotifyGetRequest, NotifyReadPostRequest) and the rules test (RulesTestStartRequest,
 * RulesTestCompleteRequest). State is kept per server; tests fill it as the server's own data.
 */
public class HomeRoutes {

    private static final Map<StubServer, HomeRoutes> STATES = new WeakHashMap<>();
    private static final Pattern NOTIFY_READ = Pattern.compile(".*/api/notify/v1/read/+([01])$");

    /** Notifies in Notify's fields (notifyRole 0 employer, 1 worker). */
    private final List<JsonObject> notifies = new ArrayList<>();
    /** Rules test questions in RulesTestQuestion's fields, each with its right "correctAnswerId". */
    private final List<JsonObject> rulesQuestions = new ArrayList<>();
    /** Support requests as SupportPostRequest posted them; e-mails in blockedEmails get result 1303. */
    private final List<JsonObject> supportRequests = new ArrayList<>();
    private final List<String> blockedEmails = new ArrayList<>();
    /** The answers of the last rules test completion, as the app posted them. */
    private JsonArray lastRulesAnswers;

    public static synchronized HomeRoutes of(StubServer s) {
        return STATES.computeIfAbsent(s, k -> new HomeRoutes());
    }

    /** Forgets the server's home state (a new test's data). */
    public static synchronized void reset(StubServer s) {
        STATES.remove(s);
    }

    public synchronized void notify(int id, String title, long date, boolean employer, boolean read) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("title", title);
        n.addProperty("text", title);
        n.addProperty("date", date);
        n.addProperty("notifyRole", employer ? 0 : 1);
        n.addProperty("read", read);
        notifies.add(n);
    }

    /** A notify the server makes for one account about its order (data.orderId), unread, dated now; its text is the order's subject. */
    public static void orderNotify(StubServer s, int userId, boolean employer, String title, int orderId) {
        String subject = OrdersRoutes.order(s, orderId).get("subject").getAsString();
        HomeRoutes state = of(s);
        synchronized (state) {
            int id = state.notifies.stream().mapToInt(n -> n.get("id").getAsInt()).max().orElse(0) + 1;
            state.notify(id, title, System.currentTimeMillis(), employer, false);
            JsonObject n = state.notifies.get(state.notifies.size() - 1);
            n.addProperty("userId", userId);
            n.addProperty("text", subject);
            JsonObject data = new JsonObject();
            data.addProperty("orderId", orderId);
            n.add("data", data);
        }
        s.hub.changed(userId, 2, 0); // the one list of notifies
    }

    public synchronized long unreadNotifies(boolean employer) {
        return notifies.stream()
                .filter(n -> n.get("notifyRole").getAsInt() == (employer ? 0 : 1) && !n.get("read").getAsBoolean())
                .count();
    }

    public synchronized void rulesQuestion(int questionId, String question, int correctAnswerId, String... answers) {
        JsonObject q = new JsonObject();
        q.addProperty("questionId", questionId);
        q.addProperty("question", question);
        JsonArray list = new JsonArray();
        for (int i = 0; i < answers.length; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("answerId", questionId * 10 + i);
            a.addProperty("answer", answers[i]);
            list.add(a);
        }
        q.add("answers", list);
        q.addProperty("correctAnswerId", correctAnswerId);
        rulesQuestions.add(q);
    }

    public synchronized void blockEmail(String email) {
        blockedEmails.add(email);
    }

    public synchronized List<JsonObject> supportRequests() {
        return new ArrayList<>(supportRequests);
    }

    public synchronized JsonArray lastRulesAnswers() {
        return lastRulesAnswers;
    }

    public static JsonElement route(StubServer s, String method, String path, JsonObject body) {
        HomeRoutes state = of(s);
        synchronized (state) {
            return state.answer(s, method, path, body);
        }
    }

    private JsonElement answer(StubServer s, String method, String path, JsonObject body) {
        if (method.equals("GET") && path.endsWith("/api/notify/v2/ru")) {
            // NotifyGetRequest -> NotifyGetResponse.data.notifies (one made for an account goes to it alone)
            JsonArray list = new JsonArray();
            JsonObject me = s.currentUser();
            notifies.stream().filter(n -> !n.has("userId") || me != null && n.get("userId").getAsInt() == StubServer.id(me))
                    .forEach(n -> list.add(n.deepCopy()));
            JsonObject data = new JsonObject();
            data.add("notifies", list);
            return ok(data);
        }
        Matcher read = NOTIFY_READ.matcher(path);
        if (method.equals("POST") && read.matches()) {
            // NotifyReadPostRequest: /0 marks the employer's notifies read, /1 the worker's
            int role = read.group(1).equals("0") ? 0 : 1;
            notifies.stream().filter(n -> n.get("notifyRole").getAsInt() == role).forEach(n -> n.addProperty("read", true));
            s.users.forEach(u -> s.hub.changed(StubServer.id(u), 2, 0)); // the one list of notifies
            return result(0);
        }
        if (method.equals("POST") && path.endsWith("/api/support/v1/request")) {
            // SupportPostRequest {email, subject, message, files?}: kept unless the e-mail is blocked (1303)
            if (!body.has("email") || !body.has("message")) {
                return result(1);
            }
            if (blockedEmails.contains(body.get("email").getAsString())) {
                return result(1303);
            }
            supportRequests.add(body);
            return result(0);
        }
        if (method.equals("POST") && path.endsWith("/api/user/v1/tests/rules/start")) {
            // RulesTestStartRequest -> RulesTestStartResponse.data.questions (without the right answers)
            JsonArray list = new JsonArray();
            for (JsonObject q : rulesQuestions) {
                JsonObject copy = q.deepCopy();
                copy.remove("correctAnswerId");
                list.add(copy);
            }
            JsonObject data = new JsonObject();
            data.add("questions", list);
            return ok(data);
        }
        if (method.equals("POST") && path.endsWith("/api/user/v1/tests/rules/complete")) {
            // RulesTestCompleteRequest {"answers":[{questionId, answerId}]}: 0 when every question is answered right
            // (the worker's rules test step, 4, is then done), else 1802
            lastRulesAnswers = body.has("answers") ? body.getAsJsonArray("answers") : new JsonArray();
            int right = 0;
            for (JsonObject q : rulesQuestions) {
                for (JsonElement a : lastRulesAnswers) {
                    JsonObject answer = a.getAsJsonObject();
                    if (answer.get("questionId").getAsInt() == q.get("questionId").getAsInt()
                            && answer.get("answerId").getAsInt() == q.get("correctAnswerId").getAsInt()) {
                        right++;
                    }
                }
            }
            JsonObject me = s.currentUser();
            if (right == rulesQuestions.size() && me != null && me.has("necessaryStep") && me.get("necessaryStep").getAsInt() == 4) {
                me.addProperty("necessaryStep", 0);
            }
            return result(right == rulesQuestions.size() ? 0 : 1802);
        }
        return null;
    }
}
