// Stand-in for the Bukkit API (the Minecraft host, served by no registry here): only what EasyCoins calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/**
	 * A missing file gives an empty configuration.
	 */
	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration conf = new YamlConfiguration();
		if(file.exists()){
			try(Reader reader = new FileReader(file)){
				Map<String, Object> loaded = new Yaml().load(reader);
				if(loaded != null){
					conf.values.putAll(loaded);
				}
			}catch(IOException e){
				// Bukkit logs a read error and returns an empty configuration instead.
				throw new UncheckedIOException(e);
			}
		}
		return conf;
	}
}
