package com.veldara.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the shop's API server, which can't be had here: a small HTTP server on loopback
 * with the shop's data in memory, seeded from backend/seed.json. It answers the endpoints the app
 * calls with JSON computed from the stored data and the request, and applies writes so later
 * reads show them. The app reaches it through utils.Constants, whose default host is this server
 * (http://localhost:18093/); the port can be set with -Dveldara.backend.port.
 */
public final class Backend {
    public static final int DEFAULT_PORT = 18093;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static Backend running;

    private final HttpServer server;
    private final Router router = new Router();
    private final Store store;
    private final AtomicInteger busy = new AtomicInteger();

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store("http://localhost:" + port + "/");
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        for (Api api : apis()) {
            api.register(router, store);
        }
    }

    /** Every area of the API. */
    static List<Api> apis() {
        return List.of(new PagesApi(), new AuthApi(), new MemberApi(), new CircleApi(), new NewsApi(),
                new MallApi(), new OrderApi(), new AfterSalesApi(), new CouponApi(), new MessageApi(), new OldUserApi(),
                new ContentApi());
    }

    /** Starts the server once per JVM (a second call returns the running one). */
    public static synchronized Backend start() {
        if (running == null) {
            int port = Integer.getInteger("veldara.backend.port", DEFAULT_PORT);
            try {
                running = new Backend(port);
            } catch (BindException e) {
                throw new IllegalStateException("port " + port + " is taken; set -Dveldara.backend.port", e);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            running.server.start();
        }
        return running;
    }

    public Store store() {
        return store;
    }

    /** Back to the seed data, as after a fresh start. */
    public void reset() {
        store.reset();
    }

    /** A login token for a seeded user, as the login endpoints issue them (for tests and the start command). */
    public String tokenFor(long userId) {
        return AuthApi.issueToken(store, userId);
    }

    /** A user row as JSON text (the shape of api/app/members/my), with the default address. */
    public String userJson(long userId) {
        return GSON.toJson(MemberApi.member(store, store.get("users", userId)));
    }

    /** The SMS code last sent to the phone and not yet used, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** The id of the user a login token belongs to ("Bearer " in front is allowed), or null. */
    public Long tokenUser(String token) {
        synchronized (store) {
            return token == null ? null : store.tokens.get(token.replaceFirst("^Bearer ", ""));
        }
    }

    /** The id of the user a JPush registration id is bound to, or null. */
    public Long pushAliasUser(String registrationId) {
        for (JsonObject a : store.where("pushAliases", a -> registrationId.equals(Rows.str(a, "registrationId")))) {
            return a.get("userId").getAsLong();
        }
        return null;
    }

    /** A row of a collection as JSON text, or null (for tests). */
    public String rowJson(String table, long id) {
        JsonObject row = store.find(table, id);
        return row == null ? null : GSON.toJson(row);
    }

    /** Sends a login code to a phone as api/app/valid-code does (printed on the console) and returns it. */
    public String issueSmsCode(String phone) {
        return AuthApi.sendCode(store, phone);
    }

    /** Marks an old-version recharge (api/user/recharge/*) as paid by its payment channel; false when unknown. */
    public boolean payRecharge(String rechargeSeqNo) {
        return OldUserApi.payRecharge(store, rechargeSeqNo);
    }

    /** Copies of the rows of one collection, for tests to check what the app wrote. */
    public List<JsonObject> rows(String table) {
        synchronized (store) {
            return store.table(table).stream().map(JsonObject::deepCopy).toList();
        }
    }

    /** Marks an order paid, as the payment platform's notice would; only tests call this. */
    public void markPaid(long orderId) {
        OrderApi.markPaid(store, orderId);
    }

    /**
     * Issues a coupon to a member, as the platform's admin console would; it waits for the
     * member's next start (member-coupons/pop). Only tests call this. Returns the member coupon's id.
     */
    public long issueCoupon(long userId, String name, int useCondition, int contentBack) {
        return MemberApi.issueCoupon(store, userId, name, useCondition, contentBack);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        busy.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            busy.decrementAndGet();
        }
    }

    /** Waits until no request is being answered (tests: the replies of a finished test are out). */
    public void awaitIdle() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (busy.get() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Req req = new Req(exchange, store);
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            Object result = router.dispatch(req);
            if (result instanceof Res res) {
                type = res.type;
                body = res.body;
            } else if (result instanceof String s) {
                body = s.getBytes(StandardCharsets.UTF_8);
            } else {
                body = GSON.toJson(result instanceof JsonElement e ? e : GSON.toJsonTree(result))
                        .getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpError e) {
            status = e.status;
            body = GSON.toJson(e.body()).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            JsonObject error = new JsonObject();
            error.addProperty("status", 500);
            error.addProperty("title", String.valueOf(e));
            body = GSON.toJson(error).getBytes(StandardCharsets.UTF_8);
            e.printStackTrace();
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server on its own: java ... com.veldara.backend.Backend */
    public static void main(String[] args) throws InterruptedException {
        Backend b = start();
        System.out.println("backend on http://localhost:" + b.port() + "/");
        Thread.currentThread().join();
    }
}
