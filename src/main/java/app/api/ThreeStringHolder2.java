/*
 * Has the same three public string fields as ThreeStringHolder but is kept as a separate type.
 */
package app.api;

public class ThreeStringHolder2 {
    public String planId, chance, price;
}
