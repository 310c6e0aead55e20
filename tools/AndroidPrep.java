/*
 * Prepares an Android project for JVM tests in stages called from main. First it mirrors the
 * source roots as symlinks and writes the test config. It then unpacks each AAR, patching its
 * resource XML, and copies its jar classes into the shared classes directory. Last, it runs aapt
 * and compiles the R classes. The static paths set at the start of main are read by the methods
 * that touch files, so main must assign them first. Unpacking, class extraction and aapt each
 * record a stamp file and are skipped when it matches, so deleting a stamp or its output forces
 * that stage again.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Build step run by Maven (generate-sources) with `java tools/AndroidPrep.java`:
 * links the sources of src/main/java and stubs/ into target/src-main, unpacks the AARs (classes into target/classes,
 * SmartRefreshLayout's support-library references rewritten to AndroidX), rewrites the AARs'
 * aapt2-only resource syntax, runs Debian's aapt (v1) to make R and target/android/resources.ap_,
 * writes one small R per library package (nested classes extend the app's) and compiles them, and
 * writes Robolectric's test_config.properties into the build directory.
 *
 * Arguments: basedir, build directory, framework-res.apk, extra R packages.
 */
public class AndroidPrep {
    /**
     * Package of the app's own R: it names the generated R.java path, the class each library R
     * extends, and the custom package in the test config.
     */
    static final String APP_PACKAGE = "com.galtavik.hdzb";
    /**
     * Set once from the arguments, all absolute; classes is the shared output directory for AAR
     * classes and the compiled R classes.
     */
    static Path base, target, classes;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        String frameworkRes = args[2];
        // The fourth argument is optional and split on whitespace, so an empty or missing value
        // gives no extra packages.
        List<String> extraR = words(args.length > 3 ? args[3] : "");
        classes = target.resolve("classes");
        Files.createDirectories(classes);

        linkSources();
        writeTestConfig();

