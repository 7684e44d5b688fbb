// Stand-in for the app's backend: settings, push registration and the home screen's indicators (not built into the app).
package ru.wz.android.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * The settings of the signed-in account and the counters the home screen reads, kept on the
 * account: "disabledPushTypes" (push general types switched off), "pushToken" and "pushesEnabled",
 * "subscribedVacancies" / "subscribedWeeklyNews" (null while never asked, then the proposal is not
 * shown again), "orderVacancySelectorShowed", "editPortfolioUrl" (UserPrivate), "receiveEnglishTasks",
 * "englishTestPassed", "educationVisited" and "deletedOrdersSeen" (the lastReadDate of the worker's last
 * mark-as-read of his deleted orders). The server's own catalogues (order categories, push types, filter and file limits) are below.
 */
final class SettingsRoutes {

    /** Order categories (Category: id, name). */
    static final String[] CATEGORIES = {"Тексты", "Переводы", "Дизайн"};
    /** Configurable push types (ConfigurablePushModel: generalType, text); type 0 is the background service. */
    static final String[] PUSH_TYPES = {"Работа в фоне", "Новые заказы", "Сообщения в чатах", "Новости сервиса"};
    static final int MAX_STOP_WORDS = 10, MAX_STOP_WORD_LENGTH = 19, MAX_FILE_MB = 20;
    static final float SUBSCRIBE_BONUS = 50;

    private SettingsRoutes() {
    }

