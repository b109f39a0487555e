// Stand-in for CatServer's ForgeEvent, a Forge event handed to Bukkit listeners (host API, not the real library).
package catserver.api.bukkit.event;

import net.minecraftforge.fml.common.eventhandler.Event;
import org.bukkit.event.HandlerList;

public class ForgeEvent extends org.bukkit.event.Event {
    private static final HandlerList handlers = new HandlerList();
    private final Event forgeEvent;

    public ForgeEvent(Event forgeEvent) {
        this.forgeEvent = forgeEvent;
    }

    public Event getForgeEvent() {
        return forgeEvent;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
