// Stand-in for the LuckPerms plug-in, implementing the real luckperms-api 4.4 interfaces (host API, not the real library).
package me.lucko.luckperms.standin;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import me.lucko.luckperms.LuckPerms;
import me.lucko.luckperms.api.LuckPermsApi;
import me.lucko.luckperms.api.Node;
import me.lucko.luckperms.api.User;
import me.lucko.luckperms.api.event.EventBus;
import me.lucko.luckperms.api.event.EventHandler;
import me.lucko.luckperms.api.event.node.NodeRemoveEvent;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class LuckPermsPlugin extends JavaPlugin {

    private final List<Subscription> subscriptions = new ArrayList<>();
    private LuckPermsApi api;

    private static class Subscription {
        Class<?> eventClass;
        Consumer<Object> consumer;
    }

    /**
     * Any method without an answer throws UnsupportedOperationException, apart from equals,
     * hashCode and toString; LuckPerms' own API implements every method of these interfaces.
     */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Map<String, Function<Object[], Object>> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            Function<Object[], Object> answer = answers.get(method.getName());
            if (answer != null) {
                return answer.apply(args);
            }
            switch (method.getName()) {
                case "equals":
                    return self == args[0];
                case "hashCode":
                    return System.identityHashCode(self);
                case "toString":
                    return type.getSimpleName();
                default:
                    throw new UnsupportedOperationException(type.getSimpleName() + "." + method.getName());
            }
        });
    }

    public void onEnable() {
        Map<String, Function<Object[], Object>> busAnswers = new HashMap<>();
        busAnswers.put("subscribe", args -> subscribe((Class<?>) args[args.length - 2], (Consumer<?>) args[args.length - 1]));
        EventBus eventBus = proxy(EventBus.class, busAnswers);
        Map<String, Function<Object[], Object>> apiAnswers = new HashMap<>();
        apiAnswers.put("getEventBus", args -> eventBus);
        api = proxy(LuckPermsApi.class, apiAnswers);
        try {
            Method register = LuckPerms.class.getDeclaredMethod("registerProvider", LuckPermsApi.class);
            register.setAccessible(true);
            register.invoke(null, api);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private EventHandler<?> subscribe(Class<?> eventClass, Consumer<?> consumer) {
        Subscription subscription = new Subscription();
        subscription.eventClass = eventClass;
        subscription.consumer = (Consumer<Object>) consumer;
        subscriptions.add(subscription);
        Map<String, Function<Object[], Object>> answers = new HashMap<>();
        answers.put("getEventClass", args -> eventClass);
        answers.put("getConsumer", args -> consumer);
        answers.put("isActive", args -> subscriptions.contains(subscription));
        answers.put("unregister", args -> subscriptions.remove(subscription));
        return proxy(EventHandler.class, answers);
    }

    private void post(Object event) {
        for (Subscription subscription : new ArrayList<>(subscriptions)) {
            if (subscription.eventClass.isInstance(event)) {
                subscription.consumer.accept(event);
            }
        }
    }

    /**
     * The node goes straight onto the player. Nothing is stored in a LuckPerms user and no event
     * is posted, so subscribers only hear of removals through unsetPermission.
     */
    public void setPermission(Player player, String node) {
        ((CraftPlayer) player).addPermission(node);
    }

    public void unsetPermission(Player player, String node) {
        ((CraftPlayer) player).removePermission(node);
        Map<String, Function<Object[], Object>> userAnswers = new HashMap<>();
        userAnswers.put("getUuid", args -> player.getUniqueId());
        userAnswers.put("getName", args -> player.getName());
        User user = proxy(User.class, userAnswers);
        Map<String, Function<Object[], Object>> nodeAnswers = new HashMap<>();
        nodeAnswers.put("getPermission", args -> node);
        nodeAnswers.put("getValue", args -> true);
        Node removed = proxy(Node.class, nodeAnswers);
        Map<String, Function<Object[], Object>> eventAnswers = new HashMap<>();
        eventAnswers.put("getApi", args -> api);
        eventAnswers.put("getEventType", args -> NodeRemoveEvent.class);
        eventAnswers.put("getTarget", args -> user);
        eventAnswers.put("getNode", args -> removed);
        post(proxy(NodeRemoveEvent.class, eventAnswers));
    }
}
