// A stand-in for the app's backend, which can't be had here. A small HTTP server (JDK
// com.sun.net.httpserver + gson) that answers every path of Api/requests/* with the envelope the
// app unwraps, keeps its state in memory and reads its catalogue from catalog.json beside it.
// It logs every one-time code it "sends" to System.out: that log is the stand-in for the SMS gateway.
package ir.bridatix.hamrahsabz.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Serves the app's API under {@code /api/} and placeholder images ({@code *.png}) and media
 * ({@code *.wav}, a short silent WAV) under {@code /files/}. Binds 127.0.0.1 only.
 */
public final class BackendStub {

    /** System property naming a catalogue file to read instead of the classpath resource. */
    public static final String CATALOG_PROPERTY = "hamrahsabz.stub.catalog";

    // The exception texts the app's ErrorMessageMapper knows; "Unknown device" is shown via msg.
    private static final String NOT_FOUND = "Object reference not set to an instance of an object.";
    private static final String BAD_INPUT = "Input string was not in a correct format.";
    private static final String UNKNOWN_DEVICE = "Unknown device";
    private static final byte[] SILENT_WAV = silentWav(2);

    private final HttpServer server;
    private final ExecutorService executor;
    private final Catalog catalog;
    private final Map<String, Service> services = new LinkedHashMap<String, Service>();
    private final Map<String, Content> contents = new LinkedHashMap<String, Content>();
    private final Map<String, Endpoint> routes = new HashMap<String, Endpoint>();
    private final SecureRandom random = new SecureRandom();

    // State, guarded by this object's lock.
    private final Map<String, Device> devices = new HashMap<String, Device>();
    private final Set<String> users = new HashSet<String>();                        // phone numbers
    private final Map<String, String> pendingCodes = new HashMap<String, String>(); // phone -> code
    private final Map<String, String> lastCodes = new HashMap<String, String>();    // phone -> code
    private final Map<String, String> tokens = new HashMap<String, String>();       // token -> phone
    private final Map<String, Map<String, Double>> ratings = new HashMap<String, Map<String, Double>>(); // content -> device -> rate
    private final List<JsonObject> suggestions = new ArrayList<JsonObject>();
    private final Set<String> deliveries = new HashSet<String>();                   // "device/messageId"
    private final List<String> creditRequests = new ArrayList<String>();            // device ids
    private String origin; // "http://host:port" of the request being answered

    private BackendStub(int port) throws IOException {
        catalog = loadCatalog();
        for (Service s : catalog.services) services.put(s.id, s);
        for (Content c : catalog.contents) contents.put(c.id, c);
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/api/", this::handleApi);
        server.createContext("/files/", this::handleFile);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free port. */
    public static BackendStub start(int port) throws IOException {
        return new BackendStub(port);
    }

    /** The value for AndroidUtils.apiBaseUrl, e.g. {@code http://127.0.0.1:8080/api/}. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last one-time code "sent" to this number, or null. */
    public synchronized String lastCode(String msisdn) {
        return lastCodes.get(latinDigits(msisdn.trim()));
    }

    /** Starts on args[0] (default 8080); the server's threads keep running until the process is killed. */
    public static void main(String[] args) throws Exception {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening at " + stub.baseUrl());
    }

    // ---------------------------------------------------------------- routing and envelope

    private interface Endpoint {
        JsonObject answer(JsonObject request, String phone);
    }

    /** Paths match regardless of case: the app spells e.g. "authenticatedhome" both ways. */
    private void route(String method, String path, Endpoint endpoint) {
        routes.put(method + " " + path.toLowerCase(Locale.ROOT), endpoint);
    }

    private void routes() {
        route("GET", "authenticatedhome/CheckForUpdateAndriod", (r, p) -> checkUpdate(r));
        route("GET", "authenticatedhome/registerSubscriber", (r, p) -> registerSubscriber(r));
        route("POST", "ManageGCM/Register", (r, p) -> pushRegister(r, true));
        route("POST", "ManageGCM/DeRegister", (r, p) -> pushRegister(r, false));
        route("POST", "ManageGCM/Delivery", (r, p) -> delivery(r));
        route("POST", "ManageGCM/GetUserGCMMessages", (r, p) -> inbox(r));
        route("GET", "authenticatedHome/SendRegisterVerifyCodeOtp", (r, p) -> sendCode(r));
        route("GET", "authenticatedHome/CheckVerifyCodeAndRegisterOtp", (r, p) -> verifyCode(r));
        route("GET", "authenticatedhome/newfirstPage", (r, p) -> home(p));
        route("GET", "authenticatedservice/getAllServiceByCategoryTypeId", (r, p) -> servicesOfCategory(r));
        route("GET", "authenticatedHome/searchService", (r, p) -> searchServices(r));
        route("GET", "authenticatedHome/searchVideoAndroid", (r, p) -> searchContents(r));
        Endpoint page = (r, p) -> contentPage(r);
        route("GET", "authenticatedservice/GetServiceContentPage", page);
        route("GET", "Content/GetContentInOneServicePage", page);
        route("GET", "authenticatedHome/bookmarkVideoAndroid", (r, p) -> bookmark(r));
        route("GET", "authenticatedHome/GetBookmarksOfAUserAndroid", (r, p) -> bookmarks(r));
        route("GET", "authenticatedvideo/setRateAndroid", (r, p) -> rate(r));
        route("GET", "authenticatedservice/SetServiceCommentAndroid", (r, p) -> comment(r, p));
        route("POST", "authenticatedHome/InsertSuggestion", (r, p) -> suggestion(r));
        route("GET", "authenticatedhome/GetCreditRequest", (r, p) -> creditRequest(r));
    }

    /** A failure answered inside the envelope: exception text plus the message shown to the user. */
    private static final class Fault extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String userMessage;

        Fault(String exception, String userMessage) {
            super(exception);
            this.userMessage = userMessage;
        }
    }

