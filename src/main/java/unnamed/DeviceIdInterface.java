/*
 * Defines a two-call Binder contract that gets a device identifier string and a tracking-limited
 * flag from a service, along with the usual stub and proxy plumbing. A caller passes the IBinder
 * from a service connection to asInterface. If the binder is local to this process, asInterface
 * returns its implementation; otherwise it wraps the binder in a proxy that turns each call into a
 * Parcel transaction. The same descriptor string serves for the local lookup and as the interface
 * token written on every call.
 */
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
    public static DeviceIdInterface asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      // queryLocalInterface yields non-null only for a local Binder registered under this
      // descriptor; the instanceof check rejects another interface type registered under the same
      // name.
      IInterface inProcess = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
      if ((inProcess != null) && ((inProcess instanceof DeviceIdInterface))) {
        return (DeviceIdInterface)inProcess;
      }
      // Cross-process case: every later call on the returned object goes through transact.
      return new DeviceIdProxy(binder);
    }
    
    public static class DeviceIdProxy
      implements DeviceIdInterface
    {
      public IBinder remote;
      
      public DeviceIdProxy(IBinder binder)
      {
        this.remote = binder;
      }
      
      public String getDeviceId()
        throws RemoteException
      {
        // Parcels come from a pool; the finally block recycles both even when transact or
        // readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
          // Transaction code 1 selects the id call; flag 0 makes it a blocking call that waits for
          // the reply.
          this.remote.transact(1, data, reply, 0);
          // Rethrows any exception the service wrote into the reply, so the read order must stay
          // exception first, then payload.
          reply.readException();
          return reply.readString();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public IBinder asBinder()
      {
        return this.remote;
      }
      
      public boolean isTrackingLimited()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
          // Code 3, not 2, selects the tracking query; the boolean arrives as an int and any
          // nonzero value means true.
          this.remote.transact(3, data, reply, 0);
          reply.readException();
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
