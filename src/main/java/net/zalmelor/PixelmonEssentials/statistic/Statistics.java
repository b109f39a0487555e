// Plain stand-in: the usage statistics server cannot be had, so nothing is collected or sent.
package net.zalmelor.PixelmonEssentials.statistic;

public class Statistics {
    public Statistics() {
    }
}
