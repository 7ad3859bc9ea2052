// Plain stand-in for the app's backend server, which cannot be had: an HTTP server on 127.0.0.1 (the port of the
// base URL, i.e. R.string.ZHENG_SHI_URL) that answers each path with the JSON reply kept for it and records every
// request. A reply set by a test wins; else it comes from the data folder stubs/backend/data/ (relative to the
// working directory): "<path>@<field>=<value>.json" when the request's form or query field matches, else
// "<path>.json"; a path naming a data file itself (an image) gets that file. A path with no reply answers 404 with
// an empty body. It does no business logic.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {
    private static final File DATA = new File("stubs/backend/data");
    private static final Pattern NAME = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)[;\\s]filename=\"([^\"]*)\"");

    private final HttpServer server;
    private final String basePath;
    private final List<Recorded> requests = new ArrayList<>();
    private final Map<String, String> replies = new LinkedHashMap<>();
    private final Map<List<String>, String> fieldReplies = new LinkedHashMap<>();

    private BackendStandIn(URI baseUrl) throws IOException {
        basePath = baseUrl.getPath() == null || baseUrl.getPath().isEmpty() ? "/" : baseUrl.getPath();
        int port = baseUrl.getPort() == -1 ? 80 : baseUrl.getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts answering on the port of baseUrl; paths are taken relative to baseUrl's path. */
    public static BackendStandIn start(String baseUrl) {
        try {
            return new BackendStandIn(URI.create(baseUrl));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Sets the reply for a path (relative to the base URL, no leading slash). */
    public synchronized void reply(String path, String json) {
        replies.put(path, json);
    }

    /** Sets the reply for a path when the request's form or query field equals value. */
    public synchronized void reply(String path, String field, String value, String json) {
        fieldReplies.put(Arrays.asList(path, field, value), json);
    }

    /** Every request so far, in order. */
    public synchronized List<Recorded> requests() {
        return new ArrayList<>(requests);
    }

    /** The last request on the path, or null. */
    public synchronized Recorded last(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    /** Forgets the recorded requests and the replies set by tests. */
    public synchronized void clear() {
        requests.clear();
        replies.clear();
        fieldReplies.clear();
    }

    public void stop() {
        server.stop(0);
    }

    public static final class Recorded {
        public final String method;
        public final String path;
        /** Header names in lower case; the first value of each. */
        public final Map<String, String> headers;
        /** Query fields, then form fields, in order. */
        public final Map<String, String> fields;
        /** Multipart file parts by field name. */
        public final Map<String, byte[]> files;

        private Recorded(String method, String path, Map<String, String> headers, Map<String, String> fields,
                         Map<String, byte[]> files) {
            this.method = method;
            this.path = path;
            this.headers = Collections.unmodifiableMap(headers);
            this.fields = Collections.unmodifiableMap(fields);
            this.files = Collections.unmodifiableMap(files);
        }

        @Override
        public String toString() {
            return method + " " + path + " " + fields + (files.isEmpty() ? "" : " files=" + files.keySet());
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath().startsWith(basePath)
                    ? uri.getPath().substring(basePath.length()) : uri.getPath().replaceFirst("^/", "");
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                headers.put(header.getKey().toLowerCase(Locale.ROOT),
                        header.getValue().isEmpty() ? "" : header.getValue().get(0));
            }
            Map<String, String> fields = new LinkedHashMap<>();
            Map<String, byte[]> files = new LinkedHashMap<>();
            parseUrlEncoded(uri.getRawQuery(), fields);
            byte[] body = readAll(exchange.getRequestBody());
            String type = headers.containsKey("content-type") ? headers.get("content-type") : "";
            if (type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), fields);
            } else if (type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
                parseMultipart(body, type.replaceFirst("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"), fields, files);
            }
            synchronized (this) {
                requests.add(new Recorded(exchange.getRequestMethod(), path, headers, fields, files));
            }
            byte[] reply = replyFor(path, fields);
            if (reply == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, reply.length == 0 ? -1 : reply.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private byte[] replyFor(String path, Map<String, String> fields) throws IOException {
        synchronized (this) {
            for (Map.Entry<List<String>, String> reply : fieldReplies.entrySet()) {
                List<String> key = reply.getKey();
                if (key.get(0).equals(path) && key.get(2).equals(fields.get(key.get(1)))) {
                    return reply.getValue().getBytes(StandardCharsets.UTF_8);
                }
            }
            if (replies.containsKey(path)) {
                return replies.get(path).getBytes(StandardCharsets.UTF_8);
            }
        }
        File file = new File(DATA, path + ".json");
        if (new File(DATA, path).isFile()) {
            return Files.readAllBytes(new File(DATA, path).toPath());
        }
        String[] names = file.getParentFile().list();
        if (names != null) {
            Arrays.sort(names);
            String prefix = new File(path).getName() + "@";
            for (String name : names) {
                int eq = name.indexOf('=');
                if (name.startsWith(prefix) && name.endsWith(".json") && eq > prefix.length()) {
                    String value = name.substring(eq + 1, name.length() - ".json".length());
                    if (value.equals(fields.get(name.substring(prefix.length(), eq)))) {
                        return Files.readAllBytes(new File(file.getParentFile(), name).toPath());
                    }
                }
            }
        }
        return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
    }

    private static void parseUrlEncoded(String text, Map<String, String> fields) throws UnsupportedEncodingException {
        if (text == null) {
            return;
        }
        for (String pair : text.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields,
                                       Map<String, byte[]> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                return;
            }
            int next = indexOf(body, delimiter, start);
            int split = indexOf(body, headerEnd, start);
            if (next < 0 || split < 0 || split > next) {
                return;
            }
            String head = new String(body, start, split - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, split + headerEnd.length, next - 2);
            Matcher name = NAME.matcher(head);
            Matcher filename = FILENAME.matcher(head);
            if (name.find()) {
                if (filename.find()) {
                    files.put(name.group(1), content);
                } else {
                    fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
