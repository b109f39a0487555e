// Stand-in for Pixelmon's BattleRegistry (host API, not the real library).
package com.pixelmonmod.pixelmon.battles;

import com.pixelmonmod.pixelmon.battles.controller.BattleControllerBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

public class BattleRegistry {
    private static final List<BattleControllerBase> battles = new ArrayList<>();

    public static void registerBattle(BattleControllerBase bc) {
        if (!battles.contains(bc)) battles.add(bc);
    }

    public static void deRegisterBattle(BattleControllerBase bc) {
        battles.remove(bc);
    }

    public static void clear() {
        battles.clear();
    }

    public static BattleControllerBase getBattle(EntityPlayer player) {
        for (BattleControllerBase bc : battles) {
            for (BattleParticipant p : bc.participants) {
                if (p instanceof PlayerParticipant && ((PlayerParticipant) p).player.getPersistentID().equals(player.getPersistentID())) return bc;
            }
            for (EntityPlayerMP spectator : bc.spectators) {
                if (spectator.getPersistentID().equals(player.getPersistentID())) return bc;
            }
        }
        return null;
    }
}
