// Stand-in for Bukkit's FileConfiguration: YAML keys, read and saved with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> values = new LinkedHashMap<>();

	public FileConfiguration(File file) throws IOException {
		if(file.exists()){
			values.putAll(new Yaml().load(new String(Files.readAllBytes(file.toPath()))));
		}
	}

	public List<?> getList(String path, List<?> def) { return values.get(path) instanceof List ? (List<?>) values.get(path) : def; }

	public void set(String path, Object value) { values.put(path, value); }

	/**
	 * Parent folders are not created here, unlike Bukkit, whose save makes them.
	 */
	public void save(String file) throws IOException { Files.write(Paths.get(file), new Yaml().dump(values).getBytes()); }
}
