// Stand-in for Pixelmon's EnumPlate, Arceus' plates (host API, not the real library).
package com.pixelmonmod.pixelmon.enums;

public enum EnumPlate {
    ZAP
}
