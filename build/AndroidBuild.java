/*
 * Turns an Android app's sources and its unpacked AARs into what the compile and Robolectric need,
 * with aapt run once as an external process. main is one straight pass over the shared static root
 * and target directories. The sources are staged before linking, because the packages whose R
 * class they use become aapt's --extra-packages. The R classes can be completed and staged only
 * after aapt has written r-gen and its R.txt. An IOException, a missing argument or a manifest
 * without a package stops the build with an exception, and a failed aapt exits with status 1.
 */
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * The Android part of the Maven build (run by exec-maven-plugin in generate-sources):
 * 1. copies each unpacked AAR's res/ (target/aars/NAME/res) to target/aar-res/NAME, transformed so that
 *    Debian's aapt (v1, API 29 framework) reads it;
 * 2. links src/main/res, stubs/NAME/res and the AARs' res with aapt into target/resources.ap_ and one R
 *    class for the app, every package whose R the sources use and every AAR with symbols; symbols of an
 *    AAR's R.txt that aapt could not make are added, so each library finds all of its R fields;
 * 3. stages the sources that compile (src/main/java and stubs/NAME/src, less build/not-compiling.txt and
 *    the given R.java files) with the R classes in target/staged-src;
 * 4. writes Robolectric's test_config.properties.
 * Usage: java build/AndroidBuild.java TARGET_DIR FRAMEWORK_RES_APK NOT_COMPILING_LIST
 */
public class AndroidBuild {
    /**
     * The working directory when the class loads, so src/main, stubs and target/aars are only
     * found when the build starts from the project directory.
     */
    static Path root = Paths.get("").toAbsolutePath();
    static Path target;

