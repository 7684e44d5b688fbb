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
 * e-mail registration (RegistrationEmailRequest / RegistrationEmailV2Request) and the signed-in
 * user's profile (UserGetRequest). A code sent is kept per address and checked on login; a
 * registered user goes to StubServer.users (with "token" once signed in); the profile is the one whose
 * token the request carries, and other tokens are left to the other routes.
 */
public class AuthRoutes {

    /** Wrong codes a sent code survives; the next wrong one voids it. */
    private static final int CODE_ATTEMPTS = 3;

    private final Random random = new Random();
    /** The last code sent to each address (lower case): what the user reads in the letter. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> attemptsLeft = new HashMap<>();
    /** Access tokens issued, with their user. */
    private final Map<String, JsonObject> tokens = new HashMap<>();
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
        if (method.equals("GET") && path.endsWith("/api/user/v1")) {
            return profile();
        }
        return null;
    }

    /** Adds an account as if registered earlier; role "freelancer", "customer" or null. */
    public JsonObject addUser(String email, String name, String role) {
        synchronized (server) {
            JsonObject user = new JsonObject();
            user.addProperty("id", server.users.size() + 1);
            user.addProperty("email", email);
            user.addProperty("name", name);
            user.addProperty("role", role);
            server.users.add(user);
            return user;
        }
    }

    /** The account registered under this address, or null. */
    public JsonObject user(String email) {
        synchronized (server) {
            for (JsonObject u : server.users) {
                if (email.equalsIgnoreCase(text(u, "email"))) {
                    return u;
                }
            }
            return null;
        }
    }

    /** The code last sent to this address, or null. */
    public String sentCode(String email) {
        synchronized (server) {
            return codes.get(email.toLowerCase());
        }
    }

    private JsonObject findUser(String email) {
        return email == null ? null : user(email);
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
        tokens.put(token, user);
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
        JsonObject user = new JsonObject();
        user.addProperty("id", server.users.size() + 1);
        user.addProperty("email", email);
        user.addProperty("name", name.trim());
        user.add("role", JsonNull.INSTANCE); // chosen later in the app
        server.users.add(user);
        return result(0);
    }

    /** UserGetResponse: the UserPrivate of the token's user. */
    private JsonElement profile() {
        String header = server.authorization;
        JsonObject user = header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7)) : null;
        if (user == null) {
            return null; // not a token of this sign-in: other routes may know it
        }
        JsonObject pub = new JsonObject();
        pub.add("id", user.get("id"));
        pub.add("name", user.get("name"));
        pub.add("email", user.get("email"));
        JsonObject data = new JsonObject();
        data.add("public", pub);
        data.add("emailInfo", user.get("email"));
        String role = text(user, "role");
        if (role != null) {
            data.addProperty("isFreelancer", role.equals("freelancer"));
        }
        JsonObject answer = result(0);
        answer.add("data", data);
        return answer;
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
