package net.zalmelor.PixelmonEssentials.config.inject;

import org.bukkit.configuration.ConfigurationSection;

public abstract class InjectConfigurationSection extends AbstractInjectConfig {
    /**
     * 一个简单的使用可带参数的注解注入配置
     * Use the annotation to inject the configuration for parameterized methods
     * @param config ConfigurationSection
     * {@link AbstractInjectConfig}
     */
    public InjectConfigurationSection(ConfigurationSection config){
        // Runs inside the superclass constructor, so subclass field initializers run afterwards
        // and can overwrite injected values.
        this.inject(config);
    }

    public void reload(ConfigurationSection config){
        this.inject(config);
    }
}
