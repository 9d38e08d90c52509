package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * com.asus.msa.SupplementaryDID.IDidAidlInterface
 */
public interface DidAidlInterface extends IInterface {

    public static abstract class Stub extends Binder implements DidAidlInterface {

        public static DidAidlInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            if (iInterface != null && iInterface instanceof DidAidlInterface) {
                return (DidAidlInterface) iInterface;
            }
            return new DidAidlInterface.Stub.Proxy(iBinder);
        }

        public static class Proxy implements DidAidlInterface {

            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
