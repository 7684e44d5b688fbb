// Stand-in for the app's backend (test sources only): the profile editors' routes of StubServer.
package ru.wz.android.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

/**
 * The signed-in account's profile editors: about me, personal data (UserPostRequest), the avatar,
 * the phone confirmation (PhoneResponse), social accounts (SocialSettings), communication
 * assessment and rating position; and the cities (City) the city select finds. Everything saved
 * goes on the account in UserPrivate/User field names, so GET /api/user/v1 shows it; the phone
 * being confirmed is kept as "phonePending" with its "phoneCode" until the right code confirms it.
 */
public class ProfileRoutes {

    /** The server's cities (City: id, placeId, city, region, country). */
    static final JsonArray CITIES = new JsonArray();
    private static final Random RANDOM = new Random();

    static {
        city(1, "Москва", null);
        city(2, "Санкт-Петербург", null);
        city(3, "Новосибирск", "Новосибирская область");
        city(4, "Нижний Новгород", "Нижегородская область");
        city(5, "Казань", "Республика Татарстан");
    }

    private static void city(int id, String name, String region) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("placeId", "place-" + id);
        c.addProperty("city", name);
        c.addProperty("region", region);
        c.addProperty("country", "Россия");
        CITIES.add(c);
    }

    public static JsonElement route(StubServer s, String method, String path, JsonObject body) {
        if (path.startsWith("/api/city/v1/find")) {
            // CityFindRequest (find, find-with-freelancers): cities whose name holds the term
            String term = String.valueOf(StubServer.text(body, "term")).toLowerCase();
            JsonArray found = new JsonArray();
            for (JsonElement c : CITIES) {
                if (StubServer.text(c.getAsJsonObject(), "city").toLowerCase().contains(term)) {
                    found.add(c);
                }
            }
            JsonObject data = new JsonObject();
            data.add("cities", found);
            return StubServer.ok(data);
        }
        if (method.equals("POST") && path.equals("/api/city/v1/get-many")) {
            JsonObject data = new JsonObject();
            JsonArray found = new JsonArray();
            for (JsonElement id : body.getAsJsonArray("citiesIds")) {
                JsonObject c = city(id.getAsInt());
                if (c != null) {
                    found.add(c);
                }
            }
            data.add("cities", found);
            return StubServer.ok(data);
        }
        boolean user = path.startsWith("/api/user/");
        if (!user && !path.startsWith("/api/account/")) {
            return null;
        }
        String action = path.substring(user ? "/api/user/".length() : "/api/account/".length());
        JsonObject me = s.currentUser();
        if (me == null) {
            return null;
        }
        JsonObject pub = me.getAsJsonObject("public");
        if (user && method.equals("POST") && action.equals("v1/about-me")) {
            String aboutMe = StubServer.text(body, "aboutMe");
            if (aboutMe != null && aboutMe.length() > 2000) {
                return StubServer.error(1107, "Слишком длинный текст о себе");
            }
            pub.addProperty("aboutMe", aboutMe);
            return StubServer.result(0);
        }
        if (user && method.equals("POST") && action.equals("v4/info")) {
            return info(me, pub, body);
        }
        if (user && method.equals("POST") && action.equals("v1/avatar")) {
            // AvatarPostRequest: the stored file's url becomes all three avatar sizes
            String url = StubServer.text(body, "url");
            if (url == null || url.isEmpty()) {
                return StubServer.error(1502, "Файл не прочитан");
            }
            pub.addProperty("avatarSmall", url);
            pub.addProperty("avatarMiddle", url);
            pub.addProperty("avatarLarge", url);
            return StubServer.result(0);
        }
        if (user && action.startsWith("v3/phone")) {
            return phone(s, me, method, action, body);
        }
        if (user && method.equals("GET") && action.equals("v1/social")) {
            return StubServer.ok(social(me));
        }
        if (!user && method.equals("POST") && action.equals("v1/attach")) {
            // SocialAttachRequest: provider 0 Facebook, 1 Google; one social account per user
            String field = provider(StubServer.text(body, "provider"));
            String socialId = StubServer.text(body, "socialUserId");
            if (social(me).get(field).getAsBoolean()) {
                return StubServer.error(1050, "Уже привязан");
            }
            for (JsonObject other : s.users) {
                if (socialId != null && socialId.equals(StubServer.text(other, field + "UserId"))) {
                    return StubServer.error(1051, "Привязан к другому пользователю");
                }
            }
            social(me).addProperty(field, true);
            me.addProperty(field + "UserId", socialId);
            return StubServer.result(0);
        }
        if (!user && method.equals("POST") && action.startsWith("v1/detach/")) {
            String field = provider(action.substring("v1/detach/".length()));
            if (!social(me).get(field).getAsBoolean()) {
                return StubServer.error(1052, "Уже отвязан");
            }
            social(me).addProperty(field, false);
            me.remove(field + "UserId");
            return StubServer.result(0);
        }
        if (user && method.equals("GET") && action.startsWith("v1/communication-assessment/")) {
            // CommunicationRate of that user: the votes kept on the account; no order, no vote
            JsonObject about = s.user(Integer.parseInt(action.substring("v1/communication-assessment/".length())));
            if (about == null) {
                return StubServer.error(404, "Пользователь не найден");
            }
            JsonObject rate = about.has("communicationAssessment")
                    ? about.getAsJsonObject("communicationAssessment").deepCopy() : new JsonObject();
            rate.addProperty("upvotes", rate.has("upvotes") ? rate.get("upvotes").getAsInt() : 0);
            rate.addProperty("downvotes", rate.has("downvotes") ? rate.get("downvotes").getAsInt() : 0);
            rate.addProperty("canAssess", body.has("orderId") ? 0 : 1);
            rate.addProperty("vote", 0);
            return StubServer.ok(rate);
        }
        if (user && method.equals("GET") && action.equals("v1/ratings/ratingposition")) {
            // Position among the freelancers by completed orders; calculated once one is completed
            int mine = completed(me);
            int position = 1;
            for (JsonObject other : s.users) {
                if ("freelancer".equals(StubServer.text(other, "role")) && completed(other) > mine) {
                    position++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("position", position);
            data.addProperty("isPositionCalculated", mine > 0);
            return StubServer.ok(data);
        }
        return null;
    }

    /** UserPostRequest: names of Cyrillic letters and hyphens (1100, 1101, 1108), a known city (1102). */
    private static JsonObject info(JsonObject me, JsonObject pub, JsonObject body) {
        String name = StubServer.text(body, "name");
        String surname = StubServer.text(body, "surname");
        String middleName = StubServer.text(body, "middleName");
        if (!isName(name)) {
            return StubServer.error(1100, "Недопустимое имя");
        }
        if (!isName(surname)) {
            return StubServer.error(1101, "Недопустимая фамилия");
        }
        if (middleName != null && !isName(middleName)) {
            return StubServer.error(1108, "Недопустимое отчество");
        }
        int cityId = body.has("cityId") ? body.get("cityId").getAsInt() : 0;
        if (cityId != 0 && city(cityId) == null) {
            return StubServer.error(1102, "Город не найден");
        }
        pub.addProperty("name", name);
        pub.addProperty("surname", surname);
        pub.addProperty("middleName", middleName);
        pub.addProperty("fullTitle", name + " " + surname);
        me.addProperty("withoutMiddleName", body.has("withoutMiddleName") && body.get("withoutMiddleName").getAsBoolean());
        me.addProperty("birthday", StubServer.text(body, "birthday"));
        me.add("gender", body.get("gender"));
        me.addProperty("cityId", cityId);
        me.addProperty("placeId", cityId == 0 ? StubServer.text(body, "placeId") : "place-" + cityId);
        return StubServer.result(0);
    }

    private static boolean isName(String name) {
        return name != null && name.matches("[А-ЯЁа-яё][А-ЯЁа-яё-]{1,49}") && !name.contains("--");
    }

    /**
     * The phone confirmation by SMS: set (1200 for a number that is not one; the tries to enter a
     * phone count down), send-code (a new four-digit code), check-code (1203 for a wrong code, its
     * tries counting down; the right one confirms the phone as the account's "phone").
     */
    private static JsonObject phone(StubServer s, JsonObject me, String method, String action, JsonObject body) {
        if (method.equals("POST") && action.equals("v3/phone/set")) {
            String phone = StubServer.text(body, "phone");
            phone = phone == null ? "" : phone.replaceAll("[\\s()-]", "");
            if (!phone.matches("\\+?\\d{10,15}")) {
                JsonObject answer = StubServer.error(1200, "Неверный номер телефона");
                answer.add("data", phoneSettings(me));
                return answer;
            }
            me.addProperty("phonePending", phone);
            me.addProperty("phoneEnterRemainAttempts", count(me, "phoneEnterRemainAttempts", 3) - 1);
            me.addProperty("codeSendRemainAttempts", 3);
            me.addProperty("codeEnterRemainAttempts", 3);
            me.remove("phoneCode");
        } else if (method.equals("POST") && action.equals("v3/phone/send-code")) {
            if (!me.has("phonePending")) {
                return StubServer.error(1202, "Телефон не указан");
            }
            me.addProperty("phoneCode", String.format("%04d", RANDOM.nextInt(10000)));
            me.addProperty("codeSendRemainAttempts", count(me, "codeSendRemainAttempts", 3) - 1);
            me.addProperty("codeEnterRemainAttempts", 3);
        } else if (method.equals("POST") && action.startsWith("v3/phone/check-code/")) {
            String code = action.substring("v3/phone/check-code/".length());
            if (!code.equals(StubServer.text(me, "phoneCode"))) {
                me.addProperty("codeEnterRemainAttempts", count(me, "codeEnterRemainAttempts", 3) - 1);
                JsonObject answer = StubServer.error(1203, "Неверный код");
                answer.add("data", phoneSettings(me));
                return answer;
            }
            me.add("phone", me.remove("phonePending"));
            me.remove("phoneCode");
            s.hub.changed(StubServer.id(me), 21, 0); // the account's phone settings
        } else if (!method.equals("GET") || !action.equals("v3/phone")) {
            return null;
        }
        return StubServer.ok(phoneSettings(me));
    }

    /** PhoneSettings of the account: confirmed once "phone" is set and nothing is pending. */
    private static JsonObject phoneSettings(JsonObject me) {
        String pending = StubServer.text(me, "phonePending");
        String phone = pending != null ? pending : StubServer.text(me, "phone");
        String first = phone == null ? null : phone.substring(0, Math.min(5, phone.length()));
        JsonObject sms = new JsonObject();
        sms.addProperty("step", pending == null ? (phone == null ? "1" : "4") : me.has("phoneCode") ? "3" : "2");
        sms.addProperty("firstPhoneNumbers", first);
        sms.addProperty("useCallVerification", false);
        sms.addProperty("codeSendRemainAttempts", count(me, "codeSendRemainAttempts", 3));
        sms.addProperty("codeEnterRemainAttempts", count(me, "codeEnterRemainAttempts", 3));
        sms.addProperty("phoneEnterRemainAttempts", count(me, "phoneEnterRemainAttempts", 3));
        sms.addProperty("resendCodeTimeout", 60000);
        JsonObject settings = new JsonObject();
        settings.addProperty("isNumberConfirmed", pending == null && phone != null);
        settings.addProperty("isNumberSpecified", phone != null);
        settings.addProperty("isVerificationForbidden", false);
        settings.addProperty("firstPhoneNumbers", first);
        settings.addProperty("verificationMethod", "1");
        settings.add("verificationBySmsOrPhoneCallToUserData", sms);
        return settings;
    }

    private static int count(JsonObject o, String name, int initial) {
        return o.has(name) ? o.get(name).getAsInt() : initial;
    }

    /** The account's SocialSettings (fbAttached, googleAttached, appleAttached), kept as "social". */
    private static JsonObject social(JsonObject me) {
        if (!me.has("social")) {
            JsonObject social = new JsonObject();
            social.addProperty("fbAttached", false);
            social.addProperty("googleAttached", false);
            social.addProperty("appleAttached", false);
            me.add("social", social);
        }
        return me.getAsJsonObject("social");
    }

    private static String provider(String code) {
        return "0".equals(code) ? "fbAttached" : "1".equals(code) ? "googleAttached" : "appleAttached";
    }

    private static int completed(JsonObject account) {
        JsonObject summary = account.getAsJsonObject("public").getAsJsonObject("freelancerSummary");
        return summary != null && summary.has("ordersCompleted") ? summary.get("ordersCompleted").getAsInt() : 0;
    }

    static JsonObject city(int id) {
        for (JsonElement c : CITIES) {
            if (c.getAsJsonObject().get("id").getAsInt() == id) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }
}
