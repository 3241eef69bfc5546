/*
 * Plain mutable holder of four display strings for one withdrawal row.
 */
package app.api;

public class WithdrawItem {
    public String mono, requestedAmount, payDate, status;
}
