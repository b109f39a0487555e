// Stand-in for Pixelmon's EVStore, effort values (host API, not the real library).
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

public class EVStore extends Stats {
}
