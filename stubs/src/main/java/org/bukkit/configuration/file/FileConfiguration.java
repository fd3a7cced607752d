// Stand-in for the Bukkit API (the Minecraft host, served by no registry here): only what EasyCoins calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Top-level keys of a YAML file, written back through SnakeYAML.
 */
public class FileConfiguration {
	protected final Map<String, Object> values = new LinkedHashMap<>();

	public int getInt(String path){
		// Dots don't nest keys here, unlike Bukkit.
		Object value = values.get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path){
		return Boolean.TRUE.equals(values.get(path));
	}

	public void set(String path, Object value){
		values.put(path, value);
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer writer = new FileWriter(file)){
			new Yaml(options).dump(values, writer);
		}
	}
}
