// Stand-in for the app's backend, order lists part: the routes the order lists call (not built into the app).
package ru.wz.android.stubserver;

import static ru.wz.android.stubserver.StubServer.error;
import static ru.wz.android.stubserver.StubServer.ok;
import static ru.wz.android.stubserver.StubServer.result;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * The order lists of the signed-in account (told by the token of the Authorization header), taken
 * from StubServer.orders, and the worker settings they rest on, kept on the account: "necessaryStep"
 * (WorkerNecessaryStepsEnum code, 0 when absent), "ordersFilter" (OrdersFilter), "historyType"
 * (HistoryFilter ordinal) and "declined" (ids of the open orders the worker declined).
 */
final class ListsRoutes {

    static final List<Integer> OPEN = Arrays.asList(2, 12, 13);
    private static final List<Integer> CURRENT = Arrays.asList(10, 1, 3, 8, 9, 4);
    private static final int CLOSED = 5, DRAFT = 6, DELETED = 7;
    private static final int PAGE_SIZE = 30;
    /** The rules pages: page header, rule header, rule text (the page shows the header and then the text as given). */
    private static final String[][] RULES = {
            {"Общие правила", "Честность\n", "Выполняйте заказ сами и в срок."},
            {"Оплата", "Только через сервис\n", "Не принимайте оплату в обход сервиса."}};
    /** The logic test: question and its right answer (compared trimmed, case aside); question ids count from 1. */
    private static final String[][] LOGIC = {
            {"Сколько будет 2 + 2 * 2?", "6"},
            {"Продолжите ряд: 1, 4, 9, 16, ...", "25"}};

    private ListsRoutes() {
    }