    /**
     * args[2] is read only after the AAR resources are transformed, so a missing third argument
     * fails after that work, with ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]);
        Path framework = Paths.get(args[1]);
        List<Path> aars = list(root.resolve("target/aars"));
        Map<String, Path> libraryPackages = new LinkedHashMap<>();
        List<Path> libraryRes = new ArrayList<>();
        Path aarRes = target.resolve("aar-res");
        for (Path aar : aars) {
            String name = aar.getFileName().toString();
            if (name.startsWith("androidx.test")) continue; // test-only class path entries
            Path rtxt = aar.resolve("R.txt");
            // Only AARs with a non-empty R.txt get their R symbols completed below; the map is
            // keyed by manifest package, so of two AARs with one package the later in sorted order
            // wins.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) libraryPackages.put(manifestPackage(aar.resolve("AndroidManifest.xml")), rtxt);
            if (Files.isDirectory(aar.resolve("res"))) {
                Path out = aarRes.resolve(name);
                // The marker is written only after transformRes returns, so an interrupted copy
                // has none and is deleted and redone on the next run; a finished one is reused, so
                // a change to transformRes takes effect only once target/aar-res is removed.
                Path done = aarRes.resolve(name + ".done");
                if (!Files.exists(done)) {
                    deleteTree(out);
                    transformRes(aar.resolve("res"), out);
                    // transformRes creates aarRes only when it writes a file, so a res/ holding
                    // nothing but skipped folders would leave the directory missing for the
                    // marker.
                    Files.createDirectories(aarRes);
                    Files.writeString(done, "");
                }
                // out is absent when every file was skipped, e.g. a res/ holding only values-v31,
                // and then the AAR adds no -S.
                if (Files.isDirectory(out)) libraryRes.add(out);
            }
        }

        List<Path> stubs = list(root.resolve("stubs"));
        List<Path> projectRes = new ArrayList<>();
        // Order matters: this list goes to aapt before the AARs' res, and aapt gives the leftmost
        // -S directory precedence when resources clash, so the app's res wins over stubs and
        // libraries.
        if (Files.isDirectory(root.resolve("src/main/res"))) projectRes.add(root.resolve("src/main/res"));
        for (Path stub : stubs) if (Files.isDirectory(stub.resolve("res"))) projectRes.add(stub.resolve("res"));

        // Stage the sources first: the R packages are read from them.
        Set<String> excluded = readExcluded(Paths.get(args[2]));
        Path staged = target.resolve("staged-src");
        // Cleared every run so a source that was deleted or newly excluded does not stay staged.
        deleteTree(staged);
        List<Path> sourceRoots = new ArrayList<>();
        sourceRoots.add(root.resolve("src/main/java"));
        // A stub named server has its src left out of staging, but its res, if any, is still
        // linked.
        for (Path stub : stubs) if (Files.isDirectory(stub.resolve("src")) && !stub.getFileName().toString().equals("server")) sourceRoots.add(stub.resolve("src"));
        Set<String> rPackages = new TreeSet<>();
        // Example: import com.example.lib.R; yields com.example.lib; the optional semicolon and
        // the line-end anchor let Kotlin imports match too.
        Pattern importR = Pattern.compile("import\\s+([a-z][\\w.]*)\\.R\\s*;?\\s*$", Pattern.MULTILINE);
        // Example: com.example.lib.R.string.title yields com.example.lib; at least two lower-case
        // segments are required, so android.R.string.ok adds nothing.
        Pattern qualifiedR = Pattern.compile("\\b([a-z]\\w*(?:\\.[a-z]\\w*)+)\\.R\\.[a-z]+\\.");
        Pattern packageDecl = Pattern.compile("^\\s*package\\s+([\\w.]+)", Pattern.MULTILINE);
        int count = 0;
        for (Path sourceRoot : sourceRoots) {
            List<Path> files;
            try (Stream<Path> s = Files.walk(sourceRoot)) {
                files = s.filter(Files::isRegularFile).filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).toList();
            }
            for (Path file : files) {
                // Path from the project root, e.g. src/main/java/a/B.java, the form that entries
                // of the exclusion list are matched against.
                String rel = root.relativize(file).toString();
                String text = Files.readString(file, StandardCharsets.UTF_8);
                // Checked before the exclusion list, so an excluded R.java still names an extra
                // package.
                if (file.getFileName().toString().equals("R.java")) {
                    Matcher m = packageDecl.matcher(text);
                    if (m.find()) rPackages.add(m.group(1));
                    continue; // aapt makes every R class
                }
                if (isExcluded(rel, excluded)) continue;
                Matcher m = importR.matcher(text);
                while (m.find()) rPackages.add(m.group(1));
                m = qualifiedR.matcher(text);
                while (m.find()) rPackages.add(m.group(1));
                // Taken relative to its own source root, so all roots merge into one package tree;
                // a file at the same path in a later root, such as a stub, replaces the earlier
                // copy.
                Path out = staged.resolve(sourceRoot.relativize(file).toString());
                Files.createDirectories(out.getParent());
                Files.copy(file, out, StandardCopyOption.REPLACE_EXISTING);
                count++;
            }
        }
        System.out.println("AndroidBuild: staged " + count + " source files");

        // Link the resources.
        Path manifest = root.resolve("src/main/AndroidManifest.xml");
        String appPackage = manifestPackage(manifest);
        // The union of the packages used by the sources and those of libraries with an R.txt, less
        // the app's own package, whose R aapt already makes from -M.
        Set<String> extra = new LinkedHashSet<>(rPackages);
        extra.addAll(libraryPackages.keySet());
        extra.remove(appPackage);
        Path assets = target.resolve("merged-assets");
        deleteTree(assets);
        Files.createDirectories(assets);
        // AARs go first in sorted order, then the app's assets, so a same-named file from a later
        // source replaces an earlier one; the androidx.test skip above does not apply here.
        for (Path aar : aars) copyTree(aar.resolve("assets"), assets);
        copyTree(root.resolve("src/main/assets"), assets);
        Path rgen = target.resolve("r-gen");
        // Emptied so that an R.java from a package no longer listed is not staged again below.
        deleteTree(rgen);
        Files.createDirectories(rgen);
        // With -J, -m writes each R.java under its package path in r-gen, and
        // --output-text-symbols writes r-gen/R.txt, which the completion step reads as the symbols
        // aapt made.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", framework.toString(), "-A", assets.toString(),
                "-J", rgen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", rgen.toString(), "--extra-packages", String.join(":", extra)));
        for (Path res : projectRes) { cmd.add("-S"); cmd.add(res.toString()); }
        for (Path res : libraryRes) { cmd.add("-S"); cmd.add(res.toString()); }
        // inheritIO sends aapt's messages to the build log; a non-zero exit stops the build before
        // any R class is staged.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) {
            System.err.println("AndroidBuild: aapt failed");
            System.exit(1);
        }

        // Complete the R classes with the symbols of the libraries' R.txt that aapt did not make.
        Map<String, String> made = readSymbols(rgen.resolve("R.txt"));
        // Keyed like readSymbols, e.g. int string title; when several libraries list one symbol,
        // the first in libraryPackages order sets its value.
        Map<String, String> missing = new LinkedHashMap<>();
        for (Path rtxt : libraryPackages.values()) {
            for (Map.Entry<String, String> e : readSymbols(rtxt).entrySet()) {
                if (made.containsKey(e.getKey()) || missing.containsKey(e.getKey())) continue;
                String[] key = e.getKey().split(" ");
                String value;
                // Arrays become {} whatever the library lists, so an added int[] field has length
                // 0.
                if (key[0].equals("int[]")) value = "{}";
                else if (key[1].equals("styleable")) {
                    // An index into its styleable: take the index of the same attribute without "android_".
                    String alt = made.get("int styleable " + key[2].replace("_android_", "_"));
                    // Example: a missing int styleable View_android_lStar takes the value aapt
                    // gave int styleable View_lStar, or 0 if aapt made no such symbol.
                    value = alt != null ? alt : "0";
                } else value = e.getValue();
                missing.put(e.getKey(), value);
            }
        }
        if (!missing.isEmpty()) System.out.println("AndroidBuild: " + missing.size() + " symbols of the libraries' R.txt added to R");
        try (Stream<Path> s = Files.walk(rgen)) {
            // Every R.java that aapt wrote, one per package, receives the whole missing set, not
            // only the symbols of its own library.
            for (Path r : s.filter(p -> p.getFileName().toString().equals("R.java")).toList()) {
                String text = Files.readString(r);
                // the fields of each R class, inserted at once (one insertion a field took minutes)
                Map<String, StringBuilder> fields = new LinkedHashMap<>();
                for (Map.Entry<String, String> e : missing.entrySet()) {
                    String[] key = e.getKey().split(" ");
                    // Fields are grouped by resource type, key[1]; e.g. int[] styleable Foo
                    // becomes public static final int[] Foo = {};
                    fields.computeIfAbsent(key[1], k -> new StringBuilder()).append("        public static ")
                            .append(key[0].equals("int[]") ? "final int[] " : "final int ").append(key[2]).append(" = ").append(e.getValue()).append(";\n");
                }
                for (Map.Entry<String, StringBuilder> c : fields.entrySet()) {
                    String decl = "public static final class " + c.getKey() + " {";
                    // Looks for the nested class in the form aapt writes it, e.g. public static
                    // final class string {.
                    int at = text.indexOf(decl);
                    if (at < 0) {
                        // Without such a class the package has no resource of this type, so a new
                        // nested class goes before the last closing brace, the one that ends R.
                        int end = text.lastIndexOf('}');
                        text = text.substring(0, end) + "    " + decl + "\n" + c.getValue() + "    }\n" + text.substring(end);
                    } else {
                        // Inserts right after the declaration line, so the added fields open the
                        // class body.
                        int line = text.indexOf('\n', at) + 1;
                        text = text.substring(0, line) + c.getValue() + text.substring(line);
                    }
                }
                // Mirrors r-gen's package path into staged-src, where no source R.java was copied.
                Path out = staged.resolve(rgen.relativize(r).toString());
                Files.createDirectories(out.getParent());
                Files.writeString(out, text);
            }
        }

        // Robolectric's configuration of the linked resources.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    /** Copies one AAR's res/, changed where aapt v1 or the API 29 framework can't read it. */
    static void transformRes(Path from, Path to) throws IOException {
        // Matches an API-level qualifier that ends a folder segment: values-v31 and
        // drawable-night-v30 are skipped below, while values-v21 is kept.
        Pattern newer = Pattern.compile("-v(\\d+)(-|$)");
        try (Stream<Path> s = Files.walk(from)) {
            for (Path file : s.filter(Files::isRegularFile).toList()) {
                String folder = file.getParent().getFileName().toString();
                Matcher v = newer.matcher(folder);
                if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                Path out = to.resolve(from.relativize(file).toString());
                Files.createDirectories(out.getParent());
                if (!file.toString().endsWith(".xml")) {
                    Files.copy(file, out, StandardCopyOption.REPLACE_EXISTING);
                    continue;
                }
                String text = Files.readString(file, StandardCharsets.UTF_8);
                if (folder.startsWith("values")) {
                    // Example: <id name="x"/> and <id name="x"></id> both become <item type="id"
                    // name="x"/>.
                    text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    // Drops the format of redeclared framework attributes in either attribute
                    // order, e.g. <attr name="android:textColor" format="color"/> becomes <attr
                    // name="android:textColor"/>.
                    text = text.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                    text = text.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                    // lStar is not in the API 29 framework given with -I, so its declarations and
                    // style items are removed.
                    text = text.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "");
                    text = text.replaceAll("<item\\s+name=\"android:lStar\"[^>]*>[^<]*</item>", "");
                    // Example: <dimen name="w">50%</dimen> becomes <item type="dimen"
                    // format="fraction" name="w">50%</item>; only percentage values, with or
                    // without p, match.
                    text = text.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([-0-9.]+%p?)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                } else {
                    // In layouts and other non-values files, every quoted @id/ reference becomes
                    // @+id/, so aapt creates the id where no values file declares it.
                    text = text.replace("\"@id/", "\"@+id/");
                    text = text.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
                }
                Files.writeString(out, text, StandardCharsets.UTF_8);
            }
        }
    }

    /** "type name" -> value, from an R.txt. */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> symbols = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // Example: int string title 0x7f0f0001 gives the key int string title and the value
            // 0x7f0f0001; the limit of 4 keeps an array value such as { 0x1, 0x2 } whole, shorter
            // lines are skipped, and a repeated key keeps its last value.
            String[] p = line.trim().split(" ", 4);
            if (p.length == 4) symbols.put(p[0] + " " + p[1] + " " + p[2], p[3]);
        }
        return symbols;
    }

    static Set<String> readExcluded(Path list) throws IOException {
        Set<String> excluded = new LinkedHashSet<>();
        if (!Files.exists(list)) return excluded;
        for (String line : Files.readAllLines(list)) {
            // Text after # is a comment and blank lines are ignored, e.g. src/main/java/a/ #
            // broken gives src/main/java/a/.
            String path = line.replaceAll("#.*", "").trim();
            if (!path.isEmpty()) excluded.add(path);
        }
        return excluded;
    }

    static boolean isExcluded(String rel, Set<String> excluded) {
        // An entry ending in / excludes everything under that directory; any other entry excludes
        // only the file with exactly that path.
        for (String e : excluded) if (rel.equals(e) || (e.endsWith("/") && rel.startsWith(e))) return true;
        return false;
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="..." in the file; a manifest without one throws, which stops
        // the build.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing directory gives no entries; only subdirectories are returned, sorted by path,
        // which fixes the AAR and stub order that the precedence rules above rely on.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(Files::isDirectory).sorted().toList();
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path file : s.filter(Files::isRegularFile).toList()) {
                Path out = to.resolve(from.relativize(file).toString());
                Files.createDirectories(out.getParent());
                Files.copy(file, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts each directory's contents before the directory itself, so
            // each delete meets an empty directory; a failed delete ends the build with
            // UncheckedIOException.
            s.sorted(Comparator.reverseOrder()).forEach(p -> {
                try {
                    Files.delete(p);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        }
    }
}
