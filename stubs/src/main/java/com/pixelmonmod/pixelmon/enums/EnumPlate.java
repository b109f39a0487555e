// Stand-in for Pixelmon's EnumPlate, Arceus' plates (host API, not the real library).
package com.pixelmonmod.pixelmon.enums;

public enum EnumPlate {
    DRACO, DREAD, EARTH, FIST, FLAME, ICICLE, INSECT, IRON, MEADOW, MIND, PIXIE, SKY, SPLASH, SPOOKY, STONE, TOXIC, ZAP
}