        List<Path> aars = new ArrayList<>();
        // aars.txt holds a dependency list joined by the platform path separator; entries not
        // ending in .aar, such as plain jars, are dropped.
        for (String p : Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator)) {
            if (p.endsWith(".aar")) aars.add(Paths.get(p));
        }
        List<Path> resDirs = new ArrayList<>();
        // Ordered and de-duplicated, so a package named both in the arguments and in a manifest
        // gets one R; the app package itself is skipped in runAapt.
        Set<String> packages = new LinkedHashSet<>(extraR);
        for (Path aar : aars) {
            Path dir = unpack(aar);
            Path res = dir.resolve("res");
            // Only non-empty res folders are passed to aapt as -S roots.
            if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) resDirs.add(res);
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // Only the first package attribute in the manifest is used.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) packages.add(m.group(1));
            }
        }
        // Runs after the loop because it reads classes.jar and libs from the directories unpack
        // has just filled.
        extractClasses(aars);
        runAapt(frameworkRes, resDirs, packages);
    }

    /** Tells Robolectric (binary resources mode) where the manifest, resource table and assets are. */
    static void writeTestConfig() throws IOException {
        // Placed under test-classes so the file is on the test classpath at this resource path; it
        // is rewritten on every run.
        Path f = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
                + "android_resource_apk=" + target.resolve("android/resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static List<String> words(String s) {
        // Example: " a.b  c.d " gives [a.b, c.d]; an empty string splits to one empty word, which
        // the filter drops.
        return Arrays.stream(s.trim().split("\\s+")).filter(w -> !w.isEmpty()).collect(Collectors.toList());
    }

    /** target/src-main mirrors src/main/java and stubs/ (sources only): one source root for both compilers. */
    static void linkSources() throws IOException {
        Path out = target.resolve("src-main");
        // Cleared first so a source deleted from either root leaves no stale link; deleteTree
        // removes the links, not the files they point to.
        deleteTree(out);
        for (Path root : List.of(base.resolve("src/main/java"), base.resolve("stubs"))) {
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> files = Files.walk(root)) {
                for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String name = f.getFileName().toString();
                    if (!name.endsWith(".java") && !name.endsWith(".kt")) continue;
                    // Both roots map into one tree, so a file at the same relative path under both
                    // makes createSymbolicLink throw FileAlreadyExistsException.
                    Path link = out.resolve(root.relativize(f));
                    Files.createDirectories(link.getParent());
                    Files.createSymbolicLink(link, f);
                }
            }
        }
    }

    static Path unpack(Path aar) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aar").resolve(name);
        // The stamp is written only after every entry is extracted, so an interrupted unpack is
        // redone from scratch. Once the stamp exists, the directory is reused as is, including XML
        // that fixResource has already rewritten.
        Path stamp = dir.resolve(".unpacked");
        if (Files.exists(stamp)) return dir;
        deleteTree(dir);
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                Path f = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path leads outside the AAR's directory are skipped
                // rather than written.
                if (!f.startsWith(dir)) continue;
                Files.createDirectories(f.getParent());
                byte[] data = zin.readAllBytes();
                String rel = dir.relativize(f).toString();
                // Only XML under res/ is rewritten; every other entry, including classes.jar, is
                // copied byte for byte.
                if (rel.startsWith("res/") && rel.endsWith(".xml")) data = fixResource(rel, data);
                Files.write(f, data);
            }
        }
        Files.writeString(stamp, "");
        return dir;
    }

    /** aapt v1 does not take some aapt2 syntax found in the AARs. */
    static byte[] fixResource(String rel, byte[] data) {
        String s = new String(data, StandardCharsets.UTF_8);
        // rel looks like res/values-v21/attrs.xml, so element 1 is the resource folder, and its
        // name decides which rewrites apply.
        String folder = rel.split("/")[1];
        if (folder.startsWith("values")) {
            // Example: <id name="x"/> becomes <item type="id" name="x"/>, and an attr named
            // android:textColor loses its format attribute whether format comes before or after
            // name.
            s = s.replaceAll("<id\\s+name=", "<item type=\"id\" name=").replace("</id>", "</item>");
            s = s.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"android:", "<attr name=\"android:");
        } else {
            // In layouts and other non-values XML, each quoted @id/ reference becomes @+id/, so
            // the id is declared where it is used.
            s = s.replace("\"@id/", "\"@+id/");
        }
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /** Unzips classes.jar and libs/*.jar (classes and Kotlin module maps) of every AAR into target/classes, once per AAR list. */
    static void extractClasses(List<Path> aars) throws IOException {
        // The key is the AAR list's string form, so jars are extracted again only when the list or
        // its order changes, not when an AAR changes under the same path.
        String key = aars.toString();
        Path stamp = target.resolve("aar/classes.stamp");
        if (Files.exists(stamp) && Files.readString(stamp).equals(key)) return;
        for (Path aar : aars) {
            Path dir = target.resolve("aar").resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            // Only AARs whose path contains this marker have their class files passed through
            // jetify; all others are copied unchanged.
            boolean jetify = aar.toString().contains("scwang90");
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> l = Files.list(dir.resolve("libs"))) {
                    l.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
                    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                        // Only class files and Kotlin module maps are kept; a later jar overwrites
                        // an earlier one's file of the same name.
                        if (e.isDirectory() || !(e.getName().endsWith(".class") || e.getName().endsWith(".kotlin_module"))) continue;
                        Path f = classes.resolve(e.getName()).normalize();
                        if (!f.startsWith(classes)) continue;
                        Files.createDirectories(f.getParent());
                        byte[] data = zin.readAllBytes();
                        Files.write(f, jetify ? jetify(data) : data);
                    }
                }
            }
        }
        Files.writeString(stamp, key);
    }

    /**
     * Each pair maps a slash-separated support-library name prefix to its AndroidX replacement.
     * jetify applies them in order by plain substring replacement, so a row also rewrites longer
     * names it prefixes, such as inner classes and type descriptors.
     */
    static final String[][] SUPPORT_TO_ANDROIDX = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"},
        {"android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"},
        {"android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"},
        {"android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"},
        {"android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"},
        {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
        {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /** Rewrites the class file's Utf8 constants from support-library names to AndroidX names. */
    static byte[] jetify(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bytes);
        // Magic number, minor and major version are copied unchanged; the pool count stays the
        // same because no entries are added or removed.
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indexes run from 1 to count-1, and every tag but Utf8 has a fixed length. For Utf8,
        // readUTF and writeUTF use the same modified UTF-8 with a 2-byte length prefix that the
        // class file uses.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    String s = in.readUTF();
                    // A replaced string may be longer; the rest of the class refers to pool
                    // entries by index, not byte offset, so nothing else needs adjusting.
                    for (String[] m : SUPPORT_TO_ANDROIDX) s = s.replace(m[0], m[1]);
                    out.writeUTF(s);
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                case 5: case 6:
                    out.writeLong(in.readLong());
                    // Long and double constants occupy two pool indexes, so the next index is
                    // skipped.
                    i++;
                    break;
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                default:
                    // An unknown tag has no known length, so parsing cannot continue and
                    // extraction fails.
                    throw new IOException("unknown constant pool tag " + tag);
            }
        }
        // Everything after the constant pool is copied unchanged.
        in.transferTo(out);
        out.flush();
        return bytes.toByteArray();
    }

    static void runAapt(String frameworkRes, List<Path> resDirs, Set<String> packages) throws Exception {
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        Path gen = target.resolve("generated-r");
        Path apk = target.resolve("android/resources.ap_");
        Path stamp = target.resolve("android/resources.stamp");
        // Joins a hash of the app's manifest, res and assets with the AAR res directories and the
        // R package set, so a change in any of them reruns aapt.
        String key = fingerprint(manifest, appRes, assets) + resDirs + packages;
        // Skipping also needs the compiled app R.class, so cleaning target/classes alone is enough
        // to regenerate R.
        if (Files.exists(apk) && Files.exists(stamp) && Files.readString(stamp).equals(key)
                && Files.exists(classes.resolve(APP_PACKAGE.replace('.', '/') + "/R.class"))) {
            return;
        }
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", frameworkRes, "-J", gen.toString(), "-F", apk.toString()));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // stderr is merged into stdout and read to the end before waitFor, so aapt cannot stall on
        // a full pipe; its output is printed whether or not it succeeds.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        System.out.print(output);
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + ")");

        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        // Nested classes lose final so the per-package R classes below can extend them.
        String r = Files.readString(appR).replace("public static final class ", "public static class ");
        Files.writeString(appR, r);
        List<String> kinds = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        while (m.find()) kinds.add(m.group(1));
        List<Path> sources = new ArrayList<>(List.of(appR));
        for (String pkg : packages) {
            if (pkg.equals(APP_PACKAGE)) continue;
            // Each library R gets one empty nested class per resource kind, extending the app's
            // class, so pkg.R.id.x resolves to the static field inherited from the app's R.
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String k : kinds) {
                sb.append("    public static final class ").append(k).append(" extends ")
                        .append(APP_PACKAGE).append(".R.").append(k).append(" {}\n");
            }
            sb.append("}\n");
            Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString());
            sources.add(f);
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        List<String> opts = List.of("-d", classes.toString(), "-nowarn", "-encoding", "UTF-8");
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            // The app R and the library R sources are compiled together into the shared classes
            // directory.
            boolean ok = javac.getTask(null, fm, null, opts, null, fm.getJavaFileObjectsFromPaths(sources)).call();
            if (!ok) throw new IllegalStateException("compiling R failed");
        }
        // Written only after R compiles, so a failed run leaves the old key, and the next run
        // tries again.
        Files.writeString(stamp, key);
        // New R values are constants inlined into the app's classes: drop the Java sources' classes so
        // that javac builds them again (kotlinc builds everything each time).
        try (Stream<Path> files = Files.walk(target.resolve("src-main"))) {
            for (Path f : files.filter(x -> x.toString().endsWith(".java")).collect(Collectors.toList())) {
                Path rel = target.resolve("src-main").relativize(f);
                // For Foo.java in a package, that package's Foo.class and every Foo$… class are
                // deleted; matching goes by file name only.
                String name = rel.getFileName().toString().replaceAll("\\.java$", "");
                Path dir = classes.resolve(rel).getParent();
                if (!Files.isDirectory(dir)) continue;
                try (Stream<Path> old = Files.list(dir)) {
                    for (Path c : old.collect(Collectors.toList())) {
                        String n = c.getFileName().toString();
                        if (n.equals(name + ".class") || n.startsWith(name + "$")) Files.delete(c);
                    }
                }
            }
        }
    }

    static String fingerprint(Path... roots) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        for (Path root : roots) {
            if (!Files.exists(root)) continue;
            try (Stream<Path> files = Files.walk(root)) {
                // Sorting makes the hash independent of walk order; it covers each file's path,
                // size and modified time, not its content.
                for (Path f : files.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    FileTime t = Files.getLastModifiedTime(f);
                    md.update((f + ":" + Files.size(f) + ":" + t.toMillis() + "\n").getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static void deleteTree(Path dir) throws IOException {
        // NOFOLLOW_LINKS counts a dangling symlink as existing, so it is still removed; the walk
        // does not follow links either.
        if (!Files.exists(dir, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order lists children before their parents, so each directory is empty when
            // it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
