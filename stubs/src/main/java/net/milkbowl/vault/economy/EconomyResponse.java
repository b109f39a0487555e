// Stand-in for Vault's economy transaction result (host API, not the real library).
package net.milkbowl.vault.economy;

public class EconomyResponse {

    public enum ResponseType {
        SUCCESS, FAILURE
    }

    public final double balance;

    public EconomyResponse(double amount, double balance, ResponseType type, String errorMessage) {
        this.balance = balance;
    }
}
