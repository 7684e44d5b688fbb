// Stand-in for the app's backend (test sources only): the vacancy routes of StubServer.
package ru.wz.android.stubserver;

import static ru.wz.android.stubserver.StubServer.ok;
import static ru.wz.android.stubserver.StubServer.result;
import static ru.wz.android.stubserver.StubServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Users as others see them, phone, passport and feedbacks (api/user/, of StubServer's accounts) and vacancies (api/vacancy/): categories, the recruiter's tariff, saving a vacancy (drafts are kept,
 * a published one is paid from the recruiter's "balance"), the recruiter's own list, and the
 * applicant's published list, details and contacts. Field names follow the app's
 * data/vacancies/** request and response classes and models/vacancies.
 */
public class VacanciesRoutes {

    static final int STATUS_DRAFT = 1;
    static final int STATUS_PUBLISHED = 3;
    static final int PAGE_SIZE = 10;

    /** Categories (VacancyCategory: id, name); tests add them. */
    public final JsonArray categories = new JsonArray();
    /** Placing price and the weekly-news price of the tariff (RecruiterSettings.optionDetails). */
    public float placingPrice = 500f;
    public float weeklyNewsPrice = 200f;
    /** Saved vacancies with "ownerId", "status", "reads" and "workplace" beside the request's fields. */
    public final List<JsonObject> vacancies = new ArrayList<>();
    /** The tariff's days of publishing (RecruiterSettings.publishPeriod); a published vacancy ends then. */
    public int publishDays = 30;
    /** Complaint types (ComplaintType: id, description) and the complaints posted (VacancyComplaintRequest). */
    public final JsonArray complaintTypes = new JsonArray();
    public final List<JsonObject> complaints = new ArrayList<>();
    /** Feedbacks (Feedback fields) with "aboutUserId" and "role" ("freelancer" or "customer"). */
    public final List<JsonObject> feedbacks = new ArrayList<>();

    public VacanciesRoutes() {
        String[] types = {"Мошенничество", "Неверные контакты", "Другое"};
        for (int i = 0; i < types.length; i++) {
            JsonObject type = new JsonObject();
            type.addProperty("id", i + 1);
            type.addProperty("description", types[i]);
            complaintTypes.add(type);
        }
    }

    public JsonElement route(StubServer s, String method, String path, JsonObject body) {
        if (path.contains("/api/user/")) {
            return userRoute(s, method, path.substring(path.indexOf("/api/user/") + "/api/user/".length()), body);
        }
        int at = path.indexOf("/api/vacancy/");
        if (at < 0) {
            return null;
        }
        String action = path.substring(at + "/api/vacancy/".length());
        if (method.equals("GET") && (action.equals("v1/recruiter/categories") || action.equals("v1/applicant/categories"))) {
            JsonObject data = new JsonObject();
            data.add("categories", categories);
            return ok(data);
        }
        if (method.equals("GET") && action.equals("v4/recruiter/settings")) {
            JsonObject settings = new JsonObject();
            settings.addProperty("weeklyNewsEnable", true);
            settings.addProperty("isPhoneConfirmationRequired", false);
            settings.addProperty("maxSubjectLength", 100);
            settings.addProperty("maxInfosLength", 2000);
            settings.addProperty("publishPeriod", publishDays * 86_400_000L);
            JsonArray options = new JsonArray();
            options.add(option("0", placingPrice));
            options.add(option("1", 0f));
            options.add(option("4", weeklyNewsPrice));
            settings.add("optionDetails", options);
            return ok(settings);
        }
        if (method.equals("POST") && action.equals("v1/recruiter/save")) {
            return save(s.currentUser(), body);
        }
        if (method.equals("GET") && action.equals("v1/recruiter/all-my")) {
            JsonObject user = s.currentUser();
            JsonArray mine = new JsonArray();
            for (JsonObject v : vacancies) {
                if (user != null && v.get("ownerId").getAsInt() == StubServer.id(user)) {
                    mine.add(v);
                }
            }
            JsonObject data = new JsonObject();
            data.add("vacancies", mine);
            return ok(data);
        }
        if (method.equals("GET") && action.startsWith("v1/recruiter/details/")) {
            // VacancyRecruiterDetailResponse: the owner's vacancy with its saved workplace
            JsonObject v = mine(s, action.substring("v1/recruiter/details/".length()));
            if (v == null) {
                return notFound();
            }
            JsonObject details = new JsonObject();
            details.add("vacancyDetails", v);
            details.addProperty("editPermitted", true);
            details.addProperty("deletePermitted", true);
            return ok(details);
        }
        if (method.equals("POST") && action.startsWith("v1/recruiter/delete/")) {
            JsonObject v = mine(s, action.substring("v1/recruiter/delete/".length()));
            if (v == null) {
                return notFound();
            }
            // One on moderation goes back to the drafts; any other is deleted
            if (v.get("status").getAsInt() == 2) {
                v.addProperty("status", STATUS_DRAFT);
                v.addProperty("modified", System.currentTimeMillis());
            } else {
                vacancies.remove(v);
            }
            return result(0);
        }
        if (method.equals("GET") && action.equals("v1/complaints/settings")) {
            // ComplaintsSettings: the complaint types and the text's length limits
            JsonObject settings = new JsonObject();
            settings.add("types", complaintTypes);
            settings.addProperty("minTextLength", 10);
            settings.addProperty("maxTextLength", 1000);
            return ok(settings);
        }
        if (method.equals("POST") && action.equals("v1/complaints")) {
            // VacancyComplaintRequest: a published vacancy, a known type, a text within the limits
            JsonObject v = published(String.valueOf(text(body, "vacancyId")));
            String complaint = text(body, "text");
            if (v == null) {
                return notFound();
            }
            if (complaint != null && (complaint.length() < 10 || complaint.length() > 1000)) {
                return result(1);
            }
            complaints.add(body);
            return result(0);
        }
        if (method.equals("GET") && action.equals("v1/applicant/published")) {
            return published(body);
        }
        if (action.startsWith("v1/applicant/details/")) {
            JsonObject v = published(action.substring("v1/applicant/details/".length()));
            return v == null ? notFound() : ok(v);
        }
        if (action.startsWith("v1/applicant/contacts/")) {
            JsonObject v = published(action.substring("v1/applicant/contacts/".length()));
            return v == null ? notFound() : ok(v.get("contacts"));
        }
        if (method.equals("POST") && action.startsWith("v1/applicant/view/")) {
            JsonObject v = published(action.substring("v1/applicant/view/".length()));
            if (v == null) {
                return notFound();
            }
            v.addProperty("reads", v.get("reads").getAsInt() + 1);
            return result(0);
        }
        return null;
    }

    /**
     * The signed-in account's passport (api/user/v1/passport; the phone is ProfileRoutes'),
     * users as others see them (api/user/v1/get-many, models/candidate/User), and the feedbacks
     * left about a user as a freelancer or as a customer (FeedbacksGetResponse, 1-based "page").
     */
    private JsonElement userRoute(StubServer s, String method, String action, JsonObject body) {
        if (method.equals("POST") && action.equals("v1/get-many")) {
            JsonArray found = new JsonArray();
            for (JsonElement id : body.getAsJsonArray("userIds")) {
                JsonObject u = s.user(id.getAsInt());
                if (u != null) {
                    found.add(u.get("public"));
                }
            }
            JsonObject data = new JsonObject();
            data.add("users", found);
            return ok(data);
        }
        JsonObject me = s.currentUser();
        if (method.equals("GET") && action.equals("v1/passport") && me != null) {
            // PassportGetResponse: status "1" once verified, else "0"
            JsonObject passport = new JsonObject();
            passport.addProperty("status", me.getAsJsonObject("public").get("passportVerified").getAsBoolean() ? "1" : "0");
            passport.add("requirements", new JsonArray());
            passport.addProperty("price", 0);
            return ok(passport);
        }
        if (method.equals("GET") && (action.equals("v1/ratings/freelancer") || action.equals("v1/ratings/customer"))) {
            String role = action.endsWith("freelancer") ? "freelancer" : "customer";
            int userId = body.get("userId").getAsInt();
            int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
            int page = body.has("currentPage") ? body.get("currentPage").getAsInt() : 0;
            List<JsonObject> about = new ArrayList<>();
            for (JsonObject f : feedbacks) {
                if (f.get("aboutUserId").getAsInt() == userId && role.equals(text(f, "role"))) {
                    about.add(f);
                }
            }
            JsonArray items = new JsonArray();
            for (int i = page * pageSize; i < Math.min(about.size(), (page + 1) * pageSize); i++) {
                items.add(about.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("items", items);
            data.addProperty("page", page + 1);
            data.addProperty("more", about.size() > (page + 1) * pageSize);
            return ok(data);
        }
        return null;
    }

    /**
     * Result 1900 without a subject, 1901 without responsibilities, 1902 for an unknown category;
     * a vacancy sent to publish costs the placing price (plus weekly news when chosen), and a
     * balance short of it answers 1909 with the sum lacking, keeping nothing of the request. A saved
     * vacancy's "modified" is the time of its last change.
     */
    private JsonObject save(JsonObject user, JsonObject body) {
        if (user == null) {
            return result(401);
        }
        if (isEmpty(body, "subject")) {
            return result(1900);
        }
        if (isEmpty(body, "responsibilities")) {
            return result(1901);
        }
        int categoryId = body.has("categoryId") ? body.get("categoryId").getAsInt() : 0;
        boolean known = false;
        for (JsonElement c : categories) {
            known |= c.getAsJsonObject().get("id").getAsInt() == categoryId;
        }
        if (!known) {
            return result(1902);
        }
        JsonObject vacancy = body.has("id") ? byId(body.get("id").getAsInt()) : null;
        boolean draft = body.has("toDraft") && body.get("toDraft").getAsBoolean();
        float price = placingPrice;
        JsonObject services = body.getAsJsonObject("services");
        if (services != null && services.has("addToWeeklyNews") && services.get("addToWeeklyNews").getAsBoolean()) {
            price += weeklyNewsPrice;
        }
        float balance = user.has("balance") ? user.get("balance").getAsFloat() : 0f;
        if (!draft && balance < price) {
            // A refused publish keeps nothing: the vacancy stays as it was (a new one is not made)
            JsonObject answer = result(1909);
            JsonObject errorInfo = new JsonObject();
            errorInfo.addProperty("id", vacancy == null ? 0 : vacancy.get("id").getAsInt());
            errorInfo.addProperty("lackMoney", price - balance);
            answer.add("errorInfo", errorInfo);
            return answer;
        }
        if (vacancy == null) {
            vacancy = new JsonObject();
            int id = 0;
            for (JsonObject v : vacancies) {
                id = Math.max(id, v.get("id").getAsInt());
            }
            vacancy.addProperty("id", id + 1);
            vacancy.addProperty("ownerId", StubServer.id(user));
            vacancy.addProperty("reads", 0);
            vacancies.add(vacancy);
        }
        for (String field : body.keySet()) {
            if (!field.equals("id")) {
                vacancy.add(field, body.get(field));
            }
        }
        // The workplace is the city of the placeId or cityId sent, replacing the old one; none is remote work
        JsonObject workplace = null;
        for (JsonElement c : ProfileRoutes.CITIES) {
            JsonObject city = c.getAsJsonObject();
            if (city.get("placeId").equals(body.get("placeId")) || city.get("id").equals(body.get("cityId"))) {
                workplace = city.deepCopy();
            }
        }
        vacancy.add("workplace", workplace);
        vacancy.addProperty("status", STATUS_DRAFT);
        vacancy.addProperty("modified", System.currentTimeMillis());
        JsonObject data = new JsonObject();
        data.addProperty("id", vacancy.get("id").getAsInt());
        if (!draft) {
            user.addProperty("balance", balance - price);
            vacancy.addProperty("status", STATUS_PUBLISHED);
            vacancy.addProperty("endDate", System.currentTimeMillis() + publishDays * 86_400_000L);
        }
        return ok(data);
    }

    /** A page of published vacancies, of the categories given as "categories" (ids joined by commas). */
    private JsonObject published(JsonObject query) {
        List<String> wanted = query.has("categories")
                ? Arrays.asList(text(query, "categories").split(",")) : null;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : vacancies) {
            if (v.get("status").getAsInt() == STATUS_PUBLISHED
                    && (wanted == null || wanted.contains(v.get("categoryId").getAsString()))) {
                found.add(v);
            }
        }
        int page = query.has("page") ? query.get("page").getAsInt() : 0;
        JsonArray list = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(found.size(), (page + 1) * PAGE_SIZE); i++) {
            list.add(found.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("pagesCount", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        data.add("vacancies", list);
        return ok(data);
    }

    private JsonObject published(String id) {
        JsonObject v = id.matches("\\d+") ? byId(Integer.parseInt(id)) : null;
        return v != null && v.get("status").getAsInt() == STATUS_PUBLISHED ? v : null;
    }

    /** The signed-in recruiter's vacancy of that id, or null. */
    private JsonObject mine(StubServer s, String id) {
        JsonObject user = s.currentUser();
        JsonObject v = id.matches("\\d+") ? byId(Integer.parseInt(id)) : null;
        return v != null && user != null && v.get("ownerId").getAsInt() == StubServer.id(user) ? v : null;
    }

    private JsonObject byId(int id) {
        for (JsonObject v : vacancies) {
            if (v.get("id").getAsInt() == id) {
                return v;
            }
        }
        return null;
    }

    private static JsonObject notFound() {
        JsonObject answer = result(77075);
        JsonArray errors = new JsonArray();
        JsonObject error = new JsonObject();
        error.addProperty("code", 77075);
        error.addProperty("message", "Вакансия не найдена");
        errors.add(error);
        answer.add("errors", errors);
        return answer;
    }

    private static JsonObject option(String type, float price) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("price", price);
        o.addProperty("subscribers", 0);
        return o;
    }

    private static boolean isEmpty(JsonObject o, String field) {
        String value = text(o, field);
        return value == null || value.isEmpty();
    }
}
