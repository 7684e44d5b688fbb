// Stand-in for the backend's sign-in and registration (part of StubServer; test sources only).
package ru.wz.android.stubserver;

import static ru.wz.android.stubserver.StubServer.result;
import static ru.wz.android.stubserver.StubServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Sign-in by a code sent to the e-mail or the account's phone (LoginCodeSendRequest, then
 * LoginRequest to connect/token), e-mail registration (RegistrationEmailRequest /
 * RegistrationEmailV2Request), the change of a blocked e-mail (api/account/v1/email-change, a code
 * sent to the phone) and the onboarding's vacancies. A code sent is kept per address (e-mail in
 * lower case, phone as its digits) and checked on login; a registered user is an account of
 * StubServer's store, and signing in gives it a new access token ("token"). An account with
 * "emailBlocked" true is answered 1303 on sign-in until its e-mail is changed.
 */
public class AuthRoutes {

    /** Wrong codes a sent code survives; the next wrong one voids it. */
    private static final int CODE_ATTEMPTS = 3;

    /** The wait before a new code may be asked for (a test may shorten it, as if the wait were over). */
    public int secondsToResend = 60;
    private final Random random = new Random();
    /** The last code sent to each address (lower case): what the user reads in the letter. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> attemptsLeft = new HashMap<>();
    /** E-mail changes under way by hash: the account, "newEmail" and "sendLeft" (codes it may still send). */
    private final Map<String, JsonObject> emailChanges = new HashMap<>();
    private final StubServer server;

    AuthRoutes(StubServer server) {
        this.server = server;
    }

