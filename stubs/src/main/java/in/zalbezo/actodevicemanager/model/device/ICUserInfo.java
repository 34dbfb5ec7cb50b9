// Stand-in for the pro-scale device manager SDK (not served here): the person on the scale (age in years, weight in kg, height in cm).
package in.zalbezo.actodevicemanager.model.device;

import in.zalbezo.actodevicemanager.model.other.ICConstant;

public class ICUserInfo {
    public int userIndex;
    public int age;
    public double weight;
    public int height;
    public ICConstant.ICSexType sex;
    public ICConstant.ICPeopleType peopleType;
    public ICConstant.ICWeightUnit weightUnit;
    public ICConstant.ICKitchenScaleUnit kitchenUnit;
    public ICConstant.ICRulerUnit rulerUnit;
}
