package app.api;

public class ThreeStringHolder {
    public String firstValue, secondValue, thirdValue;
}