    JsonElement route(StubServer s, String method, String path, JsonObject body) {
        if (method.equals("POST") && path.endsWith("/api/identity/v4/login-code/send")) {
            return sendCode(body);
        }
        if (method.equals("POST") && path.endsWith("/api/identity/connect/token")) {
            return token(body);
        }
        if (method.equals("POST") && (path.endsWith("/api/account/v1/register") || path.endsWith("/api/account/v2/register"))) {
            return register(body);
        }
        if (method.equals("POST") && path.startsWith("/api/account/v1/email-change")) {
            return emailChange(path.substring("/api/account/v1/email-change".length()), body);
        }
        if (method.equals("GET") && path.equals("/api/onboarding/v1/vacancies")) {
            // OnboardingVacanciesGetResponse.Data: the published vacancies as OnboardingVacancy
            JsonArray items = new JsonArray();
            for (JsonObject v : s.vacancies.vacancies) {
                if (v.get("status").getAsInt() == VacanciesRoutes.STATUS_PUBLISHED) {
                    JsonObject place = v.has("workPlace") && v.get("workPlace").isJsonObject() ? v.getAsJsonObject("workPlace") : null;
                    JsonObject info = v.has("additionalInfo") && v.get("additionalInfo").isJsonObject() ? v.getAsJsonObject("additionalInfo") : new JsonObject();
                    JsonObject item = new JsonObject();
                    item.add("subject", v.get("subject"));
                    item.addProperty("text", text(v, "responsibilities") == null ? "" : text(v, "responsibilities"));
                    item.add("city", place == null ? null : place.get("city"));
                    item.addProperty("isRemoteVacancy", place == null);
                    item.addProperty("salary", text(info, "conditions") == null ? "" : text(info, "conditions"));
                    items.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.add("items", items);
            JsonObject answer = result(0);
            answer.add("data", data);
            return answer;
        }
        return null;
    }

    /** The code last sent to this e-mail or phone, or null. */
    public String sentCode(String destination) {
        synchronized (server) {
            return codes.get(key(destination));
        }
    }

    /** An e-mail in lower case, a phone as its digits. */
    private static String key(String destination) {
        return destination.contains("@") ? destination.toLowerCase() : destination.replaceAll("\\D", "");
    }

    /** The account of this e-mail, or of this phone. */
    private JsonObject findUser(String destination) {
        if (destination == null || destination.contains("@")) {
            return server.userByEmail(destination);
        }
        for (JsonObject user : server.users) {
            if (text(user, "phone") != null && key(text(user, "phone")).equals(key(destination))) {
                return user;
            }
        }
        return null;
    }

    private JsonElement sendCode(JsonObject body) {
        String destination = text(body, "destination");
        JsonObject user = findUser(destination);
        boolean phone = destination != null && !destination.contains("@");
        if (user == null && !phone) {
            return result(11); // no such user: the app offers registration
        }
        if (user != null && user.has("banned") && user.get("banned").getAsBoolean()) {
            return result(1307);
        }
        if (user != null && user.has("emailBlocked") && user.get("emailBlocked").getAsBoolean()) {
            return result(1303); // the app offers to change the e-mail
        }
        // A phone of no account is answered as sent (the code screen takes only a sent code), but no code is kept for it.
        if (user != null) {
            codes.put(key(destination), String.format("%04d", random.nextInt(10000)));
            attemptsLeft.put(key(destination), CODE_ATTEMPTS);
        }
        int method = body.get("method").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("secondsToResend", secondsToResend);
        data.addProperty("method", method);
        // AuthMethodEnum's order: a letter is resent as a short letter; a short letter by SMS
        // (to the phone the user enters) when the account has a phone; a phone by the same method.
        data.addProperty("resendMethod", phone ? method : method == 0 ? 1 : text(user, "phone") != null ? 3 : 1);
        data.add("captchaFailData", JsonNull.INSTANCE);
        JsonObject answer = result(0);
        answer.add("data", data);
        return answer;
    }

    /** OAuth-style token answer (TokenUpdateResponse fields); login_code grant by destination. */
    private JsonElement token(JsonObject body) {
        String destination = text(body, "destination");
        JsonObject user = findUser(destination);
        String key = destination == null ? null : key(destination);
        String sent = key == null ? null : codes.get(key);
        JsonObject answer = new JsonObject();
        if (user == null || sent == null) {
            answer.addProperty("error", "invalid_grant");
            answer.addProperty("error_description", "login_code_expired");
            return answer;
        }
        if (!sent.equals(text(body, "code"))) {
            int left = attemptsLeft.get(key) - 1;
            attemptsLeft.put(key, left);
            if (left <= 0) {
                codes.remove(key);
            }
            answer.addProperty("error", "invalid_grant");
            answer.addProperty("error_description", left <= 0 ? "login_code_expired" : "invalid_login_code");
            answer.addProperty("attempts_left", Math.max(left, 0));
            return answer;
        }
        codes.remove(key);
        String token = UUID.randomUUID().toString();
        user.addProperty("token", token); // how other routes tell the signed-in account
        answer.addProperty("access_token", token);
        answer.addProperty("expires_in", 3600);
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("refresh_token", UUID.randomUUID().toString());
        return answer;
    }

    /**
     * The change of a blocked e-mail (EmailChangeResponse.EmailChangeStatusModel): the state
     * (status 0, a hash while a change is under way), the send of a code to the account's phone for
     * the new e-mail (status 1209, by SMS), its resend, and the check that stores the new e-mail.
     */
    private JsonElement emailChange(String action, JsonObject body) {
        JsonObject change = emailChanges.get(text(body, "hash"));
        JsonObject user = change != null ? server.user(change.get("userId").getAsInt())
                : server.userByEmail(text(body, action.isEmpty() ? "email" : "oldEmail"));
        if (user == null || !(user.has("emailBlocked") && user.get("emailBlocked").getAsBoolean())) {
            return result(action.equals("/send") ? 1852 : 1); // no blocked e-mail of that name
        }
        String phone = text(user, "phone");
        if (phone == null) {
            return result(1850); // without a phone the code cannot be sent
        }
        String hash = change == null ? null : text(body, "hash");
        if (action.isEmpty()) {
            for (Map.Entry<String, JsonObject> e : emailChanges.entrySet()) {
                if (e.getValue().get("userId").getAsInt() == StubServer.id(user)) {
                    hash = e.getKey();
                    change = e.getValue();
                }
            }
            return emailChangeAnswer(0, 0, hash, change, phone);
        }
        if (action.equals("/send")) {
            String newEmail = String.valueOf(text(body, "newEmail")).trim();
            if (!newEmail.matches("[^@\\s]+@[^@\\s]+\\.[a-z]+") || server.userByEmail(newEmail) != null) {
                return result(1853);
            }
            hash = UUID.randomUUID().toString();
            change = new JsonObject();
            change.addProperty("userId", StubServer.id(user));
            change.addProperty("newEmail", newEmail);
            change.addProperty("sendLeft", CODE_ATTEMPTS);
            emailChanges.put(hash, change);
        }
        if (change == null) {
            return result(1);
        }
        if (action.equals("/check")) {
            String sent = codes.get(key(phone));
            if (sent != null && sent.equals(text(body, "code"))) {
                codes.remove(key(phone));
                emailChanges.remove(hash);
                String newEmail = text(change, "newEmail");
                user.addProperty("email", newEmail);
                user.addProperty("emailInfo", newEmail);
                user.getAsJsonObject("public").addProperty("email", newEmail);
                user.addProperty("emailBlocked", false);
                return result(0);
            }
            int left = attemptsLeft.merge(key(phone), -1, Integer::sum);
            if (left <= 0) {
                codes.remove(key(phone));
            }
            return emailChangeAnswer(left <= 0 ? 1851 : 1854, 1209, hash, change, phone);
        }
        // "/send" or "/resend": a new code to the phone, while sends are left
        int sendLeft = change.get("sendLeft").getAsInt();
        if (sendLeft <= 0) {
            return emailChangeAnswer(1854, 1209, hash, change, phone);
        }
        change.addProperty("sendLeft", sendLeft - 1);
        codes.put(key(phone), String.format("%04d", random.nextInt(10000)));
        attemptsLeft.put(key(phone), CODE_ATTEMPTS);
        return emailChangeAnswer(0, 1209, hash, change, phone);
    }

    private JsonObject emailChangeAnswer(int result, int status, String hash, JsonObject change, String phone) {
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        data.addProperty("activeChangingHash", hash == null ? "" : hash);
        data.addProperty("firstPhoneNumbers", phone.substring(0, Math.min(5, phone.length())));
        data.addProperty("codeSendAttemptsLeft", change == null ? CODE_ATTEMPTS : change.get("sendLeft").getAsInt());
        data.addProperty("codeEnterAttemptsLeft", Math.max(0, attemptsLeft.getOrDefault(key(phone), CODE_ATTEMPTS)));
        JsonObject answer = result(result);
        answer.add("data", data);
        return answer;
    }

    private JsonElement register(JsonObject body) {
        String email = text(body, "email");
        String name = text(body, "name");
        if (findUser(email) != null) {
            return result(1300);
        }
        if (name == null || name.trim().length() < 2) {
            return result(1305);
        }
        server.addUser(null, name.trim(), email); // the role is chosen later in the app
        return result(0);
    }
}
