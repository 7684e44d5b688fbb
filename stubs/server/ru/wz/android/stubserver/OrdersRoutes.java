// Stand-in for the app's backend, orders part: the routes of creating, viewing and running an order.
package ru.wz.android.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * Orders routes of the stub server. Each answer is computed from the caller (found by the bearer
 * token of the request among s.users) and from s.orders, in the field names of the app's request
 * and response classes (SaveOrderRequest, SaveOrderData, OrderPublic, EmployerOrderSettings, ...).
 */
public class OrdersRoutes {

    /** The server's customer-order rules (EmployerOrderSettings' fields). */
    static final int MIN_PRICE = 100;
    static final int MAX_PRICE = 100000;
    static final int MIN_DESCRIPTION = 10;

    /** The id of the last order stored (0 when none). */
    public static int lastOrderId(StubServer s) {
        synchronized (s) {
            return s.orders.isEmpty() ? 0 : s.orders.get(s.orders.size() - 1).get("id").getAsInt();
        }
    }

    /** The stored order (the state the server answers from), or null. */
    public static JsonObject order(StubServer s, int id) {
        synchronized (s) {
            for (JsonObject order : s.orders) {
                if (order.has("id") && order.get("id").getAsInt() == id) {
                    return order;
                }
            }
            return null;
        }
    }