    static JsonElement route(StubServer s, String method, String path, JsonObject body) {
        boolean get = method.equals("GET");
        if (!path.startsWith("/api/order/") && !path.startsWith("/api/user/")) {
            return null;
        }
        JsonObject me = s.currentUser();
        boolean served = path.matches("/api/user/(v3/freelancer/page-settings|v3/freelancer/necessary-steps|v1/freelancer/subscription"
                + "|v[12]/freelancer/orders-filter|v1/freelancer/orders-filter/attention-counter|v1/tests/rules-read/start|v1/tests/rules-read/complete"
                + "|v2/tests/logic/start|v2/tests/logic/complete)")
                || path.matches("/api/order/(v5/list/open|v1/list/freelancer|v2/list/freelancer-history|v1/list/freelancer-orders-history-type"
                + "|v2/list/customer|v2/list/customer-history|v1/customer/delete-many)");
        if (!served) {
            return null;
        }
        if (me == null) {
            return error(401, "not signed in");
        }
        int myId = StubServer.id(me);
        switch (path) {
            case "/api/user/v3/freelancer/page-settings": {
                JsonObject settings = new JsonObject();
                settings.addProperty("necessaryStepsNeeded", step(me) != 0);
                settings.addProperty("disabledByAdmin", step(me) == 1);
                return ok(settings);
            }
            case "/api/user/v3/freelancer/necessary-steps": {
                JsonObject steps = new JsonObject();
                steps.addProperty("active", String.valueOf(step(me)));
                steps.add("completed", new JsonArray());
                steps.add("inQueue", new JsonArray());
                return ok(steps);
            }
            case "/api/user/v1/freelancer/subscription": {
                // SubscriptionInfo: active while the account's "subscriptionEnd" lies ahead
                long end = me.has("subscriptionEnd") ? me.get("subscriptionEnd").getAsLong() : 0;
                JsonObject info = new JsonObject();
                info.addProperty("isActive", end > System.currentTimeMillis());
                info.addProperty("endDate", end);
                return ok(info);
            }
            case "/api/user/v1/freelancer/orders-filter":
            case "/api/user/v2/freelancer/orders-filter":
                if (!get) {
                    me.add("ordersFilter", body);
                    return result(0);
                }
                return ok(filter(me));
            case "/api/user/v1/freelancer/orders-filter/attention-counter": {
                JsonObject data = new JsonObject();
                data.addProperty("needShow", false);
                return ok(data);
            }
            case "/api/user/v1/tests/rules-read/start": {
                // RulesReadStartResponse.Data: the rules pages (RulesReadPage) the server keeps
                JsonArray pages = new JsonArray();
                for (String[] page : RULES) {
                    JsonObject rule = new JsonObject();
                    rule.addProperty("header", page[1]);
                    rule.addProperty("text", page[2]);
                    JsonArray texts = new JsonArray();
                    texts.add(rule);
                    JsonObject item = new JsonObject();
                    item.addProperty("header", page[0]);
                    item.add("texts", texts);
                    item.addProperty("acceptText", "Я ознакомился");
                    item.addProperty("openCheckboxTimeout", 0);
                    pages.add(item);
                }
                JsonObject data = new JsonObject();
                data.add("questions", pages);
                return ok(data);
            }
            case "/api/user/v1/tests/rules-read/complete":
                // Reading the rules moves the worker from the rules-read step (3) to the rules test (4).
                if (step(me) != 3) {
                    return error(1801, "rules reading is not the current step");
                }
                me.addProperty("necessaryStep", 4);
                return result(0);
            case "/api/user/v2/tests/logic/start": {
                // LogicTestStartResponse.Data.questions (LogicTestQuestion), without the answers
                JsonArray questions = new JsonArray();
                for (int i = 0; i < LOGIC.length; i++) {
                    JsonObject question = new JsonObject();
                    question.addProperty("questionId", i + 1);
                    question.addProperty("questionHeader", "Вопрос " + (i + 1));
                    question.addProperty("question", LOGIC[i][0]);
                    question.addProperty("questionImgUrl", "");
                    question.addProperty("questionTip", "");
                    question.addProperty("answerElementType", 0);
                    question.addProperty("canPaste", false);
                    questions.add(question);
                }
                JsonObject data = new JsonObject();
                data.add("questions", questions);
                return ok(data);
            }
            case "/api/user/v2/tests/logic/complete": {
                // {"answers":[{questionId, answer}]}: 1802 with errorInfo.wrongAnswers (question ids) unless all are
                // right; passing moves the worker from the logic test step (2) on to reading the rules (3).
                JsonArray wrong = new JsonArray();
                for (int i = 0; i < LOGIC.length; i++) {
                    String given = null;
                    for (JsonElement a : body.has("answers") ? body.getAsJsonArray("answers") : new JsonArray()) {
                        if (a.getAsJsonObject().get("questionId").getAsInt() == i + 1) {
                            given = string(a.getAsJsonObject(), "answer").trim();
                        }
                    }
                    if (!LOGIC[i][1].equalsIgnoreCase(given)) {
                        wrong.add(i + 1);
                    }
                }
                if (wrong.size() > 0) {
                    JsonObject info = new JsonObject();
                    info.add("wrongAnswers", wrong);
                    JsonObject failed = error(1802, "wrong answers");
                    failed.add("errorInfo", info);
                    return failed;
                }
                if (step(me) == 2) {
                    me.addProperty("necessaryStep", 3);
                }
                return result(0);
            }
            case "/api/order/v5/list/open":
                return ok(openLists(s, me, myId));
            case "/api/order/v1/list/freelancer":
                return ok(ordersData(s, o -> id(o, "freelancerId") == myId && CURRENT.contains(id(o, "status"))));
            case "/api/order/v2/list/freelancer-history": {
                int type = body.has("ordersType") ? body.get("ordersType").getAsInt() : 0;
                return ok(history(s, me, body, o -> type != 2 && id(o, "freelancerId") == myId && id(o, "status") == CLOSED
                        || type != 1 && deletedFor(o, myId)));
            }
            case "/api/order/v1/list/freelancer-orders-history-type":
                if (!get) {
                    int type = body.get("historyType").getAsInt();
                    if (type < 0 || type > 2) {
                        return error(400, "historyType");
                    }
                    me.addProperty("historyType", type);
                    return result(0);
                }
                JsonObject type = new JsonObject();
                type.addProperty("historyType", me.has("historyType") ? me.get("historyType").getAsInt() : 0);
                return ok(type);
            case "/api/order/v2/list/customer": {
                // ListCustomerFilterEnum ordinal: 0 all, 1 drafts, 2 the others still going
                String filter = body.has("filter") ? body.get("filter").getAsString() : "0";
                return ok(ordersData(s, o -> id(o, "customerId") == myId && (filter.equals("1") ? id(o, "status") == DRAFT
                        : filter.equals("2") ? OPEN.contains(id(o, "status")) || CURRENT.contains(id(o, "status"))
                        : id(o, "status") != DELETED)));
            }
            case "/api/order/v2/list/customer-history":
                return ok(history(s, null, body, o -> id(o, "customerId") == myId
                        && (id(o, "status") == CLOSED || id(o, "status") == DELETED)));
            case "/api/order/v1/customer/delete-many": {
                // Only the customer's own drafts and open orders can be deleted; one other fails them all.
                JsonArray ids = body.getAsJsonArray("orderIds");
                for (JsonElement orderId : ids) {
                    JsonObject order = order(s, orderId.getAsInt());
                    if (order == null || id(order, "customerId") != myId
                            || !(id(order, "status") == DRAFT || OPEN.contains(id(order, "status")))) {
                        return error(403, "order " + orderId + " cannot be deleted");
                    }
                }
                // A deleted draft is gone; a deleted open order goes to the history (of the customer and of
                // the workers who answered it) and what it held reserved goes back to the balance.
                for (JsonElement orderId : ids) {
                    JsonObject order = order(s, orderId.getAsInt());
                    if (id(order, "status") == DRAFT) {
                        s.orders.remove(order);
                    } else {
                        float reserved = OrdersRoutes.reservedSum(order);
                        me.addProperty("balance", me.get("balance").getAsFloat() + reserved);
                        me.addProperty("reserved", me.get("reserved").getAsFloat() - reserved);
                        order.addProperty("reservedSum", 0f);
                        if (reserved > 0) s.hub.changed(myId, 1, myId); // the customer's balance
                        order.addProperty("status", DELETED);
                        order.addProperty("modified", System.currentTimeMillis());
                        for (JsonObject u : s.users) {
                            if (deletedFor(order, StubServer.id(u))) s.hub.changed(StubServer.id(u), 19, id(order, "id")); // the worker's deleted orders
                        }
                    }
                }
                return result(0);
            }
            default:
                return null;
        }
    }

