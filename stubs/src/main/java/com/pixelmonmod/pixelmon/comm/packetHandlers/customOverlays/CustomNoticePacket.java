// Stand-in for Pixelmon's CustomNoticePacket: shows a notice overlay, or hides it when not enabled (host API, not the real library).
package com.pixelmonmod.pixelmon.comm.packetHandlers.customOverlays;

import com.pixelmonmod.pixelmon.api.overlay.notice.EnumOverlayLayout;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonSpec;

public class CustomNoticePacket {
    public final boolean enabled;
    public final String[] lines;

    public CustomNoticePacket() {
        this(false, new String[0], null, null);
    }

    public CustomNoticePacket(String[] lines, PokemonSpec pokemonSprite, EnumOverlayLayout layout) {
        this(true, lines, pokemonSprite, layout);
    }

    private CustomNoticePacket(boolean enabled, String[] lines, PokemonSpec pokemonSprite, EnumOverlayLayout layout) {
        this.enabled = enabled;
        this.lines = lines;
    }
}
