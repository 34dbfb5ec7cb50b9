// Stand-in for the pro-scale device manager SDK (not served here): base of the manager's published work models.
package in.zalbezo.actodevicemanager.notify.worker.model.publish;

public class ICWPBaseModel {
    public long createTime = System.currentTimeMillis();
}
