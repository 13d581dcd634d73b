package com.veldara.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server's data: named collections of JSON objects with numeric "id"s, seeded from
 * the data files backend/seed/*.json (one per area, each an object of named collections), plus
 * login tokens, sent SMS codes and uploaded files.
 */
final class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> nextIds = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();

    /** The data files, one per area of the API. */
    private static final String[] SEED_FILES = {"member", "circle", "news", "mall", "order", "olduser", "service", "content"};

    /** The server's own address ("http://localhost:18093/"), put in place of "{host}" in the data files. */
    final String host;

    /**
     * A day in the data files, relative to the day the data is loaded, so deadlines, pre-sale
     * windows, coupon validity and the calendar's months keep their distance from now: "{date}"
     * is today, "{date-3d}" three days ago, "{date+15d}" in fifteen days, "{month+4d}" the 5th of
     * this month; each gives yyyy-MM-dd, and the file writes the time of day after it as the field
     * wants it ("{date-2d}T20:00:00", "{date-1d} 10:30:00", "{date-30d}T08:00:00Z").
     */
    private static final Pattern DAY = Pattern.compile("\\{(date|month)(?:([+-]\\d+)d)?}");

    Store(String host) {
        this.host = host;
        reset();
    }

    synchronized void reset() {
        tables.clear();
        nextIds.clear();
        tokens.clear();
        smsCodes.clear();
        uploads.clear();
        for (String area : SEED_FILES) {
            String name = "backend/seed/" + area + ".json";
            try (InputStream in = Store.class.getClassLoader().getResourceAsStream(name)) {
                if (in == null) throw new IOException(name + " not on the class path");
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{host}", host);
                text = days(text, LocalDate.now());
                JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                    for (JsonElement row : e.getValue().getAsJsonArray()) table(e.getKey()).add(row.getAsJsonObject());
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** The data file's text with its relative days ({date-3d}, {month+4d}) written out. */
    static String days(String text, LocalDate today) {
        Matcher m = DAY.matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            LocalDate base = "month".equals(m.group(1)) ? today.withDayOfMonth(1) : today;
            m.appendReplacement(out, base.plusDays(m.group(2) == null ? 0 : Long.parseLong(m.group(2))).toString());
        }
        m.appendTail(out);
        return out.toString();
    }

    /** The live rows of a collection (an empty one is created on first use). */
    synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    synchronized List<JsonObject> where(String name, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(name)) if (filter.test(row)) out.add(row);
        return out;
    }

    synchronized JsonObject find(String name, long id) {
        for (JsonObject row : table(name)) {
            if (row.has("id") && !row.get("id").isJsonNull() && row.get("id").getAsLong() == id) return row;
        }
        return null;
    }

    /** The row with that id, or a 404 naming what was not found. */
    JsonObject get(String name, long id) {
        JsonObject row = find(name, id);
        if (row == null) throw new HttpError(404, name + " " + id + " 不存在");
        return row;
    }

    /** The row with that id when it is the member's own (its memberId), else a 404 with the message. */
    JsonObject own(String name, long id, long memberId, String notFound) {
        JsonObject row = find(name, id);
        if (row == null || Rows.num(row, "memberId") != memberId) throw new HttpError(404, notFound);
        return row;
    }

    /** Adds a row under the next free id and returns it. */
    synchronized JsonObject insert(String name, JsonObject row) {
        long id = nextIds.computeIfAbsent(name, k -> {
            long max = 0;
            for (JsonObject r : table(name)) if (r.has("id")) max = Math.max(max, r.get("id").getAsLong());
            return max + 1;
        });
        nextIds.put(name, id + 1);
        row.addProperty("id", id);
        table(name).add(row);
        return row;
    }

    synchronized boolean remove(String name, long id) {
        return table(name).removeIf(r -> r.has("id") && r.get("id").getAsLong() == id);
    }

    synchronized JsonObject userByToken(String token) {
        Long id = tokens.get(token);
        return id == null ? null : find("users", id);
    }

    /** One page (0-based) of a list. */
    static <T> List<T> page(List<T> rows, int page, int size) {
        if (size <= 0) return rows;
        int from = Math.min(rows.size(), Math.max(page, 0) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    static JsonArray array(List<? extends JsonElement> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
