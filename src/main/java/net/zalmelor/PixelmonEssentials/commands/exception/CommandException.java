package net.zalmelor.PixelmonEssentials.commands.exception;

/**
 * 命令无法执行的原因, 交给 ErrorHanlder 告知发送者.
 */
public class CommandException extends Exception {
    public CommandException(String message) {
        super(message);
    }
}
