// Stand-in for Pixelmon's PokemonSpec, a parsed Pokémon description like "Pikachu s f:0 lvl:10" (host API, not the real library).
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PokemonSpec {
    public static final List<String> FLAGS = Arrays.asList("untradeable", "unbreedable");

    public String name;
    public Boolean shiny;
    public Byte form;
    public Integer level;
    public List<String> flags = new ArrayList<>();

    /**
     * This stub reads only s, !s, f:/form:, lvl:/level:, the two flags in FLAGS and species names,
     * and silently drops any other token; Pixelmon's spec also parses keys such as gender, nature
     * and ball.
     */
    public PokemonSpec(String... args) {
        for (String arg : args) {
            for (String token : arg.trim().split(" +")) {
                String value = token.substring(token.indexOf(':') + 1);
                if (token.equalsIgnoreCase("s")) {
                    shiny = true;
                } else if (token.equalsIgnoreCase("!s")) {
                    shiny = false;
                } else if (token.startsWith("f:") || token.startsWith("form:")) {
                    form = Byte.parseByte(value);
                } else if (token.startsWith("lvl:") || token.startsWith("level:")) {
                    level = Integer.parseInt(value);
                } else if (FLAGS.contains(token.toLowerCase())) {
                    flags.add(token.toLowerCase());
                } else if (EnumSpecies.hasPokemonAnyCase(token)) {
                    name = EnumSpecies.getFromNameAnyCase(token).name;
                }
            }
        }
    }

    public static PokemonSpec from(String... args) {
        return new PokemonSpec(args);
    }

    public Pokemon create() {
        Pokemon pokemon = Pixelmon.pokemonFactory.create(EnumSpecies.getFromNameAnyCase(name));
        apply(pokemon);
        return pokemon;
    }

    public void apply(Pokemon pokemon) {
        if (shiny != null) pokemon.setShiny(shiny);
        if (form != null) pokemon.setForm(form);
        if (level != null) pokemon.setLevel(level);
        for (String flag : flags) {
            if (!pokemon.hasSpecFlag(flag)) pokemon.addSpecFlag(flag);
        }
    }

    public boolean matches(Pokemon pokemon) {
        if (name != null && !pokemon.getSpecies().name.equalsIgnoreCase(name)) return false;
        if (shiny != null && pokemon.isShiny() != shiny) return false;
        if (form != null && pokemon.getForm() != form) return false;
        if (level != null && pokemon.getLevel() != level) return false;
        for (String flag : flags) {
            if (!pokemon.hasSpecFlag(flag)) return false;
        }
        return true;
    }
}
