/*
 * Checks the plugin's start and stop in one run. Enabling creates config.yml and messages.yml in
 * the data folder, prints the success lines checked below and registers the zs and pe commands.
 * Stopping disables the plugin, drops a teleport task that is still waiting and stops reacting to
 * later permission node changes.
 */
package net.zalmelor.pixelmonessentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @TempDir
    File dir;

    @Test
    void enableWritesFilesRegistersAndDisableCleansUp() {
        PixelmonEssentials plugin = Host.start(dir);
        // The data folder under the temporary server folder, where enable writes both files.
        File data = new File(dir, "plugins/PixelmonEssentials");
        assertTrue(new File(data, "config.yml").isFile());
        assertTrue(new File(data, "messages.yml").isFile());
        assertTrue(Main.server.messages.stream().anyMatch(m -> m.contains("成功启用: 游戏模式修复")));
        assertTrue(Main.server.messages.stream().anyMatch(m -> m.contains("PlaceholderAPI 注册成功")));
        assertNotNull(Main.server.getCommandMap().getCommand("zs"));
        assertNotNull(Main.server.getCommandMap().getCommand("pe"));

        // A teleport task is pending when the plugin stops: it is cancelled, and later node removals
        // are no longer heard.
        CraftPlayer ash = Host.join("Ash", false);
        Host.line("lp user Ash permission set multiverse.access.Dim72");
        ash.teleport(Bukkit.getWorld("Dim72").getSpawnLocation());
        // Removing the node while Ash is in Dim72 schedules the delayed move back, so a task is
        // pending when stop runs.
        Host.line("lp user Ash permission unset multiverse.access.Dim72");
        Main.stop();
        assertFalse(plugin.isEnabled());
        // Ticks pass after stop; Ash ending in Dim72 shows the pending task did not run.
        Host.line("tick 100");
        // Granting and removing the node again after stop checks that no new move is scheduled,
        // not just that the old one was cancelled.
        Host.line("lp user Ash permission set multiverse.access.Dim72");
        Host.line("lp user Ash permission unset multiverse.access.Dim72");
        Host.line("tick 100");
        assertEquals("Dim72", ash.getWorld().getName());
    }
}
