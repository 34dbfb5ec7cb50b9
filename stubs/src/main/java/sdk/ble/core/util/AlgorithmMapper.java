// Stand-in for the QN scale SDK core (not served here): picks the body-fat algorithm from the user's shape and goal.
package sdk.ble.core.util;

import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;

public class AlgorithmMapper {
    /** 0 = device default; 1..4 = shape-based algorithm; 10 + goal = goal-based one; -1 when both are set. */
    public static int getAlgorithm(UserShape shape, UserGoal goal) {
        if (shape == null || goal == null) return -1;
        if (shape != UserShape.SHAPE_NONE && goal != UserGoal.GOAL_NONE) return -1;
        if (shape != UserShape.SHAPE_NONE) return shape.getCode();
        if (goal != UserGoal.GOAL_NONE) return 10 + goal.getCode();
        return 0;
    }

    /** The WSP scales number athlete algorithms after the normal ones. */
    public static int adjustAlgorithm(int athleteType, int algorithm) {
        return athleteType == 1 ? algorithm + 100 : algorithm;
    }
}
