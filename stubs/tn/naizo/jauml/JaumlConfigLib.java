// Stand-in for the JaumlConfigLib config library, which no registry serves: (dir, file, key) names a key of
// the JSON file config/<dir>/<file>.json under the folder that the game runs in, read and written with Gson.
// A missing file or key reads as false, "" or an empty list.
package tn.naizo.jauml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class JaumlConfigLib {
	public static boolean getBooleanValue(String dir, String file, String key) {
		JsonElement value = read(dir, file).get(key);
		return value != null && value.getAsBoolean();
	}

	public static String getStringValue(String dir, String file, String key) {
		JsonElement value = read(dir, file).get(key);
		return value == null ? "" : value.getAsString();
	}

	public static List<String> getArrayAsList(String dir, String file, String key) {
		List<String> list = new ArrayList<>();
		JsonElement value = read(dir, file).get(key);
		if (value != null)
			for (JsonElement element : value.getAsJsonArray())
				list.add(element.getAsString());
		return list;
	}

	public static void setStringValue(String dir, String file, String key, String value) {
		write(dir, file, key, new JsonPrimitive(value));
	}

	public static void setBooleanValue(String dir, String file, String key, boolean value) {
		write(dir, file, key, new JsonPrimitive(value));
	}

	public static void setArrayAsList(String dir, String file, String key, List<String> value) {
		write(dir, file, key, new Gson().toJsonTree(value));
	}

	private static File path(String dir, String file) {
		return new File(new File("config", dir), file + ".json");
	}

	private static JsonObject read(String dir, String file) {
		try (Reader reader = new InputStreamReader(new FileInputStream(path(dir, file)), StandardCharsets.UTF_8)) {
			JsonObject json = new Gson().fromJson(reader, JsonObject.class);
			return json == null ? new JsonObject() : json;
		} catch (IOException e) {
			return new JsonObject();
		}
	}

	private static void write(String dir, String file, String key, JsonElement value) {
		JsonObject json = read(dir, file);
		json.add(key, value);
		path(dir, file).getParentFile().mkdirs();
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(path(dir, file)), StandardCharsets.UTF_8)) {
			new GsonBuilder().setPrettyPrinting().create().toJson(json, writer);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