    static JsonElement route(StubServer s, String method, String path, JsonObject body) {
        boolean get = method.equals("GET");
        if (get && path.equals("/api/orders/v2/categories/ru")) {
            JsonArray categories = new JsonArray();
            for (int i = 0; i < CATEGORIES.length; i++) {
                JsonObject category = new JsonObject();
                category.addProperty("id", i + 1);
                category.addProperty("name", CATEGORIES[i]);
                categories.add(category);
            }
            JsonObject data = new JsonObject();
            data.add("categories", categories);
            return StubServer.ok(data);
        }
        if (get && path.equals("/storage/v1/settings")) {
            JsonObject data = new JsonObject();
            data.addProperty("maxFileSizeInMb", MAX_FILE_MB);
            data.addProperty("maxFileSizeInBytes", MAX_FILE_MB * 1024L * 1024L);
            return StubServer.ok(data);
        }
        boolean served = path.matches("/api/settings/v1/freelancer-settings|/api/push/v2/disabled-types"
                + "|/api/push/v1/(sns/register|sns/register-web-socket|agent-details)|/api/portfolio/v1/generatelink"
                + "|/api/user/v1/(page-settings|notifications/subscribe-vacancy-or-weekly-news|banners/customer/order-vacancy-selector-showed"
                + "|freelancer/english-tasks|wz-university/wzuniversityvisited)|/api/money/v1/deposit/success-info"
                + "|/api/order/v1/(operatives/personal-unread-count|operatives/all-active|deleted-orders/unread-indicator/exists"
                + "|deleted-orders/unread-indicator/mark-as-read)");
        if (!served) {
            return null;
        }
        JsonObject me = s.currentUser();
        if (me == null) {
            return StubServer.error(401, "not signed in");
        }
        int myId = me.getAsJsonObject("public").get("id").getAsInt();
        JsonObject data = new JsonObject();
        switch (method + " " + path) {
            case "GET /api/settings/v1/freelancer-settings":
                data.addProperty("maxStopWordsCount", MAX_STOP_WORDS);
                data.addProperty("maxStopWordLength", MAX_STOP_WORD_LENGTH);
                return StubServer.ok(data);
            case "GET /api/push/v2/disabled-types": {
                // DisabledPushesGetResponse.Data.settings: every type, enabled unless the account switched it off
                JsonArray disabled = array(me, "disabledPushTypes");
                JsonArray settings = new JsonArray();
                for (int i = 0; i < PUSH_TYPES.length; i++) {
                    JsonObject type = new JsonObject();
                    type.addProperty("generalType", i);
                    type.addProperty("text", PUSH_TYPES[i]);
                    type.addProperty("index", i);
                    type.addProperty("enabled", !disabled.contains(new JsonPrimitive(i)));
                    settings.add(type);
                }
                data.add("settings", settings);
                return StubServer.ok(data);
            }
            case "POST /api/push/v2/disabled-types": {
                // DisabledPushesPostRequest {"generalTypes": [...]}: the types now off; unknown types are refused
                JsonArray types = body.has("generalTypes") ? body.getAsJsonArray("generalTypes") : new JsonArray();
                for (JsonElement type : types) {
                    if (type.getAsInt() < 0 || type.getAsInt() >= PUSH_TYPES.length) {
                        return StubServer.error(400, "unknown push type " + type);
                    }
                }
                me.add("disabledPushTypes", types);
                return StubServer.result(0);
            }
            case "POST /api/push/v1/sns/register":
                // SnsRegisterRequest {token, useNewMessages}
                if (StubServer.text(body, "token") == null || StubServer.text(body, "token").isEmpty()) {
                    return StubServer.error(400, "token");
                }
                me.addProperty("pushToken", StubServer.text(body, "token"));
                return StubServer.result(0);
            case "POST /api/push/v1/sns/register-web-socket":
                return StubServer.result(0);
            case "POST /api/push/v1/agent-details":
                me.addProperty("pushesEnabled", body.has("pushesEnabled") && body.get("pushesEnabled").getAsBoolean());
                return StubServer.result(0);
            case "GET /api/user/v1/page-settings": {
                // PageSettings: a proposal is shown to a worker until the account has answered it
                boolean worker = "true".equals(StubServer.text(me, "isFreelancer"));
                data.addProperty("showVacanciesSubscriptionProposal", worker && !me.has("subscribedVacancies"));
                data.addProperty("showWeeklyNewsSubscriptionProposal", !me.has("subscribedWeeklyNews"));
                data.addProperty("showVacanciesSubscriptionProposalInVacancyPage", worker && !me.has("subscribedVacancies"));
                data.addProperty("bonusForUserSubscribeVacancies", SUBSCRIBE_BONUS);
                return StubServer.ok(data);
            }
            case "POST /api/user/v1/notifications/subscribe-vacancy-or-weekly-news": {
                // {subscribe, isShowVacanciesSubscription, isShowWeeklyNewsSubscription, changePlace}
                boolean subscribe = body.has("subscribe") && body.get("subscribe").getAsBoolean();
                if (body.has("isShowVacanciesSubscription") && body.get("isShowVacanciesSubscription").getAsBoolean()) {
                    me.addProperty("subscribedVacancies", subscribe);
                }
                if (body.has("isShowWeeklyNewsSubscription") && body.get("isShowWeeklyNewsSubscription").getAsBoolean()) {
                    me.addProperty("subscribedWeeklyNews", subscribe);
                }
                return StubServer.result(0);
            }
            case "POST /api/user/v1/banners/customer/order-vacancy-selector-showed":
                me.addProperty("orderVacancySelectorShowed", true);
                return StubServer.result(0);
            case "POST /api/portfolio/v1/generatelink":
                // The account's portfolio editing link, made once and kept in the profile (UserPrivate.editPortfolioUrl)
                if (!me.has("editPortfolioUrl")) {
                    me.addProperty("editPortfolioUrl", s.url() + "portfolio/" + myId + "/edit");
                }
                data.addProperty("portfolioUrl", StubServer.text(me, "editPortfolioUrl"));
                return StubServer.ok(data);
            case "GET /api/user/v1/freelancer/english-tasks":
                // EnglishTasksSettings: the English test is required until the account has "englishTestPassed"
                data.addProperty("receiveEnglishTasks", me.has("receiveEnglishTasks") && me.get("receiveEnglishTasks").getAsBoolean());
                data.addProperty("englishTestRequired", !(me.has("englishTestPassed") && me.get("englishTestPassed").getAsBoolean()));
                return StubServer.ok(data);
            case "POST /api/user/v1/freelancer/english-tasks":
                if (!body.has("receiveEnglishTasks")) {
                    return StubServer.error(400, "receiveEnglishTasks");
                }
                me.addProperty("receiveEnglishTasks", body.get("receiveEnglishTasks").getAsBoolean());
                return StubServer.result(0);
            case "POST /api/user/v1/wz-university/wzuniversityvisited":
                me.addProperty("educationVisited", true);
                return StubServer.result(0);
            case "GET /api/money/v1/deposit/success-info":
                // Payments stay unpaid here: no customer subscription payment is ever awaited
                data.addProperty("customerPaymentSubscriptionIsAwaiting", false);
                return StubServer.ok(data);
            case "GET /api/order/v1/operatives/personal-unread-count": {
                // Open orders offered to this worker personally that nobody has viewed yet
                long count = s.orders.stream().filter(o -> id(o, "personalTo") == myId && id(o, "freelancerId") == 0
                        && ListsRoutes.OPEN.contains(id(o, "status")) && id(o, "views") == 0).count();
                data.addProperty("count", count);
                return StubServer.ok(data);
            }
            case "GET /api/order/v1/operatives/all-active": {
                // OrderOperative of each open order of this customer: views and the workers who declined it
                JsonArray operatives = new JsonArray();
                for (JsonObject o : s.orders) {
                    if (id(o, "customerId") != myId || !ListsRoutes.OPEN.contains(id(o, "status"))) {
                        continue;
                    }
                    JsonObject operative = new JsonObject();
                    operative.addProperty("orderId", id(o, "id"));
                    operative.addProperty("views", id(o, "views"));
                    operative.addProperty("refusals", s.users.stream().filter(u -> array(u, "declined").contains(o.get("id"))).count());
                    operatives.add(operative);
                }
                data.add("operatives", operatives);
                return StubServer.ok(data);
            }
            case "GET /api/order/v1/deleted-orders/unread-indicator/exists": {
                // Deleted orders of this worker (ListsRoutes.deletedFor) newer than his last mark-as-read
                long seen = me.has("deletedOrdersSeen") ? me.get("deletedOrdersSeen").getAsLong() : 0;
                data.addProperty("isExists", s.orders.stream().anyMatch(o -> ListsRoutes.deletedFor(o, myId)
                        && (o.has("modified") ? o.get("modified").getAsLong() : 0) > seen));
                return StubServer.ok(data);
            }
            case "POST /api/order/v1/deleted-orders/unread-indicator/mark-as-read":
                me.addProperty("deletedOrdersSeen", body.get("lastReadDate").getAsLong());
                return StubServer.result(0);
            default:
                return null;
        }
    }

    private static JsonArray array(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    private static int id(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : 0;
    }
}
