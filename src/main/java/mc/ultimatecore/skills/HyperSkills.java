/*
 * Plugin entry point: onEnable stores this object in the static instance field before constructing
 * MainMenuListeners, so getInstance returns it from then on.
 */
package mc.ultimatecore.skills;

import mc.ultimatecore.skills.listener.MainMenuListeners;
import org.bukkit.plugin.java.JavaPlugin;

public class HyperSkills extends JavaPlugin {
    private static HyperSkills instance;

    public static HyperSkills getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        instance = this;
        new MainMenuListeners();
    }
}
