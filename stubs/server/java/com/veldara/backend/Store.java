package com.veldara.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The stand-in server's data: named collections of JSON objects with numeric "id"s, seeded from
 * backend/seed.json, plus login tokens, sent SMS codes and uploaded files.
 */
final class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> nextIds = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();

    Store() {
        reset();
    }

    synchronized void reset() {
        tables.clear();
        nextIds.clear();
        tokens.clear();
        smsCodes.clear();
        uploads.clear();
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream("backend/seed.json")) {
            if (in == null) throw new IOException("backend/seed.json not on the class path");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
                tables.put(e.getKey(), rows);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
