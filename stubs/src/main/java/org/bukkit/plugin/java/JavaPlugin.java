// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private FileConfiguration config;

    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration();
            // Reads only the classpath config.yml, unlike Bukkit, which loads the data-folder file
            // with this as defaults.
            config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
        }
        return config;
    }

    public void onEnable() {}
}
