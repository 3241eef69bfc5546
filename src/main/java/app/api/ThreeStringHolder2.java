package app.api;

public class ThreeStringHolder2 {
    public String firstValue, secondValue, thirdValue;
}
