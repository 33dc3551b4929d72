// Stand-in for the permission helper library's listener.
package permission.helper.base.activity;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied();
}
