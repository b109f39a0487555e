// Stand-in for Pixelmon's Pokemon data object (host API, not the real library).
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.RandomHelper;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.BaseStats;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.EVStore;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.IVStore;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.Moveset;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.Stats;
import com.pixelmonmod.pixelmon.enums.EnumGrowth;
import com.pixelmonmod.pixelmon.enums.EnumNature;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;
import com.pixelmonmod.pixelmon.enums.forms.IEnumForm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class Pokemon {
    private EnumSpecies species;
    private UUID uuid = UUID.randomUUID();
    private int level = 5;
    private boolean shiny;
    private int form;
    private boolean egg;
    private String nickname;
    private EnumNature nature = EnumNature.values()[RandomHelper.rand.nextInt(EnumNature.values().length)];
    private EnumGrowth growth = EnumGrowth.values()[RandomHelper.rand.nextInt(EnumGrowth.values().length)];
    private final IVStore ivs = IVStore.createRandom();
    private final EVStore evs = new EVStore();
    private int friendship = 70;
    private String originalTrainer;
    private ItemStack heldItem = ItemStack.EMPTY;
    private final Moveset moveset = new Moveset();
    private final List<String> specFlags = new ArrayList<>();
    private UUID ownerUUID;

    public Pokemon(EnumSpecies species) {
        this.species = species;
        for (String move : species.defaultMoves) moveset.add(new Attack(move));
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        nbt.func_74778_a("Name", species.name);
        nbt.func_74778_a("UUID", uuid.toString());
        nbt.setInteger("Level", level);
        nbt.setBoolean("IsShiny", shiny);
        nbt.setInteger("Form", form);
        nbt.setBoolean("IsEgg", egg);
        if (nickname != null) nbt.func_74778_a("Nickname", nickname);
        nbt.func_74778_a("Nature", nature.name());
        nbt.func_74778_a("Growth", growth.name());
        nbt.setTag("IVs", ivs.writeToNBT(new NBTTagCompound()));
        nbt.setTag("EVs", evs.writeToNBT(new NBTTagCompound()));
        nbt.setInteger("Friendship", friendship);
        if (originalTrainer != null) nbt.func_74778_a("OriginalTrainer", originalTrainer);
        if (!heldItem.isEmpty()) {
            NBTTagCompound item = new NBTTagCompound();
            item.func_74778_a("id", heldItem.getItem().getRegistryName());
            item.setInteger("Count", heldItem.getCount());
            if (heldItem.func_77978_p() != null) item.setTag("tag", heldItem.func_77978_p().copy());
            nbt.setTag("HeldItem", item);
        }
        for (int i = 0; i < moveset.attacks.length; i++) {
            if (moveset.attacks[i] != null) nbt.func_74778_a("Move" + i, moveset.attacks[i].getActualMove().getUnlocalizedName());
        }
        nbt.func_74778_a("SpecFlags", String.join(",", specFlags));
        return nbt;
    }

    public void readFromNBT(NBTTagCompound nbt) {
        species = EnumSpecies.getFromNameAnyCase(nbt.func_74779_i("Name"));
        uuid = UUID.fromString(nbt.func_74779_i("UUID"));
        level = nbt.getInteger("Level");
        shiny = nbt.getBoolean("IsShiny");
        form = nbt.getInteger("Form");
        egg = nbt.getBoolean("IsEgg");
        nickname = nbt.func_74764_b("Nickname") ? nbt.func_74779_i("Nickname") : null;
        nature = EnumNature.valueOf(nbt.func_74779_i("Nature"));
        growth = EnumGrowth.valueOf(nbt.func_74779_i("Growth"));
        ivs.readFromNBT(nbt.getCompoundTag("IVs"));
        evs.readFromNBT(nbt.getCompoundTag("EVs"));
        friendship = nbt.getInteger("Friendship");
        originalTrainer = nbt.func_74764_b("OriginalTrainer") ? nbt.func_74779_i("OriginalTrainer") : null;
        heldItem = ItemStack.EMPTY;
        if (nbt.func_74764_b("HeldItem")) {
            NBTTagCompound item = nbt.getCompoundTag("HeldItem");
            heldItem = new ItemStack(new Item(item.func_74779_i("id")), item.getInteger("Count"));
            if (item.func_74764_b("tag")) heldItem.setTagCompound(item.getCompoundTag("tag").copy());
        }
        for (int i = 0; i < moveset.attacks.length; i++) {
            moveset.attacks[i] = nbt.func_74764_b("Move" + i) ? new Attack(nbt.func_74779_i("Move" + i)) : null;
        }
        specFlags.clear();
        String flags = nbt.func_74779_i("SpecFlags");
        if (!flags.isEmpty()) specFlags.addAll(Arrays.asList(flags.split(",")));
    }

    public EnumSpecies getSpecies() {
        return species;
    }

    public BaseStats getBaseStats() {
        return species.getBaseStats();
    }

    public boolean isLegendary() {
        return EnumSpecies.legendaries.contains(species.name);
    }

    public UUID getUUID() {
        return uuid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isShiny() {
        return shiny;
    }

    public void setShiny(boolean shiny) {
        this.shiny = shiny;
    }

    public int getForm() {
        return form;
    }

    public void setForm(int form) {
        this.form = form;
    }

    /**
     * Wraps only the raw form number here, where Pixelmon returns the species' own form enum.
     */
    public IEnumForm getFormEnum() {
        return () -> (byte) form;
    }

    public boolean isEgg() {
        return egg;
    }

    public void setEgg(boolean egg) {
        this.egg = egg;
    }

    public String getDisplayName() {
        return nickname == null || nickname.isEmpty() ? species.getLocalizedName() : nickname;
    }

    public EnumNature getNature() {
        return nature;
    }

    public void setNature(EnumNature nature) {
        this.nature = nature;
    }

    public EnumGrowth getGrowth() {
        return growth;
    }

    public void setGrowth(EnumGrowth growth) {
        this.growth = growth;
    }

    public IVStore getIVs() {
        return ivs;
    }

    public EVStore getEVs() {
        return evs;
    }

    /**
     * Ignores nature in this stub, unlike Pixelmon, whose stat calculation applies the nature's
     * raise and cut.
     */
    public Stats getStats() {
        int[] base = getBaseStats().stats, iv = ivs.getArray(), ev = evs.getArray(), values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = (2 * base[i] + iv[i] + ev[i] / 4) * level / 100 + (i == 0 ? level + 10 : 5);
        }
        Stats stats = new Stats();
        stats.fillFromArray(values);
        return stats;
    }

    public int getFriendship() {
        return friendship;
    }

    public String getOriginalTrainer() {
        return originalTrainer;
    }

    public void setOriginalTrainer(EntityPlayerMP player) {
        this.originalTrainer = player.func_70005_c_();
    }

    public ItemStack getHeldItem() {
        return heldItem;
    }

    public void setHeldItem(ItemStack heldItem) {
        this.heldItem = heldItem == null ? ItemStack.EMPTY : heldItem;
    }

    public Moveset getMoveset() {
        return moveset;
    }

    public void addSpecFlag(String flag) {
        specFlags.add(flag);
    }

    public boolean hasSpecFlag(String flag) {
        return specFlags.contains(flag);
    }

    public void removeSpecFlag(String flag) {
        specFlags.remove(flag);
    }

    public UUID getOwnerPlayerUUID() {
        return ownerUUID;
    }

    public void setOwnerPlayerUUID(UUID ownerUUID) {
        this.ownerUUID = ownerUUID;
    }

    /**
     * Empty in this stub; in Pixelmon it recalls the Pokémon's entity from the world if one is
     * out.
     */
    public void retrieve() {
    }
}
