package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface
  extends IInterface
{
  public abstract String getDeviceId()
    throws RemoteException;
  
  public abstract boolean isTrackingLimited()
    throws RemoteException;
  
  static abstract class DeviceIdStub
    extends Binder
    implements DeviceIdInterface
  {
    public static DeviceIdInterface asInterface(IBinder paramIBinder)
    {
      if (paramIBinder == null) {
        return null;
      }
      IInterface localIInterface = paramIBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
      if ((localIInterface != null) && ((localIInterface instanceof DeviceIdInterface))) {
        return (DeviceIdInterface)localIInterface;
      }
      return new DeviceIdProxy(paramIBinder);
    }
    
    public static class DeviceIdProxy
      implements DeviceIdInterface
    {
      public IBinder remote;
      
      public DeviceIdProxy(IBinder paramIBinder)
      {
        this.remote = paramIBinder;
      }
      
      public String getDeviceId()
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
          this.remote.transact(1, localParcel1, localParcel2, 0);
          localParcel2.readException();
          return localParcel2.readString();
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      public IBinder asBinder()
      {
        return this.remote;
      }
      
      public boolean isTrackingLimited()
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
          this.remote.transact(3, localParcel1, localParcel2, 0);
          localParcel2.readException();
          return localParcel2.readInt() != 0;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
    }
  }
}
