/*
 * Holds named server addresses and retry settings for one environment, built through Builder. The
 * five preset instances register the same keys with per-environment addresses. Callers look values
 * up through getAddress with those keys and read retry values through the getters. getAddress can
 * also replace the server part of any stored address that starts with http with the value of the
 * wz.server system property.
 */
package ru.wz.android.network;

import java.util.HashMap;
import java.util.Map;

public class NetworkConfiguration {


    /**
     * Scope names separated by single spaces, in one string.
     */
    public static String REQUIRED_SCOPES = "mobile-api wz-api offline_access notify-service message-service push-service statistics-service offer-service";

    private static final String API_VERSION = "1.0";
    public static final String HUB = "mobile-hub";
    public static final String MAIN = "main";
    public static final String FILE = "file";
    public static final String ALT = "alt";
    public static final String ALT_API_VERSION = "alt_api_version";
    public static final String API_VERSION_KEY = "api_version";
    public static final String INSOLVO_LINK = "insolvo_link";

    /**
     * retry(2, 1, 2) stores maxAttempts 2, secondsBetweenAttempts 1 and multiplier 2, in that
     * argument order.
     */
    public static final NetworkConfiguration RELEASE = new Builder()
            .register(HUB, "https://client.service.example/msg/mobile-hub")
            .register(MAIN, "https://client.service.example/")
            .register(FILE, "https://files.service.example/livefiles/")
            .register(ALT, "https://service.example/")
            .register(API_VERSION_KEY, API_VERSION)
            .register(ALT_API_VERSION, "")
            .register(INSOLVO_LINK, "https://client.partner.example/freelancer/")
            .retry(2, 1, 2)
            .build();

    /**
     * Same registrations and retry values as RELEASE.
     */
    public static final NetworkConfiguration LIVE = new Builder()
            .register(HUB, "https://client.service.example/msg/mobile-hub")
            .register(MAIN, "https://client.service.example/")
            .register(FILE, "https://files.service.example/livefiles/")
            .register(ALT, "https://service.example/")
            .register(API_VERSION_KEY, API_VERSION)
            .register(ALT_API_VERSION, "")
            .register(INSOLVO_LINK, "https://client.partner.example/freelancer/")
            .retry(2, 1, 2)
            .build();

    public static final NetworkConfiguration DEBUG = new Builder()
            .register(HUB, "https://client.test.service.example/msg/mobile-hub")
            .register(MAIN, "https://client.test.service.example/")
            .register(FILE, "https://client.test.service.example/fileserver/")
            .register(ALT, "https://test.service.example/")
            .register(API_VERSION_KEY, API_VERSION)
            .register(ALT_API_VERSION, "")
            .register(INSOLVO_LINK, "https://client.test.partner.example/freelancer/")
            .retry(2, 1, 2)
            .build();

    public static final NetworkConfiguration PRE_RELEASE = new Builder()
            .register(HUB, "https://client.pr.service.example/msg/mobile-hub")
            .register(MAIN, "https://client.pr.service.example/")
            .register(FILE, "https://client.pr.service.example/fileserver/")
            .register(ALT, "https://pr.service.example/")
            .register(API_VERSION_KEY, API_VERSION)
            .register(ALT_API_VERSION, "")
            .register(INSOLVO_LINK, "https://client.pr.partner.example/freelancer/")
            .retry(2, 1, 2)
            .build();

    /**
     * Same addresses as DEBUG; only secondsBetweenAttempts differs, 5 instead of 1.
     */
    public static final NetworkConfiguration TEST = new Builder()
            .register(HUB, "https://client.test.service.example/msg/mobile-hub")
            .register(MAIN, "https://client.test.service.example/")
            .register(FILE, "https://client.test.service.example/fileserver/")
            .register(ALT, "https://test.service.example/")
            .register(API_VERSION_KEY, API_VERSION)
            .register(ALT_API_VERSION, "")
            .register(INSOLVO_LINK, "https://client.test.partner.example/freelancer/")
            .retry(2, 5, 2)
            .build();

    /**
     * Set by Builder.build to the builder's own map, not to a copy.
     */
    Map<String, String> serverAddress;
    private int maxAttempts;
    private int secondsBetweenAttempts;
    private int multiplier;

    public String getAddress(String id) {
        // An unregistered id gives null, and null is returned unchanged whether or not the
        // override is set.
        String address = serverAddress.get(id);
        // -Dwz.server=http://127.0.0.1:PORT/ puts that server in place of the preset's host
        // (stubs/server); the path such as /msg/mobile-hub stays.
        String server = System.getProperty("wz.server");
        // Only addresses starting with http are rewritten, so the API_VERSION_KEY value passes
        // through as registered. Trailing slashes on the override are stripped and the preset's
        // raw path is appended; any query or fragment is not carried over. Example: with an
        // override ending in a slash, MAIN (whose path is a single slash) gives the override with
        // exactly one trailing slash, and HUB gives the override followed by /msg/mobile-hub.
        if (server != null && address != null && address.startsWith("http")) {
            address = server.replaceAll("/+$", "") + java.net.URI.create(address).getRawPath();
        }
        return address;
    }

    public int getMaxAttempts() {
        return maxAttempts;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public int getSecondsBetweenAttempts() {
        return secondsBetweenAttempts;
    }

    /**
     * Collects addresses and retry values; any retry value never set stays 0 in the built
     * configuration.
     */
    public static class Builder {

        private int maxAttempts;
        private int multiplier;
        private int secondsBetweenAttempts;

        Map<String, String> address = new HashMap<>();

        public Builder register(String id, String url) {
            // HashMap put, so registering the same id twice keeps the last url.
            address.put(id, url);
            return this;
        }

        public NetworkConfiguration build() {
            NetworkConfiguration networkConfiguration = new NetworkConfiguration();
            // Hands over the same map, so a register call on this builder after build also changes
            // the built configuration.
            networkConfiguration.serverAddress = address;
            networkConfiguration.maxAttempts = maxAttempts;
            networkConfiguration.multiplier = multiplier;
            networkConfiguration.secondsBetweenAttempts = secondsBetweenAttempts;
            return networkConfiguration;
        }

        /**
         * Values are stored as given, with no range check.
         */
        public Builder retry(int maxAttempts, int secondsBetweenAttempts, int multiplier) {
            this.maxAttempts = maxAttempts;
            this.secondsBetweenAttempts = secondsBetweenAttempts;
            this.multiplier = multiplier;
            return this;
        }

    }

}
