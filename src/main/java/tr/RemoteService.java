/*
 * Marker interface for Android binder interfaces, adding no members.
 */
package tr;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