    /**
     * OrdersListOpenResponse.OrdersLists: open orders of others that pass the worker's filter; those holding one
     * of his key words are interesting.
     */
    private static JsonObject openLists(StubServer s, JsonObject me, int myId) {
        JsonObject filter = filter(me);
        JsonArray declined = me.has("declined") ? me.getAsJsonArray("declined") : new JsonArray();
        JsonArray interesting = new JsonArray();
        JsonArray other = new JsonArray();
        for (JsonObject o : s.orders) {
            if (!OPEN.contains(id(o, "status")) || id(o, "customerId") == myId || id(o, "freelancerId") != 0
                    || declined.contains(o.get("id")) || !passes(o, filter)) {
                continue;
            }
            (holds(o, filter.getAsJsonArray("keyWords")) ? interesting : other).add(o);
        }
        JsonObject lists = new JsonObject();
        lists.addProperty("openOrdersCount", interesting.size() + other.size());
        lists.add("interesting", interesting);
        lists.add("other", other);
        lists.add("withoutSubscriptionRenew", new JsonArray());
        lists.addProperty("haveMoreOrders", false);
        return lists;
    }

    /**
     * OrdersFilter: lowest price, categories (any when empty; an order without one is left out by
     * none), stop words kept out of subject and description.
     */
    private static boolean passes(JsonObject order, JsonObject filter) {
        if (order.has("price") && order.get("price").getAsFloat() < filter.get("minCost").getAsFloat()) {
            return false;
        }
        JsonArray categories = filter.getAsJsonArray("categories");
        if (categories.size() > 0 && order.has("categoryId") && !categories.contains(order.get("categoryId"))) {
            return false;
        }
        return !holds(order, filter.getAsJsonArray("stopWords"));
    }

