// Stand-in for the pro-scale device manager SDK (not served here): a kitchen-scale reading in grams.
package in.zalbezo.actodevicemanager.model.data;

public class ICKitchenScaleData {
    private double value_g;

    public double getValue_g() { return value_g; }

    public void setValue_g(double value) { value_g = value; }
}