    private void handleApi(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            Endpoint endpoint = routes.get(ex.getRequestMethod() + " " + path.toLowerCase(Locale.ROOT));
            if (endpoint == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject value = null;
            String msg = "OK";
            String exception = "null";
            try {
                JsonObject request = readRequest(ex);
                String phone = phoneOf(ex.getRequestHeaders().getFirst("Authorization-Token"));
                synchronized (this) {
                    String host = ex.getRequestHeaders().getFirst("Host");
                    origin = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort());
                    value = endpoint.answer(request, phone);
                }
            } catch (Fault f) {
                msg = f.userMessage;
                exception = f.getMessage();
            } catch (RuntimeException e) { // unparsable myData, a field of the wrong kind
                msg = "درخواست نامعتبر است";
                exception = BAD_INPUT;
            }
            JsonObject inner = new JsonObject();
            inner.addProperty("value", value == null ? "null" : value.toString());
            inner.addProperty("msg", msg);
            inner.addProperty("exception", exception);
            JsonObject outer = new JsonObject();
            outer.addProperty("myData", inner.toString());
            send(ex, 200, "application/json; charset=utf-8", outer.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The request object: query parameter myData, or for a POST without it the JSON body. */
    private static JsonObject readRequest(HttpExchange ex) throws IOException {
        String text = null;
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals("myData"))
                    text = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        if (text == null && "POST".equals(ex.getRequestMethod())) {
            Scanner scanner = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
            text = scanner.hasNext() ? scanner.next() : "";
        }
        JsonObject request = text == null ? null : new Gson().fromJson(text, JsonObject.class);
        return request != null ? request : new JsonObject();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    /** The app sends "Authorization-Token: <token_type> <access_token>". */
    private synchronized String phoneOf(String header) {
        if (header == null || header.trim().isEmpty()) return null;
        String[] parts = header.trim().split("\\s+");
        return tokens.get(parts[parts.length - 1]);
    }

    // ---------------------------------------------------------------- endpoints

    private JsonObject checkUpdate(JsonObject r) {
        Update u = catalog.update;
        JsonObject v = new JsonObject();
        v.addProperty("version", intOf(r, "version") >= u.latestVersion ? 1 : 0);
        v.addProperty("IsForced", u.forced);
        v.addProperty("FileAddress", abs(u.fileAddress));
        v.addProperty("IsByVisible", u.buyVisible);
        v.addProperty("MarKetDescription", u.marketDescription);
        return v;
    }

    private JsonObject registerSubscriber(JsonObject r) {
        Device d = new Device(UUID.randomUUID().toString(), r);
        devices.put(d.guid, d);
        JsonObject v = new JsonObject();
        v.addProperty("deviceGUID", d.guid);
        v.addProperty("send_number", catalog.sendNumber);
        return v;
    }

    /** ManageGCM/Register keeps the device's push token, DeRegister drops it. */
    private JsonObject pushRegister(JsonObject r, boolean register) {
        Device d = devices.get(str(r, "deviceGUID"));
        String token = str(r, "TokenID");
        boolean ok = d != null && (!register || !token.isEmpty());
        if (ok) d.pushToken = register ? token : null;
        JsonObject v = new JsonObject();
        v.addProperty("IsSuccess", ok);
        return v;
    }

    private JsonObject delivery(JsonObject r) {
        Device d = devices.get(str(r, "deviceGUID"));
        String id = str(r, "ServerMessageId");
        boolean known = false;
        for (InboxMessage m : catalog.inbox) known |= m.id.equals(id);
        boolean ok = d != null && known;
        if (ok) deliveries.add(d.guid + "/" + id);
        JsonObject v = new JsonObject();
        v.addProperty("IsSuccess", ok);
        return v;
    }

    private JsonObject inbox(JsonObject r) {
        device(r);
        JsonArray list = new JsonArray();
        for (InboxMessage m : catalog.inbox) {
            JsonObject o = new JsonObject();
            o.addProperty("ServerMessageId", m.id);
            o.addProperty("sendNumber", m.sendNumber);
            o.addProperty("title", m.title);
            o.addProperty("body", m.body);
            o.addProperty("textBody", m.textBody);
            o.addProperty("url", abs(m.url));
            o.addProperty("type", m.type);
            o.addProperty("imageUrl", abs(m.imageUrl));
            list.add(o);
        }
        JsonObject v = new JsonObject();
        v.add("GcmMessages", list);
        return v;
    }

    /** Status 2: code sent to a new user, 3: to a known one, 1: not a valid mobile number. */
    private JsonObject sendCode(JsonObject r) {
        String phone = latinDigits(str(r, "Msisdn").trim());
        JsonObject v = new JsonObject();
        if (!phone.matches("09\\d{9}")) {
            v.addProperty("Status", 1);
            return v;
        }
        String code = String.format(Locale.US, "%04d", random.nextInt(10000));
        pendingCodes.put(phone, code);
        lastCodes.put(phone, code);
        System.out.println("[sms] to " + phone + ": your verification code is " + code);
        v.addProperty("Status", users.contains(phone) ? 3 : 2);
        return v;
    }

    /** Status 2 (new user) or 3 (known) with UserInfo.Token; 4 for a wrong code; 1 for a bad number. */
    private JsonObject verifyCode(JsonObject r) {
        String phone = latinDigits(str(r, "Msisdn").trim());
        String code = latinDigits(str(r, "verifyCode").trim());
        JsonObject v = new JsonObject();
        if (!phone.matches("09\\d{9}")) {
            v.addProperty("Status", 1);
            return v;
        }
        if (code.isEmpty() || !code.equals(pendingCodes.get(phone))) {
            v.addProperty("Status", 4);
            return v;
        }
        pendingCodes.remove(phone);
        v.addProperty("Status", users.add(phone) ? 2 : 3);
        String accessToken = new java.math.BigInteger(128, random).toString(16);
        tokens.put(accessToken, phone);
        JsonObject token = new JsonObject();
        token.addProperty("access_token", accessToken);
        token.addProperty("token_type", "bearer");
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("Msisdn", phone);
        userInfo.add("Token", token);
        v.add("UserInfo", userInfo);
        return v;
    }

    private JsonObject home(String phone) {
        JsonObject v = new JsonObject();
        v.addProperty("isUser", phone != null);
        JsonArray galleries = new JsonArray();
        for (Gallery g : catalog.galleries) {
            JsonObject o = new JsonObject();
            o.addProperty("reference", g.reference);
            o.addProperty("imageUrl", abs(g.imageUrl));
            o.addProperty("type", g.type);
            galleries.add(o);
        }
        v.add("galleries", galleries);
        JsonArray views = new JsonArray();
        for (Section s : catalog.home) {
            List<Content> list = new ArrayList<Content>();
            for (String id : s.contents) list.add(content(id));
            views.add(view(s.title, list));
        }
        v.add("views", views);
        v.addProperty("receive_number", catalog.receiveNumber);
        v.addProperty("send_number", catalog.sendNumber);
        v.addProperty("ShareURL", abs(catalog.shareUrl));
        v.addProperty("SupportEmail", catalog.supportEmail);
        return v;
    }

    private JsonObject servicesOfCategory(JsonObject r) {
        String category = str(r, "CategoryType");
        boolean known = false;
        for (Category c : catalog.categories) known |= c.id.equals(category);
        if (!known) throw notFound();
        JsonArray list = new JsonArray();
        for (Service s : services.values()) if (s.categoryId.equals(category)) list.add(serviceM(s));
        JsonObject v = new JsonObject();
        v.add("Services", list);
        return v;
    }

    private JsonObject searchServices(JsonObject r) {
        String keyword = str(r, "KeyWord").trim().toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (Service s : services.values())
            if (matches(keyword, s.name, s.description)) list.add(serviceM(s));
        JsonObject v = new JsonObject();
        v.add("Services", list);
        v.addProperty("count", list.size());
        return v;
    }

    private JsonObject searchContents(JsonObject r) {
        String keyword = str(r, "KeyWord").trim().toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (Content c : contents.values())
            if (matches(keyword, c.name, c.description)) list.add(contentM(c));
        JsonObject v = new JsonObject();
        v.add("Videos", list);
        return v;
    }

    /** ServiceDetailM for videoId, or for the first content of serviceId. */
    private JsonObject contentPage(JsonObject r) {
        String videoId = str(r, "videoId");
        Content c = null;
        if (!videoId.isEmpty()) {
            c = content(videoId);
        } else {
            for (Content each : contents.values())
                if (c == null && each.serviceId.equals(str(r, "serviceId"))) c = each;
            if (c == null) throw notFound();
        }
        Service s = services.get(c.serviceId);
        Device d = devices.get(str(r, "deviceGUID"));

        JsonObject video = new JsonObject();
        video.addProperty("videoID", c.id);
        video.addProperty("videoName", c.name);
        video.addProperty("videoDescription", c.description);
        video.addProperty("videoPrice", c.price);
        video.addProperty("videoThumbpath", abs(c.thumb));
        video.addProperty("videoRate", format(average(c)));
        video.addProperty("service_name", s.name);
        video.addProperty("serviceID", s.id);
        video.addProperty("IsFree", "0".equals(c.price));
        video.addProperty("isSubscribe", s.subscribed);
        video.addProperty("isBookmark", d != null && d.bookmarks.contains(c.id));
        video.addProperty("type", String.valueOf(s.type));
        video.addProperty("duration", c.duration);
        JsonArray qualities = new JsonArray();
        for (Quality q : c.qualities) {
            JsonObject o = new JsonObject();
            o.addProperty("videoPath", abs(q.path));
            o.addProperty("title", q.title);
            qualities.add(o);
        }
        video.add("qualities", qualities);
        List<Content> others = new ArrayList<Content>();
        for (Content each : contents.values())
            if (each.serviceId.equals(s.id) && !each.id.equals(c.id)) others.add(each);
        JsonArray views = new JsonArray();
        views.add(view("سایر محتواهای " + s.name, others));
        video.add("views", views);

        JsonArray comments = new JsonArray();
        for (Comment each : s.comments) {
            JsonObject o = new JsonObject();
            o.addProperty("name", each.name);
            o.addProperty("comment", each.comment);
            comments.add(o);
        }
        JsonObject service = new JsonObject();
        service.addProperty("serviceID", s.id);
        service.add("ServiceCommentUiList", comments);

        JsonObject v = new JsonObject();
        v.add("Video", video);
        v.add("Service", service);
        return v;
    }

    private JsonObject bookmark(JsonObject r) {
        Device d = device(r);
        Content c = content(str(r, "videoId"));
        if (r.has("bookmark") && r.get("bookmark").getAsBoolean()) d.bookmarks.add(c.id);
        else d.bookmarks.remove(c.id);
        JsonObject v = new JsonObject();
        v.addProperty("Result", "ok");
        return v;
    }

    private JsonObject bookmarks(JsonObject r) {
        Device d = device(r);
        JsonArray list = new JsonArray();
        for (String id : d.bookmarks) list.add(contentM(contents.get(id)));
        JsonObject v = new JsonObject();
        v.add("Videos", list);
        return v;
    }

    /** Stores a 1-5 rating and answers the new average; -1 for a rating out of range. */
    private JsonObject rate(JsonObject r) {
        Device d = device(r);
        Content c = content(str(r, "videoId"));
        double rate = r.has("rate") ? r.get("rate").getAsDouble() : 0;
        JsonObject v = new JsonObject();
        if (rate < 1 || rate > 5) {
            v.addProperty("Result", -1);
            return v;
        }
        Map<String, Double> byDevice = ratings.get(c.id);
        if (byDevice == null) ratings.put(c.id, byDevice = new HashMap<String, Double>());
        byDevice.put(d.guid, rate);
        v.addProperty("Result", Math.round(average(c) * 10) / 10.0);
        return v;
    }

    /** Stores a non-empty comment of a signed-in user under their phone; Result false otherwise. */
    private JsonObject comment(JsonObject r, String phone) {
        Service s = services.get(str(r, "serviceId"));
        if (s == null) throw notFound();
        String text = str(r, "comment").trim();
        boolean ok = phone != null && !text.isEmpty();
        if (ok) s.comments.add(new Comment(phone, text));
        JsonObject v = new JsonObject();
        v.addProperty("Result", ok);
        return v;
    }

    private JsonObject suggestion(JsonObject r) {
        boolean ok = !str(r, "recommend").trim().isEmpty();
        if (ok) suggestions.add(r);
        JsonObject v = new JsonObject();
        v.addProperty("Result", ok ? 1 : 0);
        return v;
    }

    private JsonObject creditRequest(JsonObject r) {
        creditRequests.add(device(r).guid);
        JsonObject v = new JsonObject();
        v.addProperty("Result", catalog.creditRequestText);
        return v;
    }

    // ---------------------------------------------------------------- reply pieces

    private JsonObject view(String title, List<Content> list) {
        JsonArray videos = new JsonArray();
        for (Content c : list) videos.add(contentM(c));
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.add("gallery", new JsonArray());
        o.add("videos", videos);
        return o;
    }

    private JsonObject contentM(Content c) {
        Service s = services.get(c.serviceId);
        JsonObject o = new JsonObject();
        o.addProperty("videoID", c.id);
        o.addProperty("video_name", c.name);
        o.addProperty("price", c.price);
        o.addProperty("videoRate", format(average(c)));
        o.addProperty("thumb_path", abs(c.thumb));
        o.addProperty("serviceID", s.id);
        o.addProperty("duration", String.valueOf(c.duration));
        o.addProperty("service_name", s.name);
        o.addProperty("buy_status", "0".equals(c.price) || s.subscribed);
        o.addProperty("ContentType_ID", s.type);
        return o;
    }

    private JsonObject serviceM(Service s) {
        int count = 0;
        double sum = 0;
        int rated = 0;
        for (Content c : contents.values()) {
            if (!c.serviceId.equals(s.id)) continue;
            count++;
            for (double x : allRatings(c)) {
                sum += x;
                rated++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("serviceID", s.id);
        o.addProperty("serviceName", s.name);
        o.addProperty("serviceRate", format(rated == 0 ? 0 : sum / rated));
        o.addProperty("servicePrice", s.price);
        o.addProperty("serviceDescription", s.description);
        o.addProperty("VideoCount", String.valueOf(count));
        o.addProperty("ContentType_ID", s.type);
        o.addProperty("serviceThumbpath", abs(s.thumb));
        o.addProperty("isSubscribe", s.subscribed);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private List<Double> allRatings(Content c) {
        List<Double> all = new ArrayList<Double>(c.ratings);
        Map<String, Double> byDevice = ratings.get(c.id);
        if (byDevice != null) all.addAll(byDevice.values());
        return all;
    }

    private double average(Content c) {
        List<Double> all = allRatings(c);
        double sum = 0;
        for (double x : all) sum += x;
        return all.isEmpty() ? 0 : sum / all.size();
    }

    private static String format(double rate) {
        return String.format(Locale.US, "%.1f", rate);
    }

    private static boolean matches(String keyword, String... texts) {
        if (keyword.isEmpty()) return false;
        for (String t : texts) if (t != null && t.toLowerCase(Locale.ROOT).contains(keyword)) return true;
        return false;
    }

    private Content content(String id) {
        Content c = contents.get(id);
        if (c == null) throw notFound();
        return c;
    }

    private Device device(JsonObject r) {
        Device d = devices.get(str(r, "deviceGUID"));
        if (d == null) throw new Fault(UNKNOWN_DEVICE, "دستگاه شما ثبت نشده است؛ لطفا برنامه را دوباره باز کنید");
        return d;
    }

    private static Fault notFound() {
        return new Fault(NOT_FOUND, "مورد درخواستی پیدا نشد");
    }

    /** A string member, "" when absent or null. */
    private static String str(JsonObject r, String key) {
        JsonElement e = r.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int intOf(JsonObject r, String key) {
        JsonElement e = r.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** Makes a data-file path such as "/files/x.png" absolute on this server; null becomes "". */
    private String abs(String path) {
        if (path == null) return "";
        return path.startsWith("/") ? origin + path : path;
    }

    private static String latinDigits(String s) {
        StringBuilder b = new StringBuilder(s.length());
        for (char ch : s.toCharArray()) {
            if (ch >= '\u06F0' && ch <= '\u06F9') ch = (char) ('0' + ch - '\u06F0');
            else if (ch >= '\u0660' && ch <= '\u0669') ch = (char) ('0' + ch - '\u0660');
            b.append(ch);
        }
        return b.toString();
    }

    // ---------------------------------------------------------------- files

    private void handleFile(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.endsWith(".png")) send(ex, 200, "image/png", png(path));
            else if (path.endsWith(".wav")) send(ex, 200, "audio/wav", SILENT_WAV);
            else send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** A solid-colour placeholder; the colour follows the path, so different images look different. */
    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        float hue = 0.25f + (Math.abs(path.hashCode()) % 100) / 400f; // greens to blues
        int rgb = Color.HSBtoRGB(hue, 0.45f, 0.8f);
        for (int y = 0; y < image.getHeight(); y++)
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A silent 8 kHz, 8-bit mono PCM WAV of the given length. */
    private static byte[] silentWav(int seconds) {
        int rate = 8000;
        int samples = rate * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples);
        b.put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16);
        b.putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate); // PCM, mono, byte rate
        b.putShort((short) 1).putShort((short) 8);                            // block align, bits
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        while (b.hasRemaining()) b.put((byte) 0x80);                          // 8-bit silence
        return b.array();
    }

    // ---------------------------------------------------------------- catalogue and state types

    /** Reads the file named by -Dhamrahsabz.stub.catalog, else catalog.json beside this class. */
    private static Catalog loadCatalog() throws IOException {
        String path = System.getProperty(CATALOG_PROPERTY);
        File inTree = new File("stubs/backend/ir/bridatix/hamrahsabz/stub/catalog.json");
        InputStream in = path != null ? new FileInputStream(path) : BackendStub.class.getResourceAsStream("catalog.json");
        if (in == null && inTree.isFile()) in = new FileInputStream(inTree);
        if (in == null) throw new IOException("catalog.json not found; set -D" + CATALOG_PROPERTY + "=<file>");
        Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        try {
            return new Gson().fromJson(reader, Catalog.class);
        } finally {
            reader.close();
        }
    }

    private static final class Catalog {
        String sendNumber, receiveNumber, shareUrl, supportEmail, creditRequestText;
        Update update;
        List<Category> categories = new ArrayList<Category>();
        List<Service> services = new ArrayList<Service>();
        List<Content> contents = new ArrayList<Content>();
        List<Gallery> galleries = new ArrayList<Gallery>();
        List<Section> home = new ArrayList<Section>();
        List<InboxMessage> inbox = new ArrayList<InboxMessage>();
    }

    private static final class Update {
        int latestVersion;
        boolean forced, buyVisible;
        String fileAddress, marketDescription;
    }

    private static final class Category {
        String id, name;
    }

    private static final class Service {
        String id, categoryId, name, description, price, thumb;
        int type; // 1 video, 2 music, 3 article; the type of all its contents
        boolean subscribed;
        List<Comment> comments = new ArrayList<Comment>();
    }

    private static final class Content {
        String id, serviceId, name, description, price, thumb;
        long duration; // seconds
        List<Double> ratings = new ArrayList<Double>();
        List<Quality> qualities = new ArrayList<Quality>();
    }

    private static final class Quality {
        String title, path;
    }

    private static final class Comment {
        String name, comment;

        Comment(String name, String comment) {
            this.name = name;
            this.comment = comment;
        }
    }

    private static final class Gallery {
        String reference, imageUrl, type;
    }

    private static final class Section {
        String title;
        List<String> contents = new ArrayList<String>();
    }

    private static final class InboxMessage {
        String id, sendNumber, title, body, textBody, url, imageUrl;
        int type;
    }

    private static final class Device {
        final String guid;
        final JsonObject info; // what registerSubscriber was sent
        String pushToken;
        final Set<String> bookmarks = new LinkedHashSet<String>();

        Device(String guid, JsonObject info) {
            this.guid = guid;
            this.info = info;
        }
    }
}
