// Stand-in for the app's backend: the profile with its balance, and promo codes (stubs/server, test sources only).
package ru.wz.android.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The signed-in user's profile (UserGetRequest -> UserPrivate), whose balance and bonus are the
 * sums of that user's operations, and promo codes (PromocodePostRequest): a known code unused by
 * the user adds a bonus operation; a code already used answers 1150; an unknown code answers 1151
 * and spends one of the user's attempts (errorInfo.remainAttempts).
 */
public class FinancesRoutes {

    static final int PROMO_ATTEMPTS = 3;

    /** Operations: userId, amount, kind ("money" or "bonus"). */
    private final List<JsonObject> operations = new ArrayList<>();
    /** Promo codes and the bonus each one gives. */
    private final Map<String, Float> promoCodes = new HashMap<>();
    /** "userId:code" for every code a user has activated. */
    private final Set<String> usedPromoCodes = new HashSet<>();
    /** Wrong promo codes entered, by userId. */
    private final Map<Integer, Integer> wrongPromoCodes = new HashMap<>();

    private final StubServer server;

    FinancesRoutes(StubServer server) {
        this.server = server;
    }

    /** Adds an operation; the account's "balance" and "bonus" are kept as the sums of its operations. */
    public void addOperation(int userId, float amount, String kind) {
        synchronized (server) {
            JsonObject operation = new JsonObject();
            operation.addProperty("userId", userId);
            operation.addProperty("amount", amount);
            operation.addProperty("kind", kind);
            operations.add(operation);
            for (JsonObject user : server.users) {
                if (user.get("id").getAsInt() == userId) {
                    user.addProperty("balance", sum(userId, "money"));
                    user.addProperty("bonus", sum(userId, "bonus"));
                }
            }
        }
    }

    public void addPromoCode(String code, float bonus) {
        synchronized (server) {
            promoCodes.put(code, bonus);
        }
    }

    private float sum(int userId, String kind) {
        float sum = 0;
        for (JsonObject operation : operations) {
            if (operation.get("userId").getAsInt() == userId && kind.equals(StubServer.text(operation, "kind"))) {
                sum += operation.get("amount").getAsFloat();
            }
        }
        return sum;
    }

    JsonElement route(StubServer s, String method, String path, JsonObject body) {
        boolean profile = method.equals("GET") && path.endsWith("/api/user/v1");
        boolean promo = method.equals("POST") && path.endsWith("/api/user/v1/promocode");
        if (!profile && !promo) {
            return null;
        }
        JsonObject user = s.currentUser();
        if (user == null) {
            return StubServer.result(1);
        }
        int userId = user.get("id").getAsInt();
        if (profile) {
            JsonObject data = new JsonObject();
            JsonObject pub = new JsonObject();
            pub.addProperty("id", userId);
            data.add("public", pub);
            data.addProperty("isFreelancer", "freelancer".equals(StubServer.text(user, "role")));
            data.addProperty("balance", sum(userId, "money"));
            data.addProperty("bonus", sum(userId, "bonus"));
            data.addProperty("reserved", 0);
            return StubServer.ok(data);
        }
        String code = String.valueOf(StubServer.text(body, "promoCode")).trim();
        Float bonus = promoCodes.get(code);
        if (bonus == null || wrongPromoCodes.getOrDefault(userId, 0) >= PROMO_ATTEMPTS) {
            int wrong = Math.min(PROMO_ATTEMPTS, wrongPromoCodes.merge(userId, 1, Integer::sum));
            JsonObject errorInfo = new JsonObject();
            errorInfo.addProperty("remainAttempts", PROMO_ATTEMPTS - wrong);
            JsonObject answer = StubServer.result(1151);
            answer.add("errorInfo", errorInfo);
            return answer;
        }
        if (!usedPromoCodes.add(userId + ":" + code)) {
            return StubServer.result(1150);
        }
        addOperation(userId, bonus, "bonus");
        JsonObject data = new JsonObject();
        data.addProperty("amount", bonus);
        data.addProperty("period", 0);
        return StubServer.ok(data);
    }
}
