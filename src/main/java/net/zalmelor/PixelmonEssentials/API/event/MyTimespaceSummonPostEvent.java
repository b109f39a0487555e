/*
 * Presents Pixelmon's timespace summon-post event to Bukkit listeners as the player, the summoned
 * Pixelmon entity and the altar. The class does not implement Cancellable, so listeners can only
 * read it; every getter reads live from the wrapped event.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.legendary.TimespaceEvent;
import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityTimespaceAltar;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;

import net.minecraft.entity.player.EntityPlayer;
import net.zalmelor.pixelmonessentials.API.MyPixelmonAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class MyTimespaceSummonPostEvent extends Event {

    private TimespaceEvent.Summon.Post post;

    private static final HandlerList handlers = new HandlerList();

    public MyTimespaceSummonPostEvent(TimespaceEvent.Summon.Post post) {
        this.post = post;
    }

    public Player getPlayer() {
        // The cast requires the wrapped player to be an EntityPlayer, otherwise
        // ClassCastException.
        return MyPixelmonAPI.getPlayer((EntityPlayer) post.getPlayer());
    }

    public EntityPixelmon getPixelmon() {
        // Returns Pixelmon's entity object directly, not a Bukkit entity.
        return post.getPixelmon();
    }

    public TileEntityTimespaceAltar getAltar() {
        return post.getAltar();
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList(){
        return handlers;
    }

    public TimespaceEvent.Summon.Post getPost() {
        return post;
    }
}
