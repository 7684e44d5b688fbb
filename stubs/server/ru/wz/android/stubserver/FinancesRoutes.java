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
 * subscriptions: the options, and paying one from the balance. The operations feed and summary of
 * a period, the wallets (the card attach page stays a stand-in address) and the friends' promo code.
 */
public class FinancesRoutes {

    static final int PROMO_ATTEMPTS = 3;

    /** Operations: userId, amount, kind ("money" or "bonus"), date (ms) and subject, in the order made. */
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

    /** Adds an operation made now (its "date" may be set later); its amount goes to the account's "balance" (money) or "bonus". */
    public JsonObject addOperation(int userId, float amount, String kind) {
        synchronized (server) {
            JsonObject operation = new JsonObject();
            operation.addProperty("userId", userId);
            operation.addProperty("amount", amount);
            operation.addProperty("kind", kind);
            operation.addProperty("date", System.currentTimeMillis());
            operation.addProperty("subject", "bonus".equals(kind) ? "Бонусы" : amount > 0 ? "Пополнение баланса" : "Списание");
            operations.add(operation);
            JsonObject user = server.user(userId);
            String field = kind.equals("money") ? "balance" : "bonus";
            user.addProperty(field, user.get(field).getAsFloat() + amount);
            server.hub.changed(userId, 1, userId); // the profile shows the balance and bonus
            return operation;
        }
    }

    public void addPromoCode(String code, float bonus) {
        synchronized (server) {
            promoCodes.put(code, bonus);
        }
    }

    static final float FRIEND_BONUS = 300f;
    static final int FEED_PAGE = 20;

