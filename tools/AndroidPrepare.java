/*
 * Turns resolved Android libraries and resource folders into class files, a resources apk, R
 * sources and a test config for a plain Java build, in one pass run from main. The parsed
 * key=value arguments live in the shared opt map, which req and the defaults read, so it is filled
 * before anything else. Rewriting resources needs two inputs gathered first: the attribute names
 * framework-res defines (from aapt dump) and the macros of every res copy, because a macro defined
 * in one folder may be used in another. Attributes the rewrite removes are remembered per
 * styleable and put back into the one Symbols table parsed from aapt's R.txt, which is then
 * written whole for the app and filtered for each library package.
 */
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android step of a plain Maven build (no Gradle, no Android SDK); JDK only.
 * exec-maven-plugin runs it in generate-sources:  java tools/AndroidPrepare.java key=value ...
 *
 *  1. Unpacks every AAR that Maven resolved (lists written by dependency:build-classpath
 *     with includeTypes=aar) and extracts classes.jar and libs/*.jar into target/classes
 *     (main AARs) or target/test-classes (test-only AARs): Maven puts no AAR on a class path.
 *  2. Copies each library's res/ (and the app's) and rewrites the aapt2-only constructs that Debian's
 *     aapt (v1, Android 10) rejects, without changing what the resources mean:
 *       <id name="x"/>                                  -> <item type="id" name="x"/>
 *       <dimen name="x">30%</dimen>                     -> <item type="dimen" name="x">30%</item>
 *       <macro name="m">v</macro> and @macro/m          -> v inlined, macro dropped
 *       the same <attr name="..."/> twice in a declare-styleable -> once
 *       <attr format="..." name="android:x"/> in a declare-styleable -> <attr name="android:x"/>
 *       "@id/x" (forward reference in a layout)          -> "@+id/x"
 *     and takes out of declare-styleables the framework attributes that the API-29
 *     framework-res.apk lacks (android:lStar, ...), to put them back in step 4.
 *  3. aapt package --max-res-version 29 (resource dirs qualified -v30 and up are left out:
 *     aapt cannot link them against API-29 framework-res) -> resources apk + R.txt.
 *  4. Writes R.java for the app package (every symbol) and for each library package (the
 *     symbols of the library's own R.txt, as the Android Gradle plugin does), from aapt's
 *     R.txt; the framework attributes taken out in step 2 go back into their styleables
 *     with their real ids, read from android.R$attr in the android-all jar. Any symbol a
 *     library's R.txt names that the build lacks is reported (fails with strictR=true).
 *  5. Writes com/android/tools/test_config.properties into target/test-classes, which
 *     Robolectric (binary resources mode) reads.
 *  6. With sources= and srcOut=: links every source file under sources= into srcOut=, less
 *     the paths that waitingList= names (one a line, relative to the project), so that both
 *     compilers build src/main/java less the waiting list.
 */
