// Stand-in for Forge's EventBus as CatServer runs it: each event goes to Bukkit inside a ForgeEvent (host API, not the real library).
package net.minecraftforge.fml.common.eventhandler;

import catserver.api.bukkit.event.ForgeEvent;
import org.bukkit.Bukkit;

public class EventBus {
    public boolean post(Event event) {
        Bukkit.getPluginManager().callEvent(new ForgeEvent(event));
        return event.isCanceled();
    }
}