    /** The user's operations (all of them, or those from..to in ms), oldest first. */
    private List<JsonObject> operations(int userId, JsonObject query) {
        long from = query == null ? Long.MIN_VALUE : Long.parseLong(StubServer.text(query, "from"));
        long to = query == null ? Long.MAX_VALUE : Long.parseLong(StubServer.text(query, "to"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject operation : operations) {
            long date = operation.get("date").getAsLong();
            if (operation.get("userId").getAsInt() == userId && date >= from && date <= to) list.add(operation);
        }
        list.sort(java.util.Comparator.comparingLong(o -> o.get("date").getAsLong()));
        return list;
    }

    /** TransactionsFeedGetRequest -> TransactionsFeedGetResponse.Data: a page of the period's operations, newest first, as TransactionHistoryItem. */
    private JsonObject feed(int userId, JsonObject query) {
        List<JsonObject> items = new ArrayList<>();
        List<JsonObject> inPeriod = operations(userId, query);
        float money = 0, bonus = 0;
        for (JsonObject operation : operations(userId, null)) { // the balances after each operation
            float amount = operation.get("amount").getAsFloat();
            boolean isBonus = "bonus".equals(StubServer.text(operation, "kind"));
            if (isBonus) bonus += amount; else money += amount;
            if (!inPeriod.contains(operation)) continue;
            JsonObject item = new JsonObject();
            item.add("subject", operation.get("subject"));
            item.addProperty("displayType", isBonus ? "0" : amount < 0 ? "1" : "2");
            item.add("date", operation.get("date"));
            item.addProperty("amount", amount);
            item.addProperty("available", money);
            item.addProperty("buffer", 0);
            item.addProperty("availableBonus", bonus);
            items.add(0, item);
        }
        int page = Integer.parseInt(StubServer.text(query, "page"));
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        items.stream().skip((long) page * FEED_PAGE).limit(FEED_PAGE).forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("items", list);
        data.addProperty("page", page);
        data.addProperty("more", (page + 1) * FEED_PAGE < items.size());
        return data;
    }

    /** TransactionsSummaryGetRequest -> TransactionsSummary: the period's money in (deposits) and out (paid), bonuses added and paid. */
    private JsonObject summary(int userId, JsonObject query) {
        JsonObject summary = new JsonObject();
        for (String name : new String[] {"deposits", "earned", "paid", "withdrawn", "referral", "bonusAdded", "bonusPaid", "correction"}) {
            summary.addProperty(name, 0f);
        }
        for (JsonObject operation : operations(userId, query)) {
            float amount = operation.get("amount").getAsFloat();
            String name = "bonus".equals(StubServer.text(operation, "kind")) ? amount < 0 ? "bonusPaid" : "bonusAdded" : amount < 0 ? "paid" : "deposits";
            summary.addProperty(name, summary.get(name).getAsFloat() + Math.abs(amount));
        }
        summary.addProperty("fromTime", Long.parseLong(StubServer.text(query, "from")));
        summary.addProperty("toTime", Long.parseLong(StubServer.text(query, "to")));
        return summary;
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
                // WorkerSubscriptionOptions.saving: what the option saves against months at the first option's price
                o.addProperty("priceWithoutDiscount", option[1] / SUBSCRIPTIONS[0][1] * SUBSCRIPTIONS[0][2]);
                o.addProperty("saving", option[1] / SUBSCRIPTIONS[0][1] * SUBSCRIPTIONS[0][2] - option[2]);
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
                    addOperation(userId, -option[2], "money").addProperty("subject", "Оплата подписки на " + option[1] + " дней");
                    // The subscription runs on from its end (ListsRoutes' "subscriptionEnd"); a subscription step is done.
                    long end = Math.max(System.currentTimeMillis(), user.has("subscriptionEnd") ? user.get("subscriptionEnd").getAsLong() : 0);
                    user.addProperty("subscriptionEnd", end + option[1] * 86_400_000L);
                    if (user.has("necessaryStep") && (user.get("necessaryStep").getAsInt() == 6 || user.get("necessaryStep").getAsInt() == 7)) {
                        user.addProperty("necessaryStep", 0);
                    }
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
        if (method.equals("GET") && (path.endsWith("/api/money/v1/transactions/feed") || path.endsWith("/api/money/v1/transactions/summary"))) {
            JsonObject user = s.currentUser();
            if (user == null) return StubServer.result(1);
            return StubServer.ok(path.endsWith("/feed") ? feed(StubServer.id(user), body) : summary(StubServer.id(user), body));
        }
        if (path.endsWith("/api/user/v1/wallets") || path.endsWith("/api/user/v1/wallets/yoo-kassa-card")) {
            JsonObject user = s.currentUser();
            if (user == null) return StubServer.result(1);
            if (method.equals("POST")) {
                // WalletYooKassaPostRequest {synonim, panMask, countryCode}: the card the payment page attached
                user.addProperty("yooKassaSafeDealCardPan", StubServer.text(body, "panMask"));
                return StubServer.result(0);
            }
            // WalletsGetRequest -> UserWallets; the attach page is the payment service's (a stand-in address here: nothing is attached)
            JsonObject wallets = new JsonObject();
            wallets.addProperty("yandexAllowed", false);
            wallets.addProperty("yandexChangeAllowed", false);
            wallets.add("yooKassaSafeDealCardPan", user.get("yooKassaSafeDealCardPan"));
            wallets.addProperty("yooKassaSafeDealCardAttachUrl", s.url() + "card-attach/" + StubServer.id(user));
            return StubServer.ok(wallets);
        }
        if (method.equals("GET") && path.endsWith("/api/user/v1/promocode/friends")) {
            // FriendsProgramInfoGetRequest -> FriendsProgramInfo: the user's own code, which gives a friend the bonus
            JsonObject user = s.currentUser();
            if (user == null) return StubServer.result(1);
            String code = "FRIEND" + StubServer.id(user);
            promoCodes.put(code, FRIEND_BONUS);
            JsonObject info = new JsonObject();
            info.addProperty("promoCode", code);
            info.addProperty("bonus", FRIEND_BONUS);
            info.addProperty("sharingText", "Промокод " + code + " даёт " + (int) FRIEND_BONUS + " бонусов на первый заказ");
            return StubServer.ok(info);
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
        addOperation(userId, bonus, "bonus").addProperty("subject", "Промокод " + code);
        JsonObject data = new JsonObject();
        data.addProperty("amount", bonus);
        data.addProperty("period", 0);
        return StubServer.ok(data);
    }
}
