// Stand-in for the permission helper library's activity: asks the framework for one permission
// and answers through a PermissionListener.
package permission.helper.base.activity;

import android.content.pm.PackageManager;
import android.util.SparseArray;

public class PermissionActivity extends android.support.v7.app.AppCompatActivity {
    private final SparseArray<PermissionListener> listeners = new SparseArray<>();

    public PermissionRequest createPermissionRequest(String permission) {
        return new PermissionRequest(permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        PermissionListener listener = listeners.get(requestCode);
        if (listener == null) {
            return;
        }
        listeners.remove(requestCode);
        if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }

    public class PermissionRequest {
        private final String permission;
        private PermissionListener listener;

        PermissionRequest(String permission) {
            this.permission = permission;
        }

        public PermissionRequest setListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public void request(int requestCode) {
            if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                listener.onPermissionGranted();
            } else {
                listeners.put(requestCode, listener);
                requestPermissions(new String[] {permission}, requestCode);
            }
        }
    }
}
