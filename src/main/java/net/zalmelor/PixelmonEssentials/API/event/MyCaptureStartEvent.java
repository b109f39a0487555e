/*
 * Wraps Pixelmon's StartCapture event as a cancellable Bukkit Event so that listeners can adjust a
 * capture attempt. The catch rate and ball bonus are read from and written to the wrapped event,
 * and cancellation is forwarded to it. Every change a listener makes therefore lands on the
 * original object.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.CaptureEvent;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.entities.pokeballs.EntityPokeBall;

import net.zalmelor.pixelmonessentials.API.MyPixelmonAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class MyCaptureStartEvent extends Event implements Cancellable {
    private static final HandlerList handlers = new HandlerList();
    private CaptureEvent.StartCapture startCapture;
    public MyCaptureStartEvent(CaptureEvent.StartCapture event){ startCapture = event; }
    public Player getPlayer(){ return MyPixelmonAPI.getPlayer(this.startCapture.player); }
    public EntityPixelmon getPokemon(){ return this.startCapture.getPokemon(); }
    public EntityPokeBall getPokeBall(){ return this.startCapture.pokeball; }
    public int getCatchRate(){ return this.startCapture.getCatchRate(); }
    public double getBallBonus(){ return this.startCapture.getBallBonus(); }
    /**
     * The catch rate is an int while the ball bonus is a double; both setters write through to the
     * wrapped StartCapture at once.
     */
    public void setCatchRate(int catchRate){ this.startCapture.setCatchRate(catchRate); }
    public void setBallBonus(double ballBonus){ this.startCapture.setBallBonus(ballBonus); }
    /**
     * Reports the wrapped event's own cancel state, so a cancel set directly on the Pixelmon event
     * is also seen here.
     */
    public boolean isCancelled(){ return this.startCapture.isCanceled(); }
    public void setCancelled(boolean Cancellable){ this.startCapture.setCanceled(Cancellable); }
    public HandlerList getHandlers() { return handlers; }
    public static HandlerList getHandlerList() { return handlers; }
    public CaptureEvent.StartCapture getStartCapture() { return startCapture; }
}
