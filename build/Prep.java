/*
 * Prepares an Android app's libraries and resources for a Maven build by unpacking each AAR listed
 * in target, copying its classes (renamed through the jetifier type map when needed) and running
 * aapt once over every resource folder. main drives everything in a fixed order: it checks the
 * input stamp, loads the type map before any class or resource is rewritten, unpacks the
 * libraries, merges assets, packages resources, then writes one R per library package from the
 * app-wide ids. The static paths and the type map are shared state that main sets up before any
 * helper reads them.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The Android part of the Maven build, run by exec-maven-plugin in generate-sources
 * (java build/Prep.java base=... target=... framework=...):
 * unpacks the AARs that maven-dependency-plugin listed, copies their classes to the class
 * folders, rewrites android.support / android.arch names to AndroidX (as Gradle's jetifier does),
 * fixes the resource forms that aapt v1 rejects, runs aapt once over the app's and the AARs'
 * resources, and writes R for the app and for each library package. Skips its work when no
 * input changed.
 */
public class Prep {
    /**
     * Set once by main from its arguments; every helper resolves its paths against these.
     */
    static Path base, target, framework;
    /**
     * Slashed internal names, old to new, filled by loadJetifierMap; while empty, jetifyName
     * returns every string unchanged.
     */
    static Map<String, String> jetifyTypes = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Map<String, String> opts = new HashMap<>();
        for (String a : args) {
            // Each argument is key=value; one without '=' gives -1 here and substring throws.
            int i = a.indexOf('=');
            opts.put(a.substring(0, i), a.substring(i + 1));
        }
        base = Path.of(opts.get("base"));
        target = Path.of(opts.get("target"));
        framework = Path.of(opts.get("framework"));

        List<Path> mainAars = readList(target.resolve("aars-main.txt"));
        List<Path> testAars = readList(target.resolve("aars-test.txt"));
        // An AAR on both lists is unpacked only once, into the main class folder.
        testAars.removeAll(mainAars);