    public JsonElement route(StubServer s, String method, String path, JsonObject body) {
        JsonObject user = s.currentUser();
        if (method.equals("GET") && path.endsWith("/api/settings/v1/customer-order")) {
            JsonObject settings = new JsonObject();
            settings.addProperty("minOrderPrice", MIN_PRICE);
            settings.addProperty("minRecommendedOrderPrice", MIN_PRICE);
            settings.addProperty("maxOrderPrice", MAX_PRICE);
            settings.addProperty("minDescriptionLength", MIN_DESCRIPTION);
            settings.addProperty("maxDescriptionLength", 5000);
            settings.addProperty("maxFilesCount", 10);
            settings.addProperty("minDuration", 3600000L);
            settings.addProperty("phoneRequired", true);
            return ok(settings);
        }
        if (user == null) {
            return null;
        }
        int userId = id(user);
        if (path.endsWith("/api/order/v1/customer/draft")) {
            // CustomerDraftPostRequest stores the caller's unsent order; the GET reads it back
            if (method.equals("POST")) {
                user.add("preDraft", body);
                return result(0);
            }
            return ok(user.has("preDraft") ? user.get("preDraft") : JsonNull.INSTANCE);
        }
        if (method.equals("POST") && path.endsWith("/api/order/v2/customer/save")) {
            return save(s, user, body);
        }
        if (method.equals("GET") && path.endsWith("/api/user/v1/freelancer/templates")) {
            // TemplatesRequest -> the caller's answer templates (none are made here)
            JsonObject data = new JsonObject();
            data.add("templates", user.has("templates") ? user.get("templates") : new JsonArray());
            return ok(data);
        }
        if (method.equals("POST") && path.matches(".*/api/order/v1/operatives/\\d+/view")) {
            // OrderViewRequest: counts the view of another user
            JsonObject order = order(s, Integer.parseInt(path.split("/")[path.split("/").length - 2]));
            if (order == null) {
                return result(1263);
            }
            if (order.get("customerId").getAsInt() != userId) {
                order.addProperty("views", (order.has("views") ? order.get("views").getAsInt() : 0) + 1);
            }
            return result(0);
        }
        if (method.equals("GET") && path.matches(".*/api/candidate/v1/order/\\d+")) {
            // CandidatesGetRequest -> CandidatesGetResponse.Candidates, for the order's customer
            JsonObject order = order(s, Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)));
            if (order == null || order.get("customerId").getAsInt() != userId) {
                return result(1263);
            }
            JsonObject data = new JsonObject();
            data.add("candidates", candidates(order));
            data.addProperty("queueCount", 0);
            return ok(data);
        }
        if (method.equals("POST") && path.endsWith("/api/order/v3/freelancer/accept")) {
            // AcceptOrderRequest: the worker answers an open order with a message or a file
            JsonObject order = order(s, body.has("orderId") ? body.get("orderId").getAsInt() : 0);
            if (order == null) {
                return result(1263);
            }
            if (order.get("status").getAsInt() != 2) {
                return result(2);
            }
            if (!body.has("message") && !body.has("file")) {
                return result(1001);
            }
            for (JsonElement c : candidates(order)) {
                if (c.getAsJsonObject().getAsJsonObject("user").get("id").getAsInt() == userId) {
                    return result(1003);
                }
            }
            JsonObject candidate = new JsonObject();
            candidate.addProperty("orderId", order.get("id").getAsInt());
            candidate.addProperty("chatId", 0);
            candidate.addProperty("status", 0);
            candidate.addProperty("startTime", System.currentTimeMillis());
            candidate.addProperty("message", text(body, "message", ""));
            candidate.add("user", user.get("public").deepCopy());
            candidates(order).add(candidate);
            return result(0);
        }
        if (method.equals("POST") && path.endsWith("/api/candidate/v1/accept")) {
            // AcceptCandidateRequest: the customer gives the open order to one of its candidates
            JsonObject order = order(s, body.has("orderId") ? body.get("orderId").getAsInt() : 0);
            int candidateId = body.has("candidateId") ? body.get("candidateId").getAsInt() : 0;
            if (order == null || order.get("customerId").getAsInt() != userId) {
                return result(1263);
            }
            for (JsonElement c : candidates(order)) {
                JsonObject candidateUser = c.getAsJsonObject().getAsJsonObject("user");
                if (candidateUser.get("id").getAsInt() == candidateId && order.get("status").getAsInt() == 2) {
                    order.addProperty("status", 1);
                    order.addProperty("freelancerId", candidateId);
                    order.add("freelancer", candidateUser.deepCopy());
                    order.addProperty("modified", System.currentTimeMillis());
                    return result(0);
                }
            }
            return result(2);
        }
        if (method.equals("POST") && path.endsWith("/api/order/v2/freelancer/complete")) {
            // SendToCheckRequest: the order's worker hands in the work of an order in progress
            JsonObject order = order(s, body.has("orderId") ? body.get("orderId").getAsInt() : 0);
            if (order == null || !order.has("freelancerId") || order.get("freelancerId").getAsInt() != userId) {
                return result(1263);
            }
            if (order.get("status").getAsInt() != 1) {
                return result(2);
            }
            order.addProperty("status", 3);
            order.addProperty("completionMessage", text(body, "message", ""));
            order.addProperty("modified", System.currentTimeMillis());
            return result(0);
        }
        if (method.equals("GET") && path.matches(".*/api/order/v1/\\d+")) {
            // OrderRequest -> OrderPublic; 1263 when there is no such order
            JsonObject order = order(s, Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)));
            return order == null ? result(1263) : ok(order);
        }
        return null;
    }

    /** SaveOrderRequest: checks the price and the description, then stores the order. */
    private JsonObject save(StubServer s, JsonObject user, JsonObject body) {
        if (user.has("banned") && user.get("banned").getAsBoolean()) {
            return result(1258);
        }
        float price = Float.parseFloat(text(body, "price", "0"));
        String description = text(body, "description", "");
        if (price < MIN_PRICE || price > MAX_PRICE) {
            JsonObject errorInfo = new JsonObject();
            errorInfo.addProperty(price < MIN_PRICE ? "minPrice" : "maxPrice", price < MIN_PRICE ? MIN_PRICE : MAX_PRICE);
            JsonObject answer = result(price < MIN_PRICE ? 1252 : 1253);
            answer.add("errorInfo", errorInfo);
            return answer;
        }
        if (description.trim().length() < MIN_DESCRIPTION) {
            return result(1264);
        }
        boolean draft = body.has("toDraft") && body.get("toDraft").getAsBoolean();
        int orderId = Integer.parseInt(text(body, "orderId", "0"));
        JsonObject order = orderId == 0 ? null : order(s, orderId);
        if (order == null) {
            order = new JsonObject();
            order.addProperty("id", s.orders.size() + 1);
            order.addProperty("customerId", id(user));
            order.add("customer", user.get("public").deepCopy());
            order.addProperty("createDate", System.currentTimeMillis());
            order.addProperty("chatId", 0);
            s.orders.add(order);
        }
        long duration = body.has("duration") ? body.get("duration").getAsLong() : 0L;
        String subject = description.trim().split("\n")[0];
        order.addProperty("subject", subject.length() > 60 ? subject.substring(0, 60) : subject);
        order.addProperty("description", description);
        order.addProperty("price", price);
        order.addProperty("duration", duration);
        order.addProperty("deadline", System.currentTimeMillis() + duration);
        order.addProperty("modified", System.currentTimeMillis());
        order.addProperty("personalTo", body.has("personalUserId") ? body.get("personalUserId").getAsInt() : 0);
        order.addProperty("cityId", body.has("cityId") ? body.get("cityId").getAsInt() : 0);
        // The price is reserved from the balance; what the balance lacks keeps the order unpublished.
        float balance = user.get("balance").getAsFloat();
        float lack = draft ? 0f : Math.max(0f, price - balance);
        if (!draft && lack == 0f) {
            user.addProperty("balance", balance - price);
            user.addProperty("reserved", user.get("reserved").getAsFloat() + price);
        }
        order.addProperty("lackMoney", lack);
        order.addProperty("status", draft ? 6 : lack > 0f ? 12 : 2);
        user.remove("preDraft");
        JsonObject data = new JsonObject();
        data.addProperty("orderId", order.get("id").getAsInt());
        data.addProperty("lackMoney", lack);
        return ok(data);
    }

    /** The order's candidates, kept on the order under "candidates". */
    static JsonArray candidates(JsonObject order) {
        if (!order.has("candidates")) {
            order.add("candidates", new JsonArray());
        }
        return order.getAsJsonArray("candidates");
    }

    static int id(JsonObject user) {
        return StubServer.id(user);
    }

    static String text(JsonObject o, String name, String none) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? none : e.getAsString();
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
}
