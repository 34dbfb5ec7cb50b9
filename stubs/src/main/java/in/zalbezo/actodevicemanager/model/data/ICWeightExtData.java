// Stand-in for the pro-scale device manager SDK (not served here): segment values of an eight-electrode reading (fat and muscle per segment, as % and kg).
package in.zalbezo.actodevicemanager.model.data;

public class ICWeightExtData {
    public double all_body, left_arm, right_arm, left_leg, right_leg;
    public double all_body_muscle, left_arm_muscle, right_arm_muscle, left_leg_muscle, right_leg_muscle;
    public double all_body_kg, left_arm_kg, right_arm_kg, left_leg_kg, right_leg_kg;
    public double all_body_muscle_kg, left_arm_muscle_kg, right_arm_muscle_kg, left_leg_muscle_kg, right_leg_muscle_kg;
}
