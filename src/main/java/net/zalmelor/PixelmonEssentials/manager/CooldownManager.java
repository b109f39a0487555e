/*
 * Tracks, per name, when its cooldown last started, and answers whether a delay given in seconds
 * has not yet passed.
 */
package net.zalmelor.pixelmonessentials.manager;

import java.util.HashMap;
import java.util.Map;

    public class CooldownManager {

        Map<String, Long> map = new HashMap<>();

        public Boolean isCooldown(String name, long delay) {
            long time = System.currentTimeMillis();
            long cd = delay * 1000;
            // A first check or an expired entry restarts the timer at now and returns false, so
            // checking also starts the next cooldown.
            if (this.map.containsKey(name)) {
                if (time - this.map.get(name) < cd) { //still cd
                    return true; //still cd
                } else {
                    this.map.put(name, time);
                    return false;
                }
            } else {
                this.map.put(name, time);
                return false;
            }
        }

        public Long getLeft(String name, long time, long delay) {
            // Expects name to be recorded already; delay 5 with 2300 ms elapsed gives
            // (5000-2300)/1000 = 2 seconds left.
            return (delay * 1000 - (time - this.map.get(name))) / 1000;
        }
    }
