// Stand-in for the backend's sign-in and registration (part of StubServer; test sources only).
package ru.wz.android.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Sign-in by a code sent to the e-mail (LoginCodeSendRequest, then LoginRequest to connect/token),
 * and e-mail registration (RegistrationEmailRequest / RegistrationEmailV2Request). A code sent is
 * kept per address and checked on login; a registered user is an account of StubServer's store,
 * and signing in gives it a new access token ("token").
 */
public class AuthRoutes {

    /** Wrong codes a sent code survives; the next wrong one voids it. */
    private static final int CODE_ATTEMPTS = 3;

    private final Random random = new Random();
    /** The last code sent to each address (lower case): what the user reads in the letter. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> attemptsLeft = new HashMap<>();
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
        return null;
    }

    /** The code last sent to this address, or null. */
    public String sentCode(String email) {
        synchronized (server) {
            return codes.get(email.toLowerCase());
        }
    }

    private JsonObject findUser(String email) {
        return server.userByEmail(email);
    }

    private JsonElement sendCode(JsonObject body) {
        String destination = text(body, "destination");
        JsonObject user = findUser(destination);
        if (user == null) {
            return result(11); // no such user: the app offers registration
        }
        if (user.has("banned") && user.get("banned").getAsBoolean()) {
            return result(1307);
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(destination.toLowerCase(), code);
        attemptsLeft.put(destination.toLowerCase(), CODE_ATTEMPTS);
        JsonObject data = new JsonObject();
        data.addProperty("secondsToResend", 60);
        data.addProperty("method", body.get("method").getAsInt());
        data.addProperty("resendMethod", body.get("method").getAsInt());
        data.add("captchaFailData", JsonNull.INSTANCE);
        JsonObject answer = result(0);
        answer.add("data", data);
        return answer;
    }

    /** OAuth-style token answer (TokenUpdateResponse fields); login_code grant by destination. */
    private JsonElement token(JsonObject body) {
        String destination = text(body, "destination");
        JsonObject user = findUser(destination);
        String key = destination == null ? null : destination.toLowerCase();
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

    private static JsonObject result(int result) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("result", result);
        return envelope;
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
