package unnamed;

import android.app.Application;

/** Base of the payment plugins: the application they were started with. */
public abstract class BasePlugin {

    protected Application application;

    /**
     * application stays null until init is called.
     */
    public void init(Application application) {
        this.application = application;
    }
}
