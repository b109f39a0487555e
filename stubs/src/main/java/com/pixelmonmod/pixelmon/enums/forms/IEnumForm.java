// Stand-in for Pixelmon's IEnumForm, a Pokémon's form (host API, not the real library).
package com.pixelmonmod.pixelmon.enums.forms;

public interface IEnumForm {
    byte getForm();
}
