// Stand-in for Pixelmon's PixelmonPlayerUtils (host API, not the real library).
package com.pixelmonmod.pixelmon.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class PixelmonPlayerUtils {
    public static EntityPlayerMP getUniquePlayerStartingWith(String text) {
        List<Player> found = new ArrayList<>();
        for (Player player : Bukkit.getOnlinePlayers()) {
            if (player.getName().equalsIgnoreCase(text)) return ((CraftPlayer) player).getHandle();
            if (player.getName().toLowerCase().startsWith(text.toLowerCase())) found.add(player);
        }
        return found.size() == 1 ? ((CraftPlayer) found.get(0)).getHandle() : null;
    }
}
