/*
 * Plain mutable holder for a plan id, a chance and a price, all kept as strings.
 */
package app.api;

public class ThreeStringHolder {
    public String planId, chance, price;
}
