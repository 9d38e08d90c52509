package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MsaIdService extends IInterface {


    public abstract static class MsaIdStub extends Binder implements MsaIdService {
        public static MsaIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface queryLocalInterface = obj.queryLocalInterface("com.bun.lib.MsaIdInterface");
            if (queryLocalInterface != null && (queryLocalInterface instanceof MsaIdService)) {
                return (MsaIdService) queryLocalInterface;
            }
            return new MsaIdProxy(obj);
        }


        public static class MsaIdProxy implements MsaIdService {

            public static MsaIdService defaultImpl;

            public IBinder remote;

            public MsaIdProxy(IBinder iBinder) {
                this.remote = iBinder;
            }


            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getOaid() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
                    if (!this.remote.transact(1, _data, _reply, 0) && MsaIdStub.getDefaultImpl() != null) {
                        return ((MsaIdProxy) MsaIdStub.getDefaultImpl()).getOaid();
                    }
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static MsaIdService getDefaultImpl() {
            return MsaIdProxy.defaultImpl;
        }
    }
}