    /** Whether the order's subject or description holds one of the words, in any case. */
    private static boolean holds(JsonObject order, JsonArray words) {
        String text = (string(order, "subject") + " " + string(order, "description")).toLowerCase(Locale.ROOT);
        for (JsonElement word : words) {
            if (!word.getAsString().isEmpty() && text.contains(word.getAsString().toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    /** The worker's OrdersFilter; until he saves one, every category (SettingsRoutes.CATEGORIES) and no words. */
    private static JsonObject filter(JsonObject me) {
        JsonObject filter = me.has("ordersFilter") ? me.getAsJsonObject("ordersFilter").deepCopy() : new JsonObject();
        if (!filter.has("minCost")) filter.addProperty("minCost", 0);
        if (!filter.has("categories")) {
            JsonArray all = new JsonArray();
            for (int i = 1; i <= SettingsRoutes.CATEGORIES.length; i++) all.add(i);
            filter.add("categories", all);
        }
        if (!filter.has("stopWords")) filter.add("stopWords", new JsonArray());
        if (!filter.has("keyWords")) filter.add("keyWords", new JsonArray());
        if (!filter.has("sortType")) filter.addProperty("sortType", 0);
        return filter;
    }

    /** OrdersListGeneralResponse.Orders */
    private static JsonObject ordersData(StubServer s, Predicate<JsonObject> which) {
        JsonArray list = new JsonArray();
        s.orders.stream().filter(which).forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("orders", list);
        return data;
    }

    /**
     * Whether the order is the worker's deleted order: deleted while his, or while open with his
     * answer among its candidates.
     */
    static boolean deletedFor(JsonObject o, int workerId) {
        if (id(o, "status") != DELETED) {
            return false;
        }
        for (JsonElement c : o.has("candidates") ? o.getAsJsonArray("candidates") : new JsonArray()) {
            if (id(c.getAsJsonObject().getAsJsonObject("user"), "id") == workerId) {
                return true;
            }
        }
        return id(o, "freelancerId") == workerId;
    }

    /**
     * HistoryOrders of OrderHistory, newest first, a page below maxLastModified. A worker's deleted
     * order comes as its deletedOrder (OrderHistory.DeletedOrder), read once he marked the deleted
     * orders read up to its time ("deletedOrdersSeen", SettingsRoutes).
     */
    private static JsonObject history(StubServer s, JsonObject worker, JsonObject query, Predicate<JsonObject> which) {
        long below = query.has("maxLastModified") ? query.get("maxLastModified").getAsLong() : Long.MAX_VALUE;
        int size = query.has("pageSize") ? query.get("pageSize").getAsInt() : PAGE_SIZE;
        long seen = worker != null && worker.has("deletedOrdersSeen") ? worker.get("deletedOrdersSeen").getAsLong() : 0;
        JsonArray list = new JsonArray();
        s.orders.stream().filter(which).filter(o -> modified(o) < below)
                .sorted((a, b) -> Long.compare(modified(b), modified(a))).limit(size).forEach(o -> {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", id(o, "id"));
                    item.addProperty("modified", modified(o));
                    if (worker != null && id(o, "status") == DELETED) {
                        JsonObject deleted = new JsonObject();
                        deleted.addProperty("initialOrderId", id(o, "id"));
                        deleted.addProperty("customerId", id(o, "customerId"));
                        deleted.addProperty("freelancerId", id(o, "freelancerId"));
                        deleted.add("orderCost", o.get("price"));
                        deleted.addProperty("orderTitle", string(o, "subject"));
                        deleted.addProperty("isRead", modified(o) <= seen);
                        item.add("deletedOrder", deleted);
                    } else {
                        item.add("order", o);
                    }
                    list.add(item);
                });
        JsonObject data = new JsonObject();
        data.add("orders", list);
        return data;
    }

    private static JsonObject order(StubServer s, int orderId) {
        return s.orders.stream().filter(o -> id(o, "id") == orderId).findFirst().orElse(null);
    }

    private static int step(JsonObject me) {
        return me.has("necessaryStep") ? me.get("necessaryStep").getAsInt() : 0;
    }

    private static int id(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : 0;
    }

    private static long modified(JsonObject o) {
        return o.has("modified") ? o.get("modified").getAsLong() : 0;
    }

    private static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }
}
