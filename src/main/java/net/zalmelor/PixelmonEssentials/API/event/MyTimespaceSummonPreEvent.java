/*
 * Presents Pixelmon's timespace summon-pre event to Bukkit listeners as the player and the altar,
 * reading both from the wrapped event on each call. The class is not Cancellable, so it offers
 * listeners no way to stop the summon.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.legendary.TimespaceEvent;
import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityTimespaceAltar;

import net.minecraft.entity.player.EntityPlayer;
import net.zalmelor.pixelmonessentials.API.MyPixelmonAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class MyTimespaceSummonPreEvent extends Event {

    private TimespaceEvent.Summon.Pre pre;

    private static final HandlerList handlers = new HandlerList();

    public MyTimespaceSummonPreEvent(TimespaceEvent.Summon.Pre pre) {
        this.pre = pre;
    }

    public Player getPlayer() {
        // Throws ClassCastException if the wrapped player is not an EntityPlayer.
        return MyPixelmonAPI.getPlayer((EntityPlayer) pre.getPlayer());
    }

    public TileEntityTimespaceAltar getAltar() {
        return pre.getAltar();
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList(){
        return handlers;
    }

    public TimespaceEvent.Summon.Pre getPre() {
        return pre;
    }
}
