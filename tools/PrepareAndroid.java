/*
 * Runs the four build steps in a fixed order and keeps reruns cheap with marker files: ".unpacked"
 * in each unpacked AAR folder, ".rewritten" in target/aar-res, and target/r-all.compiled. The test
 * AARs are unpacked with no package map, so their res never reaches aapt. Each main AAR that has a
 * res folder supplies both an extra R package and a -S folder, in the same sorted order. The app's
 * R.java from aapt is copied into generated-sources, and the libraries' R classes are compiled
 * straight into target/classes.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.tools.ToolProvider;

/**
 * Build step run by the pom (exec-maven-plugin, generate-sources), a single-file Java program:
 * 1. syncs src/main/java, less the files named in out-of-build.txt (unless whole=true), to target/build-src;
 * 2. unpacks each AAR of target/aars (target/aars-test for test-only ones): classes.jar and libs/*.jar
 *    into target/classes (target/test-classes), res/ into target/aar-res, with the rewrites that
 *    Debian's aapt (aapt1, framework API 29) needs;
 * 3. runs aapt: R.java for the app and library packages, and the resource APK that Robolectric loads;
 * 4. writes Robolectric's test_config.properties.
 * Arguments: project dir, build dir, whole (true/false), framework-res.apk.
 */
public class PrepareAndroid {
    /**
     * Used as the manifest package whose R.java is copied into the sources, as the package dropped
     * from --extra-packages, and as Robolectric's custom package.
     */
    static final String APP_PACKAGE = "com.solvavan.android.iparkit";

