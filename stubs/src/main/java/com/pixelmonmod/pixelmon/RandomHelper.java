// Stand-in for Pixelmon's RandomHelper (host API, not the real library).
package com.pixelmonmod.pixelmon;

import java.util.List;
import java.util.Random;

public class RandomHelper {
    public static final Random rand = new Random();

    public static int getRandomNumberBetween(int min, int max) {
        return min + rand.nextInt(max - min + 1);
    }

    public static <T> T getRandomElementFromList(List<T> list) {
        return list.get(rand.nextInt(list.size()));
    }
}
