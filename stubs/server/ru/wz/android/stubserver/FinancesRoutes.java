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
 * Money and bonus operations of StubServer's accounts, promo codes (PromocodePostRequest): a known code unused by
 * the user adds a bonus operation; a code already used answers 1150; an unknown code answers 1151
 * and spends one of the user's attempts (errorInfo.remainAttempts). Refill: the deposit methods
 * and deposits, which stay unpaid (only a paid deposit would be an operation). Worker
 * subscriptions: the options, and paying one from the balance.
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

    /** Adds an operation; its amount goes to the account's "balance" (money) or "bonus". */
    public void addOperation(int userId, float amount, String kind) {
        synchronized (server) {
            JsonObject operation = new JsonObject();
            operation.addProperty("userId", userId);
            operation.addProperty("amount", amount);
            operation.addProperty("kind", kind);
            operations.add(operation);
            JsonObject user = server.user(userId);
            String field = kind.equals("money") ? "balance" : "bonus";
            user.addProperty(field, user.get(field).getAsFloat() + amount);
        }
    }

    public void addPromoCode(String code, float bonus) {
        synchronized (server) {
            promoCodes.put(code, bonus);
        }
    }

    /** Deposits asked for: userId, amount, paid (always false: the payment page is a stand-in that takes no money). */
    private final List<JsonObject> deposits = new ArrayList<>();
    static final float DEPOSIT_MIN = 100f;
    static final float DEPOSIT_MAX = 15000f;
    /** The one deposit method served: a bank card paid on a web page (FinancesRefillActivity.TYPE_KASSA_COM). */
    static final int CARD_TYPE = 40;

    /** Worker subscriptions: id, days, price. Paid from the balance (an operation of minus the price). */
    private static final int[][] SUBSCRIPTIONS = {{1, 30, 990}, {2, 90, 2490}, {3, 180, 4490}};

    JsonElement route(StubServer s, String method, String path, JsonObject body) {
        if (method.equals("GET") && path.endsWith("/api/user/v2/freelancer/subscription/options")) {
            // WorkerSubscriptionOptionsRequest -> WorkerSubscriptionOptionsAll: the first is the initial one
            com.google.gson.JsonArray renewals = new com.google.gson.JsonArray();
            for (int[] option : SUBSCRIPTIONS) {
                JsonObject o = new JsonObject();
                o.addProperty("id", option[0]);
                o.addProperty("days", option[1]);
                o.addProperty("price", option[2]);
                renewals.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("initial", renewals.get(0));
            data.add("renewals", renewals);
            data.addProperty("dialogTypeBeforePay", "0");
            return StubServer.ok(data);
        }
        java.util.regex.Matcher pay = java.util.regex.Pattern.compile(".*/api/user/v1/freelancer/subscription/(\\d+)$").matcher(path);
        if (method.equals("POST") && pay.matches()) {
            // PaySubscriptionPostRequest: paid from the balance; 1751 when the balance is short
            JsonObject user = s.currentUser();
            int id = Integer.parseInt(pay.group(1));
            for (int[] option : SUBSCRIPTIONS) {
                if (user != null && option[0] == id) {
                    int userId = StubServer.id(user);
                    if (user.get("balance").getAsFloat() < option[2]) {
                        return StubServer.result(1751);
                    }
                    addOperation(userId, -option[2], "money");
                    return StubServer.result(0);
                }
            }
            return StubServer.result(1);
        }
        if (method.equals("GET") && path.endsWith("/api/money/v4/deposit")) {
            // DepositGetRequest -> DepositGetResponse.Data
            JsonObject card = new JsonObject();
            card.addProperty("type", CARD_TYPE);
            card.addProperty("method", 0);
            card.addProperty("isDefault", true);
            card.addProperty("name", "card");
            com.google.gson.JsonArray methods = new com.google.gson.JsonArray();
            methods.add(card);
            com.google.gson.JsonArray sums = new com.google.gson.JsonArray();
            sums.add(500);
            sums.add(1000);
            sums.add(3000);
            JsonObject data = new JsonObject();
            data.add("quickSumOptions", sums);
            data.add("methods", methods);
            data.addProperty("canActivateBonus", !promoCodes.isEmpty());
            return StubServer.ok(data);
        }
        if (method.equals("POST") && path.endsWith("/api/money/v1/deposit")) {
            // DepositPostRequest -> DepositPostResponse: 2351/2350 outside the limits (with errorInfo),
            // else an unpaid deposit and the address of its payment page.
            JsonObject user = s.currentUser();
            if (user == null || body.get("type") == null || body.get("type").getAsInt() != CARD_TYPE) {
                return StubServer.result(1);
            }
            float amount = body.get("amount").getAsFloat();
            if (amount < DEPOSIT_MIN || amount > DEPOSIT_MAX) {
                JsonObject errorInfo = new JsonObject();
                errorInfo.addProperty("minAmount", DEPOSIT_MIN);
                errorInfo.addProperty("maxAmount", DEPOSIT_MAX);
                errorInfo.addProperty("dailyLimit", DEPOSIT_MAX);
                JsonObject answer = StubServer.result(amount < DEPOSIT_MIN ? 2351 : 2350);
                answer.add("errorInfo", errorInfo);
                return answer;
            }
            JsonObject deposit = new JsonObject();
            deposit.addProperty("id", deposits.size() + 1);
            deposit.addProperty("userId", StubServer.id(user));
            deposit.addProperty("amount", amount);
            deposit.addProperty("paid", false);
            deposits.add(deposit);
            JsonObject form = new JsonObject();
            form.addProperty("type", 0);
            form.addProperty("method", "GET");
            form.addProperty("redirectUrl", s.url() + "pay/" + deposits.size());
            return StubServer.ok(form);
        }
        if (!(method.equals("POST") && path.endsWith("/api/user/v1/promocode"))) {
            return null;
        }
        JsonObject user = s.currentUser();
        if (user == null) {
            return StubServer.result(1);
        }
        int userId = StubServer.id(user);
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
