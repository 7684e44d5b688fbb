// Stand-in for the app's backend: the file storage (stubs/server, test sources only).
package ru.wz.android.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploads (FileUploader's multipart POST to storage/v1: the part "FileUpload" with its file name,
 * URL-encoded when "fileNameEncoded" is true) are kept in memory and answered with
 * FileUploader.Data {filename, url, path, token}; GET of that url gives the uploaded bytes back.
 */
public class StorageRoutes {

    private static final String FILES = "/storage/v1/files/";

    /** Uploaded files: their names and bytes, the index + 1 is the number in their url. */
    private final List<String> names = new ArrayList<>();
    private final List<byte[]> contents = new ArrayList<>();

    JsonElement route(StubServer s, String method, String path, JsonObject body) {
        if (!method.equals("POST") || !path.equals("/storage/v1") || !body.has("multipart")) {
            return null;
        }
        // The body as ISO-8859-1 text (one char a byte); parts are split at the boundary of its first line.
        String text = body.get("multipart").getAsString();
        String boundary = text.substring(0, text.indexOf("\r\n"));
        String name = null;
        byte[] bytes = null;
        boolean encoded = false;
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) continue;
            String headers = part.substring(0, headersEnd);
            String value = part.substring(headersEnd + 4, Math.max(headersEnd + 4, part.length() - 2));
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                name = file.group(1);
                bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            } else if (headers.contains("name=\"fileNameEncoded\"")) {
                encoded = value.trim().equals("true");
            }
        }
        if (name == null || s.currentUser() == null) {
            return StubServer.result(1);
        }
        if (encoded) name = URLDecoder.decode(name, StandardCharsets.UTF_8);
        names.add(name);
        contents.add(bytes);
        String filePath = FILES + names.size() + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
        JsonObject data = new JsonObject();
        data.addProperty("filename", name);
        data.addProperty("url", s.url() + filePath.substring(1));
        data.addProperty("path", filePath);
        data.addProperty("token", "file-" + names.size());
        return StubServer.ok(data);
    }

    /** The bytes of an uploaded file by the path of its url, or null. */
    byte[] download(String method, String path) {
        if (!method.equals("GET") || !path.startsWith(FILES)) {
            return null;
        }
        String[] parts = path.substring(FILES.length()).split("/");
        int number = parts[0].matches("\\d+") ? Integer.parseInt(parts[0]) : 0;
        return number >= 1 && number <= contents.size() ? contents.get(number - 1) : null;
    }
}
