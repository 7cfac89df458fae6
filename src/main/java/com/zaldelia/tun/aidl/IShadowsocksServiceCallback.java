/*
 * Carries three kinds of notice from a service to a listener, which may live in another process:
 * state changes with a profile name and message, live traffic figures for a profile, and the
 * moment a profile's traffic is persisted. The sender holds a Proxy that writes each call into a
 * Parcel as a one-way Binder transaction. The receiver extends Stub, whose onTransact reads the
 * arguments back in the same order and calls the matching method. asInterface decides between
 * those two paths. A process-wide default implementation, set at most once, takes a call whenever
 * the remote transact returns false.
 */
package com.zaldelia.tun.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IShadowsocksServiceCallback extends IInterface {
  void stateChanged(int state, String profileName, String msg) throws RemoteException;

  void trafficUpdated(long profileId, TrafficStats stats) throws RemoteException;

  void trafficPersisted(long profileId) throws RemoteException;

  abstract class Stub extends Binder implements IShadowsocksServiceCallback {
    private static final String DESCRIPTOR = "com.zaldelia.tun.aidl.IShadowsocksServiceCallback";

    /**
     * Sender and receiver must share these codes, so renumbering one side makes the other dispatch
     * calls to the wrong method.
     */
    static final int TRANSACTION_stateChanged = (IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_trafficUpdated = (IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_trafficPersisted = (IBinder.FIRST_CALL_TRANSACTION + 2);

    public Stub() {
      this.attachInterface(this, DESCRIPTOR);
    }

    public static IShadowsocksServiceCallback asInterface(IBinder binder) {
      if (binder == null) return null;
      IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
      // Within the same process queryLocalInterface returns the Stub attached in the constructor,
      // so calls run directly with no Parcel; any other binder is wrapped in a Proxy.
      return (localInterface != null && localInterface instanceof IShadowsocksServiceCallback ? (IShadowsocksServiceCallback) localInterface : new IShadowsocksServiceCallback.Stub.Proxy(binder));
    }

    /**
     * Only the first non-null implementation is kept; a null argument or any later call returns
     * false and leaves the current default unchanged.
     */
    public static boolean setDefaultImpl(IShadowsocksServiceCallback impl) {
      if (Proxy.sDefaultImpl == null && impl != null) {
        Proxy.sDefaultImpl = impl;
        return true;
      } else {
        return false;
      }
    }

    public static IShadowsocksServiceCallback getDefaultImpl() {
      return Proxy.sDefaultImpl;
    }

    public IBinder asBinder() {
      return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // An interface query is answered with the descriptor so a client can check which interface
      // the binder serves.
      if (code != IBinder.INTERFACE_TRANSACTION) {
        switch (code) {
          case TRANSACTION_stateChanged:
            data.enforceInterface(DESCRIPTOR);
            stateChanged(data.readInt(), data.readString(), data.readString());
            return true;
          case TRANSACTION_trafficUpdated:
            data.enforceInterface(DESCRIPTOR);
            // A leading int of 0 means the sender passed null stats, and nothing more is read; any
            // other value means a TrafficStats follows.
            trafficUpdated(data.readLong(), data.readInt() != 0 ? TrafficStats.CREATOR.createFromParcel(data) : null);
            return true;
          case TRANSACTION_trafficPersisted:
            data.enforceInterface(DESCRIPTOR);
            trafficPersisted(data.readLong());
            return true;
          default:
            return super.onTransact(code, data, reply, flags);
        }
      } else {
        reply.writeString(DESCRIPTOR);
        return true;
      }
    }

    private static class Proxy implements IShadowsocksServiceCallback {
      private IBinder mRemote;

      Proxy(IBinder remote) {
        mRemote = remote;
      }

      public IBinder asBinder() {
        return mRemote;
      }

      public void stateChanged(int state, String profileName, String msg) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);

          data.writeInt(state);
          data.writeString(profileName);
          data.writeString(msg);
          // One-way transactions carry no reply Parcel, so the sender never waits for the
          // listener.
          if (!mRemote.transact(TRANSACTION_stateChanged, data, null, IBinder.FLAG_ONEWAY) && getDefaultImpl() != null) {
            getDefaultImpl().stateChanged(state, profileName, msg);
            return;
          }
        } finally {
          // Recycling in finally returns the Parcel to the pool even if transact throws.
          data.recycle();
        }
      }

      public void trafficUpdated(long profileId, TrafficStats stats) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);

          data.writeLong(profileId);
          // The 1 or 0 marker must come before the stats, since onTransact reads it first to know
          // whether a TrafficStats follows.
          if (stats != null) {
            data.writeInt(1);
            stats.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          }
          if (!mRemote.transact(TRANSACTION_trafficUpdated, data, null, IBinder.FLAG_ONEWAY) && getDefaultImpl() != null) {
            getDefaultImpl().trafficUpdated(profileId, stats);
            return;
          }
        } finally {
          data.recycle();
        }
      }

      public void trafficPersisted(long profileId) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);

          data.writeLong(profileId);
          if (!mRemote.transact(TRANSACTION_trafficPersisted, data, null, IBinder.FLAG_ONEWAY) && getDefaultImpl() != null) {
            getDefaultImpl().trafficPersisted(profileId);
            return;
          }
        } finally {
          data.recycle();
        }
      }

      /**
       * Static, so every Proxy in the process falls back to the same default.
       */
      public static IShadowsocksServiceCallback sDefaultImpl;

      public String getInterfaceDescriptor() {
        return DESCRIPTOR;
      }
    }
  }

  /**
   * Empty implementation whose methods do nothing; asBinder returns null because there is no
   * Binder behind it.
   */
  class Default implements IShadowsocksServiceCallback {
    @Override
    public void stateChanged(int state, String profileName, String msg) throws RemoteException {
    }

    @Override
    public void trafficUpdated(long profileId, TrafficStats stats) throws RemoteException {
    }

    @Override
    public void trafficPersisted(long profileId) throws RemoteException {
    }

    @Override
    public IBinder asBinder() {
      return null;
    }
  }
}
