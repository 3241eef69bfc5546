/*
 * Plain mutable holder of four display strings for one winner row.
 */
package app.api;

public class LuckyDrawWinnerItem {
    public String mono, luckyNumber, winningAmount, drawDate;
}
