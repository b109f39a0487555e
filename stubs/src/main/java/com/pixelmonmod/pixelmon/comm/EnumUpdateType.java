// Stand-in for Pixelmon's EnumUpdateType, what part of a Pokémon a client update carries (host API, not the real library).
package com.pixelmonmod.pixelmon.comm;

public enum EnumUpdateType {
    CLIENT
}
