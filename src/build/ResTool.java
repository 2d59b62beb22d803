import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run from the pom (antrun, as a single-file program). Debian's aapt 1 compiles the resources.
 * "prep": copies each AAR's res with the fixes aapt 1 needs, declares the libraries' ids, and pins the ids of
 * the committed R in a generated public.xml (attrs as type 0x01, which aapt 1 requires).
 * "post": moves attrs back to type 0x04 (the committed R's) by trading types 0x01 and 0x04 in resources.arsc,
 * the compiled XML files and aapt's R, then writes the R classes of the libraries' packages.
 */
public class ResTool {
    static final int ATTR_AAPT = 0x01, ATTR_R = 0x04;

    public static void main(String[] a) throws Exception {
        if (a[0].equals("prep")) prep(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), Path.of(a[4]), Path.of(a[5]));
        else post(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), Path.of(a[4]));
    }

    // ---------- prep: aars dir, lib res out, generated values out, committed R.java, app res ----------
    static void prep(Path aars, Path libOut, Path gen, Path rJava, Path appRes) throws IOException {
        Set<String> ids = new TreeSet<>();
        StringBuilder packages = new StringBuilder();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(aars)) { dirs = s.sorted().collect(Collectors.toList()); }
        for (Path aar : dirs) {
            Path manifest = aar.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) packages.append(m.group(1)).append('\n');
            }
            Path rtxt = aar.resolve("R.txt");
            if (Files.exists(rtxt)) for (String l : Files.readAllLines(rtxt))
                if (l.startsWith("int id ")) ids.add(l.split(" ")[2]);
            Path res = aar.resolve("res");
            if (!Files.isDirectory(res)) continue;
            Path out = libOut.resolve(aar.getFileName()).resolve("res");
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path t = out.resolve(res.relativize(f).toString());
                    Files.createDirectories(t.getParent());
                    if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                        String x = Files.readString(f)
                                .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                                .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                                .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                                .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                        Files.writeString(t, x);
                    } else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        Files.createDirectories(gen);
        Files.writeString(gen.getParent().resolveSibling("packages.txt"), packages.toString());

        // names defined by the app's resources, by type (R field name -> resource name)
        Map<String, Map<String, String>> defined = new HashMap<>();
        try (Stream<Path> s = Files.walk(appRes)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String dir = f.getParent().getFileName().toString().split("-")[0];
                String file = f.getFileName().toString();
                if (!dir.equals("values")) {
                    String name = file.substring(0, file.indexOf('.'));
                    defined.computeIfAbsent(dir, k -> new HashMap<>()).put(name, name);
                    if (dir.equals("layout")) collectIds(Files.readString(f), ids);
                    continue;
                }
                Matcher m = Pattern.compile("<(\\w+)([^>]*?)\\sname=\"([^\"]+)\"([^>]*)>").matcher(Files.readString(f));
                while (m.find()) {
                    String tag = m.group(1), name = m.group(3), attrs = m.group(2) + m.group(4);
                    if (tag.equals("public") || name.startsWith("android:")) continue;
                    String type = tag.equals("item") ? attrValue(attrs, "type") : tag.equals("string-array")
                            || tag.equals("integer-array") ? "array" : tag;
                    if (type == null || type.equals("declare-styleable") || type.equals("enum") || type.equals("flag")) continue;
                    defined.computeIfAbsent(type, k -> new HashMap<>()).put(name.replace('.', '_'), name);
                }
            }
        }
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        String type = null;
        for (String l : Files.readAllLines(rJava)) {
            Matcher c = Pattern.compile("class (\\w+)").matcher(l);
            if (c.find() && !c.group(1).equals("R")) type = c.group(1);
            Matcher f = Pattern.compile("public static int (\\w+) = (\\d+);").matcher(l);
            if (!f.find() || type == null) continue;
            String name = f.group(1);
            int id = (int) Long.parseLong(f.group(2));
            if (type.equals("id")) ids.add(name);
            else if (!defined.getOrDefault(type, Map.of()).containsKey(name)) continue;
            else name = defined.get(type).get(name);
            if (type.equals("attr")) id = (id & 0xff00ffff) | (ATTR_AAPT << 16);
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
        }
        Files.writeString(gen.resolve("public.xml"), pub.append("</resources>\n").toString());
        StringBuilder idx = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) idx.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(gen.resolve("ids.xml"), idx.append("</resources>\n").toString());
    }

    static void collectIds(String xml, Set<String> ids) {
        Matcher m = Pattern.compile("@\\+id/(\\w+)").matcher(xml);
        while (m.find()) ids.add(m.group(1));
    }

    static String attrValue(String attrs, String name) {
        Matcher m = Pattern.compile(name + "=\"([^\"]+)\"").matcher(attrs);
        return m.find() ? m.group(1) : null;
    }

    // ---------- post: .ap_ file, aapt's R dir, packages list, generated R out ----------
    static void post(Path ap, Path aaptR, Path packages, Path genOut) throws IOException {
        Path tmp = ap.resolveSibling(ap.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(ap.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] b = in.getInputStream(e).readAllBytes();
                if (e.getName().equals("resources.arsc")) b = swapArsc(b);
                else if (e.getName().endsWith(".xml") && b.length > 8 && b[0] == 3 && b[1] == 0) b = swapXml(b);
                ZipEntry n = new ZipEntry(e.getName());
                if (e.getMethod() == ZipEntry.STORED) {
                    n.setMethod(ZipEntry.STORED);
                    n.setSize(b.length);
                    CRC32 crc = new CRC32();
                    crc.update(b);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(b);
                out.closeEntry();
            }
        }
        Files.move(tmp, ap, StandardCopyOption.REPLACE_EXISTING);

        // aapt's R of the app package becomes the base of every library's R
        Path r;
        try (Stream<Path> s = Files.walk(aaptR)) { r = s.filter(p -> p.endsWith("R.java")).findFirst().get(); }
        String src = Files.readString(r);
        Matcher m = Pattern.compile("0x7f0([14])([0-9a-f]{4})").matcher(src);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "4" : "1") + m.group(2));
        m.appendTail(sb);
        src = sb.toString().replaceFirst("package [\\w.]+;", "package generated.resources;")
                .replace("public static final class", "public static class").replace("public final class R", "public class R");
        Path base = genOut.resolve("generated/resources/R.java");
        Files.createDirectories(base.getParent());
        Files.writeString(base, src);
        List<String> types = new ArrayList<>();
        Matcher t = Pattern.compile("public static class (\\w+)").matcher(src);
        while (t.find()) types.add(t.group(1));
        for (String pkg : new TreeSet<>(Files.readAllLines(packages))) {
            if (pkg.isBlank()) continue;
            StringBuilder lib = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String ty : types)
                lib.append("    public static final class ").append(ty).append(" extends generated.resources.R.")
                        .append(ty).append(" {}\n");
            Path f = genOut.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, lib.append("}\n").toString());
        }
    }

    static int swapId(int v) {
        if ((v >>> 24) != 0x7f) return v;
        int ty = (v >> 16) & 0xff;
        if (ty == ATTR_AAPT) return (v & 0xff00ffff) | (ATTR_R << 16);
        if (ty == ATTR_R) return (v & 0xff00ffff) | (ATTR_AAPT << 16);
        return v;
    }

    static void swapValue(ByteBuffer b, int pos) { // Res_value at pos: size(2) res0(1) dataType(1) data(4)
        int dataType = b.get(pos + 3) & 0xff;
        if (dataType == 0x01 || dataType == 0x02) b.putInt(pos + 4, swapId(b.getInt(pos + 4)));
    }

    static byte[] swapArsc(byte[] bytes) {
        ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        int tableHeader = b.getShort(2) & 0xffff, p = tableHeader;
        while (p < bytes.length) {
            int type = b.getShort(p) & 0xffff, size = b.getInt(p + 4);
            if (type == 0x0200) swapPackage(b, p, size);
            p += size;
        }
        return bytes;
    }

    static void swapPackage(ByteBuffer b, int pkg, int pkgSize) {
        if (b.getInt(pkg + 8) != 0x7f) return;
        int headerSize = b.getShort(pkg + 2) & 0xffff;
        int typeStrings = pkg + b.getInt(pkg + 8 + 4 + 256);
        int count = b.getInt(typeStrings + 8), offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        if (count < ATTR_R) throw new IllegalStateException("aapt made fewer than 4 types");
        int o1 = b.getInt(offsets + 4 * (ATTR_AAPT - 1)), o4 = b.getInt(offsets + 4 * (ATTR_R - 1));
        b.putInt(offsets + 4 * (ATTR_AAPT - 1), o4);
        b.putInt(offsets + 4 * (ATTR_R - 1), o1);
        for (int p = pkg + headerSize; p < pkg + pkgSize; ) {
            int type = b.getShort(p) & 0xffff, hs = b.getShort(p + 2) & 0xffff, size = b.getInt(p + 4);
            if (type == 0x0202 || type == 0x0201) {
                int id = b.get(p + 8) & 0xff;
                if (id == ATTR_AAPT) b.put(p + 8, (byte) ATTR_R);
                else if (id == ATTR_R) b.put(p + 8, (byte) ATTR_AAPT);
            }
            if (type == 0x0201) {
                int entryCount = b.getInt(p + 12), entriesStart = b.getInt(p + 16);
                for (int i = 0; i < entryCount; i++) {
                    int off = b.getInt(p + hs + 4 * i);
                    if (off == -1) continue;
                    int e = p + entriesStart + off;
                    int esize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
                    if ((flags & 0x0001) == 0) { swapValue(b, e + esize); continue; }
                    b.putInt(e + 8, swapId(b.getInt(e + 8))); // parent
                    int n = b.getInt(e + 12);
                    for (int j = 0, m = e + esize; j < n; j++, m += 12) {
                        b.putInt(m, swapId(b.getInt(m)));
                        swapValue(b, m + 4);
                    }
                }
            }
            p += size;
        }
    }

    static byte[] swapXml(byte[] bytes) {
        ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        for (int p = b.getShort(2) & 0xffff; p < bytes.length; ) {
            int type = b.getShort(p) & 0xffff, hs = b.getShort(p + 2) & 0xffff, size = b.getInt(p + 4);
            if (type == 0x0180) {
                for (int q = p + hs; q < p + size; q += 4) b.putInt(q, swapId(b.getInt(q)));
            } else if (type == 0x0102) { // start element: attributes follow the ResXMLTree_attrExt
                int ext = p + hs;
                int attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff;
                int attrCount = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < attrCount; i++) swapValue(b, ext + attrStart + i * attrSize + 12);
            }
            p += size;
        }
        return bytes;
    }
}
