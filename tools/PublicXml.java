/*
 * Reads the int constants of R.java into a type-to-name-to-value map, then walks every file under
 * the resource directory and collects resource names by type. Files in "values" folders give names
 * from their tags; any other file gives its file name, and every "@+id/" reference in XML adds an
 * id. Each collected name is then looked up in R and written as a public entry with that value.
 * Sorted maps and sets keep the output ordered by type, then name. Any name that R lacks stops the
 * run before anything is written.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step: writes public.xml (and the declarations of ids that exist only as "@+id") so that
 * aapt gives every resource under res/ the value that the hand-written R.java holds. Fails naming
 * each resource under res/ that R lacks.
 *
 * Usage: java tools/PublicXml.java R.java resDir outDir
 */
public class PublicXml {

	/**
	 * The class name captured here becomes the resource type for every field line after it, until
	 * the next class line.
	 */
	private static final Pattern CLASS = Pattern.compile("public static final class (\\w+)");
	private static final Pattern FIELD = Pattern.compile("public static final int (\\w+)\\s*=\\s*(\\w+);");
	/**
	 * The lazy match takes the first name attribute in the opening tag, wherever it sits among the
	 * other attributes.
	 */
	private static final Pattern VALUE = Pattern.compile(
			"<(string|color|dimen|style|attr|bool|integer|array|string-array|integer-array|drawable|item)\\s[^>]*?name=\"([^\"]+)\"[^>]*>");
	private static final Pattern ITEM_TYPE = Pattern.compile("type=\"(\\w+)\"");
	private static final Pattern NEW_ID = Pattern.compile("@\\+id/(\\w+)");

	public static void main(String[] args) throws IOException {
		Map<String, Map<String, String>> r = readR(Path.of(args[0]));
		Map<String, TreeSet<String>> res = new TreeMap<>();
		TreeSet<String> newIds = new TreeSet<>();
		List<Path> files;
		try (Stream<Path> walk = Files.walk(Path.of(args[1]))) {
			files = walk.filter(Files::isRegularFile).sorted().toList();
		}
		for (Path file : files) {
			String dir = file.getParent().getFileName().toString();
			// The qualifier is dropped, so "drawable-hdpi" gives "drawable" and "values-night"
			// gives "values".
			String type = dir.contains("-") ? dir.substring(0, dir.indexOf('-')) : dir;
			String name = file.getFileName().toString();
			// Non-XML files such as images get empty text, so they add only their file name and
			// never an id.
			String text = name.endsWith(".xml") ? Files.readString(file) : "";
			if (type.equals("values")) {
				readValues(text, res);
			} else {
				// The name is cut at the first dot, so "icon.9.png" gives "icon".
				add(res, type, name.substring(0, name.indexOf('.')));
			}
			Matcher m = NEW_ID.matcher(text);
			while (m.find()) {
				newIds.add(m.group(1));
			}
		}
		for (String id : newIds) {
			add(res, "id", id);
		}
		StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
		List<String> missing = new ArrayList<>();
		for (Map.Entry<String, TreeSet<String>> e : res.entrySet()) {
			String type = e.getKey();
			for (String name : e.getValue()) {
				// Dots become underscores to match R field names, e.g. style "Theme.App" is looked
				// up as Theme_App.
				String value = r.getOrDefault(type, Map.of()).get(name.replace('.', '_'));
				if (value == null) {
					missing.add("R." + type + "." + name);
					continue;
				}
				// Every id gets an item declaration, including ids already declared in values
				// files.
				if (type.equals("id")) {
					out.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
				}
				// Long.decode accepts hex or decimal, so "0x7f0a0001" and "2131361793" both print
				// as 0x7f0a0001.
				out.append("  <public type=\"").append(type).append("\" name=\"").append(name)
						.append("\" id=\"0x").append(String.format("%08x", Long.decode(value))).append("\"/>\n");
			}
		}
		if (!missing.isEmpty()) {
			System.err.println("Resources under res/ that R.java lacks: " + missing);
			System.exit(1);
		}
		Path outDir = Path.of(args[2]);
		Files.createDirectories(outDir);
		Files.writeString(outDir.resolve("public.xml"), out.append("</resources>\n"));
	}

	private static Map<String, Map<String, String>> readR(Path rFile) throws IOException {
		Map<String, Map<String, String>> r = new TreeMap<>();
		String type = null;
		for (String line : Files.readAllLines(rFile)) {
			Matcher c = CLASS.matcher(line);
			if (c.find()) {
				type = c.group(1);
				continue;
			}
			Matcher f = FIELD.matcher(line);
			// Field lines before the first class line are ignored.
			if (f.find() && type != null) {
				r.computeIfAbsent(type, k -> new TreeMap<>()).put(f.group(1), f.group(2));
			}
		}
		return r;
	}

	private static void readValues(String text, Map<String, TreeSet<String>> res) {
		Matcher m = VALUE.matcher(text);
		while (m.find()) {
			String tag = m.group(1);
			// string-array, integer-array and array all share the "array" type.
			String type = tag.endsWith("array") ? "array" : tag;
			if (tag.equals("item")) {
				Matcher t = ITEM_TYPE.matcher(m.group());
				if (!t.find()) {
					continue; // an item of a style or an array
				}
				type = t.group(1);
			}
			// Names prefixed "android:" refer to framework attributes and are not added.
			if (!m.group(2).startsWith("android:")) {
				add(res, type, m.group(2));
			}
		}
	}

	private static void add(Map<String, TreeSet<String>> res, String type, String name) {
		res.computeIfAbsent(type, k -> new TreeSet<>()).add(name);
	}
}