public class AndroidPrepare {
    /**
     * Filled once by main from the command line; req and every getOrDefault below read it.
     */
    static final Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            // Only the first '=' splits, so "a=b=c" gives key a and value "b=c"; a repeated key
            // keeps its last value.
            int i = a.indexOf('=');
            if (i < 0) throw new IllegalArgumentException("expected key=value: " + a);
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        long t0 = System.currentTimeMillis();
        Path target = abs(req("target"));
        Path work = target.resolve("android");
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path rOut = abs(req("rOut"));
        String appPackage = req("package");
        // The same limit goes to aapt's --max-res-version and to the classification of missing
        // symbols in step 4, e.g. 29 leaves values-v30 out.
        int maxApi = Integer.parseInt(opt.getOrDefault("maxApi", "29"));
        Path framework = abs(opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"));
        String aapt = opt.getOrDefault("aapt", "aapt");

        // Both trees are removed before anything is written, so nothing from an earlier run, such
        // as an R.java of a package that is no longer a dependency, stays in them.
        deleteTree(work);
        deleteTree(rOut);
        Files.createDirectories(work);
        Files.createDirectories(rOut);

        // Runs before the AAR step and needs nothing from it; once sources= is given, srcOut= and
        // waitingList= are required as well and req throws if either is absent.
        if (opt.containsKey("sources")) linkSources(abs(req("sources")), abs(req("srcOut")), abs(req("waitingList")));

        // 1. AARs
        List<Path> mainAars = readList(req("aars"));
        // testAars= is optional: an empty value gives an empty list in readList.
        List<Path> testAars = readList(opt.getOrDefault("testAars", ""));
        // An AAR on both lists is unpacked only as a main AAR into target/classes; test AARs never
        // join libs, so their resources take no part in aapt.
        testAars.removeAll(mainAars);
        List<Path> libs = new ArrayList<>();
        for (Path aar : mainAars) libs.add(unpackAar(aar, work.resolve("aar"), classes));
        for (Path aar : testAars) unpackAar(aar, work.resolve("aar-test"), testClasses);

        // 2. library resources
        Set<String> frameworkAttrs = frameworkAttrs(aapt, framework);
        // Sorted by styleable name; each list keeps the order in which attributes were first met.
        Map<String, List<String>> missingFrameworkAttrs = new TreeMap<>(); // styleable -> android attrs taken out
        // Several AARs may declare the same package; their R.txt keys are merged into one R for it
        // in step 4, in the order the AARs were listed.
        Map<String, List<Path>> libPackages = new LinkedHashMap<>();       // package -> unpacked AARs
        List<Path> resDirs = new ArrayList<>();
        Path assets = Files.createDirectories(work.resolve("assets"));
        Path appAssets = abs(opt.getOrDefault("assets", "src/main/assets"));
        // The app's assets go in first without keepExisting, while library assets below use
        // keepExisting, so a path the app defines is never overwritten and, among libraries, the
        // first listed wins.
        if (Files.isDirectory(appAssets)) copyTree(appAssets, assets, false);
        for (Path lib : libs) {
            Path manifest = lib.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // The package is the first package="..." found by regex; a library that declares
                // the app's own package gets no separate R, since the app's R already holds every
                // symbol.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
                if (m.find() && !m.group(1).equals(appPackage))
                    libPackages.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(lib);
            }
            Path res = lib.resolve("res");
            // A res folder holding only empty directories is skipped, so aapt gets no -S for it.
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path copy = work.resolve("res").resolve(lib.getFileName());
                copyTree(res, copy, false);
                resDirs.add(copy);
            }
            if (Files.isDirectory(lib.resolve("assets"))) copyTree(lib.resolve("assets"), assets, true);
        }
        // the app's own res/ gets the same (meaning-preserving) rewrites, in a copy
        Path appRes = abs(opt.getOrDefault("res", "src/main/res"));
        // The app's res is rewritten only in this copy under _app; src/main/res is never changed.
        Path appResCopy = null;
        if (Files.isDirectory(appRes)) {
            appResCopy = work.resolve("res").resolve("_app");
            copyTree(appRes, appResCopy, false);
        }
        List<Path> allRes = new ArrayList<>();
        // The app's copy comes first in allRes, the order the -S flags take below.
        if (appResCopy != null) allRes.add(appResCopy);
        allRes.addAll(resDirs);
        Map<String, String> macros = new HashMap<>();
        // Macros from all folders are gathered before the first rewrite, since rewriteRes both
        // deletes definitions and inlines references; a name defined twice keeps the value read
        // last, and library folders are read after the app's.
        for (Path d : allRes) collectMacros(d, macros);
        for (Path d : allRes) rewriteRes(d, macros, frameworkAttrs, missingFrameworkAttrs);

        // 3. aapt
        Path manifest = abs(req("manifest"));
        Path apk = work.resolve("resources.ap_");
        // --output-text-symbols names the work directory, which is why step 4 reads work/R.txt; -A
        // points at the merged assets built above.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors", "--max-res-version", String.valueOf(maxApi),
                "-M", manifest.toString(), "-I", framework.toString(),
                "-J", work.resolve("aapt-r").toString(), "--output-text-symbols", work.toString(),
                "-F", apk.toString(), "-A", assets.toString()));
        for (Path d : allRes) { cmd.add("-S"); cmd.add(d.toString()); }   // app first: first match wins
        Files.createDirectories(work.resolve("aapt-r"));
        // Saved so the exact command can be re-run by hand; the failure message below points at
        // it.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // stderr is merged into stdout and read to the end before waitFor, so aapt cannot stall on
        // a full output pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        Files.writeString(work.resolve("aapt.log"), out);
        // A non-zero exit prints aapt's output and stops the run; the same output is always kept
        // in aapt.log.
        if (rc != 0) {
            System.err.println(out);
            throw new RuntimeException("aapt failed (exit " + rc + "); command in " + work.resolve("aapt-command.txt"));
        }

        // 4. R classes
        Symbols symbols = Symbols.parse(work.resolve("R.txt"));
        if (!missingFrameworkAttrs.isEmpty()) {
            // The parent loader is null, so android.R$attr comes from the android-all jar alone
            // and not from this tool's own class path; androidJar= is required only when some
            // attribute was taken out in step 2.
            Class<?> attrClass = new URLClassLoader(new URL[]{abs(req("androidJar")).toUri().toURL()}, null)
                    .loadClass("android.R$attr");
            for (Map.Entry<String, List<String>> e : missingFrameworkAttrs.entrySet())
                for (String attr : e.getValue()) {
                    // The field name is the attribute without its prefix, e.g. "android:lStar"
                    // reads the static int lStar; an attribute with no such field throws and stops
                    // the run.
                    int id = attrClass.getField(attr.substring("android:".length())).getInt(null);
                    symbols.addToStyleable(e.getKey(), attr, id);
                    System.out.printf("[android-prepare] styleable %s: %s = 0x%08x from android-all (not in framework-res.apk)%n",
                            e.getKey(), attr, id);
                }
        }
        // The app's R gets every symbol, including the framework attributes just added.
        symbols.writeJava(rOut, appPackage, null);
        List<String> problems = new ArrayList<>();
        for (Map.Entry<String, List<Path>> e : libPackages.entrySet()) {
            // Union of the R.txt keys of every AAR that declares this package.
            Set<String> wanted = new TreeSet<>();
            for (Path lib : e.getValue()) {
                Path rTxt = lib.resolve("R.txt");
                // An AAR without R.txt adds no keys; if none of a package's AARs has one, wanted
                // stays empty and an R class with no nested classes is written.
                if (!Files.exists(rTxt)) continue;
                for (String k : Symbols.parse(rTxt).keys()) {
                    wanted.add(k);
                    // An entry reads like "foo.aar (com.example.foo): style/Bar", whose last
                    // space-separated token is the key looked up again below.
                    if (!symbols.has(k)) problems.add(lib.getFileName() + " (" + e.getKey() + "): " + k);
                }
            }
            // writeJava walks the build's table and filters by wanted, so only keys both in a
            // library's R.txt and in this build are written, always with this build's ids.
            symbols.writeJava(rOut, e.getKey(), wanted);
        }
        if (!problems.isEmpty()) {
            // classify: left out with the -vNN (NN > maxApi) dirs, or defined by no library of this
            // build at all (stale R.txt entries, e.g. abc_* ids that appcompat 1.6 no longer has)
            Set<String> newerOnly = new HashSet<>();
            // Keys defined in any -vNN folder above maxApi, from all res copies.
            for (Path d : allRes) resourceKeysAboveApi(d, maxApi, newerOnly);
            List<String> lines = new ArrayList<>();
            int newer = 0;
            for (String pr : problems) {
                // For "foo.aar (com.x): style/Bar" the text after the last space is "style/Bar".
                boolean n = newerOnly.contains(pr.substring(pr.lastIndexOf(' ') + 1));
                if (n) newer++;
                lines.add((n ? "api>" + maxApi + "-only " : "no-such-res ") + pr);
            }
            Files.write(work.resolve("missing-symbols.txt"), lines);
            System.out.println("[android-prepare] note: R.txt symbols of libraries that this build lacks: " + newer
                    + " exist only in resource dirs for API > " + maxApi + ", " + (problems.size() - newer)
                    + " in no library of this build; list in " + work.resolve("missing-symbols.txt"));
            // strictR defaults to false, and any value other than "true" (in any case) leaves the
            // problems as a note.
            if (Boolean.parseBoolean(opt.getOrDefault("strictR", "false")))
                throw new RuntimeException("missing symbols, see " + work.resolve("missing-symbols.txt"));
        }

        // 5. Robolectric's test config
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Properties props = new Properties();
        props.setProperty("android_merged_manifest", manifest.toString());
        props.setProperty("android_resource_apk", apk.toString());
        props.setProperty("android_merged_assets", assets.toString());
        props.setProperty("android_custom_package", appPackage);
        try (OutputStream os = Files.newOutputStream(cfg)) { props.store(os, "written by tools/AndroidPrepare.java"); }

        // One R package per library package plus the app's.
        System.out.printf("[android-prepare] %d AARs (%d with res, %d R packages), %d test AARs, %d ms%n",
                mainAars.size(), resDirs.size(), libPackages.size() + 1, testAars.size(), System.currentTimeMillis() - t0);
    }

    /** R.txt: "int type name 0x7f..." and "int[] styleable name { 0x.., 0x.. }". */
    static class Symbols {
        /**
         * The value keeps the declared Java type in front, e.g. "int 0x7f010000" or "int[] {
         * 0x7f010000, 0x7f010001 }"; both maps are sorted, so the R sources come out in name
         * order.
         */
        final Map<String, Map<String, String>> byType = new TreeMap<>(); // type -> name -> "int"/"int[]" + value

        static Symbols parse(Path rTxt) throws IOException {
            Symbols s = new Symbols();
            for (String line : Files.readAllLines(rTxt)) {
                // The limit of four keeps a whole braces list in f[3]: "int[] styleable Foo { 0x1,
                // 0x2 }" is stored under styleable/Foo as "int[] { 0x1, 0x2 }". Shorter lines are
                // skipped, and a type/name seen twice keeps its last line.
                String[] f = line.trim().split("\\s+", 4);
                if (f.length < 4) continue;
                s.byType.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], f[0] + " " + f[3]);
            }
            return s;
        }

        Set<String> keys() {
            Set<String> out = new TreeSet<>();
            // Keys take the form "type/name", e.g. "string/app_name", the same form has expects
            // and main collects.
            byType.forEach((t, m) -> m.keySet().forEach(n -> out.add(t + "/" + n)));
            return out;
        }

        boolean has(String key) {
            // Keys come from keys(), so they hold a '/'; the type is the part before the first
            // one.
            int i = key.indexOf('/');
            Map<String, String> m = byType.get(key.substring(0, i));
            return m != null && m.containsKey(key.substring(i + 1));
        }

        /** Adds a framework attribute to a styleable, keeping ids sorted and indices right. */
        void addToStyleable(String styleable, String attr, int id) {
            Map<String, String> st = byType.get("styleable");
            String arr = st.get(styleable);
            // A styleable the table does not have is left as it is and the attribute is not added.
            if (arr == null) return;
            // Worked example: ids [0x01010001, 0x7f010000] plus new 0x01010000 sort to
            // [0x01010000, 0x01010001, 0x7f010000]; the field at old index 0 becomes 1, old 1
            // becomes 2, and the new field gets 0.
            List<Long> ids = parseIds(arr);
            List<Long> sorted = new ArrayList<>(ids);
            // The cast to long matters: indexOf with an int would box to Integer, match no Long
            // and return -1.
            sorted.add((long) id);
            Collections.sort(sorted);
            String prefix = styleable + "_";
            for (Map.Entry<String, String> e : st.entrySet()) {
                String n = e.getKey();
                // Only the int index fields named "<styleable>_..." are renumbered; the int[]
                // entry itself is rebuilt below.
                if (!n.startsWith(prefix) || !e.getValue().startsWith("int ")) continue;
                // skip fields of another styleable whose name starts with ours ("X_Y_attr" of styleable "X_Y")
                boolean other = st.entrySet().stream().anyMatch(o -> o.getValue().startsWith("int[]")
                        && o.getKey().startsWith(prefix) && n.startsWith(o.getKey() + "_"));
                if (other) continue;
                // substring(4) drops "int "; parseInt reads the rest as a plain decimal index.
                int old = Integer.parseInt(e.getValue().substring(4).trim());
                // An index at or past the old array length is left unchanged.
                if (old < ids.size()) e.setValue("int " + sorted.indexOf(ids.get(old)));
            }
            // The new field name joins styleable and attribute with '_' for ':', e.g.
            // Foo_android_lStar.
            st.put(prefix + attr.replace(':', '_'), "int " + sorted.indexOf((long) id));
            st.put(styleable, "int[] { " + sorted.stream().map(v -> String.format("0x%08x", v))
                    .collect(Collectors.joining(", ")) + " }");
        }

        /**
         * Takes the text between the first '{' and the last '}'; empty braces give an empty list,
         * and Long.decode accepts the 0x prefix.
         */
        static List<Long> parseIds(String v) {
            String inner = v.substring(v.indexOf('{') + 1, v.lastIndexOf('}')).trim();
            List<Long> ids = new ArrayList<>();
            if (!inner.isEmpty())
                for (String x : inner.split(",")) ids.add(Long.decode(x.trim()));
            return ids;
        }

        /** Writes pkg/R.java with all symbols (only == null) or with the given type/name keys. */
        void writeJava(Path root, String pkg, Set<String> only) throws IOException {
            StringBuilder sb = new StringBuilder("/* generated by tools/AndroidPrepare.java from aapt's R.txt */\n")
                    .append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, Map<String, String>> t : byType.entrySet()) {
                StringBuilder body = new StringBuilder();
                for (Map.Entry<String, String> e : t.getValue().entrySet()) {
                    // Keys are compared in the "type/name" form that keys() produces.
                    if (only != null && !only.contains(t.getKey() + "/" + e.getKey())) continue;
                    String v = e.getValue();
                    // Dropping the "int[]" prefix leaves "{ ... }", which serves as the array
                    // initializer; an int value loses its three-letter prefix and keeps its
                    // number.
                    if (v.startsWith("int[]"))
                        body.append("        public static final int[] ").append(e.getKey()).append(" = ")
                                .append(v.substring(5).trim()).append(";\n");
                    else
                        body.append("        public static final int ").append(e.getKey()).append(" = ")
                                .append(v.substring(3).trim()).append(";\n");
                }
                // A type with no selected symbol gets no nested class at all.
                if (body.length() > 0)
                    sb.append("    public static final class ").append(t.getKey()).append(" {\n        private ")
                            .append(t.getKey()).append("() {}\n").append(body).append("    }\n");
            }
            sb.append("}\n");
            // The package becomes a path, e.g. com.example.app gives com/example/app/R.java under
            // root.
            Path f = root.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb);
        }
    }

    /**
     * Groups: 1 the tag, 2 the attributes before name=, 3 the name, 4 the attributes after it;
     * only the first name= of a tag is read.
     */
    static final Pattern VALUE_DEF = Pattern.compile("<(\\w[\\w-]*)\\s([^>]*?)name=\"([^\"]+)\"([^>]*)>");

    /** type/name of the resources defined in res dirs qualified -vNN with NN > maxApi. */
    static void resourceKeysAboveApi(Path res, int maxApi, Set<String> out) throws IOException {
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
            for (Path d : ds) {
                String dn = d.getFileName().toString();
                // Only a trailing -vNN counts: values-v31 and values-land-v31 are taken with
                // maxApi 29, drawable-v24 is not.
                Matcher v = Pattern.compile("-v(\\d+)$").matcher(dn);
                if (!v.find() || Integer.parseInt(v.group(1)) <= maxApi) continue;
                // The type is the folder name up to its first dash, e.g. "layout-v31" gives
                // layout.
                String type = dn.split("-")[0];
                try (Stream<Path> files = Files.list(d)) {
                    for (Path f : (Iterable<Path>) files::iterator) {
                        if (!type.equals("values")) {
                            out.add(type + "/" + f.getFileName().toString().replaceAll("\\..*$", ""));
                            continue;
                        }
                        Matcher m = VALUE_DEF.matcher(read(f));
                        while (m.find()) {
                            // Dots in names become underscores to match R field names, e.g. style
                            // Theme.App gives style/Theme_App.
                            String tag = m.group(1), attrs = m.group(2) + m.group(4), name = m.group(3).replace('.', '_');
                            if (tag.equals("item")) {
                                Matcher t = Pattern.compile("type=\"([^\"]+)\"").matcher(attrs);
                                // An <item> without type="..." is skipped.
                                if (t.find()) tag = t.group(1); else continue;
                            }
                            // string-array, integer-array and the like all count as array.
                            if (tag.endsWith("-array")) tag = "array";
                            out.add(tag + "/" + name);
                        }
                    }
                }
            }
        }
    }

    static Set<String> frameworkAttrs(String aapt, Path framework) throws Exception {
        // stderr is merged and the output read to the end before waitFor, as in main.
        Process p = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
        Set<String> out = new HashSet<>();
        Pattern attr = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = attr.matcher(line);
                // Names are kept with the prefix, e.g. "android:textColor", the same form the
                // styleables use.
                if (m.find()) out.add("android:" + m.group(1));
            }
        }
        // A failed dump or one with no attribute stops the run, since an empty set would make
        // rewriteRes take out every framework attribute.
        if (p.waitFor() != 0 || out.isEmpty()) throw new RuntimeException("aapt dump resources " + framework + " failed");
        return out;
    }

    static void linkSources(Path sources, Path out, Path waitingList) throws IOException {
        Set<Path> waiting = new HashSet<>();
        // Listed paths are relative to the folder of the list file and are normalized so they
        // match the absolute paths that Files.walk gives below.
        Path base = waitingList.getParent();
        if (Files.exists(waitingList))
            for (String line : Files.readAllLines(waitingList)) {
                line = line.trim();
                // Blank lines and lines starting with # are ignored.
                if (!line.isEmpty() && !line.startsWith("#")) waiting.add(base.resolve(line).normalize());
            }
        // The output tree is rebuilt each run, so a file newly put on the list loses its link.
        deleteTree(out);
        int linked = 0;
        try (Stream<Path> files = Files.walk(sources)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Matching is by exact file path; a directory named on the list excludes none of
                // its files, since only regular files are compared.
                if (waiting.contains(f)) continue;
                Path link = out.resolve(sources.relativize(f).toString());
                Files.createDirectories(link.getParent());
                // The link target f is absolute, because sources comes in through abs.
                Files.createSymbolicLink(link, f);
                linked++;
            }
        }
        // The second count is the number of list entries, not of files they matched.
        System.out.printf("[android-prepare] sources: %d linked, %d on %s%n", linked, waiting.size(), waitingList.getFileName());
    }

    /**
     * Relative paths resolve against the working directory.
     */
    static Path abs(String s) { return Paths.get(s).toAbsolutePath().normalize(); }

    static String req(String k) {
        String v = opt.get(k);
        if (v == null) throw new IllegalArgumentException("missing " + k + "=...");
        return v;
    }

    /** A file written by dependency:build-classpath: paths joined by the path separator. */
    static List<Path> readList(String file) throws IOException {
        List<Path> out = new ArrayList<>();
        // An empty name or a file that does not exist gives an empty list, which is how testAars=
        // can be left out.
        if (file.isEmpty() || !Files.exists(Paths.get(file))) return out;
        // Entries are split on the platform path separator, ':' on Unix.
        for (String s : read(Paths.get(file)).trim().split(Pattern.quote(File.pathSeparator)))
            if (!s.isBlank()) out.add(Paths.get(s.trim()));
        return out;
    }

    static Path unpackAar(Path aar, Path into, Path classesOut) throws IOException {
        // The folder is the AAR's file name without .aar, under into.
        Path dir = into.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
        // The AAR itself is extracted whole, without the class-jar filtering.
        try (InputStream in = Files.newInputStream(aar)) { unzip(in, dir, false); }
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        for (Path jar : jars)
            try (InputStream in = Files.newInputStream(jar)) { unzip(in, classesOut, true); }
        return dir;
    }

    static void unzip(InputStream in, Path dest, boolean classJar) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                Path f = dest.resolve(n).normalize();
                // An entry whose name resolves outside dest, e.g. "../x", throws instead of being
                // written.
                if (!f.startsWith(dest)) throw new IOException("bad zip entry " + n);
                if (e.isDirectory()) { Files.createDirectories(f); continue; }
                // From class jars, no manifest, module descriptor or signature file enters the
                // merged classes folder.
                if (classJar && (n.equals("META-INF/MANIFEST.MF") || n.equals("module-info.class")
                        || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)"))) continue;
                Files.createDirectories(f.getParent());
                byte[] data = z.readAllBytes();
                // Service files from several jars are appended, separated by a newline, so all
                // providers stay listed; any other file that already exists is overwritten.
                if (classJar && n.startsWith("META-INF/services/") && Files.exists(f))
                    Files.write(f, ("\n" + new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8),
                            StandardOpenOption.APPEND);
                else
                    Files.write(f, data);
            }
        }
    }

    /**
     * Lazy and DOTALL, so a value may span lines; the trailing whitespace is part of the match, so
     * removing a definition leaves no blank line.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Groups: 1 the opening tag, 2 the styleable name, 3 the body, 4 the closing tag.
     */
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\s+name=\"([^\"]+)\"[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * Matches only a self-closing <attr name="..."/> with no other attribute, including its
     * leading whitespace; an attr with a format or with enum children is never dropped or
     * deduplicated.
     */
    static final Pattern ATTR_REF = Pattern.compile("\\s*<attr\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * Only catches format written before name; the rewrite in rewriteRes keeps the name and drops
     * the format.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
    /**
     * Matches a dimen whose value ends in %, e.g. "30%".
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)\\s*</dimen>");

    /**
     * Only files in values* folders are scanned; each value is trimmed.
     */
    static void collectMacros(Path resDir, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(resDir, true)) {
            Matcher m = MACRO.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    static void rewriteRes(Path resDir, Map<String, String> macros, Set<String> frameworkAttrs,
                           Map<String, List<String>> missing) throws IOException {
        for (Path f : xmlFiles(resDir, false)) {
            String s = read(f), orig = s;
            // The values rewrites apply to files in values* folders; every other XML file only
            // gets the @id fix and macro inlining.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                s = MACRO.matcher(s).replaceAll("");
                // The whitespace after "<id" is required and kept, so <id name="x"/> becomes <item
                // type="id" name="x"/> while other tags starting with "id" stay.
                s = s.replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>");
                // E.g. <dimen name="w">30%</dimen> becomes <item name="w" type="dimen">30%</item>.
                s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
                s = ANDROID_ATTR_FORMAT.matcher(s).replaceAll("<attr name=\"$1\"");
                Matcher m = STYLEABLE.matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String styleable = m.group(2);
                    // seen is per styleable, so the same attribute may still appear once in each
                    // styleable.
                    Set<String> seen = new HashSet<>();
                    Matcher a = ATTR_REF.matcher(m.group(3));
                    StringBuilder body = new StringBuilder();
                    while (a.find()) {
                        String name = a.group(1);
                        boolean keep = seen.add(name);
                        // Only the first occurrence can be taken out as a missing framework
                        // attribute, and it is recorded once per styleable.
                        if (keep && name.startsWith("android:") && !frameworkAttrs.contains(name)) {
                            keep = false;
                            List<String> l = missing.computeIfAbsent(styleable, k -> new ArrayList<>());
                            if (!l.contains(name)) l.add(name);
                        }
                        // quoteReplacement keeps any $ or backslash in the kept text literal.
                        a.appendReplacement(body, keep ? Matcher.quoteReplacement(a.group()) : "");
                    }
                    a.appendTail(body);
                    m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(4)));
                }
                m.appendTail(sb);
                s = sb.toString();
            } else {
                // Only double-quoted values that start with @id/ change, e.g. "@id/title" becomes
                // "@+id/title".
                s = s.replace("\"@id/", "\"@+id/");
            }
            // Up to ten passes, so a macro whose value uses another macro is also resolved;
            // references still left after ten passes stay in the file.
            for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
                Matcher m = MACRO_REF.matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String v = macros.get(m.group(1));
                    // A reference to a macro found in no folder stops the run.
                    if (v == null) throw new IOException("unknown macro " + m.group() + " in " + f);
                    m.appendReplacement(sb, Matcher.quoteReplacement(v));
                }
                m.appendTail(sb);
                s = sb.toString();
            }
            // A file is written back only when a rewrite changed it.
            if (!s.equals(orig)) Files.writeString(f, s);
        }
    }

    static List<Path> xmlFiles(Path dir, boolean valuesOnly) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(f -> f.toString().endsWith(".xml") && Files.isRegularFile(f))
                    .filter(f -> !valuesOnly || f.getParent().getFileName().toString().startsWith("values"))
                    .collect(Collectors.toList());
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void copyTree(Path from, Path to, boolean keepExisting) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                // Each file keeps its path relative to from under to.
                Path t = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(t);
                else if (!(keepExisting && Files.exists(t))) Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order lists children before their parents, so each folder is empty when
            // it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }
}
