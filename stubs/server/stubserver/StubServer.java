/*
 * STAND-IN, not production code: a small working replacement for the lunch.team backend, which
 * cannot be had here. JDK HttpServer + Gson, bound to 127.0.0.1; state in memory, seeded at start from
 * stubs/server/seed.json (relative to the working directory) or from -Dstubserver.seed=<file>.
 * It serves the routes the app's jobs call (user/v1, menu/v1, order/v1, voucher/v1, settings/v1,
 * payment/v1) with the JSON shapes of the app's DTOs, checks Basic credentials (401 on a mismatch), computes every
 * answer from its state and the request, and "sends" e-mails by logging them (set/reset-password links included).
 * It takes no payment and calls nothing outside: the Stripe ids it hands out are made up.
 * Run alone: main() serves on 8080 until killed. Tests: start(port) ... stop(); lastLink(), mobileToken() and
 * setPassword() reach the state.
 */
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** The app decides open/closed with the clock of this zone (dto/menu/BusinessDTO); so does the server. */
    private static final ZoneId ZONE = ZoneId.of("Europe/Dublin");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm").withZone(ZONE);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm").withZone(ZONE);
    private static final long MINUTE = 60_000L, DELIVERY_MINUTES = 40;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int NONE = 0, REQUIRED = 1, OPTIONAL = 2;

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final Path seedFile;
    private JsonObject documents;
    private final Map<Long, JsonObject> companies = new LinkedHashMap<>(), restaurants = new LinkedHashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();   // key: lower-case username (= e-mail)
    private final Map<Long, Ref> products = new HashMap<>(), options = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();            // one-time password token -> username
    private final Map<String, String> mobileTokens = new HashMap<>();
    private final List<JsonObject> vouchers = new ArrayList<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private long nextId = 1000;
    private volatile String lastLink;
    private final Map<String, Integer> failing = new HashMap<>();          // test hook: path prefix -> status

    /** A menu item (product or meal-option item) with its restaurant and category / option-group id. */
    private record Ref(JsonObject item, JsonObject restaurant, long categoryId) {}
    private record Route(String method, Pattern path, int auth, Handler handler) {}
    private record Raw(String contentType, String text) {}
    private interface Handler { Object handle(Call c); }
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }
    private static final class Order {
        final long id, dateReg; final String user; final boolean voucherOrder; final double companySubsidy;
        final JsonObject dto; final Set<Long> consumed = new HashSet<>();
        Order(long id, String user, long dateReg, boolean voucherOrder, double companySubsidy, JsonObject dto) {
            this.id = id; this.user = user; this.dateReg = dateReg; this.voucherOrder = voucherOrder;
            this.companySubsidy = companySubsidy; this.dto = dto;
        }
    }
    private record Call(Matcher m, JsonObject user, String body) {
        long id(int group) { return Long.parseLong(m.group(group)); }
        String username() { return str(user, "username"); }
        JsonElement json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                if (e == null || e.isJsonNull()) throw new Fail(400, "Request body expected");
                return e;
            } catch (JsonParseException e) { throw new Fail(400, "Malformed JSON"); }
        }
        JsonObject obj() { return asObj(json()); }
    }

    // ---------------------------------------------------------------- public API

    /** Starts a server on 127.0.0.1:port (0 = any free port), seeded afresh from the seed file. */
    public static StubServer start(int port) {
        Path seed = Path.of(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
        if (!Files.isRegularFile(seed))
            throw new IllegalStateException("no seed file " + seed.toAbsolutePath() + " (run from the project root or set -Dstubserver.seed)");
        try { return new StubServer(port, seed); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub-server] lunch.team stand-in backend on " + s.baseUrl() + "/ (Ctrl-C to stop)");
        Thread.currentThread().join();
    }

    public void stop() { http.stop(0); pool.shutdownNow(); }
    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return base; }
    /** The last set-password / reset-password link "e-mailed" (logged), or null. */
    public String lastLink() { return lastLink; }
    /** The push token the app last sent for a user, or null. */
    public synchronized String mobileToken(String username) { return mobileTokens.get(key(username)); }
    /** Changes a user's password on the server, e.g. so the app's stored credentials get 401. */
    public synchronized void setPassword(String username, String password) {
        JsonObject u = users.get(key(username));
        if (u == null) throw new IllegalArgumentException("no user " + username);
        u.addProperty("password", password);
    }
    /** Back to the seed's state, e.g. so a test's orders and spent vouchers do not reach the next test. */
    public synchronized void reset() { failing.clear(); seed(); }
    /** Until reset, requests whose path starts with [pathPrefix] answer [status] with no body; 0 drops the connection,
     *  as a network failure does. */
    public synchronized void fail(String pathPrefix, int status) { failing.put(pathPrefix, status); }

    // ---------------------------------------------------------------- start-up

    private StubServer(int port, Path seedFile) throws IOException {
        this.seedFile = seedFile;
        seed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        routes();
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Drops all state (orders, vouchers, passwords, tokens) and reads the seed file afresh. */
    private void seed() {
        JsonObject seed;
        try { seed = JsonParser.parseString(Files.readString(seedFile, UTF_8)).getAsJsonObject(); }
        catch (IOException e) { throw new UncheckedIOException(e); }
        for (Map<?, ?> m : List.of(companies, restaurants, users, products, options, tokens, mobileTokens, orders)) m.clear();
        vouchers.clear();
        nextId = 1000;
        lastLink = null;
        for (JsonElement e : arr(seed, "companies")) companies.put(lng(asObj(e), "id"), asObj(e));
        for (JsonElement e : arr(seed, "restaurants")) {
            JsonObject r = asObj(e);
            restaurants.put(lng(r, "id"), r);
            for (JsonElement g : arr(r, "mealOptions"))
                for (JsonElement i : arr(asObj(g), "items")) options.put(lng(asObj(i), "id"), new Ref(asObj(i), r, lng(asObj(g), "idCategoryType")));
            for (JsonElement c : arr(r, "categories"))
                for (JsonElement p : arr(asObj(c), "products")) products.put(lng(asObj(p), "id"), new Ref(asObj(p), r, lng(asObj(c), "id")));
        }
        for (JsonElement e : arr(seed, "users")) users.put(key(str(asObj(e), "username")), asObj(e));
        for (JsonElement e : arr(seed, "vouchers")) vouchers.add(asObj(e));
        documents = obj(seed, "documents");
        for (JsonElement e : arr(seed, "orders")) seedOrder(asObj(e));
    }

    private void routes() {
        // user
        on("POST", "/user/v1/login/pre-login", NONE, c -> preLogin(c.obj()));
        on("POST", "/user/v1/login", REQUIRED, c -> login(c.user()));
        on("GET", "/user/v1/business", REQUIRED, c -> userBusiness(requireCompany(c.user())));
        on("POST", "/user/v1/sign-up", REQUIRED, c -> invite(c.user(), c.json()));
        on("POST", "/user/v1/sign-up/send-details", NONE, c -> sendDetails(c.obj()));
        on("POST", "/user/v1/sign-up/change-password", NONE, c -> changePassword(c.obj()));
        on("POST", "/user/v1/login/request-reset-password", NONE, c -> resetPassword(c.obj()));
        on("GET", "/user/v1/terms-conditions", OPTIONAL, c -> path("/docs/terms.html"));
        on("GET", "/user/v1/privacy-policy", REQUIRED, c -> path("/docs/privacy.html"));
        on("GET", "/docs/(\\w+)\\.html", NONE, c -> document(c.m().group(1)));
        on("POST", "/user/v1/business/search", NONE, c -> searchBusiness(c.obj()));
        on("POST", "/user/v1/usermobile/token", REQUIRED, c -> saveMobileToken(c.username(), c.obj()));
        on("POST", "/user/v1/business/address-to-delivery", REQUIRED, c -> addresses(c.user()));
        // menu
        on("GET", "/menu/v1/restaurant/business/(\\d+)/(true|false)", REQUIRED,
                c -> restaurantList(c.user(), c.id(1), false, Boolean.parseBoolean(c.m().group(2))));
        on("GET", "/menu/v1/restaurant/platter/(\\d+)", REQUIRED, c -> restaurantList(c.user(), c.id(1), true, true));
        on("GET", "/menu/v1/category/restaurant/(\\d+)", REQUIRED, c -> categories(c.user(), c.id(1)));
        on("GET", "/menu/v1/menu/populardish/(\\d+)", REQUIRED, c -> popularDishes(c.user(), c.id(1)));
        on("GET", "/menu/v1/product/(\\d+)/categoryType/(\\d+)/restaurant/(\\d+)", REQUIRED,
                c -> productLookup(c.user(), c.id(1), c.id(2), c.id(3)));
        // order
        on("POST", "/order/v1/order", REQUIRED, c -> saveOrder(c.user(), c.obj()));
        on("GET", "/order/v1/order/lastorders", REQUIRED, c -> lastOrders(c.user()));
        on("GET", "/order/v1/order/deliverytracking", REQUIRED, c -> deliveryTracking(c.username()));
        on("GET", "/order/v1/order/campaingrate", REQUIRED, c -> campaignRates(requireCompany(c.user())));
        on("GET", "/order/v1/order/(\\d+)", REQUIRED, c -> orderView(c.user(), ownOrder(c.username(), c.id(1), 404)));
        // voucher, settings, payment
        on("POST", "/voucher/v1/voucher/calculate-discount", REQUIRED, c -> calculateDiscount(c.user(), c.obj()));
        on("POST", "/voucher/v1/voucher/consume", REQUIRED, c -> consumeVouchers(c.username(), c.obj()));
        on("POST", "/settings/v1/settings/sendmailcompany", REQUIRED, c -> companyChangeMail(c.user(), c.obj()));
        on("POST", "/payment/v1/stripe/config", REQUIRED, c -> stripeConfig(c.user(), c.obj()));
    }

    private void on(String method, String regex, int auth, Handler h) { routes.add(new Route(method, Pattern.compile(regex), auth, h)); }

    // ---------------------------------------------------------------- HTTP plumbing

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            Integer failed;
            synchronized (this) { String p = path; failed = failing.entrySet().stream().filter(e -> p.startsWith(e.getKey())).map(Map.Entry::getValue).findFirst().orElse(null); }
            if (failed != null) {
                System.out.println("[stub-server] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> failed " + failed);
                if (failed != 0) ex.sendResponseHeaders(failed, -1);
                return;
            }
            int status = 200;
            Object out;
            try {
                synchronized (this) { out = dispatch(ex.getRequestMethod(), path, ex.getRequestHeaders().getFirst("Authorization"), body); }
            } catch (Fail f) {
                status = f.status; out = message(f.getMessage());
            } catch (RuntimeException e) {
                status = 500; out = message(e.toString()); e.printStackTrace();
            }
            System.out.println("[stub-server] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
            if (out == null) { ex.sendResponseHeaders(status, -1); return; }
            Raw raw = out instanceof Raw r ? r : new Raw("application/json; charset=utf-8", GSON.toJson(out));
            byte[] bytes = raw.text().getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", raw.contentType());
            // The one-screen login (LoginPresenter) reads the session token from this header; the body keeps it too.
            if (status == 200 && path.equals("/user/v1/login") && out instanceof JsonObject j) ex.getResponseHeaders().set("X-Auth-Token", str(j, "token"));
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
        } finally {
            ex.close();
        }
    }

    private Object dispatch(String method, String path, String authorization, String body) {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.path().matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method().equals(method)) continue;
            JsonObject user = null;
            if (r.auth() == REQUIRED || (r.auth() == OPTIONAL && authorization != null)) {
                user = authenticate(authorization);
                if (user == null) throw new Fail(401, "Unauthorized");
            }
            return r.handler().handle(new Call(m, user, body));
        }
        throw pathKnown ? new Fail(405, "Method not allowed") : new Fail(404, "Not found: " + path);
    }

    /** Authorization: Basic base64(username:password) of a registered user, else null. */
    private JsonObject authenticate(String header) {
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) return null;
        String s;
        try { s = new String(Base64.getDecoder().decode(header.substring(6).trim()), UTF_8); }
        catch (IllegalArgumentException e) { return null; }
        int i = s.indexOf(':');
        JsonObject u = i < 0 ? null : users.get(key(s.substring(0, i)));
        return u != null && bool(u, "registered") && s.substring(i + 1).equals(str(u, "password")) ? u : null;
    }

    // ---------------------------------------------------------------- user

    private Object preLogin(JsonObject req) {
        String email = requireEmail(str(req, "email"));
        JsonObject u = users.get(key(email)), co = companyByDomain(domainOf(email));
        return o("email", email, "userAlreadyRegistered", u != null && bool(u, "registered"),
                "retailOnly", u != null && lng(u, "idBusiness") == null && co == null,
                "hasRelatedBusiness", co != null || (u != null && lng(u, "idBusiness") != null));
    }

    private Object login(JsonObject u) {
        JsonObject co = company(u);
        u.addProperty("token", random(32));
        return o("username", u.get("username"), "email", u.get("username"), "token", u.get("token"), "currency", u.get("currency"),
                "idBusiness", co == null ? null : co.get("id"), "businessName", co == null ? null : co.get("name"),
                "firstName", u.get("firstName"), "lastName", u.get("lastName"));
    }

    private static Object userBusiness(JsonObject co) {
        return o("id", co.get("id"), "name", co.get("name"), "valueLimit", co.get("valueLimit"), "acceptOnAccount", co.get("acceptOnAccount"));
    }

    /** U4: a colleague invites people of a related company (team voucher); each gets a set-password link. */
    private Object invite(JsonObject inviter, JsonElement body) {
        if (!body.isJsonArray()) throw new Fail(400, "A list of sign-ups expected");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject s = asObj(e);
            String email = requireEmail(str(s, "userEmail"));
            if (companyByDomain(domainOf(email)) == null) throw new Fail(400, email + " does not belong to a lunch.team company");
            list.add(s);
        }
        for (JsonObject s : list) {
            String email = str(s, "userEmail").trim();
            JsonObject u = users.get(key(email));
            if (u != null && bool(u, "registered")) { log("sign-up skipped, " + email + " is already registered"); continue; }
            createPending(email, str(s, "firstName"), str(s, "lastName"), companyByDomain(domainOf(email)),
                    "invited by " + str(inviter, "username"), bool(s, "subscribeEmailCampaign"));
        }
        return null;
    }

    /** U5: sign-up with the company chosen from the domain search. */
    private Object sendDetails(JsonObject req) {
        String email = requireEmail(str(req, "userEmail"));
        Long idBusiness = lng(req, "idBusiness");
        JsonObject co = idBusiness == null ? null : companies.get(idBusiness);
        if (co == null) throw new Fail(400, "Unknown company");
        if (!domainOf(email).equalsIgnoreCase(str(co, "domain"))) throw new Fail(400, email + " is not an e-mail of " + str(co, "name"));
        JsonObject u = users.get(key(email));
        if (u != null && bool(u, "registered")) throw new Fail(400, "User already registered");
        createPending(email, str(req, "firstName"), str(req, "lastName"), co, "sign-up", bool(req, "subscribeEmailCampaign"));
        return null;
    }

    private void createPending(String email, String first, String last, JsonObject co, String why, boolean mailing) {
        JsonObject u = users.computeIfAbsent(key(email), k -> new JsonObject());
        u.addProperty("username", key(email));
        if (first != null && !first.isBlank()) u.addProperty("firstName", first.trim());
        if (last != null && !last.isBlank()) u.addProperty("lastName", last.trim());
        u.addProperty("idBusiness", lng(co, "id"));
        u.addProperty("currency", str(co, "currency"));
        u.addProperty("registered", false);
        u.addProperty("subscribeEmailCampaign", mailing);
        mail(email, "set-password link (" + why + ")", base + "/changePassword?token=" + newToken(email));
    }

    /** U6: consumes a one-time token from a set-password or reset-password link. */
    private Object changePassword(JsonObject req) {
        String token = str(req, "token"), password = str(req, "password");
        if (password == null || password.length() < 6) throw new Fail(400, "The password must have at least 6 characters");
        String username = token == null ? null : tokens.remove(token);
        if (username == null || !users.containsKey(username)) throw new Fail(400, "This link is invalid or has already been used");
        JsonObject u = users.get(username);
        u.addProperty("password", password);
        u.addProperty("registered", true);
        log("password set for " + username);
        return o("username", username);
    }

    private Object resetPassword(JsonObject req) {
        String email = requireEmail(str(req, "email"));
        if (users.containsKey(key(email))) mail(email, "reset-password link", base + "/ResetPassword/" + newToken(email));
        else log("reset-password requested for " + email + ": no such account, nothing sent");
        return null;
    }

    private Object path(String doc) { return o("path", base + doc); }

    private Object document(String name) {
        String html = str(documents, name);
        if (html == null) throw new Fail(404, "No document " + name);
        return new Raw("text/html; charset=utf-8", html);
    }

    /** U11: the request carries the e-mail from its "@", e.g. "@acme.com". */
    private Object searchBusiness(JsonObject req) {
        String domain = str(req, "companyDomain");
        if (domain == null || domain.isBlank()) throw new Fail(400, "companyDomain expected");
        domain = domainOf(domain.contains("@") ? domain : "@" + domain);
        JsonArray out = new JsonArray();
        for (JsonObject co : companies.values()) {
            if (domain.equalsIgnoreCase(str(co, "domain"))) out.add(o("idBusiness", co.get("id"), "address", co.get("address"), "name", co.get("name")));
        }
        return out;
    }

    private Object saveMobileToken(String username, JsonObject req) {
        String token = str(req, "mobileToken");
        if (token == null || token.isBlank()) throw new Fail(400, "mobileToken expected");
        mobileTokens.put(username, token);
        log("mobile token of " + username + " stored");
        return null;
    }

    private Object addresses(JsonObject user) {
        JsonObject co = company(user);
        return co == null ? new JsonArray() : arr(co, "addresses").deepCopy();
    }

    // ---------------------------------------------------------------- menu

    private Object restaurantList(JsonObject user, long idBusiness, boolean platter, boolean withImage) {
        JsonObject co = ownCompany(user, idBusiness);
        JsonArray out = new JsonArray();
        for (JsonElement id : arr(co, "restaurants")) {
            JsonObject r = restaurants.get(id.getAsLong());
            if (r != null && bool(r, "platter") == platter) out.add(menuRestaurant(r, withImage));
        }
        return out;
    }

    private Object categories(JsonObject user, long idRestaurant) {
        JsonObject r = restaurants.get(idRestaurant);
        if (r == null || !served(requireCompany(user), r)) throw new Fail(404, "Restaurant not found");
        JsonArray out = new JsonArray();
        for (JsonElement c : arr(r, "categories")) {
            JsonArray ps = new JsonArray();
            for (JsonElement p : arr(asObj(c), "products")) ps.add(productView(products.get(lng(asObj(p), "id"))));
            out.add(o("id", asObj(c).get("id"), "name", asObj(c).get("name"), "products", ps));
        }
        return out;
    }

    private Object popularDishes(JsonObject user, long idBusiness) {
        JsonObject co = ownCompany(user, idBusiness);
        JsonArray delivery = new JsonArray();
        for (JsonElement e : arr(co, "popularDishes")) {
            JsonObject r = restaurants.get(lng(asObj(e), "restaurant"));
            Ref p = products.get(lng(asObj(e), "product"));
            if (r != null && p != null && p.restaurant() == r && served(co, r))
                delivery.add(o("business", menuRestaurant(r, false), "product", productView(p)));
        }
        return o("popularDishDelivery", delivery, "popularDishCollection", new JsonArray());
    }

    private Object productLookup(JsonObject user, long productId, long categoryTypeId, long restaurantId) {
        Ref p = products.get(productId);
        JsonArray out = new JsonArray();
        if (p != null && p.categoryId() == categoryTypeId && lng(p.restaurant(), "id") == restaurantId
                && served(requireCompany(user), p.restaurant())) out.add(productView(p));
        return out;
    }

    /** menu.BusinessDTO: the seed restaurant without its menu, with or without its Base64 image. */
    private static JsonObject menuRestaurant(JsonObject r, boolean withImage) {
        JsonObject m = r.deepCopy();
        m.remove("categories");
        m.remove("mealOptions");
        if (!withImage) m.remove("image");
        m.addProperty("isCorporate", true);
        return m;
    }

    /** order.BusinessDTO, with isOpen computed now. */
    private static JsonObject orderRestaurant(JsonObject r) {
        JsonObject o = new JsonObject();
        for (String k : List.of("id", "name", "acceptCC", "acceptCash", "acceptOnAccount", "taxDelivery", "currency",
                "currencySymbol", "platter", "openingHour")) if (r.has(k)) o.add(k, r.get(k).deepCopy());
        o.addProperty("isCorporate", true);
        o.addProperty("isOpen", isOpen(r));
        return o;
    }

    /** menu.ProductDTO, with its meal options (MealOptionDTO with mealOptionItens) expanded. */
    private static JsonObject productView(Ref p) {
        JsonObject v = withRestaurant(p.item().deepCopy(), p.restaurant(), p.categoryId());
        v.remove("options");
        JsonArray groups = new JsonArray();
        for (JsonElement gid : arr(p.item(), "options"))
            for (JsonElement g : arr(p.restaurant(), "mealOptions")) {
                if (lng(asObj(g), "idCategoryType") != gid.getAsLong()) continue;
                JsonObject group = asObj(g).deepCopy();
                group.remove("items");
                JsonArray items = new JsonArray();
                for (JsonElement i : arr(asObj(g), "items")) items.add(withRestaurant(asObj(i).deepCopy(), p.restaurant(), gid.getAsLong()));
                group.add("mealOptionItens", items);
                groups.add(group);
            }
        v.add("mealOptions", groups);
        return v;
    }

    private static JsonObject withRestaurant(JsonObject v, JsonObject r, long idCategoryType) {
        if (!v.has("description")) v.addProperty("description", "");
        v.addProperty("idCategoryType", idCategoryType);
        v.add("businessId", r.get("id"));
        v.add("businessName", r.get("name"));
        v.add("currency", r.get("currency"));
        v.add("currencySymbol", r.get("currencySymbol"));
        return v;
    }

    /** order.ProductDTO {id,name,description,price,tip}. */
    private static JsonObject orderProduct(JsonObject item) {
        return o("id", item.get("id"), "name", item.get("name"), "description", item.has("description") ? item.get("description") : "",
                "price", item.get("price"), "tip", false);
    }

    // ---------------------------------------------------------------- orders

    /**
     * O1. A food order must be for an open restaurant of the user's company, to one of its addresses, with products
     * of that restaurant. An order whose items have no product id is a team-voucher purchase: each item's product
     * name is the colleague's e-mail and its price the amount; the vouchers are issued with the order (the app sends
     * no payment confirmation the server could wait for).
     */
    private Object saveOrder(JsonObject user, JsonObject o) {
        JsonObject co = requireCompany(user);
        String username = str(user, "username");
        JsonArray items = arr(o, "orderItems");
        if (items.isEmpty()) throw new Fail(400, "Your basket is empty");
        boolean voucherOrder = true;
        for (JsonElement i : items) if (lng(obj(asObj(i), "product"), "id") != null) voucherOrder = false;
        Long rid = lng(obj(o, "restaurant"), "id");
        JsonObject rest = rid == null ? null : restaurants.get(rid);
        if (!voucherOrder) {
            if (rest == null || !served(co, rest)) throw new Fail(400, "This restaurant does not deliver to your company");
            if (!isOpen(rest)) throw new Fail(400, "Restaurant currently unavailable");
            Long aid = lng(obj(o, "businessDeliveryAddress"), "idBusinessAddress");
            if (aid == null || arr(co, "addresses").asList().stream().noneMatch(a -> aid.equals(lng(asObj(a), "idBusinessAddress"))))
                throw new Fail(400, "Please choose a delivery address of your company");
            if ("A".equals(str(o, "payType")) && !"Y".equals(str(co, "acceptOnAccount")))
                throw new Fail(400, "Your company does not accept orders on account");
            for (JsonElement e : items) {
                JsonObject item = asObj(e), product = obj(item, "product");
                Ref p = products.get(lng(product, "id"));
                if (p == null || p.restaurant() != rest) throw new Fail(400, str(product, "name") + " is not on the menu of " + str(rest, "name"));
                if (!product.has("tip")) product.addProperty("tip", false);   // a food line, not the tip line (receipt rows)
                for (JsonElement m : arr(item, "mealOptions")) {
                    JsonObject pick = asObj(m);
                    Ref op = options.get(lng(pick, "idProduct"));
                    if (op == null || op.restaurant() != rest) throw new Fail(400, "Unknown option for " + str(product, "name"));
                    if (!pick.has("product")) pick.add("product", orderProduct(op.item()));
                }
            }
        } else {
            if (rest == null && !arr(co, "restaurants").isEmpty()) rest = restaurants.get(arr(co, "restaurants").get(0).getAsLong());
            if (rest == null) throw new Fail(400, "No restaurant to issue vouchers for");
            for (JsonElement e : items) {
                JsonObject product = obj(asObj(e), "product");
                String email = requireEmail(str(product, "name"));
                if (companyByDomain(domainOf(email)) == null && !users.containsKey(key(email)))
                    throw new Fail(400, email + " is not a lunch.team colleague");
                if (!(num(product, "price") > 0)) throw new Fail(400, "Please enter the voucher amount");
            }
        }
        JsonObject discount = obj(o, "discountDTO");
        boolean consumeNow = !voucherOrder && "A".equals(str(o, "payType")) && discount != null;   // no card payment follows
        if (consumeNow && lng(discount, "idVoucher") != null) voucherOf(username, lng(discount, "idVoucher"));
        double subtotal = 0;
        for (JsonElement e : items) subtotal += num(asObj(e), "total");
        double subsidy = voucherOrder ? 0 : companySubsidy(username, co, subtotal);
        Order ord = store(username, o, rest, System.currentTimeMillis(), voucherOrder, subsidy);
        if (voucherOrder) for (JsonElement e : items) issueVoucher(user, obj(asObj(e), "product"), ord.id);
        if (consumeNow) consume(username, ord, arrOf(discount));
        log("order " + ord.id + " of " + username + " saved (" + (voucherOrder ? "team vouchers" : str(rest, "name")) + ")");
        return o("id", ord.id, "restaurant", orderRestaurant(rest));
    }

    private Order store(String username, JsonObject dto, JsonObject rest, long dateReg, boolean voucherOrder, double subsidy) {
        long id = ++nextId;
        dto.addProperty("id", id);
        dto.addProperty("dateReg", dateReg);
        dto.addProperty("deliveryDate", DATE_TIME.format(Instant.ofEpochMilli(dateReg + DELIVERY_MINUTES * MINUTE)));
        dto.add("restaurant", orderRestaurant(rest));
        if (!dto.has("orderSource")) dto.addProperty("orderSource", "MOBILE");
        Order ord = new Order(id, username, dateReg, voucherOrder, subsidy, dto);
        orders.put(id, ord);
        return ord;
    }

    private void issueVoucher(JsonObject buyer, JsonObject product, long idOrder) {
        String email = key(str(product, "name")), code = "TEAM-" + random(8).toUpperCase(Locale.ROOT);
        double value = money(num(product, "price"));
        vouchers.add(o("idVoucher", ++nextId, "code", code, "email", email, "type", "TEAM", "value", value, "balance", value,
                "idOrder", idOrder, "description", "Team voucher from " + str(buyer, "firstName") + " " + str(buyer, "lastName")));
        mail(email, "team voucher " + code + " of " + value, null);
    }

    /** O2: the order as posted, with id, dateReg, deliveryDate, the restaurant as now, canOrder and status. */
    private JsonObject orderView(JsonObject user, Order ord) {
        JsonObject v = ord.dto.deepCopy();
        JsonObject rest = restaurants.get(lng(obj(v, "restaurant"), "id")), co = company(user);
        if (rest != null) v.add("restaurant", orderRestaurant(rest));
        v.addProperty("canOrder", !ord.voucherOrder && rest != null && co != null && served(co, rest) && isOpen(rest));
        if (!ord.voucherOrder) v.addProperty("status", deliveryStatus(ord, System.currentTimeMillis()));
        return v;
    }

    private Object lastOrders(JsonObject user) {
        List<Order> mine = new ArrayList<>();
        for (Order o : orders.values()) if (o.user.equals(str(user, "username")) && !o.voucherOrder) mine.add(o);
        mine.sort((a, b) -> Long.compare(b.dateReg, a.dateReg));
        JsonArray out = new JsonArray();
        for (Order o : mine.subList(0, Math.min(10, mine.size()))) out.add(orderView(user, o));
        return out;
    }

    /** O4: today's (Europe/Dublin) food orders of the user; the status follows the order's age. */
    private Object deliveryTracking(String username) {
        long now = System.currentTimeMillis();
        JsonArray out = new JsonArray();
        for (Order o : orders.values()) {
            if (!o.user.equals(username) || o.voucherOrder || !day(o.dateReg).equals(LocalDate.now(ZONE))) continue;
            long delivery = o.dateReg + DELIVERY_MINUTES * MINUTE;
            String status = deliveryStatus(o, now);
            long update = o.dateReg + MINUTE * (switch (status) { case "NOT_MADE" -> 0; case "WAITING" -> 10; case "IN_TRANSIT" -> 20; default -> DELIVERY_MINUTES; });
            out.add(o("idOrder", o.id, "dateRegOrder", o.dateReg, "dateRegOrderFormatted", DATE_TIME.format(Instant.ofEpochMilli(o.dateReg)),
                    "deliveryDate", delivery, "deliveryDateFormatted", TIME.format(Instant.ofEpochMilli(delivery)),
                    "statusOrderDelivery", status, "updateDate", update, "updateDateFormatted", TIME.format(Instant.ofEpochMilli(update))));
        }
        return out;
    }

    /** Kitchen makes it in 10 minutes, it waits for the courier until 20, arrives at 40. */
    private static String deliveryStatus(Order o, long now) {
        long minutes = (now - o.dateReg) / MINUTE;
        return minutes < 10 ? "NOT_MADE" : minutes < 20 ? "WAITING" : minutes < DELIVERY_MINUTES ? "IN_TRANSIT" : "DONE";
    }

    private static Object campaignRates(JsonObject co) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(co, "campaignRates")) if ("A".equals(str(asObj(e), "statusReg"))) out.add(e.deepCopy());
        return out;
    }

    private Order ownOrder(String username, Long id, int status) {
        Order o = id == null ? null : orders.get(id);
        if (o == null || !o.user.equals(username)) throw new Fail(status, "Order not found");
        return o;
    }

    private void seedOrder(JsonObject s) {
        String username = key(str(s, "user"));
        JsonObject rest = restaurants.get(lng(s, "restaurant"));
        JsonArray items = new JsonArray();
        double subtotal = 0;
        for (JsonElement e : arr(s, "items")) {
            JsonObject in = asObj(e);
            Ref p = products.get(lng(in, "product"));
            int quantity = (int) num(in, "quantity");
            double total = num(p.item(), "price") * quantity;
            JsonArray picks = new JsonArray();
            for (JsonElement oid : arr(in, "options")) {
                Ref op = options.get(oid.getAsLong());
                picks.add(o("idProduct", oid, "idCategoryType", op.categoryId(), "product", orderProduct(op.item())));
                total += num(op.item(), "price");
            }
            items.add(o("quantity", quantity, "total", money(total), "product", orderProduct(p.item()), "mealOptions", picks));
            subtotal += total;
        }
        double amount = money(subtotal + num(rest, "taxDelivery"));
        JsonObject dto = o("orderItems", items, "businessDeliveryAddress", o("idBusinessAddress", s.get("address")),
                "payType", s.get("payType"), "specialNotes", s.get("specialNotes"), "subsidy", 0.0, "tipValue", 0.0,
                "totalAmount", amount, "totalAmountWithTip", amount);
        long minutesAgo = (long) num(s, "minutesAgo"), at = System.currentTimeMillis() - minutesAgo * MINUTE;
        if (minutesAgo < 24 * 60) at = Math.max(at, LocalDate.now(ZONE).atStartOfDay(ZONE).toInstant().toEpochMilli());
        store(username, dto, rest, at, false, 0);
    }

    // ---------------------------------------------------------------- vouchers, subsidy, payment, mail

    /** Company subsidy: percent of the value, up to what is left of the user's daily maximum. */
    private double companySubsidy(String username, JsonObject co, double value) {
        JsonObject rule = obj(co, "subsidy");
        double used = 0;
        for (Order o : orders.values()) if (o.user.equals(username) && day(o.dateReg).equals(LocalDate.now(ZONE))) used += o.companySubsidy;
        double left = Math.max(0, num(rule, "maxPerDay") - used);
        return money(Math.min(value * num(rule, "percent") / 100, left));
    }

    /**
     * V1: isBusinessCorporate = the restaurant serves the user's company; newValue = value - subsidy - vouchers. The
     * subsidy covers the items; vouchers may pay the delivery fee too, so newValue goes below 0 when they do.
     */
    private Object calculateDiscount(JsonObject user, JsonObject req) {
        Long rid = lng(req, "idRestaurant");
        double value = num(req, "value");
        if (rid == null || value < 0) throw new Fail(400, "idRestaurant and value expected");
        JsonObject co = company(user), rest = restaurants.get(rid);
        boolean corporate = co != null && rest != null && served(co, rest);
        double fee = corporate && rest.has("taxDelivery") ? num(rest, "taxDelivery") : 0, left = value + fee;
        JsonArray discounts = new JsonArray();
        if (corporate) {
            left -= companySubsidy(str(user, "username"), co, value);
            for (JsonObject v : vouchers) {
                if (left <= 0) break;
                if (!str(user, "username").equals(str(v, "email")) || num(v, "balance") <= 0) continue;
                double d = money(Math.min(num(v, "balance"), left));
                discounts.add(o("idVoucher", v.get("idVoucher"), "description", v.get("description"), "code", v.get("code"), "totalVoucherDiscount", d));
                left -= d;
            }
        }
        return o("isBusinessCorporate", corporate, "idRestaurant", rid, "value", money(value), "newValue", money(left - fee), "discounts", discounts);
    }

    /** V2: after a card payment; reduces each voucher once per order. */
    private Object consumeVouchers(String username, JsonObject req) {
        consume(username, ownOrder(username, lng(req, "idOrder"), 400), arr(req, "vouchers"));
        return null;
    }

    private void consume(String username, Order ord, JsonArray discounts) {
        for (JsonElement e : discounts) {
            JsonObject d = asObj(e);
            Long id = lng(d, "idVoucher");
            if (id == null) continue;
            JsonObject v = voucherOf(username, id);
            if (!ord.consumed.add(id)) continue;
            double used = Math.min(num(v, "balance"), num(d, "totalVoucherDiscount"));
            v.addProperty("balance", money(num(v, "balance") - used));
            log("voucher " + str(v, "code") + " used " + money(used) + " on order " + ord.id + ", balance " + str(v, "balance"));
        }
    }

    private JsonObject voucherOf(String username, long id) {
        for (JsonObject v : vouchers) if (lng(v, "idVoucher") == id && username.equals(str(v, "email"))) return v;
        throw new Fail(400, "Unknown voucher");
    }

    /** P1: made-up Stripe ids for the payment sheet; no payment provider is called. */
    private Object stripeConfig(JsonObject user, JsonObject req) {
        Order ord = ownOrder(str(user, "username"), lng(req, "idOrder"), 400);
        if (!(num(req, "amount") > 0)) throw new Fail(400, "Nothing to pay");
        if (str(req, "currency") == null) throw new Fail(400, "currency expected");
        if (!user.has("stripeCustomer")) user.addProperty("stripeCustomer", "cus_" + random(14));
        String intent = "pi_" + random(24), saveIntent = "pi_" + random(24);
        ord.dto.addProperty("paymentIntent", intent);
        log("payment intent " + intent + " for order " + ord.id + ": " + money(num(req, "amount")) + " " + str(req, "currency"));
        return o("clientSecretSaveCard", saveIntent + "_secret_" + random(24), "clientSecretNotSaveCard", intent + "_secret_" + random(24),
                "urlStripe", base + "/payment/v1/stripe/intent/" + intent, "ephemeralKey", "ek_test_" + random(32), "idStripe", user.get("stripeCustomer"));
    }

    private Object companyChangeMail(JsonObject user, JsonObject mail) {
        if (str(mail, "body") == null || str(mail, "subject") == null) throw new Fail(400, "subject and body expected");
        mail("support", "\"" + str(mail, "subject") + "\" from " + str(mail, "from") + " <" + str(user, "username")
                + ">, company " + str(company(user), "name") + ": " + str(mail, "body"), null);
        return null;
    }

    private String newToken(String email) {
        tokens.values().removeIf(key(email)::equals);   // only the newest link works
        String token = random(24);
        tokens.put(token, key(email));
        return token;
    }

    private void mail(String to, String what, String link) {
        if (link != null) lastLink = link;
        log("e-mail to " + to + ": " + what + (link == null ? "" : " " + link));
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject company(JsonObject user) {
        Long id = lng(user, "idBusiness");
        return id == null ? null : companies.get(id);
    }

    private JsonObject requireCompany(JsonObject user) {
        JsonObject co = company(user);
        if (co == null) throw new Fail(403, "No company for this user");
        return co;
    }

    private JsonObject ownCompany(JsonObject user, long idBusiness) {
        JsonObject co = requireCompany(user);
        if (lng(co, "id") != idBusiness) throw new Fail(403, "Not your company");
        return co;
    }

    private JsonObject companyByDomain(String domain) {
        for (JsonObject co : companies.values()) if (domain.equalsIgnoreCase(str(co, "domain"))) return co;
        return null;
    }

    private static boolean served(JsonObject co, JsonObject rest) {
        return arr(co, "restaurants").asList().stream().anyMatch(id -> id.getAsLong() == lng(rest, "id"));
    }

    /** As dto/menu/BusinessDTO.isOpenRestaurant: both ends exclusive, Europe/Dublin. */
    private static boolean isOpen(JsonObject rest) {
        JsonObject h = obj(rest, "openingHour");
        if (h == null) return false;
        LocalTime now = LocalTime.now(ZONE);
        return LocalTime.parse(str(h, "openHour")).isBefore(now) && LocalTime.parse(str(h, "closeHour")).isAfter(now);
    }

    private static LocalDate day(long millis) { return Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDate(); }
    private static String key(String email) { return email == null ? null : email.trim().toLowerCase(Locale.ROOT); }
    private static String domainOf(String email) { return email.substring(email.indexOf('@') + 1).trim().toLowerCase(Locale.ROOT); }
    private static double money(double d) { return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).doubleValue(); }
    private static void log(String s) { System.out.println("[stub-server] " + s); }

    private static String requireEmail(String email) {
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Invalid e-mail: " + email);
        return email.trim();
    }

    private static String random(int n) {
        String abc = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder b = new StringBuilder(n);
        for (int i = 0; i < n; i++) b.append(abc.charAt(RANDOM.nextInt(abc.length())));
        return b.toString();
    }

    private static JsonObject message(String text) { return o("message", text); }

    /** A JSON object from key/value pairs; null values are left out, as Gson does. */
    private static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            if (kv[i + 1] != null && !(kv[i + 1] instanceof JsonNull)) j.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return j;
    }

    private static JsonArray arrOf(JsonElement... es) {
        JsonArray a = new JsonArray();
        for (JsonElement e : es) a.add(e);
        return a;
    }

    private static JsonObject asObj(JsonElement e) {
        if (e == null || !e.isJsonObject()) throw new Fail(400, "JSON object expected");
        return e.getAsJsonObject();
    }

    // Lenient readers of the seed and of requests: a missing or null key reads as null / 0 / false / empty.
    private static JsonElement get(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? null : e; }
    private static String str(JsonObject o, String k) { JsonElement e = get(o, k); return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
    private static boolean bool(JsonObject o, String k) { JsonElement e = get(o, k); return e != null && e.isJsonPrimitive() && e.getAsBoolean(); }
    private static JsonObject obj(JsonObject o, String k) { JsonElement e = get(o, k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : null; }
    private static JsonArray arr(JsonObject o, String k) { JsonElement e = get(o, k); return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }

    private static Long lng(JsonObject o, String k) {
        JsonElement e = get(o, k);
        try { return e == null ? null : e.getAsLong(); } catch (RuntimeException x) { throw new Fail(400, k + " must be a number"); }
    }

    private static double num(JsonObject o, String k) {
        JsonElement e = get(o, k);
        try { return e == null ? 0 : e.getAsDouble(); } catch (RuntimeException x) { throw new Fail(400, k + " must be a number"); }
    }
}
