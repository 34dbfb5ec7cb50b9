// Stand-in for the pro-scale device manager SDK (not served here). Device code: it acts as the scale(s) it holds.
// Settings (Java system properties, read at each call, so each run can give its own input):
//   icscale.devices  "MAC|name;MAC|name" (default: one "Smart Scale Pro" and one "Smart Scale Max");
//   icscale.weight (kg, default: the user's weight from updateUserInfo, else 70), icscale.impedance (ohm, 500),
//   icscale.bodyfat, icscale.muscle, icscale.water, icscale.protein, icscale.skeletal, icscale.subfat (%),
//   icscale.bone (kg), icscale.visceral, icscale.bmr, icscale.age, icscale.score, icscale.bodytype.
// All callbacks arrive on the main looper: init -> onInitFinish(true); scanDevice -> one onScanResult per held
// scale, 200 ms apart (as a radio hears them); addDevice of a held scale -> onCallBack, Connected, three live
// weights, then one stable reading.
package in.zalbezo.actodevicemanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import in.zalbezo.actodevicemanager.callback.ICScanDeviceDelegate;
import in.zalbezo.actodevicemanager.model.data.ICWeightData;
import in.zalbezo.actodevicemanager.model.data.ICWeightExtData;
import in.zalbezo.actodevicemanager.model.device.ICDevice;
import in.zalbezo.actodevicemanager.model.device.ICScanDeviceInfo;
import in.zalbezo.actodevicemanager.model.device.ICUserInfo;
import in.zalbezo.actodevicemanager.model.other.ICConstant;
import in.zalbezo.actodevicemanager.model.other.ICDeviceManagerConfig;

import java.io.File;

public class ICDeviceManager {
    private static final ICDeviceManager INSTANCE = new ICDeviceManager();
    private static final long STEP_MS = 200;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ICDeviceManagerDelegate delegate;
    private Context context;
    private ICUserInfo userInfo;
    private boolean scanning;

    public static ICDeviceManager shared() {
        return INSTANCE;
    }

    public void setDelegate(ICDeviceManagerDelegate delegate) {
        this.delegate = delegate;
    }

    public void initMgrWithConfig(ICDeviceManagerConfig config) {
        context = config == null || config.context == null ? null : config.context.getApplicationContext();
        main.post(() -> {
            if (delegate == null) return;
            delegate.onInitFinish(true);
            // Bluetooth is always reported as powered on here, whatever the phone's adapter is
            // doing, while the SDK reports the adapter's actual state, including powered off and
            // unauthorized.
            delegate.onBleState(ICConstant.ICBleState.ICBleStatePoweredOn);
        });
    }

    public void updateUserInfo(ICUserInfo info) {
        userInfo = info;
    }

    public String getLogPath() {
        return context == null ? null : new File(context.getFilesDir(), "icdevice_log").getAbsolutePath();
    }

    private static String[][] heldScales() {
        String spec = System.getProperty("icscale.devices", "02:00:00:00:00:01|Smart Scale Pro;02:00:00:00:00:02|Smart Scale Max");
        String[] items = spec.trim().isEmpty() ? new String[0] : spec.split(";");
        String[][] out = new String[items.length][];
        for (int i = 0; i < items.length; i++) out[i] = items[i].split("\\|", 2);
        return out;
    }

    public void scanDevice(final ICScanDeviceDelegate scanDelegate) {
        scanning = true;
        long delay = 0;
        for (final String[] s : heldScales()) {
            main.postDelayed(() -> {
                // Signal strength is a fixed -50 for every scale here, not a strength measured
                // from each advertisement as a Bluetooth scan gives it.
                if (scanning) scanDelegate.onScanResult(new ICScanDeviceInfo(s.length > 1 ? s[1] : s[0], s[0], -50));
            }, delay);
            delay += STEP_MS;
        }
    }

    public void stopScan() {
        scanning = false;
    }

