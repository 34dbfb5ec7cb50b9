package com.dralerio.smartscale.app;

/**
 * The app as every test runs it (Robolectric uses Test + the manifest's application class when there is one):
 * ApplicationClass, with Retrofit set up as on a phone. Retrofit picks its platform once per class loader from the
 * VM's name; on a phone that gives callbacks of enqueue() on the main thread, which the app's screens rely on
 * (they touch views there). Under the JVM it would call back on OkHttp's threads instead.
 */
public class TestApplicationClass extends ApplicationClass {

    @Override
    public void onCreate() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestApplicationClass.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        super.onCreate();
    }
}
