package net.zalmelor.PixelmonEssentials.plugin.vault;

/**
 * Vault 相关工具类的基类.
 */
public abstract class VaultBase {
}
