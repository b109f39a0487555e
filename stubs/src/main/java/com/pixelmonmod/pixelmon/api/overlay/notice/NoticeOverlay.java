// Stand-in for Pixelmon's NoticeOverlay, the notice at the top of a player's screen (host API, not the real library).
package com.pixelmonmod.pixelmon.api.overlay.notice;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonSpec;
import com.pixelmonmod.pixelmon.comm.packetHandlers.customOverlays.CustomNoticePacket;

import net.minecraft.entity.player.EntityPlayerMP;

public class NoticeOverlay {
    public static Builder builder() {
        return new Builder();
    }

    public static void hide(EntityPlayerMP player) {
        Pixelmon.network.sendTo(new CustomNoticePacket(), player);
    }

    public static class Builder {
        private String[] lines = new String[0];
        private PokemonSpec pokemonSprite;
        private EnumOverlayLayout layout = EnumOverlayLayout.LEFT_AND_RIGHT;

        public Builder setLines(String[] lines) {
            this.lines = lines;
            return this;
        }

        public Builder setPokemonSprite(PokemonSpec pokemonSprite) {
            this.pokemonSprite = pokemonSprite;
            return this;
        }

        public Builder setLayout(EnumOverlayLayout layout) {
            this.layout = layout;
            return this;
        }

        public CustomNoticePacket build() {
            return new CustomNoticePacket(lines, pokemonSprite, layout);
        }
    }
}
