// Stand-in for Pixelmon's CompositeSpawnCondition (host API, not the real library).
package com.pixelmonmod.pixelmon.api.spawning.conditions;

import java.util.ArrayList;

public class CompositeSpawnCondition {
    public ArrayList<SpawnCondition> conditions = new ArrayList<>();
    public ArrayList<SpawnCondition> anticonditions = new ArrayList<>();
}
