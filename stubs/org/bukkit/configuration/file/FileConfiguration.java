// Stand-in for Bukkit's FileConfiguration: YAML keys, read and saved with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> values = new LinkedHashMap<>();

	public FileConfiguration(File file) throws IOException {
		if(file.exists()){
			try(Reader in = new FileReader(file)){
				values.putAll(new Yaml().load(in));
			}
		}
	}

	public List<?> getList(String path, List<?> def) {
		Object value = values.get(path);
		return value instanceof List ? (List<?>) value : def;
	}

	public void set(String path, Object value) { values.put(path, value); }

	public void save(String file) throws IOException {
		try(Writer out = new FileWriter(file)){
			new Yaml().dump(values, out);
		}
	}
}
