/*
 * Turns a help template string into its final display text.
 */
package net.zalmelor.PixelmonEssentials.commands.interfaces;

public interface HelpParse {
    String parse(String template);
}
