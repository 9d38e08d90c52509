package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentPermissionCallback {

    void onFragmentDetached(Fragment deadFragment);

    void onPermissionsRequested(Fragment ownerFragment, String[] permissions);
}
