// Stand-in for the pro-scale device manager SDK (not served here): one weight reading (live while isStabilized is false; the stable one carries impedance and body values).
package in.zalbezo.actodevicemanager.model.data;

public class ICWeightData {
    public boolean isStabilized;
    public double weight_kg;
    public double imp;
    public double bmi;
    public int bmr;
    public double bodyFatPercent;
    public double boneMass;
    public double musclePercent;
    public double moisturePercent;
    public double proteinPercent;
    public double visceralFat;
    public double smPercent;
    public double subcutaneousFatPercent;
    public int physicalAge;
    public double bodyScore;
    public int bodyType;
    public long time;
    public ICWeightExtData extData;

    public ICWeightExtData getExtData() { return extData; }
}
