/*
 * Fills a subclass's public fields from a YAML file and writes the merged map back, so keys
 * missing from the file get the field's current default. CONFIG_FILE and CONFIG_HEADER must be set
 * before init is called.
 */
package fr.velreto.logworld.utils;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public abstract class Config {
	
	protected File CONFIG_FILE;
	protected String CONFIG_HEADER;
	
	public void init() throws Exception {
		Map<String,Object> values = new LinkedHashMap<String,Object>();
		if(CONFIG_FILE.exists()) {
			values.putAll(new Yaml().<Map<String,Object>>load(new String(Files.readAllBytes(CONFIG_FILE.toPath()))));
		}
		// getFields sees only public fields, so the protected file and header are never saved;
		// file keys with no matching field stay in the map and are rewritten.
		for(Field field : getClass().getFields()) {
			field.set(this, values.getOrDefault(field.getName(), field.get(this)));
			values.put(field.getName(), field.get(this));
		}
		CONFIG_FILE.getParentFile().mkdirs();
		Files.write(CONFIG_FILE.toPath(), ("# " + CONFIG_HEADER.replace("\n", "\n# ") + "\n" + new Yaml().dump(values)).getBytes());
	}
}
