package net.zalmelor.PixelmonEssentials.config;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.zalmelor.PixelmonEssentials.bukkit.P;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * 插件数据文件夹中的 YAML 文件; 不存在时从 jar 中同名资源写出.
 */
public class FileConfig extends YamlConfiguration {
    private final File file;

    public FileConfig(String fileName) {
        Plugin plugin = P.getPlugin();
        this.file = new File(plugin.getDataFolder(), fileName);
        if (!file.exists()) {
            try (InputStream in = plugin.getResource(fileName)) {
                file.getParentFile().mkdirs();
                if (in != null) {
                    Files.copy(in, file.toPath());
                } else {
                    file.createNewFile();
                }
            } catch (Exception e) {
                plugin.getLogger().warning("无法创建配置文件 " + fileName + ": " + e);
            }
        }
        reload();
    }

    /**
     * 读取文本并把 & 颜色代码转换为 §; 键不存在时为空字符串.
     */
    public String getMessage(String path) {
        return color(getString(path, ""));
    }

    public List<String> getMessageList(String path) {
        List<String> list = new ArrayList<>();
        for (String s : getStringList(path)) {
            list.add(color(s));
        }
        return list;
    }

    public void save() {
        try {
            save(file);
        } catch (Exception e) {
            P.getPlugin().getLogger().warning("无法保存配置文件 " + file.getName() + ": " + e);
        }
    }

    public void reload() {
        try {
            load(file);
        } catch (Exception e) {
            P.getPlugin().getLogger().warning("无法读取配置文件 " + file.getName() + ": " + e);
        }
    }

    private static String color(String s) {
        return s.replaceAll("&([0-9a-fk-orA-FK-OR])", "§$1");
    }
}
