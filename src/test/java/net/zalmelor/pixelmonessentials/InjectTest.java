/*
 * Checks config injection on one YAML section. A field bound to a present node takes that node's
 * value. A missing node falls back to its default text converted to the field type, such as "7" to
 * an int. A nullable field becomes null when its node is absent, and a read-only field keeps the
 * value it held before reload.
 */
package net.zalmelor.pixelmonessentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.zalmelor.PixelmonEssentials.config.annotation.ConfigNode;
import net.zalmelor.PixelmonEssentials.config.annotation.Default;
import net.zalmelor.PixelmonEssentials.config.annotation.Nullable;
import net.zalmelor.PixelmonEssentials.config.annotation.ReadOnly;
import net.zalmelor.PixelmonEssentials.config.inject.InjectConfigurationSection;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class InjectTest {
    static class Section extends InjectConfigurationSection {
        @ConfigNode("name")
        String name;
        @ConfigNode("size")
        @Default("7")
        int size;
        @ConfigNode("on")
        @Default("true")
        boolean on;
        @ConfigNode("note")
        @Nullable
        String note;
        /**
         * Bound to the same node as name, so only the read-only mark can explain why it ends with
         * a value other than Ash.
         */
        @ConfigNode("name")
        @ReadOnly
        String fixed;

        Section(ConfigurationSection config) {
            super(config);
        }
    }

    @Test
    void injectsNodesDefaultsNullableAndSkipsReadOnly() throws Exception {
        YamlConfiguration yaml = new YamlConfiguration();
        yaml.loadFromString("name: Ash\n");
        Section s = new Section(yaml);
        assertEquals("Ash", s.name);
        // Both fields are set by hand before reload so the checks show what reload changes: note
        // has no node in the yaml and is cleared, while fixed is left as set.
        s.note = "old";
        s.fixed = "kept";
        s.reload(yaml);
        // The yaml holds only name, so 7 and true can only come from the defaults.
        assertEquals(7, s.size);
        assertTrue(s.on);
        assertNull(s.note);
        assertEquals("kept", s.fixed);
    }
}
