/*
 * Wraps a remote IBinder and offers helpers that build request parcels headed with the descriptor
 * and send them in three styles: returning the reply, reading the reply only for a remote
 * exception, or one-way. A caller takes a parcel from one of the parcel factories, writes its
 * arguments after the token, then hands it to a transact helper, which recycles the request
 * parcel. The plain and Unchecked helpers pass any checked exception through rethrowUnchecked,
 * while the Checked helpers and transactAndReadReply declare RemoteException. Helpers that return
 * the reply give it to the caller, who must recycle it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AbstractRemoteBinder implements IInterface {
   /**
    * Chooses the branch taken in newInterfaceParcel; no other method reads it.
    */
   public final byte variant;
   public final IBinder binder;
   /**
    * Written as the interface token at the head of each request parcel built here.
    */
   public final String descriptor;
   
   public AbstractRemoteBinder(IBinder binder, String descriptor, byte variant) {
      this.variant = variant;
      this.binder = binder;
      this.descriptor = descriptor;
   }
   
   @Override
   public final IBinder asBinder() {
      return this.binder;
   }
   
   public final Parcel newInterfaceParcel() {
      // For 1, 2 or any other value the parcel comes back holding only the descriptor token, so
      // the result never depends on variant.
      switch (this.variant) {
      case 1: {
         Parcel parcel = Parcel.obtain();
         parcel.writeInterfaceToken(this.descriptor);
         return parcel;
      }
      case 2: {
         Parcel parcel = Parcel.obtain();
         parcel.writeInterfaceToken(this.descriptor);
         return parcel;
      }
      default: {
         Parcel parcel = Parcel.obtain();
         parcel.writeInterfaceToken(this.descriptor);
         return parcel;
      }
      }
   }
   
   /**
    * Sends a synchronous call and returns the reply after its exception header has been read; if
    * readException rethrows an exception the remote side reported, the reply is recycled here
    * first. The request parcel is recycled on every path, so callers must not reuse it.
    */
   public final Parcel transactForReply(Parcel parcel, int code) {
      try {
         Parcel reply = Parcel.obtain();
         
         try {
            this.binder.transact(code, parcel, reply, 0);
            reply.readException();
         }
         catch (RuntimeException e) {
            reply.recycle();
            throw e;
         }
         finally {
            parcel.recycle();
         }
         
         return reply;
      }
      catch (Throwable t) {
         // rethrowUnchecked never returns; the throw only satisfies the compiler, and the original
         // throwable, such as a RemoteException from transact, leaves this method undeclared.
         throw rethrowUnchecked(t);
      }
   }
   
   /**
    * For calls with no result: the reply is read only to surface a remote exception, then both
    * parcels are recycled in finally whether or not that throws.
    */
   public final void transactVoid(Parcel parcel, int code) {
      try {
         Parcel reply = Parcel.obtain();
         
         try {
            this.binder.transact(code, parcel, reply, 0);
            reply.readException();
         }
         finally {
            parcel.recycle();
            reply.recycle();
         }
      }
      catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }
   
   /**
    * A null reply and FLAG_ONEWAY make transact return without waiting, so no remote exception can
    * be read back.
    */
   public final void transactOneway(Parcel parcel, int code) {
      try {
         try {
            this.binder.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
         }
         finally {
            parcel.recycle();
         }
      }
      catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }
   
   public final Parcel newInterfaceParcelUnchecked() {
      // Same result as newInterfaceParcel without the branch on variant.
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(this.descriptor);
      return parcel;
   }
   
   public final Parcel obtainInterfaceParcel() {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(this.descriptor);
      return parcel;
   }
   
   /**
    * Behaves exactly like transactForReply, including recycling and exception handling.
    */
   public final Parcel transactForReplyUnchecked(Parcel parcel, int code) {
      try {
         Parcel reply = Parcel.obtain();
         
         try {
            this.binder.transact(code, parcel, reply, 0);
            reply.readException();
         }
         catch (RuntimeException e) {
            reply.recycle();
            throw e;
         }
         finally {
            parcel.recycle();
         }
         
         return reply;
      }
      catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }
   
   /**
    * Behaves exactly like transactVoid.
    */
   public final void transactVoidUnchecked(Parcel parcel, int code) {
      try {
         Parcel reply = Parcel.obtain();
         
         try {
            this.binder.transact(code, parcel, reply, 0);
            reply.readException();
         }
         finally {
            parcel.recycle();
            reply.recycle();
         }
      }
      catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }
   
   public final void transactOnewayUnchecked(Parcel parcel, int code) {
      try {
         try {
            this.binder.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
         }
         finally {
            parcel.recycle();
         }
      }
      catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }
   
   /**
    * Unlike transactForReply, a RemoteException from transact propagates as a declared checked
    * exception instead of being tunnelled.
    */
   public final Parcel transactForReplyChecked(Parcel parcel, int code) throws RemoteException {
      Parcel reply = Parcel.obtain();
      
      try {
         this.binder.transact(code, parcel, reply, 0);
         reply.readException();
      }
      catch (RuntimeException e) {
         reply.recycle();
         throw e;
      }
      finally {
         parcel.recycle();
      }
      
      return reply;
   }
   
   /**
    * Same body and parcel ownership as transactForReplyChecked.
    */
   public final Parcel transactAndReadReply(Parcel parcel, int code) throws RemoteException {
      Parcel reply = Parcel.obtain();
      
      try {
         this.binder.transact(code, parcel, reply, 0);
         reply.readException();
      }
      catch (RuntimeException e) {
         reply.recycle();
         throw e;
      }
      finally {
         parcel.recycle();
      }
      
      return reply;
   }
   
   /**
    * Checked counterpart of transactVoid; both parcels are still recycled in finally.
    */
   public final void transactVoidChecked(Parcel parcel, int code) throws RemoteException {
      Parcel reply = Parcel.obtain();
      
      try {
         this.binder.transact(code, parcel, reply, 0);
         reply.readException();
      }
      finally {
         parcel.recycle();
         reply.recycle();
      }
   }

   // One-way transaction with code 2
   public final void sendOneway(Parcel parcel) {
      try {
         try {
            this.binder.transact(2, parcel, null, IBinder.FLAG_ONEWAY);
         }
         finally {
            // Recycling in finally releases the caller's parcel even when transact throws.
            parcel.recycle();
         }
      }
      catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }
   
   // Rethrows the given throwable unchanged, checked or not
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
       // T is erased, so this cast is never checked at runtime; at call sites T is inferred as
       // RuntimeException, letting a checked throwable escape a method that declares none, and the
       // RuntimeException return type lets callers write throw before the call.
       throw (T) t;
   }
}