        Path prep = target.resolve("prep");
        Path stampFile = prep.resolve("stamp");
        String stamp = stamp(mainAars, testAars);
        // Work is skipped only if the stamp matches and both main outputs still exist; the stamp
        // hashes the AAR paths but not their contents.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(target.resolve("resources.ap_"))
                && Files.exists(target.resolve("classes"))) {
            System.out.println("[prep] inputs unchanged, nothing to do");
            return;
        }
        // prep is emptied first so libraries dropped since the last run leave nothing behind.
        deleteTree(prep);
        Files.createDirectories(prep);
        // Must run before unpacking, since copyClasses and fixResources read jetifyTypes.
        loadJetifierMap();

        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        List<Lib> libs = new ArrayList<>();
        for (Path aar : mainAars) libs.add(unpack(aar, prep.resolve("aar"), classes));
        for (Path aar : testAars) libs.add(unpack(aar, prep.resolve("aar"), testClasses));
        // Stand-ins for libraries that ship resources: stubs/aar/<name>/{AndroidManifest.xml,res}.
        Path stubAars = base.resolve("stubs/aar");
        if (Files.isDirectory(stubAars)) {
            try (Stream<Path> s = Files.list(stubAars)) {
                // Sorted so the library order, and with it the aapt command, is the same on every
                // run.
                for (Path dir : s.sorted().toList()) libs.add(stubLib(dir, prep));
            }
        }

        // Assets: the app's own first, then each library's.
        Path assets = prep.resolve("assets");
        Files.createDirectories(assets);
        // Libraries are copied without replacing, so among them the first to supply a path keeps
        // it; the app's assets are copied last with replace and win over all of them.
        for (Lib lib : libs) if (lib.assets != null) copyTree(lib.assets, assets, false);
        if (Files.isDirectory(base.resolve("src/main/assets"))) copyTree(base.resolve("src/main/assets"), assets, true);

        Path rJava = target.resolve("generated-sources/r");
        deleteTree(rJava);
        Files.createDirectories(rJava);
        Path symbols = prep.resolve("symbols");
        Files.createDirectories(symbols);
        // -m with -J writes R.java under package folders; --output-text-symbols writes R.txt into
        // symbols, which gives the ids actually assigned in resources.ap_.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework.toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Lib lib : libs) {
            if (lib.res != null) {
                cmd.add("-S");
                cmd.add(lib.res.toString());
            }
        }
        cmd.addAll(List.of("-A", assets.toString(), "-J", rJava.toString(),
                "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbols.toString()));
        run(cmd);

        // These ids hold for every package, because one aapt run numbered all resources together.
        Map<String, String> finalIds = readSymbols(symbols.resolve("R.txt"));
        Map<String, Map<String, String>> byPackage = new TreeMap<>();
        for (Lib lib : libs) {
            // Libraries declaring the same package merge into one R; the package named here is
            // skipped, so its R.java path, where aapt's -J output for that package would go, is
            // not rewritten.
            if (lib.pkg == null || lib.rTxt == null || lib.pkg.equals("com.veldara.shop")) continue;
            byPackage.computeIfAbsent(lib.pkg, k -> new LinkedHashMap<>()).putAll(readSymbols(lib.rTxt));
        }
        for (Map.Entry<String, Map<String, String>> e : byPackage.entrySet()) {
            writeLibraryR(rJava, e.getKey(), e.getValue().keySet(), finalIds);
        }
        Files.writeString(stampFile, stamp);
        // The +1 counts the app's own R that aapt wrote.
        System.out.println("[prep] " + libs.size() + " libraries, R for " + (byPackage.size() + 1) + " packages");
    }

    /** One unpacked AAR (or resource stand-in). */
    static class Lib {
        String pkg;
        Path res, assets, rTxt;
    }

    /**
     * Returns a Lib whose res, assets and rTxt stay null when the AAR lacks them; the unpack
     * folder is named after the file without .aar.
     */
    static Lib unpack(Path aar, Path into, Path classesOut) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = into.resolve(name);
        unzip(aar, dir);
        Lib lib = new Lib();
        Path manifest = dir.resolve("AndroidManifest.xml");
        if (Files.exists(manifest)) lib.pkg = manifestPackage(manifest);
        boolean support = false;
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        Path libsDir = dir.resolve("libs");
        if (Files.isDirectory(libsDir)) {
            try (Stream<Path> s = Files.list(libsDir)) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        }
        // AndroidX's own AARs are left as they are, as Gradle's jetifier leaves them.
        boolean androidx = aar.toString().contains("/androidx/") || aar.toString().contains("/com/google/android/material/");
        // support ends true if any jar had a class rewritten, and then the resources are renamed
        // too.
        for (Path jar : jars) support |= copyClasses(jar, classesOut, !androidx);
        Path res = dir.resolve("res");
        // A res folder with no regular file is not passed to aapt.
        if (Files.isDirectory(res) && !isEmptyTree(res)) {
            fixResources(res, support);
            lib.res = res;
        }
        if (Files.isDirectory(dir.resolve("assets"))) lib.assets = dir.resolve("assets");
        if (Files.exists(dir.resolve("R.txt"))) lib.rTxt = dir.resolve("R.txt");
        return lib;
    }

    /**
     * Runs aapt over just this folder to get its symbol names in R.txt; --non-constant-id marks
     * these ids as not final, and writeLibraryR takes the values from the app-wide run instead.
     */
    static Lib stubLib(Path dir, Path prep) throws IOException, InterruptedException {
        Lib lib = new Lib();
        lib.pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
        lib.res = dir.resolve("res");
        Path out = prep.resolve("stub-r/" + dir.getFileName());
        Files.createDirectories(out);
        run(List.of("aapt", "package", "-f", "-m", "--non-constant-id",
                "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-I", framework.toString(), "-S", lib.res.toString(),
                "-J", out.toString(), "--output-text-symbols", out.toString()));
        lib.rTxt = out.resolve("R.txt");
        return lib;
    }

    // ---- classes ----

    /** Copies the classes of a jar, rewritten to AndroidX where needed; true if any was. */
    static boolean copyClasses(Path jar, Path out, boolean jetify) throws IOException {
        boolean any = false;
        try (ZipFile zip = new ZipFile(jar.toFile())) {
            for (ZipEntry e : zip.stream().toList()) {
                // Directories and META-INF entries are not copied; every other entry is written
                // under out, replacing any earlier file of the same name.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                byte[] data;
                try (InputStream in = zip.getInputStream(e)) {
                    data = in.readAllBytes();
                }
                String name = e.getName();
                if (jetify && name.endsWith(".class")) {
                    byte[] rewritten = jetifyClass(data);
                    // Identity check: jetifyClass returns the very same array when nothing
                    // changed.
                    if (rewritten != data) any = true;
                    data = rewritten;
                    // Drops ".class" (six characters) and renames the path itself, so the file
                    // lands where the new class name expects it.
                    String newName = jetifyName(name.substring(0, name.length() - 6));
                    name = newName + ".class";
                }
                Path dest = out.resolve(name);
                Files.createDirectories(dest.getParent());
                Files.write(dest, data);
            }
        }
        return any;
    }

    /**
     * Matches stop at characters outside the class, '$' and ';' included: in
     * "Landroid/support/v4/app/Fragment$SavedState;" only "android/support/v4/app/Fragment" is
     * matched and looked up, and the rest is kept.
     */
    static final Pattern SLASHED = Pattern.compile("android/(support|arch|databinding)/[A-Za-z0-9_/]+");
    static final Pattern DOTTED = Pattern.compile("android\\.(support|arch|databinding)\\.[A-Za-z0-9_.]+");

    static String jetifyName(String s) {
        // Cheap test that skips both regex passes for strings that cannot match.
        if (!s.contains("android/") && !s.contains("android.")) return s;
        StringBuilder sb = new StringBuilder();
        Matcher m = SLASHED.matcher(s);
        while (m.find()) {
            String to = jetifyTypes.get(m.group());
            m.appendReplacement(sb, Matcher.quoteReplacement(to != null ? to : m.group()));
        }
        m.appendTail(sb);
        s = sb.toString();
        sb = new StringBuilder();
        m = DOTTED.matcher(s);
        while (m.find()) {
            // Dotted names are looked up in slashed form and the result turned back to dots, so
            // "android.support.v4.app.Fragment" maps through the same entry as its slashed form.
            String to = jetifyTypes.get(m.group().replace('.', '/'));
            m.appendReplacement(sb, Matcher.quoteReplacement(to != null ? to.replace('/', '.') : m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Rewrites the class file's UTF-8 constants; returns the same array if nothing changed. */
    static byte[] jetifyClass(byte[] data) throws IOException {
        // Reads only the header and constant pool; everything after it is copied unparsed.
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(data));
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length + 256);
        DataOutputStream out = new DataOutputStream(bos);
        // Magic number, then minor and major version, copied as they are.
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        // Pool indices run from 1 to count-1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> {
                    byte[] b = new byte[in.readUnsignedShort()];
                    in.readFully(b);
                    // ISO-8859-1 maps each byte to one char and back, so bytes outside ASCII in
                    // the class file's UTF-8 survive the round trip; the length written below is
                    // the new byte count.
                    String s = new String(b, StandardCharsets.ISO_8859_1);
                    String t = jetifyName(s);
                    if (!t.equals(s)) {
                        changed = true;
                        b = t.getBytes(StandardCharsets.ISO_8859_1);
                    }
                    out.writeShort(b.length);
                    out.write(b);
                }
                // Fixed four-byte entries: numbers and two-index references.
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                case 5, 6 -> {
                    out.writeLong(in.readLong());
                    // Long and double entries take two pool slots, so the index skips one.
                    i++;
                }
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                case 15 -> {
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                }
                // An unknown tag would desynchronise the parse, so the jar copy fails instead.
                default -> throw new IOException("constant tag " + tag);
            }
        }
        // When nothing changed the caller gets the input array back, which copyClasses tests by
        // identity.
        if (!changed) return data;
        out.write(in.readAllBytes());
        return bos.toByteArray();
    }

    static void loadJetifierMap() throws IOException {
        Path jar = target.resolve("jetifier/jetifier-core.jar");
        String text;
        try (ZipFile zip = new ZipFile(jar.toFile())) {
            try (InputStream in = zip.getInputStream(zip.getEntry("default.generated.config"))) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        // Finds the "types" object after "map" and reads up to the first '}', so only its flat
        // "from": "to" string pairs are taken.
        int map = text.indexOf("\"map\"");
        int start = text.indexOf('{', text.indexOf("\"types\"", map));
        int end = text.indexOf('}', start);
        Matcher m = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]+)\"").matcher(text.substring(start, end));
        while (m.find()) jetifyTypes.put(m.group(1), m.group(2));
    }

    // ---- resources ----

    static void fixResources(Path res, boolean support) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).toList();
        }
        for (Path f : files) {
            // The folder name decides the rules, e.g. values-v21 takes the values rules and
            // layout-land the layout rule.
            String dir = f.getParent().getFileName().toString();
            String text = Files.readString(f, StandardCharsets.UTF_8);
            String t = text;
            if (support) t = jetifyName(t);
            if (dir.startsWith("values")) {
                // Turns <id name="x"/> into the equivalent <item type="id" name="x"/>.
                t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // Drops the format of attr declarations that reuse an android: attribute, keeping
                // the name.
                t = t.replaceAll("(<attr\\s+name=\"android:[A-Za-z]+\")\\s+format=\"[^\"]*\"", "$1");
            }
            // With @+id every layout creates the ids it refers to, even ones no file declares.
            if (dir.startsWith("layout")) t = t.replace("\"@id/", "\"@+id/");
            // Files are rewritten only when a rule changed them.
            if (!t.equals(text)) Files.writeString(f, t, StandardCharsets.UTF_8);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        // First package="..." in the file, or null when there is none.
        return m.find() ? m.group(1) : null;
    }

    /** type/name -> "int value" or "int[] {..}" from an R.txt. */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // Limit 4 keeps a styleable's brace list whole: "int[] styleable Foo { 0x1, 0x2 }"
            // gives key "styleable/Foo" and value "int[] { 0x1, 0x2 }"; shorter lines are skipped.
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            out.put(p[1] + "/" + p[2], p[0] + " " + p[3]);
        }
        return out;
    }

    static void writeLibraryR(Path root, String pkg, Set<String> names, Map<String, String> finalIds) throws IOException {
        Map<String, List<String>> byType = new TreeMap<>();
        for (String key : new LinkedHashSet<>(names)) {
            // Names the app run did not assign are left out of the library's R.
            String v = finalIds.get(key);
            if (v == null) continue;
            String type = key.substring(0, key.indexOf('/'));
            String name = key.substring(key.indexOf('/') + 1);
            // Strips "int[] " or "int ": "int 0x7f080012" for id/title becomes "public static int
            // title = 0x7f080012;" inside class id.
            String decl = v.startsWith("int[]")
                    ? "public static int[] " + name + " = new int[] " + v.substring(6) + ";"
                    : "public static int " + name + " = " + v.substring(4) + ";";
            byType.computeIfAbsent(type, k -> new ArrayList<>()).add(decl);
        }
        StringBuilder sb = new StringBuilder("/* Written by build/Prep.java from the AAR's R.txt with the app's ids. */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String>> e : byType.entrySet()) {
            sb.append("  public static final class ").append(e.getKey()).append(" {\n");
            for (String d : e.getValue()) sb.append("    ").append(d).append('\n');
            sb.append("  }\n");
        }
        sb.append("}\n");
        // The file goes under the package's folders, e.g. a.b.c becomes a/b/c/R.java.
        Path file = root.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb.toString());
    }

    // ---- files ----

    static List<Path> readList(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        // Entries are split on the platform path separator; blanks are skipped and a missing file
        // gives an empty list.
        for (String p : Files.readString(file).trim().split(File.pathSeparator)) {
            if (!p.isBlank()) out.add(Path.of(p.trim()));
        }
        return out;
    }

    static String stamp(List<Path> mainAars, List<Path> testAars) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update((mainAars + "|" + testAars).getBytes(StandardCharsets.UTF_8));
        for (String p : List.of("build/Prep.java", "src/main/AndroidManifest.xml", "src/main/res", "src/main/assets", "stubs/aar")) {
            Path root = base.resolve(p);
            if (!Files.exists(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                // Sorted, and each file's path is hashed along with its bytes, so renames and
                // moves change the stamp as well as edits.
                for (Path f : s.filter(Files::isRegularFile).sorted().toList()) {
                    md.update(f.toString().getBytes(StandardCharsets.UTF_8));
                    md.update(Files.readAllBytes(f));
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : md.digest()) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static void unzip(Path zipFile, Path dir) throws IOException {
        try (ZipFile zip = new ZipFile(zipFile.toFile())) {
            for (ZipEntry e : zip.stream().toList()) {
                Path dest = dir.resolve(e.getName()).normalize();
                // Entries whose name resolves outside dir are skipped.
                if (!dest.startsWith(dir)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(dest);
                    continue;
                }
                Files.createDirectories(dest.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void copyTree(Path from, Path to, boolean replace) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).toList()) {
                Path dest = to.resolve(from.relativize(f).toString());
                Files.createDirectories(dest.getParent());
                // Without replace an existing file is kept, which gives the first writer priority.
                if (replace || !Files.exists(dest)) Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean isEmptyTree(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.noneMatch(Files::isRegularFile);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order deletes children before their folders, which must be empty to delete.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is read in full before waitFor so a full pipe cannot stall the process; stderr is
        // merged into it and printed only on failure.
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(output);
            throw new IOException("aapt failed (" + rc + ")");
        }
    }
}