    /**
     * The four arguments are positional, and a missing one throws ArrayIndexOutOfBoundsException
     * before anything is written.
     */
    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]).toAbsolutePath();
        Path target = Path.of(args[1]).toAbsolutePath();
        boolean whole = Boolean.parseBoolean(args[2]);
        Path framework = Path.of(args[3]);
        syncSources(base, target, whole);
        unpackAars(target.resolve("aars-test"), target.resolve("test-classes"), null);
        Map<String, Path> libraries = new LinkedHashMap<>();
        unpackAars(target.resolve("aars"), target.resolve("classes"), libraries);
        Path libRes = target.resolve("aar-res");
        Set<String> packages = new TreeSet<>();
        List<Path> resDirs = new ArrayList<>();
        Path stamp = libRes.resolve(".rewritten");
        // Libraries without a res folder are skipped, so they get neither an R class nor a -S
        // folder.
        for (Map.Entry<String, Path> e : libraries.entrySet()) {
            if (Files.isDirectory(e.getValue().resolve("res"))) {
                packages.add(e.getKey());
                resDirs.add(e.getValue().resolve("res"));
            }
        }
        String names = String.join("\n", packages);
        // The stamp holds the newline-joined package names. The rewrite edits the unpacked files
        // in place, so it runs again only when the set of resource libraries changes, and then
        // over every res folder.
        if (!Files.exists(stamp) || !Files.readString(stamp).equals(names)) {
            rewriteLibraryRes(resDirs);
            Files.writeString(stamp, names);
        }
        // aapt already writes R for the manifest's package, so that package is kept out of the
        // extra packages.
        packages.remove(APP_PACKAGE);
        aapt(base, target, framework, resDirs, packages);
        writeTestConfig(base, target);
    }

    // 1. The out-of-build list: "path<TAB>area" a line; paths from the project root.
    static void syncSources(Path base, Path target, boolean whole) throws IOException {
        Set<String> out = new HashSet<>();
        Path list = base.resolve("out-of-build.txt");
        // With whole=true, or with no list file, every source file is synced.
        if (!whole && Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                line = line.strip();
                if (line.isEmpty() || line.startsWith("#")) continue;
                // Only the first whitespace-separated field is kept: for example,
                // "src/main/java/a/B.java<TAB>maps" gives "src/main/java/a/B.java", and the area
                // is ignored.
                out.add(line.split("\\s+")[0]);
            }
        }
        Path src = base.resolve("src/main/java");
        Path dest = target.resolve("build-src");
        Set<Path> kept = new HashSet<>();
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // The list's paths are relative to the project root, so each file is compared
                // through base.relativize rather than src.relativize.
                if (out.contains(base.relativize(f).toString())) continue;
                Path d = dest.resolve(src.relativize(f).toString());
                kept.add(d);
                // A file is copied only when its size or modification time differs. The
                // COPY_ATTRIBUTES copy below keeps the times equal, so the next run skips it.
                if (Files.exists(d) && Files.getLastModifiedTime(d).equals(Files.getLastModifiedTime(f))
                        && Files.size(d) == Files.size(f)) continue;
                Files.createDirectories(d.getParent());
                Files.copy(f, d, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        // Files under build-src that this run did not keep are deleted, so a file that was removed
        // from the sources or added to the list disappears. Empty folders are left in place.
        if (Files.exists(dest)) {
            try (Stream<Path> files = Files.walk(dest)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    if (!kept.contains(f)) Files.delete(f);
                }
            }
        }
    }

    // 2. AARs: classes (META-INF kept, module-info left out) and res, package from the manifest.
    static void unpackAars(Path aars, Path classes, Map<String, Path> libraries) throws IOException {
        if (!Files.isDirectory(aars)) return;
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting fixes the order of the library map, and with it the order of the -S folders
            // that aapt receives.
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // Both target/aars and target/aars-test resolve to target/aar-res/<name>, so test AARs
            // also get an unpacked folder.
            Path dir = aars.resolveSibling("aar-res").resolve(name);
            Path done = dir.resolve(".unpacked");
            // The marker is written only after the whole archive has been read, so an unpack that
            // throws is retried on the next run.
            if (!Files.exists(done)) {
                Files.createDirectories(dir);
                try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
                    for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            // unzip wraps the same stream and reads only the current entry, which
                            // is the nested jar.
                            unzip(zip, classes);
                        } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml")) {
                            Path d = dir.resolve(n);
                            Files.createDirectories(d.getParent());
                            Files.copy(zip, d, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
                Files.writeString(done, "");
            }
            if (libraries != null) {
                // An AAR without an AndroidManifest.xml makes readString throw. A manifest with no
                // package attribute simply leaves the library out of the map.
                String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                if (m.find()) libraries.put(m.group(1), dir);
            }
        }
    }

    static void unzip(InputStream in, Path dest) throws IOException {
        // The inner ZipInputStream is never closed, because closing it would also close the outer
        // AAR stream.
        ZipInputStream zip = new ZipInputStream(in);
        for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().endsWith("module-info.class")) continue;
            Path d = dest.resolve(e.getName()).normalize();
            // An entry whose normalized path leaves dest, such as "../x.class", is skipped.
            if (!d.startsWith(dest)) continue;
            Files.createDirectories(d.getParent());
            Files.copy(zip, d, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // The rewrites that let aapt1 with the API 29 framework read res written for aapt2.
    static void rewriteLibraryRes(List<Path> resDirs) throws IOException {
        // For example, "values-v31" and "values-night-v30" match with 31 and 30, while
        // "values-v21" and "values-vi" do not reach the threshold or do not match.
        Pattern version = Pattern.compile("-v(\\d+)(-|$)");
        Pattern macroDef = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        Map<String, String> macros = new LinkedHashMap<>();
        List<Path> xmlFiles = new ArrayList<>();
        for (Path res : resDirs) {
            List<Path> folders;
            try (Stream<Path> s = Files.list(res)) {
                folders = s.toList();
            }
            for (Path folder : folders) {
                Matcher v = version.matcher(folder.getFileName().toString());
                // Folders with an API level of 30 or more are deleted before their XML is
                // collected, so none of it is rewritten.
                if (v.find() && Integer.parseInt(v.group(1)) >= 30) {
                    deleteTree(folder);
                    continue;
                }
                try (Stream<Path> s = Files.list(folder)) {
                    s.filter(p -> p.toString().endsWith(".xml")).forEach(xmlFiles::add);
                }
            }
        }
        // Macros from every library are gathered first, so a reference can use a definition from
        // another library. A later definition with the same name replaces an earlier one.
        for (Path f : xmlFiles) {
            Matcher m = macroDef.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).strip());
        }
        for (Path f : xmlFiles) {
            String text = Files.readString(f);
            String folder = f.getParent().getFileName().toString();
            String t = macroDef.matcher(text).replaceAll("");
            // Up to five passes resolve macros whose values name other macros; a deeper chain
            // stays unresolved. Only whole quoted attribute values and whole element texts are
            // replaced.
            for (int pass = 0; pass < 5 && t.contains("@macro/"); pass++) {
                for (Map.Entry<String, String> e : macros.entrySet()) {
                    t = t.replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"")
                         .replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
                }
            }
            if (folder.startsWith("values")) {
                // For example, <id name="x"/> becomes <item type="id" name="x"/>.
                t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // The format is dropped from redeclared android: attributes, and the next line
                // covers the other attribute order.
                t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                t = t.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
                // For example, <dimen name="w">50%</dimen> becomes an item of type dimen with
                // format fraction.
                t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                t = t.replaceAll("\\s*<item\\s+name=\"android:lStar\"[^>]*>[^<]*</item>", "");
                t = t.replaceAll("\\s*<attr\\s+name=\"android:lStar\"\\s*/>", "");
            }
            if (folder.startsWith("layout")) {
                // Layouts that refer to ids with @id/ now declare them with @+id/, so aapt1
                // creates each id.
                t = t.replace("\"@id/", "\"@+id/");
            }
            t = t.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            // Only changed files are written back.
            if (!t.equals(text)) Files.writeString(f, t);
        }
    }

    static void deleteTree(Path p) throws IOException {
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order places children before their parents, so each folder is empty by the
            // time it is deleted.
            for (Path f : s.sorted((a, b) -> b.compareTo(a)).toList()) Files.delete(f);
        }
    }

    // 3. aapt: the app's res first (it overrides the libraries'), then each library's.
    static void aapt(Path base, Path target, Path framework, List<Path> libRes, Set<String> packages)
            throws IOException, InterruptedException {
        Path gen = target.resolve("r-all");
        Path android = target.resolve("android");
        Files.createDirectories(gen);
        Files.createDirectories(android);
        // -m writes R.java under package folders inside -J. --auto-add-overlay lets the later -S
        // folders add resources the earlier ones lack. -F writes the resource APK.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework.toString(), "-J", gen.toString(),
                "-F", android.resolve("resources.ap_").toString()));
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) {
            cmd.add("-S");
            cmd.add(appRes.toString());
        }
        for (Path r : libRes) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's messages to the build output, and any nonzero exit stops the
        // build.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // android:lStar (API 31) left the styleables above, but core's ColorStateListInflaterCompat
        // still reads ColorStateListItem_android_lStar: it gets the index of the app's lStar.
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path f : (Iterable<Path>) s.filter(f -> f.toString().endsWith("R.java"))::iterator) {
                String r = Files.readString(f);
                Matcher m = Pattern.compile("public static final int ColorStateListItem_lStar = (\\d+);").matcher(r);
                // For example, "ColorStateListItem_lStar = 3;" gains
                // "ColorStateListItem_android_lStar = 3;". The check keeps the alias from being
                // added when aapt already wrote one.
                if (m.find() && !r.contains("ColorStateListItem_android_lStar =")) {
                    Files.writeString(f, r.replace(m.group(), m.group()
                            + " public static final int ColorStateListItem_android_lStar = " + m.group(1) + ";"));
                }
            }
        }
        // The app's R is compiled with the sources; the libraries' R classes (the same ids under
        // other packages) are compiled here, once each time the ids change.
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/') + "/R.java");
        Path srcR = target.resolve("generated-sources/r/" + APP_PACKAGE.replace('.', '/') + "/R.java");
        Path compiled = target.resolve("r-all.compiled");
        String ids = Files.readString(appR);
        Files.createDirectories(srcR.getParent());
        // The copy is written only when its text differs, so its modification time moves only when
        // the ids change.
        if (!Files.exists(srcR) || !Files.readString(srcR).equals(ids)) Files.writeString(srcR, ids);
        // r-all.compiled holds the app's R text from the last successful compile; when it matches,
        // the library R classes are already in target/classes.
        if (Files.exists(compiled) && Files.readString(compiled).equals(ids)) return;
        List<String> javac = new ArrayList<>(List.of("-nowarn", "-proc:none", "-d", target.resolve("classes").toString()));
        try (Stream<Path> s = Files.walk(gen)) {
            // Every generated R.java except the app's is compiled, because the app's is compiled
            // with the sources.
            s.filter(f -> f.toString().endsWith(".java") && !f.equals(appR)).forEach(f -> javac.add(f.toString()));
        }
        // The null streams mean standard input, output and error; any nonzero result means the
        // compile failed.
        if (ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0) {
            throw new IllegalStateException("javac of the libraries' R failed");
        }
        // The stamp is written only after javac succeeds, so a failed compile is retried on the
        // next run.
        Files.writeString(compiled, ids);
    }

    // 4. Where Robolectric finds the manifest and the resource APK.
    static void writeTestConfig(Path base, Path target) throws IOException {
        // Placed under test-classes, so the properties file is on the test classpath as
        // com/android/tools/test_config.properties.
        Path dir = target.resolve("test-classes/com/android/tools");
        Files.createDirectories(dir);
        // base and target are absolute, so every path Robolectric reads is absolute.
        String config = "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("android/resources.ap_") + "\n"
                + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n";
        Files.writeString(dir.resolve("test_config.properties"), config, StandardCharsets.UTF_8);
    }
}