    public void addDevice(final ICDevice device, final ICConstant.ICAddDeviceCallBack callback) {
        boolean held = false;
        for (String[] s : heldScales()) held |= s[0].equalsIgnoreCase(device.getMacAddr());
        if (!held) {
            main.post(() -> callback.onCallBack(device, ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeFailedAndNotFound));
            return;
        }
        main.post(() -> {
            callback.onCallBack(device, ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeSuccess);
            if (delegate != null) delegate.onDeviceConnectionChanged(device, ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected);
        });
        final ICWeightData stable = reading();
        for (int i = 1; i <= 3; i++) {
            final ICWeightData live = new ICWeightData();
            live.weight_kg = Math.round(stable.weight_kg * (0.55 + 0.15 * i) * 10) / 10.0;
            live.time = System.currentTimeMillis();
            main.postDelayed(() -> {
                if (delegate != null) delegate.onReceiveWeightData(device, live);
            }, STEP_MS * i);
        }
        main.postDelayed(() -> {
            if (delegate != null) delegate.onReceiveWeightData(device, stable);
        }, STEP_MS * 4);
    }

    private static double prop(String name, double def) {
        String v = System.getProperty("icscale." + name);
        return v == null || v.trim().isEmpty() ? def : Double.parseDouble(v.trim());
    }

    private static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The stable reading of the person on the scale, from the settings; unset values follow from weight and profile. */
    private ICWeightData reading() {
        boolean male = userInfo == null || userInfo.sex != ICConstant.ICSexType.ICSexTypeFemal;
        int height = userInfo == null || userInfo.height <= 0 ? 170 : userInfo.height;
        int age = userInfo == null || userInfo.age <= 0 ? 30 : userInfo.age;
        ICWeightData d = new ICWeightData();
        d.isStabilized = true;
        d.time = System.currentTimeMillis();
        d.weight_kg = prop("weight", userInfo != null && userInfo.weight > 0 ? userInfo.weight : 70);
        d.imp = prop("impedance", 500);
        double m = height / 100.0;
        d.bmi = r2(d.weight_kg / (m * m));
        d.bodyFatPercent = prop("bodyfat", Math.max(5, r2(1.2 * d.bmi + 0.23 * age - (male ? 16.2 : 5.4))));
        d.musclePercent = prop("muscle", r2((100 - d.bodyFatPercent) * 0.75));
        d.moisturePercent = prop("water", r2((100 - d.bodyFatPercent) * 0.73));
        d.proteinPercent = prop("protein", r2((100 - d.bodyFatPercent) * 0.2));
        d.boneMass = prop("bone", r2(d.weight_kg * 0.045));
        d.visceralFat = prop("visceral", Math.max(1, Math.round(d.bodyFatPercent / 2.5)));
        d.smPercent = prop("skeletal", r2(d.musclePercent * 0.6));
        d.subcutaneousFatPercent = prop("subfat", r2(d.bodyFatPercent * 0.8));
        d.bmr = (int) prop("bmr", Math.round(10 * d.weight_kg + 6.25 * height - 5 * age + (male ? 5 : -161)));
        d.physicalAge = (int) prop("age", age);
        d.bodyScore = prop("score", 0);
        d.bodyType = (int) prop("bodytype", 5);
        ICWeightExtData e = new ICWeightExtData();
        double fatKg = d.weight_kg * d.bodyFatPercent / 100;
        double muscleKg = d.weight_kg * d.musclePercent / 100;
        e.all_body = r2(d.bodyFatPercent * 1.05);
        e.left_arm = e.right_arm = r2(d.bodyFatPercent * 0.9);
        e.left_leg = e.right_leg = r2(d.bodyFatPercent * 0.95);
        e.all_body_kg = r2(fatKg * 0.5);
        e.left_arm_kg = e.right_arm_kg = r2(fatKg * 0.06);
        e.left_leg_kg = e.right_leg_kg = r2(fatKg * 0.19);
        e.all_body_muscle = 46;
        e.left_arm_muscle = e.right_arm_muscle = 5.5;
        e.left_leg_muscle = e.right_leg_muscle = 18;
        e.all_body_muscle_kg = r2(muscleKg * 0.46);
        e.left_arm_muscle_kg = e.right_arm_muscle_kg = r2(muscleKg * 0.055);
        e.left_leg_muscle_kg = e.right_leg_muscle_kg = r2(muscleKg * 0.18);
        d.extData = e;
        return d;
    }
}
