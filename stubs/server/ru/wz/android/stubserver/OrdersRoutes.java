// Stand-in for the app's backend, orders part: the routes of creating, viewing and running an order.
package ru.wz.android.stubserver;

import static ru.wz.android.stubserver.StubServer.ok;
import static ru.wz.android.stubserver.StubServer.result;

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
    static final int MIN_PRICE_RAISE = 50;
    static final int PIN_PRICE = 99;
    static final int MAX_TIPS = 5000;
    /** Days the customer has to check handed-in work before the worker may go to arbitrage (CommonOrderSettings). */
    static final long CHECK_PERIOD = 3 * 24 * 3600000L;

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
            settings.addProperty("minPriceRaise", MIN_PRICE_RAISE);
            JsonArray tips = new JsonArray();
            tips.add(100);
            tips.add(200);
            tips.add(500);
            settings.add("tipsForFreelancer", tips);
            JsonObject pin = new JsonObject();
            pin.addProperty("type", "0");
            pin.addProperty("price", PIN_PRICE);
            JsonArray options = new JsonArray();
            options.add(pin);
            settings.add("orderOptions", options);
            return ok(settings);
        }
        if (method.equals("GET") && path.endsWith("/api/settings/v1/common-order")) {
            // SettingsCommonOrderGetRequest -> CommonOrderSettings
            JsonObject settings = new JsonObject();
            settings.addProperty("sendIamTypingInterval", 5000L);
            settings.addProperty("maxOrderInfosLength", 2000);
            settings.addProperty("customerOrderCheckPeriod", CHECK_PERIOD);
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
                operatives(s, order);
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
            if (user.has("necessaryStep") && user.get("necessaryStep").getAsInt() != 0) {
                return result(1007); // a necessary step (ListsRoutes' "necessaryStep") is still open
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
            // The answer opens the order's chat between its customer and the worker, as its first message.
            candidate.addProperty("chatId", s.chats.openChat(order.get("id").getAsInt(), order.get("customerId").getAsInt(), userId, text(body, "message", "")));
            candidate.addProperty("status", 0);
            candidate.addProperty("startTime", System.currentTimeMillis());
            candidate.addProperty("message", text(body, "message", ""));
            candidate.add("user", publicUser(user));
            candidates(order).add(candidate);
            s.hub.changed(order.get("customerId").getAsInt(), 6, order.get("id").getAsLong()); // the customer's candidates
            s.hub.push(order.get("customerId").getAsInt(), "Новый отклик на заказ", 2, order.get("id").getAsInt(), userId);
            HomeRoutes.orderNotify(s, order.get("customerId").getAsInt(), true, "Новый отклик на заказ", order.get("id").getAsInt());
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
                    order.add("chatId", c.getAsJsonObject().get("chatId"));
                    order.addProperty("modified", System.currentTimeMillis());
                    changed(s, order, userId); // the chosen worker's order and lists, the others' open order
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
            changed(s, order, userId); // the customer's order and lists
            return result(0);
        }
        if (method.equals("GET") && path.matches(".*/api/order/v1/\\d+")) {
            // OrderRequest -> OrderPublic; 1263 when there is no such order
            JsonObject order = order(s, Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)));
            if (order == null) {
                return result(1263);
            }
            // A participant of a closed order may rate the other one once.
            JsonObject view = order.deepCopy();
            // What the worker gets: the price, unless the parties agreed on a part of it.
            if (!view.has("freelancerEarn")) {
                view.add("freelancerEarn", order.get("price"));
            }
            view.addProperty("showLeaveFeedbackButton", order.get("status").getAsInt() == 5 && party(order, userId) != 0
                    && !order.has("ratedBy" + userId));
            // A worker who answered an open order sees the chat of his answer as the order's chat, and
            // the order in the queue of its candidates (IN_QUEUE, no more to take), its chat closed
            // until the customer writes in it.
            for (JsonElement c : order.has("candidates") ? order.getAsJsonArray("candidates") : new JsonArray()) {
                if (party(order, userId) == 0 && c.getAsJsonObject().getAsJsonObject("user").get("id").getAsInt() == userId) {
                    view.add("chatId", c.getAsJsonObject().get("chatId"));
                    if (order.get("status").getAsInt() == 2) {
                        view.addProperty("status", 10);
                        view.addProperty("chatClosed", !s.chats.wrote(c.getAsJsonObject().get("chatId").getAsInt(), order.get("customerId").getAsInt()));
                    }
                }
            }
            return ok(view);
        }
        return control(s, user, method, path, body);
    }

    /**
     * The order's actions after its creation: raising the price and the duration, approving with
     * tips, negotiation, arbitrage, feedbacks, the worker's decline; answer templates; the views
     * count, the creation log and the payment of what the balance lacks.
     */
    private JsonElement control(StubServer s, JsonObject user, String method, String path, JsonObject body) {
        int userId = id(user);
        JsonObject order = order(s, body.has("orderId") ? body.get("orderId").getAsInt() : 0);
        int status = order == null ? 0 : order.get("status").getAsInt();
        boolean running = status == 1 || status == 3 || status == 8 || status == 9;
        boolean raisable = status == 1 || status == 2 || status == 12 || status == 13;
        if (method.equals("POST") && path.endsWith("/api/order/v1/customer/raise-price")) {
            // RaisePriceRequest {orderId, sum} -> RaisePriceResponse: 2150 below the least raise,
            // 1253 above the highest price, 2151 when the balance lacks the sum (errorInfo tells each)
            if (order == null || party(order, userId) != 1) {
                return result(1263);
            }
            if (!raisable) {
                return result(2);
            }
            float sum = body.get("sum").getAsFloat();
            float price = order.get("price").getAsFloat();
            float balance = user.get("balance").getAsFloat();
            JsonObject errorInfo = new JsonObject();
            JsonObject answer = sum < MIN_PRICE_RAISE ? result(2150) : price + sum > MAX_PRICE ? result(1253) : sum > balance ? result(2151) : null;
            errorInfo.addProperty("minPriceRaise", MIN_PRICE_RAISE);
            errorInfo.addProperty("maxOrderPrice", MAX_PRICE);
            errorInfo.addProperty("lackMoney", sum - balance);
            if (answer != null) {
                answer.add("errorInfo", errorInfo);
                return answer;
            }
            user.addProperty("balance", balance - sum);
            user.addProperty("reserved", user.get("reserved").getAsFloat() + sum);
            order.addProperty("reservedSum", reservedSum(order) + sum);
            order.addProperty("price", price + sum);
            order.addProperty("freelancerEarn", price + sum);
            order.addProperty("modified", System.currentTimeMillis());
            changed(s, order, userId);
            return result(0);
        }
        if (method.equals("POST") && path.endsWith("/api/order/v1/customer/raise-time")) {
            // RaiseDurationRequest {orderId, addTime}: the duration and the deadline grow by addTime
            long add = body.has("addTime") ? body.get("addTime").getAsLong() : 0L;
            if (order == null || party(order, userId) != 1) {
                return result(1263);
            }
            if (add <= 0 || !raisable) {
                return result(add <= 0 ? 1 : 2);
            }
            order.addProperty("duration", order.get("duration").getAsLong() + add);
            order.addProperty("deadline", order.get("deadline").getAsLong() + add);
            order.addProperty("modified", System.currentTimeMillis());
            changed(s, order, userId);
            return result(0);
        }
        if (method.equals("POST") && path.matches(".*/api/order/v\\d/customer/approve")) {
            // ApproveRequest {orderId, feedback, isPublic, premium, pin}: the customer accepts the
            // work; the worker gets the price and the tips (premium), the customer pays the tips.
            if (order == null || party(order, userId) != 1) {
                return result(1263);
            }
            if (!running) {
                return result(2);
            }
            JsonObject refused = pinRefused(user, body);
            if (refused != null) {
                return refused;
            }
            float tips = body.has("premium") && !body.get("premium").isJsonNull() ? body.get("premium").getAsFloat() : 0f;
            float balance = user.get("balance").getAsFloat();
            JsonObject data = new JsonObject();
            if (tips > MAX_TIPS) {
                JsonObject answer = result(2101);
                JsonObject errorInfo = new JsonObject();
                errorInfo.addProperty("maxPremiumSum", MAX_TIPS);
                answer.add("errorInfo", errorInfo);
                return answer;
            }
            if (tips > balance) {
                // Nothing is approved until the tips are paid in.
                data.addProperty("lackMoney", tips - balance);
                return ok(data);
            }
            float price = order.get("price").getAsFloat();
            JsonObject worker = s.user(order.get("freelancerId").getAsInt());
            user.addProperty("balance", balance - tips);
            user.addProperty("reserved", user.get("reserved").getAsFloat() - price);
            worker.addProperty("balance", worker.get("balance").getAsFloat() + price + tips);
            summaries(user, worker, price);
            order.addProperty("status", 5);
            order.addProperty("completed", true);
            order.addProperty("showLeaveFeedbackButton", true);
            order.addProperty("premium", tips);
            order.addProperty("modified", System.currentTimeMillis());
            if (!text(body, "feedback", "").trim().isEmpty()) {
                feedback(s, order, user, worker, "freelancer", text(body, "feedback", ""));
            }
            s.hub.changed(userId, 0, order.get("id").getAsLong()); // both sides' order is closed now
            changed(s, order, userId);
            s.hub.changed(StubServer.id(worker), 1, StubServer.id(worker)); // and the worker's balance
            data.addProperty("lackMoney", 0);
            return ok(data);
        }
        if (method.equals("POST") && path.matches(".*/api/order/v2/(customer|freelancer)/negotiating")) {
            // NegotiationOfferRequest {orderId, claimText, toFreelancer, feedback}: a proposal to part
            // the price, to be answered by the other side
            if (order == null || party(order, userId) == 0) {
                return result(1263);
            }
            float toFreelancer = body.has("toFreelancer") ? body.get("toFreelancer").getAsFloat() : -1f;
            if (!running || toFreelancer < 0 || toFreelancer > order.get("price").getAsFloat()) {
                return result(2);
            }
            boolean customer = party(order, userId) == 1;
            JsonObject negotiating = new JsonObject();
            negotiating.addProperty("comment", text(body, "claimText", ""));
            negotiating.addProperty("feedback", text(body, "feedback", null));
            negotiating.addProperty("sumToFreelancer", toFreelancer);
            order.add("negotiating", negotiating);
            order.addProperty("negByCustomer", customer);
            order.addProperty("status", customer ? 8 : 9);
            order.addProperty("modified", System.currentTimeMillis());
            changed(s, order, userId);
            return result(0);
        }
        if (method.equals("POST") && path.matches(".*/api/order/v1/(customer|freelancer)/negotiating/accept")) {
            // NegotiationAcceptRequest {orderId, pin}: the side that did not propose accepts the
            // proposal (the customer with his PIN, as approve checks it); the worker gets the agreed
            // part, the rest goes back to the customer and the order is closed.
            boolean customer = path.contains("/customer/");
            if (order == null || party(order, userId) != (customer ? 1 : 2)) {
                return result(1263);
            }
            if (status != (customer ? 9 : 8)) {
                return result(2);
            }
            JsonObject refused = customer ? pinRefused(user, body) : null;
            if (refused != null) {
                return refused;
            }
            float price = order.get("price").getAsFloat();
            float toFreelancer = order.getAsJsonObject("negotiating").get("sumToFreelancer").getAsFloat();
            JsonObject payer = s.user(order.get("customerId").getAsInt());
            JsonObject worker = s.user(order.get("freelancerId").getAsInt());
            payer.addProperty("reserved", payer.get("reserved").getAsFloat() - price);
            payer.addProperty("balance", payer.get("balance").getAsFloat() + price - toFreelancer);
            worker.addProperty("balance", worker.get("balance").getAsFloat() + toFreelancer);
            summaries(payer, worker, toFreelancer);
            order.addProperty("status", 5);
            order.addProperty("completed", true);
            order.addProperty("freelancerEarn", toFreelancer);
            order.addProperty("modified", System.currentTimeMillis());
            s.hub.changed(userId, 0, order.get("id").getAsLong()); // both sides' order is closed now
            changed(s, order, userId);
            s.hub.changed(id(payer), 1, id(payer)); // and both balances
            s.hub.changed(id(worker), 1, id(worker));
            return result(0);
        }
        if (method.equals("POST") && path.matches(".*/api/order/v1/(customer|freelancer)/negotiating/back-to-work/\\d+")) {
            // NegotiationBackToWorkRequest: the proposal is withdrawn and the order is back in progress
            JsonObject negotiated = order(s, Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)));
            if (negotiated == null || party(negotiated, userId) != (path.contains("/customer/") ? 1 : 2)) {
                return result(1263);
            }
            int negotiatedStatus = negotiated.get("status").getAsInt();
            if (negotiatedStatus != 8 && negotiatedStatus != 9) {
                return result(2);
            }
            negotiated.remove("negotiating");
            negotiated.addProperty("status", 1);
            negotiated.addProperty("modified", System.currentTimeMillis());
            s.hub.changed(userId, 0, negotiated.get("id").getAsLong());
            changed(s, negotiated, userId);
            return result(0);
        }
        if (method.equals("POST") && path.matches(".*/api/order/v\\d/(customer|freelancer)/to-arbitrage")) {
            // ArbitrageRequest {orderId, complain, comment, toFreelancer, toCustomer, files}: a dispute
            // of a running order; the worker waits out the customer's check period of handed-in work
            if (order == null || party(order, userId) == 0) {
                return result(1263);
            }
            if (!running || party(order, userId) == 2 && status == 3 && order.get("modified").getAsLong() + CHECK_PERIOD > System.currentTimeMillis()) {
                return result(2);
            }
            JsonObject arbitrage = body.deepCopy();
            arbitrage.addProperty("byId", userId);
            order.add("arbitrage", arbitrage);
            order.addProperty("status", 4);
            order.addProperty("modified", System.currentTimeMillis());
            changed(s, order, userId);
            return result(0);
        }
        if (method.equals("POST") && path.matches(".*/api/user/v1/ratings/(customer|executor)/add")) {
            // FeedbackEmployerPostRequest / FeedbackWorkerPostRequest (form orderId, text): the worker
            // rates the customer, the customer rates the worker; once each, on a closed order
            boolean aboutCustomer = path.contains("/customer/");
            if (order == null || party(order, userId) != (aboutCustomer ? 2 : 1)) {
                return result(1263);
            }
            if (status != 5 || order.has("ratedBy" + userId) || text(body, "text", "").trim().isEmpty()) {
                return result(2);
            }
            JsonObject about = s.user(order.get(aboutCustomer ? "customerId" : "freelancerId").getAsInt());
            feedback(s, order, user, about, aboutCustomer ? "customer" : "freelancer", text(body, "text", ""));
            s.hub.changed(userId, 0, order.get("id").getAsLong()); // the rater's feedback action goes
            return result(0);
        }
        if (method.equals("GET") && path.endsWith("/api/user/v1/ratings/lastrating")) {
            // LastRatingGetRequest -> the text of the caller's latest feedback (null when none)
            String last = null;
            for (JsonObject f : s.vacancies.feedbacks) {
                if (f.has("author") && f.getAsJsonObject("author").get("id").getAsInt() == userId) {
                    last = text(f, "comment", null);
                }
            }
            JsonObject answer = result(0);
            answer.addProperty("data", last);
            return answer;
        }
        if (method.equals("POST") && path.endsWith("/api/order/v1/freelancer/decline")) {
            // DeclineOrdersRequest / DeclinePersonalOrderRequest {orderIds}: the orders leave the
            // worker's open list (ListsRoutes reads the account's "declined")
            if (!user.has("declined")) {
                user.add("declined", new JsonArray());
            }
            for (JsonElement id : body.getAsJsonArray("orderIds")) {
                JsonObject declined = order(s, id.getAsInt());
                if (declined == null) {
                    return result(1263);
                }
                if (!user.getAsJsonArray("declined").contains(id)) {
                    user.getAsJsonArray("declined").add(id);
                    declined.addProperty("refusals", (declined.has("refusals") ? declined.get("refusals").getAsInt() : 0) + 1);
                    operatives(s, declined);
                }
            }
            return result(0);
        }
        if (method.equals("GET") && path.matches(".*/api/order/v1/operatives/\\d+")) {
            // OrderViewsRequest -> OrderViews of the customer's order
            JsonObject viewed = order(s, Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)));
            if (viewed == null || party(viewed, userId) != 1) {
                return result(1263);
            }
            JsonObject views = new JsonObject();
            views.add("orderId", viewed.get("id"));
            views.addProperty("views", viewed.has("views") ? viewed.get("views").getAsInt() : 0);
            views.addProperty("refusals", viewed.has("refusals") ? viewed.get("refusals").getAsInt() : 0);
            views.addProperty("candidates", candidates(viewed).size());
            views.addProperty("queue", 0);
            return ok(views);
        }
        if (method.equals("POST") && path.endsWith("/api/order/v1/customer/log-order-creation")) {
            // OrderCreationLogRequest: counts the customer's starts of order creation
            user.addProperty("orderCreationsLogged", (user.has("orderCreationsLogged") ? user.get("orderCreationsLogged").getAsInt() : 0) + 1);
            return result(0);
        }
        if (method.equals("POST") && path.endsWith("/api/money/v1/deposit/customer-lacking-sum-pay")) {
            // CustomerLackingSumPayPostRequest {amount, ...} -> DepositPostResponse.Data: the payment
            // page of what the balance lacks; it stays unpaid (no money is taken here)
            float amount = body.has("amount") ? body.get("amount").getAsFloat() : 0f;
            if (amount <= 0) {
                return result(1);
            }
            JsonArray asked = user.has("lackingSumPays") ? user.getAsJsonArray("lackingSumPays") : new JsonArray();
            asked.add(body);
            user.add("lackingSumPays", asked);
            JsonObject form = new JsonObject();
            form.addProperty("type", 0);
            form.addProperty("method", "GET");
            form.addProperty("redirectUrl", s.url() + "pay/lacking/" + userId + "/" + asked.size());
            return ok(form);
        }
        if (path.contains("/api/user/v1/freelancer/templates/") || path.endsWith("/api/user/v1/banners/freelancer/templates-settings-showed")) {
            return templates(user, path, body);
        }
        return null;
    }

    /**
     * Answer templates kept on the account under "templates" (Template's fields): new (form subject,
     * text -> the new id), update (form id, subject, text), delete {ids}, use/{id} (its last use).
     */
    private JsonElement templates(JsonObject user, String path, JsonObject body) {
        if (!user.has("templates")) {
            user.add("templates", new JsonArray());
        }
        JsonArray list = user.getAsJsonArray("templates");
        if (path.endsWith("/templates-settings-showed")) {
            user.addProperty("templatesSettingsShowed", true);
            return result(0);
        }
        if (path.endsWith("/templates/new")) {
            if (text(body, "subject", "").trim().isEmpty() || text(body, "text", "").trim().isEmpty()) {
                return result(1);
            }
            int id = 1;
            for (JsonElement t : list) {
                id = Math.max(id, t.getAsJsonObject().get("id").getAsInt() + 1);
            }
            JsonObject template = new JsonObject();
            template.addProperty("id", id);
            template.addProperty("subject", text(body, "subject", ""));
            template.addProperty("text", text(body, "text", ""));
            template.addProperty("lastUseDate", 0L);
            list.add(template);
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            return ok(data);
        }
        if (path.endsWith("/templates/delete")) {
            JsonArray ids = body.getAsJsonArray("ids");
            for (int i = list.size() - 1; i >= 0; i--) {
                if (ids != null && ids.contains(list.get(i).getAsJsonObject().get("id"))) {
                    list.remove(i);
                }
            }
            return result(0);
        }
        String id = path.endsWith("/templates/update") ? text(body, "id", "0") : path.substring(path.lastIndexOf('/') + 1);
        for (JsonElement t : list) {
            JsonObject template = t.getAsJsonObject();
            if (template.get("id").getAsString().equals(id)) {
                if (path.endsWith("/templates/update")) {
                    template.addProperty("subject", text(body, "subject", ""));
                    template.addProperty("text", text(body, "text", ""));
                } else if (path.contains("/templates/use/")) {
                    template.addProperty("lastUseDate", System.currentTimeMillis());
                } else {
                    return null;
                }
                return result(0);
            }
        }
        return result(1);
    }

    /**
     * The answer 1204 with errorInfo.remainAttempts when the account has a PIN and the body's "pin"
     * is not it (three attempts in all; each wrong PIN spends one), else null (the count is reset).
     */
    private static JsonObject pinRefused(JsonObject user, JsonObject body) {
        String pin = text(user, "pin", null);
        int failures = user.has("pinFailures") ? user.get("pinFailures").getAsInt() : 0;
        if (pin != null && (failures >= 3 || !pin.equals(text(body, "pin", "")))) {
            user.addProperty("pinFailures", ++failures);
            JsonObject answer = result(1204);
            JsonObject errorInfo = new JsonObject();
            errorInfo.addProperty("remainAttempts", Math.max(0, 3 - failures));
            answer.add("errorInfo", errorInfo);
            return answer;
        }
        user.remove("pinFailures");
        return null;
    }

    /** newChanges of the order to all but the caller: 0 and 8 (lists) to its customer and worker, 17 to its candidates. */
    private static void changed(StubServer s, JsonObject order, int callerId) {
        long id = order.get("id").getAsLong();
        for (String party : new String[] {"customerId", "freelancerId"}) {
            int partyId = order.has(party) ? order.get(party).getAsInt() : 0;
            if (partyId != 0 && partyId != callerId) {
                s.hub.changed(partyId, 0, id);
                s.hub.changed(partyId, 8, 0);
            }
        }
        for (JsonElement c : candidates(order)) {
            int candidateId = c.getAsJsonObject().getAsJsonObject("user").get("id").getAsInt();
            if (party(order, candidateId) == 0 && candidateId != callerId) s.hub.changed(candidateId, 17, id);
        }
    }

    /** newChanges 9 {key: order, keys: [views, refusals]} to the order's customer. */
    private static void operatives(StubServer s, JsonObject order) {
        s.hub.changed(order.get("customerId").getAsInt(), 9, order.get("id").getAsLong(),
                order.has("views") ? order.get("views").getAsLong() : 0, order.has("refusals") ? order.get("refusals").getAsLong() : 0);
    }

    /** 1 for the order's customer, 2 for its worker, 0 for anyone else. */
    private static int party(JsonObject order, int userId) {
        return order.get("customerId").getAsInt() == userId ? 1
                : order.has("freelancerId") && order.get("freelancerId").getAsInt() == userId ? 2 : 0;
    }

    /** The user as others see him (models/candidate/User): public fields, full title and authority. */
    private static JsonObject publicUser(JsonObject account) {
        JsonObject user = account.get("public").deepCopy().getAsJsonObject();
        if (!user.has("fullTitle")) {
            user.add("fullTitle", user.has("name") ? user.get("name") : account.get("name"));
        }
        if (!user.has("authority")) {
            JsonObject authority = new JsonObject();
            authority.addProperty("value", 0f);
            authority.addProperty("level", 0);
            user.add("authority", authority);
        }
        return user;
    }

    /** Stores a feedback (Feedback's fields) about a user, as the reviews screens read it (VacanciesRoutes). */
    private static void feedback(StubServer s, JsonObject order, JsonObject author, JsonObject about, String role, String text) {
        JsonObject by = new JsonObject();
        by.addProperty("id", id(author));
        by.add("name", publicUser(author).get("fullTitle"));
        JsonObject feedback = new JsonObject();
        feedback.addProperty("id", s.vacancies.feedbacks.size() + 1);
        feedback.addProperty("aboutUserId", id(about));
        feedback.addProperty("role", role);
        feedback.addProperty("date", System.currentTimeMillis());
        feedback.add("author", by);
        feedback.add("orderTitle", order.get("subject"));
        feedback.addProperty("comment", text);
        s.vacancies.feedbacks.add(feedback);
        order.addProperty("ratedBy" + id(author), true);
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
        order.addProperty("freelancerEarn", price);
        order.addProperty("duration", duration);
        order.addProperty("deadline", System.currentTimeMillis() + duration);
        order.addProperty("modified", System.currentTimeMillis());
        order.addProperty("personalTo", body.has("personalUserId") ? body.get("personalUserId").getAsInt() : 0);
        order.addProperty("cityId", body.has("cityId") ? body.get("cityId").getAsInt() : 0);
        // The price is reserved from the balance, less what the order already holds; what the
        // balance lacks keeps the order unpublished.
        float balance = user.get("balance").getAsFloat();
        float need = Math.max(0f, price - reservedSum(order));
        float lack = draft ? 0f : Math.max(0f, need - balance);
        if (!draft && lack == 0f) {
            user.addProperty("balance", balance - need);
            user.addProperty("reserved", user.get("reserved").getAsFloat() + need);
            order.addProperty("reservedSum", reservedSum(order) + need);
        }
        order.addProperty("lackMoney", lack);
        order.addProperty("status", draft ? 6 : lack > 0f ? 12 : 2);
        user.remove("preDraft");
        if (order.get("status").getAsInt() == 2 && order.get("personalTo").getAsInt() != 0) {
            s.hub.changed(order.get("personalTo").getAsInt(), 18, 0); // the worker's personal orders
        }
        JsonObject data = new JsonObject();
        data.addProperty("orderId", order.get("id").getAsInt());
        data.addProperty("lackMoney", lack);
        return ok(data);
    }

    /** What the customer's balance holds reserved for the order (the server's own field "reservedSum"). */
    static float reservedSum(JsonObject order) {
        return order.has("reservedSum") ? order.get("reservedSum").getAsFloat() : 0f;
    }

    /**
     * A closed order in the summaries of its parties (models/candidate FreelancerSummary and
     * CustomerSummary in "public"): the worker's completed orders and what he got for them, the
     * customer's ordered ones and what he paid for them.
     */
    private static void summaries(JsonObject customer, JsonObject worker, float paid) {
        JsonObject done = summary(worker, "freelancerSummary");
        done.addProperty("ordersCompleted", (done.has("ordersCompleted") ? done.get("ordersCompleted").getAsInt() : 0) + 1);
        done.addProperty("ordersSum", (done.has("ordersSum") ? done.get("ordersSum").getAsFloat() : 0f) + paid);
        JsonObject ordered = summary(customer, "customerSummary");
        ordered.addProperty("ordered", (ordered.has("ordered") ? ordered.get("ordered").getAsInt() : 0) + 1);
        ordered.addProperty("orderedSum", (ordered.has("orderedSum") ? ordered.get("orderedSum").getAsFloat() : 0f) + paid);
    }

    private static JsonObject summary(JsonObject account, String name) {
        JsonObject pub = account.getAsJsonObject("public");
        if (!pub.has(name) || !pub.get(name).isJsonObject()) {
            pub.add(name, new JsonObject());
        }
        return pub.getAsJsonObject(name);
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
}
