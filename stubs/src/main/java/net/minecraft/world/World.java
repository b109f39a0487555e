// Stand-in for Minecraft's World (host API, not the real library).
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class World {
    private final CraftWorld bukkitWorld;

    public World(CraftWorld bukkitWorld) {
        this.bukkitWorld = bukkitWorld;
    }

    public CraftWorld getWorld() {
        return bukkitWorld;
    }

    /**
     * The last argument is ignored here. The game uses it to choose which players count.
     */
    public EntityPlayer func_184137_a(double x, double y, double z, double range, boolean spectators) {
        EntityPlayer nearest = null;
        double best = -1;
        for (Player p : Bukkit.getOnlinePlayers()) {
            EntityPlayerMP handle = ((CraftPlayer) p).getHandle();
            if (handle.world != this) continue;
            Location loc = p.getLocation();
            double dx = loc.getX() - x, dy = loc.getY() - y, dz = loc.getZ() - z;
            double d = dx * dx + dy * dy + dz * dz;
            if ((range < 0 || d < range * range) && (best < 0 || d < best)) {
                best = d;
                nearest = handle;
            }
        }
        return nearest;
    }
}
