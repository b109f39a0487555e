// Stand-in for Pixelmon's SpawnInfo, one spawn entry with its conditions (host API, not the real library).
package com.pixelmonmod.pixelmon.api.spawning;

import com.pixelmonmod.pixelmon.api.spawning.conditions.CompositeSpawnCondition;
import com.pixelmonmod.pixelmon.api.spawning.conditions.SpawnCondition;

public class SpawnInfo {
    public SpawnCondition condition;
    public SpawnCondition anticondition;
    public CompositeSpawnCondition compositeCondition;
}
