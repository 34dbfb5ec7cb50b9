// Stand-in for the pro-scale device manager SDK (not served here): a measurement kind the app does not use (kept for the delegate's signature).
package in.zalbezo.actodevicemanager.model.data;

public class ICSkipData {
    public long time;
}
