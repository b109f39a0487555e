package net.zalmelor.PixelmonEssentials.commands.interfaces;

/**
 *  命令执行器的标记接口。
 */
public interface Executor {
}
